package com.teldelor.pension.service.planReview.periodicprocess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.util.PlanReviewConstants.ActivityEventCode;
import com.teldelor.pension.util.PlanReviewConstants.ActivityEventStatus;
import com.teldelor.pension.util.PlanReviewConstants.ActivitySatusCode;

import java.io.File;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The monitors of the publish and document activities and of the print activities, run as the
 * periodic-process runner runs them, over the plan review tables of the customerService database:
 * each reads the event sequences (PLR100.ACTIVITY_EVENT_SEQUENCE) and its pending and started
 * activities, then the events of each activity. Derby cannot parse the given events query (it names
 * a column CURRENT_TIMESTAMP, a reserved word in Derby), so each activity stops there, is logged and
 * keeps its status; the run is then recorded in the monitor's run log file.
 */
public class PlanReviewActivityMonitoringPeriodicProcessTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@ClassRule
	public static final TemporaryFolder FOLDER = new TemporaryFolder();

	@BeforeClass
	public static void sequencesAndActivities() throws Exception {
		new InitialContext().rebind("applicationId", "psw");
		new InitialContext().rebind("psw.periodicProcessLogDir", FOLDER.getRoot().getPath());
		String step = "INSERT INTO PLR100.ACTIVITY_EVENT_SEQUENCE (SEQUENCE_ID, ACTIVITY_TYPE_CODE, EVENT_NAME, "
				+ "SLA_TIME_UNIT_CODE, SLA_TIME_UNIT_COUNT, EVENT_STATE_CODE, ON_OK_EVENT_NAME, ON_FAILURE_EVENT_NAME, "
				+ "ON_SLA_TIME_EXCEEDED_EVENT_NAME) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)";
		update(step, 1, "GDOCL", "GetDocListStart", "M", "30", "", "GetDocListEnd", "GetDocListFail",
				"GetDocListSLAExceeded");
		update(step, 2, "GDOCL", "GetDocListEnd", "", "0", "EXIT", "", "", "");
		update(step, 3, "GDOCL", "GetDocListFail", "", "0", "EXITF", "", "", "");
		update(step, 4, "GDOCL", "GetDocListSLAExceeded", "", "0", "FAIL", "", "GetDocListFail", "");
		update(step, 1, "PRDOC", "OpenPrint", "", "0", "", "SendPCFPrint", "", "");
		update(step, 2, "PRDOC", "SendPCFPrint", "", "0", "", "MerrillACK", "", "");
		update(step, 5, "PRDOC", "MerrillACK", "D", "1", "", "MerrillDelivery", "", "PrintDOCACKSLAFail");
		update(step, 10, "PRDOC", "PrintDOCACKSLAFail", "", "0", "EXITF", "", "", "");
		String activity = "INSERT INTO PLR100.PLAN_REVIEW_DOCUMENT_ACTIVITY (ACTIVITY_ID, REQUEST_ID, CONTRACT_ID, "
				+ "ACTIVITY_TYPE_CODE, ACTIVITY_STATUS_CODE, CREATED_TS) VALUES (?, 80830, 80801, ?, ?, CURRENT TIMESTAMP)";
		update(activity, 80831, "GDOCL", ActivitySatusCode.STARTED.getCode());
		update(activity, 80832, "PRDOC", ActivitySatusCode.STARTED.getCode());
		String event = "INSERT INTO PLR100.PLAN_REVIEW_ACTIVITY_EVENT (ACTIVITY_EVENT_ID, ACTIVITY_ID, "
				+ "ACTIVITY_EVENT_SOURCE_CODE, ACTIVITY_EVENT_CODE, ACTIVITY_EVENT_STATUS_IND, HOST_NAME, CREATED_TS) "
				+ "VALUES (?, ?, 1, ?, ?, 'app01', '2026-01-05 10:00:00')";
		update(event, 80831, 80831, ActivityEventCode.GET_DOC_LIST_START.getCode(), ActivityEventStatus.STARTED.getCode());
		update(event, 80832, 80832, ActivityEventCode.SEND_PCF_PRINT.getCode(), ActivityEventStatus.OK.getCode());
	}

	@AfterClass
	public static void deleteRows() throws Exception {
		update("DELETE FROM PLR100.ACTIVITY_EVENT_SEQUENCE WHERE ACTIVITY_TYPE_CODE IN ('GDOCL', 'PRDOC')");
		update("DELETE FROM PLR100.PLAN_REVIEW_DOCUMENT_ACTIVITY WHERE ACTIVITY_ID IN (80831, 80832)");
		update("DELETE FROM PLR100.PLAN_REVIEW_ACTIVITY_EVENT WHERE ACTIVITY_ID IN (80831, 80832)");
	}

	private static Connection connection() throws Exception {
		return ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
	}

	private static void update(String sql, Object... values) throws Exception {
		Connection connection = connection();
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

	/** The status of the activity and the number of its events. */
	private static String activity(int activityId) throws Exception {
		Connection connection = connection();
		try {
			ResultSet rs = connection.createStatement().executeQuery("SELECT ACTIVITY_STATUS_CODE, (SELECT COUNT(*) "
					+ "FROM PLR100.PLAN_REVIEW_ACTIVITY_EVENT E WHERE E.ACTIVITY_ID = A.ACTIVITY_ID) "
					+ "FROM PLR100.PLAN_REVIEW_DOCUMENT_ACTIVITY A WHERE A.ACTIVITY_ID = " + activityId);
			rs.next();
			return ActivitySatusCode.getActivitySatusCode(rs.getInt(1)) + ", " + rs.getInt(2) + " event(s)";
		} finally {
			connection.close();
		}
	}

	/** The run log file of the monitor, in the folder of periodicProcessLogDir. */
	private static File runLog(String name) {
		return new File(FOLDER.getRoot(), name);
	}

	@Test
	public void theDocumentMonitorReadsItsSequencesAndActivitiesAndRecordsItsRun() throws Exception {
		new PlanReviewActivityMonitoringPeriodicProcess().execute();

		assertTrue("the run is recorded", runLog("PlanReviewActivityMonitor.log").isFile());
		assertEquals("the events query stops the activity", "STARTED, 1 event(s)", activity(80831));
	}

	@Test
	public void thePrintMonitorReadsItsSequencesAndActivitiesAndRecordsItsRun() throws Exception {
		new PrintPlanReviewActivityMonitoringPeriodicProcess().execute();

		assertTrue("the run is recorded", runLog("PrintPlanReviewActivityMonitor.log").isFile());
		assertEquals("the events query stops the activity", "STARTED, 1 event(s)", activity(80832));
	}
}
