/*
 * Request that carries a single Instance under the JSON key "instance", on top of the inherited
 * update fields.
 */
package ci.gouv.dgbf.extension.server.service.api.request;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class UpdateOneDynamicallyRequestDto extends AbstractUpdateDynamicallyRequestDto {

	@JsonbProperty("instance")
	private Instance instance;
	
}
