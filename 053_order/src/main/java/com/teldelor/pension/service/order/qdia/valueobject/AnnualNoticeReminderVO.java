/*
 * Serializable carrier of a contract id and a next plan year end date, which the reminder utility
 * copies into its event.
 */
package com.teldelor.pension.service.order.qdia.valueobject;

import java.io.Serializable;

public class AnnualNoticeReminderVO implements Serializable{

	private static final long serialVersionUID = 1L;
	private Integer contractId;
	/**
	 * Primitive long that defaults to 0 until set, unlike the nullable contract id.
	 */
	private long nextPlanYearEndDate = 0;
	
	public Integer getContractId() {
		return contractId;
	}
	public void setContractId(Integer contractId) {
		this.contractId = contractId;
	}
	public long getNextPlanYearEndDate() {
		return nextPlanYearEndDate;
	}
	public void setNextPlanYearEndDate(long nextPlanYearEndDate) {
		this.nextPlanYearEndDate = nextPlanYearEndDate;
	}
}
