/*
 * Stand-in for com.rsa.csd.ws.RunRiskType of the sign-in risk service's web-service client (no
 * registry serves it). Which risk rules the service runs for a request. value() gives the name as
 * sent on the wire.
 */
package com.rsa.csd.ws;

public enum RunRiskType {

	ALL;

	public String value() {
		return name();
	}
}
