/*
 * Adapts the Inforce Disclosure Review Report processor to the PeriodicProcess batch interface.
 * execute runs the processor's singleton once and logs the start and finish at debug level.
 */
package com.teldelor.pension.service.order.feedisclosure;

import com.pelrofen.batch.process.PeriodicProcess;
import com.teldelor.pension.exception.SystemException;

import org.apache.log4j.Logger;

/**
 * This class is used for Fee Disclosure Review Report Process.
 * 
 */
public class InforceDisclosureReviewReportPeriodicProcess implements PeriodicProcess {

    private final static Logger logger = Logger
            .getLogger(InforceDisclosureReviewReportPeriodicProcess.class);

    public InforceDisclosureReviewReportPeriodicProcess() {
        super();
    }

    /**
     * @see com.pelrofen.batch.process.PeriodicProcess#execute()
     */
    public void execute() {

        try {
            logger.debug("Started Inforce Disclosure Review Report processing.");
 
            InforceDisclosureReviewReportProcessor.getInstance().execute();

            logger.debug("Finished Inforce Disclosure Review Report processing.");
        } catch (SystemException e) {
            // A SystemException is logged and not rethrown, so the caller sees a normal return,
            // while unchecked exceptions still propagate.
            logger.error("FeeDisclosure Inforce Disclosure Review Report failed", e);
        }
    }

    /**
     * Runs one pass directly from the command line.
     */
    public static void main(String[] args) {
        new InforceDisclosureReviewReportPeriodicProcess().execute();
    }

}
