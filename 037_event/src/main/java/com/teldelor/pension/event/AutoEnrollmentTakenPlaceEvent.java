/*
 * Records that auto enrollment took place for a contract, along with a plan entry date and an
 * enrollment count. Validation needs only a valid contract id. retrieveContext exposes the
 * contract id and the plan entry date only when each passes its helper check. The enrollment count
 * appears in neither, so it is read only through its getter.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.util.EventValidationHelper;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class AutoEnrollmentTakenPlaceEvent extends EventImpl {   
	
	
	static final long serialVersionUID = 25259735325341L;
	
	/**
	 * Zero is the default until a setter is called, and it is passed to the validation helpers as
	 * it stands.
	 */
	private int contractId = 0;
	private long planEntryDate = 0;
	private int numberOfAutoEnrollments = 0;
	
	
	public AutoEnrollmentTakenPlaceEvent () {   
		super();
	}	
	
	public AutoEnrollmentTakenPlaceEvent (String originatorClass, String originatorMethod) {   
		super(originatorClass,originatorMethod);
	}
	
	public AutoEnrollmentTakenPlaceEvent (String originatorClass, String originatorMethod, String originalEventJmsMessageId) {   
		super(originatorClass,originatorMethod, originalEventJmsMessageId);
	}
	
	public int provideEventId() {
		return EventList.AUTO_ENROLLMENT_TAKEN_PLACE.getId();
	}	
	

	public boolean subValidation() {
		return EventValidationHelper.validateContractId(getContractId());
	 }


	public String getVersion() {
		return "1.0";
	}	

    /**
     * @return a Map with the following keys:
     *          Context.CONTRACT_ID: Arg. type type is Integer
     *          Context.EVENT_RELEVANT_DATE Arg. type type is java.util.Date
     */
    @Override
    public Map<Context, Object> retrieveContext() {
        // A fresh map is built on each call, so consumers may find either key missing.
        Map<Context, Object> tempContext = new HashMap<Context, Object>();
        
        if(EventValidationHelper.validateContractId(getContractId())) {
        	tempContext.put(Context.CONTRACT_ID, getContractId());
        }
		
    	if(EventValidationHelper.validateEventRelevantDate(getPlanEntryDate())) {
    		// The stored millisecond value is turned back into a java.util.Date, the type the
    		// Javadoc promises.
    		tempContext.put(Context.EVENT_RELEVANT_DATE, new Date(getPlanEntryDate()));
    	}

        return tempContext;
    }

	public int getContractId() {
		return contractId;
	}

	public void setContractId(int contractId) {
		this.contractId = contractId;
	}

	public int getNumberOfAutoEnrollments() {
		return numberOfAutoEnrollments;
	}

	public void setNumberOfAutoEnrollments(int numberOfAutoEnrollments) {
		this.numberOfAutoEnrollments = numberOfAutoEnrollments;
	}

	public long getPlanEntryDate() {
		return planEntryDate;
	}

	public void setPlanEntryDate(long planEntryDate) {
		this.planEntryDate = planEntryDate;
	}			
}
