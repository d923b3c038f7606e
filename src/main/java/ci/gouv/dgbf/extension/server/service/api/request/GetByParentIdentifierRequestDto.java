/*
 * Filtering request scoped to a parent given by a required identifier under "identifiant", on top
 * of what AbstractGetByFilteringRequestDto provides.
 */
package ci.gouv.dgbf.extension.server.service.api.request;

import jakarta.json.bind.annotation.JsonbProperty;
import jakarta.json.bind.annotation.JsonbPropertyOrder;
import jakarta.validation.constraints.NotNull;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@NoArgsConstructor
@JsonbPropertyOrder({"identifier","auditWho"})
public class GetByParentIdentifierRequestDto extends AbstractGetByFilteringRequestDto {

    // Only a null value fails; an empty string passes @NotNull.
    @NotNull
    @Getter @Setter
    @JsonbProperty(JSON_IDENTIFIER)
    private String identifier;

    public static final String FIELD_IDENTIFIER = "identifier";

    public static final String JSON_IDENTIFIER = "identifiant";

}
