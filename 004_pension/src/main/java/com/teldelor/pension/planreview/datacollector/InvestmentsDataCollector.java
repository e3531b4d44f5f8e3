/*
 * Adds up one contract's participant fund holdings two ways: into contract-wide balances by
 * investment option type, and into balances for five age groups, which are then turned into
 * percentages. fillParticipantInvestmentByAgeSummaries is the entry point. It loads the contract
 * profile and fund list, places each participant who has a date of birth into one age group, and
 * passes that participant to getPlanBreakdownBarChartByAge. That method sends each known fund
 * through three helpers. The helpers classify the fund by the asset class and risk category codes
 * in the fund list, then add its net balance to instance fields or to the matching
 * ParticipationRateVO. The group sums are then copied into label-keyed maps on the cip profile,
 * and getOverallPlanBreakdownBarChartByAge rewrites those maps as shares of each group's total.
 */
package com.teldelor.pension.planreview.datacollector;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.planreview.dao.InvestmentDao;
import com.teldelor.pension.planreview.datacollector.investment.DiversificationDataBuilder;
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
import java.sql.Date;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * No method here is synchronized, and every method writes shared instance fields, the passed
 * age-group array or the cip profile, so one instance cannot serve two runs at the same time.
 */
public class InvestmentsDataCollector {
	// Variable Declaration
	private static Logger logger = Logger.getLogger(InvestmentsDataCollector.class);
	/**
	 * Start of the current debug timing window, in epoch milliseconds; it is written only when
	 * debug logging is enabled, and both timed methods write it.
	 */
	Long startTime = null;
	Long endTime = null;
	// end

	// Variable Declaration
	HashMap<String, BigDecimal> targetDateFundByAge = new LinkedHashMap<String, BigDecimal>();
	/**
	 * Each label-keyed map gets one entry per age group from
	 * fillParticipantInvestmentByAgeSummaries; as LinkedHashMaps they keep the order in which the
	 * groups were put, and they are handed to cip by the setters there.
	 */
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
	 * Contract-wide balances by option type, summed by getPlanAssetBreakdownByInvestmentOptionType
	 * over every participant; no method here resets them, so they keep growing across runs on the
	 * same instance.
	 */
	BigDecimal targetDateFundsBalance = BigDecimal.ZERO;
	BigDecimal lifestyleFundsBalance = BigDecimal.ZERO;
	BigDecimal nonAssestAlloctionFundsBalance = BigDecimal.ZERO;
	BigDecimal giflFundsBalance = BigDecimal.ZERO;
	BigDecimal pbaFundsBalance = BigDecimal.ZERO;
	/**
	 * Running sum of what each run adds to the option-type balances above; unlike them, it is set
	 * back to zero at the start of each fillParticipantInvestmentByAgeSummaries run.
	 */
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
	 * Participant count that CommonDataCollector derives from the loaded profile, replaced on each
	 * run.
	 */
	BigDecimal totalParticipantsForInvestments = BigDecimal.ZERO;
	DiversificationDataBuilder participantsByNumberOfFunds = new DiversificationDataBuilder();
	/**
	 * Per-group total balance, filled from the array in the same loop as the bucket maps; the
	 * percentage step divides by these values.
	 */
	HashMap<String, BigDecimal> totalFundsBalanceByAge = new LinkedHashMap<String, BigDecimal>();
	HashMap<Integer, Participant> participantAssetClassDetails = new LinkedHashMap<Integer, Participant>();
	/**
	 * Parses participant dates of birth written as year-month-day text; SimpleDateFormat keeps
	 * parse state between calls, so this instance must not be used from two threads at once.
	 */
	SimpleDateFormat dateFormat = new SimpleDateFormat ("yyyy-MM-dd");
	String date="2014-07-31";
	int contract=10003;
	/**
	 * Investment profile of the contract being processed; each run replaces it with the loaded
	 * profile, and getOverallPlanBreakdownBarChartByAge reads its maps back from here.
	 */
	ContractInvestmentProfile cip=new ContractInvestmentProfile();
	// end

	/**
	 * This method takes the 5 AgeGroups and processes the LifeCycleHoldings information at Participant level per each Age group. 
	 * 
	 * @param partByAgeSummaries the 5 age groups.
	 */
	public void fillParticipantInvestmentByAgeSummaries(ParticipationRateVO partByAgeSummaries[], int contract,
			Date date) throws SQLException, ParseException, SystemException, ConfigurationException {
		// Variable Declaration
		ParticipantInvestmentProfile pip = null;
		FundList fundList = null;
		Date DOB=null;
		// end

		if (logger.isDebugEnabled()){
			// Timing and the start log line happen only with debug enabled, and the end block
			// below runs under the same test, so startTime is always set before it is read.
			startTime = new java.util.Date().getTime();
			logger.debug("PlanReviewAggregator: InvestmentsDataCollector.fillParticipantInvestmentByAgeSummaries: start:"+new Timestamp(new java.util.Date().getTime()));
		}
		// Objects Initialization
		cip = InvestmentDao.getParticipantInvestmentsData(contract, date);
		// The fund list comes for the process month-end date from ProcessContext, not for the date
		// argument, so fund codes reflect that month even when holdings are read for another date.
		fundList = InvestmentDao.getFundDetails(SqlSupport.convertToSqlDate(ProcessContext.getProcessMonthEndDate()));
		// end

		// Participants count who are making investments
		totalParticipantsForInvestments = CommonDataCollector.getParticipantForInvestments(cip);
		// end

		// Total Funds balance
		totalFundsBalance = BigDecimal.ZERO;
		// end
		
		// IP (Participant Investment Data) Analysis Per Participant
		// Processing each LifeCycleHoldings at a Participant level
		for (Map.Entry<Integer, ParticipantInvestmentProfile> entry : cip.getParticipantInvestments().entrySet()) {
			pip = entry.getValue();
			// A participant with no date of birth cannot be placed in an age group, so none of
			// their funds reach any count, option-type balance or group balance; a birth date that
			// fails to parse throws ParseException out of the method and leaves sums already added
			// in place.
			if(entry.getValue().getParticipantDOB()!=null){
			// Parsing Date of Birth
			DOB = SqlSupport.convertToSqlDate(dateFormat.parse(entry.getValue().getParticipantDOB()));
			// end
			// Find the first Age-Group whose Greater than DATE is before the Participant's date of birth
			int ageIndex = 0;
			// Scans the five groups in array order and keeps the first whose boundary date is
			// before the birth date. Example: group 0 at 1990-01-01 and group 1 at 1980-01-01 with
			// a participant born 1985-06-01 gives ageIndex 1, because 1990 is not before 1985.
			// When no group matches, ageIndex stays 0, the same result as a match on group 0. The
			// array needs at least five entries.
			for(int i=0;i<5;i++){
				if(partByAgeSummaries[i].getAgeGroupGreaterThanDate().before(DOB)){
					ageIndex=i;
					// Setting i to 5 ends the scan after the first match, so a later group whose
					// date also qualifies cannot replace it.
					i=5;
				}
			}
			// end

				getPlanBreakdownBarChartByAge(partByAgeSummaries,ageIndex, pip, fundList,
						cip.getGiflIndicator(), cip.getPbaIndicator());
			}
		}
		// end

			for(int i=0; i<5 ; i++){
				// Copies each group's accumulated balances into the maps by label; put replaces an
				// entry with the same label, so a rerun overwrites rather than adds, and two
				// groups sharing a label keep only the later group's values.
				this.targetDateFundByAge.put(partByAgeSummaries[i].getAgeGroupLabel(),
						partByAgeSummaries[i].getTargetedDateFundBalanceByAge());
				this.agressiveGrowthFundByAge.put(partByAgeSummaries[i].getAgeGroupLabel(),
						partByAgeSummaries[i].getAgressiveGrowthFundBalanceByAge());
				this.growthFundWithGIFLFundByAge.put(partByAgeSummaries[i].getAgeGroupLabel(),
						partByAgeSummaries[i].getGrowthFundWithGiflFundBalanceByAge());
				this.growthFundWithoutGIFLFundByAge.put(partByAgeSummaries[i].getAgeGroupLabel(),
						partByAgeSummaries[i].getGrowthFundWithoutGiflFundBalanceByAge());
				this.growthAndIncomeFundWithGIFLFundByAge.put(partByAgeSummaries[i].getAgeGroupLabel(),
						partByAgeSummaries[i].getGrowthAndIncomeFundWithGiflFundBalanceByAge());
				this.growthAndIncomeFundWithoutGIFLFundByAge.put(partByAgeSummaries[i].getAgeGroupLabel(),
						partByAgeSummaries[i].getGrowthAndIncomeFundWithoutGiflFundBalanceByAge());
				this.incomeFundWithGIFLFundByAge.put(partByAgeSummaries[i].getAgeGroupLabel(),
						partByAgeSummaries[i].getIncomeFundWithGiflFundBalanceByAge());
				this.incomeFundWithoutGIFLFundByAge.put(partByAgeSummaries[i].getAgeGroupLabel(),
						partByAgeSummaries[i].getIncomeFundWithoutGiflFundBalanceByAge());
				this.conservativeFundsWithGIFLFundByAge.put(partByAgeSummaries[i].getAgeGroupLabel(),
						partByAgeSummaries[i].getConservativeFundsWithGiflFundBalanceByAge());
				this.conservativeFundsWithoutGIFLFundByAge.put(partByAgeSummaries[i].getAgeGroupLabel(),
						partByAgeSummaries[i].getConservativeFundsWithoutGiflFundBalanceByAge());
				this.pbaFundByAge.put(partByAgeSummaries[i].getAgeGroupLabel(),
						partByAgeSummaries[i].getPbaFundBalanceByAge());
				this.totalFundsBalanceByAge.put(partByAgeSummaries[i].getAgeGroupLabel(),
						partByAgeSummaries[i].getTotalFundBalanceByAge());
			}
		

		
		// The maps must be set on cip before the percentage step, because
		// getOverallPlanBreakdownBarChartByAge reads them from cip, not from these fields.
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

		// To get percentage values of all the Lifecycle Holdings fund balances by Age Group.
		getOverallPlanBreakdownBarChartByAge(partByAgeSummaries);
		if (logger.isDebugEnabled()){
			endTime = new java.util.Date().getTime();
			logger.debug("PlanReviewAggregator:  InvestmentsDataCollector.fillParticipantInvestmentByAgeSummaries: End:"+new Timestamp(new java.util.Date().getTime()));
			// Integer division by 1000 drops the fraction, so a run shorter than one second logs
			// 0.
			int totalTime = (int)((endTime - startTime)/1000); 
			logger.debug("PlanReviewAggregator:  InvestmentsDataCollector.fillParticipantInvestmentByAgeSummaries: Total Time in seconds:"+totalTime);
		}
	}

	/**
	 * This method creates the Bar Chart information 
	 * by processing the
	 * LifeCycleHoldings information at a Participant
	 * level and for all the Participants those who
	 * are holding investments in a particular Contract.
	 * 
	 * @param partByAgeSummaries, int ageIndex, ParticipantInvestmentProfile pip, FundList fundList, String giflIndicator, String pbaIndicator.
	 */
	public void getPlanBreakdownBarChartByAge(ParticipationRateVO partByAgeSummaries[],int ageIndex,
			ParticipantInvestmentProfile pip, FundList fundList, String giflIndicator, String pbaIndicator) throws SQLException, ParseException, SystemException {
		// Variable Declaration
		BigDecimal aaFundCount = BigDecimal.ZERO;
		BigDecimal nonAAFundCount = BigDecimal.ZERO;
		if (logger.isDebugEnabled()){
			startTime = new java.util.Date().getTime();
			logger.debug("PlanReviewAggregator: InvestmentsDataCollector.getPlanBreakdownBarChartByAge: start:"+new Timestamp(new java.util.Date().getTime()));
		}
		// Only funds whose trimmed investment id is in the fund list are handled, and an unknown
		// fund adds nothing anywhere. Each known fund then goes through the option-type,
		// group-total and group-bucket helpers in turn; they write separate state, so their order
		// does not change any sum.
		for (Map.Entry<String, FundProfile> fundProfileEntry : pip.getParticipantFunds().entrySet()) {
			// Count asset allocation funds with a positive balance separately from all other funds
			if(fundList.getFundMap().containsKey(fundProfileEntry.getValue().getInvestmentId().trim())){
				// The asset class here is looked up by the trimmed entry key, so this relies on
				// the key naming the same fund as the investment id checked above.
				if ("LCF".equals(fundList.getFundMap().get(
						fundProfileEntry.getKey().trim()).getAssetClass())) {
					// Example: an LCF or LSF fund with net balance 250 adds one to aaFundCount,
					// but with a balance of 0 or below it adds one to nonAAFundCount.
					if (fundProfileEntry.getValue().getNetBalance()
							.compareTo(BigDecimal.ZERO) > 0) {
						aaFundCount = aaFundCount.add(BigDecimal.ONE);
					} else {
						nonAAFundCount = nonAAFundCount.add(BigDecimal.ONE);
					}
				} else if ("LSF".equals(fundList.getFundMap().get(
						fundProfileEntry.getKey().trim()).getAssetClass())) {
					if (fundProfileEntry.getValue().getNetBalance()
							.compareTo(BigDecimal.ZERO) > 0) {
						aaFundCount = aaFundCount.add(BigDecimal.ONE);
					} else {
						nonAAFundCount = nonAAFundCount.add(BigDecimal.ONE);
					}
				} else {
					// Any asset class other than LCF and LSF counts as non asset allocation,
					// whatever its balance.
					nonAAFundCount = nonAAFundCount.add(BigDecimal.ONE);
				}

				// TO calculate the participants fund balance by different types of funds.
				getPlanAssetBreakdownByInvestmentOptionType(pip, fundList, fundProfileEntry,
						giflIndicator, pbaIndicator);
				
				//To calculate the RemainingFundType values of Funds Balance	
				
				getTotalFundBalanceForParticipantsByAge(partByAgeSummaries,pip, ageIndex,   fundList, fundProfileEntry, giflIndicator, pbaIndicator);
				
				// To get the different types of funds balances for a participant
				// with age
				getFundBalancesForParticipantsByAge(partByAgeSummaries,ageIndex,pip, fundList, fundProfileEntry);
				
			}
		}

		if (logger.isDebugEnabled()){
			endTime = new java.util.Date().getTime();
			logger.debug("PlanReviewAggregator:  InvestmentsDataCollector.getPlanBreakdownBarChartByAge: End:"+new Timestamp(new java.util.Date().getTime()));
			int totalTime = (int)((endTime - startTime)/1000); 
			logger.debug("PlanReviewAggregator:  InvestmentsDataCollector.getPlanBreakdownBarChartByAge: Total Time in seconds:"+totalTime);
		}
	}

	/**
	 * Adds a fund's net balance to at most one bucket of the participant's age group. The bucket
	 * is chosen by the first matching branch on the trimmed, case-insensitive risk category and,
	 * for GR, GI, IN and CN, on whether the asset class is LSG. A risk category outside these
	 * codes adds nothing.
	 */
	public void getFundBalancesForParticipantsByAge(ParticipationRateVO partByAgeSummaries[],int ageIndex,
			ParticipantInvestmentProfile pip, FundList fundList,
			Map.Entry<String, FundProfile> fundProfileEntry) throws SQLException, ParseException, SystemException {
		// The fund is found by the trimmed investment id; getPlanBreakdownBarChartByAge has
		// already checked that this id is in the fund map, so f is present for calls made from
		// there.
		Fund f = fundList.getFundMap().get(fundProfileEntry.getValue().getInvestmentId().trim());
		String investmentId=f.getInvestmentId();
		// Only when the entry key matches the fund's investment id
		if (fundProfileEntry.getKey().trim().equals(investmentId)) {
			FundProfile fp = fundProfileEntry.getValue();
			// LC, AG and PB match on risk category alone, so the asset class does not matter for
			// them; for example, an LC fund whose asset class is LSG still goes to the target date
			// bucket.
			if ("LC".equalsIgnoreCase(fundList.getFundMap().get(
					fp.getInvestmentId().trim()).getRiskCategory().trim())) {
				partByAgeSummaries[ageIndex].setTargetedDateFundBalanceByAge(partByAgeSummaries[ageIndex].getTargetedDateFundBalanceByAge().add(
						fundProfileEntry.getValue().getNetBalance()));

			} else if ("AG".equalsIgnoreCase(fundList.getFundMap().get(
					fp.getInvestmentId().trim()).getRiskCategory().trim())) {
				partByAgeSummaries[ageIndex].setAgressiveGrowthFundBalanceByAge(partByAgeSummaries[ageIndex].getAgressiveGrowthFundBalanceByAge().add(
						fundProfileEntry.getValue().getNetBalance()));

			} else if ("GR".equalsIgnoreCase(fundList.getFundMap().get(
					fp.getInvestmentId().trim()).getRiskCategory().trim())
					&& "LSG".equalsIgnoreCase(fundList.getFundMap().get(
							fp.getInvestmentId().trim()).getAssetClass().trim())) {
				// The with-GIFL bucket is chosen by the LSG asset class only; the contract's GIFL
				// indicator is not consulted here, whereas the total and option-type helpers do
				// consult it.
				partByAgeSummaries[ageIndex].setGrowthFundWithGiflFundBalanceByAge(partByAgeSummaries[ageIndex].getGrowthFundWithGiflFundBalanceByAge().add(
						fundProfileEntry.getValue().getNetBalance()));

			} else if ("GR".equalsIgnoreCase(fundList.getFundMap().get(
					fp.getInvestmentId().trim()).getRiskCategory().trim())
					&& !"LSG".equalsIgnoreCase(fundList.getFundMap().get(
							fp.getInvestmentId().trim()).getAssetClass().trim())) {
				// Example: risk category " gr " with asset class "LCF" is trimmed and matched
				// without regard to case as GR without LSG, so a balance of 100.00 lands in the
				// growth without GIFL bucket.
				partByAgeSummaries[ageIndex].setGrowthFundWithoutGiflFundBalanceByAge(partByAgeSummaries[ageIndex].getGrowthFundWithoutGiflFundBalanceByAge()
								.add(fundProfileEntry.getValue().getNetBalance()));

			} else if ("GI".equalsIgnoreCase(fundList.getFundMap().get(
					fp.getInvestmentId().trim()).getRiskCategory().trim())
					&& "LSG".equalsIgnoreCase(fundList.getFundMap().get(
							fp.getInvestmentId().trim()).getAssetClass().trim())) {
				partByAgeSummaries[ageIndex].setGrowthAndIncomeFundWithGiflFundBalanceByAge(partByAgeSummaries[ageIndex].getGrowthAndIncomeFundWithGiflFundBalanceByAge().add(
								fundProfileEntry.getValue().getNetBalance()));

			} else if ("GI".equalsIgnoreCase(fundList.getFundMap().get(
					fp.getInvestmentId().trim()).getRiskCategory().trim())
					&& !"LSG".equalsIgnoreCase(fundList.getFundMap().get(
							fp.getInvestmentId().trim()).getAssetClass().trim())) {
				partByAgeSummaries[ageIndex].setGrowthAndIncomeFundWithoutGiflFundBalanceByAge(partByAgeSummaries[ageIndex].getGrowthAndIncomeFundWithoutGiflFundBalanceByAge().add(
						fundProfileEntry.getValue().getNetBalance()));

			} else if ("IN".equalsIgnoreCase(fundList.getFundMap().get(
					fp.getInvestmentId().trim()).getRiskCategory().trim())
					&& "LSG".equalsIgnoreCase(fundList.getFundMap().get(
							fp.getInvestmentId().trim()).getAssetClass().trim())) {
				partByAgeSummaries[ageIndex].setIncomeFundWithGiflFundBalanceByAge(partByAgeSummaries[ageIndex].getIncomeFundWithGiflFundBalanceByAge().add(
								fundProfileEntry.getValue().getNetBalance()));

			} else if ("IN".equalsIgnoreCase(fundList.getFundMap().get(
					fp.getInvestmentId().trim()).getRiskCategory().trim())
					&& !"LSG".equalsIgnoreCase(fundList.getFundMap().get(
							fp.getInvestmentId().trim()).getAssetClass().trim())) {
				partByAgeSummaries[ageIndex].setIncomeFundWithoutGiflFundBalanceByAge(partByAgeSummaries[ageIndex].getIncomeFundWithoutGiflFundBalanceByAge()
								.add(fundProfileEntry.getValue().getNetBalance()));

			} else if ("CN".equalsIgnoreCase(fundList.getFundMap().get(
					fp.getInvestmentId().trim()).getRiskCategory().trim())
					&& "LSG".equalsIgnoreCase(fundList.getFundMap().get(
							fp.getInvestmentId().trim()).getAssetClass().trim())) {
				partByAgeSummaries[ageIndex].setConservativeFundsWithGiflFundBalanceByAge(partByAgeSummaries[ageIndex].getConservativeFundsWithGiflFundBalanceByAge()
								.add(fundProfileEntry.getValue().getNetBalance()));

			} else if ("CN".equalsIgnoreCase(fundList.getFundMap().get(
					fp.getInvestmentId().trim()).getRiskCategory().trim())
					&& !"LSG".equalsIgnoreCase(fundList.getFundMap().get(
							fp.getInvestmentId().trim()).getAssetClass().trim())) {
				partByAgeSummaries[ageIndex].setConservativeFundsWithoutGiflFundBalanceByAge(partByAgeSummaries[ageIndex].getConservativeFundsWithoutGiflFundBalanceByAge()
								.add(fundProfileEntry.getValue().getNetBalance()));

			} else if ("PB".equalsIgnoreCase(fundList.getFundMap().get(
					fp.getInvestmentId().trim()).getRiskCategory().trim())) {
				// PB balances go into this bucket whatever the contract's PBA indicator, while the
				// group total counts a PB fund only when the earlier branches there leave it to
				// the indicator test.
				partByAgeSummaries[ageIndex].setPbaFundBalanceByAge(partByAgeSummaries[ageIndex].getPbaFundBalanceByAge().add(
						fundProfileEntry.getValue().getNetBalance()));
			}

		}

	}

	
	
	/**
	 * Turns each age group's bucket balances into percentages of that group's total, put back into
	 * the same cip maps in place of the balances (the total map keeps the balances). A bucket with
	 * no map entry becomes zero. It reads the maps from cip, so it must run after the setters in
	 * fillParticipantInvestmentByAgeSummaries.
	 */
	public void getOverallPlanBreakdownBarChartByAge(ParticipationRateVO[] partByAgeSummaries) {
		// Rewrites every bucket map entry for all five groups, so a second call would divide the
		// stored percentages by the balance totals again; it must run once per fill.
		for(int i=0;i<5;i++){
			BigDecimal targetDateFundBalance = cip.getTargetDateFundByAge().get(partByAgeSummaries[i].getAgeGroupLabel());
			BigDecimal agressiveGrowthBalance = cip.getAgressiveGrowthFundByAge().get(partByAgeSummaries[i].getAgeGroupLabel());;
			BigDecimal growthFundWithGIFLFundBalance = cip.getGrowthFundWithGIFLFundByAge().get(partByAgeSummaries[i].getAgeGroupLabel());;
			BigDecimal growthFundWithoutGIFLFundBalance = cip.getGrowthFundWithoutGIFLFundByAge().get(partByAgeSummaries[i].getAgeGroupLabel());;
			BigDecimal growthAndIncomeFundWithGIFLFundBalance = cip.getGrowthAndIncomeFundWithGIFLFundByAge().get(partByAgeSummaries[i].getAgeGroupLabel());;
			BigDecimal growthAndIncomeFundWithoutGIFLFundBalance = cip.getGrowthAndIncomeFundWithoutGIFLFundByAge().get(partByAgeSummaries[i].getAgeGroupLabel());;
			BigDecimal incomeFundWithGIFLFundBalance = cip.getIncomeFundWithGIFLFundByAge().get(partByAgeSummaries[i].getAgeGroupLabel());;
			BigDecimal incomeFundWithoutGIFLFundBalance = cip.getIncomeFundWithoutGIFLFundByAge().get(partByAgeSummaries[i].getAgeGroupLabel());;
			BigDecimal conservativeFundsWithGIFLFundBalance = cip.getConservativeFundsWithGIFLFundByAge().get(partByAgeSummaries[i].getAgeGroupLabel());;
			BigDecimal conservativeFundsWithoutGIFLFundBalance = cip.getConservativeFundsWithoutGIFLFundByAge().get(partByAgeSummaries[i].getAgeGroupLabel());;
			BigDecimal pbaFundBalance = cip.getPbaFundByAge().get(partByAgeSummaries[i].getAgeGroupLabel());;
			// This local hides the field of the same name, so each group is divided by its own
			// total from the total map, not by the contract-wide sum.
			BigDecimal totalFundsBalance = cip.getTotalFundsByAge().get(partByAgeSummaries[i].getAgeGroupLabel());;
			
			// A missing label becomes zero without calling the helper; a present value is passed
			// with the group total to CommonDataCollector.getPercentageValue, so any handling of a
			// zero total is left to that helper.
			if(targetDateFundBalance==null){
				targetDateFundBalance=BigDecimal.ZERO;
			}else{
				targetDateFundBalance = CommonDataCollector.getPercentageValue(
						targetDateFundBalance, totalFundsBalance);
			}
			if(agressiveGrowthBalance==null){
				agressiveGrowthBalance=BigDecimal.ZERO;
			}else{
				agressiveGrowthBalance = CommonDataCollector
					.getPercentageValue(agressiveGrowthBalance,
							totalFundsBalance);
			}
			if(growthFundWithGIFLFundBalance==null){
				growthFundWithGIFLFundBalance=BigDecimal.ZERO;
			}else{
				growthFundWithGIFLFundBalance = CommonDataCollector
					.getPercentageValue(growthFundWithGIFLFundBalance,
							totalFundsBalance);
			}
			if(growthFundWithoutGIFLFundBalance==null){
				growthFundWithoutGIFLFundBalance=BigDecimal.ZERO;
			}else{
				growthFundWithoutGIFLFundBalance = CommonDataCollector
					.getPercentageValue(growthFundWithoutGIFLFundBalance,
							totalFundsBalance);
			}
			if(growthAndIncomeFundWithGIFLFundBalance==null){
				growthAndIncomeFundWithGIFLFundBalance=BigDecimal.ZERO;
			}else{
				growthAndIncomeFundWithGIFLFundBalance = CommonDataCollector
					.getPercentageValue(growthAndIncomeFundWithGIFLFundBalance,
							totalFundsBalance);
			}
			if(growthAndIncomeFundWithoutGIFLFundBalance==null){
				growthAndIncomeFundWithoutGIFLFundBalance=BigDecimal.ZERO;
			}else{
				growthAndIncomeFundWithoutGIFLFundBalance = CommonDataCollector
					.getPercentageValue(growthAndIncomeFundWithoutGIFLFundBalance,
							totalFundsBalance);
			}
			if(incomeFundWithGIFLFundBalance==null){
				incomeFundWithGIFLFundBalance=BigDecimal.ZERO;
			}else{
				incomeFundWithGIFLFundBalance = CommonDataCollector.getPercentageValue(
						incomeFundWithGIFLFundBalance, totalFundsBalance);
			}
			if(incomeFundWithoutGIFLFundBalance==null){
				incomeFundWithoutGIFLFundBalance=BigDecimal.ZERO;
			}else{
				incomeFundWithoutGIFLFundBalance = CommonDataCollector
					.getPercentageValue(incomeFundWithoutGIFLFundBalance,
							totalFundsBalance);
			}
			if(conservativeFundsWithGIFLFundBalance==null){
				conservativeFundsWithGIFLFundBalance=BigDecimal.ZERO;
			}else{
				conservativeFundsWithGIFLFundBalance = CommonDataCollector
					.getPercentageValue(conservativeFundsWithGIFLFundBalance,
							totalFundsBalance);
			}
			if(conservativeFundsWithoutGIFLFundBalance==null){
				conservativeFundsWithoutGIFLFundBalance=BigDecimal.ZERO;
			}else{
				conservativeFundsWithoutGIFLFundBalance = CommonDataCollector
					.getPercentageValue(conservativeFundsWithoutGIFLFundBalance,
							totalFundsBalance);
			}
			
			if(pbaFundBalance==null){
				pbaFundBalance=BigDecimal.ZERO;
			}else{
				pbaFundBalance = CommonDataCollector.getPercentageValue(
						pbaFundBalance, totalFundsBalance);
			}
			cip.getTargetDateFundByAge().put(partByAgeSummaries[i].getAgeGroupLabel(), targetDateFundBalance);
			cip.getAgressiveGrowthFundByAge().put(partByAgeSummaries[i].getAgeGroupLabel(), agressiveGrowthBalance);
			cip.getGrowthFundWithGIFLFundByAge().put(partByAgeSummaries[i].getAgeGroupLabel(), growthFundWithGIFLFundBalance);
			cip.getGrowthFundWithoutGIFLFundByAge().put(partByAgeSummaries[i].getAgeGroupLabel(), growthFundWithoutGIFLFundBalance);
			cip.getGrowthAndIncomeFundWithGIFLFundByAge().put(partByAgeSummaries[i].getAgeGroupLabel(), growthAndIncomeFundWithGIFLFundBalance);
			cip.getGrowthAndIncomeFundWithoutGIFLFundByAge().put(partByAgeSummaries[i].getAgeGroupLabel(), growthAndIncomeFundWithoutGIFLFundBalance);
			cip.getIncomeFundWithGIFLFundByAge().put(partByAgeSummaries[i].getAgeGroupLabel(), incomeFundWithGIFLFundBalance);
			cip.getIncomeFundWithoutGIFLFundByAge().put(partByAgeSummaries[i].getAgeGroupLabel(), incomeFundWithoutGIFLFundBalance);
			cip.getConservativeFundsWithGIFLFundByAge().put(partByAgeSummaries[i].getAgeGroupLabel(), conservativeFundsWithGIFLFundBalance);
			cip.getConservativeFundsWithoutGIFLFundByAge().put(partByAgeSummaries[i].getAgeGroupLabel(), conservativeFundsWithoutGIFLFundBalance);
			cip.getPbaFundByAge().put(partByAgeSummaries[i].getAgeGroupLabel(), pbaFundBalance);
		}
	}

	/**
	 * Adds the fund's net balance to its age group's total, using the same codes and branch order
	 * as getPlanAssetBreakdownByInvestmentOptionType, so a fund counts toward a group total
	 * exactly when it counts in the option-type breakdown; pip is not read.
	 */
	public void getTotalFundBalanceForParticipantsByAge(ParticipationRateVO[] partByAgeSummaries,
			ParticipantInvestmentProfile pip,int ageIndex, FundList fundList,
			Map.Entry<String, FundProfile> fundProfileEntry, String giflIndicator,
			String pbaIndicator) {
		FundProfile fp = fundProfileEntry.getValue();
		// The first matching branch wins; LCF and LSF funds always count, whatever the indicators.
		if ("LCF".equalsIgnoreCase(fundList.getFundMap()
				.get(fp.getInvestmentId().trim()).getAssetClass().trim())) {
			partByAgeSummaries[ageIndex].setTotalFundBalanceByAge(partByAgeSummaries[ageIndex].getTotalFundBalanceByAge().add(
					fundProfileEntry.getValue().getNetBalance()));
		} else if ("LSF".equalsIgnoreCase(fundList.getFundMap()
				.get(fp.getInvestmentId().trim()).getAssetClass().trim())) {
			partByAgeSummaries[ageIndex].setTotalFundBalanceByAge(partByAgeSummaries[ageIndex].getTotalFundBalanceByAge().add(
					fundProfileEntry.getValue().getNetBalance()));
		} else if (!"LCF".equalsIgnoreCase(fundList.getFundMap()
				.get(fp.getInvestmentId().trim()).getAssetClass().trim())
				&& !"LSF".equalsIgnoreCase(fundList.getFundMap()
						.get(fp.getInvestmentId().trim()).getAssetClass().trim())
				&& !"LCG".equalsIgnoreCase(fundList.getFundMap()
						.get(fp.getInvestmentId().trim()).getAssetClass().trim())
				&& !"PB".equalsIgnoreCase(fundList.getFundMap()
						.get(fp.getInvestmentId().trim()).getRiskCategory().trim())) {
			// Reached for any asset class other than LCF, LSF and LCG whose risk category is not
			// PB, and that includes LSG, so an LSG fund with a non-PB risk category counts here
			// whatever the GIFL indicator.
			partByAgeSummaries[ageIndex].setTotalFundBalanceByAge(partByAgeSummaries[ageIndex].getTotalFundBalanceByAge()
							.add(fundProfileEntry.getValue().getNetBalance()));
		} else if ("Y".equalsIgnoreCase(giflIndicator)
				&& "LSG".equalsIgnoreCase(fundList.getFundMap()
						.get(fp.getInvestmentId().trim()).getAssetClass().trim())) {
			// Reached only when the test above failed, which means asset class LCG or risk
			// category PB; combined with LSG, that leaves LSG funds in the PB risk category,
			// counted only when the GIFL indicator is Y.
			partByAgeSummaries[ageIndex].setTotalFundBalanceByAge(partByAgeSummaries[ageIndex].getTotalFundBalanceByAge().add(
					fundProfileEntry.getValue().getNetBalance()));
		} else if ("Y".equalsIgnoreCase(pbaIndicator)
				&& "PB".equalsIgnoreCase(fundList.getFundMap()
						.get(fp.getInvestmentId().trim()).getRiskCategory().trim())) {
			// A PB fund not taken by an earlier branch counts only when the PBA indicator is Y; an
			// LCG fund outside the PB risk category matches no branch and adds to no group total.
			partByAgeSummaries[ageIndex].setTotalFundBalanceByAge(partByAgeSummaries[ageIndex].getTotalFundBalanceByAge().add(
					fundProfileEntry.getValue().getNetBalance()));
		}
			}

	/**
	 * This method takes the Participant Investments Profile, Funds list and the funds Entries sends to calculate the different kinds of funds for a
	 * Participant.
	 * 
	 * @param ParticipantInvestmentProfile pip, FundList fundList, Map.Entry<String, FundProfile> fundProfileEntry, String giflIndicator, String pbaIndicator.
	 */
	public void getPlanAssetBreakdownByInvestmentOptionType(
			ParticipantInvestmentProfile pip, FundList fundList,
			Map.Entry<String, FundProfile> fundProfileEntry, String giflIndicator,
			String pbaIndicator) throws SQLException, ParseException, SystemException {
		// Every fund that matches a branch adds its balance to one option-type field and to
		// totalFundsBalance, so during a run totalFundsBalance equals the sum of what that run
		// added to the five option-type fields.
		FundProfile fp = fundProfileEntry.getValue();
		if ("LCF".equalsIgnoreCase(fundList.getFundMap()
				.get(fp.getInvestmentId().trim()).getAssetClass().trim())) {
			// Example: an LCF fund with net balance 1200.50 raises both targetDateFundsBalance and
			// totalFundsBalance by 1200.50.
			this.targetDateFundsBalance = (this.targetDateFundsBalance)
					.add(fundProfileEntry.getValue().getNetBalance());
			this.totalFundsBalance = (this.totalFundsBalance).add(fundProfileEntry
					.getValue().getNetBalance());

		} else if ("LSF".equalsIgnoreCase(fundList.getFundMap()
				.get(fp.getInvestmentId().trim()).getAssetClass().trim())) {

			this.lifestyleFundsBalance = (this.lifestyleFundsBalance)
					.add(fundProfileEntry.getValue().getNetBalance());
			this.totalFundsBalance = (this.totalFundsBalance).add(fundProfileEntry
					.getValue().getNetBalance());
		} else if (!"LCF".equalsIgnoreCase(fundList.getFundMap()
				.get(fp.getInvestmentId().trim()).getAssetClass().trim())
				&& !"LSF".equalsIgnoreCase(fundList.getFundMap()
						.get(fp.getInvestmentId().trim()).getAssetClass().trim())
				&& !"LCG".equalsIgnoreCase(fundList.getFundMap()
						.get(fp.getInvestmentId().trim()).getAssetClass().trim())
				&& !"PB".equalsIgnoreCase(fundList.getFundMap()
						.get(fp.getInvestmentId().trim()).getRiskCategory().trim())) {
			// Takes every asset class outside LCF, LSF and LCG whose risk category is not PB, LSG
			// included, so such LSG balances land in the non asset allocation field rather than in
			// giflFundsBalance.
			this.nonAssestAlloctionFundsBalance = (this.nonAssestAlloctionFundsBalance)
					.add(fundProfileEntry.getValue().getNetBalance());
			this.totalFundsBalance = (this.totalFundsBalance).add(fundProfileEntry
					.getValue().getNetBalance());
		} else if ("Y".equalsIgnoreCase(giflIndicator)
				&& "LSG".equalsIgnoreCase(fundList.getFundMap()
						.get(fp.getInvestmentId().trim()).getAssetClass().trim())) {
			// Only LSG funds in the PB risk category get this far, and they count here only when
			// the GIFL indicator is Y.
			this.giflFundsBalance = (this.giflFundsBalance).add(fundProfileEntry
					.getValue().getNetBalance());
			this.totalFundsBalance = (this.totalFundsBalance).add(fundProfileEntry
					.getValue().getNetBalance());
		} else if ("Y".equalsIgnoreCase(pbaIndicator)
				&& "PB".equalsIgnoreCase(fundList.getFundMap()
						.get(fp.getInvestmentId().trim()).getRiskCategory().trim())) {
			// A PB fund left over from the branches above counts only when the PBA indicator is Y;
			// otherwise its balance, like that of an LCG fund outside PB, stays out of every
			// contract-wide field.
			this.pbaFundsBalance = (this.pbaFundsBalance).add(fundProfileEntry
					.getValue().getNetBalance());
			this.totalFundsBalance = (this.totalFundsBalance).add(fundProfileEntry
					.getValue().getNetBalance());
		}
	}

}
