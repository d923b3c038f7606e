/*
 * Tests the response executors on Responses built in place, without a server. A 201 with an entity
 * gives that entity. A WebApplicationException becomes a ClientRuntimeException carrying its
 * status and entity text. GetOneExecutor treats 404 as null where the base Executor throws. A null
 * entity class is refused.
 */
package ci.gouv.dgbf.extension.server.service.api.client.executor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import ci.gouv.dgbf.extension.server.service.api.ClientRuntimeException;
import ci.gouv.dgbf.extension.server.service.api.ServiceException;
import ci.gouv.dgbf.extension.server.service.api.response.CreateResponseDto;

import jakarta.ws.rs.WebApplicationException;
import jakarta.ws.rs.core.Response;

import java.util.List;

import org.junit.jupiter.api.Test;

class ExecutorTest {

	@Test
	void createExpects201() {
		CreateResponseDto created = new CreateResponseDto();
		created.setIdentifier("id1");
		// The create executor returns the CreateResponseDto from a 201 response.
		assertEquals("id1", new CreateExecutor("CREATION").execute(() -> Response.status(201).entity(created).build()).getIdentifier());
	}

	@Test
	void applicationErrorGivesItsStatusAndMessage() {
		ClientRuntimeException exception = assertThrows(ClientRuntimeException.class, () -> new CreateExecutor("CREATION")
				.execute(() -> { throw new WebApplicationException(Response.status(409).entity("Le code existe déjà").build()); }));
		assertEquals(409, exception.getResponseCode());
		// The entity text becomes the exception message unchanged.
		assertEquals("Le code existe déjà", exception.getMessage());
	}

	@Test
	void genericTypeAndNotFound() {
		// GetStringsExecutor reads a generic list body.
		assertEquals(List.of("a", "b"), new GetStringsExecutor("CODES").execute(() -> Response.ok(List.of("a", "b")).build()));
		assertNull(new GetOneExecutor<>(String.class, "UN").execute(() -> Response.status(404).entity("absent").build()));
		// The base Executor treats the same 404 as an error.
		assertThrows(ClientRuntimeException.class, () -> new Executor<>(String.class, "UN").execute(() -> Response.status(404).entity("absent").build()));
	}

	@Test
	void entityClassIsRequired() {
		// A null entity class raises ServiceException when execute runs.
		assertThrows(ServiceException.class, () -> new Executor<>((Class<String>) null, "UN").execute(() -> Response.ok("a").build()));
	}
}
