/*
 * Wraps one connection to a directory server and turns the raw directory calls into simple
 * operations for the pension security code. The constructor logs in to the primary directory using
 * the credentials and INI file from LdapProperties. If that fails and a secondary INI file is
 * configured, it logs in to the secondary directory instead. The instance methods pass reads,
 * searches, changes, deletes, password operations and user validation to the held Directory and
 * convert its exceptions into LdapConnectionException. populateLDAPUser copies an attribute list
 * into an LDAPUser, and the static cookie helpers each build their own Directory.
 */
package com.teldelor.pension.service.security.ldap;

import com.teldelor.pension.service.security.entity.LDAPUser;

import java.io.FileNotFoundException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * LdapConnection wraps the interface to the directory
 * 
 */
public class LdapConnection {
	private static final Logger generalLog = Logger
			.getLogger(LdapConnection.class);

	public static final String COOKIE_ID = "id";

	public static final String COOKIE_DN = "dn";

	public static final String COOKIE_AUTHEN = "authen";

	/**
	 * the current directory instance
	 */
	private Directory directory;

	/**
	 * Starts true and is set to false only when the constructor switches to the secondary
	 * directory; isPrimary() reports it.
	 */
	private boolean isPrimary = true;

	private String dirUser;

	private String dirPassword;

	private String dsINIFile;

	/**
	 * Shared single instance, so the configuration is read once per JVM and not again for each
	 * connection.
	 */
	private LdapProperties ldapProperties = LdapProperties.getInstance();

	/**
	 * LdapConnection constructor initializes the LDAP connection, falling
	 * back to the secondary directory when the primary one fails
	 */
	public LdapConnection() throws LdapConnectionException {

		// Nothing has been tried yet at this point, so the logged value is still true.
		if (generalLog.isDebugEnabled()) {
			generalLog.debug("LdapConnection::constructor - isPrimary = "
					+ isPrimary);
		}
		try {
			initialize(ldapProperties.getDirectoryUser(), ldapProperties
					.getDirectoryPassword(), ldapProperties.getDsINIFile());
		} catch (LdapConnectionException e) {
			// The original error is rethrown only when no secondary INI file is configured; if the
			// secondary login also fails, its own exception comes out of the constructor.
			if (ldapProperties.getSecondaryDsINIFile() == null) {
				throw e;
			}
			isPrimary = false;
			initialize(ldapProperties.getSecondaryDirectoryUser(), ldapProperties
					.getSecondaryDirectoryPassword(), ldapProperties
					.getSecondaryDsINIFile());			
		}
	}
	
	/**
	 * Calls cleanup first so any existing directory is released before it is replaced; if
	 * construction then fails, directory stays null and the cause is wrapped in
	 * LdapConnectionException.
	 */
	private void initialize(String directoryUser, String directoryPassword, String iniFile) throws LdapConnectionException {
		cleanup();
		try {
			directory = new Directory(directoryUser, directoryPassword, iniFile);
			if (generalLog.isDebugEnabled()) {
				generalLog
						.debug("LDAPConnection::>>>>>>>>>>NEW DSMART CREATED");
			}
		} catch (FileNotFoundException e) {
			generalLog.error("LdapConnection.initialize FileNotFoundException "
							+ e);
			throw new LdapConnectionException(e);
		} catch (DirectoryNoConnectionException e) {
			generalLog.error("LdapConnection.initialize DirectoryNoConnectionException "
							+ e);
			throw new LdapConnectionException(e);
		} catch (Exception e) {
			generalLog
					.error("LdapConnection.initialize Exception " + e);
			throw new LdapConnectionException(e);
		}		
	}

	/**
	 * Can be called more than once: clearing the field makes later calls do nothing. After cleanup
	 * the instance methods must not be used, because getDSmart then returns null.
	 */
	public void cleanup() {
		if (directory != null) {
			directory.finalize();
			directory = null;
		}
	}

	/**
	 * Returns the current directory instance
	 * 
	 * @return
	 * @throws LdapConnectionException
	 */
	private Directory getDSmart() throws LdapConnectionException {
		return directory;
	}

	public boolean isPrimary() {
		return isPrimary;
	}

	public LdapAttributeList readDirectoryEntry(String dn)
			throws LdapConnectionException {
		// A null attribute array tells the two-argument overload to call readDirEntry without an
		// attribute list.
		return readDirectoryEntry(dn, null);
	}

	public LdapAttributeList readDirectoryEntry(String DN,
			String[] attrArray) throws LdapConnectionException {
		LdapAttributeList attrs = null;
		try {
			if (attrArray == null) {
				attrs = getDSmart().readDirEntry(DN);
			} else {
				attrs = getDSmart().readDirEntry(DN, attrArray);
			}
		} catch (DirectoryNoConnectionException dsNCE) {
			generalLog
					.error(
							"LdapConnection.readDirectoryEntry - DirectoryNoConnectionException: "
									+ DN, dsNCE);
			throw new LdapConnectionException(dsNCE);
		} catch (DirectoryGeneralException e) {
			// Unlike a lost connection, a general directory error is wrapped without being logged.
			throw new LdapConnectionException(e);
		}
		return attrs;
	}

	/**
	 * Populates an LDAPUser from a LdapAttributeList object
	 * 
	 * @param attrs
	 * @return LDAPUser
	 */
	public LDAPUser populateLDAPUser(LdapAttributeList attrs,
			Map rolesDNsMap, Map organizationsDNsMap) {
		// Username, access status and password status are read with [0] and no null check, so
		// entries passed here must carry those attributes. The later fields are checked for null
		// first.
		if (attrs == null)
			return null;
		String[] sTemps = null;
		LDAPUser ldapUser = new LDAPUser();
		ldapUser.setUserName(attrs
				.getValueStringArray(LdapSchema.sUserNameAttr)[0]);
		sTemps = attrs
				.getValueStringArray(LdapSchema.sProfileIdAttr);
		if (sTemps != null) {
			ldapUser.setProfileId(sTemps[0]);
		}
		ldapUser.setAccessStatus(attrs
				.getValueStringArray(LdapSchema.sAccessStatusAttr)[0]);
		ldapUser.setPasswordStatus(attrs.getValueStringArray(LdapSchema
				.sPasswordStatusAttr)[0]);
		String[] userRoleDNs = attrs
				.getValueStringArray(LdapSchema.sRoleDnAttr);
		// Each role DN is turned into a name through rolesDNsMap, keeping the array length; for
		// example, two DNs where only the first is in the map give [name, null].
		if (userRoleDNs != null) {
			String[] userRolesCN = new String[userRoleDNs.length];
			for (int i = 0; i < userRoleDNs.length; i++) {
				userRolesCN[i] = (String) rolesDNsMap.get(userRoleDNs[i]);
			}
			ldapUser.setRoles(userRolesCN);
		}
		String[] organizationDNs = attrs
				.getValueStringArray(LdapSchema.sOrganizationDnAttr);
		// Only the first organization DN is used to set the location.
		if (organizationDNs != null && organizationDNs.length >= 1) {
			ldapUser.setLocation((String) organizationsDNsMap
					.get(organizationDNs[0]));
		}
		sTemps = attrs.getValueStringArray(LdapSchema.sBadLoginCountAttr);
		if (sTemps != null) {
			// A value that is not a number makes Integer.parseInt throw NumberFormatException. A
			// missing value is only logged, and the count stays as LDAPUser set it.
			ldapUser.setBadLoginCount(Integer.parseInt(sTemps[0]));
		} else {
			generalLog.error(LdapSchema.sBadLoginCountAttr
					+ " not found for " + ldapUser.getUserName());
		}

		sTemps = attrs.getValueStringArray(LdapSchema.sTimeoutAttr);
		if (sTemps != null) {
			ldapUser.setTimeout(Integer.parseInt(sTemps[0]));
		}

		sTemps = attrs
				.getValueStringArray(LdapSchema.sUnlockPasswordDateAttr);
		if (sTemps != null) {
			// Parsing with a ParsePosition returns null instead of throwing when the text does not
			// match the pattern, so an unparseable value also leaves the date null.
			ldapUser.setUnlockPasswordDate(
					new SimpleDateFormat("yyyyMMddHHmmss.S").parse(sTemps[0],
							new ParsePosition(0)));
		} else {
			ldapUser.setUnlockPasswordDate(null);
		}

		sTemps = attrs.getValueStringArray(LdapSchema.sWhenChangedAttr);
		if (sTemps != null) {
			// The text is parsed as local time, then the zone and daylight offsets are added. For
			// example, with a +2 hour zone and no DST, 12:00 becomes 14:00 local, the local time
			// of 12:00 UTC.
			GregorianCalendar calendar = new GregorianCalendar();
			calendar.setTime(new SimpleDateFormat("yyyyMMddHHmmss.S")
					.parse(sTemps[0], new ParsePosition(0)));
			calendar.add(Calendar.MILLISECOND, calendar
					.get(Calendar.ZONE_OFFSET)
					+ calendar.get(Calendar.DST_OFFSET));
			ldapUser.setWhenChanged(calendar.getTime());
		} else {
			generalLog.error(LdapSchema.sWhenChangedAttr
					+ " not found for " + ldapUser.getUserName());
		}

		sTemps = attrs.getValueStringArray(LdapSchema.sWhenCreatedAttr);
		if (sTemps != null) {
			GregorianCalendar calendar = new GregorianCalendar();
			calendar.setTime(new SimpleDateFormat("yyyyMMddHHmmss.S")
					.parse(sTemps[0], new ParsePosition(0)));
			calendar.add(Calendar.MILLISECOND, calendar
					.get(Calendar.ZONE_OFFSET)
					+ calendar.get(Calendar.DST_OFFSET));
			ldapUser.setWhenCreated(calendar.getTime());
		} else {
			generalLog.error(LdapSchema.sWhenCreatedAttr
					+ " not found for " + ldapUser.getUserName());
		}

		sTemps = attrs
				.getValueStringArray(LdapSchema.sPasswordResetDateAttr);
		if (sTemps != null) {
			GregorianCalendar calendar = new GregorianCalendar();
			// Parses a date-only pattern and adds no zone offset, unlike whenChanged and
			// whenCreated, so the result is local midnight of that day.
			calendar.setTime(new SimpleDateFormat("yyyyMMdd").parse(
					sTemps[0], new ParsePosition(0)));
			ldapUser.setPasswordResetDate(calendar.getTime());
		}
		sTemps = attrs
				.getValueStringArray(LdapSchema.sBadForgotPasswordCountAttr);
		if (sTemps != null) {
			ldapUser.setBadForgotPasswordCount(Integer.parseInt(sTemps[0]));
		}

		//
		// Read all password recovery question answers
		//
		String[] answers = attrs
				.getValueStringArray(LdapSchema.sAnswersAttr);
		// Every stored answer is passed to the user in directory order; the null test in the loop
		// condition covers a missing attribute.
		for (int i = 0; answers != null && i < answers.length; i++) {
			ldapUser.setEncryptedAnswerWithKey(answers[i]);
		}
		
		// The IVR PIN and its status are optional, and only the first value of each is used.
		sTemps = attrs
				.getValueStringArray(LdapSchema.sIvrPIN);
		if (sTemps != null) {
			ldapUser.setIvrPIN(sTemps[0]);
		}
		
		sTemps = attrs
				.getValueStringArray(LdapSchema.sIvrPINStatus);
		if (sTemps != null) {
			ldapUser.setIvrPINStatus(sTemps[0]);
		}
		
		return ldapUser;
	}

	public void modifyDirectoryEntry(String DN,
			LdapAttributeList attrs, String modifiedByUserName,
			String modifiedByLocation, Map organizationsMap)
			throws LdapConnectionException {
		// Set to true only after a logging user has been set up for a non-null modifiedByUserName;
		// it is then passed to modifyDirEntry.
		boolean logAction = false;
		Directory directory = getDSmart();
		// This value is built before the null check, so organizationsMap must be non-null even
		// when no modifying user is given. For example, a name of jsmith with a location mapped to
		// OU=X gives CN=jsmith,OU=X.
		String user = "CN=" + modifiedByUserName + ','
				+ organizationsMap.get(modifiedByLocation);
		if (modifiedByUserName != null) {
			try {
				// The user name is passed as both the second and third argument. A failure here
				// stops the change before any entry is modified.
				directory.initializeLoggingUser(user, modifiedByUserName,
						modifiedByUserName);
				logAction = true;
			} catch (DirectoryFailedToInitializeException e) {
				generalLog.error("Unable to modify directory entry: "
						+ user, e);
				throw new LdapConnectionException(e);
			}
		}
		try {
			directory.modifyDirEntry(DN, attrs, logAction);
		} catch (DirectoryNoConnectionException dsNCE) {
			generalLog
					.error(
							"LdapConnection.modifyDirectoryEntry - DirectoryNoConnectionException: "
									+ DN, dsNCE);
			throw new LdapConnectionException(dsNCE);
		} catch (DirectoryGeneralException e) {
			generalLog.error(
					"LdapConnection.modifyDirectoryEntry - DirectoryGeneralException: "
							+ DN, e);
			throw new LdapConnectionException(e);
		}

	}

	/**
	 * 
	 * @param DN
	 * @param oldPassword
	 * @param newPassword
	 * @throws LdapConnectionException
	 */
	public void changeUserPassword(String DN, String oldPassword,
			String newPassword) throws LdapConnectionException {
		try {
			// Errors from both a lost connection and a general failure are logged with the DN
			// before being wrapped.
			this.getDSmart().changePassword(DN, oldPassword, newPassword);
		} catch (DirectoryNoConnectionException dsNCE) {
			generalLog
					.error(
							"LdapConnection.changeUserPassword - DirectoryNoConnectionException: "
									+ DN, dsNCE);
			throw new LdapConnectionException(dsNCE);
		} catch (DirectoryGeneralException e) {
			generalLog.error(
					"LdapConnection.changeUserPassword - DirectoryGeneralException: "
							+ DN, e);
			throw new LdapConnectionException(e);
		}
	}

	public void deleteDirectoryEntry(String DN, String modifiedByUserName,
			String modifiedByLocation, Map organizationsMap)
			throws LdapConnectionException {
		boolean logAction = false;
		// Uses the same logging-user setup as modifyDirectoryEntry: organizationsMap must be
		// non-null, and an initialization failure stops the delete before it is attempted.
		Directory directory = getDSmart();
		String user = "CN=" + modifiedByUserName + ','
				+ organizationsMap.get(modifiedByLocation);
		if (modifiedByUserName != null) {
			try {
				directory.initializeLoggingUser(user, modifiedByUserName,
						modifiedByUserName);
				logAction = true;
			} catch (DirectoryFailedToInitializeException e) {
				generalLog.error("Unable to modify directory entry: "
						+ user, e);
				throw new LdapConnectionException(e);
			}
		}
		try {
			directory.deleteDirEntry(DN, logAction);
		} catch (DirectoryNoConnectionException dsNCE) {
			generalLog
					.error(
							"LdapConnection.deleteDirectoryEntry - DirectoryNoConnectionException: "
									+ DN, dsNCE);
			throw new LdapConnectionException(dsNCE);
		} catch (DirectoryGeneralException e) {
			generalLog.error(
					"LdapConnection.deleteDirectoryEntry - DirectoryGeneralException: "
							+ DN, e);
			throw new LdapConnectionException(e);
		}
	}

	/**
	 * 
	 * @param searchBase
	 * @param filter
	 * @param countLimit
	 * @return
	 * @throws LdapConnectionException
	 */
	public String[] findDirectoryEntryDNs(String searchBase, String filter,
			int countLimit) throws LdapConnectionException {
		String[] DNs = null;
		try {
			// Passes true with the caller's count limit to listDirEntries; a general directory
			// error is wrapped without being logged.
			DNs = this.getDSmart().listDirEntries(searchBase, filter, true,
					countLimit);
		} catch (DirectoryNoConnectionException dsNCE) {
			generalLog
					.error(
							"LdapConnection.findDirectoryEntry - DirectoryNoConnectionException",
							dsNCE);
			throw new LdapConnectionException(dsNCE);
		} catch (DirectoryGeneralException e) {
			throw new LdapConnectionException(e);
		}
		return DNs;
	}

	/**
	 * 
	 * @param DN
	 * @throws LdapConnectionException
	 */
	public void resetUserPassword(String DN) throws LdapConnectionException {
		try {
			// Both exception types are logged with the DN and rethrown as LdapConnectionException.
			this.getDSmart().resetPassword(DN);
		} catch (DirectoryNoConnectionException dsNCE) {
			generalLog
					.error(
							"LdapConnection.resetUserPassword - DirectoryNoConnectionException: "
									+ DN, dsNCE);
			throw new LdapConnectionException(dsNCE);
		} catch (DirectoryGeneralException e) {
			generalLog.error(
					"LdapConnection.resetUserPassword - DirectoryGeneralException: "
							+ DN, e);
			throw new LdapConnectionException(e);
		}
	}

	public boolean validateUser(String DN, String password)
			throws LdapConnectionException {
		boolean rc = false;
		try {
			// A return code of 0 means the credentials are valid. Any other code, or a general
			// directory error, gives false; only a lost connection is thrown to the caller.
			rc = 0 == this.getDSmart().validateUser(DN, password) ? true
					: false;
		} catch (DirectoryNoConnectionException dsNCE) {
			generalLog
					.error(
							"LdapConnection.validateUser - DirectoryNoConnectionException: "
									+ DN, dsNCE);
			throw new LdapConnectionException(dsNCE);
		} catch (DirectoryGeneralException e) {
			rc = false;
		}
		return rc;
	}

	/**
	 * 
	 * @throws LdapConnectionException
	 */
	public void initializeLoggingUser(String cn, String modifiedByUserName,
			String modifiedByUserPassword) throws LdapConnectionException {
		try {
			// Unlike the modify and delete paths, a failure here is only logged, and the caller is
			// not told.
			this.getDSmart().initializeLoggingUser(cn, modifiedByUserName,
					modifiedByUserPassword);
		} catch (DirectoryFailedToInitializeException e) {
			generalLog
					.error(
							"LdapConnection.initializeLoggingUser - DirectoryFailedToInitializeException: "
									+ cn, e);
		}
	}

	/**
	 * 
	 * @param DN
	 * @param attrs
	 * @param logAction
	 */
	public void addDirEntry(String DN, LdapAttributeList attrs,
			boolean logAction) throws LdapConnectionException {
		try {
			// The caller chooses logAction directly, so no logging user is set up here first.
			getDSmart().addDirEntry(DN, attrs, logAction);
		} catch (DirectoryNoConnectionException e) {
			generalLog
					.error(
							"LdapConnection.addDirEntry - DirectoryNoConnectionException: "
									+ DN, e);
			throw new LdapConnectionException(e);
		} catch (DirectoryGeneralException e) {
			generalLog
					.error(
							"LdapConnection.addDirEntry - DirectoryGeneralException: "
									+ DN, e);
			throw new LdapConnectionException(e);
		}
	}

	/**
	 * 
	 * @param userDN
	 * @param userName
	 * @return
	 * @throws LdapConnectionException
	 */
	public static String genAuthCookie(String userDN, String userName)
			throws LdapConnectionException {
		String cookieValue = null;
		try {

			// Builds its own no-argument Directory, so it works without any LdapConnection
			// instance and uses the key and IV from LdapProperties.
			cookieValue = (new Directory()).genAuthCookie(userDN, userName,
					"ip", "", null, "", "BASIC", LdapProperties.getInstance()
							.getCookieKey(), LdapProperties.getInstance()
							.getCookieIV());
			// Keeps the text from index 8 up to the first ';'. For example, ABCDEFGHvalue;rest
			// gives value. If there is no ';', substring throws an unchecked exception that is not
			// caught here.
			cookieValue = cookieValue
					.substring(8, cookieValue.indexOf(';'));
		} catch (DirectoryGeneralException ge) {
			generalLog.error(
					"LdapConnection.encryptCookie - DirectoryGeneralException: "
							+ userDN, ge);
			throw new LdapConnectionException(ge);
		}
		return cookieValue;
	}

	/**
	 * 
	 * @param encryptedCookieValue
	 * @return
	 * @throws LdapConnectionException
	 */
	public static LdapAttributeList getAllAuthData(String encryptedCookieValue)
			throws LdapConnectionException {
		LdapAttributeList list = null;
		try {
			// Uses the same configured key and IV as genAuthCookie, and its own Directory, so it
			// works without a connection.
			list = (new Directory()).getAllAuthData(encryptedCookieValue,
					LdapProperties.getInstance().getCookieKey(),
					LdapProperties.getInstance().getCookieIV());
		} catch (DirectoryGeneralException ge) {
			generalLog
					.error(
							"LdapConnection.getAllAuthData - DirectoryGeneralException",
							ge);
			throw new LdapConnectionException(ge);
		}
		return list;
	}

	public static LdapAttributeList getLdapAttributeList() {
		// A new no-argument Directory is created for each call, apart from any LdapConnection.
		return new Directory().getLdapAttributeList();
	}
}
