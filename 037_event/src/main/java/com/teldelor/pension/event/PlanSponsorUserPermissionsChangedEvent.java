package com.teldelor.pension.event;

import com.teldelor.pension.event.util.EventValidationHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * Event raised when a plan sponsor user has a change in permissions
 * 
 */
public class PlanSponsorUserPermissionsChangedEvent extends EventImpl{

	private static final long serialVersionUID = 5583043951385631028L;

	/**
	 * Both ids start at 0 and stay there until set; subValidation and retrieveContext judge an
	 * unset id only through EventValidationHelper.
	 */
	private int contractId = 0;

	private long userProfileId = 0;

	/**
	 * Permission changes are carried as plain strings. Neither is validated nor placed in the
	 * context, so null is allowed for both.
	 */
	private String addedPermissions;
	
	private String removedPermissions;

	public PlanSponsorUserPermissionsChangedEvent(){
		
	}
	
	/**
	 * Constructor of the class
	 * 
	 * @param originatorClass
	 * @param originatorMethod
	 */
	public PlanSponsorUserPermissionsChangedEvent(String originatorClass, String originatorMethod) {
		super(originatorClass, originatorMethod);
	}

	/**
	 * Constructor of the class
	 * 
	 * @param originatorClass
	 * @param originatorMethod
	 * @param originalEventJmsMessageId
	 */
	public PlanSponsorUserPermissionsChangedEvent(String originatorClass, String originatorMethod,
			String originalEventJmsMessageId) {
		super(originatorClass, originatorMethod, originalEventJmsMessageId);
	}

	@Override
	public int provideEventId() {
		return EventList.PLAN_SPONSOR_USER_PERMISSIONS_CHANGED.getId();
	}

	/**
	 * Validates the sub event
	 * 
	 * @return boolean
	 */
	@Override
	public boolean subValidation() {
		// Both the contract id and the user profile id must pass; the && stops at the first
		// failing check.
		return EventValidationHelper.validateContractId(getContractId()) 
				&& EventValidationHelper.validateProfileId(getUserProfileId());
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
	 * @return Map with the valid CONTRACT_ID and USER_PROFILE_ID
	 */
	@Override
	public Map<Event.Context, Object> retrieveContext() {
		Map<Event.Context, Object> tempContext = new HashMap<Event.Context, Object>();

		// Each id is added on its own. An event failing subValidation can still yield a context
		// holding just the valid id, or an empty map.
		if (EventValidationHelper.validateContractId(getContractId())){
			tempContext.put(Event.Context.CONTRACT_ID, getContractId());
		}
        if (EventValidationHelper.validateProfileId(getUserProfileId())){
            tempContext.put(Event.Context.USER_PROFILE_ID, getUserProfileId());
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
	 * Getter method for the addedPermissions parameter
	 * 
	 * @return
	 */
	public String getAddedPermissions() {
		return addedPermissions;
	}

	/**
	 * Setter method for the addedPermissions parameter
	 * 
	 * @param addedPermissions
	 */
	public void setAddedPermissions(String addedPermissions) {
		this.addedPermissions = addedPermissions;
	}

    public long getUserProfileId() {
        return userProfileId;
    }

    public void setUserProfileId(long userProfileId) {
        this.userProfileId = userProfileId;
    }

    public String getRemovedPermissions() {
        return removedPermissions;
    }

    public void setRemovedPermissions(String removedPermissions) {
        this.removedPermissions = removedPermissions;
    }
	
}
