/*
 * Adds to the registration data the broker entity profile being registered, a
 * BrokerEntityVerificationKey, an email notification flag and a summary email preference stored as
 * text. The flag is a primitive and reads false until set; the other three stay null until set,
 * and none of them is validated here.
 */
package com.teldelor.pension.service.security.bd.valueobject;

import com.teldelor.pension.service.broker.valueobject.BrokerEntityProfile;

public class BrokerRegistrationValueObject extends UserRegistrationValueObject {
	private static final long serialVersionUID = 2497882300083677779L;
	
	private BrokerEntityProfile brokerEntity;
	private BrokerEntityVerificationKey brokerVerification;
	private boolean emailNotification;
	private String summaryEmailPref;
	
	public BrokerEntityProfile getBrokerEntity() {
		return brokerEntity;
	}
	public void setBrokerEntity(BrokerEntityProfile brokerEntity) {
		this.brokerEntity = brokerEntity;
	}
	public BrokerEntityVerificationKey getBrokerVerification() {
		return brokerVerification;
	}
	public void setBrokerVerification(
			BrokerEntityVerificationKey brokerVerification) {
		this.brokerVerification = brokerVerification;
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
