/*
 * Event for a loan repayment missed a second consecutive time. It supplies only its EventList id;
 * the data, validation and context come from BaseMissedLoanRepaymentEvent.
 */
package com.teldelor.pension.event;

/**
 * This event indicates that a loan repayment has been missed for a second consecutive time.
 */
public class SecondMissedLoanRepaymentEvent extends BaseMissedLoanRepaymentEvent {

  private static final long serialVersionUID = -1121292475472482550L;
  
  public SecondMissedLoanRepaymentEvent() {
    // The Throwable is created in this constructor, so its stack trace starts here; it is passed
    // up with this class.
    super(new Throwable(), SecondMissedLoanRepaymentEvent.class);
  }

  public SecondMissedLoanRepaymentEvent(String originatorClass,
      String originatorMethod) {
    super(originatorClass, originatorMethod);
  }

  public SecondMissedLoanRepaymentEvent(String originatorClass,
      String originatorMethod, String originalEventJmsMessageId) {
    super(originatorClass, originatorMethod, originalEventJmsMessageId);
  }

  @Override
  public int provideEventId() {
    // This id is what separates this event from other BaseMissedLoanRepaymentEvent subclasses.
    return EventList.SECOND_MISSED_LOAN_REPAYMENT.getId();
  }

}
