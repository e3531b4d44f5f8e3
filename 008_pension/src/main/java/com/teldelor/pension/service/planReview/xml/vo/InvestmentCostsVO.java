package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;
import java.util.List;

/**
 * This VO have the Investment Fee Details handler
 * 
 */
public class InvestmentCostsVO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Starts null; the setter keeps the caller's list, so later changes to that list show here.
	 */
	private List<FeeDetailsTypeVO> investmentCostsList;

	/**
	 * @return Returns the investmentCostsList.
	 */
	public List<FeeDetailsTypeVO> getInvestmentCostsList() {
		return investmentCostsList;
	}

	/**
	 * @param investmentCostsList The investmentCostsList to set.
	 */
	public void setInvestmentCostsList(List<FeeDetailsTypeVO> investmentCostsList) {
		this.investmentCostsList = investmentCostsList;
	}

	@Override
	public String toString() {
		return StaticHelperClass.toString(this);
	}
}
