/*
 * Stand-in for com.rsa.csd.ws.UserStatus of the sign-in risk service's web-service client (no
 * registry serves it). The status of the user at the service (UNVERIFIED until it is set
 * VERIFIED). value() gives the name as sent on the wire.
 */
package com.rsa.csd.ws;

public enum UserStatus {

	UNVERIFIED, VERIFIED;

	public String value() {
		return name();
	}
}
