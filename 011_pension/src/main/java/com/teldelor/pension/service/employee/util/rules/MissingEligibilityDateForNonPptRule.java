/*
 * Warns when an employee marked eligible has no eligibility date and is not yet recorded as a
 * participant. The rule is tied to both the eligibility date and the eligibility indicator
 * properties. The check combines the submitted employee with three things from auxData: the CSDB
 * copy, the auto-enrollment flag and the eligibility calculation flag.
 */
package com.teldelor.pension.service.employee.util.rules;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.employee.util.EmployeeData;
import com.teldelor.pension.service.employee.util.EmployeeValidationAuxData;
import com.teldelor.pension.service.employee.util.EmployeeValidationError;
import com.teldelor.pension.service.employee.util.EmployeeValidationErrorCode;

import org.apache.commons.lang.StringUtils;

/**
 * Warns when an eligible (indicator 'Y') employee who is not yet a participant has no eligibility
 * date, while auto-enrollment is on and the eligibility calculation is off.
 */
public class MissingEligibilityDateForNonPptRule extends AbstractSingleConditionValidationRule {

    public MissingEligibilityDateForNonPptRule() {
        super(EmployeeData.Property.ELIGIBILITY_DATE, EmployeeData.Property.ELIGIBILITY_INDICATOR,
                EmployeeValidationErrorCode.MissingEligibilityDateForNonPpt,
                EmployeeValidationError.ErrorType.warning);
    }

    @Override
    public boolean isValid(EmployeeData employee, EmployeeValidationAuxData auxData)
            throws SystemException {
        String ind = employee.getEligibilityIndicator();

        String employmentStatus = employee.getEmploymentStatus();

        // All of these must hold: indicator "Y", a null eligibility date, an opt-out indicator
        // other than "Y", and either no CSDB record or participant id, or a CSDB participant
        // status of "NT". The date test is == null, so an empty string is not treated as missing.
        if ("Y".equals(ind)
                && employee.getProperty(EmployeeData.Property.ELIGIBILITY_DATE) == null
                && (((auxData.getDataOnCSDB() == null || auxData.getDataOnCSDB().getParticipantId() == null) && !"Y"
                        .equals(employee.getOptOutIndicator()))
                || ((auxData.getDataOnCSDB() != null
                        && "NT".equals(auxData.getDataOnCSDB().getParticipantStatusCode()) && !"Y"
                        .equals(employee.getOptOutIndicator()))))) {
            // Even then, the rule fails only for an empty or "A" employment status, with
            // auto-enrollment on and the eligibility calculation off.
            if ((StringUtils.isEmpty(employmentStatus) || "A".equals(employmentStatus))
                    && auxData.isAutoEnrollmentOn() && !auxData.isEligibilityCalculationOn()) {
                return false;
            }
        }

        return true;
    }

}
