/*
 * Service contract for deleting one entry named by an identifier in an audited JSON request,
 * returning a raw JAX-RS Response.
 */
package ci.gouv.dgbf.extension.server.service.api.dynamic;

import ci.gouv.dgbf.extension.server.service.api.request.AbstractAuditedRequestJsonDto;

import jakarta.json.bind.annotation.JsonbProperty;
import jakarta.ws.rs.core.Response;

import lombok.Getter;
import lombok.Setter;

public interface DeleteOneDynamicallyJsonService extends DeleteDynamicallyJsonService {
		
	public Response delete(DeleteOneDynamicallyRequestDto requestDto);	
	
	@Getter @Setter
	public static class DeleteOneDynamicallyRequestDto extends AbstractAuditedRequestJsonDto {
		/**
		 * Serialized under the JSON key "identifiant"; FIELD_IDENTIFIER holds the Java field name
		 * "identifier".
		 */
		@JsonbProperty(JSON_IDENTIFIER) private String identifier;
		public static final String JSON_IDENTIFIER = "identifiant";
		public static final String FIELD_IDENTIFIER = "identifier";
	}
}
