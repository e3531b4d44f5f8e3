/*
 * Holds a tracker's incident count, first and last incident times and suppression expiry at the
 * moment it reported. Its getters render these values as strings for a support message.
 */
package com.teldelor.pension.util.periodicprocess;

import java.text.DateFormat;

public class SupportNotificationTrackerStatus {
	private final static long NULL_TIME = Long.MIN_VALUE;

	private final int count;

	private final long firstIncident;

	private final long lastIncident;

	private final long suppressionExpiration;

	SupportNotificationTrackerStatus(int count, long firstIncident, long lastIncident,
			long suppressionExpiration) {
		this.count = count;
		this.firstIncident = firstIncident;
		this.lastIncident = lastIncident;
		this.suppressionExpiration = suppressionExpiration;
	}

	public String getCount() {
		return Integer.toString(count);
	}

	public String getDateFirstIncident() {
		// DateFormat treats the Long as epoch milliseconds and formats it in the default locale's
		// date-time style.
		return DateFormat.getDateTimeInstance().format(Long.valueOf(firstIncident));
	}

	public String getDateLastIncident() {
		return DateFormat.getDateTimeInstance().format(Long.valueOf(lastIncident));
	}

	public String getSuppressionExpiration() {
		// An expiry equal to the trackers' no-time sentinel prints as "not applicable" rather than
		// a date.
		return (suppressionExpiration == NULL_TIME) ? "not applicable" : DateFormat.getDateTimeInstance()
				.format(Long.valueOf(suppressionExpiration));
	}
}
