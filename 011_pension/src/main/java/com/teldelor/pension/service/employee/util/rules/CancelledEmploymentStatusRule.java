/*
 * Record-level check that fails an employee whose stored CSDB record has employment status "C" and
 * no participant id. A submission with no CSDB record, or whose CSDB record has a participant id,
 * passes. Only the CSDB record from auxData is read, never the submitted employment status.
 */
package com.teldelor.pension.service.employee.util.rules;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.employee.util.EmployeeData;
import com.teldelor.pension.service.employee.util.EmployeeValidationAuxData;
import com.teldelor.pension.service.employee.util.EmployeeValidationErrorCode;

/**
 * Employment Status on CSDB indicates the employee has been cancelled
 * and the employee is not a participant.
 */
public class CancelledEmploymentStatusRule extends AbstractRecordLevelValidationRule {

	private static final String CANCELLED_STATUS = "C";

    public CancelledEmploymentStatusRule() {
        super(EmployeeValidationErrorCode.CancelledEmployee);
    }

    @Override
    public boolean isValid(EmployeeData employee, EmployeeValidationAuxData auxData)  throws SystemException {
        boolean valid = true;
        EmployeeData fromCSDB = auxData.getDataOnCSDB();
        if (fromCSDB != null && CANCELLED_STATUS.equals(fromCSDB.getEmploymentStatus()) && fromCSDB.getParticipantId() == null) {
            valid = false;
        }
        return valid;
    }
}
