/*
 * Stand-in for com.rsa.csd.ws.APIType of the sign-in risk service's web-service client (no
 * registry serves it). The API through which a request is sent. value() gives the name as sent on
 * the wire.
 */
package com.rsa.csd.ws;

public enum APIType {

	DIRECT_SOAP_API;

	public String value() {
		return name();
	}
}
