/*
 * External role tied to at most one broker dealer firm, held in a settable field, and it reports
 * that firm's ID as its firm ID list. The role type is fixed to BasicFinancialRep, and the company
 * name is a separate settable value that this class never reads itself.
 */
package com.teldelor.pension.service.security.role;

import com.teldelor.pension.service.broker.valueobject.BrokerDealerFirm;
import com.teldelor.pension.service.security.BDUserRoleType;

import java.util.ArrayList;
import java.util.List;

/**
 * @see BDUserRoleType
 */
public class BDBasicFinancialRep extends BDExternalUser {
	private static final long serialVersionUID = 1L;
    /**
     * The broker dealer firm onto which this basic financial rep is tied.
     */
    private BrokerDealerFirm bdFirm;
    
    private String companyName;
    
    
    
 	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public BDBasicFinancialRep() {
        super(BDUserRoleType.BasicFinancialRep);
    }

    /**
     * @return the bdFirm
     */
    public BrokerDealerFirm getBdFirm() {
        return bdFirm;
    }

    /**
     * @param bdFirm the bdFirm to set
     */
    public void setBdFirm(BrokerDealerFirm bdFirm) {
        this.bdFirm = bdFirm;
    }

    
    /**
     * @see com.teldelor.pension.service.security.role.BDExternalUser#getBrokerDealerFirmIds()
     */
    @Override
    public List<Long> getBrokerDealerFirmIds () {
        // Builds a fresh list on each call with at most one entry: a firm with ID 42 gives [42],
        // and with no firm set the list is empty, never null.
        List<Long> firmIds = new ArrayList<Long> (1);
        if (bdFirm != null) {
            firmIds.add(Long.valueOf(bdFirm.getId()));
        }
        return firmIds;
    }

}
