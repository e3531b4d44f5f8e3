/*
 * Deploys the application once for the class. It then asks a new report bean from its JNDI home
 * for the task center history, the two participant activity summaries and two requests that must
 * fail. Each report test inserts rows for contract 54300 through execute and deletes them in a
 * finally, so no rows stay behind for the next test even when an assertion fails. The last test
 * sends criteria that lack a needed filter and a report id with no handler, and reads the cause
 * from the RemoteException's full stack trace.
 */
package com.teldelor.pension.service.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.report.participant.activity.valueobject.ParticipantActivitySummaryReportData;
import com.teldelor.pension.service.report.participant.activity.valueobject.ParticipantActivitySummaryReportDataItem;
import com.teldelor.pension.service.report.participant.transaction.valueobject.TaskCenterHistoryDetails;
import com.teldelor.pension.service.report.participant.transaction.valueobject.TaskCenterHistoryReportData;
import com.teldelor.pension.service.report.participant.transaction.valueobject.TransactionHistoryReportData;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.report.valueobject.ReportData;
import com.teldelor.pension.service.testutility.ApplicationStart;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.apache.commons.lang.exception.ExceptionUtils;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The report bean as the start deploys it, called through its home: the report id names the
 * handler that builds the report, here the task center history over the rows that the test inserts
 * into the customerService database (Derby); contract 54300 is this class's own.
 */
public class ReportServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/**
	 * Binds jdbc/customerService and the report home in JNDI; execute and bean both look them up.
	 */
	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
	}

	/**
	 * Runs the statements in the given order on one Statement of one connection, and closes the
	 * connection in the finally even when a statement fails.
	 */
	private static void execute(String... sql) throws Exception {
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			Statement statement = connection.createStatement();
			for (String each : sql) {
				statement.executeUpdate(each);
			}
		} finally {
			connection.close();
		}
	}

	/**
	 * Creates a new bean from the home on every call.
	 */
	private static ReportService bean() throws Exception {
		return ((ReportServiceHome) new InitialContext().lookup(ReportServiceHome.JNDI_NAME)).create();
	}

	@Test
	public void theTaskCenterHistoryListsTheRequestsActedOnInTheContractAndPeriod() throws Exception {
		// The first instruction row is the only one expected: it is approved, from source 'AC' and
		// processed inside the period. Each row after the comment changes one of those fields, so
		// a count other than 1 points at the single rule that let a row through.
		execute("INSERT INTO PSW100.EMPLOYEE_CONTRACT (CONTRACT_ID, PROFILE_ID, SOCIAL_SECURITY_NO, FIRST_NAME,"
				+ " LAST_NAME) VALUES (54300, 5430001, '123456789', 'Ann', 'Smith')",
				"INSERT INTO PSW100.USER_PROFILE (USER_PROFILE_ID, FIRST_NAME, LAST_NAME) VALUES (5430001, 'Ann', 'Smith')",
				"INSERT INTO EZK100.PARTICIPANT_CONTRB_INSTRUCTION (PROFILE_ID, CONTRACT_ID, CREATED_TS, CREATED_USER_ID,"
						+ " CREATED_USER_ID_TYPE, PROCESSED_TS, PROCESSED_STATUS_CODE, CONTRIBUTION_INSTRUCT_SRC_CODE,"
						+ " CONTRIBUTION_AMT, CONTRIBUTION_PCT) VALUES "
						+ "(5430001, 54300, '2009-03-02 10:00:00', '5430001', 'PAR', '2009-03-04 09:00:00', 'AP', 'AC', 0, 6),"
						// pending, from another source, and processed after the period: not in the history
						+ "(5430001, 54300, '2009-03-03 10:00:00', '5430001', 'PAR', '2009-03-05 09:00:00', 'PA', 'AC', 0, 7),"
						+ "(5430001, 54300, '2009-03-03 11:00:00', '5430001', 'PAR', '2009-03-05 09:00:00', 'AP', 'XX', 0, 8),"
						+ "(5430001, 54300, '2009-03-03 12:00:00', 'rep7', 'CAR', '2009-04-01 09:00:00', 'AP', 'AC', 0, 9)");
		try {
			ReportCriteria criteria = new ReportCriteria(TaskCenterHistoryReportData.REPORT_ID);
			// This report takes the contract as an Integer and the dates as yyyy-MM-dd strings.
			// The activity summaries below instead take a string contract number and java.sql.Date
			// values.
			criteria.addFilter("contractId", new Integer(54300));
			criteria.addFilter("fromDate", "2009-03-01");
			criteria.addFilter("toDate", "2009-03-31");

			ReportData report = bean().getReportData(criteria);

			assertTrue(report instanceof TaskCenterHistoryReportData);
			assertEquals(1, report.getTotalCount());
			TaskCenterHistoryDetails request = (TaskCenterHistoryDetails) report.getDetails().iterator().next();
			// The name is shown last, first with a trailing period. The SSN keeps only its last
			// four digits, so '123456789' shows as 'xxx-xx-6789'.
			assertEquals("Smith, Ann.", request.getName());
			assertEquals("xxx-xx-6789", request.getSsn());
			// The creator '5430001' of type PAR is the inserted user profile 5430001. It is shown
			// as last and first name joined by a comma with no space.
			assertEquals("Smith,Ann", request.getInitiatedByExternalView());
			assertTrue(request.getDetailsForDownload(), request.getDetailsForDownload().startsWith("Approved Before tax: "));
		} finally {
			// The next test reuses contract 54300 with another profile, so these rows must be
			// removed even when an assertion fails.
			execute("DELETE FROM PSW100.EMPLOYEE_CONTRACT WHERE CONTRACT_ID = 54300",
					"DELETE FROM PSW100.USER_PROFILE WHERE USER_PROFILE_ID = 5430001",
					"DELETE FROM EZK100.PARTICIPANT_CONTRB_INSTRUCTION WHERE CONTRACT_ID = 54300");
		}
	}

	@Test
	public void theTaskCenterHistoryShowsTheIncreaseOfAScheduledRequest() throws Exception {
		// A source 'CI' row with an old percent of 5 and an increase of 1. The download text
		// expects only the increase, "Increase by 1%", not the resulting 6.
		execute("INSERT INTO PSW100.EMPLOYEE_CONTRACT (CONTRACT_ID, PROFILE_ID, SOCIAL_SECURITY_NO, FIRST_NAME,"
				+ " LAST_NAME) VALUES (54300, 5430002, '123456780', 'Bob', 'Jones')",
				"INSERT INTO EZK100.PARTICIPANT_CONTRB_INSTRUCTION (PROFILE_ID, CONTRACT_ID, CREATED_TS, PROCESSED_TS,"
						+ " PROCESSED_STATUS_CODE, CONTRIBUTION_INSTRUCT_SRC_CODE, CONTRIBUTION_OLD_PCT, INCREASE_PCT)"
						+ " VALUES (5430002, 54300, '2009-06-01 10:00:00', '2009-06-02 09:00:00', 'AP', 'CI', 5, 1)");
		try {
			ReportCriteria criteria = new ReportCriteria(TaskCenterHistoryReportData.REPORT_ID);
			criteria.addFilter("contractId", new Integer(54300));
			criteria.addFilter("fromDate", "2009-06-01");
			criteria.addFilter("toDate", "2009-06-30");

			ReportData report = bean().getReportData(criteria);

			TaskCenterHistoryDetails request = (TaskCenterHistoryDetails) report.getDetails().iterator().next();
			assertEquals("Approved Before tax: Increase by 1%", request.getDetailsForDownload());
		} finally {
			execute("DELETE FROM PSW100.EMPLOYEE_CONTRACT WHERE CONTRACT_ID = 54300",
					"DELETE FROM EZK100.PARTICIPANT_CONTRB_INSTRUCTION WHERE CONTRACT_ID = 54300");
		}
	}

	/**
	 * Builds the shared criteria for both activity summaries. The type filter is an Object because
	 * the profile report gets a list of codes and the access report gets the string "ALL".
	 * Ascending effective date fixes the order that types reads.
	 */
	private static ReportCriteria activities(String reportId, Object types) {
		ReportCriteria criteria = new ReportCriteria(reportId);
		criteria.addFilter("contractNumber", "54300");
		criteria.addFilter("profileId", "5430001");
		criteria.addFilter("fromDate", java.sql.Date.valueOf("2009-03-01"));
		criteria.addFilter("toDate", java.sql.Date.valueOf("2009-03-31"));
		criteria.addFilter("type", types);
		criteria.setPageNumber(1);
		criteria.setPageSize(20);
		criteria.insertSort("effectiveDate", "asc");
		return criteria;
	}

	/** The activities of the report's items, in their order. */
	private static String types(ReportData report) {
		List<String> types = new ArrayList<String>();
		for (Object each : report.getDetails()) {
			types.add(((ParticipantActivitySummaryReportDataItem) each).getActivityType());
		}
		return types.toString();
	}

	@Test
	public void theActivitySummariesListTheProfileChangesAndTheAccessActivitiesOfThePeriod() throws Exception {
		// FIRST_NAME and LAST_NAME share one timestamp and are expected as a single entry.
		// BIRTH_DATE falls inside the period and SOCIAL_SECURITY_NO after it. The address and
		// email rows fall between them by time, so the profile report's order is name, address,
		// date of birth, email. Of the three security activities, the access report expects the
		// first two codes in effective order and no entry for '99'.
		execute("INSERT INTO EZK100.EMPLOYEE_CHANGE_HISTORY_DETAIL (CONTRACT_ID, PROFILE_ID, TABLE_NAME, COLUMN_NAME, "
				+ "CREATED_TS) VALUES (54300, 5430001, 'EMPLOYEE_CONTRACT', "
				+ "'FIRST_NAME', '2009-03-02 10:00:00'), (54300, 5430001, 'EMPLOYEE_CONTRACT', 'LAST_NAME', "
				+ "'2009-03-02 10:00:00'), (54300, 5430001, 'EMPLOYEE_CONTRACT', 'BIRTH_DATE', '2009-03-04 10:00:00'), "
				+ "(54300, 5430001, 'EMPLOYEE_CONTRACT', 'SOCIAL_SECURITY_NO', '2009-04-01 10:00:00')",
				"INSERT INTO EZK100.EMPLOYEE_ADDRESS_HISTORY (PROFILE_ID, CONTRACT_ID, EMPLOYEE_ADDR_EFF_TS) VALUES "
						+ "(5430001, 54300, '2009-03-03 10:00:00')",
				"INSERT INTO EZK100.EMPLOYEE_EMAIL_ADDRESS (PROFILE_ID, EMAIL_ADDR_EFF_TS, EMAIL_ADDR_SOURCE_CODE, "
						+ "EMAIL_ADDR_END_TS) VALUES (5430001, '2009-03-05 10:00:00', 'EE', '9999-12-31 00:00:00')",
				"INSERT INTO EZK100.SECURITY_ACTIVITY (PROFILE_ID, CONTRACT_ID, EFFECTIVE_TS, ACTIVITY_TYPE_CODE) VALUES "
						+ "(5430001, 54300, '2009-03-06 10:00:00', '31'), (5430001, 54300, '2009-03-07 10:00:00', '24'), "
						+ "(5430001, 54300, '2009-03-08 10:00:00', '99')");
		try {
			// The profile report gets the five change codes as a modifiable ArrayList built from
			// the fixed-size Arrays.asList view.
			ReportData profile = bean().getReportData(activities(ParticipantActivitySummaryReportData.REPORT_ID_PROFILE_UPDATE,
					new ArrayList<String>(Arrays.asList("SC", "AC", "NC", "EC", "DC"))));
			assertEquals("one name change of two columns; the SSN changed after the period",
					"[Name changed, Address changed, Date of birth changed, Email address changed]", types(profile));

			// Builds the criteria again from scratch, this time with the "ALL" type filter.
			ReportData access = bean().getReportData(activities(ParticipantActivitySummaryReportData.REPORT_ID_ACCESS_UPDATE,
					"ALL"));
			assertEquals("not the activity of another kind (99)",
					"[Password changed, Interactive voice response (IVR) system registration]", types(access));
		} finally {
			execute("DELETE FROM EZK100.EMPLOYEE_CHANGE_HISTORY_DETAIL WHERE CONTRACT_ID = 54300",
					"DELETE FROM EZK100.EMPLOYEE_ADDRESS_HISTORY WHERE CONTRACT_ID = 54300",
					"DELETE FROM EZK100.EMPLOYEE_EMAIL_ADDRESS WHERE PROFILE_ID = 5430001",
					"DELETE FROM EZK100.SECURITY_ACTIVITY WHERE CONTRACT_ID = 54300");
		}
	}

	@Test
	public void aReportWithoutItsFiltersOrWithoutAHandlerFailsToTheCaller() throws Exception {
		// Asks for the transaction history with a profile but no contract number. The bean
		// surfaces the failure as a RemoteException whose message sits in a nested cause, so the
		// full stack trace is read because it includes every cause.
		ReportCriteria noContract = new ReportCriteria(TransactionHistoryReportData.REPORT_ID);
		noContract.addFilter("profileId", "101");
		try {
			bean().getReportData(noContract);
			fail("a history without a contract");
		} catch (RemoteException expected) {
			assertTrue(ExceptionUtils.getFullStackTrace(expected).contains("missing contractNumber"));
		}
		try {
			// Uses a report id that names no existing class. Its trace is expected to carry the
			// bean's generic unchecked-exception text rather than a specific message.
			bean().getReportData(new ReportCriteria("com.teldelor.pension.NoSuchReportHandler"));
			fail("a report without a handler");
		} catch (RemoteException expected) {
			assertTrue(ExceptionUtils.getFullStackTrace(expected).contains("Unchecked exception occured"));
		}
	}
}
