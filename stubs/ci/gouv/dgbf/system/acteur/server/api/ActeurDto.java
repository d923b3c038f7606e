// Stand-in for a DGBF system (acteur), not part of the library: the system's DTO.
package ci.gouv.dgbf.system.acteur.server.api;

import ci.gouv.dgbf.extension.server.service.api.entity.AbstractIdentifiableDto;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class ActeurDto extends AbstractIdentifiableDto {

	@JsonbProperty(value = JSON_CODE)
	private String code;

	@JsonbProperty(value = JSON_NAME)
	private String name;

	public static ActeurDto acteur(String identifier, String code, String name) {
		ActeurDto acteur = new ActeurDto();
		acteur.setIdentifier(identifier);
		acteur.setCode(code);
		acteur.setName(name);
		return acteur;
	}

	public static final String FIELD_CODE = "code";
	public static final String FIELD_NAME = "name";

	public static final String JSON_CODE = "code";
	public static final String JSON_NAME = "libelle";
}
