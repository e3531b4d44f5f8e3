/*
 * Reads and writes relationship-manager (RM) parties and the links between user profiles and
 * parties, each method using its own connection from "jdbc/customerService". Every query method
 * opens a connection, binds parameters to a prepared statement, maps result rows into value
 * objects and closes the connection in a finally block, wrapping any SQLException in a
 * SystemException. Higher-level methods build on lower ones: getUserParty loads a profile's links
 * through getAllUserPartyForUser and tests each party with isRMUser, while validateUserParty
 * relies on isPartyAssociatedWithUserProfile. No state is shared between calls beyond the constant
 * SQL text and the logger.
 */
package com.teldelor.pension.service.security.ium.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.broker.valueobject.Party;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.security.bd.UserPartyStatus;
import com.teldelor.pension.service.security.bd.dao.BDDaoUtils;
import com.teldelor.pension.service.security.bd.dao.BDUserDaoQuery;
import com.teldelor.pension.service.security.bd.dao.UserPartyProfile;
import com.teldelor.pension.service.security.exception.SecurityServiceException;
import com.teldelor.pension.service.security.ium.exception.RmUserExistException;
import com.teldelor.pension.service.security.ium.valueobject.RelationshipManagerRole;
import com.teldelor.pension.service.security.ium.valueobject.RelationshipManagerRoleImpl;
import com.teldelor.pension.service.security.valueobject.RelationshipManagerVO;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Data access class for the RM User id.
 */
public class ManageUserDAO extends BaseDatabaseDAO {
	private static final String className = ManageUserDAO.class.getName();
	private static final Logger logger = Logger.getLogger(className);

	/**
	 * Selects active, undeleted persons holding the 'RM' party role whose role window contains the
	 * bound date, meaning START_DATE <= date < END_DATE. Both placeholders take the same date, and
	 * rows are sorted by last name, then first name.
	 */
	private static final String SQL_GET_ALL_RMs = ""
			+ "SELECT P.PARTY_ID, "
			+ "       P.PERSON_ID, "
			+ "       P.FIRST_NAME, "
			+ "       P.MIDDLE_NAME, "
			+ "       P.LAST_NAME, "
			+ "       P.sf_id "
			+ "FROM   PSW100. PERSON P, "
			+ "       BDW100. PARTY_ROLE PR "
			+ "WHERE  PR.PARTY_ID = P.PARTY_ID "
			+ "       AND PR.PARTY_ROLE_CODE = 'RM' "
			+ "       AND P.PERSON_STATUS_CODE = 'A' "
			+ "       AND P.DELETED_IND = 'N' "
			+ "       AND PR.START_DATE <= ? "
			+ "       AND PR.END_DATE > ? "
			+ "ORDER  BY P.LAST_NAME, "
			+ "          P.FIRST_NAME";

	/**
	 * Applies the same RM filter as SQL_GET_ALL_RMs to a single party and returns one COUNT row,
	 * so callers only need to test whether ROWCOUNT is above zero.
	 */
	private static final String SQL_IS_RM = ""
			+ "SELECT COUNT(*) ROWCOUNT "
			+ "FROM   PSW100. PERSON P, "
			+ "       BDW100. PARTY_ROLE PR "
			+ "WHERE  PR.PARTY_ID = P.PARTY_ID "
			+ "       AND PR.PARTY_ROLE_CODE = 'RM' "
			+ "       AND P.PERSON_STATUS_CODE = 'A' "
			+ "       AND P.DELETED_IND = 'N' "
			+ "       AND PR.START_DATE <= ? "
			+ "       AND PR.END_DATE > ? AND P.PARTY_ID = ?";
	

	/**
	 * Matches only links with status 'AC'. The presence of any row, not its value, is what marks a
	 * party as taken.
	 */
	public static final String SQL_GET_PROFILE_ID_BY_PARTY_ID = "select user_profile_id "
			+ "from BDW100.user_party where user_party_status_code = 'AC' and party_id =? "
			+ " for read only";
	 
	/**
	 * The inactive status code is concatenated into the SQL text when the class loads. The
	 * placeholders are bound in this order: updater profile id, profile id, party id.
	 */
	public static final String SQL_DISABLE_USER_PARTY = "update BDW100.user_party set "
				+ "user_party_status_code='"+UserPartyStatus.Inactive.getCode()+"',"
				+ "last_updated_user_profile_id = ?, "
				+ "last_updated_ts = CURRENT TIMESTAMP " + " where user_profile_id=? and party_id=?";
	
	/**
	 * Get all RM from the database.
	 * 
	 * @return List of the represented RMs
	 * @throws SystemException
	 */
	public static List<RelationshipManagerRole> getAllRMs() throws SystemException {
		Connection conn = null;
		PreparedStatement stmt = null;
		List<RelationshipManagerRole> results = new ArrayList<RelationshipManagerRole>();
		try {
			conn = getDefaultConnection(className, "jdbc/customerService");
			stmt = conn.prepareStatement(SQL_GET_ALL_RMs);
			// Both window bounds get today's date built from the current millis, so only roles in
			// effect today are returned.
			stmt.setDate(1, new Date(new java.util.Date().getTime()));
			stmt.setDate(2, new Date(new java.util.Date().getTime()));
			final ResultSet rs = stmt.executeQuery();
			while (rs.next()) {
				RelationshipManagerRoleImpl rm = new RelationshipManagerRoleImpl();
				// The numeric party id becomes the RM id as a string. The status can be set to
				// Active without reading it because the query keeps only rows with
				// PERSON_STATUS_CODE 'A'.
				rm.setRmId(String.valueOf(rs.getLong("PARTY_ID")));
				rm.setStatus(Party.PartyStatus.Active);
				// trimToEmpty turns a null name into "" and strips padding, so a name column
				// padded to " Smith " becomes "Smith".
				rm.setFirstName(StringUtils.trimToEmpty(rs.getString("FIRST_NAME")));
				rm.setMiddleName(StringUtils.trimToEmpty(rs.getString("MIDDLE_NAME")));
				rm.setLastName(StringUtils.trimToEmpty(rs.getString("LAST_NAME")));
				rm.setRmboId(String.valueOf(rs.getString("sf_id")));
				results.add(rm);
			}
			rs.close();

		} catch (final SQLException se) {
			throw new SystemException(se, "Problem occurred during getAllRms sql call.");
		} finally {
			if (conn != null) {
				try {
					conn.close();
				} catch (final SQLException e) {
					logger.warn("Could not close connexion in getAllRMs()");
				}
			}
		}
		logger.debug("exit <- getAllRMs");
		return results;
	}

	/**
	 * Add a user - party link into the database
	 * 
	 * @param profileId
	 * @param partyId
	 * @param status
	 *            (not used)
	 * @param updateUserProfileId
	 * @throws SystemException
	 */
	public static void addUserParty(long profileId, long partyId, UserPartyStatus status, long updateUserProfileId)
			throws SystemException {
		Connection conn = null;
		PreparedStatement stmt = null;
		try {
			conn = getDefaultConnection(className, "jdbc/customerService");

			// The delete for this profile and party pair runs on the same connection before the
			// insert, so calling this twice for one pair does not depend on what the first call
			// left behind.
			stmt = conn.prepareStatement(BDUserDaoQuery.SQL_DELETE_USER_PARTY);
			stmt.setLong(1, profileId);
			stmt.setLong(2, partyId);
			stmt.execute();

			stmt = conn.prepareStatement(BDUserDaoQuery.SQL_INSERT_USER_PARTY);
			stmt.setLong(1, profileId);
			stmt.setLong(2, partyId);
			// The status argument is ignored and the Active code is always written.
			stmt.setString(3, UserPartyStatus.Active.getCode());// status can
																// only be
																// active
			stmt.setString(4, " "); // who deactivated (only external can
									// deactivate. Thus is impossible when
									// adding a party link)
			stmt.setLong(5, updateUserProfileId);
			// updateUserProfileId fills both parameters 5 and 6 of the insert.
			stmt.setLong(6, updateUserProfileId);
			stmt.execute();
		} catch (final SQLException se) {
			throw new SystemException(se, "Problem occurred during addUserParty sql call.");
		} finally {
			if (conn != null) {
				try {
					conn.close();
				} catch (final SQLException e) {
					logger.warn("Could not close connexion in addUserpartys()");
				}
			}
		}
		logger.debug("exit <- addUserparty");
	}

	/**
	 * Find a list of UserPartyProfile according to userProfileId
	 * 
	 * @param userProfileId
	 * @return
	 * @throws SystemException
	 */
	public static List<UserPartyProfile> getAllUserPartyForUser(long userProfileId) throws SystemException {
		final List<UserPartyProfile> results = new ArrayList<UserPartyProfile>();
		Connection conn = null;
		PreparedStatement stmt = null;
		try {
			conn = getDefaultConnection(className, "jdbc/customerService");
			stmt = conn.prepareStatement(BDUserDaoQuery.SQL_GET_ALL_USER_PARTY_BY_PROFILE_ID);
			stmt.setLong(1, userProfileId);
			final ResultSet rs = stmt.executeQuery();
			while (rs.next()) {
				UserPartyProfile p = new UserPartyProfile();
				// The party id comes from the column alias "id". The primary flag is true only for
				// "Y" in any case, so null or "N" gives false.
				p.setPartyId(rs.getLong("id"));
				p.setPrimaryInd(StringUtils.equalsIgnoreCase("Y", BDDaoUtils.getString(rs, "userPartyPrimaryInd")));
				// The status text is mapped back to the enum through UserPartyStatus.getByCode.
				p.setStatus(UserPartyStatus.getByCode(BDDaoUtils.getString(rs, "userPartyStatusCode")));
				p.setActivationTs(rs.getTimestamp("userPartyActivationTs"));
				results.add(p);
			}
			rs.close();
		} catch (final SQLException se) {
			throw new SystemException(se, "Problem occurred during getAllUserPartyForUser sql call.");
		} finally {
			if (conn != null) {
				try {
					conn.close();
				} catch (final SQLException e) {
					logger.warn("Could not close connexion in getAllUserPartyForUser()");
				}
			}
		}

		logger.debug("exit <- getAllUserPartyForUser");
		return results;
	}

	
	
	/**
	 * get to know whether the party id is an RM ? 
	 * @param partyId
	 * @return
	 * @throws SystemException
	 */
	public static boolean isRMUser(long partyId) throws SystemException {
		Boolean rmuser = false;
		int rowCount = 0;
		Connection conn = null;
		PreparedStatement stmt = null;
		try {
			conn = getDefaultConnection(className, "jdbc/customerService");
			stmt = conn.prepareStatement(SQL_IS_RM);
			// As in getAllRMs, today's date is bound to both window bounds, so only an RM role in
			// effect now counts.
			stmt.setDate(1, new Date(new java.util.Date().getTime()));
			stmt.setDate(2, new Date(new java.util.Date().getTime()));
			stmt.setLong(3, partyId);
			ResultSet rs = stmt.executeQuery();
			// COUNT always yields one row. For example, 2 matching role rows give rowCount 2, and
			// the method returns true.
			if (rs.next()) {
				rowCount = rs.getInt("ROWCOUNT");
				if (rowCount > 0)
					rmuser = true;
			}
			rs.close();
		} catch (final SQLException se) {

			throw new SystemException(se, "Problem occurred during isRMUser sql call.");
		}

		finally {

			if (conn != null) {
				try {
					conn.close();
				} catch (final SQLException e) {
					logger.warn("Could not close connexion in isRMUser()");

				}

			}

		}

		return rmuser;

	}	

	/**
	 * Returns true when at least one active ('AC') user_party row exists for the party. partyId is
	 * parsed with Long.valueOf, so a null or non-numeric string throws NumberFormatException
	 * before any SQL runs, and that exception is not wrapped in SystemException.
	 */
	public static boolean isPartyAssociatedWithUserProfile(String partyId)
			throws SystemException {

		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		boolean assoc = false;

		try {
			conn = getDefaultConnection(className, "jdbc/customerService");
			stmt = conn.prepareStatement(SQL_GET_PROFILE_ID_BY_PARTY_ID);
			stmt.setLong(1, Long.valueOf(partyId));
			rs = stmt.executeQuery();

			if (rs.next()) {
				assoc = true;
			}
			rs.close();

		} catch (SQLException se) {
			logger.error("isPartyAssociatedWithUserProfile SQL fails", se);
			throw new SystemException(se, "Problem occurred during isPartyAssociatedWithUserProfile "
					+ " call. Input parameters "
					+ " are: profileId:" + partyId);

		} finally {
			close(stmt, conn);
		}
		return assoc;
	}
	
	
	/**
	 * disable an existing user-party 
	 * @param profileId
	 * @param partyId
	 * @param updatedUserProfileId
	 * @throws SystemException
	 */
	public static void  updateUserParty(long profileId, long partyId, long updatedUserProfileId) throws SystemException {
		Connection conn = null;
		PreparedStatement stmt = null;
		try {
			conn = getDefaultConnection(className, "jdbc/customerService");
				// Uses the disable query from BDUserDaoQuery rather than this class's constant.
				// Its three placeholders are bound as updater, profile, party.
				stmt = conn.prepareStatement(BDUserDaoQuery.SQL_DISABLE_USER_PARTY);

			stmt.setLong(1, updatedUserProfileId);
			stmt.setLong(2, profileId);
			stmt.setLong(3, partyId);

			stmt.execute();

		} catch (final SQLException se) {
			throw new SystemException(se, "Problem occurred during addUserParty sql call. ");
		} finally {
			close(stmt, conn);
		}
	}
	
	/**
	 * Returns a VO whose partyId is the first linked party that passes isRMUser, or "UA" when the
	 * profile has no links or none of them is an RM. Example: links to parties 10 and 20, where
	 * only 20 is an RM, give "20". Each link triggers its own isRMUser query and connection.
	 */
	public static RelationshipManagerVO getUserParty(long profileId, long updatedUserProfileId) throws SystemException {
		List<UserPartyProfile> results = null;
		results = getAllUserPartyForUser(profileId);
		
		RelationshipManagerVO rm = new RelationshipManagerVO();
			if(!results.isEmpty())
			for (UserPartyProfile user : results) {
				boolean rmuser = false;
				rmuser = ManageUserDAO.isRMUser(user.getPartyId());
				if (rmuser) {
					rm.setPartyId(Long.toString(user.getPartyId()));
					// Returns on the first RM found, so any later links are never checked.
					return rm;
				}
				else
					rm.setPartyId("UA");
				}
			else 
				rm.setPartyId("UA");
		
		
	return rm;
	}
	


	/**
	 * Throws RmUserExistException when the party already has an active user_party link, and
	 * returns normally otherwise. Number parsing and SQL failures propagate from
	 * isPartyAssociatedWithUserProfile.
	 */
	public static void validateUserParty(String partyId) throws SystemException, SecurityServiceException {

		if (ManageUserDAO.isPartyAssociatedWithUserProfile(partyId)) {
			throw new RmUserExistException(className, "validate", "RM partyId = " + partyId
					+ " is already used by user");
		}

	}

	
}
