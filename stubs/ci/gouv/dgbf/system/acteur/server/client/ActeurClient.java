// Stand-in for a DGBF system (acteur), not part of the library: the client that a system's client module writes.
package ci.gouv.dgbf.system.acteur.server.client;

import ci.gouv.dgbf.extension.server.service.api.client.AbstractIdentifiableClient;
import ci.gouv.dgbf.system.acteur.server.api.ActeurDto;
import ci.gouv.dgbf.system.acteur.server.api.ActeurService;
import ci.gouv.dgbf.system.acteur.server.api.GetManyActeursResponseDto;

public class ActeurClient extends AbstractIdentifiableClient<ActeurService, ActeurDto, GetManyActeursResponseDto> {

	public ActeurClient() {
		getManyDynamicallyResponseDtoClass = GetManyActeursResponseDto.class;
	}
}
