package com.teldelor.pension.service.order.outstandingreport;

import com.pelrofen.util.properties.PropertiesManager;
import com.teldelor.pension.exception.SystemException;

import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * Properties used by the Outstanding Report Processor.
 */
public class OutstandingReportProperties {

    private static final Logger logger = Logger.getLogger(OutstandingReportProperties.class);
    private static final String PROPERTIES_FILE = "/EkitOutstandingReport.properties";
    private static Properties props;

    /**
     * Holds the load failure, if any. The static block never throws, so the class always
     * initializes, and props stays null after a failure.
     */
    private static SystemException exception = null;

    static {

        try {

            // Loaded once, when the class is first used.
            props = PropertiesManager.getInstance().getProperties(OutstandingReportProperties.class, PROPERTIES_FILE);
        } catch (Exception e) {

            String message = "Error loading properties file " + PROPERTIES_FILE;
            System.out.println(message);
            logger.error(message, e);

            exception = new SystemException(e, OutstandingReportProperties.class.getName(), "static block",
                message + e.getMessage());
        }
    }

    private OutstandingReportProperties() {

        // Prevents instantiation.
    }

    /**
     * Get property keyed by the specified key.
     *
     * @param key String
     *
     * @return String value of the property
     */
    public static String get(String key) {

        // After a failed load props is null, and this throws NullPointerException. Check
        // checkForProblemLoadingProperties before relying on values.
        return props.getProperty(key);
    }

    /**
     * Get property keyed by the specified key or
     * use defaultValue if the key is not found.
     *
     * @param key String
     * @param defaultValue String
     *
     * @return String value of the property
     */
    public static String get(String key, String defaultValue) {

        // defaultValue is returned only when the key is absent, not when its value is empty.
        return props.getProperty(key, defaultValue);
    }

    /**
     * Determine whether there was a problem loading the Outstanding Report Properties file.
     *
     * @return SystemException if problem loading the properties or null if everything
     * loaded correctly.
     */
    public static SystemException checkForProblemLoadingProperties() {

        // Null means the file loaded. The same exception instance is returned on every call.
        return exception;
    }
}
