/*
 * Executor that reads a CreateByBatchResponseDto body when the response carries the default 200 OK
 * status.
 */
package ci.gouv.dgbf.extension.server.service.api.client.executor;

import ci.gouv.dgbf.extension.server.service.api.response.CreateByBatchResponseDto;

public class CreateByBatchExecutor extends Executor<CreateByBatchResponseDto> {
	
	public CreateByBatchExecutor(String identifier) {
		super(CreateByBatchResponseDto.class, identifier);
	}

}
