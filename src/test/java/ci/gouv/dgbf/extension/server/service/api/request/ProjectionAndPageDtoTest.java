/*
 * Tests ProjectionDto name queries, their null-tolerant static forms, and PageDto's lazy
 * instantiation.
 */
package ci.gouv.dgbf.extension.server.service.api.request;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

class ProjectionAndPageDtoTest {

	@Test
	void projectionNames() {
		// The varargs and Set overloads add to the same collection of names.
		ProjectionDto projection = new ProjectionDto().addNames("code").addNames(Set.of("libelle"));
		assertTrue(projection.hasName("code"));
		assertFalse(projection.hasName("autre"));
		// Matches when any one of the given names is present.
		assertTrue(projection.hasOneOfNames("autre", "libelle"));
		assertTrue(ProjectionDto.hasOneOfNames(projection, List.of("code")));
		assertFalse(projection.hasOneOfNames(List.of("autre")));
		assertFalse(ProjectionDto.isEmpty(projection));
	}

	@Test
	void emptyOrNullProjectionHasNoName() {
		// A null varargs array is tolerated and leaves the projection empty.
		ProjectionDto projection = new ProjectionDto().addNames((String[]) null);
		assertTrue(ProjectionDto.isEmpty(projection));
		assertTrue(ProjectionDto.isEmpty(null));
		assertFalse(ProjectionDto.hasName(null, "code"));
		// The static forms return false for a null projection.
		assertFalse(ProjectionDto.hasOneOfNames((ProjectionDto) null, "code"));
		assertFalse(projection.hasOneOfNames("code"));
	}

	@Test
	void pageIsInstantiatedOnlyWhenNull() {
		PageDto page = new PageDto(1, 10);
		// A non-null page is returned as the same instance.
		assertSame(page, PageDto.getOrInstantiateIfNull(page));
		assertNotNull(PageDto.getOrInstantiateIfNull(null));
	}
}
