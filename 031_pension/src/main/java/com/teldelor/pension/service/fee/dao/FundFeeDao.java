/*
 * Reads fund fee history, fee rates, investment groups, footnotes, class data, GIFL macpac data
 * and fund-group membership from the jdbc/customerService data source, and turns the rows into
 * lists, maps and value objects. Each query method opens its own connection from the base DAO,
 * prepares one of the SQL constants below, binds its arguments by position, walks the result set,
 * and closes the statement and connection in a finally block, so no connection is shared between
 * calls. Every SQLException is rethrown wrapped in a SystemException. The fund-group lookups first
 * read the BUSDATE run date through getCurrentApolloDate and only then open their own connection.
 * GIFL version codes can feed getGIFLMacpacSelectedVersion, whose macpac codes and version numbers
 * can in turn feed getGIFLFundsBySelectedVersion.
 */
package com.teldelor.pension.service.fee.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.fee.valueobject.ClassType;
import com.teldelor.pension.service.fee.valueobject.ContractFund;
import com.teldelor.pension.service.fee.valueobject.FundFee;
import com.teldelor.pension.service.fee.valueobject.InvestmentGroup;
import com.teldelor.pension.service.fee.valueobject.Macpac;
import com.teldelor.pension.service.fee.valueobject.ProposalInfo;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class FundFeeDao extends BaseDatabaseDAO {
	/**
	 * Passed as the first argument to every connection request this class makes.
	 */
	private static final String className = FundFeeDao.class.getName();
	/**
	 * Shared by all methods; most of them check isDebugEnabled first, so entry and exit messages
	 * cost nothing when debug is off.
	 */
	private static Logger logger = Logger.getLogger(FundFeeDao.class);

	/**
	 * Standard SQLSTATE code for a unique constraint violation; it is public, so code handling a
	 * SQLException can compare getSQLState() with it.
	 */
	public static final String UNIQUE_CONSTRAINT_VOILATION_SQLSTATE = "23505";
	
	/**
	 * Reads every investment group in ascending order, and getInvestmentGroupTable keeps that
	 * order because it fills a LinkedHashMap; FOR FETCH ONLY marks the cursor read-only.
	 */
	public static final String SELECT_INVESTMENT_GROUP_TABLE =
		" select order, "
			+ "      fontcolor, "
			+ "      colorcode, "
			+ "      groupname "
			+ " from PSW100.investmentgroup "
			+ " order by order "
			+ " for fetch only ";

	/**
	 * One parameter, a lower bound compared strictly. The query returns at most 24 distinct
	 * history dates, newest first, and only dates that also appear as an effectivedate in aic, so
	 * a history date with no aic rows is skipped.
	 */
	public static final String SELECT_FUND_FEE_HISTORY_EFFECTIVE_DATES =
		" select distinct(effective_date) from PSW100.fund_history "
			+ " where effective_date > ? "
			+ " and effective_date in ( "
			+ " select distinct effectivedate from PSW100.aic ) "
			+ "order by effective_date desc "
			+ " fetch first 24 rows only "
			+ " for fetch only ";

	/**
	 * Takes no parameters and gives the latest history date that also exists in aic; MAX over no
	 * rows still returns one row, holding NULL.
	 */
	public static final String SELECT_FUND_FEE_HISTORY_MAX_EFFECTIVE_DATE =
		" select max(effective_date) from PSW100.fund_history "
			+ " where effective_date in ( "
			+ "select distinct effectivedate from PSW100.aic ) "
			+ " for fetch only ";

	/**
	 * Gives the latest history date on or before the bound date; unlike the unparameterised
	 * maximum, it does not require a matching aic date.
	 */
	public static final String SELECT_FUND_FEE_HISTORY_MAX_EFFECTIVE_DATE_FOR_A_AS_OF_DATE =
		" select max(effective_date) from PSW100.fund_history "
			+ " where effective_date <= ? "
			+ " for fetch only ";

	/**
	 * Gives the latest history date strictly before the bound date, which is the effective date
	 * that precedes a given one.
	 */
	public static final String SELECT_FUND_FEE_HISTORY_PREVIOUS_MAX_EFFECTIVE_DATE =
		" select max(effective_date) from PSW100.fund_history "
			+ " where effective_date < ? "
			+ " for fetch only ";

	/**
	 * An inner join with underlying_fund on fund_cd, so a history row whose fund code has no
	 * underlying_fund row is dropped. The one parameter must equal the effective date exactly, and
	 * the column names must stay in step with the names read in getFundFeeDataForEffectiveDate.
	 */
	public static final String SELECT_FUND_FEE_HISTORY_FOR_EFFECTIVE_DATE =
		 "select fh.fund_cd,      fh.fund_expense_ratio_pct,       fh.asset_management_charge_pct,      fh.jh_revenue_pct,       fh.underlying_fund_name,       fh.trading_rate,       fh.hold_period_purchase_eff_date,       fh.qualifying_period_day_count,       fh.qualifying_period_day_type_cd,       fh.trading_activity_method_cd,       fh.trading_threshold_amt,       fh.fund_name_usa,       fh.fund_name_ny,       fh.fund_long_name_usa,       fh.fund_long_name_ny,       uf.fund_family_category_cd       from PSW100.fund_history fh, PSW100.underlying_fund uf   where fh.fund_cd = uf.fund_cd   and fh.effective_date = ?  for fetch only ";

	/**
	 * The as-of date is bound twice: first against the end date (strictly later), then against the
	 * effective date (on or before). This selects the BIR class rows with an empty sub-feature
	 * code that are in force on that date, ordered by class_order_no.
	 */
	public static final String SELECT_SSF_RATE_FEES =
	" select class_id, class_long_name, class_short_name, sales_service_fee_pct "
			+ " from PSW100.class_feature_history "
			+ " where class_feature_end_date > ? "
			+ " and class_feature_effective_date <=  ? "
			+ " and class_feature_code = 'BIR' "
			+ " and class_sub_feature_code = '' "
			+ "order by class_order_no for fetch only ";
	
	/* Uses the cycle id "BUSDATE" for fetching the current apollo date */ 
	public static final String SELECT_APOLLO_RUN_DATE = " select "
		+ " batch_cycle_run_date "
		+ " from PSW100.apollo_rundate "
		+ " where  batch_run_environment = 'APOLLO' "
		+" and batch_cycle_id = 'BUSDATE'"
		+ " for fetch only ";
	
	
	 /**
	  * Read by getCurrentApolloRunDate. Unlike SELECT_APOLLO_RUN_DATE, it reads the CURPRCDT cycle
	  * of the CS business unit from another run-date table. The rundate expression in
	  * LOAN_RECORD_KEEPING_VALUE uses the same table and filter.
	  */
	 public static final String SQL_SELECT_APOLLO_RUN_DATE = "SELECT CYCLE_DATE FROM "
	        + "PSW100.RF_RUNDATE_CS " + "WHERE BUSINESS_UNIT = 'CS' AND CYCLE_ID = 'CURPRCDT'";
	    

	/**
	 * Footnote symbols for the FEE web page, one per fund investment id; with no ORDER BY, the map
	 * built from this follows whatever order the database returns.
	 */
	public static final String SELECT_FUND_FOOTNOTES =
		" select fund_investmentid, "
			+ "footnotesymbol "
			+ "from PSW100.fundfootnote "
			+ "where webpage = 'FEE' "
			+ "for fetch only ";

	/**
	 * Three parameters in order: fund investment id, rate type, and exact effective date.
	 */
	public static final String SELECT_EXPENSERATIO =
		" select expenseratio "
			+ "from  PSW100.aic "
			+ " where fund_investmentid = ? "
			+ "and ratetype = ? "
			+ "and effectivedate = ? "
			+ " for fetch only ";

	/**
	 * Both parameters take the as-of date. A fee row applies when it started on or before that
	 * date and ends strictly after it, so a row ending on the as-of date itself is excluded. Only
	 * AMC rows are read.
	 */
	public static final String SELECT_AMC =

			 " SELECT " +
		     "INVESTMENT_OPTION_ID," +       
		     "FUND_FEE_RATE," +
		     "FUND_FEE_CODE " +     	     
		     "FROM CS.FUND_FEE_HIST " +
		     "WHERE FUND_FEE_CODE = 'AMC' " +
		     "AND FUND_FEE_START_DATE <= ?" + "\tAND FUND_FEE_END_DATE > ?";

	/**
	 * Same shape and date rule as SELECT_AMC, but for JHR fee rows.
	 */
	public static final String SELECT_JHR =

			 " SELECT " +
		     "INVESTMENT_OPTION_ID," +       
		     "FUND_FEE_RATE," +
		     "FUND_FEE_CODE " +     	     
		     "FROM CS.FUND_FEE_HIST " +
		     "WHERE FUND_FEE_CODE = 'JHR' " +
		     "AND FUND_FEE_START_DATE <= ?" + "\tAND FUND_FEE_END_DATE > ?";
	

	/**
	 * One parameter, matched exactly against EFFECTIVE_DATE; a date with no rows gives an empty
	 * result, not the nearest earlier rate.
	 */
	public static final String SELECT_FER =

			 " SELECT " +
		     "FUND_CD, " +       
		     "FER_RATE " +
		     "FROM PSW100.FUND_EXPENSE_RATIO " +
		     "WHERE EFFECTIVE_DATE= ? ";
	
	/**
	 * No filter, so it returns every class row with its underlying revenue percentage.
	 */
	private static final String SQL_SELECT_FUND_CLASS_TYPE = "SELECT CLASS_ID,UNDERLYING_REVENUE_USED_PCT from PSW100.CLASS_TYPE";

	/**
	 * This SQL selects all funds associated to the JHI fund group.
	 * 
	 */
	public static final String SQL_SELECT_JHI_FUNDS =
		"SELECT FB.INVESTMENTID " + " FROM PSW100.FUND_BASE FB, PSW100.FUND_GROUP_MEMBER FGM"
		+ " WHERE FB.FUND_CD = CAST(FGM.FUND_CODE AS CHAR(3))"
		+ " AND FGM.FUND_GROUP= 'JHI' "
		+ " AND FGM.START_DATE <= ? AND FGM.END_DATE > ?"
		+ " FOR READ ONLY ";

	/**
	 * This SQL selects all funds associated to the SVGIF fund group.
	 * 
	 */
	public static final String SQL_SELECT_SVGIF_FUNDS =
		"SELECT F.INVESTMENTID " + " FROM PSW100.FUND F, PSW100.FUND_GROUP_MEMBER FGM"
		+ " WHERE F.FUND_CD = CAST(FGM.FUND_CODE AS CHAR(3)) "
		+ " AND FGM.FUND_GROUP='SV2' and F.FUND_FAMILY_CATEGORY_CD = 'SVF'"
		+ " AND FGM.START_DATE <= ? AND FGM.END_DATE > ?"
		+ " FOR READ ONLY ";

	/**
	 * Same join and date window as SQL_SELECT_JHI_FUNDS, but for group SVP. The CAST turns the
	 * group member fund code into three characters so it can be compared with FUND_CD.
	 */
	public static final String SQL_SELECT_SVP_FUNDS =
		"SELECT FB.INVESTMENTID " + " FROM PSW100.FUND_BASE FB, PSW100.FUND_GROUP_MEMBER FGM"
		+ " WHERE FB.FUND_CD = CAST(FGM.FUND_CODE AS CHAR(3))"
		+ " AND FGM.FUND_GROUP= 'SVP' "
		+ " AND FGM.START_DATE <= ? AND FGM.END_DATE > ?"
		+ " FOR READ ONLY ";
	
	// GIFL
	public final static String SELECT_GIFL_VERSIONS = 
		"SELECT  DISTINCT(GIFL_VERSION_CD) FROM PSW100.GIFL_STATE_APPROVAL" +
		" WHERE PRODUCT_FEATURE_CD = 'GTW' " +
		" AND GIFL_APPROVAL_IND = 'Y' " +
		" AND GIFL_APPROVAL_START_DATE <= ? AND GIFL_APPROVAL_END_DATE  > ? " +
		" ";

	  /**
	   * Both parameters are the product id. The rundate expression takes the current CS cycle
	   * date. The feature expression picks the latest LRK/LRC fee effective date not after that
	   * cycle date for the product. The final select returns every fee row at that effective date
	   * whose MINIMUM_RANGE, cast to an eight-digit number and parsed as YYYYMMDD, falls on or
	   * before the cycle date, so more than one row can match.
	   */
	  private static final String LOAN_RECORD_KEEPING_VALUE = "WITH rundate (cycle_date)      AS (SELECT cycle_date          FROM   psw100.rf_rundate_cs          WHERE  business_unit = 'CS'                 AND cycle_id = 'CURPRCDT'),      feature( max_effective_date)      AS (SELECT Max(pr_fee.effective_date)          FROM   psw100.product_feature_fee pr_fee,                 rundate          WHERE  pr_fee.product_feature_type_code = 'LRK'                 AND pr_fee.product_fee_type_code = 'LRC'                 AND pr_fee.effective_date <= cycle_date                 AND product_id = ?        ) SELECT fee_amount , cycle_date, max_effective_date FROM   psw100.product_feature_fee pr_fee,        feature ,rundate WHERE  pr_fee.product_feature_type_code = 'LRK'        AND pr_fee.product_fee_type_code = 'LRC'        AND pr_fee.effective_date = max_effective_date AND To_date(CHAR(CAST(pr_fee. MINIMUM_RANGE  as       DECIMAL(8, 0))), 'YYYYMMDD')     <= cycle_date        AND product_id = ?";

	
	// GIFL selected version
	public final static String SELECT_MACPAC_FOR_GIFL_VERSION = "select mv.macpac_cd, macpac_version_no " +
			"from PSW100.macpac_version mv,PSW100.gifl_macpac gm "+
			"where gm.gifl_version_cd = ?  " +
			"and gm.gifl_macpac_start_date <= ? and gm.gifl_macpac_end_date > ? " +
			" and gm.macpac_cd = mv.macpac_cd and mv.macpac_version_end_date > ? " +
			" order by mv.macpac_category_cd" +
			" for fetch only";
	
	/**
	 * Five parameters in order: macpac code, macpac version number, the as-of date twice (fund row
	 * started on or before it, ends strictly after it), then company id. Only funds in category G
	 * or S are returned, sorted by the fund order column and then sortnumber.
	 */
	public final static String SELECT_MACPAC_FUND_FOR_MACPAC_CD = 
		"select mf.fund_cd, investmentid, f.order, fundname,fundtype from PSW100.macpac_fund mf, PSW100.fund f " +
		"where mf.fund_cd = f.fund_cd  " +
		"and macpac_cd = ? and macpac_Version_no = ?  " +
		"and macpac_fund_Start_date <= ? and macpac_fund_end_date > ? " +
		"and company_id= ? and f.fundcategory in ('G','S') " +
		"order by order, sortnumber " +
		"for fetch only";

	/**
	 * The aliases give the columns bean-style names; two parameters, contract id and then document
	 * type code.
	 */
	private static final String SELECT_CONTRACT_DOCUMENT="SELECT "
	
     			+"CONTRACT_ID as contractId, "
	 			+"DOCUMENT_TYPE_CODE as documentType, "
	 			+"FILE_NAME as fileName, "
	 			+"MD5_HASHVALUE as md5HashValue, "
	 			+"LAST_UPDATED_TS as lastUpdatedTimestamp "
	    		+"FROM PSW100.CONTRACT_DOCUMENT_FILE "
	    		+"WHERE CONTRACT_ID = ? AND DOCUMENT_TYPE_CODE = ?";

	/**
	 * Six parameters in column order: contract id, document type code, file name, MD5 hash value,
	 * created timestamp, last updated timestamp.
	 */
	private static final String INSERT_CONTRACT_DOCUMENT="INSERT INTO PSW100.CONTRACT_DOCUMENT_FILE "
					+"("
					+"CONTRACT_ID, "
					+"DOCUMENT_TYPE_CODE, "
					+"FILE_NAME, "
					+"MD5_HASHVALUE, "
					+"CREATED_TS, "
					+"LAST_UPDATED_TS"
					+") "
					+"VALUES(?, ?, ?, ?, ?, ?)";
	
	/**
	 * The parameter order differs from the insert: file name, hash and timestamp come first, then
	 * the contract id and document type code that select the row.
	 */
	private static final String UPDATE_CONTRACT_DOCUMENT="UPDATE PSW100.CONTRACT_DOCUMENT_FILE "
					+"SET "
					+"FILE_NAME = ?, "
					+"MD5_HASHVALUE = ? , "
					+"LAST_UPDATED_TS = ?"
					+"WHERE CONTRACT_ID = ? AND DOCUMENT_TYPE_CODE = ?";
	
	

	/**
	 * Ends open after 'in ( '. getFundCdForInvestmentIds appends one placeholder per id and the
	 * closing parenthesis. Because of the three-way join, an id with no pooled fund row or no
	 * investment manager row is not returned.
	 */
	private static final String GET_FUND_CD_FOR_INVESTMENTID = 
				   "select f.investmentid, f.fund_cd, f.sub_account_inception_date, f.fundtype, f.assetcls, m.invmanagername " +
			       "from PSW100.fund as f, PSW100.pooledfund as pf, PSW100.investmentmanager as m " +
			       "where f.investmentid = pf.FUND_INVESTMENTID " +
			       "AND pf.invmanagerid = m.invmanagerid " +
			       "AND  f.investmentid in ( ";

	/**
	 * Three parameters: as-of date, company id, service provider code. The inner query finds, for
	 * each provider, the latest cofiduciary effective date on or before the as-of date, and only
	 * the provider's fund list at that date is joined to FUND. The GROUP BY collapses repeated
	 * rows, so each fund code and investment id pair appears once.
	 */
	private static final String SELECT_SERVICE_PROVIDER_COVERED_FUNDS = "SELECT F.INVESTMENTID, SGRP.FUND_CD FROM   PSW100.FUND F, (SELECT B.SERVICE_PROVIDER_CODE,                               B.FUND_CD,                               B.EFFECTIVE_DATE                           FROM   (SELECT A.SERVICE_PROVIDER_CODE,                                    MAX(A.EFFECTIVE_DATE) AS MAX_EFFECTIVE_DATE                                   FROM   PSW100.COFIDUCIARY_FUND A                 WHERE  A.EFFECTIVE_DATE <= ?                 GROUP  BY A.SERVICE_PROVIDER_CODE) AS X                INNER JOIN PSW100.COFIDUCIARY_FUND AS B                        ON B.SERVICE_PROVIDER_CODE = X.SERVICE_PROVIDER_CODE                           AND B.EFFECTIVE_DATE = X.MAX_EFFECTIVE_DATE) AS SGRP WHERE F.FUND_CD = SGRP.FUND_CD AND F.COMPANY_ID = ? AND SGRP.SERVICE_PROVIDER_CODE = ? GROUP  BY SGRP.FUND_CD, F.INVESTMENTID";


	/**
	 * Runs LOAN_RECORD_KEEPING_VALUE for the proposal's product. Every row is read and each one
	 * overwrites feevalue, so the fee of the last row returned wins. With no rows the result is
	 * null. The fee comes back as the database string, unparsed.
	 */
	public static String getLoanRecordKeepingFee(ProposalInfo proposalInfo) throws SystemException {

        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet result = null;
        String feevalue = null;
        
        try {
        	
        	conn = getReadUncommittedConnection(className, "jdbc/customerService");
        	statement = conn.prepareStatement(LOAN_RECORD_KEEPING_VALUE);
            // The same id goes to both placeholders: the first limits the max effective date, the
            // second limits the rows read at that date.
            statement.setString(1, proposalInfo.getProductID());
            statement.setString(2, proposalInfo.getProductID()); 
            statement.execute();
            result = statement.getResultSet();
            if (result != null) {
                while (result.next()) {
                    feevalue = result.getString("FEE_AMOUNT");           
                }
            }
        
        } catch (SQLException exception) {
            logger.error("FundFeeDao.getLoanRecordKeepingFee failed ", exception);
            throw new SystemException(exception, "FundFeeDao.getLoanRecordKeepingFee failed ");
        } finally {
            // The result set is not passed; under JDBC, closing the statement also closes its
            // current result set.
            close(statement, conn);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getLoanRecordKeepingFee");
        }
        return feevalue;  
	}

	/**
	 * Returns batch_cycle_run_date from the BUSDATE row, reading only the first row, or null when
	 * no row exists. getJHIFunds, getSVPFunds and getSVGIFFundList call this before opening their
	 * own connections.
	 */
	public static Date getCurrentApolloDate() throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getCurrentApolloDate");
		}
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet result = null;
		Date apolloDate = null;
		try {
			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			statement = conn.prepareStatement(SELECT_APOLLO_RUN_DATE);
			statement.execute();
			result = statement.getResultSet();
			if (result!=null && result.next()) {
				apolloDate = result.getDate("batch_cycle_run_date");
			}
		} catch (SQLException exception) {
			logger.error("FundFeeDao.getCurrentApolloDate failed ", exception);
			throw new SystemException(exception, "FundFeeDao.getCurrentApolloDate failed ");
		} finally {
			close(statement, conn);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getCurrentApolloDate");
		}
		return apolloDate;
	}
	
	/**
	 * Same pattern as getCurrentApolloDate, but reads CYCLE_DATE of the CURPRCDT cycle from the CS
	 * run-date table; it returns null when no row exists.
	 */
	public static Date getCurrentApolloRunDate() throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getCurrentApolloRunDate");
        }
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet result = null;
        Date apolloDate = null;
        try {
            conn = getReadUncommittedConnection(className, "jdbc/customerService");
            statement = conn.prepareStatement(SQL_SELECT_APOLLO_RUN_DATE);
            statement.execute();
            result = statement.getResultSet();
            if (result!=null && result.next()) {
                apolloDate = result.getDate("CYCLE_DATE");
            }
        } catch (SQLException exception) {
            logger.error("FundFeeDao.getCurrentApolloRunDate failed ", exception);
            throw new SystemException(exception, "FundFeeDao.getCurrentApolloRunDate failed ");
        } finally {
            close(statement, conn);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getCurrentApolloRunDate");
        }
        return apolloDate;
    }
	
	/**
	 * Builds a map from each group's order number to its InvestmentGroup, in the ascending order
	 * the query returns. When two rows share an order number, only the later one is kept. A NULL
	 * order reads as 0 through getInt.
	 */
	public static Map<Integer, InvestmentGroup> getInvestmentGroupTable() throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getInvestmentGroupTable");
		}
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet result = null;
		Map<Integer, InvestmentGroup> investmentGroupTable = new LinkedHashMap<Integer, InvestmentGroup>();

		try {
			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			statement = conn.prepareStatement(SELECT_INVESTMENT_GROUP_TABLE);
			statement.execute();
			result = statement.getResultSet();
			if (result != null) {
				// extract the investment groups, keyed by their order
				while (result.next()) {
					InvestmentGroup investmentGroup = new InvestmentGroup();

					investmentGroup.setOrderInteger(result.getInt("ORDER"));
					investmentGroup.setColorcode(result.getString("COLORCODE"));
					investmentGroup.setFontcolor(result.getString("FONTCOLOR"));
					investmentGroup.setGroupname(result.getString("GROUPNAME"));
					// Keyed by the value read back from the object, so the key is whatever
					// setOrderInteger stored.
					investmentGroupTable.put(investmentGroup.getOrderInteger(), investmentGroup);
				}
			}
		} catch (SQLException exception) {
			logger.error("FundFeeDao.getInvestmentGroupTable method Failed ", exception);
			throw new SystemException(exception, "FundFeeDao.getInvestmentGroupTable failed");
		} finally {
			close(statement, conn);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getInvestmentGroupTable");
		}
		return investmentGroupTable;
	}

	/**
	 * Returns the latest fund history date that also has aic rows. It starts from the current time
	 * as a default, which the date from the first row replaces.
	 */
	public static Date selectMaxEffectiveDateFromFundFeeHistory() throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> selectMaxEffectiveDateFromFundFeeHistory");
		}
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet result = null;
		Date date = new Date();

		try {
			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			statement = conn.prepareStatement(SELECT_FUND_FEE_HISTORY_MAX_EFFECTIVE_DATE);
			statement.execute();
			result = statement.getResultSet();
			if (result != null && result.next()) {
				// Copied into a plain java.util.Date, so callers never receive the JDBC subclass.
				date = new Date(result.getDate(1).getTime());

			}
		} catch (SQLException exception) {
			logger.error("FundFeeDao.selectMaxEffectiveDateFromFundFeeHistory method Failed ", exception);
			throw new SystemException(exception, "FundFeeDao.selectMaxEffectiveDateFromFundFeeHistory method Failed");
		} finally {
			close(statement, conn);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- selectMaxEffectiveDateFromFundFeeHistory");
		}
		return date;
	}

	/**
	 * Returns the latest history date on or before asOfDate, with no aic condition. asOfDate must
	 * not be null, because its getTime() is called before the query runs.
	 */
	public static Date selectMaxEffectiveDateFromFundFeeHistory(Date asOfDate) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> selectMaxEffectiveDateFromFundFeeHistory");
		}
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet result = null;
		// As in the no-argument variant, the current time is returned only when no date is read.
		Date date = new Date();

		try {
			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			statement = conn.prepareStatement(SELECT_FUND_FEE_HISTORY_MAX_EFFECTIVE_DATE_FOR_A_AS_OF_DATE);
			statement.setDate(1, new java.sql.Date(asOfDate.getTime()));
			statement.execute();

			result = statement.getResultSet();
			// The null check covers the case where no history date is on or before asOfDate: MAX
			// then returns one row holding NULL, not an empty result.
			if (result != null && result.next() && result.getDate(1) != null) {
				date = new Date(result.getDate(1).getTime());
			}
		} catch (SQLException exception) {
			logger.error("FundFeeDao.selectMaxEffectiveDateFromFundFeeHistory method Failed.Param  asOfDate "
					+ asOfDate, exception);
			throw new SystemException(exception, "FundFeeDao.selectMaxEffectiveDateFromFundFeeHistory method Failed");
		} finally {
			close(statement, conn);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- selectMaxEffectiveDateFromFundFeeHistory");
		}
		return date;
	}

	/**
	 * Returns the latest history date strictly before currentMaxEffectiveDate. Example: with
	 * history dates d1 < d2 < d3, passing d3 gives d2; passing d1 finds no earlier date, MAX
	 * yields NULL, and the current time is returned instead.
	 */
	public static Date selectPreviousMaxEffectiveDateFromFundFeeHistory(Date currentMaxEffectiveDate)
			throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> selectPreviousMaxEffectiveDateFromFundFeeHistory");
		}
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet result = null;
		Date date = new Date();

		try {
			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			statement = conn.prepareStatement(SELECT_FUND_FEE_HISTORY_PREVIOUS_MAX_EFFECTIVE_DATE);
			statement.setDate(1, new java.sql.Date(currentMaxEffectiveDate.getTime()));
			statement.execute();

			result = statement.getResultSet();
			if (result != null && result.next() && result.getDate(1) != null) {
				date = new Date(result.getDate(1).getTime());
			}
		} catch (SQLException exception) {

			throw new SystemException(exception, "FundFeeDao.selectPreviousMaxEffectiveDateFromFundFeeHistory method Failed");
		} finally {
			close(statement, conn);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- selectPreviousMaxEffectiveDateFromFundFeeHistory");
		}
		return date;
	}

	/**
	 * Returns up to 24 effective dates strictly after minThresholdDate that also exist in aic,
	 * newest first, each copied into a java.util.Date. Returns an empty list when none match.
	 */
	public static List<Date> selectEffectiveDatesFromFundFeeHistory(Date minThresholdDate) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> selectEffectiveDatesFromFundFeeHistory");
		}
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet result = null;
		List<Date> dates = new LinkedList<Date>();

		try {
			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			statement = conn.prepareStatement(SELECT_FUND_FEE_HISTORY_EFFECTIVE_DATES);
			statement.setDate(1, new java.sql.Date(minThresholdDate.getTime()));
			statement.execute();
			result = statement.getResultSet();
			if (result != null) {
				while (result.next()) {
					dates.add(new Date(result.getDate("effective_date").getTime()));
				}
			}
		} catch (SQLException exception) {
			throw new SystemException(exception, "FundFeeDao.selectEffectiveDatesFromFundFeeHistory method Failed");
		} finally {
			close(statement, conn);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- selectEffectiveDatesFromFundFeeHistory");
		}
		return dates;
	}

	/**
	 * Reads each fund's history row at exactly asOfDate, joined with its underlying fund family
	 * category, into FundFee objects in database order. An asOfDate that is not itself a history
	 * date gives an empty list; a date from one of the effective-date selects above matches
	 * exactly.
	 */
	public static List<FundFee> getFundFeeDataForEffectiveDate(Date asOfDate) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getFundFeeDataForEffevetiveDate");
		}
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet result = null;
		List<FundFee> data = new ArrayList<FundFee>();

		try {
			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			statement = conn.prepareStatement(SELECT_FUND_FEE_HISTORY_FOR_EFFECTIVE_DATE);
			statement.setDate(1, new java.sql.Date(asOfDate.getTime()));
			statement.execute();
			result = statement.getResultSet();
			if (result != null) {
				while (result.next()) {
					String fundCd = result.getString("fund_cd");
					BigDecimal ferRate = result.getBigDecimal("fund_expense_ratio_pct");
					BigDecimal amcRate = result.getBigDecimal("asset_management_charge_pct");
					BigDecimal jhRate = result.getBigDecimal("jh_revenue_pct");
					String underlyingFundName = result.getString("underlying_fund_name");
					BigDecimal tradingRate = result.getBigDecimal("trading_rate");
					java.sql.Date holdPeriodPurchaseEffDate = result.getDate("hold_period_purchase_eff_date");
					// getInt returns 0 for SQL NULL, so FundFee receives 0 here, never a null day
					// count.
					Integer qualifyingPeriodDayCount = result.getInt("qualifying_period_day_count");
					String qualifyingPeriodDayTypeCd = result.getString("qualifying_period_day_type_cd");
					String tradingActivityMethodCd = result.getString("trading_activity_method_cd");
					BigDecimal tradingThresholdAmt = result.getBigDecimal("trading_threshold_amt");
					String fundNameUsa = result.getString("fund_name_usa");
					String fundNameNy = result.getString("fund_name_ny");
					String fundLongNameUsa = result.getString("fund_long_name_usa");
					String fundLongNameNy = result.getString("fund_long_name_ny");
					String fundFamilyCatCd = result.getString("fund_family_category_cd");
					// The constructor arguments are positional, so this order must stay aligned
					// with the FundFee constructor when columns are added.
					FundFee fundFee = new FundFee(fundCd, ferRate, amcRate, jhRate, underlyingFundName, tradingRate,
							holdPeriodPurchaseEffDate, qualifyingPeriodDayCount, qualifyingPeriodDayTypeCd,
							tradingActivityMethodCd, tradingThresholdAmt, fundNameUsa, fundNameNy, fundLongNameUsa,
							fundLongNameNy, fundFamilyCatCd);

					data.add(fundFee);
				}
			}
		} catch (SQLException exception) {
			logger.error("FundFeeDao.getFundFeeDataForEffevetiveDate method Failed. Parameter asOfDate " + asOfDate
					+ " .Excpetion details are : " + exception.getMessage(), exception);
			throw new SystemException(exception,
					"FundFeeDao.getFundFeeDataForEffevetiveDate method Failed. Parameter asOfDate " + asOfDate);
		} finally {
			close(statement, conn);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getFundFeeDataForEffevetiveDate");
		}
		return data;
	}

	/**
	 * Returns the class rows in force on asOfDate (effective on or before it, ending after it)
	 * with their sales service fee percentage, ordered by class_order_no, or an empty list when
	 * none exist.
	 */
	public static List<ClassType> getRateTypeExpenses(Date asOfDate) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getRateTypeExpenses");
		}
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet result = null;
		List<ClassType> data = new ArrayList<ClassType>();

		try {
			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			statement = conn.prepareStatement(SELECT_SSF_RATE_FEES);
			statement.setDate(1, new java.sql.Date(asOfDate.getTime()));
			statement.setDate(2, new java.sql.Date(asOfDate.getTime()));
			statement.execute();
			result = statement.getResultSet();
			if (result != null) {

				while (result.next()) {
					String classId = result.getString("class_id");
					String classShortName = result.getString("class_short_name");
					String classLongName = result.getString("class_long_name");
					BigDecimal ssf = result.getBigDecimal("sales_service_fee_pct");

					// The short name comes before the long name here, the reverse of the select
					// list; the constructor's positions decide which field each value lands in.
					ClassType fundClass = new ClassType(classId, classShortName, classLongName, ssf);
					data.add(fundClass);
				}
			}
		} catch (SQLException exception) {
			logger.error(
					"FundFeeDao.getRateTypeExpenses method Failed .Params asOfDate " + asOfDate + " .Excpetion details are : "
							+ exception.getMessage(), exception);
			throw new SystemException(exception, "FundFeeDao.getRateTypeExpenses method Failed ");
		} finally {
			close(statement, conn);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getRateTypeExpenses");
		}
		return data;
	}

	/**
	 * Maps fund investment id to footnote symbol for the FEE page. A fund with several rows keeps
	 * only the last symbol read, and keys are stored untrimmed.
	 */
	public static Map<String, String> getFundFootnotes() throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getFundFootnotes");
		}
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet result = null;
		Map<String, String> footNotes = new LinkedHashMap<String, String>();

		try {
			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			statement = conn.prepareStatement(SELECT_FUND_FOOTNOTES);
			statement.execute();
			result = statement.getResultSet();
			if (result != null) {
				while (result.next()) {
					footNotes.put(result.getString("fund_investmentid"), result.getString("footnotesymbol"));
				}
			}
		} catch (SQLException exception) {
			logger.error("FundFeeDao.getFundFootnotes method Failed ", exception);
			throw new SystemException(exception,

			"FundFeeDao.getFundFootnotes failed");
		} finally {
			close(statement, conn);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getFundFootnotes");
		}
		return footNotes;

	}

	/**
	 * Returns the aic expense ratio for one fund, rate type and exact date. It defaults to zero
	 * when no row matches, uses only the first row when several match, and returns null when the
	 * column is NULL.
	 */
	public static BigDecimal getExpenseRatio(String investmentid, String rateType, Date effectivedate)
			throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getExpenseratio");
		}
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet result = null;
		BigDecimal expenseratio = BigDecimal.valueOf(0);

		try {
			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			statement = conn.prepareStatement(SELECT_EXPENSERATIO);
			statement.setString(1, investmentid);
			statement.setString(2, rateType);
			statement.setDate(3, new java.sql.Date(effectivedate.getTime()));
			result = statement.executeQuery();
			if (result != null) {
				if (result.next()) {
					expenseratio = result.getBigDecimal("expenseratio");
				}
			}
		} catch (SQLException exception) {
			logger.error("FundFeeDao.getExpenseratio method Failed ", exception);
			throw new SystemException(exception, "FundFeeDao.getExpenseratio failed");
		} finally {
			close(statement, conn);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getExpenseratio");
		}
		return expenseratio;
	}

	/**
	 * Returns the GIFL versions approved on the given date, either for New York
	 * or for the states other than New York.
	 * 
	 * @param asOfDate
	 * @param getNY
	 * @return
	 * @throws SystemException
	 */
	public static List<String> getGIFLVersionsForEffectiveDate(Date asOfDate , boolean getNY) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getGIFLVersionsForEffectiveDate");
		}
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet result = null;
		// Stays null only if no result set is produced; otherwise an empty list means no approved
		// versions on that date.
		List<String> giflVersions = null;
		String giflVersion = null;

		try {
			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			StringBuffer sql = new StringBuffer();
			sql.append(SELECT_GIFL_VERSIONS);
			// The state filter must come after the base conditions of SELECT_GIFL_VERSIONS and
			// before FOR FETCH ONLY, which has to end the statement. getNY true keeps only NY
			// approvals; false keeps all other states.
			if(getNY)
			{
				sql.append(" AND STATE_CD = 'NY' ");	
			}
			else
			{
				sql.append(" AND STATE_CD <> 'NY' ");
			}
			sql.append(" FOR FETCH ONLY ");

			statement = conn.prepareStatement(sql.toString());

			// Both placeholders take the same date: the approval started on or before it and ends
			// strictly after it.
			statement.setDate(1, new java.sql.Date(asOfDate.getTime()));
			statement.setDate(2, new java.sql.Date(asOfDate.getTime()));
			
			statement.execute();
			result = statement.getResultSet();
			if (result != null) {

				giflVersions = new ArrayList<String>();
				while (result.next()) {
					giflVersion = result.getString("GIFL_VERSION_CD");
					giflVersions.add(giflVersion);
				}
			}
		} catch (SQLException exception) {
			logger.error(
					"FundFeeDao.getGIFLVersionsForEffectiveDate method Failed. Parameter asOfDate " + asOfDate
							+ " .Excpetion details are : " + exception.getMessage(), exception);
			throw new SystemException(exception,
					"FundFeeDao.getGIFLVersionsForEffectiveDate method Failed. Parameter asOfDate " + asOfDate);
		} finally {
			close(statement, conn);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getGIFLVersionsForEffectiveDate");
		}
		return giflVersions;
	}

	/**
	 * Returns the funds of one macpac version on asOfDate for the given company as ContractFund
	 * objects, sorted by fund order and then sort number. It returns null only when no result set
	 * is produced; an unmatched macpac gives an empty list. The code and version have the form
	 * returned by getGIFLMacpacSelectedVersion.
	 */
	public static List<ContractFund> getGIFLFundsBySelectedVersion(String macpacCd, String macpacVersion,
			Date asOfDate, String companyId) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getGIFLFundsBySelectedVersion");
		}
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet result = null;
		List<ContractFund> giflFunds = null;
		ContractFund giflFund = null;

		try {
			conn = getReadUncommittedConnection(className, "jdbc/customerService");

			statement = conn.prepareStatement(SELECT_MACPAC_FUND_FOR_MACPAC_CD);
			statement.setString(1, macpacCd);
			statement.setString(2, macpacVersion);
			statement.setDate(3, new java.sql.Date(asOfDate.getTime()));
			statement.setDate(4, new java.sql.Date(asOfDate.getTime()));
			statement.setString(5, companyId);
			statement.execute();
			result = statement.getResultSet();
			if (result != null) {
				giflFunds = new ArrayList<ContractFund>();
				while (result.next()) {
					giflFund = new ContractFund();
					giflFund.setFundId(result.getString("investmentid"));
					giflFund.setFundName(result.getString("fundname"));
					giflFund.setFundType(result.getString("fundtype"));
					giflFund.setFundCd(result.getString("fund_cd"));
					// The fund's order column is stored as the investment group number; a NULL
					// order reads as 0.
					giflFund.setInvestmentGroup(result.getInt("order"));
					giflFunds.add(giflFund);
				}
			}
		} catch (SQLException exception) {
			logger.error("FundFeeDao.getGIFLFundsBySelectedVersion method Failed. Parameter asOfDate " + asOfDate
					+ " .Excpetion details are : " + exception.getMessage(), exception);
			throw new SystemException(exception,
					"FundFeeDao.getGIFLFundsBySelectedVersion method Failed. Parameter asOfDate " + asOfDate);
		} finally {
			close(statement, conn);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getGIFLFundsBySelectedVersion");
		}
		return giflFunds;
	}

	/**
	 * Returns the macpac codes and version numbers linked to a GIFL version on asOfDate, ordered
	 * by macpac category. The date is bound three times: the link must have started on or before
	 * it and end after it, and the macpac version must end after it. Returns null only when no
	 * result set is produced.
	 */
	public static List<Macpac> getGIFLMacpacSelectedVersion(String giflVersion, Date asOfDate) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getGIFLMacpacSelectedVersion");
		}
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet result = null;
		List<Macpac> macpacs = null;
		Macpac macpac = null;

		try {
			conn = getReadUncommittedConnection(className, "jdbc/customerService");

			statement = conn.prepareStatement(SELECT_MACPAC_FOR_GIFL_VERSION);
			statement.setString(1, giflVersion);
			statement.setDate(2, new java.sql.Date(asOfDate.getTime()));
			statement.setDate(3, new java.sql.Date(asOfDate.getTime()));
			statement.setDate(4, new java.sql.Date(asOfDate.getTime()));
			statement.execute();
			result = statement.getResultSet();
			if (result != null) {

				macpacs = new ArrayList<Macpac>();
				while (result.next()) {
					macpac = new Macpac();
					macpac.setMacpacCd(result.getString("macpac_cd"));
					macpac.setMacpacVersion(result.getString("macpac_version_no"));
					macpacs.add(macpac);
				}
			}
		} catch (SQLException exception) {
			logger.error("FundFeeDao.getGIFLMacpacSelectedVersion method Failed. Parameter asOfDate " + asOfDate
					+ " .Excpetion details are : " + exception.getMessage(), exception);
			throw new SystemException(exception,
					"FundFeeDao.getGIFLMacpacSelectedVersion method Failed. Parameter asOfDate " + asOfDate);
		} finally {
			close(statement, conn);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getGIFLMacpacSelectedVersion");
		}
		return macpacs;
	}
	
	/**
	 * Looks up fund details for a list of investment ids in one query. Each value list holds, by
	 * position, fund code, sub-account inception date, fund type, asset class and investment
	 * manager name, so readers must index it 0 to 4. Keys are trimmed investment ids, and an id
	 * matching several manager rows keeps the last. A null or empty list still runs the query,
	 * with no parameters bound.
	 */
	public static Map<String, List<Object>> getFundCdForInvestmentIds(List<String> investmentIds) throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getFundCdForInvestmentIds");
		}

		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;

		Map<String, List<Object>> result = new LinkedHashMap<String, List<Object>>();

		try {
			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			StringBuilder sql = new StringBuilder();
			// Example: three ids produce "in ( ?,?,? ) ", and the loop below binds them at
			// positions 1, 2 and 3. The placeholder count and the bound count come from the same
			// list, so they agree.
			sql.append(GET_FUND_CD_FOR_INVESTMENTID).append(convertListToInParamString(investmentIds)).append(" ) ");
			statement = conn.prepareStatement(sql.toString());
			if (investmentIds != null && !investmentIds.isEmpty()) {
				int index = 1;
				for (String investmentId : investmentIds) {
					statement.setString(index++, investmentId);
				}
			}

			statement.execute();
			resultSet = statement.getResultSet();

			if (resultSet != null) {
				List<Object> fundDetail = null;
				while (resultSet.next()) {
					fundDetail = new ArrayList<Object>();
					fundDetail.add(resultSet.getString("fund_cd"));
					fundDetail.add(resultSet.getDate("sub_account_inception_date"));
					fundDetail.add(resultSet.getString("fundtype"));
					fundDetail.add(resultSet.getString("assetcls"));
					fundDetail.add(resultSet.getString("invmanagername"));
					// Trimmed, so a padded id and its bare form give the same key; the values are
					// stored as read.
					result.put(StringUtils.trimToEmpty(resultSet.getString("investmentid")), fundDetail);
				}
			}

		} catch (SQLException exception) {
			logger.error("FundFeeDao.getFundCdForInvestmentIds failed ", exception);
			throw new SystemException(exception, "FundFeeDao.getFundCdForInvestmentIds failed ");
		} finally {
			close(statement, conn);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getFundCdForInvestmentIds");
		}
		return result;
	}
	
	
	/**
	 * Builds the content of an IN clause: one bind placeholder per element,
	 * or an empty string literal when there are no elements.
	 */
	private static String convertListToInParamString(Collection<String> list) {
		// A bare IN () would not parse, so a quoted literal fills the list and no parameter is
		// bound.
		if (list == null || list.isEmpty()) {
			return "''";
		}
		StringBuilder placeholders = new StringBuilder();
		// Example: size 3 gives ?,?,?. The first placeholder has no comma, and each later one is
		// prefixed with one.
		for (int i = 0; i < list.size(); i++) {
			placeholders.append(i == 0 ? "?" : ",?");
		}
		return placeholders.toString();
	}
	
	
	/**
	 * Builds a map from investment option id to fee code to rate for AMC rows in force on
	 * asOfDate. Because the query filters to AMC, each inner map holds a single AMC entry, and a
	 * later row for the same id replaces the earlier rate. Ids are trimmed before use as keys, and
	 * the outer keys keep database order.
	 */
	public static Map<String, Map<String, BigDecimal>> getAMCFundAsOfDate(java.sql.Date asOfDate ) throws SystemException {
		
		 if (logger.isDebugEnabled()) {
	            logger.debug("entry -> getAMCFundAsOfDate");
	        }

	        Connection conn = null;
	        PreparedStatement statement = null;
	        ResultSet resultSet = null;

	        Map<String, Map<String, BigDecimal>> result = new LinkedHashMap<String, Map<String, BigDecimal>>();

	        try {
		    conn = getReadUncommittedConnection(className, "jdbc/customerService");
	            statement = conn.prepareStatement(SELECT_AMC);
	            statement.setDate(1, asOfDate);
	            statement.setDate(2, asOfDate);
	            statement.execute();
	            resultSet = statement.getResultSet();


	            if (resultSet != null) {
	            	String invstId = "";
	            	BigDecimal fundFeeRate = null;
	            	String fundFeeCode  = null;
	            	Map<String, BigDecimal> asOfDateFee = null;
	                while (resultSet.next()) {
	                	
	                	invstId = resultSet.getString("INVESTMENT_OPTION_ID").trim();
	                	// The first time a non-blank id appears, a new inner map is created; later
	                	// rows for that id reuse the stored map.
	                	if(StringUtils.isNotBlank(invstId) && result.get(invstId)==null){
							asOfDateFee = new HashMap<String, BigDecimal>();
	                		result.put(invstId,asOfDateFee);
	                	}else{
	                		asOfDateFee = result.get(invstId);
	                	}
	                	
	                	fundFeeCode = resultSet.getString("FUND_FEE_CODE");
	                	fundFeeRate = resultSet.getBigDecimal("FUND_FEE_RATE");
	                	
	                	
	                	asOfDateFee.put(fundFeeCode, fundFeeRate);
	                }
	            }

	        } catch (SQLException exception) {
	            logger.error("FundFeeDao.getAMCFundAsOfDate failed ", exception);
	            throw new SystemException(exception, "FundFeeDao.getAMCFundAsOfDate failed ");
	        } finally {
	            close(statement, conn);
	        }

	        if (logger.isDebugEnabled()) {
	            logger.debug("exit <- getAMCFundAsOfDate");
	        }
	        return result;
		
	}
	
	
	/**
	 * Same construction as getAMCFundAsOfDate, but reads JHR rows, so the result has the same
	 * two-level layout with a single JHR entry per id.
	 */
	public static Map<String, Map<String, BigDecimal>> getJHRFundAsOfDate(java.sql.Date asOfDate ) throws SystemException {
		
		 if (logger.isDebugEnabled()) {
	            logger.debug("entry -> getJHRFundAsOfDate");
	        }

	        Connection conn = null;
	        PreparedStatement statement = null;
	        ResultSet resultSet = null;

	        Map<String, Map<String, BigDecimal>> result = new LinkedHashMap<String, Map<String, BigDecimal>>();

	        try {
		    conn = getReadUncommittedConnection(className, "jdbc/customerService");
	            statement = conn.prepareStatement(SELECT_JHR);
	            statement.setDate(1, asOfDate);
	            statement.setDate(2, asOfDate);
	            statement.execute();
	            resultSet = statement.getResultSet();


	            if (resultSet != null) {
	            	String invstId = "";
	            	BigDecimal fundFeeRate = null;
	            	String fundFeeCode  = null;
	            	Map<String, BigDecimal> asOfDateFee = null;
	                while (resultSet.next()) {
	                	
	                	invstId = resultSet.getString("INVESTMENT_OPTION_ID").trim();
	                	if(StringUtils.isNotBlank(invstId) && result.get(invstId)==null){
							asOfDateFee = new HashMap<String, BigDecimal>();
	                		result.put(invstId,asOfDateFee);
	                	}else{
	                		asOfDateFee = result.get(invstId);
	                	}
	                	
	                	fundFeeCode = resultSet.getString("FUND_FEE_CODE");
	                	fundFeeRate = resultSet.getBigDecimal("FUND_FEE_RATE");
	                	
	                		                	
	                	asOfDateFee.put(fundFeeCode, fundFeeRate);
	                }
	            }

	        } catch (SQLException exception) {
	            logger.error("FundFeeDao.getJHRFundAsOfDate failed ", exception);
	            throw new SystemException(exception, "FundFeeDao.getJHRFundAsOfDate failed ");
	        } finally {
	            close(statement, conn);
	        }

	        if (logger.isDebugEnabled()) {
	            logger.debug("exit <- getJHRFundAsOfDate");
	        }
	        return result;
		
	}

	/**
	 * Returns fund expense ratios keyed by trimmed fund code for exactly effectiveDate, or an
	 * empty map when that date has no rows. A fund code with several rows keeps the last ratio.
	 */
	public static Map<String, BigDecimal> getFERFundAsOfDate(Date effectiveDate) throws SystemException {
		
		 if (logger.isDebugEnabled()) {
	            logger.debug("entry -> getFERFundAsOfDate");
	        }

	        Connection conn = null;
	        PreparedStatement statement = null;
	        ResultSet resultSet = null;

	        Map<String, BigDecimal> asOfDateFee = new LinkedHashMap<String, BigDecimal>();

	        try {
		    conn = getReadUncommittedConnection(className, "jdbc/customerService");
	            statement = conn.prepareStatement(SELECT_FER);
	            statement.setDate(1, new java.sql.Date(effectiveDate.getTime()));
	            
	            statement.execute();
	            resultSet = statement.getResultSet();


	            if (resultSet != null) {
	            	BigDecimal fundExpenseRatio = null;
	            	String fundFeeCode  = null;
	                while (resultSet.next()) {
	                	
	                	fundFeeCode = resultSet.getString("FUND_CD");
	                	fundExpenseRatio = resultSet.getBigDecimal("FER_RATE");
	                	
	                	
	                		                	
	                	asOfDateFee.put(fundFeeCode.trim(), fundExpenseRatio);
	                }
	            }

	        } catch (SQLException exception) {
	            logger.error("FundFeeDao.getFERFundAsOfDate failed ", exception);
	            throw new SystemException(exception, "FundFeeDao.getFERFundAsOfDate failed ");
	        } finally {
	            close(statement, conn);
	        }

	        if (logger.isDebugEnabled()) {
	            logger.debug("exit <- getFERFundAsOfDate");
	        }
	        return asOfDateFee;
		
	}


	/**
	 * Maps trimmed class id to underlying revenue used percentage as a Float in an unordered
	 * HashMap. A NULL percentage reads as 0 through getFloat, and a repeated class id keeps the
	 * last row.
	 */
	public static Map<String, Float> getFundClassTypes() throws SystemException {
	
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getFundClassTypes");
		}
		Map<String, Float> jhiClassIdAndURU = new HashMap<String, Float>();
		Connection conn = null;
		PreparedStatement preparedStatement = null;

		ResultSet resultSet = null;
		try {
			// Uses the default connection, not the read-uncommitted one used by most other methods
			// here.
			conn = getDefaultConnection(className, "jdbc/customerService");
			preparedStatement = conn.prepareStatement(SQL_SELECT_FUND_CLASS_TYPE);
			resultSet = preparedStatement.executeQuery();
			if (resultSet != null) {
				while (resultSet.next()) {
					jhiClassIdAndURU.put(resultSet.getString("CLASS_ID").trim(), resultSet
							.getFloat("UNDERLYING_REVENUE_USED_PCT"));
				}
			}
		} catch (SQLException e) {
			throw new SystemException(e, "Problem occurred during SQL_SELECT_FUND_CLASS_TYPE sql call.");
			
		}finally{
			close(preparedStatement, conn);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getFundClassTypes");
		}
		return jhiClassIdAndURU;
	}

	/**
	 * This method retrieves all JHI eligible funds.
	 * 
	 */
	public static List<String> getJHIFunds() throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getJHIFunds");
		}

		List<String> jhiFundsList = new ArrayList<String>();
		Connection conn = null;
		PreparedStatement preparedStatement = null;

		ResultSet resultSet = null;
		try {
		        //1. Fetching Apollo Date to retrive the valid JHI funds list
		        Date apolloDate = getCurrentApolloDate();
		        // The run date is read on its own connection, closed before this method opens its
		        // own, so only one connection is held at a time. A SystemException from
		        // getCurrentApolloDate passes straight through, since only SQLException is caught
		        // here.
		        java.sql.Date date = getSqlDate(apolloDate);
		        
			conn = getDefaultConnection(className, "jdbc/customerService");
			preparedStatement = conn.prepareStatement(SQL_SELECT_JHI_FUNDS);
		        // The same date fills both bounds: group membership started on or before it and
		        // ends strictly after it.
		        preparedStatement.setDate(1, date);
		        preparedStatement.setDate(2, date);
			resultSet = preparedStatement.executeQuery();
			if (resultSet != null) {
				while (resultSet.next()) {
					// StringUtils.trim leaves a null id as null rather than failing.
					jhiFundsList.add(StringUtils.trim(resultSet.getString("INVESTMENTID")));
				}
			}
		} catch (SQLException e) {
			throw new SystemException(e, "Problem occurred during SQL_SELECT_JHI_FUNDS sql call.");
		}finally{
			close(preparedStatement, conn);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getJHIFunds");
		}

		return jhiFundsList;
	}

	
	
	/**
	 * Returns the investment ids of SVP group members on the current BUSDATE run date, trimmed, in
	 * database order, or an empty list when none exist. It follows the same path as getJHIFunds:
	 * run date first, then the membership query.
	 */
	public static List<String> getSVPFunds() throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getSVPFunds");
		}

		List<String> svpFundsList = new ArrayList<String>();
		Connection conn = null;
		PreparedStatement preparedStatement = null;

		ResultSet resultSet = null;
		try {
		        //1. Fetching Apollo Date to retrive the valid SVP funds list
		        Date apolloDate = getCurrentApolloDate();
		        java.sql.Date date = getSqlDate(apolloDate);
		        
			// Default connection, as in getJHIFunds; getSVGIFFundList uses the read-uncommitted
			// one instead.
			conn = getDefaultConnection(className, "jdbc/customerService");
			preparedStatement = conn.prepareStatement(SQL_SELECT_SVP_FUNDS);
		        preparedStatement.setDate(1, date);
		        preparedStatement.setDate(2, date);
			
			resultSet = preparedStatement.executeQuery();
			if (resultSet != null) {
				while (resultSet.next()) {
					svpFundsList.add(StringUtils.trim(resultSet.getString("INVESTMENTID")));
				}
			}
		} catch (SQLException e) {
			throw new SystemException(e, "Problem occurred during SQL_SELECT_SVP_FUNDS sql call.");
		}finally{
			close(preparedStatement, conn);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getSVPFunds");
		}
		return svpFundsList;
	}

	/**
	 * This method retrieves all SVGIF eligible funds.
	 * 
	 */
	public static List<String> getSVGIFFundList() throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getSVGIFFundList");
		}
		List<String> svgifFundList = new ArrayList<String>();
		Connection conn = null;
		PreparedStatement statement = null;

		ResultSet result = null;
		try {
		        //1. Fetching Apollo Date to retrive the valid SVGIF funds list
		        Date apolloDate = getCurrentApolloDate();
		        java.sql.Date date = getSqlDate(apolloDate);
		        
			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			// On top of the group membership window, SQL_SELECT_SVGIF_FUNDS also requires group
			// SV2 and fund family category SVF.
			statement = conn.prepareStatement(SQL_SELECT_SVGIF_FUNDS);
			
		        statement.setDate(1, date);
		        statement.setDate(2, date);
		        
			result = statement.executeQuery();
			if (result != null) {
				while (result.next()) {
					svgifFundList.add(StringUtils.trim(result.getString("INVESTMENTID")));
				}
			}
		} catch (SQLException exception) {
			throw new SystemException(exception, "FundFeeDao.getSVGIFFundList method Failed");
		}finally{
			close(statement, conn);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getSVGIFFundList");
		}
			 
		
		return svgifFundList;
	}
	
	/**
	 * Returns the investment ids covered by one service provider as of asofDate, for the company
	 * passed as location. Only the provider's most recent fund list on or before asofDate counts,
	 * so older lists are ignored once a newer effective date exists. trimToEmpty turns a null id
	 * into an empty string.
	 */
	public static List<String> getServiceProviderCoveredFunds(Date asofDate, String location, 
			String serviceProviderCode) throws SystemException {
        
		if (logger.isDebugEnabled()) {
		    logger.debug("entry <- FundDAO.getServiceProviderCoveredFunds()");
		}
		
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet rs = null;
		List<String> serviceProviderCoveredFunds =  new ArrayList<String>();
		
		try {
					conn = getReadUncommittedConnection(className, "jdbc/customerService");
		
					statement = conn.prepareStatement( SELECT_SERVICE_PROVIDER_COVERED_FUNDS );

					statement.setDate(1, new java.sql.Date(asofDate.getTime()));
					
					// location goes to F.COMPANY_ID, the second placeholder; the binding order
					// must match the SQL: date, company, provider.
					statement.setString(2, location);
					
					statement.setString(3, serviceProviderCode);
					
					rs = statement.executeQuery();

					if (rs != null) {
						while (rs.next()) {
							serviceProviderCoveredFunds.add( StringUtils.trimToEmpty( rs.getString("INVESTMENTID") ) );
						}
					}

				} catch (SQLException e) {
					throw new SystemException(e,
						"FundDAO.getServiceProviderCoveredFunds method Failed for input params "
						+ " proposalPrintDate : "
						+ asofDate + " location : " + location
						+ " serviceProviderCode : "
						+ serviceProviderCode);
				} finally {
					close(statement, conn);
				}

				if (logger.isDebugEnabled()) {
					logger.debug("entry <- FundDAO.getServiceProviderCoveredFunds()");
				}
				
				return serviceProviderCoveredFunds;
			}

	/**
	 * Counts the rows of the contract with the UBS distribution channel.
	 */
	public final static String SQL_SELECT_DISTRIBUTION_CHANNEL = "SELECT COUNT(1) FROM PSW100. CONTRACT_CS WHERE CONTRACT_ID = ? AND DISTRIBUTION_CHANNEL='UBS'";

	/**
	 * Counts the contract rows for this number that have the distribution channel in
	 * SQL_SELECT_DISTRIBUTION_CHANNEL, and returns true when the count is positive. COUNT returns
	 * exactly one row, so a number with no matching row reads 0 and gives false.
	 */
	public static boolean isUBSContract(int contractNumber) throws SystemException {
		logger.debug("entry ->  isUBSContract");

		Connection connection = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		int countValue = 0;

		try {
			// Default connection rather than read-uncommitted, like getFundClassTypes and the JHI
			// and SVP lookups.
			connection = getDefaultConnection(className, "jdbc/customerService");
			stmt = connection.prepareStatement(SQL_SELECT_DISTRIBUTION_CHANNEL);
			stmt.setInt(1, contractNumber);
			rs = stmt.executeQuery();
			if (rs != null) {
				while (rs.next()) {
					countValue = rs.getInt(1);
				}
			}
		} catch (SQLException e) {
			throw new SystemException(e, "Problem occurred during sql call for the parameters contractNumber:"
					+ contractNumber + SQL_SELECT_DISTRIBUTION_CHANNEL + e);
		}finally{
			close(stmt, connection);	
		}

		logger.debug("exit <- isUBSContract");
		return countValue > 0 ? true : false;
	}
	
}
