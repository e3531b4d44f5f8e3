/*
 * Extends RecipientMessageInfo with what a detailed view of one recipient's message reads. That
 * covers the contract name, section and action type, the short, long and public texts, and the
 * effective and escalation timestamps. It also covers escalation state and tag, priority,
 * recipient status, disclaimer and URL descriptions.
 */
package com.teldelor.pension.service.message.valueobject;

import java.util.Date;

public interface RecipientMessageDetail extends RecipientMessageInfo {
    public String getContractName();

    public int getSectionId();

    public MessageTemplate.MessageActionType getMessageActionType();

    public String getShortText();

    public String getLongText();
    
    public String getPublicLongText();

    public String getAdditionalDetails();
    
    public Date getEffectiveTs();
    
    public Date getEscalatedTs();
    
    public boolean isEscalated();

    public MessageTemplate.Priority getPriority();

    public MessageRecipient.RecipientStatus getMessageRecipientStatus();

    public String getDisclaimerText();

    public String getInfoURLDescription();

    public String getActionURLDescription();
    
    public String getEscalationTag();
}
