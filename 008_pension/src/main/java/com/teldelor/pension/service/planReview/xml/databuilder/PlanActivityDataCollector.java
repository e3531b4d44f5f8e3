/*
 * Derives a plan activity section for one contract and month end by fetching current and prior
 * figures through PlanReviewInvestmentDAO, comparing each pair, and tagging the direction of
 * change. Five money amounts and three counts are each reduced to a difference of current minus
 * prior, and the sign of that difference picks UP, DOWN or NEUTRAL on a new PlanActivityVO. The
 * result is attached to the PlanReviewDocument given at construction, which the caller shares with
 * other builders, and only when the DAO returned data.
 */
package com.teldelor.pension.service.planReview.xml.databuilder;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.planReview.xml.dao.PlanReviewInvestmentDAO;
import com.teldelor.pension.service.planReview.xml.util.PlanReviewXMLConstants.GoalSettingIndicatorEnumeration;
import com.teldelor.pension.service.planReview.xml.vo.PlanActivityDataVO;
import com.teldelor.pension.service.planReview.xml.vo.PlanActivityVO;
import com.teldelor.pension.service.planReview.xml.vo.PlanReviewDocument;

import java.math.BigDecimal;
import java.sql.Date;
import java.text.ParseException;

/**
 * Its only state is the inherited planReviewDocument field; every buildData call builds a fresh
 * PlanActivityVO and, when data exists, passes it to setPlanActivityVO on that document.
 */
public class PlanActivityDataCollector extends AbstractDataBuilder {

    /**
     * The document must be the same instance the caller gives to the other builders, because the
     * result lands on it rather than being returned; a null here would only fail at the final
     * setPlanActivityVO call, and only when data is found.
     */
    public PlanActivityDataCollector(PlanReviewDocument planReviewDocument) {
	
		this.planReviewDocument = planReviewDocument;
	}

	/**
	 * Returns nothing, so the outcome is seen only through the document; if the DAO returns null
	 * the method ends without touching the document.
	 */
	public void buildData(int contractId, Date monthEndDate)
			throws SystemException, ParseException {

		//Variable declarations for Calculations data 
		BigDecimal currentContractAssetsAmt = BigDecimal.ZERO;
		// Amounts start at zero so that any amount the DAO leaves null is treated as 0 in the
		// subtractions below instead of causing a NullPointerException.
		BigDecimal currentEmployeeContributionsAmt = BigDecimal.ZERO;
		BigDecimal currentEmployerContributionsAmt = BigDecimal.ZERO;
		BigDecimal currentRollinContributionsAmt = BigDecimal.ZERO;
		BigDecimal currentOverallWithDrawalsAmt = BigDecimal.ZERO;
		int currentHardshipWithDrawalsCnt = 0;
		int currentLoanRequestsCnt = 0;
		int currentLoanDefaultsCnt = 0;

		// Prior-period values follow the same zero default, so a null prior with a current of
		// 500.00 gives a change of 500.00 and therefore UP.
		BigDecimal priorContractAssetsAmt = BigDecimal.ZERO;
		BigDecimal priorEmployeeContributionsAmt = BigDecimal.ZERO;
		BigDecimal priorEmployerContributionsAmt = BigDecimal.ZERO;
		BigDecimal priorRollinContributionsAmt = BigDecimal.ZERO;
		BigDecimal priorOverallWithDrawalsAmt = BigDecimal.ZERO;
		int priorHardshipWithDrawalsCnt = 0;
		int priorLoanRequestsCnt = 0;
		int priorLoanDefaultsCnt = 0;

		// Differences are always current minus prior, so a positive value means the current period
		// is higher.
		BigDecimal changeInContractAssetsAmt = BigDecimal.ZERO;
		BigDecimal changeInEmployeeContributionsAmt = BigDecimal.ZERO;
		BigDecimal changeInEmployerContributionsAmt = BigDecimal.ZERO;
		BigDecimal changeInRollinContributionsAmt = BigDecimal.ZERO;
		BigDecimal changeInOverallWithDrawalsAmt = BigDecimal.ZERO;

		PlanActivityVO planActivityVO = new PlanActivityVO();
		PlanActivityDataVO planActivityDataVO = new PlanActivityDataVO();
		
		// A single DAO call supplies both the current and the previous period values for the
		// contract and month end; the empty object created above is replaced by whatever it
		// returns, including null.
		planActivityDataVO = PlanReviewInvestmentDAO
				.getPlanActivityData(contractId, monthEndDate);
		if (planActivityDataVO != null) {

			// Each amount is copied only when non-null, keeping the zero default otherwise.
			if (planActivityDataVO.getCurrentContractAssetsAmount() != null) {
				currentContractAssetsAmt = planActivityDataVO
						.getCurrentContractAssetsAmount();
			}

			if (planActivityDataVO.getCurrentEmployeeContributions() != null) {
				currentEmployeeContributionsAmt = planActivityDataVO
						.getCurrentEmployeeContributions();
			}

			if (planActivityDataVO.getCurrentEmployerContributions() != null) {
				currentEmployerContributionsAmt = planActivityDataVO
						.getCurrentEmployerContributions();
			}

			if (planActivityDataVO.getCurrentRollinContributions() != null) {
				currentRollinContributionsAmt = planActivityDataVO
						.getCurrentRollinContributions();
			}

			if (planActivityDataVO.getCurrentOverallWithDrawalsAmount() != null) {
				currentOverallWithDrawalsAmt = planActivityDataVO
						.getCurrentOverallWithDrawalsAmount();
			}

			// Counts are copied without a null check, unlike the amounts, and feed plain int
			// subtraction below.
			currentHardshipWithDrawalsCnt = planActivityDataVO
					.getCurrentHardshipWithDrawalsCount();
			currentLoanRequestsCnt = planActivityDataVO
					.getCurrentLoanRequestsCount();
			currentLoanDefaultsCnt = planActivityDataVO
					.getCurrentLoanDefaultsCount();

			if (planActivityDataVO.getPreviousContractAssetsAmount() != null) {
				priorContractAssetsAmt = planActivityDataVO
						.getPreviousContractAssetsAmount();
			}
			if (planActivityDataVO.getPreviousEmployeeContributions() != null) {
				priorEmployeeContributionsAmt = planActivityDataVO
						.getPreviousEmployeeContributions();
			}

			if (planActivityDataVO.getPreviousEmployerContributions() != null) {
				priorEmployerContributionsAmt = planActivityDataVO
						.getPreviousEmployerContributions();
			}

			if (planActivityDataVO.getPreviousRollinContributions() != null) {
				priorRollinContributionsAmt = planActivityDataVO
						.getPreviousRollinContributions();
			}
			if (planActivityDataVO.getPreviousOverallWithDrawalsAmount() != null) {
				priorOverallWithDrawalsAmt = planActivityDataVO
						.getPreviousOverallWithDrawalsAmount();
			}
			priorHardshipWithDrawalsCnt = planActivityDataVO
					.getPreviousHardshipWithDrawalsCount();
			priorLoanRequestsCnt = planActivityDataVO
					.getPreviousLoanRequestsCount();
			priorLoanDefaultsCnt = planActivityDataVO
					.getPreviousLoanDefaultsCount();

			// BigDecimal.subtract keeps full precision; for example, current 1200.50 and prior
			// 1000.00 give 200.50.
			changeInContractAssetsAmt = currentContractAssetsAmt
					.subtract(priorContractAssetsAmt);
			changeInEmployeeContributionsAmt = currentEmployeeContributionsAmt
					.subtract(priorEmployeeContributionsAmt);
			changeInEmployerContributionsAmt = currentEmployerContributionsAmt
					.subtract(priorEmployerContributionsAmt);
			changeInRollinContributionsAmt = currentRollinContributionsAmt
					.subtract(priorRollinContributionsAmt);
			changeInOverallWithDrawalsAmt = currentOverallWithDrawalsAmt
					.subtract(priorOverallWithDrawalsAmt);
			// Example: 3 loan requests now against 5 before gives -2, which selects DOWN below.
			int changeInHardshipWithDrawalsCnt = currentHardshipWithDrawalsCnt
					- priorHardshipWithDrawalsCnt;
			int changeInLoanRequestsCnt = currentLoanRequestsCnt
					- priorLoanRequestsCnt;
			int changeInLoanDefaultsCnt = currentLoanDefaultsCnt
					- priorLoanDefaultsCnt;

			// compareTo ignores scale, so a difference of 0 or 0.000 still matches 0.00 and yields
			// NEUTRAL, while the 200.50 from the example above yields UP; exactly one of the three
			// branches applies to any difference.
			if (changeInContractAssetsAmt.compareTo(new BigDecimal("0.00")) > 0) {
				planActivityVO
						.setContractAssetsIndicator(GoalSettingIndicatorEnumeration.UP);
			} else if (changeInContractAssetsAmt.compareTo(new BigDecimal(
					"0.00")) < 0) {
				planActivityVO
						.setContractAssetsIndicator(GoalSettingIndicatorEnumeration.DOWN);
			} else if (changeInContractAssetsAmt.compareTo(new BigDecimal(
					"0.00")) == 0) {
				planActivityVO
						.setContractAssetsIndicator(GoalSettingIndicatorEnumeration.NEUTRAL);
			}

			if (changeInEmployeeContributionsAmt.compareTo(new BigDecimal(
					"0.00")) > 0) {
				planActivityVO
						.setEmployeeContributionsIndicator(GoalSettingIndicatorEnumeration.UP);
			} else if (changeInEmployeeContributionsAmt.compareTo(new BigDecimal(
					"0.00")) < 0) {
				planActivityVO
						.setEmployeeContributionsIndicator(GoalSettingIndicatorEnumeration.DOWN);
			} else if (changeInEmployeeContributionsAmt.compareTo(new BigDecimal(
					"0.00")) == 0) {
				planActivityVO
						.setEmployeeContributionsIndicator(GoalSettingIndicatorEnumeration.NEUTRAL);
			}

			if (changeInEmployerContributionsAmt.compareTo(new BigDecimal(
					"0.00")) > 0) {
				planActivityVO
						.setEmployerContributionsIndicator(GoalSettingIndicatorEnumeration.UP);
			} else if (changeInEmployerContributionsAmt.compareTo(new BigDecimal(
					"0.00")) < 0) {
				planActivityVO
						.setEmployerContributionsIndicator(GoalSettingIndicatorEnumeration.DOWN);
			} else if (changeInEmployerContributionsAmt.compareTo(new BigDecimal(
					"0.00")) == 0) {
				planActivityVO
						.setEmployerContributionsIndicator(GoalSettingIndicatorEnumeration.NEUTRAL);
			}

			if (changeInRollinContributionsAmt.compareTo(new BigDecimal("0.00")) > 0) {
				planActivityVO
						.setRollinContributionsIndicator(GoalSettingIndicatorEnumeration.UP);
			} else if (changeInRollinContributionsAmt.compareTo(new BigDecimal(
					"0.00")) < 0) {
				planActivityVO
						.setRollinContributionsIndicator(GoalSettingIndicatorEnumeration.DOWN);
			} else if (changeInRollinContributionsAmt.compareTo(new BigDecimal(
					"0.00")) == 0) {
				planActivityVO
						.setRollinContributionsIndicator(GoalSettingIndicatorEnumeration.NEUTRAL);
			}

			if (changeInOverallWithDrawalsAmt.compareTo(new BigDecimal("0.00")) > 0) {
				planActivityVO
						.setOverallWithDrawalsAmountIndicator(GoalSettingIndicatorEnumeration.UP);
			} else if (changeInOverallWithDrawalsAmt.compareTo(new BigDecimal(
					"0.00")) < 0) {
				planActivityVO
						.setOverallWithDrawalsAmountIndicator(GoalSettingIndicatorEnumeration.DOWN);
			} else if (changeInOverallWithDrawalsAmt.compareTo(new BigDecimal(
					"0.00")) == 0) {
				planActivityVO
						.setOverallWithDrawalsAmountIndicator(GoalSettingIndicatorEnumeration.NEUTRAL);
			}

			// Count indicators use the same rule with int comparisons: a positive change is UP, a
			// negative one DOWN, zero NEUTRAL.
			if (changeInHardshipWithDrawalsCnt > 0) {
				planActivityVO
						.setHardshipWithDrawalsCountIndicator(GoalSettingIndicatorEnumeration.UP);
			} else if (changeInHardshipWithDrawalsCnt < 0) {
				planActivityVO
						.setHardshipWithDrawalsCountIndicator(GoalSettingIndicatorEnumeration.DOWN);
			} else if (changeInHardshipWithDrawalsCnt == 0) {
				planActivityVO
						.setHardshipWithDrawalsCountIndicator(GoalSettingIndicatorEnumeration.NEUTRAL);
			}

			if (changeInLoanRequestsCnt > 0) {
				planActivityVO
						.setLoanRequestsCountIndicator(GoalSettingIndicatorEnumeration.UP);
			} else if (changeInLoanRequestsCnt < 0) {
				planActivityVO
						.setLoanRequestsCountIndicator(GoalSettingIndicatorEnumeration.DOWN);
			} else if (changeInLoanRequestsCnt == 0) {
				planActivityVO
						.setLoanRequestsCountIndicator(GoalSettingIndicatorEnumeration.NEUTRAL);
			}

			if (changeInLoanDefaultsCnt > 0) {
				planActivityVO
						.setLoanDefaultsCountIndicator(GoalSettingIndicatorEnumeration.UP);
			} else if (changeInLoanDefaultsCnt < 0) {
				planActivityVO
						.setLoanDefaultsCountIndicator(GoalSettingIndicatorEnumeration.DOWN);
			} else if (changeInLoanDefaultsCnt == 0) {
				planActivityVO
						.setLoanDefaultsCountIndicator(GoalSettingIndicatorEnumeration.NEUTRAL);
			}
			
			// The VO is attached only inside the non-null branch, so with no DAO data this call
			// leaves the document's plan activity section as it was.
			planReviewDocument.setPlanActivityVO(planActivityVO);
		}
	}
}
