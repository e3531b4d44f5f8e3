package com.teldelor.pension.service.employee.util.rules;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.employee.util.EmployeeData;
import com.teldelor.pension.service.employee.util.EmployeeValidationAuxData;
import com.teldelor.pension.service.employee.util.EmployeeValidationError;
import com.teldelor.pension.service.employee.util.EmployeeValidationErrorCode;

import java.math.BigDecimal;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.lang.StringUtils;

/**
 * This class compares BigDecimal field value to another given BigDecimal value.
 * It will give an error if error condition matches.
 */
public class BigDecimalCompareRule extends AbstractSingleConditionValidationRule {

    private static final long serialVersionUID = 1L;

    private EmployeeData.Property field;
    private int failedCondition;
    private BigDecimal comparedValue;

    /**
     * Constructor
     * 
     * @param  field  
     *                  the field to be compared.
     * @param comparedValue 
     *                  the value to be compared           
     * @param failedConditon 
     *                  The error condition to check, if the "value1.compareTo(value2)" equals to this value
     *                  it will give an error.  
     * @param errorCode 
     *                  the error code to report
     */
    public BigDecimalCompareRule(EmployeeData.Property field, BigDecimal comparedValue, int failedConditon,
            EmployeeValidationErrorCode errorCode) {
        // Every failure from this rule is reported as an error, never as a warning.
        super(field, errorCode, EmployeeValidationError.ErrorType.error);
        this.field = field;
        this.comparedValue = comparedValue;
        this.failedCondition = failedConditon;
    }


    /**
     * @see com.teldelor.pension.service.employee.util.EmployeeDataValidationRule#isValid(com.teldelor.pension.service.employee.util.EmployeeData,
     *      com.teldelor.pension.service.employee.util.EmployeeValidationAuxData)
     */
    @Override
    protected boolean isValid(EmployeeData employee, EmployeeValidationAuxData auxData) throws SystemException {
        String strValue = null;
        try {
            // An empty or null text value means the field was not supplied, and that is treated as
            // valid.
            strValue = employee.getProperty(this.field);
            if (StringUtils.isEmpty(strValue)) {
                return true;
            }

            // The property is read by reflection under field.getName(), so that name must match a
            // bean getter on EmployeeData. If the text is present but the typed value is null, the
            // rule fails.
            Object objValue = PropertyUtils.getProperty(employee, this.field.getName());
            if (objValue == null) {
                return false;
            }

            BigDecimal fieldValue = (BigDecimal) objValue;
            // failedCondition only makes sense as -1, 0 or 1, because compareTo returns only those
            // values. For example, with comparedValue 100 and failedCondition 1, the value 100.01
            // fails while 100 and 100.00 pass. Any other failedCondition never fails.
            return fieldValue.compareTo(this.comparedValue) != this.failedCondition;
        } catch (Exception e) {
            // Every exception is rethrown as IllegalArgumentException. This includes a
            // ClassCastException when the property is not a BigDecimal.
            throw new IllegalArgumentException("Can not get the field value " + this.field, e);
        }

    }
}
