/*
 * Request for several entities by an identifier set, with an optional ProjectionDto and PageDto;
 * only the set is marked @NotNull.
 */
package ci.gouv.dgbf.extension.server.service.api.request;

import jakarta.json.bind.annotation.JsonbProperty;
import jakarta.json.bind.annotation.JsonbPropertyOrder;
import jakarta.validation.constraints.NotNull;

import java.util.Set;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * The order lists only identifiers and auditWho; projection, page and auditSession are not
 * positioned by it.
 */
@NoArgsConstructor
@JsonbPropertyOrder({"identifiers","auditWho"})
public class GetByIdentifiersRequestDto extends AbstractAuditedRequestJsonDto {

    @NotNull
    @Getter @Setter
    @JsonbProperty(JSON_IDENTIFIERS)
    private Set<String> identifiers;

    @Getter @Setter
    @JsonbProperty(JSON_PROJECTION)
    protected ProjectionDto projection;

    @Getter @Setter
    @JsonbProperty(JSON_PAGE)
    protected PageDto page;

    public static final String FIELD_IDENTIFIERS = "identifiers";
    public static final String FIELD_PROJECTION = "projection";
    public static final String FIELD_PAGE = "page";

    public static final String JSON_IDENTIFIERS = "identifiants";
    public static final String JSON_PROJECTION = "projection";
    public static final String JSON_PAGE = "page";

}
