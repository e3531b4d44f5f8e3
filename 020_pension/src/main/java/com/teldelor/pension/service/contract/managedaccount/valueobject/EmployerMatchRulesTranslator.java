package com.teldelor.pension.service.contract.managedaccount.valueobject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * Turns a list of raw match rules into one EmployerMatchData of up to three tiers.
 */
public class EmployerMatchRulesTranslator {

	/**
	 * Empty input yields data with no tiers and a null employer contribution. Rules with a
	 * positive first contribution percent are match rules, and their non-elective percent is
	 * ignored.
	 */
	public static EmployerMatchData computeRules(List<EmployerMatchRule> employerRulesList) {
		EmployerMatchData employerMatch = new EmployerMatchData();
		List<BigDecimal> nonElectiveMatchRules = new ArrayList<BigDecimal>();
		List<EmployerMatchRule> employerMatchRules = new ArrayList<EmployerMatchRule>();
		// iterate through the employerRules to compute employermatch data and
		// employer nonelective contribution percentage
		for (EmployerMatchRule rule : employerRulesList) {
			if (isGreaterThanZero(rule.matchFirstContributionPercent)) {
				employerMatchRules.add(rule);
			} else { 
				if (isGreaterThanZero(rule.matchNonElectiveContributionPercent)) {
					nonElectiveMatchRules.add(rule.matchNonElectiveContributionPercent);
				}
			}
		}
		if (!employerMatchRules.isEmpty()) {
			// A single rule maps straight onto tiers. Several rules are merged percent by percent.
			if (employerMatchRules.size() == 1) {
				computeEmployerMatchData(employerMatchRules.get(0), employerMatch);
			} else {
				computeEmployerMatchData(employerMatchRules, employerMatch);
			}
		}
		// Compute Average of NonElectiveContributionPercent
		employerMatch.setEmployerContri(
				computeNonElectiveAverage(nonElectiveMatchRules));
		return employerMatch;
	}

	/**
	 * Tier 3 always stays zero here. The percent-cap division never divides by zero, because only
	 * rules with a positive first contribution reach this method.
	 */
	private static void computeEmployerMatchData(EmployerMatchRule employerMatchRule, EmployerMatchData employerMatch) {
		BigDecimal matchTier1ContributionMax = BigDecimal.ZERO;
		BigDecimal matchTier1SalaryPercent = BigDecimal.ZERO;
		BigDecimal matchTier2ContributionMax = BigDecimal.ZERO;
		BigDecimal matchTier2SalaryPercent = BigDecimal.ZERO;
		BigDecimal matchTier3ContributionMax = BigDecimal.ZERO;
		BigDecimal matchTier3SalaryPercent = BigDecimal.ZERO;
		if (isGreaterThanZero(employerMatchRule.matchFirstDeferralPercent)) {
			matchTier1ContributionMax = employerMatchRule.matchFirstContributionPercent;
			matchTier1SalaryPercent = employerMatchRule.matchFirstDeferralPercent;
			// for second tier
			if (isGreaterThanZero(employerMatchRule.matchNextDeferralPercent)) {
				matchTier2ContributionMax = employerMatchRule.matchNextContributionPercent;
				matchTier2SalaryPercent = employerMatchRule.matchNextDeferralPercent;
			}
		}

		// Business rule. Match First Defferal % is left blank and maximum % is
		// present(no imit on salary deffered).
		if (!isGreaterThanZero(employerMatchRule.matchFirstDeferralPercent) && isGreaterThanZero(employerMatchRule.matchMaxPercent)) {
			// For FirstMatchPercent is blank and match max pct is present. Then
			// we divide the MatchMax amount by
			// FirstMatchPercent to get the deferral limit amount.
			// Ex1: If FirstContribution percent is 20% and matchMaxPercent is
			// 20% then Defferal Limit is 100%
			// Ex1: If FirstContribution percent is 50% and matchMaxPercent is
			// 20% then Defferal Limit is 40%
			BigDecimal deferalLimit = employerMatchRule.matchMaxPercent.multiply(BigDecimal.valueOf(100))
					.divide(employerMatchRule.matchFirstContributionPercent, 6, RoundingMode.HALF_UP);
			matchTier1ContributionMax = employerMatchRule.matchFirstContributionPercent;
			matchTier1SalaryPercent = deferalLimit;

		}

		// Business rule. Match First Defferal % is left blank and maximum $ is
		// present(no limit on salary deffered).
		if (!isGreaterThanZero(employerMatchRule.matchFirstDeferralPercent) && isGreaterThanZero(employerMatchRule.matchMaxAmt)) {
			// matching is capped by MatchMax Amount irrespective of the
			// percentage deferred by participant.
			matchTier1ContributionMax = employerMatchRule.matchFirstContributionPercent;
			// Runs after the percent-cap block, so when both caps are set, tier 1 covers 100% of
			// salary.
			matchTier1SalaryPercent = BigDecimal.valueOf(100);
		}
		// With no first deferral and no cap, tier 1 stays zero.
		employerMatch.setTier1(new Tier(matchTier1SalaryPercent, matchTier1ContributionMax));
		employerMatch.setTier2(new Tier(matchTier2SalaryPercent, matchTier2ContributionMax));
		employerMatch.setTier3(new Tier(matchTier3SalaryPercent, matchTier3ContributionMax));

		// Caps are copied as they are and may be null.
		employerMatch.setCombDollarCap(employerMatchRule.matchMaxAmt);
		employerMatch.setCombinedPercLimit(employerMatchRule.matchMaxPercent);
	}

	/**
	 * Merges rules on 100 slots, one per whole percent of salary deferred. Slot i holds the summed
	 * contribution percent of every rule covering it, plus how many rules did. Only the tiers are
	 * set; the combined caps stay unset.
	 */
	private static void computeEmployerMatchData(List<EmployerMatchRule> employerMatchRulesList,
			EmployerMatchData employerMatch) {
		BigDecimal matchTier1ContributionMax = BigDecimal.ZERO;
		BigDecimal matchTier1SalaryPercent = BigDecimal.ZERO;
		BigDecimal matchTier2ContributionMax = BigDecimal.ZERO;
		BigDecimal matchTier2SalaryPercent = BigDecimal.ZERO;
		BigDecimal matchTier3ContributionMax = BigDecimal.ZERO;
		BigDecimal matchTier3SalaryPercent = BigDecimal.ZERO;
		double[][] contributionPercentageArr = new double[100][2];

		for (EmployerMatchRule rule : employerMatchRulesList) {
			if (isGreaterThanZero(rule.matchFirstDeferralPercent)) {
				BigDecimal firstDeferral = rule.matchFirstDeferralPercent;
				for (int i = 0; BigDecimal.valueOf(i).compareTo(firstDeferral) < 0; i++) {
					contributionPercentageArr[i][0] = contributionPercentageArr[i][0]
							+ rule.matchFirstContributionPercent.doubleValue();
					contributionPercentageArr[i][1] = contributionPercentageArr[i][1] + 1;
				}

				if (isGreaterThanZero(rule.matchNextDeferralPercent)) {
					BigDecimal nextTier = rule.matchNextDeferralPercent;
					// The next band starts at the whole part of the first deferral, e.g. first 3%
					// and next 2% fill slots 3 and 4.
					for (int i = firstDeferral
							.intValue(); BigDecimal.valueOf(i).compareTo(firstDeferral.add(nextTier)) < 0; i++) {
						contributionPercentageArr[i][0] = contributionPercentageArr[i][0]
								+ rule.matchNextContributionPercent.doubleValue();
						contributionPercentageArr[i][1] = contributionPercentageArr[i][1] + 1;
					}

				}
			}

			// Business rule. Match First Defferal % is left blank and maximum %
			// is present(no imit on salary deffered).
			if (!isGreaterThanZero(rule.matchFirstDeferralPercent) && isGreaterThanZero(rule.matchMaxPercent)) {
				// For FirstMatchPercent is blank and match max pct is present.
				// Then we divide the MatchMax amount by
				// FirstMatchPercent to get the deferral limit amount.
				// Ex1: If FirstContribution percent is 20% and matchMaxPercent
				// is 20% then Defferal Limit is 100%
				// Ex1: If FirstContribution percent is 50% and matchMaxPercent
				// is 20% then Defferal Limit is 40%
				int deferalLimit = rule.matchMaxPercent.multiply(BigDecimal.valueOf(100))
						.divide(rule.matchFirstContributionPercent, 6, RoundingMode.HALF_UP).intValue();
				// The limit is truncated to a whole number, and slots 0 to limit-1 are filled,
				// e.g. a limit of 40 fills 40 slots.
				for (int i = 0; i <= deferalLimit - 1; i++) {
					contributionPercentageArr[i][0] = contributionPercentageArr[i][0]
							+ rule.matchFirstContributionPercent.doubleValue();
					contributionPercentageArr[i][1] = contributionPercentageArr[i][1] + 1;
				}
			}
		}

		// computation based on key values from the above loop.
		int maxTiers = 3;
		int tier = 1;
		double count = 0;
		double tierPercentage = 0;
		// Walks slots from 0. A new tier starts whenever the summed percent changes, and the walk
		// stops at the first empty slot or once a fourth tier would begin.
		for (double[] key : contributionPercentageArr) {
			double contributionPercentage = key[0];
			double ruleCount = key[1];
			if (contributionPercentage == 0 || tier > maxTiers) {
				break;
			}
			if(tierPercentage > 0 && tierPercentage != contributionPercentage) {
				tier = tier+1;
				// Count restarts so each tier's salary percent is the width of its own band.
				count = 0;
			}
			
			tierPercentage = contributionPercentage;
			count++;
			if (tier == 1) {
				// Tier percent is the sum divided by the rule count, rounded up at the sum's
				// scale. Example: rule A matches 50% on the first 3% and rule B 100% on the first
				// 2%. Slots 0-1 hold 150/2 and slot 2 holds 50/1, so tier 1 is 75.0 on 2% and tier
				// 2 is 50.0 on 1%.
				matchTier1ContributionMax = BigDecimal.valueOf(contributionPercentage).divide(BigDecimal.valueOf(ruleCount), RoundingMode.CEILING);
				matchTier1SalaryPercent = BigDecimal.valueOf(count);
			}

			if (tier == 2) {
				matchTier2ContributionMax = BigDecimal.valueOf(contributionPercentage).divide(BigDecimal.valueOf(ruleCount), RoundingMode.CEILING);
				matchTier2SalaryPercent = BigDecimal.valueOf(count);
			}

			if (tier == 3) {
				matchTier3ContributionMax = BigDecimal.valueOf(contributionPercentage).divide(BigDecimal.valueOf(ruleCount), RoundingMode.CEILING);
				matchTier3SalaryPercent = BigDecimal.valueOf(count);
			}
		}

		employerMatch.setTier1(new Tier(matchTier1SalaryPercent, matchTier1ContributionMax));
		employerMatch.setTier2(new Tier(matchTier2SalaryPercent, matchTier2ContributionMax));
		employerMatch.setTier3(new Tier(matchTier3SalaryPercent, matchTier3ContributionMax));
	}

	private static BigDecimal computeNonElectiveAverage(List<BigDecimal> nonElectiveContPct) {
		BigDecimal sum = BigDecimal.ZERO;
		int count = 0;
		for (BigDecimal match : nonElectiveContPct) {
			sum = sum.add(match);
			count = count + 1;
		}
		if (isGreaterThanZero(sum) && count > 0) {
			// Rounded up at the scale of the sum, e.g. 3 and 4 give 7/2 = 4.
			return sum.divide(BigDecimal.valueOf(count), RoundingMode.CEILING);
		}
		// Reached only for an empty list, since only positive percents are ever added.
		return null;

	}

	private static boolean isGreaterThanZero(BigDecimal field) {
		// Null counts as not positive.
		return field == null ? false : field.compareTo(BigDecimal.ZERO) > 0;
	}
}
