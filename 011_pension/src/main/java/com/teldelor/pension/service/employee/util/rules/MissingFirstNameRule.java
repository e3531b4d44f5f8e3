/*
 * Fails an employee with no first name, unless auxData holds a CSDB copy of the employee that
 * reports itself confirmed.
 */
package com.teldelor.pension.service.employee.util.rules;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.employee.util.EmployeeData;
import com.teldelor.pension.service.employee.util.EmployeeValidationAuxData;
import com.teldelor.pension.service.employee.util.EmployeeValidationError;
import com.teldelor.pension.service.employee.util.EmployeeValidationErrorCode;

import org.apache.commons.lang.StringUtils;

/**
 * The validation rule for a blank first name. However, if the employee on CSDB is confirmed, then
 * pass this rule check.
 * 
 */
public class MissingFirstNameRule extends AbstractSingleConditionValidationRule {

    public MissingFirstNameRule() {
        super(EmployeeData.Property.FIRST_NAME,
                EmployeeValidationErrorCode.MissingFirstName, EmployeeValidationError.ErrorType.error);
    }

    @Override
    protected boolean isValid(EmployeeData employee, EmployeeValidationAuxData auxData)
            throws SystemException {
        EmployeeData onCSDB = auxData.getDataOnCSDB();
        // isEmpty treats null and "" as blank but not spaces, so a name of " " passes. With a
        // blank name, a missing CSDB record gives false, and so does an unconfirmed one.
        if (StringUtils.isEmpty(employee.getFirstName())) {
            if (onCSDB == null || !onCSDB.isConfirmed()) {
                return false;
            }
        }
        return true;
    }
}
