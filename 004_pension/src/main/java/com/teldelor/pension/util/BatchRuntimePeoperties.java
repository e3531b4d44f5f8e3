/*
 * Builds a Properties object for a named application. It reads a fixed set of "MF." keys from
 * ApplicationProperties and stores each under the same name with "dev." inserted after "MF.". Each
 * call reads the configuration again and returns a new Properties, so nothing is cached between
 * calls.
 */
package com.teldelor.pension.util;

import com.teldelor.util.properties.ApplicationProperties;
import com.teldelor.util.properties.ConfigurationException;

import java.util.Properties;

import org.apache.log4j.Logger;

public class BatchRuntimePeoperties {
	public static final Logger logger = Logger
			.getLogger(BatchRuntimePeoperties.class);

	/**
	 * Copies each "MF.x" entry of the named application into the key "MF.dev.x". If
	 * ApplicationProperties construction throws ConfigurationException, the exception is logged
	 * and rethrown as an IllegalStateException.
	 */
	public static Properties get(String appName) {
		Properties properties = new Properties();
		ApplicationProperties appProps = null;
		try {
			appProps = new ApplicationProperties(appName);
		} catch (ConfigurationException e) {

			logger.error("Unable to load application properties for " + appName, e);
			throw new IllegalStateException(
					"Unable to load application properties for " + appName, e);
		}

		// Properties is a Hashtable, so put throws NullPointerException whenever getProperty
		// returns null for a value stored without conversion, as it is here.
		properties.put("MF.dev.applicationName", appProps
				.getProperty("MF.applicationName"));
		
		properties.put("MF.dev.primarydatabaseurl", appProps
				.getProperty("MF.primarydatabaseurl"));
		
		// Appending "" turns the value into a String, so a missing value is stored as the text
		// "null" instead of causing a NullPointerException.
		properties.put("MF.dev.databaseport", appProps
				.getProperty("MF.databaseport")
				+ "");
		
		// String.valueOf likewise stores the text "null" rather than failing when the key is
		// absent.
		properties.put("MF.dev.maxconnections", String.valueOf(appProps
				.getProperty("MF.maxconnections")));
		
		properties.put("MF.dev.databaseuser", appProps
				.getProperty("MF.databaseuser"));
		
		properties.put("MF.dev.databasepassword", appProps
				.getProperty("MF.databasepassword"));
		
		properties.put("MF.dev.databasename", appProps
				.getProperty("MF.databasename"));
		
		properties.put("MF.dev.durableEventServer1", appProps
				.getProperty("MF.durableEventServer1"));
		
		properties.put("MF.dev.durableEventServer1BootstrapPort", appProps
				.getProperty("MF.durableEventServer1BootstrapPort") + "");
		
		properties.put("MF.dev.durableEventServer2", appProps
				.getProperty("MF.durableEventServer2"));
			
		properties.put("MF.dev.durableEventServer2BootstrapPort", appProps
				.getProperty("MF.durableEventServer2BootstrapPort") + "");
		
		properties.put("MF.dev.ejbServiceProviderURL", appProps
				.getProperty("MF.ejbServiceProviderURL") + "");
		
		properties.put("MF.dev.reportServiceProviderUrl", appProps
				.getProperty("MF.reportServiceProviderUrl") + "");
		
		properties.put("MF.dev.smtpMailServerName", appProps
				.getProperty("MF.smtpMailServerName") + "");
		return properties;
	}
}
