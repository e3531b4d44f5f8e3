/*
 * Creates the initial investment policy statement for a contract: one feature-history row plus one
 * weighting-history row per criterion. It refuses to run if the contract already has either kind
 * of data. The public entry point first asks the inherited lookups getIpsBaseData and
 * getIPSCriteria whether such data exists, then inserts the feature row, then the weighting rows.
 * Each insert step opens its own connection from getConnectionCSDB and closes it in a finally
 * block. Every inserted row gets the same open-ended end_ts literal, so it reads as the current
 * history entry.
 */
package com.teldelor.pension.service.contract.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.InvestmentPolicyStatementVO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Set;

import org.apache.log4j.Logger;

public class InvestmentPolicyStatementInitialDAO extends InvestmentPolicyStatementDAO {

	private static final Logger logger =
		Logger.getLogger(InvestmentPolicyStatementInitialDAO.class);


	/**
	 * The feature row's start_ts is the database's current timestamp at insert time, not the
	 * effective date; the six placeholders are bound in insertIPSFeatureHist in column order from
	 * contract_id onward.
	 */
	private static final String SQL_INSERT_IPS_FEATURE =
		"INSERT INTO PSW100.CONTRACT_IPS_FEATURE_HIST " +
		" (contract_id, start_ts, end_ts, ips_review_ind, ips_review_ind_eff_date, ips_annual_review_date, " +
		" created_user_id, created_user_id_type, created_source_channel_code) " +
		" VALUES (?, current timestamp, '9999-12-31-00.00.00.000000', ?, ?, ?, ?, ?, ?)  " ;

	/**
	 * Unlike the feature insert, start_ts here is a bound parameter, so all weighting rows written
	 * by one call share the same computed value; placeholder 3 is the criterion code and
	 * placeholder 4 its percent.
	 */
	private static final String SQL_INSERT_IPS_CRITERIA =
		"INSERT INTO PSW100.CONTRACT_IPS_WEIGHTING_HIST " +
		" (contract_id, start_ts, fund_metric_type_cd, " +
		" end_ts, ips_weighting_percent, created_user_id, " +
		" created_user_id_type, created_source_channel_code) " +
		" VALUES (?, ?, ?, '9999-12-31-00.00.00.000000', ?, ?, ?, ?)  " ;



	/**
	 * Throws SystemException without writing anything when either existence check finds data;
	 * otherwise it writes the feature row before the weighting rows.
	 */
	public static void insertIPSFeatureAndWeighting(InvestmentPolicyStatementVO investmentPolicyStatementVO) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> insertIPSFeatureAndWeighting");
		}

		// The || short-circuits, so the weighting lookup runs only when no feature data was found.
		if (doesIPSFeatureExist(investmentPolicyStatementVO.getContractId())
				|| doesIPSWeightingExist(investmentPolicyStatementVO.getContractId())) {
			throw new SystemException("Insert IPS Feature and weighting failed, IPS data already exists");
		}

		insertIPSFeatureHist(investmentPolicyStatementVO);
		insertIPSWeightingHist(investmentPolicyStatementVO);

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- insertIPSFeatureAndWeighting");
		}
	}



	private static void insertIPSFeatureHist(InvestmentPolicyStatementVO investmentPolicyStatementVO) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> insertIPSFeatureHist");
		}

		Connection conn = null;
		PreparedStatement stmt = null;

		try {

			conn = getConnectionCSDB();
			stmt = conn.prepareStatement(SQL_INSERT_IPS_FEATURE);

			stmt.setInt(1, investmentPolicyStatementVO.getContractId());
			// convert boolean to char ('Y' / 'N'):
			stmt.setString(2, (investmentPolicyStatementVO.isIpsAvailable()) ? "Y" : "N");
			// Converted by the inherited getSqlDate; the same effective date also drives start_ts
			// of the weighting rows.
			stmt.setDate(3, getSqlDate(investmentPolicyStatementVO.getIpsEffectiveDate()));
			// A null annual review date is stored as SQL NULL; otherwise its text form without
			// separators is stored.
			stmt.setString(4, (investmentPolicyStatementVO.getAnnualReviewDate() == null) ? null : investmentPolicyStatementVO.getAnnualReviewDate().getDataWithoutSeparator());
			stmt.setString(5, investmentPolicyStatementVO.getCreatedUserId());
			stmt.setString(6, investmentPolicyStatementVO.getCreatedUserIdType());
			stmt.setString(7, investmentPolicyStatementVO.getCreatedSourceChannelCode());

			stmt.execute();
		}
		catch (SQLException e) {
			throw new SystemException(e, "Problem occurred during insertIPSFeatureHist(). " +
					"Input parameter contractNumber " + investmentPolicyStatementVO.getContractId());
		}
		finally {
			close(stmt, conn);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- insertIPSFeatureHist");
		}
	}

	private static void insertIPSWeightingHist(InvestmentPolicyStatementVO investmentPolicyStatementVO) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> insertIPSWeightingHist");
		}

		Connection conn = null;
		PreparedStatement stmt = null;

		// start_ts is the IPS effective date at 11:59:59 PM
		Calendar calendar = Calendar.getInstance();
		// Keeps the effective date's day and moves the time to the end of that day: HOUR 11 with
		// AM_PM 1 (PM) gives 23:59:59, so an effective date at 09:15 becomes 23:59:59 on the same
		// day.
		calendar.setTime(investmentPolicyStatementVO.getIpsEffectiveDate());
		calendar.set(Calendar.HOUR, 11);
		calendar.set(Calendar.MINUTE, 59);
		calendar.set(Calendar.SECOND, 59);
		calendar.set(Calendar.AM_PM, 1);
		long startTs = calendar.getTimeInMillis();


		try {

			conn = getConnectionCSDB();

			// Each key of the criteria map becomes one row; an empty map inserts no weighting rows
			// and leaves only the feature row.
			Set<String> criteriaSet = investmentPolicyStatementVO.getInvestmentPolicyStatementCriteria().keySet();

			// One statement is prepared and rebound for each criterion, so every parameter,
			// including the ones that never change, is set again inside the loop.
			stmt = conn.prepareStatement(SQL_INSERT_IPS_CRITERIA);
			for (String criteriaCode : criteriaSet) {

				stmt.setInt(1, investmentPolicyStatementVO.getContractId());
				stmt.setTimestamp(2, new Timestamp(startTs));
				stmt.setString(3, criteriaCode);
				// The map value is passed to setInt, so it is unboxed to an int percent.
				stmt.setInt(4, investmentPolicyStatementVO.getInvestmentPolicyStatementCriteria().get(criteriaCode));

				stmt.setString(5, investmentPolicyStatementVO.getCreatedUserId());
				stmt.setString(6, investmentPolicyStatementVO.getCreatedUserIdType());
				stmt.setString(7, investmentPolicyStatementVO.getCreatedSourceChannelCode());

				stmt.execute();
			}
		}
		catch (SQLException e) {
			throw new SystemException(e, "Problem occurred during insertIPSWeightingHist(). " +
					"Input parameter contractNumber " + investmentPolicyStatementVO.getContractId());
		}
		finally {
			close(stmt, conn);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- insertIPSWeightingHist");
		}
	}

	/**
	 * True when the inherited base-data lookup returns any object for the contract, whatever that
	 * object contains.
	 */
	private static boolean doesIPSFeatureExist(int contractId) throws SystemException {

		InvestmentPolicyStatementVO ipsBaseDataVO = getIpsBaseData(contractId);
		if (ipsBaseDataVO != null) {
			return true;
		}

		return false;
	}


	private static boolean doesIPSWeightingExist(int contractId) throws SystemException {

		InvestmentPolicyStatementVO ipsCriteriaVO = getIPSCriteria(contractId);
		// A criteria object with an empty map counts as no weighting data, so only a non-empty map
		// blocks the insert.
		if (ipsCriteriaVO != null && !ipsCriteriaVO.getInvestmentPolicyStatementCriteria().isEmpty()) {
			return true;
		}

		return false;
	}
}
