/*
 * Carries one contract id, seven address-change counters and the latest change timestamp as an
 * event built on EventImpl. The overridden methods report its event id from EventList, version
 * "1.0", a validation result and a context map. The counters and timestamp travel only through
 * their getters and setters; none of them reach the context or affect validation. Counters start
 * at 0.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.util.EventValidationHelper;

import java.util.HashMap;
import java.util.Map;

public class NotifyPlanSponsorUserOfAddressChangeEvent extends EventImpl {

  private static final long serialVersionUID = 1L;

  private int contractId = 0;

  private int fromEzkCount = 0;

  private int fromCarCount = 0;

  private int fromTpaPswCount = 0;

  private int censusPayrollCount = 0;

  private int censusCarCount = 0;

  private int censusTpaPswCount = 0;

  private int miscCount = 0;

  /**
   * Starts as null rather than an empty string, so readers must handle null until the setter runs.
   */
  private String latestAddressChangeTs = null;

  public NotifyPlanSponsorUserOfAddressChangeEvent() {
  }

  public NotifyPlanSponsorUserOfAddressChangeEvent(String originatorClass, String originatorMethod) {
    super(originatorClass, originatorMethod);
  }

  @Override
  public String getVersion() {
    return "1.0";
  }

  @Override
  public Map<Context, Object> retrieveContext() {
    // A new map is built on each call. If EventValidationHelper rejects the contract id, the map
    // is returned empty.
    Map<Context, Object> context = new HashMap<Context, Object>();
    if (EventValidationHelper.validateContractId(getContractId())) {
      context.put(Context.CONTRACT_ID, contractId);
    }
    return context;
  }

  @Override
  public boolean subValidation() {
    // No field is checked here. An event whose contract id the helper rejects still passes and
    // only yields an empty context.
    return true;
  }

  @Override
  public int provideEventId() {
    return EventList.NOTIFY_PLANSPONSOR_USER_OF_ADDRESS_CHANGE_EVENT.getId();
  }

  public int getContractId() {
    return contractId;
  }

  public void setContractId(int contractId) {
    this.contractId = contractId;
  }

  public int getFromEzkCount() {
    return fromEzkCount;
  }

  public void setFromEzkCount(int fromEzkCount) {
    this.fromEzkCount = fromEzkCount;
  }

  public int getFromCarCount() {
    return fromCarCount;
  }

  public void setFromCarCount(int fromCarCount) {
    this.fromCarCount = fromCarCount;
  }

  public int getFromTpaPswCount() {
    return fromTpaPswCount;
  }

  public void setFromTpaPswCount(int fromTpaPswCount) {
    this.fromTpaPswCount = fromTpaPswCount;
  }

  public int getCensusPayrollCount() {
    return censusPayrollCount;
  }

  public void setCensusPayrollCount(int censusPayrollCount) {
    this.censusPayrollCount = censusPayrollCount;
  }

  public int getCensusCarCount() {
    return censusCarCount;
  }

  public void setCensusCarCount(int censusCarCount) {
    this.censusCarCount = censusCarCount;
  }

  public int getCensusTpaPswCount() {
    return censusTpaPswCount;
  }

  public void setCensusTpaPswCount(int censusTpaPswCount) {
    this.censusTpaPswCount = censusTpaPswCount;
  }

  public int getMiscCount() {
    return miscCount;
  }

  public void setMiscCount(int miscCount) {
    this.miscCount = miscCount;
  }

  public String getLatestAddressChangeTs() {
    return latestAddressChangeTs;
  }

  public void setLatestAddressChangeTs(String latestAddressChangeTs) {
    this.latestAddressChangeTs = latestAddressChangeTs;
  }

}
