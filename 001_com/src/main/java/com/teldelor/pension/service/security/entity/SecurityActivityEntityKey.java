package com.teldelor.pension.service.security.entity;

import com.pelrofen.util.bean.BeanComparator;

import java.io.Serializable;

/**
 * This class is the primary key of entity bean SecurityActivityEntityBean, used by 
 * the container to uniquely identify an instance of the entity bean.
 * 
 */
public class SecurityActivityEntityKey implements Serializable {
    static final long serialVersionUID = 3206093459760846163L;

	private java.math.BigDecimal profileId;
	private Integer contractId;
	private java.sql.Timestamp effectiveTs;

	public SecurityActivityEntityKey(){}
	
	public SecurityActivityEntityKey(java.math.BigDecimal profileId, Integer contractId, java.sql.Timestamp effectiveTs)
	{
		this.profileId = profileId;
		this.contractId = contractId;
		this.effectiveTs = effectiveTs;
	}
    /**
     * The container uses this method to compare primary keys of the same type for equality
     * 
	 * @return boolean      
     * @param otherKey the key to compare with
     */
	public boolean equals(Object otherKey)
	{
		// Equality is delegated to BeanComparator. hashCode below must agree with it for keys that
		// compare equal.
		return BeanComparator.compare(this, otherKey);
	}

	public int hashCode()
	{
		// All three fields must be non-null, or this throws NullPointerException. The values are
		// joined without a separator, so profileId 1 with contractId 23 and profileId 12 with
		// contractId 3 hash alike for the same timestamp.
		return (profileId.toString() + contractId.toString() + effectiveTs.toString()).hashCode();
	}

	public String toString()
	{
		StringBuffer buffer = new StringBuffer();
		
		buffer.append("[profileId:");
		// profileId and contractId must be non-null here, while effectiveTs is appended as is and
		// prints "null" when missing.
		buffer.append(profileId.toString());
		buffer.append(", contractId: ");
		buffer.append(contractId.toString());
		buffer.append(", effectiveTs: ");
		buffer.append(effectiveTs);
		buffer.append("]");
		
		return buffer.toString();
	}
	/**
	 * @return Integer
	 */
	public Integer getContractId() {
		return contractId;
	}
	/**
	 * @return BigDecimal 
	 */
	public java.math.BigDecimal getProfileId() {
		return profileId;
	}
	
	public void setContractId(Integer contractId) {
		this.contractId = contractId;
	}

	public void setProfileId(java.math.BigDecimal profileId) {
		this.profileId = profileId;
	}

	/**
	 * @return Timestamp
	 */
	public java.sql.Timestamp getEffectiveTs() {
		return effectiveTs;
	}

	public void setEffectiveTs(java.sql.Timestamp effectiveTs) {
		this.effectiveTs = effectiveTs;
	}

}
