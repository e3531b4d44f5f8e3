/*
 * Accumulates timing for one scheduled job. registerExecution is called after each run with its
 * start time and duration and updates the count, maximum, minimum, last and running average, which
 * the getters expose to the statistics report.
 */
package com.teldelor.pension.servlet;

import java.util.Date;

/**
 * Execution statistics of a scheduled job
 */
public class PeriodicProcessStatistics
{

    private int executionCount;

    private long maxDurationMs;
    private Date maxDurationDate;

    private long minDurationMs;
    private Date minDurationDate;
    
    private long averageDurationMs;
    
    private long lastDurationMs;
    private Date lastDate;

    public void registerExecution(Date startDate, long durationInMillisecond) {
        // A zero maximum or minimum means no value yet, so the first run sets both; a run that
        // took 0 ms leaves the minimum at zero, and the next run replaces it.
        if((maxDurationMs == 0L) || (maxDurationMs < durationInMillisecond)) {
            maxDurationMs = durationInMillisecond;
            maxDurationDate = startDate;
        }
        if((minDurationMs == 0L) || (minDurationMs > durationInMillisecond)) {
            minDurationMs = durationInMillisecond;
            minDurationDate = startDate;
        }
        if(executionCount > 0) {
            // Computes a running mean from the previous mean and count, truncated to whole
            // milliseconds: after runs of 100 and 200 ms it is 50 + 100 = 150, and a third run of
            // 300 gives 100 + 100 = 200.
            averageDurationMs = (long)(averageDurationMs * ((double)executionCount / (double)(executionCount + 1))) + 
                durationInMillisecond / (executionCount + 1);
        } else {
            averageDurationMs = durationInMillisecond;
        }
        lastDurationMs = durationInMillisecond;
        lastDate = startDate;
        // The count rises only after the average is updated, because the average depends on the
        // count of earlier runs.
        executionCount++;
    }
    
    
    /**
     * @return Returns the executionCount.
     */
    public int getExecutionCount()
    {
        return executionCount;
    }

    
    /**
     * @return Returns the maxDurationMs.
     */
    public long getMaxDurationMs()
    {
        return maxDurationMs;
    }

    
    /**
     * @return Returns the maxDurationDate.
     */
    public Date getMaxDurationDate()
    {
        return maxDurationDate;
    }

    
    /**
     * @return Returns the minDurationMs.
     */
    public long getMinDurationMs()
    {
        return minDurationMs;
    }

    
    /**
     * @return Returns the minDurationDate.
     */
    public Date getMinDurationDate()
    {
        return minDurationDate;
    }

    
    /**
     * @return Returns the lastDurationMs.
     */
    public long getLastDurationMs()
    {
        return lastDurationMs;
    }

    
    /**
     * @return Returns the lastDate.
     */
    public Date getLastDate()
    {
        return lastDate;
    }

    
    /**
     * @return Returns the averageDurationMs.
     */
    public long getAverageDurationMs()
    {
        return averageDurationMs;
    }

}
