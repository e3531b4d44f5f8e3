/*
 * Records cost reduction terms for one contract. Every field has a non-null default, so a fresh
 * instance can be read without null checks until a setter stores null. The class defines no
 * toString of its own, so Object's default identity-based text is used.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class PlanCostReductionsVo implements Serializable{
	
	private static final long serialVersionUID = 1L;

	private int ContractId = 0;

	/**
	 * Defaults to the moment the instance is built. The getter returns this same mutable Date, so
	 * a caller that changes it changes this object too.
	 */
	private Date EffectiveDate = new Date();

	private String DPRVsDiscretionaryChange = "";

	/**
	 * Starts at BigDecimal.ZERO, so an unset reduction reads as no reduction rather than null.
	 */
	private BigDecimal AssetBasedChargeReductionPercent = BigDecimal.ZERO;

	private BigDecimal ParticipantFeeReductionAmount = BigDecimal.ZERO;

	private String ParticipantFeeWaivedIndicator = "";

	private String ConditionalRecordkeepingWaivedIndicator = "";

	public int getContractId() {
		return ContractId;
	}

	public void setContractId(int contractId) {
		ContractId = contractId;
	}

	public Date getEffectiveDate() {
		return EffectiveDate;
	}

	public void setEffectiveDate(Date effectiveDate) {
		EffectiveDate = effectiveDate;
	}

	public String getDPRVsDiscretionaryChange() {
		return DPRVsDiscretionaryChange;
	}

	/**
	 * The parameter has exactly the field's name, so this. is required. Without it, the assignment
	 * would only overwrite the parameter.
	 */
	public void setDPRVsDiscretionaryChange(String DPRVsDiscretionaryChange) {
		this.DPRVsDiscretionaryChange = DPRVsDiscretionaryChange;
	}

	public BigDecimal getAssetBasedChargeReductionPercent() {
		return AssetBasedChargeReductionPercent;
	}

	public void setAssetBasedChargeReductionPercent(
			BigDecimal assetBasedChargeReductionPercent) {
		AssetBasedChargeReductionPercent = assetBasedChargeReductionPercent;
	}

	public BigDecimal getParticipantFeeReductionAmount() {
		return ParticipantFeeReductionAmount;
	}

	public void setParticipantFeeReductionAmount(
			BigDecimal participantFeeReductionAmount) {
		ParticipantFeeReductionAmount = participantFeeReductionAmount;
	}

	public String getParticipantFeeWaivedIndicator() {
		return ParticipantFeeWaivedIndicator;
	}

	public void setParticipantFeeWaivedIndicator(
			String participantFeeWaivedIndicator) {
		ParticipantFeeWaivedIndicator = participantFeeWaivedIndicator;
	}

	public String getConditionalRecordkeepingWaivedIndicator() {
		return ConditionalRecordkeepingWaivedIndicator;
	}

	public void setConditionalRecordkeepingWaivedIndicator(
			String conditionalRecordkeepingWaivedIndicator) {
		ConditionalRecordkeepingWaivedIndicator = conditionalRecordkeepingWaivedIndicator;
	}
}
