package com.teldelor.pension.util;

import com.teldelor.pension.service.fee.valueobject.FeeDetail;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;

/**
 * Static utility class containing methods related to fee management module.
 */
public class FeeUtility {
	
	/**
	 * Only tests for null. A zero amount is not blank.
	 */
	public static boolean isBlank(BigDecimal stringValue) {
		if(stringValue == null){
			return true;
		}
		else
		return false;
    }
	
	/**
	 * compareTo ignores scale, so 0.00 counts as zero. A null argument throws
	 * NullPointerException.
	 */
	public static boolean isAmountZero(BigDecimal amountvalue) {
		if(amountvalue.compareTo(new BigDecimal(0)) == 0){
			return true;
		}else{
			return false;
		}
	}
	
	/*If amount value is null , returns false, else if amount value is greater than zero, return true
	 *  else returns false
	 */
	public static boolean isAmountGreaterThanZero(BigDecimal value) {
		
		if(value==null){
		return false;
		}
		if (value.compareTo(BigDecimal.valueOf(0L)) > 0) {
			return true;
		} else {
			return false;
		}
	
	}
	
	/**
	 * Returns the number of full years since the given effective date.
	 * 
	 * @param currentEffectiveDate
	 * @return
	 */
	public static int getContractAge(Date currentEffectiveDate){
		// Example: effective in June, fourteen calendar years ago, and today is in March. The year
		// difference is 14, and the anniversary moved into this year is still ahead, so the age is
		// 13. The comparison includes time of day and the default time zone. A future date gives a
		// negative age.
		Calendar effectiveDate = Calendar.getInstance ();
		effectiveDate.setTime(currentEffectiveDate); 
		
		Calendar today = Calendar.getInstance();
		int age = today.get(Calendar.YEAR) - effectiveDate.get(Calendar.YEAR);
		effectiveDate.add(Calendar.YEAR, age);
		if(today.before(effectiveDate))
			age--;
		return age;
	}

	/**
	 * Returns null for a null detail and for a null, zero or negative amount.
	 */
	public static BigDecimal getAmountValue(FeeDetail feeDetail) {
	    BigDecimal value = null;
		if (feeDetail != null && FeeUtility.isAmountGreaterThanZero(feeDetail.getAmountValue())) {
			value=feeDetail.getAmountValue();
		}
	    return value;
	}

	/**
	 * Keeps zero and negative amounts. Returns null only for a null detail or a null amount.
	 */
	public static BigDecimal getAmountValueWithZero(FeeDetail feeDetail) {
	    BigDecimal value = null;
		if (feeDetail != null) {
			value=feeDetail.getAmountValue();
		}
	    return value;
    }
}
