/*
 * Creates instances by reflection through the declared constructor matching the given parameter
 * types.
 */
package ci.gouv.dgbf.extension.core;

import jakarta.enterprise.context.ApplicationScoped;

@ApplicationScoped
public class ClassHelper {

	public <T> T instantiate(Class<T> type, Class<?>[] parameterTypes, Object[] arguments) {
		try {
			return type.getDeclaredConstructor(parameterTypes).newInstance(arguments);
		} catch (ReflectiveOperationException exception) {
			// Reflective failures are rethrown unchecked, keeping the cause.
			throw new RuntimeException(String.format("Impossible d'instancier la classe %s. %s", type, exception), exception);
		}
	}
}
