package com.teldelor.pension.service.email;

import static org.junit.Assert.assertEquals;

import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.testutility.ApplicationStart;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Properties;

import javax.mail.Folder;
import javax.mail.Message;
import javax.mail.Session;
import javax.mail.Store;
import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The periodic process that re-sends the emails left in the outbox (PSW100.EMAIL of the
 * customerService database, Derby), through the email processing bean as the start deploys it, to
 * the mail server served with the container. Message 8501201 is this class's own.
 */
public class EmailPeriodicProcessTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
	}

	private static Connection connection() throws Exception {
		return ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
	}

	private static void run() {
		EmailPeriodicProcess process = new EmailPeriodicProcess();
		process.setApplicationId("psw");
		process.execute();
	}

	@Test
	public void aWaitingEmailIsSentAndLeavesTheOutbox() throws Exception {
		Connection connection = connection();
		try {
			Statement statement = connection.createStatement();
			statement.executeUpdate("INSERT INTO PSW100.EMAIL (EMAIL_MESSAGE_ID, FROM_ADDRESS, TO_ADDRESS, EMAIL_SUBJECT, "
					+ "STATUS_CODE, ERROR_COUNT) VALUES (8501201, 'notification@localhost', 'outbox-8501201@localhost', "
					+ "'Statement 8501201', '00', 1)");
			statement.executeUpdate("INSERT INTO PSW100.EMAIL_BODY_PARTS (EMAIL_MESSAGE_ID, EMAIL_PART_NO, TEXT_IND, "
					+ "CONTENT_TYPE, BODY_CONTENT) VALUES (8501201, 0, 'Y', 'text/plain', 'Your statement is ready.')");

			run();

			ResultSet rs = statement.executeQuery("SELECT COUNT(*) FROM PSW100.EMAIL WHERE EMAIL_MESSAGE_ID = 8501201");
			rs.next();
			assertEquals(0, rs.getInt(1));
		} finally {
			connection.close();
		}
		Properties settings = MockContainerEnvironment.getSettings();
		Store store = Session.getInstance(new Properties()).getStore("pop3");
		store.connect(settings.getProperty("jndi.psw.mail.smtp.host"), Integer.parseInt(settings.getProperty(
				"mail.pop3.port")), "outbox-8501201@localhost", "outbox-8501201@localhost");
		try {
			Folder inbox = store.getFolder("INBOX");
			inbox.open(Folder.READ_ONLY);
			Message[] messages = inbox.getMessages();
			assertEquals(1, messages.length);
			assertEquals("Statement 8501201", messages[0].getSubject());
			inbox.close(false);
		} finally {
			store.close();
		}
	}
}
