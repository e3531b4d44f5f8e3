/*
 * Reads and writes sales transactions together with the plan, sales rep and advisor data shown
 * alongside them, building a new SQLExecutor on the injected DataSource for each statement it
 * issues itself. Writes bind values by position into fixed SQL; reads subclass SQLExecutor
 * anonymously and override processResultSet to fill final local maps, lists or value objects. A
 * transaction gets a sequence number on creation, then changes through update, decline or
 * approval, and approval adds its amount into the plan's released-to-date totals. Lookup
 * descriptions are put into the CodeLookupCache singleton, which the search path reloads when
 * incomplete.
 */
package com.teldelor.pension.service.sales.dao;

import com.teldelor.pension.cache.CodeLookupCache;
import com.teldelor.pension.service.dao.SQLExecutor;
import com.teldelor.pension.service.dao.SelectStatement;
import com.teldelor.pension.service.dao.SqlSetting;
import com.teldelor.pension.service.dao.SqlStatement;
import com.teldelor.pension.service.report.exception.ReportServiceException;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.report.valueobject.ReportData;
import com.teldelor.pension.service.sales.DaoFactory;
import com.teldelor.pension.service.sales.SalesServiceHelper;
import com.teldelor.pension.service.sales.SrsAuditLogger;
import com.teldelor.pension.service.sales.valueobject.AdvisorVO;
import com.teldelor.pension.service.sales.valueobject.ContractSalesRepDetailsVO;
import com.teldelor.pension.service.sales.valueobject.PlanVO;
import com.teldelor.pension.service.sales.valueobject.ProductionDepositVO;
import com.teldelor.pension.service.sales.valueobject.TransactionListReportData;
import com.teldelor.pension.service.sales.valueobject.TransactionVO;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * This class is used to perform transaction related DB operations
 */
public class TransactionDAO {
    /**
     * Shared by all instances; each method wraps its entry and exit messages in isDebugEnabled
     * checks, so no debug call is made while debug logging is off.
     */
    protected static final Logger logger = Logger.getLogger(TransactionDAO.class);
    /**
     * The single connection source for this DAO: every SQLExecutor built here, including the
     * anonymous subclasses used for reads, is constructed with this DataSource.
     */
    private DataSource csdbDs;
    /**
     * Passed to PlanDAO.generateLog from approveTransaction so the log entry records which class
     * made the plan change.
     */
    private static final String className = TransactionDAO.class.getName();

    /**
     * Only stores the DataSource; no query runs and nothing is checked here, so a DAO can be
     * created cheaply per request.
     */
    public TransactionDAO(DataSource csdbDs) {
        this.csdbDs = csdbDs;
    }

    private static SelectStatement SELECT_PLANID_PLANNAME = null;
    private static SelectStatement SELECT_SALESREP_COEDS_AND_NAMES = null;

    /**
     * Used only for status "WA" in updateTransactionDetails. The eight placeholders bind, in
     * order, status, case count, effective date, premium, general comment, last updated user,
     * change submission user and transaction number; both timestamps come from the database
     * CURRENT TIMESTAMP rather than the JVM clock.
     */
    private static final SqlStatement SQL_UPDATE_TRANSACTION = new SqlStatement("UPDATE SRS100. SRS_TRANSACTION "
        + " SET TRANSACTION_STATUS_CODE=?, CASE_COUNT=?,  TRANSACTION_EFFECTIVE_DATE=?, TRANSACTION_PREMIUM_AMT=?, "
        + "GENERAL_COMMENT=?, LAST_UPDATED_USER_ID=?,  LAST_UPDATED_TS = CURRENT TIMESTAMP, CHANGE_SUBMISSION_USER_ID=?,  "
        + "CHANGE_SUBMISSION_TS = CURRENT TIMESTAMP" + " WHERE SRS_TRANSACTION_NO =? ");

    /**
     * The left join to the RVP snapshot table turns the presence of snapshot rows into
     * SRS_SNAPSHOT_IND 'Y', else 'N'. A transaction with several snapshot rows comes back as
     * several identical rows, which is why getTransaction copies only the first one.
     */
    private static final SelectStatement SQL_SELECT_TRANSACTION = new SelectStatement("SELECT TRXN.SRS_TRANSACTION_NO, TRXN.TRANSACTION_CREATE_DATE, TRXN.TRANSACTION_STATUS_CODE, "
        + " TRXN.TRANSACTION_TYPE_CODE, TRXN.TRANSACTION_SUB_TYPE_CODE, "
        + " TRXN.TRANSACTION_REASON_CODE, TRXN.TRANSACTION_EFFECTIVE_DATE, TRXN.CASE_COUNT, "
        + " TRXN.TRANSACTION_PREMIUM_AMT, TRXN.DECLINED_COMMENT, TRXN.LAST_UPDATED_USER_ID, TRXN.LAST_UPDATED_TS, "
        + " TRXN.GENERAL_COMMENT, CASE WHEN STRS.SRS_TRANSACTION_NO IS NOT NULL THEN 'Y' ELSE 'N' END SRS_SNAPSHOT_IND, "
        + " TRXN.GPC_TOTAL_AMT, TRXN.TRANSACTION_MODE_CODE, TRXN.SRS_TRANSACTION_BUSINESS_CASE_CODE "
        + " FROM SRS100. SRS_TRANSACTION TRXN LEFT OUTER JOIN SRS100. SRS_TRANSACTION_RVP_SNAPSHOT "
        + " STRS ON STRS.SRS_TRANSACTION_NO = TRXN.SRS_TRANSACTION_NO "
        + " WHERE TRXN.SRS_TRANSACTION_NO = ? ");

    /**
     * Lists 21 columns but has 20 placeholders because TRANSACTION_CREATE_DATE is filled with the
     * database CURRENT DATE; the parameter array in addTransactionDetails must follow this column
     * order exactly, skipping the create date.
     */
    private static final SqlStatement SQL_INSERT_TRANSACTION = new SqlStatement("INSERT INTO SRS100. SRS_TRANSACTION ( "
        + " SRS_TRANSACTION_NO , CONTRACT_ID, TRANSACTION_STATUS_CODE, TRANSACTION_TYPE_CODE, TRANSACTION_SUB_TYPE_CODE, TRANSACTION_REASON_CODE, "
        + " TRANSACTION_CREATE_DATE, TRANSACTION_EFFECTIVE_DATE, TRANSACTION_PREMIUM_AMT, GENERAL_COMMENT, DECLINED_COMMENT, "
        + " GPC_TOTAL_AMT, CASE_COUNT, CREATED_USER_ID, CREATED_TS, LAST_UPDATED_USER_ID, LAST_UPDATED_TS, "
        + " CHANGE_SUBMISSION_USER_ID, CHANGE_SUBMISSION_TS, TRANSACTION_MODE_CODE, SRS_TRANSACTION_BUSINESS_CASE_CODE "
        + " ) "
        + " VALUES (?,?,?,?,?,?,CURRENT DATE,?,?,?,?,?,?,?,?,?,?,?,?,?,?) ");

    /**
     * Draws the next value of the transaction number sequence; it takes no parameters and
     * addTransactionDetails reads it as a single Integer result.
     */
    private static final SelectStatement SQL_SELECT_TRASACTION_ID = new SelectStatement(
        " VALUES(NEXTVAL FOR SRS100. srs_transaction_no )");

    /**
     * Looks in both plan sources at once: the first branch matches a proposal-based contract, the
     * second an OA plan, and each labels its row with the source system it came from. The same
     * plan id is bound to both placeholders.
     */
    private static final SelectStatement SQL_SELECT_PLAN_STATUS = new SelectStatement(
                                                                                      " SELECT PROPOSAL_STATUS_CODE AS CONTRACT_STATUS_CODE, 'APOLLO' AS PLAN_SOURCE_SYSTEM "
                                                                                          + " FROM  SRS100. PROPOSAL_CONTRACT PC, SRS100. PROPOSAL PROP "
                                                                                          + "WHERE PC.PROPOSAL_NO=PROP.PROPOSAL_NO AND PC.CONTRACT_ID= ? "
                                                                                          + " UNION ALL "
                                                                                          + "SELECT PROPOSAL_STATUS_CODE AS CONTRACT_STATUS_CODE, 'OA' AS PLAN_SOURCE_SYSTEM "
                                                                                          + "FROM SRS100. OA_PROPOSAL_CONTRACT OPC WHERE OPC.PLAN_ID= ? ");

    /**
     * Despite the name this is an update: it only sets the status and audit columns, so the row
     * stays in the table; the search SQL and the status lookup both leave out status 'XT'.
     */
    private static final SqlStatement SQL_DELETE_TRANSACTION = new SqlStatement("UPDATE SRS100. SRS_TRANSACTION "
        + " SET TRANSACTION_STATUS_CODE = ? , LAST_UPDATED_USER_ID = ?, LAST_UPDATED_TS = CURRENT TIMESTAMP "
        + " WHERE SRS_TRANSACTION_NO = ? ");

    /**
     * Binds decline comment, status, user id and transaction number; the effective date, amounts
     * and comments of the transaction are left as they are.
     */
    private static final SqlStatement SQL_DECLINE_TRANSACTION = new SqlStatement("UPDATE SRS100. SRS_TRANSACTION "
        + " SET DECLINED_COMMENT = ?, TRANSACTION_STATUS_CODE = ?, LAST_UPDATED_USER_ID = ?, "
        + " LAST_UPDATED_TS = CURRENT TIMESTAMP "
        + " WHERE SRS_TRANSACTION_NO = ? ");

    /**
     * Unlike the other updates, LAST_UPDATED_TS is bound from Java, so approveTransaction can
     * write the same timestamp here and on the snapshot rows it inserts afterwards.
     */
    private static final SqlStatement SQL_APPROVE_TRANSACTION = new SqlStatement("UPDATE SRS100. SRS_TRANSACTION "
        + " SET DECLINED_COMMENT=?, TRANSACTION_STATUS_CODE=?, GPC_TOTAL_AMT =?, "
        + " LAST_UPDATED_USER_ID=?, LAST_UPDATED_TS = ? "
        + " WHERE SRS_TRANSACTION_NO =? ");

    /**
     * Ordered by description so the LinkedHashMap filled from it keeps the display order of the
     * descriptions.
     */
    private static final SelectStatement SELECT_TRANSACTION_TYPE_LOOKUP_MAPPING = new SelectStatement(
                                                                                                      "SELECT LOOKUP_CODE AS TRANSACTION_TYPE_CODE, "
                                                                                                          + "       LOOKUP_DESC AS TRANSACTION_TYPE_DESC "
                                                                                                          + "FROM   SRS100. LOOKUP "
                                                                                                          + "WHERE  LOOKUP_TYPE_NAME = 'SRS_TRANSACTION_TYPE' "
                                                                                                          + "ORDER  BY TRANSACTION_TYPE_DESC ");

    /**
     * Joins the mapping table to its descriptions; a sub type mapped under more than one type
     * returns one row per type, and getTransactionLookupMappings relies on that to build the
     * type-to-sub-type map.
     */
    private static final SelectStatement SELECT_TRANSACTION_SUB_TYPE_LOOKUP_MAPPING = new SelectStatement(
                                                                                                           "SELECT STML.TRANSACTION_TYPE_CODE, "
                                                                                                               + "       STML.TRANSACTION_SUB_TYPE_CODE, "
                                                                                                               + "       LU.LOOKUP_DESC AS TRANSACTION_SUB_TYPE_DESC "
                                                                                                               + "FROM   SRS100. SRS_TRANSACTION_MAPPING_LOOKUP STML "
                                                                                                               + "       INNER JOIN SRS100. LOOKUP LU "
                                                                                                               + "         ON LU.LOOKUP_TYPE_NAME = 'SRS_TRANSACTION_SUB_TYPE' "
                                                                                                               + "            AND STML.TRANSACTION_SUB_TYPE_CODE = LU.LOOKUP_CODE "
                                                                                                               + "ORDER  BY TRANSACTION_SUB_TYPE_DESC ");

    /**
     * Besides each reason and its sub type, returns CREATION_TYPE_CODE, which
     * getTransactionLookupMappings uses to decide whether the reason also goes into the
     * manual-reason map.
     */
    private static final SelectStatement SELECT_RELEASE_REASON_LOOKUP_MAPPING = new SelectStatement(
                                                                                                    "SELECT STML.TRANSACTION_SUB_TYPE_CODE, "
                                                                                                        + "       STML.TRANSACTION_REASON_CODE, "
                                                                                                        + "       LU.LOOKUP_DESC AS TRANSACTION_REASON_DESC, "
                                                                                                        + "       STML.CREATION_TYPE_CODE "
                                                                                                        + "FROM   SRS100. SRS_TRANSACTION_MAPPING_LOOKUP STML "
                                                                                                        + "       INNER JOIN SRS100. LOOKUP LU "
                                                                                                        + "         ON LU.LOOKUP_TYPE_NAME = 'SRS_TRANSACTION_REASON' "
                                                                                                        + "            AND STML.TRANSACTION_REASON_CODE = LU.LOOKUP_CODE "
                                                                                                        + "ORDER  BY TRANSACTION_REASON_DESC ");

    /**
     * Reads from the EZK100 lookup table, not SRS100, and excludes 'XT', so the status map in the
     * cache never holds a description for that status.
     */
    private static final SelectStatement SELECT_TRANSACTION_STATUSES = new SelectStatement(
        " SELECT LOOKUP_CODE, LOOKUP_DESC FROM EZK100. LOOKUP "
            + " WHERE LOOKUP_TYPE_NAME = 'SRS_TRANSACTION_STATUS' AND LOOKUP_CODE NOT IN ('XT') ORDER BY LOOKUP_DESC ");

    /**
     * Reads the producer snapshot of a transaction; the outer joins keep every snapshot row even
     * when no agreement or broker matches, leaving the name columns null, which getTransaction
     * trims to empty strings.
     */
    private static final SelectStatement SQL_SELECT_ADVISOR_INFORMATION_FOR_GA = new SelectStatement(
        "SELECT B.FIRST_NAME, " + "       B.MIDDLE_INITIAL, " + "       B.LAST_NAME, "
            + "       STPS.PRODUCER_CODE, " + "       STPS.PRODUCER_SHARE_PCT, "
            + "       STPS.TOP_AGENCY_AGREEMENT_ID, " + "       STPS.PRODUCER_PARENT_CODE "
            + "FROM   SRS100. SRS_TRANSACTION_PRODUCER_SNAPSHOT STPS "
            + "       LEFT OUTER JOIN SRS100. PRODUCER_AGREEMENT PA "
            + "         ON STPS.PRODUCER_CODE = PA.PRODUCER_CODE "
            + "       LEFT OUTER JOIN SRS100. BROKER B "
            + "         ON PA.BROKER_ID = B.BROKER_ID "
            + "WHERE  STPS.SRS_TRANSACTION_NO = ? ");

    /**
     * Same column shape as the agreement-based variant so getTransaction can read either with one
     * row mapper; the middle initial is always an empty literal here because names come from the
     * OA producer table.
     */
    private static final SelectStatement SQL_SELECT_ADVISOR_INFORMATION_FOR_OA = new SelectStatement(
        "SELECT SOP.FIRST_NAME, "
            + "       '' AS MIDDLE_INITIAL, "
            + "       SOP.LAST_NAME, "
            + "       STPS.PRODUCER_CODE, "
            + "       STPS.PRODUCER_SHARE_PCT, "
            + "       STPS.TOP_AGENCY_AGREEMENT_ID, "
            + "       STPS.PRODUCER_PARENT_CODE "
            + "FROM   SRS100. SRS_TRANSACTION_PRODUCER_SNAPSHOT STPS "
            + "       LEFT OUTER JOIN SRS100. SRS_OA_PRODUCER SOP "
            + "         ON STPS.PRODUCER_CODE = SOP.PRODUCER_CODE "
            + "WHERE  STPS.SRS_TRANSACTION_NO = ? ");

    /**
     * Both joins are inner, so a snapshot row whose sales rep code has no employee relationship or
     * no sales employee is dropped and does not appear in the loaded snapshot list.
     */
    private static final SelectStatement SQL_SELECT_RVP_SNAPSHOT_SALES_REP_INFORMATION = new SelectStatement(
        " SELECT STRS.SALES_REP_CODE, STRS.SALES_REP_SHARE_PCT, SE.FIRST_NAME, SE.LAST_NAME, "
            + " STRS.GROUP_FIELD_OFFICE_NO, STRS.REGIONAL_GROUP_OFFICE_CODE "
            + "FROM SRS100. SRS_TRANSACTION_RVP_SNAPSHOT STRS INNER JOIN SRS100. EMPLOYEE_SALES_REP_RELATIONSHIP ESR "
            + " ON STRS.SALES_REP_CODE = ESR.SALES_REP_CODE INNER JOIN SRS100. SALES_EMPLOYEE SE "
            + "ON ESR.SALES_EMPLOYEE_ID = SE.SALES_EMPLOYEE_ID  WHERE STRS.SRS_TRANSACTION_NO  = ? ");

    /**
     * Seven placeholders: transaction number, sales rep code, share, region code, field office
     * number, processing user and timestamp; shared by addTransactionDetails and
     * approveTransaction.
     */
    private static final SqlStatement SQL_INSERT_SALES_REP_FOR_TRANSACTION = new SqlStatement(
        "INSERT INTO SRS100. SRS_TRANSACTION_RVP_SNAPSHOT ( "
            + " SRS_TRANSACTION_NO, SALES_REP_CODE, SALES_REP_SHARE_PCT, REGIONAL_GROUP_OFFICE_CODE, GROUP_FIELD_OFFICE_NO, "
            + " PROCESSED_USER_ID, LAST_UDPATED_TS " + " ) "
            + " VALUES (?,?,?,?,?,?,?) ");

    /**
     * Seven placeholders: transaction number, producer code, share, top agreement id, parent code,
     * processing user and timestamp, in the order both callers bind them.
     */
    private static final SqlStatement SQL_INSERT_ADVISOR_FOR_TRANSACTION = new SqlStatement(
        "INSERT INTO SRS100. SRS_TRANSACTION_PRODUCER_SNAPSHOT ( " + " SRS_TRANSACTION_NO, PRODUCER_CODE, "
            + "PRODUCER_SHARE_PCT, TOP_AGENCY_AGREEMENT_ID, " + " PRODUCER_PARENT_CODE, PROCESSED_USER_ID, LAST_UPDATED_TS " + " ) "
            + " VALUES (?,?,?,?,?,?,?) ");

    /**
     * Five placeholders bound as relationship start, relationship end, contract id, share start,
     * share end; every date range is half open, start on or before the date and end after it.
     * REGION takes the mid market code when it is non-blank, else the override when non-blank,
     * else the regional group office code; for example a blank mid market code and an override of
     * X1 give X1.
     */
    private static final SelectStatement SQL_SELECT_SALES_REP_FOR_EFFECTIVE_DATE_GA_PLAN = new SelectStatement(
        "SELECT SPS.SALES_REP_CODE, SPS.SALES_REP_SHARE_PCT, SSR.GROUP_FIELD_OFFICE_NO, "
            + "  (CASE WHEN  SSR.MID_MARKET_REGION_CODE IS NOT NULL "
            + "            AND TRIM(SSR.MID_MARKET_REGION_CODE) <> '' "
            + "              THEN SSR.MID_MARKET_REGION_CODE "
            + "             WHEN SSR.GFO_REGION_CODE_OVERRIDE IS NOT NULL "
            + "            AND TRIM(SSR.GFO_REGION_CODE_OVERRIDE) <> '' "
            + "             THEN SSR.GFO_REGION_CODE_OVERRIDE "
            + " 	ELSE SSR.REGIONAL_GROUP_OFFICE_CODE "
            + " END) AS REGION,"
            +  " SE.FIRST_NAME, SE.LAST_NAME "
            + "FROM SRS100. SRS_PLAN_SALES_REP_HISTORY SPS "
            + " INNER JOIN SRS100. SRS_SALES_REP_CODE_DETAIL SSR"
            + " ON (SPS.SALES_REP_CODE = SSR.SALES_REP_CODE "
            + " AND  SSR.RELATIONSHIP_START_DATE <= ? AND SSR.RELATIONSHIP_END_DATE > ? )"
            + "INNER JOIN SRS100. SALES_EMPLOYEE SE "
            + "ON SSR.SALES_EMPLOYEE_ID = SE.SALES_EMPLOYEE_ID "
            + " WHERE SPS.CONTRACT_ID = ? AND "
            + " SPS.SALES_REP_SHARE_START_DATE <= ? AND SPS.SALES_REP_SHARE_END_DATE > ?");

    /**
     * Mirror of the GA query against the OA share table, with the same five placeholders in the
     * same order and the same three-step choice of REGION, so getPlanSalesRepsByEffectiveDate
     * binds both identically.
     */
    private static final SelectStatement SQL_SELECT_SALES_REP_FOR_EFFECTIVE_DATE_OA_PLAN = new SelectStatement(
        "SELECT OPSR.SALES_REP_CODE, OPSR.SALES_REP_SHARE_PCT, SSR.GROUP_FIELD_OFFICE_NO, "
            + " (CASE WHEN  SSR.MID_MARKET_REGION_CODE IS NOT NULL "
            + "            AND TRIM(SSR.MID_MARKET_REGION_CODE) <> '' "
            + "              THEN SSR.MID_MARKET_REGION_CODE "
            + "             WHEN SSR.GFO_REGION_CODE_OVERRIDE IS NOT NULL "
            + "            AND TRIM(SSR.GFO_REGION_CODE_OVERRIDE) <> '' "
            + "             THEN SSR.GFO_REGION_CODE_OVERRIDE "
            + " 	ELSE SSR.REGIONAL_GROUP_OFFICE_CODE "
            + "END) AS REGION,"
            +  " SE.FIRST_NAME, SE.LAST_NAME "
            + "FROM SRS100. OA_PLAN_SALES_REP_SHARE OPSR INNER JOIN SRS100. SRS_SALES_REP_CODE_DETAIL SSR"
            + " ON (OPSR.SALES_REP_CODE = SSR.SALES_REP_CODE "
            + " AND SSR.RELATIONSHIP_START_DATE <= ? AND SSR.RELATIONSHIP_END_DATE > ?) "
            + "INNER JOIN SRS100. SALES_EMPLOYEE SE "
              + "ON SSR.SALES_EMPLOYEE_ID = SE.SALES_EMPLOYEE_ID "
            + " WHERE OPSR.CONTRACT_ID = ? AND "
              + " OPSR.SALES_REP_SHARE_START_DATE <= ? AND OPSR.SALES_REP_SHARE_END_DATE > ?");

    /**
     * The {0} marker is replaced with one question mark per code by getPlaceHolderString, and the
     * codes themselves are bound as parameters; only codes with status 'I' come back.
     */
    private static final SelectStatement SQL_SELECT_INACTIVE_SALES_REP_CODE = new SelectStatement(
        "SELECT A.SALES_REP_CODE " + "FROM   SRS100. EMPLOYEE_SALES_REP_RELATIONSHIP A "
            + "WHERE  A.SALES_REP_CODE IN ({0}) " + "AND A.SALES_REP_STATUS_CODE = 'I' ");
    /**
     * Keyed by contract id; the platform is the literal 'GA' and the company comes from the client
     * firm joined through the contract, so a contract without a client firm row returns nothing.
     */
    private static final SelectStatement SELECT_PLAN_INFORMATION_FROM_APOLLO = new SelectStatement(
            " SELECT PC.CONTRACT_ID,  PC.CONTRACT_NAME, 'GA' AS PLATFORM, "
                + " PROP.FIRST_RELEASE_DATE, PROP.PROPOSAL_NO, "
                + " PROP.REVISED_ANNUAL_RECURRING_DEP_AMT, "
                + " PROP.RECURRING_RELEASED_TO_DATE, "
                + " PROP.REVISED_ANNUAL_TRANSFER_DEP_AMT, "
                + " PROP.ROLLIN_RELEASED_TO_DATE, "
                + " PROP.TRANSFER_RELEASED_TO_DATE, PROP.PRODUCT_ID, "
                + " CF.TELDELOR_COMPANY_ID "
                + "FROM SRS100. PROPOSAL_CONTRACT PC INNER JOIN SRS100. PROPOSAL PROP "
                + "ON PC.PROPOSAL_NO = PROP.PROPOSAL_NO  INNER JOIN SRS100. CLIENT_FIRM CF "
                + "ON PC.CLIENT_ID = CF.CLIENT_ID "
                + "WHERE PC.CONTRACT_ID = ? ");

    /**
     * Reads one OA plan by plan id and, beyond the columns shared with the other plan query,
     * returns the exception transfer indicator, comment and pending status fields that
     * getPlanInformation reads only for OA plans.
     */
    private static final SelectStatement SELECT_PLAN_INFORMATION_FROM_OA = new SelectStatement(
            " SELECT PLAN_ID, PLAN_NAME, 'OA' AS PLATFORM, FIRST_RELEASE_DATE,  "
                + " PROPOSAL_NO, RECURRING_RELEASED_TO_DATE, "
                + "REVISED_ANNUAL_TRANSFER_DEP_AMT, PRODUCT_ID, TELDELOR_COMPANY_ID, "
                + " TRANSFER_RELEASED_TO_DATE, ROLLIN_RELEASED_TO_DATE, "
                + "REVISED_ANNUAL_RECURRING_DEP_AMT, EXCEPTION_INTERNAL_TXFER_IND,GENERAL_COMMENT "
                + " ,PENDING_PLAN_STATUS,PENDING_PLAN_DATE,PROPOSAL_STATUS_CODE "
                + "FROM SRS100. OA_PROPOSAL_CONTRACT "
                + "WHERE  PLAN_ID = ? ");

    /**
     * Replaces the first release date but adds each bound amount to the current released-to-date
     * total rather than overwriting it, so approving a transaction with zero in a bucket leaves
     * that bucket unchanged. Placeholders: date, recurring, transfer, roll-in, proposal number.
     */
    private static final SqlStatement SQL_UPDATE_FIRST_RELEASE_DATE_APOLLO_PLAN = new SqlStatement(
                                                                                                   "UPDATE SRS100. PROPOSAL  "
                                                                                                       + "SET FIRST_RELEASE_DATE = ?, "
                                                                                                       + "RECURRING_RELEASED_TO_DATE = RECURRING_RELEASED_TO_DATE + ?, "
                                                                                                       + " TRANSFER_RELEASED_TO_DATE = TRANSFER_RELEASED_TO_DATE + ?,"
                                                                                                       + " ROLLIN_RELEASED_TO_DATE = ROLLIN_RELEASED_TO_DATE + ?"
                                                                                                       + " WHERE PROPOSAL_NO = ? ");

    /**
     * Same shape as the proposal update, keyed by plan id instead of proposal number.
     */
    private static final SqlStatement SQL_UPDATE_FIRST_RELEASE_DATE_OA_PLAN = new SqlStatement(
                                                                                                "UPDATE SRS100. OA_PROPOSAL_CONTRACT  "
                                                                                                    + "SET FIRST_RELEASE_DATE = ?, "
                                                                                                    + "RECURRING_RELEASED_TO_DATE = RECURRING_RELEASED_TO_DATE + ?, "
                                                                                                    + " TRANSFER_RELEASED_TO_DATE = TRANSFER_RELEASED_TO_DATE + ?, "
                                                                                                    + "ROLLIN_RELEASED_TO_DATE = ROLLIN_RELEASED_TO_DATE + ?"
                                                                                                    + " WHERE PLAN_ID = ? ");

    /**
     * Ends just after an opening quote; getAutoSuggestPlanNames appends the escaped, upper-cased
     * text and a closing "%'" to complete the LIKE.
     */
    private String AUTO_SUGGEST_APOLLO_PLAN_NAMES_SQL = " SELECT CONTRACT_ID, CONTRACT_NAME "
                                                          + "FROM SRS100. PROPOSAL_CONTRACT PC "
                                                          + " WHERE PC.CONTRACT_NAME LIKE '";

    /**
     * Applies UPPER to the stored name, so any casing of an OA plan name matches the upper-cased
     * text appended by getAutoSuggestPlanNames.
     */
    private String AUTO_SUGGEST_OA_PLAN_NAMES_SQL = " SELECT PLAN_ID AS CONTRACT_ID, PLAN_NAME AS CONTRACT_NAME "
                                                      + "FROM SRS100. OA_PROPOSAL_CONTRACT OPC "
                                                      + "WHERE UPPER(OPC.PLAN_NAME) LIKE '";

    /**
     * Ends inside an open LIKE on the lower-cased first name; getAutoSuggestSalesRepNames always
     * closes it, either with a typed prefix or with a bare "%'" that matches any non-null first
     * name.
     */
    private String AUTO_SUGGEST_SALES_REP_NAMES_QUERY = " SELECT ESR.SALES_REP_CODE, SE.FIRST_NAME, SE.LAST_NAME FROM "
                                                          + " SRS100. EMPLOYEE_SALES_REP_RELATIONSHIP ESR "
                                                          + "LEFT OUTER JOIN SRS100. SALES_EMPLOYEE SE ON (ESR.SALES_EMPLOYEE_ID = SE.SALES_EMPLOYEE_ID) "
                                                          + " WHERE LOWER(SE.FIRST_NAME) LIKE '";

    /**
     * Binds plan id, then the date four times. The inner query picks a single commission type,
     * deposit type and money source combination, the first by that ordering, among shares active
     * on the date; the outer join then returns every producer with a positive share in that same
     * combination on the date. For example, if two producers split 60 and 40 under one
     * combination, both rows come back, ordered by producer code.
     */
    private static final SelectStatement SQL_SELECT_ADVISORS_FOR_EFFECTIVE_DATE_APOLLO = new SelectStatement("SELECT B.FIRST_NAME, "
                                                                                                                  + "       B.MIDDLE_INITIAL, "
                                                                                                                  + "       B.LAST_NAME, "
                                                                                                                  + "       CPSH.PRODUCER_CODE, "
                                                                                                                  + "       CPSH.PRODUCER_SHARE_PCT, "
                                                                                                                  + "       PA.AGENCY_PARENT_CODE, "
                                                                                                                  + "       PA.AGENCY_TOP_CODE "
                                                                                                                  + "FROM  "
                                                                                                                  + "(SELECT CPSH.PROPOSAL_NO, "
                                                                                                                  + "                CPSH.PRODUCER_SHARE_START_DATE, "
                                                                                                                  + "                CPSH.COMMISSION_TYPE_CODE, "
                                                                                                                  + "                CPSH.MONEY_SOURCE_CATEGORY_CODE, "
                                                                                                                  + "                CPSH.DEPOSIT_TYPE_CODE "
                                                                                                                  + "                     "
                                                                                                                  + "         FROM   SRS100. CONTRACT_PRODUCER_SHARE_HISTORY CPSH "
                                                                                                                  + "                INNER JOIN SRS100. PROPOSAL_CONTRACT PC  "
                                                                                                                  + "                  ON PC.PROPOSAL_NO = CPSH.PROPOSAL_NO "
                                                                                                                  + "         WHERE  PC.CONTRACT_ID = ? "
                                                                                                                  + "                AND CPSH.PRODUCER_SHARE_START_DATE <= ? AND  "
                                                                                                                  + "                              CPSH.PRODUCER_SHARE_END_DATE > ? "
                                                                                                                  + "                AND CPSH.PRODUCER_SHARE_PCT > 0 "
                                                                                                                  + "				  AND CPSH.COMMISSION_TYPE_CODE <> '' "
                                                                                                                  + "	        GROUP  BY CPSH.PRODUCER_CODE, "
                                                                                                                  + "                   CPSH.PROPOSAL_NO,  "
                                                                                                                  + "                   CPSH.PRODUCER_SHARE_START_DATE, "
                                                                                                                  + "                   CPSH.COMMISSION_TYPE_CODE, "
                                                                                                                  + "                   CPSH.MONEY_SOURCE_CATEGORY_CODE, "
                                                                                                                  + "                   CPSH.DEPOSIT_TYPE_CODE "
                                                                                                                  + "         ORDER  BY CPSH.COMMISSION_TYPE_CODE, "
                                                                                                                  + "                   CPSH.DEPOSIT_TYPE_CODE,  "
                                                                                                                  + "                   CPSH.MONEY_SOURCE_CATEGORY_CODE "
                                                                                                                  + "        FETCH FIRST ROW ONLY "
                                                                                                                  + ") AS D "
                                                                                                                  + "				  INNER JOIN SRS100. CONTRACT_PRODUCER_SHARE_HISTORY CPSH "
                                                                                                                  + "                ON ( D.proposal_no = CPSH.proposal_no   "
                                                                                                                  + "                     AND CPSH.producer_share_start_date <= ? "
                                                                                                                  + "                     AND CPSH.producer_share_end_date > ? "
                                                                                                                  + "                     AND CPSH.commission_type_code = D.commission_type_code "
                                                                                                                  + "                     AND CPSH.money_source_category_code = "
                                                                                                                  + "                         D.money_source_category_code "
                                                                                                                  + "                     AND CPSH.deposit_type_code = D.deposit_type_code  "
                                                                                                                  + "                     AND CPSH.producer_share_pct > 0 ) "
                                                                                                                  + "       LEFT JOIN SRS100. PRODUCER_AGREEMENT PA  "
                                                                                                                  + "         ON CPSH.PRODUCER_CODE = PA.PRODUCER_CODE   "
                                                                                                                  + "       LEFT JOIN SRS100. BROKER B  "
                                                                                                                  + "         ON PA.BROKER_ID = B.BROKER_ID "
                                                                                                                  + "ORDER  BY CPSH.PRODUCER_CODE ");

    /**
     * Same two-step selection as the proposal-based query against the OA share table; the parent
     * code is the producer's parent firm id and the top code is the constant '0', so callers read
     * both sources with one mapper.
     */
    private static final SelectStatement SQL_SELECT_ADVISORS_FOR_EFFECTIVE_DATE_OA = new SelectStatement(
        " SELECT SOP.FIRST_NAME, "
            + "       '' AS MIDDLE_INITIAL, "
            + "       SOP.LAST_NAME, "
            + "       OPPS.PRODUCER_CODE, "
            + "       OPPS.PRODUCER_SHARE_PCT, "
            + "       SOP.PARENT_FIRM_ID AS AGENCY_PARENT_CODE, "
            + "       '0' AS AGENCY_TOP_CODE "
            + "FROM   (SELECT OPPS.CONTRACT_ID, "
            + "                OPPS.PRODUCER_SHARE_START_DATE, "
            + "                OPPS.COMMISSION_TYPE_CODE, "
            + "                OPPS.MONEY_SOURCE_CATEGORY_CODE, "
            + "                OPPS.DEPOSIT_TYPE_CODE "
            + "         FROM   SRS100. OA_PLAN_PRODUCER_SHARE OPPS "
            + "         WHERE  OPPS.CONTRACT_ID = ? "
            + "                AND OPPS.PRODUCER_SHARE_START_DATE <= ? AND  "
            + "                              OPPS.PRODUCER_SHARE_END_DATE > ? "
            + "                AND OPPS.PRODUCER_SHARE_PCT > 0 "
            + "         GROUP  BY OPPS.CONTRACT_ID, "
            + "                   OPPS.PRODUCER_CODE, "
            + "                   OPPS.PRODUCER_SHARE_START_DATE, "
            + "                   OPPS.COMMISSION_TYPE_CODE, "
            + "                   OPPS.MONEY_SOURCE_CATEGORY_CODE, "
            + "                   OPPS.DEPOSIT_TYPE_CODE "
            + "         ORDER  BY OPPS.COMMISSION_TYPE_CODE, "
            + "                   OPPS.DEPOSIT_TYPE_CODE,  "
            + "                   OPPS.MONEY_SOURCE_CATEGORY_CODE "
            + "FETCH FIRST ROW ONLY) AS D "
            + "        INNER JOIN SRS100.oa_plan_producer_share OPPS "
            + "                ON ( OPPS.contract_id = D.contract_id "
            + "                     AND OPPS.producer_share_start_date <= ? "
            + "                     AND OPPS.producer_share_end_date > ? "
            + "                     AND OPPS.commission_type_code = D.commission_type_code "
            + "                     AND OPPS.money_source_category_code = "
            + "                         D.money_source_category_code "
            + "                     AND OPPS.deposit_type_code = D.deposit_type_code "
            + "                     AND OPPS.producer_share_pct > 0 ) "
            + "        LEFT JOIN SRS100. SRS_OA_PRODUCER SOP "
            + "          ON OPPS.PRODUCER_CODE = SOP.PRODUCER_CODE "
            + "ORDER  BY OPPS.PRODUCER_CODE ");

    /**
     * Template for searches across both platforms. {0} adds criteria to the STRS join, {1} to the
     * plan share history join, {2} to the OA share join and {3} to the sales rep detail join.
     * STRS1 is joined without criteria and only tells whether a snapshot exists; history rows are
     * used only when it does not. A transaction with status 'IV' also matches share rows ending
     * 9999-12-31 and sales rep details regardless of dates. An inactive sales rep yields null code
     * and office.
     */
    private String SELECT_CLAUSE_FOR_PLATFORM_CODE_ALL = " SELECT DISTINCT TRXN.SRS_TRANSACTION_NO, "
                                                           + "       TRXN.CONTRACT_ID, "
                                                           + "       TRXN.TRANSACTION_CREATE_DATE, "
                                                           + "       TRXN.TRANSACTION_TYPE_CODE, "
                                                           + "       TRXN.TRANSACTION_SUB_TYPE_CODE, "
                                                           + "       TRXN.TRANSACTION_STATUS_CODE, "
                                                           + "       TRXN.TRANSACTION_EFFECTIVE_DATE, "
                                                           + "       TRXN.TRANSACTION_PREMIUM_AMT, "
                                                           + "       TRXN.CASE_COUNT, "
                                                           + "       CASE  "
                                                           + "         WHEN STRS1.SRS_TRANSACTION_NO IS NOT NULL THEN  "
                                                           + "         	STRS1.GROUP_FIELD_OFFICE_NO "
                                                           + "         WHEN STRS1.SRS_TRANSACTION_NO IS NULL AND SSR.SALES_REP_STATUS_CODE = 'A' THEN SSR.GROUP_FIELD_OFFICE_NO "
                                                           + " 			WHEN STRS1.SRS_TRANSACTION_NO IS NULL AND SSR.SALES_REP_STATUS_CODE = 'I' THEN NULL "
                                                           + "       END  AS GROUP_FIELD_OFFICE_NO, "
                                                           + "       CASE  "
                                                           + "         WHEN STRS1.SRS_TRANSACTION_NO IS NOT NULL THEN STRS1.SALES_REP_CODE "
                                                           + " 			WHEN STRS1.SRS_TRANSACTION_NO IS NULL AND SSR.SALES_REP_STATUS_CODE = 'I' THEN NULL "
                                                           + "       	  WHEN STRS1.SRS_TRANSACTION_NO IS NULL "
                                                           + "              AND SPS.CONTRACT_ID IS NOT NULL AND SSR.SALES_REP_STATUS_CODE = 'A' THEN SPS.SALES_REP_CODE "
                                                           + "         WHEN STRS1.SRS_TRANSACTION_NO IS NULL "
                                                           + "              AND OPS.CONTRACT_ID IS NOT NULL AND SSR.SALES_REP_STATUS_CODE = 'A' THEN OPS.SALES_REP_CODE "
                                                           + "       END AS SALES_REP_CODE, "
                                                           + "       CASE "
                                                           + "         WHEN PC.CONTRACT_ID IS NOT NULL THEN PC.CONTRACT_NAME "
                                                           + "         WHEN OPC.PLAN_ID IS NOT NULL THEN OPC.PLAN_NAME "
                                                           + "       END AS CONTRACT_NAME, "
                                                           + "       CASE "
                                                           + "         WHEN PC.CONTRACT_ID IS NOT NULL THEN 'GA' "
                                                           + "         WHEN OPC.PLAN_ID IS NOT NULL THEN 'OA' "
                                                           + "       END AS CURRENT_PLATFORM_CODE, "
                                                           + "       CASE "
                                                           + "         WHEN PC.CONTRACT_ID IS NOT NULL THEN 'APOLLO' "
                                                           + "         WHEN OPC.PLAN_ID IS NOT NULL THEN 'OA' "
                                                           + "       END AS PLAN_SOURCE_SYSTEM "
                                                           + "FROM   SRS100.SRS_TRANSACTION TRXN "
                                                           + "       LEFT OUTER JOIN SRS100. SRS_TRANSACTION_RVP_SNAPSHOT STRS1 "
                                                           + "         ON TRXN.SRS_TRANSACTION_NO = STRS1.SRS_TRANSACTION_NO "
                                                           + "       LEFT OUTER JOIN SRS100. SRS_TRANSACTION_RVP_SNAPSHOT STRS "
                                                           + "         ON TRXN.SRS_TRANSACTION_NO = STRS.SRS_TRANSACTION_NO {0} "
                                                           + "      LEFT OUTER JOIN SRS100. SRS_PLAN_SALES_REP_HISTORY SPS "
                                                           + "         ON ( ((SPS.SALES_REP_SHARE_START_DATE <= TRXN.TRANSACTION_EFFECTIVE_DATE          "
                                                           + "                     AND SPS.SALES_REP_SHARE_END_DATE > TRXN.TRANSACTION_EFFECTIVE_DATE) "
                                                           + "				 OR (TRXN.TRANSACTION_STATUS_CODE = 'IV' AND SPS.SALES_REP_SHARE_END_DATE = '9999-12-31')) "
                                                           + "              AND SPS.CONTRACT_ID = TRXN.CONTRACT_ID"
                                                           + "              AND STRS1.SRS_TRANSACTION_NO IS NULL {1})"
                                                           + "       LEFT OUTER JOIN SRS100. OA_PLAN_SALES_REP_SHARE OPS "
                                                           + "         ON ( ( (OPS.SALES_REP_SHARE_START_DATE <= TRXN.TRANSACTION_EFFECTIVE_DATE           "
                                                           + "                       AND OPS.SALES_REP_SHARE_END_DATE > TRXN.TRANSACTION_EFFECTIVE_DATE ) "
                                                           + "				OR (TRXN.TRANSACTION_STATUS_CODE = 'IV' AND OPS.SALES_REP_SHARE_END_DATE = '9999-12-31')) "
                                                           + "              AND OPS.CONTRACT_ID = TRXN.CONTRACT_ID "
                                                           + "              AND STRS1.SRS_TRANSACTION_NO IS NULL {2}) "
                                                           + "       LEFT OUTER JOIN SRS100.SRS_SALES_REP_CODE_DETAIL SSR "
                                                           + "         ON ( ( (SSR.RELATIONSHIP_START_DATE <= TRXN.TRANSACTION_EFFECTIVE_DATE  "
                                                           + "				AND SSR.RELATIONSHIP_END_DATE > TRXN.TRANSACTION_EFFECTIVE_DATE) "
                                                           + "				OR (TRXN.TRANSACTION_STATUS_CODE = 'IV')) "
                                                           + "              AND ( SPS.SALES_REP_CODE = SSR.SALES_REP_CODE "
                                                           + "                     OR OPS.SALES_REP_CODE = SSR.SALES_REP_CODE ) {3}) "
                                                           + "       LEFT OUTER JOIN SRS100. PROPOSAL_CONTRACT PC  "
                                                           + "         ON PC.CONTRACT_ID = TRXN.CONTRACT_ID "
                                                           + "       LEFT OUTER JOIN SRS100. OA_PROPOSAL_CONTRACT OPC  "
                                                           + "         ON OPC.PLAN_ID = TRXN.CONTRACT_ID ";
    /**
     * GA-only template: the single share history join is aliased A, so {1} carries A conditions
     * and {2} carries sales rep detail conditions; platform and source system columns are fixed by
     * the join to the proposal contract.
     */
    private String SELECT_CLAUSE_FOR_PLATFORM_CODE_GA = " SELECT DISTINCT TRXN.SRS_TRANSACTION_NO, "
                                                          + "       TRXN.CONTRACT_ID, "
                                                          + "       TRXN.TRANSACTION_CREATE_DATE, "
                                                          + "       TRXN.TRANSACTION_TYPE_CODE, "
                                                          + "       TRXN.TRANSACTION_SUB_TYPE_CODE, "
                                                          + "       TRXN.TRANSACTION_STATUS_CODE, "
                                                          + "       TRXN.TRANSACTION_EFFECTIVE_DATE, "
                                                          + "       TRXN.TRANSACTION_PREMIUM_AMT, "
                                                          + "       TRXN.CASE_COUNT, "
                                                          + "       CASE  "
                                                          + "         WHEN STRS1.SRS_TRANSACTION_NO IS NOT NULL THEN  "
                                                          + "         STRS1.GROUP_FIELD_OFFICE_NO "
                                                          + "         WHEN STRS1.SRS_TRANSACTION_NO IS NULL AND SSR.SALES_REP_STATUS_CODE = 'A' THEN SSR.GROUP_FIELD_OFFICE_NO "
                                                          + " 			WHEN STRS1.SRS_TRANSACTION_NO IS NULL AND SSR.SALES_REP_STATUS_CODE = 'I' THEN NULL "
                                                          + "       END  AS GROUP_FIELD_OFFICE_NO, "
                                                          + "       CASE  "
                                                          + "         WHEN STRS1.SRS_TRANSACTION_NO IS NOT NULL THEN STRS1.SALES_REP_CODE "
                                                          + "         WHEN STRS1.SRS_TRANSACTION_NO IS NULL AND SSR.SALES_REP_STATUS_CODE = 'A' THEN A.SALES_REP_CODE "
                                                          + " 			WHEN STRS1.SRS_TRANSACTION_NO IS NULL AND SSR.SALES_REP_STATUS_CODE = 'I' THEN NULL "
                                                          + "       END  AS SALES_REP_CODE, "
                                                          + "       CASE "
                                                          + "         WHEN PC.CONTRACT_ID IS NOT NULL THEN PC.CONTRACT_NAME "
                                                          + "       END  AS CONTRACT_NAME, "
                                                          + " 	  'GA' AS CURRENT_PLATFORM_CODE, "
                                                          + "       CASE "
                                                          + "         WHEN PC.CONTRACT_ID IS NOT NULL THEN 'APOLLO' "
                                                          + "       END  AS PLAN_SOURCE_SYSTEM "
                                                          + "FROM   SRS100. SRS_TRANSACTION TRXN "
                                                          + "       LEFT OUTER JOIN SRS100. SRS_TRANSACTION_RVP_SNAPSHOT STRS1 "
                                                          + "         ON TRXN.SRS_TRANSACTION_NO = STRS1.SRS_TRANSACTION_NO"
                                                          + "       LEFT OUTER JOIN SRS100. SRS_TRANSACTION_RVP_SNAPSHOT STRS "
                                                          + "         ON TRXN.SRS_TRANSACTION_NO = STRS.SRS_TRANSACTION_NO {0} "
                                                          + "       LEFT OUTER JOIN SRS100. SRS_PLAN_SALES_REP_HISTORY A "
                                                          + "         ON ( (( A.SALES_REP_SHARE_START_DATE <= TRXN.TRANSACTION_EFFECTIVE_DATE                "
                                                          + "                       AND A.SALES_REP_SHARE_END_DATE > TRXN.TRANSACTION_EFFECTIVE_DATE ) "
                                                          + "				OR (TRXN.TRANSACTION_STATUS_CODE = 'IV' AND A.SALES_REP_SHARE_END_DATE = '9999-12-31')) "
                                                          + "              AND A.CONTRACT_ID = TRXN.CONTRACT_ID "
                                                          + "              AND STRS1.SRS_TRANSACTION_NO IS NULL {1})"
                                                          + "       LEFT OUTER JOIN SRS100. SRS_SALES_REP_CODE_DETAIL SSR "
                                                          + "         ON ( ( ( SSR.RELATIONSHIP_START_DATE <= TRXN.TRANSACTION_EFFECTIVE_DATE "
                                                          + "			   AND SSR.RELATIONSHIP_END_DATE > TRXN.TRANSACTION_EFFECTIVE_DATE ) "
                                                          + "				OR (TRXN.TRANSACTION_STATUS_CODE = 'IV')) "
                                                          + "              AND A.SALES_REP_CODE = SSR.SALES_REP_CODE {2})"
                                                          + "       LEFT OUTER JOIN SRS100. PROPOSAL_CONTRACT PC  "
                                                          + "         ON PC.CONTRACT_ID = TRXN.CONTRACT_ID ";
    /**
     * OA-only template, with A aliasing the OA share table and the plan name taken from the OA
     * contract join; {0}, {1} and {2} play the same roles as in the GA template.
     */
    private String SELECT_CLAUSE_FOR_PLATFORM_CODE_OA = " SELECT DISTINCT TRXN.SRS_TRANSACTION_NO, "
                                                          + "       TRXN.CONTRACT_ID, "
                                                          + "       TRXN.TRANSACTION_CREATE_DATE, "
                                                          + "       TRXN.TRANSACTION_TYPE_CODE, "
                                                          + "       TRXN.TRANSACTION_SUB_TYPE_CODE, "
                                                          + "       TRXN.TRANSACTION_STATUS_CODE, "
                                                          + "       TRXN.TRANSACTION_EFFECTIVE_DATE, "
                                                          + "       TRXN.TRANSACTION_PREMIUM_AMT, "
                                                          + "       TRXN.CASE_COUNT, "
                                                          + "       CASE  "
                                                          + "         WHEN STRS1.SRS_TRANSACTION_NO IS NOT NULL THEN  "
                                                          + "         STRS1.GROUP_FIELD_OFFICE_NO "
                                                          + "         WHEN STRS1.SRS_TRANSACTION_NO IS NULL AND SSR.SALES_REP_STATUS_CODE = 'A' THEN SSR.GROUP_FIELD_OFFICE_NO "
                                                          + " 			WHEN STRS1.SRS_TRANSACTION_NO IS NULL AND SSR.SALES_REP_STATUS_CODE = 'I' THEN NULL "
                                                          + "       END  AS GROUP_FIELD_OFFICE_NO, "
                                                          + "       CASE  "
                                                          + "         WHEN STRS1.SRS_TRANSACTION_NO IS NOT NULL THEN STRS1.SALES_REP_CODE "
                                                          + "         WHEN STRS1.SRS_TRANSACTION_NO IS NULL AND SSR.SALES_REP_STATUS_CODE = 'A' THEN A.SALES_REP_CODE "
                                                          + " 			WHEN STRS1.SRS_TRANSACTION_NO IS NULL AND SSR.SALES_REP_STATUS_CODE = 'I' THEN NULL "
                                                          + "       END  AS SALES_REP_CODE, "
                                                          + "       OPC.PLAN_NAME AS CONTRACT_NAME, "
                                                          + " 	  'OA'          AS CURRENT_PLATFORM_CODE, "
                                                          + "       'OA'          AS PLAN_SOURCE_SYSTEM "
                                                          + "FROM   SRS100. SRS_TRANSACTION TRXN "
                                                          + "       LEFT OUTER JOIN SRS100. SRS_TRANSACTION_RVP_SNAPSHOT STRS1 "
                                                          + "         ON TRXN.SRS_TRANSACTION_NO = STRS1.SRS_TRANSACTION_NO"
                                                          + "       LEFT OUTER JOIN SRS100. SRS_TRANSACTION_RVP_SNAPSHOT STRS "
                                                          + "         ON TRXN.SRS_TRANSACTION_NO = STRS.SRS_TRANSACTION_NO {0} "
                                                          + "      LEFT OUTER JOIN SRS100. OA_PLAN_SALES_REP_SHARE A "
                                                          + "         ON ( ( ( A.SALES_REP_SHARE_START_DATE <= TRXN.TRANSACTION_EFFECTIVE_DATE AND              "
                                                          + "                       A.SALES_REP_SHARE_END_DATE > TRXN.TRANSACTION_EFFECTIVE_DATE ) "
                                                          + "				OR (TRXN.TRANSACTION_STATUS_CODE = 'IV' AND A.SALES_REP_SHARE_END_DATE = '9999-12-31')) "
                                                          + "              AND A.CONTRACT_ID = TRXN.CONTRACT_ID "
                                                          + "              AND STRS1.SRS_TRANSACTION_NO IS NULL {1})"
                                                          + "       LEFT OUTER JOIN SRS100. SRS_SALES_REP_CODE_DETAIL SSR "
                                                          + "         ON ( ( ( SSR.RELATIONSHIP_START_DATE <= TRXN.TRANSACTION_EFFECTIVE_DATE  "
                                                          + " 	AND SSR.RELATIONSHIP_END_DATE > TRXN.TRANSACTION_EFFECTIVE_DATE ) "
                                                          + "				OR (TRXN.TRANSACTION_STATUS_CODE = 'IV')) "
                                                          + "              AND A.SALES_REP_CODE = SSR.SALES_REP_CODE {2})"
                                                          + "       LEFT OUTER JOIN SRS100. OA_PROPOSAL_CONTRACT OPC  "
                                                          + "         ON OPC.PLAN_ID = TRXN.CONTRACT_ID ";

    /**
     * Ordered by DISPLAY_ORDER rather than by description, and read from the EZK100 lookup table
     * like the statuses.
     */
    private static final SelectStatement SELECT_SRS_BUSINESS_CASE_INDICATORS = new SelectStatement(
        " SELECT LOOKUP_CODE, LOOKUP_DESC FROM EZK100. LOOKUP "
            + " WHERE LOOKUP_TYPE_NAME = 'SRS_TRANSACTION_BUSINESS_CASE_CD' "
            + " ORDER BY DISPLAY_ORDER ");

    /**
     * Returns the OA plan's last update time with the newest change history time; the left join
     * and grouping give one row per plan, with CREATED_TS null when the plan has no history.
     */
    private static final SelectStatement GET_SYNC_PROCESS_MESSAGE_QUERY = new SelectStatement(
        " SELECT OA.LAST_UPDATED_TS LAST_UPDATED_TS,MAX(SPCH.CREATED_TS)  CREATED_TS FROM SRS100.OA_PROPOSAL_CONTRACT OA "
        		+" LEFT OUTER JOIN  SRS100.SRS_PLAN_CHANGE_HISTORY_DETAIL SPCH "
        		+"	ON OA.PLAN_ID=SPCH.CONTRACT_ID  WHERE OA.PLAN_ID = ? "
        		+" GROUP BY OA.LAST_UPDATED_TS ");
    

    /**
     * Counts, for one transaction on an OA plan, the rows that have either an RVP snapshot or a
     * sales rep detail active on the given date. Placeholders: share start, share end,
     * relationship start, relationship end, then transaction number.
     */
    private static final SelectStatement CHECK_DUMMY_RVP_DETAILS = new SelectStatement(
        " SELECT COUNT(1) RVP_COUNT "
            + " FROM   SRS100. SRS_TRANSACTION TRXN "
            + " LEFT OUTER JOIN SRS100. SRS_TRANSACTION_RVP_SNAPSHOT STRS1 "
            + "             ON TRXN.SRS_TRANSACTION_NO = STRS1.SRS_TRANSACTION_NO"
            + " LEFT OUTER JOIN SRS100. OA_PLAN_SALES_REP_SHARE A "
            + "       ON ( (( A.SALES_REP_SHARE_START_DATE <= ?             "
            + " 		  AND A.SALES_REP_SHARE_END_DATE > ? )) "
            + "   AND A.CONTRACT_ID = TRXN.CONTRACT_ID "
            + " AND STRS1.SRS_TRANSACTION_NO IS NULL ) "
            + " LEFT OUTER JOIN SRS100. SRS_SALES_REP_CODE_DETAIL SSR "
            + "      ON ( (( SSR.RELATIONSHIP_START_DATE <= ? "
            + "              AND SSR.RELATIONSHIP_END_DATE > ? ))"
            + "              AND A.SALES_REP_CODE = SSR.SALES_REP_CODE ) "
            + "  LEFT OUTER JOIN SRS100. OA_PROPOSAL_CONTRACT OPC  "
            + "             ON OPC.PLAN_ID = TRXN.CONTRACT_ID "
            + " WHERE  TRXN.SRS_TRANSACTION_NO = ? "
            + "  AND ( STRS1.SRS_TRANSACTION_NO IS NOT NULL OR SSR.SALES_REP_CODE IS NOT NULL ) "
            + " AND OPC.PLAN_ID IS NOT NULL ");
    /**
     * This method saves the transaction details into the database
     * 
     * @param transactionVO
     * @param reversal
     * @param profileId
     */
    public void addTransactionDetails(TransactionVO transactionVO, boolean reversal, BigDecimal profileId) {

        // Entry and exit logging run only when debug is enabled.
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> addTransactionDetails()");
        }
        // The number is taken before any insert so the same value keys the transaction row and
        // every snapshot row written below.
        Integer transactionId = (Integer) new SQLExecutor(this.csdbDs)
                .executeQueryForSingleResult(SQL_SELECT_TRASACTION_ID.getSql(), new Object[] {});
        // One JVM timestamp is reused for the created, updated and change submission columns and
        // for the snapshot rows, so all rows of one creation carry the same time.
        Timestamp currentTimestamp = new Timestamp(System.currentTimeMillis());
        // The transaction must carry a plan; its id is bound as CONTRACT_ID and its current sales
        // rep and advisor lists supply the snapshot.
        PlanVO planVO = transactionVO.getPlanVO();
        List<ContractSalesRepDetailsVO> currentSalesRepDetails = planVO.getCurrentSalesRepDetails();
        List<AdvisorVO> currentAdvisorDetails = planVO.getCurrentAdvisorDetail();
        // Defaults a missing GPC amount to zero on the caller's object before binding, so
        // GPC_TOTAL_AMT is stored as zero rather than null.
        if (transactionVO.getGpcAmount() == null) {
            transactionVO.setGpcAmount(BigDecimal.ZERO);
        }
        // The array follows the insert's column order; profileId is turned into text with
        // String.valueOf, so a null profile id is stored as the text "null".
        new SQLExecutor(this.csdbDs)
                .executeUpdate(SQL_INSERT_TRANSACTION.getSql(), new Object[] {
                    transactionId, transactionVO.getPlanVO().getPlanId(), transactionVO.getSrsTrxStatus(),
                    transactionVO.getSrsTrxType(), transactionVO.getSrsTrxSubType(), transactionVO.getReleaseReason(),
                    transactionVO.getEffectiveDate(), transactionVO.getTransactionAmount(),
                    transactionVO.getComments(),
                    transactionVO.getDeclineReason(), transactionVO.getGpcAmount(), transactionVO.getCaseCount(),
                    String.valueOf(profileId), currentTimestamp, String.valueOf(profileId), currentTimestamp,
                    String.valueOf(profileId), currentTimestamp, transactionVO.getTransactionMode(),
                    transactionVO.getBusinessCaseInd() });
        // For reversals, save the current RVP / GA / Advisor details as the transaction snapshot
        if (reversal) {
            // Snapshot rows are written only for reversals; a null or empty list writes nothing,
            // and the transaction row above is written in every case.
            if (currentSalesRepDetails != null && currentSalesRepDetails.size() > 0) {
                for (ContractSalesRepDetailsVO contractSalesRepDetailsVO : currentSalesRepDetails) {
                    // A null region is replaced by an empty string on the caller's object before
                    // the insert.
                    if (contractSalesRepDetailsVO.getRegionCode() == null) {
                        contractSalesRepDetailsVO.setRegionCode("");
                    }
                    // One insert per sales rep, each through its own executor, keyed by the new
                    // transaction number.
                    new SQLExecutor(this.csdbDs).executeUpdate(SQL_INSERT_SALES_REP_FOR_TRANSACTION.getSql(),
                            new Object[] {
                                transactionId, contractSalesRepDetailsVO.getSalesRepCode(),
                                contractSalesRepDetailsVO.getShare(), contractSalesRepDetailsVO.getRegionCode(),
                                contractSalesRepDetailsVO.getGfoCode(), String.valueOf(profileId), currentTimestamp });
                }
            }
            // Same rule as for sales reps: null or empty advisor lists add no rows.
            if (currentAdvisorDetails != null && currentAdvisorDetails.size() > 0) {
                for (AdvisorVO advisorVO : currentAdvisorDetails) {
                    // The advisor's parent code is written as given here, with no default for a
                    // missing value.
                    new SQLExecutor(this.csdbDs).executeUpdate(SQL_INSERT_ADVISOR_FOR_TRANSACTION.getSql(),
                            new Object[] {
                                transactionId, advisorVO.getAdvisorCode(), advisorVO.getShare(),
                                advisorVO.getTopAgreementCode(), advisorVO.getParentCode(), String.valueOf(profileId),
                                currentTimestamp });
                }
            }
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- addTransactionDetails()");
        }
    }

    /**
     * This method updates the transaction details into the database
     * 
     * @param transactionVO
     * @param profileId
     */
    public void updateTransactionDetails(TransactionVO transactionVO, BigDecimal profileId) {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> updateTransactionDetails()");
        }
        // The status must be non-null, since equals is called on it; a status other than "XT",
        // "DC" or "WA" leads to no update at all.
        String srsTrxStatus = transactionVO.getSrsTrxStatus();
        // Goes through the status-only update, so the transaction stays in the table with status
        // "XT".
        if (srsTrxStatus.equals("XT")) {
            new SQLExecutor(this.csdbDs).executeUpdate(SQL_DELETE_TRANSACTION.getSql(), new Object[] {
                        srsTrxStatus, String.valueOf(profileId), transactionVO.getTransactionId()
                    });
        }
        else if (srsTrxStatus.equals("DC")) {
            // Only the decline comment, status and audit columns change; other edits carried on
            // the object are not saved for this status.
            new SQLExecutor(this.csdbDs).executeUpdate(SQL_DECLINE_TRANSACTION.getSql(),
                    new Object[] {
                        transactionVO.getDeclineReason(), srsTrxStatus, String.valueOf(profileId),
                        transactionVO.getTransactionId() });
        }
        else if (srsTrxStatus.equals("WA")) {
            // Rewrites the editable fields and sets both the last updated and the change
            // submission user to the same profile id.
            new SQLExecutor(this.csdbDs).executeUpdate(SQL_UPDATE_TRANSACTION.getSql(), new Object[] {
                        srsTrxStatus, transactionVO.getCaseCount(), transactionVO.getEffectiveDate(),
                        transactionVO.getTransactionAmount(), transactionVO.getComments(), String.valueOf(profileId),
                        String.valueOf(profileId), transactionVO.getTransactionId()
                    });
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- updateTransactionDetails()");
        }
    }

    /**
     * This method Approves the transaction and update plans data accordingly
     * 
     * @param transactionVO
     * @param profileId
     * @param planSourceSystem
     */
    public void approveTransaction(TransactionVO transactionVO, BigDecimal profileId, String planSourceSystem) {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> approveTransaction()");
        }
        // The status written on approval comes from the object as given; approval sets whatever
        // status the caller placed there.
        String srsTrxStatus = transactionVO.getSrsTrxStatus();
        // All three amounts start at zero so the plan update adds nothing to buckets that the type
        // checks below do not select.
        BigDecimal recurringReleasedToDateAmt = BigDecimal.ZERO;
        BigDecimal transferReleasedToDateAmt = BigDecimal.ZERO;
        BigDecimal rollInReleasedToDateAmt = BigDecimal.ZERO;
        // Bound into the approval update and every snapshot row so they share one time.
        Timestamp updatedTimestamp = new Timestamp(System.currentTimeMillis());
        PlanVO planVO = transactionVO.getPlanVO();
        List<ContractSalesRepDetailsVO> currentSalesRepDetails = planVO.getCurrentSalesRepDetails();
        List<AdvisorVO> currentAdvisorDetails = planVO.getCurrentAdvisorDetail();
        // The earlier of this date and the transaction's effective date becomes the plan's first
        // release date below.
        Date firstReleasedDate = planVO.getFirstReleaseDate();
        Date trxEffectiveDate = transactionVO.getEffectiveDate();
        // update transaction data
        new SQLExecutor(this.csdbDs).executeUpdate(SQL_APPROVE_TRANSACTION.getSql(), new Object[] {
                    transactionVO.getDeclineReason(), srsTrxStatus, transactionVO.getGpcAmount(),
                    String.valueOf(profileId), updatedTimestamp, transactionVO.getTransactionId()
                });
        // save RVP / GA / Advisors at the time of Plan snapshot
        if ("N".equals(transactionVO.getGpcSnapshotInd())) {
            // Snapshot rows are added only when the indicator is exactly "N"; getTransaction sets
            // it from the join, giving "Y" once snapshot rows exist, so a loaded transaction that
            // already has a snapshot gets no second copy, and a null indicator also skips this
            // step.
            if (currentSalesRepDetails != null && currentSalesRepDetails.size() > 0) {
                // Unlike addTransactionDetails, region codes are written as they are, without
                // replacing null.
                for (ContractSalesRepDetailsVO contractSalesRepDetailsVO : currentSalesRepDetails) {
                    new SQLExecutor(this.csdbDs).executeUpdate(SQL_INSERT_SALES_REP_FOR_TRANSACTION.getSql(),
                            new Object[] {
                                transactionVO.getTransactionId(), contractSalesRepDetailsVO.getSalesRepCode(),
                                contractSalesRepDetailsVO.getShare(), contractSalesRepDetailsVO.getRegionCode(),
                                contractSalesRepDetailsVO.getGfoCode(), String.valueOf(profileId), updatedTimestamp });
                }
            }
            if (currentAdvisorDetails != null && currentAdvisorDetails.size() > 0) {
                for (AdvisorVO advisorVO : currentAdvisorDetails) {
                    // Copied into locals so the default below changes only what is written, not
                    // the advisor object.
                    BigDecimal parentCode = advisorVO.getParentCode();
                    String producerCode = advisorVO.getAdvisorCode();
                    // default parent code for invalid advisors without a parent code
                    if (!advisorVO.isValid() && advisorVO.getParentCode() == null) {
                        // Invalid advisors without a parent get this fixed parent code; a valid
                        // advisor with a null parent keeps null.
                        parentCode = BigDecimal.valueOf(9999999);
                    }
                    new SQLExecutor(this.csdbDs).executeUpdate(SQL_INSERT_ADVISOR_FOR_TRANSACTION.getSql(),
                            new Object[] {
                                transactionVO.getTransactionId(), producerCode, advisorVO.getShare(),
                                advisorVO.getTopAgreementCode(), parentCode, String.valueOf(profileId), updatedTimestamp });

                }
            }
        }
        // Change recurringReleasedToDateAmt and transferReleasedToDateAmt and
        // first_released_date of plan
        if (firstReleasedDate == null || (trxEffectiveDate != null && firstReleasedDate.after(trxEffectiveDate))) {
            // Keeps the earlier date. A plan first released in May with a transaction effective in
            // March ends with March; a null transaction date leaves the plan's date; if the plan
            // has none, the transaction date is taken even when null.
            firstReleasedDate = trxEffectiveDate;
        }
        // Release reasons "IN" and "ID" leave all three amounts at zero, so the plan totals do not
        // change for them.
        if ((!"IN".equals(transactionVO.getReleaseReason())) && (!"ID".equals(transactionVO.getReleaseReason()))) {
            if ("RP".equals(transactionVO.getSrsTrxType())) {
                // The amount is held as text and must parse as a number: "1500.25" becomes the
                // double 1500.25 and then BigDecimal 1500.25, since BigDecimal.valueOf uses the
                // double's shortest text form.
                recurringReleasedToDateAmt = BigDecimal.valueOf(Double.valueOf(transactionVO.getTransactionAmount()).doubleValue());
            }
            else if ("SP".equals(transactionVO.getSrsTrxType())) {
                // Sub types "FEX" and "OEX" add to the transfer bucket, "FRL" and "ORL" to
                // roll-in; any other sub type of type "SP" adds nothing.
                if ("FEX".equals(transactionVO.getSrsTrxSubType()) || "OEX".equals(transactionVO.getSrsTrxSubType())) {
                    transferReleasedToDateAmt = BigDecimal.valueOf(Double.valueOf(transactionVO.getTransactionAmount()).doubleValue());
                }
                else if ("FRL".equals(transactionVO.getSrsTrxSubType()) || "ORL".equals(transactionVO.getSrsTrxSubType())) {
                    rollInReleasedToDateAmt = BigDecimal.valueOf(Double.valueOf(transactionVO.getTransactionAmount()).doubleValue());
                }
            }
        }
        // The proposal-based plan is updated in place with SQL that adds the amounts, keyed by the
        // proposal number loaded into the plan.
        if (StringUtils.equals("APOLLO", planSourceSystem)) {
            new SQLExecutor(this.csdbDs).executeUpdate(SQL_UPDATE_FIRST_RELEASE_DATE_APOLLO_PLAN.getSql(), new Object[] {
                        firstReleasedDate == null ? null : new java.sql.Date(firstReleasedDate.getTime()), recurringReleasedToDateAmt,
                        transferReleasedToDateAmt,
                        rollInReleasedToDateAmt, planVO.getProposalNumber()
                    });
        }
        else if (StringUtils.equals("OA", planSourceSystem)) {
         	// Database time taken before the plan update and passed to SrsAuditLogger with the
         	// transaction id.
         	Timestamp createdTs=new DaoFactory().getPlanDao().getCurrentDBTimeStamp();
            // For OA plans the new totals are computed here on the object and written by PlanDAO;
            // for example a transfer sum of 10000 plus an approved 2500 gives 12500, while the
            // other two buckets add zero.
            planVO.setFirstReleaseDateforSP(firstReleasedDate == null ? null : new java.sql.Date(firstReleasedDate.getTime()));
            // Needs the recurring deposit object and its released amount to be non-null;
            // getPlanInformation sets them from the plan row.
            planVO.setReocuringReleaseToDateforSP(planVO.getRecurringProductionDepositVO().getReleasedAmount().add(recurringReleasedToDateAmt));
            planVO.setTransferReleaseToDateforSP(planVO.getTransferReleaseToDateforSum().add(transferReleasedToDateAmt));
            planVO.setRollingReleaseToDateforSP(planVO.getRollingReleaseToDateforSum().add(rollInReleasedToDateAmt));
			
			// Logged before the update, with this class's name as the caller.
			PlanDAO.generateLog(planVO, profileId, "approveTransaction", className);
            new DaoFactory().getPlanDao().updateOAProposalContract(planVO, profileId);
			// Records the plan changes against this transaction after the plan row has been
			// written.
			new SrsAuditLogger(this.csdbDs).logTransactionChanges(planVO, transactionVO.getTransactionId(), profileId, createdTs);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- approveTransaction()");
        }
    }

    /**
     * This method loads transaction related lookup details into the code lookup cache
     */
    public void getTransactionLookupMappings() {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getTransactionLookupMappings()");
        }
        // LinkedHashMaps keep the order of the SQL ORDER BY clauses, so the cached maps list
        // entries by description, or by display order for business cases.
        final Map<String, String> transactionTypes = new LinkedHashMap<String, String>();
        final Map<String, String> transactionSubTypes = new LinkedHashMap<String, String>();
        final Map<String, LinkedHashMap<String, String>> transactionTypeSubTypeMap = new LinkedHashMap<String, LinkedHashMap<String, String>>();
        final Map<String, String> transactionReleaseReasons = new LinkedHashMap<String, String>();
        final Map<String, LinkedHashMap<String, String>> transactionSubTypeReasonMap = new LinkedHashMap<String, LinkedHashMap<String, String>>();
        final Map<String, LinkedHashMap<String, String>> transactionSubTypeManualReasonMap = new LinkedHashMap<String, LinkedHashMap<String, String>>();

        // A type code seen again keeps its first description; later rows for it are ignored.
        new SQLExecutor(this.csdbDs) {
            @Override
            protected void processResultSet(ResultSet rs) throws SQLException {
                while (rs.next()) {
                    String typeCode = rs.getString("TRANSACTION_TYPE_CODE");
                    if (!transactionTypes.containsKey(typeCode)) {
                        transactionTypes.put(typeCode, rs.getString("TRANSACTION_TYPE_DESC"));
                    }
                }
            }
        }.executeQuery(SELECT_TRANSACTION_TYPE_LOOKUP_MAPPING.getSql(), new Object[] {});
        // Fills a flat sub-type map and a per-type map; for example type RP with sub types A and B
        // ends as RP mapped to A and B with their trimmed descriptions.
        new SQLExecutor(this.csdbDs) {
            @Override
            protected void processResultSet(ResultSet rs) throws SQLException {
                while (rs.next()) {
                    String typeCode = rs.getString("TRANSACTION_TYPE_CODE");
                    String subTypeCode = rs.getString("TRANSACTION_SUB_TYPE_CODE");
                    // The flat map keeps the first description of a sub type shared by several
                    // types, while the per-type map below gets an entry under each type.
                    if (!transactionSubTypes.containsKey(subTypeCode)) {
                        transactionSubTypes.put(subTypeCode, StringUtils.trimToEmpty(rs.getString("TRANSACTION_SUB_TYPE_DESC")));
                    }
                    if (!transactionTypeSubTypeMap.containsKey(typeCode)) {
                        transactionTypeSubTypeMap.put(typeCode, new LinkedHashMap<String, String>());
                    }
                    transactionTypeSubTypeMap.get(typeCode).put(subTypeCode,
                            StringUtils.trimToEmpty(rs.getString("TRANSACTION_SUB_TYPE_DESC")));
                }
            }
        }.executeQuery(SELECT_TRANSACTION_SUB_TYPE_LOOKUP_MAPPING.getSql(), new Object[] {});
        // Reasons go to the flat map and to the per-sub-type map for every row; creation types "M"
        // and "B" also place the reason in the manual map, any other creation type does not.
        new SQLExecutor(this.csdbDs) {
            @Override
            protected void processResultSet(ResultSet rs) throws SQLException {
                while (rs.next()) {
                    String subTypeCode = rs.getString("TRANSACTION_SUB_TYPE_CODE");
                    String reasonCode = rs.getString("TRANSACTION_REASON_CODE");
                    String creationTypeCode = rs.getString("CREATION_TYPE_CODE");
                    if (!transactionReleaseReasons.containsKey(reasonCode)) {
                        transactionReleaseReasons.put(reasonCode, rs.getString("TRANSACTION_REASON_DESC"));
                    }
                    if (!transactionSubTypeReasonMap.containsKey(subTypeCode)) {
                        transactionSubTypeReasonMap.put(subTypeCode, new LinkedHashMap<String, String>());
                    }
                    transactionSubTypeReasonMap.get(subTypeCode).put(reasonCode,
                            rs.getString("TRANSACTION_REASON_DESC"));
                    if (StringUtils.equals("M", creationTypeCode) || StringUtils.equals("B", creationTypeCode)) {
                        if (!transactionSubTypeManualReasonMap.containsKey(subTypeCode)) {
                            transactionSubTypeManualReasonMap.put(subTypeCode, new LinkedHashMap<String, String>());
                        }
                        transactionSubTypeManualReasonMap.get(subTypeCode).put(
                                reasonCode, rs.getString("TRANSACTION_REASON_DESC"));
                    }
                }
            }
        }.executeQuery(SELECT_RELEASE_REASON_LOOKUP_MAPPING.getSql(), new Object[] {});

        // Filled with put, so a repeated status code keeps the last description read.
        final Map<String, String> transactionStatuses = new LinkedHashMap<String, String>();
        new SQLExecutor(this.csdbDs) {
            @Override
            protected void processResultSet(ResultSet rs) throws SQLException {
                while (rs.next()) {
                    transactionStatuses.put(rs.getString("LOOKUP_CODE"), rs.getString("LOOKUP_DESC"));
                }
            }
        }.executeQuery(SELECT_TRANSACTION_STATUSES.getSql(), new Object[] {});

        // Codes are trimmed before use as keys, so a padded code from the table still matches a
        // trimmed one.
        final Map<String, String> businessCaseMap = new LinkedHashMap<String, String>();

        new SQLExecutor(this.csdbDs) {
            @Override
            protected void processResultSet(ResultSet rs) throws SQLException {
                while (rs.next()) {
                    // A null LOOKUP_CODE would throw here, since trim is called on it.
                    businessCaseMap.put(rs.getString("LOOKUP_CODE").trim(), rs.getString("LOOKUP_DESC"));
                }
            }
        }.executeQuery(SELECT_SRS_BUSINESS_CASE_INDICATORS.getSql(), new Object[] {});
        // populating cache
        CodeLookupCache.getInstance().setSrsBusinessCaseIndicators(businessCaseMap);
        // The cache receives the maps only after all six queries have run in this method.
        CodeLookupCache.getInstance().setSrsTransactionStatuses(transactionStatuses);
        CodeLookupCache.getInstance().setSrsTransactionTypes(transactionTypes);
        CodeLookupCache.getInstance().setSrsTransactionSubTypes(transactionSubTypes);
        CodeLookupCache.getInstance().setTransactionReleaseReasons(transactionReleaseReasons);
        CodeLookupCache.getInstance().setSrsTransactionTypeSubTypeMapping(transactionTypeSubTypeMap);
        CodeLookupCache.getInstance().setSrsTransactionSubTypeReasonMapping(transactionSubTypeReasonMap);
        CodeLookupCache.getInstance().setSrsTransactionSubTypeManualReasonMapping(transactionSubTypeManualReasonMap);
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getTransactionLookupMappings()");
        }
    }

    /**
     * This method returns Transaction details in case of view / edit transaction
     * 
     * @param transactionID
     * @param planID
     * @param planSourceSystem
     * @return TransactionVO
     */
    public TransactionVO getTransaction(String transactionID, Integer planID, String planSourceSystem) {
        // Callers load a transaction with its plan id and plan source system; the transaction id
        // may be null when no stored transaction exists yet.
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getTransaction()");
        }

        // New objects are returned even when no transaction row is found, so callers get a
        // plan-populated object with empty transaction fields.
        final TransactionVO transactionVO = new TransactionVO();
        final PlanVO planVO = new PlanVO();
        final List<ContractSalesRepDetailsVO> currentSalesRepDetails = new ArrayList<ContractSalesRepDetailsVO>();
        final List<AdvisorVO> currentAdvisorDetails = new ArrayList<AdvisorVO>();
        SelectStatement selectAdvisorInfoSelectSql = null;
        // A null id skips the read, leaving the snapshot indicator null, so the effective-date
        // lookups below run for the current date.
        if (transactionID != null) {
            new SQLExecutor(this.csdbDs) {
                @Override
                protected void processResultSet(ResultSet rs) throws SQLException {
                    while (rs.next()) {
                        // we need to take details for only from first row
                        if (transactionVO.getTransactionId() == null) {
                            transactionVO.setTransactionId(rs.getInt("SRS_TRANSACTION_NO"));
                            transactionVO.setSrsTrxDate(rs.getDate("TRANSACTION_CREATE_DATE"));
                            transactionVO.setSrsTrxStatus(rs.getString("TRANSACTION_STATUS_CODE"));
                            // The status code is also handed to the IV flag setter, which decides
                            // from it on its own.
                            transactionVO.setIsIVTransaction(rs.getString("TRANSACTION_STATUS_CODE"));
                            transactionVO.setSrsTrxType(rs.getString("TRANSACTION_TYPE_CODE"));
                            transactionVO.setSrsTrxSubType(rs.getString("TRANSACTION_SUB_TYPE_CODE"));
                            transactionVO.setReleaseReason(rs.getString("TRANSACTION_REASON_CODE"));
                            // String.valueOf on a java.sql.Date gives yyyy-mm-dd, so a stored
                            // 9999-12-31 leaves the effective date null for display and for the
                            // effective-date lookups.
                            if (!StringUtils.equals(String.valueOf(rs.getDate("TRANSACTION_EFFECTIVE_DATE")),
                                    "9999-12-31")) {
                                transactionVO.setEffectiveDate(rs.getDate("TRANSACTION_EFFECTIVE_DATE"));
                            }
                            transactionVO.setCaseCount(rs.getBigDecimal("CASE_COUNT"));
                            // A null amount becomes the text "null" through String.valueOf.
                            transactionVO.setTransactionAmount(String.valueOf(rs.getBigDecimal("TRANSACTION_PREMIUM_AMT")));
                            transactionVO.setDeclineReason(StringUtils.trimToEmpty(rs.getString("DECLINED_COMMENT")));
                            transactionVO.setComments(StringUtils.trimToEmpty(rs.getString("GENERAL_COMMENT")));
                            // Drives the branch below: "Y" reads the stored snapshot, anything
                            // else reads current plan data at the effective date.
                            transactionVO.setGpcSnapshotInd(rs.getString("SRS_SNAPSHOT_IND"));
                            transactionVO.setUpdatedUserId(rs.getString("LAST_UPDATED_USER_ID"));
                            transactionVO.setUpdatedTimestamp(String.valueOf(rs.getTimestamp("LAST_UPDATED_TS")));
                            transactionVO.setGpcAmount(rs.getBigDecimal("GPC_TOTAL_AMT"));
                            transactionVO.setTransactionMode(StringUtils.trimToEmpty(rs.getString("TRANSACTION_MODE_CODE")));
                            transactionVO.setBusinessCaseInd(StringUtils.trimToEmpty(rs
                                    .getString("SRS_TRANSACTION_BUSINESS_CASE_CODE")));
                        }
                    }
                }
            }.executeQuery(SQL_SELECT_TRANSACTION.getSql(SqlSetting.select(-1)), new Object[] { Integer
                    .parseInt(transactionID) });
        }

        // Get status and planName
        getPlanInformation(planVO, planID, planSourceSystem);

        // Load the sync process timestamps for OA plans
        if("OA".equals(planSourceSystem))
         SyncProcessCheckErrorMessage(transactionVO,planVO);
        // If GA / Advisor snapshot of transaction present load the snapshot information
        if ("Y".equals(transactionVO.getGpcSnapshotInd())) {
            // Any source other than "OA" reads names through the agreement and broker tables.
            if (StringUtils.equals("OA", planSourceSystem)) {
                selectAdvisorInfoSelectSql = SQL_SELECT_ADVISOR_INFORMATION_FOR_OA;
            }
            else {
                selectAdvisorInfoSelectSql = SQL_SELECT_ADVISOR_INFORMATION_FOR_GA;
            }
            new SQLExecutor(this.csdbDs) {
                @Override
                protected void processResultSet(ResultSet rs) throws SQLException {
                    while (rs.next()) {
                        // A new advisor per row; the shared list is set on the plan after each
                        // row, so a transaction with no advisor snapshot rows leaves the plan's
                        // advisor list unset.
                        AdvisorVO advisorVO = new AdvisorVO();
                        advisorVO.setAdvisorCode(rs.getString("PRODUCER_CODE"));
                        advisorVO.setShare(rs.getBigDecimal("PRODUCER_SHARE_PCT"));
                        advisorVO.setFirstName(StringUtils.trimToEmpty(rs.getString("FIRST_NAME")));
                        advisorVO.setMiddleInitial(StringUtils.trimToEmpty(rs.getString("MIDDLE_INITIAL")));
                        advisorVO.setLastName(StringUtils.trimToEmpty(rs.getString("LAST_NAME")));
                        advisorVO.setParentCode(rs.getBigDecimal("PRODUCER_PARENT_CODE"));
                        advisorVO.setTopAgreementCode(rs.getBigDecimal("TOP_AGENCY_AGREEMENT_ID"));
                        currentAdvisorDetails.add(advisorVO);
                        // Re-setting the same list every row has no further effect after the
                        // first.
                        planVO.setCurrentAdvisorDetail(currentAdvisorDetails);
                    }
                }
            }.executeQuery(selectAdvisorInfoSelectSql.getSql(), new Object[] { Integer.parseInt(transactionID) });

            // Sales reps come from the RVP snapshot joined to employees, with the region taken
            // straight from the stored regional group office code.
            new SQLExecutor(this.csdbDs) {
                @Override
                protected void processResultSet(ResultSet rs) throws SQLException {
                    while (rs.next()) {
                        ContractSalesRepDetailsVO contractSalesRepDetailsVO = new ContractSalesRepDetailsVO();
                        contractSalesRepDetailsVO.setSalesRepCode(StringUtils.trimToEmpty(rs.getString("SALES_REP_CODE")));
                        contractSalesRepDetailsVO.setShare(rs.getBigDecimal("SALES_REP_SHARE_PCT"));
                        contractSalesRepDetailsVO.setSalesRepFirstName(rs.getString("FIRST_NAME"));
                        contractSalesRepDetailsVO.setSalesRepLastName(rs.getString("LAST_NAME"));
                        contractSalesRepDetailsVO.setGfoCode(StringUtils.trimToEmpty(rs
                                .getString("GROUP_FIELD_OFFICE_NO")));
                        // Loading the Region as well
                        contractSalesRepDetailsVO.setRegionCode(rs.getString("REGIONAL_GROUP_OFFICE_CODE"));

                        // As with advisors, the list is set on the plan only if at least one row
                        // arrives.
                        currentSalesRepDetails.add(contractSalesRepDetailsVO);
                        planVO.setCurrentSalesRepDetails(currentSalesRepDetails);
                    }
                }
            }.executeQuery(SQL_SELECT_RVP_SNAPSHOT_SALES_REP_INFORMATION.getSql(), new Object[] { Integer
                    .parseInt(transactionID) });
        }
        else {
            // The effective date is null for a new transaction or a 9999-12-31 date, and both
            // lookups then use today's date.
            planVO.setCurrentAdvisorDetail(getPlanAdvisorsByEffectiveDate(transactionVO.getEffectiveDate(), String
                    .valueOf(planID), planSourceSystem));
            planVO.setCurrentSalesRepDetails(getPlanSalesRepsByEffectiveDate(transactionVO.getEffectiveDate(), String
                    .valueOf(planID), planSourceSystem));
        }
        // Attached last so the returned transaction carries plan data loaded after the transaction
        // row.
        transactionVO.setPlanVO(planVO);
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getTransaction()");
        }
        // The transaction id is null on the returned object when no row matched or no id was
        // given.
        return transactionVO;
    }

    /**
     * Fills the caller's plan object and returns it. The source must be "APOLLO" or "OA"; for any
     * other value no statement is chosen and calling getSql on the null reference throws
     * NullPointerException.
     */
    private PlanVO getPlanInformation(final PlanVO planVO, Integer planID, String planSourceSystem) {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getPlanInformation()");
        }
        SelectStatement selectPlanInfoSelectSql = null;
        // Stored first because processResultSet reads the source back from the plan object to
        // decide which columns exist.
        planVO.setPlanSourceSystem(planSourceSystem);
        if (StringUtils.equals("APOLLO", planSourceSystem)) {
            selectPlanInfoSelectSql = SELECT_PLAN_INFORMATION_FROM_APOLLO;
        }
        else if (StringUtils.equals("OA", planSourceSystem)) {
            selectPlanInfoSelectSql = SELECT_PLAN_INFORMATION_FROM_OA;
        }
        new SQLExecutor(this.csdbDs) {
            @Override
            protected void processResultSet(ResultSet rs) throws SQLException {
            	// Declared outside the loop and defaulted to zero, so a null transfer or roll-in
            	// total becomes zero in the sums used by approveTransaction.
            	BigDecimal releasedToDateTransfer=BigDecimal.ZERO;
            	BigDecimal releasedToDateRollin=BigDecimal.ZERO;
                while (rs.next()) {
                    if (StringUtils.equals("APOLLO", planVO.getPlanSourceSystem())) {
                        planVO.setPlanId(rs.getInt("CONTRACT_ID"));
                        planVO.setPlanName(rs.getString("CONTRACT_NAME"));
                    }
                    else if (StringUtils.equals("OA", planVO.getPlanSourceSystem())) {
                        planVO.setPlanId(rs.getInt("PLAN_ID"));
                        planVO.setPlanName(rs.getString("PLAN_NAME"));
                    }
                    // The platform text comes from the query itself: 'GA' for the contract query
                    // and 'OA' for the OA query.
                    planVO.setPlatform(rs.getString("PLATFORM"));
                    planVO.setFirstReleaseDate(rs.getDate("FIRST_RELEASE_DATE"));
                    if (!StringUtils.equals("ABC", planVO.getPlanSourceSystem()))
                        planVO.setProposalNumber(rs.getBigDecimal("PROPOSAL_NO"));
                    planVO.setProductId(rs.getString("PRODUCT_ID"));
                    planVO.setCompany(rs.getString("TELDELOR_COMPANY_ID"));
                    ProductionDepositVO recurringProductionDepositVO = new ProductionDepositVO();
                    recurringProductionDepositVO.setDepositType("RP");
                    // The recurring released amount is kept as read, so it can be null, unlike the
                    // transfer and roll-in sums.
                    recurringProductionDepositVO.setReleasedAmount(rs.getBigDecimal("RECURRING_RELEASED_TO_DATE"));
                    recurringProductionDepositVO.setRevisedExpectedAmount(rs
                            .getBigDecimal("REVISED_ANNUAL_RECURRING_DEP_AMT"));

                    planVO.setRecurringProductionDepositVO(recurringProductionDepositVO);

                    ProductionDepositVO transferProductionDepositVO = new ProductionDepositVO();
                    transferProductionDepositVO.setDepositType("SP");
                    // Set to the raw transfer total first and replaced below by transfer plus
                    // roll-in.
                    transferProductionDepositVO.setReleasedAmount(rs.getBigDecimal("TRANSFER_RELEASED_TO_DATE"));
                    if(rs.getBigDecimal("TRANSFER_RELEASED_TO_DATE") != null){
                    	releasedToDateTransfer= rs.getBigDecimal("TRANSFER_RELEASED_TO_DATE");
                    }
                    planVO.setTransferReleaseToDateforSum(releasedToDateTransfer);
                    if(rs.getBigDecimal("ROLLIN_RELEASED_TO_DATE") != null){
                    	releasedToDateRollin= rs.getBigDecimal("ROLLIN_RELEASED_TO_DATE");
                    }
                    planVO.setRollingReleaseToDateforSum(releasedToDateRollin);
                    // The transfer deposit shows transfer plus roll-in: 8000 transferred and 2000
                    // rolled in give a released amount of 10000.
                    transferProductionDepositVO.setReleasedAmount(releasedToDateTransfer.add(releasedToDateRollin));
                    transferProductionDepositVO.setRevisedExpectedAmount(rs
                            .getBigDecimal("REVISED_ANNUAL_TRANSFER_DEP_AMT"));
                    // These columns exist only in the OA query; reading them from the contract
                    // query's result would fail, so the source check guards them.
                    if (StringUtils.equals("OA", planVO.getPlanSourceSystem())) {
                        transferProductionDepositVO.setProposedChangeAmount(rs
                                .getBigDecimal("REVISED_ANNUAL_TRANSFER_DEP_AMT"));
                        recurringProductionDepositVO.setProposedChangeAmount(rs
                                .getBigDecimal("REVISED_ANNUAL_RECURRING_DEP_AMT"));
                        planVO.setProposedExceptionInternalTransferInd(StringUtils.trimToEmpty(rs
                                .getString("EXCEPTION_INTERNAL_TXFER_IND")));
                        planVO.setProposedGeneralComments(StringUtils.trimToEmpty(rs.getString("GENERAL_COMMENT")));
                        // A blank pending status is stored as an empty string rather than null.
                        if (StringUtils.isNotBlank(rs.getString("PENDING_PLAN_STATUS"))) {
                            planVO.setPendingPlanStatus(rs.getString("PENDING_PLAN_STATUS"));
                        }
                        else {
                            planVO.setPendingPlanStatus("");
                        }
                        planVO.setPendingPlanStatusDate(rs.getDate("PENDING_PLAN_DATE"));
                        planVO.setTransactionPlanStatus(rs.getString("PROPOSAL_STATUS_CODE"));
                    }
                    // Set after the OA-only proposed amounts so the stored deposit object already
                    // holds them.
                    planVO.setTransferProductionDepositVO(transferProductionDepositVO);
                }
            }
        }.executeQuery(selectPlanInfoSelectSql.getSql(), new Object[] { planID });
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getPlanInformation()");
        }
        return planVO;
    }

    /**
     * This function loads sales rep details based on 'String planId' and effective date received..
     * Return empty list if no data found for given key.
     * 
     * @param effectiveDate
     * @param planId
     * @param planSourceSystem
     */
    public List<ContractSalesRepDetailsVO> getPlanSalesRepsByEffectiveDate(Date effectiveDate, String planId, String planSourceSystem) {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getPlanSalesRepsByEffectiveDate()");
        }
        SelectStatement planSalesInfoSelectSql = null;
        final List<ContractSalesRepDetailsVO> currentSalesRepDetails = new ArrayList<ContractSalesRepDetailsVO>();
        // A null date means today on the JVM clock.
        if (effectiveDate == null) {
            effectiveDate = new java.util.Date();
        }
        // Anything other than "OA", including null or "APOLLO", uses the GA history query.
        if (StringUtils.equals("OA", planSourceSystem)) {
            planSalesInfoSelectSql = SQL_SELECT_SALES_REP_FOR_EFFECTIVE_DATE_OA_PLAN;
        }
        else {
            planSalesInfoSelectSql = SQL_SELECT_SALES_REP_FOR_EFFECTIVE_DATE_GA_PLAN;
        }
        new SQLExecutor(this.csdbDs) {
            @Override
            protected void processResultSet(ResultSet rs) throws SQLException {
                while (rs.next()) {
                    ContractSalesRepDetailsVO contractSalesRepDetailsVO = new ContractSalesRepDetailsVO();
                    // Codes are trimmed so padded codes compare equal to entered ones.
                    contractSalesRepDetailsVO.setSalesRepCode(StringUtils.trimToEmpty(rs.getString("SALES_REP_CODE")));
                    contractSalesRepDetailsVO.setShare(rs.getBigDecimal("SALES_REP_SHARE_PCT"));
                    contractSalesRepDetailsVO.setGfoCode(StringUtils.trimToEmpty(rs.getString("GROUP_FIELD_OFFICE_NO")));
                    // REGION is already resolved by the query's CASE expression.
                    contractSalesRepDetailsVO.setRegionCode(rs.getString("REGION"));
                    contractSalesRepDetailsVO.setSalesRepFirstName(rs.getString("FIRST_NAME"));
                    contractSalesRepDetailsVO.setSalesRepLastName(rs.getString("LAST_NAME"));
                    currentSalesRepDetails.add(contractSalesRepDetailsVO);
                }
            }
        }.executeQuery(planSalesInfoSelectSql.getSql(), new Object[] { new java.sql.Date(effectiveDate.getTime()),
                new java.sql.Date(effectiveDate.getTime()), Integer.parseInt(planId),
                new java.sql.Date(effectiveDate.getTime()),
                new java.sql.Date(effectiveDate.getTime()) });
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getPlanSalesRepsByEffectiveDate()");
        }
        return currentSalesRepDetails;
    }

    /**
     * This function loads advisor details based on 'String planId' and effective date received..
     * Return empty 'ArrayList<AdvisorVO>' if no data found for given key.
     * 
     * @param effectiveDate
     * @param planId
     * @param planSourceSystem
     */
    public List<AdvisorVO> getPlanAdvisorsByEffectiveDate(Date effectiveDate, String planId, String planSourceSystem) {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getPlanAdvisorsByEffectiveDate()");
        }
        SelectStatement planAdvisorInfoSelectSql = null;
        final List<AdvisorVO> currentAdvisorDetails = new ArrayList<AdvisorVO>();
        // A null date means today on the JVM clock, as in the sales rep lookup.
        if (effectiveDate == null) {
            effectiveDate = new java.util.Date();
        }
        // Only "APOLLO" and "OA" select a query; unlike the sales rep lookup, any other source
        // leaves the statement null and getSql then throws NullPointerException.
        if (StringUtils.equals("APOLLO", planSourceSystem)) {
            planAdvisorInfoSelectSql = SQL_SELECT_ADVISORS_FOR_EFFECTIVE_DATE_APOLLO;
        }
        else if (StringUtils.equals("OA", planSourceSystem)) {
            planAdvisorInfoSelectSql = SQL_SELECT_ADVISORS_FOR_EFFECTIVE_DATE_OA;
        }
        new SQLExecutor(this.csdbDs) {
            @Override
            protected void processResultSet(ResultSet rs) throws SQLException {
                while (rs.next()) {
                    AdvisorVO advisorVO = new AdvisorVO();
                    advisorVO.setAdvisorCode(rs.getString("PRODUCER_CODE"));
                    advisorVO.setShare(rs.getBigDecimal("PRODUCER_SHARE_PCT"));
                    advisorVO.setFirstName(StringUtils.trimToEmpty(rs.getString("FIRST_NAME")));
                    advisorVO.setMiddleInitial(StringUtils.trimToEmpty(rs.getString("MIDDLE_INITIAL")));
                    advisorVO.setLastName(StringUtils.trimToEmpty(rs.getString("LAST_NAME")));
                    // Parent and top codes come from the agency columns, or from the OA producer's
                    // parent firm and the constant '0'.
                    advisorVO.setParentCode(rs.getBigDecimal("AGENCY_PARENT_CODE"));
                    advisorVO.setTopAgreementCode(rs.getBigDecimal("AGENCY_TOP_CODE"));
                    currentAdvisorDetails.add(advisorVO);
                }
            }
        }.executeQuery(planAdvisorInfoSelectSql.getSql(), new Object[] { Integer.parseInt(planId),
                new java.sql.Date(effectiveDate.getTime()), new java.sql.Date(effectiveDate.getTime()),
                new java.sql.Date(effectiveDate.getTime()), new java.sql.Date(effectiveDate.getTime()) });
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getPlanAdvisorsByEffectiveDate()");
        }
        return currentAdvisorDetails;
    }

    /**
     * This method checks whether sales rep codes passed are active or not
     * 
     * @param salesRepCodeList
     * @return the inactive sales rep codes
     */
    public List<String> checkForInactiveSalesRepCode(List<String> salesRepCodeList) {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> checkForInactiveSalesRepCode()");
        }
        final List<String> inactiveSalesRepCodes = new ArrayList<String>();
        // A null or empty list returns an empty list without querying.
        if (salesRepCodeList != null && salesRepCodeList.size() > 0) {
            // Rows are gathered in the overridden processResultSet; the codes are bound as
            // parameters, one placeholder each, so three codes produce IN (?,?,?).
            new SQLExecutor(this.csdbDs) {
                @Override
                protected void processResultSet(ResultSet rs) throws SQLException {
                    while (rs.next()) {
                        inactiveSalesRepCodes.add(rs.getString("SALES_REP_CODE"));
                    }
                }
            }.executeQueryForSingleResult(SQL_SELECT_INACTIVE_SALES_REP_CODE.getSql(SqlSetting.select(-1,
                    new Object[] { getPlaceHolderString(salesRepCodeList.size()) })), salesRepCodeList.toArray());
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- checkForInactiveSalesRepCode()");
        }
        return inactiveSalesRepCodes;
    }

    /**
     * This method returns search result based on search criteria
     * 
     * @param reportCriteria
     * @return
     * @throws ReportServiceException
     */
    public ReportData getReportData(ReportCriteria reportCriteria) throws ReportServiceException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getReportData()");
        }
        final TransactionListReportData transactionListReportData = new TransactionListReportData();
        final List<TransactionVO> transactionsList = new ArrayList<TransactionVO>();
        // Reloads every lookup map when any of the four needed for descriptions is missing.
        if (CodeLookupCache.getInstance().getSrsTransactionTypes() == null
                || CodeLookupCache.getInstance().getSrsTransactionSubTypes() == null
                || CodeLookupCache.getInstance().getTransactionReleaseReasons() == null
                || CodeLookupCache.getInstance().getSrsTransactionStatuses() == null) {
            getTransactionLookupMappings();
        }
        // The SQL is rebuilt for each call from the criteria; nothing is cached.
        SelectStatement gpcTransactionListSql = constructSearchSQL(reportCriteria);
        new SQLExecutor(this.csdbDs) {
            @Override
            protected void processResultSet(ResultSet rs) throws SQLException {
                while (rs.next()) {
                    // A new object carrying only the id is built for every row so indexOf can look
                    // for an equal one already in the list.
                    TransactionVO transactionVO = new TransactionVO();
                    PlanVO planVO = new PlanVO();
                    transactionVO.setTransactionId(rs.getInt("SRS_TRANSACTION_NO"));
                    // The query returns one row per sales rep for the same transaction, so a
                    // transaction already collected is reused rather than added again.
                    int index = transactionsList.indexOf(transactionVO);
                    if (index == -1) {
                        // Caps the list; with a maximum of 100, the first 100 distinct
                        // transactions are kept, and the next new one sets hasMore while later
                        // ones are dropped.
                        if (transactionsList.size() < SalesServiceHelper.getMaxSearchResultCount()) {
                            transactionVO.setSrsTrxDate(rs.getDate("TRANSACTION_CREATE_DATE"));
                            transactionVO.setSrsTrxStatus(rs.getString("TRANSACTION_STATUS_CODE"));
                            transactionVO.setSrsTrxType(rs.getString("TRANSACTION_TYPE_CODE"));
                            transactionVO.setSrsTrxSubType(rs.getString("TRANSACTION_SUB_TYPE_CODE"));
                            // The same 9999-12-31 check as in getTransaction, leaving the
                            // effective date null.
                            if (!StringUtils.equals(String.valueOf(rs.getDate("TRANSACTION_EFFECTIVE_DATE")),
                                    "9999-12-31")) {
                                transactionVO.setEffectiveDate(rs.getDate("TRANSACTION_EFFECTIVE_DATE"));
                            }
                            transactionVO.setTransactionAmount(String.valueOf(rs.getBigDecimal("TRANSACTION_PREMIUM_AMT")));
                            transactionVO.setCaseCount(rs.getBigDecimal("CASE_COUNT"));
                            planVO.setPlanId(rs.getInt("CONTRACT_ID"));
                            planVO.setPlanName(rs.getString("CONTRACT_NAME"));
                            planVO.setPlatform(rs.getString("CURRENT_PLATFORM_CODE"));
                            planVO.setPlanSourceSystem(rs.getString("PLAN_SOURCE_SYSTEM"));
                            transactionVO.setPlanVO(planVO);
                            // setting the type, sub type and status descriptions to the transaction list view
                            transactionVO.setSrsTrxnTypeDescription(CodeLookupCache.getInstance()
                                    .getSrsTransactionTypes().get(transactionVO.getSrsTrxType()));
                            transactionVO.setSrsTrxnSubTypeDescription(CodeLookupCache.getInstance()
                                    .getSrsTransactionSubTypes().get(transactionVO.getSrsTrxSubType()));
                            transactionVO.setSrsTrxnStatusDescription(CodeLookupCache.getInstance()
                                    .getSrsTransactionStatuses().get(transactionVO.getSrsTrxStatus()));

                            transactionsList.add(transactionVO);
                        }
                        else if (transactionsList.size() == SalesServiceHelper.getMaxSearchResultCount()) {
                            transactionListReportData.setHasMore(true);
                        }
                    }
                    else {
                        // Reuses the stored plan so this row's sales rep is added to the existing
                        // transaction's list.
                        transactionVO = transactionsList.get(index);
                        planVO = transactionVO.getPlanVO();
                    }
                    // A row adds a sales rep entry when either the code or the field office is
                    // non-null, so an inactive rep, returned with both null, adds nothing.
                    if (rs.getString("SALES_REP_CODE") != null || rs.getString("GROUP_FIELD_OFFICE_NO") != null) {
                        ContractSalesRepDetailsVO contractSalesRepDetailsVO = new ContractSalesRepDetailsVO();
                        contractSalesRepDetailsVO.setSalesRepCode(StringUtils.trimToEmpty(rs.getString("SALES_REP_CODE")));
                        contractSalesRepDetailsVO.setGfoCode(StringUtils.trimToEmpty(rs.getString("GROUP_FIELD_OFFICE_NO")));
                        if (planVO.getCurrentSalesRepDetails() == null) {
                            planVO.setCurrentSalesRepDetails(new ArrayList<ContractSalesRepDetailsVO>());
                        }
                        planVO.getCurrentSalesRepDetails().add(contractSalesRepDetailsVO);
                    }
                }
            }
        }.executeQuery(gpcTransactionListSql.getSql(SqlSetting.select(-1)), new Object[] {});
        transactionListReportData.setDetails(transactionsList);
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getReportData()");
        }
        return transactionListReportData;
    }

    /**
     * This method constructs SQL statement based on search parameter
     * 
     * @param reportCriteria
     * @return
     */
    private SelectStatement constructSearchSQL(ReportCriteria reportCriteria) {
        // Builds the full search statement from criteria: WHERE conditions on the transaction,
        // join conditions placed into the template markers, then fixed clauses.
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> constructSearchSQL()");
        }
        // Each filter below writes " AND " only when an earlier filter has already been written,
        // tracked by firstCondition.
        String whereClause = " WHERE ";
        String snapshotTableCondition = "";
        String planSalesRepHistoryTableCondition = "";
        String salesRepCodeDetailTableCondition = "";
        String oaPlanSalesRepHistoryTableCondition = "";
        // Newest created first, then by plan, then newest transaction number, so the cap in
        // getReportData keeps the newest rows.
        final String orderClause = " ORDER BY TRXN.TRANSACTION_CREATE_DATE DESC, TRXN.CONTRACT_ID ASC, TRXN.SRS_TRANSACTION_NO DESC ";
        boolean firstCondition = true;
        String SQL_SELECT_SRS_TRANSACTION = null;
        String whereClause2 = null;
        // Get transaction status where status not equals to 'XT'
        String whereClause3 = " AND TRXN.TRANSACTION_STATUS_CODE NOT IN ('XT') ";
        // The plan id is parsed to an int before it is added, so "0042" is written as 42 and a
        // non-numeric id throws NumberFormatException.
        if (StringUtils.isNotEmpty((String) reportCriteria.getFilterValue("planId"))) {
            whereClause += "TRXN.CONTRACT_ID = " + Integer.parseInt(String.valueOf(reportCriteria.getFilterValue("planId")));
            firstCondition = false;
        }
        // Text criteria are embedded in quotes after escapeSql doubles any single quote.
        if (StringUtils.isNotEmpty((String) reportCriteria.getFilterValue("srsTrxStatus"))) {
            if (!firstCondition) {
                whereClause += " AND ";
            }
            firstCondition = false;
            whereClause += "TRXN.TRANSACTION_STATUS_CODE = '"
                    + escapeSql(reportCriteria.getFilterValue("srsTrxStatus")) + "'";
        }
        // Both dates give an inclusive BETWEEN; a to date alone gives an upper bound only, and a
        // from date alone adds no create date condition.
        if (StringUtils.isNotEmpty((String) reportCriteria.getFilterValue("srsTrxFromDate"))
                && StringUtils.isNotEmpty((String) reportCriteria.getFilterValue("srsTrxToDate"))) {
            if (!firstCondition) {
                whereClause += " AND ";
            }
            firstCondition = false;
            whereClause += "TRXN.TRANSACTION_CREATE_DATE BETWEEN '"
                    + escapeSql(reportCriteria.getFilterValue("srsTrxFromDate")) + "' AND '"
                    + escapeSql(reportCriteria.getFilterValue("srsTrxToDate")) + "'";
        }
        // Handles the case of a to date without a from date.
        if (StringUtils.isEmpty((String) reportCriteria.getFilterValue("srsTrxFromDate"))
                && StringUtils.isNotEmpty((String) reportCriteria.getFilterValue("srsTrxToDate"))) {
            if (!firstCondition) {
                whereClause += " AND ";
            }
            firstCondition = false;
            whereClause += "TRXN.TRANSACTION_CREATE_DATE <= '"
                    + escapeSql(reportCriteria.getFilterValue("srsTrxToDate")) + "'";
        }
        // Type, sub type and reason filters each compare a single code for equality.
        if (StringUtils.isNotEmpty((String) reportCriteria.getFilterValue("srsTrxType"))) {
            if (!firstCondition) {
                whereClause += " AND ";
            }
            firstCondition = false;
            whereClause += "TRXN.TRANSACTION_TYPE_CODE = '"
                    + escapeSql(reportCriteria.getFilterValue("srsTrxType")) + "'";
        }
        if (StringUtils.isNotEmpty((String) reportCriteria.getFilterValue("srsTrxSubType"))) {
            if (!firstCondition) {
                whereClause += " AND ";
            }
            firstCondition = false;
            whereClause += "TRXN.TRANSACTION_SUB_TYPE_CODE = '"
                    + escapeSql(reportCriteria.getFilterValue("srsTrxSubType")) + "'";
        }
        if (StringUtils.isNotEmpty((String) reportCriteria.getFilterValue("releaseReason"))) {
            if (!firstCondition) {
                whereClause += " AND ";
            }
            firstCondition = false;
            whereClause += "TRXN.TRANSACTION_REASON_CODE = '"
                    + escapeSql(reportCriteria.getFilterValue("releaseReason")) + "'";
        }
        // Same rules as the create date filter, applied to the effective date.
        if (StringUtils.isNotEmpty((String) reportCriteria.getFilterValue("effectiveFromDate"))
                && StringUtils.isNotEmpty((String) reportCriteria.getFilterValue("effectiveToDate"))) {
            if (!firstCondition) {
                whereClause += " AND ";
            }
            firstCondition = false;
            whereClause += "TRXN.TRANSACTION_EFFECTIVE_DATE BETWEEN '"
                    + escapeSql(reportCriteria.getFilterValue("effectiveFromDate")) + "' AND '"
                    + escapeSql(reportCriteria.getFilterValue("effectiveToDate")) + "'";
        }
        if (StringUtils.isEmpty((String) reportCriteria.getFilterValue("effectiveFromDate"))
                && StringUtils.isNotEmpty((String) reportCriteria.getFilterValue("effectiveToDate"))) {
            if (!firstCondition) {
                whereClause += " AND ";
            }
            firstCondition = false;
            whereClause += "TRXN.TRANSACTION_EFFECTIVE_DATE <= '"
                    + escapeSql(reportCriteria.getFilterValue("effectiveToDate")) + "'";
        }
        // Region search condition
        if (StringUtils.isNotEmpty((String) reportCriteria.getFilterValue("region"))) {
            // A region filters the snapshot join on its regional group office code and the sales
            // rep detail join on mid market code, override, or regional code when the override is
            // blank. For example region R1 matches a detail row whose override is R1 even if its
            // mid market code is something else.
            snapshotTableCondition = " AND STRS.REGIONAL_GROUP_OFFICE_CODE = '"
                    + escapeSql(reportCriteria.getFilterValue("region")) + "'";
            // checks the mid market region code, then the region override, then the regional group office
            salesRepCodeDetailTableCondition = "AND (SSR.MID_MARKET_REGION_CODE = '"
                    + escapeSql(reportCriteria.getFilterValue("region")) + "'"
            + " OR (SSR.GFO_REGION_CODE_OVERRIDE = '"
                    + escapeSql(reportCriteria.getFilterValue("region")) + "'"
            + " OR ((SSR.GFO_REGION_CODE_OVERRIDE IS NULL OR TRIM(SSR.GFO_REGION_CODE_OVERRIDE) = '')"
            + " AND SSR.REGIONAL_GROUP_OFFICE_CODE = '"+ escapeSql(reportCriteria.getFilterValue("region")) +"'"
            + "))" + ")";
        }
        // A field office code is appended to both the snapshot and sales rep detail conditions.
        if (StringUtils.isNotEmpty((String) reportCriteria.getFilterValue("gfoCode"))) {
            snapshotTableCondition += "AND STRS.GROUP_FIELD_OFFICE_NO = '"
                    + escapeSql(reportCriteria.getFilterValue("gfoCode")) + "'";
            salesRepCodeDetailTableCondition += " AND SSR.GROUP_FIELD_OFFICE_NO = '"
                    + escapeSql(reportCriteria.getFilterValue("gfoCode")) + "'";
        }
        // TRIM(L '0' ...) strips leading zeros from the stored code, so a typed "123" matches a
        // stored "000123"; the typed value is compared as entered.
        if (StringUtils.isNotEmpty((String) reportCriteria.getFilterValue("salesRepCode"))) {
            snapshotTableCondition += " AND TRIM(L '0' FROM STRS.SALES_REP_CODE) = '"
                    + escapeSql(reportCriteria.getFilterValue("salesRepCode")) + "'";
            // Without a platform the all-platform template is used, which needs conditions for
            // both share tables; with a platform the single share table is aliased A.
            if (StringUtils.isEmpty((String) reportCriteria.getFilterValue("platform"))) {
                planSalesRepHistoryTableCondition += " AND TRIM(L '0' FROM SPS.SALES_REP_CODE) = '"
                        + escapeSql(reportCriteria.getFilterValue("salesRepCode")) + "'";
                oaPlanSalesRepHistoryTableCondition += " AND TRIM(L '0' FROM OPS.SALES_REP_CODE) = '"
                        + escapeSql(reportCriteria.getFilterValue("salesRepCode")) + "'";
            }
            else {
                planSalesRepHistoryTableCondition += " AND TRIM(L '0' FROM A.SALES_REP_CODE) = '"
                        + escapeSql(reportCriteria.getFilterValue("salesRepCode")) + "'";
            }
        }
        // A missing platform becomes the text "null" through String.valueOf and falls to the
        // all-platform branch.
        if (StringUtils.equals("GA", String.valueOf(reportCriteria.getFilterValue("platform")))) {
            SQL_SELECT_SRS_TRANSACTION = StringUtils.replace(SELECT_CLAUSE_FOR_PLATFORM_CODE_GA, "{0}",
                    snapshotTableCondition);
            SQL_SELECT_SRS_TRANSACTION = StringUtils.replace(SQL_SELECT_SRS_TRANSACTION, "{1}",
                    planSalesRepHistoryTableCondition);
            SQL_SELECT_SRS_TRANSACTION = StringUtils.replace(SQL_SELECT_SRS_TRANSACTION, "{2}",
                    salesRepCodeDetailTableCondition);
            // Restricts GA results to transactions whose plan is found in the proposal contract
            // table.
            whereClause2 = " AND ( PC.CONTRACT_ID IS NOT NULL )";
        }
        else if (StringUtils.equals("OA", String.valueOf(reportCriteria.getFilterValue("platform")))) {
            SQL_SELECT_SRS_TRANSACTION = StringUtils.replace(SELECT_CLAUSE_FOR_PLATFORM_CODE_OA, "{0}",
                    snapshotTableCondition);
            SQL_SELECT_SRS_TRANSACTION = StringUtils.replace(SQL_SELECT_SRS_TRANSACTION, "{1}",
                    planSalesRepHistoryTableCondition);
            SQL_SELECT_SRS_TRANSACTION = StringUtils.replace(SQL_SELECT_SRS_TRANSACTION, "{2}",
                    salesRepCodeDetailTableCondition);
            // Restricts OA results to transactions whose plan is found in the OA table.
            whereClause2 = " AND OPC.PLAN_ID IS NOT NULL ";
        }
        else {
            SQL_SELECT_SRS_TRANSACTION = StringUtils.replace(SELECT_CLAUSE_FOR_PLATFORM_CODE_ALL, "{0}",
                    snapshotTableCondition);
            SQL_SELECT_SRS_TRANSACTION = StringUtils.replace(SQL_SELECT_SRS_TRANSACTION, "{1}",
                    planSalesRepHistoryTableCondition);
            SQL_SELECT_SRS_TRANSACTION = StringUtils.replace(SQL_SELECT_SRS_TRANSACTION, "{2}",
                    oaPlanSalesRepHistoryTableCondition);
            SQL_SELECT_SRS_TRANSACTION = StringUtils.replace(SQL_SELECT_SRS_TRANSACTION, "{3}",
                    salesRepCodeDetailTableCondition);
            // Keeps transactions whose plan exists in either source.
            whereClause2 = " AND ( PC.CONTRACT_ID IS NOT NULL OR OPC.PLAN_ID IS NOT NULL )";
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- constructSearchSQL()");
        }
        // The extra condition keeps only transactions with a snapshot row or a sales rep detail
        // row that passed the join criteria, so region, office and sales rep filters placed in
        // joins remove non-matching transactions rather than just leaving their columns null.
        return new SelectStatement(SQL_SELECT_SRS_TRANSACTION + whereClause + " AND ( STRS.SRS_TRANSACTION_NO IS NOT NULL OR SSR.SALES_REP_CODE IS NOT NULL ) "
                + whereClause2 + whereClause3 + orderClause);
    }

    /**
     * Doubles single quotes so the value can be embedded in a SQL string literal
     * 
     * @param value
     * @return
     */
    private static String escapeSql(Object value) {
        // O'Brien becomes O''Brien; a null value becomes the text "null".
        return StringUtils.replace(String.valueOf(value), "'", "''");
    }

    /**
     * @param size
     * @return
     */
    private static String getPlaceHolderString(int size) {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getPlaceHolderString()");
        }
        StringBuffer placeHolder = new StringBuffer();
        // Size 3 gives "?,?,?", and size 0 gives an empty string.
        for (int i = 0; i < size; i++) {
            placeHolder.append("?");
            if (i != (size - 1)) {
                placeHolder.append(",");
            }
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getPlaceHolderString()");
        }
        return placeHolder.toString();
    }

    /**
     * This method return auto suggest plan names based on entered string
     * 
     * @param query
     * @return
     */
    public Map<String, String> getAutoSuggestPlanNames(String query) {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getAutoSuggestPlanNames()");
        }
        final Map<String, String> planIdPlanNameMap = new LinkedHashMap<String, String>();
        // The text is upper-cased once and used in both branches, so "smi" becomes LIKE 'SMI%';
        // the contract branch compares the stored name as it is, while the OA branch upper-cases
        // it. A null query throws NullPointerException.
        SelectStatement selectPlanIdPlanName = new SelectStatement(AUTO_SUGGEST_APOLLO_PLAN_NAMES_SQL + escapeSql(query.toUpperCase())
                + "%' UNION ALL " + AUTO_SUGGEST_OA_PLAN_NAMES_SQL + escapeSql(query.toUpperCase()) + "%' ORDER BY CONTRACT_NAME ASC ");
        new SQLExecutor(this.csdbDs) {
            @Override
            protected void processResultSet(ResultSet rs) throws SQLException {
                while (rs.next()) {
                    // Keyed by plan id; if both branches return the same id, the later name
                    // replaces the earlier one but the entry keeps its first position in the
                    // LinkedHashMap.
                    planIdPlanNameMap.put(rs.getString("CONTRACT_ID"), StringUtils.trimToEmpty(rs
                            .getString("CONTRACT_NAME")));
                }
            }
        }.executeQuery(selectPlanIdPlanName.getSql(SqlSetting.select(9)), new Object[] {});
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getAutoSuggestPlanNames()");
        }
        return planIdPlanNameMap;

    }

    /**
     * This method returns auto suggest sales rep code based on entered names
     * 
     * @param firstName
     * @param lastName
     * @return
     */
    public Map<String, String> getAutoSuggestSalesRepNames(String firstName, String lastName) {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getAutoSuggestSalesRepNames()");
        }
        final Map<String, String> salesRepCodeAndNamesMap = new LinkedHashMap<String, String>();
        // The first name is lower-cased before the branch checks, so it must be non-null even when
        // only a last name is given.
        String firstNameSql = AUTO_SUGGEST_SALES_REP_NAMES_QUERY + escapeSql(firstName.toLowerCase()) + "%'";
        String orderClause = " ORDER BY SE.FIRST_NAME ASC, SE.LAST_NAME ASC ";
        SelectStatement selectSalesRepCodesAndNames = null;
        // At least one name must be non-blank; with both blank no statement is built and the null
        // statement is used below.
        if (StringUtils.isNotBlank(firstName) && StringUtils.isBlank(lastName)) {
            selectSalesRepCodesAndNames = new SelectStatement(firstNameSql + orderClause);
        }
        else if (StringUtils.isNotBlank(firstName) && StringUtils.isNotBlank(lastName)) {
            // Both names combine as prefix matches on lower-cased first and last names.
            selectSalesRepCodesAndNames = new SelectStatement(firstNameSql + " AND LOWER(SE.LAST_NAME) LIKE '"
                    + escapeSql(lastName.toLowerCase()) + "%'" + orderClause);
        }
        else if (StringUtils.isNotBlank(lastName)) {
            // Closing the open first-name LIKE with a bare "%'" matches any non-null first name,
            // so only the last name narrows the result; "Sm" becomes LIKE 'sm%'.
            selectSalesRepCodesAndNames = new SelectStatement(AUTO_SUGGEST_SALES_REP_NAMES_QUERY
                    + "%' AND LOWER(SE.LAST_NAME) LIKE '" + escapeSql(lastName.toLowerCase()) + "%'" + orderClause);
        }
        new SQLExecutor(this.csdbDs) {
            @Override
            protected void processResultSet(ResultSet rs) throws SQLException {
                while (rs.next()) {
                    String firsrName = StringUtils.trimToEmpty(rs.getString("FIRST_NAME"));
                    String lastName = StringUtils.trimToEmpty(rs.getString("LAST_NAME"));
                    // Values read as first name, a space, then last name; a repeated code keeps
                    // the last name pair read.
                    salesRepCodeAndNamesMap.put(rs.getString("SALES_REP_CODE"), firsrName + " " + lastName);
                }
            }
        }.executeQuery(selectSalesRepCodesAndNames.getSql(SqlSetting.select(9)), new Object[] {});
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getAutoSuggestSalesRepNames()");
        }
        return salesRepCodeAndNamesMap;
    }

    /**
     * This method returns plan status code based on plan id
     * 
     * @param planId
     * @return
     */
    public Map<String, String> getPlanStatus(String planId) {
        // Returns an empty map when the id matches neither source.
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getPlanStatus()");
        }
        final Map<String, String> planStatusMap = new HashMap<String, String>();
        // If both sources hold the id, both keys end with whichever row is read last.
        new SQLExecutor(this.csdbDs) {
            @Override
            protected void processResultSet(ResultSet rs) throws SQLException {
                while (rs.next()) {
                    planStatusMap.put("planStatusCode", StringUtils.trimToEmpty(rs.getString("CONTRACT_STATUS_CODE")));
                    planStatusMap.put("planSourceSystem", StringUtils.trimToEmpty(rs.getString("PLAN_SOURCE_SYSTEM")));
                }
            }
        }.executeQuery(SQL_SELECT_PLAN_STATUS.getSql(), new Object[] { planId,planId });
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getPlanStatus()");
        }
        return planStatusMap;
    }

    /**
     * Returns true unless the plan has at least one current sales rep and none of them is
     * inactive; for example two active reps give false, while no reps, or one inactive rep among
     * three, give true. Any source other than "OA" reads the GA sales rep information through
     * PlanDAO.
     */
    public boolean isInactiveOrNoSalesRepExist(Integer planId, String planSourceSystem) {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> isInactiveOrNoSalesRepExist()");
        }
        boolean isInactiveOrNoSalesRepExist = true;
        List<ContractSalesRepDetailsVO> currentSalesRepDetails = new ArrayList<ContractSalesRepDetailsVO>();
        if (!StringUtils.equals("OA", planSourceSystem)) {
            new PlanDAO(this.csdbDs).loadPlanSalesRepInfo(planId, currentSalesRepDetails,
                    PlanDAO.SELECT_GA_CURRENT_SALES_REP_INFORMATION);
        }
        else {
            new PlanDAO(this.csdbDs).loadPlanSalesRepInfo(planId, currentSalesRepDetails,
                    PlanDAO.SELECT_OA_CURRENT_SALES_REP_INFORMATION);
        }
        if (currentSalesRepDetails.size() > 0) {
            List<String> salesRepCodeList = new ArrayList<String>();
            for (ContractSalesRepDetailsVO salesRep : currentSalesRepDetails) {
                salesRepCodeList.add(salesRep.getSalesRepCode());
            }
            // Uses the inactive-code query on all the plan's codes; an empty result means every
            // rep is active.
            if (checkForInactiveSalesRepCode(salesRepCodeList).isEmpty()) {
                isInactiveOrNoSalesRepExist = false;
            }
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- isInactiveOrNoSalesRepExist()");
        }
        return isInactiveOrNoSalesRepExist;
    }
      
	/**
	 * Loads the plan's last updated timestamp and latest change history timestamp into the transaction
	 * 
	 * @param transactionVO
	 * @param planVO
	 */
	public void SyncProcessCheckErrorMessage(final TransactionVO transactionVO, PlanVO planVO) {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> verifying bi directional SyncProcess ecomm to apollo");
		}
		// The timestamps are copied into the transaction; with no row for the plan the fields stay
		// unchanged.
		new SQLExecutor(this.csdbDs) {
			@Override
			protected void processResultSet(ResultSet rs) throws SQLException {
				while (rs.next()) {
					transactionVO.setCreatedTS(rs.getTimestamp("CREATED_TS"));
					transactionVO.setLastUpdatedTS(rs.getTimestamp("LAST_UPDATED_TS"));
				}
			}
		}.executeQuery(GET_SYNC_PROCESS_MESSAGE_QUERY.getSql(),
				new Object[] { planVO.getPlanId() });
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- verifying bi directional SyncProcess ecomm to apollo");
		}

	}
	
	 /**
	  * Method to check RVP details present for the transaction
     * 
     * @param transactionId
     * @param effectiveDate
     * @return
     */
    public boolean checkDummyRvpDetailsForIVTransction(String transactionId,String effectiveDate) {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> checkDummyRvpDetailsForIVTransction()");
        }
        // Stays null when no date is given, and every date comparison in the query then fails, so
        // only snapshot rows can be counted.
        java.sql.Date transactionEffectiveDate = null;
        // Defaults to true and stays true unless the count is positive.
        boolean isDummyRVPExit = true;
        if(effectiveDate != null){
        	 // java.sql.Date.valueOf accepts only the yyyy-mm-dd form and throws
        	 // IllegalArgumentException otherwise.
        	 transactionEffectiveDate = java.sql.Date.valueOf(effectiveDate);	
        }
        final Map<String, Boolean> businessCaseMap = new LinkedHashMap<String, Boolean>();
        new SQLExecutor(this.csdbDs) {
            @Override
            protected void processResultSet(ResultSet rs) throws SQLException {
                while (rs.next()) {
                   // A count of 2 stores false; a count of 0 leaves the map empty, so the method
                   // returns true.
                   if(rs.getInt("RVP_COUNT")>0){

                	   businessCaseMap.put("RVP_EXIST", false);
                   }
                }
            }
        }.executeQuery(CHECK_DUMMY_RVP_DETAILS.getSql(), new Object[] { transactionEffectiveDate,transactionEffectiveDate,transactionEffectiveDate,transactionEffectiveDate,Integer.parseInt(transactionId) });
        // The map holds an entry only when the count was positive, so this assignment can only set
        // false.
        if(!businessCaseMap.isEmpty()){
        	isDummyRVPExit= businessCaseMap.get("RVP_EXIST");
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- checkDummyRvpDetailsForIVTransction()");
        }
        // False when the transaction has a snapshot or an active sales rep on the date, true
        // otherwise.
        return isDummyRVPExit;
    }

}
