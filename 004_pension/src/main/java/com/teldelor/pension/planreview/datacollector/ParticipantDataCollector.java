/*
 * Builds age-band balance summaries for a contract's participants. fillParticipantByAgeSummaries
 * derives five birth-date thresholds from the contract's processed month-end date.
 * getAverageAndMedianParticipantBalancesByAge puts active participants into those bands and
 * records each band's average and median balance. getAverageAndMedianParticipantBalances computes
 * the same two figures over all active participants. The results collect in the instance maps
 * participantByAge and participantMedianBalanceByAge, which are then attached to the caller's
 * ParticipationRateVO; getMedianValue is the shared helper that turns an array of balances into a
 * two-decimal median.
 */
package com.teldelor.pension.planreview.datacollector;

import com.teldelor.pension.planreview.valueobject.Participant;
import com.teldelor.pension.planreview.valueobject.ParticipationRateVO;
import com.teldelor.pension.util.SqlSupport;
import com.sun.jmx.snmp.Timestamp;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.log4j.Logger;

public class ParticipantDataCollector extends CommonDataCollector {
	private static Logger logger = Logger.getLogger(ParticipantDataCollector.class);
	/**
	 * Instance timing marks, set only when debug logging is on; elapsed time is logged in whole
	 * seconds, truncated.
	 */
	Long startTime = null;
	Long endTime = null;
	/**
	 * Static, so every instance and every call of getMedianValue writes this same pair.
	 */
	static Long staticStartTime = null;
	static Long staticEndTime = null;
	/**
	 * Parses participant dates of birth, which are held as yyyy-MM-dd strings.
	 */
	SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

	/**
	 * Keyed by age-group label, plus AverageBalanceTotal. LinkedHashMap keeps insertion order, so
	 * bands come youngest first and the total comes last. Because these are instance fields,
	 * entries from an earlier call on the same collector remain unless the same key is written
	 * again.
	 */
	HashMap<String, BigDecimal> participantByAge = new LinkedHashMap<String, BigDecimal>();
	HashMap<String, BigDecimal> participantMedianBalanceByAge = new LinkedHashMap<String, BigDecimal>();
	HashMap<Integer, Participant> participantDetails = new LinkedHashMap<Integer, Participant>();
	HashMap<String, BigDecimal> participantBalance = new LinkedHashMap<String, BigDecimal>();

	/**
	 * This method is used for obtaining data related to Average
	 * balance,Median Balance by age and total balance
	 * 
	 * @param participantRateVO
	 * @param participantDetailsMap
	 * @throws SQLException
	 * @throws ParseException
	 */
	public void fillParticipantByAgeSummaries(
			ParticipationRateVO participantRateVO,
			HashMap<Integer, Participant> participantDetailsMap)
			throws SQLException, ParseException

	{
		if (logger.isDebugEnabled()) {
			startTime = (new Date()).getTime();
			logger.debug("PlanReviewAggregator: ParticipantDataCollector.fillParticipantByAgeSummaries: start:"
					+ new Timestamp(new Date().getTime()));
		}

		Integer contract = participantRateVO.getContract();
		
			Date workDate = participantRateVO.getContractProcessedMonthEndDate();
		
		GregorianCalendar workCalendar = new GregorianCalendar();
		ParticipationRateVO[] partByAgeSummaries = new ParticipationRateVO[5];

		for (int i = 0; i < 5; i++)
			partByAgeSummaries[i] = new ParticipationRateVO();

		partByAgeSummaries[0].setAgeGroupLabel("<30");
		partByAgeSummaries[1].setAgeGroupLabel("30s");
		partByAgeSummaries[2].setAgeGroupLabel("40s");
		partByAgeSummaries[3].setAgeGroupLabel("50s");
		partByAgeSummaries[4].setAgeGroupLabel("60+");

		// Thresholds step back cumulatively from month end D: D-30y, D-40y, D-50y, D-60y, then
		// D-160y. A participant joins the first band whose threshold is before their birth date.
		// For example, someone born at D-35y fails D-30y but passes D-40y, so they land in "30s".
		workCalendar.setTime(workDate);
		workCalendar.add(Calendar.YEAR, -30);
		partByAgeSummaries[0].setAgeGroupGreaterThanDate(workCalendar
				.getTime());
		workCalendar.add(Calendar.YEAR, -10);
		partByAgeSummaries[1].setAgeGroupGreaterThanDate(workCalendar
				.getTime());
		workCalendar.add(Calendar.YEAR, -10);
		partByAgeSummaries[2].setAgeGroupGreaterThanDate(workCalendar
				.getTime());
		workCalendar.add(Calendar.YEAR, -10);
		partByAgeSummaries[3].setAgeGroupGreaterThanDate(workCalendar
				.getTime());
		// The -100 step means the 60+ band takes anyone born after D-160y; an earlier birth date
		// fits no band.
		workCalendar.add(Calendar.YEAR, -100);
		partByAgeSummaries[4].setAgeGroupGreaterThanDate(workCalendar
				.getTime());

		// Getting participants and Average Balance by age
		getAverageAndMedianParticipantBalancesByAge(partByAgeSummaries,
				contract, workDate, participantDetailsMap);
		// The totals use a different filter from the bands: a non-null employee status code rather
		// than a non-null birth date. The totals can therefore include participants that the bands
		// leave out.
		BigDecimal[] participantAverageAndMedianBalanceTotal = getAverageAndMedianParticipantBalances(participantDetailsMap);

		BigDecimal avgBalanceTotal = participantAverageAndMedianBalanceTotal[0];
		BigDecimal medianBalanceTotal = participantAverageAndMedianBalanceTotal[1];

		participantByAge.put("AverageBalanceTotal", avgBalanceTotal);
		participantMedianBalanceByAge.put("MedianBalanceTotal",
				medianBalanceTotal);

		participantRateVO.setParticipantRate(participantByAge);
		participantRateVO.setParticipantMedianBalance(participantMedianBalanceByAge);
		
		if (logger.isDebugEnabled()) {
			endTime = (new Date()).getTime();
			logger.debug("PlanReviewAggregator:  ParticipantDataCollector.fillParticipantByAgeSummaries: End:"
					+ new Timestamp(new Date().getTime()));
			int totalTime = (int) ((endTime - startTime) / 1000);
			logger.debug("PlanReviewAggregator:  ParticipantDataCollector.fillParticipantByAgeSummaries: Total Time in seconds:"
					+ totalTime);
		}
	}

	/**
	 * This method is used for calculating average and median balance of
	 * participant in age segment
	 * 
	 * @param partByAgeSummaries
	 * @param contractNo
	 * @param asofDate
	 * @param participantDetailsMap
	 * @throws SQLException
	 * @throws ParseException
	 */

	public void getAverageAndMedianParticipantBalancesByAge(
			ParticipationRateVO[] partByAgeSummaries, int contractNo,
			Date asofDate, HashMap<Integer, Participant> participantDetailsMap)
			throws SQLException, ParseException {

		BigDecimal avgBalance;
		// One list per band, stored under keys 0 to 4 in medianBalanceMap; a key is only added
		// once its band gets a participant.
		List<BigDecimal> medianBalanceListBelow30s = new ArrayList<BigDecimal>();
		List<BigDecimal> medianBalanceList30s = new ArrayList<BigDecimal>();
		List<BigDecimal> medianBalanceList40s = new ArrayList<BigDecimal>();
		List<BigDecimal> medianBalanceList50s = new ArrayList<BigDecimal>();
		List<BigDecimal> medianBalanceListAbove60s = new ArrayList<BigDecimal>();
		Map<Integer, List<BigDecimal>> medianBalanceMap = new LinkedHashMap<Integer, List<BigDecimal>>();

		int index = 0;

		BigDecimal[] medianBalance = new BigDecimal[5];

		// Sum the balances of active participants into the first age group
		// their date of birth falls into, and collect them per group for the median

		for (Map.Entry<Integer, Participant> entry : participantDetailsMap
				.entrySet()) {
			// Participants without a date of birth are skipped; a string not in yyyy-MM-dd form
			// makes parse throw ParseException out of this method.
			if (entry.getValue().getEmployeeDob() != null) {
				java.sql.Date DOB = SqlSupport.convertToSqlDate(dateFormat
								.parse(entry.getValue().getEmployeeDob()));

				BigDecimal netBalAmt = entry.getValue().getNetBalAmt();

				for (int i = 0; i < 5; i++) {
					// Status is tested inside the band loop, so a participant whose ACR status is
					// neither active-with-balance nor active-non-contributing matches no band.
					if (partByAgeSummaries[i].getAgeGroupGreaterThanDate()
							.before(DOB)
							&& (("ACRACTIVEWITHBALANCE".equals(entry.getValue()
									.getAcrStatus())) || "ACRACTIVENONCONTRIBUTING"
									.equals(entry.getValue().getAcrStatus()))) {
						// The VO's average field holds a running sum here; it becomes the average
						// in the last loop.
						partByAgeSummaries[i]
								.setAverageActiveBalance(partByAgeSummaries[i]
										.getAverageActiveBalance().add(
												netBalAmt));
						partByAgeSummaries[i]
								.setActiveParticipants(partByAgeSummaries[i]
										.getActiveParticipants().add(
												BigDecimal.ONE));

						if (i == 0) {

							medianBalanceListBelow30s.add(netBalAmt);
							medianBalanceMap.put(i, medianBalanceListBelow30s);
						} else if (i == 1) {

							medianBalanceList30s.add(netBalAmt);
							medianBalanceMap.put(i, medianBalanceList30s);
						} else if (i == 2) {

							medianBalanceList40s.add(netBalAmt);
							medianBalanceMap.put(i, medianBalanceList40s);
						} else if (i == 3) {

							medianBalanceList50s.add(netBalAmt);
							medianBalanceMap.put(i, medianBalanceList50s);
						} else if (i == 4) {

							medianBalanceListAbove60s.add(netBalAmt);
							medianBalanceMap.put(i, medianBalanceListAbove60s);
						}
						index++;

						// Setting i to 5 ends the band loop, so each participant counts only in
						// the first band that matches.
						i = 5;
					}

				}
			}
		}

		// If median balance map is not empty, median is calculated based on
		// age and put into participantMedianBalance map.

		for (int i = 0; i < 5; i++) {

			// A band with no participants gets no median entry at all, rather than zero.
			if (!medianBalanceMap.isEmpty()
					&& medianBalanceMap.get(i) != null) {
				BigDecimal[] medianListToArray = medianBalanceMap.get(i)
						.toArray(new BigDecimal[medianBalanceMap.get(i).size()]);
				medianBalance[i] = getMedianValue(medianListToArray);
				participantMedianBalanceByAge.put(
						partByAgeSummaries[i].getAgeGroupLabel(),
						medianBalance[i]);
			}

		}

		// Divides each band's sum by its count to two decimals, half-up, so a sum of 250 over 3
		// gives 83.33. An empty band gets an average of zero on the VO but no entry in
		// participantByAge.
		for (int i = 0; i < 5; i++) {
			if ((partByAgeSummaries[i].getActiveParticipants())
					.compareTo(BigDecimal.ZERO) == 0)
				partByAgeSummaries[i]
						.setAverageActiveBalance(BigDecimal.ZERO);
			else {

				avgBalance = partByAgeSummaries[i].getAverageActiveBalance()
						.divide(partByAgeSummaries[i].getActiveParticipants(),
								2, RoundingMode.HALF_UP);
				partByAgeSummaries[i].setAverageActiveBalance(avgBalance);
				participantByAge.put(
						partByAgeSummaries[i].getAgeGroupLabel(), avgBalance);
			}
		}

	}
	
	/**
	 * This method is used for calculating average and median balance of participants
	 * @param participantDetailsMap
	 */
	public BigDecimal[] getAverageAndMedianParticipantBalances(
			HashMap<Integer, Participant> participantDetailsMap) {
		BigDecimal participantBalance = BigDecimal.ZERO;
		BigDecimal participantCount = BigDecimal.ZERO;
		BigDecimal averageBalance = BigDecimal.ZERO;
		
		// Sized to the whole map. Slots stay null for participants that fail the filter, and those
		// nulls are dropped before the median is taken.
		BigDecimal[] medianParticipantBalanceArray = new BigDecimal[participantDetailsMap
				.entrySet().size()];

		int index = 0;
		BigDecimal[] averageAndMedianBalanceArray = new BigDecimal[2];

		List<BigDecimal> medianList = new ArrayList<BigDecimal>();

		BigDecimal[] medianArray = null;

		for (Map.Entry<Integer, Participant> entry : participantDetailsMap
				.entrySet()) {
			if (entry.getValue().getEmpStatusCode() != null) {
				if (("ACRACTIVEWITHBALANCE".equals(entry.getValue().getAcrStatus()))
						|| "ACRACTIVENONCONTRIBUTING".equals(entry.getValue()
								.getAcrStatus())) {
					// A matching participant with a null balance makes add throw
					// NullPointerException.
					participantBalance = participantBalance.add(entry
							.getValue().getNetBalAmt());
					participantCount = participantCount.add(BigDecimal.ONE);
					
					
					// only active and non-contributing employees count towards the median balance
					medianParticipantBalanceArray[index] = entry.getValue()
							.getNetBalAmt();
					index++;
				}
			}
		}
		
		for(int i=0;i<medianParticipantBalanceArray.length;i++){
			if(medianParticipantBalanceArray[i]!=null){
				medianList.add(medianParticipantBalanceArray[i]);
			}
		}
		
		// With no qualifying participants, medianArray stays null; getMedianValue treats that as
		// empty and returns zero.
		if(!medianList.isEmpty())
		medianArray = medianList.toArray(new BigDecimal[medianList.size()]);

		// Balances of 100, 250 and 400 give 750 / 3 = 250.00; with no participants the average
		// stays zero.
		if (participantCount.compareTo(BigDecimal.ZERO) > 0) {
			averageBalance = participantBalance.divide(participantCount, 2,
					RoundingMode.HALF_UP);
		}

		BigDecimal medianParticipantBalance = getMedianValue(medianArray);
		
		// Index 0 is the average and index 1 the median, the order fillParticipantByAgeSummaries
		// reads them in.
		averageAndMedianBalanceArray[0] = averageBalance;
		averageAndMedianBalanceArray[1] = medianParticipantBalance;
		
		
		

		return averageAndMedianBalanceArray;
	}


	/**
	 * This method is used for calculating median value
	 */
	public static BigDecimal getMedianValue(BigDecimal[] values) {
		if (logger.isDebugEnabled()) {
			staticStartTime = (new Date()).getTime();
			logger.debug("PlanReviewAggregator: ParticipantDataCollector.getMedianValue: start:"
					+ new Timestamp(new Date().getTime()));
		}

		BigDecimal median = BigDecimal.ZERO;

		// no values at all yields a median of zero
		if (values == null) {
			// A null array becomes empty, so the rest of the method runs unchanged and returns
			// zero.
			values = new BigDecimal[0];
		}

		// Sorts the caller's array in place; both callers pass arrays built only for this call.
		Arrays.sort(values);

		int middle = values.length / 2;

		String medianString = "";
		// Locale.ROOT keeps '.' as the decimal separator, so the formatted text parses back into a
		// BigDecimal. The 0.00 pattern gives every non-empty result a scale of 2, so 25 becomes
		// 25.00.
		DecimalFormat formatter = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.ROOT));
		if (values.length != 0) {
			// An odd count takes the middle element: [9, 1, 5.555] sorts to [1, 5.555, 9] and
			// gives 5.56. An even count averages the two middle elements: [10, 40, 20, 30] gives
			// (20 + 30) / 2 = 25.00.
			if (values.length % 2 == 1) {
				medianString = values[middle]
						.setScale(2, RoundingMode.HALF_UP)
						.stripTrailingZeros().toPlainString();
				median = new BigDecimal(formatter.format(new BigDecimal(
						medianString)));
			} else {
				medianString = values[middle - 1]
						.add(values[middle])
						.divide(new BigDecimal(2), 2, RoundingMode.HALF_UP)
						.stripTrailingZeros().toPlainString();
				median = new BigDecimal(formatter.format(new BigDecimal(
						medianString)));
			}
		}
		
		if (logger.isDebugEnabled()) {
			staticEndTime = (new Date()).getTime();
			logger.debug("PlanReviewAggregator:  ParticipantDataCollector.getMedianValue: End:"
					+ new Timestamp(new Date().getTime()));
			int totalTime = (int) ((staticEndTime - staticStartTime) / 1000);
			logger.debug("PlanReviewAggregator:  ParticipantDataCollector.getMedianValue: Total Time in seconds:"
					+ totalTime);
		}

		return median;
	}
}
