/*
 * Holds a set of requested projection names, serialized under the JSON key "noms", and answers
 * membership questions about it. The adders create the set lazily as an insertion-ordered
 * LinkedHashSet, so adding works on a fresh instance. Every query treats a null projection or a
 * null set as holding nothing and returns false.
 */
package ci.gouv.dgbf.extension.server.service.api.request;

import jakarta.json.bind.annotation.JsonbProperty;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class ProjectionDto {

	@JsonbProperty(JSON_NAMES)
	Set<String> names;
	
	/**
	 * Package-private lazy accessor used only by the adders; a set assigned through the setter is
	 * used as it is.
	 */
	Set<String> names() {
		if(names == null)
			names = new LinkedHashSet<>();
		return names;
	}
	
	public ProjectionDto addNames(Set<String> names) {
		if(names != null)
			names().addAll(names);
		return this;
	}
	
	public ProjectionDto addNames(String... names) {
		if(names != null)
			addNames(new LinkedHashSet<>(Arrays.asList(names)));
		return this;
	}
	
	public boolean hasName(String element) {
		if(names == null)
			return Boolean.FALSE;
		return names.contains(element);
	}
	
	public static boolean hasName(ProjectionDto projection,String element) {
		if(projection == null)
			return Boolean.FALSE;
		return projection.hasName(element);
	}
	
	/**
	 * Walks the held names, not the argument, and stops at the first one the argument contains. A
	 * null argument or a null held set gives false.
	 */
	public boolean hasOneOfNames(Collection<String> elements) {
		if(elements == null || names == null)
			return Boolean.FALSE;
		for(String name : names)
			if(elements.contains(name))
				return Boolean.TRUE;			
		return Boolean.FALSE;
	}
	
	public boolean hasOneOfNames(String... elements) {
		if(elements == null || names == null)
			return Boolean.FALSE;
		return hasOneOfNames(Arrays.asList(elements));	
	}
	
	public static boolean hasOneOfNames(ProjectionDto projection,Collection<String> elements) {
		if(projection == null)
			return Boolean.FALSE;
		return projection.hasOneOfNames(elements);		
	}
	
	public static boolean hasOneOfNames(ProjectionDto projection,String... elements) {
		if(projection == null)
			return Boolean.FALSE;
		return projection.hasOneOfNames(elements);		
	}
	
	/**
	 * True for a null projection, a null set or an empty set.
	 */
	public static boolean isEmpty(ProjectionDto projection) {
		return projection == null || projection.names == null || projection.names.isEmpty();
	}
	
	public static final String FIELD_NAMES = "names";
	
	public static final String JSON_NAMES = "noms";
}
