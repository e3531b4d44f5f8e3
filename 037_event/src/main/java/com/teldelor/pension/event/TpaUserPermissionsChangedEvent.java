/*
 * Records a change to a TPA user's permissions within a firm, carrying the user profile ID as a
 * long, the firm ID and the added and removed permission strings. Callers set the fields after
 * construction. subValidation requires the firm ID and the profile ID to pass
 * EventValidationHelper. retrieveContext publishes whichever of those two IDs passes. The
 * permission strings are only carried and are never checked or put into the context.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.util.EventValidationHelper;

import java.util.HashMap;
import java.util.Map;

public class TpaUserPermissionsChangedEvent extends EventImpl {
	private static final long	serialVersionUID	= -4021392055799375024L;
	/**
	 * Both IDs default to zero until their setters are called.
	 */
	private long userProfileId 					 = 0L;
	private int tpaFirmId 						 = 0;
	private String addedPermissions; 
	private String removedPermissions;
	
    //No-argument constructor required for serialization
    public TpaUserPermissionsChangedEvent() {
        super();
    }
    
    /**
     * Standard constructor
     * 
     * @param originatorClassName
     * @param originatorMethodName
     */
    public TpaUserPermissionsChangedEvent(String originatorClassName, String originatorMethodName) {
        super(originatorClassName, originatorMethodName);
    }

    public TpaUserPermissionsChangedEvent(String originatorClassName, String originatorMethodName,
            String originalEventJmsMessageId) {
        super(originatorClassName, originatorMethodName, originalEventJmsMessageId);
    }

    /**
     * This method will provide the ID that identifies the type of event.
     */
    @Override
    public int provideEventId() {
        return Event.EventList.TPA_USER_PERMISSIONS_CHANGED.getId();
    }

    /**
     * See parent class for details.
     */
    @Override
    public boolean subValidation() {
        // The profile ID is checked only when the firm ID passes, so a bad firm ID ends validation
        // at once.
        return (EventValidationHelper.validateTpaFirmId(getTpaFirmId()) 
        			&& EventValidationHelper.validateProfileId(getUserProfileId()));
    }

    /**
     * See parent class for details.
     */
    @Override
    public String getVersion() {
        return "1.0";
    }
    
    
    /**
     * See parent class for details
     */
    @Override
    public Map<Context, Object> retrieveContext() {
        // Each ID is checked on its own, so the map can hold both, one or neither. For example, a
        // valid firm ID with the profile ID still at 0 yields only TPA_FIRM_ID if the helper
        // rejects 0.
        Map<Context, Object> tempContext = new HashMap<Context, Object>();
        if (EventValidationHelper.validateTpaFirmId(getTpaFirmId())) {
            tempContext.put(Context.TPA_FIRM_ID, getTpaFirmId());
        }
        if (EventValidationHelper.validateProfileId(getUserProfileId())) {
            // Autoboxing stores the profile ID as a Long but the firm ID as an Integer, so readers
            // of the map must cast each to the matching type.
            tempContext.put(Context.USER_PROFILE_ID, getUserProfileId());
        }
        return tempContext;
    }
    
    public String getAddedPermissions() {
        return addedPermissions;
    }

    public void setAddedPermissions(String addedPermissions) {
        this.addedPermissions = addedPermissions;
    }

    public String getRemovedPermissions() {
        return removedPermissions;
    }

    public void setRemovedPermissions(String removedPermissions) {
        this.removedPermissions = removedPermissions;
    }

    public int getTpaFirmId() {
        return tpaFirmId;
    }

    public void setTpaFirmId(int tpaFirmId) {
        this.tpaFirmId = tpaFirmId;
    }

    public long getUserProfileId() {
        return userProfileId;
    }

    public void setUserProfileId(long userProfileId) {
        this.userProfileId = userProfileId;
    }
}
