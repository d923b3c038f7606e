/*
 * Contract for objects exposing an identifier of a chosen type.
 */
package ci.gouv.dgbf.extension.core.segregation;

public interface Identifiable<T> {

	T getIdentifier();
}
