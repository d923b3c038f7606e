/*
 * Adds a name to the code-carrying creation request, so subclasses get the code, the name and the
 * audit fields; the name is serialized under JSON_NAME.
 */
package ci.gouv.dgbf.extension.server.service.api.request;

import ci.gouv.dgbf.extension.core.segregation.NamableByString;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public abstract class AbstractCodableNamableCreateRequestJsonDto extends AbstractCodableCreateRequestJsonDto implements NamableByString {

	@JsonbProperty(value = JSON_NAME)
	private String name;
	
	public static final String FIELD_NAME = "name";
	
	public static final String JSON_NAME = "libelle";

}
