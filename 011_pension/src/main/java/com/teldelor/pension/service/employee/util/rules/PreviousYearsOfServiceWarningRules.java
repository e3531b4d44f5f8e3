package com.teldelor.pension.service.employee.util.rules;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.employee.util.EmployeeData;
import com.teldelor.pension.service.employee.util.EmployeeValidationAuxData;
import com.teldelor.pension.service.employee.util.EmployeeValidationError;
import com.teldelor.pension.service.employee.util.EmployeeValidationErrorCode;

import java.util.Date;

import org.apache.commons.lang.time.DateUtils;

/**
 * Check data consistency for previous years of service
 * 
 */
public class PreviousYearsOfServiceWarningRules extends EmployeeValidationRuleList {

    public PreviousYearsOfServiceWarningRules() {
        super();
        // if previous years of service is empty, check if HOS vesting calculation is enabled, and 
        // if it's enabled, check if HOS vesting service fields have been provided
        addEmployeeValidationRule(new MissingPYOSAndYTDHoursRule());
        
        // previous years of service effective date has to be later than date of birth + previous years of service + 5 years
        addEmployeeValidationRule(new MinPYOSEffectiveDateRule());
        
        // previous years of service effective date can not be earlier than date of birth + 5 years
        addEmployeeValidationRule(new PYOSDateBirthDateRule());
    }
    
    /**
     * Warning only, and applied only for feature "JHC" with crediting method "H" or "E". A null
     * count, date or birth date skips the check, even though the count plays no part in the limit.
     */
    public static class PYOSDateBirthDateRule extends AbstractSingleConditionValidationRule {
        public PYOSDateBirthDateRule() {
            super(EmployeeData.Property.PREVIOUS_YEARS_OF_SERVICE_EFFECTIVE_DATE, 
                    EmployeeValidationErrorCode.PreviousYearsOfServiceEffectiveDateBirthDate, 
                    EmployeeValidationError.ErrorType.warning);
            // Ties date of birth to this warning in addition to the effective date.
            getFields().add(EmployeeData.Property.DATE_OF_BIRTH);
        }
        @Override
        protected boolean isValid(EmployeeData employee, EmployeeValidationAuxData auxData) throws SystemException {
            if ("JHC".equals(auxData.getVestingServiceFeature())
                    && isVestingCreditingMethodHoursOfServiceOrElapsedTime(auxData)) {
                Date pyosDate = employee.getPreviousYearsOfServiceEffectiveDate();
                Integer pyos = employee.getPreviousYearsOfService();
                Date dob = employee.getBirthDate();
                if (pyos != null && pyosDate != null && dob != null) {
                    Date calcMinPYOSDate = DateUtils.addYears(dob, 5);
                    // A date exactly five years after birth passes. Only an earlier date fails.
                    if (pyosDate.before(calcMinPYOSDate)) {
                        return false;
                    }
                }
            }
            return true;
        }
    }
    
    /**
     * Warning only, under the same "JHC" and "H"/"E" condition. The effective date must fall
     * strictly after birth plus the count plus 5 years.
     */
    public static class MinPYOSEffectiveDateRule extends AbstractSingleConditionValidationRule {
        public MinPYOSEffectiveDateRule() {
            super(EmployeeData.Property.PREVIOUS_YEARS_OF_SERVICE_EFFECTIVE_DATE, 
                    EmployeeData.Property.PREVIOUS_YEARS_OF_SERVICE, EmployeeValidationErrorCode.MinPreviousYearsOfServiceEffectiveDate, 
                    EmployeeValidationError.ErrorType.warning);
            // Ties date of birth to this warning along with the two service fields.
            getFields().add(EmployeeData.Property.DATE_OF_BIRTH);
        }
        
        @Override
        protected boolean isValid(EmployeeData employee, EmployeeValidationAuxData auxData) throws SystemException {
            
            if ("JHC".equals(auxData.getVestingServiceFeature())
                    && isVestingCreditingMethodHoursOfServiceOrElapsedTime(auxData)) {
                Integer pyos = employee.getPreviousYearsOfService();
                Date pyosDate = employee.getPreviousYearsOfServiceEffectiveDate();
                Date dob = employee.getBirthDate();
                if (pyosDate != null && pyos != null && dob != null) {
                    // For example, a count of 10 gives birth plus 15 years.
                    Date calcMinPYOSDate = DateUtils.addYears(dob, pyos+5);
                    // A date equal to the limit fails here. The birth-date rule, by contrast, lets
                    // an equal date pass.
                    if (!calcMinPYOSDate.before(pyosDate)) {
                        return false;
                    }
                }
            }
            return true;
        }
    }
    
    /**
     * Warning only. It is considered only when the count and YTD hours are both null and the fully
     * vested indicator is not "Y", with feature "JHC" and method "H".
     */
    public static class MissingPYOSAndYTDHoursRule extends AbstractSingleConditionValidationRule {

        public MissingPYOSAndYTDHoursRule() {
            super(EmployeeData.Property.PREVIOUS_YEARS_OF_SERVICE, EmployeeData.Property.PLAN_YTD_HOURS_WORKED, 
                    EmployeeValidationErrorCode.MissingPYOSAndHOS, EmployeeValidationError.ErrorType.warning);
            // Ties the YTD hours compensation effective date to this warning too.
            getFields().add(EmployeeData.Property.PLAN_YTD_HOURS_WORKED_COMPENSATION_EFFECTIVE_DATE);
        }

        @Override
        protected boolean isValid(EmployeeData employee, EmployeeValidationAuxData auxData) throws SystemException {
            // elapse time vesting and non-JHC feature will not be impacted by missing these columns
            if (employee.getPreviousYearsOfService() == null
                    && !"Y".equals(employee.getFullyVestedInd())
                    && employee.getPlanYTDHoursWorked() == null) {
                if ("JHC".equals(auxData.getVestingServiceFeature())
                        && "H".equals(auxData.getVestingCreditingMethod())) {
                    // when add new employee, there is no data on CSDB
                    EmployeeData data = auxData.getDataOnCSDB();
                    if (data == null) {
                        return false;
                    }
                    // when update employee, there is data on CSDB. Warn if the data on CSDB does not have YTD Hours 
                    // worked/PYOS and the data is not enough for the HOS vesting calculation
                    if (data.getPreviousYearsOfService() == null && data.getPlanYTDHoursWorked() == null 
                            && EmployeeVestingHelper.missingParamToCalculateHOSVesting(auxData)) {
                        return false;
                    }
                }
            }
            
            return true;
        }

    }
    
    /**
     * Shared by both date rules. True only for crediting method "H" or "E"; null or any other code
     * gives false.
     */
    public static boolean isVestingCreditingMethodHoursOfServiceOrElapsedTime(EmployeeValidationAuxData auxData)
    throws SystemException {
        return "H".equals(auxData.getVestingCreditingMethod())
        || "E".equals(auxData.getVestingCreditingMethod());
    }
}
