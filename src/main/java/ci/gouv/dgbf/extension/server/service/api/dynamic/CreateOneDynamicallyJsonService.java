/*
 * Service contract for creating one instance from an audited JSON request that carries the
 * instance under the key "instance". The result comes back as a raw JAX-RS Response.
 */
package ci.gouv.dgbf.extension.server.service.api.dynamic;

import ci.gouv.dgbf.extension.server.service.api.request.AbstractAuditedRequestJsonDto;

import jakarta.json.bind.annotation.JsonbProperty;
import jakarta.ws.rs.core.Response;

import lombok.Getter;
import lombok.Setter;

public interface CreateOneDynamicallyJsonService extends CreateDynamicallyJsonService {
	
	public Response create(CreateOneDynamicallyRequestDto requestDto);	
	
	@Getter @Setter
	public static class CreateOneDynamicallyRequestDto extends AbstractAuditedRequestJsonDto {
		
		@JsonbProperty("instance") private Instance instance;
	}
}
