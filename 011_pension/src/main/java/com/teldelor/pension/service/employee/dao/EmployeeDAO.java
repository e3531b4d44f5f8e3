package com.teldelor.pension.service.employee.dao;

import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import org.apache.log4j.Logger;

public class EmployeeDAO extends BaseDatabaseDAO {

    private static final Logger logger = Logger.getLogger(EmployeeDAO.class);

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
	
   private static final String SQL_CALL_CHK_PEND_CONTR =
       "call "+EmployeeDAO.APOLLO_STORED_PROC_SCHEMA_NAME+".LP_CHK_PEND_CONTR(?,?,?,?,?,?)";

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
}
