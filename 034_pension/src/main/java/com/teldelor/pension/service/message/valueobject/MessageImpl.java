/*
 * Holds one message's data as a plain value object: the constructor stores its thirty arguments in
 * public fields, and the getters return those same fields unchanged. Every field is public, so any
 * code can reassign a value directly as well as through the four setters. Only messageStatus, id,
 * escalationTag and moneyType have setters, and setting the status leaves statusEffectiveTS and
 * statusUserProfileId as they were. The text form comes from StaticHelperClass, not from code
 * here.
 */
package com.teldelor.pension.service.message.valueobject;

import com.teldelor.pension.util.StaticHelperClass;

import java.util.Date;

public class MessageImpl implements Message {
	/**
	 * Fixed id that Java serialization compares when a stored instance is read back; keeping the
	 * value unchanged lets serialized messages still load after compatible field changes.
	 */
	static final long serialVersionUID = 56457346346L;
	/**
	 * The two identifiers are primitive ints, so they can never be null and hold whatever int the
	 * constructor got. The Integer, Long and Date fields below may be null, and their getters
	 * return null as is.
	 */
	public int id;
	public int messageTemplateId;
	public String shortText;
	public String additionalDetails;
	public String longText;
	public MessageStatus messageStatus;
	public Date statusEffectiveTS;
	public Date createdTS;
	public Integer contractId;
	public Long submissionId;
	public Long transactionId;
	public Integer tpaFirmId;
	public Date expiryDate;
	public Date externalEscalationDate;
	public Date internalEscalationDate;
	/**
	 * Stored on its own: nothing here derives it from externalEscalationDate or
	 * internalEscalationDate, so a caller can pass true with both dates null.
	 */
	public boolean escalated;
	public Integer previousMessageId;
	public Date effectiveTS;
	public Long userProfileId;
	public Long statusUserProfileId;	
	public Long profileId;
	public String publicLongText;
	public String disclaimerText;
        public Date eventRelevantDate;
    	public Integer loanId;
        public Integer contentKey;
    	public Integer silRequestNo;
    	public String escalationTag;
    	public String moneyType;
    	public Integer producerCode;    	
	
    	/**
    	 * Arguments are positional, and their order differs from the field order: longText and
    	 * publicLongText come before additionalDetails and disclaimerText. Swapping two adjacent
    	 * String arguments still compiles and silently fills the wrong field. Date arguments are
    	 * stored by reference, so changing a passed Date later also changes this message and what
    	 * its getters return.
    	 */
    	public MessageImpl(int id, int messageTemplateId, String shortText, String longText, String publicLongText, String additionalDetails, String disclaimerText,
		MessageStatus messageStatus, Date statusEffectiveTS, Date createdTS, Integer contractId, Long submissionId, Long transactionId, Integer tpaFirmId, Date expiryDate,
		Date externalEscalationDate, Date internalEscalationDate, boolean escalated, Integer previousMessageId, Date effectiveTS, Long userProfileId, 
		Long statusUserProfileId, Long profileId, Date eventRelevantDate, Integer loanId, Integer contentKey, Integer silRequestNo, String escalationTag, String moneyType, Integer producerCode) {
		this.id = id;
		this.messageTemplateId = messageTemplateId;
		this.shortText = shortText;
        this.additionalDetails = additionalDetails;
		this.longText = longText;
		this.messageStatus = messageStatus;
		this.statusEffectiveTS = statusEffectiveTS;
		this.createdTS = createdTS;
		this.contractId = contractId;
		this.contractId = contractId;
		this.submissionId = submissionId;
		this.transactionId = transactionId;
		this.tpaFirmId = tpaFirmId;
		this.expiryDate = expiryDate;
		this.externalEscalationDate = externalEscalationDate;
		this.internalEscalationDate = internalEscalationDate;
		this.escalated = escalated;
		this.previousMessageId = previousMessageId;
		this.effectiveTS = effectiveTS;
		this.userProfileId = userProfileId;
		this.statusUserProfileId = statusUserProfileId;
		this.profileId = profileId;
		this.publicLongText = publicLongText;
		this.disclaimerText = disclaimerText;
                this.eventRelevantDate = eventRelevantDate;
		this.loanId = loanId;
	        this.contentKey = contentKey;
	        this.silRequestNo = silRequestNo;
		this.escalationTag = escalationTag;
		this.moneyType = moneyType;
		this.producerCode = producerCode;
    	}

	@Override
	public String getAdditionalDetails() {
		return additionalDetails;
	}

	@Override
	public Integer getContractId() {
		return contractId;
	}

	@Override
	public Date getCreatedTS() {
		return createdTS;
	}

	@Override
	public Date getExternalEscalationDate() {
		return externalEscalationDate;
	}

	@Override
	public Date getInternalEscalationDate() {
		return internalEscalationDate;
	}

	@Override
	public Date getExpiryDate() {
		return expiryDate;
	}

	@Override
	public int getId() {
		return id;
	}

	@Override
	public String getLongText() {
		return longText;
	}

	@Override
	public MessageStatus getMessageStatus() {
		return messageStatus;
	}

	@Override
	public int getMessageTemplateId() {
		return messageTemplateId;
	}

	@Override
	public String getShortText() {
		return shortText;
	}

	@Override
	public Date getStatusEffectiveTS() {
		return statusEffectiveTS;
	}

	@Override
	public Long getSubmissionId() {
		return submissionId;
	}

	@Override
	public Long getTransactionId() {
		return transactionId;
	}
	
	@Override
	public Integer getTpaFirmId() {
		return tpaFirmId;
	}
	
	@Override
	public Date getEffectiveTS() {
		return effectiveTS;
	}
	@Override
	public Long getStatusUserProfileId() {
		return statusUserProfileId;
	}
	@Override
	public Long getUserProfileId() {
		return userProfileId;
	}
	@Override
	public String toString() {
		return StaticHelperClass.toString(this);
	}
	
	/**
	 * Replaces the status only; statusEffectiveTS and statusUserProfileId keep their old values,
	 * so a caller recording a status change must set those public fields itself.
	 */
	@Override
	public void setMessageStatus(MessageStatus messageStatus) {
		this.messageStatus = messageStatus;
	}

	@Override
	public Long getProfileId() {
		return profileId;
	}

	@Override
	public String getDisclaimerText() {
		return disclaimerText;
	}
	
	@Override 
	public String getPublicLongText()
	{
		return publicLongText;
	}

	@Override
	public Date getEventRelevantDate() {
		return eventRelevantDate;
	}
	
	/**
	 * Overwrites the id given to the constructor with no check, so any int, including 0 or a
	 * negative, is accepted.
	 */
	@Override
	public void setId(int id){
		this.id = id;
	}

	@Override
	public Integer getLoanId() {
		return loanId;
	}

	@Override
	public Integer getContentKey() {
		return contentKey;
	}
	
	@Override
	public boolean isEscalated() {
	return escalated;
	}
	@Override 
	public Integer getPreviousMessageId() {
		return previousMessageId;
	}
	@Override
	public Integer getSilRequestNo() {
		return silRequestNo;
	}

	@Override
	public String getEscalationTag() {
		return escalationTag;
	}
	
	/**
	 * Escalation tag and money type can be changed after construction through these setters, while
	 * most other values change only by writing the public fields.
	 */
	public void setEscalationTag(String escalationTag) {
		this.escalationTag = escalationTag;
	}	
	
	@Override
	public String getMoneyType() {
		return moneyType;
	}
	public void setMoneyType(String moneyType) {
		this.moneyType = moneyType;
	}

	@Override
	public Integer getProducerCode() {
		return producerCode;
	}	
}
