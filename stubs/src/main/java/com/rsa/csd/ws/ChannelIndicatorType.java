/*
 * Stand-in for com.rsa.csd.ws.ChannelIndicatorType of the sign-in risk service's web-service
 * client (no registry serves it). The channel a request comes through. value() gives the name as
 * sent on the wire.
 */
package com.rsa.csd.ws;

public enum ChannelIndicatorType {

	WEB;

	public String value() {
		return name();
	}
}
