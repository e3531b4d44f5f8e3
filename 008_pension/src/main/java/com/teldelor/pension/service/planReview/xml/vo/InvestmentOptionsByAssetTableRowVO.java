/*
 * Holds a list of InvestmentOptionsByAssetsTableRowVO rows (note the plural Assets in the element
 * type) in a Serializable wrapper. The list starts empty rather than null, and the getter returns
 * the stored list itself, so callers can add rows to it directly.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InvestmentOptionsByAssetTableRowVO implements Serializable {
	private static final long serialVersionUID = 1L;
	private List<InvestmentOptionsByAssetsTableRowVO> investmentOptionsByAssetTableRowList = new ArrayList<InvestmentOptionsByAssetsTableRowVO>();

	public List<InvestmentOptionsByAssetsTableRowVO> getInvestmentOptionsByAssetTableRowList() {
		return investmentOptionsByAssetTableRowList;
	}

	public void setInvestmentOptionsByAssetTableRowList(
			List<InvestmentOptionsByAssetsTableRowVO> investmentOptionsByAssetTableRowList) {
		this.investmentOptionsByAssetTableRowList = investmentOptionsByAssetTableRowList;
	}
}
