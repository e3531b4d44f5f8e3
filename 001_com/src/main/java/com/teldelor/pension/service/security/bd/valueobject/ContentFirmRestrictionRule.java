package com.teldelor.pension.service.security.bd.valueobject;

import java.io.Serializable;
import java.util.List;

/**
 * A content restriction rule based on broker firm. A firm restriction rule can be configured as
 * 1) Inclusion, all brokers that are in the specified firm have access to this content 
 * 2) Exclusion, all brokers that are in the specified firm do not have access to this content 
 */
public interface ContentFirmRestrictionRule extends Serializable {

	/**
	 * Get the id of the content that this firm restriction rule is for
	 */
	public int getContentId();

	/**
	 * Is access to the content identified by getContentId() allowed for a broker that belongs
	 * to the specified firms by this rule?	
	 * @param brokerFirmIds
	 * @return true if access is granted; false otherwise
	 */
	public boolean isAllowed(List<Long> brokerFirmIds);
	
}
