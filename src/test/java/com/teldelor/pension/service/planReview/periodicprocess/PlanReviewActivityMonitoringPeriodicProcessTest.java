package com.teldelor.pension.service.planReview.periodicprocess;

import static org.junit.Assert.assertEquals;

import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.RecordingDatabase;
import com.teldelor.pension.service.RecordingDatabase.Change;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;
import com.teldelor.pension.util.PlanReviewConstants.ActivityEventCode;
import com.teldelor.pension.util.PlanReviewConstants.ActivityEventStatus;
import com.teldelor.pension.util.PlanReviewConstants.ActivitySatusCode;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import javax.naming.InitialContext;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The monitors of the publish and document activities and of the print activities, run as the
 * periodic-process runner runs them, over a customerService database that holds two event
 * sequences. Document list: GetDocListStart leads to GetDocListEnd (EXIT), or on failure to
 * GetDocListFail (EXITF), or after 30 minutes to GetDocListSLAExceeded (FAIL) and from there to
 * GetDocListFail. Print: OpenPrint, SendPCFPrint, MerrillACK (within a day, else
 * PrintDOCACKSLAFail, EXITF), MerrillDelivery, ClosePrint (EXIT).
 */
public class PlanReviewActivityMonitoringPeriodicProcessTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	private static final RecordingDatabase database = new RecordingDatabase();

	private static final String GET_DOC_LIST = "GDOCL";

	private static final String PRINT = "PRDOC";

	@BeforeClass
	public static void bindDatabase() throws Exception {
		MockContainerEnvironment.initialize();
		InitialContext context = new InitialContext();
		context.rebind("applicationId", "psw");
		context.rebind("jdbc/customerService", database.dataSource);
		ContainerState.forgetCaches();
	}

	@Before
	public void sequenceOfTheDocumentListActivity() {
		database.reset();
		step(1, "GetDocListStart", "M", 30, "", "GetDocListEnd", "GetDocListFail", "GetDocListSLAExceeded");
		step(2, "GetDocListEnd", "", 0, "EXIT", "", "", "");
		step(3, "GetDocListFail", "", 0, "EXITF", "", "", "");
		step(4, "GetDocListSLAExceeded", "", 0, "FAIL", "", "GetDocListFail", "");
		printStep(1, "OpenPrint", "", 0, "", "SendPCFPrint", "");
		printStep(2, "SendPCFPrint", "", 0, "", "MerrillACK", "");
		printStep(5, "MerrillACK", "D", 1, "", "MerrillDelivery", "PrintDOCACKSLAFail");
		printStep(6, "MerrillDelivery", "", 0, "", "ClosePrint", "");
		printStep(8, "ClosePrint", "", 0, "EXIT", "", "");
		printStep(10, "PrintDOCACKSLAFail", "", 0, "EXITF", "", "");
		database.answer("ORDER  BY CREATED_TS asc", "ACTIVITY_ID", 601);
	}

	private static void printStep(int id, String name, String slaUnit, int slaCount, String state,
			String onOk, String onSlaExceeded) {
		database.answer("plr100.activity_event_sequence", "SEQUENCE_ID", id, "ACTIVITY_TYPE_CODE", PRINT,
				"EVENT_NAME", name, "SLA_TIME_UNIT_CODE", slaUnit, "SLA_TIME_UNIT_COUNT", slaCount,
				"EVENT_STATE_CODE", state, "ON_OK_EVENT_NAME", onOk, "ON_SLA_TIME_EXCEEDED_EVENT_NAME",
				onSlaExceeded);
	}

	private static void step(int id, String name, String slaUnit, int slaCount, String state, String onOk,
			String onFailure, String onSlaExceeded) {
		database.answer("plr100.activity_event_sequence", "SEQUENCE_ID", id, "ACTIVITY_TYPE_CODE", GET_DOC_LIST,
				"EVENT_NAME", name, "SLA_TIME_UNIT_CODE", slaUnit, "SLA_TIME_UNIT_COUNT", slaCount,
				"EVENT_STATE_CODE", state, "ON_OK_EVENT_NAME", onOk, "ON_FAILURE_EVENT_NAME", onFailure,
				"ON_SLA_TIME_EXCEEDED_EVENT_NAME", onSlaExceeded, "NOTIFY_SUPPORT_ON_FAILURE_IND", "N",
				"NOTIFY_BUSINESS_ON_FAILURE_IND", "N", "NOTIFY_OPERATIONS_ON_FAILURE_IND", "N",
				"NOTIFY_VENDOR_ON_FAILURE_IND", "N");
	}

	/** An event of activity 601, created at minute createdAt and read at minute now. */
	private static void event(int id, ActivityEventCode code, ActivityEventStatus status, int createdAt, int now) {
		database.answer("plr100.plan_review_activity_event event", "ACTIVITY_EVENT_ID", id,
				"ACTIVITY_EVENT_CODE", code.getCode(), "ACTIVITY_TYPE_CODE", code.getActivityType().getTypeCode(),
				"ACTIVITY_EVENT_STATUS_IND", status.getCode(), "HOST_NAME", "app01",
				"CREATED_TS", new Timestamp(createdAt * 60000L), "CURRENT_TIMESTAMP", new Timestamp(now * 60000L));
	}

	/** The events the monitor recorded for an activity of the type, as "code status". */
	private static List<String> recordedEvents(String activityType) {
		List<String> events = new ArrayList<String>();
		for (Change change : database.changes("INSERT INTO PLR100.PLAN_REVIEW_ACTIVITY_EVENT")) {
			events.add(ActivityEventCode.getActivityEventCode(activityType, (Integer) change.value(4)) + " "
					+ ActivityEventStatus.getActivityEventSatusCode((Integer) change.value(5)));
		}
		return events;
	}

	/** The status the activity was given, or null. */
	private static ActivitySatusCode activityStatus() {
		List<Change> updates = database.changes("SET ACTIVITY_STATUS_CODE");
		if (updates.isEmpty()) {
			return null;
		}
		assertEquals(601, updates.get(0).value(2));
		return ActivitySatusCode.getActivitySatusCode((Integer) updates.get(0).value(1));
	}

	@Test
	public void aCompletedDocumentListClosesTheActivity() {
		event(1, ActivityEventCode.GET_DOC_LIST_START, ActivityEventStatus.OK, 0, 1);
		event(2, ActivityEventCode.GET_DOC_LIST_END, ActivityEventStatus.OK, 1, 1);

		new PlanReviewActivityMonitoringPeriodicProcess().execute();

		assertEquals("no closing event for a document list", "[]", recordedEvents(GET_DOC_LIST).toString());
		assertEquals(ActivitySatusCode.OK, activityStatus());
	}

	@Test
	public void aFailedDocumentListFailsTheActivity() {
		event(1, ActivityEventCode.GET_DOC_LIST_START, ActivityEventStatus.OK, 0, 1);
		event(2, ActivityEventCode.GET_DOC_LIST_END, ActivityEventStatus.FAILED, 1, 1);

		new PlanReviewActivityMonitoringPeriodicProcess().execute();

		assertEquals(ActivitySatusCode.FAILED, activityStatus());
	}

	@Test
	public void aStartedListPastItsTimeGetsTheFailEventsAndFails() {
		event(1, ActivityEventCode.GET_DOC_LIST_START, ActivityEventStatus.STARTED, 0, 31);

		new PlanReviewActivityMonitoringPeriodicProcess().execute();

		assertEquals("[GET_DOC_LIST_SLA_EXCEEDED OK, GET_DOC_LIST_FAIL OK]", recordedEvents(GET_DOC_LIST).toString());
		assertEquals(ActivitySatusCode.FAILED, activityStatus());
	}

	@Test
	public void aStartedListWithinItsTimeIsLeftAlone() {
		event(1, ActivityEventCode.GET_DOC_LIST_START, ActivityEventStatus.STARTED, 0, 30);

		new PlanReviewActivityMonitoringPeriodicProcess().execute();

		assertEquals("[]", recordedEvents(GET_DOC_LIST).toString());
		assertEquals(null, activityStatus());
	}

	@Test
	public void aPrintTheVendorCancelledIsClosedAsCancelled() {
		event(1, ActivityEventCode.OPEN_PRINT, ActivityEventStatus.OK, 0, 1);
		event(2, ActivityEventCode.MERRILL_CANCELLED, ActivityEventStatus.OK, 1, 1);

		new PrintPlanReviewActivityMonitoringPeriodicProcess().execute();

		assertEquals("[CLOSE_PRINT OK]", recordedEvents(PRINT).toString());
		assertEquals(ActivitySatusCode.CANCELLED, activityStatus());
	}

	@Test
	public void aLateAcknowledgementOfThePrintVendorIsRecordedButLeavesThePrintOpen() {
		event(1, ActivityEventCode.OPEN_PRINT, ActivityEventStatus.OK, 0, 1);
		event(2, ActivityEventCode.SEND_PCF_PRINT, ActivityEventStatus.OK, 1, 1 + 24 * 60 + 1);

		new PrintPlanReviewActivityMonitoringPeriodicProcess().execute();

		assertEquals("[PRINT_DOC_ACK_SLA_FAIL OK]", recordedEvents(PRINT).toString());
		assertEquals(null, activityStatus());
	}
}
