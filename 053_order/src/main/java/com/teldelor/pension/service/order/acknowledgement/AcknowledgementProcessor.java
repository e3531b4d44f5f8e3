/*
 * Runs one acknowledgement pass over the vendor response files waiting in the pending folder. The
 * single instance is built only if AcknowledgementProperties loaded without error. execute lists
 * each file name, asks the factory for a handler chosen by that name, and lets the handler move or
 * process the file.
 */
package com.teldelor.pension.service.order.acknowledgement;

import com.teldelor.pension.exception.SystemException;

import java.io.File;

import org.apache.log4j.Logger;

public class AcknowledgementProcessor 
{
    private static Logger logger = Logger.getLogger(AcknowledgementProcessor.class);

    public static final String ACKNOWLEDGEMENTS_PENDING_FOLDER = 
        pendingFolder();

    /**
     * AcknowledgementProperties.get throws NullPointerException when its properties file never
     * loaded. That case is logged and the folder becomes null. A loaded file with missing keys
     * instead yields a path containing the text "null".
     */
    private static String pendingFolder() {
        try {
            return AcknowledgementProperties.get("pathToEkitFiles") + AcknowledgementProperties.get("acknowledgementsPendingFolder");
        } catch (NullPointerException e) {
            logger.error("Acknowledgement properties not available", e);
            return null;
        }
    }

    private static AcknowledgementProcessor instance;
    
    /**
     * Rethrows the load error saved by AcknowledgementProperties, so getInstance never returns an
     * instance while the configuration is broken.
     */
    private AcknowledgementProcessor() 
    	throws SystemException 
    {
        SystemException e = AcknowledgementProperties.checkForProblemLoadingProperties();
        if (e != null) {
            throw e;
        }
    }
    
    public static AcknowledgementProcessor getInstance() throws SystemException {
        if (instance == null) {
            instance = new AcknowledgementProcessor();
        }
        return instance;
    }

    /**
     * 1)Find Vendor Response files
     * 2)Determine File Type
     * 3)Process each file
     * 
     */
    public void execute() throws SystemException {
        String[] vendorFiles;
        AcknowledgementProcessorFactory acknowledgementFactory;
        VendorResponseFile vendorFile;

        // Yields bare file names, not paths; each handler rebuilds its own full paths from the
        // name it is given.
        vendorFiles = (new File(ACKNOWLEDGEMENTS_PENDING_FOLDER)).list();
        for (int i = 0; i < vendorFiles.length; i++) {
            acknowledgementFactory = AcknowledgementProcessorFactory.getInstance();
            vendorFile = acknowledgementFactory.getVendorResponseFile(vendorFiles[i]);
            vendorFile.processVendorFile();
        }
    }
}
