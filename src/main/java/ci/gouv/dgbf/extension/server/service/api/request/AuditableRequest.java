/*
 * Declares read access to a request's audit author and audit session values.
 */
package ci.gouv.dgbf.extension.server.service.api.request;

public interface AuditableRequest {
    String getAuditWho();
    String getAuditSession();
}
