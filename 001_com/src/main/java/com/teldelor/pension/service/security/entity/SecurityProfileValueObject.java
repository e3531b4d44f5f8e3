/*
 * Holds the result of a security profile lookup as a serializable bean: a return code and message,
 * a profile ID, IVR and session failed-login counts, indicators and two default-investment dates.
 * Most getters never return null: string getters turn null into "", and the two count getters turn
 * null or empty text into "0". The setters differ. A null return code is stored as "10", while a
 * null message, profile ID or PIN status is stored as "". The Integer count setters store "" for
 * null, and the Date setters store yyyyMMdd text or "". Birth date, bundled and other indicator
 * fields pass through unchanged and may be null.
 */
package com.teldelor.pension.service.security.entity;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SecurityProfileValueObject implements Serializable {

	/**
	 * Fixed serialization id, so serialized forms stay compatible while the field layout is
	 * unchanged.
	 */
	private static final long serialVersionUID = 1L;

	// Return code and message
	private String returnCode = "";

	private String message = "";

	private String profileID = "";

	private String IVRPINStatus = "";

	/**
	 * Counts are held as decimal text rather than numbers; the "0" start value matches what the
	 * getter yields for empty text.
	 */
	private String IVRFailedLoginCount = "0";

	private String sessionFailedLoginCount = "0";

	private String statementIndicator = "";

	/**
	 * Unlike the other counts this one is a primitive int, so it starts at 0 and can never be null
	 * or empty.
	 */
	private int reuseFailedLoginCount;

	private String defaultInvestmentInstructDate = "";
	
	private String defaultInvestmentInstructEndDate = "";

	private String bundledIndicator;

	private String birthDate;

	private String defaultDobIndicator;

	private String mailingAddressMissingIndicator;

	public String getBirthDate() {
		return birthDate;
	}

	public void setBirthDate(String birthDate) {
		this.birthDate = birthDate;
	}

	public String getDefaultDobIndicator() {
		return defaultDobIndicator;
	}

	public void setDefaultDobIndicator(String defaultDobIndicator) {
		this.defaultDobIndicator = defaultDobIndicator;
	}

	public String getMailingAddressMissingIndicator() {
		return mailingAddressMissingIndicator;
	}

	public void setMailingAddressMissingIndicator(
			String mailingAddressMissingIndicator) {
		this.mailingAddressMissingIndicator = mailingAddressMissingIndicator;
	}

	/**
	 * @return Returns the statementIndicator.
	 */
	public String getStatementIndicator() {
		return statementIndicator;
	}

	/**
	 * @param statementIndicator
	 *            The statementIndicator to set.
	 */
	public void setStatementIndicator(String statementIndicator) {
		this.statementIndicator = statementIndicator;
	}

	/**
	 * @return Returns the returnCode.
	 */
	public String getReturnCode() {

		return returnCode == null ? "" : returnCode;
	}

	/**
	 * @param returnCode
	 *            The returnCode to set.
	 */
	public void setReturnCode(String returnCode) {
		// Unlike message and profile ID, a null code is not stored as empty but as "10", so
		// getReturnCode returns "10" after setReturnCode(null).
		this.returnCode = (returnCode == null) ? "10" : returnCode;
	}

	/**
	 * @return Returns the message.
	 */
	public String getMessage() {
		return message == null ? "" : message;
	}

	/**
	 * @param message
	 *            The message to set.
	 */
	public void setMessage(String message) {
		this.message = message == null ? "" : message;
	}

	/**
	 * @return Returns the profileID.
	 */
	public String getProfileID() {
		return profileID == null ? "" : profileID;
	}

	/**
	 * @param profileId
	 *            The profileID to set.
	 */
	public void setProfileID(String profileId) {
		this.profileID = profileId == null ? "" : profileId;
	}

	public String getIVRPINStatus() {
		return IVRPINStatus == null ? "" : IVRPINStatus;
	}

	public void setIVRPINStatus(String pinStatus) {
		this.IVRPINStatus = (pinStatus == null) ? "" : pinStatus;

	}

	public String getIVRFailedLoginCount() {
		// Yields the stored text unless it is null or "", which both read as "0"; for example,
		// after setIVRFailedLoginCount((Integer) null) the field holds "" and this returns "0".
		return this.IVRFailedLoginCount != null
				&& !this.IVRFailedLoginCount.equals("") ? this.IVRFailedLoginCount
				.toString() : "0";
	}

	public void setIVRFailedLoginCount(Integer IVRFailedLoginCount) {
		// An Integer 3 is stored as "3"; null is stored as "", which the getter reports as "0".
		this.IVRFailedLoginCount = (IVRFailedLoginCount == null) ? ""
				: IVRFailedLoginCount.toString();
	}

	public String getSessionFailedLoginCount() {
		return this.sessionFailedLoginCount != null
				&& !this.sessionFailedLoginCount.equals("") ? this.sessionFailedLoginCount
				.toString() : "0";
	}

	public void setSessionFailedLoginCount(Integer sessionFailedLoginCount) {
		// Same conversion as the IVR count: null is stored as "" and read back as "0".
		this.sessionFailedLoginCount = (sessionFailedLoginCount == null) ? ""
				: sessionFailedLoginCount.toString();
	}

	public int getReuseFailedLoginCount() {
		return reuseFailedLoginCount;
	}

	public void setReuseFailedLoginCount(int reuseFailedLoginCount) {
		this.reuseFailedLoginCount = reuseFailedLoginCount;
	}

	/**
	 * This String overload stores its argument as given, so non-numeric text is returned unchanged
	 * by the getter. A bare null argument does not compile, because it matches both overloads; it
	 * must be cast to choose one.
	 */
	public void setIVRFailedLoginCount(String failedLoginCount) {
		IVRFailedLoginCount = failedLoginCount;
	}

	public String getDefaultInvestmentInstructDate() {

		// Yields the date already formatted by the setter, or "" when no date was set.
		return this.defaultInvestmentInstructDate == null ? ""
				: defaultInvestmentInstructDate;
	}

	public void setDefaultInvestmentInstructDate(
			Date defaultInvestmentInstructDate) {
		// A null date leaves the field as "" instead of null.
		String myFormattedDate = "";
		if (defaultInvestmentInstructDate != null) {
			// Pattern gives four-digit year, two-digit month and two-digit day with no separators,
			// using the JVM default time zone; a new formatter per call avoids sharing
			// SimpleDateFormat, which is not thread-safe.
			SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
			myFormattedDate = formatter.format(defaultInvestmentInstructDate);
		}
		this.defaultInvestmentInstructDate = myFormattedDate;
	}

	/**
	 * @return the defaultInvestmentInstructEndDate
	 */
	public String getDefaultInvestmentInstructEndDate() {
		return defaultInvestmentInstructEndDate == null ? "" :defaultInvestmentInstructEndDate;
	}

	/**
	 * @param defaultInvestmentInstructEndDate the defaultInvestmentInstructEndDate to set
	 */
	public void setDefaultInvestmentInstructEndDate(
			Date defaultInvestmentInstructEndDate) {
		// Same conversion as the start-date setter: null gives "", otherwise yyyyMMdd text.
		String myFormattedDate = "";
		if (defaultInvestmentInstructEndDate != null) {
			SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
			myFormattedDate = formatter.format(defaultInvestmentInstructEndDate);
		}
		this.defaultInvestmentInstructEndDate = myFormattedDate;
	}

	public String getBundledIndicator() {
		return bundledIndicator;
	}

	public void setBundledIndicator(String bundledIndicator) {
		this.bundledIndicator = bundledIndicator;
	}
}
