/*
 * Carries an EmployeeValidationErrors object out of failed employee validation, always with the
 * message "Fail the validation". Callers read the details through getErrors, because getErrorCode
 * gives null for this exception.
 */
package com.teldelor.pension.service.employee;

import com.teldelor.pension.exception.ApplicationException;
import com.teldelor.pension.service.employee.util.EmployeeValidationErrors;

public class EmployeeValidationException extends ApplicationException {

    private static final long serialVersionUID = 3374200802308123517L;

    private EmployeeValidationErrors errors;

    public EmployeeValidationException(EmployeeValidationErrors errors) {
        super("Fail the validation");
        this.errors = errors;
    }

    public EmployeeValidationErrors getErrors() {
        return this.errors;
    }

    public String getErrorCode() {
        return null;
    }

}
