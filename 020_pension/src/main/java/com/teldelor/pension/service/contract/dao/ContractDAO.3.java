package com.teldelor.pension.service.contract.dao;
import com.teldelor.pension.service.report.dao.ReportServiceBaseDAO;

/**
 * Holds the SQL statement constants used for contract, participant, statement and loan queries.
 */
public final class ContractDAO extends ReportServiceBaseDAO {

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
}
