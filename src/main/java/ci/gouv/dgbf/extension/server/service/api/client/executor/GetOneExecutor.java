/*
 * Executor for single values: it expects 200 OK and registers 404 Not Found as its null-response
 * status code.
 */
package ci.gouv.dgbf.extension.server.service.api.client.executor;

import jakarta.ws.rs.core.Response;

public class GetOneExecutor<T> extends Executor<T> {
	
	public GetOneExecutor(Class<T> clazz,String identifier) {
		super(clazz, identifier);
		setNullResponseStatusCode(Response.Status.NOT_FOUND.getStatusCode());
	}

}
