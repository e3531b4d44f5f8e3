/*
 * Stand-in for DocuSign's REST API (version 2), the signature service of the e-sign envelopes of
 * 025_pension (BaseDocuSignService, through docusign-esign-java), another company's service. Served
 * by PartnerServer under /docusign/restapi. It holds only what the requests give it: each envelope
 * is a folder of partners.folder/docusign/<account>/<envelope id>, with the definition as sent
 * (envelope.json) and its documents as files.
 */
package com.teldelor.pension.service.partner;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.UUID;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.node.ObjectNode;

/**
 * Paths below {@code /docusign/restapi/v2}:
 * <ul>
 * <li>{@code GET /login_information}: the sender's account, named after the user of the
 * {@code X-DocuSign-Authentication} header (no user: DocuSign's sign-in error). The password and
 * integrator key are not checked: the stand-in holds no accounts;</li>
 * <li>{@code POST /accounts/<account>/envelopes}: a new envelope of the definition's documents
 * and status (none given: {@code created}); a definition without documents is refused;</li>
 * <li>{@code GET /accounts/<account>/envelopes/<id>}: its id, status and time of its last change;</li>
 * <li>{@code PUT /accounts/<account>/envelopes/<id>}: the envelope's new status (a void with its
 * reason).</li>
 * </ul>
 * Errors come as DocuSign's error body, {@code {"errorCode":...,"message":...}}.
 */
public class SignatureService extends HttpServlet {

	private static final long serialVersionUID = 1L;

	private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");

	private final File folder;

	SignatureService(File folder) {
		this.folder = new File(folder, "docusign");
	}

	protected void service(HttpServletRequest request, HttpServletResponse response) throws IOException {
		String path = request.getPathInfo() == null ? "" : request.getPathInfo();
		ObjectMapper mapper = new ObjectMapper();
		if (!path.startsWith("/restapi/v2/")) {
			error(response, 404, "INVALID_REQUEST_RESOURCE", "The URL provided does not resolve to a resource.");
			return;
		}
		String[] parts = path.substring("/restapi/v2/".length()).split("/");
		String user = user(request);
		if (user == null) {
			error(response, 401, "USER_AUTHENTICATION_FAILED", "One or both of Username and Password are invalid.");
			return;
		}
		String account = UUID.nameUUIDFromBytes(user.getBytes(StandardCharsets.UTF_8)).toString();
		String method = request.getMethod();
		if (parts.length == 1 && parts[0].equals("login_information") && method.equals("GET")) {
			ObjectNode answer = mapper.createObjectNode();
			ObjectNode login = answer.putArray("loginAccounts").addObject();
			login.put("name", user);
			login.put("accountId", account);
			login.put("accountIdGuid", account);
			login.put("baseUrl", request.getRequestURL().toString().replace("/login_information", "/accounts/" + account));
			login.put("isDefault", "true");
			login.put("userName", user);
			login.put("email", user);
			write(response, 200, answer);
			return;
		}
		if (parts.length < 3 || !parts[0].equals("accounts") || !parts[1].equals(account) || !parts[2].equals("envelopes")) {
			error(response, 400, "ACCOUNT_LACKS_PERMISSIONS", "This user lacks sufficient permissions to access this resource.");
			return;
		}
		if (parts.length == 3 && method.equals("POST")) {
			JsonNode definition = mapper.readTree(request.getInputStream());
			JsonNode documents = definition.path("documents");
			if (documents.size() == 0) {
				error(response, 400, "ENVELOPE_IS_INCOMPLETE", "The Envelope is not Complete. A Complete Envelope Requires Documents, Recipients, Tabs, and a Subject Line.");
				return;
			}
			String id = UUID.randomUUID().toString();
			File envelope = new File(new File(folder, account), id);
			envelope.mkdirs();
			for (JsonNode document : documents) {
				Files.write(new File(envelope, new File(document.path("name").asText()).getName()).toPath(),
						Base64.getDecoder().decode(document.path("documentBase64").asText()));
			}
			String now = OffsetDateTime.now(ZoneOffset.UTC).format(TIME);
			ObjectNode stored = (ObjectNode) definition;
			stored.remove("documents");
			stored.put("envelopeId", id);
			stored.put("status", definition.path("status").asText().isEmpty() ? "created" : definition.path("status").asText());
			stored.put("statusChangedDateTime", now);
			Files.write(new File(envelope, "envelope.json").toPath(), stored.toString().getBytes(StandardCharsets.UTF_8));
			ObjectNode answer = mapper.createObjectNode();
			answer.put("envelopeId", id);
			answer.put("status", stored.path("status").asText());
			answer.put("statusDateTime", now);
			answer.put("uri", "/envelopes/" + id);
			write(response, 201, answer);
			return;
		}
		File stored = parts.length == 4 ? new File(new File(new File(folder, account), new File(parts[3]).getName()), "envelope.json") : null;
		if (stored == null || !stored.isFile()) {
			error(response, 400, "ENVELOPE_DOES_NOT_EXIST", "The envelope specified either does not exist or you have no rights to it.");
			return;
		}
		ObjectNode envelope = (ObjectNode) mapper.readTree(stored);
		if (method.equals("PUT")) {
			JsonNode change = mapper.readTree(request.getInputStream());
			if (!change.path("status").asText().isEmpty()) {
				envelope.put("status", change.path("status").asText());
				envelope.put("statusChangedDateTime", OffsetDateTime.now(ZoneOffset.UTC).format(TIME));
			}
			if (!change.path("voidedReason").asText().isEmpty()) {
				envelope.put("voidedReason", change.path("voidedReason").asText());
			}
			Files.write(stored.toPath(), envelope.toString().getBytes(StandardCharsets.UTF_8));
			ObjectNode answer = mapper.createObjectNode();
			answer.put("envelopeId", parts[3]);
			write(response, 200, answer);
		} else if (method.equals("GET")) {
			ObjectNode answer = mapper.createObjectNode();
			for (String field : new String[] { "envelopeId", "status", "statusChangedDateTime", "emailSubject", "voidedReason" }) {
				if (envelope.has(field)) {
					answer.put(field, envelope.path(field).asText());
				}
			}
			write(response, 200, answer);
		} else {
			error(response, 405, "INVALID_REQUEST_METHOD", "The request method is not supported.");
		}
	}

	/** The user of DocuSign's legacy header, {"Username":...,"Password":...,"IntegratorKey":...}. */
	private static String user(HttpServletRequest request) throws IOException {
		String header = request.getHeader("X-DocuSign-Authentication");
		if (header == null) {
			return null;
		}
		String user = new ObjectMapper().readTree(header).path("Username").asText();
		return user.isEmpty() ? null : user;
	}

	private static void error(HttpServletResponse response, int status, String code, String message) throws IOException {
		ObjectNode error = new ObjectMapper().createObjectNode();
		error.put("errorCode", code);
		error.put("message", message);
		write(response, status, error);
	}

	private static void write(HttpServletResponse response, int status, JsonNode body) throws IOException {
		byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
		response.setStatus(status);
		response.setContentType("application/json");
		response.setContentLength(bytes.length);
		response.getOutputStream().write(bytes);
	}
}
