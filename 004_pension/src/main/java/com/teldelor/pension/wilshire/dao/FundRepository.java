/*
 * Loads the whole fund table once into a static list when the singleton is first requested, then
 * serves grouped views of that cached list. The other lookups query the database afresh on each
 * call. Every query goes through FundSelector, a template that opens a connection, prepares
 * getSql(), lets a subclass bind parameters, maps each row through processResultSet, and closes
 * the statement and connection. getInstance must succeed before the instance methods are used, and
 * getFunds refuses to return an empty cache.
 */
package com.teldelor.pension.wilshire.dao;

import com.teldelor.pension.employee.util.dao.BaseDAO;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.wilshire.vo.CofidMenuFundVO;
import com.teldelor.pension.wilshire.vo.Fund;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang3.exception.ExceptionUtils;
import org.apache.log4j.Logger;

public class FundRepository {

	private static Logger logger = Logger.getLogger(FundRepository.class);

	private static final String FUND_CD = "FUND_CD";
	/**
	 * Set only after loadFunds succeeds, so a failed load leaves it null and the next getInstance
	 * call tries the load again.
	 */
	private static FundRepository INSTANCE = null;
	/**
	 * The left outer join keeps funds with no family row; their FUND_FAMILY_CD comes back null,
	 * and getFundsByFundFamily trims that to empty and skips the fund.
	 */
	private static final String SELECT_FUND_LIST = "SELECT F.CUSIPNO, F.FUNDNAME, F.INVESTMENTID, F.FUND_CD, "
			+ " F.COMPANY_ID, F.FUND_STATUS_CD, F.ASSETCLS, "
			+ " F.FUNDTYPE, F.STOP_DATE, FF.FUND_FAMILY_CODE FUND_FAMILY_CD "
			+ " FROM PSW100.FUND F LEFT OUTER JOIN "
			+ " PSW100.INVESTMENT_OPTION_FUND_FAMILY FF ON F.INVESTMENTID = FF.INVESTMENTID "
			+ " FOR READ ONLY";
	private static final String SELECT_DIST_CHANNEL_EXCLUDED_FUNDS = "SELECT DISTINCT INVESTMENT_OPTION_ID "
			+ " FROM PSW100.FUND_EXCLUDED_FR_DISTR_CHANNEL WHERE DISTRIBUTION_CHANNEL_CODE "
			+ " IN ('EDJ', 'NML', 'GFO') "
			+ " FOR READ ONLY ";
	/**
	 * Any pending approval in a state other than PR or MP puts the fund's investment ID in the
	 * result.
	 */
	private static final String SELECT_STATE_EXCLUDED_FUNDS = "SELECT DISTINCT FUND_INVESTMENTID "
			+ " FROM  PSW100.FUND_STATE_APPROVAL_PENDING WHERE STATE_CD "
			+ " NOT IN "
			+ " ('PR', 'MP') FOR READ ONLY ";
	private static final String SELECT_MERGER_FUNDS = "SELECT DISTINCT FROM_FUND_INVESTMENTID "
			+ " FROM  PSW100.FUND_CLOSURE_REPLACEMENT FOR READ ONLY ";
	/**
	 * The subquery limits rows to the single latest effective date recorded for WILSHIRE, so older
	 * menus are never returned.
	 */
	private static final String SELECT_WILSHIRE_MENU_FUNDS = "SELECT COFIDUCIARY_MENU_ID, FUND_CD "
			+ " FROM PSW100.COFIDUCIARY_MENU_FUND  "
			+ " WHERE SERVICE_PROVIDER_CODE = 'WILSHIRE' AND EFFECTIVE_DATE = " 
			+ " (SELECT MAX(EFFECTIVE_DATE) FROM "
			+ " PSW100.COFIDUCIARY_MENU_FUND "
			+ " WHERE SERVICE_PROVIDER_CODE = 'WILSHIRE') "
			+ " FOR READ ONLY ";
	private static final String SELECT_WILSHIRE_COVERED_FUNDS = "SELECT FUND_CD "
			+ " FROM PSW100.COFIDUCIARY_FUND "
			+ " WHERE SERVICE_PROVIDER_CODE = 'WILSHIRE' "
			+ " AND EFFECTIVE_DATE = "
			+ " (SELECT MAX(EFFECTIVE_DATE) from "
			+ " PSW100.COFIDUCIARY_FUND "
			+ " WHERE SERVICE_PROVIDER_CODE = 'WILSHIRE') "
			+ " FOR READ ONLY ";

	private static final String SELECT_COFID_HISTORY = "SELECT EFFECTIVE_DATE FROM PSW100.COFIDUCIARY_HISTORY "
			+ " WHERE SERVICE_PROVIDER_CODE = 'WILSHIRE' AND EFFECTIVE_DATE = ? FOR READ ONLY ";

	/**
	 * Shared by all callers and filled only by loadFunds; nothing in this class clears it.
	 */
	private static final List<Fund> funds = new ArrayList<>();
	
	private FundRepository() {
		
	}
	
	/**
	 * 
	 * Loads the funds on the first call and returns the singleton instance
	 * 
	 * @return the singleton instance
	 */
	public static synchronized FundRepository getInstance(){
		
		// The method is synchronized so that concurrent first callers cannot both run loadFunds
		// and append the fund rows twice.
		if(INSTANCE == null){
			try{
				loadFunds(); 
			}catch(Exception e){
				logger.error("Error loading funds from fund table. Details - " + e);
				throw new IllegalStateException("Error loading funds from fund table. Details.",e);
			}
			INSTANCE = new FundRepository();
		}
		return INSTANCE;
	}
	
	public List<Fund> getFunds(){
		// An empty table therefore surfaces here as an IllegalStateException; callers get a
		// read-only view of the cached list.
		if(funds.isEmpty())
			throw new IllegalStateException("Funds list should not be empty");
		return Collections.unmodifiableList(funds);
	}

	/**
	 * A CUSIP can map to several funds, so two funds with the same CUSIP end up in one list under
	 * that key, in cache order.
	 */
	public Map<String, List<Fund>> getFundsByCUSIP() {
		Map<String, List<Fund>> fundsByCUSIP = new HashMap<>();
		for (Fund fund : this.getFunds()) {
			String cusip = fund.getCusipNumber();
			List<Fund> fundList = fundsByCUSIP.get(cusip);
			if (fundList == null) {
				fundList = new ArrayList<>();
				fundsByCUSIP.put(cusip, fundList);
			}
			fundList.add(fund);
		}
		return fundsByCUSIP;
	}

	/**
	 * Unlike the CUSIP map, a repeated investment ID keeps only the fund that appears later in the
	 * cache.
	 */
	public Map<String, Fund> getFundsByInvestmentId() {
		Map<String, Fund> fundsByInvestmentId = new HashMap<>();
		for (Fund fund : this.getFunds()) {
			fundsByInvestmentId.put(fund.getInvestmentId(), fund);
		}
		return fundsByInvestmentId;
	}

	/**
	 * The static list is appended only after the whole query has returned, so a SQL failure adds
	 * no partial rows.
	 */
	private static void loadFunds() throws SystemException {
		List<Fund> fundList = new FundSelector<Fund>() {

			@Override
			protected String getSql() {
				return SELECT_FUND_LIST;
			}

			@Override
			protected void processResultSet(List<Fund> result, ResultSet rs)
					throws SQLException {
				// FUND_CD is read through the shared constant that the menu and covered-fund
				// queries also use.
				Fund fund = new Fund(rs.getString("CUSIPNO"),
					rs.getString("INVESTMENTID"), rs.getString(FUND_CD), 
					rs.getString("FUNDNAME"));
				fund.setCompanyCode(rs.getString("COMPANY_ID"));
				fund.setAssetClass(rs.getString("ASSETCLS"));
				fund.setFundFamilyCode(rs.getString("FUND_FAMILY_CD"));
				fund.setFundType(rs.getString("FUNDTYPE"));
				fund.setFundStatusCode(rs.getString("FUND_STATUS_CD"));
				fund.setStopDate(rs.getDate("STOP_DATE"));
				result.add(fund);				
			}
		
		}.getResult();
		funds.addAll(fundList);		
	}
	
	public List<String> getInvestmentIdsForMergedFunds() throws SystemException {
		return new FundSelector<String>() {
	
			@Override
			protected String getSql() {
				return SELECT_MERGER_FUNDS;
			}
	
			@Override
			protected void processResultSet(List<String> result, ResultSet rs) throws SQLException {
				// Values are trimmed, and a null column becomes "", so callers can compare them
				// with trimmed IDs.
				result.add(StringUtils.trimToEmpty(rs.getString(
						"FROM_FUND_INVESTMENTID")));
			}
		
		}.getResult();

	}
	
	
	public List<String> getInvestmentIdsExcludedFromDistChannel() throws SystemException {
		return new FundSelector<String>() {

			@Override
			protected String getSql() {
				return SELECT_DIST_CHANNEL_EXCLUDED_FUNDS;
			}

			@Override
			protected void processResultSet(List<String> result, ResultSet rs)
					throws SQLException {
				result.add(StringUtils.trimToEmpty(rs.getString(
						"INVESTMENT_OPTION_ID")));
			}
		
		}.getResult();
	}


	public List<String> getInvestmentIdsExcludedFromStateApproval() throws SystemException {
		return new FundSelector<String>() {

			@Override
			protected String getSql() {
				return SELECT_STATE_EXCLUDED_FUNDS;
			}

			@Override
			protected void processResultSet(List<String> result, ResultSet rs)
					throws SQLException {
				result.add(StringUtils.trimToEmpty(rs.getString(
						"FUND_INVESTMENTID")));
			}
	
		}.getResult();

	}	
	
	public List<CofidMenuFundVO> getWilshireMenuFunds() throws SystemException {
		return new FundSelector<CofidMenuFundVO>() {
	
			@Override
			protected String getSql() {
				return SELECT_WILSHIRE_MENU_FUNDS;
			}
	
			@Override
			protected void processResultSet(List<CofidMenuFundVO> result, ResultSet rs) throws SQLException {
				result.add(new CofidMenuFundVO(StringUtils.trimToEmpty(rs.getString(
						"COFIDUCIARY_MENU_ID")), StringUtils.trimToEmpty(rs.getString(
						FUND_CD))));
			}
		
		}.getResult();

	}

	public List<String> getWilshireCoveredFunds() throws SystemException {
		return new FundSelector<String>() {

			@Override
			protected String getSql() {
				return SELECT_WILSHIRE_COVERED_FUNDS;
			}

			@Override
			protected void processResultSet(List<String> result, ResultSet rs) throws SQLException {
				result.add(StringUtils.trimToEmpty(rs.getString(
						FUND_CD)));
			}
		
		}.getResult();

	}	
	
	/**
	 * Returns true when at least one WILSHIRE history row has exactly the given effective date,
	 * and false when none does.
	 */
	public boolean isWilshireDataUpdatedForCurrentQuarter(final Date currentQuarterDate) throws SystemException
	{

		List<java.sql.Date> dates = new FundSelector<java.sql.Date>() {

			@Override
			protected String getSql() {
				return SELECT_COFID_HISTORY;
			}

			@Override
			protected void setParameters(PreparedStatement selectSql)
					throws SQLException {
				// The java.util.Date is converted through its millisecond value, because JDBC
				// binds dates as java.sql.Date.
				selectSql.setDate(1, new java.sql.Date(currentQuarterDate.getTime()));
			}

			@Override
			protected void processResultSet(List<java.sql.Date> result, ResultSet rs)
					throws SQLException {
				result.add(rs.getDate(1));
			}

		
		}.getResult();

		if (dates.isEmpty()) {
			return false;
		} 
		return true;
		
	}
	
	/**
	 * Function returns all the valid(not closed) unique Fund Family code from the Fund list and 
	 * loop through the current fund array list to return the funds for those fund family codes 
	 * 
	 * @return
	 */
	public Map<String, List<Fund>> getFundsByFundFamily() {
		Map<String, List<Fund>> fundsByFundFamily = new HashMap<>();
		for (Fund fund : this.getFunds()) {
			// Closed funds and family codes that are blank, null or "N" are left out. For example,
			// families "A", " A " and "N" give one key "A" holding two funds.
			String fundFamilyCode = StringUtils.trimToEmpty(fund.getFundFamilyCode());
			if(fund.isFundClosed() || StringUtils.isEmpty(fundFamilyCode) || "N".equals(fundFamilyCode)) {
				continue;
			}
			List<Fund> fundCodes = fundsByFundFamily.get(fundFamilyCode);
			if(fundCodes == null) {
				fundCodes = new ArrayList<>();
				fundsByFundFamily.put(fundFamilyCode, fundCodes);
			}
			fundCodes.add(fund);
		}
		return fundsByFundFamily;
	}
	
	
	/**
	 * Each query subclass supplies getSql and processResultSet; the rows are appended to a fresh
	 * list, which is returned empty if nothing matches.
	 */
	private abstract static class FundSelector<T> {
		public final List<T> getResult() throws SystemException {

			Connection connection = null;
			PreparedStatement selectSql = null;
			List<T> result = new ArrayList<>();
			try {
				connection = BaseDAO.getDataSource().getConnection();
				selectSql = connection.prepareStatement(getSql());
				// The default setParameters is a no-op; only the history lookup overrides it to
				// bind its date.
				setParameters(selectSql);
				ResultSet rs = selectSql.executeQuery();
				while (rs.next()) {
					processResultSet(result, rs);
				}
			} catch (SQLException e) {
				// The root cause is printed to standard error before the exception is wrapped in a
				// SystemException.
				ExceptionUtils.printRootCauseStackTrace(e);
				throw new SystemException(e, "Error loading fund data");
			} finally {
				try {
					// Closing the statement also closes its ResultSet under JDBC rules; the
					// statement is closed before the connection.
					if (selectSql != null) {
						selectSql.close();
					}
					if (connection != null) {
						if (!connection.isClosed()) {
							connection.close();
						}
					}
				} catch (SQLException e) {
					logger.error("Error closing connection - " + ExceptionUtils.getRootCauseMessage(e));
				}
			}
			return result;
		}
		
		protected void setParameters(PreparedStatement selectSql) throws SQLException {
		}

		protected abstract void processResultSet(List<T> result, ResultSet rs) throws SQLException;
		protected abstract String getSql();

	}
}
