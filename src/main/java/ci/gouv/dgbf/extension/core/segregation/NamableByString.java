/*
 * Contract for objects that expose a string name through getName.
 */
package ci.gouv.dgbf.extension.core.segregation;

public interface NamableByString {

	String getName();
}
