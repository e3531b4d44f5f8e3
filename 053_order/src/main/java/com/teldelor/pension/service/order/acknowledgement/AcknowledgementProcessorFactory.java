/*
 * Picks the handler class for a vendor response file from substrings of its name. The indicator
 * strings are read from AcknowledgementProperties when the class loads, and the shared instance is
 * created eagerly.
 */
package com.teldelor.pension.service.order.acknowledgement;

import org.apache.commons.lang.StringUtils;

public class AcknowledgementProcessorFactory 
{
    private static final String PROC_FILE_IND = AcknowledgementProperties.get("procFileInd");
    private static final String MAILED_FILE_IND = AcknowledgementProperties.get("mailedFileInd");
    private static final String ACKGT_FILE_IND = AcknowledgementProperties.get("ackgtFileInd");

    private final static AcknowledgementProcessorFactory instance = new AcknowledgementProcessorFactory();

    private AcknowledgementProcessorFactory() {
    }
    
    public static AcknowledgementProcessorFactory getInstance() {
    	return instance;
    }

    /**
     * Checks run in order, so a name containing both the proc and ackgt indicators gets
     * VendorResponseFileProc. StringUtils.contains is false for a null name or indicator, so such
     * names reach the base handler.
     */
    public VendorResponseFile getVendorResponseFile(String vendorFileName) {
        if (StringUtils.contains(vendorFileName, PROC_FILE_IND)) {
            return new VendorResponseFileProc(vendorFileName);
        } else if (StringUtils.contains(vendorFileName, ACKGT_FILE_IND)) {
            return new VendorResponseFileAckgt(vendorFileName);
        } else if (StringUtils.contains(vendorFileName, MAILED_FILE_IND)) {
            return new VendorResponseFileMailed(vendorFileName);
        } 
        else {
            // identify unknown file types and move it to unknowns directory
            return new VendorResponseFile(vendorFileName);
        }
    }
}
