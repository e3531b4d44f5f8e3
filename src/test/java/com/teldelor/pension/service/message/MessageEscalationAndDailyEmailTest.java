package com.teldelor.pension.service.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.delegate.MessageServiceDelegate;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.message.valueobject.EnrollmentIssue;
import com.teldelor.pension.service.message.valueobject.MessageEscalationEmail;
import com.teldelor.pension.service.message.valueobject.MessageEscalationEmailImpl;
import com.teldelor.pension.service.testutility.ApplicationStart;

import java.lang.reflect.Field;
import java.sql.Connection;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The message center bean as the start deploys it, called through its delegate, over the escalation e-mails
 * (PSW100.MESSAGE_ESCALATION_EMAIL), the users e-mailed each day by template (PSW100.USER_DAILY_EMAIL_BY_TEMPLATE)
 * and the enrollment issues (PSW100.ENROLLMENT_ISSUE_LOOKUP) of the customerService database (Derby). Message
 * 70591, user 7059100 and issues Z7059x are this class's own.
 */
public class MessageEscalationAndDailyEmailTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	private static final MessageServiceDelegate delegate = MessageServiceDelegate.getInstance("psw");

	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
		forgetHome();
	}

	/** The local home is kept once found: let the next user look up its own. */
	@AfterClass
	public static void forgetHome() throws Exception {
		Field home = MessageServiceUtil.class.getDeclaredField("cachedLocalHome");
		home.setAccessible(true);
		home.set(null, null);
		ContainerState.forgetCaches();
	}

	private static void execute(String... sql) throws Exception {
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			for (String each : sql) {
				connection.createStatement().executeUpdate(each);
			}
		} finally {
			connection.close();
		}
	}

	@Test
	public void anEscalationEmailIsStoredAndReadBackByItsMessage() throws Exception {
		try {
			delegate.insertMessageEscalationEmail(new MessageEscalationEmailImpl(70591, "Please call", "<p>Please call</p>"));

			MessageEscalationEmail email = delegate.getMessageEscalationEmail(70591);

			assertEquals("Please call <p>Please call</p>", email.getBodyPlain() + " " + email.getBodyHtml());
			assertEquals(null, delegate.getMessageEscalationEmail(70592));
		} finally {
			execute("DELETE FROM PSW100.MESSAGE_ESCALATION_EMAIL WHERE MESSAGE_ID = 70591");
		}
	}

	@Test
	public void aUserIsEmailedByATemplateOnceADay() throws Exception {
		try {
			assertTrue(delegate.isEmailRequired(7059100L, 70591));
			assertFalse(delegate.isEmailRequired(7059100L, 70591));
			assertTrue(delegate.isEmailRequired(7059100L, 70592));
		} finally {
			execute("DELETE FROM PSW100.USER_DAILY_EMAIL_BY_TEMPLATE WHERE USER_PROFILE_ID = 7059100");
		}
	}

	@Test
	public void theEnrollmentIssuesComeInDisplayOrder() throws Exception {
		try {
			execute("INSERT INTO PSW100.ENROLLMENT_ISSUE_LOOKUP VALUES ('Z70592', 'No GIFL election', 'G', 70592), "
					+ "('Z70591', 'Missing address', NULL, 70591)");

			StringBuilder issues = new StringBuilder();
			for (EnrollmentIssue issue : delegate.getEnrollmentIssues()) {
				if (issue.getCode().startsWith("Z7059")) {
					issues.append(issue.getCode()).append(' ').append(issue.getEnrollmentIssueCategory()).append(' ');
				}
			}

			assertEquals("Z70591 OTHER Z70592 GIFL ", issues.toString());
		} finally {
			execute("DELETE FROM PSW100.ENROLLMENT_ISSUE_LOOKUP WHERE ENROLLMENT_ISSUE_CODE LIKE 'Z7059%'");
		}
	}
}
