/*
 * Batch entry for a reference that could not be created. It carries the failure message under the
 * JSON key "message" instead of an identifier.
 */
package ci.gouv.dgbf.extension.server.service.api.response;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class CreateByBatchResponseFailureDto extends AbstractCreateByBatchResponseGroupDto {

	@JsonbProperty(JSON_MESSAGE)
	private String message;

	public static final String FIELD_MESSAGE = "message";
	
	public static final String JSON_MESSAGE = "message";
}
