/*
 * Holds one result row of the message report, adding message status, recipient status, an archived
 * value and the template's action type to the fields inherited from AbstractMessageReportDetails.
 * All four are plain mutable properties, set one by one after construction.
 */
package com.teldelor.pension.service.message.report.valueobject;

import com.teldelor.pension.service.message.valueobject.MessageTemplate.MessageActionType;

/**
 * This represents the details for a single result row from a messageReport
 * query.
 */
public class MessageReportDetails extends AbstractMessageReportDetails {
    
    private static final long serialVersionUID = 6667767961350176083L;

    private String messageStatus;
    private String recipientStatus;
    /**
     * archived is kept as a String rather than a boolean, so callers compare its text instead of
     * testing a flag.
     */
    private String archived;
    private MessageActionType messageActionType;
    
    public MessageActionType getMessageActionType() {
    	return messageActionType;
    }
    
    public void setMessageActionType(MessageActionType messageActionType) {
    	this.messageActionType = messageActionType;
    }
    
    public String getArchived() {
        return archived;
    }

    public String getMessageStatus() {
        return messageStatus;
    }

    public void setMessageStatus(String messageStatus) {
        this.messageStatus = messageStatus;
    }

    public String getRecipientStatus() {
        return recipientStatus;
    }

    public void setRecipientStatus(String recipientStatus) {
        this.recipientStatus = recipientStatus;
    }

    public void setArchived(String archived) {
        this.archived = archived;
    }

}
