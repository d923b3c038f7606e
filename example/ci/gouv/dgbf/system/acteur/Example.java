/*
 * Starts the acteur server with three acteurs on a free local port and points ActeurClient at it
 * through a system property. It then runs a paged, projected query, a count and three deletes
 * through the client. The uri property must be set before the first call, and the finally block
 * stops the server even when a call throws.
 */
package ci.gouv.dgbf.system.acteur;

import static ci.gouv.dgbf.system.acteur.server.api.ActeurDto.acteur;

import ci.gouv.dgbf.extension.server.service.api.ClientRuntimeException;
import ci.gouv.dgbf.extension.server.service.api.request.FilterDto;
import ci.gouv.dgbf.extension.server.service.api.request.PageDto;
import ci.gouv.dgbf.extension.server.service.api.request.ProjectionDto;
import ci.gouv.dgbf.system.acteur.server.api.ActeurDto;
import ci.gouv.dgbf.system.acteur.server.api.GetManyActeursResponseDto;
import ci.gouv.dgbf.system.acteur.server.client.ActeurClient;
import ci.gouv.dgbf.system.acteur.server.impl.ActeurServer;

import java.net.ServerSocket;
import java.util.List;

/**
 * Starts the stand-in acteur system (stubs/) and calls it through the library's client.
 */
public class Example {

	public static void main(String[] args) throws Exception {
		int port;
		// Port 0 lets the operating system pick a free port; the socket is closed before the
		// server binds that same port.
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		ActeurServer server = new ActeurServer(List.of(acteur("1", "DGBF", "Direction"), acteur("2", "DTCP", "Direction"), acteur("3", "SIB", "Service")));
		server.start(port);
		System.setProperty("dgbf.system.acteur.server.uri", "http://127.0.0.1:" + port);
		try {
			ActeurClient client = new ActeurClient();
			// The name filter matches the two Direction acteurs. Page index 0 with size 1 keeps
			// only the first, and the projection asks only for the code.
			GetManyActeursResponseDto response = client.getManyDynamically(new ProjectionDto().addNames(ActeurDto.FIELD_CODE),
					new FilterDto().addCriteria(ActeurDto.FIELD_NAME, "Direction"), new PageDto(0, 1), "exemple", null);
			response.getDatas().forEach(acteur -> System.out.printf("acteur: identifiant=%s, code=%s, libelle=%s%n", acteur.getIdentifier(), acteur.getCode(), acteur.getName()));
			// Count is the number of rows returned (1), while total is every match (2).
			System.out.printf("compte=%s, total=%s%n", response.getCount(), response.getTotal());
			System.out.println("nombre de Direction: " + client.countDynamically(new FilterDto().addCriteria(ActeurDto.FIELD_NAME, "Direction"), "exemple", null));
			System.out.println("supprimé: " + client.delete("3", "exemple", null).getIdentifier());
			// Deleting an identifier that is not present gives null rather than an exception.
			System.out.println("suppression d'un inconnu: " + client.delete("99", "exemple", null));
			try {
				// A null auditWho is refused with status 400, which surfaces as
				// ClientRuntimeException.
				client.delete("1", null, null);
			} catch (ClientRuntimeException exception) {
				System.out.println("sans auditActeur: " + exception.getResponseCode() + " " + exception.getMessage());
			}
		} finally {
			server.stop();
		}
	}
}
