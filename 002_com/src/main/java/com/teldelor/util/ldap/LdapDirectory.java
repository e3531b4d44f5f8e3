package com.teldelor.util.ldap;

import com.teldelor.pension.service.security.ldap.LdapProperties;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

import javax.naming.AuthenticationException;
import javax.naming.Context;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

import org.apache.log4j.Logger;

/**
 * Connection settings and layout of the user directory, read once per JVM.
 * 
 * The settings come from security.properties (LdapProperties: directory user and password, root
 * DN, top organization, and the organization CN of each location) and from the DS INI file it
 * names (LDAP_HOST, LDAP_PORT, CERT_FILE, CERT_PWD, USING_ADAM). Connections use JNDI's LDAP
 * provider over SSL with simple authentication. The layout found in the directory is: the top
 * organization entry, one organization entry per location (users are "CN=&lt;user name&gt;" under
 * it) and the role entries (those with an ont-roleuid) under the top organization.
 */
final class LdapDirectory
{
	private static final Logger logger = Logger.getLogger(LdapDirectory.class);

	private static LdapDirectory instance;

	private final Hashtable<String, String> environment = new Hashtable<String, String>();

	private final boolean usingADAM;

	private String topOrganizationDN;

	private final Map<String, String> organizationDNsByLocation = new HashMap<String, String>();

	private final Map<String, String> locationsByOrganizationDN = new HashMap<String, String>();

	private final Map<String, String> roleDNsByName = new HashMap<String, String>();

	private final Map<String, String> roleNamesByDN = new HashMap<String, String>();

	/**
	 * Returns the directory, reading its settings and layout on first use. A failed first use is
	 * tried again on the next call.
	 */
	static synchronized LdapDirectory getInstance() throws NamingException
	{
		if (instance == null)
		{
			LdapDirectory directory = new LdapDirectory();
			directory.readLayout();
			instance = directory;
		}
		return instance;
	}

	private LdapDirectory() throws NamingException
	{
		LdapProperties properties = LdapProperties.getInstance();
		Properties connection = new Properties();
		String iniFile = properties.getDsINIFile();
		if (iniFile == null)
		{
			throw new NamingException("No DS INI file configured in security.properties");
		}
		try
		{
			InputStream in = new FileInputStream(iniFile);
			try
			{
				connection.load(in);
			}
			finally
			{
				in.close();
			}
		}
		catch (IOException e)
		{
			NamingException exception = new NamingException("Cannot read DS INI file " + iniFile + ": " + e);
			exception.setRootCause(e);
			throw exception;
		}

		String host = unquote(connection.getProperty("LDAP_HOST"));
		String port = unquote(connection.getProperty("LDAP_PORT"));
		if (host == null || port == null)
		{
			throw new NamingException("LDAP_HOST and LDAP_PORT must be set in " + iniFile);
		}
		environment.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
		environment.put(Context.PROVIDER_URL, "ldap://" + host + ":" + port);
		environment.put(Context.SECURITY_AUTHENTICATION, "simple");
		environment.put(Context.SECURITY_PROTOCOL, "ssl");
		if (properties.getDirectoryUser() != null)
		{
			environment.put(Context.SECURITY_PRINCIPAL, properties.getDirectoryUser());
			environment.put(Context.SECURITY_CREDENTIALS, String.valueOf(properties.getDirectoryPassword()));
		}

		// The certificate store is a JVM-wide setting; one already given to the JVM is kept.
		String certificateFile = unquote(connection.getProperty("CERT_FILE"));
		if (certificateFile != null && System.getProperty("javax.net.ssl.trustStore") == null)
		{
			System.setProperty("javax.net.ssl.trustStore", certificateFile);
			String certificatePassword = unquote(connection.getProperty("CERT_PWD"));
			if (certificatePassword != null)
			{
				System.setProperty("javax.net.ssl.trustStorePassword", certificatePassword);
			}
		}
		usingADAM = "TRUE".equalsIgnoreCase(unquote(connection.getProperty("USING_ADAM")));
	}

	private void readLayout() throws NamingException
	{
		LdapProperties properties = LdapProperties.getInstance();
		DirContext context = open();
		try
		{
			String organizations = "OU=organizations," + properties.getRootOrganizationRDN() + ','
					+ properties.getRootDN();
			topOrganizationDN = findFirst(context, organizations, "(CN=" + escapeFilterValue(properties
					.getTopOrganizationCN()) + ")");
			if (topOrganizationDN == null)
			{
				throw new NamingException("Top organization " + properties.getTopOrganizationCN()
						+ " not found under " + organizations);
			}

			for (Iterator iter = properties.getOrganizationCNs().entrySet().iterator(); iter.hasNext();)
			{
				Map.Entry entry = (Map.Entry) iter.next();
				String organizationDN = findFirst(context, topOrganizationDN, "(CN="
						+ escapeFilterValue((String) entry.getValue()) + ")");
				if (organizationDN == null)
				{
					logger.error("No directory entry found for the organization of location " + entry.getKey()
							+ ": " + entry.getValue());
				}
				else
				{
					organizationDNsByLocation.put((String) entry.getKey(), organizationDN);
					locationsByOrganizationDN.put(organizationDN.toLowerCase(), (String) entry.getKey());
				}
			}

			NamingEnumeration roles = search(context, topOrganizationDN, "(ont-roleuid=*)", new String[] { "cn" }, 0);
			try
			{
				while (roles.hasMore())
				{
					SearchResult role = (SearchResult) roles.next();
					Attribute name = role.getAttributes().get("cn");
					if (name != null && name.size() > 0)
					{
						roleDNsByName.put(String.valueOf(name.get()), role.getNameInNamespace());
						roleNamesByDN.put(role.getNameInNamespace().toLowerCase(), String.valueOf(name.get()));
					}
				}
			}
			finally
			{
				roles.close();
			}
		}
		finally
		{
			context.close();
		}
	}

	/**
	 * Opens a connection bound as the directory user. The caller closes it.
	 */
	DirContext open() throws NamingException
	{
		return new InitialDirContext(environment);
	}

	/**
	 * Binds as the entry with the password. An empty password is refused without a bind, since
	 * servers take a simple bind with no password as an anonymous bind.
	 * 
	 * @return false when the directory rejects the password
	 */
	boolean authenticate(String dn, String password) throws NamingException
	{
		if (password == null || password.trim().length() == 0)
		{
			return false;
		}
		Hashtable<String, String> userEnvironment = new Hashtable<String, String>(environment);
		userEnvironment.put(Context.SECURITY_PRINCIPAL, dn);
		userEnvironment.put(Context.SECURITY_CREDENTIALS, password);
		try
		{
			new InitialDirContext(userEnvironment).close();
			return true;
		}
		catch (AuthenticationException e)
		{
			return false;
		}
	}

	boolean isUsingADAM()
	{
		return usingADAM;
	}

	String getTopOrganizationDN()
	{
		return topOrganizationDN;
	}

	/**
	 * @return the DN of the location's organization, or null for an unknown location
	 */
	String getOrganizationDN(String location)
	{
		return organizationDNsByLocation.get(location);
	}

	String getLocation(String organizationDN)
	{
		return (organizationDN == null) ? null : locationsByOrganizationDN.get(organizationDN.toLowerCase());
	}

	String getRoleDN(String roleName)
	{
		return roleDNsByName.get(roleName);
	}

	String getRoleName(String roleDN)
	{
		return (roleDN == null) ? null : roleNamesByDN.get(roleDN.toLowerCase());
	}

	/**
	 * Searches the subtree under the base.
	 * 
	 * @param countLimit the most entries to return, 0 for no limit
	 */
	static NamingEnumeration search(DirContext context, String base, String filter, String[] attributes,
			int countLimit) throws NamingException
	{
		return search(context, base, filter, attributes, countLimit, SearchControls.SUBTREE_SCOPE);
	}

	/**
	 * @param scope a SearchControls scope
	 * @param countLimit the most entries to return, 0 for no limit
	 */
	static NamingEnumeration search(DirContext context, String base, String filter, String[] attributes,
			int countLimit, int scope) throws NamingException
	{
		SearchControls controls = new SearchControls();
		controls.setSearchScope(scope);
		controls.setCountLimit(countLimit);
		controls.setReturningAttributes(attributes);
		return context.search(base, filter, controls);
	}

	private static String findFirst(DirContext context, String base, String filter) throws NamingException
	{
		NamingEnumeration results = search(context, base, filter, new String[0], 1);
		try
		{
			return results.hasMore() ? ((SearchResult) results.next()).getNameInNamespace() : null;
		}
		finally
		{
			results.close();
		}
	}

	/**
	 * Escapes a value for a DN attribute value (RFC 4514).
	 */
	static String escapeDNValue(String value)
	{
		StringBuffer escaped = new StringBuffer(value.length());
		for (int i = 0; i < value.length(); i++)
		{
			char c = value.charAt(i);
			if (",+\"\\<>;=".indexOf(c) >= 0 || (c == '#' && i == 0)
					|| (c == ' ' && (i == 0 || i == value.length() - 1)))
			{
				escaped.append('\\');
			}
			escaped.append(c);
		}
		return escaped.toString();
	}

	/**
	 * Escapes a value for a search filter assertion (RFC 4515).
	 */
	static String escapeFilterValue(String value)
	{
		StringBuffer escaped = new StringBuffer(value.length());
		for (int i = 0; i < value.length(); i++)
		{
			char c = value.charAt(i);
			switch (c)
			{
			case '\\':
				escaped.append("\\5c");
				break;
			case '*':
				escaped.append("\\2a");
				break;
			case '(':
				escaped.append("\\28");
				break;
			case ')':
				escaped.append("\\29");
				break;
			case '\0':
				escaped.append("\\00");
				break;
			default:
				escaped.append(c);
			}
		}
		return escaped.toString();
	}

	/**
	 * Values in the DS INI file are written in double quotes.
	 */
	private static String unquote(String value)
	{
		if (value == null)
		{
			return null;
		}
		value = value.trim();
		if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\""))
		{
			value = value.substring(1, value.length() - 1);
		}
		return (value.length() == 0) ? null : value;
	}
}
