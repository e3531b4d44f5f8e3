/*
 * Gathers the investment sections of the plan review into one serializable object: asset class and
 * style, histogram data, investing style by age, overview, options by assets and options with zero
 * assets. Only the investing-style-by-age section is created up front. Every other section stays
 * null until its setter runs, so readers must check those for null. All accessors pass references
 * straight through, and toString delegates to StaticHelperClass.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;

public class InvestmentVO implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private InvestmentOptionsAssetClassAndStyleVO investmentOptionsAssetClassAndStyleVO;	
	private HistogramDataVO histogramDataVO;	
	/**
	 * Created eagerly so the by-age section is present by default; the setter can replace it,
	 * including with null.
	 */
	private InvestingStyleByAgeVO investingStyleByAgeVO =new InvestingStyleByAgeVO();

	/**
	 * Distinct from investingStyleByAgeVO above; the two fields are not linked, so setting one
	 * does not change what getInvestmentStyleInstance returns.
	 */
	private InvestingStyleByAgeVO instance;
	
    private InvestmentOverviewVO investmentOverviewVO;
	
    private InvestmentOptionsByAssetsVO investmentOptionsByAssetsVO;
	
	private InvestmentOptionsWithZeroAssetsListVO investmentOptionsWithZeroAssetsListVO;
	
	

	/**
	 * @param investmentOptionsWithZeroAssetsListVO the investmentOptionsWithZeroAssetsListVO to set
	 */
	public void setInvestmentOptionsWithZeroAssetsListVO(
			InvestmentOptionsWithZeroAssetsListVO investmentOptionsWithZeroAssetsListVO) {
		this.investmentOptionsWithZeroAssetsListVO = investmentOptionsWithZeroAssetsListVO;
	}

	/**
	 * @return the instance
	 */
	public InvestingStyleByAgeVO getInvestmentStyleInstance() {
		return instance;
	}

	public InvestmentOptionsAssetClassAndStyleVO getInvestmentOptionsAssetClassAndStyleVO() {
		return investmentOptionsAssetClassAndStyleVO;
	}

	public void setInvestmentOptionsAssetClassAndStyleVO(
			InvestmentOptionsAssetClassAndStyleVO investmentOptionsAssetClassAndStyleVO) {
		this.investmentOptionsAssetClassAndStyleVO = investmentOptionsAssetClassAndStyleVO;
	}

	public HistogramDataVO getHistogramDataVO() {
		return histogramDataVO;
	}

	public void setHistogramDataVO(HistogramDataVO histogramDataVO) {
		this.histogramDataVO = histogramDataVO;
	}

	public InvestingStyleByAgeVO getInvestingStyleByAgeVO() {
		return investingStyleByAgeVO;
	}

	public void setInvestingStyleByAgeVO(InvestingStyleByAgeVO investingStyleByAgeVO) {
		this.investingStyleByAgeVO = investingStyleByAgeVO;
	}

	public InvestmentOverviewVO getInvestmentOverviewVO() {
		return investmentOverviewVO;
	}

	public void setInvestmentOverviewVO(InvestmentOverviewVO investmentOverviewVO) {
		this.investmentOverviewVO = investmentOverviewVO;
	}

	public InvestmentOptionsByAssetsVO getInvestmentOptionsByAssetsVO() {
		return investmentOptionsByAssetsVO;
	}

	public void setInvestmentOptionsByAssetsVO(
			InvestmentOptionsByAssetsVO investmentOptionsByAssetsVO) {
		this.investmentOptionsByAssetsVO = investmentOptionsByAssetsVO;
	}

	/**
	 * Returns whatever the setter above stored, or null if it was never called.
	 */
	public InvestmentOptionsWithZeroAssetsListVO getInvestmentOptionsWithZeroAssetsListVO() {
		return investmentOptionsWithZeroAssetsListVO;
	}
	
	public String toString() {
		return StaticHelperClass.toString(this);
	}
}
