/*
 * Concrete, instantiable form of the identifier-list response, adding nothing.
 */
package ci.gouv.dgbf.extension.server.service.api.response;

public class IdentifiablesResponseDto extends AbstractIdentifiablesResponseDto {

}
