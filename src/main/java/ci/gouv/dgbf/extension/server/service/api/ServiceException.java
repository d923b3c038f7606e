/*
 * Unchecked service-layer exception carrying only a message, no cause.
 */
package ci.gouv.dgbf.extension.server.service.api;

public class ServiceException extends RuntimeException {

	public ServiceException(String message) {
		super(message);
	}
}
