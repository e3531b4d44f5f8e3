/*
 * Serializable value holder for one employee goal savings record: a profileId, a goalNo, a savings
 * type code, an amount and a last-update timestamp. It has no behaviour beyond plain getters and
 * setters, each returning or assigning its field unchanged.
 */
package com.teldelor.pension.service.party.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * This object is value object for the EmployeeGoalSavings.
 */
public class EmployeeGoalSavings implements Serializable {

	private java.math.BigDecimal profileId = null;

	/**
	 * With the no-argument constructor goalNo stays Short.MIN_VALUE rather than 0, while the
	 * object fields stay null.
	 */
	private short goalNo = Short.MIN_VALUE;

	private String employeeSavingsTypeCode = null;

	private java.math.BigDecimal employeeSavingsAmt = null;

	private java.util.Date lastUpdatedTs = null;

	public EmployeeGoalSavings() {
	}

	public EmployeeGoalSavings(java.math.BigDecimal profileId, short goalNo,
			String employeeSavingsTypeCode, java.math.BigDecimal employeeSavingsAmt,
			java.util.Date lastUpdatedTs) {

		// The full constructor assigns through the setters, so any logic later added to a setter
		// also runs on construction.
		this.setProfileId(profileId);
		this.setGoalNo(goalNo);
		this.setEmployeeSavingsTypeCode(employeeSavingsTypeCode);
		this.setEmployeeSavingsAmt(employeeSavingsAmt);
		this.setLastUpdatedTs(lastUpdatedTs);
	}

	public BigDecimal getProfileId() {
		return profileId;
	}

	public void setProfileId(BigDecimal profileId) {
		this.profileId = profileId;
	}

	public short getGoalNo() {
		return goalNo;
	}

	public void setGoalNo(short goalNo) {
		this.goalNo = goalNo;
	}

	public String getEmployeeSavingsTypeCode() {
		return employeeSavingsTypeCode;
	}

	public void setEmployeeSavingsTypeCode(String employeeSavingsTypeCode) {
		this.employeeSavingsTypeCode = employeeSavingsTypeCode;
	}

	public BigDecimal getEmployeeSavingsAmt() {
		return employeeSavingsAmt;
	}

	public void setEmployeeSavingsAmt(BigDecimal employeeSavingsAmt) {
		this.employeeSavingsAmt = employeeSavingsAmt;
	}

	public Date getLastUpdatedTs() {
		return lastUpdatedTs;
	}

	public void setLastUpdatedTs(Date lastUpdatedTs) {
		this.lastUpdatedTs = lastUpdatedTs;
	}
}
