/*
 * Tests the response DTOs: batch results grouped by reference, counts taken from data lists, and
 * identifier extraction that skips missing values.
 */
package ci.gouv.dgbf.extension.server.service.api.response;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ci.gouv.dgbf.extension.server.service.api.entity.AbstractIdentifiableDto;

import java.util.Arrays;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

import org.junit.jupiter.api.Test;

class ResponseDtoTest {

	/**
	 * Minimal identifiable DTO used to fill the generic responses below.
	 */
	public static class Dto extends AbstractIdentifiableDto {
		public Dto() {}

		Dto(String identifier) {
			setIdentifier(identifier);
		}
	}

	@Getter @Setter
	public static class GetManyResponse extends AbstractGetManyDynamicallyResponseDto<Dto> {
		List<Dto> datas;
	}

	@Getter @Setter
	public static class GetByPageResponse extends AbstractGetByPageResponseDto<Dto> {
		List<Dto> datas;
	}

	@Test
	void batchResponseGroupsByReference() {
		CreateByBatchResponseDto response = new CreateByBatchResponseDto().addExisting("1", "id1").addSuccess("2", "id2")
				.addSuccess("3", "id3").addFailure("4", "Code obligatoire");
		assertTrue(response.isExisting("1"));
		assertTrue(response.isSuccess("3"));
		assertTrue(response.isFailure("4"));
		// Reference 1 was added as existing, so it is not a success.
		assertFalse(response.isSuccess("1"));
		assertEquals("id2", response.getSuccess("2").getIdentifier());
		assertEquals("id1", response.getExisting("1").getIdentifier());
		assertEquals("Code obligatoire", response.getFailure("4").getMessage());
		// A reference that is not in the failures gives null.
		assertNull(response.getFailure("1"));
		assertEquals(1, response.getExistingsCount());
		assertEquals(2, response.getSuccessesCount());
		assertEquals(1, response.getFailuresCount());
		// The log message puts the given label before the existing, success and failure counts.
		assertEquals("Acteurs créé(e)(s). #Existant = 1, #Succès = 2, #Echec = 1", response.formatLogMessage("Acteurs"));
	}

	@Test
	void countComesFromTheDatas() {
		GetManyResponse many = new GetManyResponse();
		many.setCountFromDatas();
		// Without data, the count is set to 0, not left null.
		assertEquals(0, many.getCount());
		many.setDatas(List.of(new Dto("a"), new Dto("b")));
		many.setCountFromDatas();
		assertEquals(2, many.getCount());
		GetByPageResponse page = new GetByPageResponse();
		page.setCountFromDatas();
		assertEquals(0, page.getCount());
		page.setDatas(List.of(new Dto("a")));
		page.setCountFromDatas();
		assertEquals(1, page.getCount());
	}

	@Test
	void identifiersLeaveOutNullAndBlank() {
		// Null and blank identifiers are skipped, and the others keep their order.
		assertEquals(List.of("a", "b"), AbstractIdentifiableDto.getIdentifiers(Arrays.asList(new Dto("a"), new Dto(null), new Dto(" "), new Dto("b"))));
		assertTrue(AbstractIdentifiableDto.getIdentifiers(null).isEmpty());
		// A null DTO gives an empty string, not null.
		assertEquals("", AbstractIdentifiableDto.getIdentifier(null));
		assertEquals("a", AbstractIdentifiableDto.getIdentifier(new Dto("a")));
	}
}
