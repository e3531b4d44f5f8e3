package com.teldelor.pension.service.employee.util.rules;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.employee.util.EmployeeData;
import com.teldelor.pension.service.employee.util.EmployeeValidationAuxData;
import com.teldelor.pension.service.employee.util.EmployeeValidationError;
import com.teldelor.pension.service.employee.util.EmployeeValidationErrorCode;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.math.NumberUtils;

/**
 * Validation rule for the maximum number of decimal digits allowed in the field.
 *
 */
public class MaxAllowedDecimalDigitsRule extends AbstractSingleConditionValidationRule {

	private static final long serialVersionUID = 1L;
	
    public static final int DEFAULT_MAX_DECIMAL_DIGITS_ALLOWED = 2;

    private EmployeeData.Property field;
    private int maxDecimalDigitsAllowed;

    /**
     * The constructor.
     * 
     * @param field
     *            The field.
     * @param maxDecimalDigitsAllowed
     *            The maximum number of decimal digits allowed.
     * @param errorCode
     *            The associated error code.
     */
    public MaxAllowedDecimalDigitsRule(EmployeeData.Property field, int maxDecimalDigitsAllowed,
            EmployeeValidationErrorCode errorCode) {
    	
        super(field, errorCode, EmployeeValidationError.ErrorType.error, field.getLabel());
        this.field = field;
        this.maxDecimalDigitsAllowed = maxDecimalDigitsAllowed;            
    }

    @Override
    protected boolean isValid(EmployeeData employee, EmployeeValidationAuxData auxData)
            throws SystemException {
        String strValue = null;

        strValue = employee.getProperty(field);
        
        if (!StringUtils.isEmpty(strValue)) {
        	// Only the text after the first '.' is examined; values without a point pass.
        	String value = StringUtils.substringAfter(strValue, ".");
            
            if (!StringUtils.isEmpty(value)) {
            	// The digits of the fraction are counted, leading zeros included. "12.345" gives 345,
            	// three digits, which fails with the default limit of 2, while "12.34" passes. A
            	// fraction that is not all digits and does not parse counts as zero digits and passes.
            	int decimalValue = NumberUtils.toInt(value, 0);
            	int digitsAfterDecimal = (NumberUtils.isDigits(value) ? value.length()
            			: (decimalValue == 0 ? 0 : String.valueOf(decimalValue).length()));
            	if(digitsAfterDecimal > maxDecimalDigitsAllowed) {
                    if (logger.isDebugEnabled()) {
                    	logger.debug("Value=" + value + ", lengthValue=" +value.length() +
                    			", digitsAfterDecimal=" + digitsAfterDecimal + ", decimalValue=" + decimalValue);
                    }
                    return false;
            	}
            }
        }

        return true;
    }

}
