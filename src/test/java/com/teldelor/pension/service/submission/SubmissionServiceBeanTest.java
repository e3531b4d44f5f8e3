/*
 * Seeds customerService rows for contract 85023 before the class runs, then asks the submission
 * delegate for error summaries and submission details and checks the counts it reports. Submission
 * 8502301 mixes census rows of every condition, 8502302 has rows with several conditions each,
 * 8502303 is a vesting case, 8502304 is a case in status 99, and 8502305 is the only one with a
 * journal row. 8502399 has no rows at all.
 */
package com.teldelor.pension.service.submission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.delegate.SubmissionServiceDelegate;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.submission.valueobject.SubmissionDetails;
import com.teldelor.pension.service.submission.valueobject.SubmissionErrorSummary;
import com.teldelor.pension.service.testutility.ApplicationStart;

import java.sql.Connection;
import java.sql.Statement;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The submission bean as the start deploys it, called through its delegate: a submission's rows of
 * the customerService database (Derby) read and reduced to counts. Contract 85023 and submissions
 * 8502301 to 8502305 are this class's own.
 */
public class SubmissionServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
		// The data source is looked up by JNDI name only after ApplicationStart.deploy has run.
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			Statement statement = connection.createStatement();
			// Three cases are type E in status 10, one is type V, and 8502304 is type Q in status
			// 99, which the tests expect to be counted as cancelled.
			statement.executeUpdate("INSERT INTO STP100.SUBMISSION_CASE (SUBMISSION_ID, CONTRACT_ID, "
					+ "SUBMISSION_CASE_TYPE_CODE, PROCESS_STATUS_CODE, CREATED_TS) VALUES "
					+ "(8502301, 85023, 'E', '10', CURRENT TIMESTAMP), (8502302, 85023, 'E', '10', CURRENT TIMESTAMP), "
					+ "(8502303, 85023, 'V', '10', CURRENT TIMESTAMP), (8502304, 85023, 'Q', '99', CURRENT TIMESTAMP), "
					+ "(8502305, 85023, 'E', '10', CURRENT TIMESTAMP)");
			// For 8502301 the tests expect 5 rows out of 6: the row in status 99 counts as
			// cancelled, not as a row. E1 gives the one error, W1 the one warning, and I1 the one
			// ignorable warning, while OK and UNKNOWN add to no band. For 8502302 the expectation
			// is I1;W1;E1 as an error, S2 as ignorable, and S2;W1 as a warning.
			statement.executeUpdate("INSERT INTO STP100.EMPLOYEE_CENSUS VALUES (8502301, 1, '10', 'OK'), "
					+ "(8502301, 2, '99', '1,SSN:E1'), (8502301, 3, '10', '1,SSN:E1'), (8502301, 4, '10', '1,SSN:W1'), "
					+ "(8502301, 5, '10', '1,SSN:I1'), (8502301, 6, '10', '1,SSN:UNKNOWN'), "
					+ "(8502302, 1, '10', '1,SSN:I1;W1;E1'), (8502302, 2, '10', '1,SSN:S2'), "
					+ "(8502302, 3, '10', '1,SSN:S2;W1')");
			statement.executeUpdate("INSERT INTO STP100.EMPLOYEE_VESTING VALUES (8502303, 1, 'OK'), (8502303, 2, 'OK')");
			// Vesting row 1 has two percentage rows, OK and E1, and the test expects one error out
			// of the two vesting rows.
			statement.executeUpdate("INSERT INTO STP100.EMPLOYEE_VESTING_PERCENTAGE VALUES (8502303, 1, 'OK'), "
					+ "(8502303, 1, '1,SSN:E1')");
			// The only row of the cancelled case; the expected summary shows 0 rows and 1
			// cancelled.
			statement.executeUpdate("INSERT INTO STP100.EMPLOYEE_LTPT_INFO VALUES (8502304, 1, '10', '1,SSN:E1')");
			// Only 8502305 gets a journal row, so getSubmissionDetails is expected to return null
			// for 8502301.
			statement.executeUpdate("INSERT INTO GFT100L.SUBMISSION_JOURNAL VALUES (8502305, 'PSW', '  ', 'Y')");
		} finally {
			connection.close();
		}
	}

	private static SubmissionErrorSummary summary(long submissionId) throws Exception {
		return SubmissionServiceDelegate.getInstance("psw").getSubmissionErrorSummary(submissionId);
	}

	@Test
	public void eachRowFallsInTheBandOfItsSeverityAndCancelledEntriesAreNoRows() throws Exception {
		SubmissionErrorSummary summary = summary(8502301L);

		assertEquals(5, summary.getNumberOfRows());
		assertEquals(1, summary.getErrorCount());
		assertEquals(1, summary.getWarningCount());
		assertEquals(1, summary.getWarningIgnoresCount());
		assertEquals(1, summary.getCancelledCount());
	}

	@Test
	public void theWorstConditionDecidesTheRowAndS2CountsAsIgnorable() throws Exception {
		SubmissionErrorSummary summary = summary(8502302L);

		assertEquals(3, summary.getNumberOfRows());
		assertEquals(1, summary.getErrorCount());
		assertEquals(1, summary.getWarningCount());
		assertEquals(1, summary.getWarningIgnoresCount());
	}

	@Test
	public void aVestingRowTakesItsPercentagesConditionAndACancelledCaseCancelsItsRows() throws Exception {
		SubmissionErrorSummary vesting = summary(8502303L);
		assertEquals(2, vesting.getNumberOfRows());
		assertEquals(1, vesting.getErrorCount());

		SubmissionErrorSummary cancelled = summary(8502304L);
		assertEquals(0, cancelled.getNumberOfRows());
		assertEquals(1, cancelled.getCancelledCount());
	}

	@Test
	public void aSubmissionWithoutRowsSumsToZero() throws Exception {
		// No rows were seeded for 8502399, so every count is expected to be zero rather than an
		// error.
		assertEquals(0, summary(8502399L).getNumberOfRows());
		assertEquals(0, summary(8502399L).getErrorCount());
	}

	@Test
	public void theDetailsTellAPayrollCompanySubmission() throws Exception {
		SubmissionDetails details = SubmissionServiceDelegate.getInstance("psw").getSubmissionDetails(85023, 8502305L);

		assertEquals(85023, details.getContractId());
		assertEquals("E", details.getSubmissionCaseTypeCode());
		assertEquals(null, details.getUserId());
		assertTrue(details.isSubmittedByAPayrollCompany());
		assertNull("no journal row", SubmissionServiceDelegate.getInstance("psw").getSubmissionDetails(85023, 8502301L));
	}
}
