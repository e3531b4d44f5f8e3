/*
 * Broker profile that carries one broker dealer firm and a company name. The inherited firm lookup
 * wraps that one firm in a fresh list. The RIA firm list is stored as given, except that null
 * becomes an empty list.
 */
package com.teldelor.pension.service.security.bd.valueobject;

import com.teldelor.pension.service.broker.valueobject.BrokerDealerFirm;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Profile information for BD external brokers.
 * 			
 */
public class ExtendedBasicBrokerUserProfile extends ExtendedBDExtUserProfile{

	private static final long serialVersionUID = 1L;
		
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

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}

	@Override
	public List<BrokerDealerFirm> getBrokerDealerFirms() {
		// Builds a new list on each call, with one element when a firm is set and none otherwise,
		// so callers can change the result without changing the stored firm.
		List<BrokerDealerFirm> firms;
		if (brokerDealerFirm != null) {
			firms = new ArrayList<BrokerDealerFirm>(1);
			firms.add(brokerDealerFirm);
		} else {
			firms = new ArrayList<BrokerDealerFirm>(0);
		}
		return firms;
	}
	

	@Override
	public List<BrokerDealerFirm> getRiaFirms() {
		// Stays null until setRiaFirms has been called.
		return riaFirms;
	}
	
	private List<BrokerDealerFirm> riaFirms;

	public void setRiaFirms(List<BrokerDealerFirm> riaFirms) {
		if (riaFirms == null) {
			this.riaFirms = new ArrayList<BrokerDealerFirm>(0);
		} else {
			this.riaFirms = riaFirms;
		}
	}
	
}
