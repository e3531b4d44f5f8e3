/*
 * Turns one month-end contract summary into percentage shares of plan assets, using
 * PlanReviewRequestUtil.getPercentageValue for every ratio. getTotalAssetsForInvestment builds the
 * investment total first and keeps it in totalFundsBalance. The fund-category percentages are then
 * stored in the instance fields, while the total-assets, lifestyle, GIFL and PBA percentages stay
 * local to the calculation.
 */
package com.teldelor.pension.service.planReview.util;

import com.teldelor.pension.service.planReview.valueobject.ContractSummaryMonthEndVO;

import java.math.BigDecimal;

import org.apache.log4j.Logger;

public class PlanAssetBreakdownPercentage {
	private static Logger logger = Logger.getLogger(PlanAssetBreakdownPercentage.class);

	static Long startTime = null;
	static Long endTime = null;

	/**
	 * Starts at zero. getTotalAssetsForInvestment adds to it and returns it, so its value is the
	 * sum of every summary passed in on this instance.
	 */
	BigDecimal totalFundsBalance = BigDecimal.ZERO;
	/**
	 * Category shares in percent with at most one decimal place, as returned by
	 * getPercentageValue. Each stays zero until the breakdown method assigns it.
	 */
	BigDecimal largeCapPctValue = BigDecimal.ZERO;
	BigDecimal midCapPctValue = BigDecimal.ZERO;
	BigDecimal smallCapPctValue = BigDecimal.ZERO;
	BigDecimal multiCapPctValue = BigDecimal.ZERO;
	BigDecimal globalPctValue =	BigDecimal.ZERO;
	BigDecimal balancedPctValue = BigDecimal.ZERO;
	BigDecimal assetAllocationPctValue = BigDecimal.ZERO;
	BigDecimal fixedIncomePctValue = BigDecimal.ZERO;
	BigDecimal otherPctValue = BigDecimal.ZERO;
	BigDecimal guaranteedAccountPctValue = BigDecimal.ZERO;
	
	/**
	 * Each share divides one amount by a total. The total-assets, lifestyle, GIFL and PBA shares
	 * use the full investment total, and the fund categories use that total minus PBA. A zero
	 * total gives a zero share, and so does a null category amount that is not part of the sum.
	 */
	private void getPlanAssetBreakDownPercentageValues(ContractSummaryMonthEndVO contractMonthEnVo) {
		BigDecimal totalAssetsForInvestments = getTotalAssetsForInvestment(contractMonthEnVo);
		//Total assets
		BigDecimal totalAssetsPctValue = PlanReviewRequestUtil.getPercentageValue(contractMonthEnVo.getTotalAssetsAmt(), totalAssetsForInvestments);

		//Lifestyle
		BigDecimal lifestylePctValue = PlanReviewRequestUtil.getPercentageValue(contractMonthEnVo.getLifestylePlanAssetsAmt(), totalAssetsForInvestments);

		//Guaranteed Income
		BigDecimal gifuPctValue = PlanReviewRequestUtil.getPercentageValue(contractMonthEnVo.getGiflPlanAssetsAmt(), totalAssetsForInvestments);

		//PBA
		BigDecimal pbaPctValue = PlanReviewRequestUtil.getPercentageValue(contractMonthEnVo.getPbaPlanAssetsAmt(), totalAssetsForInvestments);
		//To get percentage values for given fund categories 
		BigDecimal totalFundBalanceWithoutPBA = totalAssetsForInvestments.subtract(contractMonthEnVo.getPbaPlanAssetsAmt());
		// Example: target date 600, lifestyle 200, GIFL 100, PBA 100 and no non-contributing
		// assets give a total of 1000 and a base of 900. A large-cap amount of 300 is 300/900 =
		// 0.3333, which is 33.33 after scaling and 33.3 once formatted.
		largeCapPctValue = PlanReviewRequestUtil.getPercentageValue(contractMonthEnVo.getLargeCapPlanAssetsAmt(),totalFundBalanceWithoutPBA);
		midCapPctValue = PlanReviewRequestUtil.getPercentageValue(contractMonthEnVo.getMidCapPlanAssetsAmt(), totalFundBalanceWithoutPBA);
		smallCapPctValue = PlanReviewRequestUtil.getPercentageValue(contractMonthEnVo.getSmallCapPlanAssetsAmt(), totalFundBalanceWithoutPBA);
		multiCapPctValue = PlanReviewRequestUtil.getPercentageValue(contractMonthEnVo.getMultiCapPlanAssetsAmt(), totalFundBalanceWithoutPBA);
		globalPctValue =	PlanReviewRequestUtil.getPercentageValue(contractMonthEnVo.getInternationalPlanAssetsAmt(), totalFundBalanceWithoutPBA);
		balancedPctValue = PlanReviewRequestUtil.getPercentageValue(contractMonthEnVo.getBalancedPlanAssetsAmt(), totalFundBalanceWithoutPBA);
		fixedIncomePctValue = PlanReviewRequestUtil.getPercentageValue(contractMonthEnVo.getFixedIncomePlanAssetsAmt(), totalFundBalanceWithoutPBA);
		otherPctValue = PlanReviewRequestUtil.getPercentageValue(contractMonthEnVo.getOtherPlanAssetsAmt(), totalFundBalanceWithoutPBA);
		guaranteedAccountPctValue = PlanReviewRequestUtil.getPercentageValue(contractMonthEnVo.getGuaranteedPlanAssetsAmt(), totalFundBalanceWithoutPBA);
			
	}
	// Adds to the running total: target date, lifestyle, non-contributing participant,
	// guaranteed income (GIFL) and plan balancing allocator (PBA) assets
	 private BigDecimal getTotalAssetsForInvestment(ContractSummaryMonthEndVO contractMonthEnVo) {
		 // BigDecimal.add throws NullPointerException on a null argument, so all five summary
		 // amounts must be non-null before the total can be formed.
		 totalFundsBalance  = totalFundsBalance.add(contractMonthEnVo.getTargetDatePlanAssetsAmt())
				 .add(contractMonthEnVo.getLifestylePlanAssetsAmt())
				 .add(contractMonthEnVo.getNonContributingActiveParticipantAssetsAmt())
				 .add(contractMonthEnVo.getGiflPlanAssetsAmt())
				 .add(contractMonthEnVo.getPbaPlanAssetsAmt());
				 
		return totalFundsBalance;
	}

}
