/*
 * Stand-in for com.rsa.csd.ws.EventType of the sign-in risk service's web-service client (no
 * registry serves it). The kind of event a request reports. value() gives the name as sent on the
 * wire.
 */
package com.rsa.csd.ws;

public enum EventType {

	SESSION_SIGNIN, EXTRA_AUTH;

	public String value() {
		return name();
	}
}
