/*
 * Base for update requests that find their target by identifier and carry a new code, serialized
 * under JSON_CODE.
 */
package ci.gouv.dgbf.extension.server.service.api.request;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public abstract class AbstractCodableUpdateRequestJsonDto extends ByIdentifierRequestDto {

	@JsonbProperty(value = JSON_CODE)
	private String code;
	
	public static final String FIELD_CODE = "code";
	
	public static final String JSON_CODE = "code";

}
