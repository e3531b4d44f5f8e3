/*
 * Runs the loan bean's request life cycle, as the start deploys it, against the customerService
 * database. Product feature rows for contracts 70300 and 70301 are inserted once for the class.
 * The request tests work on contract 70302, each with its own participant number (17, 18, 19), and
 * check the status returned after each action. After each test the submission and participant rows
 * of 70302 are deleted.
 */
package com.teldelor.pension.service.loan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.delegate.LoanServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.loan.util.LoanObjectFactory;
import com.teldelor.pension.service.loan.valueobject.Loan;
import com.teldelor.pension.service.loan.valueobject.LoanEventData;
import com.teldelor.pension.service.testutility.ApplicationStart;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Date;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The loan bean as the start deploys it, called through its delegate (markExpiredLoans, which the
 * delegate lacks, through the remote home), over the contracts' product feature rows and the loan
 * requests (STP100's submission tables) of the customerService database (Derby); the contracts 703xx
 * are this class's own.
 */
public class LoanServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			// 70300 gets LRK01 and 70301 gets LRK02; the first test reads these back through
			// getLoanSettings.
			connection.createStatement().executeUpdate("INSERT INTO EZK100.CONTRACT_PRODUCT_FEATURE "
					+ "(CONTRACT_ID, PRODUCT_FEATURE_TYPE_CODE) VALUES (70300, 'LRK01'), (70301, 'LRK02')");
		} finally {
			connection.close();
		}
	}

	@Test
	public void aContractWithTheLrk01FeatureHasItsLoansKeptByRecordKeeping() throws Exception {
		assertTrue(LoanServiceDelegate.getInstance().getLoanSettings(70300).isLrk01());
		assertFalse(LoanServiceDelegate.getInstance().getLoanSettings(70301).isLrk01());
	}

	/**
	 * Shared by the request tests. It is obtained once, when the class is initialized.
	 */
	private static final LoanServiceDelegate delegate = LoanServiceDelegate.getInstance();

	@After
	public void deleteTheRequests() throws Exception {
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			// The SUBMISSION rows are reached through SUBMISSION_CASE, so they are deleted first.
			connection.createStatement().executeUpdate("DELETE FROM STP100.SUBMISSION WHERE SUBMISSION_ID IN "
					+ "(SELECT SUBMISSION_ID FROM STP100.SUBMISSION_CASE WHERE CONTRACT_ID = 70302)");
			connection.createStatement().executeUpdate("DELETE FROM STP100.SUBMISSION_CASE WHERE CONTRACT_ID = 70302");
			connection.createStatement().executeUpdate("DELETE FROM STP100.SUBMISSION_LOAN WHERE CONTRACT_ID = 70302");
			connection.createStatement().executeUpdate("DELETE FROM EZK100.PARTICIPANT_CONTRACT WHERE CONTRACT_ID = 70302");
		} finally {
			connection.close();
		}
	}

	@Test
	public void aRequestMovesBetweenItsStatesAsTheTableOfActionsSays() throws Exception {
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			// With this row, profile 7030201 is participant 17's own profile, and its request gets
			// role PA and counts as participant initiated. Requests initiated by 7030209, which
			// has no row, get a null role.
			connection.createStatement().executeUpdate("INSERT INTO EZK100.PARTICIPANT_CONTRACT "
					+ "(PROFILE_ID, CONTRACT_ID, PARTICIPANT_ID) VALUES (7030201, 70302, 17)");
		} finally {
			connection.close();
		}
		Loan loan = delegate.initiate(70302, 17, 7030201);
		assertEquals("I PA", loan.getStatus() + " " + loan.getCreatedByRoleCode());
		assertEquals("NA", delegate.sendForAcceptance(loan).getStatus());
		loan.getCurrentLoanParameter().setLoanAmount(new BigDecimal("4000.00"));
		loan.setLastUpdatedId(7030202);
		assertEquals("I", delegate.save(loan).getStatus());
		assertEquals("NA", delegate.sendForAcceptance(loan).getStatus());
		// The two print actions leave the status as it is (NA, then PR).
		assertEquals("NA", delegate.printLoanDocument(loan).getStatus());
		assertEquals("A", delegate.loanPackage(loan).getStatus());
		assertEquals("PR", delegate.sendForReview(loan).getStatus());
		assertEquals("PR", delegate.printLoanDocumentReview(loan).getStatus());
		// Approval from PR gives PA and keeps the 4000.00 saved earlier.
		Loan approved = delegate.approve(loan);
		assertEquals("PA 4000.00", approved.getStatus() + " " + approved.getCurrentLoanParameter().getLoanAmount());
		LoanEventData event = LoanObjectFactory.getInstance().getLoanDataHelper()
				.getLoanDataForEventMessages(loan.getSubmissionId());
		// The reviewer is 7030202, the last updater set before the save; the initiator is the
		// creating profile.
		assertEquals("7030201 7030202 true", event.getInitiatorUserProfileId() + " " + event.getReviewerUserProfileId()
				+ " " + event.isParticipantInitiatedIndicator());
		// Approving a PA request again returns PR, and declining it then gives D.
		assertEquals("PR", delegate.approve(loan).getStatus());
		assertEquals("D", delegate.decline(loan).getStatus());

		Loan paid = delegate.initiate(70302, 17, 7030209);
		assertNull(paid.getCreatedByRoleCode());
		delegate.sendForAcceptance(paid);
		delegate.loanPackage(paid);
		// Without a role, approval from A goes straight to P, with no review step.
		assertEquals("P", delegate.approve(paid).getStatus());
		assertEquals("X", delegate.expire(delegate.initiate(70302, 17, 7030209)).getStatus());
		Loan deleted = delegate.initiate(70302, 17, 7030209);
		delegate.delete(deleted);

		assertNull(delegate.read(17, 70302, deleted.getSubmissionId()));
		// Four requests were made for participant 17 and one was deleted, which leaves three (D,
		// P, X); the last of them is the expired one.
		assertEquals(3, LoanServiceUtil.getLocalHome().create().getLoanRequestsByCreatedId(70302, 17).size());
		assertEquals("X", LoanServiceUtil.getLocalHome().create().getLastLoanRequest(70302, 17).getStatus());
		assertTrue(LoanServiceUtil.getLocalHome().create().checkLoanStatusExists(17, "P"));
		// None of participant 17's remaining requests is in NA.
		assertFalse(LoanServiceUtil.getLocalHome().create().checkLoanStatusExists(17, "NA"));
	}

	@Test
	public void aMoveTheTableDoesNotListIsRefusedAndLeavesTheRequest() throws Exception {
		Loan loan = delegate.initiate(70302, 18, 7030209);
		try {
			// Packaging is refused while the request is still in I. The SystemException's cause
			// names the submission and its state.
			delegate.loanPackage(loan);
			fail("an initiated request was packaged");
		} catch (SystemException expected) {
			assertTrue(String.valueOf(expected.getCause()), String.valueOf(expected.getCause())
					.contains("LoanService.loanPackage: loan request " + loan.getSubmissionId() + " in state I"));
		}
		delegate.decline(loan);
		try {
			// A declined request cannot be deleted, and reading it afterwards still shows D.
			delegate.delete(loan);
			fail("a declined request was deleted");
		} catch (SystemException expected) {
		}
		assertEquals("D", delegate.read(18, 70302, loan.getSubmissionId()).getStatus());
	}

	@Test
	public void theRequestsExpiredByTheDateAreMarkedExpiredAndCounted() throws Exception {
		Loan expiring = delegate.initiate(70302, 19, 7030209);
		Loan expired = delegate.expire(delegate.initiate(70302, 19, 7030209));
		Loan later = delegate.initiate(70302, 19, 7030209);
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			// The two earlier requests expire on 1990-01-31 and the later one on 1990-02-01.
			connection.createStatement().executeUpdate("UPDATE STP100.SUBMISSION_LOAN SET EXPIRATION_DATE = "
					+ "CASE WHEN SUBMISSION_ID = " + later.getSubmissionId() + " THEN '1990-02-01' ELSE '1990-01-31' END"
					+ " WHERE CONTRACT_ID = 70302");
		} finally {
			connection.close();
		}
		assertEquals(1, LoanServiceUtil.getHome().create().markExpiredLoans(Date.valueOf("1990-02-01"), 7030208));
		Loan marked = delegate.read(19, 70302, expiring.getSubmissionId());
		// The marked request records the profile passed to markExpiredLoans as its last updater.
		assertEquals("X 7030208", marked.getStatus() + " " + marked.getLastUpdatedId());
		assertEquals("X I", delegate.read(19, 70302, expired.getSubmissionId()).getStatus() + " "
				+ delegate.read(19, 70302, later.getSubmissionId()).getStatus());
	}
}
