/*
 * Stores a basis amount, a flat amount and a rate percent for a tax rate, with no arithmetic or
 * validation. Fields default to null under the no-argument constructor.
 */
package com.teldelor.pension.service.account.valueobject;

import java.math.BigDecimal;

/**
 * Value object that represents a tax rate
 */
public class TaxRate
	implements ValueObject {
	
	private BigDecimal basisAmount = null;
	private BigDecimal flatAmount = null;
	private BigDecimal ratePercent = null;


	/**
	 * Default constructor for the <code>TaxRate</code> object
	 */
	public TaxRate() {
	}
	
	/**
	 * Constructor for the <code>TaxRate</code> object
	 */
	public TaxRate(
			BigDecimal basisAmount,
			BigDecimal flatAmount,
			BigDecimal ratePercent) {
		// The constructor routes each value through its setter, so the setters are where any
		// future checks would apply to both construction paths.
		setBasisAmount(basisAmount);
		setFlatAmount(flatAmount);
		setRatePercent(ratePercent);		
	}
	
	
	public BigDecimal getBasisAmount() {
		return basisAmount;
	}

	public BigDecimal getFlatAmount() {
		return flatAmount;
	}

	public BigDecimal getRatePercent() {
		return ratePercent;
	}

	public void setBasisAmount(BigDecimal basisAmount) {
		this.basisAmount = basisAmount;
	}

	public void setFlatAmount(BigDecimal flatAmount) {
		this.flatAmount = flatAmount;
	}

	public void setRatePercent(BigDecimal ratePercent) {
		this.ratePercent = ratePercent;
	}
}
