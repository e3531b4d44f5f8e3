/*
 * Stand-in for com.ibm.websphere.pmi.client.CpdLoad of the application server's
 * performance-monitoring client (no registry serves it): a level over time, with its mean and
 * its current level (type 5). The stand-in client reads none of these.
 */
package com.ibm.websphere.pmi.client;

public class CpdLoad extends CpdValue {

	private final double mean;

	CpdLoad(double currentLevel, double mean, long time) {
		super(5, currentLevel, time);
		this.mean = mean;
	}

	public double mean() {
		return mean;
	}

	public double getCurrentLevel() {
		return getValue();
	}
}
