package com.teldelor.pension.service.submission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.delegate.SubmissionServiceDelegate;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.RowsDataSource;
import com.teldelor.pension.service.submission.valueobject.SubmissionDetails;
import com.teldelor.pension.service.submission.valueobject.SubmissionErrorSummary;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;

import javax.naming.Context;
import javax.naming.InitialContext;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The submission bean, deployed in the simulated container and called through its delegate: a
 * submission's rows read from the customer service database and reduced to counts.
 */
public class SubmissionServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	private static final RowsDataSource database = new RowsDataSource();

	private static final String ERROR_STRINGS = "AS ERROR_COND_STRING";

	@BeforeClass
	public static void deploy() throws Exception {
		MockContainerEnvironment.registerMockService(SubmissionServiceLocalHome.class,
				SubmissionService.class, SubmissionServiceBean.class);
		Context context = new InitialContext();
		context.rebind("applicationId", "psw");
		context.rebind(SubmissionServiceLocalHome.COMP_NAME,
				context.lookup(SubmissionServiceLocalHome.JNDI_NAME));
		context.rebind("jdbc/customerService", database.dataSource);
		// the data source is cached by name: let this test's be looked up
		ContainerState.forgetCaches();
	}

	@Before
	public void noRows() {
		database.reset();
	}

	private static void rows(String... errorStrings) {
		for (String errorString : errorStrings) {
			database.answer(ERROR_STRINGS, "ERROR_COND_STRING", errorString);
		}
	}

	private static SubmissionErrorSummary summary() throws Exception {
		return SubmissionServiceDelegate.getInstance("psw").getSubmissionErrorSummary(55L);
	}

	@Test
	public void eachRowFallsInTheBandOfItsSeverityAndCancelledEntriesAreNoRows() throws Exception {
		rows("OK", "99", "1,SSN:E1", "1,SSN:W1", "1,SSN:I1", "1,SSN:UNKNOWN", "99");

		SubmissionErrorSummary summary = summary();

		assertEquals(5, summary.getNumberOfRows());
		assertEquals(1, summary.getErrorCount());
		assertEquals(1, summary.getWarningCount());
		assertEquals(1, summary.getWarningIgnoresCount());
		assertEquals(2, summary.getCancelledCount());
	}

	@Test
	public void theWorstConditionDecidesTheRowAndS2CountsAsIgnorable() throws Exception {
		rows("1,SSN:I1;W1;E1", "1,SSN:S2", "1,SSN:S2;W1");

		SubmissionErrorSummary summary = summary();

		assertEquals(3, summary.getNumberOfRows());
		assertEquals(1, summary.getErrorCount());
		assertEquals(1, summary.getWarningCount());
		assertEquals(1, summary.getWarningIgnoresCount());
	}

	@Test
	public void aSubmissionWithoutRowsSumsToZero() throws Exception {
		assertEquals(0, summary().getNumberOfRows());
		assertEquals(0, summary().getErrorCount());
	}

	@Test
	public void theDetailsTellAPayrollCompanySubmission() throws Exception {
		database.answer("GFT100L.submission_journal", "contract_id", 70300, "submission_id", 55,
				"submission_case_type_code", "E", "user_ssn", "  ",
				"payroll_company_submission_ind", "Y ");

		SubmissionDetails details = SubmissionServiceDelegate.getInstance("psw")
				.getSubmissionDetails(70300, 55L);

		assertEquals(70300, details.getContractId());
		assertEquals(null, details.getUserId());
		assertTrue(details.isSubmittedByAPayrollCompany());
	}
}
