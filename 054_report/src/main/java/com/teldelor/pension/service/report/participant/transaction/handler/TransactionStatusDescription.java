package com.teldelor.pension.service.report.participant.transaction.handler;

import java.util.HashMap;
import java.util.Map;

/**
 * This class is a utility class for getting the transaction status
 * description for a specific transaction status code.
 * 
 */
public class TransactionStatusDescription {

	private static final String IN_PROGRESS = "Transaction in progress";
    private static Map statusDescriptionMap = new HashMap();
    
    static {

        // CM and CU are the codes AbstractTransactionHandler counts as complete. They have no
        // status text.
        statusDescriptionMap.put("CM", "");
        statusDescriptionMap.put("CU", "");
        statusDescriptionMap.put("FL", IN_PROGRESS);
        statusDescriptionMap.put("LG", IN_PROGRESS);
        statusDescriptionMap.put("LR", IN_PROGRESS);
        statusDescriptionMap.put("PU", IN_PROGRESS);
        statusDescriptionMap.put("SI", IN_PROGRESS);
        statusDescriptionMap.put("SM", IN_PROGRESS);
        statusDescriptionMap.put("WB", IN_PROGRESS);
        statusDescriptionMap.put("WP", IN_PROGRESS);
        statusDescriptionMap.put("WR", IN_PROGRESS);
       
    }
    
    private TransactionStatusDescription() {
        
    }
    
    /** 
     * Returns the description of a transaction based on the transaction status code.
     *  
     * @param status - status code of a transaction
     * @return description of the status, it can be empty
     * 
     */
    public static String getDescription(String status) {
        String description = (String)statusDescriptionMap.get(status);
        
        // Unknown or null codes also give an empty string, so an empty result can mean complete or
        // unrecognised. Null is never returned.
        if (description == null) {
            return "";
        }
        
        return description;
    }
}
