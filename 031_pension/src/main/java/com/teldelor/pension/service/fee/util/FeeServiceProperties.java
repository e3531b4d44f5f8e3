package com.teldelor.pension.service.fee.util;

import com.pelrofen.util.properties.PropertiesManager;
import com.teldelor.pension.exception.SystemException;

import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * This class allows accesses to properties stored in a file.
 * <p>
 * Typical usage pattern is:
 * <pre>
 * String myVal = FeeServiceProperties.get("my.key");
 * </pre>
 * 
 * At this time, the path to the file is hard-coded into this class. We would need to provide
 * some other way to set the path to the file (other than modifying and re-building it), if 
 * it needs to be stored in a path outside the classloader.  
 */
public class FeeServiceProperties {

    private static final Logger logger = Logger.getLogger(FeeServiceProperties.class);
    
	/**
	 * The properties file handled by this class.
	 */
	private static final String PROPERTIES_FILE = "/FeeService.properties";
	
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
		try {
			// Any failure is caught so class initialization still completes. The error is logged
			// and kept for checkForProblemLoadingProperties.
			props = PropertiesManager.getInstance().getProperties(FeeServiceProperties.class, PROPERTIES_FILE);
		} catch (Exception e) {
			String message = "Error loading properties file " + PROPERTIES_FILE; 
			logger.error(message, e);
			exception = new SystemException(e, "Exception in FeeServiceProperties static block" + message + e.getMessage());
		}

	}
	
	/**
	 * Private constructor; the class only has static members.
	 */
	private FeeServiceProperties() {}

	/**
	 * Get a property, given property's key, from the properties file handled by this class.
	 * @param key property key.
	 * @return property value or null if not found.
	 */
	public static String get(String key) {
		// If loading failed, props was never assigned and this throws NullPointerException. Check
		// checkForProblemLoadingProperties before calling.
		return props.getProperty(key);
	}

	/**
	 * Get a property, given property's key, from the properties file handled by this class.
	 * @param key property key.
	 * @param defaultValue the value to return if the key is not found.  
	 * @return property value with default defaultValue if not found.
	 */
	public static String get(String key, String defaultValue) {
		// Needs a successful load just like get(key). The default covers only a missing key, not a
		// failed load.
		return props.getProperty(key, defaultValue);
	}
	
	/**
	 * Get the exception that occurred while loading the properties file.
	 * @return the exception that occurred, or null if none occurred.
	 */
	public static SystemException checkForProblemLoadingProperties() {
	    // Null means the file loaded. A non-null value is returned, not thrown, so callers decide
	    // how to react.
	    return exception;
	}
	
}
