package com.teldelor.pension.service.employee.util.rules;

import com.teldelor.pension.service.employee.util.EmployeeData;
import com.teldelor.pension.service.employee.util.EmployeeValidationErrorCode;

import java.math.BigDecimal;

/**
 * BigDecimalCompareToRangeRule checks whether the value to be verified is in
 * range defined by rangeStartValue and rangeEndValue.
 * An error will be given if does not match. 
 */
public class BigDecimalCompareToRangeRule extends NumberCompareToRangeRule {
    
    private static final long serialVersionUID = 1L;
    
    /**
    * Constructor
    * 
    * @param  field  
    *                  the field to be verified.
    * @param rangeStartValue 
    *                  The start value of the valid range. 
    * @param rangeEndValue 
    *                  The end value of the valid range.                   
    * @param failedConditon
    *                  the failed condition passed on to NumberCompareToRangeRule
    * @param errorCode 
    *                  the error code to report
    */
    public BigDecimalCompareToRangeRule(   EmployeeData.Property field,
                            BigDecimal rangeStartValue,
                            BigDecimal rangeEndValue,
                            boolean failedConditon,
                            EmployeeValidationErrorCode errorCode) {
        // This only narrows the bound types to BigDecimal. The range check itself and
        // failedConditon are passed through unchanged.
        super(field, rangeStartValue, rangeEndValue, failedConditon, errorCode);
    }


    /* (non-Javadoc)
     * 
     * @see com.teldelor.pension.service.employee.util.rules.NumberCompareToRangeRule#getFieldValue()
     * 
     */
    protected BigDecimal getFieldValue() {
        // The cast requires the inherited fieldValue to hold a BigDecimal. Any other type throws
        // ClassCastException.
        return (BigDecimal)this.fieldValue;
    }
}
