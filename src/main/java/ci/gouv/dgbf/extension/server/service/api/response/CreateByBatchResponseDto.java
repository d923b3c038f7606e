/*
 * Collects the outcome of creating many records in one batch, sorting each input reference into
 * one of three groups: already existing, created, or failed. Each add method appends an entry and
 * then resets that group's count to its list size. The get and is methods look entries up by
 * reference, and formatLogMessage summarizes the three counts. Counts are written before the
 * lists, and all JSON keys are French.
 */
package ci.gouv.dgbf.extension.server.service.api.response;

import jakarta.json.bind.annotation.JsonbProperty;
import jakarta.json.bind.annotation.JsonbPropertyOrder;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

@Getter @Setter @Accessors(chain = true)
@JsonbPropertyOrder({ 
	 CreateByBatchResponseDto.FIELD_TOTAL_COUNT
	,CreateByBatchResponseDto.FIELD_EXISTINGS_COUNT
	,CreateByBatchResponseDto.FIELD_SUCCESSES_COUNT
	,CreateByBatchResponseDto.FIELD_FAILURES_COUNT
	,CreateByBatchResponseDto.FIELD_FAILURES
	,CreateByBatchResponseDto.FIELD_EXISTINGS
	,CreateByBatchResponseDto.FIELD_SUCCESSES
})
public class CreateByBatchResponseDto extends AbstractResponseDto {

	// Total number of submitted items. No add method touches it, so the caller sets it through the
	// setter.
	@JsonbProperty(JSON_TOTAL_COUNT)
	private int totalCount;
	
	@JsonbProperty(JSON_EXISTINGS_COUNT)
	private int existingsCount;
	
	@JsonbProperty(JSON_SUCCESSES_COUNT)
	private int successesCount;
	
	@JsonbProperty(JSON_FAILURES_COUNT)
	private int failuresCount;
	
	// The lists start empty, so the adders and lookups work on a new instance without null checks.
	// Replacing a list through its setter leaves its count unchanged until the next add to that
	// group.
	@JsonbProperty(JSON_EXISTINGS)
	private List<CreateByBatchResponseExistingDto> existings = new ArrayList<>();
	
	@JsonbProperty(JSON_SUCCESSES)
	private List<CreateByBatchResponseSuccessDto> successes = new ArrayList<>();
	
	@JsonbProperty(JSON_FAILURES)
	private List<CreateByBatchResponseFailureDto> failures = new ArrayList<>();
	
	public CreateByBatchResponseDto addExisting(String reference,String identifier) {
		CreateByBatchResponseExistingDto dto = new CreateByBatchResponseExistingDto();
		dto.setReference(reference);
		dto.setIdentifier(identifier);
		existings.add(dto);
		// The count is taken from the list size rather than incremented. For example, if the
		// setter installed a list of two entries, this add makes the count 3.
		existingsCount = existings.size();
		return this;
	}
	
	public CreateByBatchResponseDto addSuccess(String reference,String identifier) {
		CreateByBatchResponseSuccessDto dto = new CreateByBatchResponseSuccessDto();
		dto.setReference(reference);
		dto.setIdentifier(identifier);
		successes.add(dto);
		successesCount = successes.size();
		return this;
	}
	
	public CreateByBatchResponseDto addFailure(String reference,String message) {
		CreateByBatchResponseFailureDto dto = new CreateByBatchResponseFailureDto();
		dto.setReference(reference);
		dto.setMessage(message);
		failures.add(dto);
		failuresCount = failures.size();
		return this;
	}
	
	public CreateByBatchResponseExistingDto getExisting(String reference) {
		// Returns the first entry whose reference equals the argument, or null when none does.
		// equals is called on each stored entry's reference, so every entry must have a non-null
		// reference.
		Optional<CreateByBatchResponseExistingDto> optional = existings.stream().filter(x -> x.getReference().equals(reference)).findFirst();
		if(optional.isEmpty())
			return null;
		return optional.get();
	}
	
	public CreateByBatchResponseSuccessDto getSuccess(String reference) {
		Optional<CreateByBatchResponseSuccessDto> optional = successes.stream().filter(x -> x.getReference().equals(reference)).findFirst();
		if(optional.isEmpty())
			return null;
		return optional.get();
	}
	
	public CreateByBatchResponseFailureDto getFailure(String reference) {
		Optional<CreateByBatchResponseFailureDto> optional = failures.stream().filter(x -> x.getReference().equals(reference)).findFirst();
		if(optional.isEmpty())
			return null;
		return optional.get();
	}
	
	public boolean isExisting(String reference) {
		// Builds the filtered list only to test whether it is empty. The result is true when at
		// least one entry has the reference, and the same non-null reference rule as the lookups
		// applies.
		return !existings.stream().filter(x -> x.getReference().equals(reference)).toList().isEmpty();
	}
	
	public boolean isSuccess(String reference) {
		return !successes.stream().filter(x -> x.getReference().equals(reference)).toList().isEmpty();
	}
	
	public boolean isFailure(String reference) {
		return !failures.stream().filter(x -> x.getReference().equals(reference)).toList().isEmpty();
	}
	
	public String formatLogMessage(String prefix) {
		// For example, prefix "Items" with 1 existing, 4 successes and 0 failures gives "Items
		// créé(e)(s). #Existant = 1, #Succès = 4, #Echec = 0". totalCount is not included.
		return String.format("%s créé(e)(s). #Existant = %s, #Succès = %s, #Echec = %s", prefix, existingsCount,successesCount,failuresCount);
	}
	
	public CreateByBatchResponseDto() {
		existings = new ArrayList<>();
	}
	
	public static final String FIELD_TOTAL_COUNT = "totalCount";
	public static final String FIELD_EXISTINGS_COUNT = "existingsCount";
	public static final String FIELD_SUCCESSES_COUNT = "successesCount";
	public static final String FIELD_FAILURES_COUNT = "failuresCount";
	public static final String FIELD_EXISTINGS = "existings";
	public static final String FIELD_SUCCESSES = "successes";
	public static final String FIELD_FAILURES = "failures";
	
	public static final String JSON_TOTAL_COUNT = "total";
	public static final String JSON_EXISTINGS_COUNT = "nombreExistant";
	public static final String JSON_SUCCESSES_COUNT = "nombreSucces";
	public static final String JSON_FAILURES_COUNT = "nombreEchec";
	public static final String JSON_EXISTINGS = "existant";
	public static final String JSON_SUCCESSES = "succes";
	public static final String JSON_FAILURES = "echec";
}
