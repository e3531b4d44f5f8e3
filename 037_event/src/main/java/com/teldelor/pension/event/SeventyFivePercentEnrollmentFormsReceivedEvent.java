/*
 * Event for the point at which 75% of the enrollment forms sent have been received. The percentage
 * is fixed by the class and its EventList id, not stored in a field. Everything else, including
 * any counts, comes from AbstractEnrollmentFormsReceivedEvent. This class only adds the id and a
 * version string.
 */
package com.teldelor.pension.event;

/**
 * This event indicates that 75% of the total number of enrollment forms sent
 * have been received.
 */
public class SeventyFivePercentEnrollmentFormsReceivedEvent extends AbstractEnrollmentFormsReceivedEvent {

  private static final long serialVersionUID = 5958108192449503593L;

  public SeventyFivePercentEnrollmentFormsReceivedEvent() {
    // The Throwable is made here, so its stack trace starts in this constructor.
    super(new Throwable(), SeventyFivePercentEnrollmentFormsReceivedEvent.class);
  }
  public SeventyFivePercentEnrollmentFormsReceivedEvent(String originatorClass, String originatorMethod,
      String originalEventJmsMessageId) {
    super(originatorClass, originatorMethod, originalEventJmsMessageId);

  }
  public SeventyFivePercentEnrollmentFormsReceivedEvent(String originatorClass, String originatorMethod) {
    super(originatorClass, originatorMethod);

  }

    @Override
    public int provideEventId() {
        return EventList.SEVENTY_FIVE_PERCENT_ENROLLMENT_FORMS_RECEIVED.getId();
    }

    /**
     * Overrides the version declared higher up, so this event reports "1.0" whatever the base
     * would return.
     */
    @Override
    public String getVersion() {
        return "1.0";
    }

}
