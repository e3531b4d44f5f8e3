/*
 * Stand-in for com.ibm.websphere.pmi.client.PerfLevelSpec of the application server's
 * performance-monitoring client (no registry serves it): an instrumentation level for a module
 * path.
 */
package com.ibm.websphere.pmi.client;

public class PerfLevelSpec {

	private final String[] path;
	private final int level;

	PerfLevelSpec(String[] path, int level) {
		this.path = path;
		this.level = level;
	}

	String[] getPath() {
		return path;
	}

	int getLevel() {
		return level;
	}
}
