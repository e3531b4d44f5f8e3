package com.teldelor.pension.service.security.utility.sms;

import java.io.Serializable;

/**
 * Status of one passcode message (SMS, voice call or email) as reported by the messaging service,
 * stored in the passcode communication status log.
 */
public class SMSVoiceEmailPostInfoVO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Id the messaging service gave the message.
	 */
	private String sid;
	private String application;
	private String profileId;
	/**
	 * SMS, VOICE or the email type.
	 */
	private String deliveryType;
	/**
	 * Where the passcode went: the phone number or email address.
	 */
	private String deliveryChannel;
	private String status;
	/**
	 * Kept as text; must hold a number when the row is written.
	 */
	private String numberOfAttempts;

	public String getSid() {
		return sid;
	}

	public void setSid(String sid) {
		this.sid = sid;
	}

	public String getApplication() {
		return application;
	}

	public void setApplication(String application) {
		this.application = application;
	}

	public String getProfileId() {
		return profileId;
	}

	public void setProfileId(String profileId) {
		this.profileId = profileId;
	}

	public String getDeliveryType() {
		return deliveryType;
	}

	public void setDeliveryType(String deliveryType) {
		this.deliveryType = deliveryType;
	}

	public String getDeliveryChannel() {
		return deliveryChannel;
	}

	public void setDeliveryChannel(String deliveryChannel) {
		this.deliveryChannel = deliveryChannel;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getNumberOfAttempts() {
		return numberOfAttempts;
	}

	public void setNumberOfAttempts(String numberOfAttempts) {
		this.numberOfAttempts = numberOfAttempts;
	}
}
