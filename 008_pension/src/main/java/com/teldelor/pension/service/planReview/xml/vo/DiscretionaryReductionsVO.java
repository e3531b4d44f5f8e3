/*
 * Groups one asset-based reduction record with a holder of dollar-based reduction records.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import java.io.Serializable;

public class DiscretionaryReductionsVO implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Both members are built when the object is constructed, so the getters return non-null
	 * objects unless a setter is given null.
	 */
	private PriceReductionRecordVO assetBasedReductionVO = new PriceReductionRecordVO();
	private DollarBasedReductionVO dollarBasedReductionVO = new DollarBasedReductionVO();
	

	public PriceReductionRecordVO getAssetBasedReductionVO() {
		return assetBasedReductionVO;
	}
	/**
	 * The record passed in is stored as it is, replacing the default instance.
	 */
	public void setAssetBasedReductionVO(PriceReductionRecordVO assetBasedReductionVO) {
		this.assetBasedReductionVO = assetBasedReductionVO;
	}
	public DollarBasedReductionVO getDollarBasedReductionVO() {
		return dollarBasedReductionVO;
	}
	public void setDollarBasedReductionVO(DollarBasedReductionVO dollarBasedReductionVO) {
		this.dollarBasedReductionVO = dollarBasedReductionVO;
	}
}
