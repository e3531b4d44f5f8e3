/*
 * Checks how events turn into the text stored in the event recovery table and back: an EmailEvent
 * goes through toXML then toObject, a StoredProcEvent's own getXML text is read by toObject into
 * its event class, and the stored failure type and recovery status codes are looked up. Each test
 * builds its own objects, so they share no state and can run in any order.
 */
package com.teldelor.pension.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.teldelor.pension.event.EventRecoveryBaseUtility.FailureType;
import com.teldelor.pension.event.EventRecoveryBaseUtility.RecoveryStatus;

import org.junit.Test;

/**
 * The form an event takes in the EVENT_RECOVERY table, and the codes stored beside it.
 */
public class EventRecoveryBaseUtilityTest {

	@Test
	public void aStoredEventReadsBackWithItsFields() {
		EmailEvent event = new EmailEvent(getClass().getName(), "aStoredEventReadsBackWithItsFields");
		event.setSender("plans@example.com");
		event.setRecipients("sponsor@example.com");
		event.setSubject("Fees & charges");
		event.setBody("<p>Your statement</p>");
		event.setInitiator(8L);
		event.setConsumerName("EmailEventMDB");

		// The cast fails with a ClassCastException if toObject builds some class other than
		// EmailEvent from the text.
		EmailEvent back = (EmailEvent) EventRecoveryBaseUtility.toObject(
				EventRecoveryBaseUtility.toXML(event));

		assertEquals("<p>Your statement</p>", back.getBody());
		// Character references are kept as stored, for the HTML they go into: an ampersand
		// comes back as "&amp;".
		assertEquals("Fees &amp; charges", back.getSubject());
		assertEquals(8L, back.getInitiator());
		assertEquals("EmailEventMDB", back.getConsumerName());
		// Neither the created time nor the event id is set above: both come from construction and
		// must survive the round trip, the id being SEND_EMAIL's.
		assertEquals(event.getCreatedTimeInMills(), back.getCreatedTimeInMills());
		assertEquals(Event.EventList.SEND_EMAIL.getId(), back.getEventId());
	}

	@Test
	public void anEventWrittenByAStoredProcedureReadsBackAsItsEventClass() {
		// The event type id picks the class that toObject builds, here ContractStatusChangeEvent;
		// values are added by name and typed as int or string.
		StoredProcEvent stored = new StoredProcEvent(StoredProcEvent.CONTRACT_STATUS_CHANGE_EVENT_ID,
				"CONTRACT_STATUS_TRIGGER", "statusChanged");
		stored.addIntValue("contractId", 70300);
		stored.addStringValue("contractStatus", "AC");
		stored.addStringValue("oldContractStatus", "PS & DI");

		ContractStatusChangeEvent event = (ContractStatusChangeEvent) EventRecoveryBaseUtility
				.toObject(stored.getXML());

		assertEquals(70300, event.getContractId());
		assertEquals("AC", event.getContractStatus());
		assertEquals("PS &amp; DI", event.getOldContractStatus());
		assertEquals("CONTRACT_STATUS_TRIGGER", event.getOriginatorClass());
		// No initiator was given: the database system id stands in.
		assertEquals(1L, event.getInitiator());
		// Validation passes even though no initiator was set on the StoredProcEvent.
		assertEquals(true, event.validate());
	}

	@Test
	public void codesAreLookedUpByTheStoredCodeOnly() {
		// get matches the short stored code, not the constant's name, and gives null rather than
		// throwing for an unknown or empty code.
		assertEquals(FailureType.FAILED_AT_CONSUMER, FailureType.get("CS"));
		assertEquals(RecoveryStatus.MAX_RETRY_REACHED, RecoveryStatus.get("MR"));
		assertNull(FailureType.get("FAILED_AT_CONSUMER"));
		assertNull(FailureType.get(""));
	}
}
