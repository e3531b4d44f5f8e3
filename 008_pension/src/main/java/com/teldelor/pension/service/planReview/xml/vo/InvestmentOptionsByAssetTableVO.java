/*
 * A Serializable holder for one InvestmentOptionsByAssetTableRowVO, created eagerly. Its getter
 * therefore returns a usable object with an empty row list before any setter is called.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import java.io.Serializable;

public class InvestmentOptionsByAssetTableVO implements Serializable {
	private static final long serialVersionUID = 1L;
	private InvestmentOptionsByAssetTableRowVO investmentOptionsByAssetTableRowVO 
	= new InvestmentOptionsByAssetTableRowVO();

	public InvestmentOptionsByAssetTableRowVO getInvestmentOptionsByAssetTableRowVO() {
		return investmentOptionsByAssetTableRowVO;
	}

	public void setInvestmentOptionsByAssetTableRowVO(
			InvestmentOptionsByAssetTableRowVO investmentOptionsByAssetTableRowVO) {
		this.investmentOptionsByAssetTableRowVO = investmentOptionsByAssetTableRowVO;
	}
}
