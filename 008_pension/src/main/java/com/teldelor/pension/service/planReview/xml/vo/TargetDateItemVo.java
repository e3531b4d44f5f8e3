package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * Value object for Target Date List Item
 * 
 */

public class TargetDateItemVo implements Serializable {	

	private static final long serialVersionUID = 1L;
	
	/**
	 * Both fields start at zero rather than null, so an item that is never populated reads as a
	 * zero target and a zero percentage.
	 */
	private BigInteger retirementAgeTarget = BigInteger.ZERO;
	
	private BigDecimal retirementAgePercentage = BigDecimal.ZERO;

	/**
	 * @return the retirementAgeTarget
	 */
	public BigInteger getRetirementAgeTarget() {
		return retirementAgeTarget;
	}

	/**
	 * @param retirementAgeTarget the retirementAgeTarget to set
	 */
	public void setRetirementAgeTarget(BigInteger retirementAgeTarget) {
		// No null or sign check here; a null passed in replaces the zero default and the getter
		// then returns null.
		this.retirementAgeTarget = retirementAgeTarget;
	}

	/**
	 * @return the retirementAgePercentage
	 */
	public BigDecimal getRetirementAgePercentage() {
		return retirementAgePercentage;
	}

	/**
	 * @param retirementAgePercentage the retirementAgePercentage to set
	 */
	public void setRetirementAgePercentage(BigDecimal retirementAgePercentage) {
		this.retirementAgePercentage = retirementAgePercentage;
	}
	
	public String toString() {
		return StaticHelperClass.toString(this);
	}	

}
