package com.teldelor.pension.service.environment.valueobject;

import com.teldelor.pension.common.BaseSerializableCloneableObject;

import java.math.BigDecimal;
import java.util.Date;

/**
 * FederalTaxVO Value Object
 * <p>
 * 
 * This class is used for the collection of information relative to federal tax.
 * </p>
 */
public class FederalTaxVO extends BaseSerializableCloneableObject {

	/**
	 * All fields are object types, so each is null until set. The Boolean rollover indicator
	 * therefore has three states.
	 */
	private Date effectiveDate;
	private Boolean rolloverIndicator;
	private BigDecimal taxBasisAmount;
	/**
	 * BigDecimal keeps whatever scale it is given; no rounding is applied here.
	 */
	private BigDecimal taxPercentage;
	private BigDecimal taxFlatAmount;

	/**
	 * Version ID
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * @return Returns the effective date.
	 */
	public Date getEffectiveDate() {
		return effectiveDate;
	}
	/**
	 * @param effectiveDate The effective date to set.
	 */
	public void setEffectiveDate(final Date effectiveDate) {
		// The Date is stored by reference, so later changes to the caller's Date object show up
		// here.
		this.effectiveDate = effectiveDate;
	}
	/**
	 * @return Returns the rollover indicator.
	 */
	public Boolean getRolloverIndicator() {
		return rolloverIndicator;
	}
	/**
	 * @param rolloverIndicator The rollover indicator to set.
	 */
	public void setRolloverIndicator(final Boolean rolloverIndicator) {
		this.rolloverIndicator = rolloverIndicator;
	}
	/**
	 * @return Returns the tax basis amount.
	 */
	public BigDecimal getTaxBasisAmount() {
		return taxBasisAmount;
	}
	/**
	 * @param taxBasisAmount The tax basis amount to set.
	 */
	public void setTaxBasisAmount(final BigDecimal taxBasisAmount) {
		this.taxBasisAmount = taxBasisAmount;
	}
	/**
	 * @return Returns the tax flat amount.
	 */
	public BigDecimal getTaxFlatAmount() {
		return taxFlatAmount;
	}
	/**
	 * @param taxFlatAmount The tax flat amount to set.
	 */
	public void setTaxFlatAmount(final BigDecimal taxFlatAmount) {
		this.taxFlatAmount = taxFlatAmount;
	}
	/**
	 * @return Returns the taxPercentage.
	 */
	public BigDecimal getTaxPercentage() {
		return taxPercentage;
	}
	/**
	 * @param taxPercentage The taxPercentage to set.
	 */
	public void setTaxPercentage(final BigDecimal taxPercentage) {
		this.taxPercentage = taxPercentage;
	}
}
