package com.teldelor.pension.validator;

import com.teldelor.pension.util.BaseEnvironment;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Provides management of singleton, utility to obtain naming variable from the
 * Environment, numeric pattern helpers for couple of commonly used numbers.
 */
public class ValidateCatalogHelper implements ValidateCatalogConstants {

	/**
	 * Singleton instance.
	 */
	private static ValidateCatalogHelper theInstance = null;

	private static final Logger logger = Logger
			.getLogger(ValidateCatalogHelper.class);

	/**
	 * When non-blank, this value overrides the environment lookup in
	 * getPenetrationDetectionDirective. It is null until set.
	 */
	private String penetrationDetectionFeature = null;

	/**
	 * Obtain an instance of a singleton.
	 * 
	 * @return ValidateCatalogHelper singleton reference, can be null if there
	 *         is problem getting singleton instance.
	 */
	public static synchronized ValidateCatalogHelper getInstance() {

		// The instance is created lazily under the class lock. If the constructor throws, the
		// error is logged, theInstance stays null and the next call tries again, so callers must
		// handle null.
		if (theInstance == null) {
			try {
				theInstance = new ValidateCatalogHelper();
			} catch (Exception e) {
				logger.error(
						"Exception when trying to instantiate ValidateCatalogHelper(): "
								+ e.toString(), e);
			}
		}

		return theInstance;
	}

	/**
	 * Utility to obtain naming variable value from the Environment, unless a
	 * feature value has been set directly.
	 * 
	 * @param penetrationFeature
	 * @return String naming variable value from the Environment.
	 */
	public String getPenetrationDetectionDirective(String penetrationFeature) {
		String result = "";

		String feature = getPenetrationDetectionFeature();

		try {
			// A directly set feature takes precedence. A whitespace-only value counts as unset.
			if (!StringUtils.isBlank(feature)) {
				result = feature;
			} else {
				try {
					// A new BaseEnvironment is built on every call; nothing is cached here.
					BaseEnvironment environment = new BaseEnvironment();

					result = environment.getNamingVariable(penetrationFeature,
							null);

				} catch (RuntimeException re) {
					// If the environment lookup throws a RuntimeException, the result falls back
					// to empty. Errors are not caught here.
					result = "";
					logger.error(
							"Exception when trying to obtain naming variable "
									+ penetrationFeature + " from environment: "
									+ re.toString(), re);
				}
			}
		} finally {
			// The finally block logs the outcome even if something escapes the inner catch.
			logger.debug("getPenetrationDetectionDirective() yields: " + result);
		}

		return result;
	}

	/**
	 * Returns the penetrationDetectionFeature.
	 * 
	 * @return String.
	 */
	public String getPenetrationDetectionFeature() {
		return penetrationDetectionFeature;
	}

	/**
	 * Sets the penetrationDetectionFeature.
	 * 
	 * @param penetrationDetectionFeature
	 *            The penetrationDetectionFeature to set.
	 */
	public void setPenetrationDetectionFeature(
			String penetrationDetectionFeature) {
		this.penetrationDetectionFeature = penetrationDetectionFeature;
	}

	/**
	 * Returns true if given String is a 2-digit number (including zero).
	 * 
	 * @param number
	 * @return boolean
	 */
	public static boolean isItTwoDigitNumber(String number) {
		// Blank input returns false. Surrounding whitespace is trimmed first, so " 07 " counts as
		// two digits but "7" and "123" do not.
		if (StringUtils.isNotBlank(number)) {
			return ((ValidateCatalogLoader.findMatchingPattern(number.trim(),
					ValidateCatalogHelper.NUMERIC2)) != null);
		}

		return false;
	}

	/**
	 * Returns true if given String is a 3-digit number (including zero).
	 * 
	 * @param number
	 * @return boolean
	 */
	public static boolean isItThreeDigitNumber(String number) {
		if (StringUtils.isNotBlank(number)) {
			return ((ValidateCatalogLoader.findMatchingPattern(number.trim(),
					ValidateCatalogHelper.NUMERIC3)) != null);
		}

		return false;
	}

	/**
	 * Returns true if given String is a 4-digit number (including zero).
	 * 
	 * @param number
	 * @return boolean
	 */
	public static boolean isItFourDigitNumber(String number) {
		if (StringUtils.isNotBlank(number)) {
			return ((ValidateCatalogLoader.findMatchingPattern(number.trim(),
					ValidateCatalogHelper.NUMERIC4)) != null);
		}

		return false;
	}

	/**
	 * Returns true if given String is a 9-digit number (including zero), e.g.
	 * like SSN.
	 * 
	 * @param number
	 * @return boolean
	 */
	public static boolean isItNineDigitNumber(String number) {
		if (StringUtils.isNotBlank(number)) {
			return ((ValidateCatalogLoader.findMatchingPattern(number.trim(),
					ValidateCatalogHelper.NUMERIC9)) != null);
		}

		return false;
	}

	/**
	 * Returns true if given String is an integer number made of digits only
	 * (including zero and leading zeros).
	 * 
	 * @param number
	 * @return boolean
	 */
	public static boolean isItIntegerNumber(String number) {
		if (StringUtils.isNotBlank(number)) {
			// Digits only, of any length, with no sign or point: "-5" and "1.0" fail. There is no
			// range check, so "99999999999999999999" passes.
			return ((ValidateCatalogLoader.findMatchingPattern(number.trim(),
					ValidateCatalogHelper.NUMERIC)) != null);
		}
		return false;
	}

}
