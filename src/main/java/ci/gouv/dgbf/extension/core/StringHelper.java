/*
 * Application-scoped CDI bean; its body declares no fields or methods.
 */
package ci.gouv.dgbf.extension.core;

import jakarta.enterprise.context.ApplicationScoped;

@ApplicationScoped
public class StringHelper {

}
