package com.teldelor.pension.service.security.ldap;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Hashtable;
import java.util.List;
import java.util.Properties;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.naming.AuthenticationException;
import javax.naming.CommunicationException;
import javax.naming.Context;
import javax.naming.NameNotFoundException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.ServiceUnavailableException;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.LdapName;
import javax.naming.ldap.Rdn;

import org.apache.log4j.Logger;

/**
 * Stand-in for the directory client library ("DSmart") that the security service used to reach its
 * LDAP directory (Active Directory / ADAM), written over JNDI. A directory opened with a user,
 * password and INI file binds to the server named in the INI file (LDAP_HOST, LDAP_PORT, read as
 * properties as LdapDao reads them) over SSL. Passwords are kept in unicodePwd as the directory
 * expects. The authentication cookie is encrypted (AES) and signed (HMAC-SHA256) with the
 * configured cookie key and IV; a cookie that was altered or made with another key is refused.
 */
public class Directory {

	private static final Logger generalLog = Logger.getLogger(Directory.class);

	/**
	 * Result of validateUser for good credentials.
	 */
	public static final int VALID_USER = 0;

	/**
	 * Result of validateUser for a wrong password or unknown user (LDAP invalidCredentials).
	 */
	public static final int INVALID_CREDENTIALS = 49;

	/**
	 * Name of the authentication cookie; genAuthCookie returns "DSAUTHN=value; ...".
	 */
	private static final String COOKIE_NAME = "DSAUTHN";

	private static final String PASSWORD_ATTRIBUTE = "unicodePwd";

	private DirContext context;

	private Hashtable<String, String> environment;

	/**
	 * The user changes are logged for, set by initializeLoggingUser.
	 */
	private String loggingUser;

	/**
	 * A directory with no connection, for the cookie functions and for building attribute lists.
	 */
	public Directory() {
	}

	/**
	 * Opens a connection to the directory named in the INI file and binds as the given user.
	 * 
	 * @param user DN (or account name) to bind with
	 * @param password its password
	 * @param iniFile path of the INI file holding LDAP_HOST and LDAP_PORT
	 * @throws FileNotFoundException the INI file does not exist
	 * @throws DirectoryNoConnectionException the directory cannot be reached or refused the bind
	 */
	public Directory(String user, String password, String iniFile) throws FileNotFoundException,
			DirectoryNoConnectionException {
		if (iniFile == null) {
			throw new FileNotFoundException("No directory INI file is configured");
		}
		Properties settings = new Properties();
		InputStream in = new FileInputStream(iniFile);
		try {
			settings.load(in);
		} catch (IOException e) {
			throw new DirectoryNoConnectionException("Cannot read " + iniFile, e);
		} finally {
			try {
				in.close();
			} catch (IOException e) {
				generalLog.warn("Directory: cannot close " + iniFile, e);
			}
		}
		String host = unquote(settings.getProperty("LDAP_HOST"));
		String port = unquote(settings.getProperty("LDAP_PORT"));
		if (host == null || port == null) {
			throw new DirectoryNoConnectionException("LDAP_HOST or LDAP_PORT missing in " + iniFile);
		}
		environment = new Hashtable<String, String>();
		environment.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
		environment.put(Context.PROVIDER_URL, "ldap://" + host + ":" + port);
		environment.put(Context.SECURITY_PROTOCOL, "ssl");
		environment.put("java.naming.ldap.attributes.binary", PASSWORD_ATTRIBUTE);
		context = bind(user, password);
	}

	private DirContext bind(String user, String password) throws DirectoryNoConnectionException {
		Hashtable<String, String> env = new Hashtable<String, String>(environment);
		env.put(Context.SECURITY_AUTHENTICATION, "simple");
		env.put(Context.SECURITY_PRINCIPAL, user == null ? "" : user);
		env.put(Context.SECURITY_CREDENTIALS, password == null ? "" : password);
		try {
			return new InitialDirContext(env);
		} catch (NamingException e) {
			throw new DirectoryNoConnectionException("Cannot bind to " + env.get(Context.PROVIDER_URL)
					+ " as " + user, e);
		}
	}

	/**
	 * Closes the connection; the directory must not be used afterwards.
	 */
	@Override
	public void finalize() {
		if (context != null) {
			try {
				context.close();
			} catch (NamingException e) {
				generalLog.warn("Directory: close failed", e);
			}
			context = null;
		}
	}

	private DirContext getContext() throws DirectoryNoConnectionException {
		if (context == null) {
			throw new DirectoryNoConnectionException("The directory is not connected");
		}
		return context;
	}

	/**
	 * Turns a naming failure into the directory exceptions: a lost connection or an unreachable
	 * server gives DirectoryNoConnectionException, anything else DirectoryGeneralException.
	 */
	private static DirectoryGeneralException failure(String operation, String dn, NamingException e)
			throws DirectoryNoConnectionException {
		if (e instanceof CommunicationException || e instanceof ServiceUnavailableException) {
			throw new DirectoryNoConnectionException(operation + " " + dn + ": " + e.getMessage(), e);
		}
		return new DirectoryGeneralException(operation + " " + dn + ": " + e.getMessage(), e);
	}

	/**
	 * @return every attribute of the entry, or null when there is no such entry
	 */
	public LdapAttributeList readDirEntry(String dn) throws DirectoryNoConnectionException,
			DirectoryGeneralException {
		return readDirEntry(dn, null);
	}

	/**
	 * @param attributeNames the attributes to read; null reads them all
	 * @return the attributes of the entry, or null when there is no such entry
	 */
	public LdapAttributeList readDirEntry(String dn, String[] attributeNames)
			throws DirectoryNoConnectionException, DirectoryGeneralException {
		try {
			Attributes attributes = attributeNames == null ? getContext().getAttributes(dn)
					: getContext().getAttributes(dn, attributeNames);
			return LdapAttributeList.fromAttributes(attributes);
		} catch (NameNotFoundException e) {
			return null;
		} catch (NamingException e) {
			throw failure("readDirEntry", dn, e);
		}
	}

	/**
	 * Names the user that the following changes made with logAction are logged for.
	 */
	public void initializeLoggingUser(String dn, String userName, String password)
			throws DirectoryFailedToInitializeException {
		if (dn == null || dn.trim().length() == 0 || userName == null) {
			throw new DirectoryFailedToInitializeException("No logging user given: " + dn);
		}
		loggingUser = dn;
	}

	private void logChange(String operation, String dn, boolean logAction) {
		if (logAction) {
			generalLog.info("Directory " + operation + " of " + dn + " by " + loggingUser);
		}
	}

	/**
	 * A new cn (the entry's naming attribute) renames the entry first, as callers that change a
	 * user name expect; the other attributes are then changed on the renamed entry.
	 */
	public void modifyDirEntry(String dn, LdapAttributeList attributes, boolean logAction)
			throws DirectoryNoConnectionException, DirectoryGeneralException {
		try {
			String[] cn = attributes.getValueStringArray("cn");
			if (cn != null && cn.length == 1 && dn.regionMatches(true, 0, "CN=", 0, 3) && dn.indexOf(',') > 0) {
				String renamed = "CN=" + Rdn.escapeValue(cn[0]) + dn.substring(dn.indexOf(','));
				if (!new LdapName(renamed).equals(new LdapName(dn))) {
					getContext().rename(dn, renamed);
					dn = renamed;
				}
			}
			getContext().modifyAttributes(dn, attributes.toModifications());
		} catch (NamingException e) {
			throw failure("modifyDirEntry", dn, e);
		}
		logChange("modify", dn, logAction);
	}

	public void addDirEntry(String dn, LdapAttributeList attributes, boolean logAction)
			throws DirectoryNoConnectionException, DirectoryGeneralException {
		try {
			getContext().createSubcontext(dn, attributes.toAttributes()).close();
		} catch (NamingException e) {
			throw failure("addDirEntry", dn, e);
		}
		logChange("add", dn, logAction);
	}

	public void deleteDirEntry(String dn, boolean logAction) throws DirectoryNoConnectionException,
			DirectoryGeneralException {
		try {
			getContext().destroySubcontext(dn);
		} catch (NamingException e) {
			throw failure("deleteDirEntry", dn, e);
		}
		logChange("delete", dn, logAction);
	}

	/**
	 * @param searchBase DN the search starts from
	 * @param filter an LDAP filter, with or without its parentheses
	 * @param subtree true searches the whole subtree, false only the entries right under the base
	 * @param countLimit most entries returned; 0 for no limit
	 * @return the DNs found, empty when none
	 */
	public String[] listDirEntries(String searchBase, String filter, boolean subtree, int countLimit)
			throws DirectoryNoConnectionException, DirectoryGeneralException {
		SearchControls controls = new SearchControls();
		controls.setSearchScope(subtree ? SearchControls.SUBTREE_SCOPE : SearchControls.ONELEVEL_SCOPE);
		controls.setCountLimit(countLimit);
		controls.setReturningAttributes(new String[0]);
		String ldapFilter = filter.startsWith("(") ? filter : "(" + filter + ")";
		List<String> dns = new ArrayList<String>();
		try {
			NamingEnumeration<SearchResult> results = getContext().search(searchBase, ldapFilter, controls);
			try {
				while (results.hasMore()) {
					SearchResult result = results.next();
					dns.add(result.isRelative() ? result.getName() + "," + searchBase : result.getNameInNamespace());
				}
			} catch (javax.naming.SizeLimitExceededException e) {
				// the count limit was reached: the entries read so far are the answer
			} finally {
				results.close();
			}
		} catch (NameNotFoundException e) {
			return new String[0];
		} catch (NamingException e) {
			throw failure("listDirEntries", searchBase, e);
		}
		return dns.toArray(new String[dns.size()]);
	}

	/**
	 * Checks a user's password by binding with it.
	 * 
	 * @return {@link #VALID_USER} (0) when the password is right, {@link #INVALID_CREDENTIALS}
	 *         otherwise; an empty password is always refused
	 */
	public int validateUser(String dn, String password) throws DirectoryNoConnectionException,
			DirectoryGeneralException {
		if (environment == null) {
			throw new DirectoryNoConnectionException("The directory is not connected");
		}
		// an empty password would make an anonymous bind, which the server accepts
		if (dn == null || password == null || password.length() == 0) {
			return INVALID_CREDENTIALS;
		}
		Hashtable<String, String> env = new Hashtable<String, String>(environment);
		env.put(Context.SECURITY_AUTHENTICATION, "simple");
		env.put(Context.SECURITY_PRINCIPAL, dn);
		env.put(Context.SECURITY_CREDENTIALS, password);
		try {
			new InitialDirContext(env).close();
			return VALID_USER;
		} catch (AuthenticationException e) {
			return INVALID_CREDENTIALS;
		} catch (NamingException e) {
			throw failure("validateUser", dn, e);
		}
	}

	/**
	 * Changes a password, given the current one.
	 */
	public void changePassword(String dn, String oldPassword, String newPassword)
			throws DirectoryNoConnectionException, DirectoryGeneralException {
		ModificationItem[] items = new ModificationItem[] {
				new ModificationItem(DirContext.REMOVE_ATTRIBUTE, new BasicAttribute(PASSWORD_ATTRIBUTE,
						encodePassword(oldPassword))),
				new ModificationItem(DirContext.ADD_ATTRIBUTE, new BasicAttribute(PASSWORD_ATTRIBUTE,
						encodePassword(newPassword))) };
		try {
			getContext().modifyAttributes(dn, items);
		} catch (NamingException e) {
			throw failure("changePassword", dn, e);
		}
	}

	/**
	 * Resets a password to the entry's common name (the user name), which the caller then changes
	 * with changePassword.
	 */
	public void resetPassword(String dn) throws DirectoryNoConnectionException, DirectoryGeneralException {
		String commonName = null;
		LdapAttributeList attributes = readDirEntry(dn, new String[] { "cn" });
		if (attributes != null && attributes.getValueStringArray("cn") != null) {
			commonName = attributes.getValueStringArray("cn")[0];
		}
		if (commonName == null) {
			throw new DirectoryGeneralException("resetPassword: no entry " + dn);
		}
		ModificationItem[] items = new ModificationItem[] { new ModificationItem(
				DirContext.REPLACE_ATTRIBUTE, new BasicAttribute(PASSWORD_ATTRIBUTE, encodePassword(commonName))) };
		try {
			getContext().modifyAttributes(dn, items);
		} catch (NamingException e) {
			throw failure("resetPassword", dn, e);
		}
	}

	/**
	 * The directory takes a password as the UTF-16LE bytes of the quoted password.
	 */
	private static byte[] encodePassword(String password) {
		return ("\"" + (password == null ? "" : password) + "\"").getBytes(StandardCharsets.UTF_16LE);
	}

	/**
	 * @return an empty attribute list to fill for addDirEntry or modifyDirEntry
	 */
	public LdapAttributeList getLdapAttributeList() {
		return new LdapAttributeList();
	}

	/**
	 * Makes the authentication cookie of a signed-in user.
	 * 
	 * @param dn the user's DN
	 * @param id the user name
	 * @param ipAddress the client address the cookie is for
	 * @param domain the cookie domain ("" for none)
	 * @param expires the cookie expiry (null for a session cookie)
	 * @param path the cookie path ("" for none)
	 * @param authen the authentication method ("BASIC")
	 * @param key the cookie key
	 * @param iv the cookie initialisation vector
	 * @return the Set-Cookie value "DSAUTHN=&lt;encrypted data&gt;; ..."
	 * @throws DirectoryGeneralException no key or IV is configured, or the encryption failed
	 */
	public String genAuthCookie(String dn, String id, String ipAddress, String domain, String expires,
			String path, String authen, char[] key, char[] iv) throws DirectoryGeneralException {
		StringBuffer data = new StringBuffer();
		appendField(data, LdapConnection.COOKIE_ID, id);
		appendField(data, LdapConnection.COOKIE_DN, dn);
		appendField(data, "ip", ipAddress);
		appendField(data, LdapConnection.COOKIE_AUTHEN, authen);
		appendField(data, "time", String.valueOf(System.currentTimeMillis()));
		try {
			Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
			cipher.init(Cipher.ENCRYPT_MODE, cipherKey(key), cipherIv(iv));
			byte[] encrypted = cipher.doFinal(data.toString().getBytes(StandardCharsets.UTF_8));
			Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
			String value = encoder.encodeToString(encrypted) + "." + encoder.encodeToString(sign(key, encrypted));
			StringBuffer cookie = new StringBuffer(COOKIE_NAME).append('=').append(value).append(';');
			if (path != null && path.length() > 0) {
				cookie.append(" Path=").append(path).append(';');
			}
			if (domain != null && domain.length() > 0) {
				cookie.append(" Domain=").append(domain).append(';');
			}
			if (expires != null && expires.length() > 0) {
				cookie.append(" Expires=").append(expires).append(';');
			}
			return cookie.toString();
		} catch (GeneralSecurityException e) {
			throw new DirectoryGeneralException("genAuthCookie: " + e.getMessage(), e);
		}
	}

	/**
	 * Reads back the data of a cookie value made by genAuthCookie (the part after "DSAUTHN=").
	 * 
	 * @return the attributes id, dn, ip, authen and time
	 * @throws DirectoryGeneralException the value was altered, made with another key, or is not a
	 *             cookie value
	 */
	public LdapAttributeList getAllAuthData(String cookieValue, char[] key, char[] iv)
			throws DirectoryGeneralException {
		int dot = cookieValue == null ? -1 : cookieValue.indexOf('.');
		if (dot < 0) {
			throw new DirectoryGeneralException("getAllAuthData: not an authentication cookie");
		}
		try {
			Base64.Decoder decoder = Base64.getUrlDecoder();
			byte[] encrypted = decoder.decode(cookieValue.substring(0, dot));
			byte[] signature = decoder.decode(cookieValue.substring(dot + 1));
			if (!MessageDigest.isEqual(signature, sign(key, encrypted))) {
				throw new DirectoryGeneralException("getAllAuthData: the cookie signature does not match");
			}
			Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
			cipher.init(Cipher.DECRYPT_MODE, cipherKey(key), cipherIv(iv));
			String data = new String(cipher.doFinal(encrypted), StandardCharsets.UTF_8);
			LdapAttributeList list = new LdapAttributeList();
			String[] fields = data.split("&");
			for (int i = 0; i < fields.length; i++) {
				int eq = fields[i].indexOf('=');
				if (eq > 0) {
					list.addString(URLDecoder.decode(fields[i].substring(0, eq), "UTF-8"),
							URLDecoder.decode(fields[i].substring(eq + 1), "UTF-8"));
				}
			}
			return list;
		} catch (IllegalArgumentException e) {
			throw new DirectoryGeneralException("getAllAuthData: not an authentication cookie", e);
		} catch (GeneralSecurityException e) {
			throw new DirectoryGeneralException("getAllAuthData: " + e.getMessage(), e);
		} catch (UnsupportedEncodingException e) {
			throw new DirectoryGeneralException("getAllAuthData: " + e.getMessage(), e);
		}
	}

	private static void appendField(StringBuffer data, String name, String value) {
		if (value == null) {
			return;
		}
		if (data.length() > 0) {
			data.append('&');
		}
		try {
			data.append(name).append('=').append(URLEncoder.encode(value, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	private static byte[] digest(String prefix, char[] secret) throws GeneralSecurityException {
		if (secret == null || secret.length == 0) {
			throw new GeneralSecurityException("no cookie key or IV is configured");
		}
		MessageDigest sha = MessageDigest.getInstance("SHA-256");
		sha.update(prefix.getBytes(StandardCharsets.UTF_8));
		return sha.digest(new String(secret).getBytes(StandardCharsets.UTF_8));
	}

	private static SecretKeySpec cipherKey(char[] key) throws GeneralSecurityException {
		return new SecretKeySpec(Arrays.copyOf(digest("key", key), 16), "AES");
	}

	private static IvParameterSpec cipherIv(char[] iv) throws GeneralSecurityException {
		return new IvParameterSpec(Arrays.copyOf(digest("iv", iv), 16));
	}

	private static byte[] sign(char[] key, byte[] data) throws GeneralSecurityException {
		Mac mac = Mac.getInstance("HmacSHA256");
		mac.init(new SecretKeySpec(digest("mac", key), "HmacSHA256"));
		return mac.doFinal(data);
	}

	private static String unquote(String value) {
		if (value == null) {
			return null;
		}
		String v = value.trim();
		if (v.length() >= 2 && v.startsWith("\"") && v.endsWith("\"")) {
			v = v.substring(1, v.length() - 1);
		}
		return v;
	}
}
