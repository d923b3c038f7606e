// Stand-in for a DGBF system (acteur), not part of the library: the service interface that a system declares.
package ci.gouv.dgbf.system.acteur.server.api;

import ci.gouv.dgbf.extension.server.service.api.IdentifiableService;

import jakarta.ws.rs.Path;

@Path("acteurs")
public interface ActeurService extends IdentifiableService {

}
