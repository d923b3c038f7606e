/*
 * Concrete response that carries one identifier and a message, with nothing added.
 */
package ci.gouv.dgbf.extension.server.service.api.response;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class IdentifiableResponseDto extends AbstractIdentifiableResponseDto {

	
}
