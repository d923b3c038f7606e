/*
 * Request body naming one entity by identifier; FIELD_IDENTIFIER holds the Java property name and
 * JSON_IDENTIFIER the JSON key, which AbstractUpdateDynamicallyRequestDto.Instance and
 * DeleteOneRequestDto also rely on.
 */
package ci.gouv.dgbf.extension.server.service.api.request;

import ci.gouv.dgbf.extension.core.segregation.IdentifiableByString;

import jakarta.json.bind.annotation.JsonbProperty;
import jakarta.json.bind.annotation.JsonbPropertyOrder;
import jakarta.validation.constraints.NotNull;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@NoArgsConstructor
@JsonbPropertyOrder({"identifier","auditWho","auditSession"})
public class ByIdentifierRequestDto extends AbstractAuditedRequestJsonDto implements IdentifiableByString {

    @NotNull
    @Getter @Setter
    @JsonbProperty(JSON_IDENTIFIER)
    private String identifier;

    public static final String FIELD_IDENTIFIER = "identifier";

    // Changing this key changes the wire format of every class that references it.
    public static final String JSON_IDENTIFIER = "identifiant";

}
