package com.teldelor.pension.event;

import com.teldelor.pension.event.util.EventValidationHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * This Event indicates that a contract's list of RIA designations have changed.
 */
public class RiaDesignationChangedEvent extends EventImpl {

  private static final long serialVersionUID = 1L;

  /**
   * The id starts at 0, so an event whose setter is never called reaches
   * EventValidationHelper.validateContractId with 0 in both subValidation and retrieveContext.
   */
  private int contractId = 0;
  private String contractShortName = null;
  private String riaDesignationChangeDate = null;
  /**
   * The added and removed RIAs are each kept as one comma delimited string, not a collection. Null
   * means the list was never set, and nothing in this class splits or checks the contents.
   */
  private String riaDesignationAddedList = null;
  private String riaDesignationRemovedList = null;
  
  public RiaDesignationChangedEvent() {
  }

  public RiaDesignationChangedEvent(String originatorClass,
      String originatorMethod) {
  super(originatorClass, originatorMethod);
  }

  public RiaDesignationChangedEvent(String originatorClass,
    String originatorMethod, String originalEventJmsMessageId) {
    super(originatorClass, originatorMethod, originalEventJmsMessageId);
  }
    
  /* (non-Javadoc)
   * @see com.teldelor.pension.event.EventImpl#provideEventId()
   */
  @Override
  public int provideEventId() {
    return EventList.RIA_DESIGNATION_CHANGE_EVENT.getId(); 
  }

  /* (non-Javadoc)
   * @see com.teldelor.pension.event.EventImpl#subValidation()
   */
  @Override
  public boolean subValidation() {
    // Only the contract id is checked. The short name, change date and both lists may all stay
    // null and the event still passes.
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
    Map<Context, Object> context = new HashMap<Context, Object>();
    
    // The id goes into the context only when it passes the same check as subValidation, so an
    // invalid id gives an empty map. The name, date and lists never appear in the context.
    if (EventValidationHelper.validateContractId(getContractId())) {
      context.put(Context.CONTRACT_ID, contractId);
    }
    
    return context;
  }

  /**
   * Returns the contract id for this event.
   * @return
   */
  public int getContractId() {
    return contractId;
  }

  /**
   * Sets the contract id for this event.
   * @param contractId
   */
  public void setContractId(int contractId) {
    this.contractId = contractId;
  }

  /**
   * Returns the contract name for this event.
   * @return
   */
  public String getContractShortName() {
    return contractShortName;
  }

  /**
   * Sets the contract name for this event.
   * @param contractShortName
   */
  public void setContractShortName(String contractShortName) {
    this.contractShortName = contractShortName;
  }

  /**
   * Returns the date that the RIA designation was changed.
   * @return
   */
  public String getRiaDesignationChangeDate() {
    return riaDesignationChangeDate;
  }

  /**
   * Sets the date that the RIA designation was changed.
   * @param riaDesignationChangeDate
   */
  public void setRiaDesignationChangeDate(String riaDesignationChangeDate) {
    this.riaDesignationChangeDate = riaDesignationChangeDate;
  }

  /**
   * If the RIA designation list was expanded to include additional RIAs, 
   * this is the comma delimited list of those additions.
   * @return
   */
  public String getRiaDesignationAddedList() {
    return riaDesignationAddedList;
  }

  /**
   * Set the RIA designation added comma delimited list.
   * @param riaDesignationAddedList
   */
  public void setRiaDesignationAddedList(String riaDesignationAddedList) {
    this.riaDesignationAddedList = riaDesignationAddedList;
  }

  /**
   * If the RIA designation list was reduced due to the removal of RIAs, 
   * this is the comma delimited list of those removals.
   * @return
   */
  public String getRiaDesignationRemovedList() {
    return riaDesignationRemovedList;
  }

  /**
   * Set the RIA designation removed comma delimited list.
   * @param riaDesignationRemovedList
   */
  public void setRiaDesignationRemovedList(String riaDesignationRemovedList) {
    this.riaDesignationRemovedList = riaDesignationRemovedList;
  }

}
