/*
 * Builds the marked-up text for the investment policy statement section of a sales print document
 * and writes each piece into a caller-supplied value map keyed by template placeholder names.
 * investmentPolicyStatementAssistService checks IPS-ASSIST-OPT on the message bean. When it is
 * set, the method fills four parts in order: the criteria table with its header cells, the asset
 * class and investment option table, the asset allocation fund table, and the capital preservation
 * fund list. When it is not set, the method blanks the section's keys. Each table builder scans
 * the SEL-FUND-FIELDS-AREAX fund groups once per asset subgroup and appends rows to StringBuffers
 * shared across those subgroup calls, so the order of the calls fixes the order of the rows.
 * Fee-waived fund codes come from MessageDAO, and a SystemException from that lookup is rethrown
 * as DataParsingException.
 */
package com.teldelor.pension.service.salesPrint.template.parser.common;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.salesPrint.exception.DataParsingException;
import com.teldelor.pension.service.salesPrint.template.message.MessageBean;
import com.teldelor.pension.service.salesPrint.template.message.dao.MessageDAO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Holds static methods only; implementing TemplateParserConstants lets the tag and marker
 * constants such as CHECKBOX, TAB, ENTER and DELETE be used unqualified.
 */
public class InvestmentPolicyStatementAssistService implements TemplateParserConstants {
	private static final Logger logger = Logger
			.getLogger(InvestmentPolicyStatementAssistService.class);

	/**
	 * Entry point for the section; the sPresale argument is not read in this body. The three table
	 * builders must run before setCapitalPreservationFund only in the sense that each writes its
	 * own keys, so their relative order affects nothing shared except valueMap entries with
	 * distinct names.
	 */
	public static void investmentPolicyStatementAssistService(
			MessageBean mqBean, LinkedHashMap<String, Object> valueMap,
			String sPresale, String documentType) throws DataParsingException {
		logger
		.debug("Investment Policy Statement Section Field -Entry");
		// An empty or null IPS-ASSIST-OPT takes the else branch, which puts empty strings rather
		// than DELETE markers into the section's keys.
		if (StringUtils.isNotEmpty(mqBean.getStringValue("IPS-ASSIST-OPT"))) {
			InvestmentPolicyStatementAssistService
					.investmentPolicyStatementAssistOption(mqBean, valueMap,
							documentType);
			InvestmentPolicyStatementAssistService
					.investmentPolicyStatementAssetInvestmentOption(mqBean,
							valueMap, documentType);
			InvestmentPolicyStatementAssistService
					.investmentPolicyStatementAssetAllocationFunds(mqBean,
							valueMap, documentType);
			// The explanatory table text is kept only when both QDIA checks pass; in every other
			// case the key carries the DELETE marker so the template drops it.
			if (DocumentParserRules.isQDIASelected(mqBean)
					&& DocumentParserRules.isQDIACSSelected(mqBean)) {

				valueMap
						.put(
								"IPS_TABLE_TXT",
								"The Expense Ratios shown in sections ii) and iii) below are conditional on your meeting all the applicable requirements to qualify for the QDIA conversion option expense offset as outlined in the<G> Conversion Options </G>section of the<O> Supplemental Information Guide. </O> The Expense Ratios will be different if your Plan does not qualify"
										+ " for the QDIA conversion option expense offset.  See the<G> Sales and Service Fee </G>section for details.");

			} else {
				valueMap.put("IPS_TABLE_TXT", DELETE);
			}
			// Sets HAS_CAP_FUND_*, CAP_*_FUND_CODE, CAP_FUND_INV_OPTION, CAP_MMF_FUND_INV_OPTION
			// and the SVGIF values; it may throw DataParsingException if the fee-waiver lookup
			// fails.
			setCapitalPreservationFund(mqBean, valueMap, documentType);
			// Client state "PR" (any case) removes the message cell; every other value, including
			// an empty one, gets MESSAGE_1293.
			if (!"PR".equalsIgnoreCase(mqBean.getStringValue("CLNTST"))) {
				valueMap.put("CAP_PRE_FUND_P_RICO", MESSAGE_1293);
			} else {
				valueMap.put("CAP_PRE_FUND_P_RICO", DELETE);
			}

		} else {
			// Only these keys are blanked; IPS_TABLE_TXT, the HEAD_* and *_PCT header cells and
			// the capital preservation keys other than CAP_PRE_FUND_P_RICO are not written on this
			// path.
			valueMap.put("IPS_MEASURE", "");
			valueMap.put("IPS_CRITERIA", "");
			valueMap.put("IPS_PERFORM", "");
			valueMap.put("IPS_EXP", "");
			valueMap.put("IPS_BAL", "");
			valueMap.put("IPS_RISK", "");
			valueMap.put("IPS_CUSTOM", "");

			valueMap.put("IPSS_ASSET_CLS_OPTION", "");
			valueMap.put("IPSS_ASSET_INV_OPTION", "");
			valueMap.put("SEL_FUND_INV_OPTION", "");
			valueMap.put("CAP_PRE_FUND", "");
			valueMap.put("CAP_PRE_FUND_P_RICO", "");
			logger
					.debug("Empty string for Investment Policy Statement Section  Field ");
		}
		logger.debug("Investment Policy Statement Section Field -Exit");
	}

	/**
	 * Builds two checkbox lists from the selected funds. The first covers FAMCATCD "SVF" funds
	 * that are not in SVGIF_FUNDS_LIST, followed by one fixed SVGIF row. The second covers
	 * FAMCATCD "MMF" funds. The method also builds a matching fund code string for each list. Each
	 * fund row is: checkbox, a bullet or three spaces, the legal name (bold when SELECTED-IND is
	 * "Y"), a tab, and the formatted AIC value. Rows are separated by an "OR" line, and codes by
	 * doubled code spacing.
	 */
	public static void setCapitalPreservationFund(MessageBean mqBean,
			HashMap<String, Object> valueMap, String documentType)
			throws DataParsingException {
		logger.debug("Capital Preservation Fund list -Entry");
		StringBuffer sSVFselected = new StringBuffer();
		StringBuffer sMMRselected = new StringBuffer();
		StringBuffer FundCD1 = new StringBuffer();
		StringBuffer FundCD2 = new StringBuffer();
		// Entries 0 to SEL-FUNDS-CNT minus one are read by index, so this group list must hold at
		// least that many maps.
		ArrayList<?> areas = mqBean.getGroups("SEL-FUND-FIELDS-AREAX");
		List<String> fundfeewaiverList = null;
		List<?> svgifFundList = mqBean.getGroups("SVGIF_FUNDS_LIST");
		try {
			// A failed fee-waiver lookup aborts the whole method, so no capital preservation keys
			// are written.
			fundfeewaiverList = MessageDAO.getFundFeeWaiverIndicator();
		} catch (SystemException e) {
			throw new DataParsingException(
					"MessageDAO.getFundFeeWaiverIndicator method Failed"
							+ e.getMessage(), e);
		}

		// SEL-FUNDS-CNT is re-read through getIntValue on every iteration; zero or a negative
		// count skips the loop and leaves only the fixed SVGIF row.
		for (int i = 0; i < mqBean.getIntValue("SEL-FUNDS-CNT"); i++) {

			HashMap<?, ?> selectedFundList = (HashMap<?, ?>) areas.get(i);
			// ALPHA-CODE and FAMCATCD must be present in every fund map, because trim is called on
			// them directly.
			String fundId = ((String) selectedFundList.get("ALPHA-CODE"))
					.trim();
			String fundFamilyCatCode = ((String) selectedFundList.get("FAMCATCD"))
					.trim();

			// stable value funds, except those listed as SVGIF funds
			if (StringUtils.equals("SVF", fundFamilyCatCode) && !svgifFundList.contains(fundId)) {
				// The "OR" separator goes only between entries: the first SVF row starts the
				// buffer bare, and later rows are preceded by spacing, OR and spacing.
				if (sSVFselected.length() > 0) {
					sSVFselected.append(FUND_NAME_FONT_COLOR_AND_SPACING);
					sSVFselected.append("<O>             OR</O>");
					sSVFselected.append(FUND_NAME_FONT_COLOR_AND_SPACING);
				}
				sSVFselected.append(CHECKBOX + " ");

				// fee-waived funds are marked with a bullet
				if (fundfeewaiverList != null && fundfeewaiverList.contains(fundId)) {
					sSVFselected.append(" \u2022 ");
				} else {
					sSVFselected.append("   ");
				}

				// The selection flag is compared case-insensitively, so "y" also bolds; a missing
				// flag simply leaves the name unbolded.
				if ("Y".equalsIgnoreCase((String) selectedFundList
						.get("SELECTED-IND"))) {
					sSVFselected.append(BOLD_START_TAG);
					sSVFselected.append(((String) selectedFundList
							.get("LEGAL-NAME")).trim().replace("&", "&amp;"));
					sSVFselected.append(BOLD_END_TAG);
				} else {
					sSVFselected.append(((String) selectedFundList
							.get("LEGAL-NAME")).trim().replace("&", "&amp;"));
				}
				sSVFselected.append(TAB);
				// AIC must parse as a float; a blank or non-numeric value makes Float.parseFloat
				// throw NumberFormatException and stops the whole list.
				sSVFselected
						.append(DocumentParserRules
								.getFormattedTwoDecimalFloatValue((Float
										.parseFloat((String) selectedFundList
												.get("AIC")))));
				// Codes are joined by two copies of FUND_CODE_FONT_COLOR_AND_SPACING, and only
				// between codes, not before the first one.
				if (FundCD1.length() > 0) {
					FundCD1.append(FUND_CODE_FONT_COLOR_AND_SPACING);
					FundCD1.append(FUND_CODE_FONT_COLOR_AND_SPACING);
				}
				// For "RA" documents each code is surrounded on both sides by the same three-part
				// anchor sequence (start tag, exclamation marker, end tag); other document types
				// get the bare code.
				if ("RA".equals(documentType)) {
					FundCD1.append(EMBEDDED_ANCHORS_START_WHITECOLOR_FONT1_TAG);
					FundCD1.append(EMBEDDED_ANCHORS_EXCLAMATION_MARK);
					FundCD1
							.append(EMBEDDED_ANCHORS_END_WHITECOLOR_FONT1_TAG);
				}
				FundCD1.append(fundId);
				if ("RA".equals(documentType)) {
					FundCD1.append(EMBEDDED_ANCHORS_START_WHITECOLOR_FONT1_TAG);
					FundCD1.append(EMBEDDED_ANCHORS_EXCLAMATION_MARK);
					FundCD1
							.append(EMBEDDED_ANCHORS_END_WHITECOLOR_FONT1_TAG);
				}
			}
			// This is a separate if rather than an else, but one FAMCATCD value cannot equal both
			// "SVF" and "MMF", so a fund lands in at most one list. MMF funds are not checked
			// against the SVGIF list.
			if (StringUtils.equals("MMF", fundFamilyCatCode)) {
				if (sMMRselected.length() > 0) {
					sMMRselected.append(FUND_NAME_FONT_COLOR_AND_SPACING);
					sMMRselected.append("<O>             OR</O>");
					sMMRselected.append(FUND_NAME_FONT_COLOR_AND_SPACING);
				}
				sMMRselected.append(CHECKBOX + " ");
				if (fundfeewaiverList != null && fundfeewaiverList.contains(fundId)) {
					sMMRselected.append(" \u2022 ");
				} else {
					sMMRselected.append("   ");
				}
				if ("Y".equalsIgnoreCase((String) selectedFundList
						.get("SELECTED-IND"))) {
					sMMRselected.append(BOLD_START_TAG);
					sMMRselected.append(((String) selectedFundList
							.get("LEGAL-NAME")).trim().replace("&", "&amp;"));
					sMMRselected.append(BOLD_END_TAG);
					sMMRselected.append(TAB);
					sMMRselected
							.append(DocumentParserRules
									.getFormattedTwoDecimalFloatValue((Float
											.parseFloat((String) selectedFundList
													.get("AIC")))));
				} else {
					sMMRselected.append(((String) selectedFundList
							.get("LEGAL-NAME")).trim().replace("&", "&amp;"));
					sMMRselected.append(TAB);
					sMMRselected
							.append(DocumentParserRules
									.getFormattedTwoDecimalFloatValue((Float
											.parseFloat((String) selectedFundList
													.get("AIC")))));
				}
				// FundCD2 follows the same separator and RA anchor rules as FundCD1 for the MMF
				// codes.
				if (FundCD2.length() > 0) {
					FundCD2.append(FUND_CODE_FONT_COLOR_AND_SPACING);
					FundCD2.append(FUND_CODE_FONT_COLOR_AND_SPACING);
				}
				if ("RA".equals(documentType)) {
					FundCD2.append(EMBEDDED_ANCHORS_START_WHITECOLOR_FONT1_TAG);
					FundCD2.append(EMBEDDED_ANCHORS_EXCLAMATION_MARK);
					FundCD2
							.append(EMBEDDED_ANCHORS_END_WHITECOLOR_FONT1_TAG);
				}
				FundCD2.append(fundId);
				if ("RA".equals(documentType)) {
					FundCD2.append(EMBEDDED_ANCHORS_START_WHITECOLOR_FONT1_TAG);
					FundCD2.append(EMBEDDED_ANCHORS_EXCLAMATION_MARK);
					FundCD2
							.append(EMBEDDED_ANCHORS_END_WHITECOLOR_FONT1_TAG);
				}
			}
		}
		// The SVGIF row is added after the loop, preceded by an OR separator if any SVF funds were
		// listed. It uses a checkbox, three spaces, SVGIF_FUND_DESC_TEXT, a tab and "N/A" in place
		// of an expense ratio.
		if (sSVFselected.length() > 0) {
			sSVFselected.append(FUND_NAME_FONT_COLOR_AND_SPACING);
			sSVFselected.append("<O>             OR</O>");
			sSVFselected.append(FUND_NAME_FONT_COLOR_AND_SPACING);
		}
		sSVFselected.append(CHECKBOX + " ");
		sSVFselected.append("   ");
		sSVFselected.append(SVGIF_FUND_DESC_TEXT);
		sSVFselected.append(TAB);
		sSVFselected.append("N/A");
		
		
		// The SVGIF code from SVGIF_FUND_CODE_TEXT is the last entry in the SVF code list, with
		// the same spacing and RA anchors as the fund codes.
		if (FundCD1.length() > 0) {
			FundCD1.append(FUND_CODE_FONT_COLOR_AND_SPACING);
			FundCD1.append(FUND_CODE_FONT_COLOR_AND_SPACING);
		}
		if ("RA".equals(documentType)) {
			FundCD1.append(EMBEDDED_ANCHORS_START_WHITECOLOR_FONT1_TAG);
			FundCD1.append(EMBEDDED_ANCHORS_EXCLAMATION_MARK);
			FundCD1
					.append(EMBEDDED_ANCHORS_END_WHITECOLOR_FONT1_TAG);
		}
		FundCD1.append(mqBean.getStringValue("SVGIF_FUND_CODE_TEXT"));
		if ("RA".equals(documentType)) {
			FundCD1.append(EMBEDDED_ANCHORS_START_WHITECOLOR_FONT1_TAG);
			FundCD1.append(EMBEDDED_ANCHORS_EXCLAMATION_MARK);
			FundCD1
					.append(EMBEDDED_ANCHORS_END_WHITECOLOR_FONT1_TAG);
		}

		// Because the SVGIF row was just appended, sSVFselected is non-empty here, so this branch
		// yields "Y" as the code stands.
		if (StringUtils.isNotEmpty(sSVFselected.toString())) {
			valueMap.put("HAS_CAP_FUND_SVF", "Y");
		} else {
			valueMap.put("HAS_CAP_FUND_SVF", "N");
		}
		if (StringUtils.isNotEmpty(sMMRselected.toString())) {
			valueMap.put("HAS_CAP_FUND_MMF", "Y");
		} else {
			valueMap.put("HAS_CAP_FUND_MMF", "N");
		}
		// These code keys are put only when their buffer has content; otherwise any earlier value
		// under the key is left as it was.
		if (FundCD1.length() > 0) {
			valueMap.put("CAP_SVF_FUND_CODE", FundCD1.toString());
		}
		if (FundCD2.length() > 0) {
			valueMap.put("CAP_MMF_FUND_CODE", FundCD2.toString());
		}
		valueMap.put("CAP_FUND_INV_OPTION", sSVFselected.toString());
		valueMap.put("CAP_MMF_FUND_INV_OPTION", sMMRselected.toString());
		// The credit rate is read as a float and formatted with a symbol by DataFormatterRules;
		// SVGIF_FLAG is copied through unchanged.
		valueMap.put("JH_SVGIF_CREDIT_RATE",
				DataFormatterRules
						.getFormattedRoundFloatValueWithSymbol(mqBean
								.getFloatValue("JH_SVGIF_CREDIT_RATE")));
		valueMap.put("SVGIF_FLAG", mqBean.getStringValue("SVGIF_FLAG"));
		logger.debug("Capital Preservation Fund list -Exit");
	}

	/**
	 * Builds the two parallel columns of the asset class table. The class column lists labels such
	 * as "Large Cap Value", and the investment column lists fund name, tab and ratio. Both columns
	 * come from nine subgroup calls made in a fixed order, each appending to the same two shared
	 * buffers. A subgroup with no matching fund adds nothing to either column, so rows stay
	 * paired.
	 */
	public static void investmentPolicyStatementAssetInvestmentOption(
			MessageBean mqBean, LinkedHashMap<String, Object> valueMap,
			String sdocumentType) throws DataParsingException {
		logger
				.debug("Investment Policy Statement Section Table 2 Field -Entry");
		StringBuffer ipssAssetClassOption = new StringBuffer();
		StringBuffer ipssAssetInvOption = new StringBuffer();
		List<String> assetClassGroup = new ArrayList<String>();
		assetClassGroup
				.add(0, "Value");
		assetClassGroup
				.add(1, "Blend");
		assetClassGroup
				.add(2, "Growth");
		// With prefix "Large Cap " and subgroups Value, Blend and Growth, the labels come out as
		// "Large Cap Value", "Large Cap Blend" and "Large Cap Growth". The same list is reused for
		// the next four cap groups.
		investmentPolicyStatementAssetInvestmentOptionSubGroup(
				"Large Cap US Stocks",
				assetClassGroup, "Large Cap ", mqBean, valueMap,
				ipssAssetClassOption, ipssAssetInvOption);
		logger.debug("Large Cap US Stocks  Added");

		investmentPolicyStatementAssetInvestmentOptionSubGroup(
				"Medium Cap US Stocks",
				assetClassGroup, "Medium Cap ", mqBean, valueMap,
				ipssAssetClassOption, ipssAssetInvOption);
		logger.debug("Medium Cap US Stocks  Added");

		investmentPolicyStatementAssetInvestmentOptionSubGroup(
				"Small Cap US Stocks",
				assetClassGroup, "Small Cap ", mqBean, valueMap,
				ipssAssetClassOption, ipssAssetInvOption);
		logger.debug("Small Cap US Stocks  Added");

		investmentPolicyStatementAssetInvestmentOptionSubGroup(
				"Multi Cap US Stocks",
				assetClassGroup, "Multi Cap ", mqBean, valueMap,
				ipssAssetClassOption, ipssAssetInvOption);
		logger.debug("Multi Cap US Stocks Added");

		investmentPolicyStatementAssetInvestmentOptionSubGroup(
				"International/Global",
				assetClassGroup, "International/Global ", mqBean, valueMap,
				ipssAssetClassOption, ipssAssetInvOption);
		logger.debug("International/Global  Added");

		// The "HIS" prefix makes the subgroup name itself the label, e.g. "Index", instead of
		// prefix plus name.
		assetClassGroup = new ArrayList<String>();
		assetClassGroup.add(0,
				"Hybrid");
		assetClassGroup.add(1,
				"Index");
		assetClassGroup.add(2,
				"Sector");

		investmentPolicyStatementAssetInvestmentOptionSubGroup(
				"Hybrid/Index/Sector",
				assetClassGroup, "HIS", mqBean, valueMap,
				ipssAssetClassOption, ipssAssetInvOption);
		logger.debug("Hybrid/Index/Sector added");

		assetClassGroup = new ArrayList<String>();
		assetClassGroup
				.add(0, "Short Term HQ");
		assetClassGroup
				.add(1, "Intermediate Term HQ");
		assetClassGroup
				.add(2, "Long Term HQ");
		assetClassGroup
				.add(3, "Short Term MQ");
		assetClassGroup
				.add(4, "Intermediate Term MQ");
		assetClassGroup
				.add(5, "Long Term MQ");
		// An empty prefix makes the label come from the quality suffix. For example, "Short Term
		// HQ" becomes "High Quality Short Term" and "Long Term MQ" becomes "Medium Long Term".
		investmentPolicyStatementAssetInvestmentOptionSubGroup(
				"Fixed Income Funds",
				assetClassGroup, "", mqBean, valueMap, ipssAssetClassOption,
				ipssAssetInvOption);
		logger.debug("Fixed Income Funds-High & Medium Quality added");

		assetClassGroup = new ArrayList<String>();
		assetClassGroup
				.add(0, "Short Term LQ");
		assetClassGroup
				.add(1, "Intermediate Term LQ");
		assetClassGroup
				.add(2, "Long Term LQ");
		// Same asset class "Fixed Income Funds" as the previous call, but the LQ subgroups all
		// produce the single label "Low Quality".
		investmentPolicyStatementAssetInvestmentOptionSubGroup(
				"Fixed Income Funds",
				assetClassGroup, "", mqBean, valueMap, ipssAssetClassOption,
				ipssAssetInvOption);
		logger.debug("Fixed Income Funds Low Quality added");

		assetClassGroup = new ArrayList<String>();
		assetClassGroup.add(0,
				"Short Term GL");
		assetClassGroup.add(1,
				"Intermediate Term GL");
		assetClassGroup.add(2,
				"Long Term GL");
		// The "Global" prefix makes every matching fund in these three subgroups carry the label
		// "Global".
		investmentPolicyStatementAssetInvestmentOptionSubGroup(
				"Fixed Income Funds",
				assetClassGroup, "Global", mqBean, valueMap,
				ipssAssetClassOption, ipssAssetInvOption);
		logger.debug("Fixed Income Funds Global added");

		// The Guaranteed branch of the subgroup builder reads only the I03YF, I05YF and I10YF
		// flags. The assetClass and the list passed here are not used there. The label ends in
		// "**" except for client state "PR".
		if (!"PR".equalsIgnoreCase(mqBean.getStringValue("CLNTST"))) {
			String ipsAssetClass = "Guaranteed Accounts**";
			investmentPolicyStatementAssetInvestmentOptionSubGroup("",
					assetClassGroup, ipsAssetClass, mqBean, valueMap,
					ipssAssetClassOption, ipssAssetInvOption);
		} else {
			String ipsAssetClass = "Guaranteed Accounts";
			investmentPolicyStatementAssetInvestmentOptionSubGroup("",
					assetClassGroup, ipsAssetClass, mqBean, valueMap,
					ipssAssetClassOption, ipssAssetInvOption);
		}
		logger.debug("Guaranteed Accounts added");

		// The keys are put only when the text is non-blank; the caller's else branch is the only
		// place they are set to empty strings.
		if (StringUtils.isNotBlank(ipssAssetClassOption.toString())) {
			valueMap.put("IPSS_ASSET_CLS_OPTION", ipssAssetClassOption
					.toString());
		}
		if (StringUtils.isNotBlank(ipssAssetInvOption.toString())) {
			valueMap
					.put("IPSS_ASSET_INV_OPTION", ipssAssetInvOption.toString());
		}
		logger
				.debug("Investment Policy Statement Section Table 2 Field -Exit");
	}

	/**
	 * Builds the allocation fund list for the third table. In "RA" documents the checkbox layout
	 * is used, with headers, fund suite names and fund codes. Other documents get a plain list of
	 * selected allocation funds plus the Guaranteed rows. Every subgroup call appends to the same
	 * selectedInvestmentOption and fundList buffers in the order shown.
	 */
	public static void investmentPolicyStatementAssetAllocationFunds(
			MessageBean mqBean, HashMap<String, Object> valueMap,
			String documentType) throws DataParsingException {
		logger
				.debug("Investment Policy Statement Section Table 3  Field -Entry");
		StringBuffer selectedInvestmentOption = new StringBuffer();
		StringBuffer fundList = new StringBuffer();
		String checkBox = "";
		// documentType must not be null here, since equals is called on it; checkBox stays empty
		// for any other type, and that emptiness is what selects the plain layout downstream.
		if (documentType.equals("RA")) {
			checkBox = CHECKBOX;
		}
		List<String> assetClassGroup = new ArrayList<String>();
		assetClassGroup
				.add(0, "Value");
		assetClassGroup
				.add(1, "Blend");
		assetClassGroup
				.add(2, "Growth");
		investmentPolicyStatementAssetAllocationFundsSubGroup(
				"Large Cap US Stocks",
				assetClassGroup, mqBean, valueMap, selectedInvestmentOption,
				fundList, checkBox);
		logger.debug("Large Cap US Stocks  Added");

		investmentPolicyStatementAssetAllocationFundsSubGroup(
				"Medium Cap US Stocks",
				assetClassGroup, mqBean, valueMap, selectedInvestmentOption,
				fundList, checkBox);
		logger.debug("Medium Cap US Stocks  Added");

		investmentPolicyStatementAssetAllocationFundsSubGroup(
				"Small Cap US Stocks",
				assetClassGroup, mqBean, valueMap, selectedInvestmentOption,
				fundList, checkBox);
		logger.debug("Small Cap US Stocks Added");

		investmentPolicyStatementAssetAllocationFundsSubGroup(
				"Multi Cap US Stocks",
				assetClassGroup, mqBean, valueMap, selectedInvestmentOption,
				fundList, checkBox);
		logger.debug("Multi Cap US Stocks Added");

		investmentPolicyStatementAssetAllocationFundsSubGroup(
				"International/Global",
				assetClassGroup, mqBean, valueMap, selectedInvestmentOption,
				fundList, checkBox);
		logger.debug("International/Global added");

		// Asset class "Spec/Sector/Balanced" is matched against ASRGRP case-insensitively, with
		// Balanced, Specialty and Sector as its ASRSBGP values.
		assetClassGroup = new ArrayList<String>();
		assetClassGroup.add(0,
				"Balanced");
		assetClassGroup.add(1,
				"Specialty");
		assetClassGroup.add(2,
				"Sector");
		investmentPolicyStatementAssetAllocationFundsSubGroup(
				"Spec/Sector/Balanced",
				assetClassGroup, mqBean, valueMap, selectedInvestmentOption,
				fundList, checkBox);
		logger.debug("Asset Allocation");

		// Target Risk and Target Date funds are the ones most likely to carry ASSETCLS "LSF" or
		// "LCF", which trigger the section headers in the subgroup builder. The match itself is on
		// ASRGRP and ASRSBGP only.
		assetClassGroup = new ArrayList<String>();
		assetClassGroup.add(0,
				"Target Risk");
		assetClassGroup.add(1,
				"Target Date");
		investmentPolicyStatementAssetAllocationFundsSubGroup(
				"Asset Allocation",
				assetClassGroup, mqBean, valueMap, selectedInvestmentOption,
				fundList, checkBox);
		logger.debug("Hybrid/Index/Sector");

		assetClassGroup = new ArrayList<String>();
		assetClassGroup
				.add(0, "Short Term HQ");
		assetClassGroup
				.add(1, "Intermediate Term HQ");
		assetClassGroup
				.add(2, "Long Term HQ");
		assetClassGroup
				.add(3, "Short Term MQ");
		assetClassGroup
				.add(4, "Intermediate Term MQ");
		assetClassGroup
				.add(5, "Long Term MQ");
		investmentPolicyStatementAssetAllocationFundsSubGroup(
				"Fixed Income Funds",
				assetClassGroup, mqBean, valueMap, selectedInvestmentOption,
				fundList, checkBox);
		logger
				.debug("Fixed Income Funds-High & Medium Quality added");

		assetClassGroup = new ArrayList<String>();
		assetClassGroup
				.add(0, "Short Term LQ");
		assetClassGroup
				.add(1, "Intermediate Term LQ");
		assetClassGroup
				.add(2, "Long Term LQ");
		investmentPolicyStatementAssetAllocationFundsSubGroup(
				"Fixed Income Funds",
				assetClassGroup, mqBean, valueMap, selectedInvestmentOption,
				fundList, checkBox);
		logger.debug("Fixed Income Funds-Low Quality added");

		assetClassGroup = new ArrayList<String>();
		assetClassGroup.add(0,
				"Short Term GL");
		assetClassGroup.add(1,
				"Intermediate Term GL");
		assetClassGroup.add(2,
				"Long Term GL");
		investmentPolicyStatementAssetAllocationFundsSubGroup(
				"Fixed Income Funds",
				assetClassGroup, mqBean, valueMap, selectedInvestmentOption,
				fundList, checkBox);
		logger.debug("Fixed Income Funds- Global added");
		
		// Guaranteed accounts are left out of RA documents; for other documents the label carries
		// a bold "**" except for client state "PR".
		if (!"RA".equals(documentType)) {
			assetClassGroup = new ArrayList<String>();
			if (!"PR".equalsIgnoreCase(mqBean.getStringValue("CLNTST"))) {
				String guaranteedStm = "Guaranteed Accounts<B>**</B>";
				investmentPolicyStatementAssetAllocationFundsSubGroup(
						guaranteedStm, assetClassGroup, mqBean, valueMap,
						selectedInvestmentOption, fundList, checkBox);
				logger.debug("Guaranteed Accounts Added");
			} else {
				String guaranteedStm = "Guaranteed Accounts";
				investmentPolicyStatementAssetAllocationFundsSubGroup(
						guaranteedStm, assetClassGroup, mqBean, valueMap,
						selectedInvestmentOption, fundList, checkBox);
				logger.debug("Guaranteed Accounts Added");
			}
		}
		
		

		// Fund codes are collected only on the checkbox path, so FUND_CODE is put only when
		// checkBox was non-blank, which means only for RA documents.
		if (StringUtils.isNotEmpty(selectedInvestmentOption.toString())) {
			valueMap.put("SEL_FUND_INV_OPTION", selectedInvestmentOption
					.toString());
		}
		if (fundList.length() > 0) {
			valueMap.put("FUND_CODE", fundList.toString());
		}
		logger
				.debug("Investment Policy Statement Section Table 3  Field -Exit");
	}

	/**
	 * Builds one asset class's rows for the class and investment columns. For each subgroup, a
	 * label is derived from classPrefix. Every fund whose ASRGRP and ASRSBGP match and whose IPS
	 * option is "A" then adds that label to classOption and one fund line to investmentOptionList.
	 * The label is repeated for every matching fund, so both columns keep the same line count.
	 * Results are merged into the shared buffers only if at least one row was produced.
	 */
	private static void investmentPolicyStatementAssetInvestmentOptionSubGroup(
			String assetClass, List<String> assetClassGroup,
			String classPrefix, MessageBean mqBean,
			HashMap<String, Object> valueMap, StringBuffer ipssAssetClassOption,
			StringBuffer ipssAssetInvOption) throws DataParsingException {
		logger
				.debug("Investment Policy Statement Section Table 2 subgroup Field -Entry");
		String optString = "";
		Boolean fundIndicator = Boolean.FALSE;
		int i = 0;
		StringBuffer classOption = new StringBuffer();
		StringBuffer investmentOptionList = new StringBuffer();
		String fundId = "";
		
		List<String> fundFeeList = null;
		try {
			// The fee-waiver list is fetched again on every subgroup call, which is nine times per
			// table.
			fundFeeList = MessageDAO.getFundFeeWaiverIndicator();
		} catch (SystemException e) {
			throw new DataParsingException(
					"MessageDAO.getFundFeeWaiverIndicator method Failed"
							+ e.getMessage(), e);
		}
		
		// The Guaranteed path lists the 3-, 5- and 10-year accounts whose flags are "Y" (any
		// case), joined by ENTER, under the single classPrefix label.
		if (classPrefix.contains("Guaranteed")) {
			if (classOption.length() > 0) {
				classOption.append(ENTER_IPSR_CLASS_OPTION);
			}
			classOption.append(classPrefix);
			if ("Y".equalsIgnoreCase(mqBean.getStringValue("I03YF"))) {
				investmentOptionList.append("3-Year Guaranteed Account");
			}
			if ("Y".equalsIgnoreCase(mqBean.getStringValue("I05YF"))) {
				if (investmentOptionList.length() > 0) {
					investmentOptionList.append(ENTER);
				}
				investmentOptionList.append("5-Year Guaranteed Account");
			}
			if ("Y".equalsIgnoreCase(mqBean.getStringValue("I10YF"))) {
				if (investmentOptionList.length() > 0) {
					investmentOptionList.append(ENTER);
				}
				investmentOptionList.append("10-Year Guaranteed Account");
			}
			// With no flagged account the label is discarded and fundIndicator stays false, so
			// nothing is merged for this group.
			if (investmentOptionList.length() == 0) {
				classOption = new StringBuffer();
				fundIndicator = Boolean.FALSE;
			} else {
				fundIndicator = Boolean.TRUE;
			}
		} else {
			for (int j = 0; j < assetClassGroup.size(); j++) {
				// Fund groups are fetched again for each subgroup; the same SEL-FUNDS-CNT bound
				// applies as in setCapitalPreservationFund.
				ArrayList<?> areas = mqBean
						.getGroups("SEL-FUND-FIELDS-AREAX");
				StringBuffer ipsAssetOptionStm = new StringBuffer();
				// A non-blank prefix other than "HIS" or "Global" is glued directly to the
				// subgroup name, so the trailing space in prefixes like "Small Cap " provides the
				// gap, e.g. "Small Cap Growth".
				if (StringUtils.isNotBlank(classPrefix)
						&& (!"HIS".equals(classPrefix) && !("Global"
								.equals(classPrefix)))) {
					ipsAssetOptionStm.append(classPrefix).append(
							assetClassGroup.get(j));
				} else if ("HIS".equals(classPrefix)) {
					ipsAssetOptionStm.append(assetClassGroup.get(j));
				} else if ("Global".equals(classPrefix)) {
					ipsAssetOptionStm.append(classPrefix);
				} else if (StringUtils.isEmpty(classPrefix)) {
					// quality suffix (HQ/MQ/LQ) decides the class label
					if ("HQ".equals(assetClassGroup.get(j).substring(
							assetClassGroup.get(j).length() - 2,
							assetClassGroup.get(j).length()))) {
						// Example: "Intermediate Term HQ" has length 20; its last two characters
						// are "HQ", and substring(0, 17) drops " HQ", giving "High Quality
						// Intermediate Term". Subgroup names shorter than two characters would
						// make substring throw.
						ipsAssetOptionStm.append("High Quality ").append(
								assetClassGroup.get(j).substring(0,
										assetClassGroup.get(j).length() - 3));
					} else if ("MQ".equals(assetClassGroup.get(j).substring(
							assetClassGroup.get(j).length() - 2,
							assetClassGroup.get(j).length()))) {
						ipsAssetOptionStm.append("Medium ").append(
								assetClassGroup.get(j).substring(0,
										assetClassGroup.get(j).length() - 3));
					} else if ("LQ".equals(assetClassGroup.get(j).substring(
							assetClassGroup.get(j).length() - 2,
							assetClassGroup.get(j).length()))) {
						// LQ subgroups keep no term in the label, so short, intermediate and long
						// low-quality funds all read "Low Quality".
						ipsAssetOptionStm.append("Low Quality");
					}
				}
				// The loop reuses the method-level counter i and re-reads SEL-FUNDS-CNT on each
				// pass.
				for (i = 0; i < mqBean.getIntValue("SEL-FUNDS-CNT"); i++) {
					HashMap<?, ?> selectedFundList = (HashMap<?, ?>) areas.get(i);
					fundId = ((String) selectedFundList.get("ALPHA-CODE"))
							.trim();
					
					// A null fee-waiver list is treated as "no fund is waived".
					boolean fundFeeWaiverInd = (fundFeeList != null ? fundFeeList.contains(fundId) : false);
					
					// optString is the fund's IPS-OPT-1 value only when IPS-ASSIST-OPT is "CUST";
					// otherwise it is "", so no fund can match the "A" test below.
					optString = getOptString(mqBean, selectedFundList);
					// ASRGRP and ASRSBGP are trimmed and compared ignoring case, so they must be
					// present in every fund map, including maps that do not match.
					if (assetClass.equalsIgnoreCase(((String) selectedFundList
							.get("ASRGRP")).trim())
							&& assetClassGroup.get(j).equalsIgnoreCase(
									((String) selectedFundList.get("ASRSBGP"))
											.trim())
							&& ("A".equals(optString))) {
						fundIndicator = Boolean.TRUE;

						// Separators are added before every label and fund line except the first,
						// keeping line N of the class column beside line N of the investment
						// column.
						if (classOption.length() > 0) {
							classOption.append(ENTER_IPSR_CLASS_OPTION);
						}
						classOption.append(ipsAssetOptionStm.toString());
						
						if (investmentOptionList.length() > 0) {
							investmentOptionList.append(ENTER);
						}
						if (StringUtils.isNotBlank(classOption.toString())) {
							
							// For a fee-waived fund, three spaces are put before the name and
							// before the ratio, so its line is shifted compared with a non-waived
							// fund.
							if (fundFeeWaiverInd) {
								investmentOptionList.append("   ");
							}
							
							investmentOptionList.append((((String) selectedFundList
									.get("LEGAL-NAME"))).trim().replace("&","&amp;"));
							investmentOptionList.append(TAB);
							
							
							if (fundFeeWaiverInd) {
								investmentOptionList.append("   ");
							}
							
							
							investmentOptionList
							.append(DocumentParserRules
									.getFormattedTwoDecimalFloatValue((Float
											.parseFloat((String) selectedFundList
													.get("AIC")))));
						} else {
							
							if (fundFeeWaiverInd) {
								investmentOptionList.append("   ");
							}
							
							
							investmentOptionList.append((((String) selectedFundList
									.get("LEGAL-NAME"))).trim().replace("&","&amp;"));
							investmentOptionList.append(TAB);
							
							if (fundFeeWaiverInd) {
								investmentOptionList.append("   ");
							}
							
							investmentOptionList
							.append(DocumentParserRules
									.getFormattedTwoDecimalFloatValue((Float
											.parseFloat((String) selectedFundList
													.get("AIC")))));
						}
					}
				}
			}
		}
		// Merging into the shared buffers adds ENTER or ENTER_IPSR_CLASS_OPTION only when they
		// already hold earlier groups, so the table has no leading separator.
		if (fundIndicator) {
			if (ipssAssetInvOption.length() > 0) {
				ipssAssetInvOption.append(ENTER);
			}
			if (ipssAssetClassOption.length() > 0) {
				ipssAssetClassOption.append(ENTER_IPSR_CLASS_OPTION);
			}
			ipssAssetClassOption.append(classOption.toString());
			ipssAssetInvOption.append(investmentOptionList.toString());
		}
		logger
				.debug("Investment Policy Statement Section Table 2 subgroup Field -Exit");
	}

	/**
	 * Builds one asset class's entries for the allocation table and appends them to the shared
	 * buffers only if something matched. Guaranteed groups list the flagged guaranteed accounts.
	 * With a checkbox, only funds with ASST-ALLOC-IND "Y" are listed: LCF funds go under a
	 * once-per-call "TARGET DATE PORTFOLIOS" header, LSF funds under "TARGET RISK PORTFOLIOS",
	 * each with a per-family suite name, and other funds as checkbox rows. Without a checkbox,
	 * only funds that are both allocation and selected are listed, without codes.
	 */
	private static void investmentPolicyStatementAssetAllocationFundsSubGroup(
			String assetClass, List<String> assetClassGroup, MessageBean mqBean,
			HashMap<String, Object> valueMap,
			StringBuffer selectedInvestmentFundList, StringBuffer fundCodeList,
			String checkBox) throws DataParsingException {
		logger
				.debug("Investment Policy Statement Section Table 3 subgroup Field -entry");
		String startAppend = "";
		int i = 0;
		StringBuffer fundCode = new StringBuffer();
		// These flags make each portfolio header appear at most once per subgroup builder call;
		// they are not shared between calls.
		boolean lcfSectionInd = false;
		boolean lsfSectionInd = false;
		StringBuffer investmentOptionList = new StringBuffer();
		Boolean fundIndicator = Boolean.FALSE;
		String fundId = "";
		
		List<String> fundFeeList;
		
		try {
			fundFeeList = MessageDAO.getFundFeeWaiverIndicator();
		} catch (SystemException e) {
			throw new DataParsingException(
					"MessageDAO.getFundFeeWaiverIndicator method Failed"
							+ e.getMessage(), e);
		}
		
		// Unlike the option table, every guaranteed account line, including the first, is preceded
		// by ENTER_IPSR_ASSETCLASS.
		if (assetClass.contains("Guaranteed")) {
			if ("Y".equalsIgnoreCase(mqBean.getStringValue("I03YF"))) {
				investmentOptionList.append(ENTER_IPSR_ASSETCLASS);
				investmentOptionList.append("3-Year Guaranteed Account");
			}
			if ("Y".equalsIgnoreCase(mqBean.getStringValue("I05YF"))) {
				investmentOptionList.append(ENTER_IPSR_ASSETCLASS);
				investmentOptionList.append("5-Year Guaranteed Account");
			}
			if ("Y".equalsIgnoreCase(mqBean.getStringValue("I10YF"))) {
				investmentOptionList.append(ENTER_IPSR_ASSETCLASS);
				investmentOptionList.append("10-Year Guaranteed Account");
			}
			if (investmentOptionList.length() == 0) {
				fundIndicator = Boolean.FALSE;
			} else {
				fundIndicator = Boolean.TRUE;
			}
		} else {
			for (int j = 0; j < assetClassGroup.size(); j++) {
				ArrayList<?> selectedFundListInformation = mqBean
						.getGroups("SEL-FUND-FIELDS-AREAX");
				// currentFundFamily is reset for each subgroup, so a family's suite name can
				// appear again under a later subgroup; within one subgroup it is written again
				// only when the family changes between consecutive matching funds.
				String currentFundFamily = "";
				for (i = 0; i < mqBean.getIntValue("SEL-FUNDS-CNT"); i++) {
					HashMap<?, ?> map = (HashMap<?, ?>) selectedFundListInformation
							.get(i);
					fundId = ((String) map.get("ALPHA-CODE")).trim();
					
					boolean fundFeeWaiverInd = (fundFeeList != null ? fundFeeList.contains(fundId) : false);
					
					if (assetClass.equalsIgnoreCase(((String) map
							.get("ASRGRP")).trim())
							&& assetClassGroup.get(j).equalsIgnoreCase(
									((String) map.get("ASRSBGP")).trim())) {
						if (StringUtils.isNotBlank(checkBox)) {
							String boldStartTag = "";
							String boldEndTag = "";
							String superboldStartTag = "";
							String superboldEndTag = "";
							
							
							// On the checkbox path, matching funds whose ASST-ALLOC-IND is not "Y"
							// are skipped with no output.
							if ("Y".equalsIgnoreCase((String) map.get("ASST-ALLOC-IND"))) {
								
								String fundFamily=(String) map.get("FAMILYCD");
								fundIndicator = Boolean.TRUE;
								// Selected funds get the size-8 bold tags around their name and
								// their suite name; unselected ones get empty tags.
								if ("Y".equalsIgnoreCase((String) map.get("SELECTED-IND"))) {
									boldStartTag = BOLD_START_8_TAG;
									boldEndTag = BOLD_END_8_TAG;
									superboldStartTag = SUPER_TAG_FONT_SIZE_EIGHT_BOLD;
									superboldEndTag = END_FONT8_TAG;
								} else {
									superboldStartTag = SUPER_TAG_FONT_SIZE_EIGHT;
									superboldEndTag = END_FONT8_TAG;
								}
								// The layout depends on whether the shared list already holds
								// earlier groups. Both states treat LCF rows the same way. For LSF
								// rows, non-empty state writes no checkbox and a bare code, while
								// empty state writes a checkbox and a code wrapped in anchors.
								// Other rows differ only in the width of the no-bullet filler:
								// four spaces versus three.
								if (selectedInvestmentFundList.length() > 0) {
									if ("LCF".equals((String) map
											.get("ASSETCLS"))) {
										if (!lcfSectionInd) {
											// The header is preceded by two
											// ENTER_PROPOSAL_SPACE_BEFORE_TWO_RK breaks and
											// written only on the first LCF fund of this call.
											investmentOptionList
													.append(
															ENTER_PROPOSAL_SPACE_BEFORE_TWO_RK)
													.append(
															ENTER_PROPOSAL_SPACE_BEFORE_TWO_RK);
											
											investmentOptionList
													.append("TARGET DATE PORTFOLIOS");
										}
										
										// suite name is written once per fund family
										if(!StringUtils.equals(fundFamily, currentFundFamily)) {											
											currentFundFamily=fundFamily;											
											// The suite name line starts with the same break
											// constant and the checkbox, and includes the family
											// code between anchor tags, since checkBox is
											// non-empty on this path.
											fetchFundSuiteName(  mqBean,  ENTER_PROPOSAL_SPACE_BEFORE_TWO_RK,checkBox,
													 investmentOptionList, boldStartTag,  boldEndTag,
													 "", fundFamily);
											
										}
										
										// LCF fund rows are indented by seven spaces, carry no
										// checkbox, add three spaces before the ratio and
										// contribute no fund code.
										investmentOptionList
												.append(ENTER_PROPOSAL_SPACE_BEFORE_TWO_RK);
										investmentOptionList.append("    ");
										investmentOptionList.append("   ");
										if (fundFeeWaiverInd) {
											investmentOptionList.append(" \u2022 ");
										} else {
											investmentOptionList.append("    ");
										}
										
										investmentOptionList
												.append(boldStartTag);
										investmentOptionList
												.append(((String) map
														.get("LEGAL-NAME"))
														.trim().replace("&","&amp;")).append(boldEndTag).append(
														TAB);										
										investmentOptionList.append("   ");
										investmentOptionList
										.append(DocumentParserRules
												.getFormattedTwoDecimalFloatValue((Float
														.parseFloat((String) map
																.get("AIC")))));										
										lcfSectionInd = true;
									} else if ("LSF".equals((String) map
											.get("ASSETCLS"))) {  
										if (!lsfSectionInd) {
											investmentOptionList.append(
													"TARGET RISK PORTFOLIOS");
											// The first LSF fund also puts one code spacing into
											// the code list, ahead of any LSF code.
											fundCode
													.append(FUND_CODE_FONT_COLOR_AND_SPACING);
										}
										
										if(!StringUtils.equals(fundFamily, currentFundFamily)) {											
											currentFundFamily=fundFamily;											
											// The suite name here is written with ENTER_AGREEMENT
											// and no checkbox. When FAMILYCD is "LS" and the legal
											// name contains a fixed word, family code "RS" is
											// looked up instead of the fund's own family.
											fetchFundSuiteName(  mqBean,  ENTER_AGREEMENT,"",
													 investmentOptionList, boldStartTag,  boldEndTag,
													 "", "LS".equals((String) map
															.get("FAMILYCD"))
													&&((String) map.get("LEGAL-NAME")).contains("Russell")?"RS":fundFamily);
											// Each new family also adds one code spacing, so the
											// fund codes line up with the suite name line above
											// them.
											fundCode
											.append(FUND_CODE_FONT_COLOR_AND_SPACING);
											
										}										
										investmentOptionList
												.append(ENTER_AGREEMENT);
										
										if (fundFeeWaiverInd) {
											investmentOptionList.append(" \u2022 ");
										} else {
											investmentOptionList.append("    ");
										}
										
										
										investmentOptionList
									    .append(boldStartTag);
										investmentOptionList
										.append(((String) map
												.get("LEGAL-NAME"))
												.trim().replace("&","&amp;")).append(boldEndTag).append("").append(
												TAB);
										if (fundFeeWaiverInd) {
						                    investmentOptionList.append("   ");
                                            }
										investmentOptionList
										.append(DocumentParserRules
												.getFormattedTwoDecimalFloatValue((Float
														.parseFloat((String) map
																.get("AIC")))));				
										// LSF codes are written bare in this branch and followed
										// by one spacing.
										fundCode.append(((String) map
												.get("ALPHA-CODE")).trim());
										fundCode
												.append(FUND_CODE_FONT_COLOR_AND_SPACING);
										lsfSectionInd = true;
									} else {
										// A plain row is: checkbox, bullet or four spaces, name,
										// tab, optional three spaces, ratio, then ENTER_AGREEMENT.
										// The line break comes after the row, not before it.
										investmentOptionList
												.append(checkBox);
										if (fundFeeWaiverInd) {
										investmentOptionList.append(" \u2022 ");
										} else {
										investmentOptionList.append("    ");
										}
										
										investmentOptionList
										.append(boldStartTag);                                       
										investmentOptionList
												.append(((String) map
														.get("LEGAL-NAME"))
														.trim().replace("&","&amp;"));
										investmentOptionList.append(
												boldEndTag).append(
												startAppend);
										investmentOptionList
										.append(TAB);
										
										if (fundFeeWaiverInd) {
										investmentOptionList.append("   ");
										}
										investmentOptionList
												.append(DocumentParserRules
														.getFormattedTwoDecimalFloatValue((Float
																.parseFloat((String) map
																		.get("AIC")))));
										investmentOptionList
												.append(ENTER_AGREEMENT);
										// The code list gets one code plus spacing per plain row,
										// in the same order as the rows.
										fundCode.append(
												((String) map
														.get("ALPHA-CODE"))
														.trim());
										fundCode
												.append(FUND_CODE_FONT_COLOR_AND_SPACING);
									}
								} else {
									if ("LCF".equals((String) map
											.get("ASSETCLS"))) {
										if (!lcfSectionInd) {
											investmentOptionList
													.append(
															ENTER_PROPOSAL_SPACE_BEFORE_TWO_RK)
													.append(
															ENTER_PROPOSAL_SPACE_BEFORE_TWO_RK);
											
											investmentOptionList
													.append("TARGET DATE PORTFOLIOS");
											
										}
										
										if(!StringUtils.equals(fundFamily, currentFundFamily)) {											
											currentFundFamily=fundFamily;											
											fetchFundSuiteName(  mqBean,  ENTER_PROPOSAL_SPACE_BEFORE_TWO_RK,checkBox,
													 investmentOptionList, boldStartTag,  boldEndTag,
													 "", fundFamily);
											
										}
										investmentOptionList
												.append(ENTER_PROPOSAL_SPACE_BEFORE_TWO_RK);
										investmentOptionList.append("    ");
										investmentOptionList.append("   ");
										if (fundFeeWaiverInd) {
											investmentOptionList.append(" \u2022 ");
										} else {
											investmentOptionList.append("    ");
										}
										
										investmentOptionList
												.append(boldStartTag);
										investmentOptionList
												.append(((String) map
														.get("LEGAL-NAME"))
														.trim().replace("&","&amp;")).append(boldEndTag).append(
														TAB);
										
										investmentOptionList.append("   ");
										investmentOptionList
										.append(DocumentParserRules
												.getFormattedTwoDecimalFloatValue((Float
														.parseFloat((String) map
																.get("AIC")))));					
										lcfSectionInd = true;
									} else if ("LSF".equals((String) map
											.get("ASSETCLS"))) {
										if (!lsfSectionInd) {
											investmentOptionList.append(
													"TARGET RISK PORTFOLIOS");
											fundCode
													.append(FUND_CODE_FONT_COLOR_AND_SPACING);
											
										}
										
										if(!StringUtils.equals(fundFamily, currentFundFamily)) {											
											currentFundFamily=fundFamily;											
											fetchFundSuiteName(  mqBean,  ENTER_AGREEMENT,"",
													 investmentOptionList, boldStartTag,  boldEndTag,
													 "", "LS".equals((String) map
														.get("FAMILYCD"))
													&&((String) map.get("LEGAL-NAME")).contains("Russell")?"RS":fundFamily);
											fundCode
											.append(FUND_CODE_FONT_COLOR_AND_SPACING);
											
										}		
										investmentOptionList
												.append(ENTER_AGREEMENT);
										
											investmentOptionList
													.append(checkBox);
										
										if (fundFeeWaiverInd) {
											investmentOptionList.append(" \u2022 ");
										} else {
											investmentOptionList.append("    ");
										}
										
										investmentOptionList
										.append(boldStartTag);                                       
                                        investmentOptionList
                                                .append(((String) map
                                                        .get("LEGAL-NAME"))
                                                        .trim().replace("&","&amp;"));
                                        investmentOptionList.append(
                                                boldEndTag).append(
                                                "").append(
                                        TAB);
                                        if (fundFeeWaiverInd) {
                                        investmentOptionList.append("   ");
                                        }
										investmentOptionList
										.append(DocumentParserRules
												.getFormattedTwoDecimalFloatValue((Float
														.parseFloat((String) map
																.get("AIC")))));									
										// In this branch each LSF code is wrapped on both sides by
										// the anchor start tag, exclamation marker and end tag
										// before its trailing spacing.
										fundCode
										.append(EMBEDDED_ANCHORS_START_WHITECOLOR_FONT1_TAG);
										fundCode
										.append(EMBEDDED_ANCHORS_EXCLAMATION_MARK);
										fundCode
										.append(EMBEDDED_ANCHORS_END_WHITECOLOR_FONT1_TAG);
										fundCode.append(((String) map
												.get("ALPHA-CODE")).trim());
										fundCode
										.append(EMBEDDED_ANCHORS_START_WHITECOLOR_FONT1_TAG);
										fundCode
										.append(EMBEDDED_ANCHORS_EXCLAMATION_MARK);
										fundCode
										.append(EMBEDDED_ANCHORS_END_WHITECOLOR_FONT1_TAG);
										fundCode
												.append(FUND_CODE_FONT_COLOR_AND_SPACING);
										lsfSectionInd = true;
									} else {
										investmentOptionList
												.append(checkBox);
										
										if (fundFeeWaiverInd) {
											investmentOptionList.append(" \u2022 ");
										} else {
											// Here the no-bullet filler is three spaces, one fewer
											// than in the branch used when earlier groups exist.
											investmentOptionList.append("   ");
										}
										
										investmentOptionList
										.append(boldStartTag);                                       
                                        investmentOptionList
                                                .append(((String) map
                                                        .get("LEGAL-NAME"))
                                                        .trim().replace("&","&amp;"));
                                        investmentOptionList.append(
                                                boldEndTag).append(
                                                startAppend);
                                        investmentOptionList
                                        .append(TAB);
                                        
                                        if (fundFeeWaiverInd) {
                                            investmentOptionList.append("   ");
                                            }
                                        
                                        investmentOptionList
                                        .append(DocumentParserRules
                                                .getFormattedTwoDecimalFloatValue((Float
                                                        .parseFloat((String) map
                                                                .get("AIC")))));	
										investmentOptionList
												.append(ENTER_AGREEMENT);
										fundCode.append(
												((String) map
														.get("ALPHA-CODE"))
														.trim());
										fundCode
												.append(FUND_CODE_FONT_COLOR_AND_SPACING);
									}
								}
							}
						} else {
							// Without a checkbox a fund must be both an allocation fund and
							// selected. Rows are joined by ENTER_IPSR_ASSETCLASS and no fund codes
							// are gathered.
							if ("Y".equalsIgnoreCase((String) map.get("ASST-ALLOC-IND"))
									&& "Y".equalsIgnoreCase((String) map.get("SELECTED-IND"))) {
								if (investmentOptionList.length() > 0) {
									investmentOptionList
											.append(ENTER_IPSR_ASSETCLASS);
								}
								fundIndicator = Boolean.TRUE;
								
								if (fundFeeWaiverInd) {
									investmentOptionList.append(" \u2022 ");
								} else {
									investmentOptionList.append("    ");
								}
								
								
								investmentOptionList.append(((String) map
										.get("LEGAL-NAME")).trim().replace("&","&amp;"));
								investmentOptionList.append(startAppend);
								investmentOptionList.append(TAB);
								
								if (fundFeeWaiverInd) {
									investmentOptionList.append("   ");
									}
								investmentOptionList
										.append(DocumentParserRules
												.getFormattedTwoDecimalFloatValue((Float
														.parseFloat((String) map
																.get("AIC")))));
							}
						}
					}
				}
			}
		}
		// Codes and rows are appended together and only when at least one row was produced; a
		// group with no match leaves both shared buffers untouched.
		if (fundIndicator) {
			fundCodeList.append(fundCode.toString());
			selectedInvestmentFundList.append(investmentOptionList.toString());
		}
		logger
				.debug("Investment Policy Statement Section Table 3 subgroup Field -Exit");
	}

	/**
	 * Appends the suite description of the given fund family, if it is found
	 * in the message's fund family details.
	 */
	private static void fetchFundSuiteName(MessageBean mqBean, String enterTag,  String checkBox, 
			StringBuffer investmentOptionList, String boldStartTag,
			String boldEndTag,
			String superTagString, String fundFamliy) {

		// The group list is expected to contain maps with FUND_FAMILY_CODE and FUND_FAMILY_DESC;
		// an empty list writes nothing.
		List<Map<String, String>> fundFamilyDetails = mqBean.getGroups("fundFamilyDetails");

		// Linear scan for the first group whose code equals the requested family;
		// StringUtils.equals treats two nulls as equal, so a null family matches a group with a
		// null code.
		for(Map currentFund:fundFamilyDetails) {
			String selectedFundfamily=(String) currentFund.get("FUND_FAMILY_CODE");

			if(!StringUtils.equals(fundFamliy,  selectedFundfamily))
				continue;
			investmentOptionList
			.append(enterTag);			
			investmentOptionList.append(checkBox);			
			// The family code is inserted between anchor tags only when a checkbox was passed;
			// callers pass "" for LSF suite names, so those get no anchor.
			if (StringUtils.isNotEmpty(checkBox)) {
				investmentOptionList
				.append(EMBEDDED_ANCHORS_START_WHITECOLOR_FONT1_TAG);
				investmentOptionList
				.append(EMBEDDED_ANCHORS_EXCLAMATION_MARK);
				investmentOptionList
				.append(selectedFundfamily);
				investmentOptionList
				.append(EMBEDDED_ANCHORS_EXCLAMATION_MARK);
				investmentOptionList
				.append(EMBEDDED_ANCHORS_END_WHITECOLOR_FONT1_TAG);			
			}    
			// FUND_FAMILY_DESC must be present, since it is trimmed; bold tags may be empty
			// strings for unselected funds.
			investmentOptionList
			.append(boldStartTag)
			.append(((String) currentFund
					.get("FUND_FAMILY_DESC"))
					.trim()).append(boldEndTag).append(
							superTagString);
			// Only the first matching family is written, even if the group list holds duplicates.
			break;
		}

	}

	/**
	 * This method for IPS section
	 * 
	 * @param mqBean
	 * @param valueMap
	 * @param documentType
	 */
	public static void investmentPolicyStatementAssistOption(
			MessageBean mqBean, HashMap<String, Object> valueMap,
			String documentType) {
		// Builds the criteria table: one line per IPS criterion in each of three columns
		// (criterion, measurement and custom weight), joined by column-specific line-break
		// constants. It first writes the orange header cells via
		// investmentPolicyStatementOrangeTableHeader. RA documents switch every tag to its font-7
		// variant and pass header size "7.5"; all others pass "8".
		logger.debug("Investment Policy Statement Section Table 1 Field -Entry");
		StringBuffer criteriasList = new StringBuffer();
		StringBuffer measureList = new StringBuffer();
		String ipsCustom = "";
		String ipsItalic=IPS_MANAGE_OPTION_ITALIC;
		String ipsManageOption=IPS_MANAGE_OPTION;
		String ipscriteriaNextline=IPS_CRITERIA_ENTER;
		String ipsMeasurementNextline=IPS_MEASUREMENT_ENTER;
		String ipsManageNextline=IPS_MANAGE_OPTION_ENTER;
		StringBuffer ipsCustomList = new StringBuffer();
		if ("RA".equals(documentType)) {
			ipsItalic=IPS_MANAGE_OPTION_ITALIC_FONT_7;
			ipsManageOption=IPS_MANAGE_OPTION_FONT_7;
			ipscriteriaNextline=IPS_CRITERIA_ENTER_FONT_7;
			ipsMeasurementNextline=IPS_MEASUREMENT_ENTER_FONT_7;
			ipsManageNextline=IPS_MANAGE_OPTION_ENTER_FONT_7;
			investmentPolicyStatementOrangeTableHeader(mqBean, valueMap,
					"7.5", documentType);
		} else {
			investmentPolicyStatementOrangeTableHeader(mqBean, valueMap,
					"8", documentType);
		}		               
		// IPS-ASSIST-OPT is trimmed here; the entry method has already checked that it is not
		// empty.
		String sIpsText = mqBean.getStringValue("IPS-ASSIST-OPT").trim();
		// The weight cell tag is chosen once: a "CUST" option uses the bold tag when the document
		// type contains "PS" or "CP" as a substring, and the italic tag otherwise. Any other
		// option uses the plain manage-option tag.
		if ("CUST".equals(sIpsText)) {
			if (documentType.contains("PS") || documentType.contains("CP"))
				ipsCustom = IPS_MANAGE_OPTION_BOLD;
			else
				ipsCustom = ipsItalic;
		} else
			ipsCustom = ipsManageOption;
		for (int i = 0; i < mqBean.getIntValue("IPS-CRIT-CNT"); i++) {
			HashMap<?, ?> criteriaMap = mqBean.getGroupMapValue(
					"IPS-CRITERIA-ARRAY", i);
			// Separators go before every row except the first, so a count of zero leaves all three
			// keys as empty strings.
			if (i > 0) {
				criteriasList.append(ipscriteriaNextline);
				measureList.append(ipsMeasurementNextline);
				ipsCustomList.append(ipsManageNextline);
			}
			// CRITERION and MEASUREMENT must be present in each criteria map, since toString is
			// called on them.
			criteriasList.append(criteriaMap.get("CRITERION").toString()
					.trim());
			measureList.append(criteriaMap.get("MEASUREMENT").toString()
					.trim());
			ipsCustomList.append(ipsCustom);
			// OPT-1 must be a plain integer string with no spaces. Leading zeros are dropped, so
			// "025" becomes 25 and the cell ends in "25%".
			ipsCustomList
					.append(Integer.parseInt((String) criteriaMap.get("OPT-1")));
			ipsCustomList.append("%");
		}
		valueMap.put("IPS_CRITERIA", criteriasList.toString());
		valueMap.put("IPS_MEASURE", measureList.toString());
		valueMap.put("IPS_CUSTOM", ipsCustomList.toString());
		logger.debug("Investment Policy Statement Section Table 1 Field -Exit");
	}

	/**
	 * This method for IPS TT section
	 * 
	 * @param mqBean
	 * @param valueMap
	 * @param documentType
	 */
	public static void investmentPolicyStatementAssistOptionTT(
			MessageBean mqBean, HashMap<String, Object> valueMap,
			String documentType) {
		// Fills the criteria, measurement and weight columns under the _1 keys and
		// PAGE2_WEIGHT_CUST. It writes no header cells and has no RA switch. ipsCustom stays
		// empty, so each weight cell is just the number and "%". The criteria line break is also
		// used between measurements, and the measurement line break between weights.
		logger.debug("Investment Policy Statement Section Table 1 Field -Entry");
		StringBuffer criteriasList = new StringBuffer();
		StringBuffer measureList = new StringBuffer();
		String ipsCustom = "";
		String ipscriteriaNextline=IPS_CRITERIA_ENTER_1;
		String ipsMeasurementNextline=IPS_MEASUREMENT_ENTER_1;
		StringBuffer ipsCustomList = new StringBuffer();
		for (int i = 0; i < mqBean.getIntValue("IPS-CRIT-CNT"); i++) {
			HashMap<?, ?> criteriaMap = mqBean.getGroupMapValue(
					"IPS-CRITERIA-ARRAY", i);
			if (i > 0) {
				criteriasList.append(ipscriteriaNextline);
				measureList.append(ipscriteriaNextline);
				ipsCustomList.append(ipsMeasurementNextline);
			}
			criteriasList.append(criteriaMap.get("CRITERION").toString()
					.trim());
			measureList.append(criteriaMap.get("MEASUREMENT").toString()
					.trim());
			ipsCustomList.append(ipsCustom);
			ipsCustomList
					.append(Integer.parseInt((String) criteriaMap.get("OPT-1")));
			ipsCustomList.append("%");
		}
		valueMap.put("IPS_CRITERIA_1", criteriasList.toString());
		valueMap.put("IPS_MEASURE_1", measureList.toString());
		valueMap.put("PAGE2_WEIGHT_CUST", ipsCustomList.toString());
	}

	/**
	 * Returns the fund's IPS-OPT-1 only when the trimmed IPS-ASSIST-OPT is "CUST", and ""
	 * otherwise. A fund map without IPS-OPT-1 yields null, which fails the caller's "A" check.
	 */
	private static String getOptString(MessageBean mqBean, HashMap<?, ?> map) {
		String selectedAssistoption = "";
		String sIpsText = mqBean.getStringValue("IPS-ASSIST-OPT");
		if ("CUST".equals(sIpsText.trim())) {
			selectedAssistoption = (String) map.get("IPS-OPT-1");
		}
		return selectedAssistoption;
	}

	/**
	 * Maps the two presale fields to a code. Both blank gives "NEW". An empty PRE-SALE-CD with
	 * text "STD" or "TMP" (any case) gives "STD" or "OTMP". PRE-SALE-CD "RC" with text "TMP" gives
	 * "NTMP". For example, "" and "tmp" give "OTMP". Any other pair returns "", including a
	 * whitespace-only PRE-SALE-CD with non-blank text, because the later checks use isEmpty rather
	 * than isBlank.
	 */
	public static String getpresale(MessageBean mqBean) {
		String presale = "";
		if (StringUtils.isBlank(mqBean.getStringValue("PRE-SALE-CD"))
				&& (StringUtils.isBlank(mqBean.getStringValue("PRE-SALE-TXT-CD")))) {
			presale = "NEW";
		} else if (StringUtils.isEmpty(mqBean.getStringValue("PRE-SALE-CD"))
				&& ("STD".equalsIgnoreCase(mqBean.getStringValue("PRE-SALE-TXT-CD")))) {
			presale = "STD";
		} else if (StringUtils.isEmpty(mqBean.getStringValue("PRE-SALE-CD"))
				&& ("TMP".equalsIgnoreCase(mqBean.getStringValue("PRE-SALE-TXT-CD")))) {
			presale = "OTMP";
		} else if ("RC".equalsIgnoreCase(mqBean.getStringValue("PRE-SALE-CD"))
				&& ("TMP".equalsIgnoreCase(mqBean.getStringValue("PRE-SALE-TXT-CD")))) {
			presale = "NTMP";
		}		
		logger.debug("Successfully added presale Field Value-" + presale);
		return presale;
	}
	
	/**
	 * True only when all three hold: the trimmed MVEIND is exactly "Y" (case-sensitive), MVE-RECYR
	 * is above zero and MVE-CHRG is above zero. For example, "Y", 5 and 0.0 give false.
	 */
	public static boolean getMVEFlag(MessageBean mqBean) {
		boolean marketValueEqualizerInd = false;
		if ("Y".equals(mqBean.getStringValue("MVEIND").trim())
				&& mqBean.getIntValue("MVE-RECYR") > 0
				&& mqBean.getFloatValue("MVE-CHRG") > 0) {
			marketValueEqualizerInd = true;
		}
		return marketValueEqualizerInd;
	}
	
	/**
	 * Writes the header cell and "100%" cell for each of the five assist options: CUST, EXP, PERF,
	 * RISK and BAL. The option named by IPS-ASSIST-OPT gets an italic header and an italic "100%".
	 * Each of the others gets a grey "100%" and an orange header, sized with the 8-point tag when
	 * fontSize is "8" and the 7.5 tag for any other value. An option outside the five leaves all
	 * of them grey.
	 */
	public static void investmentPolicyStatementOrangeTableHeader(
			MessageBean mqBean, HashMap<String, Object> valueMap,
			String fontSize, String documentType) {
		String sIpsText = mqBean.getStringValue("IPS-ASSIST-OPT").trim();
		StringBuffer tableHeaderInfo = new StringBuffer();
		String italicStartTag=ITALIC_START_TAG;
		String grayStartTag=GREY_START_TAG;
		String italicStartHeaderTag=ITALIC_START_TAG;
		// RA documents use the font-7 italic and grey start tags, and the 7.5-point italic tag for
		// the selected header.
		if ("RA".equals(documentType)) {
			italicStartTag=ITALIC_START_TAG_FONT_7;
			italicStartHeaderTag=ITALIC_START_TAG_FONT_7_POINT_5;
			grayStartTag=GREY_START_TAG_FONT_7;
		}
		if ("CUST".equals(sIpsText)) {
			tableHeaderInfo = new StringBuffer();
			tableHeaderInfo.append(italicStartHeaderTag);
			tableHeaderInfo.append("Custom");
			tableHeaderInfo.append(ITALIC_END_TAG);
			// HEAD_CUST and C_PCT are always written on one branch or the other, so later code can
			// rely on both keys existing after this call.
			valueMap.put("HEAD_CUST", tableHeaderInfo.toString());

			tableHeaderInfo = new StringBuffer();
			tableHeaderInfo.append(italicStartTag);
			tableHeaderInfo.append("100%");
			tableHeaderInfo.append(ITALIC_END_TAG);
			valueMap.put("C_PCT", tableHeaderInfo.toString());
		} else {
			tableHeaderInfo = new StringBuffer();
			tableHeaderInfo.append(grayStartTag);
			tableHeaderInfo.append("100%");
			tableHeaderInfo.append(GREY_END_TAG);
			valueMap.put("C_PCT", tableHeaderInfo.toString());

			tableHeaderInfo = new StringBuffer();
			if ("8".equals(fontSize)) {
				tableHeaderInfo.append(ORANGE_FONT_SIZE_8_START_TAG);
				tableHeaderInfo.append("Custom");
				tableHeaderInfo.append(END_TAG);
				valueMap.put("HEAD_CUST", tableHeaderInfo.toString());
			} else {
				tableHeaderInfo.append(ORANGE_FONT_SIZE_7HALF_START_TAG);
				tableHeaderInfo.append("Custom");
				tableHeaderInfo.append(END_TAG);
				valueMap.put("HEAD_CUST", tableHeaderInfo.toString());
			}
		}

		// The same selected-versus-grey rule is repeated for the expense column under HEAD_EXP and
		// E_PCT.
		if ("EXP".equals(sIpsText)) {
			tableHeaderInfo = new StringBuffer();
			tableHeaderInfo.append(italicStartHeaderTag);
			tableHeaderInfo.append("Expense");
			tableHeaderInfo.append(ITALIC_END_TAG);
			valueMap.put("HEAD_EXP", tableHeaderInfo.toString());

			tableHeaderInfo = new StringBuffer();
			tableHeaderInfo.append(italicStartTag);
			tableHeaderInfo.append("100%");
			tableHeaderInfo.append(ITALIC_END_TAG);
			valueMap.put("E_PCT", tableHeaderInfo.toString());
		} else {

			tableHeaderInfo = new StringBuffer();
			tableHeaderInfo.append(grayStartTag);
			tableHeaderInfo.append("100%");
			tableHeaderInfo.append(END_TAG);
			valueMap.put("E_PCT", tableHeaderInfo.toString());

			tableHeaderInfo = new StringBuffer();
			if ("8".equals(fontSize)) {
				tableHeaderInfo.append(ORANGE_FONT_SIZE_8_START_TAG);
				tableHeaderInfo.append("Expense");
				tableHeaderInfo.append(END_TAG);
				valueMap.put("HEAD_EXP", tableHeaderInfo.toString());
			} else {
				tableHeaderInfo.append(ORANGE_FONT_SIZE_7HALF_START_TAG);
				tableHeaderInfo.append("Expense");
				tableHeaderInfo.append(END_TAG);
				valueMap.put("HEAD_EXP", tableHeaderInfo.toString());
			}
		}

		// The performance column follows the same rule under HEAD_PERF and P_PCT.
		if ("PERF".equals(sIpsText)) {
			tableHeaderInfo = new StringBuffer();
			tableHeaderInfo.append(italicStartHeaderTag);
			tableHeaderInfo.append("Performance");
			tableHeaderInfo.append(ITALIC_END_TAG);
			valueMap.put("HEAD_PERF", tableHeaderInfo.toString());

			tableHeaderInfo = new StringBuffer();
			tableHeaderInfo.append(italicStartTag);
			tableHeaderInfo.append("100%");
			tableHeaderInfo.append(ITALIC_END_TAG);
			valueMap.put("P_PCT", tableHeaderInfo.toString());
		} else {
			tableHeaderInfo = new StringBuffer();
			tableHeaderInfo.append(grayStartTag);
			tableHeaderInfo.append("100%");
			tableHeaderInfo.append(END_TAG);
			valueMap.put("P_PCT", tableHeaderInfo.toString());

			tableHeaderInfo = new StringBuffer();
			if ("8".equals(fontSize)) {
				tableHeaderInfo.append(ORANGE_FONT_SIZE_8_START_TAG);
				tableHeaderInfo.append("Performance");
				tableHeaderInfo.append(END_TAG);
				valueMap.put("HEAD_PERF", tableHeaderInfo.toString());
			} else {
				tableHeaderInfo.append(ORANGE_FONT_SIZE_7HALF_START_TAG);
				tableHeaderInfo.append("Performance");
				tableHeaderInfo.append(END_TAG);
				valueMap.put("HEAD_PERF", tableHeaderInfo.toString());
			}
		}

		// The risk header reads "Risk-Protected" instead of "Risk" when PINPOINT_PRICING_INDICATOR
		// is exactly "Y" and the document type is "SIG" or "RA". This applies whether or not RISK
		// is the selected option.
		if ("RISK".equals(sIpsText)) {
			tableHeaderInfo = new StringBuffer();
			tableHeaderInfo.append(italicStartHeaderTag);
			if ("Y".equals(mqBean
					.getStringValue("PINPOINT_PRICING_INDICATOR"))
					&& (("SIG".equals(documentType) || "RA"
							.equals(documentType)))) {
				tableHeaderInfo.append("Risk-Protected");
			} else {
				tableHeaderInfo.append("Risk");
			}
			tableHeaderInfo.append(ITALIC_END_TAG);
			valueMap.put("HEAD_RISK", tableHeaderInfo.toString());

			tableHeaderInfo = new StringBuffer();
			tableHeaderInfo.append(italicStartTag);
			tableHeaderInfo.append("100%");
			tableHeaderInfo.append(ITALIC_END_TAG);
			valueMap.put("R_PCT", tableHeaderInfo.toString());
		} else {

			tableHeaderInfo = new StringBuffer();
			tableHeaderInfo.append(grayStartTag);
			tableHeaderInfo.append("100%");
			tableHeaderInfo.append(END_TAG);
			valueMap.put("R_PCT", tableHeaderInfo.toString());

			tableHeaderInfo = new StringBuffer();
			if ("8".equals(fontSize)) {
				tableHeaderInfo.append(ORANGE_FONT_SIZE_8_START_TAG);
				if ("Y".equals(mqBean
						.getStringValue("PINPOINT_PRICING_INDICATOR"))
						&& (("SIG".equals(documentType) || "RA"
								.equals(documentType)))) {
					tableHeaderInfo.append("Risk-Protected");
				} else 
				{
					tableHeaderInfo.append("Risk");
				}
				tableHeaderInfo.append(END_TAG);
				valueMap.put("HEAD_RISK", tableHeaderInfo.toString());
			} else {
				tableHeaderInfo.append(ORANGE_FONT_SIZE_7HALF_START_TAG);
				if ("Y".equals(mqBean
						.getStringValue("PINPOINT_PRICING_INDICATOR"))
						&& (("SIG".equals(documentType) || "RA"
								.equals(documentType)))) {
					tableHeaderInfo.append("Risk-Protected");
				} else {
					tableHeaderInfo.append("Risk");
				}
				tableHeaderInfo.append(END_TAG);
				valueMap.put("HEAD_RISK", tableHeaderInfo.toString());
			}
		}

		// The balanced column follows the same rule under HEAD_BAL and B_PCT; it is the last of
		// the five header pairs written.
		if ("BAL".equals(sIpsText)) {
			tableHeaderInfo = new StringBuffer();
			tableHeaderInfo.append(italicStartHeaderTag);
			tableHeaderInfo.append("Balanced");
			tableHeaderInfo.append(ITALIC_END_TAG);
			valueMap.put("HEAD_BAL", tableHeaderInfo.toString());

			tableHeaderInfo = new StringBuffer();
			tableHeaderInfo.append(italicStartTag);
			tableHeaderInfo.append("100%");
			tableHeaderInfo.append(ITALIC_END_TAG);
			valueMap.put("B_PCT", tableHeaderInfo.toString());
		} else {

			tableHeaderInfo = new StringBuffer();
			tableHeaderInfo.append(grayStartTag);
			tableHeaderInfo.append("100%");
			tableHeaderInfo.append(END_TAG);
			valueMap.put("B_PCT", tableHeaderInfo.toString());

			tableHeaderInfo = new StringBuffer();
			if ("8".equals(fontSize)) {
				tableHeaderInfo.append(ORANGE_FONT_SIZE_8_START_TAG);
				tableHeaderInfo.append("Balanced");
				tableHeaderInfo.append(END_TAG);
				valueMap.put("HEAD_BAL", tableHeaderInfo.toString());
			} else {
				tableHeaderInfo.append(ORANGE_FONT_SIZE_7HALF_START_TAG);
				tableHeaderInfo.append("Balanced");
				tableHeaderInfo.append(END_TAG);
				valueMap.put("HEAD_BAL", tableHeaderInfo.toString());
			}
		}
	}
}
