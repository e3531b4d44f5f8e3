/*
 * Records a change to a TPA firm's permissions on a contract, carrying the contract ID, the firm
 * ID and the added and removed permissions as two free-form strings. The sender fills these fields
 * through setters after construction. subValidation requires both IDs to pass
 * EventValidationHelper, while retrieveContext publishes only the contract ID. The permission
 * strings are carried as set and play no part in either validation or context.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.util.EventValidationHelper;

import java.util.HashMap;
import java.util.Map;

public class TpaFirmPermissionsChangedEvent extends EventImpl {
	private static final long	serialVersionUID	= -8139967780812604562L;
	/**
	 * Both IDs start at 0, so if a setter is never called, validation depends on how the helper
	 * treats 0.
	 */
	private int contractId 						 = 0;
	private int tpaFirmId 						 = 0;
	private String addedPermissions; 
	private String removedPermissions;
	
    //No-argument constructor required for serialization
    public TpaFirmPermissionsChangedEvent() {
        super();
    }
    
    /**
     * Standard constructor
     * 
     * @param originatorClassName
     * @param originatorMethodName
     */
    public TpaFirmPermissionsChangedEvent(String originatorClassName, String originatorMethodName) {
        super(originatorClassName, originatorMethodName);
    }

    public TpaFirmPermissionsChangedEvent(String originatorClassName, String originatorMethodName,
            String originalEventJmsMessageId) {
        super(originatorClassName, originatorMethodName, originalEventJmsMessageId);
    }

    /**
     * This method will provide the ID that identifies the type of event.
     */
    @Override
    public int provideEventId() {
        return Event.EventList.TPA_FIRM_PERMISSIONS_CHANGED.getId();
    }

    /**
     * See parent class for details.
     */
    @Override
    public boolean subValidation() {
        // The && short-circuits: when the contract ID fails, the firm ID is not checked and the
        // result is false.
        return (EventValidationHelper.validateContractId(getContractId()) 
        			&& EventValidationHelper.validateTpaFirmId(getTpaFirmId()));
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
        // A new map is built on each call. The firm ID is never added, and the contract ID is left
        // out when the helper rejects it, which gives an empty map.
        Map<Context, Object> tempContext = new HashMap<Context, Object>();
        if (EventValidationHelper.validateContractId(getContractId())) {
            tempContext.put(Context.CONTRACT_ID, getContractId());
        }
        return tempContext;
    }

    public int getContractId() {
        return contractId;
    }

    public void setContractId(int contractId) {
        this.contractId = contractId;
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
}
