package com.teldelor.pension.service.planReview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.RecordingDatabase;
import com.teldelor.pension.service.RecordingDatabase.Change;
import com.teldelor.pension.service.planReview.jms.PlanReviewRequestMDBBaseUtility.PRRequestDeliveryStatus;
import com.teldelor.pension.service.planReview.jms.PlanReviewRequestMDBUtility;
import com.teldelor.pension.service.planReview.jms.PlanReviewRequset;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;
import com.teldelor.pension.util.PlanReviewConstants.ActivityEventCode;
import com.teldelor.pension.util.PlanReviewConstants.ActivityEventStatus;

import java.util.ArrayList;
import java.util.List;

import javax.naming.InitialContext;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.mockejb.MDBDescriptor;
import org.mockejb.MockContainer;
import org.mockejb.jms.TextMessageImpl;

/**
 * The plan review request bean, deployed as the listener of the queue that the senders of plan
 * review requests (PlanReviewRequestMDBUtility) send to, with the plan review service they record
 * the sending through.
 */
public class PlanReviewRequestMessageDrivenBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	private static final RecordingDatabase database = new RecordingDatabase();

	@BeforeClass
	public static void deploy() throws Exception {
		MockContainerEnvironment.registerMockService(PlanReviewServiceHome.class,
				PlanReviewServiceRemote.class, PlanReviewServiceBean.class);
		InitialContext context = new InitialContext();
		context.rebind("applicationId", "psw");
		context.rebind("jdbc/customerService", database.dataSource);
		ContainerState.forgetCaches();
		// the queue and its connection factory are bound under the names the senders look up
		new MockContainer(context).deploy(new MDBDescriptor("PlanReviewRequestQueueConnectionFactoryRef",
				"PlanReviewRequestQueueRef", new PlanReviewRequestMessageDrivenBean()));
	}

	@Before
	public void emptyTables() {
		database.reset();
	}

	private static PlanReviewRequset request(String requestId, String activityId) {
		PlanReviewRequset request = new PlanReviewRequset();
		request.setRequestID(requestId);
		request.setActivityID(activityId);
		request.setInitiator("4001");
		request.setBrokerSellerId("B77");
		request.setConsumerName("PlanReviewRequestMessageDrivenBean");
		return request;
	}

	/** The events recorded, as "code status" of the publish activity type. */
	private static List<String> events() {
		List<String> events = new ArrayList<String>();
		for (Change change : database.changes("INSERT INTO PLR100.PLAN_REVIEW_ACTIVITY_EVENT")) {
			ActivityEventCode code = ActivityEventCode.getActivityEventCode("PUDOC", (Integer) change.value(4));
			ActivityEventStatus status = ActivityEventStatus.getActivityEventSatusCode((Integer) change.value(5));
			events.add(change.value(2) + " " + code + " " + status);
		}
		return events;
	}

	@Test
	public void aSentRequestReachesTheBeanWhichStopsWhereTheActivityIsUnknown() throws Exception {
		PRRequestDeliveryStatus status = PlanReviewRequestMDBUtility.getInstance("psw")
				.prepareAndSendJMSMessage(request("77", "501"));

		assertEquals(PRRequestDeliveryStatus.SUCCESSFULY_SENT, status);
		assertEquals("[501 QUEUE_PUBLISH OK, 501 MDB_START OK, 501 COLLECT_START FAILED]",
				events().toString());
	}

	@Test
	public void aMessageThatIsNoPlanReviewRequestIsRefused() throws Exception {
		try {
			new PlanReviewRequestMessageDrivenBean().onMessage(new TextMessageImpl("publish 501"));
			fail("a text message was taken");
		} catch (IllegalArgumentException expected) {
			assertEquals("[]", events().toString());
		}
	}
}
