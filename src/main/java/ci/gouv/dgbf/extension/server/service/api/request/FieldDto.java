/*
 * One named, typed value used as a filter criterion or an update field: a name plus one slot per
 * supported type (string, integer, date, date-time, boolean, string set, integer set), each under
 * its own JSON key. Nothing enforces that only one slot is filled; readers pick the slot matching
 * the type they expect, and enums travel as their constant name in the string slot.
 */
package ci.gouv.dgbf.extension.server.service.api.request;

import jakarta.json.bind.annotation.JsonbProperty;
import jakarta.json.bind.annotation.JsonbPropertyOrder;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.LinkedHashSet;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter @Setter @ToString
@EqualsAndHashCode(onlyExplicitlyIncluded = true)
@JsonbPropertyOrder({"nom","chaine","entier","date","dateHeure"})
public class FieldDto {

    // Equality relies on the field name only
    @EqualsAndHashCode.Include
    @JsonbProperty(JSON_NAME)
    String name;

    @JsonbProperty(JSON_VALUE_AS_STRING)
    String valueAsString;

    @JsonbProperty(JSON_VALUE_AS_INTEGER)
    Integer valueAsInteger;

    @JsonbProperty(JSON_VALUE_AS_DATE)
    LocalDate valueAsDate;

    @JsonbProperty(JSON_VALUE_AS_DATE_TIME)
    LocalDateTime valueAsDateTime;

    @JsonbProperty(JSON_VALUE_AS_BOOLEAN)
    Boolean valueAsBoolean;

    @JsonbProperty(JSON_VALUE_AS_STRINGS_SET)
    LinkedHashSet<String> valueAsStringsSet;

    @JsonbProperty(JSON_VALUE_AS_INTEGERS_SET)
    LinkedHashSet<Integer> valueAsIntegersSet;

    public static final String JSON_NAME = "nom";

    public static final String JSON_VALUE_AS_STRING = "chaine";

    public static final String JSON_VALUE_AS_INTEGER = "entier";

    public static final String JSON_VALUE_AS_DATE = "date";

    public static final String JSON_VALUE_AS_DATE_TIME = "dateHeure";

    public static final String JSON_VALUE_AS_BOOLEAN = "booleen";

    public static final String JSON_VALUE_AS_STRINGS_SET = "ensembleChaines";

    public static final String JSON_VALUE_AS_INTEGERS_SET = "ensembleEntiers";

    // A null enum leaves any existing string value untouched instead of clearing it; otherwise
    // name() is stored, so an enum constant OPEN becomes "OPEN".
    public void setValueAsEnum(Enum<?> value) {
        if(value!=null)
            setValueAsString(value.name());
    }
}
