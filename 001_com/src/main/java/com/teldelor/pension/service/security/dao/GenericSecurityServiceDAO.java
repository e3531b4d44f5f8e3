/*
 * Static data access for grants that tie a permission holder and a security task to particular
 * direct debit banking instructions of a contract, plus lookups of permission preference names,
 * employee email messages, employee contracts and e-delivery opt-out. Every query runs against the
 * "jdbc/customerService" data source, either through handler classes that take SQL plus bind
 * values in placeholder order, or through a connection from getDefaultConnection that is closed in
 * a finally block. A grant row is keyed by holder id, occurrence number, effective date, task code
 * and contract id, and the count, insert and delete statements all bind these in that order. So a
 * grant written by insertDirectDebitAccess is counted by hasUserDirectDebitAccess and removed by
 * deleteDirectDebitAccess when given matching values.
 */
package com.teldelor.pension.service.security.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SQLDeleteHandler;
import com.pelrofen.dao.jdbc.SQLInsertHandler;
import com.pelrofen.dao.jdbc.SelectBeanArrayQueryHandler;
import com.pelrofen.dao.jdbc.SelectMultiFieldMultiRowQueryHandler;
import com.pelrofen.dao.jdbc.SelectSingleOrNoValueQueryHandler;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.lp.model.gft.DirectDebitAccount;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.party.entity.EmployeeContract;
import com.teldelor.pension.service.party.valueobject.EmployeeEmailMessageValueObject;
import com.teldelor.pension.service.security.Principal;
import com.teldelor.pension.service.security.valueobject.DirectDebitAccountAccess;
import com.teldelor.pension.service.security.valueobject.PermissionGrant;
import com.teldelor.pension.util.StaticHelperClass;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * GenericSecurityServiceDAO class - generic persistence functionality
 * of the security services
 * 
 */

public class GenericSecurityServiceDAO extends BaseDatabaseDAO{
	
private static final Logger logger = Logger.getLogger(GenericSecurityServiceDAO.class);

	
	/**
	 * Fully qualified class name passed to each SystemException and to getDefaultConnection so
	 * that failures and connections identify this class as their source.
	 */
	private static final String className = GenericSecurityServiceDAO.class
	.getName();

	
	/**
	 * Constructor for GenericSecurityServiceDAO.
	 */
	protected GenericSecurityServiceDAO() {
		super();
	}
	
	
	    /**
         * Counts the direct debit bank instruction grants matching a
         * permission holder, account, task and contract
         *
         */
        private static final String SQL_SELECT_HAS_DIRECT_DEBIT_ACCESS = 
            "SELECT COUNT(*) FROM "
            + "PSW100.PERM_GRANT_DIR_DEBIT_BANK_INST "
            + "WHERE PERMISSION_HOLDER_ID = ? AND OCCURRENCE_NUMBER = ? "
            + "AND EFFECTIVE_DATE = ? AND SECURITY_TASK_PERMISSION_CODE = ? "
            + "AND CONTRACT_ID = ?";

    /**
     * Selects the active and approved banking instructions of a contract
     * that are already effective
     *
     */
    private static final String SQL_SELECT_DIRECT_DEBIT_ACCOUNTS = 
        "SELECT B.OCCURRENCE_NUMBER, B.EFFECTIVE_DATE, "
        + "B.BANK_NAME, B.BANK_ACCOUNT_NUMBER, B.BANK_TRANSIT_NO, "
        + "B.STATUS_CODE, B.BANK_ACCOUNT_DESCRIPTION "
        + "FROM PSW100"
        + ".CONTRACT_BANKING_INSTRUCTION B "
        + "WHERE B.CONTRACT_ID = ? AND B.STATUS_CODE IN ('AP', 'AC') "
        + "AND B.EFFECTIVE_DATE <= DATE(CURRENT TIMESTAMP) "
        + "ORDER BY B.OCCURRENCE_NUMBER";


    /**
     * Selects the direct debit accounts of a contract granted to a
     * permission holder for a task
     * 
     */
    private static final String SQL_SELECT_DIRECT_DEBIT_ACCESS_ACCOUNT = 
        "SELECT U.OCCURRENCE_NUMBER, U.EFFECTIVE_DATE, "
        + "B.BANK_NAME, B.BANK_ACCOUNT_NUMBER, B.BANK_TRANSIT_NO, "
        + "B.STATUS_CODE, B.BANK_ACCOUNT_DESCRIPTION "
        + "FROM PSW100"
        + ".PERM_GRANT_DIR_DEBIT_BANK_INST U, "
        + "PSW100.CONTRACT_BANKING_INSTRUCTION B "
        + "WHERE U.PERMISSION_HOLDER_ID = ? "
        + "AND U.SECURITY_TASK_PERMISSION_CODE = ? "
        + "AND B.CONTRACT_ID = U.CONTRACT_ID AND B.CONTRACT_ID = ? "
        + "AND B.OCCURRENCE_NUMBER = U.OCCURRENCE_NUMBER "
        + "AND B.EFFECTIVE_DATE = U.EFFECTIVE_DATE "
        + "AND B.STATUS_CODE IN ('AC', 'AP') "
        + "AND B.EFFECTIVE_DATE <= DATE(CURRENT TIMESTAMP) "
        + "ORDER BY B.OCCURRENCE_NUMBER";    
    
    
    
    /**
     * Inserts a direct account into perm_grant_dir_debit_bank_inst table
     * 
     */
    private static final String SQL_INSERT_DIRECT_DEBIT_ACCESS = 
        "INSERT INTO PSW100"
        + ".PERM_GRANT_DIR_DEBIT_BANK_INST "
        + "(PERMISSION_HOLDER_ID, OCCURRENCE_NUMBER, EFFECTIVE_DATE, "
        + "SECURITY_TASK_PERMISSION_CODE, CONTRACT_ID, "
        + "CREATED_USER_PROFILE_ID, CREATED_TS, LAST_UPDATED_USER_PROFILE_ID, LAST_UPDATED_TS) "
        + "VALUES (?, ?, ?, ?, ?, ?, CURRENT TIMESTAMP, ?, CURRENT TIMESTAMP)";
    

    /**
     * Removes a direct debit account access 
     * for the specified contract
     * 
     */
    private static final String SQL_DELETE_DIRECT_DEBIT_ACCESS = 
        "DELETE FROM PSW100"
        + ".PERM_GRANT_DIR_DEBIT_BANK_INST "
        + "WHERE PERMISSION_HOLDER_ID = ? AND OCCURRENCE_NUMBER = ? "
        + "AND EFFECTIVE_DATE = ? "
        + "AND SECURITY_TASK_PERMISSION_CODE = ? "
        + "AND CONTRACT_ID = ?";


	/**
     * Removes all the direct debit account access for a 
     * permission and permission holder id
     * 
     */
    private static final String SQL_REMOVE_ALL_DIRECT_DEBIT_ACCESS = 
        "DELETE FROM PSW100"
        + ".PERM_GRANT_DIR_DEBIT_BANK_INST "
        + "WHERE PERMISSION_HOLDER_ID = ? "
        + "AND SECURITY_TASK_PERMISSION_CODE = ?";


  /**
     * Selects all rows of perm_pref_type
     *
     */
     
    private static final String SQL_GET_PERM_PREF = "SELECT PERM_PREF_CODE,PERM_PREF_DESCRIPTION"+
    												" "+
    											    "FROM"+" "+"PSW100"
    											    +"."+"PERM_PREF_TYPE";
     
    
    /**
     * This method will query from database and get the active direct debit
     * accounts of a contract
     * 
     */
    public static List getDirectDebitAccounts(int contractNumber)
        throws SystemException {
            
        // Starts empty and is returned as is when the handler yields null or no rows, so callers
        // get an empty list rather than null.
        List result = new ArrayList();
        
        SelectMultiFieldMultiRowQueryHandler handler = null;
        
            // The Class array gives the expected Java type of each selected column in select
            // order, so the second and fifth entries must stay Date and Integer to match the casts
            // in the loop below; changing the SQL column list means changing this array and those
            // casts together.
            handler = new SelectMultiFieldMultiRowQueryHandler(
                "jdbc/customerService",
                SQL_SELECT_DIRECT_DEBIT_ACCOUNTS,
                new Class[]{Integer.class, Date.class, String.class, 
                    String.class, Integer.class, String.class, String.class});
        Object[][] queryResult = null;
        
        try {
            // execute the query
            logger.debug("Excuting prepared SQL statement: "
                + SQL_SELECT_DIRECT_DEBIT_ACCESS_ACCOUNT);
            // The contract number is the only placeholder; the result is cast to one Object array
            // per row, with one element per column in the order declared above.
            queryResult = (Object[][])handler.select(new Object[]
                {
                    new Integer(contractNumber)
                });
        } catch (DAOException e) {
            // The DAOException is wrapped with the class name, method name and the SQL text so the
            // failing statement appears in the SystemException message.
            throw new SystemException(e, className, "getDirectDebitAccounts",
                    "Problem occurred prepared call: " 
                    + SQL_SELECT_DIRECT_DEBIT_ACCOUNTS);
        }

        if (queryResult != null ) {
            for (int i = 0; i < queryResult.length; i++) {
                // The casts rely on the type array passed to the handler; a column whose runtime
                // type differs would throw ClassCastException here.
                Integer occurrenceNumber = (Integer)queryResult[i][0];
                Date effectiveDate = (Date)queryResult[i][1];
                String bankName = (String)queryResult[i][2];
                String accountNumber = (String)queryResult[i][3];
                Integer transitNumber = (Integer)queryResult[i][4];
                String statusCode = (String)queryResult[i][5];
                String description = (String)queryResult[i][6];                

                DirectDebitAccount account = new DirectDebitAccount();
                // The occurrence number is stored as text, and hasUserDirectDebitAccess parses it
                // back with Integer.valueOf, so occurrence 3 becomes "3" here and 3 again there;
                // the toString calls here and for the transit number expect those columns to be
                // non-null.
                account.setInstructionNumber(occurrenceNumber.toString());
                account.setEffectiveDate(effectiveDate);
                account.setBankName(bankName);
                account.setBankAccountNumber(accountNumber);
                account.setBankTransitNumber(transitNumber.toString());
                account.setStatusCode(statusCode);
                account.setBankAccountDescription(description);
                
                // Rows arrive ordered by occurrence number, so the list keeps that order.
                result.add(account);
            }
        }
        
        return result;
    }

    /**
     * This method will query from database and get the direct accounts
     * of a contract granted to the permission holder for the task
     * 
     */
    protected static List getDirectDebitAccounts(int contractNumber, 
        PermissionGrant permission)
        throws SystemException {
            
        List result = new ArrayList();
        
        SelectMultiFieldMultiRowQueryHandler handler = null;
        
        // The query joins grant rows to banking instructions on contract, occurrence number and
        // effective date, so only granted instructions that also pass the same status and
        // effective-date filters as the single-argument overload are returned.
        handler = new SelectMultiFieldMultiRowQueryHandler(
                "jdbc/customerService",
                SQL_SELECT_DIRECT_DEBIT_ACCESS_ACCOUNT,
                new Class[]{Integer.class, Date.class, String.class, 
                    String.class, Integer.class, String.class, String.class});
        Object[][] queryResult = null;
        
        try {
            // execute the query
            logger.debug("Excuting prepared SQL statement: "
                + SQL_SELECT_DIRECT_DEBIT_ACCESS_ACCOUNT);
            // Bind order is holder id, task code, then contract number, matching the three
            // placeholders of the join query; the permission argument must not be null.
            queryResult = (Object[][])handler.select(new Object[]
                {
                    permission.getPermissionHolderId(),
                    permission.getSecurityPermissionTaskCode(),
                    new Integer(contractNumber)
                });
        } catch (DAOException e) {
            throw new SystemException(e, className, "getDirectDebitAccounts",
                    "Problem occurred prepared call: " 
                    + SQL_SELECT_DIRECT_DEBIT_ACCESS_ACCOUNT);
        }

        if (queryResult != null ) {
            for (int i = 0; i < queryResult.length; i++) {
                // Column layout is identical to the single-argument overload, so the same mapping
                // into DirectDebitAccount is repeated and both methods produce interchangeable
                // objects.
                Integer occurrenceNumber = (Integer)queryResult[i][0];
                Date effectiveDate = (Date)queryResult[i][1];
                String bankName = (String)queryResult[i][2];
                String accountNumber = (String)queryResult[i][3];
                Integer transitNumber = (Integer)queryResult[i][4];
                String statusCode = (String)queryResult[i][5];
                String description = (String)queryResult[i][6];                

                DirectDebitAccount account = new DirectDebitAccount();
                account.setInstructionNumber(occurrenceNumber.toString());
                account.setEffectiveDate(effectiveDate);
                account.setBankName(bankName);
                account.setBankAccountNumber(accountNumber);
                account.setBankTransitNumber(transitNumber.toString());
                account.setStatusCode(statusCode);
                account.setBankAccountDescription(description);
                
                result.add(account);
            }
        }
        
        return result;
    }    

    
	/**
     * This method will query from database and return check if access to the 
     * direct debit account specified exists for a given permission holder, task
     * and contract
     * 
     */
	protected static boolean hasUserDirectDebitAccess(int contractId,
            PermissionGrant permission, DirectDebitAccount account)
            throws SystemException {
        // The handler returns a single Integer, or nothing when no row comes back.
        SelectSingleOrNoValueQueryHandler h1 = new SelectSingleOrNoValueQueryHandler(
                "jdbc/customerService",
                SQL_SELECT_HAS_DIRECT_DEBIT_ACCESS, Integer.class);

        // The instruction number set by getDirectDebitAccounts is parsed back to an Integer; a
        // non-numeric value throws NumberFormatException before any query runs.
        Integer occurrenceNumber = Integer.valueOf(account
                .getInstructionNumber());
        // The java.util.Date is converted to java.sql.Date through its millisecond value; a
        // missing date stays null, and an equality test against NULL in SQL matches no row, which
        // would give a count of zero.
        java.sql.Date sqlEffectiveDate = null;
        if (account != null && account.getEffectiveDate() != null) {
            sqlEffectiveDate = new java.sql.Date(account.getEffectiveDate()
                    .getTime());
        }
        Integer permissionHolderId = permission.getPermissionHolderId();
        String securityTaskPermissionCode = permission
                .getSecurityPermissionTaskCode();
        Integer result = null;
        try {
            logger.debug("Excuting prepared SQL statement: "
                    + SQL_SELECT_HAS_DIRECT_DEBIT_ACCESS);
            // Values are bound in the placeholder order of the count query: holder id, occurrence
            // number, effective date, task code, contract id.
            result = (Integer) h1.select(new Object[] { permissionHolderId,
                    occurrenceNumber, sqlEffectiveDate,
                    securityTaskPermissionCode, new Integer(contractId) });
        } catch (DAOException e) {
            e.getDetail().printStackTrace();
            // The message carries both the permission and the account serialized as XML so the
            // exact key values of the failed lookup can be read from the log.
            throw new SystemException(e, className,
                    "contractHasSubmissionAccess",
                    "Problem occurred prepared call: "
                            + SQL_SELECT_HAS_DIRECT_DEBIT_ACCESS
                            + "\nParameters are:\n"
                            + StaticHelperClass.toXML(permission) + "\nand\n"
                            + StaticHelperClass.toXML(account));
        }
        // COUNT(*) yields one row even when nothing matches, so a null result signals a handler
        // problem and is raised as an error instead of being treated as no access.
        if (result == null) {
            throw new SystemException(
                    "hasUserDirectDebitAccess failed - cannot retrieve user count for direct debit access");
        }

        // Any positive count means access; two matching rows still give true, zero gives false.
        return result.intValue() > 0;
    }
    
	/**
     * This method will query from database and insert the direct account
     * 
     */
    protected static void insertDirectDebitAccess(Principal principal,
            Integer contractNumber,
            Integer permissionHolderId,
            DirectDebitAccountAccess access) throws
            SystemException {
        SQLInsertHandler handler = new SQLInsertHandler(
                "jdbc/customerService",
                SQL_INSERT_DIRECT_DEBIT_ACCESS);
        try {
            logger.debug("Excuting prepared SQL statement: "
                    + SQL_INSERT_DIRECT_DEBIT_ACCESS
                    );

            // Same millisecond conversion as in the access check, so the stored effective date
            // must equal the one later passed to the count and delete queries for them to find
            // this row.
            java.sql.Date sqlEffectiveDate = null;
            if (access != null && access.getEffectiveDate() != null) {
                sqlEffectiveDate = new java.sql.Date(access.
                		getEffectiveDate().getTime());
            }
            // Seven placeholders are bound; the created and last-updated timestamps come from
            // CURRENT TIMESTAMP in the SQL itself. The principal's profile id is converted through
            // its string form into a BigDecimal, for example 12345 becomes BigDecimal 12345, and
            // is used for both the creating and the last-updating user.
            int rowCount = handler.insert(new Object[] {
            	permissionHolderId,
                    new Integer(access.getOccurrenceNumber()),
                    sqlEffectiveDate,
                    access.getSecurityTaskPermissionCode(),
                    contractNumber,
                    new BigDecimal(String.valueOf(principal.getProfileId())),
                    new BigDecimal(String.valueOf(principal.getProfileId()))
                    
            });
            // An insert is expected to add exactly one row; any other count is raised as a
            // SystemException carrying the access as XML.
            if (rowCount != 1) {
                throw new SystemException(   "Failed to execute "
                        + SQL_INSERT_DIRECT_DEBIT_ACCESS
                        + "\nObject to insert is:\n"
                        + StaticHelperClass.toXML(access));
            }
        } catch (DAOException e) {
        	e.printStackTrace();
            // Handler failures, such as a key that already exists, are rethrown as SystemException
            // with the SQL and the access object in the message.
            throw new SystemException(e, className,
                    "insertDirectDebitAccess",
                    "Problem occurred prepared call: "
                            + SQL_INSERT_DIRECT_DEBIT_ACCESS
                            + "\nObject to insert is:\n"
                            + StaticHelperClass.toXML(access));
        	
        }
    }
    
	/**
     * This method will query from database and delete the direct account
     * 
     */
	protected static void deleteDirectDebitAccess(Integer contractId,
            Integer permissionHolderId, DirectDebitAccountAccess access) 
    	throws SystemException {
        
        SQLDeleteHandler handler = new SQLDeleteHandler(
        		"jdbc/customerService",
        		SQL_DELETE_DIRECT_DEBIT_ACCESS);
        try {
        	logger.debug("Excuting prepared SQL statement: "
                + SQL_DELETE_DIRECT_DEBIT_ACCESS);
        	// Logs the full access object at debug level before the delete; the XML is built even
        	// when debug output is disabled.
        	logger.debug(StaticHelperClass.toXML(access));
            java.sql.Date sqlEffectiveDate = null;
            if (access != null && access.getEffectiveDate() != null) {
                sqlEffectiveDate = new java.sql.Date(access.
                		getEffectiveDate().getTime());
            }
            // Binds the same five key values in the same order as the insert, so deleting with the
            // access used to insert removes exactly that grant row.
            int rowCount = handler.delete(
                new Object[] { permissionHolderId,
                			   new Integer(access.getOccurrenceNumber()),
                               sqlEffectiveDate, 
                               access.getSecurityTaskPermissionCode(),
                               contractId });
            
            // Exactly one row must be removed; a grant that does not exist gives zero rows and is
            // reported as a failure, as is any count above one.
            if (rowCount != 1) {
                throw new SystemException(
                        "Failed to execute "
                                + SQL_DELETE_DIRECT_DEBIT_ACCESS + "\nObject to delete is:\n"
                                + StaticHelperClass.toXML(access));
            }
        } catch (DAOException e) {
            throw new SystemException(e, className,
                    "deleteDirectDebitAccess",
                    "Problem occurred prepared call: "
                            + SQL_DELETE_DIRECT_DEBIT_ACCESS + "\nObject to delete is:\n"
                            + StaticHelperClass.toXML(access));
        }
    }

	/**
	 * Removes all the direct debit account access of a permission holder
	 * for a task
	 * 
	 * @param permissionHolderId
	 * @param permissionTaskCode
	 * @throws SystemException
	 */
	protected static void deleteAllDirectDebitAccounts(
			Integer permissionHolderId, String permissionTaskCode)
			throws SystemException {

		SQLDeleteHandler handler = new SQLDeleteHandler(
				"jdbc/customerService",
				SQL_REMOVE_ALL_DIRECT_DEBIT_ACCESS);
		try {
			logger.debug("Excuting prepared SQL statement: "
					+ SQL_REMOVE_ALL_DIRECT_DEBIT_ACCESS);
			// Deletes every grant of the holder for the task across all contracts; the row count
			// is not checked, so removing nothing is not an error.
			handler.delete(new Object[] { permissionHolderId,
					permissionTaskCode });
		} catch (DAOException e) {
			// The message includes the holder id and task code in brackets because this statement
			// has no object to serialize.
			throw new SystemException(e, className,
					"deleteAllDirectDebitAccounts",
					"Problem occurred prepared call: "
							+ SQL_REMOVE_ALL_DIRECT_DEBIT_ACCESS
							+ "\nPermission holder ID is ["
							+ permissionHolderId
							+ "] security task code is ["
							+ permissionTaskCode
							+ "]");
		}
	}
    
   /**
    * Gets the permission preference codes mapped to their descriptions.
    * 
    */
public static HashMap<String, String> getPermPrefNames() throws SystemException{ 
		
		Connection connection = null;
		ResultSet rs = null;
		PreparedStatement preparedStatment = null;
		HashMap<String, String> permPrefMap = new HashMap<String, String>();
        
	    
		try {
            // The connection comes from the base class and is released in the finally block
            // together with the statement.
            connection = getDefaultConnection( className, "jdbc/customerService");   	       
            preparedStatment = connection.prepareStatement(SQL_GET_PERM_PREF);
            
            rs = preparedStatment.executeQuery();
            // Each row adds one code-to-description entry; if a code appeared twice, the later
            // row's description would replace the earlier one, and an empty table gives an empty
            // map.
            while(rs.next()){
            	String code = rs.getString("PERM_PREF_CODE");
            	String description = rs.getString("PERM_PREF_DESCRIPTION");
            	permPrefMap.put(code, description);
            }
            rs.close();
        }
        catch ( SQLException e ) {
            // Only SQLException is translated here, with the query text included in the
            // SystemException message.
            throw new SystemException( e,"Problem occurred in getPermPrefNames for query: "
                                       + SQL_GET_PERM_PREF );
        }
        finally {
        	close(preparedStatment,connection);
        }	
		return permPrefMap;    		
  }
    
    /**
     * Used inside the shared employee contract select: when the birth date is null the query
     * returns this value instead and sets the DEFAULT_BIRTH_DATE column to 'Y', so callers can
     * tell a substituted date from a real one.
     */
    public static final String DEFAULT_BIRTH_DATE = "1980-01-01";
    
    /**
     * common select of the employee contract columns
     */
    public static final String SQL_SELECT_STATEMENT  = 
        "SELECT EC.PROFILE_ID, EC.CONTRACT_ID, EC.EMPLOYMENT_STATUS_CODE, "
        + "EC.MAC_VALIDATED_TS, EC.MAC_STATUS_CODE, EC.TRUSTED_DATA_LAST_UPD_TS, "
        + "EC.CONFIRMED_IND, EC.ENROLLED_HM_LAST_VISITED_TS, EC.NONENROLLED_HM_LAST_VISITED_TS, "
        + "EC.FIRST_NAME, EC.MIDDLE_INITIAL, EC.LAST_NAME, EC.NAME_PREFIX, "
        + "EC.SOCIAL_SECURITY_NO, " 
        + "CASE WHEN EC.BIRTH_DATE IS NULL THEN '" + DEFAULT_BIRTH_DATE + "' ELSE EC.BIRTH_DATE END AS BIRTH_DATE, " 
        + "CASE WHEN EC.BIRTH_DATE IS NULL THEN 'Y' ELSE 'N' END AS DEFAULT_BIRTH_DATE, "
        + "EC.RESIDENCE_STATE_CODE, EC.NORMAL_RETIREMENT_DATE, EC.ANNUAL_BASE_SALARY, "
        + "EC.EMPLOYEE_ID, EC.EMPLOYER_DIVISION, EC.UNIQUE_SORT_ORDER, EC.PREF_OUTGOING_CONTACT_CODE, "
        + "EC.PREF_INBOUND_SERVICE_CODE, PC.DEFAULT_INVEST_INSTRUCT_DT, PC.DEFAULT_INVEST_INSTRUCT_END_DT, "
        + "EC.DEFER_VALUES_LAST_UPDATED_TS, EC.ACI_ANNIVERSARY_DATE, EC.DEFER_INC_PCT, "
        + "EC.DEFER_INC_AMT, EC.DEFER_MAX_LIMIT_PCT, EC.DEFER_MAX_LIMIT_AMT, "
        + "EC.ACI_SETTING_LAST_UPDATED_TS "
        + "FROM EZK100.EMPLOYEE_CONTRACT EC LEFT OUTER JOIN EZK100.PARTICIPANT_CONTRACT PC "
        + "ON PC.PROFILE_ID = EC.PROFILE_ID AND PC.CONTRACT_ID = EC.CONTRACT_ID ";


	/**
	 * query to get employee contract by social security number, contract
	 * number and confirmed indicator
	 */
	public static final String SQL_SELECT_EMPLOYEE_CONTRACT_QUERY_BY_SSN_AND_CONTRACT_AND_CONFIRMED_IND = SQL_SELECT_STATEMENT +
				"WHERE EC.SOCIAL_SECURITY_NO = ? AND EC.CONTRACT_ID = ? AND EC.CONFIRMED_IND = 'Y' FOR FETCH ONLY";

    /**
     * query to get employee contract by profile id
     */
	public static final String SQL_SELECT_EMPLOYEE_CONTRACT_QUERY_BY_PROFILEID = SQL_SELECT_STATEMENT +
	"WHERE EC.PROFILE_ID = ? ";

	/**
	* query to get the employee email messages of a profile, contract and event type
	*
    */
	public static final String SQL_SELECT_EMAIL_MESSAGE_BY_EVENT_CODE = 
	" SELECT  PROFILE_ID,  CONTRACT_ID,  GENERATED_TS,  EVENT_TYPE_ID,  "+
	"EMAIL_SUBJECT_TEXT,  EMAIL_RETURN_ADDRESS,  EMAIL_ADDR_EFF_TS,  "+
	"EMAIL_MESSAGE_STATUS_CODE,  EMAIL_MESSAGE_SENT_TS,  EMAIL_MESSAGE_ERROR_COUNT,  "+
	"EMAIL_MESSAGE_LAST_ERROR_TS,  EMAIL_MESSAGE_LAST_ERROR_CODE" +
	"  " + 
	"FROM"+ " "+ "EZK100" + ". EMPLOYEE_EMAIL_MESSAGE WHERE " +
	"  PROFILE_ID = ?" + 
	"   AND CONTRACT_ID = ?"+
	"  "+
	"AND EVENT_TYPE_ID = ?"+ " "+"ORDER BY GENERATED_TS";
	
	/**
	 * Returns the current address rows of a profile, selecting only rows whose end timestamp
	 * equals the literal in the condition.
	 */
	public static final String SQL_SELECT_EMPLOYEE_ADDRESS_HISTORY_BY_PROFILE_ID ="SELECT " +
			"PROFILE_ID, CONTRACT_ID, EMPLOYEE_ADDR_EFF_TS, EMPLOYEE_ADDR_END_TS, " +
			"ADDR_LINE1, ADDR_LINE2, CITY_NAME, STATE_CODE, ZIP_CODE, COUNTRY_NAME," +
			"SOURCE_SYSTEM_CODE, CREATED_USER_ID " +
			"FROM EZK100.EMPLOYEE_ADDRESS_HISTORY " +
			"WHERE EMPLOYEE_ADDR_END_TS='9999-12-31-00.00.00.000000' " +
			"AND PROFILE_ID= ?";
	
	
	/**
	 * Selects the literal 1 once for each consent history row of the profile with ECONSENT_IND
	 * 'N'; doesEmployeeOptOutEdelivery only needs to see one such row.
	 */
	public static final String SQL_SELECT_EMPLOYEE_EDELIVER_OPTOUT_COUNT_BY_PROFILE_ID = "select 1 from " +
	"PSW100" + ".PARTICIPANT_CONTRACT_ECONSENT_HISTORY" +
	" where ECONSENT_IND ='N'" +
	"  and PROFILE_ID = ?";
	
	/**
	 * Bean property names that the handler fills on EmployeeEmailMessageValueObject from the email
	 * message query; positions line up with the query's select list, so reordering either one
	 * shifts values into the wrong properties.
	 */
	private static final String[] empEmailMessagecolumnNames = 
	{
		"profileId","contractNumber","generatedTs","eventTypeId",
		"emailSubjectText","emailReturnAddress","emailAddressEffectiveTs",
		"emailMessageStatusCode","emailMessageSentTs","emailMessageErrorCount",
		"emailMessageLastErrorTs","emailMessageLastErrorCode","emailAddress"
    };

	/**
	 * bean property names of EmployeeContract, in the column order of SQL_SELECT_STATEMENT
	 */
	private static final String[] columnNames =
	{
		"profileId", "contractId", "employmentStatusCode", "macValidatedTs",
		"macStatusCode", "trustedDataLastUpdTs", "confirmedInd", "enrolledHmLastVisitedTs",
		"nonenrolledHmLastVisitedTs", "firstName", "middleInitial", "lastName", "salutation", "socialSecurityNo",
		"birthDate", "defaultBirthDate", "residenceStateCode", "normalRetirementDate", "grossAnnualIncomeClientAmt",
		"employeeId", "employerDivision", "specialSortCategoryCode", "prefOutgoingContactCode",
		"prefInboundServiceCode", "defaultInvestmentInstructDate", "defaultInvestmentInstructEndDate",
		"deferValuesLastUpdatedTs", "aciAnniversaryDate", "deferIncPct", "deferIncAmt", "deferMaxLimitPct",
		"deferMaxLimitAmt", "aciSettingLastUpdatedTs"
	};
	
	/**
	* public static method to get employee mail messages by event type for a profile and contract
	* 
    * @param String profileId
    * @param String contractNumber
    * @param String eventType
    * @return EmployeeEmailMessageValueObject
    * @throws DAOException
	*/
	public static EmployeeEmailMessageValueObject getEmailMessage( String profileId, String contractNumber, String eventType )throws DAOException
	{
		// Stays null and is returned when any input is null or no row matches.
		EmployeeEmailMessageValueObject employeeEmailMessageVO = null;
		if (logger.isDebugEnabled())
		logger.debug("EmployeeEmailMessageDAO.getEmailMessage(): ProfileID: " + profileId 
					 +" && COntract Number: "+ contractNumber + " && EventType: "+ eventType);
		
		// All three inputs are required; if one is null the query is skipped and only a debug
		// message is logged.
		if ( (profileId != null) && (contractNumber != null) && ( eventType != null ) ) {
			
			SelectBeanArrayQueryHandler handler =
	            new SelectBeanArrayQueryHandler(
	            		"jdbc/customerService",
	                    SQL_SELECT_EMAIL_MESSAGE_BY_EVENT_CODE,
	                    EmployeeEmailMessageValueObject.class, empEmailMessagecolumnNames);
			 	
			// No try block here, so a DAOException from the handler reaches the caller unchanged.
			Object[] results = (Object[]) handler.select(new Object[] {
					profileId, contractNumber, eventType });
			// Rows are ordered by GENERATED_TS, so the first element is the earliest generated
			// message for the event type and the later ones are ignored.
			if (results != null && results.length > 0) {
				employeeEmailMessageVO = (EmployeeEmailMessageValueObject) results[0];
			} 
		}else 
		{
	    	if(logger.isDebugEnabled())
	        logger.debug("EmployeeEmailMessageDAO.getEmailMessage(): Invalid Input Data ");
	    }
		return employeeEmailMessageVO;
	}	

	/**
	 * @param SSN
	 * @param contractId
	 * @param confirmedInd
	 * @return
	 * @throws DAOException
	 */
	public static EmployeeContract selectEmployeeContractBySSNAndContractAndConfirmedInd(
			String SSN, int contractId, char confirmedInd) throws DAOException {
		EmployeeContract employeeContract = null;

		try {
			// columnNames maps the select columns to EmployeeContract properties by position, not
			// by name; NAME_PREFIX fills salutation and ANNUAL_BASE_SALARY fills
			// grossAnnualIncomeClientAmt.
			SelectBeanArrayQueryHandler handler = new SelectBeanArrayQueryHandler(
					"jdbc/customerService",
					SQL_SELECT_EMPLOYEE_CONTRACT_QUERY_BY_SSN_AND_CONTRACT_AND_CONFIRMED_IND,
					EmployeeContract.class, columnNames);
			// Bound in placeholder order: social security number, then the contract id boxed to an
			// Integer.
			Object[] parameters = { SSN, contractId };
			// The cast assumes the handler returns an array typed by the bean class; with several
			// matches only the first is kept, and with none the method returns null.
			EmployeeContract[] tempEmployeeContract = (EmployeeContract[]) handler
					.select(parameters);
			if (tempEmployeeContract.length > 0) {
				employeeContract = tempEmployeeContract[0];
			}
		} catch (DAOException ex) {
			// The error is rebuilt as a new DAOException whose message names the inputs and embeds
			// the original exception's message text.
			StringBuffer sBuff = new StringBuffer(
					"Error: Cannot select EMPLOYEE_CONTRACT_BY_SSN_AND_CONTRACT_AND_CONFIRMEDIND using contract number '");
			sBuff.append(contractId);
			sBuff.append("' and ssn = '");
			sBuff.append(SSN);
			sBuff.append("' and confirmedInd = '");
			sBuff.append(confirmedInd);
			sBuff.append("'.  Exception message is '");
			sBuff.append(ex.getMessage());
			sBuff.append("'");
			throw new DAOException(sBuff.toString());
		}
		return employeeContract;
	}
	
	
	
	public static boolean doesEmployeeOptOutEdelivery(String profileId) throws SystemException,DAOException{
			Connection conn = null;
			PreparedStatement stmnt = null;
			
			try {
				// Connection and statement are closed in the finally block on every path,
				// including the early return inside the loop.
				conn = getDefaultConnection( className, "jdbc/customerService" );
				stmnt = conn.prepareStatement(SQL_SELECT_EMPLOYEE_EDELIVER_OPTOUT_COUNT_BY_PROFILE_ID);
				// The profile id is converted to BigDecimal before binding; a non-numeric string
				// throws NumberFormatException, which is not caught here but still passes through
				// the finally block.
				stmnt.setBigDecimal(1, new BigDecimal(profileId));
				ResultSet rs = stmnt.executeQuery();
				while (rs.next()) {
					// The query only ever selects the literal 1, so the first returned row makes
					// the method return true; no rows gives false.
					if (rs.getInt(1) == 1) {
						return true;
					}
				}
			} catch (SQLException e) {
				// SQLException is rethrown as DAOException carrying only the message text.
				throw new DAOException(e.getMessage());
			} finally {
				close(stmnt, conn);
			}
			return false;
		}

	/**
	 * @param profileId
	 * @return EmployeeContract
	 * @throws DAOException
	 */
	public static EmployeeContract selectEmployeeContractByProfileId(
			String profileId)throws DAOException {
		EmployeeContract employeeContract = null;
		try {
			SelectBeanArrayQueryHandler handler = 
	            			new SelectBeanArrayQueryHandler( "jdbc/customerService",
                    		SQL_SELECT_EMPLOYEE_CONTRACT_QUERY_BY_PROFILEID,
                    		EmployeeContract.class, columnNames);
			// The profile id is bound as the only placeholder of the profile id query.
			Object[] parameters = { profileId };
			EmployeeContract[] tempEmployeeContract = (EmployeeContract[]) handler.select(parameters);
			// Only the first matching contract is returned; when the profile has none the result
			// stays null.
			if (tempEmployeeContract.length > 0) 
		employeeContract = tempEmployeeContract[0];
		} catch (DAOException ex) {
			StringBuffer sBuff = new StringBuffer(
					"Error: Cannot select SQL_SELECT_EMPLOYEE_CONTRACT_QUERY_BY_PROFILEID using Profile id '");
			sBuff.append(profileId);
			sBuff.append("'.  Exception message is '");
			sBuff.append(ex.getMessage());
			sBuff.append("'");
			// Like the SSN lookup, the failure is rethrown as a new DAOException whose message
			// includes the profile id and the original message.
			throw new DAOException(sBuff.toString());
		}
		return employeeContract;
	}
    

		
 }
