/*
 * Describes a change of a client user's role on a contract, carrying the contract id, the user
 * profile id, and old and new values for both the role and an intermediary role descriptor.
 * Callers construct it and fill the fields through setters. The overridden hooks provideEventId,
 * subValidation and retrieveContext then report on it. Only the two ids take part in validation
 * and in the context map; the four string fields are plain payload read through getters.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.util.EventValidationHelper;

import java.util.HashMap;
import java.util.Map;

public class ClientUserRoleChangedEvent extends EventImpl {
    private static final long serialVersionUID = 948445740328594411L;

    /**
     * Defaults to 0 and keeps that value until setContractId runs; the validation helper decides
     * whether 0 counts as valid.
     */
    private int contractId = 0;

    private long userProfileId = 0;

    /**
     * The role pair and the descriptor pair are independent strings; nothing checks that old and
     * new values differ or that both members of a pair are set.
     */
    private String newRole;
    
    private String oldRole;
    
    private String newIntermediaryRoleDescriptor;

    private String oldIntermediaryRoleDescriptor;

    public ClientUserRoleChangedEvent() {
        super();
    }

    /**
     * @param originatorClass
     * @param originatorMethod
     */
    public ClientUserRoleChangedEvent(String originatorClass, String originatorMethod) {
        super(originatorClass, originatorMethod);
    }

    /**
     * @param originatorClass
     * @param originatorMethod
     * @param originalEventJmsMessageId
     */
    public ClientUserRoleChangedEvent(String originatorClass, String originatorMethod,
            String originalEventJmsMessageId) {
        super(originatorClass, originatorMethod, originalEventJmsMessageId);
    }

    @Override
    public int provideEventId() {
        return (Event.EventList.CLIENT_USER_ROLE_CHANGED.getId());
    }

    @Override
    public boolean subValidation() {
        // The event is valid only if both ids pass; the role and descriptor strings, including
        // null ones, have no effect on the result.
        return EventValidationHelper.validateContractId(getContractId())
                && EventValidationHelper.validateProfileId(getUserProfileId());
    }

    @Override
    public String getVersion() {
        return ("1.0");
    }

    /**
     * @return Map<Event.Context, Object> tempContext
     */
    @Override
    public Map<Event.Context, Object> retrieveContext() {
        // A new map is built on every call, so changes a caller makes to it do not reach the
        // event.
        Map<Event.Context, Object> tempContext = new HashMap<Event.Context, Object>();

        // Each id is added only when it passes its check; if the profile id fails, the map holds
        // at most the CONTRACT_ID key.
        if (EventValidationHelper.validateContractId(getContractId())) {
            tempContext.put(Event.Context.CONTRACT_ID, getContractId());
        }

        if (EventValidationHelper.validateProfileId(getUserProfileId())) {
            tempContext.put(Event.Context.USER_PROFILE_ID, getUserProfileId());
        }

        return (tempContext);

    }

    /**
     * @return contractId
     */
    public int getContractId() {
        return (this.contractId);
    }

    /**
     * @param contractId
     */
    public void setContractId(int contractId) {
        this.contractId = contractId;
    }

    /**
     * @return userProfileId
     */
    public long getUserProfileId() {
        return (this.userProfileId);
    }

    /**
     * @param userProfileId
     */
    public void setUserProfileId(long userProfileId) {
        this.userProfileId = userProfileId;
    }

	/**
	 * @return the newIntermediaryRoleDescriptor
	 */
	public String getNewIntermediaryRoleDescriptor() {
		return newIntermediaryRoleDescriptor;
	}

	/**
	 * @param newIntermediaryRoleDescriptor the newIntermediaryRoleDescriptor to set
	 */
	public void setNewIntermediaryRoleDescriptor(
			String newIntermediaryRoleDescriptor) {
		this.newIntermediaryRoleDescriptor = newIntermediaryRoleDescriptor;
	}

	/**
	 * @return the newRole
	 */
	public String getNewRole() {
		return newRole;
	}

	/**
	 * @param newRole the newRole to set
	 */
	public void setNewRole(String newRole) {
		this.newRole = newRole;
	}

	/**
	 * @return the oldIntermediaryRoleDescriptor
	 */
	public String getOldIntermediaryRoleDescriptor() {
		return oldIntermediaryRoleDescriptor;
	}

	/**
	 * @param oldIntermediaryRoleDescriptor the oldIntermediaryRoleDescriptor to set
	 */
	public void setOldIntermediaryRoleDescriptor(
			String oldIntermediaryRoleDescriptor) {
		this.oldIntermediaryRoleDescriptor = oldIntermediaryRoleDescriptor;
	}

	/**
	 * @return the oldRole
	 */
	public String getOldRole() {
		return oldRole;
	}

	/**
	 * @param oldRole the oldRole to set
	 */
	public void setOldRole(String oldRole) {
		this.oldRole = oldRole;
	}
	

}
