/*
 * Builds the investment overview figures of a plan review for one contract and month end, writing
 * each figure into a single Investment object that later builders extend. Each option count sorts
 * funds into three shared sets through calculateUniqueFunds. Target date funds and some lifestyle
 * funds group by fund family, LSG funds group by MACPAC code, and every other fund counts by its
 * own investment id, so the count is the sum of the three set sizes. getInvestmentData runs every
 * step in a fixed order and must finish all setters before the asset class and plan asset builders
 * read the object.
 */
package com.teldelor.pension.planreview.datacollector.investment;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.planreview.dao.InvestmentDao;
import com.teldelor.pension.planreview.datacollector.CommonDataBuilder;
import com.teldelor.pension.planreview.datacollector.CommonDataCollector;
import com.teldelor.pension.planreview.util.DocumentVersion;
import com.teldelor.pension.planreview.valueobject.CommonVO;
import com.teldelor.pension.planreview.valueobject.ContractInvestmentProfile;
import com.teldelor.pension.planreview.valueobject.FundList;
import com.teldelor.pension.planreview.valueobject.FundProfile;
import com.teldelor.pension.planreview.valueobject.Investment;
import com.teldelor.pension.planreview.valueobject.ParticipantInvestmentProfile;
import com.teldelor.pension.util.SqlSupport;
import com.teldelor.util.properties.ConfigurationException;
import com.sun.jmx.snmp.Timestamp;

import java.math.BigDecimal;
import java.sql.Date;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.math.NumberUtils;
import org.apache.log4j.Logger;

/**
 * The <code>InvestmentOverview</code> class is used to builds the Investment Overview
 * Data for Plan Review
 * 
 * 
 */
public class InvestmentOverview {

	private static Logger logger = Logger.getLogger(InvestmentOverview.class);
	/**
	 * Timing marks are shared by getInvestmentData and getTargetDateYears, and are written and
	 * read only while debug logging is on.
	 */
	Long startTime = null;
	Long endTime = null;
	/**
	 * Created once per instance, so a second getInvestmentData call on the same instance writes
	 * into the same object.
	 */
	private Investment investment = new Investment();

	/**
	 * These scratch sets are re-created by each counting method before use and filled only by
	 * calculateUniqueFunds, so duplicates collapse into one option.
	 */
	private Set<String> uniqueFundFamilyCode = null;
	private Set<String> uniquMacpacCount = null;
	private Set<String> uniqueInvestments = null;

	private static final String AMERICAN_CENTURY_IN_RETIREMENT = "American Century In Retirement";

	/**
	 * Counts every grouped option on the contract fund list, with or without assets, and stores it
	 * as the total contract option count; ids missing from the fund map are skipped.
	 */
	private void investmentOptionsData(ContractInvestmentProfile contractInvestmentProfile, FundList fundList) throws SQLException,
			ParseException, SystemException {

		//---CALCULATE FUND FAMILY CODE, MACPAC CODE AND SINGLE INVESMENT IDS---
		this.uniqueFundFamilyCode = new HashSet<String>();
		this.uniquMacpacCount = new HashSet<String>();
		this.uniqueInvestments = new HashSet<String>();
		int numberOfInvestmentsOffered = 0;
		

		for (String contractInvestmentId : contractInvestmentProfile.getContractFundList()) {
			if (fundList.getFundMap().containsKey(contractInvestmentId))
				calculateUniqueFunds(fundList.getFundMap().get(contractInvestmentId).getAssetClass(),
						fundList.getFundMap().get(StringUtils.trimToEmpty(contractInvestmentId))
								.getFundFamilyCode(),
						fundList.getFundMap().get(contractInvestmentId).getInvestmentId(),
						fundList.getFundMap().get(contractInvestmentId).getNML_Indicator(),
						fundList.getFundMap().get(contractInvestmentId).getMacpacCode());

		}
		// For example, two LCF funds of family AB plus one plain fund X1 give 1 + 0 + 1 = 2.
		numberOfInvestmentsOffered = uniqueFundFamilyCode.size() + uniquMacpacCount.size() + uniqueInvestments.size();
		investment.setTOTAL_CONTRACT_INVESTMENT_OPTION_CNT(numberOfInvestmentsOffered);
	}

	/**
	 * Counts grouped options held by any participant with a positive net balance; a fund held by
	 * many participants still counts once because the sets merge it.
	 */
	private void investmentOptionsWithAssetsOffered(ContractInvestmentProfile contractInvestmentProfile, FundList fundList)
			throws SQLException, ParseException, SystemException {
		
		this.uniqueFundFamilyCode = new HashSet<String>();
		this.uniquMacpacCount = new HashSet<String>();
		this.uniqueInvestments = new HashSet<String>();
		
		int numberOfInvestmentsOffered = 0;

		for (Map.Entry<Integer, ParticipantInvestmentProfile> entry : contractInvestmentProfile.getParticipantInvestments().entrySet()) {

			ParticipantInvestmentProfile pip = entry.getValue();

			for (Map.Entry<String, FundProfile> fundProfileEntry : pip.getParticipantFunds().entrySet()) {

				// Zero or negative balances are excluded, and the participant map key, trimmed,
				// must also be in the fund map because the investment id and MACPAC code are read
				// through it.
				if (fundList.getFundMap().containsKey(fundProfileEntry.getValue().getInvestmentId().trim())
						&& fundProfileEntry.getValue().getNetBalance().compareTo(BigDecimal.ZERO) > 0) {

					calculateUniqueFunds(
							fundList.getFundMap().get(fundProfileEntry.getValue().getInvestmentId().trim()).getAssetClass(),
							fundList.getFundMap().get(StringUtils.trimToEmpty(fundProfileEntry.getValue().getInvestmentId()))
									.getFundFamilyCode(),
							fundList.getFundMap().get(fundProfileEntry.getKey().trim()).getInvestmentId(),
							fundList.getFundMap().get(fundProfileEntry.getValue().getInvestmentId().trim()).getNML_Indicator(),
							fundList.getFundMap().get(fundProfileEntry.getKey().trim()).getMacpacCode());
				}

			}
		}

		numberOfInvestmentsOffered = uniqueFundFamilyCode.size() + uniquMacpacCount.size() + uniqueInvestments.size();
		investment.setCONTRACT_ASSETS_INVESTMENT_OPTION_CNT(numberOfInvestmentsOffered);

	}

	/**
	 * The branches are tested in order and only the first match adds a value. For example, asset
	 * class LSF with indicator Y and family XY fails the first three tests and the LSG test, so it
	 * counts under its investment id. Null arguments never match a literal here, so a null asset
	 * class falls through to the investment id set.
	 */
	private void calculateUniqueFunds(String assetClass, String fundFamilyCode, String investmentId, String NML_Indicator,
			String macpacCode) {

		if ("LCF".equalsIgnoreCase(assetClass)) {
			uniqueFundFamilyCode.add(fundFamilyCode);
		} else if ("N".equalsIgnoreCase(NML_Indicator) && "LSF".equalsIgnoreCase(assetClass)) {
			uniqueFundFamilyCode.add(fundFamilyCode);
		} else if ("Y".equalsIgnoreCase(NML_Indicator) && "LS".equalsIgnoreCase(fundFamilyCode)) {
			uniqueFundFamilyCode.add(fundFamilyCode);
		} else if ("LSG".equalsIgnoreCase(assetClass)) {
			uniquMacpacCount.add(macpacCode);
		} else {
			uniqueInvestments.add(investmentId);
		}

	}

	/**
	 * Sets the average number of grouped options per participant with any positive balance;
	 * defined benefit contracts get zero.
	 */
	private void averageNumberOfFundsUsedByParticipants(ContractInvestmentProfile contractInvestmentProfile, FundList fundList,
			Boolean isDefinedBenefit) throws SQLException, ParseException, SystemException {

		if (isDefinedBenefit) {
			investment.setAVERAGE_PARTICIPANT_INVESTED_OPTION_CNT(BigDecimal.ZERO);

		} else {
			// Holds the ids of participants with a balance and serves as the denominator of the
			// average.
			Set<Integer> totalparticipantAssets = new HashSet<Integer>();
			BigDecimal fundsHeldByParticipantWithBalance = BigDecimal.ZERO;
			BigDecimal totalParticipantWithBalance = BigDecimal.ZERO;

			for (Map.Entry<Integer, ParticipantInvestmentProfile> entry : contractInvestmentProfile.getParticipantInvestments()
					.entrySet()) {

				ParticipantInvestmentProfile pip = entry.getValue();

				// Resetting per participant makes the sets count only this participant's options.
				this.uniqueFundFamilyCode = new HashSet<String>();
				this.uniquMacpacCount = new HashSet<String>();
				this.uniqueInvestments = new HashSet<String>();

				for (Map.Entry<String, FundProfile> fundProfileEntry : pip.getParticipantFunds().entrySet()) {

					// Every fund in the fund map counts here, including zero balance ones, while
					// the balance test below only decides whether the participant is included.
					if (fundList.getFundMap().containsKey(fundProfileEntry.getValue().getInvestmentId().trim())) {

						calculateUniqueFunds(fundList.getFundMap().get(fundProfileEntry.getValue().getInvestmentId().trim())
								.getAssetClass(), fundList.getFundMap()
								.get(StringUtils.trimToEmpty(fundProfileEntry.getValue().getInvestmentId())).getFundFamilyCode(), fundList
								.getFundMap().get(fundProfileEntry.getKey().trim()).getInvestmentId(),
								fundList.getFundMap().get(fundProfileEntry.getValue().getInvestmentId().trim()).getNML_Indicator(),
								fundList.getFundMap().get(fundProfileEntry.getKey().trim()).getMacpacCode());

					}

					if (fundProfileEntry.getValue().getNetBalance().compareTo(BigDecimal.ZERO) > 0) {
						totalparticipantAssets.add(entry.getValue().getParticipantId());
					}
				}

				// Adds this participant's grouped option count, covering every fund found in the
				// fund map, to the running numerator when the participant has a balance.
				if (totalparticipantAssets.contains(entry.getValue().getParticipantId())) {
					fundsHeldByParticipantWithBalance = fundsHeldByParticipantWithBalance
							.add(new BigDecimal(String.valueOf(uniqueFundFamilyCode.size())))
							.add(new BigDecimal(String.valueOf(uniquMacpacCount.size())))
							.add(new BigDecimal(String.valueOf(uniqueInvestments.size())));
				}
			}

			// For example, participant A with three grouped options and one funded holding and
			// participant B with only zero balances give 3 / 1 = 3.
			totalParticipantWithBalance = new BigDecimal(String.valueOf(totalparticipantAssets.size()));
			BigDecimal averageNumberOfInvestmentOptionsUsedByParticipants = CommonDataCollector.getAverageValue(
					fundsHeldByParticipantWithBalance, totalParticipantWithBalance);

			investment.setAVERAGE_PARTICIPANT_INVESTED_OPTION_CNT(averageNumberOfInvestmentOptionsUsedByParticipants);
		}

	}

	/**
	 * Sets the asset allocation code from the contract fund list: BOTH when target date and
	 * lifestyle funds are both offered, LCF or LSF when only one kind is, and an empty string
	 * otherwise, including an empty list.
	 */
	private void assetAllocationoptionOffered(ContractInvestmentProfile contractInvestmentProfile, FundList fundList)
			throws SQLException, ParseException, SystemException {

		String contractOfferedCode = "";
		boolean isTargetDateIncluded = false;
		boolean isLifestyleIncluded = false;
		boolean isTargetDateOrLifestyleNotIncluded = false;

		for (String investmentID : contractInvestmentProfile.getContractFundList()) {
			if (fundList.getFundMap().containsKey(StringUtils.trimToEmpty(investmentID))) {
				if ("LCF".equalsIgnoreCase(fundList.getFundMap().get(StringUtils.trimToEmpty(investmentID)).getAssetClass())) {
					isTargetDateIncluded = true;
				}
				// Lifestyle means asset class LSF, or indicator Y with family LS; a fund of class
				// LCF with indicator Y and family LS sets both flags, giving BOTH.
				if ("LSF".equalsIgnoreCase(fundList.getFundMap().get(StringUtils.trimToEmpty(investmentID)).getAssetClass())
						|| ("Y".equalsIgnoreCase(fundList.getFundMap().get(StringUtils.trimToEmpty(investmentID)).getNML_Indicator()) && "LS"
								.equalsIgnoreCase(fundList.getFundMap().get(StringUtils.trimToEmpty(investmentID)).getFundFamilyCode()))) {
					isLifestyleIncluded = true;
				}
				if (!"LCF".equalsIgnoreCase(fundList.getFundMap().get(StringUtils.trimToEmpty(investmentID)).getAssetClass())
						&& !"LSF".equalsIgnoreCase(fundList.getFundMap().get(StringUtils.trimToEmpty(investmentID)).getAssetClass())) {
					isTargetDateOrLifestyleNotIncluded = true;
				}
			}
		}
		if (isTargetDateIncluded && isLifestyleIncluded) {
			contractOfferedCode = "BOTH";
		} else if (isTargetDateIncluded) {
			contractOfferedCode = "LCF";
		} else if (isLifestyleIncluded) {
			contractOfferedCode = "LSF";
		} else if (isTargetDateOrLifestyleNotIncluded) {
			// This leaves the initial empty value unchanged, so the flag does not change the
			// result.
			contractOfferedCode = "";
		}

		investment.setOFFERED_ASSETS_ALLOCATION_OPTION_CODE(contractOfferedCode);

	}

	/**
	 * Builds the default option text from the DAO display names. Names missing from the fund map
	 * are ignored; names with risk category LC show as LC:family once per family, and the others
	 * show as their display name, each followed by a space. The target date lookups run even for
	 * defined benefit contracts, which always get an empty string.
	 */
	private String defaultInvestmentOption(ContractInvestmentProfile contractInvestmentProfile, FundList fundList,
			Boolean isDefinedBenefit, ArrayList<String> displayNames, int contract, Date monthEndDate) throws SQLException,
			ParseException, SystemException, ConfigurationException {

		StringBuffer sb = new StringBuffer();

		ArrayList<String> targetDateFundNames = InvestmentDao.getTargetDateFundNames(contract, monthEndDate);
		List<Integer> targetDateYears = getTargetDateYears(targetDateFundNames);

		if (isDefinedBenefit) {

		} else {

			// An empty list also takes this branch and yields an empty string.
			if (displayNames != null && displayNames.size() <= 2) {
				for (String displayName : displayNames) {
					if (fundList.getFundMap().containsKey(displayName)) {
						String riskCategory = StringUtils.trimToEmpty(fundList.getFundMap().get(displayName).getRiskCategory());
						String fundName = StringUtils.trimToEmpty(fundList.getFundMap().get(displayName).getFundName());

						if ("LC".equals(riskCategory)) {
							// An LC fund is shown only if its name contains a target year or
							// equals the retirement name; with no years found it adds nothing. The
							// contains test stops one family from being added once per matching
							// year.
							for (Integer year : targetDateYears) {
								if ((fundName.contains(year.toString()) || AMERICAN_CENTURY_IN_RETIREMENT.equalsIgnoreCase(fundName))
										&& !sb.toString().contains(riskCategory + ":"
												+ fundList.getFundMap().get(displayName).getFundFamilyCode() + " ")) {
									sb.append(riskCategory + ":" + fundList.getFundMap().get(displayName).getFundFamilyCode() + " ");
								}
							}
						} else {
							sb.append(displayName + " ");
						}
					}

				}
			} else if (displayNames != null && displayNames.size() > 2) {
				// Counts shown entries so the third one replaces the whole text with Multiple. For
				// example, A, B and C give "A ", then "A B ", then "Multiple".
				int i = 0;
				for (String displayName : displayNames) {
					if (fundList.getFundMap().containsKey(displayName)) {
						String riskCategory = StringUtils.trimToEmpty((fundList.getFundMap().get(displayName)).getRiskCategory());
						String fundName = StringUtils.trimToEmpty((fundList.getFundMap().get(displayName)).getFundName());

						if ("LC".equals(riskCategory)) {
							for (Integer year : targetDateYears) {
								if ((fundName.contains(year.toString()) || AMERICAN_CENTURY_IN_RETIREMENT.equalsIgnoreCase(fundName))
										&& !sb.toString().contains(riskCategory + ":"
												+ fundList.getFundMap().get(displayName).getFundFamilyCode() + " ")) {
									i++;
									if (i <= 2) {
										sb.append(riskCategory + ":" + fundList.getFundMap().get(displayName).getFundFamilyCode()
												+ " ");
									} else {
										sb.delete(0, sb.length());
										sb.append("Multiple");
									}

								}
							}
						} else {
							i++;
							if (i <= 2) {
								sb.append(displayName + " ");
							} else {
								sb.delete(0, sb.length());
								sb.append("Multiple");
							}
						}

					}

				}
			} else {
				sb.append("");
			}
		}

		return sb.toString();
	}

	/**
	 * Creates a distinct set of target date years and sorts the years in
	 * descending order
	 * 
	 * @param targetDateFundNames
	 * @return A list of target date years sorted in descending order
	 */

	private List<Integer> getTargetDateYears(ArrayList<String> targetDateFundNames) {
		if (logger.isDebugEnabled()) {
			startTime = new java.util.Date().getTime();
			logger.debug("PlanReviewAggregator: TargetDateBreakDownDataBuilder.getTargetDateYears: start:"
					+ new Timestamp(new java.util.Date().getTime()));
		}
		List<Integer> targetDateYears = new ArrayList<Integer>();
		int namesWithoutYear = 0;
		// For example, "Target 2030 Fund" yields 2030, and a digit run too large for an int makes
		// Integer.valueOf throw NumberFormatException.
		for (String fundNames : targetDateFundNames) {
			String targetDateYear = getYearValue(fundNames);
			if (NumberUtils.isNumber(targetDateYear)) {
				Integer targetYear = Integer.valueOf(targetDateYear.trim());
				if (!targetDateYears.contains(targetYear))
					targetDateYears.add(targetYear);
			} else {
				// A name without digits adds a year five below the smallest year found, but
				// only when every name contains "American Century". The years are added after
				// all dated names are collected, and only if at least one year was found.
				// For example, 2020 and 2025 add 2015.
				if (isOnlyAmericanFund(targetDateFundNames)) {
					namesWithoutYear++;
				}
			}
		}
		// Each added year re-reads the current minimum, so two undated names with 2020 and 2025
		// add 2015 and then 2010.
		for (int n = 0; n < namesWithoutYear && !targetDateYears.isEmpty(); n++) {
			Integer i = Collections.min(targetDateYears);
			targetDateYears.add(Integer.valueOf(i.intValue() - 5));
		}
		// Negating the natural comparison sorts newest first, so 2015, 2025 and 2020 become 2025,
		// 2020, 2015.
		Collections.sort(targetDateYears, new Comparator<Integer>() {
			@Override
			public int compare(Integer o1, Integer o2) {
				return -o1.compareTo(o2);
			}
		});
		if (logger.isDebugEnabled()) {
			endTime = new java.util.Date().getTime();

			logger.debug("PlanReviewAggregator:  TargetDateBreakDownDataBuilder.getTargetDateYears: End:"
					+ new Timestamp(new java.util.Date().getTime()));

			// Integer division truncates to whole seconds, so a run under one second logs 0.
			int totalTime = (int) ((endTime - startTime) / 1000);
			logger.debug("PlanReviewAggregator:  TargetDateBreakDownDataBuilder.getTargetDateYears: Total Time in seconds:"
					+ totalTime);
		}

		return targetDateYears;
	}

	/**
	 * This method identifies if only 'American Century' funds have been offered
	 * for the contract, i.e. every target date fund name contains
	 * 'American Century'.
	 * 
	 * @param targetDateFundNames
	 * @return true if only 'American Century' funds have been offered for the
	 *         contract.
	 */

	private boolean isOnlyAmericanFund(ArrayList<String> targetDateFundNames) {
		int numberOFfunds = targetDateFundNames.size();
		int i = 0;
		for (String fundNames : targetDateFundNames) {

			if (fundNames.contains("American Century")) {
				i++;
			}
		}
		// An empty list gives zero matches out of zero names and returns true; the contains test
		// is case sensitive.
		if (i == numberOFfunds)
			return true;
		else
			return false;
	}

	/**
	 * Gets the year value (numeric character) from input string.
	 * 
	 * @param str
	 * @return the first run of digits in the string, or an empty string
	 */

	private static String getYearValue(String str) {

		if (str == null || str.isEmpty()) {
			return "";
		}
		StringBuilder sb = new StringBuilder();
		boolean found = false;
		// Only the first run of digits is kept, so "Fund 2030-2035" yields 2030, and a name
		// without digits yields an empty string.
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
	/**
	 * Gathers common data, the DAO default option names and the defined benefit flag. It then runs
	 * the counting, allocation, average and default option steps, which all write into the shared
	 * Investment. Finally it passes that object to the asset class builder and then to the plan
	 * assets breakdown collector, and returns the collector's result.
	 */
	public Investment getInvestmentData(int contract, Date monthEndDate, ContractInvestmentProfile cip, FundList fundList,
			java.util.Date dol2016StartDate) throws ParseException, SystemException, SQLException, ConfigurationException {
		
		if (logger.isDebugEnabled()) {
			startTime = new java.util.Date().getTime();
			logger.debug("PlanReviewAggregator: InvestmentOverview.getInvestmentData:  start:"
					+ new Timestamp(new java.util.Date().getTime()));
		}
		PlanAssetsBreakdownDataCollector planAssetsBreakdownDataCollector = new PlanAssetsBreakdownDataCollector();
		CommonDataBuilder commonDataBuilder = new CommonDataBuilder();
		CommonVO commonVO = commonDataBuilder.getCommonData(contract, SqlSupport.convertToSqlDate(monthEndDate));

		investment.setCONTRACT_ID(contract);
		investment.setMONTH_END_DATE(monthEndDate);
		ArrayList<String> displayNames = InvestmentDao.getDefaultInvestmentOptionDetails(contract, monthEndDate);
		Boolean isDefinedBenefit = InvestmentDao.isDefinedBenefit(contract);

		// Each counting step re-creates the shared sets, so their order among themselves does not
		// change the counts.
		investmentOptionsWithAssetsOffered(cip, fundList);
		assetAllocationoptionOffered(cip, fundList);
		averageNumberOfFundsUsedByParticipants(cip, fundList, isDefinedBenefit);
		String displayName = defaultInvestmentOption(cip, fundList, isDefinedBenefit, displayNames, contract, monthEndDate);
		investment.setDEFAULT_INVESTMENT_OPTION_NAME(displayName);
		investmentOptionsData(cip, fundList);

		// The document version is derived from the month end and the given start date and is
		// shared by both later builders, which must run after every setter above.
		DocumentVersion version = DocumentVersion.of(monthEndDate, dol2016StartDate);
		Investment investmentAsets = InvestmentOptionsAssetClassDataBuilder.build(investment, commonVO, version);
		Investment investments = planAssetsBreakdownDataCollector.fillPlanAssetsBreakdownData(cip, fundList, commonVO,
				investmentAsets, version);
		
		if (logger.isDebugEnabled()) {
			endTime = new java.util.Date().getTime();

			logger.debug("PlanReviewAggregator:  InvestmentOverview.getInvestmentData: End Time:"
					+ new Timestamp(new java.util.Date().getTime()));

			int totalTime = (int) ((endTime - startTime) / 1000);
			logger.debug("PlanReviewAggregator:  InvestmentOverview.getInvestmentData:  Total Time in seconds:"
					+ totalTime);
		}
		return investments;

	}

}
