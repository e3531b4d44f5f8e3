/*
 * Finds internal user profiles in the customer-service database and merges each one with its LDAP
 * directory record. search runs rawSearch, which picks one nested SQL query from the search
 * criteria, maps each row to a UserInfo keyed by profile id, and then lets loadLdapInfo attach the
 * LDAP name and status fields before sort orders the list. searchUserByName works the other way
 * round: it starts from the LDAP entry, then loads that one profile's database row, permissions
 * and party data. Every query has the same shape: an inner filtered select on active internal
 * users, left-joined to their BDW role and licence rows, then renamed to the column labels that
 * getUserInfoFromResultSet reads.
 */
package com.teldelor.pension.service.security.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.security.BDUserRoleType;
import com.teldelor.pension.service.security.Principal;
import com.teldelor.pension.service.security.ium.dao.ManageUserDAO;
import com.teldelor.pension.service.security.role.BDUserRoleFactory;
import com.teldelor.pension.service.security.utility.ConversionUtility;
import com.teldelor.pension.service.security.valueobject.RelationshipManagerVO;
import com.teldelor.pension.service.security.valueobject.UserInfo;
import com.teldelor.pension.service.security.valueobject.UserSearchCriteria;
import com.teldelor.util.ldap.LDAPUser;
import com.teldelor.util.ldap.LdapDao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * This class handles bringing back all users when the IUS  admin decides he wants all internal user's profiles.   
 */
public class ManageInternalUserReportDAO extends BaseDatabaseDAO {

	/**
	 * Used only for the entry and exit debug lines in searchUserByName.
	 */
	private static final Logger logger = Logger
			.getLogger(ManageInternalUserReportDAO.class);

	/**
	 * Passed to the connection lookup and to SystemException as context, so both name this class.
	 */
	private final static String CLASS_NAME = ManageInternalUserReportDAO.class
			.getName();

	/**
	 * These labels are the column aliases of SQL_FINAL_SELECT_COLUMN and also the names
	 * getUserInfoFromResultSet reads, so a change to one must be made in both places.
	 */
	private static final String UserProfileId = "userProfileId";

	private static final String FirstName = "firstName";

	private static final String LastName = "lastName";

	private static final String PSWRoleCode = "pswRoleCode";

	private static final String PersonalIdType = "personalIdType";

	private static final String PersonalIdValue = "personalIdValue";

	private static final String BDRoleCode = "bdRoleCode";

	private static final String BDProducerLicence = "bDProducerLicence";
	
	private static final String EmailAddress = "emailAddress";
	
	private static final String SecondaryEmailAddress = "secondaryEmailAddress";
	
	/*
	 * final select column name
	 */
	private static final String SQL_FINAL_SELECT_COLUMN = "select "
			+ column("user.user_profile_id",
					UserProfileId)
			+ ","
			+ column("user.first_name", FirstName)
			+ ","
			+ column("user.last_name", LastName)
			+ "," 
			+ column("user.email_address_text", EmailAddress)
			+ "," 
			+ column("user.email_address2_text", SecondaryEmailAddress)
			+ "," 
			+ column("user.psw_directory_role_code",
					PSWRoleCode)
			+ ","
			+ column("user.personal_id_type_code",
					PersonalIdType)
			+ ","
			+ column("user.personal_id",
					PersonalIdValue)
			+ ","
			+ column("user.user_role_code",
					BDRoleCode)
			+ ","
			+ column("user.producer_licence_ind",
					BDProducerLicence)
			+ " from (";

	/*
	 * sql parts.
	 */
	private static final String SQL_SELECT_COMBINE = "select "
			+ "psw.user_profile_id" 
				+ " user_profile_id," + "psw."
			+ "first_name" + " as first_name,"
			+ "psw." + "last_name" + " as last_name,"
			+ "psw."
			+ "psw_directory_role_code" + " as psw_directory_role_code,"
			+ "psw."
			+ "email_address_text" + " as email_address_text,"
			+ "psw."
			+ "email_address2_text" + " as email_address2_text,"
			+ "psw."
			+ "personal_id_type_code"
			+ " as personal_id_type_code," + "psw."
			+ "personal_id" + " as personal_id,"
			+ "bdw_role." + "user_role_code" + " as user_role_code,"
			+ "bdw." + "producer_licence_ind" + " as producer_licence_ind from (";

	/**
	 * Closes the combined select and names it user. The outer select columns and the BD-role where
	 * clauses refer to that alias, as in user.user_role_code.
	 */
	private static final String SQL_COMBINE_ALIAS = ") user";

	/*
	 * Active internal users only; the trailing criteria are appended with " and ".
	 */
	private static final String SQL_SELECT_PSW = 
		"select distinct u."
				+ "user_profile_id" + " as user_profile_id, u."
				+ "first_name" + " as first_name, u."
				+ "last_name" + " as last_name, u." 
				+ "email_address_text" + " as email_address_text, u."
				+ "email_address2_text" + " as email_address2_text,  u."
				+ "psw_directory_role_code" + " as psw_directory_role_code, u."  
				+ "personal_id_type_code"	+ " as personal_id_type_code,  u." 
				+ "personal_id" + " as personal_id from "+"PSW100.user_profile"+" u, " 
				+ "PSW100.security_role"+" s"
				+ " where u.end_ts >current timestamp and u.user_profile_id <> 1"
				+ " and u.psw_directory_role_code = s.directory_role_code and s.type_code = 'IU'"
				+ " and u.psw_directory_role_code <> 'PIM' and u.user_profile_id > 100 ";
	
	/**
	 * Built once at class load, with the internal role codes inlined from
	 * getAllInternalUserListAsString. It sits between the ") psw " that closes the filtered select
	 * and SQL_COMBINE_ALIAS. Because both joins are left outer joins, a profile with no matching
	 * BDW row still appears, with null user_role_code and producer_licence_ind. If a profile has
	 * several internal role rows, the join gives one result row per role.
	 */
	private static final String SQL_OUT_JOIN_BDW =
		// right table 1
		"left outer join (select "
				+ "user_profile_id"
				+ ", "
				+ "user_role_code"
				+ " from "
				+ "BDW100."
				+ "user_role"
				+ " where "
				+ "user_role_code"
				+ " in ("
				+ getAllInternalUserListAsString()
				+ ") and "
				+ "user_role_category_code"
				+ " = 'BDW' "
				+ ") " + "bdw" + "_role " // bdw_role, alias
				+ "  on psw." + "user_profile_id"
				+ "=" + "bdw"
				+ "_role." + "user_profile_id"
				+ " "
				// right table 2
				+ "left outer join (select "
				+ "user_profile_id"
				+ ", "
				+ "producer_licence_ind"
				+ " from "
				+ "BDW100."
				+ "user_profile_bdw"
				+ " ) "
				+ "bdw" // bdw as alias
				+ " on "
				+ "bdw.user_profile_id"
				+ " = psw."
				+ "user_profile_id" // end of bdw alias
															// on
				+ " ";

	/*
	 * SQL criteria.
	 */
	private final static String SQL_BY_PROFILE_ID =
		"u.user_profile_id" + "=? ";

	/**
	 * Callers bind an upper-cased prefix plus %, so the match is a case-insensitive starts-with on
	 * last name.
	 */
	private final static String SQL_BY_LAST_NAME =
		"upper("+"u.last_name" + ") like ? ";

	/**
	 * Only rows whose personal id type is 'EM' can match, and the bound value must equal
	 * personal_id exactly, with no trimming or case folding.
	 */
	private final static String SQL_BY_EMPLOYEE_ID =
		"u.personal_id_type_code" + "='EM' "
				+ "and " + "u.personal_id" + "=? ";

	/**
	 * Compares the stored directory role code with the bound value exactly.
	 */
	private final static String SQL_BY_PSW_ROLE =
		"u.psw_directory_role_code" + "=? ";


	/**
	 * Returns an array of the UserInfo objects each representing a user
	 * profile. <br>
	 * <br>
	 * The sortBy argument can take the following values: <br>
	 * <ol>
	 * <li>UserInfo.SORT_BY_NAME - sort by applicant's Name</li>
	 * <li>UserInfo.SORT_BY_PWD_STATUS - sort by password status</li>
	 * <li>UserInfo.SORT_BY_ROLE - sort by role</li>
	 * <li>UserInfo.SORT_BY_EMPLOYEE_NUMBER - sort by employee number</li>
	 * <li>UserInfo.SORT_BY_BD_ROLE - sort by BD role</li>
	 * </ol>
	 * 
	 * @param principal
	 *            - User's Principal object
	 * @return an arraylist of UserInfo objects
	 * @throws SystemException
	 */
	public static List<UserInfo> search(Principal principal,
			UserSearchCriteria sct) throws SystemException {

		// Any SystemException from the query or the LDAP merge propagates before sorting takes
		// place.
		List<UserInfo> rawResults = rawSearch(principal, sct);
		
		// With an unknown sort code, sort returns rawResults unchanged, in the order loadLdapInfo
		// built it.
		return sort(sct.getSortBy(), sct.isSortAscending(), rawResults);

	}


	/**
	 * Return the UserInfo for user with userName
	 * @param userName
	 * @return UserInfo
	 * @throws SystemException
	 */
	public static UserInfo searchUserByName(final Principal principal, final String userName)
	throws SystemException {

		// Returns null when the user is missing from LDAP or is both access-denied and
		// profile-deleted. It throws when an LDAP entry has no database profile, and otherwise
		// returns the database data overlaid with LDAP fields.
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> searchUserByName");
		}

		String location = "OP";
		// The lookup uses the fixed location "OP", the same one loadLdapInfo uses.
		LDAPUser ldapUser = LdapDao.getUser(userName, location);

		if (ldapUser == null) {
			return null; // can't find user
		}
		// Both conditions must hold to hide the user, so a Denied user whose profile is not
		// Deleted is still returned.
		if ("Denied".equals(ldapUser.getAccessStatus()) && "Deleted".equals(ldapUser.getProfileStatus())) {
			return null; // ldap user is being marked for deleting
		}

		// fill in information from csdb table
		UserInfo info = getUserInfoByProfileId(principal, ldapUser.getProfileId());
		// getUserInfoByProfileId returns null when the profile query finds no row, for example
		// when the profile fails the active internal-user filter.
		if (info == null) {
			throw new SystemException("LDAP User record does not have csdb record: profileId = " + 
				ldapUser.getProfileId() );
		}

		// fill in information from ldap
		populateUserInfoFromLDAP(info, ldapUser);
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- searchUserByName");
		}
		return info;
	}
	


	
	/**
	 * Each sorting case copies the list through a TreeSet ordered by the chosen comparator. A
	 * TreeSet keeps only one of any elements the comparator rates equal, so the output can be
	 * shorter than rawList. The default case returns the same list instance without copying it.
	 */
	private static List<UserInfo> sort(int sortBy, boolean isAscending, List<UserInfo> rawList) {
		List<UserInfo> result = null;
		TreeSet set = null;
		switch (sortBy) {
		case UserSearchCriteria.SORT_BY_LASTNAME: // by name
			set = new TreeSet<UserInfo>(new NameComparator(isAscending));
			set.addAll(rawList);
			result = new ArrayList<UserInfo>(set);
			
			break;
		case UserSearchCriteria.SORT_BY_PASSWORD_STATUS: // by password status
			set = new TreeSet<UserInfo>(new PasswordStatusComparator(isAscending));
			set.addAll(rawList);
			result = new ArrayList<UserInfo>(set);
			
			break;
		case UserSearchCriteria.SORT_BY_PSW_ROLE: // by role
			set = new TreeSet<UserInfo>(new RoleComparator(isAscending));
			set.addAll(rawList);
			result = new ArrayList<UserInfo>(set);
			
			break;
		case UserSearchCriteria.SORT_BY_EMPLOYEE_NUMBER: // by employee number
			set = new TreeSet<UserInfo>(new EmployeeNumberComparator (isAscending));
			set.addAll(rawList);
			result = new ArrayList<UserInfo>(set);
		
			break;
		case UserSearchCriteria.SORT_BY_BDW_ROLE: // by BD role
			set = new TreeSet<UserInfo>(new BDRoleComparator(isAscending));
			set.addAll(rawList);
			result = new ArrayList<UserInfo>(set);
		
			break;
		default: // no sort
			result = rawList;
			break;
		}
		return result;
	}
	
	// Searches without sorting.
	private static List<UserInfo> rawSearch(Principal principal,
			UserSearchCriteria sct) throws SystemException {
		// Rows go into a map keyed by the profile id string. A profile that yields several joined
		// rows therefore ends up as the last row read.
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet rs = null;
		Map<String,UserInfo> results = new HashMap<String,UserInfo>();	
		try {
			conn = getReadUncommittedConnection(CLASS_NAME,
					"jdbc/customerService");
			
			// The criteria codes are 1 for last name, 2 for employee id, 12 for PSW role, 13 for
			// BDW role and 14 for all internal users with a BDW role. Any other value throws
			// before a query runs, and the finally block still closes the connection.
			int criteriaValue = sct.getSearchCriteria();
			switch (criteriaValue) {
			case 2: // by employee id
				
				statement = searchByEmployeeNum(conn, sct.getSearchObject());
				break;
			case 1: // by last name
				
				statement = searchByLastName(conn, sct.getSearchObject());
				break;
			case 12: // by PSW role
				{
					String pswRole = sct.getSearchObject();
					// "all" drops the role filter. "NA" filters on whatever ConversionUtility maps
					// null to, and any other value is bound as a literal role code.
					if (StringUtils.equals("all", pswRole)) {
						statement = searchByAll(conn);
					} else if (StringUtils.equals("NA", pswRole)) {
						statement = searchByPSWRole(conn, ConversionUtility.convertToStoredProcRole(null));
					} else {
						statement = searchByPSWRole(conn, pswRole);
					}
				}
				break;
			case 13: // by BDW role
				{
					String bdwRole = sct.getSearchObject(); 
					if (StringUtils.equals("all", bdwRole)) {
						statement = searchAllBDUser(conn);
					} else if (StringUtils.equals("NA", bdwRole)) {
						// An empty role makes searchByBDRole filter on user_role_code is null,
						// which selects users with no internal BDW role.
						statement = searchByBDRole(conn, "");
					} else {
						statement = searchByBDRole(conn, bdwRole);
					}
				}
				
				break;
			case 14: // all internal users
				
				// Code 14 runs the same query as "all" under code 13, so it keeps only users who
				// have an internal BDW role.
				statement = searchAllBDUser(conn);
				break;
			default:
				throw new SystemException("No such UserSearchCrtieria is supported: "+criteriaValue);
			}

			

			rs = statement.executeQuery();

			
			while (rs.next()) {
				UserInfo user = getUserInfoFromResultSet(rs);
				results.put(Long.toString(user.getProfileId()), user);
			}

		} catch (SQLException e) {
			// SQL failures are wrapped along with the principal and criteria, and the connection
			// is closed by the finally block.
			throw new SystemException(e, CLASS_NAME,
					"search",
					"Problem occurred during search internal user. Input parameters are:  "
							+ "principal=" + principal + ", userSearchCriteria="
							+ sct);

		} finally {
			close(statement, conn);
		}
		

		// The LDAP merge runs after the connection is closed, so no database resource is held
		// during the directory call.
		return loadLdapInfo(results);
	}
	
	/**
	 * An empty map returns an empty list without calling LDAP. Otherwise every profile id is sent
	 * in one LDAP request. Each returned entry takes its map entry out, gets the user name,
	 * profile status and password state, and is added to the result in the order LDAP returned it.
	 * Any ids left over cause an exception, so a profile with no active LDAP entry fails the whole
	 * search.
	 */
	private static List<UserInfo> loadLdapInfo(Map<String,UserInfo> users) throws SystemException {
		List<UserInfo> results = new ArrayList<UserInfo>(users.size());
		if (users.size() == 0) {
			return results;
		}
		String[] stringProfileIDs = new String[users.size()];
		users.keySet().toArray(stringProfileIDs);
				
		String location = "OP";
		LDAPUser[] ldapUsers = LdapDao.getActiveUsersWithinOrgWithProfileIds(location, stringProfileIDs);
		for (LDAPUser ldapUser : ldapUsers) {
			String idStr = ldapUser.getProfileId(); // String format of ID
			/*
			 * The profile record of the ldap record will be removed
			 * from map. In the end, there should be nothing left in the map.
			 */
			UserInfo user = users.remove(idStr); 
	        user.setUserName(ldapUser.getUserName());
	        user.setProfileStatus(ldapUser.getProfileStatus());
	        user.setPasswordState(ldapUser.getPasswordStatus());
			results.add(user);
		}
		
		if (!users.isEmpty()) { // we should have evey user's ldap record at this point.
			StringBuffer buf = new StringBuffer();
			for (String id : users.keySet()) {
				buf.append(id);
				buf.append(',');
			}
			// The message lists the ids with a trailing comma; for leftover ids 101 and 205 it
			// ends with "101,205," in map iteration order.
			throw new SystemException("There are user profile(s) that have no LDAP record: "+ buf.toString());
		}
		
		return results;
	}
	
	
	/**
	 * Reads the labelled columns into a new UserInfo. The BD role code can be null because of the
	 * outer join, and it is passed to BDUserRoleFactory as read. The licence flag becomes true,
	 * false or null through convertChar.
	 */
	private static UserInfo getUserInfoFromResultSet(ResultSet rs) throws SQLException, SystemException {
		UserInfo user = new UserInfo();

		long profileId = rs.getLong(UserProfileId);
		user.setProfileId(profileId);
		user.setFirstName(rs.getString(FirstName));
		user.setLastName(rs.getString(LastName));
		user.setEmail(rs.getString(EmailAddress));
		user.setSecondaryEmail(rs.getString(SecondaryEmailAddress));
		user.setRole(ProfileDAO.convertToUserRole(rs.getString(PSWRoleCode)));

		String bdRole = rs.getString(BDRoleCode);
		user.setBdUserRole(BDUserRoleFactory.getInterUserRole(bdRole));

		user.setBdLicenseVerified(convertChar(rs.getString(BDProducerLicence)));

		String personalIdTypeCode = rs.getString(PersonalIdType);
		// A blank personal id becomes null, and it is kept as the employee number only when the
		// type code is 'EM'. Other id types leave the employee number unset.
		String pidValue = StringUtils.trimToNull(rs.getString(PersonalIdValue));
		if ("EM".equals(personalIdTypeCode)) {
			user.setEmployeeNumber(pidValue);
		}
		return user;
		
	}

	/*
	 * Preparedstatement related methods.
	 */
	private static PreparedStatement searchByProfileId(Connection connection, String profileId) throws SQLException {
		
		// Long.parseLong throws NumberFormatException for a non-numeric id, and that exception is
		// not a SQLException, so the caller's catch does not wrap it.
		String sql = SQL_FINAL_SELECT_COLUMN +
			SQL_SELECT_COMBINE 
			+ SQL_SELECT_PSW + " and "
			+ SQL_BY_PROFILE_ID 
			+ ") psw "
			+ SQL_OUT_JOIN_BDW
			+ SQL_COMBINE_ALIAS;
		PreparedStatement stmt = connection.prepareStatement(sql);
		stmt.setLong(1, Long.parseLong(profileId));
		
		return stmt;
	}
	/**
	 * Has no criteria and no parameters, so it returns every profile that passes the base filter
	 * in SQL_SELECT_PSW.
	 */
	private static PreparedStatement searchByAll(Connection connection) throws SQLException {
			
		String sql = SQL_FINAL_SELECT_COLUMN +
			SQL_SELECT_COMBINE 
			+ SQL_SELECT_PSW 
			+ ") psw "
			+ SQL_OUT_JOIN_BDW
			+ SQL_COMBINE_ALIAS; 
		
		return connection.prepareStatement(sql);
	}
	
	
	private static PreparedStatement searchByLastName(Connection connection, String lastName) throws SQLException {

		String sql = SQL_FINAL_SELECT_COLUMN +
			SQL_SELECT_COMBINE 
			+ SQL_SELECT_PSW + " and "
			+ SQL_BY_LAST_NAME  
			+ ") psw "
			+ SQL_OUT_JOIN_BDW
			+ SQL_COMBINE_ALIAS;
		PreparedStatement stmt = connection.prepareStatement(sql);
		// For example, "smi" binds as "SMI%" and matches Smith and SMITHERS. A null name binds as
		// "null%", because StringUtils.upperCase returns null and string concatenation turns it
		// into the text "null".
		stmt.setString(1, StringUtils.upperCase(lastName) + "%");
		return stmt;
	}
	

	
	private static PreparedStatement searchByEmployeeNum(Connection connection, String employeeNum) throws SQLException {
		String sql = SQL_FINAL_SELECT_COLUMN +
		SQL_SELECT_COMBINE 
		+ SQL_SELECT_PSW + " and "
		+ SQL_BY_EMPLOYEE_ID 
		+ ") psw "
		+ SQL_OUT_JOIN_BDW
		+ SQL_COMBINE_ALIAS;

		PreparedStatement stmt = connection.prepareStatement(sql);
				
		// Bound as given; leading or trailing spaces are not trimmed.
		stmt.setString(1, employeeNum);
		return stmt;
	}
	
	
	
	private static PreparedStatement searchByPSWRole(Connection connection, String role) throws SQLException {
		
		String sql = SQL_FINAL_SELECT_COLUMN +
		SQL_SELECT_COMBINE 
		+ SQL_SELECT_PSW + " and "
		+ SQL_BY_PSW_ROLE
		+ ") psw "
		+ SQL_OUT_JOIN_BDW
		+ SQL_COMBINE_ALIAS;

		PreparedStatement stmt = connection.prepareStatement(sql);
		stmt.setString(1, role);
					
		return stmt;

	}
	
	
	private static PreparedStatement searchAllBDUser(Connection connection) throws SQLException {
		
		// The is-not-null test is applied to the outer user alias, after the left joins, so it
		// removes profiles that have no internal BDW role.
		String sql = SQL_FINAL_SELECT_COLUMN +
		SQL_SELECT_COMBINE 
		+ SQL_SELECT_PSW 
		+ ") psw "
		+ SQL_OUT_JOIN_BDW
		+ SQL_COMBINE_ALIAS 
		+ " where "+"user."  + "user_role_code" + 
		" is not null";
		

		return connection.prepareStatement(sql);

	}
	
	private static PreparedStatement searchByBDRole(Connection connection, String role) throws SQLException {
		
		String sql = SQL_FINAL_SELECT_COLUMN +
		SQL_SELECT_COMBINE 
		+ SQL_SELECT_PSW 
		+ ") psw "
		+ SQL_OUT_JOIN_BDW
		+ SQL_COMBINE_ALIAS;

		PreparedStatement stmt = null;
		
		
		// A null or empty role selects profiles with no internal BDW role row. Any other value is
		// bound to an equality test on the joined role code.
		if (StringUtils.isEmpty(role)) {
			sql = sql + " where "+"user."  + "user_role_code" +
			" is null";
			stmt = connection.prepareStatement(sql);			
		} else {
			sql = sql + " where "+"user."  + "user_role_code" + "=?";
			stmt = connection.prepareStatement(sql);
			stmt.setString(1, role);							
		}
		
		return stmt;

	}
	
	/**
	 *  Populate the userInfo fields with the data from ldapUser
	 *  The fields that are to be populated are:  username,
	 *  password state, challenge question,
	 * @param userInfo
	 * @param ldapUser
	 * @throws SystemException
	 */
	private static void populateUserInfoFromLDAP(UserInfo userInfo, LDAPUser ldapUser)
	        throws SystemException{

		// Overwrites the name, password and profile status fields, the challenge data, the
		// failed-attempt counts and the audit fields with their LDAP values.
		userInfo.setUserName(ldapUser.getUserName());
		userInfo.setPasswordState(ldapUser.getPasswordStatus());

		userInfo.setChallengeQuestion(ldapUser.getChallengeQuestion());
		userInfo.setChallengeQuestionFailedAttemptCount(ldapUser.getBadForgotPasswordCount());
		userInfo.setPasswordFailedAttemptCount(ldapUser.getBadLoginCount());
		userInfo.setProfileStatus(ldapUser.getProfileStatus());
		userInfo.setProfileLastUpdatedTS(ldapUser.getUpdated());
		userInfo.setProfileLastUpdatedBy(ldapUser.getUpdatedByUserName());
		userInfo.setProfileLastUpdatedByInternal(ldapUser.getUpdatedByInternalUser());

		userInfo.setPasswordStateLastUpdatedTS(ldapUser.getPasswordChangedTS());
		userInfo.setPasswordStateLastUpdatedBy(ldapUser.getPasswordChangedByUserName());
		userInfo.setPasswordLastUpdatedByInternal(ldapUser.getPasswordUpdatedByInternalUser());

		userInfo.setPasswordLastUnlockedTS(ldapUser.getUnlockPasswordDate());
		userInfo.setPasswordLastUnlockedBy(ldapUser.getPasswordUnlockedByUserName());
		userInfo.setPasswordLastUnlockedByInternal(ldapUser.isPasswordUnlockedByInternalUser());
		
		// Starts as "" so the field is never left unset. The first LDAP role, in array order, that
		// matches one of the four USGP names is used, and any later match is ignored.
		userInfo.setParticipantRole("");
		if (ldapUser.getRoles() != null) {
			for (int i = 0; i < ldapUser.getRoles().length; i++) {

				if (ldapUser.getRoles()[i].equals("USGP CAR") || ldapUser.getRoles()[i].equals("USGP Non-CAR")
						|| ldapUser.getRoles()[i].equals("USGP Super CAR") || ldapUser.getRoles()[i].equals("USGP QA CAR")) {
					userInfo.setParticipantRole(ldapUser.getRoles()[i]);
					break;
				}
			}
		}
	}
	
	/**
	 * Returns null if the profile query finds no row. Otherwise it fills the user from the row,
	 * loads permissions on the same connection, and sets the PSW party.
	 */
	private static UserInfo getUserInfoByProfileId(Principal principal, String profileId) throws SystemException {
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet rs = null;
		UserInfo user = null;
		try {
			conn = getReadUncommittedConnection(CLASS_NAME,
					"jdbc/customerService");

			statement = searchByProfileId(conn, profileId);

			rs = statement.executeQuery();
			if (rs.next()) {
				user = getUserInfoFromResultSet(rs);
				// The result set and statement are closed here, before SearchDAO reuses the
				// connection; the finally block then closes the statement again along with the
				// connection.
				rs.close();
				statement.close();
				
				SearchDAO.getUserPermissions(conn, user);
				RelationshipManagerVO rm = null;
				if (user != null) {
					// Only the "PRM" role looks up a party, using the principal's profile id. For
					// every other role, setPswRole receives null.
					if ("PRM".equals(user.getRole().getRoleId())) {
						rm = ManageUserDAO.getUserParty(Long.parseLong(profileId), principal.getProfileId()); 
					}
					user.setPswRole(rm);
				}
			}
		} catch (SQLException e) {
			throw new SystemException(e,
					"Problem occurred during search internal user. "
							+ "Input parameters are: profileId=" + profileId);
		} finally {
			close(statement, conn);
		}
		return user;
	}


	/**
	 * For example, column("user.first_name", FirstName) gives "user.first_name as firstName".
	 */
	private static String column(String name, String alias) {
		return name + " as " + alias;
	}

	private static String stringConstant(String str) {
		// Escapes the value with StringEscapeUtils.escapeSql and wraps it in single quotes, so it
		// can be inlined into the IN list of the role join.
		return "'" + StringEscapeUtils.escapeSql(str) + "'";
	}

	private static Boolean convertChar(String str) {
		// " Y " gives true, "N" gives false, and null or blank gives null, so a missing licence
		// row stays distinct from a "no" value.
		String trimed = StringUtils.trimToNull(str);
		if (trimed != null) {
			return "Y".equals(trimed);
		} else {
			return null;
		}
	}
	
	/**
	 * Joins the quoted codes of the internal role types with commas. For internal codes X and Y
	 * the buffer holds 'X','Y', and trimming the last character gives 'X','Y'. This needs at least
	 * one internal type: with none, setLength(-1) throws during class loading.
	 */
	private static String getAllInternalUserListAsString() {
		StringBuffer buf = new StringBuffer();
		for(BDUserRoleType type : BDUserRoleType.values()) {
			if (type.isInternal()) {
				buf.append(stringConstant(type.getUserRoleCode()));
				buf.append(",");
			}
		}
		buf.setLength(buf.length()-1); // remove trailing ','
		return buf.toString();
	}

	// Quick test at here.
	public static void main(String[] args) {
		// Prints the IN list that SQL_OUT_JOIN_BDW inlines, so the list can be checked without a
		// database.
		System.out.println (getAllInternalUserListAsString());
		
	}
}
