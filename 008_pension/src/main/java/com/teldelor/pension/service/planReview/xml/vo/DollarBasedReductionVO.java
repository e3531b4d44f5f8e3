/*
 * Wraps a list of price reduction records for dollar-based reductions.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DollarBasedReductionVO implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Starts as an empty ArrayList, so it can be iterated without a null check. The getter returns
	 * this same list, so callers who add to it change this object.
	 */
	private List<PriceReductionRecordVO> dollarBasedReductionList = new ArrayList<PriceReductionRecordVO>();
	/**
	 * @return the dollarBasedReductionList
	 */
	public List<PriceReductionRecordVO> getDollarBasedReductionList() {
		return dollarBasedReductionList;
	}
	/**
	 * @param dollarBasedReductionList the dollarBasedReductionList to set
	 */
	public void setDollarBasedReductionList(
			List<PriceReductionRecordVO> dollarBasedReductionList) {
		this.dollarBasedReductionList = dollarBasedReductionList;
	}
	
	
}
