package com.teldelor.pension.service.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.report.participant.transaction.valueobject.EmployeeChangeHistoryACISettingsItem;
import com.teldelor.pension.service.report.participant.transaction.valueobject.EmployeeChangeHistoryDeferralValueItem;
import com.teldelor.pension.service.report.participant.transaction.valueobject.TransactionDetailsACIReportData;
import com.teldelor.pension.service.report.participant.transaction.valueobject.TransactionDetailsDeferralReportData;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.report.valueobject.ReportData;
import com.teldelor.pension.service.testutility.ApplicationStart;

import java.sql.Connection;
import java.sql.Statement;
import java.util.Iterator;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The transaction details reports of the report bean as the start deploys it, over rows that the
 * test inserts into the customerService database (Derby); contract 54301 is this class's own.
 */
public class TransactionDetailsReportsTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
		changes();
	}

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

	private static ReportData report(ReportCriteria criteria) throws Exception {
		return ((ReportServiceHome) new InitialContext().lookup(ReportServiceHome.JNDI_NAME)).create()
				.getReportData(criteria);
	}

	/** The changes of two days; on the first, annual increase columns and a deferral column. */
	private static void changes() throws Exception {
		execute("INSERT INTO PSW100.EMPLOYEE_CHANGE_HISTORY_EVENT (PROFILE_ID, CONTRACT_ID, CREATED_TS,"
				+ " SOURCE_CHANNEL_CODE, CREATED_USER_ID, CREATED_USER_ID_TYPE) VALUES"
				+ " (5430101, 54301, '2009-05-04 10:00:00', 'PA', '5430101', 'PAR'),"
				+ " (5430101, 54301, '2009-05-05 10:00:00', 'PA', '5430101', 'PAR')",
				"INSERT INTO PSW100.EMPLOYEE_CHANGE_HISTORY_DETAIL (PROFILE_ID, CONTRACT_ID, CREATED_TS, TABLE_NAME,"
						+ " COLUMN_NAME, BEFORE_VALUE, AFTER_VALUE) VALUES"
						+ " (5430101, 54301, '2009-05-04 10:00:00', 'EMPLOYEE_CONTRACT', 'DEFER_INC_PCT', '1', '2'),"
						+ " (5430101, 54301, '2009-05-04 10:00:00', 'EMPLOYEE_CONTRACT', 'DEFER_INC_AMT', NULL, NULL),"
						+ " (5430101, 54301, '2009-05-04 10:00:00', 'EMPLOYEE_CONTRACT', 'BEFORE_TAX_DEFER_PCT', '3', '4'),"
						+ " (5430101, 54301, '2009-05-05 10:00:00', 'EMPLOYEE_CONTRACT', 'DEFER_INC_PCT', '2', '3')");
	}

	private static ReportCriteria criteria(String reportId) {
		ReportCriteria criteria = new ReportCriteria(reportId);
		criteria.addFilter("contractId", new Integer(54301));
		criteria.addFilter("profileId", "5430101");
		criteria.addFilter("applicationId", "ezk");
		return criteria;
	}

	@Test
	public void theDeferralDetailsShowTheDeferralChangesOfTheDay() throws Exception {
		ReportCriteria criteria = criteria(TransactionDetailsDeferralReportData.REPORT_ID);
		criteria.addFilter("fromDate", "2009-05-04");

		ReportData report = report(criteria);

		assertTrue(report instanceof TransactionDetailsDeferralReportData);
		assertEquals(1, report.getTotalCount());
		EmployeeChangeHistoryDeferralValueItem change =
				(EmployeeChangeHistoryDeferralValueItem) report.getDetails().iterator().next();
		assertTrue(change.getValueUpdated(), change.getValueUpdated().startsWith("4"));
	}

	@Test
	public void theAciDetailsShowTheAnnualIncreaseChangesOfTheDayPairingPercentAndAmount() throws Exception {
		ReportCriteria criteria = criteria(TransactionDetailsACIReportData.REPORT_ID);
		criteria.addFilter("targetDate", "2009-05-04");

		ReportData report = report(criteria);

		assertTrue(report instanceof TransactionDetailsACIReportData);
		assertEquals(1, report.getTotalCount());
		Iterator details = report.getDetails().iterator();
		EmployeeChangeHistoryACISettingsItem change = (EmployeeChangeHistoryACISettingsItem) details.next();
		assertEquals("Your annual increase rate", change.getItemChanged());
		assertEquals("Participant", change.getChangedBy());
		assertTrue(change.getValueBefore() + " " + change.getValueAfter(),
				change.getValueBefore().startsWith("1") && change.getValueAfter().startsWith("2"));
	}
}
