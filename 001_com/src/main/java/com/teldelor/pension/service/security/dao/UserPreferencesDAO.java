/*
 * Reads and writes per-profile preference rows in PSW100.USER_PREFERENCE through the
 * jdbc/customerService data source, using static methods only. getUserPreferences loads every
 * type-code/value pair for one profile into a UserPreferences object. updateUserPreference writes
 * one pair and, when the UPDATE touches no row, calls the private insertUserPreference to create
 * it; removeUserPreference deletes one pair. Each call builds its own handler, so no statement
 * state is held between calls, and each DAOException is wrapped in a SystemException carrying the
 * class name, a method name and the SQL text.
 */
package com.teldelor.pension.service.security.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SQLDeleteHandler;
import com.pelrofen.dao.jdbc.SQLInsertHandler;
import com.pelrofen.dao.jdbc.SQLUpdateHandler;
import com.pelrofen.dao.jdbc.SelectMultiFieldMultiRowQueryHandler;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.security.AbstractPrincipal;
import com.teldelor.pension.service.security.valueobject.UserPreferences;

import org.apache.log4j.Logger;

public class UserPreferencesDAO extends BaseDatabaseDAO {
    private static final Logger logger = Logger.getLogger(UserPreferencesDAO.class);
    private static final String className = UserPreferencesDAO.class.getName();

    private static final String SQL_SELECT_USER_PREFERENCES =
            "SELECT USER_PREFERENCE_TYPE_CODE, VALUE FROM PSW100.USER_PREFERENCE " +
            "WHERE USER_PROFILE_ID = ?";

    /**
     * The last-updater id and timestamp are refreshed on each update, and CURRENT TIMESTAMP is
     * evaluated by the database, not the JVM.
     */
    private static final String SQL_UPDATE_UER_PREFERENCE = 
        "UPDATE PSW100.USER_PREFERENCE " +
        "SET VALUE = ?, LAST_UPDATED_USER_PROFILE_ID = ?, LAST_UPDATED_TS = CURRENT TIMESTAMP " +
        "WHERE USER_PROFILE_ID = ? AND USER_PREFERENCE_TYPE_CODE = ?";
        
    /**
     * The five placeholders take the target profile id, type code and value, then the principal's
     * id twice, because one principal is both creator and last updater of a new row.
     */
    private static final String SQL_INSERT_UER_PREFERENCE = 
            "INSERT INTO PSW100.USER_PREFERENCE (USER_PROFILE_ID, USER_PREFERENCE_TYPE_CODE, VALUE, CREATED_USER_PROFILE_ID, LAST_UPDATED_USER_PROFILE_ID, CREATED_TS, LAST_UPDATED_TS) " +
            "VALUES (?,?,?,?,?,CURRENT TIMESTAMP, CURRENT TIMESTAMP)";

    private static final String SQL_DELETE_UER_PREFERENCE = 
        "DELETE FROM PSW100.USER_PREFERENCE WHERE USER_PROFILE_ID = ? AND USER_PREFERENCE_TYPE_CODE = ?";

        
    public UserPreferencesDAO() {
        super();
    }
    
    /**
     * Returns an empty UserPreferences, never null, when the profile has no rows; a failed query
     * throws SystemException instead.
     */
    public static UserPreferences getUserPreferences(long profileId) throws SystemException {
		// Both selected columns are read as String in SELECT order, so column 0 is the type code
		// and column 1 the value.
		SelectMultiFieldMultiRowQueryHandler handler = new SelectMultiFieldMultiRowQueryHandler(
		        "jdbc/customerService",
		        SQL_SELECT_USER_PREFERENCES,
		        new Class[] { String.class, String.class });
		Object[][] queryResult = null;
		try {
	        logger.debug("Excuting prepared SQL statement: "+SQL_SELECT_USER_PREFERENCES);
			queryResult = (Object[][])handler.select(new Object[] {new Long(profileId)});
		} catch (DAOException e) {
			// Wrap DAOException into a SystemException
	        throw new SystemException(e, className, "getUserPreferences",
	        		"Problem occurred prepared call: " + SQL_SELECT_USER_PREFERENCES);			
		} 
		UserPreferences preferences = new UserPreferences();
		if (queryResult != null) {	     
            for (int i = 0; i < queryResult.length; i++) {
                String key = (String)queryResult[i][0];
                String value = (String)queryResult[i][1];
                // Each row adds one entry keyed by its type code; for example, a row ("LANG",
                // "EN") becomes key LANG with value EN.
                preferences.put(key, value);
            }
		}
		return preferences;

	}

    /**
     * Updates the preference; inserts it when no row was updated.
     */
    public static void updateUserPreference(AbstractPrincipal principal, long profileId, String key, String value) throws SystemException {
        SQLUpdateHandler handler = new SQLUpdateHandler( "jdbc/customerService", SQL_UPDATE_UER_PREFERENCE);
        try {
            logger.debug("Executing update SQL statement: "+SQL_UPDATE_UER_PREFERENCE);
            // The array order must match the SET and WHERE placeholders: new value, the acting
            // principal's id as last updater, then the target profile id and type code.
            int count = handler.update(new Object[] { value, new Long(principal.getProfileId()), new Long(profileId), key });
            // A count of zero means no row exists for this profile and type code, so the value is
            // inserted instead; a SystemException from the insert passes straight through, because
            // only DAOException is caught here.
            if (count == 0) {
                insertUserPreference(principal, profileId, key, value);
            }    
        } catch (DAOException e) {
            // Wrap DAOException into a SystemException
            throw new SystemException(e, className, "updateUserPreference",
                    "Problem occurred prepared call: " + SQL_UPDATE_UER_PREFERENCE);           
        } 
        
    }
    
    private static void insertUserPreference(AbstractPrincipal principal, long profileId, String key, String value) throws SystemException {
        SQLInsertHandler handler = new SQLInsertHandler( "jdbc/customerService", SQL_INSERT_UER_PREFERENCE);
        try {
            logger.debug("Executing insert SQL statement: "+SQL_INSERT_UER_PREFERENCE);
            handler.insert(new Object[] {new Long(profileId), key, value, new Long(principal.getProfileId()), new Long(principal.getProfileId()) });
        } catch (DAOException e) {
            // Wrap DAOException into a SystemException
            throw new SystemException(e, className, "updateUserPreference",
                    "Problem occurred prepared call: " + SQL_UPDATE_UER_PREFERENCE);           
        }         
    }

    public static void removeUserPreference(AbstractPrincipal principal, long profileId, String key) throws SystemException {
        SQLDeleteHandler handler = new SQLDeleteHandler( "jdbc/customerService", SQL_DELETE_UER_PREFERENCE);
        try {
            logger.debug("Executing delete SQL statement: "+SQL_DELETE_UER_PREFERENCE);
            // The affected-row count is not checked, so this returns normally whether or not a
            // matching row existed.
            handler.delete(new Object[] { new Long(profileId), key});
        } catch (DAOException e) {
            // Wrap DAOException into a SystemException
            throw new SystemException(e, className, "removeUserPreference",
                    "Problem occurred prepared call: " + SQL_DELETE_UER_PREFERENCE);           
        }         
    }
    
}
