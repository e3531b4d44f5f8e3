/*
 * Marks the completed mailing of a notice for a contract, carrying the contract id together with
 * an order number and a mailed date that travel only as payload. subValidation and retrieveContext
 * both depend on the contract id alone. A passing id makes the event valid and is published under
 * CONTRACT_ID, and neither method reads the other two fields.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.util.EventValidationHelper;

import java.util.HashMap;
import java.util.Map;

public class CompletedConversionNoticeMailEvent extends EventImpl {

  private static final long serialVersionUID = 1L;

  /**
   * Holds 0 until setContractId is called; the helper decides whether 0 is acceptable.
   */
  private int contractId = 0;  

  /**
   * Defaults to 0 and is never validated or added to the context.
   */
  private int merrillOrderNumber;
  
  /**
   * Initialized to an empty string, so the getter returns "" rather than null before any set; the
   * setter accepts null or any text.
   */
  private String mailedDate = "";

  public CompletedConversionNoticeMailEvent() {
    super();
  }

  /**
   * @param originatorClass
   * @param originatorMethod
   */
  public CompletedConversionNoticeMailEvent(String originatorClass,
      String originatorMethod) {
    super(originatorClass, originatorMethod);
  }

  /**
   * @param originatorClass
   * @param originatorMethod
   * @param originalEventJmsMessageId
   */
  public CompletedConversionNoticeMailEvent(String originatorClass,
      String originatorMethod, String originalEventJmsMessageId) {
    super(originatorClass, originatorMethod, originalEventJmsMessageId);
  }

  @Override
  public int provideEventId() {
    return (Event.EventList.COMPLETED_CONVERSION_NOTICE_MAILING_EVENT.getId());
  }

  @Override
  public boolean subValidation() {
    boolean isValid = true;
    if (!EventValidationHelper.validateContractId(getContractId())) {
      isValid = false;
    }

    return isValid;
  }

  @Override
  public String getVersion() {
    return ("1.0");
  }

  /**
   * @return Map<Event.Context, Object> tempContext
   */
  @Override
  public Map<Context, Object> retrieveContext() {
    // Built fresh on each call, this map holds either one CONTRACT_ID entry or nothing.
    Map<Event.Context, Object> tempContext = new HashMap<Event.Context, Object>();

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
