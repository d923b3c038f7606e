// Stand-in for a DGBF system (acteur), not part of the library: the system's list response.
package ci.gouv.dgbf.system.acteur.server.api;

import ci.gouv.dgbf.extension.server.service.api.response.AbstractGetManyDynamicallyResponseDto;

import jakarta.json.bind.annotation.JsonbProperty;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class GetManyActeursResponseDto extends AbstractGetManyDynamicallyResponseDto<ActeurDto> {

	@JsonbProperty(JSON_DATAS)
	private List<ActeurDto> datas;
}
