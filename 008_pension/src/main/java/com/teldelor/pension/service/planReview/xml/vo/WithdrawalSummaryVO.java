package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;

/**
 * Value object for the withdrawal summary
 * 
 */

public class WithdrawalSummaryVO implements Serializable {
	
	/**
	 * Groups the chart, table and quick-stats parts of the withdrawal summary.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * All three parts start as null and are set independently, so a summary may hold any subset
	 * and callers must null-check each one. Each is kept by reference and must itself be
	 * serializable for this object to serialize.
	 */
	private WithdrawalChartVO withdrawalChartVO;
	private WithdrawalsTableVO withdrawalsTableVO;
	private WithdrawlSummaryQuickStatsVO withdrawlSummaryQuickStatsVO;
	/**
	 * @return the withdrawalChartVO
	 */
	public WithdrawalChartVO getWithdrawalChartVO() {
		return withdrawalChartVO;
	}
	/**
	 * @param withdrawalChartVO the withdrawalChartVO to set
	 */
	public void setWithdrawalChartVO(WithdrawalChartVO withdrawalChartVO) {
		this.withdrawalChartVO = withdrawalChartVO;
	}
	/**
	 * @return the withdrawalsTableVO
	 */
	public WithdrawalsTableVO getWithdrawalsTableVO() {
		return withdrawalsTableVO;
	}
	/**
	 * @param withdrawalsTableVO the withdrawalsTableVO to set
	 */
	public void setWithdrawalsTableVO(WithdrawalsTableVO withdrawalsTableVO) {
		this.withdrawalsTableVO = withdrawalsTableVO;
	}
	/**
	 * @return the withdrawlSummaryQuickStatsVO
	 */
	public WithdrawlSummaryQuickStatsVO getWithdrawlSummaryQuickStatsVO() {
		return withdrawlSummaryQuickStatsVO;
	}
	/**
	 * @param withdrawlSummaryQuickStatsVO the withdrawlSummaryQuickStatsVO to set
	 */
	public void setWithdrawlSummaryQuickStatsVO(
			WithdrawlSummaryQuickStatsVO withdrawlSummaryQuickStatsVO) {
		this.withdrawlSummaryQuickStatsVO = withdrawlSummaryQuickStatsVO;
	}

	
	public String toString() {
		return StaticHelperClass.toString(this);
	}	

}
