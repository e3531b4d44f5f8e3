package com.teldelor.pension.service.message;

import com.teldelor.pension.service.message.valueobject.Message.MessageStatus;

/**
 * A change of a message's status, handed to the MessageStatusChangeHandler registered for
 * the new status: the message, the status it changes to and the profile that changed it.
 */
public class MessageStatusChange {

	private int messageId;
	private MessageStatus status;
	private long statusProfileId;

	public MessageStatusChange(int messageId, MessageStatus status, long statusProfileId) {
		this.messageId = messageId;
		this.status = status;
		this.statusProfileId = statusProfileId;
	}

	public int getMessageId() {
		return messageId;
	}

	public MessageStatus getStatus() {
		return status;
	}

	public long getStatusProfileId() {
		return statusProfileId;
	}

	public String toString() {
		return "MessageStatusChange[messageId=" + messageId + ", status=" + status
				+ ", statusProfileId=" + statusProfileId + "]";
	}
}
