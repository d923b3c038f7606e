/*
 * Tests Instance field lookup by name and FieldDto's enum setter.
 */
package ci.gouv.dgbf.extension.server.service.api.dynamic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import ci.gouv.dgbf.extension.server.service.api.request.FieldDto;

import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

class InstanceTest {

	@Test
	void fieldsAreFoundByName() {
		Instance instance = new Instance().addField("code", "A").addField("libelle", "Acteur A");
		assertEquals("Acteur A", instance.getFieldValueByName("libelle"));
		assertEquals("code", instance.getFieldByName("code").getName());
		assertNull(instance.getFieldValueByName("inconnu"));
		// An unknown name, or an instance without fields, gives null for both the field and its
		// value.
		assertNull(new Instance().getFieldByName("code"));
	}

	@Test
	void addFieldRefusesNullName() {
		// A null field name is rejected with IllegalArgumentException.
		assertThrows(IllegalArgumentException.class, () -> new Instance().addField(null, "A"));
	}

	@Test
	void enumValueIsWrittenByName() {
		FieldDto field = new FieldDto();
		field.setValueAsEnum(TimeUnit.DAYS);
		// The enum is stored as its constant name.
		assertEquals("DAYS", field.getValueAsString());
		field.setValueAsEnum(null);
		// A null enum leaves the earlier string value in place.
		assertEquals("DAYS", field.getValueAsString());
	}
}
