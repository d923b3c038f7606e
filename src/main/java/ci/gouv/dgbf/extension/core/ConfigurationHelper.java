/*
 * Reads typed values from MicroProfile Config, falling back to a default when the property is
 * absent, and optionally logs the resolved name and value at CONFIG level.
 */
package ci.gouv.dgbf.extension.core;

import jakarta.enterprise.context.ApplicationScoped;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.microprofile.config.ConfigProvider;

@ApplicationScoped
public class ConfigurationHelper {

	private static final Logger LOGGER = Logger.getLogger(ConfigurationHelper.class.getName());

	public <T> T getValue(Class<T> type, String name, T defaultValue, Boolean logged) {
		T value = ConfigProvider.getConfig().getOptionalValue(name, type).orElse(defaultValue);
		// Only an explicit true logs; null or false stays silent.
		if(Boolean.TRUE.equals(logged))
			LOGGER.log(Level.CONFIG, "Valeur de configuration obtenue. {0} -> {1}", new Object[]{name,value});
		return value;
	}

	public <T> T getValue(Class<T> type, String name, T defaultValue) {
		return getValue(type, name, defaultValue, Boolean.FALSE);
	}
}
