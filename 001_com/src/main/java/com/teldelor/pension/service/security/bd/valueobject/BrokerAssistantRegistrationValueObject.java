/*
 * Adds to the registration data the assistant's own user profile id, the broker's last name, a
 * summary email preference kept as free text and an email notification flag. The profile id reads
 * 0 and the flag false until set, and the summary preference is not checked against any fixed set
 * of values.
 */
package com.teldelor.pension.service.security.bd.valueobject;

public class BrokerAssistantRegistrationValueObject extends UserRegistrationValueObject {
	private static final long serialVersionUID = 2061550037994507651L;
	private long userProfileId;
	private String brokerLastName;
	private String summaryEmailPref;
	private boolean emailNotification;
	
	public long getUserProfileId() {
		return userProfileId;
	}
	public void setUserProfileId(long userProfileId) {
		this.userProfileId = userProfileId;
	}
	public String getBrokerLastName() {
		return brokerLastName;
	}
	public void setBrokerLastName(String brokerLastName) {
		this.brokerLastName = brokerLastName;
	}

	public boolean isEmailNotification() {
		return emailNotification;
	}
	public void setEmailNotification(boolean emailNotification) {
		this.emailNotification = emailNotification;
	}

	public String getSummaryEmailPref() {
		return summaryEmailPref;
	}

	public void setSummaryEmailPref(String summaryEmailPref) {
		this.summaryEmailPref = summaryEmailPref;
	}
}
