/*
 * Stand-in for com.ibm.websphere.pmi.client.CpdValue of the application server's
 * performance-monitoring client (no registry serves it): a value read at a time. Its type is 1
 * for a whole number (int), 2 for a long, 3 for a double, 4 for a CpdStat and 5 for a CpdLoad.
 */
package com.ibm.websphere.pmi.client;

public class CpdValue {

	private final int type;
	private final double value;
	private final long time;

	CpdValue(int type, double value, long time) {
		this.type = type;
		this.value = value;
		this.time = time;
	}

	public int getType() {
		return type;
	}

	public double getValue() {
		return value;
	}

	/** When the value was read, in milliseconds since 1970. */
	public long getTime() {
		return time;
	}
}
