/*
 * Checks two static helpers of FundReportUtil. getReportClassName builds a layout class name from
 * an optional grouping filter and a report name. getFundsChosen lists fund codes taken from a
 * FundsAndPerformance.
 */
package com.teldelor.pension.platform.utility.ireports.utilities;

import static org.junit.Assert.assertEquals;

import com.teldelor.pension.service.fund.fandp.valueobject.FundInformation;
import com.teldelor.pension.service.fund.fandp.valueobject.FundsAndPerformance;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Test;

/**
 * How the iReport's layout and its funds are chosen.
 */
public class FundReportUtilTest {

	@Test
	public void theLayoutIsTheReportByItsGrouping() {
		// With the asset-class filter, the report name gets a capital first letter plus the
		// "ByAssetClass" suffix; with a null filter, only the capital letter. A blank report name
		// gives "".
		assertEquals("InvestmentReturnAndStandardDeviationReportByAssetClass", FundReportUtil.getReportClassName(
				"filterAssetClassFunds", "investmentReturnAndStandardDeviationReport"));
		assertEquals("InvestmentReturnAndStandardDeviationReport",
				FundReportUtil.getReportClassName(null, "investmentReturnAndStandardDeviationReport"));
		assertEquals("", FundReportUtil.getReportClassName("filterAssetClassFunds", " "));
	}

	@Test
	public void theFundsChosenLeaveOutMarketIndexesAndListTheGuaranteedFundsLast() {
		FundsAndPerformance funds = new FundsAndPerformance();
		List<FundInformation> group = new ArrayList<FundInformation>();
		group.add(new FundInformation("F1", "Growth", new Date(), "", false, 1));
		// Only this fund has the true flag, and it is the one missing from the result.
		group.add(new FundInformation("IDX", "Index", new Date(), "", true, 2));
		funds.putFundInformation("Growth", group);
		funds.setGuaranteedFunds(Collections.singletonList("GA1"));

		// Fund codes from the groups come first, with guaranteed fund codes after them.
		assertEquals(Arrays.asList("F1", "GA1"), FundReportUtil.getFundsChosen(funds));
	}
}
