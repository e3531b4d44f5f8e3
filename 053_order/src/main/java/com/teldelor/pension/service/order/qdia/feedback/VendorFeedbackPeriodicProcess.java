package com.teldelor.pension.service.order.qdia.feedback;

import com.pelrofen.batch.process.PeriodicProcess;
import com.teldelor.pension.exception.SystemException;

import org.apache.log4j.Logger;

public class VendorFeedbackPeriodicProcess implements PeriodicProcess {

    private static final Logger logger = Logger
            .getLogger(VendorFeedbackPeriodicProcess.class);

    public VendorFeedbackPeriodicProcess() {
        super();
    }

    /**
     * Executes the QDIA vendor feedback processing.
     */
    public void execute() {

        try {
            logger.debug("Started QIDA feedback  processing.");
            VendorFeedbackProcessor.getInstance().execute();
            logger.debug("Finished QIDA feedback  processing.");
        } catch (SystemException e) {
            logger.error("QIDA feedback processing failed", e);
        }
    }

    /**
     * Execute method (above) is called from main as well so that the class can
     * be executed from command line.
     */
    public static void main(String args[]) {
        new VendorFeedbackPeriodicProcess().execute();
    }
}
