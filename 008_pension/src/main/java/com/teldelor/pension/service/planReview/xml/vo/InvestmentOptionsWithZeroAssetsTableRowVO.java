/*
 * Holds the list of option rows for the zero-assets table, reusing the by-assets row type; it only
 * stores the list.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InvestmentOptionsWithZeroAssetsTableRowVO implements Serializable{
	
	   private static final long serialVersionUID = 1L;
	   
	   /**
	    * Starts as an empty ArrayList, so the getter returns a usable list until null is passed to
	    * the setter; the getter hands back this same list, so adding through it changes this
	    * object.
	    */
	   private List<InvestmentOptionsByAssetsTableRowVO> investmentOptionsWithZeroAssetTableRowList = new ArrayList<InvestmentOptionsByAssetsTableRowVO>();

	/**
	 * @return the investmentOptionsWithZeroAssetTableRowList
	 */
	public List<InvestmentOptionsByAssetsTableRowVO> getInvestmentOptionsWithZeroAssetTableRowList() {
		return investmentOptionsWithZeroAssetTableRowList;
	}

	/**
	 * @param investmentOptionsWithZeroAssetTableRowList the investmentOptionsWithZeroAssetTableRowList to set
	 */
	public void setInvestmentOptionsWithZeroAssetTableRowList(
			List<InvestmentOptionsByAssetsTableRowVO> investmentOptionsWithZeroAssetTableRowList) {
		this.investmentOptionsWithZeroAssetTableRowList = investmentOptionsWithZeroAssetTableRowList;
	}
	
	public String toString() {
   		return StaticHelperClass.toString(this);
   	}
}
