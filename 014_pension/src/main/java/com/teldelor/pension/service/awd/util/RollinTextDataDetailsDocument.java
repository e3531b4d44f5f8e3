/*
 * Builds a plain-text rollin section and joins it to an existing enrollment text, storing the
 * result as a "TEXT" document through the inherited setters. Both constructors strip the
 * end-of-enrollment marker from the given text, append the generated section and store the
 * combined string. The generated section always ends with that marker, so the stored text has one
 * marker, at its end. Rollin details are written only when the interest indicator is "Y".
 */
package com.teldelor.pension.service.awd.util;

import com.teldelor.pension.service.fund.valueobject.IKitContractFund;
import com.teldelor.pension.service.ikit.valueobject.IKitEnrollmentData;
import com.teldelor.pension.service.security.valueobject.UserInfo;

import java.util.Collection;
import java.util.List;

/**
 * iKit Enrollment Data Details Document Constructor for rollin information in text format
 */

public class RollinTextDataDetailsDocument extends EnrollmentDataDetailsDocument {
	
	private static final String SECTION_A_CONTRACT_NUMBER_LABEL = "Contract Number";
	private static final String SECTION_A_SSN_LABEL = "SSN";
	private static final String SECTION_A_NAME_1_LABEL = "Participant Name";
	private static final String SECTION_A_NAME_2_LABEL = "(Last, First, Initial)";

	private static final String SECTION_E_LABEL = "Section E: Rollins Information";
	private static final String SECTION_E_PHONE_NUMBER ="Phone Number";
	private static final String SECTION_E_EMAIL_ADDRESS = "Email Address";
	private static final String SECTION_E_BEST_TIME_TO_CONTACT = "Best time to Contact";

	private static final String END_OF_ENROLLMENT_LABEL = "<<<<<<<<<< END OF ENROLLMENT >>>>>>>>>>";
	
    /**
     * 
     * Constructor to add rollin information to existing Enrollment Text Data.
     * The funds and user information are not used.
     * 
     * @param isCensusEnrolled
     * @param enrollmentdata
     * @param contractFunds
     * @param userInfoList
     * @param enrollmentTextData
     */    
	public RollinTextDataDetailsDocument(boolean isCensusEnrolled,IKitEnrollmentData enrollmentdata,
			Collection<IKitContractFund> contractFunds, List<UserInfo> userInfoList, String enrollmentTextData) {
		// Every occurrence of the marker is removed, not only the last one, so the single marker
		// appended below closes the document. A null enrollmentTextData throws
		// NullPointerException here.
		enrollmentTextData = enrollmentTextData.replace(END_OF_ENROLLMENT_LABEL, "");
		this.setDocumentFormat("TEXT");
		StringBuffer sb = new StringBuffer();
		sb.append(enrollmentTextData);
		// Dispatches to the override below, which passes only the enrollment data on, so
		// isCensusEnrolled, contractFunds and userInfoList do not affect the output.
		sb.append(this.generateEnrollmentDataDetailsContent(isCensusEnrolled,enrollmentdata, contractFunds,
				userInfoList));
		this.setFormattedDocument(sb.toString());
	}
	
	/**
	 * 
	 * @param enrollmentdata
	 * @param enrollmentTextData
	 *
	 * Constructor to add rollin information to existing Enrollment Text Data 
	 */
	public RollinTextDataDetailsDocument(IKitEnrollmentData enrollmentdata, String enrollmentTextData) {
		enrollmentTextData = enrollmentTextData.replace(END_OF_ENROLLMENT_LABEL, "");
		this.setDocumentFormat("TEXT");
		StringBuffer sb = new StringBuffer();
		sb.append(enrollmentTextData);
		sb.append(this.generateEnrollmentDataDetailsContent(enrollmentdata));
		this.setFormattedDocument(sb.toString());
	}
	
	
	private String generateEnrollmentDataDetailsContent(IKitEnrollmentData enrollmentData) {

		StringBuffer rollinContent = new StringBuffer();
		
		// The check is exact and case-sensitive: "y", "N" or null skip the whole section, and the
		// result is then just the end marker.
		if(enrollmentData.getRollinInterestInd() != null && enrollmentData.getRollinInterestInd().equals("Y")){

			rollinContent.append(SECTION_E_LABEL);	
			rollinContent.append(this.getNewLineSeperator(1));
			rollinContent.append("==================================================================================================");
			rollinContent.append(this.getNewLineSeperator(1));

			rollinContent.append(SECTION_A_CONTRACT_NUMBER_LABEL);
			rollinContent.append("         ");
			rollinContent.append(enrollmentData.getContractNumber());
			rollinContent.append(this.getNewLineSeperator(2));
	
			rollinContent.append(SECTION_A_SSN_LABEL);
			rollinContent.append("                     ");
			String ssn = enrollmentData.getSocialSecurityNumber();
			String formattedSSN = "";
			// A nine-character value is split 3-2-4, so "123456789" becomes "123-45-6789". Any
			// other non-empty value, such as "12345", is printed unchanged, and null or "" prints
			// "Not Provided".
			if (ssn != null && !ssn.equals("") && ssn.length() == 9) {
				formattedSSN = ssn.substring(0, 3) + "-" + ssn.substring(3, 5)
						+ "-" + ssn.substring(5);
			} else if (ssn != null && !ssn.equals("")) {
				formattedSSN = ssn;
			} else {
				formattedSSN = "Not Provided";
			}
			rollinContent.append(formattedSSN);
			rollinContent.append(this.getNewLineSeperator(2));

			rollinContent.append(SECTION_A_NAME_1_LABEL);
			rollinContent.append("        ");
			StringBuffer name = new StringBuffer();
			// A null last or first name is written as the text "null" by string concatenation.
			name.append(enrollmentData.getLastName()+", ");
			name.append(enrollmentData.getFirstName());
			// A blank initial is skipped, but a non-blank one is appended untrimmed, giving for
			// example "Doe, Jane, Q".
			if (enrollmentData.getMiddleInitial() != null
					&& !enrollmentData.getMiddleInitial().trim().equals("")) {
				name.append(", " + enrollmentData.getMiddleInitial());
			}
			rollinContent.append(name.toString());
			
			rollinContent.append(this.getNewLineSeperator(1));
			rollinContent.append(SECTION_A_NAME_2_LABEL);
			rollinContent.append(this.getNewLineSeperator(2));

			rollinContent.append(SECTION_E_PHONE_NUMBER);
			rollinContent.append("        ");
			// A null phone number leaves an empty value after the label, while a present one is
			// trimmed. The email and contact-time lines below follow the same rule.
			rollinContent.append((enrollmentData.getRollinPhoneNumber() != null)?enrollmentData.getRollinPhoneNumber().trim():"");			
			rollinContent.append(this.getNewLineSeperator(2));

			rollinContent.append(SECTION_E_EMAIL_ADDRESS);
			rollinContent.append("        ");
			rollinContent.append((enrollmentData.getRollinEmailAddress() != null)?enrollmentData.getRollinEmailAddress().trim():"");
			rollinContent.append(this.getNewLineSeperator(2));

			rollinContent.append(SECTION_E_BEST_TIME_TO_CONTACT);
			rollinContent.append("        ");
			rollinContent.append((enrollmentData.getRollinContactTime() != null)?enrollmentData.getRollinContactTime().trim():"");
			rollinContent.append(this.getNewLineSeperator(2));
		}

		// Appended even when the rollin section was skipped, so a constructor that stripped the
		// marker always restores it.
		rollinContent.append(END_OF_ENROLLMENT_LABEL);
		return rollinContent.toString();
	}
	
	
	/**
	 * Fulfils the base class hook by delegating to the one-argument builder. The census flag, fund
	 * collection and user list are not used.
	 */
	@Override
	protected String generateEnrollmentDataDetailsContent(boolean isCensusEnrolled,IKitEnrollmentData enrollmentdata, 
			Collection<IKitContractFund> contractFunds, List<UserInfo> userInfoList) {
		
		return generateEnrollmentDataDetailsContent(enrollmentdata);
	}

}
