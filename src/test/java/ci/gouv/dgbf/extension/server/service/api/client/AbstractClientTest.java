/*
 * Tests AbstractClient's instantiateCreateByBatchRequestDto through a small client subclass. It
 * builds a batch request from a request class, an element class, the raw values and the audit
 * pair. The element and request types show the hooks the helper relies on: copyData receives one
 * raw value and copyDatas receives the built element list.
 */
package ci.gouv.dgbf.extension.server.service.api.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ci.gouv.dgbf.extension.server.service.api.ApplicationManagementService;
import ci.gouv.dgbf.extension.server.service.api.request.AbstractCreateByBatchRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.AbstractCreateByBatchRequestElementDto;

import jakarta.json.bind.Jsonb;
import jakarta.json.bind.JsonbBuilder;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

import org.junit.jupiter.api.Test;

class AbstractClientTest {

	@Getter @Setter
	public static class CodeElement extends AbstractCreateByBatchRequestElementDto<String> {
		String code;

		@Override
		public void copyData(String data) {
			code = data;
		}
	}

	@Getter @Setter
	public static class CodesRequest extends AbstractCreateByBatchRequestDto<CodeElement> {
		List<CodeElement> datas;

		@Override
		public void copyDatas(List<CodeElement> datas) {
			this.datas = datas;
		}
	}

	static class ApplicationClient extends AbstractClient<ApplicationManagementService> {
		CodesRequest create(List<String> codes, String auditWho, String auditSession) {
			return instantiateCreateByBatchRequestDto(CodesRequest.class, CodeElement.class, codes, auditWho, auditSession);
		}
	}

	@Test
	void batchRequestReferencesEachElementInOrder() {
		CodesRequest request = new ApplicationClient().create(List.of("A", "B"), "kycdev", "session");
		// References are one-based positions as strings, so A at index 0 gets 1 and B gets 2, in
		// input order.
		assertEquals(List.of("1", "2"), request.getDatas().stream().map(CodeElement::getReference).toList());
		assertEquals(List.of("A", "B"), request.getDatas().stream().map(CodeElement::getCode).toList());
		assertEquals("kycdev", request.getAuditWho());
		assertEquals("session", request.getAuditSession());
	}

	@Test
	void batchRequestWithoutDatasStillCarriesTheAudit() {
		CodesRequest request = new ApplicationClient().create(null, "kycdev", null);
		// A null value list leaves datas null rather than empty, but the audit fields are still
		// set.
		assertNull(request.getDatas());
		assertEquals("kycdev", request.getAuditWho());
	}

	@Test
	void batchRequestCarriesIgnoreExistingsUnderItsJsonName() {
		CodesRequest request = new ApplicationClient().create(List.of("A"), "kycdev", null);
		request.setIgnoreExistings(Boolean.TRUE);
		Jsonb jsonb = JsonbBuilder.create();
		String json = jsonb.toJson(request);
		// The Java property ignoreExistings is written under the key ignoreExistant and read back
		// from it.
		assertTrue(json.contains("\"ignoreExistant\":true"), json);
		assertEquals(Boolean.TRUE, jsonb.fromJson(json, CodesRequest.class).getIgnoreExistings());
	}
}
