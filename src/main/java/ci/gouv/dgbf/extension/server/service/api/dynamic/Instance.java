/*
 * Dynamic instance holding an id and a list of name/value fields, serialized under "id" and
 * "champs". Fields are added by name and read back through the first field whose name matches.
 */
package ci.gouv.dgbf.extension.server.service.api.dynamic;

import ci.gouv.dgbf.extension.server.service.api.request.FieldDto;

import jakarta.json.bind.annotation.JsonbProperty;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class Instance {
	@JsonbProperty("id") private String identifier;
	@JsonbProperty("champs") private List<FieldDto> fields;
	
	/**
	 * Creates the list lazily, so addField works on a fresh instance. The lookup methods read the
	 * field directly and treat a null list as "no match".
	 */
	List<FieldDto> fields(){
		return fields == null ? fields = new ArrayList<>() : fields;
	}
	
	public Instance addField(String name,String value){
		// A null name is rejected, while a null value is stored as is. Duplicate names are kept,
		// and lookups only ever see the earliest one.
		if(name == null)
			throw new IllegalArgumentException("Le nom du champ est obligatoire");	
		FieldDto field = new FieldDto();
		field.setName(name);
		field.setValueAsString(value);
		fields().add(field);
		return this;
	}
	
	public FieldDto getFieldByName(String name) {
		if(name == null || fields == null)
			return null;
		// The comparison calls name.equals, so fields whose own name is null never match and cause
		// no error.
		return fields.stream().filter(field -> name.equals(field.getName())).findFirst().orElse(null);
	}
	
	public String getFieldValueByName(String name) {
		FieldDto field = getFieldByName(name);
		if(field == null)
			return null;
		return field.getValueAsString();
	}
}
