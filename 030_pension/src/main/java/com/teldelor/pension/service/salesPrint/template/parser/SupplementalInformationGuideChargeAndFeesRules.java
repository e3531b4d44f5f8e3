/*
 * Builds the text and flag values that fill the charges-and-fees sections of a supplemental
 * information document. Each method reads fields from a MessageBean and writes strings into a map
 * supplied by the caller, keyed by template placeholder names. The DELETE constant marks a
 * placeholder whose section should be dropped, and "Y"/"N" strings act as display flags.
 * setChargesAndFeesFields, setParticipantFees, setDiscontinuanceAndWithdrawalCharges,
 * annualParticipantFee and setPricingData all write into the same map. setPricingData runs the
 * private setters in a fixed order, so a later setter can overwrite a key an earlier one wrote,
 * and some setters read keys that must already be in the map. The BAC table helpers parse pipe-
 * and comma-delimited row strings into at most 30 rows.
 */
package com.teldelor.pension.service.salesPrint.template.parser;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.salesPrint.exception.DataParsingException;
import com.teldelor.pension.service.salesPrint.template.message.MessageBean;
import com.teldelor.pension.service.salesPrint.template.parser.common.ChargesAndFees;
import com.teldelor.pension.service.salesPrint.template.parser.common.DataFormatterRules;
import com.teldelor.pension.service.salesPrint.template.parser.common.DetailsOfEstimatedAnnualPlanCosts;
import com.teldelor.pension.service.salesPrint.template.parser.common.DiscontinuanceAndWithdrawalCharges;
import com.teldelor.pension.service.salesPrint.template.parser.common.DocumentParserRules;
import com.teldelor.pension.service.salesPrint.template.parser.common.FundsAverageCalculator;
import com.teldelor.pension.service.salesPrint.template.parser.common.InvestmentPolicyStatementAssistService;
import com.teldelor.pension.service.salesPrint.template.parser.common.SummaryofEstimatedAnnualPlanCosts;
import com.teldelor.pension.service.salesPrint.template.parser.common.TemplateParserConstants;
import com.teldelor.pension.service.salesPrint.util.DataFormatter;
import com.teldelor.pension.service.salesPrint.valuobject.SalesPrintRequestData;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * This class is utility class to parse out charges and fees related data for supplemental information document
 * 
 * 
 */
public class SupplementalInformationGuideChargeAndFeesRules implements TemplateParserConstants {
	/**
	 * Used only for entry and exit debug traces. Some traces carry a label that differs from the
	 * method name, so logs must be searched by the label text.
	 */
	private final static Logger logger = Logger.getLogger(SupplementalInformationGuideChargeAndFeesRules.class);

	/**
	 * Fills four groups of placeholders: the standard recordkeeping fee paragraph, the base
	 * annualized asset charge heading and mode, the three conditional recordkeeping fee
	 * paragraphs, and the two DMAP indicator flags. Whether EAC is selected decides most branches.
	 * Every branch writes each of its keys, either with text or with DELETE, so the template never
	 * sees a stale value from this group.
	 */
	public static void setChargesAndFeesFields(MessageBean mqBean, LinkedHashMap<String, Object> valueMap,
			SalesPrintRequestData requestData) throws DataParsingException {
		logger.debug("setChargesAndFeesFields - Entry");
		// The raw EAC-IND string is copied so the template can branch on it directly, independent
		// of the isEACSelected rule used below.
		valueMap.put("EAC", mqBean.getStringValue("EAC-IND"));

		StringBuffer recordKeepingFees = new StringBuffer();
		// Heading and body are set or deleted together. If only one were deleted, the template
		// would show a heading with no text, or text with no heading.
		if (DocumentParserRules.isEACSelected(mqBean)) {
			valueMap.put("SRF_HEAD", "Standard recordkeeping fee");

			recordKeepingFees.append(
					"Based on the assumptions stated in the<O> Recordkeeping Agreement</O>, the <B>Standard Recordkeeping fee is ");
			// EAC-RATE is formatted to three decimals. Float.valueOf only boxes the primitive for
			// the formatter.
			recordKeepingFees.append(DocumentParserRules
					.getFormattedThreeDecimalFloatValue(Float.valueOf(mqBean.getFloatValue("EAC-RATE"))));
			recordKeepingFees.append("</B>");
			recordKeepingFees.append(
					". This fee is part of the Sales and Service Fee that is included in the Expense ratio for each Fund selected. ");
			// The guaranteed account sentence is added only when at least one GA fund is selected.
			// Otherwise the paragraph moves straight on to the cross-reference sentence.
			if (DocumentParserRules.isAtleastOneGAFundsSelected(mqBean)) {
				recordKeepingFees.append(
						"It is also reflected in the declared interest rate of each Guaranteed Account selected.  ");
			}
			recordKeepingFees.append(
					"See the<G> Sales and Service Fee</G> section in the<O> Recordkeeping Agreement </O>for more details.");
			// The separator constant starts the waiver paragraph on its own justified line inside
			// the same placeholder value.
			recordKeepingFees.append(ENTER_WITH_SPACE_BEFORE_THREE_FONT_SIZE_EIGHT_JUSTIFIED);
			recordKeepingFees.append(
					"The Standard Recordkeeping fee shown above is waived and reduces to zero when contract assets total $1,000,000 or more at the end of the previous month if the expected average transfer amount is at least $10,000 per participant; otherwise, the fee is waived when total contract assets is $2,000,000 or more at the end of the previous month. The waiver level in the first year is based on the expected average transfer amount, and is reviewed at the end of the first contract year based on the<II> actual </II>average transfer amount per participant received and allocated, at which time the final waiver level is determined.");

			valueMap.put("SRF_EAC_TEXT", recordKeepingFees.toString());
		} else {
			valueMap.put("SRF_HEAD", DELETE);
			valueMap.put("SRF_EAC_TEXT", DELETE);
		}

		// This is a three-way choice. Without EAC, mode 2 is used and BAAC_EAC is "Y". With EAC,
		// mode 1 is used and BAAC_EAC is "N" when compareFloatValue against 0.0f returns false for
		// BASIC-ASSET-CHARGE. Any other case deletes the heading and passes mode 0.
		// setBaseAnnualizedAssetCharge is called in every case, so the keys it writes are always
		// refreshed.
		if (!DocumentParserRules.isEACSelected(mqBean)) {
			valueMap.put("BAAC_HEAD", "Base annualized asset charge");
			valueMap.put("BAAC_EAC", "Y");
			SupplementalInformationGuideParser.setBaseAnnualizedAssetCharge(mqBean, valueMap, requestData, 2);
		} else if (DocumentParserRules.isEACSelected(mqBean)
				&& !DocumentParserRules.compareFloatValue(mqBean.getFloatValue("BASIC-ASSET-CHARGE"), 0.0f)) {
			valueMap.put("BAAC_HEAD", "Base annualized asset charge");
			valueMap.put("BAAC_EAC", "N");

			SupplementalInformationGuideParser.setBaseAnnualizedAssetCharge(mqBean, valueMap, requestData, 1);
		} else {
			valueMap.put("BAAC_HEAD", DELETE);
			SupplementalInformationGuideParser.setBaseAnnualizedAssetCharge(mqBean, valueMap, requestData, 0);
		}

		// ASSETCHRG-ANNUAL-MIN
		if (StringUtils.equals(mqBean.getStringValue("MAC-RKF-IND").trim(), "2")) {
			StringBuffer recordkeepingFeeInformation = new StringBuffer();
			recordkeepingFeeInformation.append("<B>A conditional recordkeeping fee of ");
			// ASSETCHRG-ANNUAL-MIN is read as an int and formatted with NUMBER_FORMAT, so any
			// fractional part has already been dropped by getIntValue's conversion.
			recordkeepingFeeInformation.append(NUMBER_FORMAT.format(mqBean.getIntValue("ASSETCHRG-ANNUAL-MIN")));
			// The EAC wording adds that this fee comes on top of the standard recordkeeping fee.
			// The non-EAC wording omits that clause, but the $50,000 and $250,000 thresholds are
			// the same in both.
			if (DocumentParserRules.isEACSelected(mqBean)) {
				recordkeepingFeeInformation
						.append(" will only apply if the recurring contributions received by the Company ");
				recordkeepingFeeInformation.append(
						"for the contract year is less than $50,000. </B>This fee is in addition to the standard recordkeeping fee and is waived ");
				recordkeepingFeeInformation.append("if its contract assets are at least $250,000 at the end of each contract ");
				recordkeepingFeeInformation.append("year.");
			} else {
				recordkeepingFeeInformation
						.append(" will only apply if the recurring contributions received by the Company ");
				recordkeepingFeeInformation.append(
						"for the contract year is less than $50,000. </B>This fee is waived if its contract assets ");
				recordkeepingFeeInformation.append("are at least $250,000 at the end of each contract year.");
			}
			valueMap.put("RKF1", recordkeepingFeeInformation.toString());

			// Each paragraph gets a new buffer because RKF1, RKF2 and RKF3 are separate
			// placeholders. Reusing the buffer would repeat earlier paragraphs in later keys.
			recordkeepingFeeInformation = new StringBuffer();
			recordkeepingFeeInformation.append("Prior to each contract anniversary, Contoso Life will provide ");
			recordkeepingFeeInformation.append("advance notification to the Trustee if it appears that the Plan ");
			recordkeepingFeeInformation.append("may be subject to this fee. The Trustee may increase contributions");
			recordkeepingFeeInformation.append(" to attain the above threshold amount to avoid this fee.");
			valueMap.put("RKF2", recordkeepingFeeInformation.toString());

			recordkeepingFeeInformation = new StringBuffer();
			recordkeepingFeeInformation.append("If this fee applies to the contract, the annual ");
			recordkeepingFeeInformation.append(NUMBER_FORMAT.format(mqBean.getIntValue("ASSETCHRG-ANNUAL-MIN")));
			recordkeepingFeeInformation.append(" fee (a monthly amount of $");
			// The monthly figure uses integer division before formatting. For example, an annual
			// minimum of 1000 becomes 1000 / 12 = 83, so the printed monthly amount has no cents.
			// setConditionalRecordKeepingFee divides a float instead and gets 83.33.
			recordkeepingFeeInformation
					.append(NUMBER_FORMAT_COMMA_SEPARATED.format(mqBean.getIntValue("ASSETCHRG-ANNUAL-MIN") / 12));
			recordkeepingFeeInformation.append(") will be deducted from the contract.   The monthly amount will");
			recordkeepingFeeInformation.append(
					" be deducted proportionately from the participants’ accounts each month that");
			recordkeepingFeeInformation.append(" the contract remains active in the following contract year.");
			recordkeepingFeeInformation.append(" This fee cannot be billed to the Plan Sponsor.");
			recordkeepingFeeInformation.append(ENTER_WITH_SPACE_BEFORE_THREE_FONT_SIZE_EIGHT_JUSTIFIED);
			recordkeepingFeeInformation
					.append("The conditional recordkeeping fee will be in effect as long as the contract is active and<II> only if</II>");
			recordkeepingFeeInformation
					.append(" the recurring contributions are less than the threshold amount described above and its ");
			recordkeepingFeeInformation.append("contract assets do not qualify it for waiver.");

			valueMap.put("RKF3", recordkeepingFeeInformation.toString());
		} else {
			valueMap.put("RKF1", DELETE);
			valueMap.put("RKF2", DELETE);
			valueMap.put("RKF3", DELETE);
		}
		// DMAP_IND reflects only implementation. The next flag is driven separately by whether the
		// discount is selected or eligible.
		if (DocumentParserRules.isDMAPImplemented(mqBean)) {
			valueMap.put("DMAP_IND", "Y");
		} else {
			valueMap.put("DMAP_IND", "N");
		}
		// "Y" when the DMAP discount is either selected or eligible. setDioCreditProgramHeader
		// applies the same test to its own keys.
		if (DocumentParserRules.isDMAPDiscountSelected(mqBean) || DocumentParserRules.isDMAPDiscountEligibile(mqBean)) {
			valueMap.put("DMAP_SELECTED_ELIGIBLE_IND", "Y");
		} else {
			valueMap.put("DMAP_SELECTED_ELIGIBLE_IND", "N");
		}

		logger.debug("setChargesAndFeesFields - Exit");
	}

	/*
	 * Caption the <PART FEE TABLE> section of Supplemental information
	 * document.
	 */
	public static int setParticipantFees(MessageBean mqBean, HashMap<String, Object> valueMap) {
		// Fills the participant fee table: row labels PF_R1/PF_R2, standard and two reduced fee
		// columns for each row, the increase PF_INC and the waiver threshold. It returns 0 when
		// the special-pricing path handles the table and 1 after the banded path. The
		// PF-BAND-NOEDT and PF-BAND group lists must each hold at least one entry, because element
		// 0 is read before any branch. The banded path also needs PF-BAND, PF-BAND-RED1 and
		// PF-BAND-RED2 to hold at least PF-SLOTS-USED entries.
		logger.debug("setParticipantFees - Entry");
		StringBuffer participantFeeInformation = new StringBuffer();

		// Add PINPOINT participant fee information in valueMap.
		ArrayList<?> participantFeeBandNoEdtList = mqBean.getGroups("PF-BAND-NOEDT");
		// The three band lists are read by the same slot index, so entry n of each list describes
		// the same fee band.
		ArrayList<?> participantFeeBandList = mqBean.getGroups("PF-BAND");
		ArrayList<?> participantFeeBandRed1list = mqBean.getGroups("PF-BAND-RED1");
		ArrayList<?> participantFeeBandRed2List = mqBean.getGroups("PF-BAND-RED2");
		// Flag to check whether participant fee table is to be printed or
		// not.
		valueMap.put("PF_TABLE", "Y");

		// Extracting the present participant fee and calculating the increase
		// monthly fee value
		HashMap<?, ?> participantFeeBandNoEdt = (HashMap<?, ?>) participantFeeBandNoEdtList.get(0);
		// Element 0 of each list is the first band. Its amounts are used for the fee increase on
		// both paths.
		HashMap<?, ?> participantFeeBand = (HashMap<?, ?>) participantFeeBandList.get(0);
		float increaseFeeAmount = 0;
		float paperSurChargeAmount = 0;
		// The increase is the NOEDT annual amount minus the standard annual amount of the first
		// band, both parsed from strings. For example, 60 and 36 give 24, and 24 / 12 = 2.00 per
		// month.
		increaseFeeAmount = (Float.parseFloat((String) participantFeeBandNoEdt.get("PF-BAND-AMT-A-NOEDT"))
				- Float.parseFloat((String) participantFeeBand.get("PF-BAND-AMT-A")));
		// The monthly increase is stored as paperSurChargeAmount. Only the MPF outputs use it; the
		// other fee type recomputes a percentage difference.
		paperSurChargeAmount = increaseFeeAmount / 12;
		// Check for set up charge flag and update R1 and R2 for flag
		if (ChargesAndFees.getParticipantFeeSpecialPricingFlag(mqBean)) {

			// Special pricing collapses the table to a single "Any amount" row, then returns early
			// with 0, so the slot loop below never runs for this case.
			valueMap.put("PF_R1", "Any amount");

			// MPF fees are annual dollar amounts shown per month. For example, a
			// SPEC-PRICED-FEEAMT of 48 prints as 4.00. Other fee types print the
			// SPEC-PRICED-CHRGPCNT percentage and use the annualized label text.
			if ("MPF".equalsIgnoreCase(mqBean.getStringValue("PFTYP"))) {
				// we want to translate this quantity into monthly participant
				// fees.
				valueMap.put("PF1_STD", DOLLOR_FORMAT_2_DECIMAL_PLACE
						.format((mqBean.getFloatValue("SPEC-PRICED-FEEAMT") / 12)));
				valueMap.put("PF_INC", DOLLOR_FORMAT_2_DECIMAL_PLACE.format(paperSurChargeAmount) + " per month");
				valueMap.put("MONTHLY_CZERO_TEXT", MONTHLY_TEXT);

			} else {
				valueMap.put("PF1_STD", DataFormatterRules
						.getFormattedRoundFloatValueWithSymbol(mqBean.getFloatValue("SPEC-PRICED-CHRGPCNT")));
				// The percentage increase is the NOEDT percent minus the standard percent of the
				// first band, formatted with its symbol.
				valueMap.put("PF_INC", DataFormatterRules
						.getFormattedRoundFloatValueWithSymbol(Float.parseFloat((String) participantFeeBandNoEdt
								.get("PF-BAND-AMT-P-NOEDT")) - Float.parseFloat((String) participantFeeBand
								.get("PF-BAND-AMT-P"))));
				valueMap.put("MONTHLY_CZERO_TEXT", ANNUALIZED_TEXT);
			}

			// Reduced columns show N/A for the single row. The second row label is deleted and its
			// cells are blanked with empty strings rather than DELETE.
			valueMap.put("PF1_RED1", "N/A");
			valueMap.put("PF1_RED2", "N/A");
			valueMap.put("PF_R2", DELETE);

			valueMap.put("PF2_STD", "");
			valueMap.put("PF2_RED1", "");
			valueMap.put("PF2_RED2", "");
			// PFW_THR is written only when the threshold is positive. Otherwise the key is left as
			// it was, so no "N" is ever written here.
			if (mqBean.getIntValue("PFW-THRESH") > 0) {
				valueMap
						.put("PFW_THR", "Y");
			}
			// PFW_THRESH is written even when the threshold is zero or negative.
			valueMap.put("PFW_THRESH", FORMAT_DOLLOR_NUMERIC_VALUE.format(mqBean.getIntValue("PFW-THRESH")));
			return 0;
		}
		int pfCount;
		HashMap<?, ?> participantFeeBandRed1;
		HashMap<?, ?> participantFeeBandRed2;
		String participantFeeRed2Info;
		String participantFeeRed1Info;
		String participantFeeStd;
		// Only the first and last slots produce output. With 3 slots, slot 1 is parsed and then
		// discarded. With exactly 1 slot, index 0 is also the last index: it takes the PF_R2 label
		// branch, PF_R1 is never set, and its fees go to PF1_*. With 0 slots, the loop does not
		// run.
		for (pfCount = 0; pfCount < mqBean.getIntValue("PF-SLOTS-USED"); pfCount++) {
			participantFeeBand = (HashMap<?, ?>) participantFeeBandList.get(pfCount);
			participantFeeBandRed1 = (HashMap<?, ?>) participantFeeBandRed1list.get(pfCount);
			participantFeeBandRed2 = (HashMap<?, ?>) participantFeeBandRed2List.get(pfCount);

			// The last slot's label is built from PF-BAND-MIN. Indicator "N" adds the prefix
			// "Greater than or equal to ", and "Y" adds the suffix " or more". Any other value
			// gives the bare formatted amount.
			if (pfCount == (mqBean.getIntValue("PF-SLOTS-USED") - 1)) {

				// A new buffer is created so the first-row text appended in an earlier iteration
				// does not leak into PF_R2.
				participantFeeInformation = new StringBuffer();
				if (StringUtils.equals(mqBean.getStringValue("PINPOINT_PRICING_INDICATOR"), "N")) {
					participantFeeInformation.append("Greater than or equal to ");
				}
				participantFeeInformation
						.append(FORMAT_DOLLOR_NUMERIC_VALUE.format(Integer.parseInt((String) participantFeeBand
								.get("PF-BAND-MIN"))));
				if (StringUtils.equals(mqBean.getStringValue("PINPOINT_PRICING_INDICATOR"), "Y")) {
					participantFeeInformation.append(" or more");
				}
				valueMap.put("PF_R2", participantFeeInformation.toString());
			} else if (pfCount == 0) {
				participantFeeInformation.append("Less than ");
				participantFeeInformation.append(FORMAT_DOLLOR_NUMERIC_VALUE.format(Integer
						.parseInt((String) participantFeeBand.get("PF-BAND-MAX")) + 1));
				valueMap.put("PF_R1", participantFeeInformation.toString());
			}
			// MPF bands store annual dollars that are divided by 12 for display. Other fee types
			// read the percent fields (suffix -P) of the standard and both reduced bands.
			if ("MPF".equalsIgnoreCase(mqBean.getStringValue("PFTYP"))) {
				participantFeeStd = DOLLOR_FORMAT_2_DECIMAL_PLACE.format((Float
						.parseFloat((String) participantFeeBand.get("PF-BAND-AMT-A")) / 12));
				participantFeeRed1Info = DOLLOR_FORMAT_2_DECIMAL_PLACE.format((Float
						.parseFloat((String) participantFeeBandRed1.get("RED1-PF-BAND-AMT-A")) / 12));
				participantFeeRed2Info = DOLLOR_FORMAT_2_DECIMAL_PLACE.format((Float
						.parseFloat((String) participantFeeBandRed2.get("RED2-PF-BAND-AMT-A")) / 12));
			} else {
				participantFeeStd = DataFormatterRules
						.getFormattedRoundFloatValueWithSymbol(Float.parseFloat((String) participantFeeBand
								.get("PF-BAND-AMT-P")));
				participantFeeRed1Info = DataFormatterRules.getFormattedRoundFloatValueWithSymbol(Float
						.parseFloat((String) participantFeeBandRed1.get("RED1-PF-BAND-AMT-P")));
				participantFeeRed2Info = DataFormatterRules.getFormattedRoundFloatValueWithSymbol(Float
						.parseFloat((String) participantFeeBandRed2.get("RED2-PF-BAND-AMT-P")));
			}

			// Slot 0 fills the PF1_* cells and the last slot fills the PF2_* cells. A single slot
			// fills only PF1_*, leaving PF2_* unset on this path.
			if (pfCount == 0) {
				valueMap.put("PF1_STD", participantFeeStd);
				valueMap.put("PF1_RED1", participantFeeRed1Info);
				valueMap.put("PF1_RED2", participantFeeRed2Info);
			} else if (pfCount == (mqBean.getIntValue("PF-SLOTS-USED") - 1)) {
				valueMap.put("PF2_STD", participantFeeStd);
				valueMap.put("PF2_RED1", participantFeeRed1Info);
				valueMap.put("PF2_RED2", participantFeeRed2Info);
			}
		}

		// Both maps are fetched again because the loop reassigned participantFeeBand to the last
		// slot. Without this, the percentage increase would be computed against the last band
		// instead of the first.
		participantFeeBandNoEdt = (HashMap<?, ?>) participantFeeBandNoEdtList.get(0);
		participantFeeBand = (HashMap<?, ?>) participantFeeBandList.get(0);
		// The same PF_INC rule as the special-pricing path: monthly dollars for MPF, percentage
		// difference otherwise.
		if ("MPF".equalsIgnoreCase(mqBean.getStringValue("PFTYP"))) {
			valueMap.put("PF_INC", DOLLOR_FORMAT_2_DECIMAL_PLACE.format(paperSurChargeAmount) + " per month");
			valueMap.put("MONTHLY_CZERO_TEXT", MONTHLY_TEXT);
		} else {
			valueMap
					.put("PF_INC", DataFormatterRules.getFormattedRoundFloatValueWithSymbol(Float
							.parseFloat((String) participantFeeBandNoEdt.get("PF-BAND-AMT-P-NOEDT"))
							- Float.parseFloat((String) participantFeeBand.get("PF-BAND-AMT-P"))));
			valueMap.put("MONTHLY_CZERO_TEXT", ANNUALIZED_TEXT);
		}
		if (mqBean.getIntValue("PFW-THRESH") > 0) {
			valueMap.put("PFW_THR", "Y");
		}
		valueMap.put("PFW_THRESH", FORMAT_DOLLOR_NUMERIC_VALUE.format(mqBean.getIntValue("PFW-THRESH")));

		logger.debug("setParticipantFees - Exit");
		// Signals to the caller that the banded table was built, as opposed to the special-pricing
		// single row.
		return 1;
	}

	/*
	 * Caption the Discontinuance and Withdrawal Charges of <Trustee Fee Fields>
	 * section of Supplemental information document.
	 */
	public static void setDiscontinuanceAndWithdrawalCharges(MessageBean mqBean, HashMap<String, Object> valueMap,
			String documentType) {
		// Writes the discontinuance and withdrawal keys through the shared helper, then the market
		// value equalizer (MVE) heading, body text and decrease-in-asset-charge table rows.
		logger.debug("setDiscontinuanceAndWithdrawalCharges - Entry");
		StringBuffer marketValueEqualizerInfo = null;

		// The delegated call runs first and unconditionally, so its keys are set even when MVE is
		// off.
		DiscontinuanceAndWithdrawalCharges.getSupplementaryDiscontinuanceOrWithdrawalCharges(mqBean, valueMap,
				documentType);

		// There are three text layouts. Pinpoint with alignment fills MVE_INFO_PIN1..3 using the
		// alignment messages. Pinpoint alone fills the same three keys with the standard messages.
		// Otherwise one MVE_INFO value joins the three paragraphs with SIG_ENTER_MVE.
		if (InvestmentPolicyStatementAssistService.getMVEFlag(mqBean)) {
			valueMap.put("MVE_HDNG", "Market value equalizer (MVE)");
			if (StringUtils.equals(mqBean.getStringValue("PINPOINT_PRICING_INDICATOR"), "Y")
					&& StringUtils.equals(mqBean.getStringValue("ALIGNMENT_INDICATOR"), "Y")) {
				StringBuffer mveInfoPara2 = new StringBuffer();
				StringBuffer mveInfopara3 = new StringBuffer();
				valueMap
						.put("MVE_INFO_PIN1",
								"We will credit additional contract assets to compensate for some or all of the market value adjustments or surrender charges imposed by your Plan's previous investment provider/recordkeeper.");
				mveInfoPara2
						.append("Your total transfer assets and contract assets will reflect the proportionate share of these amounts in your new contract.  The total value of these additional amounts");
				// The alignment layout formats MVE-AMOUNT-PCT with the rounding formatter and
				// symbol. The other two layouts use the three-decimal formatter, so the same value
				// can print differently.
				mveInfoPara2.append(" is ").append(
						DataFormatterRules.getFormattedRoundFloatValueWithSymbol(Float.valueOf(mqBean
								.getFloatValue("MVE-AMOUNT-PCT"))));
				mveInfoPara2.append(" of the total transfer assets.");
				valueMap.put("MVE_INFO_PIN2", mveInfoPara2.toString());
				mveInfopara3.append(ALIGNMENT_MESSAGE_382_2).append(
						String.valueOf(mqBean.getIntValue("MVE-RECYR")));
				mveInfopara3.append(ALIGNMENT_MESSAGE_353_3);
				mveInfopara3.append(ALIGNMENT_MESSAGE_353_3_1);
				// For the RA457 product the third paragraph ends with a plain period instead of
				// ALIGNMENT_MESSAGE_353_4, before the shared closing message is appended.
				if (!"RA457".equals(mqBean.getStringValue("PRODID")))
					mveInfopara3.append(ALIGNMENT_MESSAGE_353_4);
				else {
					mveInfopara3.append(".");
				}
				mveInfopara3.append(" " + MESSAGE_165_3);
				mveInfopara3.append(FORMAT_DOLLOR_NUMERIC_VALUE.format(mqBean.getIntValue("XPCTXFDP")));
				mveInfopara3.append(MESSAGE_353_4);
				// MVE-CHRG is appended as a raw float through StringBuffer.append, so it prints in
				// Java's float text form (for example 0.25 as "0.25" and 1 as "1.0"), followed by
				// "%".
				mveInfopara3.append(mqBean.getFloatValue("MVE-CHRG"));
				mveInfopara3.append("%").append(".");
				valueMap.put("MVE_INFO_PIN3", mveInfopara3.toString());

			} else if (StringUtils.equals(mqBean.getStringValue("PINPOINT_PRICING_INDICATOR"), "Y")) {
				StringBuffer mveInfoPara2 = new StringBuffer();
				StringBuffer mveInfopara3 = new StringBuffer();
				valueMap
						.put("MVE_INFO_PIN1",
								"We will credit additional contract assets to compensate for some or all of the market value adjustments or surrender charges imposed by your Plan's previous investment provider/recordkeeper.");
				mveInfoPara2
						.append("Your total transfer assets and contract assets will reflect the proportionate share of these amounts in your new contract.  The total value of these additional amounts");
				mveInfoPara2.append(" is ").append(
						DocumentParserRules.getFormattedThreeDecimalFloatValue(Float.valueOf(mqBean
								.getFloatValue("MVE-AMOUNT-PCT"))));
				mveInfoPara2.append(" of the total transfer assets.");
				valueMap.put("MVE_INFO_PIN2", mveInfoPara2.toString());
				mveInfopara3.append(MESSAGE_382_2).append(mqBean.getIntValue("MVE-RECYR"));
				mveInfopara3.append(MESSAGE_353_3);

				mveInfopara3.append(FORMAT_DOLLOR_NUMERIC_VALUE.format(mqBean.getIntValue("XPCTXFDP")));
				mveInfopara3.append(MESSAGE_353_4);
				mveInfopara3.append(mqBean.getFloatValue("MVE-CHRG"));
				mveInfopara3.append("%").append(".");
				valueMap.put("MVE_INFO_PIN3", mveInfopara3.toString());
			} else {
				marketValueEqualizerInfo = new StringBuffer();
				marketValueEqualizerInfo
						.append("We will credit additional contract assets to compensate for some or all of the market value adjustments or surrender charges imposed by your Plan's previous investment provider/recordkeeper.");
				marketValueEqualizerInfo.append(SIG_ENTER_MVE);
				marketValueEqualizerInfo
						.append("Your total transfer assets and contract assets will reflect the proportionate share of these amounts in your new contract.  The total value of these additional amounts");
				marketValueEqualizerInfo.append(" is ").append(
						DocumentParserRules.getFormattedThreeDecimalFloatValue(Float.valueOf(mqBean
								.getFloatValue("MVE-AMOUNT-PCT"))));
				marketValueEqualizerInfo.append(" of the total transfer assets.");
				marketValueEqualizerInfo.append(SIG_ENTER_MVE);
				marketValueEqualizerInfo.append(MESSAGE_382_2).append(mqBean.getIntValue("MVE-RECYR"));
				marketValueEqualizerInfo.append(MESSAGE_353_3);
				marketValueEqualizerInfo.append(FORMAT_DOLLOR_NUMERIC_VALUE.format(mqBean.getIntValue("XPCTXFDP")));
				marketValueEqualizerInfo.append(MESSAGE_353_4);
				marketValueEqualizerInfo.append(mqBean.getFloatValue("MVE-CHRG"));
				marketValueEqualizerInfo.append("%").append(".");
				valueMap.put("MVE_INFO", marketValueEqualizerInfo.toString());
			}
			// Both rows are labelled from MVE-RECYR + 1, and the second row adds "+". For example,
			// 5 gives "Year 6" and "Year 6+". Both rows show the same two-decimal MVE-CHRG.
			valueMap.put("CPB_TBL", "Decrease in asset charge");
			marketValueEqualizerInfo = new StringBuffer();
			marketValueEqualizerInfo.append("Year ").append(Integer.toString(mqBean.getIntValue("MVE-RECYR") + 1));
			marketValueEqualizerInfo.append(TAB).append(
					DocumentParserRules.getFormattedTwoDecimalFloatValue(Float.valueOf(mqBean
							.getFloatValue("MVE-CHRG"))));
			valueMap.put("CPB_ROW1", marketValueEqualizerInfo.toString());

			marketValueEqualizerInfo = new StringBuffer();
			marketValueEqualizerInfo.append("Year ").append(Integer.toString(mqBean.getIntValue("MVE-RECYR") + 1))
					.append("+");
			marketValueEqualizerInfo.append(TAB).append(
					DocumentParserRules.getFormattedTwoDecimalFloatValue(Float.valueOf(mqBean
							.getFloatValue("MVE-CHRG"))));
			valueMap.put("CPB_ROW2", marketValueEqualizerInfo.toString());
		} else {
			valueMap.put("MVE_HDNG", DELETE);

			if (StringUtils.equals(mqBean.getStringValue("PINPOINT_PRICING_INDICATOR"), "Y")) {
				valueMap.put("MVE_INFO_PIN1", DELETE);
				valueMap.put("MVE_INFO_PIN2", DELETE);
				valueMap.put("MVE_INFO_PIN3", DELETE);
			} else {
				valueMap.put("MVE_INFO", DELETE);
			}
			valueMap.put("CPB_TBL", DELETE);
			valueMap.put("CPB_ROW1", DELETE);
			valueMap.put("CPB_ROW2", DELETE);
		}
		logger.debug("setDiscontinuanceAndWithdrawalCharges - Exit");
	}

	/**
	 * Writes ANN_PF as a bold two-decimal dollar amount taken from
	 * ChargesAndFees.getMonthlyParticipantFees. When that returns null, ANN_PF is left unchanged.
	 * setParticipantFeesSection later forces ANN_PF to a bold $0.00 when the small-plan feature is
	 * on with no positive fee, overwriting this value whenever both run.
	 */
	public static void annualParticipantFee(MessageBean mqBean, HashMap<String, Object> valueMap, String documentType) {
		logger.debug("annualParticipantFee - Entry");
		Float participantFeeCharges = null;

		participantFeeCharges = ChargesAndFees.getMonthlyParticipantFees(mqBean);

		if (participantFeeCharges != null) {
			valueMap.put("ANN_PF", BOLD_START_TAG + DOLLAR_FORMAT_WITH_2_DECIMAL.format(participantFeeCharges)
					+ BOLD_END_TAG);
		}
		logger.debug("annualParticipantFee - Exit");
	}

	/**
	 * This method sets the required charges and fees
	 * 
	 * @param mqBean
	 * @param valueMap
	 * @param requestData
	 */
	private static void setParticipantFeesSection(MessageBean mqBean, LinkedHashMap<String, Object> valueMap,
			SalesPrintRequestData requestData) {
		// The trace label here is setPerYearContractLevelCharges, not the method name.
		logger.debug("setPerYearContractLevelCharges - Entry");

		// With the small-plan feature, the fee comes from a BigDecimal that must be non-null,
		// because floatValue() is called on it directly.
		if (DocumentParserRules.isPlanSmallPlansFeatureSelected(mqBean)) {
			Float smallPlanPerParticipantFee = mqBean.getBigDecimalValue("SMALL_PLAN_PER_PARTICIPANT_FEE")
					.floatValue();
			valueMap.put("SIG_SMALL_PLAN_FEE_FLAG", "Y");
			// A positive fee only raises the flag and closes the sentence with a period. The
			// amount itself is not written to any key in this branch.
			if (smallPlanPerParticipantFee > 0.0f) {
				valueMap.put("SIG_SMALL_PLAN_FEE_VALUE_MORE_THAN_ZERO", "Y");
				valueMap.put("SIG_PF_PER_YEAR", ".");
			} else {

				// A zero or negative fee is shown as zero. For example, -5 prints as a bold $0.00
				// in ANN_PF.
				smallPlanPerParticipantFee = 0.0f;
				valueMap.put("SIG_SMALL_PLAN_FEE_VALUE_MORE_THAN_ZERO", "N");
				valueMap.put("ANN_PF",
						BOLD_START_TAG + DOLLAR_FORMAT_WITH_2_DECIMAL.format(smallPlanPerParticipantFee)
								+ BOLD_END_TAG);

				valueMap.put("SIG_PF_PER_YEAR", ".");
			}
		} else {
			valueMap.put("SIG_SMALL_PLAN_FEE_FLAG", "N");
			// getAnnualizedParticipantFees must not return null, because the MPF branch unboxes it
			// in a comparison.
			Float participantFees = ChargesAndFees.getAnnualizedParticipantFees(mqBean);
			String perYearCLChargesStr;
			Float participantFeeCharges = null;
			// PFTYP is trimmed and compared case-sensitively to "MPF" here, while other methods in
			// this document compare it case-insensitively without trimming.
			if ("MPF".equals(mqBean.getStringValue("PFTYP").trim())) {
				if (participantFees > 0.0f) {
					perYearCLChargesStr = NUMBER_FORMAT_2.format(participantFees);
					// The leading space and trailing period let the token-filled sentence attach
					// to the text before the placeholder. A zero fee leaves only the period.
					valueMap.put("SIG_PF_PER_YEAR", " "
							+ DataFormatter.replaceTokensInString(SIG_PF_PER_YEAR_TEXT, perYearCLChargesStr) + ".");
				} else {
					valueMap.put("SIG_PF_PER_YEAR", ".");
				}
				valueMap.put("ANN_PF_ACP", DELETE);
				valueMap
						.put("PART_FEE_SUB_HEAD_CZERO_TWO",
								PART_FEE_SUB_HEAD_CZERO_TWO_MPF);

			} else {
				// Other fee types drop the per-year sentence and show the percentage from
				// getPFCharges in ANN_PF_ACP instead.
				valueMap.put("SIG_PF_PER_YEAR", DELETE);

				participantFeeCharges = ChargesAndFees.getPFCharges(mqBean);
				valueMap.put("ANN_PF_ACP", BOLD_START_TAG
						+ DataFormatterRules.getFormattedRoundFloatValueWithSymbol(participantFeeCharges) + BOLD_END_TAG);
				valueMap
						.put("PART_FEE_SUB_HEAD_CZERO_TWO", PART_FEE_SUB_HEAD_CZERO_TWO_ACP);
			}
		}

		logger.debug("setPerYearContractLevelCharges - Exit");
	}

	/**
	 * Runs the pricing-section setters in a fixed order against one map. Order matters where a
	 * setter reads map keys: setNetInvestmentCost expects Avg_Exp_Ratio_Val to be present already.
	 * The last step, setPeraSection, rewrites PIN_POINT_EMBED_PROPOSAL as "Y" or "N". A
	 * DataParsingException from any step stops the sequence and leaves the map partly filled with
	 * the keys written so far.
	 */
	public static void setPricingData(MessageBean mqBean, LinkedHashMap<String, Object> valueMap,
			SalesPrintRequestData requestData) throws DataParsingException {
		logger.debug("setPricingData - Entry");

		setPaymentIntermediariesHeader(mqBean, valueMap, requestData);

		setDioCreditProgramHeader(mqBean, valueMap, requestData);

		setDetailsChargesAndFeesSectionData(mqBean, valueMap, requestData);

		setPinPointBaseAssetChargeData(mqBean, valueMap, requestData);

		setFlatAssetChargeData(mqBean, valueMap, requestData);

		setConditionalRecordKeepingFee(mqBean, valueMap, requestData);

		setParticipantFeesSection(mqBean, valueMap, requestData);

		setIntermediaryFees(mqBean, valueMap, requestData);

		setTPADBFeesPinpoint(mqBean, valueMap, requestData);

		setRIAFeesDollarBased(mqBean, valueMap, requestData);

		setThirdPartyTrusteeFees(mqBean, valueMap, requestData);

		setEmergingPlanPremiumsCLC(mqBean, valueMap, requestData);

		setNetInvestmentCost(mqBean, valueMap, requestData);

		setInvestmentOptions(mqBean, valueMap, requestData);

		DocumentParserRules.setLastCalendarMonthEndDate(mqBean, valueMap);

		DocumentParserRules.setFootnoteSectionData(mqBean, valueMap);

		setGuaranteedIncomeInformationFileds(mqBean, valueMap, requestData);

		setJHFMappingPinpointData(mqBean, valueMap, requestData);

		setDisclosureSectionPinpointData(mqBean, valueMap, requestData);

		DocumentParserRules.setFundClass(mqBean, valueMap);

		setPeraSection(mqBean, valueMap);

		logger.debug("setPricingData - Exit");
	}

	/**
	 * @param mqBean
	 * @param valueMap
	 * @param requestData
	 */
	private static void setInvestmentOptions(MessageBean mqBean, LinkedHashMap<String, Object> valueMap,
			SalesPrintRequestData requestData) {
		logger.debug("setInvestmentOptions - Entry");

		// StringUtils.isNotBlank treats null, empty and whitespace-only values alike, so all three
		// give "N".
		if (StringUtils.isNotBlank(mqBean.getStringValue("IPS-ASSIST-OPT"))) {
			valueMap.put("SIG_PIN_PRICE_IPS_VAL", "Y");
		} else {
			valueMap.put("SIG_PIN_PRICE_IPS_VAL", "N");
		}

		logger.debug("setInvestmentOptions - Exit");
	}

	/**
	 * This method sets the required charges and fees
	 * 
	 * @param mqBean
	 * @param valueMap
	 * @param requestData
	 */
	private static void setNetInvestmentCost(MessageBean mqBean, LinkedHashMap<String, Object> valueMap,
			SalesPrintRequestData requestData) {
		logger.debug("setNetInvestmentCost - Entry");

		// Defaults to zero when the map has no average expense ratio. When present, the value must
		// be a String that BigDecimal can parse, otherwise the cast or the constructor throws.
		BigDecimal avgExpenseRatio = BigDecimal.ZERO;
		if (valueMap.get("Avg_Exp_Ratio_Val") != null) {
			avgExpenseRatio = new BigDecimal((String) valueMap.get("Avg_Exp_Ratio_Val"));
		}

		// The credit is rounded by the formatter and parsed back, so the zero test below sees the
		// formatted value. A credit that formats as zero gives "N". The formatter's output must
		// therefore carry no symbol that Float.valueOf would reject.
		float pinPointCreditsToParticipant = Float.valueOf(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbol(Float.valueOf(mqBean
						.getFloatValue("PIN_POINT_CREDITS_TO_PARTICIPANT"))));
		String embedProposal = mqBean.getStringValue("PIN_POINT_EMBED_PROPOSAL");

		valueMap.put("SIG_NIC",
				DataFormatterRules.getFormattedRoundBigDecimalValueWithSymbol(avgExpenseRatio));

		// Boolean.TRUE.equals sets the flag only when the stored value is the Boolean true. A null
		// value or a string such as "Y" gives "N".
		if (Boolean.TRUE.equals(mqBean.getValue("MERRILL_LYNCH_INDICATOR")))
			valueMap.put("MERRILL_LYNCH_DOC_FLAG", "Y");
		else
			valueMap.put("MERRILL_LYNCH_DOC_FLAG", "N");

		// The same rounded credit is formatted again with its symbol and wrapped in bold tags.
		if (pinPointCreditsToParticipant != 0.0) {
			valueMap.put("SIG_CTP_PPCTP_FLAG", "Y");
			valueMap.put("SIG_PPCP_CLASS_ZERO", BOLD_START_TAG
					+ DataFormatterRules.getFormattedRoundFloatValueWithSymbol(Float.valueOf(pinPointCreditsToParticipant))+ BOLD_END_TAG);
		} else {
			valueMap.put("SIG_CTP_PPCTP_FLAG", "N");
		}

		// A positive PERA percentage appends both condition sentences, each with a leading space
		// and closing period. Otherwise each key holds just "." to close the surrounding sentence.
		if (mqBean.getFloatValue("PINPOINT_PERA_PCT") > 0.0f) {
			valueMap.put("CREDITS_PARTICIPANTS_COND1", " " + CREDITS_PARTICIPANTS_COND1_TEXT + ".");
			valueMap.put("CREDITS_PARTICIPANTS_COND2", " " + CREDITS_PARTICIPANTS_COND2_TEXT + ".");
		} else {
			valueMap.put("CREDITS_PARTICIPANTS_COND1", ".");
			valueMap.put("CREDITS_PARTICIPANTS_COND2", ".");
		}

		logger.debug("setNetInvestmentCost - Exit");
	}

	/**
	 * This method sets the required charges and fees
	 * 
	 * @param mqBean
	 * @param valueMap
	 * @param requestData
	 */
	private static void setIntermediaryFees(MessageBean mqBean, LinkedHashMap<String, Object> valueMap,
			SalesPrintRequestData requestData) {
		logger.debug("setIntermediaryFees - Entry");
		StringBuffer thirdPartyFee = new StringBuffer();
		// The TPA rate and the monthly TPA amount are passed through FORMAT_WITH_2_DECIMAL and
		// parsed back, so the zero tests below use the formatted values rather than the raw ones.
		float thirdPartyWrappedABFees = Float.parseFloat(FORMAT_WITH_2_DECIMAL.format(mqBean
				.getFloatValue("SIG_TW_ABTPA_FEE_RATE")));
		float tpaMonthly = Float.parseFloat(FORMAT_WITH_2_DECIMAL.format(mqBean.getFloatValue("TPACHRG-PRT-AMT")));
		String embedProposal = mqBean.getStringValue("PIN_POINT_EMBED_PROPOSAL");

		// Each optional BigDecimal counts as zero when absent. These three null checks keep the
		// sum below from failing on a missing field.
		float riaFlatFeeProrataConverted = 0;
		if (mqBean.getBigDecimalValue("RIA_FLAT_FEE_PRORATA_CONVERTED") != null) {
			riaFlatFeeProrataConverted = Float.parseFloat(mqBean.getBigDecimalValue("RIA_FLAT_FEE_PRORATA_CONVERTED").toString());
		}
		
		float riaFlatFeePreHead = 0;
		if (mqBean.getBigDecimalValue("RIA_FLAT_FEE_PRE_HEAD") != null) {
			riaFlatFeePreHead = Float.parseFloat(mqBean.getBigDecimalValue("RIA_FLAT_FEE_PRE_HEAD").toString());
		}

		float cofidDollarBasedFee = 0;
		if (mqBean.getBigDecimalValue("COFID_FLAT_FEE_PRORATA_CONVERTED") != null) {
			cofidDollarBasedFee = Float.parseFloat(mqBean.getBigDecimalValue("COFID_FLAT_FEE_PRORATA_CONVERTED").toString());
		}

		// A monthly per-participant dollar total. For example, 5.00 + 2.50 + 0 + 1.00 = 8.50.
		// Unlike setDetailsChargesAndFeesSectionData, it leaves out the small-plan fee.
		float dollarCharge = tpaMonthly + riaFlatFeeProrataConverted + riaFlatFeePreHead + cofidDollarBasedFee;
		// The flag defaults to "N" and becomes "Y" only for a non-embedded proposal with a
		// non-zero fee.
		valueMap.put("SIG_IF_PIN_PRICE_FLAG", "N");

		// Only an embed value of exactly "N" builds the text. For "Y", null or any other value
		// SIG_IF_TWABTPF stays unset, and the embedded case is handled by setTPADBFeesPinpoint and
		// setRIAFeesDollarBased.
		if (StringUtils.equals(embedProposal, "N")) {
			if (thirdPartyWrappedABFees != 0.0f || dollarCharge != 0.0f) {
				valueMap.put("SIG_IF_PIN_PRICE_FLAG", "Y");
				if (thirdPartyWrappedABFees != 0.0f) {
					thirdPartyFee.append("<b>");
					thirdPartyFee
							.append(DataFormatterRules.getFormattedRoundFloatValueWithSymbol(Float
									.valueOf(thirdPartyWrappedABFees))).append("</b>");
				}
				// When both parts are present they are joined with " and ", giving the bold
				// percentage, " and ", the bold dollar total and " per month per participant". A
				// zero percentage leaves the dollar part on its own.
				if (dollarCharge != 0.0f) {
					if (thirdPartyWrappedABFees != 0.0f) {
						thirdPartyFee.append(" and ");
					}
					thirdPartyFee.append("<b>").append(DOLLAR_FORMAT_WITH_2_DECIMAL.format(dollarCharge))
							.append("</b>");
					thirdPartyFee.append(" per month per participant");
				}
				valueMap.put("SIG_IF_TWABTPF", thirdPartyFee.toString());
			}
		}
		
		logger.debug("setIntermediaryFees - Exit");
	}

	/**
	 * This method sets the required charges and fees
	 * 
	 * @param mqBean
	 * @param valueMap
	 * @param requestData
	 */
	private static void setTPADBFeesPinpoint(MessageBean mqBean, LinkedHashMap<String, Object> valueMap,
			SalesPrintRequestData requestData) {
		logger.debug("setTPADBFeesPinpoint - Entry");

		String embedProposal = mqBean.getStringValue("PIN_POINT_EMBED_PROPOSAL");
		float tpaMonthly = mqBean.getFloatValue("TPACHRG-PRT-AMT");

		// Only embedded proposals with a non-zero TPA amount write these keys. Every other case
		// leaves SIG_TPA_DB_FLAG and SIG_TPAMONTH_PIN untouched rather than setting "N" or DELETE.
		if (StringUtils.equals(embedProposal, "Y")) {
			if (tpaMonthly != 0.0f) {
				valueMap.put("SIG_TPA_DB_FLAG", "Y");
				valueMap.put("SIG_TPAMONTH_PIN", BOLD_START_TAG + DOLLAR_FORMAT_WITH_2_DECIMAL.format(tpaMonthly)
						+ BOLD_END_TAG);
			}
		}
		logger.debug("setTPADBFeesPinpoint - Exit");
	}

	/**
	 * This method sets the required charges and fees
	 * 
	 * @param mqBean
	 * @param valueMap
	 * @param requestData
	 */
	private static void setRIAFeesDollarBased(MessageBean mqBean, LinkedHashMap<String, Object> valueMap,
			SalesPrintRequestData requestData) {
		logger.debug("setRIAFeesDollarBased - Entry");

		String embedProposal = mqBean.getStringValue("PIN_POINT_EMBED_PROPOSAL");
		float riaFeeDB = 0;
		// Counts as zero when the BigDecimal is absent. The value is converted through its string
		// form to a float.
		if (mqBean.getBigDecimalValue("RIA_FEES_DOLLAR_BASED") != null) {
			riaFeeDB = Float.parseFloat(mqBean.getBigDecimalValue("RIA_FEES_DOLLAR_BASED").toString());
		}

		// As with the TPA fee, a missing or zero fee, or a non-embedded proposal, writes nothing,
		// so the template must treat an absent key as off.
		if (StringUtils.equals(embedProposal, "Y")) {
			if (riaFeeDB != 0.0f) {
				valueMap.put("SIG_RIA_DB_FLAG", "Y");
				valueMap.put("RIA_DB_FEE_PINPOINT",
						BOLD_START_TAG + DOLLAR_FORMAT_WITH_2_DECIMAL.format(riaFeeDB) + BOLD_END_TAG);
			}
		}

		logger.debug("setRIAFeesDollarBased - Exit");
	}

	/**
	 * This method sets the required charges and fees
	 * 
	 * @param mqBean
	 * @param valueMap
	 * @param requestData
	 */
	private static void setThirdPartyTrusteeFees(MessageBean mqBean, LinkedHashMap<String, Object> valueMap,
			SalesPrintRequestData requestData) {
		logger.debug("setThirdPartyTrusteeFees - Entry");

		String embedProposal = mqBean.getStringValue("PIN_POINT_EMBED_PROPOSAL");
		float trusteeAbFee = mqBean.getFloatValue("PINPOINT_TRUSTEE_FEE");

		// All three conditions are required: an embedded proposal, a positive fee and the wrap
		// indicator "Y". Otherwise both placeholders are deleted.
		if (StringUtils.equals(embedProposal, "Y") && trusteeAbFee > 0.0
				&& StringUtils.equals(mqBean.getStringValue("PINPOINT_TRUSTEE_FEE_WRAP_IND"), "Y")) {
			valueMap.put("TH_PARTY_TRUST_FEE_HEAD", TH_PARTY_TRUST_FEE_HEAD_TEXT);
			valueMap.put("TRUST_ABFEE_PINPOINT", BOLD_START_TAG
					+ DataFormatterRules.getFormattedRoundFloatValueWithSymbol(Float.valueOf(trusteeAbFee))
					+ BOLD_END_TAG);
		} else {
			valueMap.put("TH_PARTY_TRUST_FEE_HEAD", DELETE);
			valueMap.put("TRUST_ABFEE_PINPOINT", DELETE);
		}

		logger.debug("setThirdPartyTrusteeFees - Exit");
	}

	/**
	 * This method sets the required charges and fees
	 * 
	 * @param mqBean
	 * @param valueMap
	 * @param requestData
	 */
	private static void setPinPointBaseAssetChargeData(MessageBean mqBean, LinkedHashMap<String, Object> valueMap,
			SalesPrintRequestData requestData) throws DataParsingException {
		logger.debug("setBaseAssetChargePinPricing - Entry");
		// The rules below test for an exact 0 on this float, so a tiny non-zero charge counts as a
		// charge.
		float baseAssetChargeValue = DocumentParserRules.getPinPointBaseAssetCharge(mqBean);
		String letterOfIntentPrintOption = mqBean.getStringValue("INTENT_PRINT_SELECTED");
		String bacChargesWaivedInd = mqBean.getStringValue("BAC_CHARGES_WAIVED_IND");
		String bacPrFeeCd = mqBean.getStringValue("BAC_PRFEECD");

		// SIG_BAAC_TEXT1 is chosen when the charge is waived at zero, or when the first-year
		// deposit reaches a non-zero reduction threshold, and the letter-of-intent option is "N".
		// For example, a deposit of 600000, a threshold of 500000 and option "N" select text 1.
		if (((baseAssetChargeValue == 0 && StringUtils.equals(bacChargesWaivedInd, "Y"))
				|| (mqBean.getFloatValue("TOTAL-1STYR-DEPOSIT") >= mqBean.getFloatValue("REDUC-THRESHOLD") && mqBean
						.getFloatValue("REDUC-THRESHOLD") != 0))
				&& "N".equalsIgnoreCase(letterOfIntentPrintOption)) {
			valueMap.put("SIG_BAAC_PIN_PRICE", SIG_BAAC_TEXT1);
			valueMap.put("SIG_BAAC_PIN_PRICE1", DELETE);
		} else if (baseAssetChargeValue > 0 || StringUtils.equals(bacChargesWaivedInd, "N")
				&& (mqBean.getFloatValue("TOTAL-1STYR-DEPOSIT") < mqBean.getFloatValue("REDUC-THRESHOLD") || mqBean
						.getFloatValue("REDUC-THRESHOLD") == 0)) {
			valueMap.put("SIG_BAAC_PIN_PRICE1", DataFormatter.replaceTokensInString(SIG_BAAC_TEXT2,
					DataFormatterRules.getFormattedRoundFloatValueWithSymbol(baseAssetChargeValue)));
			valueMap.put("SIG_BAAC_PIN_PRICE", DELETE);
		} else {
			// This covers, for example, a waived zero charge with letter-of-intent option "Y".
			// Both texts are deleted here, and the non-AC6 block below may then raise the
			// letter-of-intent flag.
			valueMap.put("SIG_BAAC_PIN_PRICE", DELETE);
			valueMap.put("SIG_BAAC_PIN_PRICE1", DELETE);
		}
		// The AC6 fee code uses its own table routine. BAC_WAIVER_LEVEL_CHANGE "N" passes the
		// first table string, and any other value passes the second.
		if (StringUtils.equals(bacPrFeeCd, "AC6")) {
			valueMap.put("SIG_ROOT_BAC_AC6_FLAG", "Y");
			String bacTableData2 = mqBean.getStringValue("SIG_BAC_TABLE_DATA_PINPOINT2");
			String bacTableData1 = mqBean.getStringValue("SIG_BAC_TABL1_DATA_PINPOINT");

			// A waived zero charge turns off both AC6 flags and builds no table.
			if (baseAssetChargeValue == 0 && StringUtils.equals(bacChargesWaivedInd, "Y")) {
				valueMap.put("SIG_BAC_AC6_FLAG", "N");
				valueMap.put("BAC_TABL_AC6_FLAG", "N");
			} else if ("N".equalsIgnoreCase(mqBean.getStringValue("BAC_WAIVER_LEVEL_CHANGE"))) {
				calculateBacAC6Data(mqBean, valueMap, bacTableData1);
			} else {
				calculateBacAC6Data(mqBean, valueMap, bacTableData2);
			}
		} else {
			valueMap.put("SIG_ROOT_BAC_AC6_FLAG", "N");
			// This is the same qualifying test as text 1 but with letter-of-intent option "Y". It
			// raises SIG_BAAC_PIN_PRICE_FLAG and deletes SIG_BAAC_PIN_PRICE.
			if (((baseAssetChargeValue == 0 && StringUtils.equals(bacChargesWaivedInd, "Y"))
					|| (mqBean.getFloatValue("TOTAL-1STYR-DEPOSIT") >= mqBean.getFloatValue("REDUC-THRESHOLD") && mqBean
							.getFloatValue("REDUC-THRESHOLD") != 0))
					&& "Y".equalsIgnoreCase(letterOfIntentPrintOption)) {
				valueMap.put("SIG_BAAC_PIN_PRICE_FLAG", "Y");
				valueMap.put("SIG_BAAC_PIN_PRICE", DELETE);
				// With no waiver level change, the two waiver levels come from the first table,
				// and the table text it returns is discarded here. Otherwise fixed limit constants
				// are used, and the above-average level depends on the pricing implementation
				// date.
				if ("N".equalsIgnoreCase(mqBean.getStringValue("BAC_WAIVER_LEVEL_CHANGE"))) {
					getBacTable1Data(mqBean, valueMap, "BAAC_ABOVE_AVG_WAIVER_LEVEL", "BAAC_BELOW_AVG_WAIVER_LEVEL");
				} else {
					try {
						if(DocumentParserRules.isBeforeBACPricingImplDate(mqBean)){
							valueMap.put("BAAC_ABOVE_AVG_WAIVER_LEVEL", BAAC_ABOVE_AVG_WAIVER_LEVEL_LIMIT);
						}else{
							valueMap.put("BAAC_ABOVE_AVG_WAIVER_LEVEL", MESSAGE_BAAC_ABOVE_AVG_WAIVER_250K_LEVEL_LIMIT);
						}
					} catch (SystemException e) {
						throw new DataParsingException(e.toString(), e);
					}
					valueMap.put("BAAC_BELOW_AVG_WAIVER_LEVEL", BAAC_BELOW_AVG_WAIVER_LEVEL_LIMIT);
				}
			}
			// Both text flags default to "N". convertBacTable1Data may switch them to "Y" just
			// after.
			valueMap.put("PINPOIN_SIG_BAC_TABLE_TEXT_FLAG", "N");
			valueMap.put("PINPOIN_SIG_BAC_BTEXT_FLAG", "N");
			// Tables are suppressed when the charge is waived at zero or when BAC_FLAT_RATE_IND is
			// anything other than "N". A null indicator also suppresses them, because
			// equalsIgnoreCase returns false for null.
			if ((baseAssetChargeValue == 0 && StringUtils.equals(bacChargesWaivedInd, "Y"))
					|| !"N".equalsIgnoreCase(mqBean.getStringValue("BAC_FLAT_RATE_IND")))
			{
				valueMap.put("PINPOIN_SIG_BAC_TABLE2_FLAG", "N");
				valueMap.put("PINPOIN_SIG_BAC_TABLE1_FLAG", "N");
			} else if ("N".equalsIgnoreCase(mqBean.getStringValue("BAC_WAIVER_LEVEL_CHANGE"))) {
				convertBacTable1Data(mqBean, valueMap);
				valueMap.put("PINPOIN_SIG_BAC_TABLE2_FLAG", "N");
			} else {
				convertBacTable2Data(mqBean, valueMap);
				valueMap.put("PINPOIN_SIG_BAC_TABLE1_FLAG", "N");
			}

		}
		logger.debug("setBaseAssetChargePinPricing - Exit");
	}

	/**
	 * Builds the second BAC table from a string such as "100000,0.25|400000,Waived". Entries
	 * without exactly two comma parts are skipped, and more than 30 kept entries overflow the
	 * arrays. Rows are labelled First, Next and Over; a single row is labelled First. Charges
	 * print as percentages or "Waived" (any case). The assets of the first waived row go into
	 * SIG_BAAC_ABOVE_AVG_WL, or 0 when none is waived, so the example gives the formatted 400000.
	 * With null data only the flag is set.
	 */
	public static void convertBacTable2Data(MessageBean mqBean, LinkedHashMap<String, Object> valueMap) {
		valueMap.put("PINPOIN_SIG_BAC_TABLE2_FLAG", "Y");
		String bacTableData2;
		bacTableData2 = mqBean.getStringValue("SIG_BAC_TABLE_DATA_PINPOINT2");
		String[] cntctAssets = new String[30];
		String[] assetchrg = new String[30];
		boolean secColWaiveFlag = true;
		String firstWaived = "";
		int i = 0;
		StringBuffer bacTableDataPop;
		if (bacTableData2 != null) {
			String bacDetailsArray[] = bacTableData2.split("\\|");
			for (String strBacDetail : bacDetailsArray) {
				String bacDataArray[] = strBacDetail.split(",");
				if (bacDataArray.length == 2) {
					cntctAssets[i] = StringUtils.trimToEmpty(bacDataArray[0]);
					assetchrg[i] = StringUtils.trimToEmpty(bacDataArray[1]);
					i++;
				}
			}

			bacTableDataPop = new StringBuffer();
			for (int row = 0; row < i; row++) {
				if (row == 0) {
					bacTableDataPop.append("First" + TAB + " " + " "
							+ " " + " ");
				} else if (row > 0 && row < i - 1) {
					bacTableDataPop.append("Next " + TAB + " " + " "
							+ " " + " ");
				} else if (row == i - 1) {
					bacTableDataPop.append("Over " + TAB + " " + " "
							+ " " + " ");
				}
				addSpace(cntctAssets[row], bacTableDataPop);
				bacTableDataPop.append(NUMBER_FORMAT_2.format(Float.parseFloat(cntctAssets[row])) + TAB
						+ TAB + " " + " " + " " + " ");
				if (StringUtils.equalsIgnoreCase(assetchrg[row], "Waived")) {
					if (secColWaiveFlag == true) {
						firstWaived = cntctAssets[row];
						secColWaiveFlag = false;
					}
					bacTableDataPop.append("Waived" + ENTER);
				} else {
					bacTableDataPop.append(DataFormatterRules.getFormattedRoundFloatValueWithSymbol(Float.valueOf(Float
									.parseFloat(assetchrg[row])))+ ENTER);
				}
			}
			valueMap.put("BAC_TABL2_FIRST", bacTableDataPop.toString());
			if (!"".equals(firstWaived)) {
				valueMap
						.put("SIG_BAAC_ABOVE_AVG_WL", NUMBER_FORMAT_2.format(Float.parseFloat((firstWaived))));
			} else {
				valueMap.put("SIG_BAAC_ABOVE_AVG_WL", NUMBER_FORMAT_2.format(0));
			}
		}
	}

	/**
	 * Uses the same "assets,charge|..." format, but every entry must have at least two comma
	 * parts, since none are skipped. SIG_BAC_AC6_FLAG becomes "Y" at the first non-waived positive
	 * charge and "N" otherwise. For example, "0,Waived|250000,0.10" gives "Y". The table, its flag
	 * and a zero above-average level are rewritten on every row, so the final write holds the full
	 * table.
	 */
	public static void calculateBacAC6Data(MessageBean mqBean, LinkedHashMap<String, Object> valueMap,
			String bacTableData) {
		String[] cntctAssets = new String[30];
		String[] assetchrg = new String[30];
		boolean secColWaiveFlag = true;
		String firstWaived = "";
		int i = 0;
		StringBuffer bacTableDataPop;
		if (bacTableData != null) {
			String bacDetailsArray[] = bacTableData.split("\\|");
			for (String strBacDetail : bacDetailsArray) {
				String bacDataArray[] = strBacDetail.split(",");
				cntctAssets[i] = StringUtils.trimToEmpty(bacDataArray[0]);
				assetchrg[i] = StringUtils.trimToEmpty(bacDataArray[1]);
				i++;
			}

			for (int row = 0; row < i; row++) {
				if(!StringUtils.equalsIgnoreCase(assetchrg[row], "Waived") && Float.parseFloat(assetchrg[row]) > 0){ 
					valueMap.put("SIG_BAC_AC6_FLAG", "Y");
					break;
				}else{
					valueMap.put("SIG_BAC_AC6_FLAG", "N");
				}
			}

			if ("Y".equalsIgnoreCase(valueMap.get("SIG_BAC_AC6_FLAG").toString())) {
				bacTableDataPop = new StringBuffer();
				for (int row = 0; row < i; row++) {
					if (row == 0) {
						bacTableDataPop.append("First" + TAB + " " + " "
								+ " " + " ");
					} else if (row > 0 && row < i - 1) {
						bacTableDataPop.append("Next " + TAB + " " + " "
								+ " " + " ");
					} else if (row == i - 1) {
						bacTableDataPop.append("Over " + TAB + " " + " "
								+ " " + " ");
					}
					addSpace(cntctAssets[row], bacTableDataPop);
					bacTableDataPop.append(NUMBER_FORMAT_2.format(Float.parseFloat(cntctAssets[row])) + TAB
							+ TAB + " " + " " + " " + " ");
					if (StringUtils.equalsIgnoreCase(assetchrg[row], "Waived")) {
						if (secColWaiveFlag == true) {
							firstWaived = cntctAssets[row];
							secColWaiveFlag = false;
						}
						bacTableDataPop.append("Waived" + ENTER);
					} else {
						bacTableDataPop.append(DataFormatterRules.getFormattedRoundFloatValueWithSymbol(Float.valueOf(Float
										.parseFloat(assetchrg[row])))+ ENTER);
					}
					valueMap.put("BAC_TABL2_FIRST", bacTableDataPop.toString());
					valueMap.put("BAC_TABL_AC6_FLAG", "Y");
					valueMap.put("SIG_BAAC_ABOVE_AVG_WL", NUMBER_FORMAT_2.format(0));
				}
			}
		}
	}

	/**
	 * Raises the first-table flag and builds BAC_TABL1_FIRST. The text flags are "N" only when the
	 * flat-rate indicator is "N", the REDUC-THRESHOLD int value is 0 and SPEC-PRICED-CNT-FLAG is
	 * "Y"; otherwise both are "Y". The two waiver levels are written to the SIG_BAAC_*_AVG_WL
	 * keys.
	 */
	public static void convertBacTable1Data(MessageBean mqBean, LinkedHashMap<String, Object> valueMap) {
		valueMap.put("PINPOIN_SIG_BAC_TABLE1_FLAG", "Y");
		if ("N".equalsIgnoreCase(mqBean.getStringValue("BAC_FLAT_RATE_IND"))
				&& mqBean.getIntValue("REDUC-THRESHOLD") == 0
				&& "Y".equalsIgnoreCase(mqBean.getStringValue("SPEC-PRICED-CNT-FLAG"))) {
			valueMap.put("PINPOIN_SIG_BAC_TABLE_TEXT_FLAG", "N");
			valueMap.put("PINPOIN_SIG_BAC_BTEXT_FLAG", "N");
		} else {
			valueMap.put("PINPOIN_SIG_BAC_TABLE_TEXT_FLAG", "Y");
			valueMap.put("PINPOIN_SIG_BAC_BTEXT_FLAG", "Y");
		}
		valueMap.put("BAC_TABL1_FIRST",
				getBacTable1Data(mqBean, valueMap, "SIG_BAAC_ABOVE_AVG_WL", "SIG_BAAC_BELOW_AVG_WL"));
	}

	/**
	 * Parses three-column entries "assets,col2,col3|...", keeping only entries with exactly three
	 * parts (at most 30). Each charge column separately records the assets of its first "Waived"
	 * row into the caller-named key, or 0. For example,
	 * "100000,0.20,0.30|500000,Waived,0.15|1000000,Waived,Waived" gives the formatted 500000 and
	 * 1000000. With null data it writes no keys and returns an empty string.
	 */
	public static String getBacTable1Data(MessageBean mqBean, LinkedHashMap<String, Object> valueMap,
			String firstWaivedVariable, String secondWaivedVariable) {
		String bacTableData1;
		bacTableData1 = mqBean.getStringValue("SIG_BAC_TABL1_DATA_PINPOINT");
		String[] cntctAssets = new String[30];
		String[] gretTenk = new String[30];
		String[] lessTenk = new String[30];
		boolean secColWaiveFlag = true;
		boolean thrdColWiaveFlag = true;
		String firstWaived = "";
		String secondWaived = "";
		int i = 0;
		StringBuffer bacTableDataPop = new StringBuffer();
		if (bacTableData1 != null) {
			String bacDetailsArray[] = bacTableData1.split("\\|");

			for (String strBacDetail : bacDetailsArray) {
				String bacDataArray[] = strBacDetail.split(",");
				if (bacDataArray.length == 3) {
					cntctAssets[i] = StringUtils.trimToEmpty(bacDataArray[0]);
					gretTenk[i] = StringUtils.trimToEmpty(bacDataArray[1]);
					lessTenk[i] = StringUtils.trimToEmpty(bacDataArray[2]);
					i++;
				}
			}
			for (int row = 0; row < i; row++) {
				if (row == 0) {
					bacTableDataPop.append("First" + TAB);
				} else if (row > 0 && row < i - 1) {
					bacTableDataPop.append("Next " + TAB);
				} else if (row == i - 1) {
					bacTableDataPop.append("Over " + TAB);
				}

				addSpace(cntctAssets[row], bacTableDataPop);
				bacTableDataPop.append(NUMBER_FORMAT_2.format(Float.parseFloat(cntctAssets[row])) + TAB + TAB
						+ "       ");
				if (StringUtils.equalsIgnoreCase(gretTenk[row], "Waived")) {
					if (secColWaiveFlag == true) {
						secColWaiveFlag = false;
						firstWaived = cntctAssets[row];
					}
					bacTableDataPop.append("Waived" + TAB + TAB + " " + "        ");
				} else {
					bacTableDataPop.append(DataFormatterRules.getFormattedRoundFloatValueWithSymbol(Float
									.parseFloat(gretTenk[row])) + TAB + TAB + " " + "        ");
				}

				if (StringUtils.equalsIgnoreCase(lessTenk[row], "Waived")) {
					if (thrdColWiaveFlag == true) {
						thrdColWiaveFlag = false;
						secondWaived = cntctAssets[row];
					}
					bacTableDataPop.append("Waived" + ENTER);
				} else {
					bacTableDataPop.append(DataFormatterRules.getFormattedRoundFloatValueWithSymbol(Float
									.parseFloat(lessTenk[row]))  + ENTER);
				}

			}

			if (!"".equals(firstWaived)) {
				valueMap.put(firstWaivedVariable,
						NUMBER_FORMAT_2.format(Float.parseFloat((firstWaived))));
			} else {
				valueMap.put(firstWaivedVariable, NUMBER_FORMAT_2.format(0));
			}

			if (!"".equals(secondWaived)) {
				valueMap.put(secondWaivedVariable,
						NUMBER_FORMAT_2.format(Float.parseFloat((secondWaived))));
			} else {
				valueMap.put(secondWaivedVariable, NUMBER_FORMAT_2.format(0));
			}
		}
		return bacTableDataPop.toString();
	}

	/**
	 * Pads by the length of the raw assets string before formatting: 5 characters get five spaces,
	 * 6 get four and 7 get one. Any other length gets no padding. For example, "100000" (six
	 * characters) is preceded by four spaces.
	 */
	private static void addSpace(String cntctAssets, StringBuffer bacTableDataPop) {
		switch (cntctAssets.length()) {
		case 5:
			bacTableDataPop.append("     ");
			break;
		case 6:
			bacTableDataPop.append("    ");
			break;
		case 7:
			bacTableDataPop.append(" ");
			break;
		}
	}

	/**
	 * This method sets the DIO credit program header.
	 * 
	 * @param mqBean
	 * @param valueMap
	 * @param requestData
	 */
	private static void setDioCreditProgramHeader(MessageBean mqBean, LinkedHashMap<String, Object> valueMap,
			SalesPrintRequestData requestData) {
		logger.debug("setDioCreditProgramHeader - Entry");

		// This is the same selected-or-eligible test used for DMAP_SELECTED_ELIGIBLE_IND, here
		// driving the table-of-contents entry and its flag.
		if (DocumentParserRules.isDMAPDiscountSelected(mqBean) || DocumentParserRules.isDMAPDiscountEligibile(mqBean)) {
			valueMap.put("DIO_CP_PIN_PRICE_TOC", "dio credit program");
			valueMap.put("PIN_PRICE_DMAP_SELECT_ELIGIBLE_IND", "Y");
		} else {
			valueMap.put("DIO_CP_PIN_PRICE_TOC", DELETE);
			valueMap.put("PIN_PRICE_DMAP_SELECT_ELIGIBLE_IND", "N");
		}
		logger.debug("setDioCreditProgramHeader - Exit");
	}

	/**
	 * This method sets the required Payment to Intermediaries header.
	 * 
	 * @param mqBean
	 * @param valueMap
	 * @param requestData
	 */
	private static void setPaymentIntermediariesHeader(MessageBean mqBean, LinkedHashMap<String, Object> valueMap,
			SalesPrintRequestData requestData) {
		logger.debug("setPaymentIntermediariesHeader - Entry");
		String embeddedProposal = mqBean.getStringValue("PIN_POINT_EMBED_PROPOSAL");
		// The comparison ignores case, so "y" also shows the payments-to-intermediaries heading.
		if ("Y".equalsIgnoreCase(embeddedProposal)) {
			valueMap.put("PAY_INTER_PIN_PRICE", "payments to intermediaries");
			valueMap.put("PAY_INTER_PIN_PRICE_FLAG", "Y");
		} else {
			valueMap.put("PAY_INTER_PIN_PRICE", DELETE);
			valueMap.put("PAY_INTER_PIN_PRICE_FLAG", "N");
		}

		logger.debug("setPaymentIntermediariesHeader - Exit");
	}

	/**
	 * This method sets the data required for Details of Charges and Fees Section
	 * 
	 * @param mqBean
	 * @param valueMap
	 * @param requestData
	 * @throws DataParsingException
	 */
	private static void setDetailsChargesAndFeesSectionData(MessageBean mqBean,
			LinkedHashMap<String, Object> valueMap, SalesPrintRequestData requestData) throws DataParsingException {
		logger.debug("setDetailsChargesAndFeesSectionData - Entry");
		// The asset-based total comes back as a string and is parsed to a float. The helper also
		// receives the map, so it may write keys of its own.
		float totalAssetCharge = Float.parseFloat(DetailsOfEstimatedAnnualPlanCosts.getTotalAssetBasedDetails(mqBean,
				valueMap));
		float tpaMonthly = mqBean.getFloatValue("TPACHRG-PRT-AMT");

		float riaFlatFeeProrataConverted = 0;
		if (mqBean.getBigDecimalValue("RIA_FLAT_FEE_PRORATA_CONVERTED") != null) {
			riaFlatFeeProrataConverted = Float.parseFloat(mqBean.getBigDecimalValue("RIA_FLAT_FEE_PRORATA_CONVERTED").toString());
		}

		float riaFlatFeePreHead = 0;
		if (mqBean.getBigDecimalValue("RIA_FLAT_FEE_PRE_HEAD") != null) {
			riaFlatFeePreHead = Float.parseFloat(mqBean.getBigDecimalValue("RIA_FLAT_FEE_PRE_HEAD").toString());
		}

		float cofidDollarBasedFee = 0;
		if (mqBean.getBigDecimalValue("COFID_FLAT_FEE_PRORATA_CONVERTED") != null) {
			cofidDollarBasedFee = Float.parseFloat(mqBean.getBigDecimalValue("COFID_FLAT_FEE_PRORATA_CONVERTED").toString());
		}
		// Unlike setIntermediaryFees, this total includes the small-plan participant fee, and the
		// TPA amount is used without reformatting.
		float smallPlanPptFee = ChargesAndFees.getSmallPlanParticipantFees(mqBean);
		float dollarCharge = tpaMonthly + riaFlatFeeProrataConverted + riaFlatFeePreHead + cofidDollarBasedFee
				+ smallPlanPptFee;
		// Expected to be "Y" or "N". Any other value matches none of the branches that test it.
		String nonZeroChargesExists = DetailsOfEstimatedAnnualPlanCosts.checkNonZeroItemsExists(mqBean, valueMap);

		// The header is shown by default and is removed only when every charge is zero.
		valueMap.put("CPC_CLC_HEADER", CPC_CLC_HEADER_TEXT);
		valueMap.put("CPC_CLC_HEADER_DISPLAY_FLAG", "Y");
		// ANNUAL_FLAT_DOLLAR_FEE must be non-null, because toString and compareTo are called on
		// it.
		BigDecimal annualFlatDollarFeeCharges = mqBean.getBigDecimalValue("ANNUAL_FLAT_DOLLAR_FEE");
		if ((totalAssetCharge == 0) && (StringUtils.equals(nonZeroChargesExists, "N")) && (dollarCharge == 0) && (Float.parseFloat(annualFlatDollarFeeCharges.toString())==0)) {
			valueMap.put("SIG_DCAF_AB", DELETE);
			valueMap.put("SIG_DCAF_DB", DELETE);
			valueMap.put("SIG_DCAF_PIN_PRICE1", DELETE);
			valueMap.put("SIG_DCAF_PIN_PRICE2", DELETE);
			valueMap.put("SIG_DCAF_PLUS", DELETE);
			valueMap.put("CPC_CLC_HEADER", DELETE);
			valueMap.put("CPC_CLC_HEADER_DISPLAY_FLAG", "N");
		} else if (totalAssetCharge == 0 && StringUtils.equals(nonZeroChargesExists, "Y") && dollarCharge == 0) {
			String sigDcafAsset = DataFormatter.replaceTokensInString(SIG_DCAF_AB_TEXT1, DataFormatterRules
					.getFormattedRoundFloatValueWithSymbol(totalAssetCharge));
			valueMap.put("SIG_DCAF_AB", sigDcafAsset);
			valueMap.put("SIG_DCAF_DB", DELETE);
			valueMap.put("SIG_DCAF_PIN_PRICE1", SIG_DCAF_PIN_PRICE_TEXT3);
			valueMap.put("SIG_DCAF_PIN_PRICE2", SIG_DCAF_PIN_PRICE_TEXT1);
			valueMap.put("SIG_DCAF_PLUS", "");
		} else if (totalAssetCharge != 0 && dollarCharge != 0) {
			String sigDcafAsset = DataFormatter.replaceTokensInString(SIG_DCAF_AB_TEXT1, DataFormatterRules
					.getFormattedRoundFloatValueWithSymbol(totalAssetCharge));
			valueMap.put("SIG_DCAF_AB", sigDcafAsset);
			valueMap.put("SIG_DCAF_DB", DataFormatter.replaceTokensInString(SIG_DCAF_DB_TEXT,
					DOLLAR_FORMAT_WITH_2_DECIMAL.format(dollarCharge)));
			valueMap.put("SIG_DCAF_PIN_PRICE1", SIG_DCAF_PIN_PRICE_TEXT3);
			valueMap.put("SIG_DCAF_PIN_PRICE2", SIG_DCAF_PIN_PRICE_TEXT2);
			valueMap.put("SIG_DCAF_PLUS", " " + SIG_DCAF_AB_TEXT2);
		} else if (totalAssetCharge == 0 && StringUtils.equals(nonZeroChargesExists, "Y") && dollarCharge != 0) {
			String sigDcafAsset = DataFormatter.replaceTokensInString(SIG_DCAF_AB_TEXT1, DataFormatterRules
					.getFormattedRoundFloatValueWithSymbol(totalAssetCharge));
			valueMap.put("SIG_DCAF_AB", sigDcafAsset);
			valueMap.put("SIG_DCAF_DB", DataFormatter.replaceTokensInString(SIG_DCAF_DB_TEXT, NUMBER_FORMAT_2
					.format(dollarCharge)));
			valueMap.put("SIG_DCAF_PIN_PRICE1", SIG_DCAF_PIN_PRICE_TEXT3);
			valueMap.put("SIG_DCAF_PIN_PRICE2", SIG_DCAF_PIN_PRICE_TEXT2);
			valueMap.put("SIG_DCAF_PLUS", " " + SIG_DCAF_AB_TEXT2);
		} else if (totalAssetCharge == 0 && StringUtils.equals(nonZeroChargesExists, "N") && dollarCharge != 0) {
			valueMap.put("SIG_DCAF_AB", DELETE);
			valueMap.put("SIG_DCAF_DB", DataFormatter.replaceTokensInString(SIG_DCAF_DB_TEXT, NUMBER_FORMAT_2
					.format(dollarCharge)));
			valueMap.put("SIG_DCAF_PIN_PRICE1", SIG_DCAF_PIN_PRICE_TEXT3);
			valueMap.put("SIG_DCAF_PIN_PRICE2", SIG_DCAF_PIN_PRICE_TEXT1);
			valueMap.put("SIG_DCAF_PLUS", DELETE);
		} else if (totalAssetCharge != 0 && dollarCharge == 0) {
			String sigDcafAsset = DataFormatter.replaceTokensInString(SIG_DCAF_AB_TEXT1, DataFormatterRules
					.getFormattedRoundFloatValueWithSymbol(totalAssetCharge));
			valueMap.put("SIG_DCAF_AB", sigDcafAsset);
			valueMap.put("SIG_DCAF_DB", DELETE);
			valueMap.put("SIG_DCAF_PIN_PRICE1", SIG_DCAF_PIN_PRICE_TEXT3);
			valueMap.put("SIG_DCAF_PIN_PRICE2", SIG_DCAF_PIN_PRICE_TEXT1);
			valueMap.put("SIG_DCAF_PLUS", "");
		}
		
		// A positive flat fee adds its sentence and overrides PIN_PRICE2: TEXT1 when nothing else
		// is charged, TEXT2 otherwise. For example, an asset charge of 0.50 with a flat fee of
		// 1200 gives TEXT2.
		if(annualFlatDollarFeeCharges.compareTo(BigDecimal.ZERO) > 0){
			valueMap.put("SIG_FLAT_DOLLAR_FEE", DataFormatter.replaceTokensInString(SIG_FLAT_DOLLAR_TEXT,
					DocumentParserRules
					.getFormattedTwoBigDecimalFloatValueWithSymbol(annualFlatDollarFeeCharges)));
			valueMap.put("SIG_DCAF_PIN_PRICE1", SIG_DCAF_PIN_PRICE_TEXT3);
			if ((totalAssetCharge == 0) && (StringUtils.equals(nonZeroChargesExists, "N")) && (dollarCharge == 0)) {
				valueMap.put("SIG_DCAF_PIN_PRICE2", SIG_DCAF_PIN_PRICE_TEXT1);
			} else {
				valueMap.put("SIG_DCAF_PIN_PRICE2", SIG_DCAF_PIN_PRICE_TEXT2);
			}
		} else {
			valueMap.put("SIG_FLAT_DOLLAR_FEE", DELETE);
		}
		
		logger.debug("setDetailsChargesAndFeesSectionData - Exit");
	}

	private static void setFlatAssetChargeData(MessageBean mqBean, LinkedHashMap<String, Object> valueMap,
			SalesPrintRequestData requestData) {
		logger.debug("setFlatAssetChargeData - Entry");
		float totalFlatAssetCharge = FundsAverageCalculator.getTotalFlatAssetCharge(mqBean);
		StringBuffer flatAssetChargePara = new StringBuffer();
		// Only the flag depends on the sign. The paragraph below is built even when the total is
		// zero.
		if (totalFlatAssetCharge > 0) {
			valueMap.put("SIG_FLAT_ASSET_CHARGE_CLASS_ZERO", "Y");
		} else {
			valueMap.put("SIG_FLAT_ASSET_CHARGE_CLASS_ZERO", "N");
		}
		flatAssetChargePara.append(DataFormatter.replaceTokensInString(SIG_FLAT_ASSET_CHARGE_PARA1_TEXT1, String
				.valueOf(DataFormatterRules.getFormattedRoundFloatValueWithSymbol(Float
						.valueOf(totalFlatAssetCharge)))));
		// The TPA compensation sentence is added only for base class CL0 with a non-zero
		// assumption.
		if ("CL0".equals(DocumentParserRules.getBaseClassId(mqBean)) && DocumentParserRules.getTPAForumCompAssumption(mqBean) != 0) {
			flatAssetChargePara.append(" " + DataFormatter.replaceTokensInString(SIG_FLAT_ASSET_CHARGE_PARA1_TEXT,
					String.valueOf(DataFormatterRules.getFormattedRoundFloatValueWithSymbol(Float
							.valueOf(DocumentParserRules.getTPAForumCompAssumption(mqBean))))));
		}
		valueMap.put("SIG_FLAT_ASSET_CHARGE_PARA1", flatAssetChargePara.toString());

		// getValue is compared as an object, so only the string "N" matches. The email send
		// service indicator "EM" also removes the paragraph.
		if ("N".equals(mqBean.getValue("SEND_SERVICE_SELECTED"))
				|| "EM".equals(mqBean.getStringValue("SEND_SERVICE_INDICATOR"))) {
			valueMap.put("SEND_FLAT_ASSET_CHARGE", DELETE);
		} else {
			valueMap.put("SEND_FLAT_ASSET_CHARGE", SEND_FLAT_ASSET_CHARGE_TEXT);
		}
		logger.debug("setFlatAssetChargeData - Exit");
	}

	private static void setConditionalRecordKeepingFee(MessageBean mqBean, LinkedHashMap<String, Object> valueMap,
			SalesPrintRequestData requestData) {
		logger.debug("setConditionalRecordKeepingFee - Entry");
		// MAC-RKF-IND must be non-null because of trim(). Both "2" and "3" fill the annual and
		// monthly amounts, but only "3" shows the pinpoint text.
		if (StringUtils.equals(mqBean.getStringValue("MAC-RKF-IND").trim(), "2")
				|| StringUtils.equals(mqBean.getStringValue("MAC-RKF-IND").trim(), "3")) {
			// RKF_REMOVAL_INDICATOR must be non-null, since equals is called on it. When it is not
			// "Y", no keys are written.
			if (mqBean.getStringValue("RKF_REMOVAL_INDICATOR").equals("Y")) {
				if (StringUtils.equals(mqBean.getStringValue("MAC-RKF-IND").trim(), "2")) {
					valueMap.put("SIG_COND_RKF_PINPOINT", DELETE);
				} else if (StringUtils.equals(mqBean.getStringValue("MAC-RKF-IND").trim(), "3")) {
					valueMap.put("SIG_COND_RKF_PINPOINT", SIG_COND_RKF_PINPOINT_TEXT);
				}
				valueMap.put("SIG_ASSET_CHARGE_ANNUAL_MIN", NUMBER_FORMAT.format(mqBean
						.getIntValue("ASSETCHRG-ANNUAL-MIN")));
				// A float division keeps the cents. For example, 1000 / 12 prints as about 83.33.
				valueMap.put("SIG_ASSET_CHARGE_MONTHLY_MIN", DOLLAR_FORMAT_WITH_2_DECIMAL.format(mqBean
						.getFloatValue("ASSETCHRG-ANNUAL-MIN") / 12));
				valueMap.put("SIG_CRKF_FLAG", "Y");
			}
		} else if (StringUtils.equals(mqBean.getStringValue("MAC-RKF-IND").trim(), "4")) {
			// Indicator "4" with removal "Y" sets SIG_CRKF_FLAG to "N". All other indicator values
			// leave the flag unset.
			if (mqBean.getStringValue("RKF_REMOVAL_INDICATOR").equals("Y")) {
				valueMap.put("SIG_CRKF_FLAG", "N");
			}
		}

		logger.debug("setConditionalRecordKeepingFee - Exit");
	}
	
	/**
	 * The GIFL fee rate is shown when GTW-PRFEACD is "GTW" (any case) or GTWIND is "V" with an
	 * average transfer of at least 10000. The select flag and the DSR paragraph need the same
	 * conditions, plus version "G03" in the GTWIND case. For example, "V" with 15000 on version
	 * "G02" shows the rate, sets SIG_GIFL_SELECT to "N" and deletes DSR.
	 */
	private static void setGuaranteedIncomeInformationFileds(MessageBean mqBean, LinkedHashMap<String, Object> valueMap, SalesPrintRequestData requestData){
		if("GTW".equalsIgnoreCase(mqBean.getStringValue("GTW-PRFEACD")) || ("V".equals(mqBean.getStringValue("GTWIND")) 
				&& mqBean.getFloatValue("AVGT_RANSFER_AMOUNT") >= 10000)){
			valueMap.put("SIG_GIFL_FEE_RATE", DocumentParserRules.getFormattedTwoDecimalFloatValue(mqBean.getFloatValue("GIFL-FEE-RATE")));	
		} else{
			valueMap.put("SIG_GIFL_FEE_RATE", DELETE);
		}
		
		if ("GTW".equalsIgnoreCase(mqBean.getStringValue("GTW-PRFEACD")) || 
				("G03".equals(mqBean.getStringValue("GIFL-VERSION")) &&  "V".equals(mqBean.getStringValue("GTWIND")) && (mqBean.getFloatValue("AVGT_RANSFER_AMOUNT") >= 10000))) {
			valueMap.put("SIG_GIFL_SELECT", "Y");  
			valueMap.put("DSR", 
					"''Guaranteed Income for Life Select'' is the name of the feature provided by the Lifetime Income Benefit Rider.  Although Guaranteed Income for Life Select "
							+ "provides a guaranteed income base as well as guaranteed minimum withdrawal benefits, Guaranteed Income for Life Select investment options are variable investments "
							+ "and may lose value. Before the Lifetime Income Date, withdrawals (including loans and transfers out of this feature) will reduce the benefit base in the same "
							+ "proportion that the withdrawals reduces the market value of investments in this feature, or by the amount of the withdrawal if greater.  However, after the"
							+ " Lifetime Income Date, this reduction will only apply when withdrawals during any year beginning after such date (or anniversary thereof) exceed the Lifetime "
							+ "Income Amount. The guarantees provided are contingent on the plan’s trustee’s election to continue maintaining its group annuity contract with Contoso Life or the "
							+ "election of a participant to rollover his or her benefits to a recipient rollover vehicle available from Contoso Life upon termination of participation in the "
							+ "plan or the termination of the group annuity contract by the plan’s trustee.");
		}else{
			valueMap.put("SIG_GIFL_SELECT", "N");
			valueMap.put("DSR", DELETE); 
		}
		
	}

	/**
	 * Sets display flags from the product id, the send-service selection and two expected-amount
	 * fields. Three keys need XPCTXFDP positive and XPCTIFDP at most zero: the QDIA key also needs
	 * a non-RA457 product and send service "N", and the two participant keys need send service "Y"
	 * or "N". The transfer conversion text appears only when send service is "N". The first two
	 * tests read the fields as floats and the last two as ints.
	 */
	private static void setJHFMappingPinpointData(MessageBean mqBean, LinkedHashMap<String, Object> valueMap,
			SalesPrintRequestData requestData) {
		if ("RA457".equalsIgnoreCase(mqBean.getStringValue("PRODID")))
			valueMap.put("PINPOIN_SIG_JHF_PNT_DISP", "Y");
		else
			valueMap.put("PINPOIN_SIG_JHF_PNT_DISP", "N");

		if (mqBean.getFloatValue("XPCTXFDP") > 0 && mqBean.getFloatValue("XPCTIFDP") <= 0)
			valueMap.put("PINPOIN_SIG_JHF_PNT_SEC", "Y");
		else
			valueMap.put("PINPOIN_SIG_JHF_PNT_SEC", "N");

		if (mqBean.getFloatValue("XPCTXFDP") > 0 && mqBean.getFloatValue("XPCTIFDP") <= 0
				&& !"RA457".equalsIgnoreCase(mqBean.getStringValue("PRODID"))
				&& "N".equals(mqBean.getStringValue("SEND_SERVICE_SELECTED")))
			valueMap.put("PINPOINT_SIG_QDIA_SELECTED", "Y");
		else
			valueMap.put("PINPOINT_SIG_QDIA_SELECTED", "N");

		if (mqBean.getIntValue("XPCTXFDP") > 0 && mqBean.getIntValue("XPCTIFDP") <= 0
				&& "Y".equals(mqBean.getStringValue("SEND_SERVICE_SELECTED")))
			valueMap.put("PINPOINT_DETAILS_SEND_SERVICE", "Y");
		else
			valueMap.put("PINPOINT_DETAILS_SEND_SERVICE", "N");

		if (mqBean.getIntValue("XPCTXFDP") > 0 && mqBean.getIntValue("XPCTIFDP") <= 0
				&& "N".equals(mqBean.getStringValue("SEND_SERVICE_SELECTED")))
			valueMap.put("PINPOINT_SIG_PARTICIPANT_ELECTION", "Y");
		else
			valueMap.put("PINPOINT_SIG_PARTICIPANT_ELECTION", "N");

		if ("N".equals(mqBean.getStringValue("SEND_SERVICE_SELECTED")))
			valueMap.put("TRANSFER_CONVERSION_PROCESS", TRANSFER_CONVERSION_PROCESS_TEXT);
		else
			valueMap.put("TRANSFER_CONVERSION_PROCESS", DELETE);

	}

	/**
	 * @param mqBean
	 * @param valueMap
	 * @param requestData
	 */
	private static void setDisclosureSectionPinpointData(MessageBean mqBean, LinkedHashMap<String, Object> valueMap,
			SalesPrintRequestData requestData) {

		// RA457 uses the generic disclosures entry and deletes the 408 and ECRS entries. Every
		// other product does the reverse.
		if ("RA457".equalsIgnoreCase(mqBean.getStringValue("PRODID"))) {
			valueMap.put("SIG_DISCLOSURES_FLAG", "N");
			valueMap.put("SIG_DISCLOSURES_TOC", SIG_DISCLOSURES_TOC_TEXT);
			valueMap.put("SIG_408_DISCLOSURES_TOC", DELETE);
			valueMap.put("SIG_ECRS_TOC", DELETE);
		} else {
			valueMap.put("SIG_DISCLOSURES_FLAG", "Y");
			valueMap.put("SIG_408_DISCLOSURES_TOC", SIG_408_DISCLOSURES_TOC_TEXT);
			valueMap.put("SIG_ECRS_TOC", SIG_ECRS_TOC_TEXT);
			valueMap.put("SIG_DISCLOSURES_TOC", DELETE);
		}

		boolean isPFTypeMPF = "MPF".equalsIgnoreCase(mqBean.getStringValue("PFTYP"));
		// Unboxed straight into a float, so getMonthlyParticipantFees must return non-null here,
		// unlike annualParticipantFee, which checks for null.
		float pptFeeDollar = ChargesAndFees.getMonthlyParticipantFees(mqBean);

		// Both extra texts require an MPF fee type with a non-zero monthly fee. Otherwise the keys
		// hold empty strings rather than DELETE.
		if (isPFTypeMPF && pptFeeDollar != 0) {
			valueMap.put("RKC_TEXT_CZERO_TWO", RKC_TEXT_CZERO_TWO_TEXT);
		} else {
			valueMap.put("RKC_TEXT_CZERO_TWO", "");
		}

		if (isPFTypeMPF && pptFeeDollar != 0) {
			valueMap.put("SIG_RKA_CZERO_TWO_TEXT", SIG_RKA_CZERO_TWO_TEXT_EXTRA);
		} else {
			valueMap.put("SIG_RKA_CZERO_TWO_TEXT", "");
		}

		// The text is deleted only for a non-MPF fee type whose current dollar-based
		// contract-level change parses to zero. An MPF fee type always keeps it.
		if (!isPFTypeMPF
				&& Float.parseFloat(SummaryofEstimatedAnnualPlanCosts.getDollarBasedContractLevelChangeCurrent(mqBean)) == 0) {
			valueMap.put("SIG_RKA_CZERO_TWO", DELETE);
		} else {
			valueMap.put("SIG_RKA_CZERO_TWO", SIG_TEXT_CZERO_TWO_TEXT);
		}
		// The table-of-contents entry is written unconditionally.
		valueMap.put("SIG_IICI_TOC", SIG_IICI_TOC_TEXT);
	}

	/**
	 * This method sets the required charges and fees
	 * 
	 * @param mqBean
	 * @param valueMap
	 * @param requestData
	 * @throws DataParsingException
	 * @throws NumberFormatException
	 */

	private static void setEmergingPlanPremiumsCLC(MessageBean mqBean, LinkedHashMap<String, Object> valueMap,
			SalesPrintRequestData requestData) throws NumberFormatException, DataParsingException {

		// This uses the asset total after waivers, unlike the detail section, which uses the total
		// before waivers.
		float assetBasedCharges = Float.parseFloat(DetailsOfEstimatedAnnualPlanCosts.getTotalAssetBasedDetailsAfterWaiver(mqBean,
				valueMap));
		// Unboxed into a float, so the monthly fee getter must return non-null.
		float dollarBasedCharges = ChargesAndFees.getMonthlyParticipantFees(mqBean);
		boolean smallPlanFeatureSelected = DocumentParserRules.isPlanSmallPlansFeatureSelected(mqBean);
		StringBuffer assetBasedtext= new StringBuffer();
		// Because the test is >= 0, any plan without the small-plan feature and with a
		// non-negative fee shows the section. For example, an asset charge of 0 and a fee of 0
		// still show it, with the asset-based text set to DELETE.
		if (assetBasedCharges > 0 || (!smallPlanFeatureSelected && dollarBasedCharges >= 0)) {

			valueMap.put("EPP_CLASS_ZERO_TOC", EPP_CLASS_ZERO_TOC_TEXT);
			valueMap.put("SIG_EPP_CLC_CLASS_ZERO_FLAG", "Y");
			if (assetBasedCharges > 0) {
				assetBasedtext.append(
						DataFormatter

								.replaceTokensInString(
										SIG_EPP_AB_CLASS_ZERO_TEXT1,
										DataFormatterRules.getFormattedRoundFloatValueWithSymbol(Float
												.valueOf(assetBasedCharges)))

						);
				// When both parts apply, the joining phrase is appended to the asset text and the
				// dollar sentence is filled. Without the dollar part, the alternate closing text
				// is used.
				if (!smallPlanFeatureSelected && dollarBasedCharges >= 0) {
					assetBasedtext.append(" " + SIG_EPP_AB_CLASS_ZERO_TEXT_PLUS);
					valueMap.put("SIG_EPP_DB_CLASS_ZERO", DataFormatter.replaceTokensInString(SIG_EPP_DB_CLASS_ZERO_TEXT,
							PERCENTAGE_FORMAT_WITH_2DECIMAL.format(dollarBasedCharges)));
					valueMap.put("SIG_EPP_CLASS_ZERO", SIG_EPP_CLASS_ZERO_TEXT);
				} else {
					valueMap.put("SIG_EPP_DB_CLASS_ZERO", DELETE);
					valueMap.put("SIG_EPP_CLASS_ZERO", SIG_EPP_CLASS_ZERO_TEXT_ALTER);
				}
			}

			else {

				// With no asset-based charge, the asset placeholder holds DELETE, and the dollar
				// sentence and alternate closing text carry the section.
				assetBasedtext.append(DELETE);
				valueMap.put("SIG_EPP_DB_CLASS_ZERO", DataFormatter.replaceTokensInString(SIG_EPP_DB_CLASS_ZERO_TEXT,
						PERCENTAGE_FORMAT_WITH_2DECIMAL.format(dollarBasedCharges)));
				valueMap.put("SIG_EPP_CLASS_ZERO", SIG_EPP_CLASS_ZERO_TEXT_ALTER);

			}
			valueMap.put("SIG_EPP_AB_CLASS_ZERO", assetBasedtext.toString());
		} else {
			valueMap.put("EPP_CLASS_ZERO_TOC", DELETE);
			valueMap.put("SIG_EPP_CLC_CLASS_ZERO_FLAG", "N");
		}

	}
	

	/**
	 * @param mqBean
	 * @param valueMap
	 */

	private static void setPeraSection(MessageBean mqBean, LinkedHashMap<String, Object> valueMap) {
		// The section appears when PERAIND is "Y" (any case) or the PERA percentage is positive.
		if ("Y".equalsIgnoreCase(mqBean.getStringValue("PERAIND"))
				|| mqBean.getFloatValue("PINPOINT_PERA_PCT") > 0.0f) {
			valueMap.put("PERA_INDEX_TEXT", PERA_INDEX_TEXT_VALUE);
			valueMap.put("PERA_SECTION_TEXT", "Y");

		} else {
			valueMap.put("PERA_INDEX_TEXT", DELETE);
			valueMap.put("PERA_SECTION_TEXT", "N");
		}

		// The map value is normalised to exactly "Y" or "N". For example, "y" becomes "Y" and null
		// becomes "N".
		if ("Y".equalsIgnoreCase(mqBean.getStringValue("PIN_POINT_EMBED_PROPOSAL"))) {
			valueMap.put("PIN_POINT_EMBED_PROPOSAL", "Y");
		} else {
			valueMap.put("PIN_POINT_EMBED_PROPOSAL", "N");
		}
	}

}
