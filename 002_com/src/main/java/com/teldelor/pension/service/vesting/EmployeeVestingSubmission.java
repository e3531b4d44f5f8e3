/*
 * Carries the inputs for an employee vesting request as a plain mutable bean with no validation or
 * defaults. Most values come paired with a date: prior years of service, plan year-to-date hours,
 * employment status, the fully vested override and the LTPT crediting value each have a matching
 * effective or status date. The last-updated user, user type and channel fields record who made
 * the change. Every getter returns the stored reference and every setter stores its argument as
 * given, so Date objects are shared with the caller rather than copied.
 */
package com.teldelor.pension.service.vesting;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * EmployeeVestingSubmission is a generic JavaBean providing the setter and getter methods for the 
 * employee specific vesting services' input parameters.
 */
public class EmployeeVestingSubmission {

	private static final long serialVersionUID = 1L;

	/**
	 * Numeric and flag inputs use wrapper types, so each starts as null and can be left unset, a
	 * state distinct from 0 or false.
	 */
	private Integer previousYearsOfService;
	private Integer planYTDHoursWorked;
    private Date planYTDHoursWorkedEffectiveDate;
    private String employmentStatus;
    private Date employmentStatusDate;
    private Date previousYearsOfServiceEffectiveDate;
	private Boolean fullyVestedOverride;
	private Date fullyVestedOverrideEffectiveDate;
	private String lastUpdatedUserId;
	private String lastUpdatedUserIdType;
	private String sourceChannelCode;
	/**
	 * Held as a String rather than a Boolean, so any code value passes through unchanged; nothing
	 * here restricts it to particular values.
	 */
	private String applyLTPTCrediting;
	private Date applyLTPTCreditingEffectiveDate;

	public Date getApplyLTPTCreditingEffectiveDate() {
		return applyLTPTCreditingEffectiveDate;
	}



	public void setApplyLTPTCreditingEffectiveDate(
			Date applyLTPTCreditingEffectiveDate) {
		this.applyLTPTCreditingEffectiveDate = applyLTPTCreditingEffectiveDate;
	}



	public String getApplyLTPTCrediting() {
		return applyLTPTCrediting;
	}



	public void setApplyLTPTCrediting(String applyLTPTCrediting) {
		this.applyLTPTCrediting = applyLTPTCrediting;
	}



	public Integer getPreviousYearsOfService() {
        return previousYearsOfService;
    }

	public void setPreviousYearsOfService(Integer previousYearsOfService) {
        this.previousYearsOfService = previousYearsOfService;
    }

	public Date getPreviousYearsOfServiceEffectiveDate() {
        return previousYearsOfServiceEffectiveDate;
    }

	public void setPreviousYearsOfServiceEffectiveDate(Date previousYearsOfServiceEffectiveDate) {
        this.previousYearsOfServiceEffectiveDate = previousYearsOfServiceEffectiveDate;
    }

	public Integer getPlanYTDHoursWorked() {
        return planYTDHoursWorked;
    }

	public void setPlanYTDHoursWorked(Integer planYTDHoursWorked) {
        this.planYTDHoursWorked = planYTDHoursWorked;
    }

	public Date getPlanYTDHoursWorkedEffectiveDate() {
        return planYTDHoursWorkedEffectiveDate;
    }

	public void setPlanYTDHoursWorkedEffectiveDate(Date planYTDHoursWorkedEffectiveDate) {
        this.planYTDHoursWorkedEffectiveDate = planYTDHoursWorkedEffectiveDate;
    }

	public String getEmploymentStatus() {
        return employmentStatus;
    }

	public void setEmploymentStatus(String employmentStatus) {
        this.employmentStatus = employmentStatus;
    }

	public Date getEmploymentStatusDate() {
        return employmentStatusDate;
    }

	public void setEmploymentStatusDate(Date employmentStatusDate) {
        this.employmentStatusDate = employmentStatusDate;
    }

	/**
	 * Returns the Boolean wrapper, which is null until set, so unboxing it to a boolean without a
	 * null check throws NullPointerException.
	 */
	public Boolean isFullyVestedOverride() {
		return fullyVestedOverride;
	}

	public void setFullyVestedOverride(Boolean fullyVested) {
		this.fullyVestedOverride = fullyVested;
	}

	public Date getFullyVestedOverrideEffectiveDate() {
		return fullyVestedOverrideEffectiveDate;
	}

	public void setFullyVestedOverrideEffectiveDate(Date fullyVestedOverridEffectiveDate) {
		this.fullyVestedOverrideEffectiveDate = fullyVestedOverridEffectiveDate;
	}

	public String getLastUpdatedUserId() {
		return lastUpdatedUserId;
	}

	public void setLastUpdatedUserId(String lastUpdatedUserId) {
		this.lastUpdatedUserId = lastUpdatedUserId;
	}

	public String getLastUpdatedUserIdType() {
		return lastUpdatedUserIdType;
	}

	public void setLastUpdatedUserIdType(String lastUpdatedUserIdType) {
		this.lastUpdatedUserIdType = lastUpdatedUserIdType;
	}

	public String getSourceChannelCode() {
		return sourceChannelCode;
	}

	public void setSourceChannelCode(String sourceChannelCode) {
		this.sourceChannelCode = sourceChannelCode;
	}

	/**
	 * Lists every instance field on its own line using reflection; ToStringBuilder's default
	 * settings skip static fields such as serialVersionUID.
	 */
	public String toString() {
		return ToStringBuilder.reflectionToString(this, 
				ToStringStyle.MULTI_LINE_STYLE);
	}	

}
