package com.teldelor.pension.service.util.iloans;

import java.math.BigDecimal;
import java.util.MissingResourceException;

import org.apache.log4j.Logger;

/**
 * Static access to the iLoans properties (texts of the loan package and of the monitor reports,
 * and the loan business rules such as "ezk.iloans.minimum.loan.amount").
 * 
 * The values come from the file iloans.properties, read once through a FilePropertyType: it is
 * looked up next to this package first and then at the root of the classpath. In the file a key is
 * written upper case with underscores, so "ezk.iloans.calculation.precision" is read from
 * EZK_ILOANS_CALCULATION_PRECISION.
 */
public final class PropertyManager {

	private static final Logger logger = Logger.getLogger(PropertyManager.class);

	public static final String PROPERTIES_FILE_NAME = "iloans.properties";

	private static PropertyType propertyType;

	private PropertyManager() {
	}

	/**
	 * Loads the file on first use. A missing file leaves every key unset, so that callers see null
	 * values rather than a failure while the class is being loaded.
	 */
	private static synchronized PropertyType getPropertyType() {
		if (propertyType == null) {
			FilePropertyType filePropertyType = new FilePropertyType();
			try {
				filePropertyType.resetDefaultValues(PROPERTIES_FILE_NAME);
			} catch (MissingResourceException e) {
				logger.error("iLoans properties file " + PROPERTIES_FILE_NAME + " not found", e);
			}
			propertyType = filePropertyType;
		}
		return propertyType;
	}

	/**
	 * Returns the value of the key, trimmed, or null if it is not set.
	 */
	public static String getString(String key) {
		Object value = getPropertyType().getObjectValue(key);
		return (value == null) ? null : value.toString().trim();
	}

	/**
	 * Returns the value of the key as an int.
	 * 
	 * @throws IllegalStateException if the key is not set
	 * @throws NumberFormatException if the value is not a whole number
	 */
	public static int getInt(String key) {
		return Integer.parseInt(getRequiredString(key));
	}

	/**
	 * Returns the value of the key as a BigDecimal, or null if it is not set.
	 * 
	 * @throws NumberFormatException if the value is not a number
	 */
	public static BigDecimal getBigDecimal(String key) {
		String value = getString(key);
		return (value == null) ? null : new BigDecimal(value);
	}

	private static String getRequiredString(String key) {
		String value = getString(key);
		if (value == null) {
			throw new IllegalStateException("iLoans property " + key + " is not set in "
					+ PROPERTIES_FILE_NAME);
		}
		return value;
	}
}
