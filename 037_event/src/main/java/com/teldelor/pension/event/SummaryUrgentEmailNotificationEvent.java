package com.teldelor.pension.event;

import java.util.HashMap;
import java.util.Map;

/**
 * Carries no payload of its own. Only the event id sets it apart from the daily and weekly summary
 * events.
 */
public class SummaryUrgentEmailNotificationEvent extends EventImpl {
    /**
     * Changing this value stops previously serialized instances of this class from deserializing.
     */
    static final long serialVersionUID = 23536326034L;

    // No-argument constructor required for serialization
    public SummaryUrgentEmailNotificationEvent() {
        super();
    }

    /**
     * Standard constructor
     * 
     */
    public SummaryUrgentEmailNotificationEvent(String originatorClassName,
            String originatorMethodName) {
        super(originatorClassName, originatorMethodName);
    }

    public SummaryUrgentEmailNotificationEvent(String originatorClassName,
            String originatorMethodName, String originalEventJmsMessageId) {
        super(originatorClassName, originatorMethodName,
                originalEventJmsMessageId);
    }

    /**
     * This method will provide the ID that identifies the type of event.
     * 
     */
    @Override
    public int provideEventId() {
        return Event.EventList.SUMMARY_URGENT_EMAIL_NOTIFICATION_EVENT.getId();
    }

    /**
     * See parent class for details.
     * 
     */
    @Override
    public boolean subValidation() {
        // There are no fields to check, so validation always passes.
        return true;
    }

    /**
     * See parent class for details.
     * 
     */
    @Override
    public String getVersion() {
        return "1.0";
    }

    /**
     * See parent class for details
     * 
     */
    @Override
    public Map<Context, Object> retrieveContext() {
        // Always empty. A new map is built on each call, so callers may add to it freely.
        return new HashMap<Context, Object>();
    }
}
