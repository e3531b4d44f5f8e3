package com.teldelor.pension.util.periodicprocess;

import java.util.List;

/**
 * A single run of a data-driven periodic process.
 */
public interface DataDrivenPeriodicProcessRun {
    /**
     * Provides the periodic process identifier for monitoring purposes.
     * 
     * @return The periodic process identifier,
     * @throws Exception
     */
    String getPeriodicProcessIdentifier() throws Exception;

    /**
     * Performs any required activity before the automated agents are
     * initialized.
     */
    void preProcess() throws Exception;

    /**
     * Retrieves the list of automated agents which get executed in this run.
     */
    List<AutomatedAgent<?>> initializeAutomatedAgents() throws Exception;
}
