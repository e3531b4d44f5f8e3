/*
 * Batch entry point for one acknowledgement pass through AcknowledgementProcessor. The pass runs
 * when a scheduler calls execute or from the command line via main.
 */
package com.teldelor.pension.service.order.acknowledgement;

import com.pelrofen.batch.process.PeriodicProcess;
import com.teldelor.pension.exception.SystemException;

import org.apache.log4j.Logger;

/**
 * Batch process for dealing with Document Management Ekit acknowledgement file processing.
 * 
 */
public class EkitAcknowledgementPeriodicProcess 
implements PeriodicProcess 
{
    private static final Logger logger = Logger.getLogger(EkitAcknowledgementPeriodicProcess.class);

    /**
     * Only SystemException is caught and logged, so a configuration failure ends the run with a
     * log entry; runtime exceptions propagate to the caller.
     */
    public void execute() {
        try {
            logger.debug("Started Ekit Acknowledgement processing.");
            AcknowledgementProcessor.getInstance().execute();
            logger.debug("Finished Ekit Acknowledgement processing.");
        } catch (SystemException e) {
            logger.error("Ekit Acknowledgement processing failed", e);
        }
    }

    /**
     * This routine runs the Ekit Acknowledgement process.
     */
    public static void main(String[] args) {
        EkitAcknowledgementPeriodicProcess process = new EkitAcknowledgementPeriodicProcess();

        process.execute();
    }
}
