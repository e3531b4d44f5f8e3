/*
 * Checks that the recipient list generator named by a loan request's message template returns only
 * the users who initiated and approved the request. The test inserts a contract, three users with
 * the same role and permission, a run date and a template whose row names the generator class. It
 * then drives one loan request from initiation to approval, builds an approved event for its
 * submission, creates the generator by reflection from the template and compares the recipients it
 * returns. After each test the inserted rows are deleted and the caches dropped.
 */
package com.teldelor.pension.service.loan;

import static org.junit.Assert.assertEquals;

import com.teldelor.pension.communication.messagecenter.recipientlistgenerator.RecipientListGenerator;
import com.teldelor.pension.delegate.LoanServiceDelegate;
import com.teldelor.pension.delegate.MessageServiceDelegate;
import com.teldelor.pension.event.LoanRequestApprovedEvent;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.loan.valueobject.Loan;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;
import com.teldelor.pension.service.message.valueobject.Recipient;
import com.teldelor.pension.service.testutility.ApplicationStart;

import java.sql.Connection;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * 010's loan request events as the start deploys their services: the event's message template names its
 * recipient list generator, which reads the loan request through the loan service's data helper (STP100's
 * submission tables) and its recipients from the contract's contacts. Contract 70304, its profiles and
 * template 70304xx are this class's own.
 */
public class LoanRequestRecipientsTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@BeforeClass
	public static void deploy() throws Exception {
		// Deploy first; the caches are then dropped so that later reads see the rows this class
		// inserts.
		ApplicationStart.deploy();
		ContainerState.forgetCaches();
	}

	/**
	 * Runs each statement as an update on one connection, which is closed even when a statement
	 * throws; statements after a failing one are not run.
	 */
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

	@After
	public void deleteTheRows() throws Exception {
		// The SUBMISSION rows are found through SUBMISSION_CASE, so they must be deleted before
		// the SUBMISSION_CASE rows or the subquery would match nothing.
		execute("DELETE FROM STP100.SUBMISSION WHERE SUBMISSION_ID IN "
				+ "(SELECT SUBMISSION_ID FROM STP100.SUBMISSION_CASE WHERE CONTRACT_ID = 70304)",
				"DELETE FROM STP100.SUBMISSION_CASE WHERE CONTRACT_ID = 70304",
				"DELETE FROM STP100.SUBMISSION_LOAN WHERE CONTRACT_ID = 70304",
				"DELETE FROM PSW100.CONTRACT_CS WHERE CONTRACT_ID = 70304",
				"DELETE FROM EZK100.RF_RUNDATE_CS WHERE BUSINESS_UNIT = 'CS' AND CYCLE_ID = 'RUNDATE'",
				"DELETE FROM PSW100.PERMISSION_HOLDER_ROLE WHERE CONTRACT_ID = 70304",
				"DELETE FROM PSW100.PERMISSION_GRANT WHERE PERMISSION_HOLDER_ID IN (7030401, 7030402, 7030403)",
				"DELETE FROM PSW100.MESSAGE_TEMPLATE WHERE MESSAGE_TEMPLATE_ID = 7030401",
				"DELETE FROM PSW100.MESSAGE_CENTER_TAB WHERE TAB_ID = 7030401",
				"DELETE FROM PSW100.MESSAGE_CENTER_SECTION WHERE SECTION_ID = 7030401",
				"DELETE FROM PSW100.MESSAGE_SECTION_TEMPLATE WHERE SECTION_ID = 7030401",
				"DELETE FROM PSW100.MESSAGE_TEMPLATE_DISTRIBUTION WHERE MESSAGE_TEMPLATE_ID = 7030401");
		// Dropped again so that values read from the rows just deleted are not kept.
		ContainerState.forgetCaches();
	}

	@Test
	public void anApprovedRequestIsToldToTheUserWhoMadeItAndTheUserWhoReviewedIt() throws Exception {
		// The run date row is keyed only by business unit and cycle, so any existing one is
		// deleted before the insert. Ona (7030403) has the same role and permission as the other
		// two users, so leaving her out shows that the generator chooses users by their part in
		// the request, not by role.
		execute("INSERT INTO PSW100.CONTRACT_CS (CONTRACT_ID, CONTRACT_NAME, CONTRACT_STATUS_CODE, PRODUCT_ID, "
				+ "TELDELOR_COMPANY_ID) VALUES (70304, 'Lark 401k', 'AC', 'ARA06', '019')",
				"DELETE FROM EZK100.RF_RUNDATE_CS WHERE BUSINESS_UNIT = 'CS' AND CYCLE_ID = 'RUNDATE'",
				"INSERT INTO EZK100.RF_RUNDATE_CS (BUSINESS_UNIT, CYCLE_ID, CYCLE_DATE) VALUES ('CS', 'RUNDATE', '2026-06-30')",
				"INSERT INTO PSW100.PERMISSION_HOLDER_ROLE (USER_PROFILE_ID, CONTACT_ID, FIRST_NAME, LAST_NAME, "
						+ "SECURITY_ROLE_CODE, CONTRACT_ID) VALUES (7030401, 7030401, 'Ida', 'Lark', 'PSU', 70304), "
						+ "(7030402, 7030402, 'Rex', 'Lark', 'PSU', 70304), (7030403, 7030403, 'Ona', 'Lark', 'PSU', 70304)",
				"INSERT INTO PSW100.PERMISSION_GRANT (PERMISSION_HOLDER_ID, SECURITY_TASK_PERMISSION_CODE) VALUES "
						+ "(7030401, 'SBAC'), (7030402, 'SBAC'), (7030403, 'SBAC')",
				"INSERT INTO PSW100.MESSAGE_TEMPLATE (MESSAGE_TEMPLATE_ID, RECIPIENTS_GENERATOR_CLASS) VALUES (7030401, "
						+ "'com.teldelor.pension.communication.messagecenter.recipientlistgenerator."
						+ "LoanRequestApprovedRecipientListGenerator')",
				"INSERT INTO PSW100.MESSAGE_CENTER_TAB (TAB_ID, TAB_NAME, APPLICATION_ID) VALUES (7030401, 'Loans', 'PS')",
				"INSERT INTO PSW100.MESSAGE_CENTER_SECTION (SECTION_ID, TAB_ID, SECTION_NAME) VALUES (7030401, 7030401, 'L')",
				"INSERT INTO PSW100.MESSAGE_SECTION_TEMPLATE (SECTION_ID, MESSAGE_TEMPLATE_ID) VALUES (7030401, 7030401)",
				"INSERT INTO PSW100.MESSAGE_TEMPLATE_DISTRIBUTION (MESSAGE_TEMPLATE_ID, SEQUENCE_NUMBER, SECURITY_ROLE_CODE) "
						+ "VALUES (7030401, 0, 'PSU')");
		// The request is initiated by 7030401 and taken through acceptance, package and review
		// before approval.
		LoanServiceDelegate loans = LoanServiceDelegate.getInstance();
		Loan loan = loans.initiate(70304, 19, 7030401);
		loans.sendForAcceptance(loan);
		loans.loanPackage(loan);
		loans.sendForReview(loan);
		// Recording 7030402 as the last updater before approve makes 7030402 the reviewer that the
		// generator reports.
		loan.setLastUpdatedId(7030402);
		loans.approve(loan);
		// The event carries only the contract and submission ids; the generator gets everything
		// else from the context the event builds.
		LoanRequestApprovedEvent event = new LoanRequestApprovedEvent(getClass().getName(), "approve");
		event.setContractId(70304);
		event.setSubmissionId(loan.getSubmissionId());

		MessageTemplate template = MessageServiceDelegate.getInstance("PS").getMessageTemplate(7030401);
		// The class name comes from the template row inserted above. Class.newInstance needs an
		// accessible no-argument constructor.
		RecipientListGenerator generator = (RecipientListGenerator) Class.forName(
				template.getRecipientListGeneratorClass()).newInstance();
		// Each recipient is written as "id name; ", so the comparison checks order and count as
		// well as who is included.
		StringBuilder found = new StringBuilder();
		for (Recipient recipient : generator.generateRecipients(event.retrieveContext(), template)) {
			found.append(recipient.getUserProfileId()).append(' ').append(recipient.getFirstName()).append("; ");
		}
		assertEquals("7030401 Ida; 7030402 Rex; ", found.toString());
	}
}
