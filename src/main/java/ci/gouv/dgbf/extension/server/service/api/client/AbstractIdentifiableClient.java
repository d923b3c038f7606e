/*
 * Wraps the identifiable service's delete, get-many and count calls in executors that check the
 * response status and read the body into the expected type. Each operation has two overloads: one
 * takes a ready request DTO, the other builds that DTO from loose arguments and the audit
 * who/session values, then delegates. The identifier fields name each operation for its executor.
 * Subclasses supply the service through the inherited service() and the get-many response class
 * through the protected field.
 */
package ci.gouv.dgbf.extension.server.service.api.client;

import ci.gouv.dgbf.extension.server.service.api.IdentifiableService;
import ci.gouv.dgbf.extension.server.service.api.client.executor.GetLongExecutor;
import ci.gouv.dgbf.extension.server.service.api.client.executor.GetOneExecutor;
import ci.gouv.dgbf.extension.server.service.api.entity.AbstractIdentifiableDto;
import ci.gouv.dgbf.extension.server.service.api.request.CountDynamicallyRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.DeleteOneRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.FilterDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetManyDynamicallyRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.PageDto;
import ci.gouv.dgbf.extension.server.service.api.request.ProjectionDto;
import ci.gouv.dgbf.extension.server.service.api.response.AbstractGetManyDynamicallyResponseDto;
import ci.gouv.dgbf.extension.server.service.api.response.IdentifiableResponseDto;

/**
 * A REST client in charge of fetching data of an identifiable object.
 * 
 * @param <T> business service class.
 * @param <I> identifiable type.
 * @param <P> response result type.
 */
public abstract class AbstractIdentifiableClient<T extends IdentifiableService, I extends AbstractIdentifiableDto, P extends AbstractGetManyDynamicallyResponseDto<I>> extends AbstractClient<T> {

	/**
	 * Class the get-many response body is read into. If it is still null when the expected status
	 * arrives, Executor throws a ServiceException instead of reading the body.
	 */
	protected Class<P> getManyDynamicallyResponseDtoClass;
	protected String getManyDynamicallyIdentifier = "OBTENTION_PLUSIEURS_DYNAMIQUEMENT";
	/**
	 * Identifier handed to the count executor. Unlike the delete and get-many identifiers, it has
	 * no default value here.
	 */
	protected String countDynamicallyIdentifier;
	protected String deleteIdentifier = "SUPPRESSION";

	public IdentifiableResponseDto delete(DeleteOneRequestDto request) {
		// The service call is passed as a lambda for the executor to invoke. GetOneExecutor also
		// registers 404 Not Found as its null-response status code.
		return new GetOneExecutor<>(IdentifiableResponseDto.class, deleteIdentifier).execute(()-> service().deleteOne(request));
	}
	
	/**
	 * Builds a DeleteOneRequestDto from the arguments and delegates to the request overload, so
	 * both paths share one executor setup.
	 */
	public IdentifiableResponseDto delete(String identifier,String auditWho,String auditSession) {
		DeleteOneRequestDto request = new DeleteOneRequestDto();
		request.setIdentifier(identifier);
		request.setAuditWho(auditWho);
		request.setAuditSession(auditSession);
		return delete(request);
	}
	
	public P getManyDynamically(GetManyDynamicallyRequestDto request) {
		return new GetOneExecutor<>(getManyDynamicallyResponseDtoClass, getManyDynamicallyIdentifier).execute(()-> service().getManyDynamically(request));
	}
	
	/**
	 * Copies each argument into a new request as given, nulls included, before delegating to the
	 * request overload.
	 */
	public P getManyDynamically(ProjectionDto projection,FilterDto filter,PageDto page,String auditWho,String auditSession) {
		GetManyDynamicallyRequestDto request = new GetManyDynamicallyRequestDto();
		request.setProjection(projection);
		request.setFilter(filter);
		request.setPage(page);
		request.setAuditWho(auditWho);
		request.setAuditSession(auditSession);
		return getManyDynamically(request);
	}
	
	public Long countDynamically(CountDynamicallyRequestDto request) {
		// GetLongExecutor reads the body as a Long, with 200 OK expected and 404 registered as the
		// null-response status.
		return new GetLongExecutor(countDynamicallyIdentifier).execute(()-> service().countDynamically(request));
	}
	
	public Long countDynamically(FilterDto filter,String auditWho,String auditSession) {
		CountDynamicallyRequestDto request = new CountDynamicallyRequestDto();
		request.setFilter(filter);
		request.setAuditWho(auditWho);
		request.setAuditSession(auditSession);
		return countDynamically(request);
	}

}
