/*
 * Stand-in for com.rsa.csd.ws.WSUserType of the sign-in risk service's web-service client (no
 * registry serves it). How the service keeps the user. value() gives the name as sent on the wire.
 */
package com.rsa.csd.ws;

public enum WSUserType {

	PERSISTENT;

	public String value() {
		return name();
	}
}
