/*
 * Stand-in for com.money.retirement.teldelor.MLLoan401k of the retirement calculation engine (no
 * registry serves it), a plain stand-in that holds no model of the engine: a plan loan as the
 * engine is given it.
 */
package com.money.retirement.teldelor;

public class MLLoan401k {

	double initialPrincipal;
	private double interestRate;
	double monthlyPayment;
	int monthsRemaining;
	boolean isNew;

	public void setInitialPrincipal(double initialPrincipal) {
		this.initialPrincipal = initialPrincipal;
	}

	public void setInterestRate(double interestRate) {
		this.interestRate = interestRate;
	}

	public void setMonthlyPayment(double monthlyPayment) {
		this.monthlyPayment = monthlyPayment;
	}

	public void setMonthsRemaining(int monthsRemaining) {
		this.monthsRemaining = monthsRemaining;
	}

	public void setNew(boolean isNew) {
		this.isNew = isNew;
	}
}
