/*
 * Service contract for reading one entry named by an identifier, with the inherited projection,
 * returning a raw JAX-RS Response.
 */
package ci.gouv.dgbf.extension.server.service.api.dynamic;

import jakarta.json.bind.annotation.JsonbProperty;
import jakarta.ws.rs.core.Response;

import lombok.Getter;
import lombok.Setter;

public interface GetOneDynamicallyJsonService extends GetDynamicallyJsonService {
	
	public Response get(GetOneDynamicallyRequestDto requestDto);	
	
	@Getter @Setter
	public static class GetOneDynamicallyRequestDto extends GetDynamicallyRequestDto {
		@JsonbProperty(JSON_IDENTIFIER) protected String identifier;
		
		public static final String JSON_IDENTIFIER = "identifiant";
		public static final String FIELD_IDENTIFIER = "identifier";
	}
}
