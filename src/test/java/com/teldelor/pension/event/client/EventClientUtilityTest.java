/*
 * Sends events through EventClientUtility.getInstance("PS") and checks either the mock topic bound
 * before each test or the rows of PSW100.EVENT_RECOVERY. A valid event due now is published as one
 * MapMessage: routing data goes into message properties and getter values into the body. An event
 * dated later, or one whose topic reference is not bound, is written to the recovery table
 * instead, with "PS" as its source application. An invalid event throws SystemException, and one
 * with a getter the message can't carry throws UnrecoverableEventException; in both cases nothing
 * is published.
 */
package com.teldelor.pension.event.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.event.Event;
import com.teldelor.pension.event.EventBaseUtility.EventDeliveryStatus;
import com.teldelor.pension.event.EventImpl;
import com.teldelor.pension.event.EventRecoveryBaseUtility;
import com.teldelor.pension.event.RemoveFutureDatedPEDRequestEvent;
import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.jms.MapMessage;
import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.mockejb.jms.MockTopic;
import org.mockejb.jms.TopicConnectionFactoryImpl;

/**
 * Raising an event: the client turns it into a MapMessage and publishes it on the topic bound as
 * EventTopicRef, through the factory bound as EventTopicConnectionFactoryRef.
 */
public class EventClientUtilityTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/**
	 * Replaced before every test, so its size and message indexes start from zero in each one.
	 */
	private MockTopic topic;

	/** An event with a getter of a type that a MapMessage can't carry. */
	public static class DatedEvent extends EventImpl {
		public DatedEvent() {
			super(DatedEvent.class.getName(), "test");
		}
		/**
		 * A Date getter is what makes conversion to a MapMessage fail; the exception's cause names
		 * this getter.
		 */
		public Date getDueDate() {
			return new Date();
		}
		public int provideEventId() {
			return Event.EventList.HEART_BEAT.getId();
		}
		/**
		 * Validation passes, so the last test can only fail at conversion, not at validation.
		 */
		public boolean subValidation() {
			return true;
		}
		public String getVersion() {
			return "1.0";
		}
		public Map<Context, Object> retrieveContext() {
			return new HashMap<Context, Object>();
		}
	}

	@Before
	public void bindTopic() throws Exception {
		// The container environment is initialized first; rebind then replaces the previous test's
		// factory and topic with fresh ones.
		MockContainerEnvironment.initialize();
		topic = new MockTopic("EventTopic");
		InitialContext context = new InitialContext();
		context.rebind("EventTopicConnectionFactoryRef", new TopicConnectionFactoryImpl());
		context.rebind("EventTopicRef", topic);
	}

	/**
	 * Both the money type and the initiator set here are needed: the invalid-event test leaves
	 * each out in turn and the send throws.
	 */
	private static RemoveFutureDatedPEDRequestEvent removalRequest() {
		RemoveFutureDatedPEDRequestEvent event = new RemoveFutureDatedPEDRequestEvent(
				EventClientUtilityTest.class.getName(), "removalRequest");
		event.setContractId(70300);
		event.setMoneyType("EEDEF");
		event.setUserId("40123");
		event.setInitiator(40123L);
		return event;
	}

	@Test
	public void publishesTheEventAsAMapMessage() throws Exception {
		EventDeliveryStatus status = EventClientUtility.getInstance("PS")
				.prepareAndSendJMSMessage(removalRequest());

		assertEquals(EventDeliveryStatus.SUCCESSFULY_SENT, status);
		assertEquals(1, topic.size());
		MapMessage message = (MapMessage) topic.getMessageAt(0);
		// Routing data travels as message properties: the event id, the class name to rebuild the
		// event from, and its version.
		assertEquals(Event.EventList.REMOVE_FEATURE_DATED_PED_REQUEST.getId(),
				message.getIntProperty("eventId"));
		assertEquals(RemoveFutureDatedPEDRequestEvent.class.getName(),
				message.getStringProperty("className"));
		assertEquals("1.0", message.getStringProperty("version"));
		// Each getter's value goes into the body under the getter name without "get"
		// (getContractId gives "ContractId") and keeps its Java type, int or long.
		assertEquals(70300, message.getInt("ContractId"));
		assertEquals("EEDEF", message.getString("MoneyType"));
		assertEquals(40123L, message.getLong("Initiator"));
	}

	@Test
	public void aConsumerNameAddressesOneConsumerInsteadOfTheEventId() throws Exception {
		RemoveFutureDatedPEDRequestEvent event = removalRequest();
		// With a consumer name set, the message carries consumerName and no eventId property.
		event.setConsumerName("EligibilityEventMDB");

		EventClientUtility.getInstance("PS").prepareAndSendJMSMessages(
				Collections.<Event>singleton(event));

		MapMessage message = (MapMessage) topic.getMessageAt(0);
		assertEquals("EligibilityEventMDB", message.getStringProperty("consumerName"));
		assertFalse(message.propertyExists("eventId"));
	}

	@Test
	public void anEventDatedLaterOrThatCannotBePublishedIsKeptForRecoveryUnderTheNextRecoveryId()
			throws Exception {
		RemoveFutureDatedPEDRequestEvent later = removalRequest();
		// Due one hour (3,600,000 ms) after now.
		long due = System.currentTimeMillis() + 3600000L;
		later.setCreatedTimeInMills(due);
		RemoveFutureDatedPEDRequestEvent unsent = removalRequest();
		unsent.setContractId(70301);

		// The later event reports SUCCESSFULY_SENT even though it is stored, not published: the
		// topic stays empty.
		assertEquals(EventDeliveryStatus.SUCCESSFULY_SENT,
				EventClientUtility.getInstance("PS").prepareAndSendJMSMessage(later));
		// NoSuchTopicRef is bound to nothing, so publishing fails and the event is stored, giving
		// SUCCESSFULLY_RECOVERED.
		assertEquals(EventDeliveryStatus.SUCCESSFULLY_RECOVERED,
				EventClientUtility.getInstance("PS").prepareAndSendJMSMessage("NoSuchTopicRef", unsent));

		assertEquals(0, topic.size());
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			// Rows are found by the method name given in removalRequest and ordered by recovery
			// id, so the later event, stored first, is read first.
			ResultSet rs = connection.createStatement().executeQuery("SELECT RECOVERY_ID, EVENT_OBJECT, "
					+ "SOURCE_APP_ID, FAILURE_TYPE_CODE, RECOVERY_STATUS_CODE, AUTO_RECOVERY_IND, EFFECTIVE_TS "
					+ "FROM PSW100.EVENT_RECOVERY WHERE SOURCE_METHOD_NAME = 'removalRequest' ORDER BY RECOVERY_ID");
			assertTrue(rs.next());
			int first = rs.getInt(1);
			assertEquals(70300, ((RemoveFutureDatedPEDRequestEvent) EventRecoveryBaseUtility
					.toObject(rs.getString(2))).getContractId());
			assertEquals("PS", rs.getString(3));
			assertEquals("CL", rs.getString(4));
			assertEquals("CR", rs.getString(5));
			assertEquals("Y", rs.getString(6));
			// the later event takes effect when it is due, the other at once
			assertEquals(due, rs.getTimestamp(7).getTime());
			assertTrue(rs.next());
			// The second stored event takes the next recovery id after the first.
			assertEquals(first + 1, rs.getInt(1));
			assertEquals(70301, ((RemoveFutureDatedPEDRequestEvent) EventRecoveryBaseUtility
					.toObject(rs.getString(2))).getContractId());
			assertEquals(null, rs.getTimestamp(7));
			assertFalse(rs.next());
		} finally {
			connection.close();
		}
	}

	@Test
	public void anInvalidEventIsRejectedAndNotSent() throws Exception {
		RemoveFutureDatedPEDRequestEvent noMoneyType = removalRequest();
		noMoneyType.setMoneyType("");
		RemoveFutureDatedPEDRequestEvent noInitiator = new RemoveFutureDatedPEDRequestEvent(
				getClass().getName(), "test");
		noInitiator.setContractId(70300);
		noInitiator.setMoneyType("EEDEF");

		// fail is reached only if a send returns; each must throw a SystemException whose message
		// mentions validation.
		for (Event event : new Event[] {noMoneyType, noInitiator}) {
			try {
				EventClientUtility.getInstance("PS").prepareAndSendJMSMessage(event);
				fail("sent an invalid event");
			} catch (SystemException expected) {
				assertTrue(expected.getMessage(), expected.getMessage().contains("validated"));
			}
		}
		assertEquals(0, topic.size());
	}

	@Test
	public void anEventWithAGetterOfAnotherTypeCantBeConverted() throws Exception {
		DatedEvent event = new DatedEvent();
		event.setInitiator(8L);
		try {
			EventClientUtility.getInstance("PS").prepareAndSendJMSMessage(event);
			fail("converted an event with a Date getter");
		} catch (UnrecoverableEventException expected) {
			// The exception's cause, not the exception itself, carries the getter name.
			assertTrue(expected.getCause().getMessage().contains("getDueDate"));
		}
		assertEquals(0, topic.size());
	}
}
