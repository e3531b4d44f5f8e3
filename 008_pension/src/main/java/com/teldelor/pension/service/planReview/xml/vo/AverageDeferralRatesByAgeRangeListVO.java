/*
 * Wraps a list of age-range deferral rows so the whole set can be passed around and serialized as
 * one object.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;
import java.util.List;

public class AverageDeferralRatesByAgeRangeListVO implements Serializable{

	private static final long serialVersionUID = 1L;

	/**
	 * Has no initializer, so it is null until set. The getter returns this same list reference, so
	 * changes made through it show up in this object.
	 */
	private List<AverageDeferralRatesByAgeRangeLineVO> averageDeferralRatesByAgeRangeList;

	public List<AverageDeferralRatesByAgeRangeLineVO> getAverageDeferralRatesByAgeRangeList() {
		return averageDeferralRatesByAgeRangeList;
	}

	public void setAverageDeferralRatesByAgeRangeList(
			List<AverageDeferralRatesByAgeRangeLineVO> averageDeferralRatesByAgeRangeList) {
		this.averageDeferralRatesByAgeRangeList = averageDeferralRatesByAgeRangeList;
	}

	public String toString() {
		return StaticHelperClass.toString(this);
	}
}
