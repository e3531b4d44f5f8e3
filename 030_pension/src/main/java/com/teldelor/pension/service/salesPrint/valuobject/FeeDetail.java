/*
 * Serializable holder for one fee: its code, payment type, amount type and a BigDecimal amount,
 * all null until set. The setters store values as given with no checks, and toString gives a
 * one-line dump of all four fields.
 */
package com.teldelor.pension.service.salesPrint.valuobject;

import java.io.Serializable;
import java.math.BigDecimal;

public class FeeDetail implements Serializable {

	private static final long serialVersionUID = 1L;
	private String feeCode;
	private String paymentType;
	private String amountType;
	private BigDecimal amountValue;
	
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
	/**
	 * Concatenation turns unset fields into the text null, and BigDecimal keeps its scale, so an
	 * amount of 12.50 prints as 12.50, not 12.5.
	 */
	@Override
	public String toString() {
		final String TAB = "    ";
		
		return "FeeDetail ( "
				+ TAB
				+ "feeCode = " + this.feeCode + TAB
				+ "paymentType = " + this.paymentType + TAB
				+ "amountType = " + this.amountType + TAB
				+ "amountValue = " + this.amountValue + TAB
				+ " )";
	}
}
