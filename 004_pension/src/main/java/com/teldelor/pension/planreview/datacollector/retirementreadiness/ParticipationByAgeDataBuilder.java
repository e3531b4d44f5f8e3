/*
 * Turns a contract's participant map into two summary rows, one of average and one of median net
 * balances, split into five age bands plus an all-ages value. Each participant is placed in a band
 * by comparing their date of birth with each band's boundary date, and only the two active ACR
 * statuses are counted. Band sums and counts build up in the caller's ParticipationRateVO array
 * and are then turned into averages, while each band's balances go to a list whose median
 * getMedianValue computes. The all-ages figures come from getAverageAndMedianParticipantBalances,
 * and both rows show 0.0 for any band with no value.
 */
package com.teldelor.pension.planreview.datacollector.retirementreadiness;

import com.teldelor.pension.exception.LoggableException;
import com.teldelor.pension.planreview.dao.ContractDAO;
import com.teldelor.pension.planreview.dao.ParticipantDAO;
import com.teldelor.pension.planreview.dao.ParticipantStatusDao;
import com.teldelor.pension.planreview.util.AggregatorTableConstants;
import com.teldelor.pension.planreview.valueobject.AgesSummaryVO;
import com.teldelor.pension.planreview.valueobject.ContractVO;
import com.teldelor.pension.planreview.valueobject.Participant;
import com.teldelor.pension.planreview.valueobject.ParticipationRateVO;
import com.teldelor.pension.util.SqlSupport;
import com.teldelor.util.properties.ConfigurationException;
import com.sun.jmx.snmp.Timestamp;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.Date;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * This Class is used for building the Participation By Age Data. It will get
 * the Participant Groups and retrieve data for each of the five groups for Particiant 
 * count and participant balance.
 */
public class ParticipationByAgeDataBuilder {

	private static Logger logger = Logger
            .getLogger(ParticipationByAgeDataBuilder.class);
	
	/**
	 * Instance timing marks, set only when debug logging is on, used to log the elapsed whole
	 * seconds of the by-age call.
	 */
	Long startTime = null;
	Long endTime = null;
	/**
	 * Static, so shared by every instance calling getMedianValue; set only when debug logging is
	 * on.
	 */
	static Long staticStartTime = null;
	static Long staticEndTime = null;
	
	/**
	 * Parses employee dates of birth; a string that can't be parsed as yyyy-MM-dd makes parse
	 * throw ParseException, which ends the whole call.
	 */
	SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    
	/**
	 * Maps band label to average balance, filled only for bands with at least one counted
	 * participant. Nothing here clears it, so values stay from earlier calls on the same instance.
	 */
	HashMap<String, BigDecimal> participantByAge = new LinkedHashMap<String, BigDecimal>();

	/**
	 * Maps band label to median balance, filled only for bands whose balance list is non-empty;
	 * like participantByAge, it is never cleared here.
	 */
	@SuppressWarnings("unchecked")
	HashMap<String, BigDecimal> participantMedianBalanceByAge = new LinkedHashMap<String, BigDecimal>();
	
	/**
	 * This is used for get the retirement readiness data for a contract and will
	 * return the list to main Aggregator class.
	 *
	 * @param partByAgeSummaries
	 * @param contractNo
	 * @param asofDate
	 * @param participantDetailsMap
	 * @return List<AgesSummaryVO>
	 * @throws SQLException,ParseException,LoggableException,ConfigurationException
	 */
	
	@SuppressWarnings("unchecked")
	public List<AgesSummaryVO> getAverageAndMedianParticipantBalancesByAge(
            ParticipationRateVO[] partByAgeSummaries, int contractNo,
            Date asofDate, HashMap<Integer, Participant> participantDetailsMap)
            throws SQLException, ParseException, LoggableException,
            ConfigurationException {

		// Expects partByAgeSummaries to hold at least five entries, each with a non-null boundary
		// date, running balance and participant count, because the loops below read and add to
		// them directly.
		if (logger.isDebugEnabled()) {
			startTime = new java.util.Date().getTime();
			logger.debug("PlanReviewAggregator: "
					+ "ParticipationByAgeDataBuilder.getAverageAndMedianParticipantBalancesByAge: start:"
					+ new Timestamp(new java.util.Date().getTime()));
		}

		// Result list: the average row first, then the median row.
		List<AgesSummaryVO> agesSummaryList = new ArrayList<AgesSummaryVO>();
		// One balance list per band, index 0 to 4; medianBalanceMap holds a list only once that
		// band gets its first participant, so an empty band has no key.
		List<BigDecimal> medianBalanceListBelow30s = new ArrayList<BigDecimal>();
        List<BigDecimal> medianBalanceList30s = new ArrayList<BigDecimal>();
        List<BigDecimal> medianBalanceList40s = new ArrayList<BigDecimal>();
        List<BigDecimal> medianBalanceList50s = new ArrayList<BigDecimal>();
        List<BigDecimal> medianBalanceListAbove60s = new ArrayList<BigDecimal>();
        Map<Integer, List<BigDecimal>> medianBalanceMap = new LinkedHashMap<Integer, List<BigDecimal>>();
        int index =0;
        // Median per band; entries stay null for bands with no participant.
        BigDecimal[] medianBalance = new BigDecimal[5];
		for (Map.Entry<Integer, Participant> entry : participantDetailsMap
				.entrySet()) {
			// Participants without a date of birth are left out of every band, though the all-ages
			// figures below may still count them.
			if (entry.getValue().getEmployeeDob() != null) {
                Date DOB = SqlSupport.convertToSqlDate(dateFormat
                        .parse(entry.getValue().getEmployeeDob()));
				BigDecimal netBalAmt = entry.getValue().getNetBalAmt();

				// Bands are tried in order and the first whose boundary date is before the date of
				// birth takes the participant, so with boundaries ordered latest first each lands
				// in the youngest band they qualify for. With boundaries 1995-01-01 then
				// 1985-01-01, a birth on 1990-06-01 fails band 0 and lands in band 1.
				for (int i = 0; i < 5; i++) {
					// before is strict, so a birth exactly on a boundary date does not match that
					// band. Only the two active ACR statuses count; any other status fails every
					// band and the participant adds nothing.
					if (partByAgeSummaries[i].getAgeGroupGreaterThanDate()
							.before(DOB)
							&& (("ACRACTIVEWITHBALANCE".equals(entry.getValue()
									.getAcrStatus())) || "ACRACTIVENONCONTRIBUTING" 
									.equals(entry.getValue().getAcrStatus()))) {
						
						// averageActiveBalance holds a running sum here and becomes an average
						// only in the division loop below; a null netBalAmt would throw here.
						partByAgeSummaries[i] 
						        .setAverageActiveBalance(partByAgeSummaries[i]
										.getAverageActiveBalance().add(netBalAmt));
						partByAgeSummaries[i]
								.setActiveParticipants(partByAgeSummaries[i]
										.getActiveParticipants()
										.add(BigDecimal.ONE));
                        // The same balance also goes to the band's own list; putting the list
                        // again on each match is harmless because the key always maps to that one
                        // list.
                        if(i==0)
                        {
                            medianBalanceListBelow30s.add(netBalAmt);
                            medianBalanceMap.put(i,medianBalanceListBelow30s);    
                        }
                        else if(i==1)
                        {
                            medianBalanceList30s.add(netBalAmt);
                            medianBalanceMap.put(i,medianBalanceList30s);
                        }
                        else if(i==2)
                        {
                            medianBalanceList40s.add(netBalAmt);
                            medianBalanceMap.put(i,medianBalanceList40s);
                        }
                        else if(i==3)
                        {
                            medianBalanceList50s.add(netBalAmt);
                            medianBalanceMap.put(i,medianBalanceList50s);
                        }
                        else if(i==4)
                        {
                            medianBalanceListAbove60s.add(netBalAmt);
                            medianBalanceMap.put(i,medianBalanceListAbove60s);
                        }
                        index++;
						// Setting i to 5 ends the band loop, so a participant is counted in one
						// band at most.
						i = 5;
					}
				}
			}
		}
		
        // Medians are worked out only for bands that got a list; getMedianValue sorts the copied
        // array, not the list.
        for (int i = 0; i < 5; i++) {
            if (!medianBalanceMap.isEmpty() && medianBalanceMap
                    .get(Integer.valueOf(i)) != null) {
                BigDecimal[] medianListToArray = (BigDecimal[]) ((List)medianBalanceMap
                        .get(Integer.valueOf(i)))
                        .toArray(new BigDecimal[((List)medianBalanceMap
                                .get(Integer.valueOf(i)))
                                .size()]);
                medianBalance[i] = getMedianValue(medianListToArray);
                // Keyed by band label, so two bands with the same label would overwrite each
                // other.
                participantMedianBalanceByAge.put(
                        partByAgeSummaries[i].getAgeGroupLabel(),medianBalance[i]);
            }
        } 
		
		// Turns each band's sum into an average with two decimals, HALF_UP: balances 100.00,
		// 200.00 and 250.00 give 550.00 / 3 = 183.33. A band with no participants gets zero and no
		// map entry, so its row value becomes 0.0 below.
		for (int i = 0; i < 5; i++) {

			if (partByAgeSummaries[i].getActiveParticipants().compareTo(BigDecimal.ZERO) == 0) {
				partByAgeSummaries[i]
						.setAverageActiveBalance(BigDecimal.ZERO);
			} else {
				partByAgeSummaries[i]
						.setAverageActiveBalance(partByAgeSummaries[i]
								.getAverageActiveBalance()
								.divide(partByAgeSummaries[i]
										.getActiveParticipants(), 2,
										RoundingMode.HALF_UP));
				participantByAge.put(partByAgeSummaries[i]
						.getAgeGroupLabel(),
						partByAgeSummaries[i].getAverageActiveBalance());
			}

		}
		
		BigDecimal[] AverageAndMedian = null;
		// All-ages average and median, worked out over the whole map with its own filters rather
		// than from the band totals.
		AverageAndMedian = getAverageAndMedianParticipantBalances(participantDetailsMap, contractNo, asofDate);
		/* For Average data */
		
		AgesSummaryVO agesSummaryVO = new AgesSummaryVO();
		
		agesSummaryVO.setCONTRACT_ID(contractNo);
		agesSummaryVO.setMONTH_END_DATE(asofDate);
		// Average row; it shares contract and month-end date with the median row and is told apart
		// by category type code.
		agesSummaryVO.setCATEGORY_TYPE_CODE(AggregatorTableConstants.AVG_PRT_BALANCE);
		agesSummaryVO.setCATEGORY_SUBTYPE_CODE("\"\"");
		agesSummaryVO.setDATA_TYPE_CODE(AggregatorTableConstants.AMT);
		
		// Each band label missing from participantByAge becomes 0.0, which covers bands with no
		// counted participants.
		if(participantByAge.get(partByAgeSummaries[0].getAgeGroupLabel()) == null){
			agesSummaryVO.setAGE_UNDER_30_VALUE(new BigDecimal("0.0"));
		}else{
			agesSummaryVO.setAGE_UNDER_30_VALUE(participantByAge.get(partByAgeSummaries[0].getAgeGroupLabel()));
		}
		
		if(participantByAge.get(partByAgeSummaries[1].getAgeGroupLabel()) == null){
			agesSummaryVO.setAGE_OF_30S_VALUE(new BigDecimal("0.0"));
		}else{
			agesSummaryVO.setAGE_OF_30S_VALUE(participantByAge.get(partByAgeSummaries[1].getAgeGroupLabel()));
		}
		
		if(participantByAge.get(partByAgeSummaries[2].getAgeGroupLabel()) == null){
			agesSummaryVO.setAGE_OF_40S_VALUE(new BigDecimal("0.0"));
		}else{
			agesSummaryVO.setAGE_OF_40S_VALUE(participantByAge.get(partByAgeSummaries[2].getAgeGroupLabel()));
		}
		
		if(participantByAge.get(partByAgeSummaries[3].getAgeGroupLabel()) == null){
			agesSummaryVO.setAGE_OF_50S_VALUE(new BigDecimal("0.0"));
		}else{
			agesSummaryVO.setAGE_OF_50S_VALUE(participantByAge.get(partByAgeSummaries[3].getAgeGroupLabel()));
		}
		
		if(participantByAge.get(partByAgeSummaries[4].getAgeGroupLabel()) == null){
			agesSummaryVO.setAGE_OF_60PLUS_VALUE(new BigDecimal("0.0"));
		}else{
			agesSummaryVO.setAGE_OF_60PLUS_VALUE(participantByAge.get(partByAgeSummaries[4].getAgeGroupLabel()));
		}
		
		if(AverageAndMedian[0] == null){
			agesSummaryVO.setALL_AGES_VALUE(new BigDecimal("0.0"));
		}else{
			agesSummaryVO.setALL_AGES_VALUE(AverageAndMedian[0]);
		}
		
		agesSummaryList.add(agesSummaryVO);
		
		/* For Median data */
		
		AgesSummaryVO medianBalanceAges = new AgesSummaryVO();
		
		medianBalanceAges.setCONTRACT_ID(contractNo);
		medianBalanceAges.setMONTH_END_DATE(asofDate);
		medianBalanceAges.setCATEGORY_TYPE_CODE(AggregatorTableConstants.MEDIAN_PRT_BALANCE);
		medianBalanceAges.setCATEGORY_SUBTYPE_CODE("\"\"");
		medianBalanceAges.setDATA_TYPE_CODE(AggregatorTableConstants.AMT);
		
		// Median row: bands that never got a list have no entry in participantMedianBalanceByAge
		// and show 0.0.
		if(participantMedianBalanceByAge.get(partByAgeSummaries[0].getAgeGroupLabel()) == null){
			medianBalanceAges.setAGE_UNDER_30_VALUE(new BigDecimal("0.0"));
		}else{
			medianBalanceAges.setAGE_UNDER_30_VALUE(participantMedianBalanceByAge.get(partByAgeSummaries[0].getAgeGroupLabel()));
		}
		
		if(participantMedianBalanceByAge.get(partByAgeSummaries[1].getAgeGroupLabel()) == null){
			medianBalanceAges.setAGE_OF_30S_VALUE(new BigDecimal("0.0"));
		}else{
			medianBalanceAges.setAGE_OF_30S_VALUE(participantMedianBalanceByAge.get(partByAgeSummaries[1].getAgeGroupLabel()));
		}
		
		if(participantMedianBalanceByAge.get(partByAgeSummaries[2].getAgeGroupLabel()) == null){
			medianBalanceAges.setAGE_OF_40S_VALUE(new BigDecimal("0.0"));
		}else{
			medianBalanceAges.setAGE_OF_40S_VALUE(participantMedianBalanceByAge.get(partByAgeSummaries[2].getAgeGroupLabel()));
		}
		
		if(participantMedianBalanceByAge.get(partByAgeSummaries[3].getAgeGroupLabel()) == null){
			medianBalanceAges.setAGE_OF_50S_VALUE(new BigDecimal("0.0"));
		}else{
			medianBalanceAges.setAGE_OF_50S_VALUE(participantMedianBalanceByAge.get(partByAgeSummaries[3].getAgeGroupLabel()));
		}
		
		if(participantMedianBalanceByAge.get(partByAgeSummaries[4].getAgeGroupLabel()) == null){
			medianBalanceAges.setAGE_OF_60PLUS_VALUE(new BigDecimal("0.0"));
		}else{
			medianBalanceAges.setAGE_OF_60PLUS_VALUE(participantMedianBalanceByAge.get(partByAgeSummaries[4].getAgeGroupLabel()));
		}
		
		if(AverageAndMedian[1] == null){
			medianBalanceAges.setALL_AGES_VALUE(new BigDecimal("0.0"));
		}else{
			medianBalanceAges.setALL_AGES_VALUE(AverageAndMedian[1]);
		}
		
		agesSummaryList.add(medianBalanceAges);
		
		// Elapsed time is cut to whole seconds by integer division, so runs under a second log 0.
		if (logger.isDebugEnabled()) {
			endTime = new java.util.Date().getTime();
			logger.debug("PlanReviewAggregator:  ParticipationByAgeDataBuilder.getAverageAndMedianParticipantBalancesByAge: "
					+ "End:" + new Timestamp(new java.util.Date().getTime()));
            int totalTime = (int) ((endTime - startTime) / 1000);
			logger.debug("PlanReviewAggregator:  ParticipationByAgeDataBuilder.getAverageAndMedianParticipantBalancesByAge: "
					+ "Total Time in seconds:" + totalTime);
		}
		
		return agesSummaryList;
	}
	
	 /**
	  * Computes the all-ages average and median over participants with a non-null employment
	  * status code and one of the two active ACR statuses, returning them as [average, median].
	  * Both stay zero when none qualify. The ACR effective date from ParticipantDAO must parse as
	  * yyyy-MM-dd, else ParseException propagates.
	  */
	 @SuppressWarnings("unchecked")
	public BigDecimal[] getAverageAndMedianParticipantBalances(

			HashMap<Integer, Participant> participantDetailsMap,
			int contractNo, java.sql.Date asOfDate) throws ParseException,
			SQLException, LoggableException, ConfigurationException { 

		BigDecimal participantBalance = BigDecimal.ZERO;
		BigDecimal participantCount = BigDecimal.ZERO;
		BigDecimal averageBalance = BigDecimal.ZERO;
		BigDecimal medianParticipantBalance = BigDecimal.ZERO;
		BigDecimal[] averageAndMedianBalanceArray = new BigDecimal[2];
		List<BigDecimal> medianList = new ArrayList<BigDecimal>();
		BigDecimal[] medianArray = null;
		
		ParticipantDAO participantDAO = new ParticipantDAO();
		
		new ParticipantStatusDao();
		new ContractDAO();
		ContractVO contractVO = new ContractVO();
		
		contractVO.setContractNo(contractNo);
		contractVO.setPeriodEndDate(asOfDate);

        String acrEffectiveDate = participantDAO.getAcrEffectiveDate();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        sdf.parse(acrEffectiveDate);
		
		for (Map.Entry<Integer, Participant> entry : participantDetailsMap
				.entrySet()) {
			
			// Unlike the by-age loop, a missing date of birth does not exclude the participant
			// here; a missing status code does.
			if(entry.getValue().getEmpStatusCode() != null){
			if(("ACRACTIVEWITHBALANCE".equals(entry.getValue().getAcrStatus())) 
				|| "ACRACTIVENONCONTRIBUTING".equals(entry.getValue().getAcrStatus())){
				
				participantBalance = 
						participantBalance.add(entry.getValue().getNetBalAmt());
				participantCount = participantCount.add(BigDecimal.ONE);
				medianList.add(entry.getValue().getNetBalAmt());
				}
			}
		}
		
		if (!medianList.isEmpty()) {

			medianArray = medianList
		                 .toArray(new BigDecimal[medianList
		                         .size()]);
			medianParticipantBalance = getMedianValue(medianArray);
		}
		
		// Divides only when something was counted, which avoids division by zero; two decimals,
		// HALF_UP.
		if(participantCount.compareTo(BigDecimal.ZERO) > 0){
			averageBalance = participantBalance
					.divide(participantCount, 2, RoundingMode.HALF_UP);
		}
		averageAndMedianBalanceArray[0] = averageBalance;
		averageAndMedianBalanceArray[1] = medianParticipantBalance;
		
		return averageAndMedianBalanceArray;
	}
	 
	/**
	 * Returns the median of values rounded to two decimals, or zero for an empty array. Sorts the
	 * given array in place, so the caller's order changes, and a null element makes the sort
	 * throw.
	 */
	public static BigDecimal getMedianValue(BigDecimal[] values) {
		if (logger.isDebugEnabled()) {
			staticStartTime = new java.util.Date().getTime();
			logger.debug("PlanReviewAggregator: ParticipationByAgeDataBuilder.getMedianValue: start:"
					+ new Timestamp(new java.util.Date().getTime()));
		}
		BigDecimal median = BigDecimal.ZERO;
		Arrays.sort(values);
		// For odd length the middle index holds the median, e.g. length 5 gives index 2; for even
		// length indexes middle-1 and middle are averaged, e.g. length 4 gives 1 and 2.
		int middle = values.length / 2;
		// The two-decimal text is parsed back into a BigDecimal, so it is formatted with a period
		// as decimal separator whatever the default locale.
		DecimalFormat formatter = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.ROOT));
		String medianString = "";
		if(values.length!=0){
                if(values.length % 2 == 1){
                    // stripTrailingZeros can give exponent form, such as 1E+2 for 100;
                    // toPlainString writes it as 100 so the text parses back cleanly.
                    medianString = (values[middle].setScale(4, RoundingMode.HALF_UP).
                    		stripTrailingZeros().toPlainString());
                    median = new BigDecimal(formatter.format (new BigDecimal(medianString)));
                    }
                else{
                    // The pair is averaged at four decimals HALF_UP, then the formatter cuts to
                    // two using DecimalFormat's default HALF_EVEN: 1.00 and 1.01 give 1.0050,
                    // which formats as 1.00.
                    medianString = ((values[middle - 1].add(values[middle])).divide(
                                    new BigDecimal(2), 4, RoundingMode.HALF_UP)).stripTrailingZeros().
                                    		toPlainString();
                    median = new BigDecimal(formatter.format (new BigDecimal(medianString)));
                    }	
                }       
		if (logger.isDebugEnabled()) {
			staticEndTime = new java.util.Date().getTime();
			logger.debug("PlanReviewAggregator:  ParticipationByAgeDataBuilder.getMedianValue: "
					+ "End:" + new Timestamp(new java.util.Date().getTime()));
            int totalTime = (int) ((staticEndTime - staticStartTime) / 1000);
			logger.debug("PlanReviewAggregator:  ParticipationByAgeDataBuilder.getMedianValue: "
					+ "Total Time in seconds:" + totalTime);
		}
		return median;
	}
}
