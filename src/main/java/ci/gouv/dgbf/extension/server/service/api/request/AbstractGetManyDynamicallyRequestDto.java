/*
 * Adds a filter and a page to the projection-based fetch request. The filtre and page keys match
 * those used by AbstractGetByFilteringRequestDto.
 */
package ci.gouv.dgbf.extension.server.service.api.request;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public abstract class AbstractGetManyDynamicallyRequestDto extends AbstractGetDynamicallyRequestDto {

	@JsonbProperty(value = JSON_FILTER)
	protected FilterDto filter;
	@JsonbProperty(value = JSON_PAGE)
	protected PageDto page;
	
	public static final String FIELD_FILTER = "filter";
	public static final String FIELD_PAGE = "page";
	
	public static final String JSON_FILTER = "filtre";
	public static final String JSON_PAGE = "page";

}
