/*
 * Generic executor that reads the response body as T once the response carries the expected
 * status. The target type is kept either as a Class or as a GenericType; a GenericType is needed
 * for parameterized types such as List<String>, whose element type a Class cannot carry. The
 * public constructors default the expected status to 200 OK, and only the Class form can be given
 * another status.
 */
package ci.gouv.dgbf.extension.server.service.api.client.executor;

import ci.gouv.dgbf.extension.server.service.api.ServiceException;
import ci.gouv.dgbf.extension.server.service.api.client.AbstractExecutableReturningResponse;

import jakarta.ws.rs.core.GenericType;
import jakarta.ws.rs.core.Response;

import java.util.logging.Level;
import java.util.logging.Logger;

public class Executor<T> extends AbstractExecutableReturningResponse<T> {

	private static final Logger LOGGER = Logger.getLogger(Executor.class.getName());
	/**
	 * Typed as Object so it can hold either a Class or a GenericType;
	 * processWhenExpectedResponseStatus tells the two apart with instanceof.
	 */
	Object responseEntityClass;
	
	public Executor(Class<T> responseEntityClass,String identifier,int expectedResponseStatusCode) {
		super(identifier,expectedResponseStatusCode);
		this.responseEntityClass = responseEntityClass;
	}
	
	/**
	 * Being private, a GenericType executor can only be built through the two-argument
	 * constructor, which fixes the expected status at 200.
	 */
	private  Executor(GenericType<T> responseEntityClass,String identifier,int expectedResponseStatusCode) {
		super(identifier,expectedResponseStatusCode);
		this.responseEntityClass = responseEntityClass;
	}
	
	public Executor(Class<T> responseEntityClass,String identifier) {
		this(responseEntityClass,identifier,Response.Status.OK.getStatusCode());
	}
	
	public Executor(GenericType<T> responseEntityClass,String identifier) {
		this(responseEntityClass,identifier,Response.Status.OK.getStatusCode());
	}
	
	@Override
	protected T processWhenExpectedResponseStatus(Response response) {
		if(responseEntityClass == null)
			throw new ServiceException("La classe de l'entité de la réponse doit être spécifiée.");
		T entity = null;
		// The GenericType case is tested first. readEntity may still return null, and that null is
		// logged at FINEST and returned to the caller.
		if(responseEntityClass instanceof GenericType<?>)
			entity = response.readEntity((GenericType<T>)responseEntityClass);
		else if(responseEntityClass instanceof Class<?>)
			entity = response.readEntity((Class<T>)responseEntityClass);
		else
			throw new ServiceException(String.format("La classe <<%s>> de l'entité de la réponse n'est pas prise en charge.",responseEntityClass));
		
		LOGGER.log(Level.FINEST, "Entité lue. est nulle = {0}",entity == null);
		return entity;
	}

	
}
