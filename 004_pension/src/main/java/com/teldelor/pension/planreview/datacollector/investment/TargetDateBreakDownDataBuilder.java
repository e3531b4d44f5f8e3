/*
 * Builds per-year target-date asset breakdowns by age group for one contract and month.
 * fillParticipantInvestmentByAgeSummaries loads participant holdings, fund details and target-date
 * fund names, and turns the names into a descending list of years through getTargetDateYears,
 * getYearValue and isOnlyAmericanFund. For each year it then walks every participant fund and
 * credits a matching LC fund's net balance to the first age group whose cutoff date precedes the
 * participant's birth date. The per-year maps of group balances become one AgesSummaryVO row per
 * year, and getTotalAssetBalance supplies the all-ages total. The caller's five
 * ParticipationRateVO objects serve as scratch accumulators, and both timed methods write the two
 * timing fields.
 */
package com.teldelor.pension.planreview.datacollector.investment;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.planreview.dao.InvestmentDao;
import com.teldelor.pension.planreview.datacollector.ProcessContext;
import com.teldelor.pension.planreview.util.AggregatorTableConstants;
import com.teldelor.pension.planreview.valueobject.AgesSummaryVO;
import com.teldelor.pension.planreview.valueobject.ContractInvestmentProfile;
import com.teldelor.pension.planreview.valueobject.Fund;
import com.teldelor.pension.planreview.valueobject.FundList;
import com.teldelor.pension.planreview.valueobject.FundProfile;
import com.teldelor.pension.planreview.valueobject.ParticipantInvestmentProfile;
import com.teldelor.pension.planreview.valueobject.ParticipationRateVO;
import com.teldelor.pension.util.SqlSupport;
import com.teldelor.util.properties.ConfigurationException;
import com.sun.jmx.snmp.Timestamp;

import java.math.BigDecimal;
import java.sql.Date;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.math.NumberUtils;
import org.apache.log4j.Logger;

public class TargetDateBreakDownDataBuilder {

	private static Logger logger = Logger.getLogger(TargetDateBreakDownDataBuilder.class);

	/**
	 * Start and end times for debug timing, written only when debug logging is on and shared by
	 * both timed methods.
	 */
	Long startTime = null;
	Long endTime = null;
	
	private static final String AMERICAN_CENTURY_IN_RETIREMENT = "American Century In Retirement";
	
	/**
	 * Parses participant birth dates; text not in yyyy-MM-dd form raises a ParseException that
	 * ends the whole build.
	 */
	private static final SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd");
			
	
	/**
	 * Builds the summary values from the Contract Investment Profile
	 * 
	 * @param partByAgeSummaries
	 * @param contract
	 * @param date
	 * @return
	 * @throws SQLException
	 * @throws ParseException 
	 * @throws SystemException 
	 * @throws ConfigurationException 
	 */
	public List<AgesSummaryVO> fillParticipantInvestmentByAgeSummaries(
			ParticipationRateVO[] partByAgeSummaries, int contract, Date date)
			throws SQLException, ParseException, SystemException, ConfigurationException {
		
		if (logger.isDebugEnabled()) {
			startTime = new java.util.Date().getTime();
			logger.debug("PlanReviewAggregator: TargetDateBreakDownDataBuilder.fillParticipantInvestmentByAgeSummaries: start:"
					+ new Timestamp(new java.util.Date().getTime()));
		}

		ContractInvestmentProfile cip = new ContractInvestmentProfile();
		cip =  InvestmentDao.getParticipantInvestmentsData(contract,date);
		// Fund details are read for the process month-end date from ProcessContext, not for the
		// date parameter.
		FundList fundList = InvestmentDao.getFundDetails(SqlSupport.convertToSqlDate(ProcessContext.getProcessMonthEndDate()));
			
		List<AgesSummaryVO> agesSummaryList = new ArrayList<AgesSummaryVO>();

		ArrayList<String> targetDateFundNames = InvestmentDao.getTargetDateFundNames(contract,date);
		HashMap<String, BigDecimal> targetDateFundsMap = null;
		// Insertion order is kept, so output rows follow the descending year order in which years
		// are first registered.
		HashMap<String, HashMap<String, BigDecimal>> targetDateYearFundsMap = new LinkedHashMap<String, HashMap<String, BigDecimal>>();
		// Per-group totals summed across all years, separate from the per-year maps.
		HashMap<String, BigDecimal> totalTargetDateFundsMap = new LinkedHashMap<String, BigDecimal>();
		
		List<Integer> targetDateYears = getTargetDateYears(targetDateFundNames);

		// create ParticipationRateVO object for storing the data regarding target dates
		ParticipationRateVO[] totalparticipantByAgeSummaries = new ParticipationRateVO[5];
		
		for(int i=0; i<5; i++){
			totalparticipantByAgeSummaries[i] = new ParticipationRateVO();
		}

		totalparticipantByAgeSummaries[0].setAgeGroupLabel("<30");
		totalparticipantByAgeSummaries[1].setAgeGroupLabel("30s");
		totalparticipantByAgeSummaries[2].setAgeGroupLabel("40s");
		totalparticipantByAgeSummaries[3].setAgeGroupLabel("50s");
		totalparticipantByAgeSummaries[4].setAgeGroupLabel("60+");

		for (Integer year : targetDateYears) {
			targetDateFundsMap = new LinkedHashMap<String, BigDecimal>();

			// Reset for each year so these objects hold only the current year's sums; the caller
			// needs at least five entries with non-null cutoff dates, and after return they hold
			// the last year's sums.
			partByAgeSummaries[0].setTargetDateYearAssetBalance(BigDecimal.ZERO);
			partByAgeSummaries[1].setTargetDateYearAssetBalance(BigDecimal.ZERO);
			partByAgeSummaries[2].setTargetDateYearAssetBalance(BigDecimal.ZERO);
			partByAgeSummaries[3].setTargetDateYearAssetBalance(BigDecimal.ZERO);
			partByAgeSummaries[4].setTargetDateYearAssetBalance(BigDecimal.ZERO);

			for (Map.Entry<Integer, ParticipantInvestmentProfile> entry : cip.getParticipantInvestments().entrySet()) {
				ParticipantInvestmentProfile pip = entry.getValue();
				if (entry.getValue().getParticipantDOB() != null) {
					Date DOB = SqlSupport.convertToSqlDate(dateFormatter.parse(entry.getValue().getParticipantDOB()));

					for (Map.Entry<String, FundProfile> fundProfileEntry : pip.getParticipantFunds().entrySet()) {
						String investmentId = StringUtils.trimToEmpty(fundProfileEntry.getValue().getInvestmentId());
						// The fund is found by the entry's key; when none is found, the name and
						// category are empty, so the LC test below fails.
						Fund fund = fundList.getFundMap().get(StringUtils.trimToEmpty(fundProfileEntry.getKey()));
						String riskCategory = fund == null ? "" : StringUtils.trimToEmpty(fund.getRiskCategory());
						String fundName = fund == null ? "" : StringUtils.trimToEmpty(fund.getFundName());

						if (fundList.getFundMap().containsKey(investmentId)) {
							if ("LC".equals(riskCategory)) {
								// A fund matches when its name contains the year's digits
								// anywhere, or, for the last (earliest) year only, when its name
								// equals the American Century in-retirement name, ignoring case.
								if(fundName.contains(year.toString()) || (AMERICAN_CENTURY_IN_RETIREMENT.equalsIgnoreCase(fundName) && year.equals(targetDateYears.get(targetDateYears.size() - 1)))) {
									for(int i=0; i<5; i++) {
										// The first group whose cutoff is strictly before the DOB
										// wins, so array order matters. Example: cutoffs
										// 1995-01-01 then 1985-01-01 and DOB 1990-06-30 skip group
										// 0 and credit group 1. A DOB matching no group is not
										// counted.
										if (partByAgeSummaries[i].getAgeGroupGreaterThanDate().before(DOB)) {
											partByAgeSummaries[i].setTargetDateYearAssetBalance(partByAgeSummaries[i].getTargetDateYearAssetBalance().add(fundProfileEntry.getValue().getNetBalance()));
											totalparticipantByAgeSummaries[i].setTargetDateYearAssetBalance(totalparticipantByAgeSummaries[i].getTargetDateYearAssetBalance().add(fundProfileEntry.getValue().getNetBalance()));
											// Later puts overwrite this label's value, so the map
											// ends holding the year's full sum for the group.
											targetDateFundsMap.put(partByAgeSummaries[i].getAgeGroupLabel(), partByAgeSummaries[i].getTargetDateYearAssetBalance());
											// Holds the running sum for the group across every
											// year processed so far.
											totalTargetDateFundsMap.put(partByAgeSummaries[i].getAgeGroupLabel(), totalparticipantByAgeSummaries[i].getTargetDateYearAssetBalance());
											targetDateYearFundsMap.put(year.toString(), targetDateFundsMap);
											// Setting i to 5 ends the loop, so each balance lands
											// in one group only.
											i = 5;
										}
									}									
								} else {
									// Registers the year even without a match, so it still gets a
									// row of zeros.
									targetDateYearFundsMap.put(year.toString(), targetDateFundsMap);
								}
							} else {
								targetDateYearFundsMap.put(year.toString(), targetDateFundsMap);
							}
						} else {
							targetDateYearFundsMap.put(year.toString(), targetDateFundsMap);
						}
					}

				}
			}
			// With no participants each year is still registered; with participants but no birth
			// dates or funds, the year gets no row.
			if(cip.getParticipantInvestments().isEmpty()){
				targetDateYearFundsMap.put(year.toString(), targetDateFundsMap);
			}
		}
		
		getTotalAssetBalance(totalTargetDateFundsMap);

		// create list of AgesSummaryVO object to return
		for (Map.Entry<String, HashMap<String, BigDecimal>> entry : targetDateYearFundsMap.entrySet()) {
			// The all-ages value is the sum of this year's group values; for example {"30s"=100,
			// "50s"=250} gives 350, and the other groups get 0.0.
			BigDecimal selectedTargetDateFunds = getTotalAssetBalance(entry.getValue());
			AgesSummaryVO agesSummaryVO = new AgesSummaryVO();
			agesSummaryVO.setMONTH_END_DATE(date);
			agesSummaryVO.setCONTRACT_ID(contract);
			agesSummaryVO.setCATEGORY_TYPE_CODE(AggregatorTableConstants.BREAKDOWN_TARGET_DT);
			agesSummaryVO.setCATEGORY_SUBTYPE_CODE(entry.getKey());
			// Sets the code to a two-character string of double quotes, not to an empty string.
			agesSummaryVO.setDATA_TYPE_CODE("\"\"");
			
			// A group with no credited balance for the year is written as 0.0.
			if (entry.getValue().get(partByAgeSummaries[0].getAgeGroupLabel()) == null) {
				agesSummaryVO.setAGE_UNDER_30_VALUE(new BigDecimal("0.0"));
			} else {
				agesSummaryVO.setAGE_UNDER_30_VALUE(entry.getValue().get(partByAgeSummaries[0].getAgeGroupLabel()));
			}
			if (entry.getValue().get(partByAgeSummaries[1].getAgeGroupLabel()) == null) {
				agesSummaryVO.setAGE_OF_30S_VALUE(new BigDecimal("0.0"));
			} else {
				agesSummaryVO.setAGE_OF_30S_VALUE(entry.getValue().get(partByAgeSummaries[1].getAgeGroupLabel()));
			}
			if (entry.getValue().get(partByAgeSummaries[2].getAgeGroupLabel()) == null) {
				agesSummaryVO.setAGE_OF_40S_VALUE(new BigDecimal("0.0"));
			} else {
				agesSummaryVO.setAGE_OF_40S_VALUE(entry.getValue().get(partByAgeSummaries[2].getAgeGroupLabel()));
			}
			if (entry.getValue().get(partByAgeSummaries[3].getAgeGroupLabel()) == null) {
				agesSummaryVO.setAGE_OF_50S_VALUE(new BigDecimal("0.0"));
			} else {
				agesSummaryVO.setAGE_OF_50S_VALUE(entry.getValue().get(partByAgeSummaries[3].getAgeGroupLabel()));
			}
			if (entry.getValue().get(partByAgeSummaries[4].getAgeGroupLabel()) == null) {
				agesSummaryVO.setAGE_OF_60PLUS_VALUE(new BigDecimal("0.0"));
			} else {
				agesSummaryVO.setAGE_OF_60PLUS_VALUE(entry.getValue().get(partByAgeSummaries[4].getAgeGroupLabel()));
			}

			agesSummaryVO.setALL_AGES_VALUE(selectedTargetDateFunds);
			agesSummaryList.add(agesSummaryVO);
		}
		if (logger.isDebugEnabled()) {
			endTime = new java.util.Date().getTime();
			logger.debug("PlanReviewAggregator:  TargetDateBreakDownDataBuilder.fillParticipantInvestmentByAgeSummaries: End:"
					+ new Timestamp(new java.util.Date().getTime()));
			// Integer division truncates, so 1999 ms logs as 1 second.
			int totalTime = (int) ((endTime - startTime) / 1000); // convert milliseconds to seconds		
			logger.debug("PlanReviewAggregator:  TargetDateBreakDownDataBuilder.fillParticipantInvestmentByAgeSummaries: Total Time in seconds:"
					+ totalTime);
		}
		return agesSummaryList;
	}
	
	/**
	 * Calculates the total asset value
	 * 
	 * @param totalTargetDateFundsMap
	 * @return
	 */
	private BigDecimal getTotalAssetBalance(HashMap<String, BigDecimal> totalTargetDateFundsMap) {
		
		BigDecimal totalBalance = BigDecimal.ZERO;
		for (Map.Entry<String, BigDecimal> e : totalTargetDateFundsMap.entrySet()) {
			totalBalance = totalBalance.add(e.getValue());
		}
		return totalBalance;
	}


	/**
	 * returns the target date years taken from the Target Date Fund Names, latest first
	 * @param targetDateFundNames
	 * @return 
	 */
	private List<Integer> getTargetDateYears(ArrayList<String> targetDateFundNames) {
		// Overwrites the shared startTime, which the calling method also uses.
		if (logger.isDebugEnabled()) {
			startTime = new java.util.Date().getTime();
			logger.debug("PlanReviewAggregator: TargetDateBreakDownDataBuilder.getTargetDateYears: start:"
					+ new Timestamp(new java.util.Date().getTime()));
		}

		List<Integer> targetDateYears = new ArrayList<Integer>();
		String targetDateYear = null;
		int namesWithoutYear = 0;
		for (String fundNames : targetDateFundNames) {
			targetDateYear = getYearValue(fundNames);
			// An empty string fails isNumber, so names without digits take the else branch.
			if (NumberUtils.isNumber(targetDateYear)) {
				// A digit run too long for an int passes isNumber but makes Integer.valueOf throw
				// NumberFormatException.
				Integer targetYear = Integer.valueOf(targetDateYear.trim());
				// Repeated years are skipped, so "Fund 2045 A" and "Fund 2045 B" give the single
				// year 2045.
				if (!targetDateYears.contains(targetYear)) {
					targetDateYears.add(targetYear);
				}
			} else {
				// A name with no digits (an empty year string) only adds a year when every name
				// contains "American Century". The added year is the smallest year collected
				// minus 5, and it is not checked for duplicates. It is added after all names are
				// read, and only if at least one year was found.
				if (isOnlyAmericanFund(targetDateFundNames)) {
					namesWithoutYear++;
				}
			}
		}
		// Each added year becomes the new minimum, so two digitless names with years 2050 and 2040
		// add 2035 and then 2030.
		for (int n = 0; n < namesWithoutYear && !targetDateYears.isEmpty(); n++) {
			Integer i = Collections.min(targetDateYears);
			targetDateYears.add(i - 5);
		}

		// Negating compareTo sorts latest first, so [2040, 2050, 2035] becomes [2050, 2040, 2035].
		Collections.sort(targetDateYears, new Comparator<Integer>() {
			public int compare(Integer o1, Integer o2) {
				return -o1.compareTo(o2);
			}
		});

		if (logger.isDebugEnabled()) {
			endTime = new java.util.Date().getTime();
			logger.debug("PlanReviewAggregator:  TargetDateBreakDownDataBuilder.getTargetDateYears: End:"
					+ new Timestamp(new java.util.Date().getTime()));
			int totalTime = (int) ((endTime - startTime) / 1000); // convert milliseconds to seconds	
			logger.debug("PlanReviewAggregator:  TargetDateBreakDownDataBuilder.getTargetDateYears: Total Time in seconds:"
					+ totalTime);
		}
		return targetDateYears;
	}

	/**
	 * Checks if all the given funds are American Century funds
	 * 
	 * @param targetDateFundNames
	 * @return
	 */
	private boolean isOnlyAmericanFund(ArrayList<String> targetDateFundNames) {

		// Counts names containing the exact, case-sensitive text; an empty list gives true because
		// 0 equals 0.
		int numberOFfunds = targetDateFundNames.size();
		int i = 0;

		for (String fundNames : targetDateFundNames) {
			if (fundNames.contains("American Century")) {
				i++;
			}
		}

		if (i == numberOFfunds) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * returns the numeric value from fund name.
	 * 
	 * @param str
	 * @return
	 */
	private static String getYearValue(String str) {
		// Null or empty names give the empty string, which callers treat as having no year.
		if (str == null || str.isEmpty())
			return "";

		StringBuilder sb = new StringBuilder();
		boolean found = false;
		// Only the first run of digits is kept, so "Fund 2045 Class 5" gives "2045" and "Income"
		// gives "".
		for (char c : str.toCharArray()) {
			if (Character.isDigit(c)) {
				sb.append(c);
				found = true;
			} else if (found) {
				// If we already found a digit before and this char is not a
				// digit, stop looping
				break;
			}
		}

		return sb.toString();
	}
}
