/*
 * Request body for creating an entity from a code and a name, both required; the name travels
 * under the JSON key "libelle" while the Java property stays name.
 */
package ci.gouv.dgbf.extension.server.service.api.request;

import jakarta.json.bind.annotation.JsonbProperty;
import jakarta.json.bind.annotation.JsonbPropertyOrder;
import jakarta.validation.constraints.NotNull;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
@JsonbPropertyOrder({"code","name","auditWho","auditSession"})
public class CreateCodeNameRequestDto extends AbstractAuditedRequestJsonDto {

    @NotNull
    @JsonbProperty(JSON_CODE)
    private String code;

    @NotNull
    @JsonbProperty(JSON_NAME)
    private String name;

    // Static constants get no Lombok accessors; FIELD_* hold Java property names, JSON_* the wire
    // keys.
    public static final String FIELD_CODE = "code";
    public static final String FIELD_NAME = "name";

    public static final String JSON_CODE = "code";
    public static final String JSON_NAME = "libelle";

}
