/*
 * Summarizes retirement-goal data for one contract from a map of participants keyed by id.
 * getRetirementData creates a GoalSettingVO and fills it in two steps. The first step records the
 * share of active participants who set a goal and the share of those goal-setters who are on
 * track. The second records the count and share of goal-setters at each of six preset goal amounts
 * or at a custom amount. getPersonalGoalsSetByAgeDetailsForHorizontalBarChart divides
 * per-age-group counts by the goal-setter total that fillRetirementLevelCounts leaves in
 * participantGoal, so it relies on getRetirementData having run first on the same instance. Only
 * participants with one of three active ACR statuses are counted in any loop.
 */
package com.teldelor.pension.planreview.datacollector.retirementreadiness;

import com.teldelor.pension.planreview.datacollector.CommonDataCollector;
import com.teldelor.pension.planreview.util.AggregatorTableConstants;
import com.teldelor.pension.planreview.valueobject.AgesSummaryVO;
import com.teldelor.pension.planreview.valueobject.GoalSettingVO;
import com.teldelor.pension.planreview.valueobject.Participant;
import com.teldelor.pension.planreview.valueobject.ParticipationRateVO;
import com.teldelor.pension.util.SqlSupport;
import com.sun.jmx.snmp.Timestamp;

import java.math.BigDecimal;
import java.sql.Date;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Map.Entry;

import org.apache.log4j.Logger;

public class RetirementIncomeGoalBuilder {

	/**
	 * Keys for the per-level percentage map passed to CommonDataCollector.adjustForCentPct; they
	 * only label entries, and the adjusted values are read back by the same keys to fill the
	 * matching VO fields.
	 */
	private static final String RET_LEVEL_CUSTOM_GOAL_PCT = "RET_LEVEL_CUSTOM_GOAL_PCT";

	private static final String RET_LEVEL_6_GOAL_PCT = "RET_LEVEL_6_GOAL_PCT";

	private static final String RET_LEVEL_5_GOAL_PCT = "RET_LEVEL_5_GOAL_PCT";

	private static final String RET_LEVEL_4_GOAL_PCT = "RET_LEVEL_4_GOAL_PCT";

	private static final String RET_LEVEL_3_GOAL_PCT = "RET_LEVEL_3_GOAL_PCT";

	private static final String RET_LEVEL_2_GOAL_PCT = "RET_LEVEL_2_GOAL_PCT";

	private static final String RET_LEVEL_1_GOAL_PCT = "RET_LEVEL_1_GOAL_PCT";

	private static Logger logger = Logger
			.getLogger(RetirementIncomeGoalBuilder.class);

	/**
	 * Start and end of the debug timing. These fields are shared by every timed method, so each
	 * timed method overwrites them when debug logging is on.
	 */
	Long startTime = null;

	Long endTime = null;

	/**
	 * Preset goal amounts. A goal amount numerically equal to one of these is counted in that
	 * level; compareTo ignores scale, so 17500.00 matches 17500. Any other amount counts as
	 * custom.
	 */
	public static final BigDecimal RET_LEVEL_1_GOAL_AMT = new BigDecimal(17500);

	public static final BigDecimal RET_LEVEL_2_GOAL_AMT = new BigDecimal(32000);

	public static final BigDecimal RET_LEVEL_3_GOAL_AMT = new BigDecimal(45000);

	public static final BigDecimal RET_LEVEL_4_GOAL_AMT = new BigDecimal(62000);

	public static final BigDecimal RET_LEVEL_5_GOAL_AMT = new BigDecimal(90000);

	public static final BigDecimal RET_LEVEL_6_GOAL_AMT = new BigDecimal(120000);

	/**
	 * Sum of the seven unadjusted level percentages from the last fillRetirementLevelCounts call.
	 */
	BigDecimal totalParticipantsWithGoalPct = BigDecimal.ZERO;

	/**
	 * Total of active goal-setters across all levels. fillRetirementLevelCounts adds to this field
	 * rather than assigning it, so it starts from whatever an earlier call on this instance left.
	 * The age-group method divides by it.
	 */
	BigDecimal participantGoal = BigDecimal.ZERO;

	/**
	 * The VO being built. getRetirementData creates it and both fill methods write into it, so
	 * they must run after it is set.
	 */
	GoalSettingVO goalSettingVO = null;

	// Builds the goal setting summary for the contract from the participant details.
	public GoalSettingVO getRetirementData(
			HashMap<Integer, Participant> participantDetailsMap, int contract,
			Date asOfDate) throws SQLException, ParseException {

		if (logger.isDebugEnabled()) {
			startTime = (new java.util.Date()).getTime();
			logger
					.debug("PlanReviewAggregator: RetirementIncomeGoalBuilder.getRetirementData: start:"
							+ new Timestamp(new java.util.Date().getTime()));
		}

		// A new VO on each call, so values written by an earlier call are not carried into this
		// result.
		goalSettingVO = new GoalSettingVO();
		goalSettingVO.setCONTRACT_ID(contract);
		goalSettingVO.setMONTH_END_DATE(asOfDate);

		// Fill the plan level bar graphs
		this.fillPlanBarGraphDetails(participantDetailsMap);

		// Fill the retirement level counts
		this.fillRetirementLevelCounts(participantDetailsMap);

		if (logger.isDebugEnabled()) {
			endTime = (new java.util.Date()).getTime();
			logger.debug("PlanReviewAggregator:  RetirementIncomeGoalBuilder.getRetirementData: End:"
					+ new Timestamp(new java.util.Date().getTime()));
			// Elapsed milliseconds are divided by 1000 and cast to int, so a run shorter than a
			// second logs 0.
			int totalTime = (int) ((endTime - startTime) / 1000);
			logger
					.debug("PlanReviewAggregator:  RetirementIncomeGoalBuilder.getRetirementData: Total Time in seconds:"
							+ totalTime);
		}

		return goalSettingVO;
	}

	/**
	 * This method fills the retirement level counts.
	 * 
	 * @param participantDetails
	 *            - the participant details by id.
	 * @throws SQLException,
	 *             ParseException
	 */
	private void fillRetirementLevelCounts(
			HashMap<Integer, Participant> participantDetails)
			throws SQLException, ParseException {
		if (logger.isDebugEnabled()) {
			startTime = (new java.util.Date()).getTime();
			logger
					.debug("PlanReviewAggregator: RetirementIncomeGoalBuilder.fillRetirementLevelCounts: start:"
							+ new Timestamp(new java.util.Date().getTime()));
		}

		BigDecimal totalParticipantsWithGoals = BigDecimal.ZERO;
		BigDecimal retirementGoalLevel1ParticipantsCount = BigDecimal.ZERO;
		BigDecimal retirementGoalLevel2ParticipantsCount = BigDecimal.ZERO;
		BigDecimal retirementGoalLevel3ParticipantsCount = BigDecimal.ZERO;
		BigDecimal retirementGoalLevel4ParticipantsCount = BigDecimal.ZERO;
		BigDecimal retirementGoalLevel5ParticipantsCount = BigDecimal.ZERO;
		BigDecimal retirementGoalLevel6ParticipantsCount = BigDecimal.ZERO;
		BigDecimal retirementCustomGoalParticipantsCount = BigDecimal.ZERO;
		BigDecimal retirementGoalLevel1ParticipantsPct = BigDecimal.ZERO;
		BigDecimal retirementGoalLevel2ParticipantsPct = BigDecimal.ZERO;
		BigDecimal retirementGoalLevel3ParticipantsPct = BigDecimal.ZERO;
		BigDecimal retirementGoalLevel4ParticipantsPct = BigDecimal.ZERO;
		BigDecimal retirementGoalLevel5ParticipantsPct = BigDecimal.ZERO;
		BigDecimal retirementGoalLevel6ParticipantsPct = BigDecimal.ZERO;
		BigDecimal retirementCustomGoalParticipantsPct = BigDecimal.ZERO;

		// Counts only participants with an active status (compared case-insensitively) and a goal
		// indicator of Y or y. Each such participant lands in exactly one bucket: the first preset
		// amount it equals, or custom otherwise.
		for (Entry<Integer, Participant> entry : participantDetails.entrySet()) {
			if ("ACRACTIVEWITHBALANCE".equalsIgnoreCase(entry.getValue()
					.getAcrStatus())
					|| "ACRACTIVENONCONTRIBUTING".equalsIgnoreCase(entry
							.getValue().getAcrStatus()) || "ACRACTIVENOBALANCE".equalsIgnoreCase(entry
									.getValue().getAcrStatus())) {
				if ("Y".equalsIgnoreCase(entry.getValue().getGoalInd())) {
					// The goal amount must be non-null here, since BigDecimal.compareTo throws
					// NullPointerException on null. Example: amounts 45000, 45000.00 and 50000
					// give a level 3 count of 2 and a custom count of 1.
					if (RET_LEVEL_1_GOAL_AMT.compareTo(entry.getValue()
							.getGoalAmount()) == 0) {
						retirementGoalLevel1ParticipantsCount = retirementGoalLevel1ParticipantsCount
								.add(BigDecimal.ONE);
					} else if (RET_LEVEL_2_GOAL_AMT.compareTo(entry.getValue()
							.getGoalAmount()) == 0) {
						retirementGoalLevel2ParticipantsCount = retirementGoalLevel2ParticipantsCount
								.add(BigDecimal.ONE);
					} else if (RET_LEVEL_3_GOAL_AMT.compareTo(entry.getValue()
							.getGoalAmount()) == 0) {
						retirementGoalLevel3ParticipantsCount = retirementGoalLevel3ParticipantsCount
								.add(BigDecimal.ONE);
					} else if (RET_LEVEL_4_GOAL_AMT.compareTo(entry.getValue()
							.getGoalAmount()) == 0) {
						retirementGoalLevel4ParticipantsCount = retirementGoalLevel4ParticipantsCount
								.add(BigDecimal.ONE);
					} else if (RET_LEVEL_5_GOAL_AMT.compareTo(entry.getValue()
							.getGoalAmount()) == 0) {
						retirementGoalLevel5ParticipantsCount = retirementGoalLevel5ParticipantsCount
								.add(BigDecimal.ONE);
					} else if (RET_LEVEL_6_GOAL_AMT.compareTo(entry.getValue()
							.getGoalAmount()) == 0) {
						retirementGoalLevel6ParticipantsCount = retirementGoalLevel6ParticipantsCount
								.add(BigDecimal.ONE);
					} else {
						retirementCustomGoalParticipantsCount = retirementCustomGoalParticipantsCount
								.add(BigDecimal.ONE);
					}
				}
			}

		}

		// Example: level counts 3,1,0,0,0,0 and a custom count of 1 add 5 to participantGoal. That
		// total is the denominator for every level percentage below and for the age-group
		// percentages.
		participantGoal = participantGoal.add(
				retirementGoalLevel1ParticipantsCount).add(
				retirementGoalLevel2ParticipantsCount).add(
				retirementGoalLevel3ParticipantsCount).add(
				retirementGoalLevel4ParticipantsCount).add(
				retirementGoalLevel5ParticipantsCount).add(
				retirementGoalLevel6ParticipantsCount).add(
				retirementCustomGoalParticipantsCount);

		// VO fields are named by the preset amounts: level 1 is 17500, rising through level 6 at
		// 120000.
		goalSettingVO.setPROFILE_17500_GOAL_PARTICIPANT_CNT(retirementGoalLevel1ParticipantsCount);
		goalSettingVO.setPROFILE_32000_GOAL_PARTICIPANT_CNT(retirementGoalLevel2ParticipantsCount);
		goalSettingVO.setPROFILE_45000_GOAL_PARTICIPANT_CNT(retirementGoalLevel3ParticipantsCount);
		goalSettingVO.setPROFILE_62000_GOAL_PARTICIPANT_CNT(retirementGoalLevel4ParticipantsCount);
		goalSettingVO.setPROFILE_90000_GOAL_PARTICIPANT_CNT(retirementGoalLevel5ParticipantsCount);
		goalSettingVO.setPROFILE_120000_GOAL_PARTICIPANT_CNT(retirementGoalLevel6ParticipantsCount);
		goalSettingVO.setCUSTOM_PROFILE_GOAL_PARTICIPANT_CNT(retirementCustomGoalParticipantsCount);

		// calculate the percentages
		retirementGoalLevel1ParticipantsPct = CommonDataCollector
				.getPercentageValue(retirementGoalLevel1ParticipantsCount,
						participantGoal);
		retirementGoalLevel2ParticipantsPct = CommonDataCollector
				.getPercentageValue(retirementGoalLevel2ParticipantsCount,
						participantGoal);
		retirementGoalLevel3ParticipantsPct = CommonDataCollector
				.getPercentageValue(retirementGoalLevel3ParticipantsCount,
						participantGoal);
		retirementGoalLevel4ParticipantsPct = CommonDataCollector
				.getPercentageValue(retirementGoalLevel4ParticipantsCount,
						participantGoal);
		retirementGoalLevel5ParticipantsPct = CommonDataCollector
				.getPercentageValue(retirementGoalLevel5ParticipantsCount,
						participantGoal);
		retirementGoalLevel6ParticipantsPct = CommonDataCollector
				.getPercentageValue(retirementGoalLevel6ParticipantsCount,
						participantGoal);
		retirementCustomGoalParticipantsPct = CommonDataCollector
				.getPercentageValue(retirementCustomGoalParticipantsCount,
						participantGoal);

		totalParticipantsWithGoalPct = retirementGoalLevel1ParticipantsPct.add(
				retirementGoalLevel2ParticipantsPct).add(
				retirementGoalLevel3ParticipantsPct).add(
				retirementGoalLevel4ParticipantsPct).add(
				retirementGoalLevel5ParticipantsPct).add(
				retirementGoalLevel6ParticipantsPct).add(
				retirementCustomGoalParticipantsPct);

		// LinkedHashMap keeps the order level 1 to 6 then custom when the map is handed to
		// adjustForCentPct.
		Map<String, BigDecimal> pctMap = new LinkedHashMap<String, BigDecimal>();
		pctMap.put(RET_LEVEL_1_GOAL_PCT, retirementGoalLevel1ParticipantsPct);
		pctMap.put(RET_LEVEL_2_GOAL_PCT, retirementGoalLevel2ParticipantsPct);
		pctMap.put(RET_LEVEL_3_GOAL_PCT, retirementGoalLevel3ParticipantsPct);
		pctMap.put(RET_LEVEL_4_GOAL_PCT, retirementGoalLevel4ParticipantsPct);
		pctMap.put(RET_LEVEL_5_GOAL_PCT, retirementGoalLevel5ParticipantsPct);
		pctMap.put(RET_LEVEL_6_GOAL_PCT, retirementGoalLevel6ParticipantsPct);
		pctMap.put(RET_LEVEL_CUSTOM_GOAL_PCT,
				retirementCustomGoalParticipantsPct);
		Map<String, BigDecimal> adjustedPctMap = CommonDataCollector
				.adjustForCentPct(pctMap);
		goalSettingVO.setPROFILE_17500_GOAL_PARTICIPANT_PCT(adjustedPctMap
				.get(RET_LEVEL_1_GOAL_PCT));
		goalSettingVO.setPROFILE_32000_GOAL_PARTICIPANT_PCT(adjustedPctMap
				.get(RET_LEVEL_2_GOAL_PCT));
		goalSettingVO.setPROFILE_45000_GOAL_PARTICIPANT_PCT(adjustedPctMap
				.get(RET_LEVEL_3_GOAL_PCT));
		goalSettingVO.setPROFILE_62000_GOAL_PARTICIPANT_PCT(adjustedPctMap
				.get(RET_LEVEL_4_GOAL_PCT));
		goalSettingVO.setPROFILE_90000_GOAL_PARTICIPANT_PCT(adjustedPctMap
				.get(RET_LEVEL_5_GOAL_PCT));
		goalSettingVO.setPROFILE_120000_GOAL_PARTICIPANT_PCT(adjustedPctMap
				.get(RET_LEVEL_6_GOAL_PCT));
		goalSettingVO.setCUSTOM_PROFILE_GOAL_PARTICIPANT_PCT(adjustedPctMap
				.get(RET_LEVEL_CUSTOM_GOAL_PCT));

		if (logger.isDebugEnabled()) {
			endTime = (new java.util.Date()).getTime();
			logger.debug("PlanReviewAggregator:  RetirementIncomeGoalBuilder.fillRetirementLevelCounts: End:"
					+ new Timestamp(new java.util.Date().getTime()));
			int totalTime = (int) ((endTime - startTime) / 1000);
			logger
					.debug("PlanReviewAggregator:  RetirementIncomeGoalBuilder.fillRetirementLevelCounts: Total Time in seconds:"
							+ totalTime);
		}

	}

	/*
	 * This will fill plan level bar graphs in summary page.
	 */

	private void fillPlanBarGraphDetails(
			HashMap<Integer, Participant> participantDetails)
			throws SQLException, ParseException {

		BigDecimal participantsCountWithGoal = BigDecimal.ZERO;
		BigDecimal selectedParticipantsCount = BigDecimal.ZERO;
		BigDecimal participantWithOnTrack = BigDecimal.ZERO;
		BigDecimal participantWithOnTrackPct = BigDecimal.ZERO;
		BigDecimal participantsWithGoalIndicatorPct = BigDecimal.ZERO;

		// selectedParticipantsCount counts every active participant, and participantsCountWithGoal
		// counts those with goal indicator Y or y. participantWithOnTrack counts goal-setters who
		// are also flagged on track; an on-track flag without a goal is ignored.
		for (Entry<Integer, Participant> entry : participantDetails.entrySet()) {
			if ("ACRACTIVEWITHBALANCE".equalsIgnoreCase(entry.getValue()
					.getAcrStatus())
					|| "ACRACTIVENONCONTRIBUTING".equalsIgnoreCase(entry
							.getValue().getAcrStatus())
					|| "ACRACTIVENOBALANCE".equalsIgnoreCase(entry.getValue()
							.getAcrStatus())) {
				selectedParticipantsCount = selectedParticipantsCount
						.add(BigDecimal.ONE);
				if ("Y".equalsIgnoreCase(entry.getValue().getGoalInd())) {
					participantsCountWithGoal = participantsCountWithGoal
							.add(BigDecimal.ONE);

					if ("Y".equalsIgnoreCase(entry.getValue()
							.getOnTrackIndicator())) {
						participantWithOnTrack = participantWithOnTrack
								.add(BigDecimal.ONE);
					}
				}
			}
		}

		// Goal-setting share over all active participants.
		participantsWithGoalIndicatorPct = CommonDataCollector
				.getPercentageValue(participantsCountWithGoal,
						selectedParticipantsCount);

		goalSettingVO.setGOAL_SET_PARTICIPANT_PCT(participantsWithGoalIndicatorPct);

		// The on-track share uses goal-setters as its denominator, not all active participants.
		// Example: 10 active, 4 with goals and 3 on track give a goal share of 4 of 10 and an
		// on-track share of 3 of 4.
		participantWithOnTrackPct = CommonDataCollector.getPercentageValue(
				participantWithOnTrack, participantsCountWithGoal);

		goalSettingVO.setON_TRACK_PARTICIPANT_PCT(participantWithOnTrackPct);
	}

	/**
	 * This method fills the personal goals set by age details for the 5 age
	 * groups horizontal bar graph in plan review retirement readiness.
	 * 
	 * @return AgesSummaryVO - The personal goals set by age summary.
	 * @throws java.sql.SQLException
	 */
	public AgesSummaryVO getPersonalGoalsSetByAgeDetailsForHorizontalBarChart(
			ParticipationRateVO[] partByAgeSummaries, int contractNo,
			Date asofDate, HashMap<Integer, Participant> participantDetailsMap)
			throws SQLException, ParseException {

		if (logger.isDebugEnabled()) {
			startTime = (new java.util.Date()).getTime();
			logger
					.debug("PlanReviewAggregator: RetirementIncomeGoalBuilder.getPersonalGoalsSetByAgeDetailsForHorizontalBarChart: start:"
							+ new Timestamp(new java.util.Date().getTime()));
		}
		// Maps each age group label to its percentage. Only groups with a nonzero count get an
		// entry, and a repeated label overwrites the earlier entry.
		HashMap<String, BigDecimal> participantPercentagesForPersonalGoalsByage = new LinkedHashMap<String, BigDecimal>();

		// Dates of birth must be yyyy-MM-dd strings; text that cannot be parsed throws
		// ParseException out of this method.
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

		java.sql.Date DOB = null;

		for (Entry<Integer, Participant> entry : participantDetailsMap
				.entrySet()) {
			// participants without a date of birth are skipped
			if(entry.getValue().getEmployeeDob()!= null){
				DOB = SqlSupport.convertToSqlDate(dateFormat.parse(entry
					.getValue().getEmployeeDob()));
			
			// Groups are scanned from index 0, and a match means the group's boundary date is
			// strictly before the birth date. Boundaries must therefore run from latest to
			// earliest for each participant to land in the first, youngest group it fits. A birth
			// date equal to a boundary does not match that group. The array needs at least five
			// entries.
			for (int i = 0; i < 5; i++) {

				// The goal indicator is compared case-sensitively here, so a participant with
				// lowercase y is counted in participantGoal but in no age group.
				if (partByAgeSummaries[i].getAgeGroupGreaterThanDate().before(
						DOB)
						&& "Y".equals(entry.getValue().getGoalInd())) {
					if ("ACRACTIVEWITHBALANCE".equalsIgnoreCase(entry
							.getValue().getAcrStatus())
							|| "ACRACTIVENONCONTRIBUTING"
									.equalsIgnoreCase(entry.getValue()
											.getAcrStatus())
							|| "ACRACTIVENOBALANCE".equalsIgnoreCase(entry
									.getValue().getAcrStatus())) {

						partByAgeSummaries[i]
								.setParticipantsCountWithGoals(partByAgeSummaries[i]
										.getParticipantsCountWithGoals().add(
												BigDecimal.ONE));
						// Setting i to 5 ends the scan, so a participant is counted in at most one
						// group.
						i = 5;
					}
				}
			}
		}
			
		}

		// A zero count is reset to BigDecimal.ZERO and gets no map entry, which the summary below
		// turns into 0.0. A nonzero count is divided by participantGoal, the goal-setter total
		// across all ages, not by the group size. Example: 10 goal-setters in one group with a
		// participantGoal of 50 give that group a share of 10 of 50.
		for (int i = 0; i < 5; i++) {
			if (partByAgeSummaries[i].getParticipantsCountWithGoals().compareTo(
					BigDecimal.ZERO) == 0) {
				partByAgeSummaries[i]
						.setParticipantsCountWithGoals(BigDecimal.ZERO);
			} else {
				partByAgeSummaries[i]
						.setParticipantsPercentageWithGoals(CommonDataCollector
								.getPercentageValue(partByAgeSummaries[i]
										.getParticipantsCountWithGoals(),
										participantGoal));
				participantPercentagesForPersonalGoalsByage.put(
						partByAgeSummaries[i].getAgeGroupLabel(),
						partByAgeSummaries[i]
								.getParticipantsPercentageWithGoals());
			}
		}

		// Build the summary row with one value per age group
		AgesSummaryVO agesSummaryVO = new AgesSummaryVO();
		// Array indexes 0 to 4 map to under 30, 30s, 40s, 50s and 60 plus in that order; a group
		// with no map entry gets 0.0.
		agesSummaryVO.setCONTRACT_ID(contractNo);
		agesSummaryVO.setMONTH_END_DATE(asofDate);
		agesSummaryVO
				.setCATEGORY_TYPE_CODE(AggregatorTableConstants.GOAL_SET_PCNT);
		// The subtype is a literal pair of double-quote characters.
		agesSummaryVO.setCATEGORY_SUBTYPE_CODE("\"\"");
		agesSummaryVO.setDATA_TYPE_CODE(AggregatorTableConstants.PCT);
		if (participantPercentagesForPersonalGoalsByage
				.get(partByAgeSummaries[0].getAgeGroupLabel()) == null) {
			agesSummaryVO.setAGE_UNDER_30_VALUE(new BigDecimal("0.0"));
		} else {
			agesSummaryVO
					.setAGE_UNDER_30_VALUE(participantPercentagesForPersonalGoalsByage
							.get(partByAgeSummaries[0].getAgeGroupLabel()));
		}
		if (participantPercentagesForPersonalGoalsByage
				.get(partByAgeSummaries[1].getAgeGroupLabel()) == null) {
			agesSummaryVO.setAGE_OF_30S_VALUE(new BigDecimal("0.0"));
		} else {
			agesSummaryVO
					.setAGE_OF_30S_VALUE(participantPercentagesForPersonalGoalsByage
							.get(partByAgeSummaries[1].getAgeGroupLabel()));
		}
		if (participantPercentagesForPersonalGoalsByage
				.get(partByAgeSummaries[2].getAgeGroupLabel()) == null) {
			agesSummaryVO.setAGE_OF_40S_VALUE(new BigDecimal("0.0"));
		} else {
			agesSummaryVO
					.setAGE_OF_40S_VALUE(participantPercentagesForPersonalGoalsByage
							.get(partByAgeSummaries[2].getAgeGroupLabel()));
		}
		if (participantPercentagesForPersonalGoalsByage
				.get(partByAgeSummaries[3].getAgeGroupLabel()) == null) {
			agesSummaryVO.setAGE_OF_50S_VALUE(new BigDecimal("0.0"));
		} else {
			agesSummaryVO
					.setAGE_OF_50S_VALUE(participantPercentagesForPersonalGoalsByage
							.get(partByAgeSummaries[3].getAgeGroupLabel()));
		}
		if (participantPercentagesForPersonalGoalsByage
				.get(partByAgeSummaries[4].getAgeGroupLabel()) == null) {
			agesSummaryVO.setAGE_OF_60PLUS_VALUE(new BigDecimal("0.0"));
		} else {
			agesSummaryVO
					.setAGE_OF_60PLUS_VALUE(participantPercentagesForPersonalGoalsByage
							.get(partByAgeSummaries[4].getAgeGroupLabel()));
		}
		// The all-ages value is always 0.0 here; no overall percentage is computed for it.
		agesSummaryVO.setALL_AGES_VALUE(new BigDecimal("0.0"));

		if (logger.isDebugEnabled()) {
			endTime = (new java.util.Date()).getTime();
			logger
					.debug("PlanReviewAggregator:  RetirementIncomeGoalBuilder.getPersonalGoalsSetByAgeDetailsForHorizontalBarChart: End:"
							+ new Timestamp(new java.util.Date().getTime()));
			int totalTime = (int) ((endTime - startTime) / 1000);
			logger
					.debug("PlanReviewAggregator:  RetirementIncomeGoalBuilder.getPersonalGoalsSetByAgeDetailsForHorizontalBarChart: Total Time in seconds:"
							+ totalTime);
		}

		return agesSummaryVO;

	}
}
