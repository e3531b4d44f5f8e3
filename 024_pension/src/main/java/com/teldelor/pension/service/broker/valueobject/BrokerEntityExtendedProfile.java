package com.teldelor.pension.service.broker.valueobject;

import java.util.List;

/**
 * All addresses here are BrokerEntityAddress objects, so test a set address with isBlank rather
 * than by comparing its fields to null. RIA firms share the BrokerDealerFirm type.
 */
public interface BrokerEntityExtendedProfile extends BrokerEntityProfile {
	
	
	
    /**
     * Get broker's home address
     * @return
     */
    public BrokerEntityAddress getHomeAddress();
    
    /**
     * Get broker's mailing address
     * @return
     */
    public BrokerEntityAddress getMailingAddress();
    
    /**
     * Get broker's phone number
     * @return
     */
    public String getPhoneNum();        
        
    /**
     * Get broker's cell phone number
     * @return
     */
    public String getCellPhoneNum(); 
    
    /**
     * Get broker's fax number
     * @return
     */
    public String getFaxNum();        
    
    /**
     * A list of producer codes associated with the broker
     */
    public List<ProducerCodeInfo> getProducerCodes();
    
    /**
     * A list of broker dealer firms associated with the broker.
     */
    public List<BrokerDealerFirm> getBrokerDealerFirms();

    
    /**
     * A list of broker ria firms with the broker 
     * @return
     */
    public List<BrokerDealerFirm> getRiaFirms();
    
}
