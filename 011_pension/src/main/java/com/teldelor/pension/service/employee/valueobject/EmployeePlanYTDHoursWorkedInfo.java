/*
 * Keeps a plan year-to-date hours count as the inherited raw value, with its effective date, and
 * reads and writes it as an Integer.
 */
package com.teldelor.pension.service.employee.valueobject;

import java.sql.Date;

public class EmployeePlanYTDHoursWorkedInfo extends BaseEmployeeInfo{
	private static final long serialVersionUID = 1L;
	
	public EmployeePlanYTDHoursWorkedInfo(Integer planYTDHrsWorked, Date effectiveDate, String userId, String source, boolean isCurrent, java.util.Date lastUpdatedTime, String lastUpdatedUserIdType){
		super(planYTDHrsWorked, effectiveDate, userId, source, isCurrent, lastUpdatedTime, lastUpdatedUserIdType);
	}
	public Integer getPlanYTDHoursWorked() {
		// Returns null when no count is stored; a non-Integer raw value would throw
		// ClassCastException here.
		return this.getRawValue()!=null ? (Integer)this.getRawValue():null;
	}
	public void setPlanYTDHoursWorked(Integer PlanYTDHoursWorked) {
		// Replaces only the raw value; the effective date and audit data passed to the constructor
		// stay as they were.
		this.setRawValue(PlanYTDHoursWorked);
	}
}
