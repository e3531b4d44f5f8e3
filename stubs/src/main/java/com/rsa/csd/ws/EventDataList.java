/*
 * Stand-in for com.rsa.csd.ws.EventDataList of the sign-in risk service's web-service client (no
 * registry serves it). The events of a request, in order.
 */
package com.rsa.csd.ws;

import java.util.ArrayList;
import java.util.List;

public class EventDataList {

	private final List<EventData> eventData = new ArrayList<EventData>();

	public List<EventData> getEventData() {
		return eventData;
	}
}
