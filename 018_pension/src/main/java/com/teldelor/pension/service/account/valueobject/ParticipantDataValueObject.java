/*
 * Carries one participant's identifiers, contract enrollment date, trading-suspension data and
 * several indicator and status codes as plain fields, each read and written through its own getter
 * and setter. No method validates, converts or derives anything, and no field is tied to another,
 * so keeping related values consistent (for example the suspension flag and its end date) is left
 * to the code that fills the object. Callers may set fields in any order.
 */
package com.teldelor.pension.service.account.valueobject;

import java.util.Date;

public class ParticipantDataValueObject implements ValueObject {
	/**
	 * These first nine fields have package access, so classes in this package can read or change
	 * them directly without going through the accessors below.
	 */
	String pbaIndicator = null;
	Date mfcContractEnrollmentDate = null;
	String participantId = null;
	String socialSecurityNumber = null;
	String participationSocialSecurityNumber = null;
	String profileId = null;
	String contractNumber = null;
	Date tradingSuspendedEndDate = null;
	boolean isTradeSuspended = false;
    /**
     * Starts at 9999 rather than 0, so an object whose year was never set reports 9999 from
     * getRothStartYear.
     */
    private int rothStartYear = 9999;
    private String defaultInvestmentOptionInd;
    private String participantBalanceInd;
    private String participantStatusCode;
	
	public String getParticipantBalanceInd() {
		return participantBalanceInd;
	}


	public void setParticipantBalanceInd(String participantBalanceInd) {
		this.participantBalanceInd = participantBalanceInd;
	}


	/**
	 * @return Returns the participantStatusCode.
	 */
	public String getParticipantStatusCode() {
		return participantStatusCode;
	}
	
	
	/**
	 * @param participantStatusCode
	 */
	public void setParticipantStatusCode(String participantStatusCode) {
		this.participantStatusCode = participantStatusCode;
	}
	
	
	public Date getMfcContractEnrollmentDate() {
		return mfcContractEnrollmentDate;
	}
	/**
	 * The given Date reference is stored as is and returned as is by the getter, so a caller that
	 * later mutates that Date also changes the value this object reports.
	 */
	public void setMfcContractEnrollmentDate(Date mfcContractEnrollmentDate) {
		this.mfcContractEnrollmentDate = mfcContractEnrollmentDate;
	}
	public void setPbaIndicator(String pbaIndicator) {
		this.pbaIndicator = pbaIndicator;
	}
	public String getPbaIndicator() {
		return pbaIndicator;
	}
	public String getContractNumber() {
		return contractNumber;
	}
	public String getParticipantId() {
		return participantId;
	}
	public String getParticipationSocialSecurityNumber() {
		return participationSocialSecurityNumber;
	}
	public String getProfileId() {
		return profileId;
	}
	public String getSocialSecurityNumber() {
		return socialSecurityNumber;
	}
	public void setContractNumber(String contractNumber) {
		this.contractNumber = contractNumber;
	}
	public void setParticipantId(String participantId) {
		this.participantId = participantId;
	}
	public void setParticipationSocialSecurityNumber(
			String participationSocialSecurityNumber) {
		this.participationSocialSecurityNumber = participationSocialSecurityNumber;
	}
	public void setProfileId(String profileId) {
		this.profileId = profileId;
	}
	public void setSocialSecurityNumber(String socialSecurityNumber) {
		this.socialSecurityNumber = socialSecurityNumber;
	}
	/**
	 * Stored by reference just like the enrollment date, and not checked against the
	 * isTradeSuspended flag.
	 */
	public void setTradingSuspendedEndDate(Date tradingSuspendedEndDate) {
		this.tradingSuspendedEndDate = tradingSuspendedEndDate;
	}
	public Date getTradingSuspendedEndDate() {
		return tradingSuspendedEndDate;
	}
	public void setRothStartYear(int rothStartYear) {
		this.rothStartYear = rothStartYear;
	}
	public int getRothStartYear() {
		return rothStartYear;
	}
	public void setIsTradeSuspended(boolean isTradeSuspended) {
		this.isTradeSuspended = isTradeSuspended;
	}
	public boolean isTradeSuspended() {
		return isTradeSuspended;
	}


	/**
	 * @return Returns the defaultInvestmentOptionInd.
	 */
	public String getDefaultInvestmentOptionInd() {
		return defaultInvestmentOptionInd;
	}
	
	
	/**
	 * @param defaultInvestmentOptionInd
	 */
	public void setDefaultInvestmentOptionInd(String defaultInvestmentOptionInd) {
		this.defaultInvestmentOptionInd = defaultInvestmentOptionInd;
	}
	
}
