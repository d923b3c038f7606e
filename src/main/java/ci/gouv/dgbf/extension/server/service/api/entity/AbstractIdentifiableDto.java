/*
 * Base for data transfer objects identified by a string, with the identifier serialized under the
 * JSON_IDENTIFIER key, plus static helpers that read identifiers from possibly null objects or
 * lists.
 */
package ci.gouv.dgbf.extension.server.service.api.entity;

import ci.gouv.dgbf.extension.core.segregation.Identifiable;
import ci.gouv.dgbf.extension.core.segregation.IdentifiableByString;

import jakarta.json.bind.annotation.JsonbProperty;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@Getter @Setter @EqualsAndHashCode
public abstract class AbstractIdentifiableDto implements IdentifiableByString {

	@JsonbProperty(value = JSON_IDENTIFIER)
	private String identifier;

	public static String getIdentifier(AbstractIdentifiableDto identifiable) {
		return identifiable == null ? "" : identifiable.getIdentifier();
	}

	/**
	 * A null list gives an empty list, and null or blank identifiers are dropped with order kept,
	 * so identifiers a, blank and b give [a, b]; the result of toList cannot be modified.
	 */
	public static List<String> getIdentifiers(List<? extends AbstractIdentifiableDto> identifiables) {
		return identifiables == null ? Collections.emptyList() : identifiables.stream().map(Identifiable::getIdentifier)
				.filter(Objects::nonNull).filter(identifier -> !identifier.isBlank()).toList();
	}

	public static final String FIELD_IDENTIFIER = "identifier";

	public static final String JSON_IDENTIFIER = "identifiant";

}
