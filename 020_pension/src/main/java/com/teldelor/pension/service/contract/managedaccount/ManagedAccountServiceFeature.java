package com.teldelor.pension.service.contract.managedaccount;

import com.teldelor.pension.exception.SystemException;

import java.util.Map;

/**
 * This interface represents each current contract service information with more details.<br>
 *
 */
public interface ManagedAccountServiceFeature extends ManagedAccountServiceFeatureLite {

	/**
	 * Indicates whether the requested managed account service is ready to be used by participants
	 * with respect to the SAD attribute on date comparison.
	 * @return true if the service is available for participants, otherwise false.
	 */
	public boolean isServiceAvailableToParticipants() throws SystemException;
	
	/**
     * Additional attributes which declare each service feature.
     * 
     * @return additional attributes related to this service feature.
     */
    public Map<String, String> getAdditionalAttributes();

}
