package com.teldelor.pension.service.salesPrint.template.parser;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund.valueobject.FundFamilyVO;
import com.teldelor.pension.service.salesPrint.exception.DataParsingException;
import com.teldelor.pension.service.salesPrint.template.message.MessageBean;
import com.teldelor.pension.service.salesPrint.template.parser.common.ChargesAndFees;
import com.teldelor.pension.service.salesPrint.template.parser.common.DocumentParserRules;
import com.teldelor.pension.service.salesPrint.template.parser.common.GuaranteedAccounts;
import com.teldelor.pension.service.salesPrint.template.parser.common.GuaranteedIncomeInformation;
import com.teldelor.pension.service.salesPrint.template.parser.common.InvestmentOptionTable;
import com.teldelor.pension.service.salesPrint.template.parser.common.InvestmentPolicyStatementAssistService;
import com.teldelor.pension.service.salesPrint.template.parser.common.TemplateParserConstants;
import com.teldelor.pension.service.salesPrint.valuobject.SalesPrintRequestData;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import org.apache.commons.lang.StringUtils;

/**
 * Fills template keys for the recordkeeping agreement from message bean fields. Each method writes
 * straight into the caller's value map.
 */
public class RecordkeepingAgreementParserRules implements
		TemplateParserConstants, InvestmentOptionTable {

	/**
	 * Sets the GIF/L text, checkbox and Macpac keys from the GIFL flags, the GIFL version, the
	 * pinpoint indicator and the request's MSSB indicator.
	 */
	public static void setGuaranteedIncomeForLife(MessageBean mqBean,
			LinkedHashMap<String, Object> valueMap,
			SalesPrintRequestData requestData) throws DataParsingException {
		boolean isGIFL = DocumentParserRules.isGifl(mqBean);
		boolean isPrintGIFL = DocumentParserRules.isPrintGifl(mqBean);
		boolean isMacpacFundsA = false;
		boolean isMacpacFundsB = false;
		boolean isMacpacFundsC = false;

		// VERSION is written on every path, including when GIF/L is not printed.
		final String giflVersion = mqBean.getStringValue("GIFL-VERSION");
		valueMap.put("VERSION", giflVersion);

		// When GIF/L is neither active nor printed, every MAC and CHK key is set to DELETE.
		if (isGIFL == false && isPrintGIFL == false) {// dn't print GIF/L
			// component
			valueMap.put("GIFLIND", "N");
			valueMap.put("GIFL1", "");
			valueMap.put("GIFL2", "");
			valueMap.put("GIFL_A_CAT", DELETE);
			valueMap.put("ER_HDG", "");
			valueMap.put("MACPAC_A_LIST", DELETE);
			valueMap.put("CHK1", DELETE);
			valueMap.put("MAC1", DELETE);
			valueMap.put("MAC2", DELETE);
			valueMap.put("MAC3", DELETE);
			valueMap.put("CHK2", DELETE);
			valueMap.put("CHK3", DELETE);
			valueMap.put("MAC4", DELETE);
			valueMap.put("MAC5", DELETE);
		} else {
			valueMap.put("GIFLIND", "Y");
			// Only a PINPOINT_PRICING_INDICATOR of exactly Y takes the pinpoint branch. Null or
			// any other value uses the version based messages.
			if (!"Y".equals(mqBean.getStringValue("PINPOINT_PRICING_INDICATOR"))) {
			if (isGIFL) {
				if ("G03".equals(giflVersion)) {
					if(requestData.isMssbGIFLIndicator())
						valueMap.put("GIFL1",
								MESSAGE_1264);
					else
						valueMap.put("GIFL1",
								MESSAGE_1205);
					valueMap.put("GIFL2",
							MESSAGE_110);
				} else {
					valueMap.put("GIFL1", MESSAGE_108);
					valueMap.put("GIFL2",
							MESSAGE_110);

				}
			} else {
				if ("G03".equals(giflVersion)) {
					if(requestData.isMssbGIFLIndicator())
						valueMap.put("GIFL1",
								MESSAGE_1265);
					else
						valueMap.put("GIFL1",
								MESSAGE_1206);
					valueMap.put("GIFL2", "");
				} else {
					valueMap.put("GIFL1", MESSAGE_109);
					valueMap.put("GIFL2", "");
				}

			}

			// Macpac
			isMacpacFundsA = GuaranteedIncomeInformation.macPac("A", mqBean,
					valueMap, "RA");
			isMacpacFundsB = GuaranteedIncomeInformation.macPac("B", mqBean,
					valueMap, "RA");

			valueMap.put("CHK2", CHECKBOX_SIZE_12);

			if (isGIFL) {
				valueMap.put("CHK1", CHECKBOX_SIZE_12);
				// If group A is not found but group B is, MAC1 is not written on this path.
				if (isMacpacFundsA && isMacpacFundsB) {
					if ("G03".equals(giflVersion)) {
						valueMap.put("MAC1", MESSAGE_1207);
					} else {
						valueMap.put("MAC1", MESSAGE_172);

					}

				} else if (isMacpacFundsB == false) {
					if ("G03".equals(giflVersion)) {
						valueMap.put("MAC1",
								MESSAGE_1208);
					} else {
						valueMap.put("MAC1", MESSAGE_170);

					}
				}
				if ("G03".equals(giflVersion)) {
					valueMap.put("MAC2",
							MESSAGE_1236);
					valueMap.put("MAC3",
							MESSAGE_1209);
				} else {
					valueMap.put("MAC2", MESSAGE_111);
					valueMap.put("MAC3", MESSAGE_112);

				}
				valueMap.put("CHK3", DELETE);
				valueMap.put("MAC4", DELETE);
				valueMap.put("MAC5", DELETE);

			} else {
				valueMap.put("CHK1", DELETE);
				valueMap.put("MAC1", DELETE);
				if ("G03".equals(giflVersion)) {
					valueMap.put("MAC2", MESSAGE_1210);
					valueMap.put("MAC3", MESSAGE_1211);
					valueMap.put("MAC4",
							MESSAGE_1237);
					valueMap.put("MAC5", MESSAGE_1212);
				} else {
					valueMap.put("MAC2", MESSAGE_113);
					valueMap.put("MAC3", MESSAGE_114);
					valueMap.put("MAC4", MESSAGE_115);
					valueMap.put("MAC5", MESSAGE_116);

				}
				valueMap.put("CHK3", CHECKBOX_SIZE_12);

			}
			}
			else
			{
				if (isGIFL) {
					if(requestData.isMssbGIFLIndicator())
						valueMap.put("GIFL1",
								MESSAGE_1264_PINPOINT);
					else
						valueMap.put("GIFL1",
								MESSAGE_1205_PINPOINT);
					valueMap.put("GIFL2", "");
				} else {
					if(requestData.isMssbGIFLIndicator())
						valueMap.put("GIFL1",
								MESSAGE_1265_PINPOINT);
					else
						valueMap.put("GIFL1",
								MESSAGE_1206_PINPOINT);
					valueMap.put("GIFL2", "");
				}

				// Macpac
				isMacpacFundsA = GuaranteedIncomeInformation.macPac("A", mqBean,
						valueMap, "RA");
				isMacpacFundsC = GuaranteedIncomeInformation.macPac("C", mqBean,
						valueMap, "RA");
				if (isMacpacFundsC) {
					valueMap.put("GIFL_C", "Y");
				} else {
					valueMap.put("GIFL_C", "N");
				}
				valueMap.put("CHK2", CHECKBOX_SIZE_12);

				if (isGIFL) {
					valueMap.put("CHK1", CHECKBOX_SIZE_12);
					if (isMacpacFundsA && isMacpacFundsC) {
						valueMap.put("MAC1", MESSAGE_1207);
					} else {
						valueMap.put("MAC1", DELETE);

					}

					valueMap.put("MAC2",
							MESSAGE_1236_PINPOINT);
					valueMap.put("MAC3",
							MESSAGE_1209);
					valueMap.put("CHK3", DELETE);
					valueMap.put("MAC4", DELETE);
					valueMap.put("MAC5", DELETE);

				} else {
					valueMap.put("CHK1", DELETE);
					valueMap.put("MAC1", DELETE);
					valueMap.put("MAC2", DELETE);
					valueMap.put("MAC3", DELETE);
					valueMap.put("MAC4", DELETE);
					valueMap.put("MAC5", DELETE);
					valueMap.put("CHK3", DELETE);

				}
				
			
			}
		}
	}

	/**
	 * Passes the arguments unchanged to GuaranteedAccounts.
	 */
	public static void setGuaranteedAccountsValues(MessageBean mqBean,
			LinkedHashMap<String, Object> valueMap, String docType)
			throws DataParsingException {
		GuaranteedAccounts.setGuaranteedAccountsValues(mqBean, valueMap,
				docType);
	}

	public static void setRiaValues(MessageBean mqBean,
			LinkedHashMap<String, Object> valueMap) throws DataParsingException {

		valueMap.put("RIA", MESSAGE_142);
		valueMap.put("RIA_CHK", CHECKBOX_SIZE_12);

		// XPF is Y only when XPCTNPRT is 100 or more.
		if (mqBean.getIntValue("XPCTNPRT") < 100) {
			valueMap.put("XPF", "N");
		} else {
			valueMap.put("XPF", "Y");
		}

		if (mqBean.getIntValue("XPCTXFDP") == 0) {
			valueMap.put("TFF", "N");
			valueMap.put("TFF1", "");
		} else {
			valueMap.put("TFF", "Y");
			// When there is a transfer deposit, TFF1 gets three spaces at an XPCTNPRT of 100 or
			// more and stays empty below that.
			if (mqBean.getIntValue("XPCTNPRT") < 100) {
				valueMap.put("TFF1", "");
			} else {
				valueMap.put("TFF1", "   ");
			}
		}
		String state = mqBean.getStringValue("CLNTST");
		// These four states drop CED1 to CED3 and show CED4 instead. All other states do the
		// reverse.
		if ("CA".equals(state) || "HI".equals(state) || "VA".equals(state)
				|| "MD".equals(state)) {
			valueMap.put("CED1", DELETE);
			valueMap.put("CED_CHK", DELETE);
			valueMap.put("CED2", DELETE);
			valueMap.put("CED3", DELETE);
			valueMap.put("CED4", MESSAGE_138);
			valueMap.put("CED_OTHER_STATES", "N");
		} else {
			valueMap.put("CED1", MESSAGE_139);
			valueMap.put("CED_CHK", CHECKBOX_SIZE_12);
			valueMap.put("CED2", MESSAGE_140);
			valueMap.put("CED3", MESSAGE_141);
			valueMap.put("CED4", DELETE);
			valueMap.put("CED_OTHER_STATES", "Y");
		}

		// The passive trustee check is not set when the participating state
		// is PR
		if ((("ARA06Y".equals(mqBean.getStringValue("PRODID")) || "ARA06"
				.equals(mqBean.getStringValue("PRODID"))) && !"PR"
				.equals(state))) {
			valueMap.put("JH_PASSIVE_TRUSTEE_CHECK", "Y");

		}

		boolean johnHancockPassiveTrusteeApplicable = DocumentParserRules
				.isJohnHancockPassiveTrusteeApplicable(mqBean);

		if (johnHancockPassiveTrusteeApplicable) {
			valueMap.put("JH_PASSIVE_TRUSTEE_FLG", "Y");
		} else {
			valueMap.put("JH_PASSIVE_TRUSTEE_FLG", "N");
		}

		if ("RA457".equals(mqBean.getStringValue("PRODID"))) {
			valueMap.put("R180", "N");
		} else {
			valueMap.put("R180", "Y");
		}
		
		if (DocumentParserRules.isPera(mqBean)) {
			valueMap.put("PERA1", MESSAGE_123);
			valueMap.put("PERA2", MESSAGE_122);
		} else {
			valueMap.put("PERA1", DELETE);
			valueMap.put("PERA2", DELETE);
		}

		// DMAP sign option option for RIA
		StringBuffer signatureSection = new StringBuffer("");
		
		// Each phrase ends with a comma and space. SIGN_OPTION is empty when DMAP is not
		// implemented or no phrase applies.
		if (DocumentParserRules.isDMAPImplemented(mqBean)) {
			
			if(!DocumentParserRules.isIndividualRollover(mqBean) && !DocumentParserRules.isExpectedInternalTransferDeposit(mqBean))
			{
				signatureSection.append("conversion options, ");
			}
			
			if (DocumentParserRules.isDMAPDiscountSelected(mqBean)
					|| DocumentParserRules.isDMAPDiscountEligibile(mqBean)
					|| DocumentParserRules.getPriceCreditsToParticipant(mqBean) > 0.0f)
			{
				// The credit phrase needs ALIGNMENT_INDICATOR to be exactly N as well as one of
				// the three credit conditions.
				if("N".equals(mqBean.getStringValue("ALIGNMENT_INDICATOR")))
				 signatureSection.append("any applicable credit program, ");
			}
			
			if (signatureSection.length() > 0) {
				valueMap.put("SIGN_OPTION", signatureSection.toString());
			}
			else
			{
				valueMap.put("SIGN_OPTION", "");
			}
		}
		else
		{
		valueMap.put("SIGN_OPTION", "");
		}

		if (johnHancockPassiveTrusteeApplicable) {
			valueMap.put("RKA_TRUSTEE_SIGNATURE_NOTREQ",
					RKA_TRUSTEE_SIGNATURE_NOTREQ_TEXT);
		} else {
			valueMap.put("RKA_TRUSTEE_SIGNATURE_NOTREQ", DELETE);
		}

		// DSR depends on the GIFL version only when GTWIND is V.
		if ("V".equals(mqBean.getStringValue("GTWIND"))) {
			valueMap.put("LIB", MESSAGE_124);
			if ("G03".equals(mqBean.getStringValue("GIFL-VERSION"))) {
				valueMap.put("DSR", MESSAGE_1213);
			} else {
				valueMap.put("DSR", MESSAGE_424);
			}
		} else {
			valueMap.put("LIB", DELETE);
			valueMap.put("DSR", DELETE);
		}
				
		if(DocumentParserRules.isNewyorkProposal(mqBean))
		{
			valueMap.put("SIGNY", "Y");
			valueMap.put("JHNY", "JNY");
		}
		else
		{
			valueMap.put("SIGNY", "N");
			valueMap.put("JHNY", "JH");
		}

	}

	/**
	 * Returns the total asset charge rate. It comes from the last used asset charge band when the
	 * first year deposit exceeds its threshold, and from 1STYR-ASSETRATE otherwise.
	 */
	public static Float getTotalAssetCharge(MessageBean mqBean) {
		String sPaper = "";
		Float totalAssetCharges = 0.0f;
		// The -NOEDT suffix picks other field names only when there is no EDT fund, PFTYP is ACP
		// and XPCTNPRT is below 100. It applies to the band amounts and to 1STYR-ASSETRATE alike.
		if ("N".equals(mqBean.getStringValue("EDTF")))// no EDT
			// fund
			if ("ACP".equals(mqBean.getStringValue("PFTYP")))// Comingl
				// ed
				if (mqBean.getIntValue("XPCTNPRT") < 100)// less than 100%exp
					sPaper = "-NOEDT";

		if (ChargesAndFees.isFirstYearDepositExceedThreshold(mqBean)) // first
		// year
		// credit
		// charge
		// present
		{
			ArrayList<?> assetChrgBand = mqBean.getGroups("ASSETCHRG-BAND");
			int assetChrgSlotsUsed = mqBean
					.getIntValue("ASSETCHRG-SLOTS-USED");
			// Reads the last used slot, so ASSETCHRG-SLOTS-USED of 3 reads index 2. A count of
			// zero gives index -1 and throws.
			HashMap<?, ?> map = (HashMap<?, ?>) assetChrgBand
					.get(assetChrgSlotsUsed - 1);
			if ("Y".equals(mqBean.getStringValue("ASSETCHRG-REDF")))
				// there is reduction
				totalAssetCharges = Float.parseFloat((String) map
						.get("RED-ASSETCHRG-AMT" + sPaper));
			else
				totalAssetCharges = Float.parseFloat((String) map
						.get("ASSETCHRG-BAND-AMT" + sPaper));

		} else {

			totalAssetCharges = mqBean.getFloatValue("1STYR-ASSETRATE"
					+ sPaper);

		}
		return totalAssetCharges;
	}

	/**
	 * Adds the pricing credits text built from the QDIA class shift and
	 * additional commission values.
	 * 
	 * @param mqBean
	 * @param valueMap
	 * @param requestData
	 */
	private static void setPricingCreditsText(MessageBean mqBean,
			LinkedHashMap<String, Object> valueMap,
			SalesPrintRequestData requestData) {
		StringBuffer pricingCreditsText = new StringBuffer("");

		Float qdiaDcValue = mqBean.getFloatValue("QDIA-CLS-SHFT-DC")
				+ mqBean.getFloatValue("QDIA-ADD-COMM-DC");
		Float qdiaPcValue = mqBean.getFloatValue("QDIA-CLS-SHFT-PC")
				+ mqBean.getFloatValue("QDIA-ADD-COMM-PC");

		// The DC text shows the summed value only when QDIA is selected; for example, a class
		// shift of 0.10 plus a commission of 0.05 gives 0.15. The PC text needs only a positive
		// sum.
		if (DocumentParserRules.isQDIASelected(mqBean) && (qdiaDcValue > 0)) {
			pricingCreditsText.append(MESSAGE_1314);
			pricingCreditsText.append(PERCENTAGE_FORMAT_WITH_3DECIMAL
					.format(qdiaDcValue) + "%");
			pricingCreditsText.append(MESSAGE_1315);
		}

		if (qdiaPcValue > 0) {
			// The separator goes only between the DC and PC paragraphs.
			if (pricingCreditsText.length() > 0) {
				pricingCreditsText
						.append(ENTER_WITH_SPACE_BEFORE_SIX_FONT_SIZE_EIGHT_JUSTIFIED);
			}
			pricingCreditsText.append(MESSAGE_46);
			pricingCreditsText.append(" of ");
			pricingCreditsText.append(PERCENTAGE_FORMAT_WITH_3DECIMAL
					.format(qdiaPcValue) + "%");
			pricingCreditsText
					.append(" that will be paid by John Hancock, at no additional ");
			pricingCreditsText
					.append("cost to the contract, to the appropriately licensed financial representative ");
			pricingCreditsText
					.append("designated by the Plan trustee(s).");
		}

		// CMP2 is DELETE when neither paragraph applies.
		if (pricingCreditsText.length() > 0) {
			valueMap.put("CMP2", pricingCreditsText.toString());
		} else {
			valueMap.put("CMP2", DELETE);
		}

	}

	/**
	 * Builds the discontinue charge text. It is based on the DISCF indicator
	 * and the discontinue charge band values.
	 * 
	 * @param mqBean
	 */
	public static String getDisContinueChargeValues(MessageBean mqBean) {

		StringBuffer dcYear = new StringBuffer("");

		int intYear = 1;
		ArrayList<?> disContinueChargeList = mqBean
				.getGroups("DISCONCHRG-BAND");
		HashMap<?, ?> disContChargeMap = (HashMap<?, ?>) disContinueChargeList
				.get(0);
		// Not applicable when DISCF is N, the first band amount is zero, or a reduction applies
		// and the first reduced amount is zero. The band list needs at least one entry, or get(0)
		// throws.
		if (("N".equals(mqBean.getStringValue("DISCF")))
				|| (Float.parseFloat((String) disContChargeMap
						.get("DISCONCHRG-BAND-AMT")) == 0)
				|| (("Y".equals(mqBean.getStringValue("DISCONCHRG-REDF")))
						&& (Float.parseFloat((String) disContChargeMap
								.get("DISCONCHRG-RED-AMT")) == 0))) {

			dcYear.append(" Not applicable");
		} else {
			if (dcYear.length() == 0) {
				Float disConChrgBandAmt = 0.0f;
				int disConChrgBandAmtCount = 0;
				// Reads bands from index 0 until one has a zero amount or seven have been read, so
				// the list must hold that many entries. intYear ends as the limit of the last band
				// with a positive amount; for example, amounts 3, 2, 0 with maxima 1, 2 give 2
				// contract years.
				do {
					disConChrgBandAmt = 0.0f;
					HashMap<?, ?> disContChargeMapItem = (HashMap<?, ?>) disContinueChargeList
							.get(disConChrgBandAmtCount);
					disConChrgBandAmt = Float.parseFloat((String) disContChargeMapItem
							.get("DISCONCHRG-BAND-AMT"));
					if (disConChrgBandAmt > 0) {
						if (Integer
								.parseInt((String) disContChargeMapItem
										.get("DISCONCHRG-BAND-MAX")) > 0) {
							// BAND-MAX is used when positive; otherwise the band's MIN becomes the
							// year count.
							intYear = Integer.parseInt((String) disContChargeMapItem
									.get("DISCONCHRG-BAND-MAX"));
						} else {
							intYear = Integer.parseInt((String) disContChargeMapItem
									.get("DISCONCHRG-BAND-MIN"));
						}
					}
					disConChrgBandAmtCount++;
				} while (disConChrgBandAmtCount != 7
						&& disConChrgBandAmt != 0.0f);

			}
			dcYear.append(" Charges apply for the first " + intYear
					+ " contract years");

		}
		return dcYear.toString();
	}

	/**
	 * Puts the default investment option list text in the value map. The
	 * lifecycle fund families come from the IPS default investment options.
	 * Only the NEW presale value is supported.
	 * 
	 * @param mqBean
	 * @param valueMap
	 * @throws DataParsingException
	 */
	public static void setDefaultInvestmentOptionsDynamicText(MessageBean mqBean,
			LinkedHashMap<String, Object> valueMap)
			throws DataParsingException {

		String presale = InvestmentPolicyStatementAssistService
				.getpresale(mqBean);

		String sNewLine = "";

		StringBuffer sText = new StringBuffer("");
		boolean newLine = false;

		// Any presale value other than NEW throws, so DIO_LIST is only written for NEW.
		if ("NEW".equals(presale)) {
			// some charactes are still hard coded
			String SPACE_BEFORE = "             ";
			Map<String, ArrayList<FundFamilyVO>> suiteCodes = null;
			try {
				suiteCodes = DocumentParserRules.getIPSDefaultInvestmentOptions();
			} catch (SystemException e1) {
				throw new DataParsingException(e1.getMessage());
			}
			Map<String, Boolean> fundSelection = new HashMap<String, Boolean>();
			Map<String, String> fundFamilyDescription = new HashMap<String, String>();
			ArrayList<FundFamilyVO> lifecycleSuitecodes = suiteCodes.get("LCF");

			for (FundFamilyVO familycode : lifecycleSuitecodes) {
				fundFamilyDescription.put(familycode.getFamilyCode(),
						SPACE_BEFORE + familycode.getFamilyDescription());
				fundSelection.put(familycode.getFamilyCode(), false);
			}

			ArrayList<?> selectedFundListInformation = mqBean
					.getGroups("SEL-FUND-FIELDS-AREAX");
			// SEL-FUNDS-CNT bounds the loop, so the group list must hold at least that many
			// entries.
			for (int selectedFundIndex = 0; selectedFundIndex < mqBean
					.getIntValue("SEL-FUNDS-CNT"); selectedFundIndex++) {
				// sNewLine stays empty until the first entry is written, so the separator goes
				// between entries and never before the first.
				if (newLine) {
					newLine = false;
					sNewLine = ENTER_RKA_DIO;
				}
				HashMap<?, ?> selectedFundMap = (HashMap<?, ?>) selectedFundListInformation
						.get(selectedFundIndex);

				// Funds in the GW risk category and funds with a zero DIOPCNT never appear in the
				// list.
				if (!("GW".equals((String) selectedFundMap.get("RISKCAT")))) {
					if (Integer.parseInt((String) selectedFundMap
							.get("DIOPCNT")) != 0) {
						Boolean isSelectedSuite = fundSelection
								.get((String) selectedFundMap
										.get("ORIGFAMILYCD"));
						// A fund passes when it has a nonzero GROUP-ORDNUM, or when its family is
						// a lifecycle family not yet listed.
						if ((Integer.parseInt((String) selectedFundMap
								.get("GROUP-ORDNUM")) != 0)
								|| ((null != isSelectedSuite) && (!isSelectedSuite))) {
							// A lifecycle family is listed once, under its description, with the
							// percentage of its first qualifying fund. The blank check comes
							// first, so a family outside the map never reaches the Boolean
							// unboxing.
							if ((StringUtils
									.isNotBlank(fundFamilyDescription
											.get((String) selectedFundMap
													.get("ORIGFAMILYCD"))))
									&& (!fundSelection
											.get((String) selectedFundMap
													.get("ORIGFAMILYCD")))) {
								fundSelection.put((String) selectedFundMap
										.get("ORIGFAMILYCD"), true);
								newLine = true;

								sText.append(sNewLine);
								sText.append(SPACE_PRESERVE);
								sText.append(fundFamilyDescription
										.get((String) selectedFundMap
												.get("ORIGFAMILYCD")));
								sText.append(TAB);
								sText.append(Integer
										.parseInt((String) selectedFundMap
												.get("DIOPCNT"))
										+ "%");
							} else {
								// A fund not listed under its family prints by legal name only
								// with a nonzero GROUP-ORDNUM. Ampersands are escaped as entities
								// for the markup output.
								if (Integer.parseInt((String) selectedFundMap
										.get("GROUP-ORDNUM")) != 0) {
									newLine = true;
									sText.append(sNewLine);
									sText.append(SPACE_PRESERVE);
									sText.append(SPACE_BEFORE
											+ ((String) selectedFundMap
													.get("LEGAL-NAME"))
													.replaceAll("&", "&amp;"));
									sText.append(TAB);
									sText.append(((Integer.parseInt((String) selectedFundMap
											.get("DIOPCNT")))
											+ "%"));
								}
							}
						}
					}
				}
			}

		} else {
			throw new DataParsingException(
					"InvestmentPolicyStatementAssistService.getpresale(mqBean) returned presale value is: "
							+ presale
							+ ", where the presale value should be NEW");
		}
		valueMap.put("DIO_LIST", sText.toString());
	}
}
