/*
 * Loads the QDIA notification properties once, in a static initializer, and serves lookups from
 * them. A load failure does not throw; it is logged and kept as a SystemException, which callers
 * fetch through checkForProblemLoadingProperties before relying on any value.
 */
package com.teldelor.pension.service.order.qdia.overduemailing;

import com.pelrofen.util.properties.PropertiesManager;
import com.teldelor.pension.exception.SystemException;

import java.util.Properties;

import org.apache.log4j.Logger;

public class OverdueMailingProperties {
    private static final Logger logger = Logger.getLogger(OverdueMailingProperties.class);

    private static final String PROPERTIES_FILE = "/QDIANotification.properties";

    public static final String TRANSMITTED = "Transmitted";
    
    public static final String YYYY_MM_DD_FORMAT = "yyyy-MM-dd";

    private static Properties props;

    /**
     * Stays null when loading succeeds; when loading fails, props is left null as well.
     */
    private static SystemException exception = null;

    private OverdueMailingProperties() {
    }

    static {
        try {
            props = PropertiesManager.getInstance().getProperties(
                OverdueMailingProperties.class, PROPERTIES_FILE);
        } catch (Exception e) {
            String message = "Error loading the overdue mailing properties properties file "
                    + PROPERTIES_FILE;
            logger.error(message, e);
            exception = new SystemException(e,
                "Exception in OverdueMailingProperties - static block: " + message + e.getMessage());
        }
    }

    public static String get(String key) {
        return props.getProperty(key);
    }

    /**
     * Falls back to defaultValue only when the key is missing.
     */
    public static String get(String key, String defaultValue) {
        return props.getProperty(key, defaultValue);
    }

    /**
     * Throws NumberFormatException when the key is missing or its value is not a decimal integer.
     */
    public static int getInt(String key) {
        return new Integer(props.getProperty(key)).intValue();
    }

    /**
     * Returns the exception raised while loading the properties, if any.
     */
    public static SystemException checkForProblemLoadingProperties() {
        return exception;
    }
}
