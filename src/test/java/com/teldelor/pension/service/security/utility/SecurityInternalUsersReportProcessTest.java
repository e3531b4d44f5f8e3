package com.teldelor.pension.service.security.utility;

import static org.junit.Assert.assertTrue;

import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.security.entity.LDAPUser;
import com.teldelor.pension.service.security.ldap.LdapDao;
import com.teldelor.pension.service.testutility.ApplicationStart;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;
import com.teldelor.pension.util.BaseEnvironment;
import com.teldelor.pension.util.email.EmailSenderFactory;
import com.teldelor.pension.util.log.LogUtility;

import java.lang.reflect.Field;
import java.sql.Connection;
import java.util.Properties;

import javax.mail.AuthenticationFailedException;
import javax.mail.Folder;
import javax.mail.Message;
import javax.mail.Multipart;
import javax.mail.Session;
import javax.mail.Store;
import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The periodic process that mails the internal users report, run through its execute over the
 * security service as the start deploys it: the internal users of the customerService database
 * (PSW100.USER_PROFILE, through the procedures PSW_SEARCH_ALL_USER_PROFILES and
 * PSW_SEARCH_USER_PROFILE) that the directory served with the container holds in the location OP,
 * mailed to the report's addresses (naming values of the settings) through the mail server of the
 * container. Profiles 718740.. and user int71874 are this class's own.
 */
public class SecurityInternalUsersReportProcessTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
		// the mail sender factory keeps the mail host of its first use in this JVM: that of this start
		Field host = EmailSenderFactory.class.getDeclaredField("MAIL_SERVER");
		host.setAccessible(true);
		host.set(null, new BaseEnvironment().getNamingVariable("mail.smtp.host", null));
		Field sender = EmailSenderFactory.class.getDeclaredField("eMailSender");
		sender.setAccessible(true);
		sender.set(null, null);
	}

	private static void update(String sql) throws Exception {
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			connection.createStatement().executeUpdate(sql);
		} finally {
			connection.close();
		}
	}

	/** The attachments of the internal users reports that the report's recipient received. */
	private static String reports() throws Exception {
		Properties settings = MockContainerEnvironment.getSettings();
		Store store = Session.getInstance(new Properties()).getStore("pop3");
		try {
			store.connect(settings.getProperty("jndi.psw.mail.smtp.host"), Integer.parseInt(settings.getProperty(
					"mail.pop3.port")), "security-report@localhost", "security-report@localhost");
		} catch (AuthenticationFailedException noMailYet) {
			return "";
		}
		try {
			Folder inbox = store.getFolder("INBOX");
			inbox.open(Folder.READ_ONLY);
			StringBuilder reports = new StringBuilder();
			for (Message message : inbox.getMessages()) {
				if ("EZK & PlanSponsor & BDW Internal Users report".equals(message.getSubject())) {
					Multipart parts = (Multipart) message.getContent();
					reports.append(parts.getBodyPart(parts.getCount() - 1).getContent());
				}
			}
			inbox.close(false);
			return reports.toString();
		} finally {
			store.close();
		}
	}

	@Test
	public void theInternalUsersOfTheDatabaseAndDirectoryAreMailedAsTheReport() throws Exception {
		update("INSERT INTO PSW100.USER_PROFILE (USER_PROFILE_ID, FIRST_NAME, LAST_NAME, PSW_DIRECTORY_ROLE_CODE,"
				+ " EMAIL_ADDRESS_TEXT, WEB_ACCESS_IND, PERSONAL_ID, PERSONAL_ID_TYPE_CODE) VALUES"
				+ " (7187401, 'Iris', 'Quill', 'PCR', 'iris@example.com', 'Y', 'E71874 ', 'EM'),"
				+ " (7187402, 'Tom', 'Quill', 'TPA', 'tom@example.com', 'Y', NULL, NULL)");
		LDAPUser user = new LDAPUser();
		user.setUserName("int71874");
		user.setLocation("OP");
		user.setProfileId("7187401");
		user.setRoles(new String[0]);
		LdapDao.insertEmployee(user);
		final StringBuilder logged = new StringBuilder();
		AppenderSkeleton capture = new AppenderSkeleton() {
			protected void append(LoggingEvent event) {
				logged.append(event.getMessage()).append(java.util.Arrays.toString(event.getThrowableStrRep()));
			}

			public boolean requiresLayout() {
				return false;
			}

			public void close() {
			}
		};
		Logger.getLogger(LogUtility.class).addAppender(capture);
		try {
			new SecurityInternalUsersReportProcess().execute();

			String reports = reports();
			assertTrue(logged.toString(), reports.contains(
					"\"E71874\",\"int71874\",\"Iris\",\"Quill\",\"iris@example.com\","));
			assertTrue("the TPA is no internal user", !reports.contains("tom@example.com"));
			assertTrue(reports, reports.contains("No System Administrators found !!!"));
		} finally {
			Logger.getLogger(LogUtility.class).removeAppender(capture);
			LdapDao.deleteEmployee("int71874", "OP");
			update("DELETE FROM PSW100.USER_PROFILE WHERE USER_PROFILE_ID BETWEEN 7187400 AND 7187499");
		}
	}

	/** Each search of a role's users closes its directory connection (the JDK's client reads each on a thread). */
	@Test
	public void aSearchOfARolesUsersLeavesNoDirectoryConnectionOpen() throws Exception {
		LdapDao.getAllUsersWithinOrgWithRole("OP", "USGP PS Internal User Manager", 100);
		int before = directoryConnections();
		for (int i = 0; i < 3; i++) {
			LdapDao.getAllUsersWithinOrgWithRole("OP", "USGP PS Internal User Manager", 100);
		}
		for (int wait = 0; wait < 50 && directoryConnections() > before; wait++) {
			Thread.sleep(100);
		}
		assertTrue(directoryConnections() + " open, " + before + " before", directoryConnections() <= before);
	}

	private static int directoryConnections() {
		int count = 0;
		for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
			for (StackTraceElement frame : stack) {
				if ("com.sun.jndi.ldap.Connection".equals(frame.getClassName()) && "run".equals(frame.getMethodName())) {
					count++;
				}
			}
		}
		return count;
	}
}
