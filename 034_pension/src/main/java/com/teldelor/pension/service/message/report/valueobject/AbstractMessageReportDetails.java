package com.teldelor.pension.service.message.report.valueobject;

import com.teldelor.pension.common.BaseSerializableCloneableObject;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;

import java.util.Date;

/**
 * Base class for message-related data objects populated by the
 * message report handlers
 */
public abstract class AbstractMessageReportDetails extends BaseSerializableCloneableObject
{
    /**
     * Held as a String here, whereas BDMessageReportDetails holds the contract id as an Integer.
     * Copying between the two needs a conversion.
     */
    private String contractId;
    /**
     * Boxed, so it stays null until set, unlike the primitive messageId.
     */
    private Integer tpaFirmId;
    private String contractName;
    /**
     * Primitive, so it reads 0 until setMessageId is called.
     */
    private int messageId;

    /**
     * Written by both setPriority overloads. Whichever is called last wins.
     */
    private MessageTemplate.Priority priority;
    private String shortText;
    private String longText;

    private String additionalDetails;

    private String statusUserFirstName;
    private String statusUserLastName;
    private String statusUserRole;
    private Date   statusTimestamp;
    private String infoURL;
    private String infoURLDescription;
    private String actionURL;
    /**
     * Boxed, so it is null when no status user has been recorded.
     */
    private Long statusUserProfileId;

    /**
     * MessageHistoryDetails.isExpired dereferences this without a null check. Subclasses that call
     * it need the expiry set first.
     */
    private Date expiry;

	private MessageTemplate.MessageActionType actionType;
	private Date escalatedTs;
	private Date effectiveTs;
	/**
	 * Kept separately from escalatedTs. Nothing here keeps the flag and the timestamp consistent.
	 */
	private boolean escalated;
	private String escalationTag;

    /**
     * @return the escalationTag
     */
    public String getEscalationTag() {
        return escalationTag;
    }

    /**
     * @param escalationTag the escalationTag to set
     */
    public void setEscalationTag(String escalationTag) {
        this.escalationTag = escalationTag;
    }

    /**
     * @return the escalated
     */
    public boolean isEscalated() {
        return escalated;
    }

    /**
     * @param escalated the escalated to set
     */
    public void setEscalated(boolean escalated) {
        this.escalated = escalated;
    }

    /**
	 * @return the escalatedTs
	 */
	public Date getEscalatedTs() {
		return escalatedTs;
	}

	/**
	 * @param escalatedTs the escalatedTs to set
	 */
	public void setEscalatedTs(Date escalatedTs) {
		this.escalatedTs = escalatedTs;
	}

	/**
	 * @return the effectiveTs
	 */
	public Date getEffectiveTs() {
		// Returns the stored Date instance itself. Changing it through the returned reference
		// changes this object too, and the same holds for the other Date getters.
		return effectiveTs;
	}

	/**
	 * @param effectiveTs the effectiveTs to set
	 */
	public void setEffectiveTs(Date effectiveTs) {
		this.effectiveTs = effectiveTs;
	}
    /**
     * @return Returns the action type for this message.
     */
    public MessageTemplate.MessageActionType getActionType()
    {
        return actionType;
    }

    /**
     * @param actionType
     *            The action type to set for this message.
     */
    public void setActionType(MessageTemplate.MessageActionType actionType)
    {
        this.actionType = actionType;
    }

    
    /**
     * Get the expiry date for the message.
     *
     * @return the expiry date.
     */
    public Date getExpiry()
    {
        return expiry;
    }

    /**
     * Set the expiry date for the message.
     *
     * @param expiry the expiry date to set.
     */
    public void setExpiry(Date expiry)
    {
        this.expiry = expiry;
    }

    /**
     * Get the profile id of the user who modified the status of the message.
     *
     * @return the statusUserProfileId.
     */
    public Long getStatusUserProfileId()
    {
        return statusUserProfileId;
    }

    /**
     * Set the profile id of the user who modified the status of the message.
     *
     * @param statusUserProfileId the statusUserProfileId to set.
     */
    public void setStatusUserProfileId(Long statusUserProfileId)
    {
        this.statusUserProfileId = statusUserProfileId;
    }
    
    /**
     * Unlike infoURL, there is no description field paired with the action URL.
     */
    public String getActionURL()
    {
        return actionURL;
    }
    
    public void setActionURL( String actionURL )
    {
        this.actionURL = actionURL;
    }
    
    /**
     * Protected, so only subclasses such as MessageHistoryDetails construct instances. Every field
     * starts at its default.
     */
    protected AbstractMessageReportDetails() {}

    /**
     * @return Returns the priority.
     */
    public MessageTemplate.Priority getPriority()
    {
        return priority;
    }

    /**
     * @param priority
     *            The priority to set.
     */
    public void setPriority(int priority)
    {
        // Converts the numeric code through MessageTemplate.Priority.get. For a code that has no
        // mapping, the result is whatever that lookup returns.
        this.priority = MessageTemplate.Priority.get(priority);
    }
    
    
   /**
     * @param priority
     *            The priority to set.
     */
    public void setPriority(MessageTemplate.Priority priority)
    {
        this.priority = priority;
    }

    /**
     * @return Returns the short text.
     */
    public String getShortText()
    {
        return shortText;
    }

    /**
     * @param shortText
     *            The short text to set.
     */
    public void setShortText(String shortText)
    {
        this.shortText = shortText;
    }

    /**
     * @return Returns the long text.
     */
    public String getLongText()
    {
        return longText;
    }

    /**
     * @param longText
     *            The long text to set.
     */
    public void setLongText(String longText)
    {
        this.longText = longText;
    }

    /**
     * @return Returns the statusUserFirstName.
     */
    public String getStatusUserFirstName()
    {
        return statusUserFirstName;
    }

    /**
     * @param statusUserFirstName
     *            The statusUserFirstName to set.
     */
    public void setStatusUserFirstName(String statusUserFirstName)
    {
        this.statusUserFirstName = statusUserFirstName;
    }

    /**
     * @return Returns the statusUserLastName.
     */
    public String getStatusUserLastName()
    {
        return statusUserLastName;
    }

    /**
     * @param statusUserLastName
     *            The statusUserLastName to set.
     */
    public void setStatusUserLastName(String statusUserLastName)
    {
        this.statusUserLastName = statusUserLastName;
    }

    /**
     * @return Returns the statusUserRole.
     */
    public String getStatusUserRole()
    {
        return statusUserRole;
    }

    /**
     * @param statusUserRole
     *            The statusUserRole to set.
     */
    public void setStatusUserRole(String statusUserRole)
    {
        this.statusUserRole = statusUserRole;
    }

    /**
     * @return Returns the statusTimestamp.
     */
    public Date getStatusTimestamp()
    {
        return statusTimestamp;
    }

    /**
     * @param statusTimestamp
     *            The statusTimestamp to set.
     */
    public void setStatusTimestamp(Date statusTimestamp)
    {
        this.statusTimestamp = statusTimestamp;
    }

    /**
     * @return Returns the infoURL.
     */
    public String getInfoURL()
    {
        return infoURL;
    }

    /**
     * @param infoURL
     *            The infoURL to set.
     */
    public void setInfoURL(String infoURL)
    {
        this.infoURL = infoURL;
    }

    /**
     * @return Returns the infoURLDescription.
     */
    public String getInfoURLDescription()
    {
        return infoURLDescription;
    }

    /**
     * @param infoURLDescription
     *            The infoURLDescription to set.
     */
    public void setInfoURLDescription(String infoURLDescription)
    {
        this.infoURLDescription = infoURLDescription;
    }

    /**
     * @return Returns the contractId.
     */
    public String getContractId()
    {
        return contractId;
    }

    /**
     * @param contractId
     *            The contractId to set.
     */
    public void setContractId(String contractId)
    {
        this.contractId = contractId;
    }

    /**
     * @return Returns the messageId.
     */
    public int getMessageId()
    {
        return messageId;
    }

    /**
     * @param messageId
     *            The messageId to set.
     */
    public void setMessageId(int messageId)
    {
        this.messageId = messageId;
    }

    /**
     * @return Returns the additionalDetails.
     */
    public String getAdditionalDetails()
    {
        return additionalDetails;
    }

    /**
     * @param additionalDetails The additionalDetails to set.
     */
    public void setAdditionalDetails(String additionalDetails)
    {
        this.additionalDetails = additionalDetails;
    }

	/**
	 * @return the contractName
	 */
	public String getContractName() {
		return contractName;
	}

	/**
	 * @param contractName the contractName to set
	 */
	public void setContractName(String contractName) {
		this.contractName = contractName;
	}

	/**
	 * Boxed; null means no firm id has been set on this object.
	 */
	public Integer getTpaFirmId() {
		return tpaFirmId;
	}

	public void setTpaFirmId(Integer tpaFirmId) {
		this.tpaFirmId = tpaFirmId;
	}
}
