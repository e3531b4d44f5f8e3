/*
 * Reads one named properties file for the batch and returns its values by key, using the key
 * constants declared here. Call loadFromPropertyFiles first; both get methods dereference the
 * properties field, which is null until a load succeeds.
 */
package com.teldelor.pension.contract.cofid;

import com.pelrofen.util.properties.PropertiesManager;
import com.teldelor.pension.exception.SystemException;

import java.util.Properties;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class CoFidBatchProperties {
	public static final Logger logger = Logger.getLogger(CoFidBatchProperties.class);
	private Properties properties;
	
	public static final String LIST_OF_SERVICE_PROVIDERS = "LIST_OF_SERVICE_PROVIDERS";
	public static final String FILENAME_FORMAT = "FILENAME_FORMAT";
	public static final String DIRECTORY_OUTBOUND = "DIRECTORY_OUTBOUND";
	public static final String DIRECTORY_ARCHIVE = "DIRECTORY_ARCHIVE";
	/**
	 * The constant name omits the prefix that the key text carries: the file is read under
	 * "COFID_BASE_DIRECTORY_PATH".
	 */
	public static final String BASE_DIRECTORY_PATH = "COFID_BASE_DIRECTORY_PATH";
	public static final String FIDUCIARY_TYPE_321 = "FIDUCIARY_TYPE_321";
	public static final String FIDUCIARY_TYPE_338 = "FIDUCIARY_TYPE_338";
	public static final String COMMA = ",";


	/**
	 * Loads properties from a property file
	 *
	 * @throws SystemException
	 */
	public void loadFromPropertyFiles(String PROPERTIES_FILE_NAME) throws SystemException {
		// All exceptions are logged and wrapped in SystemException; on failure the field keeps its
		// previous value.
		try {
			properties = PropertiesManager.getInstance().getProperties(CoFidBatchProperties.class, PROPERTIES_FILE_NAME);

		} catch (Exception e) {
			String message = "Error loading properties file " + PROPERTIES_FILE_NAME;
			logger.error(message, e);			
			throw new SystemException(e, "Exception in CoFidBatchProperties loadFrom Prop Files " + message + e.getMessage());
		}
	}
	
	/**
	 * Returns a property value as string
	 * 
	 * @param key
	 */
	public String get(String key) {
		// Missing keys yield "" instead of null, and whitespace around values is removed.
		return StringUtils.trimToEmpty(properties.getProperty(key));
	}
	
	/**
	 * Returns a property value as string, if not found then uses the default value
	 * 
	 * @param propertyName
	 * @param defaultValue
	 */
	public String get(String propertyName, String defaultValue) {
		// Returns the raw, untrimmed value; the default is used only for an absent key, never for
		// a blank one.
		return properties.getProperty(propertyName, defaultValue);
	}


}
