/*
 * Checks the previous years of service count and its effective date on one record, using three
 * independent single-condition rules added to the list in the constructor. Two rules require the
 * count and its date to appear together, and each reports the side that is missing. The third
 * bounds the count. None of them reads auxData, so they depend only on the incoming record.
 */
package com.teldelor.pension.service.employee.util.rules;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.employee.util.EmployeeData;
import com.teldelor.pension.service.employee.util.EmployeeValidationAuxData;
import com.teldelor.pension.service.employee.util.EmployeeValidationError;
import com.teldelor.pension.service.employee.util.EmployeeValidationErrorCode;

import java.util.Date;

/**
 * Check data consistency for previous years of service
 * 
 */
public class PreviousYearsOfServiceRules extends EmployeeValidationRuleList {

    public PreviousYearsOfServiceRules() {
        super();
        // Pyos is missing
        addEmployeeValidationRule(new MissingPreviousYearsOfServiceRule());
        
        // Pyos effective date is missing
        addEmployeeValidationRule(new MissingPreviousYearsOfServiceEffectiveDateRule());
        
        // Invalid Value
        addEmployeeValidationRule(new InvalidPreviousYearsOfServiceRule());
    }
    
    /**
     * Registered against both fields so the failure can point at the pair.
     */
    public static class MissingPreviousYearsOfServiceRule extends AbstractSingleConditionValidationRule {
        public MissingPreviousYearsOfServiceRule() {
            super(EmployeeData.Property.PREVIOUS_YEARS_OF_SERVICE, 
            		EmployeeData.Property.PREVIOUS_YEARS_OF_SERVICE_EFFECTIVE_DATE, 
            		EmployeeValidationErrorCode.MissingPreviousYearsOfService, EmployeeValidationError.ErrorType.error);
        }
        
        @Override
        protected boolean isValid(EmployeeData employee, EmployeeValidationAuxData auxData) throws SystemException {
            Integer pyos = employee.getPreviousYearsOfService();
            Date pyosDate = employee.getPreviousYearsOfServiceEffectiveDate(); 
            
            // Fails only for a date without a count; both missing or both present pass, and a
            // count without a date is left to the next rule.
            if (pyos == null && pyosDate != null) {
                return false;
            } else {
                return true;
            }
        }
    }   
    
    public static class MissingPreviousYearsOfServiceEffectiveDateRule extends AbstractSingleConditionValidationRule {
        public MissingPreviousYearsOfServiceEffectiveDateRule() {
            super(EmployeeData.Property.PREVIOUS_YEARS_OF_SERVICE, 
                    EmployeeData.Property.PREVIOUS_YEARS_OF_SERVICE_EFFECTIVE_DATE, 
                    EmployeeValidationErrorCode.MissingPreviousYearsOfServiceEffectiveDate, 
                    EmployeeValidationError.ErrorType.error);
        }
        
        @Override
        protected boolean isValid(EmployeeData employee, EmployeeValidationAuxData auxData) throws SystemException {
            Integer pyos = employee.getPreviousYearsOfService();
            Date pyosDate = employee.getPreviousYearsOfServiceEffectiveDate(); 
            
            // Mirror of the previous check: a count with no date fails, so exactly one of the two
            // rules fails whenever just one field is set.
            if (pyos != null && pyosDate == null) {
                return false;
            } else {
                return true;
            }
        }
    }
    
    public static class InvalidPreviousYearsOfServiceRule extends AbstractSingleConditionValidationRule {
        public InvalidPreviousYearsOfServiceRule() {
            super(EmployeeData.Property.PREVIOUS_YEARS_OF_SERVICE, EmployeeValidationErrorCode.InvalidPreviousYearsOfService, 
                    EmployeeValidationError.ErrorType.error);
        }
        
        @Override
        protected boolean isValid(EmployeeData employee, EmployeeValidationAuxData auxData) throws SystemException {
            Integer pyos = employee.getPreviousYearsOfService();
            if (pyos != null) {
                // The range is 0 to 99 inclusive: -1 and 100 fail, 0 and 99 pass. A null count
                // passes here because the missing-value rules handle it.
                if (pyos < 0 || pyos > 99) {
                    return false;
                }
            }
            return true;
        }
    }
}
