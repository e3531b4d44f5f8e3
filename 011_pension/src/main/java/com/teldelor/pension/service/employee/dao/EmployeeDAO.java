package com.teldelor.pension.service.employee.dao;

import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import org.apache.log4j.Logger;
import com.pelrofen.dao.DAOException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.employee.ContractLevelProblemInApollo;
import com.teldelor.pension.service.employee.EmployeeValidationException;
import com.teldelor.pension.service.employee.util.EmployeeData;
import com.teldelor.pension.service.employee.util.EmployeeValidationError;
import com.teldelor.pension.service.employee.util.EmployeeValidationErrorCode;
import com.teldelor.pension.service.employee.util.EmployeeValidationErrors;
import com.teldelor.pension.service.employee.util.dao.EmployeeDataDAO;
import com.teldelor.pension.service.employee.valueobject.AddressVO;
import com.teldelor.pension.service.employee.valueobject.Employee;
import com.teldelor.pension.service.employee.valueobject.EmployeeChangeHistoryVO;
import com.teldelor.pension.service.employee.valueobject.EmployeeDetailVO;
import com.teldelor.pension.service.employee.valueobject.EmployeeVestingVO;
import com.teldelor.pension.service.employee.valueobject.ParticipantContractVO;
import com.teldelor.pension.service.employee.valueobject.ParticipantMailingAddressChangeDetailsVO;
import com.teldelor.pension.service.employee.valueobject.TradeRestriction;
import com.teldelor.pension.util.log.LogUtility;
import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import javax.sql.DataSource;
import org.apache.commons.lang.BooleanUtils;
import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang3.time.FastDateFormat;

/**
 * Data access object used to get employee information
 *
 * Data access operations for employee contract records.
 *
 * Static data access for employee records, done through EZK100 stored procedures and the
 * connection and close helpers of BaseDatabaseDAO.
 *
 * Static data-access methods for employee records: vested balance lookup,
 * deferral checks, pending request handling, participant status updates,
 * and calls to the APOLLO stored procedures.
 *
 * Data Access Class for employee data.
 *
 * Data access for employee address and census change history. All methods are static and get and
 * close their own connection per call.
 *
 * @see BaseDatabaseDAO
 * @see java.sql.ResultSet
 * @see com.teldelor.pension.service.employee.valueobject.Employee
 */
public class EmployeeDAO extends BaseDatabaseDAO {

    /* Logger instance for this class */
    private static final Logger logger = Logger.getLogger(EmployeeDAO.class);

    /**
     * Passed as the source class to every SystemException raised here.
     */
    private static final String className = EmployeeDAO.class.getName();

    /**
     * FOR FETCH ONLY makes the cursor read-only. No update locks are taken.
     */
    private final static String SQL_SELECT_EMPLOYEE_LAST_UPDATED_INFO =
        "select PROFILE_ID, CONTRACT_ID, LAST_UPDATED_TS, "
        +"LAST_UPDATED_USER_ID, LAST_UPDATED_USER_ID_TYPE from PSW100.EMPLOYEE_CONTRACT "
        +"where PROFILE_ID = ? and CONTRACT_ID = ? FOR FETCH ONLY ";

    /**
     * The trailing space lets each query append its where clause directly. All three detail
     * queries share this column list, so one row mapper serves them.
     */
    private final static String SQL_SELECT_EMPLOYEE_CONTRACT_PREFIX =
        "select PROFILE_ID, CONTRACT_ID, SOCIAL_SECURITY_NO, "
        +"EMPLOYEE_ID, NAME_PREFIX, FIRST_NAME, MIDDLE_INITIAL, LAST_NAME, RESIDENCE_STATE_CODE, "
        +"PHONE_NO, EMPLOYER_DIVISION, GENDER_CODE, LEGALLY_MARRIED_IND, BIRTH_DATE, "
        +"HIRE_DATE, PLAN_ENTRY_DATE, NORMAL_RETIREMENT_DATE, EMPLOYMENT_STATUS_CODE, "
        +"EMPLOYMENT_STATUS_EFF_DATE, UNION_MEMBER_IND, NON_RESIDENT_ALIEN_IND, EMPLOYEE_TYPE_CODE, "
        +"EMPLOYMENT_SCHEDULE_TYPE_CODE, ANNUAL_BASE_SALARY, BEFORE_TAX_DEFER_PCT, "
        +"DESIG_ROTH_DEF_PCT, PAYROLL_VENDOR_CLIENT_ID, SOURCE_CHANNEL_CODE, BEFORE_TAX_DEFER_AMT, "
        +"DESIG_ROTH_DEF_AMT, AUTO_ENROLL_OPT_OUT_IND, MASK_SENSITIVE_INFO_IND, "
        +"MASK_SENSITIVE_INFO_COMMENTS, EMPLOYER_PROVIDED_EMAIL_ADDR, DEFER_INC_PCT, "
        +"DEFER_INC_AMT, DEFER_MAX_LIMIT_PCT, DEFER_MAX_LIMIT_AMT, ACI_ANNIVERSARY_DATE, "
        +"ACI_SETTING_IND, PS_ACI_SETTING_OVERRIDE_IND, ACI_SETTING_LAST_UPDATED_TS"
        +" from PSW100.EMPLOYEE_CONTRACT ";

    private final static String SQL_SELECT_EMPLOYEE_DETAIL =
        SQL_SELECT_EMPLOYEE_CONTRACT_PREFIX
        +"where PROFILE_ID = ? and CONTRACT_ID = ? FOR FETCH ONLY ";

    private final static String SQL_SELECT_EMPLOYEE_DETAIL_BY_SSN =
        SQL_SELECT_EMPLOYEE_CONTRACT_PREFIX
        +"where CONTRACT_ID = ? and SOCIAL_SECURITY_NO = ?"
        + "FOR FETCH ONLY ";

    private final static String SQL_SELECT_EMPLOYEE_DETAIL_BY_EMP_NUMBER =
        SQL_SELECT_EMPLOYEE_CONTRACT_PREFIX
        +"where CONTRACT_ID = ? and EMPLOYEE_ID = ?"
        + "FOR FETCH ONLY ";

    private final static String SQL_SELECT_EMPLOYEE_VESTING = "select PROFILE_ID, CONTRACT_ID, "
        + "PLAN_ELIGIBLE_IND, ELIGIBILITY_CLASS, ELIGIBILITY_DATE, "
        + "COMPANY_MATCH_ELIGIBILITY_DATE, PREVIOUS_YR_HRS_WORKED, "
        + "PLAN_YTD_HRS_WORKED, PREVIOUS_YRS_OF_SERVICE, "
        + "PREVIOUS_YRS_OF_SERVICE_EFF_DT, "
        + "SERVICE_CREDITED_THIS_YEAR_IND, "
        + "FULLY_VESTED_IND, FULLY_VESTED_IND_EFF_DT, VESTING_CLASS, "
        + "SOURCE_CHANNEL_CODE, PLAN_YTD_HRS_WORK_COMP_EFF_DT, PLAN_YTD_COMP "
        + "from PSW100.EMPLOYEE_CONTRACT "
        + "where PROFILE_ID = ? and CONTRACT_ID = ? FOR FETCH ONLY ";

    /**
     * Has 76 placeholders. Binds must match the procedure's parameter count and order exactly.
     */
    private final static String SQL_CALL_UPDATE_EMPLOYEE_ALL =
        "call EZK100.UPDATE_EMPLOYEE_ALL (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, "
        + "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, "
        + "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, "
        + "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, "
        + "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, "
        + "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, "
        + "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, "
        + "?, ?, ?, ?, ?, ?)";

    private final static String SQL_CALL_GET_EMPLOYEE_ALL =
    	"call EZK100.GET_EMPLOYEE_ALL (?, ?)";

	/**
	 * The left join keeps rows whose creator ID type does not start with 'UP' or matches no
	 * profile. In those rows the user name columns are null.
	 */
	private final static String SQL_SELECT_EMPLOYEE_CHANGE_HISTORY_DETAIL_INITIAL =
		"select EMPLOYEE_CONTRACT.*, up.LAST_NAME as USER_LAST_NAME, up.FIRST_NAME as USER_FIRST_NAME"
	    + " from PSW100.EMPLOYEE_CONTRACT EMPLOYEE_CONTRACT"
	    + " left outer join PSW100.USER_PROFILE up"
	    + " on (substr(EMPLOYEE_CONTRACT.CREATED_USER_ID_TYPE,1,2) = 'UP'"
	    + " and CAST(EMPLOYEE_CONTRACT.CREATED_USER_ID as decimal(7,0)) = up.USER_PROFILE_ID)"
	    + " where EMPLOYEE_CONTRACT.PROFILE_ID = ?"
	    + " and EMPLOYEE_CONTRACT.CONTRACT_ID = ? FOR FETCH ONLY ";

	/**
	 * Sorts by TABLE_NAME, COLUMN_NAME, then CREATED_TS descending. Every row shares the bound
	 * CREATED_TS, so the third key never reorders rows.
	 */
	private final static String SQL_SELECT_EMPLOYEE_CHANGE_HISTORY_DETAIL =
    	"select d.PROFILE_ID, d.CONTRACT_ID, d.CREATED_TS,"
    	+ " d.TABLE_NAME, d.COLUMN_NAME, d.AFTER_VALUE, d.BEFORE_VALUE,"
    	+ " e.SOURCE_CHANNEL_CODE, e.CREATED_USER_ID, e.CREATED_USER_ID_TYPE,"
    	+ " up.LAST_NAME, up.FIRST_NAME, d.CONFIRMED_IND"
        + " from PSW100.EMPLOYEE_CHANGE_HISTORY_DETAIL d, PSW100.EMPLOYEE_CHANGE_HISTORY_EVENT e"
        + " left outer join PSW100.USER_PROFILE up"
        + " on (substr(e.CREATED_USER_ID_TYPE, 1, 2) = 'UP'"
        + " and CAST(e.CREATED_USER_ID as decimal(7,0)) = up.USER_PROFILE_ID)"
        + " where e.PROFILE_ID = ?"
        + " and e.CONTRACT_ID = ?"
        + " and e.CREATED_TS = ?"
        + " and e.PROFILE_ID = d.PROFILE_ID"
        + " and e.CONTRACT_ID = d.CONTRACT_ID"
        + " and e.CREATED_TS = d.CREATED_TS"
        + " order by 4, 5, 3 desc FOR FETCH ONLY ";

   /**
    * Returns one detail row per table and column, the one with the latest CREATED_TS. Only the two
    * binds in the subquery (profile, contract) are set. Alias uq names the user behind the before
    * value and up the user who made the change.
    */
   private final static String SQL_SELECT_EMPLOYEE_CHANGE_HISTORY_DETAIL_FOR_LAST_UPDATE =
	   "select d.PROFILE_ID, d.CONTRACT_ID, d.CREATED_TS,"
	   + " d.TABLE_NAME, d.COLUMN_NAME, d.AFTER_VALUE, d.BEFORE_VALUE,"
	   + " e.SOURCE_CHANNEL_CODE, e.CREATED_USER_ID, e.CREATED_USER_ID_TYPE,"
	   + " up.LAST_NAME as CREATED_LAST_NAME, up.FIRST_NAME as CREATED_FIRST_NAME,"
       + " d.BEFORE_USER_ID, d.BEFORE_USER_ID_TYPE, d.BEFORE_TS,"
       + " uq.LAST_NAME as BEFORE_LAST_NAME, uq.FIRST_NAME as BEFORE_FIRST_NAME,"
       + " d.BEFORE_SOURCE_CHANNEL_CODE, d.CONFIRMED_IND"
	   + " from PSW100.EMPLOYEE_CHANGE_HISTORY_DETAIL d"
	   + " left outer join PSW100.USER_PROFILE uq"
       + " on (substr(d.BEFORE_USER_ID_TYPE, 1, 2) = 'UP'"
       + " and CAST(d.BEFORE_USER_ID as decimal(7,0)) = uq.USER_PROFILE_ID)"
	   + " ," + "PSW100.EMPLOYEE_CHANGE_HISTORY_EVENT e"
	   + " left outer join PSW100.USER_PROFILE up"
	   + " on (substr(e.CREATED_USER_ID_TYPE, 1, 2) = 'UP'"
	   + " and CAST(e.CREATED_USER_ID as decimal(7,0)) = up.USER_PROFILE_ID)"
	   + " where "
	   + " e.PROFILE_ID = d.PROFILE_ID"
	   + " and e.CONTRACT_ID = d.CONTRACT_ID"
	   + " and e.CREATED_TS = d.CREATED_TS"
	   + " and (d.PROFILE_ID, d.CONTRACT_ID, d.CREATED_TS, d.TABLE_NAME, d.COLUMN_NAME)"
	   + " in (select PROFILE_ID, CONTRACT_ID, max(CREATED_TS), TABLE_NAME, COLUMN_NAME"
	   + " from PSW100.EMPLOYEE_CHANGE_HISTORY_DETAIL"
	   + " where PROFILE_ID = ? and CONTRACT_ID = ?"
	   + " group by PROFILE_ID, CONTRACT_ID, TABLE_NAME, COLUMN_NAME)"
	   + " order by 4, 5 FOR FETCH ONLY ";

   /**
    * Reads every CONFIRMED_IND change for the employee with its event creator. No order is given,
    * so row order is up to the database.
    */
   private final static String SQL_SELECT_EMPLOYEE_CHANGE_HISTORY_DETAIL_CONFIRMED_IND =
	   "select e.CREATED_USER_ID, e.CREATED_USER_ID_TYPE, e.CREATED_TS, e.SOURCE_CHANNEL_CODE, "
	   + "d.column_name, up.LAST_NAME as USER_LAST_NAME, up.FIRST_NAME as USER_FIRST_NAME"
	   + " from psw100.employee_change_history_detail d, psw100.employee_change_history_event e"
	   + " left outer join PSW100.USER_PROFILE up"
	   + " on (substr(e.CREATED_USER_ID_TYPE,1,2) = 'UP'"
	   + " and CAST(e.CREATED_USER_ID as decimal(7,0)) = up.USER_PROFILE_ID)"
	   + " where d.PROFILE_ID = ?"
	   + " and d.CONTRACT_ID = ?"
	   + " and d.table_name = 'EMPLOYEE_CONTRACT'"
	   + " and d.column_name = 'CONFIRMED_IND'"
	   + " and e.contract_id = d.CONTRACT_ID"
	   + " and e.profile_id = d.profile_id"
	   + " and e.created_ts = d.created_ts ";

   /**
    * Returns at most the two latest addresses by effective timestamp.
    */
   private final static String SQL_SELECT_EMPLOYEE_ADDRESS_CHANGE_HISTORY_FOR_LAST_UPDATE =
		   "select PROFILE_ID,CONTRACT_ID,EMPLOYEE_ADDR_EFF_TS,EMPLOYEE_ADDR_END_TS,"
		   + "ADDR_LINE1,ADDR_LINE2,CITY_NAME,STATE_CODE,ZIP_CODE,"
		   + "COUNTRY_NAME,CREATED_USER_ID,CREATED_FIRST_NAME,CREATED_LAST_NAME,"
		   + "SOURCE_SYSTEM_CODE,SDB_SUBMISSION_ID,CREATED_USER_ID_TYPE,CREATED_TS"
		   + " from PSW100.EMPLOYEE_ADDRESS_HISTORY"
		   + " where profile_id = ? and contract_id = ? order by EMPLOYEE_ADDR_EFF_TS desc"
		   + " fetch first 2 rows only ";

   private static String SQL_EMPLOYMENT_STATUS_LIST =
       "select EMPLOYMENT_STATUS_CODE, EMPLOYMENT_STATUS_DESCRIPTION" 
       + " from PSW100.EMPLOYMENT_STATUS FOR FETCH ONLY";
   
   /**
    * Filters on PARTICIPANT_ID, while the vested query filters on PROFILE_ID. SUM yields null, not
    * zero, when no rows match.
    */
   private static final String SQL_SELECT_POSITIVE_DEFERRAL_MONEY_BALANCE =
       "SELECT SUM (TOTAL_BALANCE_AMT) FROM PSW100.PARTICIPANT_CURRENT_BAL_LSA " +
       "WHERE CONTRACT_ID=? AND PARTICIPANT_ID=?  AND MONEY_TYPE_ID in ('EEDEF', 'EEROT')";
   
   /**
    * Money types in group 'UM' are left out of the sum.
    */
   private static final String SQL_SELECT_POSITIVE_VESTED_MONEY_BALANCE =
       "SELECT SUM (TOTAL_BALANCE_AMT) FROM PSW100.PARTICIPANT_CURRENT_BAL_LSA pbx " +
       "INNER JOIN PSW100.MONEY_TYPE mt1 ON  pbx.MONEY_TYPE_ID = mt1.MONEY_TYPE_CODE " +
       "WHERE CONTRACT_ID=? AND PROFILE_ID=?  AND MONEY_TYPE_GROUP <> 'UM'";
   
   /**
    * Binds are profile, contract, participant.
    */
   private static final String SQL_SELECT_LATEST_WD_DATE_N_AUTO_ENROLL_DEFER_ALLOC_DATE =
       "SELECT AUTO_ENROLL_DEFER_ALLOC_DATE, Auto_Enroll_NE_Wtd_Date AS Latest_Withdrawal_date  " +
       "from PSW100.participant_contract where profile_id = ? and contract_id = ? and participant_id = ?";
   
   /**
    * Returns every recorded change of the bound column, in no set order.
    */
   private final static String SQL_SELECT_FROM_HISTORY = 
       "select d.after_value AS value, d.CREATED_TS "
		  + " from PSW100.EMPLOYEE_CHANGE_HISTORY_DETAIL d"
		  + " where d.PROFILE_ID = ?"
		  + " and d.CONTRACT_ID = ? "
		  + "  and d.table_name = 'EMPLOYEE_CONTRACT'"
		  + " and d.column_name = ?";

   /**
    * Bound into the column-name placeholder of the history queries.
    */
   private static final String COLUMN_AUTO_ENROLL_OPT_OUT_IND = "AUTO_ENROLL_OPT_OUT_IND";

   private static final String SQL_SELECT_AUTO_ENROLL_OPT_OUT_IND_FROM_EMP_CONTRACT = 
       "select ec.AUTO_ENROLL_OPT_OUT_IND value, ec.created_ts "
       + " from PSW100.EMPLOYEE_CONTRACT ec"
       + " where ec.PROFILE_ID = ? and ec.CONTRACT_ID = ?";

   /**
    * Returns the newest value of one column: history rows and the live row are merged and sorted
    * by CREATED_TS descending, and only the first is kept. With no history, the live column value
    * is returned. Binds are profile, contract, column name, profile, contract. UNION also drops
    * identical value/timestamp pairs.
    */
   private static final String SQL_SELECT_AUTO_ENROLL_OPT_OUT_IND_FROM_HISTORY_OR_EMP_CONTRACT = 
       "select d.after_value AS value, d.CREATED_TS "
       + " from PSW100.EMPLOYEE_CHANGE_HISTORY_DETAIL d"
       + " where d.PROFILE_ID = ?"
       + " and d.CONTRACT_ID = ? "
       + "  and d.table_name = 'EMPLOYEE_CONTRACT'"
       + " and d.column_name = ?"
       + " UNION"
       + " select ec.AUTO_ENROLL_OPT_OUT_IND value, ec.created_ts "
       + " from PSW100.EMPLOYEE_CONTRACT ec"
       + " where ec.PROFILE_ID = ? and ec.CONTRACT_ID = ?"
       + " ORDER BY CREATED_TS desc "
       + " fetch first 1 row only";

   /**
    * Only rows still in status 'PA' with one of the three source codes change. A second run finds
    * nothing to update. Binds are remarks, user profile ID, user ID type, timestamp, contract,
    * profile.
    */
   private static final String SQL_DECLINE_PENDING_ACI_AND_ADHOC_CONTRIBUTION_REQUESTS = 
       "UPDATE PSW100.PARTICIPANT_CONTRB_INSTRUCTION SET PROCESSED_STATUS_CODE='DC', "
       +"PROCESSED_REMARKS=?, PROCESSED_SOURCE_CODE='PS',"
       +"PROCESSED_USER_PROFILE_ID=?, PROCESSED_USER_ID_TYPE=?, PROCESSED_TS=? "
       +"where contract_id=? and profile_id=? and PROCESSED_STATUS_CODE='PA' "
       +"and CONTRIBUTION_INSTRUCT_SRC_CODE in ('AC','JH','CI') ";
   
   private static final String SQL_UPDATE_PARTICIPANT_STATUS_AND_EFFECTIVE_DATE = 
       "UPDATE PSW100.PARTICIPANT_CONTRACT SET PARTICIPANT_STATUS_CODE=?, PARTICIPANT_STATUS_EFF_DATE=?  "
       +"WHERE contract_id=? and profile_id=?";
   
   private final static String SQL_CALL_CHECK_SIMILAR_SSN =
       "call EZK100.CHECK_SIMILAR_SSN (?, ?, ?, ?, ?, ?, ?, ?)";
   
   /**
    * Fourteen placeholders. The schema name comes from the base class.
    */
   private static final String SQL_CALL_AUTO_ENROLL_EMPLOYEES =
       "call "+EmployeeDAO.APOLLO_STORED_PROC_SCHEMA_NAME+".LP_EUA_ADD_CENSUS(?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
   
   private static final String SQL_CALL_OPT_BACK_IN_EMPLOYEES =
       "call "+EmployeeDAO.APOLLO_STORED_PROC_SCHEMA_NAME+".LP_OPT_BACK_IN(?,?,?,?,?,?,?,?,?)";
	
   // Stored procedures for outbound APOLLO calls
   private static final String SQL_CALL_CHK_PEND_CONTR =
       "call "+EmployeeDAO.APOLLO_STORED_PROC_SCHEMA_NAME+".LP_CHK_PEND_CONTR(?,?,?,?,?,?)";

   /**
    * Both procedure strings take six placeholders, which must match the parameter indices set in
    * the calling methods.
    */
   private static final String SQL_CALL_OPT_OUT =
       "call "+EmployeeDAO.APOLLO_STORED_PROC_SCHEMA_NAME+".LP_OPT_OUT(?,?,?,?,?,?)";
   
    /**
     * Only unconfirmed rows match, and several profiles may share one SSN.
     */
    private static final String SQL_GET_PROFILE_ID_FROM_NONE_CONFIRMED =
       " select PROFILE_ID from PSW100.EMPLOYEE_CONTRACT"
            + " where CONFIRMED_IND = 'N' and CONTRACT_ID = ? and SOCIAL_SECURITY_NO = ?";

   /**
    * Matches an A row whose window holds the date as STARTDTE <= date < ENDDTE, and needs a B row
    * with PRFEACD 'GTW' ending '9999-12-31'. Binds are PROPNO, PRTID, then the same date three
    * times. Only the latest-starting A row is returned.
    */
   private static final String SQL_SELECT_GATEWAY_TRADE_RESTRICTION = 
       "SELECT  A.STARTDTE, A.ENDDTE "+
       "FROM  "+EmployeeDAO.APOLLO_SCHEMA_NAME+".VLP1349 A ,"+EmployeeDAO.APOLLO_SCHEMA_NAME+".VLP1348 B "+
       "WHERE  A.PROPNO    = ? "+
       "AND    A.PRTID     = ? "+
       "AND    A.STARTDTE <= ? "+
       "AND    A.ENDDTE   >  ? "+
       "AND    A.RSSTATCD  = 'AC' "+
       "AND    A.PROPNO    = B.PROPNO "+
       "AND    A.PRTID     = B.PRTID "+
       "AND    B.PRFEACD   = 'GTW' "+
       "AND    B.ENDDTE    = '9999-12-31' "+
       "AND    B.STARTDTE <= ? "+
       "ORDER BY A.STARTDTE DESC FETCH FIRST ROW ONLY ";

    private static final String SELECT_EMPLOYEE_BY_PARTICIPANT_ID = "select EC.PROFILE_ID, EC.CONTRACT_ID, EC.PLAN_ELIGIBLE_IND, EC.ELIGIBILITY_DATE, EC.FIRST_NAME, EC.LAST_NAME, EC.LAST_UPDATED_TS, EC.CREATED_USER_ID from PSW100.EMPLOYEE_CONTRACT EC, PSW100.PARTICIPANT_CONTRACT PC where EC.PROFILE_ID = PC.PROFILE_ID and EC.CONTRACT_ID = PC.CONTRACT_ID  and PC.PARTICIPANT_ID = ? FOR FETCH ONLY "; //$NON-NLS-1$

    // maps user role codes to a user type code
    private final static HashMap<String, String> userRoleCodes = new HashMap<String, String>();

    private final static HashSet<String> employeeContractHistorizationColumns = new HashSet<String>();

    // Date format to use for Apollo batch file.
    // MMDDYYYY
    /**
     * Formats dates as eight digits, month, day and four-digit year with no separators.
     * FastDateFormat can be shared by concurrent callers, so one static instance is enough.
     */
    private final static FastDateFormat DATE_FORMATTER = FastDateFormat.getInstance("MMddyyyy");

    /**
     * Returns at most one row holding 1; a row is returned only when both tables can be read and
     * share at least one PROPNO.
     */
    private static final String TRADE_RESTRICTION_TABLE_AVAILABLE_STATUS = "SELECT  1 " +
    		"FROM  "+APOLLO_SCHEMA_NAME+".VLP1349 A " +
    		","+APOLLO_SCHEMA_NAME+".VLP1348 B " +
    		"WHERE  A.PROPNO    = B.PROPNO FETCH FIRST ROW ONLY ";

    private static final String SELECT_BY_PARTICIPANT_ID = "call EZK100.SELECT_BY_PARTICIPANT_ID(?)";

    private static final String SQL_CALL_UPDATE_EMPLOYEE_CONTRACT_EMPLOYEE_ID = "call EZK100.UPDATE_EMPLOYEE_CONTRACT_EMPLOYEE_ID(?, ?, ?, ?, ?, ?)"; //$NON-NLS-1$

    private static final String SQL_SELECT_ELIGIBILITY_LAST_INVOKED_TIME = " SELECT ELIGIBILITY_LAST_INVOKED_TS from EZK100C.EMPLOYEE_CONTRACT WHERE PROFILE_ID=?  AND CONTRACT_ID=? ";

    /**
     * The parameter markers are cast because DB2 needs a known type for a marker passed to a
     * function. SYSDUMMY1 has exactly one row, so the query returns exactly one value.
     */
    private static final String SQL_GET_EMP_STATUS_WITH_GREATEST_EFF_DATE = "SELECT EZK100.GET_EMP_STATUS (CAST(? AS INTEGER ),CAST(? AS DECIMAL(9) )) AS EMPLOYMENT_STATUS FROM SYSIBM.SYSDUMMY1";

    // Stored Procedure
	private static final String UPDATE_EMPLOYER_PROVIDED_EMAIL_ADDRESS= "call EZK100.UPDATE_EMPLOYER_PROVIDED_EMAIL_ADDRESS (?, ?, ?, ?, ?, ?, ?)";

    /**
     * Picks employees that have an eligibility date but whose plan eligible indicator is blank or
     * null.
     */
    private static final String SELECT_EMPLOYEES_FOR_ELIGIBLE_IND_UPDATE = "SELECT PROFILE_ID, CONTRACT_ID, LAST_UPDATED_TS, LAST_UPDATED_USER_ID, "
            + "LAST_UPDATED_USER_ID_TYPE, SOURCE_CHANNEL_CODE, CONFIRMED_IND "
            + "FROM PSW100.EMPLOYEE_CONTRACT WHERE CONTRACT_ID = ? AND ELIGIBILITY_DATE IS NOT NULL AND (PLAN_ELIGIBLE_IND = ''"
            + " OR  PLAN_ELIGIBLE_IND IS NULL) FOR FETCH ONLY";

    /**
     * The timestamp comes from the database clock, not from the caller.
     */
    private static final String UPDATE_PLAN_ELIGIBLE_INDICATOR = "UPDATE PSW100.EMPLOYEE_CONTRACT SET PLAN_ELIGIBLE_IND = ?, LAST_UPDATED_USER_ID = ?, LAST_UPDATED_USER_ID_TYPE = ?,"
            + "LAST_UPDATED_TS = CURRENT TIMESTAMP WHERE CONTRACT_ID = ? AND PROFILE_ID = ?";

    /**
     * MAX without GROUP BY always yields exactly one row, and CREATED_TS is null when no history
     * matches.
     */
    private static final String GET_LATEST_EMP_CHANGE_HIST_DTLS="SELECT DATE(MAX(CREATED_TS)) AS CREATED_TS FROM PSW100.EMPLOYEE_CHANGE_HISTORY_DETAIL WHERE CONTRACT_ID = ? AND PROFILE_ID = ? AND  TABLE_NAME = ? AND COLUMN_NAME = ? ";

    /**
     * Grouping yields each participant and money type pair once, counting only positive
     * allocations, ordered by participant then money type.
     */
    private static final String GET_PARTICIPANT_ID_MONEY_TYPE="SELECT V1077.PRTID, V1077.MLIMT FROM  "+APOLLO_SCHEMA_NAME+".VLP1077 V1077 WHERE V1077.TRANNO = ? AND V1077.ALOCAMT > 0 " +
			"GROUP BY V1077.PRTID, V1077.MLIMT ORDER BY V1077.PRTID, V1077.MLIMT ASC FOR FETCH ONLY ";

    /**
     * One social security number can return several participant ids, one per matching contract.
     */
    private static final String GET_PARTICIPANT_IDS_FOR_SSN = "SELECT PC.PARTICIPANT_ID " +
    		"FROM PSW100.PARTICIPANT_CONTRACT as PC, PSW100.EMPLOYEE_CONTRACT as EC " +
    		"WHERE PC.PROFILE_ID = EC.PROFILE_ID AND PC.CONTRACT_ID = EC.CONTRACT_ID " +
    		"AND EC.SOCIAL_SECURITY_NO = ?";

    /**
     * The window excludes the lower bound and includes the upper one. Each count covers every
     * address change for the contract in that window, not just the returned row. One row is
     * returned, for the latest effective timestamp, and no row when nothing falls in the window.
     * "with ur" reads uncommitted data, so counts may include changes that are later rolled back.
     */
    private static final String GET_PARTICIPANT_MAIL_ADDRESS_CHANGE_TYPES="with eah_1day as (select PROFILE_ID, CONTRACT_ID, SOURCE_SYSTEM_CODE, CREATED_USER_ID_TYPE, CREATED_USER_ID, EMPLOYEE_ADDR_EFF_TS ,\tcase when source_system_code = 'PA'  then 'from_ezk' when source_system_code = 'PS' and created_user_id_type = 'UPI' then 'from_car'  when source_system_code = 'PS' and created_user_id_type = 'UPE' then 'from_tpa_psw'  when source_system_code = 'AL'  and created_user_id_type = 'PAY' then 'census_payroll'  when source_system_code in ('AL', 'FL', 'IF') and created_user_id_type in ('CAR', 'UPI') then 'census_car'  when source_system_code in ('AL', 'FL', 'IF') and created_user_id_type = 'UPE' then 'census_tpa_psw'  else 'unknown'  end report_type , case when source_system_code = 'PA' and created_user_id_type in ('UPI','PAR')  then 'validate_types'  else 'unknown'  end add_text_status from ezk100.EMPLOYEE_ADDRESS_HISTORY  where EMPLOYEE_ADDR_EFF_TS > ?  and   EMPLOYEE_ADDR_EFF_TS <= ?  and  contract_id = ? )  select a.CONTRACT_ID, a.EMPLOYEE_ADDR_EFF_TS  ,(select count(*) from eah_1day b where b.report_type = 'from_ezk') from_ezk_count  ,(select count(*) from eah_1day b where b.report_type = 'from_car') from_car_count  ,(select count(*) from eah_1day b where b.report_type = 'from_tpa_psw') from_tpa_psw_count  ,(select count(*) from eah_1day b where b.report_type = 'census_payroll') census_payroll_count  ,(select count(*) from eah_1day b where b.report_type = 'census_car') census_car_count  ,(select count(*) from eah_1day b where b.report_type = 'census_tpa_psw') census_tpa_psw_count  ,(select count(*) from eah_1day b where b.add_text_status = 'validate_types') validate_types_count  from  eah_1day a  group by a.CONTRACT_ID, a.EMPLOYEE_ADDR_EFF_TS order by a.EMPLOYEE_ADDR_EFF_TS DESC fetch first 1 row  only with ur ";

    private static final String SQL_VALIDATE_CREATE_NUMBERED_LIST = "select PROFILE_ID, CONTRACT_ID, SOURCE_SYSTEM_CODE, CREATED_USER_ID_TYPE, CREATED_USER_ID, \tcase when source_system_code = 'PA'  then 'from_ezk' \t when source_system_code = 'PS' and created_user_id_type = 'UPI' then 'from_car'  \t when source_system_code = 'PS' and created_user_id_type = 'UPE' then 'from_tpa_psw'  \t when source_system_code = 'AL'  and created_user_id_type = 'PAY' then 'census_payroll'  \t when source_system_code in ('AL', 'FL', 'IF') and created_user_id_type in ('CAR', 'UPI') then 'census_car'   \t when source_system_code in ('AL', 'FL', 'IF') and created_user_id_type = 'UPE' then 'census_tpa_psw' else 'unknown'  end report_type  case when source_system_code = 'PA' and created_user_id_type = 'UPI' then 1  \t when source_system_code = 'PA' and created_user_id_type = 'PAR' then 1 \t \t when source_system_code = 'PS' and created_user_id_type = 'UPE' then 1 \t\t when source_system_code = 'PS' and created_user_id_type = 'UPI' then 1  else 0 \tend additional_type  from ezk100.EMPLOYEE_ADDRESS_HISTORY  where EMPLOYEE_ADDR_EFF_TS > ?  and   EMPLOYEE_ADDR_EFF_TS <= ?  and  contract_id = ? ";

    /**
     * Both ends of the CREATED_TS range are inclusive. Changes from channels AL, IF, FL and PE are
     * left out, and only the four listed columns are reported.
     */
    private static final String SQL_SELECT_EMPLOYEE_CENSUS_CHANGE_HISTORY_DETAIL = "select d.PROFILE_ID, d.CONTRACT_ID, d.CREATED_TS, " +
    		"d.TABLE_NAME, d.COLUMN_NAME, d.AFTER_VALUE, d.BEFORE_VALUE, " +
    		"e.SOURCE_CHANNEL_CODE, e.CREATED_USER_ID, e.CREATED_USER_ID_TYPE, up.LAST_NAME, up.FIRST_NAME, "+
    		"d.CONFIRMED_IND "+
    		"from PSW100.EMPLOYEE_CHANGE_HISTORY_DETAIL d, " +
    		"PSW100.EMPLOYEE_CHANGE_HISTORY_EVENT e " +
    		"left outer join PSW100.USER_PROFILE up on " +
    		"(substr(e.CREATED_USER_ID_TYPE, 1, 2) = 'UP' " +
    		"and CAST(e.CREATED_USER_ID as decimal(7,0)) = up.USER_PROFILE_ID) " +
    		"where  e.CONTRACT_ID = ? "+
    		"and e.CREATED_TS between ? and ? "+
    		"and d.COLUMN_NAME IN ('AUTO_ENROLL_OPT_OUT_IND', 'ELIGIBILITY_DATE', 'EMPLOYMENT_STATUS_CODE', 'PLAN_ELIGIBLE_IND') "+
    		"and e.SOURCE_CHANNEL_CODE not in ('AL', 'IF', 'FL', 'PE')  "+
    		"and e.PROFILE_ID = d.PROFILE_ID " +
    		"and e.CONTRACT_ID = d.CONTRACT_ID " +
    		"and e.CREATED_TS = d.CREATED_TS " +
    		"order by 4, 5, 3 desc FOR FETCH ONLY ";

	private static final String APOLLO_SUCCESS = "00";

	private static final String APOLLO_BATCH_RUNNING_EC = "EF"; //apollo batch job is running

	private static final String APOLLO_SYSTEM_ERROR_CODE = "SE";

	private static final String APOLLO_PARTICIPANT_ERROR = "E";

	private static final String APOLLO_PARTICIPANT_REJECT = "R";

	private static final String APOLLO_BATCH_RUNNING = "APOLLO BATCH";

	private static final String ERROR_STRING = "ERROR";

	private static final String APOLLO_SYSTEM_ERROR_STOP_PROCESSING = "9997";

	/**
	 * Holds the same characters as ERROR_STRING, typed as CharSequence for APIs such as
	 * String.contains.
	 */
	private static final CharSequence ERROR_SEQUENCE = ERROR_STRING.subSequence(0, ERROR_STRING.length());

	//Apollo specific errors
	private static final String APOLLO_APPLICATION_ERROR = "AP";

	private static final String APOLLO_UNEXPECTED_DB_ERROR = "D2";

	/**
	 * FastDateFormat is thread-safe, so one static instance serves every caller. The pattern gives
	 * eight digits: year, month, day.
	 */
	private static final FastDateFormat APOLLO_DATE_FORMATTER = FastDateFormat
			.getInstance("yyyyMMdd");

	private static DataSource localDatasource = null;

    static {
        // Maps role codes to "I" or "E". IPN maps to an empty string, which differs from an
        // unknown role, for which get returns null.
        userRoleCodes.put("PIM", "I");
        userRoleCodes.put("PCR", "I");
        userRoleCodes.put("PUM", "E");
        userRoleCodes.put("PPY", "E");
        userRoleCodes.put("PPA", "E");
        userRoleCodes.put("PSC", "I");
        userRoleCodes.put("PRM", "I");
        userRoleCodes.put("PTL", "I");
        userRoleCodes.put("TUM", "E");
        userRoleCodes.put("TPA", "E");
        userRoleCodes.put("PSU", "E");
        userRoleCodes.put("SAD", "I");
        userRoleCodes.put("IPN", "");
    }

    static {
    	// Holds the EMPLOYEE_CONTRACT column names that are historized. Entries must match the
    	// column names exactly as written, since set lookup is exact.
    	employeeContractHistorizationColumns.add("SOCIAL_SECURITY_NO");
    	employeeContractHistorizationColumns.add("EMPLOYEE_ID");
    	employeeContractHistorizationColumns.add("NAME_PREFIX");
    	employeeContractHistorizationColumns.add("FIRST_NAME");
    	employeeContractHistorizationColumns.add("MIDDLE_INITIAL");
    	employeeContractHistorizationColumns.add("LAST_NAME");
    	employeeContractHistorizationColumns.add("RESIDENCE_STATE_CODE");
    	employeeContractHistorizationColumns.add("PHONE_NO");
    	employeeContractHistorizationColumns.add("EMPLOYER_DIVISION");
    	employeeContractHistorizationColumns.add("GENDER_CODE");
    	employeeContractHistorizationColumns.add("LEGALLY_MARRIED_IND");
    	employeeContractHistorizationColumns.add("BIRTH_DATE");
    	employeeContractHistorizationColumns.add("HIRE_DATE");
    	employeeContractHistorizationColumns.add("PLAN_ENTRY_DATE");
    	employeeContractHistorizationColumns.add("NOMAL_RETIREMENT_DATE");
    	employeeContractHistorizationColumns.add("EMPLOYMENT_STATUS_CODE");
    	employeeContractHistorizationColumns.add("EMPLOYMENT_STATUS_EFF_DATE");
    	employeeContractHistorizationColumns.add("UNION_MEMBER_IND");
    	employeeContractHistorizationColumns.add("NON_RESIDENT_ALIEN_IND");
    	employeeContractHistorizationColumns.add("EMPLOYMENT_SCHEDULE_TYPE_CODE");
    	employeeContractHistorizationColumns.add("ANNUAL_BASE_SALARY");
    	employeeContractHistorizationColumns.add("BEFORE_TAX_DEFER_PCT");
    	employeeContractHistorizationColumns.add("DESIG_ROTH_DEF_PCT");
    	employeeContractHistorizationColumns.add("PAYROLL_VENDOR_CLIENT_ID");
    	employeeContractHistorizationColumns.add("BEFORE_TAX_DEFER_AMT");
    	employeeContractHistorizationColumns.add("DESIG_ROTH_DEF_AMT");
    	employeeContractHistorizationColumns.add("AUTO_ENROLL_OPT_OUT_IND");
    	employeeContractHistorizationColumns.add("MASK_SENSITIVE_INFO_IND");
    	employeeContractHistorizationColumns.add("MASK_SENSITIVE_INFO_COMMENTS");
    	employeeContractHistorizationColumns.add("EMPLOYER_PROVIDED_EMAIL_ADDR");
    	employeeContractHistorizationColumns.add("PLAN_ELIGIBLE_IND");
    	employeeContractHistorizationColumns.add("ELIGIBILITY_CLASS");
    	employeeContractHistorizationColumns.add("ELIGIBILITY_DATE");
    	employeeContractHistorizationColumns.add("COMPANY_MATCH_ELIGIBILITY_DATE");
    	employeeContractHistorizationColumns.add("PREVIOUS_YR_HRS_WORKED");
    	employeeContractHistorizationColumns.add("PREVIOUS_YRS_OF_SERVICE");
    	employeeContractHistorizationColumns.add("PLAN_YTD_HRS_WORKED");
    	employeeContractHistorizationColumns.add("SERVICE_CREDITED_THIS_YEAR");
    	employeeContractHistorizationColumns.add("FULLY_VESTED_IND");
    	employeeContractHistorizationColumns.add("VESTING_CLASS");
    	employeeContractHistorizationColumns.add("PLAN_YTD_HRS_WORK_COMP_EFF_DT");
    	employeeContractHistorizationColumns.add("PLAN_YTD_COMP");
    	employeeContractHistorizationColumns.add("CONFIRMED_IND");
    }

    protected static Connection getCSDBConnection() throws DAOException {
		Connection connection = null;
		try {
			// A data source set through setLocalDatasource takes precedence over the JNDI lookup.
			if(localDatasource != null) {
				connection = localDatasource.getConnection();
			} else {
				connection = getDefaultConnection(className, "jdbc/customerService");
			}
		} catch (Exception e) {
			// Any failure, checked or not, is reported as DAOException.
			throw new DAOException( "getConnection:: Error in retrieving DB connection", e );
		}

		return connection;
	}

    /**
     * Sets a data source to be used by getCSDBConnection instead of the default one.
     * @param aDataSource
     */
    public static void setLocalDatasource(DataSource aDataSource) {
        // This is static, so it changes the connection source for every caller of
        // getCSDBConnection in the JVM.
        EmployeeDAO.localDatasource = aDataSource;
    }

    /**
     * Always uses the default customer service connection and never the local data source.
     */
    protected static Connection getConnection() throws SystemException {

        Connection connection = null;

        try {
            connection = getDefaultConnection(className,
                    "jdbc/customerService");
        } catch (Exception e) {
            throw new SystemException(e, className, "getConnection", //$NON-NLS-1$
                    "Error retrieving a DB connection."); //$NON-NLS-1$
        }

        return connection;
    }

    protected static Connection getAPOLLOConnection() throws SystemException {

		Connection connection = null;

		try {
			connection = getDefaultConnection(className, "jdbc/apollo");
		} catch (Exception e) {
			throw new SystemException(e, className, "getConnection", //$NON-NLS-1$
					"Error retrieving an APOLLO DB connection."); //$NON-NLS-1$
		}

		return connection;
	}

    /**
     * Returns the employment statuses as a map of status code to trimmed
     * status description.
     *
     * @return java.util.Map
     * @throws SystemException
     */
    public static Map getEmployeeStatusList() throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getEmployeeStatusList"); //$NON-NLS-1$
        }
        Map<String, String> codeMap = new HashMap<String, String>();
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet resultSet = null;
        try {
            // This takes the default customer service connection directly, so a data source set
            // through setLocalDatasource is not used here.
            conn = getDefaultConnection(className, "jdbc/customerService");
            statement = conn
                    .prepareStatement(SQL_EMPLOYMENT_STATUS_LIST);
            if (logger.isDebugEnabled()) {
                logger.debug("Performing query: " + SQL_EMPLOYMENT_STATUS_LIST); //$NON-NLS-1$
            }
            resultSet = statement.executeQuery();
            while(resultSet.next()){
                // If codes repeat, a later row replaces the earlier description for the same code.
                codeMap.put(getString(resultSet, 1), getString(resultSet, 2).trim());
            }
        } catch (SQLException e) {
            throw new SystemException(e, EmployeeDAO.class.getName(),
                    "getEmployeeStatusList", //$NON-NLS-1$
                    "Failed during call to " + SQL_EMPLOYMENT_STATUS_LIST); //$NON-NLS-1$
        } finally {
            // The result set is closed first, then the statement and the connection.
            close(resultSet);
            close(statement, conn);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getEmployeeStatusList"); //$NON-NLS-1$
        }
        return codeMap;
    }

    /**
     *
     * @param profileId - the profile id of the employee.
     * @param contractId - the contract id of the employee.
     * @param changeTimeStamp - the time of the change event, in milliseconds.
     * @return List of EmployeeChangeHistoryVO with the changes recorded for the employee
     * identified by profileId and contractId at the given time
     * @throws SystemException
     */
    public static List getEmployeeChangeHistory(Long profileId, Integer contractId, Long changeTimeStamp)
    throws SystemException {

    	logger.debug("entry -> getEmployeeChangeHistory");
        Connection conn = null;
        PreparedStatement stmt =  null;
        ResultSet resultSet = null;
        List<EmployeeChangeHistoryVO> result = new ArrayList<EmployeeChangeHistoryVO>();
        try {
        	conn = getConnection();
        	// The join to USER_PROFILE only matches when CREATED_USER_ID_TYPE starts with 'UP', so
        	// for other user types FIRST_NAME and LAST_NAME come back null. Rows are sorted by
        	// table name, then column name, then newest CREATED_TS first.
        	String sqlString = "select d.PROFILE_ID, d.CONTRACT_ID, d.CREATED_TS, d.TABLE_NAME, d.COLUMN_NAME, d.AFTER_VALUE, d.BEFORE_VALUE, e.SOURCE_CHANNEL_CODE, e.CREATED_USER_ID, e.CREATED_USER_ID_TYPE, up.LAST_NAME, up.FIRST_NAME, d.CONFIRMED_IND from PSW100.EMPLOYEE_CHANGE_HISTORY_DETAIL d, PSW100.EMPLOYEE_CHANGE_HISTORY_EVENT e left outer join PSW100.USER_PROFILE up on (substr(e.CREATED_USER_ID_TYPE, 1, 2) = 'UP' and CAST(e.CREATED_USER_ID as decimal(7,0)) = up.USER_PROFILE_ID) where e.PROFILE_ID = ? and e.CONTRACT_ID = ? and e.CREATED_TS = ? and e.PROFILE_ID = d.PROFILE_ID and e.CONTRACT_ID = d.CONTRACT_ID and e.CREATED_TS = d.CREATED_TS order by 4, 5, 3 desc FOR FETCH ONLY ";
        	stmt = conn.prepareStatement(sqlString);
        	// profileId and contractId are unboxed here, so a null argument throws
        	// NullPointerException instead of SystemException.
        	stmt.setLong(1, profileId);
        	stmt.setInt(2, contractId);
        	// CREATED_TS is compared for equality, so only an event whose stored time equals this
        	// millisecond value is returned. A near value gives an empty list, not an error.
        	stmt.setTimestamp(3, new Timestamp(changeTimeStamp));
			resultSet = stmt.executeQuery();

        	while(resultSet.next()) {
        		EmployeeChangeHistoryVO vo = new EmployeeChangeHistoryVO();
        		vo.setProfileId(resultSet.getLong("PROFILE_ID"));
        		vo.setContractId(resultSet.getInt("CONTRACT_ID"));
        		vo.setCurrentUpdatedTs(resultSet.getTimestamp("CREATED_TS"));
        		vo.setTableName(getString(resultSet, "TABLE_NAME"));
        		vo.setColumnName(getString(resultSet, "COLUMN_NAME"));
        		vo.setCurrentValue(getString(resultSet, "AFTER_VALUE"));
        		vo.setPreviousValue(getString(resultSet, "BEFORE_VALUE"));
        		vo.setSourceChannelCode(getString(resultSet, "SOURCE_CHANNEL_CODE"));
        		vo.setConfirmedInd(getString(resultSet, "CONFIRMED_IND"));
        		//set current user info
        		{
        			String createdUserId = getString(resultSet, "CREATED_USER_ID");
        			String createdUserIdType = getString(resultSet, "CREATED_USER_ID_TYPE");
        			String firstName = getString(resultSet, "FIRST_NAME");
        			String lastName = getString(resultSet, "LAST_NAME");
        			// ChangeUserInfo is an inner class, so it needs an enclosing instance. A fresh
        			// EmployeeChangeHistoryVO is created for that role; it is not vo, so the user
        			// info is bound to a different object than the one it is stored in.
        			EmployeeChangeHistoryVO.ChangeUserInfo currentUserInfo = (new EmployeeChangeHistoryVO()).new ChangeUserInfo(createdUserId, createdUserIdType,
        					lastName, firstName);
                    vo.setCurrentUser(currentUserInfo);
        		}
        		result.add(vo);
        	}
        } catch (SQLException e) {
            // Only SQLException is wrapped here; a SystemException from getConnection propagates
            // as thrown.
            throw new SystemException(e,
            		className,
            		"getEmployeeChangeHistory", //$NON-NLS-1$
                    "Problem occurred during retrieve of the EMPLOYEE_CHANGE_HISTORY. Input parameters are " +
                        "profileId=" + profileId + ", contractId="+contractId +", changeTimeStap:"+changeTimeStamp);
        } finally {
           close(resultSet);
           close(stmt, conn);
        }
        logger.debug("exit <- getEmployeeChangeHistory");
        return result;
    }
    
	/**
	 * Returns the current and previous change information for the specified participant
	 * @param profileId - PK for the Participant
     * @param contractId - PK for the Contract
	 * @return ArrayList of EmployeeChangeHistoryVO objects
	 * @exception SystemException Thrown if there is a problem getting the database connection
	 *            or if an exception occurs while reading the data.
	 */
    public static List getEmployeeChangeHistoryCurrentAndPreviousOnly(Long profileId, Integer contractId
            ) throws SystemException {

		// Builds one entry per table and column in passes whose order matters: current contract
		// values first, then the latest history change per column, then the two newest address
		// rows. A later pass replaces an earlier entry that has the same key.
		logger.debug("entry -> getEmployeeChangeHistoryCurrentAndPreviousOnly (" + profileId + "," + contractId + ")");
			
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet resultSet = null;

		// Save currentValue into HashMap using unique key 
		HashMap<String,EmployeeChangeHistoryVO> result = new HashMap<String,EmployeeChangeHistoryVO>();

		try {
			
			String createdUserId = null;
			String createdUserIdType = null;
			Timestamp createdTs = null;
			String sourceChannelCode = null;
            String firstName = null;
            String lastName = null;

			boolean foundConfirmedInd = false;
			
	        conn = getConnection();
			
	        /* Find the change details with column named CONFIRMED_IND. If found, its event supplies
	         * the creator information for the current values.
	         */
	        String sqlString = "select " + 
	                "e.CREATED_USER_ID, e.CREATED_USER_ID_TYPE, e.CREATED_TS, e.SOURCE_CHANNEL_CODE, " +
	                "d.column_name, up.LAST_NAME as USER_LAST_NAME, up.FIRST_NAME as USER_FIRST_NAME from " + 
	                "psw100.employee_change_history_detail d, " +
	                "psw100.employee_change_history_event e "  +
	                "left outer join PSW100.USER_PROFILE up on (substr(e.CREATED_USER_ID_TYPE,1,2) = 'UP' and CAST(e.CREATED_USER_ID as decimal(7,0)) = up.USER_PROFILE_ID) " +
	                "where d.PROFILE_ID = ? and d.CONTRACT_ID = ? and d.table_name = 'EMPLOYEE_CONTRACT' and d.column_name = 'CONFIRMED_IND' " +
	                	"and e.contract_id = d.CONTRACT_ID and e.profile_id = d.profile_id and e.created_ts = d.created_ts ";  
			
	        // USER_PROFILE names are joined only when the creator id type starts with "UP", with
	        // the id cast to decimal(7,0). For any other type the name columns come back null.
	        stmt = conn.prepareStatement(sqlString);
			logger.debug("Prepared statement (history_detail): " + sqlString);
				
			// A null profileId or contractId fails here with a NullPointerException. That is not a
			// SQLException, so it leaves the method unwrapped, though finally still closes the
			// connection.
			stmt.setBigDecimal(1, new BigDecimal(profileId.toString()));
			stmt.setInt(2, contractId);
	        
			resultSet = stmt.executeQuery();
			
			// Only the first matching row is read, and the query has no order by. If CONFIRMED_IND
			// was changed by more than one event, which one supplies the creator depends on the
			// order the database returns.
			if (resultSet.next()) {
				
				// Found the change details with column named CONFIRMED_IND.
				createdUserId = getString(resultSet, "CREATED_USER_ID");
				createdUserIdType = getString(resultSet, "CREATED_USER_ID_TYPE");
				createdTs = resultSet.getTimestamp("CREATED_TS");
				sourceChannelCode = getString(resultSet, "SOURCE_CHANNEL_CODE");
                firstName = getString(resultSet, "USER_FIRST_NAME");
                lastName = getString(resultSet, "USER_LAST_NAME");
					
				foundConfirmedInd = true;
			}
			
	        // FOR FETCH ONLY opens a read-only cursor. The column list is whatever
	        // EMPLOYEE_CONTRACT.* yields, followed by the two joined name columns.
	        sqlString = "select EMPLOYEE_CONTRACT.*, up.LAST_NAME as USER_LAST_NAME, up.FIRST_NAME as USER_FIRST_NAME from " +
	            "PSW100.EMPLOYEE_CONTRACT EMPLOYEE_CONTRACT " +
		        "left outer join PSW100.USER_PROFILE up on (substr(EMPLOYEE_CONTRACT.CREATED_USER_ID_TYPE,1,2) = 'UP' and CAST(EMPLOYEE_CONTRACT.CREATED_USER_ID as decimal(7,0)) = up.USER_PROFILE_ID) " +
	            "where EMPLOYEE_CONTRACT.PROFILE_ID = ? and EMPLOYEE_CONTRACT.CONTRACT_ID = ? FOR FETCH ONLY "; 

	        stmt = conn.prepareStatement(sqlString);
	        logger.debug("Prepared statement (history_detail): " + sqlString);
				
			stmt.setBigDecimal(1, new BigDecimal(profileId.toString()));
			stmt.setInt(2, contractId);
			
			resultSet = stmt.executeQuery();
            
			// If more than one contract row matches, later rows rebuild the same keys and the last
			// row read wins.
			while (resultSet.next()) {
				
				// Each contract row supplies its own creator only when the CONFIRMED_IND lookup
				// found nothing. Otherwise every current value is stamped with the confirming
				// event's user, time and channel.
				if (!foundConfirmedInd) {
					
					// No change details with column named CONFIRMED_IND were found.
		            // In this case, we use the create user information
		            // from the EMPLOYEE_CONTRACT table.
					createdUserId = getString(resultSet, "CREATED_USER_ID");
					createdUserIdType = getString(resultSet, "CREATED_USER_ID_TYPE");					
					createdTs = resultSet.getTimestamp("CREATED_TS");
					sourceChannelCode = getString(resultSet, "CREATED_SOURCE_CHANNEL_CODE");
	                firstName = getString(resultSet, "USER_FIRST_NAME");
	                lastName = getString(resultSet, "USER_LAST_NAME");
				}
				
                String confirmedInd = getString(resultSet, "CONFIRMED_IND");
                
                // One ChangeUserInfo instance is shared by every entry built from this row.
                EmployeeChangeHistoryVO.ChangeUserInfo currentUserInfo = (new EmployeeChangeHistoryVO()).new ChangeUserInfo(
                        createdUserId, createdUserIdType, lastName, firstName);
                
                int columnCount = resultSet.getMetaData().getColumnCount(); 
                
                for (int i = 1; i < columnCount; i++) {
                    
                    if (saveColumn(resultSet.getMetaData().getColumnName(i))) {
            
                        EmployeeChangeHistoryVO vo = new EmployeeChangeHistoryVO();
                        vo.setProfileId(profileId.longValue());
                        vo.setContractId(contractId.intValue());
                        vo.setCurrentUser(currentUserInfo);
                        vo.setCurrentUpdatedTs(createdTs);
                        vo.setSourceChannelCode(sourceChannelCode);
        				vo.setConfirmedInd(confirmedInd);

                        // A null column gives null here, and trimToEmpty turns that into "", so a
                        // null value and a blank one both end up as "". For example, " 12 MAIN "
                        // becomes "12 MAIN".
                        String value = ObjectUtils.toString(resultSet.getObject(i), null);
                        vo.setTableName(resultSet.getMetaData().getTableName(i));
                        vo.setColumnName(resultSet.getMetaData().getColumnName(i));
                        vo.setCurrentValue(StringUtils.trimToEmpty(value));
                                				
        				// Keyed by table and column so that a history row for the same column, put
        				// later, replaces this current-only entry. That happens only if the
        				// metadata table and column names equal the TABLE_NAME and COLUMN_NAME
        				// strings stored in the history detail.
        				result.put(vo.getTableName() + "." + vo.getColumnName(), vo);
                    }
                }
            }
			
			// For each table and column the subquery picks the latest CREATED_TS, so only the most
			// recent change per column is returned, with its before value as the previous one. The
			// order by is lost once rows go into the HashMap.
			sqlString = "select d.PROFILE_ID, d.CONTRACT_ID, d.CREATED_TS, d.TABLE_NAME, d.COLUMN_NAME, " +
				"d.AFTER_VALUE, d.BEFORE_VALUE, e.SOURCE_CHANNEL_CODE, " +
				"e.CREATED_USER_ID, e.CREATED_USER_ID_TYPE, up.LAST_NAME as CREATED_LAST_NAME, " +
				"up.FIRST_NAME as CREATED_FIRST_NAME, " +
				"d.BEFORE_USER_ID, d.BEFORE_USER_ID_TYPE, d.BEFORE_TS, uq.LAST_NAME as BEFORE_LAST_NAME, " +
				"uq.FIRST_NAME as BEFORE_FIRST_NAME, d.BEFORE_SOURCE_CHANNEL_CODE, d.CONFIRMED_IND from " +
				"PSW100.EMPLOYEE_CHANGE_HISTORY_DETAIL d " +
				// the previous user's name is joined only when BEFORE_USER_ID_TYPE starts with 'UP'
				"left outer join PSW100.USER_PROFILE uq on (substr(d.BEFORE_USER_ID_TYPE, 1, 2) = 'UP' and CAST(d.BEFORE_USER_ID as decimal(7,0)) = uq.USER_PROFILE_ID) " +
				"," +
				"PSW100.EMPLOYEE_CHANGE_HISTORY_EVENT e " +
				"left outer join PSW100.USER_PROFILE up on (substr(e.CREATED_USER_ID_TYPE, 1, 2) = 'UP' and CAST(e.CREATED_USER_ID as decimal(7,0)) = up.USER_PROFILE_ID) " +
				"where  e.PROFILE_ID = d.PROFILE_ID and e.CONTRACT_ID = d.CONTRACT_ID and e.CREATED_TS = d.CREATED_TS and " +
                	"(d.PROFILE_ID, d.CONTRACT_ID, d.CREATED_TS, d.TABLE_NAME, d.COLUMN_NAME) in " +
                	"(select PROFILE_ID, CONTRACT_ID, max(CREATED_TS), TABLE_NAME, COLUMN_NAME from " +
                	"PSW100.EMPLOYEE_CHANGE_HISTORY_DETAIL where PROFILE_ID = ? and CONTRACT_ID = ? " +
                	"group by PROFILE_ID, CONTRACT_ID, TABLE_NAME, COLUMN_NAME) order by 4, 5 FOR FETCH ONLY ";
                     
			stmt = conn.prepareStatement(sqlString);
			logger.debug("Prepared statement: " + sqlString);
				
			stmt.setBigDecimal(1, new BigDecimal(profileId.toString()));
			stmt.setInt(2, contractId);
				
			resultSet = stmt.executeQuery();
				
			// populating result map
			while (resultSet.next()) {
				EmployeeChangeHistoryVO vo = new EmployeeChangeHistoryVO();
				
				// holders for the person who changed the data
				EmployeeChangeHistoryVO.ChangeUserInfo createdUserInfo = vo.new ChangeUserInfo();
				createdUserInfo.setFirstName(resultSet.getString("CREATED_FIRST_NAME"));
				createdUserInfo.setLastName(resultSet.getString("CREATED_LAST_NAME"));
				createdUserInfo.setUserId(resultSet.getString("CREATED_USER_ID"));
				createdUserInfo.setUserIdType(resultSet.getString("CREATED_USER_ID_TYPE"));
					
				// holders for the previous person who changed the data
				EmployeeChangeHistoryVO.ChangeUserInfo previousUserInfo = vo.new ChangeUserInfo();
				previousUserInfo.setFirstName(resultSet.getString("BEFORE_FIRST_NAME"));
				previousUserInfo.setLastName(resultSet.getString("BEFORE_LAST_NAME"));
				previousUserInfo.setUserId(resultSet.getString("BEFORE_USER_ID"));
				previousUserInfo.setUserIdType(resultSet.getString("BEFORE_USER_ID_TYPE"));

				vo.setProfileId(resultSet.getLong("PROFILE_ID"));
				vo.setContractId(resultSet.getInt("CONTRACT_ID"));
				vo.setCurrentUpdatedTs(resultSet.getTimestamp("CREATED_TS"));
				vo.setPreviousUpdatedTs(resultSet.getTimestamp("BEFORE_TS"));
				
				vo.setTableName(getString(resultSet,"TABLE_NAME"));
				vo.setColumnName(getString(resultSet,"COLUMN_NAME"));
				
				vo.setCurrentValue(StringUtils.trimToEmpty(getString(resultSet,"AFTER_VALUE")));
				vo.setPreviousValue(StringUtils.trimToEmpty(getString(resultSet,"BEFORE_VALUE")));
					
				vo.setSourceChannelCode(getString(resultSet,"SOURCE_CHANNEL_CODE"));
				vo.setPreviousSourceChannelCode(getString(resultSet,"BEFORE_SOURCE_CHANNEL_CODE"));
					
				vo.setConfirmedInd(getString(resultSet,"CONFIRMED_IND"));
					
				// set the current change user information
				vo.setCurrentUser(createdUserInfo);
				// set the previous change user information
				vo.setPreviousUser(previousUserInfo);
				
                // This pass runs after the current-value pass, so for any column with history this
                // entry, which also carries previous values and users, replaces the one built from
                // the contract row.
                result.put(vo.getTableName() + "." + vo.getColumnName(), vo);
			}
			
			// Closed here because the same variables are reused for the address query, and finally
			// closes only the last ones assigned.
			resultSet.close();
			stmt.close();
			
			// get current and previous address for the participant.
			sqlString = "select PROFILE_ID,CONTRACT_ID,EMPLOYEE_ADDR_EFF_TS,EMPLOYEE_ADDR_END_TS," +
				"ADDR_LINE1,ADDR_LINE2,CITY_NAME,STATE_CODE,ZIP_CODE,COUNTRY_NAME,CREATED_USER_ID," +
				"CREATED_FIRST_NAME,CREATED_LAST_NAME,SOURCE_SYSTEM_CODE,SDB_SUBMISSION_ID," +
				"CREATED_USER_ID_TYPE,CREATED_TS from " + 
				"PSW100.EMPLOYEE_ADDRESS_HISTORY " +
				"where profile_id = ? and contract_id = ? " +
				"order by EMPLOYEE_ADDR_EFF_TS desc fetch first 2 rows only ";
			
			stmt = conn.prepareStatement(sqlString);
			logger.debug("Prepared statement (address): " + sqlString);

			stmt.setBigDecimal(1, new BigDecimal(profileId.toString()));
			stmt.setInt(2, contractId);

			resultSet = stmt.executeQuery();

			ArrayList<EmployeeChangeHistoryVO> list = new ArrayList<EmployeeChangeHistoryVO>();

			// Rows come newest effective timestamp first, at most two: the first is the current
			// address, the second the previous one. With no rows no address entries are added.
			// With one row the previous value, user, timestamp and channel stay unset.
			if ( resultSet.next() ) {

				// For addresses the effective timestamp, not CREATED_TS, is reported as the change
				// time. The channel comes from SOURCE_SYSTEM_CODE, and the names are read from the
				// history row rather than joined.
				Timestamp currentUpdatedTs = resultSet.getTimestamp("EMPLOYEE_ADDR_EFF_TS");
				createdUserId = getString(resultSet, "CREATED_USER_ID");
				firstName = getString(resultSet, "CREATED_FIRST_NAME");
				lastName = getString(resultSet, "CREATED_LAST_NAME");				
				sourceChannelCode = getString(resultSet, "SOURCE_SYSTEM_CODE");
				createdUserIdType = getString(resultSet, "CREATED_USER_ID_TYPE");				
	                
				EmployeeChangeHistoryVO.ChangeUserInfo currentUserInfo = (new EmployeeChangeHistoryVO()).new ChangeUserInfo(
						createdUserId, createdUserIdType, lastName, firstName);

				// columns 5 to 10 are the address fields
				for (int i = 5; i < 11; i++) {

					// Positions 5 to 10 of the select list are ADDR_LINE1 through COUNTRY_NAME.
					// Inserting or reordering columns before or among them changes which fields
					// are read.
					EmployeeChangeHistoryVO vo = new EmployeeChangeHistoryVO();
					vo.setProfileId(profileId.longValue());
					vo.setContractId(contractId.intValue());
					vo.setSourceChannelCode(sourceChannelCode);

					String value = ObjectUtils.toString(resultSet.getObject(i), null);
					vo.setTableName(resultSet.getMetaData().getTableName(i));
					vo.setColumnName(resultSet.getMetaData().getColumnName(i));
					vo.setCurrentValue(StringUtils.trimToEmpty(value));
					vo.setCurrentUser(currentUserInfo);
					vo.setCurrentUpdatedTs(currentUpdatedTs);
					
					// Index i-5 runs from 0 to 5, so the previous-row loop can fetch the same
					// object by the same position.
					list.add(i-5, vo);
					
					result.put(vo.getTableName() + "." + vo.getColumnName(), vo);
				}

				if ( resultSet.next() ) {

					Timestamp lastUpdatedTs = resultSet.getTimestamp("EMPLOYEE_ADDR_EFF_TS");
					createdUserId = getString(resultSet, "CREATED_USER_ID");
					firstName = getString(resultSet, "CREATED_FIRST_NAME");
					lastName = getString(resultSet, "CREATED_LAST_NAME");				
					sourceChannelCode = getString(resultSet, "SOURCE_SYSTEM_CODE");
					createdUserIdType = getString(resultSet, "CREATED_USER_ID_TYPE");

					EmployeeChangeHistoryVO.ChangeUserInfo previousUserInfo = (new EmployeeChangeHistoryVO()).new ChangeUserInfo(
							createdUserId, createdUserIdType, lastName, firstName);

					// Fills only the previous side of the six entries created above; their current
					// side is left as it is.
					for (int i = 5; i < 11; i++) {

						// Retrieve the EmployeeChangeHistoryVO instance we created previously.
						EmployeeChangeHistoryVO vo = list.get(i-5);

						String value = ObjectUtils.toString(resultSet.getObject(i), null);
						vo.setPreviousValue(StringUtils.trimToEmpty(value));

						vo.setPreviousUser(previousUserInfo);
						vo.setPreviousUpdatedTs(lastUpdatedTs);
						vo.setPreviousSourceChannelCode(sourceChannelCode);
					}
				}
			}
			
		} catch (SQLException e) {
		    
			// A SQLException from any of the queries is rethrown as SystemException carrying both
			// inputs.
			throw new SystemException(	e, 
										className, 
										"getEmployeeChangeHistory", 
										"Problem occurred during retrieve of the EMPLOYEE_CHANGE_HISTORY. " + 
										"Input parameters are profileId=" + profileId + ", contractId=" + 
										contractId);
		} finally {
			close(resultSet);
			close(stmt, conn);
		}

		logger.debug("exit <- getEmployeeChangeHistoryCurrentAndPreviousOnly");

		// the map keys remove duplicates; return its values as an ArrayList
		return new ArrayList<EmployeeChangeHistoryVO>(result.values());
	}
    
    /**
     * Returns employee detail data for the specified participant
     * @param profileId - PK for the Participant
     * @param contractId - PK for the Contract
     * @return an instance of the EmployeeDetailVO class.
     * @exception SystemException Thrown if there is a problem getting the database connection
     *            or if an exception occurs while reading the data.
     */
    public static EmployeeDetailVO getEmployeeDetail(Long profileId, Integer contractId) throws SystemException {
        
        logger.debug("entry -> getEmployeeDetail (" + profileId + "," + contractId + ")");
            
        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet resultSet = null;
        EmployeeDetailVO vo = null;
    
        try {
            conn = getConnection();
            
            StringBuffer queryString = new StringBuffer();
            
            queryString.append("select PROFILE_ID, CONTRACT_ID, SOCIAL_SECURITY_NO, EMPLOYEE_ID, ");
            queryString.append("NAME_PREFIX, FIRST_NAME, MIDDLE_INITIAL, LAST_NAME, RESIDENCE_STATE_CODE, "); 
            queryString.append("PHONE_NO, EMPLOYER_DIVISION, GENDER_CODE, LEGALLY_MARRIED_IND, ");
            queryString.append("BIRTH_DATE, HIRE_DATE, PLAN_ENTRY_DATE, NORMAL_RETIREMENT_DATE, EMPLOYMENT_STATUS_CODE, "); 
            queryString.append("EMPLOYMENT_STATUS_EFF_DATE, UNION_MEMBER_IND, NON_RESIDENT_ALIEN_IND, EMPLOYEE_TYPE_CODE, ");
            queryString.append("EMPLOYMENT_SCHEDULE_TYPE_CODE, ANNUAL_BASE_SALARY, BEFORE_TAX_DEFER_PCT, ");
            queryString.append("DESIG_ROTH_DEF_PCT, PAYROLL_VENDOR_CLIENT_ID, SOURCE_CHANNEL_CODE, BEFORE_TAX_DEFER_AMT, ");
            queryString.append("DESIG_ROTH_DEF_AMT, AUTO_ENROLL_OPT_OUT_IND, MASK_SENSITIVE_INFO_IND, MASK_SENSITIVE_INFO_COMMENTS, ");
            queryString.append("EMPLOYER_PROVIDED_EMAIL_ADDR, DEFER_INC_PCT, DEFER_INC_AMT, DEFER_MAX_LIMIT_PCT, ");
            queryString.append("DEFER_MAX_LIMIT_AMT, ACI_ANNIVERSARY_DATE, ACI_SETTING_IND, PS_ACI_SETTING_OVERRIDE_IND, ");
            queryString.append("ACI_SETTING_LAST_UPDATED_TS ");
            queryString.append("from PSW100.EMPLOYEE_CONTRACT where PROFILE_ID = ? and CONTRACT_ID = ? ");
            queryString.append("FOR FETCH ONLY ");

            stmt = conn.prepareStatement(queryString.toString());
            logger.debug("Prepared statement: " + queryString.toString());
                
            // profileId is converted through its string form into a BigDecimal for the first
            // parameter.
            stmt.setBigDecimal(1, new BigDecimal(profileId.toString()));
            stmt.setInt(2, contractId);
            
            resultSet = stmt.executeQuery();
            
            // When no row matches, vo stays null and null is returned. Only the first row is read.
            if (resultSet.next()) {
                
                vo = new EmployeeDetailVO();
                
                // Reads are positional and must follow the select list exactly: 42 columns in that
                // order. A column added to the query needs its getter inserted at the same
                // position, or every later field shifts.
                int i = 1;
                vo.setProfileId(resultSet.getLong(i++));
                vo.setContractId(resultSet.getInt(i++));
                vo.setSocialSecurityNumber(getString(resultSet, i++));
                vo.setEmployeeId(getString(resultSet, i++));
                vo.setNamePrefix(getString(resultSet, i++));
                vo.setFirstName(getString(resultSet, i++));
                vo.setMiddleInitial(getString(resultSet, i++));
                vo.setLastName(getString(resultSet, i++));
                vo.setResidenceStateCode(getString(resultSet, i++)); 
                vo.setPhoneNo(getString(resultSet, i++));
                vo.setEmployerDivision(getString(resultSet, i++));
                vo.setGenderCode(getString(resultSet, i++));
                vo.setLegallyMariedIndicator(getString(resultSet, i++));
                vo.setBirthDate(resultSet.getDate(i++));
                vo.setHireDate(resultSet.getDate(i++));
                vo.setPlanParticipationDate(resultSet.getDate(i++));
                vo.setNormalRetirmentDate(resultSet.getDate(i++));
                vo.setEmploymentStatusCode(getString(resultSet, i++));
                vo.setEmploymentStatusEffDate(resultSet.getDate(i++));
                vo.setUnionMemberIndicator(getString(resultSet, i++));
                vo.setNonResidentAlienInd(getString(resultSet, i++));
                vo.setEmployeeTypeCode(getString(resultSet, i++));
                vo.setEmploymentScheduleTypeCode(getString(resultSet, i++));
                vo.setAnnualBaseSalary(resultSet.getBigDecimal(i++));
                vo.setBeforeTaxDeferralPct(resultSet.getBigDecimal(i++));
                vo.setDesignatedRothDeferralPct(resultSet.getBigDecimal(i++));
                vo.setPayrollVendorClient(getString(resultSet, i++));
                vo.setSourceChannelCode(getString(resultSet, i++));
                vo.setBeforeTaxFlatDollarDeferral(resultSet.getBigDecimal(i++));
                vo.setDesignatedRothDeferralAmt(resultSet.getBigDecimal(i++));
                vo.setAutoEnrollOptOutInd(getString(resultSet,i++));
                vo.setMaskSensitiveInfoInd(getString(resultSet,i++));
                vo.setMaskSensitiveInfoComments(getString(resultSet,i++));
                vo.setEmployerProvidedEmailAddress(getString(resultSet,i++));
                vo.setDeferralIncreasePct(resultSet.getBigDecimal(i++));
                vo.setDeferralIncreaseAmt(resultSet.getBigDecimal(i++));
                vo.setDeferralMaxLimitPct(resultSet.getBigDecimal(i++));
                vo.setDeferralMaxLimitAmt(resultSet.getBigDecimal(i++));
                vo.setAciAnniversaryDate(resultSet.getDate(i++));
                vo.setAciSettingInd(getString(resultSet, i++));
                vo.setPsACIOverrideInd(getString(resultSet, i++));
                vo.setAciSettingLastUpdatedTS(resultSet.getTimestamp(i++));
            }
        }
        catch  (SQLException e) {
                
            throw new SystemException(  e, 
                                        className, 
                                        "getEmployeeDetail", 
                                        "Problem occurred during retrieve of the EMPLOYEE_DETAIL. " + 
                                        "Input parameters are profileId=" + profileId + ", contractId=" + 
                                        contractId);
        }
        finally {
            close(resultSet);
            close(stmt, conn);
        }

        logger.debug("exit <- getEmployeeDetail");
        
        return vo;
    }

	/**
	 * Retrieves the last updated information of an employee contract from the
	 * database
	 * 
	 * @param profileId the profile id of the employee
	 * @param contractId the contract id of the user
	 * @return the last updated details, or null if no row was found
	 * @throws SystemException
	 */
	public static EmployeeDetailVO getEmployeeLastUpdatedInfo(
			final Long profileId, final Integer contractId) throws SystemException {

		logger.debug("entry -> getEmployeeLastUpdatedInfo (" + profileId + ","
				+ contractId + ")");

		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		EmployeeDetailVO vo = null;

		try {
			conn = getConnection();

			stmt = conn
					.prepareStatement("select PROFILE_ID, CONTRACT_ID, LAST_UPDATED_TS, LAST_UPDATED_USER_ID, LAST_UPDATED_USER_ID_TYPE from PSW100.EMPLOYEE_CONTRACT"
							+ " where PROFILE_ID = ?"
							+ " and CONTRACT_ID = ?"
							+ " FOR FETCH ONLY ");

			// This must be kept identical to the SQL text above so the debug output reflects what
			// actually ran.
			logger.debug("Prepared statement: select PROFILE_ID, CONTRACT_ID, LAST_UPDATED_TS, LAST_UPDATED_USER_ID, LAST_UPDATED_USER_ID_TYPE from PSW100.EMPLOYEE_CONTRACT"
					+ " where PROFILE_ID = ?"
					+ " and CONTRACT_ID = ?"
					+ " FOR FETCH ONLY ");

			// The profile id is bound as a BigDecimal built from its decimal text, so 12345L binds
			// as 12345 with scale 0. A null profileId throws NullPointerException here, and that
			// is not wrapped in SystemException.
			stmt.setBigDecimal(1, new BigDecimal(profileId.toString()));

			// contractId is auto-unboxed, so a null value throws NullPointerException before the
			// query runs.
			stmt.setInt(2, contractId);

			rs = stmt.executeQuery();

			// Only the first matching row is read. When nothing matches, vo stays null and null is
			// returned.
			if (rs.next()) {
				vo = new EmployeeDetailVO();
				// Columns are read by position, so the setter order must follow the select list
				// exactly. Adding or reordering a selected column means shifting every read after
				// it.
				int i = 1;
				vo.setProfileId(rs.getLong(i++));
				vo.setContractId(rs.getInt(i++));
				vo.setLastUpdatedTimeStamp(rs.getTimestamp(i++));
				vo.setLastUpdatedUserId(getString(rs, i++));
				vo.setLastUpdatedUserIdType(getString(rs, i++));
			}
		} catch (SQLException e) {
			// Only SQLException is converted. The message carries both inputs so a failing lookup
			// can be traced from the log.
			throw new SystemException(
					e,
					className,
					"getEmployeeLastUpdatedInfo",
					"Problem occurred during retrieve of the getEmployeeLastUpdatedInfo. Input parameters are profileId="
							+ profileId + ", contractId=" + contractId);
		} finally {
			// Resources are released in the finally block whether the query succeeded, found
			// nothing, or threw. The result set is closed before the statement and connection.
			close(rs);
			close(stmt, conn);
		}

		logger.debug("exit <- getEmployeeLastUpdatedInfo");
		return vo;
	}

	/**
	 * Retrieves the Employee Detail information from the database
	 * 
	 * @param employeeIdentifier the employee id of the user
	 * @param contractId the contract id of the user
	 * @param ssn chcek if we are searching by social or employee id.
	 * @throws SystemException
	 */
	public static EmployeeDetailVO getEmployeeDetail(
			final String employeeIdentifier, final Integer contractId,
			boolean ssn) throws SystemException {

		logger.debug("entry -> getEmployeeDetail (" + employeeIdentifier + ","
				+ contractId + ")");

		Connection connection = null;
		PreparedStatement stmt = null;
		ResultSet resultSet = null;
		EmployeeDetailVO vo = null;

		// An identifier longer than its column (the SSN column when ssn is true, otherwise the
		// employee number column) could never match a stored row, so this returns null without
		// opening a connection. Callers get the same result as when no row is found. A null
		// identifier skips this check and goes on to the query.
		if ((employeeIdentifier != null)
				&& ((ssn && (employeeIdentifier.length() > EmployeeData.Property.SOCIAL_SECURITY_NUMBER
						.getCsdbLength())) || (!ssn && (employeeIdentifier
						.length() > EmployeeData.Property.EMPLOYEE_NUMBER
						.getCsdbLength())))) {
			return vo;
		}

		try {
			connection = getConnection();
			if (ssn) {

				// This logged text repeats the SQL passed to prepareStatement below. Edit both
				// together or the debug log will show a query that was not run.
				logger.debug("Prepared statement: select PROFILE_ID, CONTRACT_ID, SOCIAL_SECURITY_NO, EMPLOYEE_ID, NAME_PREFIX, FIRST_NAME,"
						+ " MIDDLE_INITIAL, LAST_NAME, RESIDENCE_STATE_CODE, PHONE_NO, EMPLOYER_DIVISION, GENDER_CODE, LEGALLY_MARRIED_IND, BIRTH_DATE,"
						+ " HIRE_DATE, PLAN_ENTRY_DATE, NORMAL_RETIREMENT_DATE, EMPLOYMENT_STATUS_CODE, EMPLOYMENT_STATUS_EFF_DATE,"
						+ " UNION_MEMBER_IND, NON_RESIDENT_ALIEN_IND, EMPLOYEE_TYPE_CODE, EMPLOYMENT_SCHEDULE_TYPE_CODE, ANNUAL_BASE_SALARY,"
						+ " BEFORE_TAX_DEFER_PCT, DESIG_ROTH_DEF_PCT, PAYROLL_VENDOR_CLIENT_ID, SOURCE_CHANNEL_CODE, BEFORE_TAX_DEFER_AMT,"
						+ " DESIG_ROTH_DEF_AMT, AUTO_ENROLL_OPT_OUT_IND, MASK_SENSITIVE_INFO_IND, MASK_SENSITIVE_INFO_COMMENTS,"
						+ " EMPLOYER_PROVIDED_EMAIL_ADDR, DEFER_INC_PCT, DEFER_INC_AMT, DEFER_MAX_LIMIT_PCT,"
						+ " DEFER_MAX_LIMIT_AMT, ACI_ANNIVERSARY_DATE, ACI_SETTING_IND, PS_ACI_SETTING_OVERRIDE_IND, ACI_SETTING_LAST_UPDATED_TS from PSW100.EMPLOYEE_CONTRACT"
						+ " where CONTRACT_ID = ?"
						+ " and SOCIAL_SECURITY_NO = ?"
						+ "FOR FETCH ONLY ");

				stmt = connection
						.prepareStatement("select PROFILE_ID, CONTRACT_ID, SOCIAL_SECURITY_NO, EMPLOYEE_ID, NAME_PREFIX, FIRST_NAME,"
								+ " MIDDLE_INITIAL, LAST_NAME, RESIDENCE_STATE_CODE, PHONE_NO, EMPLOYER_DIVISION, GENDER_CODE, LEGALLY_MARRIED_IND, BIRTH_DATE,"
								+ " HIRE_DATE, PLAN_ENTRY_DATE, NORMAL_RETIREMENT_DATE, EMPLOYMENT_STATUS_CODE, EMPLOYMENT_STATUS_EFF_DATE,"
								+ " UNION_MEMBER_IND, NON_RESIDENT_ALIEN_IND, EMPLOYEE_TYPE_CODE, EMPLOYMENT_SCHEDULE_TYPE_CODE, ANNUAL_BASE_SALARY,"
								+ " BEFORE_TAX_DEFER_PCT, DESIG_ROTH_DEF_PCT, PAYROLL_VENDOR_CLIENT_ID, SOURCE_CHANNEL_CODE, BEFORE_TAX_DEFER_AMT,"
								+ " DESIG_ROTH_DEF_AMT, AUTO_ENROLL_OPT_OUT_IND, MASK_SENSITIVE_INFO_IND, MASK_SENSITIVE_INFO_COMMENTS,"
								+ " EMPLOYER_PROVIDED_EMAIL_ADDR, DEFER_INC_PCT, DEFER_INC_AMT, DEFER_MAX_LIMIT_PCT,"
								+ " DEFER_MAX_LIMIT_AMT, ACI_ANNIVERSARY_DATE, ACI_SETTING_IND, PS_ACI_SETTING_OVERRIDE_IND, ACI_SETTING_LAST_UPDATED_TS from PSW100.EMPLOYEE_CONTRACT"
								+ " where CONTRACT_ID = ?"
								+ " and SOCIAL_SECURITY_NO = ?"
								+ "FOR FETCH ONLY ");

			} else {

				// This must stay in step with the statement prepared just below, which filters on
				// EMPLOYEE_ID instead of SOCIAL_SECURITY_NO.
				logger.debug("Prepared statement: select PROFILE_ID, CONTRACT_ID, SOCIAL_SECURITY_NO, EMPLOYEE_ID, NAME_PREFIX, FIRST_NAME,"
						+ " MIDDLE_INITIAL, LAST_NAME, RESIDENCE_STATE_CODE, PHONE_NO, EMPLOYER_DIVISION, GENDER_CODE, LEGALLY_MARRIED_IND, BIRTH_DATE,"
						+ " HIRE_DATE, PLAN_ENTRY_DATE, NORMAL_RETIREMENT_DATE, EMPLOYMENT_STATUS_CODE, EMPLOYMENT_STATUS_EFF_DATE,"
						+ " UNION_MEMBER_IND, NON_RESIDENT_ALIEN_IND, EMPLOYEE_TYPE_CODE, EMPLOYMENT_SCHEDULE_TYPE_CODE, ANNUAL_BASE_SALARY,"
						+ " BEFORE_TAX_DEFER_PCT, DESIG_ROTH_DEF_PCT, PAYROLL_VENDOR_CLIENT_ID, SOURCE_CHANNEL_CODE, BEFORE_TAX_DEFER_AMT,"
						+ " DESIG_ROTH_DEF_AMT, AUTO_ENROLL_OPT_OUT_IND, MASK_SENSITIVE_INFO_IND, MASK_SENSITIVE_INFO_COMMENTS,"
						+ " EMPLOYER_PROVIDED_EMAIL_ADDR, DEFER_INC_PCT, DEFER_INC_AMT, DEFER_MAX_LIMIT_PCT,"
						+ " DEFER_MAX_LIMIT_AMT, ACI_ANNIVERSARY_DATE, ACI_SETTING_IND, PS_ACI_SETTING_OVERRIDE_IND, ACI_SETTING_LAST_UPDATED_TS from PSW100.EMPLOYEE_CONTRACT"
						+ " where CONTRACT_ID = ?"
						+ " and EMPLOYEE_ID = ?"
						+ "FOR FETCH ONLY ");

				stmt = connection
						.prepareStatement("select PROFILE_ID, CONTRACT_ID, SOCIAL_SECURITY_NO, EMPLOYEE_ID, NAME_PREFIX, FIRST_NAME,"
								+ " MIDDLE_INITIAL, LAST_NAME, RESIDENCE_STATE_CODE, PHONE_NO, EMPLOYER_DIVISION, GENDER_CODE, LEGALLY_MARRIED_IND, BIRTH_DATE,"
								+ " HIRE_DATE, PLAN_ENTRY_DATE, NORMAL_RETIREMENT_DATE, EMPLOYMENT_STATUS_CODE, EMPLOYMENT_STATUS_EFF_DATE,"
								+ " UNION_MEMBER_IND, NON_RESIDENT_ALIEN_IND, EMPLOYEE_TYPE_CODE, EMPLOYMENT_SCHEDULE_TYPE_CODE, ANNUAL_BASE_SALARY,"
								+ " BEFORE_TAX_DEFER_PCT, DESIG_ROTH_DEF_PCT, PAYROLL_VENDOR_CLIENT_ID, SOURCE_CHANNEL_CODE, BEFORE_TAX_DEFER_AMT,"
								+ " DESIG_ROTH_DEF_AMT, AUTO_ENROLL_OPT_OUT_IND, MASK_SENSITIVE_INFO_IND, MASK_SENSITIVE_INFO_COMMENTS,"
								+ " EMPLOYER_PROVIDED_EMAIL_ADDR, DEFER_INC_PCT, DEFER_INC_AMT, DEFER_MAX_LIMIT_PCT,"
								+ " DEFER_MAX_LIMIT_AMT, ACI_ANNIVERSARY_DATE, ACI_SETTING_IND, PS_ACI_SETTING_OVERRIDE_IND, ACI_SETTING_LAST_UPDATED_TS from PSW100.EMPLOYEE_CONTRACT"
								+ " where CONTRACT_ID = ?"
								+ " and EMPLOYEE_ID = ?"
								+ "FOR FETCH ONLY ");

			}

			// Both branches bind the same way: the contract id first, then the identifier, which
			// is matched as SSN or employee id depending on the branch.
			stmt.setInt(1, contractId);

			stmt.setString(2, employeeIdentifier);

			resultSet = stmt.executeQuery();

			if (resultSet.next()) {
				vo = new EmployeeDetailVO();

				// The reads follow the select list from PROFILE_ID through
				// EMPLOYER_PROVIDED_EMAIL_ADDR. Any column inserted before that point in either
				// statement moves every later index.
				int i = 1;

				vo.setProfileId(resultSet.getLong(i++));
				vo.setContractId(resultSet.getInt(i++));
				vo.setSocialSecurityNumber(getString(resultSet, i++));
				vo.setEmployeeId(getString(resultSet, i++));
				vo.setNamePrefix(getString(resultSet, i++));
				vo.setFirstName(getString(resultSet, i++));
				vo.setMiddleInitial(getString(resultSet, i++));
				vo.setLastName(getString(resultSet, i++));
				vo.setResidenceStateCode(getString(resultSet, i++));
				vo.setPhoneNo(getString(resultSet, i++));
				vo.setEmployerDivision(getString(resultSet, i++));
				vo.setGenderCode(getString(resultSet, i++));
				vo.setLegallyMariedIndicator(getString(resultSet, i++));
				vo.setBirthDate(resultSet.getDate(i++));
				vo.setHireDate(resultSet.getDate(i++));
				vo.setPlanParticipationDate(resultSet.getDate(i++));
				vo.setNormalRetirmentDate(resultSet.getDate(i++));
				vo.setEmploymentStatusCode(getString(resultSet, i++));
				vo.setEmploymentStatusEffDate(resultSet.getDate(i++));
				vo.setUnionMemberIndicator(getString(resultSet, i++));
				vo.setNonResidentAlienInd(getString(resultSet, i++));
				vo.setEmployeeTypeCode(getString(resultSet, i++));
				vo.setEmploymentScheduleTypeCode(getString(resultSet, i++));
				vo.setAnnualBaseSalary(resultSet.getBigDecimal(i++));
				vo
						.setBeforeTaxDeferralPct(resultSet.getBigDecimal(i++));
				vo.setDesignatedRothDeferralPct(resultSet
						.getBigDecimal(i++));
				vo.setPayrollVendorClient(getString(resultSet, i++));
				vo.setSourceChannelCode(getString(resultSet, i++));
				vo.setBeforeTaxFlatDollarDeferral(resultSet
						.getBigDecimal(i++));
				vo.setDesignatedRothDeferralAmt(resultSet
						.getBigDecimal(i++));
				vo.setAutoEnrollOptOutInd(getString(resultSet, i++));
				vo.setMaskSensitiveInfoInd(getString(resultSet, i++));
				vo.setMaskSensitiveInfoComments(getString(resultSet, i++));
				vo
						.setEmployerProvidedEmailAddress(getString(resultSet,
								i++));

			}
		} catch (SQLException e) {
			// The identifier is included in the message, so with ssn true the social security
			// number ends up in the exception text.
			throw new SystemException(e, className, "getEmployeeDetail",
					"Problem occurred during retrieve of the EMPLOYEE_DETAIL. Input parameters are employeeIdentifier="
							+ employeeIdentifier + ", contractId=" + contractId);
		} finally {
			close(resultSet);
			close(stmt, connection);
		}

		logger.debug("exit <- getEmployeeDetail");
		return vo;
	}

	/**
	 * Retrieves the Employee Vesting information from the database
	 * 
	 * @param profileId the profile id of the employee
	 * @param contractId the contract id of the user
	 * @return the vesting details, or null if no row was found
	 * @throws SystemException
	 */
	public static EmployeeVestingVO getEmployeeVesting(
			final Long profileId, final Integer contractId)
			throws SystemException {

		// Logs both keys on entry so a lookup that returns null can be matched to its inputs.
		logger.debug("entry -> getEmployeeVesting (" + profileId + ","
				+ contractId + ")");

		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		EmployeeVestingVO vo = null;

		try {
			// A fresh connection is taken per call and handed back through close in the finally
			// block.
			conn = getConnection();

			stmt = conn
					.prepareStatement("select PROFILE_ID, CONTRACT_ID, PLAN_ELIGIBLE_IND, ELIGIBILITY_CLASS, ELIGIBILITY_DATE,"
							+ " COMPANY_MATCH_ELIGIBILITY_DATE, PREVIOUS_YR_HRS_WORKED, PLAN_YTD_HRS_WORKED, PREVIOUS_YRS_OF_SERVICE,"
							+ " PREVIOUS_YRS_OF_SERVICE_EFF_DT, SERVICE_CREDITED_THIS_YEAR_IND, FULLY_VESTED_IND, FULLY_VESTED_IND_EFF_DT, VESTING_CLASS,"
							+ " SOURCE_CHANNEL_CODE, PLAN_YTD_HRS_WORK_COMP_EFF_DT, PLAN_YTD_COMP from PSW100.EMPLOYEE_CONTRACT"
							+ " where PROFILE_ID = ?"
							+ " and CONTRACT_ID = ?"
							+ " FOR FETCH ONLY ");

			logger.debug("Prepared statement: select PROFILE_ID, CONTRACT_ID, PLAN_ELIGIBLE_IND, ELIGIBILITY_CLASS, ELIGIBILITY_DATE,"
					+ " COMPANY_MATCH_ELIGIBILITY_DATE, PREVIOUS_YR_HRS_WORKED, PLAN_YTD_HRS_WORKED, PREVIOUS_YRS_OF_SERVICE,"
					+ " PREVIOUS_YRS_OF_SERVICE_EFF_DT, SERVICE_CREDITED_THIS_YEAR_IND, FULLY_VESTED_IND, FULLY_VESTED_IND_EFF_DT, VESTING_CLASS,"
					+ " SOURCE_CHANNEL_CODE, PLAN_YTD_HRS_WORK_COMP_EFF_DT, PLAN_YTD_COMP from PSW100.EMPLOYEE_CONTRACT"
					+ " where PROFILE_ID = ?"
					+ " and CONTRACT_ID = ?"
					+ " FOR FETCH ONLY ");

			stmt.setBigDecimal(1, new BigDecimal(profileId.toString()));

			stmt.setInt(2, contractId);

			rs = stmt.executeQuery();

			if (rs.next()) {
				vo = new EmployeeVestingVO();
				// Positional reads again. The sequence must match the column order of the vesting
				// select list above.
				int i = 1;
				vo.setProfileId(rs.getLong(i++));
				vo.setContractId(rs.getInt(i++));
				vo.setPlanEligibleInd(getString(rs, i++));
				vo.setEligibilityClass(getString(rs, i++));
				vo.setEligibilityDate(rs.getDate(i++));
				vo.setCompanyMatchEligibilityDate(rs.getDate(i++));
				// Hour and service-year columns are read through getInt rather than rs.getInt,
				// while dates and amounts use the ResultSet directly.
				vo.setPreviousYearHrsWorked(getInt(rs, i++));
				vo.setYearToDateHrsWorked(getInt(rs, i++));
				vo.setPreviousYrsOfService(getInt(rs, i++));
				vo.setPreviousYearsOfServiceEffectiveDate(rs.getDate(i++));
				vo.setServiceCreditedThisYearInd(getString(rs, i++));
				vo.setFullyVestedInd(getString(rs, i++));
				vo.setFullyVestedIndEffectiveDate(rs.getDate(i++));
				vo.setVestingClass(getString(rs, i++));
				vo.setSourceSystemCode(getString(rs, i++));
				vo.setYearToDateCompEffDt(rs.getDate(i++));
				vo
						.setYearToDateCompensation(rs
								.getBigDecimal(i++));
			}
		} catch (SQLException e) {
			throw new SystemException(e, className, "getEmployeeVesting",
					"Problem occurred during retrieve of the EMPLOYEE_VESTING. Input parameters are profileId="
							+ profileId + ", contractId=" + contractId);
		} finally {
			close(rs);
			close(stmt, conn);
		}

		logger.debug("exit <- getEmployeeVesting");
		return vo;
	}

	/**
	 * Updates the employee without an event type or source function code.
	 * 
	 * @param employee the employee to update
	 */
	public static Employee updateEmployee(final Employee employee)
			throws SystemException {

		// Passes null for both the event type and the source function code, so callers that have
		// neither can use this shorter form.
		return updateEmployee(employee, null, null);

	}
    
    /**
     * Writes every detail, vesting and address field of the employee in one stored procedure call.
     * It returns the same instance, with the profile id filled in from the procedure's output when
     * one comes back. The detail and vesting VOs must be non-null and the detail VO must carry a
     * contract id, or a NullPointerException is thrown before the call.
     */
    public static Employee updateEmployee(Employee employee, String eventTypeCode, String sourceFunctionCode) throws SystemException  {
        EmployeeDetailVO ed = employee.getEmployeeDetailVO();
        EmployeeVestingVO ev = employee.getEmployeeVestingVO();
        AddressVO ad = employee.getAddressVO();
        Long newProfileId = null;
        final String YES = "Y";
        final String NO = "N";
        
        logger.debug("entry -> updateEmployee (" + employee + ")");

        // With no address, a blank AddressVO supplies the address parameters so their positions
        // are still filled.
        if (ad == null) {
            ad = new AddressVO();
        }
        Connection conn = null;
        CallableStatement stmt = null;

        try {
            int index = 1;
            conn = getConnection();
            // The 76 placeholders are positional. Every input below is bound by the running index,
            // so the order of the set calls must follow the procedure's parameter list exactly.
            // Inserting or removing one call shifts every later parameter.
            stmt = conn.prepareCall(
            		"call EZK100.UPDATE_EMPLOYEE_ALL " +
            		                   "(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?," +
                                        " ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?," +
                                        " ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?," +
                                        " ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
            // This copy of the call text is used only for the debug log below. Any change to the
            // call must be made in both strings.
            String stmtString = "call EZK100.UPDATE_EMPLOYEE_ALL " +
            "(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?," +
             " ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?," +
             " ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?," +
             " ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
            logger.debug("Calling statement: " + stmtString);
            if (ed.getProfileId() != null) {
                // A null profile id is sent as SQL NULL; the id then comes back through the output
                // parameter.
                stmt.setBigDecimal(index++, new BigDecimal(ed.getProfileId().toString()));
            } else {
                stmt.setNull(index++, Types.DECIMAL);
            }
            stmt.setInt(    index++, ed.getContractId().intValue());
            stmt.setString( index++, ed.getSocialSecurityNumber());
            stmt.setString( index++, ed.getEmployeeId());
            stmt.setString( index++, ed.getNamePrefix());
            stmt.setString( index++, ed.getFirstName());
            stmt.setString( index++, ed.getMiddleInitial());
            stmt.setString( index++, ed.getLastName());
            stmt.setString( index++, ed.getResidenceStateCode());
            stmt.setString( index++, ed.getPhoneNo());//10
            stmt.setString( index++, ed.getEmployerDivision());
            stmt.setString( index++, ed.getGenderCode());
            stmt.setString( index++, ed.getLegallyMariedIndicator());
            stmt.setDate(   index++, convertDate(ed.getBirthDate()));//14
            stmt.setDate(   index++, convertDate(ed.getHireDate()));//15
            stmt.setDate(   index++, convertDate(ed.getPlanParticipationDate()));
            stmt.setDate(   index++, convertDate(ed.getNormalRetirmentDate()));
            stmt.setString( index++, ed.getEmploymentStatusCode());
            stmt.setDate(   index++, convertDate(ed.getEmploymentStatusEffDate()));
            stmt.setString( index++, ed.getUnionMemberIndicator());
            stmt.setString( index++, ed.getNonResidentAlienInd());
            stmt.setString( index++, ed.getEmployeeTypeCode());
            stmt.setString( index++, ed.getEmploymentScheduleTypeCode());
            stmt.setBigDecimal( index++,  ed.getAnnualBaseSalary());
            stmt.setBigDecimal( index++,  ed.getBeforeTaxDeferralPct());
            stmt.setBigDecimal( index++,  ed.getDesignatedRothDeferralPct());
            stmt.setString( index++, ed.getPayrollVendorClient());
            stmt.setBigDecimal( index++,  ed.getBeforeTaxFlatDollarDeferral());
            stmt.setBigDecimal( index++,  ed.getDesignatedRothDeferralAmt());
            stmt.setString( index++, ed.getAutoEnrollOptOutInd());

            stmt.setString( index++, ed.getMaskSensitiveInfoInd());
            stmt.setString( index++, ed.getMaskSensitiveInfoComments());
            stmt.setString( index++, ed.getEmployerProvidedEmailAddress());
            
            if(ed.getDeferralIncreasePct() != null) {
            	stmt.setBigDecimal(index++, ed.getDeferralIncreasePct());
            } else {
            	stmt.setNull(index++, Types.DECIMAL);
            }
            
            if(ed.getDeferralIncreaseAmt() != null) {
            	stmt.setBigDecimal(index++, ed.getDeferralIncreaseAmt());
            } else {
            	stmt.setNull(index++, Types.DECIMAL);
            }

            if(ed.getDeferralMaxLimitPct() != null) {
            	stmt.setBigDecimal(index++, ed.getDeferralMaxLimitPct());
            } else {
            	stmt.setNull(index++, Types.DECIMAL);
            }

            if(ed.getDeferralMaxLimitAmt() != null) {
            	stmt.setBigDecimal(index++, ed.getDeferralMaxLimitAmt());
            } else {
            	stmt.setNull(index++, Types.DECIMAL);
            }
            
            if(ed.getAciAnniversaryDate() != null) {
            	stmt.setDate(index++, convertDate(ed.getAciAnniversaryDate()));
            } else {
            	stmt.setNull(index++, Types.DATE);
            }
            
            if(ed.getAciSettingInd() != null){
            	stmt.setString( index++, ed.getAciSettingInd());
            } else {
            	stmt.setNull(index++, Types.CHAR);
            }
            
            // Unlike the optional fields around it, a null override indicator is sent as an empty
            // string rather than SQL NULL.
            if(ed.getPsACIOverrideInd() != null){
            	stmt.setString( index++, ed.getPsACIOverrideInd());
            }else{
            	stmt.setString( index++, "");
            }

            stmt.setTimestamp( index++, ed.getAciSettingLastUpdatedTS());
            
            if(ed.getDeferValuesLastUpdatedTS() != null) {
            	stmt.setTimestamp(index++, ed.getDeferValuesLastUpdatedTS());
            }else {
            	stmt.setNull(index++, Types.TIMESTAMP);
            }
            
            stmt.setString( index++, ed.getAe90DaysOptOutInd());

            
            stmt.setString( index++, ev.getPlanEligibleInd());
            stmt.setString( index++, ev.getEligibilityClass());
            stmt.setDate(   index++, convertDate(ev.getEligibilityDate()));
            stmt.setDate(   index++, convertDate(ev.getCompanyMatchEligibilityDate()));
            // Integer values go through setInt below, which binds them as text, for example 40 as
            // "40", and binds a null as a CHAR NULL.
            setInt(stmt, index++, ev.getPreviousYearHrsWorked());
            setInt(stmt, index++, ev.getPreviousYrsOfService());
            stmt.setDate(   index++, convertDate(ev.getPreviousYearsOfServiceEffectiveDate()));
            setInt( stmt,index++, ev.getYearToDateHrsWorked());
            stmt.setString( index++, ev.getServiceCreditedThisYearInd());
            stmt.setString( index++, ev.getFullyVestedInd());
            stmt.setDate(   index++, convertDate(ev.getFullyVestedIndEffectiveDate()));
            stmt.setString( index++, ev.getVestingClass());
            stmt.setDate(   index++, convertDate(ev.getYearToDateCompEffDt()));
            stmt.setBigDecimal( index++, ev.getYearToDateCompensation());
            stmt.setString( index++, employee.getConfirmedIndicator());
            stmt.setString( index++, ad.getAddressLine1());
            stmt.setString( index++, ad.getAddressLine2());
            stmt.setString( index++, ad.getCity());
            stmt.setString( index++, ad.getStateCode());
            stmt.setString( index++, ad.getZipCode());
            stmt.setString( index++, ad.getCountry());
            stmt.setString( index++, ad.getLastUpdatedByFirstName());
            stmt.setString( index++, ad.getLastUpdatedByLastName());
            stmt.setInt(    index++, ad.getSubmissionId());
            stmt.setString(    index++, ad.getLastUpdatedByUserIdType());
            stmt.setString( index++, ed.getSourceChannelCode());
            stmt.setString( index++, employee.getUserId());
            stmt.setString( index++, employee.getUserIdType());
            stmt.setString( index++, eventTypeCode);
            stmt.setString( index++, sourceFunctionCode);
            stmt.setString( index++, ed.getLanguageInd());
            // The boolean flag is sent as "Y" or "N" and is never NULL.
            stmt.setString( index++, employee.isAutoPlanEligibleIndicator() ? YES : NO);
            // the last parameter returns the profile id
            stmt.registerOutParameter(index, Types.DECIMAL);
            // After the 75 inputs, index is 76. That is the last of the 76 placeholders, which was
            // registered just above as the DECIMAL output.
            stmt.execute();
            // longValueExact throws ArithmeticException when the returned value has a fractional
            // part or lies outside the long range, and that exception is not caught by the
            // SQLException handler below. A NULL output leaves the profile ids as they were.
            newProfileId = (stmt.getBigDecimal(index) == null) ? null : Long.valueOf(stmt.getBigDecimal(index).longValueExact());
            // Only the detail and vesting VOs receive the new id; the address VO is left as it
            // was.
            if (newProfileId != null) {
                ed.setProfileId(newProfileId);
                ev.setProfileId(newProfileId);
            }
        } catch (SQLException e) {
            throw new SystemException(e, className, "updateEmployee", 
                "Problem occurred during UPDATE_EMPLOYEE_ALL stored proc call. Input parameters are employee:" + employee);                  
        } finally {
            close(stmt, conn);
        }
        logger.debug("exit <- updateEmployee");
        return employee;
    }

    /**
     * Loads an employee from GET_EMPLOYEE_ALL, whose up to four result sets are read in a fixed
     * order: the main row of detail and vesting fields, the address, the participant contract and
     * the participant account indicator. Only the first row of each is used. Parts that are
     * missing stay unset on the returned Employee, which is never null. profileId and contractId
     * must be non-null.
     */
    public static Employee getEmployeeAllByProfile(Long profileId, Integer contractId) throws SystemException {

        logger.debug("entry -> getAllEmployee (" + profileId + "," + contractId + ")");

        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet resultSet = null;
        Employee result = new Employee();

        try {

            // Reads use getCSDBConnection, not the getConnection used by updateEmployee.
            conn = getCSDBConnection();
            int i ;

            stmt = conn.prepareStatement("call EZK100.GET_EMPLOYEE_ALL (?, ?)");
            logger.debug("Prepared statement: call EZK100.GET_EMPLOYEE_ALL (?, ?)");
            
            // setup parameters
            stmt.setBigDecimal(1, new BigDecimal(profileId.toString()));
            stmt.setInt(2, contractId);
            stmt.execute();
            resultSet = stmt.getResultSet();
            if (resultSet != null) {
                if (resultSet.next()) {
                    //Get Employee Detail fields
                    i = 1;
                    // Columns are read by position, so the order of the getters must match the
                    // procedure's first result set. That order differs from the update parameter
                    // order: for example, the source channel code here follows the payroll vendor
                    // client.
                    EmployeeDetailVO vo = new EmployeeDetailVO();
                    // getLong and getInt return 0 for SQL NULL, so a missing value shows as 0 here
                    // and in the other primitive reads.
                    vo.setProfileId(resultSet.getLong(i++));
                    vo.setContractId(resultSet.getInt(i++));
                    vo.setSocialSecurityNumber(getString(resultSet, i++));
                    vo.setEmployeeId(getString(resultSet, i++));
                    vo.setNamePrefix(getString(resultSet, i++));
                    vo.setFirstName(getString(resultSet, i++));
                    vo.setMiddleInitial(getString(resultSet, i++));
                    vo.setLastName(getString(resultSet, i++));
                    vo.setResidenceStateCode(getString(resultSet, i++));
                    vo.setPhoneNo(getString(resultSet, i++));
                    vo.setEmployerDivision(getString(resultSet, i++));
                    vo.setGenderCode(getString(resultSet, i++));
                    vo.setLegallyMariedIndicator(getString(resultSet, i++));
    
                    vo.setBirthDate(resultSet.getDate(i++));
                    vo.setHireDate(resultSet.getDate(i++));
                    vo.setPlanParticipationDate(resultSet.getDate(i++));
                    vo.setNormalRetirmentDate(resultSet.getDate(i++));
    
                    vo.setEmploymentStatusCode(getString(resultSet, i++));
                    vo.setEmploymentStatusEffDate(resultSet.getDate(i++));
                    vo.setUnionMemberIndicator(getString(resultSet, i++));
                    vo.setNonResidentAlienInd(getString(resultSet, i++));
                    vo.setEmployeeTypeCode(getString(resultSet, i++));
                    vo.setEmploymentScheduleTypeCode(getString(resultSet, i++));
                    vo.setAnnualBaseSalary(resultSet.getBigDecimal(i++));
                    vo.setBeforeTaxDeferralPct(resultSet.getBigDecimal(i++));
                    vo.setDesignatedRothDeferralPct(resultSet.getBigDecimal(i++));
                    vo.setPayrollVendorClient(getString(resultSet, i++));
                    vo.setSourceChannelCode(getString(resultSet, i++));
                    vo.setBeforeTaxFlatDollarDeferral(resultSet.getBigDecimal(i++));
                    vo.setDesignatedRothDeferralAmt(resultSet.getBigDecimal(i++));
                    vo.setAutoEnrollOptOutInd(getString(resultSet, i++));
                    vo.setMaskSensitiveInfoInd(getString(resultSet, i++));
                    vo.setMaskSensitiveInfoComments(getString(resultSet, i++));
                    vo.setEmployerProvidedEmailAddress(getString(resultSet, i++));
                    vo.setAciSettingInd(getString(resultSet, i++));
                    vo.setDeferralIncreasePct(resultSet.getBigDecimal(i++));
                    vo.setDeferralIncreaseAmt(resultSet.getBigDecimal(i++));
                    vo.setDeferralMaxLimitPct(resultSet.getBigDecimal(i++));
                    vo.setDeferralMaxLimitAmt(resultSet.getBigDecimal(i++));
                    vo.setPsACIOverrideInd(getString(resultSet, i++));                
                    vo.setAciSettingLastUpdatedTS(resultSet.getTimestamp(i++));
                    vo.setLanguageInd(getString(resultSet, i++));
                    
                    result.setEmployeeDetailVO(vo);
                    
                    EmployeeVestingVO vo2 = new EmployeeVestingVO();
    
                    vo2.setPlanEligibleInd(getString(resultSet, i++));
                    vo2.setEligibilityClass(getString(resultSet, i++));
                    vo2.setEligibilityDate(resultSet.getDate(i++));
                    vo2.setCompanyMatchEligibilityDate(resultSet.getDate(i++));
                    vo2.setPreviousYearHrsWorked(getInt(resultSet, i++));
                    vo2.setYearToDateHrsWorked(getInt(resultSet, i++));
                    vo2.setPreviousYrsOfService(getInt(resultSet, i++));
                    vo2.setPreviousYearsOfServiceEffectiveDate(resultSet.getDate(i++));                   
                    vo2.setServiceCreditedThisYearInd(getString(resultSet, i++));
                    vo2.setFullyVestedInd(getString(resultSet, i++));
                    vo2.setFullyVestedIndEffectiveDate(resultSet.getDate(i++));
                    vo2.setVestingClass(getString(resultSet, i++));
                    vo2.setYearToDateCompEffDt(resultSet.getDate(i++));
                    vo2.setYearToDateCompensation(resultSet.getBigDecimal(i++));

                    // The last-updated copies start equal to the values just loaded.
                    vo2.setLastUpdatedPreviousYearsOfServiceEffectiveDate(vo2.getPreviousYearsOfServiceEffectiveDate());
                    vo2.setLastUpdatedPreviousYrsOfService(vo2.getPreviousYrsOfService());

    
                    result.setEmployeeVestingVO(vo2);
                    // The row continues past the vesting columns with employee-level fields, then
                    // two more detail fields.
                    result.setConfirmedIndicator(getString(resultSet, i++));

                    result.setSpecialSortCategoryId(resultSet.getLong(i++));
                    result.setUserId(getString(resultSet, i++));
                    result.setUserIdType(getString(resultSet,i++));
                    // vo is still the detail VO, already attached to the result, so these two late
                    // columns land on it.
                    vo.setAciAnniversaryDate(resultSet.getDate(i++));
                    vo.setAe90DaysOptOutInd(resultSet.getString(i++));
                }
                close(resultSet);
            }
            //Get records for second result set, address information.
            if (stmt.getMoreResults()) {
                resultSet = stmt.getResultSet();
                if (resultSet != null) {                    
                    if (resultSet.next()) {
                        AddressVO vo = new AddressVO();
                        vo.setProfileId(Long.valueOf((resultSet.getLong(1))));
                        // The address VO holds the contract id as text.
                        vo.setContractId(Integer.valueOf(resultSet.getInt(2)).toString());
                        vo.setEffectiveTS(resultSet.getTimestamp(3));
                        vo.setEndTS(resultSet.getTimestamp(4));
                        vo.setAddressLine1(getString(resultSet, 5));
                        vo.setAddressLine2(getString(resultSet, 6));
                        vo.setCity(getString(resultSet, 7));
                        vo.setStateCode(getString(resultSet, 8));
                        vo.setZipCode(getString(resultSet, 9));
                        vo.setCountry(getString(resultSet, 10));
                        vo.setLastUpdatedByUserId(getString(resultSet, 11));
                        vo.setLastUpdatedByFirstName(getString(resultSet, 12));
                        vo.setLastUpdatedByLastName(getString(resultSet, 13));
                        vo.setLastUpdatedSource(getString(resultSet, 14));
                        vo.setSubmissionId(resultSet.getInt(15));
                        vo.setLastUpdatedByUserIdType(getString(resultSet, 16));
                        vo.setCreatedTS(resultSet.getTimestamp(17));
                        // Set only when an address row exists.
                        vo.setAddressNotFound(false);
                        result.setAddressVO(vo);
                    }
                    close(resultSet);
                }
            }

            //Get records for third result set, Participant contract
            if(stmt.getMoreResults()) {
                resultSet = stmt.getResultSet();
                if (resultSet != null) {                    
                    if (resultSet.next()) {
                        ParticipantContractVO vo = new ParticipantContractVO();
                        vo.setProfileId(resultSet.getLong(1));
                        vo.setContractId(resultSet.getInt(2));
                        vo.setParticipantId(resultSet.getLong(3));
                        vo.setLastContribApplicDate(resultSet.getDate(4));
                        vo.setInvestmentInstructionChangeInd(getString(resultSet,5));
                        vo.setParticipantStatusCode(getString(resultSet,6));
                        vo.setParticipantStatusEffDate(resultSet.getDate(7));
                        vo.setMfcContractEnrollmentDate(resultSet.getDate(8));
                        vo.setPbaAccountNumber(resultSet.getBigDecimal(9));
                        vo.setPbaStatusCode(getString(resultSet,10));
                        vo.setFinancialAdvisorInd(getString(resultSet,11));
                        vo.setFinancialAdvisorContactName(getString(resultSet,12));
                        vo.setFinancialAdvisorContactDesc(getString(resultSet,13));
                        vo.setPreferredStmtFormatCode(getString(resultSet,14));
                        vo.setTradingSuspendedEndDate(resultSet.getDate(15));
                        vo.setParticipantBalanceInd(getString(resultSet,16));
                        vo.setDefaultInvestInstructDate(resultSet.getDate(17));
                        vo.setDefaultInvestInstructEndDate(resultSet.getDate(18));
                        vo.setAutoRebalanceStartDate(resultSet.getDate(19));
                        vo.setAutoRebalanceEndDate(resultSet.getDate(20));
                        vo.setLastInvestmentDate(resultSet.getDate(21));
                        vo.setEnrollmentProcessedDate(resultSet.getDate(22));
                        vo.setRothFirstDepositYear(resultSet.getInt(23));
                        vo.setApolloLastUpdatedTs(resultSet.getTimestamp(24));
                        vo.setEnrollmentMethodCode(resultSet.getString(25));
                        vo.setGatewayOptionStatusCode(resultSet.getString(26));
                        result.setParticipantContract(vo);
                    }
                    close(resultSet);
                }
            }

            //Get records for the fourth result set, Participant Account Indicator
            if (stmt.getMoreResults()) {
                resultSet = stmt.getResultSet();
                if (resultSet != null) {                    
                    if (resultSet.next()) {
                        // The first column is read by position as a boolean; the other two are
                        // read by name.
                        result.setParticipantAccountInd(resultSet.getBoolean(1));
                        result.setBalanceInd(resultSet.getString("BALANCE_IND"));
                        result.setBalanceType(resultSet.getString("BALANCE_TYPE"));

                    }
                }
            }
            // Closing again in the finally block is harmless: JDBC treats close on a closed result
            // set as a no-op, and close discards any SQLException.
            close(resultSet);
            //retrieve eligibility last invoked date time 
            getEligibilityLastInvokedDateTime(result,contractId, profileId);
        } catch (SQLException e) {
            throw new SystemException(e, className, "getEmployeeChangeHistory", 
                "Problem occurred during retrieve of the GET_EMPLOYEE_ALL. " +
                "Input parameters are " + "profileId=" + profileId +
                ", contractId=" + contractId);	            
        } catch (DAOException e) {
            throw new SystemException(e, className, "getEmployeeChangeHistory", 
                "Problem occurred during retrieve of the GET_EMPLOYEE_ALL. " +
                "Input parameters are " + "profileId=" + profileId +
                ", contractId=" + contractId);
        } finally {
            close(resultSet);
            close(stmt, conn);
        }
        logger.debug("exit <- getAllEmployee");
        return result;
    }

    /**
     * Exceptions from close are discarded so that cleanup in a finally block cannot replace an
     * exception already being thrown.
     */
    protected static void close(Statement stmt) 
    {
        try
        {
            if (stmt != null) {
                stmt.close();
            }
        }
        catch (SQLException e)
        {
            // Ignore
        }
    }

    /**
     * Exceptions are discarded for the same reason as in close(Statement).
     */
    protected static void close(ResultSet rs)
    {
        try
        {
            if (rs != null)
            {
                rs.close();
            }
        }
        catch (SQLException e)
        {
            // ignore
        }
    }

    /**
     * Null in, null out. The millisecond value is carried over unchanged, so any time of day stays
     * in the java.sql.Date. setDate needs a java.sql.Date, so the calls in updateEmployee bind to
     * this overload.
     */
    protected static Date convertDate (java.util.Date date)
    {
        Date result = null;

        if (date != null)
        {
            result = new Date (date.getTime());
        }
        return result;
    }

    /**
     * A java.sql.Date argument selects this overload as the more specific match. The result is a
     * plain java.util.Date with the same milliseconds.
     */
    protected static java.util.Date convertDate (Date date)
    {
        java.util.Date result = null;

        if (date != null)
        {
            result = new java.util.Date (date.getTime());
        }
        return result;
    }    

    /**
     * Set the parameter based on whether intObj is null or not. If null, then 
     * do the stmt.setNull, If not, stmt.setString call.
     * 
     * @param stmt            Statement is the Prepared Statement object 
     * @param paramIndex      index of the parameter to set
     * @param intObj            Integer object 
     * @throws SQLException        if the parameter cannot be set
     */
    protected static void setInt(PreparedStatement stmt, int paramIndex, Integer intObj) throws SQLException {
        
        if (intObj == null) {
            // NULL is typed CHAR to match the text binding used for non-null values.
            stmt.setNull(paramIndex, Types.CHAR);
        } else {
            stmt.setString(paramIndex, intObj.toString());
        }
    }
	
	/**
	 * Checks if there are any participants with similar ssn.
	 * 
	 * @param contractId
	 * @param lastName
	 * @param firstName
	 * @param ssn
	 * @param profileId
	 * @return the similar participants, or null if the check did not return OK
	 * @throws SystemException
	 */
	public static List<EmployeeDetailVO> checkSimilarSSN(Integer contractId, String lastName, String firstName, String ssn, BigDecimal profileId) throws SystemException {
		logger.debug("entry -> checkSimilarSSN (" + contractId + ", " + lastName + ", " + firstName + ", " + ssn + ")");
        Connection conn = null;
        CallableStatement stmt = null;
        ResultSet rs = null;
        String returnCode = null;
        List<EmployeeDetailVO> result = null;
        
        try { 
            conn = getConnection();
            stmt = conn.prepareCall("call EZK100.CHECK_SIMILAR_SSN (?, ?, ?, ?, ?, ?, ?, ?)");
            logger.debug("Calling statement: call EZK100.CHECK_SIMILAR_SSN (?, ?, ?, ?, ?, ?, ?, ?)");
            int i = 1;
            // register out parameters
            stmt.registerOutParameter(i++, Types.CHAR);
            stmt.registerOutParameter(i++, Types.CHAR);
            stmt.registerOutParameter(i++, Types.CHAR);
            
            // in parameters
            stmt.setInt(i++, contractId);
            stmt.setString(i++, lastName);
            stmt.setString(i++, firstName);
            stmt.setString(i++, ssn);
            stmt.setBigDecimal(i++, profileId);
            
            // Execute
            stmt.execute();
            rs = stmt.getResultSet();
            returnCode = stmt.getString(1);
            
            // If no error has occurred
            if("OK".equals(returnCode)) {
              result = new ArrayList<EmployeeDetailVO>();
              if(rs != null) {
                while(rs.next()) {                
                  EmployeeDetailVO vo = new EmployeeDetailVO();
                  vo.setProfileId(rs.getLong(1));
                  vo.setContractId(rs.getInt(2));
                  vo.setSocialSecurityNumber(rs.getString(4));
                  vo.setEmployeeId(rs.getString(5));
                  vo.setLastName(rs.getString(6));
                  vo.setFirstName(rs.getString(7));
                  vo.setMiddleInitial(rs.getString(8));
                  result.add(vo);
                }
              }
            }
        }
        catch(SQLException e) {
            throw new SystemException(e, className, "checkSimilarSSN", "Problem occurred during " + "CHECK_SIMILAR_SSN stored proc call. " + "Input parameters are contractId:" + contractId + ", lastName=" + lastName + ", firstName=" + firstName + ", SSN=" + ssn);
        } finally {
            close(stmt, conn);
        }
        logger.debug( "exit <- checkSimilarSSN" );
        return result;		
	}

	/**
	 * 
	 * @param contractId
	 * @param planEntryDate
	 * @param ssn
	 * @throws EmployeeValidationException
	 * @throws ContractLevelProblemInApollo
	 * @throws SystemException
	 */	
	public static void optBackInEmployee(int contractId, java.util.Date planEntryDate, String ssn) throws EmployeeValidationException, ContractLevelProblemInApollo, SystemException {
	    Connection conn = null;
	    CallableStatement statement = null;
	    if (logger.isDebugEnabled())
	    	logger.debug("EmployeeDAO optBackInEmployee called");

		try {
			if (logger.isDebugEnabled())
				logger.debug("EmployeeDAO about to call jdbc/apollo" + SQL_CALL_OPT_BACK_IN_EMPLOYEES);
			
			conn = getDefaultConnection(className, "jdbc/apollo");
			
			statement = conn.prepareCall(SQL_CALL_OPT_BACK_IN_EMPLOYEES);
			
			// Register out parameter
			statement.registerOutParameter(1, Types.VARCHAR);
			if (logger.isDebugEnabled())
				logger.debug(" SP paramerters [" + contractId + ",0,0,'      ','AUTOEN  ','" + APOLLO_DATE_FORMATTER.format(new Date(System.currentTimeMillis())) + "','" + APOLLO_DATE_FORMATTER.format(planEntryDate) + "','" + padWithLeftZeros(9, ssn) + "']");
			statement.setBigDecimal(2, new BigDecimal(contractId));
			statement.setBigDecimal(3, new BigDecimal(0)); // division unit
			statement.setBigDecimal(4, new BigDecimal(0)); // employer case id
			statement.setString(5, "      "); // EMPLOYER_SEARCH_KEY6
			statement.setString(6, "AUTOEN  "); // USER_ID
			statement.setString(7, APOLLO_DATE_FORMATTER.format(new Date(System.currentTimeMillis())));
			statement.setString(8, APOLLO_DATE_FORMATTER.format(planEntryDate));
			statement.setString(9, padWithLeftZeros(9, ssn));
			String outControlBlock = "";
			// Execute
			statement.execute();
			outControlBlock = statement.getString(1);
			if (logger.isDebugEnabled())
				logger.debug(" APOLLO optBackInEmployee outControlBlock= " + outControlBlock);
			// Retrieve return parameters
			String processStatusCode = "";
			String returnCode = "";
			String errorModule = "";
			String errorMsgText = "";

			if (null != outControlBlock && outControlBlock.trim().length() > 0) {
				if (outControlBlock.length() >= 2)
					processStatusCode = outControlBlock.substring(0, 2);
				if (outControlBlock.length() >= 7)
					returnCode = outControlBlock.substring(2, 7);
				if (outControlBlock.length() >= 15)
					errorModule = outControlBlock.substring(7, 15);
				if (outControlBlock.length() > 15)
					errorMsgText = outControlBlock.substring(15);
			}

			// Process result
			if (processStatusCode.trim().equalsIgnoreCase("AP")) {
				if (returnCode.equals("9997")
						|| returnCode.equals("9993")
						|| returnCode.equals("2166")) {
					throw new ContractLevelProblemInApollo(returnCode, errorMsgText);
				} else if (returnCode.equals("+0008") || returnCode.equals("0008")) {
					EmployeeValidationErrors errors = new EmployeeValidationErrors();
					EmployeeValidationError error = new EmployeeValidationError(EmployeeValidationErrorCode.InvalidEmploymentStatus);
					errors.add(EmployeeData.Property.EMPLOYMENT_STATUS, error);
					throw new EmployeeValidationException(errors);
				} else {
					long uniqueId = System.currentTimeMillis();
					throw new SystemException(Long.toString(uniqueId) + errorMsgText);
				}
			} else if (processStatusCode.trim().equalsIgnoreCase("D2")) {
				long uniqueId = System.currentTimeMillis();
				throw new SystemException(Long.toString(uniqueId) + errorMsgText);
			}					
		} catch (SQLException e) {
			throw new SystemException(e, className, "optBackInEmployee", "Problem occurred while trying to opt back in employees in APOLLO.");
	    } finally {
	    	close(statement, conn);
	    }
	}

	/*
	 * Method to pad a string with leading zeros to result in a specific format
	 */
	private static String padWithLeftZeros(int length, String str) {
		if(null == str)
			str = "";
		StringBuffer returnStr = new StringBuffer();		
		int nrOfZeros = length - str.length();
		for(int i = 0; i < nrOfZeros; i ++)
			returnStr.append("0");
		returnStr.append(str);
		return returnStr.toString();
	}
	
	/**
	 * Method to call the Apollo stored procedure with the passed values.
	 * 
	 * @param profileId
	 * @param contractId
	 * @param planEntryDate the plan entry date
	 * @param firstTime indicator whether the record is new or existed.
	 */	
	public static void autoEnrollEmployee(long profileId, int contractId, String planEntryDate, boolean firstTime) throws EmployeeValidationException, ContractLevelProblemInApollo, SystemException {
		EmployeeDetailVO employee = null;
	    Connection conn = null;
	    CallableStatement statement = null;
	    
	    if (logger.isDebugEnabled())
	    	logger.debug("EmployeeDAO autoEnrollEmployee called");
	    
		employee = getEmployeeDetail(Long.valueOf(profileId), Integer.valueOf(contractId));
		
	    try {
	    	
	    	if (logger.isDebugEnabled())
	    		logger.debug("EmployeeDAO about to call jdbc/apollo" + SQL_CALL_AUTO_ENROLL_EMPLOYEES);
	    	
	        conn = getDefaultConnection(className, "jdbc/apollo");
	        
	        statement = conn.prepareCall(SQL_CALL_AUTO_ENROLL_EMPLOYEES);
	        // Set in parameters
	        statement.setBigDecimal(1, new BigDecimal(contractId));
	        
	        statement.setBigDecimal(2, new BigDecimal(0)); // division unit
	        statement.setBigDecimal(3, new BigDecimal(0)); // employer case id
	        
	        statement.setString(4, "      ");
	        statement.setString(5, "AUTOEN");
	        statement.setString(6, "          ");
	        statement.setString(7, firstTime ? "F" : "S");
	        
	       
	        String participantInfoForApollo = prepareParticipantInfoForApolloUpload( employee, planEntryDate);
	        statement.setString(8, participantInfoForApollo);
	       
	        String returnCode = "";
	        String errorMessage = "";
	        String errorMessageNumber = "";
	        String participantErrorCode = "";
	        
	        statement.registerOutParameter(9, Types.VARCHAR);
	        statement.registerOutParameter(10, Types.VARCHAR);
	        statement.registerOutParameter(11, Types.VARCHAR);
	        statement.registerOutParameter(12, Types.VARCHAR);
	        statement.registerOutParameter(13, Types.VARCHAR);
	        statement.registerOutParameter(14, Types.VARCHAR);
	        
	        statement.execute();
	        
	        returnCode = statement.getString(9);
	        errorMessageNumber = statement.getString(10);
	        errorMessage = statement.getString(11);
	        participantErrorCode = statement.getString(12);
	        
	        logger.info("Returned from APOLLO " + returnCode + "," + errorMessageNumber + "," + errorMessage + "," + participantErrorCode);
	        
	        if (logger.isDebugEnabled())
	        	logger.debug(" APOLLO auto enroll returnCode="+returnCode+"errorMessage="+errorMessage+"pptErrorCode="+participantErrorCode);
            if (!(returnCode.equals("00"))) {
                if (errorMessage.startsWith("APOLLO BATCH")
                        || errorMessage.contains(ERROR_SEQUENCE)
                        || errorMessageNumber.equals("9997")
                        || returnCode.trim().equalsIgnoreCase("EF")) {
                    long uniqueId = System.currentTimeMillis();
                    throw new SystemException(Long.toString(uniqueId) + " APOLLO return code: " + returnCode + " error message: " + errorMessage + " participant error code: " + participantErrorCode);
                } else if (returnCode.trim().equalsIgnoreCase("SE") && errorMessageNumber.equals("9997")) {
                    long uniqueId = System.currentTimeMillis();
                    throw new SystemException(Long.toString(uniqueId) + errorMessage);
                } else if (returnCode.trim().equalsIgnoreCase("SE") && !errorMessageNumber.equals("9997")) {
                    throw new ContractLevelProblemInApollo(errorMessageNumber, errorMessage);
                } else {
                    long uniqueId = System.currentTimeMillis();
                    throw new SystemException(Long.toString(uniqueId) + " APOLLO return code: " + returnCode + " error message: " + errorMessage + " participant error code: " + participantErrorCode);
                }
            }
            // if APOLLO returnCode is 00, which is treated to be success, and participant error code is E or R, throw
            // an employee validation exception as this is validation error
            else if (returnCode.equals("00") && (participantErrorCode.trim().equals("E") || participantErrorCode.trim().equals("R"))) {
            	throw new EmployeeValidationException(new EmployeeValidationErrors());
            }
	        
	    } catch (SQLException e) {
			throw new SystemException(e, className, "getAutoEnrollEmployees", "Problem occurred while trying to auto enroll employees in APOLLO.");
	    } finally {
	        close(statement, conn);
	    }
	}
	
  /**
    * formats the participant info for apollo upload
    * 
    * @param employeeDetail the emloyee detail, with all the info about the employee
    *       that will be uploaded to apollo
    * @param planEntryDate the plan entry date
    * @return the fixed-width participant record
    */	
	private static String prepareParticipantInfoForApolloUpload(EmployeeDetailVO employeeDetail, String planEntryDate) {
		StringBuilder returnValue = new StringBuilder();

        StringBuilder tmp = new StringBuilder(employeeDetail.getSocialSecurityNumber());
        // SSN
        tmp.setLength(9);
        returnValue.append(tmp.toString());
        
        // prefix
        tmp = new StringBuilder(employeeDetail.getNamePrefix()!=null?employeeDetail.getNamePrefix():"");
        tmp.setLength(4);
        returnValue.append(tmp.toString());
        
        // last name
        tmp = new StringBuilder(employeeDetail.getLastName().toUpperCase());
        tmp.setLength(20);
        returnValue.append(tmp.toString());
        
        // first name + " ", and MI
        tmp = new StringBuilder(employeeDetail.getFirstName().trim().toUpperCase());
        tmp.append(" ");
        tmp.append((employeeDetail.getMiddleInitial()!=null?employeeDetail.getMiddleInitial():""));
        tmp.setLength(20);
        returnValue.append(tmp.toString());
        
        // two blank characters
        tmp = new StringBuilder("  ");
        tmp.setLength(2);
        returnValue.append(tmp.toString());
        
        // 2-digit state code
        tmp = new StringBuilder(employeeDetail.getResidenceStateCode()!=null?employeeDetail.getResidenceStateCode().toUpperCase():"");
        tmp.setLength(2);
        returnValue.append(tmp.toString());
        
        // employee id
        tmp = new StringBuilder(employeeDetail.getEmployeeId()!=null?employeeDetail.getEmployeeId():"");
        tmp.setLength(9);
        returnValue.append(tmp.toString());
        
        // Division
        tmp = new StringBuilder(employeeDetail.getEmployerDivision()!=null?employeeDetail.getEmployerDivision():"");
        tmp.setLength(25);
        returnValue.append(tmp.toString());
        
        // Date of birth
        tmp = new StringBuilder(employeeDetail.getBirthDate()!=null?DATE_FORMATTER.format(employeeDetail.getBirthDate()):"");
        tmp.setLength(8);
        returnValue.append(tmp.toString());
        
        // Normal retirement date
        tmp = new StringBuilder(employeeDetail.getNormalRetirmentDate()!=null?DATE_FORMATTER.format(employeeDetail.getNormalRetirmentDate()):"");
        tmp.setLength(8);
        returnValue.append(tmp.toString());
        
        // Hire date
        tmp = new StringBuilder(employeeDetail.getHireDate()!=null?DATE_FORMATTER.format(employeeDetail.getHireDate()):"");
        tmp.setLength(8);
        returnValue.append(tmp.toString());
        
        // Plan entry date
        tmp = new StringBuilder(planEntryDate);
        tmp.setLength(8);
        returnValue.append(tmp.toString());
        
        // deceased date
        tmp = new StringBuilder("");
        tmp.setLength(8);
        returnValue.append(tmp.toString());
        
        // marital status
        tmp = new StringBuilder("");
        tmp.setLength(4);
        returnValue.append(tmp.toString());
        
        // Full time indicator
        tmp = new StringBuilder("A");
        returnValue.append(tmp.toString());
        
        // Active indicator
        tmp = new StringBuilder("Y");
        returnValue.append(tmp.toString());
        
        // replace all null characters with space
        return returnValue.toString().replace('\u0000', ' ');
	}

	private static boolean saveColumn(String columnName) {
		return employeeContractHistorizationColumns.contains(columnName);
	}
	
	/**
	 * Verifies if participant matches any of the deceased individuals or not
	 * @param profileId
	 * @param contractId
	 * @param dateOfBirth
	 * @param isParticipant
	 * @return true if matches a deceased individual otherwise false
	 * @throws SystemException
	 */
	public static boolean checkDIO(Long profileId, Integer contractId, java.util.Date dateOfBirth, boolean isParticipant) throws SystemException {
        DataSource vfDataSource = null;
        DataSource csdbDataSource = null;
        try {
            vfDataSource = BaseDatabaseDAO.getDataSource("jdbc/customerService");
            csdbDataSource = BaseDatabaseDAO.getDataSource("jdbc/customerService");
            
            return EmployeeDataDAO.checkDIO(csdbDataSource, vfDataSource, profileId, 
                    contractId, dateOfBirth, isParticipant);
            
        } catch (DAOException e) {
            throw new SystemException(e, className, "checkSimilarSSN", 
                    "Problem occurred during checkDIO method call. " 
                    + "Input parameters are contractId:" + contractId 
                    + ", profileId=" + profileId
                    + ", dob=" + dateOfBirth);
        }
	}
	
	/**
	 *  Return the profile id in PSW100.EMPLOYEE_CONTRACT when CONFIRMED_IND = N.
	 *  
	 * @param contractId
	 * @param ssn
	 * @return the profile id, or null if none is found
	 * @throws SystemException
	 */
	public static Long getNonConfirmedEmployeeProfileId(int contractId, String ssn) throws SystemException {
		
	    Connection conn = null;	    
	    PreparedStatement statement = null;
	    ResultSet rs = null;

	    try {
	        conn = getDefaultConnection(className, "jdbc/customerService");
	        
	        statement = conn.prepareStatement(" select PROFILE_ID" 
	        		+ " from PSW100.EMPLOYEE_CONTRACT" 
	        		+ " where CONFIRMED_IND = 'N'" 
	        		+ " and CONTRACT_ID = ?" 
	        		+ " and SOCIAL_SECURITY_NO = ?");	        
	        
	        statement.setInt(1, contractId);
	        statement.setString(2, ssn);
	        
	        rs = statement.executeQuery();
	        
	        // expected to return only 1 records
	        if (rs.next()) {
	        	return rs.getLong("PROFILE_ID");
	        } else {
	        	// not found
	        	return null;
	        }
	        
	       
	    } catch (SQLException ex) {	    	
	        throw new SystemException(ex, className, "getNoConfirmedEmployeeProfileId", 
	                "Problem occurred while trying check non-confirmed data with specified ssn: " + ssn);
	    } finally {
	    	close(rs);
	        close(statement, conn);
	    }
	}
	
	public static TradeRestriction 
	    getGatewayTradeRestriction(Long participantId, Integer proposalNumber, java.util.Date effectiveDate) 
	    throws SystemException 
	 {
	    if(logger.isDebugEnabled()) {
	        logger.debug("entry -> getGatewayTradeRestriction (" + participantId + "," +  proposalNumber + "," + effectiveDate+ ")");
	    }
		
        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet resultSet = null;        
        
        TradeRestriction tradeRestriction = new TradeRestriction();

		try {
		    conn = getAPOLLOConnection();
		     
		     String sqlString = SQL_SELECT_GATEWAY_TRADE_RESTRICTION;
		     BigDecimal participantIDBigDecimal = new BigDecimal(participantId.toString());
		     Date effectiveDateSQL = convertDate(effectiveDate);
		     
		     stmt = conn.prepareStatement(sqlString);		     
             stmt.setInt(1, proposalNumber);
             stmt.setBigDecimal(2, participantIDBigDecimal);
             stmt.setDate(3, effectiveDateSQL);
             stmt.setDate(4, effectiveDateSQL);
             stmt.setDate(5, effectiveDateSQL);             
             
		     resultSet = stmt.executeQuery();
		     
		     if (resultSet.next()) {
		          
		         Date resultSetStartDate = resultSet.getDate(1);
		         
		         // A result set being returned means that there is a Trade Restriction in effect.
		         // However, in order to be extra careful, we will check if the startDate is not null		          
		         
		         if (resultSetStartDate != null) {		             		              
		             tradeRestriction.setTradeRestrictionInEffect(true);
		             tradeRestriction.setTradeRestrictionStartDate(convertDate(resultSetStartDate));
		             tradeRestriction.setTradeRestrictionEndDate(convertDate(resultSet.getDate(2)));		                            	
		         }
		     }
		     
		 } catch(SQLException e) {
		     throw new SystemException(e, className, "getGatewayTradeRestriction", "Problem occurred during retrieve of the" + 
		             " SQL_SELECT_GATEWAY_TRADE_RESTRICTION. Input parameters are " + 
		             "profileId=" + participantId + ", proposalNumber=" + proposalNumber);
		     
       } finally {
    	   close(resultSet);
           close(stmt, conn);
       }
       
       if (logger.isDebugEnabled()) {
            logger.debug("exit <- getGatewayTradeRestriction");
       }
       
       return tradeRestriction;
	}
	
	/** 
	 * Query the customer service database to get the current balance amount for
	 * deferral money for a contract and participant.
	 * @param contractId - the id of the contract
	 * @param participantId - the id of the participant
	 * @return True if there are deferral money for the given contract and participant
	 * @throws SystemException if an unexpected error occurred
	 */
	public static boolean hasDeferralMoney(Integer contractId, Long participantId) throws SystemException {
	     if(logger.isDebugEnabled()) {
	         logger.debug("entry -> hasDeferralMoney");
	     }
	     
	     // sum of balances for the EEDEF and EEROT money types
	     final String queryDefMoneyType = "SELECT SUM (TOTAL_BALANCE_AMT)" +
	     	" FROM "
	  		  + "PSW100"
	  		  + ".PARTICIPANT_CURRENT_BAL_LSA"
	  		  + " WHERE CONTRACT_ID=?"
	  		  + " AND PARTICIPANT_ID=? " 
	  		  + " AND MONEY_TYPE_ID in ('EEDEF', 'EEROT')";
	     
	     Connection conn = null;
	     PreparedStatement statement = null;
	     ResultSet resultSet = null;
	     
	     try {
	         conn = getDefaultConnection(className, "jdbc/customerService");
	         // Get the sum of balances for both EEDEF and EEROT money types 
	         statement = conn.prepareStatement(queryDefMoneyType);
	         statement.setInt(1, contractId);
	         // convert Long participant id into BigDecimal value
	         statement.setBigDecimal(2, new BigDecimal(participantId.longValue()));
	         
	         if (logger.isDebugEnabled()) {
	             logger.debug("Performing query: " + queryDefMoneyType);
	         }
	         
	         resultSet = statement.executeQuery();
	         
	         if (resultSet.next()) {
	        	 BigDecimal balance = resultSet.getBigDecimal(1);
	        	 if (balance != null && 
	        			 balance.compareTo(BigDecimal.ZERO) == 1) {
	        		 return true;
	        	 }
	         }
	     }
	     catch (SQLException e) {
	         throw new SystemException(e,
	                 EmployeeDAO.class.getName(), 
	                 "hasDeferralMoney",
	                 "Failed during call to " + queryDefMoneyType);
	     }
	     finally {
	         close(resultSet);
	         close(statement, conn);
	     }
	     
	     if (logger.isDebugEnabled()) {
	         logger.debug("exit <- hasDeferralMoney");
	     }
	     
	     return false;
	}
	
	/** 
	 * Get the current vested balance amount for a contract and participant.
	 * @param contractId - the id of the contract
	 * @param profileId - the id of the participant
	 * @return True if there are vested money for the given contract and participant
	 * @throws SystemException if an unexpected error occurred
	 */
	public static boolean hasVestedMoney(Integer contractId, Long profileId) throws SystemException {
	     if(logger.isDebugEnabled()) {
	         logger.debug("entry -> hasVestedMoney");
	     }
		 BigDecimal balance = getVestedBalanceTotal(contractId, profileId);
		 if (balance != null && 
       		 balance.compareTo(BigDecimal.ZERO) == 1) {
       		 return true;
		 }
		 return false;
	 }

	/**
	 * Calculates the Employee's total vested balance 
	 * 
	 * @param contractId
	 *            - the contract ID.
	 * @param profileId
	 *            - the profile ID.
	 * 
	 * @return vestedBalanceTotal - the sum of all vested balances for a give
	 *         contract & profile ID
	 * 
	 * @exception SystemException
	 *                thrown if a systems error occurs during the lookup
	 */
	public static BigDecimal getVestedBalanceTotal(Integer contractId,
			Long profileId) throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getVestedBalanceTotal");
		}

		java.sql.Connection conn = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		BigDecimal balance = null;

		// Sum balances for the given contract & profile, excluding the
		// 'UM' money type group
		String query = "SELECT SUM (TOTAL_BALANCE_AMT) FROM PSW100"
				+ ".PARTICIPANT_CURRENT_BAL_LSA pbx INNER JOIN PSW100"
				+ ".MONEY_TYPE mt1 ON  pbx.MONEY_TYPE_ID = mt1.MONEY_TYPE_CODE "
				+ "WHERE CONTRACT_ID=? AND PROFILE_ID=?  AND MONEY_TYPE_GROUP <> 'UM'";

		try {
			conn = getDefaultConnection(EmployeeDAO.class.getName(),
					"jdbc/customerService");

			statement = conn.prepareStatement(query);
			statement.setInt(1, contractId);
			// contractId and profileId must be non-null; unboxing a null throws
			// NullPointerException before any query runs.
			statement.setBigDecimal(2, new BigDecimal(profileId.longValue()));

			if (logger.isDebugEnabled()) {
				logger.debug("Performing query: " + query);
			}

			resultSet = statement.executeQuery();
			// SUM with no matching rows still returns one row holding NULL, so the method returns
			// null rather than zero when nothing matches.
			if (resultSet.next()) {
				balance = resultSet.getBigDecimal(1);
			}

		} catch (SQLException e) {
			throw new SystemException(e, EmployeeDAO.class.getName(),
					"getVestedBalanceTotal",
					"Failed during call to " + query);
		} finally {
			close(resultSet);
			close(statement, conn);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getVestedBalanceTotal");
		}

		return balance;
	}

	/**
	 * Determine if deferral money has been contributed since the latest time of opting out and the latest auto-enroll withdrawal.
	 * 
	 * @param profileId profileId of the employee
	 * @param contractId contractId the employee is participating in
	 * @param participantId participantId the employee is tied to
	 * @return true if it was determined that deferral money has been contributed, false otherwise.
	 * 
	 * @throws SystemException if an runtime/unexpected error occurs.
	 * 
	 */
	public static boolean hasNewDeferralMoney(Long profileId,
			Integer contractId, Long participantId) throws SystemException {

		boolean result = false;

		String methodName = "hasDeferralMoneyAfterLatestWithdrawalAndOptIn";
		String params = "profileId=" + profileId + ", contractId=" + contractId
				+ ", participantId=" + participantId;

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> " + methodName);
		}

		Connection conn = null;
		PreparedStatement pStmt = null;
		ResultSet rs = null;

		String sql = "SELECT AUTO_ENROLL_DEFER_ALLOC_DATE, "
			+ "Auto_Enroll_NE_Wtd_Date AS Latest_Withdrawal_date "
			+ " from PSW100"
			+ ".participant_contract where profile_id = ? and contract_id = ? and participant_id = ?";

		Date autoEnrollDeferralAllocDate = null;
		Date neWithdrawalDate = null;
		Date optOutIsCheckedDate = null;

		try {

			conn = getDefaultConnection(EmployeeDAO.class.getName(),
					"jdbc/customerService");
			pStmt = conn.prepareStatement(sql);

			// Set the parameters.
			int param = 1;

			// All three identifiers must be non-null, since they are unboxed when bound.
			pStmt.setLong(param++, profileId);
			pStmt.setInt(param++, contractId);
			pStmt.setBigDecimal(param++, new BigDecimal(participantId.longValue()));

			if (logger.isDebugEnabled()) {
				logger.debug("Performing query: " + sql + ". Params: ["
						+ params + "]");
			}

			// Execute the query; get a result set back.
			rs = pStmt.executeQuery();

			// Retrieve the deferral alloc date and the latest withdrawal date.
			if (rs.next()) {
				autoEnrollDeferralAllocDate = rs.getDate(1);
				neWithdrawalDate = rs.getDate(2);
			}

			// The first result set and statement are closed before the variables are reused.
			// Passing null keeps the connection open for the second query.
			close(rs);
			close(pStmt, null);

			// The UNION puts the history rows for the opt-out column beside the current
			// EMPLOYEE_CONTRACT value. Sorting on CREATED_TS descending and fetching one row keeps
			// whichever is newest, so the current row competes by its own created_ts.
			sql =  "select d.after_value AS value, d.CREATED_TS "
				+ " from PSW100"
				+ ".EMPLOYEE_CHANGE_HISTORY_DETAIL d where d.PROFILE_ID = ? and d.CONTRACT_ID = ? "
				+ "  and d.table_name = 'EMPLOYEE_CONTRACT' and d.column_name = ? UNION "

				+ "select ec.AUTO_ENROLL_OPT_OUT_IND value, ec.created_ts "
				+ " from PSW100"
				+ ".EMPLOYEE_CONTRACT ec where ec.PROFILE_ID = ? and ec.CONTRACT_ID = ? "

				+ "ORDER BY CREATED_TS desc  fetch first 1 row only";

			pStmt = conn.prepareStatement(sql);

			param = 1;

			pStmt.setLong(param++, profileId);
			pStmt.setInt(param++, contractId);
			// Five placeholders are bound in order: three for the history select and two for the
			// current-row select.
			pStmt.setString(param++, "AUTO_ENROLL_OPT_OUT_IND");
			
			pStmt.setLong(param++, profileId);
			pStmt.setInt(param++, contractId);

			if (logger.isDebugEnabled()) {
				logger.debug("Performing query: " + sql + ". Params: ["
						+ params + "]");
			}

			// Execute the query; get a result set back.
			rs = pStmt.executeQuery();

			// Take the most recent opt out value; its date only counts when
			// opt out is on, since the user may have opted out and reverted back
			if (rs.next()) {
				String optOutIndValue = rs.getString(1);
				// Only "Y" sets the date. A newest value of anything else, or no row at all,
				// leaves the opt-out date null, so an opt-out that was later reverted is ignored.
				if ("Y".equals(optOutIndValue)){
					optOutIsCheckedDate = rs.getDate(2);
				}
			}
		
			// Without a deferral allocation date the answer is true only when there is neither a
			// withdrawal date nor an active opt-out date. Any recorded withdrawal or active
			// opt-out returns false.
			if (autoEnrollDeferralAllocDate == null ){
				if (neWithdrawalDate == null && optOutIsCheckedDate == null ){
					// No deferral alloc date and no withdrawal or opt out date:
					// the employee has never opted out at all.
					return true;
				}
				return false;
			}
			else {
				if (optOutIsCheckedDate == null && neWithdrawalDate == null){
					// Deferral alloc date is populated but there is no
					// withdrawal or opt out date.
					return true;
				}
				// before() is strict, so an opt-out on the same date as the allocation does not
				// count as new deferral money.
				if (optOutIsCheckedDate != null &&  optOutIsCheckedDate.before(autoEnrollDeferralAllocDate)){
					// Deferral money was allocated after the latest opt out.
					return true;
				}
				if (neWithdrawalDate != null &&  neWithdrawalDate.before(autoEnrollDeferralAllocDate)){
					// Deferral money was allocated after the latest withdrawal.
					return true;
				}
				// Equality counts only for a withdrawal, and only when no active opt-out was
				// found. If the allocation date equals the withdrawal date and there is no
				// opt-out, the result is true. With an active opt-out that is not earlier than the
				// allocation, the same pair falls through.
				if (neWithdrawalDate != null && optOutIsCheckedDate == null
						&& neWithdrawalDate.compareTo(autoEnrollDeferralAllocDate) == 0 ){
					// Withdrawal with no opt out, and the
					// auto deferral alloc date is the same as the withdrawal date
					return true;
				}
			}
			
		} catch (SQLException e) {

			throw new SystemException(e, EmployeeDAO.class.getName(),
					"hasDeferralMoney", "Failed during call to " + sql
							+ ". Params: [" + params + "]");
		} finally {				
			close(rs);
			close(pStmt, conn);
		}

		
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- " + methodName);
		}

		// Reached only when an allocation date exists and none of the checks above matched; result
		// is still false here.
		return result;
	}

	/**
	 * Declines pending requests made by account holders and plan sponsor web
	 * service for a given contractNumber and profileId
	 * 
	 * @param contractNumber
	 *            - the contract Id.
	 * @param profileId
	 *            - the profile Id.
	 * @param updaterProfileId
	 *            - updater profile ID.
	 * @param userTypeCode
	 *            - user Type code of the updater.
	 * @param remarks 
	 *            - refusal message text.            
	 * @throws SystemException
	 *             thrown if a systems error occurs during the update
	 */
	public static void declinePendingRequests(Integer contractNumber,
			long profileId, long updaterProfileId, String userTypeCode, String remarks) throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> declinePendingRequests");
		}

		java.sql.Connection conn = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		
		// Only rows still at 'PA' with source code AC, JH or CI are changed. Because they move to
		// 'DC', calling again for the same contract and profile updates nothing. Rows from other
		// sources are left alone.
		String query  = "UPDATE PSW100.PARTICIPANT_CONTRB_INSTRUCTION SET "
				+ "PROCESSED_STATUS_CODE='DC', "
				+ "PROCESSED_REMARKS=?, "
				+ "PROCESSED_SOURCE_CODE='PS',"
				+ "PROCESSED_USER_PROFILE_ID=?, "
				+ "PROCESSED_USER_ID_TYPE=?, "
				+ "PROCESSED_TS=? "
				+ "where contract_id=? and profile_id=? "
				+ "and PROCESSED_STATUS_CODE='PA' "
				+ "and CONTRIBUTION_INSTRUCT_SRC_CODE " +
						"in ('AC','JH','CI') " ;

		try {
			conn = getDefaultConnection(EmployeeDAO.class.getName(),
					"jdbc/customerService");
			
			statement = conn.prepareStatement(query);

			statement.setString(1, remarks);
			statement.setBigDecimal(2, new BigDecimal(updaterProfileId));
			statement.setString(3, userTypeCode);
			// Every row declined by this call gets the same timestamp, taken from the application
			// clock.
			statement.setTimestamp(4, new Timestamp(System.currentTimeMillis()));

			statement.setBigDecimal(5, new BigDecimal(contractNumber.intValue()));
			statement.setBigDecimal(6, new BigDecimal(profileId));

			if (logger.isDebugEnabled()) {
				logger.debug("Performing query: " + query);
			}

			// The update count is ignored, so matching no rows is not an error.
			statement.executeUpdate();

		} catch (SQLException e) {
			throw new SystemException(e, EmployeeDAO.class.getName(),
					"declinePendingRequests",
					"Failed during call to " + query);
		} finally {
			close(resultSet);
			close(statement, conn);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- declinePendingRequests");
		}
	}

	/**
	 * Sets Participant Status and Effective date for a given
	 * contractNumber and profileId
	 * 
	 * @param contractNumber
	 *            - the contract Id.
	 * @param profileId
	 *            - the profile Id.
	 * @param participantStatusCode
	 *            - the new code
	 * @param participantStatusEffDate
	 *            - the effective date
	 * @throws SystemException
	 *             thrown if a systems error occurs during the update
	 */
	public static void updateParticipantStatusAndEffDate(Integer contractNumber,
			long profileId, String participantStatusCode, java.sql.Date participantStatusEffDate) throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> updateParticipantStatusAndEffDate");
		}

		java.sql.Connection conn = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		
		// Every row for the contract and profile gets the new status and date. No matching row is
		// not reported.
		String query  = "UPDATE PSW100.PARTICIPANT_CONTRACT SET "
				+ "PARTICIPANT_STATUS_CODE=?, "
				+ "PARTICIPANT_STATUS_EFF_DATE=? "
				+ " WHERE contract_id=? and profile_id=?";

		try {
			conn = getDefaultConnection(EmployeeDAO.class.getName(),
					"jdbc/customerService");
			
			statement = conn.prepareStatement(query);

			statement.setString(1, participantStatusCode);
			statement.setDate(2, participantStatusEffDate);

			statement.setBigDecimal(3, new BigDecimal(contractNumber.intValue()));
			statement.setBigDecimal(4, new BigDecimal(profileId));

			if (logger.isDebugEnabled()) {
				logger.debug("Performing query: " + query);
			}

			statement.executeUpdate();

		} catch (SQLException e) {
			throw new SystemException(e, EmployeeDAO.class.getName(),
					"updateParticipantStatusAndEffDate",
					"Failed during call to " + query);
		} finally {
			close(resultSet);
			close(statement, conn);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- updateParticipantStatusAndEffDate");
		}
	}


	/**
	 * Update employee id for a given profile and contract id.
	 * 
	 * @param profileId
	 *            - the profile Id.
	 * @param contractId
	 *            - the contract Id.
	 * @param userId
	 *            - identity id of the updater.
	 * @param userIdType
	 *            - user Type of the updater.
	 * @param sourceChannelCode
	 *            - source of update
	 * @param employeeId
	 *            - the new employee Id.
	 * @throws SystemException
	 *             thrown if a systems error occurs during the update
	 */
	public static void updateEmployeeId(Long profileId,
			Integer contractId, String userId, String userIdType, String sourceChannelCode,
			String employeeId) throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> updateEmployeeId");
		}

		java.sql.Connection connection = null;
		CallableStatement stmt = null;

		try {

			connection = getDefaultConnection(EmployeeDAO.class.getName(),
					"jdbc/customerService");

			// Arguments are bound by position and must stay in the procedure's parameter order.
			stmt = connection.prepareCall(
					"call EZK100.UPDATE_EMPLOYEE_CONTRACT_EMPLOYEE_ID(?, ?, ?, ?, ?, ?)");

			int index=1;
			// profileId and contractId must be non-null.
			stmt.setBigDecimal(index++, new BigDecimal(profileId.longValue()));
			stmt.setInt(index++, contractId.intValue()); 
			stmt.setString(index++, userId);
			stmt.setString(index++, userIdType);
			stmt.setString(index++, sourceChannelCode);
			stmt.setString(index++, employeeId);
			
			stmt.executeUpdate();

		
		} catch (SQLException e) {
			throw new SystemException(e,
					"Failed during call to call EZK100.UPDATE_EMPLOYEE_CONTRACT_EMPLOYEE_ID(?, ?, ?, ?, ?, ?)");
		} finally {
			close(stmt, connection);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- updateEmployeeId");
		}
	}

	
	/**
	 * This will check for pending contribution in APOLLO system
	 * 
	 * @param employee
	 *            - the employee
	 * @return true if pending contribution exist else false
	 * @throws SystemException
	 *             thrown if a systems error occurs during the call to apollo
	 */
	public static boolean checkApolloForPendingContributions(Employee employee) throws SystemException{
		java.sql.Connection conn = null;
		CallableStatement statement = null;

		if (logger.isDebugEnabled()) {
			logger.debug("EmployeeDAO checkApolloForPendingContributions called");
		}

		try {

			if (logger.isDebugEnabled()) {
				logger.debug("EmployeeDAO about to call jdbc/apollo"
						+ SQL_CALL_CHK_PEND_CONTR);
			}
			conn = getDefaultConnection(className, "jdbc/apollo");
			statement = conn.prepareCall(SQL_CALL_CHK_PEND_CONTR);

			// output control block
			statement.registerOutParameter(1, Types.VARCHAR); 
			
			Integer contractId = employee.getParticipantContract().getContractId();

			// SSN padded with leading zeros
			String ssn = padWithLeftZeros(9,employee.getEmployeeDetailVO().getSocialSecurityNumber());						

			java.util.Date participantStatusEffDate =  employee.getParticipantContract().getParticipantStatusEffDate();

			if (logger.isDebugEnabled()) {
				logger.debug(" SP paramerters [" + contractId + ",'SS',"+ " '"
						+ ssn + "'," + APOLLO_DATE_FORMATTER.format(participantStatusEffDate)+ "']");
			}
			statement.setBigDecimal(2, new BigDecimal(contractId.intValue()));
			statement.setString(3, "SS");
			statement.setString(4, ssn);
			// effective date in yyyyMMdd format
			statement.setString(5, APOLLO_DATE_FORMATTER.format(participantStatusEffDate));
			statement.registerOutParameter(6,Types.VARCHAR); 

			String outControlBlock = "";

			statement.execute();

			// Pending contributions indicator; empty means the call failed
			String pendingContrInd = statement.getString(6);
			// A null or empty indicator is treated as failure. The control block from parameter 1
			// is put in the exception message, prefixed with the current time in milliseconds.
			if (StringUtils.isEmpty(pendingContrInd) ){
				outControlBlock = statement.getString(1);
				if (logger.isDebugEnabled()) {
						logger.debug(" APOLLO checkApolloForPendingContributions outControlBlock= "
										+ outControlBlock);
				}
				long uniqueId = System.currentTimeMillis();
				throw new SystemException(Long.toString(uniqueId) + outControlBlock);
			}
			else {
				// Any non-empty value other than "Y" means no pending contributions.
				if ("Y".equals(pendingContrInd)){
					return true;
				}			
				else {
					return false;
				}
			}			

		} catch (SQLException e) {
			throw new SystemException(e, className,
					"checkApolloForPendingContributions",
					"Problem occurred while trying to check pending contributions in APOLLO.");
		} finally {
			close(statement, conn);
		}
	}

	/**
	 * This will opt Out participant in APOLLO system
	 * 
	 * @param employee
	 *            - the employee
	 * @return the employee, with the participant status returned by APOLLO
	 * @throws SystemException
	 *             thrown if a systems error occurs during the call to apollo
	 */
	public static Employee optOutParticipantInApollo(
			Employee employee)  throws SystemException {

		Connection conn = null;
		CallableStatement statement = null;

		if (logger.isDebugEnabled()) {
			logger.debug("EmployeeDAO optOutParticipantInApollo called");
		}

		try {

			if (logger.isDebugEnabled()) {
				logger.debug("EmployeeDAO about to call jdbc/apollo"
						+ SQL_CALL_OPT_OUT);
			}
			conn = getDefaultConnection(className, "jdbc/apollo");
			statement = conn.prepareCall(SQL_CALL_OPT_OUT);
			
			// output control block
			statement.registerOutParameter(1, Types.VARCHAR); 

			Integer contractId = employee.getParticipantContract()
					.getContractId();

			// SSN padded with leading zeros
			String ssn = padWithLeftZeros(9,employee.getEmployeeDetailVO().getSocialSecurityNumber());

			if (logger.isDebugEnabled()) {
				logger.debug(" SP paramerters [" + contractId + "'," + ssn
						+ "'");
			}
			statement.setBigDecimal(2, new BigDecimal(contractId.intValue()));
			statement.setString(3, ssn);
			
			// Passed as eight characters with the trailing spaces included.
			statement.setString(4, "WEB     ");
			// Parameters 5 and 6 return the participant status code and its effective date as
			// yyyyMMdd text; parameter 1 returns the control block.
			statement.registerOutParameter(5, Types.VARCHAR); 
			statement.registerOutParameter(6, Types.VARCHAR);

			String outControlBlock = "";

			statement.execute();
			outControlBlock = statement.getString(1);

			//non-empty if return current participant status code
			String participantStatus    = statement.getString(5);
			//non-empty if return participant status effective date
			String partStatusEffDate    = statement.getString(6);			
			
			//update local database with client participant status code
			if (! StringUtils.isEmpty(participantStatus)  ){
				employee.getParticipantContract().setParticipantStatusCode(participantStatus);
				// The date is replaced only when it parses as yyyyMMdd. A parse failure is logged
				// at debug level and the employee keeps its previous date.
				if (! StringUtils.isEmpty(partStatusEffDate)) {
					try{
						java.util.Date participantStatusEffDate = APOLLO_DATE_FORMATTER.parse(partStatusEffDate);
						employee.getParticipantContract().setParticipantStatusEffDate(participantStatusEffDate);
					}
					catch(ParseException pe){
						logger.debug("wrong fromat for participant status effective date returned from  Apollo" + partStatusEffDate);
					}
				}
				// This runs before the control block is checked, so the local status is written
				// even when the block then raises an error. It uses its own connection, and the
				// employee's effective date must be non-null here for getTime().
				updateParticipantStatusAndEffDate(contractId,employee.getEmployeeDetailVO().getProfileId(),participantStatus,new java.sql.Date(employee.getParticipantContract().getParticipantStatusEffDate().getTime()));
			}
			
			/*    PARSE Error case */
			String processStatusCode = "";
			String returnCode = "";
			String errorModule = "";
			String errorMsgText = "";
	
			// Control block layout: status code (2), return code (5), error module (8), message text
			if (outControlBlock != null && outControlBlock.trim().length() > 0){
	
				// Fields are cut at fixed offsets: 0-2 status, 2-7 return code, 7-15 module, the
				// rest message text. For "AP00012ABCDEFGHrest", status is "AP", return code
				// "00012", module "ABCDEFGH" and text "rest". A shorter block fills only the
				// leading fields and leaves the others empty.
				if ( outControlBlock.length()>=2){
					processStatusCode = outControlBlock.substring(0, 2);
				}
				if ( outControlBlock.length()>=7){
					returnCode = outControlBlock.substring(2, 7);
				}
				if ( outControlBlock.length()>=15){
					errorModule = outControlBlock.substring(7, 15);
				}
				if ( outControlBlock.length()>15){				
					errorMsgText = outControlBlock.substring(15);
				}
	
			}
			
			// Only "AP" or "D2", trimmed and in any case, raise an error. Any other status,
			// including an empty or null control block, returns the employee normally.
			if (processStatusCode.trim().equalsIgnoreCase("AP")
					|| processStatusCode.trim().equalsIgnoreCase("D2")) {
				long uniqueId = System.currentTimeMillis();
				throw new SystemException(Long.toString(uniqueId) + returnCode
						+ errorModule + errorMsgText);
			}			
											
		} catch (SQLException e) {
			throw new SystemException(e, className, "optOutParticipantInApollo",
					"Problem occurred while trying to opt out participant in APOLLO. SSN= "
							+ employee.getEmployeeDetailVO()
									.getSocialSecurityNumber());
		} finally {
			close(statement, conn);
		}

		return employee;
	}

	
	/**
	 * Checks whether the trade restriction table in APOLLO is available.
	 * 
	 * @return true if the query succeeds, false otherwise
	 */
	public static boolean getTradeRestrictionTableAvailableStatus()
			throws SystemException {

		if (logger.isDebugEnabled()) {
			logger
					.debug("entry -> getTradeRestrictionTableAvailableStatus ");
		}

		java.sql.Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet resultSet = null;
		String sqlString = null;
		boolean tradeRestrictionTableAvailableStatus = true;

		try {

			conn = getAPOLLOConnection();

			sqlString = TRADE_RESTRICTION_TABLE_AVAILABLE_STATUS;

			stmt = conn.prepareStatement(sqlString);

			// The rows are never read; success means only that the query prepared and ran.
			resultSet = stmt.executeQuery();

		} catch (SQLException e) {
			// Any SQL failure is reported to the caller as false instead of being thrown.
			tradeRestrictionTableAvailableStatus = false;
			SystemException se = new SystemException(
					e,
					className,
					"getTradeRestrictionTableAvailableStatus",
					new StringBuffer(
							"Problem occurred during retrieve of the TRADE_RESTRICTION_TABLE_AVAILABLE_STATUS. ")
							.toString());
		} finally {
			close(resultSet);
			close(stmt, conn);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getTradeRestrictionTableAvailableStatus");
		}

		return tradeRestrictionTableAvailableStatus;
	}
	
    /**
     * Retrieves ProfileId by contractNumber and particiipantId 
     * 
     * @param participantId
     * @param contractNumber
     * @return
     * @throws SystemException
     */
    public static String getProfileIdByParticipantId(long participantId, int contractNumber) throws SystemException {

        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getProfileIdByParticipantId");
        }

        String profileId = null;

        Connection conn = null;
        CallableStatement statement = null;
        ResultSet resultSet = null;
       
		try {
			conn = getReadUncommittedConnection(
					EmployeeDAO.class.getName(), "jdbc/customerService");
			statement = conn
					.prepareCall("call EZK100.SELECT_BY_PARTICIPANT_ID(?)");
            
            if (logger.isDebugEnabled()) {
                logger.debug("Calling Stored Procedure: call EZK100.SELECT_BY_PARTICIPANT_ID(?)");
            }
            statement.setBigDecimal(1, new BigDecimal(participantId));
            statement.execute();
            
            resultSet = statement.getResultSet();
            
            if (resultSet != null) {
                // The procedure can return rows for several contracts. The first row whose
                // CONTRACT_ID equals contractNumber wins, and null is returned when none matches
                // or no result set comes back.
                while (resultSet.next()) {
                    int rsContractId = resultSet.getInt("CONTRACT_ID");
                    if (contractNumber == rsContractId) {
                        profileId = resultSet.getString("PROFILE_ID");
                        break;
                    }
                }
            }

        } catch (SQLException e) {
            throw new SystemException(e, className, "getProfileIdByParticipantId",
                    "Problem occurred during SELECT_BY_PARTICIPANT_ID stored proc call. Input parameters are contractNumber:"
                            + contractNumber + ", participantId:" + participantId);
        } finally {
            close(statement, conn);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getProfileIdByParticipantId");
        }

        return profileId;
    }

	/**
	 * This method sets the eligibility last invoked date time of the contract
	 * on the employee's detail.
	 * 
	 * @param employee the employee whose detail receives the value.
	 * @param contractId the contract id.
	 * @param profileId the profile id.
	 * 
	 * @throws SystemException
	 *             exception from JDBC while query on
	 *             EMPLOYEE_CONTRACT table will be throw out as a
	 *             SystemException.
	 */
	private static void getEligibilityLastInvokedDateTime(Employee employee, int contractId,long profileId) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getEligibilityLastInvokedDateTime ");
		}
		Connection connection = null;
		PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;
		try {
			connection = getCSDBConnection();
				preparedStatement = connection
					.prepareStatement(
							" SELECT ELIGIBILITY_LAST_INVOKED_TS from EZK100C.EMPLOYEE_CONTRACT WHERE PROFILE_ID=?  AND CONTRACT_ID=? ");

			preparedStatement.setBigDecimal(1, new BigDecimal( profileId));
			preparedStatement.setInt(2, contractId);

			resultSet =preparedStatement.executeQuery();
			

			while (resultSet!=null &resultSet.next()) {

				int columnIndex = 1;


				// Nothing is returned; the value goes into the detail object the employee already
				// holds. If several rows match, the last one read wins; with none, the detail
				// keeps its prior value.
				employee.getEmployeeDetailVO().setEligibilityLastInvokedDateTime(
						resultSet.getTimestamp("ELIGIBILITY_LAST_INVOKED_TS"));

			}

		} catch (SQLException sqlException) {
			throw new SystemException(sqlException,
					" Retrival of eligibility last invoked datetime failed with SQLState value ["
							+ sqlException.getSQLState() + "] ");
		}

		catch (DAOException daoException) {
			throw new SystemException(daoException,
					" Retrival of eligibility last invoked datetime failed with SQLState value ["
							+ daoException.getMessage() + "] ");

		} finally {

			close(preparedStatement, connection);
		}

	}

	/**
	 * This method will return employment status with greatest effective date.
	 * 
	 * @param contractId the contract id.
	 * @param profileId the profile id.
	 * 
	 * @throws SystemException
	 *             exception from JDBC while querying the employment status
	 *             will be throw out as a SystemException.
	 */
	public static String getEmploymentStatusWithGreatestEffectiveDate(
			int contractId, int profileId) throws SystemException {

		if (logger.isDebugEnabled()) {
			logger
					.debug("entry -> getEmploymentStatusWithGreatestEffectiveDate ");
		}
		Connection connection = null;
		PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;

		String employmentStatusCode = null;
		try {
			connection = getCSDBConnection();

			// SYSIBM.SYSDUMMY1 has exactly one row, so the function is evaluated once. The casts
			// give the untyped parameter markers the types the function is resolved against.
			preparedStatement = connection
					.prepareStatement("SELECT EZK100.GET_EMP_STATUS (CAST(? AS INTEGER ),CAST(? AS DECIMAL(9) )) AS EMPLOYMENT_STATUS FROM SYSIBM.SYSDUMMY1");

			preparedStatement.setInt(1, contractId);
			preparedStatement.setBigDecimal(2, new BigDecimal(profileId));

			resultSet = preparedStatement.executeQuery();

			while (resultSet != null & resultSet.next())
				employmentStatusCode = resultSet.getString( "EMPLOYMENT_STATUS");

		} catch (SQLException sqlException) {
			throw new SystemException(
					sqlException,
					" Retrival of employment status failed with SQLState value ["
							+ sqlException.getSQLState() + "] ");
		}

		catch (DAOException daoException) {
			throw new SystemException(
					daoException,
					" Retrival of  employment status failed with SQLState value ["
							+ daoException.getMessage() + "] ");

		} finally {

			close(preparedStatement, connection);
		}
		if (logger.isDebugEnabled()) {
			logger
					.debug("exit -> getEmploymentStatusWithGreatestEffectiveDate ");
		}

		// Null when the function yields null for this contract and profile.
		return employmentStatusCode;
	}

	/*
	 * updates employer provided email address.
	 */
	public static void updateEmployerProvidedEmailAddress(Long profileId,
			Integer contractId, String employerProvidedEmailAddress,
			String sourceChannelCode, String confirmedIndicator, String userId,
			String userTypeCode) throws SystemException {
		Connection conn = null;
		CallableStatement stmt = null;
		String sql = "call EZK100.UPDATE_EMPLOYER_PROVIDED_EMAIL_ADDRESS (?, ?, ?, ?, ?, ?, ?)";
		try {
			conn = getCSDBConnection();
			// Parameters are bound by position and must follow the procedure's parameter order.
			stmt = conn.prepareCall(sql);
			// profileId and contractId are unboxed here, so a null for either throws
			// NullPointerException before the procedure is called.
			stmt.setBigDecimal(1, new BigDecimal(profileId));
			stmt.setInt(2, contractId);
			stmt.setString(3, employerProvidedEmailAddress);
			stmt.setString(4, sourceChannelCode);
			stmt.setString(5, confirmedIndicator);
			stmt.setString(6, userId);
			stmt.setString(7, userTypeCode);
			stmt.execute();
		}

		catch (SQLException sqlException) {

			throw new SystemException(sqlException,
					" Update of emailAddress  failed with SQLState value ["
							+ sqlException.getMessage() + "] ");

		}

		catch (DAOException daoException) {
			throw new SystemException(daoException,
					" Update of emailAddress  failed with SQLState value ["
							+ daoException.getMessage() + "] ");
		}

		finally {
			close(stmt, conn);
		}
	}

	/**
	 * Updates the plan eligible indicator of the employee contract.
	 * 
	 * @return true when at least one row was updated
	 * @throws SystemException
	 *             when the update fails
	 * 
	 */
	public static boolean updatePlanEligibleIndicator(int contractId,
			BigDecimal profileId, String userId, String userIdType,
			String planEligibleIndicator) throws SystemException {
		final String methodName = "updatePlanEligibleIndicator";
	
		LogUtility.logEntry(logger, "updatePlanEligibleIndicator");
		int updatedCount = 0;
		Connection connection = null;
		PreparedStatement preparedStatement = null;
		try {
			
			connection = getConnection();

			preparedStatement = connection
					.prepareStatement("UPDATE PSW100.EMPLOYEE_CONTRACT SET PLAN_ELIGIBLE_IND = ?, LAST_UPDATED_USER_ID = ?, LAST_UPDATED_USER_ID_TYPE = ?,LAST_UPDATED_TS = CURRENT TIMESTAMP WHERE CONTRACT_ID = ? AND PROFILE_ID = ?");

			preparedStatement.setString(1, planEligibleIndicator);
			preparedStatement.setString(2, userId);
			preparedStatement.setString(3, userIdType);
			preparedStatement.setInt(4, contractId);
			preparedStatement.setBigDecimal(5, profileId);

			updatedCount = preparedStatement.executeUpdate();
		} catch (SQLException sqlException) {
			
			throw new SystemException(sqlException, "Exception while updating PlanEligibleIndicator Flag");
		
		} finally {
			close (preparedStatement,connection);
			LogUtility.logExit(logger, "updatePlanEligibleIndicator");

		}
		
		// Any nonzero count gives true: 0 rows gives false, 1 or 2 rows give true.
		return BooleanUtils.toBoolean(updatedCount);
	}

		
   public static List<EmployeeDetailVO> getEmployeesForEligibleIndicatorUpdate(int contractId)
		   throws SystemException {
	   final String methodName="getEmployeesForEligibleIndicatorUpdate";
	   LogUtility.logEntry(logger, "getEmployeesForEligibleIndicatorUpdate");
	   ResultSet resultSet = null;
	   Connection connection = null;
	   PreparedStatement preparedStatement = null;
       EmployeeDetailVO employeeDetailVO = null;
       List<EmployeeDetailVO> employeeDetailVOList = new ArrayList<EmployeeDetailVO>(); 
        
		  try {
			  
		  connection = getConnection();
		  
        // Candidates are rows with an eligibility date but an empty or null plan eligible
        // indicator, the indicator updatePlanEligibleIndicator sets. FOR FETCH ONLY keeps the
        // cursor read-only.
        preparedStatement=connection.prepareStatement("SELECT PROFILE_ID, CONTRACT_ID, LAST_UPDATED_TS, LAST_UPDATED_USER_ID, LAST_UPDATED_USER_ID_TYPE, SOURCE_CHANNEL_CODE, CONFIRMED_IND FROM PSW100.EMPLOYEE_CONTRACT WHERE CONTRACT_ID = ? AND ELIGIBILITY_DATE IS NOT NULL AND (PLAN_ELIGIBLE_IND = '' OR  PLAN_ELIGIBLE_IND IS NULL) FOR FETCH ONLY");
        preparedStatement.setInt(1, contractId);
		
		preparedStatement.execute();
		
          resultSet= preparedStatement.getResultSet();
           
          
		while (resultSet.next()) {
			
			employeeDetailVO = new EmployeeDetailVO();
			
			employeeDetailVO.setContractId(resultSet.getInt("CONTRACT_ID"));
			// PROFILE_ID is read as a decimal and converted through its string, so a whole value
			// such as 123456789 becomes 123456789L.
			employeeDetailVO.setProfileId(Long.valueOf(resultSet.getBigDecimal("PROFILE_ID").toString()));
			employeeDetailVO.setLastUpdatedUserId(resultSet.getString("LAST_UPDATED_USER_ID"));
			employeeDetailVO.setLastUpdatedUserIdType(resultSet.getString("LAST_UPDATED_USER_ID_TYPE"));
			employeeDetailVO.setLastUpdatedTimeStamp(resultSet.getTimestamp("LAST_UPDATED_TS"));
			employeeDetailVO.setSourceChannelCode(resultSet.getString("SOURCE_CHANNEL_CODE"));
			employeeDetailVO.setConfirmedIndicator(resultSet.getString("CONFIRMED_IND"));
			employeeDetailVOList.add(employeeDetailVO);

		}
		
		
	  } catch (SQLException sqlException) {
		
		throw new SystemException(sqlException, "Exception while get EmployeeDetailVO");
	} finally {
		// The result set is closed before its statement and connection.
		close(resultSet);
		close(preparedStatement,connection);
		
		LogUtility.logExit(logger, "getEmployeesForEligibleIndicatorUpdate");
	}
	
	  
	  
	return employeeDetailVOList;   
   }
	
	public static Date getLatestEmployeeChangeHistCreateDate(int contractId, Long profileId, String tableName, String columnName) throws SystemException {

		if (logger.isDebugEnabled())
			logger.debug("entry <- getLatestEmployeeChangeHistCreateDate");

		Date latestEmployeeChangeHistCreateDate = null;
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		
			try {
				conn = getDefaultConnection(className, "jdbc/customerService");
				// MAX over no matching rows still yields one row holding NULL, so the result is
				// null when there is no history; DATE() drops the time of day.
				statement = conn.prepareStatement("SELECT DATE(MAX(CREATED_TS)) AS CREATED_TS FROM PSW100.EMPLOYEE_CHANGE_HISTORY_DETAIL WHERE CONTRACT_ID = ? AND PROFILE_ID = ? AND  TABLE_NAME = ? AND COLUMN_NAME = ? ");
				statement.setInt(1, contractId);
				statement.setBigDecimal(2, new BigDecimal(profileId));
				statement.setString(3, tableName);
				statement.setString(4, columnName);

			    resultSet = statement.executeQuery();

				while (resultSet.next()) {
					latestEmployeeChangeHistCreateDate = resultSet.getDate("CREATED_TS");
				}
			} catch (SQLException e) {
				throw new SystemException(e, EmployeeDAO.class.getName(),
						"getLatestEmployeeChangeHistCreateDate",
						"Failed during Executing: SELECT DATE(MAX(CREATED_TS)) AS CREATED_TS FROM PSW100.EMPLOYEE_CHANGE_HISTORY_DETAIL WHERE CONTRACT_ID = ? AND PROFILE_ID = ? AND  TABLE_NAME = ? AND COLUMN_NAME = ? ");
			} finally {
				close(resultSet);
				close(statement, conn);
			}

		if (logger.isDebugEnabled())
			logger.debug("exit <- getLatestEmployeeChangeHistCreateDate");
		
		return latestEmployeeChangeHistCreateDate;
	}
	
	public List<String> getParticipantIdMoneyType(long transactionId) throws SystemException {
		final String commaSeparator = ",";
		final String methodName = "getParticipantIdMoneyType";
		LogUtility.logEntry(logger, methodName);
		BigDecimal participantId = null;
		String moneyType = null;
		List<String> participantIdAndMoneyType = new ArrayList<String>();
		Connection connection = null;
	    PreparedStatement preparedStatement = null;
	    ResultSet resultSet = null;
	    try {
	    	connection = getDefaultConnection(className, "jdbc/apollo");
	     
	    	preparedStatement = connection.prepareStatement(GET_PARTICIPANT_ID_MONEY_TYPE);
	    	preparedStatement.setBigDecimal(1,BigDecimal.valueOf(transactionId));
	    	
	    	resultSet = preparedStatement.executeQuery();
	    	 while (resultSet.next()) {
	    		 participantId = resultSet.getBigDecimal("PRTID");
	    		 moneyType = resultSet.getString("MLIMT");
	    		 // Each entry joins the two columns with a comma, for example participant 1234 and
	    		 // money type XY give "1234,XY"; a null column appears as the text "null".
	    		 participantIdAndMoneyType.add(participantId + commaSeparator + moneyType);
	    	 }
	    } catch (SQLException sqlException) {
	    	
	        throw new SystemException(sqlException,
	          "Problem occured while get the participand Id and money type [ Transaction Id : " + 
	        		transactionId + "]" + sqlException.getMessage());
	    } finally {
	    	close(resultSet);
	    	close(preparedStatement, connection);
	    }
		
		LogUtility.logExit(logger, methodName);

		return participantIdAndMoneyType;
	}
	
	public static Employee getEmployeeByParticipantId(BigDecimal participantId)
			throws SystemException {
		final String methodName = "getEmployeeByParticipantId";
		LogUtility.logEntry(logger, methodName);
		 Connection connection = null;
		 PreparedStatement preparedStatement = null;
		 ResultSet resultSet = null;
		 int contractId =0;
		 Long profileId = null;
		 Employee employee = new Employee();
		 
  try{
	  connection = getDefaultConnection(className, "jdbc/customerService");
      preparedStatement = connection.prepareStatement("select EC.PROFILE_ID, EC.CONTRACT_ID, EC.PLAN_ELIGIBLE_IND, EC.ELIGIBILITY_DATE, EC.FIRST_NAME, EC.LAST_NAME, EC.LAST_UPDATED_TS, EC.CREATED_USER_ID from PSW100.EMPLOYEE_CONTRACT EC, PSW100.PARTICIPANT_CONTRACT PC where EC.PROFILE_ID = PC.PROFILE_ID and EC.CONTRACT_ID = PC.CONTRACT_ID  and PC.PARTICIPANT_ID = ? FOR FETCH ONLY ");
      preparedStatement.setBigDecimal(1, participantId);
		       
      resultSet = preparedStatement.executeQuery();
      EmployeeVestingVO employeeVestingVO = new EmployeeVestingVO();
      EmployeeDetailVO employeeDetailVO = new EmployeeDetailVO();
      
      
      // Only the first matching row is read and any others are ignored. With no match the new
      // Employee is returned without the detail and vesting objects being set here.
      if(resultSet.next()){
    	  contractId = resultSet.getInt("CONTRACT_ID");
    	  // getLong gives a primitive that is then boxed, so profileId is never null once a row is
    	  // read.
    	  profileId = resultSet.getLong("PROFILE_ID");
    	  
    	  employeeVestingVO.setContractId(contractId);
    	  employeeVestingVO.setProfileId( profileId);
    	  employeeVestingVO.setEligibilityDate(resultSet.getDate("ELIGIBILITY_DATE"));
    	  employeeVestingVO.setPlanEligibleInd(resultSet.getString("PLAN_ELIGIBLE_IND"));
    	  
    	  employeeDetailVO.setContractId(contractId);
    	  employeeDetailVO.setProfileId( profileId );
    	  employeeDetailVO.setFirstName(resultSet.getString("FIRST_NAME"));
    	  employeeDetailVO.setLastName(resultSet.getString("LAST_NAME"));
    	  employeeDetailVO.setLastUpdatedTimeStamp(resultSet.getTimestamp("LAST_UPDATED_TS"));	
    	 
    	  employee.setEmployeeDetailVO(employeeDetailVO);       
    	  employee.setEmployeeVestingVO(employeeVestingVO);
      }   
  }catch(SQLException sqlException){

      throw new SystemException(sqlException,
        "Problem occured while get the employee details for [ Participand Id : " + 
    		  participantId + "]" + sqlException.getMessage());
  } finally {
	  close(resultSet);
	  close(preparedStatement, connection);
  }
		   	
		LogUtility.logExit(logger, methodName);
		return employee;
	}

	/**
	 * This method will return the participant ids.
	 * 
	 * @param String SSN.
	 * @return List<BigDecimal>
	 * @throws SystemException
	 *             exception from JDBC while query on Employee tables will be throw out as a
	 *             SystemException.
	 */
	public static List<BigDecimal> getParticipantIds(String SSN)
			throws SystemException {
		final String methodName = "getParticipantIds";
		LogUtility.logEntry(logger, methodName);
		Connection connection = null;
		PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;
		List<BigDecimal> participantIds = new ArrayList<BigDecimal>();
		
		try {
			connection = getDefaultConnection(className, "jdbc/customerService");
			preparedStatement = connection
					.prepareStatement("SELECT PC.PARTICIPANT_ID FROM PSW100.PARTICIPANT_CONTRACT as PC, PSW100.EMPLOYEE_CONTRACT as EC WHERE PC.PROFILE_ID = EC.PROFILE_ID AND PC.CONTRACT_ID = EC.CONTRACT_ID AND EC.SOCIAL_SECURITY_NO = ?");
			preparedStatement.setString(1, SSN);
			
			resultSet = preparedStatement.executeQuery();
			  
			// One id per participant contract joined to an employee contract with this SSN; the
			// list is empty when none match.
			while (resultSet.next()) {
				participantIds.add(resultSet.getBigDecimal("PARTICIPANT_ID"));
			}
		} catch (SQLException sqlException) {

			throw new SystemException(
					sqlException,
					"Problem occured while get the Participand Id  for [ SSN : "
							+ SSN + "]" + sqlException.getMessage());
		} finally {
			close(resultSet);
			close(preparedStatement, connection);
		}

		LogUtility.logExit(logger, methodName);
		return participantIds;
	}
	
	
	public static ParticipantMailingAddressChangeDetailsVO getPptMailingAddressChangeHistory(int contractId, Timestamp startTs, Timestamp endTs)
	throws SystemException {
		final String methodName = "getPptMailingAddressChangeHistory";
	    LogUtility.logEntry(logger, methodName);
		Connection connection = null;
		PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;
		ParticipantMailingAddressChangeDetailsVO  addressChangeVO = new ParticipantMailingAddressChangeDetailsVO();
		try {
					connection = getDefaultConnection(className, "jdbc/customerService");
					// counts the address changes of the period by source and returns the latest change
					preparedStatement = connection.prepareStatement("with eah_1day as (select PROFILE_ID, CONTRACT_ID, SOURCE_SYSTEM_CODE, CREATED_USER_ID_TYPE, CREATED_USER_ID, EMPLOYEE_ADDR_EFF_TS ,\tcase when source_system_code = 'PA'  then 'from_ezk' when source_system_code = 'PS' and created_user_id_type = 'UPI' then 'from_car'  when source_system_code = 'PS' and created_user_id_type = 'UPE' then 'from_tpa_psw'  when source_system_code = 'AL'  and created_user_id_type = 'PAY' then 'census_payroll'  when source_system_code in ('AL', 'FL', 'IF') and created_user_id_type in ('CAR', 'UPI') then 'census_car'  when source_system_code in ('AL', 'FL', 'IF') and created_user_id_type = 'UPE' then 'census_tpa_psw'  else 'unknown'  end report_type , case when source_system_code = 'PA' and created_user_id_type in ('UPI','PAR')  then 'validate_types'  else 'unknown'  end add_text_status from ezk100.EMPLOYEE_ADDRESS_HISTORY  where EMPLOYEE_ADDR_EFF_TS > ?  and   EMPLOYEE_ADDR_EFF_TS <= ?  and  contract_id = ? )  select a.CONTRACT_ID, a.EMPLOYEE_ADDR_EFF_TS  ,(select count(*) from eah_1day b where b.report_type = 'from_ezk') from_ezk_count  ,(select count(*) from eah_1day b where b.report_type = 'from_car') from_car_count  ,(select count(*) from eah_1day b where b.report_type = 'from_tpa_psw') from_tpa_psw_count  ,(select count(*) from eah_1day b where b.report_type = 'census_payroll') census_payroll_count  ,(select count(*) from eah_1day b where b.report_type = 'census_car') census_car_count  ,(select count(*) from eah_1day b where b.report_type = 'census_tpa_psw') census_tpa_psw_count  ,(select count(*) from eah_1day b where b.add_text_status = 'validate_types') validate_types_count  from  eah_1day a  group by a.CONTRACT_ID, a.EMPLOYEE_ADDR_EFF_TS order by a.EMPLOYEE_ADDR_EFF_TS DESC fetch first 1 row  only with ur ");
					// The period is exclusive of startTs and inclusive of endTs.
					if( (startTs!=null) && (endTs!=null)) {
						preparedStatement.setTimestamp(1, startTs);
						preparedStatement.setTimestamp(2, endTs);
					}
					if(contractId>0) {
						preparedStatement.setInt(3, contractId);
					}
					
					resultSet = preparedStatement.executeQuery();
					// At most one row comes back; with none, the value object is returned as
					// constructed, with no counts or latest timestamp set here.
					while (resultSet!=null && resultSet.next()) {
						addressChangeVO.setContractid(resultSet.getInt("CONTRACT_ID"));
						addressChangeVO.setFromEzkCount(resultSet.getInt("FROM_EZK_COUNT"));
						addressChangeVO.setFromCarCount(resultSet.getInt("FROM_CAR_COUNT"));
						addressChangeVO.setFromTpaPswCount(resultSet.getInt("FROM_TPA_PSW_COUNT"));
						addressChangeVO.setCensusPayrollCount(resultSet.getInt("CENSUS_PAYROLL_COUNT"));
						addressChangeVO.setCensusCarCount(resultSet.getInt("CENSUS_CAR_COUNT"));
						addressChangeVO.setCensusTpaPswCount(resultSet.getInt("CENSUS_TPA_PSW_COUNT"));
						addressChangeVO.setMiscCount(resultSet.getInt("VALIDATE_TYPES_COUNT"));
						addressChangeVO.setLatestAddressChangeTs(resultSet.getTimestamp("EMPLOYEE_ADDR_EFF_TS"));
					}
		} catch (SQLException sqlException) {
			throw new SystemException(sqlException,
									  "Problem occured while get the Participand Id  for "
									  + sqlException.getMessage());
		} finally {
			close(preparedStatement,connection);

		}

		LogUtility.logExit(logger, methodName);
		return addressChangeVO;
	}

    /**
     * Reads the participant mailing address change history of a contract
     * within the given time range.
     */
    public static ParticipantMailingAddressChangeDetailsVO verifyAddTextToNumberedList(
			int contractId, Timestamp startTs, Timestamp endTs)throws SystemException {
		String methodName = "getPptMailingAddressChangeHistory";
		LogUtility.logEntry(logger, "getPptMailingAddressChangeHistory");
		Connection connection = null;
		PreparedStatement preparedStatement = null; 
		ResultSet resultSet = null;
		// The value object is created before the query, so the caller gets a non-null object even
		// when no rows match.
		ParticipantMailingAddressChangeDetailsVO addressChangeVO =
				new ParticipantMailingAddressChangeDetailsVO();
		try{
        // This method reads from the "jdbc/customerService" data source, whereas the census
        // history below uses the default connection.
        connection = getDefaultConnection(className, "jdbc/customerService");		        
        preparedStatement = connection.prepareStatement("select PROFILE_ID, CONTRACT_ID, SOURCE_SYSTEM_CODE, CREATED_USER_ID_TYPE, CREATED_USER_ID, " + "\t" + "case when source_system_code = 'PA' "+ " " + 
        		"then 'from_ezk' " +
        		"\t when source_system_code = 'PS' and created_user_id_type = 'UPI' then 'from_car' "+ " " + 
        		"\t when source_system_code = 'PS' and created_user_id_type = 'UPE' then 'from_tpa_psw' "+ " " + 
        		"\t when source_system_code = 'AL'  and created_user_id_type = 'PAY' then 'census_payroll' "+ " " + 
        		"\t when source_system_code in ('AL', 'FL', 'IF') and created_user_id_type in ('CAR', 'UPI') then 'census_car' "+ "  " +  
        		"\t when source_system_code in ('AL', 'FL', 'IF') and created_user_id_type = 'UPE' then 'census_tpa_psw' else 'unknown' "+ " " + 
        		"end report_type, " + " " + "case when source_system_code = 'PA' and created_user_id_type = 'UPI' then 1 "+ " " + 
        		"\t when source_system_code = 'PA' and created_user_id_type = 'PAR' then 1 " + 
        		"\t \t when source_system_code = 'PS' and created_user_id_type = 'UPE' then 1 " + "\t\t when source_system_code = 'PS' and created_user_id_type = 'UPI' then 1 " + " else 0 " +
        		"\t" + "end additional_type " + " from ezk100.EMPLOYEE_ADDRESS_HISTORY "+ " " + 
        		"where EMPLOYEE_ADDR_EFF_TS > ? " + 
        		" and   EMPLOYEE_ADDR_EFF_TS <= ? " +
        		" and  contract_id = ? ");
        
		if(contractId > 0){
			preparedStatement.setInt(3, contractId);
		}
		if(startTs != null && endTs != null){
			preparedStatement.setTimestamp(1, startTs);
			preparedStatement.setTimestamp(2, endTs);
		}
		resultSet = preparedStatement.executeQuery();
		int fromEzkCount = 0, fromCarCount = 0, fromTpaPswCount = 0;
		int censusPayrollCount = 0, censusCarCount = 0, censusTpaPswCount = 0;
		while (resultSet != null && resultSet.next()) {
			addressChangeVO.setContractid(resultSet.getInt("CONTRACT_ID"));
			String reportType = resultSet.getString("REPORT_TYPE");
			if ("from_ezk".equals(reportType)) fromEzkCount++;
			else if ("from_car".equals(reportType)) fromCarCount++;
			else if ("from_tpa_psw".equals(reportType)) fromTpaPswCount++;
			else if ("census_payroll".equals(reportType)) censusPayrollCount++;
			else if ("census_car".equals(reportType)) censusCarCount++;
			else if ("census_tpa_psw".equals(reportType)) censusTpaPswCount++;
			addressChangeVO.setFromEzkCount(fromEzkCount);
			addressChangeVO.setFromCarCount(fromCarCount);
			addressChangeVO.setFromTpaPswCount(fromTpaPswCount);
			addressChangeVO.setCensusPayrollCount(censusPayrollCount);
			addressChangeVO.setCensusCarCount(censusCarCount);
			addressChangeVO.setCensusTpaPswCount(censusTpaPswCount);
		}
		}
		catch(SQLException sqlException){
			throw new SystemException(sqlException,
                            "Problem occured while get the Participand Id  for "
                                + sqlException.getMessage()); 
		}
		finally{
		close(preparedStatement, connection);
		
		}
		LogUtility.logExit(logger, "getPptMailingAddressChangeHistory");
		return addressChangeVO;
}

 /**
     * Gets the list of changes in the employee census
     * @param startTime
     * @param endTime
     * @param contractNumber
     * @return List<EmployeeChangeHistoryVO>
     *
     * @throws SystemException
     */
    public static List getEmployeeCensusChangeHistory(Timestamp startTime,
            Timestamp endTime, int contractNumber) throws SystemException {
        logger.debug("entry -> getEmployeeCensusChangeHistory");

        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet resultSet = null;
        // The caller always gets a list. When no rows match, the list is empty rather than null.
        List<EmployeeChangeHistoryVO> result = new ArrayList<EmployeeChangeHistoryVO>();

        try {
            conn = getConnection();
            
            // The outer join fills FIRST_NAME and LAST_NAME only when CREATED_USER_ID_TYPE starts
            // with 'UP'. For those rows CREATED_USER_ID is cast to decimal(7,0) to match
            // USER_PROFILE_ID. For any other user type both names come back null. BETWEEN is
            // inclusive at both ends, so a change stamped exactly at startTime or endTime is kept.
            // Only the four listed columns are returned, and events from channels AL, IF, FL and
            // PE are excluded. Rows are sorted by table name, then column name, then newest change
            // first. FOR FETCH ONLY opens a read-only cursor.
            String sqlString =
                "select d.PROFILE_ID, d.CONTRACT_ID, d.CREATED_TS, d.TABLE_NAME, d.COLUMN_NAME, d.AFTER_VALUE, d.BEFORE_VALUE, e.SOURCE_CHANNEL_CODE, e.CREATED_USER_ID, e.CREATED_USER_ID_TYPE, up.LAST_NAME, up.FIRST_NAME, d.CONFIRMED_IND from PSW100.EMPLOYEE_CHANGE_HISTORY_DETAIL d, PSW100.EMPLOYEE_CHANGE_HISTORY_EVENT e left outer join PSW100.USER_PROFILE up on (substr(e.CREATED_USER_ID_TYPE, 1, 2) = 'UP' and CAST(e.CREATED_USER_ID as decimal(7,0)) = up.USER_PROFILE_ID) where  e.CONTRACT_ID = ? and e.CREATED_TS between ? and ? and d.COLUMN_NAME IN ('AUTO_ENROLL_OPT_OUT_IND', 'ELIGIBILITY_DATE', 'EMPLOYMENT_STATUS_CODE', 'PLAN_ELIGIBLE_IND') and e.SOURCE_CHANNEL_CODE not in ('AL', 'IF', 'FL', 'PE')  and e.PROFILE_ID = d.PROFILE_ID and e.CONTRACT_ID = d.CONTRACT_ID and e.CREATED_TS = d.CREATED_TS order by 4, 5, 3 desc"+" FOR FETCH ONLY ";

            stmt = conn.prepareStatement(sqlString);
            // The bind order must follow the placeholders in the SQL: contract first, then the
            // start and end of the time window.
            stmt.setInt(1, contractNumber);
            stmt.setTimestamp(2, startTime);
            stmt.setTimestamp(3, endTime);

            resultSet = stmt.executeQuery();

            while (resultSet.next()) {

                EmployeeChangeHistoryVO vo = new EmployeeChangeHistoryVO();
                vo.setProfileId(resultSet.getLong("PROFILE_ID"));
                vo.setContractId(resultSet.getInt("CONTRACT_ID"));
                vo.setCurrentUpdatedTs(resultSet.getTimestamp("CREATED_TS"));                
                vo.setTableName(getString(resultSet,"TABLE_NAME"));
                vo.setColumnName(getString(resultSet,"COLUMN_NAME"));
                vo.setCurrentValue(getString(resultSet,"AFTER_VALUE"));
                vo.setPreviousValue(getString(resultSet,"BEFORE_VALUE"));            
                vo.setSourceChannelCode(getString(resultSet, "SOURCE_CHANNEL_CODE"));
                vo.setConfirmedInd(getString(resultSet,"CONFIRMED_IND"));
                
                String createdUserId = getString(resultSet,"CREATED_USER_ID");
                String createdUserIdType = getString(resultSet,"CREATED_USER_ID_TYPE");
                String firstName = getString(resultSet,"FIRST_NAME");
                String lastName = getString(resultSet,"LAST_NAME");
                                     
                // ChangeUserInfo is an inner class, so it needs an enclosing
                // EmployeeChangeHistoryVO instance. A throwaway instance serves that purpose here.
                EmployeeChangeHistoryVO.ChangeUserInfo currentUserInfo = new EmployeeChangeHistoryVO().new ChangeUserInfo(createdUserId, createdUserIdType, lastName, firstName);
                         
                vo.setCurrentUser(currentUserInfo);
                
                result.add(vo);
            }

        }

        catch (SQLException e) {
            throw new SystemException(e, className,
                    "getEmployeeCensusChangeHistory",
                    "Problem occurred during retrieve of the EMPLOYEE_CHANGE_HISTORY. Input parameters are profileId=, contractId=, changeTimeStap:");

        } finally {
            // The result set is closed before the statement and connection that produced it.
            close(resultSet);
            close(stmt, conn);
        }

        logger.debug("exit <- getEmployeeCensusChangeHistory");
        return result;
    }

    /**
     * Column names used in the SQL mappings.
     */
    private static interface ColumnName {
        String CONTRACT_ID = "CONTRACT_ID";

        String PROFILE_ID = "PROFILE_ID";

        String LAST_UPDATED_TS = "LAST_UPDATED_TS";

        String LAST_UPDATED_USER_ID = "LAST_UPDATED_USER_ID";

        String LAST_UPDATED_USER_ID_TYPE = "LAST_UPDATED_USER_ID_TYPE";

        String SOURCE_CHANNEL_CODE = "SOURCE_CHANNEL_CODE";
        
        String CONFIRMED_IND = "CONFIRMED_IND";
        
        String PLAN_ELIGIBLE_IND = "PLAN_ELIGIBLE_IND";
        
        String ELIGIBILITY_DATE = "ELIGIBILITY_DATE";
        
        String FIRST_NAME = "FIRST_NAME";
        
        String LAST_NAME = "LAST_NAME";
    }
}
