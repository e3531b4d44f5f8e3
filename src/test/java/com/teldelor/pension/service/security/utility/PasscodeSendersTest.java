package com.teldelor.pension.service.security.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.delegate.SecurityServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.security.utility.email.MailMessage;
import com.teldelor.pension.service.security.utility.email.PasscodeMessage;
import com.teldelor.pension.service.security.utility.sms.PasscodeVoiceSender;
import com.teldelor.pension.service.testutility.ApplicationStart;
import com.teldelor.pension.util.BaseEnvironment;
import com.teldelor.pension.util.ContentItems;

import java.io.File;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.List;
import java.util.Map;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The passcode senders over HTTPS on the partner services' stand-in, which they reach through the
 * JDK's own trust store once its certificate is there (README), as the passcode jobs call them:
 * a participant's voice passcode reaches it through its job (SecurityAccountStateTest), the step-up
 * SMS through the security service with its text, content of the content database (ContentItems).
 * Profiles 71070-71079 are this class's own.
 */
public class PasscodeSendersTest {

	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	private String partners;

	@Before
	public void bindTheStandIn() throws Exception {
		ApplicationStart.deploy();
		partners = System.getProperty("partners.url").replace("http:", "https:");
		InitialContext naming = new InitialContext();
		naming.rebind("psw.stepUpPasscode.voice.service.url", partners + "/passcode/voice");
		naming.rebind("psw.stepUpPasscode.email.service.url", partners + "/passcode/email");
		forgetNamingValues(PasscodeVoiceSender.class);
		forgetNamingValues(MailMessage.class);
	}

	@After
	public void deleteTheStatusRows() throws Exception {
		try (Connection connection = customerService()) {
			connection.createStatement().executeUpdate("DELETE FROM EZK100C.USER_PASSCODE_COMM_STATUS"
					+ " WHERE USER_IDENTITY LIKE '7107_'");
		}
	}

	/** What a sender read from the naming service: looked up again on its next call. */
	private static void forgetNamingValues(Class<?> sender) throws Exception {
		Field environment = sender.getDeclaredField("environment");
		environment.setAccessible(true);
		Field values = BaseEnvironment.class.getDeclaredField("environmentVariables");
		values.setAccessible(true);
		((Map<?, ?>) values.get(environment.get(null))).clear();
	}

	private static Connection customerService() throws Exception {
		return ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
	}

	/** The delivery status row of a profile: type, channel, status, application. */
	private static String statusRow(String profileId) throws Exception {
		try (Connection connection = customerService()) {
			ResultSet rs = connection.createStatement().executeQuery("SELECT COMM_TYPE, COMM_CHANNEL, COMM_STATUS, "
					+ "APP_NAME FROM EZK100C.USER_PASSCODE_COMM_STATUS WHERE USER_IDENTITY = '" + profileId + "'");
			assertTrue("no status row of " + profileId, rs.next());
			return rs.getString(1).trim() + " " + rs.getString(2) + " " + rs.getString(3) + " " + rs.getString(4);
		}
	}

	/** The last message that the stand-in holds for that destination. */
	private static String lastMessage(String channel, String destination) throws Exception {
		List<String> messages = Files.readAllLines(new File(System.getProperty("partners.folder"), "passcodes/"
				+ channel + "/" + destination).toPath(), StandardCharsets.UTF_8);
		return messages.get(messages.size() - 1);
	}

	/**
	 * The voice sender (as VoiceDelivery calls it): the service holds the call with the passcode to
	 * the phone, its answer is a success and its status is recorded.
	 */
	@Test
	public void aVoicePasscodeReachesTheServiceAndItsStatusIsRecorded() throws Exception {
		PasscodeVoiceSender.PasscodeVoiceResponse response = PasscodeVoiceSender.PS.send("71070", "6175550170",
				"482913", "usa");

		assertEquals(PasscodeVoiceSender.PasscodeVoiceStatus.SUCCESS, response.getStatus());
		String call = lastMessage("voice", "6175550170");
		assertTrue(call, call.contains("\"Code\":\"482913\"") && call.contains("\"AppId\":\"PSW\""));
		assertEquals("VOICE 6175550170 queued PS", statusRow("71070"));
	}

	/**
	 * The passcode e-mail (as EmailSender makes it) over the e-mail service: the service holds the
	 * mail to the address, from the passcode sender, and its status is recorded (the e-mail sender
	 * fails when it cannot be).
	 */
	@Test
	public void aPasscodeMailReachesTheServiceAndItsStatusIsRecorded() throws Exception {
		PasscodeMessage mail = new PasscodeMessage("participant-service@localhost", 94337, 93186, 30000, 30000);
		mail.setTo("h71071.participant@localhost");

		mail.sendEmail("71071", "PS");

		String sent = lastMessage("email", "h71071.participant@localhost");
		assertTrue(sent, sent.contains("\"email\":\"participant-service@localhost\"") && sent.contains("\"AppId\":\"PSW\""));
		assertEquals("EMAIL h71071.participant@localhost Accepted PS", statusRow("71071"));
	}

	/**
	 * A service that does not answer: the sender fails (VoiceDelivery's caller then refuses the
	 * passcode), nothing is recorded, and the trust store settings are put back.
	 */
	@Test
	public void aVoiceServiceThatDoesNotAnswerFailsTheSend() throws Exception {
		int closed;
		try (ServerSocket socket = new ServerSocket(0)) {
			closed = socket.getLocalPort();
		}
		new InitialContext().rebind("psw.stepUpPasscode.voice.service.url",
				"https://localhost:" + closed + "/passcode/voice");
		System.setProperty("javax.net.ssl.trustStore", "h71072.jks");
		String trustStore;
		try {
			PasscodeVoiceSender.PS.send("71072", "6175550172", "482913", "usa");
			fail("a voice passcode was sent to a service that does not answer");
		} catch (SystemException expected) {
			assertTrue(expected.getMessage(), expected.getMessage().startsWith("FAILURE - Voice Sending failed"));
		} finally {
			trustStore = System.getProperty("javax.net.ssl.trustStore");
			System.clearProperty("javax.net.ssl.trustStore");
		}
		assertEquals("h71072.jks", trustStore);
		try (Connection connection = customerService()) {
			assertFalse(connection.createStatement().executeQuery("SELECT 1 FROM EZK100C.USER_PASSCODE_COMM_STATUS"
					+ " WHERE USER_IDENTITY = '71072'").next());
		}
	}

	/**
	 * The security service's sendStepupPasscodeSMS: the SMS with the passcode in its text (content 61670) reaches the
	 * SMS service.
	 */
	@Test
	public void aStepUpSmsReachesTheServiceWithItsText() throws Exception {
		ContentItems.miscellaneous(61670, "Step-up", "Your passcode {0}");
		try {
			SecurityServiceDelegate.getInstance().sendStepupPasscodeSMS("71073", "6175550173", "482913", "", "usa");
		} finally {
			ContentItems.delete();
		}
		String sms = lastMessage("sms", "6175550173");
		assertTrue(sms, sms.contains("\"Msg\":\"Your passcode 482913\""));
	}
}
