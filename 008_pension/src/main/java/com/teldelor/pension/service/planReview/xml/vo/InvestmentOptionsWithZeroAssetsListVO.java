/*
 * Wraps a single zero-assets table row object; it stores that reference and nothing more, and with
 * no toString override it prints in the default Object form.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import java.io.Serializable;

public class InvestmentOptionsWithZeroAssetsListVO implements Serializable{
	
	   private static final long serialVersionUID = 1L; 
	
	   /**
	    * Null until the setter runs, so callers must check it before reaching the list inside.
	    */
	   private InvestmentOptionsWithZeroAssetsTableRowVO investmentOptionsWithZeroAssetsTableRowVO;

	/**
	 * @return the investmentOptionsWithZeroAssetsTableRowVO
	 */
	public InvestmentOptionsWithZeroAssetsTableRowVO getInvestmentOptionsWithZeroAssetsTableRowVO() {
		return investmentOptionsWithZeroAssetsTableRowVO;
	}

	/**
	 * @param investmentOptionsWithZeroAssetsTableRowVO the investmentOptionsWithZeroAssetsTableRowVO to set
	 */
	public void setInvestmentOptionsWithZeroAssetsTableRowVO(
			InvestmentOptionsWithZeroAssetsTableRowVO investmentOptionsWithZeroAssetsTableRowVO) {
		this.investmentOptionsWithZeroAssetsTableRowVO = investmentOptionsWithZeroAssetsTableRowVO;
	}
}
