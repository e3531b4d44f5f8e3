/*
 * Builds the retirement readiness trend section of a plan review document for one contract and
 * month end. buildData fetches current and previous values from PlanReviewInvestmentDAO and uses
 * zero for any null BigDecimal value. It computes each change as current minus previous and maps
 * its sign to UP, DOWN or NEUTRAL, or sets every indicator to SUPPRESS when the month end falls
 * before the trend date that the DAO supplies. The current average deferral percentage is read
 * from the contribution summary already held in the shared planReviewDocument, so that summary
 * must be populated before this builder runs. The section is attached to the document only when
 * the DAO returns data.
 */
package com.teldelor.pension.service.planReview.xml.databuilder;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.planReview.xml.dao.PlanReviewInvestmentDAO;
import com.teldelor.pension.service.planReview.xml.util.PlanReviewXMLConstants.GoalSettingIndicatorEnumeration;
import com.teldelor.pension.service.planReview.xml.vo.AverageDeferralRatesByAgeRangeLineVO;
import com.teldelor.pension.service.planReview.xml.vo.PlanReviewDocument;
import com.teldelor.pension.service.planReview.xml.vo.RetirementReadinessTrendsDataVO;
import com.teldelor.pension.service.planReview.xml.vo.RetirementReadinessTrendsVO;
import com.teldelor.pension.service.planReview.xml.vo.RetirementReadinessVO;

import java.math.BigDecimal;
import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * This class is responsible for building the data for Retirement Readiness section. This
 * class extends an abstract class.
 */
public class RetirementReadinessDataCollector extends AbstractDataBuilder {

	/**
	 * Constructor takes planReviewDocument object as parameter.
	 * @param pPlanReviewDocument
	 */
	public RetirementReadinessDataCollector(PlanReviewDocument pPlanReviewDocument) {
		// The inherited planReviewDocument field is both an input and an output: buildData reads
		// the contribution summary from it and writes the finished retirement readiness section
		// back into it.
		planReviewDocument = pPlanReviewDocument;
	}

	/**
	 * This method builds the data for retirement readiness section. The DAO method is called to fetch
	 * the trends data; if there is data, each value returned from the DB is used when it is not null,
	 * else 0 is used. The changes between current and previous values determine the trend indicators,
	 * which are placed in value objects that in turn get placed in the planreview document.
	 *
	 * @param pContractId
	 * @param pMonthEndDate
	 * @throws SystemException
	 * @throws ParseException
	 */
	@Override
	public void buildData(int pContractId, Date pMonthEndDate) throws SystemException, ParseException {

	
		// The current deferral percentage stays zero unless an age range row labelled "All" is
		// found in the contribution summary.
		BigDecimal currentAverageDeferralPercentage = BigDecimal.ZERO;
		BigDecimal previousAverageDeferralPercentage = BigDecimal.ZERO;

		// The enrollment counts are plain ints, so they need no zero default from a null check and
		// are later subtracted with integer arithmetic.
		int currentParticipantsEnrolled = 0;
		int previousParticipantsEnrolled= 0;

		BigDecimal currentParticipationRate=BigDecimal.ZERO;
		BigDecimal previousParticipationRate=BigDecimal.ZERO;
		// Each change value starts at zero, so a change that is never computed (the goal-related
		// ones in the planner's first month) later maps to NEUTRAL.
		BigDecimal changeInParticipationRate=BigDecimal.ZERO;
	
		int currentPercentageOfEnrollmentsProcessedElectronically = 0;
		int previousPercentageOfEnrollmentsProcessedElectronically = 0;
		
		BigDecimal currentPercentageOfGoalSettersOnTrackToAchieveGoal = BigDecimal.ZERO;
		BigDecimal previousPercentageOfGoalSettersOnTrackToAchieveGoal = BigDecimal.ZERO;
		BigDecimal changeInPercentageOfGoalSettersOnTrackToAchieveGoal = BigDecimal.ZERO;
		
		BigDecimal currentPercentageOfParticipantsRegisteredOnline = BigDecimal.ZERO;
		BigDecimal previousPercentageOfParticipantsRegisteredOnline = BigDecimal.ZERO;
		BigDecimal changeInPercentageOfParticipantsRegisteredOnline = BigDecimal.ZERO;
		
		BigDecimal currentPercentageOfParticipantsWithGoals = BigDecimal.ZERO;
		BigDecimal previousPercentageOfParticipantsWithGoals = BigDecimal.ZERO;
		BigDecimal changeInPercentageOfParticipantsWithGoals = BigDecimal.ZERO;
		
		BigDecimal currentPercentageParticipantRegisteredForEStatments = BigDecimal.ZERO;
		BigDecimal previousPercentageParticipantRegisteredForEStatments = BigDecimal.ZERO;
		BigDecimal changeInPercentageParticipantRegisteredForEStatments = BigDecimal.ZERO;

		RetirementReadinessVO retirementReadinessVO = 
			new RetirementReadinessVO();
		
		RetirementReadinessTrendsVO retirementReadinessTrendsVO =
			new RetirementReadinessTrendsVO();

		RetirementReadinessTrendsDataVO retirementReadinessTrendsDataVO =
			new RetirementReadinessTrendsDataVO();
		
		/**
		 * Calling the DAO method, to fetch data.
		 */
		retirementReadinessTrendsDataVO = 
			PlanReviewInvestmentDAO.getRetirementReadinessTrendsData(pContractId, pMonthEndDate);


		/**
		 * If contract has no data, nothing is placed in the document,
		 *  else create VOs
		 */
		if (retirementReadinessTrendsDataVO != null) 
		{
			/**
			 * If returned value from DB is not null then use the value in calculation, else leave it as 0.
			 */
			if (retirementReadinessTrendsDataVO.getCurrentParticipationRate() != null) {
				// A null current or previous rate counts as zero. For example, a null previous
				// rate and a current rate of 80 give a change of 80 and an UP indicator.
				currentParticipationRate = retirementReadinessTrendsDataVO.getCurrentParticipationRate();
			}
			if (retirementReadinessTrendsDataVO.getPreviousParticipationRate() != null) {
				previousParticipationRate = retirementReadinessTrendsDataVO.getPreviousParticipationRate();
			}
			
			// Worked example: a current rate of 85.5 and a previous rate of 83.0 give a change of
			// 2.5, which maps to UP below.
			changeInParticipationRate = currentParticipationRate.subtract(previousParticipationRate);
			

			// Scans every age range row of the contribution summary and keeps the value from the
			// row whose label exactly matches "All", a case-sensitive check. If several rows
			// match, the last one wins.
			for (AverageDeferralRatesByAgeRangeLineVO values :planReviewDocument.getContributionSummaryDetailVO().getAverageDeferralRatesByAgeRangeListVO()
					.getAverageDeferralRatesByAgeRangeList()) {
				if ("All".equals(values.getAgeRange())) {
					currentAverageDeferralPercentage = values.getAverageTotalDeferralPercentage();
				}
			}
			
			// The previous deferral percentage comes from the DAO, while the current one comes
			// from the document, so the change compares values from two sources.
			if (retirementReadinessTrendsDataVO.getPreviousAverageDeferralPercentage() != null) {
				previousAverageDeferralPercentage = retirementReadinessTrendsDataVO
						.getPreviousAverageDeferralPercentage();
			}

			// For example, a current "All" deferral of 6.2 against a previous 6.5 gives -0.3,
			// which maps to DOWN.
			BigDecimal changeInAverageDeferralPercentage = currentAverageDeferralPercentage
					.subtract(previousAverageDeferralPercentage);
			
			// Online registration uses the same null-to-zero rule as the participation rate.
			if (retirementReadinessTrendsDataVO.getCurrentPercentageOfParticipantsRegisteredOnline() != null) {
				currentPercentageOfParticipantsRegisteredOnline = retirementReadinessTrendsDataVO.getCurrentPercentageOfParticipantsRegisteredOnline();
			}
			if (retirementReadinessTrendsDataVO.getPreviousPercentageOfParticipantsRegisteredOnline() != null) {
				previousPercentageOfParticipantsRegisteredOnline = retirementReadinessTrendsDataVO.getPreviousPercentageOfParticipantsRegisteredOnline();
			}
			changeInPercentageOfParticipantsRegisteredOnline = 
				currentPercentageOfParticipantsRegisteredOnline.subtract(previousPercentageOfParticipantsRegisteredOnline);
			
			//number of participant registered for E-statments
			if (retirementReadinessTrendsDataVO.getCurrentPercentageParticipantRegisteredForEStatments() != null) {
				// E-statement registration percentages follow the same null-to-zero rule before
				// the change is taken.
				currentPercentageParticipantRegisteredForEStatments = retirementReadinessTrendsDataVO.getCurrentPercentageParticipantRegisteredForEStatments();
			}
			if(retirementReadinessTrendsDataVO.getPreviousPercentageParticipantRegisteredForEStatments() != null) {
				previousPercentageParticipantRegisteredForEStatments = retirementReadinessTrendsDataVO.getPreviousPercentageParticipantRegisteredForEStatments();
			}
			changeInPercentageParticipantRegisteredForEStatments =
				currentPercentageParticipantRegisteredForEStatments.subtract(previousPercentageParticipantRegisteredForEStatments);


			// The counts are assigned without null checks. For example, a current count of 120 and
			// a previous count of 125 give a change of -5, which maps to DOWN.
			currentParticipantsEnrolled = retirementReadinessTrendsDataVO.getCurrentParticipantsEnrolled();
			previousParticipantsEnrolled = retirementReadinessTrendsDataVO.getPreviousParticipantsEnrolled();
			int changeInParticipantsEnrolled = currentParticipantsEnrolled - previousParticipantsEnrolled;
			
			// Only the goal-setter values are read here; their change is computed later, once the
			// first-month check has run.
			if (retirementReadinessTrendsDataVO.getCurrentPercentageOfGoalSettersOnTrackToAchieveGoal() != null) {
				currentPercentageOfGoalSettersOnTrackToAchieveGoal = retirementReadinessTrendsDataVO.getCurrentPercentageOfGoalSettersOnTrackToAchieveGoal();
			}
			
			if (retirementReadinessTrendsDataVO.getPreviousPercentageOfGoalSettersOnTrackToAchieveGoal() != null) {
				previousPercentageOfGoalSettersOnTrackToAchieveGoal = retirementReadinessTrendsDataVO.getPreviousPercentageOfGoalSettersOnTrackToAchieveGoal();
			}
			// The electronic enrollment percentages are ints, so their change is an integer
			// difference with no scale.
			currentPercentageOfEnrollmentsProcessedElectronically = retirementReadinessTrendsDataVO.getCurrentPercentageOfEnrollmentsProcessedElectronically();
			previousPercentageOfEnrollmentsProcessedElectronically = retirementReadinessTrendsDataVO.getPreviousPercentageOfEnrollmentsProcessedElectronically();
			
			int changeInPercentageOfEnrollmentsProcessedElectronically = 
				currentPercentageOfEnrollmentsProcessedElectronically - previousPercentageOfEnrollmentsProcessedElectronically;
			
			// The percentage of participants with goals is defaulted to zero when null, like the
			// other goal value.
			if (retirementReadinessTrendsDataVO.getCurrentPercentageOfParticipantsWithGoals() != null) {
				currentPercentageOfParticipantsWithGoals = retirementReadinessTrendsDataVO.getCurrentPercentageOfParticipantsWithGoals();
			}
			if (retirementReadinessTrendsDataVO.getPreviousPercentageOfParticipantsWithGoals() != null) {
				previousPercentageOfParticipantsWithGoals = retirementReadinessTrendsDataVO.getPreviousPercentageOfParticipantsWithGoals();
			}
			
			//In the first month the Retirement Planner is launched, the goal related changes are left as 0.
			if(!isFirstMonthRetirementPlannerLaunched(retirementReadinessTrendsDataVO))
			{
			  // Runs only outside the planner's first month. In that month both goal changes stay
			  // zero and their indicators become NEUTRAL unless all indicators are suppressed.
			  changeInPercentageOfParticipantsWithGoals = currentPercentageOfParticipantsWithGoals.subtract(previousPercentageOfParticipantsWithGoals);
			  changeInPercentageOfGoalSettersOnTrackToAchieveGoal = currentPercentageOfGoalSettersOnTrackToAchieveGoal.subtract(previousPercentageOfGoalSettersOnTrackToAchieveGoal);
			}
			
			// The trend date string must match the yyyy-MM-dd pattern. If it does not, parse
			// throws ParseException, which buildData passes on to its caller before anything is
			// placed in the document.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			// The trend date is fetched from the DAO on every call rather than passed in, so every
			// contract is measured against the same cutoff.
			String planReviewTrendDate = PlanReviewInvestmentDAO.getPlanReviewTrendDate();
			// The parsed date is midnight of that day in the default time zone, and the comparison
			// below is made against this instant.
			java.util.Date trendDate =  sdf.parse(planReviewTrendDate); 

			/**
             * if currentmonthenddate < trendDate then suppress all indicators,
             * else set each indicator from its change value.
             */
			
			if(pMonthEndDate.compareTo(trendDate) < 0){
				// Reached only when the month end is strictly earlier than the trend date. A month
				// end equal to the trend date is not suppressed and gets normal indicators.
				retirementReadinessTrendsVO.setParticipationRateIndicator(GoalSettingIndicatorEnumeration.SUPPRESS);
				retirementReadinessTrendsVO.setAverageDeferralPercentageIndicator(GoalSettingIndicatorEnumeration.SUPPRESS);
				retirementReadinessTrendsVO.setPercentageOfParticipantsRegisteredOnlineIndicator(GoalSettingIndicatorEnumeration.SUPPRESS);
				retirementReadinessTrendsVO.setPercentageParticipantRegisteredForEStatmentsIndicator(GoalSettingIndicatorEnumeration.SUPPRESS);
				retirementReadinessTrendsVO.setParticipantsEnrolledIndicator(GoalSettingIndicatorEnumeration.SUPPRESS);
				retirementReadinessTrendsVO.setPercentageOfGoalSettersOnTrackToAchieveGoalIndicator(GoalSettingIndicatorEnumeration.SUPPRESS);
				retirementReadinessTrendsVO.setPercentageOfEnrollmentsProcessedElectronicallyIndicator(GoalSettingIndicatorEnumeration.SUPPRESS);
				retirementReadinessTrendsVO.setPercentageOfParticipantsWithGoalsIndicator(GoalSettingIndicatorEnumeration.SUPPRESS);			
			}else{
				// BigDecimal.compareTo ignores scale, so a change of 0.00 counts as zero and maps
				// to NEUTRAL. The three branches cover every sign, so an indicator is always set.
				if (changeInParticipationRate.compareTo(BigDecimal.ZERO) > 0) {
					retirementReadinessTrendsVO
							.setParticipationRateIndicator(GoalSettingIndicatorEnumeration.UP);
				} else if (changeInParticipationRate.compareTo(BigDecimal.ZERO) < 0) {
					retirementReadinessTrendsVO
							.setParticipationRateIndicator(GoalSettingIndicatorEnumeration.DOWN);
				}else if (changeInParticipationRate.compareTo(BigDecimal.ZERO) == 0) {
					retirementReadinessTrendsVO
							.setParticipationRateIndicator(GoalSettingIndicatorEnumeration.NEUTRAL);
				}
				
				// The average deferral indicator uses the same sign mapping, applied to the
				// difference between the document value and the DAO value.
				if (changeInAverageDeferralPercentage.compareTo(BigDecimal.ZERO) > 0) {
					retirementReadinessTrendsVO
							.setAverageDeferralPercentageIndicator(GoalSettingIndicatorEnumeration.UP);
				} else if (changeInAverageDeferralPercentage.compareTo(BigDecimal.ZERO) < 0) {
					retirementReadinessTrendsVO
							.setAverageDeferralPercentageIndicator(GoalSettingIndicatorEnumeration.DOWN);
				}else if (changeInAverageDeferralPercentage.compareTo(BigDecimal.ZERO) == 0) {
					retirementReadinessTrendsVO
					.setAverageDeferralPercentageIndicator(GoalSettingIndicatorEnumeration.NEUTRAL);
				}
				
				// Online registration maps its change to an indicator by the same sign rule.
				if (changeInPercentageOfParticipantsRegisteredOnline.compareTo(BigDecimal.ZERO) > 0) {
					retirementReadinessTrendsVO
							.setPercentageOfParticipantsRegisteredOnlineIndicator(GoalSettingIndicatorEnumeration.UP);
				} else if (changeInPercentageOfParticipantsRegisteredOnline.compareTo(BigDecimal.ZERO) < 0) {
					retirementReadinessTrendsVO
							.setPercentageOfParticipantsRegisteredOnlineIndicator(GoalSettingIndicatorEnumeration.DOWN);
				}else if (changeInPercentageOfParticipantsRegisteredOnline.compareTo(BigDecimal.ZERO) == 0) {
					retirementReadinessTrendsVO
							.setPercentageOfParticipantsRegisteredOnlineIndicator(GoalSettingIndicatorEnumeration.NEUTRAL);
				}

				// The e-statement registration change maps to UP, DOWN or NEUTRAL by sign.
				if (changeInPercentageParticipantRegisteredForEStatments
						.compareTo(BigDecimal.ZERO) > 0) {
					retirementReadinessTrendsVO
							.setPercentageParticipantRegisteredForEStatmentsIndicator(GoalSettingIndicatorEnumeration.UP);
				} else if (changeInPercentageParticipantRegisteredForEStatments
						.compareTo(BigDecimal.ZERO) < 0) {
					retirementReadinessTrendsVO
							.setPercentageParticipantRegisteredForEStatmentsIndicator(GoalSettingIndicatorEnumeration.DOWN);
				}else if (changeInPercentageParticipantRegisteredForEStatments
						.compareTo(BigDecimal.ZERO) == 0) {
					retirementReadinessTrendsVO
							.setPercentageParticipantRegisteredForEStatmentsIndicator(GoalSettingIndicatorEnumeration.NEUTRAL);
				}
				
				// The enrollment count change is an int, so it is compared directly with zero. For
				// example, -5 gives DOWN.
				if (changeInParticipantsEnrolled > 0) {
					retirementReadinessTrendsVO
					.setParticipantsEnrolledIndicator(GoalSettingIndicatorEnumeration.UP);
				} else if (changeInParticipantsEnrolled < 0) {
					retirementReadinessTrendsVO
					.setParticipantsEnrolledIndicator(GoalSettingIndicatorEnumeration.DOWN);
				}else if (changeInParticipantsEnrolled == 0) {
					retirementReadinessTrendsVO
					.setParticipantsEnrolledIndicator(GoalSettingIndicatorEnumeration.NEUTRAL);
				}
				
				// In the planner's first month this change is still the initial zero, so the
				// indicator is NEUTRAL.
				if(changeInPercentageOfGoalSettersOnTrackToAchieveGoal.compareTo(BigDecimal.ZERO) > 0) {
				retirementReadinessTrendsVO.setPercentageOfGoalSettersOnTrackToAchieveGoalIndicator(GoalSettingIndicatorEnumeration.UP);
			    } else if(changeInPercentageOfGoalSettersOnTrackToAchieveGoal.compareTo(BigDecimal.ZERO) < 0)	{
			    retirementReadinessTrendsVO.setPercentageOfGoalSettersOnTrackToAchieveGoalIndicator(GoalSettingIndicatorEnumeration.DOWN);
			    } else if(changeInPercentageOfGoalSettersOnTrackToAchieveGoal.compareTo(BigDecimal.ZERO) == 0)	{
				retirementReadinessTrendsVO.setPercentageOfGoalSettersOnTrackToAchieveGoalIndicator(GoalSettingIndicatorEnumeration.NEUTRAL);
			    }
				
				// The integer change in electronic enrollment percentage maps by sign. For
				// example, 40 minus 40 gives NEUTRAL.
				if(changeInPercentageOfEnrollmentsProcessedElectronically > 0) {
					retirementReadinessTrendsVO.setPercentageOfEnrollmentsProcessedElectronicallyIndicator(GoalSettingIndicatorEnumeration.UP);
				} else if(changeInPercentageOfEnrollmentsProcessedElectronically < 0) {
					retirementReadinessTrendsVO.setPercentageOfEnrollmentsProcessedElectronicallyIndicator(GoalSettingIndicatorEnumeration.DOWN);
				} else if(changeInPercentageOfEnrollmentsProcessedElectronically == 0) {
					retirementReadinessTrendsVO.setPercentageOfEnrollmentsProcessedElectronicallyIndicator(GoalSettingIndicatorEnumeration.NEUTRAL);
				}
				
				// Like the goal-setter indicator, this is NEUTRAL in the planner's first month
				// because the change was never computed.
				if(changeInPercentageOfParticipantsWithGoals.compareTo(BigDecimal.ZERO) > 0) {
		    		retirementReadinessTrendsVO.setPercentageOfParticipantsWithGoalsIndicator(GoalSettingIndicatorEnumeration.UP);
				} else if(changeInPercentageOfParticipantsWithGoals.compareTo(BigDecimal.ZERO) < 0) {
		    		retirementReadinessTrendsVO.setPercentageOfParticipantsWithGoalsIndicator(GoalSettingIndicatorEnumeration.DOWN);
				} else if(changeInPercentageOfParticipantsWithGoals.compareTo(BigDecimal.ZERO) == 0) {
					retirementReadinessTrendsVO.setPercentageOfParticipantsWithGoalsIndicator(GoalSettingIndicatorEnumeration.NEUTRAL);
				}
			}

			// The trends object is wrapped and attached only inside the non-null branch. When the
			// DAO returns no data, the document's retirement readiness section is left untouched.
			retirementReadinessVO.setRetirementReadinessTrends(retirementReadinessTrendsVO);
			planReviewDocument.setRetirementReadinessVO(retirementReadinessVO);
		}
	}
	
	/**
	 * This method checks whether the current month is the first month of the Retirement Planner,
	 * i.e. no months have passed since the earliest Retirement Planner date and that date is set.
	 * @param retirementReadinessTrendsDataVO
	 * @return true if it is the first month the Retirement Planner is launched
	 */
	private boolean isFirstMonthRetirementPlannerLaunched(RetirementReadinessTrendsDataVO retirementReadinessTrendsDataVO) {
		// Returns true only when zero months have passed since the earliest planner date and a
		// planner date is present. For example, 0 months with a null planner date gives false, so
		// the goal changes are computed normally.
		return (retirementReadinessTrendsDataVO.getMonthsSinceEarliestRPDate()==0
				&& (retirementReadinessTrendsDataVO.getRetirementPlannerDate()) !=null);
	}

}
