/*
 * Implements MessageRecipient by keeping each value in a field. The constructor fills everything
 * except the status history, and the getters return the stored objects themselves, not copies.
 * Escalation email subject and status histories are the only values that can change afterwards.
 */
package com.teldelor.pension.service.message.valueobject;

import com.teldelor.pension.util.StaticHelperClass;

import java.util.Collection;
import java.util.Date;

public class MessageRecipientImpl implements MessageRecipient {
    static final long serialVersionUID = 3254343464363L;

	private Recipient recipient;
	private RecipientStatus recipientStatus;
	private Integer messageId;
	private MessageTemplate.Priority priority;
	private Date statusEffectiveTS;
	private String escalationEmailSubject;
	
	/**
	 * Not taken by the constructor, so it stays null until setStatusHistories is called, and
	 * readers must allow for null. The collection passed in is kept as is, so later changes to it
	 * show through the getter.
	 */
	private Collection<MessageRecipientStatusHistory> statusHistories;
	
	/**
	 * messageId comes before recipientStatus here, unlike the field order.
	 */
	public MessageRecipientImpl(Recipient recipient,
			Integer messageId, RecipientStatus recipientStatus,
			MessageTemplate.Priority priority, Date statusEffectiveTS, String escalationEmailSubject) {
		this.recipient = recipient;
		this.recipientStatus = recipientStatus;
		this.messageId = messageId;
		this.priority = priority;
		this.statusEffectiveTS = statusEffectiveTS;
		this.escalationEmailSubject = escalationEmailSubject;
	}

	@Override
	public Recipient getRecipient() {
		return recipient;
	}

	@Override
	public Integer getMessageId() {
		return messageId;
	}

	@Override
	public MessageTemplate.Priority getPriority() {
		return priority;
	}

	@Override
	public RecipientStatus getRecipientStatus() {
		return recipientStatus;
	}

	@Override
	public Date getStatusEffectiveTS() {
		return statusEffectiveTS;
	}



	@Override
	public String toString() {
		return StaticHelperClass.toString(this);
	}
	@Override
	public Collection<MessageRecipientStatusHistory> getStatusHistories() {
		return statusHistories;
	}
	@Override
	public void setStatusHistories(
			Collection<MessageRecipientStatusHistory> statusHistories) {
		this.statusHistories = statusHistories;
	}
	@Override
	public String getEscalationEmailSubject() {
		return escalationEmailSubject;
	}
	@Override
	public void setEscalationEmailSubject(String escalationEmailSubject) {
		this.escalationEmailSubject = escalationEmailSubject;
	}

	
	
}
