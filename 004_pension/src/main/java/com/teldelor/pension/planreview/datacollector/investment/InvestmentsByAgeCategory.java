/*
 * Groups a contract's participants into five age bands and totals their fund net balances per band
 * and per fund category for plan review charts. fillParticipantInvestmentByAgeSummaries drives the
 * work. It builds the bands from the processed month-end date and loads the contract's investment
 * profile and the fund list through InvestmentDao. For each participant with a birth date it calls
 * getPlanBreakdownBarChartByAge, which sends every listed fund to three accumulators. The per-band
 * sums are then copied into label-keyed maps on the shared cip profile, and the two chart methods
 * read them back to turn sums into percentages. Apart from totalFundsBalance, the plan-wide sums
 * kept in fields are not reset between fills.
 */
package com.teldelor.pension.planreview.datacollector.investment;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.planreview.dao.InvestmentDao;
import com.teldelor.pension.planreview.datacollector.CommonDataCollector;
import com.teldelor.pension.planreview.datacollector.ProcessContext;
import com.teldelor.pension.planreview.valueobject.ContractInvestmentProfile;
import com.teldelor.pension.planreview.valueobject.Fund;
import com.teldelor.pension.planreview.valueobject.FundList;
import com.teldelor.pension.planreview.valueobject.FundProfile;
import com.teldelor.pension.planreview.valueobject.Participant;
import com.teldelor.pension.planreview.valueobject.ParticipantInvestmentProfile;
import com.teldelor.pension.planreview.valueobject.ParticipationRateVO;
import com.teldelor.pension.util.SqlSupport;
import com.teldelor.util.properties.ConfigurationException;
import com.sun.jmx.snmp.Timestamp;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.Date;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.log4j.Logger;

public class InvestmentsByAgeCategory {

	private static Logger logger = Logger
			.getLogger(InvestmentsByAgeCategory.class);

	/**
	 * Millisecond clock readings taken only when debug logging is on, used for the elapsed-time
	 * log line at the end of the fill.
	 */
	Long startTime = null;
	Long endTime = null;
	/**
	 * Per-band result maps keyed by age-group label. LinkedHashMap keeps insertion order, and the
	 * fill puts labels from "<30" through "60+" in that order. The fill passes these same map
	 * objects to cip's setters.
	 */
	HashMap<String, BigDecimal> targetDateFundByAge = new LinkedHashMap<String, BigDecimal>();
	HashMap<String, BigDecimal> agressiveGrowthFundByAge = new LinkedHashMap<String, BigDecimal>();
	HashMap<String, BigDecimal> growthFundWithGIFLFundByAge = new LinkedHashMap<String, BigDecimal>();
	HashMap<String, BigDecimal> growthFundWithoutGIFLFundByAge = new LinkedHashMap<String, BigDecimal>();
	HashMap<String, BigDecimal> growthAndIncomeFundWithGIFLFundByAge = new LinkedHashMap<String, BigDecimal>();
	HashMap<String, BigDecimal> growthAndIncomeFundWithoutGIFLFundByAge = new LinkedHashMap<String, BigDecimal>();
	HashMap<String, BigDecimal> incomeFundWithGIFLFundByAge = new LinkedHashMap<String, BigDecimal>();
	HashMap<String, BigDecimal> incomeFundWithoutGIFLFundByAge = new LinkedHashMap<String, BigDecimal>();
	HashMap<String, BigDecimal> conservativeFundsWithGIFLFundByAge = new LinkedHashMap<String, BigDecimal>();
	HashMap<String, BigDecimal> conservativeFundsWithoutGIFLFundByAge = new LinkedHashMap<String, BigDecimal>();
	HashMap<String, BigDecimal> pbaFundByAge = new LinkedHashMap<String, BigDecimal>();

	BigDecimal threeOrMoreThan = new BigDecimal("3");
	/**
	 * Plan-wide sums over all participants, one per investment option type, added to by
	 * getPlanAssetBreakdownByInvestmentOptionType. totalFundsBalance receives every amount that
	 * goes to any of the other five, and it is the only one reset at the start of a fill.
	 */
	BigDecimal targetDateFundsBalance = BigDecimal.ZERO;
	BigDecimal lifestyleFundsBalance = BigDecimal.ZERO;
	BigDecimal nonAssestAlloctionFundsBalance = BigDecimal.ZERO;
	BigDecimal giflFundsBalance = BigDecimal.ZERO;
	BigDecimal pbaFundsBalance = BigDecimal.ZERO;
	BigDecimal totalFundsBalance = BigDecimal.ZERO;
	BigDecimal totalFundBalanceByAge = BigDecimal.ZERO;
	BigDecimal totalLifeStyleAgressiveGrowthFundsCount = BigDecimal.ZERO;
	BigDecimal totalLifeStyleGrowthFundWithGiflFundsCount = BigDecimal.ZERO;
	BigDecimal totalLifeStyleGrowthFundWithoutGiflFundsCount = BigDecimal.ZERO;
	BigDecimal totalLifeStyleGrowthAndIncomeFundWithGiflFundsCount = BigDecimal.ZERO;
	BigDecimal totalLifeStyleGrowthAndIncomeFundWithoutGiflFundsCount = BigDecimal.ZERO;
	BigDecimal totalLifeStyleIncomeFundWithGiflFundsCount = BigDecimal.ZERO;
	BigDecimal totalLifeStyleIncomeFundWithoutGiflFundsCount = BigDecimal.ZERO;
	BigDecimal totalLifeStyleConservativeFundsWithGiflFundsCount = BigDecimal.ZERO;
	BigDecimal totalLifeStyleConservativeFundsWithoutGiflFundsCount = BigDecimal.ZERO;
	BigDecimal totalLifeStyleFundsCount = BigDecimal.ZERO;
	/**
	 * Per-band holders for the non-asset-allocation breakdown.
	 * getNonAssetAllocationRiskBreakdownBarChartByAge overwrites them with each band's values from
	 * cip and then with percentages.
	 */
	private BigDecimal agressiveGrowthNonAAFundCountByAge = BigDecimal.ZERO;
	private BigDecimal growthNonAAFundCountByAge = BigDecimal.ZERO;
	private BigDecimal growthAndIncomeNonAAFundWithGiflCountByAge = BigDecimal.ZERO;
	private BigDecimal growthAndIncomeNonAAFundWithoutGiflCountByAge = BigDecimal.ZERO;
	private BigDecimal incomeNonAAFundCountByAge = BigDecimal.ZERO;
	private BigDecimal conservativeNonAAFundCountByAge = BigDecimal.ZERO;
	private BigDecimal totalNonAAFundCountByAge = BigDecimal.ZERO;
	/**
	 * Plan-wide non-asset-allocation counts that getNonAssetAllocationRiskBreakdownBarChartByAge
	 * replaces with their percentage of totalNonAAFundCount.
	 */
	private BigDecimal totalAgressiveGrowthNonAAFundCount = BigDecimal.ZERO;
	private BigDecimal totalGrowthNonAAFundCount = BigDecimal.ZERO;
	private BigDecimal totalGrowthAndIncomeNonAAFundWithGiflCount = BigDecimal.ZERO;
	private BigDecimal totalGrowthAndIncomeNonAAFundWithoutGiflCount = BigDecimal.ZERO;
	private BigDecimal totalIncomeNonAAFundCount = BigDecimal.ZERO;
	private BigDecimal totalConservativeNonAAFundCount = BigDecimal.ZERO;
	private BigDecimal totalNonAAFundCount = BigDecimal.ZERO;
	/**
	 * Label-keyed maps for the non-asset-allocation breakdown. The fill hands them to cip, and
	 * getNonAssetAllocationRiskBreakdownBarChartByAge reads them back by band label.
	 */
	private HashMap<String, BigDecimal> agressiveGrowthNonAAFundMap = new LinkedHashMap<String, BigDecimal>();
	private HashMap<String, BigDecimal> growthNonAAFundMap = new LinkedHashMap<String, BigDecimal>();
	private HashMap<String, BigDecimal> growthAndIncomeNonAAFundWithGiflMap = new LinkedHashMap<String, BigDecimal>();
	private HashMap<String, BigDecimal> growthAndIncomeNonAAFundWithoutGiflMap = new LinkedHashMap<String, BigDecimal>();
	private HashMap<String, BigDecimal> incomeNonAAFundMap = new LinkedHashMap<String, BigDecimal>();
	private HashMap<String, BigDecimal> conservativeNonAAFundMap = new LinkedHashMap<String, BigDecimal>();
	private HashMap<String, BigDecimal> totalNonAAFundMap = new LinkedHashMap<String, BigDecimal>();
	BigDecimal totalParticipantsForInvestments = BigDecimal.ZERO;

	/*
	 * Total balace by Age of the participant
	 */
	HashMap<String, BigDecimal> totalFundsBalanceByAge = new LinkedHashMap<String, BigDecimal>();

	HashMap<Integer, Participant> participantAssetClassDetails = new LinkedHashMap<Integer, Participant>();
	/**
	 * Parses participant birth dates, which must be in yyyy-MM-dd form. SimpleDateFormat keeps
	 * parse state, so this instance must not be used from several threads at once.
	 */
	SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	/**
	 * Inside fillParticipantInvestmentByAgeSummaries the parameters named date and contract shadow
	 * these fields, so the DAO call there uses the arguments.
	 */
	String date = "2014-07-31";
	int contract = 10003;
	/**
	 * Shared profile. The fill replaces it with the DAO result, and both chart methods read their
	 * maps from it, so those methods depend on an earlier fill on this instance.
	 */
	ContractInvestmentProfile cip = new ContractInvestmentProfile();

	/**
	 * Builds the age bands, adds every participant's fund balances into them, publishes the
	 * per-band sums on cip and runs the two percentage passes. The contract and date arguments
	 * select the investment data. The fund list is loaded for ProcessContext's month-end date, and
	 * the band cutoffs come from participantRateVO's processed month-end date.
	 */
	public void fillParticipantInvestmentByAgeSummaries(
			ParticipationRateVO participantRateVO, int contract, Date date)
			throws SQLException, ParseException, SystemException,
			ConfigurationException {

		if (logger.isDebugEnabled()) {
			startTime = (new java.util.Date()).getTime();
			logger.debug("PlanReviewAggregator: InvestmentsByAgeCategory.fillParticipantInvestmentByAgeSummaries:  start:"
					+ new Timestamp(new java.util.Date().getTime()));
		}
		// get the process month end date
		java.util.Date workDate = participantRateVO.getContractProcessedMonthEndDate();
		GregorianCalendar workCalendar = new GregorianCalendar();

		// One summary object per age band. Index 0 is the youngest band and index 4 the oldest,
		// and ageIndex later points into this array.
		ParticipationRateVO[] partByAgeSummaries = new ParticipationRateVO[5];
		for (int i = 0; i < 5; i++) {
			partByAgeSummaries[i] = new ParticipationRateVO();
		}
		// Set the labels for the age groups
		partByAgeSummaries[0].setAgeGroupLabel("<30");
		partByAgeSummaries[1].setAgeGroupLabel("30s");
		partByAgeSummaries[2].setAgeGroupLabel("40s");
		partByAgeSummaries[3].setAgeGroupLabel("50s");
		partByAgeSummaries[4].setAgeGroupLabel("60+");

		// Set up the ages for the age groups.
		workCalendar.setTime(workDate);
		// Each add moves the same calendar further back, so the cutoffs are 30, 40, 50, 60 and 160
		// years before the month-end date. A band's cutoff is the boundary birth date for that
		// band: someone born after the 40-year cutoff is under 40.
		workCalendar.add(Calendar.YEAR, -30);
		partByAgeSummaries[0].setAgeGroupGreaterThanDate(workCalendar.getTime());
		workCalendar.add(Calendar.YEAR, -10);
		partByAgeSummaries[1].setAgeGroupGreaterThanDate(workCalendar.getTime());
		workCalendar.add(Calendar.YEAR, -10);
		partByAgeSummaries[2].setAgeGroupGreaterThanDate(workCalendar.getTime());
		workCalendar.add(Calendar.YEAR, -10);
		partByAgeSummaries[3].setAgeGroupGreaterThanDate(workCalendar.getTime());
		// The -100 step puts the last cutoff 160 years back, so an ordinary birth date falls after
		// it and lands in the 60+ band at the latest.
		workCalendar.add(Calendar.YEAR, -100);
		partByAgeSummaries[4].setAgeGroupGreaterThanDate(workCalendar.getTime());

		// Make a call to the Investment DAO to get the
		// ContractInvestmentProfile
		cip = InvestmentDao.getParticipantInvestmentsData(contract, date);
		// get the Fund details from the Fund List
		FundList fundList = InvestmentDao.getFundDetails(SqlSupport.convertToSqlDate(ProcessContext.getProcessMonthEndDate()));

		totalParticipantsForInvestments = CommonDataCollector.getParticipantForInvestments(cip);

		// getPlanAssetBreakdownByInvestmentOptionType adds every matched fund's net balance onto
		// this field, so it must start from zero here before the participant loop runs.
		totalFundsBalance = BigDecimal.ZERO;

		InvestmentOptionsByAssestsGreaterThanZero investmentOptionsByAssestsGreaterThanZero = new InvestmentOptionsByAssestsGreaterThanZero();
		// Get the map of participant investment profile
		for (Map.Entry<Integer, ParticipantInvestmentProfile> entry : cip
				.getParticipantInvestments().entrySet()) {
			
			ParticipantInvestmentProfile pip = entry.getValue();
			// Participants without a birth date are left out of every band and out of the
			// plan-wide sums, because both are only accumulated inside this branch.
			if (entry.getValue().getParticipantDOB() != null) {

				// A malformed birth date ends the whole fill with ParseException rather than
				// skipping just that participant.
				Date DOB = SqlSupport.convertToSqlDate(dateFormat
						.parse(entry.getValue().getParticipantDOB()));
				// Picks the first band whose cutoff is before the birth date. Example: a
				// participant aged 45 at month end was born before the 30- and 40-year cutoffs but
				// after the 50-year one, giving index 2, the 40s band. A birth date exactly on a
				// cutoff is not after it and goes to the next older band. If no cutoff matches,
				// the index stays 0.
				int ageIndex = 0;
				for (int i = 0; i < 5; i++) {
					if (partByAgeSummaries[i].getAgeGroupGreaterThanDate()
							.before(DOB)) {
						ageIndex = i;
						// Setting i to 5 ends the loop after the first match, the same as a break.
						i = 5;
					}
				}

				// The contract-level GIFL and PBA indicators decide whether some LSG-class and
				// PB-category funds count toward the totals.
				getPlanBreakdownBarChartByAge(partByAgeSummaries, ageIndex,
						pip, fundList, cip.getGiflIndicator(), cip.getPbaIndicator());

				
			}
		}

		// Copies each band's sums into the label-keyed maps in band order, youngest first.
		for (int i = 0; i < 5; i++) {
			targetDateFundByAge.put(partByAgeSummaries[i].getAgeGroupLabel(),
					partByAgeSummaries[i].getTargetedDateFundBalanceByAge());
			agressiveGrowthFundByAge.put(
					partByAgeSummaries[i].getAgeGroupLabel(),
					partByAgeSummaries[i].getAgressiveGrowthFundBalanceByAge());
			growthFundWithGIFLFundByAge
					.put(partByAgeSummaries[i].getAgeGroupLabel(),
							partByAgeSummaries[i]
									.getGrowthFundWithGiflFundBalanceByAge());
			growthFundWithoutGIFLFundByAge
					.put(partByAgeSummaries[i].getAgeGroupLabel(),
							partByAgeSummaries[i]
									.getGrowthFundWithoutGiflFundBalanceByAge());
			growthAndIncomeFundWithGIFLFundByAge
					.put(partByAgeSummaries[i].getAgeGroupLabel(),
							partByAgeSummaries[i]
									.getGrowthAndIncomeFundWithGiflFundBalanceByAge());
			growthAndIncomeFundWithoutGIFLFundByAge
					.put(partByAgeSummaries[i].getAgeGroupLabel(),
							partByAgeSummaries[i]
									.getGrowthAndIncomeFundWithoutGiflFundBalanceByAge());
			incomeFundWithGIFLFundByAge
					.put(partByAgeSummaries[i].getAgeGroupLabel(),
							partByAgeSummaries[i]
									.getIncomeFundWithGiflFundBalanceByAge());
			incomeFundWithoutGIFLFundByAge
					.put(partByAgeSummaries[i].getAgeGroupLabel(),
							partByAgeSummaries[i]
									.getIncomeFundWithoutGiflFundBalanceByAge());
			conservativeFundsWithGIFLFundByAge
					.put(partByAgeSummaries[i].getAgeGroupLabel(),
							partByAgeSummaries[i]
									.getConservativeFundsWithGiflFundBalanceByAge());
			conservativeFundsWithoutGIFLFundByAge
					.put(partByAgeSummaries[i].getAgeGroupLabel(),
							partByAgeSummaries[i]
									.getConservativeFundsWithoutGiflFundBalanceByAge());
			pbaFundByAge.put(partByAgeSummaries[i].getAgeGroupLabel(),
					partByAgeSummaries[i].getPbaFundBalanceByAge());
			totalFundsBalanceByAge.put(
					partByAgeSummaries[i].getAgeGroupLabel(),
					partByAgeSummaries[i].getTotalFundBalanceByAge());

			// These setters and the two chart calls sit inside the band loop, so they run five
			// times. On pass i the maps hold labels only up to band i, and the chart methods find
			// later labels missing (null), which they treat as zero.
			cip.setTargetDateFundByAge(targetDateFundByAge);
			cip.setAgressiveGrowthFundByAge(agressiveGrowthFundByAge);
			cip.setGrowthFundWithGIFLFundByAge(growthFundWithGIFLFundByAge);
			cip.setGrowthFundWithoutGIFLFundByAge(growthFundWithoutGIFLFundByAge);
			cip.setGrowthAndIncomeFundWithGIFLFundByAge(growthAndIncomeFundWithGIFLFundByAge);
			cip.setGrowthAndIncomeFundWithoutGIFLFundByAge(growthAndIncomeFundWithoutGIFLFundByAge);
			cip.setIncomeFundWithGIFLFundByAge(incomeFundWithGIFLFundByAge);
			cip.setIncomeFundWithoutGIFLFundByAge(incomeFundWithoutGIFLFundByAge);
			cip.setConservativeFundsWithGIFLFundByAge(conservativeFundsWithGIFLFundByAge);
			cip.setConservativeFundsWithoutGIFLFundByAge(conservativeFundsWithoutGIFLFundByAge);
			cip.setPbaFundByAge(pbaFundByAge);

			cip.setTotalFundsByAge(totalFundsBalanceByAge);
			cip.setAgressiveGrowthNonAAFundMap(agressiveGrowthNonAAFundMap);
			cip.setGrowthNonAAFundMap(agressiveGrowthNonAAFundMap);
			cip.setGrowthAndIncomeNonAAFundWithGiflMap(growthAndIncomeNonAAFundWithGiflMap);
			cip.setGrowthAndIncomeNonAAFundWithoutGiflMap(growthAndIncomeNonAAFundWithoutGiflMap);
			cip.setIncomeNonAAFundMap(incomeNonAAFundMap);
			cip.setConservativeNonAAFundMap(conservativeNonAAFundMap);
			cip.setTotalNonAAFundMap(totalNonAAFundMap);
			
			// Both chart methods read the maps set just above through cip, so these calls must
			// come after the setters.
			getOverallPlanBreakdownBarChartByAge(partByAgeSummaries);
			getNonAssetAllocationRiskBreakdownBarChartByAge(partByAgeSummaries);
		}
		if (logger.isDebugEnabled()) {
			endTime = (new java.util.Date()).getTime();
			logger.debug("PlanReviewAggregator: InvestmentsByAgeCategory.fillParticipantInvestmentByAgeSummaries: End Time:"
					+ new Timestamp(new java.util.Date().getTime()));
			// Integer division drops the fraction, so 2,500 ms is logged as 2 seconds.
			int totalTime = (int) ((endTime - startTime) / 1000);
			logger.debug("PlanReviewAggregator: InvestmentsByAgeCategory.fillParticipantInvestmentByAgeSummaries:  Total Time in seconds:"
					+ totalTime);
		}

	}

	/*
	 * Getting the graph summary fot Plan Asset Allocation Risk Breakdown based
	 * on user age
	 */

	public void getPlanBreakdownBarChartByAge(
			ParticipationRateVO[] partByAgeSummaries, int ageIndex,
			ParticipantInvestmentProfile pip, FundList fundList, String giflIndicator, String pbaIndicator)
			throws SQLException, ParseException, SystemException {

		// aaFundCount counts funds in asset class LCF or LSF with a positive net balance. Every
		// other listed fund, including an LCF or LSF fund with a zero or negative balance, is
		// added to nonAAFundCount. Both counts belong to this one participant.
		BigDecimal aaFundCount = BigDecimal.ZERO;
		BigDecimal nonAAFundCount = BigDecimal.ZERO;

		// Funds whose trimmed investment ID is not in the fund list are skipped entirely and count
		// toward no total.
		for (Map.Entry<String, FundProfile> fundProfileEntry : pip
				.getParticipantFunds().entrySet()) {
			// check if the FundList contains the fund
			if (fundList.getFundMap().containsKey(
					fundProfileEntry.getValue().getInvestmentId().trim())) {
				// The asset class is looked up by the entry's map key rather than its investment
				// ID, so the trimmed key must name a fund in the list as well.
				if (("LCF".equals(fundList
						.getFundMap()
						.get(fundProfileEntry.getKey().trim()).getAssetClass()) || ("LSF")
						.equals(fundList.getFundMap()
								.get(fundProfileEntry.getKey().trim())
								.getAssetClass()))
						&& (fundProfileEntry.getValue().getNetBalance()
								.compareTo(BigDecimal.ZERO) > 0)) {
					aaFundCount = aaFundCount.add(BigDecimal.ONE);
				} else {
					nonAAFundCount = nonAAFundCount.add(BigDecimal.ONE);
				}
				// Each listed fund feeds three accumulators in turn: the plan-wide sums in this
				// instance's fields, the band total, and the band's per-category sum. Each writes
				// its own state, so their order does not change the results.
				getPlanAssetBreakdownByInvestmentOptionType(pip, fundList,
						fundProfileEntry, giflIndicator, pbaIndicator);

				getTotalFundBalanceForParticipantsByAge(
						partByAgeSummaries, pip, ageIndex, fundList,
						fundProfileEntry, giflIndicator, pbaIndicator);
				// Getting fund balances per participant by age

				getFundBalancesForParticipantsByAge(partByAgeSummaries,
						ageIndex, pip, fundList, fundProfileEntry);

			}
		}
	}

	/**
	 * Adds the fund's net balance to one per-category sum of the participant's band. The sum is
	 * chosen by the fund's risk category and, for GR, GI, IN and CN, by whether the asset class is
	 * LSG (the with-GIFL sums) or not. LC goes to target date, AG to aggressive growth and PB to
	 * PBA whatever the asset class. Any other category adds nothing.
	 */
	public void getFundBalancesForParticipantsByAge(
			ParticipationRateVO[] partByAgeSummaries, int ageIndex,
			ParticipantInvestmentProfile pip, FundList fundList,
			Map.Entry<String, FundProfile> fundProfileEntry) throws SQLException,
			ParseException, SystemException {

		// The caller only passes funds whose trimmed investment ID is in the fund list, so this
		// lookup finds a fund.
		Fund f = fundList.getFundMap().get(
				fundProfileEntry.getValue().getInvestmentId().trim());
		String investmentId = f.getInvestmentId();
		// Proceeds only when the entry's trimmed key equals the investment ID as stored in the
		// fund list. Otherwise nothing is added for this fund.
		if (fundProfileEntry.getKey().trim().equals(investmentId)) {
			FundProfile fp = fundProfileEntry.getValue();
			// Each test trims the stored category and ignores case. The branches are tried in
			// order and the first match wins.
			if (("LC").equalsIgnoreCase(fundList.getFundMap()
					.get(fp.getInvestmentId().trim()).getRiskCategory().trim())) {

				partByAgeSummaries[ageIndex]
						.setTargetedDateFundBalanceByAge(partByAgeSummaries[ageIndex]
								.getTargetedDateFundBalanceByAge().add(
										fundProfileEntry.getValue()
												.getNetBalance()));

			} else if (("AG").equalsIgnoreCase(fundList.getFundMap()
							.get(fp.getInvestmentId().trim()).getRiskCategory()
							.trim())) {

				partByAgeSummaries[ageIndex]
						.setAgressiveGrowthFundBalanceByAge(partByAgeSummaries[ageIndex]
								.getAgressiveGrowthFundBalanceByAge().add(
										fundProfileEntry.getValue().getNetBalance()));
			} else if (("GR").equalsIgnoreCase(fundList.getFundMap()
					.get(fp.getInvestmentId().trim()).getRiskCategory().trim())
					&& ("LSG").equalsIgnoreCase(fundList.getFundMap()
							.get(fp.getInvestmentId().trim()).getAssetClass().trim())) {
				// Within GR, GI, IN and CN, asset class LSG selects the with-GIFL sum and any
				// other class the without-GIFL sum, so each such fund lands in exactly one sum of
				// the pair.
				partByAgeSummaries[ageIndex]
						.setGrowthFundWithGiflFundBalanceByAge(partByAgeSummaries[ageIndex]
								.getGrowthFundWithGiflFundBalanceByAge().add(
										fundProfileEntry.getValue().getNetBalance()));
			} else if (("GR").equalsIgnoreCase(fundList.getFundMap()
					.get(fp.getInvestmentId().trim()).getRiskCategory().trim())
					&& (!("LSG").equalsIgnoreCase(fundList.getFundMap()
							.get(fp.getInvestmentId().trim()).getAssetClass().trim()))) {
				partByAgeSummaries[ageIndex]
						.setGrowthFundWithoutGiflFundBalanceByAge(partByAgeSummaries[ageIndex]
								.getGrowthFundWithoutGiflFundBalanceByAge().add(
										fundProfileEntry.getValue().getNetBalance()));
			} else if (("GI").equalsIgnoreCase(fundList.getFundMap()
					.get(fp.getInvestmentId().trim()).getRiskCategory().trim())
					&& ("LSG").equalsIgnoreCase(fundList.getFundMap()
							.get(fp.getInvestmentId().trim()).getAssetClass().trim())) {
				partByAgeSummaries[ageIndex]
						.setGrowthAndIncomeFundWithGiflFundBalanceByAge(partByAgeSummaries[ageIndex]
								.getGrowthAndIncomeFundWithGiflFundBalanceByAge()
								.add(fundProfileEntry.getValue().getNetBalance()));
			} else if (("GI").equalsIgnoreCase(fundList.getFundMap()
					.get(fp.getInvestmentId().trim()).getRiskCategory().trim())
					&& (!("LSG").equalsIgnoreCase(fundList.getFundMap()
							.get(fp.getInvestmentId().trim()).getAssetClass().trim()))) {

				partByAgeSummaries[ageIndex]
						.setGrowthAndIncomeFundWithoutGiflFundBalanceByAge(partByAgeSummaries[ageIndex]
								.getGrowthAndIncomeFundWithoutGiflFundBalanceByAge()
								.add(fundProfileEntry.getValue().getNetBalance()));
			} else if (("IN").equalsIgnoreCase(fundList.getFundMap()
					.get(fp.getInvestmentId().trim()).getRiskCategory().trim())
					&& ("LSG").equalsIgnoreCase(fundList.getFundMap()
							.get(fp.getInvestmentId().trim()).getAssetClass().trim())) {

				partByAgeSummaries[ageIndex]
						.setIncomeFundWithGiflFundBalanceByAge(partByAgeSummaries[ageIndex]
								.getIncomeFundWithGiflFundBalanceByAge().add(
										fundProfileEntry.getValue().getNetBalance()));
			} else if (("IN").equalsIgnoreCase(fundList.getFundMap()
					.get(fp.getInvestmentId().trim()).getRiskCategory().trim())
					&& (!("LSG").equalsIgnoreCase(fundList.getFundMap()
							.get(fp.getInvestmentId().trim()).getAssetClass().trim()))) {
				partByAgeSummaries[ageIndex]
						.setIncomeFundWithoutGiflFundBalanceByAge(partByAgeSummaries[ageIndex]
								.getIncomeFundWithoutGiflFundBalanceByAge().add(
										fundProfileEntry.getValue().getNetBalance()));
			} else if (("CN").equalsIgnoreCase(fundList.getFundMap()
					.get(fp.getInvestmentId().trim()).getRiskCategory().trim())
					&& ("LSG").equalsIgnoreCase(fundList.getFundMap()
							.get(fp.getInvestmentId().trim()).getAssetClass().trim())) {
				partByAgeSummaries[ageIndex]
						.setConservativeFundsWithGiflFundBalanceByAge(partByAgeSummaries[ageIndex]
								.getConservativeFundsWithGiflFundBalanceByAge()
								.add(fundProfileEntry.getValue().getNetBalance()));
			} else if (("CN").equalsIgnoreCase(fundList.getFundMap()
					.get(fp.getInvestmentId().trim()).getRiskCategory().trim())
					&& (!("LSG").equalsIgnoreCase(fundList.getFundMap()
							.get(fp.getInvestmentId().trim()).getAssetClass().trim()))) {

				partByAgeSummaries[ageIndex]
						.setConservativeFundsWithoutGiflFundBalanceByAge(partByAgeSummaries[ageIndex]
								.getConservativeFundsWithoutGiflFundBalanceByAge()
								.add(fundProfileEntry.getValue().getNetBalance()));
			} else if (("PB").equalsIgnoreCase(fundList.getFundMap()
					.get(fp.getInvestmentId().trim()).getRiskCategory().trim())) {

				partByAgeSummaries[ageIndex]
						.setPbaFundBalanceByAge(partByAgeSummaries[ageIndex]
								.getPbaFundBalanceByAge().add(
										fundProfileEntry.getValue().getNetBalance()));
			}
		}
	}

	/**
	 * For each band, reads the per-category sums and the band total from cip and turns each
	 * present sum into a percentage of that band's total using
	 * CommonDataCollector.getPercentageValue.
	 */
	public void getOverallPlanBreakdownBarChartByAge(
			ParticipationRateVO[] partByAgeSummaries) {
		for (int i = 0; i < 5; i++) {
			BigDecimal targetDateFundBalance = cip.getTargetDateFundByAge().get(
					partByAgeSummaries[i].getAgeGroupLabel());
			BigDecimal agressiveGrowthBalance = cip
					.getAgressiveGrowthFundByAge().get(
							partByAgeSummaries[i].getAgeGroupLabel());
			BigDecimal growthFundWithGIFLFundBalance = cip
					.getGrowthFundWithGIFLFundByAge().get(
							partByAgeSummaries[i].getAgeGroupLabel());
			BigDecimal growthFundWithoutGIFLFundBalance = cip
					.getGrowthFundWithoutGIFLFundByAge().get(
							partByAgeSummaries[i].getAgeGroupLabel());
			BigDecimal growthAndIncomeFundWithGIFLFundBalance = cip
					.getGrowthAndIncomeFundWithGIFLFundByAge().get(
							partByAgeSummaries[i].getAgeGroupLabel());
			BigDecimal growthAndIncomeFundWithoutGIFLFundBalance = cip
					.getGrowthAndIncomeFundWithoutGIFLFundByAge().get(
							partByAgeSummaries[i].getAgeGroupLabel());
			BigDecimal incomeFundWithGIFLFundBalance = cip
					.getIncomeFundWithGIFLFundByAge().get(
							partByAgeSummaries[i].getAgeGroupLabel());
			BigDecimal incomeFundWithoutGIFLFundBalance = cip
					.getIncomeFundWithoutGIFLFundByAge().get(
							partByAgeSummaries[i].getAgeGroupLabel());
			BigDecimal conservativeFundsWithGIFLFundBalance = cip
					.getConservativeFundsWithGIFLFundByAge().get(
							partByAgeSummaries[i].getAgeGroupLabel());
			BigDecimal conservativeFundsWithoutGIFLFundBalance = cip
					.getConservativeFundsWithoutGIFLFundByAge().get(
							partByAgeSummaries[i].getAgeGroupLabel());
			BigDecimal pbaFundBalance = cip.getPbaFundByAge().get(
					partByAgeSummaries[i].getAgeGroupLabel());
			// This local shadows the plan-wide totalFundsBalance field and holds only the band's
			// own total, so each percentage is a share within the band.
			BigDecimal totalFundsBalance = cip.getTotalFundsByAge().get(
					partByAgeSummaries[i].getAgeGroupLabel());

			// A null sum means the label was not in the map. It becomes zero without calling the
			// percentage helper.
			if (targetDateFundBalance == null) {
				targetDateFundBalance = BigDecimal.ZERO;
			} else {
				targetDateFundBalance = CommonDataCollector.getPercentageValue(
						targetDateFundBalance, totalFundsBalance);
			}
			if (agressiveGrowthBalance == null) {
				agressiveGrowthBalance = BigDecimal.ZERO;
			} else {
				agressiveGrowthBalance = CommonDataCollector.getPercentageValue(
						agressiveGrowthBalance, totalFundsBalance);
			}
			if (growthFundWithGIFLFundBalance == null) {
				growthFundWithGIFLFundBalance = BigDecimal.ZERO;
			} else {
				growthFundWithGIFLFundBalance = CommonDataCollector
						.getPercentageValue(growthFundWithGIFLFundBalance,
								totalFundsBalance);
			}
			if (growthFundWithoutGIFLFundBalance == null) {
				growthFundWithoutGIFLFundBalance = BigDecimal.ZERO;
			} else {
				growthFundWithoutGIFLFundBalance = CommonDataCollector
						.getPercentageValue(growthFundWithoutGIFLFundBalance,
								totalFundsBalance);
			}
			if (growthAndIncomeFundWithGIFLFundBalance == null) {
				growthAndIncomeFundWithGIFLFundBalance = BigDecimal.ZERO;
			} else {
				growthAndIncomeFundWithGIFLFundBalance = CommonDataCollector
						.getPercentageValue(growthAndIncomeFundWithGIFLFundBalance,
								totalFundsBalance);
			}
			if (growthAndIncomeFundWithoutGIFLFundBalance == null) {
				growthAndIncomeFundWithoutGIFLFundBalance = BigDecimal.ZERO;
			} else {
				growthAndIncomeFundWithoutGIFLFundBalance = CommonDataCollector
						.getPercentageValue(
								growthAndIncomeFundWithoutGIFLFundBalance,
								totalFundsBalance);
			}
			if (incomeFundWithGIFLFundBalance == null) {
				incomeFundWithGIFLFundBalance = BigDecimal.ZERO;
			} else {
				incomeFundWithGIFLFundBalance = CommonDataCollector
						.getPercentageValue(incomeFundWithGIFLFundBalance,
								totalFundsBalance);
			}
			if (incomeFundWithoutGIFLFundBalance == null) {
				incomeFundWithoutGIFLFundBalance = BigDecimal.ZERO;
			} else {
				incomeFundWithoutGIFLFundBalance = CommonDataCollector
						.getPercentageValue(incomeFundWithoutGIFLFundBalance,
								totalFundsBalance);
			}
			if (conservativeFundsWithGIFLFundBalance == null) {
				conservativeFundsWithGIFLFundBalance = BigDecimal.ZERO;
			} else {
				conservativeFundsWithGIFLFundBalance = CommonDataCollector
						.getPercentageValue(
								conservativeFundsWithGIFLFundBalance,
								totalFundsBalance);
			}
			if (conservativeFundsWithoutGIFLFundBalance == null) {
				conservativeFundsWithoutGIFLFundBalance = BigDecimal.ZERO;
			} else {
				conservativeFundsWithoutGIFLFundBalance = CommonDataCollector
						.getPercentageValue(
								conservativeFundsWithoutGIFLFundBalance,
								totalFundsBalance);
			}
			if (pbaFundBalance == null) {
				pbaFundBalance = BigDecimal.ZERO;
			} else {
				pbaFundBalance = CommonDataCollector.getPercentageValue(
						pbaFundBalance, totalFundsBalance);
			}

		}
	}

	/**
	 * Adds the fund's net balance to the band total using the same five-way test as
	 * getPlanAssetBreakdownByInvestmentOptionType. A band's total therefore grows by exactly what
	 * that method adds to totalFundsBalance for the same funds.
	 */
	public void getTotalFundBalanceForParticipantsByAge(
			ParticipationRateVO[] partByAgeSummaries,
			ParticipantInvestmentProfile pip, int ageIndex, FundList fundList,
			Map.Entry<String, FundProfile> fundProfileEntry, String giflIndicator, String pbaIndicator) {

		FundProfile fp = fundProfileEntry.getValue();
		// LCF and LSF asset classes are always counted, with no indicator check.
		if (("LCF").equalsIgnoreCase((fundList.getFundMap()
				.get(fp.getInvestmentId().trim()).getAssetClass().trim()))) {
			partByAgeSummaries[ageIndex]
					.setTotalFundBalanceByAge(partByAgeSummaries[ageIndex]
							.getTotalFundBalanceByAge().add(
									fundProfileEntry.getValue().getNetBalance()));
		} else if (("LSF").equalsIgnoreCase((fundList.getFundMap()
				.get(fp.getInvestmentId().trim()).getAssetClass().trim()))) {
			partByAgeSummaries[ageIndex]
					.setTotalFundBalanceByAge(partByAgeSummaries[ageIndex]
							.getTotalFundBalanceByAge().add(
									fundProfileEntry.getValue().getNetBalance()));
		} else if ((!("LCF").equalsIgnoreCase((fundList.getFundMap()
				.get(fp.getInvestmentId().trim()).getAssetClass().trim())))
				&& (!("LSF").equalsIgnoreCase((fundList.getFundMap()
						.get(fp.getInvestmentId().trim()).getAssetClass()
						.trim())))
				&& (!("LCG").equalsIgnoreCase((fundList.getFundMap()
						.get(fp.getInvestmentId().trim()).getAssetClass()
						.trim())))
				&& (!("PB").equalsIgnoreCase((fundList.getFundMap()
						.get(fp.getInvestmentId().trim()).getRiskCategory()
						.trim())))) {
			// This branch takes any fund whose asset class is not LCF, LSF or LCG and whose risk
			// category is not PB. Only LCG-class or PB-category funds reach the two branches
			// below, which need the contract indicator to be Y. For example, a PB fund under a
			// contract whose pbaIndicator is N adds nothing, and an LCG fund outside PB is never
			// added.
			partByAgeSummaries[ageIndex]
					.setTotalFundBalanceByAge(partByAgeSummaries[ageIndex]
							.getTotalFundBalanceByAge().add(
									fundProfileEntry.getValue().getNetBalance()));
		} else if ("Y".equalsIgnoreCase(giflIndicator) && (("LSG").equalsIgnoreCase((fundList.getFundMap()
				.get(fp.getInvestmentId().trim()).getAssetClass().trim())))) {
			partByAgeSummaries[ageIndex]
					.setTotalFundBalanceByAge(partByAgeSummaries[ageIndex]
							.getTotalFundBalanceByAge().add(
									fundProfileEntry.getValue().getNetBalance()));
		} else if ("Y".equalsIgnoreCase(pbaIndicator) && (("PB").equalsIgnoreCase((fundList.getFundMap()
				.get(fp.getInvestmentId().trim()).getRiskCategory().trim())))) {
			partByAgeSummaries[ageIndex]
					.setTotalFundBalanceByAge(partByAgeSummaries[ageIndex]
							.getTotalFundBalanceByAge().add(
									fundProfileEntry.getValue().getNetBalance()));
		}
	}

	/**
	 * Adds the fund's net balance to one plan-wide option-type sum and to totalFundsBalance.
	 * Example: a participant with 100 in an LCF fund and 50 in an LSF fund raises
	 * targetDateFundsBalance by 100, lifestyleFundsBalance by 50 and totalFundsBalance by 150. A
	 * fund that matches no branch changes nothing.
	 */
	public void getPlanAssetBreakdownByInvestmentOptionType(
			ParticipantInvestmentProfile pip, FundList fundList,
			Map.Entry<String, FundProfile> fundProfileEntry, String giflIndicator, String pbaIndicator)
			throws SQLException, ParseException, SystemException {

		FundProfile fp = fundProfileEntry.getValue();

		// Branch order matters. LCF is tested first, then LSF, then every class except LCF, LSF
		// and LCG outside the PB category, and only then the indicator-gated GIFL and PBA cases.
		if (("LCF").equalsIgnoreCase((fundList.getFundMap()
				.get(fp.getInvestmentId().trim()).getAssetClass().trim()))) {
			targetDateFundsBalance = targetDateFundsBalance
					.add(fundProfileEntry.getValue().getNetBalance());
			totalFundsBalance = totalFundsBalance.add(fundProfileEntry
					.getValue().getNetBalance());
		} else if (("LSF").equalsIgnoreCase((fundList.getFundMap()
				.get(fp.getInvestmentId().trim()).getAssetClass().trim()))) {
			lifestyleFundsBalance = lifestyleFundsBalance
					.add(fundProfileEntry.getValue().getNetBalance());
			totalFundsBalance = totalFundsBalance.add(fundProfileEntry
					.getValue().getNetBalance());
		} else if ((!("LCF").equalsIgnoreCase((fundList.getFundMap()
				.get(fp.getInvestmentId().trim()).getAssetClass().trim())))
				&& (!("LSF")
						.equalsIgnoreCase((fundList.getFundMap()
								.get(fp.getInvestmentId().trim())
								.getAssetClass().trim())))
				&& (!("LCG")
						.equalsIgnoreCase((fundList.getFundMap()
								.get(fp.getInvestmentId().trim())
								.getAssetClass().trim())))
				&& (!("PB")
						.equalsIgnoreCase((fundList.getFundMap()
								.get(fp.getInvestmentId().trim())
								.getRiskCategory().trim())))) {
			// This branch collects every remaining fund that is neither LCG-class nor in the PB
			// category.
			nonAssestAlloctionFundsBalance = nonAssestAlloctionFundsBalance
					.add(fundProfileEntry.getValue().getNetBalance());
			totalFundsBalance = totalFundsBalance.add(fundProfileEntry
					.getValue().getNetBalance());
		} else if (("Y".equalsIgnoreCase(giflIndicator)) && ("LSG")
				.equalsIgnoreCase((fundList.getFundMap()
						.get(fp.getInvestmentId().trim()).getAssetClass()
						.trim()))) {
			// Reached only with giflIndicator Y, compared ignoring case, and asset class LSG.
			giflFundsBalance = giflFundsBalance.add(fundProfileEntry.getValue()
					.getNetBalance());
			totalFundsBalance = totalFundsBalance.add(fundProfileEntry
					.getValue().getNetBalance());
		} else if (("Y".equalsIgnoreCase(pbaIndicator)) && ("PB")
				.equalsIgnoreCase((fundList.getFundMap()
						.get(fp.getInvestmentId().trim()).getRiskCategory()
						.trim()))) {
			// Reached only with pbaIndicator Y and risk category PB, and only for funds that no
			// earlier branch took.
			pbaFundsBalance = pbaFundsBalance.add(fundProfileEntry.getValue()
					.getNetBalance());
			totalFundsBalance = totalFundsBalance.add(fundProfileEntry
					.getValue().getNetBalance());
		}

	}

	/**
	 * Common method for converting percentage value
	 * @param divisor
	 * @param dividend
	 * @return
	 */
	public static BigDecimal getPercentageValue(BigDecimal divisor,
			BigDecimal dividend) {

		String percentageVal = "";
		// A zero second argument returns zero instead of dividing, so an empty total gives 0
		// rather than an ArithmeticException. A null second argument throws NullPointerException
		// from compareTo.
		if (dividend.compareTo(BigDecimal.ZERO) != 0) {
			// Divides the first argument by the second, rounded half-up to four decimals, then
			// multiplies by 100. Example: 1 and 3 give 0.3333, then 33.3300, stripped to 33.33. 1
			// and 2 give 0.5000, then 50.0000, printed as 50.
			percentageVal = divisor
					.divide(dividend, 4, RoundingMode.HALF_UP)
					.multiply(new BigDecimal(100)).stripTrailingZeros()
					.toPlainString();
			// The four-decimal division leaves at most two decimals after the multiply, so the
			// 0.00 pattern only pads: 50 becomes 50.00, and the returned BigDecimal has scale 2.
			DecimalFormat formatter = new DecimalFormat("0.00");
			return (new BigDecimal((formatter.format(new BigDecimal(
					percentageVal)))));
		} else {
			return BigDecimal.ZERO;
		}
	}

	// Non-Asset Allocation Risk Breakdown by Age Category
	public void getNonAssetAllocationRiskBreakdownBarChartByAge(
			ParticipationRateVO[] partByAgeSummaries) throws SQLException,
			ParseException, SystemException {
		// For each band, loads the per-category non-asset-allocation values from cip into the
		// instance fields. Each non-null value is turned into a percentage of that band's total
		// non-AA count. Missing labels become zero.
		for (int i = 0; i < 5; i++) {
			// These fields are overwritten on every pass, so after the loop they hold the values
			// computed for the 60+ band.
			agressiveGrowthNonAAFundCountByAge = cip
					.getAgressiveGrowthNonAAFundMap().get(
							partByAgeSummaries[i].getAgeGroupLabel());
			growthNonAAFundCountByAge = cip.getGrowthNonAAFundMap().get(
					partByAgeSummaries[i].getAgeGroupLabel());
			growthAndIncomeNonAAFundWithGiflCountByAge = cip
					.getGrowthAndIncomeNonAAFundWithGiflMap().get(
							partByAgeSummaries[i].getAgeGroupLabel());
			growthAndIncomeNonAAFundWithoutGiflCountByAge = cip
					.getGrowthAndIncomeNonAAFundWithoutGiflMap().get(
							partByAgeSummaries[i].getAgeGroupLabel());
			incomeNonAAFundCountByAge = cip.getIncomeNonAAFundMap().get(
					partByAgeSummaries[i].getAgeGroupLabel());
			conservativeNonAAFundCountByAge = cip.getConservativeNonAAFundMap()
					.get(partByAgeSummaries[i].getAgeGroupLabel());
			totalNonAAFundCountByAge = cip.getTotalNonAAFundMap().get(
					partByAgeSummaries[i].getAgeGroupLabel());

			if (agressiveGrowthNonAAFundCountByAge == null) {
				agressiveGrowthNonAAFundCountByAge = BigDecimal.ZERO;
			} else {
				agressiveGrowthNonAAFundCountByAge = CommonDataCollector.getPercentageValue(agressiveGrowthNonAAFundCountByAge, totalNonAAFundCountByAge);
			}
			if (growthNonAAFundCountByAge == null) {
				growthNonAAFundCountByAge = BigDecimal.ZERO;
			} else {
				growthNonAAFundCountByAge = CommonDataCollector.getPercentageValue(growthNonAAFundCountByAge, totalNonAAFundCountByAge);
			}
			if (growthAndIncomeNonAAFundWithGiflCountByAge == null) {
				growthAndIncomeNonAAFundWithGiflCountByAge = BigDecimal.ZERO;
			} else {
				growthAndIncomeNonAAFundWithGiflCountByAge = CommonDataCollector
						.getPercentageValue(
								growthAndIncomeNonAAFundWithGiflCountByAge, totalNonAAFundCountByAge);
			}
			if (growthAndIncomeNonAAFundWithoutGiflCountByAge == null) {
				growthAndIncomeNonAAFundWithoutGiflCountByAge = BigDecimal.ZERO;
			} else {
				growthAndIncomeNonAAFundWithoutGiflCountByAge = CommonDataCollector
						.getPercentageValue(
								growthAndIncomeNonAAFundWithoutGiflCountByAge, totalNonAAFundCountByAge);
			}
			if (incomeNonAAFundCountByAge == null) {
				incomeNonAAFundCountByAge = BigDecimal.ZERO;
			} else {
				incomeNonAAFundCountByAge = CommonDataCollector.getPercentageValue(incomeNonAAFundCountByAge, totalNonAAFundCountByAge);
			}
			if (conservativeNonAAFundCountByAge == null) {
				conservativeNonAAFundCountByAge = BigDecimal.ZERO;
			}
		}
		// After the loop, each plan-wide count field is replaced by its percentage of
		// totalNonAAFundCount. These fields hold counts before this point and percentages after
		// it.
		totalAgressiveGrowthNonAAFundCount = CommonDataCollector
				.getPercentageValue(totalAgressiveGrowthNonAAFundCount, totalNonAAFundCount);
		totalGrowthNonAAFundCount = CommonDataCollector.getPercentageValue(totalGrowthNonAAFundCount, totalNonAAFundCount);
		totalGrowthAndIncomeNonAAFundWithGiflCount = CommonDataCollector
				.getPercentageValue(
						totalGrowthAndIncomeNonAAFundWithGiflCount, totalNonAAFundCount);
		totalGrowthAndIncomeNonAAFundWithoutGiflCount = CommonDataCollector
				.getPercentageValue(
						totalGrowthAndIncomeNonAAFundWithoutGiflCount, totalNonAAFundCount);
		totalIncomeNonAAFundCount = CommonDataCollector.getPercentageValue(totalIncomeNonAAFundCount, totalNonAAFundCount);
		totalConservativeNonAAFundCount = CommonDataCollector
				.getPercentageValue(totalConservativeNonAAFundCount, totalNonAAFundCount);

	}

}
