/*
 * Event recording that signing authority was given to a list of TPA users on one contract. The
 * users are held as a single string rather than a collection. subValidation needs both a contract
 * id accepted by EventValidationHelper and a non-null name string. retrieveContext, however,
 * exposes only the contract id, so the user names reach consumers only through getTpaUserNames.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.util.EventValidationHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * This Event indicates that new signing authority has been assigned to a list of TPA users.
 */
public class SigningAuthorityAssignedToListOfTPAUsersEvent extends EventImpl {

    private static final long serialVersionUID = 1L;

    /**
     * Starts at 0, so an event whose id is never set is judged by the helper on a zero id.
     */
    private int contractId = 0;

    /**
     * One String for the whole list; subValidation requires only that it is non-null, so an empty
     * string passes.
     */
    private String tpaUserNames;

    public SigningAuthorityAssignedToListOfTPAUsersEvent() {
    }

    public SigningAuthorityAssignedToListOfTPAUsersEvent(String originatorClass,
            String originatorMethod) {
        super(originatorClass, originatorMethod);
    }

    /* (non-Javadoc)
     * @see com.teldelor.pension.event.EventImpl#subValidation()
     */
    @Override
    public boolean subValidation() {
        // Both parts must hold; the helper runs first, and the null check is evaluated only when
        // the contract id is accepted.
        return (EventValidationHelper.validateContractId(getContractId())) && (getTpaUserNames() != null);
    }
    
    /**
     * Gets the context of this event.
     * @return context map
     */
    public Map<Context, Object> retrieveContext() {
        // A new map per call; the user names are never added, and CONTRACT_ID appears only if the
        // helper accepts the id.
        Map<Context, Object> context = new HashMap<Context, Object>();

        if (EventValidationHelper.validateContractId(getContractId())) {
          context.put(Context.CONTRACT_ID, getContractId());
        }
        
        return context;
    }


    /* (non-Javadoc)
     * @see com.teldelor.pension.event.EventImpl#provideEventId()
     */
    @Override
    public int provideEventId() {
      return EventList.SIGNING_AUTHORITY_ASSIGNED_TO_LIST_OF_TPA_USERS.getId();
    }

    /* (non-Javadoc)
     * @see com.teldelor.pension.event.Event#getVersion()
     */
    public String getVersion() {
      return "1.0";
    }

    public int getContractId() {
        return contractId;
    }

    public void setContractId(int contractId) {
        this.contractId = contractId;
    }

    public String getTpaUserNames() {
        return tpaUserNames;
    }

    public void setTpaUserNames(String tpaUserNames) {
        this.tpaUserNames = tpaUserNames;
    }

}
