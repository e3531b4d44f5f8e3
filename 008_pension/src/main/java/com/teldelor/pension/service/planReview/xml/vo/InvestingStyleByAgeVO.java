package com.teldelor.pension.service.planReview.xml.vo;

import java.io.Serializable;

/**
 * This class contains the VO objects for fetching breakDown information of Investing styles for different age groups. 
 * 
 */

public class InvestingStyleByAgeVO implements Serializable{
	
	/**
	 * The class is Serializable, so each breakdown held here must be Serializable too, or writing
	 * a populated object fails.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * The four breakdowns start null and are set independently; no check requires any of them, so
	 * every getter may return null.
	 */
	private OverallPlanBreakdownVO overallPlanBreakdownVO;
	
	private LifeStyleBreakDownVO lifestyleBreakdownVO;
	
	private TargetDateBreakdownVO targetDateBreakdownVO;
	
	private NonAssetAllocationBreakDownVO nonAssetAllocationBreakDownVO;

	/**
	 * @return the overallPlanBreakdownVO
	 */
	public OverallPlanBreakdownVO getOverallPlanBreakdownVO() {
		return overallPlanBreakdownVO;
	}

	/**
	 * @param overallPlanBreakdownVO the overallPlanBreakdownVO to set
	 */
	public void setOverallPlanBreakdownVO(
			OverallPlanBreakdownVO overallPlanBreakdownVO) {
		this.overallPlanBreakdownVO = overallPlanBreakdownVO;
	}

	/**
	 * @return the lifestyleBreakdownVO
	 */
	public LifeStyleBreakDownVO getLifestyleBreakdownVO() {
		return lifestyleBreakdownVO;
	}

	/**
	 * @param lifestyleBreakdownVO the lifestyleBreakdownVO to set
	 */
	public void setLifestyleBreakdownVO(LifeStyleBreakDownVO lifestyleBreakdownVO) {
		this.lifestyleBreakdownVO = lifestyleBreakdownVO;
	}

	/**
	 * @return the targetDateBreakdownVO
	 */
	public TargetDateBreakdownVO getTargetDateBreakdownVO() {
		return targetDateBreakdownVO;
	}

	/**
	 * @param targetDateBreakdownVO the targetDateBreakdownVO to set
	 */
	public void setTargetDateBreakdownVO(TargetDateBreakdownVO targetDateBreakdownVO) {
		this.targetDateBreakdownVO = targetDateBreakdownVO;
	}

	/**
	 * @return the nonAssetAllocationBreakDownVO
	 */
	public NonAssetAllocationBreakDownVO getNonAssetAllocationBreakDownVO() {
		return nonAssetAllocationBreakDownVO;
	}

	/**
	 * @param nonAssetAllocationBreakDownVO the nonAssetAllocationBreakDownVO to set
	 */
	public void setNonAssetAllocationBreakDownVO(
			NonAssetAllocationBreakDownVO nonAssetAllocationBreakDownVO) {
		this.nonAssetAllocationBreakDownVO = nonAssetAllocationBreakDownVO;
	}
}
