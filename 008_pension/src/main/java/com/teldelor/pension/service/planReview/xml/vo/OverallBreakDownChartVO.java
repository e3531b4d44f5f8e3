/*
 * Groups five OverallBreakDownChartDataVO entries: target-date portfolios, lifestyle portfolios,
 * non-asset-allocation, GIFL variable and PBA variable. Each is set on its own and stays null
 * until then. Nothing here checks that the percentages across the five add up to a total.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;

public class OverallBreakDownChartVO implements Serializable {
	
   private static final long serialVersionUID = 1L;
   
   /**
    * No modifier makes these package-private, so classes in this vo package can read or replace
    * the entries directly, not only through the accessors.
    */
   OverallBreakDownChartDataVO targetDatePortfolios;
   OverallBreakDownChartDataVO lifestylePortfolios;
   OverallBreakDownChartDataVO nonAssetAllocation;
   OverallBreakDownChartDataVO giflVariable;
   OverallBreakDownChartDataVO pbaVariable;
   
   public OverallBreakDownChartDataVO getTargetDatePortfolios() {
		return targetDatePortfolios;
	}

	public void setTargetDatePortfolios(
			OverallBreakDownChartDataVO targetDatePortfolios) {
		this.targetDatePortfolios = targetDatePortfolios;
	}

	public OverallBreakDownChartDataVO getLifestylePortfolios() {
		return lifestylePortfolios;
	}

	public void setLifestylePortfolios(
			OverallBreakDownChartDataVO lifestylePortfolios) {
		this.lifestylePortfolios = lifestylePortfolios;
	}

	public OverallBreakDownChartDataVO getNonAssetAllocation() {
		return nonAssetAllocation;
	}


	public void setNonAssetAllocation(OverallBreakDownChartDataVO nonAssetAllocation) {
		this.nonAssetAllocation = nonAssetAllocation;
	}


	public OverallBreakDownChartDataVO getGiflVariable() {
		return giflVariable;
	}

	public void setGiflVariable(OverallBreakDownChartDataVO giflVariable) {
		this.giflVariable = giflVariable;
	}

	public OverallBreakDownChartDataVO getPbaVariable() {
		return pbaVariable;
	}

	public void setPbaVariable(OverallBreakDownChartDataVO pbaVariable) {
		this.pbaVariable = pbaVariable;
	}
	@Override
	public String toString() {
		return StaticHelperClass.toString(this);
	}
	

}
