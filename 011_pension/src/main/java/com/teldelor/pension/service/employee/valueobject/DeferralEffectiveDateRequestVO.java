package com.teldelor.pension.service.employee.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * This is value object for Deferral effective date request input parameters
 */

public class DeferralEffectiveDateRequestVO implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * This is profile id
	 */
	private long profileId;

	/**
	 * This is contract id
	 */
	private int contractId;

	/**
	 * This is traditional deferral value from ui (current/future)
	 */
	private BigDecimal traditionalDeferralValue;
	
	/**
	 * This is roth deferral value from ui (current/future)
	 */
	private BigDecimal rothDeferralValue;
	

	/**
	 * Default constructor
	 */
	public DeferralEffectiveDateRequestVO() {}
	
	/**
	 * Constructor which takes input parameter
	 * @param profileId profile id
	 * @param contractId contract id
	 * @param traditionalDeferralValue trad deferral amount value
	 * @param rothDeferralValue roth deferral amount value
	 */
	public DeferralEffectiveDateRequestVO(
			long profileId, 
			int contractId, 
			BigDecimal traditionalDeferralValue, 
			BigDecimal rothDeferralValue) {

		this.profileId = profileId;

		this.contractId = contractId;
		
		this.traditionalDeferralValue = traditionalDeferralValue;
		
		this.rothDeferralValue = rothDeferralValue;
	}

	/**
	 * @return the profileId
	 */
	public long getProfileId() {
		return profileId;
	}

	/**
	 * @param profileId the profileId to set
	 */
	public void setProfileId(long profileId) {
		this.profileId = profileId;
	}

	/**
	 * @return the contractId
	 */
	public int getContractId() {
		return contractId;
	}

	/**
	 * @param contractId the contractId to set
	 */
	public void setContractId(int contractId) {
		this.contractId = contractId;
	}

	/**
	 * @return the traditionalDeferralValue
	 */
	public BigDecimal getTraditionalDeferralValue() {
		return traditionalDeferralValue;
	}

	/**
	 * @param traditionalDeferralValue the traditionalDeferralValue to set
	 */
	public void setTraditionalDeferralValue(BigDecimal traditionalDeferralValue) {
		this.traditionalDeferralValue = traditionalDeferralValue;
	}

	/**
	 * @return the rothDeferralValue
	 */
	public BigDecimal getRothDeferralValue() {
		return rothDeferralValue;
	}

	/**
	 * @param rothDeferralValue the rothDeferralValue to set
	 */
	public void setRothDeferralValue(BigDecimal rothDeferralValue) {
		this.rothDeferralValue = rothDeferralValue;
	}

	@Override
	public int hashCode() {
		// Built from the same four fields that equals compares, starting at 1 and multiplying by
		// 31 at each step. Int overflow wraps silently.
		final int prime = 31;
		int result = 1;
		result = prime * result + contractId;
		// Folds the long into an int by XOR of its high and low halves, as Long.hashCode does:
		// 4294967297 (high 1, low 1) gives 0.
		result = prime * result + (int) (profileId ^ (profileId >>> 32));
		result = prime
				* result
				+ ((rothDeferralValue == null) ? 0 : rothDeferralValue.hashCode());
		result = prime
				* result
				+ ((traditionalDeferralValue == null) ? 0
						: traditionalDeferralValue.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Exact class match, so a subclass instance is never equal to an instance of this class.
		if (getClass() != obj.getClass())
			return false;
		DeferralEffectiveDateRequestVO other = (DeferralEffectiveDateRequestVO) obj;
		if (contractId != other.contractId)
			return false;
		if (profileId != other.profileId)
			return false;
		// Two null amounts count as equal. BigDecimal equality includes scale, so 5.0 and 5.00
		// make unequal requests with different hashes.
		if (rothDeferralValue == null) {
			if (other.rothDeferralValue != null)
				return false;
		} else if (!rothDeferralValue.equals(other.rothDeferralValue))
			return false;
		if (traditionalDeferralValue == null) {
			if (other.traditionalDeferralValue != null)
				return false;
		} else if (!traditionalDeferralValue
				.equals(other.traditionalDeferralValue))
			return false;
		return true;
	}

	@Override
	public String toString() {
		// Lists every field by reflection, including the nulls left by the default constructor.
		return ToStringBuilder.reflectionToString(this);
	}
	
}
