/*
 * Defines only a nested Instance that pairs an identifier, read under ByIdentifierRequestDto's
 * JSON key, with a list of FieldDto values under "champs"; a list, unlike a set, keeps repeated
 * field names.
 */
package ci.gouv.dgbf.extension.server.service.api.request;

import jakarta.json.bind.annotation.JsonbProperty;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

public abstract class AbstractUpdateDynamicallyRequestDto extends AbstractAuditedRequestJsonDto {
    @Getter @Setter
    public static class Instance {
        @JsonbProperty(ByIdentifierRequestDto.JSON_IDENTIFIER)
        private String identifier;

        @JsonbProperty("champs")
        private List<FieldDto> fields;

    }
}
