/*
 * Outcome of a feed run, each with a numeric code: 0 for success, 1 for a system error, 4 for a
 * validation error.
 */
package com.teldelor.pension.wilshire.enums;

public enum WilshireFeedProcessStatus {

	SUCCESS(0),
	SYSTEM_ERROR(1),
	VALIDATION_ERROR(4);

	private int statusCode;

	private WilshireFeedProcessStatus(int statusCode) {
		this.statusCode = statusCode;
	}

	public int getStatusCode() {
		return statusCode;
	}
}
