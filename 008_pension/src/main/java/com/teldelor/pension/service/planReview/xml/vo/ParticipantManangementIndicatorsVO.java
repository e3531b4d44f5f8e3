/*
 * Records ten plan features as YesNo values from PlanReviewXMLConstants. They cover online
 * enrollment, website access, goal setting, paperless statements, automated rebalancing, online
 * investment and deferral changes, beneficiary designation, address management and IVR access.
 * Each field is a reference with no initializer, so it reads null until its setter is called, a
 * third state beside the YesNo values; code that compares or calls methods on a getter's result
 * must allow for that null. There is no toString override, so the object prints in Object's
 * default form.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.service.planReview.xml.util.PlanReviewXMLConstants.YesNo;

import java.io.Serializable;

/**
 * ParticipantManangementIndicators VO class.
 * 
 */
public class ParticipantManangementIndicatorsVO implements Serializable {

	/**
	 * The fixed serialVersionUID keeps the stream identifier stable when fields are added; each
	 * YesNo field is written with the object, so YesNo must be serializable for serialization to
	 * succeed.
	 */
	private static final long serialVersionUID = 1L;
	private YesNo hasOnlineEnrollmentPaperless;
	private YesNo hasParticipantWebsiteAccess;
	private YesNo hasGoalSetting;
	private YesNo hasPaperlessStatementseDelivery;
	private YesNo hasAutomatedRebalance;
	private YesNo hasOnlineInvestmentChanges;
	private YesNo hasOnlineDeferralManagement;
	private YesNo hasOnlineBeneficiaryDesignationService;
	private YesNo hasParticipantAddressManagement;
	private YesNo hasIVRAccess;

	public YesNo getHasOnlineEnrollmentPaperless() {
		return hasOnlineEnrollmentPaperless;
	}

	public void setHasOnlineEnrollmentPaperless(
			YesNo hasOnlineEnrollmentPaperless) {
		this.hasOnlineEnrollmentPaperless = hasOnlineEnrollmentPaperless;
	}

	public YesNo getHasParticipantWebsiteAccess() {
		return hasParticipantWebsiteAccess;
	}

	public void setHasParticipantWebsiteAccess(YesNo hasParticipantWebsiteAccess) {
		this.hasParticipantWebsiteAccess = hasParticipantWebsiteAccess;
	}

	public YesNo getHasGoalSetting() {
		return hasGoalSetting;
	}

	public void setHasGoalSetting(YesNo hasGoalSetting) {
		this.hasGoalSetting = hasGoalSetting;
	}

	/**
	 * The property name keeps the spelling Statementse, so bean-style mapping by name must use
	 * hasPaperlessStatementseDelivery exactly.
	 */
	public YesNo getHasPaperlessStatementseDelivery() {
		return hasPaperlessStatementseDelivery;
	}

	public void setHasPaperlessStatementseDelivery(
			YesNo hasPaperlessStatementseDelivery) {
		this.hasPaperlessStatementseDelivery = hasPaperlessStatementseDelivery;
	}

	public YesNo getHasAutomatedRebalance() {
		return hasAutomatedRebalance;
	}

	public void setHasAutomatedRebalance(YesNo hasAutomatedRebalance) {
		this.hasAutomatedRebalance = hasAutomatedRebalance;
	}

	public YesNo getHasOnlineInvestmentChanges() {
		return hasOnlineInvestmentChanges;
	}

	public void setHasOnlineInvestmentChanges(YesNo hasOnlineInvestmentChanges) {
		this.hasOnlineInvestmentChanges = hasOnlineInvestmentChanges;
	}

	public YesNo getHasOnlineDeferralManagement() {
		return hasOnlineDeferralManagement;
	}

	public void setHasOnlineDeferralManagement(YesNo hasOnlineDeferralManagement) {
		this.hasOnlineDeferralManagement = hasOnlineDeferralManagement;
	}

	public YesNo getHasOnlineBeneficiaryDesignationService() {
		return hasOnlineBeneficiaryDesignationService;
	}

	public void setHasOnlineBeneficiaryDesignationService(
			YesNo hasOnlineBeneficiaryDesignationService) {
		this.hasOnlineBeneficiaryDesignationService = hasOnlineBeneficiaryDesignationService;
	}

	public YesNo getHasParticipantAddressManagement() {
		return hasParticipantAddressManagement;
	}

	public void setHasParticipantAddressManagement(
			YesNo hasParticipantAddressManagement) {
		this.hasParticipantAddressManagement = hasParticipantAddressManagement;
	}

	public YesNo getHasIVRAccess() {
		return hasIVRAccess;
	}

	public void setHasIVRAccess(YesNo hasIVRAccess) {
		this.hasIVRAccess = hasIVRAccess;
	}

}
