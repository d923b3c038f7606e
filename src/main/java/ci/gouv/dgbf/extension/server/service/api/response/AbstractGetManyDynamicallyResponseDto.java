/*
 * Base for responses that return a list of typed items built dynamically. Subclasses own the list
 * through the abstract getDatas and setDatas, and this class adds count and total. The JSON output
 * is ordered data, count, total, under the keys "donnees", "compte" and "total".
 */
package ci.gouv.dgbf.extension.server.service.api.response;

import ci.gouv.dgbf.extension.server.service.api.entity.AbstractIdentifiableDto;

import jakarta.json.bind.annotation.JsonbProperty;
import jakarta.json.bind.annotation.JsonbPropertyOrder;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@JsonbPropertyOrder({
		 AbstractGetManyDynamicallyResponseDto.FIELD_DATAS
		,AbstractGetManyDynamicallyResponseDto.FIELD_COUNT
		,AbstractGetManyDynamicallyResponseDto.FIELD_TOTAL
	})
@Getter @Setter
public abstract class AbstractGetManyDynamicallyResponseDto<T extends AbstractIdentifiableDto> extends AbstractResponseDto{

	@JsonbProperty(JSON_COUNT)
	private Integer count;
	
	@JsonbProperty(JSON_TOTAL)
	private Long total;
	
	public abstract List<T> getDatas();
	public abstract void setDatas(List<T> datas);
	
	// Sets count to the size of the list returned by getDatas, or to 0 when that list is null.
	// Total is left untouched; for example, an empty list gives count 0 even when total is 120.
	public void setCountFromDatas() {
		List<T> datas = getDatas();
		count = datas == null ? 0 : datas.size();
	}
	
	public static final String FIELD_DATAS = "datas";
	public static final String FIELD_COUNT = "count";
	public static final String FIELD_TOTAL = "total";
	
	public static final String JSON_DATAS = "donnees";
	public static final String JSON_COUNT = "compte";
	public static final String JSON_TOTAL = "total";
}
