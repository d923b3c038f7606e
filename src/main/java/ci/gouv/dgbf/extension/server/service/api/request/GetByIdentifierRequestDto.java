/*
 * Request for one entity by identifier plus an optional ProjectionDto; unlike
 * ByIdentifierRequestDto the identifier carries no @NotNull, and the fields are protected so
 * subclasses can reach them.
 */
package ci.gouv.dgbf.extension.server.service.api.request;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter @Setter
@NoArgsConstructor
public class GetByIdentifierRequestDto extends AbstractAuditedRequestJsonDto {

    @JsonbProperty(JSON_IDENTIFIER)
    protected String identifier;

    @JsonbProperty(JSON_PROJECTION)
    protected ProjectionDto projection;

    public static final String FIELD_IDENTIFIER = "identifier";
    public static final String FIELD_PROJECTION = "projection";

    public static final String JSON_IDENTIFIER = "identifiant";
    public static final String JSON_PROJECTION = "projection";

}
