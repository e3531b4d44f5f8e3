/*
 * Stand-in for com.money.retirement.teldelor.MLRetirementPlanYear of the retirement calculation
 * engine (no registry serves it): one year of a calculated plan. The stand-in engine calculates
 * no plan, so it never makes one.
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
