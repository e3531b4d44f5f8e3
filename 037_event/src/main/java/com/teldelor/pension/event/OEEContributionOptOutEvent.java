package com.teldelor.pension.event;

import com.teldelor.pension.event.util.EventValidationHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * Event raised for a participant's contribution opt-out. Only the contract id is checked before
 * the event is accepted; the name, indicator and enrollment-method fields are carried as-is.
 */
public class OEEContributionOptOutEvent extends EventImpl 
	{	  
		/**
		 * Changing this value makes instances serialized under the old value unreadable.
		 */
		static final long serialVersionUID = 439976943011L;
		
		private int contractId;
		private String participantFirstName;
		private String participantLastName;
		private String optOutIndicator;
		private long profileId;
		private String enrollmentMethodCode;
		
		
		/**
		 * @return Returns the enrollmentMethodCode.
		 */
		public String getEnrollmentMethodCode() {
			return enrollmentMethodCode;
		}
		/**
		 * @param enrollmentMethodCode The enrollmentMethodCode to set.
		 */
		public void setEnrollmentMethodCode(String enrollmentMethodCode) {
			this.enrollmentMethodCode = enrollmentMethodCode;
		}
		/**
		 * Constructor
		 */
		public OEEContributionOptOutEvent()
		{
			super();
		}
		
		/**
		 * Constructor 
		 * @param originatorClass
		 * @param originatorMethod
		 */
		public OEEContributionOptOutEvent( String originatorClass,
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
		public OEEContributionOptOutEvent( String originatorClass,
				 String originatorMethod, String originalEventJmsMessageId)
		{
			super(originatorClass, originatorMethod, originalEventJmsMessageId);
		}
		
		
		/**
	     *@see com.teldelor.pension.event.Event.getVersion()
	     *  
	     */
	    public String getVersion()
	    {
	        return "1.0";
	    }	    
	    /**
		 * Description : This method will return the objects which we pass as key value
		 * from the event Class
		 *
		 * @see Event#retrieveContext()
		 *
		 * @return Map<Context , Object> - Map with key as the variable and value as the variable value
		 */

		public Map<Context, Object> retrieveContext() {

			// Only ids that pass validation go into the map, so a consumer may find either key
			// missing. With no valid ids the map is empty, never null.
			Map<Context, Object> tempContext = new HashMap<Context, Object>();
			if (EventValidationHelper.validateContractId(getContractId())) {
				// The int is autoboxed, so the map value is an Integer.
				tempContext.put(Context.CONTRACT_ID, getContractId());
			}
			// The profile id is optional. It is added when valid but is never required by
			// subValidation.
			if (EventValidationHelper.validateProfileId(getProfileId())) {
				tempContext.put(Context.PROFILE_ID, getProfileId());
			}
			return tempContext;
		}
		/**
		 * Description : This method checks that the event carries a valid
		 * contract id
		 *
		 * @return boolean - true if the event is valid
		 */
		public boolean subValidation() {

			boolean isValid = true;

			if (!EventValidationHelper.validateContractId(getContractId())) {

				isValid = false;
			}
			return isValid;
		}

	    /**
		 * Description : This method will return the event id associated with the
		 * type of event
		 *
		 * @see Event#provideEventId()
		 *
		 * @return integer - EventId
		 */
		public int provideEventId() {
			return EventList.OEE_CONTRIBUTION_OPTOUT_EVENT.getId();
		}
		
		/**
		 * @return Returns the participantFirstName.
		 */
		public String getParticipantFirstName() {
			return participantFirstName;
		}
		/**
		 * @param participantFirstName The participantFirstName to set.
		 */
		public void setParticipantFirstName(String participantFirstName) {
			this.participantFirstName = participantFirstName;
		}
		/**
		 * @return Returns the participantLastName.
		 */
		public String getParticipantLastName() {
			return participantLastName;
		}
		/**
		 * @param participantLastName The participantLastName to set.
		 */
		public void setParticipantLastName(String participantLastName) {
			this.participantLastName = participantLastName;
		}
		/**
		 * @return Returns the optOutIndicator.
		 */
		public String getOptOutIndicator() {
			return optOutIndicator;
		}
		/**
		 * @param optOutIndicator The optOutIndicator to set.
		 */
		public void setOptOutIndicator(String optOutIndicator) {
			this.optOutIndicator = optOutIndicator;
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
		
		public long getProfileId() {
			return profileId;
		}
		

		public void setProfileId(long profileId) {
			this.profileId = profileId;
		}
		
		
	}
