/*
 * Stand-in for com.ibm.websphere.pmi.client.CpdCollection of the application server's
 * performance-monitoring client (no registry serves it): the statistics of one module and its
 * submodules.
 */
package com.ibm.websphere.pmi.client;

public class CpdCollection {

	private final PerfDescriptor descriptor;
	private final CpdData[] data;
	private final CpdCollection[] subcollections;

	CpdCollection(PerfDescriptor descriptor, CpdData[] data, CpdCollection[] subcollections) {
		this.descriptor = descriptor;
		this.data = data;
		this.subcollections = subcollections;
	}

	public PerfDescriptor getDescriptor() {
		return descriptor;
	}

	public CpdData[] dataMembers() {
		return data;
	}

	public CpdCollection[] subcollections() {
		return subcollections;
	}
}
