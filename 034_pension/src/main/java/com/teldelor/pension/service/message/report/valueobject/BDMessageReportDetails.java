package com.teldelor.pension.service.message.report.valueobject;

import com.teldelor.pension.service.message.valueobject.MessageRecipient;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 *         BDMessageReportDetails contains information about the associated
 *         message including the contract id and name and the status of the
 *         message.
 */
public class BDMessageReportDetails implements Serializable
{

    private static final long serialVersionUID = 1L;

    private int messageId;

    /**
     * Integer here, whereas AbstractMessageReportDetails keeps the contract id as a String.
     */
    private Integer contractId;

    private String contractName;

    private Date effectiveDate;

    private String shortText;

    private String longText;

    private String additionalDetails;

    private String infoURL;

    private String infoURLDescription;

    /**
     * Held as a plain String, while recipientStatus is a typed value.
     */
    private String messageStatus;

    /**
     * Null until set. isVisited treats null as not visited.
     */
    private MessageRecipient.RecipientStatus recipientStatus;

    private MessageTemplate.MessageActionType messageActionType;

    public BDMessageReportDetails()
    {

    }

    /**
     * @return Returns the messageId.
     */
    public int getMessageId()
    {
        return messageId;
    }

    /**
     * @param messageId The messageId to set.
     */
    public void setMessageId( int messageId )
    {
        this.messageId = messageId;
    }

    /**
     * @return Returns the contractId.
     */
    public Integer getContractId()
    {
        return contractId;
    }

    /**
     * @param contractId The contractId to set.
     */
    public void setContractId( Integer contractId )
    {
        this.contractId = contractId;
    }

    /**
     * @return Returns the contractName.
     */
    public String getContractName()
    {
        return contractName;
    }

    /**
     * @param contractName The contractName to set.
     */
    public void setContractName( String contractName )
    {
        this.contractName = contractName;
    }

    /**
     * @return Returns the effectiveDate.
     */
    public Date getEffectiveDate()
    {
        return effectiveDate;
    }

    /**
     * @param effectiveDate The effectiveDate to set.
     */
    public void setEffectiveDate( Date effectiveDate )
    {
        this.effectiveDate = effectiveDate;
    }

    /**
     * @return Returns the shortText.
     */
    public String getShortText()
    {
        return shortText;
    }

    /**
     * @param shortText The shortText to set.
     */
    public void setShortText( String shortText )
    {
        this.shortText = shortText;
    }

    /**
     * @return Returns the longText.
     */
    public String getLongText()
    {
        return longText;
    }

    /**
     * @param longText The longText to set.
     */
    public void setLongText( String longText )
    {
        this.longText = longText;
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
    public void setAdditionalDetails( String additionalDetails )
    {
        this.additionalDetails = additionalDetails;
    }

    /**
     * @return Returns the infoURL.
     */
    public String getInfoURL()
    {
        return infoURL;
    }

    /**
     * @param infoURL The infoURL to set.
     */
    public void setInfoURL( String infoURL )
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
     * @param infoURLDescription The infoURLDescription to set.
     */
    public void setInfoURLDescription( String infoURLDescription )
    {
        this.infoURLDescription = infoURLDescription;
    }

    /**
     * @return Returns the messageStatus.
     */
    public String getMessageStatus()
    {
        return messageStatus;
    }

    /**
     * @param messageStatus The messageStatus to set.
     */
    public void setMessageStatus( String messageStatus )
    {
        this.messageStatus = messageStatus;
    }

    
    /**
     * @return Returns the recipientStatus.
     */
    public MessageRecipient.RecipientStatus getRecipientStatus()
    {
        return recipientStatus;
    }

    
    /**
     * @param recipientStatus The recipientStatus to set.
     */
    public void setRecipientStatus( MessageRecipient.RecipientStatus recipientStatus )
    {
        this.recipientStatus = recipientStatus;
    }

    /**
     * @return Returns the messageActionType.
     */
    public MessageTemplate.MessageActionType getMessageActionType() {
        return messageActionType;
    }

    /**
     * @param messageActionType The messageActionType to set.
     */
    public void setMessageActionType( MessageTemplate.MessageActionType messageActionType ) {
        this.messageActionType = messageActionType;
    }
    
    /**
     * Returns the message visited status in a boolean (true or false).
     * 
     * @return true if the user has visited the message alteast once, or false otherwise.
     */
    public boolean isVisited() {
        // The null check must come first, because calling compareTo on a null recipientStatus
        // would throw. Only VISITED itself gives true.
        return recipientStatus != null
            && recipientStatus.compareTo( MessageRecipient.RecipientStatus.VISITED ) == 0;
    }


    public String toString()
    {
        // Reflective output includes the full long text and additional details.
        return ToStringBuilder.reflectionToString( this, ToStringStyle.MULTI_LINE_STYLE );
    }

}
