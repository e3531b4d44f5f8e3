/*
 * Counts incidents and, when polled, reports them at most once per period. A report is due only if
 * incidents are pending and none has been given yet, or the latest incident came at least a period
 * after the last report. Each report clears the pending counts.
 */
package com.teldelor.pension.util.periodicprocess;

class MinimumPeriodTracker implements SupportNotificationTracker {
	private final static long NULL_TIME = Long.MIN_VALUE;

	private int count;

	private long firstIncident;

	private long lastIncident;

	private long latestPage;

	private final long periodInMillis;

	MinimumPeriodTracker(int periodInMinutes) {
		if (periodInMinutes < 0)
			throw new IllegalArgumentException("Argument should be non-negative");
		// The long literal makes the product long, e.g. 5 minutes gives 300000 ms.
		this.periodInMillis = periodInMinutes * 60000L;
		this.lastIncident = NULL_TIME;
		this.firstIncident = NULL_TIME;
		this.latestPage = NULL_TIME;
	}

	/**
	 * @see com.teldelor.pension.util.periodicprocess.SupportNotificationTracker#count()
	 */
	public synchronized void count() {
		long timeInMillis = getCurrentTimeMillis();

		count++;
		lastIncident = timeInMillis;

		if (firstIncident == NULL_TIME) {
			firstIncident = timeInMillis;
		}
	}

	/**
	 * @see com.teldelor.pension.util.periodicprocess.SupportNotificationTracker#shouldNotifySupportAndReset()
	 */
	public synchronized SupportNotificationTrackerStatus shouldNotifySupportAndReset() {
		SupportNotificationTrackerStatus result = null;

		// With a 5-minute period and a report at 0, an incident at 4 minutes is held back, because
		// 0 > -60000; one at 6 minutes is reported, because 0 <= 60000.
		if (count > 0 && (latestPage <= lastIncident - periodInMillis || latestPage == NULL_TIME)) {
			result = new SupportNotificationTrackerStatus(count, firstIncident, lastIncident,
					latestPage + periodInMillis);
			count = 0;
			lastIncident = NULL_TIME;
			firstIncident = NULL_TIME;
			// The next period runs from when this report was made, not from the last incident.
			latestPage = getCurrentTimeMillis();
		}
		return result;
	}

	/**
	 * Return the current time in milliseconds. This method is left protected
	 * so that subclasses may override it.
	 */
	protected long getCurrentTimeMillis(){
		return System.currentTimeMillis();
	}
}
