/*
 * Concrete enrollment-forms event that supplies only its event id and version "1.0". All data,
 * validation and context come from AbstractEnrollmentFormsReceivedEvent. Each constructor forwards
 * to a parent constructor. The no-arg form passes a new Throwable and this class object.
 */
package com.teldelor.pension.event;

/**
 * This class has the implementation to create an INITIAL_ENROLLMENT_FORMS_RECEIVED event.
 * 
 */
public class InitialEnrollmentFormsReceivedEvent extends AbstractEnrollmentFormsReceivedEvent {
    /**
     * Java serialization compares this value. Changing it makes previously serialized instances
     * fail to deserialize.
     */
    private static final long serialVersionUID = -3426285799993722525L;

    public InitialEnrollmentFormsReceivedEvent() {
        super(new Throwable(), InitialEnrollmentFormsReceivedEvent.class);
    }

    public InitialEnrollmentFormsReceivedEvent(String originatorClass, String originatorMethod, String originalEventJmsMessageId) {
        super(originatorClass, originatorMethod, originalEventJmsMessageId);
    }

    public InitialEnrollmentFormsReceivedEvent(String originatorClass, String originatorMethod) {
        super(originatorClass, originatorMethod);
    }

    @Override
    public int provideEventId() {
        return EventList.INITIAL_ENROLLMENT_FORMS_RECEIVED.getId();
    }

    @Override
    public String getVersion() {
        return "1.0";
    }
 
}
