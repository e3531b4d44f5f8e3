/*
 * Seeds contracts, permission holders, a TPA firm, user profiles and submissions over JDBC, asks
 * the deployed report bean for one TPA user's submission history and compares the rows it returns.
 * Each test deletes its own rows in a finally block once its inserts have run. The two tests use
 * separate ids, so neither sees the other's rows. The first filters by the US site; the second
 * leaves the site out, which widens the report to the user's contracts of every site.
 */
package com.teldelor.pension.service.pif;

import static org.junit.Assert.assertEquals;

import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.pif.report.valueobject.PIFSubmissionReportData;
import com.teldelor.pension.service.pif.valueobject.PlanInfoSubmissionHistoryVO;
import com.teldelor.pension.service.report.ReportService;
import com.teldelor.pension.service.report.ReportServiceHome;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.testutility.ApplicationStart;

import java.sql.Connection;
import java.sql.Statement;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The plan information submission history of a TPA user, the report of 020's
 * PIFSubmissionReportHandler, asked for through the report bean as the start deploys it: the
 * contracts of the user's block of business (BDW100.BLOCK_OF_BUSINESS) of the site, staged in
 * GLBTEMP.CONTRACT_BOB_INFO, with their plan information submissions (drafts at any age, the
 * submitted ones of the last two years) and the names of who submitted them. Contracts 77801 to
 * 77803, TPA firm 7780 and profiles 7780001 to 7780003 are this class's own.
 */
public class PIFSubmissionReportTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@BeforeClass
	public static void deploy() throws Exception {
		// Deploys once for both tests, before either inserts rows.
		ApplicationStart.deploy();
	}

	/**
	 * Runs the statements in the given order on one connection, closed even when a statement
	 * fails; a failing statement stops the ones after it.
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

	@Test
	public void theSubmissionHistoryListsTheDraftsAndRecentSubmissionsOfTheUsersContractsOfItsSite() throws Exception {
		// Five submissions over three contracts, of which the report is expected to keep three.
		execute("INSERT INTO PSW100.CONTRACT_CS (CONTRACT_ID, CONTRACT_NAME, CONTRACT_STATUS_CODE, TELDELOR_COMPANY_ID, "
				+ "THIRD_PARTY_ADMIN_ID) VALUES (77801, 'Birch Co', 'AC', '019', 7780), (77802, 'Alder Co', 'AC', '019', 7780), "
				// of the Canadian site: not in a US report
				+ "(77803, 'Cedar Co', 'AC', '094', 7780)",
				"INSERT INTO PSW100.PERMISSION_HOLDER (PERMISSION_HOLDER_ID, TPA_U_CONTRACT_CONTRACT_ID, "
						+ "TPA_U_CONTRACT_USER_PROFILE_ID) VALUES (7780101, 77801, 7780001), (7780102, 77802, 7780001), "
						+ "(7780103, 77803, 7780001)",
				"INSERT INTO EZK100.THIRD_PARTY_ADMINISTRATOR (THIRD_PARTY_ADMIN_ID, THIRD_PARTY_ADMIN_NAME) VALUES "
						+ "(7780, 'Fir TPA')",
				"INSERT INTO PSW100.USER_PROFILE (USER_PROFILE_ID, FIRST_NAME, LAST_NAME) VALUES (7780002, 'Ann', 'Lee'), "
						+ "(7780003, 'Bo', 'Chan')",
				"INSERT INTO STP100.SUBMISSION_PLAN (SUBMISSION_ID, CONTRACT_ID, SUBMISSION_CASE_TYPE_CODE, "
						+ "LAST_SUBMITTED_USER_PROFILE_ID) VALUES (7780201, 77801, 'I', 7780002), (7780202, 77801, 'I', 7780003), "
						+ "(7780203, 77801, 'I', 7780002), (7780204, 77802, 'I', 7780003), (7780205, 77803, 'I', 7780002)",
				"INSERT INTO STP100.SUBMISSION_CASE (SUBMISSION_ID, CONTRACT_ID, SUBMISSION_CASE_TYPE_CODE, "
						+ "PROCESS_STATUS_CODE, LAST_UPDATED_TS) VALUES "
						+ "(7780201, 77801, 'I', '14', CURRENT TIMESTAMP - 3 YEARS), "
						+ "(7780202, 77801, 'I', 'I1', CURRENT TIMESTAMP - 1 DAY), "
						// completed three years ago: no longer listed
						+ "(7780203, 77801, 'I', '16', CURRENT TIMESTAMP - 3 YEARS), "
						+ "(7780204, 77802, 'I', 'I5', CURRENT TIMESTAMP - 2 DAYS), "
						+ "(7780205, 77803, 'I', 'I1', CURRENT TIMESTAMP - 1 DAY)");
		// The inserts sit outside the try, so if one of them fails the deletes in the finally
		// block do not run.
		try {
			ReportCriteria criteria = new ReportCriteria(PIFSubmissionReportData.REPORT_ID);
			// User profile 7780001 appears only as a permission holder key and has no USER_PROFILE
			// row of its own; the role and site filters narrow the report to that user's TPA
			// contracts of one site.
			criteria.addFilter("userProfileID", Long.valueOf(7780001));
			criteria.addFilter("userRole", "TPA");
			criteria.addFilter("siteLocation", "US");
			// Ascending by contract number, which puts 77801 ahead of 77802.
			criteria.insertSort("contractNumber", "asc");
			criteria.setPageNumber(1);
			// Page 1 of size 10 holds all three rows, so the listed rows and the total count
			// agree.
			criteria.setPageSize(10);

			PIFSubmissionReportData report = (PIFSubmissionReportData) ((ReportServiceHome) new InitialContext()
					.lookup(ReportServiceHome.JNDI_NAME)).create().getReportData(criteria);

			StringBuilder rows = new StringBuilder();
			for (Object each : report.getDetails()) {
				PlanInfoSubmissionHistoryVO submission = (PlanInfoSubmissionHistoryVO) each;
				rows.append(submission.getContractNumber()).append(' ').append(submission.getContractName()).append(' ')
						.append(submission.getSubmissionId()).append(' ').append(submission.getProcessStatusCode())
						.append(' ').append(submission.getUserName()).append('|');
			}
			// Three of five: 7780203 is completed and three years old, and 7780205 belongs to
			// 77803, a contract of the other site.
			assertEquals(3, report.getTotalCount());
			// by contract, a draft before the submitted ones
			assertEquals("77801 Birch Co 7780201 14 Ann Lee|77801 Birch Co 7780202 I1 Bo Chan|"
					+ "77802 Alder Co 7780204 I5 Bo Chan|", rows.toString());
		} finally {
			// GLBTEMP.CONTRACT_BOB_INFO is cleared as well because the report stages the user's
			// contracts there; the rest undo the inserts, with CONTRACT_CS last, after the tables
			// that refer to its contracts.
			execute("DELETE FROM GLBTEMP.CONTRACT_BOB_INFO WHERE CONTRACT_ID IN (77801, 77802, 77803)",
					"DELETE FROM STP100.SUBMISSION_CASE WHERE CONTRACT_ID IN (77801, 77802, 77803)",
					"DELETE FROM STP100.SUBMISSION_PLAN WHERE CONTRACT_ID IN (77801, 77802, 77803)",
					"DELETE FROM PSW100.USER_PROFILE WHERE USER_PROFILE_ID IN (7780002, 7780003)",
					"DELETE FROM EZK100.THIRD_PARTY_ADMINISTRATOR WHERE THIRD_PARTY_ADMIN_ID = 7780",
					"DELETE FROM PSW100.PERMISSION_HOLDER WHERE TPA_U_CONTRACT_USER_PROFILE_ID = 7780001",
					"DELETE FROM PSW100.CONTRACT_CS WHERE CONTRACT_ID IN (77801, 77802, 77803)");
		}
	}

	@Test
	public void withoutASiteTheSubmissionHistoryListsTheUsersContractsOfEverySite() throws Exception {
		// Two contracts of one TPA firm, 77811 under company '019' and 77812 under '094', each
		// with one submission from a day ago.
		execute("INSERT INTO PSW100.CONTRACT_CS (CONTRACT_ID, CONTRACT_NAME, CONTRACT_STATUS_CODE, TELDELOR_COMPANY_ID, "
				+ "THIRD_PARTY_ADMIN_ID) VALUES (77811, 'Elm Co', 'AC', '019', 7781), (77812, 'Oak Co', 'AC', '094', 7781)",
				"INSERT INTO PSW100.PERMISSION_HOLDER (PERMISSION_HOLDER_ID, TPA_U_CONTRACT_CONTRACT_ID, "
						+ "TPA_U_CONTRACT_USER_PROFILE_ID) VALUES (7781101, 77811, 7781001), (7781102, 77812, 7781001)",
				"INSERT INTO EZK100.THIRD_PARTY_ADMINISTRATOR (THIRD_PARTY_ADMIN_ID, THIRD_PARTY_ADMIN_NAME) VALUES "
						+ "(7781, 'Yew TPA')",
				"INSERT INTO PSW100.USER_PROFILE (USER_PROFILE_ID, FIRST_NAME, LAST_NAME) VALUES (7781002, 'Cy', 'Ng')",
				"INSERT INTO STP100.SUBMISSION_PLAN (SUBMISSION_ID, CONTRACT_ID, SUBMISSION_CASE_TYPE_CODE, "
						+ "LAST_SUBMITTED_USER_PROFILE_ID) VALUES (7781201, 77811, 'I', 7781002), (7781202, 77812, 'I', 7781002)",
				"INSERT INTO STP100.SUBMISSION_CASE (SUBMISSION_ID, CONTRACT_ID, SUBMISSION_CASE_TYPE_CODE, "
						+ "PROCESS_STATUS_CODE, LAST_UPDATED_TS) VALUES (7781201, 77811, 'I', 'I1', CURRENT TIMESTAMP - 1 DAY), "
						+ "(7781202, 77812, 'I', 'I1', CURRENT TIMESTAMP - 1 DAY)");
		try {
			ReportCriteria criteria = new ReportCriteria(PIFSubmissionReportData.REPORT_ID);
			// Unlike the first test, no siteLocation filter is added.
			criteria.addFilter("userProfileID", Long.valueOf(7781001));
			criteria.addFilter("userRole", "TPA");
			criteria.insertSort("contractNumber", "asc");
			criteria.setPageNumber(1);
			criteria.setPageSize(10);

			PIFSubmissionReportData report = (PIFSubmissionReportData) ((ReportServiceHome) new InitialContext()
					.lookup(ReportServiceHome.JNDI_NAME)).create().getReportData(criteria);

			StringBuilder rows = new StringBuilder();
			for (Object each : report.getDetails()) {
				rows.append(((PlanInfoSubmissionHistoryVO) each).getSubmissionId()).append('|');
			}
			// Both submissions come back in contract order, so the '094' contract is kept when no
			// site is given.
			assertEquals("7781201|7781202|", rows.toString());
		} finally {
			execute("DELETE FROM GLBTEMP.CONTRACT_BOB_INFO WHERE CONTRACT_ID IN (77811, 77812)",
					"DELETE FROM STP100.SUBMISSION_CASE WHERE CONTRACT_ID IN (77811, 77812)",
					"DELETE FROM STP100.SUBMISSION_PLAN WHERE CONTRACT_ID IN (77811, 77812)",
					"DELETE FROM PSW100.USER_PROFILE WHERE USER_PROFILE_ID = 7781002",
					"DELETE FROM EZK100.THIRD_PARTY_ADMINISTRATOR WHERE THIRD_PARTY_ADMIN_ID = 7781",
					"DELETE FROM PSW100.PERMISSION_HOLDER WHERE TPA_U_CONTRACT_USER_PROFILE_ID = 7781001",
					"DELETE FROM PSW100.CONTRACT_CS WHERE CONTRACT_ID IN (77811, 77812)");
		}
	}
}
