/*
 * Scans the pending feedback folder and hands each file name to the factory, which returns the
 * handler that processes it. A single lazily created instance is shared. Creation fails with the
 * properties loader's exception if the properties file did not load.
 */
package com.teldelor.pension.service.order.qdia.feedback;

import com.teldelor.pension.exception.SystemException;

import java.io.File;

public class VendorFeedbackProcessor {
	
    public final static String FEEDBACK_PENDING_FOLDER =
        VendorFeedbackProperties.get("pathToQDIAFiles") +
            VendorFeedbackProperties.get("qdiaFeedbackPendingFolder");
   
    private static VendorFeedbackProcessor instance;

    private VendorFeedbackProcessor() throws SystemException {
        SystemException e = VendorFeedbackProperties.
            checkForProblemLoadingProperties();

        if (e != null) {
            throw e;
        }
    }

    public static VendorFeedbackProcessor getInstance() throws SystemException {

        // A failed construction leaves instance null, so the next call tries again and throws
        // again.
        if (instance == null) {
            instance = new VendorFeedbackProcessor();
        }
        return instance;
    }

    public void execute() throws SystemException {

        String[] vendorFiles = new File(FEEDBACK_PENDING_FOLDER).list();
        for(int i = 0; i < vendorFiles.length; i++) {
        	VendorFeedbackProcessorFactory feedbackFactory = VendorFeedbackProcessorFactory.getInstance();
        	VendorFeedbackFile vendorFile = feedbackFactory.getQDIAVendorFeedbackFile(vendorFiles[i]);
            vendorFile.processVendorFile();
        }
    }
}
