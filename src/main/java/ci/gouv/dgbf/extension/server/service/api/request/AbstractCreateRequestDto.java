/*
 * Audited JSON request base for creating one item, with a flag asking for asynchronous processing.
 * The data field is left to subclasses, named by FIELD_DATA and JSON_DATA.
 */
package ci.gouv.dgbf.extension.server.service.api.request;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public abstract class AbstractCreateRequestDto extends AbstractAuditedRequestJsonDto{

	@JsonbProperty(value = JSON_ASYNCHRONOUS)
	private Boolean asynchronous;
	
	
	
	public static final String FIELD_DATA = "data";
	public static final String FIELD_ASYNCHRONOUS = "asynchronous";
	
	public static final String JSON_DATA = "donnee";
	public static final String JSON_ASYNCHRONOUS = "asynchrone";

}
