/*
 * Base for one entry in a batch-creation result, keyed by a reference string that the batch
 * response's lookups match with equals.
 */
package ci.gouv.dgbf.extension.server.service.api.response;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.Getter;
import lombok.Setter;

@Setter @Getter
public abstract class AbstractCreateByBatchResponseGroupDto {

	@JsonbProperty(JSON_REFERENCE)
	protected String reference;
	
	public static final String FIELD_REFERENCE = "reference";
	
	public static final String JSON_REFERENCE = "reference";
}
