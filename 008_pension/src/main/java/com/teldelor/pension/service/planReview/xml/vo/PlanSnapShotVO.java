/*
 * Holds three snapshot parts: a call-out, a your-plan section and a percentage change. All three
 * are created eagerly, so the getters return non-null objects that callers can populate in place,
 * unless a setter replaces one with null.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import java.io.Serializable;

public class PlanSnapShotVO implements Serializable {
	
	private static final long serialVersionUID = 1L;

	/**
	 * Default instance. The getter returns this same object, so edits made through it persist
	 * here.
	 */
	private CallOutVO callOut= new CallOutVO();
	
	private YourPlanVO yourPlan=new YourPlanVO();
	
	private PercentageChangeVO percentageChange=new PercentageChangeVO();

	
	public CallOutVO getCallOut() {
		return callOut;
	}

	public PercentageChangeVO getPercentageChange() {
		return percentageChange;
	}

	public void setPercentageChange(PercentageChangeVO percentageChange) {
		this.percentageChange = percentageChange;
	}
	
	public void setCallOut(CallOutVO callOut) {
		this.callOut = callOut;
	}

	public YourPlanVO getYourPlan() {
		return yourPlan;
	}

	public void setYourPlan(YourPlanVO yourPlan) {
		this.yourPlan = yourPlan;
	}

}
