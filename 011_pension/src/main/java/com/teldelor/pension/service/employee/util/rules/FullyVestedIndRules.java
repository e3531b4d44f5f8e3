/*
 * Validates the fully-vested indicator and its effective date through five nested rules run in
 * registration order. The indicator and date must be present together. The date must be on or
 * after the start of 1900 and not in the future. When the indicator is "Y", the date must keep a
 * minimum five-year gap from the birth date. All rules run, so several errors can be reported for
 * one employee.
 */
package com.teldelor.pension.service.employee.util.rules;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.employee.util.EmployeeData;
import com.teldelor.pension.service.employee.util.EmployeeValidationAuxData;
import com.teldelor.pension.service.employee.util.EmployeeValidationError;
import com.teldelor.pension.service.employee.util.EmployeeValidationErrorCode;

import java.util.Date;
import java.util.GregorianCalendar;

import org.apache.commons.lang.StringUtils;

public class FullyVestedIndRules extends EmployeeValidationRuleList {
    
    /**
     * Month index 0 is January, so this is the first instant of 1 January 1900 in the default time
     * zone, fixed when the class loads.
     */
    private static Date minimumFVD = new GregorianCalendar(1900, 0, 1).getTime();
    
    public FullyVestedIndRules(){
        super();
        this.addEmployeeValidationRule(new MissingFullyVestedIndRule());
        this.addEmployeeValidationRule(new MissingFullyVestedEffectiveDateRule());
        this.addEmployeeValidationRule(new MinimumFullyVestedEffectiveDateRule());
        // Built with error severity here; the constructor lets other callers choose the type.
        this.addEmployeeValidationRule(new FullyVestedEffectiveDateBirthDateRule(EmployeeValidationError.ErrorType.error));
        this.addEmployeeValidationRule(new FutureFullyVestedEffectiveDateRule());

    }
    
    public static class MissingFullyVestedIndRule extends AbstractSingleConditionValidationRule {
        
        public MissingFullyVestedIndRule() {
            super(EmployeeData.Property.FULLY_VESTED_IND, EmployeeData.Property.FULLY_VESTED_EFFECTIVE_DATE,
                    EmployeeValidationErrorCode.MissingFullyVestedInd, EmployeeValidationError.ErrorType.error);
        }

        @Override
        protected boolean isValid(EmployeeData employee, EmployeeValidationAuxData auxData)
                throws SystemException {
            String ind = employee.getFullyVestedInd();
            Date date = employee.getFullyVestedEffectiveDate();
            
            // With the next rule, this makes indicator and date both present or both absent; each
            // half reports its own code.
            if (StringUtils.isEmpty(ind) && date != null) {
                return false;
            }
            
            return true;
        }    
    }

    public static class MissingFullyVestedEffectiveDateRule extends AbstractSingleConditionValidationRule {
        
        public MissingFullyVestedEffectiveDateRule() {
            super(EmployeeData.Property.FULLY_VESTED_IND, EmployeeData.Property.FULLY_VESTED_EFFECTIVE_DATE,
                    EmployeeValidationErrorCode.MissingFullyVestedEffectiveDate,
                    EmployeeValidationError.ErrorType.error);
        }

        @Override
        protected boolean isValid(EmployeeData employee, EmployeeValidationAuxData auxData)
                throws SystemException {
            String ind = employee.getFullyVestedInd();
            Date date = employee.getFullyVestedEffectiveDate();
            
            if (!StringUtils.isEmpty(ind) && date == null) {
                return false;
            }
            
            return true;
        }    
    }
    
    public static class FutureFullyVestedEffectiveDateRule extends AbstractSingleConditionValidationRule {
        
        public FutureFullyVestedEffectiveDateRule() {
            super(EmployeeData.Property.FULLY_VESTED_EFFECTIVE_DATE,
                    EmployeeValidationErrorCode.FutureFullyVestedEffectiveDate,
                    EmployeeValidationError.ErrorType.error);
        }

        @Override
        protected boolean isValid(EmployeeData employee, EmployeeValidationAuxData auxData)
                throws SystemException {
            Date date = employee.getFullyVestedEffectiveDate();
            // Compares with the current instant including time of day, so a date later today
            // already fails.
            if (date != null && date.after(new Date())) {
                return false;
            }
            return true;
        }    
    }

    static class MinimumFullyVestedEffectiveDateRule extends AbstractSingleConditionValidationRule {

        private static final long serialVersionUID = 1L;

        public MinimumFullyVestedEffectiveDateRule() {
            super(EmployeeData.Property.FULLY_VESTED_EFFECTIVE_DATE,
                    EmployeeValidationErrorCode.MinimumFullyVestedEffectiveDate,
                    EmployeeValidationError.ErrorType.error);
        }

        @Override
        protected boolean isValid(EmployeeData employee, EmployeeValidationAuxData auxData) {
            Date fullyVestedDate = employee.getFullyVestedEffectiveDate();
            if (fullyVestedDate == null)
                return true;

            // The minimum date itself passes because only dates strictly before it fail.
            return (!fullyVestedDate.before(minimumFVD));
        }
    }
    
    public static class FullyVestedEffectiveDateBirthDateRule extends YearsDiscrepancyRule{
        private static final long serialVersionUID = 1L;

        private static final int MINIMUM_VALID_YEARS_BETWEEN_FULLY_VESTED_DATE_AND_BIRTH_DATE = 5;

        public FullyVestedEffectiveDateBirthDateRule(EmployeeValidationError.ErrorType errorType) {
            // The five-year minimum and both date properties are handed to YearsDiscrepancyRule,
            // which does the comparison.
            super(EmployeeData.Property.DATE_OF_BIRTH, EmployeeData.Property.FULLY_VESTED_EFFECTIVE_DATE,
                    EmployeeValidationErrorCode.FullyVestedEffectiveDateBirthDate, 
                    MINIMUM_VALID_YEARS_BETWEEN_FULLY_VESTED_DATE_AND_BIRTH_DATE, errorType);
        }
        
        @Override
        protected boolean isValid(EmployeeData employee, EmployeeValidationAuxData auxData) {
            // Short-circuits: any indicator other than "Y", including null, passes without the
            // year check.
            return !StringUtils.equals(employee.getFullyVestedInd(), "Y")
                    || super.isValid(employee, auxData);
        }
    }
}
