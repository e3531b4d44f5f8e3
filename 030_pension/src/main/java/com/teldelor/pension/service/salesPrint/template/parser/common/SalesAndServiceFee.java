/*
 * Fills a shared template value map with the text and figures for the sales and service fee and
 * service fee parts of a printed fee document. Each value is read from a MessageBean by field
 * name. Most comparisons against zero go through DocumentParserRules, and most figures are
 * formatted through DataFormatterRules. salesAndServiceFeeSectionDb handles DB document types.
 * salesAndServiceFeeSection and setSalesAndServiceFee split on the charge percent and the QDIA
 * selection into setIFPValues (service fee breakdown) or setQDIATable (compensation rows or QDIA
 * table). Every placeholder key gets either text or the DELETE constant, and later puts overwrite
 * earlier ones, so the order of calls decides the final map.
 */
package com.teldelor.pension.service.salesPrint.template.parser.common;

import com.teldelor.pension.service.salesPrint.template.message.MessageBean;
import com.teldelor.pension.service.salesPrint.valuobject.SalesPrintRequestData;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.apache.log4j.Logger;

/**
 * All methods are static and keep no state beyond the logger, so every result lands in the
 * caller's map. Implementing TemplateParserConstants lets the code use TAB, DELETE, the ENTER_*
 * line-break constants and the message constants without qualification.
 */
public class SalesAndServiceFee implements TemplateParserConstants {
	private static final Logger logger = Logger
			.getLogger(SalesAndServiceFee.class);

	/**
	 * Method to set the Charges and Fees section for DB Sales and Service Field
	 * 
	 * @param mqBean
	 * @param valueMap
	 * @param documentType
	 * @param requestData
	 */
	public static void salesAndServiceFeeSectionDb(MessageBean mqBean,
			HashMap<String, Object> valueMap, String documentType  ,SalesPrintRequestData requestData) {

		logger.debug("Charges And Fees Section Sales and Service Field -Entry");
		// CHRGPCNT is passed through getFormattedRoundFloatValueWithoutSymbol and parsed back into
		// a Float. The zero test that picks the layout therefore works on the formatted figure
		// rather than on the raw float.
		Float chargePercent = Float
				.valueOf(DataFormatterRules
						.getFormattedRoundFloatValueWithoutSymbol(Float
								.valueOf(mqBean.getFloatValue("CHRGPCNT"))));
		// The asset charge is used unformatted here and only formatted when printed in an asset
		// charge row.
		Float assetCharge = mqBean.getFloatValue("OUT-AB-BPS-FOR-FEES");
		StringBuffer serviceFeeListInformation = new StringBuffer();
		StringBuffer serviceFeeNotes = new StringBuffer();

		// The PR and SS credit fields serve two purposes: they decide whether the amount-paid row
		// appears, and whether the asset charge row is labelled "Asset charge" or "Remaining asset
		// charge".
		Float prCreditFees = mqBean.getFloatValue("OUT-PR-CREDT-FOR-FEES");

		Float ssCreditFees = mqBean.getFloatValue("OUT-SS-CREDT-FOR-FEES");
		Float totalCreditFees = 0.00f;
		// The footnote marker starts as superscript one. It is moved to superscript two once a
		// first footnote row is placed, so that the next list row and its note carry the same
		// marker.
		String serviceNoteId = "\u00b9";
		String enterNotes = ENTER_WITH_SPACE_BEFORE_SIX_WITH_HANGING_TEXT_JUSTIFIED;
		int footNoteCount = 0;
		String serviceFeeStm = "";
		// When the charge percent compares as zero, only service fees (IFP6 to IFP9) are shown.
		// Otherwise the sales and service fee layout with CM1 to CM3 is built.
		if (DocumentParserRules.compareFloatValue(chargePercent, 0.00f)) {
			// The contains("PS") test matches any document type that has PS in it, DBPS included.
			// Non-PS types relabel IFP1 and HDR_12F and drop IFP3 and HDR_10F. The non-zero branch
			// sets these the opposite way round.
			if (!(documentType.contains("PS"))) {
				valueMap.put("IFP1", "Compensation");
				valueMap.put("HDR_12F", "Service fees");
				valueMap.put("IFP3", DELETE);
				valueMap.put("HDR_10F", DELETE);
				logger.debug("Successfully added Sales and Sercice Field-IFP1,HDR12F and Removed IFP3,HDR_10F ");
			} else {
				valueMap.put("IFP1", DELETE);
				logger.debug("Added empty string for  Sales and Sercice Field-IFP1");
			}

			// IFP2 and CM1 to CM3 are only filled in the non-zero branch, so this branch sets each
			// of them to DELETE.
			valueMap.put("IFP2", DELETE);
			valueMap.put("CM1", DELETE);
			valueMap.put("CM2", DELETE);
			valueMap.put("CM3", DELETE);
			logger.debug("Added empty string for  Sales and Sercice Field-IFP2,CM1,CM2,CM3");
			// When both the TPA and RIA percentages compare as zero after formatting, there is no
			// breakdown to show, and all four IFP6 to IFP9 keys are deleted.
			if (DocumentParserRules
					.compareFloatValue(
							Float.valueOf(DataFormatterRules
									.getFormattedRoundFloatValueWithoutSymbol(Float
											.valueOf(mqBean
													.getFloatValue("OUT-RF-TPA-REQPCT")))),
							0.00f)
					&& DocumentParserRules
							.compareFloatValue(
									Float.valueOf(DataFormatterRules
											.getFormattedRoundFloatValueWithoutSymbol(Float
													.valueOf(mqBean
															.getFloatValue("OUT-RF-RIA-REQPCT")))),
									0.00f)) {

				valueMap.put("IFP6", DELETE);
				valueMap.put("IFP7", DELETE);
				valueMap.put("IFP8", DELETE);
				valueMap.put("IFP9", DELETE);
				logger.debug("Added empty string for  Sales and Sercice Field-IFP6,IFP7,IFP8,IFP9");
			} else {
				valueMap.put("IFP6", "For your convenience, we have provided a breakdown of the Service fees payable by the Plan to the specific service providers in the table below:");

				// The TPA row is built as label, TAB, then the percentage formatted with its
				// symbol. It is added only when the formatted TPA value is not zero.
				if (!DocumentParserRules
						.compareFloatValue(
								Float.valueOf(DataFormatterRules
										.getFormattedRoundFloatValueWithoutSymbol(Float
												.valueOf(mqBean
														.getFloatValue("OUT-RF-TPA-REQPCT")))),
								0.00f)) {

					serviceFeeListInformation.append("TPA service fees");
					serviceFeeListInformation.append(TAB);
					serviceFeeListInformation.append(DataFormatterRules
							.getFormattedRoundFloatValueWithSymbol(mqBean
									.getFloatValue("OUT-RF-TPA-REQPCT")));
				}
				if (!DocumentParserRules
						.compareFloatValue(
								Float.valueOf(DataFormatterRules
										.getFormattedRoundFloatValueWithoutSymbol(Float
												.valueOf(mqBean
														.getFloatValue("OUT-RF-RIA-REQPCT")))),
								0.00f)) {
					// The CM1 line break and TAB go in only when a TPA row already exists, so a
					// lone RIA row starts the table without a leading break.
					if (serviceFeeListInformation.length() > 0) {
						serviceFeeListInformation
								.append(ENTER_WITH_SPACE_BEFORE_SIX_CM1);
						serviceFeeListInformation.append(TAB);
					}
					serviceFeeListInformation.append("RIA fees");
					serviceFeeListInformation.append(TAB);
					serviceFeeListInformation.append(DataFormatterRules
							.getFormattedRoundFloatValueWithSymbol(mqBean
									.getFloatValue("OUT-RF-RIA-REQPCT")));
				}
				// IFP7 receives the TPA and RIA rows. The buffer is then replaced so that the same
				// variable can collect the IFP8 rows.
				valueMap.put("IFP7", serviceFeeListInformation.toString());
				serviceNoteId = "\u00b9";
				logger.debug("Successfully added Sales and Sercice Field-IFP7");
				serviceFeeListInformation = new StringBuffer();

				// The amount-paid row appears if either credit is non-zero. It shows their sum in
				// parentheses, for example PR 0.05 plus SS 0.10 gives (0.15) with the symbol. Its
				// footnote opens the notes with superscript one.
				if (!DocumentParserRules.compareFloatValue(prCreditFees, 0.00f)
						|| !DocumentParserRules.compareFloatValue(ssCreditFees,
								0.00f)) {
					serviceFeeListInformation
							.append("Amount paid by John Hancock")
							.append(serviceNoteId).append(
									":");
					totalCreditFees = prCreditFees + ssCreditFees;
					serviceFeeListInformation.append(TAB);
					serviceFeeListInformation
							.append("(")
							.append(DataFormatterRules
									.getFormattedRoundFloatValueWithSymbol(totalCreditFees))
							.append(")");

					serviceFeeNotes
							.append(serviceNoteId)
							.append(" ")
							.append("Based on the assumptions in this document, John Hancock will pay a portion of the above fees.");
				}
				// The PERA sentence is added to the notes whenever QDIA-PERA-PC formats above
				// zero, independent of the credit row. enterNotes puts it on its own hanging line.
				if (Float
						.valueOf(DataFormatterRules
								.getFormattedRoundFloatValueWithoutSymbol(Float
										.valueOf(mqBean
												.getFloatValue("QDIA-PERA-PC"))))
						.floatValue() > 0.00f) {
					serviceFeeNotes
							.append(enterNotes)
							.append(" An amount equal to ")
							.append(DataFormatterRules
									.getFormattedRoundFloatValueWithSymbol(Float
											.valueOf(mqBean
													.getFloatValue("QDIA-PERA-PC"))))
							.append(" of assets will also be credited to the Plan Expense Reduction Account (PERA), in addition to the amount shown above. Any amount credited to the PERA is subject to the terms and conditions described in the<O> Plan Expense Reduction Account Addendum to the Recordkeeping Agreement.</O>");
				}

				// If the amount-paid row was written, a CM2 break and TAB separate it from the
				// asset charge row. The marker also moves to superscript two, so both the row and
				// the closing note use ².
				if (serviceFeeListInformation.length() > 0) {
					serviceFeeListInformation
							.append(ENTER_WITH_SPACE_BEFORE_SIX_CM2);
					serviceFeeListInformation.append(TAB);
					serviceFeeNotes.append(enterNotes);
					serviceNoteId = "\u00b2";
				}

				// The first asset charge label is used only when both credits are non-zero. If
				// either credit compares as zero, the row falls through to the "Remaining asset
				// charge" wording further down.
				if (!DocumentParserRules.compareFloatValue(prCreditFees, 0.00f)
						&& !DocumentParserRules.compareFloatValue(ssCreditFees,
								0.00f)) {

					// && binds tighter than ||, so this test reads "TPA and RIA both zero, or both
					// non-zero". This code runs only when they are not both zero, so it picks the
					// case where both TPA and RIA are present, giving the "Asset charge payable by
					// the Plan" row.
					if (DocumentParserRules
							.compareFloatValue(
									Float.valueOf(DataFormatterRules
											.getFormattedRoundFloatValueWithoutSymbol(Float
													.valueOf(mqBean
															.getFloatValue("OUT-RF-TPA-REQPCT")))),
									0.00f)
							&& DocumentParserRules
									.compareFloatValue(
											Float.valueOf(DataFormatterRules
													.getFormattedRoundFloatValueWithoutSymbol(Float
															.valueOf(mqBean
																	.getFloatValue("OUT-RF-RIA-REQPCT")))),
											0.00f)
							|| !DocumentParserRules
									.compareFloatValue(
											Float.valueOf(DataFormatterRules
													.getFormattedRoundFloatValueWithoutSymbol(Float
															.valueOf(mqBean
																	.getFloatValue("OUT-RF-TPA-REQPCT")))),
											0.00f)
							&& !DocumentParserRules
									.compareFloatValue(
											Float.valueOf(DataFormatterRules
													.getFormattedRoundFloatValueWithoutSymbol(Float
															.valueOf(mqBean
																	.getFloatValue("OUT-RF-RIA-REQPCT")))),
											0.00f)) {

						serviceFeeStm = " The Asset charge ";
						serviceFeeListInformation.append(
								"Asset charge payable by the Plan").append(
								serviceNoteId).append(":");
						serviceFeeListInformation.append(TAB);
						serviceFeeListInformation
								.append(DataFormatterRules
										.getFormattedRoundFloatValueWithSymbol(assetCharge));
					} else if (DocumentParserRules
							.compareFloatValue(
									Float.valueOf(DataFormatterRules
											.getFormattedRoundFloatValueWithoutSymbol(Float
													.valueOf(mqBean
															.getFloatValue("OUT-RF-TPA-REQPCT")))),
									0.00f)
							&& !DocumentParserRules
									.compareFloatValue(
											Float.valueOf(DataFormatterRules
													.getFormattedRoundFloatValueWithoutSymbol(Float
															.valueOf(mqBean
																	.getFloatValue("OUT-RF-RIA-REQPCT")))),
											0.00f)
							|| !DocumentParserRules
									.compareFloatValue(
											Float.valueOf(DataFormatterRules
													.getFormattedRoundFloatValueWithoutSymbol(Float
															.valueOf(mqBean
																	.getFloatValue("OUT-RF-TPA-REQPCT")))),
											0.00f)
							&& DocumentParserRules
									.compareFloatValue(
											Float.valueOf(DataFormatterRules
													.getFormattedRoundFloatValueWithoutSymbol(Float
															.valueOf(mqBean
																	.getFloatValue("OUT-RF-RIA-REQPCT")))),
											0.00f)) {

						// Reached when exactly one of TPA and RIA is non-zero. The row text
						// becomes DELETE, and the marker is cleared, so the closing note starts
						// with no superscript and reads "The Asset charge payable by the Plan…".
						serviceFeeStm = "The Asset charge ";
						serviceNoteId = "";
						serviceFeeListInformation.append(DELETE);

					} else {
						// Remaining-charge wording, used here and when either credit is zero. The
						// row carries the current marker and the unformatted asset charge,
						// formatted with its symbol.
						serviceFeeStm = "The remaining asset charge ";
						serviceFeeListInformation.append(
								"Remaining asset charge payable by the Plan")
								.append(serviceNoteId).append(":");
						serviceFeeListInformation.append(TAB);
						serviceFeeListInformation
								.append(DataFormatterRules
										.getFormattedRoundFloatValueWithSymbol(assetCharge));
					}
				} else {
					serviceFeeStm = "The remaining asset charge ";
					serviceFeeListInformation
							.append("Remaining asset charge payable by the Plan")
							.append(serviceNoteId).append(":");
					serviceFeeListInformation.append(TAB);
					serviceFeeListInformation.append(DataFormatterRules
							.getFormattedRoundFloatValueWithSymbol(assetCharge));
				}

				// The closing note is the current marker, a space, the chosen statement prefix and
				// a fixed sentence. For example, with a credit row present it reads "² The
				// remaining asset charge payable by the Plan, if applicable, …".
				serviceFeeNotes.append(serviceNoteId);
				serviceFeeNotes.append(" ").append(serviceFeeStm);
				serviceFeeNotes
						.append("payable by the Plan, if applicable, is shown as the Service fee in the<G> Charges and Fees </G>section.");

				// IFP8 holds the amount-paid row and asset charge row, and IFP9 holds every
				// footnote collected so far, in the same order as their markers.
				valueMap.put("IFP8", serviceFeeListInformation.toString());
				valueMap.put("IFP9", serviceFeeNotes.toString());
				logger.debug("Successfully added Sales and Sercice Field-IFP8,IFP9");
			}

			// No separate DB sales and service fee text is shown when the charge percent is zero.
			valueMap.put("DB_SSF_TEXT", DELETE);

		} else {
			// Non-zero charge percent: the sales and service fee layout. IFP1 is always labelled
			// here, whatever the document type.
			valueMap.put("IFP1", "Sales and service fee");
			logger.debug("Successfully added Sales and Sercice Field-IFP1");
			// Class one plans get DB_SSF_TEXT deleted. Otherwise the text is deleted when
			// ALIGNMENT_INDICATOR is Y and the type is a substring of "DBPS" or equals DBRA or
			// DBCP. If not deleted, DBRA gets the RKA variant and every other type gets the
			// non-class-one text.
			if (!DocumentParserRules.isClassOne(mqBean)) {
				// Aligned DB documents show no separate sales and service fee text
				if ("Y".equals(mqBean.getStringValue("ALIGNMENT_INDICATOR"))
						&& (("DBPS".contains(documentType)) || ("DBRA").equals(documentType)||("DBCP").equals(documentType))) {
					valueMap
							.put("DB_SSF_TEXT", DELETE);
				}else if(("DBRA").equals(documentType)){
					valueMap.put("DB_SSF_TEXT",
							DB_SSF_TXT_NON_CLASS1_RKA);
				} else {
					valueMap
							.put("DB_SSF_TEXT",
									DB_SSF_TXT_NON_CLASS1);
				}
			} else {
				valueMap.put("DB_SSF_TEXT", DELETE);
			}

			// Every one of these must hold for the short form: CMFYFT, CMRNFT, both credits, TPA
			// and RIA all compare as zero, and getCommisssionFlag is false. IFP2 then gets only
			// the explanatory paragraph, and CM1 to CM3 are deleted. Any single non-zero figure
			// switches to the full breakdown below.
			if (DocumentParserRules
					.compareFloatValue(
							Float.valueOf(DataFormatterRules
									.getFormattedRoundFloatValueWithoutSymbol(Float
											.valueOf(mqBean.getFloatValue("CMFYFT")))),
							0.00f)
					&& DocumentParserRules
							.compareFloatValue(
									Float.valueOf(DataFormatterRules
											.getFormattedRoundFloatValueWithoutSymbol(Float
													.valueOf(mqBean
															.getFloatValue("CMRNFT")))),
									0.00f)
					&& DocumentParserRules.compareFloatValue(ssCreditFees, 0.00f)
					&& DocumentParserRules.compareFloatValue(prCreditFees, 0.00f)
					&& DocumentParserRules
							.compareFloatValue(
									Float.valueOf(DataFormatterRules
											.getFormattedRoundFloatValueWithoutSymbol(Float
													.valueOf(mqBean
															.getFloatValue("OUT-RF-TPA-REQPCT")))),
									0.00f)
					&& DocumentParserRules
							.compareFloatValue(
									Float.valueOf(DataFormatterRules
											.getFormattedRoundFloatValueWithoutSymbol(Float
													.valueOf(mqBean
															.getFloatValue("OUT-RF-RIA-REQPCT")))),
									0.00f)
					&& !ChargesAndFees.getCommisssionFlag(mqBean)) {

				// PS types use third-person wording. Other types use "your" and add a sentence
				// promising the per-provider breakdown.
				if (documentType.contains("PS")) {
					serviceFeeListInformation
							.append("This fee represents the charges for compensation that the financial representative may receive for services provided to the plan. It may also include the cost of other plan expenses, such as Third Party Administrator (TPA) or Registered Investment Adviser (RIA) fees, that are negotiated between the Plan trustee(s) and the TPA or financial representative.");
				} else {
					serviceFeeListInformation
							.append("This fee represents the charges for compensation that your financial representative may receive for services provided to the plan. It may also include the cost of other plan expenses, such as Third Party Administrator (TPA) or Registered Investment Adviser (RIA) fees, that are negotiated between your Plan trustee(s) and your TPA or financial representative. Information on the fee payable to each of the applicable service providers is provided below.");
				}
				// A space joins the class-of-funds sentence onto the same IFP2 paragraph.
				serviceFeeListInformation.append(" ");
				serviceFeeListInformation
						.append("This fee is based on the class of Funds shown in the<G> Assumptions </G>section and is included in the Expense Ratio for each Fund selected as shown in the<O> Investment Comparative Chart (ICC)</O>.");
				valueMap.put("IFP2", serviceFeeListInformation.toString());
				valueMap.put(
						"CM1",
						DELETE);
				valueMap.put(
						"CM2",
						DELETE);
				valueMap.put(
						"CM3",
						DELETE);
				logger.debug("Successfully added Sales and Sercice Field-IFP2 and Added empty string for CM1.CM2,CM3");

			} else {
				// Full breakdown: IFP2 gets the explanation and, after a font-size-nine break, the
				// table introduction. CM1 then gets the Compensation, TPA and RIA rows, and CM2
				// and CM3 get the credit, fee and asset rows with their notes.
				if (documentType.contains("PS")) {
					serviceFeeListInformation
							.append("This fee represents the charges for compensation that the financial representative may receive for services provided to the plan. It may also include the cost of other plan expenses, such as Third Party Administrator (TPA) or Registered Investment Adviser (RIA) fees, that are negotiated between the Plan trustee(s) and the TPA or financial representative.");
				} else {
					serviceFeeListInformation
							.append("This fee represents the charges for compensation that your financial representative may receive for services provided to the plan. It may also include the cost of other plan expenses, such as Third Party Administrator (TPA) or Registered Investment Adviser (RIA) fees, that are negotiated between your Plan trustee(s) and your TPA or financial representative. Information on the fee payable to each of the applicable service providers is provided below.");
				}
				serviceFeeListInformation
						.append(ENTER_WITH_SPACE_BEFORE_SIX_FONT_SIZE_NINE);
				serviceFeeListInformation
						.append("For your convenience, we have provided a breakdown of the total annualized Sales and Service fees payable by the Plan to the specific service providers in the table below:");
				valueMap.put("IFP2", serviceFeeListInformation.toString());
				logger.debug("Successfully added Sales and Sercice Field-IFP2");

				serviceFeeListInformation = new StringBuffer();
				// Compensation is chargePercent plus the formatted CMFYFT minus the SS credit,
				// then formatted again. For example, 0.40 + 0.10 − 0.05 gives 0.45, shown as a
				// Compensation row. A result of zero or below omits the row.
				totalCreditFees = chargePercent
						+ Float.valueOf(DataFormatterRules
								.getFormattedRoundFloatValueWithoutSymbol(Float
										.valueOf(mqBean.getFloatValue("CMFYFT"))))
						- ssCreditFees;
				totalCreditFees = Float.valueOf(DataFormatterRules
						.getFormattedRoundFloatValueWithoutSymbol(totalCreditFees));
				if (totalCreditFees > 0.00f) {
					serviceFeeListInformation.append("Compensation");
					serviceFeeListInformation.append(TAB);
					serviceFeeListInformation.append(DataFormatterRules
							.getFormattedRoundFloatValueWithSymbol(totalCreditFees));
				}
				// The TPA row is prefixed by a CM1 break only when the Compensation row was
				// written, so the first visible row never starts with a break.
				if (!DocumentParserRules
						.compareFloatValue(
								Float.valueOf(DataFormatterRules
										.getFormattedRoundFloatValueWithoutSymbol(Float
												.valueOf(mqBean
														.getFloatValue("OUT-RF-TPA-REQPCT")))),
								0.00f)) {
					if (serviceFeeListInformation.length() > 0) {
						serviceFeeListInformation
								.append(ENTER_WITH_SPACE_BEFORE_SIX_CM1);
						serviceFeeListInformation.append(TAB);
					}
					serviceFeeListInformation.append("TPA service fees");
					serviceFeeListInformation.append(TAB);
					serviceFeeListInformation.append(DataFormatterRules
							.getFormattedRoundFloatValueWithSymbol(mqBean
									.getFloatValue("OUT-RF-TPA-REQPCT")));
				}
				// The RIA row follows the same rule, checking the buffer so it stacks under
				// whichever rows came before.
				if (!DocumentParserRules
						.compareFloatValue(
								Float.valueOf(DataFormatterRules
										.getFormattedRoundFloatValueWithoutSymbol(Float
												.valueOf(mqBean
														.getFloatValue("OUT-RF-RIA-REQPCT")))),
								0.00f)) {
					if (serviceFeeListInformation.length() > 0) {
						serviceFeeListInformation
								.append(ENTER_WITH_SPACE_BEFORE_SIX_CM1);
						serviceFeeListInformation.append(TAB);
					}
					serviceFeeListInformation.append("RIA fees");
					serviceFeeListInformation.append(TAB);
					serviceFeeListInformation.append(DataFormatterRules
							.getFormattedRoundFloatValueWithSymbol(mqBean
									.getFloatValue("OUT-RF-RIA-REQPCT")));
				}
				// CM1 can be an empty string when the compensation, TPA and RIA rows are all
				// omitted.
				valueMap.put("CM1", serviceFeeListInformation.toString());
				logger.debug("Successfully added Sales and Sercice Field-CM1");

				// The buffer and marker restart for CM2. footNoteCount counts the footnoted rows
				// added so far and decides which superscript the next one gets.
				serviceFeeListInformation = new StringBuffer();
				serviceNoteId = "\u00b9";
				// This row is driven by OUT-PR-CREDT-USED rather than the credit-for-fees fields
				// used elsewhere. It shows that amount in parentheses with footnote one and counts
				// as the first footnote.
				if (!DocumentParserRules.compareFloatValue(
						Float.valueOf(DataFormatterRules
								.getFormattedRoundFloatValueWithoutSymbol(Float
										.valueOf(mqBean
												.getFloatValue("OUT-PR-CREDT-USED")))),
						0.00f)) {
					serviceFeeListInformation
							.append("Amount paid by John Hancock");
					serviceFeeListInformation.append(serviceNoteId);
					serviceFeeListInformation.append(":");
					serviceFeeListInformation.append(TAB);
					serviceFeeListInformation.append("(");
					serviceFeeListInformation
							.append(DataFormatterRules
									.getFormattedRoundFloatValueWithSymbol(Float
											.valueOf(mqBean
													.getFloatValue("OUT-PR-CREDT-USED"))));
					serviceFeeListInformation.append(")");
					footNoteCount++;
					serviceFeeNotes
							.append(serviceNoteId)
							.append(" ")
							.append("Based on the assumptions in this document, John Hancock will pay a portion of the total Sales &amp; Service fee.");
					// The PERA sentence is only added when the credit-used row exists, and it is
					// placed under footnote one.
					if (Float
							.valueOf(DataFormatterRules
									.getFormattedRoundFloatValueWithoutSymbol(Float
											.valueOf(mqBean
													.getFloatValue("QDIA-PERA-PC"))))
							.floatValue() > 0.00f) {
						serviceFeeNotes
								.append(enterNotes)
								.append("   An amount equal to ")
								.append(DataFormatterRules
										.getFormattedRoundFloatValueWithSymbol(Float
												.valueOf(mqBean
														.getFloatValue("QDIA-PERA-PC"))))
								.append(" of assets will also be credited to the Plan Expense Reduction Account (PERA), in addition to the amount shown above. Any amount credited to the PERA is subject to the terms and conditions described in the<O> Plan Expense Reduction Account Addendum to the Recordkeeping Agreement.</O>");
					}
				}
				// Footnote count example: with a credit-used row the count reaches 2 here, so the
				// break is added and the marker moves to ². Without one, the count is 1, no break
				// is added, and the marker stays ¹.
				if (!DocumentParserRules
						.compareFloatValue(chargePercent, 0.00f)) {
					footNoteCount++;
					if (serviceFeeListInformation.length() > 0) {
						serviceFeeListInformation
								.append(ENTER_WITH_SPACE_BEFORE_SIX_CM2);
						serviceFeeListInformation.append(TAB);
						serviceFeeNotes.append(enterNotes);
						if (footNoteCount == 2) {
							serviceNoteId = "\u00b2";
						}
					}
					// DB types describe the fee as included in Expense Ratios. ALIGNMENT_INDICATOR
					// Y changes both the opening sentence and the closing reference of the note,
					// with the shared middle sentence between them.
					if (documentType.contains("DB")) {
						serviceFeeListInformation
								.append("Sales and service fee included in Expense Ratios");
						serviceFeeListInformation.append(serviceNoteId);
						serviceFeeListInformation.append(":");
						serviceFeeListInformation.append(TAB);
						serviceFeeListInformation.append("(");
						serviceFeeListInformation
								.append(DataFormatterRules
										.getFormattedRoundFloatValueWithSymbol(chargePercent));
						serviceFeeListInformation.append(")");
						if ("Y".equals(mqBean
								.getStringValue("ALIGNMENT_INDICATOR"))) {
							serviceFeeNotes
									.append(serviceNoteId)
									.append(" ")
									.append("The Sales and service fee is included in the 'Revenue from Sub-account' which is part of the Expense Ratio for each Fund. It");
						} else {
							serviceFeeNotes
									.append(serviceNoteId)
									.append(" ")
									.append("The Sales and service fee included in the Expense Ratio for each Fund selected");
						}
						serviceFeeNotes
								.append(" ")
								.append("is paid by the Plan and is based on the Class of Funds shown in the<G> Assumptions </G>section of this document.");
						if ("Y".equals(mqBean
								.getStringValue("ALIGNMENT_INDICATOR"))) {
							serviceFeeNotes
									.append(" ")
									.append("For more information about the cost of the Class of Funds, see the Expense Ratio section of the<O> Important Information for Plan Sponsors</O> document.");
						} else {
							serviceFeeNotes
									.append(" ")
									.append("For more information about the Sales and Service fee, see the<O> Investment Comparative Chart (ICC)</O>.");
						}
					} else {
						// Non-DB wording. The Guaranteed Account clause is inserted only when at
						// least one GA fund is selected.
						serviceFeeListInformation
								.append("Sales and service fee included in your selected investment options");
						serviceFeeListInformation.append(serviceNoteId);
						serviceFeeListInformation.append(":");
						serviceFeeListInformation.append(TAB);
						serviceFeeListInformation.append("(");
						serviceFeeListInformation
								.append(DataFormatterRules
										.getFormattedRoundFloatValueWithSymbol(chargePercent));
						serviceFeeListInformation.append(")");
						serviceFeeNotes
								.append(serviceNoteId)
								.append(" ")
								.append("The Sales and service fee included in the Expense Ratio for each Fund selected");
						if (DocumentParserRules
								.isAtleastOneGAFundsSelected(mqBean)) {
							serviceFeeNotes
									.append(", and reflected in the declared interest rate of each Guaranteed Account");
						}
						serviceFeeNotes
								.append(", is paid by the Plan and is based on the Class of Funds shown in the<G> Assumptions </G>section of this document.")
								.append(" For more information about the Sales and Service fee, see the<O> Investment Comparative Chart (ICC)</O>.");
					}
				}
				// After the fee row, the count is bumped again to number the asset charge row. For
				// example, credit and fee rows give a count of 3 and ³, while the fee row alone
				// gives 2 and ².
				if (serviceFeeListInformation.length() > 0) {
					footNoteCount++;
					serviceFeeListInformation
							.append(ENTER_WITH_SPACE_BEFORE_SIX_CM2);
					serviceFeeListInformation.append(TAB);

					if (footNoteCount == 2) {
						serviceNoteId = "\u00b2";
					} else if (footNoteCount == 3) {
						serviceNoteId = "\u00b3";
					}
					serviceFeeNotes.append(enterNotes);
				}

				// The "Asset charge" label needs both credits non-zero; otherwise it is "Remaining
				// asset charge". The statement prefix in the note follows the same choice.
				if (!DocumentParserRules.compareFloatValue(prCreditFees, 0.00f)
						&& !DocumentParserRules.compareFloatValue(ssCreditFees,
								0.00f)) {
					serviceFeeStm = "The asset charge ";
					serviceFeeListInformation
					.append("Asset charge ");

				} else {
					serviceFeeStm = "The remaining asset charge ";
					serviceFeeListInformation
					.append("Remaining asset charge ");

				}
				// The row ends with "payable by the Plan", the current marker, a colon, TAB and
				// the asset charge with its symbol.
				serviceFeeListInformation
				.append("payable by the Plan")
				.append(serviceNoteId).append(":");
				serviceFeeListInformation.append(TAB);
				serviceFeeListInformation
						.append(DataFormatterRules
								.getFormattedRoundFloatValueWithSymbol(assetCharge));
				// The closing note repeats the marker chosen above, so the row and its explanation
				// stay paired.
				serviceFeeNotes.append(serviceNoteId);
				serviceFeeNotes.append(" ").append(serviceFeeStm);
				serviceFeeNotes
						.append("payable by the Plan, if applicable, is shown as the Service fee in the<G> Charges and Fees </G>section.");

				// CM2 holds the credit, fee and asset rows, and CM3 holds their footnotes in
				// marker order.
				valueMap.put("CM2", serviceFeeListInformation.toString());
				valueMap.put("CM3", serviceFeeNotes.toString());
				logger.debug("Successfully added Sales and Sercice Field-CM2,CM3");
			}

			// Headers here are set the opposite way to the zero branch: non-PS types get HDR_10F
			// and drop HDR_12F.
			if (documentType.contains("PS")) {
				valueMap.put("IFP3", "Service fees");
				logger.debug("Successfully added Sales and Sercice Field-IFP3");
			} else {
				valueMap.put("IFP3", "Compensation");
				valueMap.put("HDR_10F", "Service fees");
				valueMap.put("HDR_12F", DELETE);
				logger.debug("Successfully added Sales and Sercice Field-IFP3,HDR_10F and added empty string for HDR_12F ");
			}
			// The IFP6 to IFP9 breakdown belongs only to the zero-charge branch, so all four are
			// deleted here.
			valueMap.put("IFP6", DELETE);
			valueMap.put("IFP7", DELETE);
			valueMap.put("IFP8", DELETE);
			valueMap.put("IFP9", DELETE);
			logger.debug("Deleted  Sales and Sercice Field-IFP6,IFP7,IFP8,IFP9");

		}
		// Runs for both branches. When the formatted TPA, RIA and TPACHRG-PRT-AMT values all
		// compare as zero, IFP11 gets the election wording; otherwise it gets the "fees have
		// changed" wording.
		if (DocumentParserRules
				.compareFloatValue(
						Float.valueOf(DataFormatterRules
								.getFormattedRoundFloatValueWithoutSymbol(Float
										.valueOf(mqBean
												.getFloatValue("OUT-RF-TPA-REQPCT")))),
						0.00f)
				&& DocumentParserRules
						.compareFloatValue(
								Float.valueOf(DataFormatterRules
										.getFormattedRoundFloatValueWithoutSymbol(Float
												.valueOf(mqBean
														.getFloatValue("OUT-RF-RIA-REQPCT")))),
								0.00f)
				&& DocumentParserRules
						.compareFloatValue(
								Float.valueOf(DataFormatterRules
										.getFormattedRoundFloatValueWithoutSymbol(Float
												.valueOf(mqBean
														.getFloatValue("TPACHRG-PRT-AMT")))),
								0.00f)) {
			valueMap.put("IFP11",
					"To elect this option");
		} else {
			valueMap.put(
					"IFP11",
					"If the fees payable to the providers shown above have changed");
		}

		logger.debug("Successfully added Sales and Sercice Field-IFP11");
		logger.debug("Charges And Fees Section Sales and Service Field -Entry");

	}

	/**
	 * Builds the fee section for non-DB documents. A zero charge percent with no QDIA selected
	 * uses setIFPValues and clears every compensation and QDIA key. Anything else uses
	 * setQDIATable. Both paths then fill the intermediary fee text, IFP11, and the RIA statements,
	 * in that order.
	 */
	public static void salesAndServiceFeeSection(MessageBean mqBean,
			HashMap<String, Object> valueMap, String docType, SalesPrintRequestData requestData) {

		logger.debug("Charges And Fees Section Sales and Service Field -Entry");

		Float chargePercent = Float.valueOf(DataFormatterRules
				.getFormattedRoundFloatValueWithoutSymbol(Float
						.valueOf(mqBean.getFloatValue("CHRGPCNT"))));

		if (DocumentParserRules.compareFloatValue(chargePercent, 0.00f)
				&& !DocumentParserRules.isQDIASelected(mqBean)) {
			// setIFPValues writes IFP6 to IFP9 and the CLS1 keys, and none of the keys put after
			// it. Some cleared values use DELETE and others an empty string, key by key.
			setIFPValues(mqBean, valueMap, docType);
			valueMap.put("IFP1", DELETE);
			valueMap.put("SSFPARA", DELETE);
			valueMap.put("SSFPARA1", DELETE);
			valueMap.put("SSERATE", DELETE);
			valueMap.put("CMPTEXT", DELETE);
			valueMap.put("CMPVAL", "");
			valueMap.put("SRFTEXT", DELETE);
			valueMap.put("SRFVAL", "");
			valueMap.put("TPATEXT", DELETE);
			valueMap.put("TPAVAL", "");
			valueMap.put("RIATEXT", DELETE);
			valueMap.put("RIAVAL", "");
			valueMap.put("JHTEXT", DELETE);
			valueMap.put("JHVAL", "");
			valueMap.put("SSFINVTEXT", DELETE);
			valueMap.put("SSFINVVAL", "");
			valueMap.put("PLANFEETEXT", DELETE);
			valueMap.put("PLANFEEVAL", "");
			valueMap.put("CM3", DELETE);
			valueMap.put("SF_FIELD10", DELETE);
			valueMap.put("SF_FIELD12", "Service fees");
			valueMap.put("QDIA_TABLE", DELETE);
			valueMap.put("Q_COMP_TEXT", "");
			valueMap.put("Q_COMP", DELETE);
			valueMap.put("Q_COMP_STD", "");
			valueMap.put("Q_SRF", DELETE);
			valueMap.put("Q_TPA", DELETE);
			valueMap.put("Q_RIA", DELETE);

			valueMap.put("Q_QDIA_TEXT", DELETE);
			valueMap.put("Q_QDIA", "");
			valueMap.put("Q_JHAMT_TEXT", DELETE);
			valueMap.put("Q_JHAMT", "");
			valueMap.put("Q_SSF_TEXT", DELETE);
			valueMap.put("Q_JHAMT", "");
			valueMap.put("Q_JHAMT_TEXT", DELETE);
			valueMap.put("Q_QDIA_SSF", "");
			valueMap.put("Q_STD_SSF", "");
			valueMap.put("Q_SSF_PLAN_TEXT", DELETE);
			valueMap.put("Q_SSF_PLAN", "");
			valueMap.put("Q_SSF_PLAN1", "");
			valueMap.put("NON_QDIA_DBCOMM_TEXT", DELETE);
			valueMap.put("QDIA_DBCOMM_TEXT", DELETE);
			logger.debug("Added empty string for  Sales and Sercice Field-TPATEXT,TPAVAL,RIATEXT,RIAVAL,JHTEXT,CMPTEXT,CMPVAL,JHVAL,JHVAL");
			logger.debug("Added empty string for  Sales and Sercice Field-SSFINVTEXT,SSFINVVAL,PLANFEETEXT,PLANFEEVAL");
			logger.debug("Added empty string for  Sales and Sercice Field-SSFPARA,SSFPARA1,SSERATE,SF_FIELD10,CM3,CMPTEXT,CMPVAL,SRFTEXT,SRFVAl");
			logger.debug("Successfully added Sales and Sercice Field-SF_FIELD12");
		} else {
			// Non-zero charge or QDIA selected: the sales and service fee label, with the
			// SF_FIELD10 and SF_FIELD12 headers swapped relative to the other branch.
			valueMap.put("IFP1", "Sales and service fee");
			valueMap.put("SF_FIELD10", "Service fees");
			valueMap.put("SF_FIELD12", DELETE);
			// setQDIATable fills the compensation or QDIA keys. It does not write IFP6 to IFP9, so
			// they are deleted afterwards.
			setQDIATable(mqBean, valueMap, docType);
			valueMap.put("IFP6", DELETE);
			valueMap.put("IFP7", DELETE);
			valueMap.put("IFP8", DELETE);
			valueMap.put("IFP9", DELETE);
			logger.debug("Deleted  Sales and Sercice Field-IFP6,IFP7,IFP8,IFP9");
		}
		// Writes SASFR, IFP5 and IFP10 before IFP11 is decided.
		setIntermediaryFeesAndPayments(mqBean, valueMap, docType);
		// Unlike the DB method, the raw TPA, RIA and per-participant values are compared here
		// without formatting. All zero deletes IFP11. Otherwise the change instruction is shown,
		// unless isTotalCareProposal is true.
		if (DocumentParserRules.compareFloatValue(mqBean
				.getFloatValue("OUT-RF-TPA-REQPCT"), 0.00f)
				&& DocumentParserRules.compareFloatValue(mqBean
						.getFloatValue("OUT-RF-RIA-REQPCT"), 0.00f)
				&& DocumentParserRules.compareFloatValue(mqBean
						.getFloatValue("TPACHRG-PRT-AMT"), 0.00f)) {
			valueMap.put("IFP11", DELETE);

		} else {
			if (!DocumentParserRules.isTotalCareProposal(mqBean)) {
				valueMap
						.put(
								"IFP11",
								"If the fees payable to the providers shown above have changed, the trustee(s) should complete the appropriate<G> Intermediary Fees and Payments </G>section in the<O> Recordkeeping Agreement</O>.");

			} else
			{
				valueMap.put("IFP11", DELETE);
			}
		}

		logger.debug("Successfully added  Sales and Sercice Field-IFP11");
		// Adds RIA1, and RIA2 for DB types, last in the sequence.
		setIntermediaryFeesAndPaymentsRIA(mqBean, valueMap, docType);

		logger.debug("Charges And Fees Section Sales and Service Field -Exit");

	}

	/**
	 * Builds the service fee breakdown (IFP6 to IFP9) for plans with no sales and service fee. For
	 * document types containing CP, it also stores each row's text and value under CLS1_* keys.
	 * Rows are joined with the CM1 and CM2 breaks, and footnotes with hanging-text breaks.
	 */
	public static void setIFPValues(MessageBean mqBean,
			HashMap<String, Object> valueMap, String docType) {
		logger.debug("IFP Value Fields -Entry");

		// The asset charge is formatted and parsed back here, unlike the DB method, which keeps it
		// raw.
		Float assetCharge = Float.valueOf(DataFormatterRules
				.getFormattedRoundFloatValueWithoutSymbol(Float
						.valueOf(mqBean.getFloatValue("OUT-AB-BPS-FOR-FEES"))));
		StringBuffer serviceFeeNotes = new StringBuffer();
		StringBuffer serviceFeeListInformation = new StringBuffer();

		Float prCreditFees = mqBean
				.getFloatValue("OUT-PR-CREDT-FOR-FEES");

		Float ssCreditFees = mqBean
				.getFloatValue("OUT-SS-CREDT-FOR-FEES");

		String salesNoteId = "\u00b9";
		// No TPA and no RIA fee: the breakdown and all four CLS1 value keys are deleted. The CLS1
		// text keys are not written on this path.
		if (DocumentParserRules
				.compareFloatValue(
						Float.valueOf(DataFormatterRules
								.getFormattedRoundFloatValueWithoutSymbol(Float
										.valueOf(mqBean
												.getFloatValue("OUT-RF-TPA-REQPCT")))),
						0.00f)
				&& DocumentParserRules
						.compareFloatValue(
								Float.valueOf(DataFormatterRules
										.getFormattedRoundFloatValueWithoutSymbol(Float
												.valueOf(mqBean
														.getFloatValue("OUT-RF-RIA-REQPCT")))),
								0.00f)) {
			valueMap.put("IFP6", DELETE);
			valueMap.put("IFP7", DELETE);
			valueMap.put("IFP8", DELETE);
			valueMap.put("IFP9", DELETE);
			valueMap.put("CLS1_TPA_VAL", DELETE);
			valueMap.put("CLS1_RIA_VAL", DELETE);
			valueMap.put("CLS1_AMT_JH_VAL", DELETE);
			valueMap.put("CLS1_PLAN_VAL", DELETE);
			
		} else {
			valueMap.put("IFP6", "For your convenience, we have provided a breakdown of the Service fees payable by the Plan to the specific service providers in the table below:");
			logger.debug("Successfully added Sales and Sercice Field-IFP6");
			// The TPA row value is stored in CLS1_TPA_VAL only for CP types. When TPA is non-zero
			// and the type has no CP, CLS1_TPA_VAL is left untouched.
			if (!DocumentParserRules
					.compareFloatValue(
							Float.valueOf(DataFormatterRules
									.getFormattedRoundFloatValueWithoutSymbol(Float
											.valueOf(mqBean
													.getFloatValue("OUT-RF-TPA-REQPCT")))),
							0.00f)) {

				serviceFeeListInformation.append("TPA service fees");
				serviceFeeListInformation.append(TAB);
				String value = DataFormatterRules
						.getFormattedRoundFloatValueWithSymbol(mqBean
								.getFloatValue("OUT-RF-TPA-REQPCT"));
				serviceFeeListInformation.append(value);
				if(docType.contains("CP"))
				valueMap.put("CLS1_TPA_VAL", value);
			}else{
				valueMap.put("CLS1_TPA_VAL", DELETE);
			}
			if (!DocumentParserRules
					.compareFloatValue(
							Float.valueOf(DataFormatterRules
									.getFormattedRoundFloatValueWithoutSymbol(Float
											.valueOf(mqBean
													.getFloatValue("OUT-RF-RIA-REQPCT")))),
							0.00f)) {
				// The line break is added only when a TPA row precedes the RIA row.
				if (serviceFeeListInformation.length() > 0) {
					serviceFeeListInformation
							.append(ENTER_WITH_SPACE_BEFORE_SIX_CM1);
					serviceFeeListInformation.append(TAB);
				}
				serviceFeeListInformation.append("RIA fees");
				serviceFeeListInformation.append(TAB);
				String value = DataFormatterRules
						.getFormattedRoundFloatValueWithSymbol(mqBean
								.getFloatValue("OUT-RF-RIA-REQPCT"));
				serviceFeeListInformation.append(value);
				if(docType.contains("CP"))
				valueMap.put("CLS1_RIA_VAL", value);
			}else{
				valueMap.put("CLS1_RIA_VAL", DELETE);
			}
			valueMap.put("IFP7", serviceFeeListInformation.toString());
			logger.debug("Successfully added Sales and Sercice Field-IFP7");
			serviceFeeListInformation = new StringBuffer();
			salesNoteId = "\u00b9";
			// The amount-paid row here comes from QDIA-TPA-PC plus QDIA-RIA-PC, not from the
			// credit fields. For example, 0.03 + 0.02 = 0.05 shows as (0.05) with footnote one.
			if (Float.valueOf(DataFormatterRules
					.getFormattedRoundFloatValueWithoutSymbol(Float
							.valueOf(mqBean.getFloatValue("QDIA-TPA-PC")
									+ mqBean.getFloatValue("QDIA-RIA-PC")))) > 0.00f) {
				String amtJHtext = "Amount paid by John Hancock"+ salesNoteId + ":";
				serviceFeeListInformation.append(amtJHtext).append(TAB);
				String amtJHvalue= "("
								+ DataFormatterRules
										.getFormattedRoundFloatValueWithSymbol(Float
												.valueOf((mqBean.getFloatValue("QDIA-TPA-PC")
														+ mqBean.getFloatValue("QDIA-RIA-PC"))))
								+ ")";
				serviceFeeListInformation.append(amtJHvalue);
				if(docType.contains("CP")){
					valueMap.put("CLS1_AMT_JH_TEXT", amtJHtext);
					valueMap.put("CLS1_AMT_JH_VAL", amtJHvalue);
				}
				serviceFeeNotes
						.append(salesNoteId)
						.append(" ")
						.append("Based on the assumptions in this document, John Hancock will pay a portion of the above fees.");
				// The PERA sentence is appended directly after the first note with no line-break
				// constant between them.
				if (Float
						.valueOf(DataFormatterRules
								.getFormattedRoundFloatValueWithoutSymbol(Float
										.valueOf(mqBean
												.getFloatValue("QDIA-PERA-PC"))))
						.floatValue() > 0.00f) {
					serviceFeeNotes
							.append(" An amount equal to ")
							.append(DataFormatterRules
									.getFormattedRoundFloatValueWithSymbol(Float
											.valueOf(mqBean
													.getFloatValue("QDIA-PERA-PC"))))
							.append(" of assets will also be credited to the Plan Expense Reduction Account (PERA), in addition to the amount shown above. Any amount credited to the PERA is subject to the terms and conditions described in the<O> Plan Expense Reduction Account Addendum to the Recordkeeping Agreement.</O>");
				}
			
			} else {
				valueMap.put("CLS1_AMT_JH_VAL", DELETE);
			}

			// When an amount-paid row exists, a break separates it from the asset charge row, and
			// that row and its note move to marker ².
			if (serviceFeeListInformation.length() > 0) {
				serviceFeeListInformation
						.append(ENTER_WITH_SPACE_BEFORE_SIX_CM2);
				serviceFeeListInformation.append(TAB);
				serviceFeeNotes.append(ENTER_WITH_SPACE_BEFORE_SIX_WITH_HANGING_TEXT);
				salesNoteId = "\u00b2";
			}

			// As in the DB method, the asset charge row depends on both credits being non-zero and
			// on whether TPA and RIA are both present or only one is. Labels are wrapped in bold
			// tags and end with a literal colon and tab.
			if (!DocumentParserRules.compareFloatValue(prCreditFees, 0.00f)
					&& !DocumentParserRules.compareFloatValue(ssCreditFees,
							0.00f)) {

				if (DocumentParserRules
						.compareFloatValue(
								Float.valueOf(DataFormatterRules
										.getFormattedRoundFloatValueWithoutSymbol(Float
												.valueOf(mqBean
														.getFloatValue("OUT-RF-TPA-REQPCT")))),
								0.00f)
						&& DocumentParserRules
								.compareFloatValue(
										Float.valueOf(DataFormatterRules
												.getFormattedRoundFloatValueWithoutSymbol(Float
														.valueOf(mqBean
																.getFloatValue("OUT-RF-RIA-REQPCT")))),
										0.00f)
						|| !DocumentParserRules
								.compareFloatValue(
										Float.valueOf(DataFormatterRules
												.getFormattedRoundFloatValueWithoutSymbol(Float
														.valueOf(mqBean
																.getFloatValue("OUT-RF-TPA-REQPCT")))),
										0.00f)
						&& !DocumentParserRules
								.compareFloatValue(
										Float.valueOf(DataFormatterRules
												.getFormattedRoundFloatValueWithoutSymbol(Float
														.valueOf(mqBean
																.getFloatValue("OUT-RF-RIA-REQPCT")))),
										0.00f)) {

					String planText = "Asset charge payable by the Plan"+ salesNoteId + ":";
					serviceFeeListInformation
							.append(BOLD_START_TAG)
							.append("Asset charge payable by the Plan")
							.append(salesNoteId).append(
									BOLD_END_TAG).append(":\t");
					String planValue= DataFormatterRules
							.getFormattedRoundFloatValueWithSymbol(assetCharge);
					serviceFeeListInformation
							.append(planValue);
					if(docType.contains("CP")){
						valueMap.put("CLS1_PLAN_TEXT", planText);
						valueMap.put("CLS1_PLAN_VAL", planValue);
					}
				} else if (DocumentParserRules
						.compareFloatValue(
								Float.valueOf(DataFormatterRules
										.getFormattedRoundFloatValueWithoutSymbol(Float
												.valueOf(mqBean
														.getFloatValue("OUT-RF-TPA-REQPCT")))),
								0.00f)
						&& !DocumentParserRules
								.compareFloatValue(
										Float.valueOf(DataFormatterRules
												.getFormattedRoundFloatValueWithoutSymbol(Float
														.valueOf(mqBean
																.getFloatValue("OUT-RF-RIA-REQPCT")))),
										0.00f)
						|| !DocumentParserRules
								.compareFloatValue(
										Float.valueOf(DataFormatterRules
												.getFormattedRoundFloatValueWithoutSymbol(Float
														.valueOf(mqBean
																.getFloatValue("OUT-RF-TPA-REQPCT")))),
										0.00f)
						&& DocumentParserRules
								.compareFloatValue(
										Float.valueOf(DataFormatterRules
												.getFormattedRoundFloatValueWithoutSymbol(Float
														.valueOf(mqBean
																.getFloatValue("OUT-RF-RIA-REQPCT")))),
										0.00f)) {

					// Exactly one of TPA and RIA present: the whole buffer is replaced, which also
					// drops any amount-paid row built above. The marker is cleared and
					// CLS1_PLAN_VAL is deleted.
					serviceFeeListInformation = new StringBuffer();
					salesNoteId = "";
					valueMap.put("CLS1_PLAN_VAL", DELETE);
				} else {
					String planText = "Remaining asset charge payable by the Plan"+ salesNoteId + ":";
					serviceFeeListInformation
							.append(BOLD_START_TAG)
							.append("Remaining asset charge payable by the Plan")
							.append(salesNoteId).append(
									BOLD_END_TAG).append(":\t");
					String planValue= DataFormatterRules
							.getFormattedRoundFloatValueWithSymbol(assetCharge);
					serviceFeeListInformation
							.append(planValue);
					if(docType.contains("CP")){
						valueMap.put("CLS1_PLAN_TEXT", planText);
						valueMap.put("CLS1_PLAN_VAL", planValue);
					}
				}
			} else {
				// Either credit compares as zero: remaining-charge row, mirrored into
				// CLS1_PLAN_TEXT and CLS1_PLAN_VAL for CP types.
				String planText = "Remaining asset charge payable by the Plan"+ salesNoteId + ":";
				serviceFeeListInformation
						.append(BOLD_START_TAG)
						.append("Remaining asset charge payable by the Plan")
						.append(salesNoteId).append(BOLD_END_TAG).append(
								":\t");
				String planValue= DataFormatterRules
				.getFormattedRoundFloatValueWithSymbol(assetCharge);
				serviceFeeListInformation
						.append(planValue);
				if(docType.contains("CP")){
					valueMap.put("CLS1_PLAN_TEXT", planText);
					valueMap.put("CLS1_PLAN_VAL", planValue);	
				}
			}

			// The note always uses the "remaining asset charge" sentence, whichever row label was
			// chosen above.
			serviceFeeNotes.append(salesNoteId);
			serviceFeeNotes.append(" ");
			serviceFeeNotes
					.append("The remaining asset charge payable by the Plan, if applicable, is shown as the Service fee in the<G> Charges and Fees </G>section.");

			// IFP8 becomes DELETE only when the buffer is empty, which happens after the
			// exactly-one-fee reset.
			if (serviceFeeListInformation.length() > 0) {
				valueMap.put("IFP8", serviceFeeListInformation.toString());
			} else {
				valueMap.put("IFP8", DELETE);
			}
			valueMap.put("IFP9", serviceFeeNotes.toString());
			logger.debug("Successfully added Sales and Sercice Field-IFP8,IFP9");
		}
		logger.debug("IFP Value Fields -Exit");
	}

	/**
	 * Builds the sales and service fee paragraphs (SSFPARA, SSERATE, SSFPARA1). If QDIA is not
	 * selected, it then builds the compensation rows (CMPTEXT through PLANFEEVAL, CM3). If QDIA is
	 * selected, it builds the Q_* table. The keys of the unused layout are set to DELETE or empty.
	 * Footnote markers are numbered by footNoteCount, as in the other methods.
	 */
	public static void setQDIATable(MessageBean mqBean,
			HashMap<String, Object> valueMap, String docType) {
		logger.debug("QDIA Table Field -Entry");
		String cmNextLine;
		Float eacRate = mqBean.getFloatValue("EAC-RATE");
		Float chargePercent = mqBean.getFloatValue("CHRGPCNT");

		// pcUsed is QDIA-PC-USED minus the PERA, others and trustee credit percentages. For
		// example, 0.20 − 0.05 − 0.03 − 0.02 = 0.10, which becomes the amount-paid row value.
		Float pcUsed = mqBean.getFloatValue("QDIA-PC-USED")
				- mqBean.getFloatValue("QDIA-PERA-PC")
				- mqBean.getFloatValue("QDIA-OTHERS-PC")
				- DocumentParserRules.getTrusteeCreditPercent(mqBean);

		Float riaFee = mqBean.getFloatValue("OUT-RF-RIA-REQPCT");

		Float tpaFee = mqBean.getFloatValue("OUT-RF-TPA-REQPCT");
		Float assetCharge = mqBean.getFloatValue("OUT-AB-BPS-FOR-FEES");

		StringBuffer serviceFeeNotes = new StringBuffer();
		StringBuffer serviceFeeListInformation = new StringBuffer();
		StringBuffer serviceFeeStatement = new StringBuffer();

		Float prCreditFees = mqBean
				.getFloatValue("OUT-PR-CREDT-FOR-FEES");

		Float ssCreditFees = mqBean
				.getFloatValue("OUT-SS-CREDT-FOR-FEES");
		Float totalCreditFees = 0.00f;
		String salesNoteId = "\u00b9";
		// The bold tags stay empty until the QDIA table decides which rows are emphasised.
		String boldStart = "";
		String boldEnd = "";

		int footNoteCount = 0;

		// SSFPARA and SSERATE appear only when EAC-IND is Y (any case), the raw asset charge is
		// zero or below, and QDIA is not selected. SSERATE prints the charge percent with three
		// decimals.
		if ("Y".equalsIgnoreCase(mqBean.getStringValue("EAC-IND"))
				&& assetCharge <= 0.00f
				&& !DocumentParserRules.isQDIASelected(mqBean)) {

			serviceFeeListInformation
					.append("The fee is payable by the Plan and represents the charges for compensation that your financial representative may receive for services provided to the Plan, and the Standard Recordkeeping fee for services provided by John Hancock. It may also include the cost of other plan expenses, such as TPA fees, that are negotiated between you and your TPA or financial representative.");
			serviceFeeListInformation
					.append(ENTER_WITH_SPACE_BEFORE_THREE_FONT_SIZE_NINE_JUSTIFIED1);
			serviceFeeListInformation
					.append("The Sales and service fee is included in the Expense Ratio for each Fund selected");
			if (DocumentParserRules.isAtleastOneGAFundsSelected(mqBean)) {
				serviceFeeListInformation
						.append(" and is also reflected in the declared interest rate of each selected Guaranteed Account");
			}
			serviceFeeListInformation
					.append(". The amount of the fee is based on the Class of Funds shown in the<G> Assumptions </G>section. See the<O> Investment Comparative Chart (ICC) </O>for more details.");
			valueMap.put("SSFPARA", serviceFeeListInformation.toString());

			serviceFeeListInformation = new StringBuffer();
			serviceFeeListInformation
					.append("The total annualized Sales and Service fee is ");
			serviceFeeListInformation.append(DocumentParserRules
					.getFormattedThreeDecimalFloatValue(chargePercent))
					.append(" and is comprised of the following:");
			valueMap.put("SSERATE", serviceFeeListInformation.toString());

		} else {
			valueMap.put("SSFPARA", DELETE);
			valueMap.put("SSERATE", DELETE);
		}
		logger.debug("Successfully added Sales and Sercice Field-SSFPARA,SSERATE");
		// PS types build SSFPARA1 here. With QDIA selected the paragraph is always built. Without
		// QDIA, the paragraph is deleted when EAC-IND is not N and the asset charge is not
		// positive; otherwise it is built.
		if (docType.contains("PS")) {
			if (DocumentParserRules.isQDIASelected(mqBean)) {
				serviceFeeListInformation = new StringBuffer();
				serviceFeeListInformation
						.append("This fee represents the charges for compensation that the financial representative may receive for services provided to the Plan");
				// EAC-IND Y adds the recordkeeping clause. A New York proposal replaces the
				// TPA-or-RIA ending with a TPA-only ending.
				if ("Y".equalsIgnoreCase(mqBean.getStringValue("EAC-IND"))) {
					serviceFeeListInformation
							.append(", and the Standard Recordkeeping fee for services provided by John Hancock");
				}
				serviceFeeListInformation
						.append(". It may also include the cost of other plan expenses, such as Third Party Administrator (TPA)");
				if (DocumentParserRules.isNewyorkProposal(mqBean)) {
					serviceFeeListInformation
						.append(" fees, that are negotiated between the Plan trustee(s) and the TPA.");
				} else {
					serviceFeeListInformation
						.append(" or Registered Investment Adviser (RIA) fees, that are negotiated between the Plan trustee(s) and the TPA or financial representative.");	
				}
				if (!DocumentParserRules.isQDIASelected(mqBean)) {
					serviceFeeListInformation
							.append(ENTER_WITH_SPACE_BEFORE_THREE_FONT_SIZE_NINE_JUSTIFIED);
					serviceFeeListInformation
							.append("For your convenience, we have provided a breakdown of the total annualized Sales and Service fees payable by the Plan to the specific service providers in the table below:");
				}
				valueMap.put(
						"SSFPARA1",
						serviceFeeListInformation.toString());
			} else if (!("N".equalsIgnoreCase(mqBean.getStringValue("EAC-IND")))
					&& !(assetCharge > 0.00f)) {
				valueMap.put("SSFPARA1", DELETE);
			} else {
				serviceFeeListInformation = new StringBuffer();
				serviceFeeListInformation
						.append("This fee represents the charges for compensation that the financial representative may receive for services provided to the Plan");
				if ("Y".equalsIgnoreCase(mqBean.getStringValue("EAC-IND"))) {
					serviceFeeListInformation
							.append(", and the Standard Recordkeeping fee for services provided by John Hancock");
				}
				serviceFeeListInformation
						.append(". It may also include the cost of other plan expenses, such as Third Party Administrator (TPA)");
				if (DocumentParserRules.isNewyorkProposal(mqBean)) {
					serviceFeeListInformation
							.append(" fees, that are negotiated between the Plan trustee(s) and the TPA.");
				} else {
					serviceFeeListInformation
							.append(" or Registered Investment Adviser (RIA) fees, that are negotiated between the Plan trustee(s) and the TPA or financial representative.");
				}
				// In this branch the breakdown introduction is added after a justified break when
				// QDIA is not selected.
				if (!DocumentParserRules.isQDIASelected(mqBean)) {
					serviceFeeListInformation
							.append(ENTER_WITH_SPACE_BEFORE_THREE_FONT_SIZE_NINE_JUSTIFIED);
					serviceFeeListInformation
							.append("For your convenience, we have provided a breakdown of the total annualized Sales and Service fees payable by the Plan to the specific service providers in the table below:");
				}
				valueMap.put(
						"SSFPARA1",
						serviceFeeListInformation.toString());
			}
		} else {
			// Non-PS types get their SSFPARA1 from setSSFPARA1, which has its own conditions.
			setSSFPARA1(mqBean, valueMap, docType, assetCharge);
		}

		// cmNextLine is the break placed between footnotes: PS uses the before-and-after-three
		// spacing, and other types use the six-point justified hanging break.
		if (docType.contains("PS")) {
			cmNextLine = ENTER_WITH_SPACE_BEFORE_AND_AFTER_THREE_WITH_HANGING_TEXT;
		} else {
			cmNextLine = ENTER_WITH_SPACE_BEFORE_SIX_WITH_HANGING_TEXT_JUSTIFIED;
		}
		

		logger.debug("Successfully added Sales and Sercice Field-SSFPARA1");
		// The non-QDIA layout clears every Q_* key and fills the per-provider rows.
		if (!DocumentParserRules.isQDIASelected(mqBean)) {

			valueMap.put("QDIA_TABLE", DELETE);
			valueMap.put("Q_COMP_TEXT", "");
			valueMap.put("Q_COMP", DELETE);
			valueMap.put("Q_COMP_STD", "");
			valueMap.put("Q_SRF", DELETE);
			valueMap.put("Q_TPA", DELETE);
			valueMap.put("Q_RIA", DELETE);

			valueMap.put("Q_QDIA_TEXT", DELETE);
			valueMap.put("Q_QDIA", "");
			valueMap.put("Q_JHAMT_TEXT", DELETE);
			valueMap.put("Q_JHAMT", "");
			valueMap.put("Q_SSF_TEXT", DELETE);
			valueMap.put("Q_JHAMT", "");
			valueMap.put("Q_JHAMT_TEXT", DELETE);
			valueMap.put("Q_QDIA_SSF", "");
			valueMap.put("Q_STD_SSF", "");
			valueMap.put("Q_SSF_PLAN_TEXT", DELETE);
			valueMap.put("Q_SSF_PLAN", "");
			valueMap.put("Q_SSF_PLAN1", DELETE);
			valueMap.put("QDIA_DBCOMM_TEXT", DELETE);

			// Compensation is chargePercent − eacRate + both class-shift and both add-commission
			// percentages − the SS credit. For example, 0.50 − 0.10 + 0 − 0.05 = 0.35 gives a
			// Compensation row. Zero or below deletes both text and value.
			totalCreditFees = chargePercent
					- eacRate
					+ mqBean.getFloatValue("QDIA-CLS-SHFT-PC")
					+ mqBean.getFloatValue("QDIA-ADD-COMM-PC")
					+ mqBean.getFloatValue("QDIA-CLS-SHFT-DC")
					+ mqBean.getFloatValue("QDIA-ADD-COMM-DC") - ssCreditFees;

			valueMap.put("CMPTEXT",
					totalCreditFees.floatValue() > 0.00f ? "Compensation"
							: DELETE);
			valueMap.put("CMPVAL",
					totalCreditFees.floatValue() > 0.00f ? DocumentParserRules
							.getFormattedThreeDecimalFloatValue(totalCreditFees)
							: DELETE);

			// The standard recordkeeping row prints eacRate only when EAC-IND is Y.
			if ("Y".equalsIgnoreCase(mqBean.getStringValue("EAC-IND"))) {
				valueMap.put("SRFTEXT",
						"Standard recordkeeping fee");
				valueMap.put("SRFVAL",
						DocumentParserRules.getFormattedThreeDecimalFloatValue(eacRate));
			} else {
				valueMap.put("SRFTEXT", DELETE);
				valueMap.put("SRFVAL", "");
			}

			// The TPA and RIA rows test the raw request percentages, unformatted.
			if (!DocumentParserRules.compareFloatValue(mqBean
					.getFloatValue("OUT-RF-TPA-REQPCT"), 0.00f)) {
				valueMap.put("TPATEXT",
						"TPA service fees");
				valueMap
						.put(
								"TPAVAL",
								DocumentParserRules.getFormattedThreeDecimalFloatValue(tpaFee));
			} else {
				valueMap.put("TPATEXT", DELETE);
				valueMap.put("TPAVAL", "");
			}
			if (!DocumentParserRules.compareFloatValue(mqBean
					.getFloatValue("OUT-RF-RIA-REQPCT"), 0.00f)) {
				valueMap.put("RIATEXT",
						"RIA fees");
				valueMap
						.put(
								"RIAVAL",
								DocumentParserRules.getFormattedThreeDecimalFloatValue(riaFee));
			} else {
				valueMap.put("RIATEXT", DELETE);
				valueMap.put("RIAVAL", "");
			}

			// A positive pcUsed adds the amount-paid row and footnote one, and then moves the
			// marker to ² for whichever row follows.
			if (pcUsed > 0.00f) {
				serviceFeeStatement = new StringBuffer();
				serviceFeeStatement.append("Amount paid by John Hancock")
						.append(salesNoteId);
				serviceFeeStatement.append(":");
				valueMap.put("JHTEXT", serviceFeeStatement.toString());

				serviceFeeStatement = new StringBuffer();
				serviceFeeStatement.append("(");
				serviceFeeStatement.append(DocumentParserRules
						.getFormattedThreeDecimalFloatValue(pcUsed));
				serviceFeeStatement.append(")");
				valueMap.put("JHVAL", serviceFeeStatement.toString());

				footNoteCount++;
				serviceFeeNotes
						.append(salesNoteId)
						.append(" ")
						.append("Based on the assumptions in this document, John Hancock will pay a portion of the total Sales &amp; Service fee.");

				if (Float
						.valueOf(DataFormatterRules
								.getFormattedRoundFloatValueWithoutSymbol(Float
										.valueOf(mqBean
												.getFloatValue("QDIA-PERA-PC"))))
						.floatValue() > 0.00f) {
					serviceFeeNotes
							.append(cmNextLine)
							.append(" An amount equal to ")
							.append(DataFormatterRules
									.getFormattedRoundFloatValueWithSymbol(Float
											.valueOf(mqBean
													.getFloatValue("QDIA-PERA-PC"))))
							.append(" of assets will also be credited to the Plan Expense Reduction Account (PERA), in addition to the amount shown above. Any amount credited to the PERA is subject to the terms and conditions described in the<O> Plan Expense Reduction Account Addendum to the Recordkeeping Agreement.</O>");
				}

				salesNoteId = "\u00b2";
			} else {
				valueMap.put("JHTEXT", DELETE);
				valueMap.put("JHVAL", "");
			}

			// A break is added after the first note so the next footnote starts on its own line.
			if (serviceFeeNotes.length() > 0) {
				serviceFeeNotes.append(cmNextLine);
			}

			// Because the two asset-charge tests cancel out, this condition holds when EAC-IND is
			// Y or N ignoring case, and DC_SSF_TXT is set. Any other indicator value deletes it.
			if ("Y".equalsIgnoreCase(mqBean.getStringValue("EAC-IND"))
					&& assetCharge <= 0.00f
					|| "N".equalsIgnoreCase(mqBean.getStringValue("EAC-IND"))
					|| assetCharge > 0.00f
					&& "Y".equalsIgnoreCase(mqBean.getStringValue("EAC-IND"))) {
				valueMap.put("NON_QDIA_DBCOMM_TEXT", DC_SSF_TXT);

			} else {
				valueMap.put("NON_QDIA_DBCOMM_TEXT", DELETE);
			}

			// The fee-in-investments row is shown when EAC-IND is N, or Y with a positive asset
			// charge. Example: with an amount-paid row the count goes to 2 and the next marker is
			// ³; without one it goes to 1 and the next marker is ².
			if (!"N".equalsIgnoreCase(mqBean.getStringValue("EAC-IND"))
					&& (!(assetCharge > 0.00f) || !"Y"
							.equalsIgnoreCase(mqBean.getStringValue("EAC-IND")))) {
				valueMap.put("SSFINVTEXT", DELETE);
				valueMap.put("SSFINVVAL", DELETE);
			} else {

				serviceFeeStatement = new StringBuffer();
				serviceFeeStatement
						.append("Sales and service fee included in your selected investment options");
				serviceFeeStatement.append(salesNoteId);
				serviceFeeStatement.append(":");
				valueMap.put(
						"SSFINVTEXT",
						serviceFeeStatement.toString());

				serviceFeeStatement = new StringBuffer();
				serviceFeeStatement.append("(");
				serviceFeeStatement
						.append(DocumentParserRules
								.getFormattedThreeDecimalFloatValue(chargePercent));
				serviceFeeStatement.append(")");
				valueMap.put(
						"SSFINVVAL",
						serviceFeeStatement.toString());

				footNoteCount++;
				serviceFeeNotes.append(salesNoteId).append(" ")
						.append(
								"The Sales and service fee included in the Expense Ratio for each Fund selected");
				if (DocumentParserRules
						.isAtleastOneGAFundsSelected(mqBean)) {
					serviceFeeNotes
							.append((docType.contains("CP") ? "," : "")+" and reflected in the declared interest rate of each Guaranteed Account");
				}
				serviceFeeNotes
						.append(", is paid by the Plan and is based on the Class of Funds shown in the<G> Assumptions </G>section of this document. ")
						.append(" ")
						.append(
								"For more information about the Sales and service fee, see the<O> Investment Comparative Chart (ICC)</O>.");

				if (footNoteCount == 1) {
					salesNoteId = "\u00b2";
				} else if (footNoteCount == 2) {
					salesNoteId = "\u00b3";
				}

			}

			// The plan fee row says "Asset charge" when pcUsed compares as zero, and "Remaining
			// asset charge" when part of the fee is paid for.
			String serviceText = "";

			if (DocumentParserRules.compareFloatValue(pcUsed, 0.00f)) {
				serviceText = "Asset charge";
			} else {
				serviceText = "Remaining asset charge";
			}

			// Uses the same condition as the fee-in-investments row. The label is bolded and
			// carries the current marker. Its note ends with "Charges and Fee", with an "s" added
			// only for PS types.
			if (!"N".equalsIgnoreCase(mqBean.getStringValue("EAC-IND"))
					&& (!(assetCharge > 0.00f) || !"Y"
							.equalsIgnoreCase(mqBean.getStringValue("EAC-IND")))) {
				valueMap.put(
						"PLANFEETEXT", DELETE);
				valueMap.put("PLANFEEVAL", "");
			} else {

				serviceFeeStatement = new StringBuffer();
				serviceFeeStatement.append(BOLD_START_TAG);
				serviceFeeStatement.append(serviceText);
				serviceFeeStatement.append(" payable by the Plan");
				serviceFeeStatement.append(salesNoteId);
				serviceFeeStatement.append(BOLD_END_TAG);
				serviceFeeStatement.append(":");

				valueMap.put(
						"PLANFEETEXT",
						serviceFeeStatement.toString());

				valueMap.put("PLANFEEVAL",
						DocumentParserRules
								.getFormattedThreeDecimalFloatValue(assetCharge));
				serviceFeeNotes.append(cmNextLine);
				serviceFeeNotes.append(salesNoteId);
				serviceFeeNotes
						.append(" ")
						.append(
								"The remaining asset charge payable by the Plan, if applicable, is shown as the Service fee in the<G> Charges and Fee"
										+ (docType.contains("PS") ? "s" : "")
										+ " </G>section.");

			}

			// CM3 is deleted when no footnote was written at all.
			if (serviceFeeNotes.length() > 0) {
				valueMap.put("CM3", serviceFeeNotes.toString());

			} else {
				valueMap.put("CM3", DELETE);
			}
			logger.debug("Successfully added  Sales and Sercice Field-TPATEXT,TPAVAL,RIATEXT,RIAVAL,JHTEXT,CMPTEXT,CMPVAL,JHVAL,JHVAL");
			logger.debug("Successfully added  Sales and Sercice Field-SSFINVTEXT,SSFINVVAL,PLANFEETEXT,PLANFEEVAL");
			logger.debug("Successfully added  Sales and Sercice Field-CM3,CMPTEXT,CMPVAL,SRFTEXT,SRFVAl");
		}

		else {

			// QDIA layout: the non-QDIA rows are cleared and QDIA_TABLE is set to an empty string.
			valueMap.put("CMPTEXT", DELETE);
			valueMap.put("CMPVAL", DELETE);
			valueMap.put("SRFTEXT",
					DELETE);
			valueMap.put("SRFVAL", DELETE);
			valueMap.put("TPATEXT", DELETE);
			valueMap.put("TPAVAL", DELETE);
			valueMap.put("RIATEXT", DELETE);
			valueMap.put("RIAVAL", DELETE);
			valueMap.put("NON_QDIA_DBCOMM_TEXT", DELETE);
			valueMap.put("JHTEXT", DELETE);
			valueMap.put("JHVAL", DELETE);
			valueMap.put(
					"SSFINVTEXT", DELETE);
			valueMap.put("SSFINVVAL", "");
			valueMap.put(
					"PLANFEETEXT", DELETE);
			valueMap.put("PLANFEEVAL", "");

			valueMap.put("QDIA_TABLE", "");

			// With a zero charge percent, compensation is the class-shift and add-commission sums
			// plus SALES-SERV rounded to three places. For example, 0.05 + 0.05 + 0.10 + 0.25 =
			// 0.45. Otherwise the non-QDIA formula is reused.
			if (DocumentParserRules.compareFloatValue(chargePercent, 0.00f)) {
				totalCreditFees = chargePercent
						+ mqBean.getFloatValue("QDIA-CLS-SHFT-PC")
						+ mqBean.getFloatValue("QDIA-ADD-COMM-PC")
						+ mqBean.getFloatValue("QDIA-CLS-SHFT-DC")
						+ mqBean.getFloatValue("QDIA-ADD-COMM-DC")
						+ DocumentParserRules.roundFloat(mqBean
								.getFloatValue("SALES-SERV"),3);
						
			} else {
				totalCreditFees = chargePercent
						- eacRate
						+ mqBean.getFloatValue("QDIA-CLS-SHFT-PC")
						+ mqBean.getFloatValue("QDIA-ADD-COMM-PC")
						+ mqBean.getFloatValue("QDIA-CLS-SHFT-DC")
						+ mqBean.getFloatValue("QDIA-ADD-COMM-DC") - ssCreditFees;
			}

			// compStd removes the QDIA-ADD-COMM-DC part. For example, 0.45 − 0.10 = 0.35. Both
			// compensation values print as zero rather than negative.
			Float compStd = totalCreditFees
					- mqBean.getFloatValue("QDIA-ADD-COMM-DC");

			// The Compensation label is bolded when an add-commission DC amount exists.
			if (mqBean.getFloatValue("QDIA-ADD-COMM-DC") > 0.00f) {
				valueMap.put("Q_COMP_TEXT", BOLD_START_TAG + "Compensation"
						+ BOLD_END_TAG);
			} else {
				valueMap.put("Q_COMP_TEXT", "Compensation");
			}
			if (totalCreditFees > 0.00f) {
				valueMap.put("Q_COMP", DocumentParserRules
						.getFormattedThreeDecimalFloatValue(totalCreditFees));
			} else {
				valueMap.put("Q_COMP", DocumentParserRules
						.getFormattedThreeDecimalFloatValue(0.00f));
			}
			if (compStd > 0.00f) {
				valueMap.put("Q_COMP_STD", DocumentParserRules
						.getFormattedThreeDecimalFloatValue(compStd));
			} else {
				valueMap.put("Q_COMP_STD", DocumentParserRules
						.getFormattedThreeDecimalFloatValue(0.00f));
			}

			if ("Y".equalsIgnoreCase(mqBean.getStringValue("EAC-IND"))) {
				valueMap.put(
						"Q_SRF", DocumentParserRules
								.getFormattedThreeDecimalFloatValue(eacRate));
			} else {
				valueMap.put("Q_SRF", DELETE);
			}
			if (!DocumentParserRules.compareFloatValue(tpaFee, 0.00f)) {
				valueMap.put("Q_TPA", DocumentParserRules
						.getFormattedThreeDecimalFloatValue(tpaFee));
			} else {
				valueMap.put("Q_TPA", DELETE);
			}
			// The RIA value is hidden for New York proposals, even when it is non-zero.
			if (!DocumentParserRules.compareFloatValue(riaFee, 0.00f)
					&& !DocumentParserRules.isNewyorkProposal(mqBean)) {
				valueMap.put("Q_RIA", DocumentParserRules
						.getFormattedThreeDecimalFloatValue(riaFee));
			} else {
				valueMap.put("Q_RIA", DELETE);
			}
			// QDIA footnotes restart from superscript one with a new buffer and a count of zero.
			salesNoteId = "\u00b9";
			footNoteCount = 0;
			serviceFeeNotes = new StringBuffer();

			Float qdiaOffset = mqBean.getFloatValue("QDIA-EXPENSE-OFSET");
			// A positive expense offset adds the Q_QDIA row. Only when QDIA-PERA-DC is also
			// positive does it get footnote one, with the PERA amount, and raise the count.
			if (qdiaOffset > 0.00f) {
				if (mqBean.getFloatValue("QDIA-PERA-DC") > 0.00f) {
					valueMap.put("Q_QDIA_TEXT",
							"QDIA conversion option expense offset" + salesNoteId);
					serviceFeeStatement = new StringBuffer();
					serviceFeeStatement.append("(");
					serviceFeeStatement.append(DocumentParserRules
							.getFormattedThreeDecimalFloatValue(Float
									.valueOf(mqBean
											.getFloatValue("QDIA-EXPENSE-OFSET"))));
					serviceFeeStatement.append(")");
					valueMap.put("Q_QDIA", serviceFeeStatement
							.toString());

					serviceFeeNotes
							.append(salesNoteId)
							.append(" ")
							.append(
									"If all the applicable requirements to qualify for the QDIA conversion option expense offset as outlined in the<G> Conversion Options </G>section of the<O> Supplemental Information Guide </O>are satisfied, an amount equal to ")
							.append(
									DocumentParserRules
											.getFormattedThreeDecimalFloatValue(Float
													.valueOf(mqBean
															.getFloatValue("QDIA-PERA-DC"))))
							.append(
									" of assets will be credited to the Plan Expense Reduction Account (PERA), in addition to the amount shown above. Any amount credited to the PERA is subject to the terms and conditions described in the<O> Plan Expense Reduction Account Addendum to the Recordkeeping Agreement.</O>");
					serviceFeeNotes.append(cmNextLine);
					footNoteCount++;
				} else {

					valueMap.put("Q_QDIA_TEXT",
							"QDIA conversion option expense offset");
					serviceFeeStatement = new StringBuffer();
					serviceFeeStatement.append("(");
					serviceFeeStatement.append(DocumentParserRules
							.getFormattedThreeDecimalFloatValue(Float
									.valueOf(mqBean
											.getFloatValue("QDIA-EXPENSE-OFSET"))));
					serviceFeeStatement.append(")");
					valueMap.put("Q_QDIA", serviceFeeStatement
							.toString());
				}
			} else {
				valueMap.put("Q_QDIA_TEXT", DELETE);
				valueMap.put("Q_QDIA", DELETE);
			}

			// The marker becomes ² if the offset took footnote one.
			if (footNoteCount == 1) {
				salesNoteId = "\u00b2";
			}

			// A positive QDIA-AMT-PAID-JH adds the amount-paid row, its footnote and an optional
			// PERA line, and raises the count.
			Float jhAmount = mqBean.getFloatValue("QDIA-AMT-PAID-JH");
			if (jhAmount > 0.00f) {
				valueMap.put("Q_JHAMT_TEXT", "Amount paid by John Hancock"
						+ salesNoteId);
				serviceFeeStatement = new StringBuffer();
				serviceFeeStatement.append("(");
				serviceFeeStatement.append(DocumentParserRules
						.getFormattedThreeDecimalFloatValue(jhAmount));
				serviceFeeStatement.append(")");
				valueMap.put("Q_JHAMT", serviceFeeStatement
						.toString());
				serviceFeeNotes.append(salesNoteId).append(" ").append(
						"Based on the assumptions in this document, John Hancock will pay a portion of the total Sales &amp; Service fee.");
				if (Float
						.valueOf(DataFormatterRules
								.getFormattedRoundFloatValueWithoutSymbol(Float
										.valueOf(mqBean
												.getFloatValue("QDIA-PERA-PC"))))
						.floatValue() > 0.00f) {
					serviceFeeNotes
							.append(cmNextLine)
							.append("   An amount equal to ")
							.append(
									DocumentParserRules
											.getFormattedThreeDecimalFloatValue(Float
													.valueOf(mqBean
															.getFloatValue("QDIA-PERA-PC"))))
							.append(
									" of assets will also be credited to the Plan Expense Reduction Account (PERA), in addition to the amount shown above. Any amount credited to the PERA is subject to the terms and conditions described in the<O> Plan Expense Reduction Account Addendum to the Recordkeeping Agreement.</O>");
				}
				footNoteCount++;
			} else {
				valueMap.put("Q_JHAMT_TEXT", DELETE);
				valueMap.put("Q_JHAMT", DELETE);
			}

			// The next marker follows the count: one footnote so far gives ², two give ³, and none
			// leaves ¹.
			if (footNoteCount == 1) {
				salesNoteId = "\u00b2";
			} else if (footNoteCount == 2) {
				salesNoteId = "\u00b3";
			}

			// remainingSsf = total + eacRate + TPA + RIA − offset − paid amount − chargePercent,
			// rounded to three places. For example, 0.60 + 0.10 + 0.05 + 0 − 0.15 − 0.05 − 0.40 =
			// 0.15.
			Float remainingSsf = DocumentParserRules.roundFloat((totalCreditFees
					+ eacRate + tpaFee + riaFee - qdiaOffset - jhAmount - chargePercent),3);
		
			Float compClsSsf = 0.00f;

			// compClsSsf has three sources. With both PCCS and QDIACS selected, it is derived from
			// compStd and the fees minus remainingSsf, the paid amount and the QDIA TPA and RIA DC
			// values. With PCCS alone it is the charge percent. Otherwise it is read directly from
			// QDIA-COMPCLS-SSF.
			if (DocumentParserRules.isPCCSSelected(mqBean)
					&& DocumentParserRules.isQDIACSSelected(mqBean)) {
				compClsSsf = compStd + eacRate + tpaFee + riaFee
						- remainingSsf - jhAmount
					    - mqBean.getFloatValue("QDIA-TPA-DC")
					    - mqBean.getFloatValue("QDIA-RIA-DC");
				
			} else if (DocumentParserRules.isPCCSSelected(mqBean)
					&& !DocumentParserRules.isQDIACSSelected(mqBean)) {
				compClsSsf = chargePercent;
			} else {
				compClsSsf = mqBean.getFloatValue("QDIA-COMPCLS-SSF");
			}

			// Per Java precedence, the plan rows are bolded when neither PCCS nor QDIACS is
			// selected, when either is selected and QDIA-TPA-DC is positive, or whenever
			// QDIA-RIA-DC is positive.
			if ((!DocumentParserRules.isQDIACSSelected(mqBean) && !DocumentParserRules
					.isPCCSSelected(mqBean))
					|| ((DocumentParserRules.isQDIACSSelected(mqBean)
							|| DocumentParserRules.isPCCSSelected(mqBean))
							&& mqBean.getFloatValue("QDIA-TPA-DC") > 0.00f || mqBean
							.getFloatValue("QDIA-RIA-DC") > 0.00f)) {
				boldStart = BOLD_START_TAG;
				boldEnd = BOLD_END_TAG;
			} else {
				boldStart = "";
				boldEnd = "";
			}

			// With a zero charge percent, the label depends on the PR credit. Q_SSF_PLAN prints
			// remainingSsf. Q_SSF_PLAN1 prints compStd + eacRate + TPA + RIA − paid amount −
			// compClsSsf; for example, 0.35 + 0.10 + 0.05 − 0.05 − 0.20 = 0.25.
			if (DocumentParserRules.compareFloatValue(chargePercent, 0.00f)) {
				String serviceFeeText = "";
				if (DocumentParserRules.compareFloatValue(prCreditFees, 0.00f)) {
					serviceFeeText = "Sales and Service fee payable by the Plan:";

				} else {
					serviceFeeText = "Remaining Sales and Service fee payable by the Plan:";

				}
				serviceFeeStatement = new StringBuffer();
				serviceFeeStatement.append(boldStart);
				serviceFeeStatement.append(serviceFeeText);
				serviceFeeStatement.append(boldEnd);
				valueMap.put(
						"Q_SSF_PLAN_TEXT",
						serviceFeeStatement.toString());

				serviceFeeStatement = new StringBuffer();
				serviceFeeStatement.append(boldStart);
				serviceFeeStatement
						.append(DocumentParserRules
								.getFormattedThreeDecimalFloatValue(remainingSsf));
				serviceFeeStatement.append(boldEnd);
				valueMap.put("Q_SSF_PLAN",
						serviceFeeStatement.toString());

				serviceFeeStatement = new StringBuffer();
				serviceFeeStatement
						.append(boldStart)
						.append(
								DocumentParserRules
										.getFormattedThreeDecimalFloatValue(Float
												.valueOf(compStd.floatValue()
														+ eacRate.floatValue()
														+ tpaFee.floatValue()
														+ riaFee.floatValue()
														- jhAmount.floatValue() - compClsSsf.floatValue())));
				serviceFeeStatement.append(boldEnd);
				valueMap.put(
						"Q_SSF_PLAN1",
						serviceFeeStatement.toString());
			} else {
				// A non-zero charge uses the remaining-asset label. Q_SSF_PLAN is formatted with
				// PERCENTAGE_FORMAT_WITH_3DECIMAL followed by a literal percent sign, rather than
				// by the three-decimal helper used elsewhere.
				serviceFeeStatement = new StringBuffer();
				serviceFeeStatement.append(boldStart);
				serviceFeeStatement.append("Remaining asset charge payable by the Plan:");
				serviceFeeStatement.append(boldEnd);
				valueMap.put(
						"Q_SSF_PLAN_TEXT",
						serviceFeeStatement.toString());

				serviceFeeStatement = new StringBuffer();
				serviceFeeStatement
						.append(boldStart)
						.append(
								DocumentParserRules
										.getFormattedValue(
												remainingSsf,
												PERCENTAGE_FORMAT_WITH_3DECIMAL) + "%");
				serviceFeeStatement.append(boldEnd);

				valueMap.put("Q_SSF_PLAN",
						serviceFeeStatement.toString());

				serviceFeeStatement = new StringBuffer();
				serviceFeeStatement
						.append(boldStart)
						.append(
								DocumentParserRules
										.getFormattedThreeDecimalFloatValue(Float
												.valueOf(compStd.floatValue()
														+ eacRate.floatValue()
														+ tpaFee.floatValue()
														+ riaFee.floatValue()
														- jhAmount.floatValue() - compClsSsf.floatValue())));
				serviceFeeStatement.append(boldEnd);
				valueMap.put(
						"Q_SSF_PLAN1",
						serviceFeeStatement.toString());
			}

			// The sales and service fee rows are bolded only when QDIACS is selected.
			if (DocumentParserRules.isQDIACSSelected(mqBean)) {
				boldStart = BOLD_START_TAG;
				boldEnd = BOLD_END_TAG;
			} else {
				boldStart = "";
				boldEnd = "";
			}

			// A zero charge percent on base class CL5 drops the three fee-in-investments keys, and
			// no footnote is written for them.
			if (DocumentParserRules.compareFloatValue(chargePercent, 0.00f)
					&& "CL5".equals(DocumentParserRules.getBaseClassId(mqBean))) {
				valueMap.put("Q_SSF_TEXT", DELETE);
				valueMap.put("Q_QDIA_SSF", DELETE);
				valueMap.put("Q_STD_SSF", DELETE);

			} else {
				// The label carries the current marker. Q_QDIA_SSF shows the charge percent and
				// Q_STD_SSF shows compClsSsf, both in parentheses.
				serviceFeeStatement = new StringBuffer();
				serviceFeeStatement.append(boldStart);
				serviceFeeStatement
						.append("Sales and service fee included in your selected investment options");
				serviceFeeStatement.append(salesNoteId);
				serviceFeeStatement.append(boldEnd);
				serviceFeeStatement.append(":");
				
				valueMap.put("Q_SSF_TEXT",
						serviceFeeStatement.toString());

				serviceFeeStatement = new StringBuffer();
				serviceFeeStatement.append("(");
				serviceFeeStatement
						.append(DocumentParserRules
								.getFormattedThreeDecimalFloatValue(chargePercent));
				serviceFeeStatement.append(")");
			
				valueMap.put("Q_QDIA_SSF",
						serviceFeeStatement.toString());

				serviceFeeStatement = new StringBuffer();
				serviceFeeStatement.append("(");
				serviceFeeStatement
						.append(DocumentParserRules.getFormattedThreeDecimalFloatValue(compClsSsf));
				serviceFeeStatement.append(")");
				
				valueMap.put(
						"Q_STD_SSF",
						serviceFeeStatement.toString());

				if (serviceFeeNotes.length() > 0) {
					serviceFeeNotes.append(cmNextLine);
				}

				// Without QDIACS, the note uses the plain fund-class wording. With QDIACS, it adds
				// the end class name and explains when the standard charges apply.
				if (!DocumentParserRules.isQDIACSSelected(mqBean)) {
					serviceFeeNotes.append(salesNoteId).append(" ").append(
							"The Sales and service fee included in the Expense Ratio for each Fund selected");
					
					if (DocumentParserRules.isAtleastOneGAFundsSelected(mqBean)) {
						serviceFeeNotes
								.append(", and reflected in the declared interest rate of each Guaranteed Account selected");
					}
					serviceFeeNotes
							.append(", is paid by the Plan and is based on the Class of Funds shown in the<G> Assumptions </G>section.")
							.append(
									" For more information about the Sales and Service fee, see the<O> Investment Comparative Chart (ICC)</O>.");
				} else {
					serviceFeeNotes.append(salesNoteId).append(" ").append(
							"The Sales and service fee included in the Expense Ratio for each Fund selected");
					
					if (DocumentParserRules.isAtleastOneGAFundsSelected(mqBean)) {
						serviceFeeNotes
								.append(", and reflected in the declared interest rate of each Guaranteed Account selected");
					}
					serviceFeeNotes
							.append(", is paid by the Plan. For the QDIA conversion option, it is based on the Class of Funds shown in the<G> Assumptions </G>section. The Standard charges and fees, including the Expense ratios, are based on ")
							.append(
									DocumentParserRules
											.getEndClassName(mqBean))
							.append(
									" and apply if any of the requirements to qualify for the QDIA conversion option expense offset are not met. See the<O> Investment Comparative Chart (ICC) </O>for more details on the Expense Ratios that would apply.");
				}

			}

			if (serviceFeeNotes.length() > 0) {
				valueMap.put("CM3", serviceFeeNotes.toString());
			} else {
				valueMap.put("CM3", DELETE);
			}
			// The CLS1 values belong to the setIFPValues layout and are deleted here.
			// QDIA_DBCOMM_TEXT gets DC_SSF_TXT only when QDIA is selected.
			valueMap.put("CLS1_TPA_VAL", DELETE);
			valueMap.put("CLS1_RIA_VAL", DELETE);
			valueMap.put("CLS1_AMT_JH_VAL", DELETE);
			valueMap.put("CLS1_PLAN_VAL", DELETE);
			if (DocumentParserRules.isQDIASelected(mqBean)) {
				valueMap.put("QDIA_DBCOMM_TEXT", DC_SSF_TXT);
			} else {
				valueMap.put("QDIA_DBCOMM_TEXT", DELETE);
			}
		}

		logger.debug("QDIA Table Field -Exit");
	}

	/**
	 * Builds SSFPARA1 for non-PS types from up to three parts in order. The description comes
	 * first when QDIA is selected, EAC-IND is N, or EAC-IND is Y with a positive asset charge.
	 * Then come the QDIA notice and the breakdown introduction. If nothing is appended, as with
	 * EAC-IND Y, a zero asset charge and no QDIA, the key becomes DELETE.
	 */
	private static void setSSFPARA1(MessageBean mqBean,
			HashMap<String, Object> valueMap, String docType, Float assetCharge) {
		StringBuffer serviceFeeListInformation = new StringBuffer();

		if (DocumentParserRules.isQDIASelected(mqBean)
				|| ("N".equalsIgnoreCase(mqBean.getStringValue("EAC-IND")))
				|| (assetCharge > 0.00f)
				&& "Y".equalsIgnoreCase(mqBean.getStringValue("EAC-IND"))) {
			serviceFeeListInformation
					.append("This fee represents the charges for compensation that your financial representative may receive for services provided to the ");
			serviceFeeListInformation
					.append(("Y".equalsIgnoreCase(mqBean.getStringValue("EAC-IND")))
									? "Plan and the Standard recordkeeping fee for services provided by John Hancock. "
									: "Plan. ");
			serviceFeeListInformation
					.append("It may also include the cost of other plan expenses, such as Third Party Administrator (TPA)");
			
			serviceFeeListInformation
			.append(DocumentParserRules.isNewyorkProposal(mqBean)
					? " fees, that are negotiated between your Plan trustee(s) and your TPA. Information on the fee payable to each of the applicable services providers is provided below."
							: " or Registered Investment Adviser (RIA) fees, that are negotiated between your Plan trustee(s) and your TPA or financial representative. Information on the fee payable to each of the applicable services providers is provided below.");
		}
		if (DocumentParserRules.isQDIASelected(mqBean)) {

			serviceFeeListInformation
					.append(ENTER_WITH_SPACE_BEFORE_THREE_FONT_SIZE_NINE_JUSTIFIED1);
			serviceFeeListInformation
					.append("<B>The Qualified Default Investment Alternative (QDIA) conversion option has been selected for this Proposal. </B>");
			serviceFeeListInformation
					.append("The charges and fees shown below for this conversion option are only available if all the applicable requirements to qualify for the QDIA Conversion Option Expense Offset as outlined in the<G> Conversion Options </G>section of the<O> Supplemental Information Guide </O>are met. If any of these requirements are not met, the Standard charges and fees shown below will automatically apply to your Plan.");

		}
		// The breakdown introduction is added only for EAC-IND N, or Y with a positive asset
		// charge. This is a subset of the description's condition, so the introduction never
		// appears without the description.
		if ("N".equalsIgnoreCase(mqBean.getStringValue("EAC-IND"))
				|| (assetCharge > 0.00f  )
				&& "Y".equalsIgnoreCase(mqBean.getStringValue("EAC-IND"))) {
			serviceFeeListInformation
					.append(ENTER_WITH_SPACE_BEFORE_THREE_FONT_SIZE_NINE_JUSTIFIED1);
			
			serviceFeeListInformation
				.append("For your convenience, we have provided a breakdown of the total annualized Sales and Service fees payable by the Plan to the specific service providers in the table below:");
		}
		if (serviceFeeListInformation.length() > 0) {
			valueMap
					.put(
							"SSFPARA1",
							serviceFeeListInformation.toString());
		} else {
			valueMap.put("SSFPARA1", DELETE);
		}
		
	}

	/**
	 * CLSNAME must be non-null and non-empty, because its last character is read. A name ending in
	 * "1" gets an empty SASFR, and any other ending gets MSG_SASFR.
	 */
	public static void setIntermediaryFeesAndPayments(MessageBean mqBean,
			HashMap<String, Object> valueMap, String docType) {

		String clsname = mqBean.getStringValue("CLSNAME");
		if (!"1".equals(clsname.substring(clsname.length() - 1))) {
			valueMap.put("SASFR", MSG_SASFR);
		} else {
			valueMap.put("SASFR", "");
		}
		StringBuffer intermediaryFeePayment = new StringBuffer();

		// With no per-participant TPA charge, IFP5 is the RIA deduction text and IFP10 the monthly
		// deduction text. The docType test here is exact equality with "PS", so DBPS uses the
		// second-person wording. New York proposals delete IFP5.
		if (DocumentParserRules.compareFloatValue(mqBean
				.getFloatValue("TPACHRG-PRT-AMT"), 0.00f)) {
			if (!DocumentParserRules.isNewyorkProposal(mqBean)) {
				if ("PS".equals(docType)) {
						if (DocumentParserRules
								.isTotalCareProposal(mqBean)) {
						valueMap
						.put(
								"IFP5",
								"If the Plan uses the services of a Registered Investment Adviser (RIA); we can, if requested, deduct these RIA advisory fees from participants’ accounts and pay them directly to the Plan’s RIA, based on an agreement between the trustee(s) and the RIA. If the fees payable to the RIA shown above have changed, the trustee(s) should complete the appropriate<G> Intermediary Fees and Payments </G>section in the<O> Recordkeeping Agreement</O>.");
						} else {
						valueMap
						.put(
								"IFP5",
								"If the Plan uses the services of a Registered Investment Adviser (RIA); we can, if requested, deduct these RIA advisory fees from participants’ accounts and pay them directly to the Plan’s RIA, based on an agreement between the trustee(s) and the RIA.");
						}
				} else {
						valueMap
						.put(
								"IFP5",
								"If your Plan uses the services of a Registered Investment Adviser (RIA); we can also, if requested by you, deduct these RIA advisory fees from contract assets and pay them directly to your Plan’s RIA, based on an agreement between you and your RIA.");
				}
			} else {
				valueMap.put("IFP5", DELETE);
			}
			valueMap
					.put(
							"IFP10",
							"The fees payable by the Plan are deducted from participants’ accounts on a pro-rata basis and processed as of the last business day of a month. We will continue to deduct this fee each month until a written notification, authorized by the Trustee(s), is received by us.");
		} else {
			// With a per-participant charge, IFP5 becomes one paragraph. The amount is formatted
			// by DOLLOR_FORMAT_2_DECIMAL_PLACE and followed by the RIA text, and IFP10 is deleted.
			intermediaryFeePayment
					.append("As requested by the Plan trustee(s),");
			// The TPA clause is inserted only when a TPA percentage is also present.
			if (!DocumentParserRules.compareFloatValue(mqBean
					.getFloatValue("OUT-RF-TPA-REQPCT"), 0.00f)) {
				intermediaryFeePayment
						.append(" in addition to the TPA service fees shown above,");
			}
			if ("PS".equals(docType)) {
				intermediaryFeePayment.append(" a monthly fee per participant of ").append(
						DOLLOR_FORMAT_2_DECIMAL_PLACE.format(mqBean
								.getFloatValue("TPACHRG-PRT-AMT"))).append(
						" will be assessed to reflect the service fees the trustee(s) have negotiated with the TPA.").append(
						" This fee is charged monthly, and deducted from participants' account balances and paid to the TPA quarterly.");
			} else {
				intermediaryFeePayment.append(" a monthly fee per participant of ").append(
						DOLLOR_FORMAT_2_DECIMAL_PLACE.format(mqBean
								.getFloatValue("TPACHRG-PRT-AMT"))).append(
						" will be assessed to reflect the service fees you have negotiated with your TPA.").append(
						" This fee is charged monthly, and deducted from participants' account balances and paid to the TPA quarterly.");
			}
			intermediaryFeePayment
					.append(ENTER_WITH_SPACE_BEFORE_SIX_FONT_SIZE_NINE);

			if ("PS".equals(docType)) {
				if (DocumentParserRules.isTotalCareProposal(mqBean)) {
					intermediaryFeePayment.append("If the Plan uses the services of a Registered Investment Adviser (RIA); we can, if requested, deduct these RIA advisory fees from participants’ accounts and pay them directly to the Plan’s RIA, based on an agreement between the trustee(s) and the RIA. If the fees payable to the RIA shown above have changed, the trustee(s) should complete the appropriate<G> Intermediary Fees and Payments </G>section in the<O> Recordkeeping Agreement</O>.");
				} else {
				intermediaryFeePayment.append("If the Plan uses the services of a Registered Investment Adviser (RIA); we can, if requested, deduct these RIA advisory fees from participants’ accounts and pay them directly to the Plan’s RIA, based on an agreement between the trustee(s) and the RIA.");
				}
			}

			else {
				intermediaryFeePayment.append("If your Plan uses the services of a Registered Investment Adviser (RIA); we can also, if requested by you, deduct these RIA advisory fees from contract assets and pay them directly to your Plan’s RIA, based on an agreement between you and your RIA.");
			}
			valueMap.put("IFP5",intermediaryFeePayment.toString());
			valueMap.put("IFP10", DELETE);
			logger.debug("Succefully added  Sales and Service Field -IFP5,IFP10");
		}
	}

	/**
	 * RIA1 names "RIA" for TotalCare proposals and "TPA and RIA" otherwise, and is deleted for New
	 * York TotalCare proposals. RIA2 is written only for types containing DB, with third-person
	 * wording for exactly DBPS. Other types leave RIA2 as it was.
	 */
	public static void setIntermediaryFeesAndPaymentsRIA(MessageBean mqBean,
			HashMap<String, Object> valueMap, String docType) {
		StringBuffer registeredInvestmentAdviserStm = new StringBuffer();

		if (DocumentParserRules.isTotalCareProposal(mqBean)) {
			registeredInvestmentAdviserStm.append("RIA");
		} else {
			registeredInvestmentAdviserStm.append("TPA and RIA");
		}

		if ("DBPS".equals(docType)) {
			valueMap
					.put(
							"RIA2",
							"If the Plan uses the services of a Registered Investment Adviser (RIA); we can also, if requested, deduct these RIA advisory fees from contract assets and pay them directly to the Plan’s RIA, based on an agreement between the trustee(s) and the RIA.");
		} else if(docType.contains("DB")) {
			valueMap
					.put(
							"RIA2",
							"If your Plan uses the services of a Registered Investment Adviser (RIA); we can also, if requested by you, deduct these RIA advisory fees from contract assets and pay them directly to your Plan’s RIA, based on an agreement between you and your RIA.");
		}
		registeredInvestmentAdviserStm
				.append(" services are not provided or guaranteed by John Hancock.");

		if (DocumentParserRules.isNewyorkProposal(mqBean)
				&& DocumentParserRules.isTotalCareProposal(mqBean)) {
			valueMap.put(
					"RIA1",
					DELETE);
		} else {

			valueMap.put(
					"RIA1",
					registeredInvestmentAdviserStm.toString());
		}
		logger.debug("Successfully added Charges and Fees section Field-RIA1,RIA2");
	}

	/**
	 * A variant of the first half of salesAndServiceFeeSection. It records CLASS as "1" or "2-9"
	 * and uses the raw charge percent. It does not set IFP1, or SF_FIELD10 and SF_FIELD12 on the
	 * second path, and it does not add the intermediary, IFP11 or RIA text.
	 */
	public static void setSalesAndServiceFee(MessageBean mqBean,
			LinkedHashMap<String, Object> valueMap, String docType) {
		logger.debug("Method setSalesAndServiceFee -Entry");
		boolean qdiaSelected = DocumentParserRules.isQDIASelected(mqBean);
		float chargePercent = mqBean.getFloatValue("CHRGPCNT");
		if (DocumentParserRules.compareFloatValue(chargePercent, 0.00f)
				&& !qdiaSelected) {
			// The class-one path: service fee breakdown from setIFPValues, with every sales and
			// service fee and QDIA key cleared.
			valueMap.put("CLASS","1");
			setIFPValues(mqBean, valueMap, docType);
			valueMap.put("SSFPARA", DELETE);
			valueMap.put("SSFPARA1", DELETE);
			valueMap.put("SSERATE", DELETE);
			valueMap.put("CMPTEXT", DELETE);
			valueMap.put("CMPVAL", "");
			valueMap.put("SRFTEXT", DELETE);
			valueMap.put("SRFVAL", "");
			valueMap.put("TPATEXT", DELETE);
			valueMap.put("TPAVAL", "");
			valueMap.put("RIATEXT", DELETE);
			valueMap.put("RIAVAL", "");
			valueMap.put("JHTEXT", DELETE);
			valueMap.put("JHVAL", "");
			valueMap.put("SSFINVTEXT", DELETE);
			valueMap.put("SSFINVVAL", "");
			valueMap.put("PLANFEETEXT", DELETE);
			valueMap.put("PLANFEEVAL", "");
			valueMap.put("CM3", DELETE);
			valueMap.put("SF_FIELD10", DELETE);
			valueMap.put("SF_FIELD12", "Service fees");
			valueMap.put("QDIA_TABLE", DELETE);
			valueMap.put("Q_COMP_TEXT", "");
			valueMap.put("Q_COMP", DELETE);
			valueMap.put("Q_COMP_STD", "");
			valueMap.put("Q_SRF", DELETE);
			valueMap.put("Q_TPA", DELETE);
			valueMap.put("Q_RIA", DELETE);

			valueMap.put("Q_QDIA_TEXT", DELETE);
			valueMap.put("Q_QDIA", "");
			valueMap.put("Q_JHAMT_TEXT", DELETE);
			valueMap.put("Q_JHAMT", "");
			valueMap.put("Q_SSF_TEXT", DELETE);
			valueMap.put("Q_JHAMT", "");
			valueMap.put("Q_JHAMT_TEXT", DELETE);
			valueMap.put("Q_QDIA_SSF", "");
			valueMap.put("Q_STD_SSF", "");
			valueMap.put("Q_SSF_PLAN_TEXT", DELETE);
			valueMap.put("Q_SSF_PLAN", "");
			valueMap.put("Q_SSF_PLAN1", "");
			logger
					.debug("Added empty string for  Sales and Sercice Field-TPATEXT,TPAVAL,RIATEXT,RIAVAL,JHTEXT,CMPTEXT,CMPVAL,JHVAL,JHVAL");
			logger.debug("Added empty string for  Sales and Sercice Field-SSFINVTEXT,SSFINVVAL,PLANFEETEXT,PLANFEEVAL");
			logger.debug("Added empty string for  Sales and Sercice Field-SSFPARA,SSFPARA1,SSERATE,SF_FIELD10,CM3,CMPTEXT,CMPVAL,SRFTEXT,SRFVAl");
		}

		else {
			// Any non-zero charge or a QDIA selection is treated as classes 2 to 9 and goes
			// through setQDIATable.
			valueMap.put("CLASS","2-9");
			setQDIATable(mqBean, valueMap, docType);
			valueMap.put("IFP6", DELETE);
			valueMap.put("IFP7", DELETE);
			valueMap.put("IFP8", DELETE);
			valueMap.put("IFP9", DELETE);
			logger.debug("Deleted  Sales and Sercice Field-IFP6,IFP7,IFP8,IFP9");
		}

		logger.debug("Method setSalesAndServiceFee -Exit");

	}

}
