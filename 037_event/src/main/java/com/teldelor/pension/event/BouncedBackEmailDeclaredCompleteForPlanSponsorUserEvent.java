/*
 * Records a contract id and a user profile id for a bounced-back email event. The event is valid
 * only when both pass their EventValidationHelper checks, and retrieveContext puts into the map
 * each one that passes.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.util.EventValidationHelper;

import java.util.HashMap;
import java.util.Map;

public class BouncedBackEmailDeclaredCompleteForPlanSponsorUserEvent extends EventImpl {

	static final long serialVersionUID = 443326555532311l;	
	/**
	 * Both ids start at 0 and change only through their setters.
	 */
	private int contractId = 0;
	private long userProfileId = 0;
	
	
	/**
	 * Constructor for the object.
	 */
	public BouncedBackEmailDeclaredCompleteForPlanSponsorUserEvent() {
		 super();
	}
	
    /**
     * Constructor for the object.
     * @param originatorClass - String
     * @param originatorMethod - String
     */
    public BouncedBackEmailDeclaredCompleteForPlanSponsorUserEvent(String originatorClass, String originatorMethod) {
    	super(originatorClass, originatorMethod);
    }

    /**
     * Constructor for the object.
     * @param originatorClass - String
     * @param originatorMethod - String
     * @param originalEventJmsMessageId - String
     */
    public BouncedBackEmailDeclaredCompleteForPlanSponsorUserEvent(String originatorClass, String originatorMethod, String originalEventJmsMessageId) {
        super(originatorClass, originatorMethod, originalEventJmsMessageId);
    }
    
	/* (non-Javadoc)
	 * @see com.teldelor.pension.event.Event#provideEventId()
	 */
	public int provideEventId() {
	        // The event id comes from the matching EventList entry.
	        return Event.EventList.BOUNCED_BACK_EMAIL_DECLARED_COMPLETE_FOR_PLAN_SPONSOR.getId();
	}
	
	/* (non-Javadoc)
	 * @see com.teldelor.pension.event.Event#subValidation()
	 */
	public boolean subValidation() {
			// Both checks must pass, and the profile check is skipped when the contract id already
			// fails.
			return ( EventValidationHelper.validateContractId(this.getContractId())
				&& EventValidationHelper.validateProfileId(this.getUserProfileId()) );
	}

	/* (non-Javadoc)
	 * @see com.teldelor.pension.event.Event#getVersion()
	 */
	public String getVersion() {
		return "1.0";
	}

	/* (non-Javadoc)
	 * @see com.teldelor.pension.event.Event#retrieveContext()
	 */
	public Map<Context, Object> retrieveContext() {
		Map<Context, Object> tempContext = new HashMap<Context, Object>();
		
		if ( EventValidationHelper.validateContractId(this.getContractId()) ) {
			tempContext.put(Context.CONTRACT_ID, this.getContractId());
		}
		
		if ( EventValidationHelper.validateProfileId(this.getUserProfileId()) ) {
			// The user profile id is checked with the generic profile validator but stored under
			// the USER_PROFILE_ID key. Contract and profile are added independently, so one can
			// appear without the other.
			tempContext.put(Context.USER_PROFILE_ID, this.getUserProfileId());
		}
		return tempContext;
	}

	public int getContractId() {
		return contractId;
	}

	public void setContractId(int contractId) {
		this.contractId = contractId;
	}

	public long getUserProfileId() {
		return userProfileId;
	}

	public void setUserProfileId(long userProfileId) {
		this.userProfileId = userProfileId;
	}

}
