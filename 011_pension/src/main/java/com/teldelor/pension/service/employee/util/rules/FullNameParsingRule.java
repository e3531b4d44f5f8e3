/*
 * The error is filed on LAST_NAME, and only an indicator of exactly "Y" fails; null or any other
 * value passes.
 */
package com.teldelor.pension.service.employee.util.rules;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.employee.util.EmployeeData;
import com.teldelor.pension.service.employee.util.EmployeeValidationAuxData;
import com.teldelor.pension.service.employee.util.EmployeeValidationError;
import com.teldelor.pension.service.employee.util.EmployeeValidationErrorCode;

/**
 * Reports an error when the submitted full name could not be parsed.  
 */
public class FullNameParsingRule extends AbstractSingleConditionValidationRule {
    
    public FullNameParsingRule() {
        super(EmployeeData.Property.LAST_NAME, EmployeeValidationErrorCode.FullNameNotParsed,
                EmployeeValidationError.ErrorType.error);
    }

    @Override
    protected boolean isValid(EmployeeData employee, EmployeeValidationAuxData auxData)
            throws SystemException {
        String fullNameParsingErrorInd = employee.getFullNameParsingErrorInd();
        if( fullNameParsingErrorInd != null && fullNameParsingErrorInd.equals("Y") ) {
            return false;
        } 
        return true;
    }

}
