/*
 * Tests ChartDto: key derivation from data sets, variation between consecutive values, and
 * emptiness checks that ignore null data sets and data sets without data.
 */
package ci.gouv.dgbf.extension.server.service.api.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ci.gouv.dgbf.extension.server.service.api.response.GetChartResponseDto;

import java.util.List;

import org.junit.jupiter.api.Test;

class ChartDtoTest {

	static ChartDataSetDto dataSet(String name) {
		ChartDataSetDto dataSet = new ChartDataSetDto();
		dataSet.setName(name);
		return dataSet;
	}

	@Test
	void keysComeFromTheDataSetsInOrderUnlessGiven() {
		ChartDto chart = new ChartDto().addDataSet(dataSet("2025").addData("jan", 1L).addData("fev", 2L))
				.addDataSet(dataSet("2026").addData("fev", 3L).addData("mar", 4L));
		// Keys are the union in first-seen order: jan and fev from the first set, then mar from
		// the second.
		assertEquals(List.of("jan", "fev", "mar"), List.copyOf(chart.getKeys()));
		// Explicit keys win: the blank key is dropped, and the data key y is not added.
		assertEquals(List.of("x"), List.copyOf(new ChartDto().addKey("x").addKey(" ").addDataSet(dataSet("a").addData("y", 1L)).getKeys()));
	}

	@Test
	void variationIsEachValueMinusTheOneBefore() {
		ChartDataSetDto dataSet = dataSet("2026").addData("jan", 10L).addData("fev", 15L).addData("mar", 12L).addData("jan", 99L);
		new ChartDto().addDataSet(dataSet).computeDataSetsValuesVariation();
		List<ChartDataDto> datas = List.copyOf(dataSet.getDatas());
		// The second jan is not added, so three entries remain.
		assertEquals(3, datas.size());
		assertNull(datas.get(0).getVariation());
		assertEquals(5L, datas.get(1).getVariation());
		// jan has no predecessor, so its variation is null; fev gives 15-10=5 and mar gives
		// 12-15=-3. The 5 shows jan kept 10, not 99.
		assertEquals(-3L, datas.get(2).getVariation());
	}

	@Test
	void emptinessAndFiltering() {
		ChartDto chart = new ChartDto().addDataSet(dataSet("vide")).addDataSet(null);
		// A null data set and a data set without data are both filtered out.
		assertTrue(chart.filterDataSets().isEmpty());
		assertTrue(ChartDto.isDatasEmpty(chart));
		GetChartResponseDto response = new GetChartResponseDto();
		response.setChart(chart);
		assertTrue(GetChartResponseDto.isDatasEmpty(response));
		// A null response counts as having no data.
		assertTrue(GetChartResponseDto.isDatasEmpty(null));
		chart.addDataSet(dataSet("plein").addData("jan", 1L));
		assertEquals(List.of("plein"), chart.filterDataSets().stream().map(ChartDataSetDto::getName).toList());
		// One data set with data makes both the chart and the response non-empty.
		assertFalse(GetChartResponseDto.isDatasEmpty(response));
	}
}
