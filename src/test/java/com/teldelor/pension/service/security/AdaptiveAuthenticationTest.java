/*
 * Exercises the sign-in risk calls of SecurityServiceDelegate (analyze, updateUser and notify)
 * against whatever endpoint URL is bound in JNDI when each test starts. Each test checks the value
 * objects that come back and the per-user status file the partner side writes under
 * partners.folder. The @Before hook rebinds the normal URL before every test, so the one test that
 * points it at a dead port cannot affect the others. Each test uses its own user name, so the
 * status files never collide.
 */
package com.teldelor.pension.service.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.delegate.SecurityServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.security.rsa.AdaptiveAuthenticationVO;
import com.teldelor.pension.service.testutility.ApplicationStart;

import java.io.File;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.naming.InitialContext;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The sign-in risk service's calls of the security service as the start deploys it, through its
 * delegate, over 013_pension's SOAP gateway to the partner server's stand-in (users kept in
 * partners.folder/rsa/RPS). The users 'h49-...' are this class's own.
 */
public class AdaptiveAuthenticationTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
	}

	/**
	 * Runs before every test, so a URL rebound by an earlier test is always replaced; if
	 * partners.url is unset, the bound URL becomes the text "null/AdaptiveAuthentication".
	 */
	@Before
	public void pointAtTheTestsPartnerServer() throws Exception {
		url(System.getProperty("partners.url") + "/AdaptiveAuthentication");
	}

	private static void url(String url) throws Exception {
		// rebind overwrites an existing binding, where bind would throw NameAlreadyBoundException
		// on the second and later tests.
		new InitialContext().rebind("psw.AdaptiveAuthenticationService.url", url);
	}

	/**
	 * The same string serves as profile id, user name and login name, so the status file named
	 * after the user matches what the service received.
	 */
	private static AdaptiveAuthenticationVO signIn(String user) {
		AdaptiveAuthenticationVO vo = new AdaptiveAuthenticationVO();
		vo.setUserProfileId(user);
		vo.setUserName(user);
		vo.setUserLoginName(user);
		vo.setIpAddress("127.0.0.1");
		return vo;
	}

	private static String status(String user) throws Exception {
		// One file per user under rsa/RPS holds only that user's status, so its whole content is
		// compared as is; nothing is trimmed, so a trailing newline would break the equality.
		File file = new File(System.getProperty("partners.folder"), "rsa/RPS/" + user);
		return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
	}

	@Test
	public void anAnalyzedSignInIsChallengedAndItsNewUserUnverified() throws Exception {
		AdaptiveAuthenticationVO vo = SecurityServiceDelegate.getInstance().analyze(signIn("h49-analyze"));

		assertEquals(200, vo.getStatusCode());
		assertEquals("NONE", vo.getTriggeredRuleActionCode());
		assertTrue("a step-up", vo.isStepUpRequired());
		assertFalse(vo.isDenyStatus());
		assertNotNull(vo.getSessionId());
		assertNotNull("a new device token", vo.getDeviceTokenCookie());
		assertEquals("UNVERIFIED", vo.getUserStatus());
		assertEquals("UNVERIFIED", status("h49-analyze"));
	}

	@Test
	public void theUserUpdatedVerifiedIsNotifiedVerified() throws Exception {
		SecurityServiceDelegate delegate = SecurityServiceDelegate.getInstance();
		// Analyze first, so a session id, transaction id and device token exist for notify to
		// carry back.
		AdaptiveAuthenticationVO analyzed = delegate.analyze(signIn("h49-notify"));

		// updateUser on its own must switch the stored status to VERIFIED before any notify is
		// sent.
		AdaptiveAuthenticationVO updated = delegate.updateUser(signIn("h49-notify"));
		assertEquals(200, updated.getStatusCode());
		assertEquals("VERIFIED", status("h49-notify"));

		AdaptiveAuthenticationVO notice = signIn("h49-notify");
		notice.setSessionId(analyzed.getSessionId());
		notice.setTransactionId(analyzed.getTransactionId());
		notice.setDeviceTokenCookie(analyzed.getDeviceTokenCookie());
		// The notice reuses analyze's identifiers, and the assertions after the call check that
		// notify echoes all three unchanged.
		notice.setAuthenticationLevelStatus(true);
		notice = delegate.notify(notice);
		assertEquals("VERIFIED", notice.getUserStatus());
		assertEquals(analyzed.getSessionId(), notice.getSessionId());
		assertEquals(analyzed.getTransactionId(), notice.getTransactionId());
		assertEquals(analyzed.getDeviceTokenCookie(), notice.getDeviceTokenCookie());
	}

	@Test
	public void anAnalysisThatTheServiceDoesNotAnswerFails() throws Exception {
		// Port 0 asks the operating system for a free port; closing the socket straight away
		// leaves a port with nothing listening in this test, so the call fails to connect.
		ServerSocket socket = new ServerSocket(0);
		int port = socket.getLocalPort();
		socket.close();
		url("http://localhost:" + port + "/AdaptiveAuthentication");
		try {
			SecurityServiceDelegate.getInstance().analyze(signIn("h49-unanswered"));
			fail("analyzed without the service");
		} catch (SystemException expected) {
			// The message is also the assertion text, so a failure shows it; the SystemException
			// must name the analyze operation.
			assertTrue(expected.getMessage(), expected.getMessage().contains("analyze"));
		}
	}
}
