package com.teldelor.pension.service.fee.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * One band of the managed account fee schedule: the annual fee charged on
 * account balances between the minimum and the maximum amount.
 */
public class ManagedAccountFeeDetails implements Serializable {

	private static final long serialVersionUID = 1L;

	private BigDecimal minAmt;
	private BigDecimal maxAmt;
	private BigDecimal annualFee;

	/**
	 * Lower bound of the asset band; null when the band has none.
	 */
	public BigDecimal getMinAmt() {
		return minAmt;
	}

	public void setMinAmt(BigDecimal minAmt) {
		this.minAmt = minAmt;
	}

	/**
	 * Upper bound of the asset band; null when the band has none.
	 */
	public BigDecimal getMaxAmt() {
		return maxAmt;
	}

	public void setMaxAmt(BigDecimal maxAmt) {
		this.maxAmt = maxAmt;
	}

	/**
	 * Annual fee rate of the band.
	 */
	public BigDecimal getAnnualFee() {
		return annualFee;
	}

	public void setAnnualFee(BigDecimal annualFee) {
		this.annualFee = annualFee;
	}
}
