/*
 * Turns a contract's diversification rows for one month end into six histogram rows: one per age
 * band and one for all ages. Each DAO row stands for one fund-holding category and carries a value
 * per age band. The loop spreads those values across the six rows, into the field named by the
 * category, so the data turns from category by age into age by category. The finished
 * HistogramDataVO is stored on the document's existing investment section.
 */
package com.teldelor.pension.service.planReview.xml.databuilder;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.planReview.xml.dao.PlanReviewInvestmentDAO;
import com.teldelor.pension.service.planReview.xml.vo.AgeSummaryVO;
import com.teldelor.pension.service.planReview.xml.vo.HistogramDataPercentageVO;
import com.teldelor.pension.service.planReview.xml.vo.HistogramDataVO;
import com.teldelor.pension.service.planReview.xml.vo.PlanReviewDocument;

import java.text.ParseException;
import java.util.List;

/**
 * Collects the Data for Diversification Histogram and builds HistogramDataVO
 */
public class DiversificationDataCollector extends AbstractDataBuilder {

	public DiversificationDataCollector(PlanReviewDocument planReviewDocument) {
		this.planReviewDocument = planReviewDocument;
	}

	@Override
	public void buildData(int contractId, java.sql.Date monthEndDate)
			throws SystemException, ParseException {

		HistogramDataVO histogramDataVO = new HistogramDataVO();

		// ByAgeRange, WithAssetAllocation, WithNonAssetAllocation,
		// WihTwoNonAssetAllocation, WithThreeOrMoreNonAssetAllocation,

		/** One row per age range, in the order of the chart */
		HistogramDataPercentageVO histogramAgeUnder30s = new HistogramDataPercentageVO();
		HistogramDataPercentageVO histogramAge30s = new HistogramDataPercentageVO();
		HistogramDataPercentageVO histogramAge40s = new HistogramDataPercentageVO();
		HistogramDataPercentageVO histogramAge50s = new HistogramDataPercentageVO();
		HistogramDataPercentageVO histogramAge60Plus = new HistogramDataPercentageVO();
		// The all-ages row is filled from getAgeOfAllValue, not summed from the five band rows.
		HistogramDataPercentageVO histogramAllAges = new HistogramDataPercentageVO();

		// Each row's category code picks the field it fills, so the order of the rows does not
		// matter.
		List<AgeSummaryVO> diversificaiton = PlanReviewInvestmentDAO
				.getDiversificationData(contractId, monthEndDate);

		// With an empty result, the six rows are still set, each holding only the defaults of
		// HistogramDataPercentageVO.
		for (AgeSummaryVO ageSummary : diversificaiton) {
			String categorySubTypeCode = ageSummary.getCategorySubTypeCode();

			// A "1_AA_FUND" row sets oneAssetAllocation in every age row: its under-30 value goes
			// to the under-30 row, its 30s value to the 30s row, and so on. If the same code came
			// twice, the later row would overwrite the earlier one.
			if ("1_AA_FUND".equals(categorySubTypeCode)) {

				histogramAgeUnder30s.setOneAssetAllocation(ageSummary
						.getAgeUnder30());
				histogramAge30s.setOneAssetAllocation(ageSummary
						.getAgeOf30Value());
				histogramAge40s.setOneAssetAllocation(ageSummary
						.getAgeOf40Value());
				histogramAge50s.setOneAssetAllocation(ageSummary
						.getAgeOf50Value());
				histogramAge60Plus.setOneAssetAllocation(ageSummary
						.getAgeOf60Value());
				histogramAllAges.setOneAssetAllocation(ageSummary
						.getAgeOfAllValue());

			} else if ("1_NON_AA_FUND".equals(categorySubTypeCode)) {

				histogramAgeUnder30s.setOneNonAssetAllocation(ageSummary
						.getAgeUnder30());
				histogramAge30s.setOneNonAssetAllocation(ageSummary
						.getAgeOf30Value());
				histogramAge40s.setOneNonAssetAllocation(ageSummary
						.getAgeOf40Value());
				histogramAge50s.setOneNonAssetAllocation(ageSummary
						.getAgeOf50Value());
				histogramAge60Plus.setOneNonAssetAllocation(ageSummary
						.getAgeOf60Value());
				histogramAllAges.setOneNonAssetAllocation(ageSummary
						.getAgeOfAllValue());

			} else if ("2_NON_AA_FUNDS".equals(categorySubTypeCode)) {

				histogramAgeUnder30s.setTwoNonAssetAllocation(ageSummary
						.getAgeUnder30());
				histogramAge30s.setTwoNonAssetAllocation(ageSummary
						.getAgeOf30Value());
				histogramAge40s.setTwoNonAssetAllocation(ageSummary
						.getAgeOf40Value());
				histogramAge50s.setTwoNonAssetAllocation(ageSummary
						.getAgeOf50Value());
				histogramAge60Plus.setTwoNonAssetAllocation(ageSummary
						.getAgeOf60Value());
				histogramAllAges.setTwoNonAssetAllocation(ageSummary
						.getAgeOfAllValue());

			} else if ("3_PLUS_NON_AA_FUNDS".equals(categorySubTypeCode)) {

				histogramAgeUnder30s
						.setThreeOrMoreNonAssetAllocation(ageSummary
								.getAgeUnder30());
				histogramAge30s.setThreeOrMoreNonAssetAllocation(ageSummary
						.getAgeOf30Value());
				histogramAge40s.setThreeOrMoreNonAssetAllocation(ageSummary
						.getAgeOf40Value());
				histogramAge50s.setThreeOrMoreNonAssetAllocation(ageSummary
						.getAgeOf50Value());
				histogramAge60Plus
						.setThreeOrMoreNonAssetAllocation(ageSummary
								.getAgeOf60Value());
				histogramAllAges
						.setThreeOrMoreNonAssetAllocation(ageSummary
								.getAgeOfAllValue());

			} else if ("OTHER".equals(categorySubTypeCode)) {

				// Rows whose code matches none of the five known codes are skipped without error.
				histogramAgeUnder30s.setOther(ageSummary.getAgeUnder30());
				histogramAge30s.setOther(ageSummary.getAgeOf30Value());
				histogramAge40s.setOther(ageSummary.getAgeOf40Value());
				histogramAge50s.setOther(ageSummary.getAgeOf50Value());
				histogramAge60Plus.setOther(ageSummary.getAgeOf60Value());
				histogramAllAges.setOther(ageSummary.getAgeOfAllValue());

			}

		}

		// Each age row is bound to the setter of its own band, which fixes the chart order from
		// under 30 through all ages.
		histogramDataVO.setUnder30Percent(histogramAgeUnder30s);
		histogramDataVO.setPercent30s(histogramAge30s);
		histogramDataVO.setPercent40s(histogramAge40s);
		histogramDataVO.setPercent50s(histogramAge50s);
		histogramDataVO.setPercent60Plus(histogramAge60Plus);
		histogramDataVO.setPercentAllAges(histogramAllAges);

		// Only the histogram is set here, so getInvestmentVO must already return an object, or
		// this line throws a NullPointerException.
		planReviewDocument.getInvestmentVO().setHistogramDataVO(
				histogramDataVO);

	}
}
