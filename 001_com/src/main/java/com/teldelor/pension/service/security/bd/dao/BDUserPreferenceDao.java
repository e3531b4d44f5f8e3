/*
 * Writes a user profile's message preferences through two stored procedure calls whose text lives
 * in BDUserDaoQuery. Callers reach it through the one instance returned by getInstance. Each
 * method gets a connection for the jdbc/customerService data source, binds its arguments by
 * position, turns booleans into strings with BDDaoUtils.convertBoolean, and executes the call. An
 * SQLException is logged and rethrown as SystemException with the input values in its message.
 */
package com.teldelor.pension.service.security.bd.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;

import org.apache.log4j.Logger;

public class BDUserPreferenceDao extends BaseDatabaseDAO {

    private static final String CLASS_NAME = BDUserPreferenceDao.class.getName();
    private static final Logger log = Logger.getLogger(BDUserPreferenceDao.class);
    /**
     * Created eagerly at class load. Every field is static final, so the shared instance carries
     * no per-call state.
     */
    private static final BDUserPreferenceDao instance = new BDUserPreferenceDao();
    
    public static BDUserPreferenceDao getInstance(){
        return instance;
    }
    
    /**
     * Initialize user profile's message preferences, passing the email notification flag
     * to the stored procedure.
     */
    public void initializeUserMessagePreferences(long userProfileId, boolean emailNotification) throws SystemException {
        
        Connection conn = null;
        CallableStatement statement = null;
        try {
            conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            statement = conn.prepareCall(BDUserDaoQuery.SQL_INIT_MESSAGE_PREFERENCES);
            statement.setLong(1, userProfileId);
            // Parameter order must match the procedure call: 1 is the profile id and 2 is the
            // converted email flag.
            statement.setString(2, BDDaoUtils.convertBoolean(emailNotification));
            statement.execute();
        }
        catch (SQLException e) {
            log.error("initializeMessagePreferences fails", e);
            throw new SystemException(e, "Problem occurred during SQL_INIT_MESSAGE_PREFERENCES"
                    + " stored proc call. Input parameters are:userProfileId="
                    + userProfileId + ", emailNotification="
                    + emailNotification);
        }
        finally {
            // Runs on both success and failure. If getDefaultConnection threw, both references are
            // still null here.
            close(statement,conn);
        }
    }
    
    /**
     * Update message preference of user profile for a message template id. 
     * @param userProfileId
     * @param messageTemplateId
     * @param receive
     * @param emailNotification
     * @throws SystemException
     */
    public void updateUserMessagePreference(long userProfileId, int messageTemplateId, boolean receive, boolean emailNotification) throws SystemException {
        
        Connection conn = null;
        CallableStatement statement = null;
        try {
            conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            statement = conn.prepareCall(BDUserDaoQuery.SQL_UPDATE_MESSAGE_PREFERENCE);
            // Four positional parameters: profile id, template id, receive flag, then email flag.
            // Swapping the two booleans would still run but would store the wrong choices.
            statement.setLong(1, userProfileId);
            statement.setInt(2, messageTemplateId);
            statement.setString(3, BDDaoUtils.convertBoolean(receive));
            statement.setString(4, BDDaoUtils.convertBoolean(emailNotification));            
            statement.execute();
        }
        catch (SQLException e) {
            log.error("updateUserMessagePreference fails", e);
            throw new SystemException(e, "Problem occurred during SQL_UPDATE_MESSAGE_PREFERENCE"
                    + " stored proc call. Input parameters are:userProfileId="
                    + userProfileId + ",messageTempateId=" + messageTemplateId + ",receive=" + receive + ", emailNotification="
                    + emailNotification);
        }
        finally {
            close(statement,conn);
        }
    }

}
