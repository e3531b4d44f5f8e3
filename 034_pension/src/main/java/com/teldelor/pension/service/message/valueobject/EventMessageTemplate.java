package com.teldelor.pension.service.message.valueobject;

/**
 * Adds a context validation class name and an event type id to the message template contract.
 */
public interface EventMessageTemplate extends MessageTemplate {
    
    public String getContextValidationClass();
    
    public int getEventTypeId();
}
