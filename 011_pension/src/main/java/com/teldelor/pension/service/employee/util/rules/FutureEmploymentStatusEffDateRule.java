/*
 * Rejects an employment-status effective date more than 15 days past the reference day, comparing
 * whole days only.
 */
package com.teldelor.pension.service.employee.util.rules;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.employee.util.EmployeeData;
import com.teldelor.pension.service.employee.util.EmployeeValidationAuxData;
import com.teldelor.pension.service.employee.util.EmployeeValidationError;
import com.teldelor.pension.service.employee.util.EmployeeValidationErrorCode;

import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang.time.DateUtils;

/**
 * Effective Date of Employment Status cannot be more than 15 days after the submission date
 * (or today, when there is no submission timestamp).
 *
 */
public class FutureEmploymentStatusEffDateRule  extends AbstractSingleConditionValidationRule {

    public FutureEmploymentStatusEffDateRule() {
        super(EmployeeData.Property.EMPLOYMENT_STATUS_DATE,
                EmployeeValidationErrorCode.FutureEmploymentStatusEffDate, EmployeeValidationError.ErrorType.error);
    }

    @Override
    protected boolean isValid(EmployeeData employee, EmployeeValidationAuxData auxData)
            throws SystemException {
        Date submitted = employee.getEmploymentStatusDate(); 
        if (submitted != null) {
            // Truncating both dates to the day removes time of day from the comparison.
            Date submittedStatusDate = DateUtils.truncate(submitted, Calendar.DATE);
            // The submission timestamp is used when present, so re-validating later does not shift
            // the window.
            Date referenceDate = DateUtils.truncate(
                   employee.getSubmissionTimestamp() == null ? new Date() : employee.getSubmissionTimestamp(), 
                           Calendar.DATE);
           // The reference day plus 15 is still allowed because only a strictly later day fails.
           // For example, with reference day 1, day 16 passes and day 17 fails.
           if(submittedStatusDate.after(DateUtils.addDays(referenceDate , 15))){
                return false;
            }
        }
        return true;
    }
}
