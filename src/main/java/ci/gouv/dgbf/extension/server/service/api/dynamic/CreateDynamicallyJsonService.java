/*
 * Marker interface for dynamic create services; it declares no methods of its own.
 */
package ci.gouv.dgbf.extension.server.service.api.dynamic;

public interface CreateDynamicallyJsonService extends DynamicService {
	
}
