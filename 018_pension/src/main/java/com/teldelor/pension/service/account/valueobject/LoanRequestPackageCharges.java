package com.teldelor.pension.service.account.valueobject;

import java.math.BigDecimal;

/**
 * LoanRequestPackageCharges contains package charges related data.
 */
public class LoanRequestPackageCharges implements ValueObject {

	/**
	 * Changing this value makes previously serialized instances fail to deserialize.
	 */
	static final long serialVersionUID = 22389957804142065L;

	/**
	 * All three amounts start as null, and no setter checks its argument. Callers must handle null
	 * for any charge that has not been set.
	 */
	private BigDecimal annualPercentageRate = null;
	private BigDecimal financeCharges = null;
	private BigDecimal totalOfPayments = null;

	/**
	 * Constructor
	 * 
	 */
	public LoanRequestPackageCharges() {
	}

	/**
	 * @return Returns the annualPercentageRate.
	 */
	public BigDecimal getAnnualPercentageRate() {
		return this.annualPercentageRate;
	}

	/**
	 * @param annualPercentageRate
	 *            The annualPercentageRate to set.
	 */
	public void setAnnualPercentageRate(BigDecimal annualPercentageRate) {
		this.annualPercentageRate = annualPercentageRate;
	}

	/**
	 * @return Returns the financeCharges.
	 */
	public BigDecimal getFinanceCharges() {
		return this.financeCharges;
	}

	/**
	 * @param financeCharges
	 *            The financeCharges to set.
	 */
	public void setFinanceCharges(BigDecimal financeCharges) {
		this.financeCharges = financeCharges;
	}

	/**
	 * @return Returns the totalOfPayments.
	 */
	public BigDecimal getTotalOfPayments() {
		return this.totalOfPayments;
	}

	/**
	 * @param totalOfPayments
	 *            The totalOfPayments to set.
	 */
	public void setTotalOfPayments(BigDecimal totalOfPayments) {
		this.totalOfPayments = totalOfPayments;
	}

}//End of LoanRequestPackageCharges class definition
