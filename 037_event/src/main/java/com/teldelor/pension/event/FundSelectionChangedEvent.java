package com.teldelor.pension.event;

import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.event.util.EventValidationHelper;

import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Apollo notification that the fund selection of a contract has changed.
 */
public class FundSelectionChangedEvent extends BaseApolloContractNotificationEvent {

  static final long serialVersionUID = 43563257703L;

  public FundSelectionChangedEvent() {
    super(new Throwable(), FundSelectionChangedEvent.class);
  }
  
  public FundSelectionChangedEvent(String originatorClass, String originatorMethod) {
    super(originatorClass, originatorMethod);
  }
  
  public FundSelectionChangedEvent(String originatorClass, String originatorMethod,
      String originalEventJmsMessageId) {
    super(originatorClass, originatorMethod, originalEventJmsMessageId);
  }
  
  /**
   * @return the correct <code>EventList</code>
   */
  @Override
  public int provideEventId() {
    return Event.EventList.CHANGE_IN_FUND_SELECTION.getId();
  }

  /**
   * @return the Version
   */
  @Override
  public String getVersion() {
    return "1.0";
  }
  
  /**
   * Do some validation specific to this class.
   * 
   * @see com.teldelor.pension.event.EventImpl#subValidation()
   */
  @Override
  public boolean subValidation() {
    // Check contract id and effective date
    return (EventValidationHelper.validateContractId(getContractId()) 
    		&& getEffectiveDate() != 0);
  }

  /**
   * This method is responsible for retrieving and saving the context associated
   * with the event and returns as a map. Please return the Map with only one
   * variable context list from the event even if it has many to avoid the
   * complexity. If any of the context information is not valid then the context
   * map need not include that context value.
   */
  @Override
  public Map<Context, Object> retrieveContext() {
    // Only the contract id goes into the context. The effective date is checked in subValidation
    // but is not returned here.
    Map<Context, Object> context = new HashMap<Context, Object>();

    if (EventValidationHelper.validateContractId(getContractId())) {
      context.put(Context.CONTRACT_ID, new Integer(getContractId()));
    }

    return context;
  }
  
  /**
   * Sets the contract id and effective date from the Apollo notification.
   * 
   * @param contractId 
   * @param effectiveDate
   * @param messageText
   * @throws UnrecoverableEventException
   */
  @Override
  public void populateParameters(int contractId, Date effectiveDate, 
      String messageText, Timestamp apolloEventCreatedTs)
      throws UnrecoverableEventException {
    
    // messageText and apolloEventCreatedTs are ignored. Only the contract id and effective date
    // are taken from the notification.
    setContractId(contractId);
    // effectiveDate must be non-null. subValidation treats a stored value of zero as not set, so a
    // date exactly at the epoch would also fail.
    setEffectiveDate(effectiveDate.getTime());
          
  }
  
}
