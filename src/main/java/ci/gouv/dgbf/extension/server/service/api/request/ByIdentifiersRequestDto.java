/*
 * Request body naming several entities by identifier; the set arrives under the JSON key
 * "identifiants" and duplicate identifiers collapse into one entry.
 */
package ci.gouv.dgbf.extension.server.service.api.request;

import jakarta.json.bind.annotation.JsonbProperty;
import jakarta.json.bind.annotation.JsonbPropertyOrder;
import jakarta.validation.constraints.NotNull;

import java.util.Set;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@NoArgsConstructor
@JsonbPropertyOrder({"identifiers","auditWho","auditSession"})
public class ByIdentifiersRequestDto extends AbstractAuditedRequestJsonDto {

    // Only a null set fails this constraint; an empty set is accepted.
    @NotNull
    @Getter @Setter
    @JsonbProperty(JSON_IDENTIFIERS)
    private Set<String> identifiers;

    public static final String FIELD_IDENTIFIERS = "identifiers";

    public static final String JSON_IDENTIFIERS = "identifiants";

}
