/*
 * Executor that reads the body as a List of T, using a GenericType that carries the element type a
 * plain Class would lose.
 */
package ci.gouv.dgbf.extension.server.service.api.client.executor;

import jakarta.ws.rs.core.GenericType;

import java.util.List;

public class GetManyExecutor<T> extends Executor<List<T>> {
	
	public GetManyExecutor(GenericType<List<T>> genericType,String identifier) {
		super(genericType, identifier);
	}

}
