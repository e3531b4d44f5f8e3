package com.teldelor.pension.service.salesPrint.template.parser;

import com.teldelor.pension.service.fund.valueobject.Fund;
import com.teldelor.pension.service.salesPrint.exception.DataParsingException;
import com.teldelor.pension.service.salesPrint.template.message.MessageBean;
import com.teldelor.pension.service.salesPrint.template.parser.common.DocumentParserRules;
import com.teldelor.pension.service.salesPrint.template.parser.common.FundTableParserRules;
import com.teldelor.pension.service.salesPrint.template.parser.common.InvestmentOptionTable;
import com.teldelor.pension.service.salesPrint.template.parser.common.TemplateParserConstants;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.apache.commons.lang.StringUtils;

public class RecordkeepingAgreementParserRules implements TemplateParserConstants, InvestmentOptionTable {

	/**
	 * These lists are static, so every instance shares them. A null list is treated as empty: no
	 * fund gets a bullet, a UBS entry or an "NC".
	 */
	private static List<String> fundfeewaiverList = null;

	private static Map<String, Fund> restrictedFunds = null;

	private static List<String> ubs321CoveredFunds = null;

	private static String cofidInvestmentValue = null;

	/**
	 * Setup the investment option and fund codes based on asset classes.
	 * 
	 * @param assetClass
	 * @param assetClassGroup
	 * @param classPrefix
	 * @param mqBean
	 * @param valueMap
	 * @param fundList
	 */
	@Override
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void investmentOptionsByAssetClass(final String assetClass,
			final List<String> assetClassGroup, final String classPrefix,
			final MessageBean mqBean,
			final LinkedHashMap<String, Object> valueMap,
			final List<HashMap<?, ?>> fundList) {

		String classIndex = "";
		StringBuilder investmentOptionList = null;
		StringBuilder fundCodeList = null;

		String boldStart = "";
		String boldEnd = "";
		String fundCode = "";

		// Process asset class group list to construct the investment list..
		for (int assetClassIndex = 0; assetClassIndex < assetClassGroup.size(); assetClassIndex++) {
			// The key suffix is the first character of the group name, so an empty group name
			// throws here. For the FI prefix the last two characters are added too: group "XY99"
			// gives "X_99", which stores under keys "FIX_99_IO" and "FIX_99".
			classIndex = assetClassGroup.get(assetClassIndex).substring(0, 1);
			investmentOptionList = new StringBuilder();
			fundCodeList = new StringBuilder();
			if ("FI".equalsIgnoreCase(classPrefix)) {
				classIndex = classIndex
						+ "_"
						+ assetClassGroup.get(assetClassIndex).substring(
								assetClassGroup.get(assetClassIndex).length() - 2,
								assetClassGroup.get(assetClassIndex).length());
			}

			int fundCount = 0;
			// The bold tags are reset for each group. Every matching fund then sets them from its
			// own SELECTED-IND.
			boldStart = BOLD_START_8_TAG;   //Default Funds should be bold
			boldEnd = BOLD_END_8_TAG;
			fundCode = "";
		
			for (HashMap<?, ?> selectedFund : fundList) {
				// A fund matches on both ASRGRP and ASRSBGP, trimmed and case-insensitive. A fund
				// without either field throws here.
				if (assetClass
						.equalsIgnoreCase(((String) selectedFund.get("ASRGRP"))
								.trim())
						&& assetClassGroup.get(assetClassIndex)
								.equalsIgnoreCase(
										((String) selectedFund.get("ASRSBGP"))
												.trim())) {
					// This counts every match before the shortlist and UBS filters. A group whose
					// matches are all filtered out still stores its two keys as empty strings, not
					// SPACE_BEFORE_ZERO.
					fundCount++;
					if ("Y".equalsIgnoreCase((String) selectedFund.get("SELECTED-IND"))) {
						boldStart = BOLD_START_8_TAG;
						boldEnd = BOLD_END_8_TAG;
					} else {
						boldStart = "";
						boldEnd = "";
					}
					fundCode = ((String) selectedFund.get("ALPHA-CODE")).trim();
				
					String starText;
					if ("Y".equalsIgnoreCase((String) selectedFund.get("CMPTFUND"))) 
					{
						// The competing-fund text is built bold or plain to match the fund name it
						// follows.
						starText = FundTableParserRules.getCompetingFundListAsString(fundCode, mqBean,
                                 StringUtils.isNotBlank(boldStart));
					} 
					else {
						starText="";
					}
					
					// The three modes are exclusive, in this order: shortlist, then UBS, then the
					// default. Each flag counts only when it holds Boolean.TRUE.
					if(Boolean.TRUE.equals(mqBean.getValue("RJ338_SHORTLIST_INDICATOR"))){
					     // In shortlist mode only selected funds are listed, and they get no
					     // checkbox.
					     if(StringUtils.equalsIgnoreCase(boldStart, BOLD_START_8_TAG)){
								// Separators go only between entries, so a list never starts with
								// a line break.
								if (investmentOptionList.length() > 0) {
									investmentOptionList.append(ENTER_AGREEMENT);
							    }
								// if the fund code list is empty do not append the CRLF 
								if (fundCodeList.length() > 0) {
									fundCodeList.append(ENTER_FUNDCODE_RK);
								}
							
							     investmentOptionList.append("");
							     if (fundfeewaiverList != null
							    		 && fundfeewaiverList.contains(fundCode)) {
							    	 // Fee-waiver funds get a bullet, and the others get three
							    	 // spaces of the same width so the names stay aligned.
							    	 investmentOptionList.append(" \u2022 ");
							     } else {
							    	 investmentOptionList.append("   ");
							    }
							     
							     investmentOptionList.append(boldStart);
					             investmentOptionList.append(DocumentParserRules
									.getFundNameBySize(selectedFund, mqBean,
											"RA").trim().replace("&", "&amp;"));
					             investmentOptionList.append(boldEnd);
					             investmentOptionList.append(starText);
					             investmentOptionList.append(TAB);
					             // AIC must be a numeric string. A missing or non-numeric value
					             // throws.
					             investmentOptionList.append(DocumentParserRules
									.getFormattedTwoDecimalFloatValue(Float
									.parseFloat((String) selectedFund.get("AIC"))));

					             // The fund code sits between two exclamation-mark anchors in
					             // white font. The same pattern is used in all three modes.
					             fundCodeList.append(EMBEDDED_ANCHORS_START_WHITECOLOR_FONT1_TAG);
					             fundCodeList.append(EMBEDDED_ANCHORS_EXCLAMATION_MARK);
					             fundCodeList.append(EMBEDDED_ANCHORS_END_WHITECOLOR_FONT1_TAG);
					             fundCodeList.append(fundCode.replace("&", "&amp;"));
					             fundCodeList.append(EMBEDDED_ANCHORS_START_WHITECOLOR_FONT1_TAG);
					             fundCodeList.append(EMBEDDED_ANCHORS_EXCLAMATION_MARK);
					             fundCodeList.append(EMBEDDED_ANCHORS_END_WHITECOLOR_FONT1_TAG);
				            }
					}
					else if(Boolean.TRUE.equals(mqBean.getValue("UBS_SERVICE_PROVIDER_INDICATOR"))){
						// only the funds covered for the 321 service are listed
						if (cofidInvestmentValue.contains("321")
								&& ubs321CoveredFunds != null
								&& ubs321CoveredFunds.contains(fundCode)) {
							if (investmentOptionList.length() > 0) {
								investmentOptionList.append(ENTER_AGREEMENT);
							}
							if (fundCodeList.length() > 0) {
								fundCodeList.append(ENTER_FUNDCODE_RK);
							}
							investmentOptionList.append(CHECKBOX);
							if (fundfeewaiverList != null
									&& fundfeewaiverList.contains(fundCode)) {
								investmentOptionList.append(" \u2022 ");
							} else {
								investmentOptionList.append("   ");
							}

							investmentOptionList.append(boldStart);
							investmentOptionList.append(DocumentParserRules
									.getFundNameBySize(selectedFund, mqBean,
											"RA").trim().replace("&", "&amp;"));
							investmentOptionList.append(boldEnd);
							investmentOptionList.append(starText);
							investmentOptionList.append(TAB);
							investmentOptionList.append(DocumentParserRules
									.getFormattedTwoDecimalFloatValue(Float
											.parseFloat((String) selectedFund
													.get("AIC"))));

							fundCodeList.append(EMBEDDED_ANCHORS_START_WHITECOLOR_FONT1_TAG);
							fundCodeList.append(EMBEDDED_ANCHORS_EXCLAMATION_MARK);
							fundCodeList.append(EMBEDDED_ANCHORS_END_WHITECOLOR_FONT1_TAG);
							fundCodeList.append(fundCode.replace("&", "&amp;"));
							fundCodeList.append(EMBEDDED_ANCHORS_START_WHITECOLOR_FONT1_TAG);
							fundCodeList.append(EMBEDDED_ANCHORS_EXCLAMATION_MARK);
							fundCodeList.append(EMBEDDED_ANCHORS_END_WHITECOLOR_FONT1_TAG);
						}
					}
					else {
						if (investmentOptionList.length() > 0) {
							investmentOptionList.append(ENTER_AGREEMENT);
						}
						//do not add the CRLF if the fund code list is empty
						if(fundCodeList.length()>0){
							fundCodeList.append(ENTER_FUNDCODE_RK);
						}
						investmentOptionList.append(CHECKBOX);
						if (fundfeewaiverList != null
								&& fundfeewaiverList.contains(fundCode)) {
							investmentOptionList.append(" \u2022 ");
						} else {
							investmentOptionList.append("   ");
						}

						investmentOptionList.append(boldStart);
						investmentOptionList.append(DocumentParserRules
								.getFundNameBySize(selectedFund, mqBean,
										"RA").trim().replace("&", "&amp;"));

						boolean isMerrillLynchDocument = Boolean
								.TRUE.equals(mqBean
										.getValue("MERRILL_LYNCH_INDICATOR"));

						// append "NC" when the fund is one of the restricted
						// funds for the ML 321 primary service location
						if (isMerrillLynchDocument
								&& cofidInvestmentValue.contains("321")
								&& restrictedFunds != null
								&& restrictedFunds.containsKey(fundCode)) {
							
							// The comma separates "NC" from the competing-fund text that follows
							// after the bold end.
							String commaAppender = StringUtils
									.isNotBlank(starText) ? ", " : "";
							
							// Selected funds get the bold superscript, so "NC" matches the weight
							// of the name.
							if ("Y".equalsIgnoreCase((String) selectedFund
									.get("SELECTED-IND"))) {								
								investmentOptionList.append(" ")
										       .append(SUPER_TAG_FONT_SIZE_EIGHT_BOLD+"NC"+commaAppender+END_FONT8_TAG);
							} else {
								investmentOptionList.append(" ")
										       .append(SUPER_TAG_FONT_SIZE_EIGHT_RK+"NC"+commaAppender+END_FONT8_TAG);							
							}
						}

						investmentOptionList.append(boldEnd);
						
						investmentOptionList.append(starText);
						investmentOptionList.append(TAB);
						investmentOptionList.append(DocumentParserRules
								.getFormattedTwoDecimalFloatValue(Float
										.parseFloat((String) selectedFund
												.get("AIC"))));

						fundCodeList.append(EMBEDDED_ANCHORS_START_WHITECOLOR_FONT1_TAG);
						fundCodeList.append(EMBEDDED_ANCHORS_EXCLAMATION_MARK);
						fundCodeList.append(EMBEDDED_ANCHORS_END_WHITECOLOR_FONT1_TAG);
						fundCodeList.append(fundCode.replace("&", "&amp;"));
						fundCodeList.append(EMBEDDED_ANCHORS_START_WHITECOLOR_FONT1_TAG);
						fundCodeList.append(EMBEDDED_ANCHORS_EXCLAMATION_MARK);
						fundCodeList.append(EMBEDDED_ANCHORS_END_WHITECOLOR_FONT1_TAG);
					}
				}
			}
			
			// A group with no matching funds stores SPACE_BEFORE_ZERO as its option text and an
			// empty fund code list.
			if (fundCount == 0) {
				valueMap.put(classPrefix + classIndex
					+ "_IO", SPACE_BEFORE_ZERO);
				valueMap.put(classPrefix + classIndex, "");
			} else {
				valueMap.put(classPrefix + classIndex
					+ "_IO", investmentOptionList
					.toString());
					valueMap.put(classPrefix + classIndex,
					fundCodeList.toString());
			}
		}
	}

	/**
	 * Sets the Capital preservation fund info based on the client state.
	 * 
	 * @param mqBean
	 * @param valueMap
	 * @throws DataParsingException
	 */
	private static void setCapitalPreservationFundSection(
			final MessageBean mqBean, final HashMap<String, Object> valueMap)
			throws DataParsingException {

		// Only an exact "N" clears the flag; any other result, null included, sets it to "Y".
		if ("N".equals(DocumentParserRules
				.isClientStatePR(mqBean))) {
			valueMap.put("CLNTST_PR_IND", "N");
		} else {
			valueMap.put("CLNTST_PR_IND", "Y");
		}

		setCapitalPreservationFund(mqBean, valueMap);
	}

}
