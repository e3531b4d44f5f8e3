package com.teldelor.pension.service.salesPrint.template.parser;

import com.teldelor.pension.service.fund.valueobject.Fund;
import com.teldelor.pension.service.salesPrint.template.message.MessageBean;
import com.teldelor.pension.service.salesPrint.template.parser.common.DocumentParserRules;
import com.teldelor.pension.service.salesPrint.template.parser.common.FundTableParserRules;
import com.teldelor.pension.service.salesPrint.template.parser.common.InvestmentOptionTable;
import com.teldelor.pension.service.salesPrint.template.parser.common.InvestmentPolicyStatementAssistService;
import com.teldelor.pension.service.salesPrint.template.parser.common.TemplateParserConstants;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.apache.commons.lang.StringUtils;

/**
 * Builds the asset-allocation fund lists for the recordkeeping agreement. The static lists are
 * only read here; while any of them is null, no fund gets the matching marker.
 */
public class RecordkeepingAgreementParserRules implements TemplateParserConstants, InvestmentOptionTable {

	private static List<String> fundfeewaiverList = null;
	private static Map<String, Fund> restrictedFunds = null;
	private static List<String> ubs321CoveredFunds = null;
	private static String cofidInvestmentValue = null;

	/**
	 * Always writes LS_ASSET_ALLOC_FUND_CODES, LC_ASSET_ALLOC_FUNDS, LS_ASSET_ALLOC_FUNDS and
	 * LCP_TXT into valueMap, with an empty string when no fund qualifies. LCF funds are grouped
	 * per family in funddetailsList and LSF funds in lsFunddetailsList. Output order follows
	 * fundFamilyDetails, not fundList.
	 */
	public static void setAssetAllocationFundsForRKA(MessageBean mqBean, HashMap<String, Object> valueMap,
			String documentType) {
		/*
		 * Set LC_ASSET_ALLOC_FUNDS and LS_ASSET_ALLOC_FUNDS
		 */

		StringBuffer investmentOptionList_LC = new StringBuffer();
		StringBuffer investmentOptionList_LS = new StringBuffer();
		StringBuffer lifestyleFundCodeList = new StringBuffer();
		StringBuffer russellLifepointsFundList= new StringBuffer();

		boolean multiManagerLSIndiacator = false;
		boolean multiIndexLSIndicator = false;
		boolean managedVolatilityLSIndicator = false;
		List<HashMap<?, ?>> fundList = FundTableParserRules.getAssetAllocationFunds(mqBean);

		Map<String, Map<String, Object>> funddetailsList = new HashMap();
		Map<String, Map<String, Object>> lsFunddetailsList = new HashMap();
		Map<String, Object> fundMap = new HashMap();
		String currentFundsFamily = "";

		List<Map<String, String>> fundFamilyDetails = mqBean.getGroups("fundFamilyDetails");

		/*
		 * Remove all SVGIF funds from the list
		 */
		ArrayList<String> svgifFundList = mqBean.getGroups("SVGIF_FUNDS_LIST");
		// Codes are compared trimmed. Every fund needs an ALPHA-CODE or trim throws. Without an
		// SVGIF list every fund is kept.
		if (svgifFundList != null) {
			List<HashMap<?, ?>> coveredFundList = new ArrayList<HashMap<?, ?>>();
			for (int selectedFundIndex = 0; selectedFundIndex < fundList.size(); selectedFundIndex++) {
				HashMap<?, ?> selectedFund = fundList.get(selectedFundIndex);
				String fundId = (String) selectedFund.get("ALPHA-CODE");
				if (!svgifFundList.contains(fundId.trim())) {
					coveredFundList.add(selectedFund);
				}
			}

			fundList = coveredFundList;
		}

		// One overflowing long name switches the whole family to short names, so names within a
		// family stay consistent. The first hit is enough, hence the break.
		for (HashMap<?, ?> selectedFund : fundList) {
			if ("LSF".equalsIgnoreCase((String) selectedFund.get("ASSETCLS"))
					&& "LS".equals((String) selectedFund.get("FAMILYCD"))) {
				if (DocumentParserRules.isFundLongNameWithSuperscriptOverflow(selectedFund, mqBean, "RA")) {
					multiManagerLSIndiacator = true;
					break;
				}
			}
		}

		for (HashMap<?, ?> selectedFund : fundList) {
			if ("LSF".equalsIgnoreCase((String) selectedFund.get("ASSETCLS"))
					&& "LM".equals((String) selectedFund.get("FAMILYCD"))) {
				if (DocumentParserRules.isFundLongNameWithSuperscriptOverflow(selectedFund, mqBean, "RA")) {
					multiIndexLSIndicator = true;
					break;
				}
			}
		}
		// Same overflow check for the "LV" family
		for (HashMap<?, ?> selectedFund : fundList) {
			if ("LSF".equalsIgnoreCase((String) selectedFund.get("ASSETCLS"))
					&& "LV".equals((String) selectedFund.get("FAMILYCD"))) {
				if (DocumentParserRules.isFundLongNameWithSuperscriptOverflow(selectedFund, mqBean, "RA")) {
					managedVolatilityLSIndicator = true;
					break;
				}
			}
		}
		// The trimmed code is the key for the fee-waiver, UBS-covered and restricted-fund lookups.
		String fundCode ="";
		for (HashMap<?, ?> selectedFund : fundList) {
			String boldStartTag = "";
			String boldEndTag = "";
			String superboldStartTag = "";
			String superboldEndTag = "";
			fundCode = ((String) selectedFund.get("ALPHA-CODE")).trim();

			// Selected funds get bold tags. Other funds get empty bold tags, so their startTag is
			// "".
			if ("Y".equalsIgnoreCase((String) selectedFund.get("SELECTED-IND"))) {
				boldStartTag = BOLD_START_8_TAG;
				boldEndTag = BOLD_END_8_TAG;
				superboldStartTag = SUPER_TAG_FONT_SIZE_EIGHT_BOLD;
				superboldEndTag = END_FONT8_TAG;
			} else {
				superboldStartTag = SUPER_TAG_FONT_SIZE_EIGHT;
				superboldEndTag = END_FONT8_TAG;
			}
			// Lifecycle funds
			if ("LCF".equalsIgnoreCase((String) selectedFund.get("ASSETCLS"))) {
				String fundfamily = (String) selectedFund.get("FAMILYCD");
				StringBuffer fndListString;
				if (funddetailsList.containsKey(fundfamily)) {
					fundMap = funddetailsList.get(fundfamily);
					fndListString = (StringBuffer) fundMap.get("FundList");
				} else {
					fundMap = new HashMap<String, Object>();
					funddetailsList.put(fundfamily, fundMap);
					fndListString = new StringBuffer();
					fundMap.put("FundList", fndListString);
					
				}
				fundMap.put("startTag", boldStartTag);
				fundMap.put("endTag", boldEndTag);

				// In shortlist mode only selected funds are listed, and the suite heading has no
				// checkbox.
				if (Boolean.TRUE.equals(mqBean.getValue("RJ338_SHORTLIST_INDICATOR"))) {
					if (StringUtils.equalsIgnoreCase(boldStartTag, BOLD_START_8_TAG)) {
						// The heading is written only when the family differs from the previous
						// listed fund's family. currentFundsFamily is shared by the LCF and LSF
						// branches, so fundList is expected to keep each family's funds together.
						if (!StringUtils.equals(fundfamily, currentFundsFamily)) {
							currentFundsFamily = fundfamily;
							fetchFundSuiteName(mqBean, "", fndListString, boldStartTag, boldEndTag, "", fundfamily);
						}
						fndListString.append(ENTER_PROPOSAL_SPACE_BEFORE_TWO_INV_OPTIONS);
						fndListString.append("    ");
						if(fundfeewaiverList!= null && fundfeewaiverList.contains(fundCode))
						{
							fndListString.append(" \u2022 ");
						}else
						{
							fndListString.append("   ");
						}
						fndListString.append(boldStartTag);
						// Names are escaped with &amp; because the buffer holds markup. AIC must
						// be numeric text: parseFloat throws NumberFormatException on other text
						// and NullPointerException on null.
						fndListString.append(DocumentParserRules.getFundNameBySize(selectedFund, mqBean,
								"RA").trim().replace("&", "&amp;"));
						fndListString.append(boldEndTag);
						fndListString.append(TAB);
						fndListString.append(DocumentParserRules.getFormattedTwoDecimalFloatValue(
								Float.valueOf(Float.parseFloat((String) selectedFund.get("AIC")))));
						

					}

				}else if(Boolean.TRUE.equals(mqBean.getValue("UBS_SERVICE_PROVIDER_INDICATOR"))){
					
					// Only funds in ubs321CoveredFunds are listed, and only when the value
					// contains "321". The family map is created before this check, so a family
					// whose funds are all skipped keeps an empty FundList.
					if (cofidInvestmentValue.contains("321") && ubs321CoveredFunds != null && ubs321CoveredFunds.contains(fundCode)) {
						if (!StringUtils.equals(fundfamily, currentFundsFamily)) {
							currentFundsFamily = fundfamily;
							fetchFundSuiteName(mqBean, CHECKBOX, fndListString, boldStartTag, boldEndTag, "", fundfamily);
						}
							fndListString.append(ENTER_PROPOSAL_SPACE_BEFORE_TWO_INV_OPTIONS);
							fndListString.append("    ");
							if(fundfeewaiverList!= null && fundfeewaiverList.contains(fundCode))
							{
								fndListString.append(" \u2022 ");
							}else
							{
								fndListString.append("   ");
							}
							fndListString.append(boldStartTag);
							fndListString.append(DocumentParserRules.getFundNameBySize(selectedFund, mqBean,
									"RA").trim().replace("&", "&amp;"));
							fndListString.append(boldEndTag);
							fndListString.append(TAB);
							fndListString.append(DocumentParserRules.getFormattedTwoDecimalFloatValue(
									Float.valueOf(Float.parseFloat((String) selectedFund.get("AIC")))));
								
						}
				
				} else {
					if (!StringUtils.equals(fundfamily, currentFundsFamily)) {
						currentFundsFamily = fundfamily;
						fetchFundSuiteName(mqBean, CHECKBOX, fndListString, boldStartTag, boldEndTag, "", fundfamily);
					}
					fndListString.append(ENTER_PROPOSAL_SPACE_BEFORE_TWO_INV_OPTIONS);
					fndListString.append("    ");
					if(fundfeewaiverList!= null && fundfeewaiverList.contains(fundCode))
					{
						fndListString.append(" \u2022 ");
					}else
					{
						fndListString.append("   ");
					}
					fndListString.append(boldStartTag);
					fndListString.append(DocumentParserRules.getFundNameBySize(selectedFund, mqBean,
							"RA").trim().replace("&", "&amp;"));

					boolean isMerrillLynchDocument = Boolean.TRUE.equals(mqBean.getValue("MERRILL_LYNCH_INDICATOR"));
					// For Merrill Lynch documents under "321", restricted funds get an "NC"
					// superscript. It uses the bold superscript when the fund is selected.
					if (isMerrillLynchDocument && cofidInvestmentValue.contains("321") && restrictedFunds != null
							&& restrictedFunds.containsKey((fundCode))) {
						if ("Y".equalsIgnoreCase((String) selectedFund.get("SELECTED-IND"))) {
							fndListString.append(" ").append(SUPER_TAG_FONT_SIZE_EIGHT_BOLD+ "NC"+ END_FONT8_TAG);
						} else {
							fndListString.append(" ").append(SUPER_TAG_FONT_SIZE_EIGHT_RK+ "NC"+ END_FONT8_TAG);
						}
					}

					fndListString.append(boldEndTag);
					fndListString.append(TAB);
					fndListString.append(DocumentParserRules.getFormattedTwoDecimalFloatValue(
							Float.valueOf(Float.parseFloat((String) selectedFund.get("AIC")))));
					

				}
					// This puts the same map object again, so the entry does not change.
					funddetailsList.put(fundfamily, fundMap);
			} else if ("LSF".equalsIgnoreCase((String) selectedFund.get("ASSETCLS"))) {
				String fundfamily = (String) selectedFund.get("FAMILYCD");
				fundMap.put("startTag", boldStartTag);
				fundMap.put("endTag", boldEndTag);
				
				if (Boolean.TRUE.equals(mqBean.getValue("RJ338_SHORTLIST_INDICATOR"))) {
					if (StringUtils.equalsIgnoreCase(boldStartTag, BOLD_START_8_TAG)) {
					// LS funds whose legal name contains "Russell" are regrouped under "RS". They
					// get their own buffer and their own heading.
					if ("LS".equals((String) selectedFund.get("FAMILYCD"))) {
						if (((String) selectedFund.get("LEGAL-NAME")).contains("Russell")) {
								fundfamily = "RS";
							}
						}

					StringBuffer fndListString;
					StringBuffer fndCodeListString;

					if (lsFunddetailsList.containsKey(fundfamily)) {
						fundMap = lsFunddetailsList.get(fundfamily);
						fndListString = (StringBuffer) fundMap.get("FundList");
						fndCodeListString = (StringBuffer) fundMap.get("fundCode");
						// ENTER_AGREEMENT separates funds within one family. The first fund of a
						// family gets no leading break here.
						fndListString.append(ENTER_AGREEMENT);

						
					} else {
						fundMap = new HashMap<String, Object>();
						lsFunddetailsList.put(fundfamily, fundMap);
						fndListString = new StringBuffer();
						fndCodeListString = new StringBuffer();
						fundMap.put("FundList", fndListString);
						fundMap.put("fundCode", fndCodeListString);

					}
					if (!StringUtils.equals(fundfamily, currentFundsFamily)) {
						currentFundsFamily = fundfamily;
						// check FundFamily code
						fetchFundSuiteName(mqBean, "", fndListString, boldStartTag, boldEndTag, "",
								(("LS".equals((String) selectedFund.get("FAMILYCD")))
										&& (((String) selectedFund.get("LEGAL-NAME")).contains("Russell"))) ? "RS"
										: fundfamily);
						// The heading is followed by a break so the first checkbox starts on its
						// own line.
						fndListString.append(ENTER_AGREEMENT);
					}
					fndListString.append(CHECKBOX);
						if (fundfeewaiverList != null && fundfeewaiverList.contains(fundCode)) {
							russellLifepointsFundList.append(" \u2022 ");
						} else {
							russellLifepointsFundList.append("   ");
						}
					fndListString.append(boldStartTag);
					
					// Short names apply per family, according to the indicators set before the
					// main loop.
					if (("LS".equals((String) selectedFund.get("FAMILYCD"))) && multiManagerLSIndiacator ||
							("LM".equals((String) selectedFund.get("FAMILYCD"))) && multiIndexLSIndicator ||
							("LV".equals((String) selectedFund.get("FAMILYCD"))) && managedVolatilityLSIndicator) {
						fndListString.append(DocumentParserRules.getFundShortNameForSelectedFund(selectedFund).trim()
							.replace("&", "&amp;"));
					} else {
						fndListString.append(((String) selectedFund.get("LEGAL-NAME")).trim().replace("&", "&amp;"));
					}

					fndListString.append(boldEndTag);
					fndListString.append(TAB);
					fndListString.append(DocumentParserRules.getFormattedTwoDecimalFloatValue(
							Float.valueOf(Float.parseFloat((String) selectedFund.get("AIC")))));
						// The code list runs parallel to the name list. Each code sits between
						// EMBEDDED_ANCHORS_EXCLAMATION_MARK markers in the white font-1 tags.
						fndCodeListString.append(FUND_CODE_FONT_COLOR_AND_SPACING);
						fndCodeListString.append(EMBEDDED_ANCHORS_START_WHITECOLOR_FONT1_TAG);
						fndCodeListString.append(EMBEDDED_ANCHORS_EXCLAMATION_MARK);
						fndCodeListString.append(EMBEDDED_ANCHORS_END_WHITECOLOR_FONT1_TAG);
					fndCodeListString.append(((String) selectedFund.get("ALPHA-CODE")).trim());
						fndCodeListString.append(EMBEDDED_ANCHORS_START_WHITECOLOR_FONT1_TAG);
						fndCodeListString.append(EMBEDDED_ANCHORS_EXCLAMATION_MARK);
						fndCodeListString.append(EMBEDDED_ANCHORS_END_WHITECOLOR_FONT1_TAG);
					}
					// The map is re-put under the possibly remapped "RS" key. This is the same
					// object already stored there.
					lsFunddetailsList.put(fundfamily, fundMap);
				
				}else if(Boolean.TRUE.equals(mqBean.getValue("UBS_SERVICE_PROVIDER_INDICATOR"))) {
					if (cofidInvestmentValue.contains("321") && ubs321CoveredFunds != null && ubs321CoveredFunds.contains(fundCode)) {
						if ("LS".equals((String) selectedFund.get("FAMILYCD"))) {
							if (((String) selectedFund.get("LEGAL-NAME")).contains("Russell")) {
								fundfamily = "RS";
							}
						}

						StringBuffer fndListString;
						StringBuffer fndCodeListString;

						if (lsFunddetailsList.containsKey(fundfamily)) {
							fundMap = lsFunddetailsList.get(fundfamily);
							fndListString = (StringBuffer) fundMap.get("FundList");
							fndCodeListString = (StringBuffer) fundMap.get("fundCode");
							fndListString.append(ENTER_AGREEMENT);
						} else {
							fundMap = new HashMap<String, Object>();
							lsFunddetailsList.put(fundfamily, fundMap);
							fndListString = new StringBuffer();
							fndCodeListString = new StringBuffer();
							fundMap.put("FundList", fndListString);
							fundMap.put("fundCode", fndCodeListString);
						}
						if (!StringUtils.equals(fundfamily, currentFundsFamily)) {
							currentFundsFamily = fundfamily;
							// check FundFamily code
							fetchFundSuiteName(mqBean, "", fndListString, boldStartTag, boldEndTag, "",
									(("LS".equals((String) selectedFund.get("FAMILYCD")))
											&& (((String) selectedFund.get("LEGAL-NAME")).contains("Russell"))) ? "RS"
											: fundfamily);
							fndListString.append(ENTER_AGREEMENT);
						}
						fndListString.append(CHECKBOX);
						if (fundfeewaiverList != null && fundfeewaiverList.contains(fundCode)) {
							russellLifepointsFundList.append(" \u2022 ");
						} else {
							russellLifepointsFundList.append("   ");
						}
						fndListString.append(boldStartTag);
						if (("LS".equals((String) selectedFund.get("FAMILYCD"))) && multiManagerLSIndiacator
								|| ("LM".equals((String) selectedFund.get("FAMILYCD"))) && multiIndexLSIndicator
								|| ("LV".equals((String) selectedFund.get("FAMILYCD")))
										&& managedVolatilityLSIndicator) {
							fndListString.append(DocumentParserRules.getFundShortNameForSelectedFund(selectedFund).trim()
									.replace("&", "&amp;"));
						} else {
							fndListString
									.append(((String) selectedFund.get("LEGAL-NAME")).trim().replace("&", "&amp;"));
						}

						fndListString.append(boldEndTag);
						fndListString.append(TAB);
						fndListString.append(DocumentParserRules.getFormattedTwoDecimalFloatValue(
								Float.valueOf(Float.parseFloat((String) selectedFund.get("AIC")))));
						fndCodeListString.append(FUND_CODE_FONT_COLOR_AND_SPACING);
						fndCodeListString.append(EMBEDDED_ANCHORS_START_WHITECOLOR_FONT1_TAG);
						fndCodeListString.append(EMBEDDED_ANCHORS_EXCLAMATION_MARK);
						fndCodeListString.append(EMBEDDED_ANCHORS_END_WHITECOLOR_FONT1_TAG);
						fndCodeListString.append(((String) selectedFund.get("ALPHA-CODE")).trim());
						fndCodeListString.append(EMBEDDED_ANCHORS_START_WHITECOLOR_FONT1_TAG);
						fndCodeListString.append(EMBEDDED_ANCHORS_EXCLAMATION_MARK);
						fndCodeListString.append(EMBEDDED_ANCHORS_END_WHITECOLOR_FONT1_TAG);
						lsFunddetailsList.put(fundfamily, fundMap);
					}

				}
				else {
					// Same "RS" regrouping as the shortlist branch, but applied to every LSF fund
					// whether or not it is selected.
					if ("LS".equals((String) selectedFund.get("FAMILYCD"))) {
						if (((String) selectedFund.get("LEGAL-NAME")).contains("Russell")) {
							fundfamily = "RS";
						}
					}

					StringBuffer fndListString;
					StringBuffer fndCodeListString;
					if (lsFunddetailsList.containsKey(fundfamily)) {
						fundMap = lsFunddetailsList.get(fundfamily);
						fndListString = (StringBuffer) fundMap.get("FundList");
						fndCodeListString = (StringBuffer) fundMap.get("fundCode");
						fndListString.append(ENTER_AGREEMENT);
					} else {
						fundMap = new HashMap<String, Object>();
						lsFunddetailsList.put(fundfamily, fundMap);
						fndListString = new StringBuffer();
						fndCodeListString = new StringBuffer();
						fundMap.put("FundList", fndListString);
						fundMap.put("fundCode", fndCodeListString);
					}
					if (!StringUtils.equals(fundfamily, currentFundsFamily)) {
						currentFundsFamily = fundfamily;
						// check FundFamily code
						fetchFundSuiteName(mqBean, "", fndListString, boldStartTag, boldEndTag, "",
								(("LS".equals((String) selectedFund.get("FAMILYCD")))
										&& (((String) selectedFund.get("LEGAL-NAME")).contains("Russell"))) ? "RS"
												: fundfamily);
						fndListString.append(ENTER_AGREEMENT);
					}
					fndListString.append(CHECKBOX);
					if(fundfeewaiverList!= null && fundfeewaiverList.contains(fundCode))
					{
						russellLifepointsFundList.append(" \u2022 ");
					}else
					{
						russellLifepointsFundList.append("   ");
					}
					fndListString.append(boldStartTag);
					if (("LS".equals((String) selectedFund.get("FAMILYCD"))) && multiManagerLSIndiacator ||
							("LM".equals((String) selectedFund.get("FAMILYCD"))) && multiIndexLSIndicator || 
							("LV".equals((String) selectedFund.get("FAMILYCD"))) && managedVolatilityLSIndicator){
						fndListString.append(DocumentParserRules.getFundShortNameForSelectedFund(selectedFund).trim()
							.replace("&", "&amp;"));
					} else {
						fndListString.append(((String) selectedFund.get("LEGAL-NAME")).trim().replace("&", "&amp;"));
					}

					boolean isMerrillLynchDocument = Boolean.TRUE.equals(mqBean.getValue("MERRILL_LYNCH_INDICATOR"));
					if (isMerrillLynchDocument && cofidInvestmentValue.contains("321") && restrictedFunds != null
							&& restrictedFunds.containsKey((fundCode))) {
						if ("Y".equalsIgnoreCase((String) selectedFund.get("SELECTED-IND"))) {
							fndListString.append(" ").append(SUPER_TAG_FONT_SIZE_EIGHT_BOLD + "NC" + END_FONT8_TAG);
						} else {
							fndListString.append(" ").append(SUPER_TAG_FONT_SIZE_EIGHT_RK + "NC" + END_FONT8_TAG);
						}
					}

					fndListString.append(boldEndTag);
					fndListString.append(TAB);
					fndListString.append(DocumentParserRules.getFormattedTwoDecimalFloatValue(
							Float.valueOf(Float.parseFloat((String) selectedFund.get("AIC")))));
					fndCodeListString.append(FUND_CODE_FONT_COLOR_AND_SPACING);
					fndCodeListString.append(EMBEDDED_ANCHORS_START_WHITECOLOR_FONT1_TAG);
					fndCodeListString.append(EMBEDDED_ANCHORS_EXCLAMATION_MARK);
					fndCodeListString.append(EMBEDDED_ANCHORS_END_WHITECOLOR_FONT1_TAG);
					fndCodeListString.append(((String) selectedFund.get("ALPHA-CODE")).trim());
					fndCodeListString.append(EMBEDDED_ANCHORS_START_WHITECOLOR_FONT1_TAG);
					fndCodeListString.append(EMBEDDED_ANCHORS_EXCLAMATION_MARK);
					fndCodeListString.append(EMBEDDED_ANCHORS_END_WHITECOLOR_FONT1_TAG);
					
					lsFunddetailsList.put(fundfamily, fundMap);
				}
			}
		}

		// Families appear in fundFamilyDetails order. A code found in neither map adds nothing.
		int lcindex = 0;
		int lsindex = 0;
		for (Map<String, String> fundfamily : fundFamilyDetails) {
			String currentFundfamily = fundfamily.get("FUND_FAMILY_CODE");
			if (funddetailsList.containsKey(currentFundfamily)) {
				if (Boolean.TRUE.equals(mqBean.getValue("RJ338_SHORTLIST_INDICATOR"))) {
					// This identity comparison matches because startTag holds either the
					// BOLD_START_8_TAG constant itself or "".
					if (funddetailsList.get(currentFundfamily).get("startTag") == BOLD_START_8_TAG) {
						lcindex++;
						investmentOptionList_LC.append(funddetailsList.get(currentFundfamily).get("FundList"));
					} else {
						investmentOptionList_LC.append("");
						continue;
					}
					// The separator goes only between families. For example, with 3 LCF families,
					// breaks follow the 1st and 2nd but not the 3rd. Families skipped by continue
					// still count toward size().
					if (lcindex < funddetailsList.size()) {
						investmentOptionList_LC.append(ENTER_PROPOSAL_SPACE_BEFORE_TWO_INV_OPTIONS);
					}
				}else if(Boolean.TRUE.equals(mqBean.getValue("UBS_SERVICE_PROVIDER_INDICATOR"))){
					// FundList is set whenever the map is created, so here every found family is
					// appended, even one left empty by the "321" filter.
					if(funddetailsList.get(currentFundfamily).get("FundList")!= null) {
						lcindex++;
						investmentOptionList_LC.append(funddetailsList.get(currentFundfamily).get("FundList"));
						} else {
							investmentOptionList_LC.append("");
							continue;
						}
						if (lcindex < funddetailsList.size()) {
							investmentOptionList_LC.append(ENTER_PROPOSAL_SPACE_BEFORE_TWO_INV_OPTIONS);
							
						}
					}
					else {

					lcindex++;
					investmentOptionList_LC.append(funddetailsList.get(currentFundfamily).get("FundList"));

					if (lcindex < funddetailsList.size()) {
						investmentOptionList_LC.append(ENTER_PROPOSAL_SPACE_BEFORE_TWO_INV_OPTIONS);
					}
				}
			} else if (lsFunddetailsList.containsKey(currentFundfamily)) {
				if (Boolean.TRUE.equals(mqBean.getValue("RJ338_SHORTLIST_INDICATOR"))) {
					if (lsFunddetailsList.get(currentFundfamily).get("startTag") == BOLD_START_8_TAG) {
						lsindex++;
						// Every LS family after the first starts with a break. The code list gets
						// FUND_CODE_FONT_COLOR_AND_SPACING after every family but the last. For
						// example, 2 families give one break and one spacer.
						if (lsindex > 1) {
							investmentOptionList_LS.append(ENTER_AGREEMENT);
						}
						investmentOptionList_LS.append(lsFunddetailsList.get(currentFundfamily).get("FundList"));
					lifestyleFundCodeList.append(lsFunddetailsList.get(currentFundfamily).get("fundCode"));
						if (lsindex < lsFunddetailsList.size()) {
							lifestyleFundCodeList.append(FUND_CODE_FONT_COLOR_AND_SPACING);
						}
					} else {
						investmentOptionList_LS.append("");
						lifestyleFundCodeList.append("");
					}
				} else if(Boolean.TRUE.equals(mqBean.getValue("UBS_SERVICE_PROVIDER_INDICATOR"))) {
					
					// fundCode is set whenever the map is created, so every found LS family is
					// appended here.
					if (lsFunddetailsList.get(currentFundfamily).get("fundCode") != null) {
						lsindex++;
						if (lsindex > 1) {
							investmentOptionList_LS.append(ENTER_AGREEMENT);
						}
						investmentOptionList_LS.append(lsFunddetailsList.get(currentFundfamily).get("FundList"));
					lifestyleFundCodeList.append(lsFunddetailsList.get(currentFundfamily).get("fundCode"));
					
						if (lsindex < lsFunddetailsList.size()) {
							lifestyleFundCodeList.append(FUND_CODE_FONT_COLOR_AND_SPACING);
						}
					} else {
						investmentOptionList_LS.append("");
						lifestyleFundCodeList.append("");
					}
				}
				else {

					lsindex++;
					if (lsindex > 1) {
						investmentOptionList_LS.append(ENTER_AGREEMENT);
					}
					investmentOptionList_LS.append(lsFunddetailsList.get(currentFundfamily).get("FundList"));
					lifestyleFundCodeList.append(lsFunddetailsList.get(currentFundfamily).get("fundCode"));
					if (lsindex < lsFunddetailsList.size()) {
						lifestyleFundCodeList.append(FUND_CODE_FONT_COLOR_AND_SPACING);
					}
				}
			}
		}

		// Both LS keys are filled in the same pass, so names and codes come out in matching family
		// order.
		valueMap.put("LS_ASSET_ALLOC_FUND_CODES", lifestyleFundCodeList.toString());
		valueMap.put("LC_ASSET_ALLOC_FUNDS", investmentOptionList_LC.toString());
		valueMap.put("LS_ASSET_ALLOC_FUNDS", investmentOptionList_LS.toString());
		String sPresale = "";
		sPresale = InvestmentPolicyStatementAssistService.getpresale(mqBean);

		StringBuffer lpText = new StringBuffer();
		// For NEW or NTMP, LCP_TXT depends on ALIGNMENT_INDICATOR being exactly "Y". OTMP and STD
		// always get the fixed text, and any other presale value, including "", gets DELETE.
		if (("NTMP".equalsIgnoreCase(sPresale)) || ("NEW".equalsIgnoreCase(sPresale))) {

			if ("Y".equals(mqBean.getStringValue("ALIGNMENT_INDICATOR"))) {
				lpText.append(POST_ALIGNMENT_LP_TEXT1);
				lpText.append(POST_LCP_TEXT);
				valueMap.put("LCP_TXT", lpText.toString());
			} else {
				valueMap.put("LCP_TXT", PRE_ALIGNMENT_LP_TEXT);
			}

		} else if (("OTMP".equalsIgnoreCase(sPresale))
				|| "STD".equalsIgnoreCase(sPresale)) {
			lpText.append(POST_ALIGNMENT_LP_TEXT2);
			lpText.append(PRE_LCP_TEXT);
			valueMap.put("LCP_TXT", lpText.toString());
		} else {
			valueMap.put("LCP_TXT", DELETE);
		}

	}

}
