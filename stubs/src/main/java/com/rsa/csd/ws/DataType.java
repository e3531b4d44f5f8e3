/*
 * Stand-in for com.rsa.csd.ws.DataType of the sign-in risk service's web-service client (no
 * registry serves it). The data type of a client-defined fact. value() gives the name as sent on
 * the wire.
 */
package com.rsa.csd.ws;

public enum DataType {

	STRING;

	public String value() {
		return name();
	}
}
