/*
 * Mutable pairing of a fund identifier with its percentage allocation; toString renders both
 * fields.
 */
package com.teldelor.pension.service.managedaccount.valueobject;

import java.math.BigDecimal;

public class InvestmentInstruction {

	private String fundIdentifier;
	private BigDecimal percentageAllocation;

	public InvestmentInstruction(String fundIdentifier,
			BigDecimal percentageAllocation) {
		this.fundIdentifier = fundIdentifier;
		this.percentageAllocation = percentageAllocation;
	}
	
	/**
	 * Leaves both fields null for the setters to fill in.
	 */
	public InvestmentInstruction() {
		
	}

	public String getFundIdentifier() {
		return fundIdentifier;
	}

	public void setFundIdentifier(String fundIdentifier) {
		this.fundIdentifier = fundIdentifier;
	}

	public BigDecimal getPercentageAllocation() {
		return percentageAllocation;
	}

	public void setPercentageAllocation(BigDecimal percentageAllocation) {
		this.percentageAllocation = percentageAllocation;
	}

	/**
	 * Concatenation prints null for an unset field instead of throwing, e.g. InvestmentInstruction
	 * [fundIdentifier=null, percentageAllocation=null].
	 */
	@Override
	public String toString() {
		return "InvestmentInstruction [fundIdentifier=" + fundIdentifier
				+ ", percentageAllocation=" + percentageAllocation + "]";
	}
}
