/*
 * Bundles three enrollment report pieces: channel-usage chart data, quick stats and deferral chart
 * data. All three start null and are filled independently by their setters, with no required
 * order; toString passes the whole object to StaticHelperClass.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;

public class EnrollmentSummaryVO implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * The chart object's BigDecimal fields default to zero, but this reference is null until
	 * assigned, so check it before reading counts or percentages.
	 */
	private EnrollmentChannelUsageChartVO enrollmentChannelUsageChartVO;
	private QuickStatsVO quickStatsVO;
	/**
	 * Its four values share field names with fields in EnrollmentSummaryDataVO, but nothing here
	 * copies values between the two types.
	 */
	private DeferralPercentageEnrollmentChartVO deferralPercentageEnrollmentChartVO;
	
	/**
	 * @return the enrollmentChannelUsageChartVO
	 */
	public EnrollmentChannelUsageChartVO getEnrollmentChannelUsageChartVO() {
		return enrollmentChannelUsageChartVO;
	}
	/**
	 * @param enrollmentChannelUsageChartVO the enrollmentChannelUsageChartVO to set
	 */
	public void setEnrollmentChannelUsageChartVO(
			EnrollmentChannelUsageChartVO enrollmentChannelUsageChartVO) {
		this.enrollmentChannelUsageChartVO = enrollmentChannelUsageChartVO;
	}
	/**
	 * @return the quickStatsVO
	 */
	public QuickStatsVO getQuickStatsVO() {
		return quickStatsVO;
	}
	/**
	 * @param quickStatsVO the quickStatsVO to set
	 */
	public void setQuickStatsVO(QuickStatsVO quickStatsVO) {
		this.quickStatsVO = quickStatsVO;
	}
	/**
	 * @return the deferralPercentageEnrollmentChartVO
	 */
	public DeferralPercentageEnrollmentChartVO getDeferralPercentageEnrollmentChartVO() {
		return deferralPercentageEnrollmentChartVO;
	}
	/**
	 * @param deferralPercentageEnrollmentChartVO the deferralPercentageEnrollmentChartVO to set
	 */
	public void setDeferralPercentageEnrollmentChartVO(
			DeferralPercentageEnrollmentChartVO deferralPercentageEnrollmentChartVO) {
		this.deferralPercentageEnrollmentChartVO = deferralPercentageEnrollmentChartVO;
	}
	@Override
	public String toString() {
		return StaticHelperClass.toString(this);
	}
}
