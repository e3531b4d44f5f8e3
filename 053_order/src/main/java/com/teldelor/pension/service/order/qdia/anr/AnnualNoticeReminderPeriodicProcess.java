/*
 * Runs the Annual Notice Reminder job by logging start and finish around the processor singleton's
 * execute call. A SystemException from the processor is logged as an error and not rethrown, so
 * execute returns normally either way. main runs one pass directly.
 */
package com.teldelor.pension.service.order.qdia.anr;

import com.pelrofen.batch.process.PeriodicProcess;
import com.teldelor.pension.exception.SystemException;

import org.apache.log4j.Logger;

/**
 * Class to run the Annual Notice Reminder periodic process.
 */
public class AnnualNoticeReminderPeriodicProcess implements
        PeriodicProcess {

    private static final Logger logger = Logger.getLogger(AnnualNoticeReminderPeriodicProcess.class);

    public void execute() {

        try {
        	logger.debug("Started Annual Notice Reminder Periodic Process  processing.");
            AnnualNoticeReminderPeriodicProcessor.getInstance().execute();
            logger.debug("Finished Annual Notice Reminder Periodic Process  processing.");
        } catch (SystemException e) {
            logger.error("Annual Notice Reminder Periodic Process failed", e);
        }
    }

    public static void main(String[] args) {
        new AnnualNoticeReminderPeriodicProcess().execute();
    }
}
