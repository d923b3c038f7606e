/*
 * Concrete subclass with no members of its own, making AbstractCountDynamicallyRequestDto
 * instantiable.
 */
package ci.gouv.dgbf.extension.server.service.api.request;

public class CountDynamicallyRequestDto extends AbstractCountDynamicallyRequestDto {



}
