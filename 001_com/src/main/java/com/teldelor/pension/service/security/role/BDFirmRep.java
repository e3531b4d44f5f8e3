/*
 * External role linked to any number of broker dealer firms through a settable list, from which it
 * derives the firm IDs it reports. The role type is fixed to FirmRep, and the getter and setter
 * hand the same list reference in and out.
 */
package com.teldelor.pension.service.security.role;

import com.teldelor.pension.service.broker.valueobject.BrokerDealerFirm;
import com.teldelor.pension.service.security.BDUserRoleType;

import java.util.ArrayList;
import java.util.List;

/**
 * @see BDUserRoleType
 */
public class BDFirmRep extends BDExternalUser {
	private static final long serialVersionUID = 1L;

	public BDFirmRep() {
		super(BDUserRoleType.FirmRep);
	}
	
	/**
	 * This realizes the N:M relationship between firm representatives and their broker dealer firms.
	 */
	private List<BrokerDealerFirm> brokerDealerFirms;

    /**
     * @return the brokerDealerFirmEntities
     */
    public List<BrokerDealerFirm> getBrokerDealerFirmEntities() {
        return brokerDealerFirms;
    }

    /**
     * @param brokerDealerFirms the brokerDealerFirmEntities to set
     */
    public void setBrokerDealerFirmEntities(List<BrokerDealerFirm> brokerDealerFirms) {
        this.brokerDealerFirms = brokerDealerFirms;
    }
    /**
     * @see com.teldelor.pension.service.security.role.BDExternalUser#getBrokerDealerFirmIds()
     */
    @Override
    public List<Long> getBrokerDealerFirmIds () {
        // A missing list yields a new empty list, so callers never get null.
        if (brokerDealerFirms == null) {
            return new ArrayList<Long> (0);
        }
        // One ID per firm in list order, with duplicates kept: firms with IDs 7 and 9 give [7, 9].
        List<Long> ids = new ArrayList<Long> (brokerDealerFirms.size());
        for (BrokerDealerFirm bf : brokerDealerFirms) {
            ids.add(Long.valueOf(bf.getId()));
        }
        return ids;
    }

    
}
