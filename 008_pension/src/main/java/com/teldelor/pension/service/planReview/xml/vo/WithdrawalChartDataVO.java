/*
 * Serializable holder for one chart point, with unchecked getters and setters, so either field may
 * be null.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * One bar of the withdrawal chart: the withdrawals in total as of a date.
 */
public class WithdrawalChartDataVO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Kept as text, so the date's format is whatever the caller set; nothing here parses or checks
	 * it.
	 */
	private String asOfDate;
	private BigDecimal totalWithdrawals;

	public String getAsOfDate() {
		return asOfDate;
	}

	public void setAsOfDate(String asOfDate) {
		this.asOfDate = asOfDate;
	}

	public BigDecimal getTotalWithdrawals() {
		return totalWithdrawals;
	}

	public void setTotalWithdrawals(BigDecimal totalWithdrawals) {
		this.totalWithdrawals = totalWithdrawals;
	}

	public String toString() {
		return StaticHelperClass.toString(this);
	}
}
