package com.teldelor.pension.service.account.entity;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Serializable holder of a tax basis, a rate in percent and a flat amount. None of the three
 * values is checked, so any of them may be null.
 */
public class CombinedTaxRate
	implements Serializable
{
	private BigDecimal taxBasis;
	private BigDecimal taxRatePercent;
	private BigDecimal flatAmount;
	
	/**
	 * Leaves all three values null.
	 */
	public CombinedTaxRate()
	{
		super();
	}
	
	/**
	 * Method CombinedTaxRate.
	 * @param basis
	 * @param ratePercent
	 * @param flatAmt
	 */
	public CombinedTaxRate(BigDecimal basis, BigDecimal ratePercent, BigDecimal flatAmt)
	{
		// Values are set through the setters, so any setter override also applies to this
		// constructor.
		this.setTaxBasis(basis);
		this.setTaxRatePercent(ratePercent);
		this.setFlatAmount(flatAmt);
	}


	/**
	 * @return the flatAmount
	 */
	public BigDecimal getFlatAmount()
	{
		return this.flatAmount;
	}

	/**
	 * Sets the flatAmount.
	 * @param flatAmount The flatAmount to set
	 */
	public void setFlatAmount(BigDecimal flatAmount)
	{
		this.flatAmount = flatAmount;
	}


	/**
	 * @return the taxBasis
	 */
	public BigDecimal getTaxBasis()
	{
		return this.taxBasis;
	}

	/**
	 * Sets the taxBasis.
	 * @param taxBasis The taxBasis to set
	 */
	public void setTaxBasis(BigDecimal taxBasis)
	{
		this.taxBasis = taxBasis;
	}


	/**
	 * @return the taxRatePercent
	 */
	public BigDecimal getTaxRatePercent()
	{
		return this.taxRatePercent;
	}

	/**
	 * Sets the taxRatePercent.
	 * @param taxRatePercent The taxRatePercent to set
	 */
	public void setTaxRatePercent(BigDecimal taxRatePercent)
	{
		this.taxRatePercent = taxRatePercent;
	}
}
