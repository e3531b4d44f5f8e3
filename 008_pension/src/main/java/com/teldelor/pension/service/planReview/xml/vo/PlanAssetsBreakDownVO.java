/*
 * Combines an overall breakdown chart and an asset-class breakdown chart into one serializable
 * object; both are null until set.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;

public class PlanAssetsBreakDownVO implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * These two fields have package access, so other classes in this package can read or replace
	 * them without going through the accessors.
	 */
	OverallBreakDownChartVO overallBreakDownChartVO;
	AssetClassBreakDownChartVO assetClassBreakDownChartVO;
	public OverallBreakDownChartVO getOverallBreakDownChartVO() {
		return overallBreakDownChartVO;
	}
	public void setOverallBreakDownChartVO(
			OverallBreakDownChartVO overallBreakDownChartVO) {
		this.overallBreakDownChartVO = overallBreakDownChartVO;
	}
	public AssetClassBreakDownChartVO getAssetClassBreakDownChartVO() {
		return assetClassBreakDownChartVO;
	}
	public void setAssetClassBreakDownChartVO(
			AssetClassBreakDownChartVO assetClassBreakDownChartVO) {
		this.assetClassBreakDownChartVO = assetClassBreakDownChartVO;
	}

	@Override
	public String toString() {
		return StaticHelperClass.toString(this);
	}
}
