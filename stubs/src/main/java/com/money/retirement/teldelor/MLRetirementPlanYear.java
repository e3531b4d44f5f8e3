/*
 * Stand-in for com.money.retirement.teldelor.MLRetirementPlanYear of the retirement calculation
 * engine (no registry serves it), a plain stand-in that holds no model of the engine: one year of
 * a plan that the stand-in engine projected (the year's whole income, the person's and the
 * spouse's Social Security).
 */
package com.money.retirement.teldelor;

public class MLRetirementPlanYear {

	private final double totalIncomePlus;
	private final double socSec;
	private final double spSocSec;

	MLRetirementPlanYear(double totalIncomePlus, double socSec, double spSocSec) {
		this.totalIncomePlus = totalIncomePlus;
		this.socSec = socSec;
		this.spSocSec = spSocSec;
	}

	public double getTotalIncomePlus() {
		return totalIncomePlus;
	}

	public double getSocSec() {
		return socSec;
	}

	public double getSpSocSec() {
		return spSocSec;
	}
}
