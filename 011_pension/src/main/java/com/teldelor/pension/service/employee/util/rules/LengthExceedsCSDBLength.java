/*
 * Fails a text field whose value is longer than the limit given to the constructor, and passes
 * when the value is empty. When a value fails and info logging is enabled, an info message records
 * the field name and the two sizes.
 */
package com.teldelor.pension.service.employee.util.rules;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.employee.util.EmployeeData;
import com.teldelor.pension.service.employee.util.EmployeeValidationAuxData;
import com.teldelor.pension.service.employee.util.EmployeeValidationError;
import com.teldelor.pension.service.employee.util.EmployeeValidationErrorCode;

import org.apache.commons.lang.StringUtils;

public class LengthExceedsCSDBLength extends AbstractSingleConditionValidationRule {
	
	private static final long serialVersionUID = 1L;
	
	private EmployeeData.Property field;	
    private int csdbLength;

	public LengthExceedsCSDBLength(EmployeeData.Property field, int csdbLength, EmployeeValidationErrorCode errorCode) {
		super(field, errorCode, EmployeeValidationError.ErrorType.error, field.getLabel());
		this.field = field;
		this.csdbLength = csdbLength;		
	}

	@Override
	protected boolean isValid(EmployeeData employee,
			EmployeeValidationAuxData auxData) throws SystemException {
				
		try {
			String strValue = employee.getProperty(field);			
			
			if (StringUtils.isEmpty(strValue)) {
				return true;
			}
			
			// The untrimmed length is compared, so leading and trailing spaces count. With
			// csdbLength 10, a 10-character value passes and an 11-character value fails.
			if (strValue.length() > csdbLength) {
				if (logger.isInfoEnabled()) {
	                logger.info("Field (" + field.getName() + ") value's size ("
	                		+ strValue.trim().length() + ") is greater than csdbLengh (" + csdbLength + ")");
	            }

	            return false;
	        }

			return true;
		} catch (Exception e) {
			// Any exception from reading the value is rethrown unchecked, naming the field.
			throw new IllegalArgumentException("Can not get the field (" + field + ") value", e);
		}				
	}

}
