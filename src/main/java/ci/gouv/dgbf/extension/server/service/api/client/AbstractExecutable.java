/*
 * Base for a named call whose execute turns a supplier's T1 into a T2; exceptionThrowable defaults
 * to true, and chained setters return this.
 */
package ci.gouv.dgbf.extension.server.service.api.client;

import java.util.function.Supplier;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

@Getter @Setter @Accessors(chain=true)
public abstract class AbstractExecutable<T1,T2> {

	protected String identifier;
	protected Boolean exceptionThrowable = Boolean.TRUE;

	protected AbstractExecutable(String identifier) {
		super();
		this.identifier = identifier;
	}

	public abstract T2 execute(Supplier<T1> supplier);
	
}
