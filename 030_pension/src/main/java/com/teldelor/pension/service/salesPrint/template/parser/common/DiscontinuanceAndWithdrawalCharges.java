/*
 * Fills a HashMap of template keys with the text for a print document's discontinuance charge,
 * charge-scale table and Market Value Equalizer sections, reading fields and band groups from a
 * MessageBean. The two public section builders decide whether charges apply from the DISCF flag
 * and the first DISCONCHRG-BAND amount. Each then sets its own heading and explanation keys and
 * calls discontinueChargesSection to write the DCROW0 to DCROW7 rows.
 * getDiscontinuanceWithdrawalCharges also calls setMarketValueEqualizerSection on both of its
 * paths. Keys that are not printed are set to DELETE rather than removed, so DCROW0 to DCROW7 each
 * receive a value on every completed path.
 */
package com.teldelor.pension.service.salesPrint.template.parser.common;

import com.teldelor.pension.service.salesPrint.template.message.MessageBean;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * This class will contain rules for the discontinuance and withdrawal charges
 * sections, the discontinue charges rows, the supplementary discontinuance or
 * withdrawal charges and the market value equalizer section.
 */

public class DiscontinuanceAndWithdrawalCharges implements
		TemplateParserConstants {
	private static final Logger logger = Logger
			.getLogger(CompensationSection.class);

	/**
	 * This method is to get the discontinuance withdrawal charges section
	 * display contents.
	 * 
	 * @param mqBean
	 * @param valueMap
	 * @param docType
	 * 
	 * @return int
	 */
	@SuppressWarnings("unchecked")
	public static int getDiscontinuanceWithdrawalCharges(MessageBean mqBean,
			HashMap<String, Object> valueMap, String docType) {
		logger.debug("Discontinuance Withdrawal Charges Rules - Entry");

		// Eight row keys exist, DCROW0 through DCROW7, because the loops below run with an
		// inclusive upper bound.
		final int MAX_DISCONCHRG_SLOTS = 7;
		StringBuffer commonStr = null;

		// Only the first band entry is used for the show test, so the group must hold at least one
		// entry or get(0) throws, and its DISCONCHRG-BAND-AMT must parse as a float.
		ArrayList<?> disContinueChargeList = mqBean
				.getGroups("DISCONCHRG-BAND");
		HashMap<?, ?> disContChargeMap = (HashMap<?, ?>) disContinueChargeList
				.get(0);

		// Charges are shown when DISCF is anything but "N" and compareFloatValue does not match
		// the rounded, re-parsed amount to 0.0F. DISCF must be non-null because it is trimmed.
		// This path returns 1 and the other returns 0.
		if (!"N".equals(mqBean.getStringValue("DISCF").trim())
				&& !DocumentParserRules
						.compareFloatValue(
								Float.parseFloat(DataFormatterRules
										.getFormattedRoundFloatValueWithoutSymbol(Float
												.parseFloat((String) disContChargeMap
														.get("DISCONCHRG-BAND-AMT")))),
								0.0F)) {
			// DC is written only for types containing "CP"; for other types the key keeps whatever
			// the caller put there.
			if (docType.contains("CP")) {
				valueMap.put("DC", MESSAGE_346);
			}
			valueMap.put("DC1", MESSAGE_358);

			// A CP type that also contains "DB" gets MESSAGE_388, any other CP type an empty
			// string, and every non-CP type MESSAGE_359.
			if (docType.contains("CP")) {
				if (docType.contains("DB")) {
					valueMap.put("DC2", MESSAGE_388);
				} else {
					valueMap.put("DC2", "");
				}
			} else {
				valueMap.put("DC2", MESSAGE_359);
			}

			// Explanatory Text
			commonStr = new StringBuffer();
			commonStr.append(MESSAGE_DCHDG1_1);
			commonStr.append(TAB);
			commonStr.append(MESSAGE_DCHDG1_2);
			valueMap.put("DCHDG1", commonStr.toString());

			commonStr = new StringBuffer();
			commonStr.append(MESSAGE_DCHDG2_1);
			commonStr.append(TAB);
			commonStr.append(MESSAGE_DCHDG2_2);
			valueMap.put("DCHDG2", commonStr.toString());

			// Option 2 suppresses rows exactly when DISCF is "N" or the rounded first amount
			// matches zero, the opposite of the test above, so on this path the rows are built.
			// Passing araDocumentType as true adds the reduction column only when DISCONCHRG-REDF
			// is "Y".
			discontinueChargesSection(2, false, true, mqBean, valueMap, docType);

			setMarketValueEqualizerSection(mqBean, valueMap, docType);
			logger.debug("Discontinuance Withdrawal Charges Rules - Exit");
			return 1;
		} else {
			if (docType.contains("CP")) {
				valueMap.put("DC", MESSAGE_345);
			}

			// On the no-charge path DC1 joins two messages, and the headings and all eight rows
			// are set to DELETE directly, without calling discontinueChargesSection.
			valueMap.put("DC1", MESSAGE_345
					+ MESSAGE_347);
			valueMap.put("DC2", DELETE);
			valueMap.put("DCHDG1", DELETE);
			valueMap.put("DCHDG2", DELETE);
			for (int dcRowIndex = 0; dcRowIndex <= MAX_DISCONCHRG_SLOTS; dcRowIndex++) {
				valueMap.put("DCROW" + dcRowIndex, DELETE);
			}
			// The MVE section is filled on both paths, since its visibility depends on the MVE
			// flag and not on the discontinuance charges.
			setMarketValueEqualizerSection(mqBean, valueMap, docType);
			return 0;
		}
	}

	/**
	 * This method is to get the Market Value Equalizer section display contents.
	 * 
	 * @param mqBean
	 * @param valueMap
	 * @param docType
	 * 
	 */
	private static void setMarketValueEqualizerSection(MessageBean mqBean,
			HashMap<String, Object> valueMap, String docType) {
		String nextline;

		// When getMVEFlag is false, the else branch sets all five MVE and CPB keys to DELETE.
		if (InvestmentPolicyStatementAssistService.getMVEFlag(mqBean)) {

			// Only a type equal to "DBRA" gets the first line-break constant; every other type,
			// including ones that merely contain "DBRA", gets the _LEFT variant.
			if ("DBRA".equals(docType)) {
				nextline = ENTER_WITH_SPACE_AFTER_SIX_FONT_SIZE_NINE;
			} else {
				nextline = ENTER_WITH_SPACE_AFTER_SIX_FONT_SIZE_NINE_LEFT;
			}

			valueMap.put("MVE_HDNG", MESSAGE_MARKET_VALUE_EQUALIZER);

			StringBuffer commonStr = new StringBuffer();

			commonStr.append(MESSAGE_351_1);
			commonStr.append(nextline);
			commonStr.append(MESSAGE_351_2);

			commonStr.append(MESSAGE_IS_WITH_SPACE);
			commonStr
					.append(DataFormatterRules
							.getFormattedRoundFloatValueWithSymbol(Float
									.valueOf(mqBean
											.getFloatValue("MVE-AMOUNT-PCT"))));
			commonStr.append(MESSAGE_351_3);

			// MVE_INFO is built in three parts, each split on the type containing "CP": a fixed
			// sentence carrying the MVE-AMOUNT-PCT percentage, a middle message pair, and a
			// closing part with MVE-RECYR and the XPCTXFDP amount.
			if (docType.contains("CP")) {
				commonStr.append(MESSAGE_352_1);
				commonStr.append(nextline);
				commonStr.append(MESSAGE_352_2);
			} else {
				commonStr.append(MESSAGE_382_1);
				commonStr.append(nextline);
				// The alignment wording needs ALIGNMENT_INDICATOR "Y" and a type containing "DBRA"
				// together; either one alone falls back to MESSAGE_382_2.
				if ("Y".equals(mqBean.getStringValue("ALIGNMENT_INDICATOR"))
						&& docType.contains("DBRA")) {
					commonStr.append(ALIGNMENT_MESSAGE_382_2);
				} else {
					commonStr.append(MESSAGE_382_2);
				}
			}

			if (docType.contains("CP")) {
				commonStr.append(MESSAGE_SPACE_OF_SPACE);
				commonStr.append(mqBean.getIntValue("MVE-RECYR"));
				commonStr.append(MESSAGE_SPACE_YEARS_SPACE);
				commonStr.append(MESSAGE_353_1);
				commonStr.append(nextline);
				commonStr.append(MESSAGE_353_2);

				commonStr.append(MESSAGE_SPACE_LEAST_SPACE);
				commonStr.append(FORMAT_DOLLOR_NUMERIC_VALUE.format(mqBean
						.getIntValue("XPCTXFDP")));
				commonStr.append(MESSAGE_SPACE_IN_SPACE);
				commonStr.append(MESSAGE_354_1);
			} else {
				// For non-CP types the year count, the dollar amount and the MVE-CHRG value are
				// written inline, and the text ends with "%.".
				commonStr.append(mqBean.getIntValue("MVE-RECYR"));
				if ("Y".equals(mqBean.getStringValue("ALIGNMENT_INDICATOR"))
						&& docType.contains("DBRA")) {
					commonStr.append(ALIGNMENT_MESSAGE_353_3);
					commonStr.append(ALIGNMENT_MESSAGE_353_3_2);
					commonStr.append(MESSAGE_165_3);
				} else {
					commonStr.append(MESSAGE_353_3);
				}
				commonStr.append(FORMAT_DOLLOR_NUMERIC_VALUE.format(mqBean
						.getIntValue("XPCTXFDP")));
				commonStr.append(MESSAGE_353_4);
				commonStr.append(mqBean.getFloatValue("MVE-CHRG"));
				commonStr.append("%");
				commonStr.append(".");
			}
			valueMap.put("MVE_INFO", commonStr.toString());

			// The CPB keys are written only for CP types; for other types with the MVE flag set,
			// this method leaves CPB_TBL, CPB_ROW1 and CPB_ROW2 untouched.
			if (docType.contains("CP")) {
				valueMap.put("CPB_TBL", MESSAGE_354_2);
				commonStr = new StringBuffer();
				commonStr.append(MESSAGE_354_3);
				// The label names the first year after the recovery period; for example, MVE-RECYR
				// 5 gives MESSAGE_354_3 followed by 6.
				commonStr.append(mqBean.getIntValue("MVE-RECYR") + 1);
				StringBuffer data = new StringBuffer();
				data.append(commonStr.toString());
				data.append(TAB);
				data.append(mqBean.getFloatValue("MVE-CHRG"));
				// Unlike the MVE_INFO alignment checks, this one ignores docType, so any CP type
				// with ALIGNMENT_INDICATOR "Y" gets the extra text, and only on the first row.
				if ("Y".equals(mqBean.getStringValue("ALIGNMENT_INDICATOR"))) {
					data.append(DB_PROPOSAL_MVE_TEXT);
				}
				valueMap.put("CPB_ROW1", data.toString());

				// The second row reuses the same year label with "+" appended and the same
				// MVE-CHRG value, but without the alignment text.
				data = new StringBuffer();
				data.append(commonStr.toString());
				data.append("+");
				data.append(TAB);
				data.append(mqBean.getFloatValue("MVE-CHRG"));
				valueMap.put("CPB_ROW2", data.toString());
			}

		} else {
			valueMap.put("MVE_HDNG", DELETE);
			valueMap.put("MVE_INFO", DELETE);
			valueMap.put("CPB_TBL", DELETE);
			valueMap.put("CPB_ROW1", DELETE);
			valueMap.put("CPB_ROW2", DELETE);
		}
	}

	/**
	 * This method is to construct rows for the Discontinue Charges Section
	 * display contents.
	 * 
	 * @param mqBean
	 * @param valueMap
	 * @param docType
	 * 
	 * @return int
	 */
	@SuppressWarnings("unchecked")
	public static int discontinueChargesSection(int option,
			boolean withdrawalCharges, boolean araDocumentType,
			MessageBean mqBean, HashMap<String, Object> valueMap, String docType) {
		// option picks both the suppression test and the key prefix: 0 uses MESSAGE_PREFIX_SERCA,
		// 1 uses MESSAGE_PREFIX_PRTIC, and 2 or any other value uses no prefix. araDocumentType
		// affects only the reduction column for option 2. The method returns 0 on every path.
		logger.debug("Discontinue Charges Section Rules - Entry");

		// The loop stores at most seven band rows, DCROW0 to DCROW6, so the closing "or greater"
		// row always lands in a slot no higher than DCROW7.
		final int MAX_DISCONCHRG_SLOTS = 7;
		int iSlot = 0;

		ArrayList<?> dicconchargeBandList = null;
		ArrayList<?> discChargeBandList = null;
		HashMap<?, ?> dicconchargeBand;
		HashMap<?, ?> discChargeBand;
		String prefix = "";
		StringBuffer discontinueChargesInfo = null;

		dicconchargeBandList = mqBean.getGroups("DISCONCHRG-BAND");
		dicconchargeBand = (HashMap<?, ?>) dicconchargeBandList.get(0);

		// Option values outside 0 to 2 leave this true, so their rows are always printed.
		boolean bDCscalePrints = true;

		switch (option) {
		// Option 0 suppresses only when both conditions hold: charges are off (DISCF "N", or
		// SERCAF "N" with no MVE), and the rounded SERCA-DSCCHRG-BND-AMT of the first band matches
		// zero.
		case 0:
			if (("N".equals(mqBean.getStringValue("DISCF").trim()) || ("N"
					.equals(mqBean.getStringValue("SERCAF").trim()) && !InvestmentPolicyStatementAssistService
						.getMVEFlag(mqBean)))
					&& DocumentParserRules
							.compareFloatValue(
									Float.parseFloat(DataFormatterRules
											.getFormattedRoundFloatValueWithoutSymbol(Float
													.parseFloat((String) dicconchargeBand
															.get("SERCA-DSCCHRG-BND-AMT")))),
									0.0F)) {
				bDCscalePrints = false;
			}
			break;
		// Option 1 suppresses if any one condition holds: DISCF "N", PFTYP "MPF", or a zero
		// rounded first DISCONCHRG-BAND-AMT.
		case 1:
			if (("N".equals(mqBean.getStringValue("DISCF").trim()) || "MPF"
					.equals(mqBean.getStringValue("PFTYP").trim()))
					|| DocumentParserRules
							.compareFloatValue(
									Float.parseFloat(DataFormatterRules
											.getFormattedRoundFloatValueWithoutSymbol(Float
													.parseFloat((String) dicconchargeBand
															.get("DISCONCHRG-BAND-AMT")))),
									0.0F)) {
				bDCscalePrints = false;
			}
			break;
		case 2:
			if (("N".equals(mqBean.getStringValue("DISCF").trim()))
					|| DocumentParserRules
							.compareFloatValue(
									Float.parseFloat(DataFormatterRules
											.getFormattedRoundFloatValueWithoutSymbol(Float
													.parseFloat((String) dicconchargeBand
															.get("DISCONCHRG-BAND-AMT")))),
									0.0F)) {
				bDCscalePrints = false;
			}
			break;
		default:
			break;
		}
		// Suppression clears all eight rows and returns before MAX_YEAR_PINPOINT is written.
		if (!bDCscalePrints) {
			for (int dcRowIndex = 0; dcRowIndex <= MAX_DISCONCHRG_SLOTS; dcRowIndex++) {
				valueMap.put("DCROW" + dcRowIndex, DELETE);
			}
			return 0;
		}

		switch (option) {
		case 0:
			prefix = MESSAGE_PREFIX_SERCA;
			break;
		case 1:
			prefix = MESSAGE_PREFIX_PRTIC;
			break;
		default:
			break;
		}

		// With no prefix, amounts are read from the DISCONCHRG-BAND entries themselves. With a
		// prefix, they come from the same index of the DISCCHRG-BAND group, whose keys carry the
		// prefix. Both lists are indexed in step.
		discChargeBandList = mqBean.getGroups("DISCCHRG-BAND");
		if (StringUtils.isBlank(prefix)) {
			discChargeBand = (HashMap<?, ?>) dicconchargeBandList.get(0);
		} else {
			discChargeBand = (HashMap<?, ?>) discChargeBandList.get(0);
		}
		// year ends as one more than the last built band's upper year, and it labels the closing
		// row.
		Integer year = 1;

		// One row per charge band until a zero charge is reached or all slots are used
		do {
			discontinueChargesInfo = new StringBuffer();
			// A band with MAX above zero prints as "MIN to MAX" and sets year to MAX + 1;
			// otherwise it prints MIN alone and year becomes MIN + 1. For example, MIN 1 and MAX 3
			// give "1", MESSAGE_SPACE_TO_SPACE, "3", and year 4.
			if (Integer.parseInt((String) dicconchargeBand
					.get("DISCONCHRG-BAND-MAX")) > 0) {
				discontinueChargesInfo
						.append(Integer.parseInt((String) dicconchargeBand
								.get("DISCONCHRG-BAND-MIN")));
				discontinueChargesInfo.append(MESSAGE_SPACE_TO_SPACE);
				discontinueChargesInfo
						.append(Integer.parseInt((String) dicconchargeBand
								.get("DISCONCHRG-BAND-MAX")));
				year = Integer.parseInt((String) dicconchargeBand
						.get("DISCONCHRG-BAND-MAX")) + 1;
			} else {
				discontinueChargesInfo
						.append(Integer.parseInt((String) dicconchargeBand
								.get("DISCONCHRG-BAND-MIN")));
				year = Integer.parseInt((String) dicconchargeBand
						.get("DISCONCHRG-BAND-MIN")) + 1;
			}
			discontinueChargesInfo.append(TAB_SPACE);
			// PS documents with pinpoint pricing get a second TAB_SPACE before each amount column,
			// and the reduction column and the closing row repeat this.
			if (StringUtils.equals(
					mqBean.getStringValue("PINPOINT_PRICING_INDICATOR"), "Y")
					&& docType.equals("PS")) {
				discontinueChargesInfo
						.append(TAB_SPACE);
			}
			discontinueChargesInfo.append(DataFormatterRules
					.getFormattedRoundFloatValueWithSymbol(Float
							.valueOf(Float.parseFloat((String) discChargeBand
									.get(prefix + "DISCONCHRG-BAND-AMT")))));
			// The reduction-amount column is added for option 1, or for a non-ARA option 2, only
			// when PFTYP is "ACP". For an ARA option 2 it is added only when DISCONCHRG-REDF is
			// "Y". Option 0 never gets it.
			if ((!araDocumentType && option == 2) || (option == 1)) {
				if ("ACP".equals(mqBean.getStringValue("PFTYP").trim())) {
					discontinueChargesInfo.append(TAB_SPACE);
					if (StringUtils.equals(
							mqBean.getStringValue("PINPOINT_PRICING_INDICATOR"),
							"Y") && docType.equals("PS")) {
						discontinueChargesInfo.append(TAB_SPACE);
					}
					discontinueChargesInfo
							.append(DataFormatterRules
									.getFormattedRoundFloatValueWithSymbol(Float
											.valueOf(Float
													.parseFloat((String) discChargeBand
															.get(prefix
																	+ "DISCONCHRG-RED-AMT")))));
				}
			} else if (araDocumentType && option == 2
					&& "Y".equals(mqBean.getStringValue("DISCONCHRG-REDF").trim())) {

				discontinueChargesInfo.append(TAB_SPACE);
				discontinueChargesInfo
						.append(DataFormatterRules
								.getFormattedRoundFloatValueWithSymbol(Float
										.valueOf(Float
												.parseFloat((String) discChargeBand
														.get(prefix
																+ "DISCONCHRG-RED-AMT")))));
			}

			// Because the break comes before the put, the eighth built row is discarded and iSlot
			// stays at 7, so the closing row goes to DCROW7. year still holds the value set from
			// that discarded band.
			if (iSlot == MAX_DISCONCHRG_SLOTS) {
				break;
			}
			valueMap.put("DCROW" + iSlot, discontinueChargesInfo.toString());
			iSlot++;

			// The next entries are fetched at the new iSlot before the loop test, so each list
			// needs an entry at every index reached, including the one whose amount ends the loop;
			// otherwise get throws IndexOutOfBoundsException. The loop test parses that amount
			// without the rounding used in the suppression checks.
			if (StringUtils.isBlank(prefix)) {
				discChargeBand = (HashMap<?, ?>) dicconchargeBandList
						.get(iSlot);
			} else {
				discChargeBand = (HashMap<?, ?>) discChargeBandList.get(iSlot);
			}
			dicconchargeBand = (HashMap<?, ?>) dicconchargeBandList
					.get(iSlot);

		} while (!DocumentParserRules.compareFloatValue(Float
				.parseFloat((String) discChargeBand.get(prefix
						+ "DISCONCHRG-BAND-AMT")), 0.0F));

		discontinueChargesInfo = new StringBuffer();
		// Example: bands 1 to 3 and 4 to 5 followed by a zero amount fill DCROW0 and DCROW1 and
		// leave year at 6. MAX_YEAR_PINPOINT then becomes "5", DCROW2 gets "6" plus
		// MESSAGE_OR_GREATER, and DCROW3 to DCROW7 are deleted.
		valueMap.put("MAX_YEAR_PINPOINT", Integer.toString(year - 1));

		discontinueChargesInfo.append(Integer.toString(year));
		discontinueChargesInfo.append(MESSAGE_OR_GREATER);

		discontinueChargesInfo.append(TAB_SPACE);

		if (StringUtils
				.equals(mqBean.getStringValue("PINPOINT_PRICING_INDICATOR"), "Y")
				&& docType.equals("PS")) {
			discontinueChargesInfo.append(TAB_SPACE);
		}

		discontinueChargesInfo.append(MESSAGE_ZERO_PERCENTAGE);
		// The closing row mirrors the band rows' column layout, with MESSAGE_ZERO_PERCENTAGE in
		// place of each amount.
		if ((!araDocumentType && option == 2) || (option == 1)) {
			if ("ACP".equals(mqBean.getStringValue("PFTYP").trim())) {
				discontinueChargesInfo.append(TAB_SPACE);
				if (StringUtils.equals(
						mqBean.getStringValue("PINPOINT_PRICING_INDICATOR"), "Y")
						&& docType.equals("PS")) {
					discontinueChargesInfo
							.append(TAB_SPACE);
				}
				discontinueChargesInfo.append(MESSAGE_ZERO_PERCENTAGE);
			}
		} else if (araDocumentType
				&& option == 2
				&& "Y".equals(mqBean.getStringValue("DISCONCHRG-REDF").trim())) {

			discontinueChargesInfo.append(TAB_SPACE);
			discontinueChargesInfo.append(MESSAGE_ZERO_PERCENTAGE);
		}
		valueMap.put("DCROW" + iSlot, discontinueChargesInfo.toString());

		// Slots after the closing row are cleared; when that row landed in DCROW7, this loop runs
		// zero times.
		for (int dcRowIndex = iSlot + 1; dcRowIndex <= MAX_DISCONCHRG_SLOTS; dcRowIndex++) {
			valueMap.put("DCROW" + dcRowIndex, DELETE);
		}

		logger.debug("Discontinue Charges Section Rules - Exit");
		return 0;
	}

	/**
	 * This method is to get the supplementary discontinuance or withdrawal
	 * charges section display contents.
	 * 
	 * @param mqBean
	 * @param valueMap
	 * @param documentType
	 * 
	 * @return int
	 */
	@SuppressWarnings("unchecked")
	public static int getSupplementaryDiscontinuanceOrWithdrawalCharges(
			MessageBean mqBean, HashMap<String, Object> valueMap,
			String documentType) {
		logger.debug("Supplementary Discontinuance Or WithdrawalCharges Rules - Entry");

		ArrayList<?> disContinueChargeList = mqBean
				.getGroups("DISCONCHRG-BAND");
		HashMap<?, ?> disContChargeMap = (HashMap<?, ?>) disContinueChargeList
				.get(0);

		StringBuffer disContinueChargeInfo = new StringBuffer();

		// The show test is the same as in getDiscontinuanceWithdrawalCharges; this path returns 1
		// and the other returns 0.
		if (!"N".equals(mqBean.getStringValue("DISCF").trim())
				&& !DocumentParserRules
						.compareFloatValue(
								Float.parseFloat(DataFormatterRules
										.getFormattedRoundFloatValueWithoutSymbol(Float
												.parseFloat((String) disContChargeMap
														.get("DISCONCHRG-BAND-AMT")))),
								0.0F)) {

			valueMap.put("DCINFO_PIN", DELETE);
			if ("SIG".equals(documentType)) {
				valueMap.put("DCINFO1", MESSAGE_130);
			} else {
				valueMap.put("DCINFO1", MESSAGE_358);
			}
			// With DISCONCHRG-REDF "Y", the table headings are deleted and DCINFO starts with
			// MESSAGE_360, then a line break sized for the document, then the type's message.
			// documentType is compared exactly here, so "CP" must be the whole string.
			if ("Y".equals(mqBean.getStringValue("DISCONCHRG-REDF").trim())) {
				valueMap.put("DCRED", "Y");
				valueMap.put("DCTBL1", DELETE);
				valueMap.put("DCTBL2", DELETE);
				if ("CP".equals(documentType)) {
					valueMap.put("DCINFO", MESSAGE_360
							+ ENTER_WITH_SPACE_BEFORE_SIX_FONT_SIZE_NINE
							+ MESSAGE_388);
				} else if ("SIG".equals(documentType)) {
					valueMap.put(
							"DCINFO",
							MESSAGE_360
									+ ENTER_WITH_SPACE_BEFORE_THREE_FONT_SIZE_EIGHT_JUSTIFIED
									+ MESSAGE_131);
				} else {
					valueMap.put("DCINFO",
							MESSAGE_360
									+ ENTER_WITH_SPACE_BEFORE_SIX_FONT_SIZE_NINE
									+ MESSAGE_359);
				}
			} else {
				valueMap.put("DCRED", "N");

				// Plain headings are used only for non-SIG documents without pinpoint pricing; SIG
				// documents and pinpoint pricing take the padded layout below.
				if (!"SIG".equals(documentType)
						&& !StringUtils
								.equals(mqBean
										.getStringValue("PINPOINT_PRICING_INDICATOR"),
										"Y")) {
					disContinueChargeInfo = new StringBuffer();
					disContinueChargeInfo.append(MESSAGE_DCTBL1_1);
					disContinueChargeInfo.append(TAB);
					disContinueChargeInfo.append(MESSAGE_DCTBL1_3);
					valueMap.put("DCTBL1",
							disContinueChargeInfo.toString());
					disContinueChargeInfo = new StringBuffer();
					disContinueChargeInfo.append(MESSAGE_DCTBL2_3);
					disContinueChargeInfo.append(TAB);
					disContinueChargeInfo.append(MESSAGE_DCTBL2_2);
					valueMap.put("DCTBL2",
							disContinueChargeInfo.toString());
				} else {
					disContinueChargeInfo = new StringBuffer();
					disContinueChargeInfo.append(SPACE_PRESERVE);
					disContinueChargeInfo.append(MESSAGE_DCTBL1_1);
					disContinueChargeInfo.append(TAB_SPACE);
					disContinueChargeInfo.append("           ");
					disContinueChargeInfo.append(MESSAGE_DCTBL1_2);
					valueMap.put("DCTBL1",
							disContinueChargeInfo.toString());
					disContinueChargeInfo = new StringBuffer();
					if (StringUtils.equals(
							mqBean.getStringValue("PINPOINT_PRICING_INDICATOR"),
							"Y")) {
						// With pinpoint pricing, DCTBL2 gets bold underlined pinpoint tags, using
						// the grey variant for SIG. A SIG document without pinpoint pricing gets
						// the plain messages.
						if ("SIG".equals(documentType)) {
							disContinueChargeInfo
									.append(BOLD_START_8_TAG_UNDERLINE_PINPOINT_GREY
											+ MESSAGE_DCTBL2_1
											+ BOLD_END_8_TAG_PINPOINT);
							disContinueChargeInfo.append(TAB);
							disContinueChargeInfo
									.append(BOLD_START_8_TAG_UNDERLINE_PINPOINT_GREY
											+ MESSAGE_DCTBL2_2
											+ BOLD_END_8_TAG_PINPOINT);
						} else {
							disContinueChargeInfo
									.append(BOLD_START_8_TAG_UNDERLINE_PINPOINT
											+ MESSAGE_DCTBL2_1
											+ BOLD_END_8_TAG_PINPOINT);
							disContinueChargeInfo.append(TAB);
							disContinueChargeInfo
									.append(BOLD_START_8_TAG_UNDERLINE_PINPOINT
											+ MESSAGE_DCTBL2_2
											+ BOLD_END_8_TAG_PINPOINT);
						}
					} else {

						disContinueChargeInfo.append(MESSAGE_DCTBL2_1);
						disContinueChargeInfo.append(TAB);
						disContinueChargeInfo.append(MESSAGE_DCTBL2_2);
					}

					valueMap.put("DCTBL2",
							disContinueChargeInfo.toString());
				}

				if ("CP".equals(documentType)) {
					valueMap.put("DCINFO", MESSAGE_388);
				} else if ("SIG".equals(documentType)) {
					valueMap.put("DCINFO", MESSAGE_359_1);
				} else {
					valueMap.put("DCINFO", MESSAGE_359);
				}
			}

			// araDocumentType is true here, so the rows gain the reduction column only when
			// DISCONCHRG-REDF is "Y", which matches the DCRED value set above.
			discontinueChargesSection(2, false, true, mqBean, valueMap,
					documentType);

			logger.debug("Supplementary Discontinuance Or WithdrawalCharges Rules - Exit");
			return 1;
		} else {
			// DCINFO_PIN is written only for a SIG document with pinpoint pricing; other no-charge
			// cases leave it unchanged.
			valueMap.put("DCRED", "N");
			valueMap.put("DCINFO1", DELETE);
			valueMap.put("DCTBL1", DELETE);
			valueMap.put("DCTBL2", DELETE);
			if ("SIG".equals(documentType)) {
				if (StringUtils
						.equals(mqBean
								.getStringValue("PINPOINT_PRICING_INDICATOR"),
								"Y")) {
					valueMap.put("DCINFO_PIN", MESSAGE_129
							+ MESSAGE_347);
					valueMap.put("DCINFO", DELETE);
				} else {
					valueMap.put("DCINFO", MESSAGE_129 + MESSAGE_347);
				}
			} else {
				valueMap.put("DCINFO", MESSAGE_345 + MESSAGE_347);
			}
			// Option 2's suppression test is the negation of this method's show test, so here the
			// call sets DCROW0 to DCROW7 to DELETE and writes nothing else.
			discontinueChargesSection(2, false, true, mqBean, valueMap,
					documentType);
			return 0;
		}
	}
}
