/*
 * Extends the broker profile with home and mailing addresses, three phone numbers and lists of
 * producer codes, broker-dealer firms and RIA firms. The phone setters normalise input by trimming
 * it and turning null into an empty string. copy builds a new instance field by field,
 * deep-copying the two addresses but sharing the three lists with the source.
 */
package com.teldelor.pension.service.broker.valueobject.impl;

import com.teldelor.pension.service.broker.valueobject.BrokerDealerFirm;
import com.teldelor.pension.service.broker.valueobject.BrokerEntityAddress;
import com.teldelor.pension.service.broker.valueobject.BrokerEntityExtendedProfile;
import com.teldelor.pension.service.broker.valueobject.ProducerCodeInfo;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class BrokerEntityExtendedProfileImpl extends BrokerEntityProfileImpl implements
		BrokerEntityExtendedProfile {
	
	private static final long serialVersionUID = 1L;

	private BrokerEntityAddress homeAddress;
	
	private BrokerEntityAddress mailingAddress;
	
	private String phoneNum;
	
	private String cellPhoneNum;
	
	private String faxNum;
	
	private List<ProducerCodeInfo> producerCodes;

	private List<BrokerDealerFirm> brokerDealerFirms;

	private List<BrokerDealerFirm> riaFirms;


	
	public BrokerEntityAddress getHomeAddress() {
		return homeAddress;
	}

	public void setHomeAddress(BrokerEntityAddress homeAddress) {
		this.homeAddress = homeAddress;
	}
	
	public BrokerEntityAddress getMailingAddress() {
		return mailingAddress;
	}

	public void setMailingAddress(BrokerEntityAddress mailingAddress) {
		this.mailingAddress = mailingAddress;
	}
	
	public String getPhoneNum() {
		return phoneNum;
	}

	public void setPhoneNum(String phoneNum) {
		// trimToEmpty stores null as "" and drops surrounding spaces, so " 555 1234 " is kept as
		// "555 1234". The field is still null if this setter is never called.
		this.phoneNum = StringUtils.trimToEmpty(phoneNum);
	}

	
	public String getCellPhoneNum() {
		return cellPhoneNum;
	}

	public void setCellPhoneNum(String cellPhoneNum) {
		this.cellPhoneNum = StringUtils.trimToEmpty(cellPhoneNum);
	}

	public String getFaxNum() {
		return faxNum;
	}

	public void setFaxNum(String faxNum) {
		this.faxNum = StringUtils.trimToEmpty(faxNum);
	}

	public List<ProducerCodeInfo> getProducerCodes() {
		return producerCodes;
	}

	public void setProducerCodes (List<ProducerCodeInfo> producerCodes) {
		this.producerCodes = producerCodes;
	}
	
	public List<BrokerDealerFirm> getBrokerDealerFirms() {
		return brokerDealerFirms;
	}

	public void setBrokerDealerFirms(List<BrokerDealerFirm> brokerDealerFirms) {
		this.brokerDealerFirms = brokerDealerFirms;
	}

	public List<BrokerDealerFirm> getRiaFirms() {
		return riaFirms;
	}

	public void setRiaFirms(List<BrokerDealerFirm> riaFirms) {
		this.riaFirms = riaFirms;
	}
	
    /**
     * Returns a string representation of this object.
     * 
     * @return String
     */
	@Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }
	/**
	 * Only the fields set below are carried over, so a field added to this class or its parent
	 * must also be added here, or copies will silently lose it.
	 */
	public BrokerEntityExtendedProfileImpl copy(){
		BrokerEntityExtendedProfileImpl c = new BrokerEntityExtendedProfileImpl();
		c.setId(this.getId());
		c.setStatus(this.getStatus());
		c.setType(this.getType());
	    c.setSsnTaxId(this.getSsnTaxId());
	    c.setFirstName(this.getFirstName());
	    c.setLastName(this.getLastName());
	    c.setMiddleInit(this.getMiddleInit());
	    c.setEmailAddress(this.getEmailAddress());
	    // Routing the values through the trimming setters again is harmless, because values that
	    // came in through these setters are already trimmed.
	    c.setCellPhoneNum(this.getCellPhoneNum());
	    c.setPhoneNum(this.getPhoneNum());
	    c.setFaxNum(this.getFaxNum());
	    c.setOrgName(this.getOrgName());
	    // The three list references are shared, not copied, so adding to or removing from a list
	    // on the copy also changes the original.
	    c.setBrokerDealerFirms(this.brokerDealerFirms);
	    c.setRiaFirms(this.riaFirms);
	    c.setProducerCodes(this.producerCodes);
		BrokerEntityAddress address = this.getHomeAddress();
	    // Each address is copied through its own copy method, so editing the copy's address leaves
	    // the original untouched; a null address stays null.
	    c.setHomeAddress(address==null? null: address.copy());	    
		address = this.getMailingAddress();
	    c.setMailingAddress(address==null?null:address.copy());	    
	    return c;
	}
}
