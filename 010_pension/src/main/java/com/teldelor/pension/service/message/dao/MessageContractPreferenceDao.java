/*
 * Reads and writes per-contract message display and priority preferences for user profiles,
 * merging role-based template defaults from message_template_default with the user's own rows in
 * message_contract_preference. Each read method opens a connection, runs one of the constant
 * queries and maps rows through retrievePreference, alone or via retrievePreferences. It closes
 * the statement and connection in finally, and any SQLException is rethrown as SystemException.
 * The write methods either insert only the template and contract pairs not yet stored, or update
 * each given preference and insert it when no row matched. Every public method takes its own
 * connection, so calls share no state beyond the static SQL strings.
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
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

public class MessageContractPreferenceDao extends BaseDatabaseDAO {
    private static final String CLASS_NAME = MessageCenterDAO.class.getName();
    private static final Logger logger = Logger.getLogger(MessageContractPreferenceDao.class);

    /**
     * Appended to each select here so that every query is declared read-only; the insert and
     * update statements do not use it.
     */
    @SuppressWarnings("squid:S1192")
	private static final String FOR_READ_ONLY = " for read only ";

    /**
     * Effective preferences for the security role given as parameter, overridden by the user's stored contract preferences where allowed.
     */
    private static final String SQL_GET_MESSAGE_CONTRACT_PREFERENCE = 
            "select td.message_template_id message_template_id, " +
            "(case when (p.message_template_id is null or td.display_override_ind='N') then td.display_ind else p.display_ind end) display_ind, " +
            "(case when (p.message_template_id is null or td.priority_override_ind='N') then td.priority else p.priority end) priority,  " +
            "td.priority default_priority, priority_override_ind, display_override_ind " +
        "from (select message_template_id, display_ind, priority,  priority_override_ind, display_override_ind from PSW100.message_template_default " +
            " where security_role_code=? ) td " +
        "left outer join (select message_template_id, display_ind, priority from PSW100.message_contract_preference where user_profile_id=? and contract_id=?) p " + 
            "on p.message_template_id = td.message_template_id " +
        FOR_READ_ONLY;

    /**
     * Effective preferences for the security role the user holds on the contract, overridden by the user's stored contract preferences where allowed.
     */
    private static final String SQL_GET_MESSAGE_CONTRACT_PREFERENCE_BY_USER_CONTRACT = 
            "select td.message_template_id message_template_id, " +
            "(case when (p.message_template_id is null or td.display_override_ind='N') then td.display_ind else p.display_ind end) display_ind, " +
            "(case when (p.message_template_id is null or td.priority_override_ind='N') then td.priority else p.priority end) priority,  " +
            "td.priority default_priority, priority_override_ind, display_override_ind " +
        "from (select message_template_id, display_ind, priority,  priority_override_ind, display_override_ind from PSW100.message_template_default " +
            " where security_role_code= " +
                "(select security_role_code from PSW100.permission_holder_role where user_profile_id=? and contract_id=?)) td " +
        "left outer join (select message_template_id, display_ind, priority from PSW100.message_contract_preference where user_profile_id=? and contract_id=?) p " + 
            "on p.message_template_id = td.message_template_id " +        
        FOR_READ_ONLY;

    /**
     * Returns the stored template and contract pairs for one user across all contracts, not just
     * one, so the caller can tell which pairs already have a row.
     */
    private static final String SQL_GET_STORED_MESSAGE_CONTRACT_PREFERENCE = "select MESSAGE_TEMPLATE_ID, CONTRACT_ID from PSW100.message_contract_preference " +
            "where user_profile_id=? " + FOR_READ_ONLY;

    /**
     * Both timestamps come from the database clock, so the caller binds only five values:
     * template, user, contract, display flag and priority value.
     */
    private static final String SQL_INSERT_MESSAGE_CONTRACT_PREFERENCE = 
        "insert into PSW100.message_contract_preference (message_template_id, user_profile_id, contract_id, display_ind, " +
            "priority, created_ts, last_updated_ts) values (?,?,?,?,?, current timestamp, current timestamp)";

    /**
     * Bind order is display flag, priority, then the three key columns (template, user, contract);
     * it differs from the insert's order.
     */
    private static final String SQL_UPDATE_MESSAGE_CONTRACT_PREFERENCE = 
        "update PSW100.message_contract_preference set display_ind=? , priority=? " +
            "where message_template_id=? and user_profile_id=? and contract_id=?";

    /**
     * Gives one user's effective display flag for one template on one contract: the stored flag
     * when a row exists, otherwise the role default. Unlike the other queries, it does not consult
     * display_override_ind. Parameters 1 and 2 feed the join, 3 picks the template, and 4 and 5
     * feed the role subquery; that scalar subquery must yield at most one role row.
     */
    private static String SQL_GET_USER_MESSAGE_TEMPLATE_CONTRACT_PREFERENCE = 
        "select coalesce(mp.display_ind,mtd.display_ind) display_ind " +
        "from PSW100.message_template_default mtd " +
        "left outer join PSW100.message_contract_preference mp on mtd.message_template_id=mp.message_template_id " +
            "and mp.user_profile_id=? and mp.contract_id=? " +
        "where mtd.message_template_id=? and mtd.security_role_code = " +
            "(select security_role_code from PSW100.permission_holder_role where user_profile_id=? and contract_id=?) " + 
        FOR_READ_ONLY;

    /**
     * Role defaults only, with no user overrides; priority is selected twice so that
     * retrievePreference can read both the priority and default_priority columns from the same
     * row.
     */
    private static String SQL_GET_DEFAULT_MESSAGE_CONTRACT_PREFERENCE = 
        "select message_template_id, display_ind, priority, priority default_priority ," +
            " priority_override_ind, display_override_ind from PSW100.message_template_default " +            
            " where security_role_code= " +
            "(select security_role_code from PSW100.permission_holder_role where user_profile_id=? and contract_id=?) " + FOR_READ_ONLY;
    
    /**
     * Resolves the role from the user's permission on the contract, so user and contract are bound
     * twice: first for the role subquery, then for the stored-preference join. For example, a
     * template whose default priority is 2 with priority_override_ind 'N' yields priority 2 even
     * if the user stored 5. When the override flag is 'Y' and a row is stored, the stored 5 wins.
     */
    public static List<MessagePreference> getMessageContractPreferences(long profileId, int contractId) throws SystemException {
        if (logger.isDebugEnabled()) logger.debug("entry -> getMessagePreferences");
        Connection conn = null;
        PreparedStatement stmt = null;
        try {
            conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            stmt = conn.prepareStatement(SQL_GET_MESSAGE_CONTRACT_PREFERENCE_BY_USER_CONTRACT);
            stmt.setLong(1, profileId);
            stmt.setInt(2, contractId);
            stmt.setLong(3, profileId);
            stmt.setInt(4, contractId);
            ResultSet rs = stmt.executeQuery();
 
            List<MessagePreference> result = retrievePreferences(rs, contractId);
            rs.close();
            return result;
        } catch (SQLException se) {
          // Only profileId is put in the message, although contractId was bound too.
          throw new SystemException(se, "Problem occurred during sql call : " +
                SQL_GET_MESSAGE_CONTRACT_PREFERENCE_BY_USER_CONTRACT + ". Input parameters " + 
                " are: profileId :"+profileId);
        } finally {
            close(stmt, conn);
            if (logger.isDebugEnabled()) logger.debug("exit <- getMessagePreferences");
        }

    }

    /**
     * Keyed by template id. If two rows shared a template id, the later row read would replace the
     * earlier one in the map. An empty map comes back when the user has no role on the contract or
     * the role has no defaults.
     */
    public static Map<Integer, MessagePreference> getDefaultMessageContractPreference(long profileId, int contractId) throws SystemException {
        if (logger.isDebugEnabled()) logger.debug("entry -> getMessagePreferenceDefault");
        Connection conn = null;
        PreparedStatement stmt = null;
        try {
            conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            stmt = conn.prepareStatement(SQL_GET_DEFAULT_MESSAGE_CONTRACT_PREFERENCE);
            stmt.setLong(1, profileId);
            stmt.setInt(2, contractId);
            ResultSet rs = stmt.executeQuery();
 
            Map<Integer, MessagePreference> result = new HashMap<Integer, MessagePreference>();
            while (rs.next()) {
                MessagePreference p = retrievePreference(rs, contractId);                
                result.put(p.getMessageTemplateId(), p);
            }
            rs.close();
            return result;
        } catch (SQLException se) {
          throw new SystemException(se, "Problem occurred during sql call : " +
                SQL_GET_DEFAULT_MESSAGE_CONTRACT_PREFERENCE + ". Input parameters " + 
                " are: profileId :"+profileId+" contractId : "+contractId);
        } finally {
            close(stmt, conn);
            if (logger.isDebugEnabled()) logger.debug("exit <- getMessagePreferenceDefault");
        }
    }
    
    /**
     * Same merge as the two-argument overload, but the caller supplies the security role directly
     * as userTypeCode instead of looking it up, so only three parameters are bound.
     */
    public static List<MessagePreference> getMessageContractPreferences(long profileId, int contractId, String userTypeCode) throws SystemException {
        if (logger.isDebugEnabled()) logger.debug("entry -> getMessagePreferences");
        Connection conn = null;
        PreparedStatement stmt = null;
        try {
            conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            stmt = conn.prepareStatement(SQL_GET_MESSAGE_CONTRACT_PREFERENCE);
            stmt.setString(1, userTypeCode);
            stmt.setLong(2, profileId);
            stmt.setInt(3, contractId);
            ResultSet rs = stmt.executeQuery();
 
            List<MessagePreference> result = retrievePreferences(rs, contractId);
            rs.close();
            return result;
        } catch (SQLException se) {
          throw new SystemException(se, "Problem occurred during sql call : " +
                SQL_GET_MESSAGE_CONTRACT_PREFERENCE + ". Input parameters " + 
                " are: profileId :"+profileId+" userTypeCode : "+userTypeCode);
        } finally {
            close(stmt, conn);
            if (logger.isDebugEnabled()) logger.debug("exit <- getMessagePreferences");
        }
    }
    /**
     * Fills in rows only for pairs missing from storage and keeps existing rows, so stored user
     * choices are never overwritten here.
     */
    public static void insertNonStoredMessageContractPreferences(long profileId, List<MessagePreference> preferences,
    		Set<Integer> accessibleTemplates) throws SystemException {
        Connection conn = null;
        PreparedStatement queryStmt = null;
        PreparedStatement insertStmt = null;
        ResultSet rs;
        try {
            conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            queryStmt = conn.prepareStatement(SQL_GET_STORED_MESSAGE_CONTRACT_PREFERENCE);
            queryStmt.setLong(1, profileId);
            rs = queryStmt.executeQuery();
            
            // Composite key "templateId:contractId", e.g. template 12 on contract 3456 becomes
            // "12:3456". It must be built the same way in the lookup below. The set is not updated
            // as rows are inserted, so it reflects only rows stored before this call.
            Set<String> storedPreference = new HashSet<String>();
            while (rs.next()) {
                storedPreference.add(rs.getInt(1) + ":" + rs.getInt(2));
            }
            rs.close();
            
            insertStmt = conn.prepareStatement(SQL_INSERT_MESSAGE_CONTRACT_PREFERENCE);
            
            for (MessagePreference pref : preferences) {
                // A row is inserted only when the template is not stored yet for the preference's
                // contract and is also in accessibleTemplates. The rest of the list is skipped.
                if (!storedPreference.contains(pref.getMessageTemplateId() + ":" + pref.getContractId()) &&
                		accessibleTemplates.contains(pref.getMessageTemplateId())) {
                    // The display flag is stored as 'Y' or 'N', and the priority is stored as the
                    // enum's numeric value, matching how retrievePreference reads them back.
                    insertStmt.setInt(1, pref.getMessageTemplateId());
                    insertStmt.setLong(2, profileId);
                    insertStmt.setInt(3, pref.getContractId());
                    insertStmt.setString(4, pref.isDisplayed() ? "Y" : "N");
                    insertStmt.setInt(5, pref.getPriority().getValue());
                    insertStmt.executeUpdate();
                    // Every parameter is set again on each pass, so clearing only guards against a
                    // stale value if the bound columns ever change.
                    insertStmt.clearParameters();
                }
            }
        }
        catch (SQLException se) {
            // The rethrown message omits the SQL text and the inputs, unlike the read methods.
            throw new SystemException(se, "Problem occurred during sql call");
        }
        finally {
        	// Closes both statements and the connection together, whichever of them were opened
        	// before a failure.
        	JdbcHelper.close(new Statement[] {insertStmt, queryStmt}, conn);
        }
    }
    
    /**
     * The contract id comes from the argument, not from the row, because not every query selects
     * contract_id. A flag counts as true only for the exact string "Y", so null or any other value
     * maps to false.
     */
    private static MessagePreference retrievePreference(ResultSet rs, int contractId) throws SQLException {
        return new MessagePreference(
            rs.getInt("message_template_id"), contractId,
            MessageTemplate.Priority.get(rs.getInt("priority")),
            MessageTemplate.Priority.get(rs.getInt("default_priority")),
            "Y".equals(rs.getString("display_ind")),
            "Y".equals(rs.getString("priority_override_ind")),
            "Y".equals(rs.getString("display_override_ind"))
            );
    }


    
    /**
     * The queries have no ORDER BY, so the list follows whatever row order the database returns;
     * no rows give an empty list.
     */
    private static List<MessagePreference> retrievePreferences(ResultSet rs, int contractId) throws SQLException {
        List<MessagePreference> preferences = new ArrayList<MessagePreference>();
        while (rs.next()) {
            preferences.add(retrievePreference(rs, contractId));
        }
        return preferences;
    }

    /**
     * Updates the stored preference, inserting it when no row was updated.
     *
     * @param updateStmt
     * @param insertStmt
     * @param profileId
     * @param preference
     * @throws SQLException
     */
    private static void updateMessageContractPreference(PreparedStatement updateStmt, PreparedStatement insertStmt, long profileId, MessagePreference preference) throws SQLException {
        updateStmt.setString(1, preference.isDisplayed() ? "Y" : "N");
        updateStmt.setInt(2, preference.getPriority().getValue());
        updateStmt.setInt(3, preference.getMessageTemplateId());
        updateStmt.setLong(4, profileId);
        updateStmt.setLong(5, preference.getContractId());
        // executeUpdate returns the number of rows changed; 0 means the user has no stored row for
        // this template and contract yet, so one is inserted with the same values.
        if (updateStmt.executeUpdate() == 0) {
            insertStmt.setInt(1, preference.getMessageTemplateId());
            insertStmt.setLong(2, profileId);
            insertStmt.setLong(3, preference.getContractId());
            insertStmt.setString(4, preference.isDisplayed() ? "Y" : "N");
            insertStmt.setInt(5, preference.getPriority().getValue());
            insertStmt.executeUpdate();
        }
    }

    /**
     * Upserts each preference in list order on one connection and one pair of prepared statements.
     * An empty list runs no statements.
     */
    public static void updateMessageContractPreferences(long profileId, 
            List<MessagePreference> preferences) throws SystemException {
        Connection conn = null;
        PreparedStatement updateStmt = null;
        PreparedStatement insertStmt = null;
        try {
            conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            updateStmt = conn.prepareStatement(SQL_UPDATE_MESSAGE_CONTRACT_PREFERENCE);
            insertStmt = conn.prepareStatement(SQL_INSERT_MESSAGE_CONTRACT_PREFERENCE);
            for (MessagePreference pref : preferences) {
                updateMessageContractPreference(updateStmt, insertStmt, profileId, pref);
                // Parameters are cleared on both statements after each preference, because the
                // insert runs only on some iterations.
                updateStmt.clearParameters();
                insertStmt.clearParameters();
            }
        }
        catch (SQLException se) {
            throw new SystemException(se, "Problem occurred during sql call : " +
                    SQL_GET_MESSAGE_CONTRACT_PREFERENCE + ". Input parameters " + 
                    " are: profileId :"+profileId);
        }
        finally {
        	JdbcHelper.close(new Statement[] {insertStmt, updateStmt}, conn);
            if (logger.isDebugEnabled()) logger.debug("exit <- updateMessagePreferences");
        }
    }

	/**
	 * Returns true as soon as one listed user's effective display flag for the template on the
	 * contract is "Y". An empty list returns false without querying.
	 */
	public static boolean anyUsersSelectMessageContractTemplate(List<Long> userProfileIds, int contractId, int messageTemplateId)
			throws SystemException {
        if (logger.isDebugEnabled()) logger.debug("entry -> anyUsersSelectMessageTemplate");
        Connection conn = null;
        PreparedStatement stmt = null;
        try {
            conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            stmt = conn.prepareStatement(SQL_GET_USER_MESSAGE_TEMPLATE_CONTRACT_PREFERENCE);
            // Contract and template are the same for every user, so positions 2, 3 and 5 are bound
            // once; only the two user positions change inside the loop.
            stmt.setInt(2, contractId);
            stmt.setInt(3, messageTemplateId);
            stmt.setInt(5, contractId);
            for (Long id : userProfileIds) {
                stmt.setLong(1, id);
                stmt.setLong(4, id);
                ResultSet rs = stmt.executeQuery();
                // No row means the user has no role on the contract or the role has no default for
                // this template, and such a user counts as not selecting it. For example, with
                // users [a, b], where a stored 'N' and b has no row but the default is 'Y', the
                // loop returns true at b.
                if (rs.next() && "Y".equals(rs.getString("display_ind"))) {
                    rs.close();
                    return true;
                }
                rs.close();
            }
            return false;
        } catch (SQLException se) {
          throw new SystemException(se, "Problem occurred during sql call : " +
                SQL_GET_USER_MESSAGE_TEMPLATE_CONTRACT_PREFERENCE);
        } finally {
            // Runs on the early return too, so the statement and connection are closed whichever
            // user matched.
            close(stmt, conn);
            if (logger.isDebugEnabled()) logger.debug("exit <- anyUsersSelectMessageTemplate");
        }
    }    

}
