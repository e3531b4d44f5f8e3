/*
 * Turns MessageBean fields into placeholder values for the recordkeeping agreement template. Each
 * static setter fills one section and writes text, Y/N flags, empty strings or DELETE straight
 * into the caller's map. Fee and compensation setters compute percentages from bean fields, such
 * as the residual-adjusted base asset charge and the plan-payable sales and service fee, and pick
 * message constants by indicators like EAC-IND, PFTYP, ALIGNMENT_INDICATOR and
 * PINPOINT_PRICING_INDICATOR. setConversionOptions loads four static lookups that the fund-list
 * and general-information setters read later, so it must run before them. setPricingData is the
 * pinpoint entry point and calls many section setters in a fixed order.
 */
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
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.util.SystematicWithdrawalReportUtility;
import com.teldelor.pension.service.fee.valueobject.RiaBandItem;
import com.teldelor.pension.service.fee.valueobject.WithdrawalTransactionalFee;
import com.teldelor.pension.service.fund.valueobject.Fund;
import com.teldelor.pension.service.fund.valueobject.FundFamilyVO;
import com.teldelor.pension.service.salesPrint.exception.DataParsingException;
import com.teldelor.pension.service.salesPrint.template.message.dao.MessageDAO;
import com.teldelor.pension.service.salesPrint.template.parser.common.DetailsOfEstimatedAnnualPlanCosts;
import com.teldelor.pension.service.salesPrint.template.parser.common.DiscontinuanceAndWithdrawalCharges;
import com.teldelor.pension.service.salesPrint.template.parser.common.EstimatedAnnualPlanCostsRoundingAdjustment;
import com.teldelor.pension.service.salesPrint.template.parser.common.FundTableParserRules;
import com.teldelor.pension.service.salesPrint.template.parser.common.GuaranteedAccounts;
import com.teldelor.pension.service.salesPrint.template.parser.common.GuaranteedIncomeInformation;
import com.teldelor.pension.service.salesPrint.template.parser.common.InvestmentAndIndirectCompensationInfo;
import com.teldelor.pension.service.salesPrint.template.parser.common.InvestmentPolicyStatementAssistService;
import com.teldelor.pension.service.salesPrint.template.parser.common.SelectedInvestmentOption;
import com.teldelor.pension.service.salesPrint.template.parser.common.SummaryofEstimatedAnnualPlanCosts;
import com.teldelor.pension.service.salesPrint.util.DataFormatter;
import com.teldelor.pension.service.salesPrint.util.SalesPrintServiceProperties;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.apache.commons.configuration.ConfigurationException;

/*
 * Rules that fill the value map for the recordkeeping agreement: fees,
 * asset-based compensation, plan notes and the contract header for ARA.
 */
// Fills a value map for the recordkeeping agreement template, covering
// RIA and fee sections, TPA standing loan fees, and default investment options.
/**
 * Template parser rules for the recordkeeping agreement.
 *
 * Sets up the conversion options, investment policy statement text and fund
 * sections written into the value map for the recordkeeping agreement.
 *
 * Fills template keys for the recordkeeping agreement from message bean fields. Each method writes
 * straight into the caller's value map.
 *
 * Static rules that fill the template value map for the recordkeeping agreement. Each setter
 * writes its keys on both branches, so every placeholder it owns always receives a value.
 *
 * Static rules that turn MessageBean fields into template placeholder values. Unused slots are set
 * to DELETE.
 *
 * Builds the asset-allocation fund lists for the recordkeeping agreement. The static lists are
 * only read here; while any of them is null, no fund gets the matching marker.
 *
 * Implementing the constant interfaces lets the tag and text constants be used unqualified. The
 * static fields are shared by every call.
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
		// The first-year total is ABCFY plus CMFYFT. Each is passed through the rounding formatter
		// and parsed back to Float, so every comparison below works on the rounded values. For
		// example, ABCFY 0.25 and CMFYFT 0.10 give 0.35.
		Float dValueFY = Float.valueOf(DataFormatterRules
				.getFormattedRoundFloatValueWithoutSymbol(mqBean
						.getFloatValue("ABCFY")))
				+ Float.valueOf(DataFormatterRules
						.getFormattedRoundFloatValueWithoutSymbol(mqBean
								.getFloatValue("CMFYFT")));
		// The renewal-year total is built the same way from ABCRN and CMRNFT. It is compared
		// against the first-year total to choose between one combined bullet and separate
		// first-year and renewal bullets.
		Float dValueRN = Float.valueOf(DataFormatterRules
				.getFormattedRoundFloatValueWithoutSymbol(mqBean
						.getFloatValue("ABCRN")))
				+ Float.valueOf(DataFormatterRules
						.getFormattedRoundFloatValueWithoutSymbol(mqBean
								.getFloatValue("CMRNFT")));
		// Collects the bullet lines for ABC. On the unequal, non-pinpoint path, an empty buffer at
		// the end means no year qualified, and both keys are then removed.
		StringBuffer assetBasedCompensation = new StringBuffer("");
		// IS_NY is written on every call and does not depend on any of the compensation branches
		// that follow.
		if (DocumentParserRules.isNewyorkProposal(mqBean)) {
			valueMap.put("IS_NY", "Y");
		} else {
			valueMap.put("IS_NY", "N");
		}

		// Both arms of the conditional compare the first-year total with the renewal total. The
		// outer branch is therefore taken whenever the two totals are equal: equal totals print
		// one combined line, and unequal totals print per-year lines.
		if (dValueFY.compareTo(0F) == 0 ? dValueFY.compareTo(dValueRN) == 0 : dValueFY.compareTo(dValueRN) == 0) {
			// Both totals are zero, so there is no asset-based compensation and the heading and
			// text are both removed.
			if (dValueFY.compareTo(0F) == 0) {
				valueMap.put("ABCHDG", DELETE);
				valueMap.put("ABC", DELETE);
			} else {
				// adding condition for pinpoint pricing
				if (StringUtils.equals(mqBean.getStringValue(
						"PINPOINT_PRICING_INDICATOR"), "Y")) {
					// Pinpoint pricing with equal nonzero totals gives a single bullet with
					// MESSAGE_403_PINPOINT_RKA, a tab and the shared rate. For example, 0.35 for
					// both years prints "0.35%" through the ##0.00 pattern with 2 decimals.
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
					// Without pinpoint pricing, equal nonzero totals use MESSAGE_403 with the same
					// bullet, tab and two-decimal layout as the pinpoint variant.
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
				// With pinpoint pricing and unequal totals, the heading is always kept. A year
				// whose total is 0 contributes no bullet, so FY 0.25 with RN 0 yields only the
				// first-year line.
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
					// The paragraph break follows the first-year bullet. When only the first-year
					// line is written, the text therefore ends with NEW_PARAGRAPH.
					assetBasedCompensation.append(NEW_PARAGRAPH);
				}

				// The renewal bullet uses MESSAGE_401_PINPOINT_RKA and the renewal total formatted
				// to two decimals with a percent sign.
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
				// Without pinpoint pricing, the first-year bullet uses MESSAGE_402 and no
				// paragraph break is added after it.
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
					// Here the break comes before the renewal bullet, even when no first-year
					// bullet was written. A renewal-only result therefore starts with
					// NEW_PARAGRAPH.
					assetBasedCompensation.append(NEW_PARAGRAPH);
					assetBasedCompensation
							.append(PSA_LEFT_ALIGNED_BULLET_POINT_FONT_SIZE_EIGHT);
					// The renewal wording on this path is built from literal text rather than a
					// message constant, split over three appends.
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
			
				// The heading is kept only when at least one bullet was written. Otherwise both
				// placeholders are removed so the template drops the block.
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
			// NOTE1 gets MESSAGE_384 only for product RA457. Other products get an empty string
			// rather than DELETE, so the placeholder stays but renders blank.
			valueMap.put("NOTE1", MESSAGE_384);
		} else {
			valueMap.put("NOTE1", "");
		}
		//Added condition for  Send service indicator send data
		if (!"RA457".equals(mqBean.getStringValue("PRODID"))
				&& !"N".equals(mqBean.getStringValue("SEND_SERVICE_SELECTED"))) {

			// The four branches cover every combination of "PRODID is RA457" and
			// "SEND_SERVICE_SELECTED is N". A null or any value other than "N" counts as send
			// selected. Non-RA457 products tick DIO_QDIA_CHECKBOX, and RA457 ticks QDIA_CHECKBOX.
			valueMap.put("DIO_QDIA_CHECKBOX", "Y");
			// A leading space separates the send text from the template text before it. The RA457
			// variant below writes the same text without the space.
			valueMap.put("QDIA_SEND", " " + QDIA_SEND_TEXT);
			valueMap.put("QDIA_CHECKBOX", "N");

		} else if (!"RA457".equals(mqBean
				.getStringValue("PRODID"))
				&& "N".equals(mqBean.getStringValue("SEND_SERVICE_SELECTED"))) {

			// Non-RA457 with send service declined: the same boxes as the branch above, but
			// QDIA_SEND is blank.
			valueMap.put("DIO_QDIA_CHECKBOX", "Y");
			valueMap.put("QDIA_SEND", "");
			valueMap.put("QDIA_CHECKBOX", "N");
		} else if ("RA457".equals(mqBean
				.getStringValue("PRODID"))
				&& !"N".equals(mqBean.getStringValue("SEND_SERVICE_SELECTED"))) {

			// RA457 with send service selected: QDIA_CHECKBOX is ticked and the send text is
			// shown.
			valueMap.put("DIO_QDIA_CHECKBOX", "N");
			valueMap.put("QDIA_SEND", QDIA_SEND_TEXT);
			valueMap.put("QDIA_CHECKBOX", "Y");
		} else {

			// RA457 with send declined: neither box is ticked and no send text is written.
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

		// Starts at 0, so a non-positive charge below the deposit threshold reports no basic asset
		// charge.
		Float basicAssetCharge = 0F;

		// The bean value is returned when the first-year deposit exceeds the threshold, even if it
		// is 0 or negative, or when the value itself is positive. So 0.5 returns 0.5 either way,
		// while -0.1 returns 0 unless the threshold test holds.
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
		// All three conditions must hold: MVEIND exactly "Y", a positive MVE-RECYR and a positive
		// MVE-CHRG. For example, MVEIND "Y" and MVE-CHRG 0.25 with MVE-RECYR 0 returns false.
		boolean isMVEIndicator = false;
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
		// The assumptions for product family "RA" are written first. The rest of this method only
		// adds or overwrites its own header keys.
		Assumption.setAssumptions(mqBean, valueMap, "RA", requestData);
		// The EDT placeholder gets MESSAGE_117 only when EDTF is exactly "Y". Any other value,
		// including null, removes it.
		if ("Y".equals(mqBean.getStringValue("EDTF"))) {
			valueMap.put(EDT, MESSAGE_117);
		} else {
			valueMap.put(EDT, DELETE);
		}
		// The SCF1 wording is widened to mention the declared interest rate when at least one GA
		// fund is selected.
		if (DocumentParserRules.isAtleastOneGAFundsSelected(mqBean)) {
			valueMap.put("SCF1", "Fund, and also reflected in the declared interest rate of each selected Guaranteed Account,");
		} else {
			valueMap.put("SCF1", "Fund");
		}

		// These are the inputs to the base-charge split: the service charge, the MVE charge, the
		// base charge from getBasicAssetCharge and the blended total from getTotalAssetCharge,
		// which already includes all the parts.
		Float dblSERC = mqBean.getFloatValue("SECCHRG"); // Service charge

		Float dblMVE = mqBean.getFloatValue("MVE-CHRG");

		Float dblBaseAC = getBasicAssetCharge(mqBean);

		Float dblBlendedAC = getTotalAssetCharge(mqBean);

		// The PF and total values start at 0, so for a PFTYP other than ACP the participant fee
		// adds nothing to the base computation or to the total below.
		Float dblTotalPF = 0F;

		Float dblTotalBAC = 0F;

		Float dblBAC_XAB = 0F;

		Float dblTotalAC = 0F;

		// Only PFTYP ACP includes a participant fee inside the blended charge, so only this branch
		// subtracts PF and shows the per-participant row.
		if ("ACP".equals(mqBean.getStringValue("PFTYP"))) {
			// PF-DEC wins. PF-DEC-NOEDT is used when PF-DEC is exactly 0 and one of the two is
			// positive, and getPFCharges is used when neither is positive. For example, PF-DEC 0
			// with PF-DEC-NOEDT 0.15 gives 0.15.
			if (mqBean.getFloatValue("PF-DEC") > 0
					|| mqBean.getFloatValue("PF-DEC-NOEDT") > 0) {
				if (mqBean.getFloatValue("PF-DEC") == 0) {// Defined PF - if blank, take not enhanced
					dblTotalPF = mqBean.getFloatValue("PF-DEC-NOEDT");
				} else {
					dblTotalPF = mqBean.getFloatValue("PF-DEC");
				}
			} else {
				dblTotalPF = ChargesAndFees.getPFCharges(mqBean);
			}
			// If the blended charge equals service + PF + base + MVE exactly, the base is shown as
			// given. Otherwise it is recomputed as blended minus the other parts, rounded to 3
			// decimals. Example: blended 1.5, SERC 0.25, PF 0.25, MVE 0.25 with base 0.75 leaves
			// residual 0 and shows 0.75; with base 0.5 it shows round(1.5 - 0.75, 3) = 0.75.
			dblBAC_XAB = dblBlendedAC - (dblSERC + dblTotalPF + dblBaseAC + dblMVE);
			// The comparison is exact in float. Any nonzero residual, however small, takes the
			// recompute path, which absorbs the difference into the shown base charge.
			if (dblBAC_XAB.floatValue() == 0F) {
				dblTotalBAC = dblBaseAC; // as is or < 3 decimals
			} else {
				dblTotalBAC = DocumentParserRules.roundFloat(dblBlendedAC -(dblSERC + dblTotalPF + dblMVE), 3);
			}
			// PRTFEETEXT carries MESSAGE_95, and PRTFEEVAL shows PF with three decimals, a percent
			// sign and the per-participant suffix.
			valueMap.put("PRTFEETEXT", MESSAGE_95);
			valueMap.put(
					"PRTFEEVAL",
					PERCENTAGE_FORMAT_WITH_3DECIMAL.format(dblTotalPF) + "%"
							+ " (per participant) ");
		} else {
			// Without PF the same residual rule applies. For example, blended 1.25, SERC 0.25, MVE
			// 0.25 and base 0.5 leave residual 0.25, so the base shown is 1.25 - 0.25 - 0.25 =
			// 0.75.
			dblBAC_XAB = dblBlendedAC - (dblSERC + dblBaseAC + dblMVE);
			if (dblBAC_XAB.floatValue() == 0F) {
				dblTotalBAC = dblBaseAC; // as is or < 3 decimals
			} else {
				dblTotalBAC = DocumentParserRules.roundFloat(dblBlendedAC - dblMVE - dblSERC, 3);
			}
			// No participant fee row outside ACP, so both placeholders are removed.
			valueMap.put("PRTFEETEXT", DELETE);
			valueMap.put("PRTFEEVAL", DELETE);
		}

		// The base-charge row is hidden unless EAC-IND is "N", or EAC-IND is "Y" and
		// compareFloatValue does not match BASIC-ASSET-CHARGE to 0. A null or any other EAC-IND
		// value hides it.
		if (!"N".equals(mqBean.getStringValue("EAC-IND"))
				&& (!"Y".equals(mqBean.getStringValue("EAC-IND")) || DocumentParserRules.compareFloatValue(
						mqBean.getFloatValue("BASIC-ASSET-CHARGE"), 0F))) {

			valueMap.put("BAACTEXT", DELETE);
			valueMap.put("BAACVAL", DELETE);
		} else {

			// The value shown is dblTotalBAC, the residual-adjusted base computed above, not the
			// raw BASIC-ASSET-CHARGE field.
			valueMap.put("BAACTEXT", "<G>Base annualized asset charge:</G>");
			valueMap.put(
					"BAACVAL",
					PERCENTAGE_FORMAT_WITH_3DECIMAL.format(dblTotalBAC) + "%");
		}

		// The standard recordkeeping fee row appears only for EAC-IND "Y" and shows MESSAGE_1266
		// rather than a computed rate.
		if ("Y".equals(mqBean.getStringValue("EAC-IND"))) {

			valueMap.put("SRFFEETEXT", "<G>Standard recordkeeping fee:</G>");
			valueMap.put("SRFFEEVAL", MESSAGE_1266);

		} else {

			valueMap.put("SRFFEETEXT", DELETE);
			valueMap.put("SRFFEEVAL", DELETE);
		}

		// The MVE row follows isMVEFlag and shows MVE-CHRG with three decimals.
		if (isMVEFlag(mqBean)) {

			valueMap.put("MVETEXT", MESSAGE_96);
			valueMap.put("MVEVAL", PERCENTAGE_FORMAT_WITH_3DECIMAL.format(dblMVE)
					+ "%");
		} else {
			valueMap.put("MVETEXT", DELETE);
			valueMap.put("MVEVAL", DELETE);
		}

		// The total row appears for ACP or when the MVE charge applies. It is the base plus PF
		// plus MVE, so the ACP example above gives 0.75 + 0.25 + 0.25 = 1.25. For a non-ACP
		// contract with MVE, PF stays 0.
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

		// This amount is shown as a dollar value for PFTYP MPF. It is a separate use of
		// getPFCharges from the percentage PF above.
		Float pfBandAmtP = ChargesAndFees.getPFCharges(mqBean);

		StringBuffer pfChargeText = new StringBuffer("");

		// The discontinuance text starts with a space, because it is appended directly after
		// MESSAGE_97 in both branches below.
		String discontinueChargeYearMsg = getDisContinueChargeValues(mqBean);

		// MPF adds a fee line with the dollar amount and the per-participant suffix, then
		// ENTER_RKA. Every type then continues with MESSAGE_97 and the discontinuance text.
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

		// Without GIFL (neither isGifl nor isPrintGifl), RKA3 is just the fee text and RKA4 is
		// removed.
		if (!DocumentParserRules.isGifl(mqBean) && !DocumentParserRules.isPrintGifl(mqBean)) {
			valueMap.put("RKA3", pfChargeText.toString());
			valueMap.put("RKA4", DELETE);
		} else {
			// GIFL version G03 appends MESSAGE_1202 and GIFL-FEE-RATE with two decimals. Other
			// versions append MESSAGE_98 with a fixed 0.35% figure, and RKA4 uses the matching
			// message.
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

		// The buffer is reused to build the RKA6 notes, which are independent of the fee text
		// above.
		pfChargeText = new StringBuffer("");

		// MAC-RKF-IND "2" adds MESSAGE_118 followed by a space.
		if ("2".equals(mqBean.getStringValue("MAC-RKF-IND"))) {
			pfChargeText.append(MESSAGE_118 + " ");
		}

		// The PBA row with its one-time set-up fee appears only when PBA-IND is "Y" and the client
		// state is not PR.
		if ("Y".equals(mqBean.getStringValue("PBA-IND")) 
				&& !"PR".equals(mqBean.getStringValue("CLNTST"))) {
			valueMap.put("RKA5", MESSAGE_100 + TAB_SPACE + "   $500.00 (one-time set-up fee)");
			
			// MESSAGE_119 is preceded by a break only when MESSAGE_118 is already in the buffer,
			// so a single note never starts with a break.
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

		// RKA6 is removed when neither note applies.
		if (pfChargeText.length() > 0) {
			valueMap.put("RKA6", pfChargeText.toString());
		} else {
			valueMap.put("RKA6", DELETE);
		}

	}


    /**
     * Fills the template values for the sales and service fee section, the QDIA section and the
     * credits-to-participants section of the recordkeeping agreement.
     */
    public static void setServiceChargersValues(MessageBean mqBean,
            LinkedHashMap<String, Object> valueMap, String documentType)
    throws DataParsingException {

        // bQDIA splits the method into two exclusive layouts. Without QDIA, the plain rows
        // (COMPVAL, SRF, TPA, RIA, JH, SSFINV, SSFPLAN) are filled and every Q_ row is removed.
        // With QDIA, the Q_ table is filled and the plain rows are removed.
        boolean bQDIA = DocumentParserRules.isQDIASelected(mqBean);
        // footnoteCount numbers the footnotes as they are written. The second footnote gets
        // SERVICE_NOTE_ID_2 and the third SERVICE_NOTE_ID_3, and the matching breaks are inserted
        // into salesNotes.
        int footnoteCount = 0;
        StringBuffer salesAndServiceFeeMsg = new StringBuffer("");
        StringBuffer salesNotes = new StringBuffer("");
        String asterik = "";
        String boldStart = "";
        String boldEnd = "";
        Float dCM = (float)0;

        // The asset charge for fees is rounded to 3 decimals. Its sign, combined with EAC-IND,
        // decides which paragraphs and rows appear.
        Float dABCharge = DocumentParserRules.roundFloat(
                mqBean.getFloatValue("OUT-AB-BPS-FOR-FEES"), 3);

        // The net credit used is QDIA-PC-USED minus the PERA part, the other part and the trustee
        // credit. For example, 0.3 - 0.05 - 0.05 - 0.1 = 0.1.
        Float dPC_Used = mqBean.getFloatValue("QDIA-PC-USED")
        - mqBean.getFloatValue("QDIA-PERA-PC")
        - mqBean.getFloatValue("QDIA-OTHERS-PC")
        - DocumentParserRules.getTrusteeCreditPercent(mqBean);

        // srf holds EAC-RATE and BIR holds CHRGPCNT. BIR is the sales and service fee shown as
        // included in the investment options and drives most of the choices below.
        Float srf = mqBean.getFloatValue("EAC-RATE");
        Float BIR = mqBean.getFloatValue("CHRGPCNT");

        Float dRIA = mqBean.getFloatValue("OUT-RF-RIA-REQPCT");
        Float dTPA = mqBean.getFloatValue("OUT-RF-TPA-REQPCT");

        Float dCM_STD = (float)0;
        Float dREM_SSF = (float)0;

        // dPC_CM and dSSC_CM are the parts of each credit not used for fees. Both are subtracted
        // when computing what the plan still pays.
        Float dPC_Fee = DocumentParserRules.roundFloat(mqBean.getFloatValue("OUT-PR-CREDT-FOR-FEES"), 3);
        Float dPC_CM = DocumentParserRules.roundFloat((dPC_Used - dPC_Fee), 3);
        Float dSSC_Used = DocumentParserRules.roundFloat(mqBean.getFloatValue("OUT-SS-CREDT-USED"), 3);
        Float dSSC_Fee = DocumentParserRules.roundFloat(mqBean.getFloatValue("OUT-SS-CREDT-FOR-FEES"), 3);
        Float dSSC_CM = (dSSC_Used - dSSC_Fee);

        // ECRK is written on every path, formatted without a symbol from the estimated cost of
        // recordkeeping for this document type.
        valueMap.put(
                "ECRK",
                DataFormatterRules
                    .getFormattedRoundBigDecimalValueWithoutSymbol(DocumentParserRules.getEstCostOfRecordKeeping(
                            mqBean,documentType)));

        // SSFPARA is shown only for EAC-IND "Y" with an asset charge of 0 or below and no QDIA.
        // The GA selection picks between the two message variants.
        if("Y".equals(mqBean.getStringValue("EAC-IND"))
             && dABCharge.compareTo(0f) <= 0
             && !bQDIA){//not QDIA and EAC is Y and Asset Charge is 0%

            salesAndServiceFeeMsg.append(DocumentParserRules.isAtleastOneGAFundsSelected(mqBean) ? MESSAGE_1281 : MESSAGE_1281_V2);
            salesAndServiceFeeMsg.append(ENTER_WITH_SPACE_BEFORE_THREE_FONT_SIZE_EIGHT_JUSTIFIED
                    + "The total annualized Sales and Service fee is ");
            // BIR is quoted as the total annualized fee with three decimals.
            salesAndServiceFeeMsg.append(PERCENTAGE_FORMAT_WITH_3DECIMAL.format(BIR) + "%");
            salesAndServiceFeeMsg.append(" and is comprised of the following:");
            valueMap.put("SSFPARA", salesAndServiceFeeMsg.toString());
        }else
            valueMap.put("SSFPARA", DELETE);

        salesAndServiceFeeMsg = new StringBuffer("");
        // The QDIA branch and the EAC-dependent branch below produce identical SSFPARA1 text. It
        // differs only by the extra clause added when EAC-IND is "Y".
        if(bQDIA){
            salesAndServiceFeeMsg.append("This fee represents the charges for compensation that your financial representative may receive for services provided to the Plan");

            if("Y".equals(mqBean.getStringValue("EAC-IND"))){
                salesAndServiceFeeMsg.append(", and the Standard Recordkeeping fee for services provided by John Hancock.");
            }else{
                salesAndServiceFeeMsg.append(".");
            }

            salesAndServiceFeeMsg.append(" It may also include the cost of other plan expenses, such as TPA fees, that are negotiated between you and your ");
            salesAndServiceFeeMsg.append("TPA or financial representative.  A breakdown of the total annualized Sales and Service fee payable by the Plan is provided below.");
            valueMap.put("SSFPARA1", salesAndServiceFeeMsg.toString());
        }else if("N".equals(mqBean.getStringValue("EAC-IND"))
                || ("Y".equals(mqBean.getStringValue("EAC-IND")) && dABCharge > 0f)) {
            salesAndServiceFeeMsg.append("This fee represents the charges for compensation that your financial representative may receive for services provided to the Plan");

            if ("Y".equals(mqBean.getStringValue("EAC-IND"))) {
                salesAndServiceFeeMsg
                        .append(", and the Standard Recordkeeping fee for services provided by John Hancock.");
            } else {
                salesAndServiceFeeMsg.append(".");
            }

            salesAndServiceFeeMsg
                    .append(" It may also include the cost of other plan expenses, such as TPA fees, that are negotiated between you and your ");
            salesAndServiceFeeMsg
                    .append("TPA or financial representative.  A breakdown of the total annualized Sales and Service fee payable by the Plan is provided below.");
            valueMap.put("SSFPARA1", salesAndServiceFeeMsg.toString());
        }else{
            // SSFPARA1 is removed for EAC-IND "Y" with an asset charge of 0 or below (the case
            // SSFPARA covers) and for any other EAC-IND value.
            valueMap.put("SSFPARA1", DELETE);
        }

        // SSFPARA2 announces the QDIA conversion option, followed by MESSAGE_1318, only in the
        // QDIA layout.
        if (bQDIA){
            valueMap.put("SSFPARA2",
                    "<B>The Qualified Default Investment Alternative (QDIA) conversion option has been selected by you for your Plan.</B> "
                    + MESSAGE_1318);
        }else{
            valueMap.put("SSFPARA2", DELETE);
        }

        // Non-QDIA compensation is BIR - srf + class shifts and additional commissions (PC and DC)
        // - the SS credit for fees + SALES-SERV rounded to 3 decimals. Example: BIR 0.5, srf 0.15,
        // shifts 0, credit 0.05, SALES-SERV 0.2 gives 0.5 - 0.15 - 0.05 + 0.2 = 0.5.
        if(!bQDIA){
            dCM = BIR-srf+ mqBean.getFloatValue("QDIA-CLS-SHFT-PC")
            + mqBean.getFloatValue("QDIA-ADD-COMM-PC")
            + mqBean.getFloatValue("QDIA-CLS-SHFT-DC")
            + mqBean.getFloatValue("QDIA-ADD-COMM-DC")
            - mqBean.getFloatValue("OUT-SS-CREDT-FOR-FEES")
            + DocumentParserRules.roundFloat(mqBean.getFloatValue("SALES-SERV"), 3);

            valueMap.put("COMPVAL", PERCENTAGE_FORMAT_WITH_3DECIMAL.format(dCM) + "%");

            // The standard recordkeeping fee row shows srf only for EAC-IND "Y".
            if("Y".equals(mqBean.getStringValue("EAC-IND"))){
                valueMap.put("SRFTEXT", "Standard recordkeeping fee");
                valueMap.put("SRFVAL", PERCENTAGE_FORMAT_WITH_3DECIMAL.format(srf)+"%");

            }else{
                valueMap.put("SRFTEXT", DELETE);
                valueMap.put("SRFVAL", DELETE);
            }

            // The TPA row is shown unless compareFloatValue matches OUT-RF-TPA-REQPCT to 0, so
            // negative values are shown too.
            if(!DocumentParserRules.compareFloatValue(mqBean.getFloatValue("OUT-RF-TPA-REQPCT"), 0f)){
                valueMap.put("TPATEXT", "TPA service fees");
                valueMap.put("TPAVAL",
                        DocumentParserRules.getFormattedValue(Float.valueOf(
                                mqBean.getFloatValue("OUT-RF-TPA-REQPCT")),
                                PERCENTAGE_FORMAT_WITH_3DECIMAL)
                                + "%");

            }else{
                valueMap.put("TPATEXT", DELETE);
                valueMap.put("TPAVAL", DELETE);
            }

            // A New York proposal hides the RIA row whatever OUT-RF-RIA-REQPCT holds.
            if(DocumentParserRules.isNewyorkProposal(mqBean)){
                valueMap.put("RIATEXT", DELETE);
                valueMap.put("RIAVAL", DELETE);
            }else if(!DocumentParserRules.compareFloatValue(mqBean.getFloatValue("OUT-RF-RIA-REQPCT"), 0f)){
                valueMap.put("RIATEXT", "RIA fees");
                valueMap.put("RIAVAL",
                        DocumentParserRules.getFormattedValue(Float.valueOf(
                                mqBean.getFloatValue("OUT-RF-RIA-REQPCT")),
                                PERCENTAGE_FORMAT_WITH_3DECIMAL)
                                + "%");
            }else{
                valueMap.put("RIATEXT", DELETE);
                valueMap.put("RIAVAL", DELETE);
            }
            //Footnote for PCT Credits
            salesAndServiceFeeMsg = new StringBuffer("");
            // The first footnote marker is SERVICE_NOTE_ID_1.
            asterik = SERVICE_NOTE_ID_1;
            // The paid-amount row appears only when the net credit used is positive. It shows the
            // amount in parentheses and starts the footnote text with MESSAGE_396.
            if(dPC_Used > 0f){
                footnoteCount++;
                valueMap.put("JHTEXT", "Amount paid by John Hancock" + asterik + ":");
                valueMap.put("JHVAL", "("+PERCENTAGE_FORMAT_WITH_3DECIMAL.format(dPC_Used)+"%)");
                salesNotes.append(asterik + " " + MESSAGE_396);
            }

            // The PERA sentence is appended whenever QDIA-PERA-PC is positive, even when the
            // paid-amount footnote was not written. It is formatted with two decimals, unlike the
            // three used elsewhere here.
            if(mqBean.getFloatValue("QDIA-PERA-PC") > 0f){
                salesNotes.append(" An amount equal to ");
                salesNotes.append(PERCENTAGE_FORMAT_WITH_2DECIMAL.format(mqBean.getFloatValue("QDIA-PERA-PC"))+"%");
                salesNotes.append(MESSAGE_1316);
            }

            // Without the paid-amount footnote, both JH keys are removed.
            if(footnoteCount == 0){
                valueMap.put("JHTEXT", DELETE);
                valueMap.put("JHVAL", DELETE);
            }

            // This condition holds exactly when EAC-IND is "Y" (any asset charge) or "N". Any
            // other value removes DC_SSF_TXT.
            if(("Y".equals(mqBean.getStringValue("EAC-IND"))
                    && dABCharge <= 0f) ||
                            "N".equals(mqBean.getStringValue("EAC-IND"))
                            || ("Y".equals(mqBean.getStringValue("EAC-IND")) && dABCharge > 0f)) {
                valueMap.put("DBCOM_RKA_ADD_TXT", DC_SSF_TXT);
            }else
                valueMap.put("DBCOM_RKA_ADD_TXT", DELETE);

            // Sales and service fee included in the investment options, shown when it is above 0.0%
            // and EAC is "N" or EAC is "Y" with an asset charge above 0.0%
            if (!DocumentParserRules.compareFloatValue(BIR, 0f)
                    && ("N".equals(mqBean.getStringValue("EAC-IND"))
                            || ("Y".equals(mqBean.getStringValue("EAC-IND")) && dABCharge > 0f))) {

                // The count is pre-incremented. With the paid-amount footnote present it becomes
                // 2, the marker switches to SERVICE_NOTE_ID_2 and a hanging break separates the
                // notes. Without it the count is 1 and ID_1 is reused.
                if (++footnoteCount == 2) {
                    asterik = SERVICE_NOTE_ID_2;
                    salesNotes.append(ENTER_WITH_SPACE_BEFORE_SIX_WITH_HANGING_TEXT_EIGHT);
                }

                // The label carries the current marker, so it matches the footnote appended to
                // salesNotes right after.
                valueMap.put("SSFINVTEXT", "Sales and service fee included in your selected investment options" + asterik);
                valueMap.put("SSFINVVAL", "("+PERCENTAGE_FORMAT_WITH_3DECIMAL.format(BIR)+"%)");

                salesNotes.append(asterik + " ");

                // The first part of the footnote depends on whether any GA fund is selected, and
                // MESSAGE_120_2 always follows after a space.
                if( DocumentParserRules.isAtleastOneGAFundsSelected(mqBean)){
                    salesNotes.append(MESSAGE_120_1);
                }else{
                    salesNotes.append(MESSAGE_120_1_V2);
                }
                salesNotes.append(" ");
                salesNotes.append(MESSAGE_120_2);
            }else{
                // Only the label is removed; the value cell is set to an empty string.
                valueMap.put("SSFINVTEXT", DELETE);
                valueMap.put("SSFINVVAL", "");
            }
            // When BIR compares as zero, the plan pays dCM plus the rounded asset charge minus
            // both unused credits. For example, dCM 0.5, asset 0.2, dPC_CM 0.05 and dSSC_CM 0.05
            // give 0.6.
            if ((DocumentParserRules.compareFloatValue(BIR, 0f))
                    && ("N".equals(mqBean.getStringValue("EAC-IND")) || ("Y".equals(mqBean
                            .getStringValue("EAC-IND")) && dABCharge > 0f))) {

                Float dSSFByPlan = (dCM+DocumentParserRules.roundFloat(mqBean
                        .getFloatValue("OUT-AB-BPS-FOR-FEES"), 3)-(dPC_CM+ dSSC_CM));
                // The label says "Remaining" whenever any net credit was used, because the figure
                // is then after credits.
                if (dPC_Used.compareTo(0.00f) == 0) {
                    valueMap.put("SSFPLANTEXT", "<B>Sales and service fee payable by the Plan:</B>");
                } else {
                    valueMap.put("SSFPLANTEXT", "<B>Remaining Sales and service fee payable by the Plan:</B>");
                }
                valueMap.put("SSFPLANVAL", "<B>"+PERCENTAGE_FORMAT_WITH_3DECIMAL.format(dSSFByPlan)+"%"+"</B>");
            }
            else if ((!DocumentParserRules.compareFloatValue(BIR, 0f)) && ("N".equals(mqBean.getStringValue("EAC-IND")) || ("Y".equals(mqBean
                    .getStringValue("EAC-IND")) && dABCharge > 0f))) {

                // With a nonzero BIR, the plan-payable figure is the unrounded OUT-AB-BPS-FOR-FEES
                // under the "Remaining asset charge" label.
                Float dSSFByPlan = mqBean.getFloatValue("OUT-AB-BPS-FOR-FEES");
                valueMap.put("SSFPLANTEXT", "<B>Remaining asset charge payable by the Plan:</B>");
                valueMap.put("SSFPLANVAL", "<B>"+PERCENTAGE_FORMAT_WITH_3DECIMAL.format(dSSFByPlan)+"%"+"</B>");
            }
            else{
                // Hidden for the EAC cases where the sales and service layout does not apply.
                valueMap.put("SSFPLANTEXT", DELETE);
                valueMap.put("SSFPLANVAL", "");
            }

            //replacing tags w/ DELETE for the default value in the top portion of the template
            valueMap.put("QDIA_TABLE", DELETE);

            // The QDIA table cells are cleared so the non-QDIA layout shows none of them. Label
            // cells get DELETE and value cells get empty strings.
            valueMap.put("Q_COMP_TEXT", "");
            valueMap.put("Q_COMP",DELETE);
            valueMap.put("Q_COMP_STD", "");
            valueMap.put("Q_SRF",DELETE);
            valueMap.put("Q_TPA",DELETE);
            valueMap.put("Q_RIA",DELETE);
            valueMap.put("Q_QDIA_TEXT",DELETE);
            valueMap.put("Q_QDIA", "");
            valueMap.put("Q_JHAMT_TEXT",DELETE);
            valueMap.put("Q_JHAMT", "");
            valueMap.put("Q_SSF_TEXT",DELETE);
            valueMap.put("Q_QDIA_SSF", "");
            valueMap.put("Q_STD_SSF", "");
            valueMap.put("Q_SSF_PLAN_TEXT",DELETE);
            valueMap.put("Q_SSF_PLAN", "");
            valueMap.put("Q_SSF_PLAN1", "");
            valueMap.put("DBCOM_RKA_CLS1_TXT",DELETE);

        }else{//if QDIA

            // The QDIA layout clears the plain rows in the same way: labels get DELETE and values
            // get empty strings.
            valueMap.put("COMPVAL",DELETE);
            valueMap.put("SRFTEXT",DELETE);
            valueMap.put("SRFVAL", "");
            valueMap.put("TPATEXT",DELETE);
            valueMap.put("TPAVAL", "");
            valueMap.put("RIATEXT",DELETE);
            valueMap.put("RIAVAL", "");
            valueMap.put("JHTEXT",DELETE);
            valueMap.put("JHVAL", "");
            valueMap.put("SSFINVTEXT",DELETE);
            valueMap.put("SSFINVVAL", "");
            valueMap.put("SSFPLANTEXT",DELETE);
            valueMap.put("SSFPLANVAL", "");
            valueMap.put("DBCOM_RKA_ADD_TXT", DELETE);

            // An empty string keeps the QDIA table placeholder, where DELETE would drop it.
            valueMap.put("QDIA_TABLE","");

            // With BIR exactly 0, SALES-SERV is added and srf and the SS credit are not
            // subtracted. Example: shifts PC 0.1 and DC additional commission 0.05 plus SALES-SERV
            // 0.25 give 0.4. With BIR 0.5, srf 0.15 and SS credit 0.05 the same shifts give 0.5 -
            // 0.15 + 0.15 - 0.05 = 0.45.
            if(BIR.compareTo(0.00f) == 0)
                dCM = BIR + mqBean.getFloatValue("QDIA-CLS-SHFT-PC")
                    + mqBean.getFloatValue("QDIA-ADD-COMM-PC")
                    + mqBean.getFloatValue("QDIA-CLS-SHFT-DC")
                    + mqBean.getFloatValue("QDIA-ADD-COMM-DC")
                    + mqBean.getFloatValue("SALES-SERV");
            else
                dCM = BIR-srf+ mqBean.getFloatValue("QDIA-CLS-SHFT-PC")
                    + mqBean.getFloatValue("QDIA-ADD-COMM-PC")
                    + mqBean.getFloatValue("QDIA-CLS-SHFT-DC")
                    + mqBean.getFloatValue("QDIA-ADD-COMM-DC")
                    - mqBean.getFloatValue("OUT-SS-CREDT-FOR-FEES");

            // Standard compensation excludes the additional DC commission. With the figures above
            // it is 0.45 - 0.05 = 0.40.
            dCM_STD = dCM - mqBean.getFloatValue("QDIA-ADD-COMM-DC");

            // The compensation label is bold only when an additional DC commission exists, which
            // is when the two compensation columns differ.
            if(mqBean.getFloatValue("QDIA-ADD-COMM-DC") > 0f)
                valueMap.put("Q_COMP_TEXT", "<B>Compensation</B>");
            else
                valueMap.put("Q_COMP_TEXT", "Compensation");

            // Negative compensation values are shown as 0.000%, in both the QDIA and the standard
            // column.
            if(dCM > 0f)
                valueMap.put("Q_COMP", PERCENTAGE_FORMAT_WITH_3DECIMAL.format(dCM) + "%");
            else
                valueMap.put("Q_COMP", PERCENTAGE_FORMAT_WITH_3DECIMAL.format(0.0) + "%");

            if(dCM_STD > 0f)
                valueMap.put("Q_COMP_STD", PERCENTAGE_FORMAT_WITH_3DECIMAL.format(dCM_STD) + "%");
             else
                valueMap.put("Q_COMP_STD", PERCENTAGE_FORMAT_WITH_3DECIMAL.format(0.0) + "%");


            if("Y".equals(mqBean.getStringValue("EAC-IND")))
                valueMap.put("Q_SRF", PERCENTAGE_FORMAT_WITH_3DECIMAL.format(srf)+"%");
            else
                valueMap.put("Q_SRF", DELETE);

            // An exact compareTo against 0.00f decides the TPA cell, so any nonzero value,
            // including a negative one, is shown.
            if(dTPA.compareTo(0.00f) == 0)
                valueMap.put("Q_TPA",DELETE);
            else
                valueMap.put("Q_TPA", PERCENTAGE_FORMAT_WITH_3DECIMAL.format(dTPA)+"%");

            // The RIA cell is hidden when its percentage is exactly 0 or the proposal is for New
            // York.
            if(dRIA.compareTo(0.00f) == 0 || DocumentParserRules.isNewyorkProposal(mqBean))
                valueMap.put("Q_RIA", DELETE);
            else
                valueMap.put("Q_RIA", PERCENTAGE_FORMAT_WITH_3DECIMAL.format(dRIA)+"%");

            //Footnote for PCT Credits
            salesAndServiceFeeMsg = new StringBuffer("");
            // The footnote state is reset for the QDIA table, so markers start again at
            // SERVICE_NOTE_ID_1.
            salesNotes = new StringBuffer("");
            asterik = SERVICE_NOTE_ID_1;
            footnoteCount = 0;

            // The expense offset row appears when QDIA-EXPENSE-OFFSET is positive. Only a positive
            // QDIA-PERA-DC adds a marker and a footnote that quotes that percentage.
            Float dQDIA = mqBean.getFloatValue("QDIA-EXPENSE-OFSET");
            if(dQDIA > 0f){
                if(mqBean.getFloatValue("QDIA-PERA-DC") > 0f){
                    valueMap.put("Q_QDIA_TEXT", "QDIA conversion option expense offset" + asterik);
                    salesAndServiceFeeMsg.append("(");
                    salesAndServiceFeeMsg.append(PERCENTAGE_FORMAT_WITH_3DECIMAL.format(dQDIA)+"%");
                    salesAndServiceFeeMsg.append(")");
                    valueMap.put("Q_QDIA", salesAndServiceFeeMsg.toString());

                    salesNotes.append(asterik + " ");
                    salesNotes.append(MESSAGE_1319);
                    salesNotes.append(DocumentParserRules.getFormattedValue(
                            Float.valueOf(mqBean.getFloatValue("QDIA-PERA-DC")),
                            PERCENTAGE_FORMAT_WITH_3DECIMAL) + "%");
                    salesNotes.append(MESSAGE_1320);
                    footnoteCount++;
                }else{
                    valueMap.put("Q_QDIA_TEXT", "QDIA conversion option expense offset");
                    salesAndServiceFeeMsg = new StringBuffer("");
                    salesAndServiceFeeMsg.append("(");
                    salesAndServiceFeeMsg.append(PERCENTAGE_FORMAT_WITH_3DECIMAL.format(dQDIA)+"%");
                    salesAndServiceFeeMsg.append(")");
                    valueMap.put("Q_QDIA", salesAndServiceFeeMsg.toString());
                }
            }else{
                valueMap.put("Q_QDIA_TEXT",DELETE);
                valueMap.put("Q_QDIA", DELETE);
            }

            // The marker advances to SERVICE_NOTE_ID_2 only if the offset footnote was written.
            if(footnoteCount == 1)
                asterik = SERVICE_NOTE_ID_2;

            Float dJHAMT = mqBean.getFloatValue("QDIA-AMT-PAID-JH");
            // The paid row adds a break before its footnote only when that footnote is the second
            // one. This keeps the notes on separate lines.
            if(dJHAMT > 0f){
                valueMap.put("Q_JHAMT_TEXT", "Amount paid by John Hancock" + asterik);

                salesAndServiceFeeMsg = new StringBuffer("");
                salesAndServiceFeeMsg.append("(");
                salesAndServiceFeeMsg.append(DocumentParserRules
                        .getFormattedThreeDecimalFloatValue(dJHAMT));
                salesAndServiceFeeMsg.append(")");
                valueMap.put("Q_JHAMT", salesAndServiceFeeMsg.toString());

                if(asterik.equals(SERVICE_NOTE_ID_2)){
                    salesNotes.append(ENTER_WITH_SPACE_BEFORE_SIX_WITH_HANGING_TEXT_EIGHT);
                }

                salesNotes.append(asterik + " ");
                salesNotes.append(MESSAGE_396);

                // The PERA sentence is nested under the paid amount here, so it appears only when
                // QDIA-AMT-PAID-JH is positive. Its percentage uses the formatter with a symbol.
                if(mqBean.getFloatValue("QDIA-PERA-PC") > 0f){
                    salesNotes.append(ENTER_WITH_SPACE_BEFORE_SIX_WITH_HANGING_TEXT_EIGHT);
                    salesNotes.append("  An amount equal to ");
                    salesNotes.append(DataFormatterRules.getFormattedRoundFloatValueWithSymbol(mqBean.getFloatValue("QDIA-PERA-PC")));
                    salesNotes.append(MESSAGE_1316);
                }

                footnoteCount++;
            }else{
                valueMap.put("Q_JHAMT_TEXT", DELETE);
                valueMap.put("Q_JHAMT", DELETE);
            }

            // The marker for the sales and service footnote depends on how many notes came before:
            // ID_1 for none, ID_2 for one, ID_3 for two.
            if(footnoteCount == 1)
                asterik = SERVICE_NOTE_ID_2;
            else if(footnoteCount == 2)
                asterik = SERVICE_NOTE_ID_3;

            // The remaining fee is compensation + srf + TPA + RIA - offset - paid amount - BIR.
            // Example: 0.45 + 0.15 + 0.1 + 0 - 0.05 - 0.1 - 0.5 = 0.05.
            dREM_SSF = dCM + srf
            + dTPA + dRIA - dQDIA
            - dJHAMT - BIR;

            Float dCOMP_CLS_SSF = (float)0;

            boolean bPC_CS = DocumentParserRules.isPCCSSelected(mqBean);
            boolean bQDIA_CS = DocumentParserRules.isQDIACSSelected(mqBean);

            // With both class-shift selections, the standard-class fee is derived from the
            // standard compensation and the DC fees. With only the PC selection it equals BIR.
            // Otherwise, including QDIA-only or neither, it is read from QDIA-COMPCLS-SSF.
            if(bPC_CS && bQDIA_CS){

                dCOMP_CLS_SSF = dCM_STD
                    + srf
                    + dTPA
                    + dRIA
                    - dREM_SSF
                    - dJHAMT
                    - mqBean.getFloatValue("QDIA-TPA-DC")
                    - mqBean.getFloatValue("QDIA-RIA-DC");
            }
            else if(bPC_CS && !bQDIA_CS){
                dCOMP_CLS_SSF = BIR;
            }else
                dCOMP_CLS_SSF = mqBean.getFloatValue("QDIA-COMPCLS-SSF");

            // && binds tighter than ||, so the rows are bold when neither selection holds, or when
            // at least one holds and a QDIA TPA or RIA DC fee is positive.
            if(!bPC_CS && !bQDIA_CS || ((bPC_CS || bQDIA_CS) && (mqBean.getFloatValue("QDIA-TPA-DC") > 0f ||
                    mqBean.getFloatValue("QDIA-RIA-DC") > 0f))){
                boldStart = BOLD_START_TAG;
                boldEnd = BOLD_END_TAG;
            }else{
                boldStart = "";
                boldEnd = "";
            }

            // With BIR zero, the label says "Sales and Service fee", and adds "Remaining" when
            // OUT-PR-CREDT-FOR-FEES is nonzero.
            if(DocumentParserRules.compareFloatValue(BIR, 0f)){
                String serviceFeeText = "";
                if(DocumentParserRules.compareFloatValue(
                        mqBean.getFloatValue("OUT-PR-CREDT-FOR-FEES"), 0f)){
                    serviceFeeText = "Sales and Service fee payable by the Plan:";
                }else{
                    serviceFeeText = "Remaining Sales and Service fee payable by the Plan:";
                }
                salesAndServiceFeeMsg = new StringBuffer();
                salesAndServiceFeeMsg.append(boldStart);
                salesAndServiceFeeMsg.append(serviceFeeText);
                salesAndServiceFeeMsg.append(boldEnd+"  ");
                valueMap.put("Q_SSF_PLAN_TEXT", salesAndServiceFeeMsg.toString());

                salesAndServiceFeeMsg = new StringBuffer();
                salesAndServiceFeeMsg.append(boldStart);
                salesAndServiceFeeMsg.append(DocumentParserRules
                        .getFormattedThreeDecimalFloatValue(dREM_SSF));
                salesAndServiceFeeMsg.append(boldEnd);
                valueMap.put("Q_SSF_PLAN", salesAndServiceFeeMsg.toString());

                // The second figure is the standard-class side: standard compensation + srf + TPA
                // + RIA - paid amount - the standard-class fee chosen above.
                salesAndServiceFeeMsg = new StringBuffer();
                salesAndServiceFeeMsg.append(boldStart);
                salesAndServiceFeeMsg
                        .append(DocumentParserRules
                                .getFormattedThreeDecimalFloatValue((dCM_STD + srf + dTPA
                                        + dRIA - dJHAMT - dCOMP_CLS_SSF)));
                salesAndServiceFeeMsg.append(boldEnd);
                valueMap.put("Q_SSF_PLAN1", salesAndServiceFeeMsg.toString());
            }else{
                // With a nonzero BIR, the label reads "Remaining asset charge", and the first
                // figure uses the percentage format with an explicit "%".
                salesAndServiceFeeMsg = new StringBuffer();
                salesAndServiceFeeMsg.append(boldStart);
                salesAndServiceFeeMsg.append("Remaining asset charge payable by the Plan:");
                salesAndServiceFeeMsg.append(boldEnd);
                valueMap.put("Q_SSF_PLAN_TEXT", salesAndServiceFeeMsg.toString());

                salesAndServiceFeeMsg = new StringBuffer();
                salesAndServiceFeeMsg.append(boldStart);
                salesAndServiceFeeMsg.append(DocumentParserRules.getFormattedValue(dREM_SSF,
                        PERCENTAGE_FORMAT_WITH_3DECIMAL) + "%");
                salesAndServiceFeeMsg.append(boldEnd);
                valueMap.put("Q_SSF_PLAN", salesAndServiceFeeMsg.toString());

                salesAndServiceFeeMsg = new StringBuffer();
                salesAndServiceFeeMsg.append(boldStart);
                salesAndServiceFeeMsg.append(DocumentParserRules
                        .getFormattedThreeDecimalFloatValue((dCM_STD + srf + dTPA + dRIA
                                - dJHAMT - dCOMP_CLS_SSF)));
                salesAndServiceFeeMsg.append(boldEnd);
                valueMap.put("Q_SSF_PLAN1", salesAndServiceFeeMsg.toString());
            }

            // In the fee rows below, bold depends only on the QDIA class-shift selection.
            if(bQDIA_CS){
                boldStart = BOLD_START_TAG;
                boldEnd = BOLD_END_TAG;
            }else{
                boldStart = "";
                boldEnd = "";
            }

            // The fee rows are hidden when BIR compares as zero and the base class id is "CL5".
            // Otherwise BIR and the standard-class fee are shown in parentheses.
            if(DocumentParserRules.compareFloatValue(BIR, 0f)
                    && "CL5".equals(DocumentParserRules.getBaseClassId(mqBean))){
                valueMap.put("Q_SSF_TEXT",DELETE);
                valueMap.put("Q_QDIA_SSF",DELETE);
                valueMap.put("Q_STD_SSF",DELETE);
            }else{
                salesAndServiceFeeMsg = new StringBuffer();
                salesAndServiceFeeMsg.append(boldStart);
                salesAndServiceFeeMsg.append("Sales and service fee included in your selected investment options");
                salesAndServiceFeeMsg.append(asterik + ":");
                salesAndServiceFeeMsg.append(boldEnd);
                valueMap.put("Q_SSF_TEXT", salesAndServiceFeeMsg.toString());

                salesAndServiceFeeMsg = new StringBuffer();
                salesAndServiceFeeMsg.append("(");
                salesAndServiceFeeMsg.append(DocumentParserRules
                        .getFormattedThreeDecimalFloatValue(BIR));
                salesAndServiceFeeMsg.append(")");
                valueMap.put("Q_QDIA_SSF", salesAndServiceFeeMsg.toString());

                salesAndServiceFeeMsg = new StringBuffer();
                salesAndServiceFeeMsg.append("(");
                salesAndServiceFeeMsg.append(DocumentParserRules
                        .getFormattedThreeDecimalFloatValue(dCOMP_CLS_SSF));
                salesAndServiceFeeMsg.append(")");
                valueMap.put("Q_STD_SSF", salesAndServiceFeeMsg.toString());

                // This break is always added before the footnote, so salesNotes is non-empty after
                // this block and SSF2 is filled.
                salesNotes.append(ENTER_WITH_SPACE_BEFORE_SIX_WITH_HANGING_TEXT_EIGHT);

                // The footnote variant follows the QDIA class-shift selection. The selected
                // variant inserts the end class name between MESSAGE_1322 and MESSAGE_1323.
                if(!bQDIA_CS){
                    salesNotes.append(asterik + " ");

                    if( DocumentParserRules.isAtleastOneGAFundsSelected(mqBean)){
                        salesNotes.append(MESSAGE_1321_1);
                    }else{
                        salesNotes.append(MESSAGE_1321_1_V2);
                    }
                    salesNotes.append(" ");
                    salesNotes.append(MESSAGE_1321_2);
                }else{
                    salesNotes.append(asterik + " ");

                    if( DocumentParserRules.isAtleastOneGAFundsSelected(mqBean)){
                        salesNotes.append(MESSAGE_1322);
                    }else{
                        salesNotes.append(MESSAGE_1322_V2);
                    }

                    salesNotes.append(DocumentParserRules.getEndClassName(mqBean));
                    salesNotes.append(MESSAGE_1323);
                }
            }
            // DC_SSF_TXT is always kept in the QDIA layout.
            valueMap.put("DBCOM_RKA_CLS1_TXT", DC_SSF_TXT);
        }

        // SSF2 collects the footnotes of whichever layout ran and is removed when none were
        // written.
        if(salesNotes.length() > 0)
            valueMap.put("SSF2", salesNotes.toString());
        else
            valueMap.put("SSF2", DELETE);

        // The credits-to-participants block needs a positive price credit, a positive DMAP
        // discount percentage and an implemented DMAP.
        float priceCreditToParticipant = DocumentParserRules.getPriceCreditsToParticipant(mqBean);
        float dmapDiscoutPercentage = DocumentParserRules.getDMAPDiscountCreditPercentage(mqBean);
        StringBuffer creditsToPartText = new StringBuffer("");
        // Condition to check dmap is implemented or not
        if(priceCreditToParticipant > 0 && dmapDiscoutPercentage > 0 && DocumentParserRules.isDMAPImplemented(mqBean)){

            creditsToPartText.append(DC_RKA_CREDITS_TO_PART_1);
            creditsToPartText.append(" ");
            creditsToPartText.append(DocumentParserRules.getFormattedThreeDecimalFloatValue(priceCreditToParticipant));
            creditsToPartText.append(" ");
            creditsToPartText.append(DC_RKA_CREDITS_TO_PART_2);

            //Condition to check dmap is eligible or selected
            if(DocumentParserRules.isDMAPDiscountEligibile(mqBean) || DocumentParserRules.isDMAPDiscountSelected(mqBean)){
                // The third paragraph is added only when the DMAP discount is eligible or
                // selected.
                valueMap.put("CREDITS_TO_PART3", DC_RKA_CREDITS_TO_PART_4);
            }
            else{
                valueMap.put("CREDITS_TO_PART3", DELETE);
            }

            valueMap.put("CREDITS_TO_PART_HEADER", DC_RKA_CREDITS_TO_PART_HEADER);
            valueMap.put("CREDITS_TO_PART1", creditsToPartText.toString());
            valueMap.put("CREDITS_TO_PART2", DC_RKA_CREDITS_TO_PART_3);
        }else{
            // Without the block, all four placeholders are removed so the heading never appears
            // alone.
            valueMap.put("CREDITS_TO_PART_HEADER", DELETE);
           valueMap.put("CREDITS_TO_PART1", DELETE);
           valueMap.put("CREDITS_TO_PART2", DELETE);
           valueMap.put("CREDITS_TO_PART3", DELETE);
        }
    }


	/**
	 * Returns true only when all four hold: CMDEPF is not "N", ABCFY or ABCRN is positive, CMFYFT
	 * or CMRNFT is positive, and SALES-SERV is positive.
	 */
	public static boolean isDepositBasedCommission(MessageBean mqBean){
		boolean isDepositBasedCommission = false;
		boolean bDepositBasedCM = false;
		boolean bAssetBasedCM = false;
		boolean bPriceCredit = false;
		boolean bSalesServiceFee = false;
		Float dValueFY = mqBean.getFloatValue("ABCFY");
		Float dValueRN = mqBean.getFloatValue("ABCRN");
		// Only "N" is excluded, so a null or blank CMDEPF still counts as deposit-based.
		if(!"N".equals(mqBean.getStringValue("CMDEPF"))){
			bDepositBasedCM = true;
		}
		if(dValueFY > 0 || dValueRN > 0){
			bAssetBasedCM = true;
		}
		if(mqBean.getFloatValue("CMFYFT") > 0 || mqBean.getFloatValue("CMRNFT") > 0){
			bPriceCredit = true;
		}
		if(mqBean.getFloatValue("SALES-SERV") > 0){
			bSalesServiceFee = true;
		}
		if(bDepositBasedCM && bAssetBasedCM && bPriceCredit && bSalesServiceFee){
			isDepositBasedCommission = true;
		}
		return isDepositBasedCommission;
	}
	
	/**
	 * Fills the compensation section. It removes all compensation keys when the commission flag is
	 * off, and otherwise delegates to the deposit-based, asset-based and pricing-credit setters.
	 */
	public static void setCompensationValues(MessageBean mqBean,
			LinkedHashMap<String, Object> valueMap,
			SalesPrintRequestData requestData) {
		StringBuffer compensationText = new StringBuffer("");

		boolean isQDIASelected = DocumentParserRules.isQDIASelected(mqBean);

		// FRC is filled only when ALIGNMENT_INDICATOR is "Y" and the product is not RA457
		// (compared case-insensitively). Otherwise it is an empty string.
		if ("Y".equals(mqBean.getStringValue("ALIGNMENT_INDICATOR")) &&
        		!"RA457".equalsIgnoreCase(mqBean.getStringValue("PRODID"))) {
        	valueMap.put("FRC", FRC_TEXT);
        } else {
        	valueMap.put("FRC", "");
        }
		// With the commission flag off, every compensation key is removed, including ABCHDG and
		// ABC, which setAssetBasedCompensation would otherwise fill.
		if(!ChargesAndFees.getCommisssionFlag(mqBean)){
        	valueMap.put("CMP1", DELETE);
        	valueMap.put("CMP1_PINPOINT", DELETE);
    		valueMap.put("DBCHDG", DELETE);
    		valueMap.put("DBCINFO", DELETE);
    		valueMap.put("ABCHDG", DELETE);
    		valueMap.put("ABC",DELETE);
    		valueMap.put("CMP2", DELETE);
        }else{
        	// The three delegates each write their own keys: DBCHDG and DBCINFO*, ABCHDG, ABC,
        	// ABC_TXT and IS_NY, and CMP2. Their order therefore does not affect what any of them
        	// writes.
        	compensationText.append(MESSAGE_121_1);
            valueMap.put("CMP1", compensationText
    				.toString());
            valueMap.put("CMP1_PINPOINT", MESSAGE_121_1_PINPOINT);
    		setDepositBasedCompensation(mqBean, valueMap, requestData);
    		setAssetBasedCompensation(mqBean, valueMap);
    		setPricingCreditsText(mqBean, valueMap, requestData);
        }
		// CMP3 depends only on the request's financial representative indicator and is written
		// even when compensation is hidden.
		if (requestData.isFinancialRepresentativeIndicator()) {
			valueMap.put("CMP3", MESSAGE_1204);
		} else {
			valueMap.put("CMP3", DELETE);
		}
		compensationText = new StringBuffer("");
		//Pricing Credit 
		if(mqBean.getFloatValue("CMFYFT") != 0 &&
				mqBean.getFloatValue("CMRNFT") != 0) {
			
			compensationText.append(MESSAGE_46 +  " of ");

			if (mqBean.getFloatValue("CMFYFT") == mqBean
					.getFloatValue("CMRNFT")) {
				// Same Fee:
				compensationText
						.append(mqBean.getFloatValue("CMFYFT"));
			} else {
				// Different Fees:
				if (mqBean.getFloatValue("CMRNFT") == 0) {
					// Fee only applicable in the first year:
					compensationText.append(mqBean.getFloatValue("CMFYFT"));
					compensationText.append(" in the first year of the contract");
				} else if (mqBean.getFloatValue("CMFYFT") == 0) {
					// Fee only applicable in the renewals:
					compensationText.append(mqBean.getFloatValue("CMRNFT"));
					compensationText.append(" in the renewal years of the contract");
				} else {
					compensationText.append(mqBean.getFloatValue("CMFYFT"));
					compensationText.append(" in the first year and ");
					compensationText.append(mqBean.getFloatValue("CMRNFT"));
					compensationText.append(" in the renewal years of the contract");
				}
			}
			compensationText.append(" that will be paid by Sample Provider, at no additional ");
			compensationText.append("cost to the contract, to the appropriately licensed financial representative ");
			compensationText.append("designated by the Plan trustee(s).");
		}
		
		if(isQDIASelected) {
			compensationText.append(MESSAGE_1300);
			compensationText.append(ENTER);
		}
		
		if(DocumentParserRules.isPCCSSelected(mqBean)){
			compensationText.append(MESSAGE_1301);
			compensationText.append(mqBean.getIntValue("XPCTXFDP"));
			compensationText.append(MESSAGE_1302);
			compensationText.append(RecordkeepingAgreementParserRules.NUMBER_FORMAT_1.format(
					mqBean.getFloatValue("AVRGRDEP")));
			compensationText.append(MESSAGE_1303);
			compensationText.append(ENTER);
		}
		
		if(requestData.isFinancialRepresentativeIndicator() ) {
			compensationText.append(MESSAGE_1204);
		}
	}
	
	/**
	 * Fills the TPA fee keys: a customization flag and message, plus an optional per-participant
	 * fee paragraph.
	 */
	public static void setTPAFeesSection(MessageBean mqBean,
			LinkedHashMap<String, Object> valueMap) {
		StringBuffer tpaFeesSectionText = new StringBuffer("");
		
		// TPA record is customized if either OUT-RF-TPA-REQPCT or TPACHRG-PRT-AMT is present
		if(mqBean.getFloatValue("TPACHRG-PRT-AMT") > 0 
				|| (Float.valueOf(mqBean.getFloatValue("OUT-RF-TPA-REQPCT"))).compareTo(Float.valueOf(0f)) != 0) {
			// RKA9 is "Y" for a positive per-participant amount or for any nonzero requested
			// percentage, including a negative one.
			valueMap.put("RKA7", MESSAGE_83);
			valueMap.put("RKA9", "Y");
		} else {
			valueMap.put("RKA7", "");	
			valueMap.put("RKA9", "N");
		}
		
		// Introduce "As requested by you" in case TPACHRG-PRT-AMT is present
		if(mqBean.getFloatValue("TPACHRG-PRT-AMT") > 0){
			// Example: amount 5 with REQPCT 0.1 reads "As requested by you, in addition to the TPA
			// service fees shown above, a monthly fee per participant of" and then the dollar
			// amount. With REQPCT 0 the middle clause is left out. The bold span closes before
			// MESSAGE_84.
			tpaFeesSectionText.append("<B>As requested by you, ");
			if(mqBean.getFloatValue("OUT-RF-TPA-REQPCT") > 0){
				tpaFeesSectionText.append("in addition to the TPA service fees shown above, ");
			}
			tpaFeesSectionText.append("a monthly fee per participant of ");			
			tpaFeesSectionText.append(DocumentParserRules.getFormattedValue(Float.valueOf(mqBean.getFloatValue("TPACHRG-PRT-AMT")),DOLLAR_FORMAT_WITH_2_DECIMAL));
			tpaFeesSectionText.append(" will be assessed to reflect the service fees you have negotiated with your TPA.</B> ");
			tpaFeesSectionText.append(MESSAGE_84);		
			valueMap.put("RKA8", tpaFeesSectionText.toString());
		} else {
			// RKA8 is removed without a per-participant amount, even when a requested percentage
			// has already set RKA7 and RKA9.
			valueMap.put("RKA8", DELETE);
		}
		
	}


	
	public static void setDepositBasedCompensation(MessageBean mqBean,
			LinkedHashMap<String, Object> valueMap,SalesPrintRequestData requestData) {
		// The four codes are kept in a fixed order. Index i pairs with PROPOSAL_MESSAGE key "105"
		// + i, so CMFYTR at index 2 uses "1052".
		List<String> vDepositBasedCompIndex = new ArrayList<String>(); 
		StringBuffer depositBasedCompensation = new StringBuffer("");
		
		String messageKey = "105";
		vDepositBasedCompIndex.add(0,"CMFYRG");
		vDepositBasedCompIndex.add(1,"CMRNRG");
		vDepositBasedCompIndex.add(2,"CMFYTR");
		vDepositBasedCompIndex.add(3,"CMRNTR");

		// PinPoint pricing: one line per non-zero deposit-based value
		if (StringUtils.equals(mqBean.getStringValue("PINPOINT_PRICING_INDICATOR"), "Y")){
			// Each pinpoint line has its own buffer because each goes to its own key, DBCINFO1 to
			// DBCINFO4. This path never writes DBCINFO.
			StringBuffer depositBasedCompensation1 = new StringBuffer("");
			StringBuffer depositBasedCompensation2 = new StringBuffer("");
			StringBuffer depositBasedCompensation3 = new StringBuffer("");
			StringBuffer depositBasedCompensation4 = new StringBuffer("");
			// The heading appears when the sum of the four rounded values is nonzero. For example,
			// CMFYRG 1.5 with the others 0 writes the heading and DBCINFO1, and removes DBCINFO2
			// to DBCINFO4.
			float depositBasedComp = Float.valueOf(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbol(Float.valueOf(mqBean.getFloatValue("CMFYRG")))) + 
					Float.valueOf(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbol(Float.valueOf(mqBean.getFloatValue("CMRNRG")))) + 
					Float.valueOf(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbol(Float.valueOf(mqBean.getFloatValue("CMFYTR")))) + 
					Float.valueOf(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbol(Float.valueOf(mqBean.getFloatValue("CMRNTR"))));
			if(depositBasedComp != 0)	{ 
				valueMap.put("DBCHDG", "Deposit-based compensation");
				// The zero test uses the rounded value, while the displayed rate uses the ##0.00
				// pattern with 2 decimals.
				if(Float.valueOf(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbol(Float.valueOf(mqBean.getFloatValue("CMFYRG")))) != 0 ){
					depositBasedCompensation1.append(MESSAGE_1050);
					depositBasedCompensation1.append(TAB);
					depositBasedCompensation1.append(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbolWithoutBrackets(mqBean.getFloatValue("CMFYRG"), 2, "##0.00") + "%");
					valueMap.put("DBCINFO1", depositBasedCompensation1.toString());
				} else {
					valueMap.put("DBCINFO1", DELETE);
				}
				if(Float.valueOf(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbol(Float.valueOf(mqBean.getFloatValue("CMRNRG")))) != 0 ){
					depositBasedCompensation2.append(MESSAGE_1051);
					depositBasedCompensation2.append(TAB);
					depositBasedCompensation2.append(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbolWithoutBrackets(mqBean.getFloatValue("CMRNRG"), 2, "##0.00") + "%");
					valueMap.put("DBCINFO2", depositBasedCompensation2.toString());
				} else {
					valueMap.put("DBCINFO2", DELETE);
				}
				if(Float.valueOf(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbol(Float.valueOf(mqBean.getFloatValue("CMFYTR")))) != 0 ){
					depositBasedCompensation3.append(MESSAGE_1052);
					depositBasedCompensation3.append(TAB);
					depositBasedCompensation3.append(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbolWithoutBrackets(mqBean.getFloatValue("CMFYTR"), 2, "##0.00") + "%");
					valueMap.put("DBCINFO3", depositBasedCompensation3.toString());
				} else {
					valueMap.put("DBCINFO3", DELETE);
				}
				if(Float.valueOf(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbol(Float.valueOf(mqBean.getFloatValue("CMRNTR")))) != 0 ){
					depositBasedCompensation4.append(MESSAGE_1053);
					depositBasedCompensation4.append(TAB);
					depositBasedCompensation4.append(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbolWithoutBrackets(mqBean.getFloatValue("CMRNTR"), 2, "##0.00") + "%");
					valueMap.put("DBCINFO4", depositBasedCompensation4.toString());
				} else {
					valueMap.put("DBCINFO4", DELETE);
				}
			} else {
				// All five pinpoint placeholders are removed when there is no deposit-based
				// compensation.
				valueMap.put("DBCHDG", DELETE);
				valueMap.put("DBCINFO1", DELETE);
				valueMap.put("DBCINFO2", DELETE);
				valueMap.put("DBCINFO3", DELETE);
				valueMap.put("DBCINFO4", DELETE);
			}
		} else if ("Y".equals(mqBean.getStringValue("CMDEPF"))) {
			// The non-pinpoint path requires CMDEPF exactly "Y". The heading is set first and
			// withdrawn below if no text was built. This path writes DBCINFO, never DBCINFO1 to
			// DBCINFO4.
			valueMap.put("DBCHDG", "Deposit-based compensation");
			for (int i = 0; i < vDepositBasedCompIndex.size(); i++) {
				// Each code has its own enabling flag field named code + "F", for example
				// "CMFYRGF"; only flags equal to "Y" count.
				if ("Y".equals(mqBean
						.getStringValue(vDepositBasedCompIndex.get(i)
								+ "F"))) {
					// NEW_PARAGRAPH separates entries, so the first entry has no leading break.
					if (depositBasedCompensation.length() > 0) {
						depositBasedCompensation.append(NEW_PARAGRAPH);
					}
					depositBasedCompensation.append(PSA_LEFT_ALIGNED_BULLET_POINT_FONT_SIZE_EIGHT);
					// The zero test uses the 2-decimal rounding, while the displayed rate uses the
					// three-decimal percentage format.
					if (Float.valueOf(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbolWithoutBrackets(mqBean.getFloatValue(vDepositBasedCompIndex.get(i)), 2, "##0.00")) != 0) {
						depositBasedCompensation.append(PROPOSAL_MESSAGE
								.get(messageKey + i));
						depositBasedCompensation.append(TAB);
						depositBasedCompensation
								.append(PERCENTAGE_FORMAT_WITH_3DECIMAL
										.format(mqBean
												.getFloatValue(vDepositBasedCompIndex
														.get(i)))
										+ "%");
					}
				}
			}
			// Nothing flagged means both the heading and the text are removed.
			if (depositBasedCompensation.length() == 0) {
				valueMap.put("DBCHDG", DELETE);
				valueMap.put("DBCINFO", DELETE);
			} else {
				valueMap.put("DBCINFO", depositBasedCompensation.toString());
			}
		} else{
			// CMDEPF is not "Y" and pinpoint pricing is off, so no deposit-based section.
			valueMap.put("DBCHDG", DELETE);
			valueMap.put("DBCINFO", DELETE);
		}
		
		// SPA_SBR_SELECTED is written on every path, from the request's financial representative
		// indicator.
		if(requestData.isFinancialRepresentativeIndicator()){
			valueMap.put("SPA_SBR_SELECTED", "Y");
		}else{
			valueMap.put("SPA_SBR_SELECTED", "N");
		}
	}


    /**
     * RIA / DC FEES - RIAFEE
     * PINPOINT FEE SECTION
     * 
     * @param mqBean
     * @param valueMap
     */
    public static void setRiaFeesPinpoint(MessageBean mqBean,
            LinkedHashMap<String, Object> valueMap) {

        // Get Asset Based Fee
        float riaFeeAssetBased = 0;
        // Each BigDecimal field is converted to float through its string form. Null is treated as
        // 0, and 0 turns the matching section off.
        if (mqBean.getBigDecimalValue("RIA_FEES_ASSET_BASED") != null) {
            riaFeeAssetBased = Float.parseFloat(mqBean.getBigDecimalValue("RIA_FEES_ASSET_BASED")
                    .toString());
        }

        // Get Dollar Based Fee
        float riaFeeDollarBased = 0;
        if (mqBean.getBigDecimalValue("RIA_FEES_DOLLAR_BASED") != null) {
            riaFeeDollarBased = Float.parseFloat(mqBean.getBigDecimalValue("RIA_FEES_DOLLAR_BASED")
                    .toString());
        }

        // Set Asset Based Fee
        if (riaFeeAssetBased != 0) {
            // The asset-based amount is shown bold with its symbol. When it is zero the value is
            // an empty string rather than DELETE, so the sentence around it shrinks.
            valueMap.put("RIAS_CZERO_EM_SECTION", BOLD_START_TAG
                    + DataFormatterRules.getFormattedRoundFloatValueWithSymbol(riaFeeAssetBased)
                    + BOLD_END_TAG);
        } else {
            valueMap.put("RIAS_CZERO_EM_SECTION", "");
        }

        // Set Dollar Based Fee
        if (riaFeeDollarBased != 0) {
            // The dollar-based fee is shown bold with two decimals, followed by the per-month,
            // per-participant text.
            valueMap.put("RIA_DB_SERV_CZERO_SECTION", BOLD_START_TAG
                    + DOLLAR_FORMAT_WITH_2_DECIMAL.format((double) riaFeeDollarBased) + BOLD_END_TAG + " "
                    + PER_MONTH_PER_PARTICIPANT);
        } else {
            valueMap.put("RIA_DB_SERV_CZERO_SECTION", "");
        }

        // Set the AND if both asset based and dollar based fees are present
        if (riaFeeAssetBased != 0 && riaFeeDollarBased != 0) {
            // AND_TEXT joins the two fees only when both are present.
            valueMap.put("AND", " " + AND_TEXT + " ");
        } else {
            valueMap.put("AND", "");
        }

        // Show fee section only if either asset based or dollar based fees present
        if (riaFeeAssetBased == 0 && riaFeeDollarBased == 0) {
            // RIA_AVAILABLE depends only on these two fees; the rates and flat fees read below do
            // not affect it.
            valueMap.put("RIA_AVAILABLE", "N");
        } else {
            valueMap.put("RIA_AVAILABLE", "Y");
        }

        // Set Asset Based Fee
        float riaAssetBasedFee = Float.valueOf(DataFormatterRules
                .getFormattedRoundFloatValueWithoutSymbol(Float.valueOf(mqBean
                        .getFloatValue("OUT-RF-RIA-REQPCT"))));
        // The asset-based fee availability comes from OUT-RF-RIA-REQPCT after rounding.
        // RIAS_AB_FEE_AMOUNT is written only when that value is nonzero.
        if (riaAssetBasedFee != 0) {
            valueMap.put("RIA_ASSET_BASED_FEE_AVAILABLE", "Y");
            valueMap.put("RIAS_AB_FEE_AMOUNT", BOLD_START_TAG
                    + DataFormatterRules.getFormattedRoundFloatValueWithSymbol(riaAssetBasedFee)
                    + BOLD_END_TAG);
        } else {
            valueMap.put("RIA_ASSET_BASED_FEE_AVAILABLE", "N");
        }

        // Set Basis Points Max Rate
        float riaBpsMaxRate = 0;
        if (mqBean.getBigDecimalValue("RIA_FEE_BPS_MAX_RATE") != null) {
            riaBpsMaxRate = Float.parseFloat(mqBean.getBigDecimalValue("RIA_FEE_BPS_MAX_RATE")
                    .toString());
        }

        // Set Basis Points Max Amount
        float riaBpsMaxAmount = 0;
        if (mqBean.getBigDecimalValue("RIA_FEE_BPS_MAX_AMOUNT") != null) {
            riaBpsMaxAmount = Float.parseFloat(mqBean.getBigDecimalValue("RIA_FEE_BPS_MAX_AMOUNT")
                    .toString());
        }

        // Set Base Points Max Values
        if (riaBpsMaxRate != 0) {
            // The max rate decides availability. The max amount is then written even when it is 0,
            // and without bold, unlike the minimum amount below.
            valueMap.put("RIA_BPS_AMOUNT_AVAILABLE", "Y");
            valueMap.put("BPS_MAX_RATE",
                    BOLD_START_TAG
                            + DataFormatterRules
                                    .getFormattedRoundFloatValueWithSymbol(riaBpsMaxRate)
                            + BOLD_END_TAG);
            valueMap.put("BPS_MAX_AMOUNT",
                    DOLLAR_FORMAT_WITH_2_DECIMAL.format((double) riaBpsMaxAmount));
        } else {
            valueMap.put("RIA_BPS_AMOUNT_AVAILABLE", "N");
        }

        // Set Basis Points Min Rate
        float riaBpsMinRate = 0;
        if (mqBean.getBigDecimalValue("RIA_FEE_BPS_MIN_RATE") != null) {
            riaBpsMinRate = Float.parseFloat(mqBean.getBigDecimalValue("RIA_FEE_BPS_MIN_RATE")
                    .toString());
        }

        // Set Basis Points Min Amount
        float riaBpsMinAmount = 0;
        if (mqBean.getBigDecimalValue("RIA_FEE_BPS_MIN_MONTHLY_AMOUNT") != null) {
            riaBpsMinAmount = Float.parseFloat(mqBean
                    .getBigDecimalValue("RIA_FEE_BPS_MIN_MONTHLY_AMOUNT").toString());
        }

        // Set Base Points Min Values
        if (riaBpsMinRate != 0) {
            // Same pattern for the minimum rate, but the monthly minimum amount is wrapped in bold
            // tags.
            valueMap.put("RIA_BPS_MIN_AMOUNT_AVAILABLE", "Y");
            valueMap.put("BPS_MIN_RATE",
                    BOLD_START_TAG
                            + DataFormatterRules
                                    .getFormattedRoundFloatValueWithSymbol(riaBpsMinRate)
                            + BOLD_END_TAG);
            valueMap.put("BPS_MIN_AMOUNT", BOLD_START_TAG
                    + DOLLAR_FORMAT_WITH_2_DECIMAL.format((double) riaBpsMinAmount) + BOLD_END_TAG);
        } else {
            valueMap.put("RIA_BPS_MIN_AMOUNT_AVAILABLE", "N");
        }

        // Get Assest Charges Blended Rate
        float riaFeeAcBlend = 0;
        if (mqBean.getBigDecimalValue("RIA_FEE_AC_BLEND") != null) {
            riaFeeAcBlend = Float.parseFloat(mqBean.getBigDecimalValue("RIA_FEE_AC_BLEND")
                    .toString());
        }

        // Set Assest Charges Blended Rate
        if (riaFeeAcBlend != 0) {
            // The blended asset charge rate shows only when nonzero; otherwise only the flag is
            // written.
            valueMap.put("RIA_BLENDED_AVAILABLE", "Y");
            valueMap.put("RIA_FEE_ASSET_BASED_BLENDED",
                    BOLD_START_TAG
                            + DataFormatterRules
                                    .getFormattedRoundFloatValueWithSymbol(riaFeeAcBlend)
                            + BOLD_END_TAG);
        } else {
            valueMap.put("RIA_BLENDED_AVAILABLE", "N");
        }

        // Get Assest Charges Tiered Rate
        float riaFeeAcTiered = 0;
        if (mqBean.getBigDecimalValue("RIA_FEE_AC_TIERED") != null) {
            riaFeeAcTiered = Float.parseFloat(mqBean.getBigDecimalValue("RIA_FEE_AC_TIERED")
                    .toString());
        }

        // Set Assest Charges Tiered Rate
        if (riaFeeAcTiered != 0) {
            // The tiered asset charge rate follows the same nonzero rule.
            valueMap.put("RIA_TIERED_AVAILABLE", "Y");
            valueMap.put("RIA_AC_TIERED", BOLD_START_TAG
                    + DataFormatterRules.getFormattedRoundFloatValueWithSymbol(riaFeeAcTiered)
                    + BOLD_END_TAG);
        } else {
            valueMap.put("RIA_TIERED_AVAILABLE", "N");
        }

        // Get Flat Fee Pre-Headcount Payment Amount
        float riaFlatFeePreHead = 0;
        if (mqBean.getBigDecimalValue("RIA_FLAT_FEE_PRE_HEAD") != null) {
            riaFlatFeePreHead = Float.parseFloat(mqBean.getBigDecimalValue("RIA_FLAT_FEE_PRE_HEAD")
                    .toString());
        }

        // Set Flat Fee Pre-Headcount Payment Amount
        if (riaFlatFeePreHead != 0) {
            // The flat fee before headcount is shown in bold dollar format when nonzero.
            valueMap.put("RIA_FLAT_FEE_PRE_HEAD_AVAILABLE", "Y");
            valueMap.put("RIAS_FLAT_FEE_PRE_HEAD", BOLD_START_TAG
                    + DOLLAR_FORMAT_WITH_2_DECIMAL.format((double) riaFlatFeePreHead) + BOLD_END_TAG);
        } else {
            valueMap.put("RIA_FLAT_FEE_PRE_HEAD_AVAILABLE", "N");
        }

        // Get Flat Fee monthly converted to monthly prepayment for the remainder of the year
        float riaFlatFeeProrataConv = 0;
        if (mqBean.getBigDecimalValue("RIA_FLAT_FEE_PRORATA_CONVERTED") != null) {
            riaFlatFeeProrataConv = Float.parseFloat(mqBean
                    .getBigDecimalValue("RIA_FLAT_FEE_PRORATA_CONVERTED").toString());
        }

        // Get Flat Fee prorated
        float riaFlatFeeProrata = 0;
        if (mqBean.getBigDecimalValue("RIA_FLAT_FEE_PRORATA") != null) {
            riaFlatFeeProrata = Float.parseFloat(mqBean.getBigDecimalValue("RIA_FLAT_FEE_PRORATA")
                    .toString());
        }

        // Set Flat Fee monthly converted to monthly prepayment for the remainder of the year
        if (riaFlatFeeProrataConv != 0) {
            // Availability depends on the converted monthly amount. The yearly figure is the
            // prorated fee times 12, so 25 becomes 300 through NUMBER_FORMAT.
            valueMap.put("RIA_FLAT_FEE_PRORATA_CONVERTED_AVAILABLE", "Y");
            valueMap.put("RIAS_PRORATA_FEE", BOLD_START_TAG
                    + DOLLAR_FORMAT_WITH_2_DECIMAL.format((double) riaFlatFeeProrataConv)
                    + BOLD_END_TAG);
            valueMap.put("RIAS_PRORATA_CL_CHARGE_FEE",
                    NUMBER_FORMAT.format((double) (riaFlatFeeProrata * 12)));

        } else {
            valueMap.put("RIA_FLAT_FEE_PRORATA_CONVERTED_AVAILABLE", "N");
        }

        /*
         * Merrill Lynch sections: combination of FAS & RIA fees
         */

        // Get FAS Dollar Based Fee
        float cofidaFeeDollarBased = 0;
        // These three values are read on every call but are used only in the combined section
        // below.
        if (mqBean.getBigDecimalValue("COFID_FLAT_FEE_PRORATA_CONVERTED") != null) {
            cofidaFeeDollarBased = Float.parseFloat(mqBean.getBigDecimalValue(
                    "COFID_FLAT_FEE_PRORATA_CONVERTED").toString());
        }

        // Get FAS Prorata Flat Fee
        float cofidaFlatProrataFee = 0;
        if (mqBean.getBigDecimalValue("COFID_FLAT_FEE_PRORATA") != null) {
            cofidaFlatProrataFee = Float.parseFloat(mqBean
                    .getBigDecimalValue("COFID_FLAT_FEE_PRORATA").toString());
        }

        // Get FAS Asset Based Fee
        float cofidaAssetBasedFee = 0;
        if (mqBean.getBigDecimalValue("COFID_FEE_BPS_MIN_RATE") != null) {
            cofidaAssetBasedFee = Float.parseFloat(mqBean
                    .getBigDecimalValue("COFID_FEE_BPS_MIN_RATE").toString());
        }

        // Check if the document is for Merrill Lynch
        boolean isMerrillLynchDocument = Boolean.TRUE.equals(mqBean
                .getValue("MERRILL_LYNCH_INDICATOR"));

        // When the indicator is not Boolean.TRUE, including null, none of the ML_ keys is written.
        // The template then sees whatever the map already held.
        if (isMerrillLynchDocument) {

            // calculate the sum of asset based fees of RIA and FAS
            float totalAssetBasedFee = riaFeeAssetBased + cofidaAssetBasedFee;

            // calculate the sum of flat prorate fees of RIA and FAS
            float totalProrataFee = riaFlatFeeProrata + cofidaFlatProrataFee;

            // calculate the sum of dollar based fees of RIA and FAS
            float totalDollarBasedFee = riaFeeDollarBased + cofidaFeeDollarBased;

            // Set Asset Based Fee
            if (totalAssetBasedFee != 0) {
                // The combined asset-based fee adds the two sources, for example 0.10 + 0.05 =
                // 0.15, shown bold with a symbol.
                valueMap.put("ML_RIAS_AB_SECTION",
                        BOLD_START_TAG
                                + DataFormatterRules
                                        .getFormattedRoundFloatValueWithSymbol(totalAssetBasedFee)
                                + BOLD_END_TAG);
            } else {
                valueMap.put("ML_RIAS_AB_SECTION", "");
            }

            // convert the monthly prorata fee to a yearly amount
            float flatFeeProrataYearly = totalProrataFee * 12;

            // Sets the formatted yearly fee
            if (flatFeeProrataYearly != 0) {
                // The yearly prorated amount is the combined monthly prorated fee times 12, for
                // example (20 + 5) × 12 = 300.
                valueMap.put("ML_RIA_PRORATA_SECTION", BOLD_START_TAG
                        + NUMBER_FORMAT.format((double) flatFeeProrataYearly) + BOLD_END_TAG);
            } else {
                valueMap.put("ML_RIA_PRORATA_SECTION", "");
            }

            // Set the AND if the asset based fee and flat fee are present
            if (totalAssetBasedFee != 0 && totalProrataFee != 0) {
                // ML_AND requires both an asset-based fee and a prorated flat fee.
                valueMap.put("ML_AND", " " + AND_TEXT + " ");
            } else {
                valueMap.put("ML_AND", "");
            }

            // Set the Prorata dollar fees if present
            if (totalDollarBasedFee != 0 && flatFeeProrataYearly != 0) {
                // The dollar sentence needs both a dollar-based sum and a yearly prorated amount.
                // Tokens are replaced in order: the monthly dollar amount first, the yearly amount
                // second.
                valueMap.put("ML_RIA_PRORATA_DOLLAR_SECTION", " "
                        + DataFormatter.replaceTokensInString(
                                ML_RIA_PRORATA_DOLLAR_SECTION_TEXT,
                                BOLD_START_TAG
                                        + DOLLAR_FORMAT_WITH_2_DECIMAL
                                                .format((double) totalDollarBasedFee)
                                        + BOLD_END_TAG,
                                BOLD_START_TAG
                                        + NUMBER_FORMAT.format((double) flatFeeProrataYearly)
                                        + BOLD_END_TAG));
            } else {
                valueMap.put("ML_RIA_PRORATA_DOLLAR_SECTION", "");
            }

            // Show the ML fee section only if either asset based or dollar based fees present
            if (totalAssetBasedFee == 0 && totalDollarBasedFee == 0) {
                // Availability depends on the asset and dollar sums; the prorated sum alone does
                // not enable the section.
                valueMap.put("ML_RIA_AVAILABLE", "N");
            } else {
                valueMap.put("ML_RIA_AVAILABLE", "Y");
            }
        }

        // Get Wilshire Fee
        float wilshireFee = 0;
        // The fee is read only to set the availability flag; its amount is never written to the
        // map.
        if (mqBean.getBigDecimalValue("WILSHIRE_FEE") != null) {
            wilshireFee = Float.parseFloat(mqBean.getBigDecimalValue("WILSHIRE_FEE").toString());
        }

        // set the service alternative addendum selection (321)
        valueMap.put("WILSHIRE_321_SELECTION", mqBean.getStringValue("WILSHIRE_321_SELECTION"));

        // set the flat dollar fee - standard rates (338)
        valueMap.put("WILSHIRE_338_SELECTION", mqBean.getStringValue("WILSHIRE_338_SELECTION"));

        // Set Wilshire fee availability
        if (wilshireFee != 0) {
            // Any nonzero fee, including a negative one, marks the fee as available.
            valueMap.put("WILSHIRE_FEE_AVAILABLE", "Y");
        } else {
            valueMap.put("WILSHIRE_FEE_AVAILABLE", "N");
        }

    }

    /**
     * TPA - STANDING LOAN FEES - RKA
     * 
     * @param mqBean
     * @param valueMap
     */
    public static void setTpaStandingLoanFees(MessageBean mqBean,
            LinkedHashMap<String, Object> valueMap) {

        // Builds the standing loan fee paragraph for TPALSU2 from several message parts.
        StringBuffer tpaStandingLoanFees = new StringBuffer(""); // $NON-NLS-1$

        // Standing loan fee applies only when TPA-LSU-FEE is non-zero and not a Total Care proposal
        if (mqBean.getFloatValue("TPA-LSU-FEE") != 0
                && !DocumentParserRules.isTotalCareProposal(mqBean)) {
            // The paragraph needs a nonzero TPA-LSU-FEE (negative counts) and a proposal for which
            // isTotalCareProposal is false.
            valueMap.put("TPALSU1", MESSAGE_85);

            // Standing Loan Fee Field
            tpaStandingLoanFees.append(MESSAGE_86);

            // RA457 leaves out the first statute phrase, so the sentence goes straight to "
            // Internal Revenue Code.".
            if (!"RA457".equals(mqBean.getStringValue("PRODID"))) {
                tpaStandingLoanFees.append(" Employee Retirement Income Security Act or the"); // $NON-NLS-1$
            }
            tpaStandingLoanFees.append(" Internal Revenue Code. "); // $NON-NLS-1$

            tpaStandingLoanFees.append(MESSAGE_87);
            tpaStandingLoanFees.append(" of "); // $NON-NLS-1$
            // The fee follows " of " in dollar format with two decimals.
            tpaStandingLoanFees.append(DocumentParserRules.getFormattedValue(
                    mqBean.getFloatValue("TPA-LSU-FEE"), DOLLAR_FORMAT_WITH_2_DECIMAL)); // $NON-NLS-1$

            // Opens a parenthesis that MESSAGE_88 continues.
            tpaStandingLoanFees.append(" ("); // $NON-NLS-1$
            tpaStandingLoanFees.append(MESSAGE_88);

            valueMap.put("TPALSU2", tpaStandingLoanFees.toString()); // $NON-NLS-1$
            // Adds a checkbox and an input line with a fixed maximum amount, written next to the
            // paragraph.
            valueMap.put("TP_CHK", CHECKBOX_SIZE_12);
            valueMap.put("TPALSU3",
                    " $" + TEXT_INPUT_WITH_UNDERLINE + "(to a maximum of $250.00) for each loan taken from the contract."); // $NON-NLS-1$
        } else {
            // Without a fee, all four placeholders are removed.
            valueMap.put("TP_CHK", DELETE);
            valueMap.put("TPALSU1", DELETE);
            valueMap.put("TPALSU2", DELETE);
            valueMap.put("TPALSU3", DELETE);
        }

    }

    /**
     * PRODUCT OPTIONS - DEFAULT INVESTMENT OPTION SECTION
     * 
     * @param mqBean
     * @param valueMap
     * @throws DataParsingException
     */
    public static void setDefaultInvestmentOptions(MessageBean mqBean,
            LinkedHashMap<String, Object> valueMap) throws DataParsingException {
        // The presale code drives DIO_T1 and YIO_TAB and adds the NTMP extras. Codes other than
        // NTMP, NEW, STD and OTMP remove both texts.
        String presale = InvestmentPolicyStatementAssistService.getpresale(mqBean);

        // Clients outside PR get OR and the three star texts. PR replaces OR with a zero-height
        // spacer and removes the star texts.
        if (!"PR".equalsIgnoreCase(mqBean.getStringValue("CLNTST"))) {
            valueMap.put("OR_TXT", "OR");
            valueMap.put("STAR_TXT1", MESSAGE_1288);
            valueMap.put("STAR_TXT3", MESSAGE_1330);
            valueMap.put("STAR_TXT2", MESSAGE_1289);
        } else {
            // hide other redundant OR
            valueMap.put("OR_TXT", SPACE_BEFORE_ZERO_FONT_SIZE_ONE);
            valueMap.put("STAR_TXT1", DELETE);
            valueMap.put("STAR_TXT2", DELETE);
            valueMap.put("STAR_TXT3", DELETE);
        }

        // NTMP or NEW with alignment "Y" uses MESSAGE_1242_1, and without alignment MESSAGE_1242.
        // STD or OTMP uses MESSAGE_1243 and MESSAGE_1261. The tab text is shared within each pair.
        if ("Y".equals(mqBean.getStringValue("ALIGNMENT_INDICATOR"))
                && ("NTMP".equals(presale) || "NEW".equals(presale))) {
            valueMap.put("DIO_T1", MESSAGE_1242_1);
            valueMap.put("YIO_TAB", MESSAGE_1260);
        } else if ("NTMP".equals(presale) || "NEW".equals(presale)) {
            valueMap.put("DIO_T1", MESSAGE_1242);
            valueMap.put("YIO_TAB", MESSAGE_1260);
        } else if ("STD".equals(presale) || "OTMP".equals(presale)) {
            valueMap.put("DIO_T1", MESSAGE_1243);
            valueMap.put("YIO_TAB", MESSAGE_1261);
        } else {
            valueMap.put("DIO_T1", DELETE);
            valueMap.put("YIO_TAB", DELETE);
        }

        // build DMAP text here
        StringBuffer dmapDIOText = new StringBuffer("");
        // DMAP adds its text. The second sentence needs an eligible or selected discount and
        // ALIGNMENT_INDICATOR exactly "N", so null excludes it.
        if (DocumentParserRules.isDMAPImplemented(mqBean)) {
            dmapDIOText.append(DC_RKA_DMAP_DIO_TEXT_1);
            if ((DocumentParserRules.isDMAPDiscountEligibile(mqBean) || DocumentParserRules
                    .isDMAPDiscountSelected(mqBean)) && "N".equals(mqBean.getStringValue("ALIGNMENT_INDICATOR"))) {
                dmapDIOText.append(" ");
                dmapDIOText.append(DC_RKA_DMAP_DIO_TEXT_2);
            }
        }

        // NTMP appends MESSAGE_1244 to the same buffer, so DIO_3D may hold both the DMAP and the
        // NTMP text. CON_OPT follows XPCTXFDP.
        if ("NTMP".equals(presale)) {
            dmapDIOText.append(ENTER);
            dmapDIOText.append(MESSAGE_1244 + ENTER); // $NON-NLS-1$

            valueMap.put("HYB_T", ENTER_PARAGRAPH_START_SPACE_BEFORE_ZERO + MESSAGE_1246);
            if (mqBean.getIntValue("XPCTXFDP") == 0) {
                valueMap.put("CON_OPT", "N");
                valueMap.put("DIO_3D1", DELETE);
            } else {
                valueMap.put("CON_OPT", "Y");
                valueMap.put("DIO_3D1", MESSAGE_1245);
            }
        } else {
            // Presale codes other than NTMP get no conversion option text and no HYB_T heading.
            valueMap.put("CON_OPT", "N");
            valueMap.put("DIO_3D1", DELETE);
            valueMap.put("HYB_T", "");

        }

        // DIO_3D becomes an empty string rather than DELETE when there is neither DMAP nor NTMP
        // text.
        if (dmapDIOText.length() > 0) {
            valueMap.put("DIO_3D", dmapDIOText.toString());
        } else {
            valueMap.put("DIO_3D", "");
        }
        // SEND_SERVICE_SELECTED "N" sets AVAILABLE to "Y". Any other value, including null, sets
        // NOT_AVAILABLE and the send text. These flags are read back below.
        if ("N".equals(mqBean.getStringValue("SEND_SERVICE_SELECTED"))) {
            valueMap.put("DIO_SEND_FLAG_AVAILABLE", "Y");
            valueMap.put("DIO_SEND_FLAG_NOT_AVAILABLE", "N");
            valueMap.put("DIO_SEND_3D", "");
        } else {
            valueMap.put("DIO_SEND_FLAG_AVAILABLE", "N");
            valueMap.put("DIO_SEND_FLAG_NOT_AVAILABLE", "Y");
            valueMap.put("DIO_SEND_3D", DIO_SEND_3D_TEXT);
        }
        // Creating Mappings for Personal Brokerage Account / U.S. Bank Corporation Indicator
        // selection
        if ("Y".equals(mqBean.getStringValue("PBA-IND"))) {
            // The PBA label gets a "**" superscript followed by the competing-fund list for "NPB"
            // (New York) or "PBA" when that list is not empty.
            String starText = "";
            String cmpStr = DocumentParserRules.isNewyorkProposal(mqBean) ? "NPB" : "PBA";// $NON-NLS-1$
            // $NON-NLS-2$
            String cmpFunds = FundTableParserRules.getCompetingFundListAsString(cmpStr, mqBean);
            if (StringUtils.isNotEmpty(cmpFunds)) {
                starText = SUPER_TAG_FONT_SIZE_EIGHT_BOLD_GRAY + "**" + cmpFunds + END_FONT8_TAG;
            }
            valueMap.put("PBA1", "<G>Personal Brokerage Account (PBA)</G>" + starText
                    + " - provided by U.S. Bank.");
        } else {
            valueMap.put("PBA1", DELETE);
        }

        // Only Boolean.TRUE adds the additional text. Null or FALSE writes the suppress text with
        // a leading space.
        if (Boolean.TRUE.equals(mqBean.getValue("JHI_TDF_FLAG"))) {
            valueMap.put("DIO_JHI_SUPPRESS", "");
            valueMap.put("DIO_JHI_ADDTL", DIO_JHI_ADDTL_TEXT);
        } else {
            valueMap.put("DIO_JHI_SUPPRESS", " " + DIO_JHI_SUPPRESS_TEXT);
            valueMap.put("DIO_JHI_ADDTL", "");
        }

        // display selection banners results
        if ("N".equals(mqBean.getValue("WILSHIRE_338_SELECTION"))
                && "N".equals(valueMap.get("RJ338_SHORTLIST_DOC_FLAG"))
                && Boolean.FALSE.equals(mqBean.getValue("JHI_TDF_FLAG"))) {
            // The block flags are written only when the 338 selection is "N",
            // RJ338_SHORTLIST_DOC_FLAG already in the map is "N", and the TDF flag is exactly
            // FALSE. Otherwise neither key is touched.
            if ("Y".equals(valueMap.get("DIO_SEND_FLAG_AVAILABLE"))) {
                valueMap.put("DIO_BLOCK_1", "Y");
                valueMap.put("DIO_BLOCK_2", "N");
            } else {
                valueMap.put("DIO_BLOCK_2", "Y");
                valueMap.put("DIO_BLOCK_1", "N");
            }
        }
    }

	/**
	 * These class-level fields are replaced on every call to setConversionOptions, so they hold
	 * whatever the most recent call loaded.
	 *
	 * These lists are static, so every instance shares them. A null list is treated as empty: no
	 * fund gets a bullet, a UBS entry or an "NC".
	 *
	 * These static fields are shared by every call in the JVM. A null list or map here counts as
	 * empty in the guarded checks below.
	 */
	private static List<String> fundfeewaiverList = null;

	/**
	 * Keyed by fund code and checked only with containsKey, to decide where an "NC" superscript
	 * goes.
	 */
	private static Map<String, Fund> restrictedFunds=null;

	/**
	 * Holds the 321-covered fund codes for the print date and state. setCapitalPreservationFund
	 * reloads it as well.
	 */
	private static List<String> ubs321CoveredFunds = null;	

	/**
	 * Tested with contains("321") by the fund-list builders and the general-information setter. It
	 * must be loaded before those run.
	 */
	private static String cofidInvestmentValue = null;// for NC selection

	/**
	 * Sets the conversion options for RKA
	 * 
	 */
	public static void setConversionOptions(MessageBean mqBean, LinkedHashMap<String, Object> valueMap) throws DataParsingException {
		// A failed fee-waiver lookup aborts with DataParsingException. The other three lookups
		// only print the trace and continue, leaving their field as an earlier call set it, or
		// null.
		try {
			fundfeewaiverList = MessageDAO.getFundFeeWaiverIndicator();
		} catch (SystemException e) {
			throw new DataParsingException("MessageDAO.getFundFeeWaiverIndicator method Failed" + e.getMessage(), e);
		}
		
		try {
			restrictedFunds=MessageDAO.getRestrictedFunds();
		} catch (SystemException e) {
			e.printStackTrace();
		}

		try {
			ubs321CoveredFunds = MessageDAO.getUBS321CoveredFunds(DocumentParserRules.getProposalPrintDate(mqBean), DocumentParserRules.isNewyorkProposal(mqBean));
		} catch (SystemException e) {
			e.printStackTrace();
		}		
		
		try {
			cofidInvestmentValue=MessageDAO.getCoFidType(new BigDecimal(mqBean.getStringValue("PROPNO")));
		} catch (SystemException e) {
			e.printStackTrace();
		}
		
		boolean isQDIASelected = DocumentParserRules.isQDIASelected(mqBean);
		boolean isQDIACSSelected = DocumentParserRules.isQDIACSSelected(mqBean);
		StringBuffer conversionOptions = new StringBuffer("");
		String strCheckbox = CHECKBOX_SIZE_12;
		String sIPS_TEXT = "";
		String presale = InvestmentPolicyStatementAssistService.getpresale(mqBean);
		boolean bIPS_VAL = false;
		// FSW_IND is copied as-is for the template.
		valueMap.put("FSW_IND", mqBean.getStringValue("FSW_IND"));
		// Retrieve conversion options
		if ("Y".equals(mqBean
				.getStringValue("INDIV-ROLLOVER-IND"))) {
			// An individual rollover removes every conversion and DMAP conversion key.
			valueMap.put("CNV1", DELETE);
			valueMap.put("CNV_CHK1", DELETE);
			valueMap.put("CNV_CHK2", DELETE);
			valueMap.put("CNV_CHK3", DELETE);
			valueMap.put("CNV2", DELETE);
			valueMap.put("CNV3", DELETE);
			valueMap.put("CNV4", DELETE);
			valueMap.put("CNV5", DELETE);
			valueMap.put("CNV6", DELETE);
			valueMap.put("CNV7", DELETE);
			valueMap.put("DMAP_CONV_TEXT_1", DELETE);
			valueMap.put("DMAP_CONV_TEXT_2", DELETE);
			valueMap.put("DMAP_CONV_TEXT_3", DELETE);
			valueMap.put("DMAP_CONV_TEXT_4", DELETE);
			valueMap.put("DMAP_CONV_TEXT_5", DELETE);
			valueMap.put("DMAP_CONV_TEXT_6", DELETE);
			valueMap.put("DMAP_CONV_TEXT_7", DELETE);
			valueMap.put("CNV_DMAP_CHK1", DELETE);
			valueMap.put("CNV_DMAP_CHK2", DELETE);
			valueMap.put("CNV_DMAP_CHK3", DELETE);
			valueMap.put("CNV_DMAP_CHK4", DELETE);
			valueMap.put("CNV_DMAP_CHK5", DELETE);
		} else if ((mqBean.getIntValue("XPCTXFDP") > 0)
				&& (mqBean.getIntValue("XPCTIFDP") <= 0)) {
			// The conversion section needs an expected external transfer percentage and no
			// internal one. DMAP then chooses among three layouts, all of which keep CNV1 and
			// CNV2.
			if (DocumentParserRules.isDMAPImplemented(mqBean)) {
				valueMap.put("CNV1", MESSAGE_101);
				valueMap.put("CNV2", MESSAGE_102);
				// With the discount selected, the first text carries the credit percentage with
				// three decimals. Boxes 1 and 2 are checked, and boxes 4 and 5 are not.
				if (DocumentParserRules.isDMAPDiscountSelected(mqBean)) {
					float dmapDiscountCreditPercentage = DocumentParserRules.getDMAPDiscountCreditPercentage(mqBean);
					StringBuffer conversionOption = new StringBuffer("");
					conversionOption.append(DC_RKA_CONV_OPT_DMAP_SELECTED_TEXT_1);
					conversionOption.append(" ");
					conversionOption.append(DocumentParserRules.getFormattedThreeDecimalFloatValue(dmapDiscountCreditPercentage));
					conversionOption.append(" ");
					conversionOption.append(DC_RKA_CONV_OPT_DMAP_SELECTED_TEXT_2);
					valueMap.put("DMAP_CONV_TEXT_1", conversionOption.toString());															
					valueMap.put("DMAP_CONV_TEXT_2", DC_RKA_CONV_OPT_DMAP_SELECTED_TEXT_3);
					valueMap.put("DMAP_CONV_TEXT_3", DC_RKA_CONV_OPT_DMAP_SELECTED_TEXT_4);
					valueMap.put("DMAP_CONV_TEXT_5", DC_RKA_CONV_OPT_DMAP_SELECTED_TEXT_6);
					valueMap.put("DMAP_CONV_TEXT_6", DC_RKA_CONV_OPT_DMAP_SELECTED_TEXT_7);
					valueMap.put("DMAP_CONV_TEXT_7", DC_RKA_CONV_OPT_DMAP_SELECTED_TEXT_8);
					valueMap.put("CNV_DMAP_CHK1", CHECKBOX_SIZE_12_CHECKED);
					valueMap.put("CNV_DMAP_CHK2", CHECKBOX_SIZE_12_CHECKED);
					valueMap.put("CNV_DMAP_CHK4", CHECKBOX_SIZE_12);
					valueMap.put("CNV_DMAP_CHK5", CHECKBOX_SIZE_12);
					// In all three DMAP variants, RA457 drops box 3 and text 4.
					if (DocumentParserRules.isRA457Product(mqBean)) {
						valueMap.put("CNV_DMAP_CHK3", DELETE);
						valueMap.put("DMAP_CONV_TEXT_4", DELETE);
					} else {
						valueMap.put("CNV_DMAP_CHK3", CHECKBOX_SIZE_12);
						valueMap.put("DMAP_CONV_TEXT_4", DC_RKA_CONV_OPT_DMAP_AVAILABLE_TEXT_5);
					}
					// The DMAP layout removes the plain checkbox rows and CNV3 to CNV7.
					valueMap.put("CNV_CHK1", DELETE);
					valueMap.put("CNV_CHK2", DELETE);
					valueMap.put("CNV_CHK3", DELETE);
					valueMap.put("CNV3", DELETE);
					valueMap.put("CNV4", DELETE);
					valueMap.put("CNV5", DELETE);
					valueMap.put("CNV6", DELETE);
					valueMap.put("CNV7", DELETE);
				} else if (DocumentParserRules.isDMAPDiscountEligibile(mqBean)) {
					// Eligible but not selected: the percentage comes from the eligible getter,
					// and every box is unchecked.
					float dmapDiscountCreditPercentage = DocumentParserRules.getEligibleDMAPDiscountCreditPercentage(mqBean);
					StringBuffer conversionOption = new StringBuffer("");
					conversionOption.append(DC_RKA_CONV_OPT_DMAP_AVAILABLE_TEXT_1);
					conversionOption.append(" ");
					conversionOption.append(DocumentParserRules.getFormattedThreeDecimalFloatValue(dmapDiscountCreditPercentage));
					conversionOption.append(" ");
					conversionOption.append(DC_RKA_CONV_OPT_DMAP_AVAILABLE_TEXT_2);
					valueMap.put("DMAP_CONV_TEXT_1", conversionOption.toString());														
					valueMap.put("DMAP_CONV_TEXT_2", DC_RKA_CONV_OPT_DMAP_AVAILABLE_TEXT_3);
					valueMap.put("DMAP_CONV_TEXT_3", DC_RKA_CONV_OPT_DMAP_AVAILABLE_TEXT_4);
					valueMap.put("DMAP_CONV_TEXT_5", DC_RKA_CONV_OPT_DMAP_AVAILABLE_TEXT_6);
					valueMap.put("DMAP_CONV_TEXT_6", DC_RKA_CONV_OPT_DMAP_AVAILABLE_TEXT_7);
					valueMap.put("DMAP_CONV_TEXT_7", DC_RKA_CONV_OPT_DMAP_AVAILABLE_TEXT_8);
					valueMap.put("CNV_DMAP_CHK1", CHECKBOX_SIZE_12);
					valueMap.put("CNV_DMAP_CHK2", CHECKBOX_SIZE_12);
					valueMap.put("CNV_DMAP_CHK4", CHECKBOX_SIZE_12);
					valueMap.put("CNV_DMAP_CHK5", CHECKBOX_SIZE_12);
					if (DocumentParserRules.isRA457Product(mqBean)) {
						valueMap.put("CNV_DMAP_CHK3", DELETE);
						valueMap.put("DMAP_CONV_TEXT_4", DELETE);
					} else {
						valueMap.put("CNV_DMAP_CHK3", CHECKBOX_SIZE_12);
						valueMap.put("DMAP_CONV_TEXT_4", DC_RKA_CONV_OPT_DMAP_AVAILABLE_TEXT_5);
					}
					valueMap.put("CNV_CHK1", DELETE);
					valueMap.put("CNV_CHK2", DELETE);
					valueMap.put("CNV_CHK3", DELETE);
					valueMap.put("CNV3", DELETE);
					valueMap.put("CNV4", DELETE);
					valueMap.put("CNV5", DELETE);
					valueMap.put("CNV6", DELETE);
					valueMap.put("CNV7", DELETE);
				} else {

					// Neither selected nor eligible: no first text and the NOT_AVAILABLE texts,
					// while text 4 for non-RA457 comes from DC_RKA_CONV_OPT_DMAP_AVAILABLE_TEXT_5
					// as in the other variants.
					valueMap.put("DMAP_CONV_TEXT_1", DELETE);
					valueMap.put("DMAP_CONV_TEXT_2", DC_RKA_CONV_OPT_DMAP_NOT_AVAILABLE_TEXT_1);
					valueMap.put("DMAP_CONV_TEXT_3", DC_RKA_CONV_OPT_DMAP_NOT_AVAILABLE_TEXT_2);
					valueMap.put("DMAP_CONV_TEXT_5", DC_RKA_CONV_OPT_DMAP_NOT_AVAILABLE_TEXT_4);
					valueMap.put("DMAP_CONV_TEXT_6", DC_RKA_CONV_OPT_DMAP_NOT_AVAILABLE_TEXT_5);
					valueMap.put("DMAP_CONV_TEXT_7", DC_RKA_CONV_OPT_DMAP_NOT_AVAILABLE_TEXT_6);
					valueMap.put("CNV_DMAP_CHK1", CHECKBOX_SIZE_12);
					valueMap.put("CNV_DMAP_CHK2", CHECKBOX_SIZE_12);
					valueMap.put("CNV_DMAP_CHK4", CHECKBOX_SIZE_12);
					valueMap.put("CNV_DMAP_CHK5", CHECKBOX_SIZE_12);
					if (DocumentParserRules.isRA457Product(mqBean)) {
						valueMap.put("CNV_DMAP_CHK3", DELETE);
						valueMap.put("DMAP_CONV_TEXT_4", DELETE);
					} else {
						valueMap.put("CNV_DMAP_CHK3", CHECKBOX_SIZE_12);
						valueMap.put("DMAP_CONV_TEXT_4", DC_RKA_CONV_OPT_DMAP_AVAILABLE_TEXT_5);
					}
					valueMap.put("CNV_CHK1", DELETE);
					valueMap.put("CNV_CHK2", DELETE);
					valueMap.put("CNV_CHK3", DELETE);
					valueMap.put("CNV3", DELETE);
					valueMap.put("CNV4", DELETE);
					valueMap.put("CNV5", DELETE);
					valueMap.put("CNV6", DELETE);
					valueMap.put("CNV7", DELETE);
				}
			} else {
				// Without DMAP, all DMAP keys are removed. The plain rows are shown, with box 2
				// checked and MESSAGE_1325 added to CNV3 when QDIA is selected.
				valueMap.put("DMAP_CONV_TEXT_1",DELETE);
				valueMap.put("DMAP_CONV_TEXT_2",DELETE);
				valueMap.put("DMAP_CONV_TEXT_3",DELETE);
				valueMap.put("DMAP_CONV_TEXT_4",DELETE);
				valueMap.put("DMAP_CONV_TEXT_5",DELETE);
				valueMap.put("DMAP_CONV_TEXT_6",DELETE);
				valueMap.put("DMAP_CONV_TEXT_7",DELETE);
				valueMap.put("CNV_DMAP_CHK1", DELETE);
				valueMap.put("CNV_DMAP_CHK2", DELETE);
				valueMap.put("CNV_DMAP_CHK3", DELETE);
				valueMap.put("CNV_DMAP_CHK4", DELETE);
				valueMap.put("CNV_DMAP_CHK5", DELETE);
				valueMap.put("CNV1", MESSAGE_101);
				valueMap.put("CNV_CHK1", CHECKBOX_SIZE_12);
				if (isQDIASelected) {
					strCheckbox = CHECKBOX_SIZE_12_CHECKED;
					conversionOptions.append(MESSAGE_1325);
				}
				valueMap.put("CNV_CHK2", strCheckbox);
				valueMap.put("CNV_CHK3", CHECKBOX_SIZE_12);
				valueMap.put("CNV2", MESSAGE_102);
				// Three spaces separate MESSAGE_103 from the QDIA note, which is empty when QDIA
				// is not selected.
				valueMap.put("CNV3", MESSAGE_103 + "   "
						+ conversionOptions);
				valueMap.put("CNV4", MESSAGE_104);
				valueMap.put("CNV5", MESSAGE_105);
				valueMap.put("CNV6", MESSAGE_106);
				valueMap.put("CNV7", MESSAGE_107);
			}
		} else {
			// No expected external transfer, or some internal transfer: every conversion key is
			// removed.
			valueMap.put("CNV1",DELETE);
			valueMap.put("CNV_CHK1",DELETE);
			valueMap.put("CNV_CHK2",DELETE);
			valueMap.put("CNV_CHK3",DELETE);
			valueMap.put("CNV2",DELETE);
			valueMap.put("CNV3",DELETE);
			valueMap.put("CNV4",DELETE);
			valueMap.put("CNV5",DELETE);
			valueMap.put("CNV6",DELETE);
			valueMap.put("CNV7",DELETE);
			valueMap.put("DMAP_CONV_TEXT_1",DELETE);
			valueMap.put("DMAP_CONV_TEXT_2",DELETE);
			valueMap.put("DMAP_CONV_TEXT_3",DELETE);
			valueMap.put("DMAP_CONV_TEXT_4",DELETE);
			valueMap.put("DMAP_CONV_TEXT_5",DELETE);
			valueMap.put("DMAP_CONV_TEXT_6",DELETE);
			valueMap.put("DMAP_CONV_TEXT_7",DELETE);
			valueMap.put("CNV_DMAP_CHK1", DELETE);
			valueMap.put("CNV_DMAP_CHK2", DELETE);
			valueMap.put("CNV_DMAP_CHK3", DELETE);
			valueMap.put("CNV_DMAP_CHK4", DELETE);
			valueMap.put("CNV_DMAP_CHK5", DELETE);
		}

		// The IPS table text needs both QDIA and the QDIA class-shift selection.
		if (isQDIASelected && isQDIACSSelected) {
			valueMap.put("IPS_TABLE_TXT", MESSAGE_1324);
		} else {
			valueMap.put("IPS_TABLE_TXT", "");
		}

		// GIO_INFO_PARA1 additionally requires that no IPS assist option is chosen.
		if (isQDIASelected && isQDIACSSelected
				&& StringUtils.isBlank(mqBean.getStringValue("IPS-ASSIST-OPT"))) {

			valueMap.put("GIO_INFO_PARA1", "Y");
		} else {
			valueMap.put("GIO_INFO_PARA1", "N");
		}

		valueMap.put("EAC", mqBean.getStringValue("EAC-IND"));

		// The cost-fees header has a separate DMAP variant.
		if(DocumentParserRules.isDMAPImplemented(mqBean)){
			valueMap.put("DC_RKA_CFEES_HEADER",DC_RKA_SUMMARY_OF_JH_CFEES_HEADER);
		}else{
			valueMap.put("DC_RKA_CFEES_HEADER",DC_RKA_SUMMARY_OF_CFEES_HEADER);
		}
		
		// The option is upper-cased, so "perf" still matches PERF below.
		if (StringUtils.isNotBlank(mqBean.getStringValue("IPS-ASSIST-OPT"))) {
			bIPS_VAL = true;
			sIPS_TEXT = StringUtils.upperCase(mqBean
					.getStringValue("IPS-ASSIST-OPT"));
		}
		conversionOptions = new StringBuffer("");
		// The four standard checkboxes are always drawn, with the chosen one in bold italic.
		// Custom appears only when chosen. For example, "bal" makes Balanced bold, leaves the
		// others plain and adds no Custom box.
		if (bIPS_VAL) {
			valueMap.put("IPS_VAL", "Y");
			conversionOptions.append(CHECKBOX_SIZE_12);
			conversionOptions.append(FONT_SIZE_8);
			if ("PERF".equals(sIPS_TEXT)) {
				conversionOptions.append("<B><I> Performance-based</I></B>");
			} else {
				conversionOptions.append(" Performance-based");
			}
			conversionOptions.append(END_TAG);

			conversionOptions.append("     ");
			conversionOptions.append(CHECKBOX_SIZE_12);
			conversionOptions.append(FONT_SIZE_8);
			if ("EXP".equals(sIPS_TEXT)) {
				conversionOptions.append("<B><I> Expense-based</I></B>");
			} else {
				conversionOptions.append(" Expense-based");
			}
			conversionOptions.append(END_TAG);

			conversionOptions.append("     ");
			conversionOptions.append(CHECKBOX_SIZE_12);
			conversionOptions.append(FONT_SIZE_8);
			if ("BAL".equals(sIPS_TEXT)) {
				conversionOptions.append("<B><I> Balanced</I></B>");
			} else {
				conversionOptions.append(" Balanced");
			}
			conversionOptions.append(END_TAG);

			conversionOptions.append("     ");
			conversionOptions.append(CHECKBOX_SIZE_12);
			conversionOptions.append(FONT_SIZE_8);

			if ("RISK".equals(sIPS_TEXT)) {
				conversionOptions.append("<B><I> Risk-Protected</I></B>");
			} else {
				conversionOptions.append(" Risk-Protected");
			}
			conversionOptions.append(END_TAG);

			if("CUST".equals(sIPS_TEXT)){
				conversionOptions.append("     ");
				conversionOptions.append(CHECKBOX_SIZE_12);
				conversionOptions.append(FONT_SIZE_8);
				conversionOptions.append("<B><I> Custom</I></B>");
				conversionOptions.append(END_TAG);
			}
			
			// The assist service fills the rest of the IPS content for product family "RA" after
			// IPS_OPTION is set.
			valueMap.put("IPS_OPTION", conversionOptions.toString());
			InvestmentPolicyStatementAssistService.investmentPolicyStatementAssistOption(mqBean, valueMap, "RA");
			InvestmentPolicyStatementAssistService.investmentPolicyStatementAssistOptionTT(mqBean, valueMap, "RA");
			if (isQDIASelected && isQDIACSSelected) {
				valueMap.put("IPS_TABLE_TXT", MESSAGE_1324);
			} else {
				valueMap.put("IPS_TABLE_TXT", "");
			}
			InvestmentPolicyStatementAssistService.investmentPolicyStatementAssetAllocationFunds(mqBean, valueMap, "RA");
			InvestmentPolicyStatementAssistService.setCapitalPreservationFund(mqBean, valueMap, "RA");
		} else {

			// No IPS option: pinpoint pricing builds the fund tables here, and other proposals use
			// SelectedInvestmentOption.
			valueMap.put("IPS_VAL", "N");
			if ("Y".equals(mqBean.getStringValue("PINPOINT_PRICING_INDICATOR"))) {
				// An instance is passed because investmentOptionsByAssetClass, the only instance
				// method here, overrides an InvestmentOptionTable method.
				FundTableParserRules.setSelectedInvestment(mqBean, valueMap, new RecordkeepingAgreementParserRules());
				// These two read fundfeewaiverList, restrictedFunds and cofidInvestmentValue,
				// which are loaded at the top of this method.
				guaranteedAccountsIOList(mqBean, valueMap);
				setCapitalPreservationFundSection(mqBean, valueMap);	
			} else {
				SelectedInvestmentOption.setSelectedInvestment(mqBean, valueMap, presale, "RA");
			}

		}
		
		// FID_STD is written on every path: the post-alignment text for "Y" (any case), otherwise
		// the pre-alignment text.
		if("Y".equalsIgnoreCase(mqBean.getStringValue("ALIGNMENT_INDICATOR"))){
			valueMap.put("FID_STD", POST_FID_STD_TEXT);			
		}else{
			valueMap.put("FID_STD", PRE_FID_STD_TEXT);
		}
	}


	/**
	 * Fills the GIFL section: intro messages, MACPAC fund lists for categories A, B or C, and the
	 * checkbox and MAC rows. Which messages apply depends on isGifl, GIFL-VERSION and pinpoint
	 * pricing.
	 */
	public static void setGuaranteedIncomeForLife(MessageBean mqBean,
			LinkedHashMap<String, Object> valueMap,
			SalesPrintRequestData requestData) throws DataParsingException {
		boolean isGIFL = DocumentParserRules.isGifl(mqBean);
		boolean isPrintGIFL = DocumentParserRules.isPrintGifl(mqBean);
		boolean isMacpacFundsA = false;
		boolean isMacpacFundsB = false;
		boolean isMacpacFundsC = false;

		// VERSION is copied on every call, whether or not GIFL applies.
		final String giflVersion = mqBean.getStringValue("GIFL-VERSION");
		valueMap.put("VERSION", giflVersion);

		// Neither GIFL flag set: the section keys are cleared. GIFL1, GIFL2 and ER_HDG get empty
		// strings, and the rest get DELETE.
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
			// Without pinpoint pricing, messages depend on isGifl, version G03 and the request's
			// GIFL indicator. The pinpoint branch below uses the _PINPOINT variants and no version
			// check.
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
			// macPac fills category A and B fund lists and reports whether each had funds. Those
			// results pick the MAC1 text.
			isMacpacFundsB = GuaranteedIncomeInformation.macPac("B", mqBean,
					valueMap, "RA");

			valueMap.put("CHK2", CHECKBOX_SIZE_12);

			if (isGIFL) {
				valueMap.put("CHK1", CHECKBOX_SIZE_12);
				// A and B both present gives MESSAGE_1207 or MESSAGE_172. B absent gives
				// MESSAGE_1208 or MESSAGE_170. A absent with B present writes no MAC1.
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
				// Print-only GIFL (isPrintGifl without isGifl) drops CHK1 and MAC1 and uses CHK3
				// with MAC2 to MAC5.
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
				// Only the pinpoint path reads category C and writes the GIFL_C flag.
				if (isMacpacFundsC) {
					valueMap.put("GIFL_C", "Y");
				} else {
					valueMap.put("GIFL_C", "N");
				}
				valueMap.put("CHK2", CHECKBOX_SIZE_12);

				if (isGIFL) {
					valueMap.put("CHK1", CHECKBOX_SIZE_12);
					// In the pinpoint path MAC1 needs both A and C; otherwise it is removed.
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
					// Pinpoint print-only GIFL removes every MAC row and checkbox.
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

	public static void setGuaranteedAccountsValues(MessageBean mqBean,
			LinkedHashMap<String, Object> valueMap, String docType)
			throws DataParsingException {
		// Delegates the three-argument overload. The four-argument overload used by setPricingData
		// fills different keys.
		GuaranteedAccounts.setGuaranteedAccountsValues(mqBean, valueMap,
				docType);
	}

	public static void setRiaValues(MessageBean mqBean,
			LinkedHashMap<String, Object> valueMap) throws DataParsingException {

		// The RIA text and its checkbox are written on every call.
		valueMap.put("RIA", MESSAGE_142);
		valueMap.put("RIA_CHK", CHECKBOX_SIZE_12);

		// XPF is "Y" from 100 expected participants upward (XPCTNPRT 100 or more).
		if (mqBean.getIntValue("XPCTNPRT") < 100) {
			valueMap.put("XPF", "N");
		} else {
			valueMap.put("XPF", "Y");
		}

		// TFF follows expected transfer deposits. TFF1 is three spaces only when XPCTNPRT is 100
		// or more.
		if (mqBean.getIntValue("XPCTXFDP") == 0) {
			valueMap.put("TFF", "N");
			valueMap.put("TFF1", "");
		} else {
			valueMap.put("TFF", "Y");
			if (mqBean.getIntValue("XPCTNPRT") < 100) {
				valueMap.put("TFF1", "");
			} else {
				valueMap.put("TFF1", "   ");
			}
		}
		String state = mqBean.getStringValue("CLNTST");
		// The four listed states remove CED1 to CED3 and show MESSAGE_138 in CED4. All other
		// states get the reverse.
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
			// Only ever set to "Y" here. In other cases the key keeps whatever the map held.
			valueMap.put("JH_PASSIVE_TRUSTEE_CHECK", "Y");

		}

		// Computed once and used for both the flag and the trustee signature text below.
		boolean johnHancockPassiveTrusteeApplicable = DocumentParserRules
				.isJohnHancockPassiveTrusteeApplicable(mqBean);

		if (johnHancockPassiveTrusteeApplicable) {
			valueMap.put("JH_PASSIVE_TRUSTEE_FLG", "Y");
		} else {
			valueMap.put("JH_PASSIVE_TRUSTEE_FLG", "N");
		}

		// R180 is "N" only for RA457.
		if ("RA457".equals(mqBean.getStringValue("PRODID"))) {
			valueMap.put("R180", "N");
		} else {
			valueMap.put("R180", "Y");
		}
		
		// The PERA rows appear only when isPera holds.
		if (DocumentParserRules.isPera(mqBean)) {
			valueMap.put("PERA1", MESSAGE_123);
			valueMap.put("PERA2", MESSAGE_122);
		} else {
			valueMap.put("PERA1", DELETE);
			valueMap.put("PERA2", DELETE);
		}

		// DMAP sign option option for RIA
		StringBuffer signatureSection = new StringBuffer("");
		
		// SIGN_OPTION lists extra signed items, each ending with ", " so the template can continue
		// the sentence. For example, "conversion options, any applicable credit program, ".
		if (DocumentParserRules.isDMAPImplemented(mqBean)) {
			
			// Conversion options are listed only when there is neither an individual rollover nor
			// an expected internal transfer deposit.
			if(!DocumentParserRules.isIndividualRollover(mqBean) && !DocumentParserRules.isExpectedInternalTransferDeposit(mqBean))
			{
				signatureSection.append("conversion options, ");
			}
			
			if (DocumentParserRules.isDMAPDiscountSelected(mqBean)
					|| DocumentParserRules.isDMAPDiscountEligibile(mqBean)
					|| DocumentParserRules.getPriceCreditsToParticipant(mqBean) > 0.0f)
			{
				// The credit program phrase needs ALIGNMENT_INDICATOR exactly "N" and a selected
				// or eligible discount or a positive price credit.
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

		// GTWIND "V" shows LIB. DSR uses MESSAGE_1213 for G03 and MESSAGE_424 otherwise.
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
				
		// New York proposals set SIGNY to "Y" and use the "JNY" label, all others "JH".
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
	 * Returns the blended total asset charge. It is the last used band's amount when the
	 * first-year deposit exceeds the threshold, otherwise the first-year rate, each possibly read
	 * from the -NOEDT variant of the field.
	 */
	public static Float getTotalAssetCharge(MessageBean mqBean) {
		String sPaper = "";
		Float totalAssetCharges = 0.0f;
		// The suffix "-NOEDT" applies only when all three nested tests hold: EDTF "N", PFTYP "ACP"
		// and XPCTNPRT below 100. Otherwise the unsuffixed keys are read.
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
			// The last used slot gives the charge, so a slot count of 3 reads index 2.
			// ASSETCHRG-SLOTS-USED must be at least 1 and within the group's size.
			ArrayList<?> assetChrgBand = mqBean.getGroups("ASSETCHRG-BAND");
			int assetChrgSlotsUsed = mqBean
					.getIntValue("ASSETCHRG-SLOTS-USED");
			HashMap<?, ?> map = (HashMap<?, ?>) assetChrgBand
					.get(assetChrgSlotsUsed - 1);
			// The reduction flag picks RED-ASSETCHRG-AMT over ASSETCHRG-BAND-AMT. The values are
			// strings parsed with Float.parseFloat, so a missing key or non-numeric text throws.
			if ("Y".equals(mqBean.getStringValue("ASSETCHRG-REDF")))
				// there is reduction
				totalAssetCharges = Float.parseFloat((String) map
						.get("RED-ASSETCHRG-AMT" + sPaper));
			else
				totalAssetCharges = Float.parseFloat((String) map
						.get("ASSETCHRG-BAND-AMT" + sPaper));

		} else {

			// Below the threshold, the first-year rate field is read, for example
			// "1STYR-ASSETRATE-NOEDT" when the suffix applies.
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

		// The DC part sums class-shift and additional commission DC, and the PC part does the same
		// for PC.
		Float qdiaDcValue = mqBean.getFloatValue("QDIA-CLS-SHFT-DC")
				+ mqBean.getFloatValue("QDIA-ADD-COMM-DC");
		Float qdiaPcValue = mqBean.getFloatValue("QDIA-CLS-SHFT-PC")
				+ mqBean.getFloatValue("QDIA-ADD-COMM-PC");

		// The DC sentence needs QDIA selected. The PC sentence depends only on a positive PC sum.
		if (DocumentParserRules.isQDIASelected(mqBean) && (qdiaDcValue > 0)) {
			pricingCreditsText.append(MESSAGE_1314);
			pricingCreditsText.append(PERCENTAGE_FORMAT_WITH_3DECIMAL
					.format(qdiaDcValue) + "%");
			pricingCreditsText.append(MESSAGE_1315);
		}

		if (qdiaPcValue > 0) {
			// The justified break is inserted only between two sentences.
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

		// CMP2 is removed when neither sentence applies.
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
		// DISCONCHRG-BAND must hold at least one entry, since the first band is read
		// unconditionally.
		ArrayList<?> disContinueChargeList = mqBean
				.getGroups("DISCONCHRG-BAND");
		HashMap<?, ?> disContChargeMap = (HashMap<?, ?>) disContinueChargeList
				.get(0);
		// "Not applicable" when DISCF is "N", the first band amount is 0, or a reduction is
		// flagged and the first band's reduced amount is 0.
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
				// Walks the bands until one has amount 0 or seven have been read. The year comes
				// from the last positive band, preferring MAX when positive and otherwise MIN.
				// Example: amounts 5, 4, 0 with MAX 1 and 3 give " Charges apply for the first 3
				// contract years".
				do {
					disConChrgBandAmt = 0.0f;
					HashMap<?, ?> disContChargeMapItem = (HashMap<?, ?>) disContinueChargeList
							.get(disConChrgBandAmtCount);
					disConChrgBandAmt = Float.parseFloat((String) disContChargeMapItem
							.get("DISCONCHRG-BAND-AMT"));
					// A negative amount keeps the loop going but does not update the year.
					if (disConChrgBandAmt > 0) {
						if (Integer
								.parseInt((String) disContChargeMapItem
										.get("DISCONCHRG-BAND-MAX")) > 0) {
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
			// The leading space matters because the callers here append this text directly after
			// MESSAGE_97.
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

		// Only presale NEW is handled. Any other value throws after the branch, and DIO_LIST is
		// not written.
		String presale = InvestmentPolicyStatementAssistService
				.getpresale(mqBean);

		String sNewLine = "";

		StringBuffer sText = new StringBuffer("");
		boolean newLine = false;

		if ("NEW".equals(presale)) {
			// some charactes are still hard coded
			String SPACE_BEFORE = "             ";
			// The map is keyed by asset class, and its LCF list must be present for the loop
			// below.
			Map<String, ArrayList<FundFamilyVO>> suiteCodes = null;
			try {
				suiteCodes = DocumentParserRules.getIPSDefaultInvestmentOptions();
			} catch (SystemException e1) {
				throw new DataParsingException(e1.getMessage());
			}
			// fundSelection records which lifecycle families already have their line.
			// fundFamilyDescription holds each description with the indent prefix.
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
			// The loop is bounded by SEL-FUNDS-CNT, so the group must have at least that many
			// entries.
			for (int selectedFundIndex = 0; selectedFundIndex < mqBean
					.getIntValue("SEL-FUNDS-CNT"); selectedFundIndex++) {
				// Once any line is written, sNewLine becomes ENTER_RKA_DIO and stays so. The first
				// line has no separator and every later line has one.
				if (newLine) {
					newLine = false;
					sNewLine = ENTER_RKA_DIO;
				}
				HashMap<?, ?> selectedFundMap = (HashMap<?, ?>) selectedFundListInformation
						.get(selectedFundIndex);

				// Funds with risk category GW are skipped, as are funds with a DIOPCNT of 0.
				// DIOPCNT must be integer text.
				if (!("GW".equals((String) selectedFundMap.get("RISKCAT")))) {
					if (Integer.parseInt((String) selectedFundMap
							.get("DIOPCNT")) != 0) {
						Boolean isSelectedSuite = fundSelection
								.get((String) selectedFundMap
										.get("ORIGFAMILYCD"));
						// A fund qualifies if its GROUP-ORDNUM is nonzero, or if its family is a
						// known lifecycle family not yet listed.
						if ((Integer.parseInt((String) selectedFundMap
								.get("GROUP-ORDNUM")) != 0)
								|| ((null != isSelectedSuite) && (!isSelectedSuite))) {
							// The first qualifying fund of a known family writes the family
							// description with that fund's percentage. Later funds of that family
							// appear only with a nonzero GROUP-ORDNUM. Example: family X funds at
							// 60% and 40%, both ordnum 0, give one line "X 60%"; a nonzero ordnum
							// on the second adds its legal name at 40%.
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
								if (Integer.parseInt((String) selectedFundMap
										.get("GROUP-ORDNUM")) != 0) {
									newLine = true;
									sText.append(sNewLine);
									sText.append(SPACE_PRESERVE);
									// "&" is escaped because the list holds markup.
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
		// DIO_LIST is an empty string when no fund qualified.
		valueMap.put("DIO_LIST", sText.toString());
	}

	
	
	
	/**
	 * Method to set the 457 relevant texts. RA457
	 */
	public static void setNon457Text(MessageBean mqBean, LinkedHashMap<String, Object> valueMap) {
	
		// RA457 shows the 457 investment text and removes the non-457 one. Other products get the
		// reverse, together with the primary contact text.
		if(DocumentParserRules.isRA457Product(mqBean)){
			valueMap.put("NON_457_PRIM_CNT_TXT", "");
			valueMap.put("NON_457_INV_INFO", DELETE);
			valueMap.put("IS_457_INV_INFO", "");
			valueMap.put("IS_457_IND", "Y");
		}	else{
			valueMap.put("NON_457_PRIM_CNT_TXT", MESSAGE_NON_457_PRIMARY_CONTACT_TXT);
			valueMap.put("NON_457_INV_INFO", "");
			valueMap.put("IS_457_INV_INFO", DELETE);
			valueMap.put("IS_457_IND", "N");
		}				
	}
	
	/**
	 * Method to decide whether to generate PR text or default text. RA457
	 * 
	 * @param mqBean
	 * @param valueMap
	 */
	public static void setPRText(MessageBean mqBean, LinkedHashMap<String, Object> valueMap) {

		// isClientStatePR returns a string. Only "Y" selects the PR text; any other value keeps
		// the default text.
		if ("Y".equals(DocumentParserRules.isClientStatePR(mqBean))) {
			valueMap.put("NOT_PR", DELETE);
			valueMap.put("ISPR", "");
		} else {
			valueMap.put("ISPR", DELETE);
			valueMap.put("NOT_PR", "");
		}
	}
	

	/**
     * Method to set the DMAP & Eligible discount form by the business rules.
     * 
     * @param MessageBean mqBean
     * @param LinkedHashMap<String, Object> valueMap 
     * @throws DataParsingException 
     */
	public static void setDiscountCredits(MessageBean mqBean,
            LinkedHashMap<String, Object> valueMap) throws DataParsingException {
       
		// The percentage comes from the selected discount first, then the eligible one, else 0. It
		// is always written with three decimals.
		float dmapDiscountCreditPercentage = getDMAPCreditPercentage(mqBean);
		valueMap.put("DMAP_DISCOUNT_PERCENTAGE", DocumentParserRules.
				getFormattedThreeDecimalFloatValue(dmapDiscountCreditPercentage));
		if (DocumentParserRules.isDMAPDiscountSelected(mqBean)
                || DocumentParserRules.isDMAPDiscountEligibile(mqBean)) {			
            valueMap.put("DMAP_SELECTED_ELIGIBLE_IND", "Y");
		} else {
            valueMap.put("DMAP_SELECTED_ELIGIBLE_IND", "N");
		}
		if (DocumentParserRules.isDMAPImplemented(mqBean)){
			valueMap.put("DMAP_IND", "Y");
		}else{
			valueMap.put("DMAP_IND", "N");
		}
	}
	
	
	/**
	 * Method to set the signify Intermediary Contact  Info. RA
	 * 
	 */
public static void setIntermediaryContactInfo(MessageBean mqBean,	LinkedHashMap<String, Object> valueMap) {

	// The article chosen here matches the participant threshold: "the" below 100 expected
	// participants, "an" from 100 upward.
	if(mqBean.getIntValue("XPCTNPRT") < 100){
		valueMap.put("GREATER_THAN_99_PPTS" , "N" );
		valueMap.put("INTER_AN_THE_PINTEXT", "the" );
	}else{
		valueMap.put("GREATER_THAN_99_PPTS" , "Y" );
		valueMap.put("INTER_AN_THE_PINTEXT" , "an" );
	}
}
	
	/**
	 * Method to set up the TPA and Intermediaries fee with the asset and head
	 * fee. RK
	 * 
	 * @param MessageBean
	 */
	public static void setTotalCareInfo(MessageBean mqBean, LinkedHashMap<String, Object> valueMap) {
		// The asset-based fee is rounded through the formatter, while the per-head amount is used
		// raw.
		float tpaAssetBasedFee = Float.valueOf(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbol(Float.valueOf(mqBean.getFloatValue("OUT-RF-TPA-REQPCT"))));
		float tpaMonthlyPerHead = mqBean.getFloatValue("TPACHRG-PRT-AMT");
		// When isTotalCareProposal holds, BUNDLE_GA_INDICATOR is "Y" and a fixed contact block is
		// written. The TPA fee keys below are not written on this path.
		if (DocumentParserRules.isTotalCareProposal(mqBean)) {
			valueMap.put("BUNDLE_GA_INDICATOR", "Y");
			valueMap.put("PAYMENTS_BY_JH", "");
			valueMap.put("TPA_JH_FIRM_NAME", TEXT_INPUT_JH_TPA_START
					+ BOLD_START_8_TAG + TPA_JH_FIRM_NAME_TEXT
					+ BOLD_END_8_TAG + TEXT_INPUT_TPA_END);
			valueMap.put("TPA_JH_ADDRESS", TEXT_INPUT_JH_TPA_START
					+ BOLD_START_8_TAG + TPA_JH_ADDRESS_TEXT + BOLD_END_8_TAG
					+ TEXT_INPUT_TPA_END);
			valueMap.put("TPA_JH_TELEPHONE", TEXT_INPUT_CENTER_JH_TPA_START
					+ BOLD_START_8_TAG + TPA_JH_TELEPHONE_TEXT
					+ BOLD_END_8_TAG + TEXT_INPUT_TPA_END);
			valueMap
					.put("TPA_JH_FAX", TEXT_INPUT_CENTER_JH_TPA_START
							+ BOLD_START_8_TAG + TPA_JH_FAX_TEXT
							+ BOLD_END_8_TAG + TEXT_INPUT_TPA_END);
		} else {
			valueMap.put("BUNDLE_GA_INDICATOR", "N");
			valueMap.put("PAYMENTS_BY_JH", PAYMENTS_BY_JH_TO_INTERMEDIARIES);
			// The bundle flag needs the bean's BUNDLE_GA_INDICATOR exactly "N" plus a positive
			// asset-based or per-head fee.
			if ("N".equals(mqBean.getStringValue("BUNDLE_GA_INDICATOR"))
					&& (tpaAssetBasedFee > 0 || tpaMonthlyPerHead > 0)) {
				valueMap.put("TPA_BUNDLE_GA_INDICATOR", "Y");
			} else {
				valueMap.put("TPA_BUNDLE_GA_INDICATOR", "N");
			}

			if (tpaAssetBasedFee > 0) {
				valueMap.put("TPA_ASSET_BASED_FLAG", "Y");
				valueMap.put(
						"TPA_ASSETBASED_FEE",
						BOLD_START_TAG
								+ DataFormatterRules.getFormattedRoundFloatValueWithSymbol(Float.valueOf(tpaAssetBasedFee)) 
								+ BOLD_END_TAG);
				// AND_TEXT joins the asset-based fee and the per-head fee only when both are
				// positive.
				if (tpaMonthlyPerHead > 0) {
					valueMap.put("ASSET_BASED_AND_TEXT", " " + AND_TEXT + " ");
				} else {
					valueMap.put("ASSET_BASED_AND_TEXT", "");
				}
			} else {
				valueMap.put("TPA_ASSET_BASED_FLAG", "N");
				valueMap.put("TPA_ASSETBASED_FEE", "");
				valueMap.put("ASSET_BASED_AND_TEXT", "");
			}

			// The per-head fee is shown bold in dollar format.
			if (tpaMonthlyPerHead > 0) {
				valueMap.put("TPA_MONTHLY_PER_HEAD_FLAG", "Y");
				valueMap
						.put(
								"TPA_MONTHLY_PER_HEAD",
								BOLD_START_TAG
										+ DOLLAR_FORMAT_WITH_2_DECIMAL
												.format(tpaMonthlyPerHead)
										+ BOLD_END_TAG);
				valueMap.put("TPA_MONTHLY_PER_HEAD_FLAG", "Y");
			} else {
				valueMap.put("TPA_MONTHLY_PER_HEAD", "");
				valueMap.put("TPA_MONTHLY_PER_HEAD_FLAG", "N");
			}
		}

	}
	
	/**
     * @param MessageBean
     *            mqBean
     * @return float DMAPCreditPrecentage
     */
    private static float getDMAPCreditPercentage(MessageBean mqBean) {
    	
    	// A selected discount takes precedence over an eligible one. Neither gives 0.
    	float dmapDiscountCreditPercentage = 0f;
    
        if (DocumentParserRules.isDMAPDiscountSelected(mqBean)) {        	
        	dmapDiscountCreditPercentage = DocumentParserRules.getDMAPDiscountCreditPercentage(mqBean);
         } else if (DocumentParserRules.isDMAPDiscountEligibile(mqBean)) {
        	 dmapDiscountCreditPercentage = DocumentParserRules.getEligibleDMAPDiscountCreditPercentage(mqBean);       
         }
     
        return dmapDiscountCreditPercentage;
    }
    
	/**
     * Fills the value map with the pricing sections of the recordkeeping agreement.
     * 
     * @param mqBean
     * @param valueMap
     * @param documentType
     * @param requestData
     * @throws DataParsingException
     */
    public static void setPricingData(MessageBean mqBean,
            LinkedHashMap<String, Object> valueMap, String documentType, SalesPrintRequestData requestData) throws DataParsingException {
    	
    	// Pinpoint pricing entry point. The section setters run in this fixed order, and each
    	// writes its own keys into the same map.
    	String sPresale = InvestmentPolicyStatementAssistService.getpresale(mqBean);
		// Selected investments come first, with the document type passed through.
		SelectedInvestmentOption.setSelectedInvestment(mqBean, valueMap, sPresale, documentType);
    	InvestmentAndIndirectCompensationInfo.setInvestmentAndIndirectCompensation(mqBean, valueMap, documentType,requestData);
		DocumentParserRules.setProposalNumberRKAPricing(mqBean, valueMap,
				documentType);
		setChangesAndCorrectionsData(mqBean, valueMap, documentType, requestData);
        setErisaTableData(mqBean, valueMap, documentType,requestData);
		Assumption.setRKAPinpointAssumptions(mqBean, valueMap, documentType);	
		DetailsOfEstimatedAnnualPlanCosts
				.setDetailsOfEstimatedAnnPlanCostScreenData(mqBean, valueMap,
						documentType, requestData);
		DetailsOfEstimatedAnnualPlanCosts
				.setDetailsOfEstimatedAnnPlanCostScreenDataNew(mqBean, valueMap,
						documentType, requestData);
		SummaryofEstimatedAnnualPlanCosts.setEstimatedAnnualPlanCostsSectionData(mqBean, valueMap, documentType, requestData);
		// The rounding adjustment runs right after the detail and summary cost setters, so it sees
		// the values they wrote.
		new EstimatedAnnualPlanCostsRoundingAdjustment(mqBean, valueMap, documentType, requestData).adjust();
		setJohnHancockRecordKeepingServicesData(mqBean, valueMap,documentType,requestData);
		setDioCreditProgram(mqBean, valueMap, documentType, requestData);
		// This setter reads EFF_DATE from the map and cofidInvestmentValue. That field is assigned
		// only in setConversionOptions, which this method does not call.
		setGeneralInformationData(mqBean, valueMap, documentType, requestData);
		setConversionOptioins(mqBean, valueMap, documentType, requestData);
		setGuaranteedAccountsValues(mqBean, valueMap, documentType,requestData);
		setRiaFeesPinpoint(mqBean, valueMap);
		setTrusteeInfoGraph(mqBean, valueMap,
				documentType, requestData);
		setFootnoteSectionData(mqBean, valueMap);
		setGuaranteedIncomeInforamtion(mqBean, valueMap);
		
		// The annual flat dollar fee appears with two decimals and a symbol when the summary rules
		// say it applies. Otherwise the flag is "N" and the value is removed.
		if (SummaryofEstimatedAnnualPlanCosts
				.isAnnuallyFlatDollarFeeApplicable(mqBean)){
			BigDecimal annualFlatDollarFee = mqBean
					.getBigDecimalValue("ANNUAL_FLAT_DOLLAR_FEE");
			valueMap.put("ANNUAL_FLAT_DOLLAR_FEE_FLAG", "Y");
			valueMap
					.put("ADMIN_FLAT_DOLLAR_VALUE",
							DocumentParserRules
									.getFormattedTwoBigDecimalFloatValueWithSymbol(annualFlatDollarFee));
		}else{
			valueMap.put("ANNUAL_FLAT_DOLLAR_FEE_FLAG", "N");
			valueMap.put("ADMIN_FLAT_DOLLAR_VALUE", DELETE);
		}				
    }	   
	
	   /**
     * Sets the conversion option texts and check boxes.
     * 
     * @param mqBean
     * @param valueMap
     * @param documentType
     * @param requestData
     */
	public static void setConversionOptioins(MessageBean mqBean,
			LinkedHashMap<String, Object> valueMap, String documentType, SalesPrintRequestData requestData) {				
		 // The first branch needs both flags Boolean.TRUE, expected external transfers and
		 // rollover "N". It sets only JH_TDF_JQDIA_FLAG and leaves CONV_DISP_RKA unwritten.
		 if (Boolean.TRUE.equals(mqBean.getValue("JHI_TDF_FLAG"))
				&& Boolean.TRUE.equals(mqBean.getValue("JH_JQDIA_IND"))
				&& mqBean.getIntValue("XPCTXFDP") != 0
				&& "N".equals(mqBean.getStringValue("INDIV-ROLLOVER-IND"))) {
			valueMap.put("JH_TDF_JQDIA_FLAG", "Y");
		} else if ((!Boolean.FALSE.equals(mqBean.getValue("JHI_TDF_FLAG"))
				&& !Boolean.FALSE.equals(mqBean.getValue("JH_JQDIA_IND")))
				|| mqBean.getIntValue("XPCTXFDP") == 0
				|| !"N".equals(mqBean.getStringValue("INDIV-ROLLOVER-IND"))) {
			// Hidden when neither flag is FALSE (null counts as not FALSE), when there are no
			// external transfers, or when rollover is not exactly "N". For example, TDF TRUE with
			// JQDIA null lands here.
			valueMap.put("CONV_DISP_RKA", "N");
			valueMap.put("JH_TDF_JQDIA_FLAG", "N");
		} else {
			// Shown only when at least one of the two flags is exactly FALSE, there are external
			// transfers, and rollover is "N".
			valueMap.put("CONV_DISP_RKA", "Y");

			// Paragraph 1 is for a selected discount and paragraph 2 for an eligible, unselected
			// one, both needing alignment "N". Both quote getDMAPDiscountPercentage with three
			// decimals.
			if (DocumentParserRules.isDMAPDiscountSelected(mqBean)
					&& "N"
							.equals(mqBean.getStringValue("ALIGNMENT_INDICATOR"))) {
				StringBuffer convFirPara = new StringBuffer();
				convFirPara.append(RKA_CONV_OPTIONS_PARA1_TEXT);
				convFirPara
						.append(" "
								+ DocumentParserRules
										.getFormattedThreeDecimalFloatValue(Float
												.valueOf(DocumentParserRules
														.getDMAPDiscountPercentage(mqBean)))
								+ " ");
				convFirPara.append(RKA_CONV_OPTIONS_PARA1_TEXT1);
				valueMap.put("RKA_CONV_OPTIONS_PARA1", convFirPara.toString());
			} else {
				valueMap.put("RKA_CONV_OPTIONS_PARA1", DELETE);
			}
			if (!DocumentParserRules.isDMAPDiscountSelected(mqBean)
					&& DocumentParserRules.isDMAPDiscountEligibile(mqBean)
					&& "N"
							.equals(mqBean.getStringValue("ALIGNMENT_INDICATOR"))) {
				StringBuffer convSecPara = new StringBuffer();
				convSecPara.append(RKA_CONV_OPTIONS_PARA2_TEXT);
				convSecPara
						.append(" "
								+ DocumentParserRules
										.getFormattedThreeDecimalFloatValue(Float
												.valueOf(DocumentParserRules
														.getDMAPDiscountPercentage(mqBean)))
								+ " ");
				convSecPara.append(RKA_CONV_OPTIONS_PARA2_TEXT1);
				valueMap.put("RKA_CONV_OPTIONS_PARA2", convSecPara.toString());
			} else {
				valueMap.put("RKA_CONV_OPTIONS_PARA2", DELETE);
			}
		}
					
		// JH_ENROLLMENT is only ever set to "Y": no external or internal transfer, or an
		// individual rollover.
		if ((mqBean.getIntValue("XPCTXFDP") == 0 && mqBean
				.getIntValue("XPCTIFDP") == 0)
				|| DocumentParserRules.isIndividualRollover(mqBean)) {
			valueMap.put("JH_ENROLLMENT", "Y");
		}
		
		// The header checkbox and first checkbox are pre-checked for a selected discount with
		// alignment "N".
		if (DocumentParserRules.isDMAPDiscountSelected(mqBean)
				&& "N".equals(mqBean.getStringValue("ALIGNMENT_INDICATOR"))) {
			valueMap.put("RKA_CHK_HEAD", CHECKBOX_SIZE_12_CHECKED);
			valueMap.put("RKA_CHK1", CHECKBOX_SIZE_12_CHECKED);
		} else {
			valueMap.put("RKA_CHK_HEAD", CHECKBOX_SIZE_12);
			valueMap.put("RKA_CHK1", CHECKBOX_SIZE_12);
		}

		// RKA_CHK2 appears for products other than RA457 whose send service is not "Y".
		if (!StringUtils.equals(mqBean.getStringValue("PRODID"), "RA457")
				&& !"Y".equals(mqBean.getStringValue("SEND_SERVICE_SELECTED"))) {
			valueMap.put("RKA_CHK2", CHECKBOX_SIZE_12);
		}else{
			valueMap.put("RKA_CHK2", DELETE);
		}
		 // A null or any value other than "Y" shows the send checkbox and election texts.
		 if ("Y".equals(mqBean.getStringValue("SEND_SERVICE_SELECTED"))) {
				valueMap.put("SEND_RKA_CHK", DELETE);				
				valueMap.put("PPT_ELECTION", DELETE);
				valueMap.put("SEND_PPT_ELECTION", DELETE);
			} else {
				valueMap.put("SEND_RKA_CHK", CHECKBOX_SIZE_12);				
				valueMap.put("PPT_ELECTION", PPT_ELECTION_HD);
				valueMap.put("SEND_PPT_ELECTION", SEND_PPT_ELECTION_TEXT);
			}

		
		
			// IPM_SERVICE_CHECK follows isPlanAdviceSelected.
			if (DocumentParserRules.isPlanAdviceSelected(mqBean)) {
				valueMap.put("IPM_SERVICE_CHECK", "Y");
			}
		else {
			valueMap.put("IPM_SERVICE_CHECK", "N");
		}
	}	
	
	/**
	 * Sets the guaranteed account effective date and, unless the class name ends in "1", the GAR1 message.
	 */
	public static void setGuaranteedAccountsValues(MessageBean mqBean, LinkedHashMap<String, Object> valueMap, String documentType,SalesPrintRequestData requestData) throws DataParsingException {		
		// The effective date is written only when present. Otherwise GAINFO1_PINPOINT keeps
		// whatever the map held.
		Date effDate = mqBean.getDateValue("LAST_MONTH_END_DATE");
		if(effDate != null)
			valueMap.put("GAINFO1_PINPOINT", DocumentParserRules.documentDateFormatWithoutCommaSpace(PROPOSAL_FORMAT.format(effDate)));
		// CLSNAME must be non-null and non-empty. A last character of "1" blanks GAR1_PINPOINT,
		// and any other last character shows the message, for example for a name ending in "2".
		String clsname = mqBean.getStringValue("CLSNAME");
		if(!("1").equals(clsname.substring(clsname.length()-1)))
			valueMap.put("GAR1_PINPOINT", MESSAGE_GAR1_PINPOINT);
		else
			valueMap.put("GAR1_PINPOINT", "");
		
	}

	/**
	 * Shows the trustee info section when the rounded trustee fee is not zero.
	 */
	public static void setTrusteeInfoGraph(MessageBean mqBean, LinkedHashMap<String, Object> valueMap, String documentType,SalesPrintRequestData requestData){
		// PINPOINT_TRUSTEE_FEE is read as a string and must be numeric text. It is rounded through
		// the formatter and parsed back, so a fee that rounds to 0 hides the section.
		if(Float.parseFloat(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbol(Float.valueOf(mqBean.getStringValue("PINPOINT_TRUSTEE_FEE")))) !=0)
			valueMap.put("RKA_TRUSTEE_INFO", "Y");
		else
			valueMap.put("RKA_TRUSTEE_INFO", "N");
		
	}

	public static void setGeneralInformationData(MessageBean mqBean,
			LinkedHashMap<String, Object> valueMap, String documentType,
			SalesPrintRequestData requestData) throws DataParsingException {

		// RKA_GEN_INFO takes the post-alignment text for "Y" in any case, otherwise the
		// pre-alignment text.
		if ("Y".equalsIgnoreCase(mqBean.getStringValue("ALIGNMENT_INDICATOR")))
			valueMap.put("RKA_GEN_INFO", POST_ALIGNMENT_RKA_GEN_TEXT);
		else
			valueMap.put("RKA_GEN_INFO", PRE_ALIGNMENT_RKA_GEN_TEXT);

		if ("Y".equalsIgnoreCase(mqBean.getStringValue("ALIGNMENT_INDICATOR")))
			valueMap.put("RKA_GEN_INFO", POST_ALIGNMENT_RKA_GEN_TEXT);
		else
			valueMap.put("RKA_GEN_INFO", PRE_ALIGNMENT_RKA_GEN_TEXT);

		// FUND_CLASS is copied from the long class name, with no default when it is absent.
		String clsname = mqBean.getStringValue("FUND_CLASS_LONG_NAME");
		valueMap.put("FUND_CLASS", clsname);

		// cofidInvestmentValue holds what the latest setConversionOptions call loaded. A value
		// containing "321" adds the restricted-funds disclosure.
		if (cofidInvestmentValue.contains("321"))
			valueMap.put("RESTRICTED_FUNDS_CONTENT", RESTRICTED_FUNDS_DISCLOSURE);
		else
			valueMap.put("RESTRICTED_FUNDS_CONTENT", "");

		// The CHRGPCNT rate with three decimals replaces the token in the SSF text, after a
		// leading space.
		float ssfValue = mqBean.getFloatValue("CHRGPCNT");
		valueMap.put(
				"SSF_RATE",
				" "+DataFormatter
						.replaceTokensInString(
								PINPOINT_DCRKA_SSF_RATE_TEXT,
								DocumentParserRules
										.getFormattedThreeDecimalFloatValue(ssfValue)));

		// EFF_DATE must already be in the map. The AMC flag picks the class short name and the
		// pre-refresh template; otherwise the long class name is used.
		if ("Y".equals(mqBean.getStringValue("IS_AMC_DATE_VALUE")))
			valueMap.put(
					"SIO_TEXT",
					DataFormatter.replaceTokensInString(SIO_PRE_REFRESH,
							mqBean.getStringValue("CLSNAME"),
							(String) valueMap.get("EFF_DATE")));
		else
			valueMap.put(
					"SIO_TEXT",
					DataFormatter
							.replaceTokensInString(
									GI_RKA_DC,
									mqBean.getStringValue("FUND_CLASS_LONG_NAME"),
									(String) valueMap.get("EFF_DATE")));
		// RA457 blanks both ER texts to a single space. Other products get the texts wrapped in
		// spaces.
		if ("RA457".equalsIgnoreCase(mqBean.getStringValue("PRODID"))) {
			valueMap.put("ER_TEXT_PINPOINTT1", " ");
			valueMap.put("ER_TEXT_PINPOINTT2", " ");
		} else {
			valueMap.put("ER_TEXT_PINPOINTT1", " " + ER_TEXT_PINPOINTT1_TEXT
					+ " " + " ");
			valueMap.put("ER_TEXT_PINPOINTT2", " " + ER_TEXT_PINPOINTT2_TEXT
					+ " ");
		}

		// A selected discount (Boolean.TRUE only) shows the expense-ratio paragraph with the
		// credit percentage.
		if (Boolean.TRUE.equals(mqBean.getValue("DMAPDISCSELECTEDIND"))) {
			float dmapDiscountCreditPercentage = DocumentParserRules
					.getDMAPDiscountCreditPercentage(mqBean);
			valueMap.put("EXP_RATIO_PARA_PINPOINT", "Y");
			valueMap.put(
					"DMAP_DISC_PCNT_PINPOINT",
					DocumentParserRules
							.getFormattedThreeDecimalFloatValue(dmapDiscountCreditPercentage));

		} else {
			valueMap.put("EXP_RATIO_PARA_PINPOINT", "N");

			valueMap.put("DMAP_DISC_PCNT_PINPOINT", "");
		}

		// The IPS flag text appears whenever an IPS assist option is set.
		if (StringUtils.isNotBlank(mqBean.getStringValue("IPS-ASSIST-OPT"))) {
			valueMap.put("IPS_VAL_FSW_PINPOINT", " " + IPS_VAL_FSW_PINPOINT_TEXT);

		} else {
			valueMap.put("IPS_VAL_FSW_PINPOINT", "");
		}
	}

	public static void setDioCreditProgram(MessageBean mqBean,
			LinkedHashMap<String, Object> valueMap, String documentType,
			SalesPrintRequestData requestData) {

		// These five setters write disjoint keys, so their order does not change the result.
		setFundCostData(mqBean, valueMap, documentType, requestData);
		setThirdPartyTrusteeFees(mqBean, valueMap, documentType, requestData);
		setPaymentsJohnhancockRepresentatives(mqBean, valueMap, documentType,
				requestData);
		setPlanExpenseReductionAccount(mqBean, valueMap, documentType,
				requestData);
		setPlanExpenseReductionAccountText(mqBean, valueMap, documentType,
				requestData);
	}

	public static void setThirdPartyTrusteeFees(MessageBean mqBean,
			LinkedHashMap<String, Object> valueMap, String documentType,
			SalesPrintRequestData requestData) {

		// Uses the same rounding test on PINPOINT_TRUSTEE_FEE as setTrusteeInfoGraph, so both
		// flags agree.
		if (Float.valueOf(
				DataFormatterRules
						.getFormattedRoundFloatValueWithoutSymbol(Float
								.valueOf(mqBean
										.getStringValue("PINPOINT_TRUSTEE_FEE")))).floatValue() != 0.0F) {
			valueMap.put("TRUST_PER_FLAG", "Y");
		} else {
			valueMap.put("TRUST_PER_FLAG", "N");
		}

		// Setting Third-Party Trustee Fees

		float forumCost = DocumentParserRules
				.getTPAForumCompAssumption(mqBean);

		// With alignment "Y", the forum cost with two decimals fills the POST token. Products
		// other than RA457 add TPA_PAY_TEXT_1 before the second paragraph.
		StringBuffer tpaForumText = new StringBuffer();
		if ("Y".equals(mqBean.getStringValue("ALIGNMENT_INDICATOR"))) {
			tpaForumText.append(DataFormatter.replaceTokensInString(
					POST_AL_TPAF_TXT,
					DocumentParserRules.getFormattedTwoDecimalValue(String
							.valueOf(forumCost))));

			if ("RA457".equalsIgnoreCase(mqBean.getStringValue("PRODID"))) {
				tpaForumText.append("");
			} else {
				tpaForumText.append(TPA_PAY_TEXT_1);
			}
			tpaForumText
					.append(ENTER_WITH_SPACE_BEFORE_THREE_FONT_SIZE_EIGHT_JUSTIFIED);
			tpaForumText.append(POST_AL_TPAF_TXT1);
			valueMap.put("TPA_FORUM_TXT", tpaForumText.toString());
		} else {
			// Before alignment, the DB or DC variant is chosen by documentType containing "DB", so
			// documentType must be non-null.
			tpaForumText.append(documentType.contains("DB") ? PRE_AL_TPAF_TXT1_DB
					: PRE_AL_TPAF_TXT1_DC);
			tpaForumText
					.append(ENTER_WITH_SPACE_BEFORE_THREE_FONT_SIZE_EIGHT_JUSTIFIED);
			tpaForumText.append(PRE_AL_TPAF_TXT2);
			tpaForumText
					.append(ENTER_WITH_SPACE_BEFORE_THREE_FONT_SIZE_EIGHT_JUSTIFIED);
			tpaForumText.append(PRE_AL_TPAF_TXT3);
			tpaForumText
					.append(ENTER_WITH_SPACE_BEFORE_THREE_FONT_SIZE_EIGHT_JUSTIFIED);
			tpaForumText.append(PRE_AL_TPAF_TXT4);
			valueMap.put("TPA_FORUM_TXT", tpaForumText.toString());
		}
	}

	public static void setFundCostData(MessageBean mqBean,
			LinkedHashMap<String, Object> valueMap, String documentType,
			SalesPrintRequestData requestData) {

		// With alignment "Y", the underlying fund cost section shows only when both the TDF and
		// SVP flags are exactly Boolean.FALSE; null hides it.
		if ("Y".equals(mqBean.getStringValue("ALIGNMENT_INDICATOR"))) {
			if (Boolean.FALSE.equals(mqBean.getValue("JHI_TDF_FLAG"))
					&& Boolean.FALSE.equals(mqBean.getValue("SVP_FLAG"))) {
				valueMap.put("FCE_HD", "Underlying Fund Net Cost");
				valueMap.put("FCE_TXT", ALIGNMENT_FUND_COMPANY_EXP_TXT);
			} else {
				valueMap.put("FCE_HD", DELETE);
				valueMap.put("FCE_TXT", DELETE);
			}

		} else {
			valueMap.put("FCE_HD", "Fund company expenses");
			valueMap.put("FCE_TXT", FUND_COMPANY_EXP_TXT);
		}
	}

	public static void setPaymentsJohnhancockRepresentatives(MessageBean mqBean,
			LinkedHashMap<String, Object> valueMap, String documentType,
			SalesPrintRequestData requestData) {
		// The representative-payments flag is "Y" only for New York proposals.
		if (DocumentParserRules.isNewyorkProposal(mqBean)) {
			valueMap.put("RKA_PJHR_PINPOINT", "Y");
		} else {
			valueMap.put("RKA_PJHR_PINPOINT", "N");
		}
	}

	public static void setPlanExpenseReductionAccount(MessageBean mqBean,
			LinkedHashMap<String, Object> valueMap, String documentType,
			SalesPrintRequestData requestData) {
		// The PERA percentage is rounded through the formatter, and only a positive result shows
		// the section.
		if (Float.valueOf(
				DataFormatterRules
						.getFormattedRoundFloatValueWithoutSymbol(Float
								.valueOf(mqBean
										.getFloatValue("PINPOINT_PERA_PCT")))).floatValue() > 0.0F) {
			valueMap.put("RKA_PERA_PINPOINT", "Y");
		} else
			valueMap.put("RKA_PERA_PINPOINT", "N");
	}

	public static void setJohnHancockRecordKeepingServicesData(
			MessageBean mqBean, LinkedHashMap<String, Object> valueMap,
			String documentType, SalesPrintRequestData requestData) {
		// ALIGNMENT_INDICATOR "Y" uses the post-alignment heading, texts and OTHER_JHRPS.
		// Everything else uses the pre-alignment set.
		if ("Y".equals(mqBean.getStringValue("ALIGNMENT_INDICATOR"))) {
			valueMap.put("JH_RKS_HD", POST_RKA_HD_ALIGN);
			valueMap.put("JH_RKS_TXT", POST_RKA_TXT);
			valueMap.put("JH_RKS_TXT1", POST_RKA_TXT1);
			valueMap.put("OTHER_JHRPS", POST_RKA_HD_ALIGN);
		} else {
			valueMap.put("JH_RKS_HD", PRE_RKA_HD);
			valueMap.put("JH_RKS_TXT", PRE_RKA_TXT);
			valueMap.put("JH_RKS_TXT1", "");
			valueMap.put("OTHER_JHRPS", EAPC_JHRPS_TEXT);
		}

		// The send texts are blank only for an explicit "N"; null shows them.
		if ("N".equals(mqBean.getStringValue("SEND_SERVICE_SELECTED"))) {
			valueMap.put("JH_RKS_SEND", "");
			valueMap.put("JH_SEND_SERVICE", "");
		} else {
			valueMap.put("JH_RKS_SEND", POST_RKA_SEND_TXT);
			valueMap.put("JH_SEND_SERVICE", POST_RKA_SEND_SERVICE);
		}

		// A selected discount with alignment other than "Y" writes the credit sentence with the
		// percentage and a superscript caret marker. Every other case writes ". ".
		if (DocumentParserRules.isDMAPDiscountSelected(mqBean)) {
			if ("Y".equals(mqBean.getStringValue("ALIGNMENT_INDICATOR"))) {
				valueMap.put("RKA_JH_ANN_CRE_PINPOINT", ". ");
			} else {
				StringBuffer jhAnnualCredits = new StringBuffer();
				jhAnnualCredits.append(" " + RKA_JH_ANN_CRE_PINPOINT_TEXT + " ");
				jhAnnualCredits
						.append(DocumentParserRules
								.getFormattedThreeDecimalFloatValue(DocumentParserRules
										.getDMAPDiscountCreditPercentage(mqBean)));
				jhAnnualCredits.append(" "+RKA_JH_ANN_CRE_PINPOINT_TEXT1
						+ SUPER_TAG_GREY + "^"
						+ SUPER_END_TAG + ".");
				jhAnnualCredits.append(" "+RKA_JH_ANN_CRE_PINPOINT_TEXT2);
				valueMap.put("RKA_JH_ANN_CRE_PINPOINT",
						jhAnnualCredits.toString());
			}
		} else {
			valueMap.put("RKA_JH_ANN_CRE_PINPOINT", ". ");
		}

		// Discontinuance And Withdrawal Charges
		DiscontinuanceAndWithdrawalCharges.discontinueChargesSection(
				2,
				false, true, mqBean, valueMap,
				documentType);

		// Read from the map right after discontinueChargesSection, which receives the same map, so
		// it reflects that call's output.
		Object year = valueMap.get("MAX_YEAR_PINPOINT");

		// The charge text needs DISCF "Y" after trimming and quotes the year read above.
		if (isDiscChargeIndicatorExist(mqBean, valueMap, documentType)) {
			StringBuffer rkaDiscWithdraw = new StringBuffer();
			rkaDiscWithdraw.append(RKA_DISC_WITHDRW_PINPOINT_TEXT);
			rkaDiscWithdraw.append(" " + year + " ");
			rkaDiscWithdraw.append("contract years. ");
			rkaDiscWithdraw.append(RKA_DISC_ADD_PINPOINT_TEXT);
			valueMap.put("RKA_DISC_WITHDRW_PINPOINT", rkaDiscWithdraw.toString());
			valueMap.put("RKA_NO_DISC_WITHDRW_PINPOINT", DELETE);
		} else {
			valueMap.put("RKA_DISC_WITHDRW_PINPOINT", DELETE);
			valueMap.put("RKA_NO_DISC_WITHDRW_PINPOINT",
					RKA_NO_DISC_WITHDRW_PINPOINT_TEXT);
		}

		// Broker account text

		if (isPbaFlagExist(mqBean, valueMap, documentType)
				&& StringUtils.equals(
						DocumentParserRules.isClientStatePR(mqBean), "N")) {
			// The broker account text needs PBA-IND "Y" and a client state other than PR.
			valueMap.put("RKA_BROKER_ACCOUNT_PINPOINT",
					RKA_BROKER_ACCOUNT_PINPOINT_TEXT);
		} else {
			valueMap.put("RKA_BROKER_ACCOUNT_PINPOINT", DELETE);
		}

		// Should be shown when The installation charge field is Greater than Zero
		BigDecimal installationFee = mqBean
				.getBigDecimalValue("ONE_TIME_INSTALLATION_FEE");
		// The installation fee shows only when present and positive, with two decimals and a
		// symbol.
		if (installationFee != null && installationFee.floatValue() > 0.0f) {

			StringBuilder oneTimeInstallationFeeText = new StringBuilder();
			oneTimeInstallationFeeText.append(ONE_TIME_INSTALLATION_FEE_TEXT)
					.append(" ")
					.append(DocumentParserRules
							.getFormattedTwoBigDecimalFloatValueWithSymbol(installationFee))
					.append(ONE_TIME_INSTALLATION_FEE_TEXT_2);

			valueMap.put("RKA_ONE_TIME_INSTALLATION_FEE",
					oneTimeInstallationFeeText.toString());
		} else {
			valueMap.put("RKA_ONE_TIME_INSTALLATION_FEE", DELETE);
		}

		// Should be shown when the John Hancock passive trustee applies
		boolean johnHancockPassiveTrusteeApplicable = DocumentParserRules
				.isJohnHancockPassiveTrusteeApplicable(mqBean);

		if (johnHancockPassiveTrusteeApplicable) {
			valueMap.put("RKA_JH_PASSIVE_TRUSTEE_APPLICABLE",
					RKA_JH_PASSIVE_TRUSTEE_APPLICABLE_TEXT);
		} else {
			valueMap.put("RKA_JH_PASSIVE_TRUSTEE_APPLICABLE", DELETE);
		}
		// A null loan fee counts as 0. The fee text is written only under alignment "Y", and
		// otherwise removed.
		float loanRecordKeepingServiceFee = 0.0f;
		if (mqBean.getBigDecimalValue("LOAN_RECORDKEEPING_FEE") != null) {
			loanRecordKeepingServiceFee = Float.parseFloat(mqBean
					.getBigDecimalValue("LOAN_RECORDKEEPING_FEE").toString());
		}

		if ("Y".equals(mqBean.getStringValue("ALIGNMENT_INDICATOR"))) {
			valueMap.put("LOAN_RK_SERVICE",
					DOLLAR_FORMAT_WITH_2_DECIMAL.format(loanRecordKeepingServiceFee) + " " + LOAN_RK_SERVICE_FEE_TEXT);
		} else
			valueMap.put("LOAN_RK_SERVICE", DELETE);

		// Withdrawal processing fees setup
		if ("Y".equals(mqBean.getStringValue("ALIGNMENT_INDICATOR")))
			setWithdrawalProcessingFees(mqBean, valueMap, requestData);

		// Systematic withdrawal processing fees setup
		if ("Y".equals(mqBean.getStringValue("ALIGNMENT_INDICATOR")))
			setSystematicWithdrawalProcessingFees(mqBean, valueMap,
					requestData);

		// The tiered and blended band tables are filled only under alignment "Y". Otherwise their
		// keys are left untouched.
		if ("Y".equals(mqBean.getStringValue("ALIGNMENT_INDICATOR")))
			getTieredTableData(mqBean, valueMap);

		if ("Y".equals(mqBean.getStringValue("ALIGNMENT_INDICATOR")))
			getRiaAssetBasedFeeBlendedTableData(mqBean, valueMap);

		// Same pattern as the loan fee: null counts as 0 and the text appears only under alignment
		// "Y".
		float detailesPptStmtFee = 0.0f;
		if (mqBean.getBigDecimalValue("DETAILED_PARTICIPANT_STATEMENT_FEE") != null) {
			detailesPptStmtFee = Float.parseFloat(mqBean
					.getBigDecimalValue("DETAILED_PARTICIPANT_STATEMENT_FEE")
					.toString());
		}

		if ("Y".equals(mqBean.getStringValue("ALIGNMENT_INDICATOR"))) {
			valueMap.put("DETAIL_PPT_STMT",
					DOLLAR_FORMAT_WITH_2_DECIMAL.format(detailesPptStmtFee)
							+ " " + DETAIL_PPT_STMT_FEE_TEXT);
		} else
			valueMap.put("DETAIL_PPT_STMT", DELETE);

		// The guaranteed income text needs GTW-PRFEACD "GTW" or GTWIND "V" with an average
		// transfer of at least 10000.
		if ("GTW".equalsIgnoreCase(mqBean.getStringValue("GTW-PRFEACD"))
				|| (("V".equals(mqBean.getStringValue("GTWIND")) && (mqBean
						.getFloatValue("AVGT_RANSFER_AMOUNT") >= 10000.0f)))) {
			valueMap.put(
					"RKA_GUARANT_INCOME_PINPOINT",
					DataFormatter
							.replaceTokensInString(
									RKA_GUARANT_INCOME_PINPOINT_TEXT,
									DocumentParserRules
											.getFormattedTwoDecimalFloatValue(mqBean
													.getFloatValue("GIFL-FEE-RATE"))));
		} else {
			valueMap.put("RKA_GUARANT_INCOME_PINPOINT", DELETE);
		}

		// Only Boolean.TRUE shows the IPM detail text.
		if (Boolean.TRUE.equals(mqBean.getValue("IPM_FLAG"))) {
			valueMap.put("DETAIL_PPT_IPM", DETAIL_PPT_IPM_FEE_TEXT);
		} else {
			valueMap.put("DETAIL_PPT_IPM", DELETE);
		}

		// Total Care
		if (DocumentParserRules.isTotalCareProposal(mqBean)) {
			// isTotalCareProposal ends the sentence with "." alone. Otherwise the extra text is
			// added before the period.
			valueMap.put("TOTAL_CARE_PINPOINTTT", ".");

		} else {
			valueMap.put("TOTAL_CARE_PINPOINTTT", " "
					+ TOTAL_CARE_PINPOINTTT_TEXT + ".");

		}
	}


	/**
	 * Lists the non-systematic withdrawal processing fees in numbered label slots, then picks a
	 * footnote from the listed items, the GTW conditions and the systematic indicator.
	 */
	private static void setWithdrawalProcessingFees(MessageBean mqBean,
			LinkedHashMap<String, Object> valueMap,
			SalesPrintRequestData requestData) {

		boolean sywIndicator = false;
		sywIndicator = DocumentParserRules
				.isSystematicWithdrawalInd(mqBean);

		List<WithdrawalTransactionalFee> withdrawalFees = null;
		// The raw list from the bean may be null; every use below checks for that.
		withdrawalFees = (List<WithdrawalTransactionalFee>) mqBean
				.getValue("PROCESSING_WITHDRAWAL_FEES");

		// The template has 20 label slots for withdrawal fees.
		int WITHDRAWAL_FEE_INDEX_MAX_LIMIT = 20;

		List<WithdrawalTransactionalFee> WithdrawalFeeItems = new ArrayList<>();

		// For PR clients, fees whose reason code is configured as waived are left out
		if ("PR".equalsIgnoreCase(mqBean
				.getStringValue("CLNTST"))) {
			// For PR clients, the waived reason codes come from a comma-separated property.
			// Entries are not trimmed, so each must match a reason code exactly. A failed read
			// throws IllegalArgumentException.
			String waivedWdFeeCodes = "";
			try {
				waivedWdFeeCodes = SalesPrintServiceProperties.getInstance()
						.getContentString("PR_WAIVED_WD_PROCESSNIG_FEE_CODES");
			} catch (ConfigurationException e) {
				throw new IllegalArgumentException(
						" Exception occur while  trying to read the value for PR_WAIVED_WD_PROCESSNIG_FEE_CODES from the salesprintservice.properties::",
						e);
			}
			List<String> waivedWdFeeCodeList = new ArrayList<String>();
			if (StringUtils.isNotBlank(waivedWdFeeCodes)) {
				waivedWdFeeCodeList = Arrays.asList(waivedWdFeeCodes.split(","));
			}
			if (withdrawalFees != null) {
				for (WithdrawalTransactionalFee wdFee : withdrawalFees) {
					if (!waivedWdFeeCodeList.contains((wdFee.getReasonCode()))) {
						WithdrawalFeeItems.add(wdFee);
					}
				}
			}
		} else {
			// Other clients use the whole list unfiltered, which may be null.
			WithdrawalFeeItems = withdrawalFees;
		}

		if (WithdrawalFeeItems != null && !WithdrawalFeeItems.isEmpty()) {
			valueMap.put("WITHDRAWAL_FEES_HEADER", WITHDRAWAL_FEES_HEADER_TEXT);

			int index = 1;

			// Fees with a systematic reason code are skipped here. Others fill slots from 1, so
			// the list [A, a systematic fee, B] puts A in slot 1 and B in slot 2.
			for (WithdrawalTransactionalFee wdTransactionFees : WithdrawalFeeItems) {
				float transactionFeeAmount = Float.parseFloat(wdTransactionFees
						.getFeeAmount().toString());

				boolean systematicWdReasonCodes = checkSysWdReasonCode(wdTransactionFees);

				if (!systematicWdReasonCodes) {

					valueMap.put(
							"WITHDRAWAL_PROCESSING_FEE_LABEL_" + index,
							StringUtils.trimToEmpty(wdTransactionFees
									.getTypeDescription()));
					valueMap.put(
							"WITHDRAWAL_PROCESSING_FEE_" + index,
							DOLLAR_FORMAT_WITH_2_DECIMAL
									.format(transactionFeeAmount)
									+ " "
									+ PER_WITHDRAWAL_REQUEST );
					index = index + 1;

				}

			}
			// Remaining label slots up to 20 get DELETE. Only label keys are cleared, and fee
			// value keys for unused slots are not written.
			for (; index <= WITHDRAWAL_FEE_INDEX_MAX_LIMIT; index++) {
				valueMap.put("WITHDRAWAL_PROCESSING_FEE_LABEL_" + index, DELETE);
			}
		} else {
			valueMap.put("WITHDRAWAL_FEES_HEADER", DELETE);

			for (int index = 1; index <= WITHDRAWAL_FEE_INDEX_MAX_LIMIT; index++) {

				valueMap.put("WITHDRAWAL_PROCESSING_FEE_LABEL_" + index, DELETE);
			}
		}
		
		// The unfiltered list is read again and used only to choose the footnote.
		List<WithdrawalTransactionalFee> systematicWithdrawalFeeItems = null;
		systematicWithdrawalFeeItems = (List<WithdrawalTransactionalFee>) mqBean
				.getValue("PROCESSING_WITHDRAWAL_FEES");

		// Listed items with the GTW condition give the GIFL_Y text, plus the NEW text unless the
		// client is outside PR with systematic items and the indicator. Listed items without GTW
		// give GIFL_N. No items give the NEW text under GTW, or DELETE without it.
		if ((WithdrawalFeeItems != null && !WithdrawalFeeItems
				.isEmpty() && ("GTW"
				.equalsIgnoreCase(mqBean.getStringValue("GTW-PRFEACD"))
				|| ("V".equals(mqBean.getStringValue("GTWIND")) && mqBean
						.getFloatValue("AVGT_RANSFER_AMOUNT") >= 10000)))) {

			if (StringUtils.equals(
					DocumentParserRules.isClientStatePR(mqBean), "N")) {
				if (systematicWithdrawalFeeItems != null && !systematicWithdrawalFeeItems.isEmpty() && sywIndicator) {

					valueMap.put(
							"WITHDRAWAL_FEES_FOOTNOTE",
							(WITHDRAWAL_FOOTNOTE_GIFL_Y_TEXT + " "));
				} else {
					valueMap.put(
							"WITHDRAWAL_FEES_FOOTNOTE",
							WITHDRAWAL_FOOTNOTE_GIFL_Y_TEXT + " "
									+ WITHDRAWAL_FOOTNOTE_GIFL_NEW_TEXT);

				}
			} else {
				valueMap.put(
						"WITHDRAWAL_FEES_FOOTNOTE",
						WITHDRAWAL_FOOTNOTE_GIFL_Y_TEXT + " "
								+ WITHDRAWAL_FOOTNOTE_GIFL_NEW_TEXT);

			}

		} else if (WithdrawalFeeItems != null
				&& !WithdrawalFeeItems.isEmpty()) {

			valueMap.put("WITHDRAWAL_FEES_FOOTNOTE",
					WITHDRAWAL_FOOTNOTE_GIFL_N_TEXT + " ");

		} else {
			if ("GTW".equalsIgnoreCase(mqBean
					.getStringValue("GTW-PRFEACD"))
					|| ("V".equals(mqBean.getStringValue("GTWIND")) && mqBean
							.getFloatValue("AVGT_RANSFER_AMOUNT") >= 10000)) {

				if (StringUtils.equals(
						DocumentParserRules.isClientStatePR(mqBean), "N")) {

					if (systematicWithdrawalFeeItems == null || systematicWithdrawalFeeItems.isEmpty()) {
						valueMap.put("WITHDRAWAL_FEES_FOOTNOTE",
								WITHDRAWAL_FOOTNOTE_GIFL_NEW_TEXT);
					}

				} else {
					valueMap.put("WITHDRAWAL_FEES_FOOTNOTE",
							WITHDRAWAL_FOOTNOTE_GIFL_NEW_TEXT);
				}
			} else {
				valueMap.put("WITHDRAWAL_FEES_FOOTNOTE", DELETE);

			}

		}

	}

	private static void setSystematicWithdrawalProcessingFees(
			MessageBean mqBean, LinkedHashMap<String, Object> valueMap,
			SalesPrintRequestData requestData) {

		boolean sywIndicator = false;
		sywIndicator = DocumentParserRules
				.isSystematicWithdrawalInd(mqBean);

		List<WithdrawalTransactionalFee> systematicWithdrawalFeeItems = null;
		systematicWithdrawalFeeItems = (List<WithdrawalTransactionalFee>) mqBean
				.getValue("PROCESSING_WITHDRAWAL_FEES");

		// Sorts the list object returned by getValue in place, by reason code, before numbering
		// the slots.
		if (systematicWithdrawalFeeItems != null) {
			Collections.sort(systematicWithdrawalFeeItems,
					getCompByReasonCode());
		}

		int SYSTEMATIC_WITHDRAWAL_FEE_INDEX_MAX_LIMIT = 20;

		// The section needs a client state other than PR and the systematic withdrawal indicator.
		if (StringUtils.equals(
				DocumentParserRules.isClientStatePR(mqBean), "N")
				&& sywIndicator) {

			if (systematicWithdrawalFeeItems != null
					&& !systematicWithdrawalFeeItems.isEmpty()) {
				valueMap.put("SYS_WITHDRAWAL_FEES_HEADER",
						SYSTEMATIC_WITHDRAWAL_FEES_HEADER_TEXT);

				int index = 1;

				// Every fee with a systematic code takes a slot number. Label and value are
				// written only for the four codes compared below: RMD with the per-payment suffix,
				// the other three with per-installment. A code matching none still uses up a
				// number.
				for (WithdrawalTransactionalFee systematicwdTransactionFees : systematicWithdrawalFeeItems) {
					float transactionFeeAmount = Float
							.parseFloat(systematicwdTransactionFees
									.getFeeAmount().toString());

					boolean systematicWdReasonCodes = checkSysWdReasonCode(systematicwdTransactionFees);
					if (systematicWdReasonCodes) {
						if (systematicwdTransactionFees
								.getReasonCode()
								.equalsIgnoreCase(
										SystematicWithdrawalReportUtility.ReasonCodes.RMD
												.getCode())) {
							valueMap.put("SYS_WD_PROCESSING_FEE_LABEL_" + index,
									StringUtils
											.trimToEmpty(systematicwdTransactionFees
													.getTypeDescription()));
							valueMap.put(
									"SYS_WD_PROCESSING_FEE_" + index,
									DOLLAR_FORMAT_WITH_2_DECIMAL
											.format(transactionFeeAmount)
											+ " "
											+ PER_PAYMENT );
						}
						if (systematicwdTransactionFees
								.getReasonCode()
								.equalsIgnoreCase(
										SystematicWithdrawalReportUtility.ReasonCodes.PRERETIREMENT
												.getCode())) {
							valueMap.put("SYS_WD_PROCESSING_FEE_LABEL_" + index,
									StringUtils
											.trimToEmpty(systematicwdTransactionFees
													.getTypeDescription()));
							valueMap.put(
									"SYS_WD_PROCESSING_FEE_" + index,
									DOLLAR_FORMAT_WITH_2_DECIMAL
											.format(transactionFeeAmount)
											+ " "
											+ PER_INSTALLMENT_PAYMENT );
						}
						if (systematicwdTransactionFees
								.getReasonCode()
								.equalsIgnoreCase(
										SystematicWithdrawalReportUtility.ReasonCodes.RETIREMENT
												.getCode())) {
							valueMap.put("SYS_WD_PROCESSING_FEE_LABEL_" + index,
									StringUtils
											.trimToEmpty(systematicwdTransactionFees
													.getTypeDescription()));
							valueMap.put(
									"SYS_WD_PROCESSING_FEE_" + index,
									DOLLAR_FORMAT_WITH_2_DECIMAL
											.format(transactionFeeAmount)
											+ " "
											+ PER_INSTALLMENT_PAYMENT );
						}
						if (systematicwdTransactionFees
								.getReasonCode()
								.equalsIgnoreCase(
										SystematicWithdrawalReportUtility.ReasonCodes.TERMINATION
												.getCode())) {
							valueMap.put("SYS_WD_PROCESSING_FEE_LABEL_" + index,
									StringUtils
											.trimToEmpty(systematicwdTransactionFees
													.getTypeDescription()));
							valueMap.put(
									"SYS_WD_PROCESSING_FEE_" + index,
									DOLLAR_FORMAT_WITH_2_DECIMAL
											.format(transactionFeeAmount)
											+ " "
											+ PER_INSTALLMENT_PAYMENT );
						}

						index = index + 1;
					}

				}
				// Remaining label slots up to 20 get DELETE, as for the non-systematic list.
				for (; index <= SYSTEMATIC_WITHDRAWAL_FEE_INDEX_MAX_LIMIT; index++) {
					valueMap.put("SYS_WD_PROCESSING_FEE_LABEL_" + index, DELETE);
				}
			} else {
				valueMap.put("SYS_WITHDRAWAL_FEES_HEADER", DELETE);

				for (int index = 1; index <= SYSTEMATIC_WITHDRAWAL_FEE_INDEX_MAX_LIMIT; index++) {

					valueMap.put("SYS_WD_PROCESSING_FEE_LABEL_" + index, DELETE);
				}
			}

			// With items present, the footnote is the GIFL_N variant under the GTW condition and
			// the plain text otherwise. With no items it is an empty string.
			if (systematicWithdrawalFeeItems != null
					&& !systematicWithdrawalFeeItems.isEmpty()) {
				if ("GTW".equalsIgnoreCase(mqBean
						.getStringValue("GTW-PRFEACD"))
						|| ("V".equals(mqBean.getStringValue("GTWIND")) && mqBean
								.getFloatValue("AVGT_RANSFER_AMOUNT") >= 10000)) {
					valueMap.put("SYS_WITHDRAWAL_FEES_FOOTNOTE",
							SYSTEMATIC_WITHDRAWAL_FOOTNOTE_GIFL_N_TEXT);
				} else {

					valueMap.put("SYS_WITHDRAWAL_FEES_FOOTNOTE",
							SYSTEMATIC_WITHDRAWAL_FOOTNOTE_TEXT);
				}

			} else {
				valueMap.put("SYS_WITHDRAWAL_FEES_FOOTNOTE", "");
			}

		} else {
			// Outside that case the header is removed, all 20 labels are cleared and the footnote
			// is blank.
			valueMap.put("SYS_WITHDRAWAL_FEES_HEADER", DELETE);

			for (int index = 1; index <= SYSTEMATIC_WITHDRAWAL_FEE_INDEX_MAX_LIMIT; index++) {
				valueMap.put("SYS_WD_PROCESSING_FEE_LABEL_" + index, DELETE);

			}
			valueMap.put("SYS_WITHDRAWAL_FEES_FOOTNOTE", "");
		}

	}

	private static void getRiaAssetBasedFeeBlendedTableData(MessageBean mqBean,
			LinkedHashMap<String, Object> valueMap) {
		List<RiaBandItem> riaBlendBandItems = (List<RiaBandItem>) mqBean
				.getValue("RIA_BLEND_BANDS");
		Double lastBandMaxValue = null;
		// Rows are numbered from 1. The last row, when there is more than one, shows "Over" and
		// repeats the previous band's maximum. Bands 0-100000, 100000-500000 and 500000+ give rows
		// (0, 100000), (100000, 500000) and ("Over", 500000).
		if (riaBlendBandItems != null) {
			int row = 1;
			for (RiaBandItem riaBandItem : riaBlendBandItems) {
				// The last band (when there is more than one) shows "Over" instead of its minimum
				if (row == 1 || row != riaBlendBandItems.size()) {
					valueMap.put(
							"CPBX" + row,
							NUMBER_FORMAT_3.format(Double
									.parseDouble(riaBandItem.getBandMinAmount()
											.toString())));
					lastBandMaxValue = Double.parseDouble(riaBandItem
							.getBandMaxAmount().toString());
				} else {
					valueMap.put("CPBX" + row, "Over");
				}
				valueMap.put(
						"CPB" + row,
						DataFormatterRules.getFormattedRoundFloatValueWithSymbol(Float
								.parseFloat(riaBandItem.getBandAnnualFeePct()
										.toString())));
				valueMap.put("CPBY" + row,
						NUMBER_FORMAT_3.format(lastBandMaxValue));
				row++;
			}
			// Rows after the last band, up to 8, are removed. A null list leaves every CPB key
			// untouched.
			for (; row <= 8; row++) {
				valueMap.put("CPBX" + row, DELETE);
				valueMap.put("CPBY" + row, DELETE);
				valueMap.put("CPB" + row, DELETE);

			}
		}
	}

	private static void getTieredTableData(MessageBean mqBean,
			LinkedHashMap<String, Object> valueMap) {
		// Same layout as the blended table, using the CPSX, CPS and CPSY keys and the
		// RIA_TIERED_BANDS list.
		List<RiaBandItem> riaTiereddBandItems = (List<RiaBandItem>) mqBean
				.getValue("RIA_TIERED_BANDS");
		Double lastBandMaxValue = null;
		if (riaTiereddBandItems != null) {
			int row = 1;
			for (RiaBandItem riaBandItem : riaTiereddBandItems) {
				if (row == 1 || row != riaTiereddBandItems.size()) {
					valueMap.put(
							"CPSX" + row,
							NUMBER_FORMAT_3.format(Double
									.parseDouble(riaBandItem.getBandMinAmount()
											.toString())));
					lastBandMaxValue = Double.parseDouble(riaBandItem
							.getBandMaxAmount().toString());
				} else {
					valueMap.put("CPSX" + row, "Over");
				}
				valueMap.put(
						"CPS" + row,
						DataFormatterRules.getFormattedRoundFloatValueWithSymbol(Float
								.parseFloat(riaBandItem.getBandAnnualFeePct()
										.toString())));
				valueMap.put("CPSY" + row,
						NUMBER_FORMAT_3.format(lastBandMaxValue));
				row++;
			}
			// Unused rows up to 8 are removed; a null list writes nothing.
			for (; row <= 8; row++) {
				valueMap.put("CPSX" + row, DELETE);
				valueMap.put("CPSY" + row, DELETE);
				valueMap.put("CPS" + row, DELETE);

			}
		}
	}

	public static void setGuaranteedIncomeInforamtion(MessageBean mqBean,
			LinkedHashMap<String, Object> valueMap) {

		// Selected for GTW-PRFEACD "GTW", or for version G03 with GTWIND "V" and an average
		// transfer of at least 10000.
		if ("GTW".equalsIgnoreCase(mqBean
				.getStringValue("GTW-PRFEACD"))
				|| ("G03".equals(mqBean
						.getStringValue("GIFL-VERSION"))
						&& "V".equals(mqBean
								.getStringValue("GTWIND")) && mqBean
						.getFloatValue("AVGT_RANSFER_AMOUNT") >= 10000)) {

			valueMap.put("RKA_GIFL_SELECT", "Y");
			valueMap.put("DSR_PINPOINT", MESSAGE_1213);

		} else {

			valueMap.put("RKA_GIFL_SELECT", "N");
			valueMap.put("DSR_PINPOINT", DELETE);
		}

	}

	public static boolean isDiscChargeIndicatorExist(MessageBean mqBean,
			LinkedHashMap<String, Object> valueMap, String documentType) {
		// DISCF must be non-null because it is trimmed; " Y " counts as "Y".
		if ("Y".equals(mqBean.getStringValue("DISCF").trim())) {
			return true;
		}

		return false;
	}

	public static boolean isPbaFlagExist(MessageBean mqBean,
			LinkedHashMap<String, Object> valueMap, String documentType) {
		// StringUtils.equals is null-safe, so a missing PBA-IND returns false.
		return StringUtils.equals(mqBean.getStringValue("PBA-IND"), "Y") ? true
				: false;
	}

	/**
	 * Builds the lifecycle (LCF) and lifestyle (LSF) fund lists with suite headers, fee-waiver
	 * bullets, AIC values and fund codes. The list differs in shortlist, service-provider and
	 * default mode, and families are output in fundFamilyDetails order.
	 */
	public static void setAssetAllocationFundsForRKA(MessageBean mqBean, HashMap<String, Object> valueMap,
			String documentType) {
		/*
		 * Set LC_ASSET_ALLOC_FUNDS and LS_ASSET_ALLOC_FUNDS
		 */

		StringBuffer investmentOptionList_LC = new StringBuffer();
		// Three outputs: LCF option text, LSF option text and LSF fund codes.
		StringBuffer investmentOptionList_LS = new StringBuffer();
		StringBuffer lifestyleFundCodeList = new StringBuffer();
		StringBuffer russellLifepointsFundList= new StringBuffer();

		boolean multiManagerLSIndiacator = false;
		boolean multiIndexLSIndicator = false;
		boolean managedVolatilityLSIndicator = false;
		List<HashMap<?, ?>> fundList = FundTableParserRules.getAssetAllocationFunds(mqBean);

		// Each LCF family maps to a "FundList" buffer and the tags of its last fund. LSF families
		// also get a "fundCode" buffer.
		Map<String, Map<String, Object>> funddetailsList = new HashMap();
		Map<String, Map<String, Object>> lsFunddetailsList = new HashMap();
		Map<String, Object> fundMap = new HashMap();
		// Holds the family whose suite header was written last, shared by LCF and LSF. A header is
		// written whenever a fund's family differs, so funds are expected to arrive grouped by
		// family.
		String currentFundsFamily = "";

		// Gives the output order for the assembly loop below and the descriptions used by
		// fetchFundSuiteName.
		List<Map<String, String>> fundFamilyDetails = mqBean.getGroups("fundFamilyDetails");

		/*
		 * Remove all SVGIF funds from the list
		 */
		ArrayList<String> svgifFundList = mqBean.getGroups("SVGIF_FUNDS_LIST");
		// SVGIF funds are removed by trimmed ALPHA-CODE when the list exists. ALPHA-CODE must be
		// non-null.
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

		for (HashMap<?, ?> selectedFund : fundList) {
			// If any LSF fund of family LS overflows with its superscript, every LS fund later
			// uses its short name. LM and LV get the same check below.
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
		String fundCode ="";
		for (HashMap<?, ?> selectedFund : fundList) {
			String boldStartTag = "";
			String boldEndTag = "";
			String superboldStartTag = "";
			String superboldEndTag = "";
			fundCode = ((String) selectedFund.get("ALPHA-CODE")).trim();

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
				// Lifecycle funds are grouped by FAMILYCD. The family buffer is created on first
				// sight and reused afterwards.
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
				// The tags are overwritten by each fund, so the family keeps its last fund's tags.
				// Shortlist assembly reads them to decide whether to include the family.
				fundMap.put("startTag", boldStartTag);
				fundMap.put("endTag", boldEndTag);

				// Shortlist mode lists only selected (bold) funds, and the suite header is written
				// without a checkbox.
				if (Boolean.TRUE.equals(mqBean.getValue("RJ338_SHORTLIST_INDICATOR"))) {
					if (StringUtils.equalsIgnoreCase(boldStartTag, BOLD_START_8_TAG)) {
						if (!StringUtils.equals(fundfamily, currentFundsFamily)) {
							currentFundsFamily = fundfamily;
							fetchFundSuiteName(mqBean, "", fndListString, boldStartTag, boldEndTag, "", fundfamily);
						}
						fndListString.append(ENTER_PROPOSAL_SPACE_BEFORE_TWO_INV_OPTIONS);
						fndListString.append("    ");
						// A bullet marks fee-waiver funds. Three spaces keep other names aligned.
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
						// AIC must be numeric text and is shown with two decimals after a tab.
						fndListString.append(DocumentParserRules.getFormattedTwoDecimalFloatValue(
								Float.valueOf(Float.parseFloat((String) selectedFund.get("AIC")))));
						

					}

				}else if(Boolean.TRUE.equals(mqBean.getValue("UBS_SERVICE_PROVIDER_INDICATOR"))){
					
					// Service-provider mode lists only funds that are covered when
					// cofidInvestmentValue contains "321". The header is written with CHECKBOX.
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
					// Default mode lists every fund under a checkbox header and may add the NC
					// marker.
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
					// The NC marker needs the indicator TRUE, a "321" value and a restricted fund.
					// It is bold for selected funds and RK-styled otherwise.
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
					funddetailsList.put(fundfamily, fundMap);
			} else if ("LSF".equalsIgnoreCase((String) selectedFund.get("ASSETCLS"))) {
				// Lifestyle funds group like lifecycle ones, but each fund line starts with
				// CHECKBOX and a separate fund-code buffer is kept.
				String fundfamily = (String) selectedFund.get("FAMILYCD");
				
				if (Boolean.TRUE.equals(mqBean.getValue("RJ338_SHORTLIST_INDICATOR"))) {
					if (StringUtils.equalsIgnoreCase(boldStartTag, BOLD_START_8_TAG)) {
					if ("LS".equals((String) selectedFund.get("FAMILYCD"))) {
						// LS funds whose legal name contains the tested substring are filed under
						// family "RS". That key must match a FUND_FAMILY_CODE in fundFamilyDetails
						// to be output.
						if (((String) selectedFund.get("LEGAL-NAME")).contains("Russell")) {
								fundfamily = "RS";
							}
						}

					StringBuffer fndListString;
					StringBuffer fndCodeListString;

					// An existing family gets ENTER_AGREEMENT before the next fund.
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
					// A family change writes the suite header, with "RS" worked out again for the
					// lookup, followed by a break.
					if (!StringUtils.equals(fundfamily, currentFundsFamily)) {
						currentFundsFamily = fundfamily;
						// check FundFamily code
						fetchFundSuiteName(mqBean, "", fndListString, boldStartTag, boldEndTag, "",
								(("LS".equals((String) selectedFund.get("FAMILYCD")))
										&& (((String) selectedFund.get("LEGAL-NAME")).contains("Russell"))) ? "RS"
										: fundfamily);
						fndListString.append(ENTER_AGREEMENT);
					}
					fundMap.put("startTag", boldStartTag);
					fundMap.put("endTag", boldEndTag);
					// CHECKBOX prefixes each fund even in shortlist mode, unlike the shortlist LCF
					// lines.
					fndListString.append(CHECKBOX);
						if (fundfeewaiverList != null && fundfeewaiverList.contains(fundCode)) {
							russellLifepointsFundList.append(" \u2022 ");
						} else {
							russellLifepointsFundList.append("   ");
						}
					fndListString.append(boldStartTag);
					
					// The short name is used when the fund's family overflowed in the scans above;
					// otherwise the trimmed legal name.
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
						// Each fund code is written as spacing, a hidden anchor marker, the
						// trimmed code, and a closing anchor marker.
						fndCodeListString.append(FUND_CODE_FONT_COLOR_AND_SPACING);
						fndCodeListString.append(EMBEDDED_ANCHORS_START_WHITECOLOR_FONT1_TAG);
						fndCodeListString.append(EMBEDDED_ANCHORS_EXCLAMATION_MARK);
						fndCodeListString.append(EMBEDDED_ANCHORS_END_WHITECOLOR_FONT1_TAG);
					fndCodeListString.append(((String) selectedFund.get("ALPHA-CODE")).trim());
						fndCodeListString.append(EMBEDDED_ANCHORS_START_WHITECOLOR_FONT1_TAG);
						fndCodeListString.append(EMBEDDED_ANCHORS_EXCLAMATION_MARK);
						fndCodeListString.append(EMBEDDED_ANCHORS_END_WHITECOLOR_FONT1_TAG);
					}
					lsFunddetailsList.put(fundfamily, fundMap);
				
				}else if(Boolean.TRUE.equals(mqBean.getValue("UBS_SERVICE_PROVIDER_INDICATOR"))) {
					// Service-provider LSF funds are listed only when covered and the cofid value
					// contains "321".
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
					// Default LSF mode, with the same NC marker rule as the LCF default.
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

		// The indexes count included families, so separators go between families and not after the
		// last one counted.
		int lcindex = 0;
		int lsindex = 0;
		// Families are output in fundFamilyDetails order, not the order the funds arrived.
		for (Map<String, String> fundfamily : fundFamilyDetails) {
			String currentFundfamily = fundfamily.get("FUND_FAMILY_CODE");
			if (funddetailsList.containsKey(currentFundfamily)) {
				if (Boolean.TRUE.equals(mqBean.getValue("RJ338_SHORTLIST_INDICATOR"))) {
					// In shortlist mode a family is included only if its stored start tag is the
					// bold constant. Identity comparison works because the same constant object is
					// stored.
					if (funddetailsList.get(currentFundfamily).get("startTag") == BOLD_START_8_TAG) {
						lcindex++;
						investmentOptionList_LC.append(funddetailsList.get(currentFundfamily).get("FundList"));
					} else {
						investmentOptionList_LC.append("");
						continue;
					}
					if (lcindex < funddetailsList.size()) {
						investmentOptionList_LC.append(ENTER_PROPOSAL_SPACE_BEFORE_TWO_INV_OPTIONS);
					}
				}else if(Boolean.TRUE.equals(mqBean.getValue("UBS_SERVICE_PROVIDER_INDICATOR"))){
					// In service-provider mode a family's buffer exists once the family was seen.
					// A family whose funds were all filtered out still has an empty buffer and is
					// counted.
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

					// Default mode includes every LCF family that has a buffer, adding a separator
					// while lcindex is below the map size.
					lcindex++;
					investmentOptionList_LC.append(funddetailsList.get(currentFundfamily).get("FundList"));

					if (lcindex < funddetailsList.size()) {
						investmentOptionList_LC.append(ENTER_PROPOSAL_SPACE_BEFORE_TWO_INV_OPTIONS);
					}
				}
			} else if (lsFunddetailsList.containsKey(currentFundfamily)) {
				if (Boolean.TRUE.equals(mqBean.getValue("RJ338_SHORTLIST_INDICATOR"))) {
					// LS shortlist families are included by the same bold-tag identity test.
					if (lsFunddetailsList.get(currentFundfamily).get("startTag") == BOLD_START_8_TAG) {
						lsindex++;
						// ENTER_AGREEMENT separates included LS families, and fund-code groups get
						// spacing between them.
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
					
					// As for LCF, the fundCode buffer exists for any family that was entered, so
					// every such family is output.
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

					// Default mode outputs every LS family with separators.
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

		// All three values are written even when empty.
		valueMap.put("LS_ASSET_ALLOC_FUND_CODES", lifestyleFundCodeList.toString());
		valueMap.put("LC_ASSET_ALLOC_FUNDS", investmentOptionList_LC.toString());
		valueMap.put("LS_ASSET_ALLOC_FUNDS", investmentOptionList_LS.toString());
		String sPresale = "";
		sPresale = InvestmentPolicyStatementAssistService.getpresale(mqBean);

		StringBuffer lpText = new StringBuffer();
		// The lifecycle paragraph depends on presale: NTMP or NEW (alignment picks the variant),
		// OTMP or STD, otherwise DELETE.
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

		// For each asset class group, builds the option list and fund-code list of matching funds
		// and writes them under classPrefix + classIndex keys.
		String classIndex = "";
		StringBuilder investmentOptionList = null;
		StringBuilder fundCodeList = null;

		String boldStart = "";
		String boldEnd = "";
		String fundCode = "";

		// Process asset class group list to construct the investment list..
		for (int assetClassIndex = 0; assetClassIndex < assetClassGroup.size(); assetClassIndex++) {
			// The key uses the group's first character. For prefix FI, "_" and the last two
			// characters are added, so group "XAB" gives keys "FIX_AB_IO" and "FIX_AB".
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
			// Defaults to bold. Each matching fund then resets the tags from its SELECTED-IND.
			boldStart = BOLD_START_8_TAG;   //Default Funds should be bold
			boldEnd = BOLD_END_8_TAG;
			fundCode = "";
		
			// Funds match when both ASRGRP and ASRSBGP equal the class and group after trimming,
			// ignoring case. fundCount counts matches before the mode filters.
			for (HashMap<?, ?> selectedFund : fundList) {
				if (assetClass
						.equalsIgnoreCase(((String) selectedFund.get("ASRGRP"))
								.trim())
						&& assetClassGroup.get(assetClassIndex)
								.equalsIgnoreCase(
										((String) selectedFund.get("ASRSBGP"))
												.trim())) {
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
					// The competing-fund marker is added only for CMPTFUND "Y", and is bold when
					// the fund is selected.
					if ("Y".equalsIgnoreCase((String) selectedFund.get("CMPTFUND"))) 
					{
						starText = FundTableParserRules.getCompetingFundListAsString(fundCode, mqBean,
                                 StringUtils.isNotBlank(boldStart));
					} 
					else {
						starText="";
					}
					
					// Shortlist mode lists only selected funds, with no checkbox, and appends the
					// name, bold end and star text.
					if(Boolean.TRUE.equals(mqBean.getValue("RJ338_SHORTLIST_INDICATOR"))){
					     if(StringUtils.equalsIgnoreCase(boldStart, BOLD_START_8_TAG)){
								if (investmentOptionList.length() > 0) {
									investmentOptionList.append(ENTER_AGREEMENT);
							    }
								// if the fund code list is empty do not append the CRLF 
								if (fundCodeList.length() > 0) {
									// ENTER_FUNDCODE_RK separates fund codes and ENTER_AGREEMENT
									// separates options, so neither list has a leading break.
									fundCodeList.append(ENTER_FUNDCODE_RK);
								}
							
							     investmentOptionList.append("");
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
									.parseFloat((String) selectedFund.get("AIC"))));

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
							// Service-provider mode lists only covered funds, each behind a
							// checkbox.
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
						// Default mode lists every matching fund behind a checkbox.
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
							
							// The comma joins "NC" to the competing-fund marker that follows after
							// the bold end tag.
							String commaAppender = StringUtils
									.isNotBlank(starText) ? ", " : "";
							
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
			
			// With no matches the option key gets SPACE_BEFORE_ZERO and the code key "". When
			// funds matched but all were filtered out, both keys get empty strings.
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

		// Any value other than "N", including null, sets the PR indicator to "Y".
		if ("N".equals(DocumentParserRules
				.isClientStatePR(mqBean))) {
			valueMap.put("CLNTST_PR_IND", "N");
		} else {
			valueMap.put("CLNTST_PR_IND", "Y");
		}

		// The fund lists are built after the indicator is written.
		setCapitalPreservationFund(mqBean, valueMap);
	}

	private static void setCapitalPreservationFund(MessageBean mqBean,
			HashMap<String, Object> valueMap) throws DataParsingException {
		// Separate buffers hold the SVF and MMF option text and their fund codes.
		StringBuffer sSVFselected = new StringBuffer();
		StringBuffer sMMRselected = new StringBuffer();
		StringBuffer fundCodeSVF = new StringBuffer();
		StringBuffer fundCodeMMF = new StringBuffer();
		List<HashMap<?, ?>> fundList;
		fundList = FundTableParserRules.getCapitalPreservationFunds(mqBean);
		// The SVGIF list must be non-null, because contains is called on it for every fund.
		List<?> svgifFundList = mqBean.getGroups("SVGIF_FUNDS_LIST");
		String svgiBoldStart = "";
		String svgiBoldEnd = "";
		boolean isSVGIFUBSCovered = false;
		
		try {
			
			// The covered-fund list is reloaded here. Unlike in setConversionOptions, a failure
			// aborts with DataParsingException.
			ubs321CoveredFunds = MessageDAO.getUBS321CoveredFunds(
					DocumentParserRules.getProposalPrintDate(mqBean),
					DocumentParserRules.isNewyorkProposal(mqBean));
		} catch (SystemException e) {
			throw new DataParsingException(
					"RecordkeepingAgreementParserRules.getFundFeeWaiverIndicator method Failed"
							+ e.getMessage(), e);
		}
		// Service-provider proposals list only covered SVF and MMF funds and then skip the general
		// path below.
		boolean isUBS321Proposal = Boolean.TRUE.equals(mqBean.getValue("UBS_SERVICE_PROVIDER_INDICATOR"));		
		for (HashMap<?, ?> selectedFundList : fundList) {
			String boldStart = "";
			String boldEnd = "";
			// Selected funds use BOLD_START_TAG, not the size-8 bold tags used in the other lists.
			if ("Y".equalsIgnoreCase((String) selectedFundList
					.get("SELECTED-IND"))) {
				boldStart = BOLD_START_TAG;
				boldEnd = BOLD_END_TAG;
			}
			String fundId = ((String) selectedFundList.get("ALPHA-CODE")).trim();
			String fundFamilyCatCode = ((String) selectedFundList.get("FAMCATCD"))
			.trim();
			// UBS 321 proposals list only the covered SVF and MMF funds
			if(isUBS321Proposal){
				// An SVGIF fund marks the SVGIF option as covered when any covered code is in the
				// SVGIF list. It also sets that option's bold when the fund is selected.
				if(svgifFundList.contains(fundId)) {
					if(ubs321CoveredFunds.stream().anyMatch(element -> svgifFundList.contains(element))) {
						isSVGIFUBSCovered = true;
						if ("Y".equalsIgnoreCase((String) selectedFundList
								.get("SELECTED-IND"))) {
							svgiBoldStart = BOLD_START_TAG;
							svgiBoldEnd = BOLD_END_TAG;
						}
					}
				} else if(ubs321CoveredFunds.contains(fundId)){
					// Covered funds in category SVF or MMF are appended with a checkbox, bullet,
					// name and AIC. Other categories are skipped.
					if(StringUtils.equals("SVF", fundFamilyCatCode) || StringUtils.equals("MMF", fundFamilyCatCode)){
					
						if(StringUtils.equals("SVF", fundFamilyCatCode)){
							if (!svgifFundList.contains(fundId)) {
								// An "OR" row separates consecutive options.
								if (sSVFselected.length() > 0) {
									sSVFselected.append(FUND_NAME_CAP_FONT_COLOR_AND_SPACING);
									sSVFselected.append( "<O>             OR</O>");
									sSVFselected.append(FUND_NAME_CAP_FONT_COLOR_AND_SPACING);
								}
								sSVFselected.append(CHECKBOX + " ");
								// Fund codes get doubled spacing so each code lines up with its
								// option across the "OR" rows.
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
				// Service-provider proposals stop here for each fund.
				continue;
			}

			// Non-service SVF funds outside the SVGIF list are listed here. SVGIF funds only
			// record their bold state.
			if(StringUtils.equals("SVF", fundFamilyCatCode) && !svgifFundList.contains(fundId)){
				
					if(Boolean.TRUE.equals(mqBean.getValue("RJ338_SHORTLIST_INDICATOR"))){
						// RJ338 shortlist: only the selected funds are listed
						if("Y".equalsIgnoreCase((String) selectedFundList.get("SELECTED-IND"))){
						
							// The shortlist lists only selected SVF funds, with no checkbox and a
							// bullet without a leading space.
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
					
						// The default SVF list uses a checkbox and may add the NC marker under the
						// same rule as the other fund lists.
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
					// A selected SVGIF fund makes the SVGIF option bold. The option itself is
					// appended after the loop.
					if ("Y".equalsIgnoreCase((String) selectedFundList
							.get("SELECTED-IND"))) {
						svgiBoldStart = BOLD_START_TAG;
						svgiBoldEnd = BOLD_END_TAG;
					}
			}

			// MMF funds follow the same shortlist and default rules as SVF, with no SVGIF
			// exclusion.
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
			
				// The default MMF list uses a checkbox, a bullet and the NC marker rule.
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
			// The SVGIF option is appended last, with "N/A" for AIC and its code from
			// SVGIF_FUND_CODE_TEXT. It is skipped for service-provider proposals that have no
			// covered SVGIF.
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
			fundCodeSVF.append(mqBean.getStringValue("SVGIF_FUND_CODE_TEXT"));
			fundCodeSVF
					.append(EMBEDDED_ANCHORS_START_WHITECOLOR_FONT1_TAG);
			fundCodeSVF
					.append(EMBEDDED_ANCHORS_EXCLAMATION_MARK);
			fundCodeSVF
					.append(EMBEDDED_ANCHORS_END_WHITECOLOR_FONT1_TAG);
		}
		// The SVF code is written only when non-empty. The MMF code falls back to "N/A".
		if (fundCodeSVF.length() > 0)
			valueMap.put("CAP_SVF_FUND_CODE", fundCodeSVF.toString());
		if (fundCodeMMF.length() > 0)
			valueMap.put("CAP_MMF_FUND_CODE", fundCodeMMF.toString());
		else
			valueMap.put("CAP_MMF_FUND_CODE", "N/A");
		// The HAS flags are computed before the fallback is added, so HAS_CAP_FUND_MMF is "N"
		// while the option text carries the fallback content.
		if (StringUtils.isNotEmpty(sSVFselected.toString()))
			valueMap.put("HAS_CAP_FUND_SVF", "Y");
		else
			valueMap.put("HAS_CAP_FUND_SVF", "N");
		if (StringUtils.isNotEmpty(sMMRselected.toString()))
			valueMap.put("HAS_CAP_FUND_MMF", "Y");
		else {
			valueMap.put("HAS_CAP_FUND_MMF", "N");
			if (isUBS321Proposal) {
				sMMRselected.append(UBS_CONTENT_FOR_MMF);
			} else {
				sMMRselected.append(NON_UBS_CONTENT_FOR_MMF);
			}
		}
		valueMap.put("CAP_FUND_INV_OPTION", sSVFselected.toString());
		valueMap.put("CAP_MMF_FUND_INV_OPTION", sMMRselected.toString());
		// The SVGIF credit rate is formatted with its symbol, and the SVGIF flag is copied as-is.
		valueMap.put("JH_SVGIF_CREDIT_RATE", DataFormatterRules
				.getFormattedRoundFloatValueWithSymbol(mqBean.getFloatValue("JH_SVGIF_CREDIT_RATE")));
		valueMap.put("SVGIF_FLAG", mqBean.getStringValue("SVGIF_FLAG"));
	}

	/**
	 * Get the Guaranteed Accounts fund vector containing investment option
	 * 
	 * @param mqBean
	 * @param valueMap
	 */

	private static void guaranteedAccountsIOList(MessageBean mqBean,
			HashMap<String, Object> valueMap) {

		// Builds the GA option list and code list. Names are always bold, followed by any
		// competing-fund marker, and no AIC is shown.
		StringBuffer investmentOptionList = new StringBuffer();
		StringBuffer fundCodelist = new StringBuffer();
		List<HashMap<?, ?>> fundList = FundTableParserRules
				.getGuaranteedAccountsFunds(mqBean);

		// An empty list sets GA_SELECTED to "N" and leaves GA and GA_IO unwritten.
		if (!fundList.isEmpty()) {
			valueMap.put("GA_SELECTED", "Y");
			String fundCode = "";
			for (HashMap<?, ?> fundInfo : fundList) {
				fundCode = ((String) fundInfo.get("ALPHA-CODE")).trim();
				if (Boolean.TRUE.equals(mqBean
						.getValue("UBS_SERVICE_PROVIDER_INDICATOR"))) {

					// Service-provider mode lists only covered GA funds when the cofid value
					// contains "321".
					if (cofidInvestmentValue.contains("321") && ubs321CoveredFunds != null && ubs321CoveredFunds.contains(fundCode)) {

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

						// The competing-fund marker is placed inside the bold span, before
						// BOLD_END_8_TAG.
						investmentOptionList.append(BOLD_START_8_TAG);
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
					// The NC marker uses only the RK style here, whether or not the fund is
					// selected.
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
			// Both lists are written as built.
			valueMap.put("GA", fundCodelist.toString());
			valueMap.put("GA_IO", investmentOptionList.toString());
		} else {
			valueMap.put("GA_SELECTED", "N");
		}
	}

	private static void setChangesAndCorrectionsData(MessageBean mqBean,
			LinkedHashMap<String, Object> valueMap, String documentType,
			SalesPrintRequestData requestData) {
		// The RA457 flag for the changes and corrections section.
		if ("RA457".equals(mqBean.getStringValue("PRODID"))) {
			valueMap.put("PRODID_PINPOINTT", "Y");
		} else {
			valueMap.put("PRODID_PINPOINTT", "N");
		}
	}

	private static void setErisaTableData(MessageBean mqBean,
			LinkedHashMap<String, Object> valueMap, String documentType,
			SalesPrintRequestData requestData) {
		// RA457 shows the ERISA table heading and the exception text. Other products show the
		// CPARP text and end with ".".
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

		// Send service "Y" adds its terms text; anything else leaves an empty string.
		if ("Y".equals(mqBean.getStringValue("SEND_SERVICE_SELECTED"))) {
			valueMap.put("TERMS_AND_CONDITION", SEND_TERMS_AND_CONDITION_TEXT);
		} else {
			valueMap.put("TERMS_AND_CONDITION", "");
		}

		// Plan advice keeps the IPM fiduciary status text and removes the non-IPM one, and
		// otherwise the reverse.
		if (DocumentParserRules.isPlanAdviceSelected(mqBean)) {
			valueMap.put("IPM_FID_STATUS", "");
			valueMap.put("NON_IPM_FID_STATUS", DELETE);
		} else {
			valueMap.put("IPM_FID_STATUS", DELETE);
			valueMap.put("NON_IPM_FID_STATUS", "");
		}

	}

	public static void getFundFamilyDetailsByAssets(MessageBean mqBean,
			HashMap<String, Object> valueMap) throws DataParsingException {
		// Needs the IPS default options with both "LCF" and "LSF" lists present.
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
		ArrayList<FundFamilyVO> lifecycleSuitecodes = suiteCodes.get("LCF");
		int lifecycleFamilyCodeCount = 0;
		// LCF descriptions are joined with IPS_CHECKBOX_LCF between them, not after the last one.
		// Families A, B and C give "A sep B sep C".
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
		// Every LSF family except "RS" gets a block.
		for (FundFamilyVO familycode : lifestyleSuitecodes) {
			if (!"RS".equalsIgnoreCase(familycode.getFamilyCode())) {
				// The LV description is left out when DISTCHAN is "EDJ". The family's funds are
				// still listed.
				if(!(StringUtils.equals(mqBean.getStringValue("DISTCHAN"), "EDJ") && StringUtils.equals(familycode.getFamilyCode(), "LV")))
					lifeStyleSuites.append(familycode.getFamilyDescription());

				// Each selected fund whose FAMILYCD matches (trimmed, ignoring case) and whose
				// legal name does not contain the tested substring adds a checkbox and its sized
				// name.
				for (int selectedFundIndex = 0; selectedFundIndex < mqBean
						.getIntValue("SEL-FUNDS-CNT"); selectedFundIndex++) {
					selectedFund = (HashMap<String, String>) selectedFundList
							.get(selectedFundIndex);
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
				// IPS_LSF_ENTER ends each family block, including one with no funds.
				lifeStyleSuites.append(IPS_LSF_ENTER);
			}

		}
		valueMap.put("LSF_SUITE", lifeStyleSuites.toString());

	}

	private static void setFootnoteSectionData(MessageBean mqBean,
			HashMap<String, Object> valueMap) {
		// PRODID must be non-null. A PRODID containing "Y" sets "N", so "ARA06Y" gives "N" and
		// "ARA06" gives "Y".
		String prodid = mqBean.getStringValue("PRODID").trim();
		valueMap.put("USA_FOOTNOTE", StringUtils.contains(prodid, "Y") ? "N"
				: "Y");
	}

	private static void setPlanExpenseReductionAccountText(MessageBean mqBean,
			LinkedHashMap<String, Object> valueMap, String documentType,
			SalesPrintRequestData requestData) {

		// getValue is compared with String.equals, so only the String "Y" removes the text.
		if ("Y".equals(mqBean.getValue("PINPOINT_PURE_JH_ADJ_WRAPPED_IND"))) {
			valueMap.put("RKA_PERA_TEXT", DELETE);
		} else {
			valueMap.put("RKA_PERA_TEXT", RKA_PERA_TEXT_1);
		}
	}
	
	private static void fetchFundSuiteName(MessageBean mqBean, String checkBox,
			StringBuffer investmentOptionList, String boldStartTag,
			String boldEndTag, String superString, String fundFamliy) {

		// Searches fundFamilyDetails for the given family code.
		List<Map<String, String>> fundFamilyDetails = mqBean
				.getGroups("fundFamilyDetails");
		for (@SuppressWarnings("rawtypes")
		Map currentFund : fundFamilyDetails) {
			String selectedFundfamily = (String) currentFund
					.get("FUND_FAMILY_CODE");

			// Only the first match is used. When no family matches, the buffer is left unchanged.
			if (StringUtils.equals(fundFamliy, selectedFundfamily)) {
				investmentOptionList.append(checkBox);

				// With a non-empty checkbox, hidden anchors wrap the family code right after it.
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
				// The description is trimmed and wrapped in the given tags, then superString is
				// appended. The callers here pass "".
				investmentOptionList
						.append(boldStartTag)
						.append(((String) currentFund.get("FUND_FAMILY_DESC"))
								.trim())
						.append(boldEndTag).append(superString);
				break;
			}
		}
	}

	public static boolean checkSysWdReasonCode(WithdrawalTransactionalFee wfee) {

		// Case-sensitive equality against every ReasonCodes code. The fee's reason code must be
		// non-null.
		for (SystematicWithdrawalReportUtility.ReasonCodes codes : SystematicWithdrawalReportUtility.ReasonCodes.values()) {

			if (wfee.getReasonCode().equals(codes.getCode())) {

				return true;
			}

		}
		return false;
	}

	/**
	 * Ascending String order of reason codes. A null code throws during the sort.
	 */
	public static Comparator<WithdrawalTransactionalFee> getCompByReasonCode() {
		return new Comparator<WithdrawalTransactionalFee>() {

			@Override
			public int compare(WithdrawalTransactionalFee fee1,
					WithdrawalTransactionalFee fee2) {
				return fee1.getReasonCode().compareTo(fee2.getReasonCode());
			}
		};
	}

}
