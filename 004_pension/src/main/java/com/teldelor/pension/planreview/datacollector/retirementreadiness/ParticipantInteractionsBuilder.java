/*
 * Builds one contract's participant-interaction figures for a month end: online registration,
 * electronic versus paper statement shares, website, IVR and call-center usage, and transaction
 * counts. The constructor caches the total participant count, and every percentage here divides a
 * channel count by that total. getParticipantInteractions runs the fill steps in sequence, each
 * writing into one shared ParticipantInteractions instance, which it then returns. Calling it
 * again on the same builder overwrites and returns that same object. Two public by-age methods
 * separately tally web and IVR users into five caller-supplied age bands and return one
 * AgesSummaryVO per channel.
 */
package com.teldelor.pension.planreview.datacollector.retirementreadiness;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.planreview.dao.CallTrackingDao;
import com.teldelor.pension.planreview.dao.ContractDAO;
import com.teldelor.pension.planreview.datacollector.CommonDataCollector;
import com.teldelor.pension.planreview.util.AggregatorTableConstants;
import com.teldelor.pension.planreview.valueobject.AgesSummaryVO;
import com.teldelor.pension.planreview.valueobject.CallTrackingVo;
import com.teldelor.pension.planreview.valueobject.ContractVO;
import com.teldelor.pension.planreview.valueobject.Participant;
import com.teldelor.pension.planreview.valueobject.ParticipantInteractions;
import com.teldelor.pension.planreview.valueobject.ParticipationRateVO;
import com.teldelor.pension.util.SqlSupport;
import com.teldelor.util.properties.ConfigurationException;
import com.sun.jmx.snmp.Timestamp;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.Date;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class ParticipantInteractionsBuilder {
	private static Logger logger = Logger
			.getLogger(ParticipantInteractionsBuilder.class);
	/**
	 * Timing marks are set only when debug logging is on. They are instance fields shared by every
	 * timed method, and each timed method resets startTime when it begins.
	 */
	Long startTime = null;
	Long endTime = null;

	/**
	 * Parses employee date-of-birth strings in the by-age methods. A string not in yyyy-MM-dd form
	 * makes those methods throw ParseException.
	 */
	private SimpleDateFormat dateFormat = new SimpleDateFormat(
			"yyyy-MM-dd");
	/**
	 * One result object per builder, filled in place by the private fill methods and returned to
	 * the caller rather than copied.
	 */
	private ParticipantInteractions participantInteractions = new ParticipantInteractions();
	private ContractDAO contractDAO = ContractDAO.getInstance();
	private HashMap<Integer, Participant> participantDetails = null;
	/**
	 * Denominator for every percentage in this class, fixed once in the constructor.
	 */
	private BigDecimal totalCount = BigDecimal.ZERO;

	public ParticipantInteractionsBuilder(
			HashMap<Integer, Participant> participantDetails)
			throws SQLException, ParseException {
		this.participantDetails = participantDetails;
		Map<String, BigDecimal> mapDetails = CommonDataCollector
				.getParticipantsCount(participantDetails);
		// Map.get returns null for a missing key, so if the count map lacks
		// "totalParticipantsCount", totalCount is null rather than zero.
		totalCount = mapDetails.get("totalParticipantsCount");

	}

	/**
	 * Sets the contract and month-end keys, then fills each group of figures. The quick-stats step
	 * reads only the participant map, so it needs no DAO call. The web, IVR, transaction and
	 * call-center steps each query for the given contract and date. Any exception from a step
	 * stops the sequence and leaves the shared result partly filled.
	 */
	public ParticipantInteractions getParticipantInteractions(ContractVO c,
			int contractNo, Date asOfDate) throws Exception {

		// Code added to find the running time
		if (logger.isDebugEnabled()) {
			startTime = (new java.util.Date()).getTime();
			logger.debug("PlanReviewAggregator: ParticipantInteractionsBuilder.getParticipantInteractions: start:"
					+ new Timestamp((new java.util.Date()).getTime()));
		}
		participantInteractions.setCONTRACT_ID(contractNo);
		participantInteractions.setMONTH_END_DATE(asOfDate);
		fillQuickStatsParticipantInteractions(c);
		fillWebsiteChannelUsage(c, contractNo, asOfDate);
		fillIvrChannelUsage(c, contractNo, asOfDate);
		fillWebsiteChannelTransactions(contractNo, asOfDate);
		fillCallCenterChannelUsage(c, contractNo, asOfDate);

		if (logger.isDebugEnabled()) {
			endTime = (new java.util.Date()).getTime();
			logger.debug("PlanReviewAggregator:  ParticipantInteractionsBuilder.getParticipantInteractions: End:"
					+ new Timestamp((new java.util.Date()).getTime()));
			// Elapsed milliseconds are truncated to whole seconds, so a 2500 ms run logs 2.
			int totalTime = (int) ((endTime - startTime) / 1000);
			logger.debug("PlanReviewAggregator:  ParticipantInteractionsBuilder.getParticipantInteractions: Total Time in seconds:"
					+ totalTime);
		}
		return participantInteractions;

	}

	private void fillCallCenterChannelUsage(ContractVO c, int contractNo,
			Date asOfDate) throws SQLException, ParseException,
			SystemException, ConfigurationException {
		if (logger.isDebugEnabled()) {
			startTime = (new java.util.Date()).getTime();
			logger.debug("PlanReviewAggregator:  CallCenterDataBuilder.fillCallCenterChannelUsage: start:"
					+ new Timestamp((new java.util.Date()).getTime()));
		}

		BigDecimal participantCount = BigDecimal.ZERO;
		BigDecimal callCenterCounts = BigDecimal.ZERO;
		BigDecimal callCenterUsageParticipantPct = BigDecimal.ZERO;

		// A new DAO is created on each call instead of reusing a shared instance like contractDAO.
		CallTrackingDao callTrackingDao = new CallTrackingDao();

		// The map is keyed by string, so each distinct key contributes to the counts below at most
		// once.
		HashMap<String, CallTrackingVo> participantSSNMap = callTrackingDao
				.getSocialSecurityNumberDetails(contractNo, asOfDate);

		for (Map.Entry<String, CallTrackingVo> entry : participantSSNMap
				.entrySet()) {
			// Only entries with a non-zero participant ID are counted as call-center users, and
			// that count is what gets stored and turned into a percentage.
			if (entry.getValue().getParticipantID() != 0) {
				participantCount = participantCount.add(BigDecimal.ONE);
			}
			if (entry.getValue().getMainconcernDesc() != null) {
				callCenterCounts = callCenterCounts.add(BigDecimal.ONE);
			}

		}

		// The count is stored as found, while the percentage below is capped at 100.
		participantInteractions
				.setCALL_CENTER_USAGE_PARTICIPANT_CNT(participantCount);

		callCenterUsageParticipantPct = CommonDataCollector
				.getPercentageValue(participantCount, totalCount);
		// If the computed percentage exceeds 100, as when more call-center entries than totalCount
		// participants are found, 100.0 at scale 1 is stored instead.
		if (new BigDecimal(100).compareTo(callCenterUsageParticipantPct) < 0) {
			participantInteractions.setCALL_CENTER_USAGE_PARTICIPANT_PCT(new BigDecimal(
					100).setScale(1, RoundingMode.HALF_UP));
		} else {
			participantInteractions
					.setCALL_CENTER_USAGE_PARTICIPANT_PCT(callCenterUsageParticipantPct);
		}
		if (logger.isDebugEnabled()) {
			endTime = (new java.util.Date()).getTime();
			logger.debug("PlanReviewAggregator:  CallCenterDataBuilder.fillCallCenterChannelUsage: End:"
					+ new Timestamp((new java.util.Date()).getTime()));
			int totalTime = (int) ((endTime - startTime) / 1000);
			logger.debug("PlanReviewAggregator:  CallCenterDataBuilder.fillCallCenterChannelUsage: Total Time in seconds:"
					+ totalTime);
		}
	}

	/**
	 * Counts only participants whose ACR status is one of the five listed values. Each of them
	 * lands in exactly one of the electronic and paper tallies, and separately counts as
	 * registered when a registration date is present. All three tallies are then divided by
	 * totalCount, which covers every participant, not just these five statuses.
	 */
	private void fillQuickStatsParticipantInteractions(ContractVO c)
			throws SQLException, ParseException {

		BigDecimal registeredOnlineCnt = BigDecimal.ZERO;
		BigDecimal eDeliveryCnt = BigDecimal.ZERO;
		BigDecimal paperCountCnt = BigDecimal.ZERO;

		for (Map.Entry<Integer, Participant> entry : participantDetails
				.entrySet()) {
			String acrStatus = entry.getValue().getAcrStatus();
			if ("ACRACTIVEWITHBALANCE"
					.equals(acrStatus)
					|| "ACRACTIVENONCONTRIBUTING"
							.equals(acrStatus)
					|| "ACRACTIVENOBALANCE"
							.equals(acrStatus)
					|| "ACRINACTIVEWITHBALANCE"
							.equals(acrStatus)
					|| "ACRINACTIVENONVESTED"
							.equals(acrStatus)) {
				// The literal sits on the left, so a null consent indicator simply fails the test
				// and the participant is tallied as paper. Only "Y" in either case counts as
				// electronic delivery.
				if ("Y".equalsIgnoreCase(entry.getValue().getEconsentInd())) {
					eDeliveryCnt = eDeliveryCnt.add(BigDecimal.ONE);
				} // end of if
				else {
					paperCountCnt = paperCountCnt.add(BigDecimal.ONE);
				} // end of else
				if (entry.getValue().getRegistrationDate() != null) {
					registeredOnlineCnt = registeredOnlineCnt
							.add(BigDecimal.ONE);
				} // end of if
			} // end of if
		} // end of for

		// Unlike the channel-usage percentages, the registration percentage is stored without a
		// cap at 100.
		participantInteractions
				.setONLINE_REGISTRATION_PARTICIPANT_PCT(CommonDataCollector
						.getPercentageValue(registeredOnlineCnt, totalCount));

		// Both statement percentages go through the adjustment, which sets the two stored fields
		// so they add up to exactly 100.
		adjustElectronicAndPaperForCentPct(CommonDataCollector
				.getPercentageValue(eDeliveryCnt, totalCount),
				CommonDataCollector.getPercentageValue(paperCountCnt,
						totalCount), participantInteractions);

	}

	/**
	 * Web usage is the size of the profile ID list returned for the contract and period. Every
	 * element counts, so a repeated ID is counted twice. The size is turned into a BigDecimal
	 * through its string form.
	 */
	private void fillWebsiteChannelUsage(ContractVO c, int contractNo,
			Date periodEnd) throws Exception {

		BigDecimal webUsageParticipantPct = BigDecimal.ZERO;

		List<Integer> profileIdList = contractDAO.getPPTWebStats(contractNo,
				periodEnd);

		participantInteractions.setWEB_USAGE_PARTICIPANT_CNT(new BigDecimal(
				String.valueOf(profileIdList.size())));

		webUsageParticipantPct = CommonDataCollector.getPercentageValue(
				new BigDecimal(String.valueOf(profileIdList.size())),
				totalCount);

		// Same cap as the other channels: any percentage above 100 is stored as 100.0.
		if (new BigDecimal(100).compareTo(webUsageParticipantPct) < 0) {
			participantInteractions.setWEB_USAGE_PARTICIPANT_PCT(new BigDecimal(
					100).setScale(1, RoundingMode.HALF_UP));
		} else {
			participantInteractions
					.setWEB_USAGE_PARTICIPANT_PCT(webUsageParticipantPct);
		}
	}

	/**
	 * Mirrors the website step using the IVR statistics query and the IVR count and percentage
	 * fields.
	 */
	private void fillIvrChannelUsage(ContractVO c, int contractNo,
			Date periodEnd)
			throws Exception {
		BigDecimal ivrUsageParticipantPct = BigDecimal.ZERO;

		List<Integer> ivrProfileIdList = contractDAO.getPPTIVRStats(
				contractNo, periodEnd);

		participantInteractions.setIVR_USAGE_PARTICIPANT_CNT(new BigDecimal(
				String.valueOf(ivrProfileIdList.size())));

		ivrUsageParticipantPct = CommonDataCollector.getPercentageValue(
				new BigDecimal(String.valueOf(ivrProfileIdList.size())),
				totalCount);

		if (new BigDecimal(100).compareTo(ivrUsageParticipantPct) < 0) {
			participantInteractions.setIVR_USAGE_PARTICIPANT_PCT(new BigDecimal(
					100).setScale(1, RoundingMode.HALF_UP));
		} else {
			participantInteractions
					.setIVR_USAGE_PARTICIPANT_PCT(ivrUsageParticipantPct);
		}
	}

	/**
	 * For each participant whose profile ID is in the list, parses the birth date and walks the
	 * five bands in array order. The participant goes into the first band whose cutoff date is
	 * before the birth date. So bands must be ordered from latest cutoff (youngest) to earliest.
	 * If band 0's cutoff is thirty years before month end, a participant born after that date
	 * lands in band 0, and an older one falls through to the next band. A participant born on or
	 * before every cutoff is counted in no band. The caller's array is mutated and must hold at
	 * least five elements.
	 */
	public AgesSummaryVO fillWebsiteChannelUsageByAge(
			List<Integer> profileIdList, int contract, Date monthEndDate,
			ParticipationRateVO[] partByAgeSummaries) throws ParseException {

		if (logger.isDebugEnabled()) {
			startTime = (new java.util.Date()).getTime();
			logger.debug("PlanReviewAggregator: ParticipantInteractionsBuilder.fillWebsiteChannelUsageByAge: start:"
					+ new Timestamp((new java.util.Date()).getTime()));
		}

		HashMap<String, BigDecimal> webParticipantsByAgeMap = new HashMap<String, BigDecimal>();

		for (Map.Entry<Integer, Participant> entry : participantDetails
				.entrySet()) {
			// List.contains scans the list for each participant, so the cost grows with
			// participants times listed profiles.
			if (profileIdList.contains(entry.getValue().getProfileId())) {
				Date DOB = SqlSupport.convertToSqlDate(dateFormat
						.parse(entry.getValue().getEmployeeDob()));
				for (int i = 0; i < 5; i++) {

					if (partByAgeSummaries[i].getAgeGroupGreaterThanDate()
							.before(DOB)) {

						partByAgeSummaries[i].setWebParticipants(partByAgeSummaries[i]
								.getWebParticipants().add(BigDecimal.ONE));
						// The map keeps the band's running total read back from the array, so any
						// count the caller already put in that band is included in the reported
						// value.
						webParticipantsByAgeMap.put(partByAgeSummaries[i]
								.getAgeGroupLabel(), partByAgeSummaries[i]
								.getWebParticipants());
						// Forces the band loop to end after the first match, so each participant
						// is counted in at most one band.
						i = 5;

					} // end of if
				} // end of for

			} // end of if

		} // end of for

		AgesSummaryVO agesSummary = new AgesSummaryVO();

		agesSummary.setCONTRACT_ID(contract);
		agesSummary.setMONTH_END_DATE(monthEndDate);
		agesSummary.setCATEGORY_TYPE_CODE(AggregatorTableConstants.PRT_USAGE_CNT);
		agesSummary.setCATEGORY_SUBTYPE_CODE(AggregatorTableConstants.WEB);
		agesSummary.setDATA_TYPE_CODE(AggregatorTableConstants.CNT);

		// A band with no matched participant has no map entry and reports 0.0, even if its counter
		// in the array was non-zero beforehand. Indexes 0 through 4 map in order to the under-30,
		// 30s, 40s, 50s and 60-plus columns.
		if (webParticipantsByAgeMap.get(partByAgeSummaries[0].getAgeGroupLabel()) == null) {
			agesSummary.setAGE_UNDER_30_VALUE(new BigDecimal("0.0"));
		} else {
			agesSummary.setAGE_UNDER_30_VALUE(webParticipantsByAgeMap
					.get(partByAgeSummaries[0].getAgeGroupLabel()));
		}
		if (webParticipantsByAgeMap.get(partByAgeSummaries[1].getAgeGroupLabel()) == null) {
			agesSummary.setAGE_OF_30S_VALUE(new BigDecimal("0.0"));
		} else {
			agesSummary.setAGE_OF_30S_VALUE(webParticipantsByAgeMap
					.get(partByAgeSummaries[1].getAgeGroupLabel()));
		}
		if (webParticipantsByAgeMap.get(partByAgeSummaries[2].getAgeGroupLabel()) == null) {
			agesSummary.setAGE_OF_40S_VALUE(new BigDecimal("0.0"));
		} else {
			agesSummary.setAGE_OF_40S_VALUE(webParticipantsByAgeMap
					.get(partByAgeSummaries[2].getAgeGroupLabel()));
		}
		if (webParticipantsByAgeMap.get(partByAgeSummaries[3].getAgeGroupLabel()) == null) {
			agesSummary.setAGE_OF_50S_VALUE(new BigDecimal("0.0"));
		} else {
			agesSummary.setAGE_OF_50S_VALUE(webParticipantsByAgeMap
					.get(partByAgeSummaries[3].getAgeGroupLabel()));
		}
		if (webParticipantsByAgeMap.get(partByAgeSummaries[4].getAgeGroupLabel()) == null) {
			agesSummary.setAGE_OF_60PLUS_VALUE(new BigDecimal("0.0"));
		} else {
			agesSummary.setAGE_OF_60PLUS_VALUE(webParticipantsByAgeMap
					.get(partByAgeSummaries[4].getAgeGroupLabel()));
		}
		agesSummary.setALL_AGES_VALUE(new BigDecimal("0.0"));

		if (logger.isDebugEnabled()) {
			endTime = (new java.util.Date()).getTime();
			logger.debug("PlanReviewAggregator:  ParticipantInteractionsBuilder.fillWebsiteChannelUsageByAge: End:"
					+ new Timestamp((new java.util.Date()).getTime()));
			int totalTime = (int) ((endTime - startTime) / 1000);
			logger.debug("PlanReviewAggregator:  ParticipantInteractionsBuilder.fillWebsiteChannelUsageByAge: Total Time in seconds:"
					+ totalTime);
		}
		return agesSummary;

	}

	/**
	 * One DAO call returns a ContractVO holding all three channel transaction counts, which are
	 * copied into the result. A java.sql.Date from getParticipantInteractions is accepted here
	 * because it is a subclass of java.util.Date.
	 */
	public void fillWebsiteChannelTransactions(int contractNo, java.util.Date periodEnd)
			throws Exception {
		ContractVO contractVO=contractDAO.getWebsiteChannelTransactions(contractNo, periodEnd);
		participantInteractions.setWEB_TRANSACTION_CNT(contractVO.getWebTxnCounts());
		participantInteractions.setIVR_TRANSACTION_CNT(contractVO.getTxnCounts());
		participantInteractions.setCALL_CENTER_TRANSACTION_CNT(contractVO.getCallCenterTxnCounts());
	}

	/**
	 * Same banding walk as the web version, but it increments each band's IVR user count and tags
	 * the summary with the IVR subtype.
	 */
	public AgesSummaryVO fillIVRChannelUsageByAge(
			List<Integer> profileIdList, int contract, Date monthEndDate,
			ParticipationRateVO[] partByAgeSummaries) throws ParseException {

		if (logger.isDebugEnabled()) {
			startTime = (new java.util.Date()).getTime();
			logger.debug("PlanReviewAggregator: ParticipantInteractionsBuilder.fillWebsiteChannelUsageByAge: start:"
					+ new Timestamp((new java.util.Date()).getTime()));
		}

		HashMap<String, BigDecimal> ivrParticipantsByAgeMap = new HashMap<String, BigDecimal>();

		for (Map.Entry<Integer, Participant> entry : participantDetails
				.entrySet()) {
			if (profileIdList.contains(entry.getValue().getProfileId())) {
				Date DOB = SqlSupport.convertToSqlDate(dateFormat
						.parse(entry.getValue().getEmployeeDob()));
				for (int i = 0; i < 5; i++) {

					if (partByAgeSummaries[i].getAgeGroupGreaterThanDate()
							.before(DOB)) {

						partByAgeSummaries[i]
								.setNumberOfParticipantsUsingIVR(partByAgeSummaries[i]
										.getNumberOfParticipantsUsingIVR()
										.add(BigDecimal.ONE));
						ivrParticipantsByAgeMap.put(partByAgeSummaries[i]
								.getAgeGroupLabel(), partByAgeSummaries[i]
								.getNumberOfParticipantsUsingIVR());
						// Ends the band loop at the first match so a participant is counted in
						// only one IVR band.
						i = 5;

					} // end of if
				} // end of for

			} // end of if

		} // end of for

		AgesSummaryVO agesSummary = new AgesSummaryVO();

		agesSummary.setCONTRACT_ID(contract);
		agesSummary.setMONTH_END_DATE(monthEndDate);
		agesSummary.setCATEGORY_TYPE_CODE(AggregatorTableConstants.PRT_USAGE_CNT);
		agesSummary.setCATEGORY_SUBTYPE_CODE(AggregatorTableConstants.IVR);
		agesSummary.setDATA_TYPE_CODE(AggregatorTableConstants.CNT);

		// A band with no IVR match reports 0.0 instead of reading the array counter.
		if (ivrParticipantsByAgeMap.get(partByAgeSummaries[0].getAgeGroupLabel()) == null) {
			agesSummary.setAGE_UNDER_30_VALUE(new BigDecimal("0.0"));
		} else {
			agesSummary.setAGE_UNDER_30_VALUE(ivrParticipantsByAgeMap
					.get(partByAgeSummaries[0].getAgeGroupLabel()));
		}
		if (ivrParticipantsByAgeMap.get(partByAgeSummaries[1].getAgeGroupLabel()) == null) {
			agesSummary.setAGE_OF_30S_VALUE(new BigDecimal("0.0"));
		} else {
			agesSummary.setAGE_OF_30S_VALUE(ivrParticipantsByAgeMap
					.get(partByAgeSummaries[1].getAgeGroupLabel()));
		}
		if (ivrParticipantsByAgeMap.get(partByAgeSummaries[2].getAgeGroupLabel()) == null) {
			agesSummary.setAGE_OF_40S_VALUE(new BigDecimal("0.0"));
		} else {
			agesSummary.setAGE_OF_40S_VALUE(ivrParticipantsByAgeMap
					.get(partByAgeSummaries[2].getAgeGroupLabel()));
		}
		if (ivrParticipantsByAgeMap.get(partByAgeSummaries[3].getAgeGroupLabel()) == null) {
			agesSummary.setAGE_OF_50S_VALUE(new BigDecimal("0.0"));
		} else {
			agesSummary.setAGE_OF_50S_VALUE(ivrParticipantsByAgeMap
					.get(partByAgeSummaries[3].getAgeGroupLabel()));
		}
		if (ivrParticipantsByAgeMap.get(partByAgeSummaries[4].getAgeGroupLabel()) == null) {
			agesSummary.setAGE_OF_60PLUS_VALUE(new BigDecimal("0.0"));
		} else {
			agesSummary.setAGE_OF_60PLUS_VALUE(ivrParticipantsByAgeMap
					.get(partByAgeSummaries[4].getAgeGroupLabel()));
		}
		agesSummary.setALL_AGES_VALUE(new BigDecimal("0.0"));

		if (logger.isDebugEnabled()) {
			endTime = (new java.util.Date()).getTime();
			logger.debug("PlanReviewAggregator:  ParticipantInteractionsBuilder.fillWebsiteChannelUsageByAge: End:"
					+ new Timestamp((new java.util.Date()).getTime()));
			int totalTime = (int) ((endTime - startTime) / 1000);
			logger.debug("PlanReviewAggregator:  ParticipantInteractionsBuilder.fillWebsiteChannelUsageByAge: Total Time in seconds:"
					+ totalTime);
		}
		return agesSummary;

	}

	/**
	 * The rounded electronic and paper percentages may not add up to 100. Any shortfall or excess
	 * goes entirely to the larger share. For example, 33.3 and 66.6 sum to 99.9, so paper becomes
	 * 66.7. With 50.1 and 50.0, which sum to 100.1, electronic becomes 50.0.
	 */
	private void adjustElectronicAndPaperForCentPct(BigDecimal estatements,
			BigDecimal papaerStatements,
			ParticipantInteractions participantInteractionValues) {

		BigDecimal sumPct = BigDecimal.ZERO;
		BigDecimal defferancePct = BigDecimal.ZERO;
		BigDecimal centPct = new BigDecimal(100);
		BigDecimal estaement = BigDecimal.ZERO;
		BigDecimal paperStaement = BigDecimal.ZERO;

		sumPct = estatements.add(papaerStatements);
		// When both percentages are zero, neither field is set, so the result keeps whatever the
		// two statement fields already held.
		if (sumPct.compareTo(BigDecimal.ZERO) != 0) {
			defferancePct = centPct.subtract(sumPct);
			if (defferancePct.compareTo(BigDecimal.ZERO) != 0) {
				// The comparison is strict, so on a tie the whole difference goes to the paper
				// share.
				if (estatements.compareTo(papaerStatements) > 0) {
					estaement = estatements.add(defferancePct);
					participantInteractionValues
							.setELECTRONIC_STATEMENT_PARTICIPANT_PCT(estaement);
					participantInteractionValues
							.setPAPER_STATEMENT_PARTICIPANT_PCT(papaerStatements);
				} // end of if
				else {
					paperStaement = papaerStatements.add(defferancePct);
					participantInteractionValues
							.setELECTRONIC_STATEMENT_PARTICIPANT_PCT(estatements);
					participantInteractionValues
							.setPAPER_STATEMENT_PARTICIPANT_PCT(paperStaement);
				} // end of else

			}// end of if
			else {
				// The sum is already exactly 100, so both values are stored unchanged.
				participantInteractionValues
						.setELECTRONIC_STATEMENT_PARTICIPANT_PCT(estatements);
				participantInteractionValues
						.setPAPER_STATEMENT_PARTICIPANT_PCT(papaerStatements);
			} // end of else
		} // end of if
	}
}
