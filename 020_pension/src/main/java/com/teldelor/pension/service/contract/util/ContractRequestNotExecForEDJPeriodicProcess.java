package com.teldelor.pension.service.contract.util;

import com.pelrofen.batch.process.PeriodicProcess;
import com.teldelor.pension.delegate.ContractServiceDelegate;
import com.teldelor.pension.event.CofidReplacementRecommendationsNotExecutedNotificationEvent;
import com.teldelor.pension.event.client.EventClientUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.BaseEnvironment;
import com.teldelor.pension.util.log.LogUtility;

import java.rmi.RemoteException;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.FastDateFormat;
import org.apache.log4j.Logger;

/**
 * Periodic process that fetches the contracts whose CoFid replacement recommendations were not
 * executed for the notification date (or, if there are none, the opted-out CoFid contracts) and
 * sends a {@link CofidReplacementRecommendationsNotExecutedNotificationEvent} for each of them.
 */
public class ContractRequestNotExecForEDJPeriodicProcess implements PeriodicProcess {

    private final static Logger logger = Logger
            .getLogger(ContractRequestNotExecForEDJPeriodicProcess.class);
    private String notificationDate;

    /**
     * Field initializers run before this body, so APP_ID = null below does not undo the value set
     * here.
     */
    public ContractRequestNotExecForEDJPeriodicProcess() {
        BaseEnvironment environment = new BaseEnvironment();
        // APP_ID is used to get the event client and to log exceptions, so it must be set before
        // execute runs.
        APP_ID = environment.getAppId();
        // Set the APP_ID so we can do proper logging.
    }

    private static final FastDateFormat DATE_FORMATTER = FastDateFormat.getInstance("MMddyyyy");

    boolean triggerEvent;

    private String APP_ID = null;

    private static final String COFID_NOTEXECUTED = "CoFidNoExeNotify";

    private static final String IP = "IP";

    private String scheduleDate;

    public void execute() {

        logEntryInLogUtility(logger);

        try {

            // With no start date set, today's date is used in MMddyyyy form. It is stored in the
            // field, so a later run on the same instance reuses it instead of taking a new today.
            if (StringUtils.isBlank(getStartDate())) {
                Calendar today = Calendar.getInstance();
                notificationDate = DATE_FORMATTER.format(today);
            }

            // The opt-out list is queried only when this list is empty, so one run never sends
            // events for both lists.
            List<Integer> contractIds = getContractServiceDelegate()
                    .getCofidReplacementRecommendationsNotExecuted(notificationDate);

            if (contractIds.size() > 0) {
                Iterator<Integer> contractIdIterator = contractIds.iterator();

                while (contractIdIterator.hasNext()) {
                    // Each send has its own try, so a failed contract is logged and the remaining
                    // contracts are still sent.
                    try {
                        CofidReplacementRecommendationsNotExecutedNotificationEvent event = new CofidReplacementRecommendationsNotExecutedNotificationEvent(
                                this.getClass().getName(), "execute");
                        event.setInitiator(8L);
                        event.setContractId(contractIdIterator.next());
                        getEventClientUtility().prepareAndSendJMSMessage(event);
                    } catch (SystemException se) {
                        logExceptionInLogUtility(se);
                    }
                }
            } else {

                // Reached only when no not-executed contracts were found for notificationDate.
                List<Integer> optOutContractIds = getContractServiceDelegate()
                        .getAllOptOutCoFidContracts(COFID_NOTEXECUTED, notificationDate, IP);
                if (optOutContractIds.size() > 0) {
                    Iterator<Integer> contractIdIterator = optOutContractIds.iterator();

                    while (contractIdIterator.hasNext()) {
                        try {
                            CofidReplacementRecommendationsNotExecutedNotificationEvent event = new CofidReplacementRecommendationsNotExecutedNotificationEvent(
                                    this.getClass().getName(), "execute");
                            event.setInitiator(8L);
                            event.setContractId(contractIdIterator.next());
                            getEventClientUtility().prepareAndSendJMSMessage(event);
                        } catch (SystemException se) {
                            logExceptionInLogUtility(se);
                        }
                    }
                }

            }

        } catch (SystemException se) {
            logExceptionInLogUtility(se);
        } catch (RemoteException e) {

            // A RemoteException is wrapped so it is logged the same way as a SystemException.
            SystemException se = new SystemException(e,
                    "Problem occurred during processing of the ContractNotification");
            logExceptionInLogUtility(se);
        }
        // Reached after either catch, but a runtime exception from the delegate skips the exit
        // log.
        logExitInLogUtility(logger);
    }

    /**
     * @return Returns the startDate.
     */
    public String getStartDate() {
        return notificationDate;
    }

    /**
     * @param startDate The startDate to set.
     */
    public void setStartDate(String startDate) {
        // Stored as given with no format check. The query receives it as it is.
        notificationDate = startDate;
    }

    /**
     * Set the date from which we start, formatted as MMddyyyy.
     * 
     * @param startDate the date to start from; ignored if null
     */
    public void setStartDate(Date startDate) {
        // A null date leaves the previous notificationDate unchanged.
        if (startDate != null) {
            notificationDate = DATE_FORMATTER.format(startDate);
        }
    }

    /**
     * @return Returns the scheduleDate.
     */
    public String getScheduleDate() {
        return scheduleDate;
    }

    /**
     * @param scheduleDate The scheduleDate to set.
     */
    public void setScheduleDate(String scheduleDate) {
        this.scheduleDate = scheduleDate;
    }

    /*
     * This section contains the non-static methods that allow the class to be mocked
     */

    /**
     * Return the ContractServiceDelegate instance. This method is protected so the class can be
     * easily mocked.
     */
    protected ContractServiceDelegate getContractServiceDelegate() {
        return ContractServiceDelegate.getInstance();
    }

    /**
     * Return the EventClientUtility instance. This method is protected so the class can be easily
     * mocked.
     */
    protected EventClientUtility getEventClientUtility() {

        return EventClientUtility.getInstance(APP_ID);
    }

    /**
     * Convenience Method to Log Exception. This method is protected so the class can be easily
     * mocked.
     */
    protected void logExceptionInLogUtility(SystemException se) {
        LogUtility.logSystemException(APP_ID, se);
    }

    /**
     * Convenience Method to Log Entry into this class. This method is protected so the class can be
     * easily mocked.
     */
    protected void logEntryInLogUtility(Logger logger) {
        LogUtility.logEntry(logger, "execute");
    }

    /**
     * Convenience Method to Log Exit out of this class. This method is protected so the class can
     * be easily mocked.
     */
    protected void logExitInLogUtility(Logger logger) {
        LogUtility.logExit(logger, "execute");
    }

}
