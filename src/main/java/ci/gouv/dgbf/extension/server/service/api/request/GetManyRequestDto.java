/*
 * Read request that adds an optional PageDto under the JSON key "page" to what
 * AbstractReadRequestDto carries.
 */
package ci.gouv.dgbf.extension.server.service.api.request;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class GetManyRequestDto extends AbstractReadRequestDto {

    @JsonbProperty(JSON_PAGE)
    protected PageDto page;

    public static final String FIELD_PAGE = "page";

    public static final String JSON_PAGE = "page";

}
