/*
 * Holds a set of criteria, each wrapping one FieldDto, that callers build fluently and read back
 * by field name. Every addCriteria overload funnels into addCriteria(String, Consumer), which
 * builds the FieldDto, lets the consumer fill one slot and adds it through addCriterias. The
 * readers all go through getCriteriaByName and return null when the criterion or its value is
 * missing. Because criterion equality reduces to the field name, a second criterion with an
 * existing name is dropped.
 */
package ci.gouv.dgbf.extension.server.service.api.request;

import ci.gouv.dgbf.extension.core.Core;

import jakarta.json.bind.annotation.JsonbProperty;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.logging.Level;
import java.util.logging.Logger;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter @Setter
@NoArgsConstructor
@ToString
public class FilterDto {

    /**
     * Null until the first criterion is added, so readers must handle a null set.
     */
    @JsonbProperty(JSON_CRITERIAS)
    private Set<CriteriaDto> criterias;

    /**
     * A null argument is ignored without creating the set; HashSet.addAll keeps an existing
     * criterion when an equal one, meaning the same field name, arrives, so addCriteria("x","a")
     * then addCriteria("x","b") leaves "a".
     */
    public FilterDto addCriterias(Set<CriteriaDto> dtos){
        if(dtos!=null){
            if(criterias == null)
                criterias = new HashSet<>();
            criterias.addAll(dtos);
        }
        return this;
    }

    public FilterDto addCriterias(CriteriaDto...dtos){
        if(dtos!=null)
            addCriterias(new HashSet<>( Arrays.asList(dtos) ));
        return this;
    }

    /**
     * A null or blank name adds nothing and never calls the consumer; otherwise the consumer fills
     * the field before insertion, and a null value still yields a criterion carrying the name with
     * empty slots.
     */
    public FilterDto addCriteria(String name, Consumer<FieldDto> function) {
        if(name!=null && !name.isBlank()) {
            var dto = new FilterDto.CriteriaDto();
            dto.setField(new FieldDto());
            dto.getField().setName(name);
            function.accept(dto.getField());
            addCriterias(dto);
        }
        return this;
    }

    public FilterDto addCriteria(String name, String value) {
        return addCriteria(name, field -> field.setValueAsString(value));
    }

    public FilterDto addCriteria(String name, Integer value) {
        return addCriteria(name, field -> field.setValueAsInteger(value));
    }

    public FilterDto addCriteria(String name, LocalDateTime value) {
        return addCriteria(name, field -> field.setValueAsDateTime(value));
    }

    public FilterDto addCriteria(String name, LocalDate value) {
        return addCriteria(name, field -> field.setValueAsDate(value));
    }

    public FilterDto addCriteria(String name, Boolean value) {
        return addCriteria(name, field -> field.setValueAsBoolean(value));
    }

    /**
     * The conditional has type String, so a null enum resolves to the String overload and adds a
     * criterion with a null string value.
     */
    public FilterDto addCriteria(String name, Enum<?> value) {
        return addCriteria(name, value == null ? null : value.name());
    }

    public FilterDto addCriteriaIntegersSet(String name, Set<Integer> set) {
        return addCriteria(name, field -> field.setValueAsIntegersSet((LinkedHashSet<Integer>) Core.getLinkedHashSet(set)));
    }

    public FilterDto addCriteriaStringsSet(String name, Set<String> set) {
        return addCriteria(name, field -> field.setValueAsStringsSet((LinkedHashSet<String>) Core.getLinkedHashSet(set)));
    }

    /**
     * Linear scan that skips criteria without a field; returns null for a null name or a null set.
     */
    public CriteriaDto getCriteriaByName(String name){
        return name == null || criterias == null ? null : criterias.stream().filter(criteria ->
            criteria.field != null && name.equals(criteria.field.getName())
        ).findFirst().orElse(null);
    }

    public FieldDto getFieldByName(String name){
        var criteria = getCriteriaByName(name);
        return criteria == null ? null : criteria.field;
    }

    /**
     * Null comes back both when no field has the name and when the function yields null, so
     * callers cannot tell the two apart.
     */
    public <R> R getFieldValue(String name, Function<FieldDto,R> function){
        var field = getFieldByName(name);
        return field == null ? null : function.apply(field);
    }

    public String getFieldValueAsStringByName(String name){
        return getFieldValue(name,FieldDto::getValueAsString);
    }

    public Integer getFieldValueAsIntegerByName(String name){
        return getFieldValue(name,FieldDto::getValueAsInteger);
    }

    public LocalDateTime getFieldValueAsDateTimeByName(String name){
        return getFieldValue(name,FieldDto::getValueAsDateTime);
    }

    public LocalDate getFieldValueAsDateByName(String name){
        return getFieldValue(name,FieldDto::getValueAsDate);
    }

    public Boolean getFieldValueAsBooleanByName(String name){
        return getFieldValue(name,FieldDto::getValueAsBoolean);
    }

    public Set<String> getFieldValueAsStringsSetByName(String name){
        return getFieldValue(name,FieldDto::getValueAsStringsSet);
    }

    public Set<Integer> getFieldValueAsIntegersSetByName(String name){
        return getFieldValue(name,FieldDto::getValueAsIntegersSet);
    }

    public boolean isEmpty(){
        return Core.isCollectionEmpty(criterias);
    }

    public static boolean isEmpty(FilterDto filter){
        return filter == null || filter.isEmpty();
    }

    /**
     * An unknown constant name makes Enum.valueOf throw; the exception is logged at SEVERE and
     * null returned, so "CLOSED" read against an enum lacking that constant yields null.
     */
    public <T extends Enum<T>> T getFieldValueAsEnum(String name, Class<T> clazz){
        var string = getFieldValueAsStringByName(name);
        if(string==null)
            return null;
        try {
            return Enum.valueOf(clazz,string);
        } catch (Exception e) {
            Logger.getLogger(FilterDto.class.getName()).log(Level.SEVERE, e.toString());
            return null;
        }
    }

    /**
     * Fills a field only when it is absent or the getter reads null from it; with "count" already
     * holding 5, a setter for 10 leaves 5. A null filter does nothing, while a null name or
     * function throws.
     */
    public static void set(FilterDto filter,String fieldName,Function<FieldDto,Object> fieldValueGetter,Consumer<FieldDto> fieldValueSetter){
        if(filter == null)
            return;

        if(fieldName == null)
            throw new IllegalArgumentException("Le nom du champ ne doit pas être nul");

        if(fieldValueGetter == null)
            throw new IllegalArgumentException("La fonction d'obtention de la valeur du champ ne doit pas être nulle");

        if(fieldValueSetter == null)
            throw new IllegalArgumentException("La fonction d'assignation de la valeur du champ ne doit pas être nulle");

        var field = filter.getFieldByName(fieldName);

        // A blank name passes the null check but addCriteria ignores it, so nothing is added.
        if(field == null)
            filter.addCriteria(fieldName, fieldValueSetter);
        else {
            if(fieldValueGetter.apply(field) == null)
                fieldValueSetter.accept(field);
        }
    }

    /**
     * Lombok equality covers only field, and FieldDto equality only its name, so criteria compare
     * by field name.
     */
    @NoArgsConstructor
    @Getter @Setter
    @ToString @EqualsAndHashCode
    public static class CriteriaDto {

        @JsonbProperty(JSON_FIELD)
        private FieldDto field;

        public static final String JSON_FIELD = "champ";
    }

    public static final String FIELD_CRITERIAS = "criterias";

    public static final String JSON_CRITERIAS = "criteres";

}
