/*
 * Reads and updates co-fiduciary contract data. SQL strings declared at the top are bound and run
 * by the data methods below. Each data method opens its own connection, maps rows into value
 * objects, lists, maps or flags, and closes the statement and connection in a finally block. Many
 * queries compare against cycle dates kept in PSW100.RF_RUNDATE_CS rather than the system clock.
 * Static methods call the inherited getReadUncommittedConnection and close directly, while
 * instance methods open connections through the wrappers at the end. Composite methods chain
 * several reads, each on its own connection. SQLException becomes SystemException everywhere
 * except getBatchRunDate, which logs and returns.
 */
package com.teldelor.pension.service.contract.dao;

import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.util.Constants;
import com.teldelor.pension.service.contract.valueobject.CoFidPlanContactRequest;
import com.teldelor.pension.service.contract.valueobject.CoFidPlanReviewRequest;
import com.teldelor.pension.service.contract.valueobject.CoFiduciaryVO;
import com.teldelor.pension.service.contract.valueobject.CofidFundRecommendVO;
import com.teldelor.pension.service.contract.valueobject.FundReplacementRecommendationVO;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.util.Pair;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang3.time.FastDateFormat;
import org.apache.log4j.Logger;

/**
 * Extends BaseDatabaseDAO, which supplies the connection getters, close and the APOLLO_SCHEMA_NAME
 * constant used below. Every field is static, so instances carry no state of their own and serve
 * only as receivers for the non-static methods.
 */
public class CoFiduciaryDAO extends BaseDatabaseDAO {
	/**
	 * Passed as the first argument to every connection getter, directly or through
	 * getReadUncommittedConnectionOverride and getDefaultConnectionOverride, which forward it to
	 * the base class.
	 */
	public static final String className = CoFiduciaryDAO.class.getName();
	/**
	 * Shared logger. Entry and exit messages are written only when debug is enabled, while
	 * hasCofidOptionsNotChangedForContract and getBatchRunDate write error messages
	 * unconditionally.
	 */
	public static final Logger logger = Logger.getLogger(CoFiduciaryDAO.class);
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	public static final String SHORT_MDY_DATE_FORMAT = "MM/dd/yyyy";
	public static final FastDateFormat SHORT_MDY_FORMATTER = FastDateFormat
			.getInstance(SHORT_MDY_DATE_FORMAT);
	
	/**
	 * Process id bound as PROCESS_ID in SQL_SELECT_CRNE_PROGRESS_DETAIL. It is public so that rows
	 * written through createProcessProgressStatus can carry the same value that
	 * getCrneForFailedOrCancelled searches for.
	 */
	public final static String CRNE_ECECUTION_NOTIFY_PP = "CoFidNoExeNotify";
	private final static String COFID_RJ_EXE_NOTIFY = "CoFidRJExeNotify";
	
	private static final String OK = "OK";
	/**
	 * Eight-digit MMddyyyy pattern with no separators. It parses notification date strings and
	 * formats getPreviousDate results when formatedDate is false.
	 */
	private static FastDateFormat DATE_FORMATTER = FastDateFormat.getInstance("MMddyyyy");
	
	/**
	 * Pattern yyyy-MM-dd. It turns dates into text for the LP_COFID_INQ date arguments and for
	 * getPreviousDate when formatedDate is true.
	 */
	private static final FastDateFormat fastDateFormat = FastDateFormat.getInstance("yyyy-MM-dd");
	
	/**
	 * Selects contract ids with status AC or CF whose proposal has a CFD feature row with
	 * sub-feature code 321 or 338. The row must start on or before, and end after, the CS CURPRCDT
	 * cycle date. No DISTINCT is applied, so the list holds one entry per matching pair of
	 * contract and feature rows.
	 */
	private static final String SQL_SELECT_ALL_COFID_CONTRACTS = " SELECT C.CONTRACT_ID " +
																 " FROM " +
																 " PROP100.CONTRACT_CS C, PSW100. COFIDUCIARY_FEATURE_HISTORY " +
																 " CFH " +
																 " WHERE C.PROPOSAL_NO = CFH.PROPOSAL_NO " +
																 " AND (C.CONTRACT_STATUS_CODE = 'AC' " +
																 " OR C.CONTRACT_STATUS_CODE = 'CF') AND CFH.PRODUCT_FEATURE_TYPE_CODE = 'CFD' " +
																 " AND (CFH.PRODUCT_SUB_FEATURE_TYPE_CODE = '321' " +
																 " OR CFH.PRODUCT_SUB_FEATURE_TYPE_CODE = '338') AND CFH.PRODUCT_FEATURE_START_DATE <= (select CYCLE_DATE" +
																 " from PSW100.RF_RUNDATE_CS where BUSINESS_UNIT = 'CS' and CYCLE_ID = 'CURPRCDT') " +
																 " AND CFH.PRODUCT_FEATURE_END_DATE > (select CYCLE_DATE from PSW100.RF_RUNDATE_CS where BUSINESS_UNIT = 'CS' and CYCLE_ID = 'CURPRCDT') " +
																 " FOR READ ONLY ";
	
	/**
	 * Builds the investment profile for one contract (parameter 1). It joins the contract to its
	 * CFD feature history and product feature history, both limited to sub-feature 321 or 338 and
	 * active on the CS CURPRCDT cycle date. It then joins the service provider by party and the
	 * menu. A menu row qualifies only when its effective date equals the RUNDATE cycle date of the
	 * business unit named for that menu's provider, across the four provider codes listed. A menu
	 * dated for any other cycle yields no row.
	 */
	private static final String SQL_SELECT_COFID_INVESTMENT_PROFILE = "SELECT feature.cofiduciary_menu_id, " +
			"       feature.auto_execute_ind, " +
			"       feature.product_sub_feature_type_code, " +
			"       cofid_serv.service_provider_code, " +
			"       CM.cofiduciary_menu_name " +
			"FROM   prop100.contract_cs C, " +
			"       psw100.cofiduciary_feature_history feature, " +
			"       psw100.contract_product_feature_hist cofid, " +
			"       psw100.cofiduciary_service_provider cofid_serv, " +
			"       psw100. cofiduciary_menu CM " +
			"WHERE  C.proposal_no = cofid.proposal_no " +
			"   AND  cofid.product_feature_type_code = 'CFD' " +
			" AND cofid.product_sub_feature_type_code in ( '321' , '338' ) " +
			" AND cofid.product_feature_end_date > (select CYCLE_DATE from PSW100.RF_RUNDATE_CS where BUSINESS_UNIT = 'CS' and CYCLE_ID = 'CURPRCDT') " +
			" AND cofid.product_feature_start_date <= (select CYCLE_DATE from PSW100.RF_RUNDATE_CS where BUSINESS_UNIT = 'CS' and CYCLE_ID = 'CURPRCDT') " +
			" AND cofid.proposal_no = feature.proposal_no " +
			" AND cofid.product_feature_type_code = feature.product_feature_type_code " +
			" AND cofid.product_sub_feature_type_code =  feature.product_sub_feature_type_code " +
			" AND feature.product_feature_end_date > (select CYCLE_DATE from PSW100.RF_RUNDATE_CS where BUSINESS_UNIT = 'CS' and CYCLE_ID = 'CURPRCDT') " +
			" AND feature.product_feature_start_date <= (select CYCLE_DATE from PSW100.RF_RUNDATE_CS where BUSINESS_UNIT = 'CS' and CYCLE_ID = 'CURPRCDT') " +
			" AND cofid_serv.party_id = feature.party_id " +
			" AND cofid_serv.product_feature_type_code = " +
			"     feature.product_feature_type_code " +
			" AND cofid_serv.product_sub_feature_type_code =  feature.product_sub_feature_type_code " +
			" AND feature.cofiduciary_menu_id = CM.cofiduciary_menu_id " +
			" AND ((CM.service_provider_code = 'WILSHIRE' " +
			" AND CM.effective_date = (SELECT cycle_date " +
			" FROM   psw100.rf_rundate_cs  " +
			" WHERE  business_unit = 'COFID' " +
			" AND cycle_id = 'RUNDATE')) " +
			" OR (CM.service_provider_code = 'MERRILL' " +
			" AND CM.effective_date = (SELECT cycle_date " +
			" FROM   psw100.rf_rundate_cs " +
			" WHERE  business_unit = 'MERRILL' " +
			" AND cycle_id = 'RUNDATE')) " +
			" OR (CM.service_provider_code = 'RJAMES' " +
			" AND CM.effective_date = (SELECT cycle_date " +
			" FROM   psw100.rf_rundate_cs " +
			" WHERE  business_unit = 'RJAMES' " +
			" AND cycle_id = 'RUNDATE')) " +
			" OR (CM.service_provider_code = 'UBS' " +
			" AND CM.effective_date = (SELECT cycle_date " +
			" FROM   psw100.rf_rundate_cs " +
			" WHERE  business_unit = 'UBS' " +
			" AND cycle_id = 'RUNDATE'))) " +
			" AND C.contract_id = ? " +
			"ORDER  BY C.contract_id " +
			"FOR READ only";
	
	/**
	 * Existence test for one contract. It matches any feature history row of the proposal whose
	 * end date equals the fixed value in the query, or whose start date is no earlier than 24
	 * months before the CS CURPRCDT cycle date. It does not filter on feature type or sub-feature
	 * code.
	 */
	private static final String SQL_SELECT_COFID_INDICATOR =  " SELECT 1 " +
																 " FROM " +
																 " PROP100.CONTRACT_CS C, PSW100. COFIDUCIARY_FEATURE_HISTORY " +
																 " CFH " +
																 " WHERE C.CONTRACT_ID = ? " +
																 " AND C.PROPOSAL_NO = CFH.PROPOSAL_NO " +
																 " AND (CFH.PRODUCT_FEATURE_END_DATE = '9999-12-31' " +
																 " OR CFH.PRODUCT_FEATURE_START_DATE >= (select CYCLE_DATE" +
																 " from PSW100.RF_RUNDATE_CS where BUSINESS_UNIT = 'CS' and CYCLE_ID = 'CURPRCDT') - 24 MONTHS ) " +
																 " FOR READ ONLY ";
	
	/**
	 * Reads the single cycle date for business unit COFID and cycle id QPR_DATE.
	 * getCoFidLastQuarterEndDate returns it, and SQL_SELECT_COFID_CURRENT_AND_NEW_FUND_DETAILS
	 * matches batch effective dates against the same row.
	 */
	private static final String SQL_SELECT_COFID_RUNDATE = " SELECT CYCLE_DATE FROM PSW100. RF_RUNDATE_CS " +
															" WHERE BUSINESS_UNIT = 'COFID' AND CYCLE_ID = 'QPR_DATE' " +
															" FOR READ ONLY ";
	/**
	 * Reads the cycle date for business unit CS and cycle id CURPRCDT, the value that many
	 * subqueries in this class compare against.
	 */
	private static final String SQL_SELECT_COFID_CURRENTDATE = " SELECT CYCLE_DATE FROM PSW100. RF_RUNDATE_CS " +
			" WHERE BUSINESS_UNIT = 'CS' AND CYCLE_ID = 'CURPRCDT' " +
			" FOR READ ONLY ";
	/**
	 * Finds review requests for one contract scheduled on or after the CS CURPRCDT cycle date.
	 * Callers only test whether a row exists, and DISTINCT collapses several requests into a
	 * single contract id.
	 */
	private static final String SQL_SELECT_COFID_RECOMMENDATION_FILE = " SELECT DISTINCT CR.CONTRACT_ID FROM " +
																		" PSW100. COFIDUCIARY_REVIEW_REQUEST CR " +
																		" WHERE CR.SCHEDULED_DATE >= (select CYCLE_DATE" + 
																		" from PSW100.RF_RUNDATE_CS" +
																		" where BUSINESS_UNIT = 'CS' and CYCLE_ID = 'CURPRCDT') " +
																		" AND CR.CONTRACT_ID = ? " +
																		" FOR READ ONLY ";
	/**
	 * Stored procedure call with eleven positions. Position 1 is an output control block,
	 * positions 2 to 4 are inputs (contract id and two yyyy-MM-dd dates), and positions 5 to 11
	 * are outputs, all registered in hasCofidOptionsNotChangedForContract.
	 */
	private static final String CALL_SP_HAS_COFID_OPTIONS_CHANGED_FOR_CONTRACT = "{call "+APOLLO_SCHEMA_NAME+".LP_COFID_INQ(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)}";
	
	/**
	 * Matches when the contract (parameter 1) has a producer role row with code 338 active on the
	 * CS CURPRCDT cycle date. The user profile (parameter 2) must also be linked to that producer
	 * on the contract, with user party status AC and a contract status end date after that cycle
	 * date.
	 */
	private static final String SQL_SELECT_FIN_REP_PROFILE = " SELECT A.CONTRACT_ID, B.USER_PROFILE_ID "+
		"FROM PSW100.CONTRACT_PRODUCER_ROLE_HIST\tA, "+
		" BDW200.USER_BROKER_CONTRACT_HIST B "+
		" WHERE A.PRODUCER_ROLE_CODE\t\t\t= '338'  "+
		"  AND A.START_DATE\t\t\t\t<= (select CYCLE_DATE from PSW100.RF_RUNDATE_CS where BUSINESS_UNIT = 'CS' and CYCLE_ID = 'CURPRCDT')  "+
		"  AND A.END_DATE\t\t\t\t>  (select CYCLE_DATE from PSW100.RF_RUNDATE_CS where BUSINESS_UNIT = 'CS' and CYCLE_ID = 'CURPRCDT')  "+
		"  AND B.CONTRACT_ID\t\t\t\t= A.CONTRACT_ID  "+
		"  AND B.PRODUCER_CODE\t\t\t\t= A.PRODUCER_CODE  "+
		"  AND B.USER_PARTY_STATUS_CODE\t\t\t= 'AC'  "+
		"  AND B.CONTRACT_STATUS_END_DATE\t\t> (select CYCLE_DATE from PSW100.RF_RUNDATE_CS where BUSINESS_UNIT = 'CS' and CYCLE_ID = 'CURPRCDT')  "+
		"  AND A.CONTRACT_ID = ?  "+
		" AND B.USER_PROFILE_ID = ?  "+
		" FOR READ ONLY ";
	
	/**
	 * Builds outgoing feed rows for one provider and a contract id range from a union of two
	 * feature sets. The first branch keeps features active at quarter end (parameters 1 to 4) for
	 * provider parameter 5. The second keeps proposals whose latest feature end date lies between
	 * quarter start (7) and quarter end (6), with feature end no later than quarter end (8), for
	 * provider parameter 9. Parameter 10 picks the month-end balance row, and 11 and 12 bound the
	 * contract id.
	 */
	private static final String SQL_SELECT_CONTRACT_COFID_OUTGOING_FEED = " WITH COFID_HIST   AS (SELECT FEATURE.PROPOSAL_NO," + 
																		"              FEATURE.COFIDUCIARY_MENU_ID," +
																		"              FEATURE.AUTO_EXECUTE_IND," + 
																		"              FEATURE.PRODUCT_SUB_FEATURE_TYPE_CODE" +
																		"       FROM   PSW100.COFIDUCIARY_FEATURE_HISTORY FEATURE," +
																		"              PSW100.CONTRACT_PRODUCT_FEATURE_HIST COFID," +
																		"             PSW100.COFIDUCIARY_SERVICE_PROVIDER COFID_SERV" +
																		"      WHERE  COFID.PRODUCT_FEATURE_TYPE_CODE = 'CFD'" +
																		"             AND ( COFID.PRODUCT_SUB_FEATURE_TYPE_CODE = '321'" +
																		"                    OR COFID.PRODUCT_SUB_FEATURE_TYPE_CODE = '338' )" + 
																		"             AND COFID.PRODUCT_FEATURE_END_DATE > ?" +
																		"             AND COFID.PRODUCT_FEATURE_START_DATE <= ?" + 
																		"             AND COFID.PROPOSAL_NO = FEATURE.PROPOSAL_NO" + 
																		"             AND COFID.PRODUCT_FEATURE_TYPE_CODE =" + 
																		"                 FEATURE.PRODUCT_FEATURE_TYPE_CODE" + 
																		"             AND COFID.PRODUCT_SUB_FEATURE_TYPE_CODE =" + 
																		"                 FEATURE.PRODUCT_SUB_FEATURE_TYPE_CODE" + 
																		"              AND FEATURE.PRODUCT_FEATURE_END_DATE > ?" + 
																		"             AND FEATURE.PRODUCT_FEATURE_START_DATE <= ?" + 
																		"             AND COFID_SERV.SERVICE_PROVIDER_CODE = ?" + 
																		"             AND COFID_SERV.PARTY_ID = FEATURE.PARTY_ID" +
																		"             AND COFID_SERV.PRODUCT_FEATURE_TYPE_CODE =" +
																		"                  FEATURE.PRODUCT_FEATURE_TYPE_CODE" +
																		"             AND COFID_SERV.PRODUCT_SUB_FEATURE_TYPE_CODE =" +
																		"                 FEATURE.PRODUCT_SUB_FEATURE_TYPE_CODE" +
																		"      UNION" + 
																		"      SELECT FEATURE.PROPOSAL_NO," + 
																		"             FEATURE.COFIDUCIARY_MENU_ID," +
																		"             FEATURE.AUTO_EXECUTE_IND," + 
																		"             FEATURE.PRODUCT_SUB_FEATURE_TYPE_CODE" + 
																		"      FROM   PSW100.COFIDUCIARY_FEATURE_HISTORY FEATURE," +
																		"             PSW100.CONTRACT_PRODUCT_FEATURE_HIST COFID," + 
																		"             (SELECT COFID.PROPOSAL_NO," +
																		"                     MAX(COFID.PRODUCT_FEATURE_END_DATE) AS END_DATE" +
																		"              FROM   PSW100.CONTRACT_PRODUCT_FEATURE_HIST COFID" +
																		"              WHERE  COFID.PRODUCT_FEATURE_TYPE_CODE = 'CFD'" +
																		"                     AND ( COFID.PRODUCT_SUB_FEATURE_TYPE_CODE = '321'" +
																		"                            OR COFID.PRODUCT_SUB_FEATURE_TYPE_CODE = '338' )" + 
																		"              GROUP  BY COFID.PROPOSAL_NO" +
																		"              HAVING MAX(COFID.PRODUCT_FEATURE_END_DATE) <= ?" +
																		"                     AND MAX(COFID.PRODUCT_FEATURE_END_DATE) >= ?)AS COFID_ENDING," +
																		"             PSW100.COFIDUCIARY_SERVICE_PROVIDER COFID_SERV" + 
																		"      WHERE  COFID_ENDING.PROPOSAL_NO = COFID.PROPOSAL_NO" +
																		"             AND COFID_ENDING.END_DATE = COFID.PRODUCT_FEATURE_END_DATE" +
																		"             AND COFID.PROPOSAL_NO = FEATURE.PROPOSAL_NO" + 
																		"             AND COFID.PRODUCT_FEATURE_TYPE_CODE =" + 
																		"                 FEATURE.PRODUCT_FEATURE_TYPE_CODE" + 
																		"              AND COFID.PRODUCT_SUB_FEATURE_TYPE_CODE =" + 
																		"                 FEATURE.PRODUCT_SUB_FEATURE_TYPE_CODE" + 
																		"             AND FEATURE.PRODUCT_FEATURE_END_DATE <= ?" +
																		"             AND COFID_SERV.SERVICE_PROVIDER_CODE = ?" + 
																		"             AND COFID_SERV.PARTY_ID = FEATURE.PARTY_ID" +
																		"              AND COFID_SERV.PRODUCT_FEATURE_TYPE_CODE =" +
																		"                 FEATURE.PRODUCT_FEATURE_TYPE_CODE" +
																		"             AND COFID_SERV.PRODUCT_SUB_FEATURE_TYPE_CODE =" +
																		"                 FEATURE.PRODUCT_SUB_FEATURE_TYPE_CODE)" +
																		"  SELECT DISTINCT COFID.PROPOSAL_NO, C.CONTRACT_ID," +
																		"              COFID.COFIDUCIARY_MENU_ID," +
																		"              CFH.FUND_INVESTMENTID," +
																		"              INVF.FUNDNAME," +
																		"              INVF.CUSIPNO," +
																		"              UNDERF.TICKER," +
																		"              INVF.FUND_CD," +
																		"              TRIM(C.CONTRACT_LONG_NAME1)         AS CONTRACT_LONG_NAME1," +
																		"              TRIM(C.CONTRACT_LONG_NAME2)         AS CONTRACT_LONG_NAME2," +
																		"              COFID.PRODUCT_SUB_FEATURE_TYPE_CODE AS FIDUCIARY_TYPE," +
																		"              COFID.AUTO_EXECUTE_IND              AS AUTO_EXECUTE_IND ," +
																		"              '\"' || BROKER_DEALER_FIRM_NAME_LIST || '\"' AS BROKER_DEALER_FIRM_NAME_LIST ," +
																		"  \t        CIS.employee_balance_amt + CIS.employer_balance_amt as TOTAL " +
																		" FROM   PROP100.CONTRACT_CS C" +
																		"       INNER JOIN COFID_HIST COFID" +
																		"               ON C.PROPOSAL_NO = COFID.PROPOSAL_NO" +
																		"       LEFT JOIN PSW100.CONTRACT_FUND_HISTORY CFH" +
																		"              ON C.CONTRACT_ID = CFH.CONTRACTNUMBER" +
																		"                 AND CFH.SELECTEDFLAG = 'Y'" +
																		"                 AND CFH.END_DATE = '9999-12-31'" +
																		"  \tLEFT JOIN PSW100.contract_invest_alloc_me_sum CIS " +
																		"  \t\t\tON CIS.CONTRACT_ID = CFH.CONTRACTNUMBER " +
																		" \t\t\tAND CIS.INVESTMENT_OPTION_ID = CFH.FUND_INVESTMENTID " +
																		" \t\t\tAND CONTRACT_MONTH_END_DATE = ?" +
																		"       LEFT JOIN PSW100.FUND INVF" +
																		"              ON INVF.INVESTMENTID = CFH.FUND_INVESTMENTID" +
																		"       LEFT JOIN PSW100.UNDERLYING_FUND UNDERF" +
																		"              ON UNDERF.FUND_CD = INVF.FUND_CD" +
																		"       LEFT JOIN PSW100.CONTRACT_SUMMARY  CS" +
																		"              ON CS.CONTRACT_ID = C.CONTRACT_ID" +
																		" \tWHERE  C.CONTRACT_STATUS_CODE IN ( 'AC', 'CF' ) AND C.CONTRACT_ID BETWEEN ? AND ?" +
																		" \tORDER  BY C.CONTRACT_ID," +
																		" \t          FUND_INVESTMENTID" +
																		" \tFOR READ ONLY ";
	
	/**
	 * Lists pending fund instructions for one contract, each pairing from and to fund names with
	 * the request dates, opt-out flag and batch id. Only requests scheduled on or after the CS
	 * CURPRCDT cycle date, with transfer status IN, in a batch whose effective date equals the
	 * COFID QPR_DATE cycle date, are returned. The inner joins drop instructions whose from or to
	 * fund id has no FUND row.
	 */
	private static final String SQL_SELECT_COFID_CURRENT_AND_NEW_FUND_DETAILS = " SELECT FU1.FUNDNAME AS FROM_FUNDNAME," +
																				"FU2.FUNDNAME AS TO_FUNDNAME," +
																				"CR.CREATED_TS," +
																				"CR.SCHEDULED_DATE, " +
																				"CF.OPT_OUT_IND, " +
																				"CF.FROM_FUND_INVESTMENTID AS FROM_FUND_ID, " +
																				"CF.TO_FUND_INVESTMENTID AS TO_FUND_ID , " +
																				"CR.BATCH_ID AS BATCH_ID" +
																				" FROM PSW100. ORDER_BATCH OB " +
																				" INNER JOIN PSW100. COFIDUCIARY_REVIEW_REQUEST CR " +
																				" ON CR.BATCH_ID = OB.BATCH_ID " +
																				" INNER JOIN PSW100. COFIDUCIARY_REVIEW_FUND_INSTRUCTION CF "  +
																				" ON (CR.CONTRACT_ID=CF.CONTRACT_ID) " +
																				" AND (CR.BATCH_ID=CF.BATCH_ID) " +
																				" INNER JOIN PSW100. FUND FU1 " +
																				" ON (CF.FROM_FUND_INVESTMENTID=FU1.INVESTMENTID) " +
																				" INNER JOIN PSW100. FUND FU2 " +
																				" ON (CF.TO_FUND_INVESTMENTID=FU2.INVESTMENTID) " +
																				" WHERE CR.CONTRACT_ID = ? " +
																				" AND CR.SCHEDULED_DATE >= (select CYCLE_DATE from PSW100.RF_RUNDATE_CS" +
																				" where BUSINESS_UNIT = 'CS' and CYCLE_ID = 'CURPRCDT') " +
																				" AND FUND_TRANSFER_STATUS_CODE = 'IN' " +
																				" AND OB.EFFECTIVE_DATE = (SELECT CYCLE_DATE FROM PSW100.RF_RUNDATE_CS WHERE BUSINESS_UNIT = 'COFID' AND CYCLE_ID = 'QPR_DATE') " +
																				" FOR READ ONLY ";
	/**
	 * Sets the opt-out flag, last-updated user and timestamp on the instruction row identified by
	 * contract, from fund, to fund and batch id. All four keys must match for a row to change.
	 */
	private static final String SQL_UPDATE_SELECTED_FUND_DETAILS = " UPDATE PSW100. COFIDUCIARY_REVIEW_FUND_INSTRUCTION " +
																 " SET OPT_OUT_IND = ?, " +
																 " LAST_UPDATED_USER_PROFILE_ID = ?, " +
																 " LAST_UPDATED_TS = CURRENT TIMESTAMP " +
																 " WHERE CONTRACT_ID = ? " +
																 " AND FROM_FUND_INVESTMENTID = ? " +
																 " AND TO_FUND_INVESTMENTID = ? " +
																 " AND BATCH_ID = ? ";
	
	/**
	 * Reads every lookup row whose type name matches the LIKE pattern ending in COFID_SERVICE.
	 * getCoFidLookupMap keys the results by type name and code.
	 */
	private static final String SQL_SELECT_COFID_LOOKUP = "SELECT LOOKUP_TYPE_NAME, LOOKUP_CODE, LOOKUP_DESC" +
															" FROM EZK100. LOOKUP" +
															" WHERE LOOKUP_TYPE_NAME like '%_COFID_SERVICE'";
	
	/**
	 * Selects distinct pairs of service provider code and sub-feature code (338 or 321) for CFD
	 * providers whose effective window covers the CS CURPRCDT cycle date.
	 */
	private static final String SQL_SELECT_ACTIVE_COFID_SERVICE_PROVIDERS = "SELECT DISTINCT service_provider_code , " +
																			 " product_sub_feature_type_code " +
																			 " FROM   psw100.cofiduciary_service_provider" +
																			 " WHERE  ( product_feature_type_code = 'CFD' ) " +
																			 " AND ( product_sub_feature_type_code = '338' " +
																			 " OR product_sub_feature_type_code = '321' ) " +
																			 " AND effective_date <= (select CYCLE_DATE from PSW100.RF_RUNDATE_CS" +
																			 " where BUSINESS_UNIT = 'CS' and CYCLE_ID = 'CURPRCDT')" +
																			 " AND end_date > (select CYCLE_DATE from PSW100.RF_RUNDATE_CS" +
																			 " where BUSINESS_UNIT = 'CS' and CYCLE_ID = 'CURPRCDT') "; 
	
	/**
	 * Selects second key values of progress rows for one process id and first key, where the
	 * status code is anything other than CP. getCrneForFailedOrCancelled reads them as contract
	 * ids.
	 */
	private static final String SQL_SELECT_CRNE_PROGRESS_DETAIL = "SELECT KEY_VALUE_2 FROM PSW100.PROCESS_PROGRESS_STATUS "
			+ "WHERE PROCESS_ID = ? AND KEY_VALUE_1 = ? AND STATUS_CODE <> 'CP'";
	
	/**
	 * Selects distinct contract ids that have a review request scheduled on the bound date and an
	 * instruction row that is opted out (Y) or has transfer status CN or FL.
	 */
	private static final String SQL_SELECT_ALL_OPT_OUT_COFID_CONTRACTS = "SELECT DISTINCT CR.CONTRACT_ID FROM PSW100.COFIDUCIARY_REVIEW_REQUEST CR INNER JOIN"+
	" PSW100.COFIDUCIARY_REVIEW_FUND_INSTRUCTION CF ON CF.CONTRACT_ID =CR.CONTRACT_ID WHERE CR.SCHEDULED_DATE = ? and"+
	" ( CF.opt_out_ind = 'Y' OR CF.FUND_TRANSFER_STATUS_CODE in ('CN','FL') )for read only";
	
	/**
	 * Same shape as SQL_SELECT_ALL_OPT_OUT_COFID_CONTRACTS, except that the status alternative to
	 * an opt-out flag of Y is transfer status CM.
	 */
	private static final String SQL_SELECT_ALL_RJ_OPT_OUT_COFID_CONTRACTS = "SELECT DISTINCT CR.CONTRACT_ID FROM PSW100.COFIDUCIARY_REVIEW_REQUEST CR INNER JOIN"+
	" PSW100.COFIDUCIARY_REVIEW_FUND_INSTRUCTION CF ON CF.CONTRACT_ID =CR.CONTRACT_ID WHERE CR.SCHEDULED_DATE = ? and"+
	" ( CF.opt_out_ind = 'Y' OR CF.FUND_TRANSFER_STATUS_CODE = 'CM' )for read only";
	
	/**
	 * Returns a row when the contract (bound as text) has status AC or CF. It also needs a broker
	 * contract history row with the fixed end date value and one of the two broker dealer firm ids
	 * listed. checkEDJContract only tests whether a row exists.
	 */
	private static final String SQL_SELECT_OPT_OUT_EDJ_CONTRACTS = "SELECT DISTINCT A.CONTRACT_ID, A.THIRD_PARTY_ADMIN_ID FROM PSW100. CONTRACT_CS A"+
	" INNER JOIN MQT100. PARTY_BROKER_CONTRACT_HIST C ON C.CONTRACT_ID = A.CONTRACT_ID AND C.CONTRACT_STATUS_END_DATE = '9999-12-31' WHERE A.CONTRACT_STATUS_CODE IN ('AC','CF') AND C.BROKER_DEALER_FIRM_ID IN ('809928512','580174720') AND C.CONTRACT_ID = ?";
	
	/**
	 * Counts producer contract rows for the contract whose start and end dates bracket the CS
	 * CURPRCDT cycle date and whose producer code belongs to agency top code 215173.
	 * checkRJContract treats any count above zero as a match.
	 */
	private static final String SQL_SELECT_OPT_OUT_RJ_CONTRACTS = "SELECT COUNT(*) AS RAYMOND_JAMES_PRODUCER_COUNT "+
	"FROM  BDW100.PRODUCER_CONTRACT PC " +
	"WHERE PC.CONTRACT_ID = ? " +
	"AND PRODUCER_CONTRACT_START_DATE <= (SELECT CYCLE_DATE FROM PSW100.RF_RUNDATE_CS WHERE BUSINESS_UNIT = 'CS' AND CYCLE_ID = 'CURPRCDT') "+
	"AND PRODUCER_CONTRACT_END_DATE > (SELECT CYCLE_DATE FROM BDW100.RF_RUNDATE_CS WHERE BUSINESS_UNIT = 'CS' AND CYCLE_ID = 'CURPRCDT') "+
	"AND PRODUCER_CODE IN (SELECT PRODUCER_CODE FROM BDW100.PRODUCER_AGREEMENT WHERE AGENCY_TOP_CODE = '215173' ) "+
	"FOR READ ONLY";
	/**
	 * Inserts one progress row. Process id, both key values, entity name, status and detail are
	 * bound, and both timestamps come from the database clock.
	 */
	private static final String INSERT_INTO_PROCESS_PROGRESS_STATUS_SQL = "insert into PSW100.PROCESS_PROGRESS_STATUS "
		+ "(PROCESS_ID, KEY_VALUE_1, KEY_VALUE_2, ENTITY_NAME, STATUS_CODE, PROGRESS_DETAIL, CREATED_TS, LAST_UPDATED_TS) "
		+ "values (?,?,?,?,?,?,current timestamp,current timestamp)";
	
	/**
	 * Builds the replacement mapping for one contract (parameter 1), menu (parameters 2 and 4) and
	 * company (parameters 3 and 5). contract_funds lists selected funds outside categories G and
	 * S, and groupedCofid_Fund_mapping lists the menu's from-to mappings. Both rename a fund in
	 * group SV2 to SVGIF, so a mapping keyed on SVGIF matches any such fund.
	 * available_fund_mapping pairs each contract fund with its target for one fixed provider code,
	 * or '' when there is none. remaining_fund_mapping adds open menu funds that no contract fund
	 * maps to, with blank from columns.
	 */
	private static final String SQL_SELECT_CONTRACT_FUND_RECOMMENDATION_MAPPING =  "WITH contract_funds " +
		"     AS (SELECT a.contractnumber, "+
		"                CASE WHEN fgm.FUND_GROUP = 'SV2' THEN 'SVGIF' ELSE a.fund_investmentid END AS fund_investmentid, "+
		"                C.fundname, "+
		"                c.assetcls, "+
		"                c.order, "+
		"                c.sortnumber "+
		"         FROM   psw100.contract_fund_history a "+
		"                INNER JOIN psw100.fund c "+
		"                        ON a.fund_investmentid = c.investmentid "+
		"                left outer join psw100.fund_group_member fgm on c.fund_cd = fgm.fund_code and fgm.end_date='9999-12-31' "+
		"         WHERE  a.end_date = '9999-12-31' "+
		"                AND a.contractnumber = ? "+
		"                AND C.fundcategory NOT IN ( 'G', 'S' ) "+
		"                AND a.selectedflag = 'Y'), "+
		"      current_date AS "+
		"\t\t\t    (SELECT cycle_date as cycle_date "+
		"\t\t\t    FROM   psw100.rf_rundate_cs "+
		"\t\t\t    WHERE  business_unit = 'PS' "+
		"\t\t\t    AND cycle_id = 'RUNDATE'), "+
		"    groupedCofid_Fund_mapping "+
		"    As ( "+
		"      \tSELECT CASE WHEN fgm.fund_group='SV2' THEN 'SVGIF' ELSE from_fund_investmentid END as from_fund_investmentid, "+
		"\t\t\tto_fund_investmentid , teldelor_company_id, cofiduciary_menu_id, service_provider_code "+
		"\t        FROM psw100.cofiduciary_menu_fund_mapping iom  "+
		" \t\tLEFT JOIN psw100.fund f ON f.investmentid = iom.from_fund_investmentid "+
		" \t\tLEFT JOIN psw100.fund_group_member fgm "+
		" \t\tON f.fund_cd = fgm.fund_code  "+
		" \tAND fgm.start_date<= (select cycle_date from current_date)"+
		" \t\tAND fgm.end_date > (select cycle_date from current_date)"+
		"      WHERE iom.cofiduciary_menu_id = ? ), "+
		"     available_fund_mapping "+
		"     AS ( "+
		"                  SELECT CF.fund_investmentid  AS FROM_FUND_INVESTMENTID, "+
		"               cf.fundname  AS FROM_FUNDNAME, "+
		"               COALESCE(gfm.to_fund_investmentid, '') AS TO_FUND_INVESTMENTID, "+
		"               COALESCE(f.fundname , '')AS TO_FUNDNAME, "+
		"\t\t\t\tgfm.cofiduciary_menu_id, "+
		"               cf.assetcls, "+
		"               cf.order, "+
		"               cf.sortnumber "+
		"         FROM   contract_funds cf "+
		"                LEFT JOIN groupedCofid_Fund_mapping gfm "+
		"                       ON gfm.teldelor_company_id = ? "+
		"                          AND cf.fund_investmentid = gfm.from_fund_investmentid "+
		"                          AND gfm.service_provider_code = 'WILSHIRE' "+
		"                LEFT JOIN psw100.fund f "+
		"                     ON gfm.to_fund_investmentid = f.investmentid "+
		"         ORDER  BY cf.assetcls, "+
		"                   cf.order, "+
		"                   cf.sortnumber), "+
		"     remaining_fund_mapping "+
		"     AS ( "+
		"        SELECT DISTINCT ''             AS FROM_FUND_INVESTMENTID, "+
		"                        ''             AS FROM_FUNDNAME, "+
		"                        f.investmentid AS TO_FUND_INVESTMENTID, "+
		"                        f.fundname     AS TO_FUNDNAME, "+
		"\t\t\t\t\t\tcmf.cofiduciary_menu_id\t, "+
		"                        f.assetcls, "+
		"                        f.order, "+
		"                        f.sortnumber "+
		"         FROM   psw100.cofiduciary_menu_fund CMF "+
		"                LEFT JOIN psw100.fund f "+
		"                       ON CMF.fund_cd = F.fund_cd "+
		"         WHERE  CMF.effective_date = (SELECT cycle_date "+
		"                                      FROM   psw100.rf_rundate_cs "+
		"                                      WHERE  business_unit = 'COFID' "+
		"                                             AND cycle_id = 'RUNDATE') "+
		"                AND CMF.service_provider_code = 'WILSHIRE' "+
		"                AND CMF.cofiduciary_menu_id = ? "+
		"                AND F.company_id = ? "+
		"                AND F.FUND_STATUS_CD <> 'CLOS' "+
		"                AND F.fundcategory NOT IN ( 'G', 'S' ) "+
		"                AND ( f.investmentid NOT IN "+
		"                      (SELECT DISTINCT afm.to_fund_investmentid "+
		"                       FROM   available_fund_mapping afm "+
		"                                             WHERE  afm.cofiduciary_menu_id = "+
		"                                                  CMF.cofiduciary_menu_id)) "+
		"         ORDER  BY f.assetcls, "+
		"                   f.order, "+
		"                   f.sortnumber) SELECT * FROM   remaining_fund_mapping UNION ALL SELECT * FROM   available_fund_mapping ";

	/**
	 * Looks up the name of one fund by investment id. getFundName keeps the first non-empty name.
	 */
	private static final String GET_FUND_NAME_SQL = " SELECT fundname " +
			" FROM   PSW100.fund " + " WHERE  investmentid = ?  "+
           " for read only";

	/**
	 * Reads the cycle date for business unit CS and cycle id RUNDATE, used by getBatchRunDate.
	 */
	private static final String SELECT_BATCH_RUN_DATE = "select CYCLE_DATE from PSW100.RF_RUNDATE_CS where BUSINESS_UNIT = 'CS' and CYCLE_ID = 'RUNDATE'";
	
	/**
	 * Selects investment ids of funds in group SV2 that also have a crediting rate row. Group
	 * membership is checked against the database's own current date rather than a cycle date.
	 * FUND_CODE is cast to CHAR(3) before it is compared with FUND_CD.
	 */
	public static final String SQL_SELECT_SVGIF_ALL_FUNDS = "SELECT FB.INVESTMENTID FROM psw100.FUND_BASE FB," +
			" psw100.FUND_GROUP_MEMBER FGM ,psw100.Fund_svgif_crediting_rate SVG" +
			" WHERE FB.FUND_CD = CAST(FGM.FUND_CODE AS CHAR(3)) "+
			" AND FGM.FUND_GROUP='SV2' AND FGM.FUND_CODE = SVG.FUND_CD "+
			" AND FGM.START_DATE <= CURRENT DATE AND FGM.END_DATE > CURRENT DATE" +
			" FOR READ ONLY ";
	
	/**
	 * Selects open funds (status not CLOS) in fund family categories SVF or MMF, with their names.
	 * A fund in group SV2 is reported under the id SVGIF, the same renaming used by the mapping
	 * query, so these keys line up with the mapping's codes.
	 */
	public static final String SQL_SELECT_CAPITAL_PRESERVATIVE_FUNDS  = "SELECT DISTINCT  CASE WHEN fgm.FUND_GROUP = 'SV2' THEN 'SVGIF' ELSE A.INVESTMENTID END AS INVESTMENTID, "
			+ "A.FUNDNAME FROM psw100.FUND A "
		+ "LEFT OUTER JOIN psw100.fund_group_member fgm on A.fund_cd = fgm.fund_code and fgm.end_date='9999-12-31' "
		+ "WHERE A.FUND_FAMILY_CATEGORY_CD in ('SVF','MMF') "
		+ "AND A.FUND_STATUS_CD <> 'CLOS'  ";

	/**
	 * Reads lookup codes and descriptions of type CAPITAL_PRESERVE_FUNDS.
	 * getContractFundReplacementRecommendations uses the codes as a second membership test.
	 */
	public static final String SQL_SELECT_SPECIAL_CAPITAL_PRESERVATIVE_FUNDS = "SELECT LOOKUP_CODE,LOOKUP_DESC " +
			"FROM psw100.LOOKUP " +
			" WHERE LOOKUP_TYPE_NAME = 'CAPITAL_PRESERVE_FUNDS'";

	/**
	 * Reads the description of the DEFAULT_CAPITAL_PRESERVE_FUNDS_US lookup. getDefaultCapFundName
	 * reads it and takes no company argument.
	 */
	public static final String SQL_SELECT_DEFAULT_CAPITAL_PRESERVATIVE_FUND_NAME = "SELECT LOOKUP_DESC FROM psw100.LOOKUP " +
	" WHERE LOOKUP_TYPE_NAME = 'DEFAULT_CAPITAL_PRESERVE_FUNDS_US'";
	
	/**
	 * Reads the default fund code that getDefaultCapitalPreservativeFunds picks when the company
	 * id is exactly 019.
	 */
	public static final String SQL_SELECT_DEFAULT_CAPITAL_PRESERVATIVE_FUNDS_US = "SELECT LOOKUP_CODE FROM psw100.LOOKUP " +
			" WHERE LOOKUP_TYPE_NAME = 'DEFAULT_CAPITAL_PRESERVE_FUNDS_US'";

	/**
	 * Reads the default fund code that getDefaultCapitalPreservativeFunds picks for any company id
	 * other than 019.
	 */
	public static final String SQL_SELECT_DEFAULT_CAPITAL_PRESERVATIVE_FUNDS_NY = "SELECT LOOKUP_CODE FROM psw100.LOOKUP " +
			" WHERE LOOKUP_TYPE_NAME = 'DEFAULT_CAPITAL_PRESERVE_FUNDS_NY'";
	
	/**
	 * Builds contact rows for every contract in one order batch (parameter 1). Each row carries
	 * the contract names, broker name, phone, fax and e-mail, the broker dealer firm list wrapped
	 * in double-quote characters, and the small plan option code. An address column takes the
	 * mailing value when any mailing field is non-empty and the home value when all mailing fields
	 * equal ''. Otherwise it is '', as when no mailing field is non-empty but one is NULL. The
	 * left joins keep a contract with no broker history as a row of null contact fields.
	 */
	private static final String SQL_SELECT_CONTACT_DETAILS = " With Temp AS ( "+
				" select distinct CONTRACT_ID "+
				" from   PSW100.ORDER_BATCH_CONTRACT where BATCH_ID = ? ) " +
				" select Trim(temp.contract_id) AS CONTRACTNUMBER, "+
				" Trim(ccs.contract_long_name1) CONTRACT_LONG_NAME1,Trim(ccs.contract_long_name2) AS CONTRACT_LONG_NAME2, "+
				"'ADVISOR' AS CONTACTTYPE, "+
				" Trim(pbch.broker_first_name) FIRSTNAME, Trim(pbch.broker_last_name) LASTNAME, Trim(br.phone_no) PHONENUMBER, "+
				" Trim(br.fax_no) FAXNUMBER, '\"' || cs.broker_dealer_firm_name_list || '\"'  AS COMPANYNAME, "+ 
				" CASE WHEN (br.mailing_addr_line1 <> '' OR br.mailing_addr_line2 <> '' OR br.mailing_city_name <> '' "+ 
				" OR br.mailing_state_code <> '' "+
				" OR br.mailing_zip_code <> '' ) THEN br.MAILING_ADDR_LINE1 WHEN ( "+
				" br.mailing_addr_line1 = '' "+
				" AND br.mailing_addr_line2 = '' "+
				" AND br.mailing_city_name = '' "+
				" AND br.mailing_state_code = '' "+
				"  AND br.mailing_zip_code = '' ) THEN br.HOME_ADDR_LINE1 else '' end as ADDRESS1, "+
				" CASE WHEN ( br.mailing_addr_line1 <> '' OR br.mailing_addr_line2 <> '' OR br.mailing_city_name <> '' OR br.mailing_state_code <> '' "+
				" OR br.mailing_zip_code <> '' ) THEN br.MAILING_ADDR_LINE2 WHEN (br.mailing_addr_line1 = '' AND br.mailing_addr_line2 = '' "+ 
				" AND br.mailing_city_name = '' "+
				" AND br.mailing_state_code = '' AND br.mailing_zip_code = '') THEN br.HOME_ADDR_LINE2 else '' end as ADDRESS2, "+
				" CASE WHEN (br.mailing_addr_line1 <> '' OR br.mailing_addr_line2 <> '' "+
				" OR br.mailing_city_name <> '' OR br.mailing_state_code <> '' "+
				" OR br.mailing_zip_code <> '' ) THEN br.MAILING_CITY_NAME WHEN (br.mailing_addr_line1 = '' AND br.mailing_addr_line2 = '' "+
				" AND br.mailing_city_name = '' "+
				" AND br.mailing_state_code = '' AND br.mailing_zip_code = '' ) THEN br.HOME_CITY_NAME else '' end as CITY, "+
				" CASE WHEN ( br.mailing_addr_line1 <> '' OR br.mailing_addr_line2 <> '' OR br.mailing_city_name <> '' OR br.mailing_state_code <> '' "+
				" OR br.mailing_zip_code <> '' ) THEN br.MAILING_STATE_CODE WHEN ( br.mailing_addr_line1 = '' AND br.mailing_addr_line2 = '' "+
				" AND br.mailing_city_name = '' "+
				" AND br.mailing_state_code = '' AND br.mailing_zip_code = '' ) THEN br.HOME_STATE_CODE else '' end as  STATE, "+
				" CASE WHEN ( br.mailing_addr_line1 <> '' OR br.mailing_addr_line2 <> '' "+
				" OR br.mailing_city_name <> '' OR br.mailing_state_code <> '' "+
				" OR br.mailing_zip_code <> '') THEN br.MAILING_ZIP_CODE WHEN ( "+
				" br.mailing_addr_line1 = '' AND br.mailing_addr_line2 = '' "+
				" AND br.mailing_city_name = '' "+
				"  AND br.mailing_state_code = '' AND br.mailing_zip_code = '' ) THEN br.HOME_ZIP_CODE else '' end as ZIPCODE, "+
				" Trim(br.email_addr1) AS EMAIL, " +
				" cspf.small_plan_option_code AS SMALLPLAN " +
				" FROM Temp temp "+
				" INNER JOIN prop100.contract_cs ccs "+
				" ON ccs.contract_id = temp.contract_id "+
				" LEFT OUTER JOIN mqt100.party_broker_contract_hist pbch ON pbch.contract_id = ccs.CONTRACT_ID "+
				" LEFT OUTER JOIN bdw100.broker br ON br.broker_id = pbch.broker_id "+
				" LEFT OUTER JOIN psw100.contact ct ON ct.producer_code = pbch.producer_code "+
				" AND ct.contact_level_type_code = 'PC' "+
				" LEFT OUTER JOIN psw100.contract_summary cs ON cs.contract_id = pbch.contract_id "+
				" LEFT OUTER JOIN ezk100c.user_profile up ON ct.comment_last_upd_user_prof_id = up.user_profile_id "+
				" LEFT OUTER JOIN ezk100.contract_small_plans_feature cspf ON cspf.contract_id = pbch.contract_id "+
				" ORDER BY ccs.contract_id ASC , COMPANYNAME ASC , FIRSTNAME ASC , LASTNAME ASC ";

	/**
	 * Returns the CoFiduciaryVO details
	 * 
	 * @param int
	 *            contractNumber
	 * @return CoFiduciaryVO
	 * @throws SystemException
	 */
	public static CoFiduciaryVO getCoFiduciaryData(int contractNumber)
			throws SystemException {
		if (logger.isDebugEnabled())
			logger.debug("entry -> getCoFiduciaryData()");

		Connection conn = null;
		ResultSet resultSet = null;
		PreparedStatement statement = null;
		// Created before the query, so a contract with no matching profile row gets back this
		// object with its default field values rather than null.
		CoFiduciaryVO coFiduciaryVO = new CoFiduciaryVO();

		try {
			// The statement and connection are released in the finally block even when a getter or
			// mapping step fails partway.
			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			statement = conn.prepareStatement(SQL_SELECT_COFID_INVESTMENT_PROFILE);
			statement.setInt(1, contractNumber);
			statement.execute();
			resultSet = statement.getResultSet();

			// Only the first row is mapped. The ORDER BY is on the contract id, which the
			// parameter fixes, so when several feature or menu rows match, the database decides
			// which one is used.
			if (resultSet != null && resultSet.next()) {
				coFiduciaryVO
						.setSelectedInvestmentOptionId(resultSet
								.getString("COFIDUCIARY_MENU_ID"));
				coFiduciaryVO
						.setSelectedInvestmentOptionDescription(resultSet.getString("COFIDUCIARY_MENU_NAME"));
				// The trimmed sub-feature code, 321 or 338 by the query's filter, is handed to
				// Constants.FiduciaryType.getFiduciaryType to pick the type.
				coFiduciaryVO.setFiduciaryType(Constants.FiduciaryType
						.getFiduciaryType(StringUtils.trimToEmpty(resultSet
								.getString("PRODUCT_SUB_FEATURE_TYPE_CODE"))));
				// Auto execute is true only for a trimmed value equal to Y in either case. For
				// example, " y " gives true, while N, blank or NULL give false because trimToEmpty
				// turns NULL into an empty string.
				coFiduciaryVO.setAutoExecuteIndicator(StringUtils
						.equalsIgnoreCase(
								"Y",
								StringUtils.trimToEmpty(resultSet
										.getString("AUTO_EXECUTE_IND"))));
				coFiduciaryVO.setServiceProviderCode(StringUtils
						.trimToEmpty(resultSet
								.getString("SERVICE_PROVIDER_CODE")));
			}

		} catch (SQLException e) {
			throw new SystemException(
					e,
					"CoFiduciaryDAO.getCoFiduciaryData Problem occurred during SQL_SELECT_COFID_INVESTMENT_PROFILE sql query.");
		} finally {
			close(statement, conn);
		}

		if (logger.isDebugEnabled())
			logger.debug("exit <- getCoFiduciaryData");

		return coFiduciaryVO;
	}
	
	
	/**
	 * Returns the ids of all active COFID contracts
	 * 
	 * 
	 * @return List<Integer> -- All the COFID Contract Id's
	 * @throws SystemException
	 */
	public static List<Integer> getAllCoFidContracts() throws SystemException {
		if (logger.isDebugEnabled())
			logger.debug("entry -> getAllCoFidContracts()");

		Connection conn = null;
		ResultSet resultSet = null;
		PreparedStatement statement = null;
		// Starts empty, so a run with no qualifying contract returns an empty list rather than
		// null.
		List<Integer> coFidContracts = new ArrayList<Integer>();

		try {
			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			statement = conn.prepareStatement(SQL_SELECT_ALL_COFID_CONTRACTS);
			statement.execute();
			resultSet = statement.getResultSet();

			if (resultSet != null) {
				while(resultSet.next()){
					coFidContracts.add(resultSet.getInt("CONTRACT_ID"));
				}

			}

		} catch (SQLException e) {
			throw new SystemException(
					e,
					"CoFiduciaryDAO.getCoFiduciaryData Problem occurred during SQL_SELECT_ALL_COFID_CONTRACTS sql query.");
		} finally {
			close(statement, conn);
		}

		if (logger.isDebugEnabled())
			logger.debug("exit <- getAllCoFidContracts");

		return coFidContracts;
	}
	
	/**
	 * Checks whether the contract has a current or recent COFID feature
	 * 
	 * @param int -- contractNumber
	 * 
	 * @return boolean -- true if a COFID feature record is found
	 * @throws SystemException
	 */
	public static boolean checkCoFidContractIndicator(int contractNumber)
			throws SystemException {
		if (logger.isDebugEnabled())
			logger.debug("entry -> checkCoFidContractIndicator()");

		Connection conn = null;
		ResultSet resultSet = null;
		PreparedStatement statement = null;
		// Starts false and flips on the first row. The query selects a constant, so no column is
		// read.
		boolean coFidIndicator = false;

		try {
			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			statement = conn.prepareStatement(SQL_SELECT_COFID_INDICATOR);
			statement.setInt(1, contractNumber);
			statement.execute();
			resultSet = statement.getResultSet();

			if (resultSet != null && resultSet.next()) {
					coFidIndicator = true;
			}

		} catch (SQLException e) {
			throw new SystemException(
					e,
					"CoFiduciaryDAO.checkCoFidContractIndicator Problem occurred during SQL_SELECT_COFID_INDICATOR sql query.");
		} finally {
			close(statement, conn);
		}

		if (logger.isDebugEnabled())
			logger.debug("exit <- checkCoFidContractIndicator");

		return coFidIndicator;
	}
	
	
	/**
	 * Returns the COFID quarter end date
	 * 
	 * 
	 * @return Date -- coFidRunDate
	 * @throws SystemException
	 */
	public Date getCoFidLastQuarterEndDate() throws SystemException {
		if (logger.isDebugEnabled())
			logger.debug("entry -> getCoFidLastQuarterEndDate()");

		Connection conn = null;
		ResultSet resultSet = null;
		PreparedStatement statement = null;
		java.sql.Date coFidRunDate = null;

		try {
			conn = getReadUncommittedConnectionOverride(className, "jdbc/customerService");
			statement = conn.prepareStatement(SQL_SELECT_COFID_RUNDATE);
			statement.execute();
			resultSet = statement.getResultSet();

			// The loop keeps the last row's date. With no row the method returns null, and
			// checkFundRecommendationFileAndAutoExecuteStatus passes that value on to the stored
			// procedure call.
			if (resultSet != null) {
				while(resultSet.next()){
					coFidRunDate = resultSet.getDate("CYCLE_DATE");
				}

			}

		} catch (SQLException e) {
			throw new SystemException(
					e,
					"CoFiduciaryDAO.getCoFidLastQuarterEndDate Problem occurred during SQL_SELECT_COFID_RUNDATE sql query.");
		} finally {
			closeOverride(statement, conn);
		}

		if (logger.isDebugEnabled())
			logger.debug("exit <- getCoFidLastQuarterEndDate");

		return coFidRunDate;
	}
	
	/**
	 * Returns the Date value
	 * 
	 * 
	 * @return Date -- Current Date
	 * @throws SystemException
	 */
	public Date getCoFidCurrentDate() throws SystemException {
		if (logger.isDebugEnabled())
			logger.debug("entry -> getCoFidLastQuarterEndDate()");

		Connection conn = null;
		ResultSet resultSet = null;
		PreparedStatement statement = null;
		java.sql.Date coFidRunDate = null;
		System.out.println("in DAO getCoFidCurrentDate");

		try {
			conn = getReadUncommittedConnectionOverride(className, "jdbc/customerService");
			statement = conn.prepareStatement(SQL_SELECT_COFID_CURRENTDATE);
			System.out.println("SQL_SELECT_COFID_CURRENTDATE : "+ SQL_SELECT_COFID_CURRENTDATE);
			statement.execute();
			resultSet = statement.getResultSet();

			// Uses the same last-row-wins read as getCoFidLastQuarterEndDate, here against the CS
			// CURPRCDT row. It returns null when that row is missing.
			if (resultSet != null) {
				while(resultSet.next()){
					coFidRunDate = resultSet.getDate("CYCLE_DATE");
				}

			}

		} catch (SQLException e) {
			throw new SystemException(
					e,
					"CoFiduciaryDAO.getCoFidLastQuarterEndDate Problem occurred during SQL_SELECT_COFID_RUNDATE sql query.");
		} finally {
			closeOverride(statement, conn);
		}

		if (logger.isDebugEnabled())
			logger.debug("exit <- getCoFidLastQuarterEndDate");

		return coFidRunDate;
	}
	
	/**
	 * Returns the List of CoFidPlanReviewRequest details
	 * 
	 * @param Date
	 *            -- quarterStartDate, Date -- quarterEndDate, String --
	 *            serviceProvider, long -- startRange, long -- endRange
	 * 
	 * @return List<CoFidPlanReviewRequest> -- List of CoFidPlanReviewRequest details
	 * @throws SystemException
	 */
	public List<CoFidPlanReviewRequest> getCofidOutgoingFeed(Date quarterStartDate,
			Date quarterEndDate, String serviceProvider, long startRange, long endRange)
			throws SystemException {
		
		if (logger.isDebugEnabled())
			logger.debug("entry -> getCofidOutgoingFeed");
		

		Connection conn = null;
		ResultSet resultSet = null;
		PreparedStatement statement = null;
		String autoExecuteInd = null;
		
		List<CoFidPlanReviewRequest> coFidContractDetails = new ArrayList<CoFidPlanReviewRequest>();
		// getTime on a null quarterStartDate or quarterEndDate throws NullPointerException before
		// any connection opens, so both dates are required.
		java.sql.Date quarterStartSqlDate = new java.sql.Date(
				quarterStartDate.getTime());
		java.sql.Date quarterEndSqlDate = new java.sql.Date(
				quarterEndDate.getTime());

		try {
			conn = getReadUncommittedConnectionOverride(className, "jdbc/customerService");
			statement = conn.prepareStatement(SQL_SELECT_CONTRACT_COFID_OUTGOING_FEED);
			// Binding order follows the placeholders in SQL_SELECT_CONTRACT_COFID_OUTGOING_FEED.
			// The quarter end date fills every date slot except slot 7, which takes the quarter
			// start, and the provider code is bound twice, once per union branch. For example, a
			// feature whose latest end date falls inside the quarter still appears through the
			// second branch even though it is no longer active at quarter end.
			statement.setDate(1, quarterEndSqlDate);
			statement.setDate(2, quarterEndSqlDate);
			statement.setDate(3, quarterEndSqlDate);
			statement.setDate(4, quarterEndSqlDate);
			statement.setString(5,serviceProvider);
			statement.setDate(6, quarterEndSqlDate);
			statement.setDate(7, quarterStartSqlDate);
			statement.setDate(8, quarterEndSqlDate);
			statement.setString(9,serviceProvider);
			statement.setDate(10, quarterEndSqlDate);
			// BETWEEN is inclusive, so a range of 1000 to 1999 includes both contract 1000 and
			// contract 1999. A start above the end matches no contract.
			statement.setLong(11, startRange);
			statement.setLong(12, endRange);
			
			statement.execute();
			resultSet = statement.getResultSet();
			if (resultSet != null) {
				while(resultSet.next()){
					// One request object is created per result row. A contract with three selected
					// funds therefore yields three entries, ordered by contract id and then fund
					// id. A contract with no selected fund yields one entry whose fund fields are
					// null because of the left joins.
					CoFidPlanReviewRequest reviewRequest = new CoFidPlanReviewRequest();
					reviewRequest.setContractId(resultSet.getInt("CONTRACT_ID"));
					reviewRequest.setCofiduciaryMenuId(StringUtils.trim(resultSet.getString("COFIDUCIARY_MENU_ID")));
					reviewRequest.setFundInvestmentId(resultSet.getString("FUND_INVESTMENTID"));
					reviewRequest.setFundName(resultSet.getString("FUNDNAME"));
					reviewRequest.setTicker(StringUtils.trim(resultSet.getString("TICKER")));
					reviewRequest.setFundCode(StringUtils.trim(resultSet.getString("FUND_CD")));
					reviewRequest.setCustomIpNo(resultSet.getString("CUSIPNO"));
					reviewRequest.setContractLongName1(resultSet.getString("CONTRACT_LONG_NAME1"));
					reviewRequest.setContractLongName2(resultSet.getString("CONTRACT_LONG_NAME2"));
					// TOTAL is the employee plus employer balance for the bound month-end date,
					// read as text. It is null when no balance row matches, because adding NULLs
					// gives NULL.
					reviewRequest.setTotal(resultSet.getString("TOTAL"));
					autoExecuteInd = resultSet.getString("AUTO_EXECUTE_IND");
				// A NULL indicator stays null; any other value is trimmed.
				if (null != autoExecuteInd){
					reviewRequest.setAutoExecuteIndicator(StringUtils.trim(autoExecuteInd));
				}
				else {
					reviewRequest.setAutoExecuteIndicator(autoExecuteInd);
				}
					reviewRequest.setFiduciaryType(StringUtils.trim(resultSet.getString("FIDUCIARY_TYPE")));
					reviewRequest.setBdFirmNameList(resultSet.getString("BROKER_DEALER_FIRM_NAME_LIST"));
					
					coFidContractDetails.add(reviewRequest);
				}

			}
							

		} catch (SQLException e) {
			throw new SystemException(
					e,
					"CoFiduciaryDAO.getCofidOutgoingFeed Problem occurred during SQL_SELECT_CONTRACT_COFID_OUTGOING_FEED sql query.");
		} finally {
			closeOverride(statement, conn);
		}

		if (logger.isDebugEnabled())
			logger.debug("exit <- getCofidOutgoingFeed");

		return coFidContractDetails;
	}
	
	/**
	 * Returns the boolean value
	 * 
	 * @param int -- contractNumber
	 * 
	 * @return boolean -- true/false
	 * @throws SystemException
	 */
	public static boolean checkFundReplacementRecommendationRecievedStatus(int contractNumber)
			throws SystemException {
		if (logger.isDebugEnabled())
			logger.debug("entry -> checkFundReplacementRecommendationRecievedStatus()");
		
		Connection conn = null;
		ResultSet resultSet = null;
		PreparedStatement statement = null;
		boolean coFidRecommendation = false;

		try {
			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			statement = conn.prepareStatement(SQL_SELECT_COFID_RECOMMENDATION_FILE);
			statement.setInt(1, contractNumber);
			statement.execute();
			resultSet = statement.getResultSet();

			if (resultSet != null) {
				if (resultSet.next()){
					coFidRecommendation = true;
				}
			}
		} catch (SQLException e) {
			throw new SystemException(
					e,
					"CoFiduciaryDAO.checkFundReplacementRecommendationRecievedStatus Problem occurred during SQL_SELECT_COFID_RECOMMENDATION_FILE sql query.");
		} finally {
			close(statement, conn);
		}

		if (logger.isDebugEnabled())
			logger.debug("exit <- checkFundReplacementRecommendationRecievedStatus");

		return coFidRecommendation;
	}

	/**
	 * When the control block is longer than 94 characters, appends three slices of it: characters
	 * 2 to 6 as the return code, 7 to 14 as the module and 15 to 94 as the message text. For
	 * example, a 100-character block keeps its full text and gains the three slices, while a
	 * 60-character block comes back unchanged, since substring(15, 95) needs at least 95
	 * characters.
	 */
	private static String getControlBlockMessage(String controlBlock) {
		StringBuilder controlBlockMessage = new StringBuilder(controlBlock);
		if (controlBlock.length() > 94) {
			controlBlockMessage.append(" Error return code : ")
			.append(controlBlock.substring(2, 7))
			.append(" Error module : ")
			.append(controlBlock.substring(7, 15))
			.append(" Error message text : ")
			.append(controlBlock.substring(15, 95));
		}

		return controlBlockMessage.toString();

	}
	
	/**
	 * Calls the LP_COFID_INQ procedure to determine whether the CoFid options
	 * of the contract have not changed.
	 * 
	 * @param contractId int	
	 * @param CofidQtrMonthEndDate Date
	 *              	
	 * @return true if the procedure reports an indicator of 'N'
	 * 
	 * @throws SystemException
	 */
	public boolean hasCofidOptionsNotChangedForContract(
			int contractId, Date CofidQtrMonthEndDate) throws SystemException {
		Connection conn = null;
		CallableStatement callableStatement = null;
		boolean hasCofidOptionsNotChangedForContract = false;
		try {

			// Opens the jdbc/apollo data source through getDefaultConnectionOverride, unlike the
			// read queries in this class, which use jdbc/customerService.
			conn = getDefaultConnectionOverride(className,
					"jdbc/apollo");
			callableStatement = conn
					.prepareCall(CALL_SP_HAS_COFID_OPTIONS_CHANGED_FOR_CONTRACT);

			// register the out parameter (the first parameter)
			callableStatement.registerOutParameter(1, Types.CHAR);
			callableStatement.setInt(2, contractId);
			// Input 3 is today's date from the JVM clock and input 4 is the quarter month end
			// date, both formatted as yyyy-MM-dd text.
			callableStatement.setString(3, fastDateFormat.format(Calendar
					.getInstance().getTime()));
			callableStatement.setString(4,
					fastDateFormat.format(CofidQtrMonthEndDate));
			callableStatement.registerOutParameter(5, Types.CHAR);
			callableStatement.registerOutParameter(6, Types.CHAR);
			callableStatement.registerOutParameter(7, Types.CHAR);
			callableStatement.registerOutParameter(8, Types.DECIMAL);
			callableStatement.registerOutParameter(9, Types.CHAR);
			callableStatement.registerOutParameter(10, Types.CHAR);
			callableStatement.registerOutParameter(11, Types.DECIMAL);

			callableStatement.execute();

			String controlBlock = callableStatement.getString(1);
			// The first two characters of output 1 signal the outcome. Anything other than OK,
			// compared case-insensitively, goes down the error path, which logs the decoded
			// control block before throwing.
			if (!"OK".equalsIgnoreCase(controlBlock.substring(0, 2))) {
				String controlBlockMessage = "Exception details are "
						+ getControlBlockMessage(controlBlock);
				StringBuilder errorMsg = new StringBuilder(
						"Exception details for contract # ").append(
						contractId).append(
						" and CofidQtrMonthEndDate : ").append(
						CofidQtrMonthEndDate)
						.append(" are : ").append(controlBlockMessage);
				logger.error(errorMsg.toString());

				// An AP code produces a SQLException carrying only the message, and every other
				// code produces one with SQL state 0. Both are caught below and rethrown as
				// SystemException, so callers see one exception type either way, with the control
				// block text inside.
				String errorType = controlBlock.substring(0, 2);
				if (StringUtils.equals("AP", StringUtils.trimToEmpty(errorType))) { // Application
																					// Exception
					logger
							.error("Contract not valid in hasCofidOptionsNotChangedForContract call. Input parameters "
									+ " are: "
									+ " contractId:"
									+ contractId
									+ ", CofidQtrMonthEndDate:"
									+ CofidQtrMonthEndDate
									);
					throw new SQLException(controlBlockMessage);

				} else { // System Exception
					throw new SQLException(controlBlockMessage, "0");
				}
			}

			// Get the variables from the procedure
			String indicator = callableStatement.getString(5);
			// Only an exact N in output 5 gives true. Y, any other value and NULL all leave the
			// result false.
			if (StringUtils.equals(indicator, "N")) {
				hasCofidOptionsNotChangedForContract = true;
			}
		} catch (SQLException ex) {
			throw new SystemException(
					ex,
					"CoFiduciaryDAO.hasCofidOptionsNotChangedForContract Problem occurred during CALL_SP_HAS_COFID_OPTIONS_CHANGED_FOR_CONTRACT sql query.");
		} finally {
			closeOverride(callableStatement, conn);
		}
		return hasCofidOptionsNotChangedForContract;

	}
	
	/**
	 * Returns the List of CofidFundRecommendVO details
	 * 
	 * @param int -- contractNumber
	 * 
	 * @return List<CofidFundRecommendVO> -- List of CofidFundRecommendVO details
	 * @throws SystemException
	 */
	public List<CofidFundRecommendVO> getCoFiduciaryFundDetails(int contractNumber) throws SystemException {
		if (logger.isDebugEnabled())
			logger.debug("entry -> getCoFiduciaryFundDetails()");

		Connection conn = null;
		ResultSet resultSet = null;
		PreparedStatement statement = null;
		List<CofidFundRecommendVO> cofidFundRecommendDetails = new ArrayList<CofidFundRecommendVO>();

		try {
			conn = getReadUncommittedConnectionOverride(className, "jdbc/customerService");
			statement = conn.prepareStatement(SQL_SELECT_COFID_CURRENT_AND_NEW_FUND_DETAILS);
			statement.setInt(1, contractNumber);
			statement.execute();
			resultSet = statement.getResultSet();

			// One value object per instruction row. The opt-out flag is copied into both
			// optOutIndicator and optOutIndicatorTemp. saveSelectedFundDetails later writes
			// optOutIndicator back, together with the from fund, to fund and batch id carried
			// here, which identify the row to update.
			if (resultSet != null) {
				while(resultSet.next()){
					CofidFundRecommendVO cofidFundRecommendVO = new CofidFundRecommendVO();
					cofidFundRecommendVO.setFromFundInvestmentName(resultSet.getString("FROM_FUNDNAME"));
					cofidFundRecommendVO.setToFundInvestmentName(resultSet.getString("TO_FUNDNAME"));
					cofidFundRecommendVO.setCreatedTS(resultSet.getTimestamp("CREATED_TS"));
					cofidFundRecommendVO.setScheduledDate(resultSet.getDate("SCHEDULED_DATE"));
					cofidFundRecommendVO.setOptOutIndicator(resultSet.getString("OPT_OUT_IND"));
					cofidFundRecommendVO.setFromFundInvestmentId(resultSet.getString("FROM_FUND_ID"));
					cofidFundRecommendVO.setToFundInvestmentId(resultSet.getString("TO_FUND_ID"));
					cofidFundRecommendVO.setOptOutIndicatorTemp(resultSet.getString("OPT_OUT_IND"));
					cofidFundRecommendVO.setBatchId(resultSet.getInt("BATCH_ID"));

					cofidFundRecommendDetails.add(cofidFundRecommendVO);
				}
			}

		} catch (SQLException e) {
			throw new SystemException(
					e,
					"CoFiduciaryDAO.getCoFiduciaryFundDetails Problem occurred during SQL_SELECT_COFID_CURRENT_AND_NEW_FUND_DETAILS sql query.");
		} finally {
			closeOverride(statement, conn);
		}

		if (logger.isDebugEnabled())
			logger.debug("exit <- getCoFiduciaryFundDetails");

		return cofidFundRecommendDetails;
	}
	
	
	/**
	 * Returns the boolean value
	 * 
	 * @param int -- contractNumber
	 * 
	 * @return boolean -- true/false
	 * @throws SystemException
	 */
	public boolean cofidRecommendationExpiryCheck(int contractNumber) throws SystemException {
		if (logger.isDebugEnabled())
			logger.debug("entry -> cofidRecommendationExpiryCheck()");

		Connection conn = null;
		ResultSet resultSet = null;
		PreparedStatement statement = null;
		boolean validity = false;

		try {
			conn = getReadUncommittedConnectionOverride(className, "jdbc/customerService");
			statement = conn.prepareStatement(SQL_SELECT_COFID_CURRENT_AND_NEW_FUND_DETAILS);
			statement.setInt(1, contractNumber);
			statement.execute();
			resultSet = statement.getResultSet();

			// Runs the full fund details query but only tests for a first row. The result stays
			// true while the contract has an IN instruction in the current quarter batch scheduled
			// on or after the cycle date, and becomes false once none remains.
			if (resultSet != null && resultSet.next()) {
				validity = true;
			}

		} catch (SQLException e) {
			throw new SystemException(
					e,
					"CoFiduciaryDAO.cofidRecommendationExpiryCheck Problem occurred during SQL_SELECT_COFID_CURRENT_AND_NEW_FUND_DETAILS sql query.");
		} finally {
			closeOverride(statement, conn);
		}

		if (logger.isDebugEnabled())
			logger.debug("exit <- cofidRecommendationExpiryCheck");

		return validity;
	}
	

	
	
	/**
	 * Returns the boolean value
	 * 
	 * @param int -- contractNumber
	 * 
	 * @return boolean -- true/false
	 * @throws SystemException
	 */
	public static boolean checkCofidInvestmentProfile(int contractNumber)
			throws SystemException {
		if (logger.isDebugEnabled())
			logger.debug("entry -> checkCofidInvestmentProfile()");

		Connection conn = null;
		ResultSet resultSet = null;
		PreparedStatement statement = null;
		boolean isCofiduciary321 = false;

		try {
			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			statement = conn.prepareStatement(SQL_SELECT_COFID_INVESTMENT_PROFILE);
			statement.setInt(1, contractNumber);
			statement.execute();
			resultSet = statement.getResultSet();

			// Uses the same statement as getCoFiduciaryData, reduced to a yes/no answer. It is
			// true when a profile row exists, which happens for either sub-feature code 321 or
			// 338.
			if (resultSet != null && resultSet.next()) {
					isCofiduciary321 = true;
			}

		} catch (SQLException e) {
			throw new SystemException(
					e,
					"CoFiduciaryDAO.checkCofidInvestmentProfile Problem occurred during SQL_SELECT_COFID_INVESTMENT_PROFILE sql query.");
		} finally {
			close(statement, conn);
		}

		if (logger.isDebugEnabled())
			logger.debug("exit <- checkCofidInvestmentProfile");

		return isCofiduciary321;
	}
	
	/**
	 * Returns the true/false value
	 * 
	 * @param int contractNumber, String profileID, CofidFundRecommendVO fundRecVO
	 * @return boolean
	 * @throws SystemException
	 */
	public boolean saveSelectedFundDetails(int contractNumber,String profileID, CofidFundRecommendVO fundRecVO)
			throws SystemException {
		if (logger.isDebugEnabled())
			logger.debug("entry -> saveSelectedFundDetails()");

		Connection conn = null;
		PreparedStatement statement = null;
		boolean isSelectedFundDetailsUpdated = false;

		try {
			conn = getDefaultConnectionOverride(className, "jdbc/customerService");
			statement = conn.prepareStatement(SQL_UPDATE_SELECTED_FUND_DETAILS);
			statement.setString(1, fundRecVO.getOptOutIndicator());
			// profileID must be decimal digits. For text such as "abc", or for null, Long.valueOf
			// throws NumberFormatException, which is not a SQLException and so leaves the method
			// unwrapped, although finally still closes the connection.
			statement.setBigDecimal(2, BigDecimal.valueOf(Long.valueOf(profileID)));
			statement.setInt(3, contractNumber);
			statement.setString(4, fundRecVO.getFromFundInvestmentId());
			statement.setString(5, fundRecVO.getToFundInvestmentId()); 
			statement.setInt(6, fundRecVO.getBatchId());
			statement.execute();
			// Set as soon as execute returns without an exception. The number of rows changed is
			// not checked, so keys that match no row still return true.
			isSelectedFundDetailsUpdated = true;

		} catch (SQLException e) {
			throw new SystemException(
					e,
					"CoFiduciaryDAO.saveSelectedFundDetails Problem occurred during SQL_UPDATE_SELECTED_FUND_DETAILS sql query.");
		} finally {
			closeOverride(statement, conn);
		}

		if (logger.isDebugEnabled())
			logger.debug("exit <- saveSelectedFundDetails");

		return isSelectedFundDetailsUpdated;
	}
	
	/**
	 * Returns the COFID Lookup values
	 * @return HashMap<String, String> -- CoFid Lookup map
	 * @throws SystemException
	 */
	public static HashMap<String, String> getCoFidLookupMap()
			throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getCoFidLookupMap");
		}

		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		HashMap<String, String> coFidLookupMap = new HashMap<String, String>();

		try {

			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			statement = conn.prepareStatement(SQL_SELECT_COFID_LOOKUP);
			
			if (logger.isDebugEnabled()) {
				logger.debug("Performing query: " + SQL_SELECT_COFID_LOOKUP);
			}

			resultSet = statement.executeQuery();

			while (resultSet.next()) {
				// The key is the trimmed type name and trimmed code joined by a hyphen; for
				// example, type X_COFID_SERVICE with code A gives X_COFID_SERVICE-A. A later row
				// with the same key replaces the earlier description.
				String code = StringUtils.trimToEmpty(resultSet.getString("LOOKUP_TYPE_NAME")).concat("-")
										.concat(StringUtils.trimToEmpty(resultSet.getString("LOOKUP_CODE")));
				String description = resultSet.getString("LOOKUP_DESC");
				coFidLookupMap.put(code, description);
			}

		} catch (SQLException e) {
			throw new SystemException(e, "Failed during executing query SQL_SELECT_COFID_LOOKUP .");
		} finally {
			close(statement, conn);
		}

		return coFidLookupMap;
	}
	
	/**
	 * Returns the Active CoFid Service Providers
	 * @return ArrayList<Pair<String, String>> -- ArrayList of Active CoFid Service Providers and  feature categories
	 * @throws SystemException
	 */
	public static ArrayList<Pair<String, String>> getActiveCoFidServiceProviders()
			throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getActiveCoFidServiceProviders");
		}

		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		ArrayList<Pair<String, String>> activeCoFidServiceProvidersList = new ArrayList<Pair<String, String>>();

		try {

			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			statement = conn.prepareStatement(SQL_SELECT_ACTIVE_COFID_SERVICE_PROVIDERS);
			
			if (logger.isDebugEnabled()) {
				logger.debug("Performing query: " + SQL_SELECT_ACTIVE_COFID_SERVICE_PROVIDERS);
			}

			resultSet = statement.executeQuery();

			while (resultSet.next()) {
				// Values are stored untrimmed, so padded codes keep their padding. The query's
				// DISTINCT keeps each exact pair at most once.
				Pair<String, String> activeCoFidServiceProvider = new Pair
						(resultSet.getString("service_provider_code"), resultSet.getString("product_sub_feature_type_code"));
				activeCoFidServiceProvidersList.add(activeCoFidServiceProvider);
			}

		} catch (SQLException e) {
			throw new SystemException(e, "Failed during executing query SQL_SELECT_ACTIVE_COFID_SERVICE_PROVIDERS .");
		} finally {
			close(statement, conn);
		}

		return activeCoFidServiceProvidersList;
	}
	
	/**
	 * Returns the boolean value
	 * 
	 * @param int contractNumber, String userProfileId
	 * @return boolean
	 * @throws SystemException
	 */
	public static boolean checkBrokerInvestmentProfile(int contractNumber, String userProfileId)
			throws SystemException {
		if (logger.isDebugEnabled())
			logger.debug("entry -> checkBrokerInvestmentProfile()");

		Connection conn = null;
		ResultSet resultSet = null;
		PreparedStatement statement = null;
		boolean isFinRep338 = false;

		try {
			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			statement = conn.prepareStatement(SQL_SELECT_FIN_REP_PROFILE);
			statement.setInt(1, contractNumber);
			// The user profile id is bound as text, while the contract id is bound as an int.
			statement.setString(2, userProfileId);
			statement.execute();
			resultSet = statement.getResultSet();

			if (resultSet != null && resultSet.next()) {
				isFinRep338 = true;
			}

		} catch (SQLException e) {
			throw new SystemException(
					e,
					"CoFiduciaryDAO.checkBrokerInvestmentProfile Problem occurred during SQL_SELECT_FIN_REP_PROFILE sql query.");
		} finally {
			close(statement, conn);
		}

		if (logger.isDebugEnabled())
			logger.debug("exit <- checkBrokerInvestmentProfile");

		return isFinRep338;
	}
	
	/**
	 * Returns true only when the contract has a review request scheduled on or after the CS
	 * CURPRCDT cycle date and LP_COFID_INQ reports N for it as of the COFID QPR_DATE. Any
	 * exception from either step propagates to the caller.
	 */
	public boolean checkFundRecommendationFileAndAutoExecuteStatus(
			int contractNumber) throws SystemException {
		if (logger.isDebugEnabled())
			logger.debug("entry -> checkFundRecommendationFileAndAutoExecuteStatus()");
		
		Connection conn = null;
		ResultSet resultSet = null;
		PreparedStatement statement = null;
		boolean coFidRecommendation = false;
		boolean isAutoExecuteOn = false;
		boolean isAutoexecuteOnAndFundRecommendationAvailable = false;

		try {
			conn = getReadUncommittedConnectionOverride(className, "jdbc/customerService");
			statement = conn.prepareStatement(SQL_SELECT_COFID_RECOMMENDATION_FILE);
			statement.setInt(1, contractNumber);
			statement.execute();
			resultSet = statement.getResultSet();

			if (resultSet != null) {
				if (resultSet.next()) {
					coFidRecommendation = true;
				}
			}
		} catch (SQLException e) {
			throw new SystemException(
					e,
					"CoFiduciaryDAO.checkFundRecommendationFileAndAutoExecuteStatus Problem occurred during SQL_SELECT_COFID_RECOMMENDATION_FILE sql query.");
		} finally {
			closeOverride(statement, conn);
		}
		
		// The quarter end date is read on a separate connection after the first one is closed, and
		// it is read even when no request was found.
		Date cofidLastQuarterEndDate = getCoFidLastQuarterEndDate();
		
		// The stored procedure runs only when a request exists. A contract without one costs two
		// database round trips; a contract with one costs three.
		if (coFidRecommendation) {
			isAutoExecuteOn = hasCofidOptionsNotChangedForContract(contractNumber, cofidLastQuarterEndDate);
		}
		
		if (coFidRecommendation && isAutoExecuteOn) {
			isAutoexecuteOnAndFundRecommendationAvailable = true;
		}

		if (logger.isDebugEnabled())
			logger.debug("exit <- checkFundRecommendationFileAndAutoExecuteStatus");

		return isAutoexecuteOnAndFundRecommendationAvailable;
	}


	/**
	 * Returns a list of contract ids
	 * @return List<Integer> -- List of contract Ids
	 * @throws SystemException
	 */
	public List<Integer> getCofidReplacementRecommendationsNotExecuted(String notificationDate) throws SystemException {
		
		if (logger.isDebugEnabled())
			logger.debug("entry -> getCofidReplacementRecommendationsNotExecuted()");

		// Passing false keeps the previous day in MMddyyyy form, the same form that
		// getCrneForFailedOrCancelled compares against KEY_VALUE_1.
		boolean formatedDate = false;
		String scheduleDate = getPreviousDate(notificationDate, formatedDate);
		//search for CoFid replacement Recommendations not Executed
		List<Integer> pendingContractProcessList = getCrneForFailedOrCancelled(scheduleDate);
		
		if (logger.isDebugEnabled())
			logger.debug("exit <- getCofidReplacementRecommendationsNotExecuted");

		return pendingContractProcessList;
	}

	/**
	 * Returns a list of contract ids not executed.
	 * @param notificationDate
	 * @return
	 * @throws SystemException
	 */
	private List<Integer> getCrneForFailedOrCancelled(String notificationDate) throws SystemException {

		List<Integer> contractIds = new ArrayList<Integer>();
		Connection conn = null;
		ResultSet resultSet = null;
		PreparedStatement statement = null;

		try {
			conn = getReadUncommittedConnectionOverride(className, "jdbc/customerService");
			statement = conn.prepareStatement(SQL_SELECT_CRNE_PROGRESS_DETAIL);
			// Matches rows whose process id is CRNE_ECECUTION_NOTIFY_PP, whose KEY_VALUE_1 equals
			// the given text exactly, and whose status is not CP.
			statement.setString(1, CRNE_ECECUTION_NOTIFY_PP);
			statement.setString(2, notificationDate);
			statement.execute();
			resultSet = statement.getResultSet();

			while (resultSet != null && resultSet.next()) {
				// KEY_VALUE_2 is written as text by createProcessProgressStatus and read back with
				// getInt, so the stored text must be a whole number.
				contractIds.add(resultSet.getInt("KEY_VALUE_2"));
			}
		} catch (SQLException e) {
			throw new SystemException(e, "CoFiduciaryDAO.getCrneForFailedOrCancelled Problem occurred during SQL_SELECT_CRNE_PROGRESS_DETAIL sql query.");
		} finally {
			closeOverride(statement, conn);
		}

		if (logger.isDebugEnabled())
			logger.debug("exit <- getCrneForFailedOrCancelled");

		return contractIds;
	}
	
	/**
	 * Returns the date of '1' previous day from given String value
	 * @return String -- previous date
	 */
	public String getPreviousDate(String notificationDate, boolean formatedDate) {
		
		String scheduledDate = "";
		// Null or blank input skips parsing entirely, and the initial empty string is returned.
		if (notificationDate != null && !(("").equals(notificationDate.trim()))) {
			Date date = null;
			try {
				// Text that does not fit MMddyyyy raises ParseException. The exception is wrapped
				// through ExceptionHandlerUtility.wrap and thrown, which is why the method
				// declares no checked exception.
				date = DATE_FORMATTER.parse(notificationDate);
				Calendar calendar = GregorianCalendar.getInstance();
				calendar.setTime(date);
				// Subtracting one from DAY_OF_YEAR rolls back across month and year boundaries.
				// The first day of a month becomes the last day of the previous month, and the
				// first day of a year becomes the last day of the previous year.
				calendar.add(GregorianCalendar.DAY_OF_YEAR, -1);
				Date previousDate = calendar.getTime();

				// formatedDate picks the output form: true gives yyyy-MM-dd, and false gives
				// MMddyyyy, the same form as the input.
				if (formatedDate)
					scheduledDate = this.fastDateFormat.format(previousDate);
				else
					scheduledDate = DATE_FORMATTER.format(previousDate);
			} catch (ParseException e) {
			    SystemException se = new SystemException(e,      
						this.getClass().getName(),  "Problem in parsing", "scheduled date"+ scheduledDate);

				// wrap it with System Exception.
				throw (ExceptionHandlerUtility.wrap(se));
			}

		}
		return scheduledDate;
	}

	/**
	 * Returns the List of optout COFID contract Id's
	 * 
	 * @return List<Integer> -- All the COFID Contract Id's
	 * @throws SystemException
	 */
	public List<Integer>  getAllOptOutCoFidContracts(String notificationDate) throws SystemException {
		if (logger.isDebugEnabled())
			logger.debug("entry -> getAllOptOutCoFidContracts()");

		Connection conn = null;
		ResultSet resultSet = null;
		PreparedStatement statement = null;
		List<Integer> OptOutCoFidContracts = new ArrayList<Integer>();
		
		Date formattedDate = null;
		try {
	    	// A parse failure is rethrown as SystemException naming the bad input before any
	    	// connection is opened.
	    	formattedDate = DATE_FORMATTER.parse(notificationDate);
	    } catch (ParseException e) {
	        throw new SystemException(e, "Problem in parsing  date: "+notificationDate);

	    }
	    Calendar calendar = GregorianCalendar.getInstance();
	    calendar.setTime(formattedDate);
	   
	    //search for CoFid replacement Recommendations not Executed
	    calendar.add(GregorianCalendar.DAY_OF_YEAR, -1);
	    Date previousDate = calendar.getTime();
		try {
			conn = getReadUncommittedConnectionOverride(className, "jdbc/customerService");
			statement = conn.prepareStatement(SQL_SELECT_ALL_OPT_OUT_COFID_CONTRACTS);
			// The bound scheduled date is one day before the notification date, passed as a
			// java.sql.Date built from the calendar's millisecond time.
			statement.setDate(1, new java.sql.Date(previousDate.getTime()));
			statement.execute();
			resultSet = statement.getResultSet();

			if (resultSet != null) {
				while(resultSet.next()){
					OptOutCoFidContracts.add(resultSet.getInt("CONTRACT_ID"));
				}

			}

		} catch (SQLException e) {
			throw new SystemException(
					e,
					"CoFiduciaryDAO.getAllOptOutCoFidContracts Problem occurred during SQL_SELECT_ALL_OPT_OUT_COFID_CONTRACTS sql query.");
		} finally {
			closeOverride(statement, conn);
		}

		if (logger.isDebugEnabled())
			logger.debug("exit <- getAllOptOutCoFidContracts");

		return OptOutCoFidContracts;
	}
	
	/**
	 * Returns the List of optout COFID contract Id's for RJ
	 * 
	 * @return List<Integer> -- All the COFID Contract Id's
	 * @throws SystemException
	 */
	public List<Integer>  getAllRJOptOutCoFidContracts(String notificationDate) throws SystemException {
		if (logger.isDebugEnabled())
			logger.debug("entry -> getAllRJOptOutCoFidContracts()");

		Connection conn = null;
		ResultSet resultSet = null;
		PreparedStatement statement = null;
		List<Integer> OptOutCoFidContracts = new ArrayList<Integer>();
		
		Date formattedDate = null;
		try {
	    	formattedDate = DATE_FORMATTER.parse(notificationDate);
	    } catch (ParseException e) {
	        throw new SystemException(e, "Problem in parsing  date: "+notificationDate);

	    }
	    Calendar calendar = GregorianCalendar.getInstance();
	    calendar.setTime(formattedDate);
	    // The calendar is set but not moved, so the scheduled date bound below is the parsed
	    // notification date itself.
	    Date previousDate = calendar.getTime();
		try {
			conn = getReadUncommittedConnectionOverride(className, "jdbc/customerService");
			statement = conn.prepareStatement(SQL_SELECT_ALL_RJ_OPT_OUT_COFID_CONTRACTS);
			statement.setDate(1, new java.sql.Date(previousDate.getTime()));
			statement.execute();
			resultSet = statement.getResultSet();

			if (resultSet != null) {
				while(resultSet.next()){
					OptOutCoFidContracts.add(resultSet.getInt("CONTRACT_ID"));
				}

			}

		} catch (SQLException e) {
			throw new SystemException(
					e,
					"CoFiduciaryDAO.getAllRJOptOutCoFidContracts Problem occurred during SQL_SELECT_ALL_RJ_OPT_OUT_COFID_CONTRACTS sql query.");
		} finally {
			closeOverride(statement, conn);
		}

		if (logger.isDebugEnabled())
			logger.debug("exit <- getAllRJOptOutCoFidContracts");

		return OptOutCoFidContracts;
	}
	/**
	 * Returns true of the contract is an EDJ Contract
	 * 
	 * @param contractId -- contract Id
	 * @return true/false -- true if the contract is an EDJ Contract
	 * @throws SystemException
	 */
	public boolean checkEDJContract(Integer contractId) throws SystemException {

		if (logger.isDebugEnabled())
			logger.debug("entry -> checkEDJContract()");
		
		Connection conn = null;
		ResultSet resultSet = null;
		PreparedStatement statement = null;
		boolean optOutEdjCoFidContract = false;

		try {
			conn = getReadUncommittedConnectionOverride(className, "jdbc/customerService");
			statement = conn.prepareStatement(SQL_SELECT_OPT_OUT_EDJ_CONTRACTS);
			// The contract id is bound as text, so a null Integer becomes the four characters
			// null.
			statement.setString(1, String.valueOf(contractId));
			statement.execute();
			resultSet = statement.getResultSet();

			if (resultSet != null) {
				// Any returned row sets the flag; the loop reads no columns.
				while(resultSet.next()){
					optOutEdjCoFidContract = true;
				}
			}

		} catch (SQLException e) {
			throw new SystemException(
					e,
					"CoFiduciaryDAO.checkEDJContract Problem occurred during SQL_SELECT_OPT_OUT_EDJ_CONTRACTS sql query.");
		} finally {
			closeOverride(statement, conn);
		}

		if (logger.isDebugEnabled())
			logger.debug("exit <- checkEDJContract()");

		return optOutEdjCoFidContract;
	
	}

	
	/**
	 * Returns true of the contract is an RJ Contract
	 * 
	 * @param contractId -- contract Id
	 * @return true/false -- true if the contract is an RJ Contract
	 * @throws SystemException
	 */
	public boolean checkRJContract(Integer contractId) throws SystemException {

		if (logger.isDebugEnabled())
			logger.debug("entry -> checkRJContract()");
		
		Connection conn = null;
		ResultSet resultSet = null;
		PreparedStatement statement = null;
		boolean optOutEdjCoFidContract = false;

		try {
			conn = getReadUncommittedConnectionOverride(className, "jdbc/customerService");
			statement = conn.prepareStatement(SQL_SELECT_OPT_OUT_RJ_CONTRACTS);
			// The contract id is bound as text, as in checkEDJContract.
			statement.setString(1, String.valueOf(contractId));
			statement.execute();
			resultSet = statement.getResultSet();

			if (resultSet != null) {
				// COUNT(*) always yields one row; the count decides
				while(resultSet.next()){
					optOutEdjCoFidContract = resultSet.getInt("RAYMOND_JAMES_PRODUCER_COUNT") > 0;
				}
			}

		} catch (SQLException e) {
			throw new SystemException(
					e,
					"CoFiduciaryDAO.checkRJContract Problem occurred during SQL_SELECT_OPT_OUT_RJ_CONTRACTS sql query.");
		} finally {
			closeOverride(statement, conn);
		}

		if (logger.isDebugEnabled())
			logger.debug("exit <- checkRJContract()");

		return optOutEdjCoFidContract;
	
	}
	
	
	 
	/**
	 * Create a  record in process progress status.
	 * 
	 * @param processType(String)
	 *            - name of the process.
	 * @param keyValue1(String)
	 *            - first key value.
	 * @param keyValue2(Integer)
	 *            - contract id.
	 * @param processStatus(String)      
	 * 
	 */
	public void createProcessProgressStatus(String processType,
			String keyValue1, Integer keyValue2, String processStatus) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> createProcessProgressStatus");
		}

		Connection conn = null;
		PreparedStatement stmt = null;
		Integer contractId=keyValue2;
		try {

			// Uses the default connection rather than the read-uncommitted one used by the reads.
			conn = getDefaultConnectionOverride(className, "jdbc/customerService");
			stmt = conn.prepareStatement(INSERT_INTO_PROCESS_PROGRESS_STATUS_SQL);
			stmt.setString(1, processType);
			stmt.setString(2, keyValue1);
			// The contract id is stored as text, and a null keyValue2 is stored as the four
			// characters null. Entity name and progress detail are always written as empty
			// strings.
			stmt.setString(3, String.valueOf(contractId));
			stmt.setString(4, String.valueOf(""));
			stmt.setString(5, processStatus);
			stmt.setString(6, String.valueOf(""));
			int rowCount = stmt.executeUpdate();
			// A zero row count throws SystemException directly. That exception is not a
			// SQLException, so it bypasses the catch below but still passes through finally, which
			// closes the statement and connection.
			if (rowCount == 0) {
				throw new SystemException(
						"Progress Status Record can't be created for; ProcessType:" + processType + ", KeyValue1:" + keyValue1
								+ ", KeyValue2:" + contractId + ", EntityName:"					
								+ ", ProcessStatus:" + processStatus + ", ProgressDetail:");
			}
		} catch (SQLException se) {
			throw new SystemException(se,
					"Problem occurred during createProcessProgressStatus method call. Input parameters "
							+ " are: " + "ProcessType:" + processType + ", KeyValue1:"
							+ keyValue1 + ", KeyValue2:" + contractId
							+ ", EntityName:"					
							+ ", ProcessStatus:" + processStatus
							+ ", ProgressDetail:");
		} finally {
			closeOverride(stmt, conn);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- createProcessProgressStatus");
		}
	}
	
	
	
	/**
	 * Returns the List of FundReplacementRecommendationVO details
	 * 
	 * @param int contractId, String investmentOptionMenuId, String companyId
	 * 
	 * @return List<FundReplacementRecommendationVO> 
	 * @throws SystemException
	 */
	public List<FundReplacementRecommendationVO> getContractFundReplacementRecommendations(
			int contractId, String investmentOptionMenuId, String companyId) throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getContractFundReplacementRecommendations()");
		}
		
		String specialFundName = null;
		String specialCapFund = null;
		// Five reference reads run before the mapping query, each opening and closing its own
		// connection: the default fund name, the SVGIF fund ids, the default fund id for the
		// company, the capital preservation funds and the special capital preservation funds.
		String defCapFundName = getDefaultCapFundName();
		List<String> svgFundsList = getSVGIFAllFunds();
		String defCapFund = getDefaultCapitalPreservativeFunds(companyId);	
		Map<String, String> capPreFundlist = getCapitalPreservativeFunds();
		Map<String, String> specialCapPreFundlist = getSpecialCapitalPreservativeFunds();
		
		Connection conn = null;
		ResultSet resultSet = null;
		PreparedStatement statement = null;
		List<FundReplacementRecommendationVO> fundReplacementRecommendations = new ArrayList<FundReplacementRecommendationVO>();
		List<FundReplacementRecommendationVO> fundReplacement =new ArrayList<FundReplacementRecommendationVO>();
		// Set when a replacement already resolves to the default fund. It suppresses the extra
		// default row appended after the second pass.
		Boolean capsMapping = false;
		try {
			conn = getReadUncommittedConnectionOverride(className, "jdbc/customerService");
			statement = conn
					.prepareStatement(SQL_SELECT_CONTRACT_FUND_RECOMMENDATION_MAPPING);
			// Binding follows the query: contract, menu and company, then menu and company again
			// for the remaining-fund branch.
			statement.setInt(1, contractId);
			statement.setString(2, investmentOptionMenuId);
			statement.setString(3, companyId);
			statement.setString(4, investmentOptionMenuId);
			statement.setString(5, companyId);
			statement.execute();
			resultSet = statement.getResultSet();

			if (resultSet != null) {
				while (resultSet.next()) {
					// A from fund listed in both the capital preservation map and the special
					// lookup becomes the special fund, named from the capital preservation map. If
					// several rows qualify, the last one read is used for every replacement in the
					// second pass.
					if(capPreFundlist.containsKey(resultSet.getString("FROM_FUND_INVESTMENTID"))
							&&specialCapPreFundlist.containsKey(resultSet.getString("FROM_FUND_INVESTMENTID"))){
						specialCapFund =  resultSet.getString("FROM_FUND_INVESTMENTID");
						specialFundName = capPreFundlist.get(specialCapFund);
					}
					
						FundReplacementRecommendationVO vo = new FundReplacementRecommendationVO();
						// Each row is copied trimmed, with NULL turned into an empty string. The
						// second pass rewrites replacements from these copies rather than from the
						// result set.
						vo.setCurrentfundCode(StringUtils.trimToEmpty(resultSet
								.getString("FROM_FUND_INVESTMENTID")));
						vo.setCurrentFundName(StringUtils.trimToEmpty(resultSet
								.getString("FROM_FUNDNAME")));
						vo.setReplacementFundCode(StringUtils.trimToEmpty(resultSet
								.getString("TO_FUND_INVESTMENTID")));
						vo.setReplacementFundName(StringUtils.trimToEmpty(resultSet
								.getString("TO_FUNDNAME")));

						fundReplacementRecommendations.add(vo);	
				}

				// The second pass decides each replacement. With a special fund, any capital
				// preservation or SVGIF target becomes the special fund; without one, an SVGIF
				// target becomes the default fund; any other target is kept. For example, rows A
				// to X, with X an SVGIF id, and B to Y give A to the default fund and B to Y, and
				// capsMapping is set.
				for (FundReplacementRecommendationVO fund : fundReplacementRecommendations) {
					FundReplacementRecommendationVO fr = new FundReplacementRecommendationVO();
					fr.setCurrentfundCode(fund.getCurrentfundCode());
					fr.setCurrentFundName(fund.getCurrentFundName());

					if (specialCapFund!=null&&(capPreFundlist.containsKey(fund.getReplacementFundCode())
							|| svgFundsList.contains(fund.getReplacementFundCode()))) {

						fr.setReplacementFundCode(specialCapFund);
						fr.setReplacementFundName(specialFundName);
					} else if (svgFundsList.contains(fund.getReplacementFundCode())) {
						fr.setReplacementFundCode(defCapFund);
						fr.setReplacementFundName(defCapFundName);
						capsMapping = true;
					} else {
						fr.setReplacementFundCode(fund.getReplacementFundCode());
						fr.setReplacementFundName(fund.getReplacementFundName());
						// A kept target that is already the default fund also counts as a capital
						// preservation mapping.
						if(defCapFund.equals(fund.getReplacementFundCode())){
							capsMapping = true;
						}
					}
					fundReplacement.add(fr);
					
				}
				// For example, with only the row B to Y, where Y is neither SVGIF nor the default
				// fund, one row with a blank current fund pointing to the default fund is
				// appended, giving two entries.
				if(specialCapFund==null && !capsMapping){
					// No capital preservation mapping found, add the default capital preservation fund
				FundReplacementRecommendationVO MSVfr = new FundReplacementRecommendationVO();
				MSVfr.setCurrentfundCode("");
				MSVfr.setCurrentFundName("");
				MSVfr.setReplacementFundCode(defCapFund);
				MSVfr.setReplacementFundName(defCapFundName);
				fundReplacement.add(MSVfr);
				}
			}
		} catch (SQLException e) {
			throw new SystemException(
					e,
					"CoFiduciaryDAO.getContractFundReplacementRecommendations Problem occurred during SQL_SELECT_CONTRACT_FUND_RECOMMENDATION_MAPPING sql query.");
		} finally {
			closeOverride(statement, conn);
		}

		if (logger.isDebugEnabled())
			logger.debug("exit <- getContractFundReplacementRecommendations");

		// Only the rewritten list is returned, and the first-pass list stays local. A null result
		// set leaves the returned list empty.
		return fundReplacement;
	}
	
	
	public List<String> getSVGIFAllFunds() throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getSVGIFAllFunds");
		}

		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		List<String> svgFundsList = new ArrayList<String>();

		try {
			
			conn = getReadUncommittedConnectionOverride(className, "jdbc/customerService");
			stmt = conn.prepareStatement(SQL_SELECT_SVGIF_ALL_FUNDS);
			rs = stmt.executeQuery();

			if (rs != null) {
				while (rs.next()) {
					// Ids are trimmed so that contains checks against the trimmed replacement
					// codes can match.
					svgFundsList.add(StringUtils.trim(rs.getString("INVESTMENTID")));
				}
			}
			
		} catch (SQLException e) {
			throw new SystemException(e,"Problem occurred during SQL_SELECT_SVGIF_FUNDS sql call.");
		} finally {
			close(stmt, conn);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getSvgifFunds");
		}

		return svgFundsList;
	}
	
	
	
public Map<String, String> getCapitalPreservativeFunds() throws SystemException {

	if (logger.isDebugEnabled()) {
		logger.debug("entry -> getCapitalPreservativeFunds");
	}

	Connection conn = null;
	PreparedStatement stmt = null;
	ResultSet rs = null;
	Map<String, String> capPresFundsList = new HashMap<String, String>();

	try {
		
		conn = getReadUncommittedConnectionOverride(className, "jdbc/customerService");
		stmt = conn.prepareStatement(SQL_SELECT_CAPITAL_PRESERVATIVE_FUNDS);
		rs = stmt.executeQuery();

		if (rs != null) {
			while (rs.next()) {
				// Keyed by trimmed investment id, with the trimmed name as value. A repeated id
				// keeps the last name read.
				capPresFundsList.put(StringUtils.trim(rs.getString("INVESTMENTID")), StringUtils.trim(rs.getString("FUNDNAME")));
			}
		}
		
	} catch (SQLException e) {
		throw new SystemException(e,"Problem occurred during SQL_SELECT_CAPITAL_PRESERVATIVE_FUNDS sql call.");
	} finally {
		close(stmt, conn);
	}

	if (logger.isDebugEnabled()) {
		logger.debug("exit <- getCapitalPreservativeFunds");
	}

	return capPresFundsList;
}



public Map<String, String> getSpecialCapitalPreservativeFunds() throws SystemException {

	if (logger.isDebugEnabled()) {
		logger.debug("entry -> getSpecialCapitalPreservativeFunds");
	}

	Connection conn = null;
	PreparedStatement stmt = null;
	ResultSet rs = null;
	Map<String, String> specialCapPresFundsList = new HashMap<String, String>();

	try {
		
		conn = getReadUncommittedConnectionOverride(className, "jdbc/customerService");
		stmt = conn.prepareStatement(SQL_SELECT_SPECIAL_CAPITAL_PRESERVATIVE_FUNDS);
		rs = stmt.executeQuery();

		if (rs != null) {
			while (rs.next()) {
				// The mapping logic consults only the keys of this map; the descriptions are
				// stored but not read there.
				specialCapPresFundsList.put(StringUtils.trim(rs.getString("LOOKUP_CODE")), StringUtils.trim(rs.getString("LOOKUP_DESC")));
			}
		}
		
	} catch (SQLException e) {
		throw new SystemException(e,"Problem occurred during SQL_SELECT_SPECIAL_CAPITAL_PRESERVATIVE_FUNDS sql call.");
	} finally {
		close(stmt, conn);
	}

	if (logger.isDebugEnabled()) {
		logger.debug("exit <- getSpecialCapitalPreservativeFunds");
	}

	return specialCapPresFundsList;
}

	public String getDefaultCapitalPreservativeFunds(String companyId) throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getDefaultCapitalPreservativeFunds");
		}

		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		String defCapPresFund = null;

		try {

			conn = getReadUncommittedConnectionOverride(className,
					"jdbc/customerService");
			// An id of exactly 019 selects the US lookup, and any other id selects the NY one. A
			// null companyId throws NullPointerException here, which is not wrapped.
			if (companyId.equals("019")) {
				stmt = conn
						.prepareStatement(SQL_SELECT_DEFAULT_CAPITAL_PRESERVATIVE_FUNDS_US);
			}else {
				stmt = conn
						.prepareStatement(SQL_SELECT_DEFAULT_CAPITAL_PRESERVATIVE_FUNDS_NY);
			}
			rs = stmt.executeQuery();

			if (rs != null) {
				// With several lookup rows the last one read wins; with none the method returns
				// null.
				while (rs.next()) {
				    defCapPresFund = StringUtils.trim(rs.getString("LOOKUP_CODE"));
				}
			}

		} catch (SQLException e) {
			throw new SystemException(e,"Problem occurred during SQL_SELECT_DEFAULT_CAPITAL_PRESERVATIVE_FUNDS sql call.");
		} finally {
			close(stmt, conn);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getDefaultCapitalPreservativeFunds");
		}

		return defCapPresFund;
	}


	public String getDefaultCapFundName() throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getDefaultCapFundName");
		}
		
		
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		String defCapPresFundName = null;

		try {
			
			conn = getReadUncommittedConnectionOverride(className, "jdbc/customerService");
			stmt = conn.prepareStatement(SQL_SELECT_DEFAULT_CAPITAL_PRESERVATIVE_FUND_NAME);
			rs = stmt.executeQuery();

			if (rs != null) {
				while (rs.next()) {
					// With several lookup rows the last description read wins; with none the
					// method returns null.
					defCapPresFundName = StringUtils.trim(rs.getString("LOOKUP_DESC"));
				}
			}
			
		} catch (SQLException e) {
			throw new SystemException(e,"Problem occurred during SQL_SELECT_DEFAULT_CAPITAL_PRESERVATIVE_FUND_NAME sql call.");
		} finally {
			close(stmt, conn);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getDefaultCapFundName");
		}

		return defCapPresFundName;
	}
	
	public Date getBatchRunDate() throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getBatchRunDate");
		}

		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		Date batchRunDate = null;
		try {
			conn = getReadUncommittedConnectionOverride(className, "jdbc/customerService");
			stmt = conn.prepareStatement(SELECT_BATCH_RUN_DATE);

			rs = stmt.executeQuery();
			if (rs != null) {
				while (rs.next()) {
					batchRunDate = rs.getDate("CYCLE_DATE");

				}
			}

		} catch (SQLException e) {
			// Unlike the other reads, a SQL failure is only logged. The method then returns
			// whatever date was read before the failure, which is null if none was, so callers
			// must handle null.
			logger.error("MorningstarFundsDAO.getBatchRunDate Problem occurred during SELECT_BATCH_RUN_DATE sql query."+e);
			return batchRunDate;
		} finally {
			close(stmt, conn);
		}
		return batchRunDate;

	}
	
	
	/**
	 * Returns the FundName for given Fund code
	 * 
	 * @param String
	 * @return String
	 * @throws SystemException
	 */
	public String getFundName(String fundCode) throws SystemException {
		
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getFundName()");
		}
		Connection conn = null;
		ResultSet resultSet = null;
		PreparedStatement statement = null;
		String fundName = "";

		try {
			conn = getReadUncommittedConnectionOverride(className,"jdbc/customerService");
			statement = conn.prepareStatement(GET_FUND_NAME_SQL);
			statement.setString(1, fundCode);
			statement.execute();
			resultSet = statement.getResultSet();
			if (resultSet != null) {
				// Stops at the first row with a non-empty trimmed name. If every row is blank or
				// no row exists, the result is the empty string, never null.
				while(resultSet.next()) {
					fundName = StringUtils.trimToEmpty(resultSet.getString("FUNDNAME"));
					if (!StringUtils.isEmpty(fundName)) {
						break;
					}
				}
			}
	
		} catch (SQLException e) {
			throw new SystemException(e, "CoFiduciaryDAO.getFundName Problem occurred during GET_FUND_NAME_SQL sql query.");
		} finally {
			closeOverride(statement, conn);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getFundName");
		}
		
		return fundName;
	}

	
	public List<CoFidPlanContactRequest> getCofidContactFeedFileData(long batchID) throws SystemException {
		
		if (logger.isDebugEnabled())
			logger.debug("entry -> getCofidContactOutgoingFeed");
		
		Connection conn = null;
		ResultSet resultSet = null;
		PreparedStatement statement = null;
		
		List<CoFidPlanContactRequest> coFidContractDetails = new ArrayList<CoFidPlanContactRequest>();

		try {

			conn = getReadUncommittedConnectionOverride(className, "jdbc/customerService");
			statement = conn.prepareStatement(SQL_SELECT_CONTACT_DETAILS);
			statement.setLong(1, batchID);
			statement.execute();
			resultSet = statement.getResultSet();
			if (resultSet != null) {
				// One contact per result row, in the contract, company, first name and last name
				// order of the query. The CONTACTTYPE value is always the literal ADVISOR.
				while (resultSet.next()) {
					CoFidPlanContactRequest reviewRequest = new CoFidPlanContactRequest();
					reviewRequest.setContractNumber(resultSet.getInt("CONTRACTNUMBER"));
					reviewRequest.setContractName(resultSet.getString("CONTRACT_LONG_NAME1"));
					reviewRequest.setContractLongName(resultSet.getString("CONTRACT_LONG_NAME2"));
					reviewRequest.setContractType(resultSet.getString("CONTACTTYPE"));
					reviewRequest.setAddrLine1(resultSet.getString("ADDRESS1"));
					reviewRequest.setAddrLine2(resultSet.getString("ADDRESS2"));
					reviewRequest.setCityName(resultSet.getString("CITY"));
					reviewRequest.setCompanyName(resultSet.getString("COMPANYNAME"));
					reviewRequest.setEmail(resultSet.getString("EMAIL"));
					reviewRequest.setFaxNumber(resultSet.getString("FAXNUMBER"));
					reviewRequest.setFirstName(resultSet.getString("FIRSTNAME"));
					reviewRequest.setLastName(resultSet.getString("LASTNAME"));
					reviewRequest.setPhoneNumber(resultSet.getString("PHONENUMBER"));
					reviewRequest.setStateCode(resultSet.getString("STATE"));
					reviewRequest.setZipCode(resultSet.getString("ZIPCODE"));
					reviewRequest.setSmallPlan(resultSet.getString("SMALLPLAN"));
					coFidContractDetails.add(reviewRequest);
				}
			}
		} catch (SQLException e) {
			throw new SystemException(e,"CoFiduciaryDAO.getCofidContactOutgoingFeed Problem occurred during SQL_SELECT_CONTACT_DETAILS sql query.");
		} finally {
			closeOverride(statement, conn);
		}
		
		if (logger.isDebugEnabled())
			logger.debug("exit <- getCofidContactOutgoingFeed");
		
		return coFidContractDetails;
	
	}
	
	/**
	 * Instance entry point used by the non-static reads. It delegates to the inherited
	 * getReadUncommittedConnection with jdbc/customerService.
	 */
	public Connection getReadUncommittedConnectionOverride(
			String className, String jndiName) throws SystemException,
			SQLException {
		return getReadUncommittedConnection(className, "jdbc/customerService");
	}

	/**
	 * Instance wrapper around the inherited close, paired with the two connection wrappers.
	 */
	public void closeOverride(Statement stmt, Connection conn) {
		close(stmt, conn);
	}

	/**
	 * Forwards both arguments unchanged. This is how hasCofidOptionsNotChangedForContract reaches
	 * jdbc/apollo while the update and insert methods reach jdbc/customerService.
	 */
	public Connection getDefaultConnectionOverride(String className,
			String jndiName) throws SystemException, SQLException {
		return getDefaultConnection(className, jndiName);
	}
	

}
