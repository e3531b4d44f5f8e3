/*
 * Maps LDAPUser objects to and from directory entries through a directory connection obtained from
 * the LdapDirectory singleton. A typical call opens a DirContext, resolves the user's DN with
 * findUserDN or requireUserDN, then reads the entry through populate or writes ModificationItems,
 * and finally closes the context in a finally block. Role names and locations are translated to
 * and from DNs by LdapDirectory on both paths. NamingExceptions are wrapped in SystemException,
 * while the SystemExceptions thrown by the require helpers pass through unchanged. insertUser and
 * modifyUserName finish with changeUserPassword, which runs on a second connection opened after
 * the first one is closed.
 */
package com.teldelor.util.ldap;

import com.teldelor.pension.exception.SystemException;

import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import javax.naming.NameNotFoundException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

import org.apache.commons.lang.RandomStringUtils;
import org.apache.log4j.Logger;

/**
 * Reads and writes user entries of the directory (see LdapDirectory for the connection settings
 * and the layout). A user lives at "CN=&lt;user name&gt;" under the organization entry of its location
 * (OP, ExUsers, BDExUsers, ...); where no location is given, the user is searched by
 * sAMAccountName under the whole top organization. Each call opens its own connection and closes
 * it before returning.
 */
public final class LdapDao
{
	/**
	 * Passed to SystemException together with the method name by the multi-user lookups.
	 */
	private static final String CLASS_NAME = LdapDao.class.getName();

	private static final Logger logger = Logger.getLogger(LdapDao.class);

	/**
	 * NORMAL_ACCOUNT (512) + DONT_EXPIRE_PASSWORD (65536).
	 */
	private static final String USER_ACCOUNT_CONTROL = "66048";

	/**
	 * Written as ont-enddate at creation, in the same yyyyMMdd form as ont-startdate.
	 */
	private static final String END_DATE = "20371231";

	/**
	 * Profile ids are looked up this many at a time, to keep search filters short.
	 */
	private static final int PROFILE_IDS_PER_SEARCH = 50;

	/**
	 * Combined into every search filter so that only user entries match.
	 */
	private static final String USER_FILTER = "(objectClass=user)";

	/**
	 * Only static methods, so the class is never instantiated.
	 */
	private LdapDao()
	{
	}

	/**
	 * @return the user with the name in any location, or null when there is none
	 */
	public static LDAPUser getUser(String userName) throws SystemException
	{
		// A null location makes findUserDN search the whole top organization by sAMAccountName.
		return getUser(userName, null);
	}

	/**
	 * @param location the user's location, or null to look in every location
	 * @return the user, or null when there is none
	 */
	public static LDAPUser getUser(String userName, String location) throws SystemException
	{
		// Stays null until open succeeds, so close in finally skips it when opening fails.
		DirContext context = null;
		try
		{
			LdapDirectory directory = LdapDirectory.getInstance();
			context = directory.open();
			String dn = findUserDN(directory, context, userName, location);
			// readUser returns null if the entry disappears between the lookup and the read.
			return (dn == null) ? null : readUser(directory, context, dn);
		}
		catch (NamingException e)
		{
			throw new SystemException(e, "Cannot read user " + userName + " in location " + location);
		}
		finally
		{
			close(context);
		}
	}

	/**
	 * @return the user with the profile id in any location, or null when there is none
	 */
	public static LDAPUser getUserByProfileId(String profileId) throws SystemException
	{
		return getUserByProfileId(profileId, null);
	}

	/**
	 * When several entries carry the profile id, the one created last is returned.
	 * 
	 * @param location the user's location, or null to look in every location
	 * @return the user, or null when there is none
	 */
	public static LDAPUser getUserByProfileId(String profileId, String location) throws SystemException
	{
		DirContext context = null;
		try
		{
			LdapDirectory directory = LdapDirectory.getInstance();
			context = directory.open();
			String base = searchBase(directory, location);
			// An unknown location gives null here instead of an exception, unlike
			// requireOrganizationDN.
			if (base == null)
			{
				return null;
			}
			// The profile id is passed through escapeFilterValue before it is placed in the
			// filter.
			NamingEnumeration results = LdapDirectory.search(context, base, "(&" + USER_FILTER + "("
					+ LdapAttributesMap.PROFILE_ID + "=" + LdapDirectory.escapeFilterValue(profileId) + "))", null, 0);
			LDAPUser latest = null;
			try
			{
				// The first result seeds latest, and a later result replaces it only when
				// isCreatedLater holds. With creation times T1 < T2 the T2 entry wins; on equal
				// times the one seen first stays.
				while (results.hasMore())
				{
					SearchResult result = (SearchResult) results.next();
					LDAPUser user = populate(directory, result.getNameInNamespace(), result.getAttributes());
					if (latest == null || isCreatedLater(user, latest))
					{
						latest = user;
					}
				}
			}
			finally
			{
				// The enumeration is closed before the outer finally closes the context.
				results.close();
			}
			return latest;
		}
		catch (NamingException e)
		{
			throw new SystemException(e, "Cannot read user with profile id " + profileId + " in location " + location);
		}
		finally
		{
			close(context);
		}
	}

	public static boolean userExists(String userName) throws SystemException
	{
		return userExists(userName, null);
	}

	/**
	 * @param location the user's location, or null to look in every location
	 */
	public static boolean userExists(String userName, String location) throws SystemException
	{
		DirContext context = null;
		try
		{
			LdapDirectory directory = LdapDirectory.getInstance();
			context = directory.open();
			return findUserDN(directory, context, userName, location) != null;
		}
		catch (NamingException e)
		{
			throw new SystemException(e, "Cannot look up user " + userName + " in location " + location);
		}
		finally
		{
			close(context);
		}
	}

	/**
	 * Checks the password by binding to the directory as the user.
	 * 
	 * @return false when the user does not exist or the password is wrong or empty
	 */
	public static boolean checkUserPassword(String userName, String password, String location)
			throws SystemException
	{
		DirContext context = null;
		try
		{
			LdapDirectory directory = LdapDirectory.getInstance();
			context = directory.open();
			String dn = findUserDN(directory, context, userName, location);
			// authenticate is called only when a DN was found; a missing user short-circuits to
			// false.
			return dn != null && directory.authenticate(dn, password);
		}
		catch (NamingException e)
		{
			throw new SystemException(e, "Cannot check the password of user " + userName);
		}
		finally
		{
			close(context);
		}
	}

	public static void changeUserPassword(String userName, String password, String location) throws SystemException
	{
		changeUserPassword(userName, password, location, null);
	}

	/**
	 * Sets the user's password (unicodePwd, which the directory accepts over SSL only) and records
	 * when, and by whom, it was changed.
	 * 
	 * @param changedByProfileId the profile id of the user making the change, or null
	 */
	public static void changeUserPassword(String userName, String password, String location,
			String changedByProfileId) throws SystemException
	{
		DirContext context = null;
		try
		{
			LdapDirectory directory = LdapDirectory.getInstance();
			context = directory.open();
			// A missing user raises SystemException directly; the NamingException catch below does
			// not wrap it.
			String dn = requireUserDN(directory, context, userName, location);
			List<ModificationItem> items = new ArrayList<ModificationItem>();
			// unicodePwd is replaced with the quoted UTF-16LE bytes from encodePassword rather
			// than a String value.
			items.add(new ModificationItem(DirContext.REPLACE_ATTRIBUTE, new BasicAttribute("unicodePwd",
					encodePassword(password))));
			items.add(replace(LdapAttributesMap.PASSWORD_CHANGED_TS, formatTimestamp(new Date())));
			if (changedByProfileId != null)
			{
				items.add(replace(LdapAttributesMap.PASSWORD_CHANGED_BY_PROFILE_ID, changedByProfileId));
			}
			// The password, its change time and the optional changer are sent in one modify
			// request.
			context.modifyAttributes(dn, items.toArray(new ModificationItem[items.size()]));
		}
		catch (NamingException e)
		{
			throw new SystemException(e, "Cannot change the password of user " + userName);
		}
		finally
		{
			close(context);
		}
	}

	public static void deleteUser(String userName, String location) throws SystemException
	{
		DirContext context = null;
		try
		{
			LdapDirectory directory = LdapDirectory.getInstance();
			context = directory.open();
			// Removes the entry found by name and location; a missing user raises SystemException
			// before any delete is attempted.
			context.destroySubcontext(requireUserDN(directory, context, userName, location));
		}
		catch (NamingException e)
		{
			throw new SystemException(e, "Cannot delete user " + userName + " in location " + location);
		}
		finally
		{
			close(context);
		}
	}

	/**
	 * Creates the user's entry under the organization of its location, with a random password
	 * that the caller replaces through changeUserPassword.
	 */
	public static void insertUser(LDAPUser ldapUser) throws SystemException
	{
		DirContext context = null;
		try
		{
			LdapDirectory directory = LdapDirectory.getInstance();
			// The location is resolved before any connection is opened, so an unknown location
			// fails without touching the directory.
			String organizationDN = requireOrganizationDN(directory, ldapUser.getLocation());
			String userName = ldapUser.getUserName();
			Date now = new Date();

			// true makes attribute names case-insensitive within this set.
			Attributes attributes = new BasicAttributes(true);
			BasicAttribute objectClass = new BasicAttribute("objectClass");
			objectClass.add("top");
			objectClass.add("person");
			objectClass.add("organizationalPerson");
			objectClass.add("user");
			attributes.put(objectClass);
			attributes.put(LdapAttributesMap.COMMON_NAME, userName);
			// sn is filled with the user name as well.
			attributes.put("sn", userName);
			attributes.put(LdapAttributesMap.USER_NAME, userName);
			attributes.put(LdapAttributesMap.ORGANIZATION_DN, organizationDN);
			// Roles are added only when there are any. An unknown role name throws SystemException
			// before the entry is created.
			if (ldapUser.getRoles() != null && ldapUser.getRoles().length > 0)
			{
				attributes.put(multiValued(LdapAttributesMap.ROLE_DN, toRoleDNs(directory, ldapUser.getRoles())));
			}
			// userAccountControl is set only when the directory is not ADAM.
			if (!directory.isUsingADAM())
			{
				attributes.put("userAccountControl", USER_ACCOUNT_CONTROL);
			}
			putIfSet(attributes, LdapAttributesMap.PROFILE_ID, ldapUser.getProfileId());
			putIfSet(attributes, LdapAttributesMap.ACCESS_STATUS, ldapUser.getAccessStatus());
			putIfSet(attributes, LdapAttributesMap.PASSWORD_STATUS, ldapUser.getPasswordStatus());
			putIfSet(attributes, LdapAttributesMap.PROFILE_STATUS, ldapUser.getProfileStatus());
			// Counts are always written, so a new entry starts with "0" unless the LDAPUser says
			// otherwise.
			attributes.put(LdapAttributesMap.BAD_LOGIN_COUNT, String.valueOf(ldapUser.getBadLoginCount()));
			attributes.put(LdapAttributesMap.BAD_FORGOT_PASSWORD_COUNT, String.valueOf(ldapUser
					.getBadForgotPasswordCount()));
			// This day format uses the JVM's default time zone, unlike formatTimestamp, which uses
			// UTC.
			SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd");
			// Falls back to today when the user has no reset date.
			attributes.put(LdapAttributesMap.PASSWORD_RESET_DATE, day.format(ldapUser.getPasswordResetDate() != null
					? ldapUser.getPasswordResetDate() : now));
			attributes.put("ont-startdate", day.format(now));
			attributes.put("ont-enddate", END_DATE);
			attributes.put("ont-validobject", "Y");
			putIfSet(attributes, LdapAttributesMap.CHALLENGE, ldapUser.getChallengeQuestion());
			// Already a digest, taken as is from LDAPUser.
			putIfSet(attributes, LdapAttributesMap.CHALLENGE_RESPONSE, ldapUser.getEncryptedAnswer());
			String[] answers = ldapUser.getEncryptedAnswersArray();
			// The answers attribute is left out entirely when there are no answers.
			if (answers.length > 0)
			{
				attributes.put(multiValued(LdapAttributesMap.ANSWERS, answers));
			}
			if (ldapUser.getUnlockPasswordDate() != null)
			{
				attributes.put(LdapAttributesMap.UNLOCK_PASSWORD_DATE, formatTimestamp(ldapUser.getUnlockPasswordDate()));
			}
			// The creation and update times default to the current time when unset.
			attributes.put(LdapAttributesMap.CREATED_TS, formatTimestamp(ldapUser.getCreated() != null ? ldapUser
					.getCreated() : now));
			putIfSet(attributes, LdapAttributesMap.CREATED_BY, ldapUser.getCreatedBy());
			attributes.put(LdapAttributesMap.UPDATED_TS, formatTimestamp(ldapUser.getUpdated() != null ? ldapUser
					.getUpdated() : now));
			putIfSet(attributes, LdapAttributesMap.UPDATED_PROFILE_ID, ldapUser.getUpdatedBy());
			putIfSet(attributes, LdapAttributesMap.UPDATED_USER_NAME, ldapUser.getUpdatedByUserName());
			attributes.put(LdapAttributesMap.UPDATED_BY_INTERNAL_USER, formatBoolean(ldapUser.getUpdatedByInternalUser()));

			// The context is opened only after all attributes are built, so a failure while
			// building them needs no connection.
			context = directory.open();
			// createSubcontext returns a context for the new entry, which is closed at once.
			context.createSubcontext(userDN(userName, organizationDN), attributes).close();
		}
		catch (NamingException e)
		{
			throw new SystemException(e, "Cannot create user " + ldapUser.getUserName() + " in location "
					+ ldapUser.getLocation());
		}
		finally
		{
			close(context);
		}
		// Runs on a fresh connection after the create's context is closed, and looks the new entry
		// up again by name and location; the password is 32 random alphanumeric characters.
		changeUserPassword(ldapUser.getUserName(), RandomStringUtils.randomAlphanumeric(32), ldapUser.getLocation());
	}

	/**
	 * Writes the attributes to the user's entry, found by the user's name and location.
	 */
	public static void modifyAttributes(LdapAttributesMap attributes, LDAPUser ldapUser) throws SystemException
	{
		// An empty map returns without opening a connection.
		if (attributes.isEmpty())
		{
			return;
		}
		DirContext context = null;
		try
		{
			LdapDirectory directory = LdapDirectory.getInstance();
			context = directory.open();
			String dn = requireUserDN(directory, context, ldapUser.getUserName(), ldapUser.getLocation());
			List<ModificationItem> items = new ArrayList<ModificationItem>();
			for (Iterator<Map.Entry<String, Object>> iter = attributes.entrySet().iterator(); iter.hasNext();)
			{
				Map.Entry<String, Object> entry = iter.next();
				String name = entry.getKey();
				Object value = entry.getValue();
				if (value == null)
				{
					// a replace without values clears the attribute, and is no error where the entry has none
					items.add(new ModificationItem(DirContext.REPLACE_ATTRIBUTE, new BasicAttribute(name)));
				}
				else if (LdapAttributesMap.ROLE_DN.equalsIgnoreCase(name) && value instanceof String[])
				{
					items.add(new ModificationItem(DirContext.REPLACE_ATTRIBUTE, multiValued(name, toRoleDNs(
							directory, (String[]) value))));
				}
				else if (value instanceof String[])
				{
					items.add(new ModificationItem(DirContext.REPLACE_ATTRIBUTE, multiValued(name, (String[]) value)));
				}
				else
				{
					// formatValue renders Dates, Booleans and other objects such as Integers as
					// described for the map.
					items.add(replace(name, formatValue(value)));
				}
			}
			// All changes go to the directory in one modify request.
			context.modifyAttributes(dn, items.toArray(new ModificationItem[items.size()]));
		}
		catch (NamingException e)
		{
			throw new SystemException(e, "Cannot modify attributes " + attributes.keySet() + " of user "
					+ ldapUser.getUserName());
		}
		finally
		{
			close(context);
		}
	}

	/**
	 * Renames the user (entry name and sAMAccountName) and then sets the new password. An empty new
	 * password leaves the password as it is.
	 */
	public static void modifyUserName(String oldUserName, String newUserName, String newPassword, String location)
			throws SystemException
	{
		// Kept as given unless it is null, in which case it is derived below from the entry's
		// parent.
		String newLocation = location;
		DirContext context = null;
		try
		{
			LdapDirectory directory = LdapDirectory.getInstance();
			context = directory.open();
			String oldDN = requireUserDN(directory, context, oldUserName, location);
			// The parent DN is everything after the first unescaped comma. For "CN=a\,b,OU=OP",
			// rdnEnd returns 7, indexOf(',', 7) is 7, and the parent is "OU=OP".
			String parentDN = oldDN.substring(oldDN.indexOf(',', rdnEnd(oldDN)) + 1);
			String newDN = userDN(newUserName, parentDN);
			// The entry is renamed first, then sAMAccountName is replaced on the new DN, because
			// the old DN no longer exists after the rename.
			context.rename(oldDN, newDN);
			context.modifyAttributes(newDN, new ModificationItem[] { replace(LdapAttributesMap.USER_NAME,
					newUserName) });
			if (newLocation == null)
			{
				// Deriving the location lets the password change below use a direct DN lookup
				// instead of a search.
				newLocation = directory.getLocation(parentDN);
			}
		}
		catch (NamingException e)
		{
			throw new SystemException(e, "Cannot rename user " + oldUserName + " to " + newUserName);
		}
		finally
		{
			close(context);
		}
		// Runs after the rename's context is closed; a null or whitespace-only password skips it.
		if (newPassword != null && newPassword.trim().length() > 0)
		{
			changeUserPassword(newUserName, newPassword, newLocation);
		}
	}

	/**
	 * Writes the user's challenge question, its answer and the answers kept by question.
	 */
	public static void modifyUserQuestionAndAnswer(LDAPUser ldapUser) throws SystemException
	{
		LdapAttributesMap attributes = new LdapAttributesMap();
		// A null question or answer becomes a replace with no values, which clears the attribute.
		attributes.put(LdapAttributesMap.CHALLENGE, ldapUser.getChallengeQuestion());
		attributes.put(LdapAttributesMap.CHALLENGE_RESPONSE, ldapUser.getEncryptedAnswer());
		String[] answers = ldapUser.getEncryptedAnswersArray();
		// No answers maps to null so that the stored answers are cleared rather than left as they
		// were.
		attributes.put(LdapAttributesMap.ANSWERS, answers.length > 0 ? answers : null);
		modifyAttributes(attributes, ldapUser);
	}

	/**
	 * @param role the role name
	 * @return the session timeout of the role in seconds (the directory holds minutes)
	 */
	public static int getRoleTimeout(String role) throws SystemException
	{
		DirContext context = null;
		try
		{
			LdapDirectory directory = LdapDirectory.getInstance();
			// The role name is resolved to its entry DN; an unknown role throws SystemException
			// before any connection is opened.
			String roleDN = directory.getRoleDN(role);
			if (roleDN == null)
			{
				throw new SystemException("Role not found = " + role);
			}
			context = directory.open();
			// Only ont-timeout is requested from the role entry.
			String timeout = firstValue(context.getAttributes(roleDN, new String[] { "ont-timeout" }), "ont-timeout");
			if (timeout == null)
			{
				throw new SystemException("Timeout not found for role = " + role);
			}
			// Minutes are trimmed and converted to seconds, for example "15" gives 900; a
			// non-numeric value is reported through the NumberFormatException catch.
			return Integer.parseInt(timeout.trim()) * 60;
		}
		catch (NumberFormatException e)
		{
			throw new SystemException(e, "Invalid timeout for role = " + role);
		}
		catch (NamingException e)
		{
			throw new SystemException(e, "Cannot read the timeout of role " + role);
		}
		finally
		{
			close(context);
		}
	}

	/**
	 * @return the users of the location's organization that carry one of the profile ids
	 */
	public static LDAPUser[] getUsersWithinOrgWithProfileIds(String location, String[] profileIds)
			throws SystemException
	{
		return findUsersWithProfileIds(location, profileIds, null, "getUsersWithinOrgWithProfileIds");
	}

	/**
	 * @return the users of the location's organization that carry one of the profile ids and whose
	 *         profile is not Deleted
	 */
	public static LDAPUser[] getActiveUsersWithinOrgWithProfileIds(String location, String[] profileIds)
			throws SystemException
	{
		// Adds a negated clause so that entries whose profile status is Deleted are excluded.
		return findUsersWithProfileIds(location, profileIds, "(!(" + LdapAttributesMap.PROFILE_STATUS
				+ "=Deleted))", "getActiveUsersWithinOrgWithProfileIds");
	}

	/**
	 * @param maximumUsers the most users to return, 0 for no limit
	 * @return the users of the location's organization that hold the role
	 */
	public static LDAPUser[] getAllUsersWithinOrgWithRole(String location, String role, int maximumUsers)
			throws SystemException
	{
		DirContext context = null;
		try
		{
			LdapDirectory directory = LdapDirectory.getInstance();
			String organizationDN = directory.getOrganizationDN(location);
			String roleDN = directory.getRoleDN(role);
			// Either lookup failing throws SystemException before any connection is opened.
			if (organizationDN == null || roleDN == null)
			{
				throw new SystemException("Unknown location " + location + " or role " + role
						+ " for getAllUsersWithinOrgWithRole");
			}
			context = directory.open();
			List<LDAPUser> users = new ArrayList<LDAPUser>();
			// One-level scope matches only direct children of the organization entry; the role DN
			// goes through escapeFilterValue before it is placed in the filter.
			NamingEnumeration results = LdapDirectory.search(context, organizationDN, "(&" + USER_FILTER + "("
					+ LdapAttributesMap.ROLE_DN + "=" + LdapDirectory.escapeFilterValue(roleDN) + "))", null,
					maximumUsers, SearchControls.ONELEVEL_SCOPE);
			try
			{
				// The limit is also enforced here while reading, and any maximumUsers of 0 or less
				// reads all results.
				while (results.hasMore() && (maximumUsers <= 0 || users.size() < maximumUsers))
				{
					SearchResult result = (SearchResult) results.next();
					users.add(populate(directory, result.getNameInNamespace(), result.getAttributes()));
				}
			}
			finally
			{
				results.close();
			}
			return users.toArray(new LDAPUser[users.size()]);
		}
		catch (NamingException e)
		{
			throw new SystemException(e, CLASS_NAME, "getAllUsersWithinOrgWithRole", "Getting the users of location "
					+ location + " with role " + role + " failed");
		}
		finally
		{
			close(context);
		}
	}

	private static LDAPUser[] findUsersWithProfileIds(String location, String[] profileIds, String extraFilter,
			String methodName) throws SystemException
	{
		DirContext context = null;
		try
		{
			LdapDirectory directory = LdapDirectory.getInstance();
			String organizationDN = directory.getOrganizationDN(location);
			if (organizationDN == null)
			{
				throw new SystemException("Unknown location " + location + " for " + methodName);
			}
			context = directory.open();
			List<LDAPUser> users = new ArrayList<LDAPUser>();
			// Ids are processed in batches of 50: 120 ids give searches of 50, 50 and 20. An empty
			// array runs no search and returns an empty result.
			for (int start = 0; start < profileIds.length; start += PROFILE_IDS_PER_SEARCH)
			{
				// Each filter has the form
				// (&(objectClass=user)[extra](|(man-profileId=a)(man-profileId=b)...)).
				StringBuffer filter = new StringBuffer("(&").append(USER_FILTER);
				if (extraFilter != null)
				{
					filter.append(extraFilter);
				}
				filter.append("(|");
				for (int i = start; i < profileIds.length && i < start + PROFILE_IDS_PER_SEARCH; i++)
				{
					filter.append('(').append(LdapAttributesMap.PROFILE_ID).append('=').append(
							LdapDirectory.escapeFilterValue(profileIds[i])).append(')');
				}
				filter.append("))");
				NamingEnumeration results = LdapDirectory.search(context, organizationDN, filter.toString(), null, 0,
						SearchControls.ONELEVEL_SCOPE);
				try
				{
					while (results.hasMore())
					{
						SearchResult result = (SearchResult) results.next();
						// Results from all batches are appended in order; an id that appears in
						// two batches can return its user twice.
						users.add(populate(directory, result.getNameInNamespace(), result.getAttributes()));
					}
				}
				finally
				{
					results.close();
				}
			}
			return users.toArray(new LDAPUser[users.size()]);
		}
		catch (NamingException e)
		{
			throw new SystemException(e, CLASS_NAME, methodName, "Getting the users of location " + location
					+ " by profile id failed");
		}
		finally
		{
			close(context);
		}
	}

	/**
	 * @return the DN of the user's entry, or null when there is none (or the location is unknown)
	 */
	private static String findUserDN(LdapDirectory directory, DirContext context, String userName, String location)
			throws NamingException
	{
		if (userName == null)
		{
			// A null name is treated as not found, without any directory call.
			return null;
		}
		if (location != null)
		{
			String organizationDN = directory.getOrganizationDN(location);
			if (organizationDN == null)
			{
				// An unknown location is logged and treated as not found, not as an error.
				logger.warn("Unknown directory location " + location);
				return null;
			}
			String dn = userDN(userName, organizationDN);
			try
			{
				// With a location, the user must be a direct child named CN=<user name>; only
				// sAMAccountName is requested, to confirm the entry exists.
				context.getAttributes(dn, new String[] { LdapAttributesMap.USER_NAME });
				return dn;
			}
			catch (NameNotFoundException e)
			{
				// A missing entry gives null; other naming errors propagate to the caller.
				return null;
			}
		}
		// Without a location, the top organization is searched by sAMAccountName, asking for no
		// attributes and at most one result, so the first match wins.
		NamingEnumeration results = LdapDirectory.search(context, directory.getTopOrganizationDN(), "(&"
				+ USER_FILTER + "(" + LdapAttributesMap.USER_NAME + "=" + LdapDirectory.escapeFilterValue(userName)
				+ "))", new String[0], 1);
		try
		{
			return results.hasMore() ? ((SearchResult) results.next()).getNameInNamespace() : null;
		}
		finally
		{
			results.close();
		}
	}

	private static String requireUserDN(LdapDirectory directory, DirContext context, String userName, String location)
			throws NamingException, SystemException
	{
		String dn = findUserDN(directory, context, userName, location);
		if (dn == null)
		{
			throw new SystemException("User not found: " + userName + " in location " + location);
		}
		return dn;
	}

	private static String requireOrganizationDN(LdapDirectory directory, String location) throws SystemException
	{
		String organizationDN = directory.getOrganizationDN(location);
		if (organizationDN == null)
		{
			throw new SystemException("Unknown directory location " + location);
		}
		return organizationDN;
	}

	/**
	 * The organization of the location, or the top organization when no location is given; null
	 * for an unknown location.
	 */
	private static String searchBase(LdapDirectory directory, String location)
	{
		// Used only by getUserByProfileId, which returns null itself when this gives null.
		return (location == null) ? directory.getTopOrganizationDN() : directory.getOrganizationDN(location);
	}

	private static String userDN(String userName, String organizationDN)
	{
		// The user name goes through escapeDNValue so that its special characters cannot change
		// the DN's structure.
		return "CN=" + LdapDirectory.escapeDNValue(userName) + ',' + organizationDN;
	}

	/**
	 * Index of the end of the first RDN, skipping escaped commas.
	 */
	private static int rdnEnd(String dn)
	{
		for (int i = 0; i < dn.length(); i++)
		{
			char c = dn.charAt(i);
			if (c == '\\')
			{
				// A backslash skips the next character, so an escaped comma does not end the RDN.
				i++;
			}
			else if (c == ',')
			{
				return i;
			}
		}
		// A DN without an unescaped comma is a single RDN, so its length is returned.
		return dn.length();
	}

	private static LDAPUser readUser(LdapDirectory directory, DirContext context, String dn) throws NamingException
	{
		try
		{
			// All attributes are read; a NameNotFoundException gives null instead of an error.
			return populate(directory, dn, context.getAttributes(dn));
		}
		catch (NameNotFoundException e)
		{
			return null;
		}
	}

	private static LDAPUser populate(LdapDirectory directory, String dn, Attributes attributes) throws NamingException
	{
		LDAPUser user = new LDAPUser();
		String userName = firstValue(attributes, LdapAttributesMap.USER_NAME);
		// Falls back to cn when sAMAccountName is missing.
		user.setUserName(userName != null ? userName : firstValue(attributes, LdapAttributesMap.COMMON_NAME));
		user.setProfileId(firstValue(attributes, LdapAttributesMap.PROFILE_ID));
		user.setAccessStatus(firstValue(attributes, LdapAttributesMap.ACCESS_STATUS));
		user.setPasswordStatus(firstValue(attributes, LdapAttributesMap.PASSWORD_STATUS));
		user.setProfileStatus(firstValue(attributes, LdapAttributesMap.PROFILE_STATUS));
		user.setPreviousProfileStatus(firstValue(attributes, LdapAttributesMap.PREVIOUS_PROFILE_STATUS));

		String[] roleDNs = allValues(attributes, LdapAttributesMap.ROLE_DN);
		List<String> roles = new ArrayList<String>(roleDNs.length);
		for (int i = 0; i < roleDNs.length; i++)
		{
			// Role DNs that LdapDirectory does not know are dropped with a warning, so the roles
			// array can be shorter than the stored values.
			String role = directory.getRoleName(roleDNs[i]);
			if (role != null)
			{
				roles.add(role);
			}
			else
			{
				logger.warn("Unknown role " + roleDNs[i] + " on " + dn);
			}
		}
		// Always an array, empty when the entry holds no roles.
		user.setRoles(roles.toArray(new String[roles.size()]));

		String organizationDN = firstValue(attributes, LdapAttributesMap.ORGANIZATION_DN);
		if (organizationDN == null)
		{
			// Falls back to the parent DN. Math.min covers a DN with no comma: rdnEnd returns the
			// length, length + 1 is clamped to the length, and the result is an empty string.
			organizationDN = dn.substring(Math.min(dn.length(), rdnEnd(dn) + 1));
		}
		user.setLocation(directory.getLocation(organizationDN));

		user.setBadLoginCount(intValue(attributes, LdapAttributesMap.BAD_LOGIN_COUNT, dn));
		user.setBadForgotPasswordCount(intValue(attributes, LdapAttributesMap.BAD_FORGOT_PASSWORD_COUNT, dn));
		user.setUnlockPasswordDate(parseTimestamp(firstValue(attributes, LdapAttributesMap.UNLOCK_PASSWORD_DATE)));
		user.setPasswordResetDate(parseDay(firstValue(attributes, LdapAttributesMap.PASSWORD_RESET_DATE)));
		user.setChallengeQuestion(firstValue(attributes, LdapAttributesMap.CHALLENGE));
		// The package-private setter keeps the stored digest as it is, without digesting it again.
		user.setEncryptedAnswer(firstValue(attributes, LdapAttributesMap.CHALLENGE_RESPONSE));
		String[] answers = allValues(attributes, LdapAttributesMap.ANSWERS);
		for (int i = 0; i < answers.length; i++)
		{
			// Values without a colon after at least one character are ignored by
			// setEncryptedAnswerWithKey.
			user.setEncryptedAnswerWithKey(answers[i]);
		}

		Date created = parseTimestamp(firstValue(attributes, LdapAttributesMap.CREATED_TS));
		// Uses the directory's whenCreated when the application's own creation time is missing or
		// unreadable.
		user.setCreated(created != null ? created : parseTimestamp(firstValue(attributes,
				LdapAttributesMap.WHEN_CREATED)));
		user.setCreatedBy(firstValue(attributes, LdapAttributesMap.CREATED_BY));
		Date updated = parseTimestamp(firstValue(attributes, LdapAttributesMap.UPDATED_TS));
		// Uses whenChanged in the same way for the update time.
		user.setUpdated(updated != null ? updated : parseTimestamp(firstValue(attributes,
				LdapAttributesMap.WHEN_CHANGED)));
		user.setUpdatedBy(firstValue(attributes, LdapAttributesMap.UPDATED_PROFILE_ID));
		user.setUpdatedByUserName(firstValue(attributes, LdapAttributesMap.UPDATED_USER_NAME));
		user.setUpdatedByInternalUser(booleanValue(attributes, LdapAttributesMap.UPDATED_BY_INTERNAL_USER));
		user.setPasswordChangedTS(parseTimestamp(firstValue(attributes, LdapAttributesMap.PASSWORD_CHANGED_TS)));
		user.setPasswordChangedByUserName(firstValue(attributes, LdapAttributesMap.PASSWORD_CHANGED_BY_USER_NAME));
		user.setPasswordUpdatedByInternalUser(booleanValue(attributes,
				LdapAttributesMap.PASSWORD_UPDATED_BY_INTERNAL_USER));
		user.setPasswordUnlockedByUserName(firstValue(attributes, LdapAttributesMap.PASSWORD_UNLOCKED_BY_USER_NAME));
		user.setPasswordUnlockedByInternalUser(booleanValue(attributes,
				LdapAttributesMap.PASSWORD_UNLOCKED_BY_INTERNAL_USER));
		user.setLastSuccessfulLoginTs(parseTimestamp(firstValue(attributes, LdapAttributesMap.LAST_GOOD_LOGIN_TS)));
		return user;
	}

	/**
	 * A later creation time wins; entries without one never replace one that has it.
	 */
	private static boolean isCreatedLater(LDAPUser user, LDAPUser other)
	{
		// A user with a creation time beats one without. Two users without times give false, so
		// the earlier result stays.
		return user.getCreated() != null && (other.getCreated() == null || user.getCreated().after(other.getCreated()));
	}

	private static String[] toRoleDNs(LdapDirectory directory, String[] roles) throws SystemException
	{
		String[] roleDNs = new String[roles.length];
		for (int i = 0; i < roles.length; i++)
		{
			roleDNs[i] = directory.getRoleDN(roles[i]);
			if (roleDNs[i] == null)
			{
				// The first unknown name aborts the whole conversion, so no partial DN list is
				// ever returned.
				throw new SystemException("Role not found = " + roles[i]);
			}
		}
		return roleDNs;
	}

	private static String firstValue(Attributes attributes, String name) throws NamingException
	{
		Attribute attribute = attributes.get(name);
		// Missing, empty or null-valued attributes give null; for multi-valued attributes only the
		// first value is returned.
		if (attribute == null || attribute.size() == 0 || attribute.get() == null)
		{
			return null;
		}
		return attribute.get().toString();
	}

	private static String[] allValues(Attributes attributes, String name) throws NamingException
	{
		Attribute attribute = attributes.get(name);
		if (attribute == null)
		{
			return new String[0];
		}
		String[] values = new String[attribute.size()];
		for (int i = 0; i < values.length; i++)
		{
			// String.valueOf turns a null value into the text "null" rather than failing.
			values[i] = String.valueOf(attribute.get(i));
		}
		return values;
	}

	private static int intValue(Attributes attributes, String name, String dn) throws NamingException
	{
		String value = firstValue(attributes, name);
		if (value == null)
		{
			return 0;
		}
		try
		{
			return Integer.parseInt(value.trim());
		}
		catch (NumberFormatException e)
		{
			logger.error("Invalid " + name + " \"" + value + "\" on " + dn);
			// A missing value and an unparsable one both give 0; only the unparsable one is
			// logged.
			return 0;
		}
	}

	private static boolean booleanValue(Attributes attributes, String name) throws NamingException
	{
		// Only "TRUE", in any case, gives true; a missing attribute gives false.
		return "TRUE".equalsIgnoreCase(firstValue(attributes, name));
	}

	private static void putIfSet(Attributes attributes, String name, String value)
	{
		if (value != null)
		{
			attributes.put(name, value);
		}
	}

	private static BasicAttribute multiValued(String name, String[] values)
	{
		BasicAttribute attribute = new BasicAttribute(name);
		for (int i = 0; i < values.length; i++)
		{
			attribute.add(values[i]);
		}
		// An empty array gives an attribute with no values, which clears the attribute when used
		// in a replace.
		return attribute;
	}

	private static ModificationItem replace(String name, String value)
	{
		return new ModificationItem(DirContext.REPLACE_ATTRIBUTE, new BasicAttribute(name, value));
	}

	private static String formatValue(Object value)
	{
		if (value instanceof Date)
		{
			return formatTimestamp((Date) value);
		}
		if (value instanceof Boolean)
		{
			return formatBoolean(((Boolean) value).booleanValue());
		}
		// Any other type, such as Integer or String, is written with toString.
		return value.toString();
	}

	private static String formatBoolean(boolean value)
	{
		return value ? "TRUE" : "FALSE";
	}

	/**
	 * Generalized time in UTC, to the second: yyyyMMddHHmmss.0Z.
	 */
	private static String formatTimestamp(Date date)
	{
		// A new SimpleDateFormat per call avoids sharing instances, which are not thread-safe. An
		// instant at 14:05:09 UTC ends in "140509.0Z".
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
		format.setTimeZone(TimeZone.getTimeZone("UTC"));
		return format.format(date) + ".0Z";
	}

	/**
	 * Reads the first 14 digits of a generalized time as UTC; null or an unreadable value gives
	 * null.
	 */
	private static Date parseTimestamp(String value)
	{
		if (value == null || value.length() < 14)
		{
			return null;
		}
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
		format.setTimeZone(TimeZone.getTimeZone("UTC"));
		// Strict parsing rejects out-of-range fields such as month 13 instead of rolling them
		// over.
		format.setLenient(false);
		try
		{
			// Only the first 14 characters are parsed, dropping any fraction and the Z, which the
			// UTC zone set above accounts for.
			return format.parse(value.substring(0, 14));
		}
		catch (ParseException e)
		{
			logger.error("Invalid directory time \"" + value + "\"");
			return null;
		}
	}

	private static Date parseDay(String value)
	{
		if (value == null || value.length() < 8)
		{
			return null;
		}
		try
		{
			// Unlike parseTimestamp, this uses the default time zone and lenient parsing, matching
			// how insertUser formats the day.
			return new SimpleDateFormat("yyyyMMdd").parse(value.substring(0, 8));
		}
		catch (ParseException e)
		{
			logger.error("Invalid directory date \"" + value + "\"");
			return null;
		}
	}

	/**
	 * The directory takes a new password as the quoted password in UTF-16LE.
	 */
	private static byte[] encodePassword(String password)
	{
		try
		{
			// The quotes are encoded too: the password ab becomes "\"ab\"", four characters and 8
			// bytes.
			return ("\"" + password + "\"").getBytes("UTF-16LE");
		}
		catch (UnsupportedEncodingException e)
		{
			// Every Java platform supports UTF-16LE.
			throw new IllegalStateException(e.toString());
		}
	}

	private static void close(DirContext context)
	{
		if (context != null)
		{
			try
			{
				// A failed close is logged at debug level and not thrown, so it cannot replace the
				// result or exception of the calling method.
				context.close();
			}
			catch (NamingException e)
			{
				logger.debug("Closing a directory connection failed", e);
			}
		}
	}
}
