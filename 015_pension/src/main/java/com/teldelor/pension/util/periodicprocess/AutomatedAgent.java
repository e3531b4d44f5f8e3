package com.teldelor.pension.util.periodicprocess;

import java.util.List;

/**
 * Fetches jobs, processes each, then post-processes, routing every Throwable from these steps to
 * the error handler.
 */
public abstract class AutomatedAgent<J> {

    /**
     * Retrieves the list of jobs that are pending execution. This method can
     * return an empty list when there are no jobs ready to process or throw an
     * {@link Exception}.
     * 
     * @return The list of pending jobs.
     * @throws Exception
     */
    protected abstract List<J> fetchJobList() throws Exception;

    /**
     * Processes the respective job.
     * 
     * @param job
     *            The job to be processed.
     * @throws Exception
     */
    protected abstract void processJob(J job) throws Exception;

    /**
     * Invalidates the respective job. Called by the error handler when
     * processing of the job fails. An empty implementation is enough if there
     * is no job invalidation.
     * 
     * @param job
     *            The job to be invalidated.
     * @throws Exception
     */
    protected abstract void invalidateJob(J job) throws Exception;

    /**
     * Creates a description of the job. If during the job processing an error
     * occurs, the description is passed to the error handler, it should
     * include enough data to identify the job.
     * 
     * @param job
     *            The job.
     * @return The description of the job.
     * @throws Exception
     */
    protected abstract String createJobDescription(J job) throws Exception;

    /**
     * Performs post-process activity, such as cleaning-up.
     */
    protected abstract void postProcess() throws Exception;

    public final void execute(final PeriodicProcessErrorHandler errorHandler,
            final PeriodicProcessMonitor monitor) {
        boolean doSkip = false;
        final List<J> jobList;
        try {
            jobList = fetchJobList();
        } catch (Throwable t) {
            errorHandler.processThrowable(t);
            return;
        } finally {
            // Counted in finally, so initialization is recorded even when fetching fails.
            monitor.countInitialization();
        }
        // A null or empty list skips postProcess and countConclusion entirely.
        if (jobList != null && !jobList.isEmpty()) {
            for (final J job : jobList) {
                try {
                    processJob(job);
                } catch (Throwable t) {
                    // Description and invalidation are passed as callbacks, so they run only if
                    // the handler calls them. Returning true stops the remaining jobs.
                    doSkip = errorHandler.processThrowable(t,
                            new JobDescription() {
                                public String describe() throws Exception {
                                    return createJobDescription(job);
                                }
                            }, new JobInvalidator() {
                                public void invalidateJob() throws Exception {
                                    AutomatedAgent.this.invalidateJob(job);
                                }
                            });
                } finally {
                    // Counted for every attempted job, whether it succeeded or failed.
                    monitor.countProcessJob();
                }
                if (doSkip) {
                    break;
                }
            }
            // Runs even after an early break caused by a skip.
            try {
                postProcess();
            } catch (Throwable t) {
                errorHandler.processThrowable(t);
            } finally {
                monitor.countConclusion();
            }
        }
    }

    interface JobInvalidator {
        void invalidateJob() throws Exception;
    }

    interface JobDescription {
        String describe() throws Exception;
    }
}
