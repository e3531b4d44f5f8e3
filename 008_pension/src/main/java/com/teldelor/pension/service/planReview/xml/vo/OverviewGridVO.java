/*
 * Wraps a single YourPlanDetailsVO reference, null until setYourPlanDetails is called, and hands
 * the whole object to StaticHelperClass for toString.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;

/**
 * Overview Grid VO class to hold the section YourPlanDetailsVO.
 * 
 */
public class OverviewGridVO implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Package-private, so classes in this package can assign it directly and skip the setter.
	 */
	YourPlanDetailsVO yourPlanDetails;

	public YourPlanDetailsVO getYourPlanDetails() {
		return yourPlanDetails;
	}

	public void setYourPlanDetails(YourPlanDetailsVO yourPlanDetails) {
		this.yourPlanDetails = yourPlanDetails;
	}
	
	/**
	 * toString.
	 *
	 * @return String
	 */
	public String toString() {
		return StaticHelperClass.toString(this);
	}

}
