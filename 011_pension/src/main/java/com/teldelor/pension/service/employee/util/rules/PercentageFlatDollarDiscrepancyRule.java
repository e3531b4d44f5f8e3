/*
 * Fails a record where both a percentage property and a flat dollar property chosen by the caller
 * are above Zero. Both values are read by name through reflection, so one class serves any such
 * pair.
 */
package com.teldelor.pension.service.employee.util.rules;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.employee.util.EmployeeData;
import com.teldelor.pension.service.employee.util.EmployeeValidationAuxData;
import com.teldelor.pension.service.employee.util.EmployeeValidationError;
import com.teldelor.pension.service.employee.util.EmployeeValidationErrorCode;

import java.math.BigDecimal;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * Check if there is conflict about a percentage and flat dollar. 
 * E.g. both before tax percentage and amount are set. 
 * 
 */
public class PercentageFlatDollarDiscrepancyRule extends AbstractSingleConditionValidationRule {
    private EmployeeData.Property percentage; 
    private EmployeeData.Property flatDollar;
    
	public PercentageFlatDollarDiscrepancyRule(EmployeeData.Property percentage,
			EmployeeData.Property flatDollar, 
            EmployeeValidationErrorCode errorCode) {
		super(percentage, flatDollar, errorCode, EmployeeValidationError.ErrorType.error);
		this.percentage = percentage;
		this.flatDollar = flatDollar;
	}


	@Override
	protected boolean isValid(EmployeeData employee, EmployeeValidationAuxData auxData)	throws SystemException {
		try {
			// PropertyUtils calls the bean getter named by the property; the value must be a
			// BigDecimal, or the cast throws.
			BigDecimal perValue = (BigDecimal) PropertyUtils.getProperty(employee, percentage.getName());
            BigDecimal flatDollarValue = (BigDecimal) PropertyUtils.getProperty(employee, flatDollar.getName());
            // Both values must be present and strictly positive to fail: 5 and 100 fails, while 5
            // and 0, or 5 and null, passes.
            if (perValue != null
					&& (perValue.compareTo(EmployeeValidationConstants.Zero) == 1) 
					&& flatDollarValue != null
					&& (flatDollarValue.compareTo(EmployeeValidationConstants.Zero) == 1)) {
				return false;
			} else {
				return true;
			}
        } catch (Exception e) {
            // Any failure reading or casting either property, including a missing getter, is
            // rethrown unchecked with both property names rather than as a SystemException.
            throw new IllegalArgumentException("Can not get the field value " + percentage + "," +  flatDollar, e);
        }
    }
}
