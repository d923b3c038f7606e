/*
 * Runs ActeurClient against a live ActeurServer restarted before each test with the same three
 * acteurs, two of them named Direction. The uri system property points the client at that server.
 * Every property under the system prefix is removed after each test so that settings do not leak
 * between tests. The tests cover querying, counting, deleting, configuration lookup, timeouts,
 * failures, and direct REST proxies.
 */
package ci.gouv.dgbf.extension.server.service.api.client;

import static ci.gouv.dgbf.system.acteur.server.api.ActeurDto.acteur;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ci.gouv.dgbf.extension.server.service.api.ApplicationManagementService;
import ci.gouv.dgbf.extension.server.service.api.ClientRuntimeException;
import ci.gouv.dgbf.extension.server.service.api.client.executor.GetLongExecutor;
import ci.gouv.dgbf.extension.server.service.api.request.AbstractUpdateDynamicallyRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.CountDynamicallyRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.DeleteOneRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.FieldDto;
import ci.gouv.dgbf.extension.server.service.api.request.FilterDto;
import ci.gouv.dgbf.extension.server.service.api.request.PageDto;
import ci.gouv.dgbf.extension.server.service.api.request.ProjectionDto;
import ci.gouv.dgbf.extension.server.service.api.request.UpdateOneDynamicallyRequestDto;
import ci.gouv.dgbf.system.acteur.server.api.ActeurDto;
import ci.gouv.dgbf.system.acteur.server.api.ActeurService;
import ci.gouv.dgbf.system.acteur.server.api.GetManyActeursResponseDto;
import ci.gouv.dgbf.system.acteur.server.client.ActeurClient;
import ci.gouv.dgbf.system.acteur.server.impl.ActeurServer;

import jakarta.ws.rs.core.Response;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.net.ServerSocket;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.eclipse.microprofile.rest.client.RestClientBuilder;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ActeurClientTest {

	/**
	 * Every configuration key of this client is looked up under this prefix, for example prefix +
	 * uri.
	 */
	static final String PREFIX = "dgbf.system.acteur.server.";
	static final FilterDto DIRECTION = new FilterDto().addCriteria(ActeurDto.FIELD_NAME, "Direction");
	ActeurServer server;
	String uri;
	/**
	 * Built with the test instance, before start sets the uri, so the uri has to be looked up when
	 * a call is made.
	 */
	ActeurClient client = new ActeurClient();

	/**
	 * The port returned by the OS is free but not bound once the socket closes. It is used both to
	 * start the server and, elsewhere, as an address with nothing listening.
	 */
	static int freePort() throws IOException {
		try (ServerSocket socket = new ServerSocket(0)) {
			return socket.getLocalPort();
		}
	}

	@BeforeEach
	void start() throws IOException {
		int port = freePort();
		// The Direction counts of 2 in several tests rely on exactly these three acteurs.
		server = new ActeurServer(List.of(acteur("1", "DGBF", "Direction"), acteur("2", "DTCP", "Direction"), acteur("3", "SIB", "Service")));
		server.start(port);
		uri = "http://127.0.0.1:" + port;
		System.setProperty(PREFIX + "uri", uri);
	}

	@AfterEach
	void stop() {
		server.stop();
		// Removing the keys on the live Properties key set drops every prefixed property,
		// including timeouts and disabled flags set by individual tests.
		System.getProperties().keySet().removeIf(key -> key.toString().startsWith(PREFIX));
	}

	@Test
	void getManyDynamicallyFiltersProjectsAndPages() {
		// Two acteurs match Direction; page index 1 with size 1 keeps the second one. Only the
		// code is projected, so the name stays null. Count is 1 row and total is 2 matches.
		GetManyActeursResponseDto response = client.getManyDynamically(new ProjectionDto().addNames(ActeurDto.FIELD_CODE), DIRECTION, new PageDto(1, 1), "kycdev", null);
		assertEquals(List.of("DTCP"), response.getDatas().stream().map(ActeurDto::getCode).toList());
		assertNull(response.getDatas().get(0).getName());
		assertEquals(1, response.getCount());
		assertEquals(2L, response.getTotal());
	}

	@Test
	void countDynamically() {
		assertEquals(2L, client.countDynamically(DIRECTION, "kycdev", null));
	}

	@Test
	void deleteGivesTheIdentifierThenNullAndRefusesWithoutAudit() {
		assertEquals("3", client.delete("3", "kycdev", null).getIdentifier());
		// The same identifier deleted again gives null, since acteur 3 is already gone.
		assertNull(client.delete("3", "kycdev", null));
		ClientRuntimeException exception = assertThrows(ClientRuntimeException.class, () -> client.delete("1", null, null));
		assertEquals(400, exception.getResponseCode());
		// The refusal names the JSON key auditActeur, not the Java property auditWho.
		assertTrue(exception.getMessage().contains("auditActeur"), exception.getMessage());
		DeleteOneRequestDto request = new DeleteOneRequestDto();
		request.setIdentifier("2");
		request.setAuditWho("kycdev");
		// IdentifiableService wraps a raw call on the service proxy and returns the deleted
		// acteur's identifier.
		assertEquals("2", client.new IdentifiableService("SUPPRESSION").execute(() -> client.service().deleteOne(request)).getIdentifier());
		// Acteurs 3 and 2 are deleted, so a null filter counts only the one left.
		assertEquals(1L, client.countDynamically(null, "kycdev", null));
	}

	@Test
	void configurationIsReadUnderTheSystemPrefix() {
		assertEquals("acteur", client.serviceIdentifier());
		assertEquals("http://mic-acteur-api", client.defaultUri());
		assertEquals("", client.callerIdentifier());
		// Defaults with no prefixed property: an empty caller identifier and not disabled.
		assertFalse(client.disabled());
		System.setProperty(PREFIX + "caller.identifier", "budget");
		System.setProperty(PREFIX + "disabled", "true");
		System.setProperty(PREFIX + "cle", "valeur");
		// A second client is built after the properties are set, so the assertions read these new
		// values.
		ActeurClient configured = new ActeurClient();
		assertEquals("budget", configured.callerIdentifier());
		assertTrue(configured.disabled());
		assertEquals("valeur", configured.getConfigurationPropertyValue("cle"));
		// A key with no property gives null.
		assertNull(configured.getConfigurationPropertyValue("absente"));
	}

	@Test
	void timeoutsAreReadWithTheirUnits() {
		System.setProperty(PREFIX + "read.timeout", "250");
		System.setProperty(PREFIX + "read.timeout-unit", "MILLISECONDS");
		System.setProperty(PREFIX + "connect.timeout", "2");
		Map<String, Object[]> calls = new HashMap<>();
		// A proxy builder records the arguments of each method by name and returns itself, so
		// chained builder calls keep working.
		RestClientBuilder builder = (RestClientBuilder) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {RestClientBuilder.class},
				(proxy, method, arguments) -> { calls.put(method.getName(), arguments); return proxy; });
		((AbstractClient<?>) client).setReadTimeout(builder);
		((AbstractClient<?>) client).setConnectTimeout(builder);
		// 250 with the MILLISECONDS unit is passed as 250L and MILLISECONDS.
		assertEquals(List.of(250L, TimeUnit.MILLISECONDS), List.of(calls.get("readTimeout")));
		// No unit property is set for the connect timeout, and the result shows SECONDS is used.
		assertEquals(List.of(2L, TimeUnit.SECONDS), List.of(calls.get("connectTimeout")));
	}

	@Test
	void unreachableOrInvalidServer() throws IOException {
		// A free port that nothing listens on makes the call fail.
		System.setProperty(PREFIX + "uri", "http://127.0.0.1:" + freePort());
		assertThrows(RuntimeException.class, () -> client.countDynamically(null, "kycdev", null));
		CountDynamicallyRequestDto request = new CountDynamicallyRequestDto();
		request.setAuditWho("kycdev");
		// With exceptionThrowable set to FALSE, the executor gives null instead of throwing.
		assertNull(new GetLongExecutor("COMPTE").setExceptionThrowable(Boolean.FALSE).execute(() -> client.service().countDynamically(request)));
		System.setProperty(PREFIX + "uri", "http://[pas une uri");
		// A fresh client reads the malformed uri, and the service lookup fails with a
		// RuntimeException.
		RuntimeException exception = assertThrows(RuntimeException.class, () -> new ActeurClient().countDynamically(null, "kycdev", null));
		assertTrue(exception.getMessage().startsWith("Impossible d'obtenir le service de acteur"), exception.getMessage());
	}

	@Test
	void contractsCalledThroughRestClientProxies() {
		// The proxy is built straight against the server, bypassing ActeurClient.
		ActeurService service = RestClientBuilder.newBuilder().baseUri(URI.create(uri)).build(ActeurService.class);
		AbstractUpdateDynamicallyRequestDto.Instance instance = new AbstractUpdateDynamicallyRequestDto.Instance();
		instance.setIdentifier("3");
		FieldDto field = new FieldDto();
		field.setName(ActeurDto.FIELD_NAME);
		field.setValueAsString("Direction");
		instance.setFields(new ArrayList<>(List.of(field)));
		UpdateOneDynamicallyRequestDto update = new UpdateOneDynamicallyRequestDto();
		update.setInstance(instance);
		update.setAuditWho("kycdev");
		assertEquals(200, service.updateOneDynamically(update).getStatus());
		// Renaming acteur 3 to Direction raises the Direction count from 2 to 3.
		assertEquals(3L, client.countDynamically(DIRECTION, "kycdev", null));
		ApplicationManagementService.InitialiseDatabaseRequestDto initialise = new ApplicationManagementService.InitialiseDatabaseRequestDto();
		initialise.setAuditWho("kycdev");
		Response response = RestClientBuilder.newBuilder().baseUri(URI.create(uri)).build(ApplicationManagementService.class).initialiseDatabase(initialise);
		assertEquals("Base de données initialisée avec 3 acteur(s)", response.readEntity(ApplicationManagementService.InitialiseDatabaseResponseDto.class).getMessage());
		// After initialisation, the Direction count is back to 2: the rename is undone and the
		// three acteurs are restored.
		assertEquals(2L, client.countDynamically(DIRECTION, "kycdev", null));
	}
}
