/*
 * Marker interface for dynamic read services. It supplies the audited request base that holds an
 * optional projection under the JSON key "projection"; the get-one and get-many requests extend
 * this base.
 */
package ci.gouv.dgbf.extension.server.service.api.dynamic;

import ci.gouv.dgbf.extension.server.service.api.request.AbstractAuditedRequestJsonDto;
import ci.gouv.dgbf.extension.server.service.api.request.ProjectionDto;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.Getter;
import lombok.Setter;

public interface GetDynamicallyJsonService extends DynamicService {
	
	
	@Getter @Setter
	public static class GetDynamicallyRequestDto extends AbstractAuditedRequestJsonDto {
		@JsonbProperty(JSON_PROJECTION) protected ProjectionDto projection;
		
		public static final String JSON_PROJECTION = "projection";
		public static final String FIELD_PROJECTION = "projection";
	}
}
