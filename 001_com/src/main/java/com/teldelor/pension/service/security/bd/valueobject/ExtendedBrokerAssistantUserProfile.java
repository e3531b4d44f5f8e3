/*
 * Assistant profile whose broker dealer firms come from the linked parent broker profile. Its RIA
 * firms are held on the assistant itself, and a null list is stored as empty.
 */
package com.teldelor.pension.service.security.bd.valueobject;

import com.teldelor.pension.service.broker.valueobject.BrokerDealerFirm;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * User profile information for BD external broker assistants.
 * 			
 */
public class ExtendedBrokerAssistantUserProfile extends ExtendedBDExtUserProfile {

	private static final long serialVersionUID = 1L;
	
	private ExtendedBrokerUserProfile parentBroker;

	public ExtendedBrokerUserProfile getParentBroker() {
		return parentBroker;
	}

	public void setParentBroker(ExtendedBrokerUserProfile parentBroker) {
		this.parentBroker = parentBroker;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}
	
	@Override
	public List<BrokerDealerFirm> getBrokerDealerFirms() {
		// Delegates to the parent broker, so the parent must be set before this is called. The
		// assistant therefore sees exactly the firms of its broker's active entities.
		return parentBroker.getBrokerDealerFirms();
	}

	@Override
	public List<BrokerDealerFirm> getRiaFirms() {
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
