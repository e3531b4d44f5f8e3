package com.teldelor.pension.service.document.print.util;

import com.pelrofen.util.properties.PropertiesManager;
import com.teldelor.pension.exception.SystemException;

import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * Holds the notice print settings, loaded once when the class initializes. The constants are
 * property keys, not values.
 */
public class NoticePrintProperties {
	public static final Logger logger = Logger.getLogger(NoticePrintProperties.class);

	private static Properties properties;
	private static final String PROPERTIES_FILE_NAME = "/NoticePrintProperties.properties";

	public static final String ANNUAL_NOTICE_TEMPLATE = "ANNUAL_NOTICE_TEMPLATE";
	public static final String ELIGIBLE_NOTICE_TEMPLATE = "ELIGIBLE_NOTICE_TEMPLATE";
	public static final String CHANGE_NOTICE_TEMPLATE = "CHANGE_NOTICE_TEMPLATE";
	public static final String CONVERSION_NOTICE_TEMPLATE = "CONVERSION_NOTICE_TEMPLATE";

	public static final String MERRILL_PRINT_CONTROL_FILE_NAME_FORMAT = "MERRILL_PRINT_CONTROL_FILE_NAME_FORMAT";
	public static final String MERRILL_PRINT_PDF_FILE_NAME_FORMAT = "MERRILL_PRINT_PDF_FILE_NAME_FORMAT";
	public static final String MERRILL_PRINT_ZIP_FILE_NAME_FORMAT = "MERRILL_PRINT_ZIP_FILE_NAME_FORMAT";

	public static final String MERRILL_PRINT_ORDER_FILE_NAME_FORMAT = "MERRILL_PRINT_ORDER_FILE_NAME_FORMAT";
	public static final String MERRILL_MAILING_LIST_FILE_NAME_FORMAT = "MERRILL_MAILING_LIST_FILE_NAME_FORMAT";

	public static final String TRACKING_NUMBER_TOKEN = "TRACKING_NUMBER_TOKEN";

	public static final String NOTICE_DISTRIBUTION_OUTGOING_FOLDER = "NOTICE_DISTRIBUTION_OUTGOING_FOLDER";
	public static final String NOTICE_DISTRIBUTION_INBOUND_FOLDER = "NOTICE_DISTRIBUTION_INBOUND_FOLDER";
	public static final String NOTICE_DISTRIBUTION_SUCCESS_FOLDER = "NOTICE_DISTRIBUTION_SUCCESS_FOLDER";
	public static final String NOTICE_DISTRIBUTION_FAILURE_FOLDER_PROD = "NOTICE_DISTRIBUTION_FAILURE_FOLDER_PROD";
	public static final String NOTICE_DISTRIBUTION_FAILURE_FOLDER = "NOTICE_DISTRIBUTION_FAILURE_FOLDER";

	public static final String NOTICE_DISTRIBUTION_ARCHIVE_FOLDER = "NOTICE_DISTRIBUTION_ARCHIVE_FOLDER";
	public static final String NOTICE_DAILY_ERROR_REPORT_WORK_FOLDER = "NOTICE_DAILY_ERROR_REPORT_WORK_FOLDER";
	public static final String NOTICE_DAILY_ERROR_REPORT_FOLDER = "NOTICE_DAILY_ERROR_REPORT_FOLDER";


	public static final String NOTICE_DAILY_ERROR_REPORT_FOLDER_PROD = "NOTICE_DAILY_ERROR_REPORT_FOLDER_PROD";

	/**
	 * If an exception occurred when loading the properties file, this variable
	 * will contain an instance of SystemException.
	 */
	private static SystemException exception = null;

	static {
		// A failed load is recorded rather than thrown, so class initialization still succeeds.
		// properties then stays null and both get methods throw NullPointerException. Callers can
		// test checkForProblemLoadingProperties first.
		try {
			properties = PropertiesManager.getInstance().getProperties(NoticePrintProperties.class,
					PROPERTIES_FILE_NAME);
		} catch (Exception e) {
			String message = "Error loading properties file " + PROPERTIES_FILE_NAME;
			logger.error(message, e);
			exception = new SystemException(e,"Exception in NoticePrintProperties static block"+message +e.getMessage());
		}
	}

	/**
	 * This class should not be instantiated.
	 */
	private NoticePrintProperties() {

	}

	/**
	 * Fetch a property with a given key.
	 * 
	 * @param key
	 * @return Property value
	 * 
	 */
	public static String get(String key) {

		String propertyValue;

		propertyValue = properties.getProperty(key);

		return propertyValue;
	}

	/**
	 * Fetch a property with a given key.
	 * 
	 * @param key
	 * @param defaultValue
	 * @return Property value
	 * 
	 */
	public static String get(String key, String defaultValue) {

		String propertyValue;

		// Returns defaultValue only when the key is absent from the loaded set.
		propertyValue = properties.getProperty(key, defaultValue);

		return propertyValue;
	}

	/**
	 * Check if the attempt to load properties has resulted in an exception.
	 * 
	 * @return an instance of {@link SystemException}if the load of properties
	 *         resulted in an exception. null if no problem.
	 */
	public static SystemException checkForProblemLoadingProperties() {
		// Null means the load succeeded. Every call returns the same exception instance.
		return exception;
	}

	/**
	 * @return Returns the properties.
	 */
	public static Properties getProperties() {
		return properties;
	}

	/**
	 * @param properties
	 *            The properties to set.
	 */
	public static void setProperties(Properties properties) {
		// Replaces the set shared by every caller. A non-null value here also lets get work after
		// a failed load, but checkForProblemLoadingProperties still reports the earlier exception.
		NoticePrintProperties.properties = properties;
	}

}
