/*
 * Records how one message template behaves for one contract: its current and default priority,
 * whether it is displayed, and whether the priority and the display may be overridden. Template id
 * and contract id have no setters and stay fixed once built. The other five values can each be
 * changed alone, and nothing here keeps priority and defaultPriority in step.
 */
package com.teldelor.pension.service.message.valueobject;

import com.teldelor.pension.common.BaseSerializableCloneableObject;

public class MessagePreference extends BaseSerializableCloneableObject {
    private static final long serialVersionUID = 1L;
    private int messageTemplateId;
    private int contractId;
    private MessageTemplate.Priority priority;
    private MessageTemplate.Priority defaultPriority;
    private boolean displayed;
    private boolean displayOverrideAllowed;
    private boolean priorityOverrideAllowed;
    
    /**
     * Defaults: both priorities NORMAL (value 5), displayed, and both overrides allowed, by
     * passing true three times to the full constructor.
     */
    public MessagePreference(int messageTemplateId, int contractId) {
        this(messageTemplateId, contractId, MessageTemplate.Priority.NORMAL, MessageTemplate.Priority.NORMAL, true, true, true);
    }    

    /**
     * The last two flags come priority first, then display, the reverse of the field declarations;
     * the parameter displayedOverrideAllowed fills displayOverrideAllowed.
     */
    public MessagePreference(int messageTemplateId, int contractId, MessageTemplate.Priority priority, MessageTemplate.Priority defaultPriority, boolean displayed, boolean priorityOverrideAllowed, boolean displayedOverrideAllowed) {
        this.messageTemplateId = messageTemplateId;
        this.contractId = contractId;
        this.priority = priority;
        this.defaultPriority = defaultPriority;
        this.displayed = displayed;
        this.priorityOverrideAllowed = priorityOverrideAllowed;
        this.displayOverrideAllowed = displayedOverrideAllowed;
    }

    public int getMessageTemplateId() {
        return messageTemplateId;
    }
    
    public MessageTemplate.Priority getPriority() {
        return priority;
    }

    public MessageTemplate.Priority getDefaultPriority() {
        return defaultPriority;
    }

    public boolean isDisplayed() {
        return displayed;
    }
    
    public void setPriority(MessageTemplate.Priority priority) {
        this.priority = priority;
    }

    public void setDefaultPriority(MessageTemplate.Priority defaultPriority) {
        this.defaultPriority = defaultPriority;
    }
    
    public void setDisplayed(boolean displayed) {
        this.displayed = displayed;
    }

    public boolean isPriorityOverrideAllowed() {
        return priorityOverrideAllowed;
    }

    public void setPriorityOverrideAllowed(boolean priorityOverrideAllowed) {
        this.priorityOverrideAllowed = priorityOverrideAllowed;
    }

    public int getContractId() {
        return contractId;
    }

    public boolean isDisplayOverrideAllowed() {
        return displayOverrideAllowed;
    }

    public void setDisplayOverrideAllowed(boolean displayOverrideAllowed) {
        this.displayOverrideAllowed = displayOverrideAllowed;
    }    


}
