/*
 * Wraps one chart, serialized as "graphique", together with the inherited message.
 */
package ci.gouv.dgbf.extension.server.service.api.response;

import ci.gouv.dgbf.extension.server.service.api.entity.ChartDto;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class GetChartResponseDto extends AbstractResponseDto {

	@JsonbProperty(JSON_CHART)
	private ChartDto chart;
	
	/**
	 * True when the response is null or its chart has no data. The chart-level check is left to
	 * ChartDto.isDatasEmpty, which receives the chart even when it is null.
	 */
	public static boolean isDatasEmpty(GetChartResponseDto response) {
		return response == null || ChartDto.isDatasEmpty(response.getChart());
	}
	
	public static final String FIELD_CHART = "chart";
	
	public static final String JSON_CHART = "graphique";
}
