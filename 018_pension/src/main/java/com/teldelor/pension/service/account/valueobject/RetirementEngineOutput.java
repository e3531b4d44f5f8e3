/*
 * Holds the annual and monthly retirement-income figures for a goal and for a projection, plus a
 * flag saying whether a goal was set. Each monthly value is derived inside its annual setter, so
 * callers set only the annual amounts. The goal and projected values are independent of each
 * other. Getters return null for any amount whose setter has not yet been called.
 */
package com.teldelor.pension.service.account.valueobject;

import java.math.BigDecimal;

public class RetirementEngineOutput implements ValueObject {
	private static final BigDecimal MONTHS_IN_YEAR = new BigDecimal("12");

	private BigDecimal goalRetirementIncome = null;

	private BigDecimal goalRetirementIncomeMonthly = null;

	private BigDecimal projectedRetirementIncome = null;

	private BigDecimal projectedRetirementIncomeMonthly = null;

	private boolean goalSetFlag = false;

	/**
	 * RetirementEngineOutput default constructor.
	 */
	public RetirementEngineOutput() {
		super();
	}

	/**
	 * Getter method.
	 * 
	 * @return BigDecimal
	 */
	public BigDecimal getGoalRetirementIncome() {
		return goalRetirementIncome;
	}

	/**
	 * Getter method.
	 * 
	 * @return BigDecimal
	 */
	public BigDecimal getGoalRetirementIncomeMonthly() {
		return goalRetirementIncomeMonthly;
	}

	/**
	 * Setter method.
	 */
	public void setGoalRetirementIncome(BigDecimal goalRetirementIncome) {
		// A null argument throws NullPointerException here, before either field changes. The
		// annual value is stored at two decimals with half-up rounding.
		this.goalRetirementIncome = goalRetirementIncome.setScale(2,
				BigDecimal.ROUND_HALF_UP);
		// The monthly figure is divided from the unrounded argument, not the rounded annual field.
		// For example, 1000 gives 1000 / 12 = 83.333…, stored as 83.33.
		this.goalRetirementIncomeMonthly = goalRetirementIncome.divide(
				MONTHS_IN_YEAR, 2, BigDecimal.ROUND_HALF_UP);
	}

	/**
	 * Getter method.
	 * 
	 * @return BigDecimal
	 */
	public BigDecimal getProjectedRetirementIncome() {
		return projectedRetirementIncome;
	}

	/**
	 * Getter method.
	 * 
	 * @return BigDecimal
	 */
	public BigDecimal getProjectedRetirementIncomeMonthly() {
		return projectedRetirementIncomeMonthly;
	}

	/**
	 * Setter method.
	 */
	public void setProjectedRetirementIncome(
			BigDecimal projectedRetirementIncome) {
		// Same rounding as the goal setter: for example, 50000.005 becomes 50000.01.
		this.projectedRetirementIncome = projectedRetirementIncome.setScale(2,
				BigDecimal.ROUND_HALF_UP);
		// This is the only place the projected monthly value is written, so it stays in step with
		// the annual value, for example 24000 gives 2000.00.
		this.projectedRetirementIncomeMonthly = projectedRetirementIncome
				.divide(MONTHS_IN_YEAR, 2, BigDecimal.ROUND_HALF_UP);
	}

	public boolean isGoalSet() {
		return goalSetFlag;
	}

	/**
	 * @param b -
	 *            A boolean value representing whether the goal has been set
	 */
	public void setGoalSet(boolean b) {
		goalSetFlag = b;
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		// Any amount not yet set appears as the text "null" in the output, since StringBuffer
		// appends null that way.
		StringBuffer buf = new StringBuffer();

		buf.append("goalRetirementIncome: ");
		buf.append(getGoalRetirementIncome());
		buf.append(",goalRetirementIncomeMonthly: ");
		buf.append(getGoalRetirementIncomeMonthly());
		buf.append(",projectedRetirementIncome: ");
		buf.append(getProjectedRetirementIncome());
		buf.append(",projectedRetirementIncomeMonthly: ");
		buf.append(getProjectedRetirementIncomeMonthly());
		buf.append(",goalSet: ");
		buf.append(isGoalSet());

		return (buf.toString());
	}
}
