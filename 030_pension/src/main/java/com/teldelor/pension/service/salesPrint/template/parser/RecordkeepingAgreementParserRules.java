package com.teldelor.pension.service.salesPrint.template.parser;

import com.teldelor.pension.service.salesPrint.template.message.MessageBean;
import com.teldelor.pension.service.salesPrint.template.parser.common.Assumption;
import com.teldelor.pension.service.salesPrint.template.parser.common.ChargesAndFees;
import com.teldelor.pension.service.salesPrint.template.parser.common.DataFormatterRules;
import com.teldelor.pension.service.salesPrint.template.parser.common.DocumentParserRules;
import com.teldelor.pension.service.salesPrint.template.parser.common.InvestmentOptionTable;
import com.teldelor.pension.service.salesPrint.template.parser.common.TemplateParserConstants;
import com.teldelor.pension.service.salesPrint.valuobject.SalesPrintRequestData;
import java.util.LinkedHashMap;
import org.apache.commons.lang.StringUtils;

/*
 * Rules that fill the value map for the recordkeeping agreement: fees,
 * asset-based compensation, plan notes and the contract header for ARA.
 */
public class RecordkeepingAgreementParserRules implements
		TemplateParserConstants, InvestmentOptionTable {
	/**
	 * Fills the asset-based compensation heading and text.
	 * @param mqBean
	 * @param valueMap
	 */

	public static void setAssetBasedCompensation(MessageBean mqBean,
			LinkedHashMap<String, Object> valueMap) {
		// Each part is rounded by the formatter and parsed back before adding, so every comparison
		// below works on the printed values rather than raw floats; the formatted text must parse
		// as a Float.
		Float dValueFY = Float.valueOf(DataFormatterRules
				.getFormattedRoundFloatValueWithoutSymbol(mqBean
						.getFloatValue("ABCFY")))
				+ Float.valueOf(DataFormatterRules
						.getFormattedRoundFloatValueWithoutSymbol(mqBean
								.getFloatValue("CMFYFT")));
		Float dValueRN = Float.valueOf(DataFormatterRules
				.getFormattedRoundFloatValueWithoutSymbol(mqBean
						.getFloatValue("ABCRN")))
				+ Float.valueOf(DataFormatterRules
						.getFormattedRoundFloatValueWithoutSymbol(mqBean
								.getFloatValue("CMRNFT")));
		StringBuffer assetBasedCompensation = new StringBuffer("");
		if (DocumentParserRules.isNewyorkProposal(mqBean)) {
			valueMap.put("IS_NY", "Y");
		} else {
			valueMap.put("IS_NY", "N");
		}

		// Equal first-year and renewal totals print as one combined line; different totals print a
		// separate line for each non-zero year.
		if (dValueFY.compareTo(0F) == 0 ? dValueFY.compareTo(dValueRN) == 0 : dValueFY.compareTo(dValueRN) == 0) {
			// Both totals are zero here, so the heading and the text are both removed.
			if (dValueFY.compareTo(0F) == 0) {
				valueMap.put("ABCHDG", DELETE);
				valueMap.put("ABC", DELETE);
			} else {
				// adding condition for pinpoint pricing
				if (StringUtils.equals(mqBean.getStringValue(
						"PINPOINT_PRICING_INDICATOR"), "Y")) {
					valueMap.put("ABCHDG", "Asset-based compensation");
					assetBasedCompensation
							.append(PSA_LEFT_ALIGNED_BULLET_POINT_FONT_SIZE_EIGHT);
					// Msg # 403 with Pinpoint Pricing
					assetBasedCompensation
							.append(MESSAGE_403_PINPOINT_RKA);

					assetBasedCompensation.append(TAB);
					assetBasedCompensation.append(DataFormatterRules
							.getFormattedRoundFloatValueWithoutSymbolWithoutBrackets(
									dValueFY, 2, "##0.00")
							+ "%");
					valueMap.put("ABC", assetBasedCompensation.toString());
				} else if (DocumentParserRules.compareFloatValue(dValueFY, 0F)) {
					valueMap.put("ABCHDG", DELETE);
				} else {
					valueMap.put("ABCHDG", "Asset-based compensation");
					assetBasedCompensation
							.append(PSA_LEFT_ALIGNED_BULLET_POINT_FONT_SIZE_EIGHT);
					// Msg # 403
					assetBasedCompensation.append(MESSAGE_403);

					assetBasedCompensation.append(TAB);
					assetBasedCompensation.append(DataFormatterRules
							.getFormattedRoundFloatValueWithoutSymbolWithoutBrackets(
									dValueFY, 2, "##0.00")
							+ "%");
					valueMap.put("ABC", assetBasedCompensation.toString());
				}
			}
		} else {
			// adding condition for pinpoint pricing
			if (StringUtils.equals(mqBean.getStringValue(
					"PINPOINT_PRICING_INDICATOR"), "Y")) {
				// The heading is kept because the totals differ, so at least one of them is
				// non-zero.
				valueMap.put("ABCHDG", "Asset-based compensation");
				if (dValueFY != 0F) {
					assetBasedCompensation
							.append(PSA_LEFT_ALIGNED_BULLET_POINT_FONT_SIZE_EIGHT);
					// Msg # 402 with Pinpoint Pricing
					assetBasedCompensation
							.append(MESSAGE_402_PINPOINT_RKA);
					assetBasedCompensation.append(TAB);
					assetBasedCompensation.append(DataFormatterRules
							.getFormattedRoundFloatValueWithoutSymbolWithoutBrackets(
									dValueFY, 2, "##0.00")
							+ "%");
					// With pinpoint pricing, the break follows the first-year line. If the renewal
					// total is zero, the text ends with a break.
					assetBasedCompensation.append(NEW_PARAGRAPH);
				}

				if (dValueRN != 0F) {
					assetBasedCompensation
							.append(PSA_LEFT_ALIGNED_BULLET_POINT_FONT_SIZE_EIGHT);
					// Msg # 401 with Pinpoint Pricing
					assetBasedCompensation
							.append(MESSAGE_401_PINPOINT_RKA);
					assetBasedCompensation.append(TAB);
					assetBasedCompensation.append(DataFormatterRules
							.getFormattedRoundFloatValueWithoutSymbolWithoutBrackets(
									dValueRN, 2, "##0.00")
							+ "%");
				}
				valueMap.put("ABC", assetBasedCompensation.toString());
			} else {
				if (dValueFY != 0F) {
					assetBasedCompensation
							.append(PSA_LEFT_ALIGNED_BULLET_POINT_FONT_SIZE_EIGHT);
					assetBasedCompensation.append(MESSAGE_402);
					assetBasedCompensation.append(TAB);
					assetBasedCompensation.append(DataFormatterRules
							.getFormattedRoundFloatValueWithoutSymbolWithoutBrackets(
									dValueFY, 2, "##0.00")
							+ "%");
				}
				if (dValueRN != 0F) {
					// Without pinpoint pricing, the break comes before the renewal line. If the
					// first-year total is zero, the text starts with a break.
					assetBasedCompensation.append(NEW_PARAGRAPH);
					assetBasedCompensation
							.append(PSA_LEFT_ALIGNED_BULLET_POINT_FONT_SIZE_EIGHT);
					assetBasedCompensation
							.append("Compensation as a % of assets under ");
					assetBasedCompensation
							.append("management in the renewal years ");
					assetBasedCompensation.append("of the contract");
					assetBasedCompensation.append(TAB);
					assetBasedCompensation.append(DataFormatterRules
							.getFormattedRoundFloatValueWithoutSymbolWithoutBrackets(
									dValueRN, 2, "##0.00")
							+ "%");
				}
			
				// The text is empty only when neither year added a line.
				if (assetBasedCompensation.length() != 0) {
					valueMap.put("ABCHDG", "Asset-based compensation");
					valueMap.put("ABC", assetBasedCompensation.toString());
				} else {
					valueMap.put("ABCHDG", DELETE);
					valueMap.put("ABC", DELETE);
				}
			}
		}
		// Alignment text
		if("Y".equals(mqBean.getStringValue("ALIGNMENT_INDICATOR"))){
			valueMap.put("ABC_TXT", ABC_TEXT);
		}else{
			valueMap.put("ABC_TXT", DELETE);
			
		}

	}

	/**
	 * Fills the plan notes and the QDIA check boxes.
	 * @param mqBean
	 * @param valueMap
	 */
	public static void setPlanAndNotes(MessageBean mqBean,
			LinkedHashMap<String, Object> valueMap) {
		//		QDIA Enhancement for add check box in the Pdf.
		// Pdf Condtition for QDIA
		if ("RA457".equals(mqBean.getStringValue("PRODID"))) {
			valueMap.put("NOTE1", MESSAGE_384);
		} else {
			valueMap.put("NOTE1", "");
		}
		//Added condition for  Send service indicator send data
		if (!"RA457".equals(mqBean.getStringValue("PRODID"))
				&& !"N".equals(mqBean.getStringValue("SEND_SERVICE_SELECTED"))) {

			valueMap.put("DIO_QDIA_CHECKBOX", "Y");
			// Non-RA457 products get a leading space before the send text; RA457 does not.
			valueMap.put("QDIA_SEND", " " + QDIA_SEND_TEXT);
			valueMap.put("QDIA_CHECKBOX", "N");

		} else if (!"RA457".equals(mqBean
				.getStringValue("PRODID"))
				&& "N".equals(mqBean.getStringValue("SEND_SERVICE_SELECTED"))) {

			valueMap.put("DIO_QDIA_CHECKBOX", "Y");
			valueMap.put("QDIA_SEND", "");
			valueMap.put("QDIA_CHECKBOX", "N");
		} else if ("RA457".equals(mqBean
				.getStringValue("PRODID"))
				&& !"N".equals(mqBean.getStringValue("SEND_SERVICE_SELECTED"))) {

			valueMap.put("DIO_QDIA_CHECKBOX", "N");
			valueMap.put("QDIA_SEND", QDIA_SEND_TEXT);
			valueMap.put("QDIA_CHECKBOX", "Y");
		} else {

			valueMap.put("DIO_QDIA_CHECKBOX", "N");
			valueMap.put("QDIA_CHECKBOX", "N");
			valueMap.put("QDIA_SEND", "");
		}

	}
	/**
	 * Method to get the Basic Asset Charge off the given mqBean.
	 * @param mqBean
	 * @return Float
	 */
	public static Float getBasicAssetCharge(MessageBean mqBean) {

		Float basicAssetCharge = 0F;

		// Returns 0 unless the first-year deposit threshold is exceeded or the charge is positive.
		// A negative charge comes through only when the threshold is exceeded.
		if (ChargesAndFees.isFirstYearDepositExceedThreshold(mqBean)
				|| mqBean.getFloatValue("BASIC-ASSET-CHARGE") > 0) {

			basicAssetCharge = mqBean.getFloatValue("BASIC-ASSET-CHARGE");
		}
		return basicAssetCharge;
	}
	/**
	 * Tells whether the MVE charge applies.
	 * @param mqBean
	 * @return boolean
	 */
	public static boolean isMVEFlag(MessageBean mqBean) {
		boolean isMVEIndicator = false;
		// The MVE charge applies only when the indicator is "Y" and both the recovery years and
		// the charge are positive.
		if ("Y".equals(mqBean.getStringValue("MVEIND"))
				&& mqBean.getIntValue("MVE-RECYR") > 0
				&& mqBean.getFloatValue("MVE-CHRG") > 0) {
			isMVEIndicator = true;
		}
		return isMVEIndicator;
	}

	/**
	 * Fills the contract header values for ARA.
	 * @param mqBean
	 * @param valueMap
	 * @param requestData
	 */
	public static void setContractHeaderForAra(MessageBean mqBean,
			LinkedHashMap<String, Object> valueMap,
			SalesPrintRequestData requestData) {
		// Assumptions are filled first, so the keys set below overwrite any key with the same
		// name.
		Assumption.setAssumptions(mqBean, valueMap, "RA", requestData);
		if ("Y".equals(mqBean.getStringValue("EDTF"))) {
			valueMap.put(EDT, MESSAGE_117);
		} else {
			valueMap.put(EDT, DELETE);
		}
		if (DocumentParserRules.isAtleastOneGAFundsSelected(mqBean)) {
			valueMap.put("SCF1", "Fund, and also reflected in the declared interest rate of each selected Guaranteed Account,");
		} else {
			valueMap.put("SCF1", "Fund");
		}

		Float dblSERC = mqBean.getFloatValue("SECCHRG"); // Service charge

		Float dblMVE = mqBean.getFloatValue("MVE-CHRG");

		Float dblBaseAC = getBasicAssetCharge(mqBean);

		Float dblBlendedAC = getTotalAssetCharge(mqBean);

		Float dblTotalPF = 0F;

		Float dblTotalBAC = 0F;

		Float dblBAC_XAB = 0F;

		Float dblTotalAC = 0F;

		if ("ACP".equals(mqBean.getStringValue("PFTYP"))) {
			if (mqBean.getFloatValue("PF-DEC") > 0
					&& mqBean.getFloatValue("PF-DEC-NOEDT") > 0) {
				if (mqBean.getFloatValue("PF-DEC") == 0) {// Defined PF - if blank, take not enhanced
					dblTotalPF = mqBean.getFloatValue("PF-DEC-NOEDT");
				} else {
					dblTotalPF = mqBean.getFloatValue("PF-DEC");
				}
			} else {
				dblTotalPF = ChargesAndFees.getPFCharges(mqBean);
			}
			// The residual is what the blended charge holds beyond its parts. For example, blended
			// 1.250, service 0.100, PF 0.150, base 0.990 and MVE 0 leave 0.010, so the base
			// becomes 1.250 - 0.250 = 1.000.
			dblBAC_XAB = dblBlendedAC - (dblSERC + dblTotalPF + dblBaseAC + dblMVE);
			// The exact float test means any rounding residue also sends the base down the
			// derived, 3-decimal path.
			if (dblBAC_XAB.floatValue() == 0F) {
				dblTotalBAC = dblBaseAC; // as is or < 3 decimals
			} else {
				dblTotalBAC = DocumentParserRules.roundFloat(dblBlendedAC -(dblSERC + dblTotalPF + dblMVE), 3);
			}
			valueMap.put("PRTFEETEXT", MESSAGE_95);
			valueMap.put(
					"PRTFEEVAL",
					PERCENTAGE_FORMAT_WITH_3DECIMAL.format(dblTotalPF) + "%"
							+ " (per participant) ");
		} else {
			dblBAC_XAB = dblBlendedAC - (dblSERC + dblBaseAC + dblMVE);
			if (dblBAC_XAB.floatValue() == 0F) {
				dblTotalBAC = dblBaseAC; // as is or < 3 decimals
			} else {
				dblTotalBAC = DocumentParserRules.roundFloat(dblBlendedAC - dblMVE - dblSERC, 3);
			}
			valueMap.put("PRTFEETEXT", DELETE);
			valueMap.put("PRTFEEVAL", DELETE);
		}

		// The base charge line is shown only when EAC-IND is "N", or when it is "Y" and
		// compareFloatValue does not match the basic asset charge to 0. A missing or other value
		// removes it.
		if (!"N".equals(mqBean.getStringValue("EAC-IND"))
				&& (!"Y".equals(mqBean.getStringValue("EAC-IND")) || DocumentParserRules.compareFloatValue(
						mqBean.getFloatValue("BASIC-ASSET-CHARGE"), 0F))) {

			valueMap.put("BAACTEXT", DELETE);
			valueMap.put("BAACVAL", DELETE);
		} else {

			valueMap.put("BAACTEXT", "<G>Base annualized asset charge:</G>");
			valueMap.put(
					"BAACVAL",
					PERCENTAGE_FORMAT_WITH_3DECIMAL.format(dblTotalBAC) + "%");
		}

		if ("Y".equals(mqBean.getStringValue("EAC-IND"))) {

			valueMap.put("SRFFEETEXT", "<G>Standard recordkeeping fee:</G>");
			valueMap.put("SRFFEEVAL", MESSAGE_1266);

		} else {

			valueMap.put("SRFFEETEXT", DELETE);
			valueMap.put("SRFFEEVAL", DELETE);
		}

		if (isMVEFlag(mqBean)) {

			valueMap.put("MVETEXT", MESSAGE_96);
			valueMap.put("MVEVAL", PERCENTAGE_FORMAT_WITH_3DECIMAL.format(dblMVE)
					+ "%");
		} else {
			valueMap.put("MVETEXT", DELETE);
			valueMap.put("MVEVAL", DELETE);
		}

		// The total line appears only for ACP or when MVE applies. Outside ACP the PF stays 0, so
		// the total is base plus MVE.
		if (!"ACP".equals(mqBean.getStringValue("PFTYP")) && !isMVEFlag(mqBean)) {
			valueMap.put("RKA2", DELETE);
		} else {
			// PF is as is or < 3 decimals
			dblTotalAC = dblTotalBAC + dblTotalPF + dblMVE; // Base AC + PF + MVE
			valueMap.put(
					"RKA2",
					"Total annualized asset charge:    "
							+ PERCENTAGE_FORMAT_WITH_3DECIMAL.format(dblTotalAC)
							+ "%");
		}

		// The banded participant fee is read for every type but printed, in dollars, only for MPF.
		Float pfBandAmtP = ChargesAndFees.getPFCharges(mqBean);

		StringBuffer pfChargeText = new StringBuffer("");

		String discontinueChargeYearMsg = getDisContinueChargeValues(mqBean);

		if ("MPF".equals(mqBean.getStringValue("PFTYP"))) {
			pfChargeText.append(MESSAGE_95 + TAB_SPACE);
			pfChargeText.append("   "
					+ DocumentParserRules.getFormattedValue(pfBandAmtP, DOLLAR_FORMAT_WITH_2_DECIMAL));
			pfChargeText.append(" (per participant) ");
			pfChargeText.append(ENTER_RKA);
			pfChargeText.append(MESSAGE_97);
			pfChargeText.append(discontinueChargeYearMsg);           
		} else {
			pfChargeText.append(MESSAGE_97);
			pfChargeText.append(discontinueChargeYearMsg);           

		}

		// GIFL text is appended only when either GIFL check is true. G03 takes its rate from
		// GIFL-FEE-RATE, and other versions print a fixed 0.35%.
		if (!DocumentParserRules.isGifl(mqBean) && !DocumentParserRules.isPrintGifl(mqBean)) {
			valueMap.put("RKA3", pfChargeText.toString());
			valueMap.put("RKA4", DELETE);
		} else {
			if ("G03".equals(mqBean.getStringValue("GIFL-VERSION"))) {				
				valueMap.put(
						"RKA3",
						pfChargeText
								+ ENTER_RKA
								+ MESSAGE_1202
								+ TAB_SPACE
								+ DocumentParserRules
										.getFormattedTwoDecimalFloatValue(mqBean
												.getFloatValue("GIFL-FEE-RATE")));
				valueMap.put("RKA4", MESSAGE_1203 +" electing the feature.");
			} else {
				valueMap.put(
						"RKA3",
						pfChargeText + ENTER_RKA + MESSAGE_98 + TAB_SPACE + "  0.35%");
				valueMap.put(
						"RKA4",
						MESSAGE_99 + " electing the feature.");
			}

		}

		// The buffer is reset so that RKA6 is built separately from the RKA3 text.
		pfChargeText = new StringBuffer("");

		if ("2".equals(mqBean.getStringValue("MAC-RKF-IND"))) {
			pfChargeText.append(MESSAGE_118 + " ");
		}

		if ("Y".equals(mqBean.getStringValue("PBA-IND")) 
				&& !"PR".equals(mqBean.getStringValue("CLNTST"))) {
			// The one-time PBA set-up fee is shown unless the client status is "PR".
			valueMap.put("RKA5", MESSAGE_100 + TAB_SPACE + "   $500.00 (one-time set-up fee)");
			
			// A separator is added only when message 118 is already in the buffer, so the text
			// never starts with a break.
			if (pfChargeText.length() > 0) {
				pfChargeText
						.append(ENTER_WITH_SPACE_BEFORE_SIX_FONT_SIZE_EIGHT
								+ MESSAGE_119);
			} else {
				pfChargeText.append(MESSAGE_119);
			}
		} else {
			valueMap.put("RKA5", DELETE);
		}

		if (pfChargeText.length() > 0) {
			valueMap.put("RKA6", pfChargeText.toString());
		} else {
			valueMap.put("RKA6", DELETE);
		}

	}

}
