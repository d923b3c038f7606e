/*
 * Delete request inheriting ByIdentifierRequestDto's required identifier under "identifiant", with
 * the same property order.
 */
package ci.gouv.dgbf.extension.server.service.api.request;

import jakarta.json.bind.annotation.JsonbPropertyOrder;

import lombok.NoArgsConstructor;

@NoArgsConstructor
@JsonbPropertyOrder({"identifier","auditWho","auditSession"})
public class DeleteOneRequestDto extends ByIdentifierRequestDto {



}
