/*
 * Mutable bean behind RecipientMessageDetail and, through it, RecipientMessageInfo. It is built
 * with the no-argument constructor and filled field by field through setters. Every getter returns
 * the stored value without computing anything. No setter checks its input or updates a related
 * field, so the object is only as consistent as whoever fills it.
 */
package com.teldelor.pension.service.message.valueobject;

import com.teldelor.pension.common.BaseSerializableCloneableObject;

import java.util.Date;

public class RecipientMessageDetailImpl extends BaseSerializableCloneableObject implements RecipientMessageDetail {

	private static final long serialVersionUID = 1L;
	
	private int id;

	private int sectionId;
	
	private String shortText;

	private String longText;

	private String publicLongText;

	private String additionalDetails;

	private String disclaimerText;
	
	/**
	 * Dates are stored and returned by reference. A caller that mutates a Date it passed in or got
	 * back changes this object too; the same applies to escalatedTs.
	 */
	private Date effectiveTs;

	private Date escalatedTs;
	
	/**
	 * Not declared by either interface, so code holding only a RecipientMessageDetail cannot read
	 * it without a cast to this class.
	 */
	private boolean eligibleForAct;

	private MessageTemplate.MessageActionType messageActionType;
	
	private MessageTemplate.Priority priority;

	private MessageRecipient.RecipientStatus messageRecipientStatus;
	
	/**
	 * Declared by RecipientMessageInfo. It is a separate value from messageRecipientStatus, and
	 * neither is derived from the other.
	 */
	private Message.MessageStatus messageStatus;
	
	/**
	 * actionURL and infoURL each pair with their own description field. Setting a URL leaves its
	 * description untouched, so callers must set both.
	 */
	private String actionURL;

	private String actionURLDescription;
	
	private String infoURL;

	private String infoURLDescription;
	
	/**
	 * Kept as a String to match getContractId in RecipientMessageInfo, whereas
	 * RecipientMessageContext holds contract ids as Integer; any conversion is left to callers.
	 */
	private String contractId;
	
	private String contractName;
	
	/**
	 * Set independently of escalatedTs. Nothing here ties the flag to whether a timestamp is
	 * present, so callers must keep the two in step.
	 */
	private boolean escalated;

	/**
	 * A nullable Integer, so a detail with no firm id returns null from getTpaFirmId.
	 */
	private Integer tpaFirmId;
	
	private String escalationTag;

	@Override
	public String getEscalationTag() {
		return escalationTag;
	}

	public void setEscalationTag(String escalationTag) {
		this.escalationTag = escalationTag;
	}

	@Override
	public Integer getTpaFirmId() {
		return tpaFirmId;
	}

	public void setTpaFirmId(Integer tpaFirmId) {
		this.tpaFirmId = tpaFirmId;
	}

	@Override
	public boolean isEscalated() {
		return escalated;
	}

	public void setEscalated(boolean escalated) {
		this.escalated = escalated;
	}

	@Override
	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	@Override
	public String getShortText() {
		return shortText;
	}

	public void setShortText(String shortText) {
		this.shortText = shortText;
	}

	@Override
	public String getLongText() {
		return longText;
	}

	public void setLongText(String longText) {
		this.longText = longText;
	}

	@Override
	public String getAdditionalDetails() {
		return additionalDetails;
	}

	public void setAdditionalDetails(String additionalDetails) {
		this.additionalDetails = additionalDetails;
	}

	@Override
	public MessageRecipient.RecipientStatus getMessageRecipientStatus() {
		return messageRecipientStatus;
	}

	public void setMessageRecipientStatus(MessageRecipient.RecipientStatus messageRecipientStatus) {
		this.messageRecipientStatus = messageRecipientStatus;
	}

	@Override
	public Message.MessageStatus getMessageStatus() {
		return messageStatus;
	}

	public void setMessageStatus(Message.MessageStatus messageStatus) {
		this.messageStatus = messageStatus;
	}

	@Override
	public String getContractId() {
		return contractId;
	}

	public void setContractId(String contractId) {
		this.contractId = contractId;
	}

	@Override
	public String getActionURL() {
		return actionURL;
	}

	public void setActionURL(String actionURL) {
		this.actionURL = actionURL;
	}

	@Override
	public String getInfoURL() {
		return infoURL;
	}

	public void setInfoURL(String infoURL) {
		this.infoURL = infoURL;
	}

	@Override
	public MessageTemplate.Priority getPriority() {
		return priority;
	}

	public void setPriority(MessageTemplate.Priority priority) {
		this.priority = priority;
	}

	@Override
	public int getSectionId() {
		return sectionId;
	}

	public void setSectionId(int sectionId) {
		this.sectionId = sectionId;
	}

	@Override
	public String getDisclaimerText() {
		return disclaimerText;
	}

	public void setDisclaimerText(String disclaimerText) {
		this.disclaimerText = disclaimerText;
	}

	@Override
	public String getPublicLongText() {
		return publicLongText;
	}

	public void setPublicLongText(String publicLongText) {
		this.publicLongText = publicLongText;
	}

	@Override
	public String getInfoURLDescription() {
		return infoURLDescription;
	}

	public void setInfoURLDescription(String infoURLDescription) {
		this.infoURLDescription = infoURLDescription;
	}

	@Override
	public String getActionURLDescription() {
		return actionURLDescription;
	}

	public void setActionURLDescription(String actionURLDescription) {
		this.actionURLDescription = actionURLDescription;
	}

	@Override
	public MessageTemplate.MessageActionType getMessageActionType() {
		return messageActionType;
	}

	public void setMessageActionType(MessageTemplate.MessageActionType messageActionType) {
		this.messageActionType = messageActionType;
	}

	@Override
	public String getContractName() {
		return contractName;
	}

	public void setContractName(String contractName) {
		this.contractName = contractName;
	}

	public boolean isEligibleForAct() {
		return eligibleForAct;
	}

	public void setEligibleForAct(boolean eligibleForAct) {
		this.eligibleForAct = eligibleForAct;
	}

	@Override
	public Date getEscalatedTs() {
		return escalatedTs;
	}

	public void setEscalatedTs(Date escalatedTs) {
		this.escalatedTs = escalatedTs;
	}
	
	@Override
	public Date getEffectiveTs() {
		return effectiveTs;
	}

	public void setEffectiveTs(Date effectiveTs) {
		this.effectiveTs = effectiveTs;
	}

}
