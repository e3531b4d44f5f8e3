/*
 * Stand-in for com.ibm.websphere.pmi.client.CpdData of the application server's
 * performance-monitoring client (no registry serves it): one statistic with its value.
 */
package com.ibm.websphere.pmi.client;

public class CpdData {

	private final PmiDataInfo info;
	private final CpdValue value;

	CpdData(PmiDataInfo info, CpdValue value) {
		this.info = info;
		this.value = value;
	}

	public PmiDataInfo getPmiDataInfo() {
		return info;
	}

	public CpdValue getValue() {
		return value;
	}
}
