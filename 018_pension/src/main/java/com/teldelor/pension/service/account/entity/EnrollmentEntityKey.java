/*
 * Primary key pairing a contract number with a profile id, either of which may be null. equals and
 * hashCode treat two keys as equal when both fields match, where null matches only null.
 */
package com.teldelor.pension.service.account.entity;

import com.teldelor.pension.service.util.BaseEnterpriseKeyComparator;

/**
 * Primary key class for the EnrollmentEntity entity bean.
 */
public class EnrollmentEntityKey extends BaseEnterpriseKeyComparator
{

	static final long serialVersionUID = 3206093459760846163L;

	private String contractNumber = null;

	private String profileId = null;
	
	public EnrollmentEntityKey()
	{
	}

	public EnrollmentEntityKey(String contractNumber, String profileId)
	{
		this.contractNumber = contractNumber;
		this.profileId = profileId;
	}

	/**
	 * Examples: (A, P) equals (A, P), (null, P) does not equal (A, P), and (null, null) equals
	 * (null, null). An object that is not an EnrollmentEntityKey, including null, gives false.
	 */
	public boolean equals(Object otherKey)
	{
		if (otherKey instanceof EnrollmentEntityKey)
		{
			EnrollmentEntityKey that = (EnrollmentEntityKey) otherKey;

			if ((this.contractNumber == null) && (that.contractNumber != null))
			{
				return false;
			}
			if ((this.contractNumber != null) && (that.contractNumber == null))
			{
				return false;
			}
			if ((this.contractNumber == null) && (that.contractNumber == null)
					&& (this.profileId == null) && (that.profileId == null))
			{
				return true;
			}
			else if ((this.profileId == null) && (that.profileId != null))
			{
				return false;
			} else if((this.profileId != null) && (that.profileId == null))
			{
				return false;
			}
			else
				// each field is null on both sides or on neither side here
				return (this.contractNumber == null || this.contractNumber.equals(that.contractNumber))
						&& (this.profileId == null || this.profileId.equals(that.profileId));
		}
		else
			return false;
	}

	public int hashCode()
	{
		// XOR of the hashes of the non-null fields, so equal keys hash alike and a null field
		// contributes 0. Swapping the two values between the fields gives the same code.
		int code = 0;
		if (this.contractNumber != null)
			code ^= this.contractNumber.hashCode();
		if (this.profileId != null)
			code ^= this.profileId.hashCode();
		return code;
	}

	public String getProfileId() {
		return profileId;
	}
	
	public String getContractNumber()
	{
		return contractNumber;
	}
}
