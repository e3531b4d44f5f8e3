/*
 * Assembles the investment-overview section of a plan review document for one contract and month
 * end, filling a shared InvestmentVO taken from the inherited planReviewDocument field. buildData
 * runs three steps in a fixed order, and all three write into the same InvestmentOverviewVO, while
 * the last two also share one PlanAssetsBreakDownVO. The grid step turns raw DAO codes for asset
 * allocation options and the default investment option into display text. The two chart steps read
 * amounts from the DAO and pair each with a percentage computed by PlanReviewRequestUtil. The
 * asset class percentages are then passed through PlanReviewXMLUtil.adjustForCentPct before use.
 */
package com.teldelor.pension.service.planReview.xml.databuilder;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.planReview.util.PlanReviewRequestUtil;
import com.teldelor.pension.service.planReview.xml.dao.PlanReviewInvestmentDAO;
import com.teldelor.pension.service.planReview.xml.util.PlanReviewXMLUtil;
import com.teldelor.pension.service.planReview.xml.vo.AssetClassBreakDownChartVO;
import com.teldelor.pension.service.planReview.xml.vo.InvestmentOverviewDatacollectionVO;
import com.teldelor.pension.service.planReview.xml.vo.InvestmentOverviewVO;
import com.teldelor.pension.service.planReview.xml.vo.InvestmentVO;
import com.teldelor.pension.service.planReview.xml.vo.OverallBreakDownChartDataVO;
import com.teldelor.pension.service.planReview.xml.vo.OverallBreakDownChartVO;
import com.teldelor.pension.service.planReview.xml.vo.OverviewGridVO;
import com.teldelor.pension.service.planReview.xml.vo.PlanAssetsBreakDownVO;
import com.teldelor.pension.service.planReview.xml.vo.PlanReviewDocument;
import com.teldelor.pension.service.planReview.xml.vo.YourPlanDetailsVO;

import java.math.BigDecimal;
import java.sql.Date;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 
 * InvestmentOverviewDataBuilder This is data builder class for Investment
 * Overview data.
 * 
 */
public class InvestmentOverviewDataBuilder extends AbstractDataBuilder {
	/**
	 * These ten constants are only map keys for the asset class percentages built in
	 * getAssetClassBreakDownChart, so each must stay distinct or one percentage would overwrite
	 * another in the map.
	 */
	private static final String GUARANTED_PCT = "guarantedPCT";

	private static final String OTHER_PLAN_PCT = "OtherPlanPCT";

	private static final String FIXED_INCOME_PCT = "fixedIncomePCT";

	private static final String ASSET_ALLOCATION_PCT = "assetAllocationPCT";

	private static final String BALANCED_PCT = "balancedPCT";

	private static final String INTERNATIONAL_PLAN_PCT = "internationalPlanPCT";

	private static final String MULTI_CAPPCT = "multiCAPPCT";

	private static final String SMALL_CAPPCT = "smallCAPPCT";

	private static final String MID_CAPPCT = "midCAPPCT";

	private static final String LARG_CAPPCT = "largCAPPCT";

	/**
	 * InvestmentOverviewDataBuilder contructor
	 * 
	 * @param planReviewDocument
	 *            PlanReviewDocument
	 */
	public InvestmentOverviewDataBuilder(PlanReviewDocument planReviewDocument) {
		// The document given here is the one every build step reads its InvestmentVO from and
		// writes back into, so it must already hold an InvestmentVO before buildData runs.
		this.planReviewDocument = planReviewDocument;
	}

	/**
	 * Builds the investment overview data.
	 * 
	 * @param contractId
	 *            int
	 * @param monthEndDate
	 *            Date
	 */
	@Override
	public void buildData(int contractId, Date monthEndDate)
			throws SystemException, ParseException {
		// The same investmentVO instance is passed to all three steps, so their results add up on
		// one object rather than replacing each other.
		InvestmentVO investmentVO = planReviewDocument.getInvestmentVO();
		// Created once and shared by the two chart steps, so the overall chart and the asset class
		// chart end up on the same breakdown object; creating one per step would drop the overall
		// chart when the second step reattaches.
		PlanAssetsBreakDownVO planAssetsBreakDownVO = new PlanAssetsBreakDownVO();
		InvestmentOverviewVO investmentOverviewVO = new InvestmentOverviewVO();

		/**
		 * Investment Overview Grid data.
		 */
		getInveatmentOverViewGridData(contractId, monthEndDate, investmentVO,
				investmentOverviewVO);

		/**
		 * OverAll BreakDown Chart
		 */
		getOverallBreakDownChartDat(contractId, monthEndDate, investmentVO,
				investmentOverviewVO, planAssetsBreakDownVO);

		/**
		 * Asset Class BreakDown Chart
		 */
		getAssetClassBreakDownChart(contractId, monthEndDate, investmentVO,
				investmentOverviewVO, planAssetsBreakDownVO);

	}

	/**
	 * Method to get investment overview grid data.
	 * 
	 * @param contractId
	 *            int
	 * @param monthEndDate
	 *            Date
	 * @param investmentVO
	 *            InvestmentVO
	 * @param investmentOverviewVO
	 *            InvestmentOverviewVO
	 * @throws SystemException
	 */
	private void getInveatmentOverViewGridData(int contractId,
			Date monthEndDate, InvestmentVO investmentVO,
			InvestmentOverviewVO investmentOverviewVO) throws SystemException {

		// Supplies the option counts and the raw codes for asset allocation options and the
		// default investment option that are translated below.
		InvestmentOverviewDatacollectionVO investmentOverView = PlanReviewInvestmentDAO
				.getInvestmentOverViewGridData(contractId, monthEndDate);

		// Maps fund codes to display names for this contract; the default investment translation
		// below looks up each code here.
		HashMap<String, String> fundNamesMap = PlanReviewInvestmentDAO
				.getAllFundNames(contractId);

		YourPlanDetailsVO yourPlanDetailsVO = new YourPlanDetailsVO();
		OverviewGridVO overviewGridVO = new OverviewGridVO();

		// The three count values are copied across unchanged.
		yourPlanDetailsVO
				.setNumberOfInvestmentOptionsOffered(investmentOverView
						.getNumberOfInvestmentOptionsOffered());
		yourPlanDetailsVO
				.setNumberOfInvestmentOptionsWithAsseets(investmentOverView
						.getNumberOfInvestmentOptionsWithAsseets());
		yourPlanDetailsVO
				.setAverageNumberOfInvestmentOptionsUsedByParticipants(investmentOverView
						.getAverageNumberOfInvestmentOptionsUsedByParticipants());
        
        // For Asset Allocation Options
		if ("LSF".equals(investmentOverView.getAssetAllocationOptionsOffered())) {
			// Each raw code maps to fixed display text: "LSF" gives target risk, "LCF" gives
			// target date and "BOTH" gives both.
			yourPlanDetailsVO
					.setAssetAllocationOptionsOffered("Target Risk Portfolios");
		} else if ("LCF".equals(investmentOverView
				.getAssetAllocationOptionsOffered())) {
			yourPlanDetailsVO
					.setAssetAllocationOptionsOffered("Target Date Portfolios");
		} else if ("BOTH".equals(investmentOverView
				.getAssetAllocationOptionsOffered())) {
			yourPlanDetailsVO
					.setAssetAllocationOptionsOffered("Target Date and Target Risk Portfolios");
		} else if (!"BOTH".equals(investmentOverView
				.getAssetAllocationOptionsOffered())) {
			// Since "BOTH" is already handled above, this branch catches any other value,
			// including null, and shows "None".
			yourPlanDetailsVO
					.setAssetAllocationOptionsOffered("None");
		}

		/*
		 * Default Investment Option mapping Scenario 1 : If default investment
		 * option is a known fund code, map it to its fund name
		 */
		if (fundNamesMap.containsKey(investmentOverView
				.getDefaultInvestmentOption())) {
			// A value that is itself a known fund code takes priority over every other scenario
			// and is replaced by its fund name.
			yourPlanDetailsVO.setDefaultInvestmentOption(fundNamesMap
					.get(investmentOverView.getDefaultInvestmentOption()));
		} else if ("Multiple"
				.equals(investmentOverView.getDefaultInvestmentOption())) {
			// Scenario2 : if default investment as Multiple it should populate
			// as is
			yourPlanDetailsVO
					.setDefaultInvestmentOption("Multiple");

		} else if ("".equals(investmentOverView.getDefaultInvestmentOption())) {
			// Scenario3 : if default investment blank it should populate as is
			yourPlanDetailsVO.setDefaultInvestmentOption("");
		} else if (investmentOverView.getDefaultInvestmentOption().contains(
				"LC:")) {
			// Scenario4 : if default investment is Life Cyle string
			if (investmentOverView.getDefaultInvestmentOption().length() > 6) {
				// Values longer than six characters are treated as several space-separated tokens,
				// some of which may be fund-family tokens.
				String str = investmentOverView.getDefaultInvestmentOption();
				// For example "LC:AB F1" splits into "LC:AB" and "F1".
				String[] fundNames = str.split(" ");
				List<String> fundNamesList = new ArrayList<String>();
				for (String fundName : fundNames) {
					// A fund-family token is resolved by the two characters after the "LC:" prefix
					// (indexes 3 and 4), so "LC:AB" is looked up as "AB".
					if (fundName.contains("LC:")) {
						fundNamesList
								.add(PlanReviewInvestmentDAO
										.getFundFamilyDiscription(fundName
												.substring(3, 5)));
					} else {
						// Other tokens are resolved through the fund name map; a code absent from
						// the map adds null.
						fundNamesList.add(fundNamesMap.get(fundName));
					}
				}
				// Only the first two resolved names are kept, joined by a comma with no space, so
				// "LC:AB F1" becomes the family description of "AB", a comma, then the name of
				// "F1".
				yourPlanDetailsVO
						.setDefaultInvestmentOption(fundNamesList.get(0) + ","
								+ fundNamesList.get(1));
			} else {
				// Values of six characters or fewer are treated as a single fund-family token such
				// as "LC:AB", and the same two characters after the prefix are used as the family
				// code.
				String fundFamilycode = investmentOverView
						.getDefaultInvestmentOption().substring(3, 5);
				yourPlanDetailsVO
						.setDefaultInvestmentOption(PlanReviewInvestmentDAO
								.getFundFamilyDiscription(fundFamilycode));
			}
		} else {

			// The value is treated as space-separated fund codes, and at most the first two
			// resolved names are used below.
			String str = investmentOverView.getDefaultInvestmentOption();
			// Splitting on a single space means two spaces in a row give an empty token, which is
			// looked up like any other code.
			String[] fundNames = str.split(" ");

			List<String> fundNamesList = new ArrayList<String>();
			for (String fundName : fundNames) {
				// The list keeps the order of the codes in the raw value, which decides which two
				// names are shown.
				fundNamesList.add(fundNamesMap.get(fundName));
			}

			// For one code the single name is shown; for "F1 F2 F3" the result is the names of F1
			// and F2 joined by a comma, and F3 is dropped.
			yourPlanDetailsVO.setDefaultInvestmentOption(fundNamesList.size() > 1
					? fundNamesList.get(0) + "," + fundNamesList.get(1)
					: fundNamesList.get(0));
		}

		// Setting the grid onto investmentOverviewVO and reattaching both objects makes the grid
		// visible on the document even before the chart steps run.
		overviewGridVO.setYourPlanDetails(yourPlanDetailsVO);
		investmentOverviewVO.setOverviewGrid(overviewGridVO);
		investmentVO.setInvestmentOverviewVO(investmentOverviewVO);
		planReviewDocument.setInvestmentVO(investmentVO);

	}

	/**
	 * Method to get over all breakdown chart data
	 * 
	 * @param contractId
	 *            int
	 * @param monthEndDate
	 *            Date
	 * @param investmentVO
	 *            InvestmentVO
	 * @param investmentOverviewVO
	 *            InvestmentOverviewVO
	 * @param planAssetsBreakDownVO
	 *            PlanAssetsBreakDownVO
	 * @throws SystemException
	 */
	private void getOverallBreakDownChartDat(int contractId,
			Date monthEndDate, InvestmentVO investmentVO,
			InvestmentOverviewVO investmentOverviewVO,
			PlanAssetsBreakDownVO planAssetsBreakDownVO) throws SystemException {
		// Five slices are built, each holding an amount and its share of the total invested
		// amount.
		OverallBreakDownChartVO overallBreakDownChartVO = new OverallBreakDownChartVO();
		OverallBreakDownChartDataVO targetDateVO = new OverallBreakDownChartDataVO();
		OverallBreakDownChartDataVO lifeStyleAMTVO = new OverallBreakDownChartDataVO();
		OverallBreakDownChartDataVO nonASSETAMTVO = new OverallBreakDownChartDataVO();
		OverallBreakDownChartDataVO giflAMTVO = new OverallBreakDownChartDataVO();
		OverallBreakDownChartDataVO pbaAMTVO = new OverallBreakDownChartDataVO();

		// A separate DAO query from the grid data, returning the per-category amounts plus the
		// total used as the common denominator.
		InvestmentOverviewDatacollectionVO investmentOverView = PlanReviewInvestmentDAO
				.getOveralBreakDownChartData(contractId, monthEndDate);

		BigDecimal targetDateAMt = investmentOverView.getTargetDateinvstAmnt();
		BigDecimal lifeStyleAMT = investmentOverView.getLifeStyleinvstAmnt();
		BigDecimal nonASSETAMT = investmentOverView.getNonAssetinvstAmnt();
		BigDecimal giflAMT = investmentOverView.getGiflinvstAmnt();
		BigDecimal pbaAMT = investmentOverView.getPbainvstAmnt();
		// The total is used as given, not summed from the five amounts, so the five percentages
		// add to 100 only if the query's total matches their sum.
		BigDecimal totlAsstAMt = investmentOverView.getTotalinvstAmnt();

		targetDateVO.setInvestmentAmount(targetDateAMt);
		// The amount is divided by the total through getPercentageValue; for example 25 against a
		// total of 200 is meant to give a 12.5 percent share, with scale and rounding set by that
		// utility.
		targetDateVO.setInvestmentPercentage(PlanReviewRequestUtil
				.getPercentageValue(targetDateAMt, totlAsstAMt));

		lifeStyleAMTVO.setInvestmentAmount(lifeStyleAMT);
		lifeStyleAMTVO.setInvestmentPercentage(PlanReviewRequestUtil
				.getPercentageValue(lifeStyleAMT, totlAsstAMt));

		nonASSETAMTVO.setInvestmentAmount(nonASSETAMT);
		nonASSETAMTVO.setInvestmentPercentage(PlanReviewRequestUtil
				.getPercentageValue(nonASSETAMT, totlAsstAMt));

		giflAMTVO.setInvestmentAmount(giflAMT);
		giflAMTVO.setInvestmentPercentage(PlanReviewRequestUtil
				.getPercentageValue(giflAMT, totlAsstAMt));

		pbaAMTVO.setInvestmentAmount(pbaAMT);
		pbaAMTVO.setInvestmentPercentage(PlanReviewRequestUtil.getPercentageValue(
				                          pbaAMT, totlAsstAMt));

		// The setter names differ from the local names: the lifestyle slice goes to lifestyle
		// portfolios and the non-asset slice to non-asset allocation.
		overallBreakDownChartVO.setTargetDatePortfolios(targetDateVO);
		overallBreakDownChartVO.setLifestylePortfolios(lifeStyleAMTVO);
		overallBreakDownChartVO.setNonAssetAllocation(nonASSETAMTVO);
		overallBreakDownChartVO.setGiflVariable(giflAMTVO);
		overallBreakDownChartVO.setPbaVariable(pbaAMTVO);
		// The overall chart is placed on the breakdown object shared with the asset class step,
		// which adds its own chart to the same object afterwards.
		planAssetsBreakDownVO.setOverallBreakDownChartVO(overallBreakDownChartVO);
		investmentOverviewVO.setPlanAssetsBreakDown(planAssetsBreakDownVO);
		investmentVO.setInvestmentOverviewVO(investmentOverviewVO);
		// The document is updated again here so it reflects the breakdown even if the next step is
		// not reached.
		planReviewDocument.setInvestmentVO(investmentVO);

	}

	/**
	 * Method to get asset class breakdown chart data.
	 * 
	 * @param contractId
	 *            int
	 * @param monthEndDate
	 *            Date
	 * @param investmentVO
	 *            InvestmentVO
	 * @param investmentOverviewVO
	 *            InvestmentOverviewVO
	 * @param planAssetsBreakDownVO
	 *            PlanAssetsBreakDownVO
	 * @throws SystemException
	 */
	private void getAssetClassBreakDownChart(int contractId,
			Date monthEndDate, InvestmentVO investmentVO,
			InvestmentOverviewVO investmentOverviewVO,
			PlanAssetsBreakDownVO planAssetsBreakDownVO) throws SystemException {

		// Ten asset class slices are built the same way as the overall slices, but with a
		// different denominator and a rounding adjustment.
		OverallBreakDownChartDataVO largeCap = new OverallBreakDownChartDataVO();
		OverallBreakDownChartDataVO midCap = new OverallBreakDownChartDataVO();
		OverallBreakDownChartDataVO smallCap = new OverallBreakDownChartDataVO();
		OverallBreakDownChartDataVO multiCap = new OverallBreakDownChartDataVO();
		OverallBreakDownChartDataVO internationalGlobal = new OverallBreakDownChartDataVO();
		OverallBreakDownChartDataVO balanced = new OverallBreakDownChartDataVO();
		OverallBreakDownChartDataVO assetAllocation = new OverallBreakDownChartDataVO();
		OverallBreakDownChartDataVO fixedIncome = new OverallBreakDownChartDataVO();
		OverallBreakDownChartDataVO other = new OverallBreakDownChartDataVO();
		OverallBreakDownChartDataVO guaranteedAccountsVariable = new OverallBreakDownChartDataVO();
		// This third DAO query returns the per-class amounts together with the PBA amount and the
		// overall total.
		InvestmentOverviewDatacollectionVO investmentOverViewData = PlanReviewInvestmentDAO
				.getAssetClassBreakDownChartData(contractId, monthEndDate);

		BigDecimal largCAPAMT = investmentOverViewData.getLargCapAMT();
		BigDecimal midCAPAMT = investmentOverViewData.getMidCapAMT();
		BigDecimal smallCAPAMT = investmentOverViewData.getSmallCapAMT();
		BigDecimal multiCAPAMT = investmentOverViewData.getMultiCapAMT();
		BigDecimal internationalPlanAMT = investmentOverViewData
				.getInterNationPlanAMT();
		BigDecimal balancedAMT = investmentOverViewData.getBalancedPlanAMT();
		BigDecimal assetAllocationAMT = investmentOverViewData
				.getAssetAllocationAMT();
		BigDecimal fixedIncomeAMT = investmentOverViewData.getFixedIncomeAMT();
		BigDecimal OtherPlanAMT = investmentOverViewData.getOtherPlanAMT();
		BigDecimal guarantedAMT = investmentOverViewData.getGuarantedAMT();
		BigDecimal totalPba = investmentOverViewData.getPbainvstAmnt();
		// Both totals are needed because the asset class shares exclude the PBA amount from the
		// base.
		BigDecimal totalOverall = investmentOverViewData.getTotalinvstAmnt();
		        
				
		// Each share is taken against the overall total minus the PBA amount; for example with a
		// total of 1000 and PBA of 200, a large cap amount of 200 is measured against 800, giving
		// 25 percent rather than 20.
		BigDecimal largCAPPCT = PlanReviewRequestUtil.getPercentageValue(largCAPAMT,
				totalOverall.subtract(totalPba));
		
		BigDecimal midCAPPCT = PlanReviewRequestUtil.getPercentageValue(midCAPAMT,
				totalOverall.subtract(totalPba));
		
		BigDecimal smallCAPPCT = PlanReviewRequestUtil.getPercentageValue(smallCAPAMT,
				totalOverall.subtract(totalPba));

		BigDecimal multiCAPPCT = PlanReviewRequestUtil.getPercentageValue(multiCAPAMT,
				totalOverall.subtract(totalPba));
		BigDecimal internationalPlanPCT = PlanReviewRequestUtil.getPercentageValue(
				internationalPlanAMT, totalOverall.subtract(totalPba));
		BigDecimal balancedPCT = PlanReviewRequestUtil.getPercentageValue(balancedAMT,
				totalOverall.subtract(totalPba));
		BigDecimal assetAllocationPCT = PlanReviewRequestUtil.getPercentageValue(
				assetAllocationAMT, totalOverall.subtract(totalPba));
		BigDecimal fixedIncomePCT = PlanReviewRequestUtil.getPercentageValue(fixedIncomeAMT,
				totalOverall.subtract(totalPba));
		BigDecimal OtherPlanPCT = PlanReviewRequestUtil.getPercentageValue(OtherPlanAMT,
				totalOverall.subtract(totalPba));
		BigDecimal guarantedPCT = PlanReviewRequestUtil.getPercentageValue(guarantedAMT,
				totalOverall.subtract(totalPba));

		/* Percentages adjusted together so they sum to 100 */
		HashMap<String, BigDecimal> tempMap = new LinkedHashMap<String, BigDecimal>();
		// The LinkedHashMap keeps the ten entries in this insertion order, so the adjustment
		// utility sees the classes in the same order every run.
		tempMap.put(LARG_CAPPCT, largCAPPCT);
		tempMap.put(MID_CAPPCT, midCAPPCT);
		tempMap.put(SMALL_CAPPCT, smallCAPPCT);
		tempMap.put(MULTI_CAPPCT, multiCAPPCT);
		tempMap.put(INTERNATIONAL_PLAN_PCT, internationalPlanPCT);
		tempMap.put(BALANCED_PCT, balancedPCT);
		tempMap.put(ASSET_ALLOCATION_PCT, assetAllocationPCT);
		tempMap.put(FIXED_INCOME_PCT, fixedIncomePCT);
		tempMap.put(OTHER_PLAN_PCT, OtherPlanPCT);
		tempMap.put(GUARANTED_PCT, guarantedPCT);

		// The utility changes the map's values in place, so the percentages must be read back from
		// the map after this call rather than taken from the local variables computed above.
		PlanReviewXMLUtil.adjustForCentPct(tempMap);

		// Amounts are stored unchanged; only the percentages are affected by the adjustment.
		largeCap.setInvestmentAmount(largCAPAMT);
		midCap.setInvestmentAmount(midCAPAMT);
		smallCap.setInvestmentAmount(smallCAPAMT);
		multiCap.setInvestmentAmount(multiCAPAMT);
		internationalGlobal.setInvestmentAmount(internationalPlanAMT);
		balanced.setInvestmentAmount(balancedAMT);
		assetAllocation.setInvestmentAmount(assetAllocationAMT);
		fixedIncome.setInvestmentAmount(fixedIncomeAMT);
		other.setInvestmentAmount(OtherPlanAMT);
		guaranteedAccountsVariable.setInvestmentAmount(guarantedAMT);

		// Each percentage is read by the same key it was stored under, so a mistyped key would set
		// null instead of a share.
		largeCap.setInvestmentPercentage(tempMap.get(LARG_CAPPCT));
		midCap.setInvestmentPercentage(tempMap.get(MID_CAPPCT));
		smallCap.setInvestmentPercentage(tempMap.get(SMALL_CAPPCT));
		multiCap.setInvestmentPercentage(tempMap.get(MULTI_CAPPCT));
		internationalGlobal.setInvestmentPercentage(tempMap
				.get(INTERNATIONAL_PLAN_PCT));
		balanced.setInvestmentPercentage(tempMap.get(BALANCED_PCT));
		assetAllocation.setInvestmentPercentage(tempMap
				.get(ASSET_ALLOCATION_PCT));
		fixedIncome.setInvestmentPercentage(tempMap.get(FIXED_INCOME_PCT));
		other.setInvestmentPercentage(tempMap.get(OTHER_PLAN_PCT));
		guaranteedAccountsVariable.setInvestmentPercentage(tempMap
				.get(GUARANTED_PCT));

		// The setter order here differs from the slice order above, which has no effect because
		// each slice goes to its own named setter.
		AssetClassBreakDownChartVO assetClassBreakDownChartVO = new AssetClassBreakDownChartVO();
		assetClassBreakDownChartVO.setLargeCapVO(largeCap);
		assetClassBreakDownChartVO.setSmallCapVO(smallCap);
		assetClassBreakDownChartVO.setMidCapVO(midCap);
		assetClassBreakDownChartVO.setMultiCapVO(multiCap);
		assetClassBreakDownChartVO
				.setInternationalGlobalVO(internationalGlobal);
		assetClassBreakDownChartVO.setBalancedVO(balanced);
		assetClassBreakDownChartVO.setAssetAllocationVO(assetAllocation);
		assetClassBreakDownChartVO.setFixedIncomeVO(fixedIncome);
		assetClassBreakDownChartVO.setOtherVO(other);
		assetClassBreakDownChartVO
				.setGuaranteedAccountsVariableVO(guaranteedAccountsVariable);

		// Adds the asset class chart to the breakdown that already holds the overall chart from
		// the previous step.
		planAssetsBreakDownVO
				.setAssetClassBreakDownChartVO(assetClassBreakDownChartVO);
		investmentOverviewVO.setPlanAssetsBreakDown(planAssetsBreakDownVO);
		// Unlike the other two steps, this one does not call planReviewDocument.setInvestmentVO;
		// its results still reach the document because investmentVO is the instance taken from it
		// in buildData.
		investmentVO.setInvestmentOverviewVO(investmentOverviewVO);

	}

}
