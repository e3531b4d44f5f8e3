/*
 * Builds the monthly Merrill investment inventory feed and gives the checks that decide whether
 * that feed can run for a given month end date. Every method is static and stands alone: it takes
 * a fresh connection from the shared CSDB data source, runs one of the fixed SQL strings below and
 * closes the statement and connection in its finally block, so no state is shared between calls
 * beyond the logger and the SQL constants. One BUSINESS_VARIABLE_PARM row keeps the last processed
 * month end, which one method reads and another overwrites. Four existence checks report, table by
 * table, whether data for a date is loaded in the four tables that the feed query joins on that
 * same date.
 */
package com.teldelor.pension.cofid.dao;

import com.teldelor.pension.cofid.vo.CofidMerrillInvestmentInventoryVO;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.util.dao.BaseDAO;
import com.teldelor.util.properties.ConfigurationException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * The main purpose of this class to fetch Merrill Feed File. Also it act as a
 * helper class to check MerrillFundInventory Report Job eligibility to run.
 * 
 */
public class CofidMerrillDAO extends BaseDatabaseDAO {

	public static final String className = CofidMerrillDAO.class.getName();

	public static final Logger logger = Logger.getLogger(CofidMerrillDAO.class);

	/**
	 * Takes four parameters, and all four are bound to the same month end date: the POOLEDPERFORM
	 * effective date, the FUND_HISTORY effective date, the UNDERLYING_FUND_MONTH_END month end
	 * date and, in the WHERE clause, the FUND_MONTH_END month end date. Because every other table
	 * is LEFT JOINed, a fund is kept even when a joined table has no row for that date, and the
	 * joined columns then come back null. A fund with several INVESTMENT_OPTION_CLASS rows yields
	 * one row per class, and only class CL0 gets 'Y' in both flag columns.
	 */
	private static final String SQL_SELECT_MERRILL_LYNCH_OUTGOING_FEED = 
			"SELECT F.INVESTMENTID,        F.FUND_FAMILY_CATEGORY_CD,        IOC.CLASS_ID,        F.FUND_LONG_NAME,        " + 
					"UF.SHARE_CLASS_TYPE,        IOC.MORNINGSTAR_SECURITY_ID AS SECID,        'TBD' AS FUNDID,        " +
					"UF.TICKER,        F.CUSIPNO,        " +
					"UF.MORNINGSTAR_SECURITY_ID AS UNDERLYING_SECID_1,        " +
					"FH.FUND_EXPENSE_RATIO_PCT  AS NET_EXPENSE_RATIO,        " +
					"(CASE WHEN IOC.CLASS_ID = 'CL0'        THEN 'Y' ELSE 'N' END) AS  LOWEST_COST_EXPENSE_SHARE_CLASS,        " + 
					"(CASE WHEN IOC.CLASS_ID = 'CL0'        THEN 'Y' ELSE 'N' END) AS REPLACEMENT_FUND,        " +
					"PP.ROR3MTH AS TOTAL_RETURNS_QTR,        PP.RORYTD AS TOTAL_RETURNS_YTD,        " +
					"PP.ROR1YR AS TOTAL_RETURNS_1_YEAR,        PP.ROR3YR AS AVERAGE_ANNUAL_TOTAL_RETURNS_3_YEAR,        " +
					"PP.ROR5YR AS AVERAGE_ANNUAL_TOTAL_RETURNS_5_YEAR,        " + 
					"PP.ROR10YR AS AVERAGE_ANNUAL_TOTAL_RETURNS_10_YEAR,        " +
					"PP.ROR_SINCE_INCEPTION AS AVERAGE_ANNUAL_TOTAL_RETURNS_SINCE_INCEPTION,        " +
					"F.SUB_ACCOUNT_INCEPTION_DATE AS INCEPTION_DATE FROM PSW100.       FUND_MONTH_END F        " +
					"LEFT JOIN PSW100.INVESTMENT_OPTION_CLASS IOC ON F.INVESTMENTID = IOC.FUND_INVESTMENTID        " +
					"LEFT JOIN PSW100.POOLEDPERFORM PP ON PP.EFFECTIVEDATE = ?        AND  IOC.CLASS_ID = PP.RATETYPE         " +
					"AND F.INVESTMENTID = PP.FUND_INVESTMENTID        " +
					"LEFT JOIN PSW100.FUND_HISTORY FH ON F.FUND_CD = FH.FUND_CD " +
					"AND FH.EFFECTIVE_DATE = ?        " +
					"LEFT JOIN PSW100.UNDERLYING_FUND_MONTH_END UF ON UF.FUND_CD = F.FUND_CD " +
					"AND UF.MONTH_END_DATE = ? WHERE  F.MONTH_END_DATE = ?        " +
					"AND F.ASSETCLS <> ''        AND F.FUND_STATUS_CD != 'CLOS'        " +
					"AND F.FUND_FAMILY_CD NOT IN ('MA','MC','MM')        " +
					"AND NOT(F.FUNDCATEGORY = 'G') \t   AND F.INVESTMENTID NOT IN('10YS','3YS','5YS')        " +
					"ORDER BY F.FUND_LONG_NAME, IOC.CLASS_ID, IOC.MORNINGSTAR_SECURITY_ID   FOR READ ONLY ";

	/*
	 * This SQL fetch the last processed business month end date from
	 * BUSINESS_VARIABLE_PARM table.
	 */
	public static final String SQL_BUSINESS_MONTH_END_DATE = "SELECT BUSINESS_PARAMETER_VALUE  "
			+ "FROM PSW100. BUSINESS_VARIABLE_PARM "
			+ "WHERE BUSINESS_PARAMETER_NAME = 'ML_INVESTMNT_INVENTORY_LAST_PROC_MTH_END'  "
			+ "FOR READ ONLY ";

	/**
	 * Rewrites the same parameter row that SQL_BUSINESS_MONTH_END_DATE reads, so the value written
	 * here is what the next read returns; it has no other filter, so it updates every row with
	 * that parameter name.
	 */
	public static final String UPDATE_NEXT_BUSINESS_MONTH_END_DATE = "UPDATE PSW100.\t\t   BUSINESS_VARIABLE_PARM \t   "
			+ "SET BUSINESS_PARAMETER_VALUE = ? "
			+ "WHERE  BUSINESS_PARAMETER_NAME = 'ML_INVESTMNT_INVENTORY_LAST_PROC_MTH_END'";

	/*
	 * This SQL check whether the service provider code is present and active in
	 * COFIDUCIARY_SERVICE_PROVIDER table.
	 */
	public static final String SQL_SERVICE_PROVIDER_AVAILABILITY_CHECK = " SELECT DISTINCT SERVICE_PROVIDER_CODE AS CODE "
			+ " FROM PSW100. COFIDUCIARY_SERVICE_PROVIDER "
			+ " WHERE (PRODUCT_FEATURE_TYPE_CODE = 'CFD') "
			+ " AND (PRODUCT_SUB_FEATURE_TYPE_CODE  = '338' OR  PRODUCT_SUB_FEATURE_TYPE_CODE  = '321' ) "
			+ " AND EFFECTIVE_DATE <= CURRENT_DATE "
			+ " AND END_DATE > CURRENT_DATE " + " AND SERVICE_PROVIDER_CODE = ? "
			+ " FOR READ only ";

	/**
	 * Picks the single APOLLO/BUSDATE row; the method that runs it reads only the first row
	 * returned.
	 */
	private static final String SQL_GET_APOLLO_BUSINESS_DATE = "SELECT BATCH_CYCLE_RUN_DATE FROM PSW100.APOLLO_RUNDATE "
			+ "WHERE BATCH_RUN_ENVIRONMENT = 'APOLLO' "
			+ "  AND BATCH_CYCLE_ID = 'BUSDATE'  "
			+ " FOR READ ONLY ";

	/*
	 * These queries check each source table for the given month end date.
	 */
	public static final String SQL_FUND_MONTH_END_DATE = " SELECT 1 FROM "
			+ " PSW100. FUND_MONTH_END FM WHERE FM.MONTH_END_DATE = ?  "
			+ " FOR READ ONLY ";
	
	/**
	 * Returns 3 through its method when no row matches, as opposed to 2 for FUND_MONTH_END.
	 */
	public static final String SQL_UNDERLYING_FUND_MONTH_END_DATE = " SELECT 1 FROM"
			+ " PSW100. UNDERLYING_FUND_MONTH_END UF WHERE UF.MONTH_END_DATE = ?  "
			+ " FOR READ ONLY ";
	
	public static final String SQL_FUND_HISTORY_MONTH_END_DATE = "SELECT 1 FROM"
			+ " PSW100. FUND_HISTORY FH WHERE FH.EFFECTIVE_DATE = ?  "
			+ " FOR READ ONLY ";
	
	public static final String SQL_POOLED_PERFORM_MONTH_END_DATE = "SELECT 1 FROM"
			+ " PSW100. POOLEDPERFORM PP WHERE PP.EFFECTIVEDATE = ?  "
			+ " FOR READ ONLY ";

	/**
	 * Returns the current Apollo business date.<br>
	 * 
	 */
	public static Date getApolloBusinessDate() throws SystemException,
			ConfigurationException, SQLException {

		Connection connection = null;
		PreparedStatement statement = null;
		Date apolloBusinessDate = null;
		ResultSet rs = null;

		try {
			// Each call opens its own connection, which the finally block hands back through
			// close(statement, connection).
			connection = BaseDAO.getCsdbDataSource().getConnection();
			statement = connection
					.prepareStatement(CofidMerrillDAO.SQL_GET_APOLLO_BUSINESS_DATE);
			rs = statement.executeQuery();
			// Only the first row is read; an empty result is turned into a SystemException instead
			// of returning null.
			if (rs.next()) {
				apolloBusinessDate = rs.getDate("BATCH_CYCLE_RUN_DATE");
			} else {
				// Thrown inside the try, but the catch below handles only SQLException, so this
				// message reaches the caller only if SystemException is not a SQLException.
				throw new SystemException(
						"Failed to retrieve Apollo business date.  No record returned for SQL = "
								+ CofidMerrillDAO.SQL_GET_APOLLO_BUSINESS_DATE);
			}

		} catch (SQLException e) {
			throw new SystemException(e, "Failed during call getApolloBusinessDate.");
		} finally {
			// Runs on success and failure alike, so the statement and connection are released even
			// when the query throws.
			CofidMerrillDAO.close(statement, connection);

			if (rs != null) {
				rs.close();
			}
		}
		return apolloBusinessDate;
	}

	/**
	 * Checks for service provider code present for a product.
	 * SERVICE_PROVIDER_CODE available in COFIDUCIARY_SERVICE_PROVIDER table.
	 * Returns null if it is not found.
	 */
	public static String checkServiceProviderAvailability(String serviceProvider)
			throws SystemException, ConfigurationException, SQLException {
		String methodName = "checkServiceProviderAvailability";

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> " + methodName);
		}

		Connection conn = null;
		ResultSet result = null;
		PreparedStatement statement = null;
		String serviceProviderCode = null;

		try {

			// Same pattern as the other lookups: a new connection per call, released in finally.
			conn = BaseDAO.getCsdbDataSource().getConnection();
			statement = conn
					.prepareStatement(CofidMerrillDAO.SQL_SERVICE_PROVIDER_AVAILABILITY_CHECK);
			// The code is upper-cased before binding, so "abc" and "ABC" match the same stored
			// value; a null argument fails here with a NullPointerException, before any query
			// runs.
			statement.setString(1, serviceProvider.toUpperCase());
			statement.execute();
			result = statement.getResultSet();

			if (result != null) {
				// SELECT DISTINCT combined with an equality filter on the same column gives at
				// most one distinct code, so the loop keeps that one trimmed value; with no match
				// the variable stays null.
				while (result.next()) {
					serviceProviderCode = StringUtils.trim(result.getString("CODE"));
				}
			}

		} catch (SQLException e) {
			throw new SystemException(e,
					"CofidMerrillDAO." + methodName
							+ " Problem occurred during "
							+ "SQL_SERVICE_PROVIDER_AVAILABILITY_CHECK sql query call.");

		} finally {
			CofidMerrillDAO.close(statement, conn);
			if (result != null) {
				result.close();
			}
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- " + methodName);
		}

		// Null means the code has no active CFD row with sub-feature 338 or 321 whose effective
		// date is on or before today and whose end date is after today.
		return serviceProviderCode;
	}
	
	
	/**
	 * Helps to get the last process month end date.
	 */
	public static String getMerrillFeedFileLastProcessMonthEndDate()
			throws SystemException, ConfigurationException, SQLException {

		String methodName = "getMerrillFeedFileLastProcessMonthEndDate";

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> " + methodName);
		}

		Connection conn = null;
		ResultSet result = null;
		PreparedStatement statement = null;
		String monthEndDate = null;

		try {
			// Reads the stored last processed month end as the raw string held in
			// BUSINESS_PARAMETER_VALUE; nothing here parses it into a date.
			conn = BaseDAO.getCsdbDataSource().getConnection();
			statement = conn
					.prepareStatement(CofidMerrillDAO.SQL_BUSINESS_MONTH_END_DATE);
			statement.execute();
			result = statement.getResultSet();
			if (result != null) {
				// Only the first row is used, and a missing parameter row leaves the result null
				// rather than throwing.
				if (result.next()) {
					monthEndDate = result.getString("BUSINESS_PARAMETER_VALUE");
				}
			}

		} catch (SQLException e) {
			throw new SystemException(e,
					"CofidMerrillDAO." + methodName
							+ " Problem occurred during "
							+ "SQL_BUSINESS_MONTH_END_DATE sql query call.");

		} finally {
			CofidMerrillDAO.close(statement, conn);
			if (result != null) {
				result.close();
			}
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- " + methodName);
		}
		return monthEndDate;
	}


	/**
	 * Helps to update the business month end date to BUSINESS_VARIABLE_PARM table.
	 */
	public static void updateMerrillNextBusinessMonthEndDate( final Date businessMonthEndDate)
			throws SystemException, ConfigurationException {

		String methodName = "updateMerrillNextBusinessMonthEndDate";

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> " + methodName);
		}

		Connection conn = null;
		PreparedStatement statement = null;

		try {
			conn = BaseDAO.getCsdbDataSource().getConnection();
			statement = conn.prepareStatement(CofidMerrillDAO.UPDATE_NEXT_BUSINESS_MONTH_END_DATE);
			// Converts the java.util.Date to java.sql.Date through its millisecond value, so a
			// null argument throws a NullPointerException before the update runs.
			statement.setDate(1, new java.sql.Date(businessMonthEndDate.getTime()));
			// The updated row count is ignored, so a missing parameter row ends without an error
			// and without writing anything.
			statement.executeUpdate();

		} catch (SQLException e) {
			throw new SystemException(e, "CofidMerrillDAO." + methodName
					+ " Problem occurred during "
					+ "UPDATE_NEXT_BUSINESS_MONTH_END_DATE sql query call.");

		} finally {
			CofidMerrillDAO.close(statement, conn);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- " + methodName);
		}
	}

	/*
	 * Each of the following checks returns 0 if the month end date is present
	 * in its table, otherwise a table specific code.
	 */
	public static int getFundMonthEndDate(Date businessMonthEnddate) throws SystemException, SQLException, ConfigurationException {

		// Sets 0 as success and a table-specific nonzero code as failure, so a caller can tell
		// which source table lacks data for the date.
		String methodName = "getFundMonthEndDate";
		
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> " + methodName);
		}
		Connection conn = null;
		ResultSet result = null;
		PreparedStatement statement = null;
				
		 try {
			conn = BaseDAO.getCsdbDataSource().getConnection();
			statement = conn.prepareStatement(CofidMerrillDAO.SQL_FUND_MONTH_END_DATE);
			 statement.setDate(1, new java.sql.Date(businessMonthEnddate.getTime()));
			statement.execute();
			result = statement.getResultSet();
			// One row is enough to prove the date is loaded; returning from inside the try still
			// runs the finally cleanup but skips the exit debug log below.
			if (result != null) {
				if (result.next()) {
					return 0;
					
				}
			}
		} catch (SQLException e) {
			throw new SystemException(e, "CofidMerrillDAO." + methodName
					+ " Problem occurred during "
					+ "SQL_FUND_MONTH_END_DATE sql query call.");
		}finally {
			CofidMerrillDAO.close(statement, conn);
			if (result != null) {
				result.close();
			}
		}
		 if (logger.isDebugEnabled()) {
				logger.debug("exit <- " + methodName);
			}
		 // Code 2 marks FUND_MONTH_END as missing the date. For example, if FUND_MONTH_END has
		 // rows for the month end but UNDERLYING_FUND_MONTH_END does not, this method returns 0
		 // and the next one returns 3.
		 return 2;
		
	}
	
	/**
	 * Follows the same steps as getFundMonthEndDate against
	 * UNDERLYING_FUND_MONTH_END.MONTH_END_DATE, returning 0 when a row exists for the date and 3
	 * when none does.
	 */
	public static int getUnderlyingFundMonthEndDate(Date businessMonthEnddate) throws SystemException, SQLException, ConfigurationException {

		String methodName = "getUnderlyingFundMonthEndDate";
		
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> " + methodName);
		}
		Connection conn = null;
		ResultSet result = null;
		PreparedStatement statement = null;
				
		 try {
			conn = BaseDAO.getCsdbDataSource().getConnection();
			statement = conn.prepareStatement(CofidMerrillDAO.SQL_UNDERLYING_FUND_MONTH_END_DATE);
			 statement.setDate(1, new java.sql.Date(businessMonthEnddate.getTime()));
			statement.execute();
			result = statement.getResultSet();
			if (result != null) {
				if (result.next()) {
					return 0;
					
				}
			}
		} catch (SQLException e) {
			throw new SystemException(e, "CofidMerrillDAO." + methodName
					+ " Problem occurred during "
					+ "SQL_UNDERLYING_FUND_MONTH_END_DATE sql query call.");
		}finally {
			CofidMerrillDAO.close(statement, conn);
			if (result != null) {
				result.close();
			}
		}
		 if (logger.isDebugEnabled()) {
				logger.debug("exit <- " + methodName);
			}
		 return 3;
		
	}
	
	/**
	 * Follows the same steps against FUND_HISTORY.EFFECTIVE_DATE, returning 0 when the date is
	 * present and 4 when it is not.
	 */
	public static int getFundHistoryEffectiveDate(Date businessMonthEnddate) throws SystemException, SQLException, ConfigurationException {

		String methodName = "getFundHistoryEffectiveDate";
		
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> " + methodName);
		}
		Connection conn = null;
		ResultSet result = null;
		PreparedStatement statement = null;
				
		 try {
			conn = BaseDAO.getCsdbDataSource().getConnection();
			statement = conn.prepareStatement(CofidMerrillDAO.SQL_FUND_HISTORY_MONTH_END_DATE);
			 statement.setDate(1, new java.sql.Date(businessMonthEnddate.getTime()));
			statement.execute();
			result = statement.getResultSet();
			if (result != null) {
				if (result.next()) {
					return 0;
					
				}
			}
		} catch (SQLException e) {
			throw new SystemException(e, "CofidMerrillDAO." + methodName
					+ " Problem occurred during "
					+ "SQL_FUND_HISTORY_MONTH_END_DATE sql query call.");
		}finally {
			CofidMerrillDAO.close(statement, conn);
			if (result != null) {
				result.close();
			}
		}
		 if (logger.isDebugEnabled()) {
				logger.debug("exit <- " + methodName);
			}
		 // Code 4 identifies FUND_HISTORY, the table that supplies the net expense ratio in the
		 // feed query.
		 return 4;
		
	}
	
	/**
	 * Follows the same steps against POOLEDPERFORM.EFFECTIVEDATE, returning 0 when the date is
	 * present and 5 when it is not.
	 */
	public static int getPooledPerformEffectiveDate(Date businessMonthEnddate) throws SystemException, SQLException, ConfigurationException {

		String methodName = "getPooledPerformEffectiveDate";
		
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> " + methodName);
		}
		Connection conn = null;
		ResultSet result = null;
		PreparedStatement statement = null;
				
		 try {
			conn = BaseDAO.getCsdbDataSource().getConnection();
			statement = conn.prepareStatement(CofidMerrillDAO.SQL_POOLED_PERFORM_MONTH_END_DATE);
			 statement.setDate(1, new java.sql.Date(businessMonthEnddate.getTime()));
			statement.execute();
			result = statement.getResultSet();
			if (result != null) {
				if (result.next()) {
					return 0;
					
				}
			}
		} catch (SQLException e) {
			throw new SystemException(e, "CofidMerrillDAO." + methodName
					+ " Problem occurred during "
					+ "SQL_POOLED_PERFORM_MONTH_END_DATE sql query call.");
		}finally {
			CofidMerrillDAO.close(statement, conn);
			if (result != null) {
				result.close();
			}
		}
		 if (logger.isDebugEnabled()) {
				logger.debug("exit <- " + methodName);
			}
		 // Code 5 identifies POOLEDPERFORM, the table that supplies every return column in the
		 // feed query.
		 return 5;
		
	}


	/**
	 * This method fetches data from PSW100.FUND_MONTH_END table and populate the
	 * CofidMerrillInvestmentInventoryVO list<br>
	 */
	public static List<CofidMerrillInvestmentInventoryVO> getMerrillOutgoingFeed(final Date businessMonthEnddate)
			throws SystemException, SQLException, ConfigurationException {

		String methodName = "getMerrillOutgoingFeed";

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> " + methodName);
		}
		Connection conn = null;
		ResultSet rs = null;
		CofidMerrillInvestmentInventoryVO fundDetails = null;
		PreparedStatement statement = null;

		// Created before the query runs, so a month end with no matching funds returns an empty
		// list, not null.
		List<CofidMerrillInvestmentInventoryVO> merrillInvestmentInventory = new ArrayList<CofidMerrillInvestmentInventoryVO>();

		try {
			conn = BaseDAO.getCsdbDataSource().getConnection();
			statement = conn.prepareStatement(CofidMerrillDAO.SQL_SELECT_MERRILL_LYNCH_OUTGOING_FEED);
			 // The four placeholders all take the same month end date, and it is converted once
			 // per placeholder; the SQL order they bind is pooled performance, fund history,
			 // underlying fund, then fund month end.
			 statement.setDate(1, new java.sql.Date(businessMonthEnddate.getTime()));
			 statement.setDate(2, new java.sql.Date(businessMonthEnddate.getTime()));
			 statement.setDate(3, new java.sql.Date(businessMonthEnddate.getTime()));
			 statement.setDate(4, new java.sql.Date(businessMonthEnddate.getTime()));
			statement.execute();
			rs = statement.getResultSet();
			if (rs != null) {
				// Each result row becomes its own value object, so the list follows the query
				// order of fund long name, then class id, then security id.
				while (rs.next()) {

					// use this vo to fill the data and once all data
					// filled add to merrillInvestmentInventory list...
					fundDetails = new CofidMerrillInvestmentInventoryVO();

					// StringUtils.trim returns null for a null column, so a class, performance or
					// underlying value missing from a LEFT JOIN reaches the value object as null
					// instead of failing.
					fundDetails.setInvestmentTypeID(StringUtils.trim(rs.getString("INVESTMENTID")));
					fundDetails.setFundfamilycategory(StringUtils.trim(rs.getString("FUND_FAMILY_CATEGORY_CD")));
					fundDetails.setFundClassID(StringUtils.trim(rs.getString("CLASS_ID")));
					fundDetails.setLegalFundName(StringUtils.trim(rs.getString("FUND_LONG_NAME")));
					fundDetails.setShareClass(StringUtils.trim(rs.getString("SHARE_CLASS_TYPE")));
					fundDetails.setSecID(StringUtils.trim(rs.getString("SECID")));
					// FUNDID comes from a literal in the SELECT list, so every row carries the
					// same fixed text here.
					fundDetails.setFundID(StringUtils.trim(rs.getString("FUNDID")));
					fundDetails.setCusip(StringUtils.trim(rs.getString("CUSIPNO")));
					fundDetails.setUnderlyingSecID1(StringUtils.trim(rs.getString("UNDERLYING_SECID_1")));
					// The expense ratio is read as text with getString, so the value object gets
					// the driver's string form of the number, not a numeric type.
					fundDetails.setNetExpenseRatio(StringUtils.trim(rs.getString("NET_EXPENSE_RATIO")));
					// This flag and the replacement flag both come from the same CASE in the SQL,
					// so they always agree: 'Y' for class CL0 and 'N' otherwise, including when no
					// class row was joined.
					fundDetails
							.setLowestCostExpenseShareClass(StringUtils.trim(rs.getString("LOWEST_COST_EXPENSE_SHARE_CLASS")));
					fundDetails.setReplacementFund(StringUtils.trim(rs.getString("REPLACEMENT_FUND")));
					fundDetails.setTotalReturnsQTR(StringUtils.trim(rs.getString("TOTAL_RETURNS_QTR")));
					fundDetails.setTotalReturnsYTD(StringUtils.trim(rs.getString("TOTAL_RETURNS_YTD")));
					fundDetails.setTotalReturns1Year(StringUtils.trim(rs.getString("TOTAL_RETURNS_1_YEAR")));
					fundDetails.setAverageAnnualTotalReturns3Year(StringUtils
							.trim(rs.getString("AVERAGE_ANNUAL_TOTAL_RETURNS_3_YEAR")));
					fundDetails.setAverageAnnualTotalReturns5Year(StringUtils
							.trim(rs.getString("AVERAGE_ANNUAL_TOTAL_RETURNS_5_YEAR")));
					fundDetails.setAverageAnnualTotalReturns10Year(StringUtils
							.trim(rs.getString("AVERAGE_ANNUAL_TOTAL_RETURNS_10_YEAR")));
					fundDetails.setAverageAnnualTotalReturnsSinceInception(StringUtils
							.trim(rs.getString("AVERAGE_ANNUAL_TOTAL_RETURNS_SINCE_INCEPTION")));
					// Read as a date, not a string, and left untrimmed; a null inception date
					// stays null.
					fundDetails.setInceptionDate(rs.getDate("INCEPTION_DATE"));

					merrillInvestmentInventory.add(fundDetails);
				}
			}
		} catch (SQLException e) {
			throw new SystemException(e, "CofidMerrillDAO." + methodName
					+ " Problem occurred during "
					+ "SQL_SELECT_MERRILL_LYNCH_OUTGOING_FEED sql query.");
		} finally {
			// Releases the statement and connection even when mapping a row throws, and any
			// SQLException is rewrapped as a SystemException in the catch above.
			CofidMerrillDAO.close(statement, conn);
			if (rs != null) {
				rs.close();
			}
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- " + methodName);
		}
		return merrillInvestmentInventory;
	}
}
