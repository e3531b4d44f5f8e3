/*
 * Holds the message id and the plain-text and HTML bodies of an escalation email. All three are
 * set by the constructor, accept null, and can be replaced later through setters.
 */
package com.teldelor.pension.service.message.valueobject;

import com.teldelor.pension.common.BaseSerializableCloneableObject;

public class MessageEscalationEmailImpl extends
		BaseSerializableCloneableObject implements MessageEscalationEmail {

	private static final long serialVersionUID = 1L;

	private Integer messageId;

	private String bodyPlain;

	private String bodyHtml;

	public MessageEscalationEmailImpl(Integer messageId, String bodyPlain,
			String bodyHtml) {
		super();
		this.messageId = messageId;
		this.bodyPlain = bodyPlain;
		this.bodyHtml = bodyHtml;
	}

	public Integer getMessageId() {
		return messageId;
	}

	public void setMessageId(Integer messageId) {
		this.messageId = messageId;
	}

	public String getBodyPlain() {
		return bodyPlain;
	}

	public void setBodyPlain(String bodyPlain) {
		this.bodyPlain = bodyPlain;
	}

	public String getBodyHtml() {
		return bodyHtml;
	}

	public void setBodyHtml(String bodyHtml) {
		this.bodyHtml = bodyHtml;
	}

}
