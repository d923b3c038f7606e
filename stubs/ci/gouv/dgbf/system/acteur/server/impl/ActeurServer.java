// Stand-in for a DGBF system (acteur), not part of the library: its server, over an in-memory list,
// served by RESTEasy's Undertow on 127.0.0.1.
package ci.gouv.dgbf.system.acteur.server.impl;

import ci.gouv.dgbf.extension.server.service.api.ApplicationManagementService;
import ci.gouv.dgbf.extension.server.service.api.request.AbstractRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.CountDynamicallyRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.DeleteOneRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.FieldDto;
import ci.gouv.dgbf.extension.server.service.api.request.FilterDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetManyDynamicallyRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.PageDto;
import ci.gouv.dgbf.extension.server.service.api.request.ProjectionDto;
import ci.gouv.dgbf.extension.server.service.api.request.UpdateOneDynamicallyRequestDto;
import ci.gouv.dgbf.extension.server.service.api.response.IdentifiableResponseDto;
import ci.gouv.dgbf.system.acteur.server.api.ActeurDto;
import ci.gouv.dgbf.system.acteur.server.api.ActeurService;
import ci.gouv.dgbf.system.acteur.server.api.GetManyActeursResponseDto;

import jakarta.ws.rs.core.Application;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Stream;

import org.jboss.resteasy.plugins.server.undertow.UndertowJaxrsServer;

public class ActeurServer implements ActeurService {

	final List<ActeurDto> initialActeurs;
	final List<ActeurDto> acteurs = new ArrayList<>();
	UndertowJaxrsServer server;

	public ActeurServer(List<ActeurDto> acteurs) {
		initialActeurs = List.copyOf(acteurs);
		initialise();
	}

	public void start(int port) {
		server = new UndertowJaxrsServer().setHostname("127.0.0.1").setPort(port).start();
		server.deploy(new Application() {
			@Override
			public Set<Object> getSingletons() {
				return Set.of(ActeurServer.this, new ApplicationManagement());
			}
		});
	}

	public void stop() {
		server.stop();
	}

	synchronized void initialise() {
		acteurs.clear();
		initialActeurs.forEach(acteur -> acteurs.add(project(acteur, null)));
	}

	@Override
	public synchronized Response getManyDynamically(GetManyDynamicallyRequestDto request) {
		if(request == null || request.getAuditWho() == null)
			return badRequest();
		List<ActeurDto> matching = match(request.getFilter());
		Stream<ActeurDto> stream = matching.stream();
		PageDto page = request.getPage();
		if(page != null && page.getSize() != null)
			stream = stream.skip((long) Objects.requireNonNullElse(page.getIndex(), 0) * page.getSize()).limit(page.getSize());
		GetManyActeursResponseDto response = new GetManyActeursResponseDto();
		response.setDatas(stream.map(acteur -> project(acteur, request.getProjection())).toList());
		response.setTotal((long) matching.size());
		response.setCountFromDatas();
		return Response.ok(response).build();
	}

	@Override
	public synchronized Response countDynamically(CountDynamicallyRequestDto request) {
		if(request == null || request.getAuditWho() == null)
			return badRequest();
		return Response.ok((long) match(request.getFilter()).size()).build();
	}

	@Override
	public synchronized Response deleteOne(DeleteOneRequestDto request) {
		if(request == null || request.getAuditWho() == null)
			return badRequest();
		ActeurDto acteur = find(request.getIdentifier());
		if(acteur == null)
			return notFound(request.getIdentifier());
		acteurs.remove(acteur);
		return identifiable(acteur);
	}

	@Override
	public synchronized Response updateOneDynamically(UpdateOneDynamicallyRequestDto request) {
		if(request == null || request.getAuditWho() == null)
			return badRequest();
		String identifier = request.getInstance() == null ? null : request.getInstance().getIdentifier();
		ActeurDto acteur = find(identifier);
		if(acteur == null)
			return notFound(identifier);
		for(FieldDto field : request.getInstance().getFields()) {
			if(ActeurDto.FIELD_CODE.equals(field.getName()))
				acteur.setCode(field.getValueAsString());
			else if(ActeurDto.FIELD_NAME.equals(field.getName()))
				acteur.setName(field.getValueAsString());
		}
		return identifiable(acteur);
	}

	public class ApplicationManagement implements ApplicationManagementService {

		@Override
		public Response initialiseDatabase(InitialiseDatabaseRequestDto request) {
			if(request == null || request.getAuditWho() == null)
				return badRequest();
			initialise();
			InitialiseDatabaseResponseDto response = new InitialiseDatabaseResponseDto();
			response.setMessage(String.format("Base de données initialisée avec %s acteur(s)", acteurs.size()));
			return Response.ok(response).build();
		}
	}

	List<ActeurDto> match(FilterDto filter) {
		return acteurs.stream().filter(acteur -> matches(filter, ActeurDto.FIELD_CODE, acteur.getCode())
				&& matches(filter, ActeurDto.FIELD_NAME, acteur.getName())).toList();
	}

	static boolean matches(FilterDto filter, String name, String value) {
		FieldDto field = filter == null ? null : filter.getFieldByName(name);
		return field == null || Objects.equals(field.getValueAsString(), value);
	}

	static ActeurDto project(ActeurDto acteur, ProjectionDto projection) {
		ActeurDto dto = new ActeurDto();
		dto.setIdentifier(acteur.getIdentifier());
		if(ProjectionDto.isEmpty(projection) || projection.hasName(ActeurDto.FIELD_CODE))
			dto.setCode(acteur.getCode());
		if(ProjectionDto.isEmpty(projection) || projection.hasName(ActeurDto.FIELD_NAME))
			dto.setName(acteur.getName());
		return dto;
	}

	ActeurDto find(String identifier) {
		return acteurs.stream().filter(acteur -> acteur.getIdentifier().equals(identifier)).findFirst().orElse(null);
	}

	static Response identifiable(ActeurDto acteur) {
		IdentifiableResponseDto response = new IdentifiableResponseDto();
		response.setIdentifier(acteur.getIdentifier());
		return Response.ok(response).build();
	}

	static Response badRequest() {
		return text(Response.Status.BAD_REQUEST, String.format("L'acteur d'audit (%s) est obligatoire", AbstractRequestDto.JSON_AUDIT_WHO));
	}

	static Response notFound(String identifier) {
		return text(Response.Status.NOT_FOUND, String.format("L'acteur d'identifiant %s n'existe pas", identifier));
	}

	static Response text(Response.Status status, String message) {
		return Response.status(status).entity(message).type(MediaType.TEXT_PLAIN).build();
	}
}
