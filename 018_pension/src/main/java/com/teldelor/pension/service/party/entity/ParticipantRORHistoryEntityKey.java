package com.teldelor.pension.service.party.entity;

import com.pelrofen.util.bean.BeanComparator;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Primary key for a ParticipantRORHistory entry.
 */
public class ParticipantRORHistoryEntityKey implements Serializable {
	private BigDecimal profileId;

	private Integer contractId;
	
	private Date reportPeriodEndDate;

	/**
	 * Key home constructor
	 */
	public ParticipantRORHistoryEntityKey() {
		// stub code
	}

	/**
	 * Leaves reportPeriodEndDate null, so hashCode throws NullPointerException until
	 * setReportPeriodEndDate is called.
	 */
	public ParticipantRORHistoryEntityKey(BigDecimal profileId, Integer contractId) {
		this.profileId = profileId;
		this.contractId = contractId;
	}
	
	public ParticipantRORHistoryEntityKey(BigDecimal profileId, Integer contractId, Date reportPeriodEndDate) {
		this.profileId = profileId;
		this.contractId = contractId;
		this.reportPeriodEndDate = reportPeriodEndDate;
	}

	/**
	 * Equality comparator compares contained primary key values. Returns
	 * <CODE>true</CODE> only if the other's primary key values are equal to
	 * this one.
	 */
	public boolean equals(Object otherKey) {
		return (BeanComparator.compare(this, otherKey));
	}
	
	/**
	 * Hash code of the concatenated profile id, contract id and report period
	 * end date.
	 */
	public int hashCode() {
		// All three fields must be non-null. Because the strings are joined with no separator,
		// profileId 10 with contractId 155 hashes the same as 101 with 55; equality is still
		// decided by equals.
		return (profileId.toString() + contractId.toString() + reportPeriodEndDate.toString()).hashCode();
	}
	
	public String toString() {
		// The two ids must be non-null, but a null end date prints as "null".
		return "[profileId: " + profileId.toString() + "][contractId: " + contractId.toString() 
		    + "][reportPerdiodEndDate: " + reportPeriodEndDate + "]";
	}

	/**
	 * Returns the contractId.
	 * 
	 */
	public Integer getContractId() {
		return contractId;
	}
	
	/**
	 * Returns the profileId.
	 * 
	 */
	public BigDecimal getProfileId() {
		return profileId;
	}
	
	/**
	 * Sets the contractId.
	 * 
	 */
	public void setContractId(Integer contractId) {
		this.contractId = contractId;
	}

	/**
	 * Sets the profileId.
	 * 
	 */
	public void setProfileId(BigDecimal profileId) {
		this.profileId = profileId;
	}

	public Date getReportPeriodEndDate() {
		return reportPeriodEndDate;
	}



	public void setReportPeriodEndDate(Date reportPeriodEndDate) {
		this.reportPeriodEndDate = reportPeriodEndDate;
	}
}
