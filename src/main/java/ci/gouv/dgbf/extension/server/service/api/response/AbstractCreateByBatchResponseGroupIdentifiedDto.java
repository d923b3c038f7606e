/*
 * Extends a batch result entry with an identifier, serialized as "identifiant". toString prints
 * the pair as "(reference,identifier)".
 */
package ci.gouv.dgbf.extension.server.service.api.response;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.Getter;
import lombok.Setter;

@Setter @Getter
public abstract class AbstractCreateByBatchResponseGroupIdentifiedDto extends AbstractCreateByBatchResponseGroupDto {

	@JsonbProperty(JSON_IDENTIFIER)
	private String identifier;

	@Override
	public String toString() {
		return String.format("(%s,%s)",reference,identifier);
	}
	
	public static final String FIELD_IDENTIFIER = "identifier";
	
	public static final String JSON_IDENTIFIER = "identifiant";
}
