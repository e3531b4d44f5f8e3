package com.teldelor.pension.service.salesPrint.template.parser;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.util.SystematicWithdrawalReportUtility;
import com.teldelor.pension.service.fee.valueobject.WithdrawalTransactionalFee;
import com.teldelor.pension.service.fund.valueobject.Fund;
import com.teldelor.pension.service.fund.valueobject.FundFamilyVO;
import com.teldelor.pension.service.salesPrint.exception.DataParsingException;
import com.teldelor.pension.service.salesPrint.template.message.MessageBean;
import com.teldelor.pension.service.salesPrint.template.parser.common.DocumentParserRules;
import com.teldelor.pension.service.salesPrint.template.parser.common.FundTableParserRules;
import com.teldelor.pension.service.salesPrint.template.parser.common.InvestmentOptionTable;
import com.teldelor.pension.service.salesPrint.template.parser.common.TemplateParserConstants;
import com.teldelor.pension.service.salesPrint.valuobject.SalesPrintRequestData;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.apache.commons.lang.StringUtils;

public class RecordkeepingAgreementParserRules implements
		TemplateParserConstants, InvestmentOptionTable {

	/**
	 * These static fields are shared by every call in the JVM. A null list or map here counts as
	 * empty in the guarded checks below.
	 */
	private static List<String> fundfeewaiverList = null;
	private static Map<String, Fund> restrictedFunds = null;
	private static List<String> ubs321CoveredFunds = null;
	private static String cofidInvestmentValue = null;
	/**
	 * Get the Guaranteed Accounts fund vector containing investment option
	 * 
	 * @param mqBean
	 * @param valueMap
	 */

	private static void guaranteedAccountsIOList(MessageBean mqBean,
			HashMap<String, Object> valueMap) {

		StringBuffer investmentOptionList = new StringBuffer();
		StringBuffer fundCodelist = new StringBuffer();
		List<HashMap<?, ?>> fundList = FundTableParserRules
				.getGuaranteedAccountsFunds(mqBean);

		// GA_SELECTED is "Y" whenever the source list is non-empty, even if the UBS filter drops
		// every fund. In that case GA and GA_IO are empty strings.
		if (!fundList.isEmpty()) {
			valueMap.put("GA_SELECTED", "Y");
			String fundCode = "";
			for (HashMap<?, ?> fundInfo : fundList) {
				fundCode = ((String) fundInfo.get("ALPHA-CODE")).trim();
				if (Boolean.TRUE.equals(mqBean
						.getValue("UBS_SERVICE_PROVIDER_INDICATOR"))) {

					// Under the UBS indicator a fund is listed only when the COFID investment
					// value contains "321" and the fund code is in ubs321CoveredFunds. Any other
					// fund is skipped entirely, so cofidInvestmentValue must be set before this
					// branch runs.
					if (cofidInvestmentValue.contains("321") && ubs321CoveredFunds != null && ubs321CoveredFunds.contains(fundCode)) {

						// Separators go only between entries, never before the first one. Three
						// funds give two separators in each buffer.
						if (fundCodelist.length() > 0) {
							fundCodelist.append(ENTER_FUNDCODE_RK);
						}
						if (investmentOptionList.length() > 0) {
							investmentOptionList.append(ENTER_AGREEMENT);
						}
						fundCodelist
								.append(EMBEDDED_ANCHORS_START_WHITECOLOR_FONT1_TAG);
						fundCodelist.append(EMBEDDED_ANCHORS_EXCLAMATION_MARK);
						fundCodelist
								.append(EMBEDDED_ANCHORS_END_WHITECOLOR_FONT1_TAG);
						fundCodelist.append(fundInfo.get("ALPHA-CODE"));
						fundCodelist
								.append(EMBEDDED_ANCHORS_START_WHITECOLOR_FONT1_TAG);
						fundCodelist.append(EMBEDDED_ANCHORS_EXCLAMATION_MARK);
						fundCodelist
								.append(EMBEDDED_ANCHORS_END_WHITECOLOR_FONT1_TAG);

						investmentOptionList.append(CHECKBOX);

						// Both markers are three characters wide, so fee-waiver and other funds
						// stay aligned.
						if (fundfeewaiverList != null
								&& fundfeewaiverList.contains(fundCode)) {
							investmentOptionList.append(" \u2022 ");
						} else {
							investmentOptionList.append("   ");
						}

						investmentOptionList.append(BOLD_START_8_TAG);
						// The ampersand is escaped because the text sits among markup tags.
						investmentOptionList
								.append(DocumentParserRules
										.getFundNameBySize(fundInfo,
												mqBean,
												"RA")
										.trim()
										.replace(
												"&",
												"&amp;"));

						String competingFundListAsString = FundTableParserRules
								.getCompetingFundListAsString(fundCode, mqBean,
										true);

						investmentOptionList.append(competingFundListAsString);
						investmentOptionList.append(BOLD_END_8_TAG);
					}
				} else {

					if (fundCodelist.length() > 0) {
						fundCodelist.append(ENTER_FUNDCODE_RK);
					}
					if (investmentOptionList.length() > 0) {
						investmentOptionList.append(ENTER_AGREEMENT);
					}
					fundCodelist
							.append(EMBEDDED_ANCHORS_START_WHITECOLOR_FONT1_TAG);
					fundCodelist.append(EMBEDDED_ANCHORS_EXCLAMATION_MARK);
					fundCodelist
							.append(EMBEDDED_ANCHORS_END_WHITECOLOR_FONT1_TAG);
					fundCodelist.append(fundInfo.get("ALPHA-CODE"));
					fundCodelist
							.append(EMBEDDED_ANCHORS_START_WHITECOLOR_FONT1_TAG);
					fundCodelist.append(EMBEDDED_ANCHORS_EXCLAMATION_MARK);
					fundCodelist
							.append(EMBEDDED_ANCHORS_END_WHITECOLOR_FONT1_TAG);

					investmentOptionList.append(CHECKBOX);

					if (fundfeewaiverList != null
							&& fundfeewaiverList.contains(fundCode)) {
						investmentOptionList.append(" \u2022 ");
					} else {
						investmentOptionList.append("   ");
					}

					investmentOptionList.append(BOLD_START_8_TAG);
					investmentOptionList
							.append(DocumentParserRules
									.getFundNameBySize(fundInfo, mqBean,
											"RA")
									.trim().replace(
											"&",
											"&amp;"));
					String competingFundListAsString = FundTableParserRules.getCompetingFundListAsString(fundCode, mqBean,
							true);
					boolean isMerrillLynchDocument = Boolean.TRUE
							.equals(mqBean.getValue("MERRILL_LYNCH_INDICATOR"));
					// The "NC" superscript appears only on Merrill Lynch documents whose COFID
					// value contains "321" and whose fund is restricted. The ", " goes inside the
					// superscript only when a competing-fund list will follow it.
					if (isMerrillLynchDocument
							&& cofidInvestmentValue.contains("321")
							&& restrictedFunds != null
							&& restrictedFunds.containsKey(fundCode)) {
						String commaAppender = StringUtils
								.isNotBlank(competingFundListAsString) ? ", "
								: "";
						investmentOptionList
								.append(" ")
								.append(SUPER_TAG_FONT_SIZE_EIGHT_RK
										+ "NC" + commaAppender + END_FONT8_TAG);
						if (StringUtils.isNotBlank(competingFundListAsString)) {
							
						}
					}
					investmentOptionList.append(competingFundListAsString);
					investmentOptionList.append(BOLD_END_8_TAG);
				}
			}
			// GA and GA_IO are written only when guaranteed-account funds exist. An empty list
			// sets just GA_SELECTED.
			valueMap.put("GA", fundCodelist.toString());
			valueMap.put("GA_IO", investmentOptionList.toString());
		} else {
			valueMap.put("GA_SELECTED", "N");
		}
	}

	private static void setChangesAndCorrectionsData(MessageBean mqBean,
			LinkedHashMap<String, Object> valueMap, String documentType,
			SalesPrintRequestData requestData) {
		if ("RA457".equals(mqBean.getStringValue("PRODID"))) {
			valueMap.put("PRODID_PINPOINTT", "Y");
		} else {
			valueMap.put("PRODID_PINPOINTT", "N");
		}
	}

	/**
	 * RA457 products take the PINPOINTT header and exception text. All other products take the
	 * CPARP text and a closing period instead.
	 */
	private static void setErisaTableData(MessageBean mqBean,
			LinkedHashMap<String, Object> valueMap, String documentType,
			SalesPrintRequestData requestData) {
		if ("RA457".equals(mqBean.getStringValue("PRODID"))) {
			valueMap.put("ERISA_TABLE_HEAD_PINPOINTT",
					ERISA_TABLE_HEAD_PINPOINTT_TEXT);
			valueMap.put("CPARP_PINPTT", " ");
			valueMap.put("EXCEPT_PINPTT", " " + EXCEPT_PINPTT_TEXT + " ");
			valueMap.put("ECR_PINPTT", DELETE);
		} else {
			valueMap.put("ERISA_TABLE_HEAD_PINPOINTT", DELETE);
			valueMap.put("CPARP_PINPTT", " " + CPARP_PINPTT_TEXT + " ");
			valueMap.put("EXCEPT_PINPTT", " ");
			valueMap.put("ECR_PINPTT", ".");
		}

		if ("Y".equals(mqBean.getStringValue("SEND_SERVICE_SELECTED"))) {
			valueMap.put("TERMS_AND_CONDITION", SEND_TERMS_AND_CONDITION_TEXT);
		} else {
			valueMap.put("TERMS_AND_CONDITION", "");
		}

		// Exactly one of the two fiduciary status keys gets DELETE, so only one block survives.
		if (DocumentParserRules.isPlanAdviceSelected(mqBean)) {
			valueMap.put("IPM_FID_STATUS", "");
			valueMap.put("NON_IPM_FID_STATUS", DELETE);
		} else {
			valueMap.put("IPM_FID_STATUS", DELETE);
			valueMap.put("NON_IPM_FID_STATUS", "");
		}

	}

	/**
	 * A SystemException is rethrown as DataParsingException, and only its message text is carried
	 * over.
	 */
	public static void getFundFamilyDetailsByAssets(MessageBean mqBean,
			HashMap<String, Object> valueMap) throws DataParsingException {
		Map<String, ArrayList<FundFamilyVO>> suiteCodes;
		try {
			suiteCodes = DocumentParserRules.getIPSDefaultInvestmentOptions();
		} catch (SystemException e) {
			throw new DataParsingException(
					"Exception occurred at "
							+ "DocumentParserRules.getIPSDefaultInvestmentOptions() method: "
							+ e.getMessage());
		}

		StringBuffer lifeCycleSuites = new StringBuffer();
		// The checkbox separator is added only between lifecycle suites, not after the last one.
		ArrayList<FundFamilyVO> lifecycleSuitecodes = suiteCodes.get("LCF");
		int lifecycleFamilyCodeCount = 0;
		for (FundFamilyVO familycode : lifecycleSuitecodes) {
			lifecycleFamilyCodeCount++;
			lifeCycleSuites.append(familycode.getFamilyDescription());
			if (lifecycleFamilyCodeCount < lifecycleSuitecodes.size())
				lifeCycleSuites.append(IPS_CHECKBOX_LCF);
		}
		valueMap.put("LCF_SUITE", lifeCycleSuites.toString());

		StringBuffer lifeStyleSuites = new StringBuffer();
		ArrayList<FundFamilyVO> lifestyleSuitecodes = suiteCodes.get("LSF");
		ArrayList<?> selectedFundList = mqBean
				.getGroups("SEL-FUND-FIELDS-AREAX");
		HashMap<String, String> selectedFund;
		for (FundFamilyVO familycode : lifestyleSuitecodes) {
			// The RS family is never listed in the lifestyle suites.
			if (!"RS".equalsIgnoreCase(familycode.getFamilyCode())) {
				// For the EDJ channel the LV description is left out, but LV's matching funds and
				// the trailing IPS_LSF_ENTER are still appended.
				if(!(StringUtils.equals(mqBean.getStringValue("DISTCHAN"), "EDJ") && StringUtils.equals(familycode.getFamilyCode(), "LV")))
					lifeStyleSuites.append(familycode.getFamilyDescription());

				// The loop bound comes from SEL-FUNDS-CNT, not the group size, so that count must
				// not exceed the entries in SEL-FUND-FIELDS-AREAX.
				for (int selectedFundIndex = 0; selectedFundIndex < mqBean
						.getIntValue("SEL-FUNDS-CNT"); selectedFundIndex++) {
					selectedFund = (HashMap<String, String>) selectedFundList
							.get(selectedFundIndex);
					// Funds whose legal name contains "Russell" are left out even when their
					// family code matches.
					if (selectedFund.get("FAMILYCD").trim()
							.equalsIgnoreCase(familycode.getFamilyCode())
							&& !selectedFund.get("LEGAL-NAME").contains("Russell")) {

						String fundname = DocumentParserRules
								.getFundNameBySize(selectedFund, mqBean,
										"RA").trim();
						lifeStyleSuites.append(IPS_CHECKBOX_LCF);
						lifeStyleSuites.append(fundname);
					}
				}
				lifeStyleSuites.append(IPS_LSF_ENTER);
			}

		}
		valueMap.put("LSF_SUITE", lifeStyleSuites.toString());

	}

	private static void setFootnoteSectionData(MessageBean mqBean,
			HashMap<String, Object> valueMap) {
		String prodid = mqBean.getStringValue("PRODID").trim();
		// USA_FOOTNOTE is "N" when the trimmed PRODID contains "Y" anywhere, otherwise "Y".
		valueMap.put("USA_FOOTNOTE", StringUtils.contains(prodid, "Y") ? "N"
				: "Y");
	}

	private static void setPlanExpenseReductionAccountText(MessageBean mqBean,
			LinkedHashMap<String, Object> valueMap, String documentType,
			SalesPrintRequestData requestData) {

		if ("Y".equals(mqBean.getValue("PINPOINT_PURE_JH_ADJ_WRAPPED_IND"))) {
			valueMap.put("RKA_PERA_TEXT", DELETE);
		} else {
			valueMap.put("RKA_PERA_TEXT", RKA_PERA_TEXT_1);
		}
	}
	
	private static void fetchFundSuiteName(MessageBean mqBean, String checkBox,
			StringBuffer investmentOptionList, String boldStartTag,
			String boldEndTag, String superString, String fundFamliy) {

		List<Map<String, String>> fundFamilyDetails = mqBean
				.getGroups("fundFamilyDetails");
		// Only the first family whose code matches is appended, because of the break. No match
		// appends nothing.
		for (@SuppressWarnings("rawtypes")
		Map currentFund : fundFamilyDetails) {
			String selectedFundfamily = (String) currentFund
					.get("FUND_FAMILY_CODE");

			if (StringUtils.equals(fundFamliy, selectedFundfamily)) {
				investmentOptionList.append(checkBox);

				// The hidden anchor carrying the family code is added only when a checkbox is
				// drawn.
				if(StringUtils.isNotEmpty(checkBox))
				{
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
				investmentOptionList
						.append(boldStartTag)
						.append(((String) currentFund.get("FUND_FAMILY_DESC"))
								.trim())
						.append(boldEndTag).append(superString);
				break;
			}
		}
	}

	/**
	 * Returns true when the fee's reason code equals any ReasonCodes code. The fee's reason code
	 * must not be null.
	 */
	public static boolean checkSysWdReasonCode(WithdrawalTransactionalFee wfee) {

		for (SystematicWithdrawalReportUtility.ReasonCodes codes : SystematicWithdrawalReportUtility.ReasonCodes.values()) {

			if (wfee.getReasonCode().equals(codes.getCode())) {

				return true;
			}

		}
		return false;
	}

	public static Comparator<WithdrawalTransactionalFee> getCompByReasonCode() {
		Comparator<WithdrawalTransactionalFee> comp = new Comparator<WithdrawalTransactionalFee>() {

			@Override
			public int compare(WithdrawalTransactionalFee fee1,
					WithdrawalTransactionalFee fee2) {
				// Sorts ascending by the natural string order of reason codes, and neither code
				// may be null.
				return fee1.getReasonCode().compareTo(fee2.getReasonCode());
			}
		};

		return comp;
	}
}
