/*
 * Records which identity details were checked during a verbal authentication, and its result, as
 * four Strings and seven boolean flags. Every String starts empty and each String setter turns
 * null into an empty string, so the String getters never return null. Flags start false and are
 * set independently; nothing here derives the result from them.
 */
package com.teldelor.pension.service.security.entity;

import java.io.Serializable;

public class CARVerbalAuthenticationValueObject implements Serializable {

	/**
	 * The empty default lets callers call methods such as equals or length on these values without
	 * a null check.
	 */
	private String profileId = "";
	private String contractNumber = "";
	private String ssn = "";
	private boolean contractNumChecked = false;
	private boolean ssnChecked = false;
	private boolean dobChecked = false;
	private boolean statementsChecked = false;
	private String authenticationResult = "";
	private boolean loanRepaymentChecked = false;
	private boolean allocationChecked = false;
	private boolean addressChecked = false;

	public String getProfileId() {
		return profileId;
	}
	public void setProfileId(String profileId) {
		this.profileId = profileId == null ? "" : profileId;
	}
	public String getContractNumber() {
		return contractNumber;
	}
	public void setContractNumber(String contractNumber) {
		this.contractNumber = contractNumber == null ? "": contractNumber;
	}
	public String getSsn() {
		return ssn;
	}
	public void setSsn(String ssn) {
		this.ssn = ssn == null ? "" : ssn;
	}
	public boolean getContractNumChecked() {
		return contractNumChecked;
	}
	public void setContractNumChecked(boolean contractNumChecked) {
		this.contractNumChecked = contractNumChecked;
	}
	public boolean getSsnChecked() {
		return ssnChecked;
	}
	public void setSsnChecked(boolean ssnChecked) {
		this.ssnChecked = ssnChecked;
	}
	public boolean getDobChecked() {
		return dobChecked;
	}
	public void setDobChecked(boolean dobChecked) {
		this.dobChecked = dobChecked;
	}
	public boolean getStatementsChecked() {
		return statementsChecked;
	}
	public void setStatementsChecked(boolean statementsChecked) {
		this.statementsChecked = statementsChecked;
	}
	public String getAuthenticationResult() {
		return authenticationResult;
	}
	public void setAuthenticationResult(String authenticationResult) {
		// Stored as text with no check against any set of values. A null argument becomes the same
		// empty string as the default, so the two can't be told apart afterwards.
		this.authenticationResult = authenticationResult == null ? "" : authenticationResult;
	}
	public boolean isLoanRepaymentChecked() {
		return loanRepaymentChecked;
	}
	public void setLoanRepaymentChecked(boolean loanRepaymentChecked) {
		this.loanRepaymentChecked = loanRepaymentChecked;
	}
	public boolean isAllocationChecked() {
		return allocationChecked;
	}
	public void setAllocationChecked(boolean allocationChecked) {
		this.allocationChecked = allocationChecked;
	}
	public boolean isAddressChecked() {
		return addressChecked;
	}
	public void setAddressChecked(boolean addressChecked) {
		this.addressChecked = addressChecked;
	}
}
