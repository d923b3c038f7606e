/*
 * Contract for objects that expose a string code through getCode.
 */
package ci.gouv.dgbf.extension.core.segregation;

public interface CodableByString {

	String getCode();
}
