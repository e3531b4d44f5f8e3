/*
 * Maps each fund error subtype to a fixed description for display.
 */
package com.teldelor.pension.wilshire.enums;

public enum ErrorSubType {
	NOT_ON_JH_PLATFORM("Not on JH Platform"),
	NOT_ACTIVE("Not Active"),
	CLOSED_TO_NB("Closed to New Business"),
	NOT_APPROVED_FOR_ALL_STATES("Not approved for all states"),
	NOT_APPROVED_FOR_ALL_DIST_CHANNELS("Not approved for all channels"),
	;

	private String desc;

	private ErrorSubType(String desc) {
		this.desc = desc;
	}

	/**
	 * Returns the stored description, e.g. CLOSED_TO_NB gives "Closed to New Business".
	 */
	public String getErrorText() {
		return this.desc;
	}

}
