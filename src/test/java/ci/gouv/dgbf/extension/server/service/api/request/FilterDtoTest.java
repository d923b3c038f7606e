/*
 * Tests FilterDto: typed criteria are written and read back by name, invalid values read as null,
 * blank names are ignored, and the static set helper fills a criterion only when it is absent or
 * has no value.
 */
package ci.gouv.dgbf.extension.server.service.api.request;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

class FilterDtoTest {

	@Test
	void criteriaOfEveryTypeAreReadBackByName() {
		LocalDate date = LocalDate.of(2026, 1, 31);
		LocalDateTime dateTime = date.atTime(10, 30);
		FilterDto filter = new FilterDto().addCriteria("chaine", "A").addCriteria("entier", 3).addCriteria("date", date)
				.addCriteria("dateHeure", dateTime).addCriteria("booleen", Boolean.TRUE).addCriteria("enum", TimeUnit.HOURS)
				.addCriteriaStringsSet("chaines", Set.of("x")).addCriteriaIntegersSet("entiers", new LinkedHashSet<>(List.of(2, 1)));
		assertEquals("A", filter.getFieldValueAsStringByName("chaine"));
		assertEquals(3, filter.getFieldValueAsIntegerByName("entier"));
		assertEquals(date, filter.getFieldValueAsDateByName("date"));
		assertEquals(dateTime, filter.getFieldValueAsDateTimeByName("dateHeure"));
		assertTrue(filter.getFieldValueAsBooleanByName("booleen"));
		assertEquals(TimeUnit.HOURS, filter.getFieldValueAsEnum("enum", TimeUnit.class));
		assertEquals(Set.of("x"), filter.getFieldValueAsStringsSetByName("chaines"));
		// The order 2, 1 is kept on the way back.
		assertEquals(List.of(2, 1), List.copyOf(filter.getFieldValueAsIntegersSetByName("entiers")));
		// A Set.of input is read back as a LinkedHashSet.
		assertInstanceOf(LinkedHashSet.class, filter.getFieldByName("chaines").getValueAsStringsSet());
		assertFalse(filter.isEmpty());
	}

	@Test
	void unknownOrInvalidValuesGiveNull() {
		FilterDto filter = new FilterDto().addCriteria("enum", "PAS_UNE_UNITE").addCriteriaStringsSet("chaines", null);
		assertNull(filter.getFieldValueAsEnum("inconnu", TimeUnit.class));
		// Text that matches no TimeUnit constant gives null instead of throwing.
		assertNull(filter.getFieldValueAsEnum("enum", TimeUnit.class));
		assertNull(filter.getFieldValueAsStringsSetByName("chaines"));
		// A null name finds no criterion.
		assertNull(filter.getCriteriaByName(null));
	}

	@Test
	void blankNameAddsNothingAndEmptinessFollows() {
		assertTrue(FilterDto.isEmpty(null));
		assertTrue(new FilterDto().isEmpty());
		// Criteria with blank or null names are not added, so the filter stays empty.
		assertTrue(new FilterDto().addCriteria(" ", "A").addCriteria(null, 1).isEmpty());
	}

	@Test
	void setFillsOnlyWhatIsAbsentOrWithoutValue() {
		FilterDto filter = new FilterDto().addCriteria("rempli", "A").addCriteria("vide", (String) null);
		FilterDto.set(filter, "rempli", FieldDto::getValueAsString, field -> field.setValueAsString("B"));
		FilterDto.set(filter, "vide", FieldDto::getValueAsString, field -> field.setValueAsString("C"));
		FilterDto.set(filter, "absent", FieldDto::getValueAsString, field -> field.setValueAsString("D"));
		assertEquals("A", filter.getFieldValueAsStringByName("rempli"));
		assertEquals("C", filter.getFieldValueAsStringByName("vide"));
		assertEquals("D", filter.getFieldValueAsStringByName("absent"));
		// rempli keeps A because it had a value. vide had a null value and is set to C. absent is
		// created with D, giving three criteria.
		assertEquals(3, filter.getCriterias().size());
	}

	@Test
	void setRefusesMissingArgumentsAndIgnoresNullFilter() {
		// A null filter is ignored before any argument is checked, so even all-null arguments do
		// not throw.
		FilterDto.set(null, null, null, null);
		FilterDto filter = new FilterDto();
		assertThrows(IllegalArgumentException.class, () -> FilterDto.set(filter, null, FieldDto::getValueAsString, field -> {}));
		assertThrows(IllegalArgumentException.class, () -> FilterDto.set(filter, "a", null, field -> {}));
		// With a filter present, a null name, getter or setter each raise
		// IllegalArgumentException.
		assertThrows(IllegalArgumentException.class, () -> FilterDto.set(filter, "a", FieldDto::getValueAsString, null));
	}
}
