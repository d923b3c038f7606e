/*
 * Chart data point exchanged as JSON, with its property names taken from the constants at the end
 * of the class.
 */
package ci.gouv.dgbf.extension.server.service.api.entity;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter @Setter @NoArgsConstructor
@EqualsAndHashCode(onlyExplicitlyIncluded = true)
public class ChartDataDto {

	// Equality relies on the key only
	@EqualsAndHashCode.Include
	@JsonbProperty(value = JSON_KEY)
	String key;

	@JsonbProperty(value = JSON_VALUE)
	Long value;

	@JsonbProperty(value = JSON_VARIATION)
	Long variation;

	/**
	 * Variation stays null here and must be set separately.
	 */
	public ChartDataDto(String key, Long value) {
		this.key = key;
		this.value = value;
	}

	/**
	 * Changing these renames the JSON properties.
	 */
	public static final String JSON_KEY = "cle";
	public static final String JSON_VALUE = "valeur";
	public static final String JSON_VARIATION = "variation";
}
