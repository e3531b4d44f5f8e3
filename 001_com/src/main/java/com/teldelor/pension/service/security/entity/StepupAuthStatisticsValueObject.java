/*
 * Carries step-up authentication statistics for one hashed profile ID as a serializable bean. It
 * holds exclusion and lockout indicators, current and total passcode counters, lockout and
 * suspension totals, a resend cooling-off expiry time, and a map of user agent strings keyed by
 * integer. Each accessor reads or writes one field, with no check, default or conversion. The int
 * counters start at 0 and the object fields at null. The Date and HashMap setters keep the
 * reference they are given, so the caller and this object share the same mutable instance.
 */
package com.teldelor.pension.service.security.entity;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;

public class StepupAuthStatisticsValueObject implements Serializable {
	
	/**
	 * Fixed serialization id, so serialized forms stay compatible while fields are unchanged.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Indicators are free-form strings; nothing here restricts or checks their values.
	 */
	private String stepupAuthExcludedInd;
	
	private String stepupHashedProfileId; 
	
	/**
	 * The current and total counters are independent fields, and nothing in this class keeps a
	 * total at or above its matching current count.
	 */
	private int currentPasscodeFailureCount;
	
	private int currentPasscodeResendCount;
	
	private String lockedOutInd; 
	
	/**
	 * Held as a mutable Date reference; changing the Date object after setting it also changes
	 * what this object reports.
	 */
	private Date resendCoolingOffExpiryTimestamp;
	
	private int totalPasscodeResendCount; 
	
	private int totalPasscodeFailureCount;
	
	private int totalPasscodeEmailedCount;
	
	private int totalPasscodeSmsCount;
	
	private int totalPasscodeEnteredCount;
	
	private int totalPasscodeSuccessCount;
	
	private int totalLockouts;
	
	private int totalSuspensions;
	
	private int currentPasscodesEmailedCount;
	
	private int currentPasscodesSMSCount;
	
	private int currentPasscodesEnteredCount;
	
	/**
	 * Keys are Integer, the same type as the userAgentStringId held by each
	 * StepupAuthTransactionValueObject; stays null until the setter is called.
	 */
	private HashMap<Integer, String> userAgentString;
	

	public int getCurrentPasscodesEmailedCount() {
		return currentPasscodesEmailedCount;
	}


	public void setCurrentPasscodesEmailedCount(int currentPasscodesEmailedCount) {
		this.currentPasscodesEmailedCount = currentPasscodesEmailedCount;
	}


	public int getCurrentPasscodesSMSCount() {
		return currentPasscodesSMSCount;
	}


	public void setCurrentPasscodesSMSCount(int currentPasscodesSMSCount) {
		this.currentPasscodesSMSCount = currentPasscodesSMSCount;
	}


	public int getCurrentPasscodesEnteredCount() {
		return currentPasscodesEnteredCount;
	}


	public void setCurrentPasscodesEnteredCount(int currentPasscodeEnteredCount) {
		this.currentPasscodesEnteredCount = currentPasscodeEnteredCount;
	}


	/**
	 * Returns the live map, not a copy, so entries a caller adds or removes show up here too.
	 */
	public HashMap<Integer, String> getUserAgentString() {
		return userAgentString;
	}


	/**
	 * Stores the caller's map itself; a null argument is accepted and later returned by the
	 * getter.
	 */
	public void setUserAgentString(HashMap<Integer, String> userAgentString) {
		this.userAgentString = userAgentString;
	}


	public String getStepupAuthExcludedInd() {
		return stepupAuthExcludedInd;
	}


	public void setStepupAuthExcludedInd(String stepupAuthExcludedInd) {
		this.stepupAuthExcludedInd = stepupAuthExcludedInd;
	}


	public String getStepupHashedProfileId() {
		return stepupHashedProfileId;
	}


	public void setStepupHashedProfileId(String stepupHashedProfileId) {
		this.stepupHashedProfileId = stepupHashedProfileId;
	}


	public int getCurrentPasscodeFailureCount() {
		return currentPasscodeFailureCount;
	}


	public void setCurrentPasscodeFailureCount(int currentPasscodeFailureCount) {
		this.currentPasscodeFailureCount = currentPasscodeFailureCount;
	}


	public int getCurrentPasscodeResendCount() {
		return currentPasscodeResendCount;
	}


	public void setCurrentPasscodeResendCount(int currentPasscodeResendCount) {
		this.currentPasscodeResendCount = currentPasscodeResendCount;
	}


	public String getLockedOutInd() {
		return lockedOutInd;
	}


	public void setLockedOutInd(String lockedOutInd) {
		this.lockedOutInd = lockedOutInd;
	}


	/**
	 * Returns the stored Date reference, or null if none was set.
	 */
	public Date getResendCoolingOffExpiryTimestamp() {
		return resendCoolingOffExpiryTimestamp;
	}


	/**
	 * Accepts null, which leaves no cooling-off time recorded.
	 */
	public void setResendCoolingOffExpiryTimestamp(Date resendCoolingOffExpiryTimestamp) {
		this.resendCoolingOffExpiryTimestamp = resendCoolingOffExpiryTimestamp;
	}


	public int getTotalPasscodeResendCount() {
		return totalPasscodeResendCount;
	}


	public void setTotalPasscodeResendCount(int totalPasscodeResendCount) {
		this.totalPasscodeResendCount = totalPasscodeResendCount;
	}


	public int getTotalPasscodeFailureCount() {
		return totalPasscodeFailureCount;
	}


	public void setTotalPasscodeFailureCount(int totalPasscodeFailureCount) {
		this.totalPasscodeFailureCount = totalPasscodeFailureCount;
	}


	public int getTotalPasscodeEmailedCount() {
		return totalPasscodeEmailedCount;
	}


	public void setTotalPasscodeEmailedCount(int totalPasscodeEmailedCount) {
		this.totalPasscodeEmailedCount = totalPasscodeEmailedCount;
	}


	public int getTotalPasscodeSmsCount() {
		return totalPasscodeSmsCount;
	}


	public void setTotalPasscodeSmsCount(int totalPasscodeSmsCount) {
		this.totalPasscodeSmsCount = totalPasscodeSmsCount;
	}


	public int getTotalPasscodeEnteredCount() {
		return totalPasscodeEnteredCount;
	}


	public void setTotalPasscodeEnteredCount(int totalPasscodeEnteredCount) {
		this.totalPasscodeEnteredCount = totalPasscodeEnteredCount;
	}


	public int getTotalPasscodeSuccessCount() {
		return totalPasscodeSuccessCount;
	}


	public void setTotalPasscodeSuccessCount(int totalPasscodeSuccessCount) {
		this.totalPasscodeSuccessCount = totalPasscodeSuccessCount;
	}


	/**
	 * Lockout and suspension totals are plain ints set by callers; this class never increments
	 * them.
	 */
	public int getTotalLockouts() {
		return totalLockouts;
	}


	public void setTotalLockouts(int totalLockouts) {
		this.totalLockouts = totalLockouts;
	}


	public int getTotalSuspensions() {
		return totalSuspensions;
	}


	public void setTotalSuspensions(int totalSuspensions) {
		this.totalSuspensions = totalSuspensions;
	}

}
