/*
 * Declares a delete-by-identifier operation whose result type R each implementer chooses.
 */
package ci.gouv.dgbf.extension.server.service.api.segregation;

public interface DeleteByIdentifier<R> {
	
	R deleteByIdentifier(String identifier, String actionIdentifier, String filterIdentifier);

}
