/*
 * Event recording that a signing authority permission was assigned to one TPA user on a contract.
 * It carries a contract id and a user id. subValidation requires both to pass
 * EventValidationHelper: the contract check and the profile-id check. retrieveContext applies the
 * same two checks separately, so the context can hold both keys, one, or none.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.util.EventValidationHelper;

import java.util.HashMap;
import java.util.Map;

public class SigningAuthorityPermissionAssignedToTPAUserEvent extends EventImpl {

    private static final long serialVersionUID = 1L;

    private int contractId = 0;
    /**
     * A long user id that is checked as a profile id and exposed under USER_PROFILE_ID.
     */
    private long tpaUserId = 0;
    
    public SigningAuthorityPermissionAssignedToTPAUserEvent() {
    }

    public SigningAuthorityPermissionAssignedToTPAUserEvent(String originatorClass,
      String originatorMethod) {
    super(originatorClass, originatorMethod);
    }

    /**
     * Sub validation supported by each extension of event
     * @return
     */
    @Override
    public boolean subValidation() {
      // Short-circuits: validateProfileId is called only when the contract id passes.
      return EventValidationHelper.validateContractId(getContractId()) 
          && EventValidationHelper.validateProfileId(getTpaUserId());
    }
    
    /**
     * Gets the context of this event.
     * The keys are defined in com.teldelor.pension.event.Event.Context.
     * @return
     */
    public Map<Context, Object> retrieveContext() {
      // Each key is added on its own test. For example, a valid contract id with a rejected user
      // id gives a map with only CONTRACT_ID.
      Map<Context, Object> context = new HashMap<Context, Object>();

      if (EventValidationHelper.validateContractId(getContractId())) {
        context.put(Context.CONTRACT_ID, getContractId());
      }
      if (EventValidationHelper.validateProfileId(getTpaUserId())) {
        // The TPA user id is stored under the profile-id key, and the long is boxed to a Long.
        context.put(Context.USER_PROFILE_ID, getTpaUserId());
      }

      return context;
    }

    public int provideEventId() {
        return EventList.SIGNING_AUTHORITY_PERMISSION_ASSIGNED_TO_TPA_USER.getId();
    }

    public String getVersion() {
        return "1.0";
    }

    public int getContractId() {
        return contractId;
    }

    public void setContractId(int contractId) {
        this.contractId = contractId;
    }

    public long getTpaUserId() {
        return tpaUserId;
    }

    public void setTpaUserId(long tpaUserId) {
        this.tpaUserId = tpaUserId;
    }

}
