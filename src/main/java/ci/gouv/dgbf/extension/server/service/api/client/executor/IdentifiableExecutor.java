/*
 * Executor that reads an IdentifiableResponseDto body when the response carries the default 200 OK
 * status.
 */
package ci.gouv.dgbf.extension.server.service.api.client.executor;

import ci.gouv.dgbf.extension.server.service.api.response.IdentifiableResponseDto;

public class IdentifiableExecutor extends Executor<IdentifiableResponseDto> {
	public IdentifiableExecutor(String identifier) {
		super(IdentifiableResponseDto.class, identifier);
	}
}
