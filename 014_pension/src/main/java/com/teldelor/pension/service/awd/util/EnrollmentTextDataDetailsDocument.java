/*
 * Builds a plain-text, fixed-column report of one enrollment record and hands it to the base class
 * as the formatted document, along with an upper-case subject line. The constructor calls the
 * content generator once. The generator first merges the raw initial investment instructions into
 * one entry per fund. It then checks whether every transfer percentage equals the ongoing one,
 * which decides between one and two percentage columns. Next it asks a remote account service for
 * the contract's fund groups, and writes sections A to D in order. If that lookup fails, funds are
 * listed flat; otherwise they are listed under groups reordered by sortGroups, with padString
 * aligning every column.
 */
package com.teldelor.pension.service.awd.util;

import com.teldelor.pension.service.account.AccountService;
import com.teldelor.pension.service.account.AccountServiceHome;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.Fund;
import com.teldelor.pension.service.account.valueobject.FundGroup;
import com.teldelor.pension.service.account.valueobject.InvestmentInstructionFund;
import com.teldelor.pension.service.fund.valueobject.IKitContractFund;
import com.teldelor.pension.service.ikit.util.IKitHelper;
import com.teldelor.pension.service.ikit.valueobject.IKitDeferral;
import com.teldelor.pension.service.ikit.valueobject.IKitEnrollmentData;
import com.teldelor.pension.service.ikit.valueobject.IKitInitialInvestmentInstruction;
import com.teldelor.pension.service.security.valueobject.UserInfo;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

import org.apache.commons.lang.StringUtils;

public class EnrollmentTextDataDetailsDocument extends EnrollmentDataDetailsDocument {

	private static final int ERROR_MSG_RECORD = 2;

	private static final int MSG_INFO_OUT_RECORD = 5;

	private static final int EXCEPTION_RECORD = 7;

	// Beginning of enrollment
	private static final String REJECTION_LABEL = "Rejection reason:";

	private static final String REJECTION_IND_LABEL = "Rejection indicator:";

	private static final String SUBJECT_LABEL = "Subject:";

	private static final String CENSUS_ENROLLED_LABEL = "Prior 'census' enrolled";

	private static final String RECEIVED_DATE_LABEL = "Date/Time Received";

	// Section A
	private static final String SECTION_A_LABEL = "Section A: General Information";

	private static final String SECTION_A_CONTRACT_NUMBER_LABEL = "Contract Number";

	private static final String SECTION_A_SSN_LABEL = "SSN";

	private static final String SECTION_A_NAME_1_LABEL = "Participant Name";

	private static final String SECTION_A_NAME_2_LABEL = "(Last, First, Initial)";

	private static final String SECTION_A_DOB_LABEL = "Date of Birth";

	private static final String SECTION_A_RESIDENCE_1_LABEL = "Residence:";

	private static final String SECTION_A_RESIDENCE_2_LABEL = "(State / Country)";

	// Section B
	private static final String SECTION_B_LABEL = "Section B: Investment Election";

	private static final String SECTION_B_FUND_LABEL = "Fund Name";

	private static final String SECTION_B_FUND_CODE_LABEL = "Fund Code";

	private static final String SECTION_B_FUND_RG_TR_LABEL = "On Going & Transfer";

	private static final String SECTION_B_FUND_RG_LABEL = "On Going";

	private static final String SECTION_B_FUND_TR_LABEL = "Transfer";

	// Section C
	private static final String SECTION_C_LABEL = "Section C: Contribution Instructions  (For Information Only)";

	private static final String SECTION_C_DEFER_ELIGIBILITY_YES_LABEL = "I am eligible to defer.";

	private static final String SECTION_C_DEFER_ELIGIBILITY_NO_LABEL = "I am not eligible to defer.";

	private static final String SECTION_C_ELECT_TO_DEFER_LABEL = "I elect to defer from my salary/wages per paycheck.";

	private static final String SECTION_C_TRADITIONAL_LABEL = "Traditional 401(k):";

	private static final String SECTION_C_ROTH_LABEL = "ROTH:";

	private static final String SECTION_C_ACI_LABEL = "ACI participation:";

	// Section D
	private static final String SECTION_D_LABEL = "Section D: Contact Information (For QA Purposes only)";

	private static final String SECTION_D_NAME_LABEL = "Name";

	private static final String SECTION_D_ROLE_LABEL = "Role";

	private static final String END_OF_ENROLLMENT_LABEL = "<<<<<<<<<< END OF ENROLLMENT >>>>>>>>>>";

	private static final String SECTION_FUND_SEPERATOR = "------------------------------------------------------------------------";

	private static final String ADDITIONAL_ISSUES_MSG = "NOTE:  Enrollment may contain additional issues, please review in full.";

	// Padding lengths
	private static final int FUND_NAME_MAX_LENGTH = 30;

	/**
	 * Column widths passed to padString; a value longer than its width is written whole and pushes
	 * the rest of that line to the right.
	 */
	private static final int FUND_ID_MAX_LENGTH = 6;

	private static final int FUND_ALLOCATION_MAX_LENGTH = 6;

	private static final int DEFERRAL_MAX_LENGTH = 9;
	
	/**
	 * Used both for the "Name" header and for each contact name, so the role text starts in the
	 * same column on every row of section D.
	 */
	private static final int CONTACT_NAME_MAX_LENGTH = 61;

	/**
	 * The base constructor runs first with the "TEXT" format; only then is the content generated,
	 * and its result is stored with setFormattedDocument.
	 */
	public EnrollmentTextDataDetailsDocument(String carId, boolean isCensusEnrolled,
			IKitEnrollmentData enrollmentData, Collection<IKitContractFund> contractFunds,
			List<UserInfo> userInfoList) {

		super(carId, isCensusEnrolled, enrollmentData, "TEXT");

		StringBuffer sb = new StringBuffer();
		sb.append(generateEnrollmentDataDetailsContent(isCensusEnrolled, enrollmentData, contractFunds, userInfoList));

		setFormattedDocument(sb.toString());
	}

	/*
	 * Creates the plain text enrollment data details document. The subject line
	 * is entirely in upper case.
	 */
	@Override
	protected String generateEnrollmentDataDetailsContent(boolean isCensusEnrolled, IKitEnrollmentData enrollmentData,
			Collection<IKitContractFund> contractFunds, List<UserInfo> userInfoList) {

		// Merging first means each fund appears at most once below, with its ongoing and transfer
		// percentages side by side.
		IKitInitialInvestmentInstruction[] structuredInvestmentInstr = organizeInitialInvestmentInstruction(
				enrollmentData.getIKitInitialInvestmentInstructions(), contractFunds);

		// Also true when there are no instructions at all, so an empty election shows the single
		// combined column header.
		boolean transfersSameAsOngoing = isTransferSameAsOngoing(structuredInvestmentInstr);

		StringBuffer name = new StringBuffer();
		name.append(enrollmentData.getLastName() + ", ");
		name.append(enrollmentData.getFirstName());
		// The middle initial is added only when it is non-blank, giving "LAST, FIRST, M" or just
		// "LAST, FIRST".
		if (enrollmentData.getMiddleInitial() != null && !(enrollmentData.getMiddleInitial().trim().equals(""))) {
			name.append(", " + enrollmentData.getMiddleInitial());
		}

		StringBuffer subject = new StringBuffer();

		// The subject reads like "<carId> (CENSUS): <contract>  LAST, FIRST" for census
		// enrollments, or "<carId>: <contract>  LAST, FIRST" otherwise. It is upper-cased both for
		// setSubject and for the copy printed at the top of the body.
		if (isCensusEnrolled) {
			subject.append(getCarId() + " (CENSUS): ");
		} else {
			subject.append(getCarId() + ": ");
		}

		subject.append(enrollmentData.getContractNumber());
		subject.append("  ");
		subject.append(name.toString());
		setSubject(subject.toString().toUpperCase());

		StringBuffer enrollmentContent = new StringBuffer();
		enrollmentContent.append(getNewLineSeperator(1));
		enrollmentContent.append(SUBJECT_LABEL + "  " + subject.toString().toUpperCase());
		enrollmentContent.append(getNewLineSeperator(1));

		enrollmentContent
				.append("--------------------------------------------------------------------------------------------------");
		enrollmentContent.append(getNewLineSeperator(2));

		enrollmentContent.append(REJECTION_LABEL + "  " + enrollmentData.getReasonForReject());
		enrollmentContent.append(getNewLineSeperator(1));
		enrollmentContent.append(REJECTION_IND_LABEL + "  " + enrollmentData.getRejectByEnrollmentProcess());
		enrollmentContent.append(getNewLineSeperator(1));

		// StringUtils.equalsIgnoreCase accepts null, so a missing indicator simply omits the note;
		// "y" or "Y" adds it.
		if (StringUtils.equalsIgnoreCase(enrollmentData.getRejectByEnrollmentProcess(), "Y")) {
			enrollmentContent.append(ADDITIONAL_ISSUES_MSG);
			enrollmentContent.append(getNewLineSeperator(1));
		}

		enrollmentContent
				.append("--------------------------------------------------------------------------------------------------");
		enrollmentContent.append(getNewLineSeperator(2));

		enrollmentContent.append("[" + (isCensusEnrolled ? "X" : " ") + "]" + "  " + CENSUS_ENROLLED_LABEL);
		enrollmentContent.append(getNewLineSeperator(2));

		enrollmentContent.append(RECEIVED_DATE_LABEL);
		enrollmentContent.append("      ");
		// The received timestamp is printed twice, side by side, using the two date formats
		// inherited from the base class.
		enrollmentContent.append(IKitHelper.getFormattedDate(enrollmentData.getRecievedTs(), sdf) + "    "
				+ IKitHelper.getFormattedDate(enrollmentData.getRecievedTs(), sdf2));
		enrollmentContent.append(getNewLineSeperator(2));

		// Section A
		enrollmentContent.append(SECTION_A_LABEL);
		enrollmentContent.append(getNewLineSeperator(1));
		enrollmentContent
				.append("==================================================================================================");
		enrollmentContent.append(getNewLineSeperator(1));

		enrollmentContent.append(SECTION_A_CONTRACT_NUMBER_LABEL);
		enrollmentContent.append("         ");
		enrollmentContent.append(enrollmentData.getContractNumber());
		enrollmentContent.append(getNewLineSeperator(2));
		enrollmentContent.append(SECTION_A_SSN_LABEL);
		enrollmentContent.append("                     ");
		String ssn = enrollmentData.getSocialSecurityNumber();
		String formattedSSN = "";
		// A nine-character value is split 3-2-4, so "123456789" becomes "123-45-6789". Any other
		// non-empty value is printed as given, and null or empty prints "Not Provided".
		if (ssn != null && !ssn.equals("") && ssn.length() == 9) {
			formattedSSN = ssn.substring(0, 3) + "-" + ssn.substring(3, 5) + "-" + ssn.substring(5);
		} else if (ssn != null && !ssn.equals("")) {
			formattedSSN = ssn;
		} else {
			formattedSSN = "Not Provided";
		}
		enrollmentContent.append(formattedSSN);

		enrollmentContent.append(getNewLineSeperator(2));
		enrollmentContent.append(SECTION_A_NAME_1_LABEL);
		enrollmentContent.append("        ");
		enrollmentContent.append(name.toString());
		enrollmentContent.append(getNewLineSeperator(1));
		enrollmentContent.append(SECTION_A_NAME_2_LABEL);

		enrollmentContent.append(getNewLineSeperator(2));
		enrollmentContent.append(SECTION_A_DOB_LABEL);
		enrollmentContent.append("           ");

		// A missing birth date prints "Not Provided" instead of reaching the date formatter.
		String formattedDOB = "Not Provided";
		if (enrollmentData.getDateOfBirth() != null) {
			formattedDOB = IKitHelper.getFormattedDate(enrollmentData.getDateOfBirth(), sdf);
		}
		enrollmentContent.append(formattedDOB);
		enrollmentContent.append(getNewLineSeperator(2));

		enrollmentContent.append(SECTION_A_RESIDENCE_1_LABEL);
		enrollmentContent.append("              ");
		// The state is followed by a fixed country code of US.
		enrollmentContent.append(enrollmentData.getStateOfResidence() + "      US");
		enrollmentContent.append(getNewLineSeperator(1));

		enrollmentContent.append(SECTION_A_RESIDENCE_2_LABEL);

		enrollmentContent.append(getNewLineSeperator(3));
		enrollmentContent.append(SECTION_B_LABEL);
		enrollmentContent.append(getNewLineSeperator(1));
		enrollmentContent
				.append("==================================================================================================");

		enrollmentContent.append(getNewLineSeperator(1));
		enrollmentContent.append(SECTION_B_FUND_LABEL);
		enrollmentContent.append("                               ");
		enrollmentContent.append(SECTION_B_FUND_CODE_LABEL);
		enrollmentContent.append("   ");
		// One combined "On Going & Transfer" column when all percentages match; otherwise separate
		// "On Going" and "Transfer" columns.
		if (transfersSameAsOngoing) {
			enrollmentContent.append(SECTION_B_FUND_RG_TR_LABEL);
		} else {
			enrollmentContent.append(SECTION_B_FUND_RG_LABEL);
			enrollmentContent.append("    ");
			enrollmentContent.append(SECTION_B_FUND_TR_LABEL);
		}
		enrollmentContent.append(getNewLineSeperator(1));
		enrollmentContent.append(SECTION_FUND_SEPERATOR);

		// A null result means the fund-group lookup failed and selects the flat listing below.
		FundGroup[] groups = getAllFundsForContract(enrollmentData.getContractNumber(), enrollmentData.getProfileId());
		// Without fund groups, every merged instruction is listed, using the fund name from the
		// contract fund list. That name is blank if no contract fund matched.
		if (groups == null) {
			StringBuffer fundBuffer = new StringBuffer();
			// Rows come out in the iteration order of the merge map, which is not sorted by fund
			// name or id.
			for (int k = 0; k < structuredInvestmentInstr.length; k++) {
				fundBuffer.append(getNewLineSeperator(1));
				fundBuffer.append(padString(structuredInvestmentInstr[k].getFundName(), FUND_NAME_MAX_LENGTH, false));
				fundBuffer.append("          ");
				fundBuffer.append(
						padString(structuredInvestmentInstr[k].getInvestmentOptionId(), FUND_ID_MAX_LENGTH, false));
				fundBuffer.append("      ");
				if (transfersSameAsOngoing) {
					// Percentages are right-aligned to width 6, so "25.0" is written as "  25.0".
					fundBuffer.append(padString(structuredInvestmentInstr[k].getRegularAllocationPct().toString(),
							FUND_ALLOCATION_MAX_LENGTH, true));
				} else {
					fundBuffer.append(padString(structuredInvestmentInstr[k].getRegularAllocationPct().toString(),
							FUND_ALLOCATION_MAX_LENGTH, true));
					fundBuffer.append("      ");
					fundBuffer.append(padString(structuredInvestmentInstr[k].getTransferAllocationPct().toString(),
							FUND_ALLOCATION_MAX_LENGTH, true));
				}
			}
			enrollmentContent.append(fundBuffer);
		} else {
			// Lifecycle and lifestyle groups stay first in their given order; the remaining groups
			// follow in reverse.
			groups = sortGroups(groups);

			for (int i = 0; i < groups.length; i++) {
				FundGroup group = groups[i];
				Fund[] funds = group.getFunds();

				StringBuffer groupedFundBuffer = new StringBuffer();
				// For each fund in the group's own order, every merged instruction is scanned. A
				// match prints the group's fund name rather than the contract fund name. An
				// instruction whose fund id is in no group is not printed in this branch, and one
				// whose id appears in two groups is printed under both.
				for (int j = 0; j < funds.length; j++) {
					for (int k = 0; k < structuredInvestmentInstr.length; k++) {
						if (funds[j].getId().equals(structuredInvestmentInstr[k].getInvestmentOptionId())) {
							groupedFundBuffer.append("     ");
							groupedFundBuffer.append(padString(funds[j].getName(), FUND_NAME_MAX_LENGTH, false));
							groupedFundBuffer.append("     ");
							groupedFundBuffer.append(padString(structuredInvestmentInstr[k].getInvestmentOptionId(),
									FUND_ID_MAX_LENGTH, false));
							groupedFundBuffer.append("      ");
							if (transfersSameAsOngoing) {
								groupedFundBuffer
										.append(padString(structuredInvestmentInstr[k].getRegularAllocationPct().toString(),
												FUND_ALLOCATION_MAX_LENGTH, true));
							} else {
								groupedFundBuffer
										.append(padString(structuredInvestmentInstr[k].getRegularAllocationPct().toString(),
												FUND_ALLOCATION_MAX_LENGTH, true));
								groupedFundBuffer.append("      ");
								groupedFundBuffer
										.append(padString(structuredInvestmentInstr[k].getTransferAllocationPct().toString(),
												FUND_ALLOCATION_MAX_LENGTH, true));
							}
							groupedFundBuffer.append(getNewLineSeperator(1));
						}
					}
				}

				// A group with no elected funds is skipped entirely, header and separator
				// included.
				if (StringUtils.isNotBlank(groupedFundBuffer.toString())) {
					enrollmentContent.append(getNewLineSeperator(1));
					enrollmentContent.append(group.getGroupName());
					enrollmentContent.append(getNewLineSeperator(1));
					enrollmentContent.append(groupedFundBuffer);
					enrollmentContent.append(SECTION_FUND_SEPERATOR);
				}
			}
		}

		enrollmentContent.append(getNewLineSeperator(3));
		enrollmentContent.append(SECTION_C_LABEL);
		enrollmentContent.append(getNewLineSeperator(1));
		enrollmentContent
				.append("==================================================================================================");
		enrollmentContent.append(getNewLineSeperator(1));

		boolean eligibleToDefer = false;

		// Eligibility is null-safe and ignores case, so "y" counts as eligible.
		if (enrollmentData.getDeferralEligibility() != null && enrollmentData.getDeferralEligibility().equalsIgnoreCase("Y")) {
			eligibleToDefer = true;
		}

		// Unlike eligibility, electing to defer requires exactly "Y" and needs a non-null value.
		boolean electToDefer = enrollmentData.getElectToContribute().equals("Y") ? true : false;

		enrollmentContent.append("[" + (eligibleToDefer ? "X" : " ") + "]");
		enrollmentContent.append("  ");
		enrollmentContent.append(SECTION_C_DEFER_ELIGIBILITY_YES_LABEL);
		enrollmentContent.append("            ");
		enrollmentContent.append("[" + (!eligibleToDefer ? "X" : " ") + "]");
		enrollmentContent.append("  ");
		enrollmentContent.append(SECTION_C_DEFER_ELIGIBILITY_NO_LABEL);
		enrollmentContent.append(getNewLineSeperator(1));
		enrollmentContent.append("[" + (electToDefer ? "X" : " ") + "]");
		enrollmentContent.append("  ");
		enrollmentContent.append(SECTION_C_ELECT_TO_DEFER_LABEL);
		enrollmentContent.append(getNewLineSeperator(2));

		IKitDeferral[] deferrals = enrollmentData.getIKitDeferral();

		// Collect the traditional and Roth deferrals for display; a percentage wins over an amount
		BigDecimal tradDeferral = null;
		BigDecimal rothDeferral = null;

		boolean isTradDeferralAmt = false;
		boolean isRothDeferralAmt = false;

		// Null entries are skipped. Any money type other than "TRAD" is treated as Roth. An amount
		// sets the value to 2 decimals and marks it as an amount; a percentage on the same entry
		// then replaces it with 1 decimal and clears the mark. A later entry of the same type
		// overwrites an earlier one. For example, a TRAD entry with amount 150 and percentage 6
		// shows "6.0 %".
		for (int i = 0; i < deferrals.length; i++) {
			if (deferrals[i] != null) {
				IKitDeferral deferral = deferrals[i];

				if (deferral.getDeferralAmount() != null) {
					if (deferral.getMoneyType().equals("TRAD")) {
						isTradDeferralAmt = true;
						tradDeferral = deferral.getDeferralAmount().setScale(2, BigDecimal.ROUND_HALF_UP);
					} else {
						isRothDeferralAmt = true;
						rothDeferral = deferral.getDeferralAmount().setScale(2, BigDecimal.ROUND_HALF_UP);
					}
				}

				if (deferral.getDeferralPercentage() != null) {
					if (deferral.getMoneyType().equals("TRAD")) {
						isTradDeferralAmt = false;
						tradDeferral = deferral.getDeferralPercentage().setScale(1, BigDecimal.ROUND_HALF_UP);
					} else {
						isRothDeferralAmt = false;
						rothDeferral = deferral.getDeferralPercentage().setScale(1, BigDecimal.ROUND_HALF_UP);
					}
				}

			}
		}
		enrollmentContent.append("   ");
		enrollmentContent.append(SECTION_C_TRADITIONAL_LABEL);
		enrollmentContent.append("  ");

		// A value renders as "$ 150.00" or "6.0 %". It is padded to 11 and followed by 5 spaces, a
		// total of 16 characters, matching the 16 blanks used when no traditional deferral exists,
		// so the ROTH label stays in one column.
		if (tradDeferral != null) {
			String tradDeferralValue = null;

			if (isTradDeferralAmt) {
				tradDeferralValue = "$ " + tradDeferral.toString();
			} else {
				tradDeferralValue = tradDeferral.toString() + " " + "%";
			}

			enrollmentContent.append(padString(tradDeferralValue, 11, false));
			enrollmentContent.append("     ");
		} else {
			enrollmentContent.append("                ");
		}

		enrollmentContent.append(SECTION_C_ROTH_LABEL);
		enrollmentContent.append("  ");
		if (rothDeferral != null) {
			String rothDeferralValue = null;

			if (isRothDeferralAmt) {
				rothDeferralValue = "$ " + rothDeferral.toString();
			} else {
				rothDeferralValue = rothDeferral.toString() + " " + "%";
			}

			enrollmentContent.append(padString(rothDeferralValue, 11, false));
			enrollmentContent.append("     ");
		} else {
			// Nothing follows on this line, so a shorter blank run does not shift anything.
			enrollmentContent.append("     ");
		}
		enrollmentContent.append(getNewLineSeperator(1));
		enrollmentContent.append("   ");
		enrollmentContent.append(SECTION_C_ACI_LABEL);
		enrollmentContent.append("   ");
		// The ACI indicator is printed exactly as stored, without mapping to a label.
		enrollmentContent.append(enrollmentData.getAciSettingInd());
		enrollmentContent.append(getNewLineSeperator(2));

		// Section D appears only when at least one contact is supplied; a null or empty list goes
		// straight to the end marker.
		if (userInfoList != null && userInfoList.size() > 0) {
			enrollmentContent.append(SECTION_D_LABEL);
			enrollmentContent.append(getNewLineSeperator(1));
			enrollmentContent
					.append("==================================================================================================");
			enrollmentContent.append(getNewLineSeperator(1));

			enrollmentContent.append(padString(SECTION_D_NAME_LABEL, CONTACT_NAME_MAX_LENGTH, false));
			enrollmentContent.append(SECTION_D_ROLE_LABEL);
			enrollmentContent.append(getNewLineSeperator(1));
			enrollmentContent
					.append("--------------------------------------------------------------------------------------------------");
			enrollmentContent.append(getNewLineSeperator(1));

			for (UserInfo userInfo : userInfoList) {
				// Missing name parts become empty strings, so a contact with only a last name
				// prints with a leading space.
				String firstName = userInfo.getFirstName() != null ? userInfo.getFirstName().trim() : "";
				String lastName = userInfo.getLastName() != null ? userInfo.getLastName().trim() : "";

				String userName = firstName + " " + lastName;

				enrollmentContent.append(padString(userName, CONTACT_NAME_MAX_LENGTH, false));
				enrollmentContent.append(userInfo.getRole().getDisplayName());
				// The role type is optional and, when present, is shown in parentheses after the
				// role, e.g. "Role (Type)".
				if (userInfo.getRoleType() != null) {
					enrollmentContent.append(" (" + userInfo.getRoleType().getDisplayName() + ")");
				}
				enrollmentContent.append(getNewLineSeperator(1));
			}
			enrollmentContent.append(getNewLineSeperator(1));
		}
		// The end marker is always the last text, whichever optional sections were written.
		enrollmentContent.append(END_OF_ENROLLMENT_LABEL);

		return enrollmentContent.toString();
	}

	// Leading lifecycle/lifestyle groups keep their order; the remaining groups are placed in reverse order
	private static FundGroup[] sortGroups(FundGroup[] groups) {
		FundGroup[] result = new FundGroup[groups.length];

		int i;
		for (i = 0; i < groups.length; i++) {
			FundGroup fundGroup = groups[i];
			// Only the first fund of each group is tested. Each group therefore needs at least one
			// fund, and that fund must be an InvestmentInstructionFund for the cast to succeed.
			InvestmentInstructionFund fund = (InvestmentInstructionFund) fundGroup.getFunds()[0];

			if (fund.isLifecycle() || fund.isLifestyle()) {
				result[i] = fundGroup;
			} else {
				break;
			}
		}

		for (int j = i; j < groups.length; j++) {
			result[result.length - 1 - j + i] = groups[j];
		}

		return result;
	}

	/**
	 * Merges instructions by investment option id. The first instruction seen for an id creates
	 * the entry, looks up its fund name and copies its money type and source codes. Each "RG"
	 * instruction then sets the ongoing percentage, and every other source code sets the transfer
	 * percentage, both rounded half-up to 1 decimal. For example, fund F with RG 50 and another
	 * source 25 yields one entry with 50.0 and 25.0. A null array yields an empty array.
	 */
	private IKitInitialInvestmentInstruction[] organizeInitialInvestmentInstruction(
			IKitInitialInvestmentInstruction[] investmentInstruction, Collection<IKitContractFund> contractFunds) {

		Iterator<IKitContractFund> fundIterator = contractFunds.iterator();

		String tempFundId = "";

		Map<String, IKitInitialInvestmentInstruction> organizedMap = new HashMap<String, IKitInitialInvestmentInstruction>();
		// Organize information
		IKitContractFund contractFund = null;
		if (investmentInstruction != null) {
			for (int i = 0; i < investmentInstruction.length; i++) {
				IKitInitialInvestmentInstruction instruction = investmentInstruction[i];

				tempFundId = instruction.getInvestmentOptionId();

				IKitInitialInvestmentInstruction structuredInvestInstr = organizedMap.get(tempFundId);

				if (structuredInvestInstr == null) {
					structuredInvestInstr = new IKitInitialInvestmentInstruction();
					structuredInvestInstr.setInvestmentOptionId(tempFundId);

					// Find and update the fund name also
					structuredInvestInstr.setFundName("");
					// A fresh iterator is taken for each new fund id, and the first contract fund
					// with an equal id supplies the name; without a match the name stays blank.
					fundIterator = contractFunds.iterator();
					while (fundIterator.hasNext()) {
						contractFund = fundIterator.next();
						if (contractFund.getFundId().equals(tempFundId)) {
							structuredInvestInstr.setFundName(contractFund.getFundName());
							break;
						}
					}

					// Find and copy common information
					structuredInvestInstr.setMoneyTypeCategoryCode(instruction.getMoneyTypeCategoryCode());
					structuredInvestInstr.setMoneySourceCategoryCode(instruction.getMoneySourceCategoryCode());
					// Both percentages start at 0.0, so a fund with only an ongoing instruction
					// shows a transfer of 0.0. That difference makes isTransferSameAsOngoing
					// false.
					structuredInvestInstr.setRegularAllocationPct(new BigDecimal("0.0"));
					structuredInvestInstr.setTransferAllocationPct(new BigDecimal("0.0"));

					organizedMap.put(tempFundId, structuredInvestInstr);
				}

				// A later instruction with the same id and source replaces the earlier percentage
				// rather than adding to it.
				if (instruction.getMoneySourceCategoryCode().equals("RG")) {
					structuredInvestInstr
							.setRegularAllocationPct(instruction.getRegularAllocationPct().setScale(1, BigDecimal.ROUND_HALF_UP));
				} else {
					structuredInvestInstr
							.setTransferAllocationPct(instruction.getTransferAllocationPct().setScale(1, BigDecimal.ROUND_HALF_UP));
				}
			}
		}
		// The result follows HashMap order, which is why callers cannot rely on any fund ordering
		// from this array.
		return organizedMap.values().toArray(new IKitInitialInvestmentInstruction[organizedMap.size()]);

	}

	/**
	 * compareTo ignores scale, so 50 and 50.0 count as equal. A null or empty array returns true.
	 */
	private boolean isTransferSameAsOngoing(IKitInitialInvestmentInstruction[] instructions) {

		for (int i = 0; i < (instructions != null ? instructions.length : 0); i++) {
			if (instructions[i].getRegularAllocationPct().compareTo(instructions[i].getTransferAllocationPct()) != 0) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Acts as the participant's profile under the single role "Participant". It looks up the
	 * account service home through JNDI by its class name, narrows it for remote access, creates a
	 * service instance and requests all fund groups of the contract. Any Exception is turned into
	 * null, which makes the caller print the flat fund list, while Errors are rethrown.
	 */
	private FundGroup[] getAllFundsForContract(String contractNumber, String profileID) {

		try {
			CustomerServicePrincipal principal = new CustomerServicePrincipal(profileID,
					new String[] { "Participant" });

			Context context = new InitialContext();

			AccountServiceHome home = (AccountServiceHome) PortableRemoteObject.narrow(
					context.lookup(AccountServiceHome.class.getName()), AccountServiceHome.class);

			AccountService service = home.create();

			return (service.executeAllFundsTransaction(principal, contractNumber));

		} catch (Exception e) {

			return null;
		} catch (Throwable t) {

			throw (t);
		}

	}

	/**
	 * Pads the specified string with spaces on either the left or the right up
	 * to the given length. Longer strings are returned unchanged.
	 * 
	 * @param nameToPad
	 *            string to be padded
	 * @param dataLength
	 *            length to which the string is padded
	 * @param padLeft
	 *            whether to pad on the left instead of the right
	 * 
	 * @return the padded string
	 */
	private String padString(String nameToPad, int dataLength, boolean padLeft) {

		String paddedString = null;

		// A negative count, for input longer than dataLength, simply skips the loop, leaving the
		// input unchanged. The input must be non-null because its length is read here.
		int spacesToPad = dataLength - nameToPad.length();

		StringBuffer toPadString = new StringBuffer();

		toPadString.append(nameToPad);

		StringBuffer spacePadding = new StringBuffer();

		for (int i = 0; i < spacesToPad; i++) {
			spacePadding.append(" ");
		}

		// Left padding right-aligns the value, for example ("6.0", 6, true) gives "   6.0"; right
		// padding left-aligns names and ids.
		if (padLeft) {
			paddedString = spacePadding.append(toPadString.toString()).toString();
		} else {
			paddedString = toPadString.append(spacePadding.toString()).toString();
		}

		return paddedString;

	}

}
