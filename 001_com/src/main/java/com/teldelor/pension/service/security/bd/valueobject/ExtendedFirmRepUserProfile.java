/*
 * Firm representative profile that holds its broker dealer firms and RIA firms directly as lists.
 * Each setter stores the given list itself and turns null into an empty list, and the getters
 * return the stored lists.
 */
package com.teldelor.pension.service.security.bd.valueobject;

import com.teldelor.pension.service.broker.valueobject.BrokerDealerFirm;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * User profile information for BD external firm reps.
 * 			
 */
public class ExtendedFirmRepUserProfile extends ExtendedBDExtUserProfile{

	private static final long serialVersionUID = 1L;
	private List<BrokerDealerFirm> brokerDealerFirms;
	private List<BrokerDealerFirm> riaFirms;
		

	@Override
	public List<BrokerDealerFirm> getBrokerDealerFirms() {
		return brokerDealerFirms;
	}
	public void setBrokerDealerFirms(List<BrokerDealerFirm> brokerDealerFirms) {
		// Keeps the caller's list instance, so later changes to that list show through this
		// profile. Before any set, the getter still returns null.
		if (brokerDealerFirms == null) {
			this.brokerDealerFirms = new ArrayList<BrokerDealerFirm>(0);
		} else {
			this.brokerDealerFirms = brokerDealerFirms;
		}
	}
	
	@Override
	public List<BrokerDealerFirm> getRiaFirms() {
		return riaFirms;
	}
	
	public void setRiaFirms(List<BrokerDealerFirm> riaFirms) {
		if (riaFirms == null) {
			this.riaFirms = new ArrayList<BrokerDealerFirm>(0);
		} else {
			this.riaFirms = riaFirms;
		}
	}
	
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}
	
}
