/*
 * Totals participants' fund net balances into plan-level dollar amounts by asset class, for a plan
 * review. The public entry method walks every participant's funds and, for each fund found in the
 * fund list, sends it to a version-specific classifier that tells which category totals its
 * balance joins. The totals are instance fields, so one instance builds one running sum across all
 * participants, and every matched fund rewrites the category amounts on the Investment. A second
 * public method keeps separate totals by investment option type, using the fund's asset class,
 * risk category and plan indicators.
 */
package com.teldelor.pension.planreview.datacollector.investment;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.planreview.util.DocumentVersion;
import com.teldelor.pension.planreview.valueobject.CommonVO;
import com.teldelor.pension.planreview.valueobject.ContractInvestmentProfile;
import com.teldelor.pension.planreview.valueobject.Fund;
import com.teldelor.pension.planreview.valueobject.FundList;
import com.teldelor.pension.planreview.valueobject.FundProfile;
import com.teldelor.pension.planreview.valueobject.Investment;
import com.teldelor.pension.planreview.valueobject.ParticipantInvestmentProfile;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class PlanAssetsBreakdownDataCollector {
	private static Logger logger = Logger.getLogger(PlanAssetsBreakdownDataCollector.class);

	Long startTime = null;
	Long endTime = null;
	private static final String N = "N";
	/**
	 * Running dollar totals, each starting at zero. They grow by BigDecimal addition and live on
	 * the instance, so each call adds to whatever earlier calls on the same object left.
	 */
	private BigDecimal targetDatePortfolioAmt = BigDecimal.ZERO;
	private BigDecimal lifestylePortfolioAmt = BigDecimal.ZERO;
	private BigDecimal nonAssestAlloctionAmt = BigDecimal.ZERO;
	private BigDecimal giflFundsBalance = BigDecimal.ZERO;
	private BigDecimal pbaFundsBalance = BigDecimal.ZERO;
	private BigDecimal largeCapDollarValue = BigDecimal.ZERO;
	private BigDecimal midCapDollarValue = BigDecimal.ZERO;
	private BigDecimal smallCapDollarValue = BigDecimal.ZERO;
	private BigDecimal multiCapDollarValue = BigDecimal.ZERO;
	private BigDecimal globalDollarValue = BigDecimal.ZERO;
	private BigDecimal balancedDollarValue = BigDecimal.ZERO;
	private BigDecimal assetAllocationDollarValue = BigDecimal.ZERO;
	private BigDecimal fixedIncomeDollarValue = BigDecimal.ZERO;
	private BigDecimal otherDollarValue = BigDecimal.ZERO;
	private BigDecimal guaranteedAccountDollarValue = BigDecimal.ZERO;

	/**
	 * Returns the same Investment object it was given, with the category amounts filled in from
	 * the totals built so far.
	 */
	public Investment fillPlanAssetsBreakdownData(ContractInvestmentProfile contractInvestmentProfile, FundList fundList,
        CommonVO commonVO, Investment investments, DocumentVersion version) throws SQLException, ParseException, SystemException {
		ParticipantInvestmentProfile participantInvestmentProfile;
		FundProfile fundProfile;
		for (Map.Entry<Integer, ParticipantInvestmentProfile> participantInvestmentProfileHashMap : contractInvestmentProfile
				.getParticipantInvestments().entrySet()) {
			participantInvestmentProfile = participantInvestmentProfileHashMap
					.getValue();
			for (Map.Entry<String, FundProfile> fundProfileHashMap : participantInvestmentProfile.getParticipantFunds()
					.entrySet()) {
				fundProfile = fundProfileHashMap.getValue();

				// Funds a participant holds that are missing from the fund list are skipped. The
				// check trims the id, so " ABC " still matches the key "ABC".
				if (fundList.getFundMap().containsKey(fundProfile.getInvestmentId().trim())) {
					// Every matched fund is handled separately, so the Investment setters run once
					// for each one. After the last fund they hold the totals for the whole plan.
					fillAssetClassBreakDownWithoutPBA(participantInvestmentProfile, fundList, fundProfileHashMap,
							commonVO, investments, version);
				}
			}
		}
		return investments;
	}

	/**
	 * Adds one fund's net balance to each category the classifier reports. A fund can fall into
	 * several categories or into none. With the default classifier, a fund with asset class LCF
	 * and investment id GFF counts as both balanced and asset allocation. A fund with class XYZ
	 * adds to no total.
	 */
	private void fillAssetClassBreakDownWithoutPBA(ParticipantInvestmentProfile participantInvestmentProfile,
			FundList fundList, Map.Entry<String, FundProfile> fundProfileHashMap, CommonVO commonVO,
            Investment investments, DocumentVersion version) {
		final FundProfile fundProfile = fundProfileHashMap.getValue();
		final Fund fundDetail = fundList.getFundMap()
				.get(StringUtils.trimToEmpty(fundProfile.getInvestmentId()));
		// The document version decides which class codes map to which category. See
		// FundClassifier.getClassifier.
		final FundClassifier classifier = FundClassifier.getClassifier(fundDetail, version);
		if (classifier.isLargeCap()) {
			largeCapDollarValue = largeCapDollarValue.add(fundProfileHashMap.getValue().getNetBalance());
		}
		if (classifier.isMidCap()) {
			midCapDollarValue = midCapDollarValue.add(fundProfileHashMap.getValue().getNetBalance());
		}
		if (classifier.isSmallCap()) {
			smallCapDollarValue = smallCapDollarValue.add(fundProfileHashMap.getValue().getNetBalance());
		}
		if (classifier.isMultiCap()) {
			multiCapDollarValue = multiCapDollarValue.add(fundProfileHashMap.getValue().getNetBalance());
		}
		if (classifier.isGlobal()) {
			globalDollarValue = globalDollarValue.add(fundProfileHashMap.getValue().getNetBalance());
		}
		if (classifier.isBalanced()) {
			balancedDollarValue = balancedDollarValue.add(fundProfileHashMap.getValue().getNetBalance());
		}
		if (classifier.isAssetAllocation()) {
			assetAllocationDollarValue = assetAllocationDollarValue.add(fundProfileHashMap.getValue().getNetBalance());
		}
		if (classifier.isFixedIncome()) {
			fixedIncomeDollarValue = fixedIncomeDollarValue.add(fundProfileHashMap.getValue().getNetBalance());
		}
		if (classifier.isOther()) {
			otherDollarValue = otherDollarValue.add(fundProfileHashMap.getValue().getNetBalance());
		}
		if (classifier.isGuaranteedAccount()) {
			guaranteedAccountDollarValue = guaranteedAccountDollarValue.add(fundProfileHashMap.getValue().getNetBalance());
		}

		// Writes all the running totals, not just the one this fund touched, so the Investment
		// always shows the current sums.
		investments.setLARGE_CAP_PLAN_ASSETS_AMT(largeCapDollarValue);
		investments.setMID_CAP_PLAN_ASSETS_AMT(midCapDollarValue);
		investments.setSMALL_CAP_PLAN_ASSETS_AMT(smallCapDollarValue);
		investments.setMULTI_CAP_PLAN_ASSETS_AMT(multiCapDollarValue);
		investments.setINTERNATIONAL_PLAN_ASSETS_AMT(globalDollarValue);
		investments.setBALANCED_PLAN_ASSETS_AMT(balancedDollarValue);
		investments.setFIXED_INCOME_PLAN_ASSETS_AMT(fixedIncomeDollarValue);
		investments.setOTHER_PLAN_ASSETS_AMT(otherDollarValue);
		investments.setGUARANTEED_PLAN_ASSETS_AMT(guaranteedAccountDollarValue);
	}

	/**
	 * Sorts one fund's net balance by investment option type into its own set of totals, which
	 * fillAssetClassBreakDownWithoutPBA does not use. The fund's trimmed id must be in the fund
	 * map, because the lookup result is used directly. Example: asset class "lsf" with risk
	 * category "PB" adds to the lifestyle total, skips the non-asset-allocation total, and adds to
	 * the PBA total only when PBA_IND is "N".
	 */
	public void fillPlanAssetBreakdownByInvestmentOptionType(ParticipantInvestmentProfile participantInvestmentProfile,
			FundList fundList, Map.Entry<String, FundProfile> fundProfileHashMap, CommonVO commonVO,
            Investment investments) throws SQLException, ParseException, SystemException {
		String assetClass;
		String pbaFundIndicator;
		BigDecimal plnAssetsToDate;
		FundProfile fundProfile;
		fundProfile = fundProfileHashMap.getValue();
		assetClass = StringUtils.trimToEmpty(
				fundList.getFundMap().get(StringUtils.trimToEmpty(fundProfile.getInvestmentId()))
						.getAssetClass());
		pbaFundIndicator = StringUtils.trimToEmpty(
				fundList.getFundMap().get(StringUtils.trimToEmpty(fundProfile.getInvestmentId()))
						.getRiskCategory());

		plnAssetsToDate = fundProfileHashMap.getValue().getNetBalance();

		if ("LCF".equalsIgnoreCase(assetClass)) {
			targetDatePortfolioAmt = targetDatePortfolioAmt.add(plnAssetsToDate);
		}

		if ("LSF".equalsIgnoreCase(assetClass)) {
			lifestylePortfolioAmt = lifestylePortfolioAmt.add(plnAssetsToDate);
		}
		// Not Asset Allocation
		if (!"LCF".equalsIgnoreCase(assetClass) && !"LSF".equalsIgnoreCase(assetClass)
				&& !"LSG".equalsIgnoreCase(assetClass) && !"PB".equalsIgnoreCase(pbaFundIndicator)) {
			nonAssestAlloctionAmt = nonAssestAlloctionAmt.add(plnAssetsToDate);
		}
		// LSG balances count toward the GIFL total only when the GIFL indicator is "N", ignoring
		// case.
		if ("N".equalsIgnoreCase(commonVO.getGIFL_SELECTED_IND()) && "LSG".equalsIgnoreCase(assetClass)) {
			giflFundsBalance = giflFundsBalance.add(plnAssetsToDate);
		}

		if ("N".equalsIgnoreCase(commonVO.getPBA_IND()) && "PB".equalsIgnoreCase(pbaFundIndicator)) {
			pbaFundsBalance = pbaFundsBalance.add(plnAssetsToDate);
		}
	}

	/**
	 * Decides a fund's categories from its asset class and, for balanced funds, its investment id.
	 * Every comparison ignores case, and a null code simply fails to match.
	 */
	static class FundClassifier {
		final String investmentId;
		final String assetClass;

		/**
		 * Version _1_0_0 gets a subclass that replaces the multi-cap, balanced, asset-allocation,
		 * fixed-income and other rules. It keeps the large, mid, small cap, global and guaranteed
		 * rules from the base class. Every other version uses the base rules unchanged.
		 */
		static FundClassifier getClassifier(Fund fundDetail, DocumentVersion version) {
			switch (version) {
				case _1_0_0:
					return new FundClassifier(fundDetail) {
						@Override
						boolean isMultiCap() {
							return "MCF".equalsIgnoreCase(assetClass) || "MBC".equalsIgnoreCase(assetClass) ||
								"MGC".equalsIgnoreCase(assetClass);
						}

						@Override
						boolean isBalanced() {
							// In this version LSG counts as balanced rather than asset allocation,
							// no matter the investment id.
							return "BAL".equalsIgnoreCase(assetClass) || "LSG".equalsIgnoreCase(assetClass);
						}

						@Override
						boolean isAssetAllocation() {
							return "LCF".equalsIgnoreCase(assetClass) || "LSF".equalsIgnoreCase(assetClass);
						}

						@Override
						boolean isFixedIncome() {
							return "FXS".equalsIgnoreCase(assetClass) || "FXI".equalsIgnoreCase(assetClass) ||
								"FXL".equalsIgnoreCase(assetClass) || "FXM".equalsIgnoreCase(assetClass) ||
								"HYF".equalsIgnoreCase(assetClass) || "GLB".equalsIgnoreCase(assetClass);
						}

						@Override
						boolean isOther() {
							return "SEC".equalsIgnoreCase(assetClass) || "IDX".equalsIgnoreCase(assetClass);
						}
					};
				default:
					return new FundClassifier(fundDetail);
			}
		}

		/**
		 * Copies the two codes as given, with no trimming, so a class such as "LCV " with a
		 * trailing space matches no category.
		 */
		FundClassifier(Fund fundDetail) {
			investmentId = fundDetail.getInvestmentId();
			assetClass = fundDetail.getAssetClass();
		}

		boolean isLargeCap() {
			return "LCV".equalsIgnoreCase(assetClass) || "LCB".equalsIgnoreCase(assetClass)
				|| "LCG".equalsIgnoreCase(assetClass);
		}

		boolean isMidCap() {
			return "MCV".equalsIgnoreCase(assetClass) || "MCB".equalsIgnoreCase(assetClass)
				|| "MCG".equalsIgnoreCase(assetClass);
		}

		boolean isSmallCap() {
			return "SCV".equalsIgnoreCase(assetClass) || "SCB".equalsIgnoreCase(assetClass)
				|| "SCG".equalsIgnoreCase(assetClass);
		}

		/**
		 * The base rules put nothing in the multi-cap category. Only the _1_0_0 subclass fills it.
		 */
		boolean isMultiCap() {
			return false;
		}

		boolean isGlobal() {
			return "IGV".equalsIgnoreCase(assetClass) || "IGB".equalsIgnoreCase(assetClass)
				|| "IGG".equalsIgnoreCase(assetClass);
		}

		/**
		 * The ids GFF and NTE count as balanced whatever their asset class.
		 */
		boolean isBalanced() {
			return "BAL".equalsIgnoreCase(assetClass) || "GFF".equalsIgnoreCase(investmentId)
				|| "NTE".equalsIgnoreCase(investmentId);
		}

		boolean isAssetAllocation() {
			// The && binds tighter than ||, so the id exclusion applies only to LSG. LSG with id
			// GFF is balanced only, while LCF with id GFF is both balanced and asset allocation.
			return "LCF".equalsIgnoreCase(assetClass) || "LSF".equalsIgnoreCase(assetClass)
				|| "LSG".equalsIgnoreCase(assetClass) && !"GFF".equalsIgnoreCase(investmentId) &&
					!"NTE".equalsIgnoreCase(investmentId);
		}

		boolean isFixedIncome() {
			return "HQS".equalsIgnoreCase(assetClass) || "MQS".equalsIgnoreCase(assetClass) ||
				"LQS".equalsIgnoreCase(assetClass) || "GLS".equalsIgnoreCase(assetClass) ||
				"FXI".equalsIgnoreCase(assetClass) || "FXM".equalsIgnoreCase(assetClass) ||
				"LQI".equalsIgnoreCase(assetClass) || "GLI".equalsIgnoreCase(assetClass) ||
				"FXL".equalsIgnoreCase(assetClass) || "MQL".equalsIgnoreCase(assetClass) ||
				"LQL".equalsIgnoreCase(assetClass) || "GLL".equalsIgnoreCase(assetClass);
		}

		boolean isOther() {
			return "SEC".equalsIgnoreCase(assetClass) || "IDX".equalsIgnoreCase(assetClass)
				|| "SPE".equalsIgnoreCase(assetClass);
		}

		boolean isGuaranteedAccount() {
			return "GA3".equalsIgnoreCase(assetClass) || "GA5".equalsIgnoreCase(assetClass)
				|| "G10".equalsIgnoreCase(assetClass);
		}
	}
}
