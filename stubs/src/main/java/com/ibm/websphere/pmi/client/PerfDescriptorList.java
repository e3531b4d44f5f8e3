/*
 * Stand-in for com.ibm.websphere.pmi.client.PerfDescriptorList of the application server's
 * performance-monitoring client (no registry serves it): the modules to read, in order.
 */
package com.ibm.websphere.pmi.client;

import java.util.ArrayList;
import java.util.List;

public class PerfDescriptorList {

	private final List<PerfDescriptor> descriptors = new ArrayList<PerfDescriptor>();

	public void addDescriptor(PerfDescriptor descriptor) {
		descriptors.add(descriptor);
	}

	List<PerfDescriptor> getDescriptors() {
		return descriptors;
	}
}
