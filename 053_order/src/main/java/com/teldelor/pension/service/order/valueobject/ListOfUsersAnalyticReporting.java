/*
 * Carries one retrieved analytic-reporting user entry as a serializable bean of five text fields.
 * The fields are a contract id, an email address, a user profile id, a client account rep name and
 * a team code. Each one is set and read through plain accessors, with no checking or conversion.
 */
package com.teldelor.pension.service.order.valueobject;

import java.io.Serializable;

/**
 * The value object used to store a retrieved Analytic Reporting list of users entry.
 */
public class ListOfUsersAnalyticReporting implements Serializable{

	private static final long serialVersionUID = 1L;
	
	/**
	 * All fields start null and stay null until their setters run, and nothing here enforces a
	 * format or a required value.
	 */
	private String contractID;
	private String emailAddressText;
	private String userProfileID;
	private String clientAccountRepName;
	private String teamCode;
	
	
	public String getContractID() {
		return contractID;
	}
	public void setContractID(String contractID) {
		this.contractID = contractID;
	}
	public String getEmailAddressText() {
		return emailAddressText;
	}
	public void setEmailAddressText(String emailAddressText) {
		this.emailAddressText = emailAddressText;
	}
	public String getUserProfileID() {
		return userProfileID;
	}
	public void setUserProfileID(String userProfileID) {
		this.userProfileID = userProfileID;
	}
	public String getClientAccountRepName() {
		return this.clientAccountRepName;
	}
	public void setClientAccountRepName(String clientAccountRepName) {
		this.clientAccountRepName = clientAccountRepName;
	}
	public String getTeamCode() {
		return this.teamCode;
	}
	public void setTeamCode(String teamCode) {
		this.teamCode = teamCode;
	}
	
}
