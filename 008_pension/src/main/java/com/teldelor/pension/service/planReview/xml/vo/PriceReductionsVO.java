package com.teldelor.pension.service.planReview.xml.vo;

import java.io.Serializable;

/**
this class represent priceReductions
 */

public class PriceReductionsVO implements Serializable {
	
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Both parts are built up front, so a new instance always has objects ready to fill. Only a
	 * setter given null brings back a null.
	 */
	private DynamicPlanReviewVO dynamicPlanReviewVO=new DynamicPlanReviewVO();
	
	private DiscretionaryReductionsVO discretionaryReductionsVO=new DiscretionaryReductionsVO();

	/**
	 * @return the dynamicPlanReviewVO
	 */
	public DynamicPlanReviewVO getDynamicPlanReviewVO() {
		return dynamicPlanReviewVO;
	}

	/**
	 * @param dynamicPlanReviewVO the dynamicPlanReviewVO to set
	 */
	public void setDynamicPlanReviewVO(DynamicPlanReviewVO dynamicPlanReviewVO) {
		this.dynamicPlanReviewVO = dynamicPlanReviewVO;
	}

	/**
	 * @return the discretionaryReductionsVO
	 */
	public DiscretionaryReductionsVO getDiscretionaryReductionsVO() {
		return discretionaryReductionsVO;
	}

	/**
	 * @param discretionaryReductionsVO the discretionaryReductionsVO to set
	 */
	public void setDiscretionaryReductionsVO(
			DiscretionaryReductionsVO discretionaryReductionsVO) {
		this.discretionaryReductionsVO = discretionaryReductionsVO;
	}

	
	
	


}
