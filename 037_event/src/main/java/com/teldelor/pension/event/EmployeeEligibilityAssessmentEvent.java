/*
 * Carries an eligibility-assessment notification for one contract, tied to the
 * EMPLOYEE_ELIGIBILITY_ASSESSMENT entry of Event.EventList. subValidation tests the contract id,
 * request type and last-updated time directly with plain comparisons instead of
 * EventValidationHelper. retrieveContext exposes only the contract id, and only when the helper
 * accepts it. The request id is carried as payload but is neither validated nor placed in the
 * context.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.util.EventValidationHelper;

import java.util.HashMap;
import java.util.Map;

public class EmployeeEligibilityAssessmentEvent extends EventImpl {

	private static final long serialVersionUID = 1L;

	private int contractId;
	
	/**
	 * Defaults to 0 and is never checked, so an unset request id still lets the event pass
	 * subValidation.
	 */
	private int eligibilityAssessmentRequestId;
	
	private long lastUpdatedDateTime;
	
	private String requestType;
	
	/**
	 * 
	 * Constructor
	 *
	 */
	public EmployeeEligibilityAssessmentEvent(){
		super();
	}
	
	/**
	 * 
	 * Constructor
	 *
	 */
	public EmployeeEligibilityAssessmentEvent(String originatorClass,
			String originatorMethod) {
		super(originatorClass, originatorMethod);
	}

	/**
	 * @see com.teldelor.pension.event.Event#provideEventId()
	 */
	@Override
	public int provideEventId() {
		return Event.EventList.EMPLOYEE_ELIGIBILITY_ASSESSMENT.getId();
	}
	
	/**
	 * @see com.teldelor.pension.event.Event#subValidation()
	 */
	@Override
	public boolean subValidation() {
		boolean isValid = false;
		
		// All three must hold: a contract id of 0 or below, a null request type, or a last-updated
		// time of 0 or below makes the event invalid. For example, contractId 12 with type "X" and
		// time 0 fails, while an empty request type string still passes.
		if(getContractId()>0 && getRequestType()!=null && getLastUpdatedDateTime()>0){
			isValid = true;
		}
		
		return isValid;
	}

	/**
	 * @see com.teldelor.pension.event.Event#getVersion()
	 */
	@Override
	public String getVersion() {
		return "1.0";
	}

	/**
	 * @see com.teldelor.pension.event.Event#retrieveContext()
	 */
	@Override
	public Map<Context, Object> retrieveContext() {
		Map<Context,Object> contextMap = new HashMap<Event.Context, Object>();
		
		// The contract id goes in only if EventValidationHelper accepts it; no date or profile
		// entry is ever added, so the map holds at most one entry.
		if(EventValidationHelper.validateContractId(this.getContractId())){
			contextMap.put(Context.CONTRACT_ID, this.getContractId());
		}
		return contextMap;
	}

	/**
	 * @return the contractId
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

	/**
	 * @return the requestType
	 */
	public String getRequestType() {
		return requestType;
	}

	/**
	 * @param requestTypeCode the requestType to set
	 */
	public void setRequestType(String requestTypeCode) {
		this.requestType = requestTypeCode;
	}

	/**
	 * @return the eligibilityAssessmentRequestId
	 */
	public int getEligibilityAssessmentRequestId() {
		return eligibilityAssessmentRequestId;
	}

	/**
	 * @param eligibilityAssessmentRequestId the eligibilityAssessmentRequestId to set
	 */
	public void setEligibilityAssessmentRequestId(
			int eligibilityAssessmentRequestId) {
		this.eligibilityAssessmentRequestId = eligibilityAssessmentRequestId;
	}

	/**
	 * @return the lastUpdatedDateTime
	 */
	public long getLastUpdatedDateTime() {
		return lastUpdatedDateTime;
	}

	/**
	 * @param lastUpdatedDateTime the lastUpdatedDateTime to set
	 */
	public void setLastUpdatedDateTime(long lastUpdatedDateTime) {
		this.lastUpdatedDateTime = lastUpdatedDateTime;
	}
}
