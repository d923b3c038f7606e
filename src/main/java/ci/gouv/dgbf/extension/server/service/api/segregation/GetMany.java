/*
 * Declares a listing query whose result type R is fixed by each implementer.
 */
package ci.gouv.dgbf.extension.server.service.api.segregation;

import ci.gouv.dgbf.extension.server.service.api.request.FilterDto;
import ci.gouv.dgbf.extension.server.service.api.request.PageDto;
import ci.gouv.dgbf.extension.server.service.api.request.ProjectionDto;

public interface GetMany<R> {
	
	/**
	 * Takes the same projection and identifier arguments as getByIdentifier, plus filter and page
	 * objects for selecting and slicing many results.
	 */
	R getMany(ProjectionDto projection, FilterDto filter, PageDto page, String actionIdentifier, String filterIdentifier);

}
