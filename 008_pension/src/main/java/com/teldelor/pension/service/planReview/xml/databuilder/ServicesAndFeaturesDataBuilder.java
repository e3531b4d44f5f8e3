/*
 * Builds the services-and-features section of a plan review document for one contract and month
 * end. It loads one service-feature record and, for most features, writes a pair of opposite
 * YES/NO values: one in the selected group and one in the not-selected group, so each feature
 * shows under one heading. A second pass combines contract details, a distribution association
 * check and co-fiduciary data to choose which investment due diligence wordings appear. Everything
 * is gathered in a fresh value object that is attached to the document given to the constructor
 * only at the very end, so buildData must run before anything reads that section.
 */
package com.teldelor.pension.service.planReview.xml.databuilder;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.dao.AcrPlanServicesDao;
import com.teldelor.pension.service.contract.dao.CoFiduciaryDAO;
import com.teldelor.pension.service.contract.dao.ContractDAO;
import com.teldelor.pension.service.contract.valueobject.AcrContractServiceFeature;
import com.teldelor.pension.service.contract.valueobject.CoFiduciaryVO;
import com.teldelor.pension.service.contract.valueobject.ContractDetailsOtherVO;
import com.teldelor.pension.service.planReview.xml.dao.PlanReviewInvestmentDAO;
import com.teldelor.pension.service.planReview.xml.util.PlanReviewXMLConstants.YesNo;
import com.teldelor.pension.service.planReview.xml.vo.GenerationVO;
import com.teldelor.pension.service.planReview.xml.vo.PlanReviewDocument;
import com.teldelor.pension.service.planReview.xml.vo.ServicesAndFeaturesVO;

import java.sql.Date;
import java.text.ParseException;

/**
 * Fills the planReviewDocument field it inherits from its base class, so each instance serves one
 * document. Each call to buildData replaces the section with a newly built value object rather
 * than merging into the old one.
 */
public class ServicesAndFeaturesDataBuilder extends AbstractDataBuilder {

	/**
	 * Only keeps the document reference. No data is loaded until buildData is called.
	 */
	public ServicesAndFeaturesDataBuilder(PlanReviewDocument planReviewDocument) {
		this.planReviewDocument = planReviewDocument;
	}

	/**
	 * Runs the lookups one after another with no shared state besides the local record and value
	 * object. Any SystemException or ParseException from a lookup ends the call before the
	 * document is touched, because the section is stored only in the last statement.
	 */
	@Override
	public void buildData(int contractId, Date monthEndDate) throws SystemException, ParseException {
		
		AcrContractServiceFeature acrContractServiceFeature = null;
		// Passes both the requested month end and the process month end held statically by
		// GenerationVO, converted to a java.sql.Date through its millisecond value. The returned
		// record is used without a null check, so a null result would fail with a
		// NullPointerException at the first test below.
		acrContractServiceFeature = AcrPlanServicesDao.getContractServicFeaturesAndInvestmentDiligence(contractId, monthEndDate,
				new Date(GenerationVO.getProcessMonthEndDate().getTime()));
				
		// The group getters below are called straight on this new object without creating
		// anything, so the value object must supply its selected and not-selected groups and their
		// indicator holders itself.
		ServicesAndFeaturesVO servicesAndFeaturesVO = new ServicesAndFeaturesVO();
		
		// Paperless online enrollment needs both web status and the service-feature attribute
		// flag. For example, web status on with the attribute flag off gives NO in selected and
		// YES in not-selected.
		if(acrContractServiceFeature.isWebStatus() && acrContractServiceFeature.isServiceFeatureAttributes()){
			servicesAndFeaturesVO.getFeaturesSelected().getParticipantManangementIndicators().setHasOnlineEnrollmentPaperless(YesNo.YES);
			servicesAndFeaturesVO.getFeaturesNotSelected().getParticipantManangementIndicators().setHasOnlineEnrollmentPaperless(YesNo.NO);
		} else {
			servicesAndFeaturesVO.getFeaturesSelected().getParticipantManangementIndicators().setHasOnlineEnrollmentPaperless(YesNo.NO);
			servicesAndFeaturesVO.getFeaturesNotSelected().getParticipantManangementIndicators().setHasOnlineEnrollmentPaperless(YesNo.YES);
		}
		
		// Website access depends on web status alone, unlike the neighbouring online features that
		// also need a second flag.
		if(acrContractServiceFeature.isWebStatus()){
			servicesAndFeaturesVO.getFeaturesSelected().getParticipantManangementIndicators().setHasParticipantWebsiteAccess(YesNo.YES);
			servicesAndFeaturesVO.getFeaturesNotSelected().getParticipantManangementIndicators().setHasParticipantWebsiteAccess(YesNo.NO);
		} else {
			servicesAndFeaturesVO.getFeaturesSelected().getParticipantManangementIndicators().setHasParticipantWebsiteAccess(YesNo.NO);
			servicesAndFeaturesVO.getFeaturesNotSelected().getParticipantManangementIndicators().setHasParticipantWebsiteAccess(YesNo.YES);
		}
		
		// Constant-first equals treats a null inquiry value as not selected instead of throwing,
		// and only an exact "Y" counts.
		if(acrContractServiceFeature.isWebStatus() && "Y".equals(acrContractServiceFeature.getInquiry())){
			servicesAndFeaturesVO.getFeaturesSelected().getParticipantManangementIndicators().setHasGoalSetting(YesNo.YES);
			servicesAndFeaturesVO.getFeaturesNotSelected().getParticipantManangementIndicators().setHasGoalSetting(YesNo.NO);
		} else {
			servicesAndFeaturesVO.getFeaturesSelected().getParticipantManangementIndicators().setHasGoalSetting(YesNo.NO);
			servicesAndFeaturesVO.getFeaturesNotSelected().getParticipantManangementIndicators().setHasGoalSetting(YesNo.YES);
		}
		
		// Paperless statement delivery follows the delivery method flag only; web status is not
		// consulted here.
		if(acrContractServiceFeature.isDeliverymethod()){
			servicesAndFeaturesVO.getFeaturesSelected().getParticipantManangementIndicators().setHasPaperlessStatementseDelivery(YesNo.YES);
			servicesAndFeaturesVO.getFeaturesNotSelected().getParticipantManangementIndicators().setHasPaperlessStatementseDelivery(YesNo.NO);
		} else {
			servicesAndFeaturesVO.getFeaturesSelected().getParticipantManangementIndicators().setHasPaperlessStatementseDelivery(YesNo.NO);
			servicesAndFeaturesVO.getFeaturesNotSelected().getParticipantManangementIndicators().setHasPaperlessStatementseDelivery(YesNo.YES);
		}
		
		// All three string flags must be exactly "Y", and web status is not checked. With inquiry
		// "Y", transfer "Y" and direction "N", the result is NO in selected.
		if("Y".equals(acrContractServiceFeature.getInteraccountTransfer()) && "Y".equals(acrContractServiceFeature.getInquiry()) && "Y".equals(acrContractServiceFeature.getInvestmentDirection())){
			servicesAndFeaturesVO.getFeaturesSelected().getParticipantManangementIndicators().setHasAutomatedRebalance(YesNo.YES);
			servicesAndFeaturesVO.getFeaturesNotSelected().getParticipantManangementIndicators().setHasAutomatedRebalance(YesNo.NO);
		} else {
			servicesAndFeaturesVO.getFeaturesSelected().getParticipantManangementIndicators().setHasAutomatedRebalance(YesNo.NO);
			servicesAndFeaturesVO.getFeaturesNotSelected().getParticipantManangementIndicators().setHasAutomatedRebalance(YesNo.YES);
		}

		// Needs web status plus at least one of transfer or direction. With web on, transfer "N"
		// and direction "Y", selected gets YES.
		if(acrContractServiceFeature.isWebStatus() && ("Y".equals(acrContractServiceFeature.getInteraccountTransfer()) || "Y".equals(acrContractServiceFeature.getInvestmentDirection()))){
			servicesAndFeaturesVO.getFeaturesSelected().getParticipantManangementIndicators().setHasOnlineInvestmentChanges(YesNo.YES);
			servicesAndFeaturesVO.getFeaturesNotSelected().getParticipantManangementIndicators().setHasOnlineInvestmentChanges(YesNo.NO);
		} else {
			servicesAndFeaturesVO.getFeaturesSelected().getParticipantManangementIndicators().setHasOnlineInvestmentChanges(YesNo.NO);
			servicesAndFeaturesVO.getFeaturesNotSelected().getParticipantManangementIndicators().setHasOnlineInvestmentChanges(YesNo.YES);
		}
		
		// Uses the boolean deferral flag on the record; the automatic contribution increase test
		// further down reads a separate string getter for online deferral management.
		if(acrContractServiceFeature.isWebStatus() && acrContractServiceFeature.isOnlineDefferalManagament()){
			servicesAndFeaturesVO.getFeaturesSelected().getParticipantManangementIndicators().setHasOnlineDeferralManagement(YesNo.YES);
			servicesAndFeaturesVO.getFeaturesNotSelected().getParticipantManangementIndicators().setHasOnlineDeferralManagement(YesNo.NO);
		} else {
			servicesAndFeaturesVO.getFeaturesSelected().getParticipantManangementIndicators().setHasOnlineDeferralManagement(YesNo.NO);
			servicesAndFeaturesVO.getFeaturesNotSelected().getParticipantManangementIndicators().setHasOnlineDeferralManagement(YesNo.YES);
		}
		
		// Beneficiary designation and, next, address management both need web status and an exact
		// "Y" on their own flag.
		if(acrContractServiceFeature.isWebStatus() && "Y".equals(acrContractServiceFeature.getOnlineBenificiaryDesignation())){
			servicesAndFeaturesVO.getFeaturesSelected().getParticipantManangementIndicators().setHasOnlineBeneficiaryDesignationService(YesNo.YES);
			servicesAndFeaturesVO.getFeaturesNotSelected().getParticipantManangementIndicators().setHasOnlineBeneficiaryDesignationService(YesNo.NO);
		} else {
			servicesAndFeaturesVO.getFeaturesSelected().getParticipantManangementIndicators().setHasOnlineBeneficiaryDesignationService(YesNo.NO);
			servicesAndFeaturesVO.getFeaturesNotSelected().getParticipantManangementIndicators().setHasOnlineBeneficiaryDesignationService(YesNo.YES);
		}
		
		if(acrContractServiceFeature.isWebStatus() && "Y".equals(acrContractServiceFeature.getParticipantAddressManagement())){
			servicesAndFeaturesVO.getFeaturesSelected().getParticipantManangementIndicators().setHasParticipantAddressManagement(YesNo.YES);
			servicesAndFeaturesVO.getFeaturesNotSelected().getParticipantManangementIndicators().setHasParticipantAddressManagement(YesNo.NO);
		} else {
			servicesAndFeaturesVO.getFeaturesSelected().getParticipantManangementIndicators().setHasParticipantAddressManagement(YesNo.NO);
			servicesAndFeaturesVO.getFeaturesNotSelected().getParticipantManangementIndicators().setHasParticipantAddressManagement(YesNo.YES);
		}
		
		// IVR access, like paperless statements, does not depend on web status.
		if(acrContractServiceFeature.isIvrAccess()){
			servicesAndFeaturesVO.getFeaturesSelected().getParticipantManangementIndicators().setHasIVRAccess(YesNo.YES);
			servicesAndFeaturesVO.getFeaturesNotSelected().getParticipantManangementIndicators().setHasIVRAccess(YesNo.NO);
		} else {
			servicesAndFeaturesVO.getFeaturesSelected().getParticipantManangementIndicators().setHasIVRAccess(YesNo.NO);
			servicesAndFeaturesVO.getFeaturesNotSelected().getParticipantManangementIndicators().setHasIVRAccess(YesNo.YES);
		}
		
		// When the show flag is false, neither group's send-service indicator is written, so both
		// keep whatever default the value object holds.
		if(acrContractServiceFeature.isShowNotificationGenerationFeature()){
			if("Y".equals(acrContractServiceFeature.getNotificationGenerationFeature())){
				servicesAndFeaturesVO.getFeaturesSelected().getPlanManagementIndicators().setHasSendService(YesNo.YES);
				servicesAndFeaturesVO.getFeaturesNotSelected().getPlanManagementIndicators().setHasSendService(YesNo.NO);
			} else {
				servicesAndFeaturesVO.getFeaturesSelected().getPlanManagementIndicators().setHasSendService(YesNo.NO);
				servicesAndFeaturesVO.getFeaturesNotSelected().getPlanManagementIndicators().setHasSendService(YesNo.YES);
			}
		}
		
		// Three exclusive outcomes, each setting exactly one of the six enrollment indicators to
		// YES: with direct mail in selected, without direct mail in selected, or plain automatic
		// enrollment in not-selected. The plain automatic enrollment indicator in selected is NO
		// in every branch.
		if("Y".equals(acrContractServiceFeature.getAutoEnrollment()) && "Y".equals(acrContractServiceFeature.getDirectMail())){
			servicesAndFeaturesVO.getFeaturesSelected().getPlanManagementIndicators().setHasAutomaticEnrollmentWithDirectMail(YesNo.YES);
			servicesAndFeaturesVO.getFeaturesSelected().getPlanManagementIndicators().setHasAutomaticEnrollmentWithoutDirectMail(YesNo.NO);
			servicesAndFeaturesVO.getFeaturesSelected().getPlanManagementIndicators().setHasAutomaticEnrollment(YesNo.NO);
			
			servicesAndFeaturesVO.getFeaturesNotSelected().getPlanManagementIndicators().setHasAutomaticEnrollmentWithDirectMail(YesNo.NO);
			servicesAndFeaturesVO.getFeaturesNotSelected().getPlanManagementIndicators().setHasAutomaticEnrollmentWithoutDirectMail(YesNo.NO);
			servicesAndFeaturesVO.getFeaturesNotSelected().getPlanManagementIndicators().setHasAutomaticEnrollment(YesNo.NO);
		} else if ("Y".equals(acrContractServiceFeature.getAutoEnrollment()) && !"Y".equals(acrContractServiceFeature.getDirectMail())) {
			servicesAndFeaturesVO.getFeaturesSelected().getPlanManagementIndicators().setHasAutomaticEnrollmentWithDirectMail(YesNo.NO);
			servicesAndFeaturesVO.getFeaturesSelected().getPlanManagementIndicators().setHasAutomaticEnrollmentWithoutDirectMail(YesNo.YES);
			servicesAndFeaturesVO.getFeaturesSelected().getPlanManagementIndicators().setHasAutomaticEnrollment(YesNo.NO);
			
			servicesAndFeaturesVO.getFeaturesNotSelected().getPlanManagementIndicators().setHasAutomaticEnrollmentWithDirectMail(YesNo.NO);
			servicesAndFeaturesVO.getFeaturesNotSelected().getPlanManagementIndicators().setHasAutomaticEnrollmentWithoutDirectMail(YesNo.NO);
			servicesAndFeaturesVO.getFeaturesNotSelected().getPlanManagementIndicators().setHasAutomaticEnrollment(YesNo.NO);
		} else {
			servicesAndFeaturesVO.getFeaturesSelected().getPlanManagementIndicators().setHasAutomaticEnrollmentWithDirectMail(YesNo.NO);
			servicesAndFeaturesVO.getFeaturesSelected().getPlanManagementIndicators().setHasAutomaticEnrollmentWithoutDirectMail(YesNo.NO);
			servicesAndFeaturesVO.getFeaturesSelected().getPlanManagementIndicators().setHasAutomaticEnrollment(YesNo.NO);
			
			servicesAndFeaturesVO.getFeaturesNotSelected().getPlanManagementIndicators().setHasAutomaticEnrollmentWithDirectMail(YesNo.NO);
			servicesAndFeaturesVO.getFeaturesNotSelected().getPlanManagementIndicators().setHasAutomaticEnrollmentWithoutDirectMail(YesNo.NO);
			servicesAndFeaturesVO.getFeaturesNotSelected().getPlanManagementIndicators().setHasAutomaticEnrollment(YesNo.YES);
		}
		
		// Negated test: selected gets YES only when the increase flag is "Y" or "N" and online
		// deferral management is "Y". For example, increase "N" with deferral "Y" gives YES, while
		// a null increase flag gives NO whatever the deferral value.
		if(!(("Y".equals(acrContractServiceFeature.getAutoContributionIncrease()) || "N".equals(acrContractServiceFeature.getAutoContributionIncrease())) && "Y".equals(acrContractServiceFeature.getOnlineDeferralmanagement()))){
			servicesAndFeaturesVO.getFeaturesSelected().getPlanManagementIndicators().setHasAutomaticContributionIncrease(YesNo.NO);
			servicesAndFeaturesVO.getFeaturesNotSelected().getPlanManagementIndicators().setHasAutomaticContributionIncrease(YesNo.YES);
		} else {
			servicesAndFeaturesVO.getFeaturesSelected().getPlanManagementIndicators().setHasAutomaticContributionIncrease(YesNo.YES);
			servicesAndFeaturesVO.getFeaturesNotSelected().getPlanManagementIndicators().setHasAutomaticContributionIncrease(YesNo.NO);
		}
		
		// Only an exact "Y" counts; null or any other value lands in the not-selected group.
		if("Y".equals(acrContractServiceFeature.getEligibilityCalculation())){
			servicesAndFeaturesVO.getFeaturesSelected().getPlanManagementIndicators().setHasEligibilityCalculationService(YesNo.YES);
			servicesAndFeaturesVO.getFeaturesNotSelected().getPlanManagementIndicators().setHasEligibilityCalculationService(YesNo.NO);
		} else {
			servicesAndFeaturesVO.getFeaturesSelected().getPlanManagementIndicators().setHasEligibilityCalculationService(YesNo.NO);
			servicesAndFeaturesVO.getFeaturesNotSelected().getPlanManagementIndicators().setHasEligibilityCalculationService(YesNo.YES);
		}
		
		// Any non-empty vesting value counts as selected, whatever its content. The value is
		// dereferenced directly, so it must not be null.
		if(!acrContractServiceFeature.getVestingService().isEmpty()){
			servicesAndFeaturesVO.getFeaturesSelected().getPlanManagementIndicators().setHasVestingService(YesNo.YES);
			servicesAndFeaturesVO.getFeaturesNotSelected().getPlanManagementIndicators().setHasVestingService(YesNo.NO);
		} else {
			servicesAndFeaturesVO.getFeaturesSelected().getPlanManagementIndicators().setHasVestingService(YesNo.NO);
			servicesAndFeaturesVO.getFeaturesNotSelected().getPlanManagementIndicators().setHasVestingService(YesNo.YES);
		}
		
		// Payroll path, plan highlights and the next document-on-web indicator all use the same
		// exact "Y" rule.
		if("Y".equals(acrContractServiceFeature.getAllowPayroll())){
			servicesAndFeaturesVO.getFeaturesSelected().getPlanManagementIndicators().setHasPayrollPath(YesNo.YES);
			servicesAndFeaturesVO.getFeaturesNotSelected().getPlanManagementIndicators().setHasPayrollPath(YesNo.NO);
		} else {
			servicesAndFeaturesVO.getFeaturesSelected().getPlanManagementIndicators().setHasPayrollPath(YesNo.NO);
			servicesAndFeaturesVO.getFeaturesNotSelected().getPlanManagementIndicators().setHasPayrollPath(YesNo.YES);
		}
		
		if("Y".equals(acrContractServiceFeature.getPlanHighlights())){
			servicesAndFeaturesVO.getFeaturesSelected().getPlanManagementIndicators().setHasPlanHighlightsByJohnHancock(YesNo.YES);
			servicesAndFeaturesVO.getFeaturesNotSelected().getPlanManagementIndicators().setHasPlanHighlightsByJohnHancock(YesNo.NO);
		} else {
			servicesAndFeaturesVO.getFeaturesSelected().getPlanManagementIndicators().setHasPlanHighlightsByJohnHancock(YesNo.NO);
			servicesAndFeaturesVO.getFeaturesNotSelected().getPlanManagementIndicators().setHasPlanHighlightsByJohnHancock(YesNo.YES);
		}
		
		if("Y".equals(acrContractServiceFeature.getConsetService())){
			servicesAndFeaturesVO.getFeaturesSelected().getPlanManagementIndicators().setHasContractDocumentsOnTheWeb(YesNo.YES);
			servicesAndFeaturesVO.getFeaturesNotSelected().getPlanManagementIndicators().setHasContractDocumentsOnTheWeb(YesNo.NO);
		} else {
			servicesAndFeaturesVO.getFeaturesSelected().getPlanManagementIndicators().setHasContractDocumentsOnTheWeb(YesNo.NO);
			servicesAndFeaturesVO.getFeaturesNotSelected().getPlanManagementIndicators().setHasContractDocumentsOnTheWeb(YesNo.YES);
		}
		
		// When the contract is not eligible, the trustee service indicator is left unset in both
		// groups, so the document omits it rather than showing NO.
		if(acrContractServiceFeature.isJHPassiveTrusteeServiceEligible()){
			if(acrContractServiceFeature.isJHPassiveTrusteeServiceSelected()){
				servicesAndFeaturesVO.getFeaturesSelected().getPlanManagementIndicators().setHasJohnHancockPassiveTrusteeService(YesNo.YES);
				servicesAndFeaturesVO.getFeaturesNotSelected().getPlanManagementIndicators().setHasJohnHancockPassiveTrusteeService(YesNo.NO);
			} else {
				servicesAndFeaturesVO.getFeaturesSelected().getPlanManagementIndicators().setHasJohnHancockPassiveTrusteeService(YesNo.NO);
				servicesAndFeaturesVO.getFeaturesNotSelected().getPlanManagementIndicators().setHasJohnHancockPassiveTrusteeService(YesNo.YES);
			}
		}
		
		// The second payroll indicator can be YES in selected only when self-service is on and its
		// own flag is set. With self-service on, it is always NO in not-selected. With
		// self-service off, both indicators move to not-selected. Example: self-service on with
		// the flag off gives NO in both groups.
		if(acrContractServiceFeature.isPayrollSelfServiceInd()){
			servicesAndFeaturesVO.getFeaturesSelected().getPlanManagementIndicators().setHasPayrollSelfService(YesNo.YES);
			servicesAndFeaturesVO.getFeaturesNotSelected().getPlanManagementIndicators().setHasPayrollSelfService(YesNo.NO);
			if(acrContractServiceFeature.isPayroll360Ind()){
				servicesAndFeaturesVO.getFeaturesSelected().getPlanManagementIndicators().setHasPayroll360(YesNo.YES);
			} else {
				servicesAndFeaturesVO.getFeaturesSelected().getPlanManagementIndicators().setHasPayroll360(YesNo.NO);
			}
			servicesAndFeaturesVO.getFeaturesNotSelected().getPlanManagementIndicators().setHasPayroll360(YesNo.NO);
		} else {
			servicesAndFeaturesVO.getFeaturesSelected().getPlanManagementIndicators().setHasPayrollSelfService(YesNo.NO);
			servicesAndFeaturesVO.getFeaturesSelected().getPlanManagementIndicators().setHasPayroll360(YesNo.NO);
			servicesAndFeaturesVO.getFeaturesNotSelected().getPlanManagementIndicators().setHasPayrollSelfService(YesNo.YES);
			servicesAndFeaturesVO.getFeaturesNotSelected().getPlanManagementIndicators().setHasPayroll360(YesNo.YES);
		}
		
		// Online withdrawals need both the string flag equal to "Y" and the boolean participant
		// withdrawals flag; either one alone gives NO.
		if("Y".equals(acrContractServiceFeature.getOnlineWithDrawals()) && acrContractServiceFeature.isOnlineParticipantWithdrawals()){
			servicesAndFeaturesVO.getFeaturesSelected().getFinancialTransactionIndicators().setOnlineWithdrawals(YesNo.YES);
			servicesAndFeaturesVO.getFeaturesNotSelected().getFinancialTransactionIndicators().setOnlineWithdrawals(YesNo.NO);
		} else {
			servicesAndFeaturesVO.getFeaturesSelected().getFinancialTransactionIndicators().setOnlineWithdrawals(YesNo.NO);
			servicesAndFeaturesVO.getFeaturesNotSelected().getFinancialTransactionIndicators().setOnlineWithdrawals(YesNo.YES);
		}
		
		if("Y".equals(acrContractServiceFeature.getOnlineLoans())){
			servicesAndFeaturesVO.getFeaturesSelected().getFinancialTransactionIndicators().setOnlineLoans(YesNo.YES);
			servicesAndFeaturesVO.getFeaturesNotSelected().getFinancialTransactionIndicators().setOnlineLoans(YesNo.NO);
		} else {
			servicesAndFeaturesVO.getFeaturesSelected().getFinancialTransactionIndicators().setOnlineLoans(YesNo.NO);
			servicesAndFeaturesVO.getFeaturesNotSelected().getFinancialTransactionIndicators().setOnlineLoans(YesNo.YES);
		}
		
		// Contract details may be null, and each later use checks for that. The association flag
		// only matters when neither earlier wording condition holds.
		ContractDetailsOtherVO contractDetailsOtherVO = ContractDAO.getContractDetailsOther(contractId);
		boolean mlContract = ContractDAO.isContractAssociatedToMerrillRia(contractId);
		
		// All six wording flags start false. The checks below set at most one flag from each of
		// the three provider groups.
		boolean displayCofid321MerrillWording = false, suppressAllCofid321Wordings = false, 
					displayRJ338WordingInSelected = false, displayRJ338WordingInNotSelected = false,
					displayUBS321WordingInSelected = false, displayUBS321WordingInNotSelected = false;
		
		// The co-fiduciary record is dereferenced without a null check, so the lookup must return
		// an object.
		CoFiduciaryVO coFiduciaryVO = CoFiduciaryDAO.getCoFiduciaryData(contractId);
		// Precedence for the 321 wording: the provider code together with the 321 selection comes
		// first, then the distribution channel. Suppression applies only when both fail and the
		// association flag is true, so a matching channel overrides suppression.
		if(coFiduciaryVO.isCoFiduciary321Selected() && "MERRILL".equals(coFiduciaryVO.getServiceProviderCode())){
			 displayCofid321MerrillWording = true;
		} else if (contractDetailsOtherVO!= null && "ML".equals(contractDetailsOtherVO.getDistributionChannel())){
			displayCofid321MerrillWording = true;
		} else if(mlContract){
			suppressAllCofid321Wordings =true;
		}
		
		// A provider-code match puts this wording in the selected group. A matching distribution
		// channel alone puts it only in the not-selected group. The same pattern follows for the
		// next code.
		if("RJAMES".equals(coFiduciaryVO.getServiceProviderCode())){
			displayRJ338WordingInSelected = true;
		} else if (contractDetailsOtherVO != null && "RJ".equals(contractDetailsOtherVO.getDistributionChannel())) {
			displayRJ338WordingInNotSelected = true;
		}
		
		if("UBS".equals(coFiduciaryVO.getServiceProviderCode())){
			displayUBS321WordingInSelected = true;
		} else if (contractDetailsOtherVO != null && "UBS".equals(contractDetailsOtherVO.getDistributionChannel())) {
			displayUBS321WordingInNotSelected = true;
		}
		
		// When suppression is on, nothing in this block is written, including the investment
		// policy statement and both co-fiduciary indicators.
		if(!suppressAllCofid321Wordings){
			// Only the first true wording flag among these three is acted on. Only the final else
			// writes the investment policy statement and co-fiduciary indicators. For example, a
			// provider-code match on the second wording sets only that service and leaves the
			// policy statement indicator unset.
			if(displayCofid321MerrillWording){
				if(coFiduciaryVO.isCoFiduciary321Selected()){
					servicesAndFeaturesVO.getFeaturesSelected().getInvestmentDueDilligenceIndicators().setMerrillLynchFiduciaryAdvisoryService(YesNo.YES);
					servicesAndFeaturesVO.getFeaturesNotSelected().getInvestmentDueDilligenceIndicators().setMerrillLynchFiduciaryAdvisoryService(YesNo.NO);
				} else {
					servicesAndFeaturesVO.getFeaturesSelected().getInvestmentDueDilligenceIndicators().setMerrillLynchFiduciaryAdvisoryService(YesNo.NO);
					servicesAndFeaturesVO.getFeaturesNotSelected().getInvestmentDueDilligenceIndicators().setMerrillLynchFiduciaryAdvisoryService(YesNo.YES);
				}
			} else if (displayRJ338WordingInSelected) {
				servicesAndFeaturesVO.getFeaturesSelected().getInvestmentDueDilligenceIndicators().setRj338Service(YesNo.YES);
				servicesAndFeaturesVO.getFeaturesNotSelected().getInvestmentDueDilligenceIndicators().setRj338Service(YesNo.NO);
			} else if (displayUBS321WordingInSelected) {
				servicesAndFeaturesVO.getFeaturesSelected().getInvestmentDueDilligenceIndicators().setUbs321Service(YesNo.YES);
				servicesAndFeaturesVO.getFeaturesNotSelected().getInvestmentDueDilligenceIndicators().setUbs321Service(YesNo.NO);
			} else {
				// Both not-selected wordings can apply together, since they come from different
				// channel values only when their provider codes did not match.
				if (displayRJ338WordingInNotSelected) {
					servicesAndFeaturesVO.getFeaturesSelected().getInvestmentDueDilligenceIndicators().setRj338Service(YesNo.NO);
					servicesAndFeaturesVO.getFeaturesNotSelected().getInvestmentDueDilligenceIndicators().setRj338Service(YesNo.YES);	
				}
				if (displayUBS321WordingInNotSelected) {
					servicesAndFeaturesVO.getFeaturesSelected().getInvestmentDueDilligenceIndicators().setUbs321Service(YesNo.NO);
					servicesAndFeaturesVO.getFeaturesNotSelected().getInvestmentDueDilligenceIndicators().setUbs321Service(YesNo.YES);
				}
				// The investment policy statement indicator follows an exact "Y" on the review
				// flag and is written only on this path.
				if("Y".equals(acrContractServiceFeature.getIpsReviewInd())){
					servicesAndFeaturesVO.getFeaturesSelected().getInvestmentDueDilligenceIndicators().setInvestmentPolicyStatementManager(YesNo.YES);
					servicesAndFeaturesVO.getFeaturesNotSelected().getInvestmentDueDilligenceIndicators().setInvestmentPolicyStatementManager(YesNo.NO);
				} else {
					servicesAndFeaturesVO.getFeaturesSelected().getInvestmentDueDilligenceIndicators().setInvestmentPolicyStatementManager(YesNo.NO);
					servicesAndFeaturesVO.getFeaturesNotSelected().getInvestmentDueDilligenceIndicators().setInvestmentPolicyStatementManager(YesNo.YES);
				}
				// When the channel-only not-selected wording from the third code applies, neither
				// co-fiduciary indicator is written.
				if(!displayUBS321WordingInNotSelected){
					if(coFiduciaryVO.isCoFiduciary321Selected()){
						servicesAndFeaturesVO.getFeaturesSelected().getInvestmentDueDilligenceIndicators().setCofiduciary321Service(YesNo.YES);
						servicesAndFeaturesVO.getFeaturesNotSelected().getInvestmentDueDilligenceIndicators().setCofiduciary321Service(YesNo.NO);
					} else {
						servicesAndFeaturesVO.getFeaturesSelected().getInvestmentDueDilligenceIndicators().setCofiduciary321Service(YesNo.NO);
						servicesAndFeaturesVO.getFeaturesNotSelected().getInvestmentDueDilligenceIndicators().setCofiduciary321Service(YesNo.YES);
					}
					
					// The 338 selection is tested independently of the 321 one, so both can end up
					// YES in selected.
					if(coFiduciaryVO.isCoFiduciary338Selected()){
						servicesAndFeaturesVO.getFeaturesSelected().getInvestmentDueDilligenceIndicators().setCofiduciary338Service(YesNo.YES);
						servicesAndFeaturesVO.getFeaturesNotSelected().getInvestmentDueDilligenceIndicators().setCofiduciary338Service(YesNo.NO);
					} else {
						servicesAndFeaturesVO.getFeaturesSelected().getInvestmentDueDilligenceIndicators().setCofiduciary338Service(YesNo.NO);
						servicesAndFeaturesVO.getFeaturesNotSelected().getInvestmentDueDilligenceIndicators().setCofiduciary338Service(YesNo.YES);
					}
				}
			}
		}
		
		// Substring test, so the code may appear anywhere in the value. A null value would throw
		// here.
		if(acrContractServiceFeature.getGuaranteedIncomeLife().contains("GTW")){
			servicesAndFeaturesVO.getFeaturesSelected().getInvestmentDueDilligenceIndicators().setGuaranteedIncomeFeatureVariable(YesNo.YES);
			servicesAndFeaturesVO.getFeaturesNotSelected().getInvestmentDueDilligenceIndicators().setGuaranteedIncomeFeatureVariable(YesNo.NO);
		} else {
			servicesAndFeaturesVO.getFeaturesSelected().getInvestmentDueDilligenceIndicators().setGuaranteedIncomeFeatureVariable(YesNo.NO);
			servicesAndFeaturesVO.getFeaturesNotSelected().getInvestmentDueDilligenceIndicators().setGuaranteedIncomeFeatureVariable(YesNo.YES);
		}
		
		// Same substring rule as above, applied to the brokerage account value.
		if(acrContractServiceFeature.getPersonalBrokerageAccount().contains("PBA")){
			servicesAndFeaturesVO.getFeaturesSelected().getInvestmentDueDilligenceIndicators().setPersonalBrokerageAccount(YesNo.YES);
			servicesAndFeaturesVO.getFeaturesNotSelected().getInvestmentDueDilligenceIndicators().setPersonalBrokerageAccount(YesNo.NO);
		} else {
			servicesAndFeaturesVO.getFeaturesSelected().getInvestmentDueDilligenceIndicators().setPersonalBrokerageAccount(YesNo.NO);
			servicesAndFeaturesVO.getFeaturesNotSelected().getInvestmentDueDilligenceIndicators().setPersonalBrokerageAccount(YesNo.YES);
		}
		
		// When the contract is not eligible, neither group gets a systematic withdrawal indicator.
		if(acrContractServiceFeature.isSystematicWithdrawalServiceEligible()){
			// The extra lookup can only switch the flag to "Y" on the fetched record. A false
			// result leaves the value loaded earlier in place, so a stored "Y" still counts.
			boolean isSYWSectionIsEligible = PlanReviewInvestmentDAO.isSystematicWithdrawalSectionIsEligible(contractId, monthEndDate);
			if(isSYWSectionIsEligible){
				acrContractServiceFeature.setSystematicWithdrawals("Y");
			}
		
			if("Y".equals(acrContractServiceFeature.getSystematicWithdrawals())){
				servicesAndFeaturesVO.getFeaturesSelected().getFinancialTransactionIndicators().setSystematicWithdrawals(YesNo.YES);
				servicesAndFeaturesVO.getFeaturesNotSelected().getFinancialTransactionIndicators().setSystematicWithdrawals(YesNo.NO);
			} else {
				servicesAndFeaturesVO.getFeaturesSelected().getFinancialTransactionIndicators().setSystematicWithdrawals(YesNo.NO);
				servicesAndFeaturesVO.getFeaturesNotSelected().getFinancialTransactionIndicators().setSystematicWithdrawals(YesNo.YES);
			}
		}
		
		// Stored last, so an exception anywhere above leaves the document's existing section
		// untouched.
		planReviewDocument.setServicesAndFeaturesVO(servicesAndFeaturesVO);
		
	}

}
