/*
 * Checks a numeric property against a range fixed at construction, where failedCondition picks
 * which side fails. When it is true, values inside the range fail; when it is false, values
 * outside fail. isValid first reads the text with getProperty so that blanks pass, then reads the
 * typed value by bean reflection and tests it.
 */
package com.teldelor.pension.service.employee.util.rules;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.employee.util.EmployeeData;
import com.teldelor.pension.service.employee.util.EmployeeValidationAuxData;
import com.teldelor.pension.service.employee.util.EmployeeValidationError;
import com.teldelor.pension.service.employee.util.EmployeeValidationErrorCode;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.math.NumberRange;

public class NumberCompareToRangeRule extends
		AbstractSingleConditionValidationRule {

	private static final long serialVersionUID = 1L;

	private EmployeeData.Property field;

	private boolean failedCondition;

	private final NumberRange range;

	/**
	 * Written by each isValid call that reaches the range test, so it holds the last number that
	 * this instance checked.
	 */
	protected Number fieldValue;

	/**
	 * The constructor.
	 * 
	 * @param field
	 *            The field.
	 * @param rangeStartValue
	 *            The start of the range.
	 * @param rangeEndValue
	 *            The end of the range.
	 * @param failedConditon
	 *            The range containment result that fails the rule.
	 * @param errorCode
	 *            The associated error code.
	 */
	public NumberCompareToRangeRule(EmployeeData.Property field,
			Number rangeStartValue, Number rangeEndValue,
			boolean failedConditon, EmployeeValidationErrorCode errorCode) {

		super(field, errorCode, EmployeeValidationError.ErrorType.error);

		this.field = field;

		this.failedCondition = failedConditon;

		this.range = new NumberRange(rangeStartValue, rangeEndValue);
	}

	@Override
	protected boolean isValid(EmployeeData employee,
			EmployeeValidationAuxData auxData) throws SystemException {
		String strValue = null;

		try {
			strValue = employee.getProperty(field);

			if (StringUtils.isEmpty(strValue)) {
				return true;
			}

			Object objValue = PropertyUtils.getProperty(employee, field
					.getName());

			// Values in exponent notation are rejected
			if ((objValue == null)
					|| ((objValue.toString().indexOf('E') != -1) || (objValue
							.toString().indexOf('e') != -1))) {
				// A null typed value behind non-empty text also fails here. A Double prints in
				// exponent form from ten million upward, so 12000000.0 fails before the range is
				// consulted.
				return false;
			}

			fieldValue = (Number) objValue;

			// With a range of 0 to 100 and failedCondition false, 50 gives true != false and
			// passes, while 150 gives false != false and fails.
			return (range.containsNumber(fieldValue) != failedCondition);
		} catch (Exception e) {
			// A value that is not a Number fails the cast inside the try and is rethrown here
			// unchecked, as are any lookup failures.
			throw new IllegalArgumentException("Can not get the field value "
					+ field, e);
		}

	}

}
