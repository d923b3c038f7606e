/*
 * Service contract for updating one instance from an audited JSON request that carries the
 * instance under the key "instance". The result comes back as a raw JAX-RS Response.
 */
package ci.gouv.dgbf.extension.server.service.api.dynamic;

import ci.gouv.dgbf.extension.server.service.api.request.AbstractAuditedRequestJsonDto;

import jakarta.json.bind.annotation.JsonbProperty;
import jakarta.ws.rs.core.Response;

import lombok.Getter;
import lombok.Setter;

public interface UpdateOneDynamicallyJsonService extends UpdateDynamicallyJsonService {
	
	public Response update(UpdateOneDynamicallyRequestDto requestDto);	
	
	@Getter @Setter
	public static class UpdateOneDynamicallyRequestDto extends AbstractAuditedRequestJsonDto {
		@JsonbProperty("instance") private Instance instance;
		
	}
}
