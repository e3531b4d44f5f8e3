/*
 * Stand-in for com.money.retirement.teldelor.MLRetirementPlan of the retirement calculation
 * engine (no registry serves it): a calculated plan, year by year. The stand-in engine calculates
 * no plan, so it never makes one.
 */
package com.money.retirement.teldelor;

public class MLRetirementPlan {

	private final MLRetirementPlanYear[] planYears;
	private final double adjustedTaxDefAnnContrib;
	private final double realGrowthRate;

	MLRetirementPlan(MLRetirementPlanYear[] planYears, double adjustedTaxDefAnnContrib, double realGrowthRate) {
		this.planYears = planYears;
		this.adjustedTaxDefAnnContrib = adjustedTaxDefAnnContrib;
		this.realGrowthRate = realGrowthRate;
	}

	public MLRetirementPlanYear[] getPlanYears() {
		return planYears;
	}

	public double getAdjustedTaxDefAnnContrib() {
		return adjustedTaxDefAnnContrib;
	}

	public double getRealGrowthRate() {
		return realGrowthRate;
	}
}
