/*
 * Request body naming entities by a set of codes, serialized before auditWho and auditSession.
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
@JsonbPropertyOrder({"codes","auditWho","auditSession"})
public class ByCodesRequestDto extends AbstractAuditedRequestJsonDto {

    // Only a missing set fails this constraint; an empty set, or one holding null codes, still
    // passes.
    @NotNull
    @Getter @Setter
    @JsonbProperty(JSON_CODES)
    private Set<String> codes;

    public static final String FIELD_CODES = "codes";

    public static final String JSON_CODES = "codes";

}
