/*
 * Stand-in for com.rsa.csd.ws.FactList of the sign-in risk service's web-service client (no
 * registry serves it). The client-defined facts of an event, in order.
 */
package com.rsa.csd.ws;

import java.util.ArrayList;
import java.util.List;

public class FactList {

	private final List<ClientDefinedFact> fact = new ArrayList<ClientDefinedFact>();

	public List<ClientDefinedFact> getFact() {
		return fact;
	}
}
