/*
 * Runs one replication job as a periodic process: each pass reads the control record for the
 * subclass's process type, fetches a batch of pending events with retries, and hands the batch to
 * processReplicationEvents, which drives each event through the environment delegate and records
 * its status. The boolean returned by processReplicationEvents decides whether execute fetches
 * another batch. Subclasses supply the process type, the notification subject and a paging
 * tracker; the two page methods read and write that tracker's timestamps so pages of each kind are
 * sent at most once per pageInterval. The tuning fields keep their defaults unless the setters are
 * called before execute.
 */
package com.teldelor.pension.service.environment;

import com.pelrofen.batch.process.PeriodicProcess;
import com.teldelor.pension.delegate.EnvironmentServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.environment.valueobject.ReplicationControl;
import com.teldelor.pension.service.environment.valueobject.ReplicationEvent;
import com.teldelor.pension.service.environment.valueobject.ReplicationPagingTracker;
import com.teldelor.pension.service.environment.valueobject.ReplicationProcessType;
import com.teldelor.pension.service.environment.valueobject.ReplicationResult;
import com.teldelor.pension.service.environment.valueobject.ReplicationTable;
import com.teldelor.pension.service.notification.handlers.DBAPrimaryPagerNotificationHandler;
import com.teldelor.pension.service.notification.handlers.EcommPrimaryPagerNotificationHandler;
import com.teldelor.pension.service.notification.handlers.NotificationHandlerFactory;
import com.teldelor.pension.service.notification.handlers.vo.EmailInfoVO;
import com.teldelor.pension.util.BaseEnvironment;

import java.sql.Timestamp;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.exception.ExceptionUtils;
import org.apache.log4j.Logger;

/**
 * This is the start point of the execution for Replication. For a particular
 * process type, it retrieves the pending replication events and processes them.
 */
public abstract class AbstractReplicationPeriodicProcess implements PeriodicProcess {
    /**
     * Exception text stored on an event that is marked IN because its source table is inactive.
     */
    protected static final String INACTIVATED_EXC_TEXT = "table is set to inactive";

    /**
     * Separates lines in the DBA page body; the same text is logged with this separator replaced
     * by COMMA_SEPARATOR.
     */
    protected static final String HTML_LINE_SEPARATOR = "<br>";

    protected static final String COMMA_SEPARATOR = ", ";

    private static final Logger logger = Logger
            .getLogger(AbstractReplicationPeriodicProcess.class);

    /**
     * Set once by the static initializer below and used to obtain the environment delegate in
     * execute.
     */
    static String applicationId;

    /**
     * Used twice: as the number of attempts to fetch events, and as the per-event retry count at
     * which a failing event is marked FL.
     */
    protected Integer maxRetry = new Integer(3);

    /**
     * Seconds; multiplied by 1000 before being passed to Thread.sleep.
     */
    protected Integer sleepSecondsBeforeRetry = new Integer(5);

    /**
     * Passed unchanged to getReplicationEvents together with eventsOlderThanXSeconds.
     */
    protected Integer maxRecords = new Integer(500);

    protected Integer eventsOlderThanXSeconds = new Integer(0);

    /**
     * This and numLookBackAttempts are passed unchanged to processReplicationEvent.
     */
    protected Integer numEventsToLookBack = new Integer(2000);

    protected Integer numLookBackAttempts = new Integer(5);

    /**
     * Milliseconds: 2 * 60 * 60 * 1000 = 7,200,000, i.e. two hours between pages of the same kind.
     */
    protected Integer pageInterval = new Integer(2 * 60 * 60 * 1000);

    static {
        BaseEnvironment environment = new BaseEnvironment();
        applicationId = environment.getApplicationId();
    }

    /**
     * pageDbaPrimary and pageEcommPrimary read and store their last-page timestamps through this
     * object, and processReplicationEvents resets it after each event that completes, is skipped
     * or is inactivated.
     */
    protected abstract ReplicationPagingTracker getReplicationPagingTracker();

    protected abstract String getNotificationSubject();

    /**
     * Selects which replication control record execute reads on each pass.
     */
    protected abstract ReplicationProcessType getReplicationProcessType();

    /**
     * 1. Retrieve the replication control record 2. If the replication control
     * record does not exist or its status is not 'AC' (active), end 3. Get all
     * qualified event records, retrying on failure 4. If no event records, end
     * 5. For each event record, fire off per different processing type and
     * save the status and end if errors 6. If there are multiple event records
     * or one successful completed event, go back to beginning. 7. Complete
     * logging
     */
    public void execute() {

        logger.debug("Starting ReplicationPeriodicProcess.");
        try {
            boolean keepProcessing = true;
            EnvironmentServiceDelegate delegate = EnvironmentServiceDelegate
                    .getInstance(applicationId);
            // Ends when the control record is missing or not AC, when a fetch returns no events,
            // or when processReplicationEvents returns false.
            while (keepProcessing) {
                logger.debug("Starting ApolloReplicationPeriodicProcess.newIteration.");

                // Get Replication_Control record
                ReplicationControl replicationControl = delegate
                        .getReplicationControl(getReplicationProcessType());

                // if program is inactive, terminates the processing
                if (replicationControl == null
                        || !"AC".equals(replicationControl.getReplicationStatusCode())) {
                    keepProcessing = false;
                } else {
                    List<? extends ReplicationEvent> replicationEvents = null;

                    // Counts failed fetches; a successful fetch breaks out with the events.
                    int retryCount = 0;

                    // retrieves events with retries
                    while (retryCount < maxRetry.intValue()) {
                        try {
                            replicationEvents = delegate.getReplicationEvents(
                                    replicationControl, maxRecords,
                                    eventsOlderThanXSeconds);
                            break;
                        } catch (SystemException se) {
                            // With maxRetry 3, attempts at retryCount 0 and 1 sleep and retry, and
                            // a failure at retryCount 2 is logged and rethrown, so at most three
                            // fetches are made.
                            if (retryCount < maxRetry.intValue() - 1) {
                                try {
                                    Thread.sleep(sleepSecondsBeforeRetry
                                            .intValue() * 1000);
                                } catch (InterruptedException ie) {
                                    // just retry
                                }
                                retryCount++;
                                continue;
                            } else {
                                String errorDetails = getNotificationSubject()
                                        + ": getReplicationEvents() failed after "
                                        + maxRetry.intValue()
                                        + " attempts, SystemException has been thrown with the details.";
                                logger.error(errorDetails);
                                // Caught by the outer SystemException clause, which pages Ecomm
                                // and ends execute.
                                throw se;
                            }
                        }
                    } // end while retrying

                    // if nothing to process then terminate
                    if ((replicationEvents == null)
                            || (replicationEvents.size() <= 0)) {
                        // A null or empty batch means nothing is pending, so the loop stops.
                        keepProcessing = false;
                    } else {
                        // finally processes the events
                        keepProcessing = processReplicationEvents(
                                replicationEvents, delegate);
                    }
                }
            }
        } catch (SystemException e) {
            // major system error happened, pages ecomm on it
            pageEcommPrimary("SystemError:\n"
                    + ExceptionUtils.getStackTrace(e));
            // Reached after pageEcommPrimary returns; a RuntimeException from that call escapes
            // execute, because the sibling Throwable clause does not catch exceptions thrown
            // inside this catch block.
            return;
        } catch (Throwable t) {
            // fatal error, during processing it is difficult to recover
            logger.fatal("Fatal error", t);
            // Any other failure, including the RuntimeException that pageDbaPrimary throws when a
            // page cannot be sent, is only logged and sends no page.
            return;
        } finally {
            logger.debug("Finished ApolloReplicationPeriodicProcess.");
        }
    }
    
    /**
     * Helper method that processes all retrieved events.
     * 
     * @param replicationEvents
     * @param delegate
     * @return
     */
    protected boolean processReplicationEvents(
            List<? extends ReplicationEvent> replicationEvents,
            EnvironmentServiceDelegate delegate) throws SystemException {

        // Status of the last event handled; together with the batch size it decides the return
        // value.
        String lastEventStatusCode = null;

        for (ReplicationEvent event : replicationEvents) {
            // Events already at CM or CX are not reprocessed and only reset the paging tracker.
            String eventStatusCode = event.getStatusCode();
            // Already complete (with or without exception), just skip & continue
            if ("CM".equals(eventStatusCode)
                    || "CX".equals(eventStatusCode)) {
                lastEventStatusCode = event.getStatusCode();
                getReplicationPagingTracker().resetLastPageTimestamp();
            } else {
                // Update the replication control with the current event.
                delegate.updateReplicationControl(event);

                // Get replication_table info, it is used for the below procedure
                ReplicationTable replicationTable = delegate
                        .getReplicationTable(event.getSourceSchemaName(),
                                event.getSourceTableName());

                // For an inactive table the event is marked IN and saved without being processed.
                if (ReplicationTable.REPLICATION_STATUS_CODE_INACTIVE.equals(replicationTable
                        .getReplicationStatusCode())) {
                    event.setStatusCode("IN");
                    event.setExceptionText(INACTIVATED_EXC_TEXT);
                    delegate.updateReplicationEvent(event);
                    lastEventStatusCode = event.getStatusCode();
                    getReplicationPagingTracker().resetLastPageTimestamp();
                } else {
                    // Process event
                    ReplicationResult replicationResult = delegate.processReplicationEvent(
                            replicationTable, event, numEventsToLookBack,
                            numLookBackAttempts);

                    // A failed result ends in one of four ways: SK and continue, FL with a DBA
                    // page, a saved retry with the loop stopped, or SK for a skip-and-continue
                    // result.
                    if (!replicationResult.isCompleted()) {
                        event.setExceptionText(replicationResult.getExceptionText());
                        if (!replicationResult.isSkipAndContinue()) {
                            // Example with maxRetry 3: an event at retryCount 1 fails and becomes
                            // 2, so it is saved and the loop stops; a later run fails it again, it
                            // reaches 3, and it is marked FL.
                            event.setRetryCount(event.getRetryCount() + 1);

                            // The table's continue-if-failed flag wins over the retry limit, so
                            // such events are marked SK whatever their retry count.
                            if (replicationTable.isContinueIfFailedInd()) {
                                event.setStatusCode("SK");
                                delegate.updateReplicationEvent(event);
                                lastEventStatusCode = event.getStatusCode();

                                // tracks the last skip event
                                getReplicationPagingTracker().resetLastPageTimestamp();
                            } else if (event.getRetryCount() == maxRetry
                                    .intValue()) {
                                // stop the Periodic process and mark the event to failed status
                                event.setStatusCode("FL");
                                // Saved before paging so the FL status is stored even if the page
                                // throws.
                                delegate.updateReplicationEvent(event);
                                lastEventStatusCode = event.getStatusCode();

                                String errorDetails = getErrorDetails(
                                        event,
                                        replicationResult);
                                // Subject to the pageInterval throttle, so repeated failures
                                // inside the interval send no further page.
                                pageDbaPrimary(errorDetails);
                                logger.error(StringUtils.replace(errorDetails, HTML_LINE_SEPARATOR,
                                        COMMA_SEPARATOR));
                                // Returning false makes execute stop its loop after this event.
                                return false;
                            } else {
                                // When the status is failed, we don't  
                                // immediately page the errors

                                delegate.updateReplicationEvent(event);
                                // The status code is left as it was; only the new retry count and
                                // exception text are saved, and returning false stops the loop so
                                // the event is retried on a later run.
                                lastEventStatusCode = event.getStatusCode();

                                // interrupt the process and retry it again
                                return false;
                            }
                        } else {
                            // A skip-and-continue result marks the event SK without raising its
                            // retry count, and it is logged rather than paged.
                            event.setStatusCode("SK");
                            delegate.updateReplicationEvent(event);
                            lastEventStatusCode = event.getStatusCode();

                            // tracks the last skip event
                            getReplicationPagingTracker().resetLastPageTimestamp();

                            String errorDetails = getSkippedErrorDetails(event);
                            logger.error(errorDetails);
                        }
                    } else {
                        // success, refresh the paging last timestamp
                        if (StringUtils.isBlank(replicationResult.getExceptionText())) {
                            // Only the local status is set here; this branch makes no
                            // updateReplicationEvent call.
                            lastEventStatusCode = "CM";
                        } else {
                            // success, however with exception
                            lastEventStatusCode = "CX";
                        }
                        getReplicationPagingTracker().resetLastPageTimestamp();
                    } // end if not completed
                } // end if table not set to inactive
            } // end if status complete
        } // end loop over replication events

        // Failures that return early never reach this point. A batch of two or more always asks
        // for another pass, while a single event asks for one only if it ended CM or CX, so a lone
        // SK or IN event stops the loop.
        if (replicationEvents.size() > 1) {
            return true;
        } else if ("CM".equals(lastEventStatusCode)
                || "CX".equals(lastEventStatusCode)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Small helper to construct the error string.
     * 
     * @param event
     * @param replicationResult
     * @return
     */
    protected String getErrorDetails(ReplicationEvent event,
            ReplicationResult replicationResult) {
        // Stays empty when the result carries no cause, so the body then ends after the
        // exception-text line.
        String stackTrace = "";
        if (replicationResult.getExceptionCause() != null) {
            stackTrace = ExceptionUtils.getStackTrace(replicationResult
                    .getExceptionCause());
        }

        // When the trimmed exception text is empty, the conditional yields null + separator, so
        // that line reads null followed by the separator.
        return new StringBuilder()
                .append(
                        "ReplicationType: " + event.getProcessType())
                .append(HTML_LINE_SEPARATOR)
                .append("Table: " + event.getSourceTableName())
                .append(HTML_LINE_SEPARATOR)
                .append("Source schema: " + event.getSourceSchemaName())
                .append(HTML_LINE_SEPARATOR)
                .append("Target schema: REPLICA")
                .append(HTML_LINE_SEPARATOR)
                .append("EVENTID: " + event.getEventId())
                .append(HTML_LINE_SEPARATOR)
                .append(
                        StringUtils.trimToNull(event.getExceptionText()) != null ? 
                                StringUtils.trimToNull(event.getExceptionText()) + HTML_LINE_SEPARATOR
                                        : null + HTML_LINE_SEPARATOR).append(
                        stackTrace).toString();
    }

    /**
     * Small helper to construct the skip error string.
     * 
     * @param event
     * @return
     */
    protected String getSkippedErrorDetails(ReplicationEvent event) {
        // Builds a single log line; it always ends with a trailing comma separator, and an empty
        // exception text appears as null.
        return new StringBuilder()
                .append(
                        getNotificationSubject()).append(
                        " - event marked as SK (Skipped) & processing continued - ")
                .append(
                        StringUtils.trimToNull(event.getExceptionText()) != null ? 
                                StringUtils.trimToNull(event.getExceptionText()) + COMMA_SEPARATOR
                                        : null + COMMA_SEPARATOR).append(
                        "Table: " + event.getSourceTableName())
                .append(COMMA_SEPARATOR)
                .append(
                        "Source schema: " + event.getSourceSchemaName())
                .append(COMMA_SEPARATOR)
                .append(
                        "Target schema: REPLICA")
                .append(COMMA_SEPARATOR)
                .append("EVENTID: " + event.getEventId())
                .append(COMMA_SEPARATOR)
                .append(
                        "EventProcessType: " + event.getProcessType())
                .append(COMMA_SEPARATOR).toString();
    }

    /**
     * pages DBA primary, within the predefined interval, only single page is
     * sent
     * 
     * @param body
     */
    protected void pageDbaPrimary(String body) {
        try {
            // The DBA and Ecomm throttles use separate timestamps, so one page does not hold back
            // the other.
            Timestamp now = new Timestamp(new Date().getTime());
            Timestamp last = getReplicationPagingTracker().getLastDbaPageTimestamp();

            // Sends when nothing has been paged yet or the interval has passed; with the default
            // interval, a last page at 10:00 and now at 11:30 gives 5,400,000 ms, which is below
            // 7,200,000, so no page is sent.
            if (last == null
                    || now.getTime() - last.getTime() >= pageInterval
                            .intValue()) {
                DBAPrimaryPagerNotificationHandler handler = (DBAPrimaryPagerNotificationHandler) NotificationHandlerFactory
                        .getNotificationHandler("DBAPrimaryPagerEmailNotification");
                EmailInfoVO info = new EmailInfoVO();
                info.setSubject(getNotificationSubject());
                info.setBody(body);
                handler.handleNotification("PS", info);

                // Recorded only after the handler returns, so a failed send leaves the next call
                // free to page again.
                getReplicationPagingTracker().setLastDbaPageTimestamp(now);
            }
        } catch (Exception e) {
            // Any failure, including a cast failure on the handler, is rethrown unchecked.
            throw new RuntimeException("Cannot send pager", e);
        }
    }

    /**
     * pages Ecomm primary, within the predefined interval, only single page is
     * sent
     * 
     * @param body
     */
    protected void pageEcommPrimary(String body) {
        try {
            Timestamp now = new Timestamp(new Date().getTime());
            Timestamp last = getReplicationPagingTracker().getLastEcommPageTimestamp();

            // Same rule as pageDbaPrimary, measured against the Ecomm timestamp.
            if (last == null
                    || now.getTime() - last.getTime() >= pageInterval
                            .intValue()) {
                EcommPrimaryPagerNotificationHandler handler = (EcommPrimaryPagerNotificationHandler) NotificationHandlerFactory
                        .getNotificationHandler("EcommPrimaryPagerEmailNotification");
                EmailInfoVO info = new EmailInfoVO();
                info.setSubject(getNotificationSubject());
                info.setBody(body);
                handler.handleNotification("PS", info);
                getReplicationPagingTracker().setLastEcommPageTimestamp(now);
            }
        } catch (Exception e) {
            throw new RuntimeException("Cannot send pager", e);
        }
    }

    /**
     * Also sets the per-event failure limit; a null value makes the later intValue call throw
     * NullPointerException, which execute's Throwable clause logs.
     */
    public void setMaxRetry(Integer maxRetry) {
        this.maxRetry = maxRetry;
    }

    public void setMaxRecords(Integer maxRecord) {
        this.maxRecords = maxRecord;
    }

    /**
     * Milliseconds, compared directly with the difference between two Timestamp.getTime values.
     */
    public void setPageInterval(Integer pageInterval) {
        this.pageInterval = pageInterval;
    }

    public void setNumEventsToLookBack(Integer numEventsToLookBack) {
        this.numEventsToLookBack = numEventsToLookBack;
    }

    public void setNumLookBackAttempts(Integer numLookBackAttempts) {
        this.numLookBackAttempts = numLookBackAttempts;
    }

    public void setEventsOlderThanXSeconds(Integer eventsOlderThanXSeconds) {
        this.eventsOlderThanXSeconds = eventsOlderThanXSeconds;
    }

    /**
     * Seconds; execute converts it to milliseconds for each sleep.
     */
    public void setSleepSecondsBeforeRetry(Integer sleepSecondsBeforeRetry) {
        this.sleepSecondsBeforeRetry = sleepSecondsBeforeRetry;
    }

}
