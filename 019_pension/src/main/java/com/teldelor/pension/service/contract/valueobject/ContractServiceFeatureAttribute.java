/*
 * Holds one attribute row of a contract service feature: the contract, feature and attribute
 * codes, the attribute's value, who last changed it and when, and channel, user id type, company
 * code and deferral type. It is a plain serializable bean with getters and setters. Its nested
 * AttributeComparator sorts rows by contract, then feature code, then attribute code, and toString
 * prints every field for logging.
 */
package com.teldelor.pension.service.contract.valueobject;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Represents an attribute of a contract service feature.
 *
 */
public class ContractServiceFeatureAttribute implements Serializable {
	
	/**
	 * Fixed serialization id; changing it stops streams written with the old value from being
	 * deserialized into this class.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * First sort key in AttributeComparator.
	 */
	private int contractId;
	/**
	 * Second sort key; AttributeComparator calls compareTo on it, so it must be non-null for any
	 * row that is sorted.
	 */
	private String serviceFeatureCode;
	/**
	 * Third sort key, reached only when contract id and feature code are equal; it must also be
	 * non-null for sorting.
	 */
	private String serviceFeatureAttributeCode;
	private String serviceFeatureAttributeValue;
	/**
	 * The setter stores the caller's Date reference and the getter returns that same object, so
	 * changing it outside also changes this row.
	 */
	private Date lastUpdatedTS;
	private String lastUpdatedFirstName;
	private String lastUpdatedLastName;
	private String lastUpdatedUserId;
	
	private String sourceChannelCode;
	private String userIdType;
	private String companyCode; 
	
	/**
	 * Printed by toString but not used by AttributeComparator, so rows that differ only here sort
	 * as equal.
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

    public String getServiceFeatureAttributeValue() {
        return serviceFeatureAttributeValue;
    }
    
    public void setServiceFeatureAttributeValue(String serviceFeatureAttributeValue) {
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

    /**
     * @return the lastUpdatedUserId
     */
    public String getLastUpdatedUserId() {
        return lastUpdatedUserId;
    }
    
    /**
     * @param lastUpdatedUserId the lastUpdatedUserId to set
     */
    public void setLastUpdatedUserId(String lastUpdatedUserId) {
        this.lastUpdatedUserId = lastUpdatedUserId;
    }
    
	/**
	 * @return the sourceChannelCode
	 */
	public String getSourceChannelCode() {
		return sourceChannelCode;
	}

	/**
	 * @param sourceChannelCode the sourceChannelCode to set
	 */
	public void setSourceChannelCode(String sourceChannelCode) {
		this.sourceChannelCode = sourceChannelCode;
	}

	/**
	 * @return the userIdType
	 */
	public String getUserIdType() {
		return userIdType;
	}

	/**
	 * @param userIdType the userIdType to set
	 */
	public void setUserIdType(String userIdType) {
		this.userIdType = userIdType;
	}


	/**
	 * @return the companyCode
	 */
	public String getCompanyCode() {
		return companyCode;
	}

	/**
	 * @param companyCode the companyCode to set
	 */
	public void setCompanyCode(String companyCode) {
		this.companyCode = companyCode;
	}
	
	/**
	 * Orders attributes by contract id, service feature code and attribute code.
	 */
	public static class AttributeComparator implements Comparator<ContractServiceFeatureAttribute>, Serializable {
		
		/**
		 * The comparator is Serializable, so a sorted collection that holds it can be serialized
		 * along with it.
		 */
		private static final long serialVersionUID = 3848281624303984832L;

	    /**
	     * Returns negative, zero or positive by comparing three keys in order. For example,
	     * contract ids 100 and 200 give -100, so the first row sorts first. Equal ids fall through
	     * to String.compareTo on the feature codes, which is lexicographic ("A" before "B"), and
	     * after that to the attribute codes.
	     */
	    public int compare(ContractServiceFeatureAttribute csfa1, ContractServiceFeatureAttribute csfa2) {
	        int result = csfa1.getContractId() - csfa2.getContractId();
	        if ( result == 0 ) {
	            result = csfa1.getServiceFeatureCode().compareTo(csfa2.getServiceFeatureCode());
	        }
	        if ( result == 0 ) {
	            result = csfa1.getServiceFeatureAttributeCode().compareTo(csfa2.getServiceFeatureAttributeCode());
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
	
     
    /**
     * {@inheritDoc}
     */  
    @Override  
    public String toString() { 
        // Uses the multi-line style and prepends Object's own toString, so the output starts with
        // the class name and identity hash. A field added to this class appears here only if it is
        // appended explicitly.
        return new ToStringBuilder(this,ToStringStyle.MULTI_LINE_STYLE).appendSuper(super.toString())
                .append("contractId", this.contractId)
                .append("serviceFeatureCode", this.serviceFeatureCode)
                .append("serviceFeatureAttributeCode", this.serviceFeatureAttributeCode)
                .append("serviceFeatureAttributeValue", this.serviceFeatureAttributeValue)
                .append("lastUpdatedTS", this.lastUpdatedTS)
                .append("lastUpdatedFirstName", this.lastUpdatedFirstName)
                .append("lastUpdatedLastName", this.lastUpdatedLastName)
                .append("lastUpdatedUserId", this.lastUpdatedUserId)
                .append("sourceChannelCode", this.sourceChannelCode)
                .append("userIdType", this.userIdType)
                .append("companyCode", this.companyCode)
                .append("deferralType", this.deferralType).toString();                      
    }
}
