package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.service.planReview.xml.util.PlanReviewXMLConstants;

import java.io.Serializable;

/**
 * Three yes/no flags. Each is null until set, which is a third state distinct from either YesNo
 * value. Unlike its sibling VOs, this class does not override toString, so Object's default output
 * applies.
 */
public class FinancialTransactionIndicatorsVO implements Serializable {
	private static final long serialVersionUID = 1L;
	private PlanReviewXMLConstants.YesNo onlineWithdrawals;
    private PlanReviewXMLConstants.YesNo onlineLoans;
    private PlanReviewXMLConstants.YesNo systematicWithdrawals;
	/**
	 * @return the onlineWithdrawals
	 */
	public PlanReviewXMLConstants.YesNo getOnlineWithdrawals() {
		return onlineWithdrawals;
	}
	/**
	 * @param onlineWithdrawals the onlineWithdrawals to set
	 */
	public void setOnlineWithdrawals(PlanReviewXMLConstants.YesNo onlineWithdrawals) {
		this.onlineWithdrawals = onlineWithdrawals;
	}
	/**
	 * @return the onlineLoans
	 */
	public PlanReviewXMLConstants.YesNo getOnlineLoans() {
		return onlineLoans;
	}
	/**
	 * @param onlineLoans the onlineLoans to set
	 */
	public void setOnlineLoans(PlanReviewXMLConstants.YesNo onlineLoans) {
		this.onlineLoans = onlineLoans;
	}
	/**
	 * @return the systematicWithdrawals
	 */
	public PlanReviewXMLConstants.YesNo getSystematicWithdrawals() {
		return systematicWithdrawals;
	}
	/**
	 * @param systematicWithdrawals the systematicWithdrawals to set
	 */
	public void setSystematicWithdrawals(PlanReviewXMLConstants.YesNo systematicWithdrawals) {
		this.systematicWithdrawals = systematicWithdrawals;
	}

}
