/*
 * Holds the vesting answers of a plan information form submission, including withdrawal reasons
 * and vesting schedules, through plain accessors. Unlike the other sections, both lists start
 * null, so callers must set them before adding entries or iterating.
 */
package com.teldelor.pension.service.pif.valueobject;

import com.teldelor.pension.common.BaseSerializableCloneableObject;
import com.teldelor.pension.service.contract.valueobject.VestingSchedule;
import com.teldelor.pension.service.contract.valueobject.WithdrawalReason;

import java.util.List;

/**
 * PlanInfoVestingVO contains the vesting elements for a Plan 
 * Information Form PIF submission. 
 *  
 */
public class PlanInfoVestingVO extends BaseSerializableCloneableObject{

	private static final long serialVersionUID = 1L;
	private List<WithdrawalReason> withdrawalReasonsList;
	private String creditingMethod;
	/**
	 * Integer, so it is null until set rather than zero; no range is checked.
	 */
	private Integer hoursOfService;
    /**
     * The field name starts with a capital letter. The accessors expose it as computationPeriod,
     * and the setter assigns it without this because the parameter differs only in case.
     */
    private String ComputationPeriod;
    private String hasMultipleVestingSchedules;
    private List<VestingSchedule> vestingSchedules;
	
	
	public List<WithdrawalReason> getWithdrawalReasonsList() {
		return withdrawalReasonsList;
	}
	public void setWithdrawalReasonsList(
			List<WithdrawalReason> withdrawalReasonsList) {
		this.withdrawalReasonsList = withdrawalReasonsList;
	}
	public String getCreditingMethod() {
		return creditingMethod;
	}
	public void setCreditingMethod(String creditingMethod) {
		this.creditingMethod = creditingMethod;
	}
	public Integer getHoursOfService() {
		return hoursOfService;
	}
	public void setHoursOfService(Integer hoursOfService) {
		this.hoursOfService = hoursOfService;
	}
	public String getComputationPeriod() {
		return ComputationPeriod;
	}
	public void setComputationPeriod(String computationPeriod) {
		ComputationPeriod = computationPeriod;
	}
	public String getHasMultipleVestingSchedules() {
		return hasMultipleVestingSchedules;
	}
	public void setHasMultipleVestingSchedules(String hasMultipleVestingSchedules) {
		this.hasMultipleVestingSchedules = hasMultipleVestingSchedules;
	}
	/**
	 * Returns null until setVestingSchedules is called, since the field has no initial list.
	 */
	public List<VestingSchedule> getVestingSchedules() {
		return vestingSchedules;
	}
	public void setVestingSchedules(List<VestingSchedule> vestingSchedules) {
		this.vestingSchedules = vestingSchedules;
	}



}
