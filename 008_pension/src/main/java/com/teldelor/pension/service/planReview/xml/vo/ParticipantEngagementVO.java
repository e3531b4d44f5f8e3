/*
 * Holds eight BigDecimal engagement figures for a plan, covering participation and deferral rates,
 * goal setting, enrollment channel and loans, plus a boolean flag about on-track data. Each
 * BigDecimal starts at BigDecimal.ZERO, so a getter returns zero rather than null when its setter
 * was never called; the setters accept any value, null included. Unlike its sibling VOs it does
 * not override toString, so printing it gives Object's class-name-and-hash form.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * ParticipantEngagementVO.
 * 
 */
public class ParticipantEngagementVO implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * The ZERO defaults let callers do arithmetic or compareTo on unset fields without a null
	 * check; passing null to a setter removes that guarantee for that field.
	 */
	private BigDecimal participationRateSnapshot = BigDecimal.ZERO;
	private BigDecimal averageDeferralRateSnapshot = BigDecimal.ZERO;
	private BigDecimal percentageActiveParticipantsWhoHaveSetGoal = BigDecimal.ZERO;
	private BigDecimal percentageOfGoalSettersOnTrackToAchieveGoal = BigDecimal.ZERO;
	private BigDecimal participantsEnrolledViaElectronic = BigDecimal.ZERO;
	private BigDecimal participantsEnrolledViaAutoEnroll = BigDecimal.ZERO;
	private BigDecimal participantsEnrolledViaPaper = BigDecimal.ZERO;
	private BigDecimal percentageParticipantsWithLoans  = BigDecimal.ZERO;
	/**
	 * Defaults to false as a primitive. It is stored separately from
	 * percentageOfGoalSettersOnTrackToAchieveGoal, and nothing here keeps the two consistent, so
	 * the flag can be set while the percentage still reads zero.
	 */
	private boolean noOnTrackData;

	/**
	 * The boolean getter uses the is prefix, so bean-style tools see the property as
	 * noOnTrackData.
	 */
	public boolean isNoOnTrackData() {
		return noOnTrackData;
	}

	public void setNoOnTrackData(boolean noOnTrackData) {
		this.noOnTrackData = noOnTrackData;
	}

	public BigDecimal getParticipationRateSnapshot() {
		return participationRateSnapshot;
	}

	public void setParticipationRateSnapshot(
			BigDecimal participationRateSnapshot) {
		this.participationRateSnapshot = participationRateSnapshot;
	}

	public BigDecimal getAverageDeferralRateSnapshot() {
		return averageDeferralRateSnapshot;
	}

	public void setAverageDeferralRateSnapshot(
			BigDecimal averageDeferralRateSnapshot) {
		this.averageDeferralRateSnapshot = averageDeferralRateSnapshot;
	}

	public BigDecimal getPercentageActiveParticipantsWhoHaveSetGoal() {
		return percentageActiveParticipantsWhoHaveSetGoal;
	}

	public void setPercentageActiveParticipantsWhoHaveSetGoal(
			BigDecimal percentageActiveParticipantsWhoHaveSetGoal) {
		this.percentageActiveParticipantsWhoHaveSetGoal = percentageActiveParticipantsWhoHaveSetGoal;
	}

	public BigDecimal getPercentageOfGoalSettersOnTrackToAchieveGoal() {
		return percentageOfGoalSettersOnTrackToAchieveGoal;
	}

	public void setPercentageOfGoalSettersOnTrackToAchieveGoal(
			BigDecimal percentageOfGoalSettersOnTrackToAchieveGoal) {
		this.percentageOfGoalSettersOnTrackToAchieveGoal = percentageOfGoalSettersOnTrackToAchieveGoal;
	}

	public BigDecimal getParticipantsEnrolledViaElectronic() {
		return participantsEnrolledViaElectronic;
	}

	public void setParticipantsEnrolledViaElectronic(
			BigDecimal participantsEnrolledViaElectronic) {
		this.participantsEnrolledViaElectronic = participantsEnrolledViaElectronic;
	}

	public BigDecimal getParticipantsEnrolledViaAutoEnroll() {
		return participantsEnrolledViaAutoEnroll;
	}

	public void setParticipantsEnrolledViaAutoEnroll(
			BigDecimal participantsEnrolledViaAutoEnroll) {
		this.participantsEnrolledViaAutoEnroll = participantsEnrolledViaAutoEnroll;
	}

	public BigDecimal getParticipantsEnrolledViaPaper() {
		return participantsEnrolledViaPaper;
	}

	public void setParticipantsEnrolledViaPaper(
			BigDecimal participantsEnrolledViaPaper) {
		this.participantsEnrolledViaPaper = participantsEnrolledViaPaper;
	}

	public BigDecimal getPercentageParticipantsWithLoans() {
		return percentageParticipantsWithLoans;
	}

	public void setPercentageParticipantsWithLoans(
			BigDecimal percentageParticipantsWithLoans) {
		this.percentageParticipantsWithLoans = percentageParticipantsWithLoans;
	}
}
