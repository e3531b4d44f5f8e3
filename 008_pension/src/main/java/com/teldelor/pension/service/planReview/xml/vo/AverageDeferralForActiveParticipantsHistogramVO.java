/*
 * Holds an average deferral percentage together with two participant counts, all starting at zero.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;

public class AverageDeferralForActiveParticipantsHistogramVO		 
		implements Serializable {
	private static final long serialVersionUID = 1L;
	private BigDecimal averageDeferralPercentageJH;
	/**
	 * The census count is a BigInteger while the total count is a BigDecimal, so comparing or
	 * dividing them needs a conversion first, for example new BigDecimal(censusParticipantCount).
	 */
	private BigInteger censusParticipantCount;
	private BigDecimal totalParticipantCount;
	
	public AverageDeferralForActiveParticipantsHistogramVO() {
		averageDeferralPercentageJH = BigDecimal.ZERO;
		censusParticipantCount = BigInteger.ZERO;
		totalParticipantCount = BigDecimal.ZERO;
	}
	
	public BigDecimal getAverageDeferralPercentageJH() {
		return averageDeferralPercentageJH;
	}
	/**
	 * The value is stored as given; nothing checks that it lies in a percentage range.
	 */
	public void setAverageDeferralPercentageJH(
			BigDecimal averageDeferralPercentageJH) {
		this.averageDeferralPercentageJH = averageDeferralPercentageJH;		
	}
	public BigInteger getCensusParticipantCount() {
		return censusParticipantCount;
	}
	public void setCensusParticipantCount(BigInteger censusParticipantCount) {
		this.censusParticipantCount = censusParticipantCount;
	}
	
	public BigDecimal getTotalParticipantCount() {
		return totalParticipantCount;
	}

	public void setTotalParticipantCount(BigDecimal totalParticipantCount) {
		this.totalParticipantCount = totalParticipantCount;
	}

	/**
	 * The output comes from StaticHelperClass.toString.
	 */
	public String toString()
	{
		return StaticHelperClass.toString(this);
	}
	
}
