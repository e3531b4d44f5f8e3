/*
 * Loads a classpath properties file once, when the class is first used, and serves its values
 * through static lookups. A load failure is logged and stored rather than thrown, so callers learn
 * of it only through checkForProblemLoadingProperties.
 */
package com.teldelor.pension.notice.report.util;

import com.pelrofen.util.properties.PropertiesManager;
import com.teldelor.pension.exception.SystemException;

import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * This class loads all the environment based parameters from the properties
 * file.
 * 
 */
public class NoticeEmailProperties {

	public static final Logger logger = Logger.getLogger(NoticeEmailProperties.class);

	private static Properties properties;

	private final static String PROPERTIES_FILE_NAME = "/NoticeEmailProperties.properties";

	public static final String FROM_EMAIL_ID = "FROM_EMAIL_ID";
	public static final String TO_EMAIL_ID = "TO_EMAIL_ID";
	public static final String SUBJECT = "SUBJECT";
	public static final String CONTENT = "CONTENT";
	public static final String NOTICE_CONVERSION_MONTHLY_REPORT_PATH = "NOTICE_CONVERSION_MONTHLY_REPORT_PATH";

	/**
	 * Holds the load failure, and stays null when the file loaded.
	 */
	private static SystemException exception = null;

	static {
		try {
			properties = PropertiesManager.getInstance()
					.getProperties(NoticeEmailProperties.class, PROPERTIES_FILE_NAME);
		} catch (Exception exception) {
			String message = "Error loading properties file "
					+ PROPERTIES_FILE_NAME;
			logger.error(message, exception);
			NoticeEmailProperties.exception = new SystemException(exception,
					"Exception in NoticeEmailProperties static block"
							+ message + exception.getMessage());
		}
	}

	private NoticeEmailProperties() {
	}

	/**
	 * Returns null for a missing key. If loading failed, properties is still null, and both
	 * lookups throw NullPointerException.
	 */
	public static String get(final String key) {
		return properties.getProperty(key);
	}

	public static String get(final String key, final String defaultValue) {
		return properties.getProperty(key, defaultValue);
	}

	public static SystemException checkForProblemLoadingProperties() {
		return exception;
	}
}
