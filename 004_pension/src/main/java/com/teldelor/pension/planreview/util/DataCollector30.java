/*
 * Builds the contribution part of a plan review for one contract and month end. gatherContractInfo
 * copies the contract id, month-end date and total assets from a supplied CommonVO into fields.
 * fillPlanActivitySectionData and buildContribution then read those fields and pick a contribution
 * query by comparing the month end with the configured priorDate. The result is kept both as a
 * Contribution and as a ContributionSummaryWithIndicators for the getters.
 * gatherCommonContractInfo is a separate entry that only builds a CommonVO holding the contract id
 * and month-end date. Per-call state lives in fields, so one instance serves one contract at a
 * time.
 */
package com.teldelor.pension.planreview.util;

import com.teldelor.pension.exception.LoggableException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.planreview.dao.ContractReviewCommonDao;
import com.teldelor.pension.planreview.dao.ParticipantDAO;
import com.teldelor.pension.planreview.datacollector.PlanActivity.ContributionDataBuilder;
import com.teldelor.pension.planreview.valueobject.CommonVO;
import com.teldelor.pension.planreview.valueobject.Contribution;
import com.teldelor.pension.planreview.valueobject.ContributionSummaryWithIndicators;
import com.teldelor.pension.util.SqlSupport;
import com.teldelor.util.properties.ConfigurationException;
import com.sun.jmx.snmp.Timestamp;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.apache.log4j.Logger;

public class DataCollector30 implements DataCollectorProcessor {

	private static Logger logger = Logger.getLogger(DataCollector30.class);
	/**
	 * Set only when debug logging is on; they bracket a gather call so its duration can be logged.
	 */
	Long startTime = null;
	Long endTime = null;

	/**
	 * Filled by buildContribution, so it stays null until gatherContractInfo has run.
	 */
	private Contribution contribution = null;
	/**
	 * Combines the contribution amounts with the employee and employer indicators read for the
	 * same contract and month end.
	 */
	ContributionSummaryWithIndicators contributionSummaryWithIndicators = null;
	private int contractNo;
	private BigDecimal totalAssets = BigDecimal.ZERO;
	private Date date = null;
	ParticipantDAO participantDAO = new ParticipantDAO();
	private CommonVO commonInfo = null;
	/**
	 * Set only by the one-argument constructor.
	 */
	String aggregatorId = null;

	@Override
	public void gatherContractInfo(CommonVO commonInfo)
			throws SQLException, Exception {
		// These fields are the inputs buildContribution reads, so they must be set before
		// fillPlanActivitySectionData runs.
		this.contractNo = commonInfo.getCONTRACT_ID();
		this.date = commonInfo.getMONTH_END_DATE();
		this.totalAssets = commonInfo.getTOTAL_ASSETS_AMT();
		if (logger.isDebugEnabled()) {
			startTime = new Date().getTime();
			logger.debug("PlanReviewAggregator: DataCollector30.gatherContractInfo: start:"
					+ new Timestamp(new Date().getTime()));
		}
		fillPlanActivitySectionData(this.contractNo,
				SqlSupport.convertToSqlDate(date), totalAssets);
		if (logger.isDebugEnabled()) {
			endTime = new Date().getTime();
			logger.debug("PlanReviewAggregator:  DataCollector30.gatherContractInfo: End:"
					+ new Timestamp(new Date().getTime()));
			// Elapsed milliseconds divided by 1000 and truncated to an int, so 2500 ms is logged
			// as 2 seconds.
			int totalTime = (int) ((endTime - startTime) / 1000);
			logger.debug("PlanReviewAggregator:  DataCollector30.gatherContractInfo: Total Time in seconds:"
					+ totalTime);
		}
	}
	public DataCollector30() {

	}
	public DataCollector30(String aggregatorId) {

		this.aggregatorId = aggregatorId;

	}

	/**
	 * Delegates to buildContribution, which takes contract and date from the fields set by
	 * gatherContractInfo rather than from these parameters.
	 */
	private void fillPlanActivitySectionData(Integer contractNo,
			java.sql.Date asOfDate, BigDecimal totalAssets) throws SQLException,

	ParseException, LoggableException, ConfigurationException {
		buildContribution();

	}

	private void buildContribution() throws SQLException, SystemException,
			ConfigurationException {

		java.sql.Date workDate = SqlSupport.convertToSqlDate(date);

		ContributionDataBuilder contributionDataBuilder = new ContributionDataBuilder();
		// The priorDate property must be in yyyy-MM-dd form for the parse below.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		// Starts empty, so if priorDate cannot be parsed the catch leaves this map empty and
		// fillContribution still runs with no amounts.
		HashMap<String, BigDecimal> contributionMap = new LinkedHashMap<String, BigDecimal>();
		try {
			// A month end strictly earlier than priorDate uses the pre-2015 summary query, and one
			// on or after it uses the current query. For example, if priorDate is the first day of
			// a year, the last month end of the previous year goes to the pre-2015 query.
			if (workDate.before(sdf.parse(PlanReviewProperties
					.get("priorDate")))) {
				contributionMap = participantDAO.getContributionSummaryPre2015(
						contractNo, workDate);
			}
			else {
				contributionMap = participantDAO.getContributionSummary(
						contractNo, workDate);
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}
		this.contribution = contributionDataBuilder.fillContribution(
				contractNo, workDate, contributionMap);

		// Indicator values keyed by name; fillContributionWithIndicators reads five of these keys.
		HashMap<String, String> map = ContractReviewCommonDao
				.getEmployeeAndEmployerIndicators(contractNo, workDate);
		contributionSummaryWithIndicators = fillContributionWithIndicators(
				contribution, map);
	}

	/**
	 * Creates a new summary, stores it in the field and returns it. The six amounts come from the
	 * Contribution and the five indicators come from the map. A key absent from the map sets null,
	 * since HashMap.get returns null for it.
	 */
	private ContributionSummaryWithIndicators fillContributionWithIndicators(
			Contribution contributionFiller, HashMap<String, String> map) {
		contributionSummaryWithIndicators = new ContributionSummaryWithIndicators();
		// Contribution Amount
		contributionSummaryWithIndicators.setCONTRACT_ID(contributionFiller
				.getCONTRACT_ID());
		contributionSummaryWithIndicators.setMONTH_END_DATE(contributionFiller
				.getMONTH_END_DATE());
		contributionSummaryWithIndicators
				.setEE_TOTAL_PRE_TAX_DEFERRAL_AMT(contributionFiller
						.getEE_TOTAL_PRE_TAX_DEFERRAL_AMT());
		contributionSummaryWithIndicators
				.setEE_TOTAL_POST_TAX_DEFERRAL_AMT(contributionFiller
						.getEE_TOTAL_POST_TAX_DEFERRAL_AMT());
		contributionSummaryWithIndicators
				.setEE_TOTAL_ROLL_IN_CONTRIBUTION_AMT(contributionFiller
						.getEE_TOTAL_ROLL_IN_CONTRIBUTION_AMT());
		contributionSummaryWithIndicators
				.setER_TOTAL_MATCH_CONTRIBUTION_AMT(contributionFiller
						.getER_TOTAL_MATCH_CONTRIBUTION_AMT());
		contributionSummaryWithIndicators
				.setER_TOTAL_PROFIT_SHARING_CONTRIBUTION_AMT(contributionFiller
						.getER_TOTAL_PROFIT_SHARING_CONTRIBUTION_AMT());
		contributionSummaryWithIndicators
				.setER_TOTAL_OTHER_CONTRIBUTION_AMT(contributionFiller
						.getER_TOTAL_OTHER_CONTRIBUTION_AMT());

		// Indicators
		contributionSummaryWithIndicators.setEE_POST_TAX_SELECTED_IND(map
				.get("EE_POST_TAX_SELECTED_IND"));
		contributionSummaryWithIndicators.setER_MATCH_SELECTED_IND(map
				.get("ER_MATCH_SELECTED_IND"));
		contributionSummaryWithIndicators
				.setER_PROFIT_SHARING_SELECTED_IND(map
						.get("ER_PROFIT_SHARING_SELECTED_IND"));
		contributionSummaryWithIndicators
				.setER_OTHER_MONEY_TYPE_SELECTED_IND(map
						.get("ER_OTHER_MONEY_TYPE_SELECTED_IND"));
		contributionSummaryWithIndicators
				.setER_MONEY_TYPE_SELECTED_IND(map
						.get("ER_MONEY_TYPE_SELECTED_IND"));
		return contributionSummaryWithIndicators;

	}

	public Contribution getContribution() {
		return contribution;
	}

	public ContributionSummaryWithIndicators getContributionSummaryWithIndicators() {
		return contributionSummaryWithIndicators;
	}

	/**
	 * Puts only the contract id and month-end date into a new CommonVO; unlike gatherContractInfo
	 * it runs no contribution queries.
	 */
	@Override
	public void gatherCommonContractInfo(Integer contractNo, Date date) throws SQLException, Exception {
		this.contractNo = contractNo;
		this.date = date;
		if (logger.isDebugEnabled()) {
			startTime = new Date().getTime();
			logger.debug("PlanReviewAggregator: DataCollector3.gatherCommonContractInfo: start:"
					+ new Timestamp(new Date().getTime()));
		}
		fillCommonData(contractNo, SqlSupport.convertToSqlDate(date));
		
		if (logger.isDebugEnabled()) {
			endTime = new Date().getTime();
			logger.debug("PlanReviewAggregator:  DataCollector30.gatherCommonContractInfo: End:"
					+ new Timestamp(new Date().getTime()));
			int totalTime = (int) ((endTime - startTime) / 1000);
			logger.debug("PlanReviewAggregator:  DataCollector30.gatherCommonContractInfo: Total Time in seconds:"
					+ totalTime);
		}
	}

	private void fillCommonData(Integer contractNo, java.sql.Date monthEndDate)
			throws SystemException, SQLException, ParseException,
			ConfigurationException {
		// Each call replaces commonInfo with a new object, so a CommonVO returned earlier by
		// getCommonInfo is not changed.
		this.setCommonInfo(new CommonVO());
		commonInfo.setCONTRACT_ID(contractNo);
		commonInfo.setMONTH_END_DATE(monthEndDate);
		this.setCommonInfo(commonInfo);
	}

	public CommonVO getCommonInfo() {
		return commonInfo;
	}

	public void setCommonInfo(CommonVO commonInfo) {
		this.commonInfo = commonInfo;
	}

}
