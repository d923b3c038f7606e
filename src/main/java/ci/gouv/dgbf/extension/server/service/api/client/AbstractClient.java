/*
 * Base for typed REST clients built with MicroProfile RestClientBuilder. The service interface
 * comes from the subclass's type argument, and every setting is read from configuration keys of
 * the form dgbf.system.<id>.server.<name>, where id is taken from the subclass's package name. The
 * proxy, builder, caller identifier, disabled flag, identifier and helpers are created lazily on
 * first use and cached in fields. The fluent setters let callers supply a proxy, builder or
 * default URI beforehand. The class also builds batch creation requests and offers an executable
 * that reads identifiable responses.
 */
package ci.gouv.dgbf.extension.server.service.api.client;

import ci.gouv.dgbf.extension.core.ClassHelper;
import ci.gouv.dgbf.extension.core.CollectionHelper;
import ci.gouv.dgbf.extension.core.ConfigurationHelper;
import ci.gouv.dgbf.extension.core.StringHelper;
import ci.gouv.dgbf.extension.server.service.api.Helper;
import ci.gouv.dgbf.extension.server.service.api.ServiceException;
import ci.gouv.dgbf.extension.server.service.api.request.AbstractCreateByBatchRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.AbstractCreateByBatchRequestElementDto;
import ci.gouv.dgbf.extension.server.service.api.response.IdentifiableResponseDto;

import jakarta.inject.Inject;
import jakarta.ws.rs.core.Response;

import java.lang.reflect.ParameterizedType;
import java.net.URI;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BiFunction;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.microprofile.rest.client.RestClientBuilder;

public abstract class AbstractClient<T> {

	private static final Logger LOGGER = Logger.getLogger(AbstractClient.class.getName());
	
	/**
	 * Cached proxy; null until service() builds it, or set directly through service(T), which
	 * skips building.
	 */
	T service;
	/**
	 * L'identifiant du service
	 */
	String serviceIdentifier;
	@Inject
	ConfigurationHelper configurationHelper;
	@Inject
	Helper helper;
	@Inject
	StringHelper stringHelper;
	@Inject
	CollectionHelper collectionHelper;
	@Inject
	ClassHelper classHelper;
	String defaultUri;
	/**
	 * Configured with timeouts only when builder() creates it; a builder passed in through
	 * builder(RestClientBuilder) is used as given.
	 */
	RestClientBuilder builder;
	/**
	 * Null means not read yet; disable() and enable() overwrite it, after which configuration is
	 * no longer consulted.
	 */
	protected Boolean disabled;
	protected String callerIdentifier;

	/**
	 * Called only from service() when no proxy is cached; a malformed URI or a failed build
	 * propagates to service(), which wraps it.
	 */
	void instantiateService() {
		// Obtention de l'uri du serveur
		String uriString = configurationHelper().getValue(String.class, getUriConfigurationPropertyName(),defaultUri());
		LOGGER.log(Level.CONFIG, "Chaine URI serveur obtenue. {0} -> {1}", new Object[]{serviceIdentifier(),uriString});
		// Construction de l'objet uri
		URI uri = URI.create(uriString);
		LOGGER.log(Level.CONFIG, "Objet URI instancié. {0} -> {1}", new Object[]{serviceIdentifier(),uri});
		// Construction du proxy
		service = builder().baseUri(uri).build(getServiceClass());
		LOGGER.log(Level.CONFIG, "Proxy serveur {0} créé.", serviceIdentifier());
	}

	protected String callerIdentifier() {
		if(callerIdentifier == null) {
			// Empty string is the default, so a missing property is still cached and the
			// configuration is read only once.
			callerIdentifier = configurationHelper().getValue(String.class, getCallerIdentifierConfigurationPropertyName(), "");
			LOGGER.log(Level.CONFIG, "Identifiant de l''appelant du serveur obtenu. {0} -> {1}", new Object[]{serviceIdentifier(),callerIdentifier});
		}
		return callerIdentifier;
	}

	protected Boolean disabled() {
		if(disabled == null) {
			disabled = configurationHelper().getValue(Boolean.class, getDisabledConfigurationPropertyName(), Boolean.FALSE);
			LOGGER.log(Level.CONFIG, "Valeur désactivation serveur obtenue. {0} -> {1}", new Object[]{serviceIdentifier(),disabled});
		}
		return disabled;
	}

	/**
	 * Any failure while building, such as a malformed URI, becomes a ServiceException naming the
	 * service and the cause; the next call retries because service stays null.
	 */
	protected T service() {
		if(service == null) {
			try {
				instantiateService();
			}catch(Exception exception) {
				throw new ServiceException(getRuntimeExceptionMessageGetService(exception.getMessage()));	
			}
			
		}
		return service;
	}

	public AbstractClient<T> service(T service) {
		this.service = service;
		return this;
	}

	public AbstractClient<T> disable() {
		disabled = Boolean.TRUE;
		LOGGER.log(Level.CONFIG, "Client désactivé. {0}", serviceIdentifier());
		return this;
	}
	
	public AbstractClient<T> enable() {
		disabled = Boolean.FALSE;
		LOGGER.log(Level.CONFIG, "Client activé. {0}", serviceIdentifier());
		return this;
	}

	protected RestClientBuilder builder() {
		if(builder == null) {
			builder = RestClientBuilder.newBuilder();
			setConnectTimeout(builder);
			setReadTimeout(builder);
		}
		return builder;
	}

	public AbstractClient<T> builder(RestClientBuilder builder) {
		this.builder = builder;
		return this;
	}

	void setConnectTimeout(RestClientBuilder builder) {
		setTimeout(getConnectTimeoutConfigurationPropertyName(),getConnectTimeoutUnitConfigurationPropertyName(), builder::connectTimeout);
	}
	
	void setReadTimeout(RestClientBuilder builder) {
		setTimeout(getReadTimeoutConfigurationPropertyName(),getReadTimeoutUnitConfigurationPropertyName(), builder::readTimeout);
	}
	
	/**
	 * Timeouts are applied only when the value property exists; the unit falls back to SECONDS, so
	 * connect.timeout=5 with no unit gives five seconds.
	 */
	void setTimeout(String timeoutName,String unitName,BiFunction<Integer, TimeUnit, RestClientBuilder> function) {
		Integer timeout = configurationHelper().getValue(Integer.class, timeoutName, null);
		if(timeout != null) {
			TimeUnit unit = configurationHelper().getValue(TimeUnit.class, unitName, TimeUnit.SECONDS);
			function.apply(timeout,unit);
			LOGGER.log(Level.CONFIG, "Timeout défini. nom propriété={0}, valeur={1}, unité={2}", new Object[]{timeoutName,timeout, unit});
		}
	}
	
	/**
	 * Computed once from the runtime class, so the concrete subclass must live under a package
	 * name containing system. and .server.
	 */
	protected String serviceIdentifier() {
		if(serviceIdentifier==null)
			serviceIdentifier = helper().getSystemIdentifier(getClass());
		return serviceIdentifier;
	}
	
	public AbstractClient<T> defaultUri(String defaultUri) {
		this.defaultUri = defaultUri;
		return this;
	}
	
	public String defaultUri() {
		if(defaultUri == null)
			defaultUri = String.format("http://mic-%s-api", serviceIdentifier());
		return defaultUri;
	}

	@SuppressWarnings("unchecked")
	protected Class<T> getServiceClass() {
		// The concrete class must extend AbstractClient directly with a concrete type argument,
		// such as AbstractClient<BudgetApi>; otherwise a ClassCastException is thrown.
		return (Class<T>) ((ParameterizedType)getClass().getGenericSuperclass()).getActualTypeArguments()[0];
	}

	protected String buildConfigurationPropertyName(String value) {
		// Example: identifier budget and value uri give dgbf.system.budget.server.uri.
		return String.format("dgbf.system.%s.server.%s", serviceIdentifier(), value); 
	}

	String getUriConfigurationPropertyName() {
		return buildConfigurationPropertyName("uri");
	}

	String getDisabledConfigurationPropertyName() {
		return buildConfigurationPropertyName("disabled");
	}

	String getCallerIdentifierConfigurationPropertyName() {
		return buildConfigurationPropertyName("caller.identifier");
	}

	String getConnectTimeoutConfigurationPropertyName() {
		return buildConfigurationPropertyName("connect.timeout");
	}

	String getConnectTimeoutUnitConfigurationPropertyName() {
		return buildConfigurationPropertyName("connect.timeout-unit");
	}

	String getReadTimeoutConfigurationPropertyName() {
		return buildConfigurationPropertyName("read.timeout");
	}
	
	String getReadTimeoutUnitConfigurationPropertyName() {
		return buildConfigurationPropertyName("read.timeout-unit");
	}
	
	protected String getConfigurationPropertyValue(String key) {
		// Reads a string property under this service's prefix, with null passed as the default.
		return configurationHelper().getValue(String.class,buildConfigurationPropertyName(key),null,Boolean.TRUE);
	}
	
	String getRuntimeExceptionMessageGetService(String cause) {
		return String.format("Impossible d'obtenir le service de %s. %s", serviceIdentifier(),cause);
	}
	
	protected <R extends AbstractCreateByBatchRequestDto<E>,E extends AbstractCreateByBatchRequestElementDto<D>,D> R instantiateCreateByBatchRequestDto(Class<R> requestClass,Class<E> elementClass,List<D> datas,String auditWho,String auditSession) {
		// Request and element classes need no-argument constructors; elements get references 1, 2,
		// 3 in list order, and a null list is passed to copyDatas as null.
		R request = classHelper().instantiate(requestClass, new Class[0], new Object[0]);
		AtomicInteger atomicInteger = new AtomicInteger(0);
		request.copyDatas(datas == null ? null : datas.stream().map(data -> {
			E element = classHelper().instantiate(elementClass, new Class[0], new Object[0]);
			element.copyData(data);
			element.setReference(String.valueOf(atomicInteger.incrementAndGet()));
			return element;
		}).toList());
		request.setAuditWho(auditWho);
		request.setAuditSession(auditSession);
		return request;
	}
	
	/**
	 * Each helper getter falls back to a plain instance when injection has not filled the field,
	 * as for clients created outside CDI.
	 */
	protected ConfigurationHelper configurationHelper() {
		if(configurationHelper==null)
			configurationHelper = new ConfigurationHelper();
		return configurationHelper;
	}
	
	protected Helper helper() {
		if(helper==null)
			helper = new Helper();
		return helper;
	}
	
	protected StringHelper stringHelper() {
		if(stringHelper==null)
			stringHelper = new StringHelper();
		return stringHelper;
	}
	
	protected CollectionHelper collectionHelper() {
		if(collectionHelper==null)
			collectionHelper = new CollectionHelper();
		return collectionHelper;
	}
	
	protected ClassHelper classHelper() {
		if(classHelper==null)
			classHelper = new ClassHelper();
		return classHelper;
	}
	
	/**
	 * Expects status 200 and reads the body as an IdentifiableResponseDto.
	 */
	protected class IdentifiableService extends AbstractExecutableReturningResponse<IdentifiableResponseDto> {

		public IdentifiableService(String identifier) {
			super(identifier);
		}

		@Override
		protected IdentifiableResponseDto processWhenExpectedResponseStatus(Response response) {
			return response.readEntity(IdentifiableResponseDto.class);
		}
		
	}
	
}
