/*
 * Trackers record incidents with count and are polled with shouldNotifySupportAndReset.
 */
package com.teldelor.pension.util.periodicprocess;

interface SupportNotificationTracker {
	public void count();
	public SupportNotificationTrackerStatus shouldNotifySupportAndReset();
}
