/*
 * Groups six age-distribution records, five for age bands and one for all ages, into one
 * serializable container. Each slot is independent and stays null until set. Nothing here checks
 * that the band records agree with the all-ages record.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;

public class AverageParticipantBalanceDistributionsVO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * These fields are package-private rather than private, so other classes in this package can
	 * read or assign them directly and bypass the setters.
	 */
	AgeDistributionRecordVO averageParticipantBalanceUnder30;
	AgeDistributionRecordVO averageParticipantBalance30s;
	AgeDistributionRecordVO averageParticipantBalance40s;
	AgeDistributionRecordVO averageParticipantBalance50s;
	AgeDistributionRecordVO averageParticipantBalance60Plus;
	/**
	 * This slot is never derived from the five band slots; whoever fills this object must supply
	 * it separately.
	 */
	AgeDistributionRecordVO averageParticipantBalanceAllAges;

	public AgeDistributionRecordVO getAverageParticipantBalanceUnder30() {
		return averageParticipantBalanceUnder30;
	}

	public void setAverageParticipantBalanceUnder30(
			AgeDistributionRecordVO averageParticipantBalanceUnder30) {
		this.averageParticipantBalanceUnder30 = averageParticipantBalanceUnder30;
	}

	public AgeDistributionRecordVO getAverageParticipantBalance30s() {
		return averageParticipantBalance30s;
	}

	public void setAverageParticipantBalance30s(
			AgeDistributionRecordVO averageParticipantBalance30s) {
		this.averageParticipantBalance30s = averageParticipantBalance30s;
	}

	public AgeDistributionRecordVO getAverageParticipantBalance40s() {
		return averageParticipantBalance40s;
	}

	public void setAverageParticipantBalance40s(
			AgeDistributionRecordVO averageParticipantBalance40s) {
		this.averageParticipantBalance40s = averageParticipantBalance40s;
	}

	public AgeDistributionRecordVO getAverageParticipantBalance50s() {
		return averageParticipantBalance50s;
	}

	public void setAverageParticipantBalance50s(
			AgeDistributionRecordVO averageParticipantBalance50s) {
		this.averageParticipantBalance50s = averageParticipantBalance50s;
	}

	public AgeDistributionRecordVO getAverageParticipantBalance60Plus() {
		return averageParticipantBalance60Plus;
	}

	public void setAverageParticipantBalance60Plus(
			AgeDistributionRecordVO averageParticipantBalance60Plus) {
		this.averageParticipantBalance60Plus = averageParticipantBalance60Plus;
	}

	public AgeDistributionRecordVO getAverageParticipantBalanceAllAges() {
		return averageParticipantBalanceAllAges;
	}

	public void setAverageParticipantBalanceAllAges(
			AgeDistributionRecordVO averageParticipantBalanceAllAges) {
		this.averageParticipantBalanceAllAges = averageParticipantBalanceAllAges;
	}
	
	/**
	 * Delegates to the shared helper, as the other row classes here do, so the printed form
	 * follows that helper.
	 */
	public String toString() {
		return StaticHelperClass.toString(this);
	}
}
