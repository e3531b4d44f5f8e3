/*
 * Broker profile built from broker entity associations, held in an active list and a pending list
 * that are each copied and sorted when set. The active list is the source of the primary entity,
 * which supplies the communication email, and of the combined producer codes and broker dealer
 * firms. Pending counterparts exist for the codes and firms. Assistants and RIA firms are held as
 * plain lists.
 */
package com.teldelor.pension.service.security.bd.valueobject;

import com.teldelor.pension.service.broker.valueobject.BrokerDealerFirm;
import com.teldelor.pension.service.broker.valueobject.BrokerEntityExtendedProfile;
import com.teldelor.pension.service.broker.valueobject.ProducerCodeInfo;
import com.teldelor.pension.service.security.bd.BDSecurityUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * User profile information for BD external brokers.
 * 			
 */
public class ExtendedBrokerUserProfile extends ExtendedBDExtUserProfile{

	private static final long serialVersionUID = 1L;

	private List<BrokerEntityAssoc> activeBrokerEntities;
	private List<BrokerEntityAssoc> pendingBrokerEntities;
	private List<BrokerAssistantUserInfo> assistants;
	private List<BrokerDealerFirm> riaFirms;
	
	/**
	 * Places entities whose tax id passes the SSN check before all others, and orders within each
	 * group by string order of the id. Example: an SSN id against a non-SSN id gives -1 whatever
	 * their text, while two SSN ids compare by compareTo.
	 */
	private static Comparator<BrokerEntityAssoc> BrokerEntityComparator = new Comparator<BrokerEntityAssoc>() {
		@Override
		public int compare(BrokerEntityAssoc o1, BrokerEntityAssoc o2) {
			String ssnTaxId1 = o1.getBrokerEntity().getSsnTaxId();
			String ssnTaxId2 = o2.getBrokerEntity().getSsnTaxId();
			
			boolean isSsn1 = BDSecurityUtils.isSsn(ssnTaxId1); 
			boolean isSsn2 = BDSecurityUtils.isSsn(ssnTaxId2);
			
			if ( ( isSsn1 && isSsn2) || (false == isSsn1 && false == isSsn2) ) {
				return ssnTaxId1.compareTo(ssnTaxId2);
			} else {
				if (isSsn1) {
					return -1;
				} else {
					return 1;
				}
			}
		}
		
	};
	
	/**
	 * Get the broker entities which are already associated (active) with the broker.
	 * 
	 */		
	public List<BrokerEntityAssoc> getActiveBrokerEntities() {
		return activeBrokerEntities;
	}
	
	public void setActiveBrokerEntities(List<BrokerEntityAssoc> brokerEntities) {
		if (brokerEntities == null) {
			this.activeBrokerEntities = new ArrayList<BrokerEntityAssoc>(0);
		} else {
			// Copies the caller's list before sorting, so the caller's order is left untouched.
			// Null becomes an empty list, so the getter returns non-null after any set.
			this.activeBrokerEntities = new ArrayList<BrokerEntityAssoc>(brokerEntities);

			if (this.activeBrokerEntities.size() > 1) 
				Collections.sort(this.activeBrokerEntities, BrokerEntityComparator);
		}
	}

	
	/**
	 * Get the broker entities which are in pending state and have not yet been associated with the broker yet.
	 * 
	 */		
	public List<BrokerEntityAssoc> getPendingBrokerEntities() {
		return pendingBrokerEntities;
	}
	
	public void setPendingBrokerEntities(List<BrokerEntityAssoc> brokerEntities) {
		if (brokerEntities == null) {
			this.pendingBrokerEntities = new ArrayList<BrokerEntityAssoc>(0);
		} else {
			// Uses the same copy-then-sort handling and shared comparator as the active list.
			this.pendingBrokerEntities = new ArrayList<BrokerEntityAssoc>(brokerEntities);

			if (this.pendingBrokerEntities.size() > 1) 
				Collections.sort(this.pendingBrokerEntities, BrokerEntityComparator);
		}
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}
	
	public BrokerEntityExtendedProfile getPrimaryBrokerEntityProfile() {
		// Returns the first active entity flagged primary. If none is flagged, it falls back to
		// the first entity in sorted order, which is an SSN-identified entity whenever one exists.
		// Returns null when the active list is empty or was never set.
		if ((activeBrokerEntities != null) && (activeBrokerEntities.size() > 0)) {
			for (BrokerEntityAssoc assoc : activeBrokerEntities) {
				if (assoc.getPrimaryInd()) {
					return assoc.getBrokerEntity();
				}
			}
			// none is specified as primary
			return activeBrokerEntities.get(0).getBrokerEntity();
		} else {
			return null;
		}
	}
	@Override
	public String getCommunicationEmailAddress() {
		BrokerEntityExtendedProfile p = getPrimaryBrokerEntityProfile();
		// Uses the primary entity's email instead of the profile's own address, and yields null
		// when there is no active entity.
		return p != null ? p.getEmailAddress() : null;
	}

	public List<ProducerCodeInfo> getActiveProducerCodes() {
		// Concatenates each active entity's producer codes in sorted entity order and keeps
		// duplicates across entities. An unset list gives an empty result.
		List<ProducerCodeInfo> producerCodes = new ArrayList<ProducerCodeInfo>();
		if (activeBrokerEntities != null) {
			for (BrokerEntityAssoc assoc : activeBrokerEntities) {
				producerCodes.addAll(assoc.getBrokerEntity().getProducerCodes());
			}
		}
		return producerCodes;
	}
	
	public List<ProducerCodeInfo> getPendingProducerCodes() {
		List<ProducerCodeInfo> producerCodes = new ArrayList<ProducerCodeInfo>();
		if (pendingBrokerEntities != null) {
			for (BrokerEntityAssoc assoc : pendingBrokerEntities) {
				producerCodes.addAll(assoc.getBrokerEntity().getProducerCodes());
			}
		}
		return producerCodes;
	}
	
	@Override
	public List<BrokerDealerFirm> getBrokerDealerFirms() {
		// Appends the firms of every active entity without removing duplicates, so a firm shared
		// by two entities appears twice.
		List<BrokerDealerFirm> firms = new ArrayList<BrokerDealerFirm>();
		if (activeBrokerEntities != null) {
			for (BrokerEntityAssoc assoc : activeBrokerEntities) {
				firms.addAll(assoc.getBrokerEntity().getBrokerDealerFirms());
			}
		}
		return firms;
	}
	
	public List<BrokerDealerFirm> getPendingBrokerDealerFirms() {
		List<BrokerDealerFirm> firms = new ArrayList<BrokerDealerFirm>();
		if (pendingBrokerEntities != null) {
			for (BrokerEntityAssoc assoc : pendingBrokerEntities) {
				firms.addAll(assoc.getBrokerEntity().getBrokerDealerFirms());
			}
		}
		return firms;
	}	

	public List<BrokerAssistantUserInfo>getAssistants() {
		return assistants;
	}
	
	public void setAssistants(List<BrokerAssistantUserInfo> assistants) {
		this.assistants = assistants;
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
}
