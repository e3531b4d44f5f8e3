/*
 * Picks the feedback file handler from substrings of the file name, with the substrings read from
 * properties. Order confirmation is tested first, then cancel acknowledgement, then mailed, and a
 * name matching none gets a plain VendorFeedbackFile. A name holding more than one indicator goes
 * to the first match, so the order of the tests decides the handler.
 */
package com.teldelor.pension.service.order.qdia.feedback;

import org.apache.commons.lang.StringUtils;

public class VendorFeedbackProcessorFactory {

    private static final String ORDER_CONF_FILE_IND =
        VendorFeedbackProperties.get("OrderConfFileInd");
    
    private static final String MAILED_CONF_FILE_IND = 
    	VendorFeedbackProperties.get("MailedFileInd"); 
    private static final String CANCEL_ACKGT_FILE_IND = 
     	VendorFeedbackProperties.get("CancelAckFileInd");	
    private static final VendorFeedbackProcessorFactory instance = 
        new VendorFeedbackProcessorFactory();

    /** Private constructor. Use getInstance(). */
    private VendorFeedbackProcessorFactory() { }
    
    public static VendorFeedbackProcessorFactory getInstance() {
        return instance;
    }
    
    public VendorFeedbackFile getQDIAVendorFeedbackFile(String vendorFileName){
    	// StringUtils.contains returns false for a null name or indicator, so a missing property
    	// never matches.
    	if(StringUtils.contains(vendorFileName, ORDER_CONF_FILE_IND)){
    		return new VendorFeedbackOrderConfirmedFile(vendorFileName);
    	}else if(StringUtils.contains(vendorFileName, CANCEL_ACKGT_FILE_IND)){
    		return new VendorFeedbackOrderCancelledFile(vendorFileName);
    	}else if(StringUtils.contains(vendorFileName, MAILED_CONF_FILE_IND)){
    		return new VendorFeedbackOrderMailedFile(vendorFileName);
    	}else {
    		return new VendorFeedbackFile(vendorFileName);
    	}
    }
    
    
}
