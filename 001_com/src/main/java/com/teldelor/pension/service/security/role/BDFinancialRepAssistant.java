/*
 * External role fixed to the FinancialRepAssistant type; it records a parent profile ID and
 * reports no firm IDs of its own.
 */
package com.teldelor.pension.service.security.role;

import com.teldelor.pension.service.security.BDUserRoleType;

import java.util.List;

/**
 * @see BDUserRoleType
 */
public class BDFinancialRepAssistant extends BDExternalUser {
	private static final long serialVersionUID = 1L;

	public BDFinancialRepAssistant() {
		super(BDUserRoleType.FinancialRepAssistant);
	}

    /**
     * @return the parentProfileId
     */
    public long getParentProfileId() {
        return parentProfileId;
    }

    /**
     * @param parentProfileId the parentProfileId to set
     */
    public void setParentProfileId(long parentProfileId) {
        this.parentProfileId = parentProfileId;
    }

    /**
     * Primitive, so it reads 0 until set.
     */
    private long parentProfileId;


    /**
     * @see com.teldelor.pension.service.security.role.BDExternalUser#getBrokerDealerFirmIds()
     */				
    @Override
    public List<Long> getBrokerDealerFirmIds () {
        // Returns null rather than the empty list the other external roles give, so callers must
        // check for null.
        return null;
    }

}
