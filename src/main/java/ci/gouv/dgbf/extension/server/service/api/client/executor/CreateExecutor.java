/*
 * Executor for create calls that expects 201 Created instead of 200 OK and reads the body as a
 * CreateResponseDto.
 */
package ci.gouv.dgbf.extension.server.service.api.client.executor;

import ci.gouv.dgbf.extension.server.service.api.response.CreateResponseDto;

import jakarta.ws.rs.core.Response;

public class CreateExecutor extends Executor<CreateResponseDto> {
	public CreateExecutor(String identifier) {
		super(CreateResponseDto.class, identifier,Response.Status.CREATED.getStatusCode());
	}
}
