package com.teldelor.pension.service.notification.handlers.vo;

import com.teldelor.pension.common.BaseSerializableCloneableObject;

/**
 * Subject and body of a notification email. The body may be a template whose
 * {0} placeholder a handler fills, as SynchronizationFailureEmailNotificationHandler does.
 */
public class EmailInfoVO extends BaseSerializableCloneableObject {
	private static final long serialVersionUID = 1L;

	private String subject;
	private String body;

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getBody() {
		return body;
	}

	public void setBody(String body) {
		this.body = body;
	}
}
