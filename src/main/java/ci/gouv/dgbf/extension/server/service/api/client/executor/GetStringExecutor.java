/*
 * Executor that reads the body as a String, keeping GetOneExecutor's 404 null-response status.
 */
package ci.gouv.dgbf.extension.server.service.api.client.executor;

public class GetStringExecutor extends GetOneExecutor<String> {
	
	public GetStringExecutor(String identifier) {
		super(String.class, identifier);
	}

}
