package com.teldelor.pension.util.periodicprocess;

import java.util.LinkedList;

/**
 * Notifies once at least threshold incidents fall within one sliding window. After that it waits a
 * full window past the last reported incident before notifying again.
 */
class ThresholdWindowTracker implements SupportNotificationTracker {
	private final long NULL_TIME = Long.MIN_VALUE;

	private final int threshold;

	private final long windowInMillis;

	/**
	 * Contains reference to the time where incidents occur.
	 */
	private final LinkedList<Long> counter;

	/**
	 * Time of the last incident at the most recent notification, or
	 * NULL_TIME if no notification has been made.
	 */
	private long latestPage;

	ThresholdWindowTracker(int threshold, int windowInMinutes) {
		if (threshold < 0 || windowInMinutes < 0)
			throw new IllegalArgumentException("Arguments must be non-negative");

		this.threshold = threshold;
		// The long literal forces long multiplication, so large minute values cannot overflow int.
		this.windowInMillis = windowInMinutes * 60000l;
		this.counter = new LinkedList<Long>();
		latestPage = NULL_TIME;
	}

	/**
	 * @see com.teldelor.pension.util.periodicprocess.SupportNotificationTracker#count()
	 */
	public synchronized void count() {
		Long candidate;
		long timeInMillis = getCurrentTimeMillis();

		counter.offer(timeInMillis);
		// Drops timestamps at least one window older than the newest. With a 10-minute window, an
		// incident at 12:10 removes those at or before 12:00.
		while ((candidate = counter.peek()) != null && candidate <= timeInMillis - windowInMillis) {
			counter.poll();
		}
	}

	/**
	 * @see com.teldelor.pension.util.periodicprocess.SupportNotificationTracker#shouldNotifySupportAndReset()
	 */
	public synchronized SupportNotificationTrackerStatus shouldNotifySupportAndReset() {
		long firstIncident, lastIncident;
		SupportNotificationTrackerStatus result = null;

		firstIncident = (counter.peek() == null) ? NULL_TIME : counter.peek();
		if (firstIncident != NULL_TIME) {
			// If there are incidents in the counter, first and last only differ
			// in a window of time
			lastIncident = (counter.getLast() == null) ? NULL_TIME : counter.getLast();

			int count = counter.size();
			// if the counter has exceeded threshold and latestPage has not been updated
			// by current elements in the counter
			if (count >= threshold && firstIncident >= (lastIncident - windowInMillis)
					&& latestPage <= (lastIncident - windowInMillis)) {
				result = new SupportNotificationTrackerStatus(count, firstIncident, lastIncident,
						latestPage + windowInMillis);
				counter.clear();
				// The next notification needs an incident a full window after this last incident,
				// not after the current time.
				latestPage = lastIncident;
			}
		}
		return result;
	}

	protected long getCurrentTimeMillis(){
		return System.currentTimeMillis(); 
	}
}
