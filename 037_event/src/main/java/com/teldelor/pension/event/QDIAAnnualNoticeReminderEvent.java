package com.teldelor.pension.event;

import com.teldelor.pension.event.util.EventValidationHelper;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Event signalling that the QDIA annual notice reminder can be processed for
 * a plan sponsor
 * 
 */
public class QDIAAnnualNoticeReminderEvent extends EventImpl {
	/**
	 * The unique id to serialize this event
	 */
	static final long serialVersionUID = 325615512434L;
	
	private int contractId;  
	
	/**
	 * Holds milliseconds since the epoch, as passed to new Date. 0 is the unset value and fails
	 * subValidation.
	 */
	private long nextPlanYearEndDate = 0;
	
	/**
	 * Default Constructor
	 */
	public QDIAAnnualNoticeReminderEvent(){
		
	}

	/**
	 * Constructor with parameters
	 * 
	 * @param originatorClass
	 * @param originatorMethod
	 */
	public QDIAAnnualNoticeReminderEvent(String originatorClass, String originatorMethod) {
		super(originatorClass, originatorMethod);
	}
	
	/**
	 * Constructor with parameters
	 * 
	 * @param originatorClass
	 * @param originatorMethod
	 * @param originalEventJmsMessageId
	 */
	public QDIAAnnualNoticeReminderEvent(String originatorClass, String originatorMethod, String originalEventJmsMessageId) {
		super(originatorClass, originatorMethod, originalEventJmsMessageId);
	}
	
	@Override
	public int provideEventId() {
		return EventList.QDIA_ANNUAL_NOTICE_REMINDER.getId();
	}

	/**
	 * Validates the sub event
	 * 
	 * @return boolean
	 */
	@Override
	public boolean subValidation() {
		// Both checks below run and either can clear the flag. A valid contract id with a date of
		// 0 still returns false.
		boolean isValid = true;
		
		/**
		 * Validate the contractId
		 */
		if (!EventValidationHelper.validateContractId(getContractId())) {
			isValid = false;
		}
		
		/**
		 * Validate the nextPlanYearEndDate
		 */
		if (nextPlanYearEndDate == 0) {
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
	 * @return Map with the valid CONTRACT_ID and EVENT_RELEVANT_DATE
	 */
	@Override
	public Map<Event.Context, Object> retrieveContext() {
		Map<Event.Context, Object> context = new HashMap<Event.Context, Object>();

		/**
		 * Validate the contractId
		 */
		if (EventValidationHelper.validateContractId(getContractId())) {
			context.put(Event.Context.CONTRACT_ID, contractId);
		}
		
		/*
         * Validate the nextPlanYearEndDate
         */
        if (EventValidationHelper.validateEventRelevantDate(getNextPlanYearEndDate())) {
            // Added only if validateEventRelevantDate accepts it, a separate test from the == 0
            // check in subValidation. A value of 86400000 becomes a Date one day after the epoch.
            context.put(Event.Context.EVENT_RELEVANT_DATE, new Date(nextPlanYearEndDate));
        }
		
		return context;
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
	 * Getter method for the nextPlanYearEndDate parameter
	 * 
	 * @return
	 */
	public long getNextPlanYearEndDate() {
		return nextPlanYearEndDate;
	}

	/**
	 * Setter method for the nextPlanYearEndDate parameter
	 * 
	 * @param nextPlanYearEndDate
	 */
	public void setNextPlanYearEndDate(long nextPlanYearEndDate){
		this.nextPlanYearEndDate = nextPlanYearEndDate;
	}
}
