/*
 * Classifies each error reported during a periodic process run into a Reason, logs it, invalidates
 * the failing job for application errors, and counts it in that Reason's tracker. When the tracker
 * returns a status, it fills the Reason's subject and content templates and sends a support
 * notification. The constructor builds the Reason-to-configuration map once from support
 * properties. After that, processThrowable reads the map and changes only the trackers and the
 * errorInRun bits. Its boolean result tells the caller whether to skip the remaining jobs of the
 * run, decided by matching errorInRun against the skip-configured Reasons.
 */
package com.teldelor.pension.util.periodicprocess;

import com.pelrofen.batch.process.PeriodicProcess;
import com.teldelor.pension.exception.AutomatedAgentException;
import com.teldelor.pension.exception.AutomatedAgentException.Reason;
import com.teldelor.pension.util.periodicprocess.AutomatedAgent.JobDescription;
import com.teldelor.pension.util.periodicprocess.AutomatedAgent.JobInvalidator;

import java.lang.reflect.InvocationTargetException;
import java.sql.SQLException;
import java.util.BitSet;
import java.util.Collections;
import java.util.Formatter;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.ejb.CreateException;
import javax.mail.MessagingException;
import javax.naming.NamingException;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.exception.ExceptionUtils;
import org.apache.log4j.Logger;
import org.omg.CORBA.portable.UnknownException;

/**
 * Automatically monitors errors in Periodic Process Jobs and sends support notifications how to
 * classify errors and only page support if a maximum number of errors occurred during a specific
 * time window.
 * 
 * <p>
 * If alwaysSkip is set, any error makes the rest of the jobs of the run be skipped.
 * 
 */
final class DefaultPeriodicProcessErrorHandler implements PeriodicProcessErrorHandler {
    /**
     * Pairs one Reason's tracker with the templates used when that tracker returns a status. The
     * constructor puts one instance per configured Reason into errorHandlingConfiguration.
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
     * Each constant links a {name} placeholder usable in configured templates to a no-argument
     * getter of SupportNotificationTrackerStatus. The constant's ordinal fixes its positional
     * index in the formatted output.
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
            // Formatter argument indexes start at 1, hence ordinal + 1. ERROR_COUNT (ordinal 0)
            // becomes "%1$s" and SUPPRESSION_EXPIRATION (ordinal 3) becomes "%4$s".
            return "%" + (ordinal() + 1) + "$s";
        }
        /**
         * Works in two passes: rewrite placeholders into positional specifiers, then format with
         * the status getters' values. For example, "{errorCount} errors since {firstIncident}"
         * becomes "%1$s errors since %2$s", and with getCount returning 3 the result is "3 errors
         * since " plus the first-incident value. After rewriting, the whole template is a
         * Formatter pattern, so any other % sequence in a configured template is also read as a
         * format specifier. Reflection exceptions propagate to processThrowable, which logs them.
         */
        private static String populateNotification(String parametrizedNotification, SupportNotificationTrackerStatus arguments)
        throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
            for (NotificationParameter parm : values()) {
                parametrizedNotification = parametrizedNotification.replace(parm.placeholder(), parm.mapToPlaceholder());
            }
            String [] argumentArray = new String[values().length];
            for (NotificationParameter parm : values()) {
                // Storing each value at its constant's ordinal keeps "%n$s" aligned with the right
                // getter; each getter's result is turned into text with toString.
                argumentArray[parm.ordinal()] = 
                    SupportNotificationTrackerStatus.class.getMethod(parm.accessorName).invoke(arguments).toString();
            }
            return new Formatter().format(parametrizedNotification, (Object []) argumentArray).toString();
        }
    }
    /**
     * Keys are exact classes; classifyThrowable walks superclasses, so a subclass such as
     * javax.naming.CommunicationException also maps to CONFIGURATION_FAILURE. The map is read-only
     * after static initialization.
     */
    private static final Map<Class<? extends Throwable>, Reason> REASON_MAP;
    static {
        HashMap<Class<? extends Throwable>, Reason> temp =
            new HashMap<Class<? extends Throwable>, Reason>();
        temp.put(NamingException.class, Reason.CONFIGURATION_FAILURE);
        temp.put(CreateException.class, Reason.CONFIGURATION_FAILURE);
        temp.put(MessagingException.class, Reason.SMTP_FAILURE);
        REASON_MAP = Collections.unmodifiableMap(temp);
    }
    private final SupportNotifier notifier;
    private final Logger logger;
    private final Map<Reason, ErrorTypeConfiguration> errorHandlingConfiguration =
        new HashMap<Reason, ErrorTypeConfiguration>();
    /**
     * One bit per Reason ordinal; a set bit means an error of that Reason makes processThrowable
     * return true.
     */
    private final BitSet SKIP_CONFIG = new BitSet(Reason.values().length);
    /**
     * Reasons seen since the last skip decision; bits accumulate across calls and are cleared only
     * when a skip is returned.
     */
    private final BitSet errorInRun = new BitSet(Reason.values().length);
    
    DefaultPeriodicProcessErrorHandler(Class<? extends PeriodicProcess> ppClass, Properties supportProperties, 
            SupportNotifier notifier, boolean alwaysSkip) {
        this.notifier = notifier;
        logger = Logger.getLogger(ppClass);
        if (alwaysSkip) {
            // BitSet.size() is at least the number of bits requested, so this loop sets every
            // Reason ordinal (possibly with spare bits), making every Reason skip-configured.
            for (int i = 0; i < SKIP_CONFIG.size(); i++) {
                SKIP_CONFIG.set(i);
            }
        }
        String ppClassName = ppClass.getSimpleName();
        try {
            // Keys have the form "<simple class name>.support.<type>.<field>"; window values are
            // minutes. With the defaults (maximum 1, window 720), a MaximumFrequencyTracker
            // notifies on the first error, stays silent for later ones, and notifies again only
            // after an error arrives at least 720 minutes after the oldest one it still holds.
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
                                                                "Please consult MRL el_trace logs for application evt."));
            errorHandlingConfiguration.put(Reason.LDAP_CONNECTION_FAILURE, config);
            // LDAP, configuration and database connection failures are skip-configured even
            // without alwaysSkip, but only if construction gets this far.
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
                                                                "Please consult MRL el_trace logs for application evt."));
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
                                                                "Please consult MRL el_trace logs for application evt."));
            errorHandlingConfiguration.put(Reason.DATABASE_CONNECTION_FAILURE, config);
            SKIP_CONFIG.set(Reason.DATABASE_CONNECTION_FAILURE.ordinal());
            // Deadlocks and timeouts use a threshold tracker, with a default threshold of 2,
            // instead of a maximum-frequency one. Unlike the three Reasons above, this one is
            // skip-configured only through alwaysSkip.
            config =  
                new ErrorTypeConfiguration(
                        new ThresholdWindowTracker(
                                Integer.parseInt(supportProperties.getProperty(propertyPrefix + "databaseDeadlockTimeout.threshold",
                                        "2")), Integer.parseInt(supportProperties.getProperty(propertyPrefix + "databaseDeadlockTimeout.window",
                                                "720"))
                                                )
                                                ,
                                                supportProperties.getProperty(propertyPrefix + "databaseDeadlockTimeout.subject", 
                                                        "Database Deadlock / Timeout in " + ppClassName + " Periodic Process"),
                                                        supportProperties.getProperty(propertyPrefix + "databaseDeadlockTimeout.content", 
                                                                "Please consult MRL el_trace logs for application evt."));
            errorHandlingConfiguration.put(Reason.DATABASE_DEADLOCK_OR_TIMEOUT, config);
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
                                                                "Please consult MRL el_trace logs for application evt."));
            errorHandlingConfiguration.put(Reason.SMTP_FAILURE, config);
            config =  
                new ErrorTypeConfiguration(
                        new MaximumFrequencyTracker(
                                Integer.parseInt(supportProperties.getProperty(propertyPrefix + "application.maximum",
                                        "1")), Integer.parseInt(supportProperties.getProperty(propertyPrefix + "application.window",
                                                "720"))
                                                )
                                                ,
                                                supportProperties.getProperty(propertyPrefix + "application.subject", 
                                                        "Application Error in " + ppClassName + " Periodic Process"),
                                                        supportProperties.getProperty(propertyPrefix + "application.content", 
                                                                "Please consult MRL el_trace logs for application evt."));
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
                                                                "Please consult MRL el_trace logs for application evt."));
            errorHandlingConfiguration.put(Reason.OTHER_FAILURE, config);
        } catch (Throwable t) {
            logger.error("Unable to load complete error handling properties for Periodic Process " + ppClassName, t);
            // A failure to send this notification is only logged, so the constructor does not
            // throw because of paging.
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
        // Without job context, nothing job-specific is logged and no job is invalidated.
        return processThrowable(t, null, null);
    }
    @Override
    public boolean processThrowable(Throwable t, JobDescription description, JobInvalidator agent) {
        Reason reason;
        // An AutomatedAgentException supplies its own Reason; only other throwables go through
        // classifyThrowable.
        if (t instanceof AutomatedAgentException) {
            reason = ((AutomatedAgentException) t).getReason();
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
        // If describe() threw, the flag is still false, so the error is logged here without the
        // job text rather than lost.
        if (!isJobErrorLogged) {
            logger.error("Periodic Process " + reason + " type error", t);
        }
        try {
            // Only application errors invalidate the job. An invalidation failure is logged and
            // does not stop counting or notification.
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
            // The current error is counted before the tracker is asked, so it is part of the
            // notify decision. MaximumFrequencyTracker's answer also reads the newest entry, which
            // this count guarantees exists.
            tracker.count();
        }
        try {
            // A null status means the notification is suppressed. Template or notifier failures
            // are logged and leave the skip decision below unchanged.
            SupportNotificationTrackerStatus status = tracker == null ? null : tracker.shouldNotifySupportAndReset();
            if (status != null) {
                String subject = NotificationParameter.populateNotification(config.subjectTemplate, 
                        status);
                String content =  NotificationParameter.populateNotification(config.contentTemplate, 
                        status);
                notifier.sendNotification(subject, content);
            }
        } catch (Throwable pageTh) {
            logger.error("Failed to send page", pageTh);
        }
        boolean doSkip = false;
        // For example, with alwaysSkip false, an SMTP error sets its bit, finds no overlap and
        // returns false, and its bit stays set. A later database connection failure overlaps,
        // returns true and clears every bit, including the SMTP one. Skip-configured bits are
        // cleared in the same call that sets them, so the result follows the current call's
        // Reason.
        if (errorInRun.intersects(SKIP_CONFIG)) {
            doSkip = true;
            errorInRun.clear();
            logger.error("This Periodic Process run is skipping over rest of jobs.");
        }
        return doSkip;
    }
    
    /**
     * 
     * Classifies Throwables to Reasons, specifically provides heuristics to 
     * detect some Reasons from SQLExceptions.
     * 
     * @param t
     * Throwable to be classified
     * @return
     * Reason the Throwable originally occurred in the Periodic Process code.
     */
    static Reason classifyThrowable(Throwable t) {
        Reason reason = null;
        // Unwrap a CORBA UnknownException to the exception it carries
        if (t instanceof UnknownException) {
            // If originalEx is null, the UnknownException itself is classified.
            Throwable oe = ((UnknownException) t).originalEx;
            if (oe != null) {
                t = oe;
            }
        }
        // getThrowables lists t first and its causes after it, so scanning from the end starts at
        // the root cause and the innermost match wins. For example, a RuntimeException wrapping a
        // SQLException with state "08001" gives a two-element array; index 1 matches first and
        // yields DATABASE_CONNECTION_FAILURE.
        Throwable[] stack = ExceptionUtils.getThrowables(t);
        for (int i = stack.length - 1; i >= 0 && reason == null; --i) {
            // SQL Exception need to be checked on class and SQL state level.
            if (stack[i] instanceof SQLException) {
                SQLException sqle = (SQLException) stack[i];
                // State (trimmed, so padded values match) and vendor error code must both match. A
                // "40001" state with any other code falls through to the "08" test and then to the
                // class lookup.
                if (StringUtils.equals(StringUtils.trim(sqle.getSQLState()), "40001") 
                        && sqle.getErrorCode() == -911) {
                    reason = Reason.DATABASE_DEADLOCK_OR_TIMEOUT;
                } else if (sqle.getSQLState() != null && sqle.getSQLState().trim().startsWith("08")) {
                    reason = Reason.DATABASE_CONNECTION_FAILURE;
                }
            }
            // A SQL-state match ends the search without a class lookup.
            if (reason != null) {
                break;
            }
            Class<?> sc = stack[i].getClass(); 
            // Walks up to Object, whose superclass is null; for example, a subclass of
            // MessagingException maps to SMTP_FAILURE. The break leaves only this loop, and the
            // outer loop's condition then stops the scan.
            while (sc != null) {
                reason = REASON_MAP.get(sc);
                if (reason != null) {
                    break;
                }
                sc = sc.getSuperclass();
            }
        }
        // With no match anywhere in the chain, the default is APPLICATION_ERRORS. This method
        // never yields LDAP_CONNECTION_FAILURE or OTHER_FAILURE; those come only from an
        // AutomatedAgentException.
        if (reason == null) {
            reason = Reason.APPLICATION_ERRORS;
        }
        return reason;
    }
}
