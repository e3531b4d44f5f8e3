package com.teldelor.pension.service.planReview.xml.vo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Flat holder for every enrollment summary figure. It carries the same fields as
 * EnrollmentChannelUsageChartVO and DeferralPercentageEnrollmentChartVO, plus the totals and rates
 * below. Nothing here copies values to or from those classes, so each must be filled on its own.
 */
public class EnrollmentSummaryDataVO implements Serializable{
	private static final long serialVersionUID = 1L;
	/**
	 * All fourteen fields start at zero, so an unfilled summary reads as zeros rather than nulls.
	 * A setter given null stores null.
	 */
	private BigDecimal electronicEnrollmentPercentage = BigDecimal.ZERO;
	private BigDecimal electronicEnrollmentCount = BigDecimal.ZERO;
	private BigDecimal paperEnrollmentPercentage = BigDecimal.ZERO;
	private BigDecimal paperEnrollmentCount = BigDecimal.ZERO;
	/**
	 * Set directly, not summed. With electronicEnrollmentCount 30 and paperEnrollmentCount 70,
	 * this still reads 0 until set, not 100.
	 */
	private BigDecimal totalParticipantsEnrolled = BigDecimal.ZERO;
	private BigDecimal totalDefaultedParticipants = BigDecimal.ZERO;
	private BigDecimal totalParticipantsWithUnknownDateOfBirth = BigDecimal.ZERO;
	/**
	 * A separate field from electronicEnrollmentPercentage, and nothing keeps the two equal. Check
	 * which one a reader uses before changing either.
	 */
	private BigDecimal pecentageElectronicEnrollments = BigDecimal.ZERO;
	/**
	 * percentageAutoEnrolled and percentageOptedOut are stored independently. Nothing checks their
	 * range or how they relate to each other.
	 */
	private BigDecimal percentageAutoEnrolled = BigDecimal.ZERO;
	private BigDecimal percentageOptedOut = BigDecimal.ZERO;
	private BigDecimal electronicDeferralPercentage = BigDecimal.ZERO;
	private BigDecimal paperDeferralPercentage = BigDecimal.ZERO;
	/**
	 * The accessor names follow the field names exactly, so renaming a field changes its public
	 * getter and setter.
	 */
	private BigDecimal electronicDeferralPaticipantCount = BigDecimal.ZERO;
	private BigDecimal paperDeferralParticipantCount = BigDecimal.ZERO;
	
	/**
	 * @return the electronicEnrollmentPercentage
	 */
	public BigDecimal getElectronicEnrollmentPercentage() {
		return electronicEnrollmentPercentage;
	}
	/**
	 * @param electronicEnrollmentPercentage the electronicEnrollmentPercentage to set
	 */
	public void setElectronicEnrollmentPercentage(
			BigDecimal electronicEnrollmentPercentage) {
		this.electronicEnrollmentPercentage = electronicEnrollmentPercentage;
	}
	/**
	 * @return the electronicEnrollmentCount
	 */
	public BigDecimal getElectronicEnrollmentCount() {
		return electronicEnrollmentCount;
	}
	/**
	 * @param electronicEnrollmentCount the electronicEnrollmentCount to set
	 */
	public void setElectronicEnrollmentCount(BigDecimal electronicEnrollmentCount) {
		this.electronicEnrollmentCount = electronicEnrollmentCount;
	}
	/**
	 * @return the paperEnrollmentPercentage
	 */
	public BigDecimal getPaperEnrollmentPercentage() {
		return paperEnrollmentPercentage;
	}
	/**
	 * @param paperEnrollmentPercentage the paperEnrollmentPercentage to set
	 */
	public void setPaperEnrollmentPercentage(BigDecimal paperEnrollmentPercentage) {
		this.paperEnrollmentPercentage = paperEnrollmentPercentage;
	}
	/**
	 * @return the paperEnrollmentCount
	 */
	public BigDecimal getPaperEnrollmentCount() {
		return paperEnrollmentCount;
	}
	/**
	 * @param paperEnrollmentCount the paperEnrollmentCount to set
	 */
	public void setPaperEnrollmentCount(BigDecimal paperEnrollmentCount) {
		this.paperEnrollmentCount = paperEnrollmentCount;
	}
	/**
	 * @return the totalParticipantsEnrolled
	 */
	public BigDecimal getTotalParticipantsEnrolled() {
		return totalParticipantsEnrolled;
	}
	/**
	 * @param totalParticipantsEnrolled the totalParticipantsEnrolled to set
	 */
	public void setTotalParticipantsEnrolled(BigDecimal totalParticipantsEnrolled) {
		this.totalParticipantsEnrolled = totalParticipantsEnrolled;
	}
	/**
	 * @return the totalDefaultedParticipants
	 */
	public BigDecimal getTotalDefaultedParticipants() {
		return totalDefaultedParticipants;
	}
	/**
	 * @param totalDefaultedParticipants the totalDefaultedParticipants to set
	 */
	public void setTotalDefaultedParticipants(BigDecimal totalDefaultedParticipants) {
		this.totalDefaultedParticipants = totalDefaultedParticipants;
	}
	/**
	 * @return the totalParticipantsWithUnknownDateOfBirth
	 */
	public BigDecimal getTotalParticipantsWithUnknownDateOfBirth() {
		return totalParticipantsWithUnknownDateOfBirth;
	}
	/**
	 * @param totalParticipantsWithUnknownDateOfBirth the totalParticipantsWithUnknownDateOfBirth to set
	 */
	public void setTotalParticipantsWithUnknownDateOfBirth(
			BigDecimal totalParticipantsWithUnknownDateOfBirth) {
		this.totalParticipantsWithUnknownDateOfBirth = totalParticipantsWithUnknownDateOfBirth;
	}
	/**
	 * @return the pecentageElectronicEnrollments
	 */
	public BigDecimal getPecentageElectronicEnrollments() {
		return pecentageElectronicEnrollments;
	}
	/**
	 * @param pecentageElectronicEnrollments the pecentageElectronicEnrollments to set
	 */
	public void setPecentageElectronicEnrollments(
			BigDecimal pecentageElectronicEnrollments) {
		this.pecentageElectronicEnrollments = pecentageElectronicEnrollments;
	}
	/**
	 * @return the percentageAutoEnrolled
	 */
	public BigDecimal getPercentageAutoEnrolled() {
		return percentageAutoEnrolled;
	}
	/**
	 * @param percentageAutoEnrolled the percentageAutoEnrolled to set
	 */
	public void setPercentageAutoEnrolled(BigDecimal percentageAutoEnrolled) {
		this.percentageAutoEnrolled = percentageAutoEnrolled;
	}
	/**
	 * @return the percentageOptedOut
	 */
	public BigDecimal getPercentageOptedOut() {
		return percentageOptedOut;
	}
	/**
	 * @param percentageOptedOut the percentageOptedOut to set
	 */
	public void setPercentageOptedOut(BigDecimal percentageOptedOut) {
		this.percentageOptedOut = percentageOptedOut;
	}
	/**
	 * @return the electronicDeferralPercentage
	 */
	public BigDecimal getElectronicDeferralPercentage() {
		return electronicDeferralPercentage;
	}
	/**
	 * @param electronicDeferralPercentage the electronicDeferralPercentage to set
	 */
	public void setElectronicDeferralPercentage(
			BigDecimal electronicDeferralPercentage) {
		this.electronicDeferralPercentage = electronicDeferralPercentage;
	}
	/**
	 * @return the paperDeferralPercentage
	 */
	public BigDecimal getPaperDeferralPercentage() {
		return paperDeferralPercentage;
	}
	/**
	 * @param paperDeferralPercentage the paperDeferralPercentage to set
	 */
	public void setPaperDeferralPercentage(BigDecimal paperDeferralPercentage) {
		this.paperDeferralPercentage = paperDeferralPercentage;
	}
	/**
	 * @return the electronicDeferralPaticipantCount
	 */
	public BigDecimal getElectronicDeferralPaticipantCount() {
		return electronicDeferralPaticipantCount;
	}
	/**
	 * @param electronicDeferralPaticipantCount the electronicDeferralPaticipantCount to set
	 */
	public void setElectronicDeferralPaticipantCount(
			BigDecimal electronicDeferralPaticipantCount) {
		this.electronicDeferralPaticipantCount = electronicDeferralPaticipantCount;
	}
	/**
	 * @return the paperDeferralParticipantCount
	 */
	public BigDecimal getPaperDeferralParticipantCount() {
		return paperDeferralParticipantCount;
	}
	/**
	 * @param paperDeferralParticipantCount the paperDeferralParticipantCount to set
	 */
	public void setPaperDeferralParticipantCount(
			BigDecimal paperDeferralParticipantCount) {
		this.paperDeferralParticipantCount = paperDeferralParticipantCount;
	}
	
	
	

}
