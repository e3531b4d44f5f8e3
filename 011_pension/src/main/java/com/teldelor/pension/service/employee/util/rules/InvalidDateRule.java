/*
 * Flags a date field whose entered text is present but whose typed value is null. Both come from
 * the same employee: the text through getProperty, and the typed value through a bean property
 * lookup by the field's name. Blank text passes.
 */
package com.teldelor.pension.service.employee.util.rules;

import com.teldelor.pension.service.employee.util.EmployeeData;
import com.teldelor.pension.service.employee.util.EmployeeValidationAuxData;
import com.teldelor.pension.service.employee.util.EmployeeValidationError;
import com.teldelor.pension.service.employee.util.EmployeeValidationErrorCode;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.lang.StringUtils;

/**
 * Validation rule for a date field whose entered text could not be converted to a date.
 */
public class InvalidDateRule extends AbstractSingleConditionValidationRule {
    private static final long serialVersionUID = 1L;

    public InvalidDateRule(EmployeeData.Property property, EmployeeValidationErrorCode errorCode) {
        super(property, errorCode, EmployeeValidationError.ErrorType.error, property.getLabel());
    }

    @Override
    protected boolean isValid(EmployeeData employee, EmployeeValidationAuxData auxData) {
        // The constructor hands the base class a single property, and the first entry of getFields
        // is taken as that property.
        EmployeeData.Property field = getFields().iterator().next();
        String strValue = employee.getProperty(field);
        if (StringUtils.isEmpty(strValue)) {
            return true;
        }
        try {
            Object objValue = PropertyUtils.getProperty(employee, field.getName());
            return objValue != null;
        } catch (Exception e) {
            // Lookup failures, such as a name with no matching getter, are rethrown unchecked with
            // the field named.
            throw new IllegalArgumentException("Can not get the field value " + field, e);
        }
    }
}
