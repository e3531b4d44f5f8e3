/*
 * Carries an opt-out deadline notice for one contract: callers fill in the contract id, plan entry
 * date, opt-out date and eligible employee count through the setters. subValidation accepts the
 * event only when all four are present. retrieveContext exposes the contract id and the plan entry
 * date, each only when it passes its check. Dates are held as long millisecond values and become a
 * Date only when placed in the context map, and provideEventId and getVersion fix the event as the
 * OPT_OUT_DATE_PASSED entry at version 1.0.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.util.EventValidationHelper;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class OptoutDatePassedEvent extends EventImpl 
	{	  
		static final long serialVersionUID = 39976543011L;
		
		/**
		 * Zero defaults mean "not set": subValidation compares optOutDate and the employee count
		 * with zero itself, while the contract id and plan entry date go through the validation
		 * helper.
		 */
		private int contractId = 0;
		private long planEntryDate = 0L;
		private long optOutDate = 0L;
		private int numberOfEligibleEmployees = 0;
		
		
		public int getNumberOfEligibleEmployees() {
			return numberOfEligibleEmployees;
		}
		public void setNumberOfEligibleEmployees(int numberOfEligibleEmployees) {
			this.numberOfEligibleEmployees = numberOfEligibleEmployees;
		}
		/**
		 * Constructor
		 */
		public OptoutDatePassedEvent()
		{
			super();
		}
		
		/**
		 * Constructor 
		 * @param originatorClass
		 * @param originatorMethod
		 */
		public OptoutDatePassedEvent( String originatorClass,
	    		   							  String originatorMethod)
	    {
	    	super(originatorClass, originatorMethod);
	    }
		
		/**
		 * Constructor 
		 * @param originatorClass
		 * @param originatorMethod
		 * @param originalEventJmsMessageId
		 */
		public OptoutDatePassedEvent( String originatorClass,
				 String originatorMethod, String originalEventJmsMessageId)
		{
			super(originatorClass, originatorMethod, originalEventJmsMessageId);
		}
		

		/**
		 * Description : This method will return the event id associated with the program
		 * 
		 * @see com.teldelor.pension.event.Event.provideEventId()
		 *  
		 */
		public int provideEventId()
		{
			return EventList.OPT_OUT_DATE_PASSED.getId();					
		}	     

	    /**
	     * 
	     * @see com.teldelor.pension.event.Event.subValidation()  
	     */
		public boolean subValidation() {

			boolean isValid = true;

			// Any single failing check rejects the event. For example, a valid contract id and
			// plan entry date with numberOfEligibleEmployees left at 0 returns false. For the
			// opt-out date and the employee count, only the exact value zero is rejected here.
			if (!EventValidationHelper.validateContractId(getContractId())
					|| !EventValidationHelper
							.validateEventRelevantDate(getPlanEntryDate()) || optOutDate == 0L
					|| numberOfEligibleEmployees==0) {

				isValid = false;

			}

			return isValid;
		}
		
	    /**
	     *@see com.teldelor.pension.event.Event.getVersion()
	     *  
	     */
	    public String getVersion()
	    {
	        return "1.0";
	    }
	    
	    /* Retrieving context variables
		 */
		public Map<Context, Object> retrieveContext() {

			Map<Context, Object> tempContext = new HashMap<Context, Object>();

			if (EventValidationHelper.validateContractId(getContractId())) {
				tempContext.put(Context.CONTRACT_ID, getContractId());
			}
			// Only the plan entry date is carried into the context, wrapped as a Date under
			// EVENT_RELEVANT_DATE; the opt-out date and employee count stay on the event itself.
			if (EventValidationHelper
					.validateEventRelevantDate(getPlanEntryDate())) {
				tempContext.put(Context.EVENT_RELEVANT_DATE, new Date(getPlanEntryDate()));
			}
			return tempContext;
		}
		/**
		 * @return contractId
		 */
		public int getContractId() {
			return contractId;
		}

		/**
		 * @param contractId
		 */
		public void setContractId(int contractId) {
			this.contractId = contractId;
		}
		/**
		 * @return Returns the planEntryDate.
		 */
		public long getPlanEntryDate() {
			return planEntryDate;
		}
		/**
		 * @param planEntryDate The planEntryDate to set.
		 */
		public void setPlanEntryDate(long planEntryDate) {
			this.planEntryDate = planEntryDate;
		}
		/**
		 * @return Returns the optOutDate.
		 */
		public long getOptOutDate() {
			return optOutDate;
		}
		/**
		 * @param optOutDate The optOutDate to set.
		 */
		public void setOptOutDate(long optOutDate) {
			this.optOutDate = optOutDate;
		}
}
