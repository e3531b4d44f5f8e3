/*
 * Holds four participant-status slices of a pie chart, each a PieChartDataTypeVO carrying a
 * percentage and an amount. The class only stores and returns them, and renders itself through
 * StaticHelperClass.toString.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;

public class PercentAssetsByParticipantStatusVO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The four slices are independent. Nothing here checks that their percentages add up or that
	 * any slice is present, so each stays null until its setter runs.
	 */
	private PieChartDataTypeVO activeWithBalanceContributing;
	private PieChartDataTypeVO activeWithBalanceNonContributing;
	private PieChartDataTypeVO inactiveWithBalance;
	private PieChartDataTypeVO inactiveNonVestedBalance;

	public PieChartDataTypeVO getActiveWithBalanceContributing() {
		return activeWithBalanceContributing;
	}

	public void setActiveWithBalanceContributing(
			PieChartDataTypeVO activeWithBalanceContributing) {
		this.activeWithBalanceContributing = activeWithBalanceContributing;
	}

	public PieChartDataTypeVO getActiveWithBalanceNonContributing() {
		return activeWithBalanceNonContributing;
	}

	public void setActiveWithBalanceNonContributing(
			PieChartDataTypeVO activeWithBalanceNonContributing) {
		this.activeWithBalanceNonContributing = activeWithBalanceNonContributing;
	}

	public PieChartDataTypeVO getInactiveWithBalance() {
		return inactiveWithBalance;
	}

	public void setInactiveWithBalance(PieChartDataTypeVO inactiveWithBalance) {
		this.inactiveWithBalance = inactiveWithBalance;
	}

	public PieChartDataTypeVO getInactiveNonVestedBalance() {
		return inactiveNonVestedBalance;
	}

	public void setInactiveNonVestedBalance(
			PieChartDataTypeVO inactiveNonVestedBalance) {
		this.inactiveNonVestedBalance = inactiveNonVestedBalance;
	}

	@Override
	public String toString() {
		// Delegates text building to the shared helper with this instance.
		return StaticHelperClass.toString(this);
	}

}
