/*
 * Serialises request and response DTOs with a default JSON-B instance and reads them back. This
 * pins the wire names, which are French and differ from the Java property names. Each test checks
 * that the expected keys appear in the JSON text, then that the values survive deserialisation.
 */
package ci.gouv.dgbf.extension.server.service.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ci.gouv.dgbf.extension.server.service.api.dynamic.GetManyDynamicallyJsonService;
import ci.gouv.dgbf.extension.server.service.api.dynamic.Instance;
import ci.gouv.dgbf.extension.server.service.api.dynamic.UpdateOneDynamicallyJsonService.UpdateOneDynamicallyRequestDto;
import ci.gouv.dgbf.extension.server.service.api.entity.ChartDataSetDto;
import ci.gouv.dgbf.extension.server.service.api.entity.ChartDto;
import ci.gouv.dgbf.extension.server.service.api.request.FilterDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetManyDynamicallyRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.PageDto;
import ci.gouv.dgbf.extension.server.service.api.request.ProjectionDto;
import ci.gouv.dgbf.extension.server.service.api.response.CreateByBatchResponseDto;
import ci.gouv.dgbf.extension.server.service.api.response.GetChartResponseDto;

import jakarta.json.bind.Jsonb;
import jakarta.json.bind.JsonbBuilder;

import java.time.LocalDate;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

class JsonWireFormatTest {

	static final Jsonb JSONB = JsonbBuilder.create();

	/**
	 * Looks for the quoted name followed by a colon, so it only passes when the name is used as a
	 * JSON key.
	 */
	static void assertNames(String json, String... names) {
		for(String name : names)
			assertTrue(json.contains("\"" + name + "\":"), () -> name + " absent de " + json);
	}

	@Test
	void getManyDynamicallyRequest() {
		GetManyDynamicallyRequestDto request = new GetManyDynamicallyRequestDto();
		request.setFilter(new FilterDto().addCriteria("code", "A").addCriteria("date", LocalDate.of(2026, 12, 10)));
		request.setProjection(new ProjectionDto().addNames("code"));
		request.setPage(new PageDto(2, 5));
		request.setAuditWho("kycdev");
		request.setAuditSession("s1");
		String json = JSONB.toJson(request);
		// The keys differ from the Java properties: for example, auditWho is written as
		// auditActeur, filter as filtre, and the page size as taille.
		assertNames(json, "auditActeur", "auditSession", "filtre", "criteres", "champ", "nom", "chaine", "date", "projection", "noms", "page", "index", "taille");
		GetManyDynamicallyRequestDto read = JSONB.fromJson(json, GetManyDynamicallyRequestDto.class);
		assertEquals("A", read.getFilter().getFieldValueAsStringByName("code"));
		// The date criterion is read back as a LocalDate, not left as text.
		assertEquals(LocalDate.of(2026, 12, 10), read.getFilter().getFieldValueAsDateByName("date"));
		// The projection names come back as a set equal to the one added.
		assertEquals(Set.of("code"), read.getProjection().getNames());
		assertEquals(5, read.getPage().getSize());
		assertEquals("kycdev", read.getAuditWho());
	}

	@Test
	void dynamicServicesRequests() {
		GetManyDynamicallyJsonService.GetManyDynamicallyRequestDto get = new GetManyDynamicallyJsonService.GetManyDynamicallyRequestDto();
		get.setFilter(new FilterDto().addCriteria("code", "A"));
		get.setPage(new PageDto(0, 1));
		// The nested GetManyDynamicallyRequestDto of the dynamic JSON service is a different class
		// from the request package's one, and it round-trips in the same way.
		assertEquals("A", JSONB.fromJson(JSONB.toJson(get), get.getClass()).getFilter().getFieldValueAsStringByName("code"));
		UpdateOneDynamicallyRequestDto update = new UpdateOneDynamicallyRequestDto();
		Instance instance = new Instance().addField("libelle", "B");
		instance.setIdentifier("id1");
		update.setInstance(instance);
		String json = JSONB.toJson(update);
		// An Instance writes its identifier under id and its fields under champs.
		assertNames(json, "instance", "id", "champs");
		Instance read = JSONB.fromJson(json, UpdateOneDynamicallyRequestDto.class).getInstance();
		assertEquals("id1", read.getIdentifier());
		assertEquals("B", read.getFieldValueByName("libelle"));
	}

	@Test
	void createByBatchResponse() {
		CreateByBatchResponseDto response = new CreateByBatchResponseDto().addSuccess("1", "id1").addFailure("2", "Erreur").setTotalCount(2);
		String json = JSONB.toJson(response);
		// The batch response uses identifiant for identifiers, unlike the id key of Instance, plus
		// separate counts and lists for existing, success and failure entries.
		assertNames(json, "total", "nombreExistant", "nombreSucces", "nombreEchec", "succes", "echec", "existant", "reference", "identifiant", "message");
		CreateByBatchResponseDto read = JSONB.fromJson(json, CreateByBatchResponseDto.class);
		assertEquals("id1", read.getSuccess("1").getIdentifier());
		assertEquals("Erreur", read.getFailure("2").getMessage());
		// One failure and one success were added, so the failures count is 1 while the total stays
		// at the explicitly set 2.
		assertEquals(1, read.getFailuresCount());
		assertEquals(2, read.getTotalCount());
	}

	@Test
	void chartResponse() {
		ChartDataSetDto dataSet = new ChartDataSetDto().addData("jan", 3L);
		dataSet.setName("2026");
		GetChartResponseDto response = new GetChartResponseDto();
		response.setChart(new ChartDto().addDataSet(dataSet));
		String json = JSONB.toJson(response);
		// Chart keys, data sets, data entries and their key/value pairs each have their own French
		// key.
		assertNames(json, "graphique", "ensembles", "cles", "nom", "donnees", "cle", "valeur");
		ChartDto read = JSONB.fromJson(json, GetChartResponseDto.class).getChart();
		// The keys are derived from the data set's entries, so the single entry key jan appears
		// even though no key was added explicitly.
		assertEquals(List.of("jan"), List.copyOf(read.getKeys()));
		assertEquals(3L, read.getDataSets().iterator().next().getDatas().iterator().next().getValue());
	}
}
