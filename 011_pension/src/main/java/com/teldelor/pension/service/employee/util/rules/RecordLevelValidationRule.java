package com.teldelor.pension.service.employee.util.rules;

import com.teldelor.pension.service.employee.util.EmployeeDataValidationRule;

/*
 * This is to tag record level rules.
 * 
 */
public interface RecordLevelValidationRule extends EmployeeDataValidationRule {
   
}
