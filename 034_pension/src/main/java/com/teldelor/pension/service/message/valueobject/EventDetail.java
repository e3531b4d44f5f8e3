package com.teldelor.pension.service.message.valueobject;

import java.io.Serializable;

/**
 * A type of event that creates or changes messages, as the EVENTTYPE table holds it: its id, its
 * name and its description. A message's detail names the event that created it, and each status
 * history entry the event that made the change.
 */
public class EventDetail implements Serializable {

	private static final long serialVersionUID = 1L;

	private final int eventTypeId;

	private final String eventTypeName;

	private final String description;

	/**
	 * All three values are stored as given, nulls included.
	 */
	public EventDetail(int eventTypeId, String eventTypeName, String description) {
		this.eventTypeId = eventTypeId;
		this.eventTypeName = eventTypeName;
		this.description = description;
	}

	public int getEventTypeId() {
		return eventTypeId;
	}

	public String getEventTypeName() {
		return eventTypeName;
	}

	public String getDescription() {
		return description;
	}
}
