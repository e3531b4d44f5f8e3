/*
 * Covers both directions of the email outbox: the periodic process reads PSW100.EMAIL rows with
 * their EMAIL_BODY_PARTS, sends them to the container's mail server and removes them, while the
 * email processing bean stores a mail there when its send fails. Failures are forced by rebinding
 * the mail host name to a host that cannot be resolved, with the old binding restored in a finally
 * block. Arrival is checked by logging in to the mail server over POP3 with the recipient's
 * address as both user and password. Each test removes its own outbox rows by id or subject,
 * except the first, which relies on the process to delete its row.
 */
package com.teldelor.pension.service.email;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.teldelor.pension.delegate.EmailProcessingServiceDelegate;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.testutility.ApplicationStart;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;
import com.teldelor.pension.util.email.BodyPart;
import com.teldelor.pension.util.email.ByteArrayDataSource;
import com.teldelor.pension.util.email.EmailMessageVO;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Properties;

import javax.mail.Folder;
import javax.mail.Message;
import javax.mail.Multipart;
import javax.mail.Session;
import javax.mail.Store;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.apache.commons.io.IOUtils;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The periodic process that re-sends the emails left in the outbox (PSW100.EMAIL of the
 * customerService database, Derby), through the email processing bean as the start deploys it, to
 * the mail server served with the container; and the bean storing there what it could not send.
 * Message 8501201 and the subjects 'Outbox 8501x' are this class's own.
 */
public class EmailPeriodicProcessTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/**
	 * Deploys once for the class; run() and the delegate both use the beans this deployment binds.
	 */
	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
	}

	/**
	 * A new connection on each call; callers must close it.
	 */
	private static Connection connection() throws Exception {
		return ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
	}

	/**
	 * A new process for each pass, given application id psw, the same prefix as the naming key
	 * psw.mail.smtp.host rebound below.
	 */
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
			// The row has status 00, the code the bean gives stored mails in the third test, and
			// an error count of 1; its single body part is plain text numbered 0.
			statement.executeUpdate("INSERT INTO PSW100.EMAIL (EMAIL_MESSAGE_ID, FROM_ADDRESS, TO_ADDRESS, EMAIL_SUBJECT, "
					+ "STATUS_CODE, ERROR_COUNT) VALUES (8501201, 'notification@localhost', 'outbox-8501201@localhost', "
					+ "'Statement 8501201', '00', 1)");
			statement.executeUpdate("INSERT INTO PSW100.EMAIL_BODY_PARTS (EMAIL_MESSAGE_ID, EMAIL_PART_NO, TEXT_IND, "
					+ "CONTENT_TYPE, BODY_CONTENT) VALUES (8501201, 0, 'Y', 'text/plain', 'Your statement is ready.')");

			run();

			// A count of zero shows the process deleted the row after sending, rather than only
			// changing its status.
			ResultSet rs = statement.executeQuery("SELECT COUNT(*) FROM PSW100.EMAIL WHERE EMAIL_MESSAGE_ID = 8501201");
			rs.next();
			assertEquals(0, rs.getInt(1));
		} finally {
			connection.close();
		}
		Properties settings = MockContainerEnvironment.getSettings();
		// The POP3 host is read from the same setting as the SMTP host, so the mail is fetched
		// from the server it was sent to.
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

	@Test
	public void aStoredAttachmentIsSentLaterWithItsBytes() throws Exception {
		// 2000 bytes in which i is cut to a byte, so every byte value occurs; any change made by
		// storing or resending would fail the array comparison.
		byte[] pdf = new byte[2000];
		for (int i = 0; i < pdf.length; i++) {
			pdf[i] = (byte) i;
		}
		Context naming = new InitialContext();
		// The old binding is kept so the finally block can restore it; run() must later reach the
		// working server.
		Object host = naming.lookup("psw.mail.smtp.host");
		// a host that no name server knows (RFC 2606): the mail is stored, to be sent later
		naming.rebind("psw.mail.smtp.host", "smtp.invalid");
		try {
			ArrayList<BodyPart> parts = new ArrayList<BodyPart>();
			parts.add(new BodyPart("plain", true, "text/plain", "Your statement", null));
			parts.add(new BodyPart("pdf", false, "application/pdf", null,
					new ByteArrayDataSource(pdf, "application/pdf", "statement.pdf")));
			// A null return means the bean did not confirm a send; the mail is stored in the
			// outbox.
			assertNull("queued, not sent", EmailProcessingServiceDelegate.getInstance("PS").sendAndReceiveConfirmation(
					new EmailMessageVO(null, "notification@localhost", null, new String[] {"outbox-85014@localhost"},
							null, null, "Attachment 85014", parts, 0)));
		} finally {
			// Restored before run() so that the process resends to the working host.
			naming.rebind("psw.mail.smtp.host", host);
		}
		try {
			// Cleanup sits in finally so that the rows go even if the pass fails; the parts are
			// deleted first because their subquery finds the mails through the EMAIL rows.
			run();
		} finally {
			Connection connection = connection();
			connection.createStatement().executeUpdate("DELETE FROM PSW100.EMAIL_BODY_PARTS WHERE EMAIL_MESSAGE_ID IN "
					+ "(SELECT EMAIL_MESSAGE_ID FROM PSW100.EMAIL WHERE EMAIL_SUBJECT = 'Attachment 85014')");
			connection.createStatement().executeUpdate("DELETE FROM PSW100.EMAIL WHERE EMAIL_SUBJECT = 'Attachment 85014'");
			connection.close();
		}
		Properties settings = MockContainerEnvironment.getSettings();
		Store store = Session.getInstance(new Properties()).getStore("pop3");
		store.connect(settings.getProperty("jndi.psw.mail.smtp.host"), Integer.parseInt(settings.getProperty(
				"mail.pop3.port")), "outbox-85014@localhost", "outbox-85014@localhost");
		try {
			Folder inbox = store.getFolder("INBOX");
			inbox.open(Folder.READ_ONLY);
			Message[] messages = inbox.getMessages();
			assertEquals(1, messages.length);
			// Part 1 is the attachment, in the order the parts were added; its name and bytes must
			// survive storing and resending.
			Multipart content = (Multipart) messages[0].getContent();
			assertEquals("statement.pdf", content.getBodyPart(1).getFileName());
			assertArrayEquals(pdf, IOUtils.toByteArray(content.getBodyPart(1).getInputStream()));
			inbox.close(false);
		} finally {
			store.close();
		}
	}

	@Test
	public void mailsThatCannotBeSentAreStoredInTheOutboxWithTheirPartsUnderNewIds() throws Exception {
		Context naming = new InitialContext();
		Object host = naming.lookup("psw.mail.smtp.host");
		// a host that no name server knows (RFC 2606): the send fails
		naming.rebind("psw.mail.smtp.host", "smtp.invalid");
		try {
			// Two mails sent while the host cannot be resolved; both must be stored, each with its
			// two parts.
			for (int i = 1; i <= 2; i++) {
				ArrayList<BodyPart> parts = new ArrayList<BodyPart>();
				parts.add(new BodyPart("plain", true, "text/plain", "Statement " + i, null));
				parts.add(new BodyPart("html", true, "text/html", "<p>Statement " + i + "</p>", null));
				assertNull("queued, not sent", EmailProcessingServiceDelegate.getInstance("PS").sendAndReceiveConfirmation(
						new EmailMessageVO(null, "notification@localhost", null, new String[] {"outbox-85012@localhost"},
								null, null, "Outbox 8501" + i, parts, 0)));
			}
		} finally {
			naming.rebind("psw.mail.smtp.host", host);
		}
		Connection connection = connection();
		try {
			Statement statement = connection.createStatement();
			ResultSet rs = statement.executeQuery("SELECT e.EMAIL_MESSAGE_ID, e.EMAIL_SUBJECT, e.TO_ADDRESS, e.STATUS_CODE, "
					+ "p.EMAIL_PART_NO, p.CONTENT_TYPE, p.BODY_CONTENT FROM PSW100.EMAIL e, PSW100.EMAIL_BODY_PARTS p "
					+ "WHERE p.EMAIL_MESSAGE_ID = e.EMAIL_MESSAGE_ID AND e.EMAIL_SUBJECT LIKE 'Outbox 8501%' "
					+ "ORDER BY e.EMAIL_MESSAGE_ID, p.EMAIL_PART_NO");
			StringBuilder rows = new StringBuilder();
			// Ids are shown as offsets from the first row's id, because the bean assigns them and
			// only their spacing is fixed; ids 901, 901, 902, 902 would render as 0, 0, 1, 1.
			long first = 0;
			while (rs.next()) {
				first = first == 0 ? rs.getLong(1) : first;
				rows.append(rs.getLong(1) - first).append(' ').append(rs.getString(2)).append(' ').append(rs.getString(3))
						.append(' ').append(rs.getString(4)).append(' ').append(rs.getInt(5)).append(' ')
						.append(rs.getString(6)).append(' ').append(rs.getString(7)).append("; ");
			}
			// TO_ADDRESS holds the recipient followed by a comma and a blank; each mail has status
			// 00, and its parts keep the order given, 0 plain then 1 html.
			assertEquals("0 Outbox 85011 outbox-85012@localhost, 00 0 text/plain Statement 1; "
					+ "0 Outbox 85011 outbox-85012@localhost, 00 1 text/html <p>Statement 1</p>; "
					+ "1 Outbox 85012 outbox-85012@localhost, 00 0 text/plain Statement 2; "
					+ "1 Outbox 85012 outbox-85012@localhost, 00 1 text/html <p>Statement 2</p>; ", rows.toString());
		} finally {
			// Parts first, because their subquery finds the mails by subject and would match
			// nothing once the EMAIL rows are gone.
			connection.createStatement().executeUpdate("DELETE FROM PSW100.EMAIL_BODY_PARTS WHERE EMAIL_MESSAGE_ID IN "
					+ "(SELECT EMAIL_MESSAGE_ID FROM PSW100.EMAIL WHERE EMAIL_SUBJECT LIKE 'Outbox 8501%')");
			connection.createStatement().executeUpdate("DELETE FROM PSW100.EMAIL WHERE EMAIL_SUBJECT LIKE 'Outbox 8501%'");
			connection.close();
		}
	}
}
