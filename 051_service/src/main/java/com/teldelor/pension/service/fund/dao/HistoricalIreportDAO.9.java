package com.teldelor.pension.service.fund.dao;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.fund.ireport.SqlSupport;
import com.teldelor.pension.service.fund.valueobject.AssetClassVO;
import com.teldelor.pension.service.fund.valueobject.ContractFund;
import com.teldelor.pension.service.fund.valueobject.Fund;
import com.teldelor.pension.service.fund.valueobject.FundFootnote;
import com.teldelor.pension.service.fund.valueobject.FundMetrics;
import com.teldelor.pension.service.fund.valueobject.FundVO;
import com.teldelor.pension.service.fund.valueobject.GARates;
import com.teldelor.pension.service.fund.valueobject.RiskCategoryVO;
import com.teldelor.pension.util.log.LogUtility;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.apache.log4j.Logger;

/**
 *
 * Reads historical fund report data as of a period ending date.
 *
 */
public class HistoricalIreportDAO extends BaseDatabaseDAO implements Serializable {

	public static final Logger logger = Logger
			.getLogger(HistoricalIreportDAO.class);

	private static final String className = HistoricalIreportDAO.class.getName();

	private static String applicationId = null;

	private HashMap riskCategoryBkgColor = new HashMap(); 
	private ArrayList riskCategories = new ArrayList();
	private HashMap footNoteTable = new HashMap();	
	private HashMap funds = new HashMap();
	private HashMap fundTableValues = new HashMap();
	private HashMap fundMetricesTable = new HashMap();
	private List assetClasses = new ArrayList();

	public Hashtable<String, ContractFund> contractFundTable = new Hashtable<String, ContractFund>();

	// Guaranteed rates keyed by rate type
	public HashMap<String, Map<String, GARates>> allGARatesTable = new HashMap<String, Map<String, GARates>>();

	private boolean loadAllAssetClasses = true;

	/**
	 * Loads the guaranteed rates of every rate type into a map per rate type and
	 * returns all of these maps keyed by the rate type.
	 */
	public HashMap<String, Map<String, GARates>> getGARatesForAllRateTypes(Date periodendingDate) throws SystemException {
		if (logger.isDebugEnabled())
			logger.debug("calling HistoricalIreportDAO.getGARatesForAllRateTypes");

		Connection con = null;
		ResultSet rs = null;
		ResultSet dateRS = null;

		PreparedStatement stmt = null;

		java.sql.Date periodendDate = SqlSupport.convertToSqlDate(periodendingDate);

		Date effectiveDate = null;

		try {

			con = getReadUncommittedConnection(className,"jdbc/customerService");

			// The inner max is taken over every row on or before the period end. The outer filter
			// then needs an AIP/MO row on exactly that date; if there is none, no row comes back.
			stmt = con.prepareStatement("select effective_date as effectiveDate from PSW100.class_interest_rate where " +
					" class_product_key = 'AIP' " +
					" and ratetype = 'MO' " +
					" and effective_date =" +
					"(" +
						"select max(cr.effective_date) from PSW100.class_interest_rate cr where cr.effective_date<= ? " +
					") " +
					"fetch first row only");
			stmt.setDate(1, periodendDate);

			dateRS= stmt.executeQuery();

			if (dateRS.next()) {
				effectiveDate= dateRS.getDate("effectiveDate");
			} else {
				// Any failure here, including this one, is wrapped into a SystemException by the
				// catch below.
				throw new Exception("SelectInterestRates.selectInterestRates() - no interest rates found for class: ");
			}

			Set<String> rateTypes = this.getAllFundClassMap(periodendingDate).keySet();

			Iterator<String> rateTypesIterator = rateTypes.iterator();

			while (rateTypesIterator.hasNext()) {
				String rateType = rateTypesIterator.next();
				Map<String, GARates> guaranteedRatesMap = new HashMap<String, GARates>();

				// effectiveDate came from ResultSet.getDate, so it is a java.sql.Date and the
				// casts in selectInterestRates succeed. Each rate type is passed as the class key.
				rs = selectInterestRates(rateType, effectiveDate, con);

				if (rs != null) {
					while (rs.next()) {
						GARates guaranteedRates = new GARates();
						guaranteedRates.setFundid(rs.getString("FUNDID").trim());
						guaranteedRates.setCurrenteffectivedate(rs.getDate("CURRENTEFFECTIVEDATE"));
						guaranteedRates.setCurrentinterestrate(rs.getBigDecimal("CURRENTINTERESTRATE"));
						guaranteedRates.setPreviouseffectivedate(rs.getDate("PREVIOUSEFFECTIVEDATE"));
						guaranteedRates.setPreviousinterestrate(rs.getBigDecimal("PREVIOUSINTERESTRATE"));
						guaranteedRatesMap.put(guaranteedRates.getFundid(), guaranteedRates);
					}
				}

				// Put the rates into the respective set keyed by rate type
				allGARatesTable.put(rateType, guaranteedRatesMap);
			}

		} catch (Exception e) {
			throw new SystemException(
					e,
					"HistoricalIreportDAO.getGuaranteedFundInterestRatesUsingRateType Problem occurred executing the Query");
		}
		finally {
			if (con != null) {
				try {
					con.close();
					if (dateRS !=null){
						dateRS.close();
					}
				}
				catch(SQLException e) {
					throw new SystemException(e, "HistoricalIreportDAO.getGuaranteedFundInterestRatesUsingRateType Problem occurred executing the Query");
				}
			}
		}


		if (logger.isDebugEnabled())
			logger.debug("exit <- getGARatesForAllRateTypes");

		return allGARatesTable;
	}

	/**
	 * Selects the current and previous interest rates of the 3, 5 and 10 year
	 * guaranteed funds for a class key.
	 */
	public static ResultSet selectInterestRates(String classKey, java.util.Date effectiveDate, Connection con) throws SQLException, Exception {

		PreparedStatement stmt = null;
		ResultSet rs = null;

		try {

			// Each of the three blocks (3YC, 5YC, 10YC) cross joins one current row with one
			// previous row. The current row is the rate on the latest effective date on or before
			// the given date. The previous row is the rate on the latest date strictly before it
			// for the same class key and MO rate type. If either side finds no row, that fund is
			// absent from the result. UNION also drops fully identical rows.
			stmt = con.prepareStatement("select current3.fundId,      current3.currenteffectivedate,      current3.currentInterestRate,      previous3.previousEffectiveDate,      previous3.previousInterestRate  from (select fund_investmentid as fundId,      effective_date as currenteffectivedate,      interest_rate as currentInterestRate      from PSW100.CLASS_INTEREST_RATE a      where a.fund_investmentid = '3YC'          and a.class_product_key = ?          and a.ratetype = 'MO' \t\t\tand a.effective_date = (select max(a.effective_date) from PSW100.class_interest_rate a where a.effective_date<= ?) ) as current3 , (select c.effective_date as previouseffectivedate,      c.interest_rate as previousInterestRate      from PSW100.CLASS_INTEREST_RATE c      where c.fund_investmentid = '3YC'          and c.class_product_key = ?          and c.ratetype = 'MO' \t\t\tand c.effective_date = \t\t\t(select max(b.effective_date) from PSW100.class_interest_rate b      \twhere b.class_product_key = ? and b.ratetype = 'MO' and b.effective_date < ? ) ) as previous3 union select current5.fundId,      current5.currenteffectivedate,      current5.currentInterestRate,      previous5.previousEffectiveDate,      previous5.previousInterestRate  from (select fund_investmentid as fundId,      effective_date as currenteffectivedate,      interest_rate as currentInterestRate      from PSW100.CLASS_INTEREST_RATE a      where a.fund_investmentid = '5YC'          and a.class_product_key = ?          and a.ratetype = 'MO' \t\t\tand a.effective_date = (select max(a.effective_date) from PSW100.class_interest_rate a where a.effective_date<= ? ) ) as current5 , (select c.effective_date as previouseffectivedate,      c.interest_rate as previousInterestRate      from PSW100.CLASS_INTEREST_RATE c      where c.fund_investmentid = '5YC'          and c.class_product_key = ?          and c.ratetype = 'MO' \t\t\tand c.effective_date = \t\t\t(select max(b.effective_date) from PSW100.class_interest_rate b      \twhere b.class_product_key = ? and b.ratetype = 'MO' and b.effective_date < ? ) ) as previous5 union select current10.fundId,      current10.currenteffectivedate,      current10.currentInterestRate,      previous10.previousEffectiveDate,      previous10.previousInterestRate  from (select fund_investmentid as fundId,      effective_date as currenteffectivedate,      interest_rate as currentInterestRate      from PSW100.CLASS_INTEREST_RATE a      where a.fund_investmentid = '10YC'          and a.class_product_key = ?          and a.ratetype = 'MO' \t\t\tand a.effective_date = (select max(a.effective_date) from PSW100.class_interest_rate a where a.effective_date<= ? ) ) as current10 , (select c.effective_date as previouseffectivedate,      c.interest_rate as previousInterestRate      from PSW100.CLASS_INTEREST_RATE c      where c.fund_investmentid = '10YC'          and c.class_product_key = ?          and c.ratetype = 'MO' \t\t\tand c.effective_date = \t\t\t(select max(b.effective_date) from PSW100.class_interest_rate b      \twhere b.class_product_key = ? and b.ratetype = 'MO' and b.effective_date < ? ) ) as previous10 ");

			// All of the 15 question marks here are separate arguments for this
			// complicated query.
			stmt.setString(1, classKey);
			// Each block takes five parameters in the order key, date, key, key, date, at
			// positions 1-5, 6-10 and 11-15. The cast needs a java.sql.Date at runtime; a plain
			// java.util.Date fails with ClassCastException.
			stmt.setDate(2, (java.sql.Date)effectiveDate);
			stmt.setString(3, classKey);
			stmt.setString(4, classKey);
			stmt.setDate(5, (java.sql.Date)effectiveDate);
			stmt.setString(6, classKey);
			stmt.setDate(7, (java.sql.Date)effectiveDate);
			stmt.setString(8, classKey);
			stmt.setString(9, classKey);
			stmt.setDate(10, (java.sql.Date)effectiveDate);
			stmt.setString(11, classKey);
			stmt.setDate(12, (java.sql.Date)effectiveDate);
			stmt.setString(13, classKey);
			stmt.setString(14, classKey);
			stmt.setDate(15, (java.sql.Date)effectiveDate);

			rs = stmt.executeQuery();

		} catch (SQLException e) {
			throw new SystemException(
					e,
					"HistoricalIreportDAO.getFootnotes SQL_SELECT_CLASS_INTEREST_RATES Initialization Failed");
		}

		// The result set is returned open and is read on the caller's connection, so that
		// connection must stay open until all rows are read.
		return rs;
	}


	/**
	 * This method fetches the MarketIndex FootNote Symbols effective at the
	 * period ending date
	 *
	 * @param periodendingDate
	 * @return Map<String, String>
	 */
	public static Map<String, String> getAllMarketIndexFootnote(
			Date periodendingDate) throws SystemException {
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet rs = null;
		Map<String, String> marketIndexFootnote = new HashMap<String, String>(0);
		java.sql.Date periodendDate = SqlSupport.convertToSqlDate(periodendingDate);

		try {

			conn = getReadUncommittedConnection(className,"jdbc/customerService");
			// Only the rows of the single latest effective date on or before the period end are
			// read. If a market index id repeats, the last row read wins, and no rows give an
			// empty map.
			statement = conn
					.prepareStatement(
					" select MARKET_INDEX_ID, FOOTNOTE_SYMBOL from PSW100. MARKET_INDEX_FOOTNOTE_HIST     "+
							"where EFFECTIVE_DATE = (select max(effective_date)  "+
							"from PSW100. MARKET_INDEX_FOOTNOTE_HIST      " +
							"where EFFECTIVE_DATE <= ? ) " +
					"        ");

			statement.setDate(1, periodendDate);

			rs = statement.executeQuery();
			while (rs.next()) {
				marketIndexFootnote.put(rs.getString("MARKET_INDEX_ID").trim(), rs.getString("FOOTNOTE_SYMBOL").trim());
			}

		} catch (SQLException e) {
			throw new SystemException(e,
					"HistoricalIreportDAO.getFootnotes FundnoteTable Initialization Failed");
		} finally {
			close(statement, conn);
		}


		return marketIndexFootnote;
	}

	/**
	 * This method fetches the funds belonging to a particular GA Contract from
	 * the CONTRACT_FUND_HISTORY table
	 *
	 * @param contractId
	 * @return Hashtable<String, ContractFund>
	 */
	public Hashtable<String, ContractFund> getContractFunds(
			int contractId, Date periodendingDate) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getContractFunds()");
		}

		Connection conn = null;
		ResultSet rs = null;
		PreparedStatement statement = null;
		java.sql.Date periodendDate = SqlSupport.convertToSqlDate(periodendingDate);

		try {

			conn = getReadUncommittedConnection(className,"jdbc/customerService");
			// BETWEEN includes both START_DATE and END_DATE. Rows go into the instance field
			// contractFundTable, so funds from earlier calls stay, and a repeated fund id replaces
			// the earlier entry.
			statement = conn
					.prepareStatement(
					" SELECT contractnumber, fund_investmentid as fundid, packageflag, selectedflag, ratetype " +
					" FROM  PSW100.CONTRACT_FUND_HISTORY where contractnumber= ? " +
					"and ? between START_DATE and END_DATE ");

			statement.setInt(1, contractId);
			statement.setDate(2, periodendDate);
			if (logger.isDebugEnabled())
			{
				logger.debug("calling SQL SQL_SELECT_CONTRACT_FUNDS");
			}
			rs = statement.executeQuery();
			if (rs != null) {
				while (rs.next()) {
					ContractFund contractFund = new ContractFund();
					String fundId = rs.getString("FUNDID").trim();
					String selected = rs.getString("SELECTEDFLAG").trim();
					String rateType = rs.getString("RATETYPE").trim();

					contractFund.setInvestmentId(fundId);
					// Only "Y" after trimming counts as selected; every other value gives false.
					contractFund.setSelected(selected.equals("Y"));
					contractFund.setRateType(rateType);	
					contractFundTable.put(fundId, contractFund);
				}
			}


		} catch (SQLException e) {
			throw new SystemException(
					e,
					"HistoricalIreportDAO.SELECT_CONTRACT_FUNDS Problem occurred during SELECT_CONTRACT_FUNDS SQL QUERY.");
		} finally {
			close(statement, conn);

		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- SELECT_CONTRACT_FUNDS");
		}

		return contractFundTable;
	}

	/**
	 * This method fetches the fund from Fund table
	 *
	 * @param fundId
	 * @return Fund
	 */
	public Fund getFund(String fundId, Date periodendingDate) throws SystemException {
		// The table is loaded on the first call and reused afterwards, whatever date later calls
		// pass. An empty result is loaded again on the next call.
		if (fundTableValues.isEmpty())
			fundTableValues = getFundTable(periodendingDate);

		Fund fund = (Fund) fundTableValues.get(fundId);

		return fund;
	}

	/**
	 * This method fetches the FundMetrics from Fundmetrics table
	 *
	 * @param investmentId
	 * @return FundMetrics
	 */
	public FundMetrics getFundMetrics(String investmentId, String rateType, Date periodendingDate)
			throws SystemException {
		if (fundMetricesTable.isEmpty())
			fundMetricesTable = getFundMetrics(periodendingDate);

		// metrics are keyed by investment id followed by rate type
		FundMetrics fundmetrices = (FundMetrics) fundMetricesTable.get(investmentId+rateType);
		return fundmetrices;
	}

	/**
	 * This method fetches the Guaranteed Rates from the
	 * CONTRACTINTRATES_MONTH_END table
	 *
	 * @param contractNumber
	 * @return Map<String, GARates>
	 */
	public static Map<String, GARates> getGARatesForContract(
			String contractNumber, Date periodendingDate) throws SystemException {

		if (logger.isDebugEnabled())
			logger.debug("calling HistoricalIreportDAO.getGARatesForContract");

		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet rs = null;
		Map<String, GARates> contractGARates = new HashMap<String, GARates>();
		java.sql.Date periodendDate = SqlSupport.convertToSqlDate(periodendingDate);

		try{

			conn = getReadUncommittedConnection(className,"jdbc/customerService");
			// MONTH_END_DATE must equal the period end exactly. A date with no stored month-end
			// rows gives an empty map, not an earlier month.
			statement = conn
					.prepareStatement(
					" SELECT  CONTRACTNUMBER, FUND_INVESTMENTID AS FUNDID, CURINTEFFDATE AS CURRENTEFFECTIVEDATE, " +
					"CURINTRATE AS CURRENTINTERESTRATE, PREVINTEFFDATE AS PREVIOUSEFFECTIVEDATE, " +
					"PREVINTRATE AS PREVIOUSINTERESTRATE  FROM PSW100.CONTRACTINTRATES_MONTH_END WHERE CONTRACTNUMBER= ? " +
					" AND MONTH_END_DATE = ? " +
					" FOR READ ONLY ");

			statement.setString(1, contractNumber);
			statement.setDate(2, periodendDate);
			statement.execute();
			rs = statement.getResultSet();
			if (rs != null) {
				while (rs.next()) {

					GARates guaranteedRates = new GARates();
					guaranteedRates.setFundid(rs.getString("FUNDID").trim());
					guaranteedRates.setCurrenteffectivedate(rs.getDate("CURRENTEFFECTIVEDATE"));
					guaranteedRates.setCurrentinterestrate(rs.getBigDecimal("CURRENTINTERESTRATE"));
					guaranteedRates.setPreviouseffectivedate(rs.getDate("PREVIOUSEFFECTIVEDATE"));
					guaranteedRates.setPreviousinterestrate(rs.getBigDecimal("PREVIOUSINTERESTRATE"));
					contractGARates.put(guaranteedRates.getFundid(), guaranteedRates);

				}
			}

		} catch (SQLException e) {

			throw new SystemException(
					e,
					"HistoricalIreportDAO.getGARatesForContract Problem occurred during call.");
		}
		finally {
			close(statement, conn);

		}

		if (logger.isDebugEnabled())
			logger.debug("exit <- getGARatesForContract");

		return contractGARates;
	}

	/**
	 * Loads the cached data on the first call and returns the list of asset
	 * classes
	 */
	public List getAllAssetClasses(Date periodendingDate) {
		// The flag is cleared before loading. A loader that fails only logs, so it is not retried,
		// and later calls return whatever was loaded. Later calls also ignore their
		// periodendingDate.
		if (loadAllAssetClasses) {
			loadAllAssetClasses = false;
			loadFunds(periodendingDate);
			loadRiskCategories(periodendingDate);
			loadAssetClasses(periodendingDate);
			loadAssetCategories(periodendingDate);
			loadAssetCategoryGroups(periodendingDate);
			loadFundClasses(periodendingDate);
		}
		return assetClasses;
	}

	/**
	 * This method fetches the fund footnote from Fundnote table
	 *
	 * @param fundId
	 * @return FundFootnote
	 */
	public FundFootnote getFundFootnote(String fundId, Date periodendingDate, boolean executedFirstTime)
			throws SystemException {
		// The footnotes are loaded once, like the fund table. Later dates are ignored, and an
		// empty table is reloaded on each call.
		if (footNoteTable.isEmpty())
			footNoteTable = getFootnotes(periodendingDate);
		FundFootnote footNote =  (FundFootnote) footNoteTable.get(fundId);


		return footNote;
	}

	/**
	 * Load all funds from the database and store them in memory
	 */
	private void loadFunds(Date periodendingDate) {
		// Load Fund List
		if (logger.isDebugEnabled())
			logger.debug("entry -> loadFunds");
		try {
			Collection allFunds = getAllFunds(periodendingDate);

			// An empty fund list counts as a failure, so no funds or colours are stored.
			if (allFunds.isEmpty())
				throw new Exception("Fund List should not be empty.");
			Iterator fundList = allFunds.iterator();

			FundVO vo = null;
			while (fundList.hasNext()) {
				vo = (FundVO) fundList.next();
                this.funds.put(vo.getId(), vo);
                
                // Funds other than LSF and LSG always set the background colour of their risk category;
                // LSF and LSG only set it when no colour is stored for that category yet.
                if ((!vo.getAssetClass().equals("LSF") && !vo.getAssetClass().equals("LSG")) || (riskCategoryBkgColor.get(vo.getRiskCategoryCode()) == null)){
                    // Under this rule, a colour from a fund other than LSF or LSG always ends up
                    // stored, whichever order the funds arrive in. Among those funds, the last one
                    // read for a category wins.
                    riskCategoryBkgColor.put(vo.getRiskCategoryCode(), vo.getBgColor());    
                }
			}

		} catch (Exception e) {
			// The error is logged and not rethrown, so getAllAssetClasses still goes on to the
			// other loaders.
			SystemException se = new SystemException(e,
            		"com.teldelor.pension.ps.cache.FundInfoCache",
                    "loadFunds",
                    "loadFunds failed.");
    		LogUtility.logSystemException(applicationId, se);
		}
		if (logger.isDebugEnabled())
			logger.debug("exit <- loadFunds");
	}

	/**
	 * Load all Risk Categories from the database and store them in memory
	 */
	private void loadRiskCategories(Date periodendingDate) {
		// load Risk Categories
		if (logger.isDebugEnabled())
			logger.debug("entry -> loadRiskCategories");
		try {
			// On failure riskCategories keeps its earlier value, which is empty at first.
			riskCategories =  getAllRiskCategories(periodendingDate);

		} catch (Exception e) {
			SystemException se = new SystemException(e,
            		"com.teldelor.pension.ps.cache.FundInfoCache",
                    "loadRiskCategories",
                    "loadRiskCategories failed.");
    		LogUtility.logSystemException(applicationId, se);
		}
		if (logger.isDebugEnabled())
			logger.debug("exit <- loadRiskCategories");
	}

	/**
	 * Return all Risk Category objects for the period ending date.
	 */
	public ArrayList<RiskCategoryVO> getAllRiskCategories(Date periodendingDate) throws SystemException {
		if (logger.isDebugEnabled())
			logger.debug("entry -> getAllRiskCategories()");

		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet rs = null;
		ArrayList<RiskCategoryVO> riskCategories =  new ArrayList<RiskCategoryVO>();
		java.sql.Date periodendDate = SqlSupport.convertToSqlDate(periodendingDate);

		try {
			conn = getReadUncommittedConnection(className,"jdbc/customerService");
			// Needs an exact month-end match, and categories come back sorted by the ORDER column.
			statement = conn.prepareStatement("SELECT * FROM PSW100. INVESTMENTGROUP_MONTH_END where MONTH_END_DATE = ? ORDER BY ORDER");
			statement.setDate(1, periodendDate);
			if (logger.isDebugEnabled()) {
				logger.debug("calling SQL for risk categories");
			}
			statement.execute();
			rs = statement.getResultSet();

			riskCategories.addAll(addRiskCategory(rs));
		} catch (SQLException e) {
			throw new SystemException(e,"HistoricalIreportDAO.getAllRiskCategories" + "Problem occurred during call.");
		} finally {
			close(statement, conn);
		}
		if (logger.isDebugEnabled())
			logger.debug("exit <- getAllRiskCategories");

		return riskCategories;
	}

	/**
	 * A helper method to create the Collection containing all the Risk
	 * Categories
	 */
	public static Collection<RiskCategoryVO> addRiskCategory(final ResultSet rs)
			throws SQLException {
		Collection<RiskCategoryVO> categories = new ArrayList<RiskCategoryVO>();
		if (rs != null) {
			while (rs.next()) {
				String riskCategoryName = rs.getString("GROUPNAME");
				String backgroundColor = rs.getString("COLORCODE");
				String fontColor = rs.getString("FONTCOLOR");
				String order=rs.getString("ORDER");

				// Rows with a null GROUPNAME are skipped.
				if (riskCategoryName != null) {
					RiskCategoryVO category = new RiskCategoryVO(
							riskCategoryName,order, fontColor, backgroundColor);
					categories.add(category);
				}
			}
		}
		return categories;
	}

	/**
	 * Load all Asset Classes from the database and store them in memory
	 */
	private void loadAssetClasses(Date periodendingDate) {
		if (logger.isDebugEnabled())
			logger.debug("entry -> loadAssetClasses");
		// get all asset classes and store the list
		try {
			// On failure assetClasses keeps its earlier value, which is an empty list at first.
			assetClasses = getAllAssetClasses1(periodendingDate);
		} catch (Exception e) {
			SystemException se = new SystemException(e, "com.teldelor.pension.ps.cache.FundInfoCache",
					"loadAssetClasses", "loadAssetClasses failed.");
			LogUtility.logSystemException(applicationId, se);
		}

		if (logger.isDebugEnabled())
			logger.debug("exit <- loadAssetClasses");
	}

	/**
	 * Query the database to return a list of all Asset Classes.
	 */
	private static List<AssetClassVO> getAllAssetClasses1(Date periodendingDate) throws SystemException {
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet rs = null;
		java.sql.Date periodendDate = SqlSupport.convertToSqlDate(periodendingDate);
		List<AssetClassVO> assetClasses = new ArrayList<AssetClassVO>();
		try {
			conn = getReadUncommittedConnection(className,"jdbc/customerService");
			statement = conn
					.prepareStatement("SELECT ASSETCLS, "+
							"ASSETCLS_DESC, "+
					"ORDER FROM PSW100. ASSETCLSGROUP_MONTH_END where MONTH_END_DATE= ? ORDER BY ORDER");
			statement.setDate(1, periodendDate);

			if (logger.isDebugEnabled()) {
				logger.debug("calling SQL for all asset classes");
			}
			statement.execute();
			rs = statement.getResultSet();

			while (rs.next()) {
				String assetClass = rs.getString("ASSETCLS").trim();
				String assetClassDesc = rs.getString("ASSETCLS_DESC").trim();
				int order = rs.getInt("ORDER");
				AssetClassVO vo = new AssetClassVO(assetClass, order, assetClassDesc);

				// Rows whose trimmed ASSETCLS is empty are dropped.
				if (assetClass.length() > 0) {
					assetClasses.add(vo);
				}
			}

		} catch (SQLException e) {
			throw new SystemException(e,
					"HistoricalIreportDAO.getAllAssetClasses "
					+ "Problem occurred during call.");
		} finally {
			close(statement, conn);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getAllAssetClasses");
		}

		return assetClasses;
	}
}
