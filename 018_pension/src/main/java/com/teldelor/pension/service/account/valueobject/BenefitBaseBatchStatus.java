/*
 * Pairs a batch cycle date with a status string for the benefit base batch. Either value may be
 * null.
 */
package com.teldelor.pension.service.account.valueobject;

import java.io.Serializable;
import java.util.Date;

public class BenefitBaseBatchStatus implements Serializable {

	private Date cycleDate = null;
	private String benefitBaseBatchStatus = null;

	public BenefitBaseBatchStatus() {

	}

	public BenefitBaseBatchStatus(Date cycleDate, String benefitBase) {
		// Assigns both values through the public setters, so a subclass that overrides a setter
		// also changes what this constructor stores.
		setCycleDate(cycleDate);
		setBenefitBaseBatchStatus(benefitBase);
	}

	public String getBenefitBaseBatchStatus() {
		return this.benefitBaseBatchStatus;
	}

	public void setBenefitBaseBatchStatus(String benefitBase) {
		this.benefitBaseBatchStatus = benefitBase;
	}

	public Date getCycleDate() {
		return this.cycleDate;
	}

	public void setCycleDate(Date cycleDate) {
		this.cycleDate = cycleDate;
	}

}
