/*
 * Before the class, inserts fixture rows into the customerService database and deletes them by
 * their fixed ids afterwards. The rows are a broker with its party and user profiles, two
 * contracts, a publish request and a print request with their document activities, publish and
 * print packages, and one disabled-view status row. Every test asks a new report bean from the
 * JNDI home through report, which adds the internal-user filter and page one of ten. The summary
 * tests find the rows by broker and by today's date, because every row is stamped with CURRENT
 * TIMESTAMP when inserted.
 */
package com.teldelor.pension.service.planReview.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.planReview.valueobject.PlanReviewHistoryDetailsReportItem;
import com.teldelor.pension.service.planReview.valueobject.PlanReviewHistorySummaryReportItem;
import com.teldelor.pension.service.report.ReportServiceHome;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.report.valueobject.ReportData;
import com.teldelor.pension.service.testutility.ApplicationStart;
import com.teldelor.pension.util.PlanReviewConstants.ActivitySatusCode;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The plan review history reports, asked of the report bean as the start deploys it, over the plan
 * review tables of the customerService database: the summary of a broker's publish requests, with
 * their status, output and disabled views, and the print history of one plan review. Contracts
 * 80991 and 80992 and broker H4B07 are this class's own.
 */
public class PlanReviewHistoryReportsTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/**
	 * Deploy has to come first, because it binds jdbc/customerService and the report home that
	 * update and report look up.
	 */
	@BeforeClass
	public static void requests() throws Exception {
		ApplicationStart.deploy();
		// AGENCY_SELLER_ID '88407' is the BROKER_SELLER_ID of both requests below. Party 80997
		// leads to profile 80998, which is the id the summary reports as requested for.
		update("INSERT INTO BDW100.BROKER (BROKER_ID, AGENCY_SELLER_ID, PARTY_ID) VALUES ('H4B07', '88407', 80997)");
		update("INSERT INTO BDW100.USER_PARTY (PARTY_ID, USER_PROFILE_ID, USER_PARTY_STATUS_CODE) VALUES (80997, 80998, 'AC')");
		// Profile 80998 is the broker's user and 80996 is the user who made both requests; the
		// summary expects both full names.
		update("INSERT INTO BDW100.USER_PROFILE (USER_PROFILE_ID, FIRST_NAME, LAST_NAME) VALUES (80998, 'Bea', 'Broker'), "
				+ "(80996, 'Ray', 'Requester')");
		update("INSERT INTO BDW100.CONTRACT_CS (CONTRACT_ID, CONTRACT_NAME) VALUES (80991, 'Harbor Bakery Plan'), "
				+ "(80992, 'Lakeside Plan')");
		// Request 80990 carries the publish activities and 80993 the print activities. The summary
		// expects exactly two items, one per publish activity, and none for the print request.
		update("INSERT INTO PLR100.PLAN_REVIEW_REQUEST (REQUEST_ID, REQUEST_TYPE_CODE, REQUEST_STATUS_CODE, USER_PROFILE_ID, "
				+ "BROKER_SELLER_ID, CREATED_TS, REQUEST_MODE_CODE) VALUES (80990, 'PUDOC', 0, 80996, '88407', CURRENT TIMESTAMP, ''), "
				+ "(80993, 'PRDOC', 0, 80996, '88407', CURRENT TIMESTAMP, '')");
		// After the activity id, the placeholders take the request, contract, type and status in
		// that order. Statuses come from ActivitySatusCode, so the rows follow its codes.
		String activity = "INSERT INTO PLR100.PLAN_REVIEW_DOCUMENT_ACTIVITY (ACTIVITY_ID, REQUEST_ID, CONTRACT_ID, "
				+ "ACTIVITY_TYPE_CODE, ACTIVITY_STATUS_CODE, CREATED_TS) VALUES (?, ?, ?, ?, ?, CURRENT TIMESTAMP)";
		// One publish request covers two contracts. The OK activity is expected as Complete with
		// output 'PDF and Print', and the FAILED one as Incomplete with an empty output.
		update(activity, 80991, 80990, 80991, "PUDOC", ActivitySatusCode.OK.getCode());
		update(activity, 80992, 80990, 80992, "PUDOC", ActivitySatusCode.FAILED.getCode());
		// Both print activities are for contract 80991, and their packages below point back to
		// publish activity 80991.
		update(activity, 80994, 80993, 80991, "PRDOC", ActivitySatusCode.OK.getCode());
		update(activity, 80995, 80993, 80991, "PRDOC", ActivitySatusCode.PENDING.getCode());
		// The print history header shows the period ending date of publish package 80991.
		update("INSERT INTO PLR100.PLAN_REVIEW_PUBLISH_DOCUMENT_PACKAGE (ACTIVITY_ID, PERIOD_ENDING_DATE, CREATED_TS) "
				+ "VALUES (80991, '2026-06-30', CURRENT TIMESTAMP), (80992, '2026-06-30', CURRENT TIMESTAMP)");
		// Print 80994 has a shipped timestamp and 80995 has none. So the print history expects
		// Shipped with a date for one, and In Progress with null for the other. The codes
		// '3DayGround' and 'CAN' are expected back as '3 Day Ground' and 'Canada'.
		update("INSERT INTO PLR100.PLAN_REVIEW_PRINT_DOCUMENT_PACKAGE (ACTIVITY_ID, PUBLISH_DOCUMENT_ACTIVITY_ID, "
				+ "SHIPPING_METHOD_TYPE_CODE, COPY_CNT, RECIPIENT_NAME, RECIPIENT_COUNTRY_CODE, PACKAGE_TRACKING_NUM, SHIPPED_TS, "
				+ "CREATED_TS) VALUES (80994, 80991, '3DayGround', '2', 'Ann Lee', 'USA', '080994', '2026-07-03 10:00:00', "
				+ "CURRENT TIMESTAMP), (80995, 80991, 'Overnight', '1', 'Bob Ray', 'CAN', '080995', NULL, CURRENT TIMESTAMP)");
		// The summary expects this 'N' row on activity 80992 to disable that item's view, with
		// text naming user 80998 and quoting this comment.
		update("INSERT INTO PLR100.PLAN_REVIEW_DOCUMENT_STATUS_HISTORY (PUBLISH_DOCUMENT_ACTIVITY_ID, STATUS_IND, "
				+ "CREATED_USER_ID, USER_COMMENT, CREATED_TS) VALUES (80992, 'N', 80998, 'sent in error', CURRENT TIMESTAMP)");
	}

	/**
	 * Each delete matches only ids inserted by requests; the activity range skips 80993, which is
	 * a request id. The status row that a test adds for 80991 is removed by that test itself.
	 */
	@AfterClass
	public static void deleteRows() throws Exception {
		String[] deletes = {"BDW100.BROKER WHERE BROKER_ID = 'H4B07'", "BDW100.USER_PARTY WHERE PARTY_ID = 80997",
				"BDW100.USER_PROFILE WHERE USER_PROFILE_ID IN (80996, 80998)",
				"BDW100.CONTRACT_CS WHERE CONTRACT_ID IN (80991, 80992)",
				"PLR100.PLAN_REVIEW_REQUEST WHERE REQUEST_ID IN (80990, 80993)",
				"PLR100.PLAN_REVIEW_DOCUMENT_ACTIVITY WHERE ACTIVITY_ID BETWEEN 80991 AND 80995",
				"PLR100.PLAN_REVIEW_PUBLISH_DOCUMENT_PACKAGE WHERE ACTIVITY_ID IN (80991, 80992)",
				"PLR100.PLAN_REVIEW_PRINT_DOCUMENT_PACKAGE WHERE ACTIVITY_ID IN (80994, 80995)",
				"PLR100.PLAN_REVIEW_DOCUMENT_STATUS_HISTORY WHERE PUBLISH_DOCUMENT_ACTIVITY_ID = 80992"};
		for (String delete : deletes) {
			update("DELETE FROM " + delete);
		}
	}

	/**
	 * Binds the values to placeholders in order, starting at index 1, and runs one update. The
	 * data source is looked up and a new connection opened on every call, and the finally closes
	 * it even when the statement fails.
	 */
	private static void update(String sql, Object... values) throws Exception {
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			PreparedStatement statement = connection.prepareStatement(sql);
			for (int i = 0; i < values.length; i++) {
				statement.setObject(i + 1, values[i]);
			}
			statement.executeUpdate();
		} finally {
			connection.close();
		}
	}

	/**
	 * Adds the internal-user filter and page one of ten to the caller's criteria, so the criteria
	 * keeps these settings afterwards. Each call gets a new bean from the home.
	 */
	private static ReportData report(ReportCriteria criteria) throws Exception {
		criteria.addFilter("IS_EXTERNAL_USER", Boolean.FALSE);
		criteria.setPageNumber(1);
		criteria.setPageSize(10);
		return ((ReportServiceHome) new InitialContext().lookup(ReportServiceHome.JNDI_NAME)).create().getReportData(criteria);
	}

	@Test
	public void theSummaryListsTheBrokersPublishRequestsWithTheirStatusOutputAndDisabledViews() throws Exception {
		ReportCriteria criteria = new ReportCriteria(PlanReviewHistorySummaryReportData.REPORT_ID);
		criteria.addFilter("isPlanReviewAdminUser", Boolean.TRUE);
		criteria.addFilter("isBobPlanReviewLevel", Boolean.FALSE);
		criteria.addFilter("BROKER_ID", "H4B07");
		// Today's date is used as both ends of the range, matching the insert day of rows stamped
		// with CURRENT TIMESTAMP.
		String today = new SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
		criteria.addFilter("fromDate", today);
		criteria.addFilter("toDate", today);
		// Ascending contract number puts 80991 first and 80992 second. Both the expected string
		// and the index 1 lookup below rely on this order.
		criteria.insertSort("contractNumber", "asc");

		List<String> items = new ArrayList<String>();
		for (Object detail : report(criteria).getDetails()) {
			PlanReviewHistorySummaryReportItem item = (PlanReviewHistorySummaryReportItem) detail;
			items.add(item.getContractId() + " " + item.getContractName() + ": " + item.getStatus() + ", '"
					+ item.getOutputType() + "', by " + item.getRequestedByUserName() + " for "
					+ item.getRequestedForUserName() + " (" + item.getRequestedForUserProfileId() + ")");
		}
		assertEquals("[80991 Harbor Bakery Plan: Complete, 'PDF and Print', by Ray Requester for Bea Broker (80998), "
				+ "80992 Lakeside Plan: Incomplete, '', by Ray Requester for Bea Broker (80998)]", items.toString());
		// Makes a second request with the same criteria and copies the details into a list so they
		// can be read by index.
		List<?> details = new ArrayList<Object>(report(criteria).getDetails());
		// Item 1 is contract 80992, the failed publish activity that holds the 'N' status row.
		PlanReviewHistorySummaryReportItem disabled = (PlanReviewHistorySummaryReportItem) details.get(1);
		assertTrue(disabled.isViewDisabledRecord());
		assertTrue(disabled.getViewDisabledText(), disabled.getViewDisabledText().startsWith(
				"View of record disabled by Bea Broker on ") && disabled.getViewDisabledText().contains(": sent in error."));
		assertTrue("an internal user resubmits an incomplete request", disabled.isResubmitEnable());
		// Contract 80991 has no status row here, because the other test removes its own row in a
		// finally.
		assertFalse(((PlanReviewHistorySummaryReportItem) details.get(0)).isViewDisabledRecord());
	}

	@Test
	public void viewsDisabledAtTheSameMomentKeepEachTheirOwnUserAndComment() throws Exception {
		// The new row for 80991 copies CREATED_TS from the row of 80992. Two disabled views then
		// share one timestamp, and the report must still keep each user and comment with its own
		// activity.
		update("INSERT INTO PLR100.PLAN_REVIEW_DOCUMENT_STATUS_HISTORY (PUBLISH_DOCUMENT_ACTIVITY_ID, STATUS_IND, "
				+ "CREATED_USER_ID, USER_COMMENT, CREATED_TS) SELECT 80991, 'N', 80996, 'replaced', CREATED_TS "
				+ "FROM PLR100.PLAN_REVIEW_DOCUMENT_STATUS_HISTORY WHERE PUBLISH_DOCUMENT_ACTIVITY_ID = 80992");
		try {
			ReportCriteria criteria = new ReportCriteria(PlanReviewHistorySummaryReportData.REPORT_ID);
			criteria.addFilter("isPlanReviewAdminUser", Boolean.TRUE);
			criteria.addFilter("isBobPlanReviewLevel", Boolean.FALSE);
			criteria.addFilter("BROKER_ID", "H4B07");
			String today = new SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
			criteria.addFilter("fromDate", today);
			criteria.addFilter("toDate", today);
			criteria.insertSort("contractNumber", "asc");

			List<String> items = new ArrayList<String>();
			for (Object detail : report(criteria).getDetails()) {
				PlanReviewHistorySummaryReportItem item = (PlanReviewHistorySummaryReportItem) detail;
				// Keeps the text before " on ", which drops the date, and the comment between ": "
				// and the next '.'. For example, "View of record disabled by X on D: replaced."
				// gives "View of record disabled by X" and "replaced".
				String text = item.getViewDisabledText();
				items.add(item.getContractId() + " " + text.substring(0, text.indexOf(" on ")) + ": "
						+ text.substring(text.indexOf(": ") + 2, text.indexOf('.', text.indexOf(": "))));
			}
			assertEquals("[80991 View of record disabled by Ray Requester: replaced, "
					+ "80992 View of record disabled by Bea Broker: sent in error]", items.toString());
		} finally {
			// Only the 80991 row is removed, so the class row for 80992 stays for the other tests
			// whatever order they run in.
			update("DELETE FROM PLR100.PLAN_REVIEW_DOCUMENT_STATUS_HISTORY WHERE PUBLISH_DOCUMENT_ACTIVITY_ID = 80991");
		}
	}

	@Test
	public void thePrintHistoryOfAPlanReviewListsItsPrintsWithTheirShipping() throws Exception {
		// This report takes its filters as strings: the publish request 80990 and its activity
		// 80991.
		ReportCriteria criteria = new ReportCriteria(PlanReviewReportPrintHistoryDetailsReportData.REPORT_ID);
		criteria.addFilter("planReviewRequestId", "80990");
		criteria.addFilter("planReviewActivityId", "80991");
		// Descending confirmation number puts 080995 before 080994, as the expected list shows.
		criteria.insertSort("printConfirmationNumber", "desc");

		PlanReviewReportPrintHistoryDetailsReportData report = (PlanReviewReportPrintHistoryDetailsReportData) report(criteria);

		// The header combines the contract name and number with the period ending date of publish
		// package 80991.
		assertEquals("Harbor Bakery Plan 80991 2026-06-30", report.getContractName() + " " + report.getContractNumber()
				+ " " + report.getPeriodEndDate());
		List<String> prints = new ArrayList<String>();
		for (Object detail : report.getDetails()) {
			PlanReviewHistoryDetailsReportItem item = (PlanReviewHistoryDetailsReportItem) detail;
			prints.add(item.getPrintConfirmationNumber() + " " + item.getPrintRequestStatus() + " "
					+ item.getPrintShippedDate() + " to " + item.getShippingAddressDetails().getRecipientName() + ", "
					+ item.getShippingAddressDetails().getRecipientCountry() + ", "
					+ item.getShippingAddressDetails().getShippingMethod());
		}
		// The unshipped print gives In Progress with a null shipped date, and the shipped one
		// gives Shipped with only the date part of its timestamp.
		assertEquals("[080995 In Progress null to Bob Ray, Canada, Overnight, "
				+ "080994 Shipped 2026-07-03 to Ann Lee, USA, 3 Day Ground]", prints.toString());
	}
}
