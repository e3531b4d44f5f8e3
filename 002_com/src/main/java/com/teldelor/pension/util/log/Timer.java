package com.teldelor.pension.util.log;

import org.apache.log4j.Logger;

/**
 * Measures the time taken by a piece of work and writes it to the caller's log.
 * startTimer notes the start time and logs its message; stopTimer logs its message
 * with the milliseconds elapsed since startTimer. Both write at debug level.
 */
public class Timer {
    /**
     * The caller's logger that receives the timing lines.
     */
    private final Logger logger;

    /**
     * Time of the last startTimer call, in milliseconds; -1 before the first one.
     */
    private long startTime = -1;

    /**
     * @param logger the logger that the timing lines are written to
     */
    public Timer(Logger logger) {
        this.logger = logger;
    }

    /**
     * Starts (or restarts) the timer and logs the message.
     */
    public void startTimer(String message) {
        startTime = System.currentTimeMillis();
        if (logger.isDebugEnabled()) {
            logger.debug("Timer start: " + message);
        }
    }

    /**
     * Logs the message with the time elapsed since startTimer.
     * 
     * @return the elapsed milliseconds, or -1 if the timer was never started
     */
    public long stopTimer(String message) {
        long elapsed = (startTime < 0) ? -1 : System.currentTimeMillis() - startTime;
        if (logger.isDebugEnabled()) {
            logger.debug("Timer stop: " + message + " elapsed [" + elapsed + " ms]");
        }
        return elapsed;
    }
}
