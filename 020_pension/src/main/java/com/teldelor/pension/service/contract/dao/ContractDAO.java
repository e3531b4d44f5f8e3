package com.teldelor.pension.service.contract.dao;

import com.teldelor.pension.service.report.dao.ReportServiceBaseDAO;

import java.math.BigDecimal;
import org.apache.log4j.Logger;

/**
 * Holds the SQL text and stored-procedure call strings for contract data. The class is final and
 * cannot be subclassed.
 */
public final class ContractDAO extends ReportServiceBaseDAO {
	// Constants
	private static final int NUM_STATEMENTS = 5;
	public static final Logger logger = Logger.getLogger(ContractDAO.class);

	public static final String className = ContractDAO.class.getName();

	private static final String PEOPLE_SOFT_DATA_SOURCE_NAME = "jdbc/peoplesoft";
	
	private static final String YES_IND = "Y";
	private static final String NO_IND = "N";
	private static final String SPACE = " ";
	private static final String DEFERRAL_INSTRUCTION_IND_CODE = "R";
	private static final String APOLLO_APPLICATION_ERROR = "AP";
	private static final String APOLLO_SUCCESS = "OK";
	private static final String APOLLO_SUCCESS_CODE = "+0000";
	
	private static final String CONTRACT_CONTACT_LEVEL_TYPE_CODE = "CO";
	private static final String TPA_CONTACT_LEVEL_TYPE_CODE = "TP";
	
	/**
	 * Schema prefixes end in a dot so a table name can be appended directly. For example,
	 * EZK_SHEMA_NAME + "CONTRACT_CS" gives "EZK100.CONTRACT_CS".
	 */
	private static final String EZK_SHEMA_NAME = "EZK100.";
	private static final String PSW_SHEMA_NAME = "PSW100S.";
	private static final String PLAN_SPONSOR_SCHEMA_NAME = "PSW100.";
	private static final String SALESFORCE_SCHEMA_NAME = "SF100.";
	private static final String CSDB_DB = "CSDB.";
	private static final String CO_FID_FEATURE_CONSTANT = "Wilshire 3(21) Adviser Service";
	
	/**
	 * These fragments wrap a row count and rely on their own surrounding spaces. For example,
	 * FETCH_FIRST_ROWS_ONLY_1 + 10 + FETCH_FIRST_ROWS_ONLY_2 gives " fetch first 10 rows only ".
	 */
	private static String FETCH_FIRST_ROWS_ONLY_1 = " fetch first ";
	private static String FETCH_FIRST_ROWS_ONLY_2 = " rows only ";
	private static String FOR_FETCH_ONLY = " for fetch only ";
	/**
	 * The selected column is the bound contract id itself, so only whether a row comes back
	 * carries meaning.
	 */
	private static final String SQL_GET_UG_CONTRACT_ID = "SELECT CONTRACT_ID  FROM SF100.VW_SF_CONTRACT_EKITS WHERE CONTRACT_ID = ?  FOR READ ONLY";
	private static final String CONTRACT_USAGE_CODES_SQL = "call EZK100.SELECT_CONTRACT_USAGE_CODE(?)";
	private static final String DELETE_CONTRACT_USAGE = "call EZK100.DELETE_CONTRACT_USAGE(?,?,?)";
	private static final String INSERT_CONTRACT_USAGE = "call EZK100.INSERT_CONTRACT_USAGE(?,?,?)";
	/**
	 * The number of ? markers in each call string must equal the parameter count of the stored
	 * procedure it names, or the call fails at prepare or execute time.
	 */
	private static final String CONTRACT_DETAILS_SQL = "call EZK100.GET_CONTRACT_SERVICE_DTL(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
	private static final String GET_CONTRACT_PLAN_ASSETS = "call EZK100.GET_CONTRACT_PLAN_ASSETS(?,?,?,?,?,?,?,?)";
	private static final String GET_CONTRIBUTION_DTL = "call EZK100.GET_CONTRIBUTION_DTL(?,?)";
	private static final String GET_PARTICIPANTS_LIST = "call EZK100.GET_PARTICIPANTS_LIST(?,?,?,?,?,?,?,?,?)";
	private static final String GET_EMPLOYEES_LIST = "call EZK100.GET_EMPLOYEES_LIST(?,?,?,?,?,?,?,?)";
	private static final String DEFERRAL_COUNT_SQL = "call EZK100.GET_DEFERRAL_ALERT_COUNTS(?, ?, ?, ?)";
	/**
	 * Comma-separated column list, ordering by last name and then first name.
	 */
	private static final String PARTICIPANT_LIST_DEFAULT_SORT = "LAST_NAME, FIRST_NAME";
	/**
	 * Held as a BigDecimal rather than an int.
	 */
	private static final BigDecimal PARTICIPANT_LIST_DEFAULT_MAX = new BigDecimal("250");
	private static final String GET_CONTACTS_DTL = "call EZK100.GET_CONTACTS_DTL(?,?)";
	private static final String GET_CONTRACT_PROFILE_DTL = "call EZK100.GET_CONTRACT_PROFILE_DTL(?,?,?,?)";
	private static final String SELECT_CONTRACT_FUNDS = "call VF100.SELECT_CONTRACT_FUNDS(?)";
	private static final String GET_CONTRACT_SNAPSHOT_BARCHARTS = "call EZK100.GET_CONTRACT_SNAPSHOT(?,?)";
	private static final String GET_CONTRACT_SNAPSHOT_PIE_CHARTS = "call EZK100.GET_CONTRACT_SNAPSHOT_AST_ALOC(?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
	private static final String UPDATE_CONTACT_SYNC = "call EZK100.UPDATE_CONTACT(?,?,?,?,?)";
	/**
	 * One column for one contract; no row when the contract is absent.
	 */
	public static final String SQL_SELECT_SORT_OPTION = "SELECT C.PARTICIPANT_SORT_OPTION_CODE FROM EZK100.CONTRACT_CS C WHERE C.CONTRACT_ID = ?";
	/**
	 * Yields one 'Y' row when the WIT service feature is present for the contract, and no row
	 * otherwise.
	 */
	public static final String SQL_SELECT_IAT_CODE = "SELECT 'Y' AS IAT "
			+ " FROM    EZK100.CONTRACT_APOLLO_SERVICE_FEATURE "
			+ " WHERE  CONTRACT_ID = ? AND CONTRACT_SERVICE_FEATURE_CODE='WIT' "
			+ "FOR FETCH ONLY ";
	/**
	 * Money type ids beginning with UM are left out. rtrim strips trailing blanks so the aliased
	 * values compare as plain strings.
	 */
	public static final String SQL_SELECT_MONEY_TYPES = "SELECT rtrim(MONEY_TYPE_ID) AS id, rtrim(CONTRACT_MONEY_TYPE_SHORT_NAME) AS contractShortName, "
			+ "rtrim(CONTRACT_MONEY_TYPE_LONG_NAME) AS contractLongName, rtrim(MONEY_TYPE_ALIAS_ID) AS aliasId "
			+ "FROM EZK100.CONTRACT_MONEY_TYPE WHERE CONTRACT_ID = ? AND MONEY_TYPE_ID NOT LIKE 'UM%' FOR FETCH ONLY";
	/**
	 * The first placeholder is the as-of date and the second is the contract id; swapping them
	 * changes the result. Because the range stops one day before end_effective_date, a history row
	 * does not match on its own end date. So on a changeover day the row starting that day is
	 * chosen, never both rows.
	 */
	public static final String SQL_SELECT_CONTRACT_MONEY_TYPES = "select rtrim(cmt.money_type_id) as id "
			+ " , rtrim(cmt.contract_money_type_short_name) as contractshortname "
			+ " , rtrim(cmt.contract_money_type_long_name) as contractlongname "
			+ " , rtrim(cmt.money_type_alias_id) as aliasid "
			+ " , rtrim(mt.money_type_group) as moneygroup "
			+ " , rtrim(mt.tpa_money_type_code) as tedcode "
			+ " , rtrim(cmth.fully_vested_ind) as fullyvested "
			+ " , rtrim(mt.rollover_ind) as rolloverind "
			+ " , rtrim(cmt.contract_level_invest_ind) as investmentind "
			+ "from EZK100.contract_money_type_history cmth "
			+" ,   EZK100.contract_money_type cmt "
			+" ,   EZK100.money_type mt "
			+"where cmth.contract_id = cmt.contract_id "
			+" and cmth.money_type_id = cmt.money_type_id "
			+" and cmt.money_type_id = mt.money_type_code "
			+" and ? between cmth.start_effective_date and (cmth.end_effective_date - 1 day) "
			+" and cmt.contract_id = ? "
			+"order by "
			+" contractshortname for fetch only ";
	public static final String SQL_SELECT_CONTRACT_MONEY_SOURCES = "SELECT rtrim(MONEY_SOURCE_ID) AS id, rtrim(CONTRACT_MONEY_SRC_SHORT_NAME) AS contractShortName, "
			+ "rtrim(CONTRACT_MONEY_SRC_MED_NAME) AS contractMedName, rtrim(CONTRACT_MONEY_SRC_LONG_NAME) AS contractLongName, "
			+ "rtrim(MONEY_SOURCE_CATEGORY_CODE) AS categoryCode FROM EZK100.CONTRACT_MONEY_SOURCE WHERE CONTRACT_ID = ? "
			+ "ORDER BY contractShortName FOR FETCH ONLY";
	/**
	 * Both run-date queries read the same table and differ only in CYCLE_ID. Each returns no row
	 * if that cycle entry is absent.
	 */
	public static final String SQL_SELECT_RUNDATE = "select CYCLE_DATE from ezk100.rf_rundate_cs "
			+ "WHERE BUSINESS_UNIT = 'CS' AND CYCLE_ID = 'RUNDATE' for read only";
	public static final String SQL_SELECT_CURPRCDT = "select CYCLE_DATE from ezk100.rf_rundate_cs "
			+ "WHERE BUSINESS_UNIT = 'CS' AND CYCLE_ID = 'CURPRCDT' for read only";
	/**
	 * General form of the two run-date queries above: bind the business unit first, then the cycle
	 * id.
	 */
	public static final String SQL_SELECT_RUNDATE_FOR_BUSINESS = "select CYCLE_DATE from ezk100.rf_rundate_cs "
			+ "WHERE BUSINESS_UNIT = ? AND CYCLE_ID = ? for read only";
	private static final String SQL_SELECT_PROGRESS_DETAIL = "SELECT PROGRESS_DETAIL FROM EZK100C.PROCESS_PROGRESS_STATUS WHERE PROCESS_ID = ?";
	/**
	 * Bind the contract id, then the same date twice. The feature counts while start is on or
	 * before that date and end is after it. The query yields a single 'Y' row when the feature is
	 * in force, and no row otherwise.
	 */
	private static final String GET_PLAN_ALLOWS_LOANS = "select 'Y' from   psw100.contract_product_feature_hist cpfh "
			+ "where   cpfh.contract_id = ?   "
			+ "and cpfh.product_feature_type_code = 'PAL'   "
			+ "and cpfh.product_feature_start_date <= ?   "
			+ "and cpfh.product_feature_end_date > ? "
			+ "for fetch only " ;

	/**
	 * Bind the contract id, then the same date twice, as in the query above. COUNT(*) always
	 * returns exactly one row, which holds zero when nothing matches, so callers test the value
	 * and not row presence.
	 */
	public final static String SQL_SELECT_LOAN_FEATURE =  " SELECT count(*)AS SHOW_LOAN_FEATURE "
			+ "FROM EZK100.CONTRACT_PRODUCT_FEATURE WHERE CONTRACT_ID = ? "
			+ "AND PRODUCT_FEATURE_TYPE_CODE LIKE 'LRK01%' " 
			+ "AND EFFECTIVE_DATE <= ? " 
			+ "AND END_DATE > ?";
	
	/**
	 * An aggregate with no GROUP BY always returns one row, so this always yields exactly one 'Y'
	 * or 'N'. Party roles count only while the CURPRCDT cycle date is on or after the start and
	 * before the end.
	 */
	public static final String SQL_SELECT_MERRILL_RIA_ASSOCIATED_CONTRACT = " SELECT "
			+ "CASE WHEN COUNT(*) > 0 THEN 'Y' ELSE 'N' END AS ML "
			+ "FROM PSW100.CONTRACT_PARTY_HISTORY CPH "
			+ "WHERE CPH.CONTRACT_ID = ? "
			+ " AND CPH.PARTY_ID IN (67210,67211,67212,67213) "
			+ "AND CPH.PARTY_ROLE_START_DATE <= "
			+ "      (SELECT CYCLE_DATE "
			+ "       FROM  PSW100.RF_RUNDATE_CS "
			+ "       WHERE BUSINESS_UNIT = 'CS' "
			+ "         AND CYCLE_ID = 'CURPRCDT')  "
			+ " AND CPH.PARTY_ROLE_END_DATE   > "
			+ "      (SELECT CYCLE_DATE "
			+ "       FROM  PSW100.RF_RUNDATE_CS "
			+ "       WHERE BUSINESS_UNIT = 'CS' "
			+ "         AND CYCLE_ID = 'CURPRCDT')  "
			+ "  FOR READ ONLY " ;

	/**
	 * Always one row; zero when the contract has no producer in the listed agency on the CURPRCDT
	 * cycle date.
	 */
	public final static String SQL_SELECT_MERRILL_LYNCH_CONTRACT = "SELECT COUNT(*) AS MERILL_LYNCH_PRODUCER_COUNT "
			+ " FROM BDW100.PRODUCER_CONTRACT PC "
			+ " WHERE PC.CONTRACT_ID = ? "
			+ "  AND PRODUCER_CONTRACT_START_DATE <= "
			+ "      (SELECT CYCLE_DATE "
			+ "       FROM  BDW100.RF_RUNDATE_CS "
			+ "       WHERE BUSINESS_UNIT = 'CS' "
			+ "         AND CYCLE_ID = 'CURPRCDT') "
			+ "    AND PRODUCER_CONTRACT_END_DATE > "
			+ "      (SELECT CYCLE_DATE "
			+ "       FROM  BDW100.RF_RUNDATE_CS "
			+ "      WHERE BUSINESS_UNIT = 'CS' "
			+ "         AND CYCLE_ID = 'CURPRCDT') "
			+ "    AND PRODUCER_CODE IN "
			+ "      (SELECT PRODUCER_CODE "
			+ "       FROM  BDW100.PRODUCER_AGREEMENT "
			+ "       WHERE AGENCY_TOP_CODE = '214218' ) "
			+ "    FOR READ ONLY " ;
	
	/**
	 * Returns no row when the contract is not in CONTRACT_CS.
	 */
	public final static String SQL_SELECT_CONTRACT_DETAILS_OTHER = 
			"SELECT  C.DISTRIBUTION_CHANNEL FROM PSW100.CONTRACT_CS C" + 
		    " WHERE C.CONTRACT_ID = ? "+ 
		    "  FOR READ ONLY ";

	/**
	 * Both placeholders take the same user profile id, one per UNION branch. UNION drops
	 * duplicates, so a producer code found in both contract history and proposals is counted once.
	 * Contract history rows count only while the CURPRCDT cycle date falls in the status window:
	 * start on or before it, end strictly after it.
	 */
	public final static String SQL_SELECT_MERRILL_LYNCH_PRODUCER_COUNT_BROKER = " SELECT COUNT(*) AS MERILL_LYNCH_PRODUCERS_COUNT"
			+ "  FROM   (SELECT UBCH.PRODUCER_CODE"
			+ "         FROM   BDW100.USER_BROKER_CONTRACT_HIST UBCH"
			+ "                INNER JOIN BDW100.PRODUCER_AGREEMENT PA"
			+ "                        ON UBCH.PRODUCER_CODE = PA.PRODUCER_CODE"
			+ "         WHERE  UBCH.USER_PROFILE_ID = ?"
			+ "                AND UBCH.USER_PARTY_STATUS_CODE = 'AC'"
			+ "                AND UBCH.CONTRACT_STATUS_CATEGORY_CODE IN ( 'AC', 'PN', 'DI' )"
			+ "                AND UBCH.CONTRACT_STATUS_EFF_DATE <= (SELECT CYCLE_DATE"
			+ "                                                      FROM   BDW100.RF_RUNDATE_CS"
			+ "                                                      WHERE  BUSINESS_UNIT = 'CS'"
			+ "                                                             AND CYCLE_ID = 'CURPRCDT')"
			+ "                AND UBCH.CONTRACT_STATUS_END_DATE > (SELECT CYCLE_DATE"
			+ "                                                     FROM   BDW100.RF_RUNDATE_CS"
			+ "                                                     WHERE  BUSINESS_UNIT = 'CS'"
			+ "                                                            AND CYCLE_ID = 'CURPRCDT')"
			+ "                AND UBCH.CONTRACT_ID IS NOT NULL"
			+ "                AND UBCH.PRODUCER_AGREEMENT_VALID_IND = 'Y'"
			+ "                AND PA.AGENCY_TOP_CODE = '214218'"
			+ "         UNION"
			+ "         SELECT UBP.PRODUCER_CODE"
			+ "         FROM   BDW100.USER_BROKER_PROPOSAL UBP"
			+ "                INNER JOIN BDW100.PRODUCER_AGREEMENT PA"
			+ "                        ON UBP.PRODUCER_CODE = PA.PRODUCER_CODE"
			+ "         WHERE  UBP.USER_PROFILE_ID = ?"
			+ "                AND UBP.USER_PARTY_STATUS_CODE = 'AC'"
			+ "                AND UBP.PROPOSAL_NO IS NOT NULL"
			+ "                AND UBP.PRODUCER_AGREEMENT_VALID_IND = 'Y'"
			+ "                AND PA.AGENCY_TOP_CODE = '214218')"
			+ "FOR READ ONLY ";

	/**
	 * Same shape and binding as the count above, with only the agency top code changed. Keep the
	 * two in step when either is edited.
	 */
	public final static String SQL_SELECT_RAYMOND_JAMES_PRODUCER_COUNT_BROKER = " SELECT COUNT(*) AS RAYMOND_JAMES_PRODUCERS_COUNT"
			+ "  FROM   (SELECT UBCH.PRODUCER_CODE"
			+ "         FROM   BDW100.USER_BROKER_CONTRACT_HIST UBCH"
			+ "                INNER JOIN BDW100.PRODUCER_AGREEMENT PA"
			+ "                        ON UBCH.PRODUCER_CODE = PA.PRODUCER_CODE"
			+ "         WHERE  UBCH.USER_PROFILE_ID = ?"
			+ "                AND UBCH.USER_PARTY_STATUS_CODE = 'AC'"
			+ "                AND UBCH.CONTRACT_STATUS_CATEGORY_CODE IN ( 'AC', 'PN', 'DI' )"
			+ "                AND UBCH.CONTRACT_STATUS_EFF_DATE <= (SELECT CYCLE_DATE"
			+ "                                                      FROM   BDW100.RF_RUNDATE_CS"
			+ "                                                      WHERE  BUSINESS_UNIT = 'CS'"
			+ "                                                             AND CYCLE_ID = 'CURPRCDT')"
			+ "                AND UBCH.CONTRACT_STATUS_END_DATE > (SELECT CYCLE_DATE"
			+ "                                                     FROM   BDW100.RF_RUNDATE_CS"
			+ "                                                     WHERE  BUSINESS_UNIT = 'CS'"
			+ "                                                            AND CYCLE_ID = 'CURPRCDT')"
			+ "                AND UBCH.CONTRACT_ID IS NOT NULL"
			+ "                AND UBCH.PRODUCER_AGREEMENT_VALID_IND = 'Y'"
			+ "                AND PA.AGENCY_TOP_CODE = '215173'"
			+ "         UNION"
			+ "         SELECT UBP.PRODUCER_CODE"
			+ "         FROM   BDW100.USER_BROKER_PROPOSAL UBP"
			+ "                INNER JOIN BDW100.PRODUCER_AGREEMENT PA"
			+ "                        ON UBP.PRODUCER_CODE = PA.PRODUCER_CODE"
			+ "         WHERE  UBP.USER_PROFILE_ID = ?"
			+ "                AND UBP.USER_PARTY_STATUS_CODE = 'AC'"
			+ "                AND UBP.PROPOSAL_NO IS NOT NULL"
			+ "                AND UBP.PRODUCER_AGREEMENT_VALID_IND = 'Y'"
			+ "                AND PA.AGENCY_TOP_CODE = '215173')"
			+ "FOR READ ONLY ";

	/**
	 * Like the broker count above, but each branch matches the profiles listed as
	 * USER_ASSISTANT_TO_PROFILE_ID for the given profile. Bind the assistant's own profile id to
	 * both placeholders. If that profile has no such entries, the count is zero.
	 */
	public final static String SQL_SELECT_MERRILL_LYNCH_PRODUCER_COUNT_BROKER_ASST = " SELECT COUNT(*) AS MERILL_LYNCH_PRODUCERS_COUNT"
			+ "  FROM   (SELECT UBCH.PRODUCER_CODE"
			+ "         FROM   BDW100.USER_BROKER_CONTRACT_HIST UBCH"
			+ "                INNER JOIN BDW100.PRODUCER_AGREEMENT PA"
			+ "                        ON UBCH.PRODUCER_CODE = PA.PRODUCER_CODE"
			+ "         WHERE  UBCH.USER_PROFILE_ID IN (SELECT USER_ASSISTANT_TO_PROFILE_ID FROM  BDW100.USER_PROFILE_BDW WHERE USER_PROFILE_ID = ? )"
			+ "                AND UBCH.USER_PARTY_STATUS_CODE = 'AC'"
			+ "                AND UBCH.CONTRACT_STATUS_CATEGORY_CODE IN ( 'AC', 'PN', 'DI' )"
			+ "                AND UBCH.CONTRACT_STATUS_EFF_DATE <= (SELECT CYCLE_DATE"
			+ "                                                      FROM   BDW100.RF_RUNDATE_CS"
			+ "                                                      WHERE  BUSINESS_UNIT = 'CS'"
			+ "                                                             AND CYCLE_ID = 'CURPRCDT')"
			+ "                AND UBCH.CONTRACT_STATUS_END_DATE > (SELECT CYCLE_DATE"
			+ "                                                     FROM   BDW100.RF_RUNDATE_CS"
			+ "                                                     WHERE  BUSINESS_UNIT = 'CS'"
			+ "                                                            AND CYCLE_ID = 'CURPRCDT')"
			+ "                AND UBCH.CONTRACT_ID IS NOT NULL"
			+ "                AND UBCH.PRODUCER_AGREEMENT_VALID_IND = 'Y'"
			+ "                AND PA.AGENCY_TOP_CODE = '214218'"
			+ "         UNION"
			+ "         SELECT UBP.PRODUCER_CODE"
			+ "         FROM   BDW100.USER_BROKER_PROPOSAL UBP"
			+ "                INNER JOIN BDW100.PRODUCER_AGREEMENT PA"
			+ "                        ON UBP.PRODUCER_CODE = PA.PRODUCER_CODE"
			+ "         WHERE  UBP.USER_PROFILE_ID IN (SELECT USER_ASSISTANT_TO_PROFILE_ID FROM  BDW100.USER_PROFILE_BDW WHERE USER_PROFILE_ID = ? )"
			+ "                AND UBP.USER_PARTY_STATUS_CODE = 'AC'"
			+ "                AND UBP.PROPOSAL_NO IS NOT NULL"
			+ "                AND UBP.PRODUCER_AGREEMENT_VALID_IND = 'Y'"
			+ "                AND PA.AGENCY_TOP_CODE = '214218')"
			+ "  FOR READ ONLY ";

	/**
	 * Assistant form of the count above. It has two placeholders, both bound to the same profile
	 * id, and the same agency top code in both branches.
	 */
	public final static String SQL_SELECT_RAYMOND_JAMES_PRODUCER_COUNT_BROKER_ASST = " SELECT COUNT(*) AS RAYMOND_JAMES_PRODUCERS_COUNT"
			+ "  FROM   (SELECT UBCH.PRODUCER_CODE"
			+ "         FROM   BDW100.USER_BROKER_CONTRACT_HIST UBCH"
			+ "                INNER JOIN BDW100.PRODUCER_AGREEMENT PA"
			+ "                        ON UBCH.PRODUCER_CODE = PA.PRODUCER_CODE"
			+ "         WHERE  UBCH.USER_PROFILE_ID IN (SELECT USER_ASSISTANT_TO_PROFILE_ID FROM  BDW100.USER_PROFILE_BDW WHERE USER_PROFILE_ID = ? )"
			+ "                AND UBCH.USER_PARTY_STATUS_CODE = 'AC'"
			+ "                AND UBCH.CONTRACT_STATUS_CATEGORY_CODE IN ( 'AC', 'PN', 'DI' )"
			+ "                AND UBCH.CONTRACT_STATUS_EFF_DATE <= (SELECT CYCLE_DATE"
			+ "                                                      FROM   BDW100.RF_RUNDATE_CS"
			+ "                                                      WHERE  BUSINESS_UNIT = 'CS'"
			+ "                                                             AND CYCLE_ID = 'CURPRCDT')"
			+ "                AND UBCH.CONTRACT_STATUS_END_DATE > (SELECT CYCLE_DATE"
			+ "                                                     FROM   BDW100.RF_RUNDATE_CS"
			+ "                                                     WHERE  BUSINESS_UNIT = 'CS'"
			+ "                                                            AND CYCLE_ID = 'CURPRCDT')"
			+ "                AND UBCH.CONTRACT_ID IS NOT NULL"
			+ "                AND UBCH.PRODUCER_AGREEMENT_VALID_IND = 'Y'"
			+ "                AND PA.AGENCY_TOP_CODE = '215173'"
			+ "         UNION"
			+ "         SELECT UBP.PRODUCER_CODE"
			+ "         FROM   BDW100.USER_BROKER_PROPOSAL UBP"
			+ "                INNER JOIN BDW100.PRODUCER_AGREEMENT PA"
			+ "                        ON UBP.PRODUCER_CODE = PA.PRODUCER_CODE"
			+ "         WHERE  UBP.USER_PROFILE_ID IN (SELECT USER_ASSISTANT_TO_PROFILE_ID FROM  BDW100.USER_PROFILE_BDW WHERE USER_PROFILE_ID = ? )"
			+ "                AND UBP.USER_PARTY_STATUS_CODE = 'AC'"
			+ "                AND UBP.PROPOSAL_NO IS NOT NULL"
			+ "                AND UBP.PRODUCER_AGREEMENT_VALID_IND = 'Y'"
			+ "                AND PA.AGENCY_TOP_CODE = '215173')"
			+ "  FOR READ ONLY ";

}
