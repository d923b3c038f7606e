package ci.gouv.dgbf.extension.server.service.api.request;

import jakarta.json.bind.annotation.JsonbProperty;
import jakarta.validation.constraints.NotNull;
import jakarta.ws.rs.FormParam;
import jakarta.ws.rs.core.MediaType;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import org.jboss.resteasy.annotations.providers.multipart.PartType;

/**
 * Same audit fields as the JSON variant. Each is also read from a text/plain form part named by
 * its JSON key, so form parts and JSON keys must stay aligned.
 */
@Getter @Setter
@Accessors(chain = true)
public abstract class AbstractAuditedRequestMultipartDto extends AbstractRequestDto implements AuditableRequest {

	/*
	 * Any multipart request must have identification of the actor, hold audited actions.
	 */
	@NotNull
	@JsonbProperty(value = JSON_AUDIT_WHO)
	@FormParam(JSON_AUDIT_WHO)
	@PartType(MediaType.TEXT_PLAIN)
	private String auditWho;
	
	/*
	 * Any multipart request may or may not have identification of a session actor, hold audited actions.
	 */
	@JsonbProperty(value = JSON_AUDIT_SESSION)
	@FormParam(JSON_AUDIT_SESSION)
	@PartType(MediaType.TEXT_PLAIN)
	private String auditSession;
	
	public static final String FIELD_AUDIT_SESSION = "auditSession";
	
	public static final String JSON_AUDIT_SESSION = "auditSession";
	
}
