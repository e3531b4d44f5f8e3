/*
 * Checks that the date in one employee property falls at least a set number of years after the
 * date in another, with both read by bean property name. A missing date on either side passes.
 * Otherwise the earlier date is shifted forward by the discrepancy and must not be after the later
 * date.
 */
package com.teldelor.pension.service.employee.util.rules;

import com.teldelor.pension.service.employee.util.EmployeeData;
import com.teldelor.pension.service.employee.util.EmployeeValidationAuxData;
import com.teldelor.pension.service.employee.util.EmployeeValidationError;
import com.teldelor.pension.service.employee.util.EmployeeValidationErrorCode;

import java.util.Date;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.lang.time.DateUtils;

/**
 * Rule to check that the later date is at least the given number of years after the earlier date
 * 
 */
public class YearsDiscrepancyRule extends AbstractSingleConditionValidationRule {
	private static final long serialVersionUID = 1L;

	private EmployeeData.Property fieldEarlier;
	private EmployeeData.Property fieldLater;
	private int discrepancy;

	public YearsDiscrepancyRule(EmployeeData.Property fieldEarlier, EmployeeData.Property fieldLater,
			EmployeeValidationErrorCode errorCode, int discrepancy, EmployeeValidationError.ErrorType errorType) {
		super(fieldEarlier, fieldLater, errorCode, errorType);
		this.fieldEarlier = fieldEarlier;
		this.fieldLater = fieldLater;
		this.discrepancy = discrepancy;
	}

	@Override
	protected boolean isValid(EmployeeData employee,
			EmployeeValidationAuxData auxData) {
		Date earlierDate = null;
		Date laterDate = null;
		try {
			earlierDate = (Date) PropertyUtils.getProperty(employee,
					this.fieldEarlier.getName());
			laterDate = (Date) PropertyUtils
					.getProperty(employee, this.fieldLater.getName());
		} catch (Exception e) {
			// A missing property, or a value that is not a Date, surfaces as
			// IllegalArgumentException naming both fields.
			throw new IllegalArgumentException(
					"Can not get the field value " + this.fieldEarlier + ","
							+ this.fieldLater, e);
		}
		if (earlierDate == null || laterDate == null) {
			return true;
		} else {
			// addYears keeps the time of day. With a discrepancy of 5, a shifted date equal to the
			// later date passes, and one a millisecond later fails.
			earlierDate = DateUtils.addYears(earlierDate, this.discrepancy);
			return !earlierDate.after(laterDate);
		}
	}

}
