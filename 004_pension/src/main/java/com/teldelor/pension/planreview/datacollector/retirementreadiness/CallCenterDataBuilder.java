/*
 * Counts call-center users per age band and packs the five band counts into one summary record for
 * a contract and month end. fillParticipantsUsageByAge walks the participant map and adds one to
 * the first of five age-band entries whose cutoff date is before the participant's birth date. It
 * then copies the nonzero counts into a map keyed by band label and reads them back into the five
 * age fields, with 0.0 for any band left out. The startTime and endTime fields are shared instance
 * state, written only when debug logging is on.
 */
package com.teldelor.pension.planreview.datacollector.retirementreadiness;

import com.teldelor.pension.planreview.dao.CallTrackingDao;
import com.teldelor.pension.planreview.util.AggregatorTableConstants;
import com.teldelor.pension.planreview.valueobject.AgesSummaryVO;
import com.teldelor.pension.planreview.valueobject.CallTrackingVo;
import com.teldelor.pension.planreview.valueobject.ParticipantInteractions;
import com.teldelor.pension.planreview.valueobject.ParticipationRateVO;
import com.sun.jmx.snmp.Timestamp;

import java.math.BigDecimal;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

public class CallCenterDataBuilder {

    private static Logger logger = Logger.getLogger(CallCenterDataBuilder.class);
	Long startTime = null;
	Long endTime = null;
	SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	
	SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
	ParticipantInteractions participantInteractions = new ParticipantInteractions();
	CallTrackingDao CallTrackingDao = new CallTrackingDao();

	/**
	 * Needs at least five entries in partByAgeSummaries, each with a non-null cutoff date and
	 * count. The array is changed in place, so reusing it for a second call adds to the counts
	 * already there.
	 */
	public AgesSummaryVO fillParticipantsUsageByAge(
			ParticipationRateVO[] partByAgeSummaries, int contract, Date monthEndDate,
			HashMap<String, CallTrackingVo> participantSSNMap) throws Exception {
        if (logger.isDebugEnabled()){
            startTime = (new java.util.Date()).getTime();
            logger.debug("PlanReviewAggregator:  CallCenterDataBuilder.fillParticipantsUsageByAge: start:" + new Timestamp((new java.util.Date()).getTime()));
        }
		
		HashMap<String, BigDecimal> map = new HashMap<String, BigDecimal>();

		for (Map.Entry<String, CallTrackingVo> entry : participantSSNMap.entrySet()) {
			// Participants with no birth date are skipped. A participant born on or before every
			// cutoff matches no band and is not counted.
			if (entry.getValue().getPrtDob() != null) {
				for (int i = 0; i < 5; i++) {
						// Count the participant in the first age group that matches, then stop
						if (partByAgeSummaries[i].getAgeGroupGreaterThanDate().before(entry.getValue().getPrtDob()))

						{
							partByAgeSummaries[i]
									.setNumberOfParticipantsUsingCallcenter(partByAgeSummaries[i].getNumberOfParticipantsUsingCallcenter()
											.add(BigDecimal.ONE));

							// Setting i to 5 and continuing ends the inner loop, so each
							// participant adds to at most one band.
							i = 5;
							continue;
						}
				}
			}
		}
		// compareTo treats any zero as zero whatever its scale, so a count of 0.00 is reset to
		// ZERO and kept out of the map. If two bands share a label, the later band's count
		// replaces the earlier one in the map.
		for (int i = 0; i < 5; i++) {
			if (partByAgeSummaries[i]
					.getNumberOfParticipantsUsingCallcenter().compareTo(
							BigDecimal.ZERO) == 0) {
				partByAgeSummaries[i]
						.setNumberOfParticipantsUsingCallcenter(BigDecimal.ZERO);
			} else {
				map.put(partByAgeSummaries[i].getAgeGroupLabel(),
						partByAgeSummaries[i]
								.getNumberOfParticipantsUsingCallcenter());
			}
		}

		AgesSummaryVO agesSummary = new AgesSummaryVO();
		agesSummary.setCONTRACT_ID(contract);
		agesSummary.setMONTH_END_DATE(monthEndDate);
		agesSummary.setCATEGORY_TYPE_CODE(AggregatorTableConstants.PRT_USAGE_CNT);
		agesSummary.setCATEGORY_SUBTYPE_CODE(AggregatorTableConstants.CALL_CENTER);
		agesSummary.setDATA_TYPE_CODE(AggregatorTableConstants.CNT);
		// A band missing from the map had a zero count and is stored as 0.0 at scale 1. Present
		// counts keep the scale they had when they were added up.
		if (map.get(partByAgeSummaries[0].getAgeGroupLabel()) == null) {
			agesSummary.setAGE_UNDER_30_VALUE(new BigDecimal("0.0"));
		} else {
			agesSummary.setAGE_UNDER_30_VALUE(map.get(partByAgeSummaries[0].getAgeGroupLabel()));
		}
		if (map.get(partByAgeSummaries[1].getAgeGroupLabel()) == null) {
			agesSummary.setAGE_OF_30S_VALUE(new BigDecimal("0.0"));
		} else {
			agesSummary.setAGE_OF_30S_VALUE(map.get(partByAgeSummaries[1].getAgeGroupLabel()));
		}
		if (map.get(partByAgeSummaries[2].getAgeGroupLabel()) == null) {
			agesSummary.setAGE_OF_40S_VALUE(new BigDecimal("0.0"));
		} else {
			agesSummary.setAGE_OF_40S_VALUE(map.get(partByAgeSummaries[2].getAgeGroupLabel()));
		}
		if (map.get(partByAgeSummaries[3].getAgeGroupLabel()) == null) {
			agesSummary.setAGE_OF_50S_VALUE(new BigDecimal("0.0"));
		} else {
			agesSummary.setAGE_OF_50S_VALUE(map.get(partByAgeSummaries[3].getAgeGroupLabel()));
		}
		if (map.get(partByAgeSummaries[4].getAgeGroupLabel()) == null) {
			agesSummary.setAGE_OF_60PLUS_VALUE(new BigDecimal("0.0"));
		} else {
			agesSummary.setAGE_OF_60PLUS_VALUE(map.get(partByAgeSummaries[4].getAgeGroupLabel()));
		}
		// The all-ages field is set to 0.0 here and is not summed from the bands.
		agesSummary.setALL_AGES_VALUE(new BigDecimal("0.0"));

        if (logger.isDebugEnabled()){
            endTime = (new java.util.Date()).getTime();
            logger.debug("PlanReviewAggregator:  CallCenterDataBuilder.fillParticipantsUsageByAge: End:" + new Timestamp((new java.util.Date()).getTime()));
            // Integer division truncates the elapsed milliseconds, so a run of 1999 ms logs as 1
            // second.
            int totalTime = (int) ((endTime - startTime) / 1000);
            logger.debug("PlanReviewAggregator:  CallCenterDataBuilder.fillParticipantsUsageByAge: Total Time in seconds:" + totalTime);
        }
        
		return agesSummary;
	}
}
