package com.teldelor.pension.service.contract.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SQLDeleteHandler;
import com.pelrofen.dao.jdbc.SQLInsertHandler;
import com.pelrofen.dao.jdbc.SQLUpdateHandler;
import com.pelrofen.dao.jdbc.SelectBeanArrayQueryHandler;
import com.pelrofen.dao.jdbc.SelectBeanListQueryHandler;
import com.pelrofen.dao.jdbc.SelectBeanQueryHandler;
import com.pelrofen.dao.jdbc.SelectMultiValueQueryHandler;
import com.pelrofen.dao.jdbc.SelectSingleValueQueryHandler;
import com.pelrofen.dao.jdbc.StoredProcedureHandler;
import com.teldelor.pension.delegate.SecurityServiceDelegate;
import com.teldelor.pension.exception.ApolloBackEndException;
import com.teldelor.pension.exception.ApplicationException;
import com.teldelor.pension.exception.ContractDoesNotExistException;
import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.ContractNotExistException;
import com.teldelor.pension.service.contract.log.UpdateContractAddressEventLog;
import com.teldelor.pension.service.contract.pilot.report.valueobject.PilotContractReportData;
import com.teldelor.pension.service.contract.pilot.report.valueobject.PilotContractReportDetails;
import com.teldelor.pension.service.contract.util.CoFidPlanReviewHelper;
import com.teldelor.pension.service.contract.util.ServiceFeatureConstants;
import com.teldelor.pension.service.contract.util.SmallPlanFeature;
import com.teldelor.pension.service.contract.util.SmallPlanFeatureDetails;
import com.teldelor.pension.service.contract.valueobject.Address;
import com.teldelor.pension.service.contract.valueobject.ClientGFONumbers;
import com.teldelor.pension.service.contract.valueobject.CoFiduciaryVO;
import com.teldelor.pension.service.contract.valueobject.ContactCommentVO;
import com.teldelor.pension.service.contract.valueobject.ContactOptionType;
import com.teldelor.pension.service.contract.valueobject.ContactVO;
import com.teldelor.pension.service.contract.valueobject.Contract338ChangeDetailsData;
import com.teldelor.pension.service.contract.valueobject.ContractAssetGrowthAndContributionsWithdrawalsVO;
import com.teldelor.pension.service.contract.valueobject.ContractAssetsByRiskAndParticipantStatusVO;
import com.teldelor.pension.service.contract.valueobject.ContractContact;
import com.teldelor.pension.service.contract.valueobject.ContractContributionTemplateVO;
import com.teldelor.pension.service.contract.valueobject.ContractDetailsOtherVO;
import com.teldelor.pension.service.contract.valueobject.ContractDetailsVO;
import com.teldelor.pension.service.contract.valueobject.ContractEnrollmentStatusChangeVO;
import com.teldelor.pension.service.contract.valueobject.ContractEnrollmentVO;
import com.teldelor.pension.service.contract.valueobject.ContractMoneyTypeEligibilityVO;
import com.teldelor.pension.service.contract.valueobject.ContractPaymentInfoVO;
import com.teldelor.pension.service.contract.valueobject.ContractPeraDetailsVO;
import com.teldelor.pension.service.contract.valueobject.ContractProfileVO;
import com.teldelor.pension.service.contract.valueobject.ContractServiceFeature;
import com.teldelor.pension.service.contract.valueobject.ContractStatementInfoVO;
import com.teldelor.pension.service.contract.valueobject.ContractSummaryVO;
import com.teldelor.pension.service.contract.valueobject.ContractVO;
import com.teldelor.pension.service.contract.valueobject.ContributionDetailVO;
import com.teldelor.pension.service.contract.valueobject.DefaultInvestmentFundVO;
import com.teldelor.pension.service.contract.valueobject.EmployeeListVO;
import com.teldelor.pension.service.contract.valueobject.EmployeeVO;
import com.teldelor.pension.service.contract.valueobject.GiflInfo;
import com.teldelor.pension.service.contract.valueobject.LifeIncomeAmountDetailsVO;
import com.teldelor.pension.service.contract.valueobject.MoneySourceVO;
import com.teldelor.pension.service.contract.valueobject.MoneyTypeVO;
import com.teldelor.pension.service.contract.valueobject.ParticipantACIFeatureUpdateVO;
import com.teldelor.pension.service.contract.valueobject.ParticipantListVO;
import com.teldelor.pension.service.contract.valueobject.ParticipantVO;
import com.teldelor.pension.service.contract.valueobject.ParticipantWithLoansVO;
import com.teldelor.pension.service.contract.valueobject.PlanAssetsVO;
import com.teldelor.pension.service.contract.valueobject.Producer338ChangeDetailsData;
import com.teldelor.pension.service.contract.valueobject.SDUContractInfoVO;
import com.teldelor.pension.service.contract.valueobject.StatementPairVO;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.environment.EnvironmentServiceHelper;
import com.teldelor.pension.service.fund.cache.FundInfoCache;
import com.teldelor.pension.service.fund.valueobject.FundVO;
import com.teldelor.pension.service.pif.valueobject.SDUFileInfoObject;
import com.teldelor.pension.service.pif.valueobject.SendDocumentUploadAwdVO;
import com.teldelor.pension.service.pif.valueobject.SendDocumentUploadHistoryVO;
import com.teldelor.pension.service.plan.valueobject.NoticeDataVO;
import com.teldelor.pension.service.report.dao.ReportServiceBaseDAO;
import com.teldelor.pension.service.report.exception.ReportServiceException;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.report.valueobject.ReportData;
import com.teldelor.pension.service.security.Principal;
import com.teldelor.pension.util.ArrayUtility;
import com.teldelor.pension.util.JdbcHelper;
import com.teldelor.pension.util.Pair;
import com.teldelor.pension.util.log.EventLog;
import com.teldelor.pension.util.log.EventLogFactory;
import com.teldelor.pension.util.log.LogEventException;
import com.teldelor.pension.util.log.LogUtility;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.sql.DataSource;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang3.time.DateUtils;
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

    // ------------------------------------------------------------------------
    // SQL
    // ------------------------------------------------------------------------

    public static final String SQL_SELECT_MERRILL_LYNCH_PRODUCER_COUNT_FRMREP =

            "SELECT COUNT(*) as MERILL_LYNCH_PRODUCERS_COUNT "
            + "FROM  "
            + "(SELECT UFCH.PRODUCER_CODE  "
            + "FROM BDW100.USER_FIRMREP_CONTRACT_HIST UFCH  "
            + "JOIN BDW100.PRODUCER_AGREEMENT PA  "
            + "ON UFCH.PRODUCER_CODE = PA.PRODUCER_CODE "
            + "WHERE  "
            + "UFCH.USER_PROFILE_ID = ?  "
            + "AND UFCH.USER_PARTY_STATUS_CODE = 'AC'  "
            + "AND UFCH.CONTRACT_STATUS_CATEGORY_CODE IN ('AC', 'PN', 'DI')  "
            + "AND UFCH.CONTRACT_STATUS_EFF_DATE <= "
            + "     (SELECT CYCLE_DATE  "
            + "      FROM  BDW100.RF_RUNDATE_CS "
            + "      WHERE BUSINESS_UNIT = 'CS' "
            + "         AND CYCLE_ID = 'CURPRCDT')  "
            + " AND UFCH.CONTRACT_STATUS_END_DATE > "
            + "     (SELECT CYCLE_DATE  "
            + "      FROM  BDW100.RF_RUNDATE_CS "
            + "      WHERE BUSINESS_UNIT = 'CS' "
            + "         AND CYCLE_ID = 'CURPRCDT')  "
            + " AND UFCH.CONTRACT_ID IS NOT NULL  "
            + "AND UFCH.PRODUCER_AGREEMENT_VALID_IND = 'Y'  "
            + "AND PA.AGENCY_TOP_CODE='214218'  "
            + "UNION SELECT UFP.PRODUCER_CODE  "
            + "FROM  BDW100.USER_FIRMREP_PROPOSAL UFP  "
            + "JOIN BDW100.PRODUCER_AGREEMENT PA  "
            + "ON UFP.PRODUCER_CODE = PA.PRODUCER_CODE "
            + "WHERE UFP.USER_PROFILE_ID = ? "
            + " AND UFP.USER_PARTY_STATUS_CODE = 'AC' "
            + " AND UFP.PROPOSAL_NO IS NOT NULL "
            + " AND UFP.PRODUCER_AGREEMENT_VALID_IND = 'Y' "
            + " AND PA.AGENCY_TOP_CODE='214218' ) " 
            + " AS ML_COUNT   "
            +" FOR READ ONLY ";
	
/**
 * This is the same firm rep query as the one above, with two differences: the AGENCY_TOP_CODE
 * literal and the count column label. The literal appears once in each UNION branch, so both
 * copies must change together, or each branch will count a different agency. The derived table
 * name does not affect the result.
 */
public static final String SQL_SELECT_RAYMOND_JAMES_PRODUCER_COUNT_FRMREP =

	        "SELECT COUNT(*) as RAYMOND_JAMES_PRODUCERS_COUNT "
	        + "FROM  "
	        + "(SELECT UFCH.PRODUCER_CODE  "
	        + "FROM BDW100.USER_FIRMREP_CONTRACT_HIST UFCH  "
	        + "JOIN BDW100.PRODUCER_AGREEMENT PA  "
	        + "ON UFCH.PRODUCER_CODE = PA.PRODUCER_CODE "
	        + "WHERE  "
	        + "UFCH.USER_PROFILE_ID = ?  "
	        + "AND UFCH.USER_PARTY_STATUS_CODE = 'AC'  "
	        + "AND UFCH.CONTRACT_STATUS_CATEGORY_CODE IN ('AC', 'PN', 'DI')  "
	        + "AND UFCH.CONTRACT_STATUS_EFF_DATE <= "
	        + "     (SELECT CYCLE_DATE  "
	        + "      FROM  BDW100.RF_RUNDATE_CS "
	        + "      WHERE BUSINESS_UNIT = 'CS' "
	        + "         AND CYCLE_ID = 'CURPRCDT')  "
	        + " AND UFCH.CONTRACT_STATUS_END_DATE > "
	        + "     (SELECT CYCLE_DATE  "
	        + "      FROM  BDW100.RF_RUNDATE_CS "
	        + "      WHERE BUSINESS_UNIT = 'CS' "
	        + "         AND CYCLE_ID = 'CURPRCDT')  "
	        + " AND UFCH.CONTRACT_ID IS NOT NULL  "
	        + "AND UFCH.PRODUCER_AGREEMENT_VALID_IND = 'Y'  "
	        + "AND PA.AGENCY_TOP_CODE='215173'  "
	        + "UNION SELECT UFP.PRODUCER_CODE  "
	        + "FROM  BDW100.USER_FIRMREP_PROPOSAL UFP  "
	        + "JOIN BDW100.PRODUCER_AGREEMENT PA  "
	        + "ON UFP.PRODUCER_CODE = PA.PRODUCER_CODE "
	        + "WHERE UFP.USER_PROFILE_ID = ? "
	        + " AND UFP.USER_PARTY_STATUS_CODE = 'AC' "
	        + " AND UFP.PROPOSAL_NO IS NOT NULL "
	        + " AND UFP.PRODUCER_AGREEMENT_VALID_IND = 'Y' "
	        + " AND PA.AGENCY_TOP_CODE='215173' ) " 
	        + " AS ML_COUNT   "
	        +" FOR READ ONLY ";
	

    // Counts UBS producers of the broker that the given assistant profile works for.
    public static final String SQL_SELECT_UBS_PRODUCER_COUNT_BROKER_ASST = 
    		"SELECT COUNT(*) AS UBS_PRODUCERS_COUNT " +
    		" FROM   (SELECT UBCH.PRODUCER_CODE"+
    		"         FROM   BDW100.USER_BROKER_CONTRACT_HIST UBCH"+
    		"                INNER JOIN BDW100.PRODUCER_AGREEMENT PA"+
    		"                        ON UBCH.PRODUCER_CODE = PA.PRODUCER_CODE"+
    		"         WHERE  UBCH.USER_PROFILE_ID IN (SELECT USER_ASSISTANT_TO_PROFILE_ID FROM  BDW100.USER_PROFILE_BDW WHERE USER_PROFILE_ID = ? )"+
    		"                AND UBCH.USER_PARTY_STATUS_CODE = 'AC'"+
    		"                AND UBCH.CONTRACT_STATUS_CATEGORY_CODE IN ( 'AC', 'PN', 'DI' )"+
    		"                AND UBCH.CONTRACT_STATUS_EFF_DATE <= (SELECT CYCLE_DATE"+
    		"                                                      FROM   BDW100.RF_RUNDATE_CS"+
    		"                                                      WHERE  BUSINESS_UNIT = 'CS'"+
    		"                                                             AND CYCLE_ID = 'CURPRCDT')"+
    		"                AND UBCH.CONTRACT_STATUS_END_DATE > (SELECT CYCLE_DATE"+
    		"                                                     FROM   BDW100.RF_RUNDATE_CS"+
    		"                                                     WHERE  BUSINESS_UNIT = 'CS'"+
    		"                                                            AND CYCLE_ID = 'CURPRCDT')"+
    		"                AND UBCH.CONTRACT_ID IS NOT NULL"+
    		"                AND UBCH.PRODUCER_AGREEMENT_VALID_IND = 'Y'"+
    		"                AND PA.AGENCY_TOP_CODE = '214254'"+
    		"         UNION"+
    		"         SELECT UBP.PRODUCER_CODE"+
    		"         FROM   BDW100.USER_BROKER_PROPOSAL UBP"+
    		"                INNER JOIN BDW100.PRODUCER_AGREEMENT PA"+
    		"                        ON UBP.PRODUCER_CODE = PA.PRODUCER_CODE"+
    		"         WHERE  UBP.USER_PROFILE_ID IN (SELECT USER_ASSISTANT_TO_PROFILE_ID FROM  BDW100.USER_PROFILE_BDW WHERE USER_PROFILE_ID = ? )"+
    		"                AND UBP.USER_PARTY_STATUS_CODE = 'AC'"+
    		"                AND UBP.PROPOSAL_NO IS NOT NULL"+
    		"                AND UBP.PRODUCER_AGREEMENT_VALID_IND = 'Y'"+
    		"                AND PA.AGENCY_TOP_CODE = '214254') "+
    		
    		 " FOR READ ONLY ";
    
    /**
     * This is the broker variant. It reads the USER_BROKER_* tables and compares USER_PROFILE_ID
     * directly to the bound value. The assistant variant above instead maps the bound profile
     * through USER_ASSISTANT_TO_PROFILE_ID, which may match several broker profiles. All three UBS
     * queries use the same AGENCY_TOP_CODE literal and the UBS_PRODUCERS_COUNT label, so an agency
     * change must be made in all six places.
     */
    public static final String SQL_SELECT_UBS_PRODUCER_COUNT_BROKER = 
    		"SELECT COUNT(*) AS UBS_PRODUCERS_COUNT " +
    		" FROM   (SELECT UBCH.PRODUCER_CODE"+
    		"         FROM   BDW100.USER_BROKER_CONTRACT_HIST UBCH"+
    		"                INNER JOIN BDW100.PRODUCER_AGREEMENT PA"+
    		"                        ON UBCH.PRODUCER_CODE = PA.PRODUCER_CODE"+
    		"         WHERE  UBCH.USER_PROFILE_ID = ?"+
    		"                AND UBCH.USER_PARTY_STATUS_CODE = 'AC'"+
    		"                AND UBCH.CONTRACT_STATUS_CATEGORY_CODE IN ( 'AC', 'PN', 'DI' )"+
    		"                AND UBCH.CONTRACT_STATUS_EFF_DATE <= (SELECT CYCLE_DATE"+
    		"                                                      FROM   BDW100.RF_RUNDATE_CS"+
    		"                                                      WHERE  BUSINESS_UNIT = 'CS'"+
    		"                                                             AND CYCLE_ID = 'CURPRCDT')"+
    		"                AND UBCH.CONTRACT_STATUS_END_DATE > (SELECT CYCLE_DATE"+
    		"                                                     FROM   BDW100.RF_RUNDATE_CS"+
    		"                                                     WHERE  BUSINESS_UNIT = 'CS'"+
    		"                                                            AND CYCLE_ID = 'CURPRCDT')"+
    		"                AND UBCH.CONTRACT_ID IS NOT NULL"+
    		"                AND UBCH.PRODUCER_AGREEMENT_VALID_IND = 'Y'"+
    		"                AND PA.AGENCY_TOP_CODE = '214254'"+
    		"         UNION"+
    		"         SELECT UBP.PRODUCER_CODE"+
    		"         FROM   BDW100.USER_BROKER_PROPOSAL UBP"+
    		"                INNER JOIN BDW100.PRODUCER_AGREEMENT PA"+
    		"                        ON UBP.PRODUCER_CODE = PA.PRODUCER_CODE"+
    		"         WHERE  UBP.USER_PROFILE_ID = ?"+
    		"                AND UBP.USER_PARTY_STATUS_CODE = 'AC'"+
    		"                AND UBP.PROPOSAL_NO IS NOT NULL"+
    		"                AND UBP.PRODUCER_AGREEMENT_VALID_IND = 'Y'"+
    		"                AND PA.AGENCY_TOP_CODE = '214254')" + "FOR READ ONLY ";
    		
    /**
     * This is the firm rep variant of the UBS count. Its filters match the broker variant, but it
     * reads the USER_FIRMREP_* tables. Both ? markers take the same profile ID.
     */
    public static final String SQL_SELECT_UBS_PRODUCER_COUNT_FRMREP =

            "SELECT COUNT(*) as UBS_PRODUCERS_COUNT "
            + "FROM  "
            + "(SELECT UFCH.PRODUCER_CODE  "
            + "FROM BDW100.USER_FIRMREP_CONTRACT_HIST UFCH  "
            + "JOIN BDW100.PRODUCER_AGREEMENT PA  "
            + "ON UFCH.PRODUCER_CODE = PA.PRODUCER_CODE "
            + "WHERE  "
            + "UFCH.USER_PROFILE_ID = ?  "
            + "AND UFCH.USER_PARTY_STATUS_CODE = 'AC'  "
            + "AND UFCH.CONTRACT_STATUS_CATEGORY_CODE IN ('AC', 'PN', 'DI')  "
            + "AND UFCH.CONTRACT_STATUS_EFF_DATE <= "
            + "     (SELECT CYCLE_DATE  "
            + "      FROM  BDW100.RF_RUNDATE_CS "
            + "      WHERE BUSINESS_UNIT = 'CS' "
            + "         AND CYCLE_ID = 'CURPRCDT')  "
            + " AND UFCH.CONTRACT_STATUS_END_DATE > "
            + "     (SELECT CYCLE_DATE  "
            + "      FROM  BDW100.RF_RUNDATE_CS "
            + "      WHERE BUSINESS_UNIT = 'CS' "
            + "         AND CYCLE_ID = 'CURPRCDT')  "
            + " AND UFCH.CONTRACT_ID IS NOT NULL  "
            + "AND UFCH.PRODUCER_AGREEMENT_VALID_IND = 'Y'  "
            + "AND PA.AGENCY_TOP_CODE='214254'  "
            + "UNION SELECT UFP.PRODUCER_CODE  "
            + "FROM  BDW100.USER_FIRMREP_PROPOSAL UFP  "
            + "JOIN BDW100.PRODUCER_AGREEMENT PA  "
            + "ON UFP.PRODUCER_CODE = PA.PRODUCER_CODE "
            + "WHERE UFP.USER_PROFILE_ID = ? "
            + " AND UFP.USER_PARTY_STATUS_CODE = 'AC' "
            + " AND UFP.PROPOSAL_NO IS NOT NULL "
            + " AND UFP.PRODUCER_AGREEMENT_VALID_IND = 'Y' "
            + " AND PA.AGENCY_TOP_CODE='214254' )   "
            +" FOR READ ONLY ";
	

    /*
       Query to check whether the given service provider is a currently effective
       co-fiduciary (CFD) service provider.
     */
    public static final String SQL_SERVICE_PROVIDER_AVAILABILITY_CHECK = 
       " SELECT DISTINCT SERVICE_PROVIDER_CODE AS CODE "+
       " FROM PSW100. COFIDUCIARY_SERVICE_PROVIDER "+
       " WHERE (PRODUCT_FEATURE_TYPE_CODE = 'CFD') "+
       " AND (PRODUCT_SUB_FEATURE_TYPE_CODE  = '338' OR  PRODUCT_SUB_FEATURE_TYPE_CODE  = '321' ) "+
       " AND EFFECTIVE_DATE <= CURRENT_DATE "+
       " AND END_DATE > CURRENT_DATE "+
       " AND SERVICE_PROVIDER_CODE = ? "+
       " FOR READ only ";

	public static final String SQL_SELECT_COMBO_PARTICIPANT_LIST = "SELECT  SOCIAL_SECURITY_NO ssn, "
			+ "  EMPLOYEE_ID employeeNumber,  FIRST_NAME firstName,  LAST_NAME lastName, "
			+ " MIDDLE_INITIAL middleInitial,  "
			+ " NAME_PREFIX namePrefix,  ADDR_LINE1 addressLine1,  "
			+ " ADDR_LINE2 addressLine2, CITY_NAME \tcity,  "
			+ " STATE_CODE\tstateCode,  ZIP_CODE zipCode,   COUNTRY_NAME country, "
			+ " RESIDENCE_STATE_CODE stateOfResidence,  "
			+ " EMPLOYER_PROVIDED_EMAIL_ADDR employeeProvidedEmail, "
			+ " EMPLOYER_DIVISION division,   BIRTH_DATE birthDate, HIRE_DATE hireDate, "
			+ "  EMPLOYMENT_STATUS_CODE status,  "
			+ "EMPLOYMENT_STATUS_EFF_DATE employeeStatusDate,   "
			+ "PLAN_ELIGIBLE_IND eligibleToDeferInd,  ELIGIBILITY_DATE eligibilityDate,  "
			+ " AUTO_ENROLL_OPT_OUT_IND optOut,  PLAN_YTD_HRS_WORKED planYTDHoursWorked,  "
			+ " PLAN_YTD_COMP planYTDCompensation,  PLAN_YTD_HRS_WORK_COMP_EFF_DT planYTDHoursWorkedEffDate,   "
			+ "PREVIOUS_YRS_OF_SERVICE previousYearsOfService, PREVIOUS_YRS_OF_SERVICE_EFF_DT previousYearsOfServiceEffDate,   "
			+ "ANNUAL_BASE_SALARY annualBaseSalary,  "
			+ "BEFORE_TAX_DEFER_PCT beforeTaxDeferralPercentage,   DESIG_ROTH_DEF_PCT desigRothDeferralPercentage,  "
			+ "BEFORE_TAX_DEFER_AMT beforeTaxDeferralAmount,   DESIG_ROTH_DEF_AMT desigRothDeferralAmount,  "
			+ "PROFILE_ID profileId,   CONTRACT_ID contractId,"
			+ "PARTICIPANT_STATUS_CODE statusCode, "
			+ "FULLY_VESTED_IND fullyVestedInd,   "
			+ "FULLY_VESTED_IND_EFF_DT fullyVestedIndEffDate,  "
			+ "MASK_SENSITIVE_INFO_IND maskSensitiveInfo,  "
			+ "PROVIDED_ELIGIBILITY_DATE_IND providedEligibilityDateInd, participant_id id FROM "
			+ "(SELECT ROWNUMBER() OVER ( ORDER BY LAST_NAME ASC, FIRST_NAME ASC, MIDDLE_INITIAL ASC"
			+ " ) AS ROW_NUM, "
			+ "SOCIAL_SECURITY_NO,  "
			+ "EMPLOYEE_ID,  "
			+ "FIRST_NAME, "
			+ "LAST_NAME,  "
			+ "MIDDLE_INITIAL,  "
			+ "NAME_PREFIX,  "
			+ "ADDR_LINE1,  "
			+ "ADDR_LINE2,  "
			+ "CITY_NAME,  "
			+ "STATE_CODE,  "
			+ "ZIP_CODE, "
			+ "COUNTRY_NAME,  "
			+ "RESIDENCE_STATE_CODE,  "
			+ "EMPLOYER_PROVIDED_EMAIL_ADDR,  "
			+ "EMPLOYER_DIVISION,  "
			+ "BIRTH_DATE,  "
			+ "HIRE_DATE,  "
			+ "EMPLOYMENT_STATUS_CODE, "
			+ "EMPLOYMENT_STATUS_EFF_DATE,  "
			+ "PLAN_ELIGIBLE_IND,  "
			+ "ELIGIBILITY_DATE,  "
			+ "AUTO_ENROLL_OPT_OUT_IND,  "
			+ "PLAN_YTD_HRS_WORKED,  "
			+ "PLAN_YTD_COMP, "
			+ "PLAN_YTD_HRS_WORK_COMP_EFF_DT,  "
			+ "PREVIOUS_YRS_OF_SERVICE, "
			+ "PREVIOUS_YRS_OF_SERVICE_EFF_DT,  "
			+ "ANNUAL_BASE_SALARY,  "
			+ "BEFORE_TAX_DEFER_PCT,  "
			+ "DESIG_ROTH_DEF_PCT,  "
			+ "BEFORE_TAX_DEFER_AMT, "
			+ "DESIG_ROTH_DEF_AMT,  "
			+ "PROFILE_ID,  "
			+ "CONTRACT_ID,  "
			+ "PARTICIPANT_IND,  "
			+ "PARTICIPANT_STATUS_CODE,  "
			+ "FULLY_VESTED_IND,  "
			+ "FULLY_VESTED_IND_EFF_DT, "
			+ " MASK_SENSITIVE_INFO_IND,  "
			+ "PROVIDED_ELIGIBILITY_DATE_IND, "
			+ "participant_id FROM "
			+ "(SELECT "
			+ "SOCIAL_SECURITY_NO,  "
			+ "EMPLOYEE_ID,  "
			+ "FIRST_NAME, "
			+ "LAST_NAME,  "
			+ "MIDDLE_INITIAL,  "
			+ "NAME_PREFIX,  "
			+ "ADDR_LINE1,  "
			+ "ADDR_LINE2,  "
			+ "CITY_NAME,  "
			+ "STATE_CODE,  "
			+ "ZIP_CODE,  "
			+ "H.COUNTRY_NAME AS COUNTRY_NAME, "
			+ "RESIDENCE_STATE_CODE,  "
			+ "EMPLOYER_PROVIDED_EMAIL_ADDR,  "
			+ "EMPLOYER_DIVISION,  "
			+ "BIRTH_DATE,  "
			+ "HIRE_DATE,  "
			+ "COALESCE(ES_VAL,E.EMPLOYMENT_STATUS_CODE) AS EMPLOYMENT_STATUS_CODE,  "
			+ "COALESCE(ES_DTE,E.EMPLOYMENT_STATUS_EFF_DATE) AS EMPLOYMENT_STATUS_EFF_DATE, "
			+ "PLAN_ELIGIBLE_IND AS PLAN_ELIGIBLE_IND,  "
			+ "E.ELIGIBILITY_DATE AS ELIGIBILITY_DATE,  "
			+ "AUTO_ENROLL_OPT_OUT_IND, "
			+ "PYHW_VAL AS PLAN_YTD_HRS_WORKED,  "
			+ "PLAN_YTD_COMP AS PLAN_YTD_COMP,  "
			+ "PYHW_DTE AS PLAN_YTD_HRS_WORK_COMP_EFF_DT,  "
			+ "VYOS_VAL AS PREVIOUS_YRS_OF_SERVICE, "
			+ "VYOS_DTE AS PREVIOUS_YRS_OF_SERVICE_EFF_DT,  "
			+ "ANNUAL_BASE_SALARY,  BEFORE_TAX_DEFER_PCT,  "
			+ "DESIG_ROTH_DEF_PCT,  "
			+ "BEFORE_TAX_DEFER_AMT,  "
			+ "DESIG_ROTH_DEF_AMT, E.PROFILE_ID AS PROFILE_ID,  "
			+ "E.CONTRACT_ID AS CONTRACT_ID, EZK100.PARTICIPANT_IND(P.PARTICIPANT_STATUS_CODE, SUM(PB.TOTAL_BALANCE_AMT),CHAR(COALESCE(ES_VAL,E.EMPLOYMENT_STATUS_CODE))) PARTICIPANT_IND, P.PARTICIPANT_STATUS_CODE, "
			+ "FVI_VAL AS FULLY_VESTED_IND, "
			+ "FVI_DTE AS FULLY_VESTED_IND_EFF_DT,  "
			+ "MASK_SENSITIVE_INFO_IND, "
			+ "EE.PROVIDED_ELIGIBILITY_DATE_IND, p.participant_id FROM "
			+ "PSW100.EMPLOYEE_CONTRACT E "
			+ "LEFT OUTER JOIN "
			+ "PSW100.PARTICIPANT_CONTRACT P ON E.PROFILE_ID = P.PROFILE_ID AND P.CONTRACT_ID = E.CONTRACT_ID LEFT OUTER JOIN "
			+ "PSW100.PARTICIPANT_CURRENT_BAL_LSA PB ON P.CONTRACT_ID=PB.CONTRACT_ID AND P.PARTICIPANT_ID=PB.PARTICIPANT_ID LEFT OUTER JOIN "
			+ "PSW100.EMPLOYEE_ADDRESS_HISTORY H "
			+ "ON "
			+ "E.PROFILE_ID = H.PROFILE_ID AND E.CONTRACT_ID = H.CONTRACT_ID "
			+ "AND DATE(EMPLOYEE_ADDR_END_TS) = DATE('9999-12-31') "
			+ "LEFT OUTER JOIN "
			+ "(SELECT "
			+ "EVP1A.CONTRACT_ID,"
			+ "EVP1A.PROFILE_ID,"
			+ "EVP1A.PARAMETER_VALUE AS FVI_VAL,"
			+ "EVP1A.EFFECTIVE_DATE  AS FVI_DTE "
			+ "FROM "
			+ "PSW100.EMPLOYEE_VESTING_PARAMETER EVP1A "
			+ "WHERE EVP1A.CONTRACT_ID = ? "
			+ "AND EVP1A.PARAMETER_NAME  = 'FULLY_VESTED_IND' "
			+ "AND EVP1A.EFFECTIVE_DATE = (SELECT MAX(EVP1B.EFFECTIVE_DATE) FROM "
			+ "PSW100.EMPLOYEE_VESTING_PARAMETER EVP1B WHERE EVP1A.CONTRACT_ID  = EVP1B.CONTRACT_ID "
			+ "AND EVP1A.PROFILE_ID   = EVP1B.PROFILE_ID AND EVP1A.PARAMETER_NAME   = EVP1B.PARAMETER_NAME "
			+ "AND EVP1B.EFFECTIVE_DATE <= CURRENT DATE) "
			+ ")AS EVP_FVI ON E.CONTRACT_ID = EVP_FVI.CONTRACT_ID AND E.PROFILE_ID  = EVP_FVI.PROFILE_ID LEFT OUTER JOIN "
			+ "("
			+ "SELECT "
			+ "EVP1A.CONTRACT_ID,"
			+ "EVP1A.PROFILE_ID,"
			+ "EVP1A.PARAMETER_VALUE AS VYOS_VAL ,"
			+ "EVP1A.EFFECTIVE_DATE  AS VYOS_DTE "
			+ "FROM "
			+ "PSW100.EMPLOYEE_VESTING_PARAMETER EVP1A "
			+ "WHERE EVP1A.CONTRACT_ID = ? "
			+ "AND EVP1A.PARAMETER_NAME  = 'PREVIOUS_YRS_OF_SERVICE' "
			+ "AND EVP1A.EFFECTIVE_DATE = (SELECT MAX(EVP1B.EFFECTIVE_DATE) FROM "
			+ "PSW100.EMPLOYEE_VESTING_PARAMETER EVP1B WHERE EVP1A.CONTRACT_ID  = EVP1B.CONTRACT_ID "
			+ "AND EVP1A.PROFILE_ID   = EVP1B.PROFILE_ID AND EVP1A.PARAMETER_NAME   = EVP1B.PARAMETER_NAME "
			+ "AND EVP1B.PARAMETER_VALUE  <>  ' ' AND EVP1B.EFFECTIVE_DATE <= CURRENT DATE) "
			+ ") AS EVP_VYOS "
			+ "ON E.CONTRACT_ID = EVP_VYOS.CONTRACT_ID AND E.PROFILE_ID  = EVP_VYOS.PROFILE_ID LEFT OUTER JOIN "
			+ "(SELECT "
			+ "EVP1A.CONTRACT_ID,"
			+ "EVP1A.PROFILE_ID,"
			+ "EVP1A.PARAMETER_VALUE AS ES_VAL,"
			+ "EVP1A.EFFECTIVE_DATE  AS ES_DTE "
			+ "FROM "
			+ "PSW100.EMPLOYEE_VESTING_PARAMETER EVP1A "
			+ "WHERE EVP1A.CONTRACT_ID = ? "
			+ "AND EVP1A.PARAMETER_NAME  = 'EMPLOYMENT_STATUS' "
			+ "AND EVP1A.EFFECTIVE_DATE = (SELECT MAX(EVP1B.EFFECTIVE_DATE) FROM "
			+ "PSW100.EMPLOYEE_VESTING_PARAMETER EVP1B WHERE EVP1A.CONTRACT_ID  = EVP1B.CONTRACT_ID "
			+ "AND EVP1A.PROFILE_ID   = EVP1B.PROFILE_ID AND EVP1A.PARAMETER_NAME   = EVP1B.PARAMETER_NAME "
			+ "AND EVP1B.EFFECTIVE_DATE <= CURRENT DATE) "
			+ ") AS EVP_ES "
			+ "ON E.CONTRACT_ID = EVP_ES.CONTRACT_ID AND E.PROFILE_ID  = EVP_ES.PROFILE_ID LEFT OUTER JOIN "
			+ "(SELECT "
			+ "EVP1A.CONTRACT_ID,"
			+ "EVP1A.PROFILE_ID ,"
			+ "EVP1A.PARAMETER_VALUE AS PYHW_VAL,"
			+ "EVP1A.EFFECTIVE_DATE  AS PYHW_DTE "
			+ "FROM "
			+ "PSW100.EMPLOYEE_VESTING_PARAMETER EVP1A "
			+ "WHERE EVP1A.CONTRACT_ID = ? "
			+ "AND EVP1A.PARAMETER_NAME  = 'PLAN_YTD_HRS_WORKED' "
			+ "AND EVP1A.EFFECTIVE_DATE = (SELECT MAX(EVP1B.EFFECTIVE_DATE) FROM "
			+ "PSW100.EMPLOYEE_VESTING_PARAMETER EVP1B WHERE EVP1A.CONTRACT_ID  = EVP1B.CONTRACT_ID "
			+ "AND EVP1A.PROFILE_ID   = EVP1B.PROFILE_ID AND EVP1A.PARAMETER_NAME   = EVP1B.PARAMETER_NAME "
			+ "AND EVP1B.EFFECTIVE_DATE <= CURRENT DATE) ) AS EVP_PYHW "
			+ "ON E.CONTRACT_ID = EVP_PYHW.CONTRACT_ID AND E.PROFILE_ID  = EVP_PYHW.PROFILE_ID "
			+ "LEFT OUTER JOIN PSW100.EMPLOYEE_PLAN_ENTRY_ELIGIBILITY EE  ON EE.PROFILE_ID = E.PROFILE_ID AND EE.CONTRACT_ID = E.CONTRACT_ID AND EE.MONEY_TYPE_ID = 'EEDEF' "
			+ "WHERE E.CONTRACT_ID = ? AND E.CONFIRMED_IND = 'Y' AND ( P.CONTRACT_ID IS NULL OR "
			+ " P.CONTRACT_ID = ?) AND (PB.CONTRACT_ID IS NULL OR PB.CONTRACT_ID = ?) GROUP BY  "
			+ "SOCIAL_SECURITY_NO,  "
			+ "EMPLOYEE_ID,  "
			+ "FIRST_NAME,  "
			+ "LAST_NAME,  "
			+ "MIDDLE_INITIAL,  "
			+ "NAME_PREFIX, "
			+ "ADDR_LINE1,  "
			+ "ADDR_LINE2,  "
			+ "CITY_NAME,  "
			+ "STATE_CODE,  "
			+ "ZIP_CODE,  "
			+ "H.COUNTRY_NAME,  "
			+ "RESIDENCE_STATE_CODE, "
			+ "EMPLOYER_PROVIDED_EMAIL_ADDR,  "
			+ "EMPLOYER_DIVISION,   BIRTH_DATE,  HIRE_DATE, COALESCE(ES_VAL,E.EMPLOYMENT_STATUS_CODE),  "
			+ "COALESCE(ES_DTE,E.EMPLOYMENT_STATUS_EFF_DATE), "
			+ "PLAN_ELIGIBLE_IND,  "
			+ "E.ELIGIBILITY_DATE,  "
			+ "AUTO_ENROLL_OPT_OUT_IND,  "
			+ "PYHW_VAL,  "
			+ "PLAN_YTD_COMP, "
			+ "PYHW_DTE, VYOS_VAL,  "
			+ "VYOS_DTE,  "
			+ "ANNUAL_BASE_SALARY,  "
			+ "BEFORE_TAX_DEFER_PCT,  "
			+ "DESIG_ROTH_DEF_PCT,  "
			+ "BEFORE_TAX_DEFER_AMT, "
			+ "DESIG_ROTH_DEF_AMT,  "
			+ "E.PROFILE_ID,  "
			+ "E.CONTRACT_ID,  "
			+ "P.PARTICIPANT_STATUS_CODE, "
			+ "FVI_VAL,  FVI_DTE, MASK_SENSITIVE_INFO_IND , "
			+ " EE.PROVIDED_ELIGIBILITY_DATE_IND, p.participant_id ) AS INITIAL_ROWS WHERE PARTICIPANT_IND != -1) AS NUMBERED_ROWS "
			+ "WHERE ROW_NUM >=1 ORDER BY LAST_NAME ASC, FIRST_NAME ASC, MIDDLE_INITIAL ASC";

	/**
	 * Lists the participants of one contract. The ssn column holds the employee id when the
	 * contract's sort option is 'EE', and the social security number otherwise. ORDER BY 5, 4, 1
	 * sorts by last name, then first name, then that ssn column, so reordering the select list
	 * changes the sort. FOR FETCH ONLY opens a read-only cursor.
	 */
	public static final String SQL_SELECT_PARTICIPANT_LIST = "SELECT "
			+ "CASE C.PARTICIPANT_SORT_OPTION_CODE "
			+ "WHEN 'EE' THEN ED.EMPLOYEE_ID "
			+ "ELSE ED.SOCIAL_SECURITY_NO "
			+ "END ssn, "
			+ "PC.PARTICIPANT_ID AS id, "
			+ "PC.PARTICIPANT_STATUS_CODE AS statusCode, "
			+ "rtrim(ED.FIRST_NAME) AS firstName, "
			+ "rtrim(ED.LAST_NAME) AS lastName "
			+ "FROM EZK100.EMPLOYEE_CONTRACT ED, "
			+ "EZK100.CONTRACT_CS C, "
			+ "EZK100.PARTICIPANT_CONTRACT PC "
			+ "WHERE C.CONTRACT_ID = ED.CONTRACT_ID "
			+ "AND ED.PROFILE_ID = PC.PROFILE_ID "
			+ "AND ED.CONTRACT_ID = PC.CONTRACT_ID "
			+ "AND C.CONTRACT_ID = ? "
			+ "ORDER BY 5, 4, 1 FOR FETCH ONLY";

	/**
	 * Binds the participant id first, then the contract id. A loan is listed only while principal
	 * plus interest is above zero. If either amount is null the sum is null, and the loan is left
	 * out.
	 */
	public static final String SQL_SELECT_CURRENT_LOANS = "SELECT  "
			+ "PL.LOAN_ID AS loanId "
			+ "FROM EZK100.PARTICIPANT_LOAN PL, EZK100.PARTICIPANT_CONTRACT PC  "
			+ "WHERE PC.PARTICIPANT_ID = ? AND PC.CONTRACT_ID = ? and PL.CONTRACT_ID = PC.CONTRACT_ID  "
			+ "AND PL.PROFILE_ID = PC.PROFILE_ID  "
			+ "AND PL.OUTSTANDING_PRINCIPAL_AMT + PL.OUTSTANDING_INTEREST_AMT > 0  "
			+ "ORDER BY 1";

	/**
	 * This is an inner join, so a contract with no 'RB%' feature returns no row. A contract with
	 * several such features returns one row per feature.
	 */
	public static final String SQL_SELECT_STATEMENT_INFO = "SELECT  "
			+ "C.CONTRACT_ID AS contractNumber, "
			+ "C.PROPOSAL_NO AS proposalNumber, "
			+ "C.CONTRACT_STATUS_CODE AS status, "
			+ "C.EFFECTIVE_DATE AS contractEffectiveDate,  "
			+ "C.PLAN_REPORTING_YEAR_END_DATE AS planReportingYearEndDate, "
			+ "C.LAST_STMT_PERIOD_START_DATE AS lastStatementStartDate, "
			+ "C.LAST_STMT_PERIOD_END_DATE AS lastStatementEndDate, "
			+ "C.LAST_STMT_PRODUCTION_DATE AS lastStatementProductionDate, "
			+ "C.NEXT_STATEMENT_DATE AS nextStatementEndDate, "
			+ "RTRIM(PF.PRODUCT_FEATURE_TYPE_CODE) AS reportBasisCode "
			+ "FROM PSW100.CONTRACT_PRODUCT_FEATURE PF, PSW100.CONTRACT_CS C "
			+ "WHERE C.CONTRACT_ID = PF.CONTRACT_ID "
			+ "AND C.CONTRACT_ID = ? "
			+ "AND PF.PRODUCT_FEATURE_TYPE_CODE like 'RB%'";

	/**
	 * The feature is outer-joined, so an existing contract without an 'SF%' feature still returns
	 * one row with a null frequency. No row comes back only when the contract itself is missing.
	 */
	public static final String SQL_SELECT_STATEMENT_FREQ = "SELECT "
			+ "RTRIM(PF.PRODUCT_FEATURE_TYPE_CODE) AS frequency "
			+ "FROM PSW100.CONTRACT_CS C "
			+ "LEFT OUTER JOIN PSW100.CONTRACT_PRODUCT_FEATURE PF ON "
			+ "C.CONTRACT_ID = PF.CONTRACT_ID AND PF.PRODUCT_FEATURE_TYPE_CODE like 'SF%' "
			+ "WHERE C.CONTRACT_ID = ?";

	/**
	 * startDate is one day after SCHDT, so a schedule ending on the last day of a month gives a
	 * start on the first of the next. Schedules up to 14 days ahead are included, newest first.
	 */
	public static final String SQL_SELECT_STATEMENT_DATES = "SELECT  "
			+ "STM.SCHDT AS endDate, "
			+ "STM.SCHDT + 1 DAYS AS startDate, "
			+ "STM.LSD AS lastGeneratedDate "
			+ "FROM "
			+ ContractDAO.APOLLO_SCHEMA_NAME
			+ ".VLP1108 AS STM, "
			+ ContractDAO.APOLLO_SCHEMA_NAME
			+ ".VLP1014 AS CON "
			+ "WHERE STM.PROPNO=CON.PROPNO AND STM.RPTCD='ST' "
			+ "AND CON.CNNO = ? AND SCHDT <= (CURRENT DATE + 14 DAYS) "
			+ "ORDER BY SCHDT DESC";

	/**
	 * Returns one count. Only rows effective within the last four months count, and a 9999-12-31
	 * effective date or a listed status code is left out.
	 */
	public static final String SQL_SELECT_TRANSACTION_TRIGGER = "SELECT  "
			+ "COUNT(*)  "
			+ "FROM  "
			+ ContractDAO.APOLLO_SCHEMA_NAME
			+ ".VLP1066 A, "
			+ ContractDAO.APOLLO_SCHEMA_NAME
			+ ".VLP1129 B, "
			+ ContractDAO.APOLLO_SCHEMA_NAME
			+ ".VLP1014 C  "
			+ "WHERE  A.TRANNO   = B.TRANNO  "
			+ "AND  A.PROPNO   = C.PROPNO  "
			+ "AND C.CNNO      = ?  "
			+ "AND  A.TRTYP    = 'AL'  "
			+ "AND  B.LSCNRPQT = 'Y'  "
			+ "AND  A.RTEFDT  >= CURRENT DATE - 4 MONTHS  "
			+ "AND  A.RTEFDT  <> '9999-12-31'  "
			+ "AND  A.TRSTATCD NOT IN ('XT','XF','CM') ";

	/**
	 * Counts schedules strictly before today plus 14 days, while the statement-dates query also
	 * takes the 14th day itself.
	 */
	public static final String SQL_SELECT_STATEMENT_TRIGGER = "SELECT  "
			+ "COUNT(*)  "
			+ "FROM  "
			+ ContractDAO.APOLLO_SCHEMA_NAME
			+ ".VLP1108 A, "
			+ ContractDAO.APOLLO_SCHEMA_NAME
			+ ".VLP1014 B  "
			+ "WHERE A.PROPNO  = B.PROPNO  "
			+ "AND B.CNNO    = ?  "
			+ "AND A.SCHDT   < CURRENT DATE + 14 DAYS  "
			+ "AND A.RPTCD   = 'ST'  "
			+ "AND A.LSD     = '9999-12-31'  "
			+ "AND A.PEALIND = 'Y' ";

	/**
	 * MIN always returns one row, which is null when no credit qualifies. ^= is the not-equal
	 * operator, so zero original amounts are skipped.
	 */
	private static final String SQL_SELECT_MINIMUM_CREDIT_EFFECTIVE_DATE = "select min(A.CREFDT) as creditEffectiveDt FROM "
			+ ContractDAO.APOLLO_SCHEMA_NAME
			+ ".VLP1013 A, "
			+ ContractDAO.APOLLO_SCHEMA_NAME
			+ ".VLP1014 B WHERE B.CNNO = ? AND A.CLNTID = B.CLNTID AND A.CRRSN NOT IN ('TC','UW','IP') AND A.CASTATCD NOT IN ('XT', 'CM') AND ORICRAMT ^= 0";

	/**
	 * Returns no row when the contract id is not found.
	 */
	private static final String SQL_SELECT_TELDELOR_COMPANY_ID = "select teldelor_company_id "
			+ " from psw100.contract_cs where contract_id = ? ";
	/**
	 * The three placeholders are compared with three different dates, and a contract matches when
	 * any one of them is equal. Only contracts with AUTO_ENROLL_IND 'Y' match.
	 */
	private static final String SQL_SELECT_ELIGIBLE_CONTRACTS_FOR_AUTO_ENROLLMENT = " select * from ezk100.contract_auto_enroll where (next_plan_entry_date_1 = ? or initial_enrollment_date = ? or PREV_PLAN_ENTRY_DATE = ?) and AUTO_ENROLL_IND = 'Y'";

	/**
	 * The plan is outer-joined, so PLAN_YEAR_END is null when the contract has no plan_id or no
	 * matching plan row.
	 */
	private static final String SQL_SELECT_PLAN_YEAR_END = "SELECT c.PLAN_REPORTING_YEAR_END_DATE, p.PLAN_YEAR_END from ezk100.contract_cs c "
			+ "left outer join "
			+ "ezk100.plan p "
			+ "on (c.plan_id  = p.plan_id ) "
			+ "where c.contract_id\t= ?";

    /**
     * Binds seven values in this order: contract id, latest eligibility date (inclusive), earliest
     * eligibility date (exclusive), enrollment-processed cutoff, then the start and end of the
     * opt-out change window (both exclusive). The left outer join gives employees with no
     * participant row a NULL status, which the first and third branches count as not yet enrolled.
     * An employee qualifies by one of three branches: not enrolled and not opted out; enrolled (AC
     * or NT) after the cutoff by a method other than 'A'; or not enrolled, opted out, with the
     * opt-out indicator changed inside the window.
     */
    private static final String SQL_SELECT_ALL_ELIGIBLE_EMPLOYEES_FOR_ENROLLMENT_WITHIN_CONTRACT =
        "SELECT ec.PROFILE_ID as profileId " +
        "from ezk100.employee_contract ec " +
        "left outer join ezk100.participant_contract pc " +
        "on (ec.contract_id  = pc.contract_id " +
        "   and ec.profile_id = pc.profile_id " +
        "   )  " +
        "where ec.contract_id\t= ?  " +
        "and " +
        "( " +
        "ec.employment_status_code in ('A', ' ', '') " +
        "or ec.employment_status_code is NULL" +
        ") " +
        "and ec.eligibility_date <= ?  " +
        "and ec.eligibility_date > ?  " +
        "and ec.plan_eligible_ind  = 'Y' " +
        "and " +
        " ( " +
        " ( " +
        "  ( " +
        "pc.participant_status_code " +
        "       is NULL " +
        " or pc.participant_status_code = 'NT' " +
        ") " +
        "and " +
        "( " +
        "ec.auto_enroll_opt_out_ind " +
        "       in ('N',' ') or ec.auto_enroll_opt_out_ind is NULL " +
        ")   " +
        ") " +
        "or " +
        "(    " +
        "pc.participant_status_code " +
        "       in ('AC','NT')   " +
        "and pc.enrollment_processed_date   " +
        "> ?   " +
        "and pc.ENROLLMENT_METHOD_CODE not in ('A')   " +
        ") " +
        "or " +
        "(    " +
        "(pc.participant_status_code " +
        "       is NULL or pc.participant_status_code = 'NT' )  " +
        "and ec.auto_enroll_opt_out_ind " +
        "       in ('Y')  " +
        "and exists   " +
        "(select *  " +
        "from ezk100.employee_change_history_detail ech  " +
        "where ech.contract_id " +
        "          = ec.contract_id " +
        "and ech.profile_id " +
        "           = ec.profile_id " +
        "and date(ech.created_ts) " +
        "     > ?  " +
        "and date(ech.created_ts) " +
        "     < ?  " +
        "and ech.column_name " +
        "          = 'AUTO_ENROLL_OPT_OUT_IND' " +
        ")  " +
        ") " +
        ")   " +
        "order by ec.PROFILE_ID";

    /**
     * Has no lower eligibility bound, so it binds only contract id and latest eligibility date.
     */
    private static final String SQL_SELECT_ALL_ELIGIBLE_EMPLOYEES_FOR_AUTO_ENROLLMENT_WITHIN_CONTRACT =
        "SELECT ec.PROFILE_ID as profileId,  pc.PARTICIPANT_STATUS_CODE as participantStatusCode, " +
        "ec.SOCIAL_SECURITY_NO as ssn " +
        "from ezk100.employee_contract ec " +
        "left outer join ezk100.participant_contract pc " +
        "on (ec.contract_id  = pc.contract_id " +
        "   and ec.profile_id = pc.profile_id " +
        "   )  " +
        "where ec.contract_id\t= ?  " +
        "and " +
        "( " +
        "ec.employment_status_code in ('A', ' ', '') " +
        "or ec.employment_status_code is NULL" +
        ") " +
        "and ec.eligibility_date <= ?  " +
        "and ec.plan_eligible_ind  = 'Y' " +
        "and " +
        "  (    " +
        "pc.participant_status_code " +
        "       is NULL or pc.participant_status_code = 'NT' " +
        ") " +
        "and (ec.auto_enroll_opt_out_ind " +
        "       in ('N',' ') or ec.auto_enroll_opt_out_ind is NULL) " +
        "order by ec.PROFILE_ID";

    /**
     * Binds contract id, latest eligibility date (inclusive), earliest eligibility date
     * (exclusive). The address join keeps only the row ending at the 9999-12-31 high timestamp.
     * SUM is NULL when an employee has no balance rows, so HAVING accepts zero, NULL or status NT.
     * HAVING may test pc.participant_status_code only because that column is also in GROUP BY.
     */
    private static final String SQL_SELECT_PENDING_ENROLLMENT_EMPLOYEES_FOR_AUTO_ENROLLMENT_WITHIN_CONTRACT =
        "SELECT  ec.PROFILE_ID as profileId, FIRST_NAME as firstName, LAST_NAME as lastName, " +
        "MIDDLE_INITIAL as middleInitial, BEFORE_TAX_DEFER_PCT as beforeTaxDeferralPct, " +
        "PARTICIPANT_STATUS_CODE as participantStatusCode, SOCIAL_SECURITY_NO as ssn, sum(total_balance_amt) as accountBalance, " +
        "addr_line1 as addressLine1, addr_line2 as addressLine2, city_name  as cityName, " +
        "state_code as stateCode, country_name as countryName, zip_code as zipCode " +
        "from  " +
        "ezk100.EMPLOYEE_CONTRACT        ec " +
        "left outer join  " +
        "ezk100.participant_contract pc on ec.contract_id = pc.contract_id and ec.profile_id = pc.profile_id " +
        "left outer join  " +
        "ezk100.participant_current_balance  pcb on ec.contract_id = pcb.contract_id and ec.profile_id = pcb.profile_id " +
        "left outer join " +
        "ezk100.employee_address_history eah on eah.profile_id=ec.profile_Id and eah.contract_id=ec.contract_id  and eah.employee_addr_end_ts='9999-12-31-00.00.00.000000' " +
        "where  " +
        "ec.CONTRACT_ID = ? " +
        "and  ( ec.employment_status_code in ('A', ' ', '') or ec.employment_status_code is NULL)" +
        "and  ec.PLAN_ELIGIBLE_IND\t      = 'Y' " +
        "and  ec.ELIGIBILITY_DATE\t      <= ?  " +
        "and  ec.ELIGIBILITY_DATE\t      >  ? " +
        "and  ( ec.AUTO_ENROLL_OPT_OUT_IND\t      in ('N', ' ') or ec.AUTO_ENROLL_OPT_OUT_IND is NULL )" +
        "and  (pc.participant_status_code      in ('NT') or pc.participant_status_code is NULL)  group  " +
        "by ec.PROFILE_ID, FIRST_NAME, LAST_NAME, MIDDLE_INITIAL, BEFORE_TAX_DEFER_PCT, " +
        "PARTICIPANT_STATUS_CODE, SOCIAL_SECURITY_NO, addr_line1, addr_line2, city_name, " +
        "state_code, country_name, zip_code " +
        "having sum(total_balance_amt) = 0 or sum(total_balance_amt) is NULL or pc.participant_status_code='NT' order  by ec.PROFILE_ID ";

    private static final String GET_ENROLLMENT_STATUS_CHANGES_FOR_PAST_PED = "call EZK100"
            + ".GET_STATUS_CHANGES_FOR_PASSED_PED(?,?,?,?,?,?,?,?,?,?)";
    
    private static final String UPDATE_CSF_ACI_PARTICIPANT = "call EZK100"
            + ".update_csf_aci_participant(?,?,?,?,?,?,?,?,?,?,?,?,?)";
    
    /**
     * MIN returns one row whose value is NULL when no current scheduled statement exists. Rows
     * dated 9999-12-31 are the current ones.
     */
    private static final String SQL_SELECT_NEXT_SCHEDULED_STATEMENT_DATE = 
    		"SELECT  MIN(SCHDT) FROM  " + APOLLO_SCHEMA_NAME + ".VLP1108 A, " + APOLLO_SCHEMA_NAME + ".VLP1014 B " +
    		"WHERE  A.PROPNO = B.PROPNO AND B.CNNO = ? AND  A.RPTCD  = 'ST' AND  A.LSD = '9999-12-31' ";
      
    public static final String SELECT_PILOT_REPORT_PAGE = "call EZK100.GET_PILOT_CONTRACT_REPORT_PAGE(?,?,?,?,?)";	

    public static final String EXISTS_PARTICIPANT_FOR_CONTRACT = "call EZK100.EXISTS_PARTICIPANT_FOR_CONTRACT(?,?)";

    private static final String PROCESS_ACI_CONTRIBUTION_INCREASE = "call EZK100"
	    	+ ".ACI_PERIODIC_PROCESS(?,?,?,?,?,?,?)";  
    
    private static final String CHECK_CONTRACT_PRODUCT_FEATURE = "call EZK100"
    + ".CHECK_CONTRACT_PRODUCT_FEATURE(?, ?)";

    private static final String SQL_SELECT_ACTIVE_PARTICIPANT_COUNT =
	   " select count(*) as active_participant_count " +
	   "   from PSW100.participant_contract pc " +
	   "  where pc.contract_id = ? " +
	   "    and pc.participant_status_code = 'AC' ";

    /**
     * Takes no parameters; a contract qualifies when the DM feature value starts with 'Y'.
     */
    public static final String SQL_SELECT_ALL_DM_CONTRACTS =
    	"select con.contract_id " +
    	"  from ezk100.contract_cs con, " +
    	"  ezk100.contract_service_feature csf " +
    	" where con.contract_status_code in ('AC','PS','DC','PC','CA') " +
       "   and csf.contract_id = con.contract_id " +
    	"   and csf.service_feature_code = 'DM' " +
    	"   and substr(csf.service_feature_value,1,1) = 'Y'";
    
    public static final String SQL_SELECT_CLIENT_GFO_NUMBERS =
    	"select gfo.group_field_office_no, " +
    	" gfo.main_group_field_office_no, client_name " + 
    	"  from ezk100.group_field_office gfo, " +
    	"  ezk100.client cl " +
    	" where cl.client_id = ? " +
    	"   and cl.group_field_office_no = gfo.group_field_office_no ";
    
    public static final String SQL_SELECT_CONTRACT_GIFL_VERSION_NO = 
		"select con.gateway_option_version_cd " +
		"  from PSW100.contract con " +
		"where con.contractnumber = ? ";

    /**
     * Tests whether the feature is in effect on a date, so bind the same date to both placeholders
     * after the contract id.
     */
    public static final String SQL_SELECT_SYW_PRODUCT_FEATURE_CODE = 
		" select product_feature_type_code " +
		"from EZK100.contract_product_feature_hist " +
		" where contract_id = ? and product_feature_type_code = 'SYW' " +
		" and product_sub_feature_type_code = 'SYW' " +
		" and product_feature_start_date <= ? and product_feature_end_date >= ? ";
    
    /**
     * Binds proposal number, then the same date twice, as in the contract version above.
     */
    public static final String SQL_SELECT_SYW_FEATURE_CODE_FOR_PROPOSAL = 
		" select product_feature_type_code " +
		"from EZK100.contract_product_feature_hist " +
		" where proposal_no = ? and product_feature_type_code = 'SYW' " +
		" and product_sub_feature_type_code = 'SYW' " +
		" and product_feature_start_date <= ? and product_feature_end_date >= ? FOR READ ONLY";
    
    /**
     * The feature-type table is matched only by the constant code, not by contract. Binds contract
     * id and the same date twice.
     */
    public static final String SQL_SELECT_SYW_PRODUCT_FEATURE_DESC = 
	"SELECT  PFT.PRODUCT_FEATURE_TYPE_DESC " + 
			"\t\t\tFROM " + 
			"\t\t\t    PSW100.PRODUCT_FEATURE_TYPE PFT, " +
			"\t\t\t    PSW100.CONTRACT_PRODUCT_FEATURE_HIST CPFH " +
			"\t\t\tWHERE " +
			"\t\t\t    CPFH.CONTRACT_ID = ? " +
			"\t\t\tAND CPFH.PRODUCT_FEATURE_TYPE_CODE = 'SYW' " +
			"\t\t\tAND CPFH.PRODUCT_SUB_FEATURE_TYPE_CODE = 'SYW' " +
			"\t\t\tAND PFT.PRODUCT_FEATURE_TYPE_CODE = 'SYW' " + 
			" and CPFH.PRODUCT_FEATURE_START_DATE <= ? and CPFH.PRODUCT_FEATURE_END_DATE >= ? ";
    
    public static final String SQL_SELECT_CONTRACT_GIFL_VERSION_NUMBER = 
		"select GIFL_VERSION_CD from PROP100.CONTRACT_GIFL where CONTRACT_ID = ? ";
    
	private static String SQL_CHECK_APOLLO_AVAILABILITY_FOR_AE_FEATURE_UPDATES =
        "SELECT EVENT_STATUS_CD FROM PSW100" +
        ".SYSTEM_EVENT where EVENT_NAME='AEE AVAILABILITY'";
	
    private static final String SQL_CALL_AUTO_ENROLL_EMPLOYEES =
    		"call "+APOLLO_STORED_PROC_SCHEMA_NAME+".LP_AE_UPDT(?,?,?,?,?)";
		
	/**
	 * Only NULL or 'A' counts as active here; other queries in this class also accept blank codes.
	 */
	private static final String SQL_GET_ACTIVE_EMPLOYEE_LIST =
		"SELECT PROFILE_ID FROM "
				+ "EZK100.EMPLOYEE_CONTRACT WHERE CONTRACT_ID = ? AND " +
		"(EMPLOYMENT_STATUS_CODE IS NULL OR EMPLOYMENT_STATUS_CODE = 'A') " +
		"ORDER BY PROFILE_ID for fetch only ";
	
	private static final String SQL_CALL_CONTACT_COMMENT = "call EZK100"
    + ".GET_CONTACT_COMMENT(?,?,?,?,?,?,?,?,?,?,?)";
	
	private static final String SQL_CALL_UPDATE_CONTACT_COMMENTS = "call EZK100"
    + ".UPDATE_CONTACT_COMMENTS(?,?,?)";
	
	private static final String SELECT_CONTRACT_PRODUCT_ID = 
        " select product_id " +
        "from PSW100.contract_cs " +
        "where contract_id = ?  for read only  ";
		
    /**
     * Midnight in the JVM default time zone, built once at class load.
     */
    private static final Date highDate = new GregorianCalendar(9999, Calendar.DECEMBER, 31).getTime();
    /**
     * JDBC escape syntax; fifteen placeholders must match the procedure's parameters.
     */
    private static String GET_BOB = "{CALL BDW100.BLOCK_OF_BUSINESS (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)}";
    
    /**
     * Only funds with a positive default percentage are listed, ordered by fund sort number.
     */
    public static final String GET_DEFAULT_INVESTMENTS_LIST_SQL =
    	"select c.fund_investmentid, fd.fundname," +
    	"c.default_investment_pct,  " +
    	" f.LIFECYCLE_FUND_IND, fd.fund_long_name, f.fund_family_cd from PSW100.contractfunds c, PSW100.fund fd," +
    	"PSW100.UNDERLYING_FUND f where c.contractnumber=? " +
    	" and c.fund_investmentid=fd.investmentid " +
    	" and c.default_investment_pct > 0 " +
    	" and fd.fund_cd = f.fund_cd " +
    	" order by fd.sortnumber ";
    
    /**
     * DISTINCT removes duplicates, since one profile may have several matching eligibility rows. A
     * NULL plan eligibility indicator counts as eligible.
     */
    private static final String SQL_SELECT_ELIGIBILE_EMPLOYEES_FOR_EC_NOTIFICATION = 
    	" SELECT  distinct ep.PROFILE_ID as profileId " +
    	" from psw100.employee_plan_entry_eligibility ep " +
    	" inner join  psw100.employee_contract ec on " +
    	" ep.contract_id\t= ? " +
    	" and ep.eligible_plan_entry_date = ? " +
    	" and ep.money_type_id = ? " +
    	" and ep.PROFILE_ID = ec.PROFILE_ID " +
    	" and ( ec.plan_eligible_ind  = 'Y' or ec.plan_eligible_ind is null ) for fetch only ";
    
    /**
     * Binds nine values: money type, window start, window end, money type, contract id, plan entry
     * date twice, contract id. Each money type fills both CONCAT slots, and the literal keeps its
     * trailing space. The subquery takes each profile's latest change timestamp in the window; a
     * profile counts when that change set the value to the date from any other value or NULL.
     */
    private static final String SELECT_NEWLY_ELIGIBLE_EMPLOYEES_PED1 = 
    	" select PROFILE_ID as profileId from psw100.employee_change_history_detail "+ 
    	" where table_name ='EMPLOYEE_PLAN_ENTRY_ELIGIBILITY' "+	
    	" and column_name = CONCAT(?,'_ELIGIBLE_PLAN_ENTRY_DATE ') " +
    	"and CREATED_TS in (Select max(CREATED_TS) from psw100.employee_change_history_detail " +
    	" where CREATED_TS between ? and ? AND table_name ='EMPLOYEE_PLAN_ENTRY_ELIGIBILITY' "+
    	" AND column_name = CONCAT(?,'_ELIGIBLE_PLAN_ENTRY_DATE ') and contract_id = ? GROUP BY PROFILE_ID ) "+
    	"and AFTER_VALUE = ? " +
    	" and (BEFORE_VALUE != ? or BEFORE_VALUE is null) " +
    	" and contract_id = ? for fetch only ";
    
    /**
     * Same nine bindings as the query above, with the condition reversed: the latest change moved
     * the value away from the date, including to NULL.
     */
    private static final String SELECT_NO_LONGER_ELIGIBLE_EMPLOYEES_PED1 = 
    	" select PROFILE_ID as profileId from psw100.employee_change_history_detail "+ 
    	" where table_name = 'EMPLOYEE_PLAN_ENTRY_ELIGIBILITY' "+	
    	" and column_name = CONCAT(?,'_ELIGIBLE_PLAN_ENTRY_DATE ') " +
    	"and CREATED_TS in (Select max(CREATED_TS) from psw100.employee_change_history_detail " +
    	" where CREATED_TS between ? and ? AND table_name ='EMPLOYEE_PLAN_ENTRY_ELIGIBILITY' "+
    	" AND column_name = CONCAT(?,'_ELIGIBLE_PLAN_ENTRY_DATE ') and contract_id = ? GROUP BY PROFILE_ID ) "+
    	"and (AFTER_VALUE != ? or AFTER_VALUE is null) " +
    	" and BEFORE_VALUE = ? " +
    	" and contract_id = ? for fetch only ";

    /**
     * Binds money type, window start, window end, contract id, then lower and upper bounds twice,
     * then contract id. The range is lower exclusive, upper inclusive; a profile counts when the
     * new value falls inside it and the old value was outside it or NULL.
     */
    private static final String SELECT_NEWLY_ELIGIBLE_EMPLOYEES_PED2 =
    	" select PROFILE_ID as profileId from psw100.employee_change_history_detail "+ 
    	" where table_name = 'EMPLOYEE_PLAN_ENTRY_ELIGIBILITY' "+	
    	" and column_name = CONCAT(?,'_ELIGIBLE_PLAN_ENTRY_DATE ') " +
    	"and CREATED_TS in (Select max(CREATED_TS) from psw100.employee_change_history_detail " +
    	" where CREATED_TS between ? and ? and contract_id = ? GROUP BY PROFILE_ID ) "+
    	"and AFTER_VALUE > ? and AFTER_VALUE <= ? " +
    	" and (BEFORE_VALUE <= ? or BEFORE_VALUE >? or BEFORE_VALUE is null) " +
    	" and contract_id = ? for fetch only ";
    
    private static final String SQL_CONTRACT_NAME = 
    	" SELECT \t\tCONTRACT_NAME "+
    	" FROM  \tEZK100.CONTRACT_CS "+
    	" WHERE \t\tCONTRACT_ID= ? ";


    /**
     * Same bindings as the query above, reversed: the old value was inside the range and the new
     * value is outside it or NULL.
     */
    private static final String SELECT_NO_LONGER_ELIGIBLE_EMPLOYEES_PED2 =
    	"  select PROFILE_ID as profileId from psw100.employee_change_history_detail "+ 
    	" where table_name = 'EMPLOYEE_PLAN_ENTRY_ELIGIBILITY' "+	
    	" and column_name = CONCAT(?,'_ELIGIBLE_PLAN_ENTRY_DATE ') " +
    	"and CREATED_TS in (Select max(CREATED_TS) from psw100.employee_change_history_detail " +
    	" where CREATED_TS between ? and ? and contract_id = ? GROUP BY PROFILE_ID ) " +
    	"and (AFTER_VALUE <= ? or AFTER_VALUE >? or AFTER_VALUE is null) " +
    	" and BEFORE_VALUE >? " +
    	" and BEFORE_VALUE<=? and contract_id = ? for fetch only ";
    
    /**
     * The client subquery is scalar, so it must return at most one row. A contract with no client
     * yields NULL, and no rows are updated.
     */
    private static final String UPDATE_CONTRACT_ADDRESS = 
    	"UPDATE EZK100C.CLIENT_ADDRESS " +
    	" SET\t" +
    	"ADDR_LINE1 = ?, " +
    	" ADDR_LINE2 = ?, " +
    	" CITY_NAME = ?, " +
    	" STATE_CODE = ?, " +
    	" ZIP_CODE = ?, " +
    	" LAST_UPDATED_USER_PROFILE_ID = ?, " +
    	" LAST_UPDATED_TS = CURRENT TIMESTAMP WHERE " +
    	"\tADDRESS_TYPE_CODE = ? " +
    	"\tAND " +
    	"\tCLIENT_ID = (SELECT CLIENT_ID FROM  " +
    	"PSW100.CONTRACT_CS where CONTRACT_ID = ?)";

    /**
     * Because EE columns are tested in WHERE, employees without a matching EEDEF eligibility row
     * are dropped despite the outer join. DISTINCT returns only name and address, so employees
     * sharing both collapse into one row. Binds contract id and plan entry date.
     */
    private static final String SQL_SELECT_ALL_ELIGIBLE_EMPLOYEES_FOR_ELIGIBILITY_CALCULATION = 
	    " select distinct EC.FIRST_NAME as firstName , EC.MIDDLE_INITIAL as middleInitial" +
	    " , EC.LAST_NAME as lastName, ADDR_LINE1 as addressLine1, ADDR_LINE2 as addressLine2, CITY_NAME as cityName, STATE_CODE as stateCode," +
	    " COUNTRY_NAME as countryName, ZIP_CODE as zipCode" +
	    "  from " + 
	    " EZK100.EMPLOYEE_CONTRACT EC" +  
	    "   "+
	    " left outer join " +
	    " EZK100.EMPLOYEE_ADDRESS_HISTORY EAH on eah.profile_id=ec.profile_Id and eah.contract_id=ec.contract_id" +
	    " \t\tand eah.employee_addr_end_ts='9999-12-31-00.00.00.000000'"+
	    "\tleft outer join " +
	    " EZK100.PARTICIPANT_CONTRACT PC on ec.contract_id = pc.contract_id and ec.profile_id = pc.profile_id" +
	    "\tleft outer join " +
	    " EZK100.EMPLOYEE_PLAN_ENTRY_ELIGIBILITY EE on  ec.contract_id = ee.contract_id and ec.profile_id = ee.profile_id" +
	    "  where " +
	    " EC.CONTRACT_ID = ?" +
	    "\tAND ( EC.PLAN_ELIGIBLE_IND = 'Y' or EC.PLAN_ELIGIBLE_IND is null )" +
	    "\tAND ( EC.EMPLOYMENT_STATUS_CODE IN ('A','') or EC.EMPLOYMENT_STATUS_CODE is null )" +
	    "\tAND EE.ELIGIBLE_PLAN_ENTRY_DATE = ? " +
	    "\tAND EE.MONEY_TYPE_ID = 'EEDEF'" +
	    "\tAND ( PC.PARTICIPANT_STATUS_CODE IN ('AC','NT','') or PC.PARTICIPANT_STATUS_CODE is null )";
    
    /**
     * One type per placeholder of UPDATE_CONTRACT_ADDRESS, in order. Reordering either the SQL or
     * this array misbinds values.
     */
    private static final int SQL_UPDATE_CONTRACT_ADDRESS_TYPES[] = {Types.VARCHAR, Types.VARCHAR, Types.VARCHAR,
														    		Types.CHAR, Types.CHAR,
														    		Types.DECIMAL, Types.CHAR, Types.INTEGER};
    
    private static final String INSERT_CONTRACT_ADDRESS = "INSERT INTO EZK100C.CLIENT_ADDRESS " + 
	        "\t( CLIENT_ID, ADDRESS_TYPE_CODE, ADDR_LINE1, ADDR_LINE2, CITY_NAME, " +
	        "STATE_CODE, ZIP_CODE,  COUNTRY_NAME, " +
	        " CREATED_USER_PROFILE_ID, CREATED_TS, " +
	        " LAST_UPDATED_USER_PROFILE_ID, LAST_UPDATED_TS) " +
	        "VALUES ((SELECT CLIENT_ID FROM EZK100C.CONTRACT_CS WHERE CONTRACT_ID = ?), "+
			" ?, ?, ?, ?, ?, ?, ?, ?, current timestamp, ?, current timestamp )";

    /**
     * One type per placeholder of INSERT_CONTRACT_ADDRESS: contract id, address type, two address
     * lines, city, state, zip, country, created user, updated user.
     */
    private static final int SQL_INSERT_CONTRACT_ADDRESS_TYPES[] = {Types.INTEGER, Types.CHAR, Types.VARCHAR,
											    		Types.VARCHAR, Types.VARCHAR, Types.CHAR,
											    		Types.CHAR, Types.VARCHAR, Types.DECIMAL,
											    		Types.DECIMAL };
    
    private static final String DELETE_CONTRACT_ADDRESS =
    	"DELETE FROM EZK100C.CLIENT_ADDRESS WHERE CLIENT_ID = " +
    	"(SELECT CLIENT_ID FROM EZK100C.CONTRACT_CS WHERE CONTRACT_ID = ?)" +
    	" AND ADDRESS_TYPE_CODE = ?";

    private static final int SQL_DELETE_CONTRACT_ADDRESS_TYPES[] = {Types.INTEGER, Types.CHAR};

    /**
	 * Money types of a contract whose deletion date lies in the future.
	 */
	 public final static String SELECT_MONEY_TYPES_WITH_FUTURE_DATED_DELETION_DATE =
		   "select rtrim(money_type_id) as id, max( end_effective_date ) as end_effective_date from " +
		   "EZK100.contract_money_type_history " +
		   " where  contract_id = ? group by money_type_id " +
		   " having max( end_effective_date ) <> '9999-12-31' and max( end_effective_date ) >= current_date for fetch only ";

	 public static final String GET_PLAN_FREQUENCY = 
	 	" SELECT PLAN_ENTRY_FREQUENCY_IND FROM  " +
	 	 "PSW100.PLAN_ENTRY_REQUIREMENT " +
	 	"WHERE PLAN_ID = ? AND MONEY_TYPE_ID = 'EEDEF'";

	 public static final String GET_PLAN_FREQUENCY_FOR_ALL_MONEY_TYPES = 
		" SELECT MONEY_TYPE_ID,PLAN_ENTRY_FREQUENCY_IND FROM  " +
		"PSW100.PLAN_ENTRY_REQUIREMENT " +
		"WHERE PLAN_ID = ? AND MONEY_TYPE_ID IN ( 'EEDEF','EEROT','ERCON','ERFS','ERMC1','ERMC2','ERMC3','ERMP','ERMT1','ERMT2','ERMT3','ERMT4','ERMT5','ERMT6','ERPS')";

	 
   /**
	 * Lifecycle fund families among the funds of a contract.
	 */
	public static final String SQL_SELECT_CONTRACT_LIFECYCLE_FAMILY_IND = 
			" select distinct(f.fund_family_cd) from PSW100.contractfunds c, PSW100.fund fd,PSW100.UNDERLYING_FUND f " +
			"  where c.contractnumber= ? and c.fund_investmentid=fd.investmentid and f.fund_cd in (select f.fund_cd " +
			"  from PSW100.UNDERLYING_FUND f where f.LIFECYCLE_FUND_IND = 'Y') and fd.fund_cd = f.fund_cd ";
	
	/**
	 * Lifecycle fund families among the selected funds of a contract.
	 */
	public static final String SQL_SELECT_CONTRACT_SELECTED_LIFECYCLE_SUITES = 
			" select distinct(f.fund_family_cd) from PSW100.contractfunds c, PSW100.fund fd,PSW100.UNDERLYING_FUND f " +
			"  where c.contractnumber= ? and c.fund_investmentid=fd.investmentid and " +
			" c.selectedflag = 'Y' and " +
			"  f.LIFECYCLE_FUND_IND = 'Y' " +
			"and fd.fund_cd = f.fund_cd ";
	/**
	 * Picks each profile's most recent instruction with source code 'CI' for the contract. The
	 * subquery finds the latest created_ts per profile and the join brings back the full row. Two
	 * rows with the same profile and timestamp both come back.
	 */
	public static final String			SQL_MOST_RECENT_EZINCREASE_CONTRIBUTION_CHANGE_REQUEST
						   = " select b.profile_id " 
							+ ",b.created_ts" 
							+ ",b.aci_anniversary_date" 
							+ ", b.processed_status_code " 
							+ ", b.processed_ts "
							+ " from psw100.PARTICIPANT_CONTRB_INSTRUCTION b "
							+ "inner join " 
							+ " ( select profile_id, max(created_ts) created_ts from " 
							+ "psw100.PARTICIPANT_CONTRB_INSTRUCTION " 
							+ " where " 
							+ "  contract_id = ? and CONTRIBUTION_INSTRUCT_SRC_CODE = 'CI' " 
							+ " group by profile_id ) a "
							+ " on a.profile_id = b.profile_id and a.created_ts = b.created_ts ";
	
	
	/**
	 * Five positional parameters, all bound in the procedure's declared order.
	 */
	private static final String SQL_CALL_UPDATE_PAYROLL_FREQUENCY = "call " + APOLLO_STORED_PROC_SCHEMA_NAME + ".LP_PAYROLL_FREQ_UPD(?,?,?,?,?)";
	
	/**
	 * Three positional parameters.
	 */
	private static final String SQL_CALL_UPDATE_PPT_ACI_ANNIVERSARY_DATE = "call EZK100.UPDATE_ACI_ANNIVERSARY_PARTICIPANT(?,?,?)";

	private static final String CONTRACT_INFO_FOR_ENROLLMENT_QUERY = 
       "SELECT  CAR.CLIENT_ACCOUNT_REP_ID, C.BUSINESS_STATUS_CD " +
       "FROM PSW100.CLIENT_ACCOUNT_REP CAR, PSW100.CONTRACT_CS C " +
       "WHERE C.CONTRACT_ID = ? AND C.CLIENT_ACCOUNT_REP_ID = CAR.CLIENT_ACCOUNT_REP_ID for read only ";
					
	/**
	 * The string ends inside an open "in (". The caller must append the contract id list and the
	 * closing parenthesis before running it. The count covers only the listed ids whose status is
	 * 'CF', 'DI' or 'AC'.
	 */
	private static final String CONTRACT_STATUS_COUNT_SQL =
			" select count(contract_id) from ezk100.contract_cs  where contract_status_code in ('CF', 'DI', 'AC' ) and contract_id in ( ";
	
	  /**
	   * The WHERE on the left-joined CTOP drops contacts with no 'STMR' option, so that join acts
	   * as an inner join. A contact with several phone rows yields one row per phone. Phone
	   * columns are NULL when the contact has no 'PH' phone.
	   */
	  private static final String GET_CLIENT_WITH_PRIMARY_STATEMENT_CONSULTANT_YES =   
	             " WITH BASE (FIRST_NAME, LAST_NAME, CONTACT_ID) AS  "+
	             "("+
	             "    SELECT UP.FIRST_NAME, UP.LAST_NAME, CT.CONTACT_ID"+
	             "    FROM PSW100.USER_CONTRACT AS UC, PSW100.USER_PROFILE AS UP, "+ 
	             "PSW100.PERMISSION_HOLDER AS PH, PSW100.CONTACT AS CT "+ 
	             "    WHERE UC.CONTRACT_ID = PH.USER_CONTRACT_CONTRACT_ID"+ 
	             "    AND UC.USER_PROFILE_ID = PH.USER_CONTRACT_USER_PROFILE_ID"+ 
	             "    AND UC.USER_PROFILE_ID = UP.USER_PROFILE_ID"+ 
	             "    AND PH.PERMISSION_HOLDER_ID = CT.PERMISSION_HOLDER_ID"+ 
	             "    AND CT.CONTACT_LEVEL_TYPE_CODE = 'PH' AND UC.CONTRACT_ID = ? "+ 
	             ")"+   
	             ",  PHONE_DETAILS(CONTACT_ID, PHONE_AREA_CODE, PHONE_NO_PREFIX, PHONE_NO_SUFFIX) " +
	             "AS ("+
	             "    SELECT CP.CONTACT_ID,  CP.AREA_CODE AS PHONE_AREA_CODE, CP.PHONE_NO_PREFIX, CP.PHONE_NO_SUFFIX"+
	             "    FROM PSW100.CONTACT AS C, PSW100.CONTACT_METHOD AS CM, PSW100.CONTACT_PHONE AS CP ,"+ 
	             "    BASE"+
	             "    WHERE  CP.SEQUENCE_NO = CM.SEQUENCE_NO AND C.CONTACT_ID = CM.CONTACT_ID"+ 
	             "    AND CP.CONTACT_ID = CM.CONTACT_ID AND CP.DEVICE_TYPE_CODE = 'PH' AND C.CONTACT_ID = BASE.CONTACT_ID "+ 
	             ")   " +
	             ",  CTOP (CONTACT_ID, CONTACT_OPTION_CODE) AS ("+
	             "    SELECT CO.CONTACT_ID, CO.CONTACT_OPTION_CODE "+
	             "    FROM BASE BASE ,PSW100.CONTACT_OPTION AS CO "+
	             "    WHERE CO.CONTACT_ID = BASE.CONTACT_ID"+
	             ")"+ 
	             "    SELECT BASE.FIRST_NAME, BASE.LAST_NAME, PHONE_AREA_CODE, PHONE_NO_PREFIX, PHONE_NO_SUFFIX "+
	             " FROM BASE BASE LEFT OUTER JOIN CTOP CTOP ON (CTOP.CONTACT_ID = BASE.CONTACT_ID) " +
	             "  LEFT OUTER JOIN  PHONE_DETAILS PD ON PD.CONTACT_ID = BASE.CONTACT_ID "+
	             " WHERE CTOP.CONTACT_OPTION_CODE='STMR' ";
	     

	/**
	 * Matches only when the money type's regular contribution end date is on or after the bound
	 * date. Binds the contract id, money type id, then the date.
	 */
	private static final String SQL_IS_CONTRACT_VALID_FOR_MONEY_TYPE =
	                   "SELECT 1 "
	                   + "FROM "
	                   + "EZK100.CONTRACT_MONEY_TYPE CMT, " 
	                   + "EZK100.MONEY_TYPE MT "
	                   + "WHERE CMT.CONTRACT_ID = ? "
	                   + "AND CMT.MONEY_TYPE_ID = ? "
	                   + "AND CMT.MONEY_TYPE_ID=MT.MONEY_TYPE_CODE "
	                   + "AND MT.MONEY_TYPE_REG_CNTRB_END_DATE>=? FOR READ ONLY ";
	
	/**
	 * Same match as the query above, without the end date check. A money type past its end date
	 * still returns a row.
	 */
	private static final String SQL_IS_CONTRACT_VALID_FOR_MONEY_TYPE_NO_EXPIRY_CHECK =
            "SELECT 1 "
            + "FROM "
            + "EZK100.CONTRACT_MONEY_TYPE CMT, " 
            + "EZK100.MONEY_TYPE MT "
            + "WHERE CMT.CONTRACT_ID = ? "
            + "AND CMT.MONEY_TYPE_ID = ? "
            + "AND CMT.MONEY_TYPE_ID=MT.MONEY_TYPE_CODE FOR READ ONLY ";
	
	/**
	 * Earliest next entry date first. A contract can return several rows, one per money type.
	 */
	private static String GET_CONTRACT_ELIGIBILITY_DETAILS_SQL = " SELECT NEXT_PLAN_ENTRY_DATE_1 AS NEXT_PLAN_ENTRY_DATE,EC_IND AS EC_IND,MONEY_TYPE AS MONEY_TYPE FROM " 					           
	   												  + "PSW100.EC_CONTRACT_VIEW WHERE CONTRACT_ID=? ORDER BY NEXT_PLAN_ENTRY_DATE_1 FOR READ ONLY";
	
	/**
	 * Binds the indicator first, then the contract id.
	 */
	private static final String UPDATE_PASSIVE_TRUSTEE = "UPDATE EZK100.CONTRACT_CS "
														 +" SET PASSIVE_TRUSTEE_IND = ? "
														 +" WHERE CONTRACT_ID = ? ";
	
	private static final String SELECT_PASSIVE_TRUSTEE =" SELECT PASSIVE_TRUSTEE_IND FROM EZK100.CONTRACT_CS WHERE CONTRACT_ID =?";

	/**
	 * Because of the left join, a contact with no options appears once with a NULL option code.
	 * Otherwise there is one row per option, so callers must group by contact.
	 */
	private static String GET_CONTRACT_CONTACT_DETAILS = " WITH BASE (CONTRACT_ID, USER_PROFILE_ID,  "+
	  " PERMISSION_HOLDER_ID, CONTACT_ID, FIRST_NAME, LAST_NAME) AS   "+
	  "\t(SELECT UC.CONTRACT_ID, UC.USER_PROFILE_ID, "+ 
	  " \tPH.PERMISSION_HOLDER_ID, CT.CONTACT_ID, UP.FIRST_NAME, UP.LAST_NAME "+
	  "\tFROM PSW100.USER_CONTRACT AS UC, PSW100.USER_PROFILE AS UP,  " 
							+ "PSW100.PERMISSION_HOLDER AS PH,  PSW100.CONTACT AS CT   "+ 	
	  "\t  WHERE UC.CONTRACT_ID = PH.USER_CONTRACT_CONTRACT_ID  "+
	  "\t  AND UC.USER_PROFILE_ID = PH.USER_CONTRACT_USER_PROFILE_ID  "+
	  "\t  AND UC.USER_PROFILE_ID = UP.USER_PROFILE_ID  "+
	  "\t  AND PH.PERMISSION_HOLDER_ID = CT.PERMISSION_HOLDER_ID  "+
	  "\t  AND CT.CONTACT_LEVEL_TYPE_CODE = 'PH' AND UC.CONTRACT_ID = ? "+ 	
	  "\t  ) ,   "+
	 "\t  CTOP (CONTACT_ID, CONTACT_OPTION_CODE) AS   "+
	 "\t  (SELECT CO.CONTACT_ID, CO.CONTACT_OPTION_CODE  "+
	 "\t  FROM BASE BASE , PSW100.CONTACT_OPTION AS CO  "+ 
	 "\t           WHERE CO.CONTACT_ID = BASE.CONTACT_ID)   "+ 
	 "\t  SELECT BASE.CONTRACT_ID, BASE.USER_PROFILE_ID,  "+
	 "\tBASE.PERMISSION_HOLDER_ID, BASE.CONTACT_ID, CTOP.CONTACT_OPTION_CODE,  "+ 
	 " BASE.FIRST_NAME, BASE.LAST_NAME "+
	"\tFROM BASE BASE LEFT OUTER JOIN CTOP CTOP ON (CTOP.CONTACT_ID = BASE.CONTACT_ID)  ";
	
	/**
	 * Each name falls back to the long name when the legal name is a single blank. A NULL legal
	 * name also falls back, because NULL <> ' ' is not true.
	 */
	private static String GET_CONTRACT_LEGAL_NAME ="select  "+					
								"\t (case       "+
								"\t     when contract_legal_name1 <> ' ' "+
								"\t          then contract_legal_name1      "+
								"\t     else                 "+
								"\t\t      contract_long_name1      "+
								"\t\t end) as contract_name_1 ,     "+
								"\t  (case      "+
								"\t\t  when contract_legal_name2 <> ' ' "+
								"\t           then contract_legal_name2    "+
								"\t\t  else     "+
								"\t           contract_long_name2      "+
								"\t\t  end) as  contract_name_2    "+
								"\t \t from  PSW100.contract_cs "+
								"\t\twhere contract_id = ?  for read only   ";

	private static String GET_CONTRACT_HOLDER_NAME ="select "+ 																			
														"  (case     when contract_legal_name1 <> ' ' \t       then contract_legal_name1 "+
														"\t   else \t       contract_long_name1 \t   end) as contract_name_1 ,  (case \t   when contract_legal_name1 <> ' ' \t       then contract_legal_name2 "+
														"    else \t       contract_long_name2 \t   end) as  contract_name_2 \tfrom " + "PROP100.contract_cs \twhere contract_id = ? for read only ";
														
								

	private static String SQL_GET_ANNUAL_GIFL_FEE = "select FEE_CHARGE_PERCENT from "                                        
												+ "PSW100.CONTRACT_GIFL where CONTRACT_ID = ? "
												+ "and GIFL_VERSION_CD = ? for read only";
	
	private static String SQL_GET_ENROLLMENT_ACCESS_NUMBER = "select CONTRACT_ACCESS_CODE from "                                        
									+ "PSW100" 
									+ ".CONTRACT_CS where CONTRACT_ID= ? for read only";
	
	/**
	 * Binds the contract number, then the as-of date twice. The start date is inclusive and the
	 * end date exclusive. The newest start date comes first, so the first row is the current fund.
	 */
	private static final String SELECT_STABLE_VALUE_FUND ="select cfh.fund_investmentid, cfh.start_date  " +
	   " from  PSW100.contract_fund_history cfh,  "+
	   " PSW100.fund f   where f.investmentid = cfh.fund_investmentid   "+
	   " and cfh.contractnumber = ?    "+
	   " and cfh.selectedflag = 'Y'    "+
	   " and cfh.start_date <= ?   "+
	   " and cfh.end_date > ?   "+
	   " and f.fund_family_category_cd = 'SVF'      "+
	   " order by cfh.start_date desc, cfh.fund_investmentid  ";

	/**
	 * Uses the same binding and date window as the stable value fund query. It returns a single
	 * count row, which is 0 when nothing matches.
	 */
	private static final String SQL_R1_AND_RP_FUND_COUNT_FOR_SELECTED_CONTRACT ="select COUNT(cfh.fund_investmentid) R1_RP_FUND_COUNT " +
	   " from  PSW100.contract_fund_history cfh,  "+
	   " PSW100.fund f   where f.investmentid = cfh.fund_investmentid   "+
	   " and cfh.contractnumber = ?    "+
	   " and cfh.selectedflag = 'Y'    "+
	   " and cfh.start_date <= ?   "+
	   " and cfh.end_date > ?   "+
	   " and (f.FUND_FAMILY_CD in('R1','RP'))     ";
	
	private static String SQL_GET_ANNUAL_GIFL_INFO_FOR_CONTRACT_NO = "select FEE_CHARGE_PERCENT,GIFL_VERSION_CD from "                                      
													+ "PROP100.CONTRACT_GIFL where CONTRACT_ID = ? "
													+ "for fetch only";
	

	/**
	 * A returned row means the contract qualifies. The filter on c.group_field_office_no also
	 * removes contracts with no client row, because NOT IN against NULL is not true.
	 */
	private static String SQL_QUALIFY_FOR_ANNUAL_ICC = " select 1 as qualify from "
														+ "PSW100.contract_cs cs  inner join " 
														+ "PSW100.plan p  on cs.plan_id = p.plan_id " 
														+ " left outer join " + "PSW100.client c on cs.client_id = c.client_id " 
														+ " where cs.contract_id = ? "
														+ " and cs.contract_status_code in ('AC', 'CF') "
														+ " and product_id not in ('DB06', 'DBNY06', 'RA457') "
														+ " and plan_type_code <> '457' "
														+ " and organization_type_code <> 'GT' "
														+ " and industry_type_code <> 'GO' "
														+ " and c.group_field_office_no not in ('25270','25280')"
														+ " and cs.distribution_channel != 'MTA'";
	
	/**
	 * The client join is inner, so a contract without a client returns no row. The plan join is
	 * outer, so plan_type_code is NULL when there is no plan.
	 */
	private static String IS_GOVERNMENT_PLAN = " select cs.product_id, p.plan_type_code, c.organization_type_code, c.industry_type_code "
												+ " from prop100.contract_cs cs "
												+ " inner join PSW100.client c on cs.client_id = c.client_id "
												+ " left outer join PSW100.plan p on cs.plan_id = p.plan_id "
												+ " where cs.contract_id = ?  for read only ";
	
	
	/**
	 * This is a base query with no WHERE. Append either the participant WHERE clause or the
	 * profile join clause, then the read-only suffix.
	 */
	private static String SQL_GET_LIFE_INCOME_AMOUNT_INFO_FOR_PARTICPANT = " SELECT LIA.PARTICIPANT_ID,"
+ "        LIA.LIA_EFFECTIVE_DATE,"
+ "        LIA.LIA_INDICATOR,"
+ "        LIA.LIA_FREQUENCY_CODE,"
+ "        LIA.LIA_PERCENT,"
+ "        LIA.LIA_SPOUSAL_OPTION_SELECT_IND,"
+ "        PG.LIA_ANNIVERSARY_DATE,"
+ "        PG.LIA_YEARLY_AMT,"
+ "        PG.LIA_PERIODIC_AMT"
+ " FROM   "
+ "PSW100"
+ ". PARTICIPANT_GIFL_LIA LIA"
+ "        INNER JOIN "
+ "PSW100"
+ ". PARTICIPANT_GIFL PG"
+ "                ON LIA.PARTICIPANT_ID = PG.PARTICIPANT_ID ";
           	
           	private static String SQL_WHERE_CLAUSE_LIFE_INCOME_AMOUNT_INFO_FOR_PARTICPANT =       			
           			" WHERE  LIA.PARTICIPANT_ID = ? ";
          	
          	/**
          	 * This clause carries its own WHERE, so it replaces the participant WHERE clause
          	 * rather than following it.
          	 */
          	private static String SQL_JOIN_CLAUSE_LIFE_INCOME_AMOUNT_INFO_FOR_PROFILE_ID =
          			" INNER JOIN "
          	    	+ "PSW100"
          	    	+ ". PARTICIPANT_CONTRACT PC"
              	    + "                ON PC.PARTICIPANT_ID = PG.PARTICIPANT_ID  WHERE  PC.PROFILE_ID = ? ";
          	
          	private static String SQL_READ_ONLY_CLUSE =" FOR READ ONLY ";
          	
          	
        private static String SELECT_SNAPSHOT_LIA_DETAILS = "SELECT lia_frequency_code,"
				+ "        lia_percent,"
				+ "        lia_spousal_option_select_ind FROM   "
	                      + "psw100s"
	                      + ".PARTICIPANT_GIFL_LIA"
				+ " WHERE  participant_id = ? "
				+" FOR READ ONLY ";
        
         	private static String SQL_GET_LIFE_INCOME_AMOUNT_INFO_FOR_CONTRACT = "SELECT LIA.PARTICIPANT_ID,"
             	+ "        LIA.LIA_INDICATOR,"
             	+ "        PG.LIA_ANNIVERSARY_DATE,"
             	+ "        PC.PROFILE_ID FROM   "
             	+ "PSW100"				
             	+ ". CONTRACT_CS CS"
             	+ "        INNER JOIN "
             	+ "PSW100"		
             	+ "."
             	+ "\t\t"
             	+ "PARTICIPANT_GIFL_LIA LIA"
             	+ "                ON LIA.PROPOSAL_NO = CS.PROPOSAL_NO"	             	
             	+ "        INNER JOIN "
             	+ "PSW100"		
             	+ ". PARTICIPANT_CONTRACT PC"
             	+ "                ON PC.CONTRACT_ID = CS.CONTRACT_ID"
             	+ "                   AND LIA.PARTICIPANT_ID = PC.PARTICIPANT_ID"
             	+ "        INNER JOIN "
             	+ "PSW100"
             	+ ". PARTICIPANT_GIFL PG"
             	+ "                ON LIA.PARTICIPANT_ID = PG.PARTICIPANT_ID"	    + " WHERE  CS.CONTRACT_ID = ?"
	             	+" FOR READ ONLY ";
     	
	
	private static final String SELECT_CONTRACT_DEFAULT_CLASS_CD = "SELECT default_class_cd FROM PSW100.contract_cs WHERE  contract_id = ?";
	
	/**
	 * Sums three proposal amounts. If any one is NULL the whole result is NULL.
	 */
	private static final String SELECT_EXPECTED_TOTAL_ASSETS = "select " + 
		"  p.expected_annual_recurring_dep_amt + p.expected_transfer_deposit_amt + p.expected_int_transfer_dep_amt as expected_first_year_assets_amt " + 
		"from " + 
		"  prop100.contract_cs cc " + 
		"  , psw100.proposal p " + 
		"where " + 
		"  cc.contract_id = ? " + 
		"  and p.proposal_no = cc.proposal_no for fetch only";
	
	/**
	 * Both placeholders take the same contract id. The first SUM has no COALESCE, so if no
	 * non-'PB' balance rows exist it yields NULL, and the total becomes NULL too. The second sum
	 * defaults to 0, so 1000 plus no 'LSA%' rows gives 1000.
	 */
	private static final String GET_CONTRACT_LEVEL_BALANCE_FOR_ACTIVE_CONTRACTS = 
	                     "WITH SUM_OF_TOTAL_BALANCE_AMOUNT(CONTRACT_ASSETS) AS " +
	                               "(SELECT SUM(PCB.TOTAL_BALANCE_AMT) AS CONTRACT_ASSETS "
	                               + "FROM PSW100.PARTICIPANT_CURRENT_BALANCE_TBL PCB , " 
	                               + "PSW100.FUND F "
	                               + "WHERE PCB.INVESTMENT_OPTION_ID = F.INVESTMENTID "
	                               + "AND F.FUNDTYPE <> 'PB' "
	                               + "AND PCB.CONTRACT_ID = ?), " 
	                    + "SUM_OF_TOTAL_BALANCE_AMOUNT_LSA(CONTRACT_ASSETS) AS " +
	                        "(SELECT COALESCE (SUM(PCB2.TOTAL_BALANCE_AMT) , 0 ) " +
	                         " AS CONTRACT_ASSETS "
	                         + "FROM PSW100.PARTICIPANT_CURRENT_BALANCE_TBL PCB2 " 
	                         + "WHERE PCB2.CONTRACT_ID = ? "
	                         + "AND PCB2.INVESTMENT_OPTION_ID LIKE 'LSA%') "
	                    + "SELECT (STBA.CONTRACT_ASSETS + STBA_LSA.CONTRACT_ASSETS) AS CONTRACT_ASSETS "
	                    + "FROM SUM_OF_TOTAL_BALANCE_AMOUNT STBA, " 
	                    + "SUM_OF_TOTAL_BALANCE_AMOUNT_LSA STBA_LSA " 
	                    + "FOR FETCH ONLY ";
	
	
	/**
	 * Placeholder order is the as-of date, the same date again, then the contract id. The feature
	 * must be in effect on that date: effective date inclusive, end date exclusive.
	 */
	private static final String SQL_IS_ECONSENT_DIRECT_MAIL_CONTRACT = "SELECT cs.contract_id "
	                                                                         + "FROM   "
	                                                                         + "psw100" 
	                                                                         + ".proposal_product_feature CPF "
	                                                                         + "       INNER JOIN "
	                                                                         + "psw100" 
	                                                                         + ".contract_cs CS "
	                                                                         + "               ON cs.PROPOSAL_NO = cpf.PROPOSAL_NO "
	                                                                         + "                  AND cpf.product_feature_type_code LIKE '%PMO%' "
	                                                                         + "                  AND cpf.PRODUCT_SUB_FEATURE_TYPE_CODE LIKE '%DR%' "
	                                                                         + "                  AND cpf.effective_date <= ? "
	                                                                         + "                  AND cpf.end_date > ? "
	                                                                         + "                  AND cs.contract_status_code IN ( 'PS', 'DC', 'PC', 'CA', "
	                                                                         + "                                                   'AC', 'CF', 'IA' ) "
	                                                                         + "WHERE  CS.contract_id = ? "
	                                                                         + "ORDER  BY CS.contract_id FOR READ only ";
	
	/**
	 * Placeholder order is the as-of date twice, a status-effective cutoff (strictly after), then
	 * the contract id. Only 'DI' contracts can match.
	 */
	private static final String SQL_IS_ECONSENT_DIRECT_MAIL_DI_CONTRACT = "SELECT cs.contract_id "
           + "FROM   "
           + "psw100" 
           + ".proposal_product_feature CPF "
           + "       INNER JOIN "
           + "psw100" 
           + ".contract_cs CS "
           + "               ON cs.PROPOSAL_NO = cpf.PROPOSAL_NO "
           + "                  AND cpf.product_feature_type_code LIKE '%PMO%' "
           + "                  AND cpf.PRODUCT_SUB_FEATURE_TYPE_CODE LIKE '%DR%' "
           + "                  AND cpf.effective_date <= ? "
           + "                  AND cpf.end_date > ? "
           + "                  AND cs.contract_status_code = 'DI' "
           + "\t\t\t\t\t AND cs.CONTRACT_STATUS_EFFECTIVE_DATE > ? "
           + "WHERE  CS.contract_id = ? "
           + "ORDER  BY CS.contract_id FOR READ only ";
	
	/**
	 * Any row means at least one 'CON' or 'AMD' document exists. Several documents return several
	 * rows.
	 */
	private static final String SQL_CHECK_CONTRACT_HAS_AMENDMENT_OR_CONTRACT_DOCUMENTS = "SELECT\tCONTRACT_ID  "
	                +"\tFROM \tPSW100.CONTRACT_DOCUMENTS AS CD  "
	                +"\tWHERE \tCD.CONTRACT_ID = ? "
	                +"\tAND \tCD.DOCUMENT_TYPE IN ('CON','AMD')";
	
	/* Filter criteria for contract summaries */

	/** Property name constant for the database session id */
	public static final String FILTER_DB_SESSION_ID = "dbSessionID";
	/** Property name constant for the user role */
	public static final String FILTER_USER_ROLE = "userRole";
	/** Property name constant for the contract name  */
	public static final String FILTER_CONTRACT_NAME = "contractName";
	/** Property name constant for the contract number */
	public static final String FILTER_CONTRACT_NUMBER = "contractNumber";
	/** Property name constant for the user profile id */
	public static final String FILTER_USER_PROFILE_ID = "userProfileID";
	/** Property name constant for the contract status codes */
	public static final String FILTER_CONTRACT_STATUS_CODES = "contractStatusCodes";
	/** Property name used to filter the mimicked profile */
	public static final String FILTER_MIMIC_USER_PROFILE_ID = "mimicUserProfileID";
	/** Property name used to filter the mimicked role */
	public static final String FILTER_MIMIC_USER_ROLE = "mimicUserRole";

	private static String CONTRACT_NAME = "CONTRACT_NAME";
	private static String CONTRACT_ID = "CONTRACT_ID";
	private static String PRODUCT_TYPE = "PRODUCT_TYPE";
	private static String TELDELOR_COMPANY = "TELDELOR_COMPANY";
	private static String TELDELOR_COMPANY_ID = "TELDELOR_COMPANY_ID";
	private static String CONTRACT_STATUS_CODE = "CONTRACT_STATUS_CODE";
	private static String EFFECTIVE_DATE = "EFFECTIVE_DATE";
	private static String CLASS_ID = "CLASS_ID";
	private static String PERCENT_SYM = "%";
	private static String LIKE = " LIKE ";
	private static String EQUAL_SYM = "=";
	private static DataSource localDatasource = null;
	private static String PRODUCT_ID = "PRODUCT_ID";

	/**
	 * Binds the user profile id, then the company id. DISTINCT collapses duplicates from the
	 * joins, and rows are grouped by TPA firm through the ordering.
	 */
	private static final String SQL_IPI_CONTRACTS_BY_PROFILEID =
		"select distinct cs.contract_id, cs.contract_status_code, cs.THIRD_PARTY_ADMIN_ID from "
            + "prop100" 
			+ ".contract_cs cs inner join "
			+ "PSW100" + ".client cl on cs.client_id = cl.client_id inner join "
			+ "PSW100" + ".plan p "
			+ " on cs.plan_id = p.plan_id "
			+ " where cs.THIRD_PARTY_ADMIN_ID in (select TPA_FIRM_ID from "
			+ "PSW100" + ".EXTERNAL_USER_TPA_FIRM where USER_PROFILE_ID= ? ) and "
			+ " cs.distribution_channel <> 'MTA' and cs.product_id not in ('DB06','DBNY06','RA457') and cs.contract_status_code in ('PS','DC','PC','CA','AC','CF','IA')" +
					" and cl.group_field_office_no not in ('25270','25280') and plan_type_code <> '457'  and organization_type_code <> 'GT'  and industry_type_code <> 'GO'  and cs.TELDELOR_COMPANY_ID = ?"
			+ "order by cs.THIRD_PARTY_ADMIN_ID for fetch only";
	
	/**
	 * The set cannot be modified, so callers may share it. All four codes also appear in the
	 * status lists of the direct mail and profile contract queries.
	 */
	private static final Set<String> PREACTIVE_STATUS = Collections.unmodifiableSet(ArrayUtility.toUnsortedSet(
	        new String[] {"PS", "DC", "PC", "CA"}));
	
	/**
	 * Returns only firms that have a matching administrator row, ordered by firm id.
	 */
	private static final String SQL_SELECT_TPAFIRMS_BY_PROFILE_ID =
		"select etpa.TPA_FIRM_ID, tpa.THIRD_PARTY_ADMIN_NAME from "
		+ "PSW100" + ".EXTERNAL_USER_TPA_FIRM etpa, "
		+ "PSW100" + ".THIRD_PARTY_ADMINISTRATOR tpa "
		+ "WHERE etpa.USER_PROFILE_ID= ? "
		+ "AND etpa.TPA_FIRM_ID = tpa.THIRD_PARTY_ADMIN_ID "
		+ "ORDER BY etpa.TPA_FIRM_ID for fetch only";
	/**
	 * The inner join returns no row when the contract's client row is absent. The only bind is the
	 * contract id.
	 */
	private static String SQL_SELECT_MTA_CONTRACT_DETAILS = 
            " select cs.distribution_channel, c.group_field_office_no from PSW100.contract_cs cs "
		  + " inner join PSW100.client c on cs.client_id = c.client_id "
		  + " where cs.contract_id = ? ";

	/**
	 * Balance grows the stored principal plus interest at the annual rate for the days since the
	 * loan's effective date. It reduces to (P + I) * (1 + rate/100)^(days/365). For example,
	 * 1000.00 at 5% after 365 days gives 1050.00, and after 730 days gives 1102.50. Years are
	 * always 365 days, and the result is cast to DECIMAL(13,2).
	 */
	private static final String SQL_OUTSTANDING_BALANCE = " SELECT P.PARTICIPANT_FIRST_NAME," +
		                " P.PARTICIPANT_LAST_NAME, "+ 
		                " DECIMAL (( OUTSTANDING_PRINCIPAL_AMT + OUTSTANDING_INTEREST_AMT )" +
		                " + (OUTSTANDING_PRINCIPAL_AMT + OUTSTANDING_INTEREST_AMT) *" + 
			            " (POWER ((1+LOAN_INTEREST_RATE_PCT/100.0000)," +
			            "(DAYS(RUNDATE.CYCLE_DATE) - DAYS(PRTLOAN.EFFECTIVE_DATE))/365.00 ) -1) , 13, 2) " +
		                " AS OUTSTANDING_BALANCE " +
	 	                " FROM  PSW100.PARTICIPANT_LOAN PRTLOAN, " +
		                " PSW100.RF_RUNDATE_CS RUNDATE, " +
		                " PSW100.PARTICIPANT P " + 
			            " WHERE  RUNDATE.BUSINESS_UNIT = 'PS' " +
                        " AND RUNDATE.CYCLE_ID = 'RUNDATE' " +
                        " AND PRTLOAN.CONTRACT_ID = ? " +
                        " AND PRTLOAN.PARTICIPANT_ID= ? " + 
                        "  AND PRTLOAN.LOAN_ID= ? " + 
                        "  AND P.PARTICIPANT_ID =PRTLOAN.PARTICIPANT_ID ";
	
	
	/**
	 * The only bind is the participant id.
	 */
	private static final String SQL_PARTICIPANT_NAME = "SELECT P.PARTICIPANT_FIRST_NAME, " + 
                                " P.PARTICIPANT_LAST_NAME " + 
		                        " FROM   PSW100.PARTICIPANT P " + 
                                " WHERE  P.PARTICIPANT_ID= ? ";
	
	/**
	 * Only the NS row with the newest LAST_UPDATED_TS is returned. Two rows sharing that timestamp
	 * both come back. The subquery is correlated on CPFH1, so only one bind, the contract id, is
	 * needed. There is no row when the contract has no NS history.
	 */
	private static final String SQL_SELECT_NOTICE_SERVICE_END_DATE_FROM_APOLLO  = "SELECT PRODUCT_FEATURE_END_DATE "
        + "FROM CS.CONTRACT_PRODUCT_FEATURE_HIST CPFH1 "
        + "WHERE CONTRACT_ID=? "
        + "AND PRODUCT_FEATURE_TYPE_CODE= 'NS' "
        + "AND LAST_UPDATED_TS = ("
        + "SELECT MAX(LAST_UPDATED_TS) "
        + "FROM CS.CONTRACT_PRODUCT_FEATURE_HIST CPFH2 "
        +"WHERE CPFH1.CONTRACT_ID = CPFH2.CONTRACT_ID "
        +"AND CPFH2.PRODUCT_FEATURE_TYPE_CODE= 'NS')";


	

	/**
	 * Takes six binds in this order: the as-of date twice for the firm window, then twice for the
	 * producer-contract window, then the start date and the end date matched in WHERE. Filters sit
	 * in the ON clauses, so a deleted or inactive broker, firm or party leaves nulls rather than
	 * dropping the history row. Several matching firm, contract or role rows each repeat the
	 * history row. Ordering by contract, producer and end date keeps one producer's rows together.
	 */
	private static final String SQL_CONTRACTS_338_CHANGES_DETAILS = "SELECT CPRH.CONTRACT_ID, " + "       CPRH.PRODUCER_CODE, " + "       CPRH.PRODUCER_ROLE_CODE, " + "       CPRH.START_DATE, " + "       CPRH.END_DATE, "
			+ "       BROK.BROKER_ID, " + "       BROK.PARTY_ID           BROKER_PARTY_ID, " + "       BROK.PARTY_TYPE_CODE    BROKER_PARTY_TYPE_CODE, "
			+ "       BROK.BROKER_TYPE_CODE, " + "       BROK.FIRST_NAME         BROKER_FIRST_NAME, "
			+ "       BROK.MIDDLE_INITIAL     BROKER_MIDDLE_INITIAL, " + "       BROK.LAST_NAME          BROKER_LAST_NAME, "
			+ "       BROK.ORGANIZATION_NAME  BROKER_ORGANIZATION_NAME, " + "       BROK.HOME_ADDR_LINE1    BROKER_HOME_ADDR_LINE1, "
			+ "       BROK.HOME_ADDR_LINE2    BROKER_HOME_ADDR_LINE2, " + "       BROK.HOME_ADDR_LINE3    BROKER_HOME_ADDR_LINE3, "
			+ "       BROK.HOME_CITY_NAME     BROKER_HOME_CITY_NAME, " + "       BROK.HOME_STATE_CODE    BROKER_HOME_STATE_CODE, "
			+ "       BROK.HOME_ZIP_CODE      BROKER_HOME_ZIP_CODE, " + "       BROK.MAILING_ADDR_LINE1 BROKER_MAILING_ADDR_LINE1, "
			+ "       BROK.MAILING_ADDR_LINE2 BROKER_MAILING_ADDR_LINE2, " + "       BROK.MAILING_ADDR_LINE3 BROKER_MAILING_ADDR_LINE3, "
			+ "       BROK.MAILING_CITY_NAME  BROKER_MAILING_CITY_NAME, " + "       BROK.MAILING_STATE_CODE BROKER_MAILING_STATE_CODE, "
			+ "       BROK.MAILING_ZIP_CODE   BROKER_MAILING_ZIP_CODE, " + "       BROK.US_RESIDENT_IND    BROKER_US_RESIDENT_IND, "
			+ "       BROK.EMAIL_ADDR1        BROKER_EMAIL_ADDR1, " + "       BROK.PHONE_NO           BROKER_PHONE_NO, "
			+ "       BROK.CELL_PHONE_NO      BROKER_CELL_PHONE_NO, " + "       BROK.FAX_NO             BROKER_FAX_NO, "
			+ "       PRTY.PARTY_ID           PARTY_ID, " + "       PRTY.PARTY_STATUS_CODE, " + "       PROL.PARTY_ROLE_CODE, "
			+ "       PDCR.PRODUCER_AGREEMENT_STATUS, " + "       PDCR.PRODUCER_AGREEMENT_VALID_IND, "
			+ "       PFRM.PRODUCER_BD_FIRM_START_DATE, " + "       PFRM.PRODUCER_BD_FIRM_END_DATE, "
			+ "       BFRM.BROKER_DEALER_FIRM_ID, " + "       BFRM.PARTY_ID           BROKER_DEALER_FIRM_PARTY_ID, " + "       BFRM.BROKER_DEALER_FIRM_NAME, "
			+ "       BFRM.BROKER_DEALER_FIRM_STATUS_CODE " + "FROM   PSW100.CONTRACT_PRODUCER_ROLE_HIST CPRH "
			+ "       LEFT OUTER JOIN BDW100.PRODUCER_AGREEMENT PDCR " + "                    ON ( PDCR.PRODUCER_CODE = CPRH.PRODUCER_CODE ) "
			+ "                       AND ( PDCR.DELETED_IND = 'N' ) " + "       LEFT OUTER JOIN BDW100.PRODUCER_BROKER_DEALER_FIRM PFRM "
			+ "                    ON ( PFRM.PRODUCER_CODE = PDCR.PRODUCER_CODE ) " + "                       AND ( PFRM.DELETED_IND = 'N' "
			+ "                             AND PFRM.PRODUCER_BD_FIRM_START_DATE <= " + "                                 ? "
			+ "                             AND PFRM.PRODUCER_BD_FIRM_END_DATE > ? ) " + "       LEFT OUTER JOIN BDW100.BROKER_DEALER_FIRM BFRM "
			+ "                    ON BFRM.BROKER_DEALER_FIRM_ID = PFRM.BROKER_DEALER_FIRM_ID " + "                       AND BFRM.DELETED_IND = 'N' "
			+ "       LEFT OUTER JOIN BDW100.PRODUCER_CONTRACT PDCN " + "                    ON ( PDCN.PRODUCER_CODE = PDCR.PRODUCER_CODE "
			+ "                         AND CPRH.CONTRACT_ID = PDCN.CONTRACT_ID ) " + "                       AND ( PDCN.DELETED_IND = 'N' "
			+ "                             AND PDCN.PRODUCER_CONTRACT_END_DATE > ? " + "                             AND PDCN.PRODUCER_CONTRACT_START_DATE <= " + "                                 ? ) "
			+ "       LEFT OUTER JOIN BDW100.BROKER BROK " + "                    ON ( BROK.BROKER_ID = PDCR.BROKER_ID " + "                         AND BROK.DELETED_IND = 'N' ) "
			+ "       LEFT OUTER JOIN BDW100.PARTY PRTY " + "                    ON ( PRTY.PARTY_ID = BROK.PARTY_ID ) "
			+ "                       AND ( PRTY.PARTY_STATUS_CODE = 'AC' ) " + "       LEFT OUTER JOIN BDW100.PARTY_ROLE PROL "
			+ "                    ON ( PROL.PARTY_ID = BROK.PARTY_ID ) " + "                       AND ( PROL.PARTY_ROLE_CODE = 'BRK' ) " + "WHERE     CPRH.START_DATE = ? "
			+ "   OR CPRH.END_DATE = ? " + "ORDER  BY CPRH.CONTRACT_ID, " + "          CPRH.PRODUCER_CODE, " + "          CPRH.END_DATE";

	
	/**
	 * Same joins as the query above, but with seven binds: four as-of dates, then the contract id,
	 * then the start and end dates. The parentheses make the contract filter apply to both date
	 * matches. Rows are ordered by broker first name instead of producer code.
	 */
	private static final String SQL_CONTRACTS_338_CHANGES_DETAILS_FOR_CONTRACT = "SELECT CPRH.CONTRACT_ID, " + "       CPRH.PRODUCER_CODE, " + "       CPRH.PRODUCER_ROLE_CODE, " + "       CPRH.START_DATE, " + "       CPRH.END_DATE, "
			+ "       BROK.BROKER_ID, " + "       BROK.PARTY_ID           BROKER_PARTY_ID, " + "       BROK.PARTY_TYPE_CODE    BROKER_PARTY_TYPE_CODE, "
			+ "       BROK.BROKER_TYPE_CODE, " + "       BROK.FIRST_NAME         BROKER_FIRST_NAME, "
			+ "       BROK.MIDDLE_INITIAL     BROKER_MIDDLE_INITIAL, " + "       BROK.LAST_NAME          BROKER_LAST_NAME, "
			+ "       BROK.ORGANIZATION_NAME  BROKER_ORGANIZATION_NAME, " + "       BROK.HOME_ADDR_LINE1    BROKER_HOME_ADDR_LINE1, "
			+ "       BROK.HOME_ADDR_LINE2    BROKER_HOME_ADDR_LINE2, " + "       BROK.HOME_ADDR_LINE3    BROKER_HOME_ADDR_LINE3, "
			+ "       BROK.HOME_CITY_NAME     BROKER_HOME_CITY_NAME, " + "       BROK.HOME_STATE_CODE    BROKER_HOME_STATE_CODE, "
			+ "       BROK.HOME_ZIP_CODE      BROKER_HOME_ZIP_CODE, " + "       BROK.MAILING_ADDR_LINE1 BROKER_MAILING_ADDR_LINE1, "
			+ "       BROK.MAILING_ADDR_LINE2 BROKER_MAILING_ADDR_LINE2, " + "       BROK.MAILING_ADDR_LINE3 BROKER_MAILING_ADDR_LINE3, "
			+ "       BROK.MAILING_CITY_NAME  BROKER_MAILING_CITY_NAME, " + "       BROK.MAILING_STATE_CODE BROKER_MAILING_STATE_CODE, "
			+ "       BROK.MAILING_ZIP_CODE   BROKER_MAILING_ZIP_CODE, " + "       BROK.US_RESIDENT_IND    BROKER_US_RESIDENT_IND, "
			+ "       BROK.EMAIL_ADDR1        BROKER_EMAIL_ADDR1, " + "       BROK.PHONE_NO           BROKER_PHONE_NO, "
			+ "       BROK.CELL_PHONE_NO      BROKER_CELL_PHONE_NO, " + "       BROK.FAX_NO             BROKER_FAX_NO, "
			+ "       PRTY.PARTY_ID           PARTY_ID, " + "       PRTY.PARTY_STATUS_CODE, " + "       PROL.PARTY_ROLE_CODE, "
			+ "       PDCR.PRODUCER_AGREEMENT_STATUS, " + "       PDCR.PRODUCER_AGREEMENT_VALID_IND, "
			+ "       PFRM.PRODUCER_BD_FIRM_START_DATE, " + "       PFRM.PRODUCER_BD_FIRM_END_DATE, "
			+ "       BFRM.BROKER_DEALER_FIRM_ID, " + "       BFRM.PARTY_ID           BROKER_DEALER_FIRM_PARTY_ID, " + "       BFRM.BROKER_DEALER_FIRM_NAME, "
			+ "       BFRM.BROKER_DEALER_FIRM_STATUS_CODE " + "FROM   PSW100.CONTRACT_PRODUCER_ROLE_HIST CPRH "
			+ "       LEFT OUTER JOIN BDW100.PRODUCER_AGREEMENT PDCR " + "                    ON ( PDCR.PRODUCER_CODE = CPRH.PRODUCER_CODE ) "
			+ "                       AND ( PDCR.DELETED_IND = 'N' ) " + "       LEFT OUTER JOIN BDW100.PRODUCER_BROKER_DEALER_FIRM PFRM "
			+ "                    ON ( PFRM.PRODUCER_CODE = PDCR.PRODUCER_CODE ) " + "                       AND ( PFRM.DELETED_IND = 'N' "
			+ "                             AND PFRM.PRODUCER_BD_FIRM_START_DATE <= " + "                                 ? "
			+ "                             AND PFRM.PRODUCER_BD_FIRM_END_DATE > ? ) " + "       LEFT OUTER JOIN BDW100.BROKER_DEALER_FIRM BFRM "
			+ "                    ON BFRM.BROKER_DEALER_FIRM_ID = PFRM.BROKER_DEALER_FIRM_ID " + "                       AND BFRM.DELETED_IND = 'N' "
			+ "       LEFT OUTER JOIN BDW100.PRODUCER_CONTRACT PDCN " + "                    ON ( PDCN.PRODUCER_CODE = PDCR.PRODUCER_CODE "
			+ "                         AND CPRH.CONTRACT_ID = PDCN.CONTRACT_ID ) " + "                       AND ( PDCN.DELETED_IND = 'N' "
			+ "                             AND PDCN.PRODUCER_CONTRACT_END_DATE > ? " + "                             AND PDCN.PRODUCER_CONTRACT_START_DATE <= " + "                                 ? ) "
			+ "       LEFT OUTER JOIN BDW100.BROKER BROK " + "                    ON ( BROK.BROKER_ID = PDCR.BROKER_ID " + "                         AND BROK.DELETED_IND = 'N' ) "
			+ "       LEFT OUTER JOIN BDW100.PARTY PRTY " + "                    ON ( PRTY.PARTY_ID = BROK.PARTY_ID ) "
			+ "                       AND ( PRTY.PARTY_STATUS_CODE = 'AC' ) " + "       LEFT OUTER JOIN BDW100.PARTY_ROLE PROL "
			+ "                    ON ( PROL.PARTY_ID = BROK.PARTY_ID ) " + "                       AND ( PROL.PARTY_ROLE_CODE = 'BRK' ) "
			+ "WHERE     CPRH.CONTRACT_ID = ? AND (CPRH.START_DATE = ? " + "   OR CPRH.END_DATE = ?) " + "ORDER  BY CPRH.CONTRACT_ID, " + "          BROK.FIRST_NAME, "
			+ "          CPRH.END_DATE";

	
	/**
	 * The business unit is the only bind. The cycle id is fixed to the RUNDATE cycle.
	 */
	private static final String GET_AS_OF_DATE = "SELECT BUSINESS_UNIT, CYCLE_ID, CYCLE_DATE FROM PSW100.RF_RUNDATE_CS "
		+ " WHERE CYCLE_ID='RUNDATE' and BUSINESS_UNIT = ? ";
	
		
	/**
	 * Binds are contract id, feature code and the as-of date twice. A requested code starting with
	 * RB, SF, PMO, PST, PSC or GTW never returns a row, even when the contract has it. Only
	 * features effective on or before the given date and ending on or after it match.
	 */
	private static final String SQL_CONTRACT_FEATURE_AND_SERVICE_APPLICABLE = "SELECT PFT.product_feature_type_desc, " + "       CPF.product_feature_type_code "
			+ "FROM   psw100.product_feature_type PFT, " + "       psw100.contract_product_feature CPF "
			+ "WHERE  CPF.contract_id = ? " + "       AND CPF.product_feature_type_code = ? "
			+ "       AND CPF.product_feature_type_code = PFT.product_feature_type_code " + "       AND ? >= CPF.effective_date "
			+ "       AND ? <= CPF.end_date " + "       AND NOT ( CPF.product_feature_type_code LIKE 'RB%' " + "                  OR CPF.product_feature_type_code LIKE 'SF%' "
			+ "                  OR CPF.product_feature_type_code LIKE 'PMO%' " + "                  OR CPF.product_feature_type_code LIKE 'PST%' "
			+ "                  OR CPF.product_feature_type_code LIKE 'PSC%' "
			+ "                  OR CPF.product_feature_type_code LIKE 'GTW%' )";

	/**
	 * The window is half-open: a feature whose end date equals the given date is no longer
	 * returned. Binds are contract id, feature code and the date twice.
	 */
	private static final String SQL_GET_PRODUCT_FEATURES_FOR_CONTRACT = " SELECT PRODUCT_FEATURE_TYPE_CODE, PRODUCT_SUB_FEATURE_TYPE_CODE " + " FROM "
			+ "PSW100.CONTRACT_PRODUCT_FEATURE_HIST " + "  WHERE CONTRACT_ID = ? " + "  AND PRODUCT_FEATURE_TYPE_CODE = ? "
			+ " AND PRODUCT_FEATURE_START_DATE <= ? " +

			" AND PRODUCT_FEATURE_END_DATE > ? ";

	/**
	 * Same half-open window as the contract query, but keyed by proposal number.
	 */
	private static final String SQL_GET_PRODUCT_FEATURES_FOR_PROPOSAL = " SELECT PRODUCT_FEATURE_TYPE_CODE, PRODUCT_SUB_FEATURE_TYPE_CODE " + " FROM "
			+ "PSW100.CONTRACT_PRODUCT_FEATURE_HIST " + "  WHERE PROPOSAL_NO = ? "
			+ "  AND PRODUCT_FEATURE_TYPE_CODE = ? " + " AND PRODUCT_FEATURE_START_DATE <= ? " + " AND PRODUCT_FEATURE_END_DATE > ? ";

	/* Start : Updates done for Send Documents */
	/* Insert into the SEND_DOCUMENT_UPLOAD table the uploaded by, contract id and status of the submission. */

	private static final String SQL_INSERT_INTO_SEND_DOCUMENT_UPLOAD = " INSERT INTO STP100.SEND_DOCUMENT_UPLOAD " +
					                                                    "\t(CONFIRMATION_NO, CONTRACT_ID, UPLOADED_BY, " + 
					                                                    " UPLOAD_STATUS_CD, UPLOADED_TS) " + 
					                                                    " VALUES (?, ?, ?, ?, CURRENT TIMESTAMP)";

	/**
	 * One row per uploaded document. CONFIRMATION_NO ties it to its parent upload row.
	 */
	private static final String SQL_INSERT_INTO_SEND_DOCUMENT_UPLOAD_ITEM = " INSERT INTO STP100.SEND_DOCUMENT_UPLOAD_ITEM " +	"\t(CONFIRMATION_NO, DOCUMENT_NO, " +
									" FILE_NAME, FILE_SIZE ) " +
                                                         " VALUES (?, ?, ?, ?)";

	/**
	 * The status timestamp comes from the database clock, not the caller.
	 */
	private static final String SQL_INSERT_INTO_SEND_DOCUMENT_UPLOAD_STATUS_HISTORY = 
                " INSERT INTO STP100.SEND_DOCUMENT_UPLOAD_STATUS_HISTORY " +
                 "\t(CONFIRMATION_NO, UPLOAD_STATUS_CD, UPLOAD_STATUS_TS) " + 
                 " VALUES (?, ?, CURRENT TIMESTAMP)";

	/**
	 * Each execution consumes a sequence value, even if no upload row is later inserted. Values
	 * are unique and serve as the confirmation number shared by the upload, its items and its
	 * status history.
	 */
	private static final String SQL_GENERATE_CONFIRMATION_ID_FROM_SEND_DOCUMENT_SEQ = " VALUES NEXTVAL FOR STP100.SEND_DOCUMENT_SEQ ";

	/**
	 * UPLOADED_TS was set by the database when the upload row was inserted.
	 */
	private static final String SQL_GET_SUBMISSION_CONFIRMATION_DETAILS = " SELECT UPLOADED_TS FROM  STP100.SEND_DOCUMENT_UPLOAD WHERE CONFIRMATION_NO = ? ";

	/**
	 * Only uploads in status 'PN' are picked, oldest first. The inner join to user profiles drops
	 * any upload whose uploader has no profile row. File names are joined with ':', so a name that
	 * itself contains ':' cannot be split back. An upload with no items gets a null FILE_NAME.
	 */
	private static final String SQL_GET_CONFIRMATION_NUMBERS_IN_PROGRESS = new StringBuffer()
																				.append(" SELECT   SDU.CONFIRMATION_NO , SDU.UPLOADED_BY as PROFILE_ID, SDU.RETRY_COUNT, SDU.CONTRACT_ID,SDU.UPLOAD_STATUS_CD, " +
																						"UP.LAST_NAME CONCAT ',' CONCAT UP.FIRST_NAME as UPLOADED_BY, " +
																						"SDU.UPLOADED_TS,").append(
																						" (select LISTAGG (SDUI.file_name , ':') from  STP100.SEND_DOCUMENT_UPLOAD_ITEM SDUI where " +
																						"SDUI.CONFIRMATION_NO =SDU.CONFIRMATION_NO ) as FILE_NAME ")
																				.append(
						" FROM  STP100.SEND_DOCUMENT_UPLOAD SDU , PSW100.USER_PROFILE UP ").append(
						" WHERE SDU.UPLOAD_STATUS_CD = 'PN'").append(
						" and SDU.UPLOADED_BY = UP.USER_PROFILE_ID ").append(" ORDER BY SDU.UPLOADED_TS ").toString();

	/**
	 * The retry count is set to the bound value, not incremented. The caller passes the full new
	 * count, then the status, then the confirmation number.
	 */
	private static final String SQL_UPDATE_SDU_STATUS = " UPDATE  STP100.SEND_DOCUMENT_UPLOAD  SET RETRY_COUNT = ? , UPLOAD_STATUS_CD = ? WHERE CONFIRMATION_NO = ? ";

        /**
         * Unlike the other feature queries, the end date here is inclusive (>=), so a feature
         * ending on the given date still counts. Binds are contract id and the date twice.
         */
        public static final String SQL_SELECT__SYW_FEATURE_CODE_FOR_JT_SCREEN = 
                " select product_feature_type_code from EZK100.contract_product_feature_hist " +  
                " where contract_id = ? and product_feature_type_code = 'SYW'  " +
                 "and product_sub_feature_type_code = 'SYW' " + 
                " and product_feature_start_date <= ? and product_feature_end_date >= ? FOR READ ONLY";
	
	/**
	 * Single bind on contract id. The result is fetched read-only.
	 */
	private static final String SQL_SDU_CONTRACT_DETAILS = "SELECT "
			+ "\tCONTRACT_ID" + "\t,CLIENT_ID" + "\t,PROPOSAL_NO" + "\t,CONTRACT_NAME" + "\t,CONTRACT_STATUS_CODE" + "\t,INTERNET_STATUS_CODE"
			+ "\t,CONTRACT_STATUS_EFFECTIVE_DATE" + "\t,EFFECTIVE_DATE" + "\t,TELDELOR_COMPANY_ID" + "\t,PRODUCT_ID"
			+ "        FROM EZK100.CONTRACT_CS WHERE\tCONTRACT_ID= ? FOR READ ONLY";
	
	/* END : Updates done for Send Documents */

	private static final String SQL_SELECT_QUERY_GET_CONTRACT_NUMBERS = "SELECT CONTRACT_ID " + " FROM PSW100.EXTERNAL_USER_TPA_FIRM EUTF" +
                                                                     " LEFT JOIN PSW100.THIRD_PARTY_ADMINISTRATOR TPA" +
                                                                     " on EUTF.TPA_FIRM_ID = TPA.THIRD_PARTY_ADMIN_ID " + 
                                                                     "  LEFT OUTER JOIN PSW100. CONTRACT_CS CS" +
                                                                     " on CS.THIRD_PARTY_ADMIN_ID = TPA.THIRD_PARTY_ADMIN_ID  " +
                                                                      " LEFT OUTER JOIN PSW100. CLIENT CL  " +
                                                                      "ON CS.CLIENT_ID = CL.CLIENT_ID " + 
                                                                      " INNER JOIN PSW100. PLAN P ON CS.PLAN_ID = P.PLAN_ID " + 
                                                                      " WHERE EUTF.USER_PROFILE_ID = ? " +
                                                                      " AND CS.TELDELOR_COMPANY_ID = ? " + 
                                                                      " AND CS.CONTRACT_STATUS_CODE IN ('PS', 'DC', 'PC', 'CA', 'AC', 'CF') with ur";
	
        
        /**
         * The window uses the database's current date, so contract id is the only bind. More than
         * one overlapping row would return more than one result.
         */
        private static final String SQL_SELECT_SMALL_PLAN_FEATURE = "select SMALL_PLAN_OPTION_CODE, PRICING_GRID_OPTION from PSW100.CONTRACT_SMALL_PLANS_FEATURE " + 
                   "   where CONTRACT_ID = ? and START_DATE <= current_date and END_DATE > current_date for read only "; 
        
        /**
         * COUNT returns 0, not an empty result, when no selected LT or LU fund is active. The
         * start date is inclusive and the end date exclusive. Binds are contract number and the
         * date twice.
         */
        private static final String SQL_LT_FUND_COUNT_FOR_SELECTED_CONTRACT = "select COUNT(cfh.fund_investmentid) LT_FUND_COUNT " +
        		                                                              " from  PSW100.contract_fund_history cfh,  " +
        		                                                              " PSW100.fund f  " +  
        		                                                              " where f.investmentid = cfh.fund_investmentid  " +  
        		                                                              "  and cfh.contractnumber = ?   " + 
        		                                                              "  and cfh.selectedflag = 'Y'   " + 
        		                                                              "  and cfh.start_date <= ?  " +
                                                                              "  and cfh.end_date > ?  " + 
        		                                                              "  and (f.FUND_FAMILY_CD in('LT', 'LU'))  " + 
       		                                                                  "   ";

	private static final String SQL_SELECT_ANNUAL_NOTICE_DATA_WITH_PN_STATUS = " SELECT  ND.ORDER_NO,"
		    +	" ND.NOTICE_STATUS_CODE,"
		    +	" ND.ADVANCE_NOTIFICATION_STATUS_CODE "
		    +	" FROM PSW100. NOTICE_DISTRIB_PROCESS_DETAILS ND ,"
		    +	" EZK100C.CONTRACT_SERVICE_FEATURE CSF "
			+    " WHERE ND.CONTRACT_ID = ? AND NOTICE_TYPE_CODE = 'ANNUAL' AND "
			+	" NOTICE_STATUS_CODE = 'PN' " 
			+    " AND ND.CONTRACT_ID = CSF.CONTRACT_ID" 
			+    " AND CSF.SERVICE_FEATURE_CODE = 'NG'"
			+    " AND CSF.SERVICE_FEATURE_VALUE = 'Y' ";
	
	private static String SQL_CONTRACT_PRODUCT_RESTRICTION_QUERY = " SELECT COUNT(1) AS RESTRICTION FROM PROP100.CONTRACT_CS CS "
		    + "INNER JOIN PSW100. PLAN P ON CS.PLAN_ID = P.PLAN_ID "
		    + " LEFT OUTER JOIN PSW100. CLIENT C ON CS.CLIENT_ID = C.CLIENT_ID WHERE  CS.CONTRACT_ID = ? "
		    + "AND CONTRACT_STATUS_CODE = 'IA' AND PRODUCT_ID NOT IN ( 'DB06', 'DBNY06', 'RA457' ) "
		    + " AND PLAN_TYPE_CODE <> '457' AND ORGANIZATION_TYPE_CODE <> 'GT' AND INDUSTRY_TYPE_CODE <> 'GO'"
		    + " AND C.GROUP_FIELD_OFFICE_NO NOT IN ( '25270', '25280' ) "
		    + " AND CS.DISTRIBUTION_CHANNEL != 'MTA' ";
    /**
     * Built once when the class is initialised. A change to the schema name therefore requires a
     * reload to take effect.
     */
    private static final String DIO_APOLLO_SQL = getDefaultInvestmentsApolloSql();
    private static final String CALL_GET_PERA_INFO = "call PERAEXTERNAL.GetContractInfo(?)";
	
	/**
	 * Uses the local data source when one is set; otherwise it looks up "jdbc/customerService".
	 * The caller owns the returned connection and must close it.
	 */
	public static Connection getConnectionCSDB() throws SystemException,
			SQLException {
		Connection con = null;
		if (localDatasource != null) {
			con = localDatasource.getConnection();

		} else {
			con = getDefaultConnection(className, "jdbc/customerService");

		}
		return con;
	}

	/**
	 * Static, so the setting applies to every caller in the JVM until it is reset. Passing null
	 * restores the lookup.
	 */
	public static void setLocalDatasource(DataSource aDataSource) {
		localDatasource = aDataSource;
	}

	/**
	 * Method to get all required contract summary information
	 * 
	 * @param contractNumber The contract number to query on
	 * @param externalUser Is the caller an external user?
	 * @return ContractSummaryVO
	 * @throws SystemException
	 */
	public static ContractSummaryVO getContractSummary(int contractNumber,
			boolean externalUser) throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getContractSummary");
		}
		// External users do not see employees whose employment status is 'C'. VALUE maps a null
		// status to '', so employees with no status are still listed. The filter is a raw SQL
		// fragment handed to the procedure.
		String filter = null;
		if (externalUser) {
			filter = " VALUE(E.EMPLOYMENT_STATUS_CODE,'') != 'C' ";
		}

		ContractSummaryVO contractSummaryVO = new ContractSummaryVO();
		PlanAssetsVO planAssetsVO = getContractPlanAssets(contractNumber, null);
		ContributionDetailVO contributionDetailVO = getContributionDetail(contractNumber);
		ContactVO contactVO = getContactsDetail(contractNumber);
		// The summary asks for the first 250 participants, sorted by last and then first name. The
		// null start position leaves paging to the procedure.
		ParticipantListVO participantVO = getParticipantList(contractNumber,
				null, null, "LAST_NAME, FIRST_NAME", PARTICIPANT_LIST_DEFAULT_MAX, null);

		EmployeeListVO employeeVO = getEmployeeList(contractNumber, filter,
				null, null, null);
		
		ContractPeraDetailsVO contractPeraDetailsVO = loadPeraData(contractNumber);
		// The processing date is the base for the two-year cutoff on the outstanding bill below.
		Date processingDate = getAsOfDate("PS");
		ContractPaymentInfoVO contractPaymentInfo = PaymentDAO.getOutstandingBillPaymentInfo(contractNumber);

		if (planAssetsVO.getTotalPlanAssetsAmount() != null) {
			contractSummaryVO.setTotalContractAssets(planAssetsVO
					.getTotalPlanAssetsAmount().doubleValue());
		}

		if (planAssetsVO.getCashAccountAmount() != null) {
			contractSummaryVO.setCashAccountBalanace(planAssetsVO
					.getCashAccountAmount().doubleValue());
		}
		
		if (planAssetsVO.getNoOfLoans() != null) {
			contractSummaryVO.setOutstandingLoansCount(planAssetsVO
					.getNoOfLoans().intValue());
		}
		
		if (planAssetsVO.getOutstandingLoans() != null) {
			contractSummaryVO.setOutstandingLoans(planAssetsVO
					.getOutstandingLoans().doubleValue());
		}

		if (contributionDetailVO.getLastPayrollAllocationAmount() != null) {
			contractSummaryVO
					.setLastAllocationAmount(contributionDetailVO
							.getLastPayrollAllocationAmount().doubleValue());
		}

		contractSummaryVO.setLastPayrollDate(contributionDetailVO
				.getForPayRollEndingDate());
		contractSummaryVO.setLastSubmissionDate(contributionDetailVO
				.getReceivedDate());
		contractSummaryVO
				.setLastAllocationTransactionNumber(contributionDetailVO
						.getLastAllocationTransactionNumber());

		// The outstanding bill block runs only when payment info and an outstanding amount are
		// both present. Inside it, both the last billed and last payment dates must be non-null,
		// because Calendar.setTime dereferences them before the sentinel check.
		if (contractPaymentInfo != null && contractPaymentInfo.getOutstandingBillPayment() != null) {
			Calendar maxDateCal = Calendar.getInstance();
			// Calendar months are zero-based, so 11 is December. Milliseconds are left as they
			// are, which does not matter because isSameDay compares only the calendar day.
			maxDateCal.set(9999, 11, 31, 0, 0, 0);
			Date lastBilledDate = contractPaymentInfo.getLastBilledDate();
			Calendar lastBilledDateCal = Calendar.getInstance();
			lastBilledDateCal.setTime(lastBilledDate);
			
			Date lastPaymentDate = contractPaymentInfo.getLastPaymentDate();
			Calendar lastPaymentDateCal = Calendar.getInstance();
			lastPaymentDateCal.setTime(lastPaymentDate);
			// 12/31/9999 stands for a missing last billed or last payment date,
			// so such dates are treated as null
			if (DateUtils.isSameDay(maxDateCal, lastBilledDateCal)) {
				lastBilledDate = null;
			}
			if (DateUtils.isSameDay(maxDateCal, lastPaymentDateCal)) {
				lastPaymentDate = null;
			}
			contractSummaryVO.setOutstandingBillPayment(contractPaymentInfo.getOutstandingBillPayment().doubleValue());
			contractSummaryVO.setLastBilledDate(lastBilledDate);
			contractSummaryVO.setLastPaymentDate(lastPaymentDate);
			// The bill is shown only when the last billed date is within two years of the
			// processing date. A bill dated exactly two years before the processing date still
			// shows; one dated a day earlier does not. A sentinel billed date never shows.
			if (lastBilledDate != null) {
				Calendar cutOffDate = Calendar.getInstance();
				cutOffDate.setTime(processingDate);
				cutOffDate.add(Calendar.YEAR, -2);
				// This reads the original getter, which is the same date as lastBilledDate here,
				// since the sentinel case was already filtered out by the null check above.
				if (!contractPaymentInfo.getLastBilledDate().before(cutOffDate.getTime())) {
					contractSummaryVO.setShowOutstandingBillPayment(true);
				}
			}
		}
			
		contractSummaryVO.setCarContact(contactVO);
		contractSummaryVO.setParticipants(participantVO);
		contractSummaryVO.setEmployees(employeeVO);
		contractSummaryVO.setContractPeraDetailsVO(contractPeraDetailsVO);
		// getFundsSelected fills the summary in place, so it must run after the summary object
		// exists.
		getFundsSelected(contractNumber, contractSummaryVO);
        
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getContractSummary");
		}
		return contractSummaryVO;
	}
	
	/**
	 * This method is used to return Plan assets for the given contract and date
	 * 
	 * @param contractNumber
	 * @param asOfDate
	 * @return PlanAssetsVO
	 * @throws SystemException 
	 */
	public static PlanAssetsVO getContractPlanAssets(int contractNumber ,
			Date asOfDate) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getContractPlanAssets");
		}
		PlanAssetsVO vo = new PlanAssetsVO();

		// get a connection and prepare stored procedure
		Connection conn = null;
		CallableStatement statement = null;
		ResultSet resultSet = null;
		try {
			// Read-uncommitted reads may see rows from transactions that have not yet committed.
			conn = getReadUncommittedConnection(className,
					"jdbc/customerService");
			statement = conn
					.prepareCall("call EZK100.GET_CONTRACT_PLAN_ASSETS(?,?,?,?,?,?,?,?)");
			if (logger.isDebugEnabled()) {
				logger
						.debug("Calling Stored Procedure: call EZK100.GET_CONTRACT_PLAN_ASSETS(?,?,?,?,?,?,?,?)");
			}
			// set input parameters
			statement.setBigDecimal(1, intToBigDecimal(contractNumber));
			if (asOfDate != null){
				statement.setDate(2, new java.sql.Date (asOfDate.getTime()));
			}else {
				// A null as-of date is sent as SQL NULL, and the procedure chooses the date
				// itself. getContractSummary relies on this by passing null.
				statement.setNull(2, java.sql.Types.DATE);
			}	

			// register output parameters
			statement.registerOutParameter(3, java.sql.Types.DECIMAL);
			statement.registerOutParameter(4, java.sql.Types.DECIMAL);
			statement.registerOutParameter(5, java.sql.Types.DECIMAL);
			statement.registerOutParameter(6, java.sql.Types.DECIMAL);
			statement.registerOutParameter(7, java.sql.Types.DECIMAL);
			statement.registerOutParameter(8, java.sql.Types.DECIMAL);		
			
			// execute stored procedure and retrieve results
			statement.execute();			

			vo.setTotalPlanAssetsAmount(statement
					.getBigDecimal(3));
			vo.setAllocatedAssetsAmount(statement
					.getBigDecimal(4));
			vo.setCashAccountAmount(statement
					.getBigDecimal(5));
			vo.setPersonalBrokerageAccountAmount(statement
					.getBigDecimal(6));
			vo.setUninvestedAssetsAmount(statement
					.getBigDecimal(7));
			vo.setVersion(statement
					.getBigDecimal(8));	
			
			// The procedure returns three result sets in a fixed order: loan count and amount,
			// loan asset, and asset charge. Only the first row of each is read. An absent or empty
			// set leaves its fields null, which getContractSummary checks before copying.
			resultSet = statement.getResultSet();
			if (resultSet != null && resultSet.next() ){
				vo.setNoOfLoans(resultSet.getBigDecimal("NUM_OF_LOANS"));
				vo.setOutstandingLoans(resultSet.getBigDecimal("OUTSTANDING_LOANS"));
			}
			// getMoreResults moves to the next result set and closes the current one, so the order
			// of these reads must match the order the procedure returns them in.
			statement.getMoreResults();
			resultSet = statement.getResultSet();
			if (resultSet != null && resultSet.next() ){
				vo.setLoanAssets(resultSet.getBigDecimal("LOAN_ASSET"));
			}

			statement.getMoreResults();
			resultSet = statement.getResultSet();
			if (resultSet != null && resultSet.next() ){
				vo.setBlendedAssetCharge(resultSet.getBigDecimal("ASSET_CHARGE_RATE"));
				vo.setAssetChargeAsOfDate(resultSet.getDate("ASSET_CHARGE_AS_OF_DATE"));
			}
		} catch (SQLException e) {
			// The message carries the inputs so that a failed call can be reproduced.
			throw new SystemException(e, className, "getContractPlanAssets",
			"Problem occurred during GET_CONTRACT_PLAN_ASSETS stored proc call. Input parameters are "
			+ "contractNumber:" + contractNumber + ", asOfDate:" + asOfDate);
		} finally {
			// Only the statement and connection are passed in. Closing the statement also closes
			// any result set it still has open.
			close(statement, conn);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getContractPlanAssets");
		}
		return vo;
	}

	/**
	 * This method returns the contribution details of a given contract.
	 * 
	 * @param contractNumber
	 * @return ContributionDetailVO
	 * @throws SystemException 
	 */
	public static ContributionDetailVO getContributionDetail(int contractNumber) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getContributionDetail");
		}
		ContributionDetailVO vo = new ContributionDetailVO();

		// get a connection and prepare stored procedure
		Connection conn = null;
		CallableStatement statement = null;
		ResultSet resultSet = null;
		try {
			conn = getReadUncommittedConnection(className,
					"jdbc/customerService");
			statement = conn
					.prepareCall("call EZK100.GET_CONTRIBUTION_DTL(?,?)");
			if (logger.isDebugEnabled()) {
				logger
						.debug("Calling Stored Procedure: call EZK100.GET_CONTRIBUTION_DTL(?,?)");
			}
			// set input parameters
			statement.setBigDecimal(1, intToBigDecimal(contractNumber));
			// register output parameters
			statement.registerOutParameter(2, java.sql.Types.DECIMAL);
			// execute stored procedure and retrieve results
			statement.execute();
			resultSet = statement.getResultSet();
			// When no row is returned, the value object keeps its defaults. The amount and dates
			// then stay null in the summary.
			if (resultSet != null && resultSet.next()) {

				vo.setLastPayrollAllocationAmount(resultSet.getBigDecimal(
						"LAST_PAYROLL_ALLOCATION_AMOUNT"));
				vo.setForPayRollEndingDate(resultSet
						.getDate("FOR_PAYROLL_ENDING_DATE"));
				vo.setReceivedDate(resultSet.getDate("RECEIVED_DATE"));
				// When a row is returned, LAST_ALLOCATION_TRANSACTION_NO must be non-null, because
				// longValue is called on it directly.
				vo.setLastAllocationTransactionNumber(resultSet
						.getBigDecimal("LAST_ALLOCATION_TRANSACTION_NO")
						.longValue());
			}
		} catch (SQLException e) {
			throw new SystemException(e, className, "getContributionDetail",
					"Problem occurred during getContributionDetail stored proc call. Input parameter is contractNumber:"
			+ contractNumber);
		} finally {
			close(statement, conn);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getContributionDetail");
		}

		return vo;
	}

	/**
	 * This method is used to return associated participants for the given
	 * contract and profile Id
	 * 
	 * @param contractNumber
	 * @param profileId
	 * @param filter
	 * @param sortOrder
	 * @param numberOfRecords
	 * @param readStartPosition
	 * @return ParticipantListVO
	 * @throws SystemException 
	 */
	public static ParticipantListVO getParticipantList(int contractNumber,
			BigDecimal profileId, String filter, String sortOrder,
			BigDecimal numberOfRecords, BigDecimal readStartPosition) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getParticipantList");
		}
		ParticipantListVO vo = new ParticipantListVO();
		// get a connection and prepare stored procedure
		Connection conn = null;
		CallableStatement statement = null;
		ResultSet resultSet = null;
		try {
			int participantCount = 0;
			java.lang.String participantLastUpdatedDate = null;

			conn = getReadUncommittedConnection(className,
					"jdbc/customerService");
			statement = conn
					.prepareCall("call EZK100.GET_PARTICIPANTS_LIST(?,?,?,?,?,?,?,?,?)");
			if (logger.isDebugEnabled()) {
				logger
						.debug("Calling Stored Procedure: call EZK100.GET_PARTICIPANTS_LIST(?,?,?,?,?,?,?,?,?)");
			}
			// set input parameters
			statement.setBigDecimal(1, intToBigDecimal(contractNumber));
			statement.setBigDecimal(2, profileId);
			statement.setString(3, filter);
			statement.setString(4, sortOrder);
			statement.setBigDecimal(5, numberOfRecords);
			statement.setBigDecimal(6, readStartPosition);
			// register output parameters
			statement.registerOutParameter(7, java.sql.Types.INTEGER);
			statement.registerOutParameter(8, java.sql.Types.VARCHAR);
			statement.registerOutParameter(9, java.sql.Types.DECIMAL);
			// execute stored procedure and retrieve results
			statement.execute();
			// Output 7 is the total participant count for the contract, not the number of rows in
			// this page.
			participantCount = statement.getInt(7);
			participantLastUpdatedDate = statement.getString(8);
			vo.setTotalCount(participantCount);

			resultSet = statement.getResultSet();
			ArrayList<ParticipantVO> pList = new ArrayList<ParticipantVO>(20);
			ParticipantVO pVo;
			if (resultSet != null) {
				while (resultSet.next()) {
					pVo = new ParticipantVO();
					// PROFILE_ID must be non-null in every row, because toString is called on it.
					pVo.setProfileId(resultSet.getBigDecimal("PROFILE_ID")
							.toString());
					pVo.setFirstName(resultSet.getString("FIRST_NAME"));
					if (pVo.getFirstName() != null) {
						pVo.setFirstName(pVo.getFirstName().trim());
					}
					pVo.setLastName(resultSet.getString("LAST_NAME"));
					if (pVo.getLastName() != null) {
						pVo.setLastName(pVo.getLastName().trim());
					}
					
					// The whole name is "last, first". For example, "Smith " and " Ann" give
					// "Smith, Ann" after trimming. Both names must be non-null for the result to
					// be meaningful.
					StringBuffer buff = new StringBuffer(pVo.getLastName());
					buff.append(", ");
					buff.append(pVo.getFirstName());

					pVo.setWholeName(buff.toString());
					pVo
							.setMiddleInitial(resultSet
									.getString("MIDDLE_INITIAL"));
					pVo.setAddressLine1(resultSet.getString("ADDR_LINE1"));
					pVo.setAddressLine2(resultSet.getString("ADDR_LINE2"));
					pVo.setCityName(resultSet.getString("CITY_NAME"));
					pVo.setStateCode(resultSet.getString("STATE_CODE"));
					pVo.setZipCode(resultSet.getString("ZIP_CODE"));
					pVo.setCountryName(resultSet.getString("COUNTRY_NAME"));
					pVo.setAciSettingInd(resultSet.getString("ACI_SETTING_IND"));
					pVo.setAciAnniversaryDate(resultSet.getDate("ACI_ANNIVERSARY_DATE"));
					pVo.setDeferIncAmt(resultSet.getString("DEFER_INC_AMT"));
					pVo.setDeferIncPct(resultSet.getString("DEFER_INC_PCT"));
					pVo.setAutoEnrollOptOutInd(resultSet.getString("AUTO_ENROLL_OPT_OUT_IND"));
					pVo.setCreatedTs(resultSet.getTimestamp("CREATED_TS"));
					pVo.setContributionInstructSrcCode(resultSet.getString("CONTRIBUTION_INSTRUCT_SRC_CODE"));
					pVo.setContributionAmt(resultSet.getBigDecimal("CONTRIBUTION_AMT"));
					pVo.setContributionPct(resultSet.getBigDecimal("CONTRIBUTION_PCT"));
					pVo.setMoneyTypeCode(resultSet.getString("MONEY_TYPE_CODE"));
					pVo.setProcessedStatusCode(resultSet.getString("PROCESSED_STATUS_CODE"));
					pVo.setProcessedTs(resultSet.getTimestamp("PROCESSED_TS"));
					pVo.setBeforeTaxDeferPct(resultSet.getBigDecimal("BEFORE_TAX_DEFER_PCT"));
					pVo.setDesigRothDefPct(resultSet.getBigDecimal("DESIG_ROTH_DEF_PCT"));
					pVo.setBeforeTaxDeferAmt(resultSet.getBigDecimal("BEFORE_TAX_DEFER_AMT"));
					pVo.setDesigRothDefAmt(resultSet.getBigDecimal("DESIG_ROTH_DEF_AMT"));
					pVo.setDeferMaxLimitPct(resultSet.getBigDecimal("DEFER_MAX_LIMIT_PCT"));
					pVo.setDeferMaxLimitAmt(resultSet.getBigDecimal("DEFER_MAX_LIMIT_AMT"));
					pList.add(pVo);
				}
			}
			vo.setParticipants(pList);
		} catch (SQLException e) {
			throw new SystemException(e, className, "getParticipantList",
					"Problem occurred during GET_PARTICIPANTS_LIST stored proc call. Input parameters are "
			+ "contractNumber:"
			+ contractNumber
			+ ", profileId:"
			+ profileId
			+ ", filter:"
			+ filter
			+ ", sortOrder:"
			+ sortOrder
			+ ", numberOfRecords:"
			+ numberOfRecords
			+ ", readStartPosition:" + readStartPosition);
		} finally {
			close(statement, conn);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getParticipantList");
		}
		return vo;
	}

	/**
	 * This method is used to return the employees of the given contract
	 * 
	 * @param contractNumber
	 * @param filter
	 * @param sortOrder
	 * @param numberOfRecords
	 * @param readStartPosition
	 * @return EmployeeListVO
	 * @throws SystemException 
	 */
	public static EmployeeListVO getEmployeeList(int contractNumber,
			String filter, String sortOrder, BigDecimal numberOfRecords,
			BigDecimal readStartPosition) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getEmployeeList");
		}
		EmployeeListVO vo = new EmployeeListVO();
		// get a connection and prepare stored procedure
		Connection conn = null;
		CallableStatement statement = null;
		ResultSet resultSet = null;
		try {
			int participantCount = 0;
			int employeeCount = 0;
			// Unlike the other query methods in this class, this one uses the data source's
			// default isolation rather than read-uncommitted.
			conn = getDefaultConnection(className, "jdbc/customerService");
			statement = conn
					.prepareCall("call EZK100.GET_EMPLOYEES_LIST(?,?,?,?,?,?,?,?)");
			if (logger.isDebugEnabled()) {
				logger
						.debug("Calling Stored Procedure: call EZK100.GET_EMPLOYEES_LIST(?,?,?,?,?,?,?,?)");
			}
			// set input parameters
			statement.setBigDecimal(1, intToBigDecimal(contractNumber));
			statement.setString(2, filter);
			statement.setString(3, sortOrder);
			statement.setBigDecimal(4, numberOfRecords);
			statement.setBigDecimal(5, readStartPosition);
			// register output parameters
			statement.registerOutParameter(6, java.sql.Types.INTEGER);
			statement.registerOutParameter(7, java.sql.Types.INTEGER);
			statement.registerOutParameter(8, java.sql.Types.DECIMAL);
			// execute stored procedure and retrieve results
			statement.execute();
			participantCount = statement.getInt(6);
			employeeCount = statement.getInt(7);
			vo.setTotalParticipantCount(participantCount);
			vo.setTotalEmployeeCount(employeeCount);
			// The non-participant count is derived, not returned. For example, 40 employees and 25
			// participants give 15.
			vo.setTotalNonParticipantCount(employeeCount - participantCount);

			resultSet = statement.getResultSet();
			ArrayList eList = new ArrayList(20);
			EmployeeVO eVo;
			if (resultSet != null) {
				while (resultSet.next()) {
					eVo = new EmployeeVO();
					eVo.setProfileId(resultSet.getBigDecimal("PROFILE_ID")
							.toString());
					// trimToEmpty turns null names into "", so the whole name is at worst ", ".
					eVo.setFirstName(StringUtils.trimToEmpty(resultSet
							.getString("FIRST_NAME")));
					eVo.setLastName(StringUtils.trimToEmpty(resultSet
							.getString("LAST_NAME")));
					eVo.setParticipant(resultSet.getBoolean("PARTICIPANT_IND"));

					StringBuffer buff = new StringBuffer(eVo.getLastName());
					buff.append(", ");
					buff.append(eVo.getFirstName());

					eVo.setWholeName(buff.toString());

					eList.add(eVo);

				}
			}
			vo.setEmployees(eList);
		} catch (SQLException e) {
			throw new SystemException(e, className, "getEmployeeList",
					"Problem occurred during GET_EMPLOYEES_LIST stored proc call. Input parameters are "
			+ "  contractNumber:"
			+ contractNumber
			+ ", filter:"
			+ filter
			+ ", sortOrder:"
			+ sortOrder
			+ ", numberOfRecords:"
			+ numberOfRecords
			+ ", readStartPosition:" + readStartPosition);

		} finally {
			close(statement, conn);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getEmployeeList");
		}
		return vo;
	}

    /*
     * Retrieves Contact details for the Contract.
     */

    public static ContactVO getContactsDetail(int contractNumber)
	    throws SystemException {
	// Calls GET_CONTACTS_DTL with the contract number and maps the first returned row onto a
	// ContactVO.
	if (logger.isDebugEnabled())
	    logger.debug("entry -> getContactsDetail");

	// The caller always gets a value object. When no row is returned, its fields stay unset.
	ContactVO vo = new ContactVO();
	Connection conn = null;
	CallableStatement stProc = null;
	ResultSet rs = null;

	try {
	    // The read-uncommitted connection can return data from transactions that have not yet
	    // committed.
	    conn = getReadUncommittedConnection(className, "jdbc/customerService");
	    stProc = conn
		    .prepareCall("call EZK100.GET_CONTACTS_DTL(?,?)");

	    if (logger.isDebugEnabled())
		logger.debug("Calling Stored Procedure: "
			+ "call EZK100.GET_CONTACTS_DTL(?,?)");

	    // The contract number is passed as a BigDecimal to match the procedure's DECIMAL
	    // parameter.
	    stProc.setBigDecimal(1, intToBigDecimal(contractNumber));
	    stProc.registerOutParameter(2, Types.DECIMAL);

	    stProc.execute();
	    rs = stProc.getResultSet();

	    // Only the first row is read, and any further rows are ignored.
	    if (rs != null && rs.next()) {
		vo.setName(rs
			.getString("CLIENT_ACCOUNT_REP_NAME"));
		vo.setExtension(rs
			.getString("PHONE_EXTENSION_NO"));

		vo.setCarId(rs
			.getString("CLIENT_ACCOUNT_REP_ID"));
		vo.setTeamCode(rs.getString("TEAM_CODE"));
		vo.setEmail(rs.getString("EMAIL_ADDRESS"));
	    }
	} catch (SQLException e) {

	    throw new SystemException(
		    e,
		    className,
		    "getContactsDetail",
		    "Problem occurred during GET_CONTACTS_DTL"
			    + " stored proc call. Input parameters is contractNumber:"
			    + contractNumber);
	} finally {
	    ReportServiceBaseDAO.close(stProc, conn);
	}

	if (logger.isDebugEnabled())
	    logger.debug("exit <- getContactsDetail");
	return vo;

    }

    /*
     * Retrieves Contract Details for the supplied Contract number.
     */

    public static ContractDetailsVO getContractDetails(int contractNumber,
	    int diDuration) throws ContractNotExistException, SystemException {
	// Calls GET_CONTRACT_SERVICE_DTL, reads its out parameters and then up to three result sets
	// (contract row, status rows, contacts), and finally adds the minimum credit effective date.
	if (logger.isDebugEnabled())
	    logger.debug("entry -> getContractDetails");

	ContractDetailsVO vo = new ContractDetailsVO();
	Connection conn = null;

	CallableStatement stProc = null;
	ResultSet rs = null;

	try {
	    conn = getReadUncommittedConnection(className, "jdbc/customerService");
	    stProc = conn
		    .prepareCall("call EZK100.GET_CONTRACT_SERVICE_DTL(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

	    if (logger.isDebugEnabled())
		logger.debug("Calling Stored Procedure: CONTRACT_DETAILS_SQL");

	    BigDecimal contractId = intToBigDecimal(contractNumber);
	    stProc.setBigDecimal(1, contractId);
	    stProc.setBigDecimal(2, intToBigDecimal(diDuration));
	    vo.setContractId(contractId);

	    // Contract discontinued status
	    stProc.registerOutParameter(3, Types.VARCHAR);

	    // Cash account balance
	    stProc.registerOutParameter(4, Types.DECIMAL);

	    stProc.registerOutParameter(5, Types.VARCHAR);
	    stProc.registerOutParameter(6, Types.VARCHAR);
	    stProc.registerOutParameter(7, Types.VARCHAR);

	    // employee money type only
	    stProc.registerOutParameter(8, Types.INTEGER);

	    // has secondary users
	    stProc.registerOutParameter(9, Types.INTEGER);

	    // ROTH plan
	    stProc.registerOutParameter(10, Types.VARCHAR);

	    // ROTH no-expiry check
	    stProc.registerOutParameter(11, Types.VARCHAR);

	    stProc.registerOutParameter(12, Types.DECIMAL);

	    // Contract Gateway indicator
	    stProc.registerOutParameter(13, Types.VARCHAR);
	    stProc.registerOutParameter(14, Types.DATE);
	    // Loan record keeping indicator
	    stProc.registerOutParameter(15, Types.VARCHAR);
	    // Bundled GA indicator
	    stProc.registerOutParameter(16, Types.VARCHAR);

	    stProc.execute();

	    // The discontinued status is read now but applied only once the contract row is found.
	    String contractDIStatus = stProc.getString(3);

	    // set out value for cash account balance
	    vo.setCashAccountBalance(stProc.getBigDecimal(4));
	    // set out values for mta, nml and loan indicators
	    vo.setMtaIndicator(stProc.getString(5));
	    vo.setNmlIndicator(stProc.getString(6));
	    vo.setLoanIndicator(stProc.getString(7));

	    int employeeMoneyType = stProc.getInt(8);
	    int numberOfSecondaryUsers = stProc.getInt(9);
	    // getInt returns 0 for SQL NULL, so a null out value also marks the contract as having
	    // employee money types only; any non-zero value means it does not.
	    vo.setHasEmployeeMoneyTypeOnly((employeeMoneyType == 0));
	    vo.setHasSecondaryUsers((numberOfSecondaryUsers > 0));

	    // ROTH
	    vo.setRoth(stProc.getString(10));

	    // ROTH no-expiry check
	    vo.setRothNoExpiryCheck(stProc.getString(11));

	    stProc.getBigDecimal(12);

	    // Contract Gateway Indicator.
	    vo.setContractGatewayInd(stProc.getString(13));
	    final Date giflSelectionDate = stProc.getDate(14);
	    Date contractGiflSelectionDate = null;
	    // This copies the driver's date into a plain java.util.Date with the same millisecond
	    // value. A null date stays null.
	    if ( giflSelectionDate != null ) {
	      contractGiflSelectionDate = new Date(giflSelectionDate.getTime());
	    }
	    vo.setContractGiflSelectionDate(contractGiflSelectionDate);
	    // A null indicator gives false.
	    vo.setLoanRecordKeepingIndicator("Y".equalsIgnoreCase(stProc.getString(15)));
	    vo.setBundledGaIndicator("Y".equalsIgnoreCase(stProc.getString(16)));
	    // first result

	    // set out value for contractName,
	    // contractProductCategory,manulifestaffContract
	    rs = stProc.getResultSet();
	    // The first result holds one row for the contract. If the result is missing or empty, the
	    // contract is treated as nonexistent.
	    if (rs != null && rs.next()) {
		vo.setContractName(rs
			.getString("CONTRACT_NAME"));
		vo.setContractProductCategory(rs.getString(1));
		vo.setTeldelorStaffContract("Y".equals(rs
			.getString("TELDELOR_STAFF_PLAN_IND")));
		// "Y" is compared case-sensitively here, while the out parameters at 190 and 191 ignore
		// case. Null counts as "N" in both.
		vo.setIsDiscontinued("Y".equals(contractDIStatus));
	    } else {
		// contract does not exist
		throw new ContractNotExistException(
			className,
			"getContractDetails(int contractNumber, int diDuration)",
			"Contract: " + contractNumber + "does not exist.");
	    }

	    // second result
	    if (stProc.getMoreResults()) {
		rs = stProc.getResultSet();
		int recordCount = 0;
		if (rs != null) {

		    // Each row overwrites the previous one, so only the last row's values remain.
		    // recordCount exists only for the debug log.
		    while (rs.next()) {
			recordCount++;
			vo.setContractStatusCode(rs
				.getString("CONTRACT_STATUS_CODE"));
			vo.setContractStatusEffectiveDate(rs
				.getDate("CONTRACT_STATUS_EFFECTIVE_DATE"));
			vo.setProposalNumber(rs
				.getString("PROPOSAL_NO"));
			vo.setEffectiveDate(rs
				.getDate("EFFECTIVE_DATE"));

			vo.setInternetStatusCode(rs
				.getString("INTERNET_STATUS_CODE"));
			vo.setPbaIndicator(rs
				.getString("PERSONAL_BROKERAGE_ACCOUNT_IND"));
			vo.setProductId(rs
				.getString("PRODUCT_ID")
				.trim());
			vo.setFundPackageSeriesCode(rs
				.getString("FUND_PACKAGE_SERIES"));

			vo.setClientId(rs.getString("CLIENT_ID"));
			vo.setDefaultClass(rs
				.getString("DEFAULT_CLASS_CD"));
			vo.setSpecialSortCategoryInd(rs
				        .getString("SPECIAL_SORT_CATEGORY_IND"));
			vo.setCheckMailedToCode(rs
				        .getString("CHECK_MAILED_TO_CODE"));
			vo.setCheckPayableToCode(rs
				        .getString("CHECK_PAYABLE_TO_CODE"));
			vo.setTrusteeName(rs
				        .getString("TRUSTEE_NAME"));
			vo.setParticipantSortOptionCode(rs.getString("PARTICIPANT_SORT_OPTION_CODE"));
			vo.setSecurityConversionCode(rs.getString("SECURITY_CONVERSION_CODE"));
			vo.setBusinessConvertedDate(rs.getDate("BUSINESS_CONVERTED_TS"));
			vo.setTpaStaffPlanInd("Y".equals(rs.getString("TPA_STAFF_PLAN_IND")));
			vo.setCompanyCode(rs.getString("TELDELOR_COMPANY_ID"));
			vo.setContactId(rs.getInt("CONTACT_ID"));
			vo.setConversionOptionCode(rs.getString("CONVERSION_OPTION_CODE"));

		    }

		    rs.close();
		}
		if (logger.isDebugEnabled())
		    logger.debug("CONTRACT_DETAILS_SQL returned num records = "
			    + recordCount);
	    }

	    // third result
	    if (stProc.getMoreResults()) {
		rs = stProc.getResultSet();
		if (rs != null) {
		    while (rs.next()) {
			long profileId = rs
				.getLong("USER_PROFILE_ID");

			String firstName = rs
				.getString("FIRST_NAME");

			String lastName = rs
				.getString("LAST_NAME");
			// A null or empty option code becomes the empty string, which matches no contact type,
			// so that row is skipped.
			String contactOption = StringUtils.EMPTY;
			if (!StringUtils.isEmpty(rs
				.getString("CONTACT_OPTION_CODE"))) {
			    contactOption = rs
				    .getString("CONTACT_OPTION_CODE")
				    .trim();
			}

			// Codes are compared ignoring case after trimming. A later row with the same code
			// overwrites an earlier one.
			if (ContactOptionType.PRIMARY_CONTACT.getCode()
				.equalsIgnoreCase(contactOption)) {
			    vo.setPrimaryContactProfileId(profileId);
			    vo.setPrimaryContactFirstName(firstName);
			    vo.setPrimaryContactLastName(lastName);

			} else if (ContactOptionType.CLIENT_MAIL_RECIPIENT
				.getCode().equalsIgnoreCase(contactOption)) {
			    vo.setMailRecipientProfileId(profileId);
			    vo.setMailRecipientFirstName(firstName);
			    vo.setMailRecipientLastName(lastName);

			} else if (ContactOptionType.TRUSTEE_MAIL_RECIPIENT
				.getCode().equalsIgnoreCase(contactOption)) {
			    vo.setTrusteeMailRecipientProfileId(profileId);
			    vo.setTrusteeMailRecipientFirstName(firstName);
			    vo.setTrusteeMailRecipientLastName(lastName);

			} else if (ContactOptionType.STATEMENT_RECIPIENT
				.getCode().equalsIgnoreCase(contactOption)) {
			    vo.setParticipantStatementConsultantProfileId(profileId);
			    vo.setParticipantStatementConsultantFirstName(firstName);
			    vo.setParticipantStatementConsultantLastName(lastName);

			} else if (ContactOptionType.ICC_DESIGNATE.getCode()
				.equalsIgnoreCase(contactOption)) {
			    vo.setIccDesignateProfileId(profileId);
			    vo.setIccDesignateFirstName(firstName);
			    vo.setIccDesignateLastName(lastName);

			} else if (ContactOptionType.SEND_SERVICE_DESIGNATE
				.getCode().equalsIgnoreCase(contactOption)) {
			    vo.setSendServiceDesignateProfileId(profileId);
			    vo.setSendServiceDesignateFirstName(firstName);
			    vo.setSendServiceDesignateLastName(lastName);
			}
		    }
		}
	    }

	} catch (SQLException e) {
	    e.printStackTrace();
	    throw new SystemException(
		    e,
		    className,
		    "getContractDetails",
		    "Problem occurred during CONTRACT_DETAILS_SQL"
			    + " stored proc call. Input parameter is contractNumber:"
			    + contractNumber);
	} finally {

	    ReportServiceBaseDAO.close(stProc, conn);
	}
       // add Minimum credit effective date
	Connection apolloConnection = null;

	PreparedStatement preparedStatement = null;

	Date minimumCreditEffectiveDate = null;
	// The minimum credit effective date is queried only for status "CA", on a second connection
	// opened after the first has been closed. A failure here is logged and does not abort the
	// method.
	if ("CA"
		.equals(vo.getContractStatusCode())) {
	    try {
		apolloConnection = getDefaultConnection(className, "jdbc/apollo");
		preparedStatement = apolloConnection
			.prepareCall(SQL_SELECT_MINIMUM_CREDIT_EFFECTIVE_DATE);
		preparedStatement.setInt(1, contractNumber);
		rs = preparedStatement.executeQuery();
		if (rs.next()) {
		    minimumCreditEffectiveDate = rs
			    .getDate("creditEffectiveDt");
		}
		rs.close();
	    } catch (SQLException e) {
		logger.error("Problem occurred during prepared statement "
				+ SQL_SELECT_MINIMUM_CREDIT_EFFECTIVE_DATE
				+ ". Input parameter is contractNumber:"
				+ contractNumber + ". Assuming '9999-12-31'", e);


	    } finally {
		close(preparedStatement, apolloConnection);
	    }
	}

	// The date stays 9999-12-31 when the contract status is not "CA", when the query finds no row,
	// or when it fails.
	if (null == minimumCreditEffectiveDate) {
	    minimumCreditEffectiveDate = new GregorianCalendar(9999,
		    Calendar.DECEMBER, 31, 0, 0).getTime();
	}

	vo.setMinimumCreditEffectiveDate(minimumCreditEffectiveDate);

	if (logger.isDebugEnabled())
	    logger.debug("exit <- getContractDetails");
	return vo;

    }

    /*
     * Retrieves contract profile details.
     */

    public static ContractProfileVO getContractProfileDetails(int contractNumber, String location)
	    throws SystemException {

	// Calls GET_CONTRACT_PROFILE_DTL, reads the year-end out parameter and then the results in a
	// fixed order: profile, contribution types, features, a skipped result, access channels, and
	// statement settings.
	if (logger.isDebugEnabled())
	    logger.debug("entry -> getContractProfileDetails");

	ContractProfileVO vo = new ContractProfileVO();
	Connection conn = null;
	CallableStatement stProc = null;
	ResultSet rs = null;
	String s = null;

	try {
	    conn = getReadUncommittedConnection(className, "jdbc/customerService");
	    stProc = conn
		    .prepareCall("call EZK100.GET_CONTRACT_PROFILE_DTL(?,?,?,?)");

	    // contractId
	    stProc.setBigDecimal(1, intToBigDecimal(contractNumber));
	    vo.setContractNumber(contractNumber);
	    
	    stProc.setString(2, location);
	    stProc.registerOutParameter(3, Types.DECIMAL);
	    // ContractYearend
	    stProc.registerOutParameter(4, Types.VARCHAR);

	    stProc.execute();

	    if (logger.isDebugEnabled())
		logger.debug("Calling Stored Procedure: GET_CONTRACT_PROFILE_DTL");

	    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
	    // The year-end date is an out parameter. It is trimmed and parsed as yyyy-MM-dd, and a
	    // parse failure becomes a SystemException.
	    vo.setContractYearEndDate(df.parse(stProc.getString(4).trim()));

	    // first result: ContractName, ContractAccessCode, transfer dates, address
	    rs = stProc.getResultSet();
	    if (rs != null) {
		// Transfer dates are appended for every row, while the name, access code, address and
		// other single-valued fields keep only the last row's values.
		while (rs.next()) {
		    vo.setContractName(rs.getString("CLIENT_NAME")
			    .trim());
		    vo.setContractAccessCode(rs.getString("CONTRACT_ACCESS_CODE")
			    .trim());
		    vo.setContractEffectiveDate(rs.getDate("EFFECTIVE_DATE"));

		    // The shared formatter switches to month-day only after the year-end date has been
		    // parsed, so this order must stay. A value with no year parses into 1970, e.g. "03-15"
		    // becomes 15 March 1970.
		    df.applyPattern("MM-dd");
		    s = rs.getString("INTER_ACCT_TRANSFER_1_MMDD");
		    if (s != null) {
			vo.getGuaranteedAccountTransferDates().add(
				df.parse(s.trim()));
		    }
		    s = rs.getString("INTER_ACCT_TRANSFER_2_MMDD");
		    if (s != null) {
			vo.getGuaranteedAccountTransferDates().add(
				df.parse(s.trim()));
		    }
		    s = rs.getString("INTER_ACCT_TRANSFER_3_MMDD");
		    if (s != null) {
			vo.getGuaranteedAccountTransferDates().add(
				df.parse(s.trim()));
		    }
		    s = rs.getString("INTER_ACCT_TRANSFER_4_MMDD");
		    if (s != null) {
			vo.getGuaranteedAccountTransferDates().add(
				df.parse(s.trim()));
		    }

		    s = rs.getString("MAILING_ADDRESS_LINE_1");
		    vo.getAddress().setLine1(
			    StringUtils.trimToEmpty(rs
				    .getString("MAILING_ADDRESS_LINE_1")));
		    s = rs.getString("MAILING_ADDRESS_LINE_2");
		    vo.getAddress().setLine2(
			    StringUtils.trimToEmpty(rs
				    .getString("MAILING_ADDRESS_LINE_2")));
		    s = rs.getString("MAILING_ADDRESS_LINE_3");
		    vo.getAddress().setCity(
			    StringUtils.trimToEmpty(rs
				    .getString("MAILING_ADDRESS_LINE_3")));
		    s = rs.getString("MAILING_ADDRESS_STATE_CODE");
		    vo.getAddress().setStateCode(
			    StringUtils.trimToEmpty(rs
				    .getString("MAILING_ADDRESS_STATE_CODE")));
		    s = rs.getString("MAILING_ADDRESS_ZIP_CODE");
		    vo.getAddress().setZipCode(
			    StringUtils.trimToEmpty(rs
				    .getString("MAILING_ADDRESS_ZIP_CODE")));

		    vo.getStatementInfo().setLastPrintDate(
			    rs.getDate("LAST_STMT_PRODUCTION_DATE"));

		    // direct debit indicator
		    s = rs.getString("DIRECT_DEBIT_BANKING_IND");
		    // wasNull refers to the column just read, so it must come right after getString and
		    // before s is trimmed. Only an exact "Yes" selects direct debit.
		    vo.getFeaturesAndServices().setIsDirectDebitSelected(
			            !rs.wasNull() && s.trim().equals("Yes"));
		}
	    }

	    // second result: contribution types
	    stProc.getMoreResults();
	    rs = stProc.getResultSet();
	    if (rs != null) {
		while (rs.next()) {
		    // Each contribution type is an inner-class instance bound to this vo.
		    ContractProfileVO.ContributionType contType = vo.new ContributionType();
		    contType.setLongName(rs.getString("CONTRACT_MONEY_TYPE_LONG_NAME").trim());
		    contType.setMoneyType(rs.getString("MONEY_TYPE_ID").trim());
		    vo.getContributionTypes().add(contType);
		}
	    }

	    // third result: contract details/features
	    stProc.getMoreResults();
	    rs = stProc.getResultSet();
	    Collection tempCollection = new ArrayList();
	    if (rs != null) {
		while (rs.next()) {
		    String productFeatureTypeDesc = rs.getString("PRODUCT_FEATURE_TYPE_DESC");
		    // Null descriptions are skipped, and the others are trimmed.
		    if (!rs.wasNull()) {
			tempCollection.add(productFeatureTypeDesc.trim());
		    }

		}

	    }
	    // Add Feature that is represented by Payroll Feedback Service
	    getPayrollFeedbackService(contractNumber,tempCollection);
	    // Add Systematic Withdrawal Feature
	    String SysWdProductFeatureTypeDescription = getSystematicProductFeatureDescription(contractNumber);
	    if (SysWdProductFeatureTypeDescription != null) {
		    tempCollection.add(SysWdProductFeatureTypeDescription);
	    }
	    CoFiduciaryVO coFiduciaryVO = CoFiduciaryDAO.getCoFiduciaryData(contractNumber);
	    if (coFiduciaryVO.isCoFiduciary()) {
		    // The last argument is true only when both the 321 selection and the auto-execute
		    // indicator are set.
		    tempCollection.add(CoFidPlanReviewHelper.getInstance().getCoFidLookUpDescription(coFiduciaryVO.getServiceProviderCode(),
		    		coFiduciaryVO.getFiduciaryType().getDbCode(), coFiduciaryVO.isCoFiduciary321Selected() && coFiduciaryVO.isAutoExecuteIndicator()));
	    }
	    SmallPlanFeature smallPlanFeature = getSmallPlanFeatureCode(contractNumber);
	    if(null != smallPlanFeature) {
	    	tempCollection.add(smallPlanFeature.getTitle());
	    }
	    vo.getFeaturesAndServices().setContractFeatures(
		    tempCollection);

	    // fourth result: skip

	    // fifth result: contract services
	    stProc.getMoreResults();
	    rs = stProc.getResultSet();
	    stProc.getMoreResults();
	    rs = stProc.getResultSet();
	    tempCollection = new ArrayList();
	    if (rs != null) {
		while (rs.next()) {
		    s = rs.getString("CONTRACT_SERVICE_FEATURE_DESC");
		    if (!rs.wasNull()) {
			tempCollection.add(s.trim());
		    }
		}
	    }

	    vo.getFeaturesAndServices().setAccessChannels(tempCollection);

	    // sixth result: statement info
	    stProc.getMoreResults();
	    rs = stProc.getResultSet();
	    if (rs != null) {
		while (rs.next()) {
		    s = rs.getString(
			    "PRODUCT_FEATURE_TYPE_DESC")
			    .trim();
		    // A description is classified by its prefix and then its suffix. An unmatched suffix
		    // leaves the field unchanged, and a later matching row overrides an earlier one.
		    if (s.startsWith("Reporting Basis")) {
			if (s.endsWith("Accrued")) {
			    vo.getStatementInfo().setBasis("Accrued");

			} else if (s.endsWith("Cash")) {
			    vo.getStatementInfo().setBasis("Cash");

			} else if (s.endsWith("Combo")) {
			    vo.getStatementInfo().setBasis("Combo");

			}

		    } else if (s.startsWith("Delivery method")) {
			if (s.endsWith("Direct mail")) {
			    vo.getStatementInfo().setDeliveryMethod(
				    "Direct mail");

			} else if (s.endsWith("Bulk")) {
			    vo.getStatementInfo().setDeliveryMethod("Bulk");

			} else if (s.endsWith("Open envelope")) {
			    vo.getStatementInfo().setDeliveryMethod(
				    "Open envelope");

			}
		    } else if (s.startsWith("Statement type")) {
			if (s.endsWith("Detail")) {
			    vo.getStatementInfo().setStatementType("Detail");

			} else if (s.endsWith("Summary")) {
			    vo.getStatementInfo().setStatementType("Summary");

			}
		    } else if (s.startsWith("Fee disclosure")) {
			if (s.endsWith("Detail")) {
			    vo.getStatementInfo().setFeeDisclosure("Detail");

			} else if (s.endsWith("Summary")) {
			    vo.getStatementInfo().setFeeDisclosure("Summary");

			} else if (s.endsWith("No disclosure")) {
			    // "No disclosure" is stored as the empty string and is not left unset.
			    vo.getStatementInfo().setFeeDisclosure("");

			}
		    }
		}
	    }
	} catch (SQLException e) {
	    throw new SystemException(
		    e,
		    className,
		    "getContractProfileDetails",
		    "Problem occurred during GET_CONTRACT_PROFILE_DTL"
			    + " stored proc call. Input parameter is contractNumber"
			    + contractNumber);
	} catch (ParseException pe) {
	    throw new SystemException(pe, className,
		    "getContractProfileDetails",
		    "Problem occurred during Date parsing.");
	} finally {
	    ReportServiceBaseDAO.close(stProc, conn);
	}

	// Funds and default investments are loaded after the procedure's connection has been closed,
	// so they do not share it.
	getFundsSelected(contractNumber, vo);
	getDefaultInvestments(contractNumber, vo);

	if (logger.isDebugEnabled())
	    logger.debug("exit <- getContractProfileDetails");

	return vo;
    }

    /**
     * Adds the payroll feedback service description to the given collection when
     * the service is enabled for the contract. Wrapper for
     * ContractServiceFeatureDAO.getContractServiceFeatures
     * 
     * @param contractNumber the contract number
     * @exception SystemException there was an error retrieving the service features
     * @param tempCollection Collection to populate
     */
    private static void getPayrollFeedbackService(int contractNumber, Collection tempCollection) throws SystemException {

        try {
            Map csFeaturesMap = ContractServiceFeatureDAO.getContractServiceFeatures(contractNumber, null);
            ContractServiceFeature payrollFeedbackService = (ContractServiceFeature) csFeaturesMap.get("PSS");

            // Nothing is added unless the PSS feature exists with value "Y". At most one
            // description is added per call.
            if ((payrollFeedbackService != null) && ("Y".equals(payrollFeedbackService.getValue()))) {
                // When the PTS attribute is "Y", its description is used in place of the feature's
                // own description.
                if ("Y".equals(payrollFeedbackService.getAttributeMap().get("PTS"))) {
                    tempCollection.add(payrollFeedbackService.getAttributeDescription("PTS"));
                } else {
                    tempCollection.add(payrollFeedbackService.getDescription());
                }
            }

        } catch (ApplicationException ae) {
            // Only the display message of the ApplicationException is carried into the
            // SystemException.
            throw new SystemException(
                    "An exception occured at ContractServiceFeatureDAO.getContractServiceFeatures()" + ae.getDisplayMessage());
        }
    }

    /**
     * Fills the summary with the ids of the contract's funds whose selected flag is "Y". With no
     * funds, an empty list is set.
     */
    public static void getFundsSelected(int contractNumber, ContractSummaryVO vo) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getFundsSelected(int contractNumber, ContractSummaryVO vo)");
        }

        List fundsSelected = new ArrayList();
        Map fundsSelectedMap = getFundsSelected(contractNumber);

        Iterator its = fundsSelectedMap.entrySet().iterator();
        while (its.hasNext()) {
            Map.Entry it = (Map.Entry) its.next();
            String fundSelectedFlag = (String) it.getValue();
            // Only an exact "Y" counts as selected, and a null flag throws NullPointerException.
            // The list follows HashMap iteration order, not the procedure's row order.
            if (fundSelectedFlag.equals("Y")) {
                fundsSelected.add(it.getKey());
            }
        }

        vo.setSelectedFunds(fundsSelected);

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getFundsSelected(int contractNumber, ContractSummaryVO vo)");
        }

    }

    /**
     * Sets the numbers of selected and available funds of the contract profile.
     * 
     * @param contractNumber
     * @param vo the contract profile being assembled
     */
    public static void getFundsSelected(int contractNumber, ContractProfileVO vo) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getFundsSelected(int contractNumber, ContractProfileVO vo)");
        }

        int selected = 0;

        Map fundsSelectedMap = getFundsSelected(contractNumber);
        Collection selectedValues = fundsSelectedMap.values();

        Iterator i = selectedValues.iterator();
        while (i.hasNext()) {
            // Counts values equal to "Y". For example, {A=Y, B=N, C=Y} gives 2 selected and 3
            // available, since every returned fund counts as available.
            if (i.next().toString().equals("Y")) {
                selected++;
            }
        }
        vo.getFeaturesAndServices().setSelectedFundsNumber(selected);
        vo.getFeaturesAndServices().setAvailableFundsNumber(fundsSelectedMap.size());

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getFundsSelected(int contractNumber, ContractProfileVO vo)");
        }
    }

    /**
     * Returns the Map containing key being fund identifier String and value being
     * rate type code String
     * 
     * @param contractNumber
     * @return Map
     */
    public static Map getContractRateTypes(int contractNumber) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getContractRatetypes(int contractNumber)");
        }
        Connection conn = null;
        CallableStatement statement = null;
        ResultSet rs = null;
        Map fundsRateTypesMap = new HashMap();
        try {
            conn = getDefaultConnection(className, "jdbc/customerService");
            // This is the same procedure getFundsSelected calls. Here only the FUNDID and RATETYPE
            // columns are kept.
            statement = conn.prepareCall("call VF100.SELECT_CONTRACT_FUNDS(?)");

            statement.setBigDecimal(1, intToBigDecimal(contractNumber));

            statement.execute();
            if (logger.isDebugEnabled()) {
                logger.debug("Calling Stored Procedure: SELECT_CONTRACTS_FUNDS");
            }

            rs = statement.getResultSet();
            if (rs != null) {
                int i = 0;
                while (rs.next()) {
                    // Both columns are trimmed, so keys match fund ids without padding. A null
                    // column value throws NullPointerException. A repeated FUNDID keeps the value
                    // of the last row.
                    fundsRateTypesMap.put(rs.getString("FUNDID").trim(), rs.getString("RATETYPE").trim());
                    ++i;
                }
            }

        } catch (SQLException e) {
            throw new SystemException(e, className, "getContractRatetypes",
                    "Problem occurred during SELECT_CONTRACT_FUNDS stored proc call. " + "Input parameter is contractNumber:"
                            + contractNumber);
        } finally {
            // The finally block releases the statement and connection whether the call succeeded
            // or threw.
            close(statement, conn);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getContractRatetypes(int contractNumber)");
        }

        return fundsRateTypesMap;
    }

    public static void getDefaultInvestments(int contractNumber, ContractProfileVO profile) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug(
                    new StringBuffer("ContractDAO.getDefaultInvestments> Entry with contract number [").append(contractNumber)
                            .append("].").toString());
        }

        Collection defaultInvestmentFunds = getContractDefaultInvestments(contractNumber);

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getDefaultInvestments(int contractNumber)");
        }

        profile.setDefaultInvestments(defaultInvestmentFunds);
    }

    /**
     * Returns the Map containing key being fund identifier String and value being
     * String (selectedFlag 'Y' or 'N')
     * 
     * @param contractNumber
     * @return Map
     */
    public static Map getFundsSelected(int contractNumber) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getFundsSelected(int contractNumber)");
        }

        Connection conn = null;
        CallableStatement statement = null;
        ResultSet rs = null;
        Map fundsSelectedMap = new HashMap();
        try {

            conn = getReadUncommittedConnection(className, "jdbc/customerService");
            statement = conn.prepareCall("call VF100.SELECT_CONTRACT_FUNDS(?)");

            statement.setBigDecimal(1, intToBigDecimal(contractNumber));

            statement.execute();

            if (logger.isDebugEnabled()) {
                logger.debug("Calling Stored Procedure: SELECT_CONTRACTS_FUNDS");
            }

            rs = statement.getResultSet();
            if (rs != null) {
                int i = 0;
                while (rs.next()) {
                    // Same rows as getContractRateTypes, but keyed to SELECTEDFLAG. A repeated
                    // FUNDID keeps the last row's flag, and a null value throws
                    // NullPointerException on trim.
                    fundsSelectedMap.put(rs.getString("FUNDID").trim(), rs.getString("SELECTEDFLAG").trim());
                    ++i;

                }
            }

        } catch (SQLException e) {
            throw new SystemException(e, className, "getFundsSelected",
                    "Problem occurred during SELECT_CONTRACT_FUNDS stored proc call. " + "Input parameter is contractNumber:"
                            + contractNumber);
        } finally {

            close(statement, conn);

        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getFundsSelected(int contractNumber)");
        }

        return fundsSelectedMap;
    }

    /*
     * ---------------------- Financial Activity ----------------------------
     */
    /**
     * Retrieves the asset growth and the contributions and withdrawals of a
     * contract.
     * 
     * @param contractNumber
     * @return the asset growth and contributions/withdrawals data
     * @throws SystemException
     */
    public static ContractAssetGrowthAndContributionsWithdrawalsVO getContractAssetGrowthAndContributionsWithdrawals(int contractNumber)
            throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getContractAssetGrowthAndContributionsWithdrawals");
        }

        ContractAssetGrowthAndContributionsWithdrawalsVO vo = new ContractAssetGrowthAndContributionsWithdrawalsVO();
        Connection conn = null;
        CallableStatement statement = null;
        ResultSet rs = null;
        try {
            conn = getReadUncommittedConnection(className, "jdbc/customerService");
            // Returns two result sets that are read in order below.
            statement = conn.prepareCall("call EZK100.GET_CONTRACT_SNAPSHOT(?,?)");

            statement.setBigDecimal(1, intToBigDecimal(contractNumber));
            statement.registerOutParameter(2, java.sql.Types.DECIMAL);

            if (logger.isDebugEnabled()) {
                logger.debug("Calling Stored Procedure: GET_CONTRACT_SNAPSHOT_BARCHARTS");
            }

            statement.execute();

            rs = statement.getResultSet();
            if (rs != null) {
                while (rs.next()) {
                    int quarter = rs.getInt("STMT_QTR");
                    int year = rs.getInt("STMT_YEAR");
                    double employeeBalance = rs.getDouble("EMPLOYEE_BALANCE_MTH_SUM");
                    double employerBalance = rs.getDouble("EMPLOYER_BALANCE_MTH_SUM");
                    // A null CONTRACT_MONTH_END_DATE makes getTime throw NullPointerException. The
                    // SQL date is rewrapped as a plain java.util.Date.
                    Date monthEndDate = new Date(rs.getDate("CONTRACT_MONTH_END_DATE").getTime());

                    vo.addAsetGrowth(quarter, year, employeeBalance, employerBalance, monthEndDate);
                }
            }

            // Moves to the second result set, which holds monthly contributions and withdrawals.
            // The first set holds quarterly balances and is closed by this call.
            statement.getMoreResults();
            rs = statement.getResultSet();
            if (rs != null) {
                while (rs.next()) {
                    Date contractMonthEndDate = new Date(rs.getDate("CONTRACT_DATE").getTime());
                    int month = rs.getInt("CONTRACT_MONTH");
                    int year = rs.getInt("CONTRACT_YEAR");
                    double employeeContribution = rs.getDouble("EMPLOYEE_CONTRIBUTION_AMT");
                    double employerContribution = rs.getDouble("EMPLOYER_CONTRIBUTION_AMT");
                    double withdrawal = rs.getDouble("WITHDRAWAL_AMT");
                    vo.addContributionsWithdrawals(month, year, employeeContribution, employerContribution, withdrawal,
                            contractMonthEndDate);
                }
            }

        } catch (SQLException e) {
            throw new SystemException(e, className, "getContractAssetGrowthAndContributionsWithdrawals",
                    "Problem occurred during GET_CONTRACT_SNAPSHOT_BARCHARTS stored proc call. " + "Input parameter is contractNumber:"
                            + contractNumber);
        } finally {
            close(statement, conn);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit -> getContractAssetGrowthAndContributionsWithdrawals");
        }
        return vo;
    }

    /**
     * Retrieves the contract assets by risk category and age group, and the
     * participant status counts.
     * 
     * @param contractNumber
     * @param asOfDate the as-of date, or null
     * @return the assets and participant status data
     * @throws SystemException
     */
    public static ContractAssetsByRiskAndParticipantStatusVO getContractAssetsByRiskAndParticipantStatus(int contractNumber,
            Date asOfDate) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getContractAssetsByRiskAndParticipantStatus");
        }

        ContractAssetsByRiskAndParticipantStatusVO vo = new ContractAssetsByRiskAndParticipantStatusVO();
        Connection conn = null;
        CallableStatement statement = null;
        ResultSet rs = null;
        int employeeMoneyTypes;

        int numActive;
        int numActiveWithNoBalance;
        int numActiveAndContributing;
        int numActiveButNotContributing;
        int numInactiveWithBalance;
        int numInactiveWithUMOnly;
        int numInactive;
        int numActiveOptedOut;
        int numOptedOutNotVested;
        int numOptedoutNoBalance;

        try {

            conn = getReadUncommittedConnection(className, "jdbc/customerService");

            statement = conn.prepareCall("call EZK100.GET_CONTRACT_SNAPSHOT_AST_ALOC(?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

            statement.setBigDecimal(1, intToBigDecimal(contractNumber));

            // Parameter 2 must be bound even without a date, so a null asOfDate is sent as SQL
            // NULL.
            if (asOfDate != null) {
                statement.setDate(2, new java.sql.Date(asOfDate.getTime()));
            } else {
                statement.setNull(2, java.sql.Types.DATE);
            }

            statement.registerOutParameter(3, java.sql.Types.DECIMAL);

            // Money type and participant status count output parameters
            statement.registerOutParameter(4, java.sql.Types.INTEGER);
            statement.registerOutParameter(5, java.sql.Types.INTEGER);
            statement.registerOutParameter(6, java.sql.Types.INTEGER);
            statement.registerOutParameter(7, java.sql.Types.INTEGER);
            statement.registerOutParameter(8, java.sql.Types.INTEGER);
            statement.registerOutParameter(9, java.sql.Types.INTEGER);
            statement.registerOutParameter(10, java.sql.Types.INTEGER);
            statement.registerOutParameter(11, java.sql.Types.INTEGER);
            statement.registerOutParameter(12, java.sql.Types.INTEGER);
            statement.registerOutParameter(13, java.sql.Types.INTEGER);
            statement.registerOutParameter(14, java.sql.Types.INTEGER);

            if (logger.isDebugEnabled()) {
                logger.debug("Calling Stored Procedure: GET_CONTRACT_SNAPSHOT_PIE_CHARTS");
            }

            statement.execute();

            // 1. Money type and participant status counts
            employeeMoneyTypes = statement.getInt(4);

            numActive = statement.getInt(5);
            numActiveWithNoBalance = statement.getInt(6);
            numActiveAndContributing = statement.getInt(7);
            numActiveButNotContributing = statement.getInt(8);

            numInactiveWithBalance = statement.getInt(9);
            numInactiveWithUMOnly = statement.getInt(10);
            numInactive = statement.getInt(11);

            numActiveOptedOut = statement.getInt(12);
            numOptedOutNotVested = statement.getInt(13);
            numOptedoutNoBalance = statement.getInt(14);

            vo.setHasEmployeeMoneyType((employeeMoneyTypes == 0));

            vo.setParticipantStatus("AC", numActive);
            vo.setParticipantStatus("ACNB", numActiveWithNoBalance);
            vo.setParticipantStatus("ACC", numActiveAndContributing);
            vo.setParticipantStatus("ACNC", numActiveButNotContributing);
            vo.setParticipantStatus("IAWB", numInactiveWithBalance);
            vo.setParticipantStatus("IAWOUM", numInactiveWithUMOnly);
            vo.setParticipantStatus("IATV", numInactive);
            vo.setParticipantStatus("ACOO", numActiveOptedOut);
            vo.setParticipantStatus("OONV", numOptedOutNotVested);
            vo.setParticipantStatus("OOZB", numOptedoutNoBalance);

            // 2. Retrieve Asset by Risk table result set
            rs = statement.getResultSet();
            // The same code array drives the risk totals, the per-age risk totals and both output
            // loops, so they always cover the same categories.
            String[] riskCategoryCodes = FundVO.getRiskCategoryCodes();
            int riskLen = riskCategoryCodes.length;

            // sum up balances for each risk category
            HashMap riskCategoryTotals = new HashMap(riskLen);
            for (int i = 0; i < riskLen; ++i) {
                riskCategoryTotals.put(riskCategoryCodes[i], new TempTotal());
            }

            if (rs != null) {
                while (rs.next()) {
                    double totalBalance = rs.getDouble("TOTAL_BALANCE_AMT_SUM");
                    String fundId = rs.getString("INVESTMENT_OPTION_ID");

                    // Exclude funds whose id starts with LSA from totals
                    if (!fundId.startsWith("LSA")) {
                        // Interpret risk category
                        String riskCategoryCode = FundInfoCache.getRiskCategoryCode(fundId);

                        // Add to total for the risk category
                        TempTotal riskTotal = (TempTotal) riskCategoryTotals.get(riskCategoryCode);
                        // Every code that FundInfoCache returns must be one of
                        // FundVO.getRiskCategoryCodes(). A code outside that list has no
                        // TempTotal, so get returns null and this call throws
                        // NullPointerException.
                        riskTotal.add(totalBalance);
                    }
                }
            }

            // Populate the return value with the balance sums
            for (int i = 0; i < riskLen; ++i) {
                TempTotal riskTotal = (TempTotal) riskCategoryTotals.get(riskCategoryCodes[i]);
                vo.setAssetTotal(riskCategoryCodes[i], riskTotal.total);
            }

            // 3. Retrieve Asset by Age Group table result set
            statement.getMoreResults();
            rs = statement.getResultSet();

            String[] ageGroups = ContractAssetsByRiskAndParticipantStatusVO.getAgeGroups();
            int ageGroupLen = ageGroups.length;

            // Only the map is cleared. riskCategoryCodes and riskLen are reused below to shape the
            // age-group totals.
            riskCategoryTotals.clear();
            HashMap ageGroupTotals = new HashMap(ageGroupLen);

            // Each age group starts with an empty total for every risk category. Groups and
            // categories with no rows still report 0 in the final loop.
            for (int i = 0; i < ageGroupLen; ++i) {
                TempAgeTotal tempAgeTotal = new TempAgeTotal();
                for (int j = 0; j < riskLen; ++j) {
                    tempAgeTotal.addRisk(riskCategoryCodes[j]);
                }
                ageGroupTotals.put(ageGroups[i], tempAgeTotal);
            }

            // Populate assets by age group
            if (rs != null) {
                while (rs.next()) {
                    double totalBalance = rs.getDouble("TOTAL_BALANCE_AMT_SUM");
                    String fundId = rs.getString("ASSET_ALLOCATION");
                    String ageGroup = rs.getString("AGE_GROUP");

                    // Rows with a null AGE_GROUP are skipped and add to no group.
                    if (ageGroup != null) {
                        // Interpret risk category
                        String riskCategoryCode = FundInfoCache.getRiskCategoryCode(fundId);
                        // Add to total for the age group and risk category
                        TempAgeTotal tempAgeTotal = (TempAgeTotal) ageGroupTotals.get(ageGroup.trim());
                        // AGE_GROUP is trimmed before lookup, so padded values still match. The
                        // trimmed value must still be one of getAgeGroups(), or get returns null
                        // and this call throws NullPointerException. Unlike the risk table, this
                        // section does not filter out LSA funds.
                        tempAgeTotal.addToRiskTotal(riskCategoryCode, totalBalance);
                    }
                }
            }

            // 4. Retrieve Number of Participants in age group from third result
            // set
            statement.getMoreResults();
            rs = statement.getResultSet();

            if (rs != null) {
                while (rs.next()) {
                    String ageGroup = rs.getString("AGE_GROUP");
                    int numberOfParticipants = rs.getInt("NUMBER_OF_PARTICIPANTS");
                    int numberOfParticipantsWithDefaultBirthDate = rs.getInt("DEFAULT_NUMBER_OF_PARTICIPANTS");

                    if (ageGroup != null) {
                        ageGroup = ageGroup.trim();
                        TempAgeTotal tempAgeTotal = (TempAgeTotal) ageGroupTotals.get(ageGroup);
                        tempAgeTotal.addParticipant(numberOfParticipants);

                        // Any row with a positive default-birth-date count sets "DEFAULT1980". A
                        // later such row replaces the earlier value instead of adding to it.
                        if (numberOfParticipantsWithDefaultBirthDate > 0) {
                            vo.setAgeGroup("DEFAULT1980", numberOfParticipantsWithDefaultBirthDate);
                        }
                    }
                }
            }

            // Populate the return value with the age & risk group totals
            for (int i = 0; i < ageGroupLen; ++i) {
                TempAgeTotal tempAgeTotal = (TempAgeTotal) ageGroupTotals.get(ageGroups[i]);
                ContractAssetsByRiskAndParticipantStatusVO.AssetsByAgeGroup assetAgeGrp = vo.setAgeGroup(ageGroups[i],
                        tempAgeTotal.totalParticipants);

                for (int j = 0; j < riskLen; ++j) {
                    assetAgeGrp.setAssetTotal(riskCategoryCodes[j], tempAgeTotal.getRiskTotal(riskCategoryCodes[j]));
                }
            }
        } catch (SQLException e) {
            throw new SystemException(e, className, "getContractAssetsByRiskAndParticipantStatus",
                    "Problem occurred during GET_CONTRACT_SNAPSHOT_PIE_CHARTS stored proc call. "
                            + "Input parameters are contractNumber:" + contractNumber + ", asOfDate:" + asOfDate);
        } finally {
            close(statement, conn);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit -> ContractAssetGrowthAndContributionsWithdrawalsVO");
        }

        return vo;
    }

    /**
     * Determine if contract allows loans in accordance to feature effective date.
     * 
     * Note: the method directly relies on contract_product_feature_hist table to
     * determine loan eligibility.
     * 
     * @param contractId
     * @param asOfDate
     * @return true if exactly one matching feature row exists
     * @throws SystemException
     */
    public static boolean isLoansAllowedByPlan(int contractId, Date asOfDate) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getContractStatementType, for asOfDate");
        }

        Object[] result;
        try {
            // A PAL feature row counts only while asOfDate is on or after its start date and
            // strictly before its end date. On the end date itself the row no longer matches.
            SelectMultiValueQueryHandler handler = new SelectMultiValueQueryHandler(
                    JdbcHelper.getCachedDataSource("jdbc/customerService"),
                    "select 'Y' from   psw100.contract_product_feature_hist cpfh where   cpfh.contract_id = ?   and cpfh.product_feature_type_code = 'PAL'   and cpfh.product_feature_start_date <= ?   and cpfh.product_feature_end_date > ? for fetch only ",
                    new int[] { java.sql.Types.INTEGER, java.sql.Types.DATE, java.sql.Types.DATE, }, String.class);

            // asOfDate is bound twice, once for the start-date bound and once for the end-date
            // bound.
            result = (Object[]) handler.select(new Object[] { new Integer(contractId), asOfDate, asOfDate });
        } catch (Exception e) {
            // Any failure while building or running the query, checked or not, is rethrown as
            // SystemException.
            throw new SystemException(e, e.getMessage());
        }

        // Zero rows means loans are not allowed and one row means they are. More than one matching
        // row throws IllegalStateException, which is unchecked and not wrapped in SystemException.
        if (result.length > 1) {
            throw new IllegalStateException("Expecting only one field for contract " + contractId);
        }

        return (result.length == 1);

    }
    
    /**
     * Builds the contribution template for one contract. It holds the sort option, money types,
     * the loan-feature flag and the participants with their outstanding loans, all read from
     * jdbc/customerService.
     */
    public static ContractContributionTemplateVO getContractCombinationTemplate(int contractNumber) 
    throws DAOException, SystemException {
    	//read the data of the contract and store them in a Value Object
        ContractContributionTemplateVO contribution = new ContractContributionTemplateVO();
        contribution.setContractNumber(contractNumber);
        
        // get participant sort option code 
        SelectSingleValueQueryHandler handler = new SelectSingleValueQueryHandler(
                "jdbc/customerService",
                "SELECT C.PARTICIPANT_SORT_OPTION_CODE FROM EZK100.CONTRACT_CS C "
                        + "WHERE C.CONTRACT_ID = ?", String.class);
        String sortOptionCode = (String) handler.select(new Integer[] { new Integer(contractNumber)});
        // A missing sort option is stored as two blanks rather than null.
        contribution.setSortOptionCode( sortOptionCode == null ? "  " : sortOptionCode );
        
        List contractMoneyTypes = getContractMoneyTypeVOs(new Integer(contractNumber), true);
        contribution.setMoneyTypes(contractMoneyTypes);

		// current cycle date, used to check whether the loan feature is in effect
        handler = new SelectSingleValueQueryHandler("jdbc/customerService",
                "select CYCLE_DATE from ezk100.rf_rundate_cs WHERE BUSINESS_UNIT = 'CS' AND CYCLE_ID = 'RUNDATE' for read only", Date.class);
        // The cycle date is bound to both date placeholders of the next query.
        Date runDate = (Date) handler.select(new Object[0]);
        
        handler = new SelectSingleValueQueryHandler("jdbc/customerService",
                " SELECT count(*)AS SHOW_LOAN_FEATURE "
                        + "FROM EZK100.CONTRACT_PRODUCT_FEATURE "
                        + "WHERE CONTRACT_ID = ? AND PRODUCT_FEATURE_TYPE_CODE LIKE 'LRK01%'"
                        + " AND EFFECTIVE_DATE <= ? AND END_DATE > ?", Integer.class);
        // The feature counts as in effect when EFFECTIVE_DATE <= run date < END_DATE, so the end
        // date is exclusive. For example, a feature ending on the run date itself is not counted.
        // Any code starting with LRK01 matches, and several matching rows still give true.
        int hasLoanFeature = ((Integer) handler.select(new Object[] { new Integer(contractNumber), runDate,
                runDate })).intValue();
        contribution.setHasLoanFeature(hasLoanFeature > 0);
        
		// get participants list (without loan ids); columns are mapped to ParticipantWithLoansVO properties
		ParticipantWithLoansVO[] participants = null;
        // Returns only confirmed employees whose PARTICIPANT_IND is not -1, sorted by last name,
        // first name and middle initial. ROW_NUM >= 1 keeps every row. The column aliases must
        // match ParticipantWithLoansVO property names for the bean mapping to fill them.
        SelectBeanArrayQueryHandler arrayHandler = new SelectBeanArrayQueryHandler(
                "jdbc/customerService",
                "SELECT  SOCIAL_SECURITY_NO ssn,   EMPLOYEE_ID employeeNumber,  FIRST_NAME firstName,  LAST_NAME lastName,  MIDDLE_INITIAL middleInitial,   NAME_PREFIX namePrefix,  ADDR_LINE1 addressLine1,   ADDR_LINE2 addressLine2, "+
                "CITY_NAME \tcity,   STATE_CODE\tstateCode,  ZIP_CODE zipCode,   COUNTRY_NAME country,  RESIDENCE_STATE_CODE stateOfResidence,   EMPLOYER_PROVIDED_EMAIL_ADDR employeeProvidedEmail,  "+
                "EMPLOYER_DIVISION division,   BIRTH_DATE birthDate, HIRE_DATE hireDate,   EMPLOYMENT_STATUS_CODE status,  EMPLOYMENT_STATUS_EFF_DATE employeeStatusDate,   "+
                "PLAN_ELIGIBLE_IND eligibleToDeferInd,  ELIGIBILITY_DATE eligibilityDate,   AUTO_ENROLL_OPT_OUT_IND optOut,  PLAN_YTD_HRS_WORKED planYTDHoursWorked,   "+
                "PLAN_YTD_COMP planYTDCompensation,  PLAN_YTD_HRS_WORK_COMP_EFF_DT planYTDHoursWorkedEffDate,   PREVIOUS_YRS_OF_SERVICE previousYearsOfService, "+
                "PREVIOUS_YRS_OF_SERVICE_EFF_DT previousYearsOfServiceEffDate,   ANNUAL_BASE_SALARY annualBaseSalary,  BEFORE_TAX_DEFER_PCT beforeTaxDeferralPercentage,   "+
                "DESIG_ROTH_DEF_PCT desigRothDeferralPercentage,  BEFORE_TAX_DEFER_AMT beforeTaxDeferralAmount,   DESIG_ROTH_DEF_AMT desigRothDeferralAmount,  "+
                "PROFILE_ID profileId,   CONTRACT_ID contractId," +
                "PARTICIPANT_STATUS_CODE statusCode, FULLY_VESTED_IND fullyVestedInd,   FULLY_VESTED_IND_EFF_DT fullyVestedIndEffDate,  MASK_SENSITIVE_INFO_IND maskSensitiveInfo,  PROVIDED_ELIGIBILITY_DATE_IND providedEligibilityDateInd, participant_id id "+

"FROM (SELECT ROWNUMBER() OVER ( ORDER BY LAST_NAME ASC, FIRST_NAME ASC, MIDDLE_INITIAL ASC ) AS ROW_NUM, SOCIAL_SECURITY_NO,  EMPLOYEE_ID,  FIRST_NAME, LAST_NAME,  MIDDLE_INITIAL,  NAME_PREFIX,  ADDR_LINE1,  ADDR_LINE2,  CITY_NAME,  STATE_CODE,  ZIP_CODE, COUNTRY_NAME,  RESIDENCE_STATE_CODE,  EMPLOYER_PROVIDED_EMAIL_ADDR,  EMPLOYER_DIVISION,  BIRTH_DATE,  HIRE_DATE,  EMPLOYMENT_STATUS_CODE, EMPLOYMENT_STATUS_EFF_DATE,  PLAN_ELIGIBLE_IND,  ELIGIBILITY_DATE,  AUTO_ENROLL_OPT_OUT_IND,  PLAN_YTD_HRS_WORKED,  PLAN_YTD_COMP, PLAN_YTD_HRS_WORK_COMP_EFF_DT,  PREVIOUS_YRS_OF_SERVICE, PREVIOUS_YRS_OF_SERVICE_EFF_DT,  ANNUAL_BASE_SALARY,  BEFORE_TAX_DEFER_PCT,  DESIG_ROTH_DEF_PCT,  BEFORE_TAX_DEFER_AMT, DESIG_ROTH_DEF_AMT,  PROFILE_ID,  CONTRACT_ID,  PARTICIPANT_IND,  PARTICIPANT_STATUS_CODE,  FULLY_VESTED_IND,  FULLY_VESTED_IND_EFF_DT,  MASK_SENSITIVE_INFO_IND,  PROVIDED_ELIGIBILITY_DATE_IND, participant_id FROM (SELECT SOCIAL_SECURITY_NO,  EMPLOYEE_ID,  FIRST_NAME, LAST_NAME,  MIDDLE_INITIAL,  NAME_PREFIX,  ADDR_LINE1,  ADDR_LINE2,  CITY_NAME,  STATE_CODE,  ZIP_CODE,  H.COUNTRY_NAME AS COUNTRY_NAME, RESIDENCE_STATE_CODE,  EMPLOYER_PROVIDED_EMAIL_ADDR,  EMPLOYER_DIVISION,  BIRTH_DATE,  HIRE_DATE,  COALESCE(ES_VAL,E.EMPLOYMENT_STATUS_CODE) AS EMPLOYMENT_STATUS_CODE,  COALESCE(ES_DTE,E.EMPLOYMENT_STATUS_EFF_DATE) AS EMPLOYMENT_STATUS_EFF_DATE, PLAN_ELIGIBLE_IND AS PLAN_ELIGIBLE_IND,  E.ELIGIBILITY_DATE AS ELIGIBILITY_DATE,  AUTO_ENROLL_OPT_OUT_IND, PYHW_VAL AS PLAN_YTD_HRS_WORKED,  PLAN_YTD_COMP AS PLAN_YTD_COMP,  PYHW_DTE AS PLAN_YTD_HRS_WORK_COMP_EFF_DT,  VYOS_VAL AS PREVIOUS_YRS_OF_SERVICE, VYOS_DTE AS PREVIOUS_YRS_OF_SERVICE_EFF_DT,  ANNUAL_BASE_SALARY,  BEFORE_TAX_DEFER_PCT,  DESIG_ROTH_DEF_PCT,  BEFORE_TAX_DEFER_AMT,  DESIG_ROTH_DEF_AMT, E.PROFILE_ID AS PROFILE_ID,  E.CONTRACT_ID AS CONTRACT_ID, EZK100.PARTICIPANT_IND(P.PARTICIPANT_STATUS_CODE, SUM(PB.TOTAL_BALANCE_AMT),CHAR(COALESCE(ES_VAL,E.EMPLOYMENT_STATUS_CODE))) PARTICIPANT_IND, P.PARTICIPANT_STATUS_CODE, FVI_VAL AS FULLY_VESTED_IND, FVI_DTE AS FULLY_VESTED_IND_EFF_DT,  MASK_SENSITIVE_INFO_IND, EE.PROVIDED_ELIGIBILITY_DATE_IND, p.participant_id "+

         "FROM PSW100.EMPLOYEE_CONTRACT E LEFT OUTER JOIN PSW100.PARTICIPANT_CONTRACT P ON E.PROFILE_ID = P.PROFILE_ID AND P.CONTRACT_ID = E.CONTRACT_ID LEFT OUTER JOIN PSW100.PARTICIPANT_CURRENT_BAL_LSA PB ON P.CONTRACT_ID=PB.CONTRACT_ID AND P.PARTICIPANT_ID=PB.PARTICIPANT_ID LEFT OUTER JOIN PSW100.EMPLOYEE_ADDRESS_HISTORY H ON E.PROFILE_ID = H.PROFILE_ID AND E.CONTRACT_ID = H.CONTRACT_ID AND DATE(EMPLOYEE_ADDR_END_TS) = DATE('9999-12-31') LEFT OUTER JOIN "+
         "(SELECT EVP1A.CONTRACT_ID,EVP1A.PROFILE_ID,EVP1A.PARAMETER_VALUE AS FVI_VAL,EVP1A.EFFECTIVE_DATE  AS FVI_DTE "+
         "FROM PSW100.EMPLOYEE_VESTING_PARAMETER EVP1A WHERE EVP1A.CONTRACT_ID = ? AND EVP1A.PARAMETER_NAME  = 'FULLY_VESTED_IND' AND EVP1A.EFFECTIVE_DATE = (SELECT MAX(EVP1B.EFFECTIVE_DATE) FROM PSW100.EMPLOYEE_VESTING_PARAMETER EVP1B WHERE EVP1A.CONTRACT_ID  = EVP1B.CONTRACT_ID AND EVP1A.PROFILE_ID   = EVP1B.PROFILE_ID AND EVP1A.PARAMETER_NAME   = EVP1B.PARAMETER_NAME AND EVP1B.EFFECTIVE_DATE <= CURRENT DATE)"+
         " )AS EVP_FVI ON E.CONTRACT_ID = EVP_FVI.CONTRACT_ID AND E.PROFILE_ID  = EVP_FVI.PROFILE_ID "+
         "LEFT OUTER JOIN (SELECT EVP1A.CONTRACT_ID,EVP1A.PROFILE_ID,EVP1A.PARAMETER_VALUE AS VYOS_VAL ,EVP1A.EFFECTIVE_DATE  AS VYOS_DTE "+
         "FROM PSW100.EMPLOYEE_VESTING_PARAMETER EVP1A WHERE EVP1A.CONTRACT_ID = ? AND EVP1A.PARAMETER_NAME  = 'PREVIOUS_YRS_OF_SERVICE' AND EVP1A.EFFECTIVE_DATE = (SELECT MAX(EVP1B.EFFECTIVE_DATE) FROM PSW100.EMPLOYEE_VESTING_PARAMETER EVP1B WHERE EVP1A.CONTRACT_ID  = EVP1B.CONTRACT_ID AND EVP1A.PROFILE_ID   = EVP1B.PROFILE_ID AND EVP1A.PARAMETER_NAME   = EVP1B.PARAMETER_NAME AND EVP1B.PARAMETER_VALUE  <>  ' ' AND EVP1B.EFFECTIVE_DATE <= CURRENT DATE)"+
         " ) AS EVP_VYOS ON E.CONTRACT_ID = EVP_VYOS.CONTRACT_ID AND E.PROFILE_ID  = EVP_VYOS.PROFILE_ID "+
         "LEFT OUTER JOIN (SELECT EVP1A.CONTRACT_ID,EVP1A.PROFILE_ID,EVP1A.PARAMETER_VALUE AS ES_VAL,EVP1A.EFFECTIVE_DATE  AS ES_DTE "+
         "FROM PSW100.EMPLOYEE_VESTING_PARAMETER EVP1A WHERE EVP1A.CONTRACT_ID = ? AND EVP1A.PARAMETER_NAME  = 'EMPLOYMENT_STATUS' AND EVP1A.EFFECTIVE_DATE = (SELECT MAX(EVP1B.EFFECTIVE_DATE) FROM PSW100.EMPLOYEE_VESTING_PARAMETER EVP1B WHERE EVP1A.CONTRACT_ID  = EVP1B.CONTRACT_ID AND EVP1A.PROFILE_ID   = EVP1B.PROFILE_ID AND EVP1A.PARAMETER_NAME   = EVP1B.PARAMETER_NAME AND EVP1B.EFFECTIVE_DATE <= CURRENT DATE)"+
         " ) AS EVP_ES ON E.CONTRACT_ID = EVP_ES.CONTRACT_ID AND E.PROFILE_ID  = EVP_ES.PROFILE_ID "+
         "LEFT OUTER JOIN (SELECT EVP1A.CONTRACT_ID,EVP1A.PROFILE_ID ,EVP1A.PARAMETER_VALUE AS PYHW_VAL,EVP1A.EFFECTIVE_DATE  AS PYHW_DTE "+
         "FROM PSW100.EMPLOYEE_VESTING_PARAMETER EVP1A WHERE EVP1A.CONTRACT_ID = ? AND EVP1A.PARAMETER_NAME  = 'PLAN_YTD_HRS_WORKED' AND EVP1A.EFFECTIVE_DATE = (SELECT MAX(EVP1B.EFFECTIVE_DATE) FROM PSW100.EMPLOYEE_VESTING_PARAMETER EVP1B WHERE EVP1A.CONTRACT_ID  = EVP1B.CONTRACT_ID AND EVP1A.PROFILE_ID   = EVP1B.PROFILE_ID AND EVP1A.PARAMETER_NAME   = EVP1B.PARAMETER_NAME AND EVP1B.EFFECTIVE_DATE <= CURRENT DATE) "+
         ") AS EVP_PYHW ON E.CONTRACT_ID = EVP_PYHW.CONTRACT_ID AND E.PROFILE_ID  = EVP_PYHW.PROFILE_ID "+
         "LEFT OUTER JOIN PSW100.EMPLOYEE_PLAN_ENTRY_ELIGIBILITY EE  ON EE.PROFILE_ID = E.PROFILE_ID AND EE.CONTRACT_ID = E.CONTRACT_ID AND EE.MONEY_TYPE_ID = 'EEDEF' "+
         "WHERE E.CONTRACT_ID = ? AND E.CONFIRMED_IND = 'Y' AND ( P.CONTRACT_ID IS NULL OR  P.CONTRACT_ID = ?) AND (PB.CONTRACT_ID IS NULL OR PB.CONTRACT_ID = ?) "+
         "GROUP BY  SOCIAL_SECURITY_NO,  EMPLOYEE_ID,  FIRST_NAME,  LAST_NAME,  MIDDLE_INITIAL,  NAME_PREFIX, ADDR_LINE1,  ADDR_LINE2,  CITY_NAME,  STATE_CODE,  ZIP_CODE,  H.COUNTRY_NAME,  RESIDENCE_STATE_CODE, EMPLOYER_PROVIDED_EMAIL_ADDR,  EMPLOYER_DIVISION,   BIRTH_DATE,  HIRE_DATE, COALESCE(ES_VAL,E.EMPLOYMENT_STATUS_CODE),  COALESCE(ES_DTE,E.EMPLOYMENT_STATUS_EFF_DATE), PLAN_ELIGIBLE_IND,  E.ELIGIBILITY_DATE,  AUTO_ENROLL_OPT_OUT_IND,  PYHW_VAL,  PLAN_YTD_COMP, PYHW_DTE, VYOS_VAL,  VYOS_DTE,  ANNUAL_BASE_SALARY,  BEFORE_TAX_DEFER_PCT,  DESIG_ROTH_DEF_PCT,  BEFORE_TAX_DEFER_AMT, DESIG_ROTH_DEF_AMT,  E.PROFILE_ID,  E.CONTRACT_ID,  P.PARTICIPANT_STATUS_CODE, FVI_VAL,  FVI_DTE, MASK_SENSITIVE_INFO_IND ,  EE.PROVIDED_ELIGIBILITY_DATE_IND, p.participant_id ) AS INITIAL_ROWS WHERE PARTICIPANT_IND != -1) AS NUMBERED_ROWS WHERE ROW_NUM >=1 ORDER BY LAST_NAME ASC, FIRST_NAME ASC, MIDDLE_INITIAL ASC",
                ParticipantWithLoansVO.class);
        
        Integer cn = new Integer(contractNumber);

		// The seven placeholders all take the contract number, in this order: the four
		// vesting-parameter subqueries (fully vested, previous years of service, employment
		// status, YTD hours), then the employee, participant and balance contract filters. Adding
		// or removing a "?" in the query means changing this array to match.
		participants = (ParticipantWithLoansVO[]) arrayHandler
		.select(new Integer[] {cn,cn,cn,cn,cn,cn,cn});

		// get loanIds for each participant separately. 		
        SelectMultiValueQueryHandler multiValueHandler = new SelectMultiValueQueryHandler("jdbc/customerService", 
        		                                                               "SELECT  PL.LOAN_ID AS loanId FROM EZK100.PARTICIPANT_LOAN PL, EZK100.PARTICIPANT_CONTRACT PC  " +
        		                                                               "WHERE PC.PARTICIPANT_ID = ? AND PC.CONTRACT_ID = ? and PL.CONTRACT_ID = PC.CONTRACT_ID  AND PL.PROFILE_ID = PC.PROFILE_ID  AND PL.OUTSTANDING_PRINCIPAL_AMT + PL.OUTSTANDING_INTEREST_AMT > 0  " +
        		                                                               "ORDER BY 1",
                                                                              Integer.class );
		int length = participants == null ? 0 : participants.length;
		for (int i = 0; i < length; i++) {
			ParticipantWithLoansVO participant = participants[i];
			// The id comes from a left join, so it is null for an employee with no participant
			// row. Such entries are skipped and their loan ids are left unset.
			if (participant.getId() != null) {
				// Runs one query per participant. It returns loan ids in ascending order, only for
				// loans whose outstanding principal plus interest is above zero.
				Integer[] participantLoans = (Integer[]) multiValueHandler.select(new Object[] { participant.getId(),new Integer(contractNumber) });

				// Arrays.asList gives a fixed-size list backed by the array, so callers cannot add
				// or remove loans through it.
				participant.setLoanIds(Arrays.asList(participantLoans));
			}
		}
		
		// add the participants to the Value Object
		contribution.setParticipants(Arrays.asList(participants));
		return contribution;
	} // End : getContractCombinationTemplate()
    
    /**
     * Get the participant identifier sorting option, the money types, the loan
     * feature flag and the participant list (from APOLLO, or from CSDB when
     * APOLLO is unavailable) together with each participant's outstanding loans.
     * 
     * @param contractNumber
     *            the contract number
     * @return instance of ContractContributionTemplateVO
     * @throws DAOException
     * @throws SystemException
     */
    public static ContractContributionTemplateVO getContractContributionTemplate(int contractNumber)
            throws DAOException, SystemException {

        ContractContributionTemplateVO record = new ContractContributionTemplateVO();
        record.setContractNumber(contractNumber);
        
        SelectSingleValueQueryHandler handler = new SelectSingleValueQueryHandler(
                "jdbc/customerService", 
                "SELECT C.PARTICIPANT_SORT_OPTION_CODE FROM " + 
                        "EZK100.CONTRACT_CS C " + 
                        "WHERE C.CONTRACT_ID = ?",
                String.class);

        String sortOptionCode = (String) handler.select(new Object[] { new Integer(contractNumber) });
        // A null sort option becomes two spaces, so the equals("EE") test below never sees null.
        // Any code other than "EE", including this one, selects the SSN.
        if (sortOptionCode == null) {
            sortOptionCode = "  ";
        }
        record.setSortOptionCode(sortOptionCode);

        // true drops the unvested employer money group ("UM") from the template's money types.
        List contractMoneyTypes = getContractMoneyTypeVOs(new Integer(contractNumber), true);
        record.setMoneyTypes(contractMoneyTypes);

        handler = new SelectSingleValueQueryHandler(
                "jdbc/customerService",
                "select CYCLE_DATE from ezk100" 
                + ".rf_rundate_cs WHERE BUSINESS_UNIT = 'CS' AND CYCLE_ID = 'RUNDATE' for read only",
                    Date.class);
        
        // The CS cycle run date, not the system clock, is the as-of date for the loan feature
        // check.
        Date runDate = (Date)handler.select(new Object[] {});
        

        handler = new SelectSingleValueQueryHandler(
                "jdbc/customerService",
                " SELECT count(*)AS SHOW_LOAN_FEATURE" +
                       " FROM EZK100"
                       + ".CONTRACT_PRODUCT_FEATURE" +
                       " WHERE CONTRACT_ID = ? " +
                       "AND PRODUCT_FEATURE_TYPE_CODE LIKE 'LRK01%' " +
                       "AND EFFECTIVE_DATE <= ? " +
                       "AND END_DATE > ?",
                           Integer.class);
        
        // Counts 'LRK01' feature rows in effect on the run date. The effective date is inclusive
        // and the end date exclusive. runDate is bound to both of the last two placeholders.
        int hasLoanFeature = ((Integer)handler.select(new Object[] { 
                new Integer(contractNumber), runDate, runDate
        }));
        
        // Any matching row, not only exactly one, turns the loan feature on.
        record.setHasLoanFeature(hasLoanFeature > 0);
        


        PreparedStatement participantSelectStatement = null;
        Connection apolloConnection = null;
        try {
            // A failure to get the APOLLO connection ends the call with a SystemException. The
            // CSDB fallback below covers only SQLExceptions from preparing and running the
            // participant query.
            apolloConnection = getDefaultConnection(className, "jdbc/apollo");
        } catch (SQLException e) {
            throw new SystemException(e, className, "getContractContributionTemplate",
                    "Problem occurred getting APOLLO connection");
        }
        
        String participantStatusCode = "";
        BigDecimal participantId = BigDecimal.ZERO;
        String employerDesignatedId = "";
        String fullName = "";
        ResultSet participantResultSet = null;
        ParticipantWithLoansVO[] participants = null;
        List participantList = new ArrayList();
        try {
        	
            participantSelectStatement = apolloConnection.prepareStatement(SQL_APOLLO_PARTICIPANTS_SELECT);
            participantSelectStatement.setInt(1, contractNumber);
            participantResultSet = participantSelectStatement.executeQuery();

            while (participantResultSet.next()) {
                // With sort option "EE" the employee ID is stored in the ssn field instead of the
                // social security number.
                if (record.getSortOptionCode().equals("EE")) {
                    employerDesignatedId = participantResultSet.getString("employeeId");
                } else {
                    employerDesignatedId = participantResultSet.getString("socialSecurityNo");
                }
                participantStatusCode = participantResultSet.getString("participantStatus");

                participantId = participantResultSet.getBigDecimal("participantId");

                // Names are trimmed before joining, so "LAST  " and "FIRST " give "LAST, FIRST".
                fullName = participantResultSet.getString("lastName").trim() + ", "
                        + participantResultSet.getString("firstName").trim();

                ParticipantWithLoansVO participant = new ParticipantWithLoansVO();

                participant.setFirstName(participantResultSet.getString("firstName").trim());
                participant.setLastName(participantResultSet.getString("lastName").trim());
                // The id passes through BigDecimal.toString into Integer. It must be a whole
                // number within int range; a value with a fractional scale such as "12.0" throws
                // NumberFormatException.
                participant.setId(new Integer(participantId.toString()));
                participant.setSsn(employerDesignatedId);
                participant.setStatusCode(participantStatusCode);
                participant.setWholeName(fullName);

                participantList.add(participant);
            }
            
            // The array is built only after every row is read. If a SQLException occurs part way,
            // the partial list is dropped and the CSDB result replaces it entirely.
            participants = (ParticipantWithLoansVO[]) participantList
                    .toArray(new ParticipantWithLoansVO[0]);
            
        } catch (SQLException e) {
            // participant list from APOLLO is unavailable so fetch participants
            // from CSDB
            SystemException se = new SystemException(e, className,
                    "getContractContributionTemplate", "ContractDAO."
                    + "getContractContributionTemplate() unable" 
                    + " to retrieve participants from APOLLO will try CSDB instead.");
            
            // The APOLLO failure is logged, not rethrown, so callers get the CSDB participants
            // with no sign that the fallback ran.
            LogUtility.logSystemException(ServiceFeatureConstants.APPLICATION_ID, se);
            
            // The CSDB fallback picks employee ID or SSN in SQL with the same 'EE' rule as the
            // APOLLO branch and trims names with rtrim. Rows are ordered by last name, first name,
            // then that identifier (columns 5, 4, 1).
            SelectBeanArrayQueryHandler arrayHandler = new SelectBeanArrayQueryHandler(
                    "jdbc/customerService",
                    "SELECT CASE C.PARTICIPANT_SORT_OPTION_CODE WHEN 'EE' THEN ED.EMPLOYEE_ID " +
                               "ELSE ED.SOCIAL_SECURITY_NO END ssn, PC.PARTICIPANT_ID AS id, " +
                               "PC.PARTICIPANT_STATUS_CODE AS statusCode, rtrim(ED.FIRST_NAME) AS firstName, " +
                               "rtrim(ED.LAST_NAME) AS lastName FROM EZK100" + 
                               ".EMPLOYEE_CONTRACT ED, " + 
                               "EZK100" + 
                               ".CONTRACT_CS C, " +
                               "EZK100" + 
                               ".PARTICIPANT_CONTRACT PC " +
                               "WHERE C.CONTRACT_ID = ED.CONTRACT_ID AND ED.PROFILE_ID = PC.PROFILE_ID " +
                               "AND ED.CONTRACT_ID = PC.CONTRACT_ID " +
                               "AND C.CONTRACT_ID = ? " +
                               "ORDER BY 5, 4, 1 FOR FETCH ONLY",
                    ParticipantWithLoansVO.class);
            participants = (ParticipantWithLoansVO[]) arrayHandler
                    .select(new Object[] { new Integer(contractNumber) });
        } finally {
            // Runs on both the APOLLO and CSDB paths and closes the APOLLO statement and
            // connection.
            close(participantSelectStatement, apolloConnection);
        }
                          
        // Only loans with a positive outstanding principal plus interest are listed, in loan id
        // order. The same handler runs once per participant.
        SelectMultiValueQueryHandler multiValueHandler = new SelectMultiValueQueryHandler(
                "jdbc/customerService", 
                "SELECT  PL.LOAN_ID AS loanId " +
                           "FROM " + 
                           "EZK100" + 
                           ".PARTICIPANT_LOAN PL, " +
                           "EZK100" + 
                           ".PARTICIPANT_CONTRACT PC " +
                           " WHERE PC.PARTICIPANT_ID = ? " +
                           "AND PC.CONTRACT_ID = ? " +
                           "and PL.CONTRACT_ID = PC.CONTRACT_ID " +
                           " AND PL.PROFILE_ID = PC.PROFILE_ID " +
                           " AND PL.OUTSTANDING_PRINCIPAL_AMT + PL.OUTSTANDING_INTEREST_AMT > 0 " +
                           " ORDER BY 1",
                Integer.class);
        
        // Guards the loop against a null participants array.
        int length = (participants == null ? 0 : participants.length);
        for (int i = 0; i < length; i++) {
            ParticipantWithLoansVO participant = participants[i];
            Integer[] participantLoans = (Integer[]) multiValueHandler.select(new Object[] {
                participant.getId(),
                new Integer(contractNumber) });
            

             // The loan id list is fixed-size and backed by the returned array.
             participant.setLoanIds(Arrays.asList(participantLoans));

        }
      
        // Arrays.asList gives a fixed-size list backed by the array, so callers cannot add or
        // remove participants.
        record.setParticipants(Arrays.asList(participants));

        return record;
    }
    
    /**
     * Return the contract statement frequency.
     * 
     * @param contractNumber
     * @return the statement frequency code
     * @throws SystemException
     */
    public static String getContractStatementFrequency (int contractNumber)
        throws SystemException {
       if (logger.isDebugEnabled()) {
           logger.debug("entry -> getContractStatementFrequency");
       }
       
       String statementFrequency = null;
       
       try {
           // The left outer join keeps the contract row when it has no 'SF' feature, and the
           // frequency is then null. This query and getContractStatementInfo read PSW100, while
           // the other queries read EZK100.
           SelectSingleValueQueryHandler handler = new SelectSingleValueQueryHandler( 
                   "jdbc/customerService",
                   "SELECT RTRIM(PF.PRODUCT_FEATURE_TYPE_CODE) AS frequency " + 
                   "FROM PSW100" + 
                   ".CONTRACT_CS C " +
                   "LEFT OUTER JOIN " + 
                   "PSW100" + 
                   ".CONTRACT_PRODUCT_FEATURE PF ON C.CONTRACT_ID = PF.CONTRACT_ID AND " + 
                   "PF.PRODUCT_FEATURE_TYPE_CODE like 'SF%' " +
                   "WHERE C.CONTRACT_ID = ?",
                   String.class);
                   
           statementFrequency = (String) handler.select(
                           new Object[] { new Integer(contractNumber) });
       } catch (DAOException daoException) {
           // The message repeats the query text, so it has to be edited along with the SQL.
           throw new SystemException(daoException, className, 
                   "getContractStatementFrequency",
                   "Problem occurred during SELECT " + "RTRIM(PF.PRODUCT_FEATURE_TYPE_CODE) " + 
                   "AS frequency FROM PSW100.CONTRACT_CS C " +
                   "LEFT OUTER JOIN PSW100" + 
                   ".CONTRACT_PRODUCT_FEATURE PF ON C.CONTRACT_ID = PF.CONTRACT_ID " +
                   "AND PF.PRODUCT_FEATURE_TYPE_CODE like 'SF%' " +
                   "WHERE C.CONTRACT_ID = ? jdbc call. Input parameter is contractNumber: "
                   + contractNumber);
       }
       if (logger.isDebugEnabled()) {
           logger.debug("exit <- getContractStatementFrequency");
       }
        
       return statementFrequency;
    }

    /**
     * Return the statement information of the contract.
     * 
     * @param contractNumber
     * @return ContractStatementInfoVO
     * @throws SystemException
     */
    public static ContractStatementInfoVO getContractStatementInfo (int contractNumber)
        throws SystemException {
        
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getContractStatementInfo");
        }
        
        ContractStatementInfoVO contractStatementInfoVO = null;
        
        try {
            // The inner join needs an 'RB' product feature row for the contract; reportBasisCode
            // comes from it.
            SelectBeanQueryHandler beanHandler = new SelectBeanQueryHandler(   "jdbc/customerService", 
                          "SELECT " + 
                                    " C.CONTRACT_ID AS contractNumber," + 
                                    " C.PROPOSAL_NO AS proposalNumber," + 
                                    " C.CONTRACT_STATUS_CODE AS status," + 
                                    " C.EFFECTIVE_DATE AS contractEffectiveDate, " + 
                                    " C.PLAN_REPORTING_YEAR_END_DATE AS planReportingYearEndDate," +
                                    " C.LAST_STMT_PERIOD_START_DATE AS lastStatementStartDate," + 
                                    " C.LAST_STMT_PERIOD_END_DATE AS lastStatementEndDate," +
                                    " C.LAST_STMT_PRODUCTION_DATE AS lastStatementProductionDate," + 
                                    " C.NEXT_STATEMENT_DATE AS nextStatementEndDate," +
                                    " RTRIM(PF.PRODUCT_FEATURE_TYPE_CODE) AS reportBasisCode " + 
                          "FROM PSW100.CONTRACT_PRODUCT_FEATURE PF, " +
                          "PSW100.CONTRACT_CS C " + 
                          "WHERE C.CONTRACT_ID = PF.CONTRACT_ID AND C.CONTRACT_ID = ? AND " +
                          "PF.PRODUCT_FEATURE_TYPE_CODE like 'RB%'", 
                          ContractStatementInfoVO.class);
                    
            contractStatementInfoVO = (ContractStatementInfoVO) beanHandler.select(new Object[] { 
                    new Integer(contractNumber) });
            
        } catch (DAOException e) {
            // The message repeats the query text, so it has to be edited along with the SQL.
            throw new SystemException(e, className, "getContractStatementInfo", 
                    "Problem occurred during SELECT " + 
                    " C.CONTRACT_ID AS contractNumber," + 
                    " C.PROPOSAL_NO AS proposalNumber," + 
                    " C.CONTRACT_STATUS_CODE AS status," + 
                    " C.EFFECTIVE_DATE AS contractEffectiveDate, " +
                    " C.PLAN_REPORTING_YEAR_END_DATE AS planReportingYearEndDate," + 
                    " C.LAST_STMT_PERIOD_START_DATE AS lastStatementStartDate," +
                    " C.LAST_STMT_PERIOD_END_DATE AS lastStatementEndDate," + 
                    " C.LAST_STMT_PRODUCTION_DATE AS lastStatementProductionDate," +
                    " C.NEXT_STATEMENT_DATE AS nextStatementEndDate," + 
                    " RTRIM(PF.PRODUCT_FEATURE_TYPE_CODE) AS reportBasisCode " + 
                    "FROM PSW100.CONTRACT_PRODUCT_FEATURE PF, " +
                    "PSW100.CONTRACT_CS C " + 
                    "WHERE C.CONTRACT_ID = PF.CONTRACT_ID AND C.CONTRACT_ID = ? AND " +
                    "PF.PRODUCT_FEATURE_TYPE_CODE like 'RB%' jdbc call. Input parameter is contractNumber: "
                    + contractNumber);
        }
        
        // The frequency comes from a separate query; the 'RB' query above does not read the 'SF'
        // feature.
        contractStatementInfoVO.setReportFrequency(
                getContractStatementFrequency(new Integer(contractNumber)));
        
        try {
        	SelectSingleValueQueryHandler handler = new SelectSingleValueQueryHandler(   "jdbc/apollo", 
        			SQL_SELECT_NEXT_SCHEDULED_STATEMENT_DATE,
        			Date.class);
        	
        	
        	// This replaces the nextStatementEndDate read from CSDB above. The APOLLO scheduled
        	// date wins whenever that query succeeds.
        	contractStatementInfoVO.setNextStatementEndDate((Date)handler.select(new Object [] {
        			new Integer(contractNumber)
        	}));
        	
        } catch (DAOException e) {
        	
            SystemException se =  new SystemException(e, className, "getContractStatementInfo", 
                    "ContractDAO.getContractStatementInfo() unable"+
                    " to retrieve next scheduled statement date from APOLLO;"+
                    " set date so statement question is to be asked.");
            
            LogUtility.logSystemException(ServiceFeatureConstants.APPLICATION_ID, se);
            // Fallback when APOLLO fails: a date in year 1 with the plan reporting year end's
            // month and day, which the log message says makes the statement question get asked.
            // Date.getMonth() is 0-based like the GregorianCalendar month, so a year end of 31
            // December gives 31 December of year 1. This needs a plan reporting year end date.
            contractStatementInfoVO.setNextStatementEndDate(new GregorianCalendar(1,
                    contractStatementInfoVO.getPlanReportingYearEndDate().getMonth(),
                    contractStatementInfoVO.getPlanReportingYearEndDate().getDate()
                    ).getTime());
        }

        
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getContractStatementInfo");
        }
        
        return contractStatementInfoVO;
    }

    /**
     * Return the statement Dates for this contract
     * 
     * @param contractNumber
     * @return the current statement date pairs, empty for a non-positive contract number
     * @throws SystemException
     */
     public  static List getStatementDates(int contractNumber)
     throws SystemException {
         if (logger.isDebugEnabled()) {
             logger.debug("entry -> getStatementDates");
         }
         List resultList= new ArrayList(); 
         // A non-positive contract number returns an empty list without querying APOLLO.
         if (contractNumber <= 0 ) {
             return resultList;
         }
     
         try {
             SelectBeanListQueryHandler handler = new SelectBeanListQueryHandler(
                          "jdbc/apollo", SQL_SELECT_STATEMENT_DATES,
                          StatementPairVO.class);
             List list = (List)handler.select(new Object[]{
                     new Integer(contractNumber) 
                     }, 5);
             // A null result from the handler is returned as an empty list.
             if(list == null){
                 return resultList;
             }
             
           
             Iterator listIt= list.iterator();
             int index=0;
             StatementPairVO pairVO;
             StatementPairVO nextPairVO = null;
             
             // keep only current pairs; each takes its start date from the following row
             while(listIt.hasNext()){
                 pairVO= (StatementPairVO)listIt.next();
                // A pair is current only when its last generated date equals highDate exactly.
                // Date.equals compares milliseconds, so a stored value with any time part is not
                // treated as current.
                if(  pairVO.getLastGeneratedDate().equals(highDate) ){
                    
                    if(listIt.hasNext()){
                       
                        // Row order comes from SQL_SELECT_STATEMENT_DATES. A current pair takes
                        // its start date from the row right after it, whether or not that row is
                        // current. For rows A (current) and B, A's start date becomes B's start
                        // date.
                        nextPairVO= (StatementPairVO)list.get(index +1);
                        pairVO.setStartDate(nextPairVO.getStartDate());
                    }else{
                        // The last row has no follower, so its start date is set to highDate.
                        pairVO.setStartDate(highDate);
                    }
                    resultList.add( pairVO);
                 }
                // index must go up for every row, kept or not, so that list.get(index + 1) stays
                // the row after the one the iterator just returned.
                index++;
             }
         }catch (DAOException e) {
             throw new SystemException(e, className, "getStatementDates", 
                     "Problem occurred during " + SQL_SELECT_STATEMENT_DATES + 
                     " jdbc call. Input parameter is contractNumber: "
                        + contractNumber);
          }
        
         if (logger.isDebugEnabled()) {
                logger.debug("exit <- getStatementDates");
         }
    
         return resultList;
     }

    /**
     * Return the sort option code for this contract from CSDB
     * 
     * @param contractNumber.
     * 
     * @return The sort option code for the contract.
     * @throws SystemException
     *          This will be thrown if there is a data access exception.
     */    
    public static String getSortOptionCode(int contractNumber) 
    throws SystemException {
        
    logger.debug("entry -> getSortOptionCode");

    String sortOptionCode = null;
    try {

        SelectSingleValueQueryHandler handler  = 
            new SelectSingleValueQueryHandler(   
               "jdbc/customerService", 
               "SELECT C.PARTICIPANT_SORT_OPTION_CODE FROM " + 
                       "EZK100" + 
                       ".CONTRACT_CS C WHERE C.CONTRACT_ID = ?",
               String.class);
                
       // Unlike getContractContributionTemplate, no default is put in place of a null sort option
       // code.
       sortOptionCode = (String) handler.select(
               new Object[] { new Integer(contractNumber) });
        
    } catch (DAOException e) {
        throw new SystemException(e, className, "getSortOptionCode", 
                "Problem occurred during SELECT C.PARTICIPANT_SORT_OPTION_CODE " + 
                "FROM EZK100.CONTRACT_CS C WHERE C.CONTRACT_ID = ? " + 
                "jdbc call. Input parameter is contractNumber: "
                + contractNumber);
    }
    logger.debug("exit -> getSortOptionCode");
    return sortOptionCode;
    }

    /**
     * Check whether a statement is triggered, either by a transaction trigger
     * or by a statement trigger.
     * 
     * @throws SystemException
     */    
    public static boolean isStatementTriggered(int contractNumber) 
        throws SystemException {
        
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> isStatementTriggered");
        }
        
        boolean triggered = false;
        
        Integer transactionCount;
        try {
           SelectSingleValueQueryHandler handler  = new SelectSingleValueQueryHandler(
                 "jdbc/apollo", SQL_SELECT_TRANSACTION_TRIGGER, Integer.class);
                
           
           transactionCount = (Integer)handler.select(new Object[] { new Integer(contractNumber) }); 
        } catch (DAOException e) {
            throw new SystemException(e, className, "isStatementTriggered", 
                    "Problem occurred during " + SQL_SELECT_TRANSACTION_TRIGGER +
                    " jdbc call. Input parameter is contractNumber: "
                    + contractNumber);
        }
        
        Integer statementCount;
        try {
            SelectSingleValueQueryHandler handler  = new SelectSingleValueQueryHandler(
                    "jdbc/apollo", SQL_SELECT_STATEMENT_TRIGGER, Integer.class);
            statementCount = (Integer)handler.select(new Object[] { new Integer(contractNumber) }); 
        } catch (DAOException e) {
            throw new SystemException(e, className, "isStatementTriggered", 
                    "Problem occurred during " + SQL_SELECT_STATEMENT_TRIGGER + 
                    " jdbc call. Input parameter is contractNumber: "
                    + contractNumber);
        }
                
        // Both counts are always queried; a statement is triggered when either one is non-zero.
        if (transactionCount.intValue() + statementCount.intValue() == 0) {
            triggered = false;
            } else {
                triggered = true;
            }
        
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- isStatementTriggered");
        }
        
        return triggered;
    }

    /**
     * Retrieve the money types in effect today for the contract from CSDB.
     * 
     * The excludeEmployerUnvestedMoneyTypes flag excludes the money types of
     * the unvested employer money group ("UM").
     * 
     * @param contractId
     * @param excludeEmployerUnvestedMoneyTypes
     * @return the contract's money types
     * @throws SystemException
     */
    public static List<MoneyTypeVO> getContractMoneyTypeVOs(Integer contractId,
            boolean excludeEmployerUnvestedMoneyTypes)
            throws SystemException {
        Connection conn = null;
        PreparedStatement preparedStatement = null;
        List<MoneyTypeVO> interimContractMoneyTypes = new ArrayList<MoneyTypeVO>();

        try {
            conn = getConnectionCSDB();
            preparedStatement = conn
            .prepareStatement(
                    "select rtrim(cmt.money_type_id) as id "
                    + " , rtrim(cmt.contract_money_type_short_name) as contractshortname "
                    + " , rtrim(cmt.contract_money_type_long_name) as contractlongname "
                    + " , rtrim(cmt.money_type_alias_id) as aliasid "
                    + " , rtrim(mt.money_type_group) as moneygroup "
                    + " , rtrim(mt.tpa_money_type_code) as tedcode "
                    + " , rtrim(cmth.fully_vested_ind) as fullyvested "
                    + " , rtrim(mt.rollover_ind) as rolloverind "
                    + " , rtrim(cmt.contract_level_invest_ind) as investmentind "
                    + "from EZK100"
                    + ".contract_money_type_history cmth "
                    + " , " + "  " + "EZK100.contract_money_type cmt "
                    + " , " + "  " + "EZK100.money_type mt"
                    + " where " + "cmth.contract_id = cmt.contract_id " + " "
                    + "and cmth.money_type_id = cmt.money_type_id " + " "
                    + "and cmt.money_type_id = mt.money_type_code " + " "
                    + "and ? between cmth.start_effective_date "
                    + "and (cmth.end_effective_date - 1 day)" + "  " + "and cmt.contract_id = ? "
                    + "order by " + " " + "contractshortname for fetch only ");
           
            // Money types are those in effect today. The start date is inclusive and the end date
            // exclusive because of "end_effective_date - 1 day": a history row ending on day D
            // applies through D - 1.
            preparedStatement.setDate(1, new java.sql.Date(new Date().getTime()));
            // contractId is unboxed here, so it must not be null.
            preparedStatement.setInt(2, contractId);
            ResultSet resultSet;
            resultSet = preparedStatement.executeQuery();
            
            
            while (resultSet.next()) {
                MoneyTypeVO moneyTypeVO = new MoneyTypeVO();
                moneyTypeVO.setId(resultSet.getString("id"));
                moneyTypeVO.setContractShortName(resultSet.getString("contractshortname"));
                moneyTypeVO.setContractLongName(resultSet.getString("contractlongname"));
                moneyTypeVO.setAliasId(resultSet.getString("aliasid"));
                moneyTypeVO.setMoneyGroup(resultSet.getString("moneygroup"));
                moneyTypeVO.setTedCode(resultSet.getString("tedcode"));
                moneyTypeVO.setFullyVested(resultSet.getString("fullyvested"));
                moneyTypeVO.setRolloverInd(resultSet.getString("rolloverind"));
                moneyTypeVO.setInvestmentInd(resultSet.getString("investmentind"));
                interimContractMoneyTypes.add(moneyTypeVO);
            }

            if (excludeEmployerUnvestedMoneyTypes) {
                Iterator<MoneyTypeVO> it = interimContractMoneyTypes.iterator();
                while (it.hasNext()) {
                    MoneyTypeVO vo = it.next();
                    // Removes "UM" money types in any letter case after the query. Removing
                    // through the iterator avoids a ConcurrentModificationException.
                    if (vo.getMoneyGroup().equalsIgnoreCase("UM")) {
                        it.remove();
                    }
                }
            }
        } catch (SQLException e) {
            // The message repeats the query text after className, so it has to be edited along
            // with the SQL.
            throw new SystemException(
                    e,
                    className
                    + "Problem occurred in prepared call: "
                    + "select rtrim(cmt.money_type_id) as id "
                    + " , rtrim(cmt.contract_money_type_short_name) as contractshortname "
                    + " , rtrim(cmt.contract_money_type_long_name) as contractlongname "
                    + " , rtrim(cmt.money_type_alias_id) as aliasid "
                    + " , rtrim(mt.money_type_group) as moneygroup "
                    + " , rtrim(mt.tpa_money_type_code) as tedcode "
                    + " , rtrim(cmth.fully_vested_ind) as fullyvested "
                    + " , rtrim(mt.rollover_ind) as rolloverind "
                    + " , rtrim(cmt.contract_level_invest_ind) as investmentind "
                    + "from EZK100.contract_money_type_history cmth "
                    + " , " + "  " + "EZK100.contract_money_type cmt " + " , " + "  "
                    + "EZK100.money_type mt" 
                    + " where " + "cmth.contract_id = cmt.contract_id "
                    + " " + "and cmth.money_type_id = cmt.money_type_id " + " "
                    + "and cmt.money_type_id = mt.money_type_code " + " "
                    + "and ? between cmth.start_effective_date "
                    + "and (cmth.end_effective_date - 1 day)" + "  " + "and cmt.contract_id = ? "
                    + "order by " + " " + "contractshortname for fetch only "
                    + " with contractNumber: " + contractId);
        } finally {
            // Closes the statement and connection whether the query succeeded or failed.
            close(preparedStatement, conn);
        }
        return interimContractMoneyTypes;
    }

	/**
	 * This static method retrieves a list of MoneySourceVOs for the passed-in
	 * contract ID.
	 * 
	 * @param contractId
	 *            The contract ID for the money sources to retrieve.
	 * @return The list of MoneySourceVOs for the passed-in contract ID.
	 * @throws SystemException
	 */
	public static List<MoneySourceVO> getContractMoneySourceVOs(
			Integer contractId) throws SystemException {
		List<MoneySourceVO> moneySourceVOs = new ArrayList<MoneySourceVO>();

		// Build SelectBeanArrayQueryHandler
		SelectBeanArrayQueryHandler arrayHandler = new SelectBeanArrayQueryHandler(
				"jdbc/customerService",
				"SELECT "
						+ "rtrim(MONEY_SOURCE_ID) AS id, "
						+ "rtrim(CONTRACT_MONEY_SRC_SHORT_NAME) AS contractShortName, "
						+ "rtrim(CONTRACT_MONEY_SRC_MED_NAME) AS contractMedName, "
						+ "rtrim(CONTRACT_MONEY_SRC_LONG_NAME) AS contractLongName, "
						+ "rtrim(MONEY_SOURCE_CATEGORY_CODE) AS categoryCode "
						+ "FROM EZK100.CONTRACT_MONEY_SOURCE " + "WHERE "
						+ "CONTRACT_ID = ? "
						+ "ORDER BY contractShortName FOR FETCH ONLY",
				MoneySourceVO.class);
		try {
			// Arrays.asList is fixed-size and backed by the array, so copying into an ArrayList
			// gives callers a list they can add to or remove from. Rows arrive ordered by short
			// name with trailing blanks trimmed in SQL.
			moneySourceVOs = new ArrayList<MoneySourceVO>(Arrays
					.asList((MoneySourceVO[]) arrayHandler
							.select(new Integer[] { contractId })));

		} catch (DAOException e) {
			// The message repeats the SQL text, so it must be edited along with the query above.
			throw handleDAOException(
					e,
					className,
					"getContractMoneySourceVOs",
					"Problem occurred in prepared call: "
							+ "SELECT "
							+ "rtrim(MONEY_SOURCE_ID) AS id, "
							+ "rtrim(CONTRACT_MONEY_SRC_SHORT_NAME) AS contractShortName, "
							+ "rtrim(CONTRACT_MONEY_SRC_MED_NAME) AS contractMedName, "
							+ "rtrim(CONTRACT_MONEY_SRC_LONG_NAME) AS contractLongName, "
							+ "rtrim(MONEY_SOURCE_CATEGORY_CODE) AS categoryCode "
							+ "FROM EZK100.CONTRACT_MONEY_SOURCE " + "WHERE "
							+ "CONTRACT_ID = ? "
							+ "ORDER BY contractShortName FOR FETCH ONLY "
							+ "with contractNumber: " + contractId);
		}
		return moneySourceVOs;

	}

	/**
	 * Filters getContractMoneyTypeVOs results against validMoneyTypes, keeping their order.
	 */
	public static List<MoneyTypeVO> getContractMoneyTypesFilteredByValidMoneyTypes(
			Integer contractId, boolean excludeEmployerUnvestedMoneyTypes,
			java.util.Set validMoneyTypes, boolean includeIfMoneySourceIsNotValid)
			throws SystemException {

		List interimContractMoneyTypes = getContractMoneyTypeVOs(contractId,
				excludeEmployerUnvestedMoneyTypes);

		List contractMoneyTypes = new ArrayList();
		for (Iterator itr = interimContractMoneyTypes.iterator(); itr.hasNext();) {

			MoneyTypeVO moneyType = (MoneyTypeVO) itr.next();
			String moneyTypeId = moneyType.getId();

			// A non-empty set keeps only types whose id it contains, and the flag is ignored. An
			// empty set keeps every type when includeIfMoneySourceIsNotValid is true and none
			// otherwise. A null set throws NullPointerException here.
			if (validMoneyTypes.size() > 0) {

				if (validMoneyTypes.contains(moneyTypeId)) {
					contractMoneyTypes.add(moneyType);
				}
			} else if (includeIfMoneySourceIsNotValid) {
				contractMoneyTypes.add(moneyType);
			}
		}

		return contractMoneyTypes;
	}

	/**
	 * Same filter as getContractMoneyTypesFilteredByValidMoneyTypes but collects the String ids;
	 * the two rules must stay in step.
	 */
	public static List getContractMoneyTypeIdsFilteredByValidMoneyTypes(
			Integer contractId, boolean excludeEmployerUnvestedMoneyTypes,
			java.util.Set validMoneyTypes, boolean includeIfMoneySourceIsNotValid)
			throws SystemException {

		List interimContractMoneyTypes = getContractMoneyTypeVOs(contractId,
				excludeEmployerUnvestedMoneyTypes);

		List contractMoneyTypes = new ArrayList();
		for (Iterator itr = interimContractMoneyTypes.iterator(); itr.hasNext();) {

			MoneyTypeVO moneyType = (MoneyTypeVO) itr.next();
			String moneyTypeId = moneyType.getId();

			if (validMoneyTypes.size() > 0) {

				if (validMoneyTypes.contains(moneyTypeId)) {
					contractMoneyTypes.add(moneyTypeId);
				}
			} else if (includeIfMoneySourceIsNotValid) {
				contractMoneyTypes.add(moneyTypeId);
			}
		}

		return contractMoneyTypes;

	}

	/**
	 * This static method retrieves a list of employees for enrollment based on
	 * the parameters passed in.
	 * 
	 * @param contractNumber
	 *            The integer ID of the contract to be retrieved.
	 * @param nextPED
	 *            The next PED.
	 * @param previousPED
	 *            The previous PED; a null value is treated as a date near the
	 *            epoch.
	 * @return A list of employees holding their profile IDs.
	 * @throws SystemException
	 */
	public static List<EmployeeVO> getEligibleEmployeesForEnrollment(
			int contractNumber, Date nextPED, Date previousPED)
			throws SystemException {
		if (logger.isDebugEnabled()) {
			logger
					.debug("entry -> ContractDAO.getAllEmployeesPendingEnrollment");
		}

		if (previousPED == null) {
			// 86400000 ms is 24 × 60 × 60 × 1000, one day after the epoch, so a missing previous
			// PED acts as an earliest possible date in every comparison below.
			previousPED = new Date(86400000);
		}

		// Build SelectBeanArrayQueryHandler
		SelectBeanArrayQueryHandler arrayHandler = new SelectBeanArrayQueryHandler(
				"jdbc/customerService",
				"SELECT ec.PROFILE_ID as profileId from ezk100.employee_contract ec left outer join ezk100.participant_contract pc on "
						+ "(ec.contract_id  = pc.contract_id    and ec.profile_id = pc.profile_id    )  "
						+ "where "
						+ "ec.contract_id\t= ?  "
						+ "and ( ec.employment_status_code in ('A', ' ', '') or ec.employment_status_code is NULL) "
						+ "and ec.eligibility_date <= ?  "
						+ "and ec.eligibility_date > ?  "
						+ "and ec.plan_eligible_ind  = 'Y' "
						+ "and  "
						+ "(  "
						+ "(   "
						+ "( pc.participant_status_code        is NULL  or pc.participant_status_code = 'NT' ) "
						+ "and ( ec.auto_enroll_opt_out_ind        in ('N',' ') or ec.auto_enroll_opt_out_ind is NULL )  "
						+ " ) "
						+ "or "
						+ "(    "
						+ "pc.participant_status_code        in ('AC','NT')   "
						+ "and pc.enrollment_processed_date   > ?   "
						+ "and pc.ENROLLMENT_METHOD_CODE not in ('A')   "
						+ ") "
						+ "or "
						+ "(    "
						+ "(pc.participant_status_code        is NULL or pc.participant_status_code = 'NT' )  "
						+ "and ec.auto_enroll_opt_out_ind        in ('Y')  "
						+ "and exists   "
						+ "(select *  from ezk100.employee_change_history_detail ech  "
						+ "where ech.contract_id           = ec.contract_id "
						+ "and ech.profile_id            = ec.profile_id "
						+ "and date(ech.created_ts)      > ?  "
						+ "and date(ech.created_ts)      < ?  "
						+ "and ech.column_name           = 'AUTO_ENROLL_OPT_OUT_IND' "
						+ ")  "
						+ ") "
						+ ")   "
						+ "order by ec.PROFILE_ID",
				EmployeeVO.class);

		// An employee qualifies when employment status is 'A', blank, empty or null, plan eligible
		// is 'Y', the eligibility date lies in the window, and one branch holds: not a participant
		// or NT and not opted out; AC or NT and enrolled after previousPED by a method other than
		// 'A'; or not a participant or NT, opted out, with an opt-out change dated strictly
		// between previousPED and nextPED.
		List<EmployeeVO> employees = null;
		try {
			Date eligThreshold = previousPED;
			// A previous PED in the past places no lower bound on the eligibility date
			if (previousPED.before(getCurrentDate())) {
				// Only the lower eligibility bound is replaced; the enrollment processed date and
				// change history conditions still use previousPED itself. Example: with
				// previousPED a week ago, any eligibility date up to nextPED qualifies, while
				// enrollments must still be processed after previousPED.
				eligThreshold = new Date(86400000);
			}
			// The six values bind to the placeholders in query order: contract, nextPED as the
			// upper eligibility bound, eligThreshold as the lower one, previousPED for the
			// enrollment processed date, then previousPED and nextPED as the open bounds on the
			// change history date. Moving a condition in the SQL means reordering this array.
			employees = new ArrayList<EmployeeVO>(Arrays
					.asList((EmployeeVO[]) arrayHandler
							.select(new Object[] { new Integer(contractNumber),
									nextPED, eligThreshold, previousPED,
									previousPED, nextPED })));
		} catch (DAOException e) {
			throw handleDAOException(
					e,
					className,
					"getAllEmployeesPendingEnrollment",
					"Problem occurred in prepared call: "
							+ "SELECT ec.PROFILE_ID as profileId from ezk100.employee_contract ec left outer join ezk100.participant_contract pc on "
							+ "(ec.contract_id  = pc.contract_id    and ec.profile_id = pc.profile_id    )  "
							+ "where "
							+ "ec.contract_id\t= ?  "
							+ "and ( ec.employment_status_code in ('A', ' ', '') or ec.employment_status_code is NULL) "
							+ "and ec.eligibility_date <= ?  "
							+ "and ec.eligibility_date > ?  "
							+ "and ec.plan_eligible_ind  = 'Y' "
							+ "and  "
							+ "(  "
							+ "(   "
							+ "( pc.participant_status_code        is NULL  or pc.participant_status_code = 'NT' ) "
							+ "and ( ec.auto_enroll_opt_out_ind        in ('N',' ') or ec.auto_enroll_opt_out_ind is NULL )  "
							+ " ) "
							+ "or "
							+ "(    "
							+ "pc.participant_status_code        in ('AC','NT')   "
							+ "and pc.enrollment_processed_date   > ?   "
							+ "and pc.ENROLLMENT_METHOD_CODE not in ('A')   "
							+ ") "
							+ "or "
							+ "(    "
							+ "(pc.participant_status_code        is NULL or pc.participant_status_code = 'NT' )  "
							+ "and ec.auto_enroll_opt_out_ind        in ('Y')  "
							+ "and exists   "
							+ "(select *  from ezk100.employee_change_history_detail ech  "
							+ "where ech.contract_id           = ec.contract_id "
							+ "and ech.profile_id            = ec.profile_id "
							+ "and date(ech.created_ts)      > ?  "
							+ "and date(ech.created_ts)      < ?  "
							+ "and ech.column_name           = 'AUTO_ENROLL_OPT_OUT_IND' "
							+ ")  "
							+ ") "
							+ ")   "
							+ "order by ec.PROFILE_ID " + "with contractNumber: "
							+ contractNumber);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit -> ContractDAO.getAllEmployeesPendingEnrollment ");
		}

		return employees;
	}

	/**
	 * This static method retrieves a list of employees eligible for the given
	 * plan entry date and money type.
	 * 
	 * @param contractNumber
	 *            The integer ID of the contract to be retrieved.
	 * @param nextPED
	 *            The plan entry date to match.
	 * @param previousPED
	 *            The previous PED.
	 * @param moneyTypeId
	 *            The money type to match.
	 * @return A list of employees holding their profile IDs.
	 * @throws SystemException
	 */
	public static List<EmployeeVO> getEligibleEmployeesForECNotification(
			int contractNumber, Date nextPED, Date previousPED, String moneyTypeId)
			throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> ContractDAO.getEligibleEmployeesForECNotification");
		}

		// Build SelectBeanArrayQueryHandler
		SelectBeanArrayQueryHandler arrayHandler = new SelectBeanArrayQueryHandler(
				"jdbc/customerService",
				" SELECT  distinct ep.PROFILE_ID as profileId "
						+ " from psw100.employee_plan_entry_eligibility ep "
						+ " inner join  psw100.employee_contract ec on "
						+ " ep.contract_id\t= ? "
						+ " and ep.eligible_plan_entry_date = ? "
						+ " and ep.money_type_id = ? "
						+ " and ep.PROFILE_ID = ec.PROFILE_ID "
						+ " and ( ec.plan_eligible_ind  = 'Y'"
						+ " or ec.plan_eligible_ind is null ) "
						+ "for fetch only ", EmployeeVO.class);

		List<EmployeeVO> employees = null;
		try {
			// DISTINCT returns each profile once, since ec is joined on PROFILE_ID alone and a
			// profile with several employee_contract rows would otherwise repeat. Unlike the
			// enrollment queries, a null plan_eligible_ind counts as eligible here, and the tables
			// come from psw100.
			employees = new ArrayList<EmployeeVO>(Arrays
					.asList((EmployeeVO[]) arrayHandler
							.select(new Object[] { new Integer(contractNumber),
									nextPED, moneyTypeId })));
		} catch (DAOException e) {
			throw handleDAOException(
					e,
					className,
					"getEligibleEmployeesForECNotification",
					"Problem occurred in prepared call: "
							+ " SELECT  distinct ep.PROFILE_ID as profileId "
							+ " from psw100.employee_plan_entry_eligibility ep "
							+ " inner join  psw100.employee_contract ec on "
							+ " ep.contract_id\t= ? "
							+ " and ep.eligible_plan_entry_date = ? "
							+ " and ep.money_type_id = ? "
							+ " and ep.PROFILE_ID = ec.PROFILE_ID "
							+ " and ( ec.plan_eligible_ind  = 'Y'"
							+ " or ec.plan_eligible_ind is null ) "
							+ "for fetch only  "
							+ "with contractNumber: "
							+ contractNumber);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit -> ContractDAO.getEligibleEmployeesForECNotification ");
		}

		return employees;
	}

	/**
	 * Employees eligible on or before nextPED with no lower bound, active or blank employment
	 * status, plan eligible 'Y', not a participant or with status NT, and not opted out. Because
	 * the join is outer, a null participant status also covers employees with no
	 * participant_contract row. Each row also carries the status and SSN.
	 */
	public static List<EmployeeVO> getEligibleEmployeesForAutoEnrollment(
			int contractNumber, Date nextPED) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger
					.debug("entry -> ContractDAO.getAllEmployeesPendingEnrollment");
		}

		// Build SelectBeanArrayQueryHandler
		SelectBeanArrayQueryHandler arrayHandler = new SelectBeanArrayQueryHandler(
				"jdbc/customerService",
				"SELECT ec.PROFILE_ID as profileId, "
						+ " pc.PARTICIPANT_STATUS_CODE as participantStatusCode, "
						+ "ec.SOCIAL_SECURITY_NO as ssn "
						+ "from ezk100.employee_contract ec left outer join ezk100.participant_contract pc on "
						+ "(ec.contract_id  = pc.contract_id    and ec.profile_id = pc.profile_id    )  "
						+ "where "
						+ "ec.contract_id\t= ?  "
						+ "and ( ec.employment_status_code in ('A', ' ', '') or ec.employment_status_code is NULL) "
						+ "and ec.eligibility_date <= ?  "
						+ "and ec.plan_eligible_ind  = 'Y' "
						+ "and   "
						+ "(    pc.participant_status_code        is NULL or pc.participant_status_code = 'NT' ) "
						+ "and (ec.auto_enroll_opt_out_ind        in ('N',' ') or ec.auto_enroll_opt_out_ind is NULL) "
						+ "order by ec.PROFILE_ID", EmployeeVO.class);

		List<EmployeeVO> employees = null;
		try {
			employees = new ArrayList<EmployeeVO>(Arrays
					.asList((EmployeeVO[]) arrayHandler.select(new Object[] {
							new Integer(contractNumber), nextPED })));
		} catch (DAOException e) {
			throw handleDAOException(e, className,
					"getAllEmployeesPendingEnrollment",
					"Problem occurred in prepared call: "
							+ "SELECT ec.PROFILE_ID as profileId, "
							+ " pc.PARTICIPANT_STATUS_CODE as participantStatusCode, "
							+ "ec.SOCIAL_SECURITY_NO as ssn "
							+ "from ezk100.employee_contract ec left outer join ezk100.participant_contract pc on "
							+ "(ec.contract_id  = pc.contract_id    and ec.profile_id = pc.profile_id    )  "
							+ "where " + "ec.contract_id\t= ?  "
							+ "and ( ec.employment_status_code in ('A', ' ', '') or ec.employment_status_code is NULL) "
							+ "and ec.eligibility_date <= ?  "
							+ "and ec.plan_eligible_ind  = 'Y' " + "and   "
							+ "(    pc.participant_status_code        is NULL or pc.participant_status_code = 'NT' ) "
							+ "and (ec.auto_enroll_opt_out_ind        in ('N',' ') or ec.auto_enroll_opt_out_ind is NULL) "
							+ "order by ec.PROFILE_ID " + "with contractNumber: "
							+ contractNumber);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit -> ContractDAO.getAllEmployeesPendingEnrollment ");
		}

		return employees;
	}

	/**
	 * Returns midnight at the start of today in the default time zone. HOUR is the 12-hour field,
	 * so AM_PM must also be forced to AM; at 3 PM, setting HOUR to 0 alone would give noon.
	 */
	private static Date getCurrentDate() {
		GregorianCalendar currentDate = new GregorianCalendar();
		currentDate.set(GregorianCalendar.HOUR, 0);
		currentDate.set(GregorianCalendar.MINUTE, 0);
		currentDate.set(GregorianCalendar.SECOND, 0);
		currentDate.set(GregorianCalendar.MILLISECOND, 0);
		currentDate.set(GregorianCalendar.AM_PM, GregorianCalendar.AM);

		return currentDate.getTime();
	}

	private static Date[] getStartAndEndTimes(Date date) {
		List returnDates = new ArrayList();

		Calendar tmpCalendar = Calendar.getInstance();
		tmpCalendar.setTime(date);

		tmpCalendar.set(Calendar.HOUR_OF_DAY, 0);
		tmpCalendar.set(Calendar.MINUTE, 0);
		tmpCalendar.set(Calendar.SECOND, 0);
		returnDates.add(tmpCalendar.getTime());

		tmpCalendar.set(Calendar.HOUR_OF_DAY, 23);
		tmpCalendar.set(Calendar.MINUTE, 59);
		tmpCalendar.set(Calendar.SECOND, 59);
		returnDates.add(tmpCalendar.getTime());

		return (Date[]) returnDates.toArray(new Date[0]);
	}

	/**
	 * Contracts with auto-enroll 'Y' whose next plan entry, initial enrollment or previous plan
	 * entry date equals the given date; the same date fills all three placeholders. The list is
	 * empty when none match.
	 */
	public static List<ContractDetailsVO> getAllContractsForAutoEnrollment(
			Date date) throws SystemException {
		List<ContractDetailsVO> returnValue = null;

		Connection conn = null;
		PreparedStatement preparedStatement = null;
		try {
			conn = getDefaultConnection(className, "jdbc/customerService");
			preparedStatement = conn
					.prepareStatement(" select * from ezk100.contract_auto_enroll where "
							+ "(next_plan_entry_date_1 = ? or "
							+ "initial_enrollment_date = ? or "
							+ "PREV_PLAN_ENTRY_DATE = ?) "
							+ "and AUTO_ENROLL_IND = 'Y'");

			preparedStatement.setDate(1, getSqlDate(date));
			preparedStatement.setDate(2, getSqlDate(date));
			preparedStatement.setDate(3, getSqlDate(date));

			ResultSet resultSet = preparedStatement.executeQuery();

			if (resultSet != null) {
				returnValue = new ArrayList<ContractDetailsVO>();
				while (resultSet.next()) {
					ContractDetailsVO details = new ContractDetailsVO();
					details.setContractId(resultSet
							.getBigDecimal("CONTRACT_ID"));
					details.setCompanyCode(resultSet
							.getString("TELDELOR_COMPANY_ID"));
					details.setPlanFrequencyCode(resultSet
							.getString("PLAN_ENTRY_FREQ_CODE"));
					details.setPreviousPlanEntryDate(resultSet
							.getDate("PREV_PLAN_ENTRY_DATE"));
					details.setNextPlanEntryDate(resultSet
							.getDate("NEXT_PLAN_ENTRY_DATE_1"));
					details.setInitialEnrollmentDate(resultSet
							.getDate("INITIAL_ENROLLMENT_DATE"));
					details.setOptOutDate(resultSet.getDate("OPT_OUT_DATE_1"));

					returnValue.add(details);
				}
			}

		} catch (SQLException e) {
			throw new SystemException(
					e,
					className,
					"getAllContractsForAutoEnrollment",
					"Problem occurred during call.");
		} finally {
			// Runs on success and on failure so the statement and connection are released even
			// when the query throws.
			close(preparedStatement, conn);
		}

		return returnValue;

	}

	/**
	 * Calls the stored procedure for one contract and plan entry date and folds its five counts
	 * into three totals on the returned object.
	 */
	public static ContractEnrollmentStatusChangeVO getEnrollmentStatusChangesForPastPED(
			int contractNumber, Date fromDate, Date toDate, Date planEntryDate, Date previousPED)
			throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getEnrollmentStatusChangesForPastPED");
		}

		// The object carries the inputs and the counts; a SQL failure throws rather than returning
		// partial counts.
		ContractEnrollmentStatusChangeVO change = new ContractEnrollmentStatusChangeVO(
				contractNumber, fromDate, toDate, planEntryDate);

		Connection conn = null;
		CallableStatement stmt = null;
		try {
			conn = getDefaultConnection(className, "jdbc/customerService");
			stmt = conn
					.prepareCall("call EZK100.GET_STATUS_CHANGES_FOR_PASSED_PED(?,?,?,?,?,?,?,?,?,?)");

			if (logger.isDebugEnabled()) {
				logger
						.debug("Calling Stored Procedure: call EZK100.GET_STATUS_CHANGES_FOR_PASSED_PED(?,?,?,?,?,?,?,?,?,?)");
			}
			stmt.setBigDecimal(1, intToBigDecimal(change.getContractNumber()));
			stmt.setDate(2, getSqlDate(change.getFromDate()));
			stmt.setDate(3, getSqlDate(change.getToDate()));
			// Inputs follow the procedure's order, with previousPED in slot 4 ahead of the plan
			// entry date in slot 5. previousPED is passed only to the procedure and is not kept in
			// the returned object.
			stmt.setDate(4, getSqlDate(previousPED));
			stmt.setDate(5, getSqlDate(change.getPlanEntryDate()));

			// Out parameters 6 to 10 are read back by position below and must stay INTEGER to
			// match getInt.
			stmt.registerOutParameter(6, Types.INTEGER);
			stmt.registerOutParameter(7, Types.INTEGER);
			stmt.registerOutParameter(8, Types.INTEGER);
			stmt.registerOutParameter(9, Types.INTEGER);
			stmt.registerOutParameter(10, Types.INTEGER);

			stmt.execute();

			int autoEnrolled = stmt.getInt(6);
			int enrollmentStatusChanges = stmt.getInt(7);
			int activelyApolloEnrolled = stmt.getInt(8);
			int activelyWebEnrolled = stmt.getInt(9);
			int censusFileOrPSWAdded = stmt.getInt(10);

			change.setNumberOfAutoEnrolledEmployees(autoEnrolled);
			// The reported status changes add out parameter 10 to out parameter 7, so 3 changes
			// and 2 added give 5.
			change
					.setNumberOfEnrollmentStatusChanges(enrollmentStatusChanges
							+ censusFileOrPSWAdded);
			// Actively enrolled is out parameter 8 plus 9, so 4 and 1 give 5.
			change.setNumberOfActivelyEnrolledEmployees(activelyApolloEnrolled
					+ activelyWebEnrolled);
		} catch (SQLException e) {
			e.printStackTrace();
			throw new SystemException(e, className,
					"getEnrollmentStatusChangesForPastPED",
					"Problem occurred during GET_ENROLLMENT_STATUS_CHANGES stored proc call, input params"
							+ contractNumber + "," + fromDate + ","
							+ toDate + "," + previousPED + "," + planEntryDate);
		} finally {
			close(stmt, conn);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getEnrollmentStatusChangesForPastPED");
		}
		return change;
	}

	/**
	 * Get all employees pending enrollment into the plan.
	 */
	public static List<EmployeeVO> getAllEmployeesPendingEnrollment(int contractNumber, Date nextPED,
			Date previousPED) throws SystemException {
		
		if (logger.isDebugEnabled())
			logger.debug("entry -> ContractDAO.getAllEmployeesPendingEnrollment");		
		
		// 86400000 ms is 24 × 60 × 60 × 1000, one day. As an exclusive lower bound it lets through
		// any eligibility date after 2 January 1970 UTC.
		if (previousPED == null) {
			// one day after the epoch
			previousPED = new Date(86400000L);
		}

		// The left outer joins keep employees who have no participant, balance or address rows,
		// and their columns come back null. The group by sums balances per employee. The having
		// clause keeps only employees whose total is zero or null, or whose status is NT. Only the
		// address row whose end timestamp is 9999-12-31 is joined.
		String sqlString = 
			"SELECT "+ 
				" ec.PROFILE_ID as profileId, "+ 
				"FIRST_NAME as firstName, "+
				"LAST_NAME as lastName, "+ 
				"MIDDLE_INITIAL as middleInitial, "+ 
				"BEFORE_TAX_DEFER_PCT as beforeTaxDeferralPct, "+ 
				"PARTICIPANT_STATUS_CODE as participantStatusCode, "+ 
				"SOCIAL_SECURITY_NO as ssn, "+ 
				"sum(total_balance_amt) as accountBalance, "+
				"addr_line1 as addressLine1, "+
				"addr_line2 as addressLine2, "+
				"city_name  as cityName, "+
				"state_code as stateCode, "+ 
				"country_name as countryName, "+
				"zip_code as zipCode "+
			"from  "+ 
				"ezk100.EMPLOYEE_CONTRACT        ec left outer join  " + 
				"ezk100.participant_contract pc on ec.contract_id = pc.contract_id " + 
					"and ec.profile_id = pc.profile_id "+ 
				"left outer join  "+ 
				"ezk100.participant_current_balance  pcb on ec.contract_id = pcb.contract_id "+ 
					"and ec.profile_id = pcb.profile_id "+
				"left outer join "+
				"ezk100.employee_address_history eah on eah.profile_id=ec.profile_Id " +
					"and eah.contract_id=ec.contract_id  " +
					"and eah.employee_addr_end_ts='9999-12-31-00.00.00.000000' "+ 
			"where  " +
				"ec.CONTRACT_ID = ? "+ 
				"and  ( ec.employment_status_code in ('A', ' ', '') or ec.employment_status_code is NULL)"+ 
				"and  ec.PLAN_ELIGIBLE_IND\t      = 'Y' "+ 
				"and  ec.ELIGIBILITY_DATE\t      <= ?  "+ 
				"and  ec.ELIGIBILITY_DATE\t      >  ? "+ 
				"and  ( ec.AUTO_ENROLL_OPT_OUT_IND\t      in ('N', ' ') or ec.AUTO_ENROLL_OPT_OUT_IND is NULL )"+ 
				"and  (pc.participant_status_code      in ('NT') or pc.participant_status_code is NULL) " + 
			" group  by ec.PROFILE_ID, FIRST_NAME, LAST_NAME, MIDDLE_INITIAL, BEFORE_TAX_DEFER_PCT, PARTICIPANT_STATUS_CODE, SOCIAL_SECURITY_NO, addr_line1, addr_line2, city_name, state_code, country_name, zip_code "+ 
			"having sum(total_balance_amt) = 0 or sum(total_balance_amt) is NULL or pc.participant_status_code='NT' "+ 
			"order  by ec.PROFILE_ID " ;

		SelectBeanArrayQueryHandler arrayHandler = new SelectBeanArrayQueryHandler(
				"jdbc/customerService", sqlString, EmployeeVO.class);
		
		List<EmployeeVO> employees = null;
		try {
			Date eligThreshold = previousPED;
			// A previousPED earlier than the current time is replaced by the one-day-after-epoch
			// floor, so the lower eligibility bound only narrows the search when previousPED is
			// now or later. A null previousPED is earlier than now, so it always ends up at the
			// floor.
			if(previousPED.before(new Date(System.currentTimeMillis())))
				eligThreshold = new Date(86400000L);

			// The bind order follows the placeholders: the contract id, then nextPED as the
			// inclusive upper bound on ELIGIBILITY_DATE, then the exclusive lower bound. The array
			// is copied into an ArrayList so callers get a resizable list.
			employees = new ArrayList<EmployeeVO>(
					Arrays
							.asList((EmployeeVO[])arrayHandler
									.select(new Object[] { new Integer(contractNumber),nextPED, eligThreshold })));

		} catch (DAOException e) {
			throw handleDAOException(e, className, "getAllEmployeesPendingEnrollment", 
					"Problem occurred in prepared call: " + sqlString
							+ " with contractNumber: "+contractNumber);
		}
		
		if (logger.isDebugEnabled())
			logger.debug("exit -> ContractDAO.getAllEmployeesPendingEnrollment ");
		return employees;
	}

	/**
	 * Calls the stored procedure GET_PILOT_CONTRACT_REPORT_PAGE that will return back the pilot
	 * contract report data page view (with details) for a requested page.
	 * 
	 * @param criteria
	 *            contains the various search criteria
	 * @return ReportData
	 * @throws SystemException
	 * @throws ReportServiceException
	 */
	public static ReportData getPilotContractReportData(ReportCriteria criteria)
			throws SystemException, ReportServiceException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getReportData");
			logger.debug("Report criteria -> " + criteria.toString());
		}

		Connection conn = null;
		CallableStatement stmt = null;
		ResultSet resultSet = null;

		PilotContractReportData reportDataVO = null;

		try {
			conn = getDefaultConnection(className,
					"jdbc/customerService");
			stmt = conn.prepareCall("call EZK100.GET_PILOT_CONTRACT_REPORT_PAGE(?,?,?,?,?)");

			if (logger.isDebugEnabled()) {
				logger.debug("Calling Stored Procedure: call EZK100.GET_PILOT_CONTRACT_REPORT_PAGE(?,?,?,?,?)");
			}

			// set null if teamCode is missing or "All"
			if (criteria.getFilters().get("teamCode") == null) {
				stmt.setNull(1, Types.VARCHAR);
			} else {
				String value = (String) criteria.getFilters().get("teamCode");
				if ("All".equals(value)) {
					stmt.setNull(1, Types.VARCHAR);
				} else {
					stmt.setString(1, value);
				}
			}

			// A missing contractNumber filter is sent as 0. A non-numeric value makes parseInt
			// throw NumberFormatException, which is not caught here and leaves the method
			// unwrapped, though the finally block still closes the statement and connection.
			if (criteria.getFilters().get("contractNumber") == null) {
				stmt.setInt(2, 0);
			} else {
				String value = (String) criteria.getFilters().get(
						"contractNumber");
				stmt.setInt(2, Integer.parseInt(value));
			}
			// Setup for sorting
			String sortPhrase = createSortPhrase(criteria);
			if (logger.isDebugEnabled()) {
				logger.debug("Sort phrase: " + sortPhrase);
			}
			stmt.setString(3, sortPhrase);

			// Set the starting index of the record we are interested in
			stmt.setBigDecimal(4, intToBigDecimal(criteria.getStartIndex()));

			// Setup the ending index; calculate it by adding the start index
			// with the page size. This will give us the ending index of the
			// record we are interested in

			stmt.setBigDecimal(5, intToBigDecimal(getEndIndex(criteria.getStartIndex(), criteria.getPageSize())));

			stmt.execute();
			// First get the total count from the resultset
			resultSet = stmt.getResultSet();

			int totalCount = 0;

			if (resultSet != null) {
				// If the count result set has several rows, the first column of the last row wins.
				// With no rows the count stays 0.
				while (resultSet.next()) {
					totalCount = resultSet.getInt(1);
				}
			}

			// Order matters here. The first result set holds the total count and must be read
			// before this call. This call moves to the second result set, which holds the detail
			// rows, and closes the first.
			stmt.getMoreResults();
			resultSet = stmt.getResultSet();

			reportDataVO = new PilotContractReportData(criteria, totalCount);

			// Now iterate through the resultset and load the details list
			List<PilotContractReportDetails> pilotContractDetailsList = new ArrayList<PilotContractReportDetails>();
			if (resultSet != null) {
				while (resultSet.next()) {
					PilotContractReportDetails item = new PilotContractReportDetails();
					item.setTeamCode(trim(resultSet.getString("TEAM_CODE")));

					item.setTeamName(trim(resultSet
							.getString("CLIENT_ACCOUNT_REP_NAME")));
					// getInt returns 0 for SQL NULL, so a missing id shows as "0" rather than
					// null.
					item.setContractNumber(Integer.toString(resultSet
							.getInt("CONTRACT_ID")));
					item.setContractName((resultSet.getString("CONTRACT_NAME")));
					item.setTpaFirmId(Integer.toString(resultSet
							.getInt("THIRD_PARTY_ADMIN_ID")));
					item.setTpaFirmName(trim(resultSet
							.getString("THIRD_PARTY_ADMIN_NAME")));
					Map<String, Boolean> pilotMap = new HashMap<String, Boolean>();
					// Only the exact value "Y" enables a pilot. Null, lower case or any other
					// value maps to FALSE. The map keys are "WD" and "PV".
					pilotMap.put("WD", "Y".equals(resultSet
							.getString("WD_PILOT")) ? Boolean.TRUE
							: Boolean.FALSE);
					pilotMap.put("PV", "Y".equals(resultSet
							.getString("PV_PILOT")) ? Boolean.TRUE
							: Boolean.FALSE);
					item.setPilotEnabledMap(pilotMap);
					item.setClientContactNumber(resultSet
							.getInt("NUM_CLIENT_CONTACTS"));

					pilotContractDetailsList.add(item);
				}
			}
			reportDataVO.setDetails(pilotContractDetailsList);

		} catch (SQLException e) {
			throw new SystemException(e, className, "get pilot report data",
					"Problem occurred during SELECT_PILOT_PAGE stored proc"
							+ " call. Report criteria:" + criteria);
		} finally {
			// Close the connection & statement
			close(stmt, conn);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getReportData");
		}

		return reportDataVO;
	}
	
	public static boolean existsParticipantForContract(int contractNumber, int participantProfileId) throws SystemException{
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> existsParticipantForContract");
		}
		
		
		// Non-positive ids skip the database and return false. Both the debug branch and the
		// fall-through below return false, so the result does not depend on the logging level.
		if (contractNumber > 0 && participantProfileId > 0){
			boolean returnValue = false;
			Connection conn = null;
			CallableStatement stmt = null;
			ResultSet resultSet = null;

			try {
				conn = getDefaultConnection(className,
						"jdbc/customerService");
				stmt = conn.prepareCall("call EZK100.EXISTS_PARTICIPANT_FOR_CONTRACT(?,?)");

				if (logger.isDebugEnabled()) {
					logger.debug("Calling Stored Procedure: call EZK100.EXISTS_PARTICIPANT_FOR_CONTRACT(?,?)");
				}

				stmt.setInt(1, contractNumber);
				stmt.setInt(2, participantProfileId);

				stmt.execute();

				resultSet = stmt.getResultSet();

				// Existence means the procedure returned a result set with at least one row.
				// Getting no result set at all also counts as not found.
				returnValue = resultSet != null && resultSet.next(); 

			} catch (SQLException e) {
				throw new SystemException(e, className, "existsParticipantForContract",
						"Problem occurred during EXISTS_PARTICIPANT_FOR_CONTRACT stored proc"
								+ " call. for contractId"+Integer.toString(contractNumber) + "and participant profile id "+Integer.toString(participantProfileId));
			}finally {
				// Close the connection & statement
				close(stmt, conn);
			}

			if (logger.isDebugEnabled()) {
				logger.debug("exit <- existsParticipantForContract");
			}
			
			return returnValue;
		}else{
			if (logger.isDebugEnabled()) {
				logger.debug("existsParticipantForContract was called incorrectly. Values are"+
						"contract number: "+Integer.toString(contractNumber)+", participant profile id:" +Integer.toString(participantProfileId));
				return false;
			}
		}
		return false;
	}
	


    /**
     * Returns a list of counts of alerts by contract and access for deferrals
     * @param contractNumber
     * @param isExternalUser
     * @return a list with the count of contract alerts & participant alerts 
     * respectively
     * @throws SystemException
     */
    public static List getAlertCountByContract(int contractNumber,
                                               boolean isExternalUser) throws SystemException {
        // On success the list always has two entries: index 0 comes from out parameter 3 (contract
        // alerts) and index 1 from out parameter 4 (participant alerts). A NULL out value reads as
        // 0.
        List countsList = new ArrayList(2);
        Connection conn = null;
        CallableStatement statement = null;

        try {
            //  Retrieve a connection
            conn = getDefaultConnection(className, "jdbc/customerService");

            //  Call stored procedure
            statement = conn.prepareCall("call EZK100.GET_DEFERRAL_ALERT_COUNTS(?, ?, ?, ?)");

            //  Set input parameters, register output parameters and execute the sp.
            statement.setInt(1, contractNumber);
            // The external-user flag is passed to the procedure as "Y" or "N".
            statement.setString(2, (isExternalUser ? "Y" : "N"));
            statement.registerOutParameter(3, Types.INTEGER);
            statement.registerOutParameter(4, Types.INTEGER);

            statement.execute();

            //  Obtain results
            countsList.add(new Integer(statement.getInt(3)));
            countsList.add(new Integer(statement.getInt(4)));
        } catch (SQLException e) {
            throw new SystemException(e, className, "getAlertCountByContract",
                                      "Problem occurred during " + "DEFERRAL_COUNT_SQL stored proc" +
                                      " call. Input parameters are contractNumber:" +
                                      contractNumber + " isExternalUser" + isExternalUser);
        } finally {
            close(statement,conn);
        }

        return countsList;
    }

    /**
     * Updates the fields required by Automatic Contribution Increase (ACI)
     * @param paf
     * @throws SystemException
     */
    public static void updateParticipantAciFields(ParticipantACIFeatureUpdateVO paf)
                                           throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> updateParticipantAciFields");
        }

        Connection conn = null;
        CallableStatement stmt = null;

        try {
            conn = getDefaultConnection(className, "jdbc/customerService");
            stmt = conn.prepareCall("call EZK100.update_csf_aci_participant(?,?,?,?,?,?,?,?,?,?,?,?,?)");

            if (logger.isDebugEnabled()) {
                logger.debug("Calling Stored Procedure: call EZK100.update_csf_aci_participant(?,?,?,?,?,?,?,?,?,?,?,?,?)");
            }

            // The parameters are positional and must follow the procedure's order of 13 arguments.
            stmt.setInt(1, paf.getContractNumber());
            stmt.setString(2, paf.getNewDeferralType());
            stmt.setString(3, paf.getAciIndicator());
            stmt.setDate(4,  getSqlDate(paf.getAnnivDate()));
            stmt.setString(5, paf.getAppliesTo());
            
            // a zero limit or increase is passed as null
            if(paf.getDeferralLimitAmt() == 0)
            	stmt.setNull(6, Types.DECIMAL);
            else
            	stmt.setBigDecimal(6, intToBigDecimal(paf.getDeferralLimitAmt()));
            if(paf.getDeferralLimitPct() == 0)
            	stmt.setNull(7, Types.DECIMAL);
            else
                stmt.setBigDecimal(7, intToBigDecimal(paf.getDeferralLimitPct()));
            if(paf.getDeferralIncreaseAmt() == 0)
            	stmt.setNull(8, Types.DECIMAL);
            else
            	stmt.setBigDecimal(8, intToBigDecimal(paf.getDeferralIncreaseAmt()));
            if(paf.getDeferralIncreasePct() == 0)
            	stmt.setNull(9, Types.DECIMAL);
            else
            	stmt.setBigDecimal(9, intToBigDecimal(paf.getDeferralIncreasePct()));
            stmt.setString(10, paf.getUserIdType());
            stmt.setString(11, paf.getUserId());
            stmt.setString(12, paf.getAllowParticipantsToChangeAnniversaryDate());
            stmt.setString(13, paf.getEventTrigger());
	        //  Execute procedure
            stmt.execute();
        } catch (SQLException e) {
            e.printStackTrace();
            throw new SystemException(e, className, "updateParticipantAciFields",
                                      "Problem occurred during UPDATE_CSF_ACI_PARTICIPANT stored proc" +
                                      " call, input params" + paf.getContractNumber());
        } finally {
            // Close the connection & statement
            close(stmt, conn);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- updateParticipantAciFields");
        }
    }
    
    /**
     * Get Plan Year End date for a contract 
     * @param contractId
     * @return the plan year end date, or null if the contract is not found
     * @throws SystemException
     */
    public static Date getPlanYearEndForAciContract(int contractId) throws SystemException {
        Date planYearEndDate = null;
        Connection conn = null;
        PreparedStatement preparedStatement = null;

        try {
            conn = getDefaultConnection(className, "jdbc/customerService");
            preparedStatement = conn.prepareStatement("SELECT c.PLAN_REPORTING_YEAR_END_DATE, p.PLAN_YEAR_END " +               "from " +
                            "ezk100.contract_cs c left outer join " +
                            "ezk100.plan p on (c.plan_id  = p.plan_id ) " +
                            "where c.contract_id\t= ?");
            preparedStatement.setInt(1, contractId);
            ResultSet resultSet = preparedStatement.executeQuery();
            if(resultSet != null && resultSet.next()) {
                String planYearEnd = resultSet.getString("PLAN_YEAR_END");
                // parse either returns a date or throws, so the fallback below is reached only
                // when PLAN_YEAR_END is null. With no row for the contract, the method returns
                // null.
                if (planYearEnd != null)
                   planYearEndDate = (new SimpleDateFormat("MMddyyyy")).parse(planYearEnd + "1970");
                if (planYearEndDate == null)
                   planYearEndDate = resultSet.getDate("PLAN_REPORTING_YEAR_END_DATE");
            }
        } catch (ParseException pe) {
            throw new SystemException(pe, className,
                                  "getPlanYearEndForAci", "Problem parsing PLAN_YEAR_END.");            
        } catch (SQLException e) {
            throw new SystemException(e, className,
                                  "getPlanYearEndForAci", "Problem occurred during call.");
        } finally {
            close(preparedStatement, conn);
        }

        return planYearEndDate;
    }

    /**
     * Returns true when the plan reporting year end date is missing or the default date (year 9999)
     * @param contractId
     * @return true if the plan reporting year end date is the default
     * @throws SystemException
     */
    public static boolean isDefaultPlanYearEndDate(int contractId)
        throws SystemException {
        boolean isDefaultPlanYearEndDate = false;
        Date planYearEndDate = null;
        Connection conn = null;
        PreparedStatement preparedStatement = null;

        try {
            conn = getDefaultConnection(className, "jdbc/customerService");
            preparedStatement = conn.prepareStatement("SELECT c.PLAN_REPORTING_YEAR_END_DATE, p.PLAN_YEAR_END " +               "from " +
                            "ezk100.contract_cs c left outer join " +
                            "ezk100.plan p on (c.plan_id  = p.plan_id ) " +
                            "where c.contract_id\t= ?");
                            
            preparedStatement.setInt(1, contractId);

            ResultSet resultSet = preparedStatement.executeQuery();

            // A missing contract row, a null reporting date and a year of 9999 all count as the
            // default date. Any other year returns false.
            if (resultSet != null) {
                if (resultSet.next()) {
                    planYearEndDate = resultSet.getDate(
                            "PLAN_REPORTING_YEAR_END_DATE");

                    if (planYearEndDate != null) {
                        Calendar calendar = new GregorianCalendar();
                        calendar.setTime(planYearEndDate);

                        int year = calendar.get(Calendar.YEAR);

                        if (year == 9999) {
                            isDefaultPlanYearEndDate = true;
                        }
                    } else {
                        isDefaultPlanYearEndDate = true;
                    }
                } else {
                    isDefaultPlanYearEndDate = true;
                }
            }
        } catch (SQLException e) {
            throw new SystemException(e, className,
                "isDefaultPlanYearEndDate",
                "Problem occurred during call."); }

		finally {
			close(preparedStatement, conn);
		}

		return isDefaultPlanYearEndDate;
	}

	public static int processAutoContributionIncrease(Date processDate, int maxValue, String rerunIndicator) throws SystemException{
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> processAutoContributionIncrease");
		}
		
		Connection conn = null;
		CallableStatement statement = null;
				
		int returnValue = 0;
		
		try{
			// Get a read uncommited connection
            conn = getReadUncommittedConnection(className, "jdbc/customerService");

			// The call runs on a read-uncommitted connection, so the procedure can see rows that
			// other transactions have not yet committed.
			statement = conn.prepareCall("call EZK100.ACI_PERIODIC_PROCESS(?,?,?,?,?,?,?)");

			if (logger.isDebugEnabled()) {
				logger.debug("Calling Stored Procedure: call EZK100.ACI_PERIODIC_PROCESS(?,?,?,?,?,?,?)");
			}
			
			statement.setDate(1, getSqlDate(processDate));
			statement.setInt(2, maxValue);
			statement.setString(3, rerunIndicator);
			// Inputs 4 and 5 are fixed at "N" and 0 for every run. Both out parameters are
			// registered before execute, and the method returns only parameter 6.
			statement.setString(4, "N");
			statement.setInt(5, 0);
			
			statement.registerOutParameter(6, Types.INTEGER);
			statement.registerOutParameter(7, Types.INTEGER);

			statement.execute();

			returnValue = statement.getInt(6);

			// The exit message is logged only when the call succeeds.
			if (logger.isDebugEnabled()) {
				logger.debug("exit <- processAutoContributionIncrease");
			}
			
		} catch (SQLException e) {
			SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
			throw new SystemException(e, className, "processAutoContributionIncrease", 
					"Problem occurred during PROCESS_ACI_CONTRIBUTION_INCREASE stored proc"
							+ " call. Input parameters are processingBatchSize:"+maxValue+"; aciProcessingDate:"+df.format(processDate));
		} finally {
			close(statement,conn);
		}
		
		return returnValue;
	}

	/*
	 *  Method for ACI stored procedure
	 *  takes in processing date, processing batch size max value, rerun indicator
	 *  and notification days
	*/

	public static void notifyAutoContributionIncrease(Date processDate, int maxValue, String rerunIndicator, int notificationDays) throws SystemException {
         if (logger.isDebugEnabled()) {
                logger.debug("entry -> processAutoContributionIncrease");
         }

         Connection conn = null;
         CallableStatement statement = null;
		 int returnValue = 0;

         try {

        	   conn = getReadUncommittedConnection(className, "jdbc/customerService");
               statement = conn
                             .prepareCall("call EZK100.ACI_PERIODIC_PROCESS(?,?,?,?,?,?,?)");

               if (logger.isDebugEnabled()) {
                      logger.debug("Calling Stored Procedure: call EZK100.ACI_PERIODIC_PROCESS(?,?,?,?,?,?,?)");
               }

               // The procedure is called repeatedly with the same inputs until out parameter 7
               // comes back 0. A negative maxValue makes the first check fail against the initial
               // 0, so the procedure is never called.
               do
               {
            	   	   // The loop also stops once out parameter 7 exceeds maxValue. For example,
            	   	   // with maxValue 500, a returned 600 ends the loop without another call.
            	   	   if (maxValue >= returnValue) {
		            	   statement.setDate(1, getSqlDate(processDate));
		            	   statement.setInt(2, maxValue);
		            	   statement.setString(3, rerunIndicator);
		            	   // Parameter 4 is always sent as "Y"; callers cannot change it.
		            	   statement.setString(4, "Y");
		            	   statement.setInt(5, notificationDays);
		            	   statement.registerOutParameter(6, Types.INTEGER);
		            	   statement.registerOutParameter(7, Types.INTEGER);

		                   statement.execute();
		                   returnValue = statement.getInt(7);
            	   	   } else {
            	   		   break;
            	   	   }

               } while (returnValue != 0 );

         } catch (SQLException e) {
        	 // The formatter is only built when a failure is reported. It is local because
        	 // SimpleDateFormat instances are not thread-safe.
        	 SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
               throw new SystemException(
                             e,
                             className,
                             "processAutoContributionIncrease",
                             "Problem occurred during PROCESS_ACI_CONTRIBUTION_INCREASE stored proc call. "
                        + "Input parameters are processingBatchSize:" + maxValue + "; aciProcessingDate:" + df.format(processDate));

         } finally {
               close(statement, conn);
         }

         if (logger.isDebugEnabled()) {
                logger.debug("exit <- processAutoContributionIncrease");
         }
   }

	/*
     * Method for invoking proc CHECK_CONTRACT_PRODUCT_FEATURE. Returns true if the
     * proc returns a row for the contract and product feature code.
     */

    public static boolean hasContractWithContractProductFeature(int contractId, String productFeatureCode) throws SystemException {

          if (logger.isDebugEnabled()) {
                 logger.debug("entry -> hasContractWithContractProductFeature");
          }

          boolean contractProductFeature = false;

          Connection conn = null;
          CallableStatement statement = null;
          ResultSet resultSet = null;

          try {

              conn = getReadUncommittedConnection(className, "jdbc/customerService");
              statement = conn.prepareCall("call EZK100.CHECK_CONTRACT_PRODUCT_FEATURE(?, ?)");
              statement.setInt(1, contractId);
              statement.setString(2, productFeatureCode);
              statement.execute();

              // Any row in the returned result set means the feature is present. A null result set
              // or an empty one leaves the answer false.
              resultSet = statement.getResultSet();
              if (resultSet != null) {
                         if (resultSet.next()) {
                              contractProductFeature = true;
                        }
              }

          } catch (SQLException e) {
                 throw new SystemException(
                              e,
                              className,
                              "hasContractWithContractProductFeature",
                              "Problem occurred during CHECK_CONTRACT_PRODUCT_FEATURE stored proc call. Input parameters are Contract Number and Product Feature Code:"
                                        + contractId
                                        );

          } finally {
              close(statement, conn);
          }

          if (logger.isDebugEnabled()) {
                   logger.debug("exit <- hasContractWithContractProductFeature");
          }

          return contractProductFeature;
    }


	// Method to get the active participant count for a contract.

		public static int getActiveParticipantCount(int contractNumber) throws ContractNotExistException,
				SystemException {

			int activeParticipantCount = 0;

			Connection conn = null;
			PreparedStatement preparedStatement = null;

			try {

				conn = getDefaultConnection(className, "jdbc/customerService");
				// Only participants with status 'AC' are counted.
				preparedStatement = conn.prepareStatement(" select "
						+ "count(*) as active_participant_count "
						+ "   from PSW100.participant_contract pc " + "  where pc.contract_id = ? "
						+ "    and pc.participant_status_code = 'AC' ");
				preparedStatement.setInt(1, contractNumber);
				ResultSet resultSet = preparedStatement.executeQuery();
				if (resultSet.next()) {
					activeParticipantCount = resultSet.getInt("active_participant_count");
				} else {
					throw new ContractNotExistException(
								className,
								"getActiveParticipantCount(int contractNumber)",
								"Contract: " + contractNumber + "does not exist.");
				}

			}

			catch (SQLException e) {

				e.printStackTrace();
				throw new SystemException (e, className,
						"getActiveParticipantCount", "Problem occurred during call.");

			} finally {
				close(preparedStatement, conn);
			}

			return activeParticipantCount;
		}
	 /**
	     * Checks the AEE AVAILABILITY system event used for actions in AE on any of the
	     * auto enroll features.
	     * @return true if the event status code is 'Y', false otherwise
	     * @throws SystemException
	     */
	    public static boolean getApolloAvailabilityForAEFeatureUpdates() throws SystemException {

	        Connection conn = null;
	        PreparedStatement preparedStatement = null;
	        boolean available = false;
	        
	        try {
	            conn = getDefaultConnection(className, "jdbc/customerService");
	            preparedStatement = conn.prepareStatement(SQL_CHECK_APOLLO_AVAILABILITY_FOR_AE_FEATURE_UPDATES);

	            ResultSet rs = preparedStatement.executeQuery();
	            // Only the first row is read. A missing row, a null status or anything other than
	            // 'Y' after trimming gives false; the match is case-sensitive.
	            if (rs.next() && rs.getString(1) != null && "Y".equals(rs.getString(1).trim())) {
	                available = true;
	            }

	        } catch (SQLException e) {
	            throw new SystemException(e, className,
	                    "getApolloAvailabilityForAEFeatureUpdates",
	                    "Problem occurred during call.");
	        } finally {
	            close(preparedStatement, conn);
	        }
	        return available;
	    }
	    /**
	     * This method takes in a target length and a string and padds the string
	     * <ul>
	     *   <li><code>str</code> with enough zeros on the left to make the total length
	     *   <code>length</code>.<br>
	     *   Null values are replaced with empty string, and strings already
	     *   having the correct length or having longer length are returned without
	     *   any modifications.</li>
	     * </ul>
	     *
	     * @param length The total length the string should have.
	     * @param str 	 The string to be padded.
	     * @return	 	 the padded string.
	     */
	    private static String padWithLeftZeros(int length, String str) {
	    	// A null str is treated as empty, so it comes back as all zeros. For example, length 8
	    	// gives "00000000".
	    	if (str == null) str = "";
	    	
			StringBuffer returnStr = new StringBuffer();
			
			// When str is already as long as length or longer, this is zero or negative and the
			// loop adds nothing. For example, length 8 with "1234" gives 4 zeros, "00001234",
			// while "123456789" is returned unchanged.
			int nrOfZeros = length-str.length();
			
			// Pad as many zeros as needed
			for (int i = 0; i < nrOfZeros; i++) {
				returnStr.append("0");
			}
			
			// Append the original string
			returnStr.append(str);
	
			return returnStr.toString();
	    }
	    /** when called, this method will set the AE Status for the contract in Apollo
	     * to which the participant is associated.  We send the contractNumber, update indicator, and userId
	     * as parameters.  The update indicator is either 'A' for enroll participants in auto enroll, or
	     * 'R' to remove participants from Auto enroll.
	     */
	    public static void updateAEStatusInApollo (Integer contractId,
	    	String aeIndicator,
	    	String submitterId)
	    throws SystemException{

		Connection conn = null;
	    CallableStatement statement = null;

	        if (logger.isDebugEnabled()) {
	               logger.debug("ContractDAO updateAEStatusInApollo called");
	        }

	        try{

	            if (logger.isDebugEnabled()) {
	                   logger.debug("contractDAO about to call jdbc/apollo" + SQL_CALL_AUTO_ENROLL_EMPLOYEES);
	            }

	            conn = getDefaultConnection(className, "jdbc/apollo");
	            statement = conn.prepareCall(SQL_CALL_AUTO_ENROLL_EMPLOYEES);

	            // First parameter (OUT parameter)
	            statement.registerOutParameter(1, Types.VARCHAR);

	            // Second parameter - contract number as BigDecimal
	            statement.setBigDecimal(2, new BigDecimal(contractId.intValue()));

	            // Third parameter - update indicator
	            statement.setString(3, aeIndicator);

	            // Fourth parameter - submitter's ID
	            statement.setString(4, padWithLeftZeros(8, submitterId));

	            // Fifth parameter (OUT parameter)
	            statement.registerOutParameter(5, Types.VARCHAR);

	            String outControlBlock = new String();
	            statement.execute();
	            outControlBlock = statement.getString(1);

	           if (logger.isDebugEnabled()) {
	                logger.debug(" APOLLO updateAEStatusInApollo outControlBlock= " + outControlBlock);
	           }

	            //parse control block to determine action
	            String processStatusCode = new String();
	            String returnCode = new String();
	            String errorModule = new String();
	            String errorMsgText = new String();

	            // The control block is fixed-width. Characters 0-2 hold the process status, 2-7
	            // the return code, 7-15 the error module, and everything from 15 on the message
	            // text. A shorter block fills only the leading fields, and the rest stay empty.
	            // For example, a 10-character block sets status and return code but leaves module
	            // and text empty.
	            if (outControlBlock != null && outControlBlock.trim().length() > 0) {
	                //process status code
	                if (outControlBlock.length() >= 2)
	                    processStatusCode = outControlBlock.substring(0, 2);

	                //return code
	                if (outControlBlock.length() >= 7)
	                    returnCode = outControlBlock.substring(2, 7);

	                //error module
	                if (outControlBlock.length() >= 15)
	                    errorModule = outControlBlock.substring(7, 15);

	                //error message text
	                if (outControlBlock.length() > 15)
	                    errorMsgText = outControlBlock.substring(15);

	            }


	            //process apollo return code
	            if (processStatusCode.trim().equalsIgnoreCase("AP")) {
	                //Apollo aborted the transaction - no update occurred

	                long uniqueId = System.currentTimeMillis();

	                // The message is the current time in milliseconds followed directly by the
	                // Apollo message text, with no separator.
	                throw new SystemException(Long.toString(uniqueId)
	                        + errorMsgText);
	            }



	        }
	        catch (SQLException e) {
				throw new SystemException(e, className,
							"updateAEStatusInApollo", "Problem occurred while trying to update Ae status in APOLLO.");
	        } finally {
	            close(statement, conn);
	        }



	    }
    /*
     * Method for calling the Stored Procedure, CHECK_CONTRACT_HAS_DOCUMENTS.
     */
    public static boolean checkContractHasDocuments(String contractNumber) throws SystemException {

    	String available = null;
    	int contractNo;
    	boolean contractHasDocuments = false;
    	Connection conn = null;
    	CallableStatement statement = null;

    	try {
    		conn = getReadUncommittedConnection(className, "jdbc/customerService");
    		// contractNumber must be a non-null integer string after trimming. A non-numeric value
    		// raises NumberFormatException, which is not caught here and propagates to the caller.
    		contractNo = Integer.parseInt(contractNumber.trim());

    		//Calling stored procedure - contractHasDocuments
    		statement = conn.prepareCall("call EZK100.CHECK_CONTRACT_HAS_DOCUMENTS(?,?)");
    		statement.setInt(1, contractNo);
    		statement.registerOutParameter(2, Types.CHAR);
    		statement.execute();

    		available = statement.getString(2);

    		// The procedure must set out parameter 2. Only "Y" in either case counts as having
    		// documents.
    		if (available.equalsIgnoreCase("Y")) {
    			contractHasDocuments = true;
    		}

    	}
    	catch (SQLException e)	{
    		throw new SystemException("Encountered SQL exception: " + e.getMessage());
    	}
    	finally {
    		close(statement, conn);
    	}
    	return contractHasDocuments;
    }

    public static boolean checkContractHasAmendmentOrContractDocuments(String contractNumber) throws SystemException
    {
    	String available = null;
    	boolean contractHasDocuments = false;
    	Connection conn = null;
    	CallableStatement statement = null;
    	PreparedStatement preparedStatement = null;
    	ResultSet  rs = null;

    	try {
    		conn = getDefaultConnection(className, "jdbc/customerService");

    		// Only contract ('CON') and amendment ('AMD') document types count, and any single
    		// matching row is enough.
    		String sql = "SELECT\tCONTRACT_ID  "
    			+"\tFROM \tPSW100.CONTRACT_DOCUMENTS AS CD  "
    			+"\tWHERE \tCD.CONTRACT_ID = ? "
    			+"\tAND \tCD.DOCUMENT_TYPE IN ('CON','AMD')";

    		preparedStatement = conn.prepareStatement(sql);
    		// contractNumber must parse as an integer after trimming; otherwise
    		// NumberFormatException propagates.
    		preparedStatement.setInt(1, new Integer(contractNumber.trim()) );

    		rs = preparedStatement.executeQuery();

    		if(rs.next()){
    			contractHasDocuments = true;
    		}
    	}
    	catch (SQLException e)	{
    		throw new SystemException("Encountered SQL exception: " + e.getMessage());
    	}
    	finally {
    		close(preparedStatement, conn);
    	}
    	return contractHasDocuments;
    }


    /**
     * Sets the Deferral Instruction indicator i.e. inserts or deletes the 'R'
     * contract usage row for the contract.
     *
     * @param contractNumber
     * @param flag
     * @throws DAOException
     */

    public static void setDeferralInstructionInd(String contractNumber, boolean flag)
    throws DAOException {
    	// Both branches are idempotent. Setting an indicator that is already present, or clearing
    	// one that is absent, makes no database change.
    	if (flag) {
    		updateContractUsageData(contractNumber, "R"); // R - Deferral Instruction
    	} else {
    		deleteContractUsageData(contractNumber, "R");// R - Deferral Instruction
    	}
    }

    /**
     * Retrieves current contract usage codes for the contract. Only inserts the usage
     * code if the row doesn't already exist. Nothing if row already exists.
     *
     * @param contractNumber
     * @param usageCode
     * @throws DAOException
     */
    private static void updateContractUsageData(String contractNumber,
            String usageCode) throws DAOException {
        // The contract number is parsed before the lookup, so a non-numeric value fails before any
        // procedure call.
        Integer contractId = new Integer(contractNumber);

        ContractUsageData[] usageDataList = getContractUsageData(contractNumber);
        if (usageDataList != null) {
            for (int i = 0; i < usageDataList.length; i++) {
                ContractUsageData cud = usageDataList[i];
                // The existence check looks for the 'R' code and returns without inserting when it
                // is found.
                if ("R".equals(cud.getContractUsageCode())) {
                    // Record already exists, no need to insert
                    return;
                }
            }
        }

        StoredProcedureHandler handler = new StoredProcedureHandler(
                "jdbc/customerService", "call EZK100.INSERT_CONTRACT_USAGE(?,?,?)",
                new StoredProcedureHandler.OutputDefinition[] {new StoredProcedureHandler.FieldOutputDefinition(3, Integer.class)},
                new int [] {Types.INTEGER, 1});
        // The single output is out parameter 3, read as an Integer row count.
        Object[] objects = handler.execute (new Object [] { contractId, usageCode });

        // Checking that the numberOfRowsUpdated value is not null and is equal to 1
        Integer numberOfRowsUpdated = (Integer)objects[0];
        // Exactly one affected row counts as success. A null count or any other value, including 0
        // or 2, raises DAOException.
        if(numberOfRowsUpdated != null && numberOfRowsUpdated.intValue() == 1) {
        	return;
        } else {
        	throw new DAOException("Unable to update contract usage data for contract " + contractNumber);
        }
    }

    /**
     * Retrieves current contract usage codes for the contract. Only deletes the usage
     * code if the row already exists. Nothing if row doesn't exist.
     *
     * @param contractNumber
     * @param usageCode
     * @throws DAOException
     */
    private static void deleteContractUsageData(String contractNumber,
            String usageCode) throws DAOException {
        Integer contractId = new Integer(contractNumber);

        ContractUsageData[] usageDataList = getContractUsageData(contractNumber);
        // When the lookup returns null, the found-row check is skipped and the delete procedure is
        // still called. A count other than 1 then raises DAOException.
        if (usageDataList != null) {
            boolean foundRow = false;
            for (int i = 0; i < usageDataList.length; i++) {
                ContractUsageData cud = usageDataList[i];
                if ("R".equals(cud.getContractUsageCode())) {
                    // Record already exists, we can proceed with deletion
                    foundRow = true;
                    break;
                }
            }
            if (!foundRow) {
                // Record doesn't exists, no need to proceed with deletion
                return;
            }
        }

        StoredProcedureHandler handler = new StoredProcedureHandler(
                "jdbc/customerService", "call EZK100.DELETE_CONTRACT_USAGE(?,?,?)",
                new StoredProcedureHandler.OutputDefinition[] {new StoredProcedureHandler.FieldOutputDefinition(3, Integer.class)},
                new int [] {Types.INTEGER, 1});
        Object[] objects = handler.execute (new Object [] { contractId, usageCode });

        // Checking that the numberOfRowsUpdated value is not null and is equal to 1
        Integer numberOfRowsUpdated = (Integer)objects[0];
        if(numberOfRowsUpdated != null && numberOfRowsUpdated.intValue() == 1) {
        	return;
        } else {
        	throw new DAOException("Unable to delete contract usage data for contract " + contractNumber);
        }
    }

    /**
     * Retrieves all of the contract usage codes for the contract Id passed in.
     *
     * @param contractNumber
     * @return
     * @throws DAOException
     */
    private static ContractUsageData [] getContractUsageData (String contractNumber) throws DAOException {
    	ContractUsageData [] usageData = null;

    	if (usageData == null) {
    		StoredProcedureHandler handler = new StoredProcedureHandler("jdbc/customerService", "call EZK100.SELECT_CONTRACT_USAGE_CODE(?)",
    				new StoredProcedureHandler.OutputDefinition[] {new StoredProcedureHandler.BeanOutputDefinition(ContractUsageData.class, new String[]{"contractUsageCode"}, StoredProcedureHandler.MANY)});

    		// The contract number is passed to the procedure as the raw string, not parsed. Each
    		// returned row becomes a ContractUsageData bean with only contractUsageCode populated,
    		// and the result may be null.
    		Object[] results = handler.execute (new Object [] { contractNumber });
    		usageData = (ContractUsageData [])results[0];
    	}

    	return usageData;
    }

    /**
     * Gets the Deferral Instruction indicator for a contract
     *
     * @param contractNumber
     * @return
     * @throws DAOException
     */

    public static boolean getDeferralInstructionInd(String contractNumber)
    throws DAOException {
    	ContractUsageData [] usageDataList = getContractUsageData (contractNumber);
    	// A null or empty usage list means the indicator is off.
    	if (usageDataList != null) {
	    	for (int i = 0; i < usageDataList.length; i++) {
	    		ContractUsageData cud = usageDataList[i];
	    		if ("R".equals(cud.getContractUsageCode())) {
	    			return true;
	    		}
	    	}
    	}

    	return false;
    }

    public static boolean isParticipantIATOnlineAvailable(int contractNumber) throws SystemException {

    	 Connection conn = null;
         PreparedStatement preparedStatement = null;
   	     boolean isIATAvailable = false;

   	     try {

   	         conn = getConnectionCSDB();
   	         // The query returns the literal 'Y' for every matching row, so any row with the 'WIT'
   	         // feature code makes this true. FOR FETCH ONLY opens the cursor read-only.
   	         preparedStatement = conn.prepareStatement("SELECT 'Y' AS IAT "
   	        		                                   + " FROM    EZK100.CONTRACT_APOLLO_SERVICE_FEATURE "
   	        		                                   + " WHERE  CONTRACT_ID = ? AND CONTRACT_SERVICE_FEATURE_CODE='WIT' FOR FETCH ONLY ");
   	         preparedStatement.setInt(1, new Integer(contractNumber) );
   	         ResultSet resultSet = preparedStatement.executeQuery();

   	         while ( resultSet.next() ) {

   	        	 String iat = resultSet.getString("IAT");
                 if("Y".equals(iat)) {

                	 isIATAvailable = true;
                 }
   	         }
   	     }
   	     catch ( SQLException e) {

   	         throw new SystemException (e, className+"Problem occurred in prepared call: "
   	        		                 +"SELECT 'Y' AS IAT " +
   	        		                 " FROM    EZK100.CONTRACT_APOLLO_SERVICE_FEATURE " +
   	        		                 " WHERE  CONTRACT_ID = ? AND CONTRACT_SERVICE_FEATURE_CODE='WIT' FOR FETCH ONLY "
   	        		                 +" with contractNumber: " + contractNumber);
   	     } finally {
   	         close(preparedStatement, conn);
   	     }

   	    return isIATAvailable;
     }
    /**
     * Checks in Apollo whether the contract has a current default investment row
     * at 100 percent.
     * @param contractNumber Contract Number
     * @return true or false
     * @throws SystemException when the database operation fails.
     */
    public static boolean doesContractDIOAllowDM( int contractNumber) throws SystemException {

    	 if (logger.isDebugEnabled()) {
    	        logger.debug( new StringBuffer("contractDIOAllowsDM> Entry with contract number [")
    	                .append( contractNumber)
    	                .append("].")
    	                .toString());
    	 }

        Connection connection = null;
        PreparedStatement statement = null;
        ResultSet resultSet = null;

        boolean allowDM = false;

        if (logger.isDebugEnabled()) {
            logger.debug("entry -> contractDIOAllowsDM");
        }

        try {

            // This reads from the Apollo data source, not the customer service one used by most
            // methods here.
            connection = getReadUncommittedConnection(className, "jdbc/apollo");
            statement = connection.prepareStatement(DIO_APOLLO_SQL);

            statement.setInt( 1, contractNumber);

            // This will return a list of one or none
            resultSet = statement.executeQuery();
            // Any single row is enough to return true. The query can match more than one row, and
            // only the first is examined.
            if (resultSet != null) {

                if (resultSet.next()) {
                	allowDM = true;
                }
            }

            resultSet.close();

        } catch (SQLException e) {
            throw new SystemException(e, className,
                    "getContributionDetail",
                    "Problem occurred during DIO_APOLLO_SQL"
                            +" Input parameter is contractNumber:" + contractNumber);

        } finally {
            close(statement, connection);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- allowDM");
        }

        return allowDM;

    }

    /**
     * Selects default-investment rows for the contract whose end date is 9999-12-31, meaning the
     * row is still current, and whose percentage is exactly 100. A row at, say, 99 percent does
     * not qualify.
     */
    private static String getDefaultInvestmentsApolloSql() {
    	BaseDatabaseDAO.SqlStringBuffer sql = new BaseDatabaseDAO.SqlStringBuffer()
    			.append("SELECT  C.CNNO,                                    ")

    	            .append("        A.IVACFAID,                                ")

    	            .append("        A.DIOPCNT                                 ")

    	            .append("  FROM \t\t\t\t\t\t\t\t\t\t\t")

    	            .append(            APOLLO_SCHEMA_NAME)

    	            .append(".VLP1026 A, \t\t                                ")


    	            .append(           APOLLO_SCHEMA_NAME)

    	            .append(".VLP1014 C                              \t\t\t")

    	            .append("  WHERE  C.CNNO       = ?                          ")

    	            .append("  AND    A.PROPNO   = C.PROPNO                     ")

    	            .append("  AND    A.ENDDTE  = '9999-12-31'                  ")
    	            
    	            .append("  AND     A.DIOPCNT =  100                         ");

    	    return sql.toString();
    }

    /**
     * Returns an empty list, never null, when no contract qualifies. A contract can appear more
     * than once if it has several matching 'DM' feature rows.
     */
    public static List getAllDirectMailContracts() throws SystemException
    {

        List<Integer> dmContracts = new ArrayList<Integer>();
    	Connection conn = null;
        PreparedStatement preparedStatement = null;

         try {

              conn = getDefaultConnection(className, "jdbc/customerService");
              // Qualifying contracts must be in one of the listed status codes and have a 'DM'
              // service feature whose value begins with 'Y'. For example, "YES" qualifies and "NO"
              // does not.
              preparedStatement = conn.prepareStatement ("select con.contract_id   from ezk100.contract_cs con, "
            		                                                                                                +  "  ezk100.contract_service_feature csf "
            		                                                                                                +  " where con.contract_status_code in ('AC','PS','DC','PC','CA') "
            		                                                                                                +  "   and csf.contract_id = con.contract_id "
            		                                                                                                +  "   and csf.service_feature_code = 'DM' "
            		                                                                                                +  "   and substr(csf.service_feature_value,1,1) = 'Y'");

              ResultSet resultSet = preparedStatement.executeQuery();

              if (resultSet != null) {
                  while (resultSet.next ()) {
                    dmContracts.add(Integer.valueOf(resultSet.getInt("contract_id")));
                  }
              }
         }
         catch ( SQLException e) {

         	e.printStackTrace();
         	throw new SystemException (e, className, "getAllDirectMailContracts",
                                         "Problem occurred during call.");
         } finally {

          	 close(preparedStatement, conn);
         }
     return dmContracts;
    }
    /**
     * Get GFO numbers for a Client Id
     *
     * @param clientId Client Id
     * @return object of ClientGFONumbers
     * @throws SystemException when the database operation fails.
     */
    public static ClientGFONumbers getClientGFONumbers( int clientId) throws SystemException {

      	Connection conn = null;
          PreparedStatement statement = null;
          ResultSet resultSet = null;
          
          // The object is created up front, so the caller always gets a non-null result. When the
          // client has no matching row, its fields are left unset.
          ClientGFONumbers gfoNumbers = new ClientGFONumbers();

          try {

              conn = getDefaultConnection(className, "jdbc/customerService");
              statement = conn
                      .prepareStatement
                      ("select " +
                        "gfo.group_field_office_no, " +
                        " gfo.main_group_field_office_no, " +
                        "client_name " +
                        "  from ezk100.group_field_office gfo, " +
                        "  ezk100.client cl " +
                        " where cl.client_id = ? " +
                        "   and cl.group_field_office_no = gfo.group_field_office_no ");
              statement.setInt( 1, clientId);
              resultSet = statement.executeQuery();

              if (resultSet != null) {

                  if (resultSet.next()) {
                	  gfoNumbers.setGroupFieldOfficeNumber (resultSet.getString("group_field_office_no"));
                	  gfoNumbers.setMainGroupFieldOfficeNumber (resultSet.getString("main_group_field_office_no"));
                	  // client_name must be non-null for a matched row, since it is trimmed
                	  // directly. Only the first matched row is used.
                	  gfoNumbers.setClientName (resultSet.getString("client_name").trim());
                  }

              }
              resultSet.close();
          }
          catch ( SQLException e) {

          	e.printStackTrace();
          	throw new SystemException (e, className, "getClientGFONumbers",
                                          "Problem occurred during call.");
          } finally {

           	 close(statement, conn);
          }

      return gfoNumbers;
    }
    
    /**
     * Get GIFL Gateway version for a contract
     *
     * @param contractId Contract Id
     * @return String GIFL version no
     * @throws SystemException when the database operation fails.
     */
    public static String getContractGiflVersionNo( int contractId) throws SystemException {

      	Connection conn = null;
          PreparedStatement statement = null;
          ResultSet resultSet = null;
          
          String giflVersionNo = null;

          try {

              conn = getDefaultConnection(className, "jdbc/customerService");
              // The lookup goes through the contractnumber column, not a contract id column, even
              // though the parameter is named contractId.
              statement = conn
                      .prepareStatement
                      ("select " 
                        +"con.gateway_option_version_cd  " 
                        +" from PSW100.contract con where con.contractnumber = ? ");
              statement.setInt( 1, contractId);
              resultSet = statement.executeQuery();

              if (resultSet != null) {

                  if (resultSet.next()) {
                	  // Returns null both when no contract row matches and when the column itself
                	  // is null; callers cannot tell the two apart.
                	  giflVersionNo = resultSet.getString("gateway_option_version_cd");
                  }
                  

              }
              resultSet.close();
          }
          catch ( SQLException e) {

          	e.printStackTrace();
          	throw new SystemException (e, className, "getContractGiflVersionNo",
                                          "Problem occurred during call.");
          } finally {

           	 close(statement, conn);
          }

      return giflVersionNo;
    }
    

    /**
     * This interface's method accepts a contract#. It goes to the database and
     * determines if the contract in question has
     * the SYW product feature active on the current run date. This will be used
     * to determine if the contract in question
     * can "put on SYW" or "take off SYW".
     * @param contractId
     * @return boolean - indicating the existence/non-existence of the feature.
     * @exception SystemException is thrown if an error occurs during the
     *            SQL call.
     */ 
    public static boolean isSystematicWithdrawalFeatureON(int contractId) throws SystemException {
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet resultSet = null;
        boolean isSywFeatureON = false;
        
        SelectSingleValueQueryHandler handler = new SelectSingleValueQueryHandler("jdbc/customerService", 
        		"SELECT C.PARTICIPANT_SORT_OPTION_CODE FROM EZK100.CONTRACT_CS C WHERE C.CONTRACT_ID = ?",
                String.class);
        
        handler = new SelectSingleValueQueryHandler("jdbc/customerService", "select CYCLE_DATE from " +
               "ezk100.rf_rundate_cs WHERE BUSINESS_UNIT = 'CS' AND CYCLE_ID = 'RUNDATE' for read only", Date.class);
                       
        try {
            conn = getDefaultConnection(className, "jdbc/customerService");
            statement = conn.prepareStatement(" select "
					+ "product_feature_type_code " 
					+ "from EZK100.contract_product_feature_hist  where contract_id = ? and "
					+ "product_feature_type_code = 'SYW' " 
					+ " and product_sub_feature_type_code = 'SYW' " 
					+ " and product_feature_start_date <= ? and product_feature_end_date >= ? ");
            statement.setInt(1, contractId);
            Date runDate = null;
		
			try {
				 // A DAOException from the run-date lookup is swallowed and leaves runDate null.
				 // The getTime calls below then depend on a run date having been found.
				 runDate = (Date) handler.select( new Object[]{ });
			} catch (DAOException e) {
				 
			}
	
			// The same run date fills both bounds, so the feature counts as on when the run date
			// is on or between the start and end dates, inclusive at both ends.
			statement.setDate(2, new java.sql.Date( runDate.getTime()));
			statement.setDate(3, new java.sql.Date( runDate.getTime()));
            
            resultSet =  statement.executeQuery();
          
            // Only the first row is inspected. The query already restricts the code to 'SYW', so
            // any returned row turns the feature on. trim and the case-insensitive compare allow
            // padded or differently cased codes.
            if (resultSet != null && resultSet.next()) {
                String productFeatureTypeCode = resultSet.getString("PRODUCT_FEATURE_TYPE_CODE");
                if (productFeatureTypeCode.trim().equalsIgnoreCase("SYW")) {
                	isSywFeatureON = true ;
                }
            }
            // This close runs only on success. On an exception, closing the statement in finally
            // also closes its result set under JDBC.
            resultSet.close();

        } catch (SQLException e) {
            throw new SystemException(e,
                                      className,
                                      "isSystematicWithdrawalFeatureON",
                                      "Problem occurred during call.");
        } finally {
            close(statement, conn);
        }
        return isSywFeatureON;
    }

    /**  
     * Returns the gifl version number for the given contract number by
     * looking up the database.
     * If the contract is associated with gifl then it will be a valid version
     * number else it will return null, which indicates the contract is not
     * associated with gifl.
     *
     * @return String
     *         - a String object containing <version number> for the
     *           contract else null.
     * @exception SystemException is thrown if there is SQLException occurred,
     *                            with original SQLException as cause.
     */
    public static String getContractGiflVersionNumber(int contractId)  throws SystemException{
    	String giflVersionNumber = null;
    	Connection conn = null;
        PreparedStatement statement = null;
        ResultSet resultSet = null;
        try {
            conn = getConnectionCSDB();
            statement = conn.prepareStatement("select GIFL_VERSION_CD from PROP100.CONTRACT_GIFL where CONTRACT_ID = ? ");
            statement.setInt(1, contractId);
            resultSet = statement.executeQuery();
            if (resultSet != null && resultSet.next()) {
            	// Returns null when the contract has no CONTRACT_GIFL row, and also when the
            	// column itself is NULL.
            	giflVersionNumber = resultSet.getString("gifl_version_cd"); 
            }
            resultSet.close();
        }catch (SQLException e) {
			e.printStackTrace();
			throw new SystemException(e, className,
					"getContractGiflVersionNumber",
					"Problem occurred during call.");
		} finally {
            close(statement, conn);
        }
        return giflVersionNumber;
    }
 
    /**
     * Returns a collection of default investments
     * for the contract number
     * 
     * @param contractNumber
     * @return Collection
     * @exception SystemException
     *            is thrown if an error occurs during the SQL call.
     */
    public static Collection getContractDefaultInvestments(int contractNumber)
            throws SystemException {

        if (logger.isDebugEnabled()) {
            logger.debug(new StringBuffer("ContractDAO.getContractDefaultInvestmentsSQL> Entry with contract number [").append(contractNumber).append("].").toString());
        }
        Connection connection = null;
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        
        Collection<DefaultInvestmentFundVO>  defaultInvestmentFunds = new ArrayList<DefaultInvestmentFundVO>(); 
        
        try {
            connection = getDefaultConnection(className, "jdbc/customerService");
            preparedStatement = connection.prepareStatement("select c.fund_investmentid, "
					+ "fd.fundname,c.default_investment_pct, "
					+ "  f.LIFECYCLE_FUND_IND, fd.fund_long_name, f.fund_family_cd "
					+ "from PSW100.contractfunds c, PSW100.fund fd,PSW100.UNDERLYING_FUND f "
					+ "where c.contractnumber=?  and c.fund_investmentid=fd.investmentid  "
					+ "and c.default_investment_pct > 0  "
					+ "and fd.fund_cd = f.fund_cd  "
					+ "order by fd.sortnumber ");
            preparedStatement.setInt(1, contractNumber);
            resultSet = preparedStatement.executeQuery();
            if (logger.isDebugEnabled()) {
                logger.debug("Running SQLs : CONTRACT_DETAILS_SQL");
            }
            
            Collection<String> fundSuites = new ArrayList<String>();
            DefaultInvestmentFundVO fund;
            if (resultSet != null) {
            	// The family-name map is fetched once, before the loop, and is read only for
            	// lifecycle funds.
            	Map<String, String> familyNames = EnvironmentServiceHelper.getInstance().getLifecycleFamilyNames();
                while (resultSet.next()) {
                	fund = new DefaultInvestmentFundVO();
                	
                	fund.setFundId(resultSet.getString("fund_investmentid"));
                	fund.setFundName(resultSet.getString("fundname").trim());
                	fund.setPercentage(resultSet.getInt("default_investment_pct"));
                	fund.setLifeCycleFund("Y".equals(resultSet.getString("lifecycle_fund_ind")));
                	fund.setFundLongName(resultSet.getString("fund_long_name"));
                	fund.setFamilyFundCd(resultSet.getString("fund_family_cd"));

                	// Non-lifecycle funds are always kept. Lifecycle funds are kept only once per
                	// family code: the first one in sortnumber order wins, and later funds of the
                	// same family are dropped. For example, three lifecycle funds in one family
                	// yield a single entry carrying only the first fund's percentage.
                	if (!fund.isLifeCycleFund())
                		defaultInvestmentFunds.add(fund);
                	else if (!fundSuites.contains(fund.getFamilyFundCd())) {
                		fundSuites.add(fund.getFamilyFundCd());
                		// Only the kept lifecycle fund gets a family display name. The name is
                		// null when the family code has no entry in the map.
                		fund.setFundFamilyDisplayName(familyNames.get(fund.getFamilyFundCd()));
                		defaultInvestmentFunds.add(fund);
                	}
                }
            }           
        } catch (SQLException e) {
            throw new SystemException(e,
            						className,
                                    "getContractDefaultInvestmentsSQL",
                                    "Problem occurred during GET_DEFAULT_INVESTMENTS_LIST_SQL SQLs call."
                                            + " Input parameter is contractNumber:" + contractNumber
                                            );
        } finally { 
            close(preparedStatement, connection);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getContractDefaultInvestments(int contractNumber)");
        }
        return defaultInvestmentFunds;
    }
    
    /**
     * Returns a list of employee profile id for the contract number
     * 
     * @param contractId
     * @return ArrayList<String>
     * @exception SystemException 
     *            is thrown if an error occurs during the SQL call.
     */
    public static ArrayList<String> getEmployeeList(int contractId) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getEmployeeList");
        }
        ArrayList<String> employeeList = new ArrayList<String>();
        
        Connection connection = null;
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        try {
            connection = getDefaultConnection(className, "jdbc/customerService");
            // A NULL employment status counts the same as 'A', so both are returned. Profile ids
            // come back in ascending order, as strings.
            preparedStatement = connection.prepareStatement(
            	"SELECT PROFILE_ID FROM EZK100.EMPLOYEE_CONTRACT " +
            	"WHERE CONTRACT_ID = ? AND (EMPLOYMENT_STATUS_CODE IS NULL OR EMPLOYMENT_STATUS_CODE = 'A') " +
            	"ORDER BY PROFILE_ID " +
            	"for fetch only ");
            preparedStatement.setInt(1, contractId);
            resultSet = preparedStatement.executeQuery();
            while (resultSet.next()) { 
            	employeeList.add(resultSet.getBigDecimal("PROFILE_ID").toString());                
            }
        } catch (SQLException e) {
            throw new SystemException(e, className, "getEmployeeList",
                    "Problem occurred during GET_EMPLOYEES_LIST stored proc call."
                            + " Input parameters are " + "  contractNumber:" + contractId);
        } finally {
            close(preparedStatement, connection);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getEmployeeList");
        }
        return employeeList;
    }
    
    /**
     * This interface's method accepts a ContractId and a boolean value indicating whether the unvested 
     * employer money type should be filtered out. It returns the employee money types for the given contract. 
     *  
     * @param contractId
     * @param excludeEmployerUnvestedMoneyTypes
     * @return List<MoneyTypeVO>
     * @throws SystemException
     */
    @SuppressWarnings("unchecked")
    public static List<MoneyTypeVO> getContractMoneyTypesFilteredByEmployeeMoneyTypes(Integer contractId, boolean excludeEmployerUnvestedMoneyTypes) throws SystemException{
    	List<MoneyTypeVO> interimContractMoneyTypes = getContractMoneyTypeVOs(contractId,excludeEmployerUnvestedMoneyTypes);
    	List<MoneyTypeVO> employeeMoneyTypes = new ArrayList<MoneyTypeVO>();
    	Iterator<MoneyTypeVO> itr = interimContractMoneyTypes.iterator();
    	while (itr.hasNext())	{
    		MoneyTypeVO moneyType = itr.next();
    	    moneyType.getId();
    		String moneyGroup = moneyType.getMoneyGroup();
    		// The comparison is case-insensitive. A null money group never matches, so such money
    		// types are excluded.
    		if (StringUtils.equalsIgnoreCase( "EE", moneyGroup))	{
    			employeeMoneyTypes.add(moneyType);
    		}
    	}
    	return employeeMoneyTypes;
    }

    /**
     * This interface's method accepts a ContractId and a boolean value indicating whether the unvested 
     * employer money type should be filtered out. It returns the employer money types for the given contract. 
     *  
     * @param contractId
     * @param excludeEmployerUnvestedMoneyTypes
     * @return List<MoneyTypeVO>
     * @throws SystemException
     */
    @SuppressWarnings("unchecked")
	public static List<MoneyTypeVO> getContractMoneyTypesFilteredByEmployerMoneyTypes(Integer contractId, boolean excludeEmployerUnvestedMoneyTypes) throws SystemException{
    	List<MoneyTypeVO> interimContractMoneyTypes = getContractMoneyTypeVOs(contractId,excludeEmployerUnvestedMoneyTypes);
    	List<MoneyTypeVO> employeeMoneyTypes = new ArrayList<MoneyTypeVO>();
    	Iterator<MoneyTypeVO> itr = interimContractMoneyTypes.iterator();
    	while (itr.hasNext())	{
    		MoneyTypeVO moneyType = itr.next();
    	    moneyType.getId();
    		String moneyGroup = moneyType.getMoneyGroup();
    		// Keeps only money groups equal to "ER", ignoring case. The result list reuses the
    		// employee-style name, but it holds employer types.
    		if (StringUtils.equalsIgnoreCase( "ER", moneyGroup))	{
    			employeeMoneyTypes.add(moneyType);
    		}
    	}
    	return employeeMoneyTypes;
    }
    
    
    /**
     * Gets the block of business contract list. The filters map carries the
     * db session id, the user profile id and role, the mimic user profile id
     * and role, the contract status codes and the contract name/number filters.
     * @param filtersMap
     * @return Map holding the db session id and the list of contract details
     * @exception SystemException
     *                is
     *            thrown if an error occurs during the stored procedure call.
     *  
     */
    public static Map<String, Object> getBOBContractList(Map filtersMap)
            throws SystemException {
        
    	
    	if (logger.isDebugEnabled()) {
    		logger.debug("entry -> getContractDetails");
        }
    	
    	
    	Connection conn = null;
        CallableStatement stmt = null;
		ResultSet resultSet = null;
		Map<String, Object> resultsMap = new HashMap<String, Object>();
		List<ContractVO> contractList;
		ContractVO contractVO;
		
		
		contractList = new ArrayList<ContractVO>();
		try {
			conn = getDefaultConnection(className, "jdbc/customerService");
			stmt = conn.prepareCall(GET_BOB);
			int idx = 1;
			// The values read from filtersMap are cast directly. A value of the wrong type under
			// any of these keys throws ClassCastException before the call is made.
			BigDecimal callSessionID = (BigDecimal)filtersMap.get("dbSessionID");
			Long userProfileID =  (Long)filtersMap.get("userProfileID");
			String userRoleCode =  (String)filtersMap.get("userRole");
			Long mimicUserProfileID = (Long)filtersMap.get("mimicUserProfileID");
			String mimicUserRoleCode = (String)filtersMap.get("mimicUserRole");
			String contractStatusCategoryCode =  (String)filtersMap.get("contractStatusCodes");
			String filterPhrase = createFilterPhrase(filtersMap);

			stmt.setBigDecimal(idx++, callSessionID);
			// userProfileID must be present in the map. A null Long fails when it is unboxed for
			// the BigDecimal constructor. The mimic id just below is allowed to be null.
			stmt.setBigDecimal(idx++, new BigDecimal(userProfileID));
			stmt.setString(idx++, userRoleCode);
			if (mimicUserProfileID == null) {
				// A missing mimic profile id is sent as SQL NULL rather than 0.
				stmt.setString(idx++, null);
			} else {
				stmt.setBigDecimal(idx++, new BigDecimal(mimicUserProfileID));
			}
			stmt.setString(idx++, mimicUserRoleCode);
			stmt.setString(idx++, null);
			stmt.setString(idx++, contractStatusCategoryCode);
			stmt.setDate(idx++, null);
			stmt.setInt(idx++, 0);
			
			String contractReviewReportFilter = (String)filtersMap.get("PLAN_REVIEW_REPORT_INDICATOR");		
			if (StringUtils.isNotBlank(contractReviewReportFilter) && StringUtils.equalsIgnoreCase("Y",contractReviewReportFilter)) {
				stmt.setInt(idx++, 0);
			} else {
			// A case-insensitive "Y" in PLAN_REVIEW_REPORT_INDICATOR sends 0 here; anything else,
			// including a missing key, sends 36. The isNotBlank check adds nothing, because
			// equalsIgnoreCase already returns false for null.
			stmt.setInt(idx++, 36);
			}
			stmt.setString(idx++,  CONTRACT_NAME);
			// An empty phrase is sent as NULL, so no name or number filter reaches the procedure.
			if ( StringUtils.isEmpty(filterPhrase)) {
				stmt.setString(idx++, null);
			} else {
				stmt.setString(idx++, filterPhrase);
			}
			stmt.setString(idx++, null);

			// The call has 15 placeholders: 13 inputs bound in order above, then two outputs. The
			// DB session id comes back at position 14, and idx is left pointing at position 15.
			stmt.registerOutParameter(idx++, Types.DECIMAL); // DB Session Id
															// parameter
			stmt.registerOutParameter(idx, Types.CHAR);

			stmt.execute();
		
			// idx is 15 here, so idx - 1 reads position 14, the DECIMAL session id registered
			// above. It is always put in the map, even when no contract rows come back.
			BigDecimal dbSessionId = stmt.getBigDecimal(idx - 1);
			resultsMap.put("dbSessionID", dbSessionId);

			// skip past the first two cursors returned from the stored
			// procedure; the third one holds the contract list
			stmt.getResultSet();
			// Each getMoreResults call moves the statement to its next result and closes the
			// current one. Two calls after the first getResultSet therefore leave the third result
			// current.
			stmt.getMoreResults();
			stmt.getMoreResults();
			resultSet = stmt.getResultSet();

			if (resultSet != null) { // populate contract list from resultset
				while (resultSet.next()) {
					contractVO = new ContractVO();
					contractVO.setContractName(resultSet.getString(CONTRACT_NAME));
					contractVO.setContractNumber(resultSet.getInt(CONTRACT_ID));
					contractVO.setProductType(resultSet.getString(PRODUCT_TYPE));
					contractVO.setCompanyName(resultSet.getString(TELDELOR_COMPANY));
					contractVO.setCompanyId(resultSet.getString(TELDELOR_COMPANY_ID));
					contractVO.setContractStatusCode(resultSet.getString(CONTRACT_STATUS_CODE));
					contractVO.setContractEffectiveDate(resultSet.getDate(EFFECTIVE_DATE));
					contractVO.setClassId(resultSet.getString(CLASS_ID));
					contractVO.setProductId(resultSet.getString(PRODUCT_ID));
					
					contractList.add(contractVO);
				}
				// The "contractData" key is added only when the third result set exists. Callers
				// must handle a map that holds just "dbSessionID".
				resultsMap.put("contractData", contractList);

			}
		} catch (SQLException e) {
			logger.error("Problem occurred during BLOCK_OF_BUSINESS stored proc call for Contract search:");
			throw new SystemException(e, className + "getContractDetails" +
					"Problem occurred during BLOCK_OF_BUSINESS stored proc call" +
					"for Contract search:");
		} finally {
			close(stmt, conn);
		}
        if (logger.isDebugEnabled()) {
        	logger.debug("exit -> getContractDetails");
        }
        return resultsMap;
	}


    
    /**
     * Creates the filter phrase to be used in the SQL statement.
     * 
     * @param filtersMap
     *            - map holding the contract name and contract number filters.
     * @return String - the filter phrase.
     */
    private static String createFilterPhrase(Map filtersMap) {
    	
        // Returns an empty string when neither contractName nor contractNumber is set.
        // getBOBContractList turns that empty string into NULL.
        StringBuffer result = new StringBuffer();
      
        String contractName = (String)filtersMap.get("contractName");
        if (!StringUtils.isEmpty(contractName)) {
        	// single quotes inside the name are doubled so the literal stays intact
        	String quotedName = StringUtils.replace(contractName, "'", "''");
        	// Single quotes are doubled and the pattern is uppercased before it goes into the
        	// phrase. For example, the name "O'Neil" gives the pattern %O''NEIL%.
        	result.append(CONTRACT_NAME).append( LIKE).append(wrapInSingleQuotes(PERCENT_SYM+quotedName+PERCENT_SYM).toUpperCase());
        }
        String  contractNumber = (String)filtersMap.get("contractNumber");
        // only digits may go into the phrase unquoted
        if (!StringUtils.isEmpty(contractNumber) && StringUtils.isNumeric(contractNumber)) {
        	// both filters must hold, so a name condition before this one is joined with AND
        	if (result.length() > 0) {
        		result.append(" AND ");
        	}
        	result.append(CONTRACT_ID).append(EQUAL_SYM)
                    .append(contractNumber);
        }
        return result.toString();
   
    }   
    
    /**
     * Method to get Contact Comments.
     * If the Contact is a TPA then only the comment for the
     * TPA is retrieved and for company, the contract comments are fetched.
     * The method also fetches who created and last updated the comment
     * 
     * @param commentVO
     * @exception SystemException
     *                is
     *            thrown if an error occurs during the stored procedure call.
     *  
     */
    public static void getContactComment(ContactCommentVO commentVO) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getContactComment");
        }
        Connection conn = null;
        CallableStatement statement = null;
        String contactLevelTypeCode = null;
        
        try {
        	contactLevelTypeCode = commentVO.getContactLevelTypeCode();
            conn = getReadUncommittedConnection(className, "jdbc/customerService");
            statement = conn.prepareCall("call EZK100.GET_CONTACT_COMMENT(?,?,?,?,?,?,?,?,?,?,?)");
            if (logger.isDebugEnabled()) {
                logger.debug("Calling Stored Procedure: GET_CONTACT_COMMENT");
            }
            /**
             * For a contract level comment set the contractId as input
             * parameter, for a TPA level comment the tpaId.
             */
            if("CO".equals(contactLevelTypeCode)){
            	statement.setInt(1,commentVO.getContractId());
            	statement.setNull(2,Types.DECIMAL);	
            }else if("TP".equals(contactLevelTypeCode)){
            	statement.setInt(1, 0);
            	statement.setBigDecimal(2,commentVO.getTpaId());
            }
           
            statement.setString(3, contactLevelTypeCode);
            /**
             * Register the out parameters.
             */
            statement.registerOutParameter(4,Types.INTEGER);
            statement.registerOutParameter(5,Types.VARCHAR);
            statement.registerOutParameter(6,Types.TIMESTAMP);
            statement.registerOutParameter(7,Types.DECIMAL); 
            statement.registerOutParameter(8,Types.TIMESTAMP);
            statement.registerOutParameter(9,Types.DECIMAL); 
            statement.registerOutParameter(10,Types.VARCHAR);
            statement.registerOutParameter(11,Types.VARCHAR);
            statement.execute(); 
            commentVO.setContactId(statement.getInt(4));
            commentVO.setCommentText(statement.getString(5));
            commentVO.setCreatedTS(statement.getTimestamp(6));
            commentVO.setCreatedByProfileId(statement.getBigDecimal(7));
            commentVO.setLastUpdatedTS(statement.getTimestamp(8));
            commentVO.setLastUpdatedByProfileId(statement.getBigDecimal(9));
            commentVO.setLastUpdatedUserFirstName(statement.getString(10));
            commentVO.setLastUpdatedUserLastName(statement.getString(11));
            
        } catch (SQLException e) {
            throw new SystemException(e, className, "getContactComments", "Problem occurred during " +
            		"GET_CONTACT_COMMENT stored proc call. " + "Input parameters are " + "contactLevelTypeCode: "+contactLevelTypeCode+
            		" contractId: "+ commentVO.getContractId() + " TPA Id: "+commentVO.getTpaId());
        } finally {
            close(statement, conn);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getContactComments");
        }
    }
   
    public static boolean updateContactComments(
    		int contactId, long updatedUserProfileId, String commentText) throws SystemException{
    	if (logger.isDebugEnabled()) {
            logger.debug("entry -> updateContactComments");
        }
    	new ContactCommentVO();
    	Connection conn = null;
        CallableStatement statement = null;
        ResultSet resultSet = null;
        boolean updated = false;
        
        try {
            conn = getReadUncommittedConnection(className, "jdbc/customerService");
            statement = conn.prepareCall("call EZK100.UPDATE_CONTACT_COMMENTS(?,?,?)");
            if (logger.isDebugEnabled()) {
                logger.debug("Calling Stored Procedure: SQL_CALL_UPDATE_CONTACT_COMMENTS");
            } 
            statement.setInt(1, contactId);
            statement.setBigDecimal(2, new BigDecimal (updatedUserProfileId));
            statement.setString(3, commentText);
            statement.execute(); 
            // The method never returns false. It either returns true once execute completes or
            // throws SystemException.
            updated = true;
            
        } catch (SQLException e) {
            throw new SystemException(e, className, "updateContactComments", "Problem occurred during " +
            		"UPDATE_CONTACT_COMMENTS stored proc call. " + "Input parameters are " + "contactId:"+contactId+
            		", updatedUserProfileId:"+ updatedUserProfileId + ", comment:"+commentText);
        } finally {
            close(statement, conn);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- updateContactComments");
        }
        return updated;
    }
    
    public static String getTeldelorCompanyIDForContract(int contractNumber) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getTeldelorCompanyIDForContract");
        }        

        // Returns an empty string when the contract has no row, and null when the column value is
        // NULL.
        String teldelorCompanyID = "";
        Connection conn = null;
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        try {
            conn = getReadUncommittedConnection(className, "jdbc/customerService");
            preparedStatement = conn.prepareCall("select teldelor_company_id "
            		+ " from psw100.contract_cs where contract_id = ? ");
            preparedStatement.setInt(1, contractNumber);
            resultSet = preparedStatement.executeQuery();
            if (resultSet.next()) {
            	teldelorCompanyID = resultSet.getString("TELDELOR_COMPANY_ID");
            } 
            resultSet.close();
        } catch (SQLException e) {
            throw new SystemException(e, className, "getTeldelorCompanyIDForContract", 
            		"Problem occurred during getTeldelorCompanyIDForContract . "
                            + "Input parameters is contractNumber:" + contractNumber);
        } finally {
            close(preparedStatement, conn);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getTeldelorCompanyIDForContract");
        }
        return teldelorCompanyID;
    }

    /**
     * Returns the distinct profile ids of employees in the contract whose eligible plan entry date
     * for the money type equals nextPED. The employee's plan-eligible indicator must be 'Y' or
     * null.
     */
    public static List<EmployeeVO> getEligibleEmployeesForECNotification(
	    int contractNumber, Date nextPED, String moneyTypeId)
	    throws SystemException {
	if (logger.isDebugEnabled())
	    logger
		    .debug("entry -> ContractDAO.getEligibleEmployeesForECNotification");

	// The filters sit in the inner join condition, which for an inner join selects the same rows
	// as a WHERE clause.
	String sql = new StringBuffer()
		.append(
			" SELECT  distinct ep.PROFILE_ID as ").append(
			"profileId").append(
			"  from psw100.employee_plan_entry_eligibility ep ")
		.append(
			" inner join  psw100.employee_contract ec on ").append(
			" ep.contract_id\t= ").append("? ").append(
			" and ep.eligible_plan_entry_date = ").append("? ")
		.append(" and ep.money_type_id = ").append("? ").append(
			" and ep.PROFILE_ID = ec.PROFILE_ID ").append(
			" and ( ec.plan_eligible_ind ").append(
			" = 'Y' or ec.plan_eligible_ind is null ) for fetch only ")
		.toString();

	SelectBeanArrayQueryHandler sb = new SelectBeanArrayQueryHandler(
		"jdbc/customerService", sql, EmployeeVO.class);
	List<EmployeeVO> employees = null;
	try {
	    // The array is copied into an ArrayList so callers get a list they can resize. The bind
	    // order is contract, plan entry date, money type.
	    employees = new ArrayList<EmployeeVO>(Arrays.asList(((EmployeeVO[]) sb
		    .select(new Object[] { new Integer(contractNumber),
			    nextPED, moneyTypeId }))));
	} catch (DAOException daox) {
	    throw handleDAOException(daox, className,
		    "getEligibleEmployeesForECNotification",
		    "Problem occurred in prepared call: "
			    + sql + " with contractNumber: " + contractNumber);
	}

	if (logger.isDebugEnabled())
	    logger
		    .debug("exit -> ContractDAO.getEligibleEmployeesForECNotification ");

	return employees;

    }

    /**
     * Returns the employees whose eligible plan entry date for this money type moved onto
     * planEntryDate1 under the key newlyEligibleEmployees, and those whose date moved off it under
     * the key noLongerEligibleEmployees. The search covers change history between startDate and
     * planEntryDate1.
     */
    public static Map<String, List<EmployeeVO>> getNewlyEligibleAndNoLongerEligibleEmployeesForPEDOne(
	    int contractId, String moneyTypeId, Date startDate,
	    Date planEntryDate1) throws SystemException {

	List<EmployeeVO> newlyEligiblemployees = null;
	List<EmployeeVO> noLongerEligiblemployees = null;

	Map<String, List<EmployeeVO>> eligibleEmployees = new HashMap<String, List<EmployeeVO>>();

	try {

	    // BETWEEN includes both ends, and the window ends at the exact instant of planEntryDate1.
	    // If that date is at midnight, a change made at 10:00 the same day falls outside the
	    // window.
	    Timestamp historyStartDate = new Timestamp(startDate
		    .getTime());
	    Timestamp historyEndDate = new Timestamp(planEntryDate1.getTime());

	    String sql_newly_eligible = new StringBuffer()
		    .append(
			    " select PROFILE_ID as ").append("profileId").append(
			    " from psw100.employee_change_history_detail ")
		    .append(
			    " where table_name ='EMPLOYEE_PLAN_ENTRY_ELIGIBILITY' ")
		    .append(
			    " and column_name = CONCAT(").append("?").append(",'_ELIGIBLE_PLAN_ENTRY_DATE ') and CREATED_TS in (").append(
			    "Select max(CREATED_TS)")
		    .append(
			    " from psw100.employee_change_history_detail ").append(
			    " where CREATED_TS between ").append(
			    "?").append(" and ").append("?").append(
			    " AND table_name").append(" ='EMPLOYEE_PLAN_ENTRY_ELIGIBILITY'")
		    .append(" ").append(
			    " AND column_name = CONCAT(").append(
			    "?").append(",'_ELIGIBLE_PLAN_ENTRY_DATE ') and contract_id = ").append(
			    "?").append(" GROUP BY PROFILE_ID ) ").append("and AFTER_VALUE = ").append("?").append(
			    "  ").append("and (BEFORE_VALUE != ").append("?").append(" or BEFORE_VALUE is null) ")
		    .append(" and contract_id = ").append("?")
		    .append(" for fetch only ")
		    .toString();

	    SelectBeanArrayQueryHandler sbNew = new SelectBeanArrayQueryHandler(
		    "jdbc/customerService", sql_newly_eligible,
		    EmployeeVO.class);

	    // The bind order must match the placeholders: money type, window start, window end, money
	    // type, contract, the date compared with AFTER_VALUE, the date compared with BEFORE_VALUE,
	    // contract. Both queries use the same order.
	    newlyEligiblemployees  = new ArrayList<EmployeeVO>(Arrays
		    .asList(((EmployeeVO[]) sbNew.select(new Object[] {
			    moneyTypeId,
			    historyStartDate,
			    historyEndDate,
			    moneyTypeId,
			    new Integer(contractId),
			    planEntryDate1,
			    planEntryDate1,
			    new Integer(contractId) }))));

	    eligibleEmployees.put("newlyEligibleEmployees", newlyEligiblemployees);

	    String sql_no_longer_eligible = new StringBuffer()
		    .append(
			    " select PROFILE_ID as ").append("profileId").append(
			    " from psw100.employee_change_history_detail ")
		    .append(
		    " where table_name = ").append("'EMPLOYEE_PLAN_ENTRY_ELIGIBILITY' ")
		    .append(
			    " and column_name = CONCAT(").append("?").append(",'_ELIGIBLE_PLAN_ENTRY_DATE ') and CREATED_TS in (").append(
			    "Select max(CREATED_TS)")
		    .append(
			    " from psw100.employee_change_history_detail ").append(
			    " where CREATED_TS between ").append(
			    "?").append(" and ").append("?").append(
			    " AND table_name").append(" ='EMPLOYEE_PLAN_ENTRY_ELIGIBILITY'")
		    .append(" ").append(
			    " AND column_name = CONCAT(").append(
			    "?").append(",'_ELIGIBLE_PLAN_ENTRY_DATE ') and contract_id = ").append(
			    "?").append(" GROUP BY PROFILE_ID ) ").append("and (AFTER_VALUE != ").append("?").append(
			    " or AFTER_VALUE is null) ").append(" and BEFORE_VALUE = ").append("?")
		    .append("  ").append("and contract_id = ").append("?").append(
			    " ").append("for fetch only ").toString();

	    SelectBeanArrayQueryHandler sbNoLongerEligible = new SelectBeanArrayQueryHandler(
		    "jdbc/customerService", sql_no_longer_eligible,
		    EmployeeVO.class);

	    noLongerEligiblemployees  = new ArrayList<EmployeeVO>(Arrays
		    .asList(((EmployeeVO[]) sbNoLongerEligible.select(new Object[] {
			    moneyTypeId,
			    historyStartDate,
			    historyEndDate,
			    moneyTypeId,
			    new Integer(contractId),
			    planEntryDate1,
			    planEntryDate1,
			    new Integer(contractId) }))));

	    eligibleEmployees.put("noLongerEligibleEmployees", noLongerEligiblemployees);

	} catch (DAOException daox) {
	    // The error text always quotes the newly-eligible query, even when the no-longer-eligible
	    // query is the one that failed.
	    String sqlNew = new StringBuffer()
		    .append(" select PROFILE_ID as ").append("profileId").append(
			    " from psw100.employee_change_history_detail ")
		    .append(" where table_name ='EMPLOYEE_PLAN_ENTRY_ELIGIBILITY' ")
		    .append(" and column_name = CONCAT(").append(
			    "?").append(",'_ELIGIBLE_PLAN_ENTRY_DATE ') and CREATED_TS in (")
		    .append("Select max(CREATED_TS)").append(
			    " from psw100.employee_change_history_detail ")
		    .append(" where CREATED_TS between ").append(
			    "?").append(" and ").append("?").append("").append(" AND table_name")
		    .append(
			    " ='EMPLOYEE_PLAN_ENTRY_ELIGIBILITY'").append(" ")
		    .append(" AND column_name = CONCAT(").append(
			    "?").append(",'_ELIGIBLE_PLAN_ENTRY_DATE ') and contract_id = ")
		    .append("?").append(" GROUP BY PROFILE_ID ) ").append(
			    "and AFTER_VALUE = ").append("?").append("  ").append(
			    "and (BEFORE_VALUE != ").append("?").append(" or BEFORE_VALUE is null) ").append(
			    " and contract_id = ").append("?")
		    .append(" for fetch only ").toString();

	    throw handleDAOException(daox, className,
		    "getNewlyEligibleAndNoLongerEligibleEmployeesForPEDOne",
		    "Problem occurred in prepared call: "
			    + sqlNew + " with contractNumber: " + contractId);
	}

	return eligibleEmployees;
    }

    /**
     * This works like the single-date version, except eligibility means a date after
     * planEntryDate1 and no later than planEntryDate2, and the window runs from startDate to
     * planEntryDate2.
     */
    public static Map<String, List<EmployeeVO>> getNewlyEligibleAndNoLongerEligibleEmployeesForPEDTwo(
	    int contractId, String moneyTypeId, Date startDate,
	    Date planEntryDate1, Date planEntryDate2) throws SystemException {

	List<EmployeeVO> newlyEligiblemployees = null;
	List<EmployeeVO> noLongerEligiblemployees = null;
	Map<String, List<EmployeeVO>> eligibleEmployees = new HashMap<String, List<EmployeeVO>>();

	try {

	    Timestamp historyStartDate = new Timestamp(startDate
		    .getTime());
	    Timestamp historyEndDate = new Timestamp(planEntryDate2.getTime());

	    // Unlike the single-date version, this subquery filters only by time window and contract,
	    // not by table or column name.
	    String sql_newly_eligible = new StringBuffer()
		    .append(
			    " select PROFILE_ID as ").append("profileId").append(
			    " from psw100.employee_change_history_detail ")
		    .append(
		    " where table_name = ").append("'EMPLOYEE_PLAN_ENTRY_ELIGIBILITY' ")
		    .append(
			    " and column_name = CONCAT(").append("?").append(",'_ELIGIBLE_PLAN_ENTRY_DATE ') and CREATED_TS in (").append(
			    "Select max(CREATED_TS)")
		    .append(
			    " from psw100.employee_change_history_detail ").append(
			    " where CREATED_TS between ").append(
			    "?").append(" and ").append("?").append(
			     " and contract_id = ").append(
			    "?").append(" GROUP BY PROFILE_ID ) ").append("and AFTER_VALUE > ").append("?").append(
			    " ").append("and AFTER_VALUE <= ").append("?").append("  ").append(
			    "and (BEFORE_VALUE <= ").append("?").append(" or BEFORE_VALUE >").append("?").append(
			    " or BEFORE_VALUE is null) ").append(
			    " and contract_id = ").append("?")
		    .append(" for fetch only ").toString();

	    SelectBeanArrayQueryHandler sbNew = new SelectBeanArrayQueryHandler(
		    "jdbc/customerService", sql_newly_eligible,
		    EmployeeVO.class);

	    // Nine values are bound: money type, window start, window end, contract, date 1, date 2,
	    // date 1, date 2, contract. Both queries compare in the same positions, so one order
	    // serves both. For example, a change from date 1 to date 2 counts as newly eligible, and a
	    // change from date 2 to date 1 counts as no longer eligible.
	    newlyEligiblemployees  = new ArrayList<EmployeeVO>(Arrays
		    .asList(((EmployeeVO[]) sbNew.select(new Object[] {
			    moneyTypeId,
			    historyStartDate,
			    historyEndDate,
			    new Integer(contractId),
			    planEntryDate1,
			    planEntryDate2,
			    planEntryDate1,
			    planEntryDate2,
			    new Integer(contractId) }))));

	    eligibleEmployees.put("newlyEligibleEmployees", newlyEligiblemployees);

	    String sql_no_longer_eligible = new StringBuffer()
		    .append(
			    "  select PROFILE_ID as ").append("profileId").append(
			    " from psw100.employee_change_history_detail ")
		    .append(
		    " where table_name = ").append("'EMPLOYEE_PLAN_ENTRY_ELIGIBILITY' ")
		    .append(
			    " and column_name = CONCAT(").append("?").append(",'_ELIGIBLE_PLAN_ENTRY_DATE ') and CREATED_TS in (").append(
			    "Select max(CREATED_TS)")
		    .append(
			    " from psw100.employee_change_history_detail ").append(
			    " where CREATED_TS between ").append(
			    "?").append(" and ").append("?").append(
			     " and contract_id = ").append(
			    "?").append(" GROUP BY PROFILE_ID ) ").append("and (AFTER_VALUE <= ").append("?").append(
			    " ").append("or AFTER_VALUE >").append("?").append(" or AFTER_VALUE is null) ").append(
			    " and BEFORE_VALUE >").append("?").append("  and BEFORE_VALUE").append("<=").append("?").append(
			    " ").append("and contract_id = ").append("?").append(" for fetch only ").toString();

	    SelectBeanArrayQueryHandler sbNoLongerEligible = new SelectBeanArrayQueryHandler(
		    "jdbc/customerService", sql_no_longer_eligible,
		    EmployeeVO.class);

	    noLongerEligiblemployees  = new ArrayList<EmployeeVO>(Arrays
		    .asList(((EmployeeVO[]) sbNoLongerEligible.select(new Object[] {
			    moneyTypeId,
			    historyStartDate,
			    historyEndDate,
			    new Integer(contractId),
			    planEntryDate1,
			    planEntryDate2,
			    planEntryDate1,
			    planEntryDate2,
			    new Integer(contractId), }))));

	    eligibleEmployees.put("noLongerEligibleEmployees", noLongerEligiblemployees);

	} catch (DAOException daox) {
	    // The error text reuses the single-date query and the PEDOne method name, so a log entry
	    // naming PEDOne may come from this method.
	    String sqlNew = new StringBuffer()
		    .append(" select PROFILE_ID as ").append("profileId").append(
			    " from psw100.employee_change_history_detail ")
		    .append(" where table_name ='EMPLOYEE_PLAN_ENTRY_ELIGIBILITY' ")
		    .append(" and column_name = CONCAT(").append(
			    "?").append(",'_ELIGIBLE_PLAN_ENTRY_DATE ') and CREATED_TS in (")
		    .append("Select max(CREATED_TS)").append(
			    " from psw100.employee_change_history_detail ")
		    .append(" where CREATED_TS between ").append(
			    "?").append(" and ").append("?").append("").append(" AND table_name")
		    .append(
			    " ='EMPLOYEE_PLAN_ENTRY_ELIGIBILITY'").append(" ")
		    .append(" AND column_name = CONCAT(").append(
			    "?").append(",'_ELIGIBLE_PLAN_ENTRY_DATE ') and contract_id = ")
		    .append("?").append(" GROUP BY PROFILE_ID ) ").append(
			    "and AFTER_VALUE = ").append("?").append("  ").append(
			    "and (BEFORE_VALUE != ").append("?").append(" or BEFORE_VALUE is null) ").append(
			    " and contract_id = ").append("?")
		    .append(" for fetch only ").toString();

	    throw handleDAOException(daox, className,
		    "getNewlyEligibleAndNoLongerEligibleEmployeesForPEDOne",
		    "Problem occurred in prepared call: "
			    + sqlNew + " with contractNumber: " + contractId);
	}
	return eligibleEmployees;
    }

    /**<p>Persists the updated contract addresses.</p>
     * 
     * 
     * @param principal
     * @param contractId
     * @param addressList the list of <code>Address</code> objects
     * @param logginUserProfileId 
     * @throws SystemException
     */
    public static void updateContractAddresses(Principal principal, int contractId, List<Address> addressList, long logginUserProfileId) throws SystemException {

	// This is declared outside the try so the catch can report which address type was being
	// processed when the failure happened.
	String addressTypeCode = StringUtils.EMPTY;
	if (logger.isDebugEnabled()) {
	    logger.debug("entry -> updateContractAddresses");
	}
	SQLUpdateHandler updateHandler = new SQLUpdateHandler("jdbc/customerService",
		"UPDATE EZK100C.CLIENT_ADDRESS  SET\tADDR_LINE1 = ?,  ADDR_LINE2 = ?,  CITY_NAME = ?,  STATE_CODE = ?,  ZIP_CODE = ?,  LAST_UPDATED_USER_PROFILE_ID = ?,  LAST_UPDATED_TS = CURRENT TIMESTAMP WHERE \tADDRESS_TYPE_CODE = ? \tAND \tCLIENT_ID = (SELECT CLIENT_ID FROM  PSW100.CONTRACT_CS where CONTRACT_ID = ?)",
		SQL_UPDATE_CONTRACT_ADDRESS_TYPES);
	SQLInsertHandler insertHandler = new SQLInsertHandler("jdbc/customerService",
		"INSERT INTO EZK100C.CLIENT_ADDRESS \t( CLIENT_ID, ADDRESS_TYPE_CODE, ADDR_LINE1, ADDR_LINE2, CITY_NAME, STATE_CODE, ZIP_CODE,  COUNTRY_NAME,  CREATED_USER_PROFILE_ID, CREATED_TS,  LAST_UPDATED_USER_PROFILE_ID, LAST_UPDATED_TS) VALUES ((SELECT CLIENT_ID FROM EZK100C.CONTRACT_CS WHERE CONTRACT_ID = ?),  ?, ?, ?, ?, ?, ?, ?, ?, current timestamp, ?, current timestamp )",
		SQL_INSERT_CONTRACT_ADDRESS_TYPES);
	SQLDeleteHandler deleteHandler = new SQLDeleteHandler("jdbc/customerService",
		"DELETE FROM EZK100C.CLIENT_ADDRESS WHERE CLIENT_ID = (SELECT CLIENT_ID FROM EZK100C.CONTRACT_CS WHERE CONTRACT_ID = ?) AND ADDRESS_TYPE_CODE = ?",
		SQL_DELETE_CONTRACT_ADDRESS_TYPES);

	try {
        StringBuilder builder = new StringBuilder();
        Map<String, String[]> changedAddressMap = new HashMap<String, String[]>();
    		// The stored addresses are read before any update, insert or delete so the comparison
    		// and the change log see the values as they were before this call.
    		Map<String, Address> oldAddressMap = new PlanDAO().getClientAddress(contractId);
        Set<String> oldAddressTypes = null;
        if(oldAddressMap != null){
        	// keySet is a view backed by oldAddressMap, so removing a type from it also removes
        	// that entry from the map. After the loop it holds only the stored types that were not
        	// resubmitted with a non-blank first line, and those are deleted below.
        	oldAddressTypes = oldAddressMap.keySet();
        }
		for (Address address : addressList) {
		    addressTypeCode = address.getType().getCode();
		    // An address whose first line is blank is neither written nor logged. If its type was
		    // stored before, it stays in oldAddressTypes and is deleted after the loop, so a blank
		    // first line means removing that address.
		    if (StringUtils.isNotBlank(address.getLine1())) {
				Object[] paramsUpdate = {
				    	StringUtils.trimToEmpty(address.getLine1()),
				    	StringUtils.trimToEmpty(address.getLine2()),
				    	StringUtils.trimToEmpty(address.getCity()),
				    	StringUtils.trimToEmpty(address.getStateCode()),
				    	StringUtils.trimToEmpty(address.getZipCode()),
				    	logginUserProfileId,
				    	address.getType().getCode(), contractId};
				int updatedRowsCount = updateHandler.update(paramsUpdate);

				// Zero rows updated means this client has no row of this type yet, so one is
				// inserted. The country is inserted as an empty string, and the created and
				// last-updated user are both the logged-in user.
				if (updatedRowsCount == 0) {
					Object[] paramsInsert = {
							contractId,
							address.getType().getCode(), 
							StringUtils.trimToEmpty(address.getLine1()),
							StringUtils.trimToEmpty(address.getLine2()), 
							StringUtils.trimToEmpty(address.getCity()),
							StringUtils.trimToEmpty(address.getStateCode()),
							StringUtils.trimToEmpty(address.getZipCode()),
							"", logginUserProfileId, logginUserProfileId
					};

					insertHandler.insert(paramsInsert);
				}
			if(oldAddressMap != null && !oldAddressMap.isEmpty() && oldAddressMap.size() > 0) {
        		// If addressList repeats a type, the first entry removes that type from
        		// oldAddressTypes. A later entry of the same type updates the same row, is
        		// recorded as an ADD and replaces the changedAddressMap entry.
        		if(oldAddressTypes.contains(addressTypeCode)) {
                // A type present both before and now is logged as an UPDATE only if its contents
                // changed. Either way it is removed from the leftover set so it is not deleted.
                if (address.isAddressChanged(oldAddressMap.get(addressTypeCode))) {
                    appendUpdatedAddressTypes(builder, addressTypeCode);
        				changedAddressMap.put(addressTypeCode, new String[] { oldAddressMap.get(addressTypeCode).getAddressChangedValue(), address.getAddressChangedValue() });
        				createAddressLogEvent(principal, contractId, UpdateContractAddressEventLog.ACTION_TYPE.UPDATE.toString(), oldAddressMap.get(addressTypeCode).getAddressChangeLog(address)); 
        			}  
        			oldAddressTypes.remove(addressTypeCode);
        		} else {    
                appendUpdatedAddressTypes( builder, addressTypeCode);
        			// A single space stands in for the missing old value of an added address. The
        			// deleted branch below uses a single space for the missing new value.
        			changedAddressMap.put(addressTypeCode, new String[] { " ", address.getAddressChangedValue() });
        			createAddressLogEvent(principal, contractId, UpdateContractAddressEventLog.ACTION_TYPE.ADD.toString(), address.getAddressChangeLog(null));
        		}
        	} else {    
            appendUpdatedAddressTypes( builder, addressTypeCode);
        		changedAddressMap.put(addressTypeCode, new String[] { " ", address.getAddressChangedValue() });
        		createAddressLogEvent(principal, contractId, UpdateContractAddressEventLog.ACTION_TYPE.ADD.toString(), address.getAddressChangeLog(null));
        	}
		    }
		}
    	// Each leftover type is deleted, recorded with a single space as its new value, and logged
    	// as a DELETE against an empty address of the same type.
    	if(null != oldAddressTypes && !oldAddressTypes.isEmpty()) {
    		Iterator<String> typeCodes = oldAddressTypes.iterator();
    		String typeCode = StringUtils.EMPTY;
    		Object[] paramsDelete = null;
			Address.Type[] typesArray = null;
			Address.Type requiredType = null;
    		while(typeCodes.hasNext()) {
    			typeCode = typeCodes.next();
                appendUpdatedAddressTypes( builder, typeCode);
                changedAddressMap.put(typeCode, new String[]{oldAddressMap.get(typeCode).getAddressChangedValue(), " "});
        		paramsDelete = new Object[] { contractId, typeCode};
		deleteHandler.delete(paramsDelete);

			// requiredType is not reset between iterations. If no Address.Type code matches, the
			// type from the previous pass is used, or null on the first pass.
			typesArray = Address.Type.values();
			for(Address.Type type: typesArray) {
				if(type.getCode().equals(typeCode)) {
					requiredType = type;
				}
        		}

        		createAddressLogEvent(principal, contractId, UpdateContractAddressEventLog.ACTION_TYPE.DELETE.toString(),oldAddressMap.get(typeCode).getAddressChangeLog(new Address(requiredType)));
        		}
        	}

	    builder.trimToSize();
        // The stored procedure runs only when at least one type was added, changed or deleted. It
        // takes the contract, the collected type codes and the table name, and registers
        // parameters 4 and 5 as outputs, but their values are never read.
        if (builder.length() > 0) {

	    StoredProcedureHandler handler = new StoredProcedureHandler(
		    "jdbc/customerService",
		    	"call EZK100.UPDATE_CONTACT(?,?,?,?,?)",
		    new StoredProcedureHandler.OutputDefinition[] {
			    new StoredProcedureHandler.FieldOutputDefinition(4, Integer.class),
			    new StoredProcedureHandler.FieldOutputDefinition(5, String.class) },
		    new int[] { Types.INTEGER, Types.VARCHAR, Types.VARCHAR });

        handler.execute(new Object[] { contractId, builder.toString(), "CLIENT_ADDRESS" });
        }

        // The security change event carries, for each type, the old and new values, with a single
        // space for the side that is absent.
        if(!changedAddressMap.isEmpty() && changedAddressMap.size() > 0) {
		SecurityServiceDelegate.getInstance()
			.createClientAddressChangeEvent(
		    		principal, contractId,changedAddressMap);

	}

	} catch (DAOException e) {
	    e.printStackTrace();
	    throw handleDAOException(
		    e,
		    className,
		    "updateContractAddresses",
		    new StringBuffer()
			    .append("updateContractAddresses failed for address type code [")
		    .append(addressTypeCode ).append("]").toString());
	}
	if (logger.isDebugEnabled()) {
	    logger.debug("exit <- updateContractAddresses");
	}
    }
    
    /**
     * Retrieves a list of employees who are eligible for a particular contract
     * based on contract id and an eligible plan entry date.
     * 
     * @param contractNumber
     * @param eligiblePlanEntryDate
     * @return
     */
    public static List<EmployeeVO> getEligibleEmployees(int contractNumber,Date eligiblePlanEntryDate) throws SystemException {
    	
    	// distinct removes the duplicate rows that the one-to-many outer joins would otherwise
    	// produce for the same employee.
    	String sql = " select distinct EC.FIRST_NAME as firstName , EC.MIDDLE_INITIAL as middleInitial , EC.LAST_NAME as lastName," +
    			" ADDR_LINE1 as addressLine1, ADDR_LINE2 as addressLine2, CITY_NAME as cityName, STATE_CODE as stateCode," +
    			" COUNTRY_NAME as countryName, ZIP_CODE as zipCode " +
    			" from  EZK100.EMPLOYEE_CONTRACT EC " +
    			"   left outer join  EZK100.EMPLOYEE_ADDRESS_HISTORY EAH on eah.profile_id=ec.profile_Id and eah.contract_id=ec.contract_id " +
    			"\t\tand eah.employee_addr_end_ts='9999-12-31-00.00.00.000000'" +
    			"\tleft outer join  EZK100.PARTICIPANT_CONTRACT PC on ec.contract_id = pc.contract_id and ec.profile_id = pc.profile_id" +
    			"\tleft outer join  EZK100.EMPLOYEE_PLAN_ENTRY_ELIGIBILITY EE on  ec.contract_id = ee.contract_id and ec.profile_id = ee.profile_id " +
    			" where  EC.CONTRACT_ID = ?" +
  				"\tAND ( EC.PLAN_ELIGIBLE_IND = 'Y' or EC.PLAN_ELIGIBLE_IND is null )" +
				"\tAND ( EC.EMPLOYMENT_STATUS_CODE IN ('A','') or EC.EMPLOYMENT_STATUS_CODE is null )" +
				"\tAND EE.ELIGIBLE_PLAN_ENTRY_DATE = ? " +
				"\tAND EE.MONEY_TYPE_ID = 'EEDEF'" +
				"\tAND ( PC.PARTICIPANT_STATUS_CODE IN ('AC','NT','') or PC.PARTICIPANT_STATUS_CODE is null )";
    	
    	if (logger.isDebugEnabled()){
    		logger.debug("entry -> ContractDAO.getEligibleEmployees");
    	}

    	SelectBeanArrayQueryHandler handler = 
    		new SelectBeanArrayQueryHandler("jdbc/customerService",
    				sql, EmployeeVO.class);
    	
    	List<EmployeeVO> employeeList = null; 

		try {
			// The array returned by the handler is copied into an ArrayList so callers can add to
			// or remove from the list.
			employeeList = new ArrayList<EmployeeVO>(Arrays.asList((EmployeeVO[]) handler.select(new Object[]{new Integer(contractNumber),eligiblePlanEntryDate})));
		} catch (DAOException e) {
			throw handleDAOException(e, className, "getEligibleEmployees", "Problem occurred in prepared call: " + sql + " with contractNumber: " + contractNumber);
		}

		if (logger.isDebugEnabled()){
    		logger.debug("exit -> ContractDAO.getEligibleEmployees ");
		}
    	
    	return employeeList;
    }
    
    private static void appendUpdatedAddressTypes(StringBuilder sb, String typeCode) {
		
    	// A comma is added only between entries, so the first code has no leading separator. For
    	// example, appending "A" and then "B" to an empty builder gives "A,B".
    	if (sb.length() > 0) {
    		sb.append(",");
    	}
    	
    	sb.append(typeCode);
	}

    /**
     * The principal must be non-null because its user name, profile id and names are copied into
     * the log. The logged method name is fixed to "updateContractAddresses" whatever the caller
     * is.
     */
    private static void createAddressLogEvent(Principal principal, int contractId, String action, String updateInfo) throws SystemException {
    	
    	EventLog eventLog = EventLogFactory.getInstance().createEventLog(UpdateContractAddressEventLog.class.getName());
    	eventLog.setClassName(className);
    	eventLog.setMethodName("updateContractAddresses");

    	eventLog.setUserName(principal.getUserName());
    	eventLog.setPrincipalProfileId(Long.toString(principal.getProfileId()));
    	eventLog.setPrincipalFirstName(principal.getFirstName());
    	eventLog.setPrincipalLastName(principal.getLastName());

    	eventLog.addLogInfo("CONTRACT_NUMBER", Integer.toString(contractId));
    	eventLog.addLogInfo("ACTION", action);
    	eventLog.addLogInfo("CHANGED_ADDRESS_VALUE", updateInfo);
    	
    	try {
			eventLog.log();
		} catch (LogEventException e) {
    		SystemException se = new SystemException(e, className, "updateContractAddress", "Problem occured during logging for UpdateContractAddress. Input parameters are UpdateContractAddress:" + updateInfo);
			throw ExceptionHandlerUtility.wrap(se);			    				
		}		
	}    

    /**
	* This method returns a Map of contract money type Ids that have end effective
	* dates in the future.
	* @param contractId
	* @return Map
	* @throws SystemException
	*/
    public static Map<String, Date> getContractMoneyTypeIdsWithFutureDatedDeletionDate(Integer contractId) throws SystemException {
	    
		Map<String, Date>  moneyTypes = new HashMap<String, Date>(); 
		
		Connection conn = null;
		PreparedStatement preparedStatement = null;
		try {
	       conn = getConnectionCSDB();
		   // Ids are right-trimmed so the map keys carry no padding from the fixed-width column. A
		   // contract with no matching history gives an empty map, not null.
		   preparedStatement = conn.prepareStatement("select rtrim(money_type_id) as id, max( end_effective_date ) as end_effective_date " +
					    	                         "from EZK100.contract_money_type_history " +
					    	                         " where " +
					    	                         " contract_id = ?" +				                               
					    	                         " group by money_type_id " +				                               
					    	                         " having max( end_effective_date ) <> '9999-12-31' and max( end_effective_date ) >= current_date " +
					    	                         "for fetch only ");
		   // contractId is unboxed here, so a null contractId throws NullPointerException before
		   // the query runs.
		   preparedStatement.setInt(1, contractId);
		   ResultSet resultSet = preparedStatement.executeQuery();
		   if (resultSet != null) {
		   	    while (resultSet.next()) {
					moneyTypes.put(resultSet.getString("id"), resultSet.getDate("end_effective_date"));		   	    	
				}				
		   }    
	     } catch (SQLException e) {
			 throw new SystemException(e, 
					 className +
					 "Problem occurred in prepared call: " + 
					 "select rtrim(money_type_id) as id, max( end_effective_date ) as end_effective_date " +
					 "from EZK100.contract_money_type_history " +
					 " where " +
					 " contract_id = ?" +				                               
					 " group by money_type_id " +				                               
					 " having max( end_effective_date ) <> '9999-12-31' and max( end_effective_date ) >= current_date " +
					 "for fetch only " +
					 
					 " with contractNumber: " + contractId);	
	     } finally {
			 // Statement and connection are closed on both success and failure. The result set is
			 // released along with its statement.
			 close(preparedStatement, conn);
	     }
		 return moneyTypes;	
	 }
    
    /**
	 * Retrieves the plan entry frequency of the EEDEF money type for a contract
	 * 
	 * @param contractNumber
	 * @return
	 */
    public static String getPlanFrequency(int contractNumber) throws SystemException {
    	// If no EEDEF row exists, the result stays an empty string. If several rows match, the
    	// last one read wins.
    	String planFrequency = "";
    	Connection conn = null;
		PreparedStatement preparedStatement = null;
		
		try {
	       conn = getConnectionCSDB();
	       String sqlCall = " SELECT PLAN_ENTRY_FREQUENCY_IND FROM  PSW100.PLAN_ENTRY_REQUIREMENT" +
			                " WHERE PLAN_ID = ?" +
			                " AND MONEY_TYPE_ID = 'EEDEF'";
		   
	       preparedStatement = conn.prepareStatement(sqlCall);
		   preparedStatement.setInt(1, contractNumber);
		   ResultSet resultSet = preparedStatement.executeQuery();
		   if (resultSet != null) {
		   	    while (resultSet.next()) {
					planFrequency = resultSet.getString("PLAN_ENTRY_FREQUENCY_IND");		   	    	
				}				
		   } 
	   } catch (SQLException e) {

			throw new SystemException(e, 
									  className +
									  "Problem occurred in prepared call: " + 
									  " SELECT PLAN_ENTRY_FREQUENCY_IND FROM  PSW100.PLAN_ENTRY_REQUIREMENT" +
									  " WHERE PLAN_ID = ?" +
									  " AND MONEY_TYPE_ID = 'EEDEF'" +
									  " with contractNumber: " + contractNumber);
	   } finally {
		   close(preparedStatement, conn);
	   }
	   return planFrequency;
   }
    
    /**
   	 * Retrieves the plan entry frequency for each money type in contract
   	 * 
   	 * @param contractNumber
   	 * @return
   	 */
	   public static Map<String,String> getPlanFrequencyForMoneyType(int contractNumber) throws SystemException {
	   	Connection conn = null;
		   PreparedStatement preparedStatement = null;
		   Map<String,String> moneyTypeAndFrequency = new HashMap<String, String>();
		   
			  try {
		       conn = getConnectionCSDB();
		       String sqlCall = " SELECT MONEY_TYPE_ID,"
						       + "PLAN_ENTRY_FREQUENCY_IND FROM  PSW100.PLAN_ENTRY_REQUIREMENT"
						       + " WHERE PLAN_ID = ? AND MONEY_TYPE_ID IN ( 'EEDEF','EEROT','ERCON','ERFS','ERMC1','ERMC2','ERMC3','ERMP','ERMT1','ERMT2','ERMT3','ERMT4','ERMT5','ERMT6','ERPS')";
			   
			       preparedStatement = conn.prepareStatement(sqlCall);
				   preparedStatement.setInt(1, contractNumber);
				   ResultSet resultSet = preparedStatement.executeQuery();
				   if (resultSet != null) {
				   	    while (resultSet.next()) {
				   	    	moneyTypeAndFrequency.put(resultSet.getString("MONEY_TYPE_ID"), resultSet.getString("PLAN_ENTRY_FREQUENCY_IND"));
				    	    	
						}				
				   } 
			   } catch (SQLException e) {

					throw new SystemException(e, 
											  className +
											  "Problem occurred in prepared call: " + 
											  " SELECT MONEY_TYPE_ID,PLAN_ENTRY_FREQUENCY_IND FROM  PSW100.PLAN_ENTRY_REQUIREMENT" +
											  " WHERE PLAN_ID = ?" +
											  " AND MONEY_TYPE_ID IN ( 'EEDEF','EEROT','ERCON','ERFS','ERMC1','ERMC2','ERMC3','ERMP','ERMT1','ERMT2','ERMT3','ERMT4','ERMT5','ERMT6','ERPS')" +
											  " with contractNumber: " + contractNumber);
			   } finally {
				   close(preparedStatement, conn);
			   }
			   return moneyTypeAndFrequency;
		   }
	
	/**
	 * Get the ArrayList of Lifecycle Fund Family Codes 
	 * from the contract using the underlying_fund table.
	 * 
	 * @param int          contractId
	 * @return ArrayList   LifecycleFundFamilyInd list
	 */
	public static ArrayList<String> getContractLifecycleFamilyInd(int  contractId) throws SystemException {

		ArrayList<String> lifecycleFamilyInd = null;
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;

		try {
			lifecycleFamilyInd = new ArrayList<String>();
			conn = getDefaultConnection(className, "jdbc/customerService");

			// The family codes are distinct across every fund linked to the contract whose
			// underlying fund is a lifecycle fund, whether or not it is selected. A contract with
			// none returns an empty list.
			String sqlCall = " select distinct(f.fund_family_cd)"+
			" from PSW100.contractfunds c, PSW100.fund fd,PSW100.UNDERLYING_FUND f "+
			"  where c.contractnumber= ?"+ 
			" and c.fund_investmentid=fd.investmentid and f.fund_cd in (select f.fund_cd "+
		    "  from PSW100.UNDERLYING_FUND f"+ 
		    " where f.LIFECYCLE_FUND_IND = 'Y')"+
			" and fd.fund_cd = f.fund_cd ";

			statement = conn.prepareStatement(sqlCall);
			statement.setInt(1, contractId);
			resultSet = statement.executeQuery();

			if (resultSet != null) {
				while (resultSet.next()) {					
					lifecycleFamilyInd.add(resultSet.getString("fund_family_cd"));
				}
			}

			resultSet.close();

		} catch (SQLException e) {
			e.printStackTrace();
			throw new SystemException(e, className,
					"getContractLifecycleFamilyInd", "Problem occurred during call.");
		} finally {
			close(statement, conn);
		}

		return lifecycleFamilyInd;

	}
	
	/**
	 * Retrieves, for each participant of the contract, the most recent
	 * contribution instruction with source code 'CI'.
	 * 
	 * @param contractId
	 * @return List<ParticipantVO> 
	 * @throws SystemException
	 */
	public static List<ParticipantVO> getMostRecentEzIncreaseContributionChangeRequest(
			int contractId) throws SystemException {

		ParticipantVO vo =null;
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		List<ParticipantVO> list = new ArrayList<ParticipantVO>();
		

		try {
			conn = getDefaultConnection(className, "jdbc/customerService");
			// The inner query finds the latest 'CI' created_ts for each profile in the contract.
			// The outer join fetches the full row at that timestamp. If one profile has two rows
			// with the same latest timestamp, that profile yields more than one ParticipantVO.
			String sqlCall =  " select b.profile_id ,"+
							 "b.created_ts,"+
							 "b.aci_anniversary_date, " +
							 "b.processed_status_code , " +
							 "b.processed_ts  " +						 
							 "from psw100.PARTICIPANT_CONTRB_INSTRUCTION b "+
					"inner join  ( "+
					"select profile_id,"+
					" max(created_ts) created_ts "+
					"from psw100.PARTICIPANT_CONTRB_INSTRUCTION "+					
					" where   contract_id = ? " +
					"and CONTRIBUTION_INSTRUCT_SRC_CODE = 'CI' " +
					" group by profile_id ) a "+
					" on a.profile_id = b.profile_id "+
					"and a.created_ts = b.created_ts ";

				statement = conn.prepareStatement(sqlCall);
				statement.setInt(1, contractId);
				resultSet = statement.executeQuery();

			if (resultSet != null) {
				while (resultSet.next()) {
					vo = new ParticipantVO();	
					vo.setProfileId((resultSet.getString("profile_id")));
					vo.setCreatedTs(resultSet.getTimestamp("created_ts"));
					vo.setAciAnniversaryDate(resultSet.getTimestamp("Aci_Anniversary_Date"));
					vo.setProcessedStatusCode(resultSet.getString("processed_status_code"));
					vo.setProcessedTs(resultSet.getTimestamp("processed_ts") );
					list.add(vo);
				}
			}

			resultSet.close();

		} catch (SQLException e) {
			e.printStackTrace();
			throw new SystemException(e, className,
					"getMostRecentEzIncreaseContributionChangeRequest", "Problem occurred during call.");
		} finally {
			close(statement, conn);
		}

		return list;

	}

	 /*
     * Invoke an APOLLO Stored Procedure  to update Payroll Frequency in Apollo.
	 */
	public static void updatePayrollFrequencyInApollo(
			Integer contractId, String payrollFreqCd) 
    throws SystemException, ApolloBackEndException {

		Connection conn = null;
		CallableStatement statement = null;
		
	    try {		    	
	    	if(logger.isDebugEnabled()) {
	    		logger.debug("contractDAO about to call jdbc/apollo" + SQL_CALL_UPDATE_PAYROLL_FREQUENCY );
	    	}
	    	
	    	conn = getDefaultConnection(className, "jdbc/apollo");
		    statement = conn.prepareCall(SQL_CALL_UPDATE_PAYROLL_FREQUENCY);
		    
		    String processStatusCode = new String();
			String returnCode = new String();
			String errorModule = new String();
			String errorMsgText = new String();
			   
		    // Parameter 1 is the output control block. Parameters 2 to 5 are the contract id, the
		    // frequency code, today's date and the current timestamp.
		    statement.registerOutParameter(1, Types.VARCHAR);		    
			statement.setInt(2, contractId.intValue());			
			statement.setString(3, payrollFreqCd );
			// The date and timestamp are sent as their JDBC string forms, "yyyy-mm-dd" and
			// "yyyy-mm-dd hh:mm:ss.f...", not as typed SQL values.
			statement.setString(4, new java.sql.Date(new java.util.Date().getTime()).toString());
			statement.setString(5, new java.sql.Timestamp(new java.util.Date().getTime()).toString());						
			   
			String outControlBlock = new String();
		    statement.execute(); 
			outControlBlock = statement.getString(1);
			
			if (logger.isDebugEnabled())
				logger.debug(" APOLLO updatePayrollFrequencyInApollo outControlBlock= "+ outControlBlock );
			
			// Control block layout: status code, return code, error module, error message text
			if ((outControlBlock != null) && (outControlBlock.trim().length() > 0)) {
				if (outControlBlock.length() >= 2)
					processStatusCode = outControlBlock.substring(0,2);
				
				if (outControlBlock.length() >= 7)
					returnCode = outControlBlock.substring(2,7);
								
				if (outControlBlock.length() >= 15)
					errorModule = outControlBlock.substring(7,15);
				
				if (outControlBlock.length() > 15)
					errorMsgText = outControlBlock.substring(15);
			}
			
			// The update counts as successful only when the status is "OK" (ignoring case) and the
			// return code is exactly "+0000" after trimming. A null or blank control block leaves
			// both values empty, so it is treated as a failure and throws.
			if (!(processStatusCode.trim().equalsIgnoreCase("OK") && "+0000".equals(returnCode.trim()))) {
				long timestamp = System.currentTimeMillis() ;
	            // The exception message is the current epoch milliseconds followed directly by the
	            // message text, with no separator.
	            throw new ApolloBackEndException(Long.toString(timestamp) + errorMsgText);
			}							    	    		    
		} catch (SQLException e) {	
			long timestamp = System.currentTimeMillis() ;
			throw new ApolloBackEndException
	           	(e, className, "updatePayrollFrequencyInApollo", "Fail to update Apollo = " + e.getMessage());
		} finally {
			close(statement, conn);
		}
    }

	/**
     * Retrieves the name of a contract.
     * 
     * @param: contractId -- int type of contract id
     * 
     * @return : Contract name
     * @throws: SystemException
     */
    public static String getContractName(int contractId)
            throws SystemException {
    	
    	if (logger.isDebugEnabled()) {
    	    logger.debug("entry -> getContractName");
    	  }

    	String contractName = null;
		
		Connection conn = null;
		PreparedStatement statement = null;
		
		try {
		    	conn = getDefaultConnection(className, "jdbc/customerService");
				statement = conn.prepareCall(" SELECT \t\tCONTRACT_NAME  FROM  \tEZK100.CONTRACT_CS  WHERE \t\tCONTRACT_ID= ? ");
				if (logger.isDebugEnabled()) {
		    	logger.debug("Calling SQL: " + " SELECT \t\tCONTRACT_NAME  FROM  \tEZK100.CONTRACT_CS  WHERE \t\tCONTRACT_ID= ? ");
				 }
		        statement.setInt(1, contractId);
		
		        ResultSet rs=statement.executeQuery();  
		        
		        // Only the first row is read. If no contract row exists, null is returned.
		        if(rs.next())
		        {
		        	contractName=rs.getString("CONTRACT_NAME");
		        }           
		
		    } catch (SQLException e) {
		        throw new SystemException(e,
		                "Problem occurred during SQL_CONTRACT_NAME sql call.");
		    } finally {
		        close(statement, conn);
		    }
		
		  if (logger.isDebugEnabled()) {
		      logger.debug("exit <- getContractName");
		    }
		
		return contractName;
    }

    /**
     * Call CS Stored Procedure to update participant ACI anniversary date if
     * rehired criteria are satisfied
     * <p>
     * <p>
     * The following are parameters:
     * 
     * @param: contractNumber -- int type of contract Number
     * 
     * @param: userType -- String type of the user type
     * 
     * @param: userId -- String type of the user id
     * 
     * @return : none
     * @throws: SystemException
     */
    public static void updatePptAciAnniversaryDate(int contractNumber,
            String userType, String userId) throws SystemException {
    
    	if (logger.isDebugEnabled()) {
    	    logger.debug("entry -> updatePptAciAnniversaryDate");
    	  }
    	
    	Connection conn = null;
		PreparedStatement statement = null;
		
		try {
		    	conn = getDefaultConnection(className, "jdbc/customerService");
				// This procedure returns nothing to read here. Any database error surfaces as a
				// SystemException.
				statement = conn.prepareCall("call EZK100.UPDATE_ACI_ANNIVERSARY_PARTICIPANT(?,?,?)");
				if (logger.isDebugEnabled()) {
		    	logger.debug("Calling SP: " + "call EZK100.UPDATE_ACI_ANNIVERSARY_PARTICIPANT(?,?,?)");
				 }
		        statement.setInt(1, contractNumber);
				statement.setString(2, userType);
				statement.setString(3, userId);
				statement.execute();	
		
		    } catch (SQLException e) {
		        throw new SystemException(e,
		                "Problem occurred during SQL_CALL_UPDATE_PPT_ACI_ANNIVERSARY_DATE SP call.");
		    } finally {
		        close(statement, conn);
		    }
		
		  if (logger.isDebugEnabled()) {
		      logger.debug("exit <- updatePptAciAnniversaryDate");
		    }
		
    }

	/**
	 * Get the ArrayList of Lifecycle Fund Family 
	 * Codes selected in design for the contract  
	 * using the underlying_fund table.
	 * 
	 * @param int          contractId
	 * @return ArrayList   LifecycleFundFamilyInd list
	 */
	public static ArrayList<String> getContractSelectedLifecycleSuites(int  contractId) throws SystemException {

		ArrayList<String> lifecycleFamilyInd = null;
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;

		try {

			lifecycleFamilyInd = new ArrayList<String>();
			conn = getDefaultConnection(className, "jdbc/customerService");

			// This is the same as getContractLifecycleFamilyInd, but it is limited to funds with
			// selectedflag 'Y' on the contract.
			String sqlCall = " select distinct(f.fund_family_cd)"+
			" from PSW100.contractfunds c, PSW100.fund fd,PSW100.UNDERLYING_FUND f "+
			"  where c.contractnumber= ?"+ 
			" and c.fund_investmentid=fd.investmentid and " +
			" c.selectedflag = 'Y' and " +
			"  f.LIFECYCLE_FUND_IND = 'Y'"+
			" and fd.fund_cd = f.fund_cd ";

			statement = conn.prepareStatement(sqlCall);
			statement.setInt(1, contractId);

			resultSet = statement.executeQuery();

			if (resultSet != null) {
				while (resultSet.next()) {
					lifecycleFamilyInd.add(resultSet.getString("fund_family_cd"));
				}
			}

			resultSet.close();

		} catch (SQLException e) {
			e.printStackTrace();
			throw new SystemException(e, className,
					"getContractSelectedLifecycleSuites", "Problem occurred during call.");
		} finally {
			close(statement, conn);
		}

		return lifecycleFamilyInd;

	}

	/**
	 * Returns the client account rep id and business status code for one contract.
	 */
	public static ContractEnrollmentVO getContractInfoForEnrollment(
			int contractNumber) throws SystemException {
		if (logger.isDebugEnabled())
			logger.debug("entry -> getContractInfoForEnrollment()");

		ContractEnrollmentVO vo = new ContractEnrollmentVO();
		String sqlStatement = null;
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;

		try {
			conn = getConnectionCSDB();
			sqlStatement = "SELECT  CAR.CLIENT_ACCOUNT_REP_ID, C.BUSINESS_STATUS_CD "
					+ "FROM PSW100.CLIENT_ACCOUNT_REP CAR, PSW100.CONTRACT_CS C "
					+ "WHERE C.CONTRACT_ID = ? "
					+ "AND C.CLIENT_ACCOUNT_REP_ID = CAR.CLIENT_ACCOUNT_REP_ID for read only ";
			statement = conn.prepareStatement(sqlStatement);
			if (logger.isDebugEnabled())
				logger.debug("Calling query : "+sqlStatement);
			statement.setInt(1, contractNumber);
			resultSet = statement.executeQuery();
			resultSet = statement.getResultSet();
			// Only the first row is used. With no row, or no matching account rep row in the join,
			// the returned object is empty rather than null.
			if (resultSet != null && resultSet.next()) {
				vo.setCarId(resultSet.getString("CLIENT_ACCOUNT_REP_ID")); 
				vo.setBusinessStatusCode(resultSet
						.getString("BUSINESS_STATUS_CD"));
			}
		} catch (SQLException e) {
			throw new SystemException(e, className,
					"getContractInfoForEnrollment", "Problem occurred during "
							+ "getContractInfoForEnrollment() call. "
							+ "Input parameters is " + "contractNumber:"
							+ contractNumber);
		} finally {
			close(statement, conn);
		}

		if (logger.isDebugEnabled())
			logger.debug("exit <- getContractInfoForEnrollment()");

		return vo;
	}

	/**
	 * Reports whether any of the given contracts is in status CF, DI or AC.
	 */
	public static boolean isAnyContractInACorCForDIStatus(
			List<Integer> contracts) throws SystemException {

		if (logger.isDebugEnabled())
			logger.debug("entry -> isAnyContractInACorCForDIStatus()");

		boolean result = false;
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;

		try {
			conn = getConnectionCSDB();
			StringBuffer query = new StringBuffer();

			int size = contracts.size();
			query
					.append(" select count(contract_id) from ezk100.contract_cs  ")
					.append("where contract_status_code in ('CF', 'DI', 'AC' ) and contract_id in ( ");

			// comma-separated list of the contract ids
			for (Integer integer : contracts) {
				// Ids are joined with commas and no comma follows the last, so [101, 102, 103]
				// gives "101,102,103".
				int contractId = integer.intValue();
				query.append(contractId);
				size--;
				if (size > 0)
					query.append(",");
			}
			query.append(")");
			statement = conn.prepareStatement(query.toString());
			if (logger.isDebugEnabled())
				logger.debug("Calling query : "+query.toString());
			resultSet = statement.executeQuery();

			if (resultSet != null && resultSet.next()) {
				int count = resultSet.getInt(1);
				// Returns true when at least one listed contract has status CF, DI or AC.
				if (count > 0) {
					result = true;
				}
			}

		} catch (SQLException e) {
			throw new SystemException(e, className,
					"isAnyContractInACorCForDIStatus",
					"Problem occurred during isAnyContractInACorCForDIStatus() call");
		} finally {
			close(statement, conn);
		}
		if (logger.isDebugEnabled())
			logger.debug("exit <- isAnyContractInACorCForDIStatus()");
		return result;
	}

	/**
	 * Returns the name and phone of the contract's permission holder contact with the 'STMR'
	 * option. When there is none, both fields are "" rather than null.
	 */
	public static ContactVO getClientWithPrimaryStatementConsultantAsYes(
			int contractId) throws SystemException {

		if (logger.isDebugEnabled())
			logger.debug("entry -> getClientWithPrimaryStatementConsultantAsYes()");

		boolean result = false;
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		// These defaults are what callers get when no row is found or the phone is incomplete.
		ContactVO contactVO = new ContactVO();
		contactVO.setName("");
		contactVO.setPhone("");

		String sqlStatement = " WITH BASE (FIRST_NAME, LAST_NAME, CONTACT_ID) AS  "
				+ "(    SELECT UP.FIRST_NAME, UP.LAST_NAME, CT.CONTACT_ID    "
				+ "FROM PSW100.USER_CONTRACT AS UC, PSW100.USER_PROFILE AS UP, "
				+ "PSW100.PERMISSION_HOLDER AS PH, PSW100.CONTACT AS CT     "
				+ "WHERE UC.CONTRACT_ID = PH.USER_CONTRACT_CONTRACT_ID    AND "
				+ "UC.USER_PROFILE_ID = PH.USER_CONTRACT_USER_PROFILE_ID    "
				+ "AND UC.USER_PROFILE_ID = UP.USER_PROFILE_ID    "
				+ "AND PH.PERMISSION_HOLDER_ID = CT.PERMISSION_HOLDER_ID    "
				+ "AND CT.CONTACT_LEVEL_TYPE_CODE = 'PH' "
				+ "AND UC.CONTRACT_ID = ? )"
				+ ",  PHONE_DETAILS(CONTACT_ID, PHONE_AREA_CODE, PHONE_NO_PREFIX, PHONE_NO_SUFFIX) "
				+ "AS (    SELECT CP.CONTACT_ID,  CP.AREA_CODE AS PHONE_AREA_CODE, CP.PHONE_NO_PREFIX, "
				+ "CP.PHONE_NO_SUFFIX    FROM PSW100.CONTACT AS C, PSW100.CONTACT_METHOD AS "
				+ "CM, PSW100.CONTACT_PHONE AS CP ,    BASE    WHERE  CP.SEQUENCE_NO "
				+ "= CM.SEQUENCE_NO AND C.CONTACT_ID = CM.CONTACT_ID    AND "
				+ "CP.CONTACT_ID = CM.CONTACT_ID AND CP.DEVICE_TYPE_CODE = 'PH' "
				+ "AND C.CONTACT_ID = BASE.CONTACT_ID )"
				+ "   ,  CTOP (CONTACT_ID, CONTACT_OPTION_CODE) AS "
				+ "(    SELECT CO.CONTACT_ID, CO.CONTACT_OPTION_CODE     FROM BASE "
				+ "BASE ,PSW100.CONTACT_OPTION AS CO     WHERE CO.CONTACT_ID = "
				+ "BASE.CONTACT_ID)    SELECT BASE.FIRST_NAME, BASE.LAST_NAME, "
				+ "PHONE_AREA_CODE, PHONE_NO_PREFIX, PHONE_NO_SUFFIX  FROM BASE "
				+ "BASE " + "LEFT OUTER JOIN CTOP CTOP ON (CTOP.CONTACT_ID "
				+ "= BASE.CONTACT_ID)  " + " LEFT OUTER JOIN  PHONE_DETAILS "
				+ "PD ON PD.CONTACT_ID = BASE.CONTACT_ID "
				+ " WHERE CTOP.CONTACT_OPTION_CODE='STMR' ";

		try {
			conn = getConnectionCSDB();

			statement = conn.prepareStatement(sqlStatement);
			statement.setInt(1, contractId);
			if (logger.isDebugEnabled())
				logger.debug("Calling query : "+sqlStatement);
			resultSet = statement.executeQuery();
			// Only the first row is read. It must be a contact holding option code 'STMR', since
			// the final WHERE drops rows without it.
			if (resultSet != null && resultSet.next()) {
				// trimToEmpty turns null columns into "", so the checks below need no null tests.
				String firstName = StringUtils.trimToEmpty(resultSet
						.getString("FIRST_NAME"));
				String lastName = StringUtils.trimToEmpty(resultSet
						.getString("LAST_NAME"));
				String phoneAreaCode = StringUtils.trimToEmpty(resultSet
						.getString("PHONE_AREA_CODE"));
				String phoneNumberPrefix = StringUtils.trimToEmpty(resultSet
						.getString("PHONE_NO_PREFIX"));
				String phoneNumberSuffix = StringUtils.trimToEmpty(resultSet
						.getString("PHONE_NO_SUFFIX"));

				// Name and phone are filled only when all three phone parts are non-blank,
				// otherwise both stay "". For example, area "416", prefix "555" and suffix "0100"
				// give "416-555-0100".
				if (!StringUtils.isEmpty(phoneAreaCode)
						&& !StringUtils.isEmpty(phoneNumberPrefix)
						&& !StringUtils.isEmpty(phoneNumberSuffix)) {
					contactVO.setName(firstName + " " + lastName);
					contactVO.setPhone(phoneAreaCode + "-" + phoneNumberPrefix
							+ "-" + phoneNumberSuffix);
				}
			}

		} catch (SQLException e) {
			throw new SystemException(
					e,
					className,
					"getClientWithPrimaryStatementConsultantAsYes",
					"Problem occurred during getClientWithPrimaryStatementConsultantAsYes() sql execution ");

		} finally {
			close(statement, conn);
		}
		if (logger.isDebugEnabled())
			logger.debug("exit <- getClientWithPrimaryStatementConsultantAsYes()");

		return contactVO;
	}

	/**
	 * Tells whether the contract has the given money type. When withExpiryCheck is set, the type's
	 * regular contribution end date must also not have passed.
	 */
	public static boolean checkContractMoneyType(int contractId,
			String moneyType, boolean withExpiryCheck) throws SystemException {
		boolean isValidMoneyType = false;
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		String sqlStmt = null;
		try {
			conn = getDefaultConnection(className,"jdbc/customerService");

			sqlStmt = "SELECT 1 FROM EZK100.CONTRACT_MONEY_TYPE CMT, EZK100.MONEY_TYPE MT WHERE CMT.CONTRACT_ID = ? AND CMT.MONEY_TYPE_ID = ? AND CMT.MONEY_TYPE_ID=MT.MONEY_TYPE_CODE "
					+ "FOR READ ONLY ";
			
			// also require the regular contribution end date not to have passed
			if(withExpiryCheck)
			{
				// With the expiry check, a money type stays valid through its end date, because an
				// end date equal to today still passes ">=".
				sqlStmt = "SELECT 1 FROM EZK100.CONTRACT_MONEY_TYPE CMT, EZK100.MONEY_TYPE MT WHERE CMT.CONTRACT_ID = ? AND CMT.MONEY_TYPE_ID = ? AND CMT.MONEY_TYPE_ID=MT.MONEY_TYPE_CODE "
						+ "AND MT.MONEY_TYPE_REG_CNTRB_END_DATE>=? FOR READ ONLY ";
			}

			statement = conn.prepareStatement(sqlStmt);
			if (logger.isDebugEnabled())
				logger.debug("Calling query : "+sqlStmt);
			statement.setInt(1, contractId);
			statement.setString(2, moneyType);
			// The date is built from the current time, and parameter 3 exists only in the
			// expiry-checking query, so it is bound only then.
			java.sql.Date currentDate = new java.sql.Date((new Date()).getTime());
			if(withExpiryCheck)
				statement.setDate(3, currentDate);
			
			resultSet = statement.executeQuery();

			// One matching row is enough to make the money type valid.
			if (resultSet != null && resultSet.next())
				isValidMoneyType = true;
		} catch (SQLException e) {
			throw new SystemException(e, className, "checkContractMoneyType()",
					"Problem occurred during checkContractMoneyType() call. "
							+ "Input parameters is " + "contractId:"
							+ contractId);
		} finally {
			close(statement, conn);
		}
		if (logger.isDebugEnabled())
			logger.debug("exit <- checkContractMoneyType()");
		return isValidMoneyType;
	}

	/**
	 * Lists next plan entry date, money type and EC indicator for each row returned for the
	 * contract.
	 */
	public static List<ContractMoneyTypeEligibilityVO> getContractMoneyTypeEligibilityDetails(
			int contractId) throws SystemException {

		if (logger.isDebugEnabled())
			logger.debug("entry -> getContractMoneyTypeEligibilityDetails()");

		List<ContractMoneyTypeEligibilityVO> contractMoneyTypeEligibilityVoList = new ArrayList<ContractMoneyTypeEligibilityVO>();
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;

		try {
			conn = getConnectionCSDB();

			statement = conn.prepareStatement(GET_CONTRACT_ELIGIBILITY_DETAILS_SQL);
			statement.setInt(1, contractId);
			resultSet = statement.executeQuery();
			ContractMoneyTypeEligibilityVO contractMoneyTypeEligibilityVO = null;
			// One value object per row, kept in result order. The list is empty, never null, when
			// the contract has no rows.
			while (resultSet.next()) {
				contractMoneyTypeEligibilityVO = new ContractMoneyTypeEligibilityVO();
				contractMoneyTypeEligibilityVO.setNextPlanEntryDate(
						resultSet.getDate("NEXT_PLAN_ENTRY_DATE"));
				contractMoneyTypeEligibilityVO.setMoneyType(resultSet.getString("MONEY_TYPE"));
				contractMoneyTypeEligibilityVO.setEcIndicator(resultSet.getString("EC_IND"));
				contractMoneyTypeEligibilityVoList.add(contractMoneyTypeEligibilityVO);
			}

		} catch (SQLException e) {
			throw new SystemException(e, className,
					"getContractMoneyTypeEligibilityDetails()",
					"Problem occurred during getContractMoneyTypeEligibilityDetails() call. "
							+ "Input parameters is contractId:"
							+ contractId);
		} finally {
			close(statement, conn);
		}

		if (logger.isDebugEnabled())
			logger.debug("exit <- getContractMoneyTypeEligibilityDetails()");

		return contractMoneyTypeEligibilityVoList;
	}

	/**
	 * Sets PASSIVE_TRUSTEE_IND on the contract row.
	 */
	public static void updatePassiveTrustee(int contractId,
			String isPassiveTrustee) throws SystemException {

		if (logger.isDebugEnabled())
			logger.debug("entry -> updatePassiveTrustee()");

		PreparedStatement preparedStatement = null;
		Connection conn = null;
		final String UPDATE_PASSIVE_TRUSTEE_QUERY = "UPDATE EZK100.CONTRACT_CS "
				+ " SET PASSIVE_TRUSTEE_IND = ? "
				+ " WHERE CONTRACT_ID = ? ";

		try {
			conn = getConnectionCSDB();

			preparedStatement = conn
					.prepareStatement(UPDATE_PASSIVE_TRUSTEE_QUERY);
			// The indicator is written as given. A contract id that matches no row updates nothing
			// and raises no error.
			preparedStatement.setString(1, isPassiveTrustee);
			preparedStatement.setInt(2, contractId);
			preparedStatement.execute();
		} catch (SQLException e) {
			throw new SystemException(e, "Problem occurred in prepared call:"
					+ " " + UPDATE_PASSIVE_TRUSTEE_QUERY
					+ " with contractNumber: " + contractId);

		} finally {
			close(preparedStatement, conn);
		}
		if (logger.isDebugEnabled())
			logger.debug("exit <- updatePassiveTrustee()");
	}

	/**
	 * Reads PASSIVE_TRUSTEE_IND for the contract.
	 */
	public static String getPassiveTrustee(int contractId)
			throws SystemException {

		if (logger.isDebugEnabled())
			logger.debug("entry -> getPassiveTrustee()");

		PreparedStatement preparedStatement = null;
		Connection conn = null;
		String passiveTrustee = "";
		final String GET_PASSIVE_TRUSTEE_QUERY = " SELECT PASSIVE_TRUSTEE_IND"
				+ " FROM EZK100.CONTRACT_CS" + " WHERE CONTRACT_ID =?";

		try {
			conn = getConnectionCSDB();

			preparedStatement = conn
					.prepareStatement(GET_PASSIVE_TRUSTEE_QUERY);

			preparedStatement.setInt(1, contractId);

			ResultSet resultSet = preparedStatement.executeQuery();

			// Every row overwrites the value, so the last row wins. "" is returned when no row
			// exists, and null when the column is SQL NULL.
			while (resultSet.next())
				passiveTrustee = resultSet.getString("PASSIVE_TRUSTEE_IND");

		} catch (SQLException e) {
			throw new SystemException(e, "Problem occurred in prepared call:"
					+ " " + GET_PASSIVE_TRUSTEE_QUERY + " with contractNumber: "
					+ contractId);

		} finally {
			close(preparedStatement, conn);
		}
		if (logger.isDebugEnabled())
			logger.debug("exit <- getPassiveTrustee()");

		return passiveTrustee;
	}

	/**
	 * To get the contact option codes assigned to a contractId.
	 * 
	 * @param contractId
	 * @return map of contact option type to ContractContact.
	 * @throws SystemException
	 */
	public static Map<ContactOptionType, ContractContact> getContractContactOptions(
			int contractId) throws SystemException {
		if (logger.isDebugEnabled())
			logger.debug("entry -> getContractContactOptions()");

		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		// Returned empty, never null, when no rows match.
		Map<ContactOptionType, ContractContact> result = new HashMap<ContactOptionType, ContractContact>();
		try {
			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			statement = conn
					.prepareStatement(GET_CONTRACT_CONTACT_DETAILS);
			statement.setInt(1, contractId);
			resultSet = statement.executeQuery();
			if (resultSet != null) {
				while (resultSet.next()) {
					long profileId = resultSet.getLong("USER_PROFILE_ID");
					String firstName = resultSet.getString("FIRST_NAME");
					String lastName = resultSet.getString("LAST_NAME");
					// A null or blank option code becomes "" and any other code is trimmed, so
					// padded codes still match, and case is ignored.
					String contactOption = "";
					if(!StringUtils.isEmpty(resultSet.getString("CONTACT_OPTION_CODE")))
						contactOption = resultSet.getString("CONTACT_OPTION_CODE").trim();
					ContractContact contractContact = new ContractContact(
							profileId, firstName, lastName);
					// Rows whose code matches none of these types are dropped. Each type holds one
					// contact, so a later row with the same code replaces the earlier one in the
					// map.
					if (ContactOptionType.PRIMARY_CONTACT.getCode()
							.equalsIgnoreCase(contactOption)) {
						result.put(ContactOptionType.PRIMARY_CONTACT,
								contractContact);
					} else if (ContactOptionType.CLIENT_MAIL_RECIPIENT
							.getCode().equalsIgnoreCase(contactOption)) {
						result.put(ContactOptionType.CLIENT_MAIL_RECIPIENT,
								contractContact);
					} else if (ContactOptionType.TRUSTEE_MAIL_RECIPIENT
							.getCode().equalsIgnoreCase(contactOption)) {
						result.put(ContactOptionType.TRUSTEE_MAIL_RECIPIENT,
								contractContact);
					} else if (ContactOptionType.STATEMENT_RECIPIENT
							.getCode().equalsIgnoreCase(contactOption)) {
						result.put(ContactOptionType.STATEMENT_RECIPIENT,
								contractContact);
					} else if (ContactOptionType.ICC_DESIGNATE
							.getCode().equalsIgnoreCase(contactOption)) {
						result.put(ContactOptionType.ICC_DESIGNATE,
								contractContact);
					} else if (ContactOptionType.SEND_SERVICE_DESIGNATE
							.getCode().equalsIgnoreCase(contactOption)) {
						result.put(ContactOptionType.SEND_SERVICE_DESIGNATE,
								contractContact);
					}
				}
			}
		} catch (SQLException e) {
			throw new SystemException(e, new StringBuilder(
					"Problem occurred in prepared call: ").append(
					GET_CONTRACT_CONTACT_DETAILS).append(
					" with contractNumber: ").append(contractId).toString());

		} finally {
			close(statement, conn);
		}
		if (logger.isDebugEnabled())
			logger.debug("exit <- getContractContactOptions()");

		return result;
	}
	
	
	/**
	 * This method will retrieve the contract legal name using the readUncommitted data source connection.
	 * @param contractId
	 * @return ContractContact
	 * @throws SystemException
	 */
	public static ContractContact getContractLegalName(int contractId) throws SystemException  {
		
		if(logger.isDebugEnabled())
			logger.debug("entry -> getContractLegalName()");
		
		// Get a connection
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;

		ContractContact contractContact = null;

		try {

			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			
			statement = conn.prepareStatement(GET_CONTRACT_LEGAL_NAME);
			statement.setInt(1, contractId);
			// Execute the query.
			resultSet = statement.executeQuery();

			// Only the first row is used. Returns null when the contract has no row.
			if (resultSet != null && resultSet.next()) {
				String firstName = resultSet.getString("contract_name_1");
				String lastName = resultSet.getString("contract_name_2");
				// The id is fixed at 0. contract_name_1 fills the first name and contract_name_2
				// the last name.
				contractContact = new ContractContact(0L, firstName, lastName);
			}

		} catch (SQLException e) {

			throw new SystemException(e, "Problem occurred in prepared call: "
					+ GET_CONTRACT_LEGAL_NAME + " with contractNumber: "
					+ contractId);
		} finally {

			// Close the connections
			close(statement, conn);
		}

		if(logger.isDebugEnabled())
			logger.debug("exit <- getContractLegalName()");
		
		return contractContact;
	}
	
	/**
	 * This method will retrieve the contract holder name using the readUncommitted data source connection.
	 * @param contractId
	 * @return ContractContact
	 * @throws SystemException
	 */
	public static ContractContact getContractHolderName(int contractId) throws SystemException  {
		
		if(logger.isDebugEnabled())
			logger.debug("entry -> getContractHolderName()");
			
			// Get a connection
			Connection conn = null;
			PreparedStatement statement = null;
			ResultSet resultSet = null;
			
			ContractContact contractContact = null;
			
			try {

				conn = getReadUncommittedConnection(className, "jdbc/customerService");

				statement = conn.prepareStatement(GET_CONTRACT_HOLDER_NAME);
				statement.setInt(1, contractId);
				// Execute the query.
				resultSet = statement.executeQuery();

				if (resultSet != null && resultSet.next()) {
					String firstName = resultSet.getString("contract_name_1");
					String lastName = resultSet.getString("contract_name_2");
					// The id is fixed at 0. contract_name_1 fills the first name and
					// contract_name_2 the last name.
					contractContact = new ContractContact(0L, firstName, lastName);
				}

			} catch (SQLException e) {

				throw new SystemException(e, "Problem occurred in prepared call: "
						+ GET_CONTRACT_HOLDER_NAME + " with contractNumber: "
						+ contractId);
			} finally {

				// Close the connections
				close(statement, conn);
			}

			if(logger.isDebugEnabled())
				logger.debug("exit <- getContractHolderName()");
			
			return contractContact;
	}
	
	/**
	 * This method will retrieve the annual GIFL fee percentage for the given contract and GIFL version.
	 * @param contractId
	 * @param giflVersion
	 * @return BigDecimal
	 * @throws SystemException
	 */
	public static BigDecimal getContractAnnualGIFLFeePercentage(
			int contractId, String giflVersion) throws SystemException {
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet rs = null;
		BigDecimal fee = null;
		// A null or empty version returns null before any connection is opened, the same result as
		// when no row matches.
		if (StringUtils.isEmpty(giflVersion)) {
			return fee;
		}
		try {
			connection = getConnectionCSDB();
			statement = connection
					.prepareStatement(SQL_GET_ANNUAL_GIFL_FEE);
			statement.setInt(1, contractId);
			statement.setString(2, giflVersion);
			rs = statement.executeQuery();
			// Stays null when no row matches or the column is null.
			if (rs.next()) {
				fee = rs.getBigDecimal(1);
			}
			rs.close();
		} catch (SQLException e) {
			throw new SystemException(e,
					"Fail to retrieve GIFL fee, contractId = " + contractId
							+ " giflVersion = " + giflVersion);
		} finally {
			close(statement, connection);
		}
		return fee;
	}

	/**
	 * This method will retrieve the enrollment access number for the given contract.
	 * @param contractNum
	 * @return String
	 * @throws SystemException
	 */
	public static String getContractEnrollmentAccessNumber(int contractNum) throws SystemException 
	{
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet rs = null;
		String accessNumber = null;
		try 
		{
			connection = getConnectionCSDB();
			statement = connection.prepareStatement(SQL_GET_ENROLLMENT_ACCESS_NUMBER);
			statement.setInt(1, contractNum);
			rs = statement.executeQuery();
			// Null when the contract has no row or the column is null.
			if (rs.next()) {
				accessNumber = rs.getString(1);
			}
			rs.close();
		} catch (SQLException e) {
			throw new SystemException(e,
					"Fail to contract access number= " + contractNum);
		} finally {
			close(statement, connection);
		}
		return accessNumber;
	}
	
	/**
	 * This method will check whether the given contract document is available.
	 * @param contractNumber
	 * @param contractDocDate
	 * @param contractDocType
	 * @param contractDocSubType
	 * @return boolean
	 * @throws SystemException
	 */
	public static boolean isContractDocAvailable(String contractNumber,Date contractDocDate,
			String contractDocType,String contractDocSubType) throws SystemException {
		if(logger.isDebugEnabled())logger.debug("entry -> isContractDocAvailable()");
		Connection connection = null;
		CallableStatement stmt = null;
		String available = null;
		boolean contractDocAvailable = false;

		try {
			connection = getConnectionCSDB();
			// A null or non-numeric contractNumber fails here with an unchecked exception that the
			// SQLException handler does not catch. Surrounding spaces are allowed, for example "
			// 12345 ".
			int contractNo=Integer.parseInt(contractNumber.trim());
			stmt = connection
			.prepareCall("call EZK100.IS_CONTRACT_DOC_AVAILABLE(?,?,?,?,?)");
		
			stmt.setInt(1,contractNo);
			stmt.setString(2, contractDocType);
			stmt.setString(3, contractDocSubType);
			// A null document date is sent to the procedure as SQL NULL.
			java.sql.Date docDate = null;
			if (contractDocDate != null) {
				docDate = new java.sql.Date(contractDocDate.getTime());
			}
			stmt.setDate(4, docDate);
			
			// Parameter 5 returns a one-character flag. Only "Y", in either case, marks the
			// document as available.
			stmt.registerOutParameter(5, java.sql.Types.CHAR);
			stmt.execute();
			
			available= stmt.getString(5);
			if(available.equalsIgnoreCase("Y"))
			{
				contractDocAvailable= true;
			}

		} catch (SQLException e) {
			throw new SystemException("Encountered SQL exception in isContractDocAvailable: "
							+ e.getMessage());
		}finally{
			try {
				if (stmt != null) {
					stmt.close();
				}
				close(stmt, connection);
			} catch (SQLException e) {
			}
		}
		if(logger.isDebugEnabled())logger.debug("exit -> isContractDocAvailable()");
		return contractDocAvailable;
	}
	
	/**
	 * This Method will identify the productId of the given contractId.
	 * @param contractId
	 * @return String
	 * @throws SystemException
	 */
	public static String getContractProductId(Integer contractId)throws SystemException  {

		logger.debug("entry -> ContractDAO.getContractProductId");

		// Get a connection
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet result = null;
		// Empty string when no row exists. A null column still gives null, because
		// StringUtils.trim passes null through.
		String productId = "";

		try {
			conn = getReadUncommittedConnection(className, "jdbc/customerService");

			statement = conn
					.prepareStatement(" select product_id from PSW100.contract_cs where contract_id = ? "
							+ " for read only  ");

			// contractId is unboxed here, so a null Integer throws NullPointerException.
			statement.setInt(1, contractId);
			// execute followed by getResultSet reads the same rows that executeQuery would.
			statement.execute();
			result = statement.getResultSet();
			if (result != null && result.next()) {
				productId = StringUtils.trim(result.getString("product_id"));
			}
		} catch (SQLException exception) {
			logger.error("ContractDAO.getContractProductId method Failed."
							+ exception);
			throw new SystemException(exception, "ContractDAO.getContractProductId method Failed.");
		} finally {
			// Close the connections
			close(statement, conn);
		}

		logger.debug("exit -> ContractDAO.getContractProductId");

		return productId;
	}	
	
	/**
	 * This method will return the stable value fund id.
	 * @param contractId
	 * @param asOfDate
	 * @return String
	 * @throws SystemException
	 */
	public static String getStableValueFundId (int contractId, Date asOfDate) throws SystemException{
		// Empty string, not null, when no stable value fund is selected for the date.
		String svfId = "";
		Connection connection = null;
		ResultSet rs = null;
		PreparedStatement preparedStatement = null;
		try {
			connection = getDefaultConnection(className, "jdbc/customerService");
			logger.debug("Executing SELECT_STABLE_VALUE_FUND Query: select cfh.fund_investmentid, cfh.start_date   from  PSW100.contract_fund_history cfh,   PSW100.fund f   where f.investmentid = cfh.fund_investmentid    and cfh.contractnumber = ?     and cfh.selectedflag = 'Y'     and cfh.start_date <= ?    and cfh.end_date > ?    and f.fund_family_category_cd = 'SVF'       order by cfh.start_date desc, cfh.fund_investmentid  ");
			 // Picks the fund whose selection window holds asOfDate: start_date <= asOfDate <
			 // end_date, so a row ending on asOfDate itself no longer counts. Rows are newest
			 // start first, with ties broken by fund id, and only the first row is read.
			 preparedStatement = connection.prepareStatement("select cfh.fund_investmentid, cfh.start_date   from  PSW100.contract_fund_history cfh,   PSW100.fund f   where f.investmentid = cfh.fund_investmentid    and cfh.contractnumber = ?     and cfh.selectedflag = 'Y'     and cfh.start_date <= ?    and cfh.end_date > ?    and f.fund_family_category_cd = 'SVF'       order by cfh.start_date desc, cfh.fund_investmentid  ");
			preparedStatement.setInt(1, contractId);
			// asOfDate must not be null. The same date is bound as both the lower and the upper
			// window bound.
			preparedStatement.setDate(2, new java.sql.Date(asOfDate.getTime()));
			preparedStatement.setDate(3, new java.sql.Date(asOfDate.getTime()));
			rs=preparedStatement.executeQuery();
			if (rs != null && rs.next()) {
				svfId = rs.getString(1);
				
			}
		}catch (SQLException sqlException) {
			throw new SystemException(sqlException, "Problem occurred: " + "select cfh.fund_investmentid, cfh.start_date   from  PSW100.contract_fund_history cfh,   PSW100.fund f   where f.investmentid = cfh.fund_investmentid    and cfh.contractnumber = ?     and cfh.selectedflag = 'Y'     and cfh.start_date <= ?    and cfh.end_date > ?    and f.fund_family_category_cd = 'SVF'       order by cfh.start_date desc, cfh.fund_investmentid  ");
		}finally {
			// Close the connections
			close(preparedStatement, connection);
		}		
		return svfId;
	}
	
	/**
	 * This method will identify the R1 and RP fund type funds.
	 * @param contractId
	 * @param asOfDate
	 * @return boolean
	 * @throws SystemException
	 */
	public static boolean checkR1andRPFundAvaliableForSelectedContact (int contractId, Date asOfDate) throws SystemException{
		int count=0;
		boolean flag=false;
		Connection connection = null;
		ResultSet rs = null;
		PreparedStatement preparedStatement = null;
		try {
			connection = getDefaultConnection(className, "jdbc/customerService");
			logger.debug("Executing SQL_R1_AND_RP_FUND_COUNT_FOR_SELECTED_CONTRACT Query: select COUNT(cfh.fund_investmentid) R1_RP_FUND_COUNT  from  PSW100.contract_fund_history cfh,   PSW100.fund f   where f.investmentid = cfh.fund_investmentid    and cfh.contractnumber = ?     and cfh.selectedflag = 'Y'     and cfh.start_date <= ?    and cfh.end_date > ?    and (f.FUND_FAMILY_CD in('R1','RP'))     ");
			preparedStatement = connection.prepareStatement("select COUNT(cfh.fund_investmentid) R1_RP_FUND_COUNT  from  PSW100.contract_fund_history cfh,   PSW100.fund f   where f.investmentid = cfh.fund_investmentid    and cfh.contractnumber = ?     and cfh.selectedflag = 'Y'     and cfh.start_date <= ?    and cfh.end_date > ?    and (f.FUND_FAMILY_CD in('R1','RP'))     ");
			preparedStatement.setInt(1, contractId);
			// Same window as the stable value query: start_date <= asOfDate < end_date.
			preparedStatement.setDate(2, new java.sql.Date(asOfDate.getTime()));
			preparedStatement.setDate(3, new java.sql.Date(asOfDate.getTime()));
			rs=preparedStatement.executeQuery();
			if (rs != null && rs.next()) {
				count = rs.getInt("R1_RP_FUND_COUNT");
				
			}
			// True when at least one selected R1 or RP fund is active on the date. No row or a
			// zero count gives false.
			if(count>0){
				flag =true;
			}else{
				flag =false;
			}
		}catch (SQLException sqlException) {
			throw new SystemException(sqlException, "Problem occurred: " + "select COUNT(cfh.fund_investmentid) R1_RP_FUND_COUNT  from  PSW100.contract_fund_history cfh,   PSW100.fund f   where f.investmentid = cfh.fund_investmentid    and cfh.contractnumber = ?     and cfh.selectedflag = 'Y'     and cfh.start_date <= ?    and cfh.end_date > ?    and (f.FUND_FAMILY_CD in('R1','RP'))     ");
		}finally {
			// Close the connections
			close(preparedStatement, connection);
		}
		return flag;
	}
	
	/**
	 * This method will check the fund selection availability for the given contract.
	 * @param contractId
	 * @return boolean
	 * @throws SystemException
	 */
	public static boolean isFundSelectionAvailableForContract(int contractId) throws SystemException{
		if(logger.isDebugEnabled())logger.debug("entry -> isFundSelectionAvailableForContract");
		Integer id=null;
		Connection conn = null;
		PreparedStatement statement = null;
		try{
			conn = getDefaultConnection(className, "jdbc/customerService");
			// prepareCall with a plain SELECT works because CallableStatement extends
			// PreparedStatement.
			statement=conn.prepareCall("SELECT CONTRACT_ID  FROM SF100.VW_SF_CONTRACT_EKITS WHERE CONTRACT_ID = ?  FOR READ ONLY");
			statement.setInt(1,contractId);
			ResultSet rs=statement.executeQuery();	
			logger.debug("Calling SQL: SELECT CONTRACT_ID  FROM SF100.VW_SF_CONTRACT_EKITS WHERE CONTRACT_ID = ?  FOR READ ONLY");
			if(rs.next()){
				id=rs.getInt("CONTRACT_ID");
			}
		}catch(SQLException e){
			throw new SystemException(e, "Problem occurred during " +
					"SQL_GET_UG_CONTRACT_ID sql call.");
		}finally{
			close(statement, conn);
		}
		if(logger.isDebugEnabled())logger.debug("exit <- isFundSelectionAvailableForContract");
		// Any row for the contract in the view means fund selection is available. No row gives
		// false.
		return id!=null;
	}
	
	/**
	 * This method will retrieve the annual GIFL fee and version for the given contract.
	 * @param contractId
	 * @return GiflInfo
	 * @throws SystemException
	 */
	public static GiflInfo getContractAnnualGIFLInfo(
			int contractId) throws SystemException {
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet rs = null;
		// Never returns null. With no row, fee and version stay unset on the new object.
		GiflInfo giflInfo = new GiflInfo();
		int index=0;
		try {
			connection = getConnectionCSDB();
			statement = connection
					.prepareStatement(SQL_GET_ANNUAL_GIFL_INFO_FOR_CONTRACT_NO);
			statement.setInt(1, contractId);
			rs = statement.executeQuery();
			// Only the first row is read.
			if (rs.next()) {
				if(index==1){
					throw new RuntimeException("Error getting GIFL fee and version, Mutilple records exist for given contract:"+ contractId);
				}
				giflInfo.setGiflFee(rs.getBigDecimal(1));
				giflInfo.setGiflVersion(rs.getString(2));
				index++;
			}
		} catch (SQLException e) {
			throw new SystemException(e,
					"Fail to retrieve GIFL fee and version, contractId = "
							+ contractId);
		} finally {
			close(statement, connection);
		}
		return giflInfo;
	}	
	
	/**
	 * This method will identify the given contract to pass the annual ICC or not. 
	 * @param contractId
	 * @return boolean
	 * @throws SystemException
	 */
	public static boolean doesQualifyForAnnualICC(int contractId) throws SystemException {
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet rs = null;
		boolean result = false;
		int index =0;
		
		try {
			connection = getConnectionCSDB();
			statement = connection.prepareStatement(SQL_QUALIFY_FOR_ANNUAL_ICC);
			statement.setInt(1, contractId);
			rs = statement.executeQuery();
			if (rs.next()){
				// Qualifies only when the qualify column is above zero. With no row the result
				// stays false.
				if (rs.getInt("qualify") > 0){
					result = true;
				}
			}
		} catch (SQLException e) {
			throw new SystemException(e, "Error doesQualifyForAnnualICC "+contractId);
		} finally {
			close(statement, connection);
		}
		return result;
	}	
	
	/**
	 * This method will identify the given contract is a government plan or not. 
	 * @param contractId
	 * @return boolean 
	 * @throws SystemException, ContractDoesNotExistException
	 */
	public static boolean isGovernmentPlan(int contractId) throws SystemException ,ContractDoesNotExistException {
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet rs = null;
		boolean result = false;
		int index =0;
		
		try {
			connection = getConnectionCSDB();
			statement = connection.prepareStatement(IS_GOVERNMENT_PLAN);
			statement.setInt(1, contractId);
			rs = statement.executeQuery();
			// No row, whether the contract or its client row is absent, raises
			// ContractDoesNotExistException rather than returning false.
			if (!rs.next()){
				throw new ContractDoesNotExistException("ContractDAO", "isGovernmentPlan", "contractId = " + contractId );
			}
			String productId = rs.getString("product_id")!=null?rs.getString("product_id").trim():null;	
			String planTypeCode = rs.getString("plan_type_code")!=null?rs.getString("plan_type_code").trim():null;	
			String organizationTypeCode = rs.getString("organization_type_code")!=null?rs.getString("organization_type_code").trim():null;	
			String industryTypeCode = rs.getString("industry_type_code")!=null?rs.getString("industry_type_code"):null;	
			// Any one of the four codes is enough to count as a government plan. A null plan type
			// from the outer join simply fails its own test.
			if("RA457".equals(productId) || "457".equals(planTypeCode) || "GT".equals(organizationTypeCode) || "GO".equals(industryTypeCode)){
					result = true;
			}
		} catch (SQLException e) {
			throw new SystemException(e, "Error isGovernmentPlan "+contractId);
		} finally {
			close(statement, connection);
		}
		return result;
	}
	
	/**
	 * This method will retrieve the life income amount details of the participants of the given contract, keyed by profile id.
	 * @param contractId
	 * @return Map<String,LifeIncomeAmountDetailsVO> 
	 * @throws SystemException
	 */
	public static Map<String,LifeIncomeAmountDetailsVO> getParticpantLIADetailsForContract(int contractId) throws SystemException {
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet rs = null;
		Map<String,LifeIncomeAmountDetailsVO> result = new HashMap<String,LifeIncomeAmountDetailsVO>();
		
		try {
			connection = getConnectionCSDB();
			statement = connection.prepareStatement(SQL_GET_LIFE_INCOME_AMOUNT_INFO_FOR_CONTRACT);
			statement.setInt(1, contractId);
			rs = statement.executeQuery();
			while(rs.next()){
				LifeIncomeAmountDetailsVO detailsVO=new LifeIncomeAmountDetailsVO();
				// getLong returns 0 for a null column, so a null participant id is stored as "0".
				detailsVO.setParticipantId(String.valueOf(rs.getLong("participant_id")));
				detailsVO.setLiaIndicator(rs.getString("lia_indicator"));
				detailsVO.setAnniversaryDate(rs.getDate("LIA_ANNIVERSARY_DATE"));
				// Keyed by profile id, so a later row with the same profile id replaces the
				// earlier one. No rows gives an empty map.
				result.put(String.valueOf(rs.getLong("PROFILE_ID")),detailsVO);
				
			}
		} catch (SQLException e) {
			throw new SystemException(e, "Error in getParticpantLIADetailsForContract "+contractId);
		} finally {
			close(statement, connection);
		}
		return result;
	}

	/**
	 * This method will identify the life income amount details for a given profileid.
	 * @param profileId
	 * @return LifeIncomeAmountDetailsVO
	 * @throws SystemException
	 */
	public static LifeIncomeAmountDetailsVO getLIADetailsByProfileId(String profileId) throws SystemException{
		// Profile id lookup. The participant id argument is passed as null so the profile join is
		// used.
		return getLIADetailsForParticipant(profileId,null);
	}
	/**
	 * This method will identify the life income amount details for a given participantId
	 * @param participantId
	 * @return LifeIncomeAmountDetailsVO
	 * @throws SystemException
	 */
	public static LifeIncomeAmountDetailsVO getLIADetailsByParticipantId(String participantId) throws SystemException{
		// Participant id lookup. The profile id is null so the participant WHERE fragment is used.
		return getLIADetailsForParticipant(null,participantId);
	}
	
	
	/**
	 * This method will identify the life income amount info. (participant id/ lia indicator/ annual amount/ periodic amount/ 
	 * snapshot details/ lia effective date and anniversary date)
	 * @param profileid
	 * @param particpantId
	 * @return LifeIncomeAmountDetailsVO
	 * @throws SystemException
	 */
	private static LifeIncomeAmountDetailsVO getLIADetailsForParticipant(String profileid,String particpantId) throws SystemException{
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet rs = null;
		LifeIncomeAmountDetailsVO result = new LifeIncomeAmountDetailsVO();
		
		try {
			connection = getConnectionCSDB();
			StringBuffer sqlStatement=new StringBuffer(SQL_GET_LIFE_INCOME_AMOUNT_INFO_FOR_PARTICPANT);
			if(profileid!=null){
				sqlStatement.append(SQL_JOIN_CLAUSE_LIFE_INCOME_AMOUNT_INFO_FOR_PROFILE_ID).append(SQL_READ_ONLY_CLUSE);
			}else{
				sqlStatement.append(SQL_WHERE_CLAUSE_LIFE_INCOME_AMOUNT_INFO_FOR_PARTICPANT).append(SQL_READ_ONLY_CLUSE);
			}
			statement = connection.prepareStatement(sqlStatement.toString());
			// The id text must parse as a long. Profile id wins when both are given. A non-numeric
			// or null id throws NumberFormatException, which is not a SQLException and so is not
			// wrapped.
			statement.setLong(1, profileid!=null?Long.valueOf(profileid):Long.valueOf(particpantId));
			rs = statement.executeQuery();
			// Only the first row is used. With no row the returned object stays empty rather than
			// null.
			if(rs.next()){
				result.setParticipantId(String.valueOf(rs.getLong("participant_id")));
				// The indicator is never null here; a null column becomes an empty string.
				result.setLiaIndicator(StringUtils.trimToEmpty(rs.getString("lia_indicator")));
				result.setAnniversaryDate(rs.getDate("LIA_ANNIVERSARY_DATE"));
				result.setEffectiveDate(rs.getDate("LIA_EFFECTIVE_DATE"));
				result.setAnnualAmount(rs.getBigDecimal("lia_yearly_amt"));
				result.setPeriodicAmt(rs.getBigDecimal("lia_periodic_amt"));
			}
			// After a matching row the participant id is the text of a long, so it is never blank
			// and the snapshot lookup runs.
			if(result!=null && StringUtils.isNotBlank(result.getParticipantId()))
				populateSnapShotLIADetails(result);
		} catch (SQLException e) {
			throw new SystemException(e, "Error in getLIADetailsForParticipant "+profileid);
		} finally {
			close(statement, connection);
		}
		return result;
		
	}

    private static void populateSnapShotLIADetails(
            LifeIncomeAmountDetailsVO lifeIncomeAmountDetailsVO)
            throws SystemException {
        Connection connection = null;
        PreparedStatement statement = null;
        ResultSet rs = null;
        try {
            connection = getConnectionCSDB();
            statement = connection
                    .prepareStatement(SELECT_SNAPSHOT_LIA_DETAILS);
            statement.setLong(1, Long.valueOf(lifeIncomeAmountDetailsVO
                    .getParticipantId()));
            rs = statement.executeQuery();
            // Only the first row is used. When the participant has no row, the value object is
            // left as it was.
            if (rs.next()) {
                // Missing indicator and frequency values become empty strings rather than null.
                // The percentage can still be null.
                lifeIncomeAmountDetailsVO.setSpousalOptionInd(StringUtils
                        .trimToEmpty(rs.getString("LIA_SPOUSAL_OPTION_SELECT_IND")));
                lifeIncomeAmountDetailsVO.setShare(rs
                        .getBigDecimal("lia_percent"));
                lifeIncomeAmountDetailsVO.setFrequencyCode(StringUtils
                        .trimToEmpty(rs.getString("lia_frequency_code")));
            }

        } catch (SQLException e) {
            // Query failures are wrapped with the value object text for context. The statement and
            // connection are still closed in the finally block.
            throw new SystemException(e,
                    "Error in getSnapShotLIADetails " + lifeIncomeAmountDetailsVO);
        } finally {
            close(statement, connection);
        }
    }

    public static boolean isEconsentDirectMailContract(Date runDate,
            Integer contractId) throws SystemException {

        boolean isEconsentContract = false;
        List<Integer> eConsentContract = new ArrayList<Integer>();
        Connection connection = null;
        PreparedStatement statement = null;
        try {

            connection = getConnectionCSDB();
            // The same run date is bound twice, so the feature must be in force on that date:
            // effective_date <= runDate < end_date. Any matching row makes the contract count.
            statement = connection
                    .prepareStatement("SELECT cs.contract_id "
                            + "FROM   psw100.proposal_product_feature CPF "
                            + "       INNER JOIN psw100.contract_cs CS "
                            + "               ON cs.PROPOSAL_NO = cpf.PROPOSAL_NO "
                            + "                  AND cpf.product_feature_type_code LIKE '%PMO%' "
                            + "                  AND cpf.PRODUCT_SUB_FEATURE_TYPE_CODE LIKE '%DR%' "
                            + "                  AND cpf.effective_date <= ? "
                            + "                  AND cpf.end_date > ? "
                            + "                  AND cs.contract_status_code IN ( 'PS', 'DC', 'PC', 'CA', "
                            + "                                                   'AC', 'CF', 'IA' ) "
                            + "WHERE  CS.contract_id = ? "
                            + "ORDER  BY CS.contract_id FOR READ only ");

            // A null runDate or contractId fails here with a NullPointerException, not a
            // SystemException.
            statement.setDate(1, new java.sql.Date(runDate.getTime()));
            statement.setDate(2, new java.sql.Date(runDate.getTime()));
            statement.setInt(3, contractId);

            ResultSet resultSet = statement.executeQuery();
            if (resultSet != null) {
                while (resultSet.next()) {
                    eConsentContract.add(resultSet.getInt("CONTRACT_ID"));
                }
            }
            if (!eConsentContract.isEmpty()) {
                isEconsentContract = true;
            }
        } catch (SQLException e) {
            throw new SystemException(e,
                    "Error During isEconsentDirectMailContract in Contract Service");
        } finally {
            close(statement, connection);
        }

        return isEconsentContract;
    }

    public static boolean isEconsentDirectMailDIContract(Date runDate,
            Integer contractId, Date implDate) throws SystemException {

        boolean isEconsentContract = false;
        List<Integer> eConsentContract = new ArrayList<Integer>();
        Connection connection = null;
        PreparedStatement statement = null;
        try {

            connection = getConnectionCSDB();
			// This is the same feature test as the method above. Here, though, the contract must
			// be in status 'DI', with that status taking effect after implDate.
			statement = connection
					.prepareStatement("SELECT cs.contract_id "
							+ "FROM   psw100.proposal_product_feature CPF "
							+ "       INNER JOIN psw100.contract_cs CS "
							+ "               ON cs.PROPOSAL_NO = cpf.PROPOSAL_NO "
							+ "                  AND cpf.product_feature_type_code LIKE '%PMO%' "
							+ "                  AND cpf.PRODUCT_SUB_FEATURE_TYPE_CODE LIKE '%DR%' "
							+ "                  AND cpf.effective_date <= ? "
							+ "                  AND cpf.end_date > ? "
							+ "                  AND cs.contract_status_code = 'DI' "
							+ "\t\t\t\t\t AND cs.CONTRACT_STATUS_EFFECTIVE_DATE > ? "
							+ "WHERE  CS.contract_id = ? "
							+ "ORDER  BY CS.contract_id FOR READ only ");

            statement.setDate(1, new java.sql.Date(runDate.getTime()));
            statement.setDate(2, new java.sql.Date(runDate.getTime()));
            // implDate is required. A null value throws before the query runs.
            statement.setDate(3, new java.sql.Date(implDate.getTime()));
            statement.setInt(4, contractId);

            ResultSet resultSet = statement.executeQuery();
            if (resultSet != null) {
                while (resultSet.next()) {
                    eConsentContract.add(resultSet.getInt("CONTRACT_ID"));
                }
            }
            if (!eConsentContract.isEmpty()) {
                isEconsentContract = true;
            }
        } catch (SQLException e) {
            throw new SystemException(e,
                    "Error During isEconsentDirectMailContract in Contract Service");
        } finally {
            close(statement, connection);
        }

        return isEconsentContract;
    }

    public static String getContractDefaultClassCD(int contractId)
            throws SystemException {
        String defaultClassCD = null;
        Connection connection = null;
        PreparedStatement statement = null;

        try {
            connection = getConnectionCSDB();
            statement = connection
                    .prepareStatement("SELECT default_class_cd FROM PSW100.contract_cs WHERE  contract_id = ?");
            statement.setInt(1, contractId);

            ResultSet resultSet = statement.executeQuery();
            // Null is returned when the contract has no row. If several rows match, the last one
            // wins.
            while (resultSet.next()) {
                defaultClassCD = resultSet.getString("default_class_cd");
            }
        } catch (SQLException e) {
            throw new SystemException(e,
                    "Error During getContractDefaultClassCD in Contract Service");
        } finally {
            close(statement, connection);
        }

        return defaultClassCD;
    }

    public static BigDecimal getExpectedTotalAssetsForPreActiveContract(
            int contractId) throws SystemException {
        BigDecimal totalAssets = null;
        Connection connection = null;
        PreparedStatement statement = null;

        try {
            connection = getConnectionCSDB();
            // The expected first-year assets are the sum of three proposal amounts. For example,
            // 100000 + 50000 + 25000 gives 175000. If any of the three is NULL, the sum is NULL.
            // The method also returns null when no proposal row matches.
            statement = connection
                    .prepareStatement("select "
                            + "  p.expected_annual_recurring_dep_amt"
                            + " + p.expected_transfer_deposit_amt"
                            + " + p.expected_int_transfer_dep_amt"
                            + " as expected_first_year_assets_amt "
                            + "from "
                            + "  prop100.contract_cs cc "
                            + "  , psw100.proposal p "
                            + "where "
                            + "  cc.contract_id = ? "
                            + "  and p.proposal_no = cc.proposal_no "
                            + "for fetch only");

            statement.setInt(1, contractId);
            ResultSet resultSet = statement.executeQuery();
            while (resultSet.next()) {
                totalAssets = resultSet.getBigDecimal("EXPECTED_FIRST_YEAR_ASSETS_AMT");
            }

        } catch (SQLException e) {
            throw new SystemException(e,
                    "Error During getTotalAssetsForPreActiveContract in Contract DAO");
        } finally {
            close(statement, connection);
        }

        return totalAssets;
    }

    /**
     * This method returns the contract level balance for the given contractId,
     * or zero when none is found
     *
     * @param contractId
     * @return
     */
    public static BigDecimal getContractLevelBalanceForActiveContracts(int contractId)
            throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getContractLevelBalanceForActiveContracts");
        }
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet result = null;
        BigDecimal contractLevelBalance = null;
        try {
            // Unlike the other reads, this one uses the named customerService read-uncommitted
            // connection.
            conn = getReadUncommittedConnection(className, "jdbc/customerService");

            // The result is the sum of balances in funds whose type is not 'PB', plus the sum of
            // balances whose investment option starts with 'LSA'. For example, 900 + 100 gives
            // 1000. Only the LSA part is COALESCEd, so if there are no non-PB rows the total is
            // NULL, and the method returns zero.
            statement = conn
                    .prepareStatement("WITH SUM_OF_TOTAL_BALANCE_AMOUNT(CONTRACT_ASSETS) "
                            + "AS (SELECT SUM(PCB.TOTAL_BALANCE_AMT) AS CONTRACT_ASSETS "
                            + "FROM PSW100.PARTICIPANT_CURRENT_BALANCE_TBL PCB "
                            + ", PSW100.FUND F "
                            + "WHERE PCB.INVESTMENT_OPTION_ID = F.INVESTMENTID "
                            + "AND F.FUNDTYPE <> 'PB' AND PCB.CONTRACT_ID = ?), "
                            + "SUM_OF_TOTAL_BALANCE_AMOUNT_LSA(CONTRACT_ASSETS) AS "
                            + "(SELECT COALESCE (SUM(PCB2.TOTAL_BALANCE_AMT) , 0 ) "
                            + " AS CONTRACT_ASSETS "
                            + "FROM PSW100.PARTICIPANT_CURRENT_BALANCE_TBL PCB2 "
                            + "WHERE PCB2.CONTRACT_ID = ? "
                            + "AND PCB2.INVESTMENT_OPTION_ID LIKE 'LSA%') "
                            + "SELECT (STBA.CONTRACT_ASSETS + STBA_LSA.CONTRACT_ASSETS) "
                            + "AS CONTRACT_ASSETS FROM SUM_OF_TOTAL_BALANCE_AMOUNT STBA, "
                            + "SUM_OF_TOTAL_BALANCE_AMOUNT_LSA STBA_LSA "
                            + "FOR FETCH ONLY ");
            statement.setInt(1, contractId);
            statement.setInt(2, contractId);
            statement.execute();
            result = statement.getResultSet();
            if (result != null && result.next()) {
                contractLevelBalance = result
                        .getBigDecimal("CONTRACT_ASSETS");
            }
        } catch (SQLException exception) {
            logger
                    .error("ContractFeeDao.getContractLevelBalanceForActiveContracts method Failed. Parameters contractId - "
                            + contractId);
            throw new SystemException(exception,
                    "ContractFeeDao.getContractLevelBalanceForActiveContracts Contract level balance method Failed");
        } finally {
            close(statement, conn);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getContractLevelBalanceForActiveContracts");
        }
        // The result is never null. A missing row or a NULL total both come back as zero.
        return contractLevelBalance != null ? contractLevelBalance : BigDecimal.ZERO;
    }

    /**
     * This method returns the eligible contracts of the TPA firms linked to the
     * given user profile; pre-active contracts are included only when fund
     * selection is available for them
     *
     * @return
     */
    public static List<Integer> getEligibleContractsforIPIBoB(
            String profileId, String companyCode) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getEligibleContractsforIPIBoB");
        }
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet result = null;
        List<Integer> contractList = new ArrayList<Integer>();
        try {
            conn = getReadUncommittedConnection(className, "jdbc/customerService");

            // The order by TPA firm id carries over into the returned list. Only the TPA firms
            // linked to the profile, matching the given company id, are searched.
            statement = conn
                    .prepareStatement("select distinct cs.contract_id, cs.contract_status_code, cs.THIRD_PARTY_ADMIN_ID "
                            + "from prop100.contract_cs cs "
                            + "inner join PSW100.client cl on cs.client_id = cl.client_id "
                            + "inner join PSW100.plan p  on cs.plan_id = p.plan_id  "
                            + "where cs.THIRD_PARTY_ADMIN_ID in (select TPA_FIRM_ID "
                            + "from PSW100.EXTERNAL_USER_TPA_FIRM where USER_PROFILE_ID= ? ) "
                            + "and  cs.distribution_channel <> 'MTA' "
                            + "and cs.product_id not in ('DB06','DBNY06','RA457') "
                            + "and cs.contract_status_code in ('PS','DC','PC','CA','AC','CF','IA') "
                            + "and cl.group_field_office_no not in "
                            + "('25270','25280') "
                            + "and plan_type_code <> '457'  "
                            + "and organization_type_code <> 'GT'  "
                            + "and industry_type_code <> 'GO'  "
                            + "and cs.TELDELOR_COMPANY_ID = "
                            + "?order by cs.THIRD_PARTY_ADMIN_ID for fetch only");
            // The profile id must be a numeric string. A null or non-numeric value throws from the
            // BigDecimal constructor before the query runs.
            statement.setBigDecimal(1, new BigDecimal(profileId));
            statement.setString(2, companyCode);
            statement.execute();
            result = statement.getResultSet();
            while (result.next()) {
                // Contracts in the pre-active statuses are kept only when fund selection is
                // available for them. The other listed statuses (AC, CF, IA) are always kept. The
                // check runs one extra lookup for each pre-active row.
                if (PREACTIVE_STATUS.contains(result.getString(2))) {
                    if(isFundSelectionAvailableForContract(result.getInt(1)))  
                       contractList.add(result.getInt(1));
                } else {
                    contractList.add(result.getInt(1));
                }
            }
        } catch (SQLException exception) {
            throw new SystemException(exception,
                    "getEligibleContractsforIPIBoB in ContractDAO ");
        } finally {
            close(statement, conn);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getEligibleContractsforIPIBoB");
        }

        return contractList;
    }

    /**
   	 * This method returns all the TPA firm ids and names
   	 * for the given user profile id
   	 *@param userProfileId
   	 * @return map of TPA firm id to TPA firm name
   	 */	
    public static Map<Integer, String> getTpaFirmsByProfileId(String userProfileId) throws SystemException {
	        
    	if (logger.isDebugEnabled()) {
			logger.debug("entry -> getTpaFirmsByProfileId");
		}	   
		Connection conn = null;  
        PreparedStatement statement = null;

        ResultSet result = null;

        // A LinkedHashMap keeps the firm-id order from the query. A repeated firm id replaces the
        // earlier name.
        Map<Integer,String> tpaFirmsList = new LinkedHashMap<Integer,String>();
		
        try {

            conn = getReadUncommittedConnection(className, "jdbc/customerService");

            statement = conn
                    .prepareStatement("select etpa.TPA_FIRM_ID, tpa.THIRD_PARTY_ADMIN_NAME from "
                    		+ "PSW100.EXTERNAL_USER_TPA_FIRM etpa, PSW100.THIRD_PARTY_ADMINISTRATOR tpa "
                    		+ "WHERE etpa.USER_PROFILE_ID= ? AND etpa.TPA_FIRM_ID = tpa.THIRD_PARTY_ADMIN_ID "
                    		+ "ORDER BY etpa.TPA_FIRM_ID for fetch only");
            statement.setBigDecimal(1, new BigDecimal(userProfileId));
            statement.execute();
            result = statement.getResultSet();
            while (result.next()) { 
	        
	        tpaFirmsList.put(result.getInt(1), result.getString(2));
			}  
        } catch (SQLException exception) {
            throw new SystemException(exception,
                    "getTpaFirmsByProfileId in ContractDAO ");
        } finally {
            close(statement, conn);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getTpaFirmsByProfileId");
        }
		
        return tpaFirmsList;        
    }


    /**
	 * This method returns MTA Contract details for a given contractId
	 * 
	 * @param contractId
	 * @return
	 * @throws SystemException
	 */

	public static Map<String, String> getMtaContractDetails(int contractId) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getMtaContractDetails");
		}
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet result = null;
		Map<String, String> mtaContractDetails = new HashMap<String, String>();
		try {
			conn = getReadUncommittedConnection(className, "jdbc/customerService");

			statement = conn.prepareStatement(SQL_SELECT_MTA_CONTRACT_DETAILS);
			statement.setInt(1, contractId);
			statement.execute();
			result = statement.getResultSet();
			// The map stays empty when the contract has no row, and the last row wins otherwise.
			// Only the distribution channel is trimmed; the field office number is stored as read.
			while (result != null && result.next()) {
				mtaContractDetails.put("DISTRIBUTION_CHANNEL",StringUtils.trim(result.getString("distribution_channel")));
				mtaContractDetails.put("GROUP_FIELD_OFFICE_NO",result.getString("group_field_office_no"));
			}
		} catch (SQLException exception) {
			throw new SystemException(exception, "getMtaContractDetails in ContractDAO ");
		} finally {
			close(statement, conn);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getMtaContractDetails");
		}
		return mtaContractDetails;
	}

	public static String[] getOutstandingLoanAmountAndParticipantName(int contractId, int participantId, int loanId) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getOutstandingLoanAmountAndParticipantName");
		}
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet result = null;
		String outstandingLoanAmount = null;
		String firstName = null;
		String lastName = null;
		// Index 0 holds the balance text, index 1 the first name and index 2 the last name.
		String[] outStandingLoanAmountAndParticipantName = new String[3];
		try {
			conn = getReadUncommittedConnection(className, "jdbc/customerService");

			//Get the outstanding loan balance as of the run date and the participant name for the contractID, participantID, LoanId combination
			statement = conn.prepareStatement(" SELECT P.PARTICIPANT_FIRST_NAME, P.PARTICIPANT_LAST_NAME, "
													+ " DECIMAL (( OUTSTANDING_PRINCIPAL_AMT + OUTSTANDING_INTEREST_AMT ) + (OUTSTANDING_PRINCIPAL_AMT + OUTSTANDING_INTEREST_AMT) "
													+ "* (POWER ((1+LOAN_INTEREST_RATE_PCT/100.0000),(DAYS(RUNDATE.CYCLE_DATE) - DAYS(PRTLOAN.EFFECTIVE_DATE))/365.00 ) -1) , 13, 2)  "
													+ "AS OUTSTANDING_BALANCE "
												 +" FROM  PSW100.PARTICIPANT_LOAN PRTLOAN, "
                                                 + " PSW100.RF_RUNDATE_CS RUNDATE, "
												 +" PSW100.PARTICIPANT P "
												 +" WHERE "
												 +" RUNDATE.BUSINESS_UNIT = 'PS' "
												 +" AND RUNDATE.CYCLE_ID = 'RUNDATE' "
												 + " AND PRTLOAN.CONTRACT_ID = ? "
												 + " AND PRTLOAN.PARTICIPANT_ID= ?  "
												 + " AND PRTLOAN.LOAN_ID= ?  "
												 + " AND P.PARTICIPANT_ID =PRTLOAN.PARTICIPANT_ID ");
			statement.setInt(1, contractId);
			statement.setInt(2, participantId);
			statement.setInt(3, loanId);
			statement.execute();
			result = statement.getResultSet();

			while (result != null && result.next()) {
				// The value is read as a double and turned into text, so 1050.00 comes back as
				// "1050.0". If several rows match, the last row's values win.
				outstandingLoanAmount = String.valueOf(result.getDouble("OUTSTANDING_BALANCE"));
				firstName = result.getString("PARTICIPANT_FIRST_NAME");
				lastName = result.getString("PARTICIPANT_LAST_NAME");
			}
			/*If any of the result set details are not available for selected contract,participant and loan then throwing a system exception*/
			if (result == null || !(StringUtils.isNotEmpty(outstandingLoanAmount))
					|| !(StringUtils.isNotEmpty(firstName)) || !(StringUtils.isNotEmpty(lastName))) {
				// The message names the contract, participant and loan ids so the missing record
				// can be traced.
				throw new SystemException("Either Loan OR Participant details not available in database" + " CustomerService where contractId :" + contractId + ",participantId:" + participantId + " and loanId:" + loanId);
			}
			outStandingLoanAmountAndParticipantName[0] = String.valueOf(outstandingLoanAmount);
			outStandingLoanAmountAndParticipantName[1] = firstName;
			outStandingLoanAmountAndParticipantName[2] = lastName;
		} catch (SQLException exception) {
			throw new SystemException(exception, "getOutstandingLoanAmountAndParticipantName in ContractDAO ");
		} finally {
			close(statement, conn);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getOutstandingLoanAmountAndParticipantName");
		}
		return outStandingLoanAmountAndParticipantName;
	}
	
	/**
	 * This method returns participant details participantFirstName,participantLastName for the given participantId
	 * @param participantId
	 * @return
	 * @throws SystemException
	 */
	public static String[] getParticipantFirstAndLastName(int participantId)throws SystemException {
		String firstName = null;
		String lastName = null;
		// Index 0 holds the first name and index 1 the last name.
		String[] participantName = new String[2];
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet result = null;
		try {
			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			// Get data from PARTICIPANT table using participantId and execute query.
			statement = conn.prepareStatement("SELECT P.PARTICIPANT_FIRST_NAME,  P.PARTICIPANT_LAST_NAME  "
											 + "FROM   PSW100.PARTICIPANT P  "
											 + "WHERE  P.PARTICIPANT_ID= ? ");
			
			
			statement.setInt(1, participantId);
			
			statement.execute();
			result = statement.getResultSet();
		
			while (result != null && result.next()) {
				firstName = result.getString("PARTICIPANT_FIRST_NAME");
				lastName = result.getString("PARTICIPANT_LAST_NAME");
			}
			/*If any of the result set details are not available for the participant then throwing a system exception*/
			if (result == null || !(StringUtils.isNotEmpty(firstName))|| !(StringUtils.isNotEmpty(lastName)) ) {
				throw new SystemException("Participant details not available in database"+ " CustomerService where participantId : "+ participantId);
			}
			participantName[0] = firstName;
			participantName[1] = lastName;
		} catch (SQLException exception) {
			throw new SystemException(exception,
					"getParticipantFirstAndLastName in ContractDAO ");
		} finally {
			close(statement, conn);
		}
	
		return participantName;

	}

    /**
     * This method returns one entry per contract whose producer role history starts or ends on
     * onDate. Producers starting that day go into the added list, and producers ending that day go
     * into the removed list. A contract whose rows match neither date is still returned, with
     * neither list set. No matching rows gives an empty list.
     */
    public static List<Contract338ChangeDetailsData> getContracts338changesDetails(int contractNo, Date onDate)
            throws SystemException {
        List<Contract338ChangeDetailsData> contract338ChangeDetailsDataList = new ArrayList<Contract338ChangeDetailsData>();
        List<Producer338ChangeDetailsData> producer338ChangeDetailsDataAddedList = new ArrayList<Producer338ChangeDetailsData>();
        List<Producer338ChangeDetailsData> producer338ChangeDetailsDataRemovedList = new ArrayList<Producer338ChangeDetailsData>();

        Contract338ChangeDetailsData contract338ChangeDetailsData = new Contract338ChangeDetailsData();
        Producer338ChangeDetailsData producer338ChangeDetailsData = null;
        int contractId = 0;
        Date startDate = null;
        Date endDate = null;

        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet result = null;

        try{
            conn =getReadUncommittedConnection(className, "jdbc/customerService");

            // With no date given, the CS RUNDATE cycle date is used. If several rows match, the
            // last one read wins. If none match, onDate stays null.
            if(onDate == null) {
                java.sql.Date runDate = null;
                statement = conn
                .prepareStatement("select CYCLE_DATE from ezk100.rf_rundate_cs WHERE BUSINESS_UNIT = 'CS' AND CYCLE_ID = 'RUNDATE' for read only");
                statement.execute();
                result = statement.getResultSet();
                while (result != null && result.next()) {
                    runDate = result.getDate("CYCLE_DATE");
                }
                if (runDate != null) {
                    onDate = new Date(runDate.getTime());
                }
            }

            if (onDate != null) {
                // A contractNo of 0 means every contract with a producer role that starts or ends
                // on onDate. Within each contract those rows are sorted by producer code. The
                // single-contract query below sorts by broker first name instead.
                if(contractNo == 0) { 
                    statement = conn.prepareStatement("SELECT CPRH.CONTRACT_ID,"+
                    "        CPRH.PRODUCER_CODE,"+
                    "        CPRH.PRODUCER_ROLE_CODE,"+
                    "        CPRH.START_DATE,"+
                    "        CPRH.END_DATE,"+
                    "        BROK.BROKER_ID,"+
                    "        BROK.PARTY_ID           BROKER_PARTY_ID,"+
                    "        BROK.PARTY_TYPE_CODE    BROKER_PARTY_TYPE_CODE,"+
                    "        BROK.BROKER_TYPE_CODE,"+
                    "        BROK.FIRST_NAME         BROKER_FIRST_NAME,"+
                    "        BROK.MIDDLE_INITIAL     BROKER_MIDDLE_INITIAL,"+
                    "        BROK.LAST_NAME          BROKER_LAST_NAME,"+
                    "        BROK.ORGANIZATION_NAME  BROKER_ORGANIZATION_NAME,"+
                    "        BROK.HOME_ADDR_LINE1    BROKER_HOME_ADDR_LINE1,"+
                    "        BROK.HOME_ADDR_LINE2    BROKER_HOME_ADDR_LINE2,"+
                    "        BROK.HOME_ADDR_LINE3    BROKER_HOME_ADDR_LINE3,"+
                    "        BROK.HOME_CITY_NAME     BROKER_HOME_CITY_NAME,"+
                    "        BROK.HOME_STATE_CODE    BROKER_HOME_STATE_CODE,"+
                    "        BROK.HOME_ZIP_CODE      BROKER_HOME_ZIP_CODE,"+
                    "        BROK.MAILING_ADDR_LINE1 BROKER_MAILING_ADDR_LINE1,"+
                    "        BROK.MAILING_ADDR_LINE2 BROKER_MAILING_ADDR_LINE2,"+
                    "        BROK.MAILING_ADDR_LINE3 BROKER_MAILING_ADDR_LINE3,"+
                    "        BROK.MAILING_CITY_NAME  BROKER_MAILING_CITY_NAME,"+
                    "        BROK.MAILING_STATE_CODE BROKER_MAILING_STATE_CODE,"+
                    "        BROK.MAILING_ZIP_CODE   BROKER_MAILING_ZIP_CODE,"+
                    "        BROK.US_RESIDENT_IND    BROKER_US_RESIDENT_IND,"+
                    "        BROK.EMAIL_ADDR1        BROKER_EMAIL_ADDR1,"+
                    "        BROK.PHONE_NO           BROKER_PHONE_NO,"+
                    "        BROK.CELL_PHONE_NO      BROKER_CELL_PHONE_NO,"+
                    "        BROK.FAX_NO             BROKER_FAX_NO,"+
                    "        PRTY.PARTY_ID           PARTY_ID,"+
                    "        PRTY.PARTY_STATUS_CODE,"+
                    "        PROL.PARTY_ROLE_CODE,"+
                    "        PDCR.PRODUCER_AGREEMENT_STATUS,"+
                    "        PDCR.PRODUCER_AGREEMENT_VALID_IND,"+
                    "        PFRM.PRODUCER_BD_FIRM_START_DATE,"+
                    "        PFRM.PRODUCER_BD_FIRM_END_DATE,"+
                    "        BFRM.BROKER_DEALER_FIRM_ID,"+
                    "        BFRM.PARTY_ID           BROKER_DEALER_FIRM_PARTY_ID,"+
                    "        BFRM.BROKER_DEALER_FIRM_NAME,"+
                    "        BFRM.BROKER_DEALER_FIRM_STATUS_CODE "+
                    "FROM   PSW100.CONTRACT_PRODUCER_ROLE_HIST CPRH"+
                    "        LEFT OUTER JOIN BDW100.PRODUCER_AGREEMENT PDCR"+
                    "                     ON ( PDCR.PRODUCER_CODE = CPRH.PRODUCER_CODE )"+
                    "                        AND ( PDCR.DELETED_IND = 'N' )"+
                    "        LEFT OUTER JOIN BDW100.PRODUCER_BROKER_DEALER_FIRM PFRM"+
                    "                     ON ( PFRM.PRODUCER_CODE = PDCR.PRODUCER_CODE )"+
                    "                        AND ( PFRM.DELETED_IND = 'N'"+
                    "                              AND PFRM.PRODUCER_BD_FIRM_START_DATE <="+
                    "                                  ?"+
                    "                              AND PFRM.PRODUCER_BD_FIRM_END_DATE > ? )"+
                    "        LEFT OUTER JOIN BDW100.BROKER_DEALER_FIRM BFRM"+
                    "                     ON BFRM.BROKER_DEALER_FIRM_ID = PFRM.BROKER_DEALER_FIRM_ID"+
                    "                        AND BFRM.DELETED_IND = 'N'"+
                    ""+
                    "        LEFT OUTER JOIN BDW100.PRODUCER_CONTRACT PDCN"+
                    "                     ON ( PDCN.PRODUCER_CODE = PDCR.PRODUCER_CODE"+
                    "                          AND CPRH.CONTRACT_ID = PDCN.CONTRACT_ID )"+
                    "                        AND ( PDCN.DELETED_IND = 'N'"+
                    "                              AND PDCN.PRODUCER_CONTRACT_END_DATE > ?"+
                    "                              AND PDCN.PRODUCER_CONTRACT_START_DATE <="+
                    "                                  ? )"+
                    "        LEFT OUTER JOIN BDW100.BROKER BROK"+
                    "                     ON ( BROK.BROKER_ID = PDCR.BROKER_ID"+
                    "                          AND BROK.DELETED_IND = 'N' )"+
                    "        LEFT OUTER JOIN BDW100.PARTY PRTY"+
                    "                     ON ( PRTY.PARTY_ID = BROK.PARTY_ID )"+
                    "                        AND ( PRTY.PARTY_STATUS_CODE = 'AC' )"+
                    "        LEFT OUTER JOIN BDW100.PARTY_ROLE PROL"+
                    "                     ON ( PROL.PARTY_ID = BROK.PARTY_ID )"+
                    "                        AND ( PROL.PARTY_ROLE_CODE = 'BRK' )"+
                    " WHERE     CPRH.START_DATE = ?"+
                    "    OR CPRH.END_DATE = ?"+
                    " ORDER  BY CPRH.CONTRACT_ID,"+
                    "           CPRH.PRODUCER_CODE,"+
                    "           CPRH.END_DATE");

                     // All six markers take the same date. Markers 1 and 2 bound the broker-dealer
                     // firm window (start <= onDate < end). Markers 3 and 4 bound the producer
                     // contract window (end > onDate, start <= onDate). Markers 5 and 6 select
                     // history rows that start or end on onDate.
                     statement.setDate(1, new java.sql.Date(onDate.getTime()));
                     statement.setDate(2, new java.sql.Date(onDate.getTime()));
                     statement.setDate(3, new java.sql.Date(onDate.getTime()));
                     statement.setDate(4, new java.sql.Date(onDate.getTime()));
                     statement.setDate(5, new java.sql.Date(onDate.getTime()));
                     statement.setDate(6, new java.sql.Date(onDate.getTime()));
                                                         
                }else{

                    statement = conn.prepareStatement("SELECT CPRH.CONTRACT_ID,"+
                            "        CPRH.PRODUCER_CODE,"+
                            "        CPRH.PRODUCER_ROLE_CODE,"+
                            "        CPRH.START_DATE,"+
                            "        CPRH.END_DATE,"+
                            "        BROK.BROKER_ID,"+
                            "        BROK.PARTY_ID           BROKER_PARTY_ID,"+
                            "        BROK.PARTY_TYPE_CODE    BROKER_PARTY_TYPE_CODE,"+
                            "        BROK.BROKER_TYPE_CODE,"+
                            "        BROK.FIRST_NAME         BROKER_FIRST_NAME,"+
                            "        BROK.MIDDLE_INITIAL     BROKER_MIDDLE_INITIAL,"+
                            "        BROK.LAST_NAME          BROKER_LAST_NAME,"+
                            "        BROK.ORGANIZATION_NAME  BROKER_ORGANIZATION_NAME,"+
                            "        BROK.HOME_ADDR_LINE1    BROKER_HOME_ADDR_LINE1,"+
                            "        BROK.HOME_ADDR_LINE2    BROKER_HOME_ADDR_LINE2,"+
                            "        BROK.HOME_ADDR_LINE3    BROKER_HOME_ADDR_LINE3,"+
                            "        BROK.HOME_CITY_NAME     BROKER_HOME_CITY_NAME,"+
                            "        BROK.HOME_STATE_CODE    BROKER_HOME_STATE_CODE,"+
                            "        BROK.HOME_ZIP_CODE      BROKER_HOME_ZIP_CODE,"+
                            "        BROK.MAILING_ADDR_LINE1 BROKER_MAILING_ADDR_LINE1,"+
                            "        BROK.MAILING_ADDR_LINE2 BROKER_MAILING_ADDR_LINE2,"+
                            "        BROK.MAILING_ADDR_LINE3 BROKER_MAILING_ADDR_LINE3,"+
                            "        BROK.MAILING_CITY_NAME  BROKER_MAILING_CITY_NAME,"+
                            "        BROK.MAILING_STATE_CODE BROKER_MAILING_STATE_CODE,"+
                            "        BROK.MAILING_ZIP_CODE   BROKER_MAILING_ZIP_CODE,"+
                            "        BROK.US_RESIDENT_IND    BROKER_US_RESIDENT_IND,"+
                            "        BROK.EMAIL_ADDR1        BROKER_EMAIL_ADDR1,"+
                            "        BROK.PHONE_NO           BROKER_PHONE_NO,"+
                            "        BROK.CELL_PHONE_NO      BROKER_CELL_PHONE_NO,"+
                            "        BROK.FAX_NO             BROKER_FAX_NO,"+
                            "        PRTY.PARTY_ID           PARTY_ID,"+
                            "        PRTY.PARTY_STATUS_CODE,"+
                            "        PROL.PARTY_ROLE_CODE,"+
                            "        PDCR.PRODUCER_AGREEMENT_STATUS,"+
                            "        PDCR.PRODUCER_AGREEMENT_VALID_IND,"+
                            "        PFRM.PRODUCER_BD_FIRM_START_DATE,"+
                            "        PFRM.PRODUCER_BD_FIRM_END_DATE,"+
                            "        BFRM.BROKER_DEALER_FIRM_ID,"+
                            "        BFRM.PARTY_ID           BROKER_DEALER_FIRM_PARTY_ID,"+
                            "        BFRM.BROKER_DEALER_FIRM_NAME,"+
                            "        BFRM.BROKER_DEALER_FIRM_STATUS_CODE "+
                            "FROM   PSW100.CONTRACT_PRODUCER_ROLE_HIST CPRH"+
                            "        LEFT OUTER JOIN BDW100.PRODUCER_AGREEMENT PDCR"+
                            "                     ON ( PDCR.PRODUCER_CODE = CPRH.PRODUCER_CODE )"+
                            "                        AND ( PDCR.DELETED_IND = 'N' )"+
                            "        LEFT OUTER JOIN BDW100.PRODUCER_BROKER_DEALER_FIRM PFRM"+
                            "                     ON ( PFRM.PRODUCER_CODE = PDCR.PRODUCER_CODE )"+
                            "                        AND ( PFRM.DELETED_IND = 'N'"+
                            "                              AND PFRM.PRODUCER_BD_FIRM_START_DATE <="+
                            "                                  ?"+
                            "                              AND PFRM.PRODUCER_BD_FIRM_END_DATE > ? )"+
                            "        LEFT OUTER JOIN BDW100.BROKER_DEALER_FIRM BFRM"+
                            "                     ON BFRM.BROKER_DEALER_FIRM_ID = PFRM.BROKER_DEALER_FIRM_ID"+
                            "                        AND BFRM.DELETED_IND = 'N'"+
                            ""+
                            "        LEFT OUTER JOIN BDW100.PRODUCER_CONTRACT PDCN"+
                            "                     ON ( PDCN.PRODUCER_CODE = PDCR.PRODUCER_CODE"+
                            "                          AND CPRH.CONTRACT_ID = PDCN.CONTRACT_ID )"+
                            "                        AND ( PDCN.DELETED_IND = 'N'"+
                            "                              AND PDCN.PRODUCER_CONTRACT_END_DATE > ?"+
                            "                              AND PDCN.PRODUCER_CONTRACT_START_DATE <="+
                            "                                  ? )"+
                            "        LEFT OUTER JOIN BDW100.BROKER BROK"+
                            "                     ON ( BROK.BROKER_ID = PDCR.BROKER_ID"+
                            "                          AND BROK.DELETED_IND = 'N' )"+
                            "        LEFT OUTER JOIN BDW100.PARTY PRTY"+
                            "                     ON ( PRTY.PARTY_ID = BROK.PARTY_ID )"+
                            "                        AND ( PRTY.PARTY_STATUS_CODE = 'AC' )"+
                            "        LEFT OUTER JOIN BDW100.PARTY_ROLE PROL"+
                            "                     ON ( PROL.PARTY_ID = BROK.PARTY_ID )"+
                            "                        AND ( PROL.PARTY_ROLE_CODE = 'BRK' )"+
                            " WHERE     CPRH.CONTRACT_ID = ? AND (CPRH.START_DATE = ?"+
                            "    OR CPRH.END_DATE = ?)"+
                            " ORDER  BY CPRH.CONTRACT_ID,"+
                            "           BROK.FIRST_NAME,"+
                            "           CPRH.END_DATE");

                            // The binding order differs from the all-contracts query. Marker 5 is
                            // the contract number, because the WHERE clause tests CONTRACT_ID
                            // before the two date matches. Markers 6 and 7 are the start and end
                            // matches.
                            statement.setDate(1, new java.sql.Date(onDate.getTime()));
                            statement.setDate(2, new java.sql.Date(onDate.getTime()));
                            statement.setDate(3, new java.sql.Date(onDate.getTime()));
                            statement.setDate(4, new java.sql.Date(onDate.getTime()));
                            statement.setInt(5, contractNo);
                            statement.setDate(6, new java.sql.Date(onDate.getTime()));
                            statement.setDate(7, new java.sql.Date(onDate.getTime()));

                }
            }                
            statement.execute();
            result = statement.getResultSet();

            while (result != null && result.next()) {
                contractId = result.getInt("CONTRACT_ID");
                // Rows of one contract must arrive together for this grouping to work, and the
                // ORDER BY on CPRH.CONTRACT_ID in both queries ensures that. When the id changes,
                // the lists gathered so far belong to the previous contract and are handed to it
                // before a new holder starts. If that ordering were dropped, one contract could
                // show up several times in the result, each time with only part of its producers.
                if(contract338ChangeDetailsData.getContractId()!=contractId){
                    if(!producer338ChangeDetailsDataAddedList.isEmpty()){
                        contract338ChangeDetailsData.setProducers338added(producer338ChangeDetailsDataAddedList);
                        // A fresh list is started here rather than clearing this one, so the list
                        // just given to the previous contract is never touched again.
                        producer338ChangeDetailsDataAddedList = new ArrayList<Producer338ChangeDetailsData>(); 
                    }
                    if(!producer338ChangeDetailsDataRemovedList.isEmpty()){
                        contract338ChangeDetailsData.setProducers338Removed(producer338ChangeDetailsDataRemovedList); 
                        producer338ChangeDetailsDataRemovedList = new ArrayList<Producer338ChangeDetailsData>();
                    }
                    // Only a holder with a nonzero contract id is added to the result, so the
                    // holder created before the first row is never emitted by itself.
                    if(contract338ChangeDetailsData.getContractId()!=0){
                        contract338ChangeDetailsDataList.add(contract338ChangeDetailsData);
                    }
                    contract338ChangeDetailsData = new Contract338ChangeDetailsData();
                    contract338ChangeDetailsData.setContractId(result.getInt("CONTRACT_ID"));
                    // The short and long names are fixed text and are not read from the query.
                    // Every contract gets onDate as its effective date.
                    contract338ChangeDetailsData.setContractShortName("CONTRACT SHORT NAME");
                    contract338ChangeDetailsData.setContractLongName("CONTRACT LONG NAME");
                    contract338ChangeDetailsData.setEffectiveDate(onDate);
                }                
                producer338ChangeDetailsData = new Producer338ChangeDetailsData();
                producer338ChangeDetailsData.setProducerCode(result.getString("PRODUCER_CODE"));
                producer338ChangeDetailsData.setRiaFirstName(result.getString("BROKER_FIRST_NAME"));
                producer338ChangeDetailsData.setRiaLastName(result.getString("BROKER_LAST_NAME"));
                producer338ChangeDetailsData.setCompany(result.getString("BROKER_ORGANIZATION_NAME"));
                producer338ChangeDetailsData.setFirmCode(result.getString("BROKER_DEALER_FIRM_ID"));
                producer338ChangeDetailsData.setFirmName(result.getString("BROKER_DEALER_FIRM_NAME"));                                
                producer338ChangeDetailsData.setAddressLine1(result.getString("BROKER_MAILING_ADDR_LINE1"));
                producer338ChangeDetailsData.setAddressLine2(result.getString("BROKER_MAILING_ADDR_LINE2"));
                producer338ChangeDetailsData.setAddressLine3(result.getString("BROKER_MAILING_ADDR_LINE3"));
                producer338ChangeDetailsData.setCity(result.getString("BROKER_MAILING_CITY_NAME"));
                producer338ChangeDetailsData.setState(result.getString("BROKER_MAILING_STATE_CODE"));
                producer338ChangeDetailsData.setZipCode(result.getString("BROKER_MAILING_ZIP_CODE"));
                // trimToEmpty turns both null and a padded value such as "Y " into something that
                // can be compared. Any value other than Y, including null, gives an empty country
                // instead of USA.
                if(StringUtils.equals(StringUtils.trimToEmpty(result.getString("BROKER_US_RESIDENT_IND")), "Y")){
                    producer338ChangeDetailsData.setCountry("USA");
                }else{
                    producer338ChangeDetailsData.setCountry("");
                }
                producer338ChangeDetailsData.setPhoneNo(result.getString("BROKER_PHONE_NO"));
                producer338ChangeDetailsData.setEmailAddress(result.getString("BROKER_EMAIL_ADDR1"));
                
                // Every row must have a non-null START_DATE and END_DATE; a null in either column
                // throws here. Both are copied into java.util.Date so that compareTo works on
                // plain millisecond values.
                startDate = new Date(result.getDate("START_DATE").getTime());
                endDate = new Date(result.getDate("END_DATE").getTime());
                // The dates are compared to the millisecond. An onDate that carries a time of day
                // matches neither START_DATE nor END_DATE, and the row is silently skipped. A row
                // that starts and ends on onDate counts only as added, because of the else-if.
                if(onDate!= null && onDate.compareTo(startDate) == 0){
                    producer338ChangeDetailsDataAddedList.add(producer338ChangeDetailsData);
                }else if (onDate!= null && onDate.compareTo(endDate) == 0 ){
                    producer338ChangeDetailsDataRemovedList.add(producer338ChangeDetailsData);
                }
            }

            // After the loop, the last contract still holds its pending lists, because the flush
            // inside the loop only runs when the id changes. This block gives it those lists and
            // adds it.
            if(!producer338ChangeDetailsDataAddedList.isEmpty()){
                contract338ChangeDetailsData.setProducers338added(producer338ChangeDetailsDataAddedList); 
            }
            if(!producer338ChangeDetailsDataRemovedList.isEmpty()){
                contract338ChangeDetailsData.setProducers338Removed(producer338ChangeDetailsDataRemovedList); 
            }
            if(contract338ChangeDetailsData.getContractId()!=0){
                contract338ChangeDetailsDataList.add(contract338ChangeDetailsData);
            }                               

        } catch (SQLException exception) {
            // Any SQLException is wrapped, so callers only ever see SystemException from this
            // method.
            throw new SystemException(exception, "getContracts338changesDetails in ContractDAO ");

        } finally {
            close(statement, conn);
        }
        return contract338ChangeDetailsDataList;
    }

    /**
     * This method returns the CYCLE_DATE for the given business unit and cycle. If several rows
     * match, the last one read wins.
     */
    public static Date getRunDate(String businessUnit, String cycleId) throws SystemException {

        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet result = null;
        java.sql.Date runDate = null;
        long runDateTime = 0L;

        try {
            conn = getReadUncommittedConnection(className, "jdbc/customerService");
            statement = conn
            .prepareStatement("select CYCLE_DATE from ezk100.rf_rundate_cs WHERE BUSINESS_UNIT = ? AND CYCLE_ID = ? for read only");
            statement.setString(1,businessUnit);
            statement.setString(2,cycleId);
            statement.execute();
            result = statement.getResultSet();

            while (result != null && result.next()) {
                runDate = result.getDate("CYCLE_DATE");
            }
        } catch (SQLException sqle) {
            throw new SystemException(sqle, "Exception occured in getRunDate() in ContractDAO ");
        } finally {
            close(statement, conn);
        }
        // The result is never null. When no row matches, runDateTime stays 0 and the method
        // returns new Date(0), which is 1970-01-01T00:00:00Z. Callers must treat that value as "no
        // run date".
        if (runDate != null) {
            runDateTime = runDate.getTime();
        }

        return new Date(runDateTime);

    }

    /**
     * This method returns the trimmed PROGRESS_DETAIL values for the process id, in the order the
     * rows are read. If no row matches, the list is empty.
     */
    public static List<String> checkOnDateIsThereInProcessProgressStatus(String processId) throws SystemException {

        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet result = null;
        String progressDetail;
        List<String> progressDetailsList = new ArrayList<String> ();


        try {
            conn = getReadUncommittedConnection(className, "jdbc/customerService");
            statement = conn
            .prepareStatement("SELECT PROGRESS_DETAIL FROM EZK100C.PROCESS_PROGRESS_STATUS WHERE PROCESS_ID = ?");
            statement.setString(1, processId);

            statement.execute();
            result = statement.getResultSet();

            while (result != null && result.next()) {
                 // StringUtils.trim returns null for a null column, so such rows are skipped. A
                 // blank detail trims to "" and is still kept.
                 progressDetail = StringUtils.trim(result.getString("PROGRESS_DETAIL"));
                if (progressDetail != null) {
                	progressDetailsList.add(progressDetail);
                }
            }
        } catch (SQLException sqle) {
            throw new SystemException(sqle, "Exception occured in getRunDate() in ContractDAO ");
        } finally {
            close(statement, conn);
        }

        return progressDetailsList;

    }
    
    /**
     * This method returns the end date of the contract's 'NS' product feature, taken from the
     * history row with the latest LAST_UPDATED_TS. It returns null when the contract has no such
     * row.
     */
    public static Date getNoticeServiceEndDate(int contractNumber)
            throws SystemException {

        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet result = null;
        Date dt = null;

        try {

            conn = getReadUncommittedConnection(className,
                    "jdbc/customerService");

            statement = conn
                    .prepareStatement("SELECT PRODUCT_FEATURE_END_DATE"
                            + " FROM CS.CONTRACT_PRODUCT_FEATURE_HIST CPFH1 WHERE "
                            + "CONTRACT_ID=? AND PRODUCT_FEATURE_TYPE_CODE= 'NS' AND "
                            + "LAST_UPDATED_TS = (SELECT MAX(LAST_UPDATED_TS) FROM "
                            + "CS.CONTRACT_PRODUCT_FEATURE_HIST CPFH2 WHERE "
                            + "CPFH1.CONTRACT_ID = CPFH2.CONTRACT_ID AND "
                            + "CPFH2.PRODUCT_FEATURE_TYPE_CODE= 'NS')");
            statement.setInt(1, contractNumber);
            statement.execute();

            result = statement.getResultSet();

            // Several rows can share the maximum timestamp. Only the first row read is used, and
            // the query gives no ORDER BY to decide which one that is.
            if (result != null && result.next()) {
                dt = result.getDate("PRODUCT_FEATURE_END_DATE");
            }

        } catch (SQLException exception) {

            throw new SystemException(exception,
                    "getNoticeServiceEndDate in ContractDAO ");

        } finally {
            close(statement, conn);
        }

        // The value returned is the java.sql.Date from the driver, typed as java.util.Date.
        // Calling toInstant() on it throws UnsupportedOperationException.
        return dt;
    }

    /**
     * Returns true when the contract holds featureAndServiceCode effective on asOfDate, or on the
     * PS run date when asOfDate is null. Codes in the excluded families always give false.
     */
    public boolean isContractServiceFeatureAvailable(int contractId, String featureAndServiceCode, Date asOfDate) throws SystemException {
        if (logger.isDebugEnabled()) {

            logger.debug("entry -> isContractServiceFeatureAvailable");
        }

        Connection conn = null;
        ResultSet result = null;
        PreparedStatement statement = null;
        boolean isAvailable = false;

        if (asOfDate == null) {
            // The default comes from the PS business unit's RUNDATE cycle date and may itself be
            // null.
            asOfDate = getAsOfDate("PS");
        }

        try {
            conn = getReadUncommittedConnectionOverride(className, "jdbc/customerService");

            // Checks whether the contract has the given feature/service code, excluding
            // the RB, SF, PMO, PST, PSC and GTW families.
            statement = conn.prepareStatement("SELECT PFT.product_feature_type_desc,        CPF.product_feature_type_code FROM   psw100.product_feature_type PFT,        psw100.contract_product_feature CPF WHERE  CPF.contract_id = ?        AND CPF.product_feature_type_code = ?        AND CPF.product_feature_type_code = PFT.product_feature_type_code        AND ? >= CPF.effective_date        AND ? <= CPF.end_date        AND NOT ( CPF.product_feature_type_code LIKE 'RB%'                   OR CPF.product_feature_type_code LIKE 'SF%'                   OR CPF.product_feature_type_code LIKE 'PMO%'                   OR CPF.product_feature_type_code LIKE 'PST%'                   OR CPF.product_feature_type_code LIKE 'PSC%'                   OR CPF.product_feature_type_code LIKE 'GTW%' )");
            statement.setInt(1, contractId);
            statement.setString(2, featureAndServiceCode);

            // Both placeholders get the same date: the feature must be effective on it and not
            // yet ended. getAsOfDate returns null when no RUNDATE row exists, and then today's
            // date is used instead.
            statement.setDate(3, asOfDate != null ? new java.sql.Date(asOfDate.getTime()) : new java.sql.Date(new java.util.Date().getTime()));
            statement.setDate(4, asOfDate != null ? new java.sql.Date(asOfDate.getTime()) : new java.sql.Date(new java.util.Date().getTime()));
            statement.execute();

            result = statement.getResultSet();

            if (result != null) {
                // Only the presence of a row matters; any match makes the feature available.
                while (result.next()) {
                    isAvailable = true;
                }
            }
        } catch (SQLException e) {
            throw new SystemException(e, "ContractDAO.isContractServiceFeatureAvailable Problem occurred during "
                    + "SQL_CONTRACT_FEATURE_AND_SERVICE_APPLICABLE sql query call.");
        } finally {
            close(statement, conn);
        }

        if (logger.isDebugEnabled()) {

            logger.debug("exit <- isContractServiceFeatureAvailable");
        }

        return isAvailable;
    }

    /**
     * Returns one entry per (feature type code, sub feature type code) active on asOfDate, each
     * mapped to Boolean.TRUE. The map is empty when nothing matches and is never null.
     */
    public static Map<Pair<String, String>, Object> getProductFeaturesForContract(int contractId, String productFeautureTypeCode, Date asOfDate)
            throws SystemException {
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet result = null;
        Map<Pair<String, String>, Object> productFeatureMap = new HashMap<Pair<String, String>, Object>();

        if (asOfDate == null) {
            asOfDate = getRunDate("PS", "RUNDATE");
        }

        try {

            conn = getReadUncommittedConnection(className, "jdbc/customerService");
            // The active window is start <= asOfDate < end, so the end date is exclusive and a row
            // ending on the as-of date is left out.
            statement = conn.prepareStatement(" SELECT PRODUCT_FEATURE_TYPE_CODE, PRODUCT_SUB_FEATURE_TYPE_CODE  FROM PSW100.CONTRACT_PRODUCT_FEATURE_HIST   WHERE CONTRACT_ID = ?   AND PRODUCT_FEATURE_TYPE_CODE = ?  AND PRODUCT_FEATURE_START_DATE <= ?  AND PRODUCT_FEATURE_END_DATE > ? ");
            statement.setInt(1, contractId);
            statement.setString(2, productFeautureTypeCode);
            statement.setDate(3, new java.sql.Date(asOfDate.getTime()));
            statement.setDate(4, new java.sql.Date(asOfDate.getTime()));
            statement.execute();

            result = statement.getResultSet();

            while (result != null && result.next()) {
                // trimToEmpty strips CHAR padding and turns a null sub feature code into "", so
                // Pair keys compare equal to plain trimmed codes.
                String productFeatureTypeCode = StringUtils.trimToEmpty(result.getString("PRODUCT_FEATURE_TYPE_CODE"));
                String productSubFeatureTypeCode = StringUtils.trimToEmpty(result.getString("PRODUCT_SUB_FEATURE_TYPE_CODE"));
                Pair<String, String> productFeaturePair = new Pair<String, String>(productFeatureTypeCode, productSubFeatureTypeCode);

                // Duplicate history rows for the same pair collapse into a single entry.
                productFeatureMap.put(productFeaturePair, true);
            }

        } catch (SQLException exception) {
            throw new SystemException(exception, "Exception occured in getProductFeaturesForContract() in ContractDAO ");
        } finally {
            close(statement, conn);
        }

        return productFeatureMap;
    }

    /**
     * This matches getProductFeaturesForContract, but rows are selected by PROPOSAL_NO instead of
     * CONTRACT_ID.
     */
    public static Map<Pair<String, String>, Object> getProductFeaturesForProposal(int proposalNo, String productFeautureTypeCode, Date asOfDate)
            throws SystemException {
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet result = null;
        Map<Pair<String, String>, Object> productFeatureMap = new HashMap<Pair<String, String>, Object>();

        if (asOfDate == null) {
            asOfDate = getRunDate("PS", "RUNDATE");
        }

        try {

            conn = getReadUncommittedConnection(className, "jdbc/customerService");
            statement = conn.prepareStatement(" SELECT PRODUCT_FEATURE_TYPE_CODE, PRODUCT_SUB_FEATURE_TYPE_CODE  FROM PSW100.CONTRACT_PRODUCT_FEATURE_HIST   WHERE PROPOSAL_NO = ?   AND PRODUCT_FEATURE_TYPE_CODE = ?  AND PRODUCT_FEATURE_START_DATE <= ?  AND PRODUCT_FEATURE_END_DATE > ? ");
            statement.setInt(1, proposalNo);
            statement.setString(2, productFeautureTypeCode);
            statement.setDate(3, new java.sql.Date(asOfDate.getTime()));
            statement.setDate(4, new java.sql.Date(asOfDate.getTime()));
            statement.execute();

            result = statement.getResultSet();

            while (result != null && result.next()) {
                String productFeatureTypeCode = StringUtils.trimToEmpty(result.getString("PRODUCT_FEATURE_TYPE_CODE"));
                String productSubFeatureTypeCode = StringUtils.trimToEmpty(result.getString("PRODUCT_SUB_FEATURE_TYPE_CODE"));
                Pair<String, String> productFeaturePair = new Pair<String, String>(productFeatureTypeCode, productSubFeatureTypeCode);

                productFeatureMap.put(productFeaturePair, true);
            }

        } catch (SQLException exception) {
            throw new SystemException(exception, "Exception occured in getProductFeaturesForProposal() in ContractDAO ");
        } finally {
            close(statement, conn);
        }

        return productFeatureMap;
    }

    /**
     * The order matters: the parent row goes in first, then the item rows that share its
     * CONFIRMATION_NO, then UPLOADED_TS is read back. Each step opens its own connection, so no
     * step is undone if a later one fails. The submission id must already be set, for example from
     * generateConfirmationId.
     */
    public static SendDocumentUploadHistoryVO recordSendDocumentUploadDetails(SendDocumentUploadHistoryVO sendDocumentUploadHistoryVO)
            throws SystemException {

        logger.debug("entry -> ContractDAO.insertSendDocumentUploadHistoryData");

        insertSendDocumentUpload(sendDocumentUploadHistoryVO);

        insertSendDocumentUploadItem(sendDocumentUploadHistoryVO);

        // This reads back the timestamp the database stamped on the insert and stores it through
        // setIpdatedTs.
        getSubmissionConfirmationDetails(sendDocumentUploadHistoryVO);

        logger.debug("exit -> ContractDAO.insertSendDocumentUploadHistoryData");

        return sendDocumentUploadHistoryVO;
    }

    private static void getSubmissionConfirmationDetails(SendDocumentUploadHistoryVO sendDocumentUploadHistoryVO) throws SystemException {

        logger.debug("entry -> ContractDAO.getSubmissionConfirmationDetails");

        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet result = null;

        try {
            conn = getReadUncommittedConnection(className, "jdbc/customerService");

            statement = conn.prepareStatement(" SELECT UPLOADED_TS FROM  STP100.SEND_DOCUMENT_UPLOAD WHERE CONFIRMATION_NO = ? ");
            statement.setInt(1, sendDocumentUploadHistoryVO.getSubmissionId());
            statement.execute();

            result = statement.getResultSet();
            // When several rows share the confirmation number, the last one read wins. When there
            // is no row, the VO's timestamp is left unchanged.
            while (result.next()) {
                sendDocumentUploadHistoryVO.setIpdatedTs(result.getTimestamp("UPLOADED_TS"));

            }
        } catch (SQLException exception) {
            throw new SystemException(exception, "Exception occured in getSubmissionConfirmationDetails() in ContractDAO ");
        } finally {
            close(statement, conn);

        }

        logger.debug("exit -> ContractDAO.getSubmissionConfirmationDetails");
    }

    private static void insertSendDocumentUploadItem(SendDocumentUploadHistoryVO sendDocumentUploadHistoryVO) throws SystemException {

        logger.debug("entry -> ContractDAO.insertSendDocumentUploadItem");

        Connection connection = null;
        PreparedStatement stmt = null;

        try {
            connection = getDefaultConnection(className, "jdbc/customerService");
            int index = 1;
            // One item row is written per entry in getFiles(), keyed by file name with the size as
            // the value. An empty map writes no item rows.
            for (Iterator<String> iterator = sendDocumentUploadHistoryVO.getFiles().keySet().iterator(); iterator.hasNext();) {

                String fileName = iterator.next();

                stmt = connection.prepareStatement(" INSERT INTO STP100.SEND_DOCUMENT_UPLOAD_ITEM \t(CONFIRMATION_NO, DOCUMENT_NO,  FILE_NAME, FILE_SIZE )  VALUES (?, ?, ?, ?)");

                stmt.setInt(1, sendDocumentUploadHistoryVO.getSubmissionId());
                // Document numbers run from 1 in the order the files are iterated.
                stmt.setInt(2, index++);
                stmt.setString(3, fileName);
                stmt.setInt(4, (int) sendDocumentUploadHistoryVO.getFiles().get(fileName));

                stmt.execute();
            }
        } catch (SQLException exception) {
            StringBuffer errorDetails = new StringBuffer().append("ContractDAO.insertSendDocumentUploadItem() method Failed. ")
                    .append("Problem inserting SQL_INSERT_INTO_SEND_DOCUMENT_UPLOAD_ITEM ");
            logger.error(errorDetails.toString() + exception);
            throw new SystemException(exception, errorDetails.toString());

        } finally {
            close(stmt, connection);
        }

        logger.debug("exit -> ContractDAO.insertSendDocumentUploadItem");

    }

    private static void insertSendDocumentUpload(SendDocumentUploadHistoryVO sendDocumentUploadHistoryVO) throws SystemException {

        logger.debug("entry -> ContractDAO.insertSendDocumentUpload");

        Connection connection = null;
        PreparedStatement stmt = null;

        try {
            connection = getDefaultConnection(className, "jdbc/customerService");

            // UPLOADED_TS comes from the database clock, not from the VO, so the value is only
            // known after this insert and has to be read back afterwards.
            stmt = connection.prepareStatement(" INSERT INTO STP100.SEND_DOCUMENT_UPLOAD \t(CONFIRMATION_NO, CONTRACT_ID, UPLOADED_BY,  UPLOAD_STATUS_CD, UPLOADED_TS)  VALUES (?, ?, ?, ?, CURRENT TIMESTAMP)");

            stmt.setInt(1, sendDocumentUploadHistoryVO.getSubmissionId());
            stmt.setInt(2, sendDocumentUploadHistoryVO.getContractId());
            stmt.setBigDecimal(3, sendDocumentUploadHistoryVO.getUploadedBy());
            stmt.setString(4, sendDocumentUploadHistoryVO.getUploadedStatusCode());

            stmt.execute();

        } catch (SQLException exception) {
            StringBuffer errorDetails = new StringBuffer().append("ContractDAO.insertSendDocumentUpload() method Failed. ")
                    .append("Problem inserting SQL_INSERT_INTO_SEND_DOCUMENT_UPLOAD ");
            logger.error(errorDetails.toString() + exception);
            throw new SystemException(exception, errorDetails.toString());

        } finally {
            close(stmt, connection);
        }

        logger.debug("exit -> ContractDAO.insertSendDocumentUpload");

    }

    /**
     * Each call consumes one value of STP100.SEND_DOCUMENT_SEQ whether or not it is used, so
     * confirmation numbers can have gaps. This value becomes CONFIRMATION_NO in the upload tables.
     */
    public static int generateConfirmationId() throws SystemException {

        logger.debug("Entering -> ContractDAO.generateConfirmationId");
        Connection conn = null;
        CallableStatement stmt = null;
        ResultSet resultSet = null;
        int confirmationId = 0;

        try {

            conn = getReadUncommittedConnection(className, "jdbc/customerService");
            stmt = conn.prepareCall(" VALUES NEXTVAL FOR STP100.SEND_DOCUMENT_SEQ ");
            stmt.execute();
            resultSet = stmt.getResultSet();

            // A VALUES NEXTVAL statement returns a single row, so the result of next() is not
            // checked.
            resultSet.next();
            // Returning from inside try still runs the finally block, so the statement and
            // connection are closed.
            return resultSet.getInt(1);

        } catch (SQLException exception) {

            StringBuffer errorDetails = new StringBuffer().append("ContractDAO.generateConfirmationId method Failed. ")
                    .append("Problem retrieving next confirmation Id ").append("id using: ").append(" VALUES NEXTVAL FOR STP100.SEND_DOCUMENT_SEQ ");
            logger.error(errorDetails.toString() + exception);
            throw new SystemException(exception, errorDetails.toString());

        } finally {
            close(stmt, conn);
            logger.debug("Exiting -> ContractDAO.generateConfirmationId");
        }

    }

    /**
     * Returns the trimmed code when the provider is currently effective for feature CFD with sub
     * feature 338 or 321, and null otherwise.
     */
    public String checkCofidServiceProviderAvailability(String serviceProvider) throws SystemException {
        if (logger.isDebugEnabled()) {

            logger.debug("entry -> getCofidServiceProviderList");
        }

        Connection conn = null;
        ResultSet result = null;
        PreparedStatement statement = null;
        String serviceProviderCode = null;

        try {
            conn = getReadUncommittedConnectionOverride(className, "jdbc/customerService");

            // Looks up a currently effective Co-Fiduciary service provider by code.
            statement = conn.prepareStatement(" SELECT DISTINCT SERVICE_PROVIDER_CODE AS CODE  FROM PSW100. COFIDUCIARY_SERVICE_PROVIDER  WHERE (PRODUCT_FEATURE_TYPE_CODE = 'CFD')  AND (PRODUCT_SUB_FEATURE_TYPE_CODE  = '338' OR  PRODUCT_SUB_FEATURE_TYPE_CODE  = '321' )  AND EFFECTIVE_DATE <= CURRENT_DATE  AND END_DATE > CURRENT_DATE  AND SERVICE_PROVIDER_CODE = ?  FOR READ only ");
            // Matching uses the upper-cased input. A null argument throws NullPointerException
            // here, after the connection is opened, and the finally block still closes it.
            statement.setString(1, serviceProvider.toUpperCase());
            statement.execute();

            result = statement.getResultSet();

            if (result != null) {
                while (result.next()) {
                    serviceProviderCode = StringUtils.trim(result.getString("CODE"));
                }
            }
        } catch (SQLException e) {
            throw new SystemException(e, "ContractDAO.checkProviderAvailability Problem occurred during "
                    + "SQL_SERVICE_PROVIDER_AVAILABILITY_CHECK sql query call.");
        } finally {
            close(statement, conn);
        }

        if (logger.isDebugEnabled()) {

            logger.debug("exit <- checkProviderAvailability");
        }

        return serviceProviderCode;
    }

    /**
     * Returns the CYCLE_DATE of the RUNDATE row for the given business unit. It returns null when
     * there is no row, and the last row read wins when there are several.
     */
    public static Date getAsOfDate(String context) throws SystemException {

        Connection connection = null;
        ResultSet resultset = null;
        PreparedStatement preparedStatement = null;
        Date asOfDate = null;

        try {
            connection = getDefaultConnection(className, "jdbc/customerService");

            logger.debug("Executing GET_AS_OF_DATE Query: "
                    + "SELECT BUSINESS_UNIT, CYCLE_ID, CYCLE_DATE FROM PSW100.RF_RUNDATE_CS  WHERE CYCLE_ID='RUNDATE' and BUSINESS_UNIT = ? ");
            preparedStatement = connection.prepareStatement("SELECT BUSINESS_UNIT, CYCLE_ID, CYCLE_DATE FROM PSW100.RF_RUNDATE_CS  WHERE CYCLE_ID='RUNDATE' and BUSINESS_UNIT = ? ");
            preparedStatement.setString(1, context);

            resultset = preparedStatement.executeQuery();

            while (resultset.next()) {

                asOfDate = resultset.getDate("CYCLE_DATE");

            }
        } catch (SQLException sqlException) {
            throw new SystemException(sqlException, "Problem occurred: "
                    + "SELECT BUSINESS_UNIT, CYCLE_ID, CYCLE_DATE FROM PSW100.RF_RUNDATE_CS  WHERE CYCLE_ID='RUNDATE' and BUSINESS_UNIT = ? "
                    + " with business_unit: " + context);
        } finally {
            close(preparedStatement, connection);
        }
        return asOfDate;

    }

    /**
     * The dataSourceName argument is ignored, and the connection always comes from
     * jdbc/customerService.
     */
    public Connection getReadUncommittedConnectionOverride(String className, String dataSourceName)
            throws SystemException, SQLException {
        return getReadUncommittedConnection(className, "jdbc/customerService");
    }

    public void closeOverride(Statement stmt, Connection connection) {
        close(stmt, connection);
    }

    /**
     * Returns the trimmed description of the SYW feature active on the CS business unit's RUNDATE
     * date, or null when there is no such row. Only the first row is read.
     */
    public static String getSystematicProductFeatureDescription(int contractId) throws SystemException {
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet resultSet = null;
        String contractProductFeatureDesc = null;
        SelectSingleValueQueryHandler handler = new SelectSingleValueQueryHandler("jdbc/customerService",
                "SELECT C.PARTICIPANT_SORT_OPTION_CODE FROM EZK100.CONTRACT_CS C WHERE C.CONTRACT_ID = ?", String.class);
        handler = new SelectSingleValueQueryHandler("jdbc/customerService",
                "select CYCLE_DATE from ezk100.rf_rundate_cs WHERE BUSINESS_UNIT = 'CS' AND CYCLE_ID = 'RUNDATE' for read only",
                Date.class);

        try {
            conn = getDefaultConnection(className, "jdbc/customerService");
            // Unlike the other history lookups, both ends of the date window here are inclusive.
            statement = conn.prepareStatement("SELECT  PFT.PRODUCT_FEATURE_TYPE_DESC \t\t\tFROM \t\t\t    PSW100.PRODUCT_FEATURE_TYPE PFT, \t\t\t    PSW100.CONTRACT_PRODUCT_FEATURE_HIST CPFH \t\t\tWHERE \t\t\t    CPFH.CONTRACT_ID = ? \t\t\tAND CPFH.PRODUCT_FEATURE_TYPE_CODE = 'SYW' \t\t\tAND CPFH.PRODUCT_SUB_FEATURE_TYPE_CODE = 'SYW' \t\t\tAND PFT.PRODUCT_FEATURE_TYPE_CODE = 'SYW'  and CPFH.PRODUCT_FEATURE_START_DATE <= ? and CPFH.PRODUCT_FEATURE_END_DATE >= ? ");
            statement.setInt(1, contractId);

            Date runDate = null;
            try {
                runDate = (Date) handler.select(new Object[0]);
            } catch (DAOException e) {
            }
            statement.setDate(2, new java.sql.Date(runDate.getTime()));
            statement.setDate(3, new java.sql.Date(runDate.getTime()));

            resultSet = statement.executeQuery();

            if (resultSet != null && resultSet.next()) {
                contractProductFeatureDesc = resultSet.getString("PRODUCT_FEATURE_TYPE_DESC").trim();
            }
            resultSet.close();
        } catch (SQLException e) {
            throw new SystemException(e, className, "getSystematicProductFeatureDescription",
                    "Problem occurred during call.");
        } finally {
            close(statement, conn);
        }

        return contractProductFeatureDesc;
    }

    /**
     * Returns true only when at least one of the listed party ids holds a role on the contract on
     * that date.
     */
    public static boolean isContractAssociatedToMerrillRia(int contractNumber) throws SystemException {
        if (logger.isDebugEnabled()) {

            logger.debug("entry -> isContractAssociatedToMerrillRia");
        }

        boolean mlcontract = false;

        Connection conn = null;
        PreparedStatement preparedStatement = null;

        try {
            conn = getDefaultConnection(className, "jdbc/customerService");
            // Checks whether a Merrill Lynch RIA party is on the contract as of the current processing date.
            preparedStatement = conn.prepareStatement(" SELECT CASE WHEN COUNT(*) > 0 THEN 'Y' ELSE 'N' END AS ML FROM PSW100.CONTRACT_PARTY_HISTORY CPH WHERE CPH.CONTRACT_ID = ?  AND CPH.PARTY_ID IN (67210,67211,67212,67213) AND CPH.PARTY_ROLE_START_DATE <=       (SELECT CYCLE_DATE        FROM  PSW100.RF_RUNDATE_CS        WHERE BUSINESS_UNIT = 'CS'          AND CYCLE_ID = 'CURPRCDT')   AND CPH.PARTY_ROLE_END_DATE   >       (SELECT CYCLE_DATE        FROM  PSW100.RF_RUNDATE_CS        WHERE BUSINESS_UNIT = 'CS'          AND CYCLE_ID = 'CURPRCDT')    FOR READ ONLY ");
            preparedStatement.setInt(1, contractNumber);

            ResultSet resultSet = preparedStatement.executeQuery();

            if (resultSet != null) {
                while (resultSet.next()) {
                    // trimToEmpty means a null or padded value compares cleanly against "Y".
                    String isMerrillRiaContractStr = StringUtils.trimToEmpty(resultSet.getString("ML"));
                    mlcontract = StringUtils.equals(isMerrillRiaContractStr, "Y");
                }
            }
        } catch (SQLException e) {
            throw new SystemException(e, "Problem occurred during SQL_SELECT_MERRILL_RIA_ASSOCIATED_CONTRACT sql call."
                    + "Input parameter is contractNumber" + contractNumber);
        } finally {
            close(preparedStatement, conn);
        }

        if (logger.isDebugEnabled()) {

            logger.debug("exit <- isContractAssociatedToMerrillRia");
        }

        return mlcontract;
    }

	/**
	 * Returns a value object whose contract id is always set. If either query finds nothing, the
	 * flag stays false and the distribution channel keeps the object's default.
	 */
	public static ContractDetailsOtherVO getContractDetailsOther(int contractNumber) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getContractDetailsOther");
		}
		Connection conn = null;
		PreparedStatement preparedStatement = null, pStatement = null;
		ContractDetailsOtherVO contractDetailsOtherVO = new ContractDetailsOtherVO();
		contractDetailsOtherVO.setContractId(contractNumber);

		try {
			conn = getDefaultConnection(className, "jdbc/customerService");

			// A producer contract counts only while the current cycle date lies in the half-open
			// range [start, end). A contract ending on the cycle date is no longer counted.
			preparedStatement = conn.prepareStatement("SELECT COUNT(*) AS MERILL_LYNCH_PRODUCER_COUNT  FROM BDW100.PRODUCER_CONTRACT PC  WHERE PC.CONTRACT_ID = ?   AND PRODUCER_CONTRACT_START_DATE <=       (SELECT CYCLE_DATE        FROM  BDW100.RF_RUNDATE_CS        WHERE BUSINESS_UNIT = 'CS'          AND CYCLE_ID = 'CURPRCDT')     AND PRODUCER_CONTRACT_END_DATE >       (SELECT CYCLE_DATE        FROM  BDW100.RF_RUNDATE_CS       WHERE BUSINESS_UNIT = 'CS'          AND CYCLE_ID = 'CURPRCDT')     AND PRODUCER_CODE IN       (SELECT PRODUCER_CODE        FROM  BDW100.PRODUCER_AGREEMENT        WHERE AGENCY_TOP_CODE = '214218' )     FOR READ ONLY ");

			preparedStatement.setInt(1, contractNumber);

			ResultSet resultSet1 = preparedStatement.executeQuery();

			if (resultSet1 != null) {
				while (resultSet1.next()) {
					// COUNT(*) always returns exactly one row, so this loop runs once. The flag is
					// true when at least one producer matches.
					contractDetailsOtherVO.setMerrillLynch((resultSet1.getInt("MERILL_LYNCH_PRODUCER_COUNT") > 0)
							? true
							: false);
				}
			}

			// This second query runs on the same connection and reads only the contract's
			// distribution channel.
			pStatement = conn.prepareStatement("SELECT  C.DISTRIBUTION_CHANNEL FROM PSW100.CONTRACT_CS C WHERE C.CONTRACT_ID = ?   FOR READ ONLY ");
			pStatement.setInt(1, contractNumber);

			ResultSet resultSet2 = pStatement.executeQuery();
			if (resultSet2 != null) {
				while (resultSet2.next()) {
					// trimToEmpty turns a null column value into an empty string, so callers see
					// "" rather than null for a present row.
					contractDetailsOtherVO.setDistributionChannel(
							StringUtils.trimToEmpty(resultSet2.getString("DISTRIBUTION_CHANNEL")));
				}
			}
		} catch (SQLException e) {
			// Any SQL failure in either query becomes a SystemException carrying the contract
			// number.
			throw new SystemException(e,
					"Problem occurred during SQL_SELECT_MERRILL_LYNCH_CONTRACT && SQL_SELECT_CONTRACT_DETAILS_OTHER sql call."
							+ "Input parameter is contractNumber" + contractNumber);
		} finally {
			close(preparedStatement, conn);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getContractDetailsOther");
		}
		return contractDetailsOtherVO;
	}

	/**
	 * Returns true when the broker profile has an active party status and a valid producer
	 * agreement under agency top code 214218. The agreement may come through a contract active on
	 * the current cycle date (status AC, PN or DI) or through any proposal.
	 */
	public static boolean isBrokerAnMLUser(long profileId) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> isBrokerAnMLUser");
		}
		boolean mlAdvisor = false;
		Connection conn = null;
		PreparedStatement preparedStatement = null;
		try {
			conn = getDefaultConnection(className, "jdbc/customerService");
			// The UNION removes duplicate producer codes, so the count is the number of distinct
			// qualifying producer codes from contract history and proposals together. Only whether
			// it is above zero matters.
			preparedStatement = conn.prepareStatement(" SELECT COUNT(*) AS MERILL_LYNCH_PRODUCERS_COUNT  FROM   (SELECT UBCH.PRODUCER_CODE         FROM   BDW100.USER_BROKER_CONTRACT_HIST UBCH                INNER JOIN BDW100.PRODUCER_AGREEMENT PA                        ON UBCH.PRODUCER_CODE = PA.PRODUCER_CODE         WHERE  UBCH.USER_PROFILE_ID = ?                AND UBCH.USER_PARTY_STATUS_CODE = 'AC'                AND UBCH.CONTRACT_STATUS_CATEGORY_CODE IN ( 'AC', 'PN', 'DI' )                AND UBCH.CONTRACT_STATUS_EFF_DATE <= (SELECT CYCLE_DATE                                                      FROM   BDW100.RF_RUNDATE_CS                                                      WHERE  BUSINESS_UNIT = 'CS'                                                             AND CYCLE_ID = 'CURPRCDT')                AND UBCH.CONTRACT_STATUS_END_DATE > (SELECT CYCLE_DATE                                                     FROM   BDW100.RF_RUNDATE_CS                                                     WHERE  BUSINESS_UNIT = 'CS'                                                            AND CYCLE_ID = 'CURPRCDT')                AND UBCH.CONTRACT_ID IS NOT NULL                AND UBCH.PRODUCER_AGREEMENT_VALID_IND = 'Y'                AND PA.AGENCY_TOP_CODE = '214218'         UNION         SELECT UBP.PRODUCER_CODE         FROM   BDW100.USER_BROKER_PROPOSAL UBP                INNER JOIN BDW100.PRODUCER_AGREEMENT PA                        ON UBP.PRODUCER_CODE = PA.PRODUCER_CODE         WHERE  UBP.USER_PROFILE_ID = ?                AND UBP.USER_PARTY_STATUS_CODE = 'AC'                AND UBP.PROPOSAL_NO IS NOT NULL                AND UBP.PRODUCER_AGREEMENT_VALID_IND = 'Y'                AND PA.AGENCY_TOP_CODE = '214218')FOR READ ONLY ");
			// Both placeholders take the same profile id, one for each side of the UNION.
			// Converting from long to BigDecimal is exact for every long value.
			preparedStatement.setBigDecimal(1, new BigDecimal(profileId));
			preparedStatement.setBigDecimal(2, new BigDecimal(profileId));

			ResultSet resultSet = preparedStatement.executeQuery();
			if (resultSet != null) {
				while (resultSet.next()) {
					// A profile with no matching rows still yields one count row of zero, so the
					// method returns false rather than failing.
					mlAdvisor = (resultSet.getInt("MERILL_LYNCH_PRODUCERS_COUNT") > 0) ? true : false;
				}
			}
		} catch (SQLException e) {
			throw new SystemException(e,
					"Problem occurred during SQL_SELECT_MERRILL_LYNCH_PRODUCER_COUNT_BROKER sql call. "
							+ "Input parameter is profileId" + profileId);
		} finally {
			close(preparedStatement, conn);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- isBrokerAnMLUser");
		}
		return mlAdvisor;
	}

	/**
	 * Same check as isBrokerAnMLUser, but against agency top code 215173.
	 */
	public static boolean isBrokerAnRJUser(long profileId) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> isBrokerAnRJUser");
		}
		boolean rjAdvisor = false;
		Connection conn = null;
		PreparedStatement preparedStatement = null;
		try {
			conn = getDefaultConnection(className, "jdbc/customerService");
			preparedStatement = conn.prepareStatement(" SELECT COUNT(*) AS RAYMOND_JAMES_PRODUCERS_COUNT  FROM   (SELECT UBCH.PRODUCER_CODE         FROM   BDW100.USER_BROKER_CONTRACT_HIST UBCH                INNER JOIN BDW100.PRODUCER_AGREEMENT PA                        ON UBCH.PRODUCER_CODE = PA.PRODUCER_CODE         WHERE  UBCH.USER_PROFILE_ID = ?                AND UBCH.USER_PARTY_STATUS_CODE = 'AC'                AND UBCH.CONTRACT_STATUS_CATEGORY_CODE IN ( 'AC', 'PN', 'DI' )                AND UBCH.CONTRACT_STATUS_EFF_DATE <= (SELECT CYCLE_DATE                                                      FROM   BDW100.RF_RUNDATE_CS                                                      WHERE  BUSINESS_UNIT = 'CS'                                                             AND CYCLE_ID = 'CURPRCDT')                AND UBCH.CONTRACT_STATUS_END_DATE > (SELECT CYCLE_DATE                                                     FROM   BDW100.RF_RUNDATE_CS                                                     WHERE  BUSINESS_UNIT = 'CS'                                                            AND CYCLE_ID = 'CURPRCDT')                AND UBCH.CONTRACT_ID IS NOT NULL                AND UBCH.PRODUCER_AGREEMENT_VALID_IND = 'Y'                AND PA.AGENCY_TOP_CODE = '215173'         UNION         SELECT UBP.PRODUCER_CODE         FROM   BDW100.USER_BROKER_PROPOSAL UBP                INNER JOIN BDW100.PRODUCER_AGREEMENT PA                        ON UBP.PRODUCER_CODE = PA.PRODUCER_CODE         WHERE  UBP.USER_PROFILE_ID = ?                AND UBP.USER_PARTY_STATUS_CODE = 'AC'                AND UBP.PROPOSAL_NO IS NOT NULL                AND UBP.PRODUCER_AGREEMENT_VALID_IND = 'Y'                AND PA.AGENCY_TOP_CODE = '215173')FOR READ ONLY ");
			preparedStatement.setBigDecimal(1, new BigDecimal(profileId));
			preparedStatement.setBigDecimal(2, new BigDecimal(profileId));

			ResultSet resultSet = preparedStatement.executeQuery();
			if (resultSet != null) {
				while (resultSet.next()) {
					rjAdvisor = (resultSet.getInt("RAYMOND_JAMES_PRODUCERS_COUNT") > 0) ? true : false;
				}
			}
		} catch (SQLException e) {
			throw new SystemException(e,
					"Problem occurred during SQL_SELECT_RAYMOND_JAMES_PRODUCER_COUNT_BROKER sql call. Input parameter is profileId"
							+ profileId);
		} finally {
			close(preparedStatement, conn);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- isBrokerAnRJUser");
		}
		return rjAdvisor;
	}

	/**
	 * Builds a query that limits the number of records fetched. Uses the
	 * fetch-first-rows-only functionality of DB2.
	 * 
	 * @param sql     the sql query to which max rows need to be appended
	 * @param maxRows number of rows to fetch
	 * @return String sql query as a String that limits number of rows returned
	 */
	private static String buildSqlForMaxRows(String sql, int maxRows) {
		StringBuffer sqlBuffer = new StringBuffer();

		sqlBuffer.append(sql);
		// The fragments carry their own leading and trailing spaces, so they can be appended
		// straight after any query text. For example, 50 gives "<sql> fetch first 50 rows only
		// for fetch only ".
		sqlBuffer.append(FETCH_FIRST_ROWS_ONLY_1);
		sqlBuffer.append(maxRows);
		sqlBuffer.append(FETCH_FIRST_ROWS_ONLY_2);
		sqlBuffer.append(FOR_FETCH_ONLY);

		return sqlBuffer.toString();
	}

	/**
	 * This method fetches all the SDU submissions that are in a state of
	 * processing. Returns a list of SendDocumentUploadAwdVO
	 * 
	 * @param maxRecords max count of pending submissions after which the fetch
	 *                   should be stopped
	 * @return List<SendDocumentUploadAwdVO> list of SendDocumentUploadAwdVO
	 * @throws SystemException
	 */
	public static List<SendDocumentUploadAwdVO> getPendingSDUSubmissions(Integer maxRecords) throws SystemException {

		logger.debug("entry -> ContractDAO.getPendingSDUSubmissions()");

		List<SendDocumentUploadAwdVO> sendDocumentUploadAwdVOList = new ArrayList<>();
		SendDocumentUploadAwdVO sendDocumentUploadAwdVO = new SendDocumentUploadAwdVO();
		SDUFileInfoObject sduFileInfoObject = new SDUFileInfoObject();
		List<SDUFileInfoObject> sduFileInfoObjectList = null;

		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet result = null;
		List<String> fileNameFragmentList = new ArrayList<>();

		try {
			conn = getReadUncommittedConnection(className, "jdbc/customerService");

			// Fetching only the first maxRecords rows
			String sqlQuery = buildSqlForMaxRows(SQL_GET_CONFIRMATION_NUMBERS_IN_PROGRESS, maxRecords);

			statement = conn.prepareStatement(sqlQuery);

			statement.execute();
			result = statement.getResultSet();

			// Rows are returned in the order the query produces them. At most maxRecords rows are
			// read because of the fetch-first clause.
			while (result.next()) {
				// reinitialise the vo object
				sendDocumentUploadAwdVO = new SendDocumentUploadAwdVO();
				String fileNamesList = "";
				sendDocumentUploadAwdVO.setSubmissionId(result.getBigDecimal("CONFIRMATION_NO"));
				sendDocumentUploadAwdVO.setContractNumber(result.getInt("CONTRACT_ID"));
				// This runs one extra contract lookup per pending submission, inside the open
				// result-set loop.
				sendDocumentUploadAwdVO.setBusinessCode(getContractInfoForEnrollment(sendDocumentUploadAwdVO.getContractNumber()).getBusinessStatusCode());
				sendDocumentUploadAwdVO.setSubmissionStatus(result.getString("UPLOAD_STATUS_CD"));
				sendDocumentUploadAwdVO.setSubmitterName(result.getString("UPLOADED_BY"));
				sendDocumentUploadAwdVO.setProfileId(result.getString("PROFILE_ID"));
				sendDocumentUploadAwdVO.setSubmissionDate(result.getTimestamp("UPLOADED_TS"));
				sendDocumentUploadAwdVO.setRetryCount(result.getInt("RETRY_COUNT"));

				// List which has the file names for one submission
				sduFileInfoObjectList = new ArrayList<>();
				// the file_name string to be split at ':'
				fileNamesList = result.getString("FILE_NAME");
				// String.split drops trailing empty strings, so "a.pdf:b.pdf:" yields two names.
				// An empty middle segment, as in "a.pdf::b.pdf", is kept as an empty name. An
				// empty column value yields one entry holding an empty name; a submission without
				// items (null column) yields no names.
				ArrayList<String> fileNames = fileNamesList == null ? new ArrayList<String>() : new ArrayList<>(Arrays.asList(fileNamesList.split(":")));
				for (Iterator<String> iterator = fileNames.iterator(); iterator.hasNext();) {
					String filename = iterator.next();
					// Reinitialising the object in order to keep entries for different files separate
					sduFileInfoObject = new SDUFileInfoObject();
					sduFileInfoObject.setFileName(filename);
					sduFileInfoObjectList.add(sduFileInfoObject);
				}
				// the list of file names for the submission
				sendDocumentUploadAwdVO.setSduFileInfoObjectList(sduFileInfoObjectList);

				sendDocumentUploadAwdVOList.add(sendDocumentUploadAwdVO);

			}

		} catch (java.sql.SQLException exception) {
			throw new SystemException(exception, "Exception occured in getPendingSDUSubmissions() in ContractDAO ");
		} finally {
			close(statement, conn);
		}
		logger.debug("exit -> ContractDAO.getPendingSDUSubmissions()");
		return sendDocumentUploadAwdVOList;
	}
	
	/**
	 * This method updates the status code of the SDU submission
	 * 
	 * @param sendDocumentUploadAwdVO value object containing the status code and
	 *                                other entries
	 * @throws SystemException
	 */
	public static void setSDUSubmissionStatus(SendDocumentUploadAwdVO sendDocumentUploadAwdVO) throws SystemException {
		logger.debug("entry -> ContractDAO.setSDUSubmissionStatus()");

		Connection conn = null;
		PreparedStatement statement = null;

		try {
			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			// Retry count and status are overwritten together in one statement. The caller must
			// supply the retry count it wants stored, not an increment. If no row has the
			// confirmation number, nothing changes and no error is raised.
			statement = conn.prepareStatement(" UPDATE  STP100.SEND_DOCUMENT_UPLOAD  SET RETRY_COUNT = ? , UPLOAD_STATUS_CD = ? WHERE CONFIRMATION_NO = ? ");
			statement.setInt(1, sendDocumentUploadAwdVO.getRetryCount());
			statement.setString(2, sendDocumentUploadAwdVO.getSubmissionStatus());
			statement.setBigDecimal(3, sendDocumentUploadAwdVO.getSubmissionId());
			statement.execute();

		} catch (java.sql.SQLException exception) {
			throw new SystemException(exception, "Exception occured in setSDUSubmissionStatus() in ContractDAO ");
		} finally {
			close(statement, conn);
		}
		logger.debug("exit -> ContractDAO.setSDUSubmissionStatus()");
	}

	/**
	 * Firm-rep version of the broker check, using the firm-rep contract-history and proposal
	 * tables with agency top code 214218.
	 */
	public static boolean isFirmRepAnMLUser(long profileId) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> isFirmRepAnMLUser");
		}
		boolean mlAdvisor = false;
		Connection conn = null;
		PreparedStatement preparedStatement = null;
		try {
			conn = getDefaultConnection(className, "jdbc/customerService");
			// The derived table is given an alias here; the broker queries select from theirs
			// without one.
			preparedStatement = conn.prepareStatement("SELECT COUNT(*) as MERILL_LYNCH_PRODUCERS_COUNT FROM  (SELECT UFCH.PRODUCER_CODE  FROM BDW100.USER_FIRMREP_CONTRACT_HIST UFCH  JOIN BDW100.PRODUCER_AGREEMENT PA  ON UFCH.PRODUCER_CODE = PA.PRODUCER_CODE WHERE  UFCH.USER_PROFILE_ID = ?  AND UFCH.USER_PARTY_STATUS_CODE = 'AC'  AND UFCH.CONTRACT_STATUS_CATEGORY_CODE IN ('AC', 'PN', 'DI')  AND UFCH.CONTRACT_STATUS_EFF_DATE <=      (SELECT CYCLE_DATE        FROM  BDW100.RF_RUNDATE_CS       WHERE BUSINESS_UNIT = 'CS'          AND CYCLE_ID = 'CURPRCDT')   AND UFCH.CONTRACT_STATUS_END_DATE >      (SELECT CYCLE_DATE        FROM  BDW100.RF_RUNDATE_CS       WHERE BUSINESS_UNIT = 'CS'          AND CYCLE_ID = 'CURPRCDT')   AND UFCH.CONTRACT_ID IS NOT NULL  AND UFCH.PRODUCER_AGREEMENT_VALID_IND = 'Y'  AND PA.AGENCY_TOP_CODE='214218'  UNION SELECT UFP.PRODUCER_CODE  FROM  BDW100.USER_FIRMREP_PROPOSAL UFP  JOIN BDW100.PRODUCER_AGREEMENT PA  ON UFP.PRODUCER_CODE = PA.PRODUCER_CODE WHERE UFP.USER_PROFILE_ID = ?  AND UFP.USER_PARTY_STATUS_CODE = 'AC'  AND UFP.PROPOSAL_NO IS NOT NULL  AND UFP.PRODUCER_AGREEMENT_VALID_IND = 'Y'  AND PA.AGENCY_TOP_CODE='214218' )  AS ML_COUNT    FOR READ ONLY ");
			preparedStatement.setBigDecimal(1, new BigDecimal(profileId));
			preparedStatement.setBigDecimal(2, new BigDecimal(profileId));

			ResultSet resultSet = preparedStatement.executeQuery();
			if (resultSet != null) {
				while (resultSet.next()) {
					mlAdvisor = (resultSet.getInt("MERILL_LYNCH_PRODUCERS_COUNT") > 0) ? true : false;
				}
			}
		} catch (SQLException e) {
			throw new SystemException(e,
					"Problem occurred during SQL_SELECT_MERRILL_LYNCH_PRODUCER_COUNT_FRMREP sql call. "
							+ "Input parameter is profileId" + profileId);
		} finally {
			close(preparedStatement, conn);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- isFirmRepAnMLUser");
		}
		return mlAdvisor;
	}

	/**
	 * Firm-rep check against agency top code 215173, otherwise identical to isFirmRepAnMLUser.
	 */
	public static boolean isFirmRepAnRJUser(long profileId) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> isFirmRepAnRJUser");
		}
		boolean rjAdvisor = false;
		Connection conn = null;
		PreparedStatement preparedStatement = null;
		try {
			conn = getDefaultConnection(className, "jdbc/customerService");
			preparedStatement = conn.prepareStatement("SELECT COUNT(*) as RAYMOND_JAMES_PRODUCERS_COUNT FROM  (SELECT UFCH.PRODUCER_CODE  FROM BDW100.USER_FIRMREP_CONTRACT_HIST UFCH  JOIN BDW100.PRODUCER_AGREEMENT PA  ON UFCH.PRODUCER_CODE = PA.PRODUCER_CODE WHERE  UFCH.USER_PROFILE_ID = ?  AND UFCH.USER_PARTY_STATUS_CODE = 'AC'  AND UFCH.CONTRACT_STATUS_CATEGORY_CODE IN ('AC', 'PN', 'DI')  AND UFCH.CONTRACT_STATUS_EFF_DATE <=      (SELECT CYCLE_DATE        FROM  BDW100.RF_RUNDATE_CS       WHERE BUSINESS_UNIT = 'CS'          AND CYCLE_ID = 'CURPRCDT')   AND UFCH.CONTRACT_STATUS_END_DATE >      (SELECT CYCLE_DATE        FROM  BDW100.RF_RUNDATE_CS       WHERE BUSINESS_UNIT = 'CS'          AND CYCLE_ID = 'CURPRCDT')   AND UFCH.CONTRACT_ID IS NOT NULL  AND UFCH.PRODUCER_AGREEMENT_VALID_IND = 'Y'  AND PA.AGENCY_TOP_CODE='215173'  UNION SELECT UFP.PRODUCER_CODE  FROM  BDW100.USER_FIRMREP_PROPOSAL UFP  JOIN BDW100.PRODUCER_AGREEMENT PA  ON UFP.PRODUCER_CODE = PA.PRODUCER_CODE WHERE UFP.USER_PROFILE_ID = ?  AND UFP.USER_PARTY_STATUS_CODE = 'AC'  AND UFP.PROPOSAL_NO IS NOT NULL  AND UFP.PRODUCER_AGREEMENT_VALID_IND = 'Y'  AND PA.AGENCY_TOP_CODE='215173' )  AS ML_COUNT    FOR READ ONLY ");
			preparedStatement.setBigDecimal(1, new BigDecimal(profileId));
			preparedStatement.setBigDecimal(2, new BigDecimal(profileId));

			ResultSet resultSet = preparedStatement.executeQuery();
			if (resultSet != null) {
				while (resultSet.next()) {
					rjAdvisor = (resultSet.getInt("RAYMOND_JAMES_PRODUCERS_COUNT") > 0) ? true : false;
				}
			}
		} catch (SQLException e) {
			throw new SystemException(e,
					"Problem occurred during SQL_SELECT_RAYMOND_JAMES_PRODUCER_COUNT_FRMREP sql call. Input parameter is profileId"
							+ profileId);
		} finally {
			close(preparedStatement, conn);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- isFirmRepAnRJUser");
		}
		return rjAdvisor;
	}

	/**
	 * This method check the merril lynch brokerassistant user
	 * 
	 * @param profileId
	 *            brokers assistant profileId
	 * @return merrill lynch brokerassistant user indicator
	 * @throws SystemException
	 */
	public static boolean isBrokerAsstAnMLUser(long profileId)
			throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> isBrokerAsstAnMLUser");
		}
		boolean mlAdvisor = false;
		Connection conn = null;
		PreparedStatement preparedStatement = null;
		try {
	        conn = getDefaultConnection(className, "jdbc/customerService");
            // counts the Merrill Lynch producers of the profiles the assistant works for
            preparedStatement = conn.prepareStatement(" SELECT COUNT(*) AS MERILL_LYNCH_PRODUCERS_COUNT  FROM   (SELECT UBCH.PRODUCER_CODE         FROM   BDW100.USER_BROKER_CONTRACT_HIST UBCH                INNER JOIN BDW100.PRODUCER_AGREEMENT PA                        ON UBCH.PRODUCER_CODE = PA.PRODUCER_CODE         WHERE  UBCH.USER_PROFILE_ID IN (SELECT USER_ASSISTANT_TO_PROFILE_ID FROM  BDW100.USER_PROFILE_BDW WHERE USER_PROFILE_ID = ? )                AND UBCH.USER_PARTY_STATUS_CODE = 'AC'                AND UBCH.CONTRACT_STATUS_CATEGORY_CODE IN ( 'AC', 'PN', 'DI' )                AND UBCH.CONTRACT_STATUS_EFF_DATE <= (SELECT CYCLE_DATE                                                      FROM   BDW100.RF_RUNDATE_CS                                                      WHERE  BUSINESS_UNIT = 'CS'                                                             AND CYCLE_ID = 'CURPRCDT')                AND UBCH.CONTRACT_STATUS_END_DATE > (SELECT CYCLE_DATE                                                     FROM   BDW100.RF_RUNDATE_CS                                                     WHERE  BUSINESS_UNIT = 'CS'                                                            AND CYCLE_ID = 'CURPRCDT')                AND UBCH.CONTRACT_ID IS NOT NULL                AND UBCH.PRODUCER_AGREEMENT_VALID_IND = 'Y'                AND PA.AGENCY_TOP_CODE = '214218'         UNION         SELECT UBP.PRODUCER_CODE         FROM   BDW100.USER_BROKER_PROPOSAL UBP                INNER JOIN BDW100.PRODUCER_AGREEMENT PA                        ON UBP.PRODUCER_CODE = PA.PRODUCER_CODE         WHERE  UBP.USER_PROFILE_ID IN (SELECT USER_ASSISTANT_TO_PROFILE_ID FROM  BDW100.USER_PROFILE_BDW WHERE USER_PROFILE_ID = ? )                AND UBP.USER_PARTY_STATUS_CODE = 'AC'                AND UBP.PROPOSAL_NO IS NOT NULL                AND UBP.PRODUCER_AGREEMENT_VALID_IND = 'Y'                AND PA.AGENCY_TOP_CODE = '214218')  FOR READ ONLY ");
			// Both placeholders take the same profile ID because each UNION branch has its own
			// subquery. The ID is matched as the assistant's profile, and the producers counted
			// belong to the profiles it assists.
			preparedStatement.setBigDecimal(1, new BigDecimal(profileId));
            preparedStatement.setBigDecimal(2, new BigDecimal(profileId));
			// Contract rows qualify only when the cycle date falls in [status effective date,
			// status end date), with the start inclusive and the end exclusive. Proposal rows have
			// no date limit.
			ResultSet resultSet = preparedStatement.executeQuery();
			if (resultSet != null) {
				// COUNT(*) yields exactly one row, so the loop body runs once. UNION drops
				// duplicate producer codes, so a producer on three contracts and one proposal
				// counts once. Any count above zero means true, and a profile that assists no one
				// gives 0 and false.
				while (resultSet.next()) {
					mlAdvisor = resultSet.getInt("MERILL_LYNCH_PRODUCERS_COUNT") > 0;
				}
			}
		} catch (SQLException e) {
			throw new SystemException(
					e,
					"Problem occurred during SQL_SELECT_MERRILL_LYNCH_PRODUCER_COUNT_BROKER_ASST sql call. "
							+ "Input parameter is profileId" + profileId);
		} finally {
			close(preparedStatement, conn);			
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- isBrokerAsstAnMLUser");
		}

		return mlAdvisor;
	}

    /**
     * This method check the Raymond James brokerassistant user
     * 
     * @param profileId
     *            brokers assistant profileId
     * @return Raymond James brokerassistant user indicator
     * @throws SystemException
     */
    public static boolean isBrokerAsstAnRJUser(long profileId)
            throws SystemException {

        if (logger.isDebugEnabled()) {
            logger.debug("entry -> isBrokerAsstAnRJUser");
        }
        boolean rjAdvisor = false;
        Connection conn = null;
        PreparedStatement preparedStatement = null;
        try {
            conn = getDefaultConnection(className, "jdbc/customerService");
            // counts the Raymond James producers of the profiles the assistant works for
            preparedStatement = conn.prepareStatement(" SELECT COUNT(*) AS RAYMOND_JAMES_PRODUCERS_COUNT  FROM   (SELECT UBCH.PRODUCER_CODE         FROM   BDW100.USER_BROKER_CONTRACT_HIST UBCH                INNER JOIN BDW100.PRODUCER_AGREEMENT PA                        ON UBCH.PRODUCER_CODE = PA.PRODUCER_CODE         WHERE  UBCH.USER_PROFILE_ID IN (SELECT USER_ASSISTANT_TO_PROFILE_ID FROM  BDW100.USER_PROFILE_BDW WHERE USER_PROFILE_ID = ? )                AND UBCH.USER_PARTY_STATUS_CODE = 'AC'                AND UBCH.CONTRACT_STATUS_CATEGORY_CODE IN ( 'AC', 'PN', 'DI' )                AND UBCH.CONTRACT_STATUS_EFF_DATE <= (SELECT CYCLE_DATE                                                      FROM   BDW100.RF_RUNDATE_CS                                                      WHERE  BUSINESS_UNIT = 'CS'                                                             AND CYCLE_ID = 'CURPRCDT')                AND UBCH.CONTRACT_STATUS_END_DATE > (SELECT CYCLE_DATE                                                     FROM   BDW100.RF_RUNDATE_CS                                                     WHERE  BUSINESS_UNIT = 'CS'                                                            AND CYCLE_ID = 'CURPRCDT')                AND UBCH.CONTRACT_ID IS NOT NULL                AND UBCH.PRODUCER_AGREEMENT_VALID_IND = 'Y'                AND PA.AGENCY_TOP_CODE = '215173'         UNION         SELECT UBP.PRODUCER_CODE         FROM   BDW100.USER_BROKER_PROPOSAL UBP                INNER JOIN BDW100.PRODUCER_AGREEMENT PA                        ON UBP.PRODUCER_CODE = PA.PRODUCER_CODE         WHERE  UBP.USER_PROFILE_ID IN (SELECT USER_ASSISTANT_TO_PROFILE_ID FROM  BDW100.USER_PROFILE_BDW WHERE USER_PROFILE_ID = ? )                AND UBP.USER_PARTY_STATUS_CODE = 'AC'                AND UBP.PROPOSAL_NO IS NOT NULL                AND UBP.PRODUCER_AGREEMENT_VALID_IND = 'Y'                AND PA.AGENCY_TOP_CODE = '215173')  FOR READ ONLY ");
            // The query and placeholders are the same as in isBrokerAsstAnMLUser. Only the agency
            // top code differs.
            preparedStatement.setBigDecimal(1, new BigDecimal(profileId));
            preparedStatement.setBigDecimal(2, new BigDecimal(profileId));
            ResultSet resultSet = preparedStatement.executeQuery();
            if (resultSet != null) {
                // A single count row; true when at least one distinct producer matches.
                while (resultSet.next()) {
                    rjAdvisor = resultSet.getInt("RAYMOND_JAMES_PRODUCERS_COUNT") > 0;
                }
            }
        } catch (SQLException e) {
            throw new SystemException(
                    e,
                    "Problem occurred during SQL_SELECT_RAYMOND_JAMES_PRODUCER_COUNT_BROKER_ASST sql call. "
                            + "Input parameter is profileId" + profileId);
        }finally {
			close(preparedStatement, conn);			
		}
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- isBrokerAsstAnRJUser");
        }

        return rjAdvisor;
    }

    /**
     * This method check whether a proposal has Systematic Withdrawal Feature is associated
     * with it for the current run date.
     * 
     * @param proposalNo
     * @return flag
     * @throws SystemException if a database access error occurs
     */
    public static boolean isSystematicWithdrawalFeatureONForProposal(BigDecimal proposalNo) throws SystemException {
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet resultSet = null;
        boolean isSywFeatureON = false;
        
        // built but never queried
        SelectSingleValueQueryHandler dao = new SelectSingleValueQueryHandler("jdbc/customerService",
                "SELECT C.PARTICIPANT_SORT_OPTION_CODE FROM EZK100.CONTRACT_CS C WHERE C.CONTRACT_ID = ?", String.class);
              
        // Reads the current processing cycle date (CURPRCDT) from the EZK100 schema. The broker
        // queries read the same cycle ID inline from BDW100.
        SelectSingleValueQueryHandler rdDao = new SelectSingleValueQueryHandler("jdbc/customerService",
                "select CYCLE_DATE from ezk100.rf_rundate_cs WHERE BUSINESS_UNIT = 'CS' AND CYCLE_ID = 'CURPRCDT' for read only", Date.class);
      //prepare default connection
        try {
            conn = getDefaultConnection(className, "jdbc/customerService");
            //get the prepared statement
            statement = conn.prepareStatement(" select product_feature_type_code from EZK100.contract_product_feature_hist  where proposal_no = ? and product_feature_type_code = 'SYW'  and product_sub_feature_type_code = 'SYW'  and product_feature_start_date <= ? and product_feature_end_date >= ? FOR READ ONLY");
            statement.setBigDecimal(1, proposalNo);      
            Date runDate = null;
            try {
                // The run date comes from a separate query and is bound to both date placeholders,
                // so a feature counts when its start date is on or before the run date and its end
                // date on or after it. Both ends are inclusive.
                runDate = (Date) rdDao.select(new Object[]{ });
            } catch (DAOException e1) {
            }
            //set this for SYW type
            statement.setDate(2, new java.sql.Date(runDate.getTime()));
            statement.setDate(3, new java.sql.Date(runDate.getTime()));
            //execute the prepared statement
            resultSet = statement.executeQuery();
            //move to the first row and check if the SYW feature is active
            if (null != resultSet && resultSet.next() && 
            		resultSet.getString("PRODUCT_FEATURE_TYPE_CODE").trim().equalsIgnoreCase("SYW")) {
                // Only the first returned row is looked at. The code is compared after trimming
                // and ignoring case, so a padded or lower-case value still matches.
                isSywFeatureON = true;
            }     
            
            resultSet.close();         

        } catch (SQLException e) {
            throw new SystemException(e, className, "isSystematicWithdrawalFeatureONForProposal", "Problem occurred during call.");
        } finally {
            close(statement, conn);
        }
        return isSywFeatureON;
    }
    
    /**
     * Returns true when the contract has an SYW feature with SYW sub-feature in effect on the
     * current run date.
     */
    public static boolean isSystematicWithdrawalFeatureONForJTScreen(int contractId) throws SystemException {
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet resultSet = null;
        boolean isSywFeatureON = false;
        
        // built but never queried
        SelectSingleValueQueryHandler dao = new SelectSingleValueQueryHandler("jdbc/customerService",
                "SELECT C.PARTICIPANT_SORT_OPTION_CODE FROM EZK100.CONTRACT_CS C WHERE C.CONTRACT_ID = ?", String.class);
        
        SelectSingleValueQueryHandler rdDao = new SelectSingleValueQueryHandler("jdbc/customerService",
                "select CYCLE_DATE from ezk100.rf_rundate_cs WHERE BUSINESS_UNIT = 'CS' AND CYCLE_ID = 'CURPRCDT' for read only", Date.class);
        
      //prepare default connection
        try {
            conn = getDefaultConnection(className, "jdbc/customerService");
            //get the prepared statement
            statement = conn.prepareStatement(" select product_feature_type_code from EZK100.contract_product_feature_hist  where contract_id = ? and product_feature_type_code = 'SYW'  and product_sub_feature_type_code = 'SYW'  and product_feature_start_date <= ? and product_feature_end_date >= ? FOR READ ONLY");
            statement.setInt(1, contractId);      
            Date runDate = null;
            try {
                // The run date and date window are the same as in
                // isSystematicWithdrawalFeatureONForProposal. Only the key differs: contract ID
                // instead of proposal number.
                runDate = (Date) rdDao.select(new Object[]{ });
            } catch (DAOException e1) {
            }
            //set this for SYW type
            statement.setDate(2, new java.sql.Date(runDate.getTime()));
            statement.setDate(3, new java.sql.Date(runDate.getTime()));
            //execute the prepared statement
            resultSet = statement.executeQuery();
            //move to the first row and check if the SYW feature is active
            if (null != resultSet && resultSet.next() && 
            		resultSet.getString("PRODUCT_FEATURE_TYPE_CODE").trim().equalsIgnoreCase("SYW")) {
                // As in the proposal version, only the first row is checked, and the compare
                // ignores case and surrounding spaces.
                isSywFeatureON = true;
            }    
            resultSet.close();         

        } catch (SQLException e) {
            throw new SystemException(e, className, "isSystematicWithdrawalFeatureONForJTScreen", "Problem occurred during call.");
        } finally {
            close(statement, conn);
        }
        return isSywFeatureON;
    }
    
    
    /**
     * This method fetches PERA related details for a contract from the PERA 
     * remote database.
     * @param contractID
     * @return ContractPeraDetailsVO, or null if nothing was found or an error occurred
     */
    public static ContractPeraDetailsVO loadPeraData(Integer contractID) {        
        Connection conn = null;
        CallableStatement statement = null;
        ResultSet rs = null;
        ContractPeraDetailsVO pera = null;
        try {
        	
            // PERA data comes from the jdbc/pera data source, not jdbc/customerService.
            conn = getDefaultConnection(className, "jdbc/pera");		
            statement = conn.prepareCall("call PERAEXTERNAL.GetContractInfo(?)");
            statement.setInt(1, contractID.intValue());            
            rs = statement.executeQuery();
            if (rs != null) {
                // Only the first row the procedure returns is read. With no row, the method
                // returns null.
                if (rs.next()) {
                	pera = new ContractPeraDetailsVO();
                
                    String peraFlag = StringUtils.trimToEmpty(rs.getString("CONTRACTISPERA"));
                    
                    BigDecimal availableBalancePY = rs.getBigDecimal("AVAILABLEBALANCEPY");
                    BigDecimal availableBalanceCY = rs.getBigDecimal("AVAILABLEBALANCECY");
                    
                    if (availableBalancePY == null) {
                        availableBalancePY = BigDecimal.ZERO;
                    }
                    if (availableBalanceCY == null) {
                        availableBalanceCY = BigDecimal.ZERO;
                    }
                    
                    // Missing balances count as zero, so the sum never meets a null. For example,
                    // prior 1200.50 and current 300.00 give 1500.50, while prior 1200.50 and a
                    // null current give 1200.50.
                    BigDecimal availablePeraBalance = availableBalancePY.add(availableBalanceCY);
                    pera.setAvailablePeraBalance(availablePeraBalance);
                    pera.setPriorBalance(availableBalancePY);
                    pera.setCurrentBalance(availableBalanceCY);
                    
                    // trimToEmpty never returns null, so this branch always runs. A null or blank
                    // column, or any text other than "true" in any case, sets the flag to false.
                    if (peraFlag != null) {
                    	pera.setContractIsPera(peraFlag.equalsIgnoreCase("true"));
                    }                    
                    
                }                
            }
        } catch (Exception e) {
            // Every failure ends here and is logged, including a null contractID reaching
            // intValue(). The method then returns null rather than throwing, so callers get null
            // both for "no row" and for "error".
            logger.error("Exception occurred while running the stored proc: " + 
            		"{call PERAEXTERNAL.GetContractInfo(?) }, with input parameter: " +
            		contractID,  
            		e);
            pera = null;
        } finally {
            close(statement, conn);
        }
        return pera;
    }
    
    /*
     * Get the SDU Contract details
     */
    public static SDUContractInfoVO  getSDUContractDetails(
			int contractNumber) throws ContractNotExistException, SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getSDUContractDetails");
		}
		
		// This vo is returned only when a row was found. Otherwise ContractNotExistException is
		// thrown.
		SDUContractInfoVO vo = new SDUContractInfoVO();
		Connection conn = null;
		PreparedStatement statement = null;
		try {
	        conn = getDefaultConnection(className, "jdbc/customerService");
	        statement = conn.prepareCall("SELECT \tCONTRACT_ID\t,CLIENT_ID\t,PROPOSAL_NO\t,CONTRACT_NAME\t,CONTRACT_STATUS_CODE\t,INTERNET_STATUS_CODE\t,CONTRACT_STATUS_EFFECTIVE_DATE\t,EFFECTIVE_DATE\t,TELDELOR_COMPANY_ID\t,PRODUCT_ID        FROM EZK100.CONTRACT_CS WHERE\tCONTRACT_ID= ? FOR READ ONLY");
	        
            if(logger.isDebugEnabled()) logger.debug("Calling SQL: SELECT \tCONTRACT_ID\t,CLIENT_ID\t,PROPOSAL_NO\t,CONTRACT_NAME\t,CONTRACT_STATUS_CODE\t,INTERNET_STATUS_CODE\t,CONTRACT_STATUS_EFFECTIVE_DATE\t,EFFECTIVE_DATE\t,TELDELOR_COMPANY_ID\t,PRODUCT_ID        FROM EZK100.CONTRACT_CS WHERE\tCONTRACT_ID= ? FOR READ ONLY");
            
			statement.setInt(1, contractNumber);
			ResultSet resultSet = statement.executeQuery();
            if(null!=resultSet && resultSet.next()){
				vo.setContractNumber(contractNumber);
				// PROPOSAL_NO and CLIENT_ID are read as text and parsed. A value that is not
				// integer text makes Integer.valueOf throw NumberFormatException, and none of the
				// catches here intercepts it.
				vo.setProposalNumber(Integer.valueOf(resultSet.getString("PROPOSAL_NO")));
				vo.setClientId(Integer.valueOf(resultSet.getString("CLIENT_ID")));
				vo.setContractStatusCode(resultSet.getString("CONTRACT_STATUS_CODE"));
				vo.setInternetStatusCode(resultSet.getString("INTERNET_STATUS_CODE"));
				vo.setContractStatusEffectiveDate(resultSet.getDate("CONTRACT_STATUS_EFFECTIVE_DATE"));
				vo.setEffectiveDate(resultSet.getDate("EFFECTIVE_DATE"));
				vo.setCompanyName(resultSet.getString("CONTRACT_NAME"));
				// Only PRODUCT_ID is trimmed of surrounding spaces. The other text columns are
				// stored as returned.
				vo.setProductId(resultSet.getString("PRODUCT_ID").trim());
				vo.setCompanyCode(resultSet.getString("TELDELOR_COMPANY_ID"));
			}else{
				// No row means the contract number is unknown, and this is raised instead of
				// returning the empty vo.
				throw new ContractNotExistException(className, 
						"getSDUContractDetails(int contractNumber)", 
						"Contract: "+contractNumber+"does not exist.");
			}
		}
		catch(ContractNotExistException ce){
			// Passed on unchanged, so callers can tell a missing contract from a database failure.
			throw ce;
		}
		catch (SQLException e) {
			throw new SystemException(e, 
					"Problem occurred during SQL_SDU_CONTRACT_DETAILS sql call.");
		} finally {
			close(statement, conn);			
		}
		
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getSDUContractDetails");
		}
		
		return vo;
	}

    /**
     * This method check the brokerassistant UBS user
     * 
     * @param profileId
     *            brokers assistant profileId
     * @return UBS brokerassistant user indicator
     * @throws SystemException
     */
    public static boolean isBrokerAsstAnUBSUser(long profileId)
            throws SystemException {

        if (logger.isDebugEnabled()) {
            logger.debug("entry -> isBrokerAsstAnUBSUser");
        }
        boolean ubsAdvisor = false;
        Connection conn = null;
        PreparedStatement preparedStatement = null;
        try {
            conn = getDefaultConnection(className, "jdbc/customerService");
            // counts the UBS producers of the profiles the assistant works for
            preparedStatement = conn.prepareStatement("SELECT COUNT(*) AS UBS_PRODUCERS_COUNT  FROM   (SELECT UBCH.PRODUCER_CODE         FROM   BDW100.USER_BROKER_CONTRACT_HIST UBCH                INNER JOIN BDW100.PRODUCER_AGREEMENT PA                        ON UBCH.PRODUCER_CODE = PA.PRODUCER_CODE         WHERE  UBCH.USER_PROFILE_ID IN (SELECT USER_ASSISTANT_TO_PROFILE_ID FROM  BDW100.USER_PROFILE_BDW WHERE USER_PROFILE_ID = ? )                AND UBCH.USER_PARTY_STATUS_CODE = 'AC'                AND UBCH.CONTRACT_STATUS_CATEGORY_CODE IN ( 'AC', 'PN', 'DI' )                AND UBCH.CONTRACT_STATUS_EFF_DATE <= (SELECT CYCLE_DATE                                                      FROM   BDW100.RF_RUNDATE_CS                                                      WHERE  BUSINESS_UNIT = 'CS'                                                             AND CYCLE_ID = 'CURPRCDT')                AND UBCH.CONTRACT_STATUS_END_DATE > (SELECT CYCLE_DATE                                                     FROM   BDW100.RF_RUNDATE_CS                                                     WHERE  BUSINESS_UNIT = 'CS'                                                            AND CYCLE_ID = 'CURPRCDT')                AND UBCH.CONTRACT_ID IS NOT NULL                AND UBCH.PRODUCER_AGREEMENT_VALID_IND = 'Y'                AND PA.AGENCY_TOP_CODE = '214254'         UNION         SELECT UBP.PRODUCER_CODE         FROM   BDW100.USER_BROKER_PROPOSAL UBP                INNER JOIN BDW100.PRODUCER_AGREEMENT PA                        ON UBP.PRODUCER_CODE = PA.PRODUCER_CODE         WHERE  UBP.USER_PROFILE_ID IN (SELECT USER_ASSISTANT_TO_PROFILE_ID FROM  BDW100.USER_PROFILE_BDW WHERE USER_PROFILE_ID = ? )                AND UBP.USER_PARTY_STATUS_CODE = 'AC'                AND UBP.PROPOSAL_NO IS NOT NULL                AND UBP.PRODUCER_AGREEMENT_VALID_IND = 'Y'                AND PA.AGENCY_TOP_CODE = '214254')  FOR READ ONLY ");
            // The query and placeholders are the same as in isBrokerAsstAnMLUser. Only the agency
            // top code differs.
            preparedStatement.setBigDecimal(1, new BigDecimal(profileId));
            preparedStatement.setBigDecimal(2, new BigDecimal(profileId));
            ResultSet resultSet = preparedStatement.executeQuery();
            if (resultSet != null) {
                // A single count row; true when at least one distinct producer matches.
                while (resultSet.next()) {
                    ubsAdvisor = resultSet.getInt("UBS_PRODUCERS_COUNT") > 0;
                }
            }
        } catch (SQLException e) {
            throw new SystemException(
                    e,
                    "Problem occurred during SQL_SELECT_UBS_PRODUCER_COUNT_BROKER_ASST sql call. "
                            + "Input parameter is profileId" + profileId);
        }finally {
			close(preparedStatement, conn);			
		}
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- isBrokerAsstAnUBSUser");
        }

        return ubsAdvisor;
    }

    /**
     * Returns true when the profile is linked to at least one producer code with agency top code
     * '214254', through either current contract history or a proposal. Returns false when neither
     * branch matches.
     */
    public static boolean isBrokerAnUBSUser(long profileId) throws SystemException {
        if (logger.isDebugEnabled())
        	logger.debug("entry -> isBrokerAnUBSUser");

        boolean ubsAdvisor = false;
        
        Connection conn = null;
        PreparedStatement preparedStatement = null;

        try {
            conn = getDefaultConnection(className, "jdbc/customerService");
            // A history row counts only while the run-date table's CURPRCDT cycle date is on or
            // after its effective date and before its end date. The proposal branch has no date
            // window.
            preparedStatement = conn
			.prepareStatement("SELECT COUNT(*) AS UBS_PRODUCERS_COUNT  FROM   (SELECT UBCH.PRODUCER_CODE         FROM   BDW100.USER_BROKER_CONTRACT_HIST UBCH                INNER JOIN BDW100.PRODUCER_AGREEMENT PA                        ON UBCH.PRODUCER_CODE = PA.PRODUCER_CODE         WHERE  UBCH.USER_PROFILE_ID = ?                AND UBCH.USER_PARTY_STATUS_CODE = 'AC'                AND UBCH.CONTRACT_STATUS_CATEGORY_CODE IN ( 'AC', 'PN', 'DI' )                AND UBCH.CONTRACT_STATUS_EFF_DATE <= (SELECT CYCLE_DATE                                                      FROM   BDW100.RF_RUNDATE_CS                                                      WHERE  BUSINESS_UNIT = 'CS'                                                             AND CYCLE_ID = 'CURPRCDT')                AND UBCH.CONTRACT_STATUS_END_DATE > (SELECT CYCLE_DATE                                                     FROM   BDW100.RF_RUNDATE_CS                                                     WHERE  BUSINESS_UNIT = 'CS'                                                            AND CYCLE_ID = 'CURPRCDT')                AND UBCH.CONTRACT_ID IS NOT NULL                AND UBCH.PRODUCER_AGREEMENT_VALID_IND = 'Y'                AND PA.AGENCY_TOP_CODE = '214254'         UNION         SELECT UBP.PRODUCER_CODE         FROM   BDW100.USER_BROKER_PROPOSAL UBP                INNER JOIN BDW100.PRODUCER_AGREEMENT PA                        ON UBP.PRODUCER_CODE = PA.PRODUCER_CODE         WHERE  UBP.USER_PROFILE_ID = ?                AND UBP.USER_PARTY_STATUS_CODE = 'AC'                AND UBP.PROPOSAL_NO IS NOT NULL                AND UBP.PRODUCER_AGREEMENT_VALID_IND = 'Y'                AND PA.AGENCY_TOP_CODE = '214254')FOR READ ONLY ");
            // The query has one placeholder in each branch of the UNION, so the same profile id is
            // bound twice. Dropping either binding leaves a parameter unset and the statement
            // fails.
            preparedStatement.setBigDecimal(1, new BigDecimal(profileId));
            preparedStatement.setBigDecimal(2, new BigDecimal(profileId));
            ResultSet resultSet = preparedStatement.executeQuery();

            if (resultSet != null) {
                while (resultSet.next()) {
                    // COUNT(*) always yields exactly one row, so this loop runs once. UNION
                    // removes duplicates, so a producer code found in both the history and the
                    // proposal tables is counted once.
                    ubsAdvisor = resultSet.getInt("UBS_PRODUCERS_COUNT") > 0;
                }
            }

        } catch (SQLException e) {
            throw new SystemException(
                    e,
                    "Problem occurred during SQL_SELECT_UBS_PRODUCER_COUNT_BROKER sql call. Input parameter is profileId"
                            + profileId);
        } finally {
            close(preparedStatement, conn);
        }
        if (logger.isDebugEnabled())
        	logger.debug("exit <- isBrokerAnUBSUser");
        return ubsAdvisor;
    }

    /**
     * Same check as isBrokerAnUBSUser, but read from the firm rep history and proposal tables.
     */
    public static boolean isFirmRepAnUBSUser(long profileId)
            throws SystemException {
        if (logger.isDebugEnabled())
			logger.debug("entry -> isFirmRepAnUBSUser");

		boolean ubsAdvisor = false;
		Connection conn = null;
		PreparedStatement preparedStatement = null;

		try {
			conn = getDefaultConnection(className, "jdbc/customerService");
			preparedStatement = conn
                    .prepareStatement("SELECT COUNT(*) as UBS_PRODUCERS_COUNT FROM  (SELECT UFCH.PRODUCER_CODE  FROM BDW100.USER_FIRMREP_CONTRACT_HIST UFCH  JOIN BDW100.PRODUCER_AGREEMENT PA  ON UFCH.PRODUCER_CODE = PA.PRODUCER_CODE WHERE  UFCH.USER_PROFILE_ID = ?  AND UFCH.USER_PARTY_STATUS_CODE = 'AC'  AND UFCH.CONTRACT_STATUS_CATEGORY_CODE IN ('AC', 'PN', 'DI')  AND UFCH.CONTRACT_STATUS_EFF_DATE <=      (SELECT CYCLE_DATE        FROM  BDW100.RF_RUNDATE_CS       WHERE BUSINESS_UNIT = 'CS'          AND CYCLE_ID = 'CURPRCDT')   AND UFCH.CONTRACT_STATUS_END_DATE >      (SELECT CYCLE_DATE        FROM  BDW100.RF_RUNDATE_CS       WHERE BUSINESS_UNIT = 'CS'          AND CYCLE_ID = 'CURPRCDT')   AND UFCH.CONTRACT_ID IS NOT NULL  AND UFCH.PRODUCER_AGREEMENT_VALID_IND = 'Y'  AND PA.AGENCY_TOP_CODE='214254'  UNION SELECT UFP.PRODUCER_CODE  FROM  BDW100.USER_FIRMREP_PROPOSAL UFP  JOIN BDW100.PRODUCER_AGREEMENT PA  ON UFP.PRODUCER_CODE = PA.PRODUCER_CODE WHERE UFP.USER_PROFILE_ID = ?  AND UFP.USER_PARTY_STATUS_CODE = 'AC'  AND UFP.PROPOSAL_NO IS NOT NULL  AND UFP.PRODUCER_AGREEMENT_VALID_IND = 'Y'  AND PA.AGENCY_TOP_CODE='214254' )    FOR READ ONLY ");

			// Bound twice for the same reason as in isBrokerAnUBSUser: one placeholder per UNION
			// branch.
			preparedStatement.setBigDecimal(1, new BigDecimal(profileId));
			preparedStatement.setBigDecimal(2, new BigDecimal(profileId));
			ResultSet resultSet = preparedStatement.executeQuery();

			if (resultSet != null) {
				while (resultSet.next()) {
					ubsAdvisor = resultSet.getInt("UBS_PRODUCERS_COUNT") > 0;
				}
			}

		} catch (SQLException e) {
			throw new SystemException(
					e,
					"Problem occurred during SQL_SELECT_UBS_PRODUCER_COUNT_FRMREP sql call. Input parameter is profileId"
							+ profileId);
		} finally {
			close(preparedStatement, conn);
		}

		if (logger.isDebugEnabled())
			logger.debug("exit <- isFirmRepAnUBSUser");

		return ubsAdvisor;
    }

	/**
	 * Returns contract ids for the TPA firms linked to the profile, limited to the given company
	 * id and the listed status codes. The list is empty, never null, when nothing matches.
	 */
	public static List<Integer> getContractsByTpaUser(long userProfileId, String location) throws SystemException {

        if (logger.isDebugEnabled())
			logger.debug("entry -> getContractsByTpaUser");
        
        Connection conn = null;
        PreparedStatement preparedStatement = null;
        List<Integer> contractNumbers = new ArrayList<Integer>();

		try {
			conn = getDefaultConnection(className, "jdbc/customerService");
			// "with ur" reads with uncommitted-read isolation, so rows from transactions still in
			// progress can be returned.
			preparedStatement = conn.prepareStatement("SELECT CONTRACT_ID  FROM PSW100.EXTERNAL_USER_TPA_FIRM EUTF LEFT JOIN PSW100.THIRD_PARTY_ADMINISTRATOR TPA on EUTF.TPA_FIRM_ID = TPA.THIRD_PARTY_ADMIN_ID   LEFT OUTER JOIN PSW100. CONTRACT_CS CS on CS.THIRD_PARTY_ADMIN_ID = TPA.THIRD_PARTY_ADMIN_ID   LEFT OUTER JOIN PSW100. CLIENT CL  ON CS.CLIENT_ID = CL.CLIENT_ID  INNER JOIN PSW100. PLAN P ON CS.PLAN_ID = P.PLAN_ID  WHERE EUTF.USER_PROFILE_ID = ?  AND CS.TELDELOR_COMPANY_ID = ?  AND CS.CONTRACT_STATUS_CODE IN ('PS', 'DC', 'PC', 'CA', 'AC', 'CF') with ur");

			preparedStatement.setBigDecimal(1, new BigDecimal(userProfileId));
			preparedStatement.setString(2, location);
			ResultSet resultSet = preparedStatement.executeQuery();

			if (resultSet != null) {
				while (resultSet.next()) {
					contractNumbers.add(resultSet.getInt("CONTRACT_ID"));
				}
			}

		} catch (SQLException e) {
			throw new SystemException(
					e,
					"Problem occurred during SQL_SELECT_QUERY_GET_DETAILS sql call. Input parameter is profileId"
							+ userProfileId);
		} finally {
			close(preparedStatement, conn);
		}
        if (logger.isDebugEnabled())
			logger.debug("exit <- getContractsByTpaUser");

        return contractNumbers;
    }  
	
	public static SmallPlanFeature getSmallPlanFeatureCode(int contractID)
            throws SystemException {
        if (logger.isDebugEnabled())
			logger.debug("entry -> getSmallPlanFeatureCode");

		Connection conn = null;
		PreparedStatement preparedStatement = null;

		try {
			conn = getDefaultConnection(className, "jdbc/customerService");
			preparedStatement = conn
                    .prepareStatement("select SMALL_PLAN_OPTION_CODE, PRICING_GRID_OPTION from PSW100.CONTRACT_SMALL_PLANS_FEATURE    where CONTRACT_ID = ? and START_DATE <= current_date and END_DATE > current_date for read only ");
			preparedStatement.setInt(1, contractID);
			ResultSet resultSet = preparedStatement.executeQuery();

			// Only the first row is used if several feature rows are current at once. The date
			// window is START_DATE on or before the database's current date and END_DATE after it.
			if (resultSet.next()) {
				return SmallPlanFeature.getType(resultSet.getString("SMALL_PLAN_OPTION_CODE"));
			}

		} catch (SQLException e) {
			throw new SystemException(
					e,
					"Problem occurred during SQL_SELECT_SMALL_PLAN_FEATURE sql call. Input parameter is contractID - "
							+ contractID);
		} finally {
			close(preparedStatement, conn);
		}
		if (logger.isDebugEnabled())
			logger.debug("exit <- getSmallPlanFeatureCode");
		// Reached only when no feature row is current for the contract.
		return null;
    }

	/**
	 * Same lookup as getSmallPlanFeatureCode, but returns both raw codes. Returns null when no row
	 * is current.
	 */
	public static SmallPlanFeatureDetails getSmallPlanFeatureCodeAndPricingGridOption(int contractID)
			throws SystemException {
		if (logger.isDebugEnabled())
			logger.debug("entry -> getSmallPlanFeatureCodeAndPricingGridOption");

		Connection conn = null;
		PreparedStatement preparedStatement = null;
		SmallPlanFeatureDetails details = null;

		try {
			conn = getDefaultConnection(className, "jdbc/customerService");
			preparedStatement = conn.prepareStatement("select SMALL_PLAN_OPTION_CODE, PRICING_GRID_OPTION from PSW100.CONTRACT_SMALL_PLANS_FEATURE    where CONTRACT_ID = ? and START_DATE <= current_date and END_DATE > current_date for read only ");
			preparedStatement.setInt(1, contractID);
			ResultSet resultSet = preparedStatement.executeQuery();

			if (resultSet.next()) {
				// StringUtils.trim returns null for a null column, so a missing pricing grid
				// option stays null instead of throwing.
				details = new SmallPlanFeatureDetails(StringUtils.trim(resultSet.getString("SMALL_PLAN_OPTION_CODE")), 
						StringUtils.trim(resultSet.getString("PRICING_GRID_OPTION")));
			}

		} catch (SQLException e) {
			throw new SystemException(
					e,
					"Problem occurred during SQL_SELECT_SMALL_PLAN_FEATURE sql call. Input parameter is contractID - "
							+ contractID);
		} finally {
			close(preparedStatement, conn);
		}
		if (logger.isDebugEnabled())
			logger.debug("exit <- getSmallPlanFeatureCodeAndPricingGridOption");
		return details;
	}
	
	/**
	 * True when the contract has at least one selected fund in family LT or LU that is active on
	 * asOfDate. asOfDate must not be null; converting it would throw a NullPointerException.
	 */
	public static boolean checkLTFundAvaliableForSelectedContact(int contractId, Date asOfDate)
			throws SystemException {
		if (logger.isDebugEnabled())
			logger.debug("entry -> checkLTFundAvaliableForSelectedContact");

		int count = 0;
		boolean flag = false;
		Connection conn = null;
		ResultSet rs = null;
		PreparedStatement preparedStatement = null;
		try {
			conn = getDefaultConnection(className, "jdbc/customerService");
			preparedStatement = conn
					.prepareStatement("select COUNT(cfh.fund_investmentid) LT_FUND_COUNT  from  PSW100.contract_fund_history cfh,   PSW100.fund f   where f.investmentid = cfh.fund_investmentid    and cfh.contractnumber = ?     and cfh.selectedflag = 'Y'     and cfh.start_date <= ?    and cfh.end_date > ?    and (f.FUND_FAMILY_CD in('LT', 'LU'))     ");
			preparedStatement.setInt(1, contractId);
			// The same date is bound as both bounds, giving start_date <= asOfDate < end_date.
			preparedStatement.setDate(2, new java.sql.Date(asOfDate.getTime()));
			preparedStatement.setDate(3, new java.sql.Date(asOfDate.getTime()));

			rs = preparedStatement.executeQuery();
			// COUNT returns one row even when nothing matches, so count is 0 in that case.
			if (rs != null && rs.next()) {
				count = rs.getInt("LT_FUND_COUNT");
			}
			if (count > 0) {
				flag = true;
			} else {
				flag = false;
			}
		} catch (SQLException e) {
			throw new SystemException(
					e,
					"Problem occurred during SQL_LT_FUND_COUNT_FOR_SELECTED_CONTRACT sql call. Input parameter are "
							+ contractId
							+ ","
							+ new java.sql.Date(asOfDate.getTime())
							+ ","
							+ new java.sql.Date(asOfDate.getTime()));
		} finally {
			close(preparedStatement, conn);
		}
		if (logger.isDebugEnabled())
			logger.debug("exit <- checkLTFundAvaliableForSelectedContact");
		return flag;
	}
	
	/**
	 * Lists the contract's ANNUAL notices in status PN. The list is empty, never null, unless the
	 * contract's service feature NG is set to 'Y'.
	 */
	public static List<NoticeDataVO> getAnnaulNoticeRecordswithPNStaus(int contractId)
			throws SystemException {
		List<NoticeDataVO> listNoticedata = new ArrayList<NoticeDataVO>();
		if (logger.isDebugEnabled())
			logger.debug("entry -> getAnnaulNoticeRecordswithPNStaus");
		Connection conn = null;
		PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;

		try {
			conn = getDefaultConnection(className, "jdbc/customerService");

			preparedStatement = conn
					.prepareStatement(" SELECT  ND.ORDER_NO, ND.NOTICE_STATUS_CODE, ND.ADVANCE_NOTIFICATION_STATUS_CODE  FROM PSW100. NOTICE_DISTRIB_PROCESS_DETAILS ND , EZK100C.CONTRACT_SERVICE_FEATURE CSF  WHERE ND.CONTRACT_ID = ? AND NOTICE_TYPE_CODE = 'ANNUAL' AND  NOTICE_STATUS_CODE = 'PN'  AND ND.CONTRACT_ID = CSF.CONTRACT_ID AND CSF.SERVICE_FEATURE_CODE = 'NG' AND CSF.SERVICE_FEATURE_VALUE = 'Y' ");
			preparedStatement.setInt(1, contractId);
			resultSet = preparedStatement.executeQuery();

			if (resultSet != null) {
				while (resultSet.next()) {
					NoticeDataVO noticeDataVO = new NoticeDataVO();
					noticeDataVO.setOrderNo(resultSet.getInt("ORDER_NO"));
					noticeDataVO.setNoticeStatus(resultSet
							.getString("NOTICE_STATUS_CODE"));
					// The query filters on NOTICE_STATUS_CODE = 'PN', so this value is never null
					// and trim() cannot fail here. The untrimmed value is kept as the notice
					// status.
					noticeDataVO.setNoticeSourceStatus(resultSet
							.getString("NOTICE_STATUS_CODE").trim());
					noticeDataVO.setAdvanceNoticeStatus(resultSet
							.getString("ADVANCE_NOTIFICATION_STATUS_CODE"));
					listNoticedata.add(noticeDataVO);
				}
			}
		} catch (SQLException e) {
			throw new SystemException(
					e,
					"Problem occurred during SQL_SELECT_ANNUAL_NOTICE_DATA_WITH_PN_STATUS call getAnnaulNoticeRecordswithPNStaus.");
		} finally {
			close(preparedStatement, conn);
		}
		if (logger.isDebugEnabled())
			logger.debug("exit <- getAnnaulNoticeRecordswithPNStaus");
		return listNoticedata;
	}
	
	/**
	 * Returns true if the restriction query counts at least one restriction
	 * for the contract.
	 * 
	 * @param contractId
	 *            - The contract ID
	 */
	public static boolean getContractAndProdcuctRestrictionForIAContract(int contractId)
			throws SystemException {

		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet rs = null;

		boolean restrictionFlag = false;

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getContractAndProdcuctRestrictionForIAContract");
		}

		try {
			// Uses the CSDB connection, unlike the other methods here, which look up
			// "jdbc/customerService".
			connection = getConnectionCSDB();

			statement = connection
					.prepareStatement(SQL_CONTRACT_PRODUCT_RESTRICTION_QUERY);

			// The restriction query must take the contract id as its single parameter and return a
			// RESTRICTION column.
			statement.setInt(1, contractId);
			
			rs = statement.executeQuery();
			
			// Returns false when the query returns no row or a count of zero.
			if(rs.next()) {
				if (rs.getInt("RESTRICTION") > 0) {
					restrictionFlag = true;
				}
			}
		} catch (SQLException e) {

			throw new SystemException(e,
					"Error getContractAndProdcuctRestrictionForIAContract "	+ contractId);

		} finally {
			close(statement, connection);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit -> getContractAndProdcuctRestrictionForIAContract");
		}			
		return restrictionFlag;
	}

}
