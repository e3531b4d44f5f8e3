/*
 * Adapts the fee disclosure gap batch to the scheduler's PeriodicProcess contract. execute gets
 * the shared FeeDisclosureGapProcessor instance and runs it, and it logs a SystemException instead
 * of passing it on. main runs the same path once outside the scheduler.
 */
package com.teldelor.pension.service.order.feedisclosure;

import com.pelrofen.batch.process.PeriodicProcess;
import com.teldelor.pension.exception.SystemException;

import org.apache.log4j.Logger;

/**
 * Periodic Job kick off
 * 
 * 
 */
public class FeeDisclosureGapPeriodicProcess implements PeriodicProcess {
    /**
     * log4j logger for use with this class.
     */
    private static final Logger logger = Logger
            .getLogger(FeeDisclosureGapPeriodicProcess.class);

    /**
     * Constructor
     */

    public FeeDisclosureGapPeriodicProcess() {
        super();
    }

    /**
     * Scheduled job will call this method to invoke
     * FeeDisclosureGapProcessor.execute
     */
    public void execute() {
        try {
            logger.debug("Started FeeDisclosure Gap periodic processing.");
            // A SystemException from either getInstance or execute reaches the same catch.
            FeeDisclosureGapProcessor.getInstance().execute();
            logger.debug("Finished FeeDisclosure Gap periodic processing.");
        } catch (SystemException e) {
            logger.error("FeeDisclosure Gap periodic processing failed", e);
        }
    }

    public static void main(String[] args) {
        new FeeDisclosureGapPeriodicProcess().execute();
    }
}
