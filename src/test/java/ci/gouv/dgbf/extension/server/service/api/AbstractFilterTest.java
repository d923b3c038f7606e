/*
 * Checks AbstractFilter through a subclass that holds one code criterion. The constructor passes
 * the FilterDto to doInitialize, which reads the value with the static get helper, and toDto
 * writes it back with set. A null DTO leaves both the field and getDto null.
 */
package ci.gouv.dgbf.extension.server.service.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import ci.gouv.dgbf.extension.server.service.api.request.FieldDto;
import ci.gouv.dgbf.extension.server.service.api.request.FilterDto;

import org.junit.jupiter.api.Test;

class AbstractFilterTest {

	static class CodeFilter extends AbstractFilter {
		String code;

		CodeFilter(FilterDto dto) {
			super(dto);
		}

		@Override
		protected void doInitialize(FilterDto dto) {
			code = get(dto, filter -> filter.getFieldValueAsStringByName("code"));
		}

		@Override
		public Object[] asLogInputs() {
			return new Object[] {code};
		}

		@Override
		public FilterDto toDto() {
			FilterDto dto = new FilterDto();
			set(dto, "code", FieldDto::getValueAsString, field -> field.setValueAsString(code));
			return dto;
		}
	}

	@Test
	void initializeReadsTheDtoAndToDtoWritesItBack() {
		CodeFilter filter = new CodeFilter(new FilterDto().addCriteria("code", "A"));
		assertEquals("A", filter.code);
		// Round trip: the value read at construction comes back out of a fresh DTO built by toDto.
		assertEquals("A", filter.toDto().getFieldValueAsStringByName("code"));
	}

	@Test
	void nullDtoIsNotInitialized() {
		CodeFilter filter = new CodeFilter(null);
		assertNull(filter.code);
		assertNull(filter.getDto());
		// get on a null filter returns null without calling the reader function.
		assertNull(AbstractFilter.get(null, FilterDto::getCriterias));
	}
}
