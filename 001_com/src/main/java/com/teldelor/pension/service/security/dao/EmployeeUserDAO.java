/*
 * Reads, inserts and updates EZK100.EMPLOYEE_USER rows, one per profile id, through the
 * jdbc/customerService data source. Each method builds a select, insert or update handler for a
 * single call, passing a fixed SQL string and, for writes, a JDBC type array whose positions line
 * up with the placeholders. An unexpected row count is reported as a DAOException.
 */
package com.teldelor.pension.service.security.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SQLInsertHandler;
import com.pelrofen.dao.jdbc.SQLUpdateHandler;
import com.pelrofen.dao.jdbc.SelectBeanArrayQueryHandler;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.security.valueobject.EmployeeUser;

import java.math.BigDecimal;
import java.sql.Types;

/**
 * This class provides methods for select, insert and update operations on
 * EZK100.EMPLOYEE_USER table.
 *  
 */
public class EmployeeUserDAO  extends BaseDatabaseDAO {

/**
 * Returns the row for one profile id, which is bound to the only placeholder.
 */
private static final String SQL_SELECT_EMPLOYEE_USER = 
	"SELECT PROFILE_ID, LAST_ASKED_CHALLENGE_QUEST_ID, " +
	        "\tCREATED_USER_ID, \tCREATED_TS, \tLAST_UPDATED_USER_ID, " +
	         "\tLAST_UPDATED_TS FROM  EZK100.EMPLOYEE_USER  " +
                "\tWHERE PROFILE_ID=?";
/**
 * The six placeholders follow the column order: profile id, last asked question id, creator id and
 * time, and last updater id and time.
 */
private static final String SQL_INSERT_EMPLOYEE_USER =
    "INSERT INTO    EZK100.EMPLOYEE_USER    " +
            "(PROFILE_ID,     LAST_ASKED_CHALLENGE_QUEST_ID,     " +
            "CREATED_USER_ID,     CREATED_TS,\t" +
            "LAST_UPDATED_USER_ID, LAST_UPDATED_TS )    " +
            "VALUES    (?,?,?,?, ?,?  )";
/**
 * Updates the question id and the audit fields; the profile id is the last placeholder, in the
 * WHERE clause.
 */
private static final String SQL_UPDATE_EMPLOYEE_USER =
     "UPDATE EZK100.EMPLOYEE_USER   " +
        		"SET LAST_ASKED_CHALLENGE_QUEST_ID=?,\t\t  " +
        		"LAST_UPDATED_USER_ID = ?,\t\t  LAST_UPDATED_TS=? " +
        		"WHERE PROFILE_ID = ?";

/**
 * EmployeeUser property names that are handed to the select handler together with the query and
 * the bean class.
 */
private static final String[] employeeUsercolumnNames = 
    new String[] { "profileId", "lastAskedChallQuesId" };

/**
 * This method inserts a row into EZK100.EMPLOYEE_USER table.
 * 
 * @param employeeUser
 * 
 * @throws DAOException
 *  
 */
public static final void insertEmployeeUser(EmployeeUser employeeUser)
        throws DAOException {
    // Matches inputParams position by position: DECIMAL for the profile id, INTEGER for the
    // question id, CHAR for the user ids and TIMESTAMP for the times.
    int[] inputTypes = new int[] { Types.DECIMAL,
                                    Types.INTEGER, Types.CHAR,
                                    Types.TIMESTAMP,Types.CHAR,
                                     Types.TIMESTAMP };
    Object[] inputParams = new Object[6];
    SQLInsertHandler handler = new SQLInsertHandler(
            "jdbc/customerService", SQL_INSERT_EMPLOYEE_USER,
            inputTypes);
    inputParams[0] = employeeUser.getProfileId();
    inputParams[1] = employeeUser.getLastAskedChallQuesId();
    inputParams[2] = employeeUser.getCreatedUserId();
    inputParams[3] = employeeUser.getCreatedTS();
    inputParams[4] = employeeUser.getLastUpdatedUserId();
    inputParams[5] = employeeUser.getLastUpdatedTS();
    // Exactly one row must be inserted; any other count raises a DAOException that names the
    // profile id and the question id.
    int numberOfRowsInserted = handler.insert(inputParams);
    if (numberOfRowsInserted != 1) {
        throw new DAOException("Unable to insert Employee User data for "
                + "ProfileId: " + employeeUser.getProfileId()
                + ", and Last Asked Security Question:"
                + employeeUser.getLastAskedChallQuesId());
    }
}

/**
 * This method updates a row from EZK100.EMPLOYEE_USER table, for a profileId
 * 
 * @param employeeUser
 * 
 * @throws DAOException
 *  
 */
public static final void updateEmployeeUser(EmployeeUser employeeUser)
        throws DAOException {

    // The order follows the SET columns and then the WHERE key, so the profile id comes last here,
    // unlike in the insert.
    int[] inputTypes = new int[] { Types.INTEGER, Types.CHAR,
            Types.TIMESTAMP, Types.DECIMAL };

    Object[] inputParams = new Object[4];
    inputParams[0] = employeeUser.getLastAskedChallQuesId();
    inputParams[1] = employeeUser.getLastUpdatedUserId();
    inputParams[2] = employeeUser.getLastUpdatedTS();
    inputParams[3] = employeeUser.getProfileId();

    SQLUpdateHandler handler = new SQLUpdateHandler(
            "jdbc/customerService", SQL_UPDATE_EMPLOYEE_USER,
            inputTypes);
    // A count other than one, such as zero when no row has this profile id, raises a DAOException.
    int numberOfRowsInserted = handler.update(inputParams);
    if (numberOfRowsInserted != 1) {
        throw new DAOException(
                "Unable to udpate Employee User for "
                        + "ProfileId: " + employeeUser.getProfileId()
                        + ", and Last Asked Security Question:"
                        + employeeUser.getLastAskedChallQuesId());
    }
}

/**
 * This method retrieves data from EMPLOYEE_USER table for the profile id
 * supplied.
 * 
 * @param profileId
 * @return EmployeeUser
 * @throws DAOException
 */
public static final EmployeeUser selectEmployeeUser(BigDecimal profileId)
        throws DAOException {
    SelectBeanArrayQueryHandler handler = new SelectBeanArrayQueryHandler(
            "jdbc/customerService", SQL_SELECT_EMPLOYEE_USER,
            EmployeeUser.class, employeeUsercolumnNames);
    EmployeeUser[] employeeUser = (EmployeeUser[]) handler
                                                .select(new Object[] { profileId });
    // No matching row returns null rather than an exception, while two or more rows for one
    // profile id raise a DAOException.
    if (employeeUser.length == 0)
        return null;
    if (employeeUser.length > 1)
        throw new DAOException(
                "Expected one result, but received multiple results");
    return employeeUser[0];
}
}
