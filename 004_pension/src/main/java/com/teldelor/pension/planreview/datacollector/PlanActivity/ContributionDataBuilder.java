/*
 * Builds Contribution value objects for one contract and month end from a map of amounts keyed by
 * fixed names such as employeePreTaxAmt and employerOtherContribution. Both methods copy the six
 * employee and employer amounts the same way, storing a new zero BigDecimal for any key that is
 * absent or mapped to null. The second method takes the contract id and month end date from a
 * CommonVO instead of parameters, and then makes a final pass over the other-contribution amount
 * that depends on the defined benefit indicator. Neither method stores the map or writes to it.
 */
package com.teldelor.pension.planreview.datacollector.PlanActivity;

import com.teldelor.pension.planreview.valueobject.CommonVO;
import com.teldelor.pension.planreview.valueobject.Contribution;
import com.sun.jmx.snmp.Timestamp;

import java.math.BigDecimal;
import java.sql.Date;
import java.util.HashMap;

import org.apache.log4j.Logger;

public class ContributionDataBuilder {

	private static Logger logger = Logger
			.getLogger(ContributionDataBuilder.class);

	/**
	 * Timing marks for the debug log, set only when debug logging is enabled; as instance fields
	 * they are shared by every call made on the same builder.
	 */
	Long startTime = null;
	Long endTime = null;

	/**
	 * Maps the contribution amounts into a Contribution value object,
	 * defaulting missing amounts to zero.
	 * 
	 * @param contract
	 *            ,monthEndDate,contributionMap -Hashmap values.
	 * @return Contribution valueobject.
	 */

	public Contribution fillContribution(int contract, Date monthEndDate,
			HashMap<String, BigDecimal> contributionMap) {
		// The start mark is recorded only under debug logging, and the end block below subtracts
		// it under the same check.
		if (logger.isDebugEnabled()) {
			startTime = new java.util.Date().getTime();
			logger.debug("PlanReviewAggregator: ContributionDataBuilder.fillContribution: start:"
					+ new Timestamp(new java.util.Date().getTime()));
		}
		Contribution contribution = new Contribution();
		contribution.setCONTRACT_ID(contract);
		contribution.setMONTH_END_DATE(monthEndDate);
		// A null lookup covers both a missing key and a key mapped to null, and both store zero,
		// so every amount on the result is non-null. The zero is built from "0.0" with scale 1, so
		// it equals BigDecimal.ZERO under compareTo but not under equals.
		if (contributionMap.get("employeePreTaxAmt") == null) {
			contribution.setEE_TOTAL_PRE_TAX_DEFERRAL_AMT(new BigDecimal("0.0"));
		} else {
			contribution
					.setEE_TOTAL_PRE_TAX_DEFERRAL_AMT(contributionMap
							.get("employeePreTaxAmt"));
		}
		if (contributionMap.get("employeePostTaxAmt") == null) {
			contribution.setEE_TOTAL_POST_TAX_DEFERRAL_AMT(new BigDecimal("0.0"));
		} else {
			contribution.setEE_TOTAL_POST_TAX_DEFERRAL_AMT(contributionMap
					.get("employeePostTaxAmt"));
		}
		// The roll-in amount comes from the employeeRollContribution key and follows the same zero
		// default; without braces, each branch covers only its single setter call.
		if (contributionMap.get("employeeRollContribution") == null)
			contribution.setEE_TOTAL_ROLL_IN_CONTRIBUTION_AMT(new BigDecimal(
					"0.0"));
		else
			contribution
					.setEE_TOTAL_ROLL_IN_CONTRIBUTION_AMT(contributionMap
							.get("employeeRollContribution"));
		if (contributionMap.get("employerContributionMatch") == null) {
			contribution.setER_TOTAL_MATCH_CONTRIBUTION_AMT(new BigDecimal("0.0"));
		} else {
			contribution.setER_TOTAL_MATCH_CONTRIBUTION_AMT(contributionMap
					.get("employerContributionMatch"));
		}
		if (contributionMap.get("employerProfitSharing") == null) {
			contribution.setER_TOTAL_PROFIT_SHARING_CONTRIBUTION_AMT(new BigDecimal("0.0"));
		} else {
			contribution.setER_TOTAL_PROFIT_SHARING_CONTRIBUTION_AMT(contributionMap
					.get("employerProfitSharing"));
		}
		if (contributionMap.get("employerOtherContribution") == null) {
			contribution.setER_TOTAL_OTHER_CONTRIBUTION_AMT(new BigDecimal("0.0"));
		} else {
			contribution.setER_TOTAL_OTHER_CONTRIBUTION_AMT(contributionMap
					.get("employerOtherContribution"));
		}

		if (logger.isDebugEnabled()) {
			endTime = new java.util.Date().getTime();
			logger.debug("PlanReviewAggregator:  ContributionDataBuilder.fillContribution: End:"
					+ new Timestamp(new java.util.Date().getTime()));
			// Elapsed milliseconds are divided by 1000 in long arithmetic before the cast, so the
			// logged value is truncated: 1999 ms logs 0 seconds and 2500 ms logs 2.
			int totalTime = (int) ((endTime - startTime) / 1000);
			logger.debug("PlanReviewAggregator:  ContributionDataBuilder.fillContribution: Total Time in seconds:"
					+ totalTime);
		}
		return contribution;
	}

	// Fills contribution values from the common value object, with extra handling for defined benefit contracts
	public Contribution fillContributionPre2015(CommonVO commonVO,
			HashMap<String, BigDecimal> contributionMap) {
		
		// No timing is logged in this variant, and commonVO must be non-null because the contract
		// id and month end date are read from it.
		Contribution contribution = new Contribution();
		contribution.setCONTRACT_ID(commonVO.getCONTRACT_ID());
		contribution.setMONTH_END_DATE(commonVO.getMONTH_END_DATE());
		if (contributionMap.get("employeePreTaxAmt") == null) {
			contribution.setEE_TOTAL_PRE_TAX_DEFERRAL_AMT(new BigDecimal("0.0"));
		} else {
			contribution
					.setEE_TOTAL_PRE_TAX_DEFERRAL_AMT(contributionMap
							.get("employeePreTaxAmt"));
		}
		if (contributionMap.get("employeePostTaxAmt") == null) {
			contribution.setEE_TOTAL_POST_TAX_DEFERRAL_AMT(new BigDecimal("0.0"));
		} else {
			contribution.setEE_TOTAL_POST_TAX_DEFERRAL_AMT(contributionMap
					.get("employeePostTaxAmt"));
		}
		if (contributionMap.get("employeeRollContribution") == null)
			contribution.setEE_TOTAL_ROLL_IN_CONTRIBUTION_AMT(new BigDecimal(
					"0.0"));
		else
			contribution
					.setEE_TOTAL_ROLL_IN_CONTRIBUTION_AMT(contributionMap
							.get("employeeRollContribution"));
		if (contributionMap.get("employerContributionMatch") == null) {
			contribution.setER_TOTAL_MATCH_CONTRIBUTION_AMT(new BigDecimal("0.0"));
		} else {
			contribution.setER_TOTAL_MATCH_CONTRIBUTION_AMT(contributionMap
					.get("employerContributionMatch"));
		}
		if (contributionMap.get("employerProfitSharing") == null) {
			contribution.setER_TOTAL_PROFIT_SHARING_CONTRIBUTION_AMT(new BigDecimal("0.0"));
		} else {
			contribution.setER_TOTAL_PROFIT_SHARING_CONTRIBUTION_AMT(contributionMap
					.get("employerProfitSharing"));
		}
		// This assignment is the final value whenever neither branch of the defined benefit check
		// below applies. For example, a contract whose indicator is not "Y" and that has no
		// employerOtherContribution key keeps the zero set here.
		if (contributionMap.get("employerOtherContribution") == null) {
			contribution.setER_TOTAL_OTHER_CONTRIBUTION_AMT(new BigDecimal("0.0"));
		} else {
			contribution.setER_TOTAL_OTHER_CONTRIBUTION_AMT(contributionMap
					.get("employerOtherContribution"));
		}
				
		// Only a defined benefit contract ("Y") with no employerdefinedBenifit entry keeps a zero
		// other-contribution amount here. Every other case sets it again straight from
		// employerOtherContribution when that key is present, which replaces the value set just
		// above.
		if (("Y").equals(commonVO.getDEFINED_BENEFIT_CONTRACT_IND())
				&& contributionMap.get("employerdefinedBenifit") == null) {
			contribution.setER_TOTAL_OTHER_CONTRIBUTION_AMT(new BigDecimal("0.0"));
		} else if (contributionMap.get("employerOtherContribution") != null) {
			contribution.setER_TOTAL_OTHER_CONTRIBUTION_AMT(contributionMap
					.get("employerOtherContribution"));
		}
		
		// A new Contribution is built on each call, so callers never share the returned object.
		return contribution;
	}

}
