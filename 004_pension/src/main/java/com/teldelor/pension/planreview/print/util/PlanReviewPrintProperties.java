package com.teldelor.pension.planreview.print.util;

import com.pelrofen.util.properties.PropertiesManager;
import com.teldelor.pension.exception.SystemException;

import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * Plan Review Print Properties
 * A utility class to access PlanReviewPrintProperties.properties.
 * This file contains properties used in MPP Plan Review Print related code.
 * 
 */
public class PlanReviewPrintProperties {
    public static final Logger logger = Logger.getLogger(PlanReviewPrintProperties.class);
    
    private static Properties properties;
    private static final String PROPERTIES_FILE_NAME = "/PlanReviewPrintProperties.properties";
    public static final String MERRILL_PRINT_CONTROL_FILE_NAME_FORMAT = "MERRILL_PRINT_CONTROL_FILE_NAME_FORMAT";
    public static final String MERRILL_PRINT_PDF_FILE_NAME_FORMAT     = "MERRILL_PRINT_PDF_FILE_NAME_FORMAT";
    public static final String MERRILL_PRINT_ZIP_FILE_NAME_FORMAT     = "MERRILL_PRINT_ZIP_FILE_NAME_FORMAT";
    public static final String MERRILL_PRINT_PROPERTIES_FILE_NAME_FORMAT     = "MERRILL_PRINT_PROPERTIES_FILE_NAME_FORMAT";
    public static final String TRACKING_NUMBER_TOKEN = "TRACKING_NUMBER_TOKEN";
    
    public static final String DSTO_PRINT_CONTROL_FILES_PICK_UP_DIRECTORY = "DSTO_PRINT_CONTROL_FILES_PICK_UP_DIRECTORY";
	public static final String DSTO_PRINT_PDF_DOCUMENT_PICK_UP_DIRECTORY = "DSTO_PRINT_PDF_DOCUMENT_PICK_UP_DIRECTORY";
	/**
	 * The key text is spelled MERILL_, unlike the constant name, and the properties file must use
	 * that spelling. The same applies to the next key.
	 */
	public static final String MERRILL_PRINT_ARTIFACTS_DROP_DIRECTORY = "MERILL_PRINT_ARTIFACTS_DROP_DIRECTORY";
	public static final String MERRILL_PRINT_STATUS_ARTIFACTS_PICK_UP_DIRECTORY = "MERILL_PRINT_STATUS_ARTIFACTS_PICK_UP_DIRECTORY";
    public static final String ARCHIVED_DSTO_PRINT_CONTROL_FILES_DIRECTORY = "ARCHIVED_DSTO_PRINT_CONTROL_FILES_DIRECTORY";
    public static final String ARCHIVED_DSTO_PDF_DOCUMENT_FILES_DIRECTORY = "ARCHIVED_DSTO_PDF_DOCUMENT_FILES_DIRECTORY";
    public static final String ARCHIVED_PRINT_STATUS_ARTIFACTS_DIRECTORY = "ARCHIVED_PRINT_STATUS_ARTIFACTS_DIRECTORY";
    
    public static final String SENDER_FIRST_NAME    = "SENDER_FIRST_NAME";
    public static final String SENDER_LAST_NAME     = "SENDER_LAST_NAME";
    public static final String SENDER_TELEPHONE_NUM = "SENDER_TELEPHONE_NUM";
    public static final String SENDER_EXTENSION     = "SENDER_EXTENSION";
    public static final String SENDER_EMAIL_ADDRESS = "SENDER_EMAIL_ADDRESS";
    
    /**
     * Records a load failure so that class initialization never throws. Callers read it through
     * checkForProblemLoadingProperties.
     */
    private static SystemException exception = null;

    static {
        // Load the default properties file
        try {
            // Loaded once, when the class is initialized. On failure the exception is caught and
            // kept, and properties stays null.
            properties = PropertiesManager.getInstance().
            	getProperties(PlanReviewPrintProperties.class, PROPERTIES_FILE_NAME);
        }
        catch (Exception e) {
            String message = "Error loading properties file " + PROPERTIES_FILE_NAME;
            logger.error(message, e);
            exception = new SystemException(e, "Exception in PlanReviewPrintProperties static block" +
                message + e.getMessage());
        }
    }

    /**
     * Constructor for PlanReviewPrintProperties.
     */
    private PlanReviewPrintProperties() {
        // Private so the class is used only through its static methods.
        super();
    }

    /**
     * Returns the value of the property with the corresponding key.
     */
    public static String get(String key) {
        // Needs a successful load. After a load failure properties is null and this call throws
        // NullPointerException. A key that is absent returns null.
        return properties.getProperty(key);
    }
    
    /**
     * Returns the value of the property with the corresponding key or 
     * the default value if the key is not defined.
     */
    public static String get(String key, String def) {
        // def is returned only when the key is absent. A key set to an empty value returns the
        // empty string instead.
        return properties.getProperty(key, def);
    }
    
    /*
     * Returns the exception thrown if there was a problem loading the
     * properties or null if there were no problems.
     */
    public static SystemException checkForProblemLoadingProperties() {
        // Returns null after a successful load. Otherwise it returns the wrapped load exception,
        // which is the same object on every call.
        return exception;
    }
}
