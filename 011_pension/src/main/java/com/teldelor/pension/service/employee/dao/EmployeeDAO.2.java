package com.teldelor.pension.service.employee.dao;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.employee.valueobject.EmployeeChangeHistoryVO;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;
import org.apache.commons.lang3.time.FastDateFormat;
import org.apache.log4j.Logger;

public class EmployeeDAO extends BaseDatabaseDAO {
    private static final Logger logger = Logger.getLogger(EmployeeDAO.class);

    private static final String className = EmployeeDAO.class.getName();

    private static String SQL_EMPLOYMENT_STATUS_LIST = "select EMPLOYMENT_STATUS_CODE, EMPLOYMENT_STATUS_DESCRIPTION from PSW100.EMPLOYMENT_STATUS FOR FETCH ONLY"; //$NON-NLS-1$

    private static final String SELECT_EMPLOYEE_BY_PARTICIPANT_ID = "select EC.PROFILE_ID, EC.CONTRACT_ID, EC.PLAN_ELIGIBLE_IND, EC.ELIGIBILITY_DATE, EC.FIRST_NAME, EC.LAST_NAME, EC.LAST_UPDATED_TS, EC.CREATED_USER_ID from PSW100.EMPLOYEE_CONTRACT EC, PSW100.PARTICIPANT_CONTRACT PC where EC.PROFILE_ID = PC.PROFILE_ID and EC.CONTRACT_ID = PC.CONTRACT_ID  and PC.PARTICIPANT_ID = ? FOR FETCH ONLY "; //$NON-NLS-1$

    // maps user role codes to a user type code
    private final static HashMap<String, String> userRoleCodes = new HashMap<String, String>();

    private final static HashSet<String> employeeContractHistorizationColumns = new HashSet<String>();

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
	 * Apollo dates use the ISO form: four-digit year, month and day separated by hyphens.
	 */
	private static final FastDateFormat APOLLO_DATE_FORMATTER = FastDateFormat.getInstance("yyyy-MM-dd");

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

}
