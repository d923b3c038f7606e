/*
 * Adds a string code, serialized under JSON_CODE, to an audited JSON request, as the base for
 * creation requests that carry a code.
 */
package ci.gouv.dgbf.extension.server.service.api.request;

import ci.gouv.dgbf.extension.core.segregation.CodableByString;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public abstract class AbstractCodableCreateRequestJsonDto extends AbstractAuditedRequestJsonDto implements CodableByString {

	@JsonbProperty(value = JSON_CODE)
	private String code;
	
	public static final String FIELD_CODE = "code";
	
	public static final String JSON_CODE = "code";

}
