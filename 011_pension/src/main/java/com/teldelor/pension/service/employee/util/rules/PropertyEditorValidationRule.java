/*
 * Checks the string form of one employee field against the format rules of the PropertyEditor that
 * EmployeeData.PROPERTY_EDITORS maps to that field.
 */
package com.teldelor.pension.service.employee.util.rules;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.propertyeditors.PropertyEditor;
import com.teldelor.pension.service.employee.util.EmployeeData;
import com.teldelor.pension.service.employee.util.EmployeeValidationAuxData;
import com.teldelor.pension.service.employee.util.EmployeeValidationError;
import com.teldelor.pension.service.employee.util.EmployeeValidationErrorCode;

public class PropertyEditorValidationRule extends AbstractSingleConditionValidationRule {

    public PropertyEditorValidationRule(EmployeeData.Property field, EmployeeValidationErrorCode errorCode) {
        // The field label is passed to the base class along with the error code and error type.
        super(field, errorCode, EmployeeValidationError.ErrorType.error, field.getLabel());
    }

    @Override
    protected boolean isValid(EmployeeData employee, EmployeeValidationAuxData auxData) throws SystemException {

        EmployeeData.Property property = getFields().iterator().next();
        PropertyEditor editor = EmployeeData.PROPERTY_EDITORS.get(property);
        String propertyAsString = employee.getProperty(property);
        
        // The result is left entirely to the editor, including how it treats a null or empty
        // string.
        return editor.isValidFormat(propertyAsString);
    }
}
