/*
 * Base for responses that return one string identifier, serialized as "identifiant", alongside the
 * inherited message. It implements IdentifiableByString, so it can be passed wherever that type is
 * expected.
 */
package ci.gouv.dgbf.extension.server.service.api.response;

import ci.gouv.dgbf.extension.core.segregation.IdentifiableByString;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public abstract class AbstractIdentifiableResponseDto extends AbstractResponseDto implements IdentifiableByString {

	@JsonbProperty(JSON_IDENTIFIER)
	private String identifier;
	
	public static final String FIELD_IDENTIFIER = "identifier";
	
	public static final String JSON_IDENTIFIER = "identifiant";
}
