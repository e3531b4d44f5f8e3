/*
 * Stand-in for com.money.retirement.teldelor.MLRetirementEngine, the retirement calculation
 * engine (no registry serves it). It holds what it is given and returns it, but it holds no
 * projection model, so calculate() always fails with a CalculatorException and no plan or result
 * is ever made up: there is no current or adjusted plan, and asking for a result fails.
 */
package com.money.retirement.teldelor;

import com.money.calculator.CalculatorException;

public class MLRetirementEngine {

	private boolean initialState;
	private double retirIncomeNeed;
	private MLRetiree person;
	private MLRetiree spouse;
	private double annualStdDev;
	private double expectedReturn;
	private double portfEquityRatio;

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
		throw new CalculatorException("No retirement projection: the retirement engine is not part of this build",
				CalculatorException.NOT_AVAILABLE);
	}

	public MLRetirementPlan getCurrentPlan() {
		return null;
	}

	public MLRetirementPlan getAdjustedPlan() {
		return null;
	}

	private static IllegalStateException noResult(String name) {
		return new IllegalStateException("No " + name + ": the retirement engine calculated nothing");
	}

	public int getContribRatioOptimResultCode() {
		throw noResult("contribution ratio optimization result");
	}

	public double getAdjustedPlanNestEggAtRetir() {
		throw noResult("adjusted plan nest egg");
	}

	public double getCurrentPlanNestEggAtRetir() {
		throw noResult("current plan nest egg");
	}

	public double getCurrentPlanRetirIncome() {
		throw noResult("current plan retirement income");
	}

	public double getMaxInvestHoldPeriod() {
		throw noResult("maximum investment hold period");
	}

	public double getMinTaxDefRealReturn() {
		throw noResult("minimum tax deferred real return");
	}

	public double getTargetNestEggAtRetir() {
		throw noResult("target nest egg");
	}
}
