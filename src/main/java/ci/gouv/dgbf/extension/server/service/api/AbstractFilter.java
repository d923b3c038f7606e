/*
 * Base for filters built from a FilterDto. The constructor stores the DTO and hands it to the
 * subclass's doInitialize. Subclasses also turn the filter back into a DTO and into log arguments.
 */
package ci.gouv.dgbf.extension.server.service.api;

import ci.gouv.dgbf.extension.server.service.api.request.FieldDto;
import ci.gouv.dgbf.extension.server.service.api.request.FilterDto;

import java.util.function.Consumer;
import java.util.function.Function;

import lombok.Getter;
import lombok.experimental.Accessors;

@Getter @Accessors(fluent = false)
public abstract class AbstractFilter {

    FilterDto dto;

    protected AbstractFilter(FilterDto dto) {
        initialize(dto);
    }

    protected AbstractFilter() {

    }

    void initialize(FilterDto dto) {
        this.dto = dto;
        // A null DTO is still stored, but doInitialize is skipped, so subclasses only ever receive
        // a non-null DTO.
        if(dto!=null)
            doInitialize(dto);
    }

    protected abstract void doInitialize(FilterDto dto);

    public abstract Object[] asLogInputs();

    public abstract FilterDto toDto();

    /**
     * Returns null for a null DTO without calling the function.
     */
    protected static <T> T get(FilterDto dto,Function<FilterDto,T> function){
        if(dto == null) return null;
        return function.apply(dto);
    }

    public static  void set(FilterDto filter,String fieldName,Function<FieldDto,Object> fieldValueGetter,Consumer<FieldDto> fieldValueSetter){
        FilterDto.set(filter, fieldName, fieldValueGetter, fieldValueSetter);
    }
}
