/*
 * Fails a string property that contains any digit; a null or blank value passes. The property is
 * read by name through bean reflection.
 */
package com.teldelor.pension.service.employee.util.rules;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.employee.util.EmployeeData;
import com.teldelor.pension.service.employee.util.EmployeeValidationAuxData;
import com.teldelor.pension.service.employee.util.EmployeeValidationError;
import com.teldelor.pension.service.employee.util.EmployeeValidationErrorCode;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.lang.StringUtils;

/**
 * Validation rule for a field that must not contain digits.
 *
 */
public class NonNumericStringFieldRule extends AbstractSingleConditionValidationRule {

    private EmployeeData.Property field;

    /**
     * The constructor.
     * 
     * @param field
     *            The field.
     * @param errorCode
     *            The associated error code.
     */
    public NonNumericStringFieldRule(EmployeeData.Property field, EmployeeValidationErrorCode errorCode) {
        super(field, errorCode, EmployeeValidationError.ErrorType.error);
        this.field = field;
    }

    @Override
    protected boolean isValid(EmployeeData employee, EmployeeValidationAuxData auxData)
            throws SystemException {
        try {
        	String v=(String) PropertyUtils.getProperty(employee, field.getName());            
            // matches must cover the whole string, so the leading and trailing .* let a digit
            // anywhere count. "Smith2" and "3rd" fail, and "O'Neil" passes. trimToEmpty turns null
            // into an empty string, which has no digit.
            return !StringUtils.trimToEmpty(v).matches(".*\\d+.*");  
        } catch (Exception e) {
            // A missing property, or a value that is not a String, ends up here and is rethrown
            // unchecked.
            throw new IllegalArgumentException("Can not get the field value " + field, e);
        }
    }

}
