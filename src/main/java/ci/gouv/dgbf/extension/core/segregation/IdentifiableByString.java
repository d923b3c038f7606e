/*
 * Narrows Identifiable to string identifiers without adding members.
 */
package ci.gouv.dgbf.extension.core.segregation;

public interface IdentifiableByString extends Identifiable<String> {

}
