/*
 * Loads the QDIA notification properties once, when the class is first used, and serves string and
 * integer lookups. A load or parse failure is not thrown from the static block. It is stored and
 * returned by checkForProblemLoadingProperties, which VendorFeedbackProcessor checks before it
 * will run. At load time each key in intProperties is parsed as an int into intProps, so a missing
 * or non-numeric value there counts as a failed load.
 */
package com.teldelor.pension.service.order.qdia.feedback;

import com.pelrofen.util.properties.PropertiesManager;
import com.teldelor.pension.exception.SystemException;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.apache.log4j.Logger;

public class VendorFeedbackProperties {

        private static final Logger logger = Logger.getLogger(
        		VendorFeedbackProperties.class);

        private static final String PROPERTIES_FILE = "/QDIANotification.properties";    
        private static final String ORDER_CONF_BATCH_ID_INDEX = "orderConfbatchIdIndex";    
        private static final String ORDER_CONF_NOOF_CONTRACTS_INDEX = "orderConfNoofContractsIndex";
        private static final String ORDER_CONF_NOOF_PARTICIPANTS_INDEX = "orderConfNoofParticipantsIndex";
        private static final String ORDER_CONF_TOTAL_FIELDS = "orderConfTotalFields";	
        
        private static final String CANCEL_ACK_BATCH_ID_INDEX = "cancelAckbatchIdIndex";
        private static final String CANCEL_ACK_CONTRACT_INDEX = "cancelAckContractNumIndex";
        private static final String CANCEL_ACK_TOTAL_FIELDS = "cancelAckTotalFields";
        
        private static final String MAILED_CONF_BATCH_ID_INDEX = "mailedConfbatchIdIndex";
        private static final String MAILED_CONF_NOOF_CONTRACTS_INDEX = "mailedConfContractNumIndex";
        private static final String MAILED_CONF_TOTAL_FIELDS = "mailedConfTotalFields";  	
        private static final String MAX_RECIPIENTS = "maxRecipientsToProcessAtOnce";
        
        private static Properties props ;
        private static Map<String, Integer> intProps = new HashMap<String,Integer>();
        /**
         * Eleven keys, all of which must hold whole numbers for loading to succeed.
         */
        private static final String[] intProperties = new String[]{ORDER_CONF_BATCH_ID_INDEX,ORDER_CONF_NOOF_CONTRACTS_INDEX,
        	ORDER_CONF_NOOF_PARTICIPANTS_INDEX,ORDER_CONF_TOTAL_FIELDS,CANCEL_ACK_BATCH_ID_INDEX,CANCEL_ACK_CONTRACT_INDEX,
        	CANCEL_ACK_TOTAL_FIELDS,MAILED_CONF_BATCH_ID_INDEX,MAILED_CONF_NOOF_CONTRACTS_INDEX,MAILED_CONF_TOTAL_FIELDS,
        	 MAX_RECIPIENTS};

        private static SystemException exception = null;

        static {
            try{
            	props = PropertiesManager.getInstance().getProperties ( 
            			VendorFeedbackProperties.class, PROPERTIES_FILE );

                initializeIntProps();
            } catch (Exception e) {

                String message = "Error loading properties file " + PROPERTIES_FILE;
                logger.error(message, e);
                // Catching Exception covers both a failed read and a NumberFormatException from
                // initializeIntProps.
                exception = new SystemException(e,
                        "Exception in VendorFeedbackProperties- static block " + message + e.getMessage());
            }
        }

        private VendorFeedbackProperties() {
        }

        private static void initializeIntProps(){

         for(String prop:intProperties){
            // Integer.parseInt throws NumberFormatException for an absent key (null) as well as
            // for text such as 3a.
            int intProp = Integer.parseInt(props.getProperty(prop));
            intProps.put(prop, intProp);
        }

        }

        /**
         * Returns null for a key that is absent from the file.
         */
        public static String get(String key) {
            return props.getProperty (key);
        }

        public static String get(String key, String defaultValue) {
            return props.getProperty (key, defaultValue);
        }

        /**
         * Parses on every call rather than reading intProps; an absent or non-numeric value throws
         * NumberFormatException.
         */
        public static int getInt(String key) {

            return new Integer(props.getProperty(key)).intValue();
        }

        /**
         * Checks if there was a problem loading the properties file. If so,
         * the exception is returned, otherwise null.
         */
        public static SystemException checkForProblemLoadingProperties() {
            return exception;
        }


}
