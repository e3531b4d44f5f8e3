/*
 * Stand-in for com.ibm.websphere.pmi.client.CpdStat of the application server's
 * performance-monitoring client (no registry serves it): a count and total of measurements
 * (type 4). The stand-in client reads none of these.
 */
package com.ibm.websphere.pmi.client;

public class CpdStat extends CpdValue {

	private final long count;

	CpdStat(long count, double total, long time) {
		super(4, total, time);
		this.count = count;
	}

	/** The total divided by the count, or 0 when nothing was measured. */
	public double mean() {
		return count == 0 ? 0 : getValue() / count;
	}
}
