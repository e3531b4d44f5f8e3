/*
 * Deploys the application, drops the message service's cached local home, then drives the message
 * center bean through MessageServiceDelegate and checks what each call left in the PSW100 tables
 * with plain SQL. The execute helper both seeds rows and reads results, returning the last query's
 * first column. The class rule restores the container state, and forgetHome runs again after the
 * class so later classes look up their own home.
 */
package com.teldelor.pension.service.message;

import static org.junit.Assert.assertEquals;

import com.teldelor.pension.delegate.MessageServiceDelegate;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.message.valueobject.Message;
import com.teldelor.pension.service.message.valueobject.MessageCenterComponent;
import com.teldelor.pension.service.message.valueobject.MessageImpl;
import com.teldelor.pension.service.message.valueobject.MessagePreference;
import com.teldelor.pension.service.message.valueobject.MessageRecipient;
import com.teldelor.pension.service.message.valueobject.MessageRecipientImpl;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;
import com.teldelor.pension.service.message.valueobject.RecipientImpl;
import com.teldelor.pension.service.testutility.ApplicationStart;

import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The message center bean as the start deploys it under its local home, called through its delegate,
 * over the messages, recipients, their status histories and the users' message preferences in the
 * customerService database (Derby); messages 7056x, the messages of contract 70563 and users 406x are
 * this class's own.
 */
public class MessageServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/**
	 * Created when the class loads, so before deploy runs; the tree test takes a separate instance
	 * for "BD".
	 */
	private static final MessageServiceDelegate delegate = MessageServiceDelegate.getInstance("psw");

	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
		// Run after deploy so the first delegate call looks up this deployment's home, not one
		// cached earlier.
		forgetHome();
	}

	/** The local home is kept once found: let the next user look up its own. */
	@AfterClass
	public static void forgetHome() throws Exception {
		Field home = MessageServiceUtil.class.getDeclaredField("cachedLocalHome");
		// setAccessible lets the write through whatever the field's access; set takes a null
		// target because the field is static.
		home.setAccessible(true);
		home.set(null, null);
		ContainerState.forgetCaches();
	}

	/** Runs the statements; the first column of each row of the last query, space separated. */
	private static String execute(String... sql) throws Exception {
		// The connection is closed in the finally block even when a statement throws.
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			Statement statement = connection.createStatement();
			StringBuilder rows = new StringBuilder();
			for (String each : sql) {
				// Only text starting with upper-case SELECT is run as a query, and each query
				// empties the buffer, so only the last query's rows are returned.
				if (each.startsWith("SELECT")) {
					rows.setLength(0);
					ResultSet rs = statement.executeQuery(each);
					while (rs.next()) {
						// A space goes before every row but the first: rows NE and VI give "NE
						// VI".
						rows.append(rows.length() == 0 ? "" : " ").append(rs.getString(1));
					}
				} else {
					statement.executeUpdate(each);
				}
			}
			return rows.toString();
		} finally {
			connection.close();
		}
	}

	@Test
	public void aMessageIsCreatedForItsRecipientsAndItsStatusesAreKeptWithTheirHistory() throws Exception {
		Date now = new Date();
		// The date set ahead of now lies one day (86 400 000 ms) later.
		Message message = new MessageImpl(70560, 12, "Loan approved", "Your loan was approved.", null, null, null,
				Message.MessageStatus.ACTIVE, now, now, 70560, null, null, null, new Date(now.getTime() + 86400000L),
				null, null, false, null, now, null, 4069L, null, null, null, null, null, null, null, null);
		MessageRecipient recipient = new MessageRecipientImpl(new RecipientImpl(4060L), null,
				MessageRecipient.RecipientStatus.NEW, MessageTemplate.Priority.URGENT, now, null);

		// The number returned is the 70560 passed in; "jms-70560" comes back as the JMS_ID of the
		// first status history row.
		assertEquals(70560, delegate.createMessage(message, Collections.singletonList(recipient), null, "jms-70560", 7));

		assertEquals("AC", execute("SELECT MESSAGE_STATUS_CODE || ' ' || SHORT_TEXT FROM PSW100.MESSAGE "
				+ "WHERE MESSAGE_ID = 70560").substring(0, 2));
		// URGENT is stored as priority 0; TRIM removes the blanks CHAR pads an integer with.
		assertEquals("NE/0", execute("SELECT MESSAGE_RECIPIENT_STATUS_CODE || '/' || TRIM(CHAR(PRIORITY)) FROM "
				+ "PSW100.MESSAGE_RECIPIENT WHERE MESSAGE_ID = 70560 AND USER_PROFILE_ID = 4060"));

		delegate.updateRecipientMessageStatus(4060L, 70560, MessageRecipient.RecipientStatus.VISITED);
		// Made by user 4060, which the next check reads back beside CA, the code of COMPLETED.
		delegate.updateMessageStatus(70560, 4060L, Message.MessageStatus.COMPLETED);

		assertEquals("CA/4060", execute("SELECT MESSAGE_STATUS_CODE || '/' || TRIM(CHAR(STATUS_USER_PROFILE_ID)) "
				+ "FROM PSW100.MESSAGE WHERE MESSAGE_ID = 70560"));
		assertEquals("VI", execute("SELECT MESSAGE_RECIPIENT_STATUS_CODE FROM PSW100.MESSAGE_RECIPIENT "
				+ "WHERE MESSAGE_ID = 70560"));
		// The status history keeps both changes in time order, the second without a JMS id;
		// COALESCE is needed because concatenating a NULL makes the whole value NULL.
		assertEquals("AC/jms-70560 CA/null", execute("SELECT MESSAGE_STATUS_CODE || '/' || COALESCE(JMS_ID, 'null') "
				+ "FROM PSW100.MESSAGE_STATUS_HISTORY WHERE MESSAGE_ID = 70560 ORDER BY STATUS_EFFECTIVE_TS"));
		assertEquals("NE VI", execute("SELECT MESSAGE_RECIPIENT_STATUS_CODE FROM PSW100.MESSAGE_RECIPIENT_STATUS_HIST "
				+ "WHERE MESSAGE_ID = 70560 ORDER BY STATUS_EFFECTIVE_TS"));
	}

	@Test
	public void aUsersPreferencesAreReadOverTheDefaultsOfTheirRole() throws Exception {
		// TPA defaults: 70561 lets the user override priority but not display, 70562 the reverse;
		// the user's own rows ask for display N and priority 0 on both.
		execute("INSERT INTO PSW100.MESSAGE_TEMPLATE_DEFAULT (MESSAGE_TEMPLATE_ID, SECURITY_ROLE_CODE, DISPLAY_IND, "
				+ "PRIORITY, PRIORITY_OVERRIDE_IND, DISPLAY_OVERRIDE_IND) VALUES (70561, 'TPA', 'Y', 5, 'Y', 'N'), "
				+ "(70562, 'TPA', 'Y', 5, 'N', 'Y')",
				"INSERT INTO PSW100.MESSAGE_PREFERENCE (MESSAGE_TEMPLATE_ID, USER_PROFILE_ID, DISPLAY_IND, PRIORITY) "
						+ "VALUES (70561, 4061, 'N', 0), (70562, 4061, 'N', 0)");

		StringBuilder found = new StringBuilder();
		for (MessagePreference preference : delegate.getMessagePreferences(4061L)) {
			// Only this test's templates count. For 70561 the user's 0 wins (URGENT) but display
			// stays the role's Y; for 70562 priority stays the role's 5 (NORMAL) but the user's N
			// hides it.
			if (preference.getMessageTemplateId() >= 70561 && preference.getMessageTemplateId() <= 70562) {
				found.append(preference.getMessageTemplateId() + " " + preference.getPriority() + " "
						+ preference.getDefaultPriority() + " " + preference.isDisplayed() + "; ");
			}
		}

		// the user's priority where the role lets it be overridden, the user's display likewise
		assertEquals("70561 URGENT NORMAL true; 70562 NORMAL NORMAL false; ", found.toString());
	}

	@Test
	public void messagesCreatedWithoutANumberTakeTheNextNumbersOfTheSequence() throws Exception {
		Date now = new Date();
		int[] numbers = new int[2];
		for (int i = 0; i < 2; i++) {
			// Id -1 leaves the number to the sequence; both messages are for contract 70563.
			Message message = new MessageImpl(-1, 12, "Statement " + i, "Your statement is ready.", null, null, null,
					Message.MessageStatus.ACTIVE, now, now, 70563, null, null, null, new Date(now.getTime() + 86400000L), null,
					null, false, null, now,
					null, 4069L, null, null, null, null, null, null, null, null);
			// The cast makes singletonList a list of MessageRecipient.
			numbers[i] = delegate.createMessage(message, Collections.singletonList((MessageRecipient)
					new MessageRecipientImpl(new RecipientImpl(4063L), null, MessageRecipient.RecipientStatus.NEW,
							MessageTemplate.Priority.NORMAL, now, null)), null, null, 7);
		}

		// Two creations in a row take consecutive numbers, n and n + 1.
		assertEquals(numbers[0] + 1, numbers[1]);
		assertEquals("Statement 0 4063 Statement 1 4063", execute("SELECT m.SHORT_TEXT || ' ' || TRIM(CHAR(r.USER_PROFILE_ID)) "
				+ "FROM PSW100.MESSAGE m, PSW100.MESSAGE_RECIPIENT r WHERE r.MESSAGE_ID = m.MESSAGE_ID AND m.MESSAGE_ID IN ("
				+ numbers[0] + ", " + numbers[1] + ") ORDER BY m.MESSAGE_ID"));
	}
	@Test
	public void theMessageCentreTreeHoldsTheTabsOfTheApplicationAndOfAllWithTheirSectionsInTheirOrder() throws Exception {
		// ORDER is quoted because it is a reserved word; the tabs are for ALL, BD and PS, each
		// with its own order.
		execute("INSERT INTO PSW100.MESSAGE_CENTER_TAB (TAB_ID, TAB_NAME, \"ORDER\", APPLICATION_ID) VALUES "
				+ "(70561, 'Alerts', 2, 'ALL'), (70562, 'My plans', 1, 'BD'), (70563, 'Sponsors', 0, 'PS')",
				"INSERT INTO PSW100.MESSAGE_CENTER_SECTION (SECTION_ID, TAB_ID, SECTION_NAME, \"ORDER\") VALUES "
						+ "(70561, 70561, 'Urgent', 1), (70562, 70562, 'Loans', 2), (70563, 70562, 'Fees', 1), "
						+ "(70564, 70563, 'Census', 1)");

		StringBuilder tree = new StringBuilder();
		for (MessageCenterComponent tab : MessageServiceDelegate.getInstance("BD").getMessageCenterComponentTree()
				.getChildren()) {
			tree.append(tab.getName()).append(':');
			for (MessageCenterComponent section : tab.getChildren()) {
				tree.append(' ').append(section.getName()).append(' ').append(section.getId().getValue());
			}
			tree.append("; ");
		}

		// Sponsors, for PS, is left out; tabs follow their order, My plans (1) before Alerts (2),
		// and sections likewise, Fees (1) before Loans (2).
		assertEquals("My plans: Fees 70563 Loans 70562; Alerts: Urgent 70561; ", tree.toString());
	}

	@Test
	public void aUserWithoutContractsHasNoMessagesCountedForContracts() throws Exception {
		// An empty contract list gives three counts, all zero.
		assertEquals("[0, 0, 0]", Arrays.toString(delegate.getTotalMessageCountForUserContracts("PS", 4064L,
				Collections.<Integer>emptyList())));
	}
}
