/*
 * Carries two quick-stat percentages for withdrawals, one for the online share and one for the
 * by-form share. Each has a plain getter and setter.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;

public class WithdrawlSummaryQuickStatsVO implements Serializable {
	private static final long	serialVersionUID	= 1L;
	/**
	 * The two percentages are stored independently and never checked against each other, so they
	 * need not add up to any total. Their scale, whole percent or fraction, is whatever the caller
	 * supplies.
	 */
	private java.math.BigDecimal percentageWithdrawalsProcessedOnline;
	private java.math.BigDecimal percentageWithdrawalsProcessedByForm;
	
	public java.math.BigDecimal getPercentageWithdrawalsProcessedOnline() {
		return percentageWithdrawalsProcessedOnline;
	}

	public void setPercentageWithdrawalsProcessedOnline(
			java.math.BigDecimal percentageWithdrawalsProcessedOnline) {
		this.percentageWithdrawalsProcessedOnline = percentageWithdrawalsProcessedOnline;
	}

	public java.math.BigDecimal getPercentageWithdrawalsProcessedByForm() {
		return percentageWithdrawalsProcessedByForm;
	}

	public void setPercentageWithdrawalsProcessedByForm(
			java.math.BigDecimal percentageWithdrawalsProcessedByForm) {
		this.percentageWithdrawalsProcessedByForm = percentageWithdrawalsProcessedByForm;
	}

	public String toString() {
		return StaticHelperClass.toString(this);
	}

}
