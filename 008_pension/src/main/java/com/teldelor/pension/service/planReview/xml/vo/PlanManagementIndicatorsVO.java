package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.service.planReview.xml.util.PlanReviewXMLConstants.YesNo;

import java.io.Serializable;

/**
 * Holds one YesNo flag per plan service or feature. Every flag starts as null, so readers must
 * treat null as "not set" instead of assuming NO. The class never fills in a default.
 */
public class PlanManagementIndicatorsVO implements Serializable {

	/**
	 * Kept fixed at 1 so that objects serialized before a new flag was added still deserialize.
	 * The added flag then simply comes back as null.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Declared apart from the other flags but handled the same way: it is null until set, and its
	 * setter accepts null.
	 */
	private YesNo hasSendService;
	
	private YesNo hasAutomaticEnrollmentWithDirectMail;
	private YesNo hasAutomaticEnrollmentWithoutDirectMail;
	/**
	 * Stored separately from the with- and without-direct-mail flags above. Nothing here derives
	 * it from them or checks that the three agree, so the caller must keep them consistent.
	 */
	private YesNo hasAutomaticEnrollment;
	private YesNo hasAutomaticContributionIncrease;
	private YesNo hasEligibilityCalculationService;
	private YesNo hasVestingService;
	private YesNo hasPayrollPath;
	private YesNo hasPlanHighlightsByJohnHancock;
	private YesNo hasContractDocumentsOnTheWeb;
	private YesNo hasJohnHancockPassiveTrusteeService;
	private YesNo hasPayrollSelfService;
	private YesNo hasPayroll360;
	

	
	/**
	 * @return the hasAutomaticEnrollmentWithDirectMail
	 */
	public YesNo getHasAutomaticEnrollmentWithDirectMail() {
		return hasAutomaticEnrollmentWithDirectMail;
	}

	/**
	 * @param hasAutomaticEnrollmentWithDirectMail the hasAutomaticEnrollmentWithDirectMail to set
	 */
	public void setHasAutomaticEnrollmentWithDirectMail(
			YesNo hasAutomaticEnrollmentWithDirectMail) {
		// Setters store the value as given, without validation. Passing null resets a flag to "not
		// set".
		this.hasAutomaticEnrollmentWithDirectMail = hasAutomaticEnrollmentWithDirectMail;
	}

	/**
	 * @return the hasAutomaticEnrollmentWithoutDirectMail
	 */
	public YesNo getHasAutomaticEnrollmentWithoutDirectMail() {
		return hasAutomaticEnrollmentWithoutDirectMail;
	}

	/**
	 * @param hasAutomaticEnrollmentWithoutDirectMail the hasAutomaticEnrollmentWithoutDirectMail to set
	 */
	public void setHasAutomaticEnrollmentWithoutDirectMail(
			YesNo hasAutomaticEnrollmentWithoutDirectMail) {
		this.hasAutomaticEnrollmentWithoutDirectMail = hasAutomaticEnrollmentWithoutDirectMail;
	}

	/**
	 * @return the hasAutomaticEnrollment
	 */
	public YesNo getHasAutomaticEnrollment() {
		return hasAutomaticEnrollment;
	}

	/**
	 * @param hasAutomaticEnrollment the hasAutomaticEnrollment to set
	 */
	public void setHasAutomaticEnrollment(YesNo hasAutomaticEnrollment) {
		this.hasAutomaticEnrollment = hasAutomaticEnrollment;
	}

	/**
	 * @return the hasAutomaticContributionIncrease
	 */
	public YesNo getHasAutomaticContributionIncrease() {
		return hasAutomaticContributionIncrease;
	}

	/**
	 * @param hasAutomaticContributionIncrease the hasAutomaticContributionIncrease to set
	 */
	public void setHasAutomaticContributionIncrease(
			YesNo hasAutomaticContributionIncrease) {
		this.hasAutomaticContributionIncrease = hasAutomaticContributionIncrease;
	}

	/**
	 * @return the hasEligibilityCalculationService
	 */
	public YesNo getHasEligibilityCalculationService() {
		return hasEligibilityCalculationService;
	}

	/**
	 * @param hasEligibilityCalculationService the hasEligibilityCalculationService to set
	 */
	public void setHasEligibilityCalculationService(
			YesNo hasEligibilityCalculationService) {
		this.hasEligibilityCalculationService = hasEligibilityCalculationService;
	}

	/**
	 * @return the hasVestingService
	 */
	public YesNo getHasVestingService() {
		return hasVestingService;
	}

	/**
	 * @param hasVestingService the hasVestingService to set
	 */
	public void setHasVestingService(YesNo hasVestingService) {
		this.hasVestingService = hasVestingService;
	}

	/**
	 * @return the hasPayrollPath
	 */
	public YesNo getHasPayrollPath() {
		return hasPayrollPath;
	}

	/**
	 * @param hasPayrollPath the hasPayrollPath to set
	 */
	public void setHasPayrollPath(YesNo hasPayrollPath) {
		this.hasPayrollPath = hasPayrollPath;
	}

	/**
	 * @return the hasPlanHighlightsByJohnHancock
	 */
	public YesNo getHasPlanHighlightsByJohnHancock() {
		return hasPlanHighlightsByJohnHancock;
	}

	/**
	 * @param hasPlanHighlightsByJohnHancock the hasPlanHighlightsByJohnHancock to set
	 */
	public void setHasPlanHighlightsByJohnHancock(
			YesNo hasPlanHighlightsByJohnHancock) {
		this.hasPlanHighlightsByJohnHancock = hasPlanHighlightsByJohnHancock;
	}

	/**
	 * @return the hasContractDocumentsOnTheWeb
	 */
	public YesNo getHasContractDocumentsOnTheWeb() {
		return hasContractDocumentsOnTheWeb;
	}

	/**
	 * @param hasContractDocumentsOnTheWeb the hasContractDocumentsOnTheWeb to set
	 */
	public void setHasContractDocumentsOnTheWeb(
			YesNo hasContractDocumentsOnTheWeb) {
		this.hasContractDocumentsOnTheWeb = hasContractDocumentsOnTheWeb;
	}

	/**
	 * @return the hasSendService
	 */
	public YesNo getHasSendService() {
		return hasSendService;
	}

	/**
	 * @param hasSendService the hasSendService to set
	 */
	public void setHasSendService(YesNo hasSendService) {
		this.hasSendService = hasSendService;
	}
	
	/**
	 * @param hasJohnHancockPassiveTrusteeService the hasJohnHancockPassiveTrusteeService to set
	 */
	public void setHasJohnHancockPassiveTrusteeService(
			YesNo hasJohnHancockPassiveTrusteeService) {
		this.hasJohnHancockPassiveTrusteeService = hasJohnHancockPassiveTrusteeService;
	}

	/**
	 * @return the hasJohnHancockPassiveTrusteeService
	 */
	public YesNo getHasJohnHancockPassiveTrusteeService() {
		return hasJohnHancockPassiveTrusteeService;
	}

	/**
	 * @return the hasPayrollSelfService
	 */
	public YesNo getHasPayrollSelfService() {
		return hasPayrollSelfService;
	}

	/**
	 * @param hasPayrollSelfService the hasPayrollSelfService to set
	 */
	public void setHasPayrollSelfService(YesNo hasPayrollSelfService) {
		this.hasPayrollSelfService = hasPayrollSelfService;
	}

	/**
	 * @return the hasPayroll360
	 */
	public YesNo getHasPayroll360() {
		return hasPayroll360;
	}

	/**
	 * @param hasPayroll360 the hasPayroll360 to set
	 */
	public void setHasPayroll360(YesNo hasPayroll360) {
		this.hasPayroll360 = hasPayroll360;
	}
	
	

}
