package com.teldelor.pension.service.security.bd.valueobject;

import com.teldelor.pension.service.broker.valueobject.BrokerDealerFirm;

import java.util.List;

/**
 * Information for creating an RIA user: names, email address, phone number, the RIA firms with
 * their IARD numbers, and the party to reuse for the user.
 */
public class RiaUserCreationValueObject extends UserPersonalValueObject {

	private static final long serialVersionUID = 1L;

	private String phoneNumber;
	private List<BrokerDealerFirm> firms;
	/**
	 * The IARD numbers of the firms, in the order of the firm list.
	 */
	private List<Long> iardNumber;
	/**
	 * An existing party (with no role) to reuse for the user; 0 means a new party is created.
	 */
	private long noRolePartyId;

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public List<BrokerDealerFirm> getFirms() {
		return firms;
	}

	public void setFirms(List<BrokerDealerFirm> firms) {
		this.firms = firms;
	}

	public List<Long> getIardNumber() {
		return iardNumber;
	}

	public void setIardNumber(List<Long> iardNumber) {
		this.iardNumber = iardNumber;
	}

	public long getNoRolePartyId() {
		return noRolePartyId;
	}

	public void setNoRolePartyId(long noRolePartyId) {
		this.noRolePartyId = noRolePartyId;
	}
}
