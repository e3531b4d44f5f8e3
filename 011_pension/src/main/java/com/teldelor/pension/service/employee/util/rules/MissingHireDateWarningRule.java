/*
 * Decides whether a blank hire date deserves a warning. It looks at the employee, its CSDB copy
 * and the plan's vesting settings from auxData, and defers to EmployeeVestingHelper for the final
 * answer.
 */
package com.teldelor.pension.service.employee.util.rules;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.employee.util.EmployeeData;
import com.teldelor.pension.service.employee.util.EmployeeValidationAuxData;
import com.teldelor.pension.service.employee.util.EmployeeValidationError;
import com.teldelor.pension.service.employee.util.EmployeeValidationErrorCode;

import java.util.Date;

/**
 * The validation rule for a missing hire date when vesting is credited by elapsed time; passes if
 * the employee is fully vested.
 * 
 */
public class MissingHireDateWarningRule extends AbstractSingleConditionValidationRule {

    public MissingHireDateWarningRule() {
        super(EmployeeData.Property.HIRE_DATE, EmployeeValidationErrorCode.MissingHireDate, EmployeeValidationError.ErrorType.warning);

    }

    @Override
    protected boolean isValid(EmployeeData employee, EmployeeValidationAuxData auxData)
            throws SystemException {
        EmployeeData onCSDB = auxData.getDataOnCSDB();
        Date hireDate = employee.getHireDate();
        // All five conditions must hold to reach the helper: no submitted hire date, a fully
        // vested indicator other than "Y", no hire date on CSDB, vesting service feature "JHC",
        // and crediting method "E". Any other case passes. Once inside, the helper's result is
        // returned as it is.
        if ((hireDate == null) && !"Y".equals(employee.getFullyVestedInd())
                && (onCSDB == null || onCSDB.getHireDate() == null)
                && "JHC".equals(auxData.getVestingServiceFeature())
                && "E".equals(auxData.getVestingCreditingMethod())) {
            return EmployeeVestingHelper.isFullyVested(auxData);
        }
        return true;
    }
}
