package com.teldelor.pension.service.employee.valueobject;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * This is the result value object for Deferral effective date request.
 */

public class DeferralEffectiveDateResultVO  implements Serializable {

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
	 * This is traditional deferral effective date
	 */
	private Date traditionalDeferralEffectiveDate;
	
	/**
	 * This is roth deferral effective date
	 */
	private Date rothDeferralEffectiveDate;
	
	
	/**
	 * Default constructor
	 */
	public DeferralEffectiveDateResultVO() {}
	
	/**
	 * Constructor which takes input parameters
	 * @param profileId profile id
	 * @param contractId contract id
	 * @param traditionalDeferralEffectiveDate effective date of trad deferral
	 * @param rothDeferralEffectiveDate effective date of roth deferral
	 */
	public DeferralEffectiveDateResultVO(
			long profileId, 
			int contractId, 
			Date traditionalDeferralEffectiveDate, 
			Date rothDeferralEffectiveDate) {

		this.profileId = profileId;

		this.contractId = contractId;
		
		// The Date is stored as passed, not copied, and the setters do the same. A caller that
		// later changes it also changes this object's equality and hash.
		this.traditionalDeferralEffectiveDate = traditionalDeferralEffectiveDate;
		
		this.rothDeferralEffectiveDate = rothDeferralEffectiveDate;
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
	 * @return the traditionalDeferralEffectiveDate
	 */
	public Date getTraditionalDeferralEffectiveDate() {
		return traditionalDeferralEffectiveDate;
	}

	/**
	 * @param traditionalDeferralEffectiveDate the traditionalDeferralEffectiveDate to set
	 */
	public void setTraditionalDeferralEffectiveDate(
			Date traditionalDeferralEffectiveDate) {
		this.traditionalDeferralEffectiveDate = traditionalDeferralEffectiveDate;
	}

	/**
	 * @return the rothDeferralEffectiveDate
	 */
	public Date getRothDeferralEffectiveDate() {
		return rothDeferralEffectiveDate;
	}

	/**
	 * @param rothDeferralEffectiveDate the rothDeferralEffectiveDate to set
	 */
	public void setRothDeferralEffectiveDate(Date rothDeferralEffectiveDate) {
		this.rothDeferralEffectiveDate = rothDeferralEffectiveDate;
	}

	@Override
	public int hashCode() {
		// Same 31-based scheme over the four fields that equals compares. The long fold turns
		// 4294967297 into 0, as Long.hashCode does.
		final int prime = 31;
		int result = 1;
		result = prime * result + contractId;
		result = prime * result + (int) (profileId ^ (profileId >>> 32));
		result = prime
				* result
				+ ((rothDeferralEffectiveDate == null) ? 0
						: rothDeferralEffectiveDate.hashCode());
		result = prime
				* result
				+ ((traditionalDeferralEffectiveDate == null) ? 0
						: traditionalDeferralEffectiveDate.hashCode());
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
		DeferralEffectiveDateResultVO other = (DeferralEffectiveDateResultVO) obj;
		if (contractId != other.contractId)
			return false;
		if (profileId != other.profileId)
			return false;
		// Dates compare by millisecond instant, so two dates on the same day at different times
		// are unequal. Two nulls are equal.
		if (rothDeferralEffectiveDate == null) {
			if (other.rothDeferralEffectiveDate != null)
				return false;
		} else if (!rothDeferralEffectiveDate
				.equals(other.rothDeferralEffectiveDate))
			return false;
		if (traditionalDeferralEffectiveDate == null) {
			if (other.traditionalDeferralEffectiveDate != null)
				return false;
		} else if (!traditionalDeferralEffectiveDate
				.equals(other.traditionalDeferralEffectiveDate))
			return false;
		return true;
	}

	@Override
	public String toString() {
		// Reflection lists every field; the default constructor leaves both dates null.
		return ToStringBuilder.reflectionToString(this);
	}	
	
}
