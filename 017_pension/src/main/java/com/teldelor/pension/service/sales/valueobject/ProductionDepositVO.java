/*
 * Holds one deposit type's amounts: revised expected, released, proposed change and received, plus
 * the date received deposits are counted up to. PlanVO keeps a transfer instance and a recurring
 * instance and sums their revised expected, released and proposed change amounts. No field here
 * has a default, and a null amount is treated there as missing.
 */
package com.teldelor.pension.service.sales.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class ProductionDepositVO implements Serializable {
	private String depositType;
	/**
	 * Any of these may be null. PlanVO's total then returns the other instance's amount alone, or
	 * null when both are null.
	 */
	private BigDecimal revisedExpectedAmount;
	private BigDecimal releasedAmount;
	private BigDecimal proposedChangeAmount;
	private BigDecimal recievedAmount;
	private Date depositsRecievedAsofDate;
	
	public String getDepositType() {
		return depositType;
	}
	public void setDepositType(String depositType) {
		this.depositType = depositType;
	}
	public BigDecimal getRevisedExpectedAmount() {
		return revisedExpectedAmount;
	}
	public void setRevisedExpectedAmount(BigDecimal revisedExpectedAmount) {
		this.revisedExpectedAmount = revisedExpectedAmount;
	}
	public BigDecimal getReleasedAmount() {
		return releasedAmount;
	}
	public void setReleasedAmount(BigDecimal releasedAmount) {
		this.releasedAmount = releasedAmount;
	}
	public BigDecimal getProposedChangeAmount() {
		return proposedChangeAmount;
	}
	public void setProposedChangeAmount(BigDecimal proposedChangeAmount) {
		this.proposedChangeAmount = proposedChangeAmount;
	}
	public BigDecimal getRecievedAmount() {
		return recievedAmount;
	}
	public void setRecievedAmount(BigDecimal recievedAmount) {
		this.recievedAmount = recievedAmount;
	}
	public Date getDepositsRecievedAsofDate() {
		return depositsRecievedAsofDate;
	}
	public void setDepositsRecievedAsofDate(Date depositsRecievedAsofDate) {
		this.depositsRecievedAsofDate = depositsRecievedAsofDate;
	}
	
	
}
