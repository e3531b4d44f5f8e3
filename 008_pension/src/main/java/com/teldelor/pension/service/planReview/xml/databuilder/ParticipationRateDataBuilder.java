/*
 * Builds the participation rate section of a plan review for one contract and month-end date. It
 * reads five result sets from PlanReviewInvestmentDAO: the participation histogram, participant
 * counts, average balance rows, the average balances table and percent of assets by participant
 * status. Only the balance rows are reshaped, folded by getAverageParticipantBalance into one
 * record per age band plus an all-ages total. Everything is combined into a ParticipationRateVO
 * and set on the inherited planReviewDocument, which the constructor must supply first.
 */
package com.teldelor.pension.service.planReview.xml.databuilder;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.planReview.xml.dao.PlanReviewInvestmentDAO;
import com.teldelor.pension.service.planReview.xml.vo.AgeDistributionRecordVO;
import com.teldelor.pension.service.planReview.xml.vo.AverageBalancesTableVO;
import com.teldelor.pension.service.planReview.xml.vo.AverageParticipantBalanceDistributionsVO;
import com.teldelor.pension.service.planReview.xml.vo.ParticipantCountListVO;
import com.teldelor.pension.service.planReview.xml.vo.ParticipantCountsVO;
import com.teldelor.pension.service.planReview.xml.vo.ParticipationRateDataVO;
import com.teldelor.pension.service.planReview.xml.vo.ParticipationRateHistogramVO;
import com.teldelor.pension.service.planReview.xml.vo.ParticipationRateVO;
import com.teldelor.pension.service.planReview.xml.vo.PercentAssetsByParticipantStatusVO;
import com.teldelor.pension.service.planReview.xml.vo.PlanReviewDocument;

import java.sql.Date;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class ParticipationRateDataBuilder extends AbstractDataBuilder {

	/**
	 * Keeps the target document; buildData writes the participation rate section onto this
	 * instance.
	 */
	public ParticipationRateDataBuilder(PlanReviewDocument pDocument) {
		this.planReviewDocument = pDocument;
	}

	/**
	 * Apart from the balance rows, every DAO result, null included, is passed unchanged into
	 * ParticipationRateVO. Exceptions from any DAO call propagate, and then the document is left
	 * untouched.
	 */
	public void buildData(int pContractId, Date pMonthEndDate)
			throws SystemException, ParseException {
		ParticipationRateVO participationRateVO = new ParticipationRateVO();
		ParticipantCountListVO participantCountListVO = new ParticipantCountListVO();
		ParticipationRateHistogramVO participationRateHistogramVO = null;
		PercentAssetsByParticipantStatusVO percentAssetsByParticipantStatusVO = null;
		List<ParticipantCountsVO> participantCountsList = null;

		AverageParticipantBalanceDistributionsVO averageParticipantBalanceDistributionsVO = new AverageParticipantBalanceDistributionsVO();
		AverageBalancesTableVO averageBalancesTableVO = null;

		List<ParticipationRateDataVO> participantBalancesList = new ArrayList<ParticipationRateDataVO>();
		// Calculate data for "Your Participation Rate".
		participationRateHistogramVO = PlanReviewInvestmentDAO
				.getYourParticipationRate(pContractId, pMonthEndDate);
		// 1. Participant Counts Section
		participantCountsList = PlanReviewInvestmentDAO
				.getParticipantCountsList(pContractId, pMonthEndDate);

		// getAverageParticipantBalance loops over this list without a null check, so the DAO
		// result must be a non-null list. An empty list is allowed and yields age records with
		// nothing set.
		participantBalancesList = PlanReviewInvestmentDAO
				.getAverageParticipantBalanceDistributions(pContractId, pMonthEndDate);
		averageBalancesTableVO = PlanReviewInvestmentDAO
				.getAverageBalancesTableData(pContractId, pMonthEndDate);

		// The counts list is wrapped as returned, with no filtering or reordering.
		participantCountListVO.setParticipantCounts(participantCountsList);
		// 2. Percent of AUM Held Section
		percentAssetsByParticipantStatusVO = PlanReviewInvestmentDAO
				.getPercentAssetsByParticipantStatus(pContractId, pMonthEndDate);
		// 3. Mean/Average Participant Balances by Age Demographics
		averageParticipantBalanceDistributionsVO = getAverageParticipantBalance(participantBalancesList);

		// Assembly only starts after all DAO reads succeed, so a failing read never leaves a
		// half-filled section on the document.
		participationRateVO
				.setParticipationRateHistogramVO(participationRateHistogramVO);
		participationRateVO.setParticipantCountListVO(participantCountListVO);
		participationRateVO
				.setPercentAssetsByParticipantStatusVO(percentAssetsByParticipantStatusVO);

		participationRateVO
				.setAverageParticipantBalanceDistributionsVO(averageParticipantBalanceDistributionsVO);

		participationRateVO.setAverageBalancesTable(averageBalancesTableVO);

		// Setting the section on the shared document is the method's only output.
		planReviewDocument.setParticipationRateVO(participationRateVO);
	}

	/***
	 * Populates the values for "Mean/Average Participant Balances by Age
	 * Demographics"
	 * 
	 * @param participantBalancesList
	 * @return averageParticipantBalanceDistributionsVO
	 */
	private AverageParticipantBalanceDistributionsVO getAverageParticipantBalance(
			List<ParticipationRateDataVO> participantBalancesList) {
		// Starts from six empty records: five age bands and one all-ages total. Each
		// AVG_PRT_BALANCE row fills the mean values and each MEDIAN_PRT_BALANCE row fills the
		// median values. For example, an AVG row with an under-30 value of 1200 and a MEDIAN row
		// with 800 give the under-30 record mean 1200 and median 800.
		AverageParticipantBalanceDistributionsVO averageParticipantBalanceDistributionsVO = new AverageParticipantBalanceDistributionsVO();

		AgeDistributionRecordVO ageUnder30 = new AgeDistributionRecordVO();
		AgeDistributionRecordVO ageOf30 = new AgeDistributionRecordVO();
		AgeDistributionRecordVO ageOf40 = new AgeDistributionRecordVO();
		AgeDistributionRecordVO ageOf50 = new AgeDistributionRecordVO();
		AgeDistributionRecordVO ageOf60Plus = new AgeDistributionRecordVO();
		AgeDistributionRecordVO allAgesTotal = new AgeDistributionRecordVO();

		// Row order matters only for duplicates: a later row with the same category code
		// overwrites the earlier row's values.
		for (ParticipationRateDataVO participationRateDataVO : participantBalancesList) {
			// Rows with any other category type code are skipped.
			if ("AVG_PRT_BALANCE"
					.equals(participationRateDataVO.getCategoryTypeCode())) {
				ageUnder30.setMeanAverageAssets(participationRateDataVO
						.getAgeUnder30());
				ageOf30.setMeanAverageAssets(participationRateDataVO
						.getAgeOf30Value());
				ageOf40.setMeanAverageAssets(participationRateDataVO
						.getAgeOf40Value());
				ageOf50.setMeanAverageAssets(participationRateDataVO
						.getAgeOf50Value());
				ageOf60Plus.setMeanAverageAssets(participationRateDataVO
						.getAgeOf60Value());
				// The all-ages total comes from the row's own all-ages column and is not summed
				// from the bands.
				allAgesTotal.setMeanAverageAssets(participationRateDataVO
						.getAgeOfAllValue());
			}
			// A separate if rather than else-if; since the two codes differ, a row still fills at
			// most one of mean or median.
			if ("MEDIAN_PRT_BALANCE"
					.equals(participationRateDataVO.getCategoryTypeCode())) {
				ageUnder30.setMedianAverageAssets(participationRateDataVO
						.getAgeUnder30());
				ageOf30.setMedianAverageAssets(participationRateDataVO
						.getAgeOf30Value());
				ageOf40.setMedianAverageAssets(participationRateDataVO
						.getAgeOf40Value());
				ageOf50.setMedianAverageAssets(participationRateDataVO
						.getAgeOf50Value());
				ageOf60Plus.setMedianAverageAssets(participationRateDataVO
						.getAgeOf60Value());
				allAgesTotal.setMedianAverageAssets(participationRateDataVO
						.getAgeOfAllValue());
			}

		}

		// Every band is attached even if no row matched, so callers always get all six records.
		averageParticipantBalanceDistributionsVO
				.setAverageParticipantBalanceUnder30(ageUnder30);
		averageParticipantBalanceDistributionsVO.setAverageParticipantBalance30s(ageOf30);
		averageParticipantBalanceDistributionsVO.setAverageParticipantBalance40s(ageOf40);
		averageParticipantBalanceDistributionsVO.setAverageParticipantBalance50s(ageOf50);
		averageParticipantBalanceDistributionsVO.setAverageParticipantBalance60Plus(ageOf60Plus);
		averageParticipantBalanceDistributionsVO.setAverageParticipantBalanceAllAges(allAgesTotal);

		return averageParticipantBalanceDistributionsVO;
	}

}
