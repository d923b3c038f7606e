/*
 * Marker interface for dynamic update services; it declares no methods of its own.
 */
package ci.gouv.dgbf.extension.server.service.api.dynamic;

public interface UpdateDynamicallyJsonService extends DynamicService {
	
}
