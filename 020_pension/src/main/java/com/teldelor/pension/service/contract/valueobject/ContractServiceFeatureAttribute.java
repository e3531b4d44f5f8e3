/*
 * Carries one attribute value of a service feature on a contract, keyed by contract id, feature
 * code and attribute code, together with who last changed it, when, and through which channel.
 * Instances are plain mutable beans whose setters store what they get without checks. The nested
 * comparator sorts them by the three key fields, and toString dumps every field on its own line
 * for logging.
 */
package com.teldelor.pension.service.contract.valueobject;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class ContractServiceFeatureAttribute implements Serializable {
	/**
	 * Fixed serial id keeps serialized instances readable across recompiles as long as the field
	 * set stays compatible.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * A primitive int, so an unset contract id reads as 0 rather than null, and the comparator can
	 * subtract it directly.
	 */
	private int contractId;
    private String serviceFeatureCode;
    private String serviceFeatureAttributeCode;
    private String serviceFeatureAttributeValue;
    /**
     * Held by reference: the setter stores the caller's Date object and the getter returns it, so
     * changing that object later changes this record too.
     */
    private Date lastUpdatedTS;
    private String lastUpdatedFirstName;
    private String lastUpdatedLastName;
    private String lastUpdatedUserId;
    private String sourceChannelCode;
    private String userIdType;
    private String companyCode;
    /**
     * Not part of the comparator's sort key; its accessors sit below the nested comparator class.
     */
    private String deferralType;
    
    public int getContractId() {
        return contractId;
    }
    
    public void setContractId(int contractId) {
        this.contractId = contractId;
    }


    public String getServiceFeatureCode() {
        return serviceFeatureCode;
    }

    public void setServiceFeatureCode(String serviceFeatureCode) {
        this.serviceFeatureCode = serviceFeatureCode;
    }

    public String getServiceFeatureAttributeCode() {
        return serviceFeatureAttributeCode;
    }

    public void setServiceFeatureAttributeCode(String serviceFeatureAttributeCode) {
        this.serviceFeatureAttributeCode = serviceFeatureAttributeCode;
    }
    
    public String getServiceFeatureAttributeValue(){
        return serviceFeatureAttributeValue;
    }
    
    public void setServiceFeatureAttributeValue(String serviceFeatureAttributeValue){
        this.serviceFeatureAttributeValue = serviceFeatureAttributeValue;
    }

    public Date getLastUpdatedTS() {
        return lastUpdatedTS;
    }

    public void setLastUpdatedTS(Date lastUpdatedTS) {
        this.lastUpdatedTS = lastUpdatedTS;
    }

    public String getLastUpdatedFirstName() {
        return lastUpdatedFirstName;
    }

    public void setLastUpdatedFirstName(String lastUpdatedFirstName) {
        this.lastUpdatedFirstName = lastUpdatedFirstName;
    }

    public String getLastUpdatedLastName() {
        return lastUpdatedLastName;
    }

    public void setLastUpdatedLastName(String lastUpdatedLastName) {
        this.lastUpdatedLastName = lastUpdatedLastName;
    }

    public String getLastUpdatedUserId() {
        return lastUpdatedUserId;
    }

    public void setLastUpdatedUserId(String lastUpdatedUserId) {
        this.lastUpdatedUserId = lastUpdatedUserId;
    }
    
    public String getSourceChannelCode() {
        return sourceChannelCode;
    }
    
    public void setSourceChannelCode(String sourceChannelCode) {
        this.sourceChannelCode = sourceChannelCode;
    }
    
    public String getUserIdType() {
        return userIdType;
    }
    
    public void setUserIdType(String userIdType) {
        this.userIdType = userIdType;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    /**
     * A comparator class that compares two Service Feature Attribute entries for sorting functions.
     */
    public static class AttributeComparator implements Comparator<ContractServiceFeatureAttribute>,
            Serializable {

        private static final long serialVersionUID = 3848281624303984832L;

        @Override
        public int compare(ContractServiceFeatureAttribute csfa1, ContractServiceFeatureAttribute csfa2) {
            int result;

            // Contract id decides first: ids 5 and 7 give 5 - 7 = -2, so the id-5 entry sorts
            // ahead and neither code is read.
            result = csfa1.getContractId() - csfa2.getContractId();
            if (result == 0) {
                // Same contract: String.compareTo orders feature codes by character value and is
                // case-sensitive, so "PD" sorts before "pd"; a null code on either side throws
                // NullPointerException.
                result = csfa1.getServiceFeatureCode().compareTo(csfa2.getServiceFeatureCode());
            }
            if (result == 0) {
                // Attribute code breaks the tie only when contract and feature match; a final 0
                // means all three key fields are equal, even if values or audit fields differ.
                result = csfa1.getServiceFeatureAttributeCode().compareTo(
                        csfa2.getServiceFeatureAttributeCode());
            }

            return result;

        }
    }

	public String getDeferralType() {
		return deferralType;
	}

	public void setDeferralType(String deferralType) {
		this.deferralType = deferralType;
	}

	@Override
	public String toString() {
		// MULTI_LINE_STYLE puts each field on its own line, appendSuper first adds Object's
		// class-name-and-hash text, and null fields print as "<null>".
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
				.appendSuper(super.toString())
				.append("contractId", contractId)
				.append("serviceFeatureCode", serviceFeatureCode)
				.append("serviceFeatureAttributeCode",
						serviceFeatureAttributeCode)
				.append("serviceFeatureAttributeValue",
						serviceFeatureAttributeValue)
				.append("lastUpdatedTS", lastUpdatedTS)
				.append("lastUpdatedFirstName", lastUpdatedFirstName)
				.append("lastUpdatedLastName", lastUpdatedLastName)
				.append("lastUpdatedUserId", lastUpdatedUserId)
				.append("sourceChannelCode", sourceChannelCode)
				.append("userIdType", userIdType)
				.append("companyCode", companyCode)
				.append("deferralType", deferralType)
				.toString();
	}
}
