package com.teldelor.pension.service.message.valueobject;

import java.util.List;

/**
 * Contains information representative of a message template used by the
 * Event Messaging framework.
 * 
 * 
 */
public class EventMessageTemplateImpl extends MessageTemplateImpl implements EventMessageTemplate {
    
	private static final long serialVersionUID = 1L;
	
    private String contextValidationClass;
    private int eventTypeId;
    
	public EventMessageTemplateImpl(int id, int contentKey, MessageActionType messageActionType, boolean replacePreviousInd,
	        boolean skipInitiatorInd, boolean mandatoryViewInd, int defaultExpiryDays, Integer externalEscalationDays, 
	        Integer internalEscalationDays, boolean externalEscalationDaysInBusinessDate, boolean internalEscalationDaysInBusinessDate,
	        String messageGeneratorClass, String urlGeneratorClass, 
            String recipientListGeneratorClass, String emailGeneratorClass, String description, List<MessageTemplateUrl> messageTemplateUrl, 
            String dateGeneratorClass, String contextValidationClass, int event_type_id) {
        // The arguments must follow the superclass constructor's order exactly; the two escalation
        // day counts are Integer and may be null.
        super(id, contentKey, messageActionType, replacePreviousInd,
                skipInitiatorInd, mandatoryViewInd, defaultExpiryDays,
                externalEscalationDays, internalEscalationDays, externalEscalationDaysInBusinessDate, internalEscalationDaysInBusinessDate, messageGeneratorClass, urlGeneratorClass, recipientListGeneratorClass, emailGeneratorClass,
                description, messageTemplateUrl, dateGeneratorClass);
        this.contextValidationClass = contextValidationClass;
        // The parameter event_type_id is stored in the eventTypeId field read by getEventTypeId.
        this.eventTypeId = event_type_id;
    }

    /**
     * @return Returns the contextValidationClass.
     */
    public String getContextValidationClass() {
        return contextValidationClass;
    }

	/**
	 * @return Returns the eventTypeId.
	 */
	public int getEventTypeId() {
		return eventTypeId;
	}

	/**
	 * @param contextValidationClass The contextValidationClass to set.
	 */
	public void setContextValidationClass(String contextValidationClass) {
		// Replaces the value set at construction, so code holding this template sees the new class
		// name.
		this.contextValidationClass = contextValidationClass;
	}

	/**
	 * @param eventTypeId The eventTypeId to set.
	 */
	public void setEventTypeId(int eventTypeId) {
		this.eventTypeId = eventTypeId;
	}
}
