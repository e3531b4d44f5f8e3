/*
 * Stand-in for com.rsa.csd.ws.ObjectFactory of the sign-in risk service's web-service client (no
 * registry serves it). Makes the parts of a request.
 */
package com.rsa.csd.ws;

public class ObjectFactory {

	public EventData createEventData() {
		return new EventData();
	}

	public ClientDefinedFact createClientDefinedFact() {
		return new ClientDefinedFact();
	}

	public FactList createFactList() {
		return new FactList();
	}
}
