/*
 * Loads one named properties file into a private Properties object and serves string lookups keyed
 * by the constants declared here, which cover Merrill file names, directories, fund fields and
 * email settings. loadFromPropertyFiles must succeed before either get is called, because the
 * properties field starts null and both lookups dereference it.
 */
package com.teldelor.pension.cofid;

import com.pelrofen.util.properties.PropertiesManager;
import com.teldelor.pension.exception.SystemException;

import java.util.Properties;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class MerrillBatchProperties {
	public static final Logger logger = Logger.getLogger(MerrillBatchProperties.class);
	/**
	 * Stays null until a load succeeds; a failed load throws before assigning, so any earlier
	 * loaded set is kept.
	 */
	private Properties properties;
	
	/**
	 * Key constant values can differ from their names, e.g. EMAIL_SENDER_ADDRESS reads the key
	 * "MERRILL_FROM", so look up by constant rather than by name.
	 */
	public static final String SERVICE_PROVIDERS = "SERVICE_PROVIDERS";
	public static final String FILENAME_FORMAT = "MERRILL_FILENAME_FORMAT";
	public static final String DIRECTORY_OUTBOUND = "MERRILL_DIRECTORY_OUTBOUND";
	public static final String DIRECTORY_ARCHIVE = "MERRILL_DIRECTORY_ARCHIVE";
	public static final String BASE_DIRECTORY_PATH = "BASE_DIRECTORY_PATH";
	public static final String PARTNER_NAME = "PARTNER_NAME";
	public static final String IPS_NUMBER = "IPS_NUMBER";
	public static final String INVESTMENT_TYPE_ID = "INVESTMENT_TYPE_ID";
	public static final String MONEY_MARKET_DISCLOSURE = "MONEY_MARKET_DISCLOSURE";
	public static final String MORNINGSTAR_CATEGORY_ID = "MORNINGSTAR_CATEGORY_ID";
	public static final String UNIQUE_FUND_IDENTIFIERS = "UNIQUE_FUND_IDENTIFIERS";

	public static final String EMAIL_SENDER_ADDRESS = "MERRILL_FROM";
	public static final String EMAIL_RECIPIENTS = "MERRILL_RECIPIENTS";
	public static final String EMAIL_CC_RECIPIENTS = "MERRILL_CC_RECIPIENTS";
	public static final String EMAIL_REPLY_TO = "MERRILL_REPLY_TO";
	public static final String EMAIL_SUBJECT = "MERRILL_SUBJECT";
	public static final String EMAIL_BODY_1 = "MERRILL_BODY_1";
	public static final String EMAIL_BODY_2 = "MERRILL_BODY_2";
	public static final String EMAIL_BODY_3 = "MERRILL_BODY_3";

	public static final String MERRILL_FILE_PATH = "MERRILL_FILE_PATH";

	public static final String COMMA = ",";

	/**
	 * Loads properties from a property file.
	 */
	public void loadFromPropertyFiles(String PROPERTIES_FILE_NAME) throws SystemException {
		// Any exception from the lookup, checked or unchecked, is logged and rethrown as
		// SystemException, so callers handle a single type.
		try {
			properties = PropertiesManager.getInstance().getProperties(MerrillBatchProperties.class, PROPERTIES_FILE_NAME);
		} catch (Exception e) {
			String message = "Error loading properties file " + PROPERTIES_FILE_NAME;
			logger.error(message, e);			
			// The parts are joined with no separator, so the cause text runs straight on after the
			// file name.
			throw new SystemException(e, "Exception in MerrillBatchProperties loadFrom Prop Files " + message + e.getMessage());
		}
	}

	/**
	 * Returns a property value as string.
	 */
	public String get(String key) {
		// trimToEmpty turns a missing key into "" and strips surrounding whitespace, so "  /out  "
		// comes back as "/out" and null is never returned.
		return StringUtils.trimToEmpty(properties.getProperty(key));
	}

	/**
	 * Returns a property value as string, if not found then uses the default value.
	 */
	public String get(String propertyName, String defaultValue) {
		// Unlike get(key), the value is not trimmed, and defaultValue applies only when the key is
		// absent; a present but blank value is returned as is.
		return properties.getProperty(propertyName, defaultValue);
	}

}
