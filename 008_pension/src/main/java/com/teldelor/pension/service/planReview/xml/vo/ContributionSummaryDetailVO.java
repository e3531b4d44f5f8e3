/*
 * Pairs an AverageDeferralForActiveParticipantsHistogramVO with an
 * AverageDeferralRatesByAgeRangeListVO, each behind its own getter and setter, and prints through
 * StaticHelperClass.toString(this).
 */
package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;

public class ContributionSummaryDetailVO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Both fields are package-private with no initializer. They are null on a new instance, and
	 * classes in this package can read or write them without going through the accessors.
	 */
	AverageDeferralForActiveParticipantsHistogramVO averageDeferralForActiveParticipantsHistogramVO;
	AverageDeferralRatesByAgeRangeListVO averageDeferralRatesByAgeRangeListVO;

	public AverageDeferralForActiveParticipantsHistogramVO getAverageDeferralForActiveParticipantsHistogramVO() {
		return averageDeferralForActiveParticipantsHistogramVO;
	}
	public void setAverageDeferralForActiveParticipantsHistogramVO(
			AverageDeferralForActiveParticipantsHistogramVO averageDeferralForActiveParticipantsHistogramVO) {
		this.averageDeferralForActiveParticipantsHistogramVO = averageDeferralForActiveParticipantsHistogramVO;
	}
	public AverageDeferralRatesByAgeRangeListVO getAverageDeferralRatesByAgeRangeListVO() {
		return averageDeferralRatesByAgeRangeListVO;
	}
	public void setAverageDeferralRatesByAgeRangeListVO(
			AverageDeferralRatesByAgeRangeListVO averageDeferralRatesByAgeRangeListVO) {
		this.averageDeferralRatesByAgeRangeListVO = averageDeferralRatesByAgeRangeListVO;
	}
	
	public String toString(){
		return StaticHelperClass.toString(this);
	}
	
}
