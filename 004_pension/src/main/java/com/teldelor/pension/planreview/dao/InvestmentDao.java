/*
 * Reads a pension plan's investment data over JDBC using static query methods. It covers
 * participant fund balances grouped per participant, month-end fund details, contract feature
 * indicators, target-date fund names, default investment options, a defined-benefit flag and a
 * contract's selected funds. Each method gets a connection from the ACR or CSDB data source
 * through BaseDAO, binds contract and date parameters, maps the rows into value objects or
 * strings, and closes everything in finally through BaseDAO.close; an SQLException is logged and
 * rethrown as SystemException. getParticipantInvestmentsData and getContractInvestments both write
 * into one static ContractInvestmentProfile, and two methods read the process month-end date from
 * ProcessContext, so that date must be set before they run.
 */
package com.teldelor.pension.planreview.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.planreview.datacollector.CommonDataCollector;
import com.teldelor.pension.planreview.datacollector.ProcessContext;
import com.teldelor.pension.planreview.valueobject.ContractInvestmentProfile;
import com.teldelor.pension.planreview.valueobject.Fund;
import com.teldelor.pension.planreview.valueobject.FundList;
import com.teldelor.pension.planreview.valueobject.FundProfile;
import com.teldelor.pension.planreview.valueobject.ParticipantInvestmentProfile;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.util.SqlSupport;
import com.teldelor.pension.util.dao.BaseDAO;
import com.teldelor.util.properties.ConfigurationException;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.LinkedHashMap;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class InvestmentDao extends BaseDatabaseDAO {

	/**
	 * Per participant and fund (IVACFAID), NETBAL is the summed balance minus the summed UNDEBAS.
	 * The first placeholder is the contract and the other three all take the as-of date: fund
	 * option start on or before it, end after it, and processing month-end equal to it. Ordering
	 * by PRTID keeps each participant's rows together, which the grouping loop in
	 * getParticipantInvestmentsData depends on.
	 */
	private static final String SQL_PARTICIPANTS_FUNDS = " WITH BASE AS "
			+ " (SELECT \t\tB.PRTID,"
			+ "\t\tA.IVACFAID, "
			+ " \t\t(SUM(B.BALAMT) - SUM(B.UNDEBAS)) AS NETBAL,"
			+ " \t\tC.PRTDOB                   "
			+ "\tFROM                           "
			+ "ACR.\t\tCONTRACTFUND A,            "
			+ "ACR.\t\tCONTPARTASSETS B,          "
			+ "ACR.\t\tCONTPARTICIPANT C          "
			+ "\tWHERE                          "
			+ "\t\tB.CNNO = ?  "
			+ "\t\tAND A.CNNO = B.CNNO        "
			+ "\t\tAND B.CNNO = C.CNNO        "
			+ "\t\tAND B.PRTID = C.PRTID      "
			+ "\t\tAND A.UFUNDID = B.UFUNDID  "
			+ "\t\tAND A.IVOPTSDT <= ?         "
			+ "\t\tAND A.ENDDTE > ?         "
			+ "\t\tAND B.PROCMEDT = ?         "
			+ "\tGROUP BY                       "
			+ "\t\tC.PRTDOB,                  "
			+ "\t\tB.PRTID,                   "
			+ "\t\tA.IVACFAID                  "
			+ "\tORDER BY                       "
			+ "\t\tB.PRTID )                   "
			+ " SELECT * FROM BASE ORDER BY BASE.PRTID FOR READ ONLY ";

	/**
	 * Loads every fund for one month-end date. The left outer joins keep a fund row even when it
	 * has no underlying-fund, MACPAC or asset-class-group row; in that case FUND_FAMILY_CD,
	 * FUND_FAMILY_CATEGORY_CD, NML_FUND_IND, MACPAC_CD and ASSET_HOUSE_ID come back null. Rows are
	 * sorted by the ORDER column.
	 */
	private static final String SQL_VIEW_FUNDS_DATA = "SELECT A.INVESTMENTID ,"
			+ "   \t         A.FUNDNAME,                                              "
			+ "	 \t         A.ORDER,                                                 "
			+ "	 \t         A.RISK_CATEGORY_CD,                                      "
			+ "	 \t         A.FUND_CD,                                               "
			+ "	 \t         A.ASSETCLS,                                              "
			+ "	 \t         B.FUND_FAMILY_CD,                                                   "
			+ "B.FUND_FAMILY_CATEGORY_CD, \t         B.NML_FUND_IND,                                          "
			+ "	 \t         C.MACPAC_CD,                                                         "
			+ "D.ASSET_HOUSE_ID"
			+ "  FROM                                                               "
			+ "PSW100. \t         FUND_MONTH_END A                                              "
			+ " LEFT OUTER JOIN                                               "
			+ "PSW100.\t        UNDERLYING_FUND_MONTH_END B                                    "
			+ " ON   (A.FUND_CD = B.FUND_CD and  A.MONTH_END_DATE =  B.MONTH_END_DATE)  "
			+ "        LEFT OUTER JOIN                                               "
			+ "PSW100.\t    "
			+ "        MACPAC_FUND_MONTH_END C                                      "
			+ " ON  "
			+ "  (A.FUND_CD = C.FUND_CD and  A.MONTH_END_DATE =   C.MONTH_END_DATE)   "
			+ "     LEFT OUTER JOIN   "
			+ " "
			+ " PSW100.ASSETCLSGROUP_MONTH_END D"
			+ "  ON"
			+ "    (A.ASSETCLS = D.ASSETCLS AND A.MONTH_END_DATE = D.MONTH_END_DATE)  "
			+ " WHERE "
			+ "                                                                "
			+ " A.MONTH_END_DATE=?"
			+ "                                                  "
			+ " ORDER BY ORDER "
			+ "                                                     "
			+ " FOR READ ONLY ";

	/**
	 * Lists the names of a contract's funds that are not closed and have risk category 'LC' and
	 * asset class 'LCF', sorted by name. Placeholder 2 selects the fund month-end snapshot, and
	 * placeholders 3 and 4 bound the contract-fund active window.
	 */
	private static final String SQL_SELECT_TARGETDATE_FUNDS = " SELECT A.CONTRACTNUMBER,"
			+ "                              B. FUNDNAME"
			+ "                              FROM   \t\t\t\t\t\t\t\t\t\t "
			+ "PSW100. CONTRACTFUNDS A,          "
			+ "\t\t\t\t     PSW100. FUND_MONTH_END B                "
			+ "\t\t\t\t WHERE  A.CONTRACTNUMBER = ?                           "
			+ "AND B.MONTH_END_DATE = ?                       "
			+ "AND A.START_DATE <= ?                          "
			+ "AND A.END_DATE > ?"
			+ "\t\t\t\t                "
			+ "AND A.FUND_INVESTMENTID = B.INVESTMENTID       "
			+ "AND B.FUND_STATUS_CD <> 'CLOS'                 "
			+ "AND B.RISK_CATEGORY_CD = 'LC' "
			+ "\t\t\t        AND B.ASSETCLS = 'LCF'                  "
			+ "ORDER BY                                                 "
			+ "B. FUNDNAME                          "
			+ "FOR READ ONLY                                  ";

	/**
	 * Returns the fund investment ids that carry a positive default investment percentage and are
	 * active on the given date (start on or before it, end after it).
	 */
	private static final String SELECT_DEFAULT_INVESTMENT_OPTION = " SELECT FUND_INVESTMENTID "
			+ "FROM PSW100.      CONTRACTFUNDS  "
			+ "WHERE "
			+ "\t\tCONTRACTNUMBER = ? "
			+ "\t\tAND DEFAULT_INVESTMENT_PCT > 0  "
			+ "\t\tAND START_DATE <= ? "
			+ "\t\tAND END_DATE > ?"
			+ "\t\tFOR READ ONLY ";

	/**
	 * Yields a constant 1 for each product feature whose type code begins with GTW and that is in
	 * effect on the date, so callers only need to know whether any row exists.
	 */
	private static final String SQL_GET_GIFL_IND = "SELECT 1"
			+ " FROM PSW100.      CONTRACT_PRODUCT_FEATURE  "
			+ "WHERE  "
			+ "     CONTRACT_ID=? "
			+ "     AND PRODUCT_FEATURE_TYPE_CODE like'GTW%' "
			+ "     AND EFFECTIVE_DATE <= ?"
			+ "    AND END_DATE >?  "
			+ "\t\tFOR READ ONLY ";

	/**
	 * Reads the brokerage-account indicator column from the contract's month-end row for the given
	 * date.
	 */
	private static final String SQL_GET_PBA_IND = "SELECT PERSONAL_BROKERAGE_ACCOUNT_IND"
			+ " FROM PSW100.     CONTRACT_ALL_MONTH_END  "
			+ "WHERE "
			+ "\t   CONTRACT_ID = ? "
			+ "\t   AND MONTH_END_DATE = ? "
			+ "\t   FOR READ ONLY ";

	// Read Defined Benefit Indicator
	private static final String DEFINED_BENEFIT_INDICATOR_SQL = " SELECT 1"
			+ " FROM ACR.     CONTRACT  "
			+ "WHERE "
			+ "\t   PRODID IN ('DB06','DBNY06') "
			+ "\t   AND CNNO = ?  "
			+ "\t   FOR READ ONLY ";

	/**
	 * Placeholders 1 and 2 are the date bounds inside the join condition, 3 is the contract and 4
	 * is the fund month-end date. Only rows with SELECTEDFLAG 'Y' are returned, ordered by asset
	 * class, and the caller reads only FUND_INVESTMENTID.
	 */
	private static final String SELECT_CONTRACT_INVESTMENT_SQL = "SELECT A.CONTRACTNUMBER,"
			+ "   A.FUND_INVESTMENTID,"
			+ "      \t  B.INVESTMENTID,"
			+ "      \t\t  B.FUNDNAME,"
			+ " \t\t\t\t\t  B.ASSETCLS"
			+ " FROM "
			+ "\t\t\t\tPSW100.   CONTRACT_FUND_HISTORY A"
			+ "\t\t INNER JOIN "
			+ "\t\t\t\t\tPSW100.	FUND_MONTH_END B "
			+ "\t\t\t\tON ( A.FUND_INVESTMENTID = B.INVESTMENTID AND A.START_DATE <= ? "
			+ "\t\t\t\tAND A.END_DATE > ? ) "
			+ "\t\t\t\t\t\t\tWHERE A.CONTRACTNUMBER = ?"
			+ "\t\t\t\t \tAND B.MONTH_END_DATE = ? "
			+ "\t\t\t\tAND SELECTEDFLAG = 'Y' "
			+ "\t\t\t\tORDER BY B.ASSETCLS";
	private static Logger logger = Logger.getLogger(InvestmentDao.class);

	/**
	 * Every method shares these two fields for debug timing, and each method sets them only when
	 * debug logging is on. Concurrent calls can therefore overwrite each other's start time.
	 */
	static Long startTime = null;
	static Long endTime = null;
	private static Hashtable<String, Integer> contratFunds = new Hashtable<String, Integer>();
	/**
	 * This single shared profile is filled by getParticipantInvestmentsData (participant map) and
	 * getContractInvestments (contract fund list). Each call replaces that property on the same
	 * object that earlier callers already hold.
	 */
	private static ContractInvestmentProfile cip = new ContractInvestmentProfile();

	/**
	 * Builds one ParticipantInvestmentProfile per participant from the PRTID-ordered rows, keyed
	 * by participant id. It stores the map on the shared profile and returns that profile.
	 */
	public static ContractInvestmentProfile getParticipantInvestmentsData(
			int contract, Date asOfDate) throws SystemException,
			ConfigurationException {
		if (logger.isDebugEnabled()) {
			startTime = new Date().getTime();
			logger.debug("PlanReviewAggregator: "
					+ "InvestmentDao.getParticipantInvestmentsData: start:"
					+ new Timestamp(new Date().getTime()));
		}
		// A LinkedHashMap keeps participants in the PRTID order the query returns them.
		HashMap<Integer, ParticipantInvestmentProfile> participantInvestments = new LinkedHashMap<Integer, ParticipantInvestmentProfile>();
		// Accumulates NETBAL for the participant currently being grouped and is reset to zero
		// whenever the participant changes.
		BigDecimal totalNetBalance = BigDecimal.ZERO;
		FundProfile fp = new FundProfile();

		Connection conn = null;
		PreparedStatement prepStmt = null;
		ResultSet results = null;
		try {

			conn = BaseDAO.getAcrDataSource().getConnection();
			// scrollable result set so that isLast() can be used below
			prepStmt = conn.prepareStatement(SQL_PARTICIPANTS_FUNDS,
					ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
			// The same as-of date fills all three date placeholders after the contract number.
			prepStmt.setInt(1, contract);
			prepStmt.setDate(2, SqlSupport.convertToSqlDate(asOfDate));
			prepStmt.setDate(3, SqlSupport.convertToSqlDate(asOfDate));
			prepStmt.setDate(4, SqlSupport.convertToSqlDate(asOfDate));
			results = prepStmt.executeQuery();
			// These locals track the group in progress: the id and DOB of the participant whose
			// funds are being collected, plus that participant's fund map.
			boolean isFirstRecord = true;
			int prevParticipantId = 0;
			String prtDOB = "";
			// Keyed by IVACFAID; the GROUP BY gives one row per participant and fund, so keys do
			// not collide within one participant.
			HashMap<String, FundProfile> participantFunds = new LinkedHashMap<String, FundProfile>();
			while (results.next()) {
				int participantId = results.getInt("PRTID");
				// The first row seeds the previous id and DOB, so it falls into the
				// same-participant branch instead of emitting an empty profile.
				if (isFirstRecord) {
					isFirstRecord = false;
					prevParticipantId = participantId;
					prtDOB = results.getString("PRTDOB");

				}
				BigDecimal netBalance = results.getBigDecimal("NETBAL");
				String prtDOB1 = results.getString("PRTDOB");
				// Same participant as the previous row: add this fund to the current map.
				if (prevParticipantId == participantId) {
					fp = new FundProfile();
					String ivacFaid = results.getString("IVACFAID");
					fp.setInvestmentId(ivacFaid);
					fp.setNetBalance(netBalance);
					participantFunds.put(ivacFaid, fp);
				} else {
					// The participant changed, so the previous participant is emitted with the
					// total and funds gathered so far before the new row starts a fresh group.
					ParticipantInvestmentProfile participantInvestmentProfile = new ParticipantInvestmentProfile();
					participantInvestmentProfile
							.setParticipantId(prevParticipantId);

					// prtDOB still holds the previous participant's DOB. When the new row's DOB
					// differs, that stored value goes on the emitted profile and prtDOB moves on
					// to the new participant; when they match, the value is the same either way.
					if (!prtDOB1.equals(prtDOB)) {
						participantInvestmentProfile.setParticipantDOB(prtDOB);
						prtDOB = prtDOB1;
					} else {
						participantInvestmentProfile.setParticipantDOB(prtDOB1);
					}
					participantInvestmentProfile
							.setTotalNetBalance(totalNetBalance);
					// The reset happens before the new row's balance is added further down, so
					// that balance counts only toward the new participant.
					totalNetBalance = BigDecimal.ZERO;
					participantInvestmentProfile
							.setParticipantFunds(participantFunds);

					participantInvestments.put(
							participantInvestmentProfile.getParticipantId(),
							participantInvestmentProfile);
					prevParticipantId = participantId;
					fp = new FundProfile();
					String ivacFaid = results.getString("IVACFAID");
					fp.setInvestmentId(ivacFaid);
					fp.setNetBalance(netBalance);
					// A new map is needed because the old one is now owned by the emitted profile;
					// clearing it would empty that profile's funds.
					participantFunds = new LinkedHashMap<String, FundProfile>();
					participantFunds.put(ivacFaid, fp);
				}
				// Runs after both branches. Example: participant 1 has rows 100 and 50, then
				// participant 2 has 30. The third row emits participant 1 with 150, resets the
				// total to 0, and then adds 30 for participant 2.
				totalNetBalance = totalNetBalance.add(netBalance);
				// No participant change follows the final row, so it must be flushed here; isLast
				// needs the scrollable result set. With no rows the loop never runs and an empty
				// map is stored.
				if (results.isLast()) {
					ParticipantInvestmentProfile participantInvestmentProfile = new ParticipantInvestmentProfile();
					participantInvestmentProfile
							.setParticipantId(participantId);
					participantInvestmentProfile.setParticipantDOB(prtDOB);
					participantInvestmentProfile
							.setTotalNetBalance(totalNetBalance);
					participantInvestmentProfile
							.setParticipantFunds(participantFunds);
					participantInvestments.put(
							participantInvestmentProfile.getParticipantId(),
							participantInvestmentProfile);
				}
			}
			// Only reached when the whole result set was read; on SQLException the shared profile
			// keeps its previous participant map.
			cip.setParticipantInvestments(participantInvestments);
		} catch (SQLException exception) {
			String msg = " InvestmentDao.getParticipantInvestmentsData Failed: "
					+ CommonDataCollector.getLoggerInfo(null, contract,
							asOfDate);
			logger.error(msg + "\r\n Exception: ", exception);
			throw new SystemException(exception, msg);
		} finally {
			BaseDAO.close(results, conn, prepStmt);
		}

		if (logger.isDebugEnabled()) {
			endTime = new Date().getTime();
			logger.debug("PlanReviewAggregator:  InvestmentDao.getParticipantInvestmentsData: End:"
					+ (new Timestamp(new Date().getTime())));
			// Elapsed milliseconds divided by 1000 and cast to int, truncated to whole seconds:
			// 2999 ms logs as 2.
			int totalTime = (int) ((endTime - startTime) / 1000);
			logger.debug("PlanReviewAggregator:  InvestmentDao.getParticipantInvestmentsData: Total Time in seconds:"
					+ totalTime);
			logger.debug(CommonDataCollector.getLoggerInfo(null, contract,
					asOfDate));
		}
		return cip;
	}

	/**
	 * This method queries for fund details per as of date
	 * 
	 * @param monthEndDate
	 */
	public static FundList getFundDetails(java.sql.Date monthEndDate)
			throws SystemException, ConfigurationException {
		if (logger.isDebugEnabled()) {
			startTime = new Date().getTime();
			logger.debug("PlanReviewAggregator: "
					+ "InvestmentDao.getFundDetails: start:"
					+ new Timestamp(new Date().getTime()));
		}
		Connection con = null;
		PreparedStatement prepStmt = null;
		ResultSet rs = null;

		Fund fund = null;
		FundList fundList = new FundList();
		// Fund ids map to funds in the query's ORDER sequence.
		HashMap<String, Fund> fundMap = new LinkedHashMap<String, Fund>();
		try {
			// Fund details come from the CSDB data source, while participant balances come from
			// ACR.
			con = BaseDAO.getCsdbDataSource().getConnection();
			prepStmt = con.prepareStatement(SQL_VIEW_FUNDS_DATA);
			prepStmt.setDate(1, monthEndDate);
			rs = prepStmt.executeQuery();

			while (rs.next()) {
				fund = new Fund();
				fund.setInvestmentId(rs.getString("INVESTMENTID"));
				fund.setFundName(rs.getString("FUNDNAME"));
				fund.setOrder(rs.getInt("ORDER"));
				fund.setRiskCategory(rs.getString("RISK_CATEGORY_CD"));
				fund.setFundCode(rs.getString("FUND_CD"));
				fund.setAssetClass(rs.getString("ASSETCLS"));
				fund.setFundFamilyCode(rs.getString("FUND_FAMILY_CD"));
				fund.setFundFamilyCategoryCode(rs
						.getString("FUND_FAMILY_CATEGORY_CD"));
				fund.setNML_Indicator(rs.getString("NML_FUND_IND"));
				fund.setMacpacCode(rs.getString("MACPAC_CD"));
				fund.setAssetHouseId(rs.getString("ASSET_HOUSE_ID"));

				// The key is the first column (INVESTMENTID) trimmed of padding, and a null id
				// becomes the empty string. A repeated id replaces the earlier Fund but keeps its
				// original position in the map.
				fundMap.put(StringUtils.trimToEmpty(rs.getString(1)), fund);
			}
		} catch (SQLException exception) {
			String msg = " InvestmentDao.getFundDetails Failed: "
					+ "for the reporting period : " + monthEndDate;
			logger.error(msg + "\r\n Exception: ", exception);
			throw new SystemException(exception, msg);
		} finally {
			BaseDAO.close(rs, con, prepStmt);
		}
		// Set only after a successful read, because a failure has already thrown.
		fundList.setFundMap(fundMap);
		if (logger.isDebugEnabled()) {
			endTime = new Date().getTime();
			logger.debug("PlanReviewAggregator:  InvestmentDao.getFundDetails: End:"
					+ (new Timestamp(new Date().getTime())));
			int totalTime = (int) ((endTime - startTime) / 1000);
			logger.debug("PlanReviewAggregator:  InvestmentDao.getFundDetails: Total Time in seconds:"
					+ totalTime);
			logger.debug(CommonDataCollector.getLoggerInfo(null, null,
					monthEndDate));
		}
		return fundList;
	}

	public static String getGiflIndicator(int contract, java.sql.Date asOfDate)
			throws SystemException, ConfigurationException {

		if (logger.isDebugEnabled()) {
			startTime = new Date().getTime();
			logger.debug("PlanReviewAggregator: "
					+ "InvestmentDao.getGiflIndicator: start:"
					+ new Timestamp(new Date().getTime()));
		}
		Connection con = null;
		PreparedStatement prepStmt = null;
		ResultSet rs = null;
		// Defaults to "N" and becomes "Y" when the query returns at least one matching feature
		// row.
		String giflIndicator = "N";
		try {
			con = BaseDAO.getCsdbDataSource().getConnection();
			prepStmt = con.prepareStatement(SQL_GET_GIFL_IND);
			prepStmt.setInt(1, contract);

			prepStmt.setDate(2, asOfDate);

			prepStmt.setDate(3, asOfDate);

			rs = prepStmt.executeQuery();

			// The loop is used only to test for existence; the selected value is never read.
			while (rs != null && rs.next()) {
				giflIndicator = "Y";
			}
		} catch (SQLException exception) {
			String msg = " InvestmentDao.getGiflIndicator Failed: contractId = "
					+ contract + " , asOfDate = " + asOfDate;
			logger.error(msg + "\r\n Exception: ", exception);
			throw new SystemException(exception, msg);
		} finally {
			BaseDAO.close(rs, con, prepStmt);
		}
		if (logger.isDebugEnabled()) {
			endTime = new Date().getTime();
			logger.debug("PlanReviewAggregator:  InvestmentDao.getGiflIndicator: End:"
					+ (new Timestamp(new Date().getTime())));
			int totalTime = (int) ((endTime - startTime) / 1000);
			logger.debug("PlanReviewAggregator:  InvestmentDao.getGiflIndicator: Total Time in seconds:"
					+ totalTime);
			logger.debug("contractId = " + contract + " , asOfDate = "
					+ asOfDate);
		}
		return giflIndicator;
	}

	public static String getPbaIndicator(int contractNo, Date asOfDate)
			throws SystemException, ConfigurationException {

		if (logger.isDebugEnabled()) {
			startTime = new Date().getTime();
			logger.debug("PlanReviewAggregator: "
					+ "InvestmentDao.getPbaIndicator: start:"
					+ new Timestamp(new Date().getTime()));
		}
		Connection con = null;
		PreparedStatement prepStmt = null;
		ResultSet rs = null;
		// Stays "N" when no month-end row exists; otherwise it takes the column value of the last
		// row read, which is null if that column is SQL NULL.
		String pbaIndicator = "N";
		try {
			con = BaseDAO.getCsdbDataSource().getConnection();
			prepStmt = con.prepareStatement(SQL_GET_PBA_IND);
			prepStmt.setInt(1, contractNo);
			// The java.util.Date argument is converted through SqlSupport, unlike the methods that
			// take java.sql.Date directly.
			prepStmt.setDate(2, SqlSupport.convertToSqlDate(asOfDate));
			rs = prepStmt.executeQuery();
			while (rs.next()) {
				pbaIndicator = rs.getString(1);
			}

		} catch (SQLException exception) {
			String msg = " InvestmentDao.getPbaIndicator Failed: contractId = "
					+ contractNo + " , asOfDate = " + asOfDate;
			logger.error(msg + "\r\n Exception: ", exception);
			throw new SystemException(exception, msg);
		} finally {
			BaseDAO.close(rs, con, prepStmt);
		}
		if (logger.isDebugEnabled()) {
			endTime = new Date().getTime();
			logger.debug("PlanReviewAggregator:  InvestmentDao.getPbaIndicator: End:"
					+ (new Timestamp(new Date().getTime())));
			int totalTime = (int) ((endTime - startTime) / 1000);
			logger.debug("PlanReviewAggregator:  InvestmentDao.getPbaIndicator: Total Time in seconds:"
					+ totalTime);
			logger.debug("contractId = " + contractNo + " , asOfDate = "
					+ asOfDate);

		}
		return pbaIndicator;
	}

	public static ArrayList<String> getTargetDateFundNames(int contract,
			java.sql.Date monthEndDate) throws SystemException, ConfigurationException {
		if (logger.isDebugEnabled()) {
			startTime = new Date().getTime();
			logger.debug("PlanReviewAggregator: "
					+ "InvestmentDao.getTargetDateFundNames: start:"
					+ new Timestamp(new Date().getTime()));
		}
		Connection con = null;
		PreparedStatement prepStmt = null;
		ResultSet rs = null;
		ArrayList<String> fundNameList = new ArrayList<String>();
		try {
			con = BaseDAO.getCsdbDataSource().getConnection();
			prepStmt = con.prepareStatement(SQL_SELECT_TARGETDATE_FUNDS);
			prepStmt.setInt(1, contract);
			// The fund snapshot date comes from ProcessContext's process month-end, not from the
			// argument, which is used only for the contract-fund active window in placeholders 3
			// and 4.
			prepStmt.setDate(2,
					SqlSupport.convertToSqlDate(ProcessContext
							.getProcessMonthEndDate()));
			prepStmt.setDate(3, monthEndDate);
			prepStmt.setDate(4, monthEndDate);
			rs = prepStmt.executeQuery();

			// Names arrive already sorted by the query; with no matches an empty list is returned.
			while (rs.next()) {
				fundNameList.add(rs.getString("FUNDNAME"));
			}

		} catch (SQLException exception) {
			String msg = " InvestmentDao.getTargetDateFundNames Failed: contractId = "
					+ contract + " , asOfDate = " + monthEndDate;
			logger.error(msg + "\r\n Exception: ", exception);
			throw new SystemException(exception, msg);

		} finally {
			BaseDAO.close(rs, con, prepStmt);
		}
		if (logger.isDebugEnabled()) {
			endTime = new Date().getTime();
			logger.debug("PlanReviewAggregator:  InvestmentDao.getTargetDateFundNames: End:"
					+ (new Timestamp(new Date().getTime())));
			int totalTime = (int) ((endTime - startTime) / 1000);
			logger.debug("PlanReviewAggregator:  InvestmentDao.getTargetDateFundNames: Total Time in seconds:"
					+ totalTime);
			logger.debug("contractId = " + contract + " , asOfDate = "
					+ monthEndDate);
		}
		return fundNameList;
	}

	public static ArrayList<String> getDefaultInvestmentOptionDetails(
			int contractNo, java.sql.Date monthEndDate) throws SystemException,
			ConfigurationException {
		if (logger.isDebugEnabled()) {
			startTime = new Date().getTime();
			logger.debug("PlanReviewAggregator: "
					+ "InvestmentDao.getDefaultInvestmentOptionDetails: start:"
					+ new Timestamp(new Date().getTime()));
		}
		Connection con = null;
		PreparedStatement prepStmt = null;
		ResultSet rs = null;
		// Despite its name, this list holds FUND_INVESTMENTID values, one per default option row.
		ArrayList<String> displayNames = new ArrayList<String>();
		try {
			con = BaseDAO.getCsdbDataSource().getConnection();
			prepStmt = con
					.prepareStatement(SELECT_DEFAULT_INVESTMENT_OPTION);
			prepStmt.setInt(1, contractNo);
			// The same date serves as both the start bound (on or before) and the end bound
			// (after) of the active window.
			prepStmt.setDate(2, monthEndDate);
			prepStmt.setDate(3, monthEndDate);
			rs = prepStmt.executeQuery();

			while (rs.next()) {
				displayNames.add(rs.getString("FUND_INVESTMENTID"));
			}

		} catch (SQLException exception) {
			String msg = " InvestmentDao.getTargetDateFundNames Failed: contractId = "
					+ contractNo + " , asOfDate = " + monthEndDate;
			logger.error(msg + "\r\n Exception: ", exception);
			throw new SystemException(exception, msg);
		} finally {
			BaseDAO.close(rs, con, prepStmt);
		}
		if (logger.isDebugEnabled()) {
			endTime = new Date().getTime();
			logger.debug("PlanReviewAggregator:  InvestmentDao.getDefaultInvestmentOptionDetails: End:"
					+ (new Timestamp(new Date().getTime())));
			int totalTime = (int) ((endTime - startTime) / 1000);
			logger.debug("PlanReviewAggregator:  InvestmentDao.getDefaultInvestmentOptionDetails: Total Time in seconds:"
					+ totalTime);
			logger.debug("contractId = " + contractNo + " , asOfDate = "
					+ monthEndDate);
		}
		return displayNames;
	}

	/**
	 * isDefinedBenefit - This method is used to determine the contract is
	 * Defined Benefit contract or not
	 * 
	 * @param contract
	 * @return boolean
	 * @throws SystemException
	 * @throws ConfigurationException
	 */
	public static boolean isDefinedBenefit(int contract)
			throws SystemException, ConfigurationException {
		

		Connection conn = null;
		ResultSet results = null;
		PreparedStatement prepStmt = null;
		// Becomes true when the contract's product id is one of the two listed in the query.
		boolean isDefinedBenefit = false;
		try {

			// Uses the ACR data source, where the contract table lives.
			conn = BaseDAO.getAcrDataSource().getConnection();
			prepStmt = conn.prepareStatement(DEFINED_BENEFIT_INDICATOR_SQL);
			prepStmt.setInt(1, contract);
			results = prepStmt.executeQuery();
			// Any returned row marks the contract as defined benefit; zero rows leave it false.
			while (results != null && results.next()) {
				isDefinedBenefit = true;
			}
		} catch (SQLException e) {
			String msg = "ContractReviewCommonDao.isDefinedBenefit Problem occurred during DEFINED_BENEFIT_INDICATOR_SQL sql query."
					+ "contractId = " + contract;
			logger.error(msg + "\r\n Exception: ", e);
			throw new SystemException(e, msg);
		} finally {
			BaseDAO.close(results, conn, prepStmt);
		}

		return isDefinedBenefit;

	}

	public static ArrayList<String> getContractInvestments(int contractid,
			java.sql.Date processMonthEndDate) throws SystemException,
			ConfigurationException {
		if (logger.isDebugEnabled()) {
			startTime = new Date().getTime();
			logger.debug("PlanReviewAggregator: "
					+ "InvestmentDao.getContractInvestments: start:"
					+ new Timestamp(new Date().getTime()));
		}
		Connection con = null;
		PreparedStatement prepStmt = null;
		ResultSet rs = null;
		ArrayList<String> contractFundList = new ArrayList<String>();

		try {
			con = BaseDAO.getCsdbDataSource().getConnection();
			// The bind order follows the query's placeholders: the join's date bounds come before
			// the contract number.
			prepStmt = con
					.prepareStatement(SELECT_CONTRACT_INVESTMENT_SQL);
			prepStmt.setDate(1, processMonthEndDate);
			prepStmt.setDate(2, processMonthEndDate);
			prepStmt.setInt(3, contractid);
			// Like getTargetDateFundNames, the fund month-end filter is taken from ProcessContext
			// rather than from the argument.
			prepStmt.setDate(4,
					SqlSupport.convertToSqlDate(ProcessContext
							.getProcessMonthEndDate()));
			rs = prepStmt.executeQuery();
			while (rs.next()) {
				contractFundList.add(rs.getString("FUND_INVESTMENTID"));
			}
			// The list is stored on the shared profile before the emptiness check, so an empty
			// list is still recorded there.
			cip.setContractFundList(contractFundList);
			// This exception is caught by the SystemException handler below, logged, and not
			// rethrown, so a contract with no selected funds returns an empty list rather than
			// failing.
			if (contractFundList.isEmpty()) {
				throw new SystemException("No Funds found for the given contract "
						+ contractid + " , asOfDate = " + processMonthEndDate);
			}

		} catch (SQLException exception) {
			String msg = " InvestmentDao.getContractInvestments Failed: contractId = "
					+ contractid + " , asOfDate = " + processMonthEndDate;
			logger.error(msg + "\r\n Exception: ", exception);
			throw new SystemException(exception, msg);
		} catch (SystemException e) {
			logger.error(e);
		} finally {
			BaseDAO.close(rs, con, prepStmt);
		}
		if (logger.isDebugEnabled()) {
			endTime = new Date().getTime();
			logger.debug("PlanReviewAggregator:  InvestmentDao.getContractInvestments: End:"
					+ (new Timestamp(new Date().getTime())));
			int totalTime = (int) ((endTime - startTime) / 1000);
			logger.debug("PlanReviewAggregator:  InvestmentDao.getContractInvestments: Total Time in seconds:"
					+ totalTime);
			logger.debug("contractId = " + contractid + " , asOfDate = "
					+ processMonthEndDate);
		}
		// Contains one investment id for each selected fund history row, in asset-class order.
		return contractFundList;
	}
}
