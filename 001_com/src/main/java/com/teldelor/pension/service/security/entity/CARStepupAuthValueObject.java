/*
 * Holds the per-user state of a passcode step-up check as a serializable bean: three Date stamps,
 * four String values and twelve int counters, each with a plain getter and setter. No method reads
 * or changes any field but its own. Any rule linking the counters, such as a current count staying
 * under a total, must be kept by callers. A new instance has null Date and String fields and every
 * counter at zero.
 */
package com.teldelor.pension.service.security.entity;

import java.io.Serializable;
import java.util.Date;

public class CARStepupAuthValueObject implements Serializable {
	/**
	 * Fixed at 1L, so instances serialized before a field is added still deserialize, and the
	 * added field reads back at its default.
	 */
	private static final long serialVersionUID = 1L;
	private Date lastPasscodeSentTimestamp;
	private Date lastPasscodeSuccessTimestamp;
	private Date lastPasscodeFailureTimestamp;
	/**
	 * Unlike the three stamps above, this expiry and the cooling period below are kept as text.
	 * Nothing here parses or checks their format, so whoever writes and reads them must agree on
	 * it.
	 */
	private String resendCoolingExpiryTimestamp;
	private String resendCoolingPeriod;
	private String lastPasscodeDestination;
	private String lockoutStatus;
	/**
	 * Counters accept any int, negative included, and nothing here increments them. No method is
	 * synchronized, so two callers doing read-then-set on a shared instance can lose an update.
	 */
	private int noOfPasscodesEmailed;
	private int noOfPasscodesSMS;
	private int noOfPasscodesEntered;
	private int noOfPasscodesFailure;
	private int noOfPasscodesResendRequests;
    /**
     * These current counters are separate fields from the noOf totals above. Setting one never
     * updates the other.
     */
    private int currentPasscodeFailureCount;
    private int currentPasscodeResendCount;
    private int currentPasscodesEmailedCount;
    private int currentPasscodesSMSCount;
    private int currentPasscodesEnteredCount;
    private int noOfPasscodeLockouts;
    private int noOfCoolingPeriods;
    
	public int getNoOfCoolingPeriods() {
		return noOfCoolingPeriods;
	}
	public void setNoOfCoolingPeriods(int noOfCoolingPeriods) {
		this.noOfCoolingPeriods = noOfCoolingPeriods;
	}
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
	public void setCurrentPasscodesEnteredCount(int currentPasscodesEnteredCount) {
		this.currentPasscodesEnteredCount = currentPasscodesEnteredCount;
	}
	public int getNoOfPasscodeLockouts() {
		return noOfPasscodeLockouts;
	}
	public void setNoOfPasscodeLockouts(int noOfPasscodeLockouts) {
		this.noOfPasscodeLockouts = noOfPasscodeLockouts;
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
	public String getResendCoolingExpiryTimestamp() {
		return resendCoolingExpiryTimestamp;
	}
	public void setResendCoolingExpiryTimestamp(String resendCoolingExpiryTimestamp) {
		this.resendCoolingExpiryTimestamp = resendCoolingExpiryTimestamp;
	}
	/**
	 * Returns the stored Date object itself, so changing it through the result changes this
	 * instance. The setter likewise keeps the caller's reference; the same holds for the other two
	 * Date fields.
	 */
	public Date getLastPasscodeSentTimestamp() {
		return lastPasscodeSentTimestamp;
	}
	public void setLastPasscodeSentTimestamp(Date lastPasscodeSentTimestamp) {
		this.lastPasscodeSentTimestamp = lastPasscodeSentTimestamp;
	}
	public Date getLastPasscodeSuccessTimestamp() {
		return lastPasscodeSuccessTimestamp;
	}
	public void setLastPasscodeSuccessTimestamp(Date lastPasscodeSuccessTimestamp) {
		this.lastPasscodeSuccessTimestamp = lastPasscodeSuccessTimestamp;
	}
	public Date getLastPasscodeFailureTimestamp() {
		return lastPasscodeFailureTimestamp;
	}
	public void setLastPasscodeFailureTimestamp(Date lastPasscodeFailureTimestamp) {
		this.lastPasscodeFailureTimestamp = lastPasscodeFailureTimestamp;
	}
	public String getLastPasscodeDestination() {
		return lastPasscodeDestination;
	}
	public void setLastPasscodeDestination(String lastPasscodeDestination) {
		this.lastPasscodeDestination = lastPasscodeDestination;
	}
	/**
	 * Kept as free text; no value passed to the setter is checked.
	 */
	public String getLockoutStatus() {
		return lockoutStatus;
	}
	public void setLockoutStatus(String lockoutStatus) {
		this.lockoutStatus = lockoutStatus;
	}
	public String getResendCoolingPeriod() {
		return resendCoolingPeriod;
	}
	public void setResendCoolingPeriod(String resendCoolingPeriod) {
		this.resendCoolingPeriod = resendCoolingPeriod;
	}
	public int getNoOfPasscodesEmailed() {
		return noOfPasscodesEmailed;
	}
	public void setNoOfPasscodesEmailed(int noOfPasscodesEmailed) {
		this.noOfPasscodesEmailed = noOfPasscodesEmailed;
	}
	public int getNoOfPasscodesSMS() {
		return noOfPasscodesSMS;
	}
	public void setNoOfPasscodesSMS(int noOfPasscodesSMS) {
		this.noOfPasscodesSMS = noOfPasscodesSMS;
	}
	public int getNoOfPasscodesEntered() {
		return noOfPasscodesEntered;
	}
	public void setNoOfPasscodesEntered(int noOfPasscodesEntered) {
		this.noOfPasscodesEntered = noOfPasscodesEntered;
	}
	public int getNoOfPasscodesFailure() {
		return noOfPasscodesFailure;
	}
	public void setNoOfPasscodesFailure(int noOfPasscodesFailure) {
		this.noOfPasscodesFailure = noOfPasscodesFailure;
	}
	public int getNoOfPasscodesResendRequests() {
		return noOfPasscodesResendRequests;
	}
	public void setNoOfPasscodesResendRequests(int noOfPasscodesResendRequests) {
		this.noOfPasscodesResendRequests = noOfPasscodesResendRequests;
	}
}
