/*
 * Reads sales transactions, monthly contract totals and producer shares from the data source given
 * to the constructor. It turns them into feed records and summary totals for the TPA compensation,
 * business intelligence, finance and field compensation feeds. Each public feed method parses its
 * date strings with java.sql.Date.valueOf and runs one static SQL statement through an anonymous
 * SQLExecutor; its processResultSet override fills a final local list or map, which the method
 * then returns. The summary methods set their feed's SYSTEM_EVENT status to "N" through
 * updateFeedRequestedEvent only after their query has returned. The finance feed calls
 * getProducersDetails at most once per contract, and no instance state other than the data source
 * is kept between calls.
 */
package com.teldelor.pension.service.sales.dao;

import com.teldelor.pension.service.dao.SQLExecutor;
import com.teldelor.pension.service.dao.SelectStatement;
import com.teldelor.pension.service.dao.SqlStatement;
import com.teldelor.pension.service.sales.valueobject.AdvisorVO;
import com.teldelor.pension.service.sales.valueobject.BusinessIntelligenceFeedVO;
import com.teldelor.pension.service.sales.valueobject.FieldCompensationFeedVO;
import com.teldelor.pension.service.sales.valueobject.FinanceFeedVO;
import com.teldelor.pension.service.sales.valueobject.TpaCompensationFeedVO;
import com.teldelor.util.render.DateRender;

import java.math.BigDecimal;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Data access for the SRS sales reporting feeds, run against the CSDB data
 * source.
 */

public class SalesReportingFeedsDAO {

	/**
	 * Each entry and exit message is guarded by isDebugEnabled, so those strings are only built
	 * when debug logging is on; a next run date that fails to parse in the batch status check is
	 * logged here at error level.
	 */
	protected static final Logger logger = Logger
			.getLogger(SalesReportingFeedsDAO.class);

	/**
	 * Set only by the constructor and handed to a new SQLExecutor for every query and update, so
	 * each method runs its own execution against this one source.
	 */
	private DataSource csdbDs;

	/**
	 * The source is stored without any check and is then used by every query and update in the
	 * class.
	 */
	public SalesReportingFeedsDAO(DataSource csdbDataSource) {
		this.csdbDs = csdbDataSource;
	}

	/**
	 * This aggregate query has no GROUP BY, so it yields one row: the number of distinct contracts
	 * and the summed premium of transactions created between the two bound dates, with type 'RP',
	 * status 'CF' and a reason other than 'RN', 'BP' or 'BR'. It filters on the create date, while
	 * the other transaction queries filter on the effective date. When no transaction matches, the
	 * count is 0 and the sum is NULL.
	 */
	private static SelectStatement GET_TPA_COMPENSATION_SUMMARY_DATA = new SelectStatement(
			"SELECT COUNT(DISTINCT CONTRACT_ID)  AS CONTRACT_COUNT,"
					+ "        SUM(TRANSACTION_PREMIUM_AMT) AS RECURRING_TOTAL "
					+ "FROM   SRS100. SRS_TRANSACTION "
					+ "WHERE TRANSACTION_CREATE_DATE BETWEEN ? AND ?"
					+ "        AND TRANSACTION_REASON_CODE NOT IN( 'RN', 'BP', 'BR' ) "
					+ "        AND TRANSACTION_TYPE_CODE = 'RP' "
					+ "        AND TRANSACTION_STATUS_CODE = 'CF' ");

	/**
	 * Both snapshot tables are left-joined, so a transaction with two producer rows and two sales
	 * rep rows comes back four times, once per pair, each row with its own pair of share
	 * percentages. The summary loop weights every row by both shares, so each copy contributes
	 * only its pair's portion. A transaction with no snapshot rows still comes back once, with
	 * null shares.
	 */
	private static SelectStatement GET_BI_SUMMARY_DATA = new SelectStatement(
			"SELECT TXN.SRS_TRANSACTION_NO,"
					+ "        TXN.CONTRACT_ID,"
					+ "        TXN.TRANSACTION_SUB_TYPE_CODE,"
					+ "        TXN.TRANSACTION_REASON_CODE,"
					+ "        TXN.TRANSACTION_PREMIUM_AMT,"
					+ "        TXN.TRANSACTION_EFFECTIVE_DATE,"
					+ "        SPS.PRODUCER_SHARE_PCT,"
					+ "        SRS.SALES_REP_SHARE_PCT,"
					+ "        TXN.CASE_COUNT "
					+ "FROM   SRS100. SRS_TRANSACTION TXN "
					+ "        LEFT OUTER JOIN SRS100. SRS_TRANSACTION_PRODUCER_SNAPSHOT SPS "
					+ "          ON TXN.SRS_TRANSACTION_NO = SPS.SRS_TRANSACTION_NO "
					+ "        LEFT OUTER JOIN SRS100. SRS_TRANSACTION_RVP_SNAPSHOT SRS "
					+ "          ON TXN.SRS_TRANSACTION_NO = SRS.SRS_TRANSACTION_NO "
					+ "WHERE  TXN.TRANSACTION_EFFECTIVE_DATE BETWEEN ? AND ?"
					+ "        AND TXN.TRANSACTION_STATUS_CODE = 'CF'"
					+ " ORDER  BY TXN.SRS_TRANSACTION_NO,"
					+ "           TXN.CONTRACT_ID ");

	/**
	 * Returns one row per transaction with status 'CF' and per sales rep snapshot, limited to
	 * types 'RP', 'SP', 'TR' and 'TS' and excluding reason 'ID'. It also carries the business case
	 * code that the 'BR' totals need. A transaction without a rep snapshot still appears, with a
	 * null share.
	 */
	private static SelectStatement GET_FIELD_COMPENSATION_SUMMARY_DATA = new SelectStatement(
			"SELECT TXN.TRANSACTION_TYPE_CODE, "
					+ "       TXN.TRANSACTION_PREMIUM_AMT, "
					+ "       SRS.SALES_REP_SHARE_PCT, "
					+ "       TXN.TRANSACTION_REASON_CODE, "
					+ "       TXN.SRS_TRANSACTION_BUSINESS_CASE_CODE "
					+ "FROM   SRS100. SRS_TRANSACTION TXN "
					+ "       LEFT OUTER JOIN SRS100. SRS_TRANSACTION_RVP_SNAPSHOT SRS "
					+ "         ON TXN.SRS_TRANSACTION_NO = SRS.SRS_TRANSACTION_NO "
					+ "WHERE  TXN.TRANSACTION_EFFECTIVE_DATE BETWEEN ? AND ? "
					+ "       AND TXN.TRANSACTION_STATUS_CODE = 'CF' "
					+ "       AND TXN.TRANSACTION_REASON_CODE NOT IN( 'ID' ) "
					+ "       AND TXN.TRANSACTION_TYPE_CODE IN( 'RP', 'SP', 'TR', 'TS' ) ");

	/**
	 * Updates every SYSTEM_EVENT row with the given event name, setting the status and stamping
	 * the database's current timestamp; a name with no row simply updates nothing.
	 */
	private static final SqlStatement UPDATE_FEED_ENTRY = new SqlStatement(
			"UPDATE SRS100. SYSTEM_EVENT SET "
					+ "   EVENT_STATUS_CD = ?,"
					+ "       LAST_UPDATED_TS = CURRENT TIMESTAMP "
					+ " WHERE EVENT_NAME= ? ");
	/**
	 * Single-column lookup used by getFeedRequestedEventStatus; its only placeholder is the event
	 * name.
	 */
	private static final SqlStatement GET_FEED_TRIGGER = new SqlStatement(
			"SELECT EVENT_STATUS_CD " + "FROM SRS100.SYSTEM_EVENT "
					+ " WHERE EVENT_NAME= ? ");
	/**
	 * A contract matched in PROPOSAL_CONTRACT takes its name, company and channel from the client
	 * and proposal tables, while one matched in OA_PROPOSAL_CONTRACT takes them from that table;
	 * each CASE is NULL when neither matches. The INNER JOIN to GROUP_FIELD_OFFICE on the
	 * left-joined RVP snapshot drops any transaction that has no snapshot or no matching office.
	 * The 'BGA' feature join counts only when the transaction effective date lies inside the
	 * feature's date range, and then BUNDLED_INDICATOR is 'Y'.
	 */
	private static final SqlStatement GET_BI_DATA = new SqlStatement(
			"SELECT TXN.CONTRACT_ID,"
					+ "CASE WHEN PC.CONTRACT_ID IS NOT NULL THEN CF.CLIENT_NAME "
					+ "WHEN PPC.PLAN_ID IS NOT NULL THEN PPC.PLAN_NAME END AS CONTRACT_NAME, "
					+ "SRS.GROUP_FIELD_OFFICE_NO, "
					+ "GFO.GROUP_FIELD_OFFICE_NAME, "
					+ "SRS.SALES_REP_CODE, "
					+ "SE.FIRST_NAME, "
					+ "SE.LAST_NAME, "
					+ "SPS.PRODUCER_CODE, "
					+ "TXN.TRANSACTION_TYPE_CODE, "
					+ "TXN.SRS_TRANSACTION_NO, "
					+ "TXN.TRANSACTION_SUB_TYPE_CODE, "
					+ "TXN.TRANSACTION_REASON_CODE, "
					+ "TXN.TRANSACTION_PREMIUM_AMT, "
					+ "TXN.TRANSACTION_EFFECTIVE_DATE, "
					+ "SPS.PRODUCER_SHARE_PCT, "
					+ "SRS.SALES_REP_SHARE_PCT, "
					+ "TXN.GPC_TOTAL_AMT, "
					+ "TXN.TRANSACTION_CREATE_DATE, "
					+ " CASE "
					+ " WHEN PC.CONTRACT_ID IS NOT NULL THEN CF.TELDELOR_COMPANY_ID  "
					+ " WHEN PPC.PLAN_ID IS NOT NULL THEN PPC.TELDELOR_COMPANY_ID  "
					+ " END AS TELDELOR_COMPANY_ID, "
					+ " CASE   "
					+ " WHEN PC.CONTRACT_ID IS NOT NULL THEN 'GA'   "
					+ " WHEN PPC.PLAN_ID IS NOT NULL THEN 'OA' "
					+ " END AS PRODUCT_CHASSIS, "
					+ " CASE    "
					+ " WHEN PPF.PRODUCT_FEATURE_TYPE_CODE IS NOT NULL THEN 'Y'    "
					+ " WHEN PPC.PLAN_ID IS NOT NULL THEN "
					+ "    CASE  "
					+ "    WHEN PPC.product_id = 'ENTPLC' THEN 'N' "
					+ "    ELSE 'Y' "
					+ "    END "
					+ " ELSE 'N' 	  END AS BUNDLED_INDICATOR, "
					+ " CASE   "
					+ " WHEN PC.CONTRACT_ID IS NOT NULL  "
					+ " AND PROP.PROPOSAL_NO IS NOT NULL THEN PROP.SALES_CHANNEL_CODE    "
					+ " WHEN PPC.PLAN_ID IS NOT NULL THEN PPC.SALES_CHANNEL_CODE   "
					+ " END AS SALES_CHANNEL, "
					+ " CASE    "
					+ " WHEN PC.CONTRACT_ID IS NOT NULL THEN PROP.PRODUCER_ROLE_CODE   "
					+ " WHEN PPC.PLAN_ID IS NOT NULL THEN PPC.PRODUCER_ROLE_CODE   "
					+ " END AS PRIMARY_PRODUCER_ROLE, "
					+ " CASE  "
					+ "		WHEN PPC.PLAN_ID IS NOT NULL THEN SOP.PARENT_FIRM_ID   "
					+ "    ELSE SPS.PRODUCER_PARENT_CODE END AS PARENT_AGREEMENT_ID, "
					+ "  "
					+ " CASE  "
					+ " 		WHEN PPC.PLAN_ID IS NOT NULL THEN 0   "
					+ "    ELSE SPS.TOP_AGENCY_AGREEMENT_ID END AS TOP_AGENCY_AGREEMENT_ID,"
					+ "        CASE"
					+ "          WHEN PC.CONTRACT_ID IS NOT NULL THEN CF.TELDELOR_COMPANY_ID"
					+ "          WHEN PPC.PLAN_ID IS NOT NULL THEN '000'"
					+ "        END AS GIFL_COMPANY_CODE,"
					+ "        SCT.ORIGINAL_TPA_FIRM_CODE,"
					+ "        TXN.CASE_COUNT, "
					+ " CASE "
					+ " WHEN PC.CONTRACT_ID IS NOT NULL THEN '000000' "
					+ " WHEN PPC.PLAN_ID IS NOT NULL THEN PPC.TRS_PLAN_ID "
					+ " END AS TRS_PLAN_ID, "
					+ " CASE "
					+ " WHEN PC.CONTRACT_ID IS NOT NULL THEN 'SIG' "
					+ " WHEN PPC.PLAN_ID IS NOT NULL THEN PPC.PRODUCT_ID "
					+ " END AS PRODUCT_ID, "
					+ " CASE  "
					+ "  WHEN PC.CONTRACT_ID IS NOT NULL THEN '' "
					+ " WHEN PPC.PLAN_ID IS NOT NULL THEN PPC.TRS_PLAN_TYPE "
					+ " END AS TRS_PLAN_TYPE, "
					+ " CASE "
					+ " WHEN PC.CONTRACT_ID IS NOT NULL THEN '' "
					+ " WHEN PPC.PLAN_ID IS NOT NULL THEN PPC.GENERAL_COMMENT "
					+ " END AS GENERAL_COMMENT "
					+ "FROM SRS100.  SRS_TRANSACTION TXN  "
					+ " LEFT OUTER JOIN SRS100.  PROPOSAL_CONTRACT PC  "
					+ "  ON TXN.CONTRACT_ID = PC.CONTRACT_ID  "
					+ " LEFT OUTER JOIN SRS100.  PROPOSAL PROP   "
					+ "   ON PC.PROPOSAL_NO = PROP.PROPOSAL_NO   "
					+ "  LEFT OUTER JOIN PSW100. PROPOSAL_PRODUCT_FEATURE PPF   "
					+ "	ON PPF.PROPOSAL_NO = PROP.PROPOSAL_NO AND PPF.PRODUCT_FEATURE_TYPE_CODE = 'BGA'  "
					+ "	AND PPF.EFFECTIVE_DATE <=  TXN.TRANSACTION_EFFECTIVE_DATE AND PPF.END_DATE > TXN.TRANSACTION_EFFECTIVE_DATE"
					+ "    LEFT OUTER JOIN SRS100.  CLIENT_FIRM CF  "
					+ "  ON PC.CLIENT_ID = CF.CLIENT_ID  "
					+ " LEFT OUTER JOIN SRS100.  OA_PROPOSAL_CONTRACT PPC  "
					+ "  ON TXN.CONTRACT_ID = PPC.PLAN_ID  "
					+ " LEFT OUTER JOIN SRS100.  SRS_TRANSACTION_PRODUCER_SNAPSHOT SPS  "
					+ "  ON TXN.SRS_TRANSACTION_NO = SPS.SRS_TRANSACTION_NO  "
					+ "  LEFT OUTER JOIN SRS100.  SRS_OA_PRODUCER SOP     "
					+ " ON SPS.PRODUCER_CODE = SOP.PRODUCER_CODE   "
					+ "   LEFT OUTER JOIN SRS100.  SRS_TRANSACTION_RVP_SNAPSHOT SRS    "
					+ " ON TXN.SRS_TRANSACTION_NO = SRS.SRS_TRANSACTION_NO  "
					+ " INNER JOIN SRS100.  GROUP_FIELD_OFFICE GFO   "
					+ "   ON SRS.GROUP_FIELD_OFFICE_NO = GFO.GROUP_FIELD_OFFICE_NO  "
					+ " LEFT OUTER JOIN SRS100.  EMPLOYEE_SALES_REP_RELATIONSHIP ESRR   "
					+ "   ON SRS.SALES_REP_CODE = ESRR.SALES_REP_CODE  "
					+ " LEFT OUTER JOIN SRS100.  SALES_EMPLOYEE SE   "
					+ "   ON SE.SALES_EMPLOYEE_ID = ESRR.SALES_EMPLOYEE_ID   "
					+ "   LEFT OUTER JOIN SRS100.  SRS_CONTRACT_TPA SCT    "
					+ "on TXN.CONTRACT_ID = SCT.CONTRACT_ID "
					+ "WHERE  TXN.TRANSACTION_EFFECTIVE_DATE BETWEEN ? AND ? "
					+ " AND TXN.TRANSACTION_STATUS_CODE = 'CF'  "
					+ " ORDER  BY TXN.CONTRACT_ID,TXN.SRS_TRANSACTION_NO, "
					+ " SRS.SALES_REP_CODE,SPS.PRODUCER_CODE");

	/**
	 * Reads one monthly-total row per contract. It takes contracts with status '01', 'AC', 'IA' or
	 * 'CF' whose effective date is on or before the first bound date, plus contracts with status
	 * '03', '04', '05' or 'DI' whose status effective date falls in the year given as the second
	 * parameter. For the second group CONTRACT_END_DATE repeats the status effective date; for the
	 * first it is NULL. The three product code columns are each a single space when the product id
	 * is blank, and 'UN', two spaces and three spaces when the id has no PRODUCT row.
	 */
	private static SelectStatement GET_TPA_COMPENSATION_FEED_DATA = new SelectStatement(
			"SELECT T1462.CONTRACT_ID,"
					+ "        T1462.CONTRACT_EFFECTIVE_DATE,"
					+ "        T1462.CLIENT_ID,"
					+ "        T1462.GROUP_FIELD_OFFICE_NO,"
					+ "        CASE "
					+ "          WHEN ( t1462.product_id IS NULL "
					+ "                  OR "
					+ "TRIM(t1462.product_id) = '' ) THEN ' ' "
					+ "          WHEN T1462.PRODUCT_ID IS NOT NULL "
					+ "               AND T1083.PRODUCT_ID IS NULL THEN 'UN' "
					+ "          ELSE T1083.PRODUCT_CATEGORY_CODE "
					+ "        END PRODUCT_CATEGORY_CODE, "
					+ "        CASE "
					+ "          WHEN ( t1462.product_id IS NULL "
					+ "                  OR "
					+ "TRIM(t1462.product_id) = '' ) THEN ' ' "
					+ "          WHEN T1462.PRODUCT_ID IS NOT NULL "
					+ "               AND T1083.PRODUCT_ID IS NULL THEN '  ' "
					+ "          ELSE T1083.PRODUCT_LINE_CODE "
					+ "        END PRODUCT_LINE_CODE, "
					+ "        CASE "
					+ "          WHEN ( t1462.product_id IS NULL "
					+ "                  OR "
					+ "TRIM(t1462.product_id) = '' ) THEN ' ' "
					+ "          WHEN T1462.PRODUCT_ID IS NOT NULL "
					+ "               AND T1083.PRODUCT_ID IS NULL THEN '   ' "
					+ "          ELSE T1083.PRODUCT_TYPE_CODE "
					+ "        END PRODUCT_TYPE_CODE, "
					+ "        T1462.PRODUCT_ID,"
					+ "        T1462.CURRENT_ASSETS_AMT,"
					+ "        T1462.REVISED_ANNUAL_RECURRING_DEP_AMT,"
					+ "        T1462.EST_FIRST_YEAR_RECURRING_DEP_AMT,"
					+ "        T1462.REVISED_ANNUAL_TRANSFER_DEP_AMT,"
					+ "        T1462.RELEASED_EST_RECURRING_DEP_AMT,"
					+ "        T1462.ACTUAL_TRANSFER_DEP_AMT,"
					+ "        T1462.ACTUAL_RECURRING_DEP_TO_DATE_AMT,"
					+ "        T1462.EXPECTED_LIVES_COUNT,"
					+ "        T1462.ACTUAL_LIVES_COUNT,"
					+ "        T1462.CLIENT_NAME,"
					+ "        T1462.PLAN_YEAR_END_DATE,"
					+ "        T1462.FIRST_RELEASE_DATE,"
					+ "        T1462.FIRST_RVP_CODE,"
					+ "        T1462.FIRST_RVP_NAME,"
					+ "        T1462.FIRST_RVP_SHARE_PCT,"
					+ "        T1462.SECOND_RVP_CODE,"
					+ "        T1462.SECOND_RVP_NAME,"
					+ "        T1462.SECOND_RVP_SHARE_PCT,"
					+ "        T1462.THIRD_PARTY_FORUM_CODE,"
					+ "        T1462.THIRD_PARTY_STAFF_PLAN_IND,"
					+ "        T1462.THIRD_PARTY_ADMIN_ID,"
					+ "        T1462.CONTRACT_STATUS_EFFECTIVE_DATE,"
					+ "        T1462.CONTRACT_NAME,"
					+ "        T1462.INTERNAL_TRANSFER_IND,"
					+ "        T1462.CONTRACT_STATUS_CODE,"
					+ "        CASE"
					+ "          WHEN T1462.CONTRACT_STATUS_CODE IN ( 'DI', '03', '04', '05' ) THEN"
					+ "          T1462.CONTRACT_STATUS_EFFECTIVE_DATE"
					+ "          ELSE NULL"
					+ "        END AS CONTRACT_END_DATE,"
					+ "        T1462.TRANSFER_CONTRACT_ID,"
					+ "        T1462.THIRD_PARTY_ADMIN_NAME,"
					+ "        T1462.TELDELOR_COMPANY_ID"
					+ " FROM   SRS100.TRANSACTION_MONTHLY_TOTAL T1462"
					+ "        	LEFT OUTER JOIN SRS100.PRODUCT T1083 "
					+ "          ON T1462.PRODUCT_ID = T1083.PRODUCT_ID "
					+ " WHERE  ( T1462.CONTRACT_STATUS_CODE IN ( '01', 'AC', 'IA', 'CF' )"
					+ "          AND T1462.CONTRACT_EFFECTIVE_DATE <= ? ) "
					+ "        OR ( T1462.CONTRACT_STATUS_CODE IN ( '03', '04', '05', 'DI' ) "
					+ "             AND YEAR(T1462.CONTRACT_STATUS_EFFECTIVE_DATE) = ? )"
					+ " ORDER  BY T1462.CONTRACT_ID ");

	/**
	 * Returns one row per transaction with status 'CF' in the effective-date range, reason not
	 * 'ID'. Rows are sorted by contract and then effective date, which keeps a contract's rows
	 * together for the month grouping in getSrsFinanceFeedData. PRODUCT_CODE is the financial
	 * report id when a 'BGA' feature is active on the effective date, otherwise the proposal or OA
	 * product id. The PC2 and OA2 joins fire only for a positive transfer contract id and give
	 * that earlier contract's chassis. PLAN_SOURCE_SYSTEM tells getProducersDetails which producer
	 * query to run.
	 */
	private static SelectStatement SQL_SELECT_FINANCE_FEEDS_DATA = new SelectStatement(
			"SELECT TRXN.CONTRACT_ID,"
					+ "        TRXN.TRANSACTION_EFFECTIVE_DATE,"
					+ "        TRXN.TRANSACTION_SUB_TYPE_CODE,"
					+ "        TRXN.TRANSACTION_REASON_CODE,"
					+ "        TRXN.TRANSACTION_TYPE_CODE,"
					+ "        TRXN.TRANSACTION_STATUS_CODE,"
					+ "        TRXN.GPC_TOTAL_AMT,"
					+ "        TRXN.TRANSACTION_PREMIUM_AMT,"
					+ "        TRXN.CASE_COUNT,"
					+ "        CASE"
					+ "          WHEN PC.CONTRACT_ID IS NOT NULL THEN PC.CONTRACT_NAME"
					+ "          WHEN OA.PLAN_ID IS NOT NULL THEN OA.PLAN_NAME"
					+ "        END AS CONTRACT_NAME,"
					+ "        CASE"
					+ "          WHEN PC.CONTRACT_ID IS NOT NULL THEN 'GA'"
					+ "          WHEN OA.PLAN_ID IS NOT NULL THEN 'OA'"
					+ "        END AS PRODUCT_CHASSIS,"
					+ "        CASE"
					+ "          WHEN PPF.PRODUCT_FEATURE_TYPE_CODE IS NOT NULL THEN 'Y'"
					+ "          WHEN OA.PLAN_ID IS NOT NULL THEN 'Y'"
					+ "          ELSE 'N'"
					+ "        END AS BUNDLED_INDICATOR,"
					+ "        CASE"
					+ "          WHEN PC.CONTRACT_ID IS NOT NULL AND PP.PROPOSAL_NO IS NOT NULL"
					+ "                AND PPF.PRODUCT_FEATURE_TYPE_CODE IS NOT NULL THEN BSPR.FINANCIAL_REPORT_ID"
					+ "          WHEN PC.CONTRACT_ID IS NOT NULL AND PP.PROPOSAL_NO IS NOT NULL"
					+ "                AND PPF.PRODUCT_FEATURE_TYPE_CODE IS NULL THEN PP.PRODUCT_ID"
					+ "          WHEN OA.PLAN_ID IS NOT NULL THEN OA.PRODUCT_ID"
					+ "        END AS PRODUCT_CODE,"
					+ "        CASE"
					+ "          WHEN PC.CONTRACT_ID IS NOT NULL"
					+ "               AND PP.PROPOSAL_NO IS NOT NULL THEN PP.SALES_CHANNEL_CODE"
					+ "          WHEN OA.PLAN_ID IS NOT NULL THEN OA.SALES_CHANNEL_CODE"
					+ "        END AS SALES_CHANNEL,"
					+ "        CASE"
					+ "          WHEN PC.CONTRACT_ID IS NOT NULL"
					+ "               AND PP.PROPOSAL_NO IS NOT NULL THEN PP.FIRST_RELEASE_DATE"
					+ "          WHEN OA.PLAN_ID IS NOT NULL THEN OA.FIRST_RELEASE_DATE"
					+ "        END AS FIRST_RELEASE_DATE,"
					+ "        CASE"
					+ "          WHEN PC.CONTRACT_ID IS NOT NULL"
					+ "               AND PP.PROPOSAL_NO IS NOT NULL THEN PP.TRANSFER_CONTRACT_ID"
					+ "          WHEN OA.PLAN_ID IS NOT NULL THEN OA.TRANSFER_CONTRACT_ID"
					+ "        END AS PREVIOUS_CONTRACT_NUMBER,"
					+ "        CASE"
					+ "          WHEN PC2.CONTRACT_ID IS NOT NULL THEN 'GA'"
					+ "          WHEN OA2.PLAN_ID IS NOT NULL THEN 'OA'"
					+ "        END AS PREVIOUS_PRODUCT_CHASSIS,"
					+ "        CASE"
					+ "          WHEN PC.CONTRACT_ID IS NOT NULL"
					+ "               AND PP.PROPOSAL_NO IS NOT NULL THEN PP.INTERNAL_TRANSFER_IND"
					+ "          WHEN OA.PLAN_ID IS NOT NULL THEN OA.INTERNAL_TRANSFER_IND"
					+ "        END AS INTERNAL_TRANSFER_IND,"
					+ "        CASE"
					+ "          WHEN PC.CONTRACT_ID IS NOT NULL"
					+ "               AND PP.PROPOSAL_NO IS NOT NULL THEN "
					+ "          PP.REVISED_ANNUAL_TRANSFER_DEP_AMT"
					+ "          WHEN OA.PLAN_ID IS NOT NULL THEN OA.REVISED_ANNUAL_TRANSFER_DEP_AMT"
					+ "        END AS REVISED_ANNUAL_TRANSFER_DEP_AMT,"
					+ "        CASE"
					+ "          WHEN PC.CONTRACT_ID IS NOT NULL 				 AND PP.PROPOSAL_NO IS NOT NULL THEN PP.PROPOSAL_STATUS_CODE"
					+ "          WHEN OA.PLAN_ID IS NOT NULL THEN OA.PROPOSAL_STATUS_CODE"
					+ "        END AS CONTRAC_TSTATUS,"
					+ "        CASE"
					+ "          WHEN PC.CONTRACT_ID IS NOT NULL THEN 'APOLLO'"
					+ "          WHEN OA.PLAN_ID IS NOT NULL THEN 'OA'"
					+ "        END AS PLAN_SOURCE_SYSTEM"
					+ " FROM   SRS100. SRS_TRANSACTION TRXN"
					+ "        LEFT OUTER JOIN SRS100. PROPOSAL_CONTRACT PC"
					+ "          ON PC.CONTRACT_ID = TRXN.CONTRACT_ID"
					+ "        LEFT OUTER JOIN SRS100. PROPOSAL PP"
					+ "          ON PP.PROPOSAL_NO = PC.PROPOSAL_NO"
					+ "        LEFT OUTER JOIN PSW100. PROPOSAL_PRODUCT_FEATURE PPF"
					+ "			ON PPF.PROPOSAL_NO = PP.PROPOSAL_NO AND PPF.PRODUCT_FEATURE_TYPE_CODE = 'BGA' "
					+ "				AND PPF.EFFECTIVE_DATE <=  TRXN.TRANSACTION_EFFECTIVE_DATE AND PPF.END_DATE > TRXN.TRANSACTION_EFFECTIVE_DATE"
					+ "        LEFT OUTER JOIN PSW100. BGA_SERVICE_PRODUCT_REFERENCE BSPR"
					+ "          ON PP.PRODUCT_ID = BSPR.PRODUCT_ID"
					+ "        LEFT OUTER JOIN SRS100. OA_PROPOSAL_CONTRACT OA"
					+ "          ON OA.PLAN_ID = TRXN.CONTRACT_ID"
					+ "        LEFT OUTER JOIN SRS100. PROPOSAL_CONTRACT PC2"
					+ "          ON ( PP.TRANSFER_CONTRACT_ID > 0"
					+ "               AND PP.TRANSFER_CONTRACT_ID = PC2.CONTRACT_ID )"
					+ "              OR ( OA.TRANSFER_CONTRACT_ID > 0"
					+ "                   AND OA.TRANSFER_CONTRACT_ID = PC2.CONTRACT_ID )"
					+ "        LEFT OUTER JOIN SRS100. OA_PROPOSAL_CONTRACT OA2"
					+ "          ON ( PP.TRANSFER_CONTRACT_ID > 0"
					+ "               AND PP.TRANSFER_CONTRACT_ID = OA2.PLAN_ID )"
					+ "              OR ( OA.TRANSFER_CONTRACT_ID > 0"
					+ "                   AND OA.TRANSFER_CONTRACT_ID = OA2.PLAN_ID )"
					+ " WHERE  TRXN.TRANSACTION_EFFECTIVE_DATE BETWEEN ? AND ? AND TRXN.TRANSACTION_STATUS_CODE = 'CF' "
					+ "			AND TRXN.TRANSACTION_REASON_CODE <> 'ID' "
					+ "ORDER BY TRXN.CONTRACT_ID ASC, TRXN.TRANSACTION_EFFECTIVE_DATE ASC ");

	/**
	 * The derived table D takes the share rows for the contract's proposal that carry the query's
	 * fixed end date and a positive percentage. Through ORDER BY and FETCH FIRST ROW ONLY it keeps
	 * only the first commission type, deposit type and money source combination among them. The
	 * outer query then returns every producer in that one combination, with share and agreement
	 * parent code, ordered by producer code. A producer without a PRODUCER_AGREEMENT row is
	 * dropped by the inner join.
	 */
	private static SelectStatement SELECT_PRODUCER_INFORMATION_FROM_APOLLO = new SelectStatement(
			" SELECT A.PRODUCER_CODE,"
					+ "                 A.PRODUCER_SHARE_PCT,"
					+ "                 PA.AGENCY_PARENT_CODE"
					+ " FROM   (SELECT A.PROPOSAL_NO,"
					+ "                A.COMMISSION_TYPE_CODE,"
					+ "                A.MONEY_SOURCE_CATEGORY_CODE,"
					+ "                A.DEPOSIT_TYPE_CODE"
					+ "         FROM   SRS100. CONTRACT_PRODUCER_SHARE_HISTORY A"
					+ "                INNER JOIN SRS100. PROPOSAL_CONTRACT PC"
					+ "                  ON PC.PROPOSAL_NO = A.PROPOSAL_NO"
					+ "         WHERE  PC.CONTRACT_ID = ?"
					+ "                AND A.PRODUCER_SHARE_END_DATE = '9999-12-31'"
					+ "                AND A.PRODUCER_SHARE_PCT > 0"
					+ "         GROUP  BY A.PROPOSAL_NO,"
					+ "                   A.COMMISSION_TYPE_CODE,"
					+ "                   A.MONEY_SOURCE_CATEGORY_CODE,"
					+ "                   A.DEPOSIT_TYPE_CODE"
					+ "         ORDER  BY A.COMMISSION_TYPE_CODE,"
					+ "                   A.DEPOSIT_TYPE_CODE,"
					+ "                   A.MONEY_SOURCE_CATEGORY_CODE FETCH FIRST ROW ONLY ) AS D, SRS100. CONTRACT_PRODUCER_SHARE_HISTORY A"
					+ "        INNER JOIN SRS100. PRODUCER_AGREEMENT PA"
					+ "          ON PA.PRODUCER_CODE = A.PRODUCER_CODE"
					+ " WHERE  A.PROPOSAL_NO = D.PROPOSAL_NO"
					+ "        AND A.PRODUCER_SHARE_END_DATE = '9999-12-31'"
					+ "        AND A.PRODUCER_SHARE_PCT > 0"
					+ "        AND A.COMMISSION_TYPE_CODE = D.COMMISSION_TYPE_CODE"
					+ "        AND A.MONEY_SOURCE_CATEGORY_CODE = D.MONEY_SOURCE_CATEGORY_CODE"
					+ "        AND A.DEPOSIT_TYPE_CODE = D.DEPOSIT_TYPE_CODE"
					+ " ORDER  BY A.PRODUCER_CODE ");

	/**
	 * Uses the same two-step selection as the proposal-contract producer query, but keyed directly
	 * by contract id in OA_PLAN_PRODUCER_SHARE. The parent firm id from SRS_OA_PRODUCER is
	 * returned under the AGENCY_PARENT_CODE alias, so one row mapping in getProducersDetails reads
	 * both queries.
	 */
	private static SelectStatement SELECT_PRODUCER_INFORMATION_FROM_OA = new SelectStatement(
			"SELECT A.PRODUCER_CODE,"
					+ "        A.PRODUCER_SHARE_PCT,"
					+ "        SOP.PARENT_FIRM_ID AS AGENCY_PARENT_CODE"
					+ " FROM   (SELECT A.CONTRACT_ID,"
					+ "                A.COMMISSION_TYPE_CODE,"
					+ "                A.MONEY_SOURCE_CATEGORY_CODE,"
					+ "                A.DEPOSIT_TYPE_CODE"
					+ "         FROM   SRS100. OA_PLAN_PRODUCER_SHARE A"
					+ "         WHERE  A.CONTRACT_ID = ?"
					+ "                AND A.PRODUCER_SHARE_END_DATE = '9999-12-31'"
					+ "                AND A.PRODUCER_SHARE_PCT > 0"
					+ "         GROUP  BY A.CONTRACT_ID,"
					+ "                   A.COMMISSION_TYPE_CODE,"
					+ "                   A.MONEY_SOURCE_CATEGORY_CODE,"
					+ "                   A.DEPOSIT_TYPE_CODE"
					+ "         ORDER  BY A.COMMISSION_TYPE_CODE,"
					+ "                   A.DEPOSIT_TYPE_CODE,"
					+ "                   A.MONEY_SOURCE_CATEGORY_CODE"
					+ "                   FETCH FIRST ROW ONLY) AS D, SRS100. OA_PLAN_PRODUCER_SHARE A"
					+ "        INNER JOIN SRS100. SRS_OA_PRODUCER SOP"
					+ "          ON SOP.PRODUCER_CODE = A.PRODUCER_CODE"
					+ " WHERE  A.CONTRACT_ID = D.CONTRACT_ID"
					+ "        AND A.PRODUCER_SHARE_END_DATE = '9999-12-31'"
					+ "        AND A.COMMISSION_TYPE_CODE = D.COMMISSION_TYPE_CODE"
					+ "        AND A.MONEY_SOURCE_CATEGORY_CODE = D.MONEY_SOURCE_CATEGORY_CODE"
					+ "        AND A.DEPOSIT_TYPE_CODE = D.DEPOSIT_TYPE_CODE"
					+ "        AND A.PRODUCER_SHARE_PCT > 0"
					+ " ORDER  BY A.PRODUCER_CODE ");

	/**
	 * The INNER JOINs to the office, rep relationship and sales employee tables keep only
	 * transactions whose RVP snapshot resolves to an office and an employee, and a transaction
	 * with several reps appears once per rep. PREMIUM_RELEASED_TO_DATE takes the recurring figure
	 * for type 'RP' and the transfer figure for 'SP', and is NULL for other types.
	 * ACTUAL_LIVES_COUNT prefers CONTRACT_ALL_VW over the OA table. Sorting by contract, date,
	 * type and rep fixes the sequence numbers assigned in getMonthlyFieldCompFeedsData.
	 */
	private static SelectStatement SQL_SELECT_MONTHLY_FIELD_COMP_FEEDS = new SelectStatement(
			"SELECT TRXN.CONTRACT_ID,"
					+ "        TRXN.TRANSACTION_TYPE_CODE,"
					+ "        TRXN.TRANSACTION_SUB_TYPE_CODE,"
					+ "        TRXN.TRANSACTION_REASON_CODE,"
					+ "        TRXN.SRS_TRANSACTION_BUSINESS_CASE_CODE,"
					+ "        TRXN.TRANSACTION_EFFECTIVE_DATE,"
					+ "        TRXN.TRANSACTION_CREATE_DATE,"
					+ "        TRXN.TRANSACTION_PREMIUM_AMT,"
					+ "        TRXN.GPC_TOTAL_AMT,"
					+ "        STRS.SALES_REP_CODE,"
					+ "        STRS.GROUP_FIELD_OFFICE_NO,"
					+ "        STRS.SALES_REP_SHARE_PCT,"
					+ "        GFO.GROUP_FIELD_OFFICE_NAME,"
					+ "        SEMP.FIRST_NAME,"
					+ "        SEMP.LAST_NAME,"
					+ "        CASE"
					+ "          WHEN PC.CONTRACT_ID IS NOT NULL"
					+ "               AND PP.PROPOSAL_NO IS NOT NULL"
					+ "               AND TRXN.TRANSACTION_TYPE_CODE = 'RP' THEN"
					+ "          PP.RECURRING_RELEASED_TO_DATE"
					+ "          WHEN PC.CONTRACT_ID IS NOT NULL"
					+ "               AND PP.PROPOSAL_NO IS NOT NULL"
					+ "               AND TRXN.TRANSACTION_TYPE_CODE = 'SP' THEN"
					+ "          PP.TRANSFER_RELEASED_TO_DATE"
					+ "          WHEN OA.PLAN_ID IS NOT NULL"
					+ "               AND TRXN.TRANSACTION_TYPE_CODE = 'RP' THEN"
					+ "          OA.RECURRING_RELEASED_TO_DATE"
					+ "          WHEN OA.PLAN_ID IS NOT NULL"
					+ "               AND TRXN.TRANSACTION_TYPE_CODE = 'SP' THEN"
					+ "          OA.TRANSFER_RELEASED_TO_DATE"
					+ "        END AS PREMIUM_RELEASED_TO_DATE,"
					+ "        CASE"
					+ "          WHEN PC.CONTRACT_ID IS NOT NULL"
					+ "               AND PP.PROPOSAL_NO IS NOT NULL THEN PP.EXPECTED_LIVES_COUNT"
					+ "          WHEN OA.PLAN_ID IS NOT NULL THEN OA.EXPECTED_LIVES_COUNT"
					+ "        END AS EXPECTED_LIVES_COUNT,"
					+ "        CASE"
					+ "          WHEN PC.CONTRACT_ID IS NOT NULL"
					+ "               AND PP.PROPOSAL_NO IS NOT NULL THEN"
					+ "          PP.REVISED_ANNUAL_RECURRING_DEP_AMT"
					+ "          WHEN OA.PLAN_ID IS NOT NULL THEN OA.REVISED_ANNUAL_RECURRING_DEP_AMT"
					+ "        END AS REVISED_ANNUAL_RECURRING_DEP_AMT,"
					+ "        CASE"
					+ "          WHEN PC.CONTRACT_ID IS NOT NULL"
					+ "               AND PP.PROPOSAL_NO IS NOT NULL THEN"
					+ "          PP.REVISED_ANNUAL_TRANSFER_DEP_AMT"
					+ "          WHEN OA.PLAN_ID IS NOT NULL THEN OA.REVISED_ANNUAL_TRANSFER_DEP_AMT"
					+ "        END AS REVISED_ANNUAL_TRANSFER_DEP_AMT,"
					+ "        CASE"
					+ "          WHEN CAV.CONTRACT_ID IS NOT NULL THEN CAV.LIVES_COUNT"
					+ "          WHEN OA.PLAN_ID IS NOT NULL THEN OA.ACTUAL_LIVES_COUNT"
					+ "        END AS ACTUAL_LIVES_COUNT,"
					+ "        CASE"
					+ "          WHEN PC.CONTRACT_ID IS NOT NULL THEN CAST(PC.CLIENT_ID AS char(7))"
					+ "          WHEN OA.PLAN_ID IS NOT NULL THEN OA.CLIENT_ID"
					+ "        END AS CLIENT_ID,"
					+ "        CASE"
					+ "          WHEN PC.CONTRACT_ID IS NOT NULL"
					+ "               AND PP.PROPOSAL_NO IS NOT NULL THEN PP.FIRST_RELEASE_DATE"
					+ "          WHEN OA.PLAN_ID IS NOT NULL THEN OA.FIRST_RELEASE_DATE"
					+ "        END AS FIRST_RELEASE_DATE,"
					+ "        CASE"
					+ "          WHEN PC.CONTRACT_ID IS NOT NULL"
					+ "               AND PP.PROPOSAL_NO IS NOT NULL THEN PP.PRODUCT_ID"
					+ "          WHEN OA.PLAN_ID IS NOT NULL THEN OA.PRODUCT_ID"
					+ "        END AS PRODUCT_CODE,"
					+ "        CASE"
					+ "          WHEN PC.CONTRACT_ID IS NOT NULL"
					+ "               AND PP.PROPOSAL_NO IS NOT NULL THEN PP.PROPOSAL_STATUS_CODE"
					+ "          WHEN OA.PLAN_ID IS NOT NULL THEN OA.PROPOSAL_STATUS_CODE"
					+ "        END AS PROPOSAL_STATUS_CODE,"
					+ "        CASE"
					+ "          WHEN PC.CONTRACT_ID IS NOT NULL THEN PC.CONTRACT_EFFECTIVE_DATE"
					+ "          WHEN OA.PLAN_ID IS NOT NULL THEN OA.CONTRACT_EFFECTIVE_DATE"
					+ "        END AS CONTRACT_EFFECTIVE_DATE,"
					+ "        CASE"
					+ "          WHEN PC.CONTRACT_ID IS NOT NULL"
					+ "               AND PP.PROPOSAL_NO IS NOT NULL THEN PP.TRANSFER_CONTRACT_ID"
					+ "          WHEN OA.PLAN_ID IS NOT NULL THEN OA.TRANSFER_CONTRACT_ID"
					+ "        END AS PREVIOUS_CONTRACT_NUMBER,"
					+ "        CASE"
					+ "          WHEN PC.CONTRACT_ID IS NOT NULL"
					+ "               AND PP.PROPOSAL_NO IS NOT NULL THEN PP.INTERNAL_TRANSFER_IND"
					+ "          WHEN OA.PLAN_ID IS NOT NULL THEN OA.INTERNAL_TRANSFER_IND"
					+ "        END AS INTERNAL_TRANSFER_IND,"
					+ "        CASE"
					+ "          WHEN PC.CONTRACT_ID IS NOT NULL"
					+ "               AND CF.CLIENT_ID IS NOT NULL THEN CF.CLIENT_NAME"
					+ "          WHEN OA.PLAN_ID IS NOT NULL THEN OA.CLIENT_NAME"
					+ "        END AS CLIENT_NAME,"
					+ "        CASE"
					+ "          WHEN PC.CONTRACT_ID IS NOT NULL"
					+ "               AND CF.CLIENT_ID IS NOT NULL THEN CF.TELDELOR_COMPANY_ID"
					+ "          WHEN OA.PLAN_ID IS NOT NULL THEN OA.TELDELOR_COMPANY_ID"
					+ "        END AS TELDELOR_COMPANY_ID,"
					+ "        CASE"
					+ "          WHEN PC.CONTRACT_ID IS NOT NULL"
					+ "               AND PP.PROPOSAL_NO IS NOT NULL THEN CAST(PP.PROPOSAL_NO AS VARCHAR(9))"
					+ "          WHEN OA.PLAN_ID IS NOT NULL THEN CAST(OA.PROPOSAL_NO AS VARCHAR(9))"
					+ "        END AS PROPOSAL_NO, OA.TRS_PLAN_TYPE TRS_PLAN_TYPE"
					+ " FROM   SRS100. SRS_TRANSACTION TRXN"
					+ "        LEFT OUTER JOIN SRS100. CONTRACT_ALL_VW CAV" 
					+ "		ON CAV.CONTRACT_ID = TRXN.CONTRACT_ID"
					+ "        LEFT OUTER JOIN SRS100. SRS_TRANSACTION_RVP_SNAPSHOT STRS"
					+ "          ON STRS.SRS_TRANSACTION_NO = TRXN.SRS_TRANSACTION_NO"
					+ "        INNER JOIN SRS100. GROUP_FIELD_OFFICE GFO"
					+ "          ON GFO.GROUP_FIELD_OFFICE_NO = STRS.GROUP_FIELD_OFFICE_NO"
					+ "        INNER JOIN SRS100. EMPLOYEE_SALES_REP_RELATIONSHIP ESRR"
					+ "          ON ESRR.SALES_REP_CODE = STRS.SALES_REP_CODE"
					+ "        INNER JOIN SRS100. SALES_EMPLOYEE SEMP"
					+ "          ON SEMP.SALES_EMPLOYEE_ID = ESRR.SALES_EMPLOYEE_ID"
					+ "        LEFT OUTER JOIN SRS100. PROPOSAL_CONTRACT PC"
					+ "          ON PC.CONTRACT_ID = TRXN.CONTRACT_ID"
					+ "        LEFT OUTER JOIN SRS100. PROPOSAL PP"
					+ "          ON PP.PROPOSAL_NO = PC.PROPOSAL_NO"
					+ "        LEFT OUTER JOIN SRS100. CLIENT_FIRM CF"
					+ "          ON CF.CLIENT_ID = PC.CLIENT_ID"
					+ "        LEFT OUTER JOIN SRS100. OA_PROPOSAL_CONTRACT OA"
					+ "          ON OA.PLAN_ID = TRXN.CONTRACT_ID"
					+ " WHERE  TRXN.TRANSACTION_EFFECTIVE_DATE BETWEEN ? AND ?"
					+ "        AND TRXN.TRANSACTION_STATUS_CODE = 'CF'"
					+ "        AND TRXN.TRANSACTION_REASON_CODE NOT IN ('ID')"
					+ " ORDER  BY TRXN.CONTRACT_ID ASC,"
					+ "           TRXN.TRANSACTION_EFFECTIVE_DATE ASC,"
					+ "           TRXN.TRANSACTION_TYPE_CODE ASC,"
					+ "           STRS.SALES_REP_CODE ASC ");

	/**
	 * Returns the PGM_RESTART_DATA_1 text for a program name; isSrsBatchProcessingCompleted splits
	 * that text on '|' and on spaces to find the next run date and the check sum fields.
	 */
	private static SelectStatement SELECT_APOLLO_MONTHLY_PROCESSING_INDICATOR = new SelectStatement(
			"SELECT PGM_RESTART_DATA_1 " + "FROM   SRS100. BATCH_PROGRAM_STATUS "
					+ "WHERE  PGM_NAME = ? ");

	/**
	 * Sums CONTRACT_ID as BIGINT over the monthly-total rows updated after the bound timestamp.
	 * The result is compared as text with the check sum stored in the batch status row, so both
	 * must print the same digits, for example 12345 on each side.
	 */
	private static SelectStatement GET_CHECK_SUM_FOR_TPA_FEED = new SelectStatement(
			"SELECT SUM(BIGINT(CONTRACT_ID)) "
					+ "FROM   SRS100. TRANSACTION_MONTHLY_TOTAL "
					+ "WHERE  LAST_UPDATED_TS > ? ");

	/**
	 * Builds one TPA compensation record per monthly-total row for the month before the business
	 * date. A blank or null business date falls back to today. A non-blank one must be in the
	 * yyyy-mm-dd form that Date.valueOf accepts, or that call throws IllegalArgumentException.
	 */
	public List<TpaCompensationFeedVO> getTpaCompensationFeedData(String businessDate) {

		final List<TpaCompensationFeedVO> tpaCompensationFeedsList = new ArrayList<TpaCompensationFeedVO>();
		// Holds the current date and time; it is replaced by the business date below when one is
		// given.
		Calendar processDate = Calendar.getInstance();
		if (StringUtils.isNotBlank(businessDate)) {
			java.util.Date businessdt = Date.valueOf(businessDate);
			processDate.setTime(businessdt);
		}
		// last day of the month before the business date
		processDate.set(Calendar.DATE, 1);
		// Setting the day to 1 and stepping back one day gives the last day of the previous month.
		// A date in the middle of any month becomes that month's first day, then the final day of
		// the month before. A January date rolls back into December of the prior year, so the year
		// parameter of the query is the prior year too.
		processDate.add(Calendar.DATE, -1);
		// Not a copy: calendar and processDate are the same object. The query parameters below are
		// computed before executeQuery runs, so they still see the last day of the previous month;
		// the row loop later moves this shared calendar back to day 1.
		final Calendar calendar = processDate;
		new SQLExecutor(csdbDs) {
			protected void processResultSet(ResultSet rs) throws SQLException {
				while (rs.next()) {
					TpaCompensationFeedVO tpaCompensationFeedVO = new TpaCompensationFeedVO();
					tpaCompensationFeedVO.setContractNumber(rs.getInt("CONTRACT_ID"));
					// Each of | ; : # and the double quote in the trimmed name becomes a space, so
					// A|B;C becomes A B C; a null name becomes the empty string first.
					tpaCompensationFeedVO.setContractName(StringUtils.trimToEmpty(
							rs.getString("CONTRACT_NAME")).replaceAll("[|;:#\"]"," "));
					// Setting day 1 again on later rows changes nothing. Every record therefore
					// gets the first day of the month before the business date as its process
					// date, formatted as yyyy-MM-dd.
					calendar.set(Calendar.DATE, 1);
					tpaCompensationFeedVO.setProcessDate(DateRender.formatByPattern(calendar.getTime(),
							"",
							"yyyy-MM-dd"));
					tpaCompensationFeedVO.setContractStatus(StringUtils.trimToEmpty(rs
							.getString("CONTRACT_STATUS_CODE")));
					tpaCompensationFeedVO.setContractStatusEffectiveDate(rs
							.getDate("CONTRACT_STATUS_EFFECTIVE_DATE"));
					tpaCompensationFeedVO.setContractEndDate(rs.getDate("CONTRACT_END_DATE"));
					tpaCompensationFeedVO.setPreviousContractNumber(rs
							.getInt("TRANSFER_CONTRACT_ID"));
					tpaCompensationFeedVO.setContractEffectiveDate(rs
							.getDate("CONTRACT_EFFECTIVE_DATE"));
					tpaCompensationFeedVO.setClientId(rs.getBigDecimal("CLIENT_ID"));
					tpaCompensationFeedVO.setGfoCode(StringUtils.trimToEmpty(rs
							.getString("GROUP_FIELD_OFFICE_NO")));
					// Joins the three code columns and the trimmed product id into one string. A
					// blank product id gives three spaces and nothing after them. An id with no
					// PRODUCT row gives UN, five spaces and the id. A known id gives its category,
					// line and type codes followed by the id.
					tpaCompensationFeedVO.setPensionProduct(rs
							.getString("PRODUCT_CATEGORY_CODE")
							+ rs.getString("PRODUCT_LINE_CODE")
							+ rs.getString("PRODUCT_TYPE_CODE") + StringUtils.trimToEmpty(rs.getString("PRODUCT_ID")));
					tpaCompensationFeedVO.setCurrentAssets(rs
							.getBigDecimal("CURRENT_ASSETS_AMT"));
					tpaCompensationFeedVO.setRevisedEstimatedRecurring(rs
							.getBigDecimal("REVISED_ANNUAL_RECURRING_DEP_AMT"));
					tpaCompensationFeedVO.setReleasedEstimatedRecurringFirstYear(rs
							.getBigDecimal("EST_FIRST_YEAR_RECURRING_DEP_AMT"));
					tpaCompensationFeedVO.setRevisedEstimatedTransfer(rs
							.getBigDecimal("REVISED_ANNUAL_TRANSFER_DEP_AMT"));
					tpaCompensationFeedVO.setReleasedEstimatedRecurringToDate(rs
							.getBigDecimal("RELEASED_EST_RECURRING_DEP_AMT"));
					tpaCompensationFeedVO.setActualTransferToDate(rs
							.getBigDecimal("ACTUAL_TRANSFER_DEP_AMT"));
					tpaCompensationFeedVO.setActualRecurringToDate(rs
							.getBigDecimal("ACTUAL_RECURRING_DEP_TO_DATE_AMT"));
					tpaCompensationFeedVO.setExpectedParticipants(rs
							.getBigDecimal("EXPECTED_LIVES_COUNT"));
					tpaCompensationFeedVO.setActualParticipants(rs
							.getBigDecimal("ACTUAL_LIVES_COUNT"));
					tpaCompensationFeedVO.setClientName(StringUtils.trimToEmpty(
							rs.getString("CLIENT_NAME")).replaceAll("[|;:#\"]"," "));
					tpaCompensationFeedVO.setPlanYearEnd(rs.getDate("PLAN_YEAR_END_DATE"));
					tpaCompensationFeedVO.setFirstReleaseDate(rs
							.getDate("FIRST_RELEASE_DATE"));
					// The code is padded on the left with zeros to four characters and the trimmed
					// name is appended, so code 7 with name ABC becomes 0007ABC.
					tpaCompensationFeedVO.setFirstSalesRepInfo(StringUtils.leftPad(rs
							.getString("FIRST_RVP_CODE"), 4,
							"0")
							+ StringUtils.trimToEmpty(rs.getString("FIRST_RVP_NAME")));
					tpaCompensationFeedVO.setFirstSalesRepShare(rs
							.getBigDecimal("FIRST_RVP_SHARE_PCT"));
					// The second rep's info and share are set only when a second code exists;
					// otherwise they keep whatever the value object starts with.
					if (rs.getString("SECOND_RVP_CODE") != null) {
						tpaCompensationFeedVO.setSecondSalesRepInfo(StringUtils.leftPad(rs
								.getString("SECOND_RVP_CODE"), 4,
								"0")
								+ StringUtils.trimToEmpty(rs.getString("SECOND_RVP_NAME")));
						tpaCompensationFeedVO.setSecondSalesRepShare(rs
								.getBigDecimal("SECOND_RVP_SHARE_PCT"));
					}
					tpaCompensationFeedVO.setTpaForumCode(StringUtils.trimToEmpty(rs
							.getString("THIRD_PARTY_FORUM_CODE")));
					tpaCompensationFeedVO.setTpaName(StringUtils.trimToEmpty(rs
							.getString("THIRD_PARTY_ADMIN_NAME")).replaceAll("[|;:#\"]"," "));
					tpaCompensationFeedVO.setTpaStaffPlanInd(StringUtils.trimToEmpty(rs
							.getString("THIRD_PARTY_STAFF_PLAN_IND")));
					tpaCompensationFeedVO.setApolloTPACode(StringUtils.trimToEmpty(rs
							.getString("THIRD_PARTY_ADMIN_ID")));
					tpaCompensationFeedVO.setInternalTransferInd(StringUtils
							.trimToEmpty(rs.getString("INTERNAL_TRANSFER_IND")));
					tpaCompensationFeedVO.setCompanyCode(StringUtils.trimToEmpty(rs
							.getString("TELDELOR_COMPANY_ID")));

					tpaCompensationFeedsList.add(tpaCompensationFeedVO);
				}
			}
		}.executeQuery(GET_TPA_COMPENSATION_FEED_DATA.getSql(), new Object[] { Date
				.valueOf(DateRender.formatByPattern(processDate.getTime(),
						"",
						"yyyy-MM-dd")), processDate.get(Calendar.YEAR) });
		// Records are in the query's contract order; the list is empty when no row matches.
		return tpaCompensationFeedsList;
	}
	
	/**
	 * Counts contracts and sums recurring premium created between the two dates, returned under
	 * the keys contractCount and recurringTotal, then marks the TPA feed event as not requested.
	 * Both date strings go through java.sql.Date.valueOf and must be in yyyy-mm-dd form.
	 */
	public Map<String, String> getTpaCompensationSummayData(String businessTranStartDate,String businessTranCreateDate) {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getTpaCompensationSummayData()");
		} 
		final Map<String, String> tpaSummaryDataMap = new HashMap<String, String>();
		java.sql.Date processStartDate = java.sql.Date.valueOf(businessTranStartDate);
		java.sql.Date processEndDate = java.sql.Date.valueOf(businessTranCreateDate);
		
		new SQLExecutor(csdbDs) {
			@Override
			protected void processResultSet(ResultSet rs) throws SQLException {
				// Starts at zero so that a NULL sum, which the aggregate gives when no transaction
				// matches, is reported as "0" rather than "null".
				BigDecimal recurringTotalValue = BigDecimal.ZERO;
				// The aggregate returns a single row, so the body runs once and writes both keys.
				while (rs.next()) {
					String contractCount = new Integer(rs.getInt("CONTRACT_COUNT"))
							.toString();
					if(rs.getBigDecimal("RECURRING_TOTAL")!=null)
					{
						recurringTotalValue = rs.getBigDecimal("RECURRING_TOTAL");
					}
					tpaSummaryDataMap.put("contractCount", contractCount);
					tpaSummaryDataMap.put("recurringTotal", String
							.valueOf(recurringTotalValue));
				}
			}
		}.executeQuery(GET_TPA_COMPENSATION_SUMMARY_DATA.getSql(),
				new Object[] { processStartDate, processEndDate });
		// Runs only after executeQuery has returned, so the event goes back to "N" once the
		// summary has been read; only rows named SRS_TPA_COMP_FEED_REQUESTED change.
		updateFeedRequestedEvent("N", 
				"SRS_TPA_COMP_FEED_REQUESTED");
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getTpaCompensationSummayData()");
		} 
		return tpaSummaryDataMap;
	}

	/**
	 * Sums the share-weighted premium and case count of status 'CF' transactions effective between
	 * the two dates, returned under totalPremiumAmount and caseCount. It then marks both the BI
	 * and the finance feed events as not requested.
	 */
	public Map<String, String> getBusinessIntelligenceSummayData(String businessTranStartDate,String businessTranCreateDate) { 
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getBusinessIntelligenceSummayData()");
		}

		final Map<String, String> biSummaryDataMap = new HashMap<String, String>();
		// Share columns hold percentages, so dividing by 100 turns 50 into 0.5. Division by 100
		// always gives an exact decimal, so BigDecimal.divide needs no rounding mode here.
		final BigDecimal divisor = BigDecimal.valueOf(100);
		java.sql.Date processStartDate = java.sql.Date.valueOf(businessTranStartDate);
		java.sql.Date processEndDate = java.sql.Date.valueOf(businessTranCreateDate);
		
		new SQLExecutor(csdbDs) {
			@Override
			protected void processResultSet(ResultSet rs) throws SQLException {
				BigDecimal totalPremiumSplit = BigDecimal.ZERO;
				BigDecimal transactionPremiumAmt = BigDecimal.ZERO;
				BigDecimal totalCaseCount = BigDecimal.ZERO;
				// Worked row: premium 1000 with rep share 50 and producer share 40 gives 1000 ×
				// 0.5 × 0.4 = 200. With no producer share, or a zero one, the producer factor is
				// skipped and the split is 1000 × 0.5 = 500. A row without a rep share keeps
				// repShare at zero and adds nothing.
				while (rs.next()) {
					BigDecimal repShare = BigDecimal.ZERO;
					BigDecimal producerShare = BigDecimal.ZERO;
					BigDecimal caseCount = BigDecimal.ZERO;
					BigDecimal premiumSplit = BigDecimal.ZERO; 
					transactionPremiumAmt = rs
							.getBigDecimal("TRANSACTION_PREMIUM_AMT");
					if (rs.getBigDecimal("SALES_REP_SHARE_PCT") != null) {
						repShare = rs.getBigDecimal("SALES_REP_SHARE_PCT")
								.divide(divisor);
					}
					if (rs.getBigDecimal("PRODUCER_SHARE_PCT") != null) {
						producerShare = rs.getBigDecimal("PRODUCER_SHARE_PCT")
								.divide(divisor);
					}
					// compareTo is used instead of equals so that a zero share of any scale, such
					// as 0.00, counts as zero.
					if (BigDecimal.ZERO.compareTo(producerShare) == 0) {
						premiumSplit = repShare.multiply(transactionPremiumAmt);
					} else {
						premiumSplit = ((repShare.multiply(transactionPremiumAmt))
								.multiply(producerShare));
					}
					totalPremiumSplit = totalPremiumSplit.add(premiumSplit);
					// Rows with a NULL case count add nothing. BigDecimal.equals is
					// scale-sensitive, so a count of 0.00 goes through the multiplication, which
					// still yields zero. A count of 2 with shares 50 and 40 adds 2 × 0.5 × 0.4 =
					// 0.4.
					if (rs.getBigDecimal("CASE_COUNT") != null) {
						caseCount = rs.getBigDecimal("CASE_COUNT");
						if (!BigDecimal.ZERO.equals(caseCount)) {
							if (BigDecimal.ZERO.compareTo(producerShare) == 0) {
								caseCount = repShare.multiply(caseCount);
							} else {
								caseCount = ((repShare.multiply(producerShare))
										.multiply(caseCount));
							}
						}
						totalCaseCount = totalCaseCount.add(caseCount);
					}
				}
				// Written after the loop, so both keys are present even when no row matches, each
				// then holding "0".
				biSummaryDataMap.put("totalPremiumAmount", String
						.valueOf(totalPremiumSplit));
				biSummaryDataMap.put("caseCount", String
						.valueOf(totalCaseCount));
			}
		}.executeQuery(GET_BI_SUMMARY_DATA.getSql(), new Object[] {
				processStartDate, processEndDate });
		// Both resets run after the query; this is also the only place in the class that resets
		// the finance event.
		updateFeedRequestedEvent("N", "SRS_BI_FEED_REQUESTED");
		updateFeedRequestedEvent("N", "SRS_FINANCE_FEED_REQUESTED");
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getBusinessIntelligenceSummayData()");
		} 
		return biSummaryDataMap;
	}

	/**
	 * Splits status 'CF' transactions effective between the two dates into recurring, transfer and
	 * reconcile totals weighted by the rep share. It adds raw premium totals for 'BR' transactions
	 * that have a business case code. All seven values are returned as strings before the field
	 * compensation event is marked as not requested.
	 */
	public Map<String, String> getFieldCompensationSummayData(String businessTranStartDate,String businessTranCreateDate) {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getFieldCompensationSummayData()");
		}
		
		final Map<String, String> fieldSummaryDataMap = new HashMap<String, String>();
		final BigDecimal divisor = BigDecimal.valueOf(100);
		java.sql.Date processStartDate = java.sql.Date.valueOf(businessTranStartDate);
		java.sql.Date processEndDate = java.sql.Date.valueOf(businessTranCreateDate);
		new SQLExecutor(csdbDs) {
			@Override
			protected void processResultSet(ResultSet rs) throws SQLException {
				BigDecimal monthlyRecurring = BigDecimal.ZERO;
				BigDecimal monthlyTransfer = BigDecimal.ZERO;
				BigDecimal transactionPremiumAmt = BigDecimal.ZERO;
				BigDecimal repShare = BigDecimal.ZERO;
				BigDecimal monthlyReconcile = BigDecimal.ZERO;
				// Counts include only rows whose reason is not 'RN'; a transaction that appears
				// once per rep is counted once for each of its rep rows.
				Integer monthlyRecurringCount = 0;
				Integer monthlyTransferCount = 0;
				BigDecimal bcMonthlyRecurringTotalValue = BigDecimal.ZERO;
				BigDecimal bcMonthlyTransferTotalValue = BigDecimal.ZERO;
				while (rs.next()) {
					String transactionTypeCode = rs.getString("TRANSACTION_TYPE_CODE");
					String transactionReasonCode = rs.getString("TRANSACTION_REASON_CODE");
					transactionPremiumAmt = rs.getBigDecimal("TRANSACTION_PREMIUM_AMT");
					String busCaseInd= rs.getString("SRS_TRANSACTION_BUSINESS_CASE_CODE");
					
					if (rs.getBigDecimal("SALES_REP_SHARE_PCT") != null) {
						repShare = rs.getBigDecimal("SALES_REP_SHARE_PCT")
								.divide(divisor);
					}
					// A row whose reason is not 'RN' goes to transfer for type 'SP' or to
					// recurring for type 'RP'; 'TR' and 'TS' rows are neither counted nor summed
					// there. Every 'RN' row goes to the reconcile total, whatever its type. With
					// premium 1000 and rep share 25, a row adds 250.
					if (!"RN".equals(transactionReasonCode)) {
						if ("SP"
								.equals(transactionTypeCode)) {
							monthlyTransferCount++;
							monthlyTransfer = monthlyTransfer
									.add(transactionPremiumAmt.multiply(repShare));
						} else if ("RP"
								.equals(transactionTypeCode)) {
							monthlyRecurringCount++;
							monthlyRecurring = monthlyRecurring
									.add(transactionPremiumAmt.multiply(repShare));
						}
					} else if ("RN".equals(transactionReasonCode)) {
						monthlyReconcile = monthlyReconcile
								.add(transactionPremiumAmt.multiply(repShare));
					}
					// This check is independent of the branch above. A 'BR' row of type 'RP' is
					// therefore in monthlyRecurring at its share-weighted amount and also in
					// bcMonthlyRecurring at its full premium; the business-case totals are not
					// multiplied by the rep share.
					if ("BR".equals(transactionReasonCode) && StringUtils.isNotBlank(busCaseInd))
					{
						if(StringUtils.equals("RP",transactionTypeCode))
						{
							if(rs.getBigDecimal("TRANSACTION_PREMIUM_AMT") != null)
							{
									bcMonthlyRecurringTotalValue = bcMonthlyRecurringTotalValue.add(rs.getBigDecimal("TRANSACTION_PREMIUM_AMT"));
							}
						}
						else if(StringUtils.equals("SP",transactionTypeCode))
						{
							if(rs.getBigDecimal("TRANSACTION_PREMIUM_AMT") != null)
							{
								bcMonthlyTransferTotalValue = bcMonthlyTransferTotalValue.add(rs.getBigDecimal("TRANSACTION_PREMIUM_AMT"));
							}
						}
					}

				}
				// All seven values are written after the loop, so an empty result gives "0" for
				// each.
				fieldSummaryDataMap.put("monthlyRecurring", String
						.valueOf(monthlyRecurring));
				fieldSummaryDataMap.put("monthlyTransfer", String
						.valueOf(monthlyTransfer));
				fieldSummaryDataMap.put("monthlyRecurringCount",
						String.valueOf(monthlyRecurringCount));
				fieldSummaryDataMap.put("monthlyTransferCount",
						String.valueOf(monthlyTransferCount));
				fieldSummaryDataMap.put("monthlyReconcile", String
						.valueOf(monthlyReconcile));
				fieldSummaryDataMap.put("bcMonthlyRecurring", String
						.valueOf(bcMonthlyRecurringTotalValue));
				fieldSummaryDataMap.put("bcMonthlyTransfer", String
						.valueOf(bcMonthlyTransferTotalValue));
			}
		}.executeQuery(GET_FIELD_COMPENSATION_SUMMARY_DATA.getSql(),
				new Object[] { processStartDate, processEndDate });
		updateFeedRequestedEvent("N", "SRS_FIELD_COMP_FEED_REQUESTED");
		return fieldSummaryDataMap;
	}

	/**
	 * Builds one business intelligence record per row of GET_BI_DATA. A transaction with several
	 * rep or producer snapshot rows gives several records, each with amounts weighted by its own
	 * shares.
	 */
	public List<BusinessIntelligenceFeedVO> getBusinessInteligenceFeedData(String businessTranStartDate,String businessTranCreateDate) {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getBusinessInteligenceFeedData()()");
		}
		final List<BusinessIntelligenceFeedVO> businessIntelligenceFeedList = new ArrayList<BusinessIntelligenceFeedVO>();
		final BigDecimal divisor = BigDecimal.valueOf(100);
		java.sql.Date processStartDate = java.sql.Date.valueOf(businessTranStartDate);
		java.sql.Date processEndDate = java.sql.Date.valueOf(businessTranCreateDate);
		
		new SQLExecutor(csdbDs) {
			@Override
			protected void processResultSet(ResultSet rs) throws SQLException {
				// Taken once before the loop, so every record of one call carries the same
				// reporting date.
				Calendar currentCalendar = Calendar.getInstance();
				while (rs.next()) {
					BigDecimal repShare = BigDecimal.ZERO;
					BigDecimal producerShare = BigDecimal.ZERO;
					BigDecimal gpcAmountSplit = BigDecimal.ZERO;
					BigDecimal transactionPremiumAmt = BigDecimal.ZERO;
					BigDecimal premiumSplit = BigDecimal.ZERO;
					BigDecimal caseCount = BigDecimal.ZERO;
					BusinessIntelligenceFeedVO businessIntelligenceFeedVO = new BusinessIntelligenceFeedVO();
					transactionPremiumAmt = rs
							.getBigDecimal("TRANSACTION_PREMIUM_AMT");
					if (rs.getBigDecimal("SALES_REP_SHARE_PCT") != null) {
						repShare = rs.getBigDecimal("SALES_REP_SHARE_PCT")
								.divide(divisor);
					}
					if (rs.getBigDecimal("PRODUCER_SHARE_PCT") != null) {
						producerShare = rs.getBigDecimal("PRODUCER_SHARE_PCT")
								.divide(divisor);
					}
					// getInt turns a NULL contract id into 0, so such a row shows contract "0".
					businessIntelligenceFeedVO.setContractNumber(String.valueOf
							(rs.getInt("CONTRACT_ID")));
					businessIntelligenceFeedVO.setContractName(rs.getString("CONTRACT_NAME"));
					businessIntelligenceFeedVO.setGfoCode(rs.getString("GROUP_FIELD_OFFICE_NO"));
					businessIntelligenceFeedVO.setGfoName(rs.getString("GROUP_FIELD_OFFICE_NAME"));
					// String.valueOf on a null column yields the text "null", which repCode and
					// companyCode then hold for a row without a rep code or company id.
					businessIntelligenceFeedVO.setRepCode(String.valueOf(rs.
							getString("SALES_REP_CODE")));
					// Written as last name, comma, first name, each trimmed, and only when both
					// parts exist; otherwise repName is not set.
					if(rs.getString("FIRST_NAME") != null && rs.getString("LAST_NAME") != null){
						businessIntelligenceFeedVO.setRepName(
								rs.getString("LAST_NAME").trim()+","+rs.getString("FIRST_NAME").trim());
					}
					businessIntelligenceFeedVO.setCompanyCode(String.
							valueOf(rs.getString("TELDELOR_COMPANY_ID")));
					if (rs.getBigDecimal("SALES_REP_SHARE_PCT") != null) {
						businessIntelligenceFeedVO.setRepShare(String.
								valueOf(rs.getBigDecimal("SALES_REP_SHARE_PCT")));
					}
					if (rs.getBigDecimal("PRODUCER_CODE") != null) {
						businessIntelligenceFeedVO.setProducerCode(String.
							valueOf(rs.getBigDecimal("PRODUCER_CODE")));
					}
					businessIntelligenceFeedVO.setTransactionType(rs.getString("TRANSACTION_TYPE_CODE"));
					// Same weighting as in the summary. With rep share 50, producer share 40 and
					// GPC amount 300, the GPC split is 0.5 × 0.4 × 300 = 60; with a zero or
					// missing producer share it is 0.5 × 300 = 150.
					if (BigDecimal.ZERO.compareTo(producerShare) == 0) {
						gpcAmountSplit = (repShare
								.multiply(rs.getBigDecimal("GPC_TOTAL_AMT")));
						premiumSplit = repShare.multiply(transactionPremiumAmt);
					} else {
						gpcAmountSplit = ((repShare.multiply(producerShare))
								.multiply(rs.getBigDecimal("GPC_TOTAL_AMT")));
						premiumSplit = ((repShare.multiply(transactionPremiumAmt))
								.multiply(producerShare));
					}
					businessIntelligenceFeedVO.setGpcAmountSplit(gpcAmountSplit);
					businessIntelligenceFeedVO.
						setTransactionEffectiveDate(rs.getDate("TRANSACTION_EFFECTIVE_DATE"));
					if (rs.getBigDecimal("PRODUCER_SHARE_PCT") != null) {
						businessIntelligenceFeedVO.setProducerShare
									(rs.getBigDecimal("PRODUCER_SHARE_PCT"));
					}
					// A NULL or zero case count is stored as zero without weighting; otherwise it
					// is scaled like the premium, so 3 cases with shares 50 and 40 become 0.6.
					if(rs.getBigDecimal("CASE_COUNT") != null){
						caseCount = rs.getBigDecimal("CASE_COUNT");
						if(BigDecimal.ZERO.compareTo(caseCount)!=0){
							if(BigDecimal.ZERO.compareTo(producerShare) == 0){
								caseCount = repShare.multiply(caseCount);
							}
							else{
								caseCount = (repShare.multiply(producerShare)).multiply(caseCount);
							}
						}
					}
					businessIntelligenceFeedVO.setCaseCount(caseCount);
					businessIntelligenceFeedVO.setPremiumSplit(premiumSplit);
					businessIntelligenceFeedVO.setReportingDate(currentCalendar.getTime());
					businessIntelligenceFeedVO.setTransactionCreationDate(rs.getDate("TRANSACTION_CREATE_DATE"));
					businessIntelligenceFeedVO.setTransactionNumber(String.valueOf(rs.
							getInt("SRS_TRANSACTION_NO")));
					businessIntelligenceFeedVO.setTransactionReasonCode(rs.
							getString("TRANSACTION_REASON_CODE"));
					businessIntelligenceFeedVO.setTransactionSubType(rs.
							getString("TRANSACTION_SUB_TYPE_CODE"));
					businessIntelligenceFeedVO.setProductChassis(rs.
							getString("PRODUCT_CHASSIS"));
					businessIntelligenceFeedVO.setBundledIndicator(rs.
							getString("BUNDLED_INDICATOR"));
					businessIntelligenceFeedVO.setSalesChannel(rs.
							getString("SALES_CHANNEL"));
					businessIntelligenceFeedVO.setPrimaryProducerRole(rs.
							getString("PRIMARY_PRODUCER_ROLE"));
					businessIntelligenceFeedVO.setParentAgrrementId(rs.
							getBigDecimal("PARENT_AGREEMENT_ID"));
					businessIntelligenceFeedVO.setTopAgencyAgreementId(rs.
							getBigDecimal("TOP_AGENCY_AGREEMENT_ID"));
					businessIntelligenceFeedVO.setGiflCompanyCode(rs.
							getString("GIFL_COMPANY_CODE"));
					businessIntelligenceFeedVO.setGpcAmount(rs.getBigDecimal("GPC_TOTAL_AMT"));
					businessIntelligenceFeedVO.setPremium(rs.getBigDecimal("TRANSACTION_PREMIUM_AMT"));
					// A missing TPA firm code is stored as "0" instead of null.
					if (rs.getBigDecimal("ORIGINAL_TPA_FIRM_CODE")!= null) {
						businessIntelligenceFeedVO.setTpaId(rs.getBigDecimal("ORIGINAL_TPA_FIRM_CODE").toString());}
					else { businessIntelligenceFeedVO.setTpaId("0"); }
					businessIntelligenceFeedVO.setPlanCode(StringUtils.trimToEmpty(rs.getString("TRS_PLAN_ID")));
					businessIntelligenceFeedVO.setProductID(StringUtils.trimToEmpty(rs.getString("PRODUCT_ID")));
					businessIntelligenceFeedVO.setPlanType(StringUtils.trimToEmpty(rs.getString("TRS_PLAN_TYPE")));
					businessIntelligenceFeedVO.setComments(StringUtils.trimToEmpty(rs.getString("GENERAL_COMMENT")));	
					businessIntelligenceFeedList.add(businessIntelligenceFeedVO);
				}
			}
		}.executeQuery(GET_BI_DATA.getSql(), new Object[] { processStartDate, processEndDate });
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getBusinessInteligenceFeedData()");
		}
		return businessIntelligenceFeedList;
	}

	/**
	 * This method is used to select finance feed data
	 * 
	 * @return financeFeedsList
	 */
	public List<FinanceFeedVO> getSrsFinanceFeedData(String businessTranStartDate,String businessTranCreateDate) {
		// Rolls transactions up into one finance record per contract and calendar month, each
		// record carrying the contract's producers. A record's descriptive fields and transfer
		// indicator come from the first row of its contract and month; later rows only add to its
		// case count and amounts.
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getSrsFinanceFeedData()");
		}
		
		final List<FinanceFeedVO> financeFeedsList = new ArrayList<FinanceFeedVO>();

		// Caches producers by contract id for this call only. The producer query runs once per
		// contract even when the contract has rows in several months, and those months share one
		// list instance.
		final Map<Integer, List<AdvisorVO>> producersMap = new HashMap<Integer, List<AdvisorVO>>();
		java.sql.Date processStartDate = java.sql.Date.valueOf(businessTranStartDate);
		java.sql.Date processEndDate = java.sql.Date.valueOf(businessTranCreateDate);
		
		new SQLExecutor(csdbDs) {
			@Override
			protected void processResultSet(ResultSet rs) throws SQLException {
				while (rs.next()) {
					FinanceFeedVO financeFeedVO = new FinanceFeedVO();
					// getInt gives 0 for a NULL contract id, and autoboxing makes it the Integer
					// key used in producersMap.
					Integer contractId = rs.getInt("CONTRACT_ID");
					String planSourceSystem = rs.getString("PLAN_SOURCE_SYSTEM");
					financeFeedVO.setContractNumber(contractId);
					Calendar calendar = Calendar.getInstance();
					calendar.setTime(rs.getDate("TRANSACTION_EFFECTIVE_DATE"));
					// Any effective day in a month maps to day 1 of that month, which lets all
					// rows of one month fall into one record.
					calendar.set(Calendar.DATE, 1);
					String monthStartDate = DateRender.formatByPattern(calendar.getTime(),
							"",
							"yyyy-MM-dd");
					// Formatting and parsing back through Date.valueOf leaves a java.sql.Date for
					// day 1 with no time of day.
					financeFeedVO.setReportDate(Date.valueOf(monthStartDate));
					// Looks for a record equal, by FinanceFeedVO.equals, to this new one, which so
					// far carries only a contract number and a report date. The scan is linear
					// over every record built so far in this call. On a hit the new object is
					// dropped and this row's amounts go into the existing record.
					int index = financeFeedsList.indexOf(financeFeedVO);
					if(index == -1){
						financeFeedVO.setContractName(rs.getString("CONTRACT_NAME"));
						financeFeedVO.setProductChassis(rs.getString("PRODUCT_CHASSIS"));
						financeFeedVO.setProductCode(rs.getString("PRODUCT_CODE"));
						financeFeedVO.setSalesChannel(rs.getString("SALES_CHANNEL"));
						financeFeedVO.setFirstReleaseDate(rs.getDate("FIRST_RELEASE_DATE"));
						financeFeedVO.setBundledIndicator(rs.getString("BUNDLED_INDICATOR"));
						// With no non-zero transfer amount and INTERNAL_TRANSFER_IND 'N' the
						// indicator is 1. 'N' with a non-zero amount gives 2, 'Y' with a null or
						// zero amount gives 3, and 'Y' with a non-zero amount gives 4. A null or
						// other indicator value enters this outer branch but matches none of the
						// three inner tests, so the indicator is left unset.
						if ((rs.getBigDecimal("REVISED_ANNUAL_TRANSFER_DEP_AMT")!=null 
								&& BigDecimal.ZERO.compareTo(rs.getBigDecimal("REVISED_ANNUAL_TRANSFER_DEP_AMT"))!=0)
								|| !StringUtils.equals(rs.getString("INTERNAL_TRANSFER_IND"), "N")){
								if(StringUtils.equals(rs.getString("INTERNAL_TRANSFER_IND"), "N")
									&& rs.getBigDecimal("REVISED_ANNUAL_TRANSFER_DEP_AMT")!=null 
									&& BigDecimal.ZERO.compareTo(rs.getBigDecimal("REVISED_ANNUAL_TRANSFER_DEP_AMT"))!=0) {
									financeFeedVO.setTransferIndicator(2);
								}
								else if(StringUtils.equals(rs.getString("INTERNAL_TRANSFER_IND"), "Y") 
									&& (rs.getBigDecimal("REVISED_ANNUAL_TRANSFER_DEP_AMT")==null 
									|| BigDecimal.ZERO.compareTo(rs.getBigDecimal("REVISED_ANNUAL_TRANSFER_DEP_AMT"))==0))	{
									financeFeedVO.setTransferIndicator(3);
								}
								else if(StringUtils.equals(rs.getString("INTERNAL_TRANSFER_IND"), "Y") 
									&& rs.getBigDecimal("REVISED_ANNUAL_TRANSFER_DEP_AMT")!=null 
									&& BigDecimal.ZERO.compareTo(rs.getBigDecimal("REVISED_ANNUAL_TRANSFER_DEP_AMT"))!=0) {
									financeFeedVO.setTransferIndicator(4);
								}
								
						}
						else{
								financeFeedVO.setTransferIndicator(1);
						} 
						financeFeedVO.setPreviousContractNumber(rs.getInt("PREVIOUS_CONTRACT_NUMBER"));
						financeFeedVO.setPreviousProductChassis(rs.getString("PREVIOUS_PRODUCT_CHASSIS"));
						financeFeedVO.setContractStatus(rs.getString("CONTRAC_TSTATUS"));

						// The plan source on the first row of a contract decides which producer
						// query runs; later rows of the same contract reuse the cached list.
						if (!producersMap.containsKey(contractId)) {
							List<AdvisorVO> producersList = new ArrayList<AdvisorVO>();
							getProducersDetails(contractId, planSourceSystem, producersList);
							producersMap.put(contractId, producersList);
						}
						financeFeedVO.setProducersList(producersMap.get(contractId));
						financeFeedsList.add(financeFeedVO);
					} else{
						financeFeedVO = financeFeedsList.get(index);
					}
					// Runs for both new and existing records, so the case count sums all rows of
					// the contract and month.
					financeFeedVO.setCaseCount(financeFeedVO.getCaseCount()
							.add(rs.getBigDecimal("CASE_COUNT")));
					// Type 'RP' rows add their premium to recurring deposits and their GPC amount
					// to GPC recurring; type 'SP' rows below feed the transfer totals. Null or
					// zero amounts are skipped, and other types change only the case count. Two
					// 'RP' rows in one month with premiums 100 and 250 raise recurring deposits by
					// 350.
					if (StringUtils.equals(rs.getString("TRANSACTION_TYPE_CODE"),
							"RP")) {
						if(rs.getBigDecimal("TRANSACTION_PREMIUM_AMT")!=null 
								&& !BigDecimal.ZERO.equals(rs.getBigDecimal("TRANSACTION_PREMIUM_AMT")))
						{
							financeFeedVO.setRecurringDepositsReleased(financeFeedVO
									.getRecurringDepositsReleased().add(
											rs.getBigDecimal("TRANSACTION_PREMIUM_AMT")));
						}
						if(rs.getBigDecimal("GPC_TOTAL_AMT")!=null 
								&& !BigDecimal.ZERO.equals(rs.getBigDecimal("GPC_TOTAL_AMT"))){
							financeFeedVO.setGpcRecurring(financeFeedVO.getGpcRecurring()
								.add(rs.getBigDecimal("GPC_TOTAL_AMT")));
						}
					}
					if (StringUtils.equals(rs.getString("TRANSACTION_TYPE_CODE"),
							"SP")) {
						if(rs.getBigDecimal("TRANSACTION_PREMIUM_AMT")!=null 
								&& !BigDecimal.ZERO.equals(rs.getBigDecimal("TRANSACTION_PREMIUM_AMT")))
						{
							financeFeedVO.setTransferDepositsReleased(financeFeedVO
									.getTransferDepositsReleased().add(
											rs.getBigDecimal("TRANSACTION_PREMIUM_AMT")));
						}
						if(rs.getBigDecimal("GPC_TOTAL_AMT")!=null 
								&& !BigDecimal.ZERO.equals(rs.getBigDecimal("GPC_TOTAL_AMT"))){
							financeFeedVO.setGpcTransfer(financeFeedVO.getGpcTransfer()
									.add(rs.getBigDecimal("GPC_TOTAL_AMT")));
						}
					}
				}
			}
		}.executeQuery(SQL_SELECT_FINANCE_FEEDS_DATA.getSql(),
				new Object[] { processStartDate, processEndDate });
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getSrsFinanceFeedData()");
		}
		return financeFeedsList;
	}
	
	/**
	 * This method loads the producers of the given contract into producersList,
	 * reading from the Apollo or OA tables depending on the plan source system.
	 */
	
	private void getProducersDetails(final Integer contractId, String planSourceSystem, final List<AdvisorVO> producersList) {
		// Fills the caller's list in place instead of returning one. The query is chosen by exact
		// match on the plan source, and a null or unmatched plan source runs no query and leaves
		// the list empty. Each producer row becomes an AdvisorVO with code, share percentage and
		// parent code, in producer code order.
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getProducersDetails()");
		}
		SelectStatement producerInfoSelectSql = null;
		if (StringUtils.equals("APOLLO",planSourceSystem)) {
			producerInfoSelectSql = SELECT_PRODUCER_INFORMATION_FROM_APOLLO;
		} else if (StringUtils.equals("OA",planSourceSystem)) {
			producerInfoSelectSql = SELECT_PRODUCER_INFORMATION_FROM_OA;
		}
		if (producerInfoSelectSql != null) {
			new SQLExecutor(csdbDs) {
				@Override
				protected void processResultSet(ResultSet rs) throws SQLException {
					while (rs.next()) {
						AdvisorVO advisorVO = new AdvisorVO();
						// The code is read as a BigDecimal and turned into text, so it prints
						// without leading zeros; a NULL code gives "null".
						advisorVO
								.setAdvisorCode(String.valueOf
								(rs.getBigDecimal("PRODUCER_CODE")));
						advisorVO.setShare(rs.getBigDecimal("PRODUCER_SHARE_PCT"));
						advisorVO.setParentCode(rs
								.getBigDecimal("AGENCY_PARENT_CODE"));
						producersList.add(advisorVO);
					}
				}
			}.executeQuery(producerInfoSelectSql.getSql(), new Object[] { contractId });
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getProducersDetails()");
		} 
	}

	/**
	 * This method is used to select monthly field compensation feeds data
	 * 
	 * @return fieldCompFeedsList
	 */
	public List<FieldCompensationFeedVO> getMonthlyFieldCompFeedsData(String businessTranStartDate,String businessTranCreateDate) {
		// Builds one field compensation record per rep row of status 'CF' transactions effective
		// between the two dates. Records are numbered from 1 in query order, and each transaction
		// type and subtype is mapped to the value stored through setS148.
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getMonthlyFieldCompFeedsData()");
		}
		final List<FieldCompensationFeedVO> fieldCompFeedsList = new ArrayList<FieldCompensationFeedVO>();
		final BigDecimal divisor = BigDecimal.valueOf(100);
		java.sql.Date processStartDate = java.sql.Date.valueOf(businessTranStartDate);
		java.sql.Date processEndDate = java.sql.Date.valueOf(businessTranCreateDate);
		new SQLExecutor(csdbDs) {
			@Override
			protected void processResultSet(ResultSet rs) throws SQLException {
				// Incremented after each record is added, so the records of one call are numbered
				// 1, 2, 3 and so on without gaps.
				int seqNumber = 1;
				BigDecimal repShare = BigDecimal.ZERO;
				BigDecimal gpcAmountSplit = BigDecimal.ZERO;
				BigDecimal premiumSplit = BigDecimal.ZERO;		 
				while (rs.next()) {					
					FieldCompensationFeedVO fieldCompensationFeedVO = new FieldCompensationFeedVO();
					fieldCompensationFeedVO.setSequenceNumber(seqNumber);
					fieldCompensationFeedVO.setContractNumber(rs.getInt("CONTRACT_ID"));

					// For reason 'RN', type 'RP' is reported as 'TR' and type 'SP' as 'TS'; rows
					// with other reasons keep the stored type. The S148 mapping below reads this
					// reported type.
					if(StringUtils.equals(rs.getString("TRANSACTION_REASON_CODE"), "RN"))
					{	
						if(StringUtils.equals(rs.getString("TRANSACTION_TYPE_CODE"),"RP"))
						{
							fieldCompensationFeedVO.setTransactionType("TR");
						}
						else if(StringUtils.equals(rs.getString("TRANSACTION_TYPE_CODE"),"SP"))
						{
							fieldCompensationFeedVO.setTransactionType("TS");
						}
					}
					else
					{
						fieldCompensationFeedVO.setTransactionType(rs.getString("TRANSACTION_TYPE_CODE"));
					}
					fieldCompensationFeedVO.setTransactionSubType(rs
							.getString("TRANSACTION_SUB_TYPE_CODE"));
					fieldCompensationFeedVO.setPremiumReleasedToDate(rs
							.getBigDecimal("PREMIUM_RELEASED_TO_DATE"));
					// Share percentages are divided by 100, so a share of 60 with premium 500
					// gives a premium split of 300.
					if (rs.getBigDecimal("SALES_REP_SHARE_PCT") != null) {
						repShare = rs.getBigDecimal("SALES_REP_SHARE_PCT")
								.divide(divisor);
					}
					if (rs.getBigDecimal("TRANSACTION_PREMIUM_AMT") != null) {
						premiumSplit = (repShare.multiply(rs
								.getBigDecimal("TRANSACTION_PREMIUM_AMT")));
					}
					fieldCompensationFeedVO.setPremiumSplit(premiumSplit);
					if (rs.getBigDecimal("GPC_TOTAL_AMT") != null) {
						gpcAmountSplit = (repShare.multiply(rs
								.getBigDecimal("GPC_TOTAL_AMT")));
					}
					fieldCompensationFeedVO.setGpcAmountSplit(gpcAmountSplit);
					fieldCompensationFeedVO.setTransactionReasonCode(rs
							.getString("TRANSACTION_REASON_CODE"));
					fieldCompensationFeedVO.setTransactionEffectiveDate(rs
							.getDate("TRANSACTION_EFFECTIVE_DATE"));
					fieldCompensationFeedVO.setTransactionCreationDate(rs
							.getDate("TRANSACTION_CREATE_DATE"));
					fieldCompensationFeedVO.setSalesRepCode(rs.getString("SALES_REP_CODE"));
					fieldCompensationFeedVO.setGfoCode(rs
							.getString("GROUP_FIELD_OFFICE_NO"));
					fieldCompensationFeedVO.setSalesRepShare(rs
							.getBigDecimal("SALES_REP_SHARE_PCT"));
					fieldCompensationFeedVO.setGfoName(StringUtils.trimToEmpty(rs
							.getString("GROUP_FIELD_OFFICE_NAME")));
					fieldCompensationFeedVO.setSalesRepFirstName(StringUtils
							.trimToEmpty(rs.getString("FIRST_NAME")));
					fieldCompensationFeedVO.setSalesRepLastName(StringUtils
							.trimToEmpty(rs.getString("LAST_NAME")));
					fieldCompensationFeedVO.setExpectedParticipantCount(rs.getInt
							("EXPECTED_LIVES_COUNT"));
					fieldCompensationFeedVO.setRevisedExpectedRecurringDeposits(rs
							.getBigDecimal("REVISED_ANNUAL_RECURRING_DEP_AMT"));
					fieldCompensationFeedVO.setRevisedExpectedTransferDeposits(rs
							.getBigDecimal("REVISED_ANNUAL_TRANSFER_DEP_AMT"));
					fieldCompensationFeedVO.setActualParticipantCount(rs
							.getInt("ACTUAL_LIVES_COUNT"));
					fieldCompensationFeedVO.setClientID(rs.getString("CLIENT_ID"));
					// 'SP' with FEX or OEX gives XTFR, 'SP' with FRL or ORL gives XTFR2, and 'RP'
					// with FMR or ORR gives REG. 'TS' gives XTFR, 'TR' gives REG, and any other
					// type gives an empty string. An 'SP' or 'RP' row with another subtype never
					// reaches the final else and leaves S148 unset.
					if(StringUtils.equals(fieldCompensationFeedVO.getTransactionType().trim(),"SP"))
					{
						if(StringUtils.equals(fieldCompensationFeedVO.getTransactionSubType().trim(),"FEX")
								||StringUtils.equals(fieldCompensationFeedVO.getTransactionSubType().trim(),"OEX"))
						{
							fieldCompensationFeedVO.setS148("XTFR");
						}
						else if (StringUtils.equals(fieldCompensationFeedVO.getTransactionSubType(),"FRL")
								|| StringUtils.equals(fieldCompensationFeedVO.getTransactionSubType(),"ORL"))
						{
							fieldCompensationFeedVO.setS148("XTFR2");
						}
					}
					else if(StringUtils.equals(fieldCompensationFeedVO.getTransactionType(),"RP"))
					{
						if(StringUtils.equals(fieldCompensationFeedVO.getTransactionSubType(),"FMR") 
						|| StringUtils.equals(fieldCompensationFeedVO.getTransactionSubType(),"ORR"))
						{
							fieldCompensationFeedVO.setS148("REG");
						}
					}
					else if(StringUtils.equals(fieldCompensationFeedVO.getTransactionType(),"TS"))
					{
						fieldCompensationFeedVO.setS148("XTFR");					
					}
					else if(StringUtils.equals(fieldCompensationFeedVO.getTransactionType(),"TR"))
					{
						fieldCompensationFeedVO.setS148("REG");
					}
					else{
						fieldCompensationFeedVO.setS148("");
					}
					fieldCompensationFeedVO.setFirstReleaseDate(rs
							.getDate("FIRST_RELEASE_DATE"));
					fieldCompensationFeedVO.setProductID(StringUtils.trimToEmpty(
							rs.getString("PRODUCT_CODE")));
					fieldCompensationFeedVO.setContractStatus(rs.getString
							("PROPOSAL_STATUS_CODE"));
					// The effective date is copied only when present and when its text differs
					// from the fixed literal in the condition; String.valueOf renders a
					// java.sql.Date as yyyy-mm-dd for that comparison.
					if(rs.getDate("CONTRACT_EFFECTIVE_DATE") != null &&  
							!"9999-12-31".equals(String.valueOf(rs.getDate("CONTRACT_EFFECTIVE_DATE"))))
					{
						fieldCompensationFeedVO.setContractEffectiveDate(rs.getDate
							("CONTRACT_EFFECTIVE_DATE"));
					}
					fieldCompensationFeedVO.setPreviousContractNumber(rs.getInt("PREVIOUS_CONTRACT_NUMBER"));
					fieldCompensationFeedVO.setInternalTransferIndicator(rs
							.getString("INTERNAL_TRANSFER_IND"));
					fieldCompensationFeedVO.setBusinessCaseInd(rs
							.getString("SRS_TRANSACTION_BUSINESS_CASE_CODE"));
					// Same character cleanup as the TPA feed names: | ; : # and the double quote
					// each become a space.
					fieldCompensationFeedVO.setClientName(StringUtils.trimToEmpty(rs.getString
							("CLIENT_NAME")).replaceAll("[|;:#\"]"," "));
					fieldCompensationFeedVO.setCompanyCode(rs.getString("TELDELOR_COMPANY_ID"));
					 
					fieldCompensationFeedVO.setProposalNumber(rs.getString("PROPOSAL_NO"));
						 
					fieldCompensationFeedVO.setPlanType(rs.getString("TRS_PLAN_TYPE"));
					fieldCompFeedsList.add(fieldCompensationFeedVO);
					seqNumber++;
				}				
			}
		}.executeQuery(SQL_SELECT_MONTHLY_FIELD_COMP_FEEDS.getSql(),
				new Object[] { processStartDate, processEndDate });
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getMonthlyFieldCompFeedsData()");
		}
		return fieldCompFeedsList;
	}

	/**
	 * This method reads the batch program status of the given program and
	 * checks whether its next run date is today or later; for the TPA feed
	 * program the check sum is compared with the replica as well.
	 * 
	 * @return boolean true /false
	 * 
	 */
	public boolean isSrsBatchProcessingCompleted(String calledProgram) {

		// The two programs named below get true when the next run date in their batch status row
		// is today or later, and the first of them also needs a matching check sum. 'SRSBATCH'
		// gets true only when no status value is found. Any other program, and either named
		// program whose checks fail, gets false.
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> isApolloMonthlyProcessingCompleted()");
		}
		boolean batchProcessingIndicator = false;
		SimpleDateFormat inFormatter = new SimpleDateFormat("yyyy-MM-dd");
		// Truncated to midnight, so a next run date equal to today compares as equal and passes.
		Calendar todayDate = Calendar.getInstance();
		todayDate.set(Calendar.HOUR_OF_DAY, 0);
		todayDate.set(Calendar.MINUTE, 0);
		todayDate.set(Calendar.SECOND, 0);
		todayDate.set(Calendar.MILLISECOND, 0);
		// A null result takes the else branch, which is the only path that returns true for
		// 'SRSBATCH'.
		Object batchProcessingData = new SQLExecutor(csdbDs)
				.executeQueryForSingleResult(
						SELECT_APOLLO_MONTHLY_PROCESSING_INDICATOR.getSql(),
						new Object[] { calledProgram });
		if (batchProcessingData != null) {
			if ("LLP16GG"
					.equals(calledProgram)
					|| "SRSFEEDS"
							.equals(calledProgram)) {
				String apolloMonthlyProcessingInfo = batchProcessingData
						.toString();
				// The restart text is split on '|'. The first space-separated token of the first
				// part is parsed as a yyyy-MM-dd next run date, and the second part holds the
				// space-separated check sum fields.
				String[] nextRunDateInfo = apolloMonthlyProcessingInfo
						.split("\\|");
				String nextRunDate = nextRunDateInfo[0].split(" ")[0];
				try {
					if (nextRunDate != null) {
						java.util.Date futureRunDate = inFormatter.parse(nextRunDate);
						if (futureRunDate.compareTo(todayDate.getTime()) >= 0) {
							if ("LLP16GG"
									.equals(calledProgram)) {
								// The fifth space-separated token of the second part is the check
								// sum, with leading zeros stripped so that 000012345 matches a
								// replica sum of 12345; the fourteenth token is the timestamp
								// passed to the replica query. Splitting on a single space keeps
								// empty tokens between consecutive spaces, so these positions
								// depend on exact spacing.
								String checkSumFromApollo = nextRunDateInfo[1]
										.split(" ")[4];
								checkSumFromApollo = StringUtils.stripStart(checkSumFromApollo,
										"0");
								String timeStamp = nextRunDateInfo[1].split(" ")[13];
								Object checkSumFromReplica = new SQLExecutor(
										csdbDs)
										.executeQueryForSingleResult(
												GET_CHECK_SUM_FOR_TPA_FEED
														.getSql(),
												new Object[] { timeStamp });
								// A null replica sum leaves the indicator false; otherwise the two
								// check sum strings must match exactly.
								if (checkSumFromReplica != null) {
									if (checkSumFromReplica.toString().equals(
											checkSumFromApollo)) {
										batchProcessingIndicator = true;
									} else {
										batchProcessingIndicator = false;
									}
								}
							} else {
								batchProcessingIndicator = true;
							}
						}
					}
				} catch (ParseException exception) {
					// When the next run date does not parse, the error is logged and the method
					// returns false.
					logger.error("Exception while parsing the date "
							+ nextRunDateInfo[0] + ". Exception details "
							+ exception.getMessage());
				}
			}
		} else {
			if ("SRSBATCH"
					.equals(calledProgram)) {
				batchProcessingIndicator = true;
			}
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- isApolloMonthlyProcessingCompleted()");
		}
		return batchProcessingIndicator;
	}

	/**
	 * This method updates the status code of the given event entry.
	 * 
	 */
	public void updateFeedRequestedEvent(String eventStatusCode, String eventName) {
		// Sets the status code on the named event row. The summary methods call it with "N" after
		// reading their totals, and any other status can be set through a direct call.
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> updateFeedRequestedEvent()");
		}
		new SQLExecutor(csdbDs).executeUpdate(UPDATE_FEED_ENTRY.getSql(), new Object[] {
				eventStatusCode, eventName });
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- updateFeedRequestedEvent()");
		}
	}

	/**
	 * This method returns the event status code.
	 * 
	 * @param eventName
	 * @return String
	 */
	public String getFeedRequestedEventStatus(String eventName) {
		// Returns the stored status text for the event, or an empty string when the lookup gives
		// null, so callers can compare the result without a null check.
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getFeedRequestedEventStatus()");
		}
		Object eventStatus = new SQLExecutor(csdbDs)
				.executeQueryForSingleResult(GET_FEED_TRIGGER.getSql(),
						new Object[] { eventName });
		String eventStatusCode = "";
		if (eventStatus != null) {
			eventStatusCode = eventStatus.toString();
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getFeedRequestedEventStatus()");
		}
		return eventStatusCode;
	}
}
