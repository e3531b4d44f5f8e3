/*
 * Runs the two plan review activity monitors against seeded rows and checks what each leaves
 * behind. The class setup binds the application id and log folder in JNDI, then inserts step
 * sequences for the GDOCL and PRDOC activity types, one request, four started activities, one
 * print package and events stamped either 36 hours back or now. Each test runs one monitor, then
 * reads each activity's status and events through activity(), the notified inbox over POP3 through
 * mails(), and the run log file. The tests share the seeded rows but touch separate activities and
 * mail addresses, so their order does not matter.
 */
package com.teldelor.pension.service.planReview.periodicprocess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.testutility.ApplicationStart;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;
import com.teldelor.pension.util.PlanReviewConstants.ActivityEventCode;
import com.teldelor.pension.util.PlanReviewConstants.ActivityEventStatus;
import com.teldelor.pension.util.PlanReviewConstants.ActivitySatusCode;

import java.io.File;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.mail.Folder;
import javax.mail.Message;
import javax.mail.Session;
import javax.mail.Store;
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
 * each reads the event sequences (PLR100.ACTIVITY_EVENT_SEQUENCE), its pending and started
 * activities and the events of each. An activity whose last step has been waiting past its SLA gets
 * the step's SLA failure events, its status and the notice mail of the failure step; one within its
 * SLA is left as it is. Each run is recorded in the monitor's run log file.
 */
public class PlanReviewActivityMonitoringPeriodicProcessTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/**
	 * A class rule, so one folder serves both tests; its path is bound as the periodic process log
	 * directory, where runLog() looks for the monitors' files.
	 */
	@ClassRule
	public static final TemporaryFolder FOLDER = new TemporaryFolder();

	/**
	 * rebind replaces any existing binding of the same name, so these values hold whatever was
	 * bound before.
	 */
	@BeforeClass
	public static void sequencesAndActivities() throws Exception {
		ApplicationStart.deploy();
		new InitialContext().rebind("applicationId", "psw");
		new InitialContext().rebind("psw.periodicProcessLogDir", FOLDER.getRoot().getPath());
		String step = "INSERT INTO PLR100.ACTIVITY_EVENT_SEQUENCE (SEQUENCE_ID, ACTIVITY_TYPE_CODE, EVENT_NAME, "
				+ "SLA_TIME_UNIT_CODE, SLA_TIME_UNIT_COUNT, EVENT_STATE_CODE, ON_OK_EVENT_NAME, ON_FAILURE_EVENT_NAME, "
				+ "ON_SLA_TIME_EXCEEDED_EVENT_NAME, NOTIFY_SUPPORT_ON_FAILURE_IND, SUPPORT_EMAIL_ADDRESS, "
				+ "NOTIFY_VENDOR_ON_FAILURE_IND, VENDOR_EMAIL_ADDRESS) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
		// The GDOCL start step is the only one here with an SLA and an SLA-exceeded event, so only
		// activities whose last event is this start can be failed by the document monitor.
		update(step, 1, "GDOCL", "GetDocListStart", "M", "30", "", "GetDocListEnd", "GetDocListFail",
				"GetDocListSLAExceeded", "", "", "", "");
		update(step, 2, "GDOCL", "GetDocListEnd", "", "0", "EXIT", "", "", "", "", "", "", "");
		// Only this fail step sets the support notice flag, and its address is the inbox the first
		// test reads.
		update(step, 3, "GDOCL", "GetDocListFail", "", "0", "EXITF", "", "", "", "Y", "prsupport-h8@localhost", "",
				"");
		// The SLA-exceeded step's failure leads to the fail step, which is why 80831 is expected
		// to gain the exceeded event and then the fail event after its start.
		update(step, 4, "GDOCL", "GetDocListSLAExceeded", "", "0", "FAIL", "", "GetDocListFail", "", "", "", "", "");
		update(step, 1, "PRDOC", "OpenPrint", "", "0", "", "SendPCFPrint", "", "", "", "", "", "");
		update(step, 2, "PRDOC", "SendPCFPrint", "", "0", "", "MerrillACK", "", "", "", "", "", "");
		// The acknowledgement step carries the print SLA; a print activity whose last OK event is
		// the send step waits here.
		update(step, 5, "PRDOC", "MerrillACK", "D", "1", "", "MerrillDelivery", "", "PrintDOCACKSLAFail", "", "", "",
				"");
		// The vendor is notified only from this SLA failure step, at the inbox the print test
		// reads.
		update(step, 10, "PRDOC", "PrintDOCACKSLAFail", "", "0", "EXITF", "", "", "", "", "", "Y",
				"prvendor-h8@localhost");
		update("INSERT INTO PLR100.PLAN_REVIEW_REQUEST (REQUEST_ID, REQUEST_TYPE_CODE, REQUEST_STATUS_CODE, "
				+ "BROKER_SELLER_ID, CREATED_TS) VALUES (80830, 'GDOCL', 1, '8877', '2026-01-05 09:59:00')");
		String activity = "INSERT INTO PLR100.PLAN_REVIEW_DOCUMENT_ACTIVITY (ACTIVITY_ID, REQUEST_ID, CONTRACT_ID, "
				+ "ACTIVITY_TYPE_CODE, ACTIVITY_STATUS_CODE, CREATED_TS) VALUES (?, 80830, 80801, ?, ?, CURRENT TIMESTAMP)";
		// Odd IDs (80831, 80833) become GDOCL and even ones (80832, 80834) PRDOC, all STARTED, so
		// each type has one late and one fresh activity.
		for (int id = 80831; id <= 80834; id++) {
			update(activity, id, id % 2 == 1 ? "GDOCL" : "PRDOC", ActivitySatusCode.STARTED.getCode());
		}
		// Only 80832 has a package, giving the tracking number the vendor mail must contain.
		update("INSERT INTO PLR100.PLAN_REVIEW_PRINT_DOCUMENT_PACKAGE (ACTIVITY_ID, PUBLISH_DOCUMENT_ACTIVITY_ID, "
				+ "PACKAGE_TRACKING_NUM, CREATED_TS) VALUES (80832, 80820, 'TRK-80832', CURRENT TIMESTAMP)");
		// a day and a half ago, or just now
		String event = "INSERT INTO PLR100.PLAN_REVIEW_ACTIVITY_EVENT (ACTIVITY_EVENT_ID, ACTIVITY_ID, "
				+ "ACTIVITY_EVENT_SOURCE_CODE, ACTIVITY_EVENT_CODE, ACTIVITY_EVENT_STATUS_IND, HOST_NAME, CREATED_TS) "
				+ "VALUES (?, ?, 1, ?, ?, 'app01', ?)";
		// 36 × 3600 × 1000 = 129,600,000 ms back; the long literal keeps the product in long
		// arithmetic.
		java.sql.Timestamp late = new java.sql.Timestamp(System.currentTimeMillis() - 36 * 3600 * 1000L);
		java.sql.Timestamp now = new java.sql.Timestamp(System.currentTimeMillis());
		update(event, 80831, 80831, ActivityEventCode.GET_DOC_LIST_START.getCode(), ActivityEventStatus.STARTED.getCode(),
				late);
		update(event, 80833, 80833, ActivityEventCode.GET_DOC_LIST_START.getCode(), ActivityEventStatus.STARTED.getCode(),
				now);
		// Both print activities get OK open and send events, leaving each waiting on the
		// acknowledgement; only 80832's are late.
		update(event, 80832, 80832, ActivityEventCode.OPEN_PRINT.getCode(), ActivityEventStatus.OK.getCode(), late);
		// Event IDs 80835 and 80836 fall outside the activity range but belong to 80832 and 80834,
		// so deleteRows still removes them by ACTIVITY_ID.
		update(event, 80835, 80832, ActivityEventCode.SEND_PCF_PRINT.getCode(), ActivityEventStatus.OK.getCode(), late);
		update(event, 80834, 80834, ActivityEventCode.OPEN_PRINT.getCode(), ActivityEventStatus.OK.getCode(), now);
		update(event, 80836, 80834, ActivityEventCode.SEND_PCF_PRINT.getCode(), ActivityEventStatus.OK.getCode(), now);
	}

	@AfterClass
	public static void deleteRows() throws Exception {
		update("DELETE FROM PLR100.ACTIVITY_EVENT_SEQUENCE WHERE ACTIVITY_TYPE_CODE IN ('GDOCL', 'PRDOC')");
		update("DELETE FROM PLR100.PLAN_REVIEW_REQUEST WHERE REQUEST_ID = 80830");
		update("DELETE FROM PLR100.PLAN_REVIEW_DOCUMENT_ACTIVITY WHERE ACTIVITY_ID BETWEEN 80831 AND 80834");
		update("DELETE FROM PLR100.PLAN_REVIEW_PRINT_DOCUMENT_PACKAGE WHERE ACTIVITY_ID = 80832");
		// Deleting by ACTIVITY_ID also removes the events the monitors added during the tests.
		update("DELETE FROM PLR100.PLAN_REVIEW_ACTIVITY_EVENT WHERE ACTIVITY_ID BETWEEN 80831 AND 80834");
	}

	/**
	 * Each call opens its own connection from the data source, and the caller must close it.
	 */
	private static Connection connection() throws Exception {
		return ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
	}

	private static void update(String sql, Object... values) throws Exception {
		Connection connection = connection();
		try {
			PreparedStatement statement = connection.prepareStatement(sql);
			for (int i = 0; i < values.length; i++) {
				// JDBC parameters are 1-based, so values[0] binds the first placeholder.
				statement.setObject(i + 1, values[i]);
			}
			statement.executeUpdate();
		} finally {
			connection.close();
		}
	}

	/** The status of the activity and its events (code and status), in the order recorded. */
	private static String activity(int activityId) throws Exception {
		Connection connection = connection();
		try {
			ResultSet rs = connection.createStatement().executeQuery("SELECT ACTIVITY_STATUS_CODE FROM "
					+ "PLR100.PLAN_REVIEW_DOCUMENT_ACTIVITY WHERE ACTIVITY_ID = " + activityId);
			// With no row for the ID the cursor stays before the first row and getInt fails, so
			// the test errors rather than comparing.
			rs.next();
			// String.valueOf gives the constant's name, such as FAILED, or "null" when the code
			// maps to nothing.
			String status = String.valueOf(ActivitySatusCode.getActivitySatusCode(rs.getInt(1)));
			rs = connection.createStatement().executeQuery("SELECT ACTIVITY_EVENT_CODE, ACTIVITY_EVENT_STATUS_IND "
					+ "FROM PLR100.PLAN_REVIEW_ACTIVITY_EVENT WHERE ACTIVITY_ID = " + activityId
					+ " ORDER BY CREATED_TS, ACTIVITY_EVENT_ID");
			List<String> events = new ArrayList<String>();
			while (rs.next()) {
				events.add(rs.getInt(1) + "/" + rs.getInt(2));
			}
			// Gives strings such as "STARTED [1/0, 2/0]", as the tests compare them.
			return status + " " + events;
		} finally {
			connection.close();
		}
	}

	/** The subjects of the mails that the address received. */
	private static List<String> mails(String address) throws Exception {
		Properties settings = MockContainerEnvironment.getSettings();
		Store store = Session.getInstance(new Properties()).getStore("pop3");
		// The user name and the password are both the mail address.
		store.connect(settings.getProperty("jndi.psw.mail.smtp.host"), Integer.parseInt(settings.getProperty(
				"mail.pop3.port")), address, address);
		try {
			Folder inbox = store.getFolder("INBOX");
			// Read-only, and close(false) expunges nothing, so reading leaves the inbox unchanged.
			inbox.open(Folder.READ_ONLY);
			List<String> subjects = new ArrayList<String>();
			for (Message message : inbox.getMessages()) {
				// Subject and body are joined so the tests can check the subject prefix and search
				// the body with contains.
				subjects.add(message.getSubject() + ": " + message.getContent());
			}
			inbox.close(false);
			return subjects;
		} finally {
			store.close();
		}
	}

	/** The run log file of the monitor, in the folder of periodicProcessLogDir. */
	private static File runLog(String name) {
		return new File(FOLDER.getRoot(), name);
	}

	@Test
	public void theDocumentMonitorFailsAnActivityPastItsSlaAndMailsSupport() throws Exception {
		new PlanReviewActivityMonitoringPeriodicProcess().execute();

		assertEquals("the SLA exceeded and fail steps", "FAILED [1/3, 4/0, 3/0]", activity(80831));
		assertEquals("within its SLA", "STARTED [1/3]", activity(80833));
		List<String> mails = mails("prsupport-h8@localhost");
		// Exactly one support mail, because only 80831 is past its SLA.
		assertEquals(mails.toString(), 1, mails.size());
		assertTrue(mails.get(0), mails.get(0).startsWith(PlanReviewActivityMonitoringPeriodicProcessor
				.PLAN_REVIEW_ACTIVITY_ALARM_SUBJECT));
		// The mail must name the failed activity and the step it was waiting on.
		assertTrue(mails.get(0), mails.get(0).contains("80831") && mails.get(0).contains("GetDocListStart"));
		assertTrue("the run is recorded", runLog("PlanReviewActivityMonitor.log").isFile());
	}

	@Test
	public void thePrintMonitorRecordsAMissingAcknowledgementOnceAndMailsTheVendor() throws Exception {
		new PrintPlanReviewActivityMonitoringPeriodicProcess().execute();
		// A second run must neither add another SLA failure event nor send another mail for 80832.
		new PrintPlanReviewActivityMonitoringPeriodicProcess().execute();

		// The acknowledgement's SLA failure leaves the print activity STARTED rather than FAILED.
		assertEquals("the acknowledgement's SLA failure, once; the print goes on", "STARTED [1/0, 2/0, 10/0]",
				activity(80832));
		assertEquals("within its SLA", "STARTED [1/0, 2/0]", activity(80834));
		List<String> mails = mails("prvendor-h8@localhost");
		assertEquals(mails.toString(), 1, mails.size());
		assertTrue(mails.get(0), mails.get(0).contains("TRK-80832"));
		assertTrue("the run is recorded", runLog("PrintPlanReviewActivityMonitor.log").isFile());
	}
}
