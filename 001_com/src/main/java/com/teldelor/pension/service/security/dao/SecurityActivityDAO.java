/*
 * Reads and writes the EZK100 SECURITY_ACTIVITY table through the jdbc/customerService data
 * source, along with a few related EMPLOYEE, EMPLOYEE_CONTRACT, EMPLOYEE_EMAIL_MESSAGE and
 * business-parameter rows. Most methods are static. Each of those builds a query, insert, update
 * or stored-procedure handler from the constant SQL text, binds its arguments in placeholder
 * order, runs it once and returns beans, counts or simple values. The other methods take a
 * connection from the BaseDatabaseDAO helpers, work with plain JDBC and release the connection in
 * a finally block. The only state the methods share is the SQL constants and the columnNames array
 * that links select-list columns to SecurityActivity properties.
 */
package com.teldelor.pension.service.security.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.DAOIntegrityException;
import com.pelrofen.dao.jdbc.SQLInsertHandler;
import com.pelrofen.dao.jdbc.SQLUpdateHandler;
import com.pelrofen.dao.jdbc.SelectBeanArrayQueryHandler;
import com.pelrofen.dao.jdbc.SelectSingleOrNoValueQueryHandler;
import com.pelrofen.dao.jdbc.StoredProcedureHandler;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.employee.dao.EmployeeNotificationMailDAO;
import com.teldelor.pension.service.security.entity.CARUserActivityHistoryResult;
import com.teldelor.pension.service.security.entity.SecurityActivity;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Data Access Object for SecurityActivity entity.
 */

@SuppressWarnings("unchecked")
public class SecurityActivityDAO extends BaseDatabaseDAO {
    /**
     * Schema qualifier joined into every table and procedure name below; the business-parameter
     * query is the one statement that names its own schema instead.
     */
    private static final String SCHEMA_NAME = "EZK100";
    
    /**
     * Shared by all methods for entry/exit and SQL-text debug messages; it is public, so code
     * outside this class can also write under this DAO's logger category.
     */
    public static final Logger logger = Logger.getLogger(SecurityActivityDAO.class);

    /**
     * Existence check on the three key columns; validateKey only asks whether a row comes back, so
     * the value of the selected column is never looked at.
     */
    private static final String VALIDATE_KEY_QUERY = "select profile_id from "
            + SCHEMA_NAME + ".security_activity where PROFILE_ID = ? and CONTRACT_ID = ? and EFFECTIVE_TS = ? ";

    private static final String SQL_SELECT_STATEMENT = 
        " SELECT "
            + " PROFILE_ID,  CONTRACT_ID,  EFFECTIVE_TS,  SOCIAL_SECURITY_NO,  ACTIVITY_TYPE_CODE, "
            + " PIN_STATUS_CODE,  PIN_PRIOR_STATUS_CODE,  PIN_GENERATED_CODE,  DIRECT_MAIL_IND, "
            + " VERBAL_AUTH_CODE,  VERBAL_AUTH_CONTRACT_NO_IND,  VERBAL_AUTH_SSN_IND, "
            + " VERBAL_AUTH_BIRTH_DATE_IND,  VERBAL_AUTH_STATEMENT_BAL_IND,  ACTION_SOURCE_CODE, "
            + " USER_NAME,  RESULT_CODE,  SIL_REQUEST_NO,  PIN_SERIAL_NO, "
            + " PIN_EMAIL_GEN_OVERIDE_IND,  VERBAL_AUTH_LOAN_REPAYMENT_IND,  VERBAL_AUTH_ALLOCATION_IND, "
            + " PASSWORD_RESET_REQUEST_ID,  TERMS_AGREEMENTS_CONTENT_ID,  VERBAL_AUTH_ADDRESS_IND, "
            + " IP_ADDRESS "
        + " FROM " + SCHEMA_NAME + ". SECURITY_ACTIVITY ";
    
    
	/**
	 * Ends with the IN keyword so that the caller's activity type list can be appended directly,
	 * followed by the ORDER BY suffix and the read-only clause; only profile and contract are
	 * placeholders.
	 */
	private static final String SQL_SECURITY_ACTIVITY_QUERY_BY_ACTIVITY_TYPES_PREFIX = 
		" SELECT "
            + " PROFILE_ID,  CONTRACT_ID,  EFFECTIVE_TS,  SOCIAL_SECURITY_NO,  ACTIVITY_TYPE_CODE, "
            + " PIN_STATUS_CODE,  PIN_PRIOR_STATUS_CODE,  PIN_GENERATED_CODE,  DIRECT_MAIL_IND, "
            + " VERBAL_AUTH_CODE,  VERBAL_AUTH_CONTRACT_NO_IND,  VERBAL_AUTH_SSN_IND, "
            + " VERBAL_AUTH_BIRTH_DATE_IND,  VERBAL_AUTH_STATEMENT_BAL_IND,  ACTION_SOURCE_CODE, "
            + " USER_NAME,  RESULT_CODE,  SIL_REQUEST_NO,  PIN_SERIAL_NO, "
            + " PIN_EMAIL_GEN_OVERIDE_IND,  VERBAL_AUTH_LOAN_REPAYMENT_IND,  VERBAL_AUTH_ALLOCATION_IND, "
            + " PASSWORD_RESET_REQUEST_ID,  TERMS_AGREEMENTS_CONTENT_ID,  VERBAL_AUTH_ADDRESS_IND, "
            + " IP_ADDRESS "
        + " FROM " + SCHEMA_NAME + ". SECURITY_ACTIVITY "
        + " WHERE PROFILE_ID = ? "
        + " AND CONTRACT_ID = ? "
        + " AND ACTIVITY_TYPE_CODE IN ";
    
	/**
	 * Sorts the list query newest first; FOR FETCH ONLY is appended after it, because the
	 * read-only clause has to come last.
	 */
	private static final String SQL_SECURITY_ACTIVITY_QUERY_BY_ACTIVITY_TYPES_SUFIX = 
		" ORDER BY EFFECTIVE_TS DESC " ;
	
	
	/**
	 * DB2 read-only cursor clause added to several queries; it must stay the final clause, after
	 * any ORDER BY.
	 */
	private static final String SQL_FOR_FETCH_ONLY = " FOR FETCH ONLY ";
	
	/**
	 * Full-key lookup on profile, contract and the exact effective timestamp;
	 * selectSecurityActivity expects zero or one row from it.
	 */
	private static final String SQL_SECURITY_ACTIVITY_QUERY = 
		" SELECT "
            + " PROFILE_ID,  CONTRACT_ID,  EFFECTIVE_TS,  SOCIAL_SECURITY_NO,  ACTIVITY_TYPE_CODE, "
            + " PIN_STATUS_CODE,  PIN_PRIOR_STATUS_CODE,  PIN_GENERATED_CODE,  DIRECT_MAIL_IND, "
            + " VERBAL_AUTH_CODE,  VERBAL_AUTH_CONTRACT_NO_IND,  VERBAL_AUTH_SSN_IND, "
            + " VERBAL_AUTH_BIRTH_DATE_IND,  VERBAL_AUTH_STATEMENT_BAL_IND,  ACTION_SOURCE_CODE, "
            + " USER_NAME,  RESULT_CODE,  SIL_REQUEST_NO,  PIN_SERIAL_NO, "
            + " PIN_EMAIL_GEN_OVERIDE_IND,  VERBAL_AUTH_LOAN_REPAYMENT_IND,  VERBAL_AUTH_ALLOCATION_IND, "
            + " PASSWORD_RESET_REQUEST_ID,  TERMS_AGREEMENTS_CONTENT_ID,  VERBAL_AUTH_ADDRESS_IND, "
            + " IP_ADDRESS "
        + " FROM " + SCHEMA_NAME + ". SECURITY_ACTIVITY "
        + " WHERE PROFILE_ID = ? "
        + " AND CONTRACT_ID = ? "
        + " AND EFFECTIVE_TS = ? "
        + " FOR FETCH ONLY ";

    /**
     * Newest row of one activity type for a profile and contract; FETCH FIRST 1 ROWS ONLY caps the
     * result at a single row after sorting by EFFECTIVE_TS descending.
     */
    private static final String SQL_SECURITY_ACTIVITY_QUERY_LATEST_BY_ACTIVITY_TYPE = 
        " SELECT "
            + " PROFILE_ID,  CONTRACT_ID,  EFFECTIVE_TS,  SOCIAL_SECURITY_NO,  ACTIVITY_TYPE_CODE, "
            + " PIN_STATUS_CODE,  PIN_PRIOR_STATUS_CODE,  PIN_GENERATED_CODE,  DIRECT_MAIL_IND, "
            + " VERBAL_AUTH_CODE,  VERBAL_AUTH_CONTRACT_NO_IND,  VERBAL_AUTH_SSN_IND, "
            + " VERBAL_AUTH_BIRTH_DATE_IND,  VERBAL_AUTH_STATEMENT_BAL_IND,  ACTION_SOURCE_CODE, "
            + " USER_NAME,  RESULT_CODE,  SIL_REQUEST_NO,  PIN_SERIAL_NO, "
            + " PIN_EMAIL_GEN_OVERIDE_IND,  VERBAL_AUTH_LOAN_REPAYMENT_IND,  VERBAL_AUTH_ALLOCATION_IND, "
            + " PASSWORD_RESET_REQUEST_ID,  TERMS_AGREEMENTS_CONTENT_ID,  VERBAL_AUTH_ADDRESS_IND, "
            + " IP_ADDRESS "
        + " FROM " + SCHEMA_NAME + ". SECURITY_ACTIVITY "
        + " WHERE PROFILE_ID = ? "
        + " AND CONTRACT_ID = ? "
        + " AND ACTIVITY_TYPE_CODE = ? "
        + " ORDER BY EFFECTIVE_TS DESC "
        + " FETCH FIRST 1 ROWS ONLY ";

    /**
     * Same as the query above with an extra RESULT_CODE filter, so it finds the latest activity of
     * a type that ended with the given result.
     */
    private static final String SQL_SECURITY_ACTIVITY_QUERY_LATEST_BY_ACTIVITY_TYPE_RESULT_CODE = 
        " SELECT "
            + " PROFILE_ID,  CONTRACT_ID,  EFFECTIVE_TS,  SOCIAL_SECURITY_NO,  ACTIVITY_TYPE_CODE, "
            + " PIN_STATUS_CODE,  PIN_PRIOR_STATUS_CODE,  PIN_GENERATED_CODE,  DIRECT_MAIL_IND, "
            + " VERBAL_AUTH_CODE,  VERBAL_AUTH_CONTRACT_NO_IND,  VERBAL_AUTH_SSN_IND, "
            + " VERBAL_AUTH_BIRTH_DATE_IND,  VERBAL_AUTH_STATEMENT_BAL_IND,  ACTION_SOURCE_CODE, "
            + " USER_NAME,  RESULT_CODE,  SIL_REQUEST_NO,  PIN_SERIAL_NO, "
            + " PIN_EMAIL_GEN_OVERIDE_IND,  VERBAL_AUTH_LOAN_REPAYMENT_IND,  VERBAL_AUTH_ALLOCATION_IND, "
            + " PASSWORD_RESET_REQUEST_ID,  TERMS_AGREEMENTS_CONTENT_ID,  VERBAL_AUTH_ADDRESS_IND, "
            + " IP_ADDRESS "
        + " FROM " + SCHEMA_NAME + ". SECURITY_ACTIVITY "
        + " WHERE PROFILE_ID = ? "
        + " AND CONTRACT_ID = ? "
        + " AND ACTIVITY_TYPE_CODE = ? "
        + " AND RESULT_CODE = ? "
        + " ORDER BY EFFECTIVE_TS DESC "
        + " FETCH FIRST 1 ROWS ONLY ";
    
    /**
     * Counts rows that match six equality filters and a timestamp range; BETWEEN includes both
     * ends, so a row stamped exactly at the upper bound is counted. Placeholders 7 and 8 are the
     * from and to timestamps.
     */
    private static final String SQL_SECURITY_ACTIVITY_TOTAL_IVR_RESET_COUNT = 
    	"SELECT COUNT(*) AS IVRRESETCOUNT FROM " + SCHEMA_NAME + ".SECURITY_ACTIVITY "
        + " WHERE PROFILE_ID = ? "
        + " AND CONTRACT_ID = ? "
        + " AND ACTIVITY_TYPE_CODE = ? "
        + " AND RESULT_CODE = ? "
        + " AND ACTION_SOURCE_CODE = ? "
        + " AND PIN_STATUS_CODE = ? "
        + " AND EFFECTIVE_TS BETWEEN ? AND ? "
        + SQL_FOR_FETCH_ONLY;


    /**
     * EFFECTIVE_TS takes the database clock value (CURRENT TIMESTAMP) instead of a placeholder, so
     * 25 columns are filled from 24 placeholders and the entity's own effectiveTs is ignored on
     * insert; PIN_EMAIL_GEN_OVERIDE_IND is not in the column list at all.
     */
    private static final String SQL_SECURITY_ACTIVITY_INSERT =
        " INSERT INTO " + SCHEMA_NAME + ". SECURITY_ACTIVITY "
            + " (PROFILE_ID,  CONTRACT_ID,  EFFECTIVE_TS,  SOCIAL_SECURITY_NO,  ACTIVITY_TYPE_CODE, "
            + " PIN_STATUS_CODE,  PIN_PRIOR_STATUS_CODE,  PIN_GENERATED_CODE,  DIRECT_MAIL_IND, "
            + " VERBAL_AUTH_CODE,  VERBAL_AUTH_CONTRACT_NO_IND,  VERBAL_AUTH_SSN_IND, "
            + " VERBAL_AUTH_BIRTH_DATE_IND,  VERBAL_AUTH_STATEMENT_BAL_IND,  ACTION_SOURCE_CODE, "
            + " USER_NAME,  RESULT_CODE,  SIL_REQUEST_NO,  PIN_SERIAL_NO, "
            + " VERBAL_AUTH_LOAN_REPAYMENT_IND,  VERBAL_AUTH_ALLOCATION_IND, "
            + " PASSWORD_RESET_REQUEST_ID,  TERMS_AGREEMENTS_CONTENT_ID,  VERBAL_AUTH_ADDRESS_IND, "
            + " IP_ADDRESS "
            + " ) VALUES (?,?,CURRENT TIMESTAMP,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?) ";

    /**
     * Procedure with three inputs (profile, contract, activity type) whose result rows
     * getSecurityActivityByActivityType maps onto beans.
     */
    private static final String SELECT_SECURITY_ACTIVITY_BY_ACTIVITY_TYPE = 
       	"CALL " + SCHEMA_NAME + ".SELECT_SECURITY_ACTIVITY_BY_ACTIVITY_TYPE (?,?,?)";

    /**
     * Twenty parameters: updateSecurityActivity binds the first 19 as inputs and reads the row
     * count back from the 20th.
     */
    private static final String UPDATE_SECURITY_ACTIVITY =
        "CALL " + SCHEMA_NAME + ".UPDATE_SECURITY_ACTIVITY (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

    /**
     * Four parameters: the three key inputs followed by the output count that
     * deleteSecurityActivity checks.
     */
    private static final String DELETE_SECURITY_ACTIVITY = 
    	"CALL " + SCHEMA_NAME + ".DELETE_SECURITY_ACTIVITY(?,?,?,?)";

    /**
     * Inputs in order: profile id, contract number, user id.
     */
    private static final String RECORD_EMPLOYEE_CHANGE_EVENT =
    	"CALL " + SCHEMA_NAME + ".INS_EMP_CHANGE_HISTORY_EVENT_DSSN_DELETE(?,?,?)";
    
    /**
     * Inputs in order: profile id, user id.
     */
    private static final String DELETE_REGISTRATION_RECORD =
    	"CALL " + SCHEMA_NAME + ".DELETE_ALL_DUPLICATE_SSN_RECORDS(?,?)";
    /**
     * One profile id input followed by two integer outputs; canInitialPinRecordsBeReset decides
     * from the third parameter only.
     */
    private static final String SELECT_INITIAL_PIN_RECORDS =
    	"CALL " + SCHEMA_NAME + ".SELECT_INITIAL_PIN_RECORDS(?,?,?)";

    /**
     * Latest sent time among a contract's email messages that have the given status and either of
     * two event type ids; MAX over no matching rows still yields one row holding NULL.
     */
    private static final String SQL_SELECT_EMPLOYEE_EMAIL_MESSAGE_BY_EVENT_CODE = 
        " SELECT " +
        " MAX(EMAIL_MESSAGE_SENT_TS) AS PASSWORDRESETDATE " + 
 		" FROM " + SCHEMA_NAME + ". EMPLOYEE_EMAIL_MESSAGE" +
		" WHERE  "+ 
		" PROFILE_ID = ?  "+ 
		" AND CONTRACT_ID = ? " +
		" AND EMAIL_MESSAGE_STATUS_CODE = ? " +
		" AND EVENT_TYPE_ID IN (?,?)  " +
		SQL_FOR_FETCH_ONLY;

    
    /**
     * Twenty-six bean property names, one for each column of the SECURITY_ACTIVITY select lists
     * and in the same order (PIN_EMAIL_GEN_OVERIDE_IND pairs with pinEmailOverridden,
     * VERBAL_AUTH_ADDRESS_IND with verbalMailingAddressInd). Every bean-mapping handler receives
     * this array, so a column added to the select lists needs a matching name at the same position
     * here.
     */
    private final static String[] columnNames = new String[] {
            "profileId", "contractId", "effectiveTs", "socialSecurityNo",
            "activityTypeCode", "pinStatusCode", "pinPriorStatusCode",
            "pinGeneratedCode", "directMailInd", "verbalAuthCode",
            "verbalAuthContractNoInd", "verbalAuthSsnInd",
            "verbalAuthBirthDateInd", "verbalAuthStatementBalInd",
            "actionSourceCode", "userName", "resultCode", "silRequestNum",
            "pinSerialNum", "pinEmailOverridden", "verbalAuthLoanRepaymentInd", "verbalAuthAllocationInd", 
            "passwordResetReqId", "termsAgreementContentId","verbalMailingAddressInd","ipAddress"};

    // Retrieve the latest web reg terms & conditions from security activity
    private static final String GET_WEB_REG_TANDC_ID_BY_PROFILEID_AND_CONTRACT_NUMBER = 
        "select TERMS_AGREEMENTS_CONTENT_ID from " + SCHEMA_NAME + ".SECURITY_ACTIVITY" + 
		"   WHERE PROFILE_ID = ? " + 
        " AND CONTRACT_ID = ? " + 
        " ORDER BY EFFECTIVE_TS DESC " +
        SQL_FOR_FETCH_ONLY;
    
    /**
     * Pairs each activity with its lookup description, newest first. Because the WHERE clause
     * tests B.LOOKUP_TYPE_NAME, activities with no lookup row of type SECURITY_ACTIVITY_TYPE_CODE
     * are dropped, so the left join acts like an inner join here.
     */
    private static final String GET_USER_ACTIVTY_HISTORY = 
    		" SELECT " +
    		" A.EFFECTIVE_TS AS ACTIVITYDATE, " +
    		" B.LOOKUP_DESC AS ACTIVITY, " +
    		" A.USER_NAME AS USER" + 
    		" , A.ACTIVITY_TYPE_CODE AS ACTIVITYCODE " + 
    		" FROM " + SCHEMA_NAME + ".SECURITY_ACTIVITY A  " +
    		" LEFT JOIN " + SCHEMA_NAME + ".LOOKUP B " +
    		" ON B.LOOKUP_CODE = A.ACTIVITY_TYPE_CODE "+
    		" WHERE A.PROFILE_ID = ? "+
    		" AND A.CONTRACT_ID = ?  "+
    		" AND B.LOOKUP_TYPE_NAME = 'SECURITY_ACTIVITY_TYPE_CODE'  "+
    		" ORDER BY A.EFFECTIVE_TS DESC  "+
    		SQL_FOR_FETCH_ONLY;
    
    /**
     * DB2 query that binds one profile id. The one-row temp seed makes the outer joins return at
     * least one row. Subquery b holds rows of the four listed codes from the last 60 days.
     * Subquery c holds rows of those codes dated on or after the earliest row with code 24, 25 or
     * 35. Each output row takes b's code and timestamp when b matched, otherwise c's; with no
     * matches at all, the single row carries nulls. Matches in b and c multiply: 2 rows in b and 3
     * in c give 6 output rows.
     */
    private static final String SQL_GET_SPECIAL_ACTIVITY_TYPE_CODES =
    		"with temp as " + 
    		" (select ? profile_1 from sysibm.sysdummy1)  " + 
    		" select a.profile_1, " + 
    		"    case when b.profile_id is not null " + 
    		"        then b.activity_type_code " + 
    		"    else " + 
    		"        c.activity_type_code " + 
    		"    end activity_type_code, " + 
    		"    case when b.profile_id is not null " + 
    		"        then b.effective_ts " + 
    		"    else " + 
    		"        c.effective_ts " + 
    		"    end effective_ts " + 
    		"from temp a " + 
    		"left outer join " + 
    		"    (select profile_id, activity_type_code, effective_ts " + 
    		"     from " + SCHEMA_NAME + ".security_activity " + 
    		"where profile_id =(select profile_1 from temp) " + 
    		"     and activity_type_code in ('24','25','35','26') " + 
    		"     and effective_ts >= date(current timestamp )-60 days order by activity_type_code, effective_ts) b " + 
    		"on a.profile_1=b.profile_id " + 
    		"left outer join " + 
    		"    (select sa.profile_id, sa.activity_type_code, sa.effective_ts " + 
    		"     from " + SCHEMA_NAME + ".security_activity sa " +
    		"where sa.profile_id =(select profile_1 from temp) " + 
    		"     and sa.activity_type_code in ('24','25','35','26') " + 
    		"     and sa.effective_ts >= " + 
    		"        (select min(c.effective_ts) " + 
    		"         from " + SCHEMA_NAME + ".security_activity c " + 
    		"         where sa.profile_id=c.profile_id " + 
    		"         and c.activity_type_code in  ('24','25','35')) order by sa.activity_type_code, sa.effective_ts ) c " + 
    		"on a.profile_1=c.profile_id for read only";
    
    /**
     * Clears REGISTRATION_DATE on every EMPLOYEE row with the given profile; no contract filter
     * applies.
     */
    private static final String SQL_UPDATE_SET_EMPLOYEE_REGISTRATION_DATE_NULL = "UPDATE "+ SCHEMA_NAME +".EMPLOYEE"+
            	" SET REGISTRATION_DATE =  null WHERE PROFILE_ID = ? ";
    
    /**
     * The first placeholder is the new status code; profile and contract follow as the key.
     */
    private static final String SQL_UPDATE_SET_MAC_STATUS_CODE = "UPDATE " +
    		SCHEMA_NAME + ".EMPLOYEE_CONTRACT SET MAC_STATUS_CODE =  ?" +
    		" WHERE PROFILE_ID = ? AND CONTRACT_ID = ?";
    
    /**
     * Overwrites the forgot-username counter with the value bound first instead of adding to it;
     * the key columns follow.
     */
    private static final String SQL_UPDATE_SET_USERNAME_RETRIEVAL_BADCOUNT = "UPDATE " +
    		SCHEMA_NAME + ".EMPLOYEE_CONTRACT SET INVALID_FORGOT_USERNAME_ATTEMPTED_CNT =  ?" +
    		" WHERE PROFILE_ID = ? AND CONTRACT_ID= ? ";
    
    /**
     * Reads the forgot-username counter for one profile and contract pair.
     */
    private static final String SQL_GET_USERNAME_RETRIEVAL_BADCOUNT = "SELECT INVALID_FORGOT_USERNAME_ATTEMPTED_CNT FROM " + 
    		SCHEMA_NAME + ".EMPLOYEE_CONTRACT WHERE" + 
    		" PROFILE_ID = ? AND CONTRACT_ID = ? ";
    
    /**
     * The parameter name is filled in through the MessageFormat {0} slot, not through a JDBC
     * placeholder, and the table lives in the PSW100 schema instead of SCHEMA_NAME.
     */
    private static final String SQL_GET_MAX_ALLOWED_COUNT = 
    		"select BUSINESS_PARAMETER_VALUE from PSW100.BUSINESS_PARM where BUSINESS_PARAMETER_NAME = {0} for read only";
    
    /**
     * Overwrites the forgot-password counter with the value bound first; the key columns follow.
     */
    private static final String SQL_UPDATE_SET_PASSWORD_CREDENTIAL_RETRIEVAL_BADCOUNT = "UPDATE " +
    		SCHEMA_NAME + ".EMPLOYEE_CONTRACT SET INVALID_FORGOT_PASSWORD_ATTEMPTED_CNT =  ?" +
    		" WHERE PROFILE_ID = ? AND CONTRACT_ID= ? ";
    
    /**
     * Reads the forgot-password counter for one profile and contract pair.
     */
    private static final String SQL_GET_PASSWORD_CREDENTIAL_RETRIEVAL_BADCOUNT = "SELECT INVALID_FORGOT_PASSWORD_ATTEMPTED_CNT FROM " +
    		SCHEMA_NAME + ".EMPLOYEE_CONTRACT WHERE PROFILE_ID = ? AND CONTRACT_ID = ? ";
    
    /**
     * Sets both forgot counters to 0 in one statement, so one of them can never be cleared without
     * the other.
     */
    private static final String SQL_UPDATE_RESET_INVALID_FOR_FORGOT_USERNAME_AND_PASSWORD_COUNTERS = "UPDATE " +
    		SCHEMA_NAME + ".EMPLOYEE_CONTRACT SET INVALID_FORGOT_USERNAME_ATTEMPTED_CNT =  0, INVALID_FORGOT_PASSWORD_ATTEMPTED_CNT =  0" +
    		" WHERE PROFILE_ID = ? AND CONTRACT_ID= ? ";
    
    /**
     * Constructor for SecurityActivityDAO.
     */
    public SecurityActivityDAO() {
        super();
    }

    /**
     * This method is used to delete a row in the SECURITY_ACTIVITY table.
     * 
     * @param profileId
     *            represents the profileId of the SECURITY_ACTIVITY.
     * @param contractId
     *            represents the contractId of the SECURITY_ACTIVITY.
     * @param effectiveTs
     *            Timestamp when the activity happened.
     * @throws DAOException
     *             if a general database exception occurs.
     * 
     */
    public final static void deleteSecurityActivity(BigDecimal profileId,
            Integer contractId, Timestamp effectiveTs) throws DAOException {
        // The procedure reports how many rows it deleted in its single output parameter, which is
        // the only value read back.
        StoredProcedureHandler.OutputDefinition[] outputDefinitions 
        	= new StoredProcedureHandler.OutputDefinition[1];
        outputDefinitions[0] = new StoredProcedureHandler.FieldOutputDefinition(
                Types.INTEGER, Integer.class);

        StoredProcedureHandler handler 
        	= new StoredProcedureHandler("jdbc/customerService",
        	DELETE_SECURITY_ACTIVITY, outputDefinitions);

        // Inputs are bound in procedure order: profile, contract, timestamp.
        Object[] objects = handler.execute(new Object[] { profileId,
                contractId, effectiveTs });
        Integer numberOfRowsDeleted = (Integer) objects[0];
        // Any count other than exactly one, including zero when no row has that key, is turned
        // into a DAOException.
        if (numberOfRowsDeleted.intValue() != 1) {
            throw new DAOException("Deleting from SECURITY_ACTIVITY table failed.");
            }

    }

    /**
     * This method is used to retrieve an array of security activity rows.
     * 
     * @param profileId
     *            represents the value of the profileId field.
     * @param contractId
     *            represents the value of the contractId field.
     * @param activityType
     *            represents the type of the activity.
     * @return an array of security activities.
     * @throws DAOException
     *             if a general database exception occurs.
     */
    public final static SecurityActivity[] getSecurityActivityByActivityType(
            BigDecimal profileId, Integer contractId, String activityType)
            throws DAOException {

        // One bean output definition with MANY, which maps every row the procedure returns onto a
        // SecurityActivity through columnNames; the beans arrive as the first element of the
        // handler's result array.
        StoredProcedureHandler handler 
        	= new StoredProcedureHandler("jdbc/customerService",
                			SELECT_SECURITY_ACTIVITY_BY_ACTIVITY_TYPE, new StoredProcedureHandler.OutputDefinition[] { 
                				new StoredProcedureHandler.BeanOutputDefinition(
        						SecurityActivity.class, columnNames,
        						StoredProcedureHandler.MANY) });

        // Inputs are bound in procedure order: profile, contract, activity type.
        Object results[] = handler.execute(new Object[] { profileId,
                contractId, activityType });

        return (SecurityActivity[]) results[0];
    }

    
    
    /**
	 * This method is used to retrieve an array of security activity rows.
	 * 
	 * @param profileId
	 *            represents the value of the profileId field.
	 * @param contractId
	 *            represents the value of the contractId field.
	 * @param activityTypeList
	 *            represents the list of activity types, inserted after the IN keyword.
	 * @return an array of security activities.
	 * @throws DAOException
	 *             if a general database exception occurs.
	 */
	public final static SecurityActivity[] getSecurityActivityByActivityTypeList(
			BigDecimal profileId, Integer contractId, String activityTypeList)
			throws DAOException {

		// activityTypeList is placed unchanged between IN and ORDER BY, so it must carry its own
		// parentheses and quotes. For example, "('24','25')" produces "... IN ('24','25') ORDER BY
		// EFFECTIVE_TS DESC FOR FETCH ONLY". Only profile and contract are bound.
		String sqlBuffer =
				        SQL_SECURITY_ACTIVITY_QUERY_BY_ACTIVITY_TYPES_PREFIX 
						+ activityTypeList 
						+ SQL_SECURITY_ACTIVITY_QUERY_BY_ACTIVITY_TYPES_SUFIX
						+ SQL_FOR_FETCH_ONLY;
		
		SelectBeanArrayQueryHandler handler = new SelectBeanArrayQueryHandler("jdbc/customerService", sqlBuffer, SecurityActivity.class, columnNames);

		// The two bound values fill the PROFILE_ID and CONTRACT_ID placeholders of the prefix; the
		// IN list has no placeholders of its own.
		Object results[] = (Object[]) handler.select(new Object[] { profileId,
				contractId });

		// A null from the handler becomes an empty array, so callers can loop over the result
		// without a null check.
		SecurityActivity[] securityActivity = new SecurityActivity[0];
		if (results != null) {
			securityActivity = (SecurityActivity[]) results;
		}
		return securityActivity;
	}

    /**
     * This method checks to see if security activity exists for the specified
     * key fields.
     * 
     * @param profileId
     *            represents the value of the profileId field.
     * @param contractId
     *            represents the value of the contractId field.
     * @param effectiveTs
     *            represents the value of the effectiveTs field.
     * @return true if the key fields refer to a valid instance of
     *         SecurityActivity and false otherwise.
     * @throws DAOException
     *             if a general database exception occurs.
     */
    public final static boolean validateKey(BigDecimal profileId,
            Integer contractId, Timestamp effectiveTs) throws DAOException {

        // Declares a single INTEGER result column; the handler returns null when no row matches.
        SelectSingleOrNoValueQueryHandler handler 
        	= new SelectSingleOrNoValueQueryHandler("jdbc/customerService",
        	VALIDATE_KEY_QUERY,
        	new int[] { java.sql.Types.INTEGER }, Integer.class);

        // True exactly when the handler found a row for the key, whatever the row's value.
        return null != handler.select(new Object[] { profileId, contractId,
                effectiveTs });
    }

    /**
     * This method is used to retrieve an instance of SecurityActivity
     * based on primary key values.
     * 
     * @param profileId
     *            represents the value of the profileId field.
     * @param contractId
     *            represents the value of the contractId field.
     * @param effectiveTs
     *            represents the value of the effectiveTs field.
     * @return an instance of SecurityActivity.
     * @throws DAOException
     *             if a general database exception occurs.
     *             
     */
    public final static SecurityActivity selectSecurityActivity(
            BigDecimal profileId, Integer contractId, Timestamp effectiveTs)
            throws DAOException {

        // Maps the full-key query's rows onto beans through columnNames.
        SelectBeanArrayQueryHandler handler 
        	= new SelectBeanArrayQueryHandler("jdbc/customerService",
        	SQL_SECURITY_ACTIVITY_QUERY,
        	SecurityActivity.class, columnNames);

        SecurityActivity[] results 
        	= (SecurityActivity[]) handler.select(new Object[] { profileId,
                    				contractId, effectiveTs });

        // Zero rows gives null and one row is returned as it is; more than one row for a full key
        // lookup raises DAOIntegrityException.
        if (results.length == 0) {
            return null;
        } else if (results.length > 1) {
            throw new DAOIntegrityException(
            		"Expected one result, but received multiple results");
        }
        return results[0];
    }

    /**
     * This method is used to retrieve the latest instance of SecurityActivity
     * with the given activity type code.
     * 
     * @param profileId
     *            represents the value of the profileId field.
     * @param contractId
     *            represents the value of the contractId field.
     * @param activityTypeCode
     *            represents the value of the activity_type_code field.
     * @return an instance of SecurityActivity.
     * @throws DAOException
     *             if a general database exception occurs.
     */
    public final static SecurityActivity selectLatestSecurityActivityByActivityType(
            BigDecimal profileId, Integer contractId, String activityTypeCode)
            throws DAOException {

        // Uses the FETCH FIRST 1 query, so at most one bean comes back.
        SelectBeanArrayQueryHandler handler = 
        		new SelectBeanArrayQueryHandler("jdbc/customerService",
        		SQL_SECURITY_ACTIVITY_QUERY_LATEST_BY_ACTIVITY_TYPE,
        		SecurityActivity.class, columnNames);

        SecurityActivity[] results 
        	= (SecurityActivity[]) handler.select(new Object[] { profileId,
                    				contractId, activityTypeCode });

        // No activity of that type gives null; the multiple-row branch guards the single-row
        // contract even though the SQL already caps the result at one row.
        if (results.length == 0) {
        	return null;
        } else if (results.length > 1) {
            throw new DAOIntegrityException(
            		"Expected one result, but received multiple results");
}
        return results[0];
}

    /**
     * This method is used to insert information related to the security
     * activity.
     * 
     * @param securityActivityDto
     *            represents a SecurityActivityDto instance.
     * @throws DAOException
     *             if a general database exception occurs.
     */
    public final static void insertSecurityActivity(SecurityActivity securityActivityDto) throws DAOException {
        // Types in placeholder order. There is no EFFECTIVE_TS entry because the SQL supplies
        // CURRENT TIMESTAMP for that column, so index 2 here is SOCIAL_SECURITY_NO and the array
        // has 24 entries.
        int[] inputTypes = new int[] { 
        		java.sql.Types.DECIMAL, // PROFILE_ID
        		java.sql.Types.INTEGER, // CONTRACT_ID
                java.sql.Types.CHAR, // SOCIAL_SECURITY_NO
                java.sql.Types.CHAR, // ACTIVITY_TYPE_CODE
                java.sql.Types.CHAR, // PIN_STATUS_CODE
                java.sql.Types.CHAR, // PIN_PRIOR_STATUS_CODE
                java.sql.Types.CHAR, // PIN_GENERATED_CODE
                java.sql.Types.CHAR, // DIRECT_MAIL_IND
                java.sql.Types.CHAR, // VERBAL_AUTH_CODE
                java.sql.Types.CHAR, // VERBAL_AUTH_CONTRACT_NO_IND
                java.sql.Types.CHAR, // VERBAL_AUTH_SSN_IND
                java.sql.Types.CHAR, // VERBAL_AUTH_BIRTH_DATE_IND
                java.sql.Types.CHAR, // VERBAL_AUTH_STATEMENT_BAL_IND
                java.sql.Types.CHAR, // ACTION_SOURCE_CODE
                java.sql.Types.CHAR, // USER_NAME
                java.sql.Types.CHAR, // RESULT_CODE
                java.sql.Types.INTEGER, // SIL_REQUEST_NO
                java.sql.Types.CHAR, // PIN_SERIAL_NO
                java.sql.Types.CHAR, // VERBAL_AUTH_LOAN_REPAYMENT_IND
                java.sql.Types.CHAR, // VERBAL_AUTH_ALLOCATION_IND
                java.sql.Types.INTEGER, // PASSWORD_RESET_REQUEST_ID
                java.sql.Types.INTEGER, // TERMS_AGREEMENTS_CONTENT_ID
                java.sql.Types.CHAR, // VERBAL_AUTH_ADDRESS_IND
                java.sql.Types.CHAR, // IP_ADDRESS
        };

        // Same length as inputTypes, so index i pairs with inputTypes[i] and with the i-th
        // placeholder.
        Object[] inputParams = new Object[inputTypes.length];

        SQLInsertHandler handler 
        	= new SQLInsertHandler("jdbc/customerService",
        	SQL_SECURITY_ACTIVITY_INSERT, inputTypes);

        // Load input fields
        inputParams[0] = securityActivityDto.getProfileId();
        inputParams[1] = securityActivityDto.getContractId();
        inputParams[2] = securityActivityDto.getSocialSecurityNo();
        inputParams[3] = securityActivityDto.getActivityTypeCode();
        inputParams[4] = securityActivityDto.getPinStatusCode();
        inputParams[5] = securityActivityDto.getPinPriorStatusCode();
        inputParams[6] = securityActivityDto.getPinGeneratedCode();
        inputParams[7] = securityActivityDto.getDirectMailInd();
        inputParams[8] = securityActivityDto.getVerbalAuthCode();
        inputParams[9] = securityActivityDto.getVerbalAuthContractNoInd();
        inputParams[10] = securityActivityDto.getVerbalAuthSsnInd();
        inputParams[11] = securityActivityDto.getVerbalAuthBirthDateInd();
        inputParams[12] = securityActivityDto.getVerbalAuthStatementBalInd();
        inputParams[13] = securityActivityDto.getActionSourceCode();
        inputParams[14] = securityActivityDto.getUserName();
        inputParams[15] = securityActivityDto.getResultCode();

        if (securityActivityDto.getSilRequestNum() == null) {
            inputParams[16] = null;
        }
        else {
        	inputParams[16] = securityActivityDto.getSilRequestNum();
        }

        // From this index on, PIN_EMAIL_GEN_OVERIDE_IND is skipped, matching the insert column
        // list, which leaves it out.
        inputParams[17] = securityActivityDto.getPinSerialNum();
        inputParams[18] = securityActivityDto.getVerbalAuthLoanRepaymentInd();      
        inputParams[19] = securityActivityDto.getVerbalAuthAllocationInd();
        inputParams[20] = securityActivityDto.getPasswordResetReqId();
        inputParams[21] = securityActivityDto.getTermsAgreementContentId();
        inputParams[22] = securityActivityDto.getVerbalMailingAddressInd();
        // The last slot, 23, fills the 24th placeholder, IP_ADDRESS.
        inputParams[23] = securityActivityDto.getIpAddress();
        
        // The handler's insert count is checked below; anything other than one row raises a
        // DAOException naming the contract and profile.
        int numberOfRowsInserted = handler.insert(inputParams);
        if (numberOfRowsInserted != 1) {
            throw new DAOException("Unable to insert security data for contract: " + securityActivityDto.getContractId() 
            		+ ", and profileId:" + securityActivityDto.getProfileId());
        		}
        
    }

    /**
     * This method is used to update information related to the security
     * activity.
     * 
     * @param securityActivityDto
     *            represents a SecurityActivityDto instance.
     * @throws DAOException
     *             if a general database exception occurs.
     */
    public final static void updateSecurityActivity(
    		SecurityActivity securityActivityDto) throws DAOException {
        
        StoredProcedureHandler.OutputDefinition[] outputDefinitions 
        	= new StoredProcedureHandler.OutputDefinition[1];
        
        // the row count is returned in the 20th parameter of the procedure
        outputDefinitions[0] 
        	= new StoredProcedureHandler.FieldOutputDefinition(
                			20, Integer.class);

        // Nineteen input types that match the first 19 procedure parameters. SIL_REQUEST_NO is
        // CHAR here, unlike the INTEGER the insert uses, which is why its value goes through
        // intToString. Entity fields after PIN_SERIAL_NO, such as the loan, allocation and address
        // indicators, the reset request id, the terms id and the IP address, are not sent to the
        // procedure.
        int[] inputTypes = new int[] { 
        		java.sql.Types.DECIMAL, // PROFILE_ID
        		java.sql.Types.INTEGER, // CONTRACT_ID
                java.sql.Types.TIMESTAMP, // EFFECTIVE_TS
                java.sql.Types.CHAR, // SOCIAL_SECURITY_NO
                java.sql.Types.CHAR, // ACTIVITY_TYPE_CODE
                java.sql.Types.CHAR, // PIN_STATUS_CODE
                java.sql.Types.CHAR, // PIN_PRIOR_STATUS_CODE
                java.sql.Types.CHAR, // PIN_GENERATED_CODE
                java.sql.Types.CHAR, // DIRECT_MAIL_IND
                java.sql.Types.CHAR, // VERBAL_AUTH_CODE
                java.sql.Types.CHAR, // VERBAL_AUTH_CONTRACT_NO_IND
                java.sql.Types.CHAR, // VERBAL_AUTH_SSN_IND
                java.sql.Types.CHAR, // VERBAL_AUTH_BIRTH_DATE_IND
                java.sql.Types.CHAR, // VERBAL_AUTH_STATEMENT_BAL_IND
                java.sql.Types.CHAR, // ACTION_SOURCE_CODE
                java.sql.Types.CHAR, // USER_NAME
                java.sql.Types.CHAR, // RESULT_CODE
                java.sql.Types.CHAR, // SIL_REQUEST_NO
                java.sql.Types.CHAR, // PIN_SERIAL_NO
        };

        // Combines the input types with the output definition for parameter 20.
        StoredProcedureHandler handler = new StoredProcedureHandler("jdbc/customerService",
                UPDATE_SECURITY_ACTIVITY, outputDefinitions, inputTypes);

        // LOAD input fields.
         Object[] objects = handler.execute(new Object[] 
		       { securityActivityDto.getProfileId(),
                 securityActivityDto.getContractId(),
                 securityActivityDto.getEffectiveTs(),
                 securityActivityDto.getSocialSecurityNo(),
                 securityActivityDto.getActivityTypeCode(),
                 securityActivityDto.getPinStatusCode(),
                 securityActivityDto.getPinPriorStatusCode(),
                 securityActivityDto.getPinGeneratedCode(),
                 securityActivityDto.getDirectMailInd(),
                 securityActivityDto.getVerbalAuthCode(),
                 securityActivityDto.getVerbalAuthContractNoInd(),
                 securityActivityDto.getVerbalAuthSsnInd(),
                 securityActivityDto.getVerbalAuthBirthDateInd(),
                 securityActivityDto.getVerbalAuthStatementBalInd(),
                 securityActivityDto.getActionSourceCode(),
                 securityActivityDto.getUserName(),
                 securityActivityDto.getResultCode(),
                 intToString( securityActivityDto.getSilRequestNum()),
                 securityActivityDto.getPinSerialNum(), });
        
        // The count from the procedure's 20th parameter; a null count or any value other than 1 is
        // treated as a failed update.
        Integer numberOfRowsUpdated = (Integer) objects[0];
        if (numberOfRowsUpdated == null || numberOfRowsUpdated.intValue() != 1) {
            throw new DAOException(
                    "Unable to update security data for contract: "
                            + securityActivityDto.getContractId()
                            + ", and profileId:"
                            + securityActivityDto.getProfileId());
        }
                    }
    
    /**
     * Converts a number for CHAR binding: 42 becomes "42", and null stays null instead of becoming
     * the text "null".
     */
    private static String intToString(Integer  value) {
    	return value == null ? null : value.toString();
    }
		        
    /**
     * This method is used to record an employee change event.
     * 
     */
	
    public  void recordEmployeeChangeHistoryEvent(
			Long profileId, Integer contractNumber, String userid) throws DAOException {
    	// Calls the change-history procedure over plain JDBC with profile, contract number and
    	// user id; profileId and contractNumber are unboxed, so null arguments raise
    	// NullPointerException. The connection is closed in finally, and an error while closing it
    	// is ignored.
    	Connection con = null;
    try {
    	con = getDefaultConnection(SecurityActivityDAO.class.getName(), "jdbc/customerService"); 
    	CallableStatement stmt = con.prepareCall(RECORD_EMPLOYEE_CHANGE_EVENT);
    	stmt.setLong(1,profileId.longValue());
    	stmt.setInt(2, contractNumber.intValue() );
        stmt.setString(3,userid);
        stmt.execute();
    	stmt.close();
    } catch (SystemException e) {
            // A SystemException from getting the connection is wrapped with the contract and
            // profile for context; SQL errors are wrapped unchanged.
            throw new DAOException("Unable to insert employee history event for contract: " + contractNumber
            		+ ", and profileId:" + profileId, e );
	} catch (SQLException e) {
        throw new DAOException(e);
	} finally {
        if (con != null)
            try {  con.close(); } catch (SQLException e) { }
    }
    }
    
    public String getRecordAsString(String tableName, long profileId) throws DAOException {
    	// The result starts with the table name and a space. For example, table T whose row has
    	// A=1 and B null gives "T  (A=1)  (B=null) ".
    	String record = tableName + " ";
    	ResultSet rs;
    	Connection con = null;
		try {
	    	con = getDefaultConnection(SecurityActivityDAO.class.getName(), "jdbc/customerService");
			// tableName is joined into the SQL text, so it must name a table that has a PROFILE_ID
			// column; only profileId is bound as a parameter.
			PreparedStatement stmt = con.prepareStatement("SELECT * FROM " + tableName + " WHERE PROFILE_ID=?" + 
					SQL_FOR_FETCH_ONLY);
			stmt.setLong(1, profileId);
			rs = stmt.executeQuery();
	    	ResultSetMetaData rsmd = rs.getMetaData();
	    	int colCount = rsmd.getColumnCount();
	    	// Sized colCount+1 so that JDBC's 1-based column indexes can be used directly; slot 0
	    	// stays empty.
	    	String colNames [] = new String[colCount+1];
		    for ( int i=1; i <= colCount; i++) {
		    	colNames[i] = rsmd.getColumnName(i);
	    	}
		    // Only the first row is described, even when the profile has several rows in the
		    // table.
		    if ((rs != null) && (rs.next())) {
		        for (int i=1; i<=colCount; i++) {
		        	Object val = rs.getObject(colNames[i]);
		        	record += " (" + colNames[i] + "=" + val + ") ";
		        }
		    } else {
		    	// For example, table T and profile 7 give "T  has no records for profileId=7".
		    	record += " has no records for profileId=" + profileId;
		    }
		    rs.close();
		    stmt.close();
		} catch (SystemException e) {
            throw new DAOException(e);
		} catch (SQLException e) {
            throw new DAOException(e);
		} finally {
            if (con != null)
                try {  con.close(); } catch (SQLException e) { }
        }
    	return record;
    }

    
    /**
     * This method is used to delete the user's registration record
     * 
     */
    public void deleteRegistrationRecord(Long profileId, String userid) throws DAOException {
    	// Calls the procedure with profile id and user id and reads nothing back, so success here
    	// only means that no SQLException was raised.
    	Connection con = null;
    	try {
    		con = getDefaultConnection(SecurityActivityDAO.class.getName(), "jdbc/customerService"); 
    		CallableStatement stmt = con.prepareCall(DELETE_REGISTRATION_RECORD);
    		stmt.setLong(1,profileId.longValue());
    		stmt.setString(2,userid);
    		stmt.execute();
    		stmt.close();
    	} catch (SystemException e) {
    		throw new DAOException("Unable to delete registration record for profileId:" + profileId, e);
    	} catch (SQLException e) {
    		throw new DAOException(e);
    	} finally {
    		if (con != null) {
    			try {  
    				con.close();
    			} catch (SQLException e) {
    			}
    		}
    	}
    }

    /**
     * This method determines if there are any records pertaining to a user that prevent
     * her from being re-registered.
     * 
     */
    public boolean canInitialPinRecordsBeReset(Long profileId) throws DAOException {
    	Connection con = null;
    	// Stays false unless the procedure completes and reports a positive count in its third
    	// parameter.
    	boolean pinCouldNotBeReset = false;
    	try {
    		con = getDefaultConnection(SecurityActivityDAO.class.getName(), "jdbc/customerService"); 
    		CallableStatement stmt = con.prepareCall(SELECT_INITIAL_PIN_RECORDS);
    		stmt.setLong(1,profileId.longValue());
    		stmt.registerOutParameter(2, java.sql.Types.INTEGER);
    		stmt.registerOutParameter(3, java.sql.Types.INTEGER);
    		stmt.execute();
    		// The second output is fetched but its value is discarded; only the third output
    		// decides the result.
    		stmt.getInt(2);
    		int out_countUseCodeNot1 = stmt.getInt(3);
    		// True only when the third output is above zero; zero, a negative value or SQL NULL
    		// (which getInt reads as 0) give false, and that flag is what the method returns.
    		pinCouldNotBeReset = (out_countUseCodeNot1 > 0);
    		stmt.close();
    	} catch (SystemException e) {
    		throw new DAOException("Unable to delete registration record for profileId:" + profileId, e);
    	} catch (SQLException e) {
    		throw new DAOException(e);
    	} finally {
    		if (con != null) {
    			try {  
    				con.close();
    			} catch (SQLException e) {
    			}
    		}
    	}
    	return pinCouldNotBeReset;
    }
    
    
    /**
     * This method is used to get the user activity history for the user given
     * 
     * @param: profileId
     *        Value of the profileId field
     *        	contractNo
     *            Value of the contractNo field
     * @return: list of user activity history
     * 
     */
    public List<CARUserActivityHistoryResult> getUserActivityHistory(Long profileId, Integer contractNo)
    		throws DAOException{
    	// The list is created up front, so the method returns an empty list, never null, when
    	// nothing matches; profileId and contractNo are unboxed for binding, so null arguments
    	// raise NullPointerException.
    	Connection con = null;
    	PreparedStatement stmt = null;
    	ResultSet rs = null;
    	List<CARUserActivityHistoryResult> userActivityList = new ArrayList<CARUserActivityHistoryResult>();
    	try {
    		con = getDefaultConnection(
    				SecurityActivityDAO.class.getName(), "jdbc/customerService");
    		stmt = con.prepareStatement(GET_USER_ACTIVTY_HISTORY);
    		stmt.setLong(1, profileId);
    		stmt.setInt(2, contractNo);
    		rs = stmt.executeQuery();
    		
    		if (rs != null) {
    			while(rs.next()) {
    				CARUserActivityHistoryResult vo = new CARUserActivityHistoryResult();
    				// Columns are read by the aliases defined in GET_USER_ACTIVTY_HISTORY, so
    				// renaming an alias there requires the same change here.
    				vo.setDate(rs.getTimestamp("ACTIVITYDATE"));
    				vo.setActivity(rs.getString("ACTIVITY"));
    				vo.setUser(rs.getString("USER"));
    				vo.setActivityCode(rs.getString("ACTIVITYCODE"));
    				userActivityList.add(vo);
    			}
    		}
    	}catch(SystemException e) {
    		throw new DAOException(e);
    	} catch (SQLException e) {
    		throw new DAOException(e);
    	} finally {
    		// Result set and statement are closed before the connection; a failure while closing
    		// them is rethrown as DAOException.
    		try {
    			if (rs != null) rs.close();
    			if (stmt != null) stmt.close();
    		} catch (SQLException e1) {
    			throw new DAOException(e1);
    		}
    		// A failure while closing the connection is ignored.
    		if(con != null) {
    			try {
    				con.close();
    			} catch (SQLException e2) {
    			}
    		}
    	}
    	return userActivityList;
    }
    
    public static int getWebRegistrationTandCId(String contractID, BigDecimal profileId) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getWebRegistrationTandCId");
		}
		Connection conn = null;
		PreparedStatement stmt = null;
		// Returned unchanged when the profile and contract have no activity rows.
		int tAndCID = 0;
		try {
			conn = getReadUncommittedConnection(SecurityActivityDAO.class.getName(), "jdbc/customerService");
			// Rows come back newest first, so the first row holds the terms id of the latest
			// activity.
			stmt = conn.prepareStatement(GET_WEB_REG_TANDC_ID_BY_PROFILEID_AND_CONTRACT_NUMBER);     
            stmt.setBigDecimal(1, profileId);
            // The contract is bound with setString from the String argument.
            stmt.setString(2, contractID);
			ResultSet rs = stmt.executeQuery();
			// Only the first, newest row is read; no rows leaves 0, and a NULL terms id also reads
			// as 0 through getInt.
			if (rs.next()) {
				tAndCID = rs.getInt("TERMS_AGREEMENTS_CONTENT_ID");
		}
		} catch (SQLException e) {
			// SQL errors become SystemException; a failure to get the connection is already a
			// SystemException and passes through.
			throw new SystemException (e,
					"SecurityActivityDAO.getWebRegistrationTandCId Problem occurred during GET_WEB_REG_TANDC_ID_BY_PROFILEID_AND_CONTRACT_NUMBER sql query.");
		} finally {
			// The base-class close helper releases the statement and connection whatever happened
			// in the try block.
			close(stmt, conn);
		} 
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getWebRegistrationTandCId");
		}
		return tAndCID;
	}


    /**
     * This method is used to retrieve the latest instance of SecurityActivity
     * with the given activity type code and result code.
     * 
     * @return an instance of SecurityActivity.
     * @throws DAOException
     *             if a general database exception occurs.
     */
    public final static SecurityActivity selectLatestSecurityActivityByActivityTypeAndResultCode(
            BigDecimal profileId, Integer contractId, String activityTypeCode, String resultCode)
            throws DAOException {

        // Uses the FETCH FIRST 1 query with both type and result code filters, so at most one bean
        // comes back.
        SelectBeanArrayQueryHandler handler = new SelectBeanArrayQueryHandler("jdbc/customerService",
                SQL_SECURITY_ACTIVITY_QUERY_LATEST_BY_ACTIVITY_TYPE_RESULT_CODE,
                SecurityActivity.class, columnNames);

        SecurityActivity[] results 
        		= (SecurityActivity[]) handler.select(new Object[] { profileId,
                            contractId, activityTypeCode, resultCode });
        
        // No matching activity gives null; more than one row raises DAOIntegrityException.
        if (results.length == 0) {
        	return null;
        } else if (results.length > 1) {
            throw new DAOIntegrityException(
            		"Expected one result, but received multiple results");
        }
        return results[0];
    }
    
    public final static Date getPasswordResetEmailDateByEventTypeAndStatusCode(
            BigDecimal profileId, Integer contractId, String[] eventTypeCodes, String statusCode)
            throws DAOException {

    	// eventTypeCodes must hold at least two elements: [0] and [1] fill the IN pair, and any
    	// further elements are ignored.
    	Connection con = null;
    	PreparedStatement stmt = null;
    	ResultSet rs = null;

    	try {
    		con = getDefaultConnection(
    				SecurityActivityDAO.class.getName(), "jdbc/customerService");
    		stmt = con.prepareStatement(SQL_SELECT_EMPLOYEE_EMAIL_MESSAGE_BY_EVENT_CODE);
    		// profileId is narrowed to a long for binding; contractId is unboxed, so a null
    		// contract raises NullPointerException.
    		stmt.setLong(1, profileId.longValue());
    		stmt.setInt(2, contractId);
    		stmt.setString(3, statusCode);
    		stmt.setString(4, eventTypeCodes[0]);
    		stmt.setString(5, eventTypeCodes[1]);
    		rs = stmt.executeQuery();
    		
    		// The MAX aggregate returns one row even when no message matches, so this returns
    		// either the latest timestamp or null; the finally block still closes the resources
    		// before the value is returned.
    		if (rs != null && rs.next()) {
    			return rs.getTimestamp("PASSWORDRESETDATE");
    		}
    	} catch(SystemException e) {
    		throw new DAOException(e);
    	} catch (SQLException e) {
    		throw new DAOException(e);
    	} finally {
    		try {
    			if (rs != null) rs.close();
    			if (stmt != null) stmt.close();
    		} catch (SQLException e1) {
    			throw new DAOException(e1);
    		}
    		if(con != null) {
    			try {
    				con.close();
    			} catch (SQLException e2) {
    			}
    		}
    	}
        // Reached only when the query produced no row at all.
        return null;
    }
    
    public final static int getIVRPinResetCountByActivityTypeAndResultCode(BigDecimal profileId, Integer contractId,
            String activityTypeCode, String resultCode, String actionSourceCode,
            String pinStatusCode, Date fromDate, Date toDate)
            throws DAOException {

    	Connection con = null;
    	PreparedStatement stmt = null;
    	ResultSet rs = null;
    	// -1 marks that no row was read; COUNT(*) always returns one row, so a completed query
    	// normally gives 0 or more.
    	int resetCount = -1;

    	try {
    		con = getDefaultConnection(
    				SecurityActivityDAO.class.getName(), "jdbc/customerService");
    		stmt = con.prepareStatement(SQL_SECURITY_ACTIVITY_TOTAL_IVR_RESET_COUNT);
    		// Placeholders 1 to 6 follow the equality filters in SQL order: profile, contract,
    		// activity type, result, action source, PIN status.
    		stmt.setLong(1, profileId.longValue());
    		stmt.setInt(2, contractId);
    		stmt.setString(3, activityTypeCode);
    		stmt.setString(4, resultCode);
    		stmt.setString(5, actionSourceCode);
    		stmt.setString(6, pinStatusCode);
    		// The Date values become Timestamps with the same millisecond time. For example, a
    		// from value at midnight and a to value at 23:59:59 on the same day count that day's
    		// rows, with both ends included; null dates raise NullPointerException.
    		stmt.setTimestamp(7, new Timestamp(fromDate.getTime()));
    		stmt.setTimestamp(8, new Timestamp(toDate.getTime()));
    		rs = stmt.executeQuery();
    		
    		 if (rs != null && rs.next()) {
                 if(logger.isDebugEnabled()) {
                     logger.debug("rs.getInt(IVRRESETCOUNT)" + rs.getInt("IVRRESETCOUNT"));
                 }
                 // Reads the COUNT(*) alias defined in
                 // SQL_SECURITY_ACTIVITY_TOTAL_IVR_RESET_COUNT.
                 resetCount = rs.getInt("IVRRESETCOUNT"); 
             }
    	} catch(SystemException e) {
    		throw new DAOException(e);
    	} catch (SQLException e) {
    		throw new DAOException(e);
    	} finally {
    		try {
    			if (rs != null) rs.close();
    			if (stmt != null) stmt.close();
    		} catch (SQLException e1) {
    			throw new DAOException(e1);
    		}
    		if(con != null) {
    			try {
    				con.close();
    			} catch (SQLException e2) {
    			}
    		}
    	}
    	return resetCount;
    }
    
    public static Map<String, Timestamp> getSpecialActivityCodes(int profileId, int contractId) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getSpecialActivityCodes");
		}
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet resultSet = null;
		// Keyed by activity type code; the value is the effective timestamp the query chose for
		// that row.
		Map <String, Timestamp> specialActCodesMap = new HashMap();
		try {
			conn = getReadUncommittedConnection(EmployeeNotificationMailDAO.class.getName(), "jdbc/customerService");
			stmt = conn.prepareStatement(SQL_GET_SPECIAL_ACTIVITY_TYPE_CODES);
			// Only the profile is bound; the query has no contract filter, so activities from
			// every contract of the profile are counted.
			stmt.setInt(1, profileId);
			stmt.executeQuery();
			resultSet = stmt.getResultSet();
			if (resultSet != null) {
				while (resultSet.next()) {
					// When several rows share a code, the entry from the row read last remains. A
					// profile with no matching activity still yields one row with a null code and
					// a null timestamp, which ends up under a null key, and HashMap allows a null
					// key.
					specialActCodesMap.put(resultSet.getString("ACTIVITY_TYPE_CODE"), 
							               resultSet.getTimestamp("effective_ts"));
			}
			}  

		} catch (SQLException e) {
			// SQL errors become SystemException; the close helper in finally still releases the
			// statement and connection.
			throw new SystemException (e,
					"EmployeeNotificationMailDAO.getSpecialActivityCodes Problem occurred during SQL_SELECT_SPECIAL_ACTIVITY_TYPE_CODES sql query.");
		} finally {
			close(stmt, conn);
		} 
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getSpecialActivityCodes");
		}
		return specialActCodesMap;
	}

    
    public static int setRegistrationDateAsNull(BigDecimal profileId) throws SystemException
	{
    	// Replaced by the update handler's return value; it stays 0 only if no update result is
    	// assigned.
    	int count = 0;
    	
		SQLUpdateHandler handler = new SQLUpdateHandler("jdbc/customerService",
				SQL_UPDATE_SET_EMPLOYEE_REGISTRATION_DATE_NULL);
		
		try {
			logger.debug("Executing update SQL statement: " + SQL_UPDATE_SET_EMPLOYEE_REGISTRATION_DATE_NULL);
			// The profile is the only bound value, used in the WHERE clause.
			count = handler.update(new Object[]  { profileId });
		} catch (DAOException e) {
			// A DAOException from the handler is rewrapped as SystemException carrying the logger
			// name, the method name and the SQL text.
			throw new SystemException(e,logger.getName(), "setRegistrationDateAsNull", "Problem occurred update call: " + SQL_UPDATE_SET_EMPLOYEE_REGISTRATION_DATE_NULL);
		}
			
		return count;
	}
    
    public static void setMacStatusCode(BigDecimal profileId, Integer contractId) throws SystemException
	{
		// Always writes the fixed status code "00"; the update result is not checked, so a key
		// with no matching row raises no error.
		SQLUpdateHandler handler = new SQLUpdateHandler("jdbc/customerService",
				SQL_UPDATE_SET_MAC_STATUS_CODE);
		
		try {
			logger.debug("Executing update SQL statement: " + SQL_UPDATE_SET_MAC_STATUS_CODE);
			// Bind order follows the SQL: new status first, then profile and contract.
			handler.update(new Object[]  { "00", profileId, contractId });
		} catch (DAOException e) {
			throw new SystemException(e,logger.getName(), "setMacStatusCode", "Problem occurred update call: " + SQL_UPDATE_SET_MAC_STATUS_CODE);
		}
	}
    
    public static int updateUserNameRetrievalBadCount(int badCount, BigDecimal profileId, Integer contractId) throws SystemException
	{
    	// Replaced by the update handler's return value, which is passed back to the caller.
    	int count=0;
    	
		SQLUpdateHandler handler = new SQLUpdateHandler("jdbc/customerService",
				SQL_UPDATE_SET_USERNAME_RETRIEVAL_BADCOUNT);
		
		try {
			logger.debug("Executing update SQL statement: " + SQL_UPDATE_SET_USERNAME_RETRIEVAL_BADCOUNT);
			// The counter is overwritten with badCount, not incremented, so a caller that wants to
			// add one must first read getUserNameRetrievalBadCount and pass the new total; bind
			// order is value, profile, contract.
			count = handler.update(new Object[]  { badCount, profileId, contractId });
		} catch (DAOException e) {
			throw new SystemException(e,logger.getName(), "updateUserNameRetrievalBadCount", "Problem occurred update call: " + SQL_UPDATE_SET_USERNAME_RETRIEVAL_BADCOUNT);
		}
		
		return count;
	}
    
    public static int getUserNameRetrievalBadCount(BigDecimal profileId, Integer contractId) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getUserNameRetrievalBadCount");
		}
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet resultSet = null;
		// Stays 0 when no row matches the profile and contract.
		int badCount = 0;
		try {
			conn = getReadUncommittedConnection(SecurityActivityDAO.class.getName(), "jdbc/customerService");
			stmt = conn.prepareStatement(SQL_GET_USERNAME_RETRIEVAL_BADCOUNT);
			stmt.setBigDecimal(1, profileId);
			stmt.setInt(2, contractId);
			stmt.executeQuery();
			resultSet = stmt.getResultSet();
			// A null result set is treated as an error instead of as a count of zero.
			if (resultSet == null) {
				throw new SystemException ("Problem occurred during SQL_GET_USERNAME_RETRIEVAL_BADCOUNT sql query. No records found.");
			}  
			// With several matching rows, the loop leaves the last row's value; a NULL column
			// reads as 0.
			while ( resultSet.next() ) {
				badCount = resultSet.getInt("INVALID_FORGOT_USERNAME_ATTEMPTED_CNT");
			}

		} catch (SQLException e) {
			throw new SystemException(e,
					"Problem occurred during SQL_GET_USERNAME_RETRIEVAL_BADCOUNT sql query.");
		} finally {
			close(stmt, conn);
		} 
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getUserNameRetrievalBadCount");
		}
		return badCount;
	}
    
    public static int getMaxAllowedCount(SecurityActivity.BussinessParamType bussinessParam) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getMaxAllowedCount");
		}
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		// Filled from the table value when one is found, otherwise from the parameter's own
		// getMaxCount default.
		int maxCount = 0;
		
		try {
			// MessageFormat replaces {0} with the text of getBussinessParam's value, so that value
			// must already be valid SQL at that spot, such as a quoted string literal; nothing is
			// bound as a JDBC parameter.
			String sql = MessageFormat.format(SQL_GET_MAX_ALLOWED_COUNT, bussinessParam.getBussinessParam());
			conn = getReadUncommittedConnection(SecurityActivityDAO.class.getName(), "jdbc/customerService");
			stmt = conn.prepareStatement(sql);
			stmt.executeQuery();
			rs = stmt.getResultSet();
			// Only the first row's first column is used. For example, " 5 " is trimmed to "5" and
			// returned as 5, while no row or a NULL value falls through to the default below.
			if (rs.next() && rs.getString(1) != null) {
				String value = StringUtils.trim(rs.getString(1));
				try {
					maxCount = Integer.parseInt(value);
				} catch (NumberFormatException e) {
					// A value that is still not an integer after trimming, such as "five", aborts
					// with SystemException naming the parameter and the value, without falling
					// back to the default.
					throw new SystemException(e, "Wrong business param value format, param: " + bussinessParam.getBussinessParam() + ", value: " + value);
				}
			} else {
				// Default limit carried by the parameter object, used when the table has no value
				// for it.
				maxCount = bussinessParam.getMaxCount();
			}

		} catch (SQLException e) {
			throw new SystemException(e,
					"Problem occurred during SQL_GET_MAX_ALLOWED_COUNT sql query.");
		} finally {
			close(stmt, conn);
		} 
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getMaxAllowedCount");
		}
		return maxCount;
	}
    
    public static int updatePasswordCredentialRetrievalBadCount(int badCount, BigDecimal profileId, Integer contractId) throws SystemException
	{
    	// Replaced by the update handler's return value, which is passed back to the caller.
    	int count=0;
    	
		SQLUpdateHandler handler = new SQLUpdateHandler("jdbc/customerService",
				SQL_UPDATE_SET_PASSWORD_CREDENTIAL_RETRIEVAL_BADCOUNT);
		
		try {
			logger.debug("Executing update SQL statement: " + SQL_UPDATE_SET_PASSWORD_CREDENTIAL_RETRIEVAL_BADCOUNT);
			// The counter is overwritten with badCount, not incremented, so the caller reads
			// getPasswordCredentalsRetrievalBadCount first and passes the new total; bind order is
			// value, profile, contract.
			count = handler.update(new Object[]  { badCount, profileId, contractId });
		} catch (DAOException e) {
			throw new SystemException(e,logger.getName(), "updatePasswordCredentialRetrievalBadCount", "Problem occurred update call: " + SQL_UPDATE_SET_PASSWORD_CREDENTIAL_RETRIEVAL_BADCOUNT);
		}
		
		return count;
	}
    
    public static int getPasswordCredentalsRetrievalBadCount(BigDecimal profileId, Integer contractId) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getPasswordCredentalsRetrievalBadCount");
		}
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet resultSet = null;
		// Stays 0 when no row matches the profile and contract.
		int badCount = 0;
		try {
			conn = getReadUncommittedConnection(SecurityActivityDAO.class.getName(), "jdbc/customerService");
			stmt = conn.prepareStatement(SQL_GET_PASSWORD_CREDENTIAL_RETRIEVAL_BADCOUNT);
			stmt.setBigDecimal(1, profileId);
			stmt.setInt(2, contractId);
			stmt.executeQuery();
			resultSet = stmt.getResultSet();
			// A null result set is treated as an error instead of as a count of zero.
			if (resultSet == null) {
				throw new SystemException ("Problem occurred during SQL_GET_PASSWORD_CREDENTIAL_RETRIEVAL_BADCOUNT sql query. No records found.");
			}  
			// With several matching rows, the loop leaves the last row's value; a NULL column
			// reads as 0.
			while ( resultSet.next() ) {
				badCount = resultSet.getInt("INVALID_FORGOT_PASSWORD_ATTEMPTED_CNT");
			}

		} catch (SQLException e) {
			throw new SystemException(e,
					"Problem occurred during SQL_GET_PASSWORD_CREDENTIAL_RETRIEVAL_BADCOUNT sql query.");
		} finally {
			close(stmt, conn);
		} 
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getPasswordCredentalsRetrievalBadCount");
		}
		return badCount;
	}
    
    public static int resetInvalidForgotUsernameandPasswordCounters(BigDecimal profileId, Integer contractId) throws SystemException {
		// Replaced by the update handler's return value, which is passed back to the caller.
		int count = 0;

		SQLUpdateHandler handler = new SQLUpdateHandler("jdbc/customerService",
				SQL_UPDATE_RESET_INVALID_FOR_FORGOT_USERNAME_AND_PASSWORD_COUNTERS);

		try {
			logger.debug("Executing update SQL statement: "
					+ SQL_UPDATE_RESET_INVALID_FOR_FORGOT_USERNAME_AND_PASSWORD_COUNTERS);
			// Only the key is bound, because both counters are set to the literal 0 in the SQL.
			count = handler.update(new Object[] { profileId, contractId });
		} catch (DAOException e) {
			// A DAOException from the handler is rewrapped as SystemException carrying the logger
			// name, the method name and the SQL text.
			throw new SystemException(e, logger.getName(),
					"resetInvalidForgotUsernameandPasswordCounters",
					"Problem occurred update call: "
							+ SQL_UPDATE_RESET_INVALID_FOR_FORGOT_USERNAME_AND_PASSWORD_COUNTERS);
	}
		return count;
	}
}
