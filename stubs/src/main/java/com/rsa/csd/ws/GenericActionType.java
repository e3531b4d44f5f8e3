/*
 * Stand-in for com.rsa.csd.ws.GenericActionType of the sign-in risk service's web-service client
 * (no registry serves it). An action that the service may take on the user. value() gives the name
 * as sent on the wire.
 */
package com.rsa.csd.ws;

public enum GenericActionType {

	SET_USER_STATUS;

	public String value() {
		return name();
	}
}
