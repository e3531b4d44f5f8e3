package com.teldelor.pension.service.security.ldap;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;

/**
 * LdapProperties reads and caches the ldap environment properties. Single
 * instance per JVM.
 * 
 */
public class LdapProperties {
	/**
	 * Performs the initialization for this class.
	 */
	private static LdapProperties instance = new LdapProperties();

	/**
	 * Simple storage for the currently active properties
	 */
	private Properties properties = null;

	/**
	 * Handed out as the stored arrays themselves, so callers share one copy.
	 */
	private char[] cookieIV;

	private char[] cookieKey;

	private String debug;

	private String directoryUser;

	private String directoryPassword;

	private String dsINIFile;

	private String secondaryDirectoryUser;

	private String secondaryDirectoryPassword;

	private String secondaryDsINIFile;
	
	private String environment;

	private String topOrganizationCN;

	private String rootDN;

	private String rootOrganizationRDN;
	
	private String usePrimary;

	private HashMap organizationCNs = new HashMap(4);

	// Default private constructor.
	private LdapProperties() {
		// Runs once at class load. A missing file yields empty properties rather than an error.
		properties = getProperties(LdapProperties.class, "security.properties");
		// Read the environment name
		environment = properties.getProperty("environment");
		
		// Read the primary connection flag.
		usePrimary = properties.getProperty("usePrimary");
		// Read Security properties
		directoryUser = properties.getProperty(environment
				+ ".directoryUser");
		directoryPassword = properties.getProperty(environment
				+ ".directoryPassword");
		secondaryDirectoryUser = properties.getProperty(environment
				+ ".directoryUserSecondary");
		secondaryDirectoryPassword = properties.getProperty(environment
				+ ".directoryPasswordSecondary");
		dsINIFile = properties.getProperty(environment
				+ ".DSINIFile");
		
		// Null when unset, which turns off secondary fallback in LdapConnection.
		secondaryDsINIFile = properties.getProperty(environment
				+ ".DSINIFileSecondary");
		rootDN = properties.getProperty(environment
				+ ".rootDN");
		rootOrganizationRDN = properties.getProperty("rootOrganizationRDN");
		topOrganizationCN = properties.getProperty(
				"topOrganizationCN");
		debug = properties.getProperty(environment
				+ ".debug");
		// CookieIV, CookieKey and Locations are required. A missing one throws here, and class
		// initialization fails.
		cookieIV = properties.getProperty(environment
				+ ".CookieIV").toCharArray();
		cookieKey = properties.getProperty(environment
				+ ".CookieKey").toCharArray();
		StringTokenizer st = new StringTokenizer(properties
				.getProperty("Locations"), ",");

		while (st.hasMoreTokens()) {
			// Locations is comma separated and each entry is trimmed; "A, B" reads
			// "AOrganizationCN" and "BOrganizationCN".
			String location = st.nextToken().trim();
			String organizationCN = properties.getProperty(location
					+ "OrganizationCN");
			// A location without an organization CN is left out of the map.
			if (organizationCN == null)
				continue;
			organizationCNs.put(location, organizationCN);
		}
	}

	/**
	 * Read Security properties
	 */
	private Properties getProperties(Class aClass, String resourceName) {

		Properties properties = new Properties();
		try {
			// Following statement reads the file from the class path
			InputStream input = aClass.getClassLoader().getResourceAsStream(resourceName);
			if (input != null) {
				try {
					properties.load(input);
				} finally {
					input.close();
				}
			} else {
				System.out.println("LdapProperties: Unable to find property file " + resourceName );
			}
		} catch (IOException e) {
			// ignore
		}

		return properties;

	}

	/**
	 * Returns the shared instance
	 * 
	 * @return Global application instance
	 */
	public static LdapProperties getInstance() {
		return instance;
	}

	/**
	 * @return Returns the cookieIV.
	 */
	public char[] getCookieIV() {
		return cookieIV;
	}

	/**
	 * @return Returns the cookieKey.
	 */
	public char[] getCookieKey() {
		return cookieKey;
	}

	/**
	 * @return Returns the debug.
	 */
	public String getDebug() {
		return debug;
	}

	/**
	 * @return Returns the directoryPassword.
	 */
	public String getDirectoryPassword() {
		return directoryPassword;
	}

	/**
	 * @return Returns the directoryUser.
	 */
	public String getDirectoryUser() {
		return directoryUser;
	}

	/**
	 * @return Returns the dsINIFile.
	 */
	public String getDsINIFile() {
		return dsINIFile;
	}

	/**
	 * @return Returns the environment.
	 */
	public String getEnvironment() {
		return environment;
	}

	/**
	 * @return Returns the rootDN.
	 */
	public String getRootDN() {
		return rootDN;
	}

	/**
	 * @return Returns the rootOrganizationRDN.
	 */
	public String getRootOrganizationRDN() {
		return rootOrganizationRDN;
	}

	/**
	 * @return Returns the secondaryDirectoryPassword.
	 */
	public String getSecondaryDirectoryPassword() {
		return secondaryDirectoryPassword;
	}

	/**
	 * @return Returns the secondaryDirectoryUser.
	 */
	public String getSecondaryDirectoryUser() {
		return secondaryDirectoryUser;
	}

	/**
	 * @return Returns the secondaryDsINIFile.
	 */
	public String getSecondaryDsINIFile() {
		return secondaryDsINIFile;
	}

	/**
	 * @return Returns the topOrganizationCN.
	 */
	public String getTopOrganizationCN() {
		return topOrganizationCN;
	}
	
	/**
	 * @return Returns the usePrimary.
	 */
	public String getUsePrimary() {
		return usePrimary;
	}

	/**
	 * @return Returns the organizationCNs.
	 */
	public Map getOrganizationCNs() {
		// The stored map itself, so changes by callers affect every user of this instance.
		return organizationCNs;
	}
}
