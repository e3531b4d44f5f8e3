/*
 * Validation rule that fails when one chosen employee property is null or a zero-length string; a
 * value made only of spaces passes. The property is read reflectively by its name, so one class
 * serves any string field of the employee record.
 */
package com.teldelor.pension.service.employee.util.rules;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.employee.util.EmployeeData;
import com.teldelor.pension.service.employee.util.EmployeeData.Property;
import com.teldelor.pension.service.employee.util.EmployeeValidationAuxData;
import com.teldelor.pension.service.employee.util.EmployeeValidationError.ErrorType;
import com.teldelor.pension.service.employee.util.EmployeeValidationErrorCode;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.lang.StringUtils;

/**
 * Checks if the field value is an empty (null or zero-length) String.
 */
public class RequiredStringFieldRule extends AbstractSingleConditionValidationRule {

	/**
	 * The property whose value isValid reads by name.
	 */
	private Property field;

	public RequiredStringFieldRule(Property field, EmployeeValidationErrorCode errorCode) {
		super(field, errorCode, ErrorType.error);
		this.field = field;
	}

	@Override
	protected boolean isValid(EmployeeData employee, EmployeeValidationAuxData auxData) throws SystemException {
		String value = null;
		try {
			// The getter is found by bean reflection. A missing property, or a value that is not a
			// String (the cast is inside the try), is rethrown as IllegalArgumentException rather
			// than SystemException.
			value = (String) PropertyUtils.getProperty(employee, field.getName());
		} catch (Exception e) {
			throw new IllegalArgumentException("Can not get the field value " + field, e);
		}

		if (StringUtils.isEmpty(value)) {
			return false;
		}
		return true;
	}

}
