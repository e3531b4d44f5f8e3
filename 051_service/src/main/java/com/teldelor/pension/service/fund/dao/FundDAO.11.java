package com.teldelor.pension.service.fund.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.fund.ireport.SqlSupport;
import com.teldelor.pension.service.fund.valueobject.FundShortListWeightings;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * DAO class for Fund and related objects.
 */
public class FundDAO extends BaseDatabaseDAO {

	/**
	 * Passed with each connection lookup to identify this DAO.
	 */
	public static final String className = FundDAO.class.getName();

	public static final Logger logger = Logger.getLogger(FundDAO.class);

	/**
	 * Family code 'RS' is never returned. DISPLAY_ORDER sets the order that callers see through
	 * the LinkedHashMap.
	 */
	private static String SQL_SELECT_ALL_FUND_FAMILY = "SELECT FUND_FAMILY_CODE, FUND_FAMILY_DESC FROM PSW100.FUND_FAMILY WHERE FUND_FAMILY_CODE <> 'RS'"
			+ " ORDER BY DISPLAY_ORDER FOR READ ONLY ";

	
	/**
	 * This method returns a list of Stable Value Funds that are competing
	 * against the input svf.
	 */
	public static List<String> getListOfSVFCompetingFunds(String svfInvestmentId)
			throws SystemException {

		List<String> listOfSVFCompetingFunds = new ArrayList<String>();

		Connection connection = null;
		ResultSet resultset = null;
		PreparedStatement preparedStatement = null;

		try {
			// Uses the default connection rather than the read-uncommitted one that most methods
			// here use.
			connection = getDefaultConnection(className, "jdbc/customerService");

			// get the svf competing funds
			preparedStatement = connection
					.prepareStatement(SQL_GET_ALL_SVF_COMPETING_FUNDS);
			// Each returned id is trimmed, so ids padded in the table compare equal to unpadded
			// ones.
			preparedStatement.setString(1, svfInvestmentId);
			resultset = preparedStatement.executeQuery();
			while (resultset.next()) {
				listOfSVFCompetingFunds.add(resultset.getString(
						"INVESTMENTID1").trim());
			}
		} catch (SQLException sqlException) {
			throw new SystemException(sqlException, "Problem occurred: "
					+ SQL_GET_ALL_SVF_COMPETING_FUNDS + " with context: " + svfInvestmentId);
		} finally {
			close(preparedStatement, connection);
		}

		return listOfSVFCompetingFunds;
	}
	
	/**
	 * Returns the trimmed ids of open funds that compete within the given fund family category on
	 * asOfDate, ordered by fund_base sort number. The list is empty when none match.
	 */
	public static List<String> getCompetingFundsByFundFamilyCatCode(String fundFamilyCatCode,
			Date asOfDate) throws SystemException {	
		
		if (logger.isDebugEnabled()) {
			logger
			.debug("entry <- FundDAO.getCompetingFundsByFundFamilyCatCode()");
		}
		List<String> competingFunds = new ArrayList<String>();
		
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet rs = null;
		try {
			conn = BaseDatabaseDAO.getReadUncommittedConnection(className,
			"jdbc/customerService");
			
			// DISTINCT applies to the pair of INVESTMENTID1 and SortNumber, so an id joined to two
			// fund_base sort numbers is returned twice. The left join keeps competing funds that
			// have no fund_base row. For those, SortNumber is null and their place in the order is
			// left to the database.
			statement = conn
			.prepareStatement("  select distinct INVESTMENTID1                      " +
					                          "\t\t\t               ,b.SortNumber                   " +
					               "\t\t\t           from PSW100.competing_investment   a left join PSW100.fund_base b  " +
							         "\t\t  on b.INVESTMENTID = a.INVESTMENTID1" +
							         "\t\t\t\t  \t\t\t   where FUND_FAMILY_CATEGORY_CD2 = ?              " +
					                 "\t\t\t   and START_DATE <= ?                           " +
					                 "\t\t\t\t   and END_DATE > ?                       " +
					                 "\t\t\t\t           and FUND_STATUS_CD1 != 'CLOS'    " +
					                 "\t\t\t                  order by b.SortNumber" +
							         "\t\t\t\t      \t\t\t\t      FOR READ ONLY");

			statement.setString(1, fundFamilyCatCode);
			// The same date is bound to both bounds, which selects rows active on asOfDate over a
			// half-open range. A row whose END_DATE equals asOfDate is already excluded.
			statement.setDate(2, SqlSupport.convertToSqlDate(asOfDate));
			statement.setDate(3, SqlSupport.convertToSqlDate(asOfDate));

			rs = statement.executeQuery();
			if (rs != null) {
				while (rs.next()) {
					competingFunds.add(rs.getString("INVESTMENTID1").trim());
				
				}
			}
		} catch (SystemException e) {
			// Failures from obtaining the connection are wrapped again so the category code
			// appears in the message.
			throw new SystemException(e,
				"Problem occurred While fetching Competing funds by fundFamilyCatCode " + fundFamilyCatCode);	
		} catch (SQLException e) {
			throw new SystemException(e,
					"Problem occurred While fetching Competing funds by fundFamilyCatCode "
							+ fundFamilyCatCode);	
		} finally {
			close(statement, conn);
		}
		if (logger.isDebugEnabled()) {
			logger
			.debug("entry <- FundDAO.getCompetingFundsByFundFamilyCatCode()");
		}
		return competingFunds;


	}
	
	/**
	 * Returns the trimmed FUND_INVESTMENTID of the SEQNO 1 row for the contract and category, or
	 * null when no such row exists. If several rows match, the last one read wins.
	 */
	public static String getMostRecentStableValueFund(int contractNumber,
			String  fundFamilyCategoryCode) throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry <- FundDAO.getMostRecentSVFFund()");
		}

		String fundInvestmentId = null;
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet rs = null;
		try {
			conn = BaseDatabaseDAO.getReadUncommittedConnection(className,
					"jdbc/customerService");

			statement = conn
					.prepareStatement("  select FUND_INVESTMENTID " +
							"                              from PSW100.CONTRACT_FUND_FAMILY_CATEGORY " +
							" where CONTRACTNUMBER = ?                " +
							"and  FUND_FAMILY_CATEGORY_CD=?                  " +
							"\t\t    and SEQNO = 1      " +
							"\t\t\t\t\t   FOR READ ONLY");

			statement.setInt(1, contractNumber);
			statement.setString(2, fundFamilyCategoryCode);
			

			rs = statement.executeQuery();
			if (rs != null) {
				while (rs.next()) {
					fundInvestmentId = rs.getString("FUND_INVESTMENTID").trim();
				}
			}
		} catch (SystemException e) {
			
			throw new SystemException(e,
				"Problem occurred while fetching Most Recent  Fund for SVF FundFamilyCategoryCode="
						+ fundFamilyCategoryCode);			
		} 

		catch (SQLException e) {
			throw new SystemException(e,
					"Problem occurred While fetching Most Recent  Fund for SVF FundFamilyCategoryCode="
							+ fundFamilyCategoryCode);
		} finally {

			close(statement, conn);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("entry <- FundDAO.getMostRecentSVFFund()");
		}

		return fundInvestmentId;

	}

	

	/**
	 * Returns the footnote symbols for the fund on the 'MKI' web page, untrimmed and possibly
	 * null. The list is empty when there are none.
	 */
	public static List<String> getMarketIndexFootnoteForFund(String investmentId)
			throws SystemException {
		if (logger.isDebugEnabled()) {
			logger
					.debug("entry <- FundDAO.getMarketIndexFootnoteForFund()");
		}
		List<String> fundFootnoteSymbol = new ArrayList<String>();
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet rs = null;
		try {
			conn = BaseDatabaseDAO.getReadUncommittedConnection(className, 
					"jdbc/customerService");

			statement = conn.
				prepareStatement(" select FOOTNOTESYMBOL from PSW100.FUNDFOOTNOTE where WEBPAGE = 'MKI' "
									+ " and FUND_INVESTMENTID = ? "
									+ " FOR READ ONLY");
			
			statement.setString(1,investmentId);

			rs = statement.executeQuery();
			if (rs != null) {
				while (rs.next()) {
					fundFootnoteSymbol.add(rs.getString("FOOTNOTESYMBOL"));
				}
			}
		} catch (SystemException e) {
			
			throw new SystemException(e,
					 "Problem occurred while fetching market index Fundfootnote Symbols ="
								+investmentId);

		}

		catch (SQLException e) {
			throw new SystemException(e,
				 "Problem occurred while fetching market index Fundfootnote Symbols="
							+investmentId);
		} finally {

			close(statement, conn);
		}
		
		if (logger.isDebugEnabled()) {
			logger.debug("entry <- FundDAO.getMarketIndexFootnoteForFund()");
		}

		return fundFootnoteSymbol;

	}
	
	/** this method return all the established fund family names with code 
	 *   sorted by display order
	 */
	public static LinkedHashMap<String, String> getAllFundFamilyNamesWithCode() throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry <- FundDAO.getAllFundFamilyNamesWithCode()");
		}
		
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet rs = null;
		// Insertion order keeps the DISPLAY_ORDER of the query. If two codes are equal after
		// trimming, the later description replaces the earlier one but the key keeps its first
		// position.
		LinkedHashMap<String, String> result = new LinkedHashMap<String, String>();

		try {

			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			statement = conn.prepareStatement(SQL_SELECT_ALL_FUND_FAMILY);
			statement.executeQuery();
			rs = statement.getResultSet();

			if (rs != null) {
				while (rs.next()) {

					result.put(rs.getString("FUND_FAMILY_CODE").trim(), rs
							.getString("FUND_FAMILY_DESC").trim());
				}
			}
		}

		catch (Exception e) {
			logger
					.error("Problem occurred in getAllFundFamilyNamesWithCode() while executing SQL - "
							+ SQL_SELECT_ALL_FUND_FAMILY);
			throw new SystemException(
					"Problem occurred during getAllFundFamilyNamesWithCode while executing SQL - "
							+ SQL_SELECT_ALL_FUND_FAMILY);
		}

		finally {

			close(statement, conn);

		}

		if (logger.isDebugEnabled()) {
			logger.debug("entry <- FundDAO.getAllFundFamilyNamesWithCode()");
		}
		return result;
	}

	/**
	 * Returns the trimmed value of the SYS_WITHDRAWAL_RELEASE_DATE business parameter as text, or
	 * null when it is absent. If the parameter appears more than once, the last row read wins.
	 */
	public static String getSystematicWithdrawalImplDate() throws SystemException {
		
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getSystematicWithdrawalImplDate");
		}
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet result = null;
		String sysWithdrawalEffectiveDate = null;
		try {
			conn = BaseDatabaseDAO.getReadUncommittedConnection(className,
					"jdbc/customerService");

			statement = conn.
				prepareStatement(" select BUSINESS_PARAMETER_VALUE " + 
							" from PSW100.BUSINESS_PARM WHERE BUSINESS_PARAMETER_NAME = 'SYS_WITHDRAWAL_RELEASE_DATE'");
			
			result = statement.executeQuery();
			if (result != null) {
				while (result.next()) {
					sysWithdrawalEffectiveDate = StringUtils.trim(result
							.getString("BUSINESS_PARAMETER_VALUE"));
				}
			}
		} catch (SQLException exception) {
			throw new SystemException(exception,
					"MessageDAO.getCoFiduciaryImplDate method Failed");
		} finally {
			close(statement, conn);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getCoFiduciaryImplDate");
		}

		return sysWithdrawalEffectiveDate;
	}

	/**
	 * Returns the trimmed co-fiduciary menu id of the contract's feature active on asOfDate, or
	 * null when none is active. asOfDate must not be null.
	 */
	public static String getContractFundShortList(int contractNumber,
			Date asOfDate) throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getContractFundShortList()");
		}

		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet rs = null;

		String fundShortListCode = null;

		try {

			conn = getReadUncommittedConnection(className,
					"jdbc/customerService");
			statement = conn
					.prepareStatement("SELECT CFH.COFIDUCIARY_MENU_ID FROM PSW100.CONTRACT_CS C"
							+ ", PSW100.COFIDUCIARY_FEATURE_HISTORY CFH WHERE "
							+ " C.CONTRACT_ID = ?        AND C.PROPOSAL_NO = CFH.PROPOSAL_NO "
							+ "       AND CFH.PRODUCT_FEATURE_TYPE_CODE = 'CFD'"
							+ "        AND CFH.PRODUCT_SUB_FEATURE_TYPE_CODE = '321' "
							+ "       AND CFH.PRODUCT_FEATURE_START_DATE <= ?"
							+ "        AND CFH.PRODUCT_FEATURE_END_DATE > ? "
							+ "FOR READ ONLY ");

			statement.setInt(1, contractNumber);
			statement.setDate(2, new java.sql.Date(asOfDate.getTime()));
			statement.setDate(3, new java.sql.Date(asOfDate.getTime()));

			statement.execute();

			rs = statement.getResultSet();
			if (rs != null) {
				while (rs.next()) {
					// When several feature rows are active, the last one read wins.
					fundShortListCode = StringUtils.trim(rs.getString("COFIDUCIARY_MENU_ID"));
				}
			}

		} catch (SQLException e) {
			throw new SystemException(e,
					"FundDAO.getContractFundShortList method Failed "
							+ "for input params contractNumber : "
							+ contractNumber
							+ " asOfDate : " + asOfDate);
		} finally {
			close(statement, conn);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getContractFundShortList");
		}
		return fundShortListCode;
	}

	/**
	 * Builds the employer weightings for one short list, location and date as a map of short list
	 * to fund id to weighting. asOfDate must not be null.
	 */
	public static HashMap<String, HashMap<String, FundShortListWeightings>> getFundShortListWeightings(
			String location, String fundShortListCode, Date asOfDate)
			throws SystemException {

		// Outer key is the trimmed FUND_SHORT_LIST and inner key is the trimmed FUND_INVESTMENTID.
		// The query filters on a single short list code, so the outer map holds at most one entry,
		// and it is empty when nothing is active on asOfDate.
		HashMap<String, HashMap<String, FundShortListWeightings>> fundShortListWeightings = new HashMap<String, HashMap<String, FundShortListWeightings>>();

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getFundShortListWeightings");
		}

		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet result = null;

		try {

			conn = getReadUncommittedConnection(className,
					"jdbc/customerService");
			// Rows are ordered ending with SELECT_ONE_GROUP_CODE. When a fund appears twice in the
			// same short list with group codes A and B, the row for B is read last and its
			// weighting is the one kept.
			statement = conn
					.prepareStatement("SELECT FSLW.FUND_SHORT_LIST, " 
							+ " FSLW.FUND_INVESTMENTID, " 
							+ " FSLW.ER_WEIGHTING_PERCENT, " 
							+ " FSLW.SELECT_ONE_GROUP_CODE "
							+ " FROM PSW100.FUND FD, PSW100.FUND_SHORT_LIST_WEIGHTINGS FSLW"
							+ " WHERE  FSLW.START_DATE <= ?       " 
							+ " AND FSLW.END_DATE > ?       "
							+ " AND FD.COMPANY_ID = ?       "
							+ " AND FSLW.FUND_SHORT_LIST = ?      "
							+ "  AND FSLW.FUND_INVESTMENTID = FD.INVESTMENTID ORDER  BY COMPANY_ID,"
							+ "           FUND_SHORT_LIST," 
							+ "           FUND_INVESTMENTID,"
							+ "           SELECT_ONE_GROUP_CODE FOR READ ONLY ");

			statement.setDate(1, new java.sql.Date(asOfDate.getTime()));
			statement.setDate(2, new java.sql.Date(asOfDate.getTime()));
			// The location value is matched against FUND.COMPANY_ID.
			statement.setString(3, location);
			statement.setString(4, fundShortListCode);

			result = statement.executeQuery();

			if (result != null) {

				while (result.next()) {
					String fundShortList = StringUtils.trim(result.getString("FUND_SHORT_LIST"));
					String fundInvestmentId = StringUtils.trim(result.getString("FUND_INVESTMENTID"));
					HashMap<String, FundShortListWeightings> fundWeightingMap;
					if (fundShortListWeightings.containsKey(fundShortList)) {
						fundWeightingMap = fundShortListWeightings.get(fundShortList);
					} else {
						fundWeightingMap = new HashMap<String, FundShortListWeightings>();
					}
					FundShortListWeightings vo = new FundShortListWeightings();
					vo.setFundShortlist(fundShortList);
					vo.setFundInvestmentId(fundInvestmentId);
					vo.setErWeightingPercent(result.getBigDecimal("ER_WEIGHTING_PERCENT"));
					vo.setSelectOneGroupCode(StringUtils.trim(result.getString("SELECT_ONE_GROUP_CODE")));
					fundWeightingMap.put(fundInvestmentId, vo);	
					// Writing back on every row is what registers a newly created inner map. For
					// an existing key it only stores the same map again.
					fundShortListWeightings.put(fundShortList, fundWeightingMap);
					
				}
			}

		} catch (SQLException exception) {

			throw new SystemException(exception,
					"FundDAO.getFundShortListWeightings method Failed "
							+ "for input params  location : "
							+ location
							+ " fundShortListCode : "
							+ fundShortListCode
							+ " asOfDate : " + asOfDate);
		}

		finally {
			close(statement, conn);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getFundShortListWeightings");
		}

		return fundShortListWeightings;
	}
	
	/**
	 * Returns the trimmed investment ids covered by the service provider at the given location as
	 * of proposalPrintDate. A null id becomes an empty string.
	 */
	public static List<String> getServiceProviderCoveredFunds(Date proposalPrintDate, String location, String serviceProviderCode)
			throws SystemException {
		if (logger.isDebugEnabled()) {
			logger
					.debug("entry <- FundDAO.getServiceProviderCoveredFunds()");
		}
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet rs = null;

		List<String> serviceProviderCoveredFunds = new ArrayList<String>();
		try {
			conn = BaseDatabaseDAO.getReadUncommittedConnection(className,
					"jdbc/customerService");
			// For each service provider the inner query keeps only the rows from its latest
			// EFFECTIVE_DATE on or before proposalPrintDate. If a provider has rows effective on
			// two dates before that date, only the fund codes of the later date count. The outer
			// GROUP BY then drops duplicate pairs.
			statement = conn
					.prepareStatement("SELECT F.INVESTMENTID, SGRP.FUND_CD FROM "
							+ "  PSW100.FUND F, "
							+ "(SELECT B.SERVICE_PROVIDER_CODE, "
							+ "                              B.FUND_CD, "
							+ "                              B.EFFECTIVE_DATE "
							+ "                          FROM   (SELECT A.SERVICE_PROVIDER_CODE, "
							+ "                                   MAX(A.EFFECTIVE_DATE) AS MAX_EFFECTIVE_DATE "
							+ "                                  FROM   PSW100.COFIDUCIARY_FUND A "
							+ "                WHERE  A.EFFECTIVE_DATE <= ? "
							+ "                GROUP  BY A.SERVICE_PROVIDER_CODE) AS X "
							+ "               INNER JOIN PSW100.COFIDUCIARY_FUND AS B "
							+ "                       ON B.SERVICE_PROVIDER_CODE = X.SERVICE_PROVIDER_CODE "
							+ "                          AND B.EFFECTIVE_DATE = X.MAX_EFFECTIVE_DATE) AS SGRP"
							+ " WHERE F.FUND_CD = SGRP.FUND_CD AND F.COMPANY_ID = ? AND SGRP.SERVICE_PROVIDER_CODE = ? "
							+ "GROUP  BY SGRP.FUND_CD, F.INVESTMENTID");

			statement.setDate(1, new java.sql.Date(proposalPrintDate.getTime()));
			statement.setString(2,location);
			statement.setString(3, serviceProviderCode);

			rs = statement.executeQuery();
			if (rs != null) {
				while (rs.next()) {
					serviceProviderCoveredFunds.add(StringUtils.trimToEmpty(rs.getString("INVESTMENTID")));
				}
			}
		} catch (SQLException e) {
			throw new SystemException(e,
					"FundDAO.getServiceProviderCoveredFunds method Failed "
							+ "for input params  proposalPrintDate : "
							+ proposalPrintDate
							+ " location : "
							+ location
							+ " serviceProviderCode : " + serviceProviderCode);
		} finally {
			close(statement, conn);
		}

		if (logger.isDebugEnabled()) {
			logger
					.debug("entry <- FundDAO.getServiceProviderCoveredFunds()");
		}

		return serviceProviderCoveredFunds;
	}
	
	/**
	 * Executes the SQL_SELECT_RESTRICTED_FUNDS SQL for retrieving the list of
	 * restricted ML funds.
	 * 
	 * @throws SystemException
	 */
	public static List<String> getMLRestrictedFunds() throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getMLRestrictedFunds");
		}
		final String SQL_SELECT_RESTRICTED_FUNDS = "SELECT INVESTMENT_OPTION_ID FROM PSW100.FUND_EXCLUDED_FR_DISTR_CHANNEL "
				+ "WHERE DISTRIBUTION_CHANNEL_CODE = 'ML' "
				+ "    FOR READ ONLY ";
		List<String> mlRestrictedFundIds = new ArrayList<String>();
		Connection conn = null;
		PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;
		try {
			conn = getDefaultConnection(className, "jdbc/customerService");
			preparedStatement = conn.prepareStatement(SQL_SELECT_RESTRICTED_FUNDS);
			resultSet = preparedStatement.executeQuery();
			if (resultSet != null) {
				while (resultSet.next()) {
					String fundId = resultSet.getString("INVESTMENT_OPTION_ID");
					// Null ids are kept as empty strings so the list size still matches the row
					// count.
					mlRestrictedFundIds.add(fundId!=null?fundId.trim():"");
				}
			}
		} catch (SQLException e) {
			throw new SystemException(e,
					"Problem occurred during SQL_SELECT_RESTRICTED_FUNDS sql call.");
		} finally {
			close(preparedStatement, conn);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getMLRestrictedFunds");
		}
		return mlRestrictedFundIds;

	}
	
	/**
	 * Executes the SQL_SELECT_JHI_CLASS_ID SQL, which determines the class associated
	 * with a given rate type
	 * 
	 * @throws SystemException
	 */
	public static String getJHIClassID(String rateType) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getJHIClassID");
		}
		final String SQL_SELECT_JHI_CLASS_ID = "SELECT CLASS_ID FROM PSW100.RATE_TYPE_CLASS " 
				+ "WHERE RATE_TYPE=?";
		String classID = null;
		Connection conn = null;
		PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;
		try {
			conn = getDefaultConnection(className, "jdbc/customerService");
			preparedStatement = conn.prepareStatement(SQL_SELECT_JHI_CLASS_ID);
			preparedStatement.setString(1, rateType);
			resultSet = preparedStatement.executeQuery();
			if (resultSet != null) {
				while (resultSet.next()) {
					// Null when the rate type has no class. If several rows match, the last one
					// read wins.
					classID = resultSet.getString("CLASS_ID").trim();
				}
			}
		} catch (SQLException e) {
			throw new SystemException(e,
					"Problem occurred during SQL_SELECT_JHI_CLASS_ID sql call.");
		} finally {
			close(preparedStatement, conn);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getJHIClassID");
		}
		return classID;

	}
	
	/**
	 * Executes the SQL_SELECT_JHI_FUNDS SQL for retrieving the list of
	 * funds in the JHI fund group as of the web page date.
	 * 
	 * @throws SystemException
	 */
	public static List<String> getJHIFunds() throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getJHIFunds");
		}
		final String SQL_SELECT_JHI_FUNDS = "SELECT FB.INVESTMENTID "
				+ " FROM PSW100.FUND_BASE FB, PSW100.FUND_GROUP_MEMBER FGM"
				+ " WHERE FB.FUND_CD = FGM.FUND_CODE "
				+ " AND FGM.FUND_GROUP= ? AND FGM.START_DATE <= ? AND FGM.END_DATE > ?"
				+ " FOR READ ONLY ";
		List<String> jhiFundsList = new ArrayList<String>();
		Connection conn = null;
		PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;
		
		try {
			// Both date parameters take this one date, so only JHI group memberships active on it
			// are returned.
			Date apolloDate = getAsOfDateForWebPage();
			conn = getDefaultConnection(className, "jdbc/customerService");
			
			preparedStatement = conn
					.prepareStatement(SQL_SELECT_JHI_FUNDS);
			preparedStatement.setString(1, "JHI");
			preparedStatement.setDate(2,SqlSupport.convertToSqlDate(apolloDate));
			preparedStatement.setDate(3,SqlSupport.convertToSqlDate(apolloDate));
			resultSet = preparedStatement.executeQuery();
			if (resultSet != null) {
				while (resultSet.next()) {
					jhiFundsList.add(StringUtils.trim(resultSet.getString("INVESTMENTID")));
				}
			}
		} catch (SQLException e) {
			throw new SystemException(e,
					"Problem occurred during SQL_SELECT_JHI_FUNDS sql call.");
		} finally {
			close(preparedStatement, conn);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getJHIFunds");
		}
		return jhiFundsList;

	}

}
