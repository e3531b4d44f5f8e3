/*
 * Collects the date-of-birth checks for a submitted employee record into one rule list, registered
 * in the constructor. Several are pure field tests: the birth date must not be before minimumDOB,
 * after the submission day, or later than five years before it. Those three pass a null birth
 * date, and two of them fall back to the current time when the record has no submission timestamp.
 * Others compare against the stored CSDB record from auxData, and DIOBirthDateRule also queries
 * two database connections taken from auxData through EmployeeDataDAO.checkDIO.
 */
package com.teldelor.pension.service.employee.util.rules;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.employee.util.EmployeeData;
import com.teldelor.pension.service.employee.util.EmployeeValidationAuxData;
import com.teldelor.pension.service.employee.util.EmployeeValidationError;
import com.teldelor.pension.service.employee.util.EmployeeValidationErrorCode;
import com.teldelor.pension.service.employee.util.dao.EmployeeDataDAO;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.apache.commons.lang.time.DateUtils;

/**
 * BirthDateRules is a collection of rules that are defined for the fieldname Date of birth
 */
public class BirthDateRules extends EmployeeValidationRuleList {

    private static final long serialVersionUID = 1L;

    /**
     * GregorianCalendar months start at 0, so this is midnight at the start of 1900 in the JVM
     * default time zone. It is created once and shared by every MinimumBirthDateRule instance.
     */
    private static Date minimumDOB = new GregorianCalendar(1900, 0, 1).getTime();

    public BirthDateRules() {
        // The date format check is registered first, ahead of the removal, range and lookup
        // checks.
        this.addEmployeeValidationRule(new InvalidDateRule(EmployeeData.Property.DATE_OF_BIRTH, EmployeeValidationErrorCode.InvalidDate));

        this.addEmployeeValidationRule(new RemoveBirthDateRule());

        this.addEmployeeValidationRule(new FutureBirthDateRule());
        this.addEmployeeValidationRule(new MinimumBirthDateRule());
        this.addEmployeeValidationRule(new MinimumAgeRule());
        this.addEmployeeValidationRule(new DIOBirthDateRule());
        this.addEmployeeValidationRule(new ECMissingBirthDateRule());
    }

    /**
     * The Date of Birth must not be before January 1, 1900.
     */
    static class MinimumBirthDateRule extends AbstractSingleConditionValidationRule {

        private static final long serialVersionUID = 1L;

        public MinimumBirthDateRule() {
            super(EmployeeData.Property.DATE_OF_BIRTH, EmployeeValidationErrorCode.MinimumBirthDate, EmployeeValidationError.ErrorType.error);
        }

        @Override
        protected boolean isValid(EmployeeData employee, EmployeeValidationAuxData auxData) {
            Date birthDate = employee.getBirthDate();
            if (birthDate == null) {
                return true;
            }
            // A birth date equal to minimumDOB passes because before() is strict; anything earlier
            // fails. The birth date keeps its time of day and is not truncated here.
            return !birthDate.before(minimumDOB);
        }
    }

    /**
     * The Date of Birth must not be within 5 years before submission date.
     */
    public static class MinimumAgeRule extends AbstractSingleConditionValidationRule {

        private static final long serialVersionUID = 1L;

        public MinimumAgeRule() {
            super(EmployeeData.Property.DATE_OF_BIRTH, EmployeeValidationErrorCode.MinimumAge,
                    EmployeeValidationError.ErrorType.error);
        }

        @Override
        protected boolean isValid(EmployeeData employee, EmployeeValidationAuxData auxData) {
            Date birthDate = employee.getBirthDate();
            if (birthDate == null) {
                return true;
            }

            Date d = employee.getSubmissionTimestamp();
            // The reference day is the submission timestamp, or the current time when that is
            // null. It is truncated to midnight so the hour of submission does not move the
            // cutoff.
            Date now = DateUtils.truncate(d == null ? new Date() : d, Calendar.DATE);
            Date fiveYearsAgo = DateUtils.addYears(now, -5);
            // Birth dates on or before the cutoff pass. Example: for a submission at 15:00 on some
            // day, the cutoff is midnight of the same calendar day five years earlier. A birth
            // date at that midnight passes; one on the following day fails.
            return !birthDate.after(fiveYearsAgo);
        }
    }

    /**
     * The Date of Birth must be available for any active employee if any data change are
     * submitted. Exception: the EE maintained funds (no EE return rate based funds ), that have
     * DIO converted IND on CSDB.
     */
    public static class DIOBirthDateRule extends AbstractSingleConditionValidationRule {

        private static final long serialVersionUID = 1L;

        public DIOBirthDateRule() {
            super(EmployeeData.Property.DATE_OF_BIRTH, EmployeeValidationErrorCode.MissingBirthDate,
                    EmployeeValidationError.ErrorType.warning);
        }

        @Override
        protected boolean isValid(EmployeeData employee, EmployeeValidationAuxData auxData)
                throws SystemException {
            // Both start as null so the finally block can hand them to DBAccessHelper.close even
            // when an early return happens before they are obtained.
            Connection csdbConnection = null;
            Connection vfConnection = null;
            try {
                //1. participant opt out, and new, we will not check DIO
                if ((auxData.getDataOnCSDB() == null || auxData.getDataOnCSDB().getParticipantId() == null)
                		&& "Y".equals(employee.getProperty(EmployeeData.Property.OPT_OUT_IND))) {
                	// A new employee opting out skips the DIO query. New here means no CSDB
                	// record, or a record without a participant id, with OPT_OUT_IND "Y" in the
                	// submission.
                	return true;
                }
                                
                //2. existing participant opting out whose participant status on CSDB is "NT", we will not check DIO. 
                if (auxData.getDataOnCSDB() != null && auxData.getDataOnCSDB().getParticipantId() != null
                		&& "Y".equals(employee.getProperty(EmployeeData.Property.OPT_OUT_IND)) 
                		&& "NT".equals(auxData.getDataOnCSDB().getParticipantStatusCode())) {
                	// An existing participant opting out whose CSDB status is already "NT" also
                	// skips the query.
                	return true;
                }
                // True only for a CSDB record with a participant id and a status other than "NT";
                // the flag is passed to checkDIO unchanged.
                boolean isParticipant = false;
                if (auxData.getDataOnCSDB() != null && auxData.getDataOnCSDB().getParticipantId() != null
                		&& !"NT".equals(auxData.getDataOnCSDB().getParticipantStatusCode())) {
                	isParticipant = true;
                }
                
                csdbConnection = auxData.getCSDBConnection();
                vfConnection = auxData.getViewFundsConnection();

                // The result is inverted, so the warning fires exactly when checkDIO returns true.
                return !EmployeeDataDAO.checkDIO(csdbConnection, vfConnection, employee.getProfileId(), employee.getContractId(), employee.getBirthDate(), isParticipant);
            } catch (DAOException e) {
                // Both DAO and SQL failures surface as SystemException, which isValid declares,
                // rather than as a pass or fail result.
                throw new SystemException(e, "Fail to check DIO");
            } catch (SQLException e) {
                throw new SystemException(e, "Fail to check DIO");
            } finally {
                // Runs on every path, including the early returns and the exceptions above.
                DBAccessHelper.close(csdbConnection, null, null);
                DBAccessHelper.close(vfConnection, null, null);
            }
        }
    }
    
    /**
     * should not remove birth date according to business rules
     */
    public static class RemoveBirthDateRule extends AbstractSingleConditionValidationRule {

        public RemoveBirthDateRule() {
            super(EmployeeData.Property.DATE_OF_BIRTH, EmployeeValidationErrorCode.RemoveBirthDate, EmployeeValidationError.ErrorType.error);
        }

        @Override
        protected boolean isValid(EmployeeData employee, EmployeeValidationAuxData auxData)
                throws SystemException {
            // Removal means the submitted DATE_OF_BIRTH property is null while the CSDB record
            // holds a birth date. A new employee with no CSDB record, or one whose stored birth
            // date is null, passes.
            if (employee.getProperty(EmployeeData.Property.DATE_OF_BIRTH) == null) {
                EmployeeData dataOnCSDB = auxData.getDataOnCSDB();
                if (dataOnCSDB != null && dataOnCSDB.getBirthDate() != null) {
                    return false;
                }
            }
            return true;
        }

    }

    /**
     * The submitted birth date cannot be after the submission date.
     */
    public static class FutureBirthDateRule extends AbstractSingleConditionValidationRule {
        public FutureBirthDateRule() {
            super(EmployeeData.Property.DATE_OF_BIRTH, EmployeeValidationErrorCode.FutureBirthDate,
                    EmployeeValidationError.ErrorType.error);
        }

        @Override
        protected boolean isValid(EmployeeData employee, EmployeeValidationAuxData auxData)
                throws SystemException {
            Date submitted = employee.getBirthDate();
            if (submitted != null) {
                // Both dates are truncated to midnight, so a birth date on the submission day
                // itself passes and only a later calendar day fails.
                Date submittedDate = DateUtils.truncate(submitted, Calendar.DATE);
                Date refDate = DateUtils.truncate(employee.getSubmissionTimestamp() == null ? new Date() : employee.getSubmissionTimestamp(), Calendar.DATE);

                if (submittedDate.after(refDate)) {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * Warns when the Date of Birth is missing while eligibility calculation is on and the
     * contract has an age requirement.
     */
    static class ECMissingBirthDateRule extends AbstractSingleConditionValidationRule {
        public ECMissingBirthDateRule() {
            super(EmployeeData.Property.DATE_OF_BIRTH, EmployeeValidationErrorCode.EcMissingBirthDate,
                    EmployeeValidationError.ErrorType.warning);
        }

        @Override
        protected boolean isValid(EmployeeData employee, EmployeeValidationAuxData auxData)
                throws SystemException {
        	Date birthDate = employee.getBirthDate();
            // isAgeRequirement is asked only when eligibility calculation is on. A missing birth
            // date fails only when both conditions are true.
            if (auxData.isEligibilityCalculationOn()) {
                if (auxData.isAgeRequirement(employee.getContractId())) {
                    if (birthDate == null) {
                        return false;
                    }
                }
            }

            return true;
        }
    }
}
