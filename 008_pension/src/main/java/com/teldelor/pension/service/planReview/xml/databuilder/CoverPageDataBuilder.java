/*
 * Fills the cover page of the plan review document for one contract. buildData loads the cover
 * page details by the document's activity id. buildYourTeamVO then fills the team section held by
 * that cover page: one financial representative per broker contact, the third-party company name,
 * and the contract contact's title, name, email and phone. Contract status, location code and the
 * contact's team code decide which title, name and phone format are used. The cover page is set on
 * the document only after the team section is filled.
 */
package com.teldelor.pension.service.planReview.xml.databuilder;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.planReview.dao.PlanReviewRequestDAO;
import com.teldelor.pension.service.planReview.util.PlanReviewRequestProperties;
import com.teldelor.pension.service.planReview.valueobject.AcrContactVO;
import com.teldelor.pension.service.planReview.valueobject.UserInfoVO;
import com.teldelor.pension.service.planReview.xml.dao.PlanReviewInvestmentDAO;
import com.teldelor.pension.service.planReview.xml.vo.CoverPageVO;
import com.teldelor.pension.service.planReview.xml.vo.FinancialRepresentativeListVO;
import com.teldelor.pension.service.planReview.xml.vo.FinancialRepresentativesVO;
import com.teldelor.pension.service.planReview.xml.vo.JHContractVo;
import com.teldelor.pension.service.planReview.xml.vo.PlanReviewDocument;
import com.teldelor.pension.service.planReview.xml.vo.ThirdPartyVO;
import com.teldelor.pension.service.planReview.xml.vo.YourTeamVO;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Builds the data which is needed by the CoverPage
 */
public class CoverPageDataBuilder extends AbstractDataBuilder {
	public CoverPageDataBuilder(PlanReviewDocument planReviewDocument) {
		this.planReviewDocument = planReviewDocument;
	}

	@Override
	public void buildData(int contractId, java.sql.Date monthEndDate)
			throws SystemException, ParseException {

		CoverPageVO coverPageVo = new CoverPageVO();
		// The DAO is handed a fresh CoverPageVO, and its return value replaces it, so the team
		// section read next comes from the returned object.
		coverPageVo = PlanReviewInvestmentDAO.getCoverPageDetails(
				planReviewDocument.getActivityId(), coverPageVo);

		YourTeamVO yourTeamVO = coverPageVo.getYourTeamVO();
		// Nothing is set back after this call, so the team fields are filled in place on the
		// object returned by getYourTeamVO.
		buildYourTeamVO(contractId, monthEndDate, yourTeamVO);

		planReviewDocument.setCoverPageVO(coverPageVo);

	}

	private void buildYourTeamVO(int contractId, java.sql.Date monthEndDate,
			YourTeamVO yourTeamVO) throws SystemException {

		String firstName = StringUtils.EMPTY;
		String lastName = StringUtils.EMPTY;
		String contractStatus = StringUtils.EMPTY;
		String ContractLocation = StringUtils.EMPTY;

		// Status "DI" is checked twice below, once for the title and once to pick the reduced
		// contact block.
		contractStatus = PlanReviewInvestmentDAO.getContractStatus(contractId);

		// Location "019" selects the US_TOLL_FREE_NO property; every other value, including null,
		// falls through to NY_TOLL_FREE_NO.
		ContractLocation = PlanReviewInvestmentDAO.getlocationCode(contractId);

		List<UserInfoVO> UserInfoVOList = new ArrayList<UserInfoVO>();

		FinancialRepresentativeListVO financialRepresentativeListVO = new FinancialRepresentativeListVO();
		UserInfoVOList = PlanReviewRequestDAO.getBrokerContacts(contractId);

		// Setting Financial Representatives List
		List<FinancialRepresentativesVO> financialRepresentativesList = new ArrayList<FinancialRepresentativesVO>();
		// Representatives keep the order of the broker contacts; if there are no contacts, an
		// empty list is still set on the team section.
		for (UserInfoVO userInfoVO : UserInfoVOList) {

			FinancialRepresentativesVO financialRepresentativesVO = new FinancialRepresentativesVO();

			// firstName
			firstName = userInfoVO.getBrokerFirstname();
			lastName = userInfoVO.getBrokerLastName();
			// If firstname and lastname is empty then broker orgName is passed
			// as first name
			if (firstName.isEmpty() && lastName.isEmpty()) {
				// For a contact with empty first and last names, the firm or organisation name
				// becomes the first name and the last name stays empty.
				firstName = userInfoVO.getFirmOrOrgname();
			}
			financialRepresentativesVO.setFirstName(firstName);
			// lastName
			financialRepresentativesVO.setLastName(lastName);
			// phoneNumber
			financialRepresentativesVO
					.setPhoneNumber(userInfoVO.getPhoneNumber());
			// Add to list
			financialRepresentativesList.add(financialRepresentativesVO);

		}

		financialRepresentativeListVO
				.setFinancialRepresentativesList(financialRepresentativesList);

		yourTeamVO.setFinancialRepresentativeList(financialRepresentativeListVO);

		// The third-party object comes from the team section and gets only its company name set
		// here.
		ThirdPartyVO thirdPartyVO = yourTeamVO.getThirdPartyVO();

		thirdPartyVO.setCompanyName(PlanReviewRequestDAO
				.getTpaFirmName(contractId));

		String usTollFree_No = PlanReviewRequestProperties
				.get("US_TOLL_FREE_NO");
		String nyTollFree_No = PlanReviewRequestProperties
				.get("NY_TOLL_FREE_NO");
		AcrContactVO acrContactVO = PlanReviewRequestDAO
				.getAcrContactsDetail(contractId);
		JHContractVo jHContractVo = yourTeamVO.getjHContractVo();

		String fullname = acrContactVO.getName();

		// Title checks run in order, so team code "ME" wins even on a "DI" contract; such a
		// contract is titled "Client Account Manager" but still gets the discontinued name and
		// phone below.
		if ("ME".equals(acrContactVO.getTeamCode())) {
			jHContractVo.setTitle("Client Account Manager");
		} else if ("DI".equals(contractStatus)) {
			jHContractVo.setTitle("Discontinued");
		} else {
			jHContractVo.setTitle("Client Account Representative");
		}

		// A discontinued contract shows no email, the first name "Contract" and no last name, and
		// its phone is the bare toll-free number with no extension.
		if ("DI".equals(contractStatus)) {

			jHContractVo.seteMailAddress(null);
			jHContractVo.setFirstName("Contract");
			jHContractVo.setLastName(null);

			if ("019".equals(ContractLocation))
				jHContractVo.setPhoneNumber(usTollFree_No);
			else
				jHContractVo.setPhoneNumber(nyTollFree_No);

		} else {

			jHContractVo.seteMailAddress(acrContactVO.getEmail());
			// check if resulted in something, then only try to split it
			if (StringUtils.isNotBlank(fullname)) {

				// Splitting at the first whitespace run gives at most two parts: "Mary Ann Lee"
				// yields first name "Mary" and last name "Ann Lee", while " Ann Lee" with a
				// leading space yields an empty first name.
				String[] name = fullname.split("\\s+", 2);

				jHContractVo.setFirstName(StringUtils.trimToEmpty(name[0]));
				// a single-word name has no last name part
				jHContractVo.setLastName(name.length > 1 ? StringUtils
						.trimToEmpty(name[1]) : StringUtils.EMPTY);

			} else {
				// A blank contact name gives null for both name fields, unlike a single-word name,
				// which gets an empty last name.
				jHContractVo.setFirstName(null);
				jHContractVo.setLastName(null);
			}

			if ("019".equals(ContractLocation)) {

				if (StringUtils.isNotBlank(acrContactVO.getExtension())) {
					// With extension " 42 " the phone reads the trimmed toll-free number followed
					// by " EXT: 42".
					jHContractVo.setPhoneNumber(usTollFree_No.trim() + " EXT: "
							+ acrContactVO.getExtension().trim());

				} else {
					jHContractVo.setPhoneNumber(usTollFree_No.trim());

				}
			} else {

				if (StringUtils.isNotBlank(acrContactVO.getExtension())) {
					jHContractVo.setPhoneNumber(nyTollFree_No.trim() + " EXT: "
							+ acrContactVO.getExtension().trim());
				} else {
					jHContractVo.setPhoneNumber(nyTollFree_No.trim());

				}

			}

		}

	}
}
