/*
 * Contract for objects that expose a string message through getMessage.
 */
package ci.gouv.dgbf.extension.core.segregation;

public interface MessagableByString {

	String getMessage();
}
