/*
 * Root of the request classes, holding the audit actor's field name and JSON key.
 */
package ci.gouv.dgbf.extension.server.service.api.request;

public abstract class AbstractRequestDto {
	
	public static final String FIELD_AUDIT_WHO = "auditWho";
	
	public static final String JSON_AUDIT_WHO = "auditActeur";

	protected AbstractRequestDto() {}
		
}
