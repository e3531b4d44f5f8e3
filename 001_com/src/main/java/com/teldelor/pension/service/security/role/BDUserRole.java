package com.teldelor.pension.service.security.role;

import com.teldelor.pension.service.security.BDUserRoleType;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * @see com.teldelor.pension.service.security.BDUserRoleType
 */
public abstract class BDUserRole extends AbstractUserRole {
	private static final long serialVersionUID = 1L;
	/**
	 * Set by the constructor. getRoleId relies on it being non-null.
	 */
	protected BDUserRoleType roleType;
	
	protected BDUserRole(BDUserRoleType type) {
		this.roleType = type;
	}
	
	/**
	 * @return BDUserRoleType
	 */
	public BDUserRoleType getRoleType() {
		return roleType;
	}
	
	/*
	 * @see com.teldelor.pension.service.security.role.AbstractUserRole#getRoleId()
	 */
	@Override
	public String getRoleId() {
		// The role ID comes from the enum constant, so roles of the same type share one ID.
		return roleType.getRoleId();
	}
	
	
	/**
	 * Get the Long id of the governing Broker Dealer Firm Party.
	 * It is the firm that the broker dealer user work for and all broker dealer actions are governed by.
	 * 
	 * However, not all broker dealer roles has a governing firm.
	 * In particular, all internal roles do not belong to any firm.
	 * Only internal roles will return null, all other roles must return a non-null value. 
	 * 
	 * @return Long id of the governing Broker Dealer Firm Party or null if does not exist.
	 */
	public abstract Long getGoverningBDFirmPartyId();
	
    @Override
    public String toString() {
        // Lists every field of the concrete subclass through reflection.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }	
}
