/*
 * Audited JSON request base for counting, carrying a filter that is read from the JSON key
 * JSON_FILTER.
 */
package ci.gouv.dgbf.extension.server.service.api.request;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public abstract class AbstractCountDynamicallyRequestDto extends AbstractAuditedRequestJsonDto{

	@JsonbProperty(value = JSON_FILTER)
	protected FilterDto filter;
	
	
	public static final String FIELD_FILTER = "filter";
	
	public static final String JSON_FILTER = "filtre";
	
}
