/*
 * Checks that a submitted employment status and its effective date are given together, with
 * special handling for active status "A". The single nested rule reads the status, status date and
 * hire date from the submission. It compares them with the employee's existing CSDB record from
 * the auxiliary data. If the pair is inconsistent, it files one code against both the status and
 * status-date properties. The outer class only wraps that rule in a rule list.
 */
package com.teldelor.pension.service.employee.util.rules;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.employee.util.EmployeeData;
import com.teldelor.pension.service.employee.util.EmployeeValidationAuxData;
import com.teldelor.pension.service.employee.util.EmployeeValidationError;
import com.teldelor.pension.service.employee.util.EmployeeValidationErrorCode;
import com.teldelor.pension.service.employee.util.EmployeeValidationErrors;

import org.apache.commons.lang.StringUtils;

public class EmploymentStatusAndEffDateRules extends EmployeeValidationRuleList {
     
    private static final long serialVersionUID = 1L;
    
    /**
     * Registering the rule adds its fields to this list's field set.
     */
    public EmploymentStatusAndEffDateRules(){
        super();
        this.addEmployeeValidationRule(new EmploymentStatusAndEffDateRule());
    }
    
    public static class EmploymentStatusAndEffDateRule extends AbstractEmployeeValidationRule {
        
        public EmploymentStatusAndEffDateRule() {
            super(EmployeeData.Property.EMPLOYMENT_STATUS, EmployeeData.Property.EMPLOYMENT_STATUS_DATE);
        }
        
        @Override
        public boolean validate(EmployeeData employee, EmployeeValidationAuxData auxData,
                EmployeeValidationErrors errors) throws SystemException {
            // The date and hire date are read as raw strings, so only null counts as absent; an
            // empty string counts as supplied.
            String submittedEmploymentStatusEffectiveDate = employee
                    .getProperty(EmployeeData.Property.EMPLOYMENT_STATUS_DATE);
            String submittedEmploymentStatus = employee.getEmploymentStatus();
            String submittedHireDate = employee.getProperty(EmployeeData.Property.HIRE_DATE);
            if (logger.isDebugEnabled()) {
                logger.debug("submittedEmploymentStatus[" + submittedEmploymentStatus
                        + "], submittedEmploymentStatusEffectiveDate["
                        + submittedEmploymentStatusEffectiveDate + "]");
            }
            
            
            // Every failing case is an error except the first active-status case, which downgrades
            // to a warning.
            boolean isErrorOrWarning = false;
            EmployeeValidationError.ErrorType errorType = EmployeeValidationError.ErrorType.error;
            EmployeeValidationErrorCode errorCode = null;
            EmployeeData onCSDB = auxData.getDataOnCSDB();
            
            String message = null;
            // A blank status with any non-null date fails.
            if (StringUtils.isBlank(submittedEmploymentStatus)
                    && submittedEmploymentStatusEffectiveDate != null) {
                isErrorOrWarning = true;
                errorCode = EmployeeValidationErrorCode.EmploymentStatusEmpty;
                message = "Submitted employmentStatus is null, but effectiveDate is not null";
            } else if (submittedEmploymentStatusEffectiveDate == null
                    && StringUtils.isNotBlank(submittedEmploymentStatus)) {
                if ("A".equals(submittedEmploymentStatus)) {
                    // Warning when the employee has no status history (no CSDB record, or a CSDB
                    // record with neither status nor date) but a hire date is known from the
                    // submission or CSDB. For example, a new employee with a submitted hire date
                    // gets this warning, and one without a hire date gets the error below.
                    if ((onCSDB == null && submittedHireDate != null)
                            || (onCSDB != null && onCSDB.getEmploymentStatusDate() == null
                                    && StringUtils.isBlank(onCSDB.getEmploymentStatus()) 
                                    && (submittedHireDate != null || onCSDB.getHireDate() != null))) {
                        isErrorOrWarning = true;
                        errorType = EmployeeValidationError.ErrorType.warning;
                        errorCode = EmployeeValidationErrorCode.MissingEmpStatusEffDateAndActiveEmpStatusWithNonEmptyHireDate;
                        message = "Either CSDB hireDate or submitted hireDate is nonNull";
                    } else if ((onCSDB == null && submittedHireDate == null)
                            || (onCSDB != null && onCSDB.getEmploymentStatusDate() == null
                                    && StringUtils.isBlank(onCSDB.getEmploymentStatus())
                                    && (submittedHireDate == null && onCSDB.getHireDate() == null))) {
                        isErrorOrWarning = true;
                        errorCode = EmployeeValidationErrorCode.
                                MissingEmpStatusEffDateAndActiveEmpStatusWithEmptyHireDate;
                        message = "No hireDate in either submission or CSDB";
                    } else if (onCSDB != null
                            && !StringUtils.equals("A",
                                    onCSDB.getEmploymentStatus())
                            && onCSDB.getEmploymentStatusDate() != null) {
                        isErrorOrWarning = true;
                        errorCode = EmployeeValidationErrorCode.MissingEmpStatusEffDateAndActiveEmpStatus;
                        message = "CSDB employmentStatus is not Active and effectiveDate is not null";
                    }

                    
                } else {
                    // Any non-active status without an effective date is always an error.
                    isErrorOrWarning = true;
                    errorCode = EmployeeValidationErrorCode.EmploymentStatusEffDateEmpty;
                    message = "EmploymentStauts of NonActive with null effectiveDate";
                }
            } 
            // The same code and type are recorded on both properties, so each field shows the
            // problem.
            if (isErrorOrWarning) {
                errors.add(EmployeeData.Property.EMPLOYMENT_STATUS, errorCode, errorType);
                errors.add(EmployeeData.Property.EMPLOYMENT_STATUS_DATE, errorCode, errorType);
                if (logger.isDebugEnabled()) {
                    logger.debug(message);
                }
                return false;
            }
            return true;
        }
        
    }

}
