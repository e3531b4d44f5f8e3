/*
 * Holds one content firm restriction rule as bean state: a content id, an inclusion or exclusion
 * type and a set of firm ids. isAllowed checks whether any of a broker's firm ids is in that set,
 * then reads the match through the rule type.
 */
package com.teldelor.pension.service.security.bd.valueobject;

import com.teldelor.pension.common.BaseSerializableCloneableObject;

import java.util.List;
import java.util.Set;

/**
 * Implements the {@link ContentFirmRestrictionRule} interface.
 * 
 */

public class ContentFirmRestrictionRuleImpl extends BaseSerializableCloneableObject implements ContentFirmRestrictionRule {

	private static final long serialVersionUID = -743897502043083712L;

	/**
	 * Enumerates on the possible types of firm restriction rules
	 */
	public enum RuleType {
		Inclusion, Exclusion
	}

	private int contentId;

	private RuleType ruleType;
	
	private Set<Long> brokerDealerFirmIds;

	public Set<Long> getBrokerDealerFirmIds() {
		return brokerDealerFirmIds;
	}

	public void setBrokerDealerFirmIds(Set<Long> brokerDealerFirmIds) {
		this.brokerDealerFirmIds = brokerDealerFirmIds;
	}

	public RuleType getRuleType() {
		return ruleType;
	}

	public void setRuleType(RuleType ruleType) {
		this.ruleType = ruleType;
	}

	
	
	@Override
	public int getContentId() {
		return contentId;
	}

	public void setContentId(int contentId) {
		this.contentId = contentId;
	}

	@Override
	public boolean isAllowed(List<Long> brokerFirmIds) {
		// A null firm id set counts as no match, so an Exclusion rule then allows every broker and
		// an Inclusion rule allows none. Example: with set {10, 20} and broker firms [5, 20], the
		// loop matches on 20, so Inclusion returns true and Exclusion returns false.
		boolean contains = false;
		
		if (brokerDealerFirmIds != null) {
			for (Long firmId: brokerFirmIds)
				if (brokerDealerFirmIds.contains(firmId)){
					contains = true;
					break;			
				}
		}
		
		switch (ruleType) {
			case Exclusion:
				return !contains;
			case Inclusion:
				return contains;
			default:
				// Reached only by a RuleType value that the cases above do not handle.
				throw new RuntimeException("ContentFirmRestriction: should not happen, Rule type = " + ruleType);
		}
	}

}
