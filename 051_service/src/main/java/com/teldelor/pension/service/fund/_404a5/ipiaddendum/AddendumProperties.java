/*
 * Loads a properties file once, when the class is first initialized, and serves its values through
 * static lookups. A load failure is logged and kept as a SystemException instead of being thrown.
 * Class initialization therefore still completes, and callers must ask
 * checkForProblemLoadingProperties for the failure.
 */
package com.teldelor.pension.service.fund._404a5.ipiaddendum;

import com.pelrofen.util.properties.PropertiesManager;
import com.teldelor.pension.exception.SystemException;

import java.util.Properties;

import org.apache.log4j.Logger;

public class AddendumProperties {
    private static final Logger logger = Logger
            .getLogger(AddendumProperties.class);

    private static final String PROPERTIES_FILE = "/AddendumProperties.properties";

    /**
     * Stays null when loading failed, so get would then throw NullPointerException; check for the
     * stored exception before calling get.
     */
    private static Properties properties;

    private static SystemException exception = null;
    
    public static final String ADDENDUM_XSLT_FILE = "ADDENDUM_XSLT_FILE";
    public static final String ROLLOVER = "ROLLOVER";
    public static final String REGULAR = "REGULAR";

    static {
        try {
            properties = PropertiesManager.getInstance().getProperties(AddendumProperties.class,
                    PROPERTIES_FILE);
        } catch (Exception e) {
            String errorText = "Error loading properties file " + PROPERTIES_FILE;
            logger.error(errorText, e);

            exception = new SystemException(e,
            		"Exception in Plan Information Properties static block"
                    + errorText + e.getMessage());
        }
    }

    private AddendumProperties() {
        // noop
    }

    public static String get(String key) {
        return properties.getProperty(key);
    }
    
    public static String get(String key, String defaultValue) {
        return properties.getProperty(key, defaultValue);
    }

    /**
     * Returns null after a successful load, and the stored SystemException otherwise.
     */
    public static SystemException checkForProblemLoadingProperties() {
        return exception;
    }
}
