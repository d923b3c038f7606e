/*
 * Declares the JAX-RS contract, documented for OpenAPI, for one administrative operation: a JSON
 * POST on gestion-applicative/initialisation-base-de-donnees that initialises the database. Its
 * request and response bodies are nested classes that add nothing to their audited request and
 * response bases, and the documented 200 schema points at the response class.
 */
package ci.gouv.dgbf.extension.server.service.api;

import ci.gouv.dgbf.extension.server.service.api.request.AbstractAuditedRequestJsonDto;
import ci.gouv.dgbf.extension.server.service.api.response.AbstractResponseDto;

import jakarta.json.bind.annotation.JsonbPropertyOrder;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import org.eclipse.microprofile.openapi.annotations.Operation;
import org.eclipse.microprofile.openapi.annotations.media.Content;
import org.eclipse.microprofile.openapi.annotations.media.Schema;
import org.eclipse.microprofile.openapi.annotations.responses.APIResponse;
import org.eclipse.microprofile.openapi.annotations.tags.Tag;

/**
 * Service de gestion applicative
 */

@Tag(
		name = "Gestion applicative"
)
@Path(ApplicationManagementService.PATH)
public interface ApplicationManagementService extends Service {

	/**
	 * PATH is the resource root and INITIALISE_DATABASE_PATH is resolved under it; the identifier
	 * constant doubles as the OpenAPI operationId.
	 */
	String PATH = "gestion-applicative";
	String INITIALISE_DATABASE_IDENTIFIER = "INITIALISATION_BASE_DE_DONNEES";
	String INITIALISE_DATABASE_PATH = "initialisation-base-de-donnees";

	/**
	 * Initialisation de la base de données
	 */
	@POST
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	@Path(INITIALISE_DATABASE_PATH)
	@APIResponse(responseCode = "200", content = @Content(
			schema = @Schema(implementation = InitialiseDatabaseResponseDto.class)))
	@Operation(operationId = INITIALISE_DATABASE_IDENTIFIER, summary = "Initialisation de la base de données", description = "Ce service permet d'initialiser la base de données")
	public Response initialiseDatabase(InitialiseDatabaseRequestDto request);
	
	
	/**
	 * JSON-B writes auditWho ahead of any other inherited property when serialising this request.
	 */
	@JsonbPropertyOrder("auditWho")
	public static class InitialiseDatabaseRequestDto extends AbstractAuditedRequestJsonDto {
		
	}

	public static class InitialiseDatabaseResponseDto extends AbstractResponseDto {

	}

}
