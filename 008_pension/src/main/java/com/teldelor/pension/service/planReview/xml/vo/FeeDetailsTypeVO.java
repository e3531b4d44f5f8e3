package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * One fee line of the contract level fees: what it is, how much, and how often it is charged.
 */
public class FeeDetailsTypeVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String feeDescription;
	private BigDecimal feeAmount;
	private String feeFrequency;

	public String getFeeDescription() {
		return feeDescription;
	}

	public void setFeeDescription(String feeDescription) {
		this.feeDescription = feeDescription;
	}

	public BigDecimal getFeeAmount() {
		return feeAmount;
	}

	public void setFeeAmount(BigDecimal feeAmount) {
		this.feeAmount = feeAmount;
	}

	public String getFeeFrequency() {
		return feeFrequency;
	}

	public void setFeeFrequency(String feeFrequency) {
		this.feeFrequency = feeFrequency;
	}

	public String toString() {
		return StaticHelperClass.toString(this);
	}
}
