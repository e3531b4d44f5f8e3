/*
 * Records that a mailing for a contract finished, holding the contract id plus an order number and
 * a mailed date string as payload. Only the contract id is validated and placed in the context
 * map. The order number and mailed date are only read and written through getters and setters.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.util.EventValidationHelper;

import java.util.HashMap;
import java.util.Map;

public class CompletedAnnualNoticeMailEvent extends EventImpl {

  private static final long serialVersionUID = 1L;

  private int contractId = 0;  

  /**
   * An int left at 0 until set; nothing in this class checks it.
   */
  private int merrillOrderNumber;
  
  /**
   * Starts as an empty string rather than null, and is kept as text with no date parsing or format
   * check.
   */
  private String mailedDate = "";

  public CompletedAnnualNoticeMailEvent() {
    super();
  }

  public CompletedAnnualNoticeMailEvent(String originatorClass,
      String originatorMethod) {
    super(originatorClass, originatorMethod);
  }

  public CompletedAnnualNoticeMailEvent(String originatorClass,
      String originatorMethod, String originalEventJmsMessageId) {
    super(originatorClass, originatorMethod, originalEventJmsMessageId);
  }

  @Override
  public int provideEventId() {
    return (Event.EventList.COMPLETED_ANNUAL_NOTICE_MAILING_EVENT.getId());
  }

  @Override
  public boolean subValidation() {
    boolean isValid = true;
    // The event is valid exactly when the contract id passes the helper check.
    if (!EventValidationHelper.validateContractId(getContractId())) {
      isValid = false;
    }

    return isValid;
  }

  @Override
  public String getVersion() {
    return ("1.0");
  }

  @Override
  public Map<Context, Object> retrieveContext() {
    Map<Event.Context, Object> tempContext = new HashMap<Event.Context, Object>();

    // A passing id gives a one-entry map; otherwise the map is empty.
    if (EventValidationHelper.validateContractId(getContractId())) {
      tempContext.put(Event.Context.CONTRACT_ID, getContractId());
    }

    return tempContext;
  }

  /**
   * @return Returns the contractId.
   */
  public int getContractId() {
    return contractId;
  }

  /**
   * @param contractId
   *            The contractId to set.
   */
  public void setContractId(int contractId) {
    this.contractId = contractId;
  }

  /**
   * @return Returns the merrillOrderNumber.
   */
  public int getMerrillOrderNumber() {
    return merrillOrderNumber;
  }

  /**
   * @param merrillOrderNumber
   *            The merrillOrderNumber to set.
   */
  public void setMerrillOrderNumber(int merrillOrderNumber) {
    this.merrillOrderNumber = merrillOrderNumber;
  }

  /**
   * @return Returns the mailedDate.
   */
  public String getMailedDate() {
    return mailedDate;
  }

  /**
   * @param mailedDate
   *            The mailedDate to set.
   */
  public void setMailedDate(String mailedDate) {
    this.mailedDate = mailedDate;
  }
}
