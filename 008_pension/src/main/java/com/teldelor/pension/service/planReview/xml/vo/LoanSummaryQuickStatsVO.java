/*
 * Holds three BigDecimal percentages that describe how online loan requests were started. They are
 * filled through the setters and read back through the getters. No arithmetic or check ties the
 * three together, so nothing here makes them add up to any total.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;
import java.math.BigDecimal;

public class LoanSummaryQuickStatsVO implements Serializable{

	/**
	 * Fixed serialization version; changing it makes instances serialized under the old value fail
	 * to deserialize with an InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Starts as null until its setter runs, unlike the percentage VOs that default to zero, so
	 * readers must handle a missing value.
	 */
	private BigDecimal percentageParticipantInitiatedOnlineLoanRequests;
	private BigDecimal percentageSponsorOrTPAInitiatedOnlineLoanRequests;
	private BigDecimal percentageFormInitiatedOnlineLoanRequests;
	public BigDecimal getPercentageParticipantInitiatedOnlineLoanRequests() {
		return percentageParticipantInitiatedOnlineLoanRequests;
	}
	public void setPercentageParticipantInitiatedOnlineLoanRequests(
			BigDecimal percentageParticipantInitiatedOnlineLoanRequests) {
		this.percentageParticipantInitiatedOnlineLoanRequests = percentageParticipantInitiatedOnlineLoanRequests;
	}
	public BigDecimal getPercentageSponsorOrTPAInitiatedOnlineLoanRequests() {
		return percentageSponsorOrTPAInitiatedOnlineLoanRequests;
	}
	public void setPercentageSponsorOrTPAInitiatedOnlineLoanRequests(
			BigDecimal percentageSponsorOrTPAInitiatedOnlineLoanRequests) {
		this.percentageSponsorOrTPAInitiatedOnlineLoanRequests = percentageSponsorOrTPAInitiatedOnlineLoanRequests;
	}
	public BigDecimal getPercentageFormInitiatedOnlineLoanRequests() {
		return percentageFormInitiatedOnlineLoanRequests;
	}
	public void setPercentageFormInitiatedOnlineLoanRequests(
			BigDecimal percentageFormInitiatedOnlineLoanRequests) {
		this.percentageFormInitiatedOnlineLoanRequests = percentageFormInitiatedOnlineLoanRequests;
	}
	/**
	 * Text rendering is delegated to the shared StaticHelperClass helper, the same call every VO
	 * in this package makes.
	 */
	@Override
	public String toString() {
		return StaticHelperClass.toString(this);
	}

}
