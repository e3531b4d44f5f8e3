/*
 * Stand-in for com.rsa.csd.ws.NotifyRequest of the sign-in risk service's web-service client (no
 * registry serves it). Tells the service the outcome of an extra authentication.
 */
package com.rsa.csd.ws;

public class NotifyRequest extends GenericRequest {

	private EventDataList eventDataList;

	public EventDataList getEventDataList() {
		return eventDataList;
	}

	public void setEventDataList(EventDataList eventDataList) {
		this.eventDataList = eventDataList;
	}
}
