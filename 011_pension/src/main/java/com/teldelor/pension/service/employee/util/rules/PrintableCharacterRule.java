/*
 * Rejects a text value that holds a character outside printable ASCII or a question mark, for
 * whichever field the caller passes in.
 */
package com.teldelor.pension.service.employee.util.rules;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.employee.util.EmployeeData;
import com.teldelor.pension.service.employee.util.EmployeeValidationAuxData;
import com.teldelor.pension.service.employee.util.EmployeeValidationError;
import com.teldelor.pension.service.employee.util.EmployeeValidationErrorCode;

import org.apache.commons.lang.StringUtils;

/**
 * Validate printable character
 * 
 */
public class PrintableCharacterRule extends AbstractSingleConditionValidationRule {

    public PrintableCharacterRule(EmployeeData.Property field, EmployeeValidationErrorCode errorCode) {
        super(field, errorCode, EmployeeValidationError.ErrorType.error, field.getLabel());
    }

    @Override
    protected boolean isValid(EmployeeData employee, EmployeeValidationAuxData auxData) throws SystemException {
        // The rule is built with exactly one field, so the first entry is the field passed to the
        // constructor.
        EmployeeData.Property property = getFields().iterator().next();
        String propertyAsString = employee.getProperty(property);       
        
        // Null or empty passes. isAsciiPrintable allows only codes 32 to 126, so "José" and a tab
        // fail, and "A?B" fails on the question mark.
        return StringUtils.isEmpty(propertyAsString) || (StringUtils.isAsciiPrintable(propertyAsString) && !StringUtils.contains(propertyAsString, '?'));
    }
}
