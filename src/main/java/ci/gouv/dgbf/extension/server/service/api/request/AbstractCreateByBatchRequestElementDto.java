/*
 * One element of a batch creation request: a reference string together with data of type D, which
 * subclasses store through copyData.
 */
package ci.gouv.dgbf.extension.server.service.api.request;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public abstract class AbstractCreateByBatchRequestElementDto<D> {

	@JsonbProperty(value = JSON_REFERENCE)
	protected String reference;
	
	public abstract void copyData(D data);
	
	public static final String FIELD_REFERENCE = "reference";
	public static final String FIELD_DATA = "data";
	
	public static final String JSON_REFERENCE = "reference";
	public static final String JSON_DATA = "donnee";
	
}
