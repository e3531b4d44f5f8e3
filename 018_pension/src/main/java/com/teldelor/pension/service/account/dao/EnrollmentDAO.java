/*
 * Reads and writes participant enrollment data on the jdbc/customerService data source and hands
 * finished enrollments to a stored procedure on the jdbc/apollo data source. One group of static
 * helpers deletes, inserts and selects the ENROLLMENT row, its contribution (deferral) rows and
 * its investment instruction rows for a profile and contract pair, and moves the row through
 * report status codes; all of them bind values through setParam and handleNull. A second group
 * selects queued enrollments. For one enrollment, prepParamAndCallStpApolloUploadSp turns its
 * investment rows and employee detail into fixed-width strings, and autoEnrollPrt then calls the
 * procedure and maps its return codes to exceptions. Methods that open a connection close it in a
 * finally block, and no connection or transaction is shared between calls.
 */
package com.teldelor.pension.service.account.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.DAOIntegrityException;
import com.pelrofen.dao.NotFoundException;
import com.pelrofen.dao.jdbc.SelectBeanArrayQueryHandler;
import com.pelrofen.dao.jdbc.SelectMultiValueQueryHandler;
import com.pelrofen.dao.jdbc.SelectSingleOrNoValueQueryHandler;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.account.ApolloBatchRunningException;
import com.teldelor.pension.service.account.ApolloEnrollmentSystemException;
import com.teldelor.pension.service.account.ApolloEnrollmentValidationException;
import com.teldelor.pension.service.account.entity.EnrollmentPersonalData;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.employee.dao.EmployeeDAO;
import com.teldelor.pension.service.employee.valueobject.EmployeeDetailVO;
import com.teldelor.pension.service.ikit.valueobject.IKitDeferral;
import com.teldelor.pension.service.ikit.valueobject.IKitEnrollmentData;
import com.teldelor.pension.service.ikit.valueobject.IKitInitialInvestmentInstruction;
import com.sun.rowset.CachedRowSetImpl;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang3.time.FastDateFormat;
import org.apache.log4j.Logger;

/**
 * Relies on helpers inherited from its superclass, such as getDefaultConnection, close,
 * getContractId, getProfileId, getSqlDate and generalLog. Most members are static and hold no
 * per-instance state. The enrollment status checks and the personal-data lookup are instance
 * methods built on query handlers rather than on hand-managed statements.
 */
public class EnrollmentDAO extends BaseDatabaseDAO {
	
	/**
	 * The static helpers log their entry, exit and SQL text here, and only at debug level; the
	 * instance methods log their errors through the inherited generalLog instead.
	 */
	public static final Logger logger = Logger.getLogger(EnrollmentDAO.class);
	
	/**
	 * Produces eight digits, month then day then year, with no separators. This is exactly the
	 * width that each date field is given in the participant info string, so no truncation happens
	 * for a valid date.
	 */
	private static final FastDateFormat DATE_FORMATTER = FastDateFormat.getInstance("MMddyyyy");
	/**
	 * Gives three integer digits and three fraction digits: 25 becomes "025.000" and 12.5 becomes
	 * "012.500". Values from 0 up to 999.999 always give seven characters. A larger value such as
	 * 1000 gives "1000.000", which the later substring(0, 7) cuts to "1000.00".
	 */
	private static final DecimalFormat percFormatter = new DecimalFormat("000.000");
	/**
	 * Used only to break up the long debug messages in prepParamAndCallStpApolloUploadSp.
	 */
	public static String EOLN =  System.getProperty("line.separator");
	
	/**
	 * Success indicator for a call to APOLLO
	 */
	private static final String APOLLO_SUCCESS = "00";
	/**
	 * autoEnrollPrt maps this return code to ApolloEnrollmentSystemException rather than to the
	 * validation exception that every other non-success code gets.
	 */
	private static final String APOLLO_ERROR_CODE_D2 = "D2";
	/**
	 * This value and APOLLO_PARTICIPANT_REJECT are the participant processing codes that
	 * autoEnrollPrt treats as a rejection even when the overall return code is a success. The
	 * rejection is reported with the participant message text.
	 */
	private static final String APOLLO_PARTICIPANT_ERROR = "E";
	private static final String APOLLO_PARTICIPANT_REJECT = "R";
	/**
	 * A participant with this status makes getEnrollmentStatus return "N" at once. It also keeps
	 * isFullyEnrolled from counting the participant record.
	 */
	private static final String PARTICIPANT_STATUS_CODE = "NT";
	
	/**
	 * Passed to getDefaultConnection as the caller name by the static insert, delete, update and
	 * select helpers.
	 */
	private static final String className = EnrollmentDAO.class.getName();

	/**
	 * buildSqlForMaxRows joins these three pieces into a trailing "fetch first N rows only for
	 * fetch only " clause. The leading and trailing spaces keep the keywords apart from the number
	 * and from the query text.
	 */
	private static String FOR_FETCH_ONLY = "for fetch only ";
	private static String FETCH_FIRST_ROWS_ONLY_1 = "fetch first ";
	private static String FETCH_FIRST_ROWS_ONLY_2 = " rows only ";
	
	/**
	 * Has nineteen placeholders. Position 1 and positions 14 to 19 are output parameters, and
	 * positions 2 to 13 carry the inputs bound in autoEnrollPrt. The schema name comes from a
	 * constant that this class does not declare.
	 */
	private static final String SQL_CALL_AUTO_ENROLL_PRT = 
	      ( "call " + APOLLO_STORED_PROC_SCHEMA_NAME + ".LP_ENROLL_PRT(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)" );
	  
	/**
	 * Adds five balance columns of contract_curr_balance to the client cash account balance. The
	 * left join can leave the cash balance missing, and the inner COALESCE turns that into 0.
	 * Example: 1000 + 200 + 0 + 0 + 50 with no cash row gives 1250. The outer COALESCE returns 0
	 * when any of the five balance columns is NULL. IN ( ? ) takes a single contract id.
	 */
	private static final String SELECT_AWD_SUM_ENROLLMENT_ASSETS_QUERY = 
				"SELECT DISTINCT COALESCE((CCB.gtd_fund_balance_amt + CCB.pooled_fund_balance_amt + CCB.lsa_balance_amt + CCB.pba_balance_amt + CCB.uninvested_amt +  (COALESCE(CCA.balance_amt, 0))), 0) AS  TOTAL_PLAN_ASSETS_AMOUNT,  CCB.contract_id   FROM   psw100.contract_curr_balance CCB,   psw100.contract_cs CCS   LEFT OUTER JOIN psw100.client_cash_acct_curr_balance CCA       ON ( CCS.client_id = CCA.client_id )   WHERE  CCS.contract_id = CCB.contract_id   AND CCS.contract_id IN ( ? )  FOR FETCH ONLY ";

	/**
	 * Takes MAX over the successful runs of one periodic process id. An aggregate without GROUP BY
	 * always yields exactly one row, and its START_TS is NULL when no run matches.
	 */
	private static final String SELECT_AWD_SUMMMARY_PP_RUN =
			  "SELECT MAX(START_TS) AS START_TS FROM  EZK100. PERIODIC_PROCESS_RUN_LOG WHERE PERIODIC_PROCESS_ID=93 AND STATUS_CODE='OK' ";		

	/**
	 * Same as the query above, limited to runs that started strictly before the bound timestamp.
	 * Passing one run's start therefore returns the start of the run before it.
	 */
	private static final String SELECT_AWD_SUMMMARY_PP_RUN_PREV_COND =
			  "SELECT MAX(START_TS) AS START_TS FROM  EZK100. PERIODIC_PROCESS_RUN_LOG WHERE PERIODIC_PROCESS_ID=93 AND STATUS_CODE='OK' AND START_TS < ?";		

	/**
	 * The window is exclusive at its lower bound and inclusive at its upper bound. Two windows
	 * that share an edge therefore count each enrollment only once. Only contracts with
	 * BUSINESS_STATUS_CD 'N' are included, and distinct contract and profile pairs come back
	 * ordered by contract.
	 */
	private static final String SELECT_AWD_SUM_ENROLLMENT_QUERY =
			" SELECT DISTINCT e.CONTRACT_ID, e.PROFILE_ID  FROM  EZK100. ENROLLMENT e,   EZK100. CONTRACT_CS CONTRACT   WHERE WEB_ENROLLMENT_TS IS NOT NULL  AND WEB_ENROLLMENT_TS > ?   AND WEB_ENROLLMENT_TS <= ?   AND e.CONTRACT_ID = CONTRACT.CONTRACT_ID   AND CONTRACT.BUSINESS_STATUS_CD = 'N'   ORDER BY e.CONTRACT_ID   FOR FETCH ONLY ";
	
	/**
	 * Returns only rows whose instruction source is 'IE' for one profile and contract. Dates come
	 * back as 10-character YYYY-MM-DD strings. CURDATE carries the database's current date, and
	 * prepParamAndCallStpApolloUploadSp uses it as the processing date.
	 */
	private static final String SELECT_INVESTMENT_DATA_QUERY_FOR_APOLLO_PARAMETERS_QUERY = "SELECT DISTINCT CONTRACT_ID,  PROFILE_ID,  INVESTMENT_OPTION_ID,  ALLOCATION_PCT,  MONEY_SOURCE_CATEGORY_CODE,  MONEY_TYPE_CATEGORY_CODE,  VARCHAR_FORMAT(EFFECTIVE_DATE, 'YYYY-MM-DD') AS EFFECTIVE_DATE,  INVESTMENT_INSTRUCT_SRC_CODE,  VARCHAR_FORMAT(CURRENT DATE, 'YYYY-MM-DD') AS CURDATE  FROM EZK100.PARTICIPANT_INVEST_INSTRUCTION  WHERE INVESTMENT_INSTRUCT_SRC_CODE = 'IE'  AND PROFILE_ID = ?  AND CONTRACT_ID = ?  ORDER BY PROFILE_ID,  INVESTMENT_OPTION_ID,  ALLOCATION_PCT,  MONEY_TYPE_CATEGORY_CODE,  MONEY_SOURCE_CATEGORY_CODE,  EFFECTIVE_DATE ";
	
	/**
	 * Reads the personal and savings-preference columns of one enrollment row. Each column is
	 * aliased to a bean property name for SelectBeanArrayQueryHandler. The placeholders are
	 * profile id first, then contract id.
	 */
	private static final String SELECT_ENROLLMENT_DATA_QUERY = 
		"select FIRST_NAME as firstName, "+
		"MIDDLE_INITIAL as middleInitial, "+
		"LAST_NAME as lastName, "+
		"SALUTATION as salutation, "+
		"RESIDENCE_STATE_CODE as residenceStateCode, "+
		"RESIDENCE_ZIP_CODE as residenceZipCode, "+
		"GENDER_CODE as genderCode, "+
		"MARITAL_STATUS_CODE as maritalStatusCode, "+
		"FINANCIAL_LIFESTAGE_CODE as finanicalLifestageCode, "+
		"ELIGIBLE_TO_DEFER_IND as eligibleToDeferIndicator, "+
		"ANNUAL_INCOME_AMT as annualIncomeAmount, "+
		"PAYROLL_NO as payrollNumber, "+
		"ORG_UNIT_ID as organizationUnitId, "+
		"REASON_FOR_NOT_DEFERRING_CODE as reasonForNotDeferringCode, "+
		"REASON_FOR_NOT_DEFER_OTH_DESC as reasonForNotDeferringDesc, "+
		"ALLOCATE_TRANSFER_IND as allocateTransferIndicator, "+
		"RISK_TOLERANCE_CODE as riskToleranceCode, "+
		"HOME_PHONE_NO as homePhoneNo, "+
		"EMAIL_ADDR as emailAddress, "+
		"ENROLLMENT_AGE as enrollmentAge, "+
		"RETIREMENT_AGE as retirementAge, "+
		"RIDING_OUT_DECLINES_CODE as ridingOutDeclinesCode, "+
		"INVESTING_IN_STOCKS_CODE as investingInStocksCode, "+
		"RISK_FOR_RETURN_CODE as riskForReturnCode, "+
		"ACHIEVING_GOALS_CODE as achievingGoalsCode, "+
		"WEB_ENROLLED_PROGRESS_CODE as webEnrolledProgressCode, "+
		"ACI_SETTING_IND  as aciSettingInd, "+
		"ACI_ANNIVERSARY_DATE as aciAnniversaryDate, "+
		"DEFER_INC_PCT as deferIncPct, "+
		"DEFER_INC_AMT as deferIncAmt, "+
		"DEFER_MAX_LIMIT_PCT as deferMaxLimitPct, "+
		"DEFER_MAX_LIMIT_AMT as deferMaxLimitAmt, "+
		"PS_ACI_SETTING_OVERRIDE_IND as psAciSettingOverrideInd "+
		"from EZK100. enrollment "+
		"where profile_id = ? "+
		"and contract_id = ? "+
		"for read only";
	
	/**
	 * Holds 33 names, one for each column selected by SELECT_ENROLLMENT_DATA_QUERY and in the same
	 * position. Keep both lists in step when adding or removing a column.
	 */
	private static final String[] enrollmentPropertyNames =
	{	"firstName",
		"middleInitial",
		"lastName",
		"salutation",
		"residenceStateCode",
		"residenceZipCode",
		"genderCode",
		"maritalStatusCode",
		"financialLifestageCode",
		"eligibleToDeferIndicator",
		"annualIncomeAmount",
		"payrollNumber",
		"organizationUnitId",
		"reasonForNotDeferringCode",
		"reasonForNotDeferringDesc",
		"allocateTransferIndicator",
		"riskToleranceCode",
		"phoneNumber",
		"emailAddress",
		"enrollmentAge",
		"retirementAge",
		"ridingOutDeclinesCode",
		"investingInStocksCode",
		"riskForReturnCode",
		"achievingGoalsCode",
		"webEnrolledProgressCode",
		"aciSettingInd",
		"aciAnniversaryDate",
		"deferIncPct",
		"deferIncAmt",
		"deferMaxLimitPct",
		"deferMaxLimitAmt",
		"psAciSettingOverrideInd"
	};	
	
	/**
	 * Selects the queue for the workflow step: report status 'OR' or 'VE' and method 'I' or 'P',
	 * joined to EMPLOYEE for SSN and birth date, oldest web enrollment first. It ends with a space
	 * and has no fetch clause, because selectEnrollmentsForAwdProcess appends the row limit.
	 */
	private static final String SELECT_ENROLLMENT_FOR_AWD_PROCESS_QUERY = "SELECT DISTINCT enrollment.PROFILE_ID, enrollment.CONTRACT_ID, enrollment.FIRST_NAME, enrollment.MIDDLE_INITIAL, enrollment.LAST_NAME, employee.SOCIAL_SECURITY_NO, employee.BIRTH_DATE, enrollment.RESIDENCE_STATE_CODE, ELIGIBLE_TO_DEFER_IND, WEB_ENROLLMENT_TS, enrollment.ACI_SETTING_IND, ENROLLMENT_REPORT_STATUS_CODE, ENROLLMENT_REPORT_STATUS_TS, WORKFLOW_SUBMISSION_ID, ROLLIN_INTEREST_IND, ROLLIN_PHONE_NO, ROLLIN_EMAIL_ADDR, ROLLIN_CONTACT_TIME_DESC, ENROLLMENT_METHOD_CODE, REJECTED_BY_ENROLLMENT_PROCESS_IND, REJECTED_REASON_DESC, ENROLLMENT_PROCESS_TRY_COUNT FROM EZK100.ENROLLMENT enrollment, EZK100.EMPLOYEE employee WHERE enrollment.PROFILE_ID = employee.PROFILE_ID  and enrollment.ENROLLMENT_REPORT_STATUS_CODE  in ('OR', 'VE' )  and enrollment.ENROLLMENT_METHOD_CODE in ('I', 'P') ORDER BY WEB_ENROLLMENT_TS ";
	
	/**
	 * Reads the database clock from the one-row DB2 dummy table. The stored receipt time therefore
	 * follows the database server, not the JVM.
	 */
	private static final String SELECT_TIMESTAMP_QUERY = "SELECT current timestamp as TIMESTAMP FROM sysibm.sysdummy1";	
	
	/**
	 * In this update and the two below, the database sets ENROLLMENT_REPORT_STATUS_TS itself.
	 * Callers supply only the codes and the profile and contract keys.
	 */
	private static final String UPDATE_ENROLLMENT_REPORT_STATUS_CODE_AND_SUBMISSION_SQL = "UPDATE EZK100.ENROLLMENT SET ENROLLMENT_REPORT_STATUS_CODE = ? , WORKFLOW_SUBMISSION_ID = ? , ENROLLMENT_REPORT_STATUS_TS = current timestamp WHERE PROFILE_ID = ? AND CONTRACT_ID = ? ";
	
	private static final String UPDATE_ENROLLMENT_REPORT_STATUS_CODE_SQL = "UPDATE EZK100.ENROLLMENT SET ENROLLMENT_REPORT_STATUS_CODE = ? , ENROLLMENT_REPORT_STATUS_TS = current timestamp WHERE PROFILE_ID = ? AND CONTRACT_ID = ? ";
	
	/**
	 * The binding order is status, try count, reason text, rejected-by-process flag, profile and
	 * contract. updateEnrollmentStatusAndRejectionDetails binds in exactly this order.
	 */
	private static final String UPDATE_ENROLLMENT_STAUS_REJECTION_DETAILS_SQL = "UPDATE EZK100.ENROLLMENT  SET ENROLLMENT_REPORT_STATUS_CODE = ? , ENROLLMENT_PROCESS_TRY_COUNT = ? , REJECTED_REASON_DESC = ? , REJECTED_BY_ENROLLMENT_PROCESS_IND = ?,  ENROLLMENT_REPORT_STATUS_TS = current timestamp WHERE PROFILE_ID = ? AND CONTRACT_ID = ? ";
	
	/**
	 * Ordered by money source, so rows with the same source come back together. The reader maps
	 * ALLOCATION_PCT according to that source.
	 */
	private static final String SELECT_ENROLLMENT_INVESTMENT_INSTR_QUERY = "SELECT MONEY_SOURCE_CATEGORY_CODE, MONEY_TYPE_CATEGORY_CODE, INVESTMENT_OPTION_ID, ALLOCATION_PCT FROM EZK100.PARTICIPANT_INVEST_INSTRUCTION WHERE PROFILE_ID = ? AND CONTRACT_ID = ? ORDER BY MONEY_SOURCE_CATEGORY_CODE FOR READ ONLY ";
	
	/**
	 * Ordered by INSTRUCTION_NO, the number passed to insertDeferralData. Deferrals therefore come
	 * back in the numbered order in which they were written.
	 */
	private static final String SELECT_ENROLLMENT_CONTRIBUTION_INSTR_QUERY = "SELECT MONEY_TYPE_CODE, CONTRIBUTION_AMT, CONTRIBUTION_PCT FROM EZK100.PARTICIPANT_CONTRB_INSTRUCTION WHERE PROFILE_ID = ? AND CONTRACT_ID = ? ORDER BY INSTRUCTION_NO FOR READ ONLY ";
	
	/**
	 * Writes the receipt timestamp and the report status in one statement. The stored
	 * WEB_ENROLLMENT_TS is the value that the caller gets back.
	 */
	private static final String UPDATE_ENROLLMENT_RECEIVED_TS_AND_REPORT_STATUS_SQL = "UPDATE EZK100.ENROLLMENT SET WEB_ENROLLMENT_TS = ? , ENROLLMENT_REPORT_STATUS_CODE = ? , ENROLLMENT_REPORT_STATUS_TS = current timestamp WHERE PROFILE_ID = ? AND CONTRACT_ID = ? ";
	
	/**
	 * Selects enrollments in status 'SE' or 'PN' with method 'I' or 'P' and a web enrollment time
	 * no later than today's date joined with the bound time of day. They are ordered oldest first,
	 * with profile, contract and status as tie-breakers.
	 */
	private static final String SQL_SELECT_STP_ENROLLMENTS_FOR_APOLLO_UPLOAD = 
		"select e.PROFILE_ID,e.CONTRACT_ID, e.ENROLLMENT_REPORT_STATUS_CODE, e.ROLLIN_INTEREST_IND, e.ENROLLMENT_PROCESS_TRY_COUNT, e.RESIDENCE_STATE_CODE, e.ACI_SETTING_IND " +
		" FROM EZK100.ENROLLMENT e " +
		" WHERE ENROLLMENT_REPORT_STATUS_CODE in ('SE', 'PN') " + 
		" AND e.ENROLLMENT_METHOD_CODE in ('I', 'P') " +
		" AND e.WEB_ENROLLMENT_TS <= TIMESTAMP(TO_CHAR(CURRENT DATE, 'YYYY-MM-DD') || ' ' || ?) " +
		" order by e.WEB_ENROLLMENT_TS, e.PROFILE_ID, e.CONTRACT_ID, e.ENROLLMENT_REPORT_STATUS_CODE ";
	
	/**
	 * This query and the next each read one code for a pair. isFullyEnrolled and
	 * getEnrollmentStatus use them.
	 */
	private static final String ENROLLMENT_STATUS_QUERY_AGAINST_ENROLLMENT = "SELECT WEB_ENROLLED_PROGRESS_CODE FROM EZK100.ENROLLMENT WHERE PROFILE_ID = ? AND CONTRACT_ID = ? FOR READ ONLY ";
	private static final String PARTIICPANT_STATUS_QUERY_AGAINST_PARTICIPANT_CONTRACT = "SELECT PARTICIPANT_STATUS_CODE FROM EZK100.PARTICIPANT_CONTRACT WHERE PROFILE_ID = ? AND CONTRACT_ID = ? FOR READ ONLY ";
	/**
	 * A row comes back only when the participant exists in the contract but has neither an ongoing
	 * investment instruction nor a PARTICIPANT_CURRENT_BAL_LSA row for it. The placeholders run
	 * contract, profile, contract, contract.
	 */
	private static final String CHECK_CENSUS_ENROLLED_SQL = 
		"SELECT PC.PROFILE_ID " +
		"FROM EZK100.PARTICIPANT_CONTRACT PC " +
		"WHERE PC.CONTRACT_ID=? AND PC.PROFILE_ID=? " +
		"AND PARTICIPANT_ID NOT IN " +
		"(SELECT PARTICIPANT_ID  " +
		"FROM PSW100.PART_ONGOING_INVEST_INSTRUCTION  " +
		"WHERE  CONTRACT_ID=? " +
		"AND  PARTICIPANT_ID=PC.PARTICIPANT_ID)" +
		"AND PARTICIPANT_ID NOT IN " +
		"(SELECT PARTICIPANT_ID  " +
		"FROM EZK100.PARTICIPANT_CURRENT_BAL_LSA  " +
		"WHERE  CONTRACT_ID=? AND PARTICIPANT_ID=PC.PARTICIPANT_ID) FOR READ ONLY";
	
	/**
	 * Applies the same test as CHECK_CENSUS_ENROLLED_SQL and differs only in spacing. The instance
	 * method checkCensusEnrolled uses this one, and the static checkIsCensusEnrolled uses the
	 * other.
	 */
	private static final String SQL_CHECK_CENSUS_ENROLLED = 
		"SELECT PC.PROFILE_ID FROM EZK100. PARTICIPANT_CONTRACT PC " +
		"WHERE PC.CONTRACT_ID=? AND PC.PROFILE_ID=? " +
		"AND PARTICIPANT_ID NOT IN (SELECT PARTICIPANT_ID FROM PSW100.PART_ONGOING_INVEST_INSTRUCTION " +
		"WHERE CONTRACT_ID=? AND PARTICIPANT_ID=PC.PARTICIPANT_ID) " +
		"AND PARTICIPANT_ID NOT IN (SELECT PARTICIPANT_ID FROM EZK100. PARTICIPANT_CURRENT_BAL_LSA " +
		"WHERE CONTRACT_ID=? AND PARTICIPANT_ID=PC.PARTICIPANT_ID) FOR READ ONLY";
	
	/**
	 * Is the opposite of the census test. It returns the constant 1 when the participant has an
	 * ongoing investment instruction or a PARTICIPANT_CURRENT_BAL_LSA row. The placeholders run
	 * profile, contract, contract, contract.
	 */
	private static final String ENROLLMENT_STATUS_QUERY_AGAINST_PARTICIPANT_CONTRACT = 
		" SELECT 1 FROM EZK100. PARTICIPANT_CONTRACT PC " +
		" WHERE PROFILE_ID = ? AND CONTRACT_ID = ? AND (PARTICIPANT_ID IN " +
		" (SELECT PARTICIPANT_ID FROM PSW100. PART_ONGOING_INVEST_INSTRUCTION WHERE " +
		" CONTRACT_ID=? AND PARTICIPANT_ID=PC.PARTICIPANT_ID) OR " +
		" PARTICIPANT_ID IN (SELECT PARTICIPANT_ID FROM EZK100. PARTICIPANT_CURRENT_BAL_LSA WHERE " +
		" CONTRACT_ID=? AND PARTICIPANT_ID=PC.PARTICIPANT_ID)) " +
		" for read only ";
	
	/**
	 * Can return several rows. getEnrollmentStatus treats any row whose trimmed value is 'Y' as
	 * enrolled.
	 */
	private static final String ENROLLMENT_STATUS_QUERY_AGAINST_EMPLOYEE_CONTRACT = 
		" SELECT WEB_ENROLLED_IND FROM EZK100. EMPLOYEE_CONTRACT " +
		"WHERE PROFILE_ID = ? AND CONTRACT_ID = ? " +
		" for read only ";
	
   /**
    * This delete and the other two below remove every row for the profile and contract pair, not a
    * single instruction. Deleting a pair that has no rows is not an error.
    */
   private static final String DELETE_INVESTMENT_INSTRUCTION_SQL = 
	   			"DELETE FROM EZK100.PARTICIPANT_INVEST_INSTRUCTION "+
	   			" WHERE PROFILE_ID = ? "+
	   			" AND CONTRACT_ID = ? ";	
	   			
	/**
	 * Has eight placeholders, bound by insertInvestmentInstructionData in column order.
	 * EFFECTIVE_DATE receives the creation timestamp.
	 */
	private static final String INSERT_INVESTMENT_INSTRUCTION_SQL =
		"INSERT INTO EZK100.PARTICIPANT_INVEST_INSTRUCTION" +
		"(PROFILE_ID," +
		"CONTRACT_ID," +
		"MONEY_SOURCE_CATEGORY_CODE," +
		"MONEY_TYPE_CATEGORY_CODE," +
		"INVESTMENT_OPTION_ID," +
		"EFFECTIVE_DATE," +
		"INVESTMENT_INSTRUCT_SRC_CODE," +
		"ALLOCATION_PCT)" +
		"VALUES(?,?,?,?,?,?,?,?)";
							
	private static final String DELETE_DEFERRAL_SQL = 
	   			"DELETE FROM EZK100.PARTICIPANT_CONTRB_INSTRUCTION "+
	   			"WHERE PROFILE_ID = ?  "+
	   			"AND CONTRACT_ID = ? ";
	   			
	/**
	 * Has twenty-four placeholders. insertDeferralData binds them strictly in this column order,
	 * so adding a column means adding a binding at the matching position.
	 */
	private static final String INSERT_DEFERRAL_SQL = 
		"INSERT INTO EZK100.PARTICIPANT_CONTRB_INSTRUCTION" +
		"(PROFILE_ID," +
		"CONTRACT_ID," +
		"CREATED_TS," +
		"INSTRUCTION_NO," +
		"MONEY_SOURCE_CATEGORY_CODE," +
		"MONEY_TYPE_CATEGORY_CODE," +
		"CONTRIBUTION_INSTRUCT_SRC_CODE," +
		"CONTRIBUTION_AMT," +
		"CONTRIBUTION_FREQUENCY_CODE," +
		"CONTRIBUTION_PCT," +
		"MONEY_TYPE_CODE," +
		"PROCESSED_STATUS_CODE," +
		"PROCESSED_TS," +
		"PROCESSED_USER_PROFILE_ID," +
		"PROCESSED_REMARKS," +
		"PROCESSED_SOURCE_CODE," +
		"ACI_ANNIVERSARY_DATE," +
		"CONTRIBUTION_OLD_AMT," +
		"CONTRIBUTION_OLD_PCT," +
		"CREATED_USER_ID_TYPE," +
		"CREATED_USER_ID," +
		"PROCESSED_USER_ID_TYPE," +
		"INCREASE_AMT," +
		"INCREASE_PCT)" +
		"VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
	
	private static final String DELETE_ENROLLMENT_SQL = 
   			"DELETE FROM EZK100.ENROLLMENT "+
   			"WHERE PROFILE_ID = ?  "+
   			"AND CONTRACT_ID = ? ";	   	
   	
	/**
	 * Has forty-six placeholders. insertEnrollmentData binds them by a running index in this
	 * column order, so adding a column means adding a binding at the matching position.
	 */
	private static final String INSERT_ENROLLMENT_SQL = 
		"INSERT INTO EZK100.ENROLLMENT" +
		"(PROFILE_ID," +
		"CONTRACT_ID," +
		"FIRST_NAME," +
		"MIDDLE_INITIAL," +
		"LAST_NAME," +
		"SALUTATION," +
		"RESIDENCE_STATE_CODE," +
		"RESIDENCE_ZIP_CODE," +
		"GENDER_CODE," +
		"MARITAL_STATUS_CODE," +
		"FINANCIAL_LIFESTAGE_CODE," +
		"ELIGIBLE_TO_DEFER_IND," +
		"ANNUAL_INCOME_AMT," +
		"PAYROLL_NO," +
		"ORG_UNIT_ID," +
		"REASON_FOR_NOT_DEFERRING_CODE," +
		"REASON_FOR_NOT_DEFER_OTH_DESC," +
		"ALLOCATE_TRANSFER_IND," +
		"RISK_TOLERANCE_CODE," +
		"HOME_PHONE_NO," +
		"EMAIL_ADDR," +
		"ENROLLMENT_AGE," +
		"RETIREMENT_AGE," +
		"RIDING_OUT_DECLINES_CODE," +
		"INVESTING_IN_STOCKS_CODE," +
		"RISK_FOR_RETURN_CODE," +
		"ACHIEVING_GOALS_CODE," +
		"WEB_ENROLLED_PROGRESS_CODE," +
		"WEB_ENROLLMENT_TS," +
		"ACI_SETTING_IND," +
		"ACI_ANNIVERSARY_DATE," +
		"DEFER_INC_PCT," +
		"DEFER_INC_AMT," +
		"DEFER_MAX_LIMIT_PCT," +
		"DEFER_MAX_LIMIT_AMT," +
		"PS_ACI_SETTING_OVERRIDE_IND," +
		"ROLLIN_INTEREST_IND," +
		"ROLLIN_PHONE_NO," +
		"ROLLIN_EMAIL_ADDR," +
		"ROLLIN_CONTACT_TIME_DESC," +
		"ENROLLMENT_METHOD_CODE, " +
		"ENROLLMENT_PROCESS_TRY_COUNT, " +
		"BEFORE_TAX_DEFER_PCT, " +
		"DESIG_ROTH_DEF_PCT, " +
		"BEFORE_TAX_DEFER_AMT, " +
		"DESIG_ROTH_DEF_AMT  " +
		") " +
		"VALUES " +
		"(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		
	
	
	/**
	 * The maximum number of records to return from the query
	 */
	public static final int MAX_RECORD_COUNT = 1000;
	
	/**
	 * Returns true when SQL_CHECK_CENSUS_ENROLLED finds the participant row. That means the
	 * participant exists in the contract but has no ongoing investment instruction and no LSA
	 * balance row there. The contract id is bound three times because the outer query and both
	 * subqueries filter on it. A DAOException is logged through generalLog and rethrown unchanged.
	 */
	public boolean checkCensusEnrolled(String contractNumber, String profileId) throws DAOException {
		try {
			String flag = "N";
			SelectSingleOrNoValueQueryHandler handler = new SelectSingleOrNoValueQueryHandler("jdbc/customerService",SQL_CHECK_CENSUS_ENROLLED,
					new int[] { java.sql.Types.VARCHAR }, String.class);
			String results = (String) handler.select(new Object[] { getContractId(contractNumber), convertStringToBigDecimal(profileId, "profileid"),getContractId(contractNumber),getContractId(contractNumber)});
			// A null result means no row matched. The Y/N flag is then mapped straight back to the
			// boolean, so "Y" means true and anything else means false.
			if (results !=null) {
				flag = "Y";
			}else {
				flag = "N";
			}
			if (!"Y".equalsIgnoreCase(flag)) {
				return false;
			} else {
				return true;
			}
		} catch (DAOException e) {
			generalLog.error(e);
			throw e;
		}
	}
	/**
	 * Returns the enrollment status of the employee in the contract.
	 * 
	 * @param profileId The profile Id as String object.
	 * @param contractNumber The contract number as String object.
	 * 
	 * @return "Y" if the employee is enrolled, "N" otherwise.
	 * @throws DAOException
	 */
	public String getEnrollmentStatus(String profileId, String contractNumber) throws DAOException {
		String enrollmentStatus = "N";
		String participantStatus = null;
		// Indexes into the EMPLOYEE_CONTRACT results, which the loop further down scans.
		int count =0;
		// First check participant_contract
		SelectSingleOrNoValueQueryHandler handlerForStatusCode = new SelectSingleOrNoValueQueryHandler("jdbc/customerService",PARTIICPANT_STATUS_QUERY_AGAINST_PARTICIPANT_CONTRACT,
				new int[] { java.sql.Types.VARCHAR }, String.class);
		// A missing PARTICIPANT_CONTRACT row leaves participantStatus null. A null status still
		// passes the 'NT' test that follows and goes on to the other checks.
		String participantStatusResult = (String) handlerForStatusCode.select(new Object[] { getProfileId(profileId), getContractId(contractNumber)});
		
		if (participantStatusResult !=null) {
			participantStatus = participantStatusResult;
		}
		// A participant with status 'NT' is reported as "N" without running any further query.
		if (!PARTICIPANT_STATUS_CODE.equals(participantStatus)) {
			SelectSingleOrNoValueQueryHandler handlerForParticipant = new SelectSingleOrNoValueQueryHandler("jdbc/customerService",ENROLLMENT_STATUS_QUERY_AGAINST_PARTICIPANT_CONTRACT,
					new int[] { java.sql.Types.VARCHAR }, String.class);
			// A non-null result means the participant has an ongoing investment instruction or an
			// LSA balance row for this contract.
			String participantResult = (String) handlerForParticipant.select(new Object[] { getProfileId(profileId), getContractId(contractNumber),getContractId(contractNumber),getContractId(contractNumber)});
			if (participantResult !=null) {
				enrollmentStatus = "Y";
			}
			// EMPLOYEE_CONTRACT is consulted only when PARTICIPANT_CONTRACT gave no proof. Any row
			// with WEB_ENROLLED_IND 'Y' after trimming turns the answer to "Y", and a null array
			// leaves it "N". Example: results {"N ", " Y"} give "Y".
			if ("N".equals(enrollmentStatus)) {
				SelectMultiValueQueryHandler handlerForEmployee = new SelectMultiValueQueryHandler("jdbc/customerService",ENROLLMENT_STATUS_QUERY_AGAINST_EMPLOYEE_CONTRACT,
						new int[] { java.sql.Types.VARCHAR }, String.class);
				String[] employeeResult = (String[]) handlerForEmployee.select(new Object[] { getProfileId(profileId), getContractId(contractNumber)});
						while (employeeResult!=null && count < employeeResult.length) {
							String indicator = employeeResult[count];
							if (indicator !=null && "Y".equals(indicator.trim())) {
								enrollmentStatus ="Y";
							}
							count++;
						}
					}
		}
		return enrollmentStatus;
	}
	/**
	 * Determine if the employee is fully enrolled: either a participant record exists
	 * with a status other than "NT" and "CN", or the web enrollment progress code is "C".
	 * 
	 * @param contractId
	 *            the contract ID
	 * @param profileId
	 *            the profile ID of the employee
	 * @return boolean true if the employee is fully enrolled, false otherwise.
	 * @throws DAOException
	 *             when something happens retrieving the data.
	 */
	public boolean isFullyEnrolled(int contractId, BigDecimal profileId) throws SystemException, DAOException {

		boolean fullyEnrolled = false;

		Connection connection = null;

		// A failure to get a connection is reported as DAOException, although the method also
		// declares SystemException.
		try {
			connection = BaseDatabaseDAO.getDefaultConnection(getClass().getName(),
					"jdbc/customerService");
		} catch (SQLException se) {
			throw new DAOException("Problem getting a connection to CSDB in EnrollmentDAO.isFullyEnrolled().", se);
		}
		
		PreparedStatement statement = null;
		try {

			// Execute the query
			try {
				// The connection is marked read-only because both queries only select.
				connection.setReadOnly(true);

				String participantStatus = null;
				boolean isParticipantRecordExists = false;
				
				statement = connection.prepareStatement(PARTIICPANT_STATUS_QUERY_AGAINST_PARTICIPANT_CONTRACT);
				statement.setBigDecimal(1, profileId);				
				statement.setInt(2, contractId);				
				statement.execute();
				
				ResultSet participantStatusResultSet = statement.executeQuery();
		
				// Only the first row is read. Whether a row exists is recorded separately, so a
				// participant with a NULL status code is still known to have a record.
				if (participantStatusResultSet.next()) {					
					participantStatus = participantStatusResultSet.getString("PARTICIPANT_STATUS_CODE");
					isParticipantRecordExists = true;
				} else {				
					isParticipantRecordExists = false;
 				} 
				
				statement.close();				   
				
				// Any existing status other than 'NT' or 'CN' counts as fully enrolled. With 'NT',
				// 'CN' or no record, the ENROLLMENT progress code decides instead: a code of "C "
				// trims to "C" and gives true, and any other value or no row gives false.
				if(isParticipantRecordExists && !PARTICIPANT_STATUS_CODE.equals(participantStatus) && !"CN".equals(participantStatus)) {
					fullyEnrolled = true;
				} else {					
					statement = connection.prepareStatement(ENROLLMENT_STATUS_QUERY_AGAINST_ENROLLMENT);
					statement.setBigDecimal(1, profileId);					
					statement.setInt(2, contractId);

					ResultSet employeeResultSet = statement.executeQuery();

					if (employeeResultSet.next()) {
						String indicator = employeeResultSet.getString("WEB_ENROLLED_PROGRESS_CODE");
						if (indicator !=null && "C".equals(indicator.trim())) {
							fullyEnrolled = true;
						} 
					}				
				}
				
			} catch (SQLException se) {
				throw new DAOException("Problem retrieving employee data in EnrollmentDAO.isFullyEnrolled().", se);
			}

		} finally {
			// Both the statement and the connection are closed on every path. A failure while
			// closing replaces any earlier result with a DAOException.
			try { 
				if (statement != null)
					statement.close();
				if (connection != null)
					connection.close();
			} catch (SQLException se) {
				throw new DAOException("Problem closing statement or connection in EnrollmentDAO.isFullyEnrolled().", se);
			}

		}	

		return fullyEnrolled;
	}
	
	/**
	 * Returns the queued enrollments from SQL_SELECT_STP_ENROLLMENTS_FOR_APOLLO_UPLOAD.
	 * closingHourMinSec must be a time of day that the database TIMESTAMP function accepts after a
	 * YYYY-MM-DD date, such as 16:00:00. num_records caps the rows through setMaxRows, where 0
	 * means no cap under JDBC. The rows are copied into a CachedRowSetImpl, so the caller can read
	 * them after this method has closed the statement and connection.
	 */
	public static CachedRowSetImpl getStpSubmissionEnrollmemtsForApolloUpload(int num_records, String closingHourMinSec) throws SystemException {

	    CachedRowSetImpl crs = null;
	    Connection connection = null;
	    PreparedStatement statement = null;
	    
	    try {
	      try {
	    	  // Get the connection
	    	  connection = BaseDatabaseDAO.getDefaultConnection ( EnrollmentDAO.class.getName(), "jdbc/customerService" );
	    	  crs = new CachedRowSetImpl();
	    	  
	    	  statement = connection.prepareStatement(SQL_SELECT_STP_ENROLLMENTS_FOR_APOLLO_UPLOAD);
	    	  statement.setString(1, closingHourMinSec);
	    	  statement.setMaxRows(num_records);
	    	  crs.populate(statement.executeQuery());	    	  
	      }
	      catch (SQLException se) {
	        // SQL failures become a SystemException that carries the driver's message.
	        throw new SystemException(se, "Problem executing CSDB query in EnrollmentDAO.getStpSubmissionEnrollmemtsForApolloUpload(): " + se.getMessage());
	      }

	    } finally {
	        try { 
	          if (statement != null) statement.close();
	          if (connection != null) connection.close();
	        } catch (SQLException se) {
	          throw new SystemException(se, "Problem closing statement or connection in EnrollmentDAO.getStpSubmissionEnrollmemtsForApolloUpload().");
	        }
	    }
	    
	    return crs;
	  }	
	
	
	
	/**
	 * Inserts one ENROLLMENT row from the IKit data and returns the driver's update count. index
	 * runs from 1 to 46, so every setParam call below must stay in the column order of
	 * INSERT_ENROLLMENT_SQL. The profile id and contract number are parsed from strings, and a
	 * non-numeric value throws NumberFormatException before the insert executes. The finally block
	 * still closes the connection in that case.
	 */
	public static int insertEnrollmentData(IKitEnrollmentData enrollmentData) throws DAOException, SystemException {

		Connection csdbConn = null;		
		PreparedStatement insertPrepStatment = null;			
		
		int insertedRows = 0;
		int index = 1;

		if (logger.isDebugEnabled()) {
			logger.debug("Entered -> EnrollmentDAO.insertEnrollmentData()");			
		}

		try {

			csdbConn = getDefaultConnection(className,"jdbc/customerService");			
						
			// Execute the query		
			
			insertPrepStatment = csdbConn.prepareStatement(INSERT_ENROLLMENT_SQL);

			setParam(insertPrepStatment, index++, new BigDecimal(enrollmentData.getProfileId()), BigDecimal.class);
			setParam(insertPrepStatment, index++, Integer.parseInt(enrollmentData.getContractNumber()), Integer.class);
			setParam(insertPrepStatment, index++, enrollmentData.getFirstName(), String.class);
			// handleNull stores an empty trimmed string instead of SQL NULL. Fields bound as
			// handleNull(null), such as salutation, payroll number, org unit id and home phone,
			// are always written as empty strings.
			setParam(insertPrepStatment, index++, handleNull(enrollmentData.getMiddleInitial()), String.class);
			setParam(insertPrepStatment, index++, enrollmentData.getLastName(), String.class);
			setParam(insertPrepStatment, index++, handleNull(null), String.class);
			setParam(insertPrepStatment, index++, handleNull(enrollmentData.getStateOfResidence()), String.class);
			setParam(insertPrepStatment, index++, handleNull(enrollmentData.getZipCodeOfResidence()), String.class);
			setParam(insertPrepStatment, index++, handleNull(enrollmentData.getGender()), String.class);
			setParam(insertPrepStatment, index++, handleNull(enrollmentData.getMaritalStatus()), String.class);
			setParam(insertPrepStatment, index++, handleNull(enrollmentData.getLifeStage()), String.class);
			setParam(insertPrepStatment, index++, handleNull(enrollmentData.getDeferralEligibility()), String.class);
			// Annual income is always written as 0.00, and enrollment age is likewise fixed at 0
			// further down, whatever the IKit data holds.
			setParam(insertPrepStatment, index++, new BigDecimal("0.00"), BigDecimal.class);
			setParam(insertPrepStatment, index++, handleNull(null), String.class);
			setParam(insertPrepStatment, index++, handleNull(null), String.class);
			setParam(insertPrepStatment, index++, handleNull(enrollmentData.getNonDeferralReason()), String.class);
			setParam(insertPrepStatment, index++, handleNull(enrollmentData.getNonDeferralReasonDescription()), String.class);
			setParam(insertPrepStatment, index++, handleNull(null), String.class);
			setParam(insertPrepStatment, index++, handleNull(enrollmentData.getRiskToleranceCode()), String.class);
			setParam(insertPrepStatment, index++, handleNull(null), String.class);
			setParam(insertPrepStatment, index++, handleNull(enrollmentData.getEmailAddress()), String.class);
			setParam(insertPrepStatment, index++, 0, Integer.class);
			setParam(insertPrepStatment, index++, enrollmentData.getRetirementAge(), Integer.class);
			setParam(insertPrepStatment, index++, handleNull(null), String.class);
			setParam(insertPrepStatment, index++, handleNull(null), String.class);
			setParam(insertPrepStatment, index++, handleNull(null), String.class);
			setParam(insertPrepStatment, index++, handleNull(null), String.class);
			// The progress code and the received timestamp are bound as they are, so a null value
			// becomes SQL NULL rather than an empty string.
			setParam(insertPrepStatment, index++, enrollmentData.getWebEnrolledProgressCode(), String.class);
			setParam(insertPrepStatment, index++, enrollmentData.getRecievedTs(), Timestamp.class);
			setParam(insertPrepStatment, index++, handleNull(enrollmentData.getAciSettingInd()), String.class);
			// The Date.class branch of setParam converts this value through the inherited
			// getSqlDate helper before binding.
			setParam(insertPrepStatment, index++, enrollmentData.getAciAnniversaryDate(), Date.class);
			setParam(insertPrepStatment, index++, enrollmentData.getDeferIncPct(), BigDecimal.class);
			setParam(insertPrepStatment, index++, enrollmentData.getDeferIncAmt(), BigDecimal.class);
			setParam(insertPrepStatment, index++, enrollmentData.getDeferMaxLimitPct(), BigDecimal.class);
			setParam(insertPrepStatment, index++, enrollmentData.getDeferMaxLimitAmt(), BigDecimal.class);
			setParam(insertPrepStatment, index++, handleNull(enrollmentData.getPsAciSettingOverrideInd()), String.class);
			setParam(insertPrepStatment, index++, handleNull(enrollmentData.getRollinInterestInd()), String.class);
			
			// handling rollin fields
			if(enrollmentData.getRollinInterestInd() != null && enrollmentData.getRollinInterestInd().equalsIgnoreCase("Y")) {
				setParam(insertPrepStatment, index++, handleNull(enrollmentData.getRollinPhoneNumber()), String.class);
				setParam(insertPrepStatment, index++, enrollmentData.getRollinEmailAddress(), String.class);
				setParam(insertPrepStatment, index++, enrollmentData.getRollinContactTime(), String.class);
			}
			else {
				setParam(insertPrepStatment, index++, "", String.class);
				setParam(insertPrepStatment, index++, null, String.class);
				setParam(insertPrepStatment, index++, null, String.class);
			}			
			setParam(insertPrepStatment, index++, enrollmentData.getEnrollmentMethodCode(), String.class);
			setParam(insertPrepStatment, index++, enrollmentData.getEnrollmentProcessTryCount(), Integer.class);
			setParam(insertPrepStatment, index++, enrollmentData.getBeforeTaxDeferPct(), BigDecimal.class);
			setParam(insertPrepStatment, index++, enrollmentData.getDesigRothDefPct(), BigDecimal.class);
			setParam(insertPrepStatment, index++, enrollmentData.getBeforeTaxDeferAmt(), BigDecimal.class);
			setParam(insertPrepStatment, index++, enrollmentData.getDesigRothDefAmt(), BigDecimal.class);
			
			
			if (logger.isDebugEnabled()) {
				logger.debug("Executing ENROLLMENT insert query >> "+INSERT_ENROLLMENT_SQL);
			}
			
			// The count comes straight from executeUpdate and is returned unchanged to the caller.
			insertedRows = insertPrepStatment.executeUpdate();
			
			logger.debug("Insert to ENROLLMENT Table successful >> "+insertedRows);
			
			if (logger.isDebugEnabled()) {
				logger.debug("Exit <- EnrollmentDAO.insertEnrollmentData()");
			}
		} catch (SQLException se) {			
			throw new DAOException("Problem occurred during call to EnrollmentDAO.insertEnrollmentData().", se);
		} finally {
			close(insertPrepStatment, csdbConn);
		}
		return insertedRows;
	}
	
	/**
	 * Trims the input and returns a new string, mapping null to an empty string; for example, "
	 * NY " becomes "NY". Use it where a column must hold an empty string rather than NULL, because
	 * setParam binds a null String as SQL NULL.
	 */
	public static String handleNull(String str) {
		if(str != null) {
			return new String(str.trim());
		}
		else {
			return new String("");
		}
	}
	
	/**
	 * Binds value at index according to the declared class, calling setNull with the matching
	 * java.sql.Types code when value is null. Integer, BigDecimal, Timestamp and Character values
	 * are cast, so the value must really be of that class, such as an autoboxed int for
	 * Integer.class. Otherwise a ClassCastException follows. A class outside the six handled here
	 * binds nothing at that index.
	 */
	public static void setParam(PreparedStatement stmt, int index, Object value, Class clazz) throws SQLException {

	    if (clazz.equals(String.class)) {
	        if (value == null) {
	            stmt.setNull(index, java.sql.Types.VARCHAR);
	        } else {
	            stmt.setString(index, (String) value);
	        }
	    }         
	    else if (clazz.equals(Date.class)) { 
	        if (value == null) {
	            stmt.setNull(index, java.sql.Types.DATE);
	        } else {
	            stmt.setDate(index, getSqlDate(value));
	        }
	    }
	    else if (clazz.equals(Integer.class)) {
	        if (value == null) {
	            stmt.setNull(index, java.sql.Types.INTEGER);
	        } else {
	            stmt.setInt(index, ((Integer) value).intValue());
	        }
	    } 
	    else if (clazz.equals(BigDecimal.class)) {
	        if (value == null) {
	            stmt.setNull(index, java.sql.Types.DECIMAL);
	        } else {
	            stmt.setBigDecimal(index, (BigDecimal) value);
	        }
	    }
	    else if (clazz.equals(Character.class)) {
	        if (value == null) {
	            stmt.setNull(index, java.sql.Types.CHAR);
	        } else {
	            // A Character is sent as a one-character string.
	            stmt.setString(index, ((Character) value).toString());
	        }
	    }    
	    else if (clazz.equals(Timestamp.class)) {
	        if (value == null) {
	            stmt.setNull(index, java.sql.Types.TIMESTAMP);
	        } else {
	            stmt.setTimestamp(index, (Timestamp)value);
	        }
	    }
	}
	

	/**
	 * Removes the report-status history rows and then the ENROLLMENT row for the pair. The history
	 * delete runs first, on its own connection. If it fails, its exception propagates and the
	 * ENROLLMENT delete is never attempted. Deferral and investment rows are not touched here and
	 * have their own delete methods.
	 */
	public static void deleteEnrollmentData(String profileId, String contractId) throws DAOException, SystemException {		
		
		Connection csdbConn = null;		
		PreparedStatement deletePrepStatment = null;
		
		if (logger.isDebugEnabled()) {
			logger.debug("Entered -> EnrollmentDAO.deleteEnrollmentData()");			
		}
		try {

			deleteEnrollmentReportStatusHistoryData(profileId, contractId);
			
			csdbConn = getDefaultConnection(className, "jdbc/customerService");			
						
			deletePrepStatment = csdbConn.prepareStatement(DELETE_ENROLLMENT_SQL);
			
			setParam(deletePrepStatment, 1, new BigDecimal(profileId), BigDecimal.class);
			setParam(deletePrepStatment, 2, Integer.parseInt(contractId), Integer.class);
			
			if (logger.isDebugEnabled()) {
				logger.debug("Executing ENROLLMENT Delete query >> "+DELETE_ENROLLMENT_SQL);
			}
			
			// The delete count is only logged, so a pair with no ENROLLMENT row completes without
			// error.
			int deletedRows = deletePrepStatment.executeUpdate();
			
			logger.debug("Delete from ENROLLMENT Table successful >> "+deletedRows);
			
			if (logger.isDebugEnabled()) {
				logger.debug("Exit <- EnrollmentDAO.deleteEnrollmentData()");
			}
		} catch (SQLException se) {			
				throw new DAOException("Problem occurred during call to EnrollmentDAO.deleteEnrollmentData().", se);
		}
		finally {
			close(deletePrepStatment, csdbConn);
		}
	}
	
	private static final String DELETE_ENROLLMENT_REPORT_STATUS_HISTORY_SQL = 
		" DELETE FROM EZK100. ENROLLMENT_REPORT_STATUS_HISTORY WHERE PROFILE_ID = ? "
		+" AND CONTRACT_ID = ? ";

	/**
	 * Deletes every ENROLLMENT_REPORT_STATUS_HISTORY row for the pair. It is private because
	 * deleteEnrollmentData calls it first, before removing the enrollment itself.
	 */
	private static void deleteEnrollmentReportStatusHistoryData(String profileId, String contractId) throws DAOException, SystemException {		
		
		Connection csdbConn = null;		
		PreparedStatement deletePrepStatment = null;
		
		if (logger.isDebugEnabled()) {
			logger.debug("Entered -> EnrollmentDAO.deleteEnrollmentReportStatusHistoryData()");			
		}
		try {			
			csdbConn = getDefaultConnection(className, "jdbc/customerService");			
						
			deletePrepStatment = csdbConn.prepareStatement(DELETE_ENROLLMENT_REPORT_STATUS_HISTORY_SQL);
			
			setParam(deletePrepStatment, 1, new BigDecimal(profileId), BigDecimal.class);
			setParam(deletePrepStatment, 2, Integer.parseInt(contractId), Integer.class);
			
			if (logger.isDebugEnabled()) {
				logger.debug("Executing ENROLLMENT_REPORT_STATUS_HISTORY Delete query >> "+DELETE_ENROLLMENT_REPORT_STATUS_HISTORY_SQL);
			}
			
			int deletedRows = deletePrepStatment.executeUpdate();
			
			logger.debug("Delete from ENROLLMENT_REPORT_STATUS_HISTORY Table successful >> "+deletedRows);
			
			if (logger.isDebugEnabled()) {
				logger.debug("Exit <- EnrollmentDAO.deleteEnrollmentReportStatusHistoryData()");
			}
		} catch (SQLException se) {			
				throw new DAOException("Problem occurred during call to EnrollmentDAO.deleteEnrollmentReportStatusHistoryData().", se);
		}
		finally {
			close(deletePrepStatment, csdbConn);
		}
	}

	
	/**
	 * Inserts one PARTICIPANT_CONTRB_INSTRUCTION row for the pair, numbered instructionNo and
	 * stamped createdTs. Fixed codes fill the money source, money type category, instruction
	 * source, frequency, processed status and creator id type. The creator id repeats the profile
	 * id. A null amount or percentage is stored as NULL.
	 */
	public static void insertDeferralData(String profileId, String contractId, IKitDeferral deferral, int instructionNo, Timestamp createdTs) throws DAOException, SystemException {		
		
		Connection csdbConn = null;		
		PreparedStatement insertPrepStatment = null;	
		int index = 1;
		
		if (logger.isDebugEnabled()) {
			logger.debug("Entered -> EnrollmentDAO.insertDeferralData()");			
		}
		try {

			csdbConn = getDefaultConnection(className, "jdbc/customerService");			
						
			insertPrepStatment = csdbConn.prepareStatement(INSERT_DEFERRAL_SQL);
			
			setParam(insertPrepStatment, index++, new BigDecimal(profileId), BigDecimal.class);
			setParam(insertPrepStatment, index++, Integer.parseInt(contractId), Integer.class);
			setParam(insertPrepStatment, index++, createdTs, Timestamp.class);
			setParam(insertPrepStatment, index++, instructionNo, Integer.class);
			setParam(insertPrepStatment, index++, "RG", String.class);
			setParam(insertPrepStatment, index++, "EE", String.class);
			setParam(insertPrepStatment, index++, "IE", String.class);
			setParam(insertPrepStatment, index++, deferral.getDeferralAmount(), BigDecimal.class);
			setParam(insertPrepStatment, index++, "MO", String.class);
			setParam(insertPrepStatment, index++, deferral.getDeferralPercentage(), BigDecimal.class);
			
			// "TRAD" is stored as NULL, and selectDeferralData turns a NULL MONEY_TYPE_CODE back
			// into "TRAD", so the two methods round-trip the value. getMoneyType must not return
			// null here.
			if (deferral.getMoneyType().equals("TRAD")){
				// don't store money type of TRAD, convert to null
				setParam(insertPrepStatment, index++, null, String.class);
			} else {
				setParam(insertPrepStatment, index++, deferral.getMoneyType(), String.class);
			}
			
			setParam(insertPrepStatment, index++, "PA", String.class);
			setParam(insertPrepStatment, index++, null, String.class);
			// The processed user profile id is written as 0, and the processed remarks and source
			// code are written as empty strings.
			setParam(insertPrepStatment, index++, new BigDecimal(0), BigDecimal.class);
			setParam(insertPrepStatment, index++, handleNull(null), String.class);
			setParam(insertPrepStatment, index++, handleNull(null), String.class);
			setParam(insertPrepStatment, index++, null, Date.class);
			setParam(insertPrepStatment, index++, null, BigDecimal.class);
			setParam(insertPrepStatment, index++, null, BigDecimal.class);
			setParam(insertPrepStatment, index++, "PAR", String.class);
			setParam(insertPrepStatment, index++, new BigDecimal(profileId), BigDecimal.class);
			setParam(insertPrepStatment, index++, handleNull(null), String.class);
			// increase amount and increase percentage are left empty
			setParam(insertPrepStatment, index++, null, BigDecimal.class);
			setParam(insertPrepStatment, index++, null, BigDecimal.class);
			
			if (logger.isDebugEnabled()) {
				logger.debug("Executing PARTICIPANT_CONTRB_INSTRUCTION insert query >> "+INSERT_DEFERRAL_SQL);
			}				
			int insertedRows = insertPrepStatment.executeUpdate();			
			logger.debug("Insert to PARTICIPANT_CONTRB_INSTRUCTION Table successful >> "+insertedRows);
			
			if (logger.isDebugEnabled()) {
				logger.debug("Exit <- EnrollmentDAO.insertDeferralData()");
			}
		} catch (SQLException se) {			
				// The driver's message is put into the text as well as kept as the cause.
				throw new DAOException("Problem "+se.getMessage()+" occurred during call to EnrollmentDAO.insertDeferralData().", se);
		}
		finally {
			close(insertPrepStatment, csdbConn);
		}
	}
	
	/**
	 * Removes every contribution instruction row for the pair, whatever its instruction number.
	 */
	public static void deleteDeferralData(String profileId, String contractId) throws DAOException, SystemException {		
		
		Connection csdbConn = null;		
		PreparedStatement deletePrepStatment = null;
		
		if (logger.isDebugEnabled()) {
			logger.debug("Entered -> EnrollmentDAO.deleteDeferralData()");			
		}
		try {			
			csdbConn = getDefaultConnection(className, "jdbc/customerService");			
						
			deletePrepStatment = csdbConn.prepareStatement(DELETE_DEFERRAL_SQL);
			
			setParam(deletePrepStatment, 1, new BigDecimal(profileId), BigDecimal.class);
			setParam(deletePrepStatment, 2, Integer.parseInt(contractId), Integer.class);
			
			if (logger.isDebugEnabled()) {
				logger.debug("Executing PARTICIPANT_CONTRB_INSTRUCTION delete query >> "+DELETE_DEFERRAL_SQL);
			}
			
			int deletedRows = deletePrepStatment.executeUpdate();
			
			logger.debug("Delete from PARTICIPANT_CONTRB_INSTRUCTIONTable successful >> "+deletedRows);
			
			if (logger.isDebugEnabled()) {
				logger.debug("Exit <- EnrollmentDAO.deleteDeferralData()");
			}
		} catch (SQLException se) {			
				throw new DAOException("Problem occurred during call to EnrollmentDAO.deleteDeferralData().", se);
		}
		finally {
			close(deletePrepStatment, csdbConn);
		}
	}	
	
	/**
	 * Inserts one PARTICIPANT_INVEST_INSTRUCTION row with source 'IE', using createdTs as
	 * EFFECTIVE_DATE. getMoneySourceCategoryCode must not return null.
	 */
	public static void insertInvestmentInstructionData(String profileId, String contractId, IKitInitialInvestmentInstruction investment, Timestamp createdTs) throws DAOException, SystemException {		
		
		Connection csdbConn = null;		
		PreparedStatement insertPrepStatment = null;	
		int index = 1;
		
		if (logger.isDebugEnabled()) {
			logger.debug("Entered -> EnrollmentDAO.insertInvestmentInstructionData()");			
		}
		try {

			csdbConn = getDefaultConnection(className, "jdbc/customerService");			
						
			insertPrepStatment = csdbConn.prepareStatement(INSERT_INVESTMENT_INSTRUCTION_SQL);			
			
			setParam(insertPrepStatment, index++, new BigDecimal(profileId), BigDecimal.class);
			setParam(insertPrepStatment, index++, Integer.parseInt(contractId), Integer.class);
			setParam(insertPrepStatment, index++, investment.getMoneySourceCategoryCode(), String.class);
			setParam(insertPrepStatment, index++, investment.getMoneyTypeCategoryCode(), String.class);
			setParam(insertPrepStatment, index++, investment.getInvestmentOptionId(), String.class);
			setParam(insertPrepStatment, index++, createdTs, Timestamp.class);
			setParam(insertPrepStatment, index++, "IE", String.class);
			// Example: a row with source "RG" stores getRegularAllocationPct, and any other
			// source, such as "TR", stores getTransferAllocationPct.
			// selectInvestmentInstructionData reverses this mapping for "RG" and "TR".
			if(investment.getMoneySourceCategoryCode().equals("RG")) {
				setParam(insertPrepStatment, index++, investment.getRegularAllocationPct(), BigDecimal.class);
			} else {
				setParam(insertPrepStatment, index++, investment.getTransferAllocationPct(), BigDecimal.class);
			}			
			
			if (logger.isDebugEnabled()) {
				logger.debug("Executing PARTICIPANT_INVEST_INSTRUCTION insert query >> "+INSERT_INVESTMENT_INSTRUCTION_SQL);
			}				
			int insertedRows = insertPrepStatment.executeUpdate();			
			logger.debug("Insert to PARTICIPANT_INVEST_INSTRUCTION Table successful >> "+insertedRows);
			
			if (logger.isDebugEnabled()) {
				logger.debug("Exit <- EnrollmentDAO.insertInvestmentInstructionData()");
			}
		} catch (SQLException se) {			
				throw new DAOException("Problem occurred during call to EnrollmentDAO.insertInvestmentInstructionData().", se);
		}
		finally {
			close(insertPrepStatment, csdbConn);
		}
	}
			
	/**
	 * Removes every investment instruction row for the pair, whatever its source code or effective
	 * date.
	 */
	public static void deleteInvestmentInstructionData(String profileId, String contractId) throws DAOException, SystemException {		
		
		Connection csdbConn = null;		
		PreparedStatement deletePrepStatment = null;
			
		if (logger.isDebugEnabled()) {
			logger.debug("Entered -> EnrollmentDAO.deleteInvestmentInstructionData()");			
		}
		try {			
			csdbConn = getDefaultConnection(className, "jdbc/customerService");			
						
			deletePrepStatment = csdbConn.prepareStatement(DELETE_INVESTMENT_INSTRUCTION_SQL);
			
			setParam(deletePrepStatment, 1, new BigDecimal(profileId), BigDecimal.class);
			setParam(deletePrepStatment, 2, Integer.parseInt(contractId), Integer.class);
			
			if (logger.isDebugEnabled()) {
				logger.debug("Executing PARTICIPANT_INVEST_INSTRUCTION delete query >> "+DELETE_INVESTMENT_INSTRUCTION_SQL);
			}
			
			int deletedRows = deletePrepStatment.executeUpdate();
			
			logger.debug("Delete from PARTICIPANT_INVEST_INSTRUCTION Table successful >> "+deletedRows);
			
			if (logger.isDebugEnabled()) {
				logger.debug("Exit <- EnrollmentDAO.deleteInvestmentInstructionData()");
			}
		} catch (SQLException se) {			
				throw new DAOException("Problem occurred during call to deleteInvestmentInstructionData().", se);
		}
		finally {
			close(deletePrepStatment, csdbConn);
		}
	}
	
	/**
	 * Static counterpart of checkCensusEnrolled, built on CHECK_CENSUS_ENROLLED_SQL. It takes
	 * contractId before profileId, unlike most static helpers here. The contract id is bound at
	 * positions 1, 3 and 4 and the profile id at position 2. A non-numeric id throws
	 * NumberFormatException.
	 */
	public static boolean checkIsCensusEnrolled(String contractId, String profileId) throws DAOException, SystemException {
		Connection csdbConn = null;
		PreparedStatement selectPrepStatment = null;
		boolean isCensusEnrolled = false;
		ResultSet resultSet = null;
		
		if (logger.isDebugEnabled()) {
			logger.debug("Entered -> EnrollmentDAO.checkIsCensusEnrolled()");			
		}
		
		try {			
			csdbConn = getDefaultConnection(className, "jdbc/customerService");
			
			selectPrepStatment = csdbConn.prepareStatement(CHECK_CENSUS_ENROLLED_SQL);
			
			setParam(selectPrepStatment, 1, Integer.parseInt(contractId), Integer.class);
			setParam(selectPrepStatment, 2, new BigDecimal(profileId), BigDecimal.class);
			setParam(selectPrepStatment, 3, Integer.parseInt(contractId), Integer.class);
			setParam(selectPrepStatment, 4, Integer.parseInt(contractId), Integer.class);
						
			if (logger.isDebugEnabled()) {
				logger.debug("Executing CHECK_CENSUS_ENROLLED_SQL select query >> " + CHECK_CENSUS_ENROLLED_SQL);
			}
			
			resultSet = selectPrepStatment.executeQuery();
			
			// Any returned row means the census test passed; the row's content is not read.
			if(resultSet != null && resultSet.next()) {
				isCensusEnrolled = true;
			}
			
			logger.debug("select CHECK_CENSUS_ENROLLED_SQL successful");
			

			if (logger.isDebugEnabled()) {
				logger.debug("Exit <- EnrollmentDAO.checkIsCensusEnrolled()");
			}
		} catch (SQLException se) {			
				throw new DAOException("Problem occurred during call to checkIsCensusEnrolled().", se);
		}
		finally {
			close(selectPrepStatment, csdbConn);
		}
		return isCensusEnrolled;
	}
	
	/**
	 * Reads the database's current timestamp and writes it to WEB_ENROLLMENT_TS together with the
	 * new report status. It returns the same timestamp, so the caller can reuse the exact stored
	 * value. The status code is trimmed, and a null code is written as an empty string. If the
	 * timestamp query returns no row, WEB_ENROLLMENT_TS is set to NULL and null is returned.
	 */
	public static Timestamp updateEnrollmentReceivedTimestampAndReportStatus(String reportStatusCode, String profileId, String contractId) throws DAOException, SystemException {
		
		Timestamp receivedTs = null;
		Connection csdbConn = null;
		PreparedStatement selectPrepStatment = null;
		PreparedStatement updatePrepStatment = null;
		int index = 1;

		if (logger.isDebugEnabled()) {
			logger.debug("Entered -> EnrollmentDAO.updateEnrollmentReceivedTimestampAndReportStatus()");			
		}

		try {

			csdbConn = getDefaultConnection(className, "jdbc/customerService");
			selectPrepStatment = csdbConn.prepareStatement(SELECT_TIMESTAMP_QUERY);
			ResultSet timestampRs = selectPrepStatment.executeQuery();
			
			if(timestampRs != null) {
				// The loop keeps the value from the last row; the dummy table yields a single row.
				while(timestampRs.next()) {
					receivedTs = timestampRs.getTimestamp("TIMESTAMP");
				}
			}
			
			updatePrepStatment = csdbConn .prepareStatement(UPDATE_ENROLLMENT_RECEIVED_TS_AND_REPORT_STATUS_SQL);
			
			setParam(updatePrepStatment, index++, receivedTs, Timestamp.class);
			setParam(updatePrepStatment, index++, handleNull(reportStatusCode), String.class);			
			setParam(updatePrepStatment, index++, new BigDecimal(profileId), BigDecimal.class);
			setParam(updatePrepStatment, index++, Integer.parseInt(contractId), Integer.class);
			
			if (logger.isDebugEnabled()) {
				logger.debug("Executing UPDATE_ENROLLMENT_RECEIVED_TS_AND_REPORT_STATUS_SQL  Select query >> "+UPDATE_ENROLLMENT_RECEIVED_TS_AND_REPORT_STATUS_SQL);
			}

			updatePrepStatment.executeUpdate();

			if (logger.isDebugEnabled()) {
				logger.debug("UPDATE_ENROLLMENT_RECEIVED_TS_AND_REPORT_STATUS_SQL successful Exit <- EnrollmentDAO.updateEnrollmentReceivedTimestampAndReportStatus()");
			}

		} catch (SQLException se) {
			// The error text includes the timestamp read so far, which is null if the failure
			// happened before or during the timestamp query.
			StringBuffer errorDetails = new StringBuffer();
			errorDetails
					.append("Problem occurred during call to EnrollmentDAO.updateEnrollmentReceivedTimestampAndReportStatus(). ");
			errorDetails.append("enrollmentCreatedTs=" + receivedTs);
			errorDetails.append(",reportStatusCode=" + reportStatusCode);
			errorDetails.append(",profileId=" + profileId);
			errorDetails.append(",contractId=" + contractId);
			throw new DAOException(errorDetails.toString(), se);
		} finally {
			close(selectPrepStatment, csdbConn);
			close(updatePrepStatment, csdbConn);
		}
		return receivedTs;
	}
	
	/**
	 * Rebuilds IKitDeferral objects from the contribution rows of the pair in INSTRUCTION_NO
	 * order. It returns an empty list when there are none.
	 */
	public static List<IKitDeferral> selectDeferralData(String profileId, String contractId) throws DAOException, SystemException {		
		
		List<IKitDeferral> deferralList = new ArrayList<IKitDeferral>();
		Connection csdbConn = null;		
		PreparedStatement selectPrepStatment = null;
		int index = 1;
		
		if (logger.isDebugEnabled()) {
			logger.debug("Entered -> EnrollmentDAO.selectDeferralData()");			
		}
		try {

			csdbConn = getDefaultConnection(className, "jdbc/customerService");			
			
			selectPrepStatment = csdbConn.prepareStatement(SELECT_ENROLLMENT_CONTRIBUTION_INSTR_QUERY);
			setParam(selectPrepStatment, index++, new BigDecimal(profileId), BigDecimal.class);
			setParam(selectPrepStatment, index++, Integer.parseInt(contractId), Integer.class);
			
			if (logger.isDebugEnabled()) {
				logger.debug("Executing SELECT_ENROLLMENT_CONTRIBUTION_INSTR_QUERY  Select query >> "+SELECT_ENROLLMENT_CONTRIBUTION_INSTR_QUERY);
			}
			
			ResultSet deferralRs = selectPrepStatment.executeQuery();
			
			if(deferralRs != null) {
				while(deferralRs.next()) {
					IKitDeferral deferral = new IKitDeferral();
					
					// The percentage check runs second and resets the flag. A row with both
					// values, such as amount 100 and percentage 5, is therefore flagged as a
					// percentage deferral with both values set. A row with neither value leaves
					// the flag at whatever the new IKitDeferral starts with.
					if(deferralRs.getBigDecimal("CONTRIBUTION_AMT") != null ) {
						deferral.setIsDeferralAmt(true);
						deferral.setDeferralAmount(deferralRs.getBigDecimal("CONTRIBUTION_AMT"));
					}
					
					if(deferralRs.getBigDecimal("CONTRIBUTION_PCT") != null ) {
						deferral.setIsDeferralAmt(false);
						deferral.setDeferralPercentage(deferralRs.getBigDecimal("CONTRIBUTION_PCT"));
					}
					
					// The money type code is trimmed. A NULL code becomes "TRAD", which mirrors
					// how insertDeferralData stores it.
					if(deferralRs.getString("MONEY_TYPE_CODE") != null ) {
						deferral.setMoneyType(deferralRs.getString("MONEY_TYPE_CODE").trim());
					} else {
						// not stored in DB, restore to trad.
						deferral.setMoneyType("TRAD");
					}
					
					deferralList.add(deferral);
				}
			}
			if (logger.isDebugEnabled()) {
				logger.debug("Select from SELECT_ENROLLMENT_CONTRIBUTION_INSTR_QUERY successful Exit <- EnrollmentDAO.selectDeferralData()");
			}
		} catch (SQLException se) {
			StringBuffer errorDetails = new StringBuffer();
			errorDetails.append("Problem occurred during call to EnrollmentDAO.selectDeferralData(). ");			
			errorDetails.append("profileId=" + profileId);
			errorDetails.append(",contractId=" + contractId);
			throw new DAOException(errorDetails.toString(), se);
		} finally {
			close(selectPrepStatment, csdbConn);
		}
		return deferralList;
	}
	
	/**
	 * Rebuilds the investment instructions for the pair, ordered by money source. Codes and option
	 * ids are trimmed, and NULL columns leave the matching field unset.
	 */
	public static List<IKitInitialInvestmentInstruction> selectInvestmentInstructionData(String profileId, String contractId) throws DAOException, SystemException {	
	
		List<IKitInitialInvestmentInstruction> investementList = new ArrayList<IKitInitialInvestmentInstruction>();
		Connection csdbConn = null;		
		PreparedStatement selectPrepStatment = null;
		int index = 1;
		
		if (logger.isDebugEnabled()) {
			logger.debug("Entered -> EnrollmentDAO.selectInvestmentInstructionData()");			
		}
		try {

			csdbConn = getDefaultConnection(className, "jdbc/customerService");			
			
			selectPrepStatment = csdbConn.prepareStatement(SELECT_ENROLLMENT_INVESTMENT_INSTR_QUERY);
			setParam(selectPrepStatment, index++, new BigDecimal(profileId), BigDecimal.class);
			setParam(selectPrepStatment, index++, Integer.parseInt(contractId), Integer.class);
			
			if (logger.isDebugEnabled()) {
				logger.debug("Executing SELECT_ENROLLMENT_INVESTMENT_INSTR_QUERY  Select query >> "+SELECT_ENROLLMENT_INVESTMENT_INSTR_QUERY);
			}
			
			ResultSet investmentRs = selectPrepStatment.executeQuery();
			
			if(investmentRs != null) {
				while(investmentRs.next()) {
					IKitInitialInvestmentInstruction investment = new IKitInitialInvestmentInstruction();
						
					if(investmentRs.getString("MONEY_SOURCE_CATEGORY_CODE") != null) {
						investment.setMoneySourceCategoryCode(investmentRs.getString("MONEY_SOURCE_CATEGORY_CODE").trim());
					}
						
					if(investmentRs.getString("MONEY_TYPE_CATEGORY_CODE") != null) {
						investment.setMoneyTypeCategoryCode(investmentRs.getString("MONEY_TYPE_CATEGORY_CODE").trim());
					}
					
					if(investmentRs.getString("INVESTMENT_OPTION_ID") != null) {
						investment.setInvestmentOptionId(investmentRs.getString("INVESTMENT_OPTION_ID").trim());
					}
					
					// ALLOCATION_PCT goes to the regular field for "RG" and to the transfer field
					// for "TR". Rows with any other source keep neither percentage. The source
					// code must be non-null for these checks.
					if(investment.getMoneySourceCategoryCode().equals("RG")) {
						investment.setRegularAllocationPct(investmentRs.getBigDecimal("ALLOCATION_PCT"));
					}
					
					if(investment.getMoneySourceCategoryCode().equals("TR")) {
						investment.setTransferAllocationPct(investmentRs.getBigDecimal("ALLOCATION_PCT"));
					}
						
					investementList.add(investment);
				}
			}
			
			if (logger.isDebugEnabled()) {
				logger.debug("Select from SELECT_ENROLLMENT_INVESTMENT_INSTR_QUERY successful Exit <- EnrollmentDAO.selectInvestmentInstructionData()");
			}
		} catch (SQLException se) {
			StringBuffer errorDetails = new StringBuffer();
			errorDetails.append("Problem occurred during call to EnrollmentDAO.selectInvestmentInstructionData(). ");			
			errorDetails.append("profileId=" + profileId);
			errorDetails.append(",contractId=" + contractId);
			throw new DAOException(errorDetails.toString(), se);
		} finally {
			close(selectPrepStatment, csdbConn);
		}
		return investementList;
	}
	
	/**
	 * Changes only the report status of the pair. The status code is bound without trimming, so
	 * null is written as NULL.
	 */
	public static void updateEnrollmentReportStatusForProfile(String reportStatusCode, String profileId, String contractId) throws DAOException, SystemException {
	
		Connection csdbConn = null;
		PreparedStatement updatePrepStatment = null;
		int index = 1;

		if (logger.isDebugEnabled()) {
			logger.debug("Entered -> EnrollmentDAO.updateEnrollmentReportStatusForProfile()");			
		}

		try {

			csdbConn = getDefaultConnection(className, "jdbc/customerService");	
			updatePrepStatment = csdbConn.prepareStatement(UPDATE_ENROLLMENT_REPORT_STATUS_CODE_SQL);
			
			setParam(updatePrepStatment, index++, reportStatusCode, String.class);			
			setParam(updatePrepStatment, index++, new BigDecimal(profileId), BigDecimal.class);
			setParam(updatePrepStatment, index++, Integer.parseInt(contractId), Integer.class);
			
			if (logger.isDebugEnabled()) {
				logger.debug("Executing UPDATE_ENROLLMENT_REPORT_STATUS_CODE_SQL  Select query >> "+UPDATE_ENROLLMENT_REPORT_STATUS_CODE_SQL);
			}

			updatePrepStatment.executeUpdate();

			if (logger.isDebugEnabled()) {
				logger.debug("UPDATE_ENROLLMENT_REPORT_STATUS_CODE_SQL successful Exit <- EnrollmentDAO.updateEnrollmentReportStatusForProfile()");
			}

		} catch (SQLException se) {
			StringBuffer errorDetails = new StringBuffer();
			errorDetails.append("Problem occurred during call to EnrollmentDAO.updateEnrollmentReportStatusForProfile(). ");
			errorDetails.append("reportStatusCode=" + reportStatusCode);
			errorDetails.append(",profileId=" + profileId);
			errorDetails.append(",contractId=" + contractId);
			throw new DAOException(errorDetails.toString(), se);
		} finally {
			close(updatePrepStatment, csdbConn);
		}
	}	
	
	/**
	 * Records a rejection: it writes the status, apolloSystemErrorCount into
	 * ENROLLMENT_PROCESS_TRY_COUNT, the reason text, and rflag as the rejected-by-process flag.
	 * Unlike the other update helpers, it reports SQL failures as SystemException rather than
	 * DAOException. A null reason or rflag is written as NULL.
	 */
	public static void updateEnrollmentStatusAndRejectionDetails(String reportStatusCode, String profileId, String contractId, String reason, String rflag, int apolloSystemErrorCount) throws SystemException {
		
		Connection csdbConn = null;
		PreparedStatement updatePrepStatment = null;
		int index = 1;

		if (logger.isDebugEnabled()) {
			logger.debug("Entered -> EnrollmentDAO.updateEnrollmentStatusAndRejectionDetails()");			
		}

		try {

			csdbConn = getDefaultConnection(className, "jdbc/customerService");	
			updatePrepStatment = csdbConn.prepareStatement(UPDATE_ENROLLMENT_STAUS_REJECTION_DETAILS_SQL);
			
			setParam(updatePrepStatment, index++, reportStatusCode, String.class);			
			setParam(updatePrepStatment, index++, apolloSystemErrorCount, Integer.class);
			setParam(updatePrepStatment, index++, reason, String.class);
			setParam(updatePrepStatment, index++, rflag, String.class);
			setParam(updatePrepStatment, index++, new BigDecimal(profileId), BigDecimal.class);
			setParam(updatePrepStatment, index++, Integer.parseInt(contractId), Integer.class);
			
			if (logger.isDebugEnabled()) {
				logger.debug("Executing UPDATE_ENROLLMENT_REPORT_STATUS_CODE_SQL  Select query >> "+UPDATE_ENROLLMENT_REPORT_STATUS_CODE_SQL);
			}

			updatePrepStatment.executeUpdate();

			if (logger.isDebugEnabled()) {
				logger.debug("UPDATE_ENROLLMENT_REPORT_STATUS_CODE_SQL successful Exit <- EnrollmentDAO.updateEnrollmentStatusAndRejectionDetails()");
			}

		} catch (SQLException se) {
			StringBuffer errorDetails = new StringBuffer();
			errorDetails.append("Problem occurred during call to EnrollmentDAO.updateEnrollmentStatusAndRejectionDetails(). ");
			errorDetails.append("reportStatusCode=" + reportStatusCode);
			errorDetails.append(",profileId=" + profileId);
			errorDetails.append(",contractId=" + contractId);
			errorDetails.append(",reason=" + reason);
			throw new SystemException(se, errorDetails.toString());
		} finally {
			close(updatePrepStatment, csdbConn);
		}
	}
	
	/**
	 * Sets the report status and the workflow submission id in one update. A null submissionId is
	 * written as NULL.
	 */
	public static void updateEnrollmentReportStatusAndSubmissionForProfile(String reportStatusCode,
																		   String submissionId,
																		   String profileId, 
																		   String contractId) throws DAOException, SystemException {
		
		Connection csdbConn = null;
		PreparedStatement updatePrepStatment = null;
		int index = 1;

		if (logger.isDebugEnabled()) {
			logger.debug("Entered -> EnrollmentDAO.updateEnrollmentReportStatusAndSubmissionForProfile()");			
		}

		try {

			csdbConn = getDefaultConnection(className, "jdbc/customerService");	
			updatePrepStatment = csdbConn.prepareStatement(UPDATE_ENROLLMENT_REPORT_STATUS_CODE_AND_SUBMISSION_SQL);
			
			setParam(updatePrepStatment, index++, reportStatusCode, String.class);
			setParam(updatePrepStatment, index++, submissionId, String.class);
			setParam(updatePrepStatment, index++, new BigDecimal(profileId), BigDecimal.class);
			setParam(updatePrepStatment, index++, Integer.parseInt(contractId), Integer.class);
			
			if (logger.isDebugEnabled()) {
				logger.debug("Executing UPDATE_ENROLLMENT_REPORT_STATUS_CODE_AND_SUBMISSION_SQL  Select query >> "+UPDATE_ENROLLMENT_REPORT_STATUS_CODE_AND_SUBMISSION_SQL);
			}

			updatePrepStatment.executeUpdate();

			if (logger.isDebugEnabled()) {
				logger.debug("UPDATE_ENROLLMENT_REPORT_STATUS_CODE_AND_SUBMISSION_SQL successful Exit <- EnrollmentDAO.updateEnrollmentReportStatusAndSubmissionForProfile()");
			}

		} catch (SQLException se) {
			StringBuffer errorDetails = new StringBuffer();
			errorDetails.append("Problem during call to EnrollmentDAO.updateEnrollmentReportStatusAndSubmissionForProfile(). ");
			errorDetails.append("reportStatusCode=" + reportStatusCode);
			errorDetails.append(",submissionId=" + submissionId);
			errorDetails.append(",profileId=" + profileId);
			errorDetails.append(",contractId=" + contractId);
			throw new DAOException(errorDetails.toString(), se);
		} finally {
			close(updatePrepStatment, csdbConn);
		}
	}
	
	/**
	 * Returns up to maxRecord queued enrollments as IKitEnrollmentData, oldest web enrollment
	 * first. maxRecord is unboxed into the fetch clause, so 25 gives "fetch first 25 rows only".
	 * Values are copied as they are read, without trimming. getInt turns a NULL try count into 0.
	 */
	public static List<IKitEnrollmentData> selectEnrollmentsForAwdProcess(Integer maxRecord) throws DAOException, SystemException {
	
		List<IKitEnrollmentData> enrollmentsToProcess = new ArrayList<IKitEnrollmentData>();
		Connection csdbConn = null;		
		PreparedStatement selectPrepStatment = null;

		if (logger.isDebugEnabled()) {
			logger.debug("Entered -> EnrollmentDAO.selectEnrollmentDataForAwdProcess()");			
		}
		
		try {

			csdbConn = getDefaultConnection(className, "jdbc/customerService");
			
			// Execute the query
			String sqlQuery = buildSqlForMaxRows(SELECT_ENROLLMENT_FOR_AWD_PROCESS_QUERY, maxRecord);
			
			selectPrepStatment = csdbConn.prepareStatement(sqlQuery);
			
			if (logger.isDebugEnabled()) {
				logger.debug("Executing ENROLLMENT Select query >> "+SELECT_ENROLLMENT_FOR_AWD_PROCESS_QUERY);
			}
			
			ResultSet enrollmentsRs = selectPrepStatment.executeQuery();
			
			if(enrollmentsRs != null) {
				while(enrollmentsRs.next()) {
					IKitEnrollmentData iKitEnrollment = new IKitEnrollmentData();
					iKitEnrollment.setProfileId(enrollmentsRs.getString("PROFILE_ID"));
					iKitEnrollment.setContractNumber(enrollmentsRs.getString("CONTRACT_ID"));
					iKitEnrollment.setFirstName(enrollmentsRs.getString("FIRST_NAME"));
					iKitEnrollment.setMiddleInitial(enrollmentsRs.getString("MIDDLE_INITIAL"));
					iKitEnrollment.setLastName(enrollmentsRs.getString("LAST_NAME"));
					iKitEnrollment.setSocialSecurityNumber(enrollmentsRs.getString("SOCIAL_SECURITY_NO"));
					iKitEnrollment.setDateOfBirth(enrollmentsRs.getDate("BIRTH_DATE"));
					iKitEnrollment.setStateOfResidence(enrollmentsRs.getString("RESIDENCE_STATE_CODE"));
					iKitEnrollment.setDeferralEligibility(enrollmentsRs.getString("ELIGIBLE_TO_DEFER_IND"));
					iKitEnrollment.setRecievedTs(enrollmentsRs.getTimestamp("WEB_ENROLLMENT_TS"));										
					iKitEnrollment.setAciSettingInd(enrollmentsRs.getString("ACI_SETTING_IND"));
					iKitEnrollment.setEnrollmentReportStatusCode(enrollmentsRs.getString("ENROLLMENT_REPORT_STATUS_CODE"));
					iKitEnrollment.setEnrollmentReportStatusTs(enrollmentsRs.getTimestamp("ENROLLMENT_REPORT_STATUS_TS"));
					iKitEnrollment.setWorkflowSubmissionId(enrollmentsRs.getString("WORKFLOW_SUBMISSION_ID"));					
					iKitEnrollment.setRollinInterestInd(enrollmentsRs.getString("ROLLIN_INTEREST_IND"));
					iKitEnrollment.setRollinPhoneNumber(enrollmentsRs.getString("ROLLIN_PHONE_NO"));
					iKitEnrollment.setRollinEmailAddress(enrollmentsRs.getString("ROLLIN_EMAIL_ADDR"));
					iKitEnrollment.setRollinContactTime(enrollmentsRs.getString("ROLLIN_CONTACT_TIME_DESC"));
					iKitEnrollment.setEnrollmentMethodCode(enrollmentsRs.getString("ENROLLMENT_METHOD_CODE"));
					iKitEnrollment.setRejectByEnrollmentProcess(enrollmentsRs.getString("REJECTED_BY_ENROLLMENT_PROCESS_IND"));
					iKitEnrollment.setReasonForReject(enrollmentsRs.getString("REJECTED_REASON_DESC"));
					iKitEnrollment.setEnrollmentProcessTryCount(enrollmentsRs.getInt("ENROLLMENT_PROCESS_TRY_COUNT"));	
					
					enrollmentsToProcess.add(iKitEnrollment);
				}
			}
			if (logger.isDebugEnabled()) {
				logger.debug("Select from ENROLLMENT Table successful Exit <- EnrollmentDAO()");
			}
			
		} catch (SQLException se) {
			StringBuffer errorDetails = new StringBuffer();
			errorDetails.append("Problem occurred during call to selectEnrollmentsForAwdProcess("+maxRecord+"): "+se.getMessage());		
			throw new DAOException(errorDetails.toString(), se);
		} finally {
			close(selectPrepStatment, csdbConn);
		}
		return enrollmentsToProcess;
	}	
	
	/**
	 * Builds an sql query that has a limit on "for fetch only" for the
	 * returned number of records.
	 * 
	 * @param sql the sql query without the "for fetch only"
	 * @param maxRows the number of records to limit
	 * @return String the built query
	 */
	private static String buildSqlForMaxRows(String sql, int maxRows) {
		// Appends to the end of sql, so the base query must end in whitespace and have no fetch
		// clause of its own. Example: maxRows 50 turns "... ORDER BY WEB_ENROLLMENT_TS " into "...
		// ORDER BY WEB_ENROLLMENT_TS fetch first 50 rows only for fetch only ".
		StringBuffer sqlBuffer = new StringBuffer();
		sqlBuffer.append(sql);
		sqlBuffer.append(FETCH_FIRST_ROWS_ONLY_1);
		sqlBuffer.append(maxRows);
		sqlBuffer.append(FETCH_FIRST_ROWS_ONLY_2);
		sqlBuffer.append(FOR_FETCH_ONLY);
		return sqlBuffer.toString();
	}	
	
	/**
	 * Loads the personal data bean for one profile and contract through
	 * SelectBeanArrayQueryHandler, asking for at most one row. A null array is reported as
	 * DAOIntegrityException and an empty one as NotFoundException. Otherwise the first element is
	 * returned.
	 */
	public EnrollmentPersonalData getSubmissionEnrollmemtPersonalData( String profileId, String contractNumber) throws DAOException {
		SelectBeanArrayQueryHandler handler = 
			new SelectBeanArrayQueryHandler("jdbc/customerService",
		SELECT_ENROLLMENT_DATA_QUERY, EnrollmentPersonalData.class,enrollmentPropertyNames);
		
		Object[] parameters =
		{
			getProfileId(profileId),
			getContractId(contractNumber)
		};
		final int maxRows = 1;
		
		EnrollmentPersonalData[] enrollmentPersonalData =
			(EnrollmentPersonalData[]) handler.select(parameters, maxRows);
		
		if (enrollmentPersonalData == null) {
			throw new DAOIntegrityException("Expected one result, but received null");
		}
		if (enrollmentPersonalData.length == 0) {
			throw new NotFoundException("Expected exactly one result, but there was none.");
		}
		return enrollmentPersonalData[0];
	}	
	
	/**
	 * Returns the 'IE' investment instruction rows for the pair, with formatted dates and the
	 * database's current date, as a CachedRowSetImpl. Because the rows are copied,
	 * prepParamAndCallStpApolloUploadSp can iterate and close the result after this method has
	 * closed its connection. new BigDecimal(long) converts the profile id exactly.
	 */
	public static ResultSet getStpSubmissionEnrollmentApolloUploadParameters(Long profileId, int contractId) throws SystemException {

	    CachedRowSetImpl crs = null;
	    Connection connection = null;
	    PreparedStatement statement = null;
	    
	    try {
	      try {
	    	  // Get the connection
	    	  connection = BaseDatabaseDAO.getDefaultConnection ( EnrollmentDAO.class.getName(), "jdbc/customerService" );
	    	  crs = new CachedRowSetImpl();
	    	  statement = connection.prepareStatement(SELECT_INVESTMENT_DATA_QUERY_FOR_APOLLO_PARAMETERS_QUERY);
	    	  statement.setBigDecimal(1, new BigDecimal(profileId));
	    	  statement.setInt(2, contractId);
	    	  crs.populate(statement.executeQuery());
	      }
	      catch (SQLException se) {
	        throw new SystemException(se, "Problem executing CSDB query in EnrollmentDAO.getStpSubmissionEnrollmentApolloUploadParameters(): " + se.getMessage());
	      }

	    } finally {
	        try { 
	          if (statement != null) statement.close();
	          if (connection != null) connection.close();
	        } catch (SQLException se) {
	          throw new SystemException(se, "Problem closing statement or connection in EnrollmentDAO.getStpSubmissionEnrollmentApolloUploadParameters().");
	        }
	    }

	    return crs;
	}	
	
	/**
	   * Builds the fixed-width participant information at the start of the APOLLO
	   * parameter PRT_INFO_IN: SSN, name prefix, last name, first name with middle
	   * initial, state, employee ID, employer division, birth, normal retirement and
	   * hire dates, blank fields and the participant flags.
	   * 
	   * @param employeeDetail  EmployeeDetailVO
	   * @return  the participant information string
	   */
	  private static String prepareParticipantInfoForApolloUpload (EmployeeDetailVO employeeDetail) {
	    // Each field is forced to its width with setLength, which truncates long values and pads
	    // short ones with NUL characters. The final replace turns those NULs into spaces. The
	    // widths add up to 139 characters, and the allocation table is appended after them.
	    StringBuilder returnValue = new StringBuilder();     	  
	    // Build PRT_INFO_IN
	    StringBuilder tmp = new StringBuilder(employeeDetail.getSocialSecurityNumber());
	    tmp.setLength(9);
	    returnValue.append(tmp.toString());
	    
	    tmp = new StringBuilder(employeeDetail.getNamePrefix() != null ? employeeDetail.getNamePrefix() : "");
	    tmp.setLength(4);
	    returnValue.append(tmp.toString());

	    // Example: last name "Smith" becomes "SMITH" followed by 15 padding characters.
	    tmp = new StringBuilder(employeeDetail.getLastName().toUpperCase());
	    tmp.setLength(20);
	    returnValue.append(tmp.toString());
	    
	    // The first name is trimmed and upper-cased. A space and the middle initial as given
	    // follow, all within 20 characters: "John" with "Q" gives "JOHN Q".
	    tmp = new StringBuilder(employeeDetail.getFirstName().trim().toUpperCase());
	    tmp.append(" ");
	    tmp.append(employeeDetail.getMiddleInitial() != null ? employeeDetail.getMiddleInitial() : "");
	    tmp.setLength(20);
	    returnValue.append(tmp.toString());
	    
	    // Two blank characters sit between the name block and the state code.
	    tmp = new StringBuilder("  ");
	    tmp.setLength(2);
	    returnValue.append(tmp.toString());
	    
	    // state code, cut or padded to two characters
	    tmp = new StringBuilder(employeeDetail.getResidenceStateCode() != null ? employeeDetail.getResidenceStateCode().toUpperCase() :"");
	    tmp.setLength(2);
	    returnValue.append(tmp.toString());
	    
	    tmp = new StringBuilder(employeeDetail.getEmployeeId() != null ? employeeDetail.getEmployeeId() :"");
	    tmp.setLength(9);
	    returnValue.append(tmp.toString());
	    
	    tmp = new StringBuilder(employeeDetail.getEmployerDivision() != null ? employeeDetail.getEmployerDivision() :"");
	    tmp.setLength(25);
	    returnValue.append(tmp.toString());
	    
	    // Each date is formatted with DATE_FORMATTER as eight digits. A missing date becomes eight
	    // spaces once the NUL padding is replaced.
	    tmp = new StringBuilder(employeeDetail.getBirthDate() != null ? DATE_FORMATTER.format(employeeDetail.getBirthDate()) : "");
	    tmp.setLength(8);
	    returnValue.append(tmp.toString());
	    
	    tmp = new StringBuilder(employeeDetail.getNormalRetirmentDate() != null ? 
	    		DATE_FORMATTER.format(employeeDetail.getNormalRetirmentDate()) : "");
	    tmp.setLength(8);
	    returnValue.append(tmp.toString());	    
	    
	    tmp = new StringBuilder(employeeDetail.getHireDate() != null ? DATE_FORMATTER.format(employeeDetail.getHireDate()) : "");
	    tmp.setLength(8);
	    returnValue.append(tmp.toString());
	    
	    // Three more blank blocks of 8, 8 and 4 characters follow. The two built from an empty
	    // string are all NUL padding until the final replace.
	    tmp = new StringBuilder("        ");
	    tmp.setLength(8);
	    returnValue.append(tmp.toString());	    	    
	    
	    tmp = new StringBuilder("");
	    tmp.setLength(8);
	    returnValue.append(tmp.toString());
	    
	    tmp = new StringBuilder("");
	    tmp.setLength(4);
	    returnValue.append(tmp.toString());

	    // The block ends with fixed flags, "I", a space and "PA", which together take four
	    // characters.
	    tmp = new StringBuilder("I");
	    returnValue.append(tmp.toString());
	       
	    tmp = new StringBuilder(" ");
	    returnValue.append(tmp.toString());	    
	    
	    tmp = new StringBuilder("PA");
	    returnValue.append(tmp.toString());
	    
	    return returnValue.toString().replace('\0', ' ');
	  }	
	  
	  /**
	   * To prevent overriding of values in PRT_II_TBL, when multiple investment 
	   * options are mapped to the same fund, to the same funds signature
	   */
	  public static String combinePrtIITblValues(String oldValue, String newValue) {
		  // Returns an empty string unless both values are non-empty and of the same length.
		  // prepParamAndCallStpApolloUploadSp always builds 28-character values.
		  String result = "";
		  if (!StringUtils.isEmpty(oldValue) 
				  && !StringUtils.isEmpty(newValue)
				  && (oldValue.length() == newValue.length())) {
			  char[] combined = new char[oldValue.length()];
			  char c1, c2;
			  for(int i = 0, n = oldValue.length() ; i < n ; i++) {
				  c1 = oldValue.charAt(i);
				  c2 = newValue.charAt(i);
				  // At each position, equal characters are kept, and where one side is '0' the
				  // other side's character wins. Example: "025.000000.000000.000000.000" and
				  // "000.000050.000000.000000.000" combine to "025.000050.000000.000000.000".
				  if (c1 == c2) {
					  combined[i] = c1;
				  } else if (c1 == '0' && c2 != '0') {
					  combined[i] = c2;
				  } else if (c1 != '0' && c2 == '0') {
					  combined[i] = c1;
				  }
			  }
			  
			  result = new String(combined);
		  }
		  
		  return result;
	  }
	  
	/**
	 * This method will prepare the needed parameters by querying the dao and gather the parameters
	 * after that the method will call autoEnrollPrt sp with prepared parameter list
	 */
	public static boolean prepParamAndCallStpApolloUploadSp(Long profileId, int contractNumber, String rezStateCode) 
			throws SystemException, ApolloEnrollmentValidationException, ApolloEnrollmentSystemException, ApolloBatchRunningException {
		// Stays false only on paths that throw, so a normal return always yields true.
		boolean isSuccessStpApolloUploadSp = false;
		ResultSet rs = null;
		// These are zero-filled runs of one to four 7-character slots. They pad a single formatted
		// percentage out to the 28-character allocation entry.
		String noValue1 = "000.000";
		String noValue2 = "000.000000.000";
		String noValue3 = "000.000000.000000.000";
		String noValue4 = "000.000000.000000.000000.000";
		
		if (logger.isDebugEnabled()) {
			logger.debug("prepParamAndCallStpApolloUploadSp() is called with profileId: " + 
					profileId + ", contractNumber: " + contractNumber + ", rezStateCode: " + rezStateCode);
		}

		try {
			// The given residence state replaces the one from the employee record. A null or empty
			// value becomes an empty string, which prepareParticipantInfoForApolloUpload pads to
			// two spaces.
			EmployeeDetailVO employee = EmployeeDAO.getEmployeeDetail(profileId, contractNumber);
			employee.setResidenceStateCode(StringUtils.isEmpty(rezStateCode) ? "" : rezStateCode);

			// Get the parameters and build the list for the call
			rs = getStpSubmissionEnrollmentApolloUploadParameters(profileId, contractNumber);

			int 		CNNO_IN 		= contractNumber;

			// The client id and proposal number are sent as zero; new BigDecimal(0.0) has the
			// value 0.
			BigDecimal 	CLIENT_ID_IN 	= new BigDecimal(0.0);
			BigDecimal 	PROPOSAL_NO_IN 	= new BigDecimal(0.0);
			// The product id is six spaces, and the submitter id is "WEB" padded to eight
			// characters, so both have a fixed width.
			String 		PRODUCT_ID_IN 	= StringUtils.rightPad("",6); 				// Blank
			String 		SUBMITTER_ID_IN	= StringUtils.rightPad("WEB",8);			// Always WEB
			String 		PROC_DT_IN		= "";										// Current date, retrieved from dao
			String 		CALL_IND_IN		= "F";
			int 		FUND_COUNT_IN	= 0;
			// A sorted set of "optionId,effectiveDate" strings. Its size becomes FUND_COUNT_IN, so
			// one option with two effective dates counts as two funds.
			Set<String> investmentOptionIdSet = new TreeSet<String>();
			StringBuffer S0AII_PRT_II_TBL = new StringBuffer();
																					
			// Start of "build S0AII_PRT_II_TBL"
			HashMap<String, String> prtIITblMap = new HashMap<String, String>();
			while(rs != null && rs.next()) {
				if (logger.isDebugEnabled()) {
					logger.debug("prepParamAndCallStpApolloUploadSp().EnrollmentDAO.getStpSubmissionEnrollmentApolloUploadParameters with: " + EOLN +
						"  CURDATE = " + rs.getString("CURDATE") + EOLN + 
						", INVESTMENT_OPTION_ID = " + rs.getString("INVESTMENT_OPTION_ID") + EOLN +
						", EFFECTIVE_DATE = " + rs.getString("EFFECTIVE_DATE") + EOLN +
						", MONEY_TYPE_CATEGORY_CODE = " + rs.getString("MONEY_TYPE_CATEGORY_CODE") + EOLN +
						", MONEY_SOURCE_CATEGORY_CODE = " + rs.getString("MONEY_SOURCE_CATEGORY_CODE") + EOLN +
						", ALLOCATION_PCT = " + rs.getString("ALLOCATION_PCT") + EOLN
					);
				}
				
				// The processing date comes from the first row's CURDATE. With no rows it stays
				// empty, and the fund count and allocation table stay empty as well.
				if (StringUtils.isEmpty(PROC_DT_IN)) {
					PROC_DT_IN = rs.getString("CURDATE");
				}
				// number of funds in investmentOptionIdSet will be FUND_COUNT_IN
				investmentOptionIdSet.add(rs.getString("INVESTMENT_OPTION_ID") + "," + rs.getString("EFFECTIVE_DATE"));
				
				String key = StringUtils.rightPad(rs.getString("INVESTMENT_OPTION_ID"), 6);
				String value = "";
				String MONEY_TYPE_CATEGORY_CODE = rs.getString("MONEY_TYPE_CATEGORY_CODE").trim();
				String MONEY_SOURCE_CATEGORY_CODE = rs.getString("MONEY_SOURCE_CATEGORY_CODE").trim();
				// Example: ALLOCATION_PCT 25 formats to "025.000", and as EE/RG it gives
				// "025.000000.000000.000000.000". ER/TR 40 gives "000.000000.000000.000040.000".
				// Any other pairing of codes gives all zeros.
				String fmtVal = percFormatter.format(rs.getBigDecimal("ALLOCATION_PCT")).substring(0, 7);

				if (MONEY_TYPE_CATEGORY_CODE.equalsIgnoreCase("EE") &&
					 MONEY_SOURCE_CATEGORY_CODE.equalsIgnoreCase("RG")) {
					value = fmtVal + noValue3;
				} else if (MONEY_TYPE_CATEGORY_CODE.equalsIgnoreCase("ER") &&
					MONEY_SOURCE_CATEGORY_CODE.equalsIgnoreCase("RG")) {
					value = noValue1 + fmtVal + noValue2;
				} else if (MONEY_TYPE_CATEGORY_CODE.equalsIgnoreCase("EE") &&
					MONEY_SOURCE_CATEGORY_CODE.equalsIgnoreCase("TR")) {
					value = noValue2 + fmtVal + noValue1;
				} else if (MONEY_TYPE_CATEGORY_CODE.equalsIgnoreCase("ER") &&
					MONEY_SOURCE_CATEGORY_CODE.equalsIgnoreCase("TR")) {
					value = noValue3 + fmtVal;
				} else {
					value = noValue4;
				}
				
				// A second row for the same option is merged slot by slot through
				// combinePrtIITblValues. EE/RG and ER/RG percentages for one fund thus share one
				// entry, and the later row does not replace the earlier one.
				if (!prtIITblMap.containsKey(key)) {
					prtIITblMap.put(key, value);
				} else {
					prtIITblMap.put(key, combinePrtIITblValues(prtIITblMap.get(key), value));
				}
			}
			// Each entry is 34 characters: six for the option id and 28 for the allocations.
			// Entries appear in HashMap iteration order, not in the order the rows were read.
			for (Map.Entry<String, String> entry : prtIITblMap.entrySet()) {
				S0AII_PRT_II_TBL.append(entry.getKey() + entry.getValue());
			}
			// End of "build S0AII_PRT_II_TBL"
			
			// Start of "setup FUNDS, FUNDTYPE, FUNDEFDT's"
			StringBuffer FUND_TBL_IN = new StringBuffer();
			StringBuffer FUNDEFDT_TBL_IN = new StringBuffer();
			StringBuffer FUNDTYPE_TBL_IN = new StringBuffer();
			
			// The fund count follows the option-and-date set, not the allocation map. It can
			// therefore exceed the number of 34-character entries.
			FUND_COUNT_IN = investmentOptionIdSet.size();

			String[] fundAndDate;
			Iterator<String> iterator = investmentOptionIdSet.iterator();
			// For each fund, the option id is padded to 6 characters, the effective date to 10 (a
			// YYYY-MM-DD date already fills 10), and two spaces are added for fund type. Example:
			// funds "A1" and "B2" give FUND_TBL_IN "A1    B2    " of 12 characters and
			// FUNDTYPE_TBL_IN of four spaces.
			while (iterator.hasNext()) {
				fundAndDate = iterator.next().split(",");
				FUND_TBL_IN.append(StringUtils.rightPad(fundAndDate[0], 6));
				FUNDEFDT_TBL_IN.append(StringUtils.rightPad(fundAndDate[1], 10));
				FUNDTYPE_TBL_IN.append("  ");
			}

			String fundType = FUNDTYPE_TBL_IN.toString();
			
			// End of setup FUNDS, FUNDTYPE, FUNDEFDT's
			
			// Start of prepare Participant Info
			String PRT_INFO_IN = prepareParticipantInfoForApolloUpload(employee) + S0AII_PRT_II_TBL.toString();

			// Call autoEnrollPrt sp
			if (logger.isDebugEnabled()) {
				logger.debug("prepParamAndCallStpApolloUploadSp() with: " + EOLN +
						"  CNNO_IN = " + CNNO_IN + EOLN +
						  ", CLIENT_ID_IN = " + CLIENT_ID_IN + EOLN +
						  ", PROPOSAL_NO_IN = " + PROPOSAL_NO_IN + EOLN +
						", [" + PRODUCT_ID_IN.length() + "]  PRODUCT_ID_IN = " + PRODUCT_ID_IN + EOLN +
						", [" + SUBMITTER_ID_IN.length() + "]  SUBMITTER_ID_IN = " + SUBMITTER_ID_IN + EOLN +
						", [" + PROC_DT_IN.length() + "]  PROC_DT_IN = " + PROC_DT_IN + EOLN +
						", [" + CALL_IND_IN.length() + "]  CALL_IND_IN = " + CALL_IND_IN + EOLN +
						", FUND_COUNT_IN = " + FUND_COUNT_IN + EOLN +
						", [" + FUND_TBL_IN.length() + "]  FUND_TBL_IN = " + FUND_TBL_IN.toString() + EOLN +
						", [" + fundType.length() + "]  FUNDTYPE_TBL_IN = " + fundType + EOLN +
						", [" + FUNDEFDT_TBL_IN.length() + "]  FUNDEFDT_TBL_IN = " + FUNDEFDT_TBL_IN.toString() + EOLN +
						", [" + PRT_INFO_IN.length() + "]  PRT_INFO_IN = " + PRT_INFO_IN + EOLN
				);
				}
			
			// Now make the call
			autoEnrollPrt(CNNO_IN,
					CLIENT_ID_IN,
					PROPOSAL_NO_IN,
					PRODUCT_ID_IN,
					SUBMITTER_ID_IN,
					PROC_DT_IN,
					CALL_IND_IN,
					FUND_COUNT_IN,
					FUND_TBL_IN.toString(),
					fundType,
					FUNDEFDT_TBL_IN.toString(),
					PRT_INFO_IN);
			
			// Success of call
			isSuccessStpApolloUploadSp = true;
		}catch (SQLException e) {
			// Only SQLException is wrapped here. The three exception types thrown by autoEnrollPrt
			// reach the caller unchanged.
			throw new SystemException(e, "SQLException occured in prepParamAndCallStpApolloUploadSp()" + e.getMessage());
		}finally {
			try {
				// Closing the cached rows releases only the in-memory copy, because the database
				// connection was already closed when the rows were fetched.
				if(rs!=null) rs.close();
			} catch (SQLException se) {
				throw new SystemException(se, "ERROR! prepParamAndCallStpApolloUploadSp() ends closing results set with exception: " + se.getMessage());
			}
		}
		
		return isSuccessStpApolloUploadSp;
	}

	/**
	   * This method calls the APOLLO stored procedure LP_ENROLL_PRT, which will execute the
	   * auto-enroll process for the employee.
	   * @param CNNO_IN int - contract number
	   * @param CLIENT_ID_IN BigDecimal - client ID
	   * @param PROPOSAL_NO_IN BigDecimal - proposal number
	   * @param PRODUCT_ID_IN String - product ID
	   * @param SUBMITTER_ID_IN String - submitter ID
	   * @param PROC_DT_IN String - processing date
	   * @param CALL_IND_IN String - call indicator
	   * @param FUND_COUNT_IN int - number of funds
	   * @param FUND_TBL_IN String - fund table
	   * @param FUNDTYPE_TBL_IN String - fund type table
	   * @param FUNDEFDT_TBL_IN String - fund effective date table
	   * @param PRT_INFO_IN String - participant information
	   * @exception SystemException thrown if there is a DB problem
	   * @exception ApolloBatchRunningException thrown if the APOLLO batch is running
	   * @exception ApolloEnrollmentSystemException thrown on APOLLO return code D2
	   * @exception ApolloEnrollmentValidationException thrown on any other APOLLO error or participant rejection
	   */
	  public static void  autoEnrollPrt(int CNNO_IN,
	          BigDecimal CLIENT_ID_IN, 
	          BigDecimal PROPOSAL_NO_IN,
	          String PRODUCT_ID_IN,
	          String SUBMITTER_ID_IN,
	          String PROC_DT_IN,
	          String CALL_IND_IN,
	          int FUND_COUNT_IN,
	          String FUND_TBL_IN,
	          String FUNDTYPE_TBL_IN,
	          String FUNDEFDT_TBL_IN,
	          String PRT_INFO_IN) throws SystemException, ApolloEnrollmentValidationException, ApolloEnrollmentSystemException, ApolloBatchRunningException {
	    
	    Connection conn = null;
	    CallableStatement statement = null;
	    // The output values start empty and are overwritten from positions 14 to 19 after the
	    // call.
	    String RETURN_CODE_OUT = "";
	    String ERROR_MSGNO_OUT = "";
		String ERROR_MSG_TEXT_OUT = "";
		String PRT_PROC_CODE_OUT = "";
		String PRT_MSG_COUNT_OUT = "";
		String PRT_MSG_INFO_OUT = "";
		
	    if (logger.isDebugEnabled()) {
	      logger.debug  ("EmployeeDAO autoEnrollPrt() called: " + " CNNO_IN = " + CNNO_IN 
	          + ", CLIENT_ID_IN = " + CLIENT_ID_IN
	          + ", PROPOSAL_NO_IN = " + PROPOSAL_NO_IN
	          + ", PRODUCT_ID_IN = " + PRODUCT_ID_IN
	          + ", SUBMITTER_ID_IN = " + SUBMITTER_ID_IN
	          + ", PROC_DT_IN = " + PROC_DT_IN
	          + ", CALL_IND_IN = " + CALL_IND_IN
	          + ", FUND_COUNT_IN = " + FUND_COUNT_IN
	          + ", FUND_TBL_IN = " + FUND_TBL_IN
	          + ", FUNDTYPE_TBL_IN = " + FUNDTYPE_TBL_IN
	          + ", FUNDEFDT_TBL_IN = " + FUNDEFDT_TBL_IN
	          + ", PRT_INFO_IN = " + PRT_INFO_IN);
	    }

	    // Call the stored procedure
	    try {	     
	      if (logger.isDebugEnabled()) {
	        logger.debug("EmployeeDAO.autoEnrollPrt() about to call jdbc/apollo" + SQL_CALL_AUTO_ENROLL_PRT);
	      }
	      // The procedure runs on the jdbc/apollo data source, separate from the
	      // jdbc/customerService data source that the rest of this class uses.
	      conn = getDefaultConnection(className, "jdbc/apollo");
	      statement = conn.prepareCall(SQL_CALL_AUTO_ENROLL_PRT);
	      // Position 1 is registered as a CHAR output but never read. The result fields are read
	      // from positions 14 to 19.
	      statement.registerOutParameter(1, Types.CHAR);
	      statement.setInt(2, CNNO_IN);
	      statement.setBigDecimal(3, CLIENT_ID_IN);
	      statement.setBigDecimal(4, PROPOSAL_NO_IN);
	      statement.setString(5, PRODUCT_ID_IN);
	      statement.setString(6, SUBMITTER_ID_IN);
	      statement.setString(7, PROC_DT_IN);
	      statement.setString(8, CALL_IND_IN);
	      statement.setInt(9, FUND_COUNT_IN);
	      statement.setString(10, FUND_TBL_IN);
	      statement.setString(11, FUNDTYPE_TBL_IN);
	      statement.setString(12, FUNDEFDT_TBL_IN);
	      statement.setString(13, PRT_INFO_IN);
	      statement.registerOutParameter(14, Types.VARCHAR);
	      statement.registerOutParameter(15, Types.VARCHAR);
	      statement.registerOutParameter(16, Types.VARCHAR);
	      statement.registerOutParameter(17, Types.VARCHAR);
	      statement.registerOutParameter(18, Types.VARCHAR);
	      statement.registerOutParameter(19, Types.VARCHAR);
	      statement.execute();

	      RETURN_CODE_OUT = statement.getString(14);
	      ERROR_MSGNO_OUT = statement.getString(15);
	      ERROR_MSG_TEXT_OUT = statement.getString(16);
	      PRT_PROC_CODE_OUT = statement.getString(17);
	      PRT_MSG_COUNT_OUT = statement.getString(18);
	      PRT_MSG_INFO_OUT = statement.getString(19);
	      
	      
	      // All six outputs are joined into one string, and every exception thrown below carries
	      // it.
	      String apolloReturnParameters = new StringBuffer()
	    		  .append("RETURN_CODE_OUT=" + RETURN_CODE_OUT)
	    		  .append(", ERROR_MSGNO_OUT=" + ERROR_MSGNO_OUT)
	    		  .append(", ERROR_MSG_TEXT_OUT=" + ERROR_MSG_TEXT_OUT)
	    		  .append(", PRT_PROC_CODE_OUT=" + PRT_PROC_CODE_OUT)
	    		  .append(", PRT_MSG_COUNT_OUT=" + PRT_MSG_COUNT_OUT)
	    		  .append(", PRT_MSG_INFO_OUT=" + PRT_MSG_INFO_OUT)
	    		  .toString();
	      
	      if (logger.isDebugEnabled()) {
	        logger.debug  ("Returned from APOLLO: " + apolloReturnParameters);
	      }

	      // A blank or "00" return code passes this check. Otherwise, a code starting "EF" with
	      // message number 1000 raises ApolloBatchRunningException, and "D2" raises
	      // ApolloEnrollmentSystemException. Any other code raises
	      // ApolloEnrollmentValidationException with ERROR_MSG_TEXT_OUT.
	      RETURN_CODE_OUT = RETURN_CODE_OUT.trim();
	      if(!RETURN_CODE_OUT.equals(APOLLO_SUCCESS) && !StringUtils.isBlank(RETURN_CODE_OUT)) {
	    	  if ((RETURN_CODE_OUT.trim().startsWith("EF")) && (ERROR_MSGNO_OUT.trim().equals("1000"))) {
	    		  throw new ApolloBatchRunningException(ERROR_MSG_TEXT_OUT, apolloReturnParameters);
	    	  }
	    	  else if (RETURN_CODE_OUT.equals(APOLLO_ERROR_CODE_D2)) {
	    		  throw new ApolloEnrollmentSystemException(ERROR_MSG_TEXT_OUT, apolloReturnParameters);
	    	  }
	    	  
	    	  throw new ApolloEnrollmentValidationException(ERROR_MSG_TEXT_OUT, apolloReturnParameters);
	      }
	      else if(PRT_PROC_CODE_OUT.trim().equals(APOLLO_PARTICIPANT_ERROR) || 
	    		  PRT_PROC_CODE_OUT.trim().equals(APOLLO_PARTICIPANT_REJECT)) {
	    	  throw new ApolloEnrollmentValidationException(PRT_MSG_INFO_OUT, apolloReturnParameters);
	      }

	    } catch (SQLException e) {
	      // Only SQLException is wrapped. The exceptions raised above pass through unchanged after
	      // the finally block closes the statement and connection.
	      throw new SystemException(e, "Problem occurred while trying to auto enroll employees in APOLLO: " + e.getMessage());
	    } finally {
	      close (statement, conn);
	    }
	  }	  

		/**
		 * Returns the start time of the latest successful run of the periodic process. When
		 * previousStartTs is given, it returns the latest run that started before that time
		 * instead. It returns null when no run qualifies, and feeding a returned value back in
		 * steps one run further back.
		 */
		public static Timestamp getAwdSummaryPeriodicProcessStartTime(Timestamp previousStartTs) throws SystemException {
			
			Timestamp timestamp = null;
			Connection connection = null;
			PreparedStatement statement = null;
			
			try {
			    // Execute the query
			    try
			    {
					// Get the connection
					connection = BaseDatabaseDAO.getDefaultConnection ( EnrollmentDAO.class.getName(), "jdbc/customerService" );
					// Run select query
					statement = connection.prepareStatement(previousStartTs!=null ? SELECT_AWD_SUMMMARY_PP_RUN_PREV_COND : SELECT_AWD_SUMMMARY_PP_RUN);
					if(previousStartTs != null)
						statement.setTimestamp(1, previousStartTs);
					
					ResultSet rs = statement.executeQuery();
					// MAX always yields one row, so next() is true and "no run" arrives as a null
					// START_TS.
					if(rs.next()) {
						timestamp = rs.getTimestamp("START_TS");
					}			      
					statement.close();
					
				}
				catch (SQLException se) {
					throw new SystemException(se, "Problem executing CSDB query in getAwdSummaryPeriodicProcessStartTime().");
				}
			} finally {
				try { 
					if (statement != null) statement.close();
					if (connection != null) connection.close();
				} catch (SQLException se) {
					throw new SystemException(se, "Problem closing statement or connection in EnrollmentDAO.getAwdSummaryPeriodicProcessStartTime().");
				}
			}

			return timestamp;
		}
		
		/**
		 * Get a list of enrollments from CSDB to be included in the Summary Report StpAwdSummary
		 * @param startTime the exclusive lower bound of the web enrollment timestamp
		 * @param endTime the inclusive upper bound of the web enrollment timestamp
		 * @return CachedRowSetImpl
		 */
		public static CachedRowSetImpl getAwdSumReportEnrollments(String startTime, String endTime) throws SystemException {

			CachedRowSetImpl crs = null;
			Connection connection = null;
			PreparedStatement statement = null;

			try {
				try
				{
					// Get the connection
					connection = BaseDatabaseDAO.getDefaultConnection ( EnrollmentDAO.class.getName(), "jdbc/customerService" );
					crs = new CachedRowSetImpl();
	
					statement = connection.prepareStatement(SELECT_AWD_SUM_ENROLLMENT_QUERY);

					// The bounds are bound as strings. They must be in a form the database
					// converts to a timestamp for comparison with WEB_ENROLLMENT_TS.
					statement.setString(1, startTime);
					statement.setString(2, endTime);
					
					// The rows are copied into the CachedRowSetImpl before the finally block
					// closes the statement and connection.
					crs.populate(statement.executeQuery());
				}
				catch (SQLException se) {
					throw new SystemException(se, "Problem executing CSDB query in EnrollmentDAO.getAwdSumReportEnrollments()");
				}

			} finally {
				try { 
					if (statement != null) statement.close();
					if (connection != null) connection.close();
				} catch (SQLException se) {
					throw new SystemException(se, "Problem closing statement or connection in EnrollmentDAO.getAwdSumReportEnrollments().");
				}
			}

			return crs;
		}
		
		/**
		 * Get total Plan Assets for a given contract in order to populate part of StpAwdSummary
		 * @param contract_id the contract ID
		 * @return CachedRowSetImpl
		 */		
		public static CachedRowSetImpl getAwdSumReportEnrollmentAssets(int contract_id) throws DAOException {

			CachedRowSetImpl crs = null;
			Connection connection = null;
			PreparedStatement statement = null;

			try {
				try
				{		    	  
					// Get the connection
					connection = BaseDatabaseDAO.getDefaultConnection(EnrollmentDAO.class.getName(), "jdbc/customerService");
					crs = new CachedRowSetImpl();
	
					statement = connection.prepareStatement(SELECT_AWD_SUM_ENROLLMENT_ASSETS_QUERY);
					// The single contract is bound to IN ( ? ), and MAX_RECORD_COUNT caps the
					// copied rows at 1000.
					statement.setInt(1, contract_id);
					statement.setMaxRows(MAX_RECORD_COUNT);
					
					crs.populate(statement.executeQuery());					
				}
				catch (Exception se) {
					throw new DAOException("Problem executing CSDB query in EnrollmentDAO.getAwdSumReportEnrollmentAssets(): " + se.getMessage());
				}

			} finally {
				try { 
					if (statement != null) statement.close();
					if (connection != null) connection.close();
				} catch (SQLException se) {
					throw new DAOException("Problem closing statement or connection in EnrollmentDAO.getAwdSumReportEnrollmentAssets().", se);
				}
			}

			return crs;
		}
}
