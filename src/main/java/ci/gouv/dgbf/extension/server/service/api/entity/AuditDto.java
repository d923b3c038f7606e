/*
 * Carries one audit record: the functionality, the actor, the action and the date as text, and the
 * session. Chained setters let a record be filled in one expression, and the JSON keys come from
 * the JSON_ constants, not from the field names.
 */
package ci.gouv.dgbf.extension.server.service.api.entity;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

@Getter @Setter @Accessors(chain = true)
public class AuditDto {

	@JsonbProperty(value = JSON_IDENTIFIER)
	private String identifier;
	
	@JsonbProperty(value = JSON_FUNCTIONALITY)
	private String functionality;
	
	@JsonbProperty(value = JSON_WHO)
	private String who;
	
	@JsonbProperty(value = JSON_WHAT_AS_STRING)
	private String whatAsString;
	
	@JsonbProperty(value = JSON_WHEN_AS_STRING)
	private String whenAsString;
	
	@JsonbProperty(value = JSON_SESSION)
	private String session;
	
	/**
	 * The FIELD_ constants repeat the Java field names as strings.
	 */
	public static final String FIELD_IDENTIFIER = "identifier";
	public static final String FIELD_FUNCTIONALITY = "functionality";
	public static final String FIELD_WHO = "who";
	public static final String FIELD_WHAT_AS_STRING = "whatAsString";
	public static final String FIELD_WHEN_AS_STRING = "whenAsString";
	public static final String FIELD_SESSION = "session";
	
	/**
	 * The JSON_ constants are the keys in serialized JSON, so changing one changes the format that
	 * clients see.
	 */
	public static final String JSON_IDENTIFIER = "identifiant";
	public static final String JSON_FUNCTIONALITY = "fonctionnalite";
	public static final String JSON_WHO = "acteur";
	public static final String JSON_WHAT_AS_STRING = "action";
	public static final String JSON_WHEN_AS_STRING = "date";
	public static final String JSON_SESSION = "session";
	
}
