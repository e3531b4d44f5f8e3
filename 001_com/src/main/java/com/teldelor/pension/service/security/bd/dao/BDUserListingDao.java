/*
 * Lists users, profile ids and party ids from the "jdbc/customerService" datasource through one
 * shared instance. Methods that return user value objects run a prepared query and pass its rows
 * to retrieveUserFromResultSet. That helper keeps only the first row for each user profile id, so
 * a user matched by several rows appears once. The other methods collect ids, or lightweight
 * request objects, straight from their rows. Each public method opens its own connection, closes
 * statement and connection in finally, and wraps any SQLException in a SystemException.
 */
package com.teldelor.pension.service.security.bd.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.security.BDUserRoleType;
import com.teldelor.pension.service.security.bd.valueobject.BDBaseUserProfileValueObject;
import com.teldelor.pension.service.security.bd.valueobject.BDSecurityInteractionRequestEx;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

/**
 * This DAO is responsible mostly for retrieving listing of users based on different criteria.
 */
public class BDUserListingDao extends BaseDatabaseDAO {

    private static final String CLASS_NAME = BDUserListingDao.class.getName();

    /**
     * Created eagerly behind a private constructor, so getInstance always returns this one object;
     * it keeps no state between calls.
     */
    private static final BDUserListingDao instance = new BDUserListingDao();

    private BDUserListingDao() {

    }

    public static BDUserListingDao getInstance() {
        return instance;
    }

    /**
     * Gets the users by contract.
     * 
     * @param contractId the contract id
     * @return the users by contract
     * @throws SystemException the system exception
     */
    public List<BDBaseUserProfileValueObject> getUsersByContract(int contractId) throws SystemException {
        List<BDBaseUserProfileValueObject> users = new ArrayList<BDBaseUserProfileValueObject>();
        Connection conn = null;
        PreparedStatement stmt = null;
        try {
            conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            stmt = conn.prepareStatement(BDUserListingDaoQuery.SQL_SELECT_USER_BY_CONTRACT_ID);
            // The query has two placeholders that both take the contract id, once bound as an int
            // and once as a long, so both parts of the statement filter on the same contract.
            stmt.setInt(1, contractId);
            stmt.setLong(2, contractId);

            ResultSet rs = stmt.executeQuery();
            retrieveUserFromResultSet(users, rs);
            rs.close();

            return users;
        } catch (SQLException se) {
            throw new SystemException(se, "Problem occurred during getUsersByContract sql call. ");
        } finally {
            close(stmt, conn);
        }

    }

    /**
     * Gets the broker and assistants.
     * 
     * @return the broker and assistants
     * @throws SystemException the system exception
     */
    public List<BDBaseUserProfileValueObject> getBrokerAndAssistants() throws SystemException {
        // Takes no parameters, so the result depends only on the query; duplicates across rows are
        // removed by the helper.
        List<BDBaseUserProfileValueObject> users = new ArrayList<BDBaseUserProfileValueObject>();
        Connection conn = null;
        PreparedStatement stmt = null;
        try {
            conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            stmt = conn.prepareStatement(BDUserListingDaoQuery.SQL_SELECT_BROKER_AND_ASSISTANTS);

            ResultSet rs = stmt.executeQuery();
            retrieveUserFromResultSet(users, rs);
            rs.close();

            return users;
        } catch (SQLException se) {
            throw new SystemException(se, "Problem occurred during getUsersByContract sql call. ");
        } finally {
            close(stmt, conn);
        }

    }

    /**
     * Appends to the caller's list in the order users first appear. A later row with an id already
     * seen is skipped whole, so its name, email and role code are ignored: rows for ids 5, 7, 5
     * yield users 5 and 7, and user 5 keeps the role code of its first row.
     */
    private void retrieveUserFromResultSet(List<BDBaseUserProfileValueObject> users, ResultSet rs)
            throws SQLException {

        // Tracks the ids already added, so the duplicate check is a set lookup rather than a scan
        // of the list.
        Set<Long> userSet = new HashSet<Long>();

        while (rs.next()) {
            long userProfileId = rs.getLong("user_profile_id");
            if (userSet.contains(Long.valueOf(userProfileId))) {
                continue;
            }

            userSet.add(Long.valueOf(userProfileId));
            BDBaseUserProfileValueObject u = new BDBaseUserProfileValueObject();

            u.setUserProfileId(userProfileId);
            u.setFirstName(BDDaoUtils.getString(rs, "first_name"));
            u.setLastName(BDDaoUtils.getString(rs, "last_name"));
            u.setEmailAddress(BDDaoUtils.getString(rs, "email_address"));
            u.setRoleCode(BDDaoUtils.getString(rs, "user_role_code"));
            users.add(u);
        }
    }

    /**
     * Gets all the registered Basic Brokers from db.
     * 
     * @return List the list of userProfileId
     * @throws SystemException
     */
    public List<Long> getRegisteredBasicBrokerProfileIds() throws SystemException {

        List<Long> userProfileIds = new ArrayList<Long>();
        Connection conn = null;
        PreparedStatement stmt = null;
        try {
            conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            stmt = conn.prepareStatement(BDUserListingDaoQuery.SQL_SELECT_REGISTERED_BASIC_BROKERS);

            ResultSet rs = stmt.executeQuery();
            // Ids are added exactly as the rows return them; no duplicates are removed here, and
            // an empty result gives an empty list.
            while (rs.next()) {
                userProfileIds.add(rs.getLong("user_profile_id"));
            }
            rs.close();
            return userProfileIds;

        } catch (SQLException se) {
            throw new SystemException(se,
                                      "Problem occurred during getRegisteredBasicBrokerProfileIds sql call. ");
        } finally {
            close(stmt, conn);
        }
    }

    /**
     * Gets the profile ids of non registered basic brokers and brokers whose profile was
     * created at least the given number of days ago.
     * 
     * @param inactiveDays
     * @return List the list of userProfileId
     * @throws SystemException
     */
    public List<Long> getInactiveNonRegisteredBasicBrokerAndBrokerProfileIds(int inactiveDays)
                                                                                              throws SystemException {
        List<Long> userProfileIds = new ArrayList<Long>();
        Connection conn = null;
        PreparedStatement stmt = null;
        try {
            conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            StringBuffer query = new StringBuffer();
            // Extends the base query with a creation-date limit, so the base query must end inside
            // a WHERE clause that "and" can continue. With inactiveDays 30 the tail reads "and
            // up.created_ts <= (current timestamp - 30 days) for read only", keeping profiles
            // created 30 or more days ago.
            query.append(BDUserListingDaoQuery.SQL_SELECT_NON_REGISTERED_BASIC_BROKERS_AND_BROKERS);
            query.append(" and up.created_ts <= (current timestamp - ");
            query.append(inactiveDays);
            query.append(" days) for read only");
            stmt = conn.prepareStatement(query.toString());

            ResultSet rs = stmt.executeQuery();
            while (rs.next()) {
                userProfileIds.add(rs.getLong("user_profile_id"));
            }
            rs.close();
            return userProfileIds;

        } catch (SQLException se) {
            throw new SystemException(se,
                                      "Problem occurred during getInactiveNonRegisteredBasicBrokerAndBrokerProfileIds sql call. ");
        } finally {
            close(stmt, conn);
        }
    }

    /**
     * This method retrieves all the Non Registered External users.
     * 
     * @return List<BDSecurityInteractionRequestEx>
     * @throws SystemException
     */
    public List<BDSecurityInteractionRequestEx> getNonRegisteredExternalUserProfiles()
                                                                                      throws SystemException {
        // Each object carries only the profile id, role type and creation time; every other field
        // keeps its default.
        List<BDSecurityInteractionRequestEx> nonRegisteredUsers = new ArrayList<BDSecurityInteractionRequestEx>();
        Connection conn = null;
        PreparedStatement stmt = null;
        try {
            conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            stmt = conn.prepareStatement(BDUserListingDaoQuery.SQL_SELECT_NON_REGISTERED_EXTERNAL_USERS);

            ResultSet rs = stmt.executeQuery();

            while (rs.next()) {
                BDSecurityInteractionRequestEx profileInfo = new BDSecurityInteractionRequestEx();

                profileInfo.setUserProfileId(rs.getLong("user_profile_id"));

                profileInfo.setUserRoleType(BDUserRoleType.getByRoleCode(rs.getString("user_role_code")));

                profileInfo.setCreatedTs(rs.getTimestamp("created_ts"));

                nonRegisteredUsers.add(profileInfo);
            }
            rs.close();

        } catch (SQLException se) {
            throw new SystemException(se,
                                      "Problem occurred during getNonRegisteredExternalUserProfiles sql call. ");
        } finally {
            close(stmt, conn);
        }

        // Reached only when no exception was thrown, after the connection has already been closed
        // in finally.
        return nonRegisteredUsers;
    }

   /* get broker party list that has email address not an empty value
    */
    public List<Long> getPotentialBrokerInvitationList()
                                                                                      throws SystemException {
        List<Long> invitationList = new ArrayList<Long>();
        Connection conn = null;
        PreparedStatement stmt = null;
        try {
            conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
            stmt = conn.prepareStatement(BDUserListingDaoQuery.SQL_SELECT_POTENTIAL_INVITATION_BROKER);

            ResultSet rs = stmt.executeQuery();

            while (rs.next()) {
                // A null email trims to null and counts as empty, so parties whose email is null
                // or all blanks are left out. Party ids are not de-duplicated, so a party with two
                // non-blank emails is listed twice.
                if(!StringUtils.isEmpty(StringUtils.trim(rs.getString("email_address")))){
                invitationList.add(rs.getLong("party_id"));
                }
            }
            rs.close();

        } catch (SQLException se) {
            throw new SystemException(se,
                                      "Problem occurred during getPotentialBrokerInvitationList sql call. ");
        } finally {
            close(stmt, conn);
        }

        return invitationList;
    }
    
    
    
/**
 * The producer code is bound to both placeholders, in the same way getUsersByContract binds the
 * contract id; rows go through the same first-row-per-user filter.
 */
public List<BDBaseUserProfileValueObject> getBrokerAndAssitantsByProducerCode(int producerCode)
        throws SystemException {
    List<BDBaseUserProfileValueObject> users = new ArrayList<BDBaseUserProfileValueObject>();
    Connection conn = null;
    PreparedStatement stmt = null;
    try {
        conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
        stmt = conn.prepareStatement(BDUserListingDaoQuery.SQL_SELECT_BROKER_AND_ASSISTANTS_BY_PRODUCER_CODE);
        stmt.setInt(1, producerCode);
        stmt.setInt(2, producerCode);

        ResultSet rs = stmt.executeQuery();
        retrieveUserFromResultSet(users, rs);
        rs.close();
        return users;
    } catch (SQLException se) {
        throw new SystemException(se, "Problem occurred during getBrokerAndAssitantsByProducerCode sql call. ");
    } finally {
        close(stmt, conn);
    }

}
}
