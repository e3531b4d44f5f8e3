/*
 * Holds the four figures behind a deferral chart: the electronic and paper deferral percentages
 * and their participant counts. Every value starts at BigDecimal.ZERO, so an unset chart reads as
 * zeros rather than null, and the setters store whatever they are given, null included.
 * EnrollmentSummaryDataVO carries four fields with the same names.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import java.io.Serializable;
import java.math.BigDecimal;

public class DeferralPercentageEnrollmentChartVO implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Nothing ties the percentages to the counts, and each setter works alone, so keeping them
	 * consistent is up to the caller.
	 */
	private BigDecimal electronicDeferralPercentage = BigDecimal.ZERO;
	private BigDecimal paperDeferralPercentage = BigDecimal.ZERO;
	/**
	 * Spelled Paticipant in the field and in both accessors, so callers must use that spelling.
	 */
	private BigDecimal electronicDeferralPaticipantCount = BigDecimal.ZERO;
	private BigDecimal paperDeferralParticipantCount = BigDecimal.ZERO;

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
