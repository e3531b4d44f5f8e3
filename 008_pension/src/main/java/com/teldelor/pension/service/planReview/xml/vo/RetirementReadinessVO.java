/*
 * Wraps one RetirementReadinessTrendsVO, which stays null until setRetirementReadinessTrends is
 * called. The setter keeps the given reference, so later changes to that object show through this
 * wrapper.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import java.io.Serializable;

public class RetirementReadinessVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private RetirementReadinessTrendsVO retirementReadinessTrends;

	public RetirementReadinessTrendsVO getRetirementReadinessTrends() {
		return retirementReadinessTrends;
	}

	public void setRetirementReadinessTrends(
			RetirementReadinessTrendsVO retirementReadinessTrends) {
		this.retirementReadinessTrends = retirementReadinessTrends;
	}
	
	
}
