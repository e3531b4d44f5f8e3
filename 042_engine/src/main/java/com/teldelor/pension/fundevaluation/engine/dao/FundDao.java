/*
 * Builds a per-session fund line-up in PSW100.SESSION_INVESTMENT_OPTION and then reads rankings,
 * special funds and fund ids joined to that line-up. Each populate method draws a fresh session id
 * from a DB2 sequence, fills the line-up for that id and returns it. Callers pass that id to
 * getRanks, getRanksWithMetrics, getRanksWithFullMetrics, getFundRanks, getSpecialFunds or
 * getAllFunds, and can delete the rows with cleanUpFundLineUp. The class keeps no mutable state,
 * only static SQL text, so its single instance is shared. The caller owns the connection, while
 * every method closes the statements and result sets it opens through DaoHelper.
 */
package com.teldelor.pension.fundevaluation.engine.dao;

import com.teldelor.pension.fundevaluation.engine.EngineException;
import com.teldelor.pension.fundevaluation.engine.FundMetrics;
import com.teldelor.pension.fundevaluation.engine.FundRank;
import com.teldelor.pension.fundevaluation.engine.SpecialFunds;
import com.teldelor.pension.fundevaluation.engine.input.FundFilteringCriteria;
import com.teldelor.pension.fundevaluation.engine.input.Measurement;
import com.teldelor.pension.fundevaluation.engine.input.RankingCriteria;
import com.teldelor.pension.fundevaluation.engine.input.ShortTermFundOption;
import com.teldelor.pension.fundevaluation.engine.input.SpecialFundSelectionCriteria;
import com.teldelor.pension.fundevaluation.engine.input.SpeicalBDFirm;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/*
 * Database operations for fund evaluation: session fund line-ups, rankings and special funds.
 */
public class FundDao implements DaoConstants {

	/**
	 * Eagerly created singleton; the private constructor below makes getInstance the only way to
	 * obtain it.
	 */
	private static final FundDao instance = new FundDao();

	private FundDao() {
	}

	public static FundDao getInstance() {
		return instance;
	}

	private static final Logger logger = Logger.getLogger(FundDao.class);

	/**
	 * These values equal the category codes that the readers below compare inline as "MMF" and
	 * "SVF".
	 */
	public static final String STABLE_VALUE_FUNDS = "SVF";

	public static final String MONEY_MARKET_FUNDS = "MMF";

	/**
	 * Feeds getAllAssetClasses; DISTINCT plus the HashSet there means each class appears once.
	 */
	private static String SQL_GET_ALL_ASSET_CLASSES = "select distinct ASSETCLS from PSW100.ASSETCLSGROUP for read only ";

	private static String SQL_GET_FSW_ASSET_CLASSES = "select distinct FSW_PRIMARY_ASSETCLS from PSW100.FIDUCIARY_WARRANTEE_GROUP for read only ";

	/**
	 * Feeds getFundMetricsCurrentAsOfDate, which reads only the first row returned.
	 */
	private static String SQL_GET_CURRENT_AS_OF_DATE_FM="select CYCLE_DATE from PSW100S.RF_RUNDATE_CS where BUSINESS_UNIT = 'MET' and CYCLE_ID='RUNDATE' for read only ";
	
	private static String SQL_GET_ALL_FUNDS_FROM_TEMP_TABLE = "select INVESTMENT_OPTION_ID from PSW100.SESSION_INVESTMENT_OPTION where SESSION_ID = ?  for read only ";
	

	/**
	 * CLOSED_TO_NB is 'N' only while STOP_DATE holds the open-ended '9999-12-31', otherwise 'Y'.
	 * The trailing comma lets the percentile expression from DaoHelper follow directly.
	 */
	private static String GET_RANKING_BY_SESSION_TABLE_PART1 = "select F.INVESTMENT_OPTION_ID INVESTMENTID, AF.ASSETCLS, case"
		+" 	when AF.STOP_DATE = '9999-12-31' then 'N' else 'Y'"
		+" 	end as CLOSED_TO_NB,  AF.FUND_FAMILY_CATEGORY_CD,";

	/**
	 * The inner join drops line-up rows that have no available-fund row for the same investment
	 * and gateway version. The outer join keeps funds that lack metrics on the bound date, and
	 * their percentile columns then read as null. The last two placeholders are effective date,
	 * then session id.
	 */
	private static String GET_RANKING_BY_SESSION_TABLE_PART2 = " from PSW100.SESSION_INVESTMENT_OPTION f"
			+ " inner join PSW100S.AVAILABLE_FUND_MC af on AF.FUND_INVESTMENTID = F.INVESTMENT_OPTION_ID and  AF.GATEWAY_OPTION_VERSION_CD = F.GATEWAY_OPTION_VERSION_CD left outer join PSW100S.FUND_METRICS FM on F.RATETYPE = FM.RATETYPE and F.INVESTMENT_OPTION_ID = FM.FUND_INVESTMENTID and FM.EFFECTIVEDATE = ?"
			+ " where F.SESSION_ID = ?  order by ASSETCLS for read only ";

	/**
	 * EFFECTIVEDATE is selected so getFundRanks can group rows by date; DISTINCT removes repeated
	 * rows.
	 */
	private static String GET_FUND_RANKING_BY_SESSION_TABLE_PART1 = "select DISTINCT F.INVESTMENT_OPTION_ID INVESTMENTID, FB.ASSETCLS, FM.EFFECTIVEDATE AS EFFECTIVEDATE, ";
	
	/**
	 * Has no where clause; dateSql appends it. Because the date filter sits in that where clause,
	 * only funds with a metrics row on one of the requested dates come back. ASSETCLS is null for
	 * a fund without a FUND_BASE row.
	 */
	private static String GET_FUND_RANKING_BY_SESSION_TABLE_PART2 = " from PSW100.SESSION_INVESTMENT_OPTION f "
		+ " left outer join  PSW100.FUND_BASE FB "
		+ " on  FB.INVESTMENTID = F.INVESTMENT_OPTION_ID"
		+ " left outer join PSW100S.FUND_METRICS FM on F.RATETYPE = FM.RATETYPE and F.INVESTMENT_OPTION_ID = FM.FUND_INVESTMENTID ";

	
	/**
	 * The ranking methods bind the weightings from DaoHelper.getWeightings before the date and
	 * session id, so the spliced percentile expression must take its placeholders first and in
	 * that order.
	 */
	private static String SQL_RANKING_BY_SESSION_TABLE = GET_RANKING_BY_SESSION_TABLE_PART1
			+ DaoHelper.getOverallRankingPercentileSQL()
			+ "as OVERALL_RANK_PERCENTILE "
			+ GET_RANKING_BY_SESSION_TABLE_PART2;

	/**
	 * Adds the per-measurement percentile columns that getRanksWithMetrics reads by the names
	 * DaoHelper.getMeasurementRankColumn returns.
	 */
	private static String SQL_RANKING_METRICS_BY_SESSION_TABLE = GET_RANKING_BY_SESSION_TABLE_PART1
		+ DaoHelper.getOverallRankingPercentileSQL()
		+ "as OVERALL_RANK_PERCENTILE "
		+ ", " 
		+ DaoHelper.getAllPercentileColumns()
		 + GET_RANKING_BY_SESSION_TABLE_PART2;

	/**
	 * Adds value columns as well, which getRanksWithFullMetrics reads through
	 * DaoHelper.getMeasurementValueColumn.
	 */
	private static String SQL_RANKING_METRICS_VALUES_BY_SESSION_TABLE = GET_RANKING_BY_SESSION_TABLE_PART1
		+ DaoHelper.getOverallRankingPercentileSQL()
		+ "as OVERALL_RANK_PERCENTILE "
		+ ", "  
		+ DaoHelper.getAllPercentileColumns()
		+ ", " 
		+ DaoHelper.getAllValueColumns()
		+ GET_RANKING_BY_SESSION_TABLE_PART2;

	private static String SELECT_MONEY_MARKET = " AF.MONEY_MARKET_FUND_IND='Y' ";

	private static String SELECT_SVF = " AF.SVF_IND='Y' ";

	/**
	 * Matches any fund family except code 'RS'.
	 */
	private static String SELECT_LIFE_CYCLE_AND_STYLE = " AF.FUND_FAMILY_CD in (select FUND_FAMILY_CODE from PSW100.FUND_FAMILY where FUND_FAMILY_CODE <> 'RS')";
	
	/**
	 * GIFL funds qualify only under gateway version G03.
	 */
	private static String SELECT_GIFL = " (AF.GIFL_SELECT_IND='Y' and AF.GATEWAY_OPTION_VERSION_CD='G03') ";

	/**
	 * The four predicates are ORed, so a row comes back if it matches any of them. getSpecialFunds
	 * then decides which single bucket it lands in. Rows arrive sorted by asset class, then
	 * investment id, which sets the order in which funds are added.
	 */
	private static String SQL_GET_SPECIALFUNDS = "select F.INVESTMENT_OPTION_ID INVESTMENTID, AF.ASSETCLS, "
			+ " AF.LIFESTYLE_FUND_IND, AF.FUND_FAMILY_CD,  AF.MONEY_MARKET_FUND_IND, AF.SVF_IND, AF.GIFL_SELECT_IND, AF.FUND_FAMILY_CATEGORY_CD "
			+ " from PSW100.SESSION_INVESTMENT_OPTION F,PSW100S.AVAILABLE_FUND_MC AF"
			+ " where F.INVESTMENT_OPTION_ID=AF.FUND_INVESTMENTID and F.GATEWAY_OPTION_VERSION_CD = AF.GATEWAY_OPTION_VERSION_CD and"
			+ " F.SESSION_ID=? and"
			+ " ("
			+ SELECT_LIFE_CYCLE_AND_STYLE
			+ " or "
			+ SELECT_GIFL
			+ " or "
			+ SELECT_MONEY_MARKET
			+ " or "
			+ SELECT_SVF
			+ ") "
			+ " order by AF.ASSETCLS, INVESTMENTID "
			+ " for read only ";

	/**
	 * Throws EngineException both when the query yields no row and when the first row's date is
	 * null, so a non-null return is guaranteed.
	 */
	public Date getFundMetricsCurrentAsOfDate(Connection connection) throws SQLException,EngineException{
		PreparedStatement stmt = connection.prepareStatement(SQL_GET_CURRENT_AS_OF_DATE_FM);
		ResultSet rs = null;
		Date asOfDate=null;
		try {
			rs = stmt.executeQuery();
			if(rs.next()) {
				asOfDate = rs.getDate(1);
			}
			rs.close();
			if(asOfDate==null) {
				throw new EngineException("No Current as of date for fund metrics");
			}
			return asOfDate;
		} finally {
			DaoHelper.close(rs);
			DaoHelper.close(stmt);
		}		
	}
	
	
	/**
	 * Returns an empty set when the table has no rows.
	 */
	public Set<String> getAllAssetClasses(Connection connection)
			throws SQLException {
		Set<String> assetClasses = new HashSet<String>();
		PreparedStatement stmt = connection.prepareStatement(SQL_GET_ALL_ASSET_CLASSES);
		ResultSet rs = null;
		try {
			rs = stmt.executeQuery();
			while(rs.next()) {
				assetClasses.add(rs.getString(1));
			}
			rs.close();
			return assetClasses;
		} finally {
			DaoHelper.close(rs);
			DaoHelper.close(stmt);
		}
	}

	/**
	 * Same pattern as getAllAssetClasses, over the fiduciary warrantee group's primary asset
	 * class.
	 */
	public Set<String> getFSWAssetClasses(Connection connection)
			throws SQLException {
		Set<String> assetClasses = new HashSet<String>();
		PreparedStatement stmt = connection
				.prepareStatement(SQL_GET_FSW_ASSET_CLASSES);
		ResultSet rs = null;
		try {
			rs = stmt.executeQuery();
			while (rs.next()) {
				assetClasses.add(rs.getString(1));
			}
			rs.close();
			return assetClasses;
		} finally {
			DaoHelper.close(rs);
			DaoHelper.close(stmt);
		}
	}

	/**
	 * Groups the session's funds by asset class, and within a class keeps the order the query
	 * returns. For example, rows (A1, LCV), (A2, LCV), (B1, SCG) give {LCV=[A1, A2], SCG=[B1]}. A
	 * fund with no metrics on the date gets a null percentile. The closed flag is true only when
	 * CLOSED_TO_NB is exactly "Y".
	 */
	public Map<String, List<FundRank>> getRanks(Connection connection,
			int sessionId, RankingCriteria c, Date date) throws SQLException {
		Map<String, List<FundRank>> ranks = new HashMap<String, List<FundRank>>();
		String sql = SQL_RANKING_BY_SESSION_TABLE;
		PreparedStatement stmt = connection.prepareStatement(sql);
		ResultSet rs = null;
		try {
			int index = 1;
			// Parameter order must match the SQL: weightings from index 1, then the effective
			// date, then the session id.
			BigDecimal[] weightings = DaoHelper.getWeightings(c);
			for(BigDecimal w : weightings) {
				stmt.setBigDecimal(index++, w);
			}
			stmt.setDate(index++, date);
			stmt.setInt(index++, sessionId);
			rs = stmt.executeQuery();
			while (rs.next()) {
				// trimToEmpty strips surrounding whitespace and turns a null id into an empty
				// string.
				String investmentId = StringUtils.trimToEmpty(rs.getString("INVESTMENTID"));
				String assetCls = rs.getString("ASSETCLS");
				String closedInd = rs.getString("CLOSED_TO_NB");
				String fundFamilyCategoryCode = rs.getString("FUND_FAMILY_CATEGORY_CD");
				// Category matching ignores case, so "mmf" also counts as money market.
				boolean moneyMarketFundInd = fundFamilyCategoryCode.equalsIgnoreCase("MMF");
				boolean svFundInd = fundFamilyCategoryCode.equalsIgnoreCase("SVF");
				BigDecimal rankPercentile = rs.getBigDecimal("OVERALL_RANK_PERCENTILE");
				// A list is created the first time an asset class is seen, so the map only holds
				// classes that have at least one fund.
				List<FundRank> rankList = ranks.get(assetCls);
				if (rankList == null) {
					rankList = new ArrayList<FundRank>();
					ranks.put(assetCls, rankList);
				}
				rankList.add(new FundRank(investmentId, StringUtils.equals(closedInd, "Y"), moneyMarketFundInd, svFundInd, rankPercentile));
			}
			return ranks;
		} finally {
			DaoHelper.close(rs);
			DaoHelper.close(stmt);
		}
	}

	/**
	 * Works like getRanks and also attaches a FundMetrics holding the percentile of each requested
	 * measurement. Every measurement must map to a column selected by getAllPercentileColumns,
	 * otherwise reading it by label raises SQLException.
	 */
	public Map<String, List<FundRank>> getRanksWithMetrics(
			Connection connection, int sessionId, RankingCriteria c,
			Set<Measurement> metricsMeasurements, Date date) throws SQLException {
		Map<String, List<FundRank>> ranks = new HashMap<String, List<FundRank>>();
		PreparedStatement stmt = connection
				.prepareStatement(SQL_RANKING_METRICS_BY_SESSION_TABLE);
		ResultSet rs = null;
		try {
			int index = 1;
			BigDecimal[] weightings = DaoHelper.getWeightings(c);
			for(BigDecimal w : weightings) {
				stmt.setBigDecimal(index++, w);
			}
			stmt.setDate(index++, date);
			stmt.setInt(index++, sessionId);
			rs = stmt.executeQuery();
			while (rs.next()) {
				String investmentId = StringUtils.trimToEmpty(rs.getString("INVESTMENTID"));
				String assetCls = rs.getString("ASSETCLS");
				String closedInd = rs.getString("CLOSED_TO_NB");
				String fundFamilyCategoryCode = rs.getString("FUND_FAMILY_CATEGORY_CD");
				boolean moneyMarketFundInd = fundFamilyCategoryCode.equalsIgnoreCase("MMF");
				boolean svFundInd = fundFamilyCategoryCode.equalsIgnoreCase("SVF");
				BigDecimal rankPercentile = rs.getBigDecimal("OVERALL_RANK_PERCENTILE");
				List<FundRank> rankList = ranks.get(assetCls);
				FundMetrics metrics = new FundMetrics();
				for(Measurement m : metricsMeasurements) {
					BigDecimal p = rs.getBigDecimal(DaoHelper.getMeasurementRankColumn(m));
					// Only the percentile is recorded here; the value slot is passed as null.
					metrics.add(m, null, p);
				}
				if (rankList == null) {
					rankList = new ArrayList<FundRank>();
					ranks.put(assetCls, rankList);
				}
				rankList.add(new FundRank(investmentId, StringUtils.equals(closedInd, "Y"), moneyMarketFundInd, svFundInd, rankPercentile, metrics));
			}
			return ranks;
		} finally {
			DaoHelper.close(rs);
			DaoHelper.close(stmt);
		}
	}

	/**
	 * Works like getRanksWithMetrics but records both value and percentile for each measurement.
	 * This needs both column sets in the select list.
	 */
	public Map<String, List<FundRank>> getRanksWithFullMetrics(
			Connection connection, int sessionId, RankingCriteria c,
			Set<Measurement> metricsMeasurements, Date date) throws SQLException {
		Map<String, List<FundRank>> ranks = new HashMap<String, List<FundRank>>();
		PreparedStatement stmt = connection
				.prepareStatement(SQL_RANKING_METRICS_VALUES_BY_SESSION_TABLE);
		ResultSet rs = null;
		try {
			int index = 1;
			BigDecimal[] weightings = DaoHelper.getWeightings(c);
			for(BigDecimal w : weightings) {
				stmt.setBigDecimal(index++, w);
			}
			stmt.setDate(index++, date);
			stmt.setInt(index++, sessionId);
			rs = stmt.executeQuery();
			while (rs.next()) {
				String investmentId = StringUtils.trimToEmpty(rs.getString("INVESTMENTID"));
				String assetCls = rs.getString("ASSETCLS");
				String closedInd = rs.getString("CLOSED_TO_NB");
				String fundFamilyCategoryCode = rs.getString("FUND_FAMILY_CATEGORY_CD");
				boolean moneyMarketFundInd = fundFamilyCategoryCode.equalsIgnoreCase("MMF");
				boolean svFundInd = fundFamilyCategoryCode.equalsIgnoreCase("SVF");
				BigDecimal rankPercentile = rs.getBigDecimal("OVERALL_RANK_PERCENTILE");
				List<FundRank> rankList = ranks.get(assetCls);
				FundMetrics metrics = new FundMetrics();
				for(Measurement m : metricsMeasurements) {
					BigDecimal p = rs.getBigDecimal(DaoHelper.getMeasurementRankColumn(m));
					BigDecimal v = rs.getBigDecimal(DaoHelper.getMeasurementValueColumn(m));
					metrics.add(m, v, p);
				}
				if (rankList == null) {
					rankList = new ArrayList<FundRank>();
					ranks.put(assetCls, rankList);
				}
				rankList.add(new FundRank(investmentId, StringUtils.equals(closedInd, "Y"), moneyMarketFundInd, svFundInd, rankPercentile, metrics));
			}
			return ranks;
		} finally {
			DaoHelper.close(rs);
			DaoHelper.close(stmt);
		}
	}

	/**
	 * Classifies each row once, in priority order: an included asset-allocation family suite wins
	 * first, then money market, then stable value, then GIFL. With option MoneyMarket, an MMF row
	 * outside an included family becomes a short-term fund, while an SVF row is skipped. GIFL
	 * funds are taken only when "LSG" is among the evaluated asset classes.
	 */
	public SpecialFunds getSpecialFunds(Connection connection, int sessionId,
			Set<String> evaluatedAssetClasses, SpecialFundSelectionCriteria c)
			throws SQLException {
		SpecialFunds funds = new SpecialFunds();
		PreparedStatement stmt = connection.prepareStatement(SQL_GET_SPECIALFUNDS);
		ResultSet rs = null;
		boolean selectGIFL = evaluatedAssetClasses.contains("LSG");
		ShortTermFundOption stfo = c.getShortTermFundOption();
		// A null short-term option selects neither money market nor stable value funds.
		boolean selectMoneyMarket = stfo == null ? false : (stfo.compareTo(ShortTermFundOption.MoneyMarket) == 0);
		boolean selectSVF = stfo == null ? false : (stfo.compareTo(ShortTermFundOption.StableValueFund) == 0);
		try {
			stmt.setInt(1, sessionId);
			rs = stmt.executeQuery();
			while (rs.next()) {
				String investmentId = StringUtils.trimToEmpty(rs.getString("INVESTMENTID"));
				String familyCd = rs.getString("FUND_FAMILY_CD");
				rs.getString("LIFESTYLE_FUND_IND");
				String giflInd = rs.getString("GIFL_SELECT_IND");
				String fundFamilyCategoryCode = rs.getString("FUND_FAMILY_CATEGORY_CD");
				boolean moneyMarketFundInd = fundFamilyCategoryCode.equalsIgnoreCase("MMF");
				boolean svFundInd = fundFamilyCategoryCode.equalsIgnoreCase("SVF");
				if (c.isAssetAllocGroupSuiteToBeIncluded(familyCd)) {
					funds.addAssetAllocGroupSuiteFund(familyCd, investmentId);
					continue;
				} else if (moneyMarketFundInd && selectMoneyMarket) {
					funds.addShortTermOptionFund(investmentId);
				} else if (svFundInd && selectSVF) {
					funds.addShortTermOptionFund(investmentId);
				} else if (StringUtils.equals(giflInd, "Y") && selectGIFL) {
					funds.addGIFLSelectFund(investmentId);
				} 
			}
			return funds;
		} finally {
			DaoHelper.close(rs);
			DaoHelper.close(stmt);
		}
	}

	/**
	 * Draws a new session id and inserts the line-up through DaoHelper's new-contract SQL. The
	 * EdwardJones firm picks a different SQL variant. The twelve positional parameters must match
	 * that SQL. Several come in pairs of accepted codes, so one menu binds the same code twice and
	 * All binds both "R" and "I". The returned id identifies the inserted rows.
	 */
	public int populateFundLineUpForNewContract(Connection connection, FundFilteringCriteria filteringCriteria) throws SQLException {

		int sessionId = getSessionId(connection);
		boolean isExcludeEDJ = SpeicalBDFirm.EdwardJones.equals(filteringCriteria.getSpecialBDFirm());
		PreparedStatement stmt = connection.prepareStatement(DaoHelper.getFundLineUpSQLForNewContract(isExcludeEDJ));
		ResultSet rs = null;
		try {
			switch (filteringCriteria.getFundMenu()) {
				case Retail:
					stmt.setString(1, "R");
					stmt.setString(2, "R");
					break;
				case Venture:
					stmt.setString(1, "I");
					stmt.setString(2, "I");
					break;
				case All:
					stmt.setString(1, "R");
					stmt.setString(2, "I");
					break;
				default:
					throw new IllegalArgumentException("Not supported FundMenu = " + filteringCriteria.getFundMenu());
			}

			// Binds "S" when GIFL Select funds are included, otherwise "B". Parameter 4 is always
			// "B".
			if (filteringCriteria.isIncludeGIFLSelectFund()) {
				stmt.setString(3, "S");
			} else {
				stmt.setString(3, "B");
			}
			
			stmt.setString(4, "B");
			stmt.setString(5, filteringCriteria.getCompanyID());
			
			// NML binds the pair N,Y, accepting both codes; any other firm binds N,N.
			if (SpeicalBDFirm.NML.equals(filteringCriteria.getSpecialBDFirm())) {
				stmt.setString(6, "N");
				stmt.setString(7, "Y");
			} else {
				stmt.setString(6, "N");
				stmt.setString(7, "N");
			}
			
			// Including closed funds widens the pair to N,Y; otherwise only N is accepted.
			if (filteringCriteria.isIncludeClosedToNewBusinessFund()) {
				stmt.setString(8, "N");
				stmt.setString(9, "Y");
			} else {
				stmt.setString(8, "N");
				stmt.setString(9, "N");
			}

			stmt.setString(10, filteringCriteria.getStateCode());
			stmt.setInt(11, sessionId);
			stmt.setString(12, filteringCriteria.getRateType());
			stmt.execute();
		} finally {
			DaoHelper.close(rs);
			DaoHelper.close(stmt);
		}
		return sessionId;
	}

	/**
	 * Uses a different parameter layout than the new-contract variant. Session id, rate type and
	 * state come first, the menu pair follows, then the company id. The last three flags are
	 * single Y/N values rather than pairs.
	 */
	public int populateFundLineUp(Connection connection,
			FundFilteringCriteria filteringCriteria) throws SQLException {

		int sessionId = getSessionId(connection);
		boolean isExcludeEDJ = SpeicalBDFirm.EdwardJones.equals(filteringCriteria.getSpecialBDFirm());
		PreparedStatement stmt = connection.prepareStatement(DaoHelper.getFundLineUpSQL(isExcludeEDJ));
		ResultSet rs = null;
		stmt.setInt(1, sessionId);
		stmt.setString(2, filteringCriteria.getRateType());
		stmt.setString(3, filteringCriteria.getStateCode());
		try {
			switch (filteringCriteria.getFundMenu()) {
				case Retail:
					stmt.setString(4, "R");
					stmt.setString(5, "R");
					break;
				case Venture:
					stmt.setString(4, "I");
					stmt.setString(5, "I");
					break;
				case All:
					stmt.setString(4, "R");
					stmt.setString(5, "I");
					break;
				default:
					throw new IllegalArgumentException("Not supported FundMenu = " + filteringCriteria.getFundMenu());
			}
			stmt.setString(6, filteringCriteria.getCompanyID());
			
			if (SpeicalBDFirm.NML.equals(filteringCriteria.getSpecialBDFirm())) {
				stmt.setString(7, "Y");
			} else {
				stmt.setString(7, "N");
			}
			
			if (filteringCriteria.isIncludeClosedToNewBusinessFund()) {
				stmt.setString(8, "Y");
			} else {
				stmt.setString(8, "N");
			}
			if (filteringCriteria.isIncludeGIFLSelectFund()) {
				stmt.setString(9, "Y");
			} else {
				stmt.setString(9, "N");
			}
			stmt.execute();
		} finally {
			DaoHelper.close(rs);
			DaoHelper.close(stmt);
		}
		return sessionId;
	}

	/**
	 * Fills the line-up from an existing contract id. Parameter 3 is the inverse of the flag: "N"
	 * when closed-to-new-business funds are included, "Y" when they are not.
	 */
	public int populateFundLineUpForContract(Connection connection, FundFilteringCriteria filteringCriteria) throws SQLException {

		int sessionId = getSessionId(connection); 
		PreparedStatement stmt = connection.prepareStatement(DaoHelper.getFundLineUpSQLForContract());
		ResultSet rs = null;
		try {
			stmt.setInt(1, filteringCriteria.getContractId());
			stmt.setInt(2, sessionId);
			stmt.setString(3, (filteringCriteria.isIncludeClosedToNewBusinessFund())?"N":"Y");
			
			stmt.execute();
		} finally {
			DaoHelper.close(rs);
			DaoHelper.close(stmt);
		}
		return sessionId;
	}

	/**
	 * NEXTVAL advances the DB2 sequence on every call, so each populate call gets an id of its
	 * own.
	 */
	private static String SQL_GET_SESSION_ID = "SELECT NEXTVAL FOR EZK100.SESSION_ID FROM SYSIBM.SYSDUMMY1";

	public int getSessionId(Connection connection) throws SQLException {
		ResultSet rs = null;
		PreparedStatement stmt = null;
		try {
			stmt = connection.prepareStatement(SQL_GET_SESSION_ID);
			rs = stmt.executeQuery();
			rs.next();
			return rs.getInt(1);
		} finally {
			DaoHelper.close(rs);
			DaoHelper.close(stmt);
		}
	}

	private static String SQL_CLEANUP_FUNDLINEUP = "delete from PSW100.SESSION_INVESTMENT_OPTION where SESSION_ID = ?";

	/**
	 * Deletes every line-up row for the session; a session with no rows deletes nothing and does
	 * not fail.
	 */
	public void cleanUpFundLineUp(Connection connection, int sessionId)
			throws SQLException {
		PreparedStatement stmt = null;
		try {
			stmt = connection.prepareStatement(SQL_CLEANUP_FUNDLINEUP);
			stmt.setInt(1, sessionId);
			stmt.execute();
		} finally {
			DaoHelper.close(stmt);
		}
	}

	/**
	 * Unlike the ranking readers, the ids are returned untrimmed.
	 */
	public List<String> getAllFunds(Connection connection, int sessionId)
			throws SQLException {
		PreparedStatement stmt = null;
		ResultSet rs = null;
		try {
			stmt = connection.prepareStatement(SQL_GET_ALL_FUNDS_FROM_TEMP_TABLE);
			stmt.setInt(1, sessionId);
			rs = stmt.executeQuery();
			List<String> funds = new ArrayList<String>();
			while (rs.next()) {
				funds.add(rs.getString(1));
			}
			return funds;
		} finally {
			DaoHelper.close(rs);
			DaoHelper.close(stmt);
		}
	}

	/**
	 * Ranks the session's funds for several effective dates in one query and returns date -> asset
	 * class -> ranks. Closed, money-market and stable-value flags are always false here. For
	 * example, rows (D1, LCV, A), (D1, LCV, B), (D2, LCV, C) give {D1={LCV=[A, B]}, D2={LCV=[C]}}.
	 * The keys are the java.sql.Date values read from EFFECTIVEDATE.
	 */
	public HashMap<java.util.Date, Map<String, List<FundRank>>> getFundRanks(Connection connection, int sessionId, RankingCriteria c,
			List<java.util.Date> dates) throws SQLException {
		
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getFundRanks");
		}

		HashMap<java.util.Date, Map<String, List<FundRank>>> fundRankForDates = new HashMap<java.util.Date, Map<String, List<FundRank>>>();
	
		int dateCount = dates.size();
		
		// Built on each call because dateSql's placeholder count depends on the number of dates.
		String SQL_FUND_RANKING_BY_SESSION_TABLE = GET_FUND_RANKING_BY_SESSION_TABLE_PART1
			+ DaoHelper.getOverallRankingPercentileSQL()
			+ "as OVERALL_RANK_PERCENTILE "
			+ GET_FUND_RANKING_BY_SESSION_TABLE_PART2;
		
		PreparedStatement stmt = connection
				.prepareStatement(SQL_FUND_RANKING_BY_SESSION_TABLE+dateSql(dateCount));
		ResultSet rs = null;
		
		try {
			int index = 1;
			BigDecimal[] weightings = DaoHelper.getWeightings(c);
			for(BigDecimal w : weightings) {
				stmt.setBigDecimal(index++, w);
			}
			// After the weightings, the session id comes before the dates, matching the where
			// clause from dateSql.
			stmt.setInt(index++, sessionId);
			
			for (java.util.Date date : dates) {
				stmt.setDate(index++, getSqlDate(date));
			}
			
			rs = stmt.executeQuery();
			while (rs.next()) {
				String investmentId = StringUtils.trimToEmpty(rs.getString("INVESTMENTID"));
				String assetCls = rs.getString("ASSETCLS");
				java.util.Date effectiveDate = rs.getDate("EFFECTIVEDATE");
				BigDecimal rankPercentile = rs.getBigDecimal("OVERALL_RANK_PERCENTILE");
				
				Map<String, List<FundRank>> rankListForDates = fundRankForDates.get(effectiveDate);
				// For a date not seen before, this fresh list becomes the first asset-class list.
				// Otherwise it is replaced by the existing list for the class, or by a new one.
				List<FundRank> rankList = new ArrayList<FundRank>();
				
				if(rankListForDates==null) {
					rankListForDates = new HashMap<String,List<FundRank>>();
					rankListForDates.put(assetCls, rankList);
					fundRankForDates.put(effectiveDate, rankListForDates);
					
				}else{
					rankList = rankListForDates.get(assetCls);
					if (rankList == null) {
						rankList = new ArrayList<FundRank>();
						rankListForDates.put(assetCls, rankList);
					}else{
						rankListForDates.put(assetCls, rankList);
					}
				}
				
				rankList.add(new FundRank(investmentId, false, false, false,rankPercentile));
			}
		}finally {
			DaoHelper.close(rs);
			DaoHelper.close(stmt);
		}
				
				
		if (logger.isDebugEnabled()) {
			logger.debug("exit -> getFundRanks");
		}
			
		return fundRankForDates;
	}
	

	/**
	 * Inserts one line-up row per fund with an empty gateway version. The casts give the
	 * parameters explicit database types.
	 */
	private  static String SQL_ANALYZED_FUND_INSERT_INTO_FUND_LINEUP = "INSERT INTO PSW100.SESSION_INVESTMENT_OPTION (SESSION_ID, INVESTMENT_OPTION_ID, GATEWAY_OPTION_VERSION_CD, RATETYPE) VALUES ( CAST(? AS INTEGER), ? , '', CAST(? AS CHAR(3)) )";

	/**
	 * Draws a new session id and runs one insert per list entry, duplicates included. An empty
	 * list returns an id that has no rows.
	 */
	public int populateAnalyzedFundLineUp(Connection connection, List<String> funds, String rateType) throws SQLException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> populateAnalyzedFundLineUp");
		}
		PreparedStatement stmt = null;
		int sessionId = getSessionId(connection);

		try {
			stmt = connection.prepareStatement(SQL_ANALYZED_FUND_INSERT_INTO_FUND_LINEUP);
				for (String fundId : funds) {
					int index = 1;
					stmt.setInt(index++, sessionId);
					stmt.setString(index++, fundId);
					stmt.setString(index++, rateType);
					stmt.execute();
				}
		} finally {
			DaoHelper.close(stmt);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit -> populateAnalyzedFundLineUp");
		}
		return sessionId;				
	}
	/**
	 * Emits one placeholder per date. For dateCount 3, the loop appends "?, ", "?, ", "? ", giving
	 * "in ( ?, ?, ? )". Results are sorted by effective date.
	 */
	private String dateSql(int dateCount) {
		StringBuffer sql = new StringBuffer(" where F.SESSION_ID = ? AND FM.EFFECTIVEDATE in ( "); 
		
		for (int i = 0; i < dateCount; i++) {
			if (i == dateCount - 1) {
				sql = sql.append("? ");
			} else {
				sql = sql.append("?, ");
			}
		}
		
		sql = sql.append(" ) order by FM.EFFECTIVEDATE  for read only ");
		
		return sql.toString();
	}

	/**
	 * Returns the first fund of each pair whose second fund is the given stable value fund and is
	 * not 'CLOS'. The pair must also be in effect today: START_DATE on or before the current date
	 * and END_DATE after it.
	 */
	private static String SQL_GET_ALL_SVF_COMPETING_FUNDS = "select INVESTMENTID1 from PSW100.COMPETING_INVESTMENT  WHERE INVESTMENTID2=?  AND FUND_FAMILY_CATEGORY_CD2='SVF' AND FUND_STATUS_CD2!= 'CLOS' AND START_DATE <= current date AND END_DATE > current date for read only ";

	
	/**
	 * Prints every static field whose name starts with "SQL_", plus the DaoHelper line-up SQL
	 * variants. GET_ and SELECT_ fragments are left out. f.get(null) works because these fields
	 * are all static.
	 */
	public static void main(String[] args) throws Exception {
		Field[] fields = FundDao.class.getDeclaredFields();
		for (Field f : fields) {
			if (f.getName().startsWith("SQL_")) {
				System.out.println(f.getName() + " = " + f.get(null));
			}
		}
		System.out.println("FILTER old = " + DaoHelper.getFundLineUpSQLForNewContract(true));
		System.out.println("FILTER New = " + DaoHelper.getFundLineUpSQL(true));
		System.out.println("FILTER New EJ = " + DaoHelper.getFundLineUpSQL(false));
		System.out.println("FILTER 3 = " + DaoHelper.getFundLineUpSQLForContract());
	}
	
	/**
	 * A java.sql.Date is also a java.util.Date, so any date, including a java.sql.Date, becomes a
	 * new java.sql.Date with the same millisecond time. Null is returned as null, and other types
	 * throw IllegalArgumentException.
	 */
	private static java.sql.Date getSqlDate(Object date) {
		if (date == null) return null;
		if (date instanceof java.util.Date) {
			return new Date(((java.util.Date)date).getTime());
		} else if (date instanceof java.sql.Date) {
			return (Date)date;
		} else {
			throw new IllegalArgumentException("Unknown object class [" + date.getClass() + "] to convet to Date");
		}
	}
	
	/**
	 * Ids are trimmed; no match yields an empty list.
	 */
	public List<String> getListOfSVFCompetingFunds(Connection connection, String svfInvestmentId) throws SQLException {
		List<String> listOfSVFCompetingFunds = new ArrayList<String>();
		PreparedStatement stmt = connection.prepareStatement(SQL_GET_ALL_SVF_COMPETING_FUNDS);
		stmt.setString(1, svfInvestmentId);
		ResultSet rs = null;
		try {
			rs = stmt.executeQuery();
			while(rs.next()) {
				listOfSVFCompetingFunds.add(rs.getString("INVESTMENTID1").trim());
			}
		} finally {
			DaoHelper.close(rs);
			DaoHelper.close(stmt);
		}
		return listOfSVFCompetingFunds;
	}
}
