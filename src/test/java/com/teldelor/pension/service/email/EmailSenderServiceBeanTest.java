/*
 * Creates the deployed sender bean from the home bound under the home interface's class name, and
 * checks delivery by reading the recipient's POP3 inbox on the container's mail server. The
 * confirmed send builds its message from content items, with the browse service home also bound
 * under an ezk/ prefix, and checks the mail through OrderPeriodicProcessesTest.mails. The two
 * refusal tests pass a message without recipients or without a sender and expect an EmailException
 * naming what is missing.
 */
package com.teldelor.pension.service.email;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.content.service.BrowseServiceHome;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.order.OrderPeriodicProcessesTest;
import com.teldelor.pension.service.testutility.ApplicationStart;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;
import com.teldelor.pension.util.ContentItems;

import java.util.Properties;

import javax.mail.Folder;
import javax.mail.Message;
import javax.mail.Session;
import javax.mail.Store;
import javax.naming.InitialContext;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The email sender bean as the start deploys it, called through its home: a message arrives at the
 * mail server of the container (its mail host a naming value of the settings); a message that cannot
 * be built is refused before any mail server is contacted.
 */
public class EmailSenderServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
	}

	/**
	 * Each call creates a new bean from the home.
	 */
	private static EmailSenderService bean() throws Exception {
		return ((EmailSenderServiceHome) new InitialContext().lookup(
				EmailSenderServiceHome.class.getName())).create();
	}

	@Test
	public void aMessageArrivesAtTheMailServer() throws Exception {
		// The number 71876 in the addresses and subject keeps this mailbox apart from other
		// tests', so exactly one message is expected.
		bean().send("sender71876@localhost", new String[] { "mailbox71876@localhost" }, null, "Subject 71876",
				"Body 71876", "text/plain");

		Properties settings = MockContainerEnvironment.getSettings();
		Store store = Session.getInstance(new Properties()).getStore("pop3");
		store.connect(settings.getProperty("jndi.psw.mail.smtp.host"), Integer.parseInt(settings.getProperty(
				"mail.pop3.port")), "mailbox71876@localhost", "mailbox71876@localhost");
		try {
			Folder inbox = store.getFolder("INBOX");
			inbox.open(Folder.READ_ONLY);
			Message[] messages = inbox.getMessages();
			assertEquals(1, messages.length);
			assertEquals("Subject 71876", messages[0].getSubject());
			// trim removes line breaks around the received text so they do not fail the
			// comparison.
			assertEquals("Body 71876", String.valueOf(messages[0].getContent()).trim());
			inbox.close(false);
		} finally {
			store.close();
		}
	}

	@Test
	public void aConfirmedMessageOfItsContentArrivesAtTheMailServer() throws Exception {
		// Item 71877 gives the subject and a body with placeholder {0}, filled from the array
		// {"71877"} to read Body 71877; item 54758 holds a disclaimer text.
		ContentItems.miscellaneous(71877, "Subject 71877", "Body {0}");
		ContentItems.miscellaneous(54758, "Disclaimer", "Disclaimer 71877");
		// the content service under the name that the bean looks up across applications
		InitialContext naming = new InitialContext();
		// The same home bound a second time, under the ezk/ prefix.
		naming.rebind("ezk/" + BrowseServiceHome.class.getName(), naming.lookup(BrowseServiceHome.class.getName()));
		try {
			EmailConfirmation confirmation = bean().sendAndReceiveConfirmation("sender71877@localhost",
					new String[] { "mailbox71877@localhost" }, 71877, new String[] { "71877" }, "USA", "text/plain");
			assertEquals("Subject 71877", confirmation.getEmailSubject());
			assertTrue(OrderPeriodicProcessesTest.mails("mailbox71877@localhost", "Subject 71877").startsWith("Body 71877"));
		} finally {
			// The content items are deleted even when the send or an assertion fails.
			ContentItems.delete();
		}
	}

	@Test
	public void aMessageWithoutRecipientsIsRefused() throws Exception {
		try {
			// An empty recipient array must be refused with a message about recipients.
			bean().send("sender@example.com", new String[0], null, "Subject", "Body", null);
			fail("a message without recipients was sent");
		} catch (EmailException expected) {
			assertTrue(String.valueOf(expected), String.valueOf(expected).contains("recipients are required"));
		}
	}

	@Test
	public void aMessageWithoutSenderIsRefused() throws Exception {
		try {
			bean().send(null, new String[] {"someone@example.com"}, null, "Subject", "Body", "text/plain");
			fail("a message without sender was sent");
		} catch (EmailException expected) {
			assertTrue(String.valueOf(expected), String.valueOf(expected).contains("Sender is required"));
		}
	}
}
