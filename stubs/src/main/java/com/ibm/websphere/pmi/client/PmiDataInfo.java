/*
 * Stand-in for the description of one statistic in the application server's
 * performance-monitoring client (com.ibm.websphere.pmi.client; no registry serves it): its name
 * and what it measures.
 */
package com.ibm.websphere.pmi.client;

public class PmiDataInfo {

	private final String name;
	private final String comment;

	PmiDataInfo(String name, String comment) {
		this.name = name;
		this.comment = comment;
	}

	public String getName() {
		return name;
	}

	public String getComment() {
		return comment;
	}
}
