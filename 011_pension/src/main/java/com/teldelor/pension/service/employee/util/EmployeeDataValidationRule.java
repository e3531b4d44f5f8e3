/*
 * One validation check: validate records problems with employee data in the given errors, and
 * getFields names the properties it checks.
 */
package com.teldelor.pension.service.employee.util;

import com.teldelor.pension.exception.SystemException;

import java.util.Set;

public interface EmployeeDataValidationRule {
	
	public boolean validate(EmployeeData data, EmployeeValidationAuxData auxData, 
			EmployeeValidationErrors errors) throws SystemException;
	
	public Set<EmployeeData.Property> getFields();

}
