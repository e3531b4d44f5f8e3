/*
 * Classifies pension plan participants and totals their balances for a plan review, using only
 * static helpers. getAcrStatus combines getContributionStatus, which checks the last contribution
 * date against a six-month cutoff from previousMonthEndDate, with two opt-out checks to build an
 * "ACR"-prefixed status string. getParticipantsCount then tallies participants by exactly those
 * strings. The balance helpers walk a ContractInvestmentProfile's participant map, either summing
 * positive net balances or sorting each fund holding by the fund list's asset class and risk
 * category. Percentage and average helpers round quotients for display, and adjustForCentPct
 * shifts the largest percentage so a set sums to 100.
 */
package com.teldelor.pension.planreview.datacollector;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.planreview.valueobject.CommonVO;
import com.teldelor.pension.planreview.valueobject.ContractInvestmentProfile;
import com.teldelor.pension.planreview.valueobject.Fund;
import com.teldelor.pension.planreview.valueobject.FundList;
import com.teldelor.pension.planreview.valueobject.FundProfile;
import com.teldelor.pension.planreview.valueobject.Participant;
import com.teldelor.pension.planreview.valueobject.ParticipantInvestmentProfile;
import com.teldelor.pension.util.SqlSupport;
import com.sun.jmx.snmp.Timestamp;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class CommonDataCollector {
	
	private static Logger logger = Logger.getLogger(CommonDataCollector.class);
	/**
	 * Start and end of the current debug timing in epoch milliseconds, shared by
	 * getParticipantsCount and getTotalAssetsForInvestments and set only when debug logging is on.
	 */
	static Long startTime = null;
	static Long endTime = null;
	
	/**
	 * Participant status code compared case-sensitively by getContributionStatus and
	 * isActiveOptedOut, unlike the employment status codes below.
	 */
	private static final String AC = "AC";
	/**
	 * Employment status codes that getAcrStatus matches case-insensitively; BLANK is accepted
	 * alongside A for most of the active outcomes.
	 */
	public static final String ACTIVE = "A";
	public static final String TERMINATED = "T";
	public static final String DECEASED = "D";
	public static final String DISABLED = "P";
	public static final String RETIRED = "R";
	public static final String BLANK = "";
	
	/**
	 * Contribution status values returned by getContributionStatus; getAcrStatus prefixes them
	 * with "ACR", and getParticipantsCount matches those prefixed strings.
	 */
	public static final String ACTIVE_WITH_BALANCE = "ACTIVEBALANCE";
	public static final String ACTIVE_NON_CONTRIBUTING = "ACTIVENONCONTRIBUTING";
	public static final String ACTIVE_NO_BALANCE = "ACTIVENOBALANCE";
	public static final String INACTIVE_WITH_BALANCE = "INACTIVEWITHBALANCE";
	public static final String INACTIVE_NON_VESTED = "INACTIVENONVESTED";
	public static final String INACTIVE = "INACTIVE";
	
	/**
	 * Sentinel contribution date parsed by getContributionStatus on each call; a last contribution
	 * date equal to it is treated as non-contributing.
	 */
	public static final String DEFAULT_INVESTED_DATE = "9999-12-31";
	
	private static final String NULL_STRING = "";

	
	/**
	 * Both balance methods declare a local with this name, so neither of them reads or changes
	 * this field.
	 */
	static BigDecimal totalFundsBalance = BigDecimal.ZERO;
	
	/**
	 * This method is to get the count of participants with a positive total net balance
	 * 
	 * @param contractInvestmentProfile the contract investment profile
	 * @return the count of participants with a positive balance
	 */
	public static BigDecimal getParticipantForInvestments(ContractInvestmentProfile contractInvestmentProfile){														   
		BigDecimal totalParticipantsForInvestments = BigDecimal.ZERO;
		// Holds the participant id of the last counted entry, so entries with the same id are
		// counted once only when they are adjacent in the map's iteration order: ids 5, 5, 7 with
		// positive balances give 2, but 5, 7, 5 give 3. Because it starts at 0, an entry whose
		// participant id is 0 is not counted.
		int prtId = 0;
		for (Map.Entry<Integer, ParticipantInvestmentProfile> entry : contractInvestmentProfile.getParticipantInvestments().entrySet()) {			
			// Condition: total Net Balance is greater than 0
			if (entry.getValue().getTotalNetBalance().compareTo(BigDecimal.ZERO) > 0) {									
				if (prtId != entry.getValue().getParticipantId()){
					totalParticipantsForInvestments = totalParticipantsForInvestments.add(BigDecimal.ONE);
					prtId = entry.getValue().getParticipantId(); // remember the last counted participant id
				}
			}							
		}	
		return totalParticipantsForInvestments;
	}
	
	public static BigDecimal getTotalFundsBalance(ContractInvestmentProfile contractInvestmentProfile) throws SQLException, ParseException, SystemException {
		// Only strictly positive participant totals are added; zero or negative totals are left
		// out, and an empty participant map gives zero.
		BigDecimal totalFundsBalance = BigDecimal.ZERO;
		
		for (Map.Entry<Integer, ParticipantInvestmentProfile> entry : contractInvestmentProfile.getParticipantInvestments().entrySet()) {
			// Condition: total Net Balance is greater than 0
			if (entry.getValue().getTotalNetBalance().compareTo(BigDecimal.ZERO) > 0) {
				// Add the fund balance to the total
				totalFundsBalance = totalFundsBalance.add(entry.getValue().getTotalNetBalance());
			}
		}			
		
		//return the total funds balance		
		return totalFundsBalance;
	}
	
	/**
	 * To get Logger information
	 * 
	 * @param participantID
	 * @param contractID 
	 * @param periodMonthEnd
	 * @return loggerInfo
	 */
	public static String getLoggerInfo(Integer participantID, Integer contractID, Date periodMonthEnd) {		
		// Each non-null value adds a segment with a leading space, always in the order contract,
		// participant, period; contract 12 alone gives " ContractID:  12", and the date is printed
		// through Date.toString.
		String loggerInfo = NULL_STRING;
		StringBuffer buff = new StringBuffer(255);
		
		if (contractID == null && participantID == null && periodMonthEnd == null) {
			loggerInfo = NULL_STRING;
		} else {
			if (contractID != null) {
				buff.append(" ContractID:  " + contractID);
			}
			
			if (participantID != null) {
				buff.append(" ParticipantID:  " + participantID);
			}
			
			if (periodMonthEnd != null) {
				buff.append(" PeriodMonthEnd:  " + periodMonthEnd);
			}
			loggerInfo = buff.toString();
		}
		return loggerInfo;
	}
	
	/**
	 * This method to get percentage given value
	 * 
	 * @param numerator
	 * @param denominator
	 * @return percentageVal
	 */
	public static BigDecimal getPercentageValue (BigDecimal numerator, BigDecimal denominator) {
		String percentageVal = NULL_STRING;
		
		// A zero denominator returns zero instead of letting divide throw ArithmeticException.
		if (denominator.compareTo(BigDecimal.ZERO) != 0) {
			// The quotient is rounded half-up to three places before scaling, so the percentage
			// has at most one decimal: 1/3 gives 0.333, then 33.300, stripped to 33.3.
			percentageVal = numerator.divide(denominator,3, RoundingMode.HALF_UP).multiply(new BigDecimal(100)).stripTrailingZeros().toPlainString();
			// The "0.0" pattern forces exactly one decimal, so 1/2 strips to 50 and comes back as
			// 50.0; Locale.ROOT keeps the decimal separator a period, which the BigDecimal
			// constructor needs.
			DecimalFormat formatter = new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.ROOT));
			return new BigDecimal(formatter.format(new BigDecimal(percentageVal)));
		}
		return BigDecimal.ZERO;
	}
	
	
	/**
	 * This method to get average given value
	 * 
	 * @param divisor
	 * @param dividend
	 * @return averageVal
	 */
	public static BigDecimal getAverageValue (BigDecimal divisor, BigDecimal dividend) {
		String percentageVal = NULL_STRING;
		
		// The first argument is divided by the second, and a zero second argument returns zero.
		if (dividend.compareTo(BigDecimal.ZERO) != 0) {
			// Rounds half-up to four places, then the "0.00" pattern rounds again to two with
			// DecimalFormat's default half-even mode: 10/3 gives 3.3333 then 3.33, while 1/8 gives
			// 0.125 then 0.12.
			percentageVal = divisor.divide(dividend, 4, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
			DecimalFormat formatter = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.ROOT));
			return new BigDecimal(formatter.format(new BigDecimal(percentageVal)));
		}
		return BigDecimal.ZERO;
	}
	
	public static String getString(String value){
		// Null becomes the empty string; any other value loses leading and trailing whitespace.
		if (value==null){
			return NULL_STRING;
		}else{
			return value.trim();
		}
	}
	
	/**
	 * This method is to get the active,non-contributing, and has balance participants count
	 * 
	 * @param participantDetails
	 * @return the participantMap of participant information
	 * @throws SQLException, ParseException
	 */
	public static Map<String, BigDecimal> getParticipantsCount(HashMap<Integer, Participant>participantDetails)	throws SQLException, ParseException {

		// Stores the start in the shared static field; the end block reports elapsed time in whole
		// seconds, truncated.
		if (logger.isDebugEnabled()) {
			startTime = (new Date()).getTime();			
			logger.debug("PlanReviewAggregator: CommonDataCollector.getParticipantsCount: start:"+ new Timestamp(new Date().getTime()));
		}
		
		Map<String, BigDecimal> participantMap = new HashMap<String, BigDecimal>();
		
		BigDecimal activeParticipantWithBalanceAndContributing = BigDecimal.ZERO;
		BigDecimal activeWithBalanceNonContribution = BigDecimal.ZERO;
		BigDecimal activeWithoutBalance = BigDecimal.ZERO;
		BigDecimal inactiveWithBalance = BigDecimal.ZERO;
		BigDecimal inactiveNotVested = BigDecimal.ZERO;
		BigDecimal totalActiveParticipantsCount = BigDecimal.ZERO;
		BigDecimal totalInactiveParticipantsCount = BigDecimal.ZERO;
		BigDecimal totalParticipantsCount = BigDecimal.ZERO;

			
			for (Map.Entry<Integer, Participant> entry : participantDetails.entrySet()) {				
				// Participants with a null employment status code fall in no bucket, even if their
				// ACR status is set.
				if(entry.getValue().getEmpStatusCode() != null){
					// Each participant lands in at most one bucket, matched against the strings
					// getAcrStatus builds; any other value, including the empty string
					// getAcrStatus returns when no rule applies, is not counted.
					if (("ACR" +ACTIVE_WITH_BALANCE).equals(entry.getValue().getAcrStatus())) {
						activeParticipantWithBalanceAndContributing = activeParticipantWithBalanceAndContributing
								.add(BigDecimal.ONE);
						continue;
					}


					if (("ACR" +ACTIVE_NON_CONTRIBUTING).equals(entry.getValue().getAcrStatus())) {
						
						activeWithBalanceNonContribution = activeWithBalanceNonContribution
								.add(BigDecimal.ONE);
						
						continue;
					}

					if (("ACR" +ACTIVE_NO_BALANCE).equals(entry.getValue().getAcrStatus())) {
						
						activeWithoutBalance = activeWithoutBalance
								.add(BigDecimal.ONE);
						
						continue;
					}
					
					if (("ACR" +INACTIVE_WITH_BALANCE).equals(entry.getValue().getAcrStatus())) {					
						inactiveWithBalance = inactiveWithBalance.add(BigDecimal.ONE);
						continue;
					}
					
					if (("ACR" +INACTIVE_NON_VESTED).equals(entry.getValue().getAcrStatus())) {
						
						inactiveNotVested = inactiveNotVested.add(BigDecimal.ONE);
					}					
				}	
			}		


			// The totals come from the five buckets, so totalParticipantsCount counts only
			// participants that matched one, not the size of participantDetails.
			totalActiveParticipantsCount = activeParticipantWithBalanceAndContributing.add(activeWithBalanceNonContribution.add(activeWithoutBalance));

			totalInactiveParticipantsCount = inactiveWithBalance.add(inactiveNotVested);
	            	
			totalParticipantsCount = totalActiveParticipantsCount
					.add(totalInactiveParticipantsCount);
			
			// Callers read results by these fixed key names; all eight keys are always present,
			// with zero when nothing matched.
			participantMap.put("activeWithBalance", activeParticipantWithBalanceAndContributing);
			participantMap.put("activeWithBalanceNonContribution", activeWithBalanceNonContribution);
			participantMap.put("activeWithoutBalance", activeWithoutBalance);
			participantMap.put("inactiveWithBalance", inactiveWithBalance);
			participantMap.put("inactiveNotVested", inactiveNotVested);
			participantMap.put("totalActiveParticipantsCount", totalActiveParticipantsCount);
			participantMap.put("totalInactiveParticipantsCount", totalInactiveParticipantsCount);
			participantMap.put("totalParticipantsCount", totalParticipantsCount);
		
		if (logger.isDebugEnabled()) {
			endTime = (new Date()).getTime();			
			logger.debug("PlanReviewAggregator:  CommonDataCollector.getParticipantsCount: End:"+ new Timestamp(new Date().getTime()));
			
			int totalTime = (int) ((endTime-startTime)/1000);
			logger.debug("PlanReviewAggregator:  CommonDataCollector.getParticipantsCount: Total Time in seconds:"+ totalTime);
		}   
		return participantMap;
	}
	
	public static BigDecimal getTotalAssetsForInvestments(ContractInvestmentProfile cip, FundList fundList, CommonVO commonVO) throws SQLException, ParseException, SystemException {
		// Uses the same timing pattern as getParticipantsCount and overwrites the same static
		// fields.
		if (logger.isDebugEnabled()) {
			startTime = (new Date()).getTime();			
			logger.debug("PlanReviewAggregator: CommonDataCollector.getTotalAssetsForInvestments: start:"+ new Timestamp(new Date().getTime()));
		}
		
		BigDecimal targetDateFundsBalance = BigDecimal.ZERO; // Asset class: LCF
		BigDecimal lifestyleFundsBalance = BigDecimal.ZERO; // Asset class: LSF
		BigDecimal nonAssestAlloctionFundsBalance = BigDecimal.ZERO; // Asset class other than LCF, LSF, LSG and risk category other than PB
		BigDecimal giflFundsBalance = BigDecimal.ZERO; // Asset class: LSG
		BigDecimal pbaFundsBalance = BigDecimal.ZERO; // Risk category: PB
		BigDecimal totalFundsBalance = BigDecimal.ZERO; // Total of all funds
		         
		commonVO.getGIFL_SELECTED_IND();
		commonVO.getPBA_IND();		
		
		// Every fund holding of every participant is considered whatever the sign of its net
		// balance, unlike getTotalFundsBalance, which keeps only positive participant totals.
		for (Map.Entry<Integer, ParticipantInvestmentProfile> entry : cip.getParticipantInvestments().entrySet()) {
			ParticipantInvestmentProfile pip = entry.getValue();						
			for (Map.Entry<String,FundProfile> fundProfileEntry : pip.getParticipantFunds().entrySet()) {								
				String assetClass;
				// Holdings whose trimmed investment id is absent from the fund list are skipped,
				// and a holding is summed only when its trimmed map key equals the fund's trimmed
				// investment id.
				if (fundList.getFundMap().containsKey(StringUtils.trimToEmpty(fundProfileEntry.getValue().getInvestmentId()))) {				
					Fund f = fundList.getFundMap().get(fundProfileEntry.getValue().getInvestmentId().trim());		
					
				  	String investmentId = StringUtils.trimToEmpty(f.getInvestmentId());			
					if (StringUtils.trimToEmpty(fundProfileEntry.getKey()).equals(investmentId)) {													
						FundProfile fp = fundProfileEntry.getValue();						
						assetClass = StringUtils.trimToEmpty(fundList.getFundMap().get(StringUtils.trimToEmpty(fp.getInvestmentId())).getAssetClass());
						// The buckets are tested independently; the third test admits only funds
						// whose asset class is none of LCF, LSF and LSG and whose trimmed risk
						// category is not PB.
						if ("LCF".equalsIgnoreCase(assetClass)) {							
							targetDateFundsBalance = targetDateFundsBalance.add(fundProfileEntry.getValue().getNetBalance());
						}
						if ("LSF".equalsIgnoreCase(assetClass)) {							
							lifestyleFundsBalance = lifestyleFundsBalance.add(fundProfileEntry.getValue().getNetBalance());
						}
						if (!"LCF".equalsIgnoreCase(assetClass) && !"LSF".equalsIgnoreCase(assetClass) && !"LSG".equalsIgnoreCase(assetClass) && !"PB".equalsIgnoreCase(fundList.getFundMap().get(fp.getInvestmentId().trim()).getRiskCategory().trim())) {							
							nonAssestAlloctionFundsBalance = nonAssestAlloctionFundsBalance.add(fundProfileEntry.getValue().getNetBalance());
						}
						if ("LSG".equalsIgnoreCase(assetClass)) {							
							giflFundsBalance = giflFundsBalance.add(fundProfileEntry.getValue().getNetBalance());
						}
						if ("PB".equalsIgnoreCase(fundList.getFundMap().get(fp.getInvestmentId().trim()).getRiskCategory().trim())) {							
							pbaFundsBalance = pbaFundsBalance.add(fundProfileEntry.getValue().getNetBalance());
						}
					}				
				}
			}
		}		
		
		// The result is the sum of the five buckets, which are used nowhere else.
		totalFundsBalance = totalFundsBalance.add(targetDateFundsBalance).add(lifestyleFundsBalance).add(nonAssestAlloctionFundsBalance).add(giflFundsBalance).add(pbaFundsBalance);
		
		if (logger.isDebugEnabled()) {
			endTime = (new Date()).getTime();			
			logger.debug("PlanReviewAggregator:  CommonDataCollector.getTotalAssetsForInvestments: End:"+ new Timestamp(new Date().getTime()));
			
			int totalTime = (int) ((endTime-startTime)/1000);
			logger.debug("PlanReviewAggregator:  CommonDataCollector.getTotalAssetsForInvestments: Total Time in seconds:"+ totalTime);
		}   
		
		return totalFundsBalance;
	}
	
	
	/**
	 * Method to get ACR Status
	 * 
	 * @param eeCount
	 * @param autoEnrolledOptedOut
	 * @param umMoneyCount
	 * @param nonUmMoneyCount
	 * @param empStatusCode
	 * @param participantStatus
	 * @param netBalAmt
	 * @param lastContributedDate
	 * @param asOfDate
	 * @return acrStatus
	 * @throws ParseException 
	 */
	public static String getAcrStatus(int eeCount, String autoEnrolledOptedOut,
			int umMoneyCount, int nonUmMoneyCount,
			String empStatusCode, String participantStatus, BigDecimal netBalAmt, java.sql.Date lastContributedDate, java.sql.Date asOfDate) throws ParseException {

		String acrStatus = "";
		// Computed first because every rule below is keyed on this contribution status together
		// with the employment code.
		String contributionStatus = getContributionStatus(participantStatus, netBalAmt, lastContributedDate, asOfDate, umMoneyCount, nonUmMoneyCount);
		
		// The opt-out flags feed the last two rules, so they can replace any status chosen
		// earlier.
		boolean activeOptedOutInd = isActiveOptedOut(eeCount, autoEnrolledOptedOut, participantStatus, netBalAmt);
		boolean optedOutNotVestedInd = isOptedOutNotVested(umMoneyCount, nonUmMoneyCount, autoEnrolledOptedOut, participantStatus, netBalAmt);

		// The rules run in sequence with no else, and a later match replaces an earlier one; when
		// none match, the empty string is returned, for example code A with contribution status
		// INACTIVE, or code X with any status.
		if (("A".equalsIgnoreCase(empStatusCode) || BLANK.equalsIgnoreCase(empStatusCode))
				&& ACTIVE_WITH_BALANCE.equals(contributionStatus)) {
			acrStatus = "ACR" +ACTIVE_WITH_BALANCE;
		}

		// Code A with an inactive contribution status still becomes active non-contributing; an
		// empty code is left out of that second clause, so empty plus INACTIVEWITHBALANCE reaches
		// the inactive rule below.
		if ((("A".equalsIgnoreCase(empStatusCode) || (BLANK.equalsIgnoreCase(empStatusCode))) && ACTIVE_NON_CONTRIBUTING.equalsIgnoreCase(contributionStatus))
			|| (("A".equalsIgnoreCase(empStatusCode))	&& (INACTIVE_WITH_BALANCE.equalsIgnoreCase(contributionStatus) || INACTIVE_NON_VESTED.equalsIgnoreCase(contributionStatus)))){		
			acrStatus = "ACR" +ACTIVE_NON_CONTRIBUTING;
		}
		
		if ((("A".equalsIgnoreCase(empStatusCode) || (BLANK.equalsIgnoreCase(empStatusCode))) && ACTIVE_NO_BALANCE.equalsIgnoreCase(contributionStatus))) {		
		acrStatus = "ACR" +ACTIVE_NO_BALANCE;
		}
		
		// Any code other than A, including empty or null, with INACTIVEWITHBALANCE lands here, as
		// do T, D, P and R with an active contribution status; T with ACTIVEBALANCE gives
		// ACRINACTIVEWITHBALANCE, and an active opted-out participant is moved here even from
		// ACRACTIVEBALANCE.
		if ((!"A".equalsIgnoreCase(empStatusCode) 		
				&& INACTIVE_WITH_BALANCE.equalsIgnoreCase(contributionStatus)) ||
				// T,D,P or R and active with balance or active non-contributing
				(((TERMINATED.equalsIgnoreCase(empStatusCode) || DECEASED.equalsIgnoreCase(empStatusCode) || DISABLED.equalsIgnoreCase(empStatusCode) || RETIRED.equalsIgnoreCase(empStatusCode)) && (ACTIVE_WITH_BALANCE.equalsIgnoreCase(contributionStatus)
				|| ACTIVE_NON_CONTRIBUTING.equalsIgnoreCase(contributionStatus))))
				// Active and opt-out and has a balance 
				|| activeOptedOutInd) {					
			acrStatus = "ACR" +INACTIVE_WITH_BALANCE;
		}
						
		// Tested last, so an opted-out, non-vested participant ends as ACRINACTIVENONVESTED
		// whatever the earlier rules chose.
		if  ((!"A".equalsIgnoreCase(empStatusCode) && INACTIVE_NON_VESTED.equalsIgnoreCase(contributionStatus)) 
				// Participant status NT, Auto Enroll Opt Out = Y, only UM money, and has a balance  
				|| optedOutNotVestedInd ){
			
			acrStatus = "ACR" +INACTIVE_NON_VESTED;				
		}
		
		return acrStatus;
	}
	
	/**
	 * Method to get Contribution Status
	 * @param participantStatus
	 * @param netBalAmt
	 * @param lastContributedDate
	 * @param asOfDate
	 * @param umMoneyCount
	 * @param nonUmMoneyCount
	 * @return contributionStatus
	 * @throws ParseException
	 */
	
	public static String getContributionStatus(String participantStatus, BigDecimal netBalAmt, java.sql.Date lastContributedDate, java.sql.Date asOfDate, int umMoneyCount, int nonUmMoneyCount) throws ParseException {
		
		Calendar calendar = Calendar.getInstance();
		String contributionStatus = null;
		// The cutoff is the day after previousMonthEndDate(asOfDate, 6); for a month-end as-of
		// date that is the first day of the month five months earlier, so the as-of month and the
		// five before it count as recent.
		calendar.setTime(CommonDataCollector.previousMonthEndDate(asOfDate, 6));
		calendar.add(Calendar.DATE, 1);
				
		// default invested date as a sql date
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		// Parsed on each call and converted so it can be compared with the SQL date argument.
		Date utildate = sdf.parse(DEFAULT_INVESTED_DATE);
		java.sql.Date default_Invested_Date = SqlSupport.convertToSqlDate(utildate); 
				
		// Account is active with balance
		if (AC.equals(participantStatus)
				&& netBalAmt.compareTo(BigDecimal.ZERO) > 0
				&& (lastContributedDate.after(calendar.getTime()) || lastContributedDate
						.equals(calendar.getTime()))
				&& !default_Invested_Date.equals(lastContributedDate)) {
			contributionStatus = ACTIVE_WITH_BALANCE;
		}

		// Account is active with no balance
		if (AC.equals(participantStatus)
				&& netBalAmt.compareTo(BigDecimal.ZERO) == 0) {
			contributionStatus = ACTIVE_NO_BALANCE;
		}

		// Account is active but non-contributing 
		if (AC.equals(participantStatus)
				&& netBalAmt.compareTo(BigDecimal.ZERO) > 0
				&& (lastContributedDate.before(calendar.getTime()) || default_Invested_Date.equals(lastContributedDate))) {
			contributionStatus = ACTIVE_NON_CONTRIBUTING;
		}

		// Account is inactive with balance
		if (!AC.equals(participantStatus)
				&& netBalAmt.compareTo(BigDecimal.ZERO) > 0
				&& (umMoneyCount == 0 || nonUmMoneyCount > 0)) {
			contributionStatus = INACTIVE_WITH_BALANCE;
		}

		// Account is inactive potentially unvested
		if (!AC.equals(participantStatus)
				&& netBalAmt.compareTo(BigDecimal.ZERO) > 0
				&& umMoneyCount > 0
				&& nonUmMoneyCount == 0) {
			contributionStatus = INACTIVE_NON_VESTED;
		}

		// Account is inactive with no balance
		if (!AC.equals(participantStatus)
				&& netBalAmt.compareTo(BigDecimal.ZERO) == 0) {
			contributionStatus = INACTIVE;
		}

		// A negative net balance matches no rule, so null is returned in that case.
		return contributionStatus;
	}
	
	/**
	 * Method to check whether Active Opted Out
	 * @param eeCount
	 * @param autoEnrolledOptedOut
	 * @param participantStatus
	 * @param netBalAmt
	 * @return activeOptedOutInd
	 */
	private static boolean isActiveOptedOut(int eeCount, String autoEnrolledOptedOut, String participantStatus, BigDecimal netBalAmt) {
		boolean activeOptedOutInd = false;
		// True only for status AC, an EE count of at least one, opt-out flag Y in any case and a
		// positive balance; a null flag gives false.
		if (autoEnrolledOptedOut != null
				&& (eeCount > 0)
				&& AC.equals(participantStatus)
				&& "Y".equalsIgnoreCase(autoEnrolledOptedOut)
				&& netBalAmt.compareTo(BigDecimal.ZERO) > 0) {
			activeOptedOutInd = true;
		}
		return activeOptedOutInd;
	}
	
	/**
	 * Method to check whether OptedOutNotVested
	 * @param umMoneyCount
	 * @param nonUmMoneyCount
	 * @param autoEnrolledOptedOut
	 * @param participantStatus
	 * @param netBalAmt
	 * @return optedOutNotVestedInd
	 */
	private static boolean isOptedOutNotVested(int umMoneyCount, int nonUmMoneyCount, String autoEnrolledOptedOut,
			String participantStatus, BigDecimal netBalAmt) {
		boolean optedOutNotVestedInd = false;
		// Requires participant status exactly NT, opt-out flag Y, some UM money, no non-UM money
		// and a positive balance; a null flag gives false.
		if (autoEnrolledOptedOut != null
				&& "NT".equals(participantStatus)
				&& "Y".equalsIgnoreCase(autoEnrolledOptedOut)
				&& umMoneyCount > 0
				&& netBalAmt.compareTo(BigDecimal.ZERO) > 0
				&& nonUmMoneyCount == 0
				&& netBalAmt.compareTo(BigDecimal.ZERO) > 0) {
			optedOutNotVestedInd = true;
		}
		return optedOutNotVestedInd;
	}
	
	/**
	 * Method to get the date the given number of months before asOfDate;
	 * a month-end asOfDate yields the corresponding earlier month end
	 * 
	 * @param asOfDate
	 * @param months
	 * @return calendar.getTime()
	 */
	public static Date previousMonthEndDate(Date asOfDate, int months) {

		Calendar calendar = Calendar.getInstance();
		calendar.setTime(asOfDate);

		// On a month's last day, the code steps to the first of that month, moves back months
		// minus one, then back one day, landing on the last day of the month that many months
		// earlier; with months 1 that is the previous month end.
		if (calendar.get(Calendar.DAY_OF_MONTH) == calendar.getActualMaximum(Calendar.DAY_OF_MONTH)) {

				calendar.set(Calendar.DAY_OF_MONTH, 1);

				calendar.add(Calendar.MONTH, (months - 1) * -1);

			calendar.add(Calendar.DATE, -1);

		} else {
			// Other days move back whole months, and Calendar clamps the day to the target month's
			// length, so day 30 landing in a 28-day month becomes day 28; both branches keep the
			// time of day.
			calendar.add(Calendar.MONTH, -months);
		}

		return calendar.getTime();
	}
	
	// adjust the largest percentage so that the percentages sum to 100
	public static Map<String, BigDecimal> adjustForCentPct(Map<String, BigDecimal> pctMap){
		
		BigDecimal sumPct = BigDecimal.ZERO;
		BigDecimal defferancePct = BigDecimal.ZERO;
		BigDecimal centPct = new BigDecimal(100);
		
		for(Map.Entry<String, BigDecimal>entry : pctMap.entrySet()){			
			sumPct = sumPct.add(entry.getValue());							
		}
		
		// An empty map, or one summing to zero, is returned unchanged; a null value would make add
		// throw.
		if(sumPct.compareTo(BigDecimal.ZERO) != 0) {
			
			// The difference goes to the largest entry: {x: 60.1, y: 40.0} sums to 100.1, so x
			// becomes 60.0.
			defferancePct = centPct.subtract(sumPct);
				
			// Condition: if the difference from 100 is not 0
			if (!(defferancePct.compareTo(BigDecimal.ZERO) == 0)) {
				
			    for(Map.Entry<String, BigDecimal>entry : pctMap.entrySet()){	
				
				  // Matching by reference works because Collections.max returns one of the map's
				  // own value objects; with tied maxima only the entry holding that instance
				  // changes.
				  if(entry.getValue() == Collections.max(pctMap.values())) {
			           
					  // Replacing the value of an existing key is not a structural change, and the
					  // break leaves the loop at once, so the iteration is not disturbed.
					  pctMap.put(entry.getKey(), Collections.max(pctMap.values()).add(defferancePct));
					  break;
				  }
			    }
			}
		}
		// The argument map is changed in place and returned, so callers that hold it see the
		// adjustment.
		return pctMap;
	}

}
