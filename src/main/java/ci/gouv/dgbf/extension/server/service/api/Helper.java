/*
 * Derives a system identifier from a class name by taking the text between system. and .server, so
 * a.system.budget.server.X gives budget.
 */
package ci.gouv.dgbf.extension.server.service.api;

import jakarta.enterprise.context.ApplicationScoped;

@ApplicationScoped
public class Helper {

	public String getSystemIdentifier(Class<?> aClass){
		var name = aClass.getName();
		Integer startIndex = name.indexOf("system.") + 7;
		Integer endIndex = name.indexOf(".server");
		return name.substring(startIndex, endIndex);
	}
}
