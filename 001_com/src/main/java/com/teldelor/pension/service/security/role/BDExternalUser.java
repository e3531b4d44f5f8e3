/*
 * Base for external broker-dealer roles: it keeps a settable governing firm party ID and leaves
 * each subclass to derive which firm IDs it belongs to.
 */
package com.teldelor.pension.service.security.role;

import com.teldelor.pension.service.security.BDUserRoleType;

import java.util.List;

/**
 * @see BDUserRoleType
 */
public abstract class BDExternalUser extends BDUserRole {
	private static final long serialVersionUID = 1L;

	/**
	 * Null until setGoverningBDFirmPartyId is called; the getter returns whatever was stored.
	 */
	private Long governingBDFirmPartyId;

	protected BDExternalUser(BDUserRoleType roleType) {
		super(roleType);
	}
	
	public abstract List<Long> getBrokerDealerFirmIds ();

	/*
	 * @see com.teldelor.pension.service.security.role.BDUserRole#getGoverningBDFirmPartyId()
	 */ 
	@Override
	public Long getGoverningBDFirmPartyId() {
		return governingBDFirmPartyId;
	}

	/**
	 * @param governingBDFirmPartyId the governingBDFirmPartyId to set
	 */
	public void setGoverningBDFirmPartyId(Long governingBDFirmPartyId) {
		this.governingBDFirmPartyId = governingBDFirmPartyId;
	}
}
