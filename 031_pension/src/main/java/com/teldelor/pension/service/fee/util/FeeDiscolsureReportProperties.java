package com.teldelor.pension.service.fee.util;

import com.pelrofen.util.properties.PropertiesManager;
import com.teldelor.pension.exception.SystemException;

import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * Static holder for the fee PDF properties, loaded once when the class is initialized.
 */
public class FeeDiscolsureReportProperties {

	private static final Logger logger = Logger.getLogger(FeeDiscolsureReportProperties.class);

	/**
	 * The properties file handled by this class.
	 */
	private static final String PROPERTIES_FILE = "/FeePdfProperties.properties";
	
	/** Key of the classics fund list property. */
	public static final String CLASSICS_FUND_LIST = "classicsFundList";

	/**
	 * A cached instance of the properties file data.
	 */
	private static Properties props;

	/**
	 * An exception created during static initialization.
	 */
	private static SystemException exception = null;

	/**
	 * Static initialization; load the properties file.
	 */
	static {
		// Any failure is caught so class initialization still completes. The error is logged and
		// kept for checkForProblemLoadingProperties.
		try {
			props = PropertiesManager.getInstance().getProperties(FeeDiscolsureReportProperties.class,
					PROPERTIES_FILE);
		} catch (Exception e) {
			String message = "Error loading properties file " + PROPERTIES_FILE;
			logger.error(message, e);
			exception = new SystemException(e, "Exception in FeeDiscolsureReportProperties static block" + message
					+ e.getMessage());
		}

	}

	/**
	 * Private constructor; the class only has static members.
	 */
	private FeeDiscolsureReportProperties() {
	}

	/**
	 * Get a property, given property's key, from the properties file handled by
	 * this class.
	 * 
	 * @param key
	 *            property key.
	 * @return property value or null if not found.
	 */
	public static String get(String key) {
		// If loading failed, props was never assigned and this throws NullPointerException. Check
		// checkForProblemLoadingProperties before calling.
		return props.getProperty(key);
	}

	/**
	 * Get a property, given property's key, from the properties file handled by
	 * this class.
	 * 
	 * @param key
	 *            property key.
	 * @param defaultValue
	 *            the value to return if the key is not found.
	 * @return property value with default defaultValue if not found.
	 */
	public static String get(String key, String defaultValue) {
		// Needs a successful load just like get(key). The default applies only to a missing key.
		return props.getProperty(key, defaultValue);
	}

	/**
	 * Get the exception that occurred while loading the properties file.
	 * 
	 * @return the exception that occurred, or null if none occurred.
	 */
	public static SystemException checkForProblemLoadingProperties() {
		// The stored exception is returned, not thrown. Callers decide how to react.
		return exception;
	}

}
