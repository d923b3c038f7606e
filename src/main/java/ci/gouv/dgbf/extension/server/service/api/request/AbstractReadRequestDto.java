/*
 * Audited JSON request base carrying a projection and a filter. Its accessors create either one on
 * first use, so callers can fill them without checking for null.
 */
package ci.gouv.dgbf.extension.server.service.api.request;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public abstract class AbstractReadRequestDto extends AbstractAuditedRequestJsonDto{

	@JsonbProperty(value = JSON_PROJECTION)
	protected ProjectionDto projection;
	@JsonbProperty(value = JSON_FILTER)
	protected FilterDto filter;
	
	public static final String FIELD_FILTER = "filter";
	public static final String FIELD_PROJECTION = "projection";
	
	public static final String JSON_FILTER = "filtre";
	public static final String JSON_PROJECTION = "projection";
	
	/**
	 * Unlike the getter, this never returns null; the object it creates is stored, so later calls
	 * and the getter return the same instance.
	 */
	public ProjectionDto projection() {
		if(projection == null)
			projection = new ProjectionDto();
		return projection;
	}
	
	public FilterDto filter() {
		if(filter == null)
			filter = new FilterDto();
		return filter;
	}
	
}
