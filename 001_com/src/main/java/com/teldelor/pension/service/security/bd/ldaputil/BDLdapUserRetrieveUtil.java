package com.teldelor.pension.service.security.bd.ldaputil;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.BDUserRoleType;
import com.teldelor.pension.service.security.bd.BDUserPasswordStatus;
import com.teldelor.pension.service.security.bd.BDUserProfileStatus;
import com.teldelor.pension.service.security.bd.exception.UserWithNoBDAccessionException;
import com.teldelor.pension.service.security.bd.valueobject.BDUserSecurityProfile;
import com.teldelor.pension.service.security.exception.UserNotFoundException;
import com.teldelor.util.ldap.LDAPUser;
import com.teldelor.util.ldap.LdapDao;

/**
 * Looks up BD users in LDAP and maps their role and status codes. The shared instance holds no
 * state.
 */
public class BDLdapUserRetrieveUtil {

	private static final BDLdapUserRetrieveUtil _instance = new BDLdapUserRetrieveUtil();

	private static final String CLASS_NAME = BDLdapUserRetrieveUtil.class.getName();

	public static BDLdapUserRetrieveUtil getInstance() {
		return _instance;
	}

	private BDLdapUserRetrieveUtil() {

	}

	public boolean userNameExists(String userName) throws SystemException {
		return LdapDao.userExists(userName);
	}

	/**
	 * Search by only the userName in LDAP for BD Users according to the
	 * userName. The "OP" location is searched first, then the external
	 * users location.
	 * 
	 * @param userName
	 * @return the user with the userName
	 * @throws UserNotFoundException
	 * @throws UserWithNoBDAccessionException
	 * @throws SystemException
	 */
	public LDAPUser getBDLDAPUser(String userName) throws UserNotFoundException,
			UserWithNoBDAccessionException, SystemException {

		// OP is searched before BDExUsers, so a user name present in both resolves to the OP
		// entry.
		LDAPUser ldapUser = null;
		String location = "OP";

		ldapUser = LdapDao.getUser(userName, location);

		if (ldapUser == null) {
			location = "BDExUsers";
			ldapUser = LdapDao.getUser(userName, location);
		}

		if (ldapUser == null) {
			throw new UserNotFoundException(CLASS_NAME, "getBDLDAPUser", "User id not found: "
					+ userName);
		}

		// A user found in LDAP without a matching BD role is refused as having no BD access.
		if (getBDUserRoleType(ldapUser) == null) {
			throw new UserWithNoBDAccessionException(CLASS_NAME, "login", "No bd access role: "
					+ userName);
		}
		return ldapUser;
	}

	/**
	 * Search by profile id in LDAP for BD Users.
	 * 
	 * @param profileId
	 * @return the user with the profile id
	 * @throws UserNotFoundException
	 * @throws UserWithNoBDAccessionException
	 * @throws SystemException
	 */
	public LDAPUser getBDLDAPUserByProfileId(long profileId) throws UserNotFoundException,
			UserWithNoBDAccessionException, SystemException {

		// This lookup passes no location, unlike the BDExUsers-only lookups in
		// BDLdapUserPasswordUtil.
		LDAPUser user = LdapDao.getUserByProfileId(Long.toString(profileId));
		if (user == null) {
			throw new UserNotFoundException(CLASS_NAME, "getLDAPUserByProfileId", "profileId = "
					+ profileId);
		}

		if (getBDUserRoleType(user) == null) {
			throw new UserWithNoBDAccessionException(CLASS_NAME, "getBDLDAPUserByProfileId",
					"No bd access role: profileId = " + profileId);
		}

		return user;
	}

	/**
	 * Get the BD user role type from LDAP role info
	 * 
	 * @param ldapUser
	 * @return BD UserRole Code
	 */
	public BDUserRoleType getBDUserRoleType(LDAPUser ldapUser) {
		String[] roles = ldapUser.getRoles();
		for (BDUserRoleType type : BDUserRoleType.values()) {
			for (String r : roles) {
				if (r.equals(type.getLdapRoleCode())) {
					return type;
				}
			}
		}
		return null;
	}

	/**
	 * Copies the LDAP password and profile status codes onto the profile as their enum values.
	 */
	public void setBDUserStatuses(LDAPUser user, BDUserSecurityProfile profile) {

		profile.setPasswordStatus(BDUserPasswordStatus.getByCode(user.getPasswordStatus()));
		profile.setProfileStatus(BDUserProfileStatus.getByCode(user.getProfileStatus()));
	}
	
	/**
	 * Get the timeout seconds from a role.
	 * 
	 * @param roleType
	 * @return the role timeout in seconds
	 * @throws SystemException
	 */
	public int getRoleTimeOutInSec(BDUserRoleType roleType) throws SystemException{
		return LdapDao.getRoleTimeout(roleType.getLdapRoleCode());
	}

}
