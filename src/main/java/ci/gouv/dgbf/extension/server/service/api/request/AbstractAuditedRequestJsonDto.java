package ci.gouv.dgbf.extension.server.service.api.request;

import jakarta.json.bind.annotation.JsonbProperty;
import jakarta.validation.constraints.NotNull;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * Chained setters return this. The actor's field and JSON names come from AbstractRequestDto.
 */
@Getter @Setter
@Accessors(chain = true)
public abstract class AbstractAuditedRequestJsonDto extends AbstractRequestDto implements AuditableRequest {

	/*
	 * Any request of type JSON must have identification of the actor, hold audited actions.
	 */
	@NotNull
	@JsonbProperty(value = JSON_AUDIT_WHO)
	private String auditWho;
	
	/*
	 * Any request of type JSON may or may not have identification of a session actor, hold audited actions.
	 */
	@JsonbProperty(value = JSON_AUDIT_SESSION)
	private String auditSession;
	
	public static final String FIELD_AUDIT_SESSION = "auditSession";
	
	/**
	 * The session keeps the same name in JSON, while the actor is sent as "auditActeur".
	 */
	public static final String JSON_AUDIT_SESSION = "auditSession";
	
}
