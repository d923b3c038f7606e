/*
 * Declares four JSON endpoints shared by identifiable resources: updating one item dynamically,
 * deleting one, fetching many dynamically and counting dynamically. Each endpoint pairs an
 * identifier constant, used as its OpenAPI operationId, with a path constant resolved under the
 * path of whatever resource interface extends this one. Fetching and counting are POST rather than
 * GET so their criteria can travel in a JSON body.
 */
package ci.gouv.dgbf.extension.server.service.api;

import ci.gouv.dgbf.extension.server.service.api.request.CountDynamicallyRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.DeleteOneRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetManyDynamicallyRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.UpdateOneDynamicallyRequestDto;

import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import org.eclipse.microprofile.openapi.annotations.Operation;
import org.eclipse.microprofile.openapi.annotations.media.Content;
import org.eclipse.microprofile.openapi.annotations.media.Schema;
import org.eclipse.microprofile.openapi.annotations.responses.APIResponse;

public interface IdentifiableService extends Service {

	/**
	 * Update is exposed as POST on its own sub-path rather than as PUT.
	 */
	String UPDATE_ONE_DYNAMICALLY_IDENTIFIER = "MISE_A_JOUR_UN_DYNAMIQUEMENT";
	String UPDATE_ONE_DYNAMICALLY_PATH = "mise-a-jour-un-dynamiquement";
	@Path(UPDATE_ONE_DYNAMICALLY_PATH)
	@POST
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	@Operation(operationId = UPDATE_ONE_DYNAMICALLY_IDENTIFIER, description = "Ce service permet de mettre à jour un dynamiquement")
	Response updateOneDynamically(UpdateOneDynamicallyRequestDto request);


	String DELETE_IDENTIFIER = "SUPPRESSION";
	/**
	 * A single slash maps deletion onto the resource root itself, and the item to delete is read
	 * from the JSON request body.
	 */
	String DELETE_PATH = "/";
	@Path(DELETE_PATH)
	@DELETE
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	@Operation(operationId = DELETE_IDENTIFIER, description = "Ce service permet de supprimer un")
	Response deleteOne(DeleteOneRequestDto request);


	String GET_MANY_DYNAMICALLY_IDENTIFIER = "OBTENTION_PLUSIEURS_DYNAMIQUEMENT";
	/**
	 * Only the 200 status is documented here; no response schema is declared for the returned
	 * items.
	 */
	String GET_MANY_DYNAMICALLY_PATH = "obtention-plusieurs-dynamiquement";
	@Path(GET_MANY_DYNAMICALLY_PATH)
	@POST
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	@Operation(operationId = GET_MANY_DYNAMICALLY_IDENTIFIER, description = "Ce service permet d'obtenir dynamiquement")
	@APIResponse(responseCode = "200")
	Response getManyDynamically(GetManyDynamicallyRequestDto request);


	/**
	 * The count is documented as a bare Long in the 200 body.
	 */
	String GET_COUNT_DYNAMICALLY_IDENTIFIER = "OBTENTION_COMPTE_DYNAMIQUEMENT";
	String GET_COUNT_DYNAMICALLY_PATH = "obtention-compte-dynamiquement";
	@Path(GET_COUNT_DYNAMICALLY_PATH)
	@POST
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	@Operation(operationId = GET_COUNT_DYNAMICALLY_IDENTIFIER, description = "Ce service permet d'obtenir le compte dynamiquement")
	@APIResponse(responseCode = "200",content = @Content(schema = @Schema(implementation = Long.class)))
	Response countDynamically(CountDynamicallyRequestDto request);
}
