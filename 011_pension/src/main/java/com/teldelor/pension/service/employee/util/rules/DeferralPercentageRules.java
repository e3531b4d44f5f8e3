package com.teldelor.pension.service.employee.util.rules;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.employee.util.EmployeeData;
import com.teldelor.pension.service.employee.util.EmployeeValidationAuxData;
import com.teldelor.pension.service.employee.util.EmployeeValidationErrorCode;

import java.math.BigDecimal;

/**
 * DeferralPercentageRules is a collection of validation rules related to a deferral
 * percentage. This collection is associated to those properties that could hold a
 * deferral percentage.
 */
public class DeferralPercentageRules extends EmployeeValidationRuleList {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * ZERO is only used with compareTo, so its scale does not matter.
	 */
	private static final BigDecimal ZERO = new BigDecimal("0"); 
	private static final BigDecimal LOWER_RANGE =  new BigDecimal(".5");
	private static final BigDecimal UPPER_RANGE = EmployeeValidationConstants.HUNDRED; 


	/**
	 * Constructs a collection of validation rules related to a deferral percentage.
	 * 
	 * @param property
	 *            The property that will perform data validations based on
	 *            .5 <= x <= 100, unless specifically set to 0.
	 * @param notInRangeErrorCode
	 *            A <code>EmployeeValidationErrorCode</code> value for
	 *            indicating that a particular deferral percentage is not within
	 *            a valid range.
	 */
	public DeferralPercentageRules(EmployeeData.Property property, EmployeeValidationErrorCode notInRangeErrorCode) {

		addEmployeeValidationRule(new InvalidDeferralPercentage(property, notInRangeErrorCode));
	}
	
	
	  /**
	    * Checks that a deferral percentage is zero or lies within .5 and 100.
	    */
	   static class InvalidDeferralPercentage extends BigDecimalCompareToRangeRule 
	   { 
		private static final long serialVersionUID = 1L;
            
		   public InvalidDeferralPercentage(EmployeeData.Property property, EmployeeValidationErrorCode notInRangeErrorCode)
		   {
				// The superclass checks the .5 to 100 range. Zero lies below that range and is let
				// back in by isValid, so 0 passes while 0.25 and 100.01 fail.
				super(property, LOWER_RANGE, UPPER_RANGE, false, notInRangeErrorCode);
		   } 
	    	   /**
		     * Validates the deferral percentage. The user should enter a value within the range of
		     * .5 and 100 or zero.
		     * @param employee The employee data containing the field
		     * @param auxData Auxiliary validation data
		     * @return <code>false</code> if the value of the deferral percentage is
		     *         outside the range of .5 and 100 and is not zero,
		     *         <code>true</code> otherwise.
		     */
		   @Override
		   protected boolean isValid(EmployeeData employee, EmployeeValidationAuxData auxData)
		 		throws SystemException {
				
                // Compare the value of the deferral percentage with the allowable range of values.
		    	boolean isValid = super.isValid(employee,auxData); 
		    	// Accept the deferral percentage if it is a zero value
				if (!isValid && getFieldValue()!= null && 
						getFieldValue().compareTo(ZERO)==0) {
					// compareTo ignores scale, so 0, 0.0 and 0.00 all count as zero.
					// BigDecimal.equals would treat 0.00 as different from 0.
					isValid = true;
				}				
				// A null field value keeps whatever the range check returned.
				return isValid;
			}
	   } 	
}
