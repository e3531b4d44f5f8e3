package com.teldelor.pension.util.periodicprocess;

import java.util.LinkedList;

/**
 * Provides notification trigger based on maximum frequency over particular time window.
 *
 */
class MaximumFrequencyTracker implements SupportNotificationTracker {
    private final int maximum;
    private final int windowInMillis;
    private final LinkedList<Long> counter;
    /**
     * @param maximum
     * Maximum number of support notifications within the window
     * @param windowInMinutes
     * Window within which the events are counted
     */
    MaximumFrequencyTracker(int maximum, int windowInMinutes) {
        if (maximum < 0 || windowInMinutes < 0) {
            throw new IllegalArgumentException("Arguments should be non-negative");
        }
        this.maximum = maximum;
        // A 720-minute window becomes 43,200,000 ms. The int arithmetic limits the window to
        // 35,791 minutes.
        this.windowInMillis = windowInMinutes * 60000;
        counter = new LinkedList<Long>();
    }
    
    @Override
    public void count() {
        // A timestamp exactly one window old counts as expired. Once more than maximum are queued,
        // the first expiry drops them all. For example, with maximum 1, errors at 0, 10 and 300
        // minutes page only at 0, and an error at 800 clears the backlog and pages again.
        long timeInMillis = getCurrentTimeMillis();
        Long first;
        while ((first = counter.peek()) != null && first <= timeInMillis - windowInMillis) {
            if (counter.size() > maximum) {
                counter.clear();
            } else {
                counter.poll();
            }
        }
        counter.offer(timeInMillis);
    }

    @Override
    public SupportNotificationTrackerStatus shouldNotifySupportAndReset() {
        // count() must run first, since getLast() throws NoSuchElementException on an empty list.
        // The status always reports a count of 1, with the newest time as both incidents.
        SupportNotificationTrackerStatus status = null;
        if (counter.size() <= maximum) {
            status = new SupportNotificationTrackerStatus(1, counter.getLast(), counter.getLast(),
                counter.peek() + windowInMillis);
        }
        return status;
    }
    
    /**
     * Retrieve current time in milliseconds. 
     */
    protected long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }
}
