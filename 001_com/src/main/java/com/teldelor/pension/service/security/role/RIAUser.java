/*
 * Holds a user's broker-dealer firms and, per firm id, a list of RIAFirmPermissions, on top of a
 * BDExternalUser built with the RIAUser role type. Callers load both through the setters, which
 * store the given references as they are. getBrokerDealerFirmIds rebuilds the id list from the
 * stored firms on each call.
 */
package com.teldelor.pension.service.security.role;

import com.teldelor.pension.service.broker.valueobject.BrokerDealerFirm;
import com.teldelor.pension.service.security.BDUserRoleType;
import com.teldelor.pension.service.security.bd.dao.rolecreator.RIAFirmPermissions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RIAUser extends BDExternalUser {
	private static final long serialVersionUID = 1L;

	public RIAUser() {
		super(BDUserRoleType.RIAUser);
	}
	
	/**
	 * Both collections start empty, so the getters work before any setter runs; Java runs these
	 * initialisers once super returns, though they sit below the constructor.
	 */
	private List<BrokerDealerFirm> brokerDealerFirms = new ArrayList<>(0);
    private Map<Long, List<RIAFirmPermissions>> firmPermissionsMap = new HashMap<>(0);	
	
	public List<BrokerDealerFirm> getBrokerDealerFirmEntities() {
		return brokerDealerFirms;
	}
	
    /**
     * A null list passed here makes getBrokerDealerFirmIds throw NullPointerException.
     */
    public void setBrokerDealerFirmEntities(List<BrokerDealerFirm> brokerDealerFirms) {
    	this.brokerDealerFirms = brokerDealerFirms;
    }
    
	@Override	
	public List<Long> getBrokerDealerFirmIds() {
		List<Long> ids = new ArrayList<>(brokerDealerFirms.size());
		for (BrokerDealerFirm bf : brokerDealerFirms) {
			ids.add(Long.valueOf(bf.getId()));
		}
		return ids;
	};        	

    public void setFirmPermissionsMap(Map<Long, List<RIAFirmPermissions>> map) {
        firmPermissionsMap = map;
    }
    
    public Map<Long, List<RIAFirmPermissions>> getFirmPermissionsMap() {
		return firmPermissionsMap;
	}
     
    public List<RIAFirmPermissions> getUserFirmPermissions(Long firmId){
    	// A firm with no entry yields a new empty list that is not stored, so adding to it leaves
    	// the map unchanged.
    	List<RIAFirmPermissions> firmPermissionList = firmPermissionsMap.get(firmId);
        if (firmPermissionList == null) {
        	firmPermissionList = new ArrayList<>(0);
        }
        return firmPermissionList;
    }
    

	
}
