/*
 * Stores a hire date as the inherited raw value, passing null as the base class's second argument,
 * and reads it back as a java.sql.Date.
 */
package com.teldelor.pension.service.employee.valueobject;

import java.sql.Date;

public class EmployeeHireDateInfo extends BaseEmployeeInfo {
	private static final long serialVersionUID = 1L;

	public EmployeeHireDateInfo(Date hireDate, String userId, String source, boolean isCurrent, java.util.Date lastUpdatedTime, String lastUpdatedUserIdType) {
		super(hireDate,null, userId, source, isCurrent, lastUpdatedTime, lastUpdatedUserIdType);
	}

	public Date getHireDate() {
		// The cast expects a java.sql.Date in the raw value; another type there would throw
		// ClassCastException.
		return this.getRawValue()!=null ? (Date)this.getRawValue():null;
	}
}
