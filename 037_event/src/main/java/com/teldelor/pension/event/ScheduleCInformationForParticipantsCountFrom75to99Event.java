/*
 * Event marking a contract's Schedule C information for a participant count in the band named 75
 * to 99. No count is held or checked here. The band exists only as the EventList entry returned by
 * provideEventId, so the producer is the one that decides whether a contract qualifies. Data
 * enters through populateParameters, which keeps the contract id and effective date in
 * BaseApolloContractNotificationEvent. subValidation and retrieveContext both run
 * EventValidationHelper.validateContractId, so an id the helper rejects fails validation and is
 * left out of the context.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.event.util.EventValidationHelper;

import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * This Event indicates that a contract's Schedule C Information For Participants Count is from 75 to 99 
 */
public class ScheduleCInformationForParticipantsCountFrom75to99Event extends BaseApolloContractNotificationEvent {

  private static final long serialVersionUID = 1L;

  public ScheduleCInformationForParticipantsCountFrom75to99Event() {
    // The Throwable is constructed here, so its stack trace starts in this constructor; it is
    // passed to the base along with this class.
    super(new Throwable(), ScheduleCInformationForParticipantsCountFrom75to99Event.class);
  }

  public ScheduleCInformationForParticipantsCountFrom75to99Event(String originatorClass,
      String originatorMethod) {
    super(originatorClass, originatorMethod);
  }

  public ScheduleCInformationForParticipantsCountFrom75to99Event(
      String originatorClass, String originatorMethod,
      String originalEventJmsMessageId) {
    super(originatorClass, originatorMethod, originalEventJmsMessageId);
  }

  /* (non-Javadoc)
   * @see com.teldelor.pension.event.EventImpl#provideEventId()
   */
  @Override
  public int provideEventId() {
    return EventList.SCHEDULE_C_INFORMATION_FOR_PARTICIPANTS_GREATERTHAN_74_LEASSTHAN_100.getId(); 
  }

  /* (non-Javadoc)
   * @see com.teldelor.pension.event.EventImpl#subValidation()
   */
  @Override
  public boolean subValidation() {
    // Only the contract id decides validity; the effective date plays no part.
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
    // A new map each call; an event whose id fails the helper check returns an empty map instead
    // of one holding the rejected id.
    Map<Context, Object> tempContext = new HashMap<Context, Object>();
    
    if (EventValidationHelper.validateContractId(getContractId())) {
      tempContext.put(Context.CONTRACT_ID, getContractId());
    }
    
    return tempContext;
  }

  /**
   * Just two of the four arguments are kept: messageText and apolloEventCreatedTs are dropped.
   * Since setContractId runs first, a null effectiveDate throws NullPointerException at getTime
   * with the contract id already updated.
   */
  @Override
  public void populateParameters(int contractId, Date effectiveDate,
      String messageText, Timestamp apolloEventCreatedTs)
      throws UnrecoverableEventException {
    
    setContractId(contractId);
    // The effective date is saved as the millisecond value Date.getTime gives.
    setEffectiveDate(effectiveDate.getTime());
  }

}
