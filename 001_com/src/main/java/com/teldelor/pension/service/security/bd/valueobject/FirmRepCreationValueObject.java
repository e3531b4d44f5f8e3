package com.teldelor.pension.service.security.bd.valueobject;

import com.teldelor.pension.service.broker.valueobject.BrokerDealerFirm;

import java.util.List;

/**
 * Information for creating a firm representative: names, email address, phone number, the broker
 * dealer firms represented and the passcode sent in the registration invitation.
 */
public class FirmRepCreationValueObject extends UserPersonalValueObject {

	private static final long serialVersionUID = 1L;

	private String phoneNumber;
	private List<BrokerDealerFirm> firms;
	/**
	 * Set only once the registration passcode has been validated.
	 */
	private String passCode;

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

	public String getPassCode() {
		return passCode;
	}

	public void setPassCode(String passCode) {
		this.passCode = passCode;
	}
}
