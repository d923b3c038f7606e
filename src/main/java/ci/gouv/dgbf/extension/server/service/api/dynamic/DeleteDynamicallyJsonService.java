/*
 * Marker interface for dynamic delete services; it declares no methods of its own.
 */
package ci.gouv.dgbf.extension.server.service.api.dynamic;

public interface DeleteDynamicallyJsonService extends DynamicService {
	
}
