/*
 * Declares a single lookup that returns one identifiable DTO, bounded by AbstractIdentifiableDto.
 */
package ci.gouv.dgbf.extension.server.service.api.segregation;

import ci.gouv.dgbf.extension.server.service.api.entity.AbstractIdentifiableDto;
import ci.gouv.dgbf.extension.server.service.api.request.ProjectionDto;

public interface GetByIdentifier<T extends AbstractIdentifiableDto> {
	
	/**
	 * The projection and the action and filter identifiers travel alongside the identifier; how
	 * each is used is left to implementers.
	 */
	T getByIdentifier(String identifier, ProjectionDto projection, String actionIdentifier, String filterIdentifier);

}
