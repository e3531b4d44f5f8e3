/*
 * Stand-in for com.money.retirement.teldelor.MLRetirementEngine, the retirement calculation
 * engine (no registry serves it). It is a plain stand-in that holds no model of the engine: its
 * calculate() is a plain projection from the inputs, in today's money at the one expected return
 * (the standard deviation and the equity ratio are held, not used), year by year from the
 * person's age to the death age. Up to the retirement age the savings (tax deferred and taxable,
 * of both) grow at the expected return and take, at each year's end, the contributions of each
 * one still working and the loans' payments (a new loan's principal is taken out at the start).
 * From the retirement age they are drawn in equal yearly sums that use them up by the death age.
 * Each year's income is the earnings of those working, the Social Security (a benefit not given
 * is estimated by RetirementUtil) and other retirement income then paid, and that draw. The
 * target nest egg is what, at the retirement age, pays the income need less that other income to
 * the death age; the adjusted plan takes the person's tax deferred contribution (never below 0)
 * that brings the nest egg to the target, with result code 0, or keeps it, with code -1, when no
 * working year is left.
 */
package com.money.retirement.teldelor;

import com.money.calculator.CalculatorException;
import com.money.retirement.RetirementUtil;

public class MLRetirementEngine {

	private boolean initialState;
	private double retirIncomeNeed;
	private MLRetiree person;
	private MLRetiree spouse;
	private double annualStdDev;
	private double expectedReturn;
	private double portfEquityRatio;
	private MLRetirementPlan currentPlan;
	private MLRetirementPlan adjustedPlan;
	private int contribRatioOptimResultCode;
	private double targetNestEggAtRetir;

	public void setInitialState(boolean initialState) {
		this.initialState = initialState;
	}

	public double getRetirIncomeNeed() {
		return retirIncomeNeed;
	}

	public void setRetirIncomeNeed(double retirIncomeNeed) {
		this.retirIncomeNeed = retirIncomeNeed;
	}

	public MLRetiree getPerson() {
		return person;
	}

	public void setPerson(MLRetiree person) {
		this.person = person;
	}

	public void setSpouse(MLRetiree spouse) {
		this.spouse = spouse;
	}

	public double getAnnualStdDev() {
		return annualStdDev;
	}

	public void setAnnualStdDev(double annualStdDev) {
		this.annualStdDev = annualStdDev;
	}

	public void setExpectedReturn(double expectedReturn) {
		this.expectedReturn = expectedReturn;
	}

	public double getPortfEquityRatio() {
		return portfEquityRatio;
	}

	public void setPortfEquityRatio(double portfEquityRatio) {
		this.portfEquityRatio = portfEquityRatio;
	}

	public void calculate() throws CalculatorException {
		estimateSocSec(person);
		estimateSocSec(spouse);
		double contrib = person.taxDefAnnContrib;
		currentPlan = project(contrib);
		int workingYears = Math.min(person.retirAge, Math.max(person.deathAge, person.age + 1)) - person.age;
		double adjusted = contrib;
		contribRatioOptimResultCode = -1;
		if (workingYears > 0) {
			// each 1 a year more until retirement adds (1 + r)^(years - 1) + ... + 1 to the nest egg
			double factor = 0;
			for (int k = 0; k < workingYears; k++) {
				factor = factor * (1 + expectedReturn) + 1;
			}
			adjusted = Math.max(0, contrib + (targetNestEggAtRetir - currentPlan.nestEggAtRetir) / factor);
			contribRatioOptimResultCode = 0;
		}
		adjustedPlan = project(adjusted);
	}

	private static void estimateSocSec(MLRetiree retiree) throws CalculatorException {
		if (retiree != null && retiree.socSec == 0 && retiree.earnings > 0) {
			retiree.socSec = RetirementUtil.estimateSocSecBenefit(retiree.birthYear, retiree.age, retiree.retirAge,
					retiree.earnings);
		}
	}

	/** The plan with the person's tax deferred contribution taken as contrib; sets the target nest egg. */
	private MLRetirementPlan project(double contrib) {
		int years = Math.max(1, person.deathAge - person.age);
		int retirYear = Math.min(years, Math.max(0, person.retirAge - person.age));
		double[] inflow = new double[years];
		double[] paid = new double[years];
		double[] spSocSec = new double[years];
		double[] earned = new double[years];
		for (int k = 0; k < years; k++) {
			boolean spouseWorking = spouse != null && spouse.age + k < spouse.retirAge;
			inflow[k] = (k < retirYear ? contrib + person.taxableAnnContrib : 0)
					+ (spouseWorking ? spouse.taxDefAnnContrib + spouse.taxableAnnContrib : 0);
			for (MLLoan401k loan : person.loans) {
				inflow[k] += loan.monthlyPayment * Math.max(0, Math.min(12, loan.monthsRemaining - 12 * k));
			}
			spSocSec[k] = spouse != null && !spouseWorking ? spouse.socSec : 0;
			paid[k] = (k < retirYear ? 0 : person.socSec) + spSocSec[k] + otherIncome(person, k) + otherIncome(spouse, k);
			earned[k] = (k < retirYear ? person.earnings : 0) + (spouseWorking ? spouse.earnings : 0);
		}
		double nestEgg = savings(person) + savings(spouse);
		for (MLLoan401k loan : person.loans) {
			nestEgg -= loan.isNew ? loan.initialPrincipal : 0;
		}
		for (int k = 0; k < retirYear; k++) {
			nestEgg = nestEgg * (1 + expectedReturn) + inflow[k];
		}
		// from retirement, at the end of each year: what the savings pay evenly, the income need less
		// what is paid besides, and the inflows, each taken back to the retirement age
		double annuity = 0;
		double needed = 0;
		double inflows = 0;
		double discount = 1;
		for (int k = retirYear; k < years; k++) {
			discount /= 1 + expectedReturn;
			annuity += discount;
			needed += Math.max(0, retirIncomeNeed - paid[k]) * discount;
			inflows += inflow[k] * discount;
		}
		double draw = annuity == 0 ? 0 : (nestEgg + inflows) / annuity;
		targetNestEggAtRetir = Math.max(0, needed - inflows);
		MLRetirementPlanYear[] planYears = new MLRetirementPlanYear[years];
		for (int k = 0; k < years; k++) {
			planYears[k] = new MLRetirementPlanYear(earned[k] + paid[k] + (k < retirYear ? 0 : draw),
					k < retirYear ? 0 : person.socSec, spSocSec[k]);
		}
		double retirIncome = retirYear < years ? planYears[retirYear].getTotalIncomePlus() : 0;
		return new MLRetirementPlan(planYears, contrib, expectedReturn, nestEgg, retirIncome);
	}

	private static double savings(MLRetiree retiree) {
		return retiree == null ? 0 : retiree.taxDefAmt + retiree.taxableAmt;
	}

	private static double otherIncome(MLRetiree retiree, int year) {
		return retiree == null || retiree.age + year < retiree.otherRetIncAge ? 0 : retiree.otherRetInc;
	}

	public MLRetirementPlan getCurrentPlan() {
		return currentPlan;
	}

	public MLRetirementPlan getAdjustedPlan() {
		return adjustedPlan;
	}

	public int getContribRatioOptimResultCode() {
		return contribRatioOptimResultCode;
	}

	public double getAdjustedPlanNestEggAtRetir() {
		return adjustedPlan.nestEggAtRetir;
	}

	public double getCurrentPlanNestEggAtRetir() {
		return currentPlan.nestEggAtRetir;
	}

	public double getCurrentPlanRetirIncome() {
		return currentPlan.retirIncome;
	}

	/** The years the savings stay invested: from the person's age to the death age. */
	public double getMaxInvestHoldPeriod() {
		return currentPlan.getPlanYears().length;
	}

	/** The one return that the projection takes. */
	public double getMinTaxDefRealReturn() {
		return expectedReturn;
	}

	public double getTargetNestEggAtRetir() {
		return targetNestEggAtRetir;
	}
}
