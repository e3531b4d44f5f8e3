package com.teldelor.pension.service.salesPrint.template.parser;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund.valueobject.Fund;
import com.teldelor.pension.service.salesPrint.exception.DataParsingException;
import com.teldelor.pension.service.salesPrint.template.message.MessageBean;
import com.teldelor.pension.service.salesPrint.template.message.dao.MessageDAO;
import com.teldelor.pension.service.salesPrint.template.parser.common.DataFormatterRules;
import com.teldelor.pension.service.salesPrint.template.parser.common.DocumentParserRules;
import com.teldelor.pension.service.salesPrint.template.parser.common.FundTableParserRules;
import com.teldelor.pension.service.salesPrint.template.parser.common.InvestmentOptionTable;
import com.teldelor.pension.service.salesPrint.template.parser.common.TemplateParserConstants;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.apache.commons.lang.StringUtils;

/**
 * Implementing the constant interfaces lets the tag and text constants be used unqualified. The
 * static fields are shared by every call.
 */
public class RecordkeepingAgreementParserRules implements TemplateParserConstants,InvestmentOptionTable{
	
	private static List<String> fundfeewaiverList = null;
	private static Map<String,Fund> restrictedFunds = null;
	private static List<String> ubs321CoveredFunds = null;
	private static String cofidInvestmentValue = null;// for NC selection

	/**
	 * Builds the capital preservation section. The SVF and MMF option text lists a checkbox, an
	 * optional fee-waiver bullet, the legal name and the AIC for each fund. A parallel string
	 * holds the fund codes in the same order, and the results go into valueMap.
	 */
	private static void setCapitalPreservationFund(MessageBean mqBean,
			HashMap<String, Object> valueMap) throws DataParsingException {
		StringBuffer sSVFselected = new StringBuffer();
		StringBuffer sMMRselected = new StringBuffer();
		StringBuffer fundCodeSVF = new StringBuffer();
		StringBuffer fundCodeMMF = new StringBuffer();
		List<HashMap<?, ?>> fundList;
		// Each row is read by the keys ALPHA-CODE, FAMCATCD, SELECTED-IND, LEGAL-NAME and AIC, and
		// row order sets option order.
		fundList = FundTableParserRules.getCapitalPreservationFunds(mqBean);
		// svgifFundList is used without a null check on every row.
		List<?> svgifFundList = mqBean.getGroups("SVGIF_FUNDS_LIST");
		String svgiBoldStart = "";
		String svgiBoldEnd = "";
		boolean isSVGIFUBSCovered = false;
		
		try {
			
			// ubs321CoveredFunds is a static field reassigned on every call, looked up by proposal
			// print date and the New York flag. A SystemException is rethrown as
			// DataParsingException with its message appended, before any value is put into
			// valueMap.
			ubs321CoveredFunds = MessageDAO.getUBS321CoveredFunds(
					DocumentParserRules.getProposalPrintDate(mqBean),
					DocumentParserRules.isNewyorkProposal(mqBean));
		} catch (SystemException e) {
			throw new DataParsingException(
					"RecordkeepingAgreementParserRules.getFundFeeWaiverIndicator method Failed"
							+ e.getMessage(), e);
		}
		// Boolean.TRUE.equals treats a missing or non-Boolean indicator as false; the RJ338 and
		// Merrill Lynch checks work the same way.
		boolean isUBS321Proposal = Boolean.TRUE.equals(mqBean.getValue("UBS_SERVICE_PROVIDER_INDICATOR"));		
		for (HashMap<?, ?> selectedFundList : fundList) {
			String boldStart = "";
			String boldEnd = "";
			// SELECTED-IND is matched against "Y" ignoring case. Null or any other value means not
			// selected and not bold.
			if ("Y".equalsIgnoreCase((String) selectedFundList
					.get("SELECTED-IND"))) {
				boldStart = BOLD_START_TAG;
				boldEnd = BOLD_END_TAG;
			}
			// Each row must carry ALPHA-CODE and FAMCATCD; a null value throws
			// NullPointerException on trim.
			String fundId = ((String) selectedFundList.get("ALPHA-CODE")).trim();
			String fundFamilyCatCode = ((String) selectedFundList.get("FAMCATCD"))
			.trim();
			// UBS 321 proposals list only the covered SVF and MMF funds
			if(isUBS321Proposal){
				if(svgifFundList.contains(fundId)) {
					// This tests the covered list against the whole SVGIF list, not against
					// fundId, so every SVGIF row gets the same answer. SVGIF funds are never
					// listed one by one; they only decide whether the single SVGIF option is added
					// after the loop and whether it is bold.
					if(ubs321CoveredFunds.stream().anyMatch(element -> svgifFundList.contains(element))) {
						isSVGIFUBSCovered = true;
						if ("Y".equalsIgnoreCase((String) selectedFundList
								.get("SELECTED-IND"))) {
							svgiBoldStart = BOLD_START_TAG;
							svgiBoldEnd = BOLD_END_TAG;
						}
					}
				} else if(ubs321CoveredFunds.contains(fundId)){
					// Covered funds of any other family code are dropped from UBS 321 output.
					if(StringUtils.equals("SVF", fundFamilyCatCode) || StringUtils.equals("MMF", fundFamilyCatCode)){
					
						if(StringUtils.equals("SVF", fundFamilyCatCode)){
							if (!svgifFundList.contains(fundId)) {
								// The "OR" separator goes only between options, never before the
								// first one.
								if (sSVFselected.length() > 0) {
									sSVFselected.append(FUND_NAME_CAP_FONT_COLOR_AND_SPACING);
									sSVFselected.append( "<O>             OR</O>");
									sSVFselected.append(FUND_NAME_CAP_FONT_COLOR_AND_SPACING);
								}
								sSVFselected.append(CHECKBOX + " ");
								if (fundCodeSVF.length() > 0) {
									fundCodeSVF
									.append(FUND_CODE_FONT_COLOR_AND_SPACING);
									fundCodeSVF
									.append(FUND_CODE_FONT_COLOR_AND_SPACING);
								}
								// The bullet marks a fee-waiver fund, and the three spaces take
								// its place otherwise. A null fundfeewaiverList marks no fund.
								if (fundfeewaiverList != null && fundfeewaiverList.contains(fundId)) {
									sSVFselected.append(" \u2022 ");
								} else {
									sSVFselected.append("   ");
								}
								sSVFselected.append(boldStart);
								sSVFselected
								.append(((String) selectedFundList
										.get("LEGAL-NAME"))
										.trim().replace("&", "&amp;"));
								
								sSVFselected.append(boldEnd);
								// AIC must be a numeric string. Float.parseFloat throws
								// NumberFormatException on other text and NullPointerException on
								// null, and neither is caught here.
								sSVFselected.append(TAB)
								.append(DocumentParserRules.getFormattedTwoDecimalFloatValue(Float
										.parseFloat((String) selectedFundList
												.get("AIC"))));
								// The fund code is wrapped on both sides by the same anchor marker
								// sequence.
								fundCodeSVF
								.append(EMBEDDED_ANCHORS_START_WHITECOLOR_FONT1_TAG);
								fundCodeSVF
								.append(EMBEDDED_ANCHORS_EXCLAMATION_MARK);
								fundCodeSVF
								.append(EMBEDDED_ANCHORS_END_WHITECOLOR_FONT1_TAG);
								fundCodeSVF.append(fundId);
								fundCodeSVF
								.append(EMBEDDED_ANCHORS_START_WHITECOLOR_FONT1_TAG);
								fundCodeSVF
								.append(EMBEDDED_ANCHORS_EXCLAMATION_MARK);
								fundCodeSVF
								.append(EMBEDDED_ANCHORS_END_WHITECOLOR_FONT1_TAG);
							}
						}
						if(StringUtils.equals("MMF", fundFamilyCatCode)){
							if (sMMRselected.length() > 0) {
								sMMRselected.append(FUND_NAME_CAP_FONT_COLOR_AND_SPACING);
								sMMRselected.append( "<O>             OR</O>");
								sMMRselected.append(FUND_NAME_CAP_FONT_COLOR_AND_SPACING);
							}
							if (fundCodeMMF.length() > 0) {
								fundCodeMMF
								.append(FUND_CODE_FONT_COLOR_AND_SPACING);
								fundCodeMMF
								.append(FUND_CODE_FONT_COLOR_AND_SPACING);
							}
							sMMRselected.append(CHECKBOX + " ");
							if (fundfeewaiverList != null && fundfeewaiverList.contains(fundId)) {
								sMMRselected.append(" \u2022 ");
							} else {
								sMMRselected.append("   ");
							}
							sMMRselected.append(boldStart);
							sMMRselected
							.append(((String) selectedFundList
									.get("LEGAL-NAME"))
									.trim().replace("&", "&amp;"));
							
							sMMRselected.append(boldEnd);
							sMMRselected.append(TAB)
							.append(DocumentParserRules.getFormattedTwoDecimalFloatValue(Float
									.parseFloat((String) selectedFundList
											.get("AIC"))));
							fundCodeMMF
							.append(EMBEDDED_ANCHORS_START_WHITECOLOR_FONT1_TAG);
							fundCodeMMF
							.append(EMBEDDED_ANCHORS_EXCLAMATION_MARK);
							fundCodeMMF
							.append(EMBEDDED_ANCHORS_END_WHITECOLOR_FONT1_TAG);
							fundCodeMMF.append(fundId);
							fundCodeMMF
							.append(EMBEDDED_ANCHORS_START_WHITECOLOR_FONT1_TAG);
							fundCodeMMF
							.append(EMBEDDED_ANCHORS_EXCLAMATION_MARK);
							fundCodeMMF
							.append(EMBEDDED_ANCHORS_END_WHITECOLOR_FONT1_TAG);
						}
					}
				}
				// UBS 321 rows never reach the shortlist, NC-marker or non-UBS SVGIF logic below.
				continue;
			}

			if(StringUtils.equals("SVF", fundFamilyCatCode) && !svgifFundList.contains(fundId)){
				
					// Under the RJ338 shortlist, unselected SVF funds are left out entirely and no
					// checkbox is written.
					if(Boolean.TRUE.equals(mqBean.getValue("RJ338_SHORTLIST_INDICATOR"))){
						// RJ338 shortlist: only the selected funds are listed
						if("Y".equalsIgnoreCase((String) selectedFundList.get("SELECTED-IND"))){
						
							if (sSVFselected.length() > 0) {
								sSVFselected.append(FUND_NAME_CAP_FONT_COLOR_AND_SPACING);
								sSVFselected.append( "<O>             OR</O>");
								sSVFselected.append(FUND_NAME_CAP_FONT_COLOR_AND_SPACING);
							}
						if (fundCodeSVF.length() > 0) {
								fundCodeSVF
										.append(FUND_CODE_FONT_COLOR_AND_SPACING);
								fundCodeSVF
										.append(FUND_CODE_FONT_COLOR_AND_SPACING);
							}
						if (fundfeewaiverList != null && fundfeewaiverList.contains(fundId)) {
								sSVFselected.append("\u2022 ");
							} else {
								sSVFselected.append("   ");
							}
							sSVFselected.append(boldStart);
							sSVFselected
									.append(((String) selectedFundList
											.get("LEGAL-NAME"))
											.trim().replace("&", "&amp;"));
							sSVFselected.append(boldEnd);
							sSVFselected.append(TAB)
									.append(DocumentParserRules.getFormattedTwoDecimalFloatValue(Float
											.parseFloat((String) selectedFundList
													.get("AIC"))));
							fundCodeSVF
									.append(EMBEDDED_ANCHORS_START_WHITECOLOR_FONT1_TAG);
							fundCodeSVF
									.append(EMBEDDED_ANCHORS_EXCLAMATION_MARK);
							fundCodeSVF
									.append(EMBEDDED_ANCHORS_END_WHITECOLOR_FONT1_TAG);
							fundCodeSVF.append(fundId);
							fundCodeSVF
									.append(EMBEDDED_ANCHORS_START_WHITECOLOR_FONT1_TAG);
							fundCodeSVF
									.append(EMBEDDED_ANCHORS_EXCLAMATION_MARK);
							fundCodeSVF
									.append(EMBEDDED_ANCHORS_END_WHITECOLOR_FONT1_TAG);
						}
						
					} else {
					
						if (sSVFselected.length() > 0) {
							sSVFselected.append(FUND_NAME_CAP_FONT_COLOR_AND_SPACING);
							sSVFselected.append( "<O>             OR</O>");
							sSVFselected.append(FUND_NAME_CAP_FONT_COLOR_AND_SPACING);
						}
						sSVFselected.append(CHECKBOX + " ");
						if (fundCodeSVF.length() > 0) {
							fundCodeSVF
									.append(FUND_CODE_FONT_COLOR_AND_SPACING);
							fundCodeSVF
									.append(FUND_CODE_FONT_COLOR_AND_SPACING);
						}
						if (fundfeewaiverList != null && fundfeewaiverList.contains(fundId)) {
							sSVFselected.append(" \u2022 ");
						} else {
							sSVFselected.append("   ");
						}
						sSVFselected.append(boldStart);
						sSVFselected
								.append(((String) selectedFundList
										.get("LEGAL-NAME"))
										.trim().replace("&", "&amp;"));
						// Merrill Lynch 321 documents mark restricted funds with NC
						boolean isMerrillLynchDocument = Boolean
								.TRUE.equals(mqBean.getValue("MERRILL_LYNCH_INDICATOR"));
						// cofidInvestmentValue must be non-null whenever the Merrill Lynch
						// indicator is TRUE, or this call throws NullPointerException. The NC
						// marker is bold for selected funds and uses the RK superscript style
						// otherwise.
						if(isMerrillLynchDocument && cofidInvestmentValue.contains("321")){
							if(restrictedFunds !=null && (restrictedFunds.containsKey(fundId))){
								if ("Y".equalsIgnoreCase((String) selectedFundList
										.get("SELECTED-IND"))) {
									sSVFselected.append(" ").append(SUPER_TAG_FONT_SIZE_EIGHT_BOLD + "NC" + END_FONT8_TAG);								
								}
								else{
									sSVFselected.append(" ").append(SUPER_TAG_FONT_SIZE_EIGHT_RK + "NC" + END_FONT8_TAG);								
								}								
							}
						}
						sSVFselected.append(boldEnd);
						sSVFselected.append(TAB)
								.append(DocumentParserRules.getFormattedTwoDecimalFloatValue(Float
										.parseFloat((String) selectedFundList
												.get("AIC"))));
						fundCodeSVF
								.append(EMBEDDED_ANCHORS_START_WHITECOLOR_FONT1_TAG);
						fundCodeSVF
								.append(EMBEDDED_ANCHORS_EXCLAMATION_MARK);
						fundCodeSVF
								.append(EMBEDDED_ANCHORS_END_WHITECOLOR_FONT1_TAG);
						fundCodeSVF.append(fundId);
						fundCodeSVF
								.append(EMBEDDED_ANCHORS_START_WHITECOLOR_FONT1_TAG);
						fundCodeSVF
								.append(EMBEDDED_ANCHORS_EXCLAMATION_MARK);
						fundCodeSVF
								.append(EMBEDDED_ANCHORS_END_WHITECOLOR_FONT1_TAG);
					}
			} else if(svgifFundList.contains(fundId)) {
					if ("Y".equalsIgnoreCase((String) selectedFundList
							.get("SELECTED-IND"))) {
						svgiBoldStart = BOLD_START_TAG;
						svgiBoldEnd = BOLD_END_TAG;
					}
			}

			if(StringUtils.equals("MMF", fundFamilyCatCode)){
				if (Boolean.TRUE
						.equals(mqBean.getValue("RJ338_SHORTLIST_INDICATOR"))) {
					
					// RJ338 shortlist: only the selected funds are listed
					if ("Y".equalsIgnoreCase((String) selectedFundList
							.get("SELECTED-IND"))) {
					
					if (sMMRselected.length() > 0) {
						sMMRselected.append(FUND_NAME_CAP_FONT_COLOR_AND_SPACING);
						sMMRselected.append( "<O>             OR</O>");
						sMMRselected.append(FUND_NAME_CAP_FONT_COLOR_AND_SPACING);
					}
					if (fundCodeMMF.length() > 0) {
						fundCodeMMF
								.append(FUND_CODE_FONT_COLOR_AND_SPACING);
						fundCodeMMF
								.append(FUND_CODE_FONT_COLOR_AND_SPACING);
					}
					
						if (fundfeewaiverList != null && fundfeewaiverList.contains(fundId)) {
						sMMRselected.append("\u2022 ");
					} else {
						sMMRselected.append("   ");
					}
					sMMRselected.append(boldStart);
					sMMRselected
							.append(((String) selectedFundList
									.get("LEGAL-NAME"))
									.trim().replace("&", "&amp;"));
					sMMRselected.append(boldEnd);
					sMMRselected.append(TAB)
							.append(DocumentParserRules.getFormattedTwoDecimalFloatValue(Float
									.parseFloat((String) selectedFundList
											.get("AIC"))));
					fundCodeMMF
							.append(EMBEDDED_ANCHORS_START_WHITECOLOR_FONT1_TAG);
					fundCodeMMF
							.append(EMBEDDED_ANCHORS_EXCLAMATION_MARK);
					fundCodeMMF
							.append(EMBEDDED_ANCHORS_END_WHITECOLOR_FONT1_TAG);
					fundCodeMMF.append(fundId);
					fundCodeMMF
							.append(EMBEDDED_ANCHORS_START_WHITECOLOR_FONT1_TAG);
					fundCodeMMF
							.append(EMBEDDED_ANCHORS_EXCLAMATION_MARK);
					fundCodeMMF
							.append(EMBEDDED_ANCHORS_END_WHITECOLOR_FONT1_TAG);
				}
					
			} else {
			
				// Without the RJ338 shortlist, every MMF row is listed, selected or not.
				if (sMMRselected.length() > 0) {
					sMMRselected.append(FUND_NAME_CAP_FONT_COLOR_AND_SPACING);
					sMMRselected.append( "<O>             OR</O>");
					sMMRselected.append(FUND_NAME_CAP_FONT_COLOR_AND_SPACING);
				}
				if (fundCodeMMF.length() > 0) {
					fundCodeMMF
							.append(FUND_CODE_FONT_COLOR_AND_SPACING);
					fundCodeMMF
							.append(FUND_CODE_FONT_COLOR_AND_SPACING);
				}
				sMMRselected.append(CHECKBOX + " ");
					if (fundfeewaiverList != null && fundfeewaiverList.contains(fundId)) {
					sMMRselected.append(" \u2022 ");
				} else {
					sMMRselected.append("   ");
				}
				sMMRselected.append(boldStart);
				sMMRselected
						.append(((String) selectedFundList.get("LEGAL-NAME"))
								.trim().replace("&", "&amp;"));
				// Merrill Lynch 321 documents mark restricted funds with NC
				boolean isMerrillLynchDocument = Boolean
						.TRUE.equals(mqBean.getValue("MERRILL_LYNCH_INDICATOR"));
				// Same rule as in the SVF branch: cofidInvestmentValue must be non-null when the
				// Merrill Lynch indicator is TRUE.
				if(isMerrillLynchDocument && cofidInvestmentValue.contains("321")){
					if(restrictedFunds !=null && (restrictedFunds.containsKey(fundId))){
						if ("Y".equalsIgnoreCase((String) selectedFundList
								.get("SELECTED-IND"))) {
							sMMRselected.append(" ").append(SUPER_TAG_FONT_SIZE_EIGHT_BOLD + "NC" + END_FONT8_TAG);								
						}
						else{
							sMMRselected.append(" ").append(SUPER_TAG_FONT_SIZE_EIGHT_RK + "NC" + END_FONT8_TAG);								
						}								
					}
				}
				sMMRselected.append(boldEnd);
				sMMRselected.append(TAB).append(DocumentParserRules
						.getFormattedTwoDecimalFloatValue(Float.parseFloat((String) selectedFundList
								.get("AIC"))));
				fundCodeMMF.append(EMBEDDED_ANCHORS_START_WHITECOLOR_FONT1_TAG);
				fundCodeMMF.append(EMBEDDED_ANCHORS_EXCLAMATION_MARK);
				fundCodeMMF.append(EMBEDDED_ANCHORS_END_WHITECOLOR_FONT1_TAG);
				fundCodeMMF.append(fundId);
				fundCodeMMF.append(EMBEDDED_ANCHORS_START_WHITECOLOR_FONT1_TAG);
				fundCodeMMF.append(EMBEDDED_ANCHORS_EXCLAMATION_MARK);
				fundCodeMMF.append(EMBEDDED_ANCHORS_END_WHITECOLOR_FONT1_TAG);
			}
				
			}
		}
		// The SVGIF option is appended last to the SVF options
		if(!isUBS321Proposal || (isUBS321Proposal && isSVGIFUBSCovered)) {
			// Non-UBS proposals always get the SVGIF option, and UBS 321 proposals get it only
			// when the loop set isSVGIFUBSCovered. For example, three SVF rows give "opt1 OR opt2
			// OR opt3 OR SVGIF" and four codes in fundCodeSVF, each pair split by two spacing
			// constants.
			if (sSVFselected.length() > 0) {
				sSVFselected.append(FUND_NAME_FONT_COLOR_AND_SPACING);
				sSVFselected.append( "<O>             OR</O>");
				sSVFselected.append(FUND_NAME_FONT_COLOR_AND_SPACING);
			}
			sSVFselected.append(CHECKBOX + " ");
			sSVFselected.append("   ");
			sSVFselected.append(svgiBoldStart);
			sSVFselected.append(SVGIF_FUND_DESC_TEXT);
			sSVFselected.append(svgiBoldEnd);
			// The SVGIF option has no AIC, so its rate column reads "N/A".
			sSVFselected.append(TAB).append("N/A");
			if (fundCodeSVF.length() > 0) {
				fundCodeSVF
						.append(FUND_CODE_FONT_COLOR_AND_SPACING);
				fundCodeSVF
						.append(FUND_CODE_FONT_COLOR_AND_SPACING);
			}
			fundCodeSVF
					.append(EMBEDDED_ANCHORS_START_WHITECOLOR_FONT1_TAG);
			fundCodeSVF
					.append(EMBEDDED_ANCHORS_EXCLAMATION_MARK);
			fundCodeSVF
					.append(EMBEDDED_ANCHORS_END_WHITECOLOR_FONT1_TAG);
			// The SVGIF code comes from the bean, not from a fund row.
			fundCodeSVF.append(mqBean.getStringValue("SVGIF_FUND_CODE_TEXT"));
			fundCodeSVF
					.append(EMBEDDED_ANCHORS_START_WHITECOLOR_FONT1_TAG);
			fundCodeSVF
					.append(EMBEDDED_ANCHORS_EXCLAMATION_MARK);
			fundCodeSVF
					.append(EMBEDDED_ANCHORS_END_WHITECOLOR_FONT1_TAG);
		}
		// CAP_SVF_FUND_CODE is left out of the map when empty, while CAP_MMF_FUND_CODE falls back
		// to "N/A". Outside UBS 321 the SVF code is never empty, because the SVGIF code is always
		// appended.
		if (fundCodeSVF.length() > 0)
			valueMap.put("CAP_SVF_FUND_CODE", fundCodeSVF.toString());
		if (fundCodeMMF.length() > 0)
			valueMap.put("CAP_MMF_FUND_CODE", fundCodeMMF.toString());
		else
			valueMap.put("CAP_MMF_FUND_CODE", "N/A");
		// The Y/N flags are taken before the MMF fallback text is appended below. So
		// HAS_CAP_FUND_MMF stays "N" even though CAP_MMF_FUND_INV_OPTION ends up non-empty, and
		// moving the fallback above this check would flip the flag.
		if (StringUtils.isNotEmpty(sSVFselected.toString()))
			valueMap.put("HAS_CAP_FUND_SVF", "Y");
		else
			valueMap.put("HAS_CAP_FUND_SVF", "N");
		if (StringUtils.isNotEmpty(sMMRselected.toString()))
			valueMap.put("HAS_CAP_FUND_MMF", "Y");
		else {
			valueMap.put("HAS_CAP_FUND_MMF", "N");
			if (isUBS321Proposal) {
				// The fallback text differs for UBS 321 and other proposals and fills
				// CAP_MMF_FUND_INV_OPTION when no MMF fund was listed.
				sMMRselected.append(UBS_CONTENT_FOR_MMF);
			} else {
				sMMRselected.append(NON_UBS_CONTENT_FOR_MMF);
			}
		}
		valueMap.put("CAP_FUND_INV_OPTION", sSVFselected.toString());
		valueMap.put("CAP_MMF_FUND_INV_OPTION", sMMRselected.toString());
		valueMap.put("JH_SVGIF_CREDIT_RATE", DataFormatterRules
				.getFormattedRoundFloatValueWithSymbol(mqBean.getFloatValue("JH_SVGIF_CREDIT_RATE")));
		valueMap.put("SVGIF_FLAG", mqBean.getStringValue("SVGIF_FLAG"));
	}

	
}
