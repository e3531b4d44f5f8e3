/*
 * Reads and writes plan records for the GA and OA platforms, with every SQL statement held as a
 * constant and run through SQLExecutor against one DataSource. Search methods build dynamic SQL
 * from report filters and fold result rows, one per sales rep, into PlanVO objects. getPlanDetails
 * fills a single PlanVO with plan data and its original, current and proposed sales rep and
 * advisor lists. Edits go through staging: updatePlanDetails writes proposed values to
 * SRS_PLAN_STAGING and SRS_PLAN_RVP_STAGING, approvePlanChanges copies them into the live tables
 * and clears staging, and discardPlanChanges only clears it. Two stored procedures, reached
 * through a second data source, validate advisors and apply approved OA changes.
 */
package com.teldelor.pension.service.sales.dao;

import com.teldelor.pension.cache.CodeLookupCache;
import com.teldelor.pension.service.dao.DaoConstants;
import com.teldelor.pension.service.dao.DataTierException;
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
import com.teldelor.pension.service.sales.util.FunctionalLogger;
import com.teldelor.pension.service.sales.valueobject.AdvisorVO;
import com.teldelor.pension.service.sales.valueobject.ContractSalesRepDetailsVO;
import com.teldelor.pension.service.sales.valueobject.PlanSearchReportData;
import com.teldelor.pension.service.sales.valueobject.PlanVO;
import com.teldelor.pension.service.sales.valueobject.ProductionDepositVO;
import com.teldelor.pension.service.sales.valueobject.TPAFirmVO;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class PlanDAO {
	/**
	 * Shared log4j logger. Every method builds its debug entry and exit messages only inside an
	 * isDebugEnabled guard, so those strings are never built when debug output is off.
	 */
	protected static final Logger logger = Logger
			.getLogger(PlanDAO.class);

	/**
	 * Every SQLExecutor created by this object runs against this data source. validateAdvisors and
	 * updateOAProposalContract are the exceptions: they open their own connections from
	 * DaoFactory's Apollo data source.
	 */
	private DataSource csdbDs;
	
	/**
	 * Fully qualified class name, passed as the source class to FunctionalLogger by
	 * approveOAPlanChanges and updateOAProposalContract.
	 */
	private static final String className = PlanDAO.class.getName();

	/**
	 * Inner query of the GA search. It returns a row for each contract and each of its open sales
	 * rep share rows. The LEFT join keeps contracts that have no share row, and results are
	 * limited to the listed proposal statuses. constructGAPlanSearchSQL appends AND filters
	 * directly after this text, so it must keep ending inside its WHERE clause.
	 */
	private String SELECT_CLAUSE_GA_APOLLO_PLAN_LIST = 

			"SELECT A.PROPOSAL_NO               PROPOSAL_NO, " +
					"                A.CONTRACT_ID                 CONTRACT_ID, " +
					"                A.CONTRACT_NAME               CONTRACT_NAME, " +
					"                'GA'                       AS CURRENT_PLATFORM_CODE, " +
					"                A.CONTRACT_EFFECTIVE_DATE     CONTRACT_EFFECTIVE_DATE, " +
					"                SPS.APPROVAL_STATUS_CODE   APPROVAL_STATUS_CODE, " +
					"                TPA.CURRENT_TPA_FIRM_CODE  CURRENT_TPA_FIRM_CODE, " +
					"                TPA.CURRENT_TPA_FIRM_NAME  CURRENT_TPA_FIRM_NAME, " +
					"                TPA.ORIGINAL_TPA_FIRM_CODE ORIGINAL_TPA_FIRM_CODE, " +
					"                TPA.ORIGINAL_TPA_FIRM_NAME ORIGINAL_TPA_FIRM_NAME, " +
					"                T1086.PROPOSAL_STATUS_CODE PROPOSAL_STATUS_CODE, "+
					"				   SRH.SALES_REP_CODE 		  SALES_REP_CODE, "+
					"				   SRH.SALES_REP_SHARE_PCT	  SALES_REP_SHARE_PCT "+
					"        FROM   SRS100.PROPOSAL_CONTRACT A " +
					"                INNER JOIN SRS100.PROPOSAL T1086 " +
					"                  ON T1086.PROPOSAL_NO = A.PROPOSAL_NO " +
					"                LEFT OUTER JOIN SRS100.SRS_PLAN_STAGING SPS " +
					"                  ON A.CONTRACT_ID = SPS.CONTRACT_ID " +
					"                LEFT OUTER JOIN SRS100.PROPOSAL_SALES_REP_SHARE SRH " +
					"                  ON (SRH.PROPOSAL_NO = A.PROPOSAL_NO "+
					"							AND SRH.SALES_REP_SHARE_END_DATE = '9999-12-31')"+
					"               LEFT OUTER JOIN SRS100.SRS_CONTRACT_TPA TPA " +
					"                  ON TPA.CONTRACT_ID = A.CONTRACT_ID  " +
					"  WHERE T1086.PROPOSAL_STATUS_CODE IN ('CA', 'CV', 'AC', 'IA', 'DI', 'CF') ";

	/**
	 * Outer query of the GA search, reading the PLANINFO common table expression. It resolves each
	 * rep code to a name through two LEFT joins, so a code with no employee link still yields a
	 * row, with null names. Sorting by contract id keeps each plan's rows adjacent, and share DESC
	 * puts the largest share first; getReportData appends reps in that order.
	 */
	private String SELECT_CLAUSE_GA_PLAN_LIST = 
			
	"SELECT P.PROPOSAL_NO, P.CONTRACT_ID, " +
		"       P.CONTRACT_NAME, P.CURRENT_PLATFORM_CODE, " +
		"       P.CONTRACT_EFFECTIVE_DATE, " +
		"       P.APPROVAL_STATUS_CODE, " +
		"       P.CURRENT_TPA_FIRM_CODE, " +
		"       P.CURRENT_TPA_FIRM_NAME, " +
		"       P.ORIGINAL_TPA_FIRM_CODE, " +
		"       P.ORIGINAL_TPA_FIRM_NAME, " +
		"		  P.PROPOSAL_STATUS_CODE, "+
		"       P.SALES_REP_CODE AS CURRENT_SALES_REP_CODE, " +
		"       SR.FIRST_NAME      AS CURRENT_SALES_REP_FIRST_NAME, " +
		"       SR.LAST_NAME       AS CURRENT_SALES_REP_LAST_NAME " +
		"FROM   PLANINFO P " +
		"       LEFT JOIN SRS100.EMPLOYEE_SALES_REP_RELATIONSHIP SRCD " +
		"         ON  P.SALES_REP_CODE = SRCD.SALES_REP_CODE " +
		"        LEFT JOIN SRS100.SALES_EMPLOYEE SR "+
		"			ON SRCD.SALES_EMPLOYEE_ID = SR.SALES_EMPLOYEE_ID "+
		"			ORDER BY P.CONTRACT_ID ASC, P.SALES_REP_SHARE_PCT DESC, P.SALES_REP_CODE ASC ";

	/**
	 * Base of the OA search, without a WHERE clause; constructOAPlanSearchSQL appends the WHERE
	 * and ORDER BY. It selects no PROPOSAL_NO or TPA columns, which is why getReportData reads
	 * those columns only for rows whose platform code is not OA.
	 */
	private String SELECT_CLAUSE_OA_PLAN_LIST = 

			"SELECT A.PLAN_ID                CONTRACT_ID, " +
					"                A.PLAN_NAME                CONTRACT_NAME, " +
					"                'OA'                     CURRENT_PLATFORM_CODE, "+
					" 				 A.PROPOSAL_STATUS_CODE		PROPOSAL_STATUS_CODE, "+
					"                A.CONTRACT_EFFECTIVE_DATE CONTRACT_EFFECTIVE_DATE, " +
					"                SPS.APPROVAL_STATUS_CODE APPROVAL_STATUS_CODE, " +
					"                B.SALES_REP_CODE               CURRENT_SALES_REP_CODE, " +
					"                D.FIRST_NAME             CURRENT_SALES_REP_FIRST_NAME, " +
					"                D.LAST_NAME              CURRENT_SALES_REP_LAST_NAME " +
					" FROM SRS100.OA_PROPOSAL_CONTRACT A" +
					" LEFT OUTER JOIN SRS100.SRS_PLAN_STAGING SPS " +
					" ON A.PLAN_ID = SPS.CONTRACT_ID " +
					" LEFT OUTER JOIN SRS100.OA_PLAN_SALES_REP_SHARE B " +
					" ON A.PLAN_ID = B.CONTRACT_ID AND B.SALES_REP_SHARE_END_DATE = '9999-12-31'" +
					" LEFT OUTER JOIN SRS100.EMPLOYEE_SALES_REP_RELATIONSHIP  C" +
					" ON B.SALES_REP_CODE = C.SALES_REP_CODE" +
					" LEFT OUTER JOIN SRS100.SALES_EMPLOYEE D " +
					" ON C.SALES_EMPLOYEE_ID = D.SALES_EMPLOYEE_ID ";

	/**
	 * Full detail row for one GA contract, bound by contract id. The transfer platform reads OA
	 * only when an OA plan matches the transfer id, so an id that matches nothing also reads GA.
	 * The transfer effective date takes the GA contract's date first, then the OA plan's, and is
	 * otherwise null. The "> 0" guards make a zero transfer id join nothing. Because CLIENT_FIRM
	 * and CONTRACT_ALL_VW are inner joins, a contract missing from either returns no row at all.
	 */
	private static SelectStatement SELECT_GA_APOLLO_PLAN_INFORMATION = new SelectStatement(
			"SELECT T1014.CONTRACT_ID                         CONTRACT_ID,"
					+ "        T1014.PROPOSAL_NO                       PROPOSAL_NO,"
					+ "        'GA'                               CURRENT_PLATFORM_CODE,"
					+ "        T1014.CONTRACT_EFFECTIVE_DATE                       CONTRACT_EFFECTIVE_DATE,"
					+ "        T1014.CONTRACT_NAME                        CONTRACT_NAME,"
					+ "        T1086.PROPOSAL_STATUS_CODE                 PROPOSAL_STATUS_CODE,"
					+ "        T1086.TRANSFER_CONTRACT_ID                 TRANSFER_CONTRACT_ID,"
					+ "        CASE"
					+ "          WHEN T6014O.PLAN_ID IS NULL THEN 'GA'"
					+ "          ELSE 'OA'"
					+ "        END                                TRANSFER_PLATFORM_CODE,"
					+ "        CASE"
					+ "          WHEN T1014O.CONTRACT_EFFECTIVE_DATE IS NOT NULL THEN T1014O.CONTRACT_EFFECTIVE_DATE"
					+ "          WHEN T6014O.CONTRACT_EFFECTIVE_DATE IS NOT NULL THEN T6014O.CONTRACT_EFFECTIVE_DATE"
					+ "        END                  TRANSFER_CONTRACT_EFF_DATE,"
					+ "        T1086.EXPECTED_LIVES_COUNT         EXPECTED_LIVES_COUNT,"
					+ "        CNAV.LIVES_COUNT                   ACTUAL_LIVES_COUNT,"
					+ "        T1086.FIRST_RELEASE_DATE           FIRST_RELEASE_DATE,"
					+ "        T1011.CLIENT_ID                       CLIENT_ID,"
					+ "        SPS.EXCEPTION_INTERNAL_TXFER_IND      PROPOSED_EXCEPTION_INTERNAL_TXFER_IND, "
					+ "       T1086.EXCEPTION_INTERNAL_TXFER_IND    EXCEPTION_INTERNAL_TXFER_IND,"
					+

					"        T1086.REVISED_ANNUAL_RECURRING_DEP_AMT               REVISED_ANNUAL_RECURRING_DEP_AMT,"
					+ "        SPS.REV_EXPECTED_RECURRING_DEPOSIT    REV_EXPECTED_RECURRING_DEPOSIT,"
					+ "        T1086.RECURRING_RELEASED_TO_DATE                     RECURRING_RELEASED_TO_DATE,"
					+

					"        T1086.REVISED_ANNUAL_TRANSFER_DEP_AMT                REVISED_ANNUAL_TRANSFER_DEP_AMT,"
					+ "        SPS.REV_EXPECTED_TRANSFER_DEPOSIT                    REV_EXPECTED_TRANSFER_DEPOSIT,"
					+ "        T1086.TRANSFER_RELEASED_TO_DATE                      TRANSFER_RELEASED_TO_DATE,"
					+ "        T1086.ROLLIN_RELEASED_TO_DATE      ROLLIN_RELEASED_TO_DATE,"
					+ "        SPS.APPROVAL_STATUS_CODE           APPROVAL_STATUS_CODE,"
					+ "        SPS.GENERAL_COMMENT                PROPOSED_GENERAL_COMMENT,"
					+ "        T1086.GENERAL_COMMENT              GENERAL_COMMENT,"
					+ "        SPS.UPDATE_ORIGINAL_ADVISOR_IND    UPDATE_ORIGINAL_ADVISOR_IND,"
					+ "        SPS.DECLINE_COMMENT                DECLINE_COMMENT,"
					+ "        T1011.TELDELOR_COMPANY_ID          TELDELOR_COMPANY_ID,"
					+ "        T1086.PRODUCT_ID                   PRODUCT_ID,"
					+ "        SPS.CHANGE_USER_ID                 CHANGE_USER_ID,"
					+ "        SPS.LAST_UDPATED_TS                LAST_UDPATED_TS," + " TPA.ORIGINAL_TPA_FIRM_NAME,"
					+ " TPA.CURRENT_TPA_FIRM_CODE," + " TPA.CURRENT_TPA_FIRM_NAME," + " TPA.ORIGINAL_TPA_FIRM_CODE,"
					+ " TPA.CURRENT_TPA_FIRM_EFFECTIVE_DATE"

					+ " FROM   SRS100.PROPOSAL_CONTRACT T1014"
					+ "        INNER JOIN SRS100.PROPOSAL T1086"
					+ "          ON T1086.PROPOSAL_NO = T1014.PROPOSAL_NO"
					+ "        INNER JOIN SRS100.CLIENT_FIRM T1011"
					+ "          ON T1011.CLIENT_ID = T1014.CLIENT_ID"
					+ "        INNER JOIN SRS100.CONTRACT_ALL_VW CNAV"
					+ "          ON CNAV.CONTRACT_ID = T1014.CONTRACT_ID"
					+ " LEFT OUTER JOIN SRS100.SRS_CONTRACT_TPA TPA ON TPA.CONTRACT_ID = T1014.CONTRACT_ID"

					+ "        LEFT JOIN SRS100.SRS_PLAN_STAGING SPS"
					+ "          ON T1014.CONTRACT_ID = SPS.CONTRACT_ID"
					+ "        LEFT JOIN SRS100.OA_PROPOSAL_CONTRACT T6014O"
					+ "          ON T6014O.PLAN_ID = T1086.TRANSFER_CONTRACT_ID AND T1086.TRANSFER_CONTRACT_ID > 0"
					+ "        LEFT JOIN SRS100.PROPOSAL_CONTRACT T1014O"
					+ "          ON T1014O.CONTRACT_ID = T1086.TRANSFER_CONTRACT_ID "
					+ "            AND T1086.TRANSFER_CONTRACT_ID > 0"

					+ " WHERE T1014.CONTRACT_ID = ?");

	/**
	 * OA counterpart of the GA detail query, bound by plan id, with lives counts taken straight
	 * from the OA table. It adds TRS_PLAN_ID and the two pending plan columns, which loadPlanInfo
	 * reads only for OA plans. It has none of the TPA columns, which loadPlanInfo reads only for
	 * other source systems.
	 */
	private static SelectStatement SELECT_OA_PLAN_INFORMATION = new SelectStatement(
			"SELECT T6014.PLAN_ID                       CONTRACT_ID,"
					+ "        T6014.PROPOSAL_NO                  PROPOSAL_NO,"
					+ "        'OA'                               CURRENT_PLATFORM_CODE,"
					+ "        T6014.CONTRACT_EFFECTIVE_DATE      CONTRACT_EFFECTIVE_DATE,"
					+ "        T6014.PLAN_NAME                    CONTRACT_NAME,"
					+ "        T6014.PROPOSAL_STATUS_CODE         PROPOSAL_STATUS_CODE,"
					+ "        T6014.TRANSFER_CONTRACT_ID         TRANSFER_CONTRACT_ID,"
					+ "        CASE"
					+ "          WHEN T6014O.PLAN_ID IS NULL THEN 'GA'"
					+ "          ELSE 'OA'"
					+ "        END                                TRANSFER_PLATFORM_CODE,"
					+ "        CASE"
					+ "          WHEN T1014O.CONTRACT_EFFECTIVE_DATE IS NOT NULL THEN T1014O.CONTRACT_EFFECTIVE_DATE"
					+ "          WHEN T6014O.CONTRACT_EFFECTIVE_DATE IS NOT NULL THEN T6014O.CONTRACT_EFFECTIVE_DATE"
					+ "        END                  TRANSFER_CONTRACT_EFF_DATE,"
					+ "        T6014.EXPECTED_LIVES_COUNT                     EXPECTED_LIVES_COUNT,"
					+ "        T6014.ACTUAL_LIVES_COUNT                     ACTUAL_LIVES_COUNT,"
					+ "        T6014.FIRST_RELEASE_DATE                     FIRST_RELEASE_DATE,"
					+ "        T6014.CLIENT_ID                       CLIENT_ID,"
					+ "        SPS.EXCEPTION_INTERNAL_TXFER_IND PROPOSED_EXCEPTION_INTERNAL_TXFER_IND,"
					+ "       T6014.EXCEPTION_INTERNAL_TXFER_IND EXCEPTION_INTERNAL_TXFER_IND,"
					+

					"        T6014.REVISED_ANNUAL_RECURRING_DEP_AMT           REVISED_ANNUAL_RECURRING_DEP_AMT,"
					+ "        SPS.REV_EXPECTED_RECURRING_DEPOSIT REV_EXPECTED_RECURRING_DEPOSIT,"
					+ "        T6014.RECURRING_RELEASED_TO_DATE                     RECURRING_RELEASED_TO_DATE,"
					+

					"        T6014.REVISED_ANNUAL_TRANSFER_DEP_AMT                REVISED_ANNUAL_TRANSFER_DEP_AMT,"
					+ "        SPS.REV_EXPECTED_TRANSFER_DEPOSIT  REV_EXPECTED_TRANSFER_DEPOSIT,"
					+ "        T6014.TRANSFER_RELEASED_TO_DATE                     TRANSFER_RELEASED_TO_DATE,"
					+ "        T6014.ROLLIN_RELEASED_TO_DATE                     ROLLIN_RELEASED_TO_DATE,"
					+ "        SPS.APPROVAL_STATUS_CODE           APPROVAL_STATUS_CODE,"
					+ "        SPS.GENERAL_COMMENT                PROPOSED_GENERAL_COMMENT,"
					+ "        T6014.GENERAL_COMMENT              GENERAL_COMMENT,"
					+ "        SPS.UPDATE_ORIGINAL_ADVISOR_IND    UPDATE_ORIGINAL_ADVISOR_IND,"
					+ "        SPS.DECLINE_COMMENT                DECLINE_COMMENT,"
					+ "        T6014.TELDELOR_COMPANY_ID                      TELDELOR_COMPANY_ID,"
					+ "        T6014.PRODUCT_ID                       PRODUCT_ID,"
					+ "        SPS.CHANGE_USER_ID                 CHANGE_USER_ID,"
					+ "        SPS.LAST_UDPATED_TS                LAST_UDPATED_TS,"
					+ "        T6014.TRS_PLAN_ID                  TRS_PLAN_ID,"
					+ "        T6014.PENDING_PLAN_STATUS PENDING_PLAN_STATUS,  "
					+ "	  T6014.PENDING_PLAN_DATE PENDING_PLAN_DATE"

					+ "  FROM   SRS100.OA_PROPOSAL_CONTRACT T6014"

					+ "        LEFT JOIN SRS100.SRS_PLAN_STAGING SPS"
					+ "          ON T6014.PLAN_ID = SPS.CONTRACT_ID"
					+ "        LEFT JOIN SRS100.OA_PROPOSAL_CONTRACT T6014O"
					+ "          ON T6014O.PLAN_ID = T6014.TRANSFER_CONTRACT_ID AND T6014.TRANSFER_CONTRACT_ID > 0"
					+ "        LEFT JOIN SRS100.PROPOSAL_CONTRACT T1014O"
					+ "          ON T1014O.CONTRACT_ID = T6014.TRANSFER_CONTRACT_ID AND T6014.TRANSFER_CONTRACT_ID > 0"

					+ " WHERE  T6014.PLAN_ID = ? ");

	/**
	 * Original GA sales reps are every history row at the contract's earliest share start date, so
	 * two reps who started on the same date both come back. GROUP_FIELD_OFFICE_NO is a literal
	 * NULL so the column set matches the current and proposed queries that loadPlanSalesRepInfo
	 * reads.
	 */
	private static SelectStatement SELECT_GA_ORIGINAL_SALES_REP_INFORMATION = new SelectStatement(

			"SELECT SRH.SALES_REP_CODE             SALES_REP_CODE, "
					+ "                SRH.SALES_REP_SHARE_PCT        SALES_REP_SHARE_PCT, "
					+ "                SRH.SALES_REP_SHARE_START_DATE SALES_REP_SHARE_START_DATE, "
					+ "                SR.FIRST_NAME                  SALES_REP_FIRST_NAME, "
					+ "                SR.LAST_NAME                   SALES_REP_LAST_NAME, "
					+ "                NULL                           GROUP_FIELD_OFFICE_NO "
					+ " FROM   SRS100.SRS_PLAN_SALES_REP_HISTORY SRH "
					+ "        INNER JOIN SRS100.EMPLOYEE_SALES_REP_RELATIONSHIP SRCD "
					+ "          ON SRH.SALES_REP_CODE = SRCD.SALES_REP_CODE "
					+ "        INNER JOIN SRS100.SALES_EMPLOYEE SR "
					+ "          ON SRCD.SALES_EMPLOYEE_ID = SR.SALES_EMPLOYEE_ID "
					+ "WHERE SRH.SALES_REP_SHARE_START_DATE = (SELECT  MIN(SALES_REP_SHARE_START_DATE) "
					+ "FROM  SRS100.SRS_PLAN_SALES_REP_HISTORY "
					+ "WHERE CONTRACT_ID=SRH.CONTRACT_ID)"
					+ "AND SRH.CONTRACT_ID = ?  ");

	/**
	 * Original OA sales reps, using the same earliest-start-date rule on OA_PLAN_SALES_REP_SHARE.
	 * The inner joins drop any rep code without an employee relationship.
	 */
	private static SelectStatement SELECT_OA_ORIGINAL_SALES_REP_INFORMATION = new SelectStatement(
			"SELECT B.SALES_REP_CODE             SALES_REP_CODE, "
					+ "                B.SALES_REP_SHARE_PCT        SALES_REP_SHARE_PCT, "
					+ "                B.SALES_REP_SHARE_START_DATE        SALES_REP_SHARE_START_DATE, "
					+ "                SR.FIRST_NAME                  SALES_REP_FIRST_NAME, "
					+ "                SR.LAST_NAME                   SALES_REP_LAST_NAME, "
					+ "                NULL                           GROUP_FIELD_OFFICE_NO "
					+ " FROM   SRS100.OA_PLAN_SALES_REP_SHARE B "
					+ " INNER JOIN SRS100.EMPLOYEE_SALES_REP_RELATIONSHIP  C "
					+ "          ON B.SALES_REP_CODE = C.SALES_REP_CODE "
					+ " INNER JOIN SRS100.SALES_EMPLOYEE SR "
					+ "          ON C.SALES_EMPLOYEE_ID = SR.SALES_EMPLOYEE_ID "
					+ "WHERE B.SALES_REP_SHARE_START_DATE = (SELECT MIN(SALES_REP_SHARE_START_DATE)  "
					+ "FROM  SRS100.OA_PLAN_SALES_REP_SHARE "
					+ "WHERE CONTRACT_ID = B.CONTRACT_ID) "
					+ "AND B.CONTRACT_ID = ?  ");

	/**
	 * Current GA sales reps are history rows whose end date is the open-ended sentinel. Each
	 * carries the group field office from the rep's open GFO relationship, or null when there is
	 * none.
	 */
	public static SelectStatement SELECT_GA_CURRENT_SALES_REP_INFORMATION = new SelectStatement("SELECT SRH.SALES_REP_CODE             SALES_REP_CODE, "
			+
			"                SRH.SALES_REP_SHARE_PCT        SALES_REP_SHARE_PCT,"+
			"                SRH.SALES_REP_SHARE_START_DATE SALES_REP_SHARE_START_DATE,"+
			"                SR.FIRST_NAME                  SALES_REP_FIRST_NAME,"+
			"                SR.LAST_NAME                   SALES_REP_LAST_NAME,"+
			"                GFO.GROUP_FIELD_OFFICE_NO      GROUP_FIELD_OFFICE_NO"+
			" FROM SRS100.SRS_PLAN_SALES_REP_HISTORY SRH"+
			" INNER JOIN SRS100.EMPLOYEE_SALES_REP_RELATIONSHIP SRCD"+
			" ON (SRH.SALES_REP_CODE = SRCD.SALES_REP_CODE)"+
			" INNER JOIN SRS100.SALES_EMPLOYEE SR "+
			"  ON SRCD.SALES_EMPLOYEE_ID = SR.SALES_EMPLOYEE_ID"+
			" LEFT OUTER JOIN SRS100.GFO_SALES_REP_RELATIONSHIP GFO " +
			" ON (GFO.SALES_REP_CODE = SRCD.SALES_REP_CODE AND GFO.RELATIONSHIP_END_DATE = '9999-12-31') "+
			"WHERE SRH.CONTRACT_ID = ? AND SRH.SALES_REP_SHARE_END_DATE = '9999-12-31'");

	/**
	 * Current OA sales reps: share rows with the open end date, plus the group field office from
	 * the rep's open GFO relationship.
	 */
	public static SelectStatement SELECT_OA_CURRENT_SALES_REP_INFORMATION = new SelectStatement
			("SELECT B.SALES_REP_CODE             SALES_REP_CODE, " +
					"                B.SALES_REP_SHARE_PCT        SALES_REP_SHARE_PCT," +
					"                B.SALES_REP_SHARE_START_DATE        SALES_REP_SHARE_START_DATE," +
					"                SR.FIRST_NAME                  SALES_REP_FIRST_NAME," +
					"                SR.LAST_NAME                   SALES_REP_LAST_NAME," +
					"                GFO.GROUP_FIELD_OFFICE_NO      GROUP_FIELD_OFFICE_NO" +
					" FROM SRS100.OA_PLAN_SALES_REP_SHARE B" +
					" INNER JOIN SRS100.EMPLOYEE_SALES_REP_RELATIONSHIP  C" +
					"  ON B.SALES_REP_CODE = C.SALES_REP_CODE" +
					" INNER JOIN SRS100.SALES_EMPLOYEE SR "+
					"  ON C.SALES_EMPLOYEE_ID = SR.SALES_EMPLOYEE_ID" +
					" LEFT OUTER JOIN SRS100.GFO_SALES_REP_RELATIONSHIP GFO  " +
					" ON (GFO.SALES_REP_CODE = C.SALES_REP_CODE AND GFO.RELATIONSHIP_END_DATE = '9999-12-31') "+
					"WHERE B.CONTRACT_ID = ? AND B.SALES_REP_SHARE_END_DATE = '9999-12-31'");

	/**
	 * Proposed sales reps, read from the RVP staging rows that updatePlanDetails writes. The
	 * columns are renamed to the sales rep labels loadPlanSalesRepInfo expects. The inner joins
	 * drop any staged code that has no employee relationship.
	 */
	private static SelectStatement SELECT_PROPOSED_SALES_REP_INFORMATION = new SelectStatement(

			"SELECT PRS.RVP_CODE           SALES_REP_CODE, "
					+ "                PRS.RVP_SHARE_PERCENT        SALES_REP_SHARE_PCT, "
					+ "                PRS.RVP_SHARE_START_DATE SALES_REP_SHARE_START_DATE, "
					+ "                SR.FIRST_NAME                  SALES_REP_FIRST_NAME, "
					+ "                SR.LAST_NAME                   SALES_REP_LAST_NAME, "
					+ "                GFO.GROUP_FIELD_OFFICE_NO      GROUP_FIELD_OFFICE_NO"
					+

					" FROM SRS100.SRS_PLAN_RVP_STAGING PRS" + " INNER JOIN SRS100.EMPLOYEE_SALES_REP_RELATIONSHIP SRCD"
					+ " ON PRS.RVP_CODE = SRCD.SALES_REP_CODE" + " INNER JOIN SRS100.SALES_EMPLOYEE SR"
					+ "  ON SRCD.SALES_EMPLOYEE_ID = SR.SALES_EMPLOYEE_ID " +
					" LEFT OUTER JOIN SRS100.GFO_SALES_REP_RELATIONSHIP GFO  " +
	                " ON (GFO.SALES_REP_CODE = SRCD.SALES_REP_CODE AND RELATIONSHIP_END_DATE = '9999-12-31')"+

					" WHERE PRS.CONTRACT_ID = ?");

	/**
	 * Original GA advisors. Subquery D keeps positive-share rows at the proposal's earliest
	 * producer start date, groups them by commission type, money source and deposit type, and
	 * keeps only the first group in its sort. The outer query returns every producer in that one
	 * group, ordered by code. For example, if the earliest rows cover commission types C1 and C2,
	 * only the producers under C1 come back. Broker names arrive through LEFT joins, so a producer
	 * with no agreement still appears, with null names.
	 */
	private static SelectStatement SELECT_GA_APOLLO_ORIGINAL_ADVISOR_INFORMATION = new SelectStatement(
			"SELECT A.PRODUCER_CODE, "
					+ "                B.FIRST_NAME, "
					+ "                B.MIDDLE_INITIAL, "
					+ "                B.LAST_NAME, "
					+ "                A.PRODUCER_SHARE_PCT, "
					+ "                A.PRODUCER_SHARE_START_DATE AS EFFECTIVE_DATE, "
					+ "                PA.AGENCY_PARENT_CODE "
					+ "FROM   (SELECT A.PROPOSAL_NO, "
					+ "               A.PRODUCER_SHARE_START_DATE, "
					+ "               A.COMMISSION_TYPE_CODE, "
					+ "               A.MONEY_SOURCE_CATEGORY_CODE, "
					+ "               A.DEPOSIT_TYPE_CODE "
					+ "        FROM  SRS100.CONTRACT_PRODUCER_SHARE_HISTORY A "
					+ "               INNER JOIN SRS100.PROPOSAL_CONTRACT PC "
					+ "                 ON PC.PROPOSAL_NO = A.PROPOSAL_NO "
					+ "        WHERE  PC.CONTRACT_ID = ? "
					+ "               AND A.PRODUCER_SHARE_START_DATE = "
					+ "                   (SELECT MIN(PRODUCER_SHARE_START_DATE) "
					+ "                    FROM   SRS100.CONTRACT_PRODUCER_SHARE_HISTORY "
					+ "                    WHERE  PROPOSAL_NO = A.PROPOSAL_NO) "
					+ "               AND A.PRODUCER_SHARE_PCT > 0 "
					+ "        GROUP  BY A.PROPOSAL_NO, "
					+ "                  A.PRODUCER_SHARE_START_DATE, "
					+ "                  A.COMMISSION_TYPE_CODE, "
					+ "                  A.MONEY_SOURCE_CATEGORY_CODE, "
					+ "                  A.DEPOSIT_TYPE_CODE "
					+ "        ORDER  BY A.COMMISSION_TYPE_CODE, "
					+ "                  A.DEPOSIT_TYPE_CODE, "
					+ "                  A.MONEY_SOURCE_CATEGORY_CODE FETCH FIRST ROW ONLY) AS D,"
					+ " SRS100.CONTRACT_PRODUCER_SHARE_HISTORY A "
					+ "       LEFT JOIN SRS100.PRODUCER_AGREEMENT PA "
					+ "         ON PA.PRODUCER_CODE = A.PRODUCER_CODE "
					+ "       LEFT JOIN SRS100.BROKER B "
					+ " ON PA.BROKER_ID = B.BROKER_ID " +
					"WHERE  A.PROPOSAL_NO = D.PROPOSAL_NO "
					+ "       AND A.PRODUCER_SHARE_START_DATE = D.PRODUCER_SHARE_START_DATE "
					+ "       AND A.COMMISSION_TYPE_CODE = D.COMMISSION_TYPE_CODE "
					+ "       AND A.MONEY_SOURCE_CATEGORY_CODE = D.MONEY_SOURCE_CATEGORY_CODE "
					+ "       AND A.DEPOSIT_TYPE_CODE = D.DEPOSIT_TYPE_CODE "
					+ "       AND A.PRODUCER_SHARE_PCT > 0 "
					+ "ORDER  BY A.PRODUCER_CODE ");

	/**
	 * Original OA advisors, using the same single-group rule. Names and parent firm come from
	 * SRS_OA_PRODUCER, and the middle initial is an empty literal, so every column label matches
	 * the GA query.
	 */
	private static SelectStatement SELECT_OA_ORIGINAL_ADVISOR_INFORMATION = new SelectStatement("SELECT A.PRODUCER_CODE, "
			+ "                SOP.FIRST_NAME, "
			+ "                '' AS MIDDLE_INITIAL, "
			+ "                SOP.LAST_NAME, "
			+ "                A.PRODUCER_SHARE_PCT, "
			+ "                A.PRODUCER_SHARE_START_DATE AS EFFECTIVE_DATE, "
			+ "                SOP.PARENT_FIRM_ID AS AGENCY_PARENT_CODE "
			+ "FROM   (SELECT A.CONTRACT_ID, "
			+ "               A.PRODUCER_SHARE_START_DATE, "
			+ "               A.COMMISSION_TYPE_CODE, "
			+ "               A.MONEY_SOURCE_CATEGORY_CODE, "
			+ "               A.DEPOSIT_TYPE_CODE "
			+ "        FROM   SRS100.OA_PLAN_PRODUCER_SHARE A "
			+ "        WHERE  A.CONTRACT_ID = ? "
			+ "               AND A.PRODUCER_SHARE_START_DATE = "
			+ "                   (SELECT MIN(PRODUCER_SHARE_START_DATE) "
			+ "                    FROM   SRS100.OA_PLAN_PRODUCER_SHARE "
			+ "                    WHERE  CONTRACT_ID = A.CONTRACT_ID) "
			+ "               AND A.PRODUCER_SHARE_PCT > 0 "
			+ "        GROUP  BY A.CONTRACT_ID, "
			+ "                  A.PRODUCER_SHARE_START_DATE, "
			+ "                  A.COMMISSION_TYPE_CODE, "
			+ "                  A.MONEY_SOURCE_CATEGORY_CODE, "
			+ "                  A.DEPOSIT_TYPE_CODE "
			+ "        ORDER  BY A.COMMISSION_TYPE_CODE, "
			+ "                  A.DEPOSIT_TYPE_CODE, "
			+ "                  A.MONEY_SOURCE_CATEGORY_CODE FETCH FIRST ROW ONLY) AS D, "
			+ " SRS100.OA_PLAN_PRODUCER_SHARE A "
			+ "       LEFT JOIN SRS100.SRS_OA_PRODUCER SOP "
			+ "         ON SOP.PRODUCER_CODE = A.PRODUCER_CODE "
			+ "WHERE  A.CONTRACT_ID = D.CONTRACT_ID "
			+ "       AND A.PRODUCER_SHARE_START_DATE = D.PRODUCER_SHARE_START_DATE "
			+ "       AND A.COMMISSION_TYPE_CODE = D.COMMISSION_TYPE_CODE "
			+ "       AND A.MONEY_SOURCE_CATEGORY_CODE = D.MONEY_SOURCE_CATEGORY_CODE "
			+ "       AND A.DEPOSIT_TYPE_CODE = D.DEPOSIT_TYPE_CODE "
			+ "       AND A.PRODUCER_SHARE_PCT > 0 "
	        + "ORDER  BY A.PRODUCER_CODE "); 

	/**
	 * Current GA advisors: the single-group rule applied to open, positive-share rows, with blank
	 * commission types excluded when the group is chosen. Start date is not part of the grouping,
	 * so open rows in that group with different start dates all come back.
	 */
	private static SelectStatement SELECT_GA_APOLLO_CURRENT_ADVISOR_INFORMATION = new SelectStatement("SELECT A.PRODUCER_CODE, "
			+ "                B.FIRST_NAME, "
			+ "                B.MIDDLE_INITIAL, "
			+ "                B.LAST_NAME, "
			+ "                A.PRODUCER_SHARE_PCT, "
			+ "                A.PRODUCER_SHARE_START_DATE AS EFFECTIVE_DATE, "
			+ "                PA.AGENCY_PARENT_CODE "
			+ "FROM   (SELECT A.PROPOSAL_NO, "
			+ "               A.COMMISSION_TYPE_CODE, "
			+ "               A.MONEY_SOURCE_CATEGORY_CODE, "
			+ "               A.DEPOSIT_TYPE_CODE "
			+ "        FROM  SRS100.CONTRACT_PRODUCER_SHARE_HISTORY A "
			+ "               INNER JOIN SRS100.PROPOSAL_CONTRACT PC "
			+ "                 ON PC.PROPOSAL_NO = A.PROPOSAL_NO "
			+ "        WHERE  PC.CONTRACT_ID = ? "
			+ "               AND A.PRODUCER_SHARE_END_DATE = '9999-12-31' "
			+ "               AND A.PRODUCER_SHARE_PCT > 0 " 
			+"  			  AND A.COMMISSION_TYPE_CODE <> '' "
			+ "        GROUP  BY A.PROPOSAL_NO, "
			+ "                  A.COMMISSION_TYPE_CODE, "
			+ "                  A.MONEY_SOURCE_CATEGORY_CODE, "
			+ "                  A.DEPOSIT_TYPE_CODE "
			+ "        ORDER  BY A.COMMISSION_TYPE_CODE, "
			+ "                  A.DEPOSIT_TYPE_CODE, "
			+ "                  A.MONEY_SOURCE_CATEGORY_CODE FETCH FIRST ROW ONLY) AS D, "
			+ " SRS100.CONTRACT_PRODUCER_SHARE_HISTORY A "
			+ "       LEFT JOIN SRS100.PRODUCER_AGREEMENT PA "
			+ "         ON PA.PRODUCER_CODE = A.PRODUCER_CODE "
			+ "       LEFT JOIN SRS100.BROKER B " 
			+ " ON PA.BROKER_ID = B.BROKER_ID " +
			"WHERE  A.PROPOSAL_NO = D.PROPOSAL_NO "
			+ "       AND A.PRODUCER_SHARE_END_DATE = '9999-12-31' "
			+ "  	  AND A.PRODUCER_SHARE_PCT > 0 "
			+ "       AND A.COMMISSION_TYPE_CODE = D.COMMISSION_TYPE_CODE "
			+ "       AND A.MONEY_SOURCE_CATEGORY_CODE = D.MONEY_SOURCE_CATEGORY_CODE "
			+ "       AND A.DEPOSIT_TYPE_CODE = D.DEPOSIT_TYPE_CODE "
	        + "ORDER  BY A.PRODUCER_CODE "); 

	/**
	 * Current OA advisors: open, positive-share rows from the first commission, deposit and
	 * money-source group, with names from SRS_OA_PRODUCER.
	 */
	private static SelectStatement SELECT_OA_CURRENT_ADVISOR_INFORMATION = new SelectStatement("SELECT A.PRODUCER_CODE, "
			+ "                SOP.FIRST_NAME, "
			+ "                '' AS MIDDLE_INITIAL, "
			+ "                SOP.LAST_NAME, "
			+ "                A.PRODUCER_SHARE_PCT, " 
			+ "                A.PRODUCER_SHARE_START_DATE AS EFFECTIVE_DATE, " 
			+ "                SOP.PARENT_FIRM_ID AS AGENCY_PARENT_CODE "
			+ "FROM   (SELECT A.CONTRACT_ID, "
			+ "               A.COMMISSION_TYPE_CODE, "
			+ "               A.MONEY_SOURCE_CATEGORY_CODE, "
			+ "               A.DEPOSIT_TYPE_CODE "
			+ "        FROM   SRS100.OA_PLAN_PRODUCER_SHARE A "
			+ "        WHERE  A.CONTRACT_ID = ? " 
			+ "               AND A.PRODUCER_SHARE_END_DATE = '9999-12-31' "
			+ "               AND A.PRODUCER_SHARE_PCT > 0 "
			+ "        GROUP  BY A.CONTRACT_ID, " 
			+ "                  A.COMMISSION_TYPE_CODE, "
			+ "                  A.MONEY_SOURCE_CATEGORY_CODE, "

			+ "                  A.DEPOSIT_TYPE_CODE "
			+ "        ORDER  BY A.COMMISSION_TYPE_CODE, "
			+ "                  A.DEPOSIT_TYPE_CODE, "
			+ "                  A.MONEY_SOURCE_CATEGORY_CODE FETCH FIRST ROW ONLY) AS D, " +
			" SRS100.OA_PLAN_PRODUCER_SHARE A " 
			+ "       LEFT JOIN SRS100.SRS_OA_PRODUCER SOP "
			+ "         ON SOP.PRODUCER_CODE = A.PRODUCER_CODE " +
					"WHERE  A.CONTRACT_ID = D.CONTRACT_ID " 
			+ "       AND A.PRODUCER_SHARE_END_DATE = '9999-12-31' "
			+ "       AND A.COMMISSION_TYPE_CODE = D.COMMISSION_TYPE_CODE "
			+ "       AND A.MONEY_SOURCE_CATEGORY_CODE = D.MONEY_SOURCE_CATEGORY_CODE "
			+ "       AND A.DEPOSIT_TYPE_CODE = D.DEPOSIT_TYPE_CODE "
			+ "       AND A.PRODUCER_SHARE_PCT > 0  "
	        + "ORDER  BY A.PRODUCER_CODE ");

	/**
	 * Advisors from the APOLLO revised-original snapshot written by updateRevisedOriginalAdvisor,
	 * using the first-group rule. PRODUCER_SHARE_PERCENT is renamed to the label
	 * loadPlanAdvisorInfo reads.
	 */
	private static SelectStatement SELECT_APOLLO_REVISED_ORIGINAL_ADVISOR_INFORMATION = new SelectStatement(
			"SELECT  A.PRODUCER_CODE, "
					+ "A.PRODUCER_SHARE_START_DATE AS EFFECTIVE_DATE, "
					+ "A.PRODUCER_SHARE_PERCENT AS PRODUCER_SHARE_PCT,"
					+ "B.FIRST_NAME, "
					+ "B.MIDDLE_INITIAL, "
					+ "B.LAST_NAME, "
				 + "PA.AGENCY_PARENT_CODE "	
					+ "FROM (SELECT A.CONTRACT_ID, "
					+ "A.COMMISSION_TYPE, "
					+ "A.MONEY_SOURCE_CATEGORY_CODE,"
					+ " A.DEPOSIT_TYPE_CODE "
					+ "FROM SRS100.SRS_REVISED_ORIGINAL_PRODUCER A "
					+ "WHERE  A.CONTRACT_ID = ? "
					+ "AND A.PRODUCER_SHARE_PERCENT > 0 "
					+ "GROUP  BY A.CONTRACT_ID, "
					+ "A.COMMISSION_TYPE, "
					+ "A.MONEY_SOURCE_CATEGORY_CODE, "
					+ "A.DEPOSIT_TYPE_CODE "
					+ "ORDER  BY A.COMMISSION_TYPE, "
					+ "A.DEPOSIT_TYPE_CODE, "
					+ "A.MONEY_SOURCE_CATEGORY_CODE FETCH FIRST ROW ONLY) AS D,"
					+ " SRS100.SRS_REVISED_ORIGINAL_PRODUCER A " 
					+ "LEFT JOIN SRS100.PRODUCER_AGREEMENT PA "
					+ "ON PA.PRODUCER_CODE =  A.PRODUCER_CODE "
					+ "LEFT JOIN SRS100.BROKER B "
					+ "ON PA.BROKER_ID = B.BROKER_ID "
					+ "WHERE  A.CONTRACT_ID = D.CONTRACT_ID "
					+ "AND A.COMMISSION_TYPE = D.COMMISSION_TYPE "
					+ "AND A.MONEY_SOURCE_CATEGORY_CODE = D.MONEY_SOURCE_CATEGORY_CODE "
					+ "AND A.DEPOSIT_TYPE_CODE = D.DEPOSIT_TYPE_CODE"
					+ "	AND A.PRODUCER_SHARE_PERCENT > 0 "
					+ "ORDER  BY A.PRODUCER_CODE");

	/**
	 * Revised original advisors keyed by CONTRACT_IDENTIFIER. Every producer row for that key
	 * comes back, with no grouping step.
	 */
	private static SelectStatement SELECT_ABC_REVISED_ORIGINAL_ADVISOR_INFORMATION = new SelectStatement(
			"SELECT  ROP.PRODUCER_CODE, "
					+ "ROP.PRODUCER_SHARE_START_DATE AS EFFECTIVE_DATE, "
					+ "ROP.PRODUCER_SHARE AS PRODUCER_SHARE_PCT,"
					+ "B.FIRST_NAME, "
					+ "B.MIDDLE_INITIAL, "
					+ "B.LAST_NAME, "					
					+ "PA.AGENCY_PARENT_CODE "
					+ "FROM SRS100.SRS_ABC_REV_ORIGINAL_PRODUCER ROP "
					+ "LEFT JOIN SRS100.PRODUCER_AGREEMENT PA "
					+ "ON PA.PRODUCER_CODE =  ROP.PRODUCER_CODE "
					+ "LEFT JOIN SRS100.BROKER B "
					+ "ON PA.BROKER_ID = B.BROKER_ID "					
					+ "WHERE ROP.CONTRACT_IDENTIFIER = ? "
					+ "ORDER  BY ROP.PRODUCER_CODE");

	/**
	 * Advisors from the OA revised-original snapshot, keyed by PLAN_ID and limited to the first
	 * group.
	 */
	private static SelectStatement SELECT_OA_REVISED_ORIGINAL_ADVISOR_INFORMATION = new SelectStatement(
			"SELECT  A.PRODUCER_CODE, "
					+ "A.PRODUCER_SHARE_START_DATE AS EFFECTIVE_DATE, "
					+ "A.PRODUCER_SHARE_PERCENT AS PRODUCER_SHARE_PCT,"
					+ "SOP.FIRST_NAME, "
					+ "'' AS MIDDLE_INITIAL, "
					+ "SOP.LAST_NAME, "
					+ "SOP.PARENT_FIRM_ID AS AGENCY_PARENT_CODE "						
					+ "FROM (SELECT A.PLAN_ID, "
					+ " A.COMMISSION_TYPE, "
					+ " A.MONEY_SOURCE_CATEGORY_CODE,"
					+ " A.DEPOSIT_TYPE_CODE "
					+ "FROM SRS100.SRS_OA_REV_ORIGINAL_PRODUCER A "
					+ "WHERE  A.PLAN_ID = ? "
					+ "AND A.PRODUCER_SHARE_PERCENT > 0 "
					+ "GROUP  BY A.PLAN_ID, "
					+ "A.COMMISSION_TYPE, "
					+ "A.MONEY_SOURCE_CATEGORY_CODE, "
					+ "A.DEPOSIT_TYPE_CODE "
					+ "ORDER  BY A.COMMISSION_TYPE, "
					+ "A.DEPOSIT_TYPE_CODE, "
					+ "A.MONEY_SOURCE_CATEGORY_CODE FETCH FIRST ROW ONLY) AS D,"
					+ " SRS100.SRS_OA_REV_ORIGINAL_PRODUCER A "
					+ "LEFT JOIN SRS100.SRS_OA_PRODUCER SOP "
					+ "ON SOP.PRODUCER_CODE =  A.PRODUCER_CODE "
					+ "WHERE  A.PLAN_ID = D.PLAN_ID "
					+ "AND A.COMMISSION_TYPE = D.COMMISSION_TYPE "
					+ "AND A.MONEY_SOURCE_CATEGORY_CODE = D.MONEY_SOURCE_CATEGORY_CODE "
					+ "AND A.DEPOSIT_TYPE_CODE = D.DEPOSIT_TYPE_CODE"
					+ "	AND A.PRODUCER_SHARE_PERCENT > 0 "
					+ "ORDER  BY A.PRODUCER_CODE");

	/**
	 * Copies a GA contract's open producer share rows, as they stand, into the revised-original
	 * table. It binds the timestamp first, then the contract id. updateRevisedOriginalAdvisor
	 * deletes the previous snapshot before running this, so each plan holds one copy.
	 */
	private static final SqlStatement INSERT_APOLLO_REVISED_ORIGINAL_ADVISOR_INFORMATION = new SqlStatement(
			"INSERT INTO SRS100.SRS_REVISED_ORIGINAL_PRODUCER "
					+ "(PRODUCER_CODE, CONTRACT_ID, COMMISSION_TYPE, MONEY_SOURCE_CATEGORY_CODE, "
					+ "DEPOSIT_TYPE_CODE,"
					+ " PRODUCER_SHARE_PERCENT,"
					+ "PRODUCER_SHARE_START_DATE, "
					+ "PRODUCER_SHARE_END_DATE,"
					+ "PRODUCER_SEQUENCE_NO, LAST_UPDATED_TS) "
					+ "(SELECT T1033.PRODUCER_CODE, "
					+ "       PC.CONTRACT_ID, "
					+ "       T1033. COMMISSION_TYPE_CODE, "
					+ "       T1033.MONEY_SOURCE_CATEGORY_CODE, "
					+ "       T1033.DEPOSIT_TYPE_CODE, "
					+ "       T1033.PRODUCER_SHARE_PCT, " 
					+ "       T1033.PRODUCER_SHARE_START_DATE, "
					+ "       T1033.PRODUCER_SHARE_END_DATE, "
					+ "       T1033.PRODUCER_SHARE_SEQ_NO , ? "

					+ "FROM   SRS100.CONTRACT_PRODUCER_SHARE_HISTORY T1033 " +
					"       INNER JOIN SRS100.PROPOSAL_CONTRACT PC " 
					+ "         ON PC.PROPOSAL_NO = T1033.PROPOSAL_NO             "
					+ "AND T1033.PRODUCER_SHARE_END_DATE = '9999-12-31' "
					+ "WHERE  PC.CONTRACT_ID = ? ) ");

	/**
	 * OA snapshot: copies the open OA_PLAN_PRODUCER_SHARE rows for a plan. It binds the timestamp,
	 * then the plan id.
	 */
	private static final SqlStatement INSERT_OA_REVISED_ORIGINAL_ADVISOR_INFORMATION = new SqlStatement(
			"INSERT INTO SRS100.SRS_OA_REV_ORIGINAL_PRODUCER "
					+ "(PRODUCER_CODE, PLAN_ID, COMMISSION_TYPE, MONEY_SOURCE_CATEGORY_CODE, "
					+ "DEPOSIT_TYPE_CODE,"
					+ " PRODUCER_SHARE_PERCENT,"
					+ "PRODUCER_SHARE_START_DATE, "
					+ "PRODUCER_SHARE_END_DATE,"
					+ "PRODUCER_SEQUENCE_NO, LAST_UPDATED_TS) "
					+ "(SELECT PRODUCER_CODE, "
					+ "        CONTRACT_ID, " 
					+ "        COMMISSION_TYPE_CODE, "
					+ "        MONEY_SOURCE_CATEGORY_CODE, "
					+ "        DEPOSIT_TYPE_CODE, "
					+ "        PRODUCER_SHARE_PCT, "
					+ "        PRODUCER_SHARE_START_DATE, "
					+ "        PRODUCER_SHARE_END_DATE, "
					+ "        PRODUCER_SHARE_SEQ_NO , ? "
					+ "FROM   SRS100.OA_PLAN_PRODUCER_SHARE "
					+ "WHERE  CONTRACT_ID = ? "
					+ "AND PRODUCER_SHARE_END_DATE = '9999-12-31') "
			);

	/**
	 * Inserts one staged rep. The SQL fixes the end date to the open sentinel, leaving five
	 * parameters: contract id, rep code, start date, share and timestamp.
	 */
	private static final SqlStatement INSERT_PROPOSED_SALES_REP_INFORMATION = new SqlStatement(
			"INSERT INTO SRS100.SRS_PLAN_RVP_STAGING (CONTRACT_ID, RVP_CODE, RVP_SHARE_START_DATE, "+
			"                RVP_SHARE_PERCENT," +
			" RVP_SHARE_END_DATE, LAST_UPDATED_TS ) VALUES(?,?,?,?, '9999-12-31', ?)" );

	/**
	 * Updates the staging row for a plan. updatePlanDetails falls back to
	 * INSERT_PROPOSED_PLAN_CHANGES when this matches no row, so together they act as an upsert.
	 */
	private static final SqlStatement UPDATE_PROPOSED_PLAN_CHANGES = new SqlStatement(
			"UPDATE SRS100.SRS_PLAN_STAGING SET REV_EXPECTED_RECURRING_DEPOSIT = ?, "
					+ "REV_EXPECTED_TRANSFER_DEPOSIT = ?, "
					+ "UPDATE_ORIGINAL_ADVISOR_IND = ?, "
					+ "APPROVAL_STATUS_CODE = ?, "
					+ "EXCEPTION_INTERNAL_TXFER_IND = ?, "
					+ "GENERAL_COMMENT = ?, "
					+ "CHANGE_USER_ID = ?, "
					+ "LAST_UDPATED_TS = ?, "
					+ "PENDING_PLAN_STATUS = ? "
					+ "WHERE CONTRACT_ID = ?");

	/**
	 * Insert fallback for the staging row. Its column order differs from the update above, so each
	 * argument list must follow its own statement.
	 */
	private static final SqlStatement INSERT_PROPOSED_PLAN_CHANGES = new SqlStatement("INSERT INTO SRS100.SRS_PLAN_STAGING(" +
			"CONTRACT_ID, REV_EXPECTED_RECURRING_DEPOSIT, UPDATE_ORIGINAL_ADVISOR_IND, CHANGE_USER_ID, EXCEPTION_INTERNAL_TXFER_IND"+
			", REV_EXPECTED_TRANSFER_DEPOSIT, APPROVAL_STATUS_CODE, GENERAL_COMMENT, LAST_UDPATED_TS, PENDING_PLAN_STATUS) "+
			"VALUES(?,?,?,?,?,?,?,?,?,?)");
	
	/**
	 * Writes approved values into PROPOSAL, keyed by proposal number. The transfer amount binds
	 * before the recurring amount.
	 */
	private static final SqlStatement UPDATE_APPROVED_APOLLO_PLAN_CHANGES = new SqlStatement(
			"UPDATE SRS100.PROPOSAL SET " 
					+ "REVISED_ANNUAL_TRANSFER_DEP_AMT = ?, "
					+ "REVISED_ANNUAL_RECURRING_DEP_AMT = ?, "
					+ "EXCEPTION_INTERNAL_TXFER_IND = ?, "
					+ "GENERAL_COMMENT = ?, " 
					+ "LAST_UPDATED_TS = ? " 
					+ "WHERE PROPOSAL_NO = ? ");

	/**
	 * Writes approved values into OA_PROPOSAL_CONTRACT, keyed by plan id, with the same parameter
	 * order as the APOLLO update.
	 */
	private static final SqlStatement UPDATE_APPROVED_OA_PLAN_CHANGES = new SqlStatement(
			"UPDATE SRS100.OA_PROPOSAL_CONTRACT SET " 
					+ "REVISED_ANNUAL_TRANSFER_DEP_AMT = ?, "
					+ "REVISED_ANNUAL_RECURRING_DEP_AMT = ?, "
					+ "EXCEPTION_INTERNAL_TXFER_IND = ?, "
					+ "GENERAL_COMMENT = ?, "
					+ "LAST_UPDATED_TS = ? "
					+ "WHERE PLAN_ID = ? ");

	/**
	 * Closes every open share row of a proposal by setting its end date to the given date.
	 */
	private static final SqlStatement END_APOLLO_CURRENT_SALES_REPS = new SqlStatement(
			"UPDATE SRS100.PROPOSAL_SALES_REP_SHARE " +
			"SET SALES_REP_SHARE_END_DATE = ?, "
					+ "LAST_UPDATED_TS = ? " 
					+ "WHERE PROPOSAL_NO = ? "
					+ "AND SALES_REP_SHARE_END_DATE = '9999-12-31' ");

	/**
	 * Closes every open OA share row of a plan by setting its end date to the given date.
	 */
	private static final SqlStatement END_OA_CURRENT_SALES_REPS = new SqlStatement(
			"UPDATE SRS100.OA_PLAN_SALES_REP_SHARE "
					+ "SET SALES_REP_SHARE_END_DATE = ?, " 
					+ "LAST_UPDATED_TS = ? "
					+ "WHERE CONTRACT_ID = ? "
					+ "AND SALES_REP_SHARE_END_DATE = '9999-12-31' ");

	/**
	 * Copies all staged reps of a contract into PROPOSAL_SALES_REP_SHARE. The contract id is
	 * mapped to its proposal number through PROPOSAL_CONTRACT, and each rep gets its open GFO
	 * number, or '' when there is none. It binds the timestamp, then the contract id.
	 */
	private static final SqlStatement INSERT_APPROVED_APOLLO_SALES_REP_CHANGES = new SqlStatement(
			"INSERT INTO SRS100.PROPOSAL_SALES_REP_SHARE " 
			+ "            (PROPOSAL_NO, "
			+ "             SALES_REP_CODE, "
			+ "             SALES_REP_SHARE_START_DATE, " 
			+ "             SALES_REP_SHARE_PCT, "
			+ "             SALES_REP_SHARE_END_DATE, "
			+ "             GROUP_FIELD_OFFICE_NO, "
			+ "             LAST_UPDATED_TS) "
			+ "(SELECT B.PROPOSAL_NO, " 
			+ "        A.RVP_CODE, " 
			+ "        A.RVP_SHARE_START_DATE, "
			+ "        A.RVP_SHARE_PERCENT, " 
			+ "        A.RVP_SHARE_END_DATE, "
			+ "        CASE " 
			+ "          WHEN GFO.GROUP_FIELD_OFFICE_NO IS NOT NULL THEN " 
			+ "          GFO.GROUP_FIELD_OFFICE_NO " 
			+ "          ELSE '' " 
				+ "        END AS GROUP_FIELD_OFFICE_NO, "
			+ "        ?  "
			+ "FROM   SRS100.SRS_PLAN_RVP_STAGING A " 
			+ "        INNER JOIN SRS100.PROPOSAL_CONTRACT B " 
			+ "          ON A.CONTRACT_ID = B.CONTRACT_ID "
			+ "        LEFT OUTER JOIN SRS100.GFO_SALES_REP_RELATIONSHIP GFO "
				+ "          ON ( GFO.SALES_REP_CODE = A.RVP_CODE "
				+ "               AND GFO.RELATIONSHIP_END_DATE = '9999-12-31' " 
				+ "              ) "
			+ " WHERE  A.CONTRACT_ID = ?) ");

	/**
	 * Copies all staged reps of a plan into OA_PLAN_SALES_REP_SHARE; this table has no group field
	 * office column.
	 */
	private static final SqlStatement INSERT_APPROVED_OA_SALES_REP_CHANGES = new SqlStatement(
			"INSERT INTO SRS100.OA_PLAN_SALES_REP_SHARE " 
			+ "(CONTRACT_ID, SALES_REP_CODE, SALES_REP_SHARE_START_DATE, " 
			+ "SALES_REP_SHARE_PCT, SALES_REP_SHARE_END_DATE, LAST_UPDATED_TS) " 
		+ "(SELECT CONTRACT_ID, RVP_CODE, RVP_SHARE_START_DATE, RVP_SHARE_PERCENT, " 
			+ " RVP_SHARE_END_DATE, ? " 
			+ "FROM SRS100.SRS_PLAN_RVP_STAGING " +
		" WHERE  CONTRACT_ID = ?)");

	/**
	 * Changes the share on a rep's open row. The row is matched by rep code and open end date, not
	 * by start date.
	 */
	private static final SqlStatement UPDATE_APOLLO_CURRENT_SALES_REP = new SqlStatement(
			"UPDATE SRS100.PROPOSAL_SALES_REP_SHARE SET SALES_REP_SHARE_PCT = ?, " 
			+ "LAST_UPDATED_TS = ? WHERE PROPOSAL_NO = ? "
			+ "AND SALES_REP_CODE = ? AND SALES_REP_SHARE_END_DATE = '9999-12-31' ");

	private static final SqlStatement UPDATE_OA_CURRENT_SALES_REP = new SqlStatement(
			"UPDATE SRS100.OA_PLAN_SALES_REP_SHARE SET SALES_REP_SHARE_PCT = ?, LAST_UPDATED_TS = ? " 
			+ "WHERE CONTRACT_ID = ? "
		+ "AND SALES_REP_CODE = ? AND SALES_REP_SHARE_END_DATE = '9999-12-31' ");

	/**
	 * Reopens one existing row, found by its start date: sets the new share and resets the end
	 * date to the open sentinel. Used when inserting a proposed rep collides with a row already on
	 * that key.
	 */
	private static final SqlStatement UPDATE_APOLLO_EXISTING_SALES_REP = new SqlStatement(
			"UPDATE SRS100.PROPOSAL_SALES_REP_SHARE "
			+ "SET SALES_REP_SHARE_PCT = ?, SALES_REP_SHARE_END_DATE = '9999-12-31', LAST_UPDATED_TS = ? "
		+"WHERE PROPOSAL_NO = ?  AND SALES_REP_CODE = ? AND SALES_REP_SHARE_START_DATE = ? ");

	/**
	 * OA form of the reopen update, keyed by plan id, rep code and start date.
	 */
	private static final SqlStatement UPDATE_OA_EXISTING_SALES_REP = new SqlStatement(
			"UPDATE SRS100.OA_PLAN_SALES_REP_SHARE "
			+ "SET SALES_REP_SHARE_PCT = ?, SALES_REP_SHARE_END_DATE = '9999-12-31', LAST_UPDATED_TS = ? "
			+ "WHERE CONTRACT_ID = ? AND SALES_REP_CODE = ? AND SALES_REP_SHARE_START_DATE = ? ");

	/**
	 * Copies one staged rep, chosen by rep code, into PROPOSAL_SALES_REP_SHARE with its open GFO
	 * number. It binds the timestamp, the rep code, then the contract id.
	 */
	private static final SqlStatement INSERT_APPROVED_APOLLO_PROPOSED_SALES_REP = new SqlStatement(
			"INSERT INTO SRS100.PROPOSAL_SALES_REP_SHARE " 
			+ "            (PROPOSAL_NO, "
			+ "             SALES_REP_CODE, " 
			+ "             SALES_REP_SHARE_START_DATE, "
			+ "             SALES_REP_SHARE_PCT, " 
			+ "             SALES_REP_SHARE_END_DATE, "
			+ "             GROUP_FIELD_OFFICE_NO, " 
			+ "             LAST_UPDATED_TS) "
			+ "(SELECT B.PROPOSAL_NO, " 
			+ "        A.RVP_CODE, "
			+ "        A.RVP_SHARE_START_DATE, " 
			+ "        A.RVP_SHARE_PERCENT, "
			+ "        A.RVP_SHARE_END_DATE, " 
			+ "        CASE "
			+ "          WHEN GFO.GROUP_FIELD_OFFICE_NO IS NOT NULL THEN "
			+ "          GFO.GROUP_FIELD_OFFICE_NO "
			+ "          ELSE '' " 
			+ "        END AS GROUP_FIELD_OFFICE_NO, " 
			+ "        ? "
			+ " FROM   SRS100.SRS_PLAN_RVP_STAGING A "
			+ "        INNER JOIN SRS100.PROPOSAL_CONTRACT B " 
			+ "          ON A.CONTRACT_ID = B.CONTRACT_ID "
			+ "        LEFT OUTER JOIN SRS100.GFO_SALES_REP_RELATIONSHIP GFO "
			+ "          ON ( GFO.SALES_REP_CODE = A.RVP_CODE "
			+ "               AND GFO.RELATIONSHIP_END_DATE = '9999-12-31' " + "              ) "
			+ " WHERE  A.RVP_CODE = ? " + "         AND A.CONTRACT_ID = ?) ");

	/**
	 * Copies one staged rep, chosen by rep code, into OA_PLAN_SALES_REP_SHARE. It binds the
	 * timestamp, the rep code, then the plan id.
	 */
	private static final SqlStatement INSERT_APPROVED_OA_PROPOSED_SALES_REP = new SqlStatement(
			"INSERT INTO SRS100.OA_PLAN_SALES_REP_SHARE "
					+ "(CONTRACT_ID, SALES_REP_CODE, SALES_REP_SHARE_START_DATE, "
					+ "SALES_REP_SHARE_PCT, SALES_REP_SHARE_END_DATE, LAST_UPDATED_TS) "
			+ "(SELECT CONTRACT_ID, RVP_CODE, RVP_SHARE_START_DATE, RVP_SHARE_PERCENT, " 
			+ " RVP_SHARE_END_DATE, ? "
			+  "FROM SRS100.SRS_PLAN_RVP_STAGING "
			+ "WHERE RVP_CODE = ? AND CONTRACT_ID = ?)");

	/**
	 * Deletes one share row, identified by proposal, rep code and start date.
	 */
	private static final SqlStatement DELETE_SALES_REP_FOR_APOLLO = new SqlStatement(
			"DELETE SRS100.PROPOSAL_SALES_REP_SHARE "+
	                 "WHERE PROPOSAL_NO = ? AND SALES_REP_CODE = ? AND SALES_REP_SHARE_START_DATE = ? ");

	private static final SqlStatement DELETE_SALES_REP_FOR_OA = new SqlStatement(
			"DELETE SRS100.OA_PLAN_SALES_REP_SHARE "
			+ " WHERE CONTRACT_ID = ? AND SALES_REP_CODE = ? AND SALES_REP_SHARE_START_DATE = ? ");

	/**
	 * Deletes every staged rep of a contract. It runs before the staged reps are re-inserted and
	 * again during cleanup.
	 */
	private static final SqlStatement DELETE_PROPOSED_SALES_REP_CHANGES = new SqlStatement("DELETE SRS100.SRS_PLAN_RVP_STAGING " +
			"WHERE CONTRACT_ID = ? ");

	/**
	 * Clears the APOLLO revised-original snapshot of a contract before a new one is copied in.
	 */
	private static final SqlStatement DELETE_APOLLO_REVISED_ORIGINAL_ADVISOR_INFORMATION = new SqlStatement(
			"DELETE SRS100.SRS_REVISED_ORIGINAL_PRODUCER " + "WHERE CONTRACT_ID = ? ");

	/**
	 * Deletes revised original producers by CONTRACT_IDENTIFIER.
	 */
	private static final SqlStatement DELETE_ABC_REVISED_ORIGINAL_ADVISOR_INFORMATION = new SqlStatement(
			"DELETE SRS100.SRS_ABC_REV_ORIGINAL_PRODUCER " + "WHERE CONTRACT_IDENTIFIER = ? ");	
	
	/**
	 * Clears the OA revised-original snapshot of a plan before a new one is copied in.
	 */
	private static final SqlStatement DELETE_OA_REVISED_ORIGINAL_ADVISOR_INFORMATION = new SqlStatement(
			"DELETE SRS100.SRS_OA_REV_ORIGINAL_PRODUCER " + "WHERE PLAN_ID = ? ");
	
	/**
	 * Deletes the plan's staging row; cleanUpPlanStagingTables runs it after deleting the staged
	 * reps.
	 */
	private static final SqlStatement DELETE_PROPOSED_PLAN_CHANGES = new SqlStatement

	("DELETE SRS100.SRS_PLAN_STAGING " + "WHERE CONTRACT_ID = ? ");

	/**
	 * Decline keeps the staging row and sets only its status, approving user, decline comment and
	 * timestamp.
	 */
	private static final SqlStatement DECLINE_PROPOSED_PLAN_CHANGES = new SqlStatement("UPDATE SRS100.SRS_PLAN_STAGING " +
			"SET APPROVAL_STATUS_CODE = ?, "
			+ "APPROVAL_USER_ID = ?, " 
			+ "DECLINE_COMMENT = ?, "
		+ "LAST_UDPATED_TS = ? " 
		+ "WHERE CONTRACT_ID = ?");

	/**
	 * Approval status codes and descriptions, sorted by description; getApprovalStatusDropDowns
	 * keeps that order.
	 */
	private static final SelectStatement SELECT_APPROVAL_STATUSES = new SelectStatement(
			"SELECT LOOKUP_CODE, LOOKUP_DESC " +
			"FROM SRS100. LOOKUP  "
		+ "WHERE LOOKUP_TYPE_NAME = 'SRS_APPROVAL_STATUS' "
		+ "ORDER BY LOOKUP_DESC ");

	/**
	 * Name and group field office for a rep code. Only the open code detail row whose status code
	 * is 'A' matches.
	 */
	private static final SelectStatement SELECT_SALES_REP_NAME_AND_GFO_CODE = new SelectStatement(
			"SELECT SE.FIRST_NAME, SE.LAST_NAME, SRCD.GROUP_FIELD_OFFICE_NO " 
			+"FROM SRS100.SRS_SALES_REP_CODE_DETAIL SRCD "
			+"LEFT OUTER JOIN SRS100.SALES_EMPLOYEE SE "
			+"ON (SRCD.SALES_EMPLOYEE_ID = SE.SALES_EMPLOYEE_ID) "
			+"WHERE SRCD.RELATIONSHIP_END_DATE = '9999-12-31' AND SRCD.SALES_REP_STATUS_CODE = 'A' AND " 
			+"SRCD.SALES_REP_CODE = ?");

	/**
	 * The APOLLO schema constant without its final character. The call strings below follow it
	 * with "." and the procedure name, so the constant must be non-empty.
	 */
	private static final String APOLLO_STORED_PROC_SCHEMA_NAME = DaoConstants.SchemaName.APOLLO.substring(0,DaoConstants.SchemaName.APOLLO.length() - 1);
			
	/**
	 * Twelve parameters: 1 is the out control block, 2 the advisor count, 3 to 7 the five input
	 * advisor slots, and 8 to 12 the five output slots.
	 */
	private static final SqlStatement CALL_VALIDATE_PRODUCER_AGREEMENT = new SqlStatement(
			"call " + APOLLO_STORED_PROC_SCHEMA_NAME + ".LP_VALIDATE_PRODUCER_AGREEMENT(?,?,?,?,?,?,?,?,?,?,?,?)");
	
	private static SelectStatement SQL_SELECT_EXISTING_VALID_PLANS = null;
	
	/**
	 * The {0} placeholder appears twice; getExistingValidPlans replaces both with the same id
	 * list. UNION ALL means an id present in both tables is returned twice.
	 */
	private String GET_EXISTING_VALID_PLANS_QUERRY = "SELECT CONTRACT_ID " +
	" FROM   SRS100.PROPOSAL_CONTRACT " +
	" WHERE  CONTRACT_ID IN({0}) " +
	" UNION ALL "+
	" SELECT PLAN_ID AS CONTRACT_ID "+
	" FROM   SRS100.OA_PROPOSAL_CONTRACT " +
	" WHERE  PLAN_ID IN({0}) ";
	
	/**
	 * Eleven inputs and one CHAR return code, bound in that order by updateOAProposalContract.
	 */
	private static final SqlStatement CALL_UPDATE_OA_PROPOSAL_CONTRACT = new SqlStatement("call "
	+ APOLLO_STORED_PROC_SCHEMA_NAME + ".LP_UPD_T6014(?,?,?,?,?,?,?,?,?,?,?,?)");
	
	 /**
	  * Returns the OA plan's last-updated timestamp and its newest change-history timestamp. The
	  * LEFT join with MAX gives a null CREATED_TS for a plan with no history, and an unknown plan
	  * returns no row.
	  */
	 private static final SelectStatement  GET_SYNC_PROCESS_MESSAGE_QUERY = new SelectStatement(" SELECT OA.LAST_UPDATED_TS LAST_UPDATED_TS," +
	" MAX(SPCH.CREATED_TS) CREATED_TS FROM SRS100.OA_PROPOSAL_CONTRACT OA "+
	" LEFT OUTER JOIN  SRS100.SRS_PLAN_CHANGE_HISTORY_DETAIL SPCH " +
	"	ON OA.PLAN_ID = SPCH.CONTRACT_ID " +				           
	" WHERE OA.PLAN_ID = ? "+
	" GROUP BY OA.LAST_UPDATED_TS ");
	
	/**
	 * Reads the database clock from sysibm.sysdummy1, DB2's single-row catalog table, so
	 * getCurrentDBTimeStamp gets exactly one row.
	 */
	private static final SelectStatement  GET_CURRENT_TIMESTAMP_FROM_DATABASE = new SelectStatement(" SELECT CURRENT TIMESTAMP AS TIMESTAMPDATE FROM sysibm.sysdummy1 ");

	
	/**
	 * PlanDAO constructor.
	 * 
	 * @param csdbDs
	 *            the database DataSource for srs100
	 */
	public PlanDAO(DataSource csdbDs) {
		// Stored for every SQLExecutor created later; no connection is opened here.
		this.csdbDs = csdbDs;
	}

	/**
	 * Get the plan search report data
	 * 
	 * @param reportCriteria
	 *            the report request criteria
	 * @return ReportData the report data
	 * @throws ReportServiceException
	 *             if there is a error
	 */
	public ReportData getReportData(final ReportCriteria reportCriteria)
			throws ReportServiceException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getReportData()");
		}

		PlanSearchReportData planSearchReportData = new PlanSearchReportData();
		SelectStatement planSearchSql = null;
		final List<PlanVO> planDetails = new ArrayList<PlanVO>();
		// String.valueOf turns a missing tpaFirmType into "null", which takes the original-TPA
		// branch in the row loop below.
		String tpaFirmType = String.valueOf(reportCriteria.getFilterValue("tpaFirmType"));

		// Check if platform is selected
		if (reportCriteria.getFilterValue("platform") == null) {
			// Without a platform there is nothing to search, so the caller receives null rather
			// than an empty report.
			return null;
		}

		// Only GA and OA build a statement. Any other platform value leaves planSearchSql null,
		// and the executeQuery call below needs it to be set.
		if (StringUtils.equals("GA", String.valueOf(reportCriteria.getFilterValue("platform")))) {
			planSearchSql = constructGAPlanSearchSQL(reportCriteria);
		} else if (StringUtils.equals("OA", String.valueOf(reportCriteria.getFilterValue("platform")))) {
			planSearchSql = constructOAPlanSearchSQL(reportCriteria);
		}

		// processResultSet runs once over the whole result set and folds rows into planDetails.
		// Because the queries sort by plan id, all rows for one plan (one per current sales rep)
		// arrive together.
		new SQLExecutor(csdbDs) {

			@Override
			protected void processResultSet(ResultSet rs) throws SQLException {
				PlanVO planVO = null;
				PlanVO planVOIndex = null;
				int index;
				while (rs.next()) {
					planVO = new PlanVO();
					planVO.setPlanId(rs.getInt("CONTRACT_ID"));
					// indexOf relies on PlanVO equality; the plan id is the only field set on this
					// probe object before the lookup.
					index = planDetails.indexOf(planVO);
					if (-1 == index) { // No existing entries
						// A new plan is kept only while the list is below the configured maximum.
						// For example, with a maximum of 2 and rows for plans 10, 10, 11 and 12,
						// plans 10 and 11 are kept and the first row of 12 sets hasMore.
						if (planDetails.size() < SalesServiceHelper.getMaxSearchResultCount()) {
							planDetails.add(planVO);
							planVO.setPlanName(StringUtils.trimToEmpty(rs.getString("CONTRACT_NAME")));
							planVO.setPlatform(StringUtils.trimToEmpty(rs.getString("CURRENT_PLATFORM_CODE")));
							// String.valueOf on a java.sql.Date gives its yyyy-mm-dd form, so the
							// open-ended sentinel date is left unset. A null date gives "null" and
							// is passed through as null.
							if (!StringUtils.equals(String.valueOf(rs.getDate("CONTRACT_EFFECTIVE_DATE")), "9999-12-31")) {
								planVO.setEffectiveDate(rs.getDate("CONTRACT_EFFECTIVE_DATE"));
							}
							planVO.setPlanStatus(StringUtils.trimToEmpty(rs.getString("PROPOSAL_STATUS_CODE")));
							// A plan with no staging row has a null approval status and is shown
							// as "AP", matching the "AP" search filter, which also accepts a null
							// staging status.
							if (rs.getString("APPROVAL_STATUS_CODE")!=null) {
							planVO.setApprovalStatus(StringUtils
									.trimToEmpty(rs.getString("APPROVAL_STATUS_CODE")));
							}
							else
							{
								planVO.setApprovalStatus("AP");
							}
							// Only non-OA rows carry TPA and PROPOSAL_NO columns. The OA query has
							// neither, and reading them there would fail.
							if (!StringUtils.equals("OA", StringUtils.trimToEmpty(rs.getString("CURRENT_PLATFORM_CODE")))) {
								TPAFirmVO tpaFirm = new TPAFirmVO();
								if ("currentTPA".equals(tpaFirmType)) {
									tpaFirm.setTpaFirmCode(rs.getBigDecimal("CURRENT_TPA_FIRM_CODE"));
									tpaFirm.setTpaFirmName(StringUtils.trimToEmpty(rs.getString("CURRENT_TPA_FIRM_NAME")));
								} else {
									tpaFirm.setTpaFirmCode(rs.getBigDecimal("ORIGINAL_TPA_FIRM_CODE"));
									tpaFirm.setTpaFirmName(StringUtils.trimToEmpty(rs
											.getString("ORIGINAL_TPA_FIRM_NAME")));
								}
								planVO.setCurrentTPAFirmVO(tpaFirm);

								// GA rows come from PROPOSAL_CONTRACT joined to PROPOSAL, so any
								// row with a proposal number is marked APOLLO.
								if (rs.getBigDecimal("PROPOSAL_NO") != null) {
									planVO.setPlanSourceSystem("APOLLO");
								}
							} else {
								planVO.setPlanSourceSystem("OA");
							}
						} else if (planDetails.size() == SalesServiceHelper
								.getMaxSearchResultCount()) {
							// hasMore is set when a further distinct plan appears after the list
							// is full. That plan is not added, though its rep is still attached to
							// the discarded probe object.
							planSearchReportData.setHasMore(true);
						}
					} else { // Plan already exists with multiple current sales
								// reps
						planVOIndex = planDetails.get(index);
						planVO = planVOIndex;
					}

					// Each row contributes one current rep, in the share-descending order the
					// query uses, so the first entry of each plan is its largest share.
					ContractSalesRepDetailsVO contractSalesRepDetailsVO = new ContractSalesRepDetailsVO();
					contractSalesRepDetailsVO.setSalesRepCode(StringUtils.trimToEmpty(rs
							.getString("CURRENT_SALES_REP_CODE")));
					contractSalesRepDetailsVO.setSalesRepFirstName(StringUtils.trimToEmpty(rs
							.getString("CURRENT_SALES_REP_FIRST_NAME")));
					contractSalesRepDetailsVO.setSalesRepLastName(StringUtils.trimToEmpty(rs
							.getString("CURRENT_SALES_REP_LAST_NAME")));
					if (planVO.getCurrentSalesRepDetails() == null) {
						planVO.setCurrentSalesRepDetails(new ArrayList<ContractSalesRepDetailsVO>());
					}
					planVO.getCurrentSalesRepDetails().add(contractSalesRepDetailsVO);
				}

			}
		}.executeQuery(planSearchSql.getSql(SqlSetting.select(-1)));

		// The list may be empty when nothing matches; the report object is returned even then.
		planSearchReportData.setDetails(planDetails);

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getReportData()");
		}

		return planSearchReportData;
	}

	/**
	 * Get the plan details for given plan id
	 * 
	 * @param planId
	 *            the plan id
	 * @param planSourceSystem
	 * @return PlanVO the plan information object
	 */

	public PlanVO getPlanDetails(String planId, String planSourceSystem) {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getPlanDetails()");
		}

		// The plan id argument is a string; loadPlanInfo parses it and stores the int id on
		// planVO, which every later loader reads through getPlanId.
		PlanVO planVO = new PlanVO();
		List<ContractSalesRepDetailsVO> originalSalesRepDetails = new ArrayList<ContractSalesRepDetailsVO>();
		List<ContractSalesRepDetailsVO> currentSalesRepDetails = new ArrayList<ContractSalesRepDetailsVO>();
		List<ContractSalesRepDetailsVO> proposedSalesRepDetails = new ArrayList<ContractSalesRepDetailsVO>();
		List<AdvisorVO> originalAdvisorDetails = new ArrayList<AdvisorVO>();
		List<AdvisorVO> currentAdvisorDetails = new ArrayList<AdvisorVO>();
		List<AdvisorVO> revisedOriginalAdvisorDetails = new ArrayList<AdvisorVO>();

		// The source system must be set before loadPlanInfo, because it picks the APOLLO or OA
		// detail query from it.
		planVO.setPlanSourceSystem(planSourceSystem);

		// If no row matches, planVO keeps only the source system, and the loaders below run with
		// an unset plan id.
		loadPlanInfo(planId, planVO);

		if (StringUtils.equals("OA", planSourceSystem)) {
			// Only OA plans load the last-updated and change-history timestamps.
			SyncProcessCheckErrorMessage(planVO);
		}

		// Any source other than OA uses the GA sales rep queries, but advisor lists are filled
		// only when the source is exactly APOLLO.
		if (!StringUtils.equals("OA", planSourceSystem)) {
			loadPlanSalesRepInfo(planVO.getPlanId(), originalSalesRepDetails, SELECT_GA_ORIGINAL_SALES_REP_INFORMATION);
			loadPlanSalesRepInfo(planVO.getPlanId(), currentSalesRepDetails, SELECT_GA_CURRENT_SALES_REP_INFORMATION);
			if (StringUtils.equals("APOLLO", planSourceSystem)) {
				loadPlanAdvisorInfo(planVO, originalAdvisorDetails, SELECT_GA_APOLLO_ORIGINAL_ADVISOR_INFORMATION);
				loadPlanAdvisorInfo(planVO, currentAdvisorDetails, SELECT_GA_APOLLO_CURRENT_ADVISOR_INFORMATION);
				loadPlanAdvisorInfo(planVO, revisedOriginalAdvisorDetails,
						SELECT_APOLLO_REVISED_ORIGINAL_ADVISOR_INFORMATION);
			}
		} else {
			loadPlanSalesRepInfo(planVO.getPlanId(), originalSalesRepDetails, SELECT_OA_ORIGINAL_SALES_REP_INFORMATION);
			loadPlanSalesRepInfo(planVO.getPlanId(), currentSalesRepDetails, SELECT_OA_CURRENT_SALES_REP_INFORMATION);
			loadPlanAdvisorInfo(planVO, originalAdvisorDetails, SELECT_OA_ORIGINAL_ADVISOR_INFORMATION);
			loadPlanAdvisorInfo(planVO, currentAdvisorDetails, SELECT_OA_CURRENT_ADVISOR_INFORMATION);
			loadPlanAdvisorInfo(planVO, revisedOriginalAdvisorDetails, SELECT_OA_REVISED_ORIGINAL_ADVISOR_INFORMATION);
		}

		// Proposed reps come from the shared staging table for every source system.
		loadPlanSalesRepInfo(planVO.getPlanId(), proposedSalesRepDetails, SELECT_PROPOSED_SALES_REP_INFORMATION);

		// Each list is set even when empty, so callers receive empty lists rather than null.
		planVO.setOriginalSalesRep(originalSalesRepDetails);
		planVO.setCurrentSalesRepDetails(currentSalesRepDetails);
		planVO.setProposedSalesRepDetails(proposedSalesRepDetails);
		planVO.setOriginalAdvisorDetail(originalAdvisorDetails);
		planVO.setCurrentAdvisorDetail(currentAdvisorDetails);
		planVO.setRevisedOriginalAdvisorDetails(revisedOriginalAdvisorDetails);

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getPlanDetails()");
		}

		return planVO;
	}

	/**
	 * Update the plan details from the given plan vo
	 * 
	 * @param planVO
	 *            the plan vo
	 * @param profileId
	 */
	public void updatePlanDetails(PlanVO planVO, BigDecimal profileId) {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> updatePlanDetails()");
		}

		// The timestamp comes from the JVM clock here, whereas approvePlanChanges takes it from
		// the database.
		Timestamp updatedTs = new Timestamp(System.currentTimeMillis());
		int count = 0;

		// Only "DC" and "WA" write anything; any other approval status leaves the tables
		// untouched.
		if ("DC".equals(planVO.getApprovalStatus())) {
			new SQLExecutor(csdbDs).executeUpdate(DECLINE_PROPOSED_PLAN_CHANGES.getSql(), planVO.getApprovalStatus(),
					String.valueOf(profileId), planVO.getDeclineComments(), updatedTs, planVO.getPlanId());
		} else if ("WA".equals(planVO.getApprovalStatus())) {
			// This value is null on every call, so PENDING_PLAN_STATUS is always written as null,
			// by both the update and the insert.
			String PlanStatus=null;
			// The update's row count decides whether a staging row already exists. The argument
			// order follows the SET list, with the plan id last for the WHERE clause.
			count = new SQLExecutor(csdbDs).executeUpdate(UPDATE_PROPOSED_PLAN_CHANGES.getSql(),
					planVO.getRecurringProductionDepositVO().getProposedChangeAmount(),
					planVO.getTransferProductionDepositVO().getProposedChangeAmount(),
					planVO.getUpdateRevisedOriginalAdvisorInd(), planVO.getApprovalStatus(),
					planVO.getProposedExceptionInternalTransferInd(), planVO.getProposedGeneralComments(),
					String.valueOf(profileId), updatedTs,PlanStatus, planVO.getPlanId());
			
			// Zero rows means the plan has no staging row yet. The insert takes the same values in
			// its own column order, with the plan id first.
			if (count <= 0) {
				new SQLExecutor(csdbDs).executeUpdate(INSERT_PROPOSED_PLAN_CHANGES.getSql(),planVO.getPlanId(),
						planVO.getRecurringProductionDepositVO().getProposedChangeAmount(),
						planVO.getUpdateRevisedOriginalAdvisorInd(), String.valueOf(profileId),
						planVO.getProposedExceptionInternalTransferInd(), planVO.getTransferProductionDepositVO().getProposedChangeAmount(),
						planVO.getApprovalStatus(), planVO.getProposedGeneralComments(), updatedTs,PlanStatus);
			}

			// Staged reps are replaced wholesale: every old one is deleted, then the current
			// proposal is inserted. A null proposal list therefore leaves no staged reps.
			new SQLExecutor(csdbDs).executeUpdate(DELETE_PROPOSED_SALES_REP_CHANGES.getSql(), planVO.getPlanId());
			if (planVO.getProposedSalesRepDetails() != null) {
				for (ContractSalesRepDetailsVO proposedSalesRep : planVO.getProposedSalesRepDetails()) {
					// Blank codes are skipped. Every inserted rep shares the plan-level proposed
					// effective date and this call's timestamp.
					if (StringUtils.isNotBlank(proposedSalesRep.getSalesRepCode())) {
						new SQLExecutor(csdbDs).executeUpdate(INSERT_PROPOSED_SALES_REP_INFORMATION.getSql(),
								planVO.getPlanId(), String.valueOf(proposedSalesRep.getSalesRepCode()),
								planVO.getProposedSalesRepEffectiveDate(), proposedSalesRep.getShare(), updatedTs);
					}
				}
			}
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- updatePlanDetails()");
		}

	}

	/**
	 * Approve plan changes
	 * 
	 * @param planVO
	 *            the plan vo
	 * @param profileId
	 */
	public void approvePlanChanges(PlanVO planVO, BigDecimal profileId) {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> approvePlanChanges()");
		}
		
		// One database timestamp is used for every write and for the audit entry. It can be null
		// if the timestamp query returns no row.
		Timestamp updatedTs = getCurrentDBTimeStamp();
		List<ContractSalesRepDetailsVO> modifiedSalesRepList = new ArrayList<ContractSalesRepDetailsVO>();

		List<ContractSalesRepDetailsVO> newSalesRepList = new ArrayList<ContractSalesRepDetailsVO>();

		List<ContractSalesRepDetailsVO> deletedSalesRepList = new ArrayList<ContractSalesRepDetailsVO>();

		// Only "APOLLO" takes the APOLLO path; every other source system, including null, goes to
		// the OA path, which calls a stored procedure.
		if (StringUtils.equals("APOLLO", planVO.getPlanSourceSystem())) {

			approveApolloPlanChanges(planVO, updatedTs, modifiedSalesRepList, newSalesRepList, deletedSalesRepList);
		} else {
			approveOAPlanChanges(planVO, updatedTs, modifiedSalesRepList, newSalesRepList, deletedSalesRepList, profileId);

		}

		// The revised-original snapshot is refreshed only when the indicator is exactly "Y", after
		// the sales rep changes.
		if (StringUtils.equals("Y", planVO.getUpdateRevisedOriginalAdvisorInd())) {
			updateRevisedOriginalAdvisor(planVO, updatedTs);
		}

		// Staging is cleared before the audit entry is written, so the audit relies on planVO and
		// the three lists, not on the staging rows. If the OA stored procedure fails, an exception
		// propagates before this point and staging is kept.
		cleanUpPlanStagingTables(planVO.getPlanId());

		/***** Audit logging *******/

		new SrsAuditLogger(csdbDs).logPlanChanges(planVO, profileId, updatedTs, modifiedSalesRepList, newSalesRepList,
				deletedSalesRepList);

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- approvePlanChanges()");
		}
	}

	/**
	 * Discard proposed plan changes
	 * 
	 * @param planId
	 *            the plan id
	 */
	public void discardPlanChanges(String planId) {

		// Integer.parseInt throws NumberFormatException for a non-numeric id, before anything is
		// deleted.
		cleanUpPlanStagingTables(Integer.parseInt(planId));
	}

	/**
	 * Get the approval status drop downs from look up table
	 */
	@SuppressWarnings("unchecked")
	public void getApprovalStatusDropDowns() {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getApprovalStatusDropDowns()");
		}

		// LinkedHashMap keeps the description order from the query. A duplicate code keeps its
		// first position but takes the later description.
		final Map<String, String> approvalStatuses = new LinkedHashMap();

		new SQLExecutor(csdbDs) {

			@Override
			protected void processResultSet(ResultSet rs) throws SQLException {
				while (rs.next()) {

					approvalStatuses.put(rs.getString("LOOKUP_CODE"), rs.getString("LOOKUP_DESC"));
				}
			}
		}.executeQuery(SELECT_APPROVAL_STATUSES.getSql());

		// The result is published to the CodeLookupCache singleton rather than returned.
		CodeLookupCache.getInstance().setSrsApprovalStatuses(approvalStatuses);

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getApprovalStatusDropDowns()");
		}
	}

	/**
	 * Construct GA or Apollo Plan seach sql
	 * 
	 * @param reportCriteria
	 *            the report request criteria
	 * @return SelectStatement the GA or Apollo plan search sql
	 */
	private SelectStatement constructGAPlanSearchSQL(ReportCriteria reportCriteria) {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> constructGAPlanSearchSQL()");
		}

		SelectStatement SELECT_SRS_GA_PLAN_LIST_STATEMENT = null;
		// Each filter appends " AND ..." to the inner query's WHERE clause. For example, status
		// "WA" and plan id "123" give " AND SPS.APPROVAL_STATUS_CODE = 'WA' AND A.CONTRACT_ID =
		// 123".
		String filterClause = "";

		// Filter by status
		if (StringUtils.equals("AP",
				String.valueOf(reportCriteria.getFilterValue("status")))) {
			// The status text is concatenated only after it has been compared equal to a fixed
			// literal. "AP" also matches plans with no staging row, whose status is null.
			filterClause += " AND (SPS.APPROVAL_STATUS_CODE IS NULL OR SPS.APPROVAL_STATUS_CODE = '" + String.valueOf(reportCriteria.getFilterValue("status"))+ "')";
		} else if (StringUtils.equals("WA",
				String.valueOf(reportCriteria.getFilterValue("status")))
				|| StringUtils.equals("DC",
						String.valueOf(reportCriteria.getFilterValue("status")))) {
			filterClause += " AND SPS.APPROVAL_STATUS_CODE = '"
					+ String.valueOf(reportCriteria.getFilterValue("status")) + "'";
		}

		// Filter by TPA firm code
		if (StringUtils.isNotEmpty((String) reportCriteria.getFilterValue("tpaFirmCode"))) {
			if (StringUtils
					.equals("currentTPA", String.valueOf(reportCriteria.getFilterValue("tpaFirmType")))) {
				// The casts to String throw ClassCastException if a filter value holds another
				// type. toNumericLiteral throws NumberFormatException for a non-numeric firm code.
				filterClause += " AND TPA.CURRENT_TPA_FIRM_CODE = "
						+ toNumericLiteral(reportCriteria.getFilterValue("tpaFirmCode"));
			} else {
				filterClause += " AND TPA.ORIGINAL_TPA_FIRM_CODE = "
						+ toNumericLiteral(reportCriteria.getFilterValue("tpaFirmCode"));
			}

		}

		// Filter by TPA firm name
		if (StringUtils.isNotEmpty((String) reportCriteria.getFilterValue("tpaFirmName"))) {
			if (StringUtils
					.equals("currentTPA", String.valueOf(reportCriteria.getFilterValue("tpaFirmType")))) {
				// The name is upper-cased, has its quotes doubled and gets a trailing % for a
				// prefix match. For example, "o'neil" becomes 'O''NEIL%'.
				filterClause += " AND TPA.CURRENT_TPA_FIRM_NAME LIKE '"
						+ escapeSqlLiteral(String.valueOf(reportCriteria.getFilterValue("tpaFirmName")).toUpperCase()) + "%'";
			} else {
				filterClause += " AND TPA.ORIGINAL_TPA_FIRM_NAME LIKE '"
						+ escapeSqlLiteral(String.valueOf(reportCriteria.getFilterValue("tpaFirmName")).toUpperCase()) + "%'";
			}
		}

		// Filter by plan Id
		if (StringUtils.isNotEmpty((String) reportCriteria.getFilterValue("planId"))) {
			filterClause += " AND A.CONTRACT_ID = "
					+ toNumericLiteral(reportCriteria.getFilterValue("planId"));
		}

		// Filter by Plan Name
		if (StringUtils.isNotEmpty((String) reportCriteria.getFilterValue("planName"))) {
			// The GA name filter compares the stored CONTRACT_NAME unchanged against upper-cased
			// input; the OA version applies Upper to the column as well.
			filterClause += " AND A.CONTRACT_NAME LIKE '"
					+ escapeSqlLiteral(String.valueOf(reportCriteria.getFilterValue("planName")).toUpperCase()) + "%'";
		}

		// The filtered inner query becomes the PLANINFO common table expression, which the outer
		// query joins to employee names and sorts.
		SELECT_SRS_GA_PLAN_LIST_STATEMENT = new SelectStatement("WITH PLANINFO  AS ("
				+ SELECT_CLAUSE_GA_APOLLO_PLAN_LIST + filterClause + ") " + SELECT_CLAUSE_GA_PLAN_LIST);

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- constructGAPlanSearchSQL()");
		}

		return SELECT_SRS_GA_PLAN_LIST_STATEMENT;
	}

	/**
	 * Construct OA Plan seach sql
	 * 
	 * @param reportCriteria
	 *            the report request criteria
	 * @return SelectStatement the oa plan search sql
	 */
	private SelectStatement constructOAPlanSearchSQL(ReportCriteria reportCriteria) {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> constructOAPlanSearchSQL()");
		}

		SelectStatement SELECT_SRS_OA_PLAN_LIST_STATEMENT = null;
		// OA searches always start from the two listed proposal statuses; the filters below add
		// AND terms to that WHERE clause.
		String whereClause = " WHERE A.PROPOSAL_STATUS_CODE IN ('AC','DI')";

		// Get all plans with OA and filter by status
		if (StringUtils.equals("AP",
				String.valueOf(reportCriteria.getFilterValue("status")))) {
			whereClause += " AND (SPS.APPROVAL_STATUS_CODE IS NULL OR SPS.APPROVAL_STATUS_CODE = '" + String.valueOf(reportCriteria.getFilterValue("status"))+ "')";
		} else if (StringUtils.equals("WA",
				String.valueOf(reportCriteria.getFilterValue("status")))
				|| StringUtils.equals("DC",
						String.valueOf(reportCriteria.getFilterValue("status")))) {
			whereClause += " AND SPS.APPROVAL_STATUS_CODE = '"
					+ String.valueOf(reportCriteria.getFilterValue("status")) + "'";
		}

		// Filter by plan Id
		if (StringUtils.isNotEmpty((String) reportCriteria.getFilterValue("planId"))) {
			whereClause += " AND A.PLAN_ID = "
					+ toNumericLiteral(reportCriteria.getFilterValue("planId"));
		}

		// Filter by Plan Name
		if (StringUtils.isNotEmpty((String) reportCriteria.getFilterValue("planName"))) {
			// Upper on both sides makes the OA name prefix match case-insensitive; quotes are
			// doubled as in the GA version.
			whereClause += " AND Upper(A.PLAN_NAME) LIKE '"
					+ escapeSqlLiteral(String.valueOf(reportCriteria.getFilterValue("planName")).toUpperCase()) + "%'";
		}

		// The sort keeps each plan's rows together with the largest share first, which
		// getReportData relies on when folding rows.
		SELECT_SRS_OA_PLAN_LIST_STATEMENT = new SelectStatement(SELECT_CLAUSE_OA_PLAN_LIST + whereClause
				+ " ORDER BY A.PLAN_ID ASC, B.SALES_REP_SHARE_PCT DESC, B.SALES_REP_CODE ASC ");

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- constructOAPlanSearchSQL()");
		}

		return SELECT_SRS_OA_PLAN_LIST_STATEMENT;
	}

	/**
	 * Returns the given value as a plain numeric literal, so that it can be
	 * placed in the sql text safely.
	 */
	private static String toNumericLiteral(Object value) {
		// Parsing through BigDecimal accepts only numeric text and normalises it. For example, "
		// 0042 " becomes "42" and "1e2" becomes "100"; anything else throws NumberFormatException,
		// and null becomes "null", which also throws.
		return new BigDecimal(StringUtils.trim(String.valueOf(value))).toPlainString();
	}

	/**
	 * Escapes single quotes of a value placed inside a sql string literal.
	 */
	private static String escapeSqlLiteral(String value) {
		// Doubling each single quote keeps the value inside the SQL string literal. For example,
		// "A'B" becomes "A''B".
		return StringUtils.replace(value, "'", "''");
	}

	/**
	 * Load the plan information into the plan vo object for given plan id
	 * 
	 * @param planId
	 *            the plan id
	 * @param planVO
	 *            the plan vo objetc
	 */
	@SuppressWarnings("unchecked")
	public void loadPlanInfo(final String planId, final PlanVO planVO) {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> loadPlanInfo()");
		}

		SelectStatement selectPlanInfoSelectSql = null;

		// The statement depends only on the source system: APOLLO gets the GA detail query, and
		// any other value gets the OA query.
		if (StringUtils.equals("APOLLO", planVO.getPlanSourceSystem())) {
			selectPlanInfoSelectSql = SELECT_GA_APOLLO_PLAN_INFORMATION;
		} else {
			selectPlanInfoSelectSql = SELECT_OA_PLAN_INFORMATION;
		}

		new SQLExecutor(csdbDs) {


			@Override
			protected void processResultSet(ResultSet rs) throws SQLException {
				// Every row overwrites the same planVO, so if the joins yield several rows, the
				// last row's values remain.
				while (rs.next()) {
					// These start at zero so a null released amount adds as nothing in the
					// transfer total below.
					BigDecimal releasedToDateTransfer = BigDecimal.ZERO;
					BigDecimal releasedToDateRollin = BigDecimal.ZERO;
					planVO.setPlanId(rs.getInt("CONTRACT_ID"));
					planVO.setProductId(rs.getString("PRODUCT_ID"));
					planVO.setCompany(rs.getString("TELDELOR_COMPANY_ID"));
					planVO.setProposalNumber(rs.getBigDecimal("PROPOSAL_NO"));
					planVO.setPlanName(StringUtils.trimToEmpty(rs.getString("CONTRACT_NAME")));
					planVO.setPlatform(StringUtils.trimToEmpty(rs.getString("CURRENT_PLATFORM_CODE")));
					// The sentinel date is left unset, while a null date is passed through as
					// null, because String.valueOf(null) is "null".
					if (!StringUtils.equals(String.valueOf(rs.getDate("CONTRACT_EFFECTIVE_DATE")), "9999-12-31")) {
						planVO.setEffectiveDate(rs.getDate("CONTRACT_EFFECTIVE_DATE"));
					}
					planVO.setPlanStatus(StringUtils.trimToEmpty(rs.getString("PROPOSAL_STATUS_CODE")));
					if (rs.getString("APPROVAL_STATUS_CODE")!=null) {
						planVO.setApprovalStatus(StringUtils
								.trimToEmpty(rs.getString("APPROVAL_STATUS_CODE")));
						}
						else
						{
							planVO.setApprovalStatus("AP");
						}

					if (StringUtils.equals("OA", planVO.getPlanSourceSystem())) {
						
						// TRS_PLAN_ID and the pending columns exist only in the OA query. Null or
						// blank values become empty strings, but the pending date is stored as it
						// is.
						if (rs.getString("TRS_PLAN_ID")!=null) {
							planVO.setOriginalPlanId(rs.getString("TRS_PLAN_ID"));
						}
						else
						{
							planVO.setOriginalPlanId("");
						}
						if (StringUtils.isNotBlank(rs.getString("PENDING_PLAN_STATUS"))){
							planVO.setPendingPlanStatus(rs.getString("PENDING_PLAN_STATUS"));
						}
						else
						{
							planVO.setPendingPlanStatus("");
						}
						planVO.setPendingPlanStatusDate(rs.getDate("PENDING_PLAN_DATE"));
					}					
					
					// getInt returns 0 for a null transfer id, so a plan without a transfer shows
					// previous plan 0.
					planVO.setPreviousPlanId(rs.getInt("TRANSFER_CONTRACT_ID"));
					planVO.setPreviousPlatform(rs.getString("TRANSFER_PLATFORM_CODE"));
					if (!StringUtils.equals(String.valueOf(rs.getDate("TRANSFER_CONTRACT_EFF_DATE")), "9999-12-31")) {
						planVO.setPreviousEffectiveDate(rs.getDate("TRANSFER_CONTRACT_EFF_DATE"));
					}
					planVO.setExpectedParticipants(rs.getInt("EXPECTED_LIVES_COUNT"));
					planVO.setActualParticipants(rs.getInt("ACTUAL_LIVES_COUNT"));
					if (!StringUtils.equals(String.valueOf(rs.getDate("FIRST_RELEASE_DATE")), "9999-12-31")) {
						planVO.setFirstReleaseDate(rs.getDate("FIRST_RELEASE_DATE"));
					}
					// The raw first release date is kept, sentinel included, for the stored
					// procedure, which calls getTime on it and therefore needs it non-null.
					planVO.setFirstReleaseDateforSP(rs.getDate("FIRST_RELEASE_DATE"));

					planVO.setClientId(rs.getString("CLIENT_ID"));
					planVO.setGeneralComments(StringUtils.trimToEmpty(rs.getString("GENERAL_COMMENT")));
					planVO.setProposedGeneralComments(StringUtils.trimToEmpty(rs
							.getString("PROPOSED_GENERAL_COMMENT")));
					planVO.setDeclineComments(StringUtils.trimToEmpty(rs.getString("DECLINE_COMMENT")));
					// The indicators are normalised so that anything other than a trimmed "Y",
					// null included, is stored as "N".
					if (StringUtils.equals("Y",
							StringUtils.trimToEmpty(rs.getString("UPDATE_ORIGINAL_ADVISOR_IND")))) {
						planVO.setUpdateRevisedOriginalAdvisorInd(StringUtils.trimToEmpty(rs
								.getString("UPDATE_ORIGINAL_ADVISOR_IND")));
					} else {
						planVO.setUpdateRevisedOriginalAdvisorInd("N");
					}

					if (StringUtils.equals("Y",
							StringUtils.trimToEmpty(rs.getString("EXCEPTION_INTERNAL_TXFER_IND")))) {
						planVO.setExceptionInternalTransferInd(StringUtils.trimToEmpty(rs
								.getString("EXCEPTION_INTERNAL_TXFER_IND")));
					} else {
						planVO.setExceptionInternalTransferInd("N");
					}

					if (StringUtils.equals("Y", StringUtils.trimToEmpty(rs
							.getString("PROPOSED_EXCEPTION_INTERNAL_TXFER_IND")))) {
						planVO.setProposedExceptionInternalTransferInd(StringUtils.trimToEmpty(rs
								.getString("PROPOSED_EXCEPTION_INTERNAL_TXFER_IND")));
					} else {
						planVO.setProposedExceptionInternalTransferInd("N");
					}

					// The recurring deposit keeps its raw released amount, which may be null; the
					// raw amounts are also copied to the ...forSP fields that
					// updateOAProposalContract binds.
					ProductionDepositVO recurringProductionDepositVO = new ProductionDepositVO();
					recurringProductionDepositVO
							.setDepositType("RP");
					recurringProductionDepositVO.setReleasedAmount(rs.getBigDecimal("RECURRING_RELEASED_TO_DATE"));
					planVO.setReocuringReleaseToDateforSP(rs.getBigDecimal("RECURRING_RELEASED_TO_DATE"));
					recurringProductionDepositVO.setRevisedExpectedAmount(rs
							.getBigDecimal("REVISED_ANNUAL_RECURRING_DEP_AMT"));
					recurringProductionDepositVO.setProposedChangeAmount(rs
							.getBigDecimal("REV_EXPECTED_RECURRING_DEPOSIT"));
					planVO.setTransferReleaseToDateforSP(rs.getBigDecimal("TRANSFER_RELEASED_TO_DATE"));
					planVO.setRollingReleaseToDateforSP(rs.getBigDecimal("ROLLIN_RELEASED_TO_DATE"));
					planVO.setRecurringProductionDepositVO(recurringProductionDepositVO);

					ProductionDepositVO transferProductionDepositVO = new ProductionDepositVO();
					transferProductionDepositVO.setDepositType("SP");
					// Released amount is the sum of the transfer and roll-in amounts released to date
					if(rs.getBigDecimal("TRANSFER_RELEASED_TO_DATE")!=null) {
						// The transfer released amount is the sum of transfer and roll-in, with
						// nulls counted as zero. For example, 1500.00 with a null roll-in gives
						// 1500.00, and 1500.00 with 250.00 gives 1750.00.
						releasedToDateTransfer = rs.getBigDecimal("TRANSFER_RELEASED_TO_DATE");
					}
					if(rs.getBigDecimal("ROLLIN_RELEASED_TO_DATE")!=null) {
						releasedToDateRollin = rs.getBigDecimal("ROLLIN_RELEASED_TO_DATE");
					}
					transferProductionDepositVO.setReleasedAmount(releasedToDateTransfer.add(releasedToDateRollin));				
					transferProductionDepositVO.setRevisedExpectedAmount(rs
							.getBigDecimal("REVISED_ANNUAL_TRANSFER_DEP_AMT"));
					transferProductionDepositVO.setProposedChangeAmount(rs
							.getBigDecimal("REV_EXPECTED_TRANSFER_DEPOSIT"));
					planVO.setTransferProductionDepositVO(transferProductionDepositVO);

					planVO.setUpdatedUserProfileId(rs.getBigDecimal("CHANGE_USER_ID"));

					// TPA columns are read only for non-OA sources, because the OA query selects
					// none of them. The sentinel effective date is left unset, as with the other
					// dates.
					if (!StringUtils
							.equals("OA", planVO.getPlanSourceSystem())) {
						TPAFirmVO originalTPAFirmVO = new TPAFirmVO();
						originalTPAFirmVO.setTpaFirmCode(rs.getBigDecimal("ORIGINAL_TPA_FIRM_CODE"));
						originalTPAFirmVO.setTpaFirmName(StringUtils.trimToEmpty(rs
								.getString("ORIGINAL_TPA_FIRM_NAME")));
						planVO.setOriginalTPAFirmVO(originalTPAFirmVO);
						TPAFirmVO currentTPAFirmVO = new TPAFirmVO();
						currentTPAFirmVO.setTpaFirmCode(rs.getBigDecimal("CURRENT_TPA_FIRM_CODE"));
						currentTPAFirmVO.setTpaFirmName(StringUtils.trimToEmpty(rs
								.getString("CURRENT_TPA_FIRM_NAME")));
						if (!StringUtils.equals(
								String.valueOf(rs.getDate("CURRENT_TPA_FIRM_EFFECTIVE_DATE")),
								"9999-12-31")) {
							currentTPAFirmVO.setEffectiveDate(rs.getDate("CURRENT_TPA_FIRM_EFFECTIVE_DATE"));
						}
						planVO.setCurrentTPAFirmVO(currentTPAFirmVO);
					}
				}
			}
		}.executeQuery(selectPlanInfoSelectSql.getSql(), Integer.parseInt(planId));

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- loadPlanInfo()");
		}
	}

	/**
	 * Load the sales rep information for given plan id
	 * 
	 * @param planId
	 *            the plan id
	 * @param salesRepDetails
	 *            the sales rep vo List
	 * @param statement
	 *            the select statement
	 */
	@SuppressWarnings("unchecked")
	public void loadPlanSalesRepInfo(Integer planId, final List<ContractSalesRepDetailsVO> salesRepDetails,
			SelectStatement statement) {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> loadPlanSalesRepInfo()");
		}

		new SQLExecutor(csdbDs) {

			@Override
			protected void processResultSet(ResultSet rs) throws SQLException {
				while (rs.next()) {

					// Rows are appended to the caller's list, which is never cleared, so reusing a
					// list would mix results from different statements.
					ContractSalesRepDetailsVO currentSalesRepDetailsVO = new ContractSalesRepDetailsVO();
					currentSalesRepDetailsVO.setGfoCode(rs.getString("GROUP_FIELD_OFFICE_NO"));
					currentSalesRepDetailsVO.setSalesRepCode(rs.getString("SALES_REP_CODE"));
					currentSalesRepDetailsVO.setSalesRepFirstName(StringUtils.trimToEmpty(rs
							.getString("SALES_REP_FIRST_NAME")));
					currentSalesRepDetailsVO.setSalesRepLastName(StringUtils.trimToEmpty(rs
							.getString("SALES_REP_LAST_NAME")));
					currentSalesRepDetailsVO.setShare(rs.getBigDecimal("SALES_REP_SHARE_PCT"));
					currentSalesRepDetailsVO.setShareStartDate(rs.getDate("SALES_REP_SHARE_START_DATE"));
					salesRepDetails.add(currentSalesRepDetailsVO);
				}
			}
		}.executeQuery(statement.getSql(), planId);
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- loadPlanSalesRepInfo()");
		}
	}

	/**
	 * Load the advisor information for given plan id
	 * 
	 * @param planVO
	 *            the plan vo object
	 * @param advisorDetails
	 *            the advisor vo List
	 * @param statement
	 *            the select Statement
	 */
	@SuppressWarnings("unchecked")
	private void loadPlanAdvisorInfo(final PlanVO planVO, final List<AdvisorVO> advisorDetails, SelectStatement statement) {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> loadPlanAdvisorInfo()");
		}

		new SQLExecutor(csdbDs) {

			@Override
			protected void processResultSet(ResultSet rs) throws SQLException {
				while (rs.next()) {

					AdvisorVO advisorVO = new AdvisorVO();
					// The producer code is read as a number and converted with String.valueOf. For
					// example, 12345 gives "12345" with no leading zeros, and a null code gives
					// "null". validateAdvisors compares against this form after stripping zeros
					// from the procedure output.
					advisorVO.setAdvisorCode(String.valueOf(rs.getBigDecimal("PRODUCER_CODE")));
					advisorVO.setFirstName(StringUtils.trimToEmpty(rs.getString("FIRST_NAME")));
					advisorVO.setMiddleInitial(StringUtils.trimToEmpty(rs.getString("MIDDLE_INITIAL")));
					advisorVO.setLastName(StringUtils.trimToEmpty(rs.getString("LAST_NAME")));
					advisorVO.setShare(rs.getBigDecimal("PRODUCER_SHARE_PCT"));
					advisorVO.setParentCode(rs.getBigDecimal("AGENCY_PARENT_CODE"));
					advisorVO.setShareStartDate(rs.getDate("EFFECTIVE_DATE"));
					advisorDetails.add(advisorVO);

				}
			}
		}.executeQuery(statement.getSql(), planVO.getPlanId());

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- loadPlanAdvisorInfo()");
		}
	}

	/**
	 * Appove the proposed chnages for Apollo plans
	 * 
	 * @param planVO
	 *            the plan vo object
	 * @param updatedTs
	 *            the updated date
	 * @param modifiedSalesRepList
	 *            the modified sales rep list
	 * @param newSalesRepList
	 *            the new sales rep list
	 * @param deletedSalesRepList
	 *            the deleted sales rep list
	 */
	private void approveApolloPlanChanges(PlanVO planVO, Timestamp updatedTs,
			List<ContractSalesRepDetailsVO> modifiedSalesRepList, List<ContractSalesRepDetailsVO> newSalesRepList,
			List<ContractSalesRepDetailsVO> deletedSalesRepList) {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> approveApolloPlanChanges()");
		}

		// Only the values from the proposal are written. The key is the proposal number loaded by
		// loadPlanInfo, not the plan id.
		new SQLExecutor(csdbDs).executeUpdate(UPDATE_APPROVED_APOLLO_PLAN_CHANGES.getSql(), planVO
				.getTransferProductionDepositVO().getProposedChangeAmount(), planVO
				.getRecurringProductionDepositVO().getProposedChangeAmount(), planVO
				.getProposedExceptionInternalTransferInd(), planVO.getProposedGeneralComments(), updatedTs,
				planVO.getProposalNumber());

		// The plan-level update runs before the sales rep changes, and both use the same
		// timestamp.
		UpdateApolloPlanSalesRepInfo(planVO, updatedTs, modifiedSalesRepList, newSalesRepList, deletedSalesRepList);

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- approveApolloPlanChanges()");
		}
	}

	/**
	 * Apply the approved sales rep changes for Apollo plans
	 * 
	 * @param planVO
	 *            the plan vo object
	 * @param updatedTs
	 *            the updated date
	 * @param modifiedSalesRepList
	 *            the modified sales rep list
	 * @param newSalesRepList
	 *            the new sales rep list
	 * @param deletedSalesRepList
	 *            the deleted sales rep list
	 */
	private void UpdateApolloPlanSalesRepInfo(PlanVO planVO, Timestamp updatedTs,
			List<ContractSalesRepDetailsVO> modifiedSalesRepList, List<ContractSalesRepDetailsVO> newSalesRepList, 
			List<ContractSalesRepDetailsVO> deletedSalesRepList) {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> UpdateApolloPlanSalesRepInfo()");
		}

		// getCurrentSalesRepDetails must be non-null here; the loaders set it to a list, possibly
		// empty.
		if (!planVO.getCurrentSalesRepDetails().isEmpty() ) {
			// The proposed effective date must be non-null. When it differs from the first current
			// rep's start date, the whole rep set is replaced; when it matches, individual reps
			// are updated in place.
			if (!(planVO.getProposedSalesRepEffectiveDate().equals(planVO.getCurrentSalesRepDetails().get(0).getShareStartDate()))) {
				// In the replace path, the audit lists show every current rep as deleted and every
				// proposed rep as new.
				deletedSalesRepList.addAll(planVO.getCurrentSalesRepDetails());
				if (planVO.getProposedSalesRepDetails() != null) {
					newSalesRepList.addAll(planVO.getProposedSalesRepDetails());
				}
				// End the current sales reps
				new SQLExecutor(csdbDs).executeUpdate(END_APOLLO_CURRENT_SALES_REPS.getSql(), planVO.getProposedSalesRepEffectiveDate(), updatedTs,
								planVO.getProposalNumber());
				// The open rows are closed on the proposed effective date, then all staged reps
				// are copied in, so old and new rows meet on that date.
				new SQLExecutor(csdbDs).executeUpdate(INSERT_APPROVED_APOLLO_SALES_REP_CHANGES.getSql(), updatedTs,
							planVO.getPlanId());

			}else{
				// In the same-date path, the three lists are filled by comparing proposed and
				// current reps.
				identifyPlanSalesRepChanges(planVO, modifiedSalesRepList, newSalesRepList, deletedSalesRepList);
				// Delete the current ones not being part of the revised list
				for (ContractSalesRepDetailsVO deletedSalesRep : deletedSalesRepList) {
					// Deletes use each current rep's own start date, so only that exact row is
					// removed.
					new SQLExecutor(csdbDs).executeUpdate(DELETE_SALES_REP_FOR_APOLLO.getSql(), planVO.getProposalNumber(), 
									deletedSalesRep.getSalesRepCode(), deletedSalesRep.getShareStartDate());
				}
				// Update the ones which are still a part of the revised list
				for (ContractSalesRepDetailsVO modifiedSalesRep : modifiedSalesRepList) {
					// A modified entry is the proposed VO, so its share is the new one. The row is
					// matched by rep code and open end date.
					new SQLExecutor(csdbDs).executeUpdate(UPDATE_APOLLO_CURRENT_SALES_REP.getSql(), modifiedSalesRep.getShare(),
							updatedTs, planVO.getProposalNumber(), modifiedSalesRep.getSalesRepCode());
				}
				// Insert the new ones
				for (ContractSalesRepDetailsVO newSalesRep : newSalesRepList) {
					try {
						// Each new rep is copied from staging by rep code, so its start date comes
						// from the staged row.
						new SQLExecutor(csdbDs).executeUpdate(INSERT_APPROVED_APOLLO_PROPOSED_SALES_REP.getSql(), updatedTs,
								newSalesRep.getSalesRepCode(), planVO.getPlanId() );
						} catch (DataTierException exception) {
							// A duplicate key is detected by the class name of the cause. The
							// existing row at the proposed effective date is then reopened with
							// the new share instead of being inserted. Any other failure is
							// rethrown.
							if ("com.ibm.websphere.ce.cm.DuplicateKeyException".equals(exception.getCause().getClass().getName())) {
								logger.error("This DuplicateKeyException is Handled by Updating the end date = '9999-12-31' for the same record in SRS100.PROPOSAL_SALES_REP_SHARE table");
									new SQLExecutor(csdbDs).executeUpdate(UPDATE_APOLLO_EXISTING_SALES_REP.getSql(),newSalesRep.getShare(),updatedTs, planVO.getProposalNumber(),   
											newSalesRep.getSalesRepCode(),planVO.getProposedSalesRepEffectiveDate());
							} else {
								throw exception;
							}
				}
			}
		}
		}else {
			// With no current reps, every staged rep is inserted and listed as new for the audit.
			if (planVO.getProposedSalesRepDetails() != null) {
				newSalesRepList.addAll(planVO.getProposedSalesRepDetails());
			}
			new SQLExecutor(csdbDs).executeUpdate(INSERT_APPROVED_APOLLO_SALES_REP_CHANGES.getSql(), updatedTs,
				planVO.getPlanId());
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- UpdateApolloPlanSalesRepInfo()");
		}
	}

	/**
	 * Identify the sales rep changes from the given proposal
	 * 
	 * @param planVO
	 *            the plan vo object
	 * @param modifiedSalesRepList
	 *            the modified sales rep list
	 * @param newSalesRepList
	 *            the new sales rep list
	 * @param deletedSalesRepList
	 *            the deleted sales rep list
	 */
	private void identifyPlanSalesRepChanges(PlanVO planVO,
			List<ContractSalesRepDetailsVO> modifiedSalesRepList, List<ContractSalesRepDetailsVO> newSalesRepList,
			List<ContractSalesRepDetailsVO> deletedSalesRepList) {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> identifyPlanSalesRepChanges()");
		}

		// The proposed list must be non-null here. List.contains uses ContractSalesRepDetailsVO
		// equality. For example, current {A, B} and proposed {B, C} give modified {B}, new {C} and
		// deleted {A}.
		for (ContractSalesRepDetailsVO proposedSalesRep : planVO.getProposedSalesRepDetails()) {

			if (planVO.getCurrentSalesRepDetails().contains(proposedSalesRep)) {
				modifiedSalesRepList.add(proposedSalesRep);
			} else {
				newSalesRepList.add(proposedSalesRep);
			}
		}

		// Second pass: any current rep missing from the proposal is marked for deletion.
		for (ContractSalesRepDetailsVO currentSalesRep : planVO.getCurrentSalesRepDetails()) {

			if (!planVO.getProposedSalesRepDetails().contains(currentSalesRep)) {

				deletedSalesRepList.add(currentSalesRep);
			}

		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- identifyPlanSalesRepChanges()");
		}
	}

	/**
	 * Appove the proposed chnages for OA plans
	 * 
	 * @param planVO
	 *            the plan vo object
	 * @param updatedTs
	 *            the updated date
	 * @param modifiedSalesRepList
	 *            the modified sales rep list
	 * @param newSalesRepList
	 *            the new sales rep list
	 * @param deletedSalesRepList
	 *            the deleted sales rep list
	 */
	private void approveOAPlanChanges(PlanVO planVO, Timestamp updatedTs,
			List<ContractSalesRepDetailsVO> modifiedSalesRepList, List<ContractSalesRepDetailsVO> newSalesRepList,
			List<ContractSalesRepDetailsVO> deletedSalesRepList,BigDecimal profileId) {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> approveOAPlanChanges()");
		}
		// A functional log entry is written before the stored procedure runs, so an attempt is
		// recorded even if it fails.
		generateLog(planVO, profileId, "approveOAPlanChanges", className);

		// The stored procedure either returns a code starting with "OK" or throws. On a throw, the
		// sales rep changes below, and the cleanup and audit in approvePlanChanges, are skipped.
		String returnvalue = updateOAProposalContract(planVO, profileId);

		// The sales rep tables are touched only after the OA contract update has succeeded.
		if (StringUtils.equalsIgnoreCase("OK", returnvalue)) {
			UpdateOAPlanSalesRepInfo(planVO, updatedTs, modifiedSalesRepList, newSalesRepList, deletedSalesRepList);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- approveOAPlanChanges()");
		}
	}

	/**
	 * Updates the sales rep information for given plan vo object
	 * 
	 * @param planVO
	 *            the plan vo object
	 * @param updatedTs
	 *            the updated date
	 * @param modifiedSalesRepList
	 *            the modified sales rep list
	 * @param newSalesRepList
	 *            the new sales rep list
	 * @param deletedSalesRepList
	 *            the deleted sales rep list
	 */
	private void UpdateOAPlanSalesRepInfo(PlanVO planVO, Timestamp updatedTs,
			List<ContractSalesRepDetailsVO> modifiedSalesRepList, List<ContractSalesRepDetailsVO> newSalesRepList, 
			List<ContractSalesRepDetailsVO> deletedSalesRepList) {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> UpdateOAPlanSalesRepInfo()");
		}

		// Same two paths as the APOLLO version, keyed by plan id instead of proposal number.
		if (!planVO.getCurrentSalesRepDetails().isEmpty() ) {
			if (!(planVO.getProposedSalesRepEffectiveDate().equals(planVO.getCurrentSalesRepDetails().get(0).getShareStartDate()))) {
				// In the OA replace path nothing is added to the three lists, so the audit entry
				// receives them empty.
				new SQLExecutor(csdbDs).executeUpdate(END_OA_CURRENT_SALES_REPS.getSql(), planVO.getProposedSalesRepEffectiveDate(), updatedTs, 
						planVO.getPlanId());
				new SQLExecutor(csdbDs).executeUpdate(INSERT_APPROVED_OA_SALES_REP_CHANGES.getSql(), updatedTs,
							planVO.getPlanId());
			}else{
					// Same-date path: delete the removed reps, update the shares of kept reps,
					// then insert the new ones, as in the APOLLO version.
					identifyPlanSalesRepChanges(planVO, modifiedSalesRepList, newSalesRepList, deletedSalesRepList);
					// Delete the current ones not being part of the revised list
					for (ContractSalesRepDetailsVO deletedSalesRep : deletedSalesRepList) {
						new SQLExecutor(csdbDs).executeUpdate(DELETE_SALES_REP_FOR_OA.getSql(), planVO.getPlanId(), deletedSalesRep.getSalesRepCode(), 
								deletedSalesRep.getShareStartDate());
					}
					// Update the ones which are still a part of the revised list
					for (ContractSalesRepDetailsVO modifiedSalesRep : modifiedSalesRepList) {
						new SQLExecutor(csdbDs).executeUpdate(UPDATE_OA_CURRENT_SALES_REP.getSql(), modifiedSalesRep.getShare(), updatedTs,
									planVO.getPlanId(), modifiedSalesRep.getSalesRepCode());
					}
					// Handle the new ones which are not a part of the current list
					for (ContractSalesRepDetailsVO newSalesRep : newSalesRepList) {
						try {
							new SQLExecutor(csdbDs).executeUpdate(INSERT_APPROVED_OA_PROPOSED_SALES_REP.getSql(), updatedTs,
									newSalesRep.getSalesRepCode(), planVO.getPlanId());
						} catch (DataTierException exception) {
							// A duplicate key on insert reopens the existing row at the proposed
							// effective date; any other failure is rethrown.
							if ("com.ibm.websphere.ce.cm.DuplicateKeyException".equals(exception.getCause().getClass().getName())) {
								logger.error("This DuplicateKeyException is Handled by Updating the end date = '9999-12-31' for the same record in SRS100.OA_PLAN_SALES_REP_SHARE table");
								new SQLExecutor(csdbDs).executeUpdate(UPDATE_OA_EXISTING_SALES_REP.getSql(),newSalesRep.getShare(),updatedTs, planVO.getPlanId(),
												newSalesRep.getSalesRepCode(),planVO.getProposedSalesRepEffectiveDate());
							} else {
								throw exception;
							}
						}
					}
			}
		}else{
			// With no current reps, every staged rep is copied in, but the new-rep list stays
			// empty for the audit.
			new SQLExecutor(csdbDs).executeUpdate(INSERT_APPROVED_OA_SALES_REP_CHANGES.getSql(), updatedTs,
					planVO.getPlanId());
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- UpdateOAPlanSalesRepInfo()");
		}
	}

	/**
	 * Update the revised original advisor details
	 * 
	 * @param planVO
	 *            the plan vo object
	 * @param updatedTs
	 *            the updated date
	 */
	private void updateRevisedOriginalAdvisor(PlanVO planVO, Timestamp updatedTs) {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> updateRevisedOriginalAdvisor()");
		}

		// The old snapshot is deleted before the new one is copied, so each plan keeps a single
		// snapshot. Any source other than APOLLO uses the OA tables.
		if (StringUtils.equals("APOLLO", planVO.getPlanSourceSystem())) {
			new SQLExecutor(csdbDs).executeUpdate(DELETE_APOLLO_REVISED_ORIGINAL_ADVISOR_INFORMATION.getSql(),
					planVO.getPlanId());
			new SQLExecutor(csdbDs).executeUpdate(INSERT_APOLLO_REVISED_ORIGINAL_ADVISOR_INFORMATION.getSql(),
					updatedTs, planVO.getPlanId());
		} else {
			new SQLExecutor(csdbDs).executeUpdate(DELETE_OA_REVISED_ORIGINAL_ADVISOR_INFORMATION.getSql(),
					planVO.getPlanId());
			new SQLExecutor(csdbDs).executeUpdate(INSERT_OA_REVISED_ORIGINAL_ADVISOR_INFORMATION.getSql(),
					updatedTs, planVO.getPlanId());			
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- updateRevisedOriginalAdvisor()");
		}
	}

	/**
	 * Clean up the srs staging tables
	 * 
	 * @param planId
	 *            the plan id
	 */
	private void cleanUpPlanStagingTables(Integer planId) {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> cleanUpPlanStagingTables()");
		}

		// Staged reps are deleted before the plan staging row; both deletes run even when nothing
		// is staged.
		new SQLExecutor(csdbDs).executeUpdate(DELETE_PROPOSED_SALES_REP_CHANGES.getSql(), planId);
		new SQLExecutor(csdbDs).executeUpdate(DELETE_PROPOSED_PLAN_CHANGES.getSql(), planId);

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- cleanUpPlanStagingTables()");
		}
	}

	// ***********************************************************************
	// *********** this is for locating Sales Rep *********************************
	// ***********************************************************************

	public StringBuffer findSalesRepDetails(String salesRepCode) {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> findSalesRepDetails()");
		}

		Map<String, Object> map = null;
		// This executeQuery overload returns the rows as maps, so only the first row is read
		// below.
		List<Map<String, Object>> list = new SQLExecutor(csdbDs).executeQuery(
				SELECT_SALES_REP_NAME_AND_GFO_CODE.getSql(), salesRepCode);

		// Returns null when the code has no open detail row with status code 'A'.
		if (null == list || 0 == list.size()) {
			return null;
		}

		map = list.get(0);

		if ((null != map) && (map.size() > 0)) {
			// The first row is formatted as "FIRST,LAST:GFO". A null field leaves its slot empty,
			// so a row without a last name gives "FIRST,:GFO".
			return getFormatedSalesRepInfo(map);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- findSalesRepDetails()");
		}

		return null;

	}

	private StringBuffer getFormatedSalesRepInfo(final Map<String, Object> map) {

		StringBuffer salesRepInfo = new StringBuffer();

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getFormatedSalesRepInfo()");
		}

		// The separators are always appended, so callers can split on "," and ":" even when names
		// or the GFO are missing.
		if (map.get("FIRST_NAME") != null) {
			salesRepInfo.append(StringUtils.trimToEmpty(String.valueOf(map.get("FIRST_NAME"))));
		}
		salesRepInfo.append(",");

		if (map.get("LAST_NAME") != null) {
			salesRepInfo.append(StringUtils.trimToEmpty(String.valueOf(map.get("LAST_NAME"))));
		}
		salesRepInfo.append(":");

		if (map.get("GROUP_FIELD_OFFICE_NO") != null) {
			salesRepInfo.append(StringUtils.trimToEmpty(String.valueOf(map.get("GROUP_FIELD_OFFICE_NO"))));
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getFormatedSalesRepInfo()");
		}

		return salesRepInfo;
	}

	/**
	 * Validate Advisors
	 * 
	 * @param advisors
	 *            the advisor detail list
	 * @param companyId
	 *            the company id
	 * @param trxnEffectiveDate
	 *            the transaction effective date
	 * @return List of advisors with validation status
	 */
	public List<AdvisorVO> validateAdvisors(List<AdvisorVO> advisors, String companyId, String trxnEffectiveDate) {
		if(logger.isDebugEnabled()){
			logger.debug("entry -> validateAdvisors()");
		}
		Connection con = null;
		CallableStatement stmt = null;
		ResultSet rs = null;

		try {
			// The connection comes from DaoFactory's Apollo data source, not csdbDs. The count
			// parameter equals the list size; the two-digit padding does not change the number.
			con = new DaoFactory().getApolloDataSource().getConnection();
			stmt = con.prepareCall(CALL_VALIDATE_PRODUCER_AGREEMENT.getSql());

			// Register the out control block
			stmt.registerOutParameter(1, Types.VARCHAR);
			
			// Number of advisors
			stmt.setBigDecimal(2, BigDecimal.valueOf(Long.valueOf(StringUtils.leftPad(String.valueOf(advisors.size()), 2, "0"))));

			// Exactly five input slots are always bound. Only the first five advisors are sent,
			// while parameter 2 still carries the full list size.
			for (int i = 0; i < 5; i++) {
				
				// Each slot is built as the seven-digit code, then the date text, then the
				// three-digit company id, then blanks. For example, code "12345" with company "7"
				// starts "0012345", followed by the date, then "007".
				if(i < advisors.size()){
					// Producer details: producer code, effective date, company code, followed by blanks
					String advisorInfo = StringUtils.leftPad(advisors.get(i).getAdvisorCode(), 7, "0");
					if(StringUtils.isNotBlank(trxnEffectiveDate))
						advisorInfo = (advisorInfo+trxnEffectiveDate);
					else
						advisorInfo = (advisorInfo+String.valueOf(advisors.get(i).getShareStartDate()));
				
					// The date part is trxnEffectiveDate when it is not blank; otherwise it is
					// String.valueOf of the advisor's share start date.
					advisorInfo = (advisorInfo+StringUtils.leftPad(companyId, 3, "0"));
					advisorInfo = (advisorInfo+"           ");
					
					stmt.setString(i+3, advisorInfo);
				} else{
					
					// Unused slots get a single blank so all five inputs are bound.
					stmt.setString(i+3, " ");
				}
			}

			// Register OUT parameter as out_Producer_List
			stmt.registerOutParameter(8, Types.VARCHAR);
			stmt.registerOutParameter(9, Types.VARCHAR);
			stmt.registerOutParameter(10, Types.VARCHAR);
			stmt.registerOutParameter(11, Types.VARCHAR);
			stmt.registerOutParameter(12, Types.VARCHAR);

			String outControlBlock = new String();
			
			// Execute the stored procedure
			stmt.execute();

			// Process return parameters
			// out_control_block
			outControlBlock = stmt.getString(1);

			// Only the output slots matching sent advisors are read, in the same order as the
			// list.
			for( int i = 0; i < Math.min(advisors.size(), 5); i++ ){
				
				//out_Producer_List.
				String outAdvisorInfo = stmt.getString(i+8);
			
				AdvisorVO advisor = advisors.get(i);
				
				//Producer_Code
				String advisorCode = StringUtils.trimToEmpty(StringUtils.stripStart(outAdvisorInfo.substring(0, 7), "0"));
				 
				// The returned code has its leading zeros stripped before the comparison. For
				// example, "0012345" becomes "12345", so it matches the form loadPlanAdvisorInfo
				// produces. Each output string must be at least 84 characters long for the
				// substrings below.
				if (StringUtils.equals(advisorCode, advisor.getAdvisorCode())){
					
					//Producer_Agency_Parent_Cd
					if(StringUtils.isBlank(StringUtils.stripStart(outAdvisorInfo.substring(32, 39), "0"))){
						
						// Advisor Not Exist
						advisor.setParentCode(null);
					}
					// Validation error code, if any
					if(StringUtils.isNotBlank(outAdvisorInfo.substring(80, 84))){
						
						// Advisor validation fails
						advisor.setValidationErrorCode(outAdvisorInfo.substring(80, 84));
					}
				}  
			
			}
		} catch (SQLException e) {
			// On a SQL failure the caller gets null instead of the list. The advisors may already
			// have been partly updated.
			logger.error("Exception on Stored Proc. call LP_VALIDATE_PRODUCER_AGREEMENT. ", e);
			return null;
		} finally {
			try {
				if (rs != null) {
					rs.close();
				}
				if (stmt != null) {
					stmt.close();
				}
				if (con != null) {
					con.close();
				}
			} catch (SQLException e) {
				throw new DataTierException(e);
			}
		}
		if(logger.isDebugEnabled()){
			logger.debug("exit <- validateAdvisors()");
		}

		return advisors;
	}
	
	/**
	 * Retrieves a list of the existing plans for a list of provided plan IDs
	 * @param requestedPlanArray the plan ids
	 * @return List of existing plans
	 */
	@SuppressWarnings("unchecked")
	public List<String> getExistingValidPlans(String[] requestedPlanArray) {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getExistingValidPlans()");
		}
		final List<String> existingPlanList = new ArrayList<String>();
		StringBuffer requestedPlans = new StringBuffer();
		// A null or empty array returns an empty list without querying.
		if(requestedPlanArray != null && requestedPlanArray.length > 0){
			for (String plan : requestedPlanArray) {
				// Each id is normalised through toNumericLiteral before it goes into the SQL text.
				// For example, {"12", " 0034"} gives "12,34", and a non-numeric id throws
				// NumberFormatException.
				requestedPlans.append(toNumericLiteral(plan.trim())).append(",");
			}
			// String.replace substitutes both {0} occurrences; the trailing comma is cut off
			// before substitution.
			SelectStatement selectExistingValidPlans = new SelectStatement(
					GET_EXISTING_VALID_PLANS_QUERRY.replace("{0}", requestedPlans.substring(0, requestedPlans.length()-1)));

			new SQLExecutor(csdbDs) {
				@Override
				protected void processResultSet(ResultSet rs) throws SQLException {
					while (rs.next()) {
						existingPlanList.add(String.valueOf(rs.getString("CONTRACT_ID")));
					}
				}
			}.executeQuery(selectExistingValidPlans.getSql(
					SqlSetting.select(-1)));
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getExistingValidPlans()");
		}

		return existingPlanList;
	}
	
	
	/**
	 * Updates the OA proposal contract through the LP_UPD_T6014 stored procedure.
	 * 
	 * @param planVO
	 *            the plan vo object
	 * @param profileId
	 *            the profile id of the processing user
	 * @return the two character return code of the stored procedure
	 */
	public String updateOAProposalContract(PlanVO planVO, BigDecimal profileId) {
		
		String RETURN_CODE_OUT="";
		Connection con = null;
		CallableStatement stmt = null;
		StringBuffer buffer = new StringBuffer("");
		String planStatus = null;
		try {

			// A new Apollo connection is opened for each call and closed in the finally block.
			con = new DaoFactory().getApolloDataSource().getConnection();
			stmt = con.prepareCall(CALL_UPDATE_OA_PROPOSAL_CONTRACT.getSql());

			// PLAN_ID_IN
			stmt.setInt(1, planVO.getPlanId());
			// REVISED_ANNUAL_TRANSFER_DEP_AMT_IN
			if (planVO.getTransferProductionDepositVO().getProposedChangeAmount() != null) {
				// Null amounts are bound as zero because the procedure's inputs are numeric; the
				// same holds for the three released amounts below.
				stmt.setBigDecimal(2, planVO.getTransferProductionDepositVO().getProposedChangeAmount());
			} else 
				stmt.setBigDecimal(2, new BigDecimal(0));
			
			// REVISED_ANNUAL_RECURRING_DEP_AMT_IN
			if(planVO.getRecurringProductionDepositVO().getProposedChangeAmount() != null) {
				stmt.setBigDecimal(3, planVO.getRecurringProductionDepositVO().getProposedChangeAmount());
			} else 
				stmt.setBigDecimal(3, new BigDecimal(0));
			// EXCEPTION_INTERNAL_TXFER_IND_IN 
			stmt.setString(4, planVO.getProposedExceptionInternalTransferInd());
			// GENERAL_COMMENT_IN 
			stmt.setString(5, planVO.getProposedGeneralComments());
			// FIRST_RELEASE_DATE_IN
			stmt.setDate(6, new Date(planVO.getFirstReleaseDateforSP().getTime()));	
			// RECURRING_RELEASED_TO_DATE_IN
			if(planVO.getReocuringReleaseToDateforSP() != null) {
				stmt.setBigDecimal(7, planVO.getReocuringReleaseToDateforSP());
			} else 
				stmt.setBigDecimal(7, new BigDecimal(0));
			// TRANSFER_RELEASED_TO_DATE_IN
			if(planVO.getTransferReleaseToDateforSP() != null) {
				stmt.setBigDecimal(8, planVO.getTransferReleaseToDateforSP());
			} else 
				stmt.setBigDecimal(8, new BigDecimal(0));
			// ROLLIN_RELEASED_TO_DATE_IN
			if(planVO.getRollingReleaseToDateforSP() != null) {
				stmt.setBigDecimal(9, planVO.getRollingReleaseToDateforSP());
			} else 
				stmt.setBigDecimal(9, new BigDecimal(0));
			// USER_ID_IN 
			stmt.setString(10, profileId.toString());
			// PLAN_STATUS_CODE_IN 
			stmt.setString(11, planStatus);
			// Register OUT parameter RETURN_CODE_OUT
			stmt.registerOutParameter(12, Types.CHAR);
			// execute store procedure
			stmt.execute();
			// The return code must not be null; it is trimmed into the log buffer and its first
			// two characters decide the outcome.
			RETURN_CODE_OUT = stmt.getString(12);
			buffer.append(RETURN_CODE_OUT.trim());
			// Anything not starting with "OK" throws DataTierException. The "AP" and "D2" codes
			// carry the returned code as the message, and every other code throws without one.
			if(!("OK".equalsIgnoreCase(RETURN_CODE_OUT.substring(0, 2)))) {
				if("AP".equalsIgnoreCase(RETURN_CODE_OUT.substring(0, 2)) || "D2".equalsIgnoreCase(RETURN_CODE_OUT.substring(0, 2))) {
					logger.error("Transaction update Failed Due To the Inputs are null or planID does not exist. " + RETURN_CODE_OUT);
					buffer.append(" Transaction update Failed Due To the Inputs are null or planID does not exist.");
					throw new DataTierException(RETURN_CODE_OUT);
				} else {
					logger.error("Transaction update fail due to the Uninteruppted Exception. " + RETURN_CODE_OUT);
					buffer.append(" Transaction update fail due to the Uninteruppted Exception");
					throw new DataTierException();
				}
			} else { 
				buffer.append(" Transaction Updated Successfully.");
				// On success only the first two characters are returned, for example "OK" from "OK
				// ".
				RETURN_CODE_OUT = RETURN_CODE_OUT.substring(0, 2);
			}
			

		} catch (SQLException e) {
			// A JDBC failure is wrapped in DataTierException. That type is unchecked, since this
			// method declares no throws clause, so it is not a SQLException; this catch does not
			// intercept the ones thrown above.
			logger.error("Exception to update on Stored Proc. call LP_UPD_T6014. ", e);
			buffer.append(" "+e.getMessage());
			throw new DataTierException(e);
		} finally {
			try {
				// The finally block logs every attempt, successful or not, together with the
				// buffered outcome, for example "OK Transaction Updated Successfully.". It needs a
				// non-null proposal number and profile id.
				FunctionalLogger.INSTANCE.logTransaction("approveOAPlanChanges", profileId.toString(),
						planVO.getProposalNumber().toString(), 0,
						"Plan ID: " + planVO.getPlanId()+ ", REVISED_ANNUAL_TRANSFER_DEP_AMT: " + planVO.getTransferProductionDepositVO().getProposedChangeAmount()
								+ ", REVISED_ANNUAL_RECURRING_DEP_AMT: "+ planVO.getRecurringProductionDepositVO().getProposedChangeAmount()
								+ ", EXCEPTION_INTERNAL_TXFER_IND: "+ planVO.getProposedExceptionInternalTransferInd()
								+ ", GENERAL_COMMENT: " + planVO.getProposedGeneralComments()+ ", FIRST_RELEASE_DATE: "+planVO.getFirstReleaseDateforSP()
								+ ", RECURRING_RELEASED_TO_DATE: "+planVO.getReocuringReleaseToDateforSP()+ ", TRANSFER_RELEASED_TO_DATE: "+planVO.getTransferReleaseToDateforSP()
								+ ", ROLLIN_RELEASED_TO_DATE: "+planVO.getRollingReleaseToDateforSP()+ ", PROCESSED_USER_ID: "+ profileId.toString()+ ", Plan Staus: "+planStatus
								+ ", store proc execution value: "+ buffer,
						className, "approveOAPlanChanges", 0);
				if (stmt != null) {
					stmt.close();
				}
				if (con != null) {
					con.close();
				}
			} catch (SQLException e) {
				throw new DataTierException(e);
			}
		}
		return RETURN_CODE_OUT;		
	}
	
	/**
	 * Loads the last updated timestamp and the latest change history timestamp
	 * of the given OA plan into the plan vo object.
	 * 
	 * @param planVO
	 *            the plan vo object
	 */
	public void SyncProcessCheckErrorMessage(PlanVO planVO) {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> verifying bi directional SyncProcess ecomm to apollo");
		}
		
		// If the plan has no history rows, CREATED_TS is null; if the plan is unknown, no row is
		// returned and both fields stay unset.
		new SQLExecutor(csdbDs) {
			protected void processResultSet(ResultSet rs) throws SQLException {
			while (rs.next()) {
				planVO.setCreatedTS(rs.getTimestamp("CREATED_TS"));
				planVO.setLastUpdatedTS(rs.getTimestamp("LAST_UPDATED_TS"));
				}
			 }
		}.executeQuery(GET_SYNC_PROCESS_MESSAGE_QUERY.getSql(), planVO.getPlanId());
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- verifying bi directional SyncProcess ecomm to apollo");
		}
	}
	
	/**
	 * Writes a functional log entry for the given plan and method.
	 * 
	 * @param planVO
	 * @param profileId
	 * @param methodName
	 * @param className
	 */
	
	public static void generateLog(PlanVO planVO, BigDecimal profileId, String methodName, String className) {
		// Static and stateless; the plan's proposal number and the profile id must be non-null
		// because toString is called on both.
		FunctionalLogger.INSTANCE.logTransaction(
				methodName,
				profileId.toString(),
				planVO.getProposalNumber().toString(), 0,
				"Method Name: " + methodName + ", Plan ID: " + planVO.getPlanId()+ 
				", PROCESSED_USER_ID: "+ profileId.toString(),
				className, "method Name: "+methodName, 0);
	}
	
	public Timestamp getCurrentDBTimeStamp() {
		Timestamp createdTs = null;
		final List<Timestamp> createdTsList = new ArrayList<Timestamp>();		
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getCurrentTimeStamp()");
		}
		
		// The query returns one row, so the list holds at most one timestamp; with no row the
		// method returns null.
		new SQLExecutor(csdbDs) {
			protected void processResultSet(ResultSet rs) throws SQLException {
				while (rs.next()) {
					createdTsList.add(rs.getTimestamp("TIMESTAMPDATE"));
				}
			}
		}.executeQuery(GET_CURRENT_TIMESTAMP_FROM_DATABASE.getSql());
		
		if(createdTsList.size() > 0) {
			createdTs = createdTsList.get(0);
		}
		return createdTs;
	}
}
