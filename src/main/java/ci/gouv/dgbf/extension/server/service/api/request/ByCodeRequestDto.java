/*
 * Request body naming one entity by code, serialized with code first and then auditWho and
 * auditSession, which this class does not declare itself.
 */
package ci.gouv.dgbf.extension.server.service.api.request;

import jakarta.json.bind.annotation.JsonbProperty;
import jakarta.json.bind.annotation.JsonbPropertyOrder;
import jakarta.validation.constraints.NotNull;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@NoArgsConstructor
@JsonbPropertyOrder({"code","auditWho","auditSession"})
public class ByCodeRequestDto extends AbstractAuditedRequestJsonDto {

    // Checked only when Bean Validation runs; an empty string still passes.
    @NotNull
    @Getter @Setter
    @JsonbProperty(JSON_CODE)
    private String code;

    public static final String FIELD_CODE = "code";

    public static final String JSON_CODE = "code";

}
