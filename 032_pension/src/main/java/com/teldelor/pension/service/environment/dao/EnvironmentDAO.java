/*
 * Serves read-mostly reference data and a few control values from the "jdbc/customerService"
 * datasource: lookup code lists, countries and states, federal and state tax rows, zip ranges,
 * frequencies, bank names, catalogs, business dates and batch lateness. Nearly every method
 * follows the same path: get a connection, prepare one fixed SQL constant, bind parameters, copy
 * rows into a map, list or value object, wrap any SQLException in a SystemException and close the
 * statement and connection in a finally block. The mutable static state is localDatasource, read
 * only by getConnectionCSDB and so by the insert and delete of business parameters. isLateBatch
 * also keeps its result in the shared Cache. A few methods are instance methods, while the rest
 * are static and need no setup call.
 */
package com.teldelor.pension.service.environment.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SelectBeanArrayQueryHandler;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.cache.Cache;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.environment.valueobject.BankBranch;
import com.teldelor.pension.service.environment.valueobject.DeCodeVO;
import com.teldelor.pension.service.environment.valueobject.FederalTaxVO;
import com.teldelor.pension.service.environment.valueobject.LabelValueBean;
import com.teldelor.pension.service.environment.valueobject.ProcessControlVO;
import com.teldelor.pension.service.environment.valueobject.StateTaxVO;
import com.teldelor.pension.service.environment.valueobject.ValidateCatalogVO;
import com.teldelor.pension.util.JdbcHelper;
import com.teldelor.pension.util.Pair;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * 
 *         This class is responsible for interacting with the database to
 *         retrieve application properties.
 * 
 */
public final class EnvironmentDAO extends BaseDatabaseDAO {

    /**
     * Passed as the owner name to the inherited connection helpers, and as the class name in
     * several SystemException messages.
     */
    private static final String CLASS_NAME = EnvironmentDAO.class.getName();
    
    /**
     * Static and shared by every caller in the class loader. It stays null unless
     * setLocalDatasource is called, and only getConnectionCSDB consults it; every other method
     * ignores it and goes through the inherited helpers.
     */
    private static DataSource localDatasource = null;

    /**
     * Both placeholders are registered as out parameters. getAsOfDate reads only the first one, as
     * a VARCHAR, and ignores the DECIMAL second one.
     */
    private static final String GET_AS_OF_DATE_SQL = "{call EZK100.GET_AS_OF_DATE(?,?)}";

    /**
     * The first placeholder takes the contract number as a DECIMAL input and the second is a
     * DECIMAL out parameter. The month-end dates come back as a result set column named
     * CONTRACT_MONTH_END_DATE, not through the out parameter.
     */
    private static final String GET_CONTRACT_MONTH_END_DATES_SQL = "{call EZK100.GET_CONTRACT_MONTH_END_DATES(?,?)}";


    /**
     * Has no ORDER BY. getLookupCodes loads the rows into a HashMap, so order would not survive
     * anyway.
     */
    private static final String LOOKUP_CODES_SQL = "select LOOKUP_CODE, LOOKUP_DESC "
            + "FROM EZK100.LOOKUP "
            + "where LOOKUP_TYPE_NAME = ? for fetch only";

    /**
     * Rows come back sorted by DISPLAY_ORDER, and getOrderedLookupCodes keeps that order by
     * collecting them into a list.
     */
    private static final String ORDERED_LOOKUP_CODES_SQL = "select LOOKUP_CODE, LOOKUP_DESC "
            + "FROM EZK100.LOOKUP "
            + "where LOOKUP_TYPE_NAME = ? order by DISPLAY_ORDER for fetch only";

    /**
     * "order by 2" sorts on the second selected column, LOOKUP_DESC, so rows arrive alphabetically
     * by description. getSTPLookupCodesOrdered keeps that order in a LinkedList, while
     * getSTPLookupCodes and getSTPUnorderedLookupCodes put the rows into a HashMap, which does not
     * keep it.
     */
    private static final String STP_LOOKUP_CODES_SQL = "select LOOKUP_CODE, LOOKUP_DESC "
            + "FROM STP100.STP_LOOKUP "
            + "where LOOKUP_TYPE_NAME = ? order by 2 for fetch only";

    /**
     * Bound with an int contract id. getEffectiveDate reads only the first column of the first
     * row.
     */
    private static final String GET_CONTRACT_EFFECTIVE_DATE_SQL = "select EFFECTIVE_DATE "
            + "from EZK100.CONTRACT_CS "
            + "where CONTRACT_ID = ? for fetch only";

    private static final String STP_UNORDERED_LOOKUP_CODES_SQL = "select LOOKUP_CODE, LOOKUP_DESC "
            + "FROM STP100.STP_LOOKUP "
            + "where LOOKUP_TYPE_NAME = ?";

    /**
     * Used through getCodeCollection by the one-argument getSTPOrderedLookupCodes. Rows that share
     * a DISPLAY_ORDER have no tie-breaker here.
     */
    private static final String STP_ORDERED_LOOKUP_CODES_SQL = "select LOOKUP_CODE, LOOKUP_DESC "
            + "FROM STP100.STP_LOOKUP "
            + "where LOOKUP_TYPE_NAME = ? order by DISPLAY_ORDER";
    
    /**
     * Same rows as STP_ORDERED_LOOKUP_CODES_SQL, but rows with equal DISPLAY_ORDER are further
     * sorted by LOOKUP_DESC. That makes the output order fully determined whenever descriptions
     * differ.
     */
    private static final String STP_ORDERED_AND_SORTED_LOOKUP_CODES_SQL = "select LOOKUP_CODE, LOOKUP_DESC "
    		+ "FROM STP100.STP_LOOKUP "
    		+ "where LOOKUP_TYPE_NAME = ? order by DISPLAY_ORDER, LOOKUP_DESC FOR FETCH ONLY";

    /**
     * Sorted by country name. getOrderedCountries keeps that order, while getCountries drops it by
     * loading a HashMap.
     */
    private static final String SQL_COUNTRIES = "select COUNTRY_CODE, COUNTRY_NAME "
            + "FROM PSW100.COUNTRY order by COUNTRY_NAME FOR FETCH ONLY";

    /**
     * Bound with the trimmed country code. getCountryName keeps the last matching row if several
     * come back.
     */
    private static final String SQL_SELECT_COUNTRY_NAME_BY_COUNTRY_CODE = "select COUNTRY_NAME "
            + "FROM PSW100.COUNTRY WHERE COUNTRY_CODE = ? for fetch only";

    /**
     * Limits states to STATE_TYPE_CODE 'G'. getStates uses it when military addresses are not
     * wanted.
     */
    private static final String SQL_STATES_GEOGRAPHICAL_ONLY = "select STATE_CODE, STATE_NAME "
            + "FROM PSW100.STATE WHERE STATE_TYPE_CODE = 'G' for fetch only";

	/**
	 * Wider than the 'G'-only list: every STATE_TYPE_CODE except 'U' and 'C' passes, so 'G' rows
	 * are included along with any other remaining types.
	 */
	private static final String SQL_STATES_EXCEPT_UNKNOWN = "select STATE_CODE, STATE_NAME "
			+ "FROM PSW100.STATE WHERE STATE_TYPE_CODE NOT IN ('U', 'C')  for fetch only";
    
    /**
     * The correlated inner filter compares the outer row's TAX_BASIS_AMT to the parameter. An
     * outer row whose basis exceeds the parameter gets a NULL max from an empty subquery and fails
     * the equality. The result is every 'Y' bracket with basis at or below the parameter at the
     * latest effective date, lowest basis first. For example, with brackets 0, 1000 and 5000 and a
     * parameter of 3000, the 0 and 1000 rows match, and getCurrentFederalTax keeps the 0 row.
     */
    private static final String GET_CURRENT_FEDERAL_TAX_ELIGIBLE_FOR_ROLLOVER_SQL = "select ROLLOVER_IND, "
            + "TAX_BASIS_AMT, EFFECTIVE_DATE, TAX_FLAT_AMT, TAX_PCT"
            + " FROM PSW100.FEDERAL_TAX a"
            + " where ROLLOVER_IND = 'Y'"
            + " and A.EFFECTIVE_DATE = (select max(b.EFFECTIVE_DATE)"
            + " FROM EZK100.FEDERAL_TAX b"
            + " where b.ROLLOVER_IND = 'Y'"
            + " and b.EFFECTIVE_DATE <= CURRENT DATE"
            + " and a.TAX_BASIS_AMT <= ?) "
            + " order by ROLLOVER_IND, TAX_BASIS_AMT for fetch only";

    /**
     * One row per range, so a state with several ranges yields several rows. getZipCodeRanges
     * groups them by state code.
     */
    private static final String SELECT_ZIPCODE_RANGE = "select STATE_CODE,ZIP_CODE_LOWER_BOUND, "
            + "ZIP_CODE_UPPER_BOUND from EZK100.STATE_ZIP_CODE";
    
    /**
     * Selecting from SYSIBM.SYSDUMMY1 produces exactly one row whose VALUE is 1 or 0, so the
     * caller never has to count rows. The stored bounds are cast with INTEGER before comparison.
     * For example, if a row for the state holds bounds '10000' and '14999', zip 12345 yields 1 and
     * zip 15000 yields 0.
     */
    private static final String VALIDATE_STATE_AND_ZIP_CODE_SQL = 
    		"SELECT "
            + "(CASE "
            + "            WHEN EXISTS (SELECT 0 "
            + "                        FROM   EZK100.STATE_ZIP_CODE SZC "
            + "                        WHERE  SZC.STATE_CODE = ? "
            + "                               AND ? BETWEEN INTEGER(SZC.ZIP_CODE_LOWER_BOUND) "
            + "                                             AND INTEGER(SZC.ZIP_CODE_UPPER_BOUND)) THEN 1 "
            + "           ELSE 0 "
            + "         END) AS VALUE "
            + " FROM "
            + "  SYSIBM.SYSDUMMY1 ";

    /**
     * Unlike the rollover query, this one also pins TAX_BASIS_AMT to the largest basis at or below
     * the parameter, so normally a single bracket matches. With brackets 0, 1000 and 5000 and a
     * parameter of 3000, only the 1000 row is returned. getCurrentFederalTax logs a warning if
     * more than one row comes back.
     */
    private static final String GET_CURRENT_FEDERAL_TAX_NOT_ELIGIBLE_FOR_ROLLOVER_SQL = "select ROLLOVER_IND, "
            + "TAX_BASIS_AMT, EFFECTIVE_DATE, TAX_FLAT_AMT, TAX_PCT"
            + " FROM PSW100.FEDERAL_TAX a"
            + " where ROLLOVER_IND = 'N'"
            + " and A.EFFECTIVE_DATE = (select max(b.EFFECTIVE_DATE)"
            + " FROM EZK100.FEDERAL_TAX b"
            + " where b.ROLLOVER_IND = 'N'"
            + " and b.EFFECTIVE_DATE <= CURRENT DATE)"
            + " and a.TAX_BASIS_AMT = (select MAX(c.TAX_BASIS_AMT)"
            + " FROM EZK100.FEDERAL_TAX c"
            + " where c.ROLLOVER_IND = 'N'"
            + " and c.EFFECTIVE_DATE <= CURRENT DATE"
            + " and c.TAX_BASIS_AMT <= ?) "
            + " order by ROLLOVER_IND, TAX_BASIS_AMT for fetch only";

    /**
     * For one state and one rollover indicator, only rows carrying the latest effective date on or
     * before today survive. Both placeholders are strings, and the second receives whatever
     * JdbcHelper.convertBooleanToString produces.
     */
    private static final String GET_CURRENT_STATE_TAX_SQL = "select "
            + "a.STATE_CODE,  a.ELIGIBLE_FOR_ROLLOVER_IND, "
            + "a.EFFECTIVE_DATE, a.TAX_REQUIRED_IND, a.TAX_TYPE_CODE, a.DEFAULT_TAX_RATE_PCT, "
            + "a.TAX_PCT_MIN, a.TAX_PCT_MAX"
            + " FROM PSW100.STATE_TAX a"
            + " where a.state_code = ?"
            + " and a.eligible_for_rollover_ind = ?"
            + " and a.Effective_date = "
            + "(select max(b.effective_date) FROM EZK100.STATE_TAX b"
            + " where a.state_code = b.state_code and a.eligible_for_rollover_ind = b.eligible_for_rollover_ind"
            + " and b.effective_date <= current date) for fetch only";

    /**
     * The same latest-effective-date rule as GET_CURRENT_STATE_TAX_SQL but without a state filter.
     * The subquery is correlated on state code, so each state contributes the rows for its own
     * latest date.
     */
    private static final String GET_ALL_CURRENT_STATE_TAX_SQL = "select "
            + "a.STATE_CODE,  a.ELIGIBLE_FOR_ROLLOVER_IND, "
            + "a.EFFECTIVE_DATE, a.TAX_REQUIRED_IND, a.TAX_TYPE_CODE, a.DEFAULT_TAX_RATE_PCT, "
            + "a.TAX_PCT_MIN, a.TAX_PCT_MAX"
            + " FROM PSW100.STATE_TAX a"
            + " where a.eligible_for_rollover_ind = ?"
            + " and a.Effective_date = "
            + "(select max(b.effective_date) FROM EZK100.STATE_TAX b"
            + " where a.state_code = b.state_code and a.eligible_for_rollover_ind = b.eligible_for_rollover_ind"
            + " and b.effective_date <= current date) for fetch only";

    /**
     * The age window is inclusive at PARTICIPANT_AGE_MIN and exclusive at PARTICIPANT_AGE_MAX, so
     * the age is bound twice. A row with min 55 and max 60 matches age 59 but not age 60.
     */
    private static final String GET_IRS_DISTRIBUTION_WITHDRAWAL = "Select "
            + "WITHDRAWAL_REASON_CODE, PAYMENT_TO_CODE, PAYEE_TYPE_CODE, PARTICIPANT_AGE_MIN, "
            + "PARTICIPANT_AGE_MAX, IRS_DISTRIBUTION_CODE, DEFAULT_IND "
            + "FROM PSW100.IRS_DISTRIBUTION_WITHDRAWAL "
            + "WHERE WITHDRAWAL_REASON_CODE = ? AND PAYMENT_TO_CODE = ? AND PARTICIPANT_AGE_MIN <= ?"
            + " AND PARTICIPANT_AGE_MAX > ? AND PAYEE_TYPE_CODE = ? FOR FETCH ONLY";

    /**
     * Uses the same half-open age window as GET_IRS_DISTRIBUTION_WITHDRAWAL: minimum inclusive,
     * maximum exclusive, with the age bound to both placeholders.
     */
    private static final String GET_IRS_DISTRIBUTION_LOAN = "Select "
            + "LOAN_OPTION_CODE, PARTICIPANT_AGE_MIN, "
            + "PARTICIPANT_AGE_MAX, IRS_DISTRIBUTION_CODE, DEFAULT_IND "
            + "FROM PSW100.IRS_DISTRIBUTION_LOAN "
            + "WHERE LOAN_OPTION_CODE = ? AND PARTICIPANT_AGE_MIN <= ?"
            + " AND PARTICIPANT_AGE_MAX > ? FOR FETCH ONLY";

    /**
     * Only reasons flagged ONLINE_WITHDRAWAL_IND = 'Y'. The short description is right-trimmed in
     * SQL, and DISPLAY_ORDER is selected so the DISTINCT and ORDER BY can both use it.
     */
    private static final String GET_ONLINE_WITHDRAWAL_REASONS = "select distinct WDR.WITHDRAWAL_REASON_CODE, "
            + "RTRIM(WDR.WITHDRAWAL_REASON_DESC_SHORT), WDR.DISPLAY_ORDER "
            + "from EZK100.WITHDRAWAL_REASON as WDR " + "where WDR.ONLINE_WITHDRAWAL_IND = 'Y' "
            + "order by WDR.DISPLAY_ORDER for fetch only";

    /**
     * Takes one date input, and the rate is read by column name from the result set it returns.
     */
    private static final String GET_INTEREST_RATES = "call EZK100.SELECT_INTEREST_RATES(?)";
    
    /**
     * The CASE gives a fixed display order of M, Q, S, then U. The IN list limits rows to those
     * four codes, so the ELSE value never appears in the output.
     */
    private static final String SQL_SELECT_PLAN_ENTRY_FREQUENCIES = "SELECT frequency_ind, "
            + "frequency_description, "
            + "CASE WHEN frequency_ind = 'M' THEN 0 WHEN frequency_ind = 'Q' THEN 1 "
            + "WHEN frequency_ind = 'S' THEN 2 WHEN frequency_ind = 'U' THEN 3 ELSE 4 "
            + "END AS display_order FROM EZK100.frequency_type WHERE frequency_ind IN "
            + "('M', 'Q', 'S', 'U') ORDER BY display_order FOR FETCH ONLY";
    
    /**
     * The fixed display order is W, B, H, M, U, and the IN list restricts rows to those five
     * codes.
     */
    private static final String SQL_SELECT_PAYROLL_FREQUENCIES = "SELECT frequency_ind, "
            + "frequency_description, "
            + "CASE WHEN frequency_ind = 'W' THEN 0 WHEN frequency_ind = 'B' THEN 1 "
            + "WHEN frequency_ind = 'H' THEN 2 WHEN frequency_ind = 'M' THEN 3 WHEN frequency_ind = 'U' THEN 4 "
            + "ELSE 5 " + "END AS display_order FROM EZK100.frequency_type WHERE frequency_ind IN "
            + "('W', 'B', 'H', 'M', 'U') ORDER BY display_order FOR FETCH ONLY";

    /**
     * Has no ORDER BY, so getPlanLoanTypes returns loan types in whatever order the database
     * delivers.
     */
    private static final String SQL_SELECT_PLAN_LOAN_TYPES = "SELECT loan_type_code, "
            + "loan_type_description FROM EZK100.loan_type";
    
    /**
     * Row order does not matter here, because getVestingServiceCreditMethods re-sorts the results
     * by picking fixed codes out of a map.
     */
    private static final String SQL_SELECT_VESTING_SERVICE_CREDITING_METHODS = "SELECT service_credit_method_ind, "
            + "service_credit_method_desc FROM EZK100.service_credit_method FOR FETCH ONLY";
    
    /**
     * PA, DI, CA and TR get positions 0 to 3. Any other option code shares position 4, so those
     * rows follow the four in no fixed order among themselves.
     */
    private static final String SQL_SELECT_UNVESTED_MONEY_OPTION = "SELECT unvested_money_option_code, unvested_money_option_desc, "
            + "CASE WHEN unvested_money_option_code = 'PA' THEN 0 WHEN unvested_money_option_code = 'DI' THEN 1 "
            + "WHEN unvested_money_option_code = 'CA' THEN 2 WHEN unvested_money_option_code = 'TR' THEN 3 "
            + "ELSE 4 END as display_order FROM EZK100.unvested_money_option_type ORDER BY display_order FOR FETCH ONLY";

    /**
     * One query serves both lookup types, and the ordering is by DISPLAY_ORDER across both of
     * them. Rows of the two types may therefore interleave rather than appear as two blocks.
     */
    private static final String STP_LOOKUP_CODES__FOR_LOANS_AND_WITHDRWAL_SQL = "select "
            + " LOOKUP_CODE, LOOKUP_DESC "
            + "FROM STP100.STP_LOOKUP "
            + "where LOOKUP_TYPE_NAME IN(?,?) ORDER BY DISPLAY_ORDER";

    /**
     * getVestingServiceCreditMethods looks up these three codes, and the order of those lookups
     * fixes the order of the list it returns.
     */
    private static final String HOURS_OF_SERVICE = "H";
    private static final String ELAPSED_TIME = "E";
    private static final String UNSPECIFIED = "U";

    private static Logger logger = Logger.getLogger(EnvironmentDAO.class);

    /**
     * One of the two batchSite keys. isLateBatch compares only against PSW, so this value, or any
     * value other than PSW, selects the EZK column of the SLA result.
     */
    private static final String EZK = "EZK_BATCH";

    /**
     * The batchSite value for which isLateBatch uses the PSW column of the SLA result.
     */
    private static final String PSW = "PSW_BATCH";

    /**
     * Takes no parameters. isLateBatch reads its EZK, PSW, EXPECTED_DATE and EXPECTED_DATE_DAY
     * columns from the returned result set.
     */
    private static final String SQL_SLA = "call ezk100.SELECT_SLA";

    /**
     * Bank names are trimmed on both sides before DISTINCT, so names that differ only by padding
     * collapse into one row.
     */
    private static final String SQL_SELECT_BANK_INFO_FOR_WIRE =
        "SELECT DISTINCT RTRIM(LTRIM(BANK_NAME)) " +
        "FROM PSW100.BANK_BRANCH WHERE WIRE_ROUTING_NO = ? " +
        "ORDER BY RTRIM(LTRIM(BANK_NAME))";

    /**
     * All eight placeholders take the same routing number, so a bank matches if any current or any
     * of the three previous ACH or MICR routing columns equals it.
     */
    private static final String SQL_SELECT_BANK_INFO_FOR_ACH =
        "SELECT DISTINCT RTRIM(LTRIM(BANK_NAME)) " +
        "FROM PSW100.BANK_BRANCH WHERE ACH_ROUTING_CURR_NO = ? " +
        "OR ABA_MICR_ROUTING_CURR_NO = ? " +
        "OR ABA_MICR_ROUTING_PREV_1_NO = ? " +
        "OR ABA_MICR_ROUTING_PREV_2_NO = ? " +
        "OR ABA_MICR_ROUTING_PREV_3_NO = ? " +
        "OR ACH_ROUTING_PREV_1_NO = ? " +
        "OR ACH_ROUTING_PREV_2_NO = ? " +
        "OR ACH_ROUTING_PREV_3_NO = ? " +
        "ORDER BY RTRIM(LTRIM(BANK_NAME))";

    /**
     * Passed to SelectBeanArrayQueryHandler along with BankBranch.class. It holds one property
     * name for the one column both bank queries select.
     */
    private static final String[] SELECT_BANK_INFO_PROPERTY_NAMES = new String[] {
        "bankName"
    };

    /**
     * getWSJPrimeRate subtracts this from the rate it reads. For example, 0.08250 becomes 0.06250.
     */
    private static final BigDecimal BIG_DECIMAL_TWO_PERCENT = new BigDecimal("0.02000");
    
    /**
     * Sorted by description, but getLifecycleFamilies loads a HashMap, so callers do not see that
     * order.
     */
    private static final String SQL_SELECT_FAMILIES = "select FUND_FAMILY_CODE, FUND_FAMILY_DESC " +
    		"FROM PSW100.FUND_FAMILY order by FUND_FAMILY_DESC FOR FETCH ONLY";

    /**
     * The DISPLAY_ORDER sort survives because getShortlistFamilies appends rows to an ArrayList.
     */
    private static final String SQL_SELECT_SHORTLIST_FAMILIES = "select SHORT_LIST_FAMILY_CODE, SHORT_LIST_FAMILY_DESC"
            + " FROM PSW100.SHORT_LIST_FAMILY order by DISPLAY_ORDER FOR FETCH ONLY";
    
	/**
	 * The value column is bound with a java.sql.Date built from the process date, and the format
	 * column with the caller's format string.
	 */
	private static final String SQL_INSERT_BUSINESS_PARM =
			 "INSERT INTO EZK100.BUSINESS_PARM "
			 + "(BUSINESS_PARAMETER_NAME,BUSINESS_PARAMETER_VALUE,BUSINESS_PARAMETER_FORMAT) VALUES (?,?,?)";

	/**
	 * Removes every row whose parameter name matches, so a name stored several times is cleared in
	 * one call.
	 */
	private static final String SQL_DELETE_BUSINESS_PARM = "DELETE FROM EZK100.BUSINESS_PARM "
	        + "WHERE BUSINESS_PARAMETER_NAME = ?";
	
    /**
     * Joins each state to its categorization rows for the given category. This variant and the one
     * below differ only in sort column.
     */
    private static final String SQL_SELECT_STATE_BY_CATEGORY_ORDER_BY_CODE = "select s.state_code, s.state_name from PSW100.state s, PSW100.state_categorization sc "
            + " where s.state_code = sc.state_code "
            + " and sc.STATE_CATEGORY_TYPE_CODE = ? "
            + "order by state_code for fetch only";

    /**
     * Same join and filter as the by-code query, sorted by state name. getStatesByCategory chooses
     * between the two with its sortByCode flag.
     */
    private static final String SQL_SELECT_STATE_BY_CATEGORY_ORDER_BY_NAME = "select s.state_code, s.state_name from PSW100.state s, PSW100.state_categorization sc "
            + " where s.state_code = sc.state_code "
            + " and sc.STATE_CATEGORY_TYPE_CODE = ? "
            + "order by state_name for fetch only";

    /**
     * Can return several rows for one process code. getProcessControlData overwrites its result on
     * each row, so the last row returned wins.
     */
    private static final String SQL_SELECT_PROCESS_CONTROL = "select PROCESS_CODE, CODE_VALUE, "
           + "CODE_DESCRIPTION, NUMERIC_VALUE, TEXT_VALUE, DATE_VALUE from PSW100.PROCESS_CONTROL "
           + "where PROCESS_CODE = ?  for fetch only";
    
    /**
     * Both filters are literals, so there are no parameters. getApolloBusinessDate treats an empty
     * result as an error.
     */
    private static final String SQL_GET_APOLLO_BUSINESS_DATE = "SELECT BATCH_CYCLE_RUN_DATE " +
    			"FROM PSW100.APOLLO_RUNDATE " +
    			"WHERE BATCH_RUN_ENVIRONMENT = 'APOLLO' " +
    			"  AND BATCH_CYCLE_ID = 'BUSDATE' FOR FETCH ONLY ";
    
    /**
     * The second UNION branch does not filter by application code, so every suspicious pattern is
     * added to every application's catalog. It puts EXPRESSION_TYPE_CODE in the WEB_FORM_JAVA_NAME
     * slot and the pattern text in the FIELD_JAVA_NAME slot, with empty strings for the other two.
     * UNION also drops rows that are duplicated across or within the branches.
     */
    private static final String SQL_GET_APPL_CATALOG = 
    		"select WEB_FORM_JAVA_NAME, FIELD_JAVA_NAME, SANITATION_ENCODER_TYPE_JAVA_NAME, FIELD_DISPLAY_NAME "
    				+ " from PSW100.web_penetration_form_field_check "
    				+ " where application_code =? "
    				+ " UNION "
    				+ " select EXPRESSION_TYPE_CODE, SUSPICIOUS_PATTERN_TEXT, '' as COL1, '' as COL2 from PSW100.web_penetration_suspicious_pattern "
    				+ "  ORDER BY WEB_FORM_JAVA_NAME, FIELD_JAVA_NAME";
    
    /**
     * DISTINCT removes repeated pairs, but one expression code may still pair with several
     * exception codes. readSeverityCodesFromDB then keeps whichever such row comes last.
     */
    private static final String SQL_GET_SEVERITY_CODES = 
    		"select distinct expression_type_code, EXCEPTION_TYPE_CODE from PSW100.web_penetration_suspicious_pattern";
    
    /**
     * Matches only status rows with code 'DI' for the contract. The caller reads just the first
     * one.
     */
    private static final String SELECT_DI_CONTRACT_STATUS_EFFECTIVE_DATE = " \tSELECT CONTRACT_STATUS_EFFECTIVE_DATE FROM PSW100.CONTRACT_CS "
            + "WHERE CONTRACT_ID = ? AND CONTRACT_STATUS_CODE ='DI' for read only  ";
    
    /**
     * Business days are rows with US_DATE_CODE 'B' strictly after the given date, numbered from 1
     * in ascending order, and the row whose number equals the second parameter is returned. If the
     * qualifying days after the date are the 3rd, 4th and 7th, N=2 returns the 4th. N of 0, or
     * larger than the calendar holds, returns no row.
     */
    private static final String SQL_GET_NEXT_NTH_BUSINESS_DAY = " \tSELECT CALENDAR_DAY "
            + "FROM ( SELECT row_number() OVER ( ORDER BY CALENDAR_DAY asc ) AS rowNumber, CALENDAR_DAY "
            + "FROM PSW100.APOLLO_CALENDAR_DAY  where CALENDAR_DAY > ? "
            + "and US_DATE_CODE = 'B'  ) AS T WHERE T.rowNumber = ? for read only  ";
    
	/**
	 * Replaces the static datasource for every later getConnectionCSDB call. Passing null restores
	 * the JNDI lookup. The other query methods are unaffected.
	 */
	public static void setLocalDatasource(DataSource datasource)
	{
		localDatasource = datasource;
	}
    
    /**
     * Returns a connection from localDatasource when one has been set. Otherwise it asks the
     * inherited getDefaultConnection for "jdbc/customerService". The caller owns the connection
     * and must close it, as insertBusinessParam and deleteBusinessParam do in their finally
     * blocks.
     */
    public static Connection getConnectionCSDB() throws SystemException, SQLException
    {
		Connection connection = null;
		if(localDatasource != null)
		{
			connection = localDatasource.getConnection();
		}
		else
		{
			connection = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
		}		
		
		return connection;
    }

    /**
     * Gets the as of date from the EZK100 schema.
     * 
     * @return Retrieved As Of Date for online platform.
     */
    public static Date getAsOfDate() throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getAsOfDate");
        }

        String strAsOfDate = null;
        Connection conn = null;
        CallableStatement statement = null;

        try {
            //Use getReadUncommittedConnection so we don't lock anything
            conn = getReadUncommittedConnection(CLASS_NAME, "jdbc/customerService");
            // Prepared as a callable statement because the value comes back through out parameters
            // rather than a result set.
            statement = conn.prepareCall(GET_AS_OF_DATE_SQL);
            if (logger.isDebugEnabled()) {
                logger.debug("Calling Stored Procedure: " + GET_AS_OF_DATE_SQL);
            }
            // Both out parameters must be registered before execute, even though only the first is
            // read.
            statement.registerOutParameter(1, Types.VARCHAR);
            statement.registerOutParameter(2, Types.DECIMAL);
            statement.execute();

            strAsOfDate = statement.getString(1);
        }
        catch (SQLException e) {
            throw new SystemException(e, EnvironmentDAO.class.getName(), "getAsOfDate",
                    "Failed during GET_AS_OF_DATE_SQL stored proc call.");
        }
        finally {
            // Runs before parsing, so the connection is released even if the string turns out to
            // be malformed.
            close(statement, conn);
        }

        // strAsOfDate is in format "yyyy-mm-dd".
        final int year = Integer.parseInt(strAsOfDate.substring(0, 4));
        // Characters 5 and 6 hold the month. One is subtracted because Calendar months are
        // zero-based, so "01" becomes 0, January.
        final int month = Integer.parseInt(strAsOfDate.substring(5, 7)) - 1;
        // The day is taken from character 8 to the end of the string, so any trailing text after
        // the day would make parseInt throw.
        final int day = Integer.parseInt(strAsOfDate.substring(8));

        
        final Calendar cal = Calendar.getInstance();
        // Clearing first zeroes the hour, minute, second and millisecond fields. Without it the
        // returned Date would carry the current time of day instead of local midnight.
        cal.clear();
        cal.set(year, month, day);

        final Date asOfDate = cal.getTime();
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getAsOfDate");
        }
        return asOfDate;
    }

    /**
     * Gets the list of month end dates for the specified contract from the
     * EZK100 schema.
     * 
     * @return Retrieved Collection of month end dates for the specified
     *         contract
     * @throws com.teldelor.pension.exception.SystemException
     */
    public static Collection<Date> getMonthEndDates(int contractNumber) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getMonthEndDates");
        }

        final Collection<Date> monthEndDates = new ArrayList<Date>();

        Connection conn = null;
        CallableStatement statement = null;
        ResultSet resultSet = null;

        try {
            //Use getReadUncommittedConnection so we don't lock anything
            conn = getReadUncommittedConnection(CLASS_NAME, "jdbc/customerService");
            statement = conn.prepareCall(GET_CONTRACT_MONTH_END_DATES_SQL);
            if (logger.isDebugEnabled()) {
                logger.debug("Calling Stored Procedure: " + GET_CONTRACT_MONTH_END_DATES_SQL);
            }
            // The int passes through a double into a BigDecimal. Every int value converts exactly,
            // so the contract number reaches the procedure unchanged.
            statement.setBigDecimal(1, new BigDecimal(new Integer(contractNumber).doubleValue()));
            // Registered so the call executes, although this method never reads it.
            statement.registerOutParameter(2, Types.DECIMAL);

            statement.execute();

            resultSet = statement.getResultSet();
            // getResultSet returns null when the procedure produced no result set. In that case
            // the loop is skipped and an empty collection is returned rather than an error.
            if (resultSet != null) {
                while (resultSet.next()) {
                    final java.sql.Date tempDate = resultSet.getDate("CONTRACT_MONTH_END_DATE");
                    // Copies the milliseconds into a plain java.util.Date, so callers get the base
                    // type rather than the SQL subclass.
                    monthEndDates.add(new Date(tempDate.getTime()));
                }
            }
        }
        catch (SQLException e) {
            throw new SystemException(e, EnvironmentDAO.class.getName(), "getMonthEndDates",
                    "Failed during CONTRACT_MONTH_END_DATE stored proc call. "
                            + "Input parameter is contractNumber:" + contractNumber);
        }
        finally {
            close(statement, conn);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getMonthEndDates");
        }

        return monthEndDates;
    }

    /**
     * Retrieves a map of lookup codes and descriptions of a given type.
     * 
     * @param lookupType
     * @return A Map of the lookup codes, where the key is the code and the value is the description of the code.
     */
    public static Map<String, String> getLookupCodes(String lookupType) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getFeatureMap");
        }

        // A HashMap, so iteration order is arbitrary, and if a code appears twice the later row's
        // description replaces the earlier one.
        final Map<String, String> codeMap = new HashMap<String, String>();

        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet resultSet = null;

        try {
            conn = getReadUncommittedConnection(CLASS_NAME, "jdbc/customerService");

            statement = conn.prepareStatement(LOOKUP_CODES_SQL);
            statement.setString(1, lookupType);

            if (logger.isDebugEnabled()) {
                logger.debug("Performing query: " + LOOKUP_CODES_SQL);
            }

            resultSet = statement.executeQuery();

            while (resultSet.next()) {
                final String code = resultSet.getString(1);
                final String desc = resultSet.getString(2);

                codeMap.put(code, desc);
            }
        }
        catch (SQLException e) {
            throw new SystemException(e, EnvironmentDAO.class.getName(), "getLookupCodes",
                    "Failed during LOOKUP_CODES_SQL stored proc call.");
        }
        finally {
            close(statement, conn);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getFeatureMap");
        }

        return codeMap;
    }

    /**
     * Unlike getLookupCodes, this returns code/description pairs in DISPLAY_ORDER as a list, so
     * duplicate codes are all kept. A failure is wrapped with a message only, without class and
     * method names.
     */
    public static Collection<DeCodeVO> getOrderedLookupCodes(String lookupType)
            throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getOrderedLookupCodes");
        }

        final Collection<DeCodeVO> codeList = new ArrayList<DeCodeVO>();

        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet resultSet = null;

        try {
            conn = getReadUncommittedConnection(CLASS_NAME, "jdbc/customerService");

            statement = conn.prepareStatement(ORDERED_LOOKUP_CODES_SQL);
            statement.setString(1, lookupType);

            if (logger.isDebugEnabled()) {
                logger.debug("Performing query: " + ORDERED_LOOKUP_CODES_SQL);
            }

            resultSet = statement.executeQuery();

            while (resultSet.next()) {
                // Columns are read by name here, whereas most other methods in this class read by
                // position.
                codeList.add(new DeCodeVO(resultSet.getString("LOOKUP_CODE"), resultSet
                        .getString("LOOKUP_DESC")));
            }
        }
        catch (SQLException e) {
            throw new SystemException(e,"Failed during ORDERED_LOOKUP_CODES_SQL call.");
        }
        finally {
            close(statement, conn);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getFeatureMap");
        }

        return codeList;
    }

    /**
     * Retrieves a map of lookup codes and descriptions of a given type from CSDB.
     * 
     * @param lookupType
     * @return A Map of the lookup codes, where the key is the code and the value is the
     *         description of the code.
     */
    public static Map<String, String> getSTPLookupCodes(String lookupType)
            throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getSTPLookupCodes");
        }

        // Although the query sorts by description, the HashMap loses that order.
        // getSTPLookupCodesOrdered is the variant that keeps it.
        final Map<String, String> codeMap = new HashMap<String, String>();

        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet resultSet = null;

        try {

            conn = getReadUncommittedConnection(CLASS_NAME, "jdbc/customerService");

            statement = conn.prepareStatement(STP_LOOKUP_CODES_SQL);

            statement.setString(1, lookupType);

            if (logger.isDebugEnabled()) {
                logger.debug("Performing query: " + STP_LOOKUP_CODES_SQL);
            }

            resultSet = statement.executeQuery();

            while (resultSet.next()) {
                // Column 1 is the code and becomes the key, column 2 is the description and
                // becomes the value. A repeated code keeps the last description.
                codeMap.put(resultSet.getString(1), resultSet.getString(2));

            }
        }
        catch (SQLException e) {
            throw new SystemException(e, EnvironmentDAO.class.getName(), "getLookupCodes",
                    "Failed during LOOKUP_CODES_SQL call.");
        }
        finally {
            close(statement, conn);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getSTPLookupCodes");
        }

        return codeMap;
    }

    /**
     * Retrieves a collection of lookup codes and descriptions of a given type from CSDB.
     * 
     * @param lookupType
     * @return A collection of label/value beans, where the label is the description and the
     *         value is the code.
     */
    public static Collection<LabelValueBean> getSTPLookupCodesOrdered(String lookupType)
            throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getSTPLookupCodesOrdered");
        }

        // A LinkedList, so the description order imposed by STP_LOOKUP_CODES_SQL reaches the
        // caller intact.
        final Collection<LabelValueBean> result = new LinkedList<LabelValueBean>();

        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet resultSet = null;

        try {

            conn = getReadUncommittedConnection(CLASS_NAME, "jdbc/customerService");

            statement = conn.prepareStatement(STP_LOOKUP_CODES_SQL);

            statement.setString(1, lookupType);

            if (logger.isDebugEnabled()) {
                logger.debug("Performing query: " + STP_LOOKUP_CODES_SQL);
            }

            resultSet = statement.executeQuery();

            while (resultSet.next()) {
                // Note the argument order: the description is the label and the code is the value,
                // the reverse of the column order in the query.
                result.add(new LabelValueBean(resultSet.getString(2), resultSet.getString(1)));
            }
        }
        catch (SQLException e) {
            throw new SystemException(e, EnvironmentDAO.class.getName(), "getSTPLookupCodesOrdered",
                    "Failed during LOOKUP_CODES_SQL call.");
        }
        finally {
            close(statement, conn);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getSTPLookupCodesOrdered");
        }

        return result;
    }
    
    /**
     * returns effective date of the contract
     * 
     * @param contractNumber
     * @return
     * @throws SystemException
     */
    public static Date getEffectiveDate(int contractNumber) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getEffectiveDate");
        }
        Date effectiveDate = null;

        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet resultSet = null;

        try {

            conn = getReadUncommittedConnection(CLASS_NAME, "jdbc/customerService");

            statement = conn.prepareStatement(GET_CONTRACT_EFFECTIVE_DATE_SQL);
            // The contract id is bound as an int to the single placeholder.
            statement.setInt(1, contractNumber);

            resultSet = statement.executeQuery();

            // Only the first row is consulted, and the java.sql.Date it returns is handed back as
            // a java.util.Date.
            resultSet.next();
            effectiveDate = resultSet.getDate(1);
        }
        catch (SQLException e) {
            throw new SystemException(e, EnvironmentDAO.class.getName(), "getEffectiveDate",
                    "Failed while getting the contract effective date for " + contractNumber);
        }
        finally {
            close(statement, conn);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getEffectiveDate");
        }
        return effectiveDate;
    }

    /**
     * Runs the same statement as getSTPLookupCodes, the description-sorted STP_LOOKUP_CODES_SQL,
     * and loads it into a HashMap, so the two methods return the same mapping.
     */
    public static Map<String, String> getSTPUnorderedLookupCodes(String lookupType)
            throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getSTPLookupCodes");
        }

        final Map<String, String> codeMap = new HashMap<String, String>();

        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet resultSet = null;

        try {
            conn = getReadUncommittedConnection(CLASS_NAME, "jdbc/customerService");

            statement = conn.prepareStatement(STP_LOOKUP_CODES_SQL);
            statement.setString(1, lookupType);

            if (logger.isDebugEnabled()) {
                logger.debug("Performing query: " + STP_LOOKUP_CODES_SQL);
            }

            resultSet = statement.executeQuery();

            while (resultSet.next()) {
                codeMap.put(resultSet.getString(1), resultSet.getString(2));
            }
        }
        catch (SQLException e) {
            throw new SystemException(e, EnvironmentDAO.class.getName(), "getLookupCodes",
                    "Failed during LOOKUP_CODES_SQL call.");
        }
        finally {
            close(statement, conn);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getSTPLookupCodes");
        }

        return codeMap;
    }

    /**
     * Delegates to getCodeCollection with the DISPLAY_ORDER query. Its method name is passed along
     * so log lines and failures name this public method.
     */
    public static Collection<DeCodeVO> getSTPOrderedLookupCodes(String lookupType)
            throws SystemException {
        final String methodName = "getSTPOrderedLookupCodes";
        final String query = STP_ORDERED_LOOKUP_CODES_SQL;
        final String dataSourceName = "jdbc/customerService";

        return getCodeCollection(lookupType, methodName, query, dataSourceName);
    }
        
    /**
     * Identical to getSTPOrderedLookupCodes except that description breaks ties between equal
     * DISPLAY_ORDER values.
     */
    public static Collection<DeCodeVO> getSTPOrderedAndSortedLookupCodes(String lookupType)
    		throws SystemException {
    	final String methodName = "getSTPOrderedAndSortedLookupCodes";
    	final String query = STP_ORDERED_AND_SORTED_LOOKUP_CODES_SQL;
    	final String dataSourceName = "jdbc/customerService";

    	return getCodeCollection(lookupType, methodName, query, dataSourceName);
    }

    
    /**
     * Shared worker for the STP ordered lookups. It binds lookupType to the single placeholder of
     * the given query and collects column 1 as code and column 2 as description into a list in
     * query order. Any query passed in must therefore have exactly one string parameter and select
     * code before description.
     */
    private static Collection<DeCodeVO> getCodeCollection(String lookupType, String methodName,
            String query, String dataSourceName) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> " + methodName);
        }

        final Collection<DeCodeVO> codeList = new ArrayList<DeCodeVO>();

        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet resultSet = null;

        try {
            conn = getReadUncommittedConnection(CLASS_NAME, dataSourceName);

            statement = conn.prepareStatement(query);
            statement.setString(1, lookupType);

            if (logger.isDebugEnabled()) {
                logger.debug("Performing query: " + query);
            }

            resultSet = statement.executeQuery();

            while (resultSet.next()) {
                codeList.add(new DeCodeVO(resultSet.getString(1), resultSet.getString(2)));
            }
        }
        catch (SQLException e) {
            // Uses the caller-supplied method name and puts the full SQL text in the message, so a
            // failure can be traced to the query that ran.
            throw new SystemException(e, EnvironmentDAO.class.getName(), methodName,
                    "Failed during call to " + query);
        }
        finally {
            close(statement, conn);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- " + methodName);
        }

        return codeList;
    }
    
    public static Map<String, String> getCountries() throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getCountries");
        }

        // A HashMap, so the name order from SQL_COUNTRIES is lost. getOrderedCountries returns the
        // same data in order.
        final Map<String, String> codeMap = new HashMap<String, String>();

        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet resultSet = null;

        try {

            conn = getReadUncommittedConnection(CLASS_NAME, "jdbc/customerService");

            statement = conn.prepareStatement(SQL_COUNTRIES);

            if (logger.isDebugEnabled()) {
                logger.debug("Performing query: " + SQL_COUNTRIES);
            }

            resultSet = statement.executeQuery();

            while (resultSet.next()) {
                // The code is trimmed so callers can look it up without trailing blanks. The name
                // is kept exactly as stored.
                codeMap.put(resultSet.getString("COUNTRY_CODE").trim(), resultSet
                        .getString("COUNTRY_NAME"));
            }
        }
        catch (SQLException e) {
            throw new SystemException(e, EnvironmentDAO.class.getName(), "getCountries",
                    "Failed during COUNTRIES_SQL call.");
        }
        finally {
            close(statement, conn);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getCountries");
        }

        return codeMap;
    }

    /**
     * Retrieves the country name using the supplied country code.
     * 
     * @param countryCode  The country code of the record to retrieve.
     * @return The country name of the country code specified.
     * @throws SystemException
     */
    public static String getCountryName(String countryCode) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getCountryName");
        }
        
        // A null, empty or all-blank code returns null at once, without opening a connection.
        if (countryCode == null || countryCode.trim().length() == 0 ) {
            return null;
        }
        
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet resultSet = null;
        String result = null;

        try {

            conn = getReadUncommittedConnection(CLASS_NAME, "jdbc/customerService");

            statement = conn.prepareStatement(SQL_SELECT_COUNTRY_NAME_BY_COUNTRY_CODE);

            if (logger.isDebugEnabled()) {
                logger.debug("Performing query: " + SQL_SELECT_COUNTRY_NAME_BY_COUNTRY_CODE);
            }
            
            // The code is trimmed before binding, so " US " and "US" look up the same row.
            statement.setString(1, countryCode.trim());
            resultSet = statement.executeQuery();

            // Loops over all rows, so if several match, the last row's name is returned. If none
            // match, the result stays null.
            while (resultSet.next()) {
                result = resultSet.getString("COUNTRY_NAME");
            }
        }
        catch (SQLException e) {
            throw new SystemException(e, EnvironmentDAO.class.getName(), "getCountryName",
                    "Failed during SQL_SELECT_COUNTRY_NAME_BY_COUNTRY_CODE call.");
        }
        finally {
            close(statement, conn);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getCountryName");
        }

        return result;
    }

    public static Collection<LabelValueBean> getOrderedCountries() throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getOrderedCountries");
        }

        final Collection<LabelValueBean> result = new ArrayList<LabelValueBean>();

        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet resultSet = null;

        try {

            conn = getReadUncommittedConnection(CLASS_NAME, "jdbc/customerService");

            statement = conn.prepareStatement(SQL_COUNTRIES);

            if (logger.isDebugEnabled()) {
                logger.debug("Performing query: " + SQL_COUNTRIES);
            }

            resultSet = statement.executeQuery();

            while (resultSet.next()) {
                // The label is the country name and the value is the trimmed code. The list keeps
                // the name order from SQL_COUNTRIES.
                result.add(new LabelValueBean(resultSet.getString("COUNTRY_NAME"), resultSet
                        .getString("COUNTRY_CODE").trim()));
            }
        }
        catch (SQLException e) {
            throw new SystemException(e, EnvironmentDAO.class.getName(), "getOrderedCountries",
                    "Failed during COUNTRIES_SQL call.");
        }
        finally {
            close(statement, conn);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getOrderedCountries");
        }

        return result;
    }

	public static Map<String, String> getStates(boolean includeMilitaryAddress) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getStates");
        }

        // A LinkedHashMap keeps rows in the order the database returns them. Neither state query
        // has an ORDER BY, so that order is not fixed by this code.
        final Map<String, String> codeMap = new LinkedHashMap<String, String>();

        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet resultSet = null;

        try {
            conn = getReadUncommittedConnection(CLASS_NAME, "jdbc/customerService");
			// True selects the broader query that excludes only types 'U' and 'C'. False selects
			// the 'G'-only query.
			if (includeMilitaryAddress) {
				statement = conn.prepareStatement(SQL_STATES_EXCEPT_UNKNOWN);
			} else {
				statement = conn.prepareStatement(SQL_STATES_GEOGRAPHICAL_ONLY);
			}

            if (logger.isDebugEnabled()) {
                // Logs the statement object's toString, whose content depends on the JDBC driver,
                // rather than the SQL constant.
                logger.debug("Performing query: " + statement.toString());
            }

            resultSet = statement.executeQuery();

            while (resultSet.next()) {
                // Codes are trimmed before use as keys, and a repeated code keeps the last name.
                codeMap.put(resultSet.getString(1).trim(), resultSet.getString(2));
            }
        }
        catch (SQLException e) {
            throw new SystemException(e, EnvironmentDAO.class.getName(), "getStates",
                    "Failed during call.");
        }
        finally {
            close(statement, conn);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getStates");
        }

        return codeMap;
    }

    /**
     * Returns only one that we've determined to be the federal tax for whatever criteria.
     * 
     * @param isRolloverEligible
     * @param taxBasisAmount
     * @return A single Federal tax or null.
     * @throws SystemException
     */
    public FederalTaxVO getCurrentFederalTax(boolean isRolloverEligible, BigDecimal taxBasisAmount) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getCurrentFederalTax");
        }

        FederalTaxVO taxVO = null;
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet resultSet = null;

        try {
            conn = getReadUncommittedConnection(CLASS_NAME, "jdbc/customerService");

            if (isRolloverEligible) {
                statement = conn.prepareStatement(GET_CURRENT_FEDERAL_TAX_ELIGIBLE_FOR_ROLLOVER_SQL);

            } else {
                statement = conn.prepareStatement(GET_CURRENT_FEDERAL_TAX_NOT_ELIGIBLE_FOR_ROLLOVER_SQL);
            }
            // Both federal queries take the basis amount as their only parameter.
            statement.setBigDecimal(1, taxBasisAmount);

            resultSet = statement.executeQuery();

            if (resultSet.next()) {
                taxVO = new FederalTaxVO();
                taxVO.setRolloverIndicator(JdbcHelper.convertStringToBoolean(resultSet
                        .getString("ROLLOVER_IND")));
                taxVO.setTaxBasisAmount(resultSet.getBigDecimal("TAX_BASIS_AMT"));
                taxVO.setEffectiveDate(resultSet.getDate("EFFECTIVE_DATE"));
                taxVO.setTaxFlatAmount(resultSet.getBigDecimal("TAX_FLAT_AMT"));
                taxVO.setTaxPercentage(resultSet.getBigDecimal("TAX_PCT"));
            }
            // This second next() only detects extra rows so they can be logged. Their data is
            // never read, and the first row's values stand.
            if (resultSet.next()) {
                logger.warn("Found more than one federal tax result.");
            } else {
                logger.debug("Found only one federal tax result.");
            }
        }
        catch (SQLException e) {
            throw new SystemException(e, EnvironmentDAO.class.getName(), "getCurrentFederalTax",
                    "Failed while getting the federal tax");
        }
        finally {
            close(statement, conn);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getCurrentFederalTax");
        }

        return taxVO;
    }

    /**
     * Returns only one that we've determined to be the state tax for the given
     * StateCode and eligible for rollover Eligibility
     * 
     * @param stateCode
     * @param isRolloverEligible
     * @return A single state tax or null.
     * @throws SystemException
     */
    public StateTaxVO getCurrentStateTax(String stateCode, boolean isRolloverEligible) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getCurrentStateTax");
        }

        StateTaxVO taxVO = null;
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet resultSet = null;

        try {
            conn = getReadUncommittedConnection(CLASS_NAME, "jdbc/customerService");

            statement = conn.prepareStatement(GET_CURRENT_STATE_TAX_SQL);
            statement.setString(1, stateCode);
            // The indicator is sent as the string form produced by
            // JdbcHelper.convertBooleanToString, matching the ELIGIBLE_FOR_ROLLOVER_IND comparison
            // in the SQL.
            statement.setString(2, JdbcHelper.convertBooleanToString(isRolloverEligible));

            resultSet = statement.executeQuery();

            // Only the first row is mapped. A state with no row dated on or before today yields
            // null.
            if (resultSet.next()) {
                taxVO = new StateTaxVO();
                taxVO.setStateCode(resultSet.getString("STATE_CODE"));
                taxVO.setEffectiveDate(resultSet.getDate("EFFECTIVE_DATE"));
                taxVO.setRolloverIndicator(JdbcHelper.convertStringToBoolean(resultSet
                        .getString("ELIGIBLE_FOR_ROLLOVER_IND")));
                taxVO.setTaxTypeCode(resultSet.getString("TAX_TYPE_CODE"));
                taxVO.setDefaultTaxRatePercentage(resultSet.getBigDecimal("DEFAULT_TAX_RATE_PCT"));
                taxVO.setTaxPercentageMaximum(resultSet.getBigDecimal("TAX_PCT_MAX"));
                taxVO.setTaxPercentageMinimum(resultSet.getBigDecimal("TAX_PCT_MIN"));

                taxVO.setTaxRequiredIndicator(JdbcHelper.convertStringToBoolean(resultSet
                        .getString("TAX_REQUIRED_IND")));

            }

        }
        catch (SQLException e) {
            throw new SystemException(e, EnvironmentDAO.class.getName(), "getCurrentStateTax",
                    "Failed while getting the state tax");
        }
        finally {
            close(statement, conn);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getCurrentStateTax");
        }

        return taxVO;
    }

    /**
     * Return a Collection of all State Taxes Eligibiltiy
     * @param isRolloverEligible
     * @return A collection of State Taxes.
     * @throws SystemException
     */
    public Collection<StateTaxVO> getAllCurrentStateTaxes(boolean isRolloverEligible) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getAllCurrentStateTaxes");
        }

        StateTaxVO taxVO = null;
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet resultSet = null;

        final Collection<StateTaxVO> taxes = new ArrayList<StateTaxVO>();

        try {
            conn = getReadUncommittedConnection(CLASS_NAME, "jdbc/customerService");

            statement = conn.prepareStatement(GET_ALL_CURRENT_STATE_TAX_SQL);
            statement.setString(1, JdbcHelper.convertBooleanToString(isRolloverEligible));

            resultSet = statement.executeQuery();

            while (resultSet.next()) {
                // A new value object is created for each row, so the entries added to the list are
                // distinct objects.
                taxVO = new StateTaxVO();
                taxVO.setStateCode(resultSet.getString("STATE_CODE"));
                taxVO.setEffectiveDate(resultSet.getDate("EFFECTIVE_DATE"));
                taxVO.setRolloverIndicator(JdbcHelper.convertStringToBoolean(resultSet
                        .getString("ELIGIBLE_FOR_ROLLOVER_IND")));
                taxVO.setTaxTypeCode(resultSet.getString("TAX_TYPE_CODE"));
                taxVO.setDefaultTaxRatePercentage(resultSet.getBigDecimal("DEFAULT_TAX_RATE_PCT"));
                taxVO.setTaxPercentageMaximum(resultSet.getBigDecimal("TAX_PCT_MAX"));
                taxVO.setTaxPercentageMinimum(resultSet.getBigDecimal("TAX_PCT_MIN"));

                taxVO.setTaxRequiredIndicator(JdbcHelper.convertStringToBoolean(resultSet
                        .getString("TAX_REQUIRED_IND")));

                taxes.add(taxVO);
            }

        }
        catch (SQLException e) {
            throw new SystemException(e, EnvironmentDAO.class.getName(), "getAllCurrentStateTaxes",
                    "Failed while getting the state taxes");
        }
        finally {
            close(statement, conn);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getAllCurrentStateTaxes");
        }

        return taxes;
    }

    /**
     * Retrieves all the Withdrawal Reason codes with Descriptions
     * 
     * @return A list of online Withdrawal reasons.
     * @throws SystemException
     */
    public static Collection<DeCodeVO> getOnlineWithdrawalReasons() throws SystemException {
        // Takes no parameters and does no entry or exit logging. The list follows
        // WITHDRAWAL_REASON.DISPLAY_ORDER, holding the code and right-trimmed short description.
        final Collection<DeCodeVO> reasons = new ArrayList<DeCodeVO>();

        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet rs = null;

        try {
            conn = getReadUncommittedConnection(CLASS_NAME, "jdbc/customerService");
            statement = conn.prepareStatement(GET_ONLINE_WITHDRAWAL_REASONS);

            rs = statement.executeQuery();
            while (rs.next()) {
                reasons.add(new DeCodeVO(rs.getString(1), rs.getString(2)));
            }

        }
        catch (SQLException e) {
            // The stack trace goes to standard error before the exception is wrapped and rethrown.
            e.printStackTrace();
            throw new SystemException(e, EnvironmentDAO.class.getName(),
                    "getOnlineWithdrawalReasons",
                    "Failed while getting the Online Withdrawal reasons");
        }
        finally {
            close(statement, conn);
        }

        return reasons;
    }

    /**
     * Tests to see if a given US State and Zip Code are valid as a pair,
     * compared to a table that enumerates out the valid zip codes for a given
     * US state.
     * 
     * @param stateCode
     *            a uppercase or lowercase state code.
     * @param zipCode
     *            a US zip code
     * @return true - if the pair is valid; false- if the pair is invalid.
     * @throws IllegalArgumentException
     *             if either stateCode or zipCode IsBlank().
     */
    public boolean isUsZipCodeValidForState(final String stateCode, final String zipCode) {
        
        // Blank means null, empty or whitespace only, and fails fast with IllegalArgumentException
        // before any connection is taken.
        if( StringUtils.isBlank( stateCode ) ) {
            throw new IllegalArgumentException( "Called isUsZipCodeValidForState when "
                    + "stateCode was blank, which is invalid." );
        }
        if( StringUtils.isBlank( zipCode ) ) {
            throw new IllegalArgumentException( "Called isUsZipCodeValidForState when "
                    + "zipCode was blank, which is invalid." );
        }
        
        // Query Variables
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet rs = null;

        // Other Variables
        int convertedZipCode;

        try {
            
            try {
                conn = getReadUncommittedConnection(CLASS_NAME, "jdbc/customerService");
            } catch (SystemException systemException) {
                // The connection failure is rewrapped as an unchecked exception, so the method can
                // keep a signature with no checked exceptions. The finally block still runs with a
                // null connection.
                throw new RuntimeException( systemException );
            }
            
            statement = conn.prepareStatement(VALIDATE_STATE_AND_ZIP_CODE_SQL);
            // The zip must parse as a plain int, so a value such as "12345-6789" throws
            // NumberFormatException, which is not caught here. Leading zeros are dropped ("02134"
            // becomes 2134), matching the INTEGER casts applied to the stored bounds.
            convertedZipCode = Integer.parseInt(zipCode);
            // The state is uppercased so callers may pass either case.
            statement.setString(1, StringUtils.upperCase(stateCode));
            statement.setInt(2, convertedZipCode);

            rs = statement.executeQuery();
            // The dummy-table query always yields one row, so this false branch only guards an
            // unexpected empty result.
            if( ! rs.next() ) {
                return false;
            } else {
                // VALUE is 1 or 0, and getBoolean maps 1 to true and 0 to false.
                return rs.getBoolean( 1 );
            }
            
        } catch (SQLException sqlException) {
            throw new RuntimeException(
                            "Failed while validating the state/zip combination [State: ["
                                        + stateCode + "], Zip: [" + zipCode + "]].", sqlException);
        }
        finally {
            close(statement, conn);
        }
    }
    

    /**
     * Retrieves all of the valid US zip code ranges, organized by US state.
     * 
     * @return a Map with the String stateCode as the key and value containing a
     *         List of Pair objects which hold the higher and lower bounds of a
     *         range of US zip codes. e.g. {"CA" -&gt; [ (90000, 98888),
     *         (95888,97999) ]}}
     * @throws SystemException
     */
    public static Map getZipCodeRanges() throws SystemException {

        // Holds the state code (as a String) to List<Pair> of low/high zipcode
        // bounds.
        final Map<String, List<Pair<Long, Long>>> zipCodeRanges =
            new HashMap<String, List<Pair<Long, Long>>>();

        // Query Variables
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet rs = null;

        try {

            conn = getReadUncommittedConnection(CLASS_NAME, "jdbc/customerService");
            statement = conn.prepareStatement(SELECT_ZIPCODE_RANGE);

            rs = statement.executeQuery();

            while (rs.next()) {
                final String stateCode = rs.getString(1);
                final String lower = StringUtils.trimToEmpty(rs.getString(2));
                final String upper = StringUtils.trimToEmpty(rs.getString(3));
                // The list for a state is created the first time that state appears and reused for
                // its later rows. The initial capacity of 2 only presizes it.
                List<Pair<Long, Long>> ranges = zipCodeRanges.get(stateCode);
                if (ranges == null) {
                    ranges = new ArrayList<Pair<Long, Long>>(2);
                    zipCodeRanges.put(stateCode, ranges);
                }
                // Bounds are trimmed and parsed as long. A null or blank bound becomes "" and
                // makes Long.parseLong throw NumberFormatException, which is not caught here. The
                // raw Pair construction is unchecked, but its values are Longs.
                ranges.add(new Pair(Long.parseLong(lower), Long.parseLong(upper)));
            }

        }
        catch (SQLException e) {
            e.printStackTrace();
            throw new SystemException(e, EnvironmentDAO.class.getName(), "getZipCodeRanges",
                    "Failed while getting the Zipcode ranges");
        }
        finally {
            close(statement, conn);
        }

        return zipCodeRanges;

    }
    
    /**
     * Calls a stored procedure to get the prime rate for a given date.
     * 
     * @param inquiryDate
     * @return The prime rate.
     */
    public static BigDecimal getWSJPrimeRate(Date inquiryDate) {
     
        Connection conn = null;
        CallableStatement statement = null;
        ResultSet resultSet = null;
         
        try {
            //Use getReadUncommittedConnection so we don't lock anything
            conn = getReadUncommittedConnection(CLASS_NAME, "jdbc/customerService");
            statement = conn.prepareCall(GET_INTEREST_RATES);
            if (logger.isDebugEnabled()) {
                logger.debug("Calling Stored Procedure: " + GET_INTEREST_RATES);
            }
            // JdbcHelper converts the java.util.Date to the SQL date bound as the procedure's
            // single input.
            statement.setDate(1, JdbcHelper.getSqlDate(inquiryDate));
            statement.execute();
            
            resultSet = statement.getResultSet();
            BigDecimal interestRate = null;
            // The first row alone is used. No result set, no row or a null rate column all return
            // null.
            if (resultSet != null && resultSet.next()) {
                interestRate = resultSet.getBigDecimal("WALL_ST_JNL_INTEREST_RATE");
                if (interestRate != null) {
                    // BigDecimal subtraction is exact, so 0.08250 minus 0.02000 gives 0.06250 with
                    // no rounding.
                    interestRate = interestRate.subtract(BIG_DECIMAL_TWO_PERCENT);
                }
            }
            
            return interestRate;
        } catch (Exception e) {
            throw new RuntimeException("Failed while getting interest rate", e);
        } finally {
            close(statement, conn);
        }
    }
    
    public static Collection getPlanOptionsForUnvestedAmounts() throws SystemException {

        Connection connection = null;
        PreparedStatement statement = null;
        ResultSet resultSet = null;

        final Collection<DeCodeVO> options = new ArrayList<DeCodeVO>();

        try {
            connection = getReadUncommittedConnection(CLASS_NAME, "jdbc/customerService");
            statement = connection.prepareStatement(SQL_SELECT_UNVESTED_MONEY_OPTION);
            // execute followed by getResultSet is used instead of executeQuery. A null result set
            // leaves the list empty.
            statement.execute();
            resultSet = statement.getResultSet();
            if (resultSet != null) {
                while (resultSet.next()) {
                    // Both code and description are trimmed, so a null column would throw
                    // NullPointerException. The list follows the PA, DI, CA, TR display order.
                    options.add(new DeCodeVO(resultSet.getString("unvested_money_option_code").trim(), resultSet
                            .getString("unvested_money_option_desc").trim()));
                }
            }
        }
        catch (SQLException e) {
            throw new SystemException(e, CLASS_NAME, "getPlanOptionsForUnvestedAmounts", "getPlanOptionsForUnvestedAmounts failed.");
        } finally {
            close(statement, connection);
        }   

        return options;
    }
    
    
    public static Collection getPlanEntryFrequencies() throws SystemException {
        
        Connection connection = null;
        PreparedStatement statement = null;
        ResultSet rs = null;
        
        final Collection<DeCodeVO> frequencies = new ArrayList<DeCodeVO>();
        
        try {
            connection = getReadUncommittedConnection(CLASS_NAME, "jdbc/customerService");
            statement = connection.prepareStatement(SQL_SELECT_PLAN_ENTRY_FREQUENCIES);
            statement.execute();
            rs = statement.getResultSet();
            if (rs != null) {
                while (rs.next()) {
                    // Trimmed code and description in M, Q, S, U order.
                    final DeCodeVO frequency = new DeCodeVO(rs.getString("frequency_ind").trim(), rs
                            .getString("frequency_description").trim());
                    frequencies.add(frequency);
                }
            }
        }
        catch (SQLException e) {
            throw new SystemException(e, CLASS_NAME, "getPlanEntryFrequencies", "getPlanEntryFrequencies failed.");
        } finally {
            close(statement, connection);
        }   
        return frequencies;
    }
    
    public static Collection getPayrollFrequencies() throws SystemException {
        
        Connection connection = null;
        PreparedStatement statement = null;
        ResultSet rs = null;
        
        final Collection<DeCodeVO> frequencies = new ArrayList<DeCodeVO>();
        
        try {
            connection = getReadUncommittedConnection(CLASS_NAME, "jdbc/customerService");
            statement = connection.prepareStatement(SQL_SELECT_PAYROLL_FREQUENCIES);
            statement.execute();
            rs = statement.getResultSet();
            if (rs != null) {
                while (rs.next()) {
                    // Trimmed code and description in the fixed W, B, H, M, U order.
                    final DeCodeVO frequency = new DeCodeVO(rs.getString("frequency_ind").trim(), rs
                            .getString("frequency_description").trim());
                    frequencies.add(frequency);
                }
            }
        }
        catch (SQLException e) {
            throw new SystemException(e, CLASS_NAME, "getPayrollFrequencies", "getPayrollFrequencies failed.");
        } finally {
            close(statement, connection);
        }   
        return frequencies;
    }
    
    public static Collection getPlanLoanTypes() throws SystemException {
        
        Connection connection = null;
        PreparedStatement statement = null;
        ResultSet rs = null;
        
        final Collection<DeCodeVO> loanTypes = new ArrayList<DeCodeVO>();
        
        try {
            connection = getReadUncommittedConnection(CLASS_NAME, "jdbc/customerService");
            statement = connection.prepareStatement(SQL_SELECT_PLAN_LOAN_TYPES);
            statement.execute();
            rs = statement.getResultSet();
            if (rs != null) {
                while (rs.next()) {
                    // Trimmed code and description. With no ORDER BY in the query, the order of
                    // the list is whatever the database returns.
                    final DeCodeVO frequency = new DeCodeVO(rs.getString("loan_type_code").trim(), rs
                            .getString("loan_type_description").trim());
                    loanTypes.add(frequency);
                }
            }
        }
        catch (SQLException e) {
            throw new SystemException(e, CLASS_NAME, "getPlanLoanTypes", "getPlanLoanTypes failed.");
        } finally {
            close(statement, connection);
        }   
        return loanTypes;
    }
    
    
    /**
     * Return the collection of the vesting service crediting methods for drop
     * down, the returnd list size is 3: "H"-Hours of Service; "E"-Elapsed; 
     * "U"-Unspecified
     * 
     * @return
     * @throws SystemException
     */
    public static Collection getVestingServiceCreditMethods() throws SystemException {
        
        Connection connection = null;
        PreparedStatement statement = null;
        ResultSet rs = null;
        
        Map<String,DeCodeVO> map = new HashMap<String,DeCodeVO>();
        
        try {
            connection = getReadUncommittedConnection(CLASS_NAME, "jdbc/customerService");
            statement = connection.prepareStatement(SQL_SELECT_VESTING_SERVICE_CREDITING_METHODS);
            statement.execute();
            rs = statement.getResultSet();
            if (rs != null) {
                while (rs.next()) {
                    final DeCodeVO frequency = new DeCodeVO(rs.getString("service_credit_method_ind").trim(), rs
                            .getString("service_credit_method_desc").trim());
                    // A repeated code replaces the earlier entry.
                    map.put(frequency.getCode(), frequency);
                }
            }
        }
        catch (SQLException e) {
            throw new SystemException(e, CLASS_NAME, "getVestingServiceCreditMethods", "getVestingServiceCreditMethods failed.");
        } finally {
            close(statement, connection);
        }   
        
        final Collection<DeCodeVO> methods = new ArrayList<DeCodeVO>();
        methods.add(map.get(HOURS_OF_SERVICE));
        methods.add(map.get(ELAPSED_TIME));
        methods.add(map.get(UNSPECIFIED));
        
        return methods;
    }
    
    /**
     * Retrieves a collection of lookup codes and descriptions of the two given types from CSDB.
     * 
     * @param lookupTypeLoan,lookupTypeWithdrawal
     * @return A collection of the lookup codes with their descriptions, ordered by display order.
     */
    public static Collection<DeCodeVO> getSTPOrderedLookupCodes(String lookupTypeLoan, String lookupTypeWithdrawal)
            throws SystemException {
        // Overload of the one-argument getSTPOrderedLookupCodes. It fetches both lookup types in a
        // single query, ordered by DISPLAY_ORDER across both, into a LinkedList.
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getSTPLookupCodesForLoansAndWithdrwals");
        }

        final Collection<DeCodeVO> result = new LinkedList<DeCodeVO>();

        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet resultSet = null;

        try {

            conn = getReadUncommittedConnection(CLASS_NAME, "jdbc/customerService");

            statement = conn.prepareStatement(STP_LOOKUP_CODES__FOR_LOANS_AND_WITHDRWAL_SQL);

            // The two types fill the IN list. Passing the same value twice simply fetches that one
            // type.
            statement.setString(1, lookupTypeLoan);
            statement.setString(2, lookupTypeWithdrawal);

            if (logger.isDebugEnabled()) {
                logger.debug("Performing query: " + STP_LOOKUP_CODES__FOR_LOANS_AND_WITHDRWAL_SQL);
            }

            resultSet = statement.executeQuery();

            while (resultSet.next()) {
                result.add(new DeCodeVO(resultSet.getString(1), resultSet.getString(2)));
            }
        }
        catch (SQLException e) {
            throw new SystemException(e, EnvironmentDAO.class.getName(), "getSTPLookupCodesForLoansAndWithdrwalsOrdered",
                    "Failed during LOOKUP_CODES_SQL call.");
        }
        finally {
            close(statement, conn);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getSTPLookupCodesForLoansAndWithdrwals");
        }

        return result;
    }

    /**
     * determine if given time is later than the SLA time for the batch
     * 
     * @param currentTime
     * @param batchSite
     * @return
     * @throws SystemException
     */
    public static boolean isLateBatch(Date currentTime, String batchSite) throws SystemException {

        Date curprcdt = null;
        boolean late = false;

        // Query Variables
        Connection connection = null;
        CallableStatement statement = null;
        ResultSet resultSet = null;
        final ArrayList<DeCodeVO> options = new ArrayList<DeCodeVO>();
        String slaEzkTime = null;
        String slaPswTime = null;
        String expectedDate = null;
        Date expectedDateDay = null;
        String slaTime = null;
        boolean lateBatch = false;

        // Entries are grouped under the Boolean class name and keyed by batch site, so the PSW and
        // EZK answers are cached separately.
        final Boolean cachedValue = (Boolean) Cache.getFromCache(Boolean.class.getName(), batchSite);

        if (cachedValue != null) {
            lateBatch = cachedValue.booleanValue();
        }
        else {
            try {
                // Uses the default connection rather than the read-uncommitted one used by most
                // queries here.
                connection = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
                statement = connection.prepareCall(SQL_SLA);
                statement.execute();
                resultSet = statement.getResultSet();

                if (resultSet != null) {
                    // If the procedure returns several rows, each overwrites the last, so the
                    // values from the final row are used.
                    while (resultSet.next()) {
                        slaEzkTime = resultSet.getString("EZK");
                        slaPswTime = resultSet.getString("PSW");
                        expectedDate = resultSet.getString("EXPECTED_DATE");
                        expectedDateDay = resultSet.getDate("EXPECTED_DATE_DAY");
                    }
                }

                // Anything other than PSW, including EZK or an unknown site, uses the EZK column.
                slaTime = PSW.equals(batchSite) ? slaPswTime : slaEzkTime;
                if (slaTime != null && slaTime.length() > 0) {

                    lateBatch = calculateLateBatch(currentTime, expectedDate, slaTime);
                    // The lateness answer is stored under the site key, and the 900 value goes to
                    // Cache.cacheObject's fourth argument. Until the entry is gone, later calls
                    // return it without re-checking the time.
                    Cache.cacheObject(Boolean.class.getName(), batchSite, lateBatch, 900);
                }
            }
            catch (SQLException e) {
                throw new SystemException(e, CLASS_NAME, "getPlanOptionsForUnvestedAmounts",
                        "getPlanOptionsForUnvestedAmounts failed.");
            }
            finally {
                close(statement, connection);
            }
        }

        return lateBatch;
    }

    /**
     * Builds the SLA instant in the default time zone from expectedDate, read as "yyyy-mm-dd" in
     * its first 10 characters, and slaTime, whose characters 0-1 are the hour and 3-4 the minute.
     * The batch is late when that instant is strictly before currentTime. With slaTime "14:30", a
     * currentTime of 14:30:00.000 on that day is not late, but 14:30:00.001 is.
     */
    public static boolean calculateLateBatch(Date currentTime, String expectedDate, String slaTime) {

        boolean lateBatch = false;
        String year = expectedDate.substring(0, 4);
        String month = expectedDate.substring(5, 7);
        String day = expectedDate.substring(8, 10);
        String hour = slaTime.substring(0, 2);
        String minute = slaTime.substring(3, 5);

        // The month is reduced by one for the zero-based Calendar month. Seconds and milliseconds
        // default to zero.
        GregorianCalendar batchCalendar = new GregorianCalendar(Integer.parseInt(year), Integer
                .parseInt(month) - 1, Integer.parseInt(day), Integer.parseInt(hour), Integer
                .parseInt(minute));
        Date batchTime = batchCalendar.getTime();
        if (slaTime != null && slaTime.length() > 0) {
            lateBatch = batchTime.before(currentTime);
        }

        return lateBatch;
    }

    /**
     * determine if the current time is later than the SLA time for the PSW batch
     * 
     * @return
     * @throws SystemException
     */
    public static boolean isLateBatchPSW() throws SystemException {
        // Checks the PSW site's SLA against the current time, subject to the same cached-result
        // behavior as isLateBatch.
        return isLateBatch(new Date(), PSW);
    }

    /**
     * determine if the current time is later than the SLA time for the EZK batch
     * 
     * @return
     * @throws SystemException
     */
    public static boolean isLateBatchEZK() throws SystemException {
        // Checks the EZK site's SLA against the current time, with the same caching as
        // isLateBatch.
        return isLateBatch(new Date(), EZK);
    }

    /**
     * return matching BankBranch object(s) for a given ABA bank routing number set against the
     * Wire routing number field
     * 
     * @param wireAbaRoutingNumber
     * @return
     */
    public static List<BankBranch> getBanksByWireAbaRoutingNumber(String wireAbaRoutingNumber)
    throws DAOException {

        // The handler receives the datasource name, the SQL, the bean class and the property
        // names. select binds the array elements to the placeholders in order.
        SelectBeanArrayQueryHandler handler = new SelectBeanArrayQueryHandler(
                "jdbc/customerService", SQL_SELECT_BANK_INFO_FOR_WIRE,
                BankBranch.class, SELECT_BANK_INFO_PROPERTY_NAMES);

        BankBranch[] result =
            (BankBranch[]) handler.select(new Object[] {wireAbaRoutingNumber});
        // The handler's array is copied into an ArrayList, keeping the trimmed-name order from the
        // SQL.
        List<BankBranch> listResult = new ArrayList<BankBranch>(result.length);

        if (result != null) {
            for (BankBranch bankAba : result) {
                listResult.add(bankAba);
            }
        }

        return listResult;
    }

    /**
     * return matching BankBranch object(s) for a given ABA bank routing number set against
     * several of the ACH fields - ACH_ROUTING_CURR_NO, ABA_MICR_ROUTING_CURR_NO,
     * ABA_MICR_ROUTING_PREV_1_NO, ABA_MICR_ROUTING_PREV_2_NO, ABA_MICR_ROUTING_PREV_3_NO,
     * ACH_ROUTING_PREV_1_NO, ACH_ROUTING_PREV_2_NO and ACH_ROUTING_PREV_3_NO
     * 
     * @param achAbaRoutingNumber
     * @return
     */
    public static List<BankBranch> getBanksByAchAbaRoutingNumber(String achAbaRoutingNumber)
    throws DAOException {

        SelectBeanArrayQueryHandler handler = new SelectBeanArrayQueryHandler("jdbc/customerService",
                SQL_SELECT_BANK_INFO_FOR_ACH, BankBranch.class, SELECT_BANK_INFO_PROPERTY_NAMES);

        // One routing number repeated eight times, matching the eight placeholders in
        // SQL_SELECT_BANK_INFO_FOR_ACH.
        BankBranch[] result =
            (BankBranch[]) handler.select(new Object[] {
                achAbaRoutingNumber, achAbaRoutingNumber,
                achAbaRoutingNumber, achAbaRoutingNumber,
                achAbaRoutingNumber, achAbaRoutingNumber,
                achAbaRoutingNumber, achAbaRoutingNumber
            });
        // Copied into a list in bank-name order, as with the wire lookup.
        List<BankBranch> listResult = new ArrayList<BankBranch>(result.length);

        if (result != null) {
            for (BankBranch bankAba : result) {
                listResult.add(bankAba);
            }
        }

        return listResult;
    }
    
    public static Map<String, String> getLifecycleFamilies() throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getLifecycleFamilies");
        }

        // A HashMap, so the description order from SQL_SELECT_FAMILIES is lost. Codes are trimmed
        // keys.
        final Map<String, String> codeMap = new HashMap<String, String>();

        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet resultSet = null;

        try {

            conn = getReadUncommittedConnection(CLASS_NAME, "jdbc/customerService");

            statement = conn.prepareStatement(SQL_SELECT_FAMILIES);

            if (logger.isDebugEnabled()) {
                logger.debug("Performing query: " + SQL_SELECT_FAMILIES);
            }

            resultSet = statement.executeQuery();

            while (resultSet.next()) {
                codeMap.put(resultSet.getString("FUND_FAMILY_CODE").trim(), resultSet
                        .getString("FUND_FAMILY_DESC"));
            }
        }
        catch (SQLException e) {
            throw new SystemException(e, EnvironmentDAO.class.getName(), "getLifecycleFamilies",
                    "Failed during SQL_SELECT_FAMILIES call.");
        }
        finally {
            close(statement, conn);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getLifecycleFamilies");
        }

        return codeMap;
    }

    public static ArrayList<LabelValueBean> getShortlistFamilies() throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getShortlistFamilies");
        }

        // Collection to hold the (code,description) tuples we're returning
        final ArrayList<LabelValueBean> familyList = new ArrayList<LabelValueBean>();
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet resultSet = null;
        LabelValueBean shortlistFamily = null;

        try {

            conn = getReadUncommittedConnection(CLASS_NAME, "jdbc/customerService");

            statement = conn.prepareStatement(SQL_SELECT_SHORTLIST_FAMILIES);

            if (logger.isDebugEnabled()) {
                logger.debug("Performing query: " + SQL_SELECT_SHORTLIST_FAMILIES);
            }

            resultSet = statement.executeQuery();

            while (resultSet.next()) {
                // The label is the description and the value is the trimmed code. ArrayList
                // appends keep DISPLAY_ORDER.
                shortlistFamily = new LabelValueBean(resultSet.getString("SHORT_LIST_FAMILY_DESC"), resultSet
                        .getString("SHORT_LIST_FAMILY_CODE").trim());
                familyList.add(shortlistFamily);
            }
            
        }
        catch (SQLException e) {
            throw new SystemException(e, "Failed during SQL_SELECT_SHORTLIST_FAMILIES call.");
        }
        finally {
            close(statement, conn);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getShortlistFamilies");
        }

        return familyList;
    }
    

    /**
     * insertBusinessParam
     * 
     * @throws SystemException
     */
    public static void insertBusinessParam(String businessParameter,Date processDate, String businessParameterFormat) throws SystemException{
        if (logger.isDebugEnabled()) {
        	logger.debug("entry -> insertPedBusinessParameter");
        }

        // Query Variables
        Connection connection = null;
        PreparedStatement stmt = null;
		try {
			connection = getConnectionCSDB();			
            stmt = connection.prepareStatement(SQL_INSERT_BUSINESS_PARM);
            stmt.setString(1, businessParameter);
            // The time is carried as milliseconds into a java.sql.Date, so the database sees a
            // date value.
            stmt.setDate(2, new java.sql.Date(processDate.getTime()));
            stmt.setString(3, businessParameterFormat);            
            stmt.execute();
        }
        catch (SQLException se) {
            throw new SystemException(se,"Failed during SQL_INSERT_BUSINESS_PARM call");
        }
        finally {
            close(stmt, connection);
        }

      
        if (logger.isDebugEnabled()) {
        	logger.debug("exit <- insertPedBusinessParameter");
        }        
    }
    /**
     * delete the Business Parm param
     * 
     * @throws SystemException
     */
    public static void deleteBusinessParam(String businessParameter) throws SystemException{
        if (logger.isDebugEnabled()) {
        	logger.debug("entry -> deletePedBusinessParameter");
        }

        // Query Variables
        Connection connection = null;
        PreparedStatement stmt = null;
		try {
			// Like insertBusinessParam, this goes through getConnectionCSDB and honors any
			// datasource set with setLocalDatasource.
			connection = getConnectionCSDB();			
            stmt = connection.prepareStatement(SQL_DELETE_BUSINESS_PARM);
            stmt.setString(1, businessParameter);
            stmt.execute();
        }
        catch (SQLException se) {
            throw new SystemException(se,  EnvironmentDAO.class.getName(),"deletePedBusinessParameter", "Failed during SQL_DELETE_BUSINESS_PARM call");
        }
        finally {
            close(stmt, connection);
        }

      
        if (logger.isDebugEnabled()) {
        	logger.debug("exit <- insertPedBusinessParameter");
        }        
    }
    
    public static Map<String, String> getStatesByCategory(String category, boolean sortByCode) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getStatesByCategory");
        }

        // A LinkedHashMap keeps the SQL sort order, whether by code or by name, for the caller.
        final Map<String, String> codeMap = new LinkedHashMap<String, String>();

        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet resultSet = null;

        try {
            // Defaults to sorting by code. Only a false sortByCode switches to the name-sorted
            // query.
            String sql = SQL_SELECT_STATE_BY_CATEGORY_ORDER_BY_CODE;
            if (!sortByCode) {
                sql = SQL_SELECT_STATE_BY_CATEGORY_ORDER_BY_NAME;
            }
            
            conn = getReadUncommittedConnection(CLASS_NAME, "jdbc/customerService");       
            statement = conn.prepareStatement(sql);
            statement.setString(1, category);

            if (logger.isDebugEnabled()) {
                logger.debug("Performing query: " + statement.toString());
            }

            resultSet = statement.executeQuery();

            while (resultSet.next()) {
                // Codes are trimmed keys. A state listed twice in a category keeps the last name.
                codeMap.put(resultSet.getString(1).trim(), resultSet.getString(2));
            }
        }
        catch (SQLException e) {
            throw new SystemException(e,"Failed during call getStatesByCategory.");
        }
        finally {
            close(statement, conn);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getStatesByCategory");
        }

        return codeMap;
    }
    
    /**
     * Retrieves control data used for processing based on the supplied process code.
     * 
     * @param processCode  The code that indicates the form of process control data to retrieve.
     * @return Process control data.
     * @throws SystemException
     */
    public static ProcessControlVO getProcessControlData(String processCode) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getProcessControlData");
        }
        
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet resultSet = null;
        ProcessControlVO processControl = null;

        try {

            String sql = SQL_SELECT_PROCESS_CONTROL;
            conn = getReadUncommittedConnection(CLASS_NAME, "jdbc/customerService");

            statement = conn.prepareStatement(sql);
            statement.setString(1, processCode);

            if (logger.isDebugEnabled()) {
                logger.debug("Performing query: " + statement.toString());
            }

            resultSet = statement.executeQuery();

            // Each row builds a fresh object that replaces the previous one, so the last row is
            // returned, or null when none match.
            while (resultSet.next()) {
                processControl = new ProcessControlVO();
                processControl.setProcessCode(resultSet.getString("PROCESS_CODE"));
                processControl.setCodeDescription(resultSet.getString("CODE_DESCRIPTION"));
                processControl.setCodeValue(resultSet.getString("CODE_VALUE"));
                processControl.setDateValue(resultSet.getDate("DATE_VALUE"));
                processControl.setNumericValue(resultSet.getBigDecimal("NUMERIC_VALUE"));
                processControl.setTextValue(resultSet.getString("TEXT_VALUE"));
            }
        }
        catch (SQLException e) {
            throw new SystemException(e,"Failed during call getProcessControlData.");
        }
        finally {
            close(statement, conn);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getProcessControlData");
        }
        
       return processControl; 
    }
    
    /**
     * Retrieves the current Apollo business date from the database. This 
     * value is maintained by the end of day processing to maintain the date 
     * in Apollo.
     * 
     * @return Apollo business date.
     * @throws SystemException
     */
    public static Date getApolloBusinessDate() throws SystemException {
        Connection connection = null;
        PreparedStatement statement = null;
        Date apolloBusinessDate = null;

        try
        {
            // Uses the default connection, not the read-uncommitted one.
            connection = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            statement = connection.prepareStatement(SQL_GET_APOLLO_BUSINESS_DATE);

            final ResultSet rs = statement.executeQuery();

            // Process the ResultSet. Only one row is expected.
            if (rs.next()){
                apolloBusinessDate = rs.getDate("BATCH_CYCLE_RUN_DATE");
            } else {
                // An empty table is treated as a failure. This SystemException is not an
                // SQLException, so it skips the catch below and reaches the caller as is, after
                // the finally block.
                throw new SystemException("Failed to retrieve Apollo business date.  No record returned for SQL = " + SQL_GET_APOLLO_BUSINESS_DATE);
            }
        }
        catch (SQLException e)
        {
            throw new SystemException(e,"Failed during call getApolloBusinessDate.");
        }
        finally {
            close(statement, connection);
        }

        return apolloBusinessDate;        
    }


    /**
     * The applCode both filters the field-check rows and is stamped as applType on every returned
     * object, including the suspicious-pattern rows that the UNION adds for every application.
     */
    public ArrayList<ValidateCatalogVO> readApplCatalogFromDB(String applCode) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> readApplCatalogFromDB");
        }

        final ArrayList<ValidateCatalogVO> catalog = new ArrayList<ValidateCatalogVO>();
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet resultSet = null;

        try {

            conn = getReadUncommittedConnection(CLASS_NAME, "jdbc/customerService");

            statement = conn.prepareStatement(SQL_GET_APPL_CATALOG);
            
            statement.setString(1, applCode);

            resultSet = statement.executeQuery();
            
            while(resultSet.next()) {
            	ValidateCatalogVO vo = new ValidateCatalogVO();
            	vo.setApplType(applCode);
            	vo.setWebFormJavaName(resultSet.getString("WEB_FORM_JAVA_NAME"));
            	vo.setFieldJavaName(resultSet.getString("FIELD_JAVA_NAME"));
            	vo.setSanitationEncoderTypeJavaName(resultSet.getString("SANITATION_ENCODER_TYPE_JAVA_NAME"));
            	vo.setFieldDisplayName(resultSet.getString("FIELD_DISPLAY_NAME"));
            	
            	catalog.add(vo);
            }
        }
        catch (SQLException e) {
            // The SQL error text is appended to the message so it appears without unwrapping the
            // cause.
            throw new SystemException(e, EnvironmentDAO.class.getName(), "readApplCatalogFromDB",
                    "Failed while getting catalog from Database: " + e.getMessage());
        }
        finally {
            close(statement, conn);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- readApplCatalogFromDB");
        }

        return catalog;
    }
    
    public HashMap<String,String> readSeverityCodesFromDB() throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> readSeverityCodesFromDB");
        }

        final HashMap<String,String> severityCodes = new HashMap<String,String>();
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet resultSet = null;

        try {

            conn = getReadUncommittedConnection(CLASS_NAME, "jdbc/customerService");

            statement = conn.prepareStatement(SQL_GET_SEVERITY_CODES);

            resultSet = statement.executeQuery();
            
            // A HashMap keyed by expression type. If an expression type has several exception
            // codes, the last row read wins.
            while(resultSet.next()) {
            	String key  = resultSet.getString("EXPRESSION_TYPE_CODE");
            	String value = resultSet.getString("EXCEPTION_TYPE_CODE");
            			
            	severityCodes.put(key, value);
            	
            }
        }
        catch (SQLException e) {
            throw new SystemException(e, EnvironmentDAO.class.getName(), "readSeverityCodesFromDB",
                    "Failed while getting catalog from Database");
        }
        finally {
            close(statement, conn);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- readSeverityCodesFromDB");
        }

        return severityCodes;
    }
    
 public static Date getDiContractStatusEffectiveDate(Integer contractId) throws SystemException
    {
        logger.debug("entry -> EnvironmentDAO.getContractStatusEffectiveDate");
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet result = null;
        Date statusEffectiveDate = null;

        try
        {
            
            conn = getReadUncommittedConnection(CLASS_NAME, "jdbc/customerService");

            statement = conn.prepareStatement(SELECT_DI_CONTRACT_STATUS_EFFECTIVE_DATE);
            // The Integer is unboxed for setInt.
            statement.setInt(1, contractId);
            statement.execute();

            result = statement.getResultSet();

            // Takes the first 'DI' row, if any. A contract with no such status returns null.
            if (result != null && result.next())
            {
                statusEffectiveDate = result.getDate("CONTRACT_STATUS_EFFECTIVE_DATE");
            }

        }
        catch (SQLException exception)
        {
            logger.error("EnvironmentDAO.getContractStatusEffectiveDate method Failed."
                    + exception);
            throw new SystemException(exception,
                    "EnvironmentDAO.getContractStatusEffectiveDate method Failed.");
        }

        finally
        {

            close(statement, conn);
        }

        logger.debug("exit -> EnvironmentDAO.getContractStatusEffectiveDate");
        return statusEffectiveDate;
    }

    
    
    /**
     * Retrieves the nth Apollo Business day after the given date.
     * @param businessDays - nth number of business days 
     * @param date - date after which the business days are counted
     * @return Enables to get the Nth business date from CSDB.
     * @throws SystemException
     */
    public static Date getNthApolloBusinessDate(Integer businessDays, Date date) throws SystemException {
    	
    	// Converted to java.sql.Date for binding. The query then counts business days strictly
    	// after this date.
    	java.sql.Date sDate = new java.sql.Date(date.getTime()) ;
    					
    	// Try-with-resources closes the result set, statement and connection in reverse order,
    	// even when returning from inside the innermost block.
    	try (Connection connection = getDefaultConnection(CLASS_NAME, "jdbc/customerService");)
        {
            try (PreparedStatement statement = connection.prepareStatement(SQL_GET_NEXT_NTH_BUSINESS_DAY);){
            	statement.setDate(1, sDate);
            	statement.setInt(2, businessDays);
            	
            	try (ResultSet rs = statement.executeQuery();){	
            		// No row means the calendar does not hold N business days after the date. The
            		// SystemException thrown here is caught by the multi-catch below and wrapped
            		// again with the date in its message.
            		if (rs.next())
            			{ return rs.getDate("CALENDAR_DAY"); }
            		else
            			{ throw new SystemException("Failed to calculate the Nth business date"); }            	
            	}
            }            
        }
    	catch (SQLException | SystemException e) {
            throw new SystemException(e,"Failed to getNthApolloBusinessDate - " + date);
        }
    	    	
    }

}
