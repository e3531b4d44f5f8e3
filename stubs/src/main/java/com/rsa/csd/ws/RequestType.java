/*
 * Stand-in for com.rsa.csd.ws.RequestType of the sign-in risk service's web-service client (no
 * registry serves it). The operation named in a message header. value() gives the name as sent on
 * the wire.
 */
package com.rsa.csd.ws;

public enum RequestType {

	ANALYZE, NOTIFY, UPDATEUSER;

	public String value() {
		return name();
	}
}
