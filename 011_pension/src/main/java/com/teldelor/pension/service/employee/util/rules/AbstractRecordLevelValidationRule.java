/*
 * Base for rules that judge a whole employee record rather than single fields: a subclass supplies
 * only the isValid check, and validate turns a false result into one record-level error carrying
 * the code given at construction. Every instance reports the full set of employee properties as
 * its fields.
 */
package com.teldelor.pension.service.employee.util.rules;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.employee.util.EmployeeData;
import com.teldelor.pension.service.employee.util.EmployeeData.Property;
import com.teldelor.pension.service.employee.util.EmployeeValidationAuxData;
import com.teldelor.pension.service.employee.util.EmployeeValidationError;
import com.teldelor.pension.service.employee.util.EmployeeValidationErrorCode;
import com.teldelor.pension.service.employee.util.EmployeeValidationErrors;

import java.util.HashSet;
import java.util.Set;

/**
 * error will be added to the RECORD.
 */
public abstract class AbstractRecordLevelValidationRule implements RecordLevelValidationRule {

    /**
     * Filled once when the class loads and shared by every instance, so getFields returns this
     * same mutable set to all callers and a change made through one rule is seen by all of them.
     */
    private static Set<EmployeeData.Property> fieldSet = new HashSet<EmployeeData.Property>();
    
    static {
        for (Property property : Property.values()) {
            fieldSet.add(property);
        }
    }
    
    /**
     * Fixed at construction and used for every failure this rule reports.
     */
    private EmployeeValidationErrorCode errorCode;

    /**
     * Default constructor.
     * 
     * @param errorCode
     */
    public AbstractRecordLevelValidationRule(EmployeeValidationErrorCode errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * Returns fields.
     * 
     * @return Set<EmployeeData.Property> a set of fields.
     */
    public Set<EmployeeData.Property> getFields() {
        return fieldSet;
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
        // A failure adds exactly one error through addRecordError, however many properties
        // getFields lists, and validate returns false.
        if (!isValid(employee, auxData)){
            errors.addRecordError(new EmployeeValidationError(errorCode, EmployeeValidationError.ErrorType.error));
            return false;
        }
        return true;
    }

    /**
     * Validate implementation
     */
    protected abstract boolean isValid(EmployeeData employee, EmployeeValidationAuxData auxData)
            throws SystemException;
}
