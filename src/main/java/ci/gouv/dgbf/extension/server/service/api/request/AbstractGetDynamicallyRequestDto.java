/*
 * Audited JSON request base for fetching data, carrying a projection read from the JSON key
 * JSON_PROJECTION.
 */
package ci.gouv.dgbf.extension.server.service.api.request;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public abstract class AbstractGetDynamicallyRequestDto extends AbstractAuditedRequestJsonDto {

	@JsonbProperty(value = JSON_PROJECTION)
	protected ProjectionDto projection;
	
	public static final String FIELD_PROJECTION = "projection";
	
	public static final String JSON_PROJECTION = "projection";

}
