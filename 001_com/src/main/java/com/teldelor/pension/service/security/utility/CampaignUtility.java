/*
 * Holds the campaign outcomes recorded for the mobile-number overlay, plus a helper that reduces a
 * phone number to its digits. Each Campaign constant pairs a numeric response code with a readable
 * action text and a log-point name. stripPhoneNumber works on its own and shares no state with the
 * enum.
 */
package com.teldelor.pension.service.security.utility;

import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;

/**
 * Utility class for campaigns related to security components.
 */
public class CampaignUtility {

	private static final String EMPTY = "";
	private static final String STRIP_MOBILE_REGEX = "[^0-9]";
	public static final String MOBILE = "mobile";
	public static final String ALTERNATE = "alternate";

	public static enum Campaign {
		/**
		 * Added and updated share a response code (1 for mobile, 4 for alternate), so the code
		 * alone does not tell them apart; the log point does.
		 */
		PROCESS_MOBILE_NUMBER_ADDED(1, "mobile number added from mobile overlay", "processMobileNoAdded"), PROCESS_MOBILE_NUMBER_UPDATED(
				1, "mobile number updated from mobile overlay",
				"processMobileNoUpdated"), ROCESS_OVERLAY_REJECTED(2,
				"rejected mobile overlay", "processOverlayRejected"), PROCESS_MOBILE_NUMBER_CONFIRMED(
				3, "mobile number not updated from mobile overlay",
				"processMobileNoConfirmed"), PROCESS_ALTERNATE_NUMBER_ADDED(4,
				"alternate number added from mobile overlay",
				"processAlternateNoAdded"), PROCESS_ALTERNATE_NUMBER_UPDATED(
				4, "alternate number updated from mobile overlay",
				"processAlternateNoUpdated"), PROCESS_ALTERNATE_NUMBER_CONFIRMED(
				5, "alternate number not updated from mobile overlay",
				"processAlternateNoConfirmed");

		private final int responseCode;
		private final String actionTaken;
		private final String logPoint;

		private Campaign(int responseCode, String actionTaken, String logPoint) {
			this.responseCode = responseCode;
			this.actionTaken = actionTaken;
			this.logPoint = logPoint;
		}

		public int getResponseCode() {
			return this.responseCode;
		}

		public String getActionTaken() {
			return this.actionTaken;
		}

		public String getLogPoint() {
			return this.logPoint;
		}
	}

	/**
	 * Strips every non-digit character from the phone number. Null or empty
	 * input is returned unchanged.
	 */
	public static String stripPhoneNumber(String phone) {
		// Any character outside 0-9 matches, so "(555) 123-4567" becomes "5551234567", and a
		// string with no digits becomes empty.
		Pattern pt = Pattern.compile(STRIP_MOBILE_REGEX);
		return StringUtils.isNotEmpty(phone) ? pt.matcher(phone).replaceAll(
				EMPTY) : phone;
	}

}
