/*
 * Periodic batch entry point for the outstanding fee disclosure report: execute runs the
 * FeeDisclosureOutstandingReportProcessor instance once and logs start and finish at debug level.
 */
package com.teldelor.pension.service.order.feedisclosure;

import com.pelrofen.batch.process.PeriodicProcess;
import com.teldelor.pension.exception.SystemException;

import org.apache.log4j.Logger;

public class FeeDisclosureOutstandingReportPeriodicProcess implements
        PeriodicProcess {

    private static final Logger logger = Logger
            .getLogger(FeeDisclosureOutstandingReportPeriodicProcess.class);

    /** default constructor. */
    public FeeDisclosureOutstandingReportPeriodicProcess() {
        super();
    }

    /** execute - 
     *  Starts the FeeDisclosure Outstanding Report process.
     */
    public void execute() {
        try {
            logger.debug("Started FeeDisclosure Outstanding Report processing.");

            FeeDisclosureOutstandingReportProcessor.getInstance().execute();

            logger.debug("Finished FeeDisclosure Outstanding Report processing.");
        } catch (SystemException e) {
            // Only SystemException is caught and logged, so any unchecked exception escapes to the
            // caller.
            logger.error(
                    "FeeDisclosure Outstanding Report processing failed",
                    e);
        }
    }
    /*
     * Runs the process once from the command line.
     */
    public static void main(String[] args) {
        // A command-line run uses a fresh instance and ignores args.
        new FeeDisclosureOutstandingReportPeriodicProcess().execute();
    }
}
