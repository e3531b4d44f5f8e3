/*
 * Event raised when a contract's Schedule C indicator changes. It holds only the contract id and
 * the effective date, both stored through setters inherited from
 * BaseApolloContractNotificationEvent. A producer fills it by calling populateParameters.
 * subValidation and retrieveContext then both test that contract id with EventValidationHelper. If
 * the helper rejects the id, validation fails and the context map stays empty, so consumers never
 * see a rejected id. Apart from the class comment, only the EventList entry returned by
 * provideEventId tells this event apart from the other Schedule C notifications that share this
 * shape.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.event.util.EventValidationHelper;

import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * This Event indicates that a contract's Schedule C indicator changed on Apollo.
 */
public class ScheduleCIndicatorChangedEvent extends BaseApolloContractNotificationEvent {

  private static final long serialVersionUID = 1L;

  public ScheduleCIndicatorChangedEvent() {
    // The Throwable is created inside this constructor, so its stack trace starts here; the base
    // gets it together with this class.
    super(new Throwable(), ScheduleCIndicatorChangedEvent.class);
  }

  public ScheduleCIndicatorChangedEvent(String originatorClass,
      String originatorMethod) {
    super(originatorClass, originatorMethod);
  }

  public ScheduleCIndicatorChangedEvent(String originatorClass,
      String originatorMethod, String originalEventJmsMessageId) {
    super(originatorClass, originatorMethod, originalEventJmsMessageId);
  }

  /* (non-Javadoc)
   * @see com.teldelor.pension.event.EventImpl#provideEventId()
   */
  @Override
  public int provideEventId() {
    return EventList.SCHEDULE_C_INDICATOR_CHANGED.getId(); 
  }

  /* (non-Javadoc)
   * @see com.teldelor.pension.event.EventImpl#subValidation()
   */
  @Override
  public boolean subValidation() {
    return EventValidationHelper.validateContractId(getContractId());
  }

  /* (non-Javadoc)
   * @see com.teldelor.pension.event.Event#getVersion()
   */
  public String getVersion() {
    return "1.0";
  }

  /**
   * Gets the context of this event.
   * The keys are defined in com.teldelor.pension.event.Event.Context.
   * @return
   */
  public Map<Context, Object> retrieveContext() {
    // A new map is built on each call, so a caller that edits the result does not change what
    // later calls return.
    Map<Context, Object> tempContext = new HashMap<Context, Object>();
    
    // The same helper check that decides subValidation gates the key, so a valid event always
    // carries CONTRACT_ID and an invalid one never does.
    if (EventValidationHelper.validateContractId(getContractId())) {
      tempContext.put(Context.CONTRACT_ID, getContractId());
    }
    
    return tempContext;
  }

  /**
   * Of the four inputs only contractId and effectiveDate are kept; messageText and
   * apolloEventCreatedTs are not stored. A null effectiveDate throws NullPointerException at
   * getTime before the date is set, but after the contract id is already stored.
   */
  @Override
  public void populateParameters(int contractId, Date effectiveDate,
      String messageText, Timestamp apolloEventCreatedTs)
      throws UnrecoverableEventException {
    
    setContractId(contractId);
    // The date is kept as the millisecond count that Date.getTime returns, not as a Date object.
    setEffectiveDate(effectiveDate.getTime());
  }

}
