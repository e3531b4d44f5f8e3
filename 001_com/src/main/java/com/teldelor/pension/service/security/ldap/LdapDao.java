/*
 * Reads and writes employee, role and organization entries in a directory through static methods
 * that each open a new LdapConnection and release it in a finally block. A static initializer runs
 * once at class load. It resolves the top organization entry, fills two-way maps between locations
 * and organization DNs and between role names and role DNs, and prepares JNDI settings from a
 * properties file; later methods rely on this shared state. A user's DN is either composed as an
 * escaped CN under the DN mapped from a location or, with a null location, found by an
 * account-name search. Directory errors mostly surface as DAOException.
 */
package com.teldelor.pension.service.security.ldap;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.security.PasswordDigest;
import com.teldelor.pension.service.security.entity.LDAPUser;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.naming.Context;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

import org.apache.commons.lang.RandomStringUtils;
import org.apache.log4j.Logger;

/**
 * This class is to handle most of the Java/LDAP dao operations.
 * 
 * Most of the static methods create a new connection object and use LdapConnection
 * class to get access to LDAP. And then dispose the connection when they are done.
 * 
 * There are also a few static maps initialized as part of the class loading. 
 * 
 */
public final class LdapDao {
	
	/**
	 * Class name string passed to SystemException as the source class when the static initializer
	 * or the role search fails.
	 */
	private static String className = LdapDao.class.getName();

    // DN of the top organization entry
    private static String topOrganizationDN;

	// static map holding <location, location's organization DN>
	private static HashMap organizationsMap = new HashMap();

    // organizations: <organization DN, location>
    private static HashMap organizationsDNsMap = new HashMap();

	// static map holding <role common name, role DN>
	public static HashMap rolesMap = new HashMap();

    // roles DNs: <role DN, role common name>
    public static HashMap rolesDNsMap = new HashMap();

    // log4j log object
    private static final Logger generalLog = Logger
            .getLogger(LdapDao.class);

    // properties for the entire Java/LDAP dao
    private static LdapProperties properties = LdapProperties.getInstance();

    // jndi properties object
    private static java.util.Properties jndiProperties = new java.util.Properties();

    // whether or not using ADAM
    private static boolean usingADAM = false;

    // a static block is to get necessary information from LDAP, create a few 
    // maps and set up configuration. 
    static {
        // Runs once at class load. An LdapException or SystemException here is printed and
        // swallowed, so the class still loads with whatever maps and JNDI settings were filled
        // before the failure, and later lookups of missing keys return null.
        LdapConnection connection = null;
        try {
            connection = getConnection();

            // get topOrganizationDN
            String filter = "OU=organizations," + properties.getRootOrganizationRDN() + ','
                    + properties.getRootDN();
            String ouSuffix = "CN=" + properties.getTopOrganizationCN();
            // The OU path built above goes in the search-base position and the CN goes in the
            // filter position, the same base-then-filter order every other search here uses. The
            // first hit becomes topOrganizationDN. An empty or null result raises a runtime
            // exception that neither catch clause below handles, so class initialization itself
            // fails.
            topOrganizationDN = connection.findDirectoryEntryDNs(filter, ouSuffix, 0)[0];
            generalLog.info("topOrganizationDN= " + topOrganizationDN);

            // set up all required organization information: organizations Map. 
            Map organizationCNs = properties.getOrganizationCNs();
            // Each configured location maps to an organization CN. The first DN found under the
            // top organization for that CN is stored in both directions: organizationsMap turns a
            // location into a DN suffix or search base, and organizationsDNsMap turns an entry's
            // DN back into its location for populateLDAPUser.
            Iterator iter = organizationCNs.keySet().iterator();
            while (iter.hasNext()) {
                String location = (String) iter.next();
                String organizationCN = (String) organizationCNs.get(location);
                String[] organizationDNs = connection.findDirectoryEntryDNs(topOrganizationDN, "CN=" + organizationCN, 0);
                // A CN with no match is only logged and that location is left out of both maps.
                // Later calls for that location then build DNs ending in the text null, because
                // string concatenation renders the missing map value that way.
                if (organizationDNs == null || organizationDNs.length == 0) {
                    generalLog.error("No LDAP Directory Entry found for this organization CN: " + organizationCN);
                } else {
                    organizationsMap.put(location, organizationDNs[0]);
                    organizationsDNsMap.put(organizationDNs[0], location);
                }
            }
            generalLog.info("\nORGANIZATIONS:\n" + organizationsMap);
            
            // set up all existing roles under topOrganizationDN: rolesMap
            String rolesCNs[] = connection.findDirectoryEntryDNs(topOrganizationDN, "ont-roleuid=*", 0);
            for (int i = 0; i < rolesCNs.length; i++) {
                LdapAttributeList attrs = connection.readDirectoryEntry(rolesCNs[i]);
                // An entry that cannot be read is skipped. If two roles share a CN, the one read
                // later replaces the earlier in rolesMap, while both DNs stay in rolesDNsMap.
                if (attrs != null) {
                    rolesMap.put(attrs.getValueStringArray("CN")[0], rolesCNs[i]);
                    rolesDNsMap.put(rolesCNs[i], attrs.getValueStringArray("CN")[0]);
                }
            }
            generalLog.info("\nROLES:\n" + rolesMap);
            
            // prepare LDAP connection information for jndi properties
            Properties securityProperties = new Properties();
            // The file named by getDsINIFile supplies the host, port, trust store and ADAM flag.
            // The stream is closed in the finally block whether or not load succeeds.
            InputStream propertyFileStream = null;
            try {
                propertyFileStream = new FileInputStream(properties.getDsINIFile());
                securityProperties.load(propertyFileStream);
            } catch (Throwable e) {
                e.printStackTrace();
                // This SystemException is caught by the outer catch below. A missing or unreadable
                // file therefore leaves jndiProperties empty, the trust store unset and usingADAM
                // false, while the maps built above remain.
                SystemException se = new SystemException(e, className,  "constructor",
                    "Constructor failed for security.properties");
                throw se;
            } finally {
                try {
                    if (propertyFileStream != null) {
                        propertyFileStream.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // These settings are read only by getAllUsersWithinOrgWithRole, which opens its own
            // InitialDirContext over SSL with a simple bind as the configured directory user
            // instead of going through LdapConnection.
            jndiProperties.put(Context.INITIAL_CONTEXT_FACTORY,
                    "com.sun.jndi.ldap.LdapCtxFactory");
            jndiProperties.put(Context.PROVIDER_URL,
                    "ldap://" + removeQuotes(securityProperties.getProperty("LDAP_HOST").trim())
                    + ":" + securityProperties.getProperty("LDAP_PORT").trim());
            jndiProperties.put(
                    Context.SECURITY_AUTHENTICATION, "simple");
            jndiProperties.put(
                    Context.SECURITY_PRINCIPAL, properties.getDirectoryUser());
            jndiProperties.put(Context.SECURITY_CREDENTIALS,
                    properties.getDirectoryPassword());
            jndiProperties.put(Context.SECURITY_PROTOCOL, "ssl");

            // System properties are process-wide, so these trust store settings are visible to all
            // code in the JVM, not only to this class.
            System.setProperty("javax.net.ssl.trustStore", removeQuotes(securityProperties
                    .getProperty("CERT_FILE")));
            System.setProperty("javax.net.ssl.trustStorePassword",
                    removeQuotes(securityProperties.getProperty("CERT_PWD")));

            // using ADAM or not
            if ("TRUE".equalsIgnoreCase(removeQuotes(securityProperties.getProperty("USING_ADAM")))) {
                usingADAM = true;
            }
        } catch (LdapException e) {
            e.printStackTrace();
        } catch (SystemException e) {
            e.printStackTrace();
        } finally {
            // The initializer's connection is released even when setup failed part way through.
            cleanup(connection);
        }
    }

	/**
	 * private constructor for LdapDao because all methods are static
	 */
	private LdapDao() {
    }

    /**
     * cleanup() is to clean up connection
     * 
     * @param connection
     */
    private static void cleanup(LdapConnection connection) {
        // A null connection means getConnection itself failed, so there is nothing to release.
        if (connection != null) {
            connection.cleanup();
        }
    }

	/**
	 * creates a cookie value with the given username and location
	 * 
	 * @param userName
	 * @param location
	 * @return
	 * @throws DAOException
	 */
	public static String encryptCookie(String userName, String location)
			throws DAOException {

		// Builds the DN the cookie will carry. With a location, the DN is composed directly and
		// checked by employeeExists, which opens a second connection of its own. Without a
		// location, it is the first DN found by account name. genAuthCookie is static, so the
		// connection opened here is used only for that search.
		LdapConnection connection = null;
		String userDN = null;
		String cookieValue = null;
		try {
			connection = getConnection();
			// verify if userName exists in LDAP besides form a userDN for later
			// authentication
			if (location != null) {
				// if location is available, we don't even need to find a
				// DirectoryEntry based on this userName 
				userDN = "CN=" + escapeDNValue(userName) + ','
						+ (String) organizationsMap.get(location);
				// employeeExists rebuilds the same escaped DN string, so the check covers exactly
				// the entry whose DN goes into the cookie.
				if (!employeeExists(userName, location)) {
					throw new DAOException("encryptCookie: UserName="
							+ userName + "not found in LDAP at location="
							+ location);
				}
			} else {
				// With keepWildcards false, escapeFilterValue turns '*' into \2a, so a user name
				// containing '*' matches literally rather than matching many accounts. Only the
				// first DN returned is used.
				String[] userDNs = connection.findDirectoryEntryDNs(topOrganizationDN, "sAMAccountName=" + escapeFilterValue(userName, false), 0);
				if (userDNs == null || userDNs.length == 0) {
					throw new DAOException("encryptCookie: UserName="
							+ userName + " not found in LDAP");
				}
				userDN = userDNs[0];
			}
			cookieValue = LdapConnection.genAuthCookie(userDN, userName);
		} catch (LdapException e) {
			// LdapException from the search or from genAuthCookie is wrapped here. The
			// DAOExceptions thrown above are not LdapExceptions, so they pass out unchanged.
			throw new DAOException(e);
		} finally {
			cleanup(connection);
		}
		return cookieValue;
	}

	/**
	 * does LDAP database lookup for the userName in the cookie value
	 * 
	 * reads the auth data of the cookie, verifies its 'id' and 'dn' against
	 * LDAP and checks that its 'authen' is "BASIC"
	 * 
	 * @param encryptedCookieValue
	 * @param location
	 * @return
	 * @throws DAOException
	 */
	public static String verifyCookie(String encryptedCookieValue,
			String location) throws DAOException {
		String userName = null;
		String userDN = null;
		LdapAttributeList list = null;
		String[] temp = null;
		try {
			// Decoding failures surface as DAOException before any directory access. The decoded
			// list is then read by key.
			list = LdapConnection
					.getAllAuthData(encryptedCookieValue);
		} catch (LdapConnectionException lce) {
			throw new DAOException(lce);
		}
		// The first id value is the user name returned on success. The dn and authen lookups take
		// element 0 without a null check, so a cookie lacking either field ends in a runtime
		// exception rather than a DAOException.
		temp = list.getValueStringArray("id");
		if (temp == null || temp.length == 0) {
			throw new DAOException("verifyCookie: Invalid userName in cookie");
		} else {
			userName = temp[0];
			temp = list.getValueStringArray("dn");
			userDN = temp[0];
			// With a location, no directory call is made: the cookie's DN must equal, by exact
			// case-sensitive string comparison, the DN encryptCookie would compose for that user
			// and location. For user a,b the expected string is CN=a\,b followed by a comma and
			// the organization DN mapped from the location.
			if (location != null) {
				if (!userDN.equals("CN=" + escapeDNValue(userName) + ','
						+ organizationsMap.get(location))) {
					throw new DAOException("verifyCookie: UserDN=" + userDN
							+ " is wrong");
				}
			} else {
				// if location is unknown we need to search the directory for
				// the userName
				LdapConnection connection = null;
				try {
					connection = getConnection();
					// Without a location, the account is searched by name and the first DN found
					// must equal the cookie's DN. A cookie whose DN no longer matches the
					// account's current entry is therefore rejected.
					temp = connection.findDirectoryEntryDNs(topOrganizationDN, "sAMAccountName=" + escapeFilterValue(userName, false), 0);
					if (temp == null || temp.length == 0 || !userDN.equals(temp[0])) {
						throw new DAOException("verifyCookie: UserDN=" + userDN
								+ " not found in LDAP");
					}
				} catch (LdapException e) {
					throw new DAOException(e);
				} finally {
					cleanup(connection);
				}
			}
			// verify authentication = BASIC
			String authen = (list.getValueStringArray("authen"))[0];
			// Checked last, after the DN match, so a wrong DN is reported before a wrong
			// authentication type. Only the exact string BASIC passes.
			if (!("BASIC".equals(authen))) {
				throw new DAOException(
						"verifyCookie: Wrong authentication=" + authen
								+ " found in cookie");
			}
		}
		return userName;
	}

	/**
	 * this is only for easy logon feature
	 * 
	 * @param userName
	 * @param numericPassword
	 * @return
	 * @throws DAOException
	 */
	public static boolean validateNumericPassword(String userName,
			String numericPassword) throws DAOException {
        // Delegates with a null location, so the user is found by an account-name search under the
        // top organization.
        return validateNumericPassword(userName, numericPassword, null);
	}
	
	/**
	 * this is only for easy logon feature
	 * 
	 * @param userName
	 * @param numericPassword
	 * @param location
	 * @return
	 * @throws DAOException
	 */
	public static boolean validateNumericPassword(String userName,
            String numericPassword, String location) throws DAOException {
        // Returns false rather than throwing when the account, its entry or its
        // man-numericPassword value is absent, or when the digest algorithm is unavailable; only
        // directory errors become DAOException. The returns inside the try still pass through
        // finally, so the connection is released on every path.
        String userDN = null;
        LdapConnection connection = null;
        boolean isValid = false;
        try {
            connection = getConnection();
            if (location != null) {
                userDN = "CN=" + escapeDNValue(userName) + ',' + organizationsMap.get(location);
            } else {
                String[] DNs = connection.findDirectoryEntryDNs(topOrganizationDN, 
                        "sAMAccountName=" + escapeFilterValue(userName, false), 0);
                if (DNs == null || DNs.length == 0) {
                    return false;
                } else {
                    userDN = DNs[0];
                }
            }
            // first get a numeric password
            LdapAttributeList attrs = connection.readDirectoryEntry(userDN, new String[] { "man-numericPassword" });
            if (attrs == null) {
                return false;
            }
            String[] sTemps = attrs.getValueStringArray("man-numericPassword");
            if (sTemps == null) {
                return false;
            }
            String encryptedNumericPassword = null;
            try {
                // changeEmployeePassword stores the digest of the password mapped to keypad
                // digits, so the caller passes that digit string. For a password Pass1 the
                // matching input is 72771. Only the first stored value is compared.
                encryptedNumericPassword = PasswordDigest.compute(numericPassword);
            } catch (NoSuchAlgorithmException e) {
                System.err.println(e);
                return false;
            }
            isValid = encryptedNumericPassword.equals(sTemps[0]);
        } catch (LdapException e) {
            throw new DAOException(e);
        } finally {
            cleanup(connection);
        }
        return isValid;
    }
	
	/**
	 * Updates ivr password status
	 * 
	 * @param ldapUser
	 * @throws DAOException
	 */
	public static void updateIvrPINStatus(LDAPUser ldapUser,
            String modifiedByUserName, String modifiedByLocation)
            throws DAOException {
        LdapConnection connection = null;
        try {
            connection = getConnection();
            // Only man-ivrPINStatus is sent, to the DN composed from the user's name and location,
            // so the LDAPUser must carry both. The modifier name and location, null in the
            // one-argument overload, are passed to modifyDirectoryEntry along with
            // organizationsMap.
            LdapAttributeList attrs = LdapConnection.getLdapAttributeList();
            attrs.addString("man-ivrPINStatus", String
                    .valueOf(ldapUser.getIvrPINStatus()));
            connection.modifyDirectoryEntry("CN=" + escapeDNValue(ldapUser.getUserName())
                    + ',' + (String) organizationsMap.get(ldapUser.getLocation()),
                    attrs, modifiedByUserName, modifiedByLocation,
                    organizationsMap);
        } catch (LdapException e) {
            throw new DAOException(e);
        } finally {
            cleanup(connection);
        }
    }
	
	/**
	 * Updates ivr password status without a modifying user
	 * 
	 * @param ldapUser
	 * @throws DAOException
	 */
	public static void updateIvrPINStatus(LDAPUser ldapUser) throws DAOException {
        // Passes no modifying user, as the other single-argument overloads in this class do.
        updateIvrPINStatus(ldapUser, null, null);
    }
	
	/**
	 * changes IVR PIN (password)
	 * 
	 * @param ldapUser
	 * @throws DAOException
	 */
	public static void changeIvrPIN(LDAPUser ldapUser,
            String modifiedByUserName, String modifiedByLocation)
            throws DAOException {
        LdapConnection connection = null;
        try {
            connection = getConnection();
            LdapAttributeList attrs = LdapConnection.getLdapAttributeList();
            String encryptedIvrPIN = null;
            try {
                // The PIN is written as a digest, and validateIvrPIN compares it against the
                // digest of the candidate PIN. String.valueOf turns a null PIN into the text null,
                // which is then digested. If the algorithm is missing, the error is only printed
                // and addString receives null.
                encryptedIvrPIN = PasswordDigest.compute(String
                        .valueOf(ldapUser.getIvrPIN()));
            } catch (NoSuchAlgorithmException e) {
                System.err.println(e);
            }
            attrs.addString("man-ivrPIN", encryptedIvrPIN);
            connection.modifyDirectoryEntry("CN=" + escapeDNValue(ldapUser.getUserName())
                    + ',' + (String) organizationsMap.get(ldapUser.getLocation()),
                    attrs, modifiedByUserName, modifiedByLocation,
                    organizationsMap);
        } catch (LdapException e) {
            throw new DAOException(e);
        } finally {
            cleanup(connection);
        }
    }
	
	/**
	 * verifies the IVR PIN for the given userName and location
	 * 
	 * @param userName
	 * @param ivrPIN
	 * @param location
	 * @return
	 * @throws DAOException
	 */
	public static boolean validateIvrPIN(String userName, String ivrPIN,
            String location) throws DAOException {
        // Follows the same path as validateNumericPassword: the DN comes from the location or from
        // an account-name search. False is returned for a missing account, entry or man-ivrPIN
        // value, or a missing digest algorithm; only directory errors throw.
        LdapConnection connection = null;
        String userDN = null;
        boolean isValid = false;
        try {
            connection = getConnection();
            if (location != null) {
                userDN = "CN=" + escapeDNValue(userName) + ',' + organizationsMap.get(location);
            } else {
                String[] DNs = connection.findDirectoryEntryDNs(topOrganizationDN, 
                        "sAMAccountName=" + escapeFilterValue(userName, false), 0);
                if (DNs == null || DNs.length == 0) {
                    return false;
                } else {
                    userDN = DNs[0];
                }
            }
            LdapAttributeList attrs = connection.readDirectoryEntry(userDN, new String[] { "man-ivrPIN" });
            if (attrs == null) {
                return false;
            }
            String[] sTemps = attrs.getValueStringArray("man-ivrPIN");
            if (sTemps == null) {
                return false;
            }
            String encryptedIvrPIN = null;
            try {
                // Digests are compared as strings, so the candidate must digest to exactly what
                // changeIvrPIN or insertEmployee stored. A null ivrPIN is handed to
                // PasswordDigest.compute unchanged.
                encryptedIvrPIN = PasswordDigest.compute(ivrPIN);
            } catch (NoSuchAlgorithmException e) {
                System.err.println(e);
                return false;
            }
            isValid = encryptedIvrPIN.equals(sTemps[0]);
        } catch (LdapException e) {
            throw new DAOException(e);
        } finally {
            cleanup(connection);
        }
        return isValid;
    }
	
	/**
	 * checkEmployeePassword does the LDAP authentication
	 * 
	 * @param userName
	 * @param password
	 * @param location
	 * @return
	 * @throws DAOException
	 */
	public static boolean checkEmployeePassword(String userName,
            String password, String location) throws DAOException {
        String userDN = null;
        boolean isOk = false;
        LdapConnection connection = null;

        // A null, empty or all-whitespace password is rejected before any connection is opened, so
        // such input never reaches validateUser.
        if (password == null || "".equals(password.trim())) {
            return false;
        }
        
        try {
            connection = getConnection();
            if (location != null) {
                userDN = "CN=" + escapeDNValue(userName) + ',' + organizationsMap.get(location);
            } else {
                String[] DNs = connection.findDirectoryEntryDNs(topOrganizationDN, 
                        "sAMAccountName=" + escapeFilterValue(userName, false), 0);
                if (DNs == null || DNs.length == 0) {
                    return false;
                } else {
                    userDN = DNs[0];
                }
            }
            // The bind check is delegated to validateUser with the resolved DN. The password is
            // passed untrimmed, even though the guard above tested its trimmed form.
            isOk = connection.validateUser(userDN, password);
        } catch (LdapException e) {
            throw new DAOException(e);
        } finally {
            cleanup(connection);
        }
        return isOk;
    }
	
	/**
	 * employeeExists checks employee's existance according to the given userName and
	 * location
	 * 
	 * @param userName
	 * @param location
	 * @return
	 * @throws DAOException
	 */
	public static boolean employeeExists(String userName, String location)
			throws DAOException {
        LdapConnection connection = null;
        boolean exists = false;
        try {
            connection = getConnection();
            // The employee exists when readDirectoryEntry returns a non-null list for the composed
            // DN. No search is made, so a user filed under a different organization from the one
            // mapped from location counts as absent. A null location yields a DN ending in the
            // text null.
            exists = (connection.readDirectoryEntry("CN=" + escapeDNValue(userName) + ','
                    + organizationsMap.get(location)) != null);
        } catch (LdapException e) {
            throw new DAOException(e);
        } finally {
            cleanup(connection);
        }
        return (exists);
    }

	/**
	 * delete an employee from LDAP according to the userName and location
	 * 
	 * @param userName
	 * @param location
	 * @throws DAOException
	 */
	public static void deleteEmployee(String userName, String location,
            String modifiedByUserName, String modifiedByLocation) throws DAOException {
        LdapConnection connection = null;
        String userDN = null;
        try {
            // Unlike the validate methods, a name the search cannot find is an error here. That
            // DAOException is not an LdapException, so it passes out unwrapped. The modifier
            // arguments, null from the two-argument overload, go to deleteDirectoryEntry.
            connection = getConnection();
            if (location != null) {
                userDN = "CN=" + escapeDNValue(userName) + ',' + organizationsMap.get(location);
            } else {
                String[] DNs = connection.findDirectoryEntryDNs(topOrganizationDN, 
                        "sAMAccountName=" + escapeFilterValue(userName, false), 0);
                if (DNs == null || DNs.length == 0) {
                    throw new DAOException("userName not found = " + userName);
                } else {
                    userDN = DNs[0];
                }
            }
            connection.deleteDirectoryEntry(userDN, modifiedByUserName, modifiedByLocation, organizationsMap);
        } catch (LdapException e) {
            throw new DAOException(e);
        } finally {
            cleanup(connection);
        }
    }
	
	/**
	 * delete an employee from LDAP according to the given userName and location
	 * 
	 * @param userName
	 * @param location
	 * @throws DAOException
	 */
	public static void deleteEmployee(String userName, String location)
			throws DAOException {
		deleteEmployee(userName, location, null, null);
	}

	/**
	 * retrieves an LDAPUser from LDAP directory according to the profileId and
	 * location
	 * <p>
	 * the location could be null
	 * <p>
	 * there could be more than one employe with the profileId, and we need to
	 * select the one with the latest "whenCreated" timestamp
	 * 
	 * @param profileId
	 * @param location
	 * @return
	 * @throws DAOException
	 */
	public static LDAPUser getEmployeeByProfileId(String profileId,
            String location) throws DAOException {
        LdapConnection connection = null;
        LDAPUser user = null;
        try {
            connection = getConnection();
            // search all possible DNs that with the profileId
            String[] DNs = null;
            // With a location, the search base is that location's organization DN; otherwise it is
            // the whole top organization.
            if (location != null) {
                // search by location
                DNs = connection.findDirectoryEntryDNs(((String) organizationsMap
                        .get(location)), "man-profileId="
                        + escapeFilterValue(profileId, false), 0);
            } else {
                // search by root DN
                DNs = connection.findDirectoryEntryDNs(topOrganizationDN, "man-profileId=" + escapeFilterValue(profileId, false),
                        0);
            }
            if (DNs == null || DNs.length == 0) {
                return null;
            } else {
                // counter stays 0 for a single match. For several matches, each entry is read and
                // its first whenCreated value is compared as a string. Values in the fixed-width
                // digits-plus-.0Z form compare in time order, and the initial baseline sorts below
                // them. The latest entry wins; on a tie the earliest index is kept, because only a
                // strictly greater value replaces it.
                int counter = 0;
                if (DNs.length > 1) {
                    // choose the one with the latest 'whenCreated' timestamp
                    String whenCreated = "00000000000000.0Z";
                    for (int i = 0; i < DNs.length; i++) {
                        String s = (connection.readDirectoryEntry(DNs[i])).getValueStringArray("whenCreated")[0];
                        if (s.compareTo(whenCreated) > 0) {
                            whenCreated = s;
                            counter = i;
                        }
                    }
                }
                // The chosen entry is read a second time and turned into an LDAPUser, with the
                // DN-keyed reverse maps for roles and organizations passed along.
                user = connection.populateLDAPUser(connection.readDirectoryEntry(DNs[counter]), rolesDNsMap, organizationsDNsMap);
            }
        } catch (LdapException e) {
            throw new DAOException(e);
        } finally {
            cleanup(connection);
        }
        return user;
    }
	
	/**
	 * retrieves an LDAPUser by profileId in any location
	 * @param profileId
	 * @return
	 * @throws DAOException
	 */
    public static LDAPUser getEmployeeByProfileId(String profileId)
            throws DAOException {
        // Delegates with a null location, so the search covers the whole top organization.
        return getEmployeeByProfileId(profileId, null);
    }
    
	/**
	 * retrieves a list of LDAPUser from LDAP directory with wild char and max number
	 * of entries to search
	 * @param userNameWithWildChar
	 * @param numberOfEntriesToSearch
	 * @return
	 * @throws DAOException
	 */
	public static LDAPUser[] getEmployeesUsingWildChar(String userNameWithWildChar, int numberOfEntriesToSearch) throws DAOException
    {
        LdapConnection connection = null;
        ArrayList users = null;
        try
        {
            // keepWildcards true keeps '*' while the other filter specials are escaped: the input
            // jo*(x) becomes (&(sAMAccountName=jo*\28x\29)(objectClass=user)).
            // numberOfEntriesToSearch is both passed to the search and used as the loop bound, so
            // at most that many users are built.
            connection = getConnection();
            String[] DNs = connection.findDirectoryEntryDNs(topOrganizationDN, "(&(sAMAccountName=" + escapeFilterValue(userNameWithWildChar, true) + ")(objectClass=user))",
                    numberOfEntriesToSearch);
            // A null search result yields null, while a search with no matches yields an empty
            // array, so callers must handle both. Each user costs one extra readDirectoryEntry.
            if(DNs==null)
            {
                return null;
            }
            // A negative numberOfEntriesToSearch makes Math.min negative, and the ArrayList
            // constructor then throws IllegalArgumentException.
            users=new ArrayList(Math.min(numberOfEntriesToSearch,  DNs.length));
            for(int i=0; i< DNs.length && i< numberOfEntriesToSearch; i++)
            {
                LDAPUser user = connection.populateLDAPUser(connection.readDirectoryEntry(DNs[i]), rolesDNsMap, organizationsDNsMap);
                users.add(user);
            }

        } catch (LdapException e)
        {
            throw new DAOException(e);
        }
        finally
        {
            cleanup(connection);
        }
        return (LDAPUser[])  users.toArray(new LDAPUser[users.size()]);

    }

    /**
     * retrieves an LDAPUser from LDAP directory according to the given userName and
     * location
     * 
     * @param userName
     * @param location
     * @return
     * @throws DAOException
     */
    public static LDAPUser getEmployee(String userName, String location)
            throws DAOException {
        LdapConnection connection = null;
        LDAPUser user = null;
        try {
            // With a location, the DN is composed without checking that the entry exists;
            // readDirectoryEntry and populateLDAPUser decide the outcome for a missing entry.
            connection = getConnection();
            String userDN = null;
            if (location != null) {
                userDN = "CN=" + escapeDNValue(userName) + ',' + organizationsMap.get(location);
            } else {
                String[] userDNs = connection.findDirectoryEntryDNs(
                        topOrganizationDN, "sAMAccountName=" + escapeFilterValue(userName, false),
                        0);
                if ((userDNs == null) || (userDNs.length == 0)) {
                    return null;
                }
                userDN = userDNs[0];
            }
            user = connection.populateLDAPUser(connection
                    .readDirectoryEntry(userDN), rolesDNsMap,
                    organizationsDNsMap);
        } catch (LdapException e) {
            // Any LdapException also yields null, so callers cannot tell a directory failure from
            // an unknown user. The two-argument changeEmployeePassword reports both cases as User
            // not found.
            return null;
        } finally {
            cleanup(connection);
        }
        return user;
    }

    /**
     * retrieves an LDAPUser by userName in any location
     * 
     * @param userName
     * @return
     * @throws DAOException
     */
    public static LDAPUser getEmployee(String userName) throws DAOException {
        // Delegates with a null location, so the account is found by name anywhere under the top
        // organization.
        return getEmployee(userName, null);
    }

    /**
     * changes password for the given userName with the new password
     * 
     * @param userName
     * @param password
     * @throws DAOException
     */
    public static void changeEmployeePassword(String userName, String password)
            throws DAOException {
        // The location is taken from the stored entry, so the caller need not know where the user
        // is filed. The lookup and the password change use separate connections.
        LDAPUser ldapUser = getEmployee(userName);
        if (ldapUser == null) {
            throw new DAOException("User not found : " + userName);
        }
        String location = ldapUser.getLocation();
        changeEmployeePassword(userName, password, location);
    }
    
    /**
     * changes password for the given userName with the new password and location
     * 
     * @param userName
     * @param password
     * @param location
     * @throws DAOException
     */
    public static void changeEmployeePassword(String userName, String password, String location) throws DAOException {
        LdapConnection connection = null;
        try
        {
            // The DN is always composed from the location, never searched for, so location must be
            // a key of organizationsMap. Both the reset and the change act on this one DN.
            connection = getConnection();
            //create the user DN string based on common name and organization
            String DN = "CN=" + escapeDNValue(userName) + ',' + (String) organizationsMap.get(location);
            // reset the password before changing the password 
            connection.resetUserPassword(DN);

            // change password
            connection.changeUserPassword(DN, userName, password);

            // After the directory password changes, a digest of its keypad-digit form is stored in
            // man-numericPassword for validateNumericPassword. If the digest algorithm is
            // unavailable, the error is printed and an empty attribute list is still sent. No
            // modifying user is passed for this write.
            LdapAttributeList attrs = LdapConnection.getLdapAttributeList();
            try {
                attrs.addString("man-numericPassword", PasswordDigest.compute(convertToNumber(password)));
            } catch (NoSuchAlgorithmException e) {
                System.err.println(e);
            }
            connection.modifyDirectoryEntry(DN, attrs, null, null, organizationsMap);
        } 
        catch (LdapException e)
        {
            throw new DAOException(e);
        }
        finally
        {
            cleanup(connection);
        }
    }
    
    
    /**
     * helper method: maps each character to its phone keypad digit
     */
    private static String convertToNumber(String s)
    {
        // Produces one output character per input character, so the result has the same length as
        // s. A null s throws NullPointerException.
        char[] chars = new char[s.length()];
        for (int i = 0; i<chars.length; i++)
        {
            chars[i] = convertCharToNumber(s.charAt(i));
        }
        return new String(chars);
    }
    
    /**
     * helper method: maps a character to its phone keypad digit
     */
    private static char convertCharToNumber(char c)
    {
        // Lower-casing first lets upper-case letters share the keypad digit of their lower-case
        // form.
        c = Character.toLowerCase(c);
        if (c >= '0' && c <= '9')
        {
            return c;
        }
        if (c == 'a' || c == 'b' || c == 'c')
        {
            return '2';
        }
        if (c == 'd' || c == 'e' || c == 'f')
        {
            return '3';
        }
        if (c == 'g' || c == 'h' || c == 'i')
        {
            return '4';
        }
        if (c == 'j' || c == 'k' || c == 'l')
        {
            return'5';
        }
        if (c == 'm' || c == 'n' || c == 'o')
        {
            return '6';
        }
        if (c == 'p' || c == 'q' || c == 'r' || c == 's')
        {
            return '7';
        }
        if (c == 't' || c == 'u' || c == 'v')
        {
            return '8';
        }
        if (c == 'w' || c == 'x' || c == 'y' || c == 'z')
        {
            return '9';
        }
        // Characters other than digits and the ASCII letters fall through to their char code
        // modulo 10, as a digit: '!' (code 33) becomes '3' and '_' (code 95) becomes '5'.
        // Non-ASCII letters also land here, since only a to z are listed above.
        return (char) (c % 10 + '0');
            
    }
    
    /**
     * modifyEmployeeRole updates ont-roledn 
     * 
     * @param ldapUser
     * @throws DAOException
     */
    public static void modifyEmployeeRole(LDAPUser ldapUser) throws DAOException {
        LdapConnection connection = null;
        try {
            // Role names are turned into DNs through rolesMap. A name with no entry there leaves a
            // null element in the array sent as ont-roledn.
            connection = getConnection();
            LdapAttributeList attrs = LdapConnection.getLdapAttributeList();
            String roleDNs[] = new String[ldapUser.getRoles().length];
            for (int i = 0; i < roleDNs.length; i++) {
                roleDNs[i] = (String) rolesMap.get(ldapUser.getRoles()[i]);
            }
            attrs.addStringArray("ont-roledn", roleDNs);
            connection.modifyDirectoryEntry("CN=" + escapeDNValue(ldapUser.getUserName())
                    + ',' + (String) organizationsMap.get(ldapUser.getLocation()),
                    attrs, null, null, organizationsMap);
        } catch (LdapException e) {
            throw new DAOException(e);
        } finally {
            cleanup(connection);
        }
    }
    
    /**
     * modifies employee's name
     * 
     * @param oldUserName
     * @param newUserName
     * @param newPassword
     * @param location
     * @throws DAOException
     */
    public static void modifyEmployeeName(String oldUserName, String newUserName,
            String newPassword, String location) throws DAOException {
        LdapConnection connection = null;
        try {
            // The user is located by the old name. A name that cannot be found raises
            // DAOException, which the broad catch below wraps in another DAOException.
            connection = getConnection();
            String userDN = null;
            if (location != null) {
                userDN = "CN=" + escapeDNValue(oldUserName) + ',' + organizationsMap.get(location);
            } else {
                String[] DNs = connection.findDirectoryEntryDNs(topOrganizationDN, 
                        "sAMAccountName=" + escapeFilterValue(oldUserName, false), 0);
                if (DNs == null || DNs.length == 0) {
                    throw new DAOException("Username not found =" + oldUserName);
                } else {
                    userDN = DNs[0];
                }
            }

            LdapAttributeList attrs = LdapConnection.getLdapAttributeList();
            // cn and sAMAccountName are both set to the new name in one modify call. This keeps
            // the name used in composed DNs equal to the one used in account-name searches.
            attrs.addString("cn", newUserName);
            attrs.addString("sAMAccountName", newUserName);
            connection.modifyDirectoryEntry(userDN, attrs, null, null, organizationsMap);
            // Runs after the rename because changeEmployeePassword builds "CN=newUserName" under
            // the location's organization DN. When the entry was found by search, the location is
            // taken from the renamed entry.
            if (location == null) {
                changeEmployeePassword(newUserName, newPassword);
            } else {
                changeEmployeePassword(newUserName, newPassword, location);
            }
        } catch (Exception e) {
            // Catching Exception also wraps the DAOException thrown above and any failure from
            // changeEmployeePassword, which opens connections of its own.
            throw new DAOException(e);
        } finally {
            cleanup(connection);
        }
    }

    /**
     * update the answers to forgot password challenges with given ldapUser
     * 
     * @param ldapUser
     * @throws DAOException
     */
    public static void modifyEmployeeAnswers(LDAPUser ldapUser) throws DAOException {
        LdapConnection connection = null;
        try {
            connection = getConnection();
            // The answers arrive already encrypted from getEncryptedAnswersArray and are written
            // as they are. This write passes no modifying user.
            LdapAttributeList attrs = LdapConnection.getLdapAttributeList();
            // update answers, the answers are passed in encrypted
            attrs.addStringArray("man-answers", ldapUser
                    .getEncryptedAnswersArray());
            connection.modifyDirectoryEntry("CN=" + escapeDNValue(ldapUser.getUserName())
                    + ',' + (String) organizationsMap.get(ldapUser.getLocation()),
                    attrs, null, null, organizationsMap);
        } catch (LdapException e) {
            throw new DAOException(e);
        } finally {
            cleanup(connection);
        }
    }
    
    /**
     * updates employee's password and access status
     * 
     * @param ldapUser
     * @throws DAOException
     */
    public static void modifyEmployeeAccess(LDAPUser ldapUser) throws DAOException {
        // Passes no modifying user, so modifyDirectoryEntry receives null for both modifier
        // fields.
        modifyEmployeeAccess(ldapUser, null, null);
    }
    
    
    /**
     * updates employee's password and access status
     * 
     * @param ldapUser
     * @throws DAOException
     */
    public static void modifyEmployeeAccess(LDAPUser ldapUser,
            String modifiedByUserName, String modifiedByLocation) throws DAOException {
        LdapConnection connection = null;
        try {
            connection = getConnection();
            LdapAttributeList attrs = LdapConnection.getLdapAttributeList();
            // Both status values are written in one modify call on the DN composed from the user's
            // name and location.
            attrs.addString("ont-passwordstatus", ldapUser.getPasswordStatus());
            attrs.addString("ont-accessstatus", ldapUser.getAccessStatus());
            connection.modifyDirectoryEntry("CN=" + escapeDNValue(ldapUser.getUserName())
                    + ',' + (String) organizationsMap.get(ldapUser.getLocation()),
                    attrs, modifiedByUserName, modifiedByLocation, organizationsMap);
        } catch (LdapException e) {
            throw new DAOException(e);
        } finally {
            cleanup(connection);
        }
    }
    
    /**
     * modifies attributes with the HashMap 
     * 
     * @param attributesToChange
     * @param ldapUser
     * @throws DAOException
     */
    public static void modifyAttributes(HashMap attributesToChange, LDAPUser ldapUser) throws DAOException {
        // Passes no modifying user to the four-argument overload.
        modifyAttributes(attributesToChange, ldapUser, null, null);
    }
    
    /**
     * modifies attributes with the HashMap 
     * 
     * @param attributesToChange
     * @param ldapUser
     * @throws DAOException
     */
    public static void modifyAttributes(HashMap attributesToChange,
            LDAPUser ldapUser, String modifiedByUserName, String modifiedByLocation) throws DAOException {
        LdapConnection connection = null;
        try {
            connection = getConnection();
            LdapAttributeList attrs = LdapConnection.getLdapAttributeList();
            String key = null;
            Object value = null;
            Map.Entry entry = null;
            // Each map entry becomes one attribute: a String[] value becomes a multi-valued
            // attribute, and anything else is written as its toString text. An Integer 3 is sent
            // as 3, and a null value throws NullPointerException. All entries go out in one modify
            // call, in the map's iteration order.
            Iterator i = attributesToChange.entrySet().iterator();
            while (i.hasNext()) {
                entry = (Map.Entry) i.next();
                key = (String) entry.getKey();
                value = entry.getValue();
                if (value instanceof String[]) {
                    attrs.addStringArray(key, (String[]) value);
                } else {
                    attrs.addString(key, value.toString());
                }
            }
            connection.modifyDirectoryEntry("CN=" + escapeDNValue(ldapUser.getUserName())
                    + ',' + (String) organizationsMap.get(ldapUser.getLocation()),
                    attrs, modifiedByUserName, modifiedByLocation, organizationsMap);
        } catch (LdapException e) {
            throw new DAOException(e);
        } finally {
            cleanup(connection);
        }
    }
    
    /**
     * update 'man-unlockPasswordDate' attribute of employee 
     * 
     * @param ldapUser
     * @throws DAOException
     */
    public static void modifyUnlockPasswordDate(LDAPUser ldapUser) throws DAOException {
        // Passes no modifying user to the three-argument overload.
        modifyUnlockPasswordDate(ldapUser, null, null);
    }

    
    /**
     * update 'man-unlockPasswordDate' attribute of employee 
     * 
     * @param ldapUser
     * @throws DAOException
     */
    public static void modifyUnlockPasswordDate(LDAPUser ldapUser,
            String modifiedByUserName, String modifiedByLocation) throws DAOException {
        // get connection ready for the following invocations
        LdapConnection connection = null;
        try {
            connection = getConnection();
            LdapAttributeList attrs = LdapConnection.getLdapAttributeList();
            // SimpleDateFormat uses the JVM's default time zone, so the value is fourteen digits
            // of local year through second followed by the literal .0Z.
            if (ldapUser.getUnlockPasswordDate() != null) {
                // <date>.0Z
                attrs.addString("man-unlockPasswordDate", new SimpleDateFormat("yyyyMMddHHmmss").format(ldapUser.getUnlockPasswordDate()) + ".0Z");
            } else {
                // no date: remove the attribute
                attrs.addString("man-unlockPasswordDate", null, 3);
            }
            connection.modifyDirectoryEntry("CN=" + escapeDNValue(ldapUser.getUserName()) + ','
                    + (String) organizationsMap.get(ldapUser.getLocation()), attrs, 
                    modifiedByUserName, modifiedByLocation, organizationsMap);
        } catch (LdapException e) {
            throw new DAOException(e);
        } finally {
            cleanup(connection);
        }
    }
    
    
    /**
     *updates employee's timeout attribute
     * 
     * @param ldapUser
     * @throws DAOException
     */
    public static void modifyEmployeeTimeout(LDAPUser ldapUser) throws DAOException {
        LdapConnection connection = null;
        try {
            connection = getConnection();
            LdapAttributeList attrs = LdapConnection.getLdapAttributeList();
            // The timeout is written as its decimal text; this method passes no modifying user.
            attrs.addString("ont-timeout", String.valueOf(ldapUser.getTimeout()));
            connection.modifyDirectoryEntry("CN=" + escapeDNValue(ldapUser.getUserName()) + ','
                    + (String) organizationsMap.get(ldapUser.getLocation()), attrs, null,
                    null, organizationsMap);
        } catch (LdapException e) {
            throw new DAOException(e);
        } finally {
            cleanup(connection);
        }
    }
    
    
    /**
     * updates two counters for an LDAPUser
     * 
     * @param ldapUser
     */
    public static void modifyEmployeeCounters(LDAPUser ldapUser,
            String modifiedByUserName, String modifiedByLocation) throws DAOException {
        LdapConnection connection = null;
        try {
            connection = getConnection();
            LdapAttributeList attrs = LdapConnection.getLdapAttributeList();
            // The two counters are written together in one modify call, each as decimal text taken
            // from the LDAPUser.
            attrs.addString("man-badForgotPasswordCount", String.valueOf(ldapUser.getBadForgotPasswordCount()));
            attrs.addString("ont-badlogincount", String.valueOf(ldapUser.getBadLoginCount()));
            connection.modifyDirectoryEntry("CN=" + escapeDNValue(ldapUser.getUserName()) + ','
                    + (String) organizationsMap.get(ldapUser.getLocation()),
                    attrs, modifiedByUserName, modifiedByLocation, organizationsMap);
        } catch (LdapException e) {
            throw new DAOException(e);
        } finally {
            cleanup(connection);
        }
    }

    public static void modifyEmployeeCounters(LDAPUser ldapUser) throws DAOException {
        // Passes no modifying user to the three-argument overload.
        modifyEmployeeCounters(ldapUser, null, null);
    }

    //inserts an employee in LDAP using ldapUser parameter object
    public static void insertEmployee(LDAPUser ldapUser) throws DAOException {
        // Builds the full attribute list in memory before any connection is opened. sOrgDN serves
        // both as the DN suffix and as the ont-organizationdn value. Role names are mapped to DNs
        // through rolesMap, and unknown names are left as null elements.
        String sUserName = ldapUser.getUserName();
        String sOrgDN = (String) organizationsMap.get(ldapUser.getLocation());
        String asObjectClass[] = { "top", "person", "organizationalPerson",
                "user" };
        String roleDNs[] = new String[ldapUser.getRoles().length];
        for (int i = 0; i < roleDNs.length; i++) {
            roleDNs[i] = (String) rolesMap.get(ldapUser.getRoles()[i]);
        }
        // ont-startdate and ont-passwordresetdate are the current day in yyyyMMdd form.
        // ont-enddate is a fixed calendar date in the same form, so every new account gets the
        // same end date.
        Date startDate = new Date();
        Calendar cal = new GregorianCalendar(2037 , Calendar.DECEMBER, 31);
        Date endDate = cal.getTime();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
        LdapAttributeList attrs = LdapConnection.getLdapAttributeList();
        attrs.addString("sAMAccountName", sUserName);
        attrs.addString("CN", sUserName);
        attrs.addString("SN", sUserName);
        attrs.addString("ont-organizationdn", sOrgDN);
        attrs.addStringArray("ont-roledn", roleDNs);
        attrs.addStringArray("objectclass", asObjectClass);
        attrs.addString("man-profileId", ldapUser.getProfileId());
        attrs.addString("man-badForgotPasswordCount", String.valueOf(ldapUser.getBadForgotPasswordCount()));
        //NORMAL_ACCOUNT + DONT_EXPIRE_PASSWD
        //66048 => 512 + 65536 
        if (!usingADAM) {
            // Skipped when the initializer found USING_ADAM set to TRUE.
            attrs.addString("userAccountControl", "66048");
        }
        // employee specific properties
        attrs.addString("ont-passwordstatus", ldapUser.getPasswordStatus());
        attrs.addString("ont-accessstatus", ldapUser.getAccessStatus());
        try {
            // Digested as changeIvrPIN stores it, so that validateIvrPIN can compare digests; no
            // PIN stores none.
            attrs.addString("man-ivrPIN", ldapUser.getIvrPIN() == null ? null
                    : PasswordDigest.compute(ldapUser.getIvrPIN()));
        } catch (NoSuchAlgorithmException e) {
            System.err.println(e);
        }
        attrs.addString("man-ivrPINStatus", ldapUser.getIvrPINStatus());
        attrs.addString("ont-passwordresetdate", formatter.format(startDate));
        attrs.addString("ont-timeout", String.valueOf(ldapUser.getTimeout()));
        attrs.addString("ont-badlogincount", String.valueOf(ldapUser.getBadLoginCount()));
        attrs.addString("ont-startdate", formatter.format(startDate));
        attrs.addString("ont-enddate", formatter.format(endDate));
        // Every new entry receives the same fixed challenge and response text, independent of the
        // LDAPUser.
        attrs.addString("ont-challenge", "Mothers Maiden Name");
        attrs.addString("ont-challengeresponse", "Mom");
        attrs.addString("ont-validobject", "Y");
        // The unlock date attribute is omitted when no date is set; otherwise it uses the same .0Z
        // form as modifyUnlockPasswordDate.
        if (ldapUser.getUnlockPasswordDate() != null) {
            // <date>.0Z
            attrs.addString("man-unlockPasswordDate", new SimpleDateFormat("yyyyMMddHHmmss").format(ldapUser.getUnlockPasswordDate()) + ".0Z");
        }
        attrs.addStringArray("man-answers", ldapUser.getEncryptedAnswersArray());
        // The DN uses the same escaped CN and organization suffix that later modify and password
        // calls compose, so those calls find this entry.
        String userDN = "CN=" + escapeDNValue(sUserName) + ',' + sOrgDN;
        // add user w/o logging
        insertDirectoryEntry(userDN, attrs, null, null);
        // set a random initial password
        String password = RandomStringUtils.randomAlphabetic(32);
        // The entry must exist before this call, which resets and sets the password on this DN and
        // also stores the numeric-password digest. The initial password is 32 random letters and
        // is not returned to the caller.
        changeEmployeePassword(sUserName, password, ldapUser.getLocation());
    }

    /**
     * Returns the timeout value in seconds (stored as minutes in LDAP) for the specified role.
     * 
     * @param role
     *            The roleCN
     * @return timeout value in seconds.
     * @throws DAOException
     */
    public static int getRoleTimeout(String role) throws DAOException {
        // The role's DN comes from rolesMap, so an unknown role name passes a null DN to
        // readDirectoryEntry.
        LdapConnection connection = null;
        try {
            connection = getConnection();
            LdapAttributeList attrs = connection.readDirectoryEntry((String) rolesMap.get(role), new String[] { "ont-timeout" });
            if (attrs == null) {
                throw new DAOException("Role not found =" + role);
            }
            String[] sTemps = attrs.getValueStringArray("ont-timeout");
            if (sTemps == null) {
                throw new DAOException("Timeout not found for Role=" + role);
            }
            // Minutes stored in ont-timeout are converted to seconds, so a stored 15 returns 900.
            // A non-numeric value throws NumberFormatException, which is not wrapped in
            // DAOException. The return inside the try still runs the finally cleanup.
            return Integer.parseInt(sTemps[0]) * 60;
        } catch (LdapException e) {
            throw new DAOException(e);
        } finally {
            cleanup(connection);
        }
    }

    public static void insertDirectoryEntry(String DN, LdapAttributeList attrs,
            String modifiedByUserName, String modifiedByLocation) throws DAOException {
        LdapConnection connection = null;
        try {
            // A non-null modifier turns on logging: its DN is composed from its name and the
            // modifier location, and logAction tells addDirEntry to record the action. With a null
            // modifier, as insertEmployee passes, the entry is added without logging.
            connection = getConnection();
            boolean logAction = false;
            if (modifiedByUserName != null) {
                try {
                    connection.initializeLoggingUser("CN=" + escapeDNValue(modifiedByUserName) + ','
                            + organizationsMap.get(modifiedByLocation), modifiedByUserName, modifiedByUserName);
                    logAction = true;
                } catch (LdapConnectionException lce) {
                    throw new DAOException(lce);
                }
            }
            try {
                connection.addDirEntry(DN, attrs, logAction);
            } catch (LdapConnectionException lce) {
                throw new DAOException(lce);
            }
        } catch (LdapConnectionException lcme) {
            // This outer catch wraps failures from getConnection itself, since the inner catches
            // cover only initializeLoggingUser and addDirEntry.
            throw new DAOException(lcme);
        } finally {
            cleanup(connection);
        }
    }
	
    private static void println(String s) {
        // Messages passed to this helper go to the class log at error level rather than to
        // standard output.
        generalLog.error(s);
    }

    public static void resetUserPasswordWithDN(String DN) throws DAOException {
        LdapConnection connection = null;
        try {
            connection = getConnection();
            // The DN is used as given, with no escaping, so the caller must pass a complete DN.
            connection.resetUserPassword(DN);
        } catch (LdapException e) {
            throw new DAOException(e);
        } finally {
            cleanup(connection);
        }
    }

    public static int resetAllUsersPasswordNotToExpire() throws DAOException {
        // cnt totals the entries modified across all passes.
        int cnt = 0;

        LdapConnection connection = null;
        try {
            connection = getConnection();

            String[] DNs = null;
            // get all users with password expires
            LdapAttributeList attrs = LdapConnection.getLdapAttributeList();
            // The same one-attribute list is reused for every entry and sets userAccountControl to
            // the value insertEmployee writes.
            attrs.addString("userAccountControl", "66048");
            do {
                // Each pass searches again for users whose userAccountControl differs from that
                // value and updates them. The loop ends only when a pass returns no entries, so it
                // relies on each update taking the entry out of the next result. A null search
                // result would throw NullPointerException at length.
                DNs = connection.findDirectoryEntryDNs(topOrganizationDN, "(&(!(userAccountControl=66048))(objectClass=user))",
                        0);
                for (int i = 0; i < DNs.length; i++) {
                    // set password not to expire for this user
                    connection.modifyDirectoryEntry(DNs[i], attrs, null, null,
                            organizationsMap);
                }
                cnt += DNs.length;
            } while (DNs.length > 0); // repeat until no user is returned
        } catch (LdapException e) {
            throw new DAOException(e);
        } finally {
            cleanup(connection);
        }
        return cnt;
    }
    /**
     * get All users within the organization with the role passed
     * @param location
     * @param roleCN
     * @return
     * @throws SystemException
     */
    public static LDAPUser[] getAllUsersWithinOrgWithRole(String location, String roleCN,int numberOfEntriesToSearch) throws SystemException{
        // Uses a raw JNDI context built from the initializer's jndiProperties rather than
        // LdapConnection, so it depends on the properties file having loaded. The context binds at
        // construction with the simple SSL settings.
        LDAPUser[] users = null;
        ArrayList temp = new ArrayList();
        InitialDirContext dirContext = null;
        NamingEnumeration namingEnumeration = null;
        try{
            dirContext = new InitialDirContext(jndiProperties);

            SearchControls controls = new SearchControls();
            // SearchControls keeps its default one-level scope, so only entries directly under the
            // organization DN are returned, and the count limit caps how many.
            controls.setCountLimit(numberOfEntriesToSearch);

            // An unknown roleCN gives a null role DN, which appears as the text null in the
            // filter.
            String roleDN =  (String) rolesMap.get(roleCN);
            String filter = "(&(objectclass=user)(ont-roledn=" +  roleDN + "))";
            // In debug mode the filter and the map go to the log, while the location keys are
            // printed to standard output.
            if(generalLog.isDebugEnabled()){
                generalLog.debug("getAllUsersWithingOrgWithRole filter= " + filter);
                generalLog.debug("Organization Map = "  + organizationsMap);
                Set it = organizationsMap.keySet();
                java.util.Iterator its = it.iterator();
                while(its.hasNext())
                {
                	System.out.println("KEY :: " + its.next());
                }
            }
            // The location's organization DN is the search base; a location missing from the map
            // passes a null base name.
            namingEnumeration = dirContext.search((String) organizationsMap.get(location), filter ,controls);
            while(namingEnumeration.hasMore()){
                SearchResult searchResult = (SearchResult)namingEnumeration.next();
                Attributes attributes = searchResult.getAttributes();
                // Only the profile id, account name and password status are filled in. A missing
                // attribute becomes an empty string through getAttributeValue.
                LDAPUser ldapUser = new LDAPUser();
                ldapUser.setProfileId(getAttributeValue("man-profileId",attributes));
                ldapUser.setUserName(getAttributeValue("sAMAccountName",attributes));
                ldapUser.setPasswordStatus(getAttributeValue("ont-passwordstatus",attributes));
                temp.add(ldapUser);
            }
        }
        catch(Exception e){
            // Any failure here becomes a SystemException rather than a DAOException, with a
            // message naming the location and role.
            throw new SystemException(e, className, "getAllUsersWithinOrgWithRole",
                    "gettingAllUsers for organization :" + location + " with role " + roleCN + " failed");
        }
        finally {
            // The enumeration is closed before the context. Close errors are only printed, so they
            // do not discard results already collected.
            try {
                if (namingEnumeration != null) {
                    namingEnumeration.close();
                }
                if (dirContext != null) {
                    dirContext.close();
                }
            } catch (NamingException e) {
                e.printStackTrace();
            }
        }
        // An empty result gives an empty array, never null.
        users = (LDAPUser[]) temp.toArray(new LDAPUser[0]);
        return users;
    }
    
    private static String getAttributeValue(String attributeName,Attributes attributes) throws Exception{
        // Returns the first value's string form, or an empty string when the attribute is absent
        // or has no values. Any further values of a multi-valued attribute are ignored.
        Attribute attr = attributes.get(attributeName);
        String returnValue = "";
        if(attr != null)
        {
            NamingEnumeration innerEnum = attr.getAll();
            if(innerEnum.hasMore()){
                returnValue = innerEnum.next().toString();
            }
        }
        return returnValue;
    }
    
	/**
	 * this method creates a new LDAP connection
	 * 
	 * @return LdapConnection
	 * @throws LdapConnectionException
	 */
	private static LdapConnection getConnection() throws LdapConnectionException {
        // Every call builds a new connection. The caller owns it and must release it through
        // cleanup, as each method here does in its finally block.
        return new LdapConnection();
	}

    /**
     * escapes a value for use as an attribute value in an LDAP DN (RFC 4514)
     */
    private static String escapeDNValue(String value) {
        // A backslash goes before each of , + " \ < > ; = anywhere in the value, before # only in
        // the first position, and before a space only at either end. Smith, J becomes Smith\, J
        // and #ops becomes \#ops. Null passes through, so a DN built from it contains the text
        // null.
        if (value == null) {
            return null;
        }
        StringBuffer sb = new StringBuffer(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (",+\"\\<>;=".indexOf(c) >= 0 || (c == '#' && i == 0)
                    || (c == ' ' && (i == 0 || i == value.length() - 1))) {
                sb.append('\\');
            }
            sb.append(c);
        }
        return sb.toString();
    }

    /**
     * escapes a value for use as an assertion value in an LDAP search filter (RFC 4515);
     * '*' is kept as a wildcard when keepWildcards is true
     */
    private static String escapeFilterValue(String value, boolean keepWildcards) {
        // Special characters become a backslash and two hex digits. With keepWildcards false,
        // a*b(c) becomes a\2ab\28c\29; with it true, the result is a*b\28c\29. Backslash becomes
        // \5c and the NUL character becomes \00. Null passes through as null.
        if (value == null) {
            return null;
        }
        StringBuffer sb = new StringBuffer(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '\\': sb.append("\\5c"); break;
                case '*': sb.append(keepWildcards ? "*" : "\\2a"); break;
                case '(': sb.append("\\28"); break;
                case ')': sb.append("\\29"); break;
                case '\0': sb.append("\\00"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Drops the first and last character without checking that they are quotes: a quoted host
     * becomes host, but an unquoted value loses its own first and last characters. A value shorter
     * than two characters throws StringIndexOutOfBoundsException.
     */
    private static String removeQuotes( String value ) {
        if ( value == null ){
            return null;
        }
        return value.substring( 1, value.length() - 1 );
    }
}
