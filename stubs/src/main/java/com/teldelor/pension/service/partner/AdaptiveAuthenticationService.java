/*
 * Stand-in for the sign-in risk service (RSA Adaptive Authentication), another program, which
 * SecurityServiceBean calls over SOAP through AdaptiveAuthenticationClient and 013_pension's SOAP
 * gateway. It measures no risk and triggers no rule: every analysis answers the action NONE, so the
 * code's own decision (a step-up challenge) stays in force and no sign-in is let through or denied
 * by it. It keeps the users' status, each a file of its folder.
 */
package com.teldelor.pension.service.partner;

import com.rsa.csd.ws.AdaptiveAuthenticationInterface;
import com.rsa.csd.ws.ActionCode;
import com.rsa.csd.ws.AnalyzeRequest;
import com.rsa.csd.ws.AnalyzeResponse2;
import com.rsa.csd.ws.DeviceData;
import com.rsa.csd.ws.DeviceResult;
import com.rsa.csd.ws.EventData;
import com.rsa.csd.ws.GenericRequest;
import com.rsa.csd.ws.GenericResponse;
import com.rsa.csd.ws.IdentificationData;
import com.rsa.csd.ws.NotifyRequest;
import com.rsa.csd.ws.NotifyResponse2;
import com.rsa.csd.ws.RiskResult;
import com.rsa.csd.ws.StatusHeader;
import com.rsa.csd.ws.TriggeredRule;
import com.rsa.csd.ws.UpdateUserRequest;
import com.rsa.csd.ws.UpdateUserResponse;
import com.rsa.csd.ws.UserStatus;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.UUID;

import javax.jws.WebService;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import com.sun.xml.ws.api.BindingID;
import com.sun.xml.ws.api.server.InstanceResolver;
import com.sun.xml.ws.api.server.WSEndpoint;
import com.sun.xml.ws.transport.http.servlet.ServletAdapter;
import com.sun.xml.ws.transport.http.servlet.ServletAdapterList;

/**
 * The service's port at {@code /AdaptiveAuthentication} of the partner server (the naming value
 * {@code AdaptiveAuthenticationService.url}), served by JAX-WS. Each answer has the status 200,
 * reason 0, the request's message header, user and device token (a new token for a device that
 * sent none) and the user's status, the file {@code rsa/<organization>/<user>} of the folder:
 * <ul>
 * <li>analyze: a new session and transaction; the user is made UNVERIFIED when the request asks
 * for users to be created and the service does not know it; the action NONE, of the request's
 * action type, risk score 0;</li>
 * <li>notify: the request's session and the transaction of its event;</li>
 * <li>updateUser: the user takes the status the request sets.</li>
 * </ul>
 * A user that the service does not know has no status.
 */
@WebService(endpointInterface = "com.rsa.csd.ws.AdaptiveAuthenticationInterface", serviceName = "AdaptiveAuthentication", portName = "AdaptiveAuthentication", targetNamespace = "http://ws.csd.rsa.com")
public class AdaptiveAuthenticationService implements AdaptiveAuthenticationInterface {

	private final File folder;

	AdaptiveAuthenticationService(File folder) {
		this.folder = new File(folder, "rsa");
	}

	/** The servlet that serves the port through JAX-WS. */
	static HttpServlet servlet(File folder) {
		WSEndpoint<AdaptiveAuthenticationService> endpoint = WSEndpoint.create(AdaptiveAuthenticationService.class,
				false, InstanceResolver.createSingleton(new AdaptiveAuthenticationService(folder)).createInvoker(),
				null, null, null, ((BindingID) BindingID.SOAP11_HTTP).createBinding(), null, null, (java.net.URL) null);
		final ServletAdapter adapter = new ServletAdapterList().createAdapter("AdaptiveAuthentication",
				"/AdaptiveAuthentication", endpoint);
		return new HttpServlet() {
			private static final long serialVersionUID = 1L;

			protected void service(HttpServletRequest request, HttpServletResponse response) throws IOException {
				adapter.handle(getServletContext(), request, response);
			}
		};
	}

	public AnalyzeResponse2 analyze(AnalyzeRequest request) {
		IdentificationData user = request.getIdentificationData();
		if (request.getAutoCreateUserFlag() && status(user) == null) {
			setStatus(user, UserStatus.UNVERIFIED);
		}
		AnalyzeResponse2 response = answer(new AnalyzeResponse2(), request, UUID.randomUUID().toString(),
				UUID.randomUUID().toString());
		TriggeredRule rule = new TriggeredRule();
		rule.setActionCode(ActionCode.NONE);
		if (request.getActionTypeList() != null && !request.getActionTypeList().getGenericActionTypes().isEmpty()) {
			rule.setActionType(request.getActionTypeList().getGenericActionTypes().get(0));
		}
		RiskResult risk = new RiskResult();
		risk.setTriggeredRule(rule);
		response.setRiskResult(risk);
		return response;
	}

	public NotifyResponse2 notify(NotifyRequest request) {
		String transaction = null;
		if (request.getEventDataList() != null) {
			for (EventData event : request.getEventDataList().getEventData()) {
				transaction = event.getEventReferenceId();
			}
		}
		String session = request.getIdentificationData() == null ? null : request.getIdentificationData().getSessionId();
		return answer(new NotifyResponse2(), request, session, transaction);
	}

	public UpdateUserResponse updateUser(UpdateUserRequest request) {
		IdentificationData user = request.getIdentificationData();
		if (user != null && user.getUserStatus() != null) {
			setStatus(user, user.getUserStatus());
		}
		return answer(new UpdateUserResponse(), request, user == null ? null : user.getSessionId(),
				user == null ? null : user.getTransactionId());
	}

	private <R extends GenericResponse> R answer(R response, GenericRequest request, String session, String transaction) {
		StatusHeader status = new StatusHeader();
		status.setStatusCode(200);
		status.setReasonCode(0);
		status.setReasonDescription("Operations were completed successfully");
		response.setStatusHeader(status);
		response.setMessageHeader(request.getMessageHeader());
		IdentificationData user = new IdentificationData();
		if (request.getIdentificationData() != null) {
			user.setOrgName(request.getIdentificationData().getOrgName());
			user.setUserName(request.getIdentificationData().getUserName());
			user.setUserLoginName(request.getIdentificationData().getUserLoginName());
			user.setUserType(request.getIdentificationData().getUserType());
			user.setUserStatus(status(request.getIdentificationData()));
		}
		user.setSessionId(session);
		user.setTransactionId(transaction);
		response.setIdentificationData(user);
		DeviceData device = new DeviceData();
		if (request.getDeviceRequest() != null) {
			device.setDeviceTokenCookie(request.getDeviceRequest().getDeviceTokenCookie());
			device.setDeviceTokenFSO(request.getDeviceRequest().getDeviceTokenFSO());
		}
		if (device.getDeviceTokenCookie() == null || device.getDeviceTokenCookie().isEmpty()) {
			device.setDeviceTokenCookie(UUID.randomUUID().toString());
		}
		DeviceResult result = new DeviceResult();
		result.setDeviceData(device);
		response.setDeviceResult(result);
		return response;
	}

	/** The file of the user's status, or null where the names would leave the folder. */
	private File file(IdentificationData user) {
		if (user == null || user.getUserName() == null) {
			return null;
		}
		File file = new File(new File(folder, String.valueOf(user.getOrgName())), user.getUserName());
		try {
			String base = folder.getCanonicalPath() + File.separator;
			return file.getCanonicalPath().startsWith(base) ? file : null;
		} catch (IOException e) {
			return null;
		}
	}

	private UserStatus status(IdentificationData user) {
		File file = file(user);
		try {
			return file == null || !file.isFile() ? null
					: UserStatus.valueOf(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).trim());
		} catch (IOException e) {
			throw new IllegalStateException("Cannot read " + file, e);
		}
	}

	private void setStatus(IdentificationData user, UserStatus status) {
		File file = file(user);
		if (file == null) {
			return;
		}
		file.getParentFile().mkdirs();
		try {
			Files.write(file.toPath(), status.value().getBytes(StandardCharsets.UTF_8));
		} catch (IOException e) {
			throw new IllegalStateException("Cannot write " + file, e);
		}
	}
}
