package com.teldelor.pension.service.message.valueobject;

import java.io.Serializable;
import java.util.List;

/**
 * What an external escalation of a message created: the new message that replaces the escalated
 * one, its recipients, and its escalation email (null when the original message had none).
 */
public class ExternalEscalationResult implements Serializable {

	private static final long serialVersionUID = 1L;

	private final Message message;

	private final List<MessageRecipient> messageRecipients;

	private final MessageEscalationEmail messageEscalationEmail;

	/**
	 * The values are stored as given; the list is not copied.
	 */
	public ExternalEscalationResult(Message message, List<MessageRecipient> messageRecipients,
			MessageEscalationEmail messageEscalationEmail) {
		this.message = message;
		this.messageRecipients = messageRecipients;
		this.messageEscalationEmail = messageEscalationEmail;
	}

	public Message getMessage() {
		return message;
	}

	public List<MessageRecipient> getMessageRecipients() {
		return messageRecipients;
	}

	public MessageEscalationEmail getMessageEscalationEmail() {
		return messageEscalationEmail;
	}
}
