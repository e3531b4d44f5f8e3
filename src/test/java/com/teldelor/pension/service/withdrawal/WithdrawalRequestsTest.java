/*
 * Runs the deployed withdrawal service against rows this class writes, and checks four things: who
 * receives the expired and approved message events, the counts of requests waiting for a user, the
 * order of a participant's requests, and the failure for an unknown request. Setup order matters.
 * The application is deployed, cached homes and caches are cleared, and the fixed rows are
 * inserted. Then the data helper adds two submissions, and one of them is updated so its creator
 * and its last fee changer differ. Teardown removes the helper's rows through its session, deletes
 * the fixed rows and clears the caches again.
 */
package com.teldelor.pension.service.withdrawal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.communication.messagecenter.recipientlistgenerator.RecipientListGenerator;
import com.teldelor.pension.datahelper.DataHelper;
import com.teldelor.pension.datahelper.LoanAndWithdrawalDataHelper;
import com.teldelor.pension.delegate.MessageServiceDelegate;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.event.WithdrawalApprovedEvent;
import com.teldelor.pension.event.WithdrawalExpiredEvent;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;
import com.teldelor.pension.service.message.valueobject.Recipient;
import com.teldelor.pension.service.testutility.ApplicationStart;
import com.teldelor.pension.service.withdrawal.valueobject.PendingReviewApproveWithdrawalCount;
import com.teldelor.pension.service.withdrawal.valueobject.WithdrawalRequest;
import com.teldelor.pension.service.withdrawal.delegate.WithdrawalServiceDelegate;

import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.List;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The withdrawal service's requests as the start deploys it, on STP100's SUBMISSION_CASE and SUBMISSION_WITHDRAWAL
 * rows made by 022's LoanAndWithdrawalDataHelper: 010's withdrawal message events (each event's message template names
 * its recipient list generator, which reads the request through the service and its recipients from the contract's
 * contacts) and the counts of pending requests. Contract and TPA firm 71181, profiles, templates, tab and section 71181xx, submissions 711810x are this
 * class's own.
 */
public class WithdrawalRequestsTest {

	/**
	 * Puts the container's bindings, system properties and caches back once the class is done.
	 */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/**
	 * Fixed rows, run in order by update. The run date row is deleted before it is inserted so the
	 * insert does not meet an existing row for the same unit and cycle. The distribution rows send
	 * template 7118101 to the PSU role and 7118102 to the TPA role.
	 */
	private static final String[] ROWS = {
			"INSERT INTO PSW100.CONTRACT_CS (CONTRACT_ID, CONTRACT_NAME, CONTRACT_STATUS_CODE, PRODUCT_ID, "
					+ "TELDELOR_COMPANY_ID, THIRD_PARTY_ADMIN_ID) VALUES (71181, 'Wren 401k', 'AC', 'ARA06', '019', 71181)",
			"DELETE FROM EZK100.RF_RUNDATE_CS WHERE BUSINESS_UNIT = 'CS' AND CYCLE_ID = 'RUNDATE'",
			"INSERT INTO EZK100.RF_RUNDATE_CS (BUSINESS_UNIT, CYCLE_ID, CYCLE_DATE) VALUES ('CS', 'RUNDATE', '2026-06-30')",
			// the plan sponsor user who made the requests, and the TPA user who changed a fee
			"INSERT INTO PSW100.PERMISSION_HOLDER_ROLE (USER_PROFILE_ID, CONTACT_ID, FIRST_NAME, LAST_NAME, "
					+ "EMAIL_ADDRESS_TEXT, SECURITY_ROLE_CODE, CONTRACT_ID) VALUES (7118101, 7118101, 'Pia', 'Wren', "
					+ "'pia@wren.test', 'PSU', 71181), (7118102, 7118102, 'Ted', 'Fee', 'ted@fee.test', 'TPA', 71181)",
			"INSERT INTO PSW100.PERMISSION_GRANT (PERMISSION_HOLDER_ID, SECURITY_TASK_PERMISSION_CODE) VALUES "
					+ "(7118101, 'SBAC'), (7118101, 'WDRW'), (7118101, 'WDAP'), (7118102, 'SBAC')",
			"INSERT INTO PSW100.USER_PROFILE (USER_PROFILE_ID, FIRST_NAME, LAST_NAME) VALUES (7118102, 'Ted', 'Fee')",
			"INSERT INTO PSW100.EXTERNAL_USER_TPA_FIRM (USER_PROFILE_ID, TPA_FIRM_ID, SECURITY_ROLE_CODE) "
					+ "VALUES (7118102, 71181, 'TPA')",
			"INSERT INTO PSW100.PERMISSION_HOLDER (PERMISSION_HOLDER_ID, USER_TPA_FIRM_TPA_FIRM_ID, "
					+ "USER_TPA_FIRM_USER_PROFILE_ID) VALUES (7118102, 71181, 7118102)",
			// the templates of the two events, in a plan sponsor tab, each sent to one role
			"INSERT INTO PSW100.MESSAGE_TEMPLATE (MESSAGE_TEMPLATE_ID, RECIPIENTS_GENERATOR_CLASS) VALUES "
					+ "(7118101, 'com.teldelor.pension.communication.messagecenter.recipientlistgenerator."
					+ "WithdrawalCreatorRecipientListGenerator'), (7118102, 'com.teldelor.pension.communication."
					+ "messagecenter.recipientlistgenerator.WithdrawalLastTpaToChangeTheTpaFeeRecipientListGenerator')",
			"INSERT INTO PSW100.MESSAGE_CENTER_TAB (TAB_ID, TAB_NAME, APPLICATION_ID) VALUES (7118101, 'Withdrawals', 'PS')",
			"INSERT INTO PSW100.MESSAGE_CENTER_SECTION (SECTION_ID, TAB_ID, SECTION_NAME) VALUES (7118101, 7118101, 'W')",
			"INSERT INTO PSW100.MESSAGE_SECTION_TEMPLATE (SECTION_ID, MESSAGE_TEMPLATE_ID) VALUES (7118101, 7118101), "
					+ "(7118101, 7118102)",
			"INSERT INTO PSW100.MESSAGE_TEMPLATE_DISTRIBUTION (MESSAGE_TEMPLATE_ID, SEQUENCE_NUMBER, SECURITY_ROLE_CODE) "
					+ "VALUES (7118101, 0, 'PSU'), (7118102, 0, 'TPA')"};

	/**
	 * Both data source names are the customerService one. The rows it creates through session are
	 * removed by session.cleanUp in deleteRows.
	 */
	private static final LoanAndWithdrawalDataHelper requests = new LoanAndWithdrawalDataHelper("jdbc/customerService",
			"jdbc/customerService");

	private static final DataHelper.Session session = DataHelper.newSession();

	@BeforeClass
	public static void deploy() throws Exception {
		// Deploy first: update and the service both depend on the JNDI names it binds.
		ApplicationStart.deploy();
		// Drop any home or cache held from an earlier class, so the service comes from this
		// deployment.
		forgetHome();
		update(ROWS);
		// a request the plan sponsor user made, of which the TPA user last changed the fee, and one of another user
		requests.newSubmissionCase(session, 7118101, 71181, "W", "PA", "N");
		requests.newSubmissionWithdrawal(session, 7118101, 71181, "W", 7118109, 7118109);
		requests.newSubmissionCase(session, 7118102, 71181, "W", "PR", "N");
		requests.newSubmissionWithdrawal(session, 7118102, 71181, "W", 7118109, 7118109);
		// Only submission 7118101 gets a creator and a last fee-changing TPA user. The order test
		// expects 7118102's fee changer to read as null.
		update("UPDATE STP100.SUBMISSION_WITHDRAWAL SET CREATED_USER_PROFILE_ID = 7118101, "
				+ "LAST_FEE_CHANGE_BY_TPA_USER_ID = 7118102 WHERE SUBMISSION_ID = 7118101");
	}

	@AfterClass
	public static void deleteRows() throws Exception {
		// Helper rows go first, then the fixed rows, and the caches are cleared last so the next
		// class looks up its own home.
		session.cleanUp();
		update("DELETE FROM PSW100.CONTRACT_CS WHERE CONTRACT_ID = 71181",
				"DELETE FROM EZK100.RF_RUNDATE_CS WHERE BUSINESS_UNIT = 'CS' AND CYCLE_ID = 'RUNDATE'",
				"DELETE FROM PSW100.PERMISSION_HOLDER_ROLE WHERE USER_PROFILE_ID IN (7118101, 7118102)",
				"DELETE FROM PSW100.PERMISSION_GRANT WHERE PERMISSION_HOLDER_ID IN (7118101, 7118102)",
				"DELETE FROM PSW100.USER_PROFILE WHERE USER_PROFILE_ID = 7118102",
				"DELETE FROM PSW100.EXTERNAL_USER_TPA_FIRM WHERE USER_PROFILE_ID = 7118102",
				"DELETE FROM PSW100.PERMISSION_HOLDER WHERE PERMISSION_HOLDER_ID = 7118102",
				"DELETE FROM PSW100.MESSAGE_TEMPLATE WHERE MESSAGE_TEMPLATE_ID IN (7118101, 7118102)",
				"DELETE FROM PSW100.MESSAGE_CENTER_TAB WHERE TAB_ID = 7118101",
				"DELETE FROM PSW100.MESSAGE_CENTER_SECTION WHERE SECTION_ID = 7118101",
				"DELETE FROM PSW100.MESSAGE_SECTION_TEMPLATE WHERE SECTION_ID = 7118101",
				"DELETE FROM PSW100.MESSAGE_TEMPLATE_DISTRIBUTION WHERE MESSAGE_TEMPLATE_ID IN (7118101, 7118102)");
		forgetHome();
	}

	/** The local home is kept once found, and the distribution rules once read: let the next user read its own. */
	private static void forgetHome() throws Exception {
		// The field is static, so it is read and written with a null target; setAccessible lets it
		// be written whatever its declared access.
		Field home = WithdrawalServiceUtil.class.getDeclaredField("cachedLocalHome");
		home.setAccessible(true);
		home.set(null, null);
		ContainerState.forgetCaches();
	}

	/**
	 * Statements run in the given order on one connection, which is closed in finally; a failing
	 * statement throws and the rest are not run.
	 */
	private static void update(String... sql) throws Exception {
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			for (String each : sql) {
				PreparedStatement statement = connection.prepareStatement(each);
				statement.executeUpdate();
				statement.close();
			}
		} finally {
			connection.close();
		}
	}

	/** The event's recipients as its template's generator lists them, "profile first last" each. */
	private static String recipients(int templateId, Event event) throws Exception {
		// The generator class comes from the template's own row, so which generator runs is set by
		// the inserted MESSAGE_TEMPLATE data. It is created with its no-argument constructor.
		MessageTemplate template = MessageServiceDelegate.getInstance("PS").getMessageTemplate(templateId);
		RecipientListGenerator generator = (RecipientListGenerator) Class.forName(
				template.getRecipientListGeneratorClass()).newInstance();
		StringBuilder found = new StringBuilder();
		for (Recipient recipient : generator.generateRecipients(event.retrieveContext(), template)) {
			// Recipients are joined with "; ". With no recipients the result is empty, so a
			// missing recipient shows as an empty string in the failed assertion.
			found.append(found.length() == 0 ? "" : "; ").append(recipient.getUserProfileId()).append(' ')
					.append(recipient.getFirstName()).append(' ').append(recipient.getLastName());
		}
		return found.toString();
	}

	@Test
	public void anExpiredRequestIsToldToTheUserWhoMadeIt() throws Exception {
		WithdrawalExpiredEvent event = new WithdrawalExpiredEvent(getClass().getName(), "expire", 7118101, 7118101,
				71181, 7118109);

		// Template 7118101 names the creator generator, so the expected recipient is user 7118101,
		// set as the creator of submission 7118101 in deploy.
		assertEquals("7118101 Pia Wren", recipients(7118101, event));
	}

	@Test
	public void anApprovedRequestIsToldToTheTpaUserWhoLastChangedItsFee() throws Exception {
		WithdrawalApprovedEvent event = new WithdrawalApprovedEvent(getClass().getName(), "approve", 7118101, 7118101,
				71181, 7118109);

		// Template 7118102 names the last-TPA-fee-changer generator. deploy set user 7118102 as
		// submission 7118101's fee changer, so that user is the single expected recipient.
		assertEquals("7118102 Ted Fee", recipients(7118102, event));
	}

	@Test
	public void theRequestsWaitingForAUserAreThoseOfOthersThatTheUserMayReviewOrApprove() throws Exception {
		WithdrawalService service = WithdrawalServiceUtil.getLocalHome().create();
		PendingReviewApproveWithdrawalCount counts = service.getPendingReviewApproveWdRequestCounts(7118101);

		// 7118102 waits for review; 7118101, pending approval, is the user's own
		assertEquals("1 0", counts.getPendingReviewCount() + " " + counts.getPendingApprovalCount());
		// Both submissions count as pending for contract 71181 and participant 7118109, whatever
		// their status or creator.
		assertEquals(2, service.getNumberOfPendingWithdrawalTransaction(71181, 7118109));
	}

	@Test
	public void aParticipantsRequestsAreReadInTheOrderTheyWereMade() throws Exception {
		// The service returns an untyped list; each element is read as a WithdrawalRequest.
		List<?> made = (List<?>) WithdrawalServiceUtil.getLocalHome().create().getWithdrawalRequests(71181, 7118109);

		// 7118101 was made first and carries fee changer 7118102. 7118102 was made second and has
		// none, so the expected text is "2 7118102 null".
		assertEquals("2 7118102 null", made.size() + " " + ((WithdrawalRequest) made.get(0)).getLastFeeChangeByTPAUserID()
				+ " " + ((WithdrawalRequest) made.get(1)).getLastFeeChangeByTPAUserID());
	}

	@Test
	public void theMetaDataOfAnUnknownRequestIsRefusedNamingIt() throws Exception {
		try {
			// 7118199 lies in this class's range but is never inserted, so no such request exists.
			// The SystemException message must name that id.
			WithdrawalServiceDelegate.getInstance().getWithdrawalRequestMetaData(7118199);
			fail("an unknown withdrawal request was read");
		} catch (SystemException expected) {
			assertTrue(expected.getMessage(), expected.getMessage().contains("Withdrawal request 7118199 does not exist"));
		}
	}
}
