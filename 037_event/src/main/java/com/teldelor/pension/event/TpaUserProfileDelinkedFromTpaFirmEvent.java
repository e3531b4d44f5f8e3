/*
 * Records that a TPA user profile was unlinked from a TPA firm, identified only by the firm ID and
 * the user profile ID. Both are set through setters after construction. The same
 * EventValidationHelper checks gate validation, which needs both IDs, and the context, which takes
 * each ID that passes on its own.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.util.EventValidationHelper;

import java.util.HashMap;
import java.util.Map;

public class TpaUserProfileDelinkedFromTpaFirmEvent extends EventImpl {
    private static final long	serialVersionUID	= 5049899743340576157L;
    /**
     * Unset IDs stay at 0 and are judged by the helper like any other value.
     */
    private int 				tpaFirmId 			= 0;
    private long 				userProfileId		= 0L;
    
    //No-argument constructor required for serialization
    public TpaUserProfileDelinkedFromTpaFirmEvent() {
        super();
    }
    
    /**
     * Standard constructor
     * 
     * @param originatorClassName
     * @param originatorMethodName
     */
    public TpaUserProfileDelinkedFromTpaFirmEvent(String originatorClassName, String originatorMethodName) {
        super(originatorClassName, originatorMethodName);
    }

    public TpaUserProfileDelinkedFromTpaFirmEvent(String originatorClassName, String originatorMethodName,
            String originalEventJmsMessageId) {
        super(originatorClassName, originatorMethodName, originalEventJmsMessageId);
    }

    /**
     * This method will provide the ID that identifies the type of event.
     */
    @Override
    public int provideEventId() {
        return Event.EventList.TPA_USER_PROFILE_DELINKED_FROM_TPA_FIRM.getId();
    }

    /**
     * See parent class for details.
     */
    @Override
    public boolean subValidation() {
        // Both IDs must pass, and the profile ID is tested only if the firm ID passes.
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
        // A new map is built on each call, so changes to it do not touch the event. An ID the
        // helper rejects is left out rather than stored.
        Map<Context, Object> tempContext = new HashMap<Context, Object>();
        if (EventValidationHelper.validateTpaFirmId(getTpaFirmId())) {
            tempContext.put(Context.TPA_FIRM_ID, getTpaFirmId());
        }
              
        if (EventValidationHelper.validateProfileId(getUserProfileId())) {
            // The profile ID goes in as a Long and the firm ID as an Integer.
            tempContext.put(Context.USER_PROFILE_ID, getUserProfileId());
        }
        return tempContext;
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
