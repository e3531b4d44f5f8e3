package com.teldelor.pension.platform.utility.ireports.utilities;

import com.teldelor.pension.service.fund.fandp.valueobject.FundInformation;
import com.teldelor.pension.service.fund.fandp.valueobject.FundsAndPerformance;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * Helpers that turn the fund data and the user's choices into the values an iReport is built
 * from.
 */
public final class FundReportUtil {

	private static final String FILTER_PREFIX = "filter";
	private static final String FUNDS_SUFFIX = "Funds";

	private FundReportUtil() {
	}

	/**
	 * Returns the name of the report layout for a report and a grouping: the report name with its
	 * first letter in upper case, followed by "By" and the grouping. The grouping is the group-by
	 * key without its "filter" prefix and "Funds" suffix, so "filterAssetClassFunds" and
	 * "investmentReturnAndStandardDeviationReport" give
	 * "InvestmentReturnAndStandardDeviationReportByAssetClass". A blank group-by gives the report
	 * name alone; a blank report gives the empty string.
	 */
	public static String getReportClassName(String groupBy, String reportSelected) {
		if (StringUtils.isBlank(reportSelected)) {
			return "";
		}
		StringBuilder name = new StringBuilder(StringUtils.capitalize(reportSelected.trim()));
		if (StringUtils.isNotBlank(groupBy)) {
			String group = groupBy.trim();
			if (group.startsWith(FILTER_PREFIX)) {
				group = group.substring(FILTER_PREFIX.length());
			}
			if (group.endsWith(FUNDS_SUFFIX)) {
				group = group.substring(0, group.length() - FUNDS_SUFFIX.length());
			}
			if (group.length() > 0) {
				name.append("By").append(StringUtils.capitalize(group));
			}
		}
		return name.toString();
	}

	/**
	 * Returns the ids of the funds shown in the report: the ids of the grouped fund information,
	 * leaving out market index and guaranteed funds, followed by the guaranteed fund ids kept
	 * apart on the funds and performance object.
	 */
	public static List<String> getFundsChosen(FundsAndPerformance fundsAndPerformance) {
		List<String> fundsChosen = new ArrayList<String>();
		if (fundsAndPerformance == null) {
			return fundsChosen;
		}
		Map<String, List<FundInformation>> fundInformation = fundsAndPerformance.getFundInformation();
		if (fundInformation != null) {
			Collection<List<FundInformation>> groups = fundInformation.values();
			for (List<FundInformation> group : groups) {
				if (group == null) {
					continue;
				}
				for (FundInformation fund : group) {
					if (!fund.isMarketIndexFund() && !fund.isGuaranteedFund()) {
						fundsChosen.add(fund.getFundId());
					}
				}
			}
		}
		if (fundsAndPerformance.getGuaranteedFunds() != null) {
			fundsChosen.addAll(fundsAndPerformance.getGuaranteedFunds());
		}
		return fundsChosen;
	}
}
