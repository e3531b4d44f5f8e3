package com.teldelor.pension.service.broker.valueobject;

/**
 * This is a generic interface applying to a person or an organization.
 * 
 */
public interface BrokerEntityProfile extends Party {

    /**
     * A single field holds either an SSN or a tax ID. BrokerKey tells the two apart by the
     * hyphen's position.
     */
    public String getSsnTaxId();
    
    public String getFirstName();
    
    public String getLastName();
    
    public String getEmailAddress();
    
    public String getMiddleInit();
    
    public String getOrgName();
    
}
