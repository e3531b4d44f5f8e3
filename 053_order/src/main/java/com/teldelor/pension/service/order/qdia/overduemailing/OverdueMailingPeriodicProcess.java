/*
 * Runs one pass of the overdue mailing job through the shared processor and logs its start and
 * finish. A SystemException from the processor is logged rather than rethrown, so the caller sees
 * normal completion.
 */
package com.teldelor.pension.service.order.qdia.overduemailing;

import com.pelrofen.batch.process.PeriodicProcess;
import com.teldelor.pension.exception.SystemException;

import org.apache.log4j.Logger;

/**
 * Periodic process that runs the QDIA overdue mailing processor, which sends
 * the overdue mailing data to PeopleSoft.
 */
public class OverdueMailingPeriodicProcess implements PeriodicProcess {
    private static final Logger logger = Logger.getLogger(OverdueMailingPeriodicProcess.class);

    public void execute() {
        try {
            logger.debug("Started QIDA overdue mailing periodic  processing.");
            OverdueMailingProcessor.getInstance().execute();
            logger.debug("Finished QIDA overdue mailing periodic  processing.");
        } catch (SystemException se) {
            logger.error("QIDA feedback overdue mailing periodic failed", se);
        }
    }

    public static void main(String[] args) {
        // Runs a single pass outside the scheduler.
        new OverdueMailingPeriodicProcess().execute();
    }
}
