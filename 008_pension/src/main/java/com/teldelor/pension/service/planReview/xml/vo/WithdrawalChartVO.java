package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;
import java.util.List;

/**
 * Value object for the withdrawal chart
 * 
 */

public class WithdrawalChartVO implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	 /**
	  * Null until set. The list is kept by reference, not copied, and its implementation must be
	  * serializable for this object to serialize.
	  */
	 private List<WithdrawalChartDataVO> withdrawalChartLine;

	/**
	 * @return the withdrawalChartLine
	 */
	public List<WithdrawalChartDataVO> getWithdrawalChartLine() {
		return withdrawalChartLine;
	}

	/**
	 * @param withdrawalChartLine the withdrawalChartLine to set
	 */
	public void setWithdrawalChartLine(
			List<WithdrawalChartDataVO> withdrawalChartLine) {
		this.withdrawalChartLine = withdrawalChartLine;
	}

	
	public String toString() {
		return StaticHelperClass.toString(this);
	}	

}
