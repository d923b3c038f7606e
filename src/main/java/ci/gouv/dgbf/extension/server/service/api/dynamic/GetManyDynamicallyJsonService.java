/*
 * Service contract for reading many entries. Its request adds a filter and a page to the inherited
 * projection and audit data, and the result comes back as a raw Response.
 */
package ci.gouv.dgbf.extension.server.service.api.dynamic;

import ci.gouv.dgbf.extension.server.service.api.request.FilterDto;
import ci.gouv.dgbf.extension.server.service.api.request.PageDto;

import jakarta.json.bind.annotation.JsonbProperty;
import jakarta.ws.rs.core.Response;

import lombok.Getter;
import lombok.Setter;

public interface GetManyDynamicallyJsonService extends GetDynamicallyJsonService {
	
	public Response get(GetManyDynamicallyRequestDto requestDto);	
	
	@Getter @Setter
	public static class GetManyDynamicallyRequestDto extends GetDynamicallyRequestDto {
		@JsonbProperty(JSON_FILTER) protected FilterDto filter;
		@JsonbProperty(JSON_PAGE) protected PageDto page;
		
		public static final String JSON_PAGE = "page";
		/**
		 * JSON_FILTER is the wire name "filtre", while FIELD_FILTER is the Java field name
		 * "filter"; the page keeps the same name in both.
		 */
		public static final String JSON_FILTER = "filtre";
		public static final String FIELD_FILTER = "filter";
		public static final String FIELD_PAGE = "page";
	}
}
