/*
 * Carries a contract id and the next plan year end date, as epoch milliseconds, for the annual
 * notice reminder event, using the ANNUAL_NOTICE_REMINDER id from Event.EventList. subValidation
 * needs a contract id that passes EventValidationHelper and a date other than 0. retrieveContext
 * puts the contract id under CONTRACT_ID and the date, wrapped as a java.util.Date, under
 * EVENT_RELEVANT_DATE, each only when its own helper check passes.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.util.EventValidationHelper;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class AnnualNoticeReminderEvent extends EventImpl {
    
    static final long serialVersionUID = 3252353242438L;

    private int contractId = 0;
    /**
     * Epoch milliseconds; 0 means not set and makes subValidation fail.
     */
    private long nextPlanYearEndDate = 0;
    
  public AnnualNoticeReminderEvent() {
    // default constructor
  }
  public AnnualNoticeReminderEvent(String originatorClass, String originatorMethod) {
    super(originatorClass, originatorMethod);
  }
  public AnnualNoticeReminderEvent(String originatorClass, String originatorMethod,
      String originalEventJmsMessageId) {
    super(originatorClass, originatorMethod, originalEventJmsMessageId);
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.teldelor.pension.event.Event#provideEventId()
   */
  @Override
  public int provideEventId() {
    return Event.EventList.ANNUAL_NOTICE_REMINDER.getId();
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.teldelor.pension.event.EventImpl#subValidation()
   */
  @Override
  public boolean subValidation() {
      // Valid only when the contract id passes and the date has been set to a non-zero value; a
      // date of 0 fails even when the contract id is valid.
      return (EventValidationHelper.validateContractId(this.getContractId()) && (this.nextPlanYearEndDate != 0));

  }

  /*
   * (non-Javadoc)
   * 
   * @see com.teldelor.pension.event.Event#getVersion()
   */
  @Override
  public String getVersion() {
    return "1.0";
  }
  
  /*
   * (non-Javadoc)
   * @see com.teldelor.pension.event.Event#retrieveContext()
   */
  @Override
  public Map<Context, Object> retrieveContext() {
      Map<Context, Object> context = new HashMap<Context, Object>();
      if (EventValidationHelper.validateContractId(getContractId())) {
          // The raw field is used here; it is the same value getContractId returns.
          context.put(Context.CONTRACT_ID, contractId);
      }
      // This relies on validateEventRelevantDate, a separate test from the non-zero check in
      // subValidation.
      if (EventValidationHelper.validateEventRelevantDate(getNextPlanYearEndDate())) {
          // The stored milliseconds are wrapped in a new Date, so the context holds a Date while
          // the event keeps a long.
          context.put(Context.EVENT_RELEVANT_DATE, new Date(nextPlanYearEndDate));
      }
      return context;
  }

/**
 * @return contractId the contractId
 */
public int getContractId() {
    return contractId;
}

/**
 * @param contractId the contractId to set
 */
public void setContractId(int contractId) {
    this.contractId = contractId;
}
public long getNextPlanYearEndDate() {
    return nextPlanYearEndDate;
}
public void setNextPlanYearEndDate(long nextPlanYearEndDate) {
    this.nextPlanYearEndDate = nextPlanYearEndDate;
}

}
