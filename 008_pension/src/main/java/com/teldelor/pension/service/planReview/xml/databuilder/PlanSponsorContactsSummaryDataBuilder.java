/*
 * Builds the plan sponsor contacts section of a plan review document for one contract. buildData
 * reads the contract's contact summary through AcrPlanServicesDao, walks its user details map in
 * the map's iteration order, and turns each contact into a ContactDataTypeVO with a display name,
 * phone text, role label and a set of YES/NO flags. Each VO is appended to the contact list held
 * by a new PlanSponsorContactsSummaryVO. That summary is then stored on the shared
 * planReviewDocument passed in at construction.
 */
package com.teldelor.pension.service.planReview.xml.databuilder;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.dao.AcrPlanServicesDao;
import com.teldelor.pension.service.contract.valueobject.PlanSponsorContact;
import com.teldelor.pension.service.planReview.xml.util.PlanReviewXMLConstants;
import com.teldelor.pension.service.planReview.xml.vo.ContactDataTypeVO;
import com.teldelor.pension.service.planReview.xml.vo.PlanReviewDocument;
import com.teldelor.pension.service.planReview.xml.vo.PlanSponsorContactListVO;
import com.teldelor.pension.service.planReview.xml.vo.PlanSponsorContactsSummaryVO;

import java.math.BigDecimal;
import java.sql.Date;
import java.text.ParseException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * Must be constructed with the PlanReviewDocument it fills, since buildData writes its result into
 * that inherited field.
 */
public class PlanSponsorContactsSummaryDataBuilder extends AbstractDataBuilder {
	
	public PlanSponsorContactsSummaryDataBuilder(PlanReviewDocument planReviewDocument) {
		this.planReviewDocument = planReviewDocument;
	}
	
	@Override
	public void buildData(int contractId, Date monthEndDate) throws ParseException, SystemException {
		String intermediateContact = "";
		PlanSponsorContactsSummaryVO planSponsorContactsSummaryVO = new PlanSponsorContactsSummaryVO();
		PlanSponsorContactListVO planSponsorContactList = planSponsorContactsSummaryVO.getPlanSponsorContactList();
		PlanSponsorContact planSponsorContact=null;
		planSponsorContact = AcrPlanServicesDao.getPlanSponsorContractSummary(contractId);
		HashMap<BigDecimal, PlanSponsorContact> userDetailsMap = new LinkedHashMap<BigDecimal, PlanSponsorContact>();
		// The map returned by the summary contact replaces the empty LinkedHashMap built on the
		// line above, so output order follows whatever order the returned map iterates in.
		userDetailsMap = planSponsorContact.getUserDetailsMap();
		ContactDataTypeVO contactVO = null;
		for (Map.Entry<BigDecimal, PlanSponsorContact> entry : userDetailsMap.entrySet()) {
			contactVO = new ContactDataTypeVO();
			contactVO.setName(entry.getValue().getFirstName() + " " + entry.getValue().getLastName());
			contactVO.seteMail(entry.getValue().getEmail());

			// A contact with no phone leaves the VO's phone unset rather than writing the text
			// "null".
			if (entry.getValue().getPhone() != null) {
				contactVO.setPhone(entry.getValue().getPhone().toString());
			}
			// isNoneBlank is true only for a non-null extension that has some non-whitespace text;
			// for example phone 1234567 with extension " 42 " becomes "1234567 ext:42".
			if (StringUtils.isNoneBlank(entry.getValue().getExtension())) {
				contactVO.setPhone(contactVO.getPhone() + " ext:"+ StringUtils.trimToEmpty(entry.getValue().getExtension()));
			}
			// equals is called on the role code itself, so every contact must carry a non-null
			// code. For "INC" contacts only the codes AUD, BRK and RIA produce a role label; any
			// other intermediary code leaves the role unset.
			if(entry.getValue().getSecurityRoleCode().equals("INC")){
				intermediateContact = entry.getValue().getInterMediateContact();
				if("AUD".equals(intermediateContact))
					contactVO.setRole("Intermediary Contact (Auditor)");
				if("BRK".equals(intermediateContact))
					contactVO.setRole("Intermediary Contact (Broker)");
				if("RIA".equals(intermediateContact))
					contactVO.setRole("Intermediary Contact (RIA)");
			}else
				contactVO.setRole(entry.getValue().getSecurityRoleDescription());

			// Each boolean on the contact becomes an explicit YES or NO, so every flag is always
			// written and none is left empty in the output.
			if(entry.getValue().isClientMailRecipient()) {
				contactVO.setIsClientMailRecipient(PlanReviewXMLConstants.YesNo.YES);
			} else {
				contactVO.setIsClientMailRecipient(PlanReviewXMLConstants.YesNo.NO);
			}
			if(entry.getValue().isDirectDebit()) {
				contactVO.setIsDirctDebit(PlanReviewXMLConstants.YesNo.YES);
			} else {
				contactVO.setIsDirctDebit(PlanReviewXMLConstants.YesNo.NO);
			}
			if(entry.getValue().isIccDesignate()) {
				contactVO.setIsInvestmentComparativeChartDesignate(PlanReviewXMLConstants.YesNo.YES);
			} else {
				contactVO.setIsInvestmentComparativeChartDesignate(PlanReviewXMLConstants.YesNo.NO);
			}
			if(entry.getValue().isPrimaryContact()) {
				contactVO.setIsPrimaryContact(PlanReviewXMLConstants.YesNo.YES);
			} else {
				contactVO.setIsPrimaryContact(PlanReviewXMLConstants.YesNo.NO);
			}
			if(entry.getValue().isSignReceivedAuthSigner()) {
				contactVO.setIsSignatureRecievedByAuthorizedSigner(PlanReviewXMLConstants.YesNo.YES);
			} else {
				contactVO.setIsSignatureRecievedByAuthorizedSigner(PlanReviewXMLConstants.YesNo.NO);
			}
			if(entry.getValue().isSignReceivedTrustee()) {
				contactVO.setIsSIgantureRecievedByTrustee(PlanReviewXMLConstants.YesNo.YES);
			} else {
				contactVO.setIsSIgantureRecievedByTrustee(PlanReviewXMLConstants.YesNo.NO);
			}
			if(entry.getValue().isTrusteeMailRecipient()) {
				contactVO.setIsTrusteeMailRecipient(PlanReviewXMLConstants.YesNo.YES);
			} else {
				contactVO.setIsTrusteeMailRecipient(PlanReviewXMLConstants.YesNo.NO);
			}
			if(entry.getValue().isNoWebAccess()) {
				contactVO.setNoWebAccess(PlanReviewXMLConstants.YesNo.YES);
			} else {
				contactVO.setNoWebAccess(PlanReviewXMLConstants.YesNo.NO);
			}
			if(entry.getValue().isStatementRecipient()) {
				contactVO.setIsParticipantStatementConsultant(PlanReviewXMLConstants.YesNo.YES);
			} else {
				contactVO.setIsParticipantStatementConsultant(PlanReviewXMLConstants.YesNo.NO);
			}
			// The VO is added to the list owned by the summary VO, so the list fetched before the
			// loop must be the summary's own list for the contacts to reach the document.
			planSponsorContactList.getPlanSponsorContactListList().add(contactVO);
		}
		// Stored only after the loop, so the document sees the summary with all contacts already
		// in place.
		planReviewDocument.setPlanSponsorContactsSummaryVO(planSponsorContactsSummaryVO);
	}

}
