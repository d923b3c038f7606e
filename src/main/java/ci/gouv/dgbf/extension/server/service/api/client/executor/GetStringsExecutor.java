/*
 * Reads the body as a List<String>; the anonymous GenericType subclass keeps the element type
 * available at runtime.
 */
package ci.gouv.dgbf.extension.server.service.api.client.executor;

import jakarta.ws.rs.core.GenericType;

import java.util.List;

public class GetStringsExecutor extends GetManyExecutor<String> {
	
	public GetStringsExecutor(String identifier) {
		super(new GenericType<List<String>>() {}, identifier);
	}

}
