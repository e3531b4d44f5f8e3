package com.teldelor.pension.service.order.outstandingreport;

import com.pelrofen.batch.process.PeriodicProcess;
import com.teldelor.pension.exception.SystemException;

import org.apache.log4j.Logger;

/**
 * This is the driver class for the EKit Outstanding Report generation process.
 * 
 */
public class EkitOutstandingReportPeriodicProcess implements PeriodicProcess {

    private static final Logger logger = Logger.getLogger(EkitOutstandingReportPeriodicProcess.class);
    
    /**
     * Only SystemException is caught, and only the processor constructor throws it, when the
     * properties file failed to load. Other failures are handled and emailed inside the
     * processor's execute.
     */
    public void execute() {

        // Report generation and email distribution are not done in a single transaction.
        try {
            
            logger.debug("Started Ekit Outstanding Report processing.");
            new OutstandingReportProcessor().execute();
            logger.debug("Finished Ekit Outstanding Report processing.");
            
        } catch (SystemException se) {
            logger.error("Ekit Outstanding Report processing failed", se);
        }
    }
    
    /**
     * Main routine, runs the process once.
     */
    public static void main(String[] args) {

        // Runs a single pass and exits.
        EkitOutstandingReportPeriodicProcess process = new EkitOutstandingReportPeriodicProcess();
        process.execute();

    }
    
}
