/*
 * Checks the submitted employment status against a fixed set of codes and against the employee's
 * CSDB record. The constructor registers three nested rules: an unknown status code, cancelling
 * ("C") someone who is already a participant, and a warning when no status exists anywhere for a
 * not fully vested employee. Because the list runs every rule, one submission can produce several
 * of these results. The last check may query CSDB through EmployeeVestingHelper.
 */
package com.teldelor.pension.service.employee.util.rules;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.employee.util.EmployeeData;
import com.teldelor.pension.service.employee.util.EmployeeValidationAuxData;
import com.teldelor.pension.service.employee.util.EmployeeValidationError;
import com.teldelor.pension.service.employee.util.EmployeeValidationErrorCode;
import com.teldelor.pension.service.employee.util.EmployeeValidationErrors;

import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

public class EmploymentStatusRule extends EmployeeValidationRuleList {

    /**
     * Package-visible so the nested rules can read it. Matching is exact and case-sensitive, so
     * "a" is rejected.
     */
    static final Set<String> validStatusSet = new HashSet<String>();

    static {
        validStatusSet.add("A");
        validStatusSet.add("D");
        validStatusSet.add("R");
        validStatusSet.add("T");
        validStatusSet.add("P");
        validStatusSet.add("C");
    }

    public EmploymentStatusRule() {
        super();
        this.addEmployeeValidationRule(new InvalidEmploymentStatusRule());
        this.addEmployeeValidationRule(new CancellingParticipantRule());
        this.addEmployeeValidationRule(new MissingEmploymentStatusRule());
    }

    /**
     * Fails when the submission has an empty status but CSDB already holds a non-empty one, i.e.
     * the status would be cleared.
     */
    public static class RemoveEmploymentStatusRule extends AbstractSingleConditionValidationRule {

        public RemoveEmploymentStatusRule() {
            super(EmployeeData.Property.EMPLOYMENT_STATUS, EmployeeValidationErrorCode.RemoveEmploymentStatus,
                    EmployeeValidationError.ErrorType.error);
        }

        @Override
        protected boolean isValid(EmployeeData employee, EmployeeValidationAuxData auxData)
                throws SystemException {

            if (StringUtils.isEmpty(employee.getEmploymentStatus())) {
                EmployeeData dataOnCSDB = auxData.getDataOnCSDB();

                if (dataOnCSDB != null && !StringUtils.isEmpty(dataOnCSDB.getEmploymentStatus())) {
                    return false;
                }
            }

            return true;
        }
    }

    public static class InvalidEmploymentStatusRule extends AbstractEmployeeValidationRule {

        private static final long serialVersionUID = 1L;

        public InvalidEmploymentStatusRule() {
            super(EmployeeData.Property.EMPLOYMENT_STATUS);
        }

        @Override
        public boolean validate(EmployeeData employee, EmployeeValidationAuxData auxData,
                EmployeeValidationErrors errors) throws SystemException {
            String status = employee.getEmploymentStatus();

            // An empty status passes here; the missing case is handled by other rules. The
            // rejected value is passed to the error as an extra argument.
            if (!StringUtils.isEmpty(status) && !EmploymentStatusRule.validStatusSet.contains(status)) {                  
                    errors.add(EmployeeData.Property.EMPLOYMENT_STATUS,
                            EmployeeValidationErrorCode.InvalidEmploymentStatus,
                            EmployeeValidationError.ErrorType.error, status);
                    return false;
                }          
           
            return true;
        }

    }

    public static class CancellingParticipantRule extends AbstractSingleConditionValidationRule {

        private static final long serialVersionUID = 1L;

        public CancellingParticipantRule() {
            super(EmployeeData.Property.EMPLOYMENT_STATUS,
                    EmployeeValidationErrorCode.CancellingParticipant, EmployeeValidationError.ErrorType.error);
        }

        @Override
        protected boolean isValid(EmployeeData employee, EmployeeValidationAuxData auxData)
                throws SystemException {
            String status = employee.getEmploymentStatus();
            // Fails only when CSDB already has a participant id for this employee; "C" for an
            // employee not on CSDB passes.
            if ("C".equals(status)
                    && auxData.getDataOnCSDB() != null
                    && auxData.getDataOnCSDB().getParticipantId() != null) {
                return false;
            } else {
                return true;
            }
        }
    }
    
    // when employment status is not submitted in individual upload or bulk upload, we will add 
    // a warning if no existing employment status in the CSDB and the employee is not Fully Vested
    public static class MissingEmploymentStatusRule extends AbstractSingleConditionValidationRule {
        private static final long serialVersionUID = 1L;

        public MissingEmploymentStatusRule() {
            super(EmployeeData.Property.EMPLOYMENT_STATUS, EmployeeData.Property.EMPLOYMENT_STATUS_DATE,
            		EmployeeValidationErrorCode.MissingEmploymentStatus, EmployeeValidationError.ErrorType.warning);
        }

        @Override
        protected boolean isValid(EmployeeData employee, EmployeeValidationAuxData auxData) throws SystemException {
        	EmployeeData onCSDB = auxData.getDataOnCSDB();
        	
        	// Requires a null status (an empty string does not trigger), an indicator other than
        	// "Y", no CSDB status, vesting service feature "JHC" and crediting method "E". The
        	// cheap checks come first, so the database is queried only when all of them hold.
        	if (employee.getEmploymentStatus() == null
        			&& !"Y".equals(employee.getFullyVestedInd())
        			&& (onCSDB == null || onCSDB.getEmploymentStatus() == null)
        			&& "JHC".equals(auxData.getVestingServiceFeature())
        			&& "E".equals(auxData.getVestingCreditingMethod())) {
            	// Passes only if the latest FULLY_VESTED_IND on CSDB is "Y"; otherwise the warning
            	// is recorded.
            	return EmployeeVestingHelper.isFullyVested(auxData);
        	}
            
        	return true;
        }
    }
}
