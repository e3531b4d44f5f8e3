package com.teldelor.pension.planreview.util;

import com.pelrofen.util.properties.PropertiesManager;
import com.teldelor.pension.exception.SystemException;

import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * This class gives access to PlanReviewProperties.properties file entries It
 * provides get methods to retrieve propery values stored in it.
 * 
 * 
 */

public class PlanReviewProperties {
	
	/**
	 * Loading happens once, in the static block at class initialisation.
	 */
	public static final Logger logger = Logger.getLogger(PlanReviewProperties.class);

	/** Properties to refer when accessing data */
	private static java.util.Properties properties;
	/** Properties file name where properties collected */
	private static final String PROPERTIES_FILE_NAME = "/PlanReviewProperties.properties";

	/** Retirement readyness file name */
	public static final String FILE_NAME_RETIREMENT_READYNESS = "RetirementReadyness";

	/** Investment file name */
	public static final String FILE_NAME_INVESTMENT = "Investment";

	/** Plan activity file name */
	public static final String FILE_NAME_PLAN_ACTIVITY = "PlanActivity";

	/** Summary by age path */
	public static final String SUMMARY_BY_AGE_PATH = "SummaryByAgePath";
	
	/** Fund summary path */
	public static final String FUND_SUMMARY_PATH = "FundSummaryPath";
	
	/** Contract summary path */
	public static final String CONTRACT_SUMMARY_PATH = "ContractSummaryPath";

	/** Property to determine whether control file exists, then not to run */
	public static final String CONTROL_FILE_IND = "ctlfileIndicator";
	

	/** Property to determine prior metric check date instead of current date*/
	public static final String PRIOR_CHECK_DATE = "priorDate";

	/** The sender email id */
	public static final String SENDER_MAILID = "senderMailID";

	/** The receiving user email id */
	public static final String RECEIVER_MAILID = "EmailRecipients";

	/** The success email subject text */
	public static final String SUCCESS_SUBJECT_TEXT = "Subject";
	
	/** The success email body text */
	public static final String SUCCESS_BODY_TEXT = "Body";

	/** COMMA string ,*/
	public static final String COMMA = ",";
	
	/** The incomplete email subject text */
	public static final String INCOMPLTE_SUBJECT_TEXT = "incompleteSubjectText";
	
	/** The incomplete email body text */
	public static final String INCOMPLTE_BODY_TEXT = "incompleteBodyText";

	/**
	 * Keys that vary by document version. The stored key is the base name, a dot, then the
	 * DocumentVersion constant name. For example, a constant named X reads "investmentIdEquity.X".
	 */
	public enum VersionedProperty {
		EQUITY_ASSET_CLASSES ("assetClassesEquity"),
		EQUITY_INVESTMENT_IDS ("investmentIdEquity")
		;

		private final String key;

		private VersionedProperty(String key) {
			this.key=key;
		}

		/**
		 * Package-private, so outside callers go through getVersionedProperty.
		 */
		String getKey(final DocumentVersion version) {
			return key + "." + version.name(); 
		}
	};
	
	/** Problem encountered while loading the properties, if any */
	private static SystemException exception = null;

	static {
		// A load failure is logged and stored instead of thrown, so the class still initialises.
		// After such a failure properties stays null and every get throws NullPointerException.
		// Callers should check checkForProblemLoadingProperties first.
		try {
			properties = PropertiesManager.getInstance().getProperties(
					PlanReviewProperties.class,
					PROPERTIES_FILE_NAME);
		} catch (Exception exception) {
			String message = "Error loading properties file "
					+ PROPERTIES_FILE_NAME;
			logger.error(message,exception);
			PlanReviewProperties.exception = new SystemException(exception,
					"Exception in PlanReviewProperties static block"+message+ exception.getMessage() );
		}
	}

	/** private constructor as this utility class should not be extended. */
	private PlanReviewProperties() {

	}

	/**
	 * Returns the string value of this property name.
	 * 
	 * @param propertyName
	 *            or Key
	 * @return value
	 */
	public static String get(String propertyName) {
		
		// Returns null when the key is absent.
		return properties.getProperty(propertyName);
	}

	/**
	 * Returns the string value of this property name.
	 * 
	 */
	public static String getVersionedProperty(final VersionedProperty property,
			final DocumentVersion version) {
		return get(property.getKey(version));
	}

	/**
	 * Returns the string value of this property name.
	 * 
	 * @param propertyName
	 *            or Key
	 * @param defaultValue
	 * @return value
	 */
	public static String get(String propertyName, String defaultValue) {
		// The default applies only when the key is absent, not when its value is empty.
		return properties.getProperty(propertyName, defaultValue);
	}

	/**
	 * Returns null when the properties file loaded without error.
	 */
	public static SystemException checkForProblemLoadingProperties() {
		return exception;
	}
}
