/*
 * Stand-in for com.rsa.csd.ws.ActionCode of the sign-in risk service's web-service client (no
 * registry serves it). The action that the rule the service triggered asks for (NONE: no rule asks
 * for one); anything but ALLOW means a step-up. value() gives the name as sent on the wire.
 */
package com.rsa.csd.ws;

public enum ActionCode {

	NONE, ALLOW, DENY;

	public String value() {
		return name();
	}
}
