/*
 * Handles periodic process errors like the default handler: it classifies each error into a
 * Reason, logs it, invalidates failing application jobs, counts it in a per-Reason tracker and
 * sends a support notification when the tracker returns a status. There are three differences.
 * Deadlock or timeout Reasons are folded into APPLICATION_ERRORS. Application errors use a
 * threshold tracker and also make the run skip once their tracker returns a status. The
 * single-argument form first sends an untracked initialization-error notification. The constructor
 * fills the configuration map once; each processThrowable call then updates the trackers and
 * errorInRun and returns whether the caller should skip the run's remaining jobs.
 */
package com.teldelor.pension.util.periodicprocess;

import com.pelrofen.batch.process.PeriodicProcess;
import com.teldelor.pension.exception.AutomatedAgentException;
import com.teldelor.pension.exception.AutomatedAgentException.Reason;
import com.teldelor.pension.util.periodicprocess.AutomatedAgent.JobDescription;
import com.teldelor.pension.util.periodicprocess.AutomatedAgent.JobInvalidator;

import java.lang.reflect.InvocationTargetException;
import java.util.BitSet;
import java.util.Formatter;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * Automatically monitors errors in Periodic Process Jobs and sends support notifications how to
 * classify errors and only page support if a maximum number of errors occurred during a specific
 * time window.
 * 
 * <p>
 * Unlike the default error handler, application errors make the rest of the run be skipped
 * once support is notified about them.
 * 
 */
final class ErrorsInRunPeriodicProcessErrorHandler implements PeriodicProcessErrorHandler {
    /**
     * Pairs one Reason's tracker with the subject and content templates sent when that tracker
     * returns a status.
     */
    private static class ErrorTypeConfiguration {
        private final SupportNotificationTracker tracker;
        private final String subjectTemplate;
        private final String contentTemplate;
        
        private ErrorTypeConfiguration(SupportNotificationTracker tracker, String subjectTemplate, String contentTemplate) {
            this.tracker = tracker;
            this.subjectTemplate = subjectTemplate;
            this.contentTemplate = contentTemplate;
        }
    }
    
    /**
     * Maps {name} placeholders in templates to getters of SupportNotificationTrackerStatus, in the
     * same way as the default handler's enum; the ordinal is the positional index.
     */
    private enum NotificationParameter {
        ERROR_COUNT("errorCount", "getCount"),
        FIRST_INCIDENT("firstIncident", "getDateFirstIncident"),
        LAST_INCIDENT("lastIncident", "getDateLastIncident"),
        SUPPRESSION_EXPIRATION("suppressionExpiration", "getSuppressionExpiration");
        private final String mapToName;
        private final String accessorName;
        private NotificationParameter(String mapToName, String accessorName) {
            this.mapToName = mapToName;
            this.accessorName = accessorName;
        }
        private String placeholder() {
            return "{" + mapToName + "}";
        }
        private String mapToPlaceholder() {
            // For example, ERROR_COUNT (ordinal 0) becomes "%1$s" and LAST_INCIDENT (ordinal 2)
            // becomes "%3$s", matching Formatter's 1-based argument indexes.
            return "%" + (ordinal() + 1) + "$s";
        }
        /**
         * First rewrites every {name} into its positional specifier, then formats with the
         * getters' values; "{errorCount} in window" becomes "%1$s in window" and then, say, "5 in
         * window". Other % sequences in a template are read by Formatter too. Reflection and
         * format exceptions propagate to the caller's catch.
         */
        private static String populateNotification(String parametrizedNotification, SupportNotificationTrackerStatus arguments)
        throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
            for (NotificationParameter parm : values()) {
                parametrizedNotification = parametrizedNotification.replace(parm.placeholder(), parm.mapToPlaceholder());
            }
            String [] argumentArray = new String[values().length];
            for (NotificationParameter parm : values()) {
                argumentArray[parm.ordinal()] = 
                    SupportNotificationTrackerStatus.class.getMethod(parm.accessorName).invoke(arguments).toString();
            }
            return new Formatter().format(parametrizedNotification, (Object []) argumentArray).toString();
        }
    }
    /**
     * Kept only to name the process in the initialization-error subject sent by the
     * single-argument processThrowable.
     */
    private final Class<? extends PeriodicProcess> ppClass;
    private final SupportNotifier notifier;
    private final Logger logger;
    private final Map<Reason, ErrorTypeConfiguration> errorHandlingConfiguration =
        new HashMap<Reason, ErrorTypeConfiguration>();
    /**
     * Error types that make the rest of the jobs of the run be skipped.
     */
    private final BitSet SKIP_CONFIG = new BitSet(Reason.values().length);
    /**
     * Reasons seen since the last skip through SKIP_CONFIG; bits accumulate across calls until
     * that skip clears them.
     */
    private final BitSet errorInRun = new BitSet(Reason.values().length);

    public ErrorsInRunPeriodicProcessErrorHandler(Class<? extends PeriodicProcess> ppClass, Properties supportProperties, 
            SupportNotifier notifier) {
        this.ppClass = ppClass;
        this.notifier = notifier;
        logger = Logger.getLogger(ppClass);
        String ppClassName = ppClass.getSimpleName();
        try {
            // Keys are "<simple class name>.support.<type>.<field>", with windows in minutes. With
            // the defaults (maximum 1, window 720), each MaximumFrequencyTracker notifies on the
            // first error and then stays silent until an error arrives at least 720 minutes after
            // the oldest one it holds. No flag exists here to make every Reason skip.
            String propertyPrefix = ppClassName + ".support.";
            ErrorTypeConfiguration config =  
                new ErrorTypeConfiguration(
                        new MaximumFrequencyTracker(
                                Integer.parseInt(supportProperties.getProperty(propertyPrefix + "ldapConnection.maximum",
                                        "1")), Integer.parseInt(supportProperties.getProperty(propertyPrefix + "ldapConnection.window",
                                                "720"))
                                                )
                                                ,
                                                supportProperties.getProperty(propertyPrefix + "ldapConnection.subject", 
                                                        "LDAP Connection Failure in " + ppClassName + " Periodic Process"),
                                                        supportProperties.getProperty(propertyPrefix + "ldapConnection.content", 
                                                                "Please consult MRL el_trace logs for application PS."));
            errorHandlingConfiguration.put(Reason.LDAP_CONNECTION_FAILURE, config);
            // Only LDAP, configuration and database connection failures are put into SKIP_CONFIG,
            // and only if construction reaches each of these lines.
            SKIP_CONFIG.set(Reason.LDAP_CONNECTION_FAILURE.ordinal());
            config =  
                new ErrorTypeConfiguration(
                        new MaximumFrequencyTracker(
                                Integer.parseInt(supportProperties.getProperty(propertyPrefix + "configuration.maximum",
                                        "1")), Integer.parseInt(supportProperties.getProperty(propertyPrefix + "configuration.window",
                                                "720"))
                                                )
                                                ,
                                                supportProperties.getProperty(propertyPrefix + "configuration.subject", 
                                                        "Configuration Failure in " + ppClassName + " Periodic Process"),
                                                        supportProperties.getProperty(propertyPrefix + "configuration.content", 
                                                                "Please consult MRL el_trace logs for application PS."));
            errorHandlingConfiguration.put(Reason.CONFIGURATION_FAILURE, config);
            SKIP_CONFIG.set(Reason.CONFIGURATION_FAILURE.ordinal());
            config =  
                new ErrorTypeConfiguration(
                        new MaximumFrequencyTracker(
                                Integer.parseInt(supportProperties.getProperty(propertyPrefix + "databaseConnection.maximum",
                                        "1")), Integer.parseInt(supportProperties.getProperty(propertyPrefix + "databaseConnection.window",
                                                "720"))
                                                )
                                                ,
                                                supportProperties.getProperty(propertyPrefix + "databaseConnection.subject", 
                                                        "Database Connection Failure in " + ppClassName + " Periodic Process"),
                                                        supportProperties.getProperty(propertyPrefix + "databaseConnection.content", 
                                                                "Please consult MRL el_trace logs for application PS."));
            errorHandlingConfiguration.put(Reason.DATABASE_CONNECTION_FAILURE, config);
            SKIP_CONFIG.set(Reason.DATABASE_CONNECTION_FAILURE.ordinal());
            // No configuration exists for DATABASE_DEADLOCK_OR_TIMEOUT. Both classification paths
            // turn it into APPLICATION_ERRORS, so deadlocks count against the application tracker.
            config =  
                new ErrorTypeConfiguration(
                        new MaximumFrequencyTracker(
                                Integer.parseInt(supportProperties.getProperty(propertyPrefix + "smtp.maximum",
                                        "1")), Integer.parseInt(supportProperties.getProperty(propertyPrefix + "smtp.window",
                                                "720"))
                                                )
                                                ,
                                                supportProperties.getProperty(propertyPrefix + "smtp.subject", 
                                                        "SMTP Failure in " + ppClassName + " Periodic Process"),
                                                        supportProperties.getProperty(propertyPrefix + "smtp.content", 
                                                                "Please consult MRL el_trace logs for application PS."));
            errorHandlingConfiguration.put(Reason.SMTP_FAILURE, config);
            // The application tracker is a threshold tracker with a default threshold of 100 over
            // a 720-minute window. When it returns a status, processThrowable also returns true.
            config =  
                new ErrorTypeConfiguration(
                        new ThresholdWindowTracker(
                                Integer.parseInt(supportProperties.getProperty(propertyPrefix + "application.threshold",
                                        "100")), Integer.parseInt(supportProperties.getProperty(propertyPrefix + "application.window",
                                                "720"))
                                                )
                                                ,
                                                supportProperties.getProperty(propertyPrefix + "application.subject", 
                                                        "Application Error in " + ppClassName + " Periodic Process"),
                                                        supportProperties.getProperty(propertyPrefix + "application.content", 
                                                                "Please consult MRL el_trace logs for application PS."));
            errorHandlingConfiguration.put(Reason.APPLICATION_ERRORS, config);
            config =  
                new ErrorTypeConfiguration(
                        new MaximumFrequencyTracker(
                                Integer.parseInt(supportProperties.getProperty(propertyPrefix + "other.maximum",
                                        "1")), Integer.parseInt(supportProperties.getProperty(propertyPrefix + "other.window",
                                                "720"))
                                                )
                                                ,
                                                supportProperties.getProperty(propertyPrefix + "other.subject", 
                                                        "Other Failure in " + ppClassName + " Periodic Process"),
                                                        supportProperties.getProperty(propertyPrefix + "other.content", 
                                                                "Please consult MRL el_trace logs for application PS."));
            errorHandlingConfiguration.put(Reason.OTHER_FAILURE, config);
        } catch (Throwable t) {
            logger.error("Unable to load complete error handling properties for Periodic Process " + ppClassName, t);
            try {
                notifier.sendNotification("Unable to load complete error handling properties for Periodic Process " + ppClassName,
                "Please check logs of related application");
            } catch (Throwable pageTh) {
                logger.error("Failed to send page", pageTh);
            }
        }
    }

    @Override
    public boolean processThrowable(Throwable t) {
        // Sends a notification on every single-argument call, outside any tracker, before the
        // error is also counted and possibly paged by the normal path. A send failure is logged
        // and processing continues.
        try {
            notifier.sendNotification("Initialization error in " + ppClass.getSimpleName() + " Periodic Process",
                "Please check logs of related application");
        } catch (Throwable pageTh) {
            logger.error("Failed to send page", pageTh);
        }
        return processThrowable(t, null, null);
    }
    @Override
    public boolean processThrowable(Throwable t, JobDescription description, JobInvalidator agent) {
        Reason reason;
        if (t instanceof AutomatedAgentException) {
            reason = ((AutomatedAgentException) t).getReason();
            // Applies the same deadlock-to-application remapping as classifyThrowable, so
            // exceptions that carry their own Reason are handled alike.
            if (reason == Reason.DATABASE_DEADLOCK_OR_TIMEOUT) {
                reason = Reason.APPLICATION_ERRORS;
            }
        } else {
            reason = classifyThrowable(t);
        }
        boolean isJobErrorLogged = false;
        if (description != null) {
            try {
                logger.error("Periodic Process " + reason + " type error in job: " + description.describe(), t);
                isJobErrorLogged = true;
            } catch (Throwable t0) {
                logger.error("Periodic Process failed to log error", t0);
            }
        }
        // Reached when there is no description or describe() threw, so the error is still logged
        // without job text.
        if (!isJobErrorLogged) {
            logger.error("Periodic Process " + reason + " type error", t);
        }
        try {
            // Only application errors, now including remapped deadlocks, invalidate the job. A
            // failure here is logged and does not stop counting.
            if (reason == Reason.APPLICATION_ERRORS && agent != null) {
                agent.invalidateJob();
            }
        } catch (Throwable invTh) {
            logger.error("Failed to invalidate unsuccessful job", invTh);
        }
        errorInRun.set(reason.ordinal());
        // The map is filled only by the constructor; a Reason it left unconfigured is neither
        // counted nor paged.
        ErrorTypeConfiguration config = errorHandlingConfiguration.get(reason);
        SupportNotificationTracker tracker = config == null ? null : config.tracker;
        if (tracker != null) {
            // Counting first makes the current error part of the tracker's decision.
            tracker.count();
        }
        boolean doSkip = false;
        try {
            SupportNotificationTrackerStatus status = tracker == null ? null : tracker.shouldNotifySupportAndReset();
            if (status != null) {
                // The skip flag is set before templates are filled and the notification is sent,
                // so the run still skips if that work throws. This skip does not clear errorInRun;
                // the APPLICATION_ERRORS bit stays set until a skip-configured Reason occurs.
                if (reason == Reason.APPLICATION_ERRORS) {
                    doSkip = true;
                }
                String subject = NotificationParameter.populateNotification(config.subjectTemplate, 
                        status);
                String content =  NotificationParameter.populateNotification(config.contentTemplate, 
                        status);
                notifier.sendNotification(subject, content);
            }
        } catch (Throwable pageTh) {
            logger.error("Failed to send page", pageTh);
        }
        // For example, an SMTP error leaves its bit set and no overlap. A later configuration
        // failure overlaps, returns true and clears all bits, the SMTP and any application bit
        // included.
        if (errorInRun.intersects(SKIP_CONFIG)) {
            doSkip = true;
            errorInRun.clear();
            logger.error("This Periodic Process run is skipping over rest of jobs.");
        }
        return doSkip;
    }
    
    /**
     * 
     * Convenience wrapper for {@link DefaultPeriodicProcessErrorHandler#classifyThrowable(Throwable)}. 
     * If the Throwable would be classified as DATABASE_DEADLOCK_OR_TIMEOUT then this method will 
     * return APPLICATION_ERRORS instead.
     * 
     * @see DefaultPeriodicProcessErrorHandler#classifyThrowable(Throwable)
     * @param t
     * Throwable to be classified
     * @return
     * Reason the Throwable originally occurred in the Periodic Process code.
     */
    static Reason classifyThrowable(Throwable t) {
        // Delegates to the default classification and then folds only the deadlock or timeout
        // result into APPLICATION_ERRORS; all other Reasons pass through unchanged.
        Reason reason = DefaultPeriodicProcessErrorHandler.classifyThrowable(t);
        return reason == Reason.DATABASE_DEADLOCK_OR_TIMEOUT ? Reason.APPLICATION_ERRORS : reason;
    }
}
