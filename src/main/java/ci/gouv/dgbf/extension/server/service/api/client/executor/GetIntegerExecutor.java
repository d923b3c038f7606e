/*
 * Executor that reads the body as an Integer, keeping GetOneExecutor's 404 null-response status.
 */
package ci.gouv.dgbf.extension.server.service.api.client.executor;

public class GetIntegerExecutor extends GetOneExecutor<Integer> {
	
	public GetIntegerExecutor(String identifier) {
		super(Integer.class, identifier);
	}

}
