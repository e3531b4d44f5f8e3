/*
 * Stand-in for com.money.retirement.teldelor.MLRetirementPlan of the retirement calculation
 * engine (no registry serves it), a plain stand-in that holds no model of the engine: a plan that
 * the stand-in engine projected, year by year, with its nest egg at the retirement age and the
 * income of the first year of retirement.
 */
package com.money.retirement.teldelor;

public class MLRetirementPlan {

	private final MLRetirementPlanYear[] planYears;
	private final double adjustedTaxDefAnnContrib;
	private final double realGrowthRate;
	final double nestEggAtRetir;
	final double retirIncome;

	MLRetirementPlan(MLRetirementPlanYear[] planYears, double adjustedTaxDefAnnContrib, double realGrowthRate,
			double nestEggAtRetir, double retirIncome) {
		this.planYears = planYears;
		this.adjustedTaxDefAnnContrib = adjustedTaxDefAnnContrib;
		this.realGrowthRate = realGrowthRate;
		this.nestEggAtRetir = nestEggAtRetir;
		this.retirIncome = retirIncome;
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
