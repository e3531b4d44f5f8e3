package com.teldelor.pension.event;

import com.teldelor.pension.event.util.EventValidationHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * Event raised when a plan sponsor has changed their plan year end date
 * 
 */
public class PlanYearEndChangedEvent extends EventImpl {
	/**
	 * The unique id to serialize this events
	 */
	static final long serialVersionUID = 39976543011L;
	
	private int contractId = 0;  
	
	/**
	 * Starts as an empty string rather than null. It is neither validated nor copied into the
	 * context.
	 */
	private String planYearEnd = "";
	
	/**
	 * Default Constructor
	 */
	public PlanYearEndChangedEvent(){
		
	}

	/**
	 * Constructor with parameters
	 * 
	 * @param originatorClass
	 * @param originatorMethod
	 */
	public PlanYearEndChangedEvent(String originatorClass, String originatorMethod) {
		super(originatorClass, originatorMethod);
	}
	
	/**
	 * Constructor with parameters
	 * 
	 * @param originatorClass
	 * @param originatorMethod
	 * @param originalEventJmsMessageId
	 */
	public PlanYearEndChangedEvent(String originatorClass, String originatorMethod, String originalEventJmsMessageId) {
		super(originatorClass, originatorMethod, originalEventJmsMessageId);
	}
	
	@Override
	public int provideEventId() {
		return EventList.PLAN_YEAR_END_CHANGED.getId();
	}

	/**
	 * Validates the sub event
	 * 
	 * @return boolean
	 */
	@Override
	public boolean subValidation() {
		// Only the contract id decides validity; the plan year end value is not checked at all.
		boolean isValid = true;
		
		/**
		 * Validate the contractId
		 */
		if (!EventValidationHelper.validateContractId(getContractId())) {
			isValid = false;
		}
		return isValid;
	}

	/**
	 * Retrieves the version
	 * 
	 * @return String
	 */
	@Override
	public String getVersion() {
		return "1.0";
	}

	/**
	 * Builds the context of the event
	 * 
	 * @return Map with the valid CONTRACT_ID
	 */
	@Override
	public Map<Event.Context, Object> retrieveContext() {
		// A new map is built on each call. It holds CONTRACT_ID only when the id passes the same
		// check used by subValidation, and is empty otherwise.
		Map<Event.Context, Object> tempContext = new HashMap<Event.Context, Object>();

		/**
		 * Validate the contractId
		 */
		if (EventValidationHelper.validateContractId(getContractId())) {
			tempContext.put(Event.Context.CONTRACT_ID, getContractId());
		}
		
		return tempContext;
	}

	/**
	 * Getter method for the contractId parameter
	 * 
	 * @return
	 */
	public int getContractId() {
		return contractId;
	}

	/**
	 * Setter method for the contractId parameter
	 * 
	 * @param contractId
	 */
	public void setContractId(int contractId) {
		this.contractId = contractId;
	}
	
	/**
	 * Getter method for the planYearEnd parameter
	 * 
	 * @return
	 */
	public String getPlanYearEnd() {
		return planYearEnd;
	}

	/**
	 * Setter method for the planYearEnd parameter
	 * 
	 * @param planYearEnd
	 */
	public void setPlanYearEnd(String planYearEnd){
		this.planYearEnd = planYearEnd;
	}
	
}
