/*
 * Carries the inputs of an eligibility calculation request: a contract id, a money type id, the
 * requesting user's id and id type, and six flags telling which plan settings changed. Every flag
 * starts false, so a caller sets only the ones that apply. The object does no checks or
 * computation of its own.
 */
package com.teldelor.pension.service.contract.valueobject;

import java.io.Serializable;

public class EligibilityCalcRequestVO implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Primitive int, so an unset id reads as 0 rather than null.
	 */
	private int contractId;
	private String moneyTypeId;
	/**
	 * The accessors drop the "is" prefix of these fields, so bean property names are
	 * planEntryFrequencyChanged and so on; the false initializers match the default a boolean
	 * field would get anyway.
	 */
	private boolean isPlanEntryFrequencyChanged=false;
	private boolean isPlanEligibilityReqChanged=false;
	/**
	 * The accessor names keep this field's exact spelling, isFirstPlanEntryDateChagned and
	 * setFirstPlanEntryDateChagned, so callers and any mapping by property name must use it as
	 * written.
	 */
	private boolean isFirstPlanEntryDateChagned=false;
	private boolean isPlanEffectiveChanged=false;
	/**
	 * The AEOnly flags are separate from the general ones; setting isPlanEntryFrequencyChanged
	 * does not set this flag, and setting this flag does not set that one.
	 */
	private boolean isPlanEntryFreqChangedAEOnly=false;
	private boolean isFirstPlanEntryDateChangedAEOnly=false;
	private String userId;
	private String userIdType;

	public int getContractId() {
		return contractId;
	}
	public void setContractId(int contractId) {
		this.contractId = contractId;
	}
	public String getMoneyTypeId() {
		return moneyTypeId;
	}
	public void setMoneyTypeId(String moneyTypeId) {
		this.moneyTypeId = moneyTypeId;
	}
	public boolean isPlanEntryFrequencyChanged() {
		return isPlanEntryFrequencyChanged;
	}
	public void setPlanEntryFrequencyChanged(boolean isPlanEntryFrequencyChanged) {
		this.isPlanEntryFrequencyChanged = isPlanEntryFrequencyChanged;
	}
	public boolean isPlanEligibilityReqChanged() {
		return isPlanEligibilityReqChanged;
	}
	public void setPlanEligibilityReqChanged(boolean isPlanEligibilityReqChanged) {
		this.isPlanEligibilityReqChanged = isPlanEligibilityReqChanged;
	}
	public boolean isFirstPlanEntryDateChagned() {
		return isFirstPlanEntryDateChagned;
	}
	public void setFirstPlanEntryDateChagned(boolean isFirstPlanEntryDateChagned) {
		this.isFirstPlanEntryDateChagned = isFirstPlanEntryDateChagned;
	}
	public boolean isPlanEffectiveChanged() {
		return isPlanEffectiveChanged;
	}
	public void setPlanEffectiveChanged(boolean isPlanEffectiveChanged) {
		this.isPlanEffectiveChanged = isPlanEffectiveChanged;
	}
	public String getUserId() {
		return userId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public String getUserIdType() {
		return userIdType;
	}
	public void setUserIdType(String userIdType) {
		this.userIdType = userIdType;
	}
	public boolean isPlanEntryFreqChangedAEOnly() {
		return isPlanEntryFreqChangedAEOnly;
	}
	public void setPlanEntryFreqChangedAEOnly(boolean isPlanEntryFreqChangedAEOnly) {
		this.isPlanEntryFreqChangedAEOnly = isPlanEntryFreqChangedAEOnly;
	}
	public boolean isFirstPlanEntryDateChangedAEOnly() {
		return isFirstPlanEntryDateChangedAEOnly;
	}
	public void setFirstPlanEntryDateChangedAEOnly(
			boolean isFirstPlanEntryDateChangedAEOnly) {
		this.isFirstPlanEntryDateChangedAEOnly = isFirstPlanEntryDateChangedAEOnly;
	}
	
}
