/*
 * Serializable holder for a single PlanSnapShotVO, exposed through a getter and setter.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import java.io.Serializable;

public class ExecutiveSummaryVO implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Starts non-null, so getPlanSnapShot returns an instance until setPlanSnapShot replaces it,
	 * possibly with null.
	 */
	private PlanSnapShotVO planSnapShot = new PlanSnapShotVO();


	/**
	 * @return the planSnapShot
	 */
	public PlanSnapShotVO getPlanSnapShot() {
		return planSnapShot;
	}

	/**
	 * @param planSnapShot the planSnapShot to set
	 */
	public void setPlanSnapShot(PlanSnapShotVO planSnapShot) {
		this.planSnapShot = planSnapShot;
	}
	

}
