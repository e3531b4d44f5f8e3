/*
 * Stand-in for com.rsa.csd.ws.EventData of the sign-in risk service's web-service client (no
 * registry serves it). One event of a request.
 */
package com.rsa.csd.ws;

public class EventData {

	private EventType eventType;

	private FactList clientDefinedAttributeList;

	private AuthenticationLevel authenticationLevel;

	private String eventReferenceId;

	public EventType getEventType() {
		return eventType;
	}

	public void setEventType(EventType eventType) {
		this.eventType = eventType;
	}

	public FactList getClientDefinedAttributeList() {
		return clientDefinedAttributeList;
	}

	public void setClientDefinedAttributeList(FactList clientDefinedAttributeList) {
		this.clientDefinedAttributeList = clientDefinedAttributeList;
	}

	public AuthenticationLevel getAuthenticationLevel() {
		return authenticationLevel;
	}

	public void setAuthenticationLevel(AuthenticationLevel authenticationLevel) {
		this.authenticationLevel = authenticationLevel;
	}

	public String getEventReferenceId() {
		return eventReferenceId;
	}

	public void setEventReferenceId(String eventReferenceId) {
		this.eventReferenceId = eventReferenceId;
	}
}
