/*
 * Carries one fee line with its code, payment type, amount type and an already parsed BigDecimal
 * amount, as a serializable bean with no validation.
 */
package com.teldelor.pension.service.fee.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;

public class FeeDetail implements Serializable {

	private static final long serialVersionUID = 1L;
	private String feeCode;
	private String paymentType;
	private String amountType;
	private BigDecimal amountValue;

	public FeeDetail() {
		super();
	}

	public String getFeeCode() {
		return feeCode;
	}

	public void setFeeCode(String feeCode) {
		this.feeCode = feeCode;
	}

	public String getPaymentType() {
		return paymentType;
	}

	public void setPaymentType(String paymentType) {
		this.paymentType = paymentType;
	}

	public String getAmountType() {
		return amountType;
	}

	public void setAmountType(String amountType) {
		this.amountType = amountType;
	}

	public BigDecimal getAmountValue() {
		return amountValue;
	}

	public void setAmountValue(BigDecimal amountValue) {
		this.amountValue = amountValue;
	}

	@Override
	public String toString() {
		// Lists all four fields separated by four spaces; null fields print as "null" through
		// string concatenation.
		final String TAB = "    ";
		return "FeeDetail ( " + TAB + "feeCode = " + this.feeCode
				+ TAB + "paymentType = " + this.paymentType + TAB
				+ "amountType = " + this.amountType + TAB + "amountValue = "
				+ this.amountValue + TAB + " )";
	}
}
