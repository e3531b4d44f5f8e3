package com.teldelor.pension.event;

import static org.junit.Assert.assertEquals;

import com.teldelor.pension.event.Event.EventList;

import org.junit.Test;

/**
 * The event classes that Event.EventList gives for event ids, built as the message handlers build
 * them (the originator class and method).
 */
public class EventListTest {

	@Test
	public void theLongTermPartTimeDataCheckWarningsEventIsBuiltAsAnEventOfItsOwnId() throws Exception {
		int id = EventList.LONG_TERM_PART_TIME_FILE_UPLOADED_WITH_DATACHECK_WARNINGS.getId();
		Event event = (Event) EventList.get(id).getEventClass().getConstructor(String.class, String.class)
				.newInstance(EventListTest.class.getName(), "handle");

		assertEquals(id, event.getEventId());
	}
}
