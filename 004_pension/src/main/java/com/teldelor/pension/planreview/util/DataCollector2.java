/*
 * Collects the investment part of a plan review for one contract and month end, and keeps the
 * results for callers to read through the getters. A caller first runs gatherCommonContractInfo to
 * build the contract's CommonVO. It then passes a CommonVO to gatherContractInfo, which loads the
 * contract investment profile and the fund list once. That profile and list feed the fund-summary,
 * age-band and investment-overview builders in turn. The private build steps read the contractNo
 * and date fields again, so the gather method that sets them must run before any step.
 */
package com.teldelor.pension.planreview.util;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.planreview.dao.ContractReviewCommonDao;
import com.teldelor.pension.planreview.dao.InvestmentDao;
import com.teldelor.pension.planreview.datacollector.CommonDataBuilder;
import com.teldelor.pension.planreview.datacollector.ProcessContext;
import com.teldelor.pension.planreview.datacollector.investment.ContractFundSummaryDataBuilder;
import com.teldelor.pension.planreview.datacollector.investment.DiversificationDataBuilder;
import com.teldelor.pension.planreview.datacollector.investment.InvestmentAllocationBenchmarkDataBuilder;
import com.teldelor.pension.planreview.datacollector.investment.InvestmentOptionsByAssestsGreaterThanZero;
import com.teldelor.pension.planreview.datacollector.investment.InvestmentOverview;
import com.teldelor.pension.planreview.datacollector.investment.LifeStyleBreakdownBarChartsByAgeDataBuilder;
import com.teldelor.pension.planreview.datacollector.investment.NonAssetAllocationRiskBreakdownBarChartByAgeDataBuilder;
import com.teldelor.pension.planreview.datacollector.investment.OverallPlanBreakdownBarChartByAgeDataBulder;
import com.teldelor.pension.planreview.datacollector.investment.TargetDateBreakDownDataBuilder;
import com.teldelor.pension.planreview.valueobject.AgesSummaryVO;
import com.teldelor.pension.planreview.valueobject.CommonVO;
import com.teldelor.pension.planreview.valueobject.ContractFundSummaryVO;
import com.teldelor.pension.planreview.valueobject.ContractInvestmentProfile;
import com.teldelor.pension.planreview.valueobject.FundList;
import com.teldelor.pension.planreview.valueobject.Investment;
import com.teldelor.pension.planreview.valueobject.ParticipationRateVO;
import com.teldelor.pension.util.SqlSupport;
import com.teldelor.util.properties.ConfigurationException;
import com.sun.jmx.snmp.Timestamp;

import java.sql.SQLException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;

import org.apache.log4j.Logger;

public class DataCollector2 implements DataCollectorProcessor {

	private static Logger logger = Logger.getLogger(DataCollector2.class);

	/**
	 * Filled only when debug logging is on, and used only to time each gather call.
	 */
	Long startTime = null;
	Long endTime = null;
	private List<AgesSummaryVO> agesSummaryList = null;
	private Investment investment = null;
	private CommonVO commonInfo = null;
	private HashMap<String, ContractFundSummaryVO> investmentInfo = null;
	private HashMap<String, ContractFundSummaryVO> fundDetailsInfo = null;
	private int contractNo;
	private java.util.Date date = null;
	/**
	 * Cached after the first lookup in getDol2016StartDate, so the DAO is queried at most once per
	 * instance.
	 */
	private java.util.Date dol2016StartDate = null;
	/**
	 * Replaced by the profile that fillInvestmentData loads, so the empty instance set here is
	 * only a starting value.
	 */
	private ContractInvestmentProfile cip = new ContractInvestmentProfile();
	/**
	 * These builders are created once per collector and reused across calls, while the other
	 * builders are created anew inside each build method.
	 */
	private LifeStyleBreakdownBarChartsByAgeDataBuilder lifeStyleBreakdownBarChartsByAgeDataBuilder = new LifeStyleBreakdownBarChartsByAgeDataBuilder();
	private NonAssetAllocationRiskBreakdownBarChartByAgeDataBuilder nonAssetAllocationRiskBreakdownBarChartByAgeDataBuilder = new NonAssetAllocationRiskBreakdownBarChartByAgeDataBuilder();
	InvestmentOptionsByAssestsGreaterThanZero investmentOptionsByAssestsGreaterThanZero = new InvestmentOptionsByAssestsGreaterThanZero();
	/**
	 * Starts empty rather than null, so getInvestmentOptionsByAssetInfo returns an empty list
	 * before any gather call.
	 */
	private List<ContractFundSummaryVO> investmentOptionByAssetsList = new ArrayList<>();

	/**
	 * Stores the contract number and date in fields first, because fillCommonData converts the
	 * date field rather than its own parameter.
	 */
	@Override
	public void gatherCommonContractInfo(Integer contractNo,
			java.util.Date date) throws SQLException, Exception {
		this.contractNo = contractNo.intValue();
		this.date = date;

		if (logger.isDebugEnabled()) {
			startTime = new java.util.Date().getTime();
			logger.debug("PlanReviewAggregator: DataCollector2.gatherCommonContractInfo: start:"
					+ new Timestamp(new java.util.Date().getTime()));
		}
		fillCommonData(contractNo, SqlSupport.convertToSqlDate(date));

		if (logger.isDebugEnabled()) {
			endTime = new java.util.Date().getTime();
			logger.debug("PlanReviewAggregator:  DataCollector2.gatherCommonContractInfo: End:"
					+ new Timestamp(new java.util.Date().getTime()));
			// Whole seconds, truncated by integer division: 2500 ms logs as 2.
			int totalTime = (int) ((endTime - startTime) / 1000);
			logger.debug("PlanReviewAggregator:  DataCollector2.gatherCommonContractInfo: Total Time in seconds:"
					+ totalTime);
		}

	}

	/**
	 * Reads the date field set by gatherCommonContractInfo; if it were unset, the conversion would
	 * get a null date.
	 */
	private void fillCommonData(Integer contractNo, java.sql.Date monthEndDate)
			throws SystemException, SQLException, ParseException,
			ConfigurationException {

		commonInfo = new CommonVO();
		CommonDataBuilder commonDataBuilder = new CommonDataBuilder();
		commonInfo = commonDataBuilder.getCommonData(contractNo,
				SqlSupport.convertToSqlDate(date));

	}

	/**
	 * Loads the contract's investments once and shares the profile and fund list with all three
	 * build steps, so no step queries them again.
	 */
	private void fillInvestmentData(Integer contractNo,
			java.sql.Date monthEndDate, CommonVO commonInfo,
			java.util.Date dol2016StartDate) throws SystemException,
			SQLException, ParseException, ConfigurationException {

		// Uses the java.util.Date field rather than the monthEndDate parameter; both come from the
		// same month-end value set by the gather method.
		cip = InvestmentDao.getParticipantInvestmentsData(contractNo, date);

		cip.setContractFundList(InvestmentDao.getContractInvestments(contractNo,
				monthEndDate));

		// Fills the map that getContractFundSummaryinvestmentInfo returns, keyed by investment id
		// as the builder's name states.
		investmentInfo = ContractFundSummaryDataBuilder
				.getParticipantCountByInvestmentId(cip, contractNo,
						monthEndDate);

		// Fund details are looked up for the process-wide month end from ProcessContext, not for
		// this contract's date.
		FundList fundList = InvestmentDao
				.getFundDetails(SqlSupport.convertToSqlDate(ProcessContext
						.getProcessMonthEndDate()));

		// Order matters only in that all three steps need cip and fundList; each step writes its
		// own result field.
		buildFundSummaryList(cip, fundList, commonInfo);

		buildAgeSummaryList(cip, fundList, dol2016StartDate);

		buildInvestment(cip, fundList, dol2016StartDate);

	}

	/**
	 * Stores the overview in the investment field that getInvestment returns, replacing any
	 * earlier result.
	 */
	private void buildInvestment(ContractInvestmentProfile cip,
			FundList fundList, java.util.Date dol2016StartDate)
			throws SystemException, ParseException, SQLException,
			ConfigurationException {

		InvestmentOverview investmentOverview = new InvestmentOverview();
		java.sql.Date workDate = SqlSupport.convertToSqlDate(date);

		investment = investmentOverview.getInvestmentData(contractNo, workDate,
				cip, fundList, dol2016StartDate);

	}

	/**
	 * Splits participants into five age bands by birth-date cut-offs, then runs six age-based
	 * builders on the same bands and joins their lists.
	 */
	private void buildAgeSummaryList(ContractInvestmentProfile cip,
			FundList fundList, java.util.Date dol2016StartDate)
			throws SystemException, SQLException, ParseException,
			ConfigurationException {

		// A new list on each call, so repeated gathers do not pile up results.
		agesSummaryList = new ArrayList<>();

		ParticipationRateVO participantRateVO = new ParticipationRateVO();

		java.sql.Date workDate = SqlSupport.convertToSqlDate(date);

		GregorianCalendar workCalendar = new GregorianCalendar();

		DiversificationDataBuilder diversificationDataBuilder = new DiversificationDataBuilder();
		OverallPlanBreakdownBarChartByAgeDataBulder overallPlanBreakdownBarChartByAgeDataBulder = new OverallPlanBreakdownBarChartByAgeDataBulder();
		TargetDateBreakDownDataBuilder targetDateBreakDownDataBuilder = new TargetDateBreakDownDataBuilder();
		InvestmentAllocationBenchmarkDataBuilder investmentAllocationBenchmarkDataBuilder = new InvestmentAllocationBenchmarkDataBuilder();

		participantRateVO.setContract(contractNo);
		participantRateVO.setContractProcessedMonthEndDate(SqlSupport
				.convertToSqlDate(date));

		// The five bands are indexed youngest to oldest, and each builder receives this same
		// array.
		ParticipationRateVO[] partByAgeSummaries = new ParticipationRateVO[5];
		for (int i = 0; i < 5; i++) {
			partByAgeSummaries[i] = new ParticipationRateVO();
		}

		partByAgeSummaries[0].setAgeGroupLabel("<30");
		partByAgeSummaries[1].setAgeGroupLabel("30s");
		partByAgeSummaries[2].setAgeGroupLabel("40s");
		partByAgeSummaries[3].setAgeGroupLabel("50s");
		partByAgeSummaries[4].setAgeGroupLabel("60+");

		// The offsets add up: for month end D the cut-offs are D minus 30, 40, 50, 60 and 160
		// years. The last offset of 100 years is counted from D minus 60 years.
		workCalendar.setTime(workDate);
		workCalendar.add(Calendar.YEAR, -30);
		partByAgeSummaries[0].setAgeGroupGreaterThanDate(workCalendar.getTime());
		workCalendar.add(Calendar.YEAR, -10);
		partByAgeSummaries[1].setAgeGroupGreaterThanDate(workCalendar.getTime());
		workCalendar.add(Calendar.YEAR, -10);
		partByAgeSummaries[2].setAgeGroupGreaterThanDate(workCalendar.getTime());
		workCalendar.add(Calendar.YEAR, -10);
		partByAgeSummaries[3].setAgeGroupGreaterThanDate(workCalendar.getTime());
		workCalendar.add(Calendar.YEAR, -100); // far enough back to cover every older participant
		partByAgeSummaries[4].setAgeGroupGreaterThanDate(workCalendar.getTime());

		// Each builder gets the same bands, profile and fund list. Only the target-date builder
		// works from the contract and date alone.
		List<AgesSummaryVO> agesSummaryListVO = diversificationDataBuilder
				.fillAAandNonAAFundCount(partByAgeSummaries, cip, fundList,
						participantRateVO);

		List<AgesSummaryVO> agesSummary = lifeStyleBreakdownBarChartsByAgeDataBuilder
				.getLifeStyleBreakdownBarChartsByAge(partByAgeSummaries, cip,
						fundList, contractNo, workDate);

		List<AgesSummaryVO> agesSummaryVOList = nonAssetAllocationRiskBreakdownBarChartByAgeDataBuilder
				.getNonAssetAllocationRiskBreakdownBarChartByAge(
						partByAgeSummaries, cip, fundList, contractNo, workDate);

		List<AgesSummaryVO> agesSummaryOverall = overallPlanBreakdownBarChartByAgeDataBulder
				.getOverallPlanBreakdownBarChartByAge(partByAgeSummaries, cip,
						fundList, contractNo, workDate);
		List<AgesSummaryVO> agesSummaryVOList1 = targetDateBreakDownDataBuilder
				.fillParticipantInvestmentByAgeSummaries(partByAgeSummaries,
						contractNo, workDate);
		
		List<AgesSummaryVO> agesSummaryVOList2 = investmentAllocationBenchmarkDataBuilder
				.getInvestmentAllocationBenchmarkByAge(partByAgeSummaries, cip,
						fundList, contractNo, workDate, dol2016StartDate);

		// The lists are joined in this order, with the target-date results before the overall-plan
		// results even though the overall list is built first.
		agesSummaryList.addAll(agesSummaryListVO);
		agesSummaryList.addAll(agesSummary);
		agesSummaryList.addAll(agesSummaryVOList);
		agesSummaryList.addAll(agesSummaryVOList1);
		agesSummaryList.addAll(agesSummaryOverall);
		agesSummaryList.addAll(agesSummaryVOList2);

	}

	private void buildFundSummaryList(ContractInvestmentProfile cip,
			FundList fundList, CommonVO commonInfo) throws SystemException,
			SQLException, ParseException, ConfigurationException {

		// Reset on each call, so getInvestmentOptionsByAssetInfo reflects only the latest gather.
		investmentOptionByAssetsList = new ArrayList<>();

		List<ContractFundSummaryVO> contractFundSummary = investmentOptionsByAssestsGreaterThanZero
				.fillInvestmentOptionsByAssetsGreaterZero(cip, fundList,
						contractNo, date, commonInfo);

		investmentOptionByAssetsList.addAll(contractFundSummary);

	}

	/**
	 * Null until gatherContractInfo has run.
	 */
	public List<AgesSummaryVO> getAgesSummaryList() {
		return agesSummaryList;
	}


	public Investment getInvestment() {
     
		return investment;
	}

	public HashMap<String, ContractFundSummaryVO> getContractFundSummaryinvestmentInfo() {

		return investmentInfo;

	}
	
	public HashMap<String, ContractFundSummaryVO> getContractFundSummaryFundInfo() {

		return fundDetailsInfo;

	}

	public CommonVO getCommonInfo() {
		return commonInfo;
	}

	public void setCommonInfo(CommonVO commonInfo) {
		this.commonInfo = commonInfo;
	}

	/**
	 * Loads the start date on first use and returns the cached value afterwards. The check is not
	 * synchronized.
	 */
	public java.util.Date getDol2016StartDate() throws SystemException {
		if (dol2016StartDate == null) {
			dol2016StartDate = ContractReviewCommonDao.getDol2017StartDate();
		}
		return dol2016StartDate;
	}

	/**
	 * Takes the contract number and month end from the given CommonVO and overwrites any values
	 * set by gatherCommonContractInfo.
	 */
	@Override
	public void gatherContractInfo(CommonVO commonInfo) throws SQLException,
			Exception {
		this.contractNo = commonInfo.getCONTRACT_ID();
		this.date = commonInfo.getMONTH_END_DATE();

		if (logger.isDebugEnabled()) {
			startTime = new java.util.Date().getTime();
			logger.debug("PlanReviewAggregator: DataCollectorTwo.gatherContractInfo: start:"
					+ new Timestamp(new java.util.Date().getTime()));
		}
		// Calling getDol2016StartDate here makes sure the start date is loaded before any builder
		// receives it.
		fillInvestmentData(contractNo, SqlSupport.convertToSqlDate(date),
				commonInfo, getDol2016StartDate());

		if (logger.isDebugEnabled()) {
			endTime = new java.util.Date().getTime();
			logger.debug("PlanReviewAggregator:  DataCollectorTwo.gatherContractInfo: End:"
					+ new Timestamp(new java.util.Date().getTime()));
			int totalTime = (int) ((endTime - startTime) / 1000);
			logger.debug("PlanReviewAggregator:  DataCollectorTwo.gatherContractInfo: Total Time in seconds:"
					+ totalTime);
		}

	}

	public List<ContractFundSummaryVO> getInvestmentOptionsByAssetInfo() {
		return investmentOptionByAssetsList;
	}
}
