package com.teldelor.pension.service.employee.util.rules;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.employee.util.EmployeeData;
import com.teldelor.pension.service.employee.util.EmployeeValidationAuxData;
import com.teldelor.pension.service.employee.util.EmployeeValidationError;
import com.teldelor.pension.service.employee.util.EmployeeValidationErrorCode;
import com.teldelor.pension.service.employee.util.EmployeeValidationErrors;

/**
 * AbstractSingleConditionValidationRule is AbstractEmployeeValidationRule's child class, it define a single condition check for a validation
 * rule
 */
public abstract class AbstractSingleConditionValidationRule extends
        AbstractEmployeeValidationRule {

	private EmployeeValidationErrorCode errorCode;

    /**
     * Every constructor assigns type from its argument, so the value passed in takes the place of
     * this initializer.
     */
    private EmployeeValidationError.ErrorType type = EmployeeValidationError.ErrorType.error;

    /**
     * Extra arguments for the error; with none given this is an empty array.
     */
    private Object[] params;

    /**
     * Default constructor.
     * 
     * @param field
     * @param errorCode
     * @param type
     * @param params
     */
    public AbstractSingleConditionValidationRule(EmployeeData.Property field,
            EmployeeValidationErrorCode errorCode, EmployeeValidationError.ErrorType type, Object... params) {
        super(field);
        this.errorCode = errorCode;
        this.type = type;
        this.params = params;
    }

    /**
     * Constructor.
     * 
     * @param field1
     * @param field2
     * @param errorCode
     * @param type
     * @param params
     */
    public AbstractSingleConditionValidationRule(EmployeeData.Property field1,
            EmployeeData.Property field2, EmployeeValidationErrorCode errorCode,
            EmployeeValidationError.ErrorType type, Object... params) {
        // The second field goes into the set inherited from the base class. A failure is then
        // reported on both fields.
        this(field1, errorCode, type, params);
        this.getFields().add(field2);
    }

    /**
     * Returns error code.
     * 
     * @return errorCode.
     */
    public EmployeeValidationErrorCode getErrorCode() {
        return errorCode;
    }

    /**
     * Sets the error code.
     * 
     * @param errorCode
     */
    public void setErrorCode(EmployeeValidationErrorCode errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * Validate the data based on the rule
     * 
     * @param employee
     * @param auxData
     * @throws SystemException
     */
    public boolean validate(EmployeeData employee, EmployeeValidationAuxData auxData,
            EmployeeValidationErrors errors) throws SystemException {
        if (!isValid(employee, auxData)) {
            // One error per field in the set, all with the same code, type and params; a two-field
            // rule adds two errors for a single failure.
            for (EmployeeData.Property field : this.getFields()) {
                errors.add(field, getErrorCode(), type, params);
            }
            return false;
        }
        return true;
    }

    /**
     * Validate implementation
     * 
     * @param employee
     * @param auxData
     * @throws SystemException
     */
    protected boolean isValid(EmployeeData employee, EmployeeValidationAuxData auxData)
            throws SystemException {
        // Passes by default, so a subclass that does not override this never reports an error.
        return true;
    }

}
