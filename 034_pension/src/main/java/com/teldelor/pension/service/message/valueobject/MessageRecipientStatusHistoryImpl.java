/*
 * Holds one recipient status-history entry in two fields with plain getters and setters.
 */
package com.teldelor.pension.service.message.valueobject;

import java.util.Date;

public class MessageRecipientStatusHistoryImpl implements MessageRecipientStatusHistory {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * There is no constructor that takes values, so both fields are null until their setters are
	 * called.
	 */
	private MessageRecipient.RecipientStatus recipientStatus;
	private Date effectiveTS;

	@Override
	public MessageRecipient.RecipientStatus getRecipientStatus() {
		return recipientStatus;
	}

	@Override
	public void setRecipientStatus(MessageRecipient.RecipientStatus recipientStatus) {
		this.recipientStatus = recipientStatus;
	}

	@Override
	public Date getEffectiveTS() {
		return effectiveTS;
	}

	@Override
	public void setEffectiveTS(Date effectiveTS) {
		this.effectiveTS = effectiveTS;
	}

}
