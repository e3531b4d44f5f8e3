/*
 * Adds a company name and a broker-dealer firm to the registration data of
 * UserRegistrationValueObject; both are plain holders that stay null until set.
 */
package com.teldelor.pension.service.security.bd.valueobject;

import com.teldelor.pension.service.broker.valueobject.BrokerDealerFirm;

public class BasicBrokerRegistrationValueObject extends UserRegistrationValueObject {
	private static final long serialVersionUID = 2534581922011779926L;
	
	private String companyName;
	private BrokerDealerFirm brokerDealerFirm;

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public BrokerDealerFirm getBrokerDealerFirm() {
		return brokerDealerFirm;
	}

	public void setBrokerDealerFirm(BrokerDealerFirm brokerDealerFirm) {
		this.brokerDealerFirm = brokerDealerFirm;
	}

}
