/*
 * Stand-in for com.ibm.websphere.pmi.client.PerfDescriptor of the application server's
 * performance-monitoring client (no registry serves it): names a node, a server or a module of
 * statistics.
 */
package com.ibm.websphere.pmi.client;

public class PerfDescriptor {

	private final String name;

	PerfDescriptor(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
