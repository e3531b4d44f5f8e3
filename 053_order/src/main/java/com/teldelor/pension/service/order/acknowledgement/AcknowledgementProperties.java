/*
 * Loads the acknowledgement settings once, when the class initialises. It also parses six numeric
 * settings into a map and checks the MAILED field indices. Any failure is logged and stored rather
 * than thrown, so callers must ask checkForProblemLoadingProperties before trusting get or getInt.
 */
package com.teldelor.pension.service.order.acknowledgement;

import com.pelrofen.util.properties.PropertiesManager;
import com.teldelor.pension.exception.SystemException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.log4j.Logger;

public class AcknowledgementProperties 
{
    private final static Logger logger = Logger.getLogger(AcknowledgementProperties.class);
    
    private static final String PROPERTIES_FILE = "/EkitAcknowledgement.properties";

    private static final String BATCH_ID_INDEX = "batchIdIndex";
    private static final String DMSN_INDEX = "dmsnIndex";
    private static final String MAILED_DATE_INDEX = "mailedDateIndex";
    private static final String TOTAL_FIELDS = "totalFields";
    private static final String DMSN_LENGTH = "dmsnLength";
    private static final String MAX_RECIPIENTS = "maxRecipientsToProcessAtOnce";
    /**
     * Column positions in a MAILED file record; validation requires them to be distinct and below
     * totalFields.
     */
    private static final String mailedFields[] = new String[] { BATCH_ID_INDEX, DMSN_INDEX, MAILED_DATE_INDEX };

    private static Properties props;
    private static Map<String, Integer> intProps = new HashMap<String, Integer>();
    private static final String intProperties[] = new String[] 
                    {BATCH_ID_INDEX, DMSN_INDEX, MAILED_DATE_INDEX, TOTAL_FIELDS, 
                    DMSN_LENGTH, MAX_RECIPIENTS
                    };
    /**
     * Stays null after a clean load; otherwise it holds the wrapped cause of the first failure in
     * the static block.
     */
    private static SystemException exception;

    static {
        exception = null;
        try {
            props = PropertiesManager.getInstance().getProperties(
                    AcknowledgementProperties.class, PROPERTIES_FILE);
            
            // Parsing runs before validation because validation reads the parsed values. A failure
            // in either lands in the catch, which may leave intProps only partly filled.
            initializeIntProps();
            validateMailedFileFieldValules();
        } catch (Exception ex) {
            String message = "Error loading properties file " + PROPERTIES_FILE;
            logger.error(message, ex);
            exception = new SystemException(ex, AcknowledgementProperties.class.getName(), "static block", message + 
                    ex.getMessage());
        }
    }

    private AcknowledgementProperties() {
        super();
    }

    private static void initializeIntProps() {
        for (String prop : intProperties) {
            // Integer.parseInt throws NumberFormatException for a missing (null) or non-numeric
            // value, which fails the whole static load.
            int intProp = Integer.parseInt(props.getProperty(prop));
            intProps.put(prop, intProp);
        }
    }    
    
    /**
     * Example: with totalFields 5, the indices 0, 3 and 3 pass the bound check but fail as
     * duplicates on the third; an index of 5 fails the bound check.
     */
    private static void validateMailedFileFieldValules() throws AcknowledgementException {
        int totalFields = intProps.get(TOTAL_FIELDS).intValue();
        List<Integer> indices = new ArrayList<Integer>();
        for (String prop : mailedFields) {
            int fieldIndex = intProps.get(prop);
            if (fieldIndex >= totalFields) {
                throw new AcknowledgementException("MAILED file property " + prop + "is invalid.");
            } else if (indices.contains(fieldIndex)) {
                throw new AcknowledgementException("MAILED file field indices are not unique.");
            } else {
                indices.add(fieldIndex);
            }
        }
    }
    
    public static String get(String key) {
        return (props.getProperty(key));
    }

    public static String get(String key, String defaultValue) {
        return (props.getProperty(key, defaultValue));
    }

    /**
     * Only the six keys in intProperties are in the map; any other key gives null, and unboxing it
     * throws NullPointerException.
     */
    public static int getInt(String key) {
        return (intProps.get(key));
    }
    
    public static SystemException checkForProblemLoadingProperties() {
        return exception;
    }
}
