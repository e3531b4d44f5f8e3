/*
 * Groups the checks on an employee's hire date into one rule list. The constructor builds four
 * rules and registers each with the inherited addEmployeeValidationRule. The three nested rules
 * read getHireDate. The minimum and future checks pass a blank date, while the missing-date check
 * turns a blank date into a warning when the eligibility calculation is on. The fourth rule is a
 * YearsDiscrepancyRule built over the birth and hire dates. The lower bound is held in the static
 * minimumDOB, which is set once when the class is initialized.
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

import org.apache.commons.lang.time.DateUtils;

public class HireDateRules extends EmployeeValidationRuleList {
    /**
     * Lower bound used by MinimumHireDateRule: midnight on 1 January 1900 in the JVM's default
     * time zone. It is assigned by the static block below, which runs before any nested rule can
     * read it.
     */
    private static Date minimumDOB;

    /**
     * Fails a hire date that is more than 15 days past the reference day. The reference day is the
     * day of the submission timestamp, or today when there is no timestamp. A blank hire date
     * passes.
     */
    public static class FutureHireDateRule extends AbstractSingleConditionValidationRule {

        public FutureHireDateRule() {
            super(EmployeeData.Property.HIRE_DATE, EmployeeValidationErrorCode.FutureHireDate,
                    EmployeeValidationError.ErrorType.error);
        }

        @Override
        protected boolean isValid(EmployeeData employee, EmployeeValidationAuxData auxData)
                throws SystemException {
            Date submitted = employee.getHireDate();
            if (submitted != null) {
                // Both dates are cut to midnight so that only the calendar day counts. With a
                // reference of 1 March, a hire date of 16 March equals refDate plus 15 and passes,
                // while 17 March is after it and fails.
                Date submittedDate = DateUtils.truncate(submitted, Calendar.DAY_OF_MONTH);
                Date refDate = DateUtils.truncate(employee.getSubmissionTimestamp() == null
                        ? new Date() : employee.getSubmissionTimestamp(), Calendar.DAY_OF_MONTH);
                if (submittedDate.after(DateUtils.addDays(refDate, 15))) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * The validation rule for a hire date that cannot be before a specific minimum date (currently
     * 01/01/1900). However, a blank date field will pass by default.
     */
    static class MinimumHireDateRule extends AbstractSingleConditionValidationRule {

        private static final long serialVersionUID = 1L;

        public MinimumHireDateRule() {
            super(EmployeeData.Property.HIRE_DATE,
                    EmployeeValidationErrorCode.MinimumHireDate, EmployeeValidationError.ErrorType.error);
        }

        @Override
        protected boolean isValid(EmployeeData employee, EmployeeValidationAuxData auxData) {
            Date hireDate = employee.getHireDate();
            if (hireDate == null) {
                return true;
            }
            // A date exactly on the minimum passes, because only a strictly earlier date counts as
            // before it.
            return !hireDate.before(minimumDOB);
        }
    }

    /**
     * The validation rule for the missing hire date for an employee. A warning is raised when the
     * eligibility calculation is on and no hire date is given.
     */
    static class ECMissingHireDateRule extends AbstractSingleConditionValidationRule {

        public ECMissingHireDateRule() {
            super(EmployeeData.Property.HIRE_DATE,
                    EmployeeValidationErrorCode.EcMissingHireDate, EmployeeValidationError.ErrorType.warning);
        }

        @Override
        protected boolean isValid(EmployeeData employee, EmployeeValidationAuxData auxData)
                throws SystemException {
            Date hireDate = employee.getHireDate();
            // A blank hire date is reported only when auxData says the eligibility calculation is
            // on. With the calculation off, or with any date present, the rule passes.
            if (auxData.isEligibilityCalculationOn() && hireDate == null) {
                return false;
            }
            return true;
        }
    }

    static {
        // GregorianCalendar months are zero-based, so the Calendar.JANUARY constant is passed
        // rather than 1. The time fields default to midnight.
        GregorianCalendar gc = new GregorianCalendar(1900, Calendar.JANUARY, 1);
        minimumDOB = gc.getTime();
    }

    public HireDateRules() {
        super();
        // Registration order is minimum date, future date, birth/hire discrepancy, then the
        // missing-date warning.
        addEmployeeValidationRule(new MinimumHireDateRule());
        addEmployeeValidationRule(new FutureHireDateRule());
        // The two properties, the error code and the number 5 are handed to YearsDiscrepancyRule,
        // which performs the comparison itself.
        addEmployeeValidationRule(new YearsDiscrepancyRule(EmployeeData.Property.DATE_OF_BIRTH,
                EmployeeData.Property.HIRE_DATE, EmployeeValidationErrorCode.BirthDateHireDate, 5,
                EmployeeValidationError.ErrorType.error));
        addEmployeeValidationRule(new ECMissingHireDateRule());
    }
}
