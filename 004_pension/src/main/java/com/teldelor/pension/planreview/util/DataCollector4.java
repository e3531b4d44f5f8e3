/*
 * Gathers investment data for a contract and, separately, the shared common contract data.
 * gatherContractInfo reads the contract id and month end from the supplied CommonVO and loads
 * investment data. It writes the invested-participant count back into that same CommonVO.
 * gatherCommonContractInfo stores contract and date in fields and then builds, through
 * CommonDataBuilder, the CommonVO that getCommonInfo returns.
 */
package com.teldelor.pension.planreview.util;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.planreview.dao.InvestmentDao;
import com.teldelor.pension.planreview.datacollector.CommonDataBuilder;
import com.teldelor.pension.planreview.datacollector.CommonDataCollector;
import com.teldelor.pension.planreview.valueobject.CommonVO;
import com.teldelor.pension.planreview.valueobject.ContractInvestmentProfile;
import com.teldelor.pension.util.SqlSupport;
import com.teldelor.util.properties.ConfigurationException;
import com.sun.jmx.snmp.Timestamp;

import java.sql.SQLException;
import java.text.ParseException;
import java.util.Date;

import org.apache.log4j.Logger;

public class DataCollector4 implements DataCollectorProcessor {
	private int contractNo;
	private Date date = null;
	private CommonVO commonVO = null;

	private static Logger logger = Logger.getLogger(DataCollector4.class);
	Long startTime = null;
	Long endTime = null;

	@Override
	public void gatherContractInfo(CommonVO commonInfo)
			throws SQLException, Exception {
		if (logger.isDebugEnabled()) {
			startTime = new Date().getTime();
			logger.debug("PlanReviewAggregator: DataCollector4.gatherContractInfo: start:"
					+ new Timestamp(new Date().getTime()));
		}
		ContractInvestmentProfile cip = new ContractInvestmentProfile();
		int contractNo = commonInfo.getCONTRACT_ID();
		Date processMonthEnd = commonInfo.getMONTH_END_DATE();
		// Uses the caller's CommonVO rather than this object's fields, so it works whether or not
		// gatherCommonContractInfo has run.
		cip = InvestmentDao.getParticipantInvestmentsData(contractNo,
				processMonthEnd);
		// The count goes into the passed object; the caller reads it there and nothing is stored
		// on this collector.
		commonInfo
				.setPARTICIPANT_INVESTED_CNT(CommonDataCollector
						.getParticipantForInvestments(cip));
		if (logger.isDebugEnabled()) {
			endTime = new Date().getTime();
			logger.debug("PlanReviewAggregator:  DataCollector4.gatherContractInfo: End:"
					+ new Timestamp(new Date().getTime()));
			int totalTime = (int) ((endTime - startTime) / 1000);
			logger.debug("PlanReviewAggregator:  DataCollector4.gatherContractInfo: Total Time in seconds:"
					+ totalTime);
		}
	}

	private void fillCommonData(Integer contractNo, java.sql.Date asOfDate)
			throws SystemException, SQLException, ParseException,
			ConfigurationException {
		buildCommonVO();

	}

	/**
	 * Reads the contractNo and date fields, so gatherCommonContractInfo must set them first;
	 * getCommonInfo returns null until this has run.
	 */
	public void buildCommonVO() throws SQLException, ParseException,
			SystemException, ConfigurationException {
		CommonDataBuilder commonDataBuilder = new CommonDataBuilder();
		this.commonVO = commonDataBuilder.getCommonData(contractNo,
				SqlSupport.convertToSqlDate(date));

	}

	public CommonVO getCommonInfo() {

		return commonVO;
	}

	@Override
	public void gatherCommonContractInfo(Integer contractNo, Date date) throws SQLException, Exception {
		this.contractNo = contractNo;
		this.date = date;
		fillCommonData(contractNo, SqlSupport.convertToSqlDate(date));
	}

}
