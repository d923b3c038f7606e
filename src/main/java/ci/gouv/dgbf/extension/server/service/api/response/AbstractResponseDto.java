/*
 * Root of the response types that carry an optional free-text message under the JSON key
 * "message", exposed through MessagableByString.
 */
package ci.gouv.dgbf.extension.server.service.api.response;

import ci.gouv.dgbf.extension.core.segregation.MessagableByString;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public abstract class AbstractResponseDto implements MessagableByString {
	
	@JsonbProperty(JSON_MESSAGE)
	private String message;

	public static final String FIELD_MESSAGE = "message";
	
	public static final String JSON_MESSAGE = "message";
}
