/*
 * Holds a page index and size for paging requests. The size is read and written under the JSON key
 * "taille", while the index keeps its Java name as its key. getOrInstantiateIfNull lets callers
 * treat a missing page as one whose index and size are both null.
 */
package ci.gouv.dgbf.extension.server.service.api.request;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter @Setter @NoArgsConstructor
public class PageDto {

	@JsonbProperty(JSON_INDEX)
	private Integer index;
	@JsonbProperty(JSON_SIZE)
	private Integer size;
	
	public PageDto(Integer index, Integer size) {
		this.index = index;
		this.size = size;
	}

	@Override
	public String toString() {
		return String.format("index=%s, size=%s", index,size);
	}
	
	public static PageDto getOrInstantiateIfNull(PageDto page) {
		if(page == null)
			page = new PageDto();
		return page;
	}
	
	public static final String FIELD_INDEX = "index";
	public static final String FIELD_SIZE = "size";
	
	/**
	 * FIELD_ constants are the Java property names and JSON_ constants are the keys used in
	 * serialized form; only the size differs between the two.
	 */
	public static final String JSON_INDEX = "index";
	public static final String JSON_SIZE = "taille";
}
