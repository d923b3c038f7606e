/*
 * Declares one chart query taking a filter, chart type and indicator, returning R.
 */
package ci.gouv.dgbf.extension.server.service.api.segregation;

import ci.gouv.dgbf.extension.server.service.api.request.FilterDto;

public interface GetChart<R> {
	
	R getChart(FilterDto filter, String type, String indicator);

}
