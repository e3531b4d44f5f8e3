/*
 * Wraps a DataDrivenPeriodicProcessRun class so it can be instantiated, configured through bean
 * properties and executed, with failures reported to one PeriodicProcessErrorHandler. Callers call
 * instantiateRun first, because setProperty and execute both work on the run instance it stores.
 * execute builds a PeriodicProcessMonitor from the run's identifier, calls preProcess, then
 * executes each AutomatedAgent the run returns, in list order, sharing the handler and monitor
 * with them. Afterwards run and monitor are cleared, so another execute needs a new
 * instantiateRun.
 */
package com.teldelor.pension.util.periodicprocess;

import com.pelrofen.batch.process.PeriodicProcess;
import com.teldelor.pension.util.log.LogUtility;

import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.Properties;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.log4j.Logger;

/**
 * Common adapter for the application of the {@link AutomatedAgent} pattern in
 * {@link PeriodicProcess} implementations.
 * 
 * Errors are reported through {@link PeriodicProcessErrorHandler}
 * implementations.
 */
public class DataDrivenPeriodicProcess {
    static final Logger LOGGER = Logger
            .getLogger(DataDrivenPeriodicProcess.class);
    /**
     * Default number of processed jobs between monitor touches.
     */
    private static final int DEFAULT_MONITOR_PERIOD = 10;
    /**
     * Passed unchanged to the PeriodicProcessMonitor that execute builds.
     */
    private final Class<? extends DataDrivenPeriodicProcessRun> runClass;
    private final PeriodicProcessErrorHandler errorHandler;
    private final boolean touchInit;
    private final int touchPeriod;
    private final boolean touchConclusion;
    /**
     * Set by instantiateRun and execute, and reset to null at the end of every execute.
     */
    private DataDrivenPeriodicProcessRun run;
    private PeriodicProcessMonitor monitor;

    public DataDrivenPeriodicProcess(Class<? extends PeriodicProcess> ppClass,
            Class<? extends DataDrivenPeriodicProcessRun> runClass,
            Properties supportProperties, SupportNotifier notifier) {
        this(ppClass, runClass, supportProperties, notifier, false);
    }

    public DataDrivenPeriodicProcess(Class<? extends PeriodicProcess> ppClass,
            Class<? extends DataDrivenPeriodicProcessRun> runClass,
            Properties supportProperties, SupportNotifier notifier,
            boolean alwaysSkip) {
        // Public constructors use the default handler, count initialization and conclusion, and
        // count every DEFAULT_MONITOR_PERIOD (10) jobs.
        this(ppClass, runClass, new DefaultPeriodicProcessErrorHandler(ppClass,
                supportProperties, notifier, alwaysSkip), true,
                DEFAULT_MONITOR_PERIOD, true);
    }

    /**
     * Creates a data driven periodic process whose errors are handled by an
     * {@link ErrorsInRunPeriodicProcessErrorHandler}.
     */
    public static DataDrivenPeriodicProcess createWithErrorsInRunHandling(
            Class<? extends PeriodicProcess> ppClass,
            Class<? extends DataDrivenPeriodicProcessRun> runClass,
            Properties supportProperties, SupportNotifier notifier,
            boolean touchInit, int touchPeriod, boolean touchConclusion) {
        return new DataDrivenPeriodicProcess(ppClass, runClass,
                new ErrorsInRunPeriodicProcessErrorHandler(ppClass,
                        supportProperties, notifier), touchInit, touchPeriod,
                touchConclusion);
    }

    private DataDrivenPeriodicProcess(Class<? extends PeriodicProcess> ppClass,
            Class<? extends DataDrivenPeriodicProcessRun> runClass,
            PeriodicProcessErrorHandler errorHandler, boolean touchInit,
            int touchPeriod, boolean touchConclusion) {
        this.runClass = runClass;
        this.errorHandler = errorHandler;
        this.touchInit = touchInit;
        this.touchPeriod = touchPeriod;
        this.touchConclusion = touchConclusion;
    }

    /**
     * Instantiates the run instance.
     */
    public void instantiateRun() throws Throwable {
        try {
            try {
                run = runClass.newInstance();
            } catch (InstantiationException ie) {
                // Reports and rethrows the underlying cause instead of the reflection wrapper.
                throw ie.getCause();
            }
        } catch (Throwable t) {
            errorHandler.processThrowable(t);
            // Rethrown after reporting so the caller still sees the failure.
            throw t;
        }
    }

    /**
     * Starts the automated agents.
     */
    public void execute() {
        LogUtility.logEntry(LOGGER, runClass.getName());
        List<AutomatedAgent<?>> agents = null;
        try {
            monitor = new PeriodicProcessMonitor(run
                    .getPeriodicProcessIdentifier(), touchInit, touchPeriod,
                    touchConclusion);
            // Counted before preProcess, so the start is recorded even if preProcess then fails.
            monitor.countInitialization();
            run.preProcess();
            agents = run.initializeAutomatedAgents();
            for (AutomatedAgent<?> agent : agents) {
                // Each agent handles its own job errors inside execute, so the loop moves on to
                // the next agent; only a throwable escaping agent.execute stops the loop.
                agent.execute(errorHandler, monitor);
            }
        } catch (Throwable t) {
            errorHandler.processThrowable(t);
            // The finally block still runs after this return and clears the state.
            return;
        } finally {
            // Cleared even on failure, so calling execute again without instantiateRun fails on
            // the null run, and the catch above reports that failure.
            run = null;
            monitor = null;
            LogUtility.logExit(LOGGER, runClass.getName());
        }
    }

    /**
     * Sets a property of the run instance.
     */
    public void setProperty(String name, Object value) throws Throwable {
        try {
            try {
                // Calls the run's setter for name; an exception from the setter arrives as
                // InvocationTargetException and is unwrapped below.
                PropertyUtils.setSimpleProperty(run, name, value);
            } catch (InvocationTargetException ite) {
                throw ite.getCause();
            }
        } catch (Throwable t) {
            errorHandler.processThrowable(t);
            throw t;
        }
    }
}
