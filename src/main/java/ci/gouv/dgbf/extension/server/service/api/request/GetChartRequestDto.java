/*
 * Chart request carrying an optional FilterDto under "filtre"; FilterDto.isEmpty(FilterDto) treats
 * a missing filter as empty.
 */
package ci.gouv.dgbf.extension.server.service.api.request;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter @Setter
@NoArgsConstructor
public class GetChartRequestDto extends AbstractAuditedRequestJsonDto {

    @JsonbProperty(JSON_FILTER)
    protected FilterDto filter;

    public static final String FIELD_FILTER = "filter";

    public static final String JSON_FILTER = "filtre";

}
