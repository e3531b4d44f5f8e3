/*
 * Fails an employment status date earlier than 1 January 1900 and passes a blank one. It compares
 * getEmploymentStatusDate with a bound that the static block builds once for the class.
 */
package com.teldelor.pension.service.employee.util.rules;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.employee.util.EmployeeData;
import com.teldelor.pension.service.employee.util.EmployeeValidationAuxData;
import com.teldelor.pension.service.employee.util.EmployeeValidationError;
import com.teldelor.pension.service.employee.util.EmployeeValidationErrorCode;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * The validation rule for an employment status effective date that cannot be before a specific
 * minimum date (currently 01/01/1900). However, a blank date field will pass by default.
 *
 */
public class MinimumEmploymentStatusEffDateRule extends AbstractSingleConditionValidationRule {

    /**
     * Midnight on 1 January 1900 in the JVM's default time zone, fixed at class initialization.
     */
    private static Date minimumESD;

    static {
        // GregorianCalendar months are zero-based, hence Calendar.JANUARY rather than 1.
        GregorianCalendar gc = new GregorianCalendar(1900, Calendar.JANUARY, 1);
        minimumESD = gc.getTime();
    }

    public MinimumEmploymentStatusEffDateRule() {
        super(EmployeeData.Property.EMPLOYMENT_STATUS_DATE,
                EmployeeValidationErrorCode.MinimumEmploymentStatusEffDate, EmployeeValidationError.ErrorType.error);
    }

    @Override
    protected boolean isValid(EmployeeData employee, EmployeeValidationAuxData auxData)
            throws SystemException {
        Date statusDate = employee.getEmploymentStatusDate();
        if (statusDate == null) {
            return true;
        }
        // The bound itself passes; only strictly earlier dates fail.
        return !statusDate.before(minimumESD);
    }
}
