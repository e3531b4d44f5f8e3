/*
 * Turns a parsed MQ message bean into placeholder values for an investment selection addendum
 * print template. Each method writes markup fragments into a value map under fixed template keys:
 * fund names, rates, hidden fund-code anchors and Y/N flags. Most methods are static and read fund
 * lists from FundTableParserRules or from the bean's "fundFamilyDetails" group. The one piece of
 * shared state is the static fee-waiver list, which only the constructor fills. Until an instance
 * has been built, every method pads names with spaces instead of adding the waiver bullet.
 * investmentOptionsByAssetClass is the InvestmentOptionTable callback that
 * setInvestmentOptionForPinpoint hands to FundTableParserRules.setSelectedInvestment.
 */
package com.teldelor.pension.service.salesPrint.template.parser;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.salesPrint.exception.DataParsingException;
import com.teldelor.pension.service.salesPrint.template.message.MessageBean;
import com.teldelor.pension.service.salesPrint.template.message.dao.MessageDAO;
import com.teldelor.pension.service.salesPrint.template.parser.common.DocumentParserRules;
import com.teldelor.pension.service.salesPrint.template.parser.common.FundTableParserRules;
import com.teldelor.pension.service.salesPrint.template.parser.common.GuaranteedAccounts;
import com.teldelor.pension.service.salesPrint.template.parser.common.InvestmentOptionTable;
import com.teldelor.pension.service.salesPrint.template.parser.common.InvestmentPolicyStatementAssistService;
import com.teldelor.pension.service.salesPrint.template.parser.common.SelectedInvestmentOption;
import com.teldelor.pension.service.salesPrint.template.parser.common.TemplateParserConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * This class provides operations to parse MQ response for Investment Selection
 * Addendum Template
 * 
 */

public class InvestmentSelectionAddendumParserRules implements
		TemplateParserConstants, InvestmentOptionTable {

	/**
	 * Alpha codes of fee-waived funds, shared by all methods and instances. It is null until the
	 * first constructor call, and each new instance replaces it. Every reader checks for null
	 * first and then uses plain spacing where the bullet would go.
	 */
	public static List<String> fundfeewaiverList;

	/**
	 * Fills the header fields in a fixed sequence: document date, a constant font size of "9",
	 * then proposal number. Both lookups are delegated to DocumentParserRules with the same
	 * docType.
	 */
	public static void setContentData(MessageBean mqBean,
			LinkedHashMap<String, Object> valueMap, String docType)
			throws DataParsingException {
		DocumentParserRules.setDocumentDate(mqBean, valueMap, docType);
		valueMap.put("FONT_SIZE", "9");
		DocumentParserRules.setProposalNumber(mqBean, valueMap, docType);
	}

	/**
	 * Loads the list of funds with a fee waiver indicator from MessageDAO
	 * 
	 * @throws DataParsingException
	 */
	public InvestmentSelectionAddendumParserRules()
			throws DataParsingException {
		// A DAO SystemException is rethrown as DataParsingException, with its message appended and
		// the cause kept. A failed load therefore also stops setInvestmentOptionForPinpoint, which
		// builds an instance.
		try {
			fundfeewaiverList = MessageDAO.getFundFeeWaiverIndicator();
		} catch (SystemException e) {
			throw new DataParsingException(
					"MessageDAO.getFundFeeWaiverIndicator method Failed"
							+ e.getMessage(), e);
		}
	}

	/**
	 * This method will display the message for participant directed Capital
	 * Preservation and QDIA funds
	 * 
	 * @param mqBean
	 * @param valueMap
	 */
	public static void setIPSText(MessageBean mqBean,
			LinkedHashMap<String, Object> valueMap, String docType)
			throws DataParsingException {

		// IPSTEXT1 becomes "Y" only when all three conditions hold: no IPS assist option is
		// present, QDIA is selected, and QDIA CS or PC CS is selected. For example, a blank
		// IPS-ASSIST-OPT with QDIA and only PC CS selected gives "Y". Any non-blank IPS-ASSIST-OPT
		// always gives "N".
		boolean bIPS_VAL = false;
		boolean bQDIA_CS = false;
		boolean bPC_CS = false;
		boolean bQDIA = false;

		if (StringUtils.isNotBlank(mqBean.getStringValue("IPS-ASSIST-OPT"))) {
			bIPS_VAL = true;
		}

		bQDIA_CS = DocumentParserRules.isQDIACSSelected(mqBean);
		bPC_CS = DocumentParserRules.isPCCSSelected(mqBean);
		bQDIA = DocumentParserRules.isQDIASelected(mqBean);

		if (!bIPS_VAL && (bQDIA_CS || bPC_CS) && bQDIA) {
			valueMap.put("IPSTEXT1", "Y");
		} else {
			valueMap.put("IPSTEXT1", "N");
		}
	}

	/**
	 * This method will populate the fields which need to show in the Investment
	 * Option section of the template document
	 * 
	 * @param mqBean
	 * @param valueMap
	 * @param docType
	 * @throws DataParsingException
	 */
	public static void setInvestmentOptionFields(MessageBean mqBean,
			HashMap<String, Object> valueMap, String docType)
			throws DataParsingException {
		String sPresale = "";

		// The presale type is fetched once and passed to the selected-investment step.
		// Guaranteed-account values are written afterwards into the same map.
		sPresale = InvestmentPolicyStatementAssistService.getpresale(mqBean);

		SelectedInvestmentOption.setSelectedInvestment(mqBean, valueMap,
				sPresale, docType);
		GuaranteedAccounts.setGuaranteedAccountsValues(mqBean, valueMap,
				docType);
	}

	/**
	 * This method lists the selected Capital Preservation Fund as Participant
	 * Directed Investment Options for Selected Capital Preservation Fund
	 * Section
	 * 
	 * @param mqBean
	 * @param valueMap
	 */
	public static void setCapitalPreservationFunds(MessageBean mqBean,
			LinkedHashMap<String, Object> valueMap, String docType)
			throws DataParsingException {

		// Two parallel output pairs are built here: a names column and a codes column for funds
		// with FAMCATCD "SVF", and the same pair for "MMF". Funds in any other category are
		// ignored.
		StringBuffer sSVFselected = new StringBuffer();
		StringBuffer sMMRselected = new StringBuffer();

		StringBuffer fundCodeSVF = new StringBuffer();
		StringBuffer fundCodeMMF = new StringBuffer();

		String fundId = "";
		String fundFamilyCatCode = "";

		String boldStart = "";
		String boldEnd = "";

		String bullet = "";

		// Funds are kept in the order the message lists them. Each fund map must carry ALPHA-CODE,
		// FAMCATCD, LEGAL-NAME and a numeric AIC string.
		List<HashMap<?, ?>> fundList = FundTableParserRules
				.getCapitalPreservationFunds(mqBean);

		/*
		 * Note: This is populated in the same order as the funds are sent by
		 * MQ. Hence there is no requirement for sorting. Also, Competing fund
		 * name is not required.
		 */

		for (HashMap<?, ?> selectedFundList : fundList) {
			// Bold tags and bullet are reset for every fund, so an unselected fund never inherits
			// bold from a selected fund before it.
			boldStart = "";
			boldEnd = "";
			bullet = "";

			fundId = ((String) selectedFundList.get("ALPHA-CODE")).trim();
			fundFamilyCatCode = ((String) selectedFundList.get("FAMCATCD"))
					.trim();

			// SVF
			if (StringUtils.equals("SVF", fundFamilyCatCode)) {
				// Every SVF entry after the first is preceded by an "OR" line framed by name
				// spacing. The codes column gets two spacing units at the same point.
				if (sSVFselected.length() > 0) {
					sSVFselected.append(FUND_NAME_FONT_COLOR_AND_SPACING);
					sSVFselected
							.append("<O>             OR</O>");
					sSVFselected.append(FUND_NAME_FONT_COLOR_AND_SPACING);
				}
				sSVFselected.append(CHECKBOX + " ");
				if (fundCodeSVF.length() > 0) {
					fundCodeSVF.append(FUND_CODE_FONT_COLOR_AND_SPACING);
					fundCodeSVF.append(FUND_CODE_FONT_COLOR_AND_SPACING);
				}

				// display bullet for funds with Fee Waiver Indicators
				if (fundfeewaiverList != null
						&& fundfeewaiverList.contains(fundId)) {
					// Fee-waived funds get a bullet with surrounding spaces; all other funds get
					// four spaces.
					bullet = " \u2022 ";
				} else {
					bullet = "    ";
				}

				// A fund is bolded only when SELECTED-IND is "Y", compared without regard to case.
				if ("Y".equalsIgnoreCase((String) selectedFundList
						.get("SELECTED-IND"))) {
					boldStart = BOLD_START_8_TAG;
					boldEnd = BOLD_END_8_TAG;
				}

				fundId = ((String) selectedFundList.get("ALPHA-CODE")).trim();

				if (StringUtils.equals("SVF", fundFamilyCatCode)) {
					sSVFselected.append(bullet);
					sSVFselected.append(boldStart);
					// The legal name is trimmed and "&" is escaped as "&amp;" because the text is
					// embedded in tagged markup.
					sSVFselected.append(((String) selectedFundList
							.get("LEGAL-NAME")).trim().replace("&", "&amp;"));
					sSVFselected.append(boldEnd);
					sSVFselected.append(TAB);
					// AIC is parsed with Float.parseFloat, so a missing or non-numeric value
					// throws here. Otherwise it is shown through the two-decimal formatter after a
					// tab.
					sSVFselected
							.append(DocumentParserRules
									.getFormattedTwoDecimalFloatValue(Float
											.valueOf(Float
													.parseFloat((String) selectedFundList
															.get("AIC")))));
					// Each code is wrapped in hidden anchor markup on both sides: start tag,
					// semicolon mark, end tag, then the code, then the same three parts again.
					fundCodeSVF
							.append(EMBEDDED_ANCHORS_START_WHITECOLOR_FONT1_TAG);
					fundCodeSVF.append(EMBEDDED_ANCHORS_SEMI_COLON_MARK);
					fundCodeSVF
							.append(EMBEDDED_ANCHORS_END_WHITECOLOR_FONT1_TAG);
					fundCodeSVF.append(fundId);
					fundCodeSVF
							.append(EMBEDDED_ANCHORS_START_WHITECOLOR_FONT1_TAG);
					fundCodeSVF.append(EMBEDDED_ANCHORS_SEMI_COLON_MARK);
					fundCodeSVF
							.append(EMBEDDED_ANCHORS_END_WHITECOLOR_FONT1_TAG);
				}
			}

			// MMF
			if (StringUtils.equals("MMF", fundFamilyCatCode)) {
				// MMF entries follow the same "OR" separator rule as SVF. The difference is that
				// the checkbox is appended after the bullet and bold are decided, not before.
				if (sMMRselected.length() > 0) {
					sMMRselected.append(FUND_NAME_FONT_COLOR_AND_SPACING);
					sMMRselected
							.append("<O>             OR</O>");
					sMMRselected.append(FUND_NAME_FONT_COLOR_AND_SPACING);
				}

				if (fundCodeMMF.length() > 0) {
					fundCodeMMF.append(FUND_CODE_FONT_COLOR_AND_SPACING);
					fundCodeMMF.append(FUND_CODE_FONT_COLOR_AND_SPACING);
				}

				// display bullet for funds with Fee Waiver Indicators
				if (fundfeewaiverList != null
						&& fundfeewaiverList.contains(fundId)) {
					bullet = " \u2022 ";
				} else {
					bullet = "    ";
				}

				if ("Y".equalsIgnoreCase((String) selectedFundList
						.get("SELECTED-IND"))) {
					boldStart = BOLD_START_8_TAG;
					boldEnd = BOLD_END_8_TAG;
				}

				sMMRselected.append(CHECKBOX + " ");
				sMMRselected.append(bullet);
				sMMRselected.append(boldStart);
				sMMRselected.append(((String) selectedFundList.get("LEGAL-NAME"))
						.trim().replace("&", "&amp;"));
				sMMRselected.append(boldEnd);
				sMMRselected.append(TAB);
				sMMRselected
						.append(DocumentParserRules
								.getFormattedTwoDecimalFloatValue(Float
										.valueOf(Float
												.parseFloat((String) selectedFundList
														.get("AIC")))));

				fundCodeMMF
						.append(EMBEDDED_ANCHORS_START_WHITECOLOR_FONT1_TAG);
				fundCodeMMF.append(EMBEDDED_ANCHORS_SEMI_COLON_MARK);
				fundCodeMMF.append(EMBEDDED_ANCHORS_END_WHITECOLOR_FONT1_TAG);
				fundCodeMMF.append(fundId);
				fundCodeMMF
						.append(EMBEDDED_ANCHORS_START_WHITECOLOR_FONT1_TAG);
				fundCodeMMF.append(EMBEDDED_ANCHORS_SEMI_COLON_MARK);
				fundCodeMMF.append(EMBEDDED_ANCHORS_END_WHITECOLOR_FONT1_TAG);

			}
		}

		// The code keys are written only when at least one fund of that category exists, so the
		// template receives no code entry at all for an empty category.
		if (fundCodeSVF.length() > 0) {
			valueMap.put("CAP_SVF_FUND_CODE", fundCodeSVF.toString());
		}

		if (fundCodeMMF.length() > 0) {
			valueMap.put("CAP_MMF_FUND_CODE", fundCodeMMF.toString());
		}

		// Only SVF gets a presence flag. Both option strings are always written, even when empty.
		if (StringUtils.isNotEmpty(sSVFselected.toString())) {
			valueMap.put("HAS_CAP_FUND_SVF", "Y");
		} else {
			valueMap.put("HAS_CAP_FUND_SVF", "N");
		}

		valueMap.put("CAP_FUND_INV_OPTION", sSVFselected.toString());
		valueMap.put("CAP_MMF_FUND_INV_OPTION", sMMRselected.toString());
	}

	/**
	 * This method lists the Participant Directed Investment Options for all the
	 * Lifecycle Asset Allocation funds with the sub heading as Asset Allocation
	 * Funds
	 * 
	 * @param mqBean
	 * @param valueMap
	 * @param docTypeIs
	 */
	public static void setAssetAllocationFunds(MessageBean mqBean,
			LinkedHashMap<String, Object> valueMap, String docTypeIs)
			throws DataParsingException {
		// Builds the lifecycle ("LCF") and lifestyle ("LSF") asset-allocation lists, each grouped
		// under a suite heading per fund family. It then chooses the lifecycle text for LCP_TXT
		// from the presale type.
		StringBuffer lifestyleFundCodeList = new StringBuffer();

		StringBuffer investmentOptionList_LC = new StringBuffer();
		StringBuffer investmentOptionList_LS = new StringBuffer();

		// Each flag records whether any lifestyle fund of its family (LS, LM or LV) has a long
		// name that overflows. When set, every fund in that family is later printed with its short
		// name, keeping the family's names consistent.
		boolean multiManagerLSIndiacator = false;
		boolean multiIndexLSIndicator = false;
		boolean managedVolatilityLSIndicator = false;

		List<HashMap<?, ?>> fundList = FundTableParserRules
				.getAssetAllocationFunds(mqBean);

		for (HashMap<?, ?> map : fundList) {

			// The loop stops at the first overflowing LS fund, since one overflow is enough to
			// switch the whole family.
			if ("LSF".equalsIgnoreCase((String) map.get("ASSETCLS"))
					&& "LS".equals((String) map.get("FAMILYCD"))) {

				if (DocumentParserRules.isFundLongNameWithSuperscriptOverflow(
						map, mqBean, "RA")) {
					multiManagerLSIndiacator = true;
					break;
				}

			}
		}

		for (HashMap<?, ?> map : fundList) {

			if ("LSF".equalsIgnoreCase((String) map.get("ASSETCLS"))
					&& "LM".equals((String) map.get("FAMILYCD"))) {

				if (DocumentParserRules.isFundLongNameWithSuperscriptOverflow(
						map, mqBean, "RA")) {
					multiIndexLSIndicator = true;
					break;
				}

			}
		}

		for (HashMap<?, ?> map : fundList) {

			if ("LSF".equalsIgnoreCase((String) map.get("ASSETCLS"))
					&& "LV".equals((String) map.get("FAMILYCD"))) {

				if (DocumentParserRules.isFundLongNameWithSuperscriptOverflow(
						map, mqBean, "RA")) {
					managedVolatilityLSIndicator = true;
					break;
				}

			}
		}


		// Two maps are keyed by family code, one for lifecycle and one for lifestyle funds. Each
		// value holds a "FundList" buffer, a "fundCode" buffer, and the tags of the most recent
		// fund processed for that family.
		Map<String, Map<String, Object>> funddetailsList = new HashMap<String, Map<String, Object>>();
		Map<String, Map<String, Object>> lsFunddetailsList = new HashMap<String, Map<String, Object>>();
		Map<String, Object> fundMap = new HashMap<String, Object>();
		// Holds the family of the previous fund, shared across both asset classes. A family
		// heading is written only when the family changes, so a family that reappears after
		// another one gets its heading again.
		String currentFundsFamily = "";
		String currentFundfamily;
		int lsindex = 0;
		int lcindex = 0;

		// The order of this group decides the order in which families are emitted in the second
		// pass below.
		List<Map<String, String>> fundFamilyDetails = mqBean
				.getGroups("fundFamilyDetails");

		for (HashMap<?, ?> map : fundList) {
			// All per-fund values are reset at the start of each iteration.
			String boldStartTag = "";
			String boldEndTag = "";
			String fundId = "";
			String bullet = "";
			fundId = ((String) map.get("ALPHA-CODE")).trim();
			if (fundfeewaiverList != null
					&& fundfeewaiverList.contains(fundId)) {
				bullet = " \u2022 ";
			} else {
				bullet = "    ";
			}

			if ("Y".equalsIgnoreCase((String) map.get("SELECTED-IND"))) {
				boldStartTag = BOLD_START_8_TAG;
				boldEndTag = BOLD_END_8_TAG;
			}
			// Lifecycle funds recompute the bullet in a narrower form: no leading space for waived
			// funds, three spaces for the others.
			if ("LCF".equalsIgnoreCase((String) map.get("ASSETCLS"))) {

				if (fundfeewaiverList != null
						&& fundfeewaiverList.contains(fundId)) {
					bullet = "\u2022 ";
				} else {
					bullet = "   ";
				}
				StringBuffer fndListString;
				StringBuffer fndCodeListString;
				String fundfamily = (String) map.get("FAMILYCD");

				// Gets the family's buffers or creates them, so every fund of a family appends to
				// the same pair of buffers.
				if (funddetailsList.containsKey(fundfamily)) {

					fundMap = funddetailsList.get(fundfamily);
					fndListString = (StringBuffer) fundMap.get("FundList");
					fndCodeListString = (StringBuffer) fundMap.get("fundCode");

				} else {
					fundMap = new HashMap<String, Object>();
					funddetailsList.put(fundfamily, fundMap);
					fndListString = new StringBuffer();
					fndCodeListString = new StringBuffer();
					fundMap.put("FundList", fndListString);
					fundMap.put("fundCode", fndCodeListString);
				}
				fundMap.put("startTag", boldStartTag);
				fundMap.put("endTag", boldEndTag);

				// The first lifecycle fund of a family run writes a checkbox heading that carries
				// the family code in a hidden anchor.
				if (!StringUtils.equals(fundfamily, currentFundsFamily)) {
					currentFundsFamily = fundfamily;
					fetchFundSuiteName(mqBean, CHECKBOX, fndListString,
							boldStartTag, boldEndTag, "", fundfamily);

				}
				// Each lifecycle fund line starts with option spacing plus four spaces, so it sits
				// under its heading. The name comes from the size-aware lookup for "IS", with "&"
				// escaped.
				fndListString
						.append(ENTER_PROPOSAL_SPACE_BEFORE_TWO_INV_OPTIONS);
				fndListString.append("    ");
				fndListString.append(bullet);
				fndListString.append(boldStartTag);

				fndListString.append(DocumentParserRules
						.getFundNameBySize(map, mqBean, "IS").trim()
						.replace("&", "&amp;"));

				fndListString.append(boldEndTag);
				fndListString.append(TAB);
				fndListString
						.append(DocumentParserRules
								.getFormattedTwoDecimalFloatValue(Float
										.valueOf(Float.parseFloat((String) map
												.get("AIC")))));

				fndCodeListString.append(((String) map.get("ALPHA-CODE"))
						.trim());
				funddetailsList.put(fundfamily, fundMap);

			} else if ("LSF".equalsIgnoreCase((String) map.get("ASSETCLS"))) {
				StringBuffer fndListString;
				StringBuffer fndCodeListString;

				String fundfamily = (String) map.get("FAMILYCD");

				// LS-family funds whose legal name contains "Russell" are moved into a separate
				// "RS" bucket, so they get their own heading and their own position in the family
				// order.
				if ("LS".equals((String) map.get("FAMILYCD"))
						&& ((String) map.get("LEGAL-NAME"))
								.contains("Russell")) {
					fundfamily = "RS";
				}

				if (lsFunddetailsList.containsKey(fundfamily)) {

					fundMap = lsFunddetailsList.get(fundfamily);
					fndListString = (StringBuffer) fundMap.get("FundList");
					fndCodeListString = (StringBuffer) fundMap.get("fundCode");
					// When a lifestyle family already has entries, the next fund starts on a new
					// line.
					fndListString.append(ENTER_AGREEMENT);

				} else {
					fundMap = new HashMap<String, Object>();
					lsFunddetailsList.put(fundfamily, fundMap);
					fndListString = new StringBuffer();
					fndCodeListString = new StringBuffer();
					fundMap.put("FundList", fndListString);
					fundMap.put("fundCode", fndCodeListString);
				}
				fundMap.put("startTag", boldStartTag);
				fundMap.put("endTag", boldEndTag);

				if (!StringUtils.equals(fundfamily, currentFundsFamily)) {
					currentFundsFamily = fundfamily;
					// The family was put into the map above, so the size already counts it. For
					// example, the first lifestyle family sees size 1 and gets no leading break,
					// while a second family sees size 2 and gets one.
					if (lsFunddetailsList != null
							&& lsFunddetailsList.size() > 1) {
						fndListString.append(ENTER_AGREEMENT);
					}

					// Lifestyle headings have no checkbox and therefore no hidden anchor. The line
					// break is placed after the description, inside the bold tags.
					fetchFundSuiteName(mqBean, "", fndListString, boldStartTag,
							boldEndTag, ENTER_AGREEMENT,
							"LS".equals((String) map.get("FAMILYCD"))
									&& ((String) map.get("LEGAL-NAME"))
											.contains("Russell") ? "RS"
									: fundfamily);
				}

				fndListString.append(CHECKBOX);
				fndListString.append(bullet);
				fndListString.append(boldStartTag);

				// use the short fund name when a long name of this family overflows
				if (("LS".equals((String) map.get("FAMILYCD")) && multiManagerLSIndiacator)
						|| ("LM".equals((String) map.get("FAMILYCD")) && multiIndexLSIndicator)
						|| ("LV".equals((String) map.get("FAMILYCD")) && managedVolatilityLSIndicator)) {
					
					// "RS" funds still carry FAMILYCD "LS", so they follow the LS overflow flag as
					// well.
					fndListString
							.append(DocumentParserRules
									.getFundShortNameForSelectedFund(map).trim()
									.replace("&", "&amp;"));

				} else {
					fndListString.append(((String) map.get("LEGAL-NAME"))
							.trim().replace("&", "&amp;"));
				}

				fndListString.append(boldEndTag);
				fndListString.append(TAB);
				fndListString
						.append(DocumentParserRules
								.getFormattedTwoDecimalFloatValue(Float
										.valueOf(Float.parseFloat((String) map
												.get("AIC")))));

				// Every lifestyle code, including the first, is preceded by code spacing and
				// wrapped in hidden anchors on both sides.
				fndCodeListString.append(FUND_CODE_FONT_COLOR_AND_SPACING);
				fndCodeListString
						.append(EMBEDDED_ANCHORS_START_WHITECOLOR_FONT1_TAG);
				fndCodeListString.append(EMBEDDED_ANCHORS_SEMI_COLON_MARK);
				fndCodeListString
						.append(EMBEDDED_ANCHORS_END_WHITECOLOR_FONT1_TAG);
				fndCodeListString.append(((String) map.get("ALPHA-CODE"))
						.trim());
				fndCodeListString
						.append(EMBEDDED_ANCHORS_START_WHITECOLOR_FONT1_TAG);
				fndCodeListString.append(EMBEDDED_ANCHORS_SEMI_COLON_MARK);
				fndCodeListString
						.append(EMBEDDED_ANCHORS_END_WHITECOLOR_FONT1_TAG);

				lsFunddetailsList.put(fundfamily, fundMap);

			}

		}
		// Second pass: families are emitted in fundFamilyDetails order. A family found in neither
		// map is skipped. A code present in both maps goes to the lifecycle list only.
		lcindex = 0;
		lsindex = 0;
		List<String> orderedFundsFamilyList = new ArrayList<String>();

		for (Map<String, String> fundfamily : fundFamilyDetails) {
			currentFundfamily = fundfamily.get("FUND_FAMILY_CODE");

			if (funddetailsList.containsKey(currentFundfamily)) {
				lcindex++;

				investmentOptionList_LC.append(funddetailsList
						.get(currentFundfamily).get("FundList"));
				// Spacing is added after each lifecycle family except the last one counted. For
				// example, with three families, separators follow the first and the second.
				if (lcindex < funddetailsList.size()) {
					investmentOptionList_LC
							.append(ENTER_PROPOSAL_SPACE_BEFORE_TWO_INV_OPTIONS);
				}

			} else if (lsFunddetailsList.containsKey(currentFundfamily)) {
				lsindex++;
				investmentOptionList_LS.append(lsFunddetailsList.get(
						currentFundfamily).get("FundList"));
				lifestyleFundCodeList.append(lsFunddetailsList.get(
						currentFundfamily).get("fundCode"));
				// Lifestyle codes get code spacing between families. Lifestyle names get no
				// separator here, because breaks were already added while building.
				if (lsindex < lsFunddetailsList.size()) {
					lifestyleFundCodeList.append(FUND_CODE_FONT_COLOR_AND_SPACING) ;
				}
			}

		}

		valueMap.put("LS_FND_CODE", lifestyleFundCodeList.toString());

		valueMap.put("LC_ASSET_ALLOC_INVEST_OPTIONS",
				investmentOptionList_LC.toString());
		valueMap.put("LS_ASSET_ALLOC_INVEST_OPTIONS",
				investmentOptionList_LS.toString());

		String sPresale = "";
		sPresale = InvestmentPolicyStatementAssistService.getpresale(mqBean);

		StringBuffer lpText = new StringBuffer();

		// NTMP or NEW with ALIGNMENT_INDICATOR "Y" gives post-alignment text 1 plus the post LCP
		// text. NTMP or NEW without that indicator gives the pre-alignment text. OTMP or STD gives
		// post-alignment text 2 plus the pre LCP text. Any other presale value writes the DELETE
		// constant.
		if ("NTMP".equalsIgnoreCase(sPresale)
				|| "NEW".equalsIgnoreCase(sPresale)) {
			if ("Y".equals(mqBean.getStringValue("ALIGNMENT_INDICATOR"))) {
				lpText.append(POST_ALIGNMENT_LP_TEXT1);
				lpText.append(POST_LCP_TEXT);
				valueMap.put("LCP_TXT", lpText.toString());
			} else {
				valueMap.put("LCP_TXT", PRE_ALIGNMENT_LP_TEXT);
			}
		}

		else if ("OTMP".equalsIgnoreCase(sPresale)
				|| "STD".equalsIgnoreCase(sPresale)) {
			lpText.append(POST_ALIGNMENT_LP_TEXT2);
			lpText.append(PRE_LCP_TEXT);
			valueMap.put("LCP_TXT", lpText.toString());
		} else {
			valueMap.put("LCP_TXT", DELETE);
		}

	}

	/**
	 * This method will list the selected investments by asset class using
	 * this class's investment option table rules.
	 * 
	 * @param mqBean
	 * @param valueMap
	 */

	public static void setInvestmentOptionForPinpoint(MessageBean mqBean,
			LinkedHashMap<String, Object> valueMap, String docTypeIs)
			throws DataParsingException {
		// Constructing the instance reloads the shared fee-waiver list before the table is built,
		// so bullets are current for this document. The instance is then passed as the
		// InvestmentOptionTable implementation.
		InvestmentSelectionAddendumParserRules investmentOptionRule = new InvestmentSelectionAddendumParserRules();
		FundTableParserRules.setSelectedInvestment(mqBean, valueMap,
				investmentOptionRule);
	}

	/*
	 * This method will display fund names, fund codes and fund rate under
	 * appropriate asset class
	 */
	@Override
	public void investmentOptionsByAssetClass(String assetClass,
			List<String> assetClassGroup, String classPrefix,
			MessageBean mqBean, LinkedHashMap<String, Object> valueMap,
			List<HashMap<?, ?>> fundList) {
		// Each entry of assetClassGroup is a sub-group. For each one, writes a names string under
		// prefix+suffix+"_IO" and a codes string under prefix+suffix, built from the funds whose
		// ASRGRP equals assetClass and whose ASRSBGP equals the sub-group.
		String checkBox = "";
		String classIndex = "";
		String investmentNextLine = "";
		StringBuffer investmentOptionList = null;
		StringBuffer fundCodeList = null;
		String boldStart = "";
		String boldEnd = "";
		String fundCode = "";
		String starText = "";
		String enterFundCode = ENTER_FUNDCODE_RK;
		checkBox = CHECKBOX;
		investmentNextLine = ENTER_AGREEMENT;

		for (int assetClassIndex = 0; assetClassIndex < assetClassGroup.size(); assetClassIndex++) {
			// The key suffix is the sub-group's first character, so each entry must be non-empty.
			// For the "FI" prefix, an underscore and the last two characters are added. For
			// example, "XYZ01" becomes "X_01", giving keys "FIX_01" and "FIX_01_IO".
			classIndex = assetClassGroup.get(assetClassIndex).substring(0, 1);
			investmentOptionList = new StringBuffer();
			fundCodeList = new StringBuffer();
			String bullet = "";
			String fundId = "";
			if ("FI".equalsIgnoreCase(classPrefix)) {
				classIndex = classIndex
						+ "_"
						+ assetClassGroup.get(assetClassIndex).substring(
								assetClassGroup.get(assetClassIndex).length()
										- 2,
								assetClassGroup.get(assetClassIndex).length());
			}

			int fundCount = 0;

			// These initial tags are always overwritten for a matching fund, so they have no
			// effect on the output.
			boldStart = BOLD_START_8_TAG;
			boldEnd = BOLD_END_8_TAG;
			for (HashMap<?, ?> selectedFund : fundList) {
				bullet = "";
				fundCode = "";
				fundId = ((String) selectedFund.get("ALPHA-CODE")).trim();
				// display bullet for funds with Fee Waiver Indicators
				if (fundfeewaiverList != null
						&& fundfeewaiverList.contains(fundId)) {
					bullet = " \u2022 ";
				} else {
					bullet = "    ";
				}
				// Both group fields are trimmed and compared without regard to case. A fund
				// missing either field throws here.
				if (assetClass
						.equalsIgnoreCase(((String) selectedFund.get("ASRGRP"))
								.trim())
						&& assetClassGroup.get(assetClassIndex)
								.equalsIgnoreCase(
										((String) selectedFund.get("ASRSBGP"))
												.trim())) {
					fundCount++;
					// Separators are added only between entries: a line break between names and
					// ENTER_FUNDCODE_RK between codes.
					if (investmentOptionList.length() > 0) {
						investmentOptionList.append(investmentNextLine);
					}
					if (fundCodeList.length() > 0) {
						fundCodeList.append(enterFundCode);
					}
					if ("Y".equalsIgnoreCase((String) selectedFund
							.get("SELECTED-IND"))) {
						boldStart = BOLD_START_8_TAG;
						boldEnd = BOLD_END_8_TAG;
					} else {
						boldStart = "";
						boldEnd = "";
					}
					fundCode = ((String) selectedFund.get("ALPHA-CODE")).trim();
					// Competing-fund text is added only when CMPTFUND is "Y". The bold state is
					// passed along, and the text is placed after the closing bold tag.
					if ("Y".equalsIgnoreCase((String) selectedFund
							.get("CMPTFUND"))) {
						starText = FundTableParserRules
								.getCompetingFundListAsString(fundCode,
										mqBean, StringUtils
												.isNotBlank(boldStart));
					} else {
						starText = "";
					}
					investmentOptionList.append(checkBox);
					investmentOptionList.append(bullet);
					investmentOptionList.append(boldStart);
					investmentOptionList.append(DocumentParserRules
							.getFundNameBySize(selectedFund, mqBean, "IS")
							.trim().replace("&", "&amp;"));
					investmentOptionList.append(boldEnd);
					investmentOptionList.append(starText);
					investmentOptionList.append(TAB);
					investmentOptionList.append(DocumentParserRules
							.getFormattedTwoDecimalFloatValue(Float
									.valueOf(Float
											.parseFloat((String) selectedFund
													.get("AIC")))));

					fundCodeList
							.append(EMBEDDED_ANCHORS_START_WHITECOLOR_FONT1_TAG);
					fundCodeList.append(EMBEDDED_ANCHORS_SEMI_COLON_MARK);
					fundCodeList
							.append(EMBEDDED_ANCHORS_END_WHITECOLOR_FONT1_TAG);
					fundCodeList.append(fundCode.replace("&", "&amp;"));
					fundCodeList
							.append(EMBEDDED_ANCHORS_START_WHITECOLOR_FONT1_TAG);
					fundCodeList.append(EMBEDDED_ANCHORS_SEMI_COLON_MARK);
					fundCodeList
							.append(EMBEDDED_ANCHORS_END_WHITECOLOR_FONT1_TAG);

				}
			}

			// A sub-group with no matching funds gets SPACE_BEFORE_ZERO in both keys. The codes
			// key is first set to an empty string and then replaced below.
			if (fundCount == 0) {
				valueMap.put(classPrefix + classIndex + "_IO", SPACE_BEFORE_ZERO);
				valueMap.put(classPrefix + classIndex, fundCodeList.toString());
			} else {
				valueMap.put(classPrefix + classIndex + "_IO",
						investmentOptionList.toString());
				valueMap.put(classPrefix + classIndex, fundCodeList.toString());
			}
			// removes Fund code which is in column 1 if it is blank
			if (fundCodeList.length() == 0) {
				valueMap.put(classPrefix + classIndex, SPACE_BEFORE_ZERO);
			}

		}
	}

	/**
	 * This method will display Investment Option and Fund Code section for
	 * Guaranteed Account funds only if Guaranteed Accounts are selected. If no
	 * Guaranteed Account is selected the section will be removed.
	 * 
	 * @param mqBean
	 * @param valueMap
	 */

	public static void setGuaranteedAccountsIOList(MessageBean mqBean,
			LinkedHashMap<String, Object> valueMap, String docTypeIs) {

		// Writes GA_SELECTED as "Y" or "N". GA and GA_IO are written only when at least one
		// guaranteed-account fund exists.
		String cmptFundText = "";
		String checkBox = "";
		String investmentNextLine = "";
		String fundNextLine = "";

		StringBuffer fundCodelist = new StringBuffer();
		StringBuffer investmentOptionList = new StringBuffer();
		String bullet = "";
		String fundId = "";

		List<HashMap<?, ?>> fundList = FundTableParserRules
				.getGuaranteedAccountsFunds(mqBean);

		checkBox = CHECKBOX;
		investmentNextLine = ENTER_AGREEMENT;
		fundNextLine = ENTER_FUNDCODE_RK;
		if (!fundList.isEmpty()) {
			valueMap.put("GA_SELECTED", "Y");

			for (HashMap<?, ?> fundInfo : fundList) {
				fundId = ((String) fundInfo.get("ALPHA-CODE")).trim();
				// display bullet for funds with Fee Waiver Indicators
				if (fundfeewaiverList != null
						&& fundfeewaiverList.contains(fundId)) {
					bullet = " \u2022 ";
				} else {
					bullet = "    ";
				}
				// An empty names buffer marks the first fund, which gets no leading separators.
				// Later funds are preceded by ENTER_FUNDCODE_RK in the codes column and a line
				// break in the names column.
				if (investmentOptionList.length() == 0) {
					fundCodelist.append(fundInfo.get("ALPHA-CODE"));
					investmentOptionList.append(checkBox);
					investmentOptionList.append(bullet);
					investmentOptionList.append("  ");
					// Every guaranteed-account name is bolded whatever SELECTED-IND says.
					// Competing-fund text is placed inside the bold tags here, unlike in the
					// asset-class table.
					investmentOptionList.append(BOLD_START_8_TAG);
					investmentOptionList.append(DocumentParserRules
							.getFundNameBySize(fundInfo, mqBean, "IS"));
					if ("Y".equalsIgnoreCase((String) fundInfo
							.get("CMPTFUND"))) {
						cmptFundText = FundTableParserRules
								.getCompetingFundListAsString(fundId, mqBean,
										true);
						investmentOptionList.append(cmptFundText);
					}
					investmentOptionList.append(BOLD_END_8_TAG);

				} else {
					fundCodelist.append(fundNextLine);
					fundCodelist.append(fundInfo.get("ALPHA-CODE"));
					investmentOptionList.append(investmentNextLine);
					investmentOptionList.append(checkBox);
					investmentOptionList.append(bullet);
					investmentOptionList.append("  ");
					investmentOptionList.append(BOLD_START_8_TAG);
					investmentOptionList.append(DocumentParserRules
							.getFundNameBySize(fundInfo, mqBean, "IS"));
					if ("Y".equalsIgnoreCase((String) fundInfo
							.get("CMPTFUND"))) {
						cmptFundText = FundTableParserRules
								.getCompetingFundListAsString(fundId, mqBean,
										true);
						investmentOptionList.append(cmptFundText);
					}

					investmentOptionList.append(BOLD_END_8_TAG);

				}

			}
			valueMap.put("GA", fundCodelist.toString());
			valueMap.put("GA_IO", investmentOptionList.toString());
		} else {
			valueMap.put("GA_SELECTED", "N");
		}
	}

	/**
	 * Appends the heading for the first fundFamilyDetails entry whose FUND_FAMILY_CODE equals the
	 * given code. If the checkbox is non-empty, the family code is also written as a hidden
	 * anchor. The trimmed description follows, with enter, inside the bold tags. If no entry
	 * matches, nothing is appended. The break ensures at most one heading per call.
	 */
	private static void fetchFundSuiteName(MessageBean mqBean, String checkBox,
			StringBuffer investmentOptionList, String boldStartTag,
			String boldEndTag, String enter, String fundFamliy) {
		List<Map<String, String>> fundFamilyDetails = mqBean
				.getGroups("fundFamilyDetails");

		for (@SuppressWarnings("rawtypes") Map currentFund : fundFamilyDetails) {
			String selectedFundfamily = (String) currentFund
					.get("FUND_FAMILY_CODE");
			if (StringUtils.equals(fundFamliy, selectedFundfamily)) {
				investmentOptionList.append(checkBox);

				if (StringUtils.isNotEmpty(checkBox)) {
					investmentOptionList
							.append(EMBEDDED_ANCHORS_START_WHITECOLOR_FONT1_TAG);
					investmentOptionList
							.append(EMBEDDED_ANCHORS_SEMI_COLON_MARK)
							.append(selectedFundfamily)
							.append(EMBEDDED_ANCHORS_SEMI_COLON_MARK);
					investmentOptionList
							.append(EMBEDDED_ANCHORS_END_WHITECOLOR_FONT1_TAG);
				}

				investmentOptionList
						.append(boldStartTag)
						.append(((String) currentFund.get("FUND_FAMILY_DESC"))
								.trim()).append(enter).append(boldEndTag);

				break;
			}
		}
	}

}
