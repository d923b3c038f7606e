/*
 * Base for responses that return a list of string identifiers under the JSON key "identifiants".
 */
package ci.gouv.dgbf.extension.server.service.api.response;

import jakarta.json.bind.annotation.JsonbProperty;

import java.util.List;

import lombok.Getter;

@Getter
public abstract class AbstractIdentifiablesResponseDto extends AbstractResponseDto {

	@JsonbProperty(JSON_IDENTIFIERS)
	private List<String> identifiers;
	
	/**
	 * Hand-written setter that returns this so calls can be chained; it stores the given list
	 * itself, not a copy.
	 */
	public AbstractIdentifiablesResponseDto setIdentifiers(List<String> identifiers) {
		this.identifiers = identifiers;
		return this;
	}
	
	public static final String FIELD_IDENTIFIERS = "identifiers";
	
	public static final String JSON_IDENTIFIERS = "identifiants";
}
