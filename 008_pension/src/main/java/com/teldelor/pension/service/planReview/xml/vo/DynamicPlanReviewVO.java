/*
 * Holds an asset-based reduction record and a dollar-based reduction holder. It has the same shape
 * as DiscretionaryReductionsVO but is a separate type, so a change to one is not seen by the
 * other.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import java.io.Serializable;

public class DynamicPlanReviewVO implements Serializable{
	
	private static final long serialVersionUID = 1L;
	/**
	 * Both members are created eagerly, so a fresh instance already has a default record and an
	 * empty dollar-based list.
	 */
	private PriceReductionRecordVO assetBasedReductionVO = new PriceReductionRecordVO();
	private DollarBasedReductionVO dollarBasedReductionVO = new DollarBasedReductionVO();
	/**
	 * @return the assetBasedReductionVO
	 */
	public PriceReductionRecordVO getAssetBasedReductionVO() {
		return assetBasedReductionVO;
	}
	/**
	 * @param assetBasedReductionVO the assetBasedReductionVO to set
	 */
	public void setAssetBasedReductionVO(
			PriceReductionRecordVO assetBasedReductionVO) {
		this.assetBasedReductionVO = assetBasedReductionVO;
	}
	/**
	 * @return the dollarBasedReductionVO
	 */
	public DollarBasedReductionVO getDollarBasedReductionVO() {
		return dollarBasedReductionVO;
	}
	/**
	 * @param dollarBasedReductionVO the dollarBasedReductionVO to set
	 */
	public void setDollarBasedReductionVO(
			DollarBasedReductionVO dollarBasedReductionVO) {
		this.dollarBasedReductionVO = dollarBasedReductionVO;
	}
}
