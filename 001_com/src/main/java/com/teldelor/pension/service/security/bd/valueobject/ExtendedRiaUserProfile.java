/*
 * RIA user profile that reports no broker dealer firms and returns its RIA firm list exactly as
 * set.
 */
package com.teldelor.pension.service.security.bd.valueobject;

import com.teldelor.pension.service.broker.valueobject.BrokerDealerFirm;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class ExtendedRiaUserProfile extends ExtendedBDExtUserProfile {
	private static final long serialVersionUID = 1L;

	@Override
	public List<BrokerDealerFirm> getBrokerDealerFirms() {
		// currently RIA users are not associated with any broker dealer firm.
		// So return an empty list
		return new ArrayList<BrokerDealerFirm>(0);
	}

	private List<BrokerDealerFirm> riaFirms;
	@Override
	public List<BrokerDealerFirm> getRiaFirms() {
		return riaFirms;
	}
	
	public void setRiaFirms(List<BrokerDealerFirm> riaFirms) {
		 // Unlike the other profile types, null is stored as is here, so getRiaFirms can return
		 // null.
		 this.riaFirms = riaFirms;
	}
	
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}


}
