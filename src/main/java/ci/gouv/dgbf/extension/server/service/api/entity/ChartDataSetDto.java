/*
 * Holds one named series of chart points in insertion order, in a set that is created when the
 * first point is added. Callers add points, can list the keys in point order, and can set each
 * point's variation from the point before it; the static helpers test for emptiness and accept
 * null input.
 */
package ci.gouv.dgbf.extension.server.service.api.entity;

import jakarta.json.bind.annotation.JsonbProperty;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@Getter @Setter @EqualsAndHashCode
public class ChartDataSetDto {

	@JsonbProperty(value = JSON_NAME)
	String name;

	/**
	 * Excluded from equality, so two sets with the same name are equal whatever points they hold.
	 */
	@EqualsAndHashCode.Exclude
	@JsonbProperty(value = JSON_DATAS)
	LinkedHashSet<ChartDataDto> datas;

	Set<String> computeKeys() {
		if(datas == null)
			return Collections.emptySet();
		// A repeated key keeps only its first place, so keys a, b, a give a, b.
		return new LinkedHashSet<>(datas.stream().map(data -> data.key).toList());
	}

	public ChartDataSetDto addData(ChartDataDto data) {
		if(data != null)
			datas().add(data);
		return this;
	}

	public ChartDataSetDto addData(String key,Long value) {
		return addData(new ChartDataDto(key, value));
	}
	
	/**
	 * Creates the set for addData, while the getter can still return null.
	 */
	LinkedHashSet<ChartDataDto> datas() {
		if(datas == null)
			datas = new LinkedHashSet<>();
		return datas;
	}

	// Each data's variation is its value minus the value of the data before it
	public void computeDataValuesVariation() {
		if(datas == null || datas.size() <= 1)
			return;
		// The copy allows access by index but holds the same point objects, so variations are
		// written onto the stored points; values 5, 8, 6 give variations 3 and -2, and the first
		// point is left unchanged.
		final List<ChartDataDto> list = new ArrayList<>(datas);
		for(int index = 1; index < list.size(); index = index + 1)
			list.get(index).variation = list.get(index).value - list.get(index -1).value;		
	}
	
	public static boolean isDatasEmpty(ChartDataSetDto set) {
		return set == null || set.datas == null || set.datas.isEmpty();
	}
	
	/**
	 * Returns true for null, for an empty collection, or when every set is null or has no points;
	 * it stops at the first set that has points.
	 */
	public static boolean isDatasEmpty(Collection<ChartDataSetDto> collection) {
		if(collection == null)
			return true;
		for(ChartDataSetDto set : collection)
			if(isDatasEmpty(set) == false)
				return false;		
		return true;
	}
	
	public static final String JSON_NAME = "nom";
	public static final String JSON_DATAS = "donnees";
	
}
