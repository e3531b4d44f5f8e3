/*
 * Reads named settings from SecurityService.properties. PropertiesManager loads the file once,
 * when the class is initialised. Callers get the shared helper from getInstance and then call
 * getProperty.
 */
package com.teldelor.pension.service.security.transaction;

import com.pelrofen.util.properties.PropertiesManager;

import java.util.Properties;

/**
 * Helper class to access Properties from SecurityService.properties
 */
public class SecurityServicePropertiesHelper {

	private static SecurityServicePropertiesHelper instance = null;
	private static final Properties properties = PropertiesManager.getInstance().getProperties(
			SecurityServicePropertiesHelper.class, "SecurityService.properties");

	private SecurityServicePropertiesHelper() {

	}

	/**
	 * Builds the helper on the first call and returns the stored instance after that.
	 */
	public static SecurityServicePropertiesHelper getInstance() {
		if (instance == null) {
			instance = new SecurityServicePropertiesHelper();
		}

		return instance;
	}

	/**
	 * Never returns null: a missing key gives an empty string, so callers cannot tell an absent
	 * key from one set to an empty value.
	 */
	public String getProperty(String propertyName) {
		String result = "";
		String propertyResult = properties.getProperty(propertyName);
		if (propertyResult != null) {
			result = propertyResult;
		}

		return result;
	}

}
