/*
 * Audited JSON request base for creating many items of type D in one call, with a flag for items
 * that already exist.
 */
package ci.gouv.dgbf.extension.server.service.api.request;

import jakarta.json.bind.annotation.JsonbProperty;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public abstract class AbstractCreateByBatchRequestDto<D> extends AbstractAuditedRequestJsonDto {

	@JsonbProperty(JSON_IGNORE_EXISTINGS)
	protected Boolean ignoreExistings;
	
	/**
	 * Subclasses store the given items in their own data field, named by FIELD_DATAS and
	 * JSON_DATAS.
	 */
	public abstract void copyDatas(List<D> datas);
	
	public static final String FIELD_IGNORE_EXISTINGS = "ignoreExistings";
	public static final String FIELD_DATAS = "datas";
	
	public static final String JSON_IGNORE_EXISTINGS = "ignoreExistant";
	public static final String JSON_DATAS = "donnees";
	
}
