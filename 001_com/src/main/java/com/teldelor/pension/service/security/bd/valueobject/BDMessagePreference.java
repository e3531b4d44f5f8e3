/*
 * Holds one user's choice for a single message template: whether to receive it and whether to be
 * notified by email. BDUserMessageCenterPreferences files each instance under its templateId, and
 * the two Boolean flags may also be null, a third state distinct from true and false.
 */
package com.teldelor.pension.service.security.bd.valueobject;

import java.io.Serializable;

public class BDMessagePreference implements Serializable {
	private static final long serialVersionUID = 1L;

	private int templateId;
	private Boolean receiveMessage;
	private Boolean emailNotification;

	public int getTemplateId() {
		return templateId;
	}

	public void setTemplateId(int templateId) {
		this.templateId = templateId;
	}

	public Boolean getReceiveMessage() {
		return receiveMessage;
	}

	public void setReceiveMessage(Boolean receiveMessage) {
		this.receiveMessage = receiveMessage;
	}

	public Boolean getEmailNotification() {
		return emailNotification;
	}

	public void setEmailNotification(Boolean emailNotification) {
		this.emailNotification = emailNotification;
	}
}
