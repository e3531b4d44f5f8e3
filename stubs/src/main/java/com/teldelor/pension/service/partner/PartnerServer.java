/*
 * Stand-in for the partner web services that session beans call over HTTP, other programs that no
 * registry serves: the OAuth token service, the password-strength meter, the retirement plan
 * proposal service, the fund sheet site and the passcode SMS, voice and e-mail services. It holds
 * nothing of its own: proposals and fund sheets are files of its folder, a token is made for each
 * request, a password's score is measured from the password the request carries, and a proposal's
 * print data and each passcode message are recorded in the folder.
 */
package com.teldelor.pension.service.partner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.Properties;
import java.util.UUID;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.node.ArrayNode;
import org.codehaus.jackson.node.ObjectNode;
import org.eclipse.jetty.http.HttpVersion;
import org.eclipse.jetty.server.DetectorConnectionFactory;
import org.eclipse.jetty.server.HttpConnectionFactory;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.SslConnectionFactory;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.eclipse.jetty.util.ssl.SslContextFactory;
import org.eclipse.jetty.util.thread.QueuedThreadPool;

/**
 * Started with the container ({@code server.partners=} in container.properties): an HTTP server on
 * the host and port of the setting {@code partners.url}, once per JVM, unless a server answers
 * there already; the same port takes HTTPS, with the key and certificate (host localhost) of the
 * key store of the setting {@code partners.keyStore} (stubs/partners.p12), which its clients trust
 * once the certificate is in the JDK's trust store (README). Its threads are daemons, so it keeps
 * no JVM running. Its paths:
 * <ul>
 * <li>{@code /oauth/token} (POST): a new bearer token ({@code access_token}, also as {@code token}),
 * issued now, for an hour;</li>
 * <li>{@code /passwordMeter} (POST, {@code {"password":...}}): the password's score, 0 to 4, one
 * point for each of length 12 or more and of lower case, upper case, digits and other characters
 * beyond the first class, and the password as its one token;</li>
 * <li>{@code /proposal/proposalData/id/<id>} (GET): the proposal {@code <id>.json} of the folder
 * {@code proposals}, or the service's error for a proposal it does not hold;
 * {@code /proposal/proposalPrintData} (POST): the print data, recorded as {@code <id>.print};</li>
 * <li>{@code /fundsheets/<path>} (GET): the file of that path in the folder {@code fundsheets}.</li>
 * <li>{@code /cas/userIdExists} (POST, {@code {"UserID":...}}, HTTPS): whether the common
 * authentication service holds that user, a file of that name in the folder {@code cas};</li>
 * <li>{@code /myPlan/participantCacheRefresh} (POST, HTTPS): the participant cache refresh request,
 * recorded in the folder {@code cacherefresh} and acknowledged ({@code "result":"true"});</li>
 * <li>{@code /docusign/restapi}: the signature service ({@link SignatureService}).</li>
 * <li>{@code /tph/order}, {@code /tph/status}: the print house ({@link PrintHouseService}).</li>
 * <li>{@code /AdaptiveAuthentication}: the sign-in risk service ({@link AdaptiveAuthenticationService}).</li>
 * <li>{@code /passcode/sms}, {@code /passcode/voice}, {@code /passcode/email} (POST, HTTPS): a
 * passcode message, appended as a line to the file of its phone number or address in the folder
 * {@code passcodes/<sms|voice|email>}, and acknowledged (code 0000) with a new message id.</li>
 * </ul>
 * The folders are in {@code partners.folder}.
 */
public class PartnerServer extends HttpServlet {

	private static final long serialVersionUID = 1L;

	private static final String KEY_STORE_PASSWORD = "partners";

	private static boolean started;

	private final File folder;

	PartnerServer(File folder) {
		this.folder = folder;
	}

	public static synchronized void start(Properties settings) throws Exception {
		if (started) {
			return;
		}
		started = true;
		URI url = new URI(settings.getProperty("partners.url").trim());
		File folder = new File(settings.getProperty("partners.folder", "partners").trim());
		int port = url.getPort() < 0 ? 80 : url.getPort();
		if (answers(url.getHost(), port)) {
			System.out.println("partner services: using the ones that answer on " + url.getHost() + ":" + port);
			return;
		}
		QueuedThreadPool threads = new QueuedThreadPool();
		threads.setDaemon(true);
		threads.setName("partner services");
		Server server = new Server(threads);
		// HTTP and HTTPS on the one port (clients such as DocuSign's take only HTTPS)
		SslContextFactory.Server tls = new SslContextFactory.Server();
		tls.setKeyStorePath(new File(settings.getProperty("partners.keyStore", "stubs/partners.p12").trim())
				.getAbsolutePath());
		tls.setKeyStorePassword(KEY_STORE_PASSWORD);
		org.eclipse.jetty.server.ServerConnector connector = new org.eclipse.jetty.server.ServerConnector(server,
				new DetectorConnectionFactory(new SslConnectionFactory(tls, HttpVersion.HTTP_1_1.asString())),
				new HttpConnectionFactory());
		connector.setHost(url.getHost());
		connector.setPort(port);
		server.addConnector(connector);
		ServletContextHandler context = new ServletContextHandler();
		context.setContextPath(url.getPath().length() > 1 ? url.getPath() : "/");
		context.addServlet(new ServletHolder(new PartnerServer(folder)), "/*");
		context.addServlet(new ServletHolder(new SignatureService(folder)), "/docusign/*");
		context.addServlet(new ServletHolder(new PrintHouseService(folder)), "/tph/*");
		context.addServlet(new ServletHolder(AdaptiveAuthenticationService.servlet(folder)), "/AdaptiveAuthentication");
		server.setHandler(context);
		server.start();
		System.out.println("partner services: serving " + url + ", files in " + folder);
	}

	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException {
		String path = request.getPathInfo() == null ? "" : request.getPathInfo();
		if (path.startsWith("/proposal/proposalData/id/")) {
			File proposal = file("proposals", path.substring("/proposal/proposalData/id/".length()) + ".json");
			if (proposal == null) {
				ObjectNode error = new ObjectMapper().createObjectNode();
				error.put("details", "No rows exist for the specified keys.");
				write(response, 500, "application/json", error.toString().getBytes(StandardCharsets.UTF_8));
			} else {
				write(response, 200, "application/json", Files.readAllBytes(proposal.toPath()));
			}
		} else if (path.startsWith("/fundsheets/")) {
			File sheet = file("fundsheets", path.substring("/fundsheets/".length()));
			if (sheet == null) {
				response.sendError(404);
			} else {
				write(response, 200, "application/pdf", Files.readAllBytes(sheet.toPath()));
			}
		} else {
			response.sendError(404);
		}
	}

	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws IOException {
		String path = request.getPathInfo() == null ? "" : request.getPathInfo();
		ObjectMapper mapper = new ObjectMapper();
		ObjectNode answer = mapper.createObjectNode();
		if (path.equals("/oauth/token")) {
			String token = UUID.randomUUID().toString();
			answer.put("access_token", token);
			answer.put("token", token);
			answer.put("token_type", "Bearer");
			answer.put("issued_at", String.valueOf(System.currentTimeMillis() / 1000));
			answer.put("expires_in", "3600");
		} else if (path.equals("/passwordMeter")) {
			String password = mapper.readTree(read(request.getInputStream())).path("password").getTextValue();
			ObjectNode details = answer.putObject("details");
			details.put("score", score(password == null ? "" : password));
			ArrayNode sequence = details.putArray("sequence");
			ObjectNode token = sequence.addObject();
			token.put("pattern", "bruteforce");
			token.put("token", password);
		} else if (path.equals("/cas/userIdExists")) {
			String user = mapper.readTree(read(request.getInputStream())).path("UserID").getTextValue();
			answer.put("UserIDExists", user != null && file("cas", user) != null);
		} else if (path.equals("/myPlan/participantCacheRefresh")) {
			File refreshes = new File(folder, "cacherefresh");
			refreshes.mkdirs();
			Files.write(new File(refreshes, System.currentTimeMillis() + "-" + UUID.randomUUID() + ".json").toPath(),
					read(request.getInputStream()));
			answer.put("result", "true");
			answer.putNull("errors");
		} else if (path.startsWith("/passcode/")) {
			passcode(path.substring("/passcode/".length()), read(request.getInputStream()), response);
			return;
		} else if (path.equals("/proposal/proposalPrintData")) {
			byte[] print = read(request.getInputStream());
			String id = mapper.readTree(print).path("proposalId").getTextValue();
			File proposals = new File(folder, "proposals");
			if (id == null || file("proposals", id + ".json") == null) {
				answer.put("details", "No rows exist for the specified keys.");
				write(response, 500, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
				return;
			}
			Files.write(new File(proposals, id + ".print").toPath(), print);
			answer.put("proposalStatusCode", "PRINTED");
		} else {
			response.sendError(404);
			return;
		}
		write(response, 200, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * A passcode message of the SMS ({@code To}), voice ({@code Notification[0].To}) or e-mail
	 * ({@code To[0].email}) service, kept by its destination; the answer in the form that the
	 * service's clients parse: {@code Details} an object (SMS, voice) or a status and the message id
	 * (e-mail), with a charset in its content type, which they read the answer in.
	 */
	private void passcode(String channel, byte[] message, HttpServletResponse response) throws IOException {
		if (!channel.matches("sms|voice|email")) {
			response.sendError(404);
			return;
		}
		JsonNode request = new ObjectMapper().readTree(message);
		JsonNode to = channel.equals("sms") ? request.path("To") : channel.equals("voice")
				? request.path("Notification").path(0).path("To") : request.path("To").path(0).path("email");
		File messages = new File(folder, "passcodes/" + channel);
		messages.mkdirs();
		Files.write(new File(messages, String.valueOf(to.getTextValue()).replaceAll("[^A-Za-z0-9@.+-]", "_")).toPath(),
				(new String(message, StandardCharsets.UTF_8) + "\n").getBytes(StandardCharsets.UTF_8),
				StandardOpenOption.CREATE, StandardOpenOption.APPEND);
		ObjectNode answer = new ObjectMapper().createObjectNode();
		answer.put("Code", "0000");
		answer.put("Message", "Accepted");
		String id = UUID.randomUUID().toString();
		if (channel.equals("email")) {
			ArrayNode details = answer.putArray("Details");
			details.add("Accepted");
			details.addObject().put("MessageId", id);
		} else {
			ObjectNode details = answer.putObject("Details");
			details.put("Sid", id);
			details.put("Status", "queued");
			details.put("To", to.getTextValue());
		}
		write(response, 200, "application/json; charset=UTF-8", answer.toString().getBytes(StandardCharsets.UTF_8));
	}

	/** 0 to 4: a point for each character class beyond the first, and one for 12 characters. */
	static int score(String password) {
		int classes = 0;
		for (String pattern : new String[] { ".*[a-z].*", ".*[A-Z].*", ".*[0-9].*", ".*[^a-zA-Z0-9].*" }) {
			if (password.matches(pattern)) {
				classes++;
			}
		}
		return Math.max(0, classes - 1) + (password.length() >= 12 ? 1 : 0);
	}

	/** The file of that name in the folder, or null where there is none (or the name leaves it). */
	private File file(String subfolder, String name) throws IOException {
		File base = new File(folder, subfolder).getCanonicalFile();
		File file = new File(base, name).getCanonicalFile();
		return file.isFile() && file.getPath().startsWith(base.getPath() + File.separator) ? file : null;
	}

	private static byte[] read(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		for (int n; (n = in.read(buffer)) > 0;) {
			out.write(buffer, 0, n);
		}
		return out.toByteArray();
	}

	private static void write(HttpServletResponse response, int status, String type, byte[] body) throws IOException {
		response.setStatus(status);
		response.setContentType(type);
		response.setContentLength(body.length);
		response.getOutputStream().write(body);
	}

	private static boolean answers(String host, int port) {
		Socket socket = new Socket();
		try {
			socket.connect(new InetSocketAddress(host, port), 500);
			return true;
		} catch (IOException e) {
			return false;
		} finally {
			try {
				socket.close();
			} catch (IOException ignored) {
				// nothing to close
			}
		}
	}
}
