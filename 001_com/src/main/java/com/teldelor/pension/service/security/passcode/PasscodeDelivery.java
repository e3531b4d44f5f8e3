package com.teldelor.pension.service.security.passcode;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.utility.email.Company;

/**
 * The contract interface for classes performing passcode delivery channel operations.
 *  
 */
interface PasscodeDelivery {
    
    /**
     * Performs the operations necessary to execute the appropriate delivery operation.
     * 
     * @param passcodeText passocde to be delivered
     * @param recipient to which the delivery pertains to retrieve contact info
     * @param brand if needed, the brand associated with the delivered passcode
     * @param authenticationId authentication id associated with the delivered passcode
     * @param passcodeExpirationTime time at which the passcode expires
     * @param currentTimestamp time of initial attempt to deliver
     * @throws SystemException if failed to deliver or observed failure
     */
    void send(String passcodeText, PasscodeRecipient recipient, Company brand,String authenticationId, long passcodeExpirationTime,long currentTimestamp)
            throws SystemException;
    
    /**
     * Provides the channel object associated with this object. 
     * 
     * @return channel online value object
     */
    PasscodeChannel getChannel();
    
    /**
     * Associates with this object a channel object and provides interface access to the full 
     * capacity of the value object.
     */
    void setChannel(PasscodeChannel channel);
    

	/**
	 * Fetch the From Email Address for the given brand
	 * @param brand
	 * @return String representing the From Email Address for the Brand  
	 */
	String getFromEmailAddress(Company brand);
    
	
	/**
	 * Fetching Destination for the send passcode
	 * @param recipient
	 * @return destination the passcode is sent to
	 */
	String getDestination(PasscodeRecipient recipient);
}
