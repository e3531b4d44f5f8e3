/*
 * Checks that a text property, once trimmed, has at least a configured number of characters.
 * Whether a blank value is accepted is set for each instance. isValid reads the property by name
 * through bean reflection rather than through getProperty.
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
 * Validation rule for the minimum length of a trimmed field value; an empty value may be allowed.
 */
public class MinimumLengthRule extends AbstractSingleConditionValidationRule {
    private int minimumLength;

    private boolean allowEmpty;
    
    private EmployeeData.Property field;

    public MinimumLengthRule(EmployeeData.Property field, int minimumLength,
            EmployeeValidationErrorCode errorCode, boolean allowEmpty) {
        super(field, errorCode, EmployeeValidationError.ErrorType.error);
        this.field = field;
        this.minimumLength = minimumLength;
        this.allowEmpty = allowEmpty;
    }

    @Override
    protected boolean isValid(EmployeeData employee, EmployeeValidationAuxData auxData)
            throws SystemException {
        String value = null;
        try {
            // A null property becomes an empty string here. A value that is not a String fails the
            // cast inside the try, so it surfaces as IllegalArgumentException.
            value=StringUtils.trimToEmpty((String)PropertyUtils.getProperty(employee, field.getName()));
        } catch (Exception e) {
            throw new IllegalArgumentException("Can not get the field value " + field, e);
        }
        if (StringUtils.isEmpty(value) && allowEmpty) {
            return true;
        }

        // With minimumLength 3, "  ab " trims to "ab" and fails. A blank value with allowEmpty
        // false fails unless minimumLength is 0.
        return value.length() >= minimumLength;
    }

}
