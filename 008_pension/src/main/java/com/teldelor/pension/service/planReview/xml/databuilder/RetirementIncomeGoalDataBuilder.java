/*
 * Builds the retirement income goal section of a plan review document from month end data for one
 * contract. buildData picks one of two sources by comparing the month end date with the earliest
 * date Retirement Planner data exists: on or after it, on-track and goal-set percentages plus a
 * ready-made breakdown list come from getRetirementIncomeData and
 * getRetirementIncomeGoalByAgeDataList; otherwise getRetirementIncomeGoalData supplies per-level
 * counts and percentages. In the older path the seven level percentages are run through
 * PlanReviewXMLUtil.adjustForCentPct and written back before one breakdown row per level, a Custom
 * row and a Totals row are built. The age-band percentages are always fetched, but adjusted only
 * on the older path. The combined RetirementIncomeGoalVO is finally stored on the shared
 * planReviewDocument.
 */
package com.teldelor.pension.service.planReview.xml.databuilder;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.planReview.xml.dao.PlanReviewInvestmentDAO;
import com.teldelor.pension.service.planReview.xml.util.PlanReviewXMLUtil;
import com.teldelor.pension.service.planReview.xml.vo.PersonalGoalSetByAgeVO;
import com.teldelor.pension.service.planReview.xml.vo.PlanReviewDocument;
import com.teldelor.pension.service.planReview.xml.vo.RetirementIncomeGoalDataVO;
import com.teldelor.pension.service.planReview.xml.vo.RetirementIncomeGoalVO;
import com.teldelor.pension.service.planReview.xml.vo.RetirementProfileBreakdownListVO;
import com.teldelor.pension.service.planReview.xml.vo.RetirementProfileBreakdownVO;
import com.teldelor.pension.service.planReview.xml.vo.RetirementProfileVO;

import java.math.BigDecimal;
import java.sql.Date;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RetirementIncomeGoalDataBuilder extends AbstractDataBuilder {

	/**
	 * Fixed display labels for the six income goal levels, used as the profile-selected text of
	 * each breakdown row rather than as numbers.
	 */
	public final static String RET_LEVEL_1_GOAL_AMT = "$17,500";
	public final static String RET_LEVEL_2_GOAL_AMT = "$32,000";
	public final static String RET_LEVEL_3_GOAL_AMT = "$45,000";
	public final static String RET_LEVEL_4_GOAL_AMT = "$62,000";
	public final static String RET_LEVEL_5_GOAL_AMT = "$90,000";
	public final static String RET_LEVEL_6_GOAL_AMT = "$120,000";
	/**
	 * Labels for the row of participants with a custom goal and for the totals row.
	 */
	public final static String RET_CUSOTME_AMT = "Custom";
	public final static String RET_TOTAL_AMT = "Total";

	public RetirementIncomeGoalDataBuilder(PlanReviewDocument planReviewDocument) {
		this.planReviewDocument = planReviewDocument;
	}

	/**
	 * Each call replaces the document's retirement income goal section; the source of the data
	 * depends on monthEndDate relative to the planner availability date.
	 */
	@Override
	public void buildData(int contractId, Date monthEndDate) throws SystemException, ParseException {
		RetirementIncomeGoalDataVO retirementIncomeGoalDataVO = null;
		RetirementIncomeGoalDataVO retirementIncomeDataVO = null;
		RetirementIncomeGoalVO retirementIncomeGoalVO = new RetirementIncomeGoalVO();
		RetirementProfileBreakdownListVO retirementProfileBreakdownListVO = new RetirementProfileBreakdownListVO();
		List<RetirementProfileBreakdownVO> retirementProfileBreakdownList = new ArrayList<RetirementProfileBreakdownVO>();
		RetirementProfileVO retirementProfileVO = new RetirementProfileVO();
		RetirementProfileBreakdownVO retirementProfileLevel1 = null;
		RetirementProfileBreakdownVO retirementProfileLevel2 = null;
		RetirementProfileBreakdownVO retirementProfileLevel3 = null;
		RetirementProfileBreakdownVO retirementProfileLevel4 = null;
		RetirementProfileBreakdownVO retirementProfileLevel5 = null;
		RetirementProfileBreakdownVO retirementProfileLevel6 = null;
		RetirementProfileBreakdownVO retirementCustomeProfile = null;
		RetirementProfileBreakdownVO retirementTotalProfile = null;
		PersonalGoalSetByAgeVO personalGoalSetByAgeVO = null;
		// Retirement Planner month end data is only available from a certain
		// date on; check whether the month end date falls on or after it.
		java.util.Date retirementPlannerDate = PlanReviewInvestmentDAO.getEarliestRetirementPlannerDataAvailableDate();
		// Set only in the planner branch; it later decides whether the age-band percentages are
		// adjusted.
		boolean useRetirementPlannerMonthEndData = false;
		// A null availability date forces the older path; a month end date equal to the
		// availability date counts as available because the comparison uses >= 0.
		if (retirementPlannerDate != null && monthEndDate.compareTo(retirementPlannerDate) >= 0) {
			// Retirement Planner data is available for this Month End Date.
			retirementIncomeDataVO = PlanReviewInvestmentDAO.getRetirementIncomeData(contractId, monthEndDate);
			retirementIncomeGoalVO.setPercentageParticipantsWhoAreOnTrackToMeetGoals(
					retirementIncomeDataVO.getPercentageParticipantsWhoAreOnTrackToMeetGoals());
			retirementIncomeGoalVO
					.setPercentageParticipantsWhoHaveSetGoal(retirementIncomeDataVO.getPercentageParticipantsWhoHaveSetGoal());
			// In this path the breakdown rows come prebuilt from the DAO, and no Totals row is set
			// on the breakdown list.
			retirementProfileBreakdownList = PlanReviewInvestmentDAO.getRetirementIncomeGoalByAgeDataList(contractId,
					monthEndDate);
			retirementProfileVO.setRetirementProfileList(retirementProfileBreakdownList);
			retirementProfileBreakdownListVO.setRetirementProfile(retirementProfileVO);

			useRetirementPlannerMonthEndData = true;
		} else {
			// retirementIncomeGoalDataVO is assigned only here, so the per-level block below runs
			// only on the older path, and only if this call returns a non-null VO.
			retirementIncomeGoalDataVO = PlanReviewInvestmentDAO.getRetirementIncomeGoalData(contractId, monthEndDate);
		}

		// Fetched for both paths; a null result simply leaves the age-band part of the section
		// unset.
		personalGoalSetByAgeVO = PlanReviewInvestmentDAO.getPersonalGoalSetByAgeData(contractId, monthEndDate);
		if (null != retirementIncomeGoalDataVO) {
			Map<String, BigDecimal> hsmp = new LinkedHashMap<String, BigDecimal>();
			BigDecimal level1Percent = BigDecimal.ZERO;
			BigDecimal level2Percent = BigDecimal.ZERO;
			BigDecimal level3Percent = BigDecimal.ZERO;
			BigDecimal level4Percent = BigDecimal.ZERO;
			BigDecimal level5Percent = BigDecimal.ZERO;
			BigDecimal level6Percent = BigDecimal.ZERO;
			BigDecimal customPercent = BigDecimal.ZERO;

			level1Percent = retirementIncomeGoalDataVO.getGoalLevelOnePCT();
			level2Percent = retirementIncomeGoalDataVO.getGoalLevelTwoPCT();
			level3Percent = retirementIncomeGoalDataVO.getGoalLevelThreePCT();
			level4Percent = retirementIncomeGoalDataVO.getGoalLevelFourPCT();
			level5Percent = retirementIncomeGoalDataVO.getGoalLevelFivePCT();
			level6Percent = retirementIncomeGoalDataVO.getGoalLevelSixPCT();
			customPercent = retirementIncomeGoalDataVO.getCustomParticipantsPCT();
			// Keys are fixed strings that the write-back loop below matches on; changing a key in
			// one place but not the other leaves that level holding its unadjusted value.
			hsmp.put("level1", level1Percent);
			hsmp.put("level2", level2Percent);
			hsmp.put("level3", level3Percent);
			hsmp.put("level4", level4Percent);
			hsmp.put("level5", level5Percent);
			hsmp.put("level6", level6Percent);
			hsmp.put("custom", customPercent);

			// The adjusted map replaces the original, and a LinkedHashMap keeps the entries in
			// level order, level1 through custom.
			hsmp = PlanReviewXMLUtil.adjustForCentPct(hsmp);

			// Copies each adjusted percentage back into the data VO so the breakdown rows and the
			// total below read the adjusted values, not the raw ones.
			for (Map.Entry<String, BigDecimal> entry : hsmp.entrySet()) {

				if ("level1".equals(entry.getKey())) {
					retirementIncomeGoalDataVO.setGoalLevelOnePCT(entry.getValue());
				}

				if ("level2".equals(entry.getKey())) {
					retirementIncomeGoalDataVO.setGoalLevelTwoPCT(entry.getValue());
				}

				if ("level3".equals(entry.getKey())) {
					retirementIncomeGoalDataVO.setGoalLevelThreePCT(entry.getValue());
				}

				if ("level4".equals(entry.getKey())) {
					retirementIncomeGoalDataVO.setGoalLevelFourPCT(entry.getValue());
				}

				if ("level5".equals(entry.getKey())) {
					retirementIncomeGoalDataVO.setGoalLevelFivePCT(entry.getValue());
				}

				if ("level6".equals(entry.getKey())) {
					retirementIncomeGoalDataVO.setGoalLevelSixPCT(entry.getValue());
				}

				if ("custom".equals(entry.getKey())) {
					retirementIncomeGoalDataVO.setCustomParticipantsPCT(entry.getValue());
				}

			}

			// Read after the adjustment loop, although that loop only touches the per-level
			// percentages, not these two summary values.
			retirementIncomeGoalVO
					.setPercentageParticipantsWhoHaveSetGoal(retirementIncomeGoalDataVO.getPercentageParticipantsWhoHaveSetGoal());
			retirementIncomeGoalVO.setPercentageParticipantsWhoAreOnTrackToMeetGoals(
					retirementIncomeGoalDataVO.getPercentageParticipantsWhoAreOnTrackToMeetGoals());

			// Rows are appended in fixed order, levels one to six then Custom, each pairing its
			// label with that level's participant count and adjusted percentage.
			retirementProfileLevel1 = new RetirementProfileBreakdownVO();
			retirementProfileLevel1.setRetirementIncomeProfileSelected(RET_LEVEL_1_GOAL_AMT);
			retirementProfileLevel1.setNumberOfParticipantsSelectingThisRetirementGoal(
					retirementIncomeGoalDataVO.getGoalLevelOneCNT());
			retirementProfileLevel1.setPercentageOfTotalGoalSetters(retirementIncomeGoalDataVO.getGoalLevelOnePCT());
			retirementProfileBreakdownList.add(retirementProfileLevel1);

			retirementProfileLevel2 = new RetirementProfileBreakdownVO();
			retirementProfileLevel2.setRetirementIncomeProfileSelected(RET_LEVEL_2_GOAL_AMT);
			retirementProfileLevel2.setNumberOfParticipantsSelectingThisRetirementGoal(
					retirementIncomeGoalDataVO.getGoalLevelTwoCNT());
			retirementProfileLevel2.setPercentageOfTotalGoalSetters(retirementIncomeGoalDataVO.getGoalLevelTwoPCT());
			retirementProfileBreakdownList.add(retirementProfileLevel2);

			retirementProfileLevel3 = new RetirementProfileBreakdownVO();
			retirementProfileLevel3.setRetirementIncomeProfileSelected(RET_LEVEL_3_GOAL_AMT);
			retirementProfileLevel3.setNumberOfParticipantsSelectingThisRetirementGoal(
					retirementIncomeGoalDataVO.getGoalLevelThreeCNT());
			retirementProfileLevel3.setPercentageOfTotalGoalSetters(retirementIncomeGoalDataVO.getGoalLevelThreePCT());
			retirementProfileBreakdownList.add(retirementProfileLevel3);

			retirementProfileLevel4 = new RetirementProfileBreakdownVO();
			retirementProfileLevel4.setRetirementIncomeProfileSelected(RET_LEVEL_4_GOAL_AMT);
			retirementProfileLevel4.setNumberOfParticipantsSelectingThisRetirementGoal(
					retirementIncomeGoalDataVO.getGoalLevelFourCNT());
			retirementProfileLevel4.setPercentageOfTotalGoalSetters(retirementIncomeGoalDataVO.getGoalLevelFourPCT());
			retirementProfileBreakdownList.add(retirementProfileLevel4);

			retirementProfileLevel5 = new RetirementProfileBreakdownVO();
			retirementProfileLevel5.setRetirementIncomeProfileSelected(RET_LEVEL_5_GOAL_AMT);
			retirementProfileLevel5.setNumberOfParticipantsSelectingThisRetirementGoal(
					retirementIncomeGoalDataVO.getGoalLevelFiveCNT());
			retirementProfileLevel5.setPercentageOfTotalGoalSetters(retirementIncomeGoalDataVO.getGoalLevelFivePCT());
			retirementProfileBreakdownList.add(retirementProfileLevel5);

			retirementProfileLevel6 = new RetirementProfileBreakdownVO();
			retirementProfileLevel6.setRetirementIncomeProfileSelected(RET_LEVEL_6_GOAL_AMT);
			retirementProfileLevel6.setNumberOfParticipantsSelectingThisRetirementGoal(
					retirementIncomeGoalDataVO.getGoalLevelSixCNT());
			retirementProfileLevel6.setPercentageOfTotalGoalSetters(retirementIncomeGoalDataVO.getGoalLevelSixPCT());
			retirementProfileBreakdownList.add(retirementProfileLevel6);

			retirementCustomeProfile = new RetirementProfileBreakdownVO();
			retirementCustomeProfile.setRetirementIncomeProfileSelected(RET_CUSOTME_AMT);
			retirementCustomeProfile
					.setNumberOfParticipantsSelectingThisRetirementGoal(retirementIncomeGoalDataVO.getCustomParticipantsCNT());
			retirementCustomeProfile.setPercentageOfTotalGoalSetters(retirementIncomeGoalDataVO.getCustomParticipantsPCT());
			retirementProfileBreakdownList.add(retirementCustomeProfile);

			// The Totals row is kept apart from the list and set as the breakdown's totals rather
			// than appended as an eighth row.
			retirementTotalProfile = new RetirementProfileBreakdownVO();
			retirementTotalProfile.setRetirementIncomeProfileSelected(RET_TOTAL_AMT);
			// Count of all goal setters as the sum of the seven counts; for example counts 10, 20,
			// 5, 0, 0, 0 and 15 give 50. Every count must be non-null or BigDecimal.add throws.
			retirementTotalProfile.setNumberOfParticipantsSelectingThisRetirementGoal(
					retirementIncomeGoalDataVO.getGoalLevelOneCNT().add(retirementIncomeGoalDataVO.getGoalLevelTwoCNT()
							.add(retirementIncomeGoalDataVO.getGoalLevelThreeCNT()
									.add(retirementIncomeGoalDataVO.getGoalLevelFourCNT()
											.add(retirementIncomeGoalDataVO.getGoalLevelFiveCNT()
													.add(retirementIncomeGoalDataVO.getGoalLevelSixCNT()
															.add(retirementIncomeGoalDataVO.getCustomParticipantsCNT())))))));
			// Sums the seven adjusted percentages, so the total reflects whatever adjustForCentPct
			// returned; for example 20, 40, 10, 0, 0, 0 and 30 total 100.
			retirementTotalProfile.setPercentageOfTotalGoalSetters(retirementIncomeGoalDataVO.getGoalLevelOnePCT()
					.add(retirementIncomeGoalDataVO.getGoalLevelTwoPCT()
							.add(retirementIncomeGoalDataVO.getGoalLevelThreePCT()
									.add(retirementIncomeGoalDataVO.getGoalLevelFourPCT().add(retirementIncomeGoalDataVO
											.getGoalLevelFivePCT().add(retirementIncomeGoalDataVO.getGoalLevelSixPCT()
													.add(retirementIncomeGoalDataVO.getCustomParticipantsPCT())))))));
			retirementProfileBreakdownListVO.setRetirementProfileTotals(retirementTotalProfile);
			// Sets the list that now holds the seven level and Custom rows built above.
			retirementProfileVO.setRetirementProfileList(retirementProfileBreakdownList);
			retirementProfileBreakdownListVO.setRetirementProfile(retirementProfileVO);

		}

		// The five age bands use the same map, adjust and write-back pattern as the levels, keyed
		// by band name in insertion order.
		if (null != personalGoalSetByAgeVO) {

			Map<String, BigDecimal> hsmp = new LinkedHashMap<String, BigDecimal>();
			BigDecimal under30Percent = BigDecimal.ZERO;
			BigDecimal percent30s = BigDecimal.ZERO;
			BigDecimal percent40s = BigDecimal.ZERO;
			BigDecimal percent50s = BigDecimal.ZERO;
			BigDecimal percent60s = BigDecimal.ZERO;

			under30Percent = personalGoalSetByAgeVO.getUnder30Percent();
			percent30s = personalGoalSetByAgeVO.getPercent30S();
			percent40s = personalGoalSetByAgeVO.getPercent40S();
			percent50s = personalGoalSetByAgeVO.getPercent50S();
			percent60s = personalGoalSetByAgeVO.getPercent60S();

			hsmp.put("under30Percent", under30Percent);
			hsmp.put("percent30s", percent30s);
			hsmp.put("percent40s", percent40s);
			hsmp.put("percent50s", percent50s);
			hsmp.put("percent60s", percent60s);

			// Apply the 100 percent adjustment only when retirement planner
			// data is NOT the source for this section.
			if (!useRetirementPlannerMonthEndData) {
				// In the planner path the age-band percentages are written back exactly as
				// fetched.
				hsmp = PlanReviewXMLUtil.adjustForCentPct(hsmp);
			}

			// Write-back runs in both paths, so when no adjustment was made it stores the same
			// values again.
			for (Map.Entry<String, BigDecimal> entry : hsmp.entrySet()) {
				if (entry.getKey().equals("under30Percent")) {
					personalGoalSetByAgeVO.setUnder30Percent(entry.getValue());
				}
				if (entry.getKey().equals("percent30s")) {
					personalGoalSetByAgeVO.setPercent30S(entry.getValue());
				}
				if (entry.getKey().equals("percent40s")) {
					personalGoalSetByAgeVO.setPercent40S(entry.getValue());
				}
				if (entry.getKey().equals("percent50s")) {
					personalGoalSetByAgeVO.setPercent50S(entry.getValue());
				}
				if (entry.getKey().equals("percent60s")) {
					personalGoalSetByAgeVO.setPercent60S(entry.getValue());
				}
			}

			// Attached only when age-band data exists, so the section can hold a breakdown without
			// an age-band part.
			retirementIncomeGoalVO.setPersonalGoalSetByAge(personalGoalSetByAgeVO);

		}

		// The breakdown list VO is created at the start of the method, so this check always
		// passes; in the older path with a null goal VO it is attached still empty.
		if (retirementProfileBreakdownListVO != null) {
			retirementIncomeGoalVO.setRetirementProfileBreakdownList(retirementProfileBreakdownListVO);
		}

		// Stored last, after all parts of the section have been assembled.
		planReviewDocument.setRetirementIncomeGoalVO(retirementIncomeGoalVO);
	}
}
