/*
 * Read-only data access helpers for the contract review process. Most public static methods take a
 * connection from one of the BaseDAO data sources and run one fixed or assembled SQL statement for
 * a contract number, usually with a month-end date. Each turns the rows into a "Y"/"N" flag, a
 * boolean, a count, a list, a map or a value object, and closes the result set, statement and
 * connection in a finally block. SQL failures are logged with context from
 * CommonDataCollector.getLoggerInfo and rethrown as SystemException. Some results chain: the
 * employer match, profit and other checks call getDefinedBenefit first,
 * getLifeStyleNotSelectIndicator calls distributionChannel, and fswIndicator passes getUFundId's
 * fund ids through getIvacFiad before building its own query. Three methods take their query date
 * from ProcessContext instead of the caller's argument.
 */
package com.teldelor.pension.planreview.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SelectMultiFieldQueryHandler;
import com.pelrofen.dao.jdbc.SelectRequiredSingleValueQueryHandler;
import com.pelrofen.dao.jdbc.SelectSingleValueQueryHandler;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.planreview.datacollector.CommonDataCollector;
import com.teldelor.pension.planreview.datacollector.ProcessContext;
import com.teldelor.pension.planreview.valueobject.CommonVO;
import com.teldelor.pension.planreview.valueobject.Fund;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.fund.valueobject.WarrantyValidationVO;
import com.teldelor.pension.util.SqlSupport;
import com.teldelor.pension.util.dao.BaseDAO;
import com.teldelor.util.properties.ConfigurationException;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.sql.DataSource;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang3.time.FastDateFormat;
import org.apache.log4j.Logger;

public class ContractReviewCommonDao extends BaseDatabaseDAO {
    /**
     * Stored-procedure call text with four placeholders that validateWarranty binds in order: the
     * fund list string, the month-end date as a yyyy-MM-dd string, then an output CHAR and an
     * output INTEGER that carries the procedure's return code.
     */
    private final static String EVALUATE_FSW_HISTORICAL = 
        " call EZK100.EVALUATE_FSW_HISTORICAL(?, ?, ?, ?)";

	/**
	 * Matches a contract only when its product id is one of the two listed codes;
	 * getDefinedBenefit treats any returned row as "Y".
	 */
	private static final String DEFINED_BENEFIT_INDICATOR_SQL = " SELECT 1 " +
	"FROM ACR. CONTRACT " +
	"WHERE PRODID IN ('DB06','DBNY06') " +
	"AND CNNO = ? FOR READ ONLY";
	
	/**
	 * Returns the company code that getLocationCOde maps to "USA" or "NY".
	 */
	private static final String USA_OR_NY_INDICATOR_SQL = "SELECT CMPCODE FROM ACR. CONTRACT WHERE CNNO = ? FOR READ ONLY";
	
	/**
	 * Used by getGiflIndicator: a feature row whose type code starts with GTW must have started on
	 * or before parameter 2 and end after parameter 3, a half-open window that both parameters
	 * place on the same month end.
	 */
	private static final String GIFL_INDICATOR = 
			"SELECT 1 " +
			"FROM PSW100.      CONTRACT_PRODUCT_FEATURE  " +
			"WHERE       CONTRACT_ID=? " +
			"      AND PRODUCT_FEATURE_TYPE_CODE like'GTW%' " +
			"      AND EFFECTIVE_DATE <= ?" +
			"      AND END_DATE >? " +
			" 		FOR READ ONLY ";

	/**
	 * One month-end row per contract supplies the four flags that fillCommonIndicators copies into
	 * CommonVO; the columns are read by label, so renaming one here means changing the matching
	 * getString call too.
	 */
	private static final String COMMON_INDICATOR = 
			"SELECT ROTH_IND,IPS_REVIEW_IND, " +
			"  ALLOW_LOAN_IND, PERSONAL_BROKERAGE_ACCOUNT_IND FROM PSW100. " +
			" CONTRACT_ALL_MONTH_END  " +
			" WHERE  CONTRACT_ID = ? " +
			"  AND MONTH_END_DATE =? FOR READ ONLY ";

	/**
	 * Four common table expressions, each a single-row count over the month-end money-type table
	 * with its own money-type filter, cross joined into one result row of four counts. Each
	 * expression has its own contract and date placeholders, so the statement needs eight
	 * parameters bound as contract, date, repeated four times.
	 */
	private static final String EMPLOYEE_EMPLOYER_CONTRIBUTIONS_IND =
			"WITH   EMPLOYEE_POST_TAX AS " +
			"		 (select count(*) AS EE_POST_TAXT_COUNT " + 
			" 		  from             ACR. CONTRACT_MONEY_TYPE_MONTH_END A " + 
			"                Left Outer Join " + 
			"                  ACR. MONEY_TYPE B on " + 
			"            (A.MLIMT=B.MONEY_TYPE_ID) " +
			"         where A.CNNO=? and " + 
			"                      A.PROCMEDT=? and " + 
			"               B.MONEY_TYPE_CATEGORY_CODE='EE' and " + 
			"               A.MLIMT in ('EEVND' , 'EEVD' , 'EEROT' , 'EEAT1' , 'EEAT2' , 'EEMAN') " + 
			" ) " + 
			"                     ,EMPLOYER_CONTRIBUTION_MATCH AS " + 
			"		 (select count(*) AS ER_CON_MATCH_COUNT " + 
			"		  from             ACR. CONTRACT_MONEY_TYPE_MONTH_END A " + 
			"               Left Outer Join " + 
			"                ACR. MONEY_TYPE B on " + 
			"            (A.MLIMT=B.MONEY_TYPE_ID) " + 
			"        where A.CNNO=? and " +
			"                     A.PROCMEDT=? and " + 
			"              B.MONEY_TYPE_CATEGORY_CODE='ER' and " + 
			"              A.MLIMT in ('ERMC2' )  )  " +
			"                    ,EMPLOYER_CONTRIBUTION_PROFIT AS " + 
			"		(select count(*) AS ER_CON_PROFIT_COUNT " + 
			"		  from             ACR. CONTRACT_MONEY_TYPE_MONTH_END A " + 
			"              Left Outer Join " + 
			"                ACR. MONEY_TYPE B on  " + 
			"            (A.MLIMT=B.MONEY_TYPE_ID) " + 
			"         where A.CNNO=? and  " + 
			"                      A.PROCMEDT=? and " + 
			"               B.MONEY_TYPE_CATEGORY_CODE='ER' and " + 
			"               A.MLIMT in ('ERPS'  ))  " +
			"                   ,EMPLOYER_CONTRIBUTION_OTHER AS " + 
			"		   (select count(*) AS ER_CON_OTHER_COUNT" + 
			"		     from ACR. CONTRACT_MONEY_TYPE_MONTH_END A " + 
			"           Left Outer Join " + 
			"             ACR. MONEY_TYPE B on " + 
			"               (A.MLIMT=B.MONEY_TYPE_ID) " + 
			"         where A.CNNO=? and" + 
			"                   A.PROCMEDT=? and " + 
			"             B.MONEY_TYPE_CATEGORY_CODE='ER' and " + 
			"             A.MLIMT not in ('ERMC2','ERPS'))" + 
			" SELECT EE_POST_TAXT_COUNT,ER_CON_MATCH_COUNT, " + 
			"			  ER_CON_PROFIT_COUNT,ER_CON_OTHER_COUNT " + 
			" from EMPLOYEE_POST_TAX " +
			"	   ,EMPLOYER_CONTRIBUTION_MATCH  " +
			"	   ,EMPLOYER_CONTRIBUTION_PROFIT  " +
			"	   ,EMPLOYER_CONTRIBUTION_OTHER FOR FETCH ONLY ";
	/**
	 * A single count of employer-category allocation rows; employerContribution returns true only
	 * when this count is zero.
	 */
	private static final String EMPLOYER_CONTRIBUTION = 
			"select count(*) " +
			" from ACR. ALLOCATIONS " +
			" where CNNO=? and " +
			" PROCMEDT=? and " +
			"  MTCAT='ER' FOR READ ONLY ";

	/**
	 * Counts employee-category allocations with one of the five listed money types;
	 * employeePostTaxIndicator returns true when the count is zero.
	 */
	private static final String EMPLOYEE_POST_TAX =
			"select count(*) " +
			" from ACR. ALLOCATIONS " +
			" where CNNO=? and " +
			" PROCMEDT=? and " +
			" MTCAT='EE' and " +
			" MLIMT in ('EEVND' , 'EEVD' , 'EEROT' , 'EEAT1' , 'EEAT2') FOR READ ONLY";
	/**
	 * This and the next two queries split employer allocations into the listed match type, the
	 * profit-sharing type, and every type outside both. Each feeds one
	 * employerContribution*Indicator method, which also requires that the contract is not defined
	 * benefit.
	 */
	private static final String EMPLOYER_CONTRIBUTION_MATCH = 
			"select count(*) " +
			" from ACR. ALLOCATIONS " +
			" where CNNO=? and " +
			" PROCMEDT=? and " +
			" MTCAT='ER' and " +
			" MLIMT in ('ERMAT') FOR READ ONLY";

	private static final String EMPLOYER_CONTRIBUTION_PROFIT =
			"select count(*) " +
			" from ACR. ALLOCATIONS " +
			" where CNNO=? and " +
			" PROCMEDT=? and " +
			" MTCAT='ER' and " +
			" MLIMT in ('ERPS') FOR READ ONLY";

	private static final String EMPLOYER_CONTRIBUTION_OTHER =
			"select count(*) " +
			" from ACR. ALLOCATIONS " +
			" where CNNO=? and " +
			" PROCMEDT=? and " +
			" MTCAT='ER' and " +
			" MLIMT not in ('ERMAT','ERPS') FOR READ ONLY";

	/**
	 * Hardship feature lookup over a half-open window: the feature must have started on or before
	 * parameter 2 and must end after parameter 3; getHardShipWithdrwalIndicator binds both to the
	 * month end.
	 */
	private static final String SQL_HARDSHIP_WITHDRAWAL_IND =" SELECT 1  " +
	" FROM 										 	" +
	" 	  PSW100. CONTRACT_PRODUCT_FEATURE_HIST  " +
	"			   WHERE                                           " +
	"   CONTRACT_ID = ?                             " +
	" AND PRODUCT_FEATURE_TYPE_CODE = 'HSW'       " +
	" AND PRODUCT_SUB_FEATURE_TYPE_CODE = ''      " +
	" AND PRODUCT_FEATURE_START_DATE <= ?         " +
	" AND PRODUCT_FEATURE_END_DATE  > ?           " +
	" FOR READ ONLY                          ";
	
	/**
	 * A month-end row with the EZ start flag set to 'Y' makes getAutoEnrollmentIndicator return
	 * "Y".
	 */
	private static final String SQL_AUTO_ENROLLMENT_IND = " SELECT 1 " +
	"  FROM PSW100. CONTRACT_ALL_MONTH_END  " +
	" WHERE   " +
	" 	   CONTRACT_ID =? AND " +
	" 	   MONTH_END_DATE = ? AND  " +
	" 	   EZ_START_IND in ( 'Y' )  " +
	" FOR READ ONLY";

	/**
	 * There is no date filter and no ORDER BY, so contractStatus keeps the code from whichever row
	 * the database returns last.
	 */
	private static final String CONTRACT_STATUS_IND = " SELECT CONTRACT_STATUS_CODE " +
	"FROM EZK100.  CONTRACT_STATUS_HIST " +
	"WHERE   " +
	"CONTRACT_ID = ? FOR READ ONLY";

	/**
	 * Reads the contract view's current EZ start flag with no date, unlike the month-end snapshot
	 * used by SQL_AUTO_ENROLLMENT_IND.
	 */
	private static final String EZSTART_SELECTED = " SELECT 1 " +
	"FROM PSW100. CONTRACT_ALL_VW " +
	"WHERE EZ_START_IND = 'Y' " +
	"AND CONTRACT_ID = ? FOR READ ONLY";
	
	/**
	 * Searches the service feature history for a DM feature with value 'Y' and no date bound, so a
	 * matching row from any period counts.
	 */
	private static final String DIRECT_MAIL_INDICATOR = " SELECT 1 " + 
	"FROM PSW100.   CONTRACT_SERVICE_FEATURE_HISTORY " +
	" WHERE   " +
	"   SERVICE_FEATURE_CODE = 'DM' " +
	"	AND SERVICE_FEATURE_VALUE = 'Y' " +
	"   AND CONTRACT_ID = ? " +
	"	FOR READ ONLY";

	/**
	 * Participants whose enrollment method code is 'A' or 'I' at the month end; one such row is
	 * enough for electronicallyProcessedIndicator to return "Y".
	 */
	private static final String ELECTRONICALLY_PROCESSED_PARTICIPANT = " SELECT 1 FROM "+
	" ACR. PARTICIPANT_CONTRACT_MONTH_END " +
	" WHERE CONTRACT_ID = ? " +
	" AND  MONTH_END_DATE =? " +
	" AND ENROLLMENT_METHOD_CODE in ( 'A' , 'I' ) " +
	" FOR READ ONLY";

	/**
	 * Returns the contract's fund ids whose option period covers the month end, with both ends
	 * inclusive. The left join to the grouped participant assets attaches at most one row per fund
	 * and removes none. Parameters: contract and date for the inner table, then the contract and
	 * the date twice for the outer filter.
	 */
	private static final String SQL_UFFUNDID = "SELECT a.UFUNDID " +
	" FROM ACR. CONTRACTFUND a " +
	" LEFT JOIN TABLE(SELECT b.UFUNDID " +
	"	FROM   ACR. CONTPARTASSETS b " +
	" WHERE b.CNNO =? " +
	" AND  b.PROCMEDT = ? " +
	"	Group by b.UFUNDID " +
	"	) AS FUNDASSETS ON FUNDASSETS.UFUNDID = a.UFUNDID " +
	" WHERE a.CNNO =? " +
	"  AND a.IVOPTSDT <= ? " +
	"  AND a.ENDDTE >=? FOR READ ONLY";
	/**
	 * Looks up one fund's IVACFAID for the contract; getIvacFiad runs it once per fund id.
	 */
	private static final String SQL_IVACFAID = "SELECT IVACFAID FROM ACR. CONTRACTFUND WHERE UFUNDID = ? and CNNO = ? FOR READ ONLY";
	
	/**
	 * First part of the fund package query. It ends on WHERE because fswIndicator appends an IN
	 * list of placeholders next, before SERIES2. TEMPVIEW1 counts, per warrantee group and
	 * category, how many of the bound funds map to that group.
	 */
	private static final String SQL_FUND_PACKAGE_SERIES1= " WITH  "+
	" TEMPVIEW1 (FIDUCIARY_WARRANTEE_GROUP_NO "+
	"           ,FSW_CATEGORY_CD "+
	"           ,FUNDS_FOUND) AS ( "+
	" SELECT  "+
	"       FM.FIDUCIARY_WARRANTEE_GROUP_NO "+
	"      ,FWG.FSW_CATEGORY_CD "+
	"      ,COUNT(*) "+
	" FROM  "+
	"       PSW100.FUND AS F "+
	"           LEFT OUTER JOIN "+
	"       PSW100.UNDERLYING_FUND AS FM "+
	"           ON F.FUND_CD = FM.FUND_CD "+
	"           INNER JOIN "+
	"       PSW100.FIDUCIARY_WARRANTEE_GROUP AS FWG "+
	"           ON FM.FIDUCIARY_WARRANTEE_GROUP_NO = FWG.FIDUCIARY_WARRANTEE_GROUP_NO "+
	" WHERE ";
	/**
	 * Closes TEMPVIEW1's grouping and builds TEMPVIEW2 over every warrantee group: its category,
	 * primary asset class, matched fund count (0 when TEMPVIEW1 has no row for it) and the group's
	 * minimum fund count.
	 */
	private static final String SQL_FUND_PACKAGE_SERIES2 = " GROUP BY "+
	"       FM.FIDUCIARY_WARRANTEE_GROUP_NO "+
	"      ,FWG.FSW_CATEGORY_CD), "+
	" TEMPVIEW2 AS ( "+
	" SELECT  "+
	"       FWG.FIDUCIARY_WARRANTEE_GROUP_NO "+
	"      ,FWG.FSW_CATEGORY_CD "+
	"      ,FWG.FSW_PRIMARY_ASSETCLS "+
	"      ,CASE  "+
	"           WHEN TV1.FUNDS_FOUND IS NULL THEN 0 "+
	"           ELSE TV1.FUNDS_FOUND "+
	"       END AS FUNDS_FOUND "+
	"      ,FWG.FSW_MINIMUM_FUND_CNT "+
	" FROM  "+
	"       PSW100.FIDUCIARY_WARRANTEE_GROUP AS FWG "+
	"           LEFT OUTER JOIN "+
	"       TEMPVIEW1 AS TV1 "+
	"           ON FWG.FIDUCIARY_WARRANTEE_GROUP_NO = TV1.FIDUCIARY_WARRANTEE_GROUP_NO "+
	"          AND FWG.FSW_CATEGORY_CD = TV1.FSW_CATEGORY_CD "+
	" ) ";

	/**
	 * TEMPVIEW3 counts blank-category groups below their minimum and TEMPVIEW4 counts 'AA ' groups
	 * below theirs. FSW_IND is 'Y' only when no blank-category group is short and fewer 'AA '
	 * groups are short than exist. Example: three 'AA ' groups, two short, and no short
	 * blank-category group gives 'Y'; all three short gives 'N'.
	 */
	private static final String SQL_FUND_PACKAGE_SERIES4 = ", TEMPVIEW3 AS "+
	"( "+
	"SELECT COUNT(*) AS NON_LIFE_FUNDS FROM TEMPVIEW2 AS TV2 WHERE FSW_CATEGORY_CD = '   ' AND TV2.FUNDS_FOUND < TV2.FSW_MINIMUM_FUND_CNT "+ 
	"), "+ 
	"TEMPVIEW4 AS "+
	"( "+
	"SELECT COUNT(*) AS LIFE_FUNDS FROM TEMPVIEW2 AS TV2 WHERE FSW_CATEGORY_CD = 'AA ' AND TV2.FUNDS_FOUND < TV2.FSW_MINIMUM_FUND_CNT "+ 
	") "+
	" SELECT "+
	"       CASE  "+
	"           WHEN TV3.NON_LIFE_FUNDS = 0 "+
	"            AND TV4.LIFE_FUNDS < (SELECT COUNT(*) "+
	"                                    FROM  PSW100.FIDUCIARY_WARRANTEE_GROUP AS FWG "+
	"                                    WHERE FWG.FSW_CATEGORY_CD = 'AA ') THEN 'Y' "+
	"           ELSE 'N' "+
	"       END AS FSW_IND "+
	" FROM  "+
	"       TEMPVIEW3 AS TV3 "+
	"      ,TEMPVIEW4 AS TV4 "+
	" FOR READ ONLY";
	
	/**
	 * Any goal row for the contract at the month end makes isParticipantHasGoal return true.
	 */
	private static final String PARTICIPANT_GOAL_INDICATOR = "" +
	"  SELECT 1 FROM  SNAPSHOT.EMPLOYEE_GOAL_MONTH_END EG " +
	"  where EG.CONTRACT_ID = ? AND   EG.MONTH_END_DATE = ? FOR READ ONLY ";

	/**
	 * Counts participants with ECONSENT_IND 'Y'. PARTICIPANTS_OPTING_PAPER counts 'N', so
	 * participants with any other value are counted by neither.
	 */
	private static final String PARTICIPANTS_OPTING_E_STATEMENTS = "SELECT COUNT(*)" +
	" FROM  ACR. PARTICIPANT_CONTRACT_MONTH_END " +
	" WHERE CONTRACT_ID= ? AND  MONTH_END_DATE = ? AND ECONSENT_IND = 'Y'FOR READ ONLY ";

	private static final String PARTICIPANTS_OPTING_PAPER = "SELECT COUNT(*)" +
	" FROM  ACR. PARTICIPANT_CONTRACT_MONTH_END " +
	" WHERE CONTRACT_ID= ? AND  MONTH_END_DATE = ? AND ECONSENT_IND = 'N' FOR READ ONLY";
	
	/**
	 * Joins the participant's profile parameter holding the gap trigger date with the
	 * participant's annual review row for the contract; onTrackIndicator binds the participant id
	 * first and the contract id second.
	 */
	private static final String SELECT_PARTICIPANT_ON_TRACK = " SELECT ep.PARAMETER_VALUE, " +
	" 									 par.GAP_SIZE_CODE " +
	" 	FROM  EZK100. EMPLOYEE_PARAMETER ep , " +
	" 	EZK100.PARTICIPANT_ANNUAL_REVIEW par, " +
	" 	EZK100.PARTICIPANT_CONTRACT pc " +
	" 			 WHERE pc.PARTICIPANT_ID= ? " +
	" 			 AND pc.PARTICIPANT_ID = par.PARTICIPANT_ID " +
	" 			AND pc.PROFILE_ID = ep.PROFILE_ID AND par.CONTRACT_ID = ? " +
	"			 AND ep.PARAMETER_NAME = 'HPG_ACTION_PLAN_GAP_TRIG_DATE' FOR READ ONLY	";
	
	/**
	 * Selected contract funds whose month-end asset class is 'LCF'. Parameter 2 picks the fund
	 * month-end row, while parameters 3 and 4 test the selection window; getTargeDateindicator
	 * returns "N" when any row matches.
	 */
	private static final String TARGET_DATE_INDICATOR = "SELECT 1 " +
	" from PSW100.FUND_MONTH_END A, PSW100. CONTRACTFUNDS B " +
	" WHERE B.CONTRACTNUMBER= ? AND " +
	"  A.INVESTMENTID=B.FUND_INVESTMENTID AND " +
	"  A.ASSETCLS = 'LCF' AND " +
	"  B.SELECTEDFLAG = 'Y' AND " +
	" A. MONTH_END_DATE=? AND " +
	"   B.START_DATE<=? AND " +
	" B.END_DATE >? FOR READ ONLY";
	
	 /**
	  * max() with no GROUP BY yields exactly one row, holding nulls when no selected fund matches
	  * both the 'LSF' asset class and the 'LS' fund family, so getLifeStyleNotSelectIndicator
	  * always reads one row.
	  */
	 private static final String ASSETCLASS_FAMILY_FUND_CODE = "SELECT max(A.ASSETCLS), max(C.FUND_FAMILY_CD) " +
	  " from PSW100.FUND_MONTH_END A, " +
	  " PSW100.CONTRACTFUNDS B , " +
	  " SNAPSHOT.AVAILABLE_FUND_MC C " +
	  "  WHERE B.CONTRACTNUMBER=? AND " +
	  "   A.INVESTMENTID=B.FUND_INVESTMENTID AND " +
	  " B.FUND_INVESTMENTID =C.FUND_INVESTMENTID AND " +
	  " B.SELECTEDFLAG = 'Y' AND " +
	  " A.ASSETCLS = 'LSF' AND " +
	  " C.FUND_FAMILY_CD='LS' AND " +
	  " A. MONTH_END_DATE=? AND " +
	  " B.START_DATE<=? " +
	  "    AND B.END_DATE > ? " +
	  " FOR READ ONLY";
	 	
   /**
    * Matches when the contract has a record with distribution channel 'NML' effective on or before
    * the bound date.
    */
   private static final String DISTRIBUTION_CHANNEL = "select 1 "+
   "from EZK100. CONTRACT_CS where  "+
   "CONTRACT_ID=? and  "+
   "EFFECTIVE_DATE<= ? and  "+
   "DISTRIBUTION_CHANNEL='NML' FOR READ ONLY";
   
   /**
    * Narrower than ELECTRONICALLY_PROCESSED_PARTICIPANT: only enrollment method 'A' counts.
    */
   private static final String AUTO_ENROLLMENT_INDICATOR = "select 1 from ACR. PARTICIPANT_CONTRACT_MONTH_END "+
   "where   CONTRACT_ID =? AND MONTH_END_DATE = ? AND "+ 
   " ENROLLMENT_METHOD_CODE in ( 'A' )  FOR READ ONLY";
   
   /**
    * Any participant of the contract with a null date of birth makes defaultDobIndicator return
    * "Y".
    */
   private static final String DEFAULT_DOB = "SELECT 1 FROM  ACR. CONTPARTICIPANT " +
   "WHERE CNNO = ? AND PRTDOB IS NULL FOR READ ONLY";
   
  /**
   * Joins selected contract funds to the fund month-end row dated inside the selection window
   * [start, end), then to the underlying fund month-end row of the same date for the family code.
   * The WHERE filters on B, so rows left unmatched by the outer join drop out. Kept rows are at
   * the bound month end, with a status other than 'CLOS' and risk category 'LC'. Column 2 is the
   * investment id used as the map key.
   */
  private static final String SQL_SELECT_TARGETDATE_FUNDS = 
   " SELECT A.contractnumber, " +
	 "        B.investmentid, "+ 
	 "                      B. fundname, "+ 
	 "                      C.fund_family_cd "+
	 "              FROM   PSW100. contractfunds A "+  
   "               LEFT OUTER JOIN PSW100.fund_month_end B "+
	 "           ON ( A.fund_investmentid = B.investmentid "+
	 "                  AND A.start_date <= B.month_end_date "+
	 "              AND B.month_end_date < A.end_date AND A.SELECTEDFLAG='Y' ) "+
	 "           LEFT OUTER JOIN PSW100. underlying_fund_month_end c "+ 
	 "           ON( B.fund_cd = C.fund_cd "+  
	 "                          AND B.month_end_date = C.month_end_date ) "+
	 "    WHERE  A.contractnumber = ? "+   
	 "                 AND B.month_end_date = ? "+  
	 "             AND B.fund_status_cd <> 'CLOS' "+
	 "       AND B.risk_category_cd = 'LC'	  FOR READ ONLY		";

	/**
	 * Shared by every method; each SQL failure is logged here with its context string before being
	 * wrapped in SystemException.
	 */
	private static Logger logger = Logger.getLogger(ContractReviewCommonDao.class);
	static Long startTime=null; 
	static Long endTime=null;
	/**
	 * To get Define benefit indicator for the given Contract.
	 * 
	 * @param contract
	 * @return
	 * @throws SystemException
	 * @throws ConfigurationException
	 */
	public static String getDefinedBenefit(int contract) throws SystemException,
			ConfigurationException {
		Connection conn = null;
		ResultSet results = null;
		PreparedStatement prepStmt = null;
		// Starts at "N", so a contract with no matching row, or a null result set, reports "N".
		String definedBenefit = "N";

		try {
			// Each call takes its own connection from the ACR data source; the finally block
			// passes result set, connection and statement to BaseDAO.close whether the query
			// succeeded or failed.
			conn = BaseDAO.getAcrDataSource().getConnection();
			prepStmt = conn
					.prepareStatement(ContractReviewCommonDao.DEFINED_BENEFIT_INDICATOR_SQL);
			prepStmt.setInt(1, contract);
			prepStmt.execute();
			results = prepStmt.getResultSet();

			// Any row flips the flag to "Y"; more rows only repeat the assignment.
			while (results != null && results.next()) {
				definedBenefit = "Y";
			}

		} catch (SQLException e) {
			String msg = "ContractReviewCommonDao.isDefinedBenefit "
					+ "Problem occurred during "
					+ "DEFINED_BENEFIT_INDICATOR_SQL sql query."
					+ CommonDataCollector.getLoggerInfo(null, contract, null);
			logger.error(msg + "\r\n Exception: ", e);
			// The SQLException is kept as the cause, so callers deal with SystemException alone.
			throw new SystemException(e, msg);
		} finally {
			BaseDAO.close(results, conn, prepStmt);
		}
		return definedBenefit;
	}

	/**
	 * To get Employee and Employer Indicators for the given contract.
	 * 
	 * @param contract
	 * @param monthEndDate
	 * @return map
	 * @throws SystemException
	 * @throws ConfigurationException
	 */
	public static HashMap<String, String> getEmployeeAndEmployerIndicators(int contract, Date monthEndDate)
	throws SystemException,ConfigurationException {
		Connection conn = null;
		ResultSet results = null;
		PreparedStatement prepStmt = null;
		String employeePostTaxtInd = "N";
		String erContributionMatchInd = "N";
		String erContributionProfitInd = "N";
		String erContribtionOtherInd = "N";
		String employerMoneyTypeind = "N";
		// Stays empty if the query returns no row. The four single-row counts are cross joined, so
		// one row normally comes back and all five keys are set.
		HashMap<String, String> map = new HashMap<String, String>();
		try {
			conn = BaseDAO.getAcrDataSource().getConnection();
			
			prepStmt = conn
					.prepareStatement(ContractReviewCommonDao.EMPLOYEE_EMPLOYER_CONTRIBUTIONS_IND);
			// Parameters go in contract/date pairs, one pair per common table expression, in the
			// order the expressions appear in the SQL.
			prepStmt.setInt(1, contract);
			prepStmt.setDate(2, monthEndDate);
			prepStmt.setInt(3, contract);
			prepStmt.setDate(4, monthEndDate);
			prepStmt.setInt(5, contract);
			prepStmt.setDate(6, monthEndDate);
			prepStmt.setInt(7, contract);
			prepStmt.setDate(8, monthEndDate);
			prepStmt.execute();
			results = prepStmt.getResultSet();
			
			while (results.next()) {//	Employee Post Tax
				if (results.getInt("EE_POST_TAXT_COUNT") > 0)
				{
					employeePostTaxtInd = "Y";
				}
				//Employer Contribution Match
				if (results.getInt("ER_CON_MATCH_COUNT") > 0){
					erContributionMatchInd = "Y";
				}
				//Employer Contribution Profit
				if (results.getInt("ER_CON_PROFIT_COUNT") > 0) {
					erContributionProfitInd = "Y";
				}
				//Employer Contribution Other
				if (results.getInt("ER_CON_OTHER_COUNT") > 0){
					erContribtionOtherInd = "Y";
				}
				//Employer Money Type
				if( "Y".equals(erContributionMatchInd) ||
						"Y".equals(erContributionProfitInd) ||
						 "Y".equals(erContribtionOtherInd)  ){		
					// The combined employer flag is "Y" when at least one of the match, profit or
					// other counts is positive. Example: counts 0, 2 and 0 give match "N", profit
					// "Y", other "N" and a combined "Y".
					employerMoneyTypeind = "Y";
				}	
				// The five keys are the contract that callers read; each value is always "Y" or
				// "N".
				map.put("EE_POST_TAX_SELECTED_IND", employeePostTaxtInd);
				map.put("ER_MATCH_SELECTED_IND", erContributionMatchInd);
				map.put("ER_PROFIT_SHARING_SELECTED_IND", erContributionProfitInd);
				map.put("ER_OTHER_MONEY_TYPE_SELECTED_IND", erContribtionOtherInd);
				map.put("ER_MONEY_TYPE_SELECTED_IND", employerMoneyTypeind);	
			}
		}
		catch (SQLException e) {
			String msg = "ContractReviewCommonDao.employeeAndEmployerIndicators " + 
			"Problem occurred during " +
					"EMPLOYEE_EMPLOYER_CONTRIBUTIONS_IND sql query."
					+ CommonDataCollector.getLoggerInfo(null, contract, monthEndDate);
			logger.error(msg + "\r\n Exception: ", e);
			throw new SystemException(e, msg);
		}
		finally {
			BaseDAO.close(results, conn, prepStmt);
						
		}
		return map;
	}

	
	/**
	 * Returns true when the contract has no employer-category allocations at the month end.
	 * count(*) always yields one row, so the result is exactly count == 0; a count of 3 gives
	 * false.
	 */
	public static boolean employerContribution(int contract, Date monthEndDate)
    throws SystemException,ConfigurationException {
		Connection conn = null;
		ResultSet results = null;
		PreparedStatement prepStmt = null;
		boolean employerContribution = false;

		try {
			conn = BaseDAO.getAcrDataSource().getConnection();
			
			prepStmt = conn
					.prepareStatement(ContractReviewCommonDao.EMPLOYER_CONTRIBUTION);
			prepStmt.setInt(1, contract);
			prepStmt.setDate(2, monthEndDate);
			prepStmt.execute();
			results = prepStmt.getResultSet();

			while (results.next()) {
				int count = results.getInt(1);
				if (count == 0) {
					employerContribution = true;
				}
			}
		} catch (SQLException e) {
			String msg = "ContractReviewCommonDao.employerContribution "
					+ "Problem occurred during "
					+ "EMPLOYER_CONTRIBUTION sql query."
					+ CommonDataCollector.getLoggerInfo( null, contract,
							monthEndDate);
			logger.error(msg + "\r\n Exception: ", e);
			throw new SystemException(e, msg);
		} finally {
			BaseDAO.close(results, conn, prepStmt);
			
		}
		return employerContribution;
	}
	
	/**
	 * To get employee post tax indicator for the given contract.
	 * 
	 * @param contract
	 * @param monthEndDate
	 * @return employeePostTaxIndicator
	 * @throws SystemException
	 * @throws ConfigurationException
	 */
	public static boolean employeePostTaxIndicator(int contract,Date monthEndDate)
	throws SystemException,ConfigurationException {
		
		Connection conn = null;
		ResultSet results = null;
		PreparedStatement prepStmt = null;
		boolean employeePostTaxIndicator = false;

		try {
			conn = BaseDAO.getAcrDataSource().getConnection();
						
			prepStmt = conn
					.prepareStatement(ContractReviewCommonDao.EMPLOYEE_POST_TAX);
			prepStmt.setInt(1, contract);
			prepStmt.setDate(2, monthEndDate);
			prepStmt.execute();
			results = prepStmt.getResultSet();
			
			while (results.next()) {
				int count = results.getInt(1);
				// The single count row decides the result: true only when none of the five
				// employee money types has an allocation, so a count of 1 or more gives false.
				if (count == 0) {
					employeePostTaxIndicator = true;
				}
			}
		} catch (SQLException e) {
			String msg = "ContractReviewCommonDao.employeePostTaxIndicator "
					+ "Problem occurred during "
					+ "EMPLOYEE_POST_TAX sql query."
					+ CommonDataCollector.getLoggerInfo(null, contract,
							monthEndDate);
			logger.error(msg + "\r\n Exception: ", e);
			throw new SystemException(e, msg);
		} finally {
			BaseDAO.close(results, conn, prepStmt);
			
		}
		return employeePostTaxIndicator;
	}

	/**
	 * To get employer contribution match indicator or the given contract.
	 * @param contract
	 * @param monthEndDate
	 * @return employerContributionMatchIndicator
	 * @throws SystemException
	 * @throws ConfigurationException
	 */
	public static boolean employerContributionMatchIndicator(int contract,Date monthEndDate)
	throws SystemException,ConfigurationException {
		
		Connection conn = null;
		ResultSet results = null;
		PreparedStatement prepStmt = null;
		boolean employerContributionMatchIndicator = false;
		// The defined-benefit check runs first on its own connection and finishes before this
		// method opens a second one; a "Y" there forces the result to false whatever the count.
		String definedBenifit = ContractReviewCommonDao.getDefinedBenefit(contract);
			try {
			conn = BaseDAO.getAcrDataSource().getConnection();
						
			prepStmt = conn
					.prepareStatement(ContractReviewCommonDao.EMPLOYER_CONTRIBUTION_MATCH);
			prepStmt.setInt(1, contract);
			prepStmt.setDate(2, monthEndDate);
			prepStmt.execute();
			results = prepStmt.getResultSet();
			
			while (results.next()) {
				int count = results.getInt(1);
				// Both conditions are needed: count 0 and not defined benefit gives true; count 0
				// on a defined-benefit contract gives false; count 2 gives false either way.
				if (count == 0 && !"Y".equals(definedBenifit)) {
					employerContributionMatchIndicator = true;
				}
			}
		} catch (SQLException e) {
			String msg = "ContractReviewCommonDao.employerContributionMatchIndicator "
					+ "Problem occurred during "
					+ "EMPLOYER_CONTRIBUTION_MATCH sql query."
					+ CommonDataCollector.getLoggerInfo(null, contract,
							monthEndDate);
			logger.error(msg + "\r\n Exception: ", e);
			throw new SystemException(e, msg);
		} finally {	
			BaseDAO.close(results, conn, prepStmt);
						
		}
		return employerContributionMatchIndicator;
	}

	/**
	 * To get employer contribution profit indicator or the given contract.
	 * @param contract
	 * @param monthEndDate
	 * @return employerContributionProfitIndicator
	 * @throws SystemException
	 * @throws ConfigurationException
	 */
	public static boolean employerContributionProfitIndicator(int contract,Date monthEndDate)
	throws SystemException,ConfigurationException {
		
		Connection conn = null;
		ResultSet results = null;
		PreparedStatement prepStmt = null;
		boolean employerContributionProfitIndicator = false;
		// The same defined-benefit gate as the match check; only the query differs, so this call
		// also uses two connections one after the other.
		String definedBenifit = ContractReviewCommonDao.getDefinedBenefit(contract);
		try {
			conn = BaseDAO.getAcrDataSource().getConnection();
						
			prepStmt = conn
					.prepareStatement(ContractReviewCommonDao.EMPLOYER_CONTRIBUTION_PROFIT);
			prepStmt.setInt(1, contract);
			prepStmt.setDate(2, monthEndDate);
			prepStmt.execute();
			results = prepStmt.getResultSet();
			
			while (results.next()) {
				int count = results.getInt(1);
				if (count == 0 && !"Y".equals(definedBenifit)) {
					employerContributionProfitIndicator = true;
				}
			}
		} catch (SQLException e) {
			String msg = "ContractReviewCommonDao.employerContributionProfitIndicator "
					+ "Problem occurred during "
					+ "EMPLOYER_CONTRIBUTION_PROFIT sql query."
					+ CommonDataCollector.getLoggerInfo(null, contract,
							monthEndDate);
			logger.error(msg + "\r\n Exception: ", e);
			throw new SystemException(e, msg);
		} finally {
			BaseDAO.close(results, conn, prepStmt);
			
		}
		return employerContributionProfitIndicator;
	}

	/**
	 * To get employer contribution other indicator for the given contract.
	 * @param contract
	 * @param monthEndDate
	 * @return employerContributionOtherIndicator
	 * @throws SystemException
	 * @throws ConfigurationException
	 */
	public static boolean employerContributionOtherIndicator(int contract,Date monthEndDate)
	throws SystemException,ConfigurationException {
		
		Connection conn = null;
		ResultSet results = null;
		PreparedStatement prepStmt = null;
		boolean employerContributionOtherIndicator = false;
		// Defined-benefit gate again, applied to the count of employer types outside match and
		// profit sharing.
		String definedBenifit = ContractReviewCommonDao.getDefinedBenefit(contract);
		try {
			conn = BaseDAO.getAcrDataSource().getConnection();
						
			prepStmt = conn
					.prepareStatement(ContractReviewCommonDao.EMPLOYER_CONTRIBUTION_OTHER);
			prepStmt.setInt(1, contract);
			prepStmt.setDate(2, monthEndDate);
			prepStmt.execute();
			results = prepStmt.getResultSet();
			
			while (results.next()) {
				int count = results.getInt(1);
				if (count == 0 && !"Y".equals(definedBenifit)) {
					employerContributionOtherIndicator = true;
				}
				}
		} catch (SQLException e) {
			String msg = "ContractReviewCommonDao.employerContributionOtherIndicator "
					+ "Problem occurred during "
					+ "EMPLOYER_CONTRIBUTION_OTHER sql query."
					+ CommonDataCollector.getLoggerInfo(null, contract,
							monthEndDate);
			logger.error(msg + "\r\n Exception: ", e);
			throw new SystemException(e, msg);
		} finally {
			BaseDAO.close(results, conn, prepStmt);
						
		}
		return employerContributionOtherIndicator;
	}

	/**
	 * To determine if the contract belongs to USA or NY.
	 * 
	 * @param contract
	 * @return locationCode
	 * @throws SystemException
	 * @throws ConfigurationException
	 */
	public static String getLocationCOde(int contract)
			throws SystemException, ConfigurationException {
		Connection conn = null;
		ResultSet results = null;
		PreparedStatement prepStmt = null;
		// Empty string when the contract has no row, so callers can see three values: "", "USA"
		// and "NY".
		String locationCode = "";

		try {
			conn = BaseDAO.getAcrDataSource().getConnection();
			prepStmt = conn
					.prepareStatement(ContractReviewCommonDao.USA_OR_NY_INDICATOR_SQL);
			prepStmt.setInt(1, contract);
			prepStmt.execute();
			results = prepStmt.getResultSet();

			while (results.next()) {
				// Only the exact code "019" maps to "USA"; every other code, including one with
				// extra padding, maps to "NY". With several rows, the last one decides.
				if (results.getString(1).equals("019")) {
					locationCode = "USA";
				} else {
					locationCode = "NY";
				}
			}
		} catch (SQLException e) {
			String msg = "ContractReviewCommonDao.isUsa "
					+ "Problem occurred during "
					+ "USA_OR_NY_INDICATOR_SQL sql query."
					+ CommonDataCollector.getLoggerInfo(null, contract, null);
			logger.error(msg + "\r\n Exception: ", e);
			throw new SystemException(e, msg);
		} finally {
			BaseDAO.close(results, conn, prepStmt);
		}
		return locationCode;
	}
	
	/**
	 * Copies four flags from the contract's month-end row into the given CommonVO, changing it in
	 * place and returning nothing. The contract id comes from the VO, but the date comes from
	 * ProcessContext's process month end, so ProcessContext must be set first. With no matching
	 * row, the VO's flags keep their earlier values.
	 */
	public static void fillCommonIndicators(CommonVO commonVO)
	throws SystemException,ConfigurationException {
		Connection conn = null;
		ResultSet results = null;
		PreparedStatement prepStmt = null;
		
		try {
			// Reads the CSDB data source, not the ACR one used by the contribution checks.
			conn = BaseDAO.getCsdbDataSource().getConnection();
			prepStmt = conn
					.prepareStatement(ContractReviewCommonDao.COMMON_INDICATOR);
			prepStmt.setInt(1, commonVO.getCONTRACT_ID());
			prepStmt.setDate(2,SqlSupport.convertToSqlDate(ProcessContext.getProcessMonthEndDate()));
			prepStmt.execute();
			results = prepStmt.getResultSet();
			while (results != null && results.next()) {
				commonVO.setROTH_IND(results.getString("ROTH_IND"));
				commonVO.setIPSM_IND(results.getString("IPS_REVIEW_IND"));
				commonVO.setLOAN_RECORDKEEPING_IND(results.getString("ALLOW_LOAN_IND"));
				commonVO.setPBA_IND(results.getString("PERSONAL_BROKERAGE_ACCOUNT_IND"));
			}
		} catch (SQLException e) {
			String msg = "ContractReviewCommonDao.rothIndicator "
					+ "Problem occurred during "
					+ "ROTH_INDICATOR sql query."
					+ CommonDataCollector.getLoggerInfo(null, commonVO.getCONTRACT_ID(), commonVO.getMONTH_END_DATE());
			logger.error(msg + "\r\n Exception: ", e);
			throw new SystemException(e, msg);
		} finally {
			BaseDAO.close(results, conn, prepStmt);
		}
	}
	

	/**
	 * To get UFUNDID for the given CONTRACTID and MOnth End date from the contract funds table.
	 * @param contractID
	 * @param monthEndDate
	 * @return fundList
	 * @throws SystemException
	 * @throws ConfigurationException
	 */
	public static List<java.lang.Integer> getUFundId(int contractID,Date monthEndDate) throws SystemException ,ConfigurationException {
		
		Connection conn = null;
		ResultSet results = null;
		PreparedStatement prepStmt = null;
		List<java.lang.Integer> fundList = new ArrayList<java.lang.Integer>();
		
		try {
			conn = BaseDAO.getAcrDataSource().getConnection();
			prepStmt = conn
						.prepareStatement(ContractReviewCommonDao.SQL_UFFUNDID);
			// The contract and date are bound twice: parameters 1 and 2 for the grouped assets
			// subquery, 3 for the outer contract and 4 and 5 for the inclusive option-period
			// bounds.
			prepStmt.setInt(1, contractID);
			prepStmt.setDate(2,monthEndDate);
			prepStmt.setInt(3, contractID);
			prepStmt.setDate(4, monthEndDate);
			prepStmt.setDate(5, monthEndDate);
			prepStmt.execute();
			results = prepStmt.getResultSet();

			while (results != null && results.next()) {
				// Returns one id per returned row in database order; an empty list when the
				// contract has no fund active on the date.
				fundList.add(results.getInt("UFUNDID"));
			}
		} catch (SQLException e) {
			String msg = "ContractReviewCommonDao.getUFundId "
				+ "Problem occurred during "
				+ "SQL_UFFUNDID sql query."
				+ CommonDataCollector.getLoggerInfo(null, contractID, monthEndDate);
			logger.error(msg + "\r\n Exception: ", e);
			throw new SystemException(e, msg);
		} finally {
			BaseDAO.close(results, conn, prepStmt);
		}
	return fundList;
	
	}
	
	
	/**
	 * To get Ivacfiad CONTRACT_ID and UFUNDID from the contract funds table.
	 * @param contractID
	 * @param fundList
	 * @return fundsToBeValidated
	 * @throws SystemException
	 * @throws ConfigurationException
	 */
	
	public static Set<String> getIvacFiad(int contractID,List<java.lang.Integer> fundList) 
	throws SystemException,ConfigurationException {
		Connection conn = null;
		ResultSet results = null;
		PreparedStatement prepStmt = null;
		Set<String> fundsToBeValidated = new HashSet<String>();
		String ivacfaid = null;
		
		// A connection and statement are opened and closed for each fund id, so a list of n ids
		// costs n round trips. A failure on any id stops the whole call with SystemException and
		// returns no partial set.
		for(Integer ufundid : fundList) {
		try {
			conn = BaseDAO.getAcrDataSource().getConnection();
			prepStmt = conn
						.prepareStatement(SQL_IVACFAID);
			prepStmt.setInt(1, ufundid);
			prepStmt.setInt(2, contractID);
			prepStmt.execute();
			results = prepStmt.getResultSet();
			// Only the first row is read; each id passed in is expected to have a row for this
			// contract, as the ids from getUFundId do.
			results.next();
			
			ivacfaid = results.getString(1);
			
			// Values are trimmed before insertion, so ids that differ only by padding fall into
			// one entry; two funds with the same IVACFAID yield one element.
			fundsToBeValidated.add(ivacfaid.trim());
		} catch (SQLException e) {
			String msg = "ContractReviewCommonDao.getUFundId "
				+ "Problem occurred during "
				+ "SQL_IVACFAID sql query."
				+ CommonDataCollector.getLoggerInfo(null, contractID, null);
			logger.error(msg + "\r\n Exception: ", e);
			throw new SystemException(e, msg);
					
		} finally {
			BaseDAO.close(results, conn, prepStmt);
			
		}
	}
	return fundsToBeValidated;
		
	}
	
	

	
	/**
	 * To get Fsw indicator for the given CONTRACT ID AND MONTH END date.
	 * @param contract
	 * @param monthEndDate
	 * @return fswIndicator
	 * @throws SystemException
	 * @throws ConfigurationException
	 */
	public static String fswIndicator(int contract,Date monthEndDate) 
	throws SystemException,ConfigurationException {
		Connection conn = null;
		ResultSet results = null;
		PreparedStatement prepStmt = null;
		// Two lookups run before any connection is opened here: the fund ids active at the month
		// end, then their distinct trimmed IVACFAIDs.
		List<java.lang.Integer> fundList = getUFundId(contract, monthEndDate);		
		Set<String> fundsToBeValidated = getIvacFiad(contract,fundList);
		String fundIds="";
		// Builds one placeholder per distinct id; three ids give "?,?,?".
		for (int i = 0; i < fundsToBeValidated.size(); i++) {
			fundIds += (i == 0 ? "?" : ",?");
		}
				
		String fswIndicator = "";
		StringBuffer sql = new StringBuffer();
		
		try {
			// The fund package query runs against the view-funds data source, unlike the ACR
			// lookups that produced the ids.
			conn = BaseDAO.getViewFundsDataSource().getConnection();

			sql.append(ContractReviewCommonDao.SQL_FUND_PACKAGE_SERIES1);
			
			sql.append("       F.INVESTMENTID IN ( "+
					fundIds+" ) ");
			
			sql.append(ContractReviewCommonDao.SQL_FUND_PACKAGE_SERIES2);
			
			sql.append(ContractReviewCommonDao.SQL_FUND_PACKAGE_SERIES4);
			
			// The SQL is assembled per call because the IN list length depends on the set size.
			prepStmt = conn.prepareStatement(sql.toString());
			int paramIndex = 1;
			// Placeholders and bound values both come from the same set, so their counts always
			// agree; values are bound in the set's iteration order.
			for (String fundId : fundsToBeValidated) {
				prepStmt.setString(paramIndex++, fundId);
			}
			
			prepStmt.execute();
			results = prepStmt.getResultSet();

			// The final SELECT reads two single-row views, so one row is expected and the result
			// is its "Y" or "N"; it stays "" only if no row comes back.
			while (results.next()) {
				fswIndicator =results.getString("FSW_IND");
			}
		} catch (SQLException e) {
			String msg = "ContractReviewCommonDao.fswIndicator "
					+ "Problem occurred during "
					+ "sql.toString() sql query."
					+ CommonDataCollector.getLoggerInfo(null, contract,
							monthEndDate);
			logger.error(msg + "\r\n Exception: ", e);
			throw new SystemException(e, msg);
		} finally {
			BaseDAO.close(results, conn, prepStmt);
			
		}
		return fswIndicator;
	}
	
	
	/**
	 * Returns "Y" when the contract has a GTW-prefixed product feature in effect on the month end
	 * (started on or before it and ending after it), otherwise "N"; reads the CSDB source.
	 */
	public static String getGiflIndicator(int contract,Date monthEndDate) 
	throws SystemException,ConfigurationException {
		Connection conn = null;
		ResultSet results = null;
		PreparedStatement prepStmt = null;
		String giflindicator = "N";
		try {
			conn = BaseDAO.getCsdbDataSource().getConnection();
			prepStmt = conn
					.prepareStatement(ContractReviewCommonDao.GIFL_INDICATOR);
			prepStmt.setInt(1, contract);
			prepStmt.setDate(2, monthEndDate);
			prepStmt.setDate(3, monthEndDate);
			prepStmt.execute();
			results = prepStmt.getResultSet();
			
			while (results != null && results.next()) {
				giflindicator = "Y";
			}
		} catch (SQLException e) {
			String msg = "ContractReviewCommonDao.giflIndicator "
					+ "Problem occurred during "
					+ "GIFL_INDICATOR sql query."
					+ CommonDataCollector.getLoggerInfo(null, contract,
							monthEndDate);
			logger.error(msg + "\r\n Exception: ", e);
			throw new SystemException(e, msg);
		} finally {
			BaseDAO.close(results, conn, prepStmt);
			
		}
		return giflindicator;
 }
	
	/**
	 * Immutable pair of service provider code and sub-feature type code. The private constructor
	 * means only getCofiduciaryDetail creates instances, and both fields are null when no
	 * cofiduciary record was found.
	 */
	public static class CofiduciaryDetail {
	    private final String serviceProviderCode;
	    private final String serviceCode;
	    
	    private CofiduciaryDetail(String provider, String type) {
	        this.serviceProviderCode = provider;
	        this.serviceCode = type;
	    }
	    
	    public String getServiceProviderCode() {
            return this.serviceProviderCode;
        }
	    
	    public String getServiceCode() {
            return this.serviceCode;
        }
	}
	
	/**
	 * Finds the contract's 'CFD' cofiduciary feature in effect on the month end and returns its
	 * provider code and sub-feature code. The query joins the contract's proposal to the feature
	 * history, then to the provider row on party and both feature codes. It never returns null: a
	 * missing row gives a detail with both fields null, and DAO failures become SystemException.
	 */
	public static CofiduciaryDetail getCofiduciaryDetail
	    (int contractId, Date monthEnd) 
	        throws ConfigurationException, SystemException{
	    
	    final String SQL = 
            " SELECT " +
             "csp.service_provider_code, " +
             "cfh.product_sub_feature_type_code " +
            "FROM " +
            "psw100.contract_cs cc " +
            "inner join psw100.cofiduciary_feature_history cfh on " +
            "  cfh.proposal_no = cc.proposal_no " +
            "inner join psw100.cofiduciary_service_provider csp on " +
            "  csp.party_id = cfh.party_id " +
            "and csp.PRODUCT_FEATURE_TYPE_CODE = cfh.PRODUCT_FEATURE_TYPE_CODE " +
            "and csp.PRODUCT_SUB_FEATURE_TYPE_CODE = cfh.PRODUCT_SUB_FEATURE_TYPE_CODE " +
            "WHERE cc.contract_id = ? " +
            "AND cfh.PRODUCT_FEATURE_TYPE_CODE = 'CFD' " +
            "AND cfh.PRODUCT_FEATURE_START_DATE <= ?" +
            "AND cfh.PRODUCT_FEATURE_END_DATE  > ?" +
            "FOR READ ONLY";
	    
	    // The handler takes the parameter SQL types in bind order and the Java types of the two
	    // result columns. The array passed to select must match both in length and order: contract
	    // id, then the month end twice for the start and end bounds.
	    SelectMultiFieldQueryHandler handler = 
	        new SelectMultiFieldQueryHandler(BaseDAO.getCsdbDataSource(), 
	            SQL, 
	            new int[] {Types.INTEGER, Types.DATE, Types.DATE}, 
	            new Class[] {String.class, String.class});
	    
	    try {
	        Object[] detail = (Object[])handler.select(
                        new Object[] {
	                        contractId, 
	                        monthEnd, 
	                        monthEnd
	                });
	        if (detail == null) {
	            return new CofiduciaryDetail(null, null);
	        } else {
	            // The casts rely on the String result classes declared to the handler.
	            return new CofiduciaryDetail((String)detail[0], (String)detail[1]);
	        }
	    } catch (DAOException daoe) {
	        throw new SystemException(daoe, daoe.getMessage());
	    }
	}

	/**
	 * To get AutoEnrollment Indicator
	 * 
	 * @param contract
	 * @param monthEndDate
	 * @return autoEnrollmentIndicator
	 * @throws SystemException
	 * @throws ConfigurationException
	 */
	public static String getAutoEnrollmentIndicator(int contract,Date monthEndDate)
	throws SystemException,ConfigurationException {
		
		Connection conn = null;
		ResultSet results = null;
		PreparedStatement prepStmt = null;
		// "Y" when the contract's month-end row has the EZ start flag set to 'Y'; "N" when the row
		// is missing or the flag has another value.
		String autoEnrollmentIndicator = "N";
		
		try {
			conn = BaseDAO.getCsdbDataSource().getConnection();
			prepStmt = conn
					.prepareStatement(ContractReviewCommonDao.SQL_AUTO_ENROLLMENT_IND);
			prepStmt.setInt(1, contract);
			prepStmt.setDate(2, monthEndDate);
			prepStmt.execute();
			results = prepStmt.getResultSet();
			
			while (results != null && results.next()) {
				autoEnrollmentIndicator = "Y";	
				}
		} catch (SQLException e) {
			String msg = "ContractReviewCommonDao.getAutoEnrollmentIndicator "
					+ "Problem occurred during "
					+ "SQL_AUTO_ENROLLMENT_IND sql query."
					+ CommonDataCollector.getLoggerInfo(null, contract,
							monthEndDate);
			logger.error(msg + "\r\n Exception: ", e);
			throw new SystemException(e, msg);
		} finally {
				BaseDAO.close(results, conn, prepStmt);
					
		}
		return autoEnrollmentIndicator;		
	}

	/**
	 * To get Hardship Withdrawal Indicator
	 * 
	 * @param contract
	 * @param monthEndDate
	 * @return hardshipWithdrawalIndicator
	 * @throws SystemException
	 * @throws ConfigurationException
	 */
	public static String getHardShipWithdrwalIndicator(int contract,Date monthEndDate)
	throws SystemException,ConfigurationException {
		
		Connection conn = null;
		ResultSet results = null;
		PreparedStatement prepStmt = null;
		// "Y" only when a hardship feature row is in effect on the month end; a feature that ended
		// exactly on the month end does not count, because the end bound is strict.
		String hardshipWithdrawalIndicator = "N";
		
		try {
			conn = BaseDAO.getCsdbDataSource().getConnection();
			prepStmt = conn
					.prepareStatement(ContractReviewCommonDao.SQL_HARDSHIP_WITHDRAWAL_IND);
			prepStmt.setInt(1, contract);
			prepStmt.setDate(2, monthEndDate);
			prepStmt.setDate(3, monthEndDate);
			prepStmt.execute();
			results = prepStmt.getResultSet();
			
			while (results != null && results.next()) {
				hardshipWithdrawalIndicator = "Y";

			}
		} catch (SQLException e) {
			String msg = "ContractReviewCommonDao.getHardShipWithdrwalIndicator "
					+ "Problem occurred during "
					+ "SQL_HARDSHIP_WITHDRAWAL_IND sql query."
					+ CommonDataCollector.getLoggerInfo(null, contract,
							monthEndDate);
			logger.error(msg + "\r\n Exception: ", e);
			throw new SystemException(e, msg);
		} finally {
			BaseDAO.close(results, conn, prepStmt);
			
		}
		return hardshipWithdrawalIndicator;		
	}

	/**
	 * To get Contract Status indicator for the given contract.
	 * 
	 * @param contract
	 * @return contractStatus
	 * @throws SystemException
	 * @throws ConfigurationException
	 */
	public static String contractStatus(int contract)
			throws SystemException, ConfigurationException {
		
		Connection conn = null;
		ResultSet results = null;
		PreparedStatement prepStmt = null;
		// Empty string when the contract has no status history row.
		String contractStatus = "";
		
		try {
			conn = BaseDAO.getCsdbDataSource().getConnection();
			prepStmt = conn
					.prepareStatement(ContractReviewCommonDao.CONTRACT_STATUS_IND);
			prepStmt.setInt(1, contract);
			prepStmt.execute();
			results = prepStmt.getResultSet();
			
			while (results != null && results.next()) {
					// Each row overwrites the previous one, so the returned code is whichever row
					// comes last.
					contractStatus = results.getString(1);
			}
		} catch (SQLException e) {
			String msg = "ContractReviewCommonDao.contractStatus "
					+ "Problem occurred during "
					+ "CONTRACT_STATUS_IND sql query."
					+ CommonDataCollector.getLoggerInfo(null, contract, null);
			logger.error(msg + "\r\n Exception: ", e);
			throw new SystemException(e, msg);
		} finally {
			BaseDAO.close(results, conn, prepStmt);
		}
		return contractStatus;	
	}

	/**
	 * To check EZStart selected for the given Contract.
	 * @param contract
	 * @return isEZstartSelected
	 * @throws SystemException
	 * @throws ConfigurationException
	 */
	public static boolean isEZstartSelected(int contract)
			throws SystemException, ConfigurationException {
		Connection conn = null;
		ResultSet results = null;
		PreparedStatement prepStmt = null;
		// Checks the view's current flag with no date, so the answer can differ from the month-end
		// snapshot that getAutoEnrollmentIndicator reads.
		boolean isEZstartSelected = false;
		
		try {
			conn = BaseDAO.getCsdbDataSource().getConnection();
			prepStmt = conn
					.prepareStatement(ContractReviewCommonDao.EZSTART_SELECTED);
			prepStmt.setInt(1, contract);
			prepStmt.execute();
			results = prepStmt.getResultSet();
			
			while (results != null && results.next()) {
				isEZstartSelected = true;
			}
		} catch (SQLException e) {
			String msg = "ContractReviewCommonDao.isEZstartSelected "
					+ "Problem occurred during " + "EZSTART_SELECTED "
					+ "sql query."
					+ CommonDataCollector.getLoggerInfo(null, contract, null);
			logger.error(msg + "\r\n Exception: ", e);
			throw new SystemException(e, msg);
		} finally {
			BaseDAO.close(results, conn, prepStmt);
			
		}
		return isEZstartSelected;
	}

	/**
	 * To check if DirectMail selected.
	 * 
	 * @param contract
	 * @return directMailIndicator
	 * @throws SystemException
	 * @throws ConfigurationException
	 */
	public static String isDirectMail(int contract) throws SystemException, ConfigurationException {
		
		Connection conn = null;
		ResultSet results = null;
		PreparedStatement prepStmt = null;
		// Any DM history row with value 'Y' gives "Y"; otherwise "N".
		String directMailIndicator = "N";

		try {
			conn = BaseDAO.getCsdbDataSource().getConnection();
			prepStmt = conn.prepareStatement(ContractReviewCommonDao.DIRECT_MAIL_INDICATOR);
			prepStmt.setInt(1, contract);
			prepStmt.execute();
			results = prepStmt.getResultSet();
			
			while (results != null && results.next()) {
				directMailIndicator = "Y";
			}		
		} catch (SQLException e) {
			String msg = "ContractReviewCommonDao.isDirectMail "
					+ "Problem occurred during "
					+ "DIRECT_MAIL_INDICATOR sql query.";
			logger.error(msg + "\r\n Exception: ", e);
			throw new SystemException(e, msg);
		} finally {
			BaseDAO.close(results, conn, prepStmt);
		}
		return directMailIndicator;
	}

	/**
	 * To check electronically Processed Participant.
	 * 
	 * @param contract
	 * @return electronicallyProcessedIndicator
	 * @throws SystemException
	 * @throws ConfigurationException
	 */
	public static String electronicallyProcessedIndicator(int contract,Date monthEndDate)
	throws SystemException, ConfigurationException {

		Connection conn = null;
		ResultSet results = null;
		PreparedStatement prepStmt = null;
		// "Y" when at least one participant was enrolled with method 'A' or 'I' at the month end.
		String electronicallyProcessedIndicator = "N";

		try {
			conn = BaseDAO.getAcrDataSource().getConnection();
			prepStmt = conn.prepareStatement(ContractReviewCommonDao.ELECTRONICALLY_PROCESSED_PARTICIPANT);
			prepStmt.setInt(1, contract);
			prepStmt.setDate(2, monthEndDate);
			prepStmt.execute();
			results = prepStmt.getResultSet();

			while (results != null && results.next()) {
				electronicallyProcessedIndicator = "Y";
				}	
		} catch (SQLException e) {
			String msg = "ContractReviewCommonDao.electronicallyProcessedIndicator "
					+ "Problem occurred during "
					+ "ELECTRONICALLY_PROCESSED_PARTICIPANT sql query."
					+ CommonDataCollector.getLoggerInfo(null, contract,
							monthEndDate);
			logger.error(msg + "\r\n Exception: ", e);
			throw new SystemException(e, msg);
		} finally {
			BaseDAO.close(results, conn, prepStmt);
			
		}
		return electronicallyProcessedIndicator;
	}

	/**
	 * To get Participant Opting for E statements.
	 * 
	 * @param contract
	 * @param monthEndDate
	 * @return participantsCount
	 * @throws SystemException
	 * @throws ConfigurationException
	 */
	public static BigDecimal participantsOptingStatements(int contract,Date monthEndDate)
	throws SystemException, ConfigurationException {

		Connection conn = null;
		ResultSet results = null;
		PreparedStatement prepStmt = null;
		// ZERO is kept only if no row comes back. count(*) returns one row, so normally the
		// database count is returned as-is.
		BigDecimal participantsCount = BigDecimal.ZERO;

		try {
			conn = BaseDAO.getAcrDataSource().getConnection();
			prepStmt = conn.prepareStatement(ContractReviewCommonDao.PARTICIPANTS_OPTING_E_STATEMENTS);
			prepStmt.setInt(1, contract);
			prepStmt.setDate(2, monthEndDate);
			prepStmt.execute();
			results = prepStmt.getResultSet();

			while (results != null && results.next()) {
				participantsCount = results.getBigDecimal(1);
			}
		} catch (SQLException e) {
			String msg = "ContractReviewCommonDao.participantsOptingStatements "
					+ "Problem occurred during "
					+ "PARTICIPANTS_OPTING_E_STATEMENTS sql query."
					+ CommonDataCollector.getLoggerInfo(null, contract,
							monthEndDate);
			logger.error(msg + "\r\n Exception: ", e);
			throw new SystemException(e, msg);
		} finally {
			BaseDAO.close(results, conn, prepStmt);
			
		}
		return participantsCount;
	}

	/**
	 * To get Paper Participants Opting.
	 * 
	 * @param contract
	 * @param monthEndDate
	 * @return paperParticipantsCount
	 * @throws SystemException
	 */
	public static BigDecimal paperParticipantsOpting(int contract,Date monthEndDate)
	throws SystemException,ConfigurationException {

		Connection conn = null;
		ResultSet results = null;
		PreparedStatement prepStmt = null;
		// Counts only participants with 'N'; added to the e-statement count it need not equal the
		// contract's participant total, since other values are counted by neither.
		BigDecimal paperParticipantsCount = BigDecimal.ZERO;

		try {
			conn = BaseDAO.getAcrDataSource().getConnection();
			prepStmt = conn.prepareStatement(ContractReviewCommonDao.PARTICIPANTS_OPTING_PAPER);
			prepStmt.setInt(1, contract);
			prepStmt.setDate(2, monthEndDate);
			prepStmt.execute();
			results = prepStmt.getResultSet();

			while (results != null && results.next()) {
				paperParticipantsCount = results.getBigDecimal(1);	
			}
		} catch (SQLException e) {
			String msg = "ContractReviewCommonDao.paperParticipantsOpting "
					+ "Problem occurred during "
					+ "PARTICIPANTS_OPTING_PAPER sql query."
					+ CommonDataCollector.getLoggerInfo(null, contract,
							monthEndDate);
			logger.error(msg + "\r\n Exception: ", e);
			throw new SystemException(e, msg);
		} finally {
			BaseDAO.close(results, conn, prepStmt);
		
		}
		return paperParticipantsCount;
	}

	/**
	 * To checkInvestmentGoal Indicator for the given contract.
	 * 
	 * @param contract
	 * @param monthEndDate
	 * @return isParticipantHasGoal
	 * @throws SystemException
	 */
	public static boolean isParticipantHasGoal(int contract,Date monthEndDate)
	throws SystemException, ConfigurationException  {

		Connection conn = null;
		ResultSet results = null;
		PreparedStatement prepStmt = null;
		// True as soon as one goal row exists for the contract at the month end; no
		// per-participant detail is returned.
		boolean isParticipantHasGoal = false;
		try {
			conn = BaseDAO.getCsdbDataSource().getConnection();
			prepStmt = conn
					.prepareStatement(ContractReviewCommonDao.PARTICIPANT_GOAL_INDICATOR);
			prepStmt.setInt(1, contract);
			prepStmt.setDate(2, monthEndDate);
			prepStmt.execute();
			results = prepStmt.getResultSet();

			while (results != null && results.next()) {
				isParticipantHasGoal = true;
				}	
		} catch (SQLException e) {
			String msg = "ContractReviewCommonDao.isParticipantHasGoal "
					+ "Problem occurred during "
					+ "PARTICIPANT_GOAL_INDICATOR sql query."
					+ CommonDataCollector.getLoggerInfo(null, contract,
							monthEndDate);
			logger.error(msg + "\r\n Exception: ", e);
			throw new SystemException(e, msg);
		} finally {
			BaseDAO.close(results, conn, prepStmt);
			
		}
		return isParticipantHasGoal;
	}
	
	
	/**
	 * Private instance method that reads the participant's gap trigger date and gap size code for
	 * the contract. It returns true when the trigger date is at least three calendar months before
	 * today and the gap size code is not "03". With no row, both values stay null and the result
	 * is false; with several rows, the last one read wins.
	 */
	private Boolean onTrackIndicator(int participantId, int contractId) throws SystemException,ConfigurationException{
		Connection conn = null;
		PreparedStatement prepStmt = null;
		ResultSet results = null;
		String triggerDate = null;
		String gapSize = null;
		try {
			conn = BaseDAO.getCsdbDataSource().getConnection();
			prepStmt = conn.prepareStatement(ContractReviewCommonDao.SELECT_PARTICIPANT_ON_TRACK);
			prepStmt.setInt(1, participantId);
			prepStmt.setInt(2, contractId);
			results = prepStmt.executeQuery();
	
			while (results.next()) {
				triggerDate = results.getString("PARAMETER_VALUE");
				gapSize = results.getString("GAP_SIZE_CODE");
			}
			// The result set is closed here only on success. The finally block closes just the
			// connection, and a failure while closing is itself raised as SystemException.
			results.close();

		} catch (SQLException e) {
			String msg = "ParticipantDAO.onTrackIndicator "
					+ "Problem occurred during "
					+ "SELECT_PARTICIPANT_ON_TRACK sql query."
					+ e.getMessage()
				    + CommonDataCollector.getLoggerInfo(participantId,
				            contractId, null);
			logger.error(msg + "\r\n Exception: ", e);
			throw new SystemException(e, msg);
		}finally {

			try {
				if(conn!=null)
					conn.close();
			} catch (SQLException e) {
				String msg = "ParticipantDAO.onTrackIndicator "
					+ "Problem occurred during close connection."
					+ e.getMessage();
				logger.error(msg + "\r\n Exception: ", e);
				throw new SystemException(e, msg);
			}
			
		}
		// Examples: a trigger date four months back with gap code "02" gives true; four months
		// back with "03" gives false; one month back gives false whatever the code.
		return isDateMoreThanThreeMonthsAgo(triggerDate) && !("03".equals(gapSize));
	}
	
	/**
	 * Parses a yyyy-MM-dd string and compares it with the current time in whole calendar months.
	 * Null, empty or unparsable input gives false, and a parse error is only logged. A future date
	 * gives a negative month count and so false.
	 */
	private boolean isDateMoreThanThreeMonthsAgo(String when) {
		boolean result = false;
		if (when != null && when.length() > 0) {
			try {
				// SimpleDateFormat instances hold mutable parsing state, so each call builds its
				// own instead of sharing a static one.
				SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
				java.util.Date lastDate = formatter.parse(when);
				GregorianCalendar currentCalendar = new GregorianCalendar();
				GregorianCalendar lastCalendar = new GregorianCalendar();
				lastCalendar.setTime(lastDate);
				// Three months or more counts, so a count of exactly 3 gives true and 2 gives
				// false.
				result = getNumberOfMonths(currentCalendar, lastCalendar) >= 3;
			} catch (Exception e) {
				String msg = "Error Occured while checking isDateMoreThanThreeMonthsAgo";
				logger.error(msg + "\r\n Exception: ", e);
			}
		}
		return result;
	}

	/**
	 * Counts calendar months between two calendars from the year and month fields only, ignoring
	 * days. Example: December of year Y (month index 11) to February of Y+1 (index 1) gives 12 +
	 * (1 - 11) = 2. The last day of one month and the first day of the next are therefore one
	 * month apart.
	 */
	private int getNumberOfMonths(GregorianCalendar mostRecent,
			GregorianCalendar lessRecent) {
		int mostRecentYear = mostRecent.get(Calendar.YEAR);
		int mostRecentMonth = mostRecent.get(Calendar.MONTH);
		int lessRecentYear = lessRecent.get(Calendar.YEAR);
		int lessRecentMonth = lessRecent.get(Calendar.MONTH);
		return (mostRecentYear - lessRecentYear) * 12
				+ (mostRecentMonth - lessRecentMonth);
	}

	/**
	 * To checkTargetDate indicator for the given contract.
	 * 
	 * @param contract
	 * @param monthEndDate
	 * @return targeDateindicator
	 * @throws SystemException
	 * @throws ConfigurationException 
	 */
	public static String getTargeDateindicator(int contract, Date monthEndDate) 
	throws SystemException, ConfigurationException {
		
		Connection conn = null;
		ResultSet results = null;
		PreparedStatement prepStmt = null;
		// Starts at "Y" and flips to "N" when any selected 'LCF' fund exists, so "Y" means no such
		// fund was found.
		String targeDateindicator = "Y";
		
		try {
			conn = BaseDAO.getCsdbDataSource().getConnection();
			prepStmt = conn
					.prepareStatement(ContractReviewCommonDao.TARGET_DATE_INDICATOR);
			prepStmt.setInt(1, contract);
			// Parameter 2 picks the fund month-end row by ProcessContext's process month end,
			// while parameters 3 and 4 test the selection window against the caller's date; the
			// two dates can differ.
			prepStmt.setDate(2,	SqlSupport.convertToSqlDate(ProcessContext.getProcessMonthEndDate()));
			prepStmt.setDate(3, monthEndDate);
			prepStmt.setDate(4, monthEndDate);
			prepStmt.execute();

			results = prepStmt.getResultSet();

			while (results != null && results.next()) {

				targeDateindicator = "N";
				}	
		}
		catch (SQLException e) {
			String msg = "ContractReviewCommonDao.targeDateindicator "
					+ "Problem occurred during "
					+ "TARGET_DATE_INDICATOR sql query."
					+ CommonDataCollector.getLoggerInfo(null, contract,
							monthEndDate);
			logger.error(msg + "\r\n Exception: ", e);
			throw new SystemException(e, msg);
		}
		finally {
			BaseDAO.close(results, conn, prepStmt);
			
		}
		return targeDateindicator;
	}

	/**
	 * To checkAutoEnrollment indicator for the given contract.
	 * 
	 * @param contract
	 * @param monthEndDate
	 * @return autoEnrollmentindicator
	 * @throws SystemException
	 * @throws ConfigurationException 
	 */
	
	public static String autoEnrollmentindicator(int contract, Date monthEndDate)
	throws SystemException, ConfigurationException{
		
		Connection conn = null;
		ResultSet results = null;
		PreparedStatement prepStmt = null;
		// Reads participant enrollment codes in the ACR source, unlike getAutoEnrollmentIndicator,
		// which reads the contract's EZ start flag in CSDB.
		String autoEnrollmentindicator = "N";
		try {
			conn = BaseDAO.getAcrDataSource().getConnection();
			prepStmt = conn
					.prepareStatement(ContractReviewCommonDao.AUTO_ENROLLMENT_INDICATOR);
			prepStmt.setInt(1, contract);
			prepStmt.setDate(2, monthEndDate);
			prepStmt.execute();

			results = prepStmt.getResultSet();

			while (results != null && results.next()) {
				autoEnrollmentindicator = "Y";
				}	
		}
		catch (SQLException e) {
			String msg = "ContractReviewCommonDao.autoEnrollmentindicator "
					+ "Problem occurred during "
					+ "AUTO_ENROLLMENT_INDICATOR sql query."
					+ CommonDataCollector.getLoggerInfo(null, contract,
							monthEndDate);
			logger.error(msg + "\r\n Exception: ", e);
			throw new SystemException(e, msg);
		}
		finally {
			BaseDAO.close(results, conn, prepStmt);
		}
		return autoEnrollmentindicator;
	}

	/**
	 * To checkIs Life Style Not Select
	 * 
	 * @param contract
	 * @param monthEndDate
	 * @return lifeStyleNotSelectIndicator
	 * @throws SystemException
	 * @throws ConfigurationException
	 */
	public static String getLifeStyleNotSelectIndicator(int contract,Date monthEndDate) 
	throws SystemException, ConfigurationException{
		Connection conn = null;
		ResultSet results = null;
		PreparedStatement prepStmt = null;
		String lifeStyleNotSelectIndicator = "Y";
		String assetclass = null;
		String fundFamilyCode = null;
		
		// The distribution channel check runs first on its own connection, before the main query
		// opens a second one.
		String distributionChannel = distributionChannel(contract,monthEndDate);
		
		try {
			conn = BaseDAO.getCsdbDataSource().getConnection();
			prepStmt = conn
					.prepareStatement(ContractReviewCommonDao.ASSETCLASS_FAMILY_FUND_CODE);
			prepStmt.setInt(1, contract);
			prepStmt.setDate(2, SqlSupport.convertToSqlDate(ProcessContext.getProcessMonthEndDate()));
			prepStmt.setDate(3, monthEndDate);
			prepStmt.setDate(4, monthEndDate);
			prepStmt.execute();

			results = prepStmt.getResultSet();

			// The max() query returns one row; when nothing matched, both values are null and the
			// condition below stays false.
			while (results != null && results.next()) {
				assetclass = results.getString(1);
				fundFamilyCode = results.getString(2);
			}
			
			// The indicator becomes "N" when the asset class is "LSF", or when the family code is
			// "LS" and the contract is on the 'NML' channel; in every other case it stays "Y".
			if(("LSF".equals(assetclass)) || ("LS".equals(fundFamilyCode) && "Y".equals(distributionChannel)) ) {
				lifeStyleNotSelectIndicator = "N";
			}
			
			
		}
		catch (SQLException e) {
			String msg = "ContractReviewCommonDao.autoEnrollmentindicator "
					+ "Problem occurred during "
					+ "ASSETCLASS_FAMILY_FUND_CODE sql query."
					+ CommonDataCollector.getLoggerInfo(null, contract,
							monthEndDate);
			logger.error(msg + "\r\n Exception: ", e);
			throw new SystemException(e, msg);
		}
		finally {
			BaseDAO.close(results, conn, prepStmt);
			
		}
		return lifeStyleNotSelectIndicator;
		
	}
	
	
	/**
	 * Returns "Y" when the contract has an 'NML' distribution channel record effective on or
	 * before the given date, else "N"; getLifeStyleNotSelectIndicator uses it in its family-code
	 * condition.
	 */
	public static String distributionChannel(int contract,Date monthEndDate)
	throws SystemException, ConfigurationException{
		Connection conn = null;
		ResultSet results = null;
		PreparedStatement prepStmt = null;
		String distributionChannel = "N";
		try {
			conn = BaseDAO.getCsdbDataSource().getConnection();
			prepStmt = conn
					.prepareStatement(ContractReviewCommonDao.DISTRIBUTION_CHANNEL);
			prepStmt.setInt(1, contract);
			prepStmt.setDate(2, monthEndDate);
			prepStmt.execute();

			results = prepStmt.getResultSet();

			while (results != null && results.next()) {
				distributionChannel = "Y";
			}
		} catch (SQLException e) {
			String msg = "ContractReviewCommonDao.distributionChannel "
					+ "Problem occurred during "
					+ "DISTRIBUTION_CHANNEL sql query."
					+ CommonDataCollector.getLoggerInfo(null, contract,
							monthEndDate);
			logger.error(msg + "\r\n Exception: ", e);
			throw new SystemException(e, msg);
		}
		finally {
			BaseDAO.close(results, conn, prepStmt);
		}
		return distributionChannel;
	}
	
	
	/**
	 * Returns "Y" when at least one participant of the contract has no date of birth recorded.
	 * There is no date filter, so the answer reflects the participant table as it stands at call
	 * time.
	 */
	public static String defaultDobIndicator(int contract)
	throws SystemException, ConfigurationException{
		Connection conn = null;
		ResultSet results = null;
		PreparedStatement prepStmt = null;
		String defaultDobIndicator = "N";
		
		try {
			conn = BaseDAO.getAcrDataSource().getConnection();
			prepStmt = conn
					.prepareStatement(ContractReviewCommonDao.DEFAULT_DOB);
			prepStmt.setInt(1, contract);
			prepStmt.execute();
			results = prepStmt.getResultSet();

			while (results != null && results.next()) {
				defaultDobIndicator = "Y";
			}
		} catch (SQLException e) {
			String msg = "ContractReviewCommonDao.defaultDobIndicator "
					+ "Problem occurred during "
					+ "DEFAULT_DOB sql query."
					+ CommonDataCollector.getLoggerInfo(null, contract, null);
			logger.error(msg + "\r\n Exception: ", e);
			throw new SystemException(e, msg);
		} finally {
			BaseDAO.close(results, conn, prepStmt);
		}
		return defaultDobIndicator;
	}
	/**
	 * To get target date fund details for the given contract.
	 * 
	 * @param contract
	 * @param monthEndDate
	 * @return fundMap
	 * @throws SystemException
	 * @throws ConfigurationException
	 */
	public static HashMap<String, Fund> getTargeDateFundDetails(int contract, Date monthEndDate)
	throws SystemException, ConfigurationException{
		Connection con = null;
		PreparedStatement prepStmt = null;
		ResultSet rs = null;
		Fund fund = null;
		// A LinkedHashMap keeps entries in the order the rows arrive, even though the declared
		// type is HashMap.
		HashMap<String, Fund> fundMap = new LinkedHashMap<String, Fund>();

		try {

			con = BaseDAO.getCsdbDataSource().getConnection();
			prepStmt = con
					.prepareStatement(ContractReviewCommonDao.SQL_SELECT_TARGETDATE_FUNDS);
			prepStmt.setInt(1, contract);
			prepStmt.setDate(2, monthEndDate);
			rs = prepStmt.executeQuery();

			while (rs.next()) {

				fund = new Fund();
				fund.setInvestmentId(rs.getString("INVESTMENTID"));
				fund.setFundName(rs.getString("FUNDNAME"));
				fund.setFundFamilyCode(rs.getString("FUND_FAMILY_CD"));
				// The key is the trimmed investment id from column 2. If two rows share an id, the
				// later Fund replaces the earlier one, but the key keeps its first position.
				fundMap.put(StringUtils.trimToEmpty(rs.getString(2)), fund);
			}
		} catch (SQLException exception) {
			String msg = "ContractReviewCommonDao.getTargeDateFundDetails "
					+ "Problem occurred during "
					+ "SQL_SELECT_TARGETDATE_FUNDS sql query."
					+ CommonDataCollector.getLoggerInfo(null, contract,
							monthEndDate);
			logger.error(msg + "\r\n Exception: ", exception);
			throw new SystemException(exception, msg);
		}
		finally {
			BaseDAO.close(rs, con, prepStmt);
		}
		return fundMap;
	}
	
    /**
     * Determines if the contract is current FSW eligible, based on the fsw/cofid code.
     * 
     * @param contractId
     * @return false if the resolved fsw/cofid code is 'I'.
     * @throws SystemException
     */
    public static boolean isFswEligible(int contractId) throws SystemException {
        DataSource ds;
        try {
            // Getting the data source can throw ConfigurationException; it is wrapped because the
            // method declares only SystemException.
            ds = BaseDAO.getCsdbDataSource();
        } catch (ConfigurationException ce) {
            throw new SystemException(ce, ce.getMessage());
        }
        
        // Resolves a single code: 'C' when the contract view's code is 'C' and the proposal's
        // indicator is not 'I', otherwise the proposal's indicator. Examples: 'C' with 'Y' gives
        // 'C'; 'C' with 'I' gives 'I'; any other view code with 'I' gives 'I'.
        final String SQL = 
            "select   " +
            "  case" +
            "     when a.FSW_COFID_CODE = 'C' and b.fsw_ind <> 'I' then a.FSW_COFID_CODE " +
            "    else b.fsw_ind " +
            " end FSW_COFID_CODE " +
            "from  " +
            " PSW100.CONTRACT_ALL_VW   a  " +
            "     ,PSW100.proposal_contract b " +
            "where  a.CONTRACT_ID = b.CONTRACT_ID " +
            "and    a.CONTRACT_ID = ? " +
            "for fetch only ";
        
        SelectRequiredSingleValueQueryHandler handler = 
            new SelectRequiredSingleValueQueryHandler(ds, SQL, 
                new int[] {Types.INTEGER}, String.class);
        try {
            String fswCofidCode = (String)handler.select(new Object[] {contractId});
            // Every value other than "I", including null, counts as eligible.
            return !("I".equals(fswCofidCode));
        } catch (DAOException daoe) {
            throw new SystemException(daoe, daoe.getMessage());
        }
    }
    
    /**
     * Evaluate FSW Warranty
     *  
     * @param fundList
     * @param monthEndDate
     * @return Warranty Validation details
     * @throws SQLException 
     */
	public static WarrantyValidationVO validateWarranty(String fundList, Date monthEndDate) throws SQLException {
        Connection conn = null;
        ResultSet resultSet = null;
        CallableStatement stmt = null;
        // Selected fund counts are summed per primary asset class across all result rows.
        Map<String, Integer> selectedFundsByAssetClass = new HashMap<String, Integer>();
        List<String> failedAssetClasses = new ArrayList<String>();
        WarrantyValidationVO warrantyValidationVO = new WarrantyValidationVO(); 
        try {
            conn = BaseDAO.getCsdbDataSource().getConnection();
			stmt = conn.prepareCall(getEvaluateFSWCallableStatement());
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            stmt.setString(1, fundList);
            // The date goes to the procedure as a yyyy-MM-dd string, not as a SQL date; parameters
            // 3 and 4 are registered as outputs before execution.
            stmt.setString(2, formatter.format(monthEndDate));
            stmt.registerOutParameter(3, java.sql.Types.CHAR);
            stmt.registerOutParameter(4, java.sql.Types.INTEGER);
            stmt.execute();
			// Output parameter 4 is the procedure's return code: 0 lets processing continue, 1 to
			// 3 get specific messages, and any other value gets a generic message that quotes the
			// call text.
			int return_cd = stmt.getInt(4);
			if (return_cd != 0) {
				String errorMsg = "";
				if (return_cd == 1) {
					errorMsg = "Either in_request_date is null or "
							+ " No UNDERLYING_FUND_MONTH_END history exists with an effective date <= in_request_date.";
				} else if (return_cd == 2) {
					errorMsg = "Either parameter in_investmentid is null or Invalid format of funds in in_investmentid.";
				} else if (return_cd == 3) {
					errorMsg = "Invalid list of funds in in_investmentid parameter.";
				} else {
					errorMsg = "Issue occurred while executing stored proc {"
							+ ContractReviewCommonDao
									.getEvaluateFSWCallableStatement()
							+ "}, returned with return_cd " + return_cd;
				}
				// This exception is caught by the method's own catch block, so callers never see
				// it: it is logged, and the VO is returned without its lists set.
				throw new Exception(errorMsg);
			}
            // The result rows are read from the same call after the return code has been checked.
            resultSet = stmt.getResultSet();
            Set <String> tempSet = new HashSet<String>();
            // Starts true and turns false as soon as one row whose group number has only letters
            // and spaces meets its required count; at the end, this decides whether the short
            // classes collected for such rows count as failed.
            boolean isFailedAssetClassExist = true;
            while (resultSet.next()) {
              String assetClass = resultSet.getString("FSW_PRIMARY_ASSETCLS");
              Integer selectedCount = resultSet.getInt("SELECTED_COUNT");
              Integer requiredCount = resultSet.getInt("REQUIRED_COUNT");
              String fiduciaryWarranteeGroupNo = resultSet.getString("FIDUCIARY_WARRANTEE_GROUP_NO");
              // Example: two rows for the same asset class with selected counts 2 and 3 leave 5 in
              // the map.
              if (selectedFundsByAssetClass.containsKey(assetClass)) {
                Integer value = selectedFundsByAssetClass.get(assetClass);
                value+=selectedCount;               
                selectedFundsByAssetClass.put(assetClass, value);
              } else {
                selectedFundsByAssetClass.put(assetClass, selectedCount);
              }
              
              // Rows whose group number contains other characters are judged alone: such a row
              // fails when its selected count is below its required count.
              if (!StringUtils.isAlphaSpace(fiduciaryWarranteeGroupNo)) {
                if(selectedCount < requiredCount){
                  failedAssetClasses.add(assetClass);
                }
              } else if(selectedCount < requiredCount) {
                tempSet.add(assetClass);
              } else {
                isFailedAssetClassExist = false;
              }             
            }
            // Example: letter-and-space rows for classes A (1 of 2) and B (3 of 2) clear the flag
            // through B, so A is not reported; if only A's row exists, A is added to the failed
            // list.
            if (!isFailedAssetClassExist) {
              tempSet.clear();
            } else {
              failedAssetClasses.addAll(tempSet);
            }
            warrantyValidationVO.setFailedAssetClasses(failedAssetClasses);
            warrantyValidationVO.setSelectedFundsByAssetClass(selectedFundsByAssetClass);
            
		} catch (Exception e) {
			// Logs the call text and the fund list together, so the failing input can be traced
			// from the log alone.
			logger.error(" Error occured while executintg the "
					+ ContractReviewCommonDao.getEvaluateFSWCallableStatement()+" with the parameter"+fundList, e);
		} finally {
			BaseDAO.close(resultSet, conn, stmt);
        }
		return warrantyValidationVO;
    }
	
	
	/**
	 * Returns the call statement text for {@link #EVALUATE_FSW_HISTORICAL}.
	 * @return
	 */
	private static String getEvaluateFSWCallableStatement() {
		return EVALUATE_FSW_HISTORICAL;
	}
	
	
   /**
    * One static instance can be shared across threads, because FastDateFormat does not keep
    * parsing state the way SimpleDateFormat does.
    */
   private static FastDateFormat DATE_FORMAT = FastDateFormat.getInstance("yyyy-MM-dd");

   /** Returns the implementation date of the 2017 Department of Labor fiduciary regulations,
    * or the epoch when the business parameter is not set.
    */
   public static java.util.Date getDol2017StartDate() throws SystemException {
       DataSource ds;
       try {
           // The data source lookup's ConfigurationException is wrapped, matching the method's
           // single declared exception.
           ds = BaseDAO.getCsdbDataSource();
       } catch (ConfigurationException ce) {
           throw new SystemException(ce, ce.getMessage());
       }
       
       final String SQL = 
           "select bp.BUSINESS_PARAMETER_VALUE " +
           "from psw100.business_parm bp " +
           "where bp.BUSINESS_PARAMETER_NAME = 'FIDUCIARY_REGS_DOL2017_IMP_DATE' " +
           "for fetch only ";
       
       try {
           SelectSingleValueQueryHandler handler = 
                   new SelectSingleValueQueryHandler(ds, SQL, String.class);
           
           // trimToNull also turns a value of only spaces into null, so a blank parameter gives
           // the epoch as well.
           String value = StringUtils.trimToNull((String)handler.select(new Object[] {}));
           return (value == null ? new java.util.Date(0L) : DATE_FORMAT.parse(value));
       } catch (DAOException daoe) {
           throw new SystemException(daoe, daoe.getMessage());
       } catch (ParseException pe) {
           // A stored value not in yyyy-MM-dd form surfaces as SystemException with a message that
           // names the business parameter.
           throw new SystemException(pe, "Business parm DoL: " + pe.getMessage());
       }
   }
	
}
