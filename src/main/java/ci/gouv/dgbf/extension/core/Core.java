/*
 * Static null-tolerant collection utilities; the class cannot be instantiated.
 */
package ci.gouv.dgbf.extension.core;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public class Core {

	private Core() {}

	public static <T> Set<T> getLinkedHashSet(Collection<T> collection) {
		// Null stays null; duplicates drop and first order is kept, so [b,a,b] gives [b,a].
		return collection == null ? null : new LinkedHashSet<>(collection);
	}

	public static boolean isCollectionEmpty(Collection<?> collection) {
		return collection == null || collection.isEmpty();
	}
}
