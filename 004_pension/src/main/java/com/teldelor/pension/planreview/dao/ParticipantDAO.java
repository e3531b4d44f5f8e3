package com.teldelor.pension.planreview.dao;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;

/**
 * Holds the SQL for participant data, goals, participation rate, contributions and loans. Each
 * statement binds its parameters strictly by placeholder position, as listed on each one.
 */
public class ParticipantDAO extends BaseDatabaseDAO {
	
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
	private static final String BUSINESS_PARAMETER_VALUE_COLUMN = "BUSINESS_PARAMETER_VALUE";
	
	/**
	 * Seven placeholders: month end, contract, month end, month end, then month end, month end,
	 * contract. A participant is included when active on the month end, that is PRTSEFDT <= month
	 * end < ENDDTE. The first branch sums BALAMT and UNDEBAS across the participant's asset rows.
	 * The second branch covers active participants with no asset row that month, giving 0 balances
	 * and a NULL PROCMEDT. Both branches inner-join the month-end profile, so a participant
	 * without one is left out. UNION also drops duplicate rows.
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
	 * Parameters are participant id and month end. MAX(GOAL_NO) is taken over all month ends for
	 * the profile. If that goal number has no row for the given month end, nothing is returned.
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
	 * Thirteen placeholders: contract, date, contract, month end, date, contract, month end, month
	 * end, contract, month end, then contract three times. The contract yields rows only if it is
	 * not product DB06 or DBNY06 and has a history row with status AC or IA covering the date.
	 * PARTICIPANT_IND takes the first matching WHEN, so AC always gives 1, and any other non-CN
	 * status with a positive balance gives 1 before the CN and NT tests run. Employees with no
	 * participant status fall to ELSE 0 and still count as eligible. Active additionally needs a
	 * non-CN status and a balance above zero; a missing asset row leaves SUM_BALAMT null, so that
	 * employee is not active. The counts are cast to DECIMAL so the division is not integer
	 * division: 45 active of 60 eligible gives 75.00, not 0. With no eligible employees there is
	 * no row at all, so a zero divisor never occurs. WITH UR reads uncommitted data.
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
	 * Parameters are contract, then a date range inclusive at both ends. There is one row per
	 * allocation, so the SUM_ALOCAMT alias holds an unsummed amount. Only REG and XTFR2 sources
	 * are read. Ordering by PRTID keeps each participant's rows adjacent.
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
	 * Parameters are contract and month end. Principal and interest come back as separate columns
	 * with no aggregation, so several loan rows for one participant give several result rows.
	 */
	private static final String SELECT_OUTSTANDING_LOAN_BALANCE=
		"SELECT PRTID, LOANPRIN,LOANINT "
		+" FROM ACR.     LOANS "
		+" WHERE      CNNO=? AND      PROCMEDT=? "
		+" FOR READ ONLY";
	
	/**
	 * Four placeholders: window start (exclusive), window end (inclusive), contract, month end.
	 * The money-source test sits in WHERE, not in the join. So an employee with no REG, XTFR2, SR
	 * or IFORF allocation in the window yields no row, despite the outer joins. This source list
	 * is wider than the one in SELECT_PARTICIPANT_CONTRIBUTION. Only confirmed employees are read.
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
}
