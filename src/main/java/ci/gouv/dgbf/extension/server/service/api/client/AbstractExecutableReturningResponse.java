/*
 * Runs a supplier that yields a JAX-RS Response and maps the outcome to a T. A
 * WebApplicationException is unwrapped to its response, so it takes the same status path as a
 * normal result. Any other exception is rethrown as a RuntimeException or, with exceptionThrowable
 * off, logged and turned into null. The expected status goes to the subclass's
 * processWhenExpectedResponseStatus, the null status returns null, and any other status raises a
 * ClientRuntimeException whose message is the response body.
 */
package ci.gouv.dgbf.extension.server.service.api.client;

import ci.gouv.dgbf.extension.server.service.api.ClientRuntimeException;

import jakarta.ws.rs.WebApplicationException;
import jakarta.ws.rs.core.Response;

import java.util.function.Supplier;
import java.util.logging.Level;
import java.util.logging.Logger;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

@Getter @Setter @Accessors(chain=true)
public abstract class AbstractExecutableReturningResponse<T> extends AbstractExecutable<Response, T>{
	
	private static final Logger LOGGER = Logger.getLogger(AbstractExecutableReturningResponse.class.getName());

	protected int expectedResponseStatusCode;
	/**
	 * Stays 0 unless set, so no real HTTP status matches it and every unexpected status throws.
	 */
	protected int nullResponseStatusCode;

	protected AbstractExecutableReturningResponse(String identifier,int expectedResponseStatusCode) {
		super(identifier);
		this.expectedResponseStatusCode = expectedResponseStatusCode;
	}

	/**
	 * Defaults the expected status to 200.
	 */
	protected AbstractExecutableReturningResponse(String identifier) {
		this(identifier,Response.Status.OK.getStatusCode());
	}

	@Override
	public T execute(Supplier<Response> supplier) {
		LOGGER.log(Level.FINEST, "Exécution service. {0}", identifier);
		Response response;
		try {
			response = supplier.get();
			LOGGER.log(Level.FINEST, "Service exécutée. {0}", identifier);
		} catch (Exception exception) {
			// Even with exceptionThrowable off, the status of a WebApplicationException is still
			// checked below, so the call may still throw.
			if(exception instanceof WebApplicationException webApplicationException) {
				// Une exception s'est produite
				// c'est une erreur applicative
				// l'objet contient la réponse correspondant
				response = webApplicationException.getResponse();
				LOGGER.log(Level.FINEST, "Erreur applicative. service = {0}, statut = {1}, exception = {2}", new Object[]{identifier,response.getStatus(),exception.toString()});
			}else {
				if(Boolean.TRUE.equals(exceptionThrowable))
					throw buildRuntimeException(exception);
				LOGGER.log(Level.WARNING, "Exception non propageable. service = {0}, exception = {1}", new Object[]{identifier,exception.toString()});
				return null;
			}
		}
		
		// Example: with the default 200, a 404 goes to the unexpected path and throws unless
		// nullResponseStatusCode was set to 404.
		if(response.getStatus() == getExpectedResponseStatusCode()) {
			// Le status correspond au statut attendu
			return processWhenExpectedResponseStatus(response);
		}
			
		return processWhenUnexpectedResponseStatus(response);
	}
	
	protected RuntimeException buildRuntimeException(Exception exception) {
		return new RuntimeException(getRuntimeExceptionMessage(exception)); 
	}
	
	protected RuntimeException buildRuntimeException(Response response) {
		return new ClientRuntimeException(getRuntimeExceptionMessage(response),response.getStatus()); 
	}
	
	protected String getRuntimeExceptionMessage(Exception exception) {
		return exception.getMessage(); 
	}
	
	protected String getRuntimeExceptionMessage(Response response) {
		// The whole body is read as text to form the exception message.
		return response.readEntity(String.class); 
	}
	
	protected abstract T processWhenExpectedResponseStatus(Response response);
	
	protected T processWhenUnexpectedResponseStatus(Response response){
		if(response.getStatus() == getNullResponseStatusCode()) {
			// Le status correspond à celui attendu lorsque l'objet est null
			response.close();
			return null;
		}
		// Une erreur statuée s'est produite
		// Par exemple une erreur métier
		throw buildRuntimeException(response);
	}

}
