package com.teldelor.pension.service.order.acknowledgement;

import java.io.IOException;

/**
 * Handles ACKGT files, which are moved to the not-required folder and not read.
 */
public class VendorResponseFileAckgt 
extends VendorResponseFile
{
    public VendorResponseFileAckgt(String vendorFileName) {
        super(vendorFileName);
    }

    /**
     * ACKGT files are not processed in any way; they are moved out of the pending folder.   
     */
    @Override
    public void processVendorFile() {
        // Move failures are e-mailed rather than thrown, so the remaining files are still
        // processed.
        try {
            moveFile(getVendorFilePendingPath(), getVendorFileNotRequiredPath());
        } catch (IOException e) {
            String emailBody = "DM Ekit Acknowledgement Processing encountered a problem moving a vendor response file of type ACKGT. " + e.getMessage();
            sendProcessingProblemEmailNotice(PROCESSING_PROBLEM_EMAIL_SUBJECT, emailBody);
        }
    }   
}
