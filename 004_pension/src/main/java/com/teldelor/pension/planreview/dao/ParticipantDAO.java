/*
 * Reads plan-review data for one contract from two pooled sources, the ACR source and the CSDB
 * source obtained through BaseDAO, and turns the rows into participant maps, age-group summaries,
 * and loan, contribution, withdrawal and participation value objects. Most public methods open
 * their own connection, run one prepared statement, fold the rows into BigDecimal sums, counts,
 * averages, percentages or medians, and close everything in a finally block;
 * getParticipantnetBalance instead runs on a connection the caller owns. getAcrParticipantData
 * builds the participant map and then, depending on the data collector id, passes it to the loan,
 * goal and on-track fill steps, where the on-track step reads the goal indicator the goal step
 * writes. Most SQL failures are logged and rethrown as SystemException, and the startTime and
 * endTime fields are shared by every method for debug timing.
 */
package com.teldelor.pension.planreview.dao;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.ibm.db2.jcc.am.SqlException;
import com.teldelor.pension.exception.LoggableException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.planreview.datacollector.CommonDataCollector;
import com.teldelor.pension.planreview.datacollector.ProcessContext;
import com.teldelor.pension.planreview.util.AggregatorTableConstants;
import com.teldelor.pension.planreview.valueobject.AgesSummaryVO;
import com.teldelor.pension.planreview.valueobject.ContractVO;
import com.teldelor.pension.planreview.valueobject.LoansVO;
import com.teldelor.pension.planreview.valueobject.Participant;
import com.teldelor.pension.planreview.valueobject.ParticipationRateVO;
import com.teldelor.pension.planreview.valueobject.ParticipationVO;
import com.teldelor.pension.planreview.valueobject.WithDrawals;
import com.teldelor.pension.util.SqlSupport;
import com.teldelor.pension.util.dao.BaseDAO;
import com.teldelor.util.properties.ConfigurationException;
import org.apache.commons.dbcp.PoolingDataSource;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.MessageFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Holds the SQL for participant data, goals, participation rate, contributions and loans. Each
 * statement binds its parameters strictly by placeholder position, as listed on each one.
 *
 * Each query ends in FOR READ ONLY or FOR FETCH ONLY, so cursors opened from them cannot update
 * rows.
 *
 * This class is responsible for fetching the Contract-specific participant data
 * from the ACR database. Further, it performs few calculations and builds the
 * participant objects, populating the details in the contract object.
 *
 * Builds age-group contribution summaries from ACR allocation rows. The reporting-period start
 * comes from the contract's effective date in CSDB.
 *
 * Loads participant loan balances and outstanding-loan totals from the ACR data source, and
 * loan-request counts and on-track indicators from the CSDB data source. Each query uses its own
 * connection, which is closed in a finally block.
 *
 * Reads participant goals, participation counts, business parameters and balances from two data
 * sources: the CSDB source and the ACR source. Callers supply maps and value objects, which are
 * filled in place.
 */
public class ParticipantDAO extends BaseDatabaseDAO {
	
	/**
	 * Category labels that the withdrawal-types query emits in its CATEGORY column;
	 * getWithDrawalTypes matches each row against string literals with the same values. The four
	 * systematic constants carry the shorter SYS_ prefix in their values, so any comparison
	 * against query output must use the value, not the constant's name.
	 */
	private static final String TERMINATION_WD="TERMINATION_WD";
	private static final String RETIREMENT_WD="RETIREMENT_WD";
	private static final String PAPER_WD="PAPER_WD";
	private static final String OTHER_WD="OTHER_WD";
	private static final String ONLINE_WD="ONLINE_WD";
	private static final String HARDSHIP_WD = "HARDSHIP_WD";
	private static final String EXCESS_WD = "EXCESS_WD";
	private static final String ALL_WD = "ALL_WD";
	private static final String SYSTEMATIC_RMD_WD = "SYS_RMD_WD";
	private static final String SYSTEMATIC_PRE_RETIREMENT_WD = "SYS_PRE_RETIREMENT_WD";
	private static final String SYSTEMATIC_RETIREMENT_WD = "SYS_RETIREMENT_WD";
	private static final String SYSTEMATIC_TERMINATION_WD = "SYS_TERMINATION_WD";
	/**
	 * Column holding the business parameter text; getAcrEffectiveDate reads the column of this
	 * same name from the business parameter row.
	 */
	private static final String BUSINESS_PARAMETER_VALUE_COLUMN = "BUSINESS_PARAMETER_VALUE";
	
	/**
	 * Two SELECTs joined by UNION. The first sums BALAMT and UNDEBAS for each participant on the
	 * contract at the month end (PRTSEFDT on or before it, ENDDTE after it) who has asset rows
	 * then; the second returns such participants without asset rows, with literal zero sums and
	 * NULL PROCMEDT. Both attach month-end profile data and LEFT JOIN counts of money types whose
	 * net balance is above zero, split by the UM prefix, so participants without such types get
	 * NULL counts. Placeholders: month end, contract, profile month end, asset month end,
	 * second-half profile month end, second-half month end, contract.
	 */
	private static final String SQL_SELECT_ACR_PARTICIPANT_DATA = "SELECT "
		+ "ACTPARTLIST.PRTID,"
		+ "           ACTPARTLIST.PRTDOB,   "
		+ "	SUM(A.BALAMT),     "
		+ "	SUM(A.UNDEBAS),    "
		+ "	A.PROCMEDT,     "
		+ "	ACTPARTLIST.PRTSTAT,  "
		+ "	ACTPARTLIST.LSTINVDT,"
		+ "	PROFILE_ID.P_ID"
		+ "  "
		+ "	,PROFILE_ID.AUTO_ENROLL_OPT_OUT_IND"
		+ "	,PROFILE_ID.EMPLOYMENT_STATUS_CODE"
		+ "  ,PROFILE_ID.REGISTRATION_DATE "
		+ "  ,PROFILE_ID.ECONSENT_IND "
		+ " 	,NON_UM_MONEY_TYPE_CNT.NON_UM_MONEY_CNT "
		+ " 	,UM_MONEY_TYPE_CNT.UM_MONEY_CNT "
		+ "  FROM   "
		+ " ACR.	CONTPARTASSETS A,           " 
		+ "  TABLE( "
		+ "		SELECT S1.CNNO,     "
		+ "		S1.PRTID,   "
		+ "		S2.PRTDOB,    "
		+ "		S1.PRTSTAT,    "
		+ "		S3.LSTINVDT    "
		+ "		FROM  ACR.	CONTPARTHISTORY S1,    "
		+ "		      ACR.	CONTPARTICIPANT S2, "
		+ " 	      ACR.	CONTRACT_PARTICIPANT_MONTH_END S3"
		+ "		WHERE  S1.CNNO = S2.CNNO "
		+ "		      AND S1.CNNO = S3.CNNO   "
		+ " 	      AND S1.PRTID = S2.PRTID  "
		+ " 	      AND S1.PRTID = S3.PRTID"
		+ "		      AND S3.PROCMEDT = ?"
		+ "		      AND ( S1.ENDDTE > S3.PROCMEDT ) "
		+ "		      AND ( S1.PRTSEFDT <= S3.PROCMEDT ) "
		+ "		      AND ( S1.CNNO = ? ) ) AS ACTPARTLIST "
		
		+ "  ,  "
		+ " TABLE (SELECT PC.PARTICIPANT_ID , EC.PROFILE_ID AS P_ID "
		+ " " 
		+ " ,EC.AUTO_ENROLL_OPT_OUT_IND AS AUTO_ENROLL_OPT_OUT_IND  "
		+ "			,EC.EMPLOYMENT_STATUS_CODE AS EMPLOYMENT_STATUS_CODE,EC.REGISTRATION_DATE,PC.ECONSENT_IND " 
		+ "		        FROM   "
		+ " ACR.								EMPLOYEE_CONTRACT_MONTH_END EC,		"	
		+ " 		ACR.					                  PARTICIPANT_CONTRACT_MONTH_END PC "				 
		+ "					        WHERE  EC.CONTRACT_ID=PC.CONTRACT_ID "
		+ "					               AND PC.PARTICIPANT_ID = ACTPARTLIST.PRTID  " 
		+ "					               AND EC.PROFILE_ID = PC.PROFILE_ID    "
		+ "					               AND EC.MONTH_END_DATE = ?  "
		+ "					               AND EC.MONTH_END_DATE = PC.MONTH_END_DATE) AS PROFILE_ID "
		+ " " 
		+ " LEFT OUTER JOIN TABLE (SELECT CPA.PRTID, COUNT(CPA.MONEY_TYPE_ID) AS NON_UM_MONEY_CNT "
		+ "			  FROM   ACR. CONTPARTASSETS CPA "
		+ "			  WHERE  CPA.MONEY_TYPE_ID NOT LIKE 'UM%' "
		+ "			    AND CPA.PROCMEDT = A.PROCMEDT "  
		+ "                    AND CPA.CNNO = A.CNNO "
		+ "                    GROUP BY CPA.PRTID "
		+ "			  HAVING ( SUM(CPA.BALAMT) - SUM(CPA.UNDEBAS) ) > 0 "
		+ "			) AS NON_UM_MONEY_TYPE_CNT "
		+ "			ON ( PROFILE_ID.PARTICIPANT_ID = NON_UM_MONEY_TYPE_CNT.PRTID )" 
		+ "        LEFT OUTER JOIN TABLE (SELECT CPA.PRTID, COUNT(CPA.MONEY_TYPE_ID) AS UM_MONEY_CNT "
		+ "			  FROM   ACR. CONTPARTASSETS CPA "
		+ "			  WHERE  CPA.MONEY_TYPE_ID LIKE 'UM%' "
		+ " 			    AND CPA.PROCMEDT = A.PROCMEDT  " 
		+ "                    AND CPA.CNNO = A.CNNO "
		+ "                    GROUP BY CPA.PRTID "
		+ "			  HAVING ( SUM(CPA.BALAMT) - SUM(CPA.UNDEBAS) ) > 0 "
		+ "			) AS UM_MONEY_TYPE_CNT "
		+ "			ON ( PROFILE_ID.PARTICIPANT_ID = UM_MONEY_TYPE_CNT.PRTID ) " 
		+ "        WHERE  ( A.CNNO = ACTPARTLIST.CNNO )  "
		+ " 	       AND ( A.PRTID = ACTPARTLIST.PRTID)  "
		+ "	       AND ( A.PRTID = PROFILE_ID.PARTICIPANT_ID) "
		+ "	       AND ( A.PROCMEDT = ? )   " 
		+ " 	GROUP  BY ACTPARTLIST.PRTID,     "
		+ " 	          ACTPARTLIST.PRTDOB,    "
		+ " 	          A.PROCMEDT,    "
		+ " 	          ACTPARTLIST.PRTSTAT,  " 
		+ "		  ACTPARTLIST.LSTINVDT, PROFILE_ID.P_ID "
		+ " " 
		+ "		  ,PROFILE_ID.AUTO_ENROLL_OPT_OUT_IND   "
		+ "		  ,PROFILE_ID.EMPLOYMENT_STATUS_CODE,PROFILE_ID.REGISTRATION_DATE,PROFILE_ID.ECONSENT_IND "
		+ " ,NON_UM_MONEY_TYPE_CNT.NON_UM_MONEY_CNT "
		+ " ,UM_MONEY_TYPE_CNT.UM_MONEY_CNT "
		+ "  "
		+ " union  "
		+ "	SELECT "
		+ "	S3.PRTID , "
		+ " S2.PRTDOB,  "
		+ "   0,          " 
		+ " 0,           NULL AS PROCMEDT,     "
		+ " S1.PRTSTAT,     S3.LSTINVDT,     "
		+ " PROFILE_ID.P_ID,     PROFILE_ID.AUTO_ENROLL_OPT_OUT_IND,     "
		+ " PROFILE_ID.EMPLOYMENT_STATUS_CODE,     "
		+ "	PROFILE_ID.REGISTRATION_DATE,     "
		+ "	PROFILE_ID.ECONSENT_IND,     "
		+ "	NON_UM_MONEY_TYPE_CNT.NON_UM_MONEY_CNT,     "
		+ "	UM_MONEY_TYPE_CNT.UM_MONEY_CNT    "
		+ "	FROM  ACR. CONTPARTHISTORY S1,       "
		+ "	ACR. CONTPARTICIPANT S2,       "
		+ "	ACR. CONTRACT_PARTICIPANT_MONTH_END S3 "
		+ "	  , "
		+ "	  TABLE (SELECT PC.PARTICIPANT_ID,               "
		+ "	  EC.PROFILE_ID              AS P_ID,               "
		+ "	  EC.AUTO_ENROLL_OPT_OUT_IND AS AUTO_ENROLL_OPT_OUT_IND,               "
		+ "	  EC.EMPLOYMENT_STATUS_CODE  AS EMPLOYMENT_STATUS_CODE,               "
		+ "	  EC.REGISTRATION_DATE,               PC.ECONSENT_IND        "
		+ "	  FROM   ACR. EMPLOYEE_CONTRACT_MONTH_END EC,               "
		+ "	  ACR. PARTICIPANT_CONTRACT_MONTH_END PC        "
		+ "	  WHERE  EC.CONTRACT_ID = PC.CONTRACT_ID               "
		+ "	  AND PC.PARTICIPANT_ID = S3.PRTID               "
		+ "	  AND EC.PROFILE_ID = PC.PROFILE_ID               "
		+ "	  AND EC.MONTH_END_DATE = ?               "
		+ "	  AND EC.MONTH_END_DATE = PC.MONTH_END_DATE) AS PROFILE_ID        "
		+ "	  LEFT OUTER JOIN "
		+ " TABLE (SELECT CPA.PRTID,                               "
		+ "	COUNT(CPA.MONEY_TYPE_ID) AS NON_UM_MONEY_CNT                       " 
		+ " FROM   ACR. CONTPARTASSETS CPA                       " 
		+ " WHERE  CPA.MONEY_TYPE_ID NOT LIKE 'UM%'              "
		+ "         AND CPA.PROCMEDT = s3.PROCMEDT                               " 
		+ "		AND CPA.CNNO = s3.CNNO                        "
		+ " GROUP  BY CPA.PRTID                                                "
		+ "         HAVING ( Sum(CPA.BALAMT) - Sum(CPA.UNDEBAS) ) > 0 ) AS "
		+ "         NON_UM_MONEY_TYPE_CNT ON                       "
		+ "         ( PROFILE_ID.PARTICIPANT_ID = NON_UM_MONEY_TYPE_CNT.PRTID "
		+ "         ) LEFT OUTER JOIN TABLE (SELECT CPA.PRTID, "
		+ "         COUNT(CPA.MONEY_TYPE_ID) AS UM_MONEY_CNT                   "
		+ "         FROM   ACR. CONTPARTASSETS CPA WHERE "
		+ " CPA.MONEY_TYPE_ID LIKE 'UM%'                               "
		+ " AND CPA.PROCMEDT = s3.PROCMEDT                               "
		+ " AND CPA.CNNO = s3.CNNO                        "
		+ " GROUP  BY CPA.PRTID                        "
		+ " HAVING ( Sum(CPA.BALAMT) - Sum(CPA.UNDEBAS) ) > 0 ) AS        "
		+ " UM_MONEY_TYPE_CNT                     ON ( PROFILE_ID.PARTICIPANT_ID = UM_MONEY_TYPE_CNT.PRTID ) "
		+ " 										  "
		+ " 										  "
		+ " 										"
		+ "	WHERE s3.PROCMEDT = ? "
		+ "  AND S1.CNNO = ? "
		+ "  AND S1.CNNO = S3.CNNO "
		+ "  AND S1.CNNO = S2.CNNO "
		+ "  AND S1.PRTID = S3.PRTID "
		+ "  AND S1.PRTID = S2.PRTID "
		+ "  AND S1.ENDDTE > S3.PROCMEDT "
		+ "  AND S1.PRTSEFDT <= S3.PROCMEDT "
		+ "  AND NOT EXISTS (            "
		+ "  SELECT 1 FROM ACR.CONTPARTASSETS A "
		+ "        WHERE s3.CNNO = a.CNNO "
		+ "         AND   a.PRTID = s3.PRTID "
		+ "        AND   S3.PROCMEDT = a.PROCMEDT"
		+ "  )        "
		
		+" "
		+"		GROUP  BY S3.PRTID,S2.PRTDOB,        S1.PRTSTAT,     S3.LSTINVDT,     PROFILE_ID.P_ID,     PROFILE_ID.AUTO_ENROLL_OPT_OUT_IND,     PROFILE_ID.EMPLOYMENT_STATUS_CODE,     PROFILE_ID.REGISTRATION_DATE,     PROFILE_ID.ECONSENT_IND,     NON_UM_MONEY_TYPE_CNT.NON_UM_MONEY_CNT,     UM_MONEY_TYPE_CNT.UM_MONEY_CNT  " 
		+" ";

	/**
	 * Returns the goal amount of the participant's profile for the given month end, taking only
	 * the highest GOAL_NO that the profile has in any month. Placeholders: participant id, then
	 * month end. When that highest goal number has no row for the requested month end, no row
	 * comes back, and fillGoalIndicatorAndGoalAmount then keeps its no-goal defaults.
	 */
	private static final String SELECT_PARTICIPANT_GOAL_INDICATOR = 
		" SELECT EG.GOAL_AMT "
        + " FROM PSW100.    EMPLOYEE_GOAL_MONTH_END EG, " 
        + "PSW100.    PARTICIPANT_CONTRACT PC "
        + "WHERE  PC.PARTICIPANT_ID = ? "
        + "AND   EG.MONTH_END_DATE = ?  "
        + "AND EG.GOAL_NO = "
        + "(SELECT MAX(GOAL_NO) FROM PSW100. EMPLOYEE_GOAL_MONTH_END E WHERE E.PROFILE_ID = PC.PROFILE_ID) "
        + "AND EG.PROFILE_ID = PC.PROFILE_ID "
        + "FOR READ ONLY";
    
	/**
	 * Participation rate for one contract: active employees divided by eligible employees times
	 * 100, cast to DECIMAL(9,2). CONTRACTS keeps the contract only when a history row with status
	 * AC or IA covers the date and the product is not one of the two excluded; EMPLOYEES tags each
	 * employee with PARTICIPANT_IND, and -1 removes them from both counts. The counts are cast to
	 * DECIMAL before dividing, so 45 active over 60 eligible gives 75.00 rather than an integer
	 * quotient of zero. WITH UR reads uncommitted data. Thirteen placeholders, bound in order by
	 * getContratParticipantRate.
	 */
	private static final String SQL_PARTIIPATION_RATE = 
	"WITH CONTRACTS "
	+"     AS (SELECT DISTINCT C.CNNO "
	+"         FROM   ACR. CONTRACT C, "
	+"                ACR. CONTRACTHISTORY CH "
	+"         WHERE  C.CNNO = ? "
	+"				   AND C.CNNO = CH.CNNO "
	+"                AND C.PRODID NOT IN ( 'DB06', 'DBNY06' ) "
	+"                AND ? BETWEEN CH.STARTDTE AND CH.ENDDTE "
	+"                AND CH.STATCD IN ( 'AC', 'IA')), "
	+"     PRT_STATUS "
	+"     AS (SELECT PC.CONTRACT_ID, "
	+"                PC.PROFILE_ID, "
	+"                PC.PARTICIPANT_ID, "
	+"                CPH.PRTSTAT PARTICIPANT_STATUS_CODE "
	+"         FROM   CONTRACTS C, "
	+"                ACR. PARTICIPANT_CONTRACT_MONTH_END PC, "
	+"                ACR. CONTPARTHISTORY CPH "
	+"         WHERE  PC.CONTRACT_ID = ? AND C.CNNO = PC.CONTRACT_ID "
	+"                AND PC.CONTRACT_ID = CPH.CNNO "
	+"                AND PC.PARTICIPANT_ID = CPH.PRTID "
	+"                AND PC.MONTH_END_DATE = ? "
	+"                AND ? BETWEEN CPH.PRTSEFDT AND CPH.ENDDTE), "
	+"     PRT_ASSETS "
	+"     AS (SELECT CNNO, "
	+"                PROCMEDT, "
	+"                PRTID, "
	+"                Sum(BALAMT)  SUM_BALAMT, "
	+"                Sum(UNDEBAS) SUM_UNDEBAS "
	+"         FROM   ACR. CONTPARTASSETS "
	+"         WHERE  CNNO = ? AND PROCMEDT = ? "
	+"         GROUP  BY CNNO, "
	+"                   PROCMEDT, "
	+"                   PRTID), "
	+"     EMPLOYEES "
	+"     AS (SELECT DISTINCT a.CONTRACT_ID, "
	+"                         a.PROFILE_ID, "
	+"                         b.PARTICIPANT_STATUS_CODE, "
	+"                         a.EMPLOYMENT_STATUS_CODE, "
	+"                         c.SUM_BALAMT, "
	+"                         CASE "
	+"                           WHEN b.PARTICIPANT_STATUS_CODE = 'AC' THEN 1 "
	+"                           WHEN b.PARTICIPANT_STATUS_CODE IS NOT NULL "
	+"                                AND b.PARTICIPANT_STATUS_CODE != 'CN' "
	+"                                AND c.SUM_BALAMT > 0 THEN 1 "
	+"                           WHEN b.PARTICIPANT_STATUS_CODE = 'CN' THEN -1 "
	+"                           WHEN b.PARTICIPANT_STATUS_CODE = 'NT' THEN 0 "
	+"                           WHEN b.PARTICIPANT_STATUS_CODE IS NOT NULL "
	+"                                AND VALUE(a.EMPLOYMENT_STATUS_CODE, '') != 'A' "
	+"                         THEN "
	+"                           -1 "
	+"                           ELSE 0 "
	+"                         END AS PARTICIPANT_IND, "
	+"                         a.PLAN_ELIGIBLE_IND, "
	+"                         a.CONFIRMED_IND "
	+"         FROM   CONTRACTS con, "
	+"                ACR. EMPLOYEE_CONTRACT_MONTH_END a "
	+"                LEFT JOIN PRT_STATUS b "
	+"                       ON a.CONTRACT_ID = b.CONTRACT_ID "
	+"                          AND a.PROFILE_ID = b.PROFILE_ID "
	+"                LEFT JOIN PRT_ASSETS c "
	+"                       ON b.CONTRACT_ID = c.CNNO "
	+"                          AND b.PARTICIPANT_ID = c.PRTID "
	+"                          AND a.MONTH_END_DATE = ? "
	+"         WHERE CON.CNNO = ? AND  con.CNNO = a.CONTRACT_ID"
	+"                AND a.MONTH_END_DATE = ?), "
	+"	     ELIGIBLE_EMPLOYEES "
	+"	     AS (SELECT CONTRACT_ID, "
	+"	                Decimal(COUNT(DISTINCT PROFILE_ID), 9) ELIGIBLE_EMPLOYEE_COUNT "
	+"	         FROM   EMPLOYEES "
	+"	         WHERE  CONTRACT_ID = ? AND PARTICIPANT_IND <> -1 "
	+"	                AND CONFIRMED_IND = 'Y' "
	+"	                AND ( EMPLOYMENT_STATUS_CODE IS NULL "
	+"	                       OR EMPLOYMENT_STATUS_CODE IN ( 'A', ' ' ) ) "
	+"	                AND ( PLAN_ELIGIBLE_IND IS NULL "
	+"	                       OR PLAN_ELIGIBLE_IND <> 'N' ) "
	+"	         GROUP  BY CONTRACT_ID), "
	+"	     ACTIVE_EMPLOYEES "
	+"	     AS (SELECT CONTRACT_ID, "
	+"	                Decimal(COUNT(DISTINCT PROFILE_ID), 9) ACTIVE_EMPLOYEE_COUNT "
	+"	         FROM   EMPLOYEES "
	+"	         WHERE  CONTRACT_ID = ? AND PARTICIPANT_IND <> -1 "
	+"	                AND CONFIRMED_IND = 'Y' "
	+"	                AND ( EMPLOYMENT_STATUS_CODE IS NULL "
	+"	                       OR EMPLOYMENT_STATUS_CODE IN ( 'A', ' ' ) ) "
	+"	                AND ( PLAN_ELIGIBLE_IND IS NULL "
	+"	                       OR PLAN_ELIGIBLE_IND <> 'N' ) "
	+"	                AND PARTICIPANT_STATUS_CODE IS NOT NULL "
	+"	                AND PARTICIPANT_STATUS_CODE <> 'CN' "
	+"	                AND SUM_BALAMT > 0 "
	+"	         GROUP  BY CONTRACT_ID) "
	+"	SELECT EE.CONTRACT_ID, "
	+"	       EE.ELIGIBLE_EMPLOYEE_COUNT, "
	+"	       Coalesce(AE.ACTIVE_EMPLOYEE_COUNT, 0) ACTIVE_EMPLOYEE_COUNT, "
	+"	       Decimal(( ( Coalesce(AE.ACTIVE_EMPLOYEE_COUNT, 0) / "
	+"	                   EE.ELIGIBLE_EMPLOYEE_COUNT ) "
	+"	                 * 100 ), 9, 2) "
	+"	             PARTICIPATION_RATE "
	+"	FROM   ELIGIBLE_EMPLOYEES EE "
	+"	       LEFT JOIN ACTIVE_EMPLOYEES AE "
	+"	              ON AE.CONTRACT_ID = EE.CONTRACT_ID"
	+"	WHERE  EE.CONTRACT_ID = ?"
	+"	ORDER  BY EE.CONTRACT_ID "
	+"	WITH UR";
	
	/**
	 * Allocation rows for one contract whose PROCMEDT lies in the inclusive range given, limited
	 * to the REG and XTFR2 money sources, each joined to the participant's date of birth and
	 * ordered by participant. Placeholders: contract, period start, period end.
	 */
	private static final String SELECT_PARTICIPANT_CONTRIBUTION = "SELECT D.PRTID   AS PRTID, " 
		+"       D.PRTDOB   AS PRTDOB,"  
		+"       A.MTCAT AS MONEY_TYPE_CATEGORY_CODE, "
		+"       A.ALOCAMT   AS SUM_ALOCAMT ,"
		+"A.MONEY_SOURCE_ID ,"
		+"A.MONEY_TYPE_ID "
		+ " FROM ACR. ALLOCATIONS A "
		+ " 	INNER JOIN "
		+ " ACR. CONTPARTICIPANT D  "
        + "         ON ( A.CNNO = D.CNNO  "
        + "             AND A.PRTID = D.PRTID ) " 
        + "WHERE  A.CNNO = ? "
        + "       AND ( A.PROCMEDT >= ? ) "
        + "       AND ( A.PROCMEDT <= ? ) "
		+ "			AND (A.MONEY_SOURCE_ID IN ('REG' , 'XTFR2')) "
		+" ORDER BY D.PRTID "
        + " FOR READ ONLY ";
	
	/**
	 * Loan principal and interest rows for each participant of one contract at one month end;
	 * placeholders are the contract and the month end. getOutStandingLoanBlances adds principal
	 * and interest over every returned row, whichever participant it belongs to.
	 */
	private static final String SELECT_OUTSTANDING_LOAN_BALANCE=
		"SELECT PRTID, LOANPRIN,LOANINT "
		+" FROM ACR.     LOANS "
		+" WHERE      CNNO=? AND      PROCMEDT=? "
		+" FOR READ ONLY";
	
	/**
	 * Joins each confirmed employee's month-end row to its participant row and to the allocations
	 * processed after the first date and up to the second. Placeholders: period start (exclusive),
	 * period end (inclusive), contract, month end. The WHERE test on C.MONEY_SOURCE_ID is false
	 * when the allocation join found nothing, so employees without allocations from the four
	 * listed sources in the period yield no rows at all.
	 */
	private static final String SQL_CONTRIBUTION_SUMMARY = "SELECT  A.CONTRACT_ID \t, A.CONFIRMED_IND \t, B.PARTICIPANT_ID \t"
			+ ", A.BEFORE_TAX_DEFER_AMT \t, A.DESIG_ROTH_DEF_AMT \t, B.ENROLL_BEFORE_TAX_DEFER_AMT \t, B.ENROLL_DESIG_ROTH_DEF_AMT  "
			+ "\t, C.MONEY_TYPE_ID \t, C.MONEY_SOURCE_ID \t, C.MTCAT \t, C.ALOCAMT  FROM ACR. \t"
			+ "	EMPLOYEE_CONTRACT_MONTH_END A   LEFT OUTER JOIN ACR.  \t"
			+ "PARTICIPANT_CONTRACT_MONTH_END B  ON (  \t\tA.PROFILE_ID = B.PROFILE_ID  \t"
			+ "	AND A.CONTRACT_ID = B.CONTRACT_ID  \t"
			+ "	AND A.MONTH_END_DATE = B.MONTH_END_DATE)  LEFT OUTER JOIN  ACR. \t"
			+ "	ALLOCATIONS C   ON    \t\t(A.CONTRACT_ID = C.CNNO AND B.PARTICIPANT_ID = C.PRTID \t"
			+ "	AND C.PROCMEDT > ? AND C.PROCMEDT  <= ? )  WHERE   A.CONTRACT_ID = ?  AND A.CONFIRMED_IND = 'Y'  AND A.MONTH_END_DATE = ? "
			+ " AND C.MONEY_SOURCE_ID IN ('REG' , 'XTFR2','SR','IFORF') " 		
			+ " FOR READ ONLY ";

	/**
	 * A MessageFormat template: doubled quotes become single quotes and {0} becomes the as-of date
	 * text, while the contract stays a JDBC placeholder inside CNNO_PROCMEDT. TRANS_LIST takes
	 * completed full-mode WD transactions of the contract, dropping those that are the second
	 * member of an RFULL relationship whose first member is completed. Transactions that are the
	 * first member of a SYSWD relationship become children of the second member; all others not in
	 * any SYSWD relationship form the non-systematic list. Each list keeps effective dates after
	 * one year before the as-of date and up to it, and the final UNION returns one row per
	 * category.
	 */
	private static final String SQL_WITHDRAWAL_TYPES = "WITH CNNO_PROCMEDT (CNNO, PROCMEDT) AS ( VALUES ( ?, DATE(''{0}''))),  TRANS_LIST AS (SELECT W1066.TRANNO, W1066.TXAMT, W1066.RTEFDT, W1066.ALLOCMED, W1066.TRTYP, W1066.TRRSNCD       FROM PSW100.TRANSACTION W1066, PSW100.CONTRACT_CS CONT       WHERE CONT.CONTRACT_ID IN (SELECT CNNO FROM CNNO_PROCMEDT) AND CONT.PROPOSAL_NO = W1066.PROPNO       AND W1066.TRTYP = ''WD'' AND W1066.TRSTATCD = ''CM'' AND W1066.TRANMODE = ''F''       AND NOT EXISTS  (SELECT 1  FROM PSW100.TRANSACTION_RELATIONSHIP T1143 WHERE       T1143.ASSOCIATION_REASON_CODE = ''RFULL'' AND T1143.TRANSACTION_TYPE_CODE_2 = ''WD''       AND W1066.TRANNO = T1143.TRANSACTION_ID_2 AND EXISTS (SELECT 1       FROM PSW100.TRANSACTION T1066 WHERE T1143.TRANSACTION_ID_1 = T1066.TRANNO  AND T1066.TRSTATCD = ''CM''))),  NON_SYS_WITHRAWAL_TRANS_LIST (TRANNO, TXAMT, RTEFDT ,ALLOCMED,TRTYP,TRRSNCD) AS  ( SELECT T.TRANNO, T.TXAMT, T.RTEFDT, T.ALLOCMED,       T.TRTYP, T.TRRSNCD FROM TRANS_LIST T  WHERE T.RTEFDT <= (SELECT PROCMEDT FROM CNNO_PROCMEDT)       AND T.RTEFDT > (SELECT PROCMEDT - 1 YEAR FROM CNNO_PROCMEDT) AND NOT EXISTS       (SELECT 1 FROM PSW100.TRANSACTION_RELATIONSHIP T1143       WHERE T1143.ASSOCIATION_REASON_CODE = ''SYSWD'' AND T1143.TRANSACTION_TYPE_CODE_2 = ''WD''       AND (T.TRANNO = T1143.TRANSACTION_ID_2 OR T.TRANNO = T1143.TRANSACTION_ID_1))),  SYS_WITHRAWAL_TRANS_LIST AS ( SELECT T.TRANNO, T1143.TRANSACTION_ID_2 PARENT_TRANNO, T.TXAMT, T.RTEFDT, T.ALLOCMED,       T.TRTYP, T.TRRSNCD FROM TRANS_LIST T, PSW100.TRANSACTION_RELATIONSHIP T1143 WHERE        T1143.ASSOCIATION_REASON_CODE = ''SYSWD'' AND T1143.TRANSACTION_TYPE_CODE_2 = ''WD''  AND T.TRANNO = T1143.TRANSACTION_ID_1 ),  SYS_WITHRAWAL_ALL_CHILD_TRANS_LIST (TRANNO, TXAMT, RTEFDT ,ALLOCMED,TRTYP,TRRSNCD) AS ( SELECT T.TRANNO,       T.TXAMT, T.RTEFDT, T.ALLOCMED, T.TRTYP, T.TRRSNCD       FROM SYS_WITHRAWAL_TRANS_LIST T WHERE T.RTEFDT <= (SELECT PROCMEDT       FROM CNNO_PROCMEDT) AND T.RTEFDT > (SELECT PROCMEDT - 1 YEAR  FROM CNNO_PROCMEDT)),  SYS_WITHRAWAL_FIRST_CHILD_IND_TRANS_LIST (TRANNO, PARENT_TRANNO, RTEFDT, FIRST_CHILD) AS (SELECT B.TRANNO,       B.PARENT_TRANNO, B.RTEFDT, (SELECT CASE WHEN B.RTEFDT = MIN(A.RTEFDT) THEN ''Y'' ELSE ''N'' END AS FIRST_CHILD       FROM SYS_WITHRAWAL_TRANS_LIST A WHERE B.PARENT_TRANNO= PARENT_TRANNO       GROUP BY PARENT_TRANNO) FROM SYS_WITHRAWAL_TRANS_LIST B WHERE B.RTEFDT <= (SELECT PROCMEDT FROM CNNO_PROCMEDT)       AND B.RTEFDT > (SELECT PROCMEDT - 1 YEAR FROM CNNO_PROCMEDT)),  ALL_TRANS_LIST (TRANNO, TXAMT, RTEFDT ,ALLOCMED,TRTYP,TRRSNCD) AS  (SELECT * FROM NON_SYS_WITHRAWAL_TRANS_LIST       UNION ALL SELECT * FROM SYS_WITHRAWAL_ALL_CHILD_TRANS_LIST)  SELECT ''TERMINATION_WD'' AS CATEGORY,       COUNT(*) AS TRANS_CNT, SUM(TXAMT) AS TRANS_AMT FROM NON_SYS_WITHRAWAL_TRANS_LIST TL WHERE TL.TRRSNCD IN (''MT'',''SR'',''TE'',''TO'',''TP'') UNION  SELECT ''HARDSHIP_WD'' AS CATEGORY,       COUNT(*) AS TRANS_CNT, SUM(TXAMT) AS TRANS_AMT FROM NON_SYS_WITHRAWAL_TRANS_LIST TL WHERE TL.TRRSNCD = ''HA'' UNION  SELECT ''RETIREMENT_WD'' AS CATEGORY,       COUNT(*) AS TRANS_CNT, SUM(TXAMT) AS TRANS_AMT FROM NON_SYS_WITHRAWAL_TRANS_LIST TL WHERE TL.TRRSNCD IN (''MD'',''RA'',''RE'',''RO'') UNION  SELECT ''EXCESS_WD'' AS CATEGORY,       COUNT(*) AS TRANS_CNT, SUM(TXAMT) AS TRANS_AMT FROM NON_SYS_WITHRAWAL_TRANS_LIST TL WHERE TL.TRRSNCD IN (''EA'',''EC'',''ED'') UNION  SELECT ''OTHER_WD'' AS CATEGORY,       COUNT(*) AS TRANS_CNT, SUM(TXAMT) AS TRANS_AMT FROM NON_SYS_WITHRAWAL_TRANS_LIST TL       WHERE TL.TRRSNCD IN (''DE'',''DI'',''IL'',''IO'',''IP'',''IR'',''NE'',''PD'',''PW'',''QD'',''UM'',''VC'') UNION  SELECT ''SYS_RMD_WD'' AS CATEGORY,       COUNT(*) AS TRANS_CNT, SUM(TXAMT) AS TRANS_AMT FROM SYS_WITHRAWAL_ALL_CHILD_TRANS_LIST WHERE TRRSNCD IN (''MD'') UNION  SELECT ''SYS_PRE_RETIREMENT_WD'' AS CATEGORY,       COUNT(*) AS TRANS_CNT, SUM(TXAMT) AS TRANS_AMT FROM SYS_WITHRAWAL_ALL_CHILD_TRANS_LIST WHERE TRRSNCD IN (''PD'') UNION  SELECT ''SYS_RETIREMENT_WD'' AS CATEGORY,       COUNT(*) AS TRANS_CNT, SUM(TXAMT) AS TRANS_AMT FROM SYS_WITHRAWAL_ALL_CHILD_TRANS_LIST WHERE TRRSNCD IN (''RE'') UNION  SELECT ''SYS_TERMINATION_WD'' AS CATEGORY,       COUNT(*) AS TRANS_CNT, SUM(TXAMT) AS TRANS_AMT FROM SYS_WITHRAWAL_ALL_CHILD_TRANS_LIST WHERE TRRSNCD IN (''TE'') UNION  SELECT ''ALL_WD'' AS CATEGORY,       COUNT(*) AS TRANS_CNT, SUM(TXAMT) AS TRANS_AMT FROM ALL_TRANS_LIST UNION  SELECT ''ONLINE_WD'' AS CATEGORY,       COUNT(*) AS TRANS_CNT, SUM(TXAMT) AS TRANS_AMT FROM ALL_TRANS_LIST TL WHERE TL.ALLOCMED = ''IN'' UNION  SELECT ''PAPER_WD'' AS CATEGORY,       COUNT(*) AS TRANS_CNT, SUM(TXAMT) AS TRANS_AMT FROM ALL_TRANS_LIST TL WHERE TL.ALLOCMED <> ''IN''       AND TRANNO NOT IN (SELECT TRANNO FROM SYS_WITHRAWAL_FIRST_CHILD_IND_TRANS_LIST WHERE FIRST_CHILD = ''N'' )  FOR READ ONLY ";

	/**
	 * Counts loan transactions of the contract effective after the first date and up to the
	 * second: completed full-mode LI or LD transactions with allocation medium PA or IN, minus
	 * those reversed through a completed RFULL relationship. Returns four labelled rows: online
	 * loans created by roles PA or JH, online loans by roles PS or TP, paper loans, and LD loans.
	 * Placeholders: contract, period start, period end. Each value is a COUNT, so it is zero
	 * rather than NULL when nothing matches.
	 */
	private static final String SQL_LOAN_REQUESTS = " WITH LOANS_LIST AS  (  SELECT W1066.TRANNO  AS TRAN_NO  ,W1066.ALLOCMED AS ALLOC_MED, W1066.TRTYP  FROM PSW100.TRANSACTION W1066  , PSW100.CONTRACT_CS CONT   WHERE CONT.CONTRACT_ID IN (?)    AND CONT.PROPOSAL_NO = W1066.PROPNO  AND W1066.RTEFDT     > ?  AND W1066.RTEFDT     <=  ?      AND W1066.TRTYP     IN ('LI'  ,'LD')       AND W1066.TRSTATCD = 'CM'       AND W1066.TRANMODE = 'F'        AND W1066.ALLOCMED IN ('PA','IN')   AND NOT EXISTS  (SELECT 1                          FROM PSW100.TRANSACTION_RELATIONSHIP T1143  WHERE T1143.ASSOCIATION_REASON_CODE = 'RFULL'       AND T1143.TRANSACTION_TYPE_CODE_2 = 'LI'    AND W1066.TRANNO  = T1143.TRANSACTION_ID_2    AND EXISTS    (SELECT 1      FROM PSW100. TRANSACTION T1066     WHERE T1143.TRANSACTION_ID_1 = T1066.TRANNO        AND T1066.TRSTATCD = 'CM')     )  )  (SELECT 'ONLINE_PRT_LOANS' AS LOAN_CAT, COUNT(*) PRT_LOANS  FROM    LOANS_LIST LL, STP100.SUBMISSION_LOAN SL,      PSW100. TRANSACTION_SUBMISSION_RELATIONSHIP T1376  WHERE   LL.TRAN_NO = T1376.TRANSACTION_ID   AND   LL.ALLOC_MED = 'IN'  AND   LL.TRTYP <> 'LD'  AND   T1376.SUBMISSION_ID = SL.SUBMISSION_ID  AND   SL.CREATED_BY_ROLE_CODE IN ('PA', 'JH')  )  union  (SELECT  'ONLINE_NON_PRT_LOANS', COUNT(*) ONLINE_PRT_LOANS  FROM    LOANS_LIST LL, STP100.SUBMISSION_LOAN SL,      PSW100. TRANSACTION_SUBMISSION_RELATIONSHIP T1376  WHERE   LL.TRAN_NO = T1376.TRANSACTION_ID   AND   LL.ALLOC_MED = 'IN'  AND   LL.TRTYP <> 'LD'  AND   T1376.SUBMISSION_ID = SL.SUBMISSION_ID  AND   SL.CREATED_BY_ROLE_CODE IN ('PS','TP')  )  union  (SELECT  'PAPER_LOANS', COUNT(*) ONLINE_PRT_LOANS  FROM    LOANS_LIST LL  WHERE   LL.ALLOC_MED = 'PA'  AND   LL.TRTYP <> 'LD'  ) union  (SELECT  'DEFAULT_LOANS', COUNT(*) DEFAULT_LOANS  FROM    LOANS_LIST LL  WHERE   LL.TRTYP = 'LD'  ) FOR READ ONLY ";

	/**
	 * Sums LOANPRIN and LOANINT for each participant on the contract at the month end, using the
	 * same history window test as the participant query. Placeholders: month end for the
	 * participant list, contract, and the loan rows' PROCMEDT.
	 */
	private static final String SELECT_PARTICIPANTS_WITH_LOANS = "SELECT ACTPARTLIST.PRTID,        MAX(ACTPARTLIST.PRTDOB),                                            SUM(A.LOANPRIN),                                                    SUM(A.LOANINT)                                               FROM   ACR. LOANS A,                                      (SELECT S1.CNNO,                                                            S1.PRTID,                                                           S2.PRTDOB,                                                          S1.PRTSTAT,                                                         S3.LSTINVDT                                                  FROM   ACR. CONTPARTHISTORY S1,                           ACR.  CONTPARTICIPANT S2,                          ACR. CONTRACT_PARTICIPANT_MONTH_END S3        WHERE  S1.CNNO = S2.CNNO                                                   AND S1.CNNO = S3.CNNO                                               AND S1.PRTID = S2.PRTID                                             AND S1.PRTID = S3.PRTID                                             AND S3.PROCMEDT = ?                                      AND ( S1.ENDDTE > S3.PROCMEDT )                                     AND ( S1.PRTSEFDT <= S3.PROCMEDT )                                  AND ( S1.CNNO = ? ))AS ACTPARTLIST               WHERE  A.CNNO = ACTPARTLIST.CNNO                                           AND A.PRTID = ACTPARTLIST.PRTID                                     AND A.PROCMEDT = ?                                 GROUP  BY ACTPARTLIST.PRTID,                                                  A.PROCMEDT,                                                         ACTPARTLIST.PRTSTAT,                                                ACTPARTLIST.LSTINVDT                                      FOR FETCH ONLY                                                     ";

	/**
	 * Gap size code from one participant's annual review row; placeholders are participant id,
	 * contract and month end.
	 */
	private static final String SELECT_PARTICIPANT_ON_TRACK = " SELECT  \t\tPAR.GAP_SIZE_CODE  FROM PSW100. \t\tPARTICIPANT_ANNUAL_REVIEW_MONTH_END PAR  WHERE  \t\tPAR.PARTICIPANT_ID= ?\t\t\t\t\t\t\t\t\t      AND  PAR.CONTRACT_ID = ? \t      AND PAR.MONTH_END_DATE = ?\tFOR READ ONLY";

	/**
	 * A MessageFormat template with the as-of date as {0} and the contract as the only
	 * placeholder. Per-participant EE and ER balances are merged by a full outer join and attached
	 * to each month-end participant row; a CASE then gives each participant one status, the first
	 * matching WHEN winning. The final SELECT on SYSDUMMY1 returns one row holding a count per
	 * status and a Total. In the first five WHENs the money-type test (ER and EE) OR EE reduces to
	 * the contract having an EE money type.
	 */
	private static final String SELECT_PARTICIPANT_CATEGORIZATION = "WITH CNNO_PROCMEDT (CNNO, PROCMEDT) AS (     VALUES(?, DATE(''{0}''))     )  , EE_PPTS_BAL (PRTID, EE_BALAMT) AS (     SELECT          PRTID     ,   SUM(BALAMT) EE_BALAMT     FROM         ACR.CONTPARTASSETS_BY_CAT     WHERE          (CNNO, PROCMEDT) IN (SELECT CNNO, PROCMEDT FROM CNNO_PROCMEDT)     AND MTCAT = ''EE''     GROUP BY          PRTID     )      , ER_PPTS_BAL (PRTID, ER_BALAMT) AS (     SELECT          PRTID     ,   SUM(BALAMT) ER_BALAMT     FROM         ACR.CONTPARTASSETS_BY_CAT     WHERE          (CNNO, PROCMEDT) IN (SELECT CNNO, PROCMEDT FROM CNNO_PROCMEDT)     AND MTCAT = ''ER''     GROUP BY          PRTID     )      , PPTS_BAL (PRTID, EE_BALAMT, ER_BALAMT) AS (     SELECT         VALUE(A.PRTID, B.PRTID) PRTID     ,   A.EE_BALAMT     ,   B.ER_BALAMT     FROM         EE_PPTS_BAL A FULL OUTER JOIN ER_PPTS_BAL B ON (A.PRTID = B.PRTID)     )      , PPTS_INFO (PRTID, PRTSTAT, LSTINVDT, UMMTIND, EE_BALAMT, ER_BALAMT) AS (     SELECT         A.PRTID     ,   A.PRTSTAT     ,   A.LSTINVDT     ,   A.UMMTIND     ,   B.EE_BALAMT     ,   B.ER_BALAMT     FROM         ACR.CONTRACT_PARTICIPANT_MONTH_END A LEFT OUTER JOIN PPTS_BAL B ON (A.PRTID = B.PRTID)     WHERE         (A.CNNO, A.PROCMEDT) IN (SELECT CNNO, PROCMEDT FROM CNNO_PROCMEDT)     )      , EE_Contract_Money_Type (has_ee_money_type) as (     select          case when count(*) > 0 then ''Y'' else ''N'' end has_ee_money_type     from         ACR.CONTRACT_MONEY_TYPE_MONTH_END     where         (CNNO, PROCMEDT) IN (SELECT CNNO, PROCMEDT FROM CNNO_PROCMEDT)      and MLIMT like ''EE%''     )  , ER_Contract_Money_Type (has_er_money_type) as (     select          case when count(*) > 0 then ''Y'' else ''N'' end has_er_money_type     from         ACR.CONTRACT_MONEY_TYPE_MONTH_END     where         (CNNO, PROCMEDT) IN (SELECT CNNO, PROCMEDT FROM CNNO_PROCMEDT)      and MLIMT like ''ER%''     )      , PPTS_STATUS (PRTID, PPTS_STATUS) AS (     SELECT         PRTID     ,   CASE              WHEN ( (ER_Contract_Money_Type.has_er_money_type = ''Y'' AND EE_Contract_Money_Type.has_ee_money_type = ''Y'') OR EE_Contract_Money_Type.has_ee_money_type = ''Y'' )         AND    PRTSTAT = ''AC''          AND (VALUE(EE_BALAMT,0) + VALUE(ER_BALAMT,0) = 0)         THEN ''Active no balance''          WHEN ( (ER_Contract_Money_Type.has_er_money_type = ''Y'' AND EE_Contract_Money_Type.has_ee_money_type = ''Y'') OR EE_Contract_Money_Type.has_ee_money_type = ''Y'' )         AND    PRTSTAT = ''AC''          AND (VALUE(EE_BALAMT,0) + VALUE(ER_BALAMT,0) > 0)          AND ( (SELECT PROCMEDT - 6 MONTHS FROM CNNO_PROCMEDT) <= LSTINVDT )         AND LSTINVDT <> ''9999-12-31''         THEN ''Active''          WHEN ( (ER_Contract_Money_Type.has_er_money_type = ''Y'' AND EE_Contract_Money_Type.has_ee_money_type = ''Y'') OR EE_Contract_Money_Type.has_ee_money_type = ''Y'' )         AND    PRTSTAT = ''AC''          AND (VALUE(EE_BALAMT,0) + VALUE(ER_BALAMT,0) > 0)          AND ( ( (SELECT PROCMEDT - 6 MONTHS FROM CNNO_PROCMEDT) > LSTINVDT ) OR (LSTINVDT = ''9999-12-31'' ) )         THEN ''Active non contributing''          WHEN ( (ER_Contract_Money_Type.has_er_money_type = ''Y'' AND EE_Contract_Money_Type.has_ee_money_type = ''Y'') OR EE_Contract_Money_Type.has_ee_money_type = ''Y'' )         AND    PRTSTAT NOT IN ( ''AC'' )         AND (VALUE(EE_BALAMT,0) + VALUE(ER_BALAMT,0) > 0)          AND UMMTIND = ''Y''         THEN ''Inactive not vested''          WHEN ( (ER_Contract_Money_Type.has_er_money_type = ''Y'' AND EE_Contract_Money_Type.has_ee_money_type = ''Y'') OR EE_Contract_Money_Type.has_ee_money_type = ''Y'' )         AND    PRTSTAT NOT IN (''AC'' )         AND (VALUE(EE_BALAMT,0) + VALUE(ER_BALAMT,0) > 0)          AND UMMTIND = ''N''         THEN ''Inactive with balance''          WHEN              PRTSTAT NOT IN ( ''AC'', ''CN'', ''AT'', ''BT'', ''DI'', ''DT'', ''PT'', ''RT'', ''TT'' )         AND ( VALUE(EE_BALAMT,0) + VALUE(ER_BALAMT,0) = 0)          THEN ''Inactive''          WHEN ( ER_Contract_Money_Type.has_er_money_type = ''Y'' )         AND    PRTSTAT IN ( ''AC'' )         THEN ''Active''          WHEN ( ER_Contract_Money_Type.has_er_money_type = ''Y'' )         AND    PRTSTAT NOT IN ( ''AC'' )         AND (VALUE(EE_BALAMT,0) + VALUE(ER_BALAMT,0) > 0)          AND UMMTIND = ''Y''         THEN ''Inactive not vested''          WHEN ( ER_Contract_Money_Type.has_er_money_type = ''Y'' )         AND    PRTSTAT NOT IN ( ''AC'' )         AND (VALUE(EE_BALAMT,0) + VALUE(ER_BALAMT,0) > 0)          AND UMMTIND = ''N''         THEN ''Inactive with balance''          ELSE             ''Unknown''         END PPTS_STATUS     FROM         PPTS_INFO     ,   EE_Contract_Money_Type     ,   ER_Contract_Money_Type     )  SELECT     (SELECT PROCMEDT FROM CNNO_PROCMEDT) as Year ,   (SELECT COUNT(*) FROM PPTS_STATUS WHERE PPTS_STATUS = ''Active'') as Active,   (SELECT COUNT(*) FROM PPTS_STATUS WHERE PPTS_STATUS = ''Active no balance'') as Active_no_balance ,   (SELECT COUNT(*) FROM PPTS_STATUS WHERE PPTS_STATUS = ''Active non contributing'') as Active_non_contributing ,   (SELECT COUNT(*) FROM PPTS_STATUS WHERE PPTS_STATUS = ''Inactive'') as Inactive ,   (SELECT COUNT(*) FROM PPTS_STATUS WHERE PPTS_STATUS = ''Inactive with balance'') as Inactive_with_balance ,   (SELECT COUNT(*) FROM PPTS_STATUS WHERE PPTS_STATUS = ''Inactive not vested'') as Inactive_not_vested ,   (SELECT COUNT(*) FROM PPTS_STATUS WHERE PPTS_STATUS in (''Active'', ''Active no balance'', ''Active non contributing'', ''Inactive'', ''Inactive with balance'', ''Inactive not vested'')) as Total FROM     SYSIBM.SYSDUMMY1 FOR FETCH ONLY";


    /**
     * Reads the text value of one named business parameter; the statement has no placeholders.
     */
    private static final String SELECT_ACR_EFFECTIVE_DATE = " SELECT BUSINESS_PARAMETER_VALUE "
            + " FROM PSW100. BUSINESS_PARM " + " WHERE BUSINESS_PARAMETER_NAME = "
            + "'PLAN_REVIEW_REPORT_EARLIEST_AS_OF_DATE' FOR READ ONLY ";

    /**
     * Sums ALOCAMT per money type, money source and category for one contract and one exact
     * PROCMEDT; placeholders are the contract and that date.
     */
    private static final String SQL_CONTRIBUTION_SUMMARY_PRE_2015 = "select MONEY_TYPE_ID , MONEY_SOURCE_ID, "
            + " Sum( ALOCAMT), MTCAT " + " FROM ACR.\tALLOCATIONS WHERE \tCNNO = ? AND PROCMEDT = ?" 
            + " GROUP BY MONEY_TYPE_ID , \t\t  MONEY_SOURCE_ID, MTCAT FOR READ ONLY ";

    /**
     * Sums BALAMT and UNDEBAS for one participant at one PROCMEDT. There is no contract filter, so
     * rows of that participant under every contract at that month end add in. Without a GROUP BY
     * the aggregate returns one row even when nothing matches, holding NULL sums.
     */
    private final String SQL_SELECT_PARTICIPANT_BALANCE = "SELECT Sum(a.BALAMT), Sum(a.UNDEBAS) "
            + "FROM ACR. CONTPARTASSETS a where a.PRTID=? and a.PROCMEDT=?";

    /**
     * Effective date of one contract from the CSDB contract table; the only placeholder is the
     * contract number.
     */
    private static final String SELECT_CONTRACT_EFFECTIVE_DATE = " SELECT EFFECTIVE_DATE "
            + " FROM PSW100. CONTRACT_CS " + " WHERE CONTRACT_ID = ? ";

    // User Trace Logger
    private static Logger logger = Logger.getLogger(ParticipantDAO.class);

    /**
     * These timing fields are set only when debug logging is on, and each method overwrites them
     * with its own start and end times.
     *
     * Shared by every method of this instance and overwritten at each debug-enabled call, so
     * overlapping calls on one instance mix their timings.
     *
     * These fields are set only when debug logging is on and are used only to compute the elapsed
     * time logged at the end of the method.
     *
     * These timing fields are written only when debug logging is on, and read only in the debug
     * block at the end of the same method.
     */
    Long startTime = null;

    /**
     * Elapsed time is logged as (endTime - startTime) / 1000 cast to int, so seconds are
     * truncated: 2,750 milliseconds is reported as 2 seconds and 999 milliseconds as 0.
     */
    Long endTime = null;

    /**
     * Pattern of a four-digit year, two-digit month and two-digit day joined by hyphens, the form
     * the DATE() literal in the templated queries takes. SimpleDateFormat holds mutable parse and
     * format state, and the two methods that format dates for their queries each build their own
     * local formatter.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    
    /**
     * This method fetches ACR participant related data from ACR database.
     * 
     * @param contractVO
     *            - Contract VO, contains contract related details.
     * @param contractNo
     *            - Contract number of the contracts to be processed.
     * @param asOfDate
     *            - As Of Date/Process date.
     * @param dataCollectorId
     *            - Id of the data collector, decides which extra details are filled.
     * @return - hash map containing the participant details for a given
     *         contract as of a given date.
     * @throws SQLException
     *             , ParseException , SystemException, ConfigurationException.
     */
    public HashMap<Integer, Participant> getAcrParticipantData(ContractVO contractVO, int contractNo,Date asOfDate,String dataCollectorId) throws SQLException, ParseException, SystemException, ConfigurationException {

        if (logger.isDebugEnabled()) {
            startTime = new java.util.Date().getTime();
            logger.debug(
                    "PlanReviewAggregator: ParticipantDAO.getAcrParticipantData: start:" + new Timestamp(new java.util.Date().getTime()));
        }
        // A placeholder instance; each fetched row builds a new Participant, and only those row
        // objects reach the map.
        Participant       participant            				= new Participant();
         
        // LinkedHashMap keeps participants in the order the query returns them, keyed by
        // participant id; a later row with the same id replaces the earlier entry, keeping its
        // original position.
        HashMap<Integer, Participant> participantDetails = new LinkedHashMap<Integer, Participant>();

        Connection conn = null;
        PreparedStatement prepStmt = null;
        ResultSet results = null;

        try {
            // Participant rows come from the ACR source; the goal and on-track steps later read
            // from the CSDB source on connections of their own.
            conn = BaseDAO.getAcrDataSource().getConnection();

            prepStmt = conn.prepareStatement("SELECT ACTPARTLIST.PRTID,           ACTPARTLIST.PRTDOB,   \tSUM(A.BALAMT),     \tSUM(A.UNDEBAS),    \tA.PROCMEDT,     \tACTPARTLIST.PRTSTAT,  \tACTPARTLIST.LSTINVDT,\tPROFILE_ID.P_ID  \t,PROFILE_ID.AUTO_ENROLL_OPT_OUT_IND\t,PROFILE_ID.EMPLOYMENT_STATUS_CODE  ,PROFILE_ID.REGISTRATION_DATE   ,PROFILE_ID.ECONSENT_IND \t,NON_UM_MONEY_TYPE_CNT.NON_UM_MONEY_CNT \t,UM_MONEY_TYPE_CNT.UM_MONEY_CNT  FROM    ACR.  CONTPARTASSETS A,            TABLE( SELECT S1.CNNO,     \t\tS1.PRTID,   \t\tS2.PRTDOB,    \t\tS1.PRTSTAT,    \t\tS3.LSTINVDT    \t\tFROM  ACR.  CONTPARTHISTORY S1,    \t\t      ACR.  CONTPARTICIPANT S2,  \t\t      ACR.  CONTRACT_PARTICIPANT_MONTH_END S3 \t\tWHERE  S1.CNNO = S2.CNNO \t\t      AND S1.CNNO = S3.CNNO    \t\t      AND S1.PRTID = S2.PRTID  \t\t      AND S1.PRTID = S3.PRTID \t\t      AND S3.PROCMEDT = ?\t\t      AND ( S1.ENDDTE > S3.PROCMEDT ) \t\t      AND ( S1.PRTSEFDT <= S3.PROCMEDT ) \t\t      AND ( S1.CNNO = ? ) ) AS ACTPARTLIST \t, TABLE (SELECT PC.PARTICIPANT_ID , EC.PROFILE_ID AS P_ID  ,EC.AUTO_ENROLL_OPT_OUT_IND AS AUTO_ENROLL_OPT_OUT_IND  \t\t\t,EC.EMPLOYMENT_STATUS_CODE AS EMPLOYMENT_STATUS_CODE,EC.REGISTRATION_DATE,PC.ECONSENT_IND \t\t        FROM   ACR.\t\t\t\t\t\t\t\t\t\tEMPLOYEE_CONTRACT_MONTH_END EC,\t\tACR.\t\t\t\t\t                  PARTICIPANT_CONTRACT_MONTH_END PC \t\t\t\t\t        WHERE  EC.CONTRACT_ID=PC.CONTRACT_ID \t\t\t\t\t               AND PC.PARTICIPANT_ID = ACTPARTLIST.PRTID  \t\t\t\t\t               AND EC.PROFILE_ID = PC.PROFILE_ID    \t\t\t\t\t               AND EC.MONTH_END_DATE = ?  \t\t\t\t\t               AND EC.MONTH_END_DATE = PC.MONTH_END_DATE) AS PROFILE_ID \t LEFT OUTER JOIN TABLE (SELECT CPA.PRTID, COUNT(CPA.MONEY_TYPE_ID) AS NON_UM_MONEY_CNT \t\t\t  FROM    ACR. CONTPARTASSETS CPA \t\t\t  WHERE  CPA.MONEY_TYPE_ID NOT LIKE 'UM%' \t\t\t    AND CPA.PROCMEDT = A.PROCMEDT                     AND CPA.CNNO = A.CNNO                     GROUP BY CPA.PRTID \t\t\t  HAVING ( SUM(CPA.BALAMT) - SUM(CPA.UNDEBAS) ) > 0 \t\t\t) AS NON_UM_MONEY_TYPE_CNT \t\t\tON ( PROFILE_ID.PARTICIPANT_ID = NON_UM_MONEY_TYPE_CNT.PRTID )         LEFT OUTER JOIN TABLE (SELECT CPA.PRTID, COUNT(CPA.MONEY_TYPE_ID) AS UM_MONEY_CNT \t\t\t  FROM    ACR. CONTPARTASSETS CPA \t\t\t  WHERE  CPA.MONEY_TYPE_ID LIKE 'UM%' \t\t\t    AND CPA.PROCMEDT = A.PROCMEDT                     AND CPA.CNNO = A.CNNO                     GROUP BY CPA.PRTID \t\t\t  HAVING ( SUM(CPA.BALAMT) - SUM(CPA.UNDEBAS) ) > 0 \t\t\t) AS UM_MONEY_TYPE_CNT \t\t\tON ( PROFILE_ID.PARTICIPANT_ID = UM_MONEY_TYPE_CNT.PRTID )         WHERE  ( A.CNNO = ACTPARTLIST.CNNO )  \t       AND ( A.PRTID = ACTPARTLIST.PRTID)  \t       AND ( A.PRTID = PROFILE_ID.PARTICIPANT_ID)\t       AND ( A.PROCMEDT = ? )    \tGROUP  BY ACTPARTLIST.PRTID,     \t          ACTPARTLIST.PRTDOB,    \t          A.PROCMEDT,    \t          ACTPARTLIST.PRTSTAT,   \t\t  ACTPARTLIST.LSTINVDT, PROFILE_ID.P_ID  ,PROFILE_ID.AUTO_ENROLL_OPT_OUT_IND   \t\t  ,PROFILE_ID.EMPLOYMENT_STATUS_CODE,PROFILE_ID.REGISTRATION_DATE,PROFILE_ID.ECONSENT_IND,NON_UM_MONEY_TYPE_CNT.NON_UM_MONEY_CNT ,UM_MONEY_TYPE_CNT.UM_MONEY_CNT  union  SELECT S3.PRTID , S2.PRTDOB,     0,          0,           NULL AS PROCMEDT,     S1.PRTSTAT,     S3.LSTINVDT,     PROFILE_ID.P_ID,     PROFILE_ID.AUTO_ENROLL_OPT_OUT_IND,     PROFILE_ID.EMPLOYMENT_STATUS_CODE,     PROFILE_ID.REGISTRATION_DATE,     PROFILE_ID.ECONSENT_IND,     NON_UM_MONEY_TYPE_CNT.NON_UM_MONEY_CNT,     UM_MONEY_TYPE_CNT.UM_MONEY_CNT    FROM  ACR. CONTPARTHISTORY S1,       ACR. CONTPARTICIPANT S2,       ACR. CONTRACT_PARTICIPANT_MONTH_END S3 \t  , \t  TABLE (SELECT PC.PARTICIPANT_ID,               EC.PROFILE_ID              AS P_ID,               EC.AUTO_ENROLL_OPT_OUT_IND AS AUTO_ENROLL_OPT_OUT_IND,               EC.EMPLOYMENT_STATUS_CODE  AS EMPLOYMENT_STATUS_CODE,               EC.REGISTRATION_DATE,               PC.ECONSENT_IND        FROM   ACR. EMPLOYEE_CONTRACT_MONTH_END EC,               ACR. PARTICIPANT_CONTRACT_MONTH_END PC        WHERE  EC.CONTRACT_ID = PC.CONTRACT_ID               AND PC.PARTICIPANT_ID = S3.PRTID               AND EC.PROFILE_ID = PC.PROFILE_ID               AND EC.MONTH_END_DATE = ?               AND EC.MONTH_END_DATE = PC.MONTH_END_DATE) AS PROFILE_ID        LEFT OUTER JOIN TABLE (SELECT CPA.PRTID,                               COUNT(CPA.MONEY_TYPE_ID) AS NON_UM_MONEY_CNT                        FROM   ACR. CONTPARTASSETS CPA                        WHERE  CPA.MONEY_TYPE_ID NOT LIKE 'UM%'                               AND CPA.PROCMEDT = s3.PROCMEDT                               AND CPA.CNNO = s3.CNNO                        GROUP  BY CPA.PRTID                        HAVING ( Sum(CPA.BALAMT) - Sum(CPA.UNDEBAS) ) > 0 ) AS        NON_UM_MONEY_TYPE_CNT                     ON ( PROFILE_ID.PARTICIPANT_ID = NON_UM_MONEY_TYPE_CNT.PRTID                        )        LEFT OUTER JOIN TABLE (SELECT CPA.PRTID,                               COUNT(CPA.MONEY_TYPE_ID) AS UM_MONEY_CNT                        FROM   ACR. CONTPARTASSETS CPA                        WHERE  CPA.MONEY_TYPE_ID LIKE 'UM%'                               AND CPA.PROCMEDT = s3.PROCMEDT                               AND CPA.CNNO = s3.CNNO                        GROUP  BY CPA.PRTID                        HAVING ( Sum(CPA.BALAMT) - Sum(CPA.UNDEBAS) ) > 0 ) AS        UM_MONEY_TYPE_CNT                     ON ( PROFILE_ID.PARTICIPANT_ID = UM_MONEY_TYPE_CNT.PRTID ) \t\t\t\t\t \t\t\t\t\tWHERE s3.PROCMEDT = ?   AND S1.CNNO = ?   AND S1.CNNO = S3.CNNO   AND S1.CNNO = S2.CNNO   AND S1.PRTID = S3.PRTID   AND S1.PRTID = S2.PRTID   AND S1.ENDDTE > S3.PROCMEDT   AND S1.PRTSEFDT <= S3.PROCMEDT   AND NOT EXISTS (     SELECT 1 FROM ACR.CONTPARTASSETS A         WHERE s3.CNNO = a.CNNO          AND   a.PRTID = s3.PRTID         AND   S3.PROCMEDT = a.PROCMEDT) \t\t \t\tGROUP  BY S3.PRTID,S2.PRTDOB,        S1.PRTSTAT,     S3.LSTINVDT,     PROFILE_ID.P_ID,     PROFILE_ID.AUTO_ENROLL_OPT_OUT_IND,     PROFILE_ID.EMPLOYMENT_STATUS_CODE,     PROFILE_ID.REGISTRATION_DATE,     PROFILE_ID.ECONSENT_IND,     NON_UM_MONEY_TYPE_CNT.NON_UM_MONEY_CNT,     UM_MONEY_TYPE_CNT.UM_MONEY_CNT   ");

            // Bind order follows the placeholders: 1 month end of the active-participant list, 2
            // contract, 3 process month end for profile data, 4 asset month end, 5 process month
            // end for the second half's profile data, 6 second half's month end, 7 contract. Asset
            // and participant dates come from asOfDate while profile dates come from
            // ProcessContext, so the two can differ.
            prepStmt.setDate(1, asOfDate);
            prepStmt.setInt(2, contractNo);
            prepStmt.setDate(3, SqlSupport.convertToSqlDate(ProcessContext.getProcessMonthEndDate()));
            prepStmt.setDate(4, asOfDate);
            prepStmt.setDate(5, SqlSupport.convertToSqlDate(ProcessContext.getProcessMonthEndDate()));
            prepStmt.setDate(6, asOfDate);
            prepStmt.setInt(7, contractNo);
            
            // Read once and passed to getAcrStatus for every row.
            int eeCount = contractVO.getEeCount();
            
          
            results = prepStmt.executeQuery();
            
            // The union has no ORDER BY, so the map's order is whatever row order the database
            // returns.
            while (results.next()) {
                
                participant = new Participant();
                participant.setParticipantId(results.getInt(1));
                participant.setEmployeeDob(results.getString(2));
                
                BigDecimal balAmt = results.getBigDecimal(3);
                BigDecimal undebAssetChg = results.getBigDecimal(4);
                // Net balance is the summed balance minus the summed UNDEBAS amount, for example
                // 12,500.00 - 500.00 = 12,000.00. Rows from the no-assets half carry literal zeros
                // in both columns, so their net balance is 0.
                BigDecimal netBalAmt = balAmt.subtract(undebAssetChg);
                
                participant.setSumBalance(balAmt);
                participant.setUndeBalance(undebAssetChg);
                participant.setNetBalAmt(netBalAmt);
                participant.setParticipantStatus(results.getString(6));
                // Column 8 is the profile id; getInt returns 0 when it is SQL NULL.
                participant.setProfileId(results.getInt(8));
                // Column 7 is LSTINVDT, stored as the last contribution date that the status
                // derivation below reads.
                participant.setLastContributedDate(results.getDate(7));
                participant.setAutoEnrolOptedInd(CommonDataCollector.getString(results.getString(9)));
                // trimToEmpty strips surrounding blanks and turns a NULL code into an empty
                // string.
                participant.setEmpStatusCode(StringUtils.trimToEmpty(results.getString(10)));
                participant.setRegistrationDate(results.getDate(11));
                participant.setEconsentInd(results.getString(12));
                
                // Both money-type counts come from LEFT JOINs; getInt turns a missing count into
                // 0, so a participant with no positive-balance money type of a kind gets 0 for it.
                participant.setNonUmMoneyTypeCount(results.getInt(13));
                participant.setUmMoneyTypeCount(results.getInt(14));
                // Every participant carries the as-of date as its processed month end, including
                // those from the no-assets half whose PROCMEDT column is NULL.
                participant.setContractProcessedMonthEndDate(SqlSupport.convertToSqlDate(asOfDate));
                
                if (participant.getEmpStatusCode() != null) {
                    // The ACR status is derived by CommonDataCollector from the contract's
                    // eeCount, the opt-out indicator, both money-type counts, employment and
                    // participant status, net balance, last contribution date and the as-of date.
                    String acrStatus = CommonDataCollector.getAcrStatus(eeCount, participant.getAutoEnrolOptedInd(), participant.getUmMoneyTypeCount(), participant.getNonUmMoneyTypeCount(), participant.getEmpStatusCode(), participant.getParticipantStatus(), netBalAmt, participant.getLastContributedDate(), asOfDate);
                    participant.setAcrStatus(acrStatus);
                    // Only rows that pass the employment-status check enter the map.
                    participantDetails.put(participant.getParticipantId(), participant);
                }
                                
            }

            // The connection is closed before the fill steps run. The finally block below closes
            // the result set and statement, and the connection if it is still open.
            conn.close();
            // The fill steps below each open their own pooled connection, so this call holds at
            // most one connection at any moment.
            conn = null;
            
            if (participantDetails != null) {

                // && binds tighter than ||, so this reads (map not empty and id starts with 3.) or
                // id starts with 70. or id starts with 30.; an id such as 70.1 runs the loan step
                // even when the map is empty.
                if (!participantDetails.isEmpty()&& dataCollectorId.startsWith("3.") || dataCollectorId.startsWith("70.") || dataCollectorId.startsWith("30.")) {
                    
                    fillLoanSummaryByAgeChartDetails(contractNo, SqlSupport.convertToSqlDate(asOfDate), participantDetails);
                }
                
                // Same precedence: (map not empty and id starts with 1.) or id starts with 70., so
                // ids starting with 70. run all three fill steps.
                if (!participantDetails.isEmpty()&& dataCollectorId.startsWith("1.") || dataCollectorId.startsWith("70.")) {
                    fillGoalIndicatorAndGoalAmount(participantDetails);
                    // Must follow the goal step: fillOnTrackIndicator only queries participants
                    // whose goal indicator fillGoalIndicatorAndGoalAmount has set to Y, so running
                    // it first would skip every participant.
                    fillOnTrackIndicator(contractNo, participantDetails);
                }
            }

             // The same map object is stored on the contract and returned, so later changes
             // through either reference are seen by both.
             contractVO.setParticipantDetailsMap(participantDetails);
                
            
        } catch (SQLException e) {
            String msg = "ParticipantDAO.getAcrParticipantData " 
                          + "Problem occurred during SQL_SELECT_ACR_PARTICIPANT_DATA sql query." 
                          +  CommonDataCollector.getLoggerInfo(
                              null,
                              contractNo, asOfDate);
            logger.error(msg + "\r\n Exception: ", e);
            // SQL failures of this query are logged with the contract and date and rethrown
            // wrapped in SystemException; the fill steps wrap their own.
            throw new SystemException(e, msg);
        } catch (SystemException e) {
            // SystemException from the fill steps or the status helpers is logged again here and
            // rethrown unchanged.
            logger.error(e);
            throw e;
        }

        finally {
            BaseDAO.close(results, conn, prepStmt);
        }

        if (logger.isDebugEnabled()) {
            endTime = new java.util.Date().getTime();
            logger.debug("PlanReviewAggregator:  ParticipantDAO.getAcrParticipantData: End:"
                    + new Timestamp(new java.util.Date().getTime()));
            int totalTime = (int) ((endTime - startTime) / 1000);
            logger.debug("PlanReviewAggregator:  ParticipantDAO.getAcrParticipantData: Total Time in seconds:"
                    + totalTime);
            logger.debug(CommonDataCollector.getLoggerInfo(null, contractNo, asOfDate));
        }
        return participantDetails;
    }
	

    /*
     * Builds the average employee, employer and total contributions per age group
     * from the allocations of the contract's participants.
     * The query takes the following inputs:
     *   :contractId = the contract Id parameter value
     *   :periodFromDate = start of the reporting period
     *   :periodToDate = As Of Date for the Plan Review Run
     */
    
    public List<AgesSummaryVO> fillParticipantByAgeContributions(final ParticipationRateVO[] partByAgeSummaries, final int contractNo, final java.sql.Date asofDate) throws SQLException,
            SystemException, ConfigurationException {

        // Each allocation row is placed in the first age group whose cutoff date is before the
        // participant's date of birth, summed into that group, and finally turned into averages
        // and three AgesSummaryVO rows. The amount fields of the passed summaries serve as running
        // sums, so they must start at zero, and they hold averages when the method returns.
        if (logger.isDebugEnabled()) {
            startTime = new java.util.Date().getTime();
            logger.debug("PlanReviewAggregator: ParticipantDAO.fillParticipantByAgeContributions: start:" + new Timestamp(new java.util.Date().getTime()));
        }
        

        // Contract-wide sums of employee and employer contributions over all groups, used for the
        // all-ages values.
        BigDecimal totalSumEmployeeContribution = BigDecimal.ZERO;
        BigDecimal totalSumEmployerContribution = BigDecimal.ZERO;
        BigDecimal totalAverageContribution = BigDecimal.ZERO;
        // Counts of distinct participants: with any matched row, with an EE row, and with an ER
        // row.
        BigDecimal totalContributionPrtCount = BigDecimal.ZERO;
        BigDecimal totalEEContributionPrtCount = BigDecimal.ZERO;
        BigDecimal totalERContributionPrtCount = BigDecimal.ZERO;
        List<AgesSummaryVO> agesSummaryList = new ArrayList<AgesSummaryVO> ();
        // Participant ids already counted; each contains() scans its list, and the lists keep a
        // participant with many rows from being counted more than once.
        List<Integer> prtIdList = new ArrayList<Integer>();
        List<Integer> EEPrtIdList = new ArrayList<Integer>();
        List<Integer> ERPrtIdList = new ArrayList<Integer>();
        // Per-group counts of distinct participants with EE and ER rows, indexed like the
        // summaries: index 0 feeds the under-30 value and index 4 the 60-plus value.
        final BigDecimal [] actPartsWithEEContribByAgeGroup = new BigDecimal [5];
        Arrays.fill(actPartsWithEEContribByAgeGroup, BigDecimal.ZERO);
        final BigDecimal [] actPartsWithERContribByAgeGroup = new BigDecimal [5];
        Arrays.fill(actPartsWithERContribByAgeGroup, BigDecimal.ZERO);     
        int prevPrtId = 0;


        Connection conn = null;
        PreparedStatement prepStmt = null;
        ResultSet results = null;
        
        try {
            // The period start comes from the contract's effective date on CSDB; that connection
            // is closed before the ACR connection below opens.
            java.util.Date fromPeriodDate = retrieveReportingFromPeriodDate(contractNo, asofDate);
            conn = BaseDAO.getAcrDataSource().getConnection();                    	

               StringBuffer sql = new StringBuffer();	

               sql.append("SELECT D.PRTID   AS PRTID, ");            
               sql.append("       D.PRTDOB   AS PRTDOB,");
               sql.append("       A.MTCAT AS MONEY_TYPE_CATEGORY_CODE, ");            
               sql.append("       A.ALOCAMT   AS SUM_ALOCAMT ,");
               sql.append("A.MONEY_SOURCE_ID ,");
               sql.append("A.MONEY_TYPE_ID ");
               sql.append(" FROM ACR. ALLOCATIONS A ");
               sql.append("       INNER JOIN ACR. CONTPARTICIPANT D ");
               sql.append("               ON ( A.CNNO = D.CNNO ");
               sql.append("                    AND A.PRTID = D.PRTID ");
               sql.append(" ) ");
            
   
           // Both bounds on PROCMEDT are inclusive, matching the inclusive period start computed
           // by retrieveReportingFromPeriodDate.
           sql.append(" WHERE  A.CNNO = ? ");
           sql.append("        AND ( A.PROCMEDT >= ? ) ");
           sql.append("        AND ( A.PROCMEDT <= ? ) ");
                    
           // Only REG and XTFR2 rows are returned, so the branches below see no other money
           // source.
           sql.append("			AND (A.MONEY_SOURCE_ID IN ('REG' , 'XTFR2'))");
           
           // Rows come ordered by participant, so one participant's rows arrive together.
           sql.append(" ORDER BY D.PRTID ");
           sql.append(" FOR READ ONLY ");
        	
           prepStmt = conn.prepareStatement(sql.toString());
            prepStmt.setInt(1, contractNo);
            prepStmt.setDate(2, SqlSupport.convertToSqlDate(fromPeriodDate));
            prepStmt.setDate(3, SqlSupport.convertToSqlDate(asofDate));
            
            results = prepStmt.executeQuery();

            
            while (results.next()) {
            	int prtId = results.getInt("PRTID");
            	Date DOB = results.getDate("PRTDOB");
            	
            	String moneyTypeCat = CommonDataCollector.getString(results.getString("MONEY_TYPE_CATEGORY_CODE"));
            	BigDecimal contrib = results.getBigDecimal("SUM_ALOCAMT");
            	String moneyTypeID = CommonDataCollector.getString(results.getString("MONEY_TYPE_ID"));
            	String moneySouceID = CommonDataCollector.getString(results.getString("MONEY_SOURCE_ID"));

            	// Rows without a date of birth join no group and count toward no total or
            	// participant count.
            	if (DOB != null) {  
                	 // Groups are tested in index order and the first cutoff before the date of
                	 // birth wins, so cutoffs must fall later for lower indexes. Someone born on
                	 // or before the last group's cutoff matches no group and is skipped.
                	 for (int i=0; i<5; i++) {
                		 if(partByAgeSummaries[i].getAgeGroupGreaterThanDate().before(DOB)) {
                		 	// EE rows add to the group's employee sum on three exclusive
                		 	// conditions: REG with EEDEF, REG with one of five other EE types, or
                		 	// any XTFR2 row. EEDEF is not among the five and XTFR2 is not REG, so
                		 	// a row adds at most once; REG rows of other EE types add nothing but
                		 	// still count the participant below.
                		 	if( "EE".equals(moneyTypeCat) ) { 
                		 		if ("REG".equals(moneySouceID) && "EEDEF".equals(moneyTypeID)) {
			 					                      		
		                      		// The average field serves as a running sum until the loop
		                      		// after the rows divides it.
		                      		partByAgeSummaries[i].setAverageActiveContribution(partByAgeSummaries[i].getAverageActiveContribution().add(contrib));
		                   			totalSumEmployeeContribution = totalSumEmployeeContribution.add(contrib);
		                  		} 
                		 		
		                  		if ("REG".equals(moneySouceID) && (   "EEVND".equals(moneyTypeID)
                		 									|| "EEVD".equals(moneyTypeID)
                		 									|| "EEROT".equals(moneyTypeID)
                		 									|| "EEAT1".equals(moneyTypeID)
                		 									|| "EEAT2".equals(moneyTypeID))) {
		                  			
		                		   partByAgeSummaries[i].setAverageActiveContribution(partByAgeSummaries[i].getAverageActiveContribution().add(contrib));
		                   			totalSumEmployeeContribution = totalSumEmployeeContribution.add(contrib);
		                  		}
		                  		
		                  		if ("XTFR2".equals(moneySouceID) ) {
			 					                      		
		                   			partByAgeSummaries[i].setAverageActiveContribution(partByAgeSummaries[i].getAverageActiveContribution().add(contrib));
		                   			totalSumEmployeeContribution = totalSumEmployeeContribution.add(contrib);
		                   		}                   		 					                      		

                			 
		                   		// The EE participant list is contract-wide, so a participant
		                   		// counts once for EE however many EE rows they have.
		                   		if (!EEPrtIdList.contains(prtId)) {
	                    			actPartsWithEEContribByAgeGroup[i] = actPartsWithEEContribByAgeGroup[i].add(BigDecimal.ONE);
	                    			totalEEContributionPrtCount = totalEEContributionPrtCount.add(BigDecimal.ONE);
		                   			EEPrtIdList.add(prtId);		                   			
		                   		}                   		 					                      		

                		 	} else if( "ER".equals(moneyTypeCat) ) {
                		 		if ("REG".equals(moneySouceID) && "ERMC2".equals(moneyTypeID)) {
			 					                      		
		                   			partByAgeSummaries[i].setAverageEmployerContribution(partByAgeSummaries[i].getAverageEmployerContribution().add(contrib));
		                   			totalSumEmployerContribution = totalSumEmployerContribution.add(contrib);
		                  		}                   		 					                      		
                		 		
		                  		if ("REG".equals(moneySouceID) && "ERPS".equals(moneyTypeID)) {
			 					                      		
		                   			partByAgeSummaries[i].setAverageEmployerContribution(partByAgeSummaries[i].getAverageEmployerContribution().add(contrib));		                   			
		                   			totalSumEmployerContribution = totalSumEmployerContribution.add(contrib);
		                   		}                   		 					                      		
                		 		
		                  		if ("REG".equals(moneySouceID) && (!"ERMC2".equals(moneyTypeID) && !"ERPS".equals(moneyTypeID))) {
		                  			partByAgeSummaries[i].setAverageEmployerContribution(partByAgeSummaries[i].getAverageEmployerContribution().add(contrib));
		                  			totalSumEmployerContribution = totalSumEmployerContribution.add(contrib);
		                  		}
		                  		
		                   		if (!ERPrtIdList.contains(prtId)) {
		                   			actPartsWithERContribByAgeGroup[i] = actPartsWithERContribByAgeGroup[i].add(BigDecimal.ONE);
	                    			totalERContributionPrtCount = totalERContributionPrtCount.add(BigDecimal.ONE);
		                 			ERPrtIdList.add(prtId);
		                   		}                   		 					                      		

                		 	}

                    		// Counted for any row that matched a group, whatever its category, so
                    		// this count can exceed both the EE and the ER count.
                    		if (!prtIdList.contains(prtId)) {
                    			totalContributionPrtCount = totalContributionPrtCount.add(BigDecimal.ONE);
 	                 			prtIdList.add(prtId);
                    		}                   		 					                      		
                		 	// Setting i to 5 ends the group loop after the first match.
                		 	i = 5;
                		 }
                	 }
                	 prevPrtId = prtId;
                }
            }
            // Turns each group's running sums into averages over the participants counted for that
            // category in that group.
            for(int i=0; i<5; i++) {
            	// BigDecimal.equals also compares scale; these counts start at ZERO and only gain
            	// ONE, so they keep scale 0 and equals works as a zero test here. A zero count
            	// sets the average to zero instead of dividing.
            	if (actPartsWithEEContribByAgeGroup[i].equals(BigDecimal.ZERO)) {
            		partByAgeSummaries[i].setAverageActiveContribution(BigDecimal.ZERO);
            	} else {
            		partByAgeSummaries[i].setAverageActiveContribution(
            				CommonDataCollector.getAverageValue(partByAgeSummaries[i].getAverageActiveContribution(), actPartsWithEEContribByAgeGroup[i]));
            	}

            	if (actPartsWithERContribByAgeGroup[i].equals(BigDecimal.ZERO)) {
            		partByAgeSummaries[i].setAverageEmployerContribution(BigDecimal.ZERO);
            	} else {
                	partByAgeSummaries[i].setAverageEmployerContribution(
    						CommonDataCollector.getAverageValue(partByAgeSummaries[i].getAverageEmployerContribution(), actPartsWithERContribByAgeGroup[i]));
            	}
            	
            	// The group total is the sum of the two averages, not one combined sum over one
            	// divisor: an EE average of 3,000 and an ER average of 1,000 give 4,000 even when
            	// the two averages were taken over different numbers of people.
            	partByAgeSummaries[i].setAverageContribution(partByAgeSummaries[i].getAverageActiveContribution().add(partByAgeSummaries[i].getAverageEmployerContribution()));
            }
            
            // Combined employee and employer sum for the all-ages total.
            totalAverageContribution = totalSumEmployeeContribution.add(totalSumEmployerContribution);
            
            AgesSummaryVO agesSummaryEEVO= new AgesSummaryVO();
            agesSummaryEEVO.setCONTRACT_ID(contractNo);
            agesSummaryEEVO.setMONTH_END_DATE(asofDate);
            agesSummaryEEVO.setCATEGORY_TYPE_CODE(AggregatorTableConstants.AVG_EE_AMT);
            agesSummaryEEVO.setCATEGORY_SUBTYPE_CODE(AggregatorTableConstants.CONTRIBUTIONS);
            agesSummaryEEVO.setDATA_TYPE_CODE(AggregatorTableConstants.AMT);
            agesSummaryEEVO.setAGE_UNDER_30_VALUE(partByAgeSummaries[0].getAverageActiveContribution());
            agesSummaryEEVO.setAGE_OF_30S_VALUE(partByAgeSummaries[1].getAverageActiveContribution());
            agesSummaryEEVO.setAGE_OF_40S_VALUE(partByAgeSummaries[2].getAverageActiveContribution());
            agesSummaryEEVO.setAGE_OF_50S_VALUE(partByAgeSummaries[3].getAverageActiveContribution());
            agesSummaryEEVO.setAGE_OF_60PLUS_VALUE(partByAgeSummaries[4].getAverageActiveContribution());
            // The all-ages EE value divides the contract-wide EE sum by the number of participants
            // with EE rows.
            agesSummaryEEVO.setALL_AGES_VALUE(CommonDataCollector.getAverageValue(totalSumEmployeeContribution, totalEEContributionPrtCount));
            
            AgesSummaryVO agesSummaryVOER = new AgesSummaryVO();
            agesSummaryVOER.setCONTRACT_ID(contractNo);
            agesSummaryVOER.setMONTH_END_DATE(asofDate);
            agesSummaryVOER.setCATEGORY_TYPE_CODE(AggregatorTableConstants.AVG_ER_AMT);
            agesSummaryVOER.setCATEGORY_SUBTYPE_CODE(AggregatorTableConstants.CONTRIBUTIONS);
            agesSummaryVOER.setDATA_TYPE_CODE(AggregatorTableConstants.AMT);
            agesSummaryVOER.setAGE_UNDER_30_VALUE(partByAgeSummaries[0].getAverageEmployerContribution());
            agesSummaryVOER.setAGE_OF_30S_VALUE(partByAgeSummaries[1].getAverageEmployerContribution());
            agesSummaryVOER.setAGE_OF_40S_VALUE(partByAgeSummaries[2].getAverageEmployerContribution());
            agesSummaryVOER.setAGE_OF_50S_VALUE(partByAgeSummaries[3].getAverageEmployerContribution());
            agesSummaryVOER.setAGE_OF_60PLUS_VALUE(partByAgeSummaries[4].getAverageEmployerContribution());
            // The all-ages ER value divides the contract-wide ER sum by the number of participants
            // with ER rows.
            agesSummaryVOER.setALL_AGES_VALUE(CommonDataCollector.getAverageValue(totalSumEmployerContribution, totalERContributionPrtCount));
            
            AgesSummaryVO agesSummaryVOAVG = new AgesSummaryVO();
            agesSummaryVOAVG.setCONTRACT_ID(contractNo);
            agesSummaryVOAVG.setMONTH_END_DATE(asofDate);
            agesSummaryVOAVG.setCATEGORY_TYPE_CODE(AggregatorTableConstants.AVG_TOTAL_AMT);
            agesSummaryVOAVG.setCATEGORY_SUBTYPE_CODE(AggregatorTableConstants.CONTRIBUTIONS);
            agesSummaryVOAVG.setDATA_TYPE_CODE(AggregatorTableConstants.AMT);
            agesSummaryVOAVG.setAGE_UNDER_30_VALUE(partByAgeSummaries[0].getAverageContribution());
            agesSummaryVOAVG.setAGE_OF_30S_VALUE(partByAgeSummaries[1].getAverageContribution());
            agesSummaryVOAVG.setAGE_OF_40S_VALUE(partByAgeSummaries[2].getAverageContribution());
            agesSummaryVOAVG.setAGE_OF_50S_VALUE(partByAgeSummaries[3].getAverageContribution());
            agesSummaryVOAVG.setAGE_OF_60PLUS_VALUE(partByAgeSummaries[4].getAverageContribution());
            // The all-ages total divides the combined sum by every participant who matched a
            // group, so it need not equal the sum of the all-ages EE and ER values: EE 6,000 over
            // 2 and ER 2,000 over 2 with 3 participants in all give 8,000 / 3, not 3,000 + 1,000.
            agesSummaryVOAVG.setALL_AGES_VALUE(CommonDataCollector.getAverageValue(totalAverageContribution, totalContributionPrtCount));
            
            // Returned in the order EE averages, ER averages, total averages.
            agesSummaryList.add(agesSummaryEEVO);
            agesSummaryList.add(agesSummaryVOER);
            agesSummaryList.add(agesSummaryVOAVG);
            
            
            
            
        } catch (SQLException e) {
            String msg= "ParticipantDAO.fillParticipantByAgeContributions Problem occurred during SELECT_PARTICIPANT_CONTRIBUTION sql query." + CommonDataCollector.getLoggerInfo(null, contractNo, asofDate);
            logger.error(msg + "\r\n Exception: ", e);
            throw new SystemException(e, msg);

        } finally {
            // Closes the ACR result set, connection and statement whether or not the query failed.
            BaseDAO.close(results, conn, prepStmt);
        }

        if (logger.isDebugEnabled()) {
            endTime = new java.util.Date().getTime();
            logger.debug("PlanReviewAggregator:  ParticipantDAO.fillParticipantByAgeContributions: End:" + new Timestamp(new java.util.Date().getTime()));
            int totalTime = (int) ((endTime - startTime) / 1000);
            logger.debug("PlanReviewAggregator:  ParticipantDAO.fillParticipantByAgeContributions: Total Time in seconds:" + totalTime);            
            logger.debug(CommonDataCollector.getLoggerInfo(null, contractNo, asofDate));
        }
        
        return agesSummaryList;
        
    }

    /**
     * Computes the start of the reporting period that ends on asofDate: the last three months
     * while the contract is still in its first year, otherwise the last year, and never earlier
     * than the contract's effective date.
     */
    private java.util.Date retrieveReportingFromPeriodDate(final int contractNo, final java.sql.Date asofDate) throws SQLException,
            SystemException, ConfigurationException {

        if (logger.isDebugEnabled()) {
            startTime = new java.util.Date().getTime();
            logger.debug("PlanReviewAggregator: ParticipantDAO.retrieveReportingFromPeriodDate: start:" + new Timestamp(new java.util.Date().getTime()));
        }

        java.util.Date fromPeriodDate = null;
        java.util.Date contractEffectiveDate = null;

        Connection conn = null;
        PreparedStatement prepStmt = null;
        ResultSet result = null;

        try {        
            
            // The effective date is read from the CSDB contract table on a connection of this
            // method's own.
            conn = BaseDAO.getCsdbDataSource().getConnection();                    
            
            StringBuffer sql = new StringBuffer();
            
            sql.append(" SELECT EFFECTIVE_DATE ");
            sql.append(" FROM PSW100. CONTRACT_CS ");
            sql.append(" WHERE CONTRACT_ID = ? ");
            
            prepStmt = conn.prepareStatement(sql.toString());
            prepStmt.setInt(1, contractNo);
            result = prepStmt.executeQuery();
            
            // Only the first row is used; with no row the effective date stays null.
            if (result != null && result.next()) {
                contractEffectiveDate = result.getDate(1);
            }
        } catch (SQLException e) {
            String msg= "ParticipantDAO.retrieveReportingFromPeriodDate Problem occurred during SELECT_CONTRACT_EFFECTIVE_DATE sql query." + CommonDataCollector.getLoggerInfo(null, contractNo, asofDate);
            logger.error(msg + "\r\n Exception: ", e);
            throw new SystemException(e, msg);

        } finally {
            BaseDAO.close(result, conn, prepStmt);
        }

        // A missing effective date is reported outside the try block, so this SystemException is
        // not wrapped again and is thrown after the finally block has closed the resources.
        if (contractEffectiveDate == null) {
            throw new SystemException("Invalid contract effective date found for Contract No: "+ contractNo);
        } else {
            // calendar becomes the last day of the first contract year: effective date plus one
            // year minus one day.
            GregorianCalendar calendar = new GregorianCalendar();
            calendar.setTime(contractEffectiveDate);

            calendar.add(Calendar.YEAR, 1);
            calendar.add(Calendar.DATE, -1);

            GregorianCalendar fromPeriodDateCalendar = new GregorianCalendar();
            fromPeriodDateCalendar.setTime(asofDate);

            // If that first-year end is after the as-of date, the window is three months back plus
            // one day; otherwise one year back plus one day. Adding months clamps the day to the
            // target month's length, so from the 31st, three months back into a 30-day month gives
            // the 30th, and the added day moves it to the 1st of the next month.
            if (calendar.getTime().after(asofDate)) {
                fromPeriodDateCalendar.add(Calendar.MONTH, -3);
                fromPeriodDateCalendar.add(Calendar.DATE, 1);
            } else {
                fromPeriodDateCalendar.add(Calendar.YEAR, -1);
                fromPeriodDateCalendar.add(Calendar.DATE, 1);
            }

            // For a contract effective several years earlier the start is one year before the
            // as-of date plus one day, which with inclusive bounds covers exactly one year of
            // month ends.
            fromPeriodDate = fromPeriodDateCalendar.getTime();

            // check that the fromPeriodDate can not be earlier than the
            // Contract Effective Date
            if (fromPeriodDate.before(contractEffectiveDate)) {
                // calendar is reset so the period start becomes the effective date itself.
                calendar.setTime(contractEffectiveDate);
                fromPeriodDate = calendar.getTime();
            }            
        }  
        
        if (logger.isDebugEnabled()) {
            endTime = new java.util.Date().getTime();
            logger.debug("PlanReviewAggregator:  ParticipantDAO.retrieveReportingFromPeriodDate: End:" + new Timestamp(new java.util.Date().getTime()));
            int totalTime = (int) ((endTime - startTime) / 1000);
            logger.debug("PlanReviewAggregator:  ParticipantDAO.retrieveReportingFromPeriodDate: Total Time in seconds:" + totalTime);            
            logger.debug(CommonDataCollector.getLoggerInfo(null, contractNo, asofDate));
        }
        
        return fromPeriodDate;

    }
	
	/**
	 *  SELECT PARTICIPANT LOAN DETAILS FROM ACR
	 * @param participantDetails
	 * @throws SystemException
	 * @throws ConfigurationException 
	 * @throws ParseException 
	 * 
	 */
	
	private void fillLoanSummaryByAgeChartDetails(int contract,java.sql.Date asOfDate,HashMap<Integer,Participant> participantDetails)
			throws SQLException, ParseException, SystemException, ConfigurationException
	{
		if (logger.isDebugEnabled()) {
			startTime = new java.util.Date().getTime();
			logger.debug("PlanReviewAggregator: ParticipantDAO.getLoanSummaryByAgeChartDetails: start:"
					+ new Timestamp(new java.util.Date().getTime()));
		}
		
		Connection conn = null;
		PreparedStatement prepStmt = null;
		ResultSet resultSet = null;
		Participant p=null;
		
		try {
			GregorianCalendar calendar = new GregorianCalendar();
			calendar.setTime(CommonDataCollector.previousMonthEndDate(asOfDate, 1));
			
			// Loans come from the ACR source on a connection of this step's own, opened after the
			// participant query's connection was closed.
			conn = BaseDAO.getAcrDataSource().getConnection();
			BigDecimal loanBalance=BigDecimal.ZERO;

			// One row per participant on the contract at the month end who has loan rows then,
			// with principal and interest summed.
			prepStmt = conn
					    .prepareStatement("SELECT ACTPARTLIST.PRTID,        MAX(ACTPARTLIST.PRTDOB),                                            SUM(A.LOANPRIN),                                                    SUM(A.LOANINT)                                               FROM   ACR. LOANS A,                                      (SELECT S1.CNNO,                                                            S1.PRTID,                                                           S2.PRTDOB,                                                          S1.PRTSTAT,                                                         S3.LSTINVDT                                                  FROM   ACR. CONTPARTHISTORY S1,                           ACR.  CONTPARTICIPANT S2,                          ACR. CONTRACT_PARTICIPANT_MONTH_END S3        WHERE  S1.CNNO = S2.CNNO                                                   AND S1.CNNO = S3.CNNO                                               AND S1.PRTID = S2.PRTID                                             AND S1.PRTID = S3.PRTID                                             AND S3.PROCMEDT = ?                                      AND ( S1.ENDDTE > S3.PROCMEDT )                                     AND ( S1.PRTSEFDT <= S3.PROCMEDT )                                  AND ( S1.CNNO = ? ))AS ACTPARTLIST               WHERE  A.CNNO = ACTPARTLIST.CNNO                                           AND A.PRTID = ACTPARTLIST.PRTID                                     AND A.PROCMEDT = ?                                 GROUP  BY ACTPARTLIST.PRTID,                                                  A.PROCMEDT,                                                         ACTPARTLIST.PRTSTAT,                                                ACTPARTLIST.LSTINVDT                                      FOR FETCH ONLY                                                     ");
			// Binds the month end for the participant list, the contract, then the loans'
			// PROCMEDT.
			prepStmt.setDate(1, asOfDate);
			prepStmt.setInt(2, contract);
            prepStmt.setDate(3,asOfDate);
						
			resultSet = prepStmt.executeQuery();
			while (resultSet.next()) {
				// Only participants already in the map are updated; loans of anyone left out
				// earlier are ignored, and participants without loan rows keep whatever loan
				// balance they already had.
				if(participantDetails.containsKey(resultSet.getInt(1))){
					p = participantDetails.get(resultSet.getInt(1));
					BigDecimal loanPrinciple = resultSet.getBigDecimal(3);
					BigDecimal loanInt=resultSet.getBigDecimal(4);
					// Loan balance is summed principal plus summed interest, for example 4,800.00
					// + 200.00 = 5,000.00.
					loanBalance = loanPrinciple.add(loanInt);
					p.setLoanBalance(loanBalance);		
					participantDetails.put(resultSet.getInt(1), p);
				}
			}
		} catch(SQLException e){
				final String msg = "ParticipantDAO.getLoanSummaryByAgeChartDetails "
						+ "Problem occurred during SELECT_PARTICIPANTS_WITH_LOANS sql query."
						+ CommonDataCollector.getLoggerInfo(null, contract, asOfDate);
				logger.error(msg + "\r\n Exception: ", e);
				// SQL failures are wrapped in SystemException, which getAcrParticipantData logs
				// and rethrows.
				throw new SystemException(e ,msg);
		}finally {
			BaseDAO.close(resultSet, conn, prepStmt);
		}
		if (logger.isDebugEnabled()) {
			endTime = new java.util.Date().getTime();
			logger.debug("PlanReviewAggregator:  ParticipantDAO.getLoanSummaryByAgeChartDetails: End:"
					+ new Timestamp(new java.util.Date().getTime()));
			int totalTime = (int) ((endTime - startTime) / 1000);
			logger.debug("PlanReviewAggregator:  ParticipantDAO.getLoanSummaryByAgeChartDetails: Total Time in seconds:"
					+ totalTime);
			logger.debug(CommonDataCollector.getLoggerInfo(null, contract, asOfDate));
		}	
	}
	
	/**
	 *  EXECUTE A SQL STATEMENT TO GET OUTSTANDING LOAN BALANCES DATA FROM ACR
	 * @param contract
	 * @return loansVO
	 * @throws SystemException
	 * @throws ParseException 
	 * @throws ConfigurationException 
	 */
	
	public LoansVO getOutStandingLoanBlances(ContractVO c, int contract, LoansVO loans, BigDecimal totalAssets) throws SQLException, ParseException, SystemException,ConfigurationException{
		if (logger.isDebugEnabled()) {
			startTime = new java.util.Date().getTime();
			logger.debug("PlanReviewAggregator: ParticipantDAO.getOutStandingLoanBlances: start:"
					+ new Timestamp(new java.util.Date().getTime()));
		}
		
		Connection conn = null;
		PreparedStatement prepStmt = null;
		ResultSet results = null;
		// contractVO is another reference to c, so the percentage fields below are written onto
		// the caller's object.
		ContractVO contractVO=c;
		// Running total of principal plus interest over all loan rows of the contract.
		BigDecimal outStandingLoanBlances=BigDecimal.ZERO;
		BigDecimal totalBalance=BigDecimal.ZERO;
		BigDecimal outStandingLoanBlancesPct=BigDecimal.ZERO;
		BigDecimal totalNonLoanAssets=BigDecimal.ZERO;
		BigDecimal totalNonLoanAssetsPct=BigDecimal.ZERO;
	try {
			
             conn = BaseDAO.getAcrDataSource().getConnection();
             
             prepStmt = conn
 					.prepareStatement("SELECT PRTID, LOANPRIN,LOANINT  FROM ACR.     LOANS  WHERE      CNNO=? AND      PROCMEDT=?  FOR READ ONLY");
             
             prepStmt.setInt(1, contract);
             // The month end comes from the LoansVO the caller prepared, not from a separate
             // argument.
             prepStmt.setDate(2,SqlSupport.convertToSqlDate(loans.getMONTH_END_DATE()));
             
             results = prepStmt.executeQuery();
             
         	// Every loan row adds principal plus interest, regardless of participant: rows of
         	// 1,000 + 50 and 2,000 + 100 give 3,150.
         	while (results.next()) {
				BigDecimal loanPrincipl = results.getBigDecimal(2);
				BigDecimal LoanInterest= results.getBigDecimal(3);
					totalBalance = loanPrincipl.add(LoanInterest);
					outStandingLoanBlances = outStandingLoanBlances.add(totalBalance);
			}
         	// The loan total is set on the LoansVO even when it is zero.
         	loans.setOUTSTANDING_LOAN_BALANCE_AMT(outStandingLoanBlances);
         	// Percentages are computed only when both loans and assets are nonzero, so no division
         	// by zero is attempted; otherwise the four contract fields keep whatever values they
         	// had.
         	if(outStandingLoanBlances.compareTo(BigDecimal.ZERO) != 0
         			&& totalAssets.compareTo(BigDecimal.ZERO) != 0){
         	outStandingLoanBlancesPct=CommonDataCollector.getPercentageValue(
         			outStandingLoanBlances, totalAssets);
         	// Non-loan assets are total assets minus loans: 1,000,000 - 50,000 = 950,000.
         	totalNonLoanAssets=totalAssets.subtract(outStandingLoanBlances);
         	// The non-loan share is 100 minus the loan share, so the two shares add to 100.
         	totalNonLoanAssetsPct=new BigDecimal(100).subtract(outStandingLoanBlancesPct);
         	contractVO.setOutStandingLoanBlances(outStandingLoanBlances);
         	contractVO.setOutStandingLoanBlancesPct(outStandingLoanBlancesPct);
         	contractVO.setTotalNonLoanAssetsPct(totalNonLoanAssetsPct);
         	contractVO.setTotalNonLoanAssets(totalNonLoanAssets);
         	}
		} catch (SQLException e) {
				final String msg = "ParticipantDAO.getOutStandingLoanBlances "
						+ "Problem occurred during SELECT_OUTSTANDING_LOAN_BALANCE sql query."
						+ CommonDataCollector.getLoggerInfo(null, contract, c.getPeriodEndDate());
				logger.error(msg + "\r\n Exception: ", e);
				throw new SystemException(e ,msg);
		}finally {
			BaseDAO.close(results, conn, prepStmt);
		}
		if (logger.isDebugEnabled()) {
			endTime = new java.util.Date().getTime();
			logger.debug("PlanReviewAggregator:  ParticipantDAO.getOutStandingLoanBlances: End:"
					+ new Timestamp(new java.util.Date().getTime()));
			int totalTime = (int) ((endTime - startTime) / 1000);
			logger.debug("PlanReviewAggregator:  ParticipantDAO.getOutStandingLoanBlances: Total Time in seconds:"
					+ totalTime);
			logger.debug(CommonDataCollector.getLoggerInfo(null, contract, null));
		}
		
		return loans;
		
	}

	/**
	 *  EXECUTE A SQL STATEMENT TO GET ONLINE LOAN REQUESTS FROM CSDB
	 * @param contractNO
	 * @param asOfDate
	 * @return LoansVO
	 * @throws SystemException
	 * @throws ParseException 
	 * @throws ConfigurationException 
	 */
	
	public LoansVO getOnlineLoanRequests(int contractNO,Date asOfDate,BigDecimal totalAssets) throws SQLException, ParseException, SystemException,ConfigurationException{
		
		if (logger.isDebugEnabled()) {
			startTime = new java.util.Date().getTime();
			logger.debug("PlanReviewAggregator: ParticipantDAO.getOnlineLoanRequests: start:"
					+ new Timestamp(new java.util.Date().getTime()));
		}
		
		Connection conn = null;
		PreparedStatement prepStmt = null;
		ResultSet results = null;
		// A fresh ContractVO receives the contract-level loan figures from
		// getOutStandingLoanBlances; only the LoansVO is returned to the caller.
		ContractVO c=new ContractVO() ;
		GregorianCalendar calendar = new GregorianCalendar();
		// Period start: the month end twelve months back, plus one day.
		calendar.setTime(CommonDataCollector.previousMonthEndDate(asOfDate, 12));
		calendar.add(Calendar.DATE , 1);
		LoansVO loans = new LoansVO();
		loans.setCONTRACT_ID(contractNO);
		loans.setMONTH_END_DATE(asOfDate);
		
		// The outstanding-loan query runs first on its own ACR connection; if it throws, no CSDB
		// connection is opened and no counts are read.
		loans=getOutStandingLoanBlances(c,contractNO,loans,totalAssets);
		BigDecimal participantOnlineRequestsCount=BigDecimal.ZERO;
		BigDecimal sponsorCount = BigDecimal.ZERO;
		BigDecimal defaultLoanRequestsCount=BigDecimal.ZERO;
		BigDecimal paperLoanRequestsCount=BigDecimal.ZERO;
		BigDecimal totalLoanRequestsCount=BigDecimal.ZERO;
		BigDecimal participantOnlineRequestsCountPct=BigDecimal.ZERO;
		BigDecimal sponsorCountpct= BigDecimal.ZERO;
		BigDecimal paperLoanRequestsCountPct=BigDecimal.ZERO;
	try {
			 
    		 conn = BaseDAO.getCsdbDataSource().getConnection();
    		 
    		 prepStmt = conn
  					.prepareStatement(" WITH LOANS_LIST AS  (  SELECT W1066.TRANNO  AS TRAN_NO  ,W1066.ALLOCMED AS ALLOC_MED, W1066.TRTYP  FROM PSW100.TRANSACTION W1066  , PSW100.CONTRACT_CS CONT   WHERE CONT.CONTRACT_ID IN (?)    AND CONT.PROPOSAL_NO = W1066.PROPNO  AND W1066.RTEFDT     > ?  AND W1066.RTEFDT     <=  ?      AND W1066.TRTYP     IN ('LI'  ,'LD')       AND W1066.TRSTATCD = 'CM'       AND W1066.TRANMODE = 'F'        AND W1066.ALLOCMED IN ('PA','IN')   AND NOT EXISTS  (SELECT 1                          FROM PSW100.TRANSACTION_RELATIONSHIP T1143  WHERE T1143.ASSOCIATION_REASON_CODE = 'RFULL'       AND T1143.TRANSACTION_TYPE_CODE_2 = 'LI'    AND W1066.TRANNO  = T1143.TRANSACTION_ID_2    AND EXISTS    (SELECT 1      FROM PSW100. TRANSACTION T1066     WHERE T1143.TRANSACTION_ID_1 = T1066.TRANNO        AND T1066.TRSTATCD = 'CM')     )  )  (SELECT 'ONLINE_PRT_LOANS' AS LOAN_CAT, COUNT(*) PRT_LOANS  FROM    LOANS_LIST LL, STP100.SUBMISSION_LOAN SL,      PSW100. TRANSACTION_SUBMISSION_RELATIONSHIP T1376  WHERE   LL.TRAN_NO = T1376.TRANSACTION_ID   AND   LL.ALLOC_MED = 'IN'  AND   LL.TRTYP <> 'LD'  AND   T1376.SUBMISSION_ID = SL.SUBMISSION_ID  AND   SL.CREATED_BY_ROLE_CODE IN ('PA', 'JH')  )  union  (SELECT  'ONLINE_NON_PRT_LOANS', COUNT(*) ONLINE_PRT_LOANS  FROM    LOANS_LIST LL, STP100.SUBMISSION_LOAN SL,      PSW100. TRANSACTION_SUBMISSION_RELATIONSHIP T1376  WHERE   LL.TRAN_NO = T1376.TRANSACTION_ID   AND   LL.ALLOC_MED = 'IN'  AND   LL.TRTYP <> 'LD'  AND   T1376.SUBMISSION_ID = SL.SUBMISSION_ID  AND   SL.CREATED_BY_ROLE_CODE IN ('PS','TP')  )  union  (SELECT  'PAPER_LOANS', COUNT(*) ONLINE_PRT_LOANS  FROM    LOANS_LIST LL  WHERE   LL.ALLOC_MED = 'PA'  AND   LL.TRTYP <> 'LD'  ) union  (SELECT  'DEFAULT_LOANS', COUNT(*) DEFAULT_LOANS  FROM    LOANS_LIST LL  WHERE   LL.TRTYP = 'LD'  ) FOR READ ONLY ");
  			 
             // Binds contract, period start and as-of date in placeholder order.
             prepStmt.setInt(1,contractNO);
             // The query compares RTEFDT with > and <=, so with the added day, transactions
             // effective on the day after that month end are excluded along with the month end
             // itself.
             prepStmt.setDate(2,SqlSupport.convertToSqlDate(calendar.getTime()));
             prepStmt.setDate(3,asOfDate);
             results = prepStmt.executeQuery();
             // Each labelled row sets one count; a label that never appears leaves its count at
             // zero.
             while(results.next()){
            	if("ONLINE_NON_PRT_LOANS".equals( results.getString(1))){
            		sponsorCount = results.getBigDecimal(2);
            	}
            	if("ONLINE_PRT_LOANS".equals( results.getString(1))){
            		participantOnlineRequestsCount = results.getBigDecimal(2);
            	}
            	if("DEFAULT_LOANS".equals( results.getString(1))){
            		defaultLoanRequestsCount = results.getBigDecimal(2);
            	}
            	if("PAPER_LOANS".equals( results.getString(1))){
            		paperLoanRequestsCount = results.getBigDecimal(2);
            	}
             }
             // Default (LD) loans are kept apart from the total: 6 participant online + 2 sponsor
             // + 4 paper = 12, whatever the default count.
             totalLoanRequestsCount=
            		 totalLoanRequestsCount
            		 .add(participantOnlineRequestsCount)
            		 .add(sponsorCount)
            		 .add(paperLoanRequestsCount);
             // Each share is taken of that total through getPercentageValue, so the three shares
             // relate to the same 12 requests in the example.
             participantOnlineRequestsCountPct=CommonDataCollector.getPercentageValue(
            		 participantOnlineRequestsCount, totalLoanRequestsCount);
             sponsorCountpct=CommonDataCollector.getPercentageValue(
            		 sponsorCount, totalLoanRequestsCount);
             paperLoanRequestsCountPct=CommonDataCollector.getPercentageValue(
            		 paperLoanRequestsCount, totalLoanRequestsCount);
             loans.setWEB_LOAN_REQUEST_PARTICIPANT_PCT(participantOnlineRequestsCountPct);
             loans.setWEB_SPONSOR_TPA_LOAN_REQUEST_PARTICIPANT_PCT(sponsorCountpct);
             loans.setPAPER_LOAN_REQUEST_PARTICIPANT_PCT(paperLoanRequestsCountPct);
             // The total excludes defaults, which are stored on their own.
             loans.setTOTAL_LOAN_REQUEST_PARTICIPANT_CNT(totalLoanRequestsCount);
             loans.setLOAN_DEFAULT_CNT(defaultLoanRequestsCount);
             	     
		}catch (SQLException e) {
			
				final String msg = "ParticipantDAO.getOnlineLoanRequests "
						+ "Problem occurred during SQL_LOAN_REQUESTS sql query."
						+ CommonDataCollector.getLoggerInfo(null, contractNO, asOfDate);
				logger.error(msg + "\r\n Exception: ", e);
				throw new SystemException(e ,msg);
        }finally{
        	BaseDAO.close(results, conn, prepStmt);
        }
		if (logger.isDebugEnabled()) {
			endTime = new java.util.Date().getTime();
			logger.debug("PlanReviewAggregator:  ParticipantDAO.getOnlineLoanRequests: End:"
					+ new Timestamp(new java.util.Date().getTime()));
			int totalTime = (int) ((endTime - startTime) / 1000);
			logger.debug("PlanReviewAggregator:  ParticipantDAO.getOnlineLoanRequests: Total Time in seconds:"
					+ totalTime);
			logger.debug(CommonDataCollector.getLoggerInfo(null, contractNO, asOfDate));
		}
	return loans;	
	}
	
	/**
	 *  SELECT PARTICIPANTS ON TRACK INDICATOR FROM CSDB
	 * @param partDetails
	 * @throws SystemException
	 * @throws ConfigurationException 
	 * 
	 */
	
	private void fillOnTrackIndicator(int contractId, HashMap<Integer, Participant> partDetails)   
              throws SystemException, ConfigurationException{
		if (logger.isDebugEnabled()) {
			startTime = new java.util.Date().getTime();
			logger.debug("PlanReviewAggregator: ParticipantDAO.fillOnTrackIndicator: start:"
					+ new Timestamp(new java.util.Date().getTime()));
		}
		
		Connection conn = null;
		PreparedStatement prepStmt = null;
		ResultSet results = null;
		Participant p = null;
		try{
			// One CSDB connection and one prepared statement serve every participant in the map.
			conn = BaseDAO.getCsdbDataSource().getConnection();
			prepStmt = conn.prepareStatement(" SELECT  \t\tPAR.GAP_SIZE_CODE  FROM PSW100. \t\tPARTICIPANT_ANNUAL_REVIEW_MONTH_END PAR  WHERE  \t\tPAR.PARTICIPANT_ID= ?\t\t\t\t\t\t\t\t\t      AND  PAR.CONTRACT_ID = ? \t      AND PAR.MONTH_END_DATE = ?\tFOR READ ONLY"); 
			
			
			for (Map.Entry<Integer, Participant> e : partDetails.entrySet()) {
				// Only participants with goal indicator Y are queried; the others keep the
				// on-track value they already had.
				if ("Y".equals(e.getValue().getGoalInd())) {
					// Default is N, kept when no review row exists.
					String onTrackIndicator = "N";
				    p = e.getValue();
					prepStmt.setInt(1, e.getKey());
					prepStmt.setInt(2, contractId);
					// The month end comes from ProcessContext, not from the contract's as-of date.
					prepStmt.setDate(3, SqlSupport.convertToSqlDate(ProcessContext
							.getProcessMonthEndDate()));

					// Under JDBC rules, re-executing the statement closes its previous ResultSet,
					// and the finally block closes the last one.
					results = prepStmt.executeQuery();
					while (results.next()) {
						int gapSize = results.getInt("GAP_SIZE_CODE");
						// Any row whose gap size code is not 3 sets Y: a single row of 3 leaves N,
						// a row of 1 gives Y, and rows of 3 and 2 give Y.
						if (gapSize != 3 ) {
							onTrackIndicator = "Y";
						}
					}
					p.setOnTrackIndicator(onTrackIndicator);
					partDetails.put(e.getKey(), p);
				}
			}
		}catch(SQLException e){
			// The failure message carries the driver's own message text and the contract.
			final String msg = "ParticipantDAO.onTrackIndicator "
					+ "Problem occurred during SELECT_PARTICIPANT_ON_TRACK sql query."
					+ e.getMessage()
					+ CommonDataCollector.getLoggerInfo(null, contractId, null);
			logger.error(msg + "\r\n Exception: ", e);
			throw new SystemException(e, msg);
		}finally {
			BaseDAO.close(results, conn, prepStmt);
		}
		if (logger.isDebugEnabled()) {
			endTime = new java.util.Date().getTime();
			logger.debug("PlanReviewAggregator:  ParticipantDAO.fillOnTrackIndicator: End:"
					+ new Timestamp(new java.util.Date().getTime()));
			int totalTime = (int) ((endTime - startTime) / 1000);
			logger.debug("PlanReviewAggregator:  ParticipantDAO.fillOnTrackIndicator: Total Time in seconds:"
					+ totalTime);
			logger.debug(CommonDataCollector.getLoggerInfo(null, contractId, null));
		}
	}

	
	   
	/**
	 * Get the total withdrawal amount over the twelve months up to the month end date (used for a bar chart)
	 */
	public BigDecimal getTotalWithdrawalBarChart(int contract, java.sql.Date monthEndDate) throws java.sql.SQLException, LoggableException, ConfigurationException {

		if (logger.isDebugEnabled()) {
			startTime = (new java.util.Date()).getTime();
			logger.debug("PlanReviewAggregator: ParticipantDAO.getTotalWithdrawalBarChart: start:" + new Timestamp(new java.util.Date().getTime()));
		}
		
		Connection conn = null;
		PreparedStatement prepStmt = null;

		// Stays zero when the query returns no row.
		BigDecimal withdrawals = BigDecimal.ZERO;

		ResultSet results = null;
		// calculate start date, twelve month ends before month end date. add one day to exclude prior balance
		GregorianCalendar calendar = new GregorianCalendar();
		// The window starts after the month end twelve months back plus one day, and the query's >
		// test excludes that day too; it ends on monthEndDate inclusive.
		calendar.setTime(CommonDataCollector.previousMonthEndDate(monthEndDate, 12));
		calendar.add(Calendar.DATE, 1);

		try {
			conn = BaseDAO.getAcrDataSource().getConnection();

			// Binds window start, window end and contract, in the order of the placeholders
			// getDMContractHistoryWithdrawalsPrepStatement writes.
			prepStmt = conn.prepareStatement(getDMContractHistoryWithdrawalsPrepStatement());
			prepStmt.setDate(1, SqlSupport.convertToSqlDate(calendar.getTime()));
			prepStmt.setDate(2, monthEndDate);
			prepStmt.setInt(3, contract);
			

			results = prepStmt.executeQuery();
			// Grouped by contract with one contract bound, the query yields at most one row; with
			// none, the amount stays zero.
			while (results.next()) {
				withdrawals = results.getBigDecimal(1);
			}

			// On success the result set and connection are closed here; the finally block still
			// runs afterwards.
			results.close();
			conn.close();
			conn = null;
		} catch (SQLException e) {
			String msg = "ParticipantDAO.onTrackIndicator Problem occurred during getDMContractHistoryWithdrawalsPrepStatement() sql query."
					+ e.getMessage() + com.teldelor.pension.planreview.datacollector.CommonDataCollector.getLoggerInfo(null, Integer.valueOf(contract), monthEndDate);
			logger.error(msg + "\r\n Exception: ", e);
			throw new SystemException(e, msg);
		} finally {
			BaseDAO.close(results, conn, prepStmt);
		}
		if (logger.isDebugEnabled()) {
			endTime = (new java.util.Date()).getTime();
			logger.debug("PlanReviewAggregator:  ParticipantDAO.getTotalWithdrawalBarChart: End:" + new Timestamp(new java.util.Date().getTime()));
			int totalTime = (int) ((endTime - startTime) / 1000);
			logger.debug("PlanReviewAggregator:  ParticipantDAO.getTotalWithdrawalBarChart: Total Time in seconds:" + totalTime);
			logger.debug(com.teldelor.pension.planreview.datacollector.CommonDataCollector.getLoggerInfo(null, contract, monthEndDate));
		}

		return withdrawals;
	}

	/**
	 * String for getting total withdrawal amount
	 */
	private String getDMContractHistoryWithdrawalsPrepStatement() {

		// Builds the withdrawal-sum SQL; placeholders are period start (exclusive), period end
		// (inclusive) and contract.
		StringBuffer insertPrepStatement = new StringBuffer();
		insertPrepStatement.append("SELECT Sum(a.WDRLAMT) ");
		insertPrepStatement.append("FROM ");
		insertPrepStatement.append("ACR.WITHDRAWALS a");

		insertPrepStatement.append(" WHERE (a.PROCMEDT> ?) ");
		insertPrepStatement.append("And (a.PROCMEDT<= ?) ");

		insertPrepStatement.append("AND (a.CNNO= ?) ");
		 // 'Withdrawal only' -- find non-empty TRRSNCD
		insertPrepStatement.append(" AND TRRSNCD <> '' ");
		// With GROUP BY, no matching withdrawals means no row at all rather than a NULL sum, which
		// leaves the caller's zero in place.
		insertPrepStatement.append(" GROUP BY a.CNNO ");
		return insertPrepStatement.toString();
	}
	
	/**
	 * Method for getting contribution summary
	 */
	public HashMap<String, BigDecimal> getContributionSummary(int contract, java.sql.Date asOfDate) throws SQLException, SystemException, ConfigurationException {
		if (logger.isDebugEnabled()) {
			startTime = (new java.util.Date()).getTime();
			logger.debug("PlanReviewAggregator: ParticipantDAO.getContributionSummary: start:" + new Timestamp(new java.util.Date().getTime()));
		}

		// LinkedHashMap keeps the ten keys in the order they are put.
		HashMap<String, BigDecimal> contributionMap = new LinkedHashMap<String, BigDecimal>();
		Connection conn = null;

		BigDecimal employeePreTaxAmt = BigDecimal.ZERO;
		BigDecimal employeePostTaxAmt = BigDecimal.ZERO;
		BigDecimal employeeRollContribution = BigDecimal.ZERO;

		BigDecimal employerdefinedBenifit = BigDecimal.ZERO;
		BigDecimal employerContributionMatch = BigDecimal.ZERO;
		BigDecimal employerProfitSharing = BigDecimal.ZERO;
		BigDecimal employerOtherContribution = BigDecimal.ZERO;

		// Predefined Deferral amounts
		BigDecimal preTaxDefferAmtCmb = BigDecimal.ZERO;
		BigDecimal postTaxDefferAmtCmb = BigDecimal.ZERO;

		// Participant and Employer total Contribution
		BigDecimal totalEmployerContribution = BigDecimal.ZERO;
		BigDecimal totalEmployeeContribution = BigDecimal.ZERO;
		BigDecimal totalContributions = BigDecimal.ZERO;

		PreparedStatement prepStmt = null;
		ResultSet results = null;

		// The money-type and money-source lists are rebuilt on each call; the employee source list
		// of REG and SR serves both the pre-tax and the post-tax tests.
		List<String> employeePreTaxMoneyTypeList = getEmployeePreTaxMoneyTypeList();
		List<String> employeePostTaxMoneyTypeList = getEmployeePostTaxMoneyTypeList();
		List<String> employeeTaxMoneySourceList = getEmployeePreTaxMoneySourceList();
		List<String> employerContributionMoneySourceList = getEmployerContributionMoneySourceList();

		try {

			conn = BaseDAO.getAcrDataSource().getConnection();
			prepStmt = conn.prepareStatement("SELECT  A.CONTRACT_ID \t, A.CONFIRMED_IND \t, B.PARTICIPANT_ID \t, A.BEFORE_TAX_DEFER_AMT \t, A.DESIG_ROTH_DEF_AMT \t, B.ENROLL_BEFORE_TAX_DEFER_AMT \t, B.ENROLL_DESIG_ROTH_DEF_AMT  \t, C.MONEY_TYPE_ID \t, C.MONEY_SOURCE_ID \t, C.MTCAT \t, C.ALOCAMT  FROM ACR. \t\tEMPLOYEE_CONTRACT_MONTH_END A   LEFT OUTER JOIN ACR.  \tPARTICIPANT_CONTRACT_MONTH_END B  ON (  \t\tA.PROFILE_ID = B.PROFILE_ID  \t\tAND A.CONTRACT_ID = B.CONTRACT_ID  \t\tAND A.MONTH_END_DATE = B.MONTH_END_DATE)  LEFT OUTER JOIN  ACR. \t\tALLOCATIONS C   ON    \t\t(A.CONTRACT_ID = C.CNNO AND B.PARTICIPANT_ID = C.PRTID \t\tAND C.PROCMEDT > ? AND C.PROCMEDT  <= ? )  WHERE   A.CONTRACT_ID = ?  AND A.CONFIRMED_IND = 'Y'  AND A.MONTH_END_DATE = ?  AND C.MONEY_SOURCE_ID IN ('REG' , 'XTFR2','SR','IFORF') FOR READ ONLY ");
			// Binds the month end one month back (exclusive), asOfDate (inclusive), the contract,
			// and the process month end that selects the employee and participant month-end rows.
			prepStmt.setDate(1, SqlSupport.convertToSqlDate(CommonDataCollector.previousMonthEndDate(asOfDate, 1)));
			prepStmt.setDate(2, SqlSupport.convertToSqlDate(asOfDate));
			prepStmt.setInt(3, contract);
			prepStmt.setDate(4, SqlSupport.convertToSqlDate(ProcessContext.getProcessMonthEndDate()));

			results = prepStmt.executeQuery();
			while (results.next()) {
				// Each row overwrites these two deferral values, with NULL read as zero, so after
				// the loop they hold the last row's values.
				if (results.getBigDecimal("BEFORE_TAX_DEFER_AMT") != null) {
					preTaxDefferAmtCmb = results.getBigDecimal("BEFORE_TAX_DEFER_AMT");
				} else {
					preTaxDefferAmtCmb = new BigDecimal(0);
				}
				if (results.getBigDecimal("DESIG_ROTH_DEF_AMT") != null) {
					postTaxDefferAmtCmb = results.getBigDecimal("DESIG_ROTH_DEF_AMT");
				} else {
					postTaxDefferAmtCmb = new BigDecimal(0);
				}

				// mlimt, mlims and mlimc hold the allocation's money type, money source and money
				// category.
				String mlimt = com.teldelor.pension.planreview.datacollector.CommonDataCollector.getString(results.getString("MONEY_TYPE_ID"));
				String mlims = com.teldelor.pension.planreview.datacollector.CommonDataCollector.getString(results.getString("MONEY_SOURCE_ID"));
				String mlimc = com.teldelor.pension.planreview.datacollector.CommonDataCollector.getString(results.getString("MTCAT"));

				BigDecimal allocationAmt = results.getBigDecimal("ALOCAMT");

				// Employee PreTAX Amount calculation
				if ("EE".equals(mlimc) && employeeTaxMoneySourceList.contains(mlims) && employeePreTaxMoneyTypeList.contains(mlimt)) {
					employeePreTaxAmt = employeePreTaxAmt.add(allocationAmt);
				}
				// Employee PostTAX Amount calculation
				if ("EE".equals(mlimc) && employeeTaxMoneySourceList.contains(mlims) && employeePostTaxMoneyTypeList.contains(mlimt)) {
					employeePostTaxAmt = employeePostTaxAmt.add(allocationAmt);
				}
				// Employee Roll Over Contribution
				if ("EE".equals(mlimc) && "XTFR2".equals(mlims)) {
					employeeRollContribution = employeeRollContribution.add(allocationAmt);
				}
				// Employer defined Benefited Amount calculation
				if ("ER".equals(mlimc) && ("REG".equals(mlims)) && ("ERDB".equals(mlimt))) {
					employerdefinedBenifit = employerdefinedBenifit.add(allocationAmt);
				}
				// Employer Match Amount calculation
				if ("ER".equals(mlimc) && employerContributionMoneySourceList.contains(mlims) && ("ERMC2".equals(mlimt))) {
					employerContributionMatch = employerContributionMatch.add(allocationAmt);
				}
				// Employer Profit Sharing Amount calculation
				if ("ER".equals(mlimc) && employerContributionMoneySourceList.contains(mlims) && ("ERPS".equals(mlimt))) {
					employerProfitSharing = employerProfitSharing.add(allocationAmt);
				}
				// Employer Other Contribution Amount calculation
				if ("ER".equals(mlimc) && employerContributionMoneySourceList.contains(mlims) && (!("ERMC2".equals(mlimt))) && (!("ERPS".equals(mlimt)))) {
					employerOtherContribution = employerOtherContribution.add(allocationAmt);
				}
			}

			// Total Employer and Employee Contribution calculation
			totalEmployeeContribution = totalEmployeeContribution.add(employeePreTaxAmt).add(employeePostTaxAmt).add(employeeRollContribution);
			totalEmployerContribution = totalEmployerContribution.add(employerContributionMatch).add(employerProfitSharing).add(employerOtherContribution);
			totalContributions = totalContributions.add(totalEmployeeContribution).add(totalEmployerContribution);

			// These keys are read by getContributionsVsRollInPieChartDetails, which expects every
			// one of them present.
			contributionMap.put("employeePreTaxAmt", employeePreTaxAmt);
			contributionMap.put("employeePostTaxAmt", employeePostTaxAmt);
			contributionMap.put("employeeRollContribution", employeeRollContribution);
			contributionMap.put("employerdefinedBenifit", employerdefinedBenifit);
			contributionMap.put("employerContributionMatch", employerContributionMatch);
			contributionMap.put("employerProfitSharing", employerProfitSharing);
			contributionMap.put("employerOtherContribution", employerOtherContribution);
			contributionMap.put("totalEmployeeContribution", totalEmployeeContribution);
			contributionMap.put("totalEmployerContribution", totalEmployerContribution);
			contributionMap.put("totalContributions", totalContributions);

		} catch (SQLException e) {
			String msg = "ParticipantDAO.getContributionSummary Problem occurred during SQL_CONTRIBUTION_SUMMARY sql query." + e.getMessage()
					+ com.teldelor.pension.planreview.datacollector.CommonDataCollector.getLoggerInfo(null, Integer.valueOf(contract), asOfDate);
			logger.error(msg + "\r\n Exception: ", e);
			throw new SystemException(e, msg);
		} finally {
			BaseDAO.close(results, conn, prepStmt);
		}
		if (logger.isDebugEnabled()) {
			endTime = (new java.util.Date()).getTime();
			logger.debug("PlanReviewAggregator:  ParticipantDAO.getContributionSummary: End:" + new Timestamp(new java.util.Date().getTime()));
			int totalTime = (int) ((endTime - startTime) / 1000);
			logger.debug("PlanReviewAggregator:  ParticipantDAO.getContributionSummary: Total Time in seconds:" + totalTime);
			logger.debug(com.teldelor.pension.planreview.datacollector.CommonDataCollector.getLoggerInfo(null, contract, asOfDate));
		}

		return contributionMap;
	}

	/**
	 * List of employer contribution money source
	 * 
	 * @return List
	 */
	private List<String> getEmployerContributionMoneySourceList() {
		// Sources accepted for employer match, profit sharing and other contributions.
		List<String> employerContributionMoneySourceList = new LinkedList<String>();
		employerContributionMoneySourceList.add("REG");
		employerContributionMoneySourceList.add("SR");
		employerContributionMoneySourceList.add("IFORF");
		return employerContributionMoneySourceList;
	}

	/**
	 * List of Employee Pre-Tax money source
	 * 
	 * @return List
	 */
	private List<String> getEmployeePreTaxMoneySourceList() {
		// Used for both the pre-tax and the post-tax employee tests in both contribution
		// summaries.
		List<String> employeePreTaxMoneySourceList = new LinkedList<String>();
		employeePreTaxMoneySourceList.add("REG");
		employeePreTaxMoneySourceList.add("SR");
		return employeePreTaxMoneySourceList;
	}

	/**
	 * List of Employee Post-Tax money type
	 * 
	 * @return List
	 */

	private List<String> getEmployeePostTaxMoneyTypeList() {
		// None of these types appears in the pre-tax list, keeping the two employee buckets apart.
		List<String> employeePostTaxMoneyTypeList = new LinkedList<String>();
		employeePostTaxMoneyTypeList.add("EEVND");
		employeePostTaxMoneyTypeList.add("EEROT");
		employeePostTaxMoneyTypeList.add("EEAT1");
		employeePostTaxMoneyTypeList.add("EEAT2");
		employeePostTaxMoneyTypeList.add("EEMAN");
		return employeePostTaxMoneyTypeList;
	}

	/**
	 * List of Employee Pre-Tax Money type
	 * 
	 * @return employeePreTaxMoneyTypeList
	 */

	private List<String> getEmployeePreTaxMoneyTypeList() {
		// Types that count as employee pre-tax when the source is REG or SR.
		List<String> employeePreTaxMoneyTypeList = new LinkedList<String>();
		employeePreTaxMoneyTypeList.add("EEDEF");
		employeePreTaxMoneyTypeList.add("EEVD");
		employeePreTaxMoneyTypeList.add("EEMT1");
		employeePreTaxMoneyTypeList.add("EEMT2");
		employeePreTaxMoneyTypeList.add("EE457");
		return employeePreTaxMoneyTypeList;
	}
	

	/**
	 * Method for getting contribution summary from the allocations processed on the given month end date
	 */
	public HashMap<String, BigDecimal> getContributionSummaryPre2015(int contract, java.sql.Date asOfDate) throws SQLException, SystemException, ConfigurationException {
		if (logger.isDebugEnabled()) {
			startTime = (new java.util.Date()).getTime();
			logger.debug("PlanReviewAggregator: ParticipantDAO.getContributionSummary: start:" + new Timestamp(new java.util.Date().getTime()));
		}

		HashMap<String, BigDecimal> contributionMap = new LinkedHashMap<String, BigDecimal>();
		Connection conn = null;

		BigDecimal employeePreTaxAmt = BigDecimal.ZERO;
		BigDecimal employeePostTaxAmt = BigDecimal.ZERO;
		BigDecimal employeeRollContribution = BigDecimal.ZERO;

		BigDecimal employerdefinedBenifit = BigDecimal.ZERO;
		BigDecimal employerContributionMatch = BigDecimal.ZERO;
		BigDecimal employerProfitSharing = BigDecimal.ZERO;
		BigDecimal employerOtherContribution = BigDecimal.ZERO;

		// Participant and Employer total Contribution
		BigDecimal totalEmployerContribution = BigDecimal.ZERO;
		BigDecimal totalEmployeeContribution = BigDecimal.ZERO;
		BigDecimal totalContributions = BigDecimal.ZERO;

		PreparedStatement prepStmt = null;
		ResultSet results = null;

		List<String> employeePreTaxMoneyTypeList = getEmployeePreTaxMoneyTypeList();
		List<String> employeePostTaxMoneyTypeList = getEmployeePostTaxMoneyTypeList();
		List<String> employeeTaxMoneySourceList = getEmployeePreTaxMoneySourceList();
		List<String> employerContributionMoneySourceList = getEmployerContributionMoneySourceList();

		try {

			conn = BaseDAO.getAcrDataSource().getConnection();
			// Sums allocations per money type, source and category for exactly one PROCMEDT rather
			// than over a date range.
			prepStmt = conn.prepareStatement("select MONEY_TYPE_ID , MONEY_SOURCE_ID,  Sum( ALOCAMT), MTCAT  FROM ACR.\tALLOCATIONS WHERE \tCNNO = ? AND PROCMEDT = ? GROUP BY MONEY_TYPE_ID , \t\t  MONEY_SOURCE_ID, MTCAT FOR READ ONLY ");
			// Binds the contract and asOfDate as the exact processing month end.
			prepStmt.setInt(1, contract);
			prepStmt.setDate(2, SqlSupport.convertToSqlDate(asOfDate));
	
			

			results = prepStmt.executeQuery();
			while (results.next()) {
			

				String mlimt = com.teldelor.pension.planreview.datacollector.CommonDataCollector.getString(results.getString("MONEY_TYPE_ID"));
				String mlims = com.teldelor.pension.planreview.datacollector.CommonDataCollector.getString(results.getString("MONEY_SOURCE_ID"));
				String mlimc = com.teldelor.pension.planreview.datacollector.CommonDataCollector.getString(results.getString("MTCAT"));

				// Column 3 is the SUM; a NULL sum leaves every bucket untouched for that row.
				BigDecimal allocationAmt = results.getBigDecimal(3);
				if(allocationAmt != null ){
				// Employee PreTAX Amount calculation
				if ("EE".equals(mlimc) && employeeTaxMoneySourceList.contains(mlims) && employeePreTaxMoneyTypeList.contains(mlimt)) {
					employeePreTaxAmt = employeePreTaxAmt.add(allocationAmt);
				}
				// Employee PostTAX Amount calculation
				if ("EE".equals(mlimc) && employeeTaxMoneySourceList.contains(mlims) && employeePostTaxMoneyTypeList.contains(mlimt)) {
					employeePostTaxAmt = employeePostTaxAmt.add(allocationAmt);
				}
				// Employee Roll Over Contribution
				if ("EE".equals(mlimc) && "XTFR2".equals(mlims)) {
					employeeRollContribution = employeeRollContribution.add(allocationAmt);
				}
				// Employer defined Benefited Amount calculation
				if ("ER".equals(mlimc) && ("REG".equals(mlims)) && ("ERDB".equals(mlimt))) {
					employerdefinedBenifit = employerdefinedBenifit.add(allocationAmt);
				}
				// Employer Match Amount calculation
				if ("ER".equals(mlimc) && employerContributionMoneySourceList.contains(mlims) && ("ERMC2".equals(mlimt))) {
					employerContributionMatch = employerContributionMatch.add(allocationAmt);
				}
				// Employer Profit Sharing Amount calculation
				if ("ER".equals(mlimc) && employerContributionMoneySourceList.contains(mlims) && ("ERPS".equals(mlimt))) {
					employerProfitSharing = employerProfitSharing.add(allocationAmt);
				}
				// Employer Other Contribution Amount calculation
				if ("ER".equals(mlimc) && employerContributionMoneySourceList.contains(mlims) && (!("ERMC2".equals(mlimt))) && (!("ERPS".equals(mlimt)))) {
					employerOtherContribution = employerOtherContribution.add(allocationAmt);
				}}
			

			// Total Employer and Employee Contribution calculation, recomputed from the running sums on each row
			totalEmployeeContribution = employeePreTaxAmt.add(employeePostTaxAmt).add(employeeRollContribution);
			totalEmployerContribution = employerContributionMatch.add(employerProfitSharing)
					.add(employerOtherContribution);
			totalContributions = totalEmployeeContribution.add(totalEmployerContribution);

			// These puts sit inside the row loop, so each row recomputes the totals and overwrites
			// the same keys; with no allocation rows the returned map is empty, unlike
			// getContributionSummary, which fills all ten keys whenever it returns.
			contributionMap.put("employeePreTaxAmt", employeePreTaxAmt);
			contributionMap.put("employeePostTaxAmt", employeePostTaxAmt);
			contributionMap.put("employeeRollContribution", employeeRollContribution);
			contributionMap.put("employerdefinedBenifit", employerdefinedBenifit);
			contributionMap.put("employerContributionMatch", employerContributionMatch);
			contributionMap.put("employerProfitSharing", employerProfitSharing);
			contributionMap.put("employerOtherContribution", employerOtherContribution);
			contributionMap.put("totalEmployeeContribution", totalEmployeeContribution);
			contributionMap.put("totalEmployerContribution", totalEmployerContribution);
			contributionMap.put("totalContributions", totalContributions);

			}
		} catch (SQLException e) {
			String msg = "ParticipantDAO.getContributionSummary Problem occurred during SQL_CONTRIBUTION_SUMMARY sql query." + e.getMessage()
					+ com.teldelor.pension.planreview.datacollector.CommonDataCollector.getLoggerInfo(null, Integer.valueOf(contract), asOfDate);
			logger.error(msg + "\r\n Exception: ", e);
			throw new SystemException(e, msg);
		} finally {
			BaseDAO.close(results, conn, prepStmt);
		}
		if (logger.isDebugEnabled()) {
			endTime = (new java.util.Date()).getTime();
			logger.debug("PlanReviewAggregator:  ParticipantDAO.getContributionSummary: End:" + new Timestamp(new java.util.Date().getTime()));
			int totalTime = (int) ((endTime - startTime) / 1000);
			logger.debug("PlanReviewAggregator:  ParticipantDAO.getContributionSummary: Total Time in seconds:" + totalTime);
			logger.debug(com.teldelor.pension.planreview.datacollector.CommonDataCollector.getLoggerInfo(null, contract, asOfDate));
		}

		return contributionMap;
	}
	
	/**
	 * getWithDrawalTypes: method
	 * Returns the count and amount of each withdrawal type for the contract over the year
	 * ending on the given as of date.
	 */
	public WithDrawals getWithDrawalTypes(int contract, java.sql.Date asOfDate)
			throws SQLException, LoggableException, ConfigurationException {
		if (logger.isDebugEnabled()) {
			startTime = new java.util.Date().getTime();
			logger.debug("PlanReviewAggregator: ParticipantDAO.getWithDrawalTypes: start:" + new Timestamp(new java.util.Date().getTime()));
		}


		WithDrawals withDrawals = null;
		Connection conn = null;
		PreparedStatement prepStmt = null;
		ResultSet results = null;

		BigDecimal terminationAmt = BigDecimal.ZERO;
		BigDecimal hardshipAmt = BigDecimal.ZERO;
		BigDecimal retirementAmt = BigDecimal.ZERO;
		BigDecimal excessAmt = BigDecimal.ZERO;
		BigDecimal otherAmt = BigDecimal.ZERO;

		BigDecimal allTrnsCnt = BigDecimal.ZERO;
		BigDecimal allTrnsAmt = BigDecimal.ZERO;

		BigDecimal excessTrnsCnt = BigDecimal.ZERO;
		BigDecimal excessTrnsAmt = BigDecimal.ZERO;

		BigDecimal hardShipTrnsCnt = BigDecimal.ZERO;
		BigDecimal hardShipTrnsAmt = BigDecimal.ZERO;

		BigDecimal onlineTrnsCnt = BigDecimal.ZERO;
		BigDecimal onlineTrnsAmt = BigDecimal.ZERO;

		BigDecimal otherTrnsCnt = BigDecimal.ZERO;
		BigDecimal otherTrnsAmt = BigDecimal.ZERO;

		BigDecimal paperTrnsCnt = BigDecimal.ZERO;
		BigDecimal paperTrnsAmt = BigDecimal.ZERO;

		BigDecimal retirementTrnsCnt = BigDecimal.ZERO;
		BigDecimal retirementTrnsAmt = BigDecimal.ZERO;

		BigDecimal terminationTrnsCnt = BigDecimal.ZERO;
		BigDecimal terminationTrnsAmt = BigDecimal.ZERO;
		
		// The four systematic counts are Integer values read with getInt; the other counts are
		// BigDecimal.
		Integer sywRMDTrnsCnt = 0;
		BigDecimal sywRMDTrnsAmt = BigDecimal.ZERO;
		
		Integer sywRetirementTrnsCnt = 0;
		BigDecimal sywRetirementTrnsAmt = BigDecimal.ZERO;
		
		Integer sywPreRetirementTrnsCnt = 0;
		BigDecimal sywPreRetirementTrnsAmt = BigDecimal.ZERO;
		
		Integer sywTerminationTrnsCnt = 0;
		BigDecimal sywTerminationTrnsAmt = BigDecimal.ZERO;

		// Format the as of date as "yyyy-MM-dd" for the DATE() call in the query.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		// Formats the date for the DATE() literal built into the query text.
		String dateString = sdf.format(asOfDate);
		
		withDrawals = new WithDrawals();
		try {
			conn = BaseDAO.getCsdbDataSource().getConnection();
			// ALL_TRANS_LIST, NON_SYS_WITHRAWAL_TRANS_LIST, SYS_WITHRAWAL_TRANS_LIST,  SYS_WITHRAWAL_ALL_CHILD_TRANS_LIST,  SYS_WITHRAWAL_FIRST_CHILD_IND_TRANS_LIST
			// These lists read from PSW100.transaction, PSW100.transaction_relationship and PSW100.contract_cs.
			String query = MessageFormat.format("WITH "
					+ "CNNO_PROCMEDT (CNNO, PROCMEDT) AS ( VALUES ( ?, DATE(''{0}''))), "
					+ " TRANS_LIST AS (SELECT W1066.TRANNO, W1066.TXAMT, W1066.RTEFDT, W1066.ALLOCMED, W1066.TRTYP, W1066.TRRSNCD "
					+ "      FROM PSW100.TRANSACTION W1066, PSW100.CONTRACT_CS CONT "
					+ "      WHERE CONT.CONTRACT_ID IN (SELECT CNNO FROM CNNO_PROCMEDT) AND CONT.PROPOSAL_NO = W1066.PROPNO "
					+ "      AND W1066.TRTYP = ''WD'' AND W1066.TRSTATCD = ''CM'' AND W1066.TRANMODE = ''F'' "
					+ "      AND NOT EXISTS  (SELECT 1  FROM PSW100.TRANSACTION_RELATIONSHIP T1143 WHERE "
					+ "      T1143.ASSOCIATION_REASON_CODE = ''RFULL'' AND T1143.TRANSACTION_TYPE_CODE_2 = ''WD'' "
					+ "      AND W1066.TRANNO = T1143.TRANSACTION_ID_2 AND EXISTS (SELECT 1 "
					+ "      FROM PSW100.TRANSACTION T1066 WHERE T1143.TRANSACTION_ID_1 = T1066.TRANNO "
					+ " AND T1066.TRSTATCD = ''CM''))), "
					+ " NON_SYS_WITHRAWAL_TRANS_LIST (TRANNO, TXAMT, RTEFDT ,ALLOCMED,TRTYP,TRRSNCD) AS "
					+ " ( SELECT T.TRANNO, T.TXAMT, T.RTEFDT, T.ALLOCMED, "
					+ "      T.TRTYP, T.TRRSNCD FROM TRANS_LIST T " 
					+ " WHERE T.RTEFDT <= (SELECT PROCMEDT FROM CNNO_PROCMEDT) "
					+ "      AND T.RTEFDT > (SELECT PROCMEDT - 1 YEAR FROM CNNO_PROCMEDT) AND NOT EXISTS "
					+ "      (SELECT 1 FROM PSW100.TRANSACTION_RELATIONSHIP T1143 "
					+ "      WHERE T1143.ASSOCIATION_REASON_CODE = ''SYSWD'' AND T1143.TRANSACTION_TYPE_CODE_2 = ''WD'' "
					+ "      AND (T.TRANNO = T1143.TRANSACTION_ID_2 OR T.TRANNO = T1143.TRANSACTION_ID_1))), "
					+ " SYS_WITHRAWAL_TRANS_LIST AS ( SELECT T.TRANNO, T1143.TRANSACTION_ID_2 PARENT_TRANNO, T.TXAMT, T.RTEFDT, T.ALLOCMED, "
					+ "      T.TRTYP, T.TRRSNCD FROM TRANS_LIST T, PSW100.TRANSACTION_RELATIONSHIP T1143 WHERE " 
					+ "       T1143.ASSOCIATION_REASON_CODE = ''SYSWD'' AND T1143.TRANSACTION_TYPE_CODE_2 = ''WD'' "
					+ " AND T.TRANNO = T1143.TRANSACTION_ID_1 ), "
					+ " SYS_WITHRAWAL_ALL_CHILD_TRANS_LIST (TRANNO, TXAMT, RTEFDT ,ALLOCMED,TRTYP,TRRSNCD) AS ( SELECT T.TRANNO, "
					+ "      T.TXAMT, T.RTEFDT, T.ALLOCMED, T.TRTYP, T.TRRSNCD "
					+ "      FROM SYS_WITHRAWAL_TRANS_LIST T WHERE T.RTEFDT <= (SELECT PROCMEDT "
					+ "      FROM CNNO_PROCMEDT) AND T.RTEFDT > (SELECT PROCMEDT - 1 YEAR "
					+ " FROM CNNO_PROCMEDT)), " 
					+ " SYS_WITHRAWAL_FIRST_CHILD_IND_TRANS_LIST (TRANNO, PARENT_TRANNO, RTEFDT, FIRST_CHILD) AS "
					+ "(SELECT B.TRANNO, " 
					+ "      B.PARENT_TRANNO, B.RTEFDT, (SELECT CASE WHEN B.RTEFDT = MIN(A.RTEFDT) "
					+ "THEN ''Y'' ELSE ''N'' END AS FIRST_CHILD "
					+ "      FROM SYS_WITHRAWAL_TRANS_LIST A WHERE B.PARENT_TRANNO= PARENT_TRANNO "
					+ "      GROUP BY PARENT_TRANNO) FROM SYS_WITHRAWAL_TRANS_LIST B "
					+ "WHERE B.RTEFDT <= (SELECT PROCMEDT FROM CNNO_PROCMEDT) " 
					+ "      AND B.RTEFDT > (SELECT PROCMEDT - 1 YEAR FROM CNNO_PROCMEDT)), "
					+ " ALL_TRANS_LIST (TRANNO, TXAMT, RTEFDT ,ALLOCMED,TRTYP,TRRSNCD) AS " 
					+ " (SELECT * FROM NON_SYS_WITHRAWAL_TRANS_LIST " 
					+ "      UNION ALL SELECT * FROM SYS_WITHRAWAL_ALL_CHILD_TRANS_LIST) "
					
					+ " SELECT ''TERMINATION_WD'' AS CATEGORY, "
					+ "      COUNT(*) AS TRANS_CNT, SUM(TXAMT) AS TRANS_AMT FROM NON_SYS_WITHRAWAL_TRANS_LIST TL WHERE TL.TRRSNCD IN (''MT'',''SR'',''TE'',''TO'',''TP'') " 
					+ "UNION "

					+ " SELECT ''HARDSHIP_WD'' AS CATEGORY, "
					+ "      COUNT(*) AS TRANS_CNT, SUM(TXAMT) AS TRANS_AMT FROM NON_SYS_WITHRAWAL_TRANS_LIST TL WHERE TL.TRRSNCD = ''HA'' "  
					+ "UNION "

					+ " SELECT ''RETIREMENT_WD'' AS CATEGORY, "  
					+ "      COUNT(*) AS TRANS_CNT, SUM(TXAMT) AS TRANS_AMT FROM NON_SYS_WITHRAWAL_TRANS_LIST TL WHERE TL.TRRSNCD IN (''MD'',''RA'',''RE'',''RO'') " 
					+ "UNION " 
					+ " SELECT ''EXCESS_WD'' AS CATEGORY, "
					+ "      COUNT(*) AS TRANS_CNT, SUM(TXAMT) AS TRANS_AMT FROM NON_SYS_WITHRAWAL_TRANS_LIST TL WHERE TL.TRRSNCD IN (''EA'',''EC'',''ED'') "
					+ "UNION " 
					
					+ " SELECT ''OTHER_WD'' AS CATEGORY, "
					+ "      COUNT(*) AS TRANS_CNT, SUM(TXAMT) AS TRANS_AMT FROM NON_SYS_WITHRAWAL_TRANS_LIST TL " 
					+ "      WHERE TL.TRRSNCD IN (''DE'',''DI'',''IL'',''IO'',''IP'',''IR'',''NE'',''PD'',''PW'',''QD'',''UM'',''VC'') " 
					+ "UNION " 
					+ " SELECT ''SYS_RMD_WD'' AS CATEGORY, "
					+ "      COUNT(*) AS TRANS_CNT, SUM(TXAMT) AS TRANS_AMT FROM SYS_WITHRAWAL_ALL_CHILD_TRANS_LIST WHERE TRRSNCD IN (''MD'') "
					+ "UNION " 
					+ " SELECT ''SYS_PRE_RETIREMENT_WD'' AS CATEGORY, "
					+ "      COUNT(*) AS TRANS_CNT, SUM(TXAMT) AS TRANS_AMT FROM SYS_WITHRAWAL_ALL_CHILD_TRANS_LIST WHERE TRRSNCD IN (''PD'') "
					+ "UNION " 					
					+ " SELECT ''SYS_RETIREMENT_WD'' AS CATEGORY, "
					+ "      COUNT(*) AS TRANS_CNT, SUM(TXAMT) AS TRANS_AMT FROM SYS_WITHRAWAL_ALL_CHILD_TRANS_LIST WHERE TRRSNCD IN (''RE'') "
					+ "UNION " 
					+ " SELECT ''SYS_TERMINATION_WD'' AS CATEGORY, "
					+ "      COUNT(*) AS TRANS_CNT, SUM(TXAMT) AS TRANS_AMT FROM SYS_WITHRAWAL_ALL_CHILD_TRANS_LIST WHERE TRRSNCD IN (''TE'') "
					+ "UNION " 
					+ " SELECT ''ALL_WD'' AS CATEGORY, "  
					+ "      COUNT(*) AS TRANS_CNT, SUM(TXAMT) AS TRANS_AMT FROM ALL_TRANS_LIST "
					+ "UNION " 
					+ " SELECT ''ONLINE_WD'' AS CATEGORY, "
					+ "      COUNT(*) AS TRANS_CNT, SUM(TXAMT) AS TRANS_AMT FROM ALL_TRANS_LIST TL WHERE TL.ALLOCMED = ''IN'' " 
					+ "UNION " 
					+ " SELECT ''PAPER_WD'' AS CATEGORY, "
					+ "      COUNT(*) AS TRANS_CNT, SUM(TXAMT) AS TRANS_AMT FROM ALL_TRANS_LIST TL WHERE TL.ALLOCMED <> ''IN'' "
					+ "      AND TRANNO NOT IN (SELECT TRANNO FROM SYS_WITHRAWAL_FIRST_CHILD_IND_TRANS_LIST WHERE FIRST_CHILD = ''N'' ) " 
					+ " FOR READ ONLY ", dateString);

			// Only the contract remains a JDBC placeholder; the as-of date is already in the SQL
			// text, so each date produces a different statement string.
			prepStmt = conn.prepareStatement(query);

			prepStmt.setInt(1, contract);

			results = prepStmt.executeQuery();
			// Each category arrives as one row; COUNT is never NULL, but SUM is NULL for a
			// category with no transactions, which the null checks below handle.
			while (results.next()) {
				if ("ALL_WD".equals(results.getString("CATEGORY"))) {
					allTrnsCnt = results.getBigDecimal("TRANS_CNT");
					allTrnsAmt = results.getBigDecimal("TRANS_AMT");
				} else if ("EXCESS_WD".equals(results.getString("CATEGORY"))) {
					excessTrnsCnt = results.getBigDecimal("TRANS_CNT");
					excessTrnsAmt = results.getBigDecimal("TRANS_AMT");
				} else if ("HARDSHIP_WD".equals(results.getString("CATEGORY"))) {
					hardShipTrnsCnt = results.getBigDecimal("TRANS_CNT");
					hardShipTrnsAmt = results.getBigDecimal("TRANS_AMT");
				} else if ("ONLINE_WD".equals(results.getString("CATEGORY"))) {
					onlineTrnsCnt = results.getBigDecimal("TRANS_CNT");
					onlineTrnsAmt = results.getBigDecimal("TRANS_AMT");
				} else if ("OTHER_WD".equals(results.getString("CATEGORY"))) {
					otherTrnsCnt = results.getBigDecimal("TRANS_CNT");
					otherTrnsAmt = results.getBigDecimal("TRANS_AMT");
				} else if ("PAPER_WD".equals(results.getString("CATEGORY"))) {
					paperTrnsCnt = results.getBigDecimal("TRANS_CNT");
					paperTrnsAmt = results.getBigDecimal("TRANS_AMT");
				} else if ("RETIREMENT_WD".equals(results.getString("CATEGORY"))) {
					retirementTrnsCnt = results.getBigDecimal("TRANS_CNT");
					retirementTrnsAmt = results.getBigDecimal("TRANS_AMT");
				} else if ("TERMINATION_WD".equals(results.getString("CATEGORY"))) {
					terminationTrnsCnt = results.getBigDecimal("TRANS_CNT");
					terminationTrnsAmt = results.getBigDecimal("TRANS_AMT");
				}  else if ("SYS_RMD_WD".equals(results.getString("CATEGORY"))) {
					// getInt gives 0 for the count of an empty systematic category.
					sywRMDTrnsCnt = results.getInt("TRANS_CNT");
					sywRMDTrnsAmt = results.getBigDecimal("TRANS_AMT");
				} else if ("SYS_PRE_RETIREMENT_WD".equals(results.getString("CATEGORY"))) {
					sywPreRetirementTrnsCnt = results.getInt("TRANS_CNT");
					sywPreRetirementTrnsAmt = results.getBigDecimal("TRANS_AMT");
				}  else if ("SYS_RETIREMENT_WD".equals(results.getString("CATEGORY"))) {
					sywRetirementTrnsCnt = results.getInt("TRANS_CNT");
					sywRetirementTrnsAmt = results.getBigDecimal("TRANS_AMT");
				} else if ("SYS_TERMINATION_WD".equals(results.getString("CATEGORY"))) {
					sywTerminationTrnsCnt = results.getInt("TRANS_CNT");
					sywTerminationTrnsAmt = results.getBigDecimal("TRANS_AMT");
				}
			} // end while

			// Total of the online and paper withdrawal counts.
			BigDecimal totalTransactionsCount = onlineTrnsCnt.add(paperTrnsCnt);
			// Get onlineWithDrawalPct;
			BigDecimal onlineWithDrawalPct = CommonDataCollector.getPercentageValue(onlineTrnsCnt, totalTransactionsCount);
			// Get paperWithdrawalPct
			BigDecimal paperWithdrawalPct = CommonDataCollector.getPercentageValue(paperTrnsCnt, totalTransactionsCount);

			// set withdrawals values from result set 
			withDrawals.setTOTAL_WITHDRAWAL_CNT(allTrnsCnt);
			// A NULL amount becomes 0.0 and a negative amount is negated, so stored amounts are
			// magnitudes: -2,500.00 is stored as 2,500.00. Counts are stored as read.
			if (allTrnsAmt == null) {
				withDrawals.setTOTAL_WITHDRAWAL_AMT(new BigDecimal("0.0"));
			} else {
				if (allTrnsAmt.compareTo(BigDecimal.ZERO) < 0) {
					allTrnsAmt = allTrnsAmt.negate();
				}
				withDrawals.setTOTAL_WITHDRAWAL_AMT(allTrnsAmt);
			}
			withDrawals.setTERMINATION_WITHDRAWAL_CNT(terminationTrnsCnt);
			if (terminationTrnsAmt == null) {
				withDrawals.setTERMINATION_WITHDRAWAL_AMT(new BigDecimal("0.0"));
			} else {
				if (terminationTrnsAmt.compareTo(BigDecimal.ZERO) < 0) {
					terminationTrnsAmt = terminationTrnsAmt.negate();
				}
				withDrawals.setTERMINATION_WITHDRAWAL_AMT(terminationTrnsAmt);	
			}
			withDrawals.setHARDSHIP_WITHDRAWAL_CNT(hardShipTrnsCnt);
			if (hardShipTrnsAmt == null) {
				withDrawals.setHARDSHIP_WITHDRAWAL_AMT(new BigDecimal("0.0"));
			} else {
				if (hardShipTrnsAmt.compareTo(BigDecimal.ZERO) < 0) {
					hardShipTrnsAmt = hardShipTrnsAmt.negate();
				}
				withDrawals.setHARDSHIP_WITHDRAWAL_AMT(hardShipTrnsAmt);
			}
			withDrawals.setRETIREMENT_WITHDRAWAL_CNT(retirementTrnsCnt);
			if (retirementTrnsAmt == null) {
				withDrawals.setRETIREMENT_WITHDRAWAL_AMT(new BigDecimal("0.0"));
			} else {
				if (retirementTrnsAmt.compareTo(BigDecimal.ZERO) < 0) {
					retirementTrnsAmt = retirementTrnsAmt.negate();
				}
				withDrawals.setRETIREMENT_WITHDRAWAL_AMT(retirementTrnsAmt);
			}
			withDrawals.setEXCESS_CONTRIBUTION_WITHDRAWAL_CNT(excessTrnsCnt);
			if (excessTrnsAmt == null) {
				withDrawals.setEXCESS_CONTRIBUTION_WITHDRAWAL_AMT(new BigDecimal("0.0"));
			} else {
				if (excessTrnsAmt.compareTo(BigDecimal.ZERO) < 0) {
					excessTrnsAmt = excessTrnsAmt.negate();
				}
				withDrawals.setEXCESS_CONTRIBUTION_WITHDRAWAL_AMT(excessTrnsAmt);
			}
			withDrawals.setOTHER_WITHDRAWAL_CNT(otherTrnsCnt);
			if (otherTrnsAmt == null) {
				withDrawals.setOTHER_WITHDRAWAL_AMT(new BigDecimal("0.0"));
			} else {
				if (otherTrnsAmt.compareTo(BigDecimal.ZERO) < 0) {
					otherTrnsAmt = otherTrnsAmt.negate();
				}
				withDrawals.setOTHER_WITHDRAWAL_AMT(otherTrnsAmt);
			}
			
			// The systematic categories follow the same null and sign rule for their amounts.
			withDrawals.setSYW_RMD_WITHDRAWAL_CNT(sywRMDTrnsCnt);
			if (sywRMDTrnsAmt == null) {
				withDrawals.setSYW_RMD_WITHDRAWAL_AMT(new BigDecimal("0.0"));
			} else {
				if (sywRMDTrnsAmt.compareTo(BigDecimal.ZERO) < 0) {
					sywRMDTrnsAmt = sywRMDTrnsAmt.negate();
				}
				withDrawals.setSYW_RMD_WITHDRAWAL_AMT(sywRMDTrnsAmt);
			}
			withDrawals.setSYW_RETIREMENT_WITHDRAWAL_CNT(sywRetirementTrnsCnt);
			if (sywRetirementTrnsAmt == null) {
				withDrawals.setSYW_RETIREMENT_WITHDRAWAL_AMT(new BigDecimal("0.0"));
			} else {
				if (sywRetirementTrnsAmt.compareTo(BigDecimal.ZERO) < 0) {
					sywRetirementTrnsAmt = sywRetirementTrnsAmt.negate();
				}
				withDrawals.setSYW_RETIREMENT_WITHDRAWAL_AMT(sywRetirementTrnsAmt);
			}
			withDrawals.setSYW_PRE_RETIREMENT_WITHDRAWAL_CNT(sywPreRetirementTrnsCnt);
			if (sywPreRetirementTrnsAmt == null) {
				withDrawals.setSYW_PRE_RETIREMENT_WITHDRAWAL_AMT(new BigDecimal("0.0"));
			} else {
				if (sywPreRetirementTrnsAmt.compareTo(BigDecimal.ZERO) < 0) {
					sywPreRetirementTrnsAmt = sywPreRetirementTrnsAmt.negate();
				}
				withDrawals.setSYW_PRE_RETIREMENT_WITHDRAWAL_AMT(sywPreRetirementTrnsAmt);
			}
			withDrawals.setSYW_TERMINATION_WITHDRAWAL_CNT(sywTerminationTrnsCnt);
			if (sywTerminationTrnsAmt == null) {
				withDrawals.setSYW_TERMINATION_WITHDRAWAL_AMT(new BigDecimal("0.0"));
			} else {
				if (sywTerminationTrnsAmt.compareTo(BigDecimal.ZERO) < 0) {
					sywTerminationTrnsAmt = sywTerminationTrnsAmt.negate();
				}
				withDrawals.setSYW_TERMINATION_WITHDRAWAL_AMT(sywTerminationTrnsAmt);
			}

			// Contract and month end identify the withdrawal row; the web and paper shares come
			// from the online and paper counts only.
			withDrawals.setCONTRACT_ID(contract);
			withDrawals.setMONTH_END_DATE(asOfDate);
			withDrawals.setWEB_WITHDRAWAL_PCT(onlineWithDrawalPct);
			withDrawals.setPAPER_WITHDRAWAL_PCT(paperWithdrawalPct);

		} catch (SQLException e) {
			String msg = "ParticipantDAO.getWithDrawalTypes Problem occurred during SQL_WITHDRAWAL_TYPES sql query." + e.getMessage()
					+ CommonDataCollector.getLoggerInfo(null, contract, asOfDate);
			logger.error(msg + "\r\n Exception: ", e);
			throw new SystemException(e, msg);
		} finally {
			BaseDAO.close(results, conn, prepStmt);
		}

		if (logger.isDebugEnabled()) {
			endTime = new java.util.Date().getTime();
			logger.debug("PlanReviewAggregator:  ParticipantDAO.getWithDrawalTypes: End:" + new Timestamp(new java.util.Date().getTime()));
			int totalTime = (int) ((endTime - startTime) / 1000);
			logger.debug("PlanReviewAggregator:  ParticipantDAO.getWithDrawalTypes: Total Time in seconds:" + totalTime);
			logger.debug(CommonDataCollector.getLoggerInfo(null, contract, asOfDate));
		}
		return withDrawals;
	}

	/**
	 * Computes the breakdown of all contributions during the specified time
	 * period by percentage of total plan roll-ins and participant and employer
	 * contributions.
	 * 
	 * @param details
	 * @return
	 * @throws SQLException
	 */
	public HashMap<String, BigDecimal> getContributionsVsRollInPieChartDetails(
			HashMap<String, BigDecimal> details) throws SQLException {

		BigDecimal eeAndErContibution = BigDecimal.ZERO;
		BigDecimal employeeRollWedgePct = BigDecimal.ZERO;
		BigDecimal eeAndErContibutionPct = BigDecimal.ZERO;

		// The map must hold every key getContributionSummary writes; getContributionSummaryPre2015
		// returns an empty map when it finds no rows.
		BigDecimal totalContribution = details.get("totalContributions");

		// Adds employee pre-tax and post-tax with employer match, profit sharing and other;
		// rollover is left out. With the summary example, 10,000 + 2,000 + 4,000 + 1,000 + 500 =
		// 17,500 out of a total of 18,500, with a rollover of 1,000.
		eeAndErContibution = eeAndErContibution
				.add(details.get("employeePreTaxAmt"))
				.add(details.get("employeePostTaxAmt"))
				.add(details.get("employerContributionMatch"))
				.add(details.get("employerProfitSharing"))
				.add(details.get("employerOtherContribution"));

		// percentages are only calculated when both amounts are non-zero
		if (eeAndErContibution.compareTo(BigDecimal.ZERO) != 0
				&& totalContribution.compareTo(BigDecimal.ZERO) != 0) {
			eeAndErContibutionPct = CommonDataCollector.getPercentageValue(
					eeAndErContibution, totalContribution);
		}

		BigDecimal employeeRollContribution = details
				.get("employeeRollContribution");
		// Rollover share of the total, taken only when both are nonzero; otherwise it stays zero.
		if (employeeRollContribution.compareTo(BigDecimal.ZERO) != 0
				&& totalContribution.compareTo(BigDecimal.ZERO) != 0) {
			employeeRollWedgePct = CommonDataCollector.getPercentageValue(
					employeeRollContribution, totalContribution);
		}

		// Results are written into the caller's map, which is also returned; the rollover amount
		// is put back unchanged.
		details.put("eeAndErContibutionPct", (eeAndErContibutionPct));

		details.put("eeAndErContibution", eeAndErContibution);

		details.put("employeeRollContribution", employeeRollContribution);

		details.put("employeeRollWedgePct", (employeeRollWedgePct));

		return details;
	}

	/**
	 * To fill the goal indicator and goal amount of the participants
	 * 
	 * @param participantDetails
	 * @throws SQLException
	 * @throws SystemException
	 * @throws ConfigurationException
	 */
	private void fillGoalIndicatorAndGoalAmount(
			HashMap<Integer, Participant> participantDetails)
			throws SQLException, SystemException, ConfigurationException {

		if (logger.isDebugEnabled()) {
			startTime = new java.util.Date().getTime();
			logger.debug("PlanReviewAggregator: ParticipantDAO.fillGoalIndicatorAndGoalAmount: start:" + new Timestamp(new java.util.Date().getTime()));
		}

		Connection conn = null;
		PreparedStatement prepStmt = null;
		ResultSet results = null;
		Participant p=null;

		try {
			// Goals are read from the CSDB source.
			conn = BaseDAO.getCsdbDataSource().getConnection();
			prepStmt = conn.prepareStatement(
					" SELECT EG.GOAL_AMT  FROM PSW100.    EMPLOYEE_GOAL_MONTH_END EG, PSW100.    PARTICIPANT_CONTRACT PC WHERE  PC.PARTICIPANT_ID = ? AND   EG.MONTH_END_DATE = ?  AND EG.GOAL_NO = (SELECT MAX(GOAL_NO) FROM PSW100. EMPLOYEE_GOAL_MONTH_END E WHERE E.PROFILE_ID = PC.PROFILE_ID) AND EG.PROFILE_ID = PC.PROFILE_ID FOR READ ONLY");
			// Every participant in the map gets one query on the same prepared statement.
			for (Map.Entry<Integer, Participant> e : participantDetails.entrySet()) {
				p = e.getValue(); 

				prepStmt.setInt(1, e.getKey());
				// The goal month end comes from ProcessContext.
				prepStmt.setDate(2, SqlSupport.convertToSqlDate(ProcessContext
						.getProcessMonthEndDate()));
				results = prepStmt.executeQuery();

				// default values
				String goalInd = "N";
				BigDecimal goalAmount = BigDecimal.ZERO;

				// Any returned row sets the indicator to Y and the last row's amount wins; a NULL
				// GOAL_AMT leaves the amount null while the indicator is Y.
				while (results != null && results.next()) {
					goalInd = "Y";
					goalAmount = results.getBigDecimal(1);
				}
				// The participant object in the map is updated in place, and the on-track step
				// later reads this indicator.
				p.setGoalInd(goalInd);
				p.setGoalAmount(goalAmount);
				participantDetails.put(e.getKey(),p);

			} // End of For

		} catch (SQLException e) {
			String msg = "ParticipantDAO.fillGoalIndicatorAndGoalAmount Problem occurred during SELECT_PARTICIPANT_GOAL_INDICATOR sql query."
					+ e.getMessage();
			logger.error(msg + "\r\n Exception: ", e);
			throw new SystemException(e, msg);
		} finally {
			BaseDAO.close(results, conn, prepStmt);
		}

		if (logger.isDebugEnabled()) {
			endTime = new java.util.Date().getTime();
			logger.debug("PlanReviewAggregator:  ParticipantDAO.fillGoalIndicatorAndGoalAmount: End:" + new Timestamp(new java.util.Date().getTime()));
			int totalTime = (int) ((endTime - startTime) / 1000);
			logger.debug("PlanReviewAggregator:  ParticipantDAO.fillGoalIndicatorAndGoalAmount: Total Time in seconds:" + totalTime);
		}

	}

	/**
	 * Counts participants of a contract by status category at the as-of date and fills the
	 * participation value object with the active and inactive totals.
	 */
	public void fillParticipantCategorization(ParticipationVO participationVO,
			Integer contractNumber, Date asOfDate) throws SQLException,
			SystemException, ConfigurationException {

		if (logger.isDebugEnabled()) {
			startTime = new java.util.Date().getTime();
			logger.debug("PlanReviewAggregator: ParticipantDAO.getParticipantCategorization: start:" + new Timestamp(new java.util.Date().getTime()));
		}

		Connection conn = null;
		PreparedStatement prepStmt = null;
		ResultSet results = null;
		String dateString = null;
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		// The date is formatted for the query text; the contract is bound as a parameter.
		dateString = sdf.format(asOfDate);
 		
		try {
			
			// the as-of date is written into the query, the contract number is bound
			String query = MessageFormat.format("WITH CNNO_PROCMEDT (CNNO, PROCMEDT) AS (     VALUES(?, DATE(''{0}''))     )  , EE_PPTS_BAL (PRTID, EE_BALAMT) AS (     SELECT          PRTID     ,   SUM(BALAMT) EE_BALAMT     FROM         ACR.CONTPARTASSETS_BY_CAT     WHERE          (CNNO, PROCMEDT) IN (SELECT CNNO, PROCMEDT FROM CNNO_PROCMEDT)     AND MTCAT = ''EE''     GROUP BY          PRTID     )      , ER_PPTS_BAL (PRTID, ER_BALAMT) AS (     SELECT          PRTID     ,   SUM(BALAMT) ER_BALAMT     FROM         ACR.CONTPARTASSETS_BY_CAT     WHERE          (CNNO, PROCMEDT) IN (SELECT CNNO, PROCMEDT FROM CNNO_PROCMEDT)     AND MTCAT = ''ER''     GROUP BY          PRTID     )      , PPTS_BAL (PRTID, EE_BALAMT, ER_BALAMT) AS (     SELECT         VALUE(A.PRTID, B.PRTID) PRTID     ,   A.EE_BALAMT     ,   B.ER_BALAMT     FROM         EE_PPTS_BAL A FULL OUTER JOIN ER_PPTS_BAL B ON (A.PRTID = B.PRTID)     )      , PPTS_INFO (PRTID, PRTSTAT, LSTINVDT, UMMTIND, EE_BALAMT, ER_BALAMT) AS (     SELECT         A.PRTID     ,   A.PRTSTAT     ,   A.LSTINVDT     ,   A.UMMTIND     ,   B.EE_BALAMT     ,   B.ER_BALAMT     FROM         ACR.CONTRACT_PARTICIPANT_MONTH_END A LEFT OUTER JOIN PPTS_BAL B ON (A.PRTID = B.PRTID)     WHERE         (A.CNNO, A.PROCMEDT) IN (SELECT CNNO, PROCMEDT FROM CNNO_PROCMEDT)     )      , EE_Contract_Money_Type (has_ee_money_type) as (     select          case when count(*) > 0 then ''Y'' else ''N'' end has_ee_money_type     from         ACR.CONTRACT_MONEY_TYPE_MONTH_END     where         (CNNO, PROCMEDT) IN (SELECT CNNO, PROCMEDT FROM CNNO_PROCMEDT)      and MLIMT like ''EE%''     )  , ER_Contract_Money_Type (has_er_money_type) as (     select          case when count(*) > 0 then ''Y'' else ''N'' end has_er_money_type     from         ACR.CONTRACT_MONEY_TYPE_MONTH_END     where         (CNNO, PROCMEDT) IN (SELECT CNNO, PROCMEDT FROM CNNO_PROCMEDT)      and MLIMT like ''ER%''     )      , PPTS_STATUS (PRTID, PPTS_STATUS) AS (     SELECT         PRTID     ,   CASE              WHEN ( (ER_Contract_Money_Type.has_er_money_type = ''Y'' AND EE_Contract_Money_Type.has_ee_money_type = ''Y'') OR EE_Contract_Money_Type.has_ee_money_type = ''Y'' )         AND    PRTSTAT = ''AC''          AND (VALUE(EE_BALAMT,0) + VALUE(ER_BALAMT,0) = 0)         THEN ''Active no balance''          WHEN ( (ER_Contract_Money_Type.has_er_money_type = ''Y'' AND EE_Contract_Money_Type.has_ee_money_type = ''Y'') OR EE_Contract_Money_Type.has_ee_money_type = ''Y'' )         AND    PRTSTAT = ''AC''          AND (VALUE(EE_BALAMT,0) + VALUE(ER_BALAMT,0) > 0)          AND ( (SELECT PROCMEDT - 6 MONTHS FROM CNNO_PROCMEDT) <= LSTINVDT )         AND LSTINVDT <> ''9999-12-31''         THEN ''Active''          WHEN ( (ER_Contract_Money_Type.has_er_money_type = ''Y'' AND EE_Contract_Money_Type.has_ee_money_type = ''Y'') OR EE_Contract_Money_Type.has_ee_money_type = ''Y'' )         AND    PRTSTAT = ''AC''          AND (VALUE(EE_BALAMT,0) + VALUE(ER_BALAMT,0) > 0)          AND ( ( (SELECT PROCMEDT - 6 MONTHS FROM CNNO_PROCMEDT) > LSTINVDT ) OR (LSTINVDT = ''9999-12-31'' ) )         THEN ''Active non contributing''          WHEN ( (ER_Contract_Money_Type.has_er_money_type = ''Y'' AND EE_Contract_Money_Type.has_ee_money_type = ''Y'') OR EE_Contract_Money_Type.has_ee_money_type = ''Y'' )         AND    PRTSTAT NOT IN ( ''AC'' )         AND (VALUE(EE_BALAMT,0) + VALUE(ER_BALAMT,0) > 0)          AND UMMTIND = ''Y''         THEN ''Inactive not vested''          WHEN ( (ER_Contract_Money_Type.has_er_money_type = ''Y'' AND EE_Contract_Money_Type.has_ee_money_type = ''Y'') OR EE_Contract_Money_Type.has_ee_money_type = ''Y'' )         AND    PRTSTAT NOT IN (''AC'' )         AND (VALUE(EE_BALAMT,0) + VALUE(ER_BALAMT,0) > 0)          AND UMMTIND = ''N''         THEN ''Inactive with balance''          WHEN              PRTSTAT NOT IN ( ''AC'', ''CN'', ''AT'', ''BT'', ''DI'', ''DT'', ''PT'', ''RT'', ''TT'' )         AND ( VALUE(EE_BALAMT,0) + VALUE(ER_BALAMT,0) = 0)          THEN ''Inactive''          WHEN ( ER_Contract_Money_Type.has_er_money_type = ''Y'' )         AND    PRTSTAT IN ( ''AC'' )         THEN ''Active''          WHEN ( ER_Contract_Money_Type.has_er_money_type = ''Y'' )         AND    PRTSTAT NOT IN ( ''AC'' )         AND (VALUE(EE_BALAMT,0) + VALUE(ER_BALAMT,0) > 0)          AND UMMTIND = ''Y''         THEN ''Inactive not vested''          WHEN ( ER_Contract_Money_Type.has_er_money_type = ''Y'' )         AND    PRTSTAT NOT IN ( ''AC'' )         AND (VALUE(EE_BALAMT,0) + VALUE(ER_BALAMT,0) > 0)          AND UMMTIND = ''N''         THEN ''Inactive with balance''          ELSE             ''Unknown''         END PPTS_STATUS     FROM         PPTS_INFO     ,   EE_Contract_Money_Type     ,   ER_Contract_Money_Type     )  SELECT     (SELECT PROCMEDT FROM CNNO_PROCMEDT) as Year ,   (SELECT COUNT(*) FROM PPTS_STATUS WHERE PPTS_STATUS = ''Active'') as Active,   (SELECT COUNT(*) FROM PPTS_STATUS WHERE PPTS_STATUS = ''Active no balance'') as Active_no_balance ,   (SELECT COUNT(*) FROM PPTS_STATUS WHERE PPTS_STATUS = ''Active non contributing'') as Active_non_contributing ,   (SELECT COUNT(*) FROM PPTS_STATUS WHERE PPTS_STATUS = ''Inactive'') as Inactive ,   (SELECT COUNT(*) FROM PPTS_STATUS WHERE PPTS_STATUS = ''Inactive with balance'') as Inactive_with_balance ,   (SELECT COUNT(*) FROM PPTS_STATUS WHERE PPTS_STATUS = ''Inactive not vested'') as Inactive_not_vested ,   (SELECT COUNT(*) FROM PPTS_STATUS WHERE PPTS_STATUS in (''Active'', ''Active_no_balance'', ''Active_non_contributing'', ''Inactive'', ''Inactive_with_balance'', ''Inactive_not_vested'')) as Total FROM     SYSIBM.SYSDUMMY1 FOR FETCH ONLY", dateString);
            // Categorization reads the ACR source, opened only after the query text is built.
            conn = BaseDAO.getAcrDataSource().getConnection();
			prepStmt = conn.prepareStatement(query);
			prepStmt.setInt(1, contractNumber);
			results = prepStmt.executeQuery();
			// The final SELECT runs on SYSDUMMY1, so one row is returned and the loop body runs
			// once.
			while(results.next()){
			    // Unquoted column aliases are stored in upper case and JDBC label lookup ignores
			    // case, so ACTIVE finds the alias Active.
			    participationVO.setBALANCE_ACTIVE_PARTICIPANT_CNT(results.getBigDecimal("ACTIVE"));
			    participationVO.setNO_BALANCE_ACTIVE_PARTICIPANT_CNT(results.getBigDecimal("ACTIVE_NO_BALANCE"));
			    participationVO.setNON_CONTRIBUTING_ACTIVE_PARTICIPANT_CNT(results.getBigDecimal("ACTIVE_NON_CONTRIBUTING"));
                // Active count is Active + Active no balance + Active non contributing, for
                // example 120 + 15 + 30 = 165.
                participationVO.setACTIVE_PARTICIPANT_CNT(results.getBigDecimal("ACTIVE").add(results.getBigDecimal("ACTIVE_NO_BALANCE")).add(results.getBigDecimal("ACTIVE_NON_CONTRIBUTING")));
                // The balance-inactive count combines Inactive and Inactive with balance; not
                // vested is kept apart.
                participationVO.setBALANCE_INACTIVE_PARTICIPANT_CNT(results.getBigDecimal("INACTIVE").add(results.getBigDecimal("INACTIVE_WITH_BALANCE")));
                participationVO.setNON_VESTED_INACTIVE_PARTICIPANT_CNT(results.getBigDecimal("INACTIVE_NOT_VESTED"));
                // Inactive count adds all three inactive statuses: 10 + 25 + 5 = 40. Participants
                // in the Unknown status are counted in neither total.
                participationVO.setINACTIVE_PARTICIPANT_CNT(results.getBigDecimal("INACTIVE").add(results.getBigDecimal("INACTIVE_WITH_BALANCE")).add(results.getBigDecimal("INACTIVE_NOT_VESTED")));
			}
		} catch (SQLException e) {
			String msg = "ParticipantDAO.getParticipantCategorization Problem occurred during SELECT_PARTICIPANT_CATEGORIZATION sql query."
					+ e.getMessage() + CommonDataCollector.getLoggerInfo(null,contractNumber, asOfDate);
			logger.error(msg + "\r\n Exception: ", e);
			throw new SystemException(e, msg);
		} finally {
			BaseDAO.close(results, conn, prepStmt);
		}
		if (logger.isDebugEnabled()) {
			endTime = new java.util.Date().getTime();
			logger.debug("PlanReviewAggregator:  ParticipantDAO.getParticipantCategorization: End:" + new Timestamp(new java.util.Date().getTime()));
			int totalTime = (int) ((endTime - startTime) / 1000);
			logger.debug("PlanReviewAggregator:  ParticipantDAO.getParticipantCategorization: Total Time in seconds:" + totalTime);
			logger.debug(CommonDataCollector.getLoggerInfo(null, contractNumber,
					asOfDate));
		}

	}

	/**
	 * Returns acr effective date specified in business_parm table.
	 * 
	 * @return String  acr effective date
	 * 
	 * @throws SystemException
	 * @throws ConfigurationException
	 */
	public String getAcrEffectiveDate()
			throws SystemException, ConfigurationException {

		if (logger.isDebugEnabled()) {
			startTime = new java.util.Date().getTime();
			logger.debug("PlanReviewAggregator: ParticipantDAO.getAcrEffectiveDate: start:" + new Timestamp(new java.util.Date().getTime()));
		}

		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet result = null;
		String acrEffectiveDate = null;

		try {
			conn = BaseDAO.getCsdbDataSource().getConnection();
			// Reads the business parameter from CSDB.
			statement = conn.prepareStatement(" SELECT BUSINESS_PARAMETER_VALUE  FROM PSW100. BUSINESS_PARM  WHERE BUSINESS_PARAMETER_NAME = 'PLAN_REVIEW_REPORT_EARLIEST_AS_OF_DATE' FOR READ ONLY ");
			result = statement.executeQuery();
			if (result != null) {
				// With several rows the last one wins; with none, null is returned.
				while (result.next()) {
					acrEffectiveDate = result
							.getString("BUSINESS_PARAMETER_VALUE");
				}
			}
		} catch (SQLException exception) {
			String msg = "ParticipantDAO.getAcrEffectiveDate method Failed";
			logger.error(msg + "\r\n Exception: ", exception);
			throw new SystemException(exception, msg);
		} finally {
			this.close(statement, conn);
		}
		if (logger.isDebugEnabled()) {
			endTime = new java.util.Date().getTime();
			logger.debug("PlanReviewAggregator:  ParticipantDAO.getAcrEffectiveDate: End:" + new Timestamp(new java.util.Date().getTime()));
			int totalTime = (int) ((endTime - startTime) / 1000);
			logger.debug("PlanReviewAggregator:  ParticipantDAO.getAcrEffectiveDate: Total Time in seconds:" + totalTime);
		}
		// The value is returned as stored text, without parsing.
		return acrEffectiveDate;

	}

	/**
	 * To get the net balance amount for the participant
	 * 
	 * @param paricipantId
	 * @param asOfDate
	 * @param conn
	 * @return
	 * @throws SQLException
	 * @throws SystemException 
	 * @throws ConfigurationException 
	 */
	public BigDecimal getParticipantnetBalance(int paricipantId,
			Date asOfDate, Connection conn) throws SQLException, SystemException, ConfigurationException {

		if (logger.isDebugEnabled()) {
			startTime = new java.util.Date().getTime();
			logger.debug("PlanReviewAggregator: ParticipantDAO.getParticipantnetBalance: start:" + new Timestamp(new java.util.Date().getTime()));
		 }
		PreparedStatement prepStmt = null;
		ResultSet results = null;
		BigDecimal netBalAmt = BigDecimal.ZERO;

		try {

			// Runs on the caller's connection, which this method leaves open; the caller owns it.
			prepStmt = conn
					.prepareStatement("SELECT Sum(a.BALAMT), Sum(a.UNDEBAS) FROM ACR. CONTPARTASSETS a where a.PRTID=? and a.PROCMEDT=?");
			prepStmt.setInt(1, paricipantId);
			// Binds the participant id and the exact PROCMEDT.
			prepStmt.setDate(2, asOfDate);
			results = prepStmt.executeQuery();

			while (results.next()) {
				BigDecimal sumlBalance = results.getBigDecimal(1);
				BigDecimal undeBalance = results.getBigDecimal(2);
				// SUM yields null when the participant has no asset rows
				if (sumlBalance == null) {
					sumlBalance = BigDecimal.ZERO;
				}
				if (undeBalance == null) {
					undeBalance = BigDecimal.ZERO;
				}
				// Net balance is balance minus UNDEBAS: 30,000 - 1,200 = 28,800.
				netBalAmt = sumlBalance.subtract(undeBalance);
			}
			results.close();
		}

		catch (SqlException e) {
			// Only the driver exception type imported as SqlException is wrapped here; other
			// SQLExceptions reach the caller through the throws clause.
			String msg = "ParticipantDAO.getParticipantnetBalance Problem occurred during SQL_SELECT_PARTICIPANT_BALANCE sql query."
					+ e.getMessage() + CommonDataCollector.getLoggerInfo(paricipantId,null, asOfDate);
			logger.error(msg + "\r\n Exception: ", e);
			throw new SystemException(e, msg);
		}
		if (logger.isDebugEnabled()) {
			endTime = new java.util.Date().getTime();
			logger.debug("PlanReviewAggregator:  ParticipantDAO.getParticipantnetBalance: End:" + new Timestamp(new java.util.Date().getTime()));
			int totalTime = (int) ((endTime - startTime) / 1000);
			logger.debug("PlanReviewAggregator:  ParticipantDAO.getParticipantnetBalance: Total Time in seconds:" + totalTime);
			logger.debug(CommonDataCollector.getLoggerInfo(paricipantId, null,
					asOfDate));
		}

		return netBalAmt;
	}
	
	/**
	 * Returns the participation rate of one contract from the thirteen-placeholder query, or zero
	 * when the contract has no eligible employees and the query returns no row.
	 */
	public BigDecimal getContratParticipantRate(int contractNo, Date procMonthEndDate) throws SQLException,
			SystemException, ConfigurationException {
		
		if (logger.isDebugEnabled()) {
			startTime = new java.util.Date().getTime();
			logger.debug("PlanReviewAggregator: ParticipantDAO.getContratPartIcipantRate: start:" 	+ new Timestamp(new java.util.Date().getTime()));
		}
		
		Connection conn = null;
		PreparedStatement prepStmt = null;
		ResultSet results = null;
		BigDecimal participantRate = BigDecimal.ZERO;

		// The data source is fetched before the try block, so a failure there is not wrapped in
		// SystemException.
		PoolingDataSource dataSource = BaseDAO.getAcrDataSource();
		
		try {
			conn = dataSource.getConnection();
			String sql = "WITH CONTRACTS      AS (SELECT DISTINCT C.CNNO          FROM   ACR. CONTRACT C,"
					+ "                 ACR. CONTRACTHISTORY CH"
					+ "          WHERE  C.CNNO = ? "
					+ "\t\t\t\t   AND C.CNNO = CH.CNNO"
					+ "                 AND C.PRODID NOT IN ( 'DB06', 'DBNY06' )"
					+ "                 AND ? BETWEEN CH.STARTDTE AND CH.ENDDTE"
					+ "                 AND CH.STATCD IN ( 'AC', 'IA')),"
					+ "      PRT_STATUS      AS (SELECT PC.CONTRACT_ID,"
					+ "                 PC.PROFILE_ID,"
					+ "                 PC.PARTICIPANT_ID,"
					+ "                 CPH.PRTSTAT PARTICIPANT_STATUS_CODE"
					+ "          FROM   CONTRACTS C,"
					+ "                 ACR. PARTICIPANT_CONTRACT_MONTH_END PC,"
					+ "                 ACR. CONTPARTHISTORY CPH"
					+ "          WHERE  PC.CONTRACT_ID = ? AND C.CNNO = PC.CONTRACT_ID"
					+ "                 AND PC.CONTRACT_ID = CPH.CNNO"
					+ "                 AND PC.PARTICIPANT_ID = CPH.PRTID"
					+ "                 AND PC.MONTH_END_DATE = ?"
					+ "                 AND ? BETWEEN CPH.PRTSEFDT AND CPH.ENDDTE),"
					+ "      PRT_ASSETS      AS (SELECT CNNO,"
					+ "                 PROCMEDT,"
					+ "                 PRTID,"
					+ "                 Sum(BALAMT)  SUM_BALAMT,"
					+ "                 Sum(UNDEBAS) SUM_UNDEBAS"
					+ "          FROM   ACR. CONTPARTASSETS"
					+ "          WHERE  CNNO = ? AND PROCMEDT = ?"
					+ "          GROUP  BY CNNO,"
					+ "                    PROCMEDT,"
					+ "                    PRTID),"
					+ "      EMPLOYEES      AS (SELECT DISTINCT a.CONTRACT_ID,"
					+ "                          a.PROFILE_ID,"
					+ "                          b.PARTICIPANT_STATUS_CODE,"
					+ "                          a.EMPLOYMENT_STATUS_CODE,"
					+ "                          c.SUM_BALAMT,"
					+ "                          CASE"
					+ "                            WHEN b.PARTICIPANT_STATUS_CODE = 'AC' THEN 1"
					+ "                            WHEN b.PARTICIPANT_STATUS_CODE IS NOT NULL"
					+ "                                 AND b.PARTICIPANT_STATUS_CODE != 'CN'"
					+ "                                 AND c.SUM_BALAMT > 0 THEN 1"
					+ "                            WHEN b.PARTICIPANT_STATUS_CODE = 'CN' THEN -1"
					+ "                            WHEN b.PARTICIPANT_STATUS_CODE = 'NT' THEN 0"
					+ "                            WHEN b.PARTICIPANT_STATUS_CODE IS NOT NULL"
					+ "                                 AND VALUE(a.EMPLOYMENT_STATUS_CODE, '') != 'A'"
					+ "                          THEN"
					+ "                            -1"
					+ "                            ELSE 0"
					+ "                          END AS PARTICIPANT_IND,"
					+ "                          a.PLAN_ELIGIBLE_IND,"
					+ "                          a.CONFIRMED_IND"
					+ "          FROM   CONTRACTS con,"
					+ "                 ACR. EMPLOYEE_CONTRACT_MONTH_END a"
					+ "                 LEFT JOIN PRT_STATUS b"
					+ "                        ON a.CONTRACT_ID = b.CONTRACT_ID"
					+ "                           AND a.PROFILE_ID = b.PROFILE_ID"
					+ "                 LEFT JOIN PRT_ASSETS c"
					+ "                        ON b.CONTRACT_ID = c.CNNO"
					+ "                           AND b.PARTICIPANT_ID = c.PRTID"
					+ "                           AND a.MONTH_END_DATE = ?"
					+ "          WHERE CON.CNNO = ? AND  con.CNNO = a.CONTRACT_ID"
					+ "                 AND a.MONTH_END_DATE = ?),"
					+ "      ELIGIBLE_EMPLOYEES"
					+ "      AS (SELECT CONTRACT_ID,"
					+ "                 Decimal(COUNT(DISTINCT PROFILE_ID), 9) ELIGIBLE_EMPLOYEE_COUNT"
					+ "          FROM   EMPLOYEES"
					+ "          WHERE  CONTRACT_ID = ? AND PARTICIPANT_IND <> -1"
					+ "                 AND CONFIRMED_IND = 'Y'"
					+ "                 AND ( EMPLOYMENT_STATUS_CODE IS NULL"
					+ "                        OR EMPLOYMENT_STATUS_CODE IN ( 'A', ' ' ) )"
					+ "                 AND ( PLAN_ELIGIBLE_IND IS NULL"
					+ "                        OR PLAN_ELIGIBLE_IND <> 'N' )"
					+ "          GROUP  BY CONTRACT_ID),"
					+ "      ACTIVE_EMPLOYEES"
					+ "      AS (SELECT CONTRACT_ID,"
					+ "                 Decimal(COUNT(DISTINCT PROFILE_ID), 9) ACTIVE_EMPLOYEE_COUNT"
					+ "          FROM   EMPLOYEES"
					+ "          WHERE  CONTRACT_ID = ? AND PARTICIPANT_IND <> -1"
					+ "                 AND CONFIRMED_IND = 'Y'"
					+ "                 AND ( EMPLOYMENT_STATUS_CODE IS NULL"
					+ "                        OR EMPLOYMENT_STATUS_CODE IN ( 'A', ' ' ) )"
					+ "                 AND ( PLAN_ELIGIBLE_IND IS NULL"
					+ "                        OR PLAN_ELIGIBLE_IND <> 'N' )"
					+ "                 AND PARTICIPANT_STATUS_CODE IS NOT NULL"
					+ "                 AND PARTICIPANT_STATUS_CODE <> 'CN'"
					+ "                 AND SUM_BALAMT > 0"
					+ "          GROUP  BY CONTRACT_ID)"
					+ " SELECT EE.CONTRACT_ID,"
					+ "        EE.ELIGIBLE_EMPLOYEE_COUNT,"
					+ "        Coalesce(AE.ACTIVE_EMPLOYEE_COUNT, 0) ACTIVE_EMPLOYEE_COUNT,"
					+ "        Decimal(( ( Coalesce(AE.ACTIVE_EMPLOYEE_COUNT, 0) /"
					+ "                    EE.ELIGIBLE_EMPLOYEE_COUNT )"
					+ "                  * 100 ), 9, 2)"
					+ "              PARTICIPATION_RATE"
					+ " FROM   ELIGIBLE_EMPLOYEES EE"
					+ "        LEFT JOIN ACTIVE_EMPLOYEES AE"
					+ "               ON AE.CONTRACT_ID = EE.CONTRACT_ID"
					+ " WHERE  EE.CONTRACT_ID = ?"
					+ " ORDER  BY EE.CONTRACT_ID WITH UR";
	
			prepStmt = conn.prepareStatement(sql);
			// Placeholders 2, 5 and 7 take procMonthEndDate (contract history window, participant
			// history window, asset PROCMEDT); 4, 8 and 10 take the process month end from
			// ProcessContext (participant and employee month-end rows); 1, 3, 6, 9, 11, 12 and 13
			// take the contract.
			prepStmt.setInt(1, contractNo);
			prepStmt.setDate(2, procMonthEndDate);
			prepStmt.setInt(3, contractNo);
			prepStmt.setDate(4, SqlSupport.convertToSqlDate(ProcessContext.getProcessMonthEndDate()));
			prepStmt.setDate(5, procMonthEndDate);
			prepStmt.setInt(6, contractNo);
			prepStmt.setDate(7, procMonthEndDate);
			prepStmt.setDate(8, SqlSupport.convertToSqlDate(ProcessContext.getProcessMonthEndDate()));
			prepStmt.setInt(9, contractNo);
			prepStmt.setDate(10, SqlSupport.convertToSqlDate(ProcessContext.getProcessMonthEndDate()));
			prepStmt.setInt(11, contractNo);
			prepStmt.setInt(12, contractNo);
			prepStmt.setInt(13, contractNo);
			results = prepStmt.executeQuery();
			while (results.next()) {
				// At most one row comes back, and its rate replaces the zero default.
				participantRate = results.getBigDecimal("PARTICIPATION_RATE");
			}
		} catch (SQLException e) {
			String msg = "ParticipantDAO.getContratPartIcipantRate Problem occurred during SQL_PARTIIPATION_RATE sql query."
						+ CommonDataCollector.getLoggerInfo(null, contractNo, procMonthEndDate);
			logger.error(msg + "\r\n Exception: ", e);
			throw new SystemException(e, msg);
		} finally {
			BaseDAO.close(results, conn, prepStmt);
		}
		if (logger.isDebugEnabled()) {
			endTime = new java.util.Date().getTime();
			logger.debug("PlanReviewAggregator:  ParticipantDAO.getContratPartIcipantRate: End:"+ new Timestamp(new java.util.Date().getTime()));
			int totalTime = (int) ((endTime - startTime) / 1000);
			logger.debug("PlanReviewAggregator:  ParticipantDAO.getContratPartIcipantRate: Total Time in seconds:"+ totalTime);
			logger.debug(CommonDataCollector.getLoggerInfo(null,contractNo, procMonthEndDate));
		}
		
		return participantRate;
	}

	/**
	 * Builds the average and median participant balance summaries by age group.
	 *
	 * @param ageSummaries the five age group summaries, youngest group first
	 * @param contractNo
	 * @param currSysDate
	 */
	public List<AgesSummaryVO> getParticipantByAgeBalances(ParticipationRateVO[] ageSummaries, int contractNo, java.util.Date currSysDate) throws SQLException, ConfigurationException 
	{
		Connection conn = null;
		PreparedStatement prepStmt = null;
		ResultSet results = null;
		java.sql.Date DOB;
		BigDecimal balAmt;
		BigDecimal undebAssetChg;
		BigDecimal netBalAmt;
		// i is shared by the group loop and the later loops; setting it to 5 ends the group
		// search.
		int i = 0;
		// Counts every returned row, zero balances included, as the divisor of the all-ages
		// average.
		BigDecimal totalActiveEmployeeCount = BigDecimal.ZERO;
		BigDecimal totalSumEmployeeAcctBalannce = BigDecimal.ZERO;
		List<BigDecimal> medianBalanceListBelow30s = new ArrayList<>();
		List<BigDecimal> medianBalanceList30s = new ArrayList<>();
		List<BigDecimal> medianBalanceList40s = new ArrayList<>();
		List<BigDecimal> medianBalanceList50s = new ArrayList<>();
		List<BigDecimal> medianBalanceListAbove60s = new ArrayList<>();
		List<BigDecimal> medianBalanceAllList = new ArrayList<>();
		// Maps group index to its balance list; only groups that receive a nonzero balance get an
		// entry.
		Map<Integer, List<BigDecimal>> medianBalanceMap = new LinkedHashMap<>();
		BigDecimal[] medianBalance = new  BigDecimal[5];
		BigDecimal allMedian = BigDecimal.ZERO;
		HashMap<String, BigDecimal> participantMedianBalanceByAge = new LinkedHashMap<String, BigDecimal>();
		List<AgesSummaryVO> agesSummaryList = new ArrayList<AgesSummaryVO>();
		try
		{
			// Binds: 1 and 2 the date the history window must contain, 3 contract, 4 asset
			// PROCMEDT, 5 month end of the second half, 6 contract. SQLExceptions are not caught
			// here and reach the caller unwrapped after the finally block closes the resources.
			conn = BaseDAO.getAcrDataSource().getConnection();
			// The first half's WHERE requires a.PROCMEDT to match, so participants with no asset
			// rows that month come only from the second half.
			prepStmt = conn.prepareStatement(getDMActiveParticpantPartBalancesPrepStatement());
			prepStmt.setDate(1, SqlSupport.convertToSqlDate(currSysDate));
			prepStmt.setDate(2, SqlSupport.convertToSqlDate(currSysDate));
			prepStmt.setInt(3, contractNo);
			prepStmt.setDate(4, SqlSupport.convertToSqlDate(currSysDate));
			prepStmt.setDate(5, SqlSupport.convertToSqlDate(currSysDate));
			prepStmt.setInt(6, contractNo);
			results = prepStmt.executeQuery();
			while (results.next()) 
			{

				DOB = results.getDate(2);
				balAmt = results.getBigDecimal(3);
				undebAssetChg = results.getBigDecimal(4);
				// NULL sums count as zero.
				if (balAmt == null) {
					balAmt = BigDecimal.ZERO;
				}
				if (undebAssetChg == null) {
					undebAssetChg = BigDecimal.ZERO;
				}
				netBalAmt = balAmt.subtract(undebAssetChg);
				// Every row counts toward the all-ages average, zero balances included: balances
				// 10,000, 0 and 20,000 give 30,000 / 3 = 10,000.00 for all ages, while a group
				// holding the two nonzero ones averages 15,000.00.
				totalActiveEmployeeCount  = totalActiveEmployeeCount.add(BigDecimal.ONE);
				totalSumEmployeeAcctBalannce = totalSumEmployeeAcctBalannce.add(netBalAmt);
				// Zero net balances join no group, median list or under-10,000 count.
				if (BigDecimal.ZERO.compareTo(netBalAmt) != 0) 
				{
					for (i = 0; i < 5; i++) 
					{
						// The first group whose cutoff is before the date of birth wins, as in
						// fillParticipantByAgeContributions.
						if (ageSummaries[i].getAgeGroupGreaterThanDate().before(DOB)) 
						{
							// get the average account balance
							ageSummaries[i].setAverageActiveAcctBalannce(ageSummaries[i].getAverageActiveAcctBalannce().add(netBalAmt));
							// get the number of Active Participants
							ageSummaries[i].setActiveParticipants(ageSummaries[i].getActiveParticipants().add(BigDecimal.ONE));
							// median account balance for age group Below 30
							if (i == 0) 
							{
								medianBalanceListBelow30s.add(netBalAmt);
								medianBalanceMap.put(i, medianBalanceListBelow30s);
							} 
							// median account balance for age group 30s
							else if (i == 1) 
							{
								medianBalanceList30s.add(netBalAmt);
								medianBalanceMap.put(i, medianBalanceList30s);
							}
							// median account balance for age group 40s
							else if (i == 2) 
							{
								medianBalanceList40s.add(netBalAmt);
								medianBalanceMap.put(i, medianBalanceList40s);
							} 
							// median account balance for age group 50s
							else if (i == 3) 
							{
								medianBalanceList50s.add(netBalAmt);
								medianBalanceMap.put(i, medianBalanceList50s);
							} 
							// median account balance for age group above 60s
							else if (i == 4) 
							{
								medianBalanceListAbove60s.add(netBalAmt);
								medianBalanceMap.put(i, medianBalanceListAbove60s);
							}
							// The all-ages median list only takes balances that matched a group.
							medianBalanceAllList.add(netBalAmt);

							// Counts balances below 10,000 in the group, negative net balances
							// included.
							if (netBalAmt.compareTo(new BigDecimal(10000))<0) 
							{
								ageSummaries[i].setwAcctBalanceLessThan10000(ageSummaries[i].getwAcctBalanceLessThan10000().add(BigDecimal.ONE));
							}

							i = 5;
						} // end of if

					} // end of for loop
				}

			} // end while(results.next())

			for (i = 0; i < 5; i++) 
			{
				if(ageSummaries[i].getActiveParticipants().compareTo(BigDecimal.ZERO)==0)
				{
					ageSummaries[i].setAverageActiveAcctBalannce(BigDecimal.ZERO);
				}
				else
				{
					// Divides to two decimals with HALF_UP: 10,000 over 3 participants gives
					// 3,333.33.
					ageSummaries[i].setAverageActiveAcctBalannce(ageSummaries[i].getAverageActiveAcctBalannce().divide(ageSummaries[i].getActiveParticipants(),2, RoundingMode.HALF_UP));
				}
			}
			
			for (i = 0; i < 5; i++) 
			{
				// Groups without a map entry get no median here and later default to 0.0.
				if (!medianBalanceMap.isEmpty() && medianBalanceMap.get(i) != null) {
					BigDecimal[] medianListToArray = medianBalanceMap.get(i).toArray(new BigDecimal[medianBalanceMap.get(i).size()]);
					medianBalance[i] = getMedianValue(medianListToArray);
					// Medians are stored by the group's label and read back below through the same
					// labels.
					participantMedianBalanceByAge.put(ageSummaries[i].getAgeGroupLabel(), medianBalance[i]);
				}
			}
		
			// An empty list gives an empty array, for which getMedianValue returns zero.
			allMedian = getMedianValue(medianBalanceAllList.toArray(new BigDecimal[medianBalanceAllList.size()]));
			
			if (totalActiveEmployeeCount.compareTo(BigDecimal.ZERO) != 0) {
				// Skipped when no rows were returned, leaving the all-ages average at zero.
				totalSumEmployeeAcctBalannce = totalSumEmployeeAcctBalannce.divide(totalActiveEmployeeCount, 2, RoundingMode.HALF_UP);
			}
		} 
		finally 
		{
			BaseDAO.close(results, conn, prepStmt);
		}
		
		AgesSummaryVO participantByAgeBalances = new AgesSummaryVO();
		participantByAgeBalances.setCONTRACT_ID(contractNo);
		participantByAgeBalances.setMONTH_END_DATE(SqlSupport.convertToSqlDate(currSysDate));
		participantByAgeBalances.setCATEGORY_TYPE_CODE(AggregatorTableConstants.AVG_PRT_BALANCE);
		// The subtype code is a string of two double-quote characters.
		participantByAgeBalances.setCATEGORY_SUBTYPE_CODE("\"\"");
		participantByAgeBalances.setDATA_TYPE_CODE(AggregatorTableConstants.AMT);
		participantByAgeBalances.setAGE_UNDER_30_VALUE(ageSummaries[0].getAverageActiveAcctBalannce());
		participantByAgeBalances.setAGE_OF_30S_VALUE(ageSummaries[1].getAverageActiveAcctBalannce());
		participantByAgeBalances.setAGE_OF_40S_VALUE(ageSummaries[2].getAverageActiveAcctBalannce());
		participantByAgeBalances.setAGE_OF_50S_VALUE(ageSummaries[3].getAverageActiveAcctBalannce());
		participantByAgeBalances.setAGE_OF_60PLUS_VALUE(ageSummaries[4].getAverageActiveAcctBalannce());
		participantByAgeBalances.setALL_AGES_VALUE(totalSumEmployeeAcctBalannce);
		agesSummaryList.add(participantByAgeBalances);
		
		
		
		AgesSummaryVO medianBalanceAges = new AgesSummaryVO();
		medianBalanceAges.setCONTRACT_ID(contractNo);
		medianBalanceAges.setMONTH_END_DATE(SqlSupport.convertToSqlDate(currSysDate));
		medianBalanceAges.setCATEGORY_TYPE_CODE(AggregatorTableConstants.MEDIAN_PRT_BALANCE);
		medianBalanceAges.setCATEGORY_SUBTYPE_CODE("\"\"");
		medianBalanceAges.setDATA_TYPE_CODE(AggregatorTableConstants.AMT);
		// A group without a median is written as 0.0 with scale 1.
		if(participantMedianBalanceByAge.get(ageSummaries[0].getAgeGroupLabel())==null){
			medianBalanceAges.setAGE_UNDER_30_VALUE(new BigDecimal("0.0"));
		}else {
			medianBalanceAges.setAGE_UNDER_30_VALUE(participantMedianBalanceByAge.get(ageSummaries[0].getAgeGroupLabel()));
		}
		if(participantMedianBalanceByAge.get(ageSummaries[1].getAgeGroupLabel())==null){
			medianBalanceAges.setAGE_OF_30S_VALUE(new BigDecimal("0.0"));
		}else {
			medianBalanceAges.setAGE_OF_30S_VALUE(participantMedianBalanceByAge.get(ageSummaries[1].getAgeGroupLabel()));
		}
		if(participantMedianBalanceByAge.get(ageSummaries[2].getAgeGroupLabel())==null){
			medianBalanceAges.setAGE_OF_40S_VALUE(new BigDecimal("0.0"));
		}else {
			medianBalanceAges.setAGE_OF_40S_VALUE(participantMedianBalanceByAge.get(ageSummaries[2].getAgeGroupLabel()));
		}
		if(participantMedianBalanceByAge.get(ageSummaries[3].getAgeGroupLabel())==null){
			medianBalanceAges.setAGE_OF_50S_VALUE(new BigDecimal("0.0"));
		}else {
			medianBalanceAges.setAGE_OF_50S_VALUE(participantMedianBalanceByAge.get(ageSummaries[3].getAgeGroupLabel()));
		}
		if(participantMedianBalanceByAge.get(ageSummaries[4].getAgeGroupLabel())==null){
			medianBalanceAges.setAGE_OF_60PLUS_VALUE(new BigDecimal("0.0"));
		}else {
			medianBalanceAges.setAGE_OF_60PLUS_VALUE(participantMedianBalanceByAge.get(ageSummaries[4].getAgeGroupLabel()));
		}
		// A zero all-ages median, including the no-data case, is written as 0.0.
		if(allMedian.compareTo(BigDecimal.ZERO) == 0){
			medianBalanceAges.setALL_AGES_VALUE(new BigDecimal("0.0"));
		}else {
			medianBalanceAges.setALL_AGES_VALUE(allMedian);
		}
		agesSummaryList.add(medianBalanceAges);
		return agesSummaryList;
	}// End of getParticipantByAgeBalances() method
	
	/**
	 * Median of the values rounded to two decimals, or zero for an empty array.
	 */
	public static BigDecimal getMedianValue(BigDecimal[] values) 
	{
		BigDecimal median =  BigDecimal.ZERO;
		// Sorts the caller's array in place; both callers pass arrays freshly built from lists.
		Arrays.sort(values);
		// For odd lengths middle indexes the median; for even lengths it is the upper of the two
		// middle elements.
		int middle = values.length / 2;
		// Locale.ROOT fixes the decimal separator as a dot, so the formatted text parses back into
		// a BigDecimal under any default locale; DecimalFormat rounds HALF_EVEN by default, so
		// 2.125 becomes 2.12.
		DecimalFormat formatter = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.ROOT));
		String medianString = "";
		if(values.length!=0 && values.length % 2 == 1) 
		{
			// Odd length: the middle of 100, 200 and 300 is 200, formatted as 200.00.
			medianString = values[middle].setScale(4,RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();	
			median = new BigDecimal(formatter.format(new BigDecimal(medianString)));
		} 
		else if(values.length!=0)
		{
			// Even length: the two middle values are averaged to four decimals with HALF_UP; 10,
			// 20, 31 and 40 give 25.5, formatted as 25.50.
			medianString = values[middle-1].add(values[middle]).divide(new BigDecimal(2),4, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
			median = new BigDecimal(formatter.format(new BigDecimal(medianString)));
		}
		return median;
	}


    /**
     * Builds the SQL that returns active participants with their balances for a contract and
     * month end, including active participants that have no asset rows (with zero balances).
     */
    private String getDMActiveParticpantPartBalancesPrepStatement() {
        StringBuffer insertPrepStatement = new StringBuffer();

        // First half: participants with an AC history row covering the date, with BALAMT and
        // UNDEBAS summed from asset-by-category rows at that PROCMEDT; it uses placeholders 1 to
        // 4.
        insertPrepStatement.append("SELECT s1.PRTID, Max(s2.PRTDOB), Sum(a.BALAMT),Sum(a.UNDEBAS) ");
        insertPrepStatement.append("FROM ");
        insertPrepStatement.append("ACR.CONTPARTHISTORY s1 ,ACR.CONTPARTICIPANT s2 left outer join  ");
        insertPrepStatement.append("ACR.CONTPARTASSETS_BY_CAT a ");
        insertPrepStatement.append(" on(s2.cnno=a.cnno and s2.PRTID=a.PRTID ) ");
        insertPrepStatement.append("WHERE ");
        insertPrepStatement.append(" s1.CNNO = s2.CNNO ");
        insertPrepStatement.append("AND s1.PRTID = s2.PRTID AND  ");
        insertPrepStatement.append(" (s1.ENDDTE>= ?) AND (s1.PRTSEFDT<=?) ");
        insertPrepStatement.append("AND (s1.PRTSTAT= 'AC')  ");
        insertPrepStatement.append("AND \t    (s1.CNNO= ? ) and (a.PROCMEDT = ?) ");
        insertPrepStatement
                .append("group by  s1.PRTID, s2.PRTDOB ");

        // Insert Union clause
        insertPrepStatement.append(" Union ");


        // part 2
        insertPrepStatement.append(" SELECT S3.PRTID,S2.PRTDOB,");
        // The second half returns literal zero sums for AC participants on the month-end table who
        // have no asset-by-category rows at that month end.
        insertPrepStatement.append(" 0, ");
        insertPrepStatement.append("     0  ");
        insertPrepStatement.append(" FROM  ACR. CONTPARTHISTORY S1, ");
        insertPrepStatement.append(" ACR. CONTPARTICIPANT S2, ");
        insertPrepStatement.append(" ACR. CONTRACT_PARTICIPANT_MONTH_END S3 ");

        insertPrepStatement.append(" WHERE s3.PROCMEDT = ? ");
        insertPrepStatement.append(" AND S1.CNNO = ? ");
        insertPrepStatement.append(" AND S1.CNNO = S3.CNNO ");
        insertPrepStatement.append(" AND S1.CNNO = S2.CNNO ");
        insertPrepStatement.append(" AND S1.PRTID = S3.PRTID ");
        insertPrepStatement.append(" AND S1.PRTID = S2.PRTID ");
        insertPrepStatement.append(" and s1.PRTSTAT= 'AC' ");
        insertPrepStatement.append(" AND S1.ENDDTE > S3.PROCMEDT ");
        insertPrepStatement.append(" AND S1.PRTSEFDT <= S3.PROCMEDT ");
        // The first half needs an asset row at the bound date and this NOT EXISTS forbids one at
        // the same date, so with both bound to one date a participant comes from one half only.
        insertPrepStatement.append(" AND NOT EXISTS ( ");
        insertPrepStatement.append(" SELECT 1 FROM ACR.CONTPARTASSETS_BY_CAT A ");
        insertPrepStatement.append(" WHERE s3.CNNO = a.CNNO  ");
        insertPrepStatement.append(" AND   a.PRTID = s3.PRTID ");
        insertPrepStatement.append(" AND   S3.PROCMEDT = a.PROCMEDT) ");
        

        // Six placeholders in all, bound in order by getParticipantByAgeBalances.
        return insertPrepStatement.toString();
    }    
}
