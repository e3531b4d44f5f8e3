package com.teldelor.pension.qdia;

import com.pelrofen.util.properties.PropertiesManager;
import com.teldelor.pension.exception.SystemException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * OrderQDIAProcessProperties
 * 
 * 
 */
public class OrderQDIAProcessProperties {

	private static final Logger logger = Logger
			.getLogger(OrderQDIAProcessProperties.class);

	private static final String PROPERTIES_FILE = "/OrderQDIAProcess.properties";

	private static final String BATCH_ID_INDEX = "batchIdIndex";
	private static final String PSN_INDEX = "psnIndex";
	private static final String MAILED_DATE_INDEX = "mailedDateIndex";

	private static final String TOTAL_FIELDS = "totalFields";
	private static final String PSN_LENGTH = "psnLength";

	private static final String MAX_RECIPIENTS = "maxRecipientsToProcessAtOnce";
	private static Properties props;
	private static Map<String, Integer> intProps = new HashMap<String, Integer>();

	private static final String[] mailedFields = { BATCH_ID_INDEX, PSN_INDEX,
			MAILED_DATE_INDEX };
	private static final String[] intProperties = { BATCH_ID_INDEX, PSN_INDEX,
			MAILED_DATE_INDEX, TOTAL_FIELDS, PSN_LENGTH, MAX_RECIPIENTS };

	private static SystemException exception = null;

	/**
	 * Load the properties file -- before any public methods can be called, this
	 * must happen (and it calls a private method).
	 */
	static {

		// This runs once, at class load. Failures are stored instead of thrown, so callers must
		// check checkForProblemLoadingProperties before using the getters.
		try {
			props = PropertiesManager.getInstance().getProperties(
					OrderQDIAProcessProperties.class, PROPERTIES_FILE);

			// Initialize Integer type properties map and validate MAILED file
			// field values
			initializeIntProps();
			validateMailedFileFieldValules();

		} catch (Exception e) {
			String message = "Error loading properties file "
					+ PROPERTIES_FILE;
			logger.error(message, e);
			exception = new SystemException(e,
					"Exception in OrderQDIAProcessProperties static block"
							+ message + e.getMessage());
		} // end try
	} // end static block

	/* Private constructor */
	private OrderQDIAProcessProperties() {
	}

	private static void initializeIntProps() {
		for (String prop : intProperties) {
			// A missing or non-numeric key throws NumberFormatException, which the static block
			// catches. Keys parsed before the failing one stay in intProps.
			int intProp = Integer.parseInt(props.getProperty(prop));
			intProps.put(prop, intProp);
		}
	}

	private static void validateMailedFileFieldValules() throws OrderQDIAException {

		// Each MAILED field index must be below totalFields and distinct from the others. With
		// totalFields 3, indices 0,1,2 pass; 0,1,1 fails as not unique, and 0,1,3 fails as
		// invalid.
		int totalFields = intProps.get(TOTAL_FIELDS);
		List<Integer> indices = new ArrayList<Integer>();
		for (String prop : mailedFields) {
			int fieldIndex = intProps.get(prop);
			if (fieldIndex >= totalFields) {
				throw new OrderQDIAException("MAILED file property " + prop + "is invalid.");
			}
			if (indices.contains(fieldIndex)) {
				throw new OrderQDIAException("MAILED file field indices are not unique.");
			}
			indices.add(fieldIndex);
		}
	}

	/**
	 * get() This is a static method to retrieve a property with a given key (as
	 * a String).
	 * 
	 * @param key
	 * @return prop
	 */
	public static String get(String key) {
		// If loading threw before props was assigned, props is null and this throws
		// NullPointerException.
		return props.getProperty(key);
	}

	public static String get(String key, String defaultValue) {
		return props.getProperty(key, defaultValue);
	}
	
	/**
	 * get() This is a static method to retrieve a property with a given key (as
	 * a int).
	 * 
	 * @param key
	 * @return prop
	 */
	public static int getInt(String key) {
		// A key outside intProperties gives null, and unboxing it throws NullPointerException.
		return intProps.get(key);
	}

	/**
	 * View any errors that might have occurred in the static block that loaded
	 * the properties file.
	 * 
	 * @return SystemException - will be null if there weren't any problems
	 */
	public static SystemException checkForProblemLoadingProperties() {
		// A null return means the file loaded and validated without error.
		return exception;
	}
}
