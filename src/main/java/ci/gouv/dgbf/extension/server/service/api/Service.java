/*
 * Marker interface for services; it declares no members.
 */
package ci.gouv.dgbf.extension.server.service.api;

public interface Service {

}
