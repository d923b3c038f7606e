/*
 * Describes a chart as a name, an ordered set of category keys and an ordered set of data sets,
 * with each collection created when first added to. Keys can be set directly or, when none are
 * set, are built from the data sets on the first call to getKeys and then stored. Variation and
 * emptiness checks pass on to ChartDataSetDto.
 */
package ci.gouv.dgbf.extension.server.service.api.entity;

import jakarta.json.bind.annotation.JsonbProperty;

import java.util.Collection;
import java.util.LinkedHashSet;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class ChartDto {

	@JsonbProperty(value = JSON_NAME)
	String name;

	@JsonbProperty(value = JSON_KEYS)
	LinkedHashSet<String> keys;

	@JsonbProperty(value = JSON_SETS)
	LinkedHashSet<ChartDataSetDto> dataSets;

	public ChartDto addKey(String key) {
		if(key != null && key.isBlank() == false)
			keys().add(key);
		return this;
	}

	LinkedHashSet<String> keys() {
		if(keys == null)
			keys = new LinkedHashSet<>();
		return keys;
	}

	LinkedHashSet<String> computeKeysFromDataSets() {
		if(dataSets == null)
			return new LinkedHashSet<>();
		// Joins each set's keys in set order and keeps the first place of each key, so sets with
		// keys a,b and b,c give a,b,c.
		return new LinkedHashSet<>(dataSets.stream().map(dataSet -> dataSet.computeKeys()).flatMap(Collection::stream).toList());
	}

	// Without explicit keys, the keys found in the data sets are used
	public LinkedHashSet<String> getKeys() {
		// The built keys are stored, so data sets added after this call are not reflected.
		if(keys == null)
			keys = computeKeysFromDataSets();
		return keys;
	}

	public ChartDto addDataSet(ChartDataSetDto dataSet) {
		if(dataSet != null)
			dataSets().add(dataSet);
		return this;
	}

	LinkedHashSet<ChartDataSetDto> dataSets() {
		if(dataSets == null)
			dataSets = new LinkedHashSet<>();
		return dataSets;
	}

	public void computeDataSetsValuesVariation() {
		if(dataSets == null)
			return;
		dataSets.forEach(ChartDataSetDto::computeDataValuesVariation);
	}

	/**
	 * Returns a new set that leaves out null sets and sets whose point collection was never
	 * created; sets with an empty point collection stay in.
	 */
	public LinkedHashSet<ChartDataSetDto> filterDataSets() {
		if(dataSets == null)
			return new LinkedHashSet<>();
		return new LinkedHashSet<>(dataSets.stream().filter(dataSet -> dataSet != null && dataSet.datas != null).toList());
	}
	
	public static boolean isDatasEmpty(ChartDto chart) {
		return chart == null || chart.dataSets == null || ChartDataSetDto.isDatasEmpty(chart.dataSets);
	}
	
	public static final String JSON_NAME = "nom";
	public static final String JSON_KEYS = "cles";
	public static final String JSON_SETS = "ensembles";
}
