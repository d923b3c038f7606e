/*
 * Executor that reads the body as a Long, keeping GetOneExecutor's 404 null-response status.
 */
package ci.gouv.dgbf.extension.server.service.api.client.executor;

public class GetLongExecutor extends GetOneExecutor<Long> {
	
	public GetLongExecutor(String identifier) {
		super(Long.class, identifier);
	}

}
