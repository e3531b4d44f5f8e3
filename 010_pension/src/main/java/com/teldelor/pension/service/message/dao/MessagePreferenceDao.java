/*
 * Reads and writes per-user message display and priority preferences in PSW100.message_preference,
 * merging them with role defaults or with section templates. The three getMessagePreferences
 * overloads each run one read-only query, and retrievePreferences maps its rows into
 * MessagePreference objects. insertNonStoredMessagePreferences adds rows only for templates the
 * user has no row for yet, while updateMessagePreferences updates each preference and inserts it
 * when no row matched. Each public method opens its own connection from the jdbc/customerService
 * source, closes it in finally, and wraps any SQLException in a SystemException.
 */
package com.teldelor.pension.service.message.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.message.valueobject.MessagePreference;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;
import com.teldelor.pension.util.JdbcHelper;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;

public class MessagePreferenceDao extends BaseDatabaseDAO {

	private static final String CLASS_NAME = MessageCenterDAO.class.getName();

	private static final Logger logger = Logger
			.getLogger(MessagePreferenceDao.class);
	/**
	 * Appended to every select in this class so the query runs as a read-only cursor.
	 */
	private static final String FOR_READ_ONLY = " for read only ";
	
	/**
	 * Parameters are the security role code, then the user profile id. Every default row for the
	 * role is returned, and the user's stored value wins only when a preference row exists and the
	 * matching override indicator is not 'N'. Example: default priority 3 with override 'Y' and
	 * stored priority 1 gives priority 1, but override 'N' gives 3. default_priority is always the
	 * role default.
	 */
	private static final String SQL_GET_MESSAGE_PREFERENCE =
	        "select td.message_template_id message_template_id, "
	            + "(case when (p.message_template_id is null or td.display_override_ind='N') then td.display_ind else p.display_ind end) display_ind, "
	            + "(case when (p.message_template_id is null or td.priority_override_ind='N') then td.priority else p.priority end) priority, "
	            + " td.priority default_priority, priority_override_ind, display_override_ind from "
	            + "(select message_template_id, display_ind, priority,  priority_override_ind, display_override_ind from "
	            + "PSW100.message_template_default  where security_role_code=? ) td left outer join "
	            + "(select message_template_id, display_ind, priority from PSW100.message_preference where user_profile_id=?) p on p.message_template_id = td.message_template_id "
	            + FOR_READ_ONLY; 

	/**
	 * Same merge as the role query, with the role fixed to 'TPA', so the user profile id is the
	 * only parameter.
	 */
	private static final String SQL_GET_MESSAGE_PREFERENCE_BY_USER = 
	        "select td.message_template_id message_template_id, "
                    + "(case when (p.message_template_id is null or td.display_override_ind='N') then td.display_ind else p.display_ind end) display_ind, "
                    + "(case when (p.message_template_id is null or td.priority_override_ind='N') then td.priority else p.priority end) priority, "
                    + " td.priority default_priority, priority_override_ind, display_override_ind from "
                    + "(select message_template_id, display_ind, priority,  priority_override_ind, display_override_ind from "
                    + "PSW100.message_template_default  where security_role_code= 'TPA' ) td left outer join "
                    + "(select message_template_id, display_ind, priority from PSW100.message_preference where user_profile_id=? ) p on p.message_template_id = td.message_template_id "
                    + FOR_READ_ONLY; 


    /**
     * Parameters are the section id, then the profile id. Both override indicators are the
     * constant 'Y', so any stored user value wins. Without a stored row, display is 'Y' and
     * priority is 5, and default_priority is always 5.
     */
    private static final String SQL_BD_GET_MESSAGE_PREFERENCE_BY_USER = 	"select mst.message_template_id, "
    		+ "(case when mp.display_ind is null then 'Y' else mp.display_ind end) display_ind, "
    		+ "( case when mp.priority is null then 5 else mp.priority end) priority, 5 default_priority, "
    		+ "mst.priority_override_ind, mst.display_override_ind from ((select "
    		+ "message_template_id, 'Y' as priority_override_ind, 'Y' as display_override_ind "
    		+ " from PSW100.message_section_template where section_id=?) mst left "
    		+ "outer join (select message_template_id, display_ind, priority from PSW100.message_preference "
    		+ "where user_profile_id=? )  mp on mst.message_template_id=mp.message_template_id) "
    		+ FOR_READ_ONLY;


    
    /**
     * Returns only template ids; they serve as a membership set of rows that already exist.
     */
    private static final String SQL_GET_STORED_MESSAGE_PREFERENCE =
            "select MESSAGE_TEMPLATE_ID from PSW100.message_preference where user_profile_id=? " + FOR_READ_ONLY;

    /**
     * Parameter order is template id, profile id, display indicator, priority; the database sets
     * both timestamps.
     */
    private static final String SQL_INSERT_MESSAGE_PREFERENCE =
            "insert into PSW100.message_preference (message_template_id, user_profile_id, display_ind, priority, created_ts, last_updated_ts) values "
            + "(?,?,?,?, current timestamp, current timestamp)";
    
    
    /**
     * Parameter order differs from the insert: display indicator, priority, template id, profile
     * id.
     */
    private static final String SQL_UPDATE_MESSAGE_PREFERENCE = 
            "update PSW100.message_preference set display_ind=? , priority=? where message_template_id=? and user_profile_id=? ";
    
    /**
     * Returns the user's display indicator for one TPA template, or the default when no preference
     * row joins. The profile id placeholder in the join comes before the template id in the where
     * clause.
     */
    private static String SQL_GET_USER_MESSAGE_TEMPLATE_PREFERENCE =
            "select coalesce(mp.display_ind,mtd.display_ind) display_ind "
            + "from PSW100.message_template_default mtd "
            + "left outer join PSW100.message_preference mp on mtd.message_template_id=mp.message_template_id and mp.user_profile_id=? "
            + "where mtd.message_template_id=? and mtd.security_role_code = 'TPA' "
            + FOR_READ_ONLY;
    
    
    /**
     * Plain TPA defaults with no user merge.
     */
    private static String SQL_GET_DEFAULT_MESSAGE_PREFERENCE =
            "select message_template_id, display_ind, priority,  priority_override_ind, display_override_ind "
    		+ "from PSW100.message_template_default "
    		+ " where security_role_code= 'TPA'" + FOR_READ_ONLY ;

    /**
     * Uses the TPA query, so the list has one entry per TPA default row and is empty if there are
     * none.
     */
    public static List<MessagePreference> getMessagePreferences(long profileId) throws SystemException {
		if (logger.isDebugEnabled()) {
            logger.debug("entry -> getMessagePreferences");
        }

        Connection conn = null;
        PreparedStatement stmt = null;
		try
		{
			conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");

			stmt = conn.prepareStatement(SQL_GET_MESSAGE_PREFERENCE_BY_USER);

			stmt.setLong(1, profileId);

			ResultSet rs = stmt.executeQuery();
			// The result set is closed here; the statement and connection are closed in finally,
			// even after a failure.
			List<MessagePreference> result = retrievePreferences(rs);
			rs.close();
			return result;

		}
		catch(SQLException se)
		{   
			throw new SystemException(se, "Problem occurred during sql call : "+SQL_GET_MESSAGE_PREFERENCE_BY_USER+". Input parameters " +
					" are: profileId :"+profileId);
		}
		finally
		{
			close(stmt, conn);
            if (logger.isDebugEnabled()) {
                logger.debug("exit <- getMessagePreferences");
            }
		}
    }

    /**
     * The role comes from the caller and is bound first, as the query's placeholder order
     * requires.
     */
    public static List<MessagePreference> getMessagePreferences(long profileId, String userTypeCode) throws SystemException {
		if (logger.isDebugEnabled()) {
            logger.debug("entry -> getMessagePreferences");
        }

        Connection conn = null;
        PreparedStatement stmt = null;
		try
		{
			conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");

			stmt = conn.prepareStatement(SQL_GET_MESSAGE_PREFERENCE);

			stmt.setString(1, userTypeCode);
			stmt.setLong(2, profileId);

			ResultSet rs = stmt.executeQuery();
			List<MessagePreference> result = retrievePreferences(rs);
			rs.close();
			return result;

		}
		catch(SQLException se)
		{   
			throw new SystemException(se, "Problem occurred during sql call : "+SQL_GET_MESSAGE_PREFERENCE+". Input parameters " +
					" are: profileId :"+profileId + " userTypeCode : " + userTypeCode);
		}
		finally
		{
			close(stmt, conn);
            if (logger.isDebugEnabled()) {
                logger.debug("exit <- getMessagePreferences");
            }
		}
    }

	/**
	 * Inserts a row only for a preference whose template has no stored row and appears in
	 * accessibleTemplates; existing rows are never changed. Example: stored {1,2}, accessible
	 * {2,3}, preferences for 1,2,3,4 gives one insert, for template 3.
	 */
	public static void insertNonStoredMessagePreferences(long profileId,
			List<MessagePreference> preferences,
			Set<Integer> accessibleTemplates) throws SystemException {
        Connection conn = null;
        PreparedStatement queryStmt = null;
        PreparedStatement insertStmt = null;
        try
        {
            conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            queryStmt = conn.prepareStatement(SQL_GET_STORED_MESSAGE_PREFERENCE);

            queryStmt.setLong(1, profileId);
            ResultSet rs = queryStmt.executeQuery();
            
            // Filled once before the loop; rows inserted in the loop are not added to it.
            Set<Integer> storedPreference = new HashSet<Integer>();
            
            while (rs.next()) {
                storedPreference.add(rs.getInt(1));
            }
            
            rs.close();
            
            insertStmt = conn.prepareStatement(SQL_INSERT_MESSAGE_PREFERENCE);
            for (MessagePreference pref:preferences) {
                if (!storedPreference.contains(pref.getMessageTemplateId()) 
                		&& accessibleTemplates.contains(pref.getMessageTemplateId())) {
                    insertStmt.setInt(1, pref.getMessageTemplateId());
                    insertStmt.setLong(2, profileId);
                    // Booleans are stored as 'Y' or 'N' indicators.
                    insertStmt.setString(3, pref.isDisplayed()?"Y":"N");
                    insertStmt.setInt(4, pref.getPriority().getValue());
                    insertStmt.executeUpdate();
                    // Clears the bound values so nothing carries over to the next matching
                    // preference.
                    insertStmt.clearParameters();
                }
            }
        }
        catch(SQLException se)
        {   
            throw new SystemException(se, "Problem occurred during sql call");
        }
        finally
        {
            // Closes both statements and the connection on success and on failure.
            JdbcHelper.close(new Statement[] {insertStmt, queryStmt }, conn);
        }
	}
    /**
     * Builds one preference from the current row; the second constructor argument is always 0.
     * Priority numbers are converted through MessageTemplate.Priority.get. Each indicator is true
     * only for exactly "Y", so 'N' or null gives false.
     */
    private static MessagePreference retrievePreference(ResultSet rs)
            throws SQLException {
        return new MessagePreference(
                rs.getInt("message_template_id"), 0,MessageTemplate.Priority.get(rs.getInt("priority")),MessageTemplate.Priority.get(rs
                        .getInt("default_priority")),
                "Y".equals(rs.getString("display_ind")), "Y"
                        .equals(rs
                                .getString("priority_override_ind")), "Y"
                        .equals(rs
                                .getString("display_override_ind")));
    }

    /**
     * Advances the cursor to the end, one preference per row; an empty result gives an empty list.
     */
    private static List<MessagePreference> retrievePreferences(ResultSet rs)
            throws SQLException {
        List<MessagePreference> preferences = new ArrayList<MessagePreference>();
        while (rs.next()) {
            preferences.add(retrievePreference(rs));
        }
        return preferences;
    }

    /**
     * Update-or-insert: an update count of 0 means no row exists for this template and profile, so
     * the same values are inserted instead. Example: a user with no row for template 7 gets 0 from
     * the update, then a new row for 7.
     */
    private static void updateMessagePreference(PreparedStatement updateStmt,
			PreparedStatement insertStmt, long profileId,
			MessagePreference preference) throws SQLException {
		updateStmt.setString(1, preference.isDisplayed() ? "Y" : "N");
		updateStmt.setInt(2, preference.getPriority().getValue());
		updateStmt.setInt(3, preference.getMessageTemplateId());
		updateStmt.setLong(4, profileId);
		if (updateStmt.executeUpdate() == 0) {
			insertStmt.setInt(1, preference.getMessageTemplateId());
			insertStmt.setLong(2, profileId);
			insertStmt.setString(3, preference.isDisplayed() ? "Y" : "N");
			insertStmt.setInt(4, preference.getPriority().getValue());
			insertStmt.executeUpdate();
		}
	}

    /**
     * Prepares both statements once on one connection and applies every preference in list order.
     * The first SQLException stops the loop and is rethrown as a SystemException.
     */
    public static void updateMessagePreferences(long profileId,List<MessagePreference> preferences)
            throws SystemException {
    	
    	
    	
        Connection conn = null;
        PreparedStatement updateStmt = null;
        PreparedStatement insertStmt = null;
        
        try
        {
            conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            updateStmt = conn.prepareStatement(SQL_UPDATE_MESSAGE_PREFERENCE);
            insertStmt = conn.prepareStatement(SQL_INSERT_MESSAGE_PREFERENCE);
            for (MessagePreference pref:preferences) {
				updateMessagePreference(updateStmt,insertStmt,profileId,pref);
                // Both statements are cleared because either may have been bound for this
                // preference.
                updateStmt.clearParameters();
                insertStmt.clearParameters();
            }
            
        }
        catch(SQLException se)
        {   
            throw new SystemException(se, "Problem occurred during sql call : "+SQL_GET_MESSAGE_PREFERENCE+". Input parameters " +
                    " are: profileId :"+profileId);
        }
        finally
        {
            JdbcHelper.close(new Statement[] {insertStmt, updateStmt }, conn);
            if (logger.isDebugEnabled()) {
                logger.debug("exit <- updateMessagePreferences");
            }
        }
    }
    
    /**
     * Section variant: binds the section id first, then the profile id, as the section query
     * expects.
     */
    public static List<MessagePreference> getMessagePreferences(long profileId, int sectionId) throws SystemException {
		if (logger.isDebugEnabled()) {
            logger.debug("entry -> getMessagePreferences");
        }

        Connection conn = null;
        PreparedStatement stmt = null;
		try
		{
			conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");

			stmt = conn.prepareStatement(SQL_BD_GET_MESSAGE_PREFERENCE_BY_USER);

			stmt.setInt(1, sectionId);
			stmt.setLong(2, profileId);

			ResultSet rs = stmt.executeQuery();
			List<MessagePreference> result = retrievePreferences(rs);
			rs.close();
			return result;

		}
		catch(SQLException se)
		{   
			throw new SystemException(se, "Problem occurred during sql call : "+SQL_BD_GET_MESSAGE_PREFERENCE_BY_USER+". Input parameters " +
					" are: profileId :"+profileId + ", sectionId = " + sectionId);
		}
		finally
		{
			close(stmt, conn);
            if (logger.isDebugEnabled()) {
                logger.debug("exit <- getMessagePreferences");
            }
		}
    }
    
    /**
     * Prints the section query text to standard output.
     */
    public static void main(String args[]){
    	System.out.println(MessagePreferenceDao.SQL_BD_GET_MESSAGE_PREFERENCE_BY_USER);
    }
}
