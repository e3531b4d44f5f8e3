/*
 * Fills a LinkedHashMap of template field names to text for a proposal summary document, reading
 * every input from a MessageBean of named strings, numbers, flags and groups. Each section method
 * writes either formatted paragraphs or the DELETE constant under fixed keys. Wording depends on
 * documentType (PS, or DB-prefixed types such as DBPS) and on bean flags such as
 * ALIGNMENT_INDICATOR, PBA-IND and CLNTST. Helper classes from the common package write into the
 * same map. setPricingData runs the private screen builders in a fixed order, and later steps read
 * keys such as Avg_Exp_Ratio_Val, EFF_DATE and MAX_YEAR_PINPOINT back out of it, so the map is
 * their shared state.
 */
package com.teldelor.pension.service.salesPrint.template.parser;

import com.teldelor.pension.service.salesPrint.exception.DataParsingException;
import com.teldelor.pension.service.salesPrint.template.message.MessageBean;
import com.teldelor.pension.service.salesPrint.template.parser.common.Assumption;
import com.teldelor.pension.service.salesPrint.template.parser.common.BaseAnnualizedAssetCharge;
import com.teldelor.pension.service.salesPrint.template.parser.common.ChargesAndFees;
import com.teldelor.pension.service.salesPrint.template.parser.common.DataFormatterRules;
import com.teldelor.pension.service.salesPrint.template.parser.common.DetailsOfEstimatedAnnualPlanCosts;
import com.teldelor.pension.service.salesPrint.template.parser.common.DiscontinuanceAndWithdrawalCharges;
import com.teldelor.pension.service.salesPrint.template.parser.common.DocumentParserRules;
import com.teldelor.pension.service.salesPrint.template.parser.common.EstimatedAnnualPlanCostsRoundingAdjustment;
import com.teldelor.pension.service.salesPrint.template.parser.common.InvestmentAndIndirectCompensationInfo;
import com.teldelor.pension.service.salesPrint.template.parser.common.InvestmentPolicyStatementAssistService;
import com.teldelor.pension.service.salesPrint.template.parser.common.SalesAndServiceFee;
import com.teldelor.pension.service.salesPrint.template.parser.common.SelectedInvestmentOption;
import com.teldelor.pension.service.salesPrint.template.parser.common.SummaryofEstimatedAnnualPlanCosts;
import com.teldelor.pension.service.salesPrint.template.parser.common.TemplateParserConstants;
import com.teldelor.pension.service.salesPrint.util.DataFormatter;
import com.teldelor.pension.service.salesPrint.valuobject.SalesPrintRequestData;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * All methods are static and the logger is the only field; unqualified constants such as DELETE,
 * the ENTER_* break markup, the number formats and the long text blocks come from the implemented
 * TemplateParserConstants interface.
 */
public class ProposalSummaryParserRules implements TemplateParserConstants {
	private static final Logger logger = Logger.getLogger(ProposalSummaryParserRules.class);

	/**
	 * Fills the introduction keys: a fixed FONT_SIZE of 9, then client name, date, proposal
	 * number, notes and summary text through DocumentParserRules, with CLIENT_SHORT and USNY
	 * decided here. No throw appears in this method itself, so any DataParsingException comes from
	 * the helper calls.
	 */
	public static void setIntroductionSection(MessageBean mqBean, LinkedHashMap<String, Object> valueMap,
			String documentType) throws DataParsingException {
		logger.debug("Proposal Summary document-Section Introduction-Entry");

		valueMap.put("FONT_SIZE", "9");
		DocumentParserRules.setClientName(mqBean, valueMap);

		// The short name is escaped with &amp; because the text goes into tag-based markup.
		// CLTSRTNM must be present when the indicator is Y.
		if ("Y".equals(mqBean.getStringValue("PINPOINT_PRICING_INDICATOR"))) {
			// When the indicator is anything other than Y, CLIENT_SHORT is not written at all, so
			// the map has no entry for it rather than DELETE.
			valueMap.put("CLIENT_SHORT",
					mqBean.getStringValue("CLTSRTNM").replace("&", "&amp;"));
		}

		DocumentParserRules.setDocumentDate(mqBean, valueMap, documentType);
		// StringUtils.contains matches a Y anywhere in the trimmed PRODID, so the wording is
		// chosen by substring, not equality; PRODID must be non-null because trim is called before
		// the check.
		if (StringUtils.contains(mqBean.getStringValue("PRODID").trim(),
				"Y")) {
			valueMap.put("USNY", "of New York");
		} else
			valueMap.put("USNY", "(U.S.A.)");
		DocumentParserRules.setProposalNumber(mqBean, valueMap, documentType);

		DocumentParserRules.setNotes(mqBean, valueMap, documentType);

		DocumentParserRules.setICCSummaryText(mqBean, valueMap);

		logger.debug("Proposal Summary document-Section Introduction-Exit");

	}

	public static void setCompensationSection(MessageBean mqBean,
			LinkedHashMap<String, Object> valueMap, String documentType, SalesPrintRequestData requestData) {
		logger.debug("Charges and Fees Section Compensation  Fields-Entry for document type");

		StringBuffer cmInfoStm;
		String nextLine = "";
		// PS documents separate the CMINFO paragraphs with the THREE variant of the break constant
		// and every other type uses the SIX variant; nextLine is used only inside CMINFO.
		if ("PS".equals(documentType))
			nextLine = ENTER_WITH_SPACE_BEFORE_THREE_FONT_SIZE_NINE;
		else
			nextLine = ENTER_WITH_SPACE_BEFORE_SIX_FONT_SIZE_NINE;

		// Compensation section Y/N check
		if (ChargesAndFees.getCommisssionFlag(mqBean)) {
			valueMap.put("CMHDR", "Compensation");
			cmInfoStm = new StringBuffer();
			cmInfoStm
					.append("Compensation chargeback rules apply.  Please contact your John Hancock representative for details.");
			cmInfoStm.append(nextLine);
			// The Sales and Service fee wording is chosen when compareFloatValue holds for
			// CHRGPCNT against zero and no QDIA option is selected; otherwise the wording depends
			// on whether documentType contains DB.
			if ((DocumentParserRules.compareFloatValue(mqBean.getFloatValue("CHRGPCNT"), 0f))
					&& !DocumentParserRules.isQDIASelected(mqBean)) {
				cmInfoStm
						.append("The cost of compensation payable by the Plan, and referred to as the Sales and Service fee, is ");

				// A SALES-SERV that compares equal to zero prints a literal 0.00% and skips the
				// clause about the total annualized asset charge; any other value is printed with
				// its percent symbol and followed by that clause. Both paths then close with the
				// sentence appended next.
				if (DocumentParserRules.compareFloatValue(mqBean.getFloatValue("SALES-SERV"), 0f))
					cmInfoStm.append("0.00%");
				else
					cmInfoStm
							.append(DataFormatterRules.getFormattedRoundFloatValueWithSymbol(mqBean.getFloatValue("SALES-SERV")))
							.append(" and is included in the total annualized asset charge shown in the<G> Charges and Fees </G>section");
				cmInfoStm
						.append(". Based on this fee, the following compensation will be paid to the financial representative and is calculated on an annualized basis.");
			} else {
				// Any type containing DB, DBPS included, takes this wording, which never mentions
				// Guaranteed Accounts, and repeats nextLine between its two sentences.
				if (documentType.contains("DB")) {
					cmInfoStm
							.append("The cost of this compensation is included in the Expense Ratio for each Fund selected. See the<G> Sales and Service Fee </G>section of this document and the<O> Important Information for Plan Sponsors </O>document for more details.");
					cmInfoStm.append(nextLine);
					cmInfoStm
							.append("Based on the class of Funds selected for the contract, shown in the<G> Assumptions </G>section, the following compensation will be paid to the financial representative and is calculated on an annualized basis.");
				} else {
					cmInfoStm
							.append("The cost of this compensation is included in the Expense Ratio for each Fund selected");

					// The Guaranteed Account clause is inserted in the middle of the sentence, so
					// the period that closes it is supplied by the following append.
					if (DocumentParserRules.isAtleastOneGAFundsSelected(mqBean))
						cmInfoStm.append(", and also reflected in the declared interest rate of each selected Guaranteed Account");
					cmInfoStm
							.append(". See the<G> Sales and Service Fee </G>section of this document and the<O> Important Information for Plan Sponsors </O>document for more details.");
					cmInfoStm.append(nextLine);
					cmInfoStm
							.append("Based on the class of Funds selected for the contract, shown in the<G> Assumptions </G>section, the following compensation will be paid to the financial representative and is calculated on an annualized basis.");
				}
			}
			valueMap.put("CMINFO", cmInfoStm.toString());

			// ChargesAndFees writes its own deposit and asset compensation keys here; the disabled
			// branch further down clears DBCHDG, DBCINFO, ABCHDG and ABC directly instead.
			ChargesAndFees.setDepositAndAssetBasedCompensationFields(mqBean, valueMap);

			StringBuffer pricingCreditString = new StringBuffer();
			// The QDIA paragraph needs three conditions: a QDIA selection, a documentType of
			// exactly PS, and a positive sum of the two QDIA DC amounts. Example: 0.10 plus 0.05
			// gives 0.15, which is printed through getFormattedThreeDecimalFloatValue.
			if ((DocumentParserRules.isQDIASelected(mqBean))
					&& ("PS".equals(documentType))
					&& ((mqBean.getFloatValue("QDIA-CLS-SHFT-DC") + mqBean.getFloatValue("QDIA-ADD-COMM-DC")) > 0)) {
				pricingCreditString.append("The compensation schedule shown above ")
						.append("includes an amount of ")
						.append(DocumentParserRules.getFormattedThreeDecimalFloatValue(mqBean.getFloatValue("QDIA-CLS-SHFT-DC")
									+ mqBean.getFloatValue("QDIA-ADD-COMM-DC")))
						.append(" that is paid by John Hancock only if all ")
						.append("the requirements to qualify for the QDIA ")
						.append("conversion option expense offset described above are met.");
			}

			// The two QDIA PC amounts are summed, formatted by the rounding formatter without a
			// symbol, and parsed back. dtmp therefore holds the rounded value, and a sum that
			// rounds to zero skips the paragraph.
			Float dtmp = Float.valueOf(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbol(mqBean.getFloatValue("QDIA-CLS-SHFT-PC")
					+ mqBean.getFloatValue("QDIA-ADD-COMM-PC")));
			if (dtmp > 0) {
				// The separator is added only when the QDIA paragraph already wrote text, so the
				// PC paragraph never starts with an empty break.
				if (StringUtils.isNotBlank(pricingCreditString.toString()))
					pricingCreditString
							.append(ENTER_WITH_SPACE_BEFORE_SIX_FONT_SIZE_NINE);
				pricingCreditString
						.append("The compensation shown above includes an amount of ")
						.append(DataFormatterRules.getFormattedRoundFloatValueWithSymbol(dtmp))
						.append(" that will be paid by John Hancock, at no additional ")
						.append("cost to the contract, to the appropriately licensed financial representative ")
						.append("designated by the Plan trustee(s).");

				// The threshold sentence is added only for PS with compareFloatValue holding for
				// CHRGPCNT and no QDIA. XPCTXFDP is formatted as an int and AVRGRDEP as a float,
				// both through NUMBER_FORMAT.
				if (("PS".equals(documentType))
						&& (DocumentParserRules.compareFloatValue(mqBean.getFloatValue("CHRGPCNT"), 0f))
						&& (!DocumentParserRules.isQDIASelected(mqBean))) {
					pricingCreditString
							.append(ENTER_WITH_SPACE_BEFORE_SIX_FONT_SIZE_NINE)
							.append("This additional compensation is only available if contract assets are equal to or greater than ")
							.append(NUMBER_FORMAT.format(mqBean.getIntValue("XPCTXFDP")))
							.append(" at the end of the month with average annual recurring ")
							.append("deposits equal to or greater than ")
							.append(NUMBER_FORMAT.format(mqBean.getFloatValue("AVRGRDEP")))
							.append(" per participant.");
				}
			}
			// An empty buffer means neither paragraph applied, and PCINFO gets DELETE rather than
			// an empty string.
			if (pricingCreditString.length() > 0)
				valueMap.put("PCINFO", pricingCreditString.toString());
			else {
				valueMap.put("PCINFO", DELETE);
			}

			// Only PS writes DBCOM_PS_COMP in this branch, and only class one without QDIA gets
			// the text; for other types the key is left as it was.
			if ("PS".equalsIgnoreCase(documentType)) {
				if ((DocumentParserRules.isClassOne(mqBean))
						&& (!DocumentParserRules.isQDIASelected(mqBean))) {
					valueMap.put("DBCOM_PS_COMP", DC_COMM_TXT_CLASS1_NON_QDIA);
				} else
					valueMap.put("DBCOM_PS_COMP", DELETE);

			}

			// For DBPS (any case), alignment Y always gives DB_PROPOSAL_COMP_TEXT. Otherwise class
			// one gives DB_SSF_TXT_CLASS1 and anything else gives DELETE. Every non-DBPS type, PS
			// included, gets DELETE through the outer else.
			if ("DBPS".equalsIgnoreCase(documentType)) {
				if (("Y".equals(mqBean.getStringValue("ALIGNMENT_INDICATOR")))) {
					valueMap.put("DBCOM_DBPS_COMP", DB_PROPOSAL_COMP_TEXT);
				} else {
					String dbComText = null;
					if ((DocumentParserRules.isClassOne(mqBean)))
						dbComText = DB_SSF_TXT_CLASS1;
					if (StringUtils.isNotBlank(dbComText))
						valueMap.put("DBCOM_DBPS_COMP", dbComText);
					else
						valueMap.put("DBCOM_DBPS_COMP", DELETE);
				}
			}

			else {
				valueMap.put("DBCOM_DBPS_COMP", DELETE);
			}

			logger.debug("Succesfully added Compensation  Fields-Field information PCINFO");

		} else {
			// With the commission flag false, all nine compensation keys are written as DELETE,
			// including DBCOM_PS_COMP, which the enabled branch writes only for PS.
			logger.debug("Succesfully filled empty string for all fields- CMHDR,CMINFO,DBCHDG,DBCINFO,ABCHDG,ABC,PCINFO");
			valueMap.put("CMHDR", DELETE);
			valueMap.put("CMINFO", DELETE);
			valueMap.put("DBCHDG", DELETE);
			valueMap.put("DBCINFO", DELETE);
			valueMap.put("ABCHDG", DELETE);
			valueMap.put("ABC", DELETE);
			valueMap.put("PCINFO", DELETE);
			valueMap.put("DBCOM_DBPS_COMP", DELETE);
			valueMap.put("DBCOM_PS_COMP", DELETE);
		}
		logger.debug("Charges and Fees Section Compensation  Fields-Exit");

	}

	/**
	 * Assumption.setAssumptions fills the general assumption keys first. This method then adds
	 * ECRK, the EDT text, the plan-fee, loan and PBA texts for non-DB types, and the DMAP discount
	 * text. documentType needs at least two characters, because substring(0, 2) is taken for the
	 * DB test.
	 */
	public static void setAssumptionSection(MessageBean mqBean, LinkedHashMap<String, Object> valueMap, String documentType, SalesPrintRequestData requestData)
			throws DataParsingException {
		logger.debug("Proposal Summary document-Section Assumption-Entry");
		StringBuffer assumptionFieldString;
		Assumption.setAssumptions(mqBean, valueMap, documentType, requestData);
		
		
		// ECRK is the estimated recordkeeping cost from DocumentParserRules, kept as a BigDecimal
		// and formatted with its symbol.
		valueMap.put("ECRK",DataFormatterRules.getFormattedRoundBigDecimalValueWithSymbol(DocumentParserRules.getEstCostOfRecordKeeping(mqBean, documentType)));

		assumptionFieldString = new StringBuffer();
		// Without braces, the first else binds to the DB test and the second to the EDTF test, so
		// any EDTF other than Y clears EDT. DB-prefixed types get the short sentence; others also
		// get the 120-day fee condition. EDTF must be non-null because it is trimmed.
		if ("Y".equals(mqBean.getStringValue("EDTF").trim()))
			if ("DB".equals(documentType.substring(0, 2)))
				valueMap.put(EDT,
						"Contribution allocation instructions will be sent via an electronic submission method acceptable to John Hancock.");
			else
				valueMap.put(EDT,
						"Contribution allocation instructions will be sent via an electronic submission method acceptable to John Hancock.  If the first electronic allocation is not received within 120 days of the contract effective date, the fees shown are subject to change, as described in the<G> Participant Fees </G>section of the<O> Supplemental Information Guide</O>.");
		else {
			valueMap.put(EDT, DELETE);
		}
		// This block runs for non-DB types only; DB-prefixed types leave PFTYP, LOANHDR, LOANRK,
		// PBAHDR and PBAINFO1 unwritten by this method.
		if (!"DB".equals(documentType.substring(0, 2))) {
			// The PFTYP key in the map is replaced with display text: the trimmed bean code ACP
			// selects the asset-charge wording and any other code selects the monthly
			// per-participant wording.
			if ("ACP".equals(mqBean.getStringValue("PFTYP").trim()))
				valueMap.put("PFTYP", "included in the asset charge.");
			else {
				valueMap.put("PFTYP", "charged as a monthly fee per participant.");
			}
			valueMap.put("LOANHDR", "Loans");
			// assumptionFieldString is still empty here and is used only for LOANRK, with the
			// bullet markup placed between its two sentences.
			assumptionFieldString
					.append("If the Plan permits loans, John Hancock loan recordkeeping provisions must be used. ")
					.append(TABLE_ROW_BULLET_POINT_FONT_SIZE_NINE)
					.append("Loan Recordkeeping fees of $2 per participant/loan/month apply and are deducted from participant's account.");
			valueMap.put("LOANRK", assumptionFieldString.toString());

			// The PBA texts need PBA-IND equal to Y in any case and a client state other than PR
			// (also compared ignoring case).
			if ("Y".equalsIgnoreCase(mqBean.getStringValue("PBA-IND"))&& !"PR".equalsIgnoreCase(mqBean.getStringValue("CLNTST"))) {
                valueMap.put("PBAHDR", "Personal Brokerage Account (PBA)");
                valueMap.put("PBAINFO1", "John Hancock charges a one-time setup fee of $500.00 to the plan sponsor for establishing a PBA from U.S. Bank National Association (''U.S. Bank''). U.S. Bank has separate charges for their services.");
				
			} else {
                valueMap.put("PBAHDR", DELETE);
                valueMap.put("PBAINFO1",DELETE);
			}
			
		}
		
		StringBuffer dmapAssumptionFieldString = new StringBuffer();
		// If DMAP is implemented there are three outcomes: discount selected, discount eligible,
		// or neither. Selected is tested first, so it wins when both hold. DMAP_SPACE is an empty
		// string whenever text is produced and DELETE otherwise, and both keys get DELETE when
		// DMAP is not implemented.
		if (DocumentParserRules.isDMAPImplemented(mqBean))
		{
		if (DocumentParserRules.isDMAPDiscountSelected(mqBean)) {
			float dmapDiscountCreditPercentage = DocumentParserRules
					.getDMAPDiscountCreditPercentage(mqBean);
			// Only the selected text contains PS_ASSUMPTION_ENTER_LEFT, the second fragment and a
			// closing END_TAG; the percentage is printed with three decimals.
			dmapAssumptionFieldString.append(DC_PROPOSAL_SUMMARY_ASSUMPTION_DMAP_SELECTED_TEXT_1).append(" ").append(PS_ASSUMPTION_ENTER_LEFT)
					.append(DC_PROPOSAL_SUMMARY_ASSUMPTION_DMAP_SELECTED_TEXT_2).append(" ")
					.append(DocumentParserRules.getFormattedThreeDecimalFloatValue(dmapDiscountCreditPercentage))
					.append(" ").append(DC_PROPOSAL_SUMMARY_ASSUMPTION_DMAP_SELECTED_TEXT_3).append(END_TAG);
			
			valueMap.put("DMAP_DICOUNT_TEXT", dmapAssumptionFieldString.toString());
			valueMap.put("DMAP_SPACE", "");
			
		} 
		else if (DocumentParserRules.isDMAPDiscountEligibile(mqBean)) {
			// The eligible variant takes its percentage from
			// getEligibleDMAPDiscountCreditPercentage, not from the selected-discount getter.
			float dmapDiscountCreditPercentage = DocumentParserRules.getEligibleDMAPDiscountCreditPercentage(mqBean);
			dmapAssumptionFieldString.append(DC_PROPOSAL_SUMMARY_ASSUMPTION_DMAP_AVAILABLE_TEXT).append(" ")
					.append(DocumentParserRules.getFormattedThreeDecimalFloatValue(dmapDiscountCreditPercentage))
					.append(" ").append(DC_PROPOSAL_SUMMARY_ASSUMPTION_DMAP_SELECTED_TEXT_3);
			
			valueMap.put("DMAP_DICOUNT_TEXT", dmapAssumptionFieldString.toString());
			valueMap.put("DMAP_SPACE", "");
			
		}
		else{
			valueMap.put("DMAP_DICOUNT_TEXT", DELETE);
			valueMap.put("DMAP_SPACE", DELETE);
		}
			
		}
		else{
			
			valueMap.put("DMAP_DICOUNT_TEXT", DELETE);
			valueMap.put("DMAP_SPACE", DELETE);
		}

		logger.debug("Proposal Summary document-Section Introduction-Exit");

	}

	/**
	 * Writes the common ChargesAndFees part first. A PS-only block follows, covering recordkeeping
	 * fee, base asset charge, conditional fee, discontinuance, TPA loan fee, sales and service fee
	 * and bundled TPA keys. Then comes a block for any type containing DB. MVE, participant credit
	 * and plan expense reduction keys are written for every type. PS is matched exactly, so DBPS
	 * runs only the DB block.
	 */
	public static void setChargesAndFees(MessageBean mqBean, LinkedHashMap<String, Object> valueMap, String documentType, SalesPrintRequestData requestData)
			throws DataParsingException {

		logger.debug("Charges And Fees Section -Entry");
		ChargesAndFees.setChargesAndFeesInfo(mqBean, valueMap, documentType);
		StringBuffer recordKeepingFees;
		if ("PS".equals(documentType)) {
			recordKeepingFees = new StringBuffer();
			// With EAC selected, the EAC-RATE value is shown in bold to three decimals, followed
			// by the fixed waiver paragraph; without EAC, both SRF keys are DELETE.
			if (DocumentParserRules.isEACSelected(mqBean)) {
				valueMap.put("SRF_HEAD", "Standard recordkeeping fee");
				recordKeepingFees
						.append("Based on the assumptions shown in this document, the<B> Standard Recordkeeping fee is ")
						.append(DocumentParserRules.getFormattedThreeDecimalFloatValue(mqBean.getFloatValue("EAC-RATE")))
						.append(BOLD_END_TAG)
						.append(". This fee is part of the Sales and Service Fee that is included in the Expense ratio for each Fund selected.");

				if (DocumentParserRules.isAtleastOneGAFundsSelected(mqBean))
					recordKeepingFees
							.append("  It is also reflected in the declared interest rate of each Guaranteed Account selected.");
				recordKeepingFees
						.append("  See the<G> Sales and Service Fee </G>section for details.");
				recordKeepingFees
						.append(ENTER_WITH_SPACE_BEFORE_SIX_FONT_SIZE_NINE_JUSTIFIED)
						.append("The Standard Recordkeeping fee shown above is waived and reduces to zero when contract assets total $1,000,000 or more at the end of the previous month if the expected average transfer amount is at least $10,000 per participant; otherwise, the fee is waived when total contract assets is $2,000,000 or more at the end of the previous month. The waiver level in the first year is based on the expected average transfer amount, and is reviewed at the end of the first contract year based on the<II> actual </II>average transfer amount per participant received and allocated, at which time the final waiver level is determined.");
				valueMap.put("SRF_EAC_TEXT", recordKeepingFees.toString());
			} else {
				valueMap.put("SRF_HEAD", DELETE);
				valueMap.put("SRF_EAC_TEXT", DELETE);
			}

			// The last argument to setBaseAssetCharge selects the variant: 2 without EAC; 1 with
			// EAC and a BASIC-ASSET-CHARGE that does not compare equal to zero; 0 otherwise, where
			// BAAC_HEAD is also DELETE. Example: EAC selected and a charge of 0.0 gives variant 0.
			if (!DocumentParserRules.isEACSelected(mqBean)) {
				valueMap.put("BAAC_HEAD", "Base annualized asset charge");
				BaseAnnualizedAssetCharge.setBaseAssetCharge(mqBean, valueMap, documentType, requestData, 2);
			} else if ((DocumentParserRules.isEACSelected(mqBean))
					&& (!DocumentParserRules.compareFloatValue(
							mqBean.getFloatValue("BASIC-ASSET-CHARGE"), 0f))) {
				valueMap.put("BAAC_HEAD", "Base annualized asset charge");
				BaseAnnualizedAssetCharge.setBaseAssetCharge(mqBean, valueMap, documentType, requestData, 1);
			} else {
				valueMap.put("BAAC_HEAD", DELETE);
				BaseAnnualizedAssetCharge.setBaseAssetCharge(mqBean, valueMap, documentType, requestData, 0);
			}

			// MAC-RKF-IND equal to 2 after trimming shows the conditional fee, with
			// ASSETCHRG-ANNUAL-MIN formatted as an int dollar amount. Any other value sets RKF1,
			// RKF2 and RKF3 to DELETE; RKF3 is written only on that path.
			if ("2".equals(mqBean.getStringValue("MAC-RKF-IND").trim())) {
				recordKeepingFees = new StringBuffer();
				recordKeepingFees
						.append("<B>A conditional recordkeeping fee of ")
						.append(FORMAT_DOLLOR_NUMERIC_VALUE
									.format(mqBean
											.getIntValue("ASSETCHRG-ANNUAL-MIN")))
						.append(" will only apply if the recurring contributions received by the Company for the contract year is less than $50,000.</B> This fee is waived if its contract assets are at least $250,000 at the end of each contract year.");
				valueMap.put("RKF1", recordKeepingFees.toString());
				valueMap.put("RKF2",
						"Please refer to the<G> Charges and Fees </G><B>section of the</B><O> Supplemental Information Guide </O>for additional details.");
			} else {
				valueMap.put("RKF1", DELETE);
				valueMap.put("RKF2", DELETE);
				valueMap.put("RKF3", DELETE);
			}
			logger.debug("Successfully added Charges and Fees section Field-RKF1,RKF2");
			ArrayList<?> areas;
			HashMap<?, ?> map;
			// Only the first DISCONCHRG-BAND group is read. getGroups must return a non-empty list
			// whose first item is a HashMap holding numeric strings, or get(0), the cast or
			// parseFloat fails.
			areas = mqBean.getGroups("DISCONCHRG-BAND");
			map = (HashMap) areas.get(0);

			// DC becomes 'do not' if DISCF is N, if the first band amount compares equal to zero,
			// or if DISCONCHRG-REDF is Y and the reduced amount compares equal to zero; otherwise
			// it is 'do'. Example: DISCF Y, band amount 3.0, REDF Y and reduced amount 0 give 'do
			// not'.
			if (("N".equals(mqBean.getStringValue("DISCF").trim()))
					|| (DocumentParserRules.compareFloatValue(
									Float.parseFloat((String) map
											.get("DISCONCHRG-BAND-AMT")), 0.0F))
					|| (("Y"
							.equals(mqBean.getStringValue("DISCONCHRG-REDF")
									.trim())) && (DocumentParserRules.compareFloatValue(Float.parseFloat((String) map.get("DISCONCHRG-RED-AMT")),0.0F))))
				valueMap.put("DC", "do not");
			else
				valueMap.put("DC", "do");
			logger.debug("Successfully added Charges and Fees section Field-DC");

			// The TPA standing loan keys are DELETE when TPA-LSU-FEE compares equal to zero or
			// isTotalCareProposal is true. The $250.00 maximum is fixed text and does not limit
			// the printed amount.
			if ((DocumentParserRules.compareFloatValue(mqBean.getFloatValue("TPA-LSU-FEE"), 0f))
					|| (DocumentParserRules.isTotalCareProposal(mqBean))) {
				valueMap.put("TPALSU", DELETE);
				valueMap.put("TPALSU1", DELETE);
			} else {
				valueMap.put("TPALSU", "TPA standing loan fees");
				StringBuffer tpaStm = new StringBuffer();
				tpaStm.append("As requested by the Plan trustee(s), we will deduct and pay to the TPA the standing loan fee amount of ")
							.append(DOLLAR_FORMAT_WITH_2_DECIMAL.format(mqBean
										.getFloatValue("TPA-LSU-FEE")))
							.append(" (to a maximum of $250.00) for each standing loan fee under the contract.");
				valueMap.put("TPALSU1", tpaStm.toString());
			}
			logger.debug("Successfully added Charges and Fees section Field-TPALSU,TPALSU1");
			// The sales and service fee helper runs before the bundled keys below are set.
			SalesAndServiceFee.salesAndServiceFeeSection(mqBean, valueMap, documentType, requestData);
			
			// The four bundled keys change together. isTotalCareProposal true gives the header
			// text, BUNDLE_GA_INDICATOR Y, an empty SF_FIELD13 and SF_FIELD14 Y. Otherwise
			// SF_FIELD13 holds the TPA deduction sentence and both flags are N.
			if (DocumentParserRules.isTotalCareProposal(mqBean)){
				valueMap.put("TPA_JH_HDR_TEXT", TPA_JH_PROPER_CASE_TEXT);
				valueMap.put("BUNDLE_GA_INDICATOR", "Y");
				valueMap.put("SF_FIELD13", "");
				valueMap.put("SF_FIELD14", "Y");
			}else{
				valueMap.put("SF_FIELD13", "The fees for these services are charged separately by the TPA however as a convenience, and if requested by the trustee(s), we can deduct these TPA service fees from participants\u2019 accounts and pay them directly to the TPA.");
				valueMap.put("TPA_JH_HDR_TEXT", "");
				valueMap.put("BUNDLE_GA_INDICATOR", "N");	
				valueMap.put("SF_FIELD14", "N");
			}
		}
		

		// Every type containing DB runs the defined benefit base asset charge, external transfer,
		// RIA and DB sales and service fee helpers. Its DC rule ignores DISCONCHRG-REDF and tests
		// the first band amount for exact zero, so it can differ from the PS rule above.
		if (documentType.contains("DB")) {
			BaseAnnualizedAssetCharge.setDefinedBenefitBaseAssetCharge(mqBean, valueMap, documentType, requestData);
			ChargesAndFees.setExternalTransfer(mqBean, valueMap);

			ArrayList<?> areas;
			HashMap<?, ?> map;
			areas = mqBean.getGroups("DISCONCHRG-BAND");
			map = (HashMap) areas.get(0);

			if (("N".equals(mqBean.getStringValue("DISCF").trim()))|| (Float.parseFloat((String) map.get("DISCONCHRG-BAND-AMT")) == 0)){
				valueMap.put("DC", "do not");
			} else {
				valueMap.put("DC", "do");
			}

			SalesAndServiceFee.setIntermediaryFeesAndPaymentsRIA(mqBean, valueMap, documentType);
			SalesAndServiceFee.salesAndServiceFeeSectionDb(mqBean, valueMap, documentType, requestData);

		}

		// The MVE text is built when getMVEFlag is true. MVE-AMOUNT-PCT is printed with its symbol
		// and MVE-RECYR as an int count of years, and one of the two endings below completes the
		// sentence.
		if (InvestmentPolicyStatementAssistService.getMVEFlag(mqBean)) {
			valueMap.put("MVEHDR",
					"Market value equalizer (''MVE'')");
			StringBuffer mveInfoStm;
			mveInfoStm = new StringBuffer();
			mveInfoStm
					.append("John Hancock will credit additional contract assets to compensate for some or all of ")
					.append("the market value adjustments or surrender charges imposed by ")
					.append("your Plan's previous investment provider/recordkeeper.")
					.append(ENTER_WITH_SPACE_BEFORE_SIX_FONT_SIZE_NINE_NO_KEEP_NEXT)
					.append("Total transfer assets and contract assets will reflect the ")
					.append("proportionate share of these amounts in your new contract.  The total value of these additional amounts")
					.append(" is ")
					.append(DataFormatterRules.getFormattedRoundFloatValueWithSymbol(mqBean.getFloatValue("MVE-AMOUNT-PCT")))
					.append(" of the total transfer assets and ")
					.append("the total annualized asset charge shown in this Proposal Summary includes the charge for this amount. ")
					.append(ENTER_WITH_SPACE_BEFORE_SIX_FONT_SIZE_NINE_NO_KEEP_NEXT)
					.append("We recover the total additional amount credited amortized over a period ").append("of ")
					.append(mqBean.getIntValue("MVE-RECYR"));

			// Aligned documents whose type contains DBPS name only asset charges and
			// discontinuance charges and append DB_PROPOSAL_MVE_TEXT; every other case also names
			// interest rates.
			if (("Y".equals(mqBean.getStringValue("ALIGNMENT_INDICATOR"))) && (documentType.contains("DBPS"))) {
				mveInfoStm
						.append(" years through adjustments to asset charges and discontinuance charges.");
				mveInfoStm
						.append(ENTER_WITH_SPACE_BEFORE_SIX_FONT_SIZE_NINE_NO_KEEP_NEXT)
						.append(DB_PROPOSAL_MVE_TEXT);
			} else {
				mveInfoStm
						.append(" years through adjustments to asset charges, interest rates and discontinuance charges.");
			}
			valueMap.put("MVEINFO", mveInfoStm.toString());
			logger.debug("Successfully added Charges And Fees SectionField-MVEHDR,MVEINFO");
		} else {
			valueMap.put("MVEHDR", DELETE);
			valueMap.put("MVEINFO", DELETE);
			logger.debug("Deleted Charges And Fees Section Field-MVEHDR,MVEINFO");
		}

		// Participant credits need a positive price credit, a positive DMAP discount percentage
		// and DMAP implemented; if any of these fails, all four CREDITS_TO_PART keys are DELETE.
		float priceCreditToParticipant = DocumentParserRules
				.getPriceCreditsToParticipant(mqBean);
		float dmapDiscoutPercentage = DocumentParserRules.getDMAPDiscountCreditPercentage(mqBean);
		StringBuffer creditsToPartText = new StringBuffer("");
		if ((priceCreditToParticipant > 0) && (dmapDiscoutPercentage > 0) && (DocumentParserRules.isDMAPImplemented(mqBean))) {
			creditsToPartText.append(DC_PS_CREDITS_TO_PART_1).append(" ")
					.append(DocumentParserRules.getFormattedThreeDecimalFloatValue(priceCreditToParticipant))
					.append(" ").append(DC_PS_CREDITS_TO_PART_2);
			// CREDITS_TO_PART3 additionally needs the DMAP discount to be selected or eligible;
			// the other three keys are filled regardless.
			if ((DocumentParserRules.isDMAPDiscountSelected(mqBean)) || (DocumentParserRules.isDMAPDiscountEligibile(mqBean)))
				valueMap.put("CREDITS_TO_PART3", DC_PS_CREDITS_TO_PART_4);
			else {
				valueMap.put("CREDITS_TO_PART3", DELETE);
			}
			valueMap.put("CREDITS_TO_PART_HEADER",
					DC_PS_CREDITS_TO_PART_HEADER);
			valueMap.put("CREDITS_TO_PART1", creditsToPartText.toString());
			valueMap.put("CREDITS_TO_PART2",
					DC_PROPOSAL_SUMMARY_ASSUMPTION_PARTICIPENT_CREDIT_TEXT);

		} else {
			valueMap.put("CREDITS_TO_PART_HEADER", DELETE);
			valueMap.put("CREDITS_TO_PART1", DELETE);
			valueMap.put("CREDITS_TO_PART2", DELETE);
			valueMap.put("CREDITS_TO_PART3", DELETE);
		}
		
		// Runs for every document type, after the credit keys have been set.
		DocumentParserRules.planExpenseReductionAccount(mqBean, valueMap,documentType);

		logger.debug("Charges And Fees Section -Exit");

	}

	public static void footerSection(MessageBean mqBean, LinkedHashMap<String, Object> valueMap) {

		if ("Y".equals(mqBean.getStringValue("ALIGNMENT_INDICATOR"))) {
			valueMap.put("COPY_YEAR", POST_ALIGNMENT_COPY_YEAR);
			valueMap.put("MONTH", POST_ALIGNMENT_MONTH);
		} else if (StringUtils.contains(mqBean.getStringValue("PRODID").trim(),
				"DB")) {
			valueMap.put("COPY_YEAR", PRE_ALIGNMENT_COPY_YEAR_DB);
			valueMap.put("MONTH", PRE_ALIGNMENT_MONTH_DB);
		} else {
			valueMap.put("COPY_YEAR", PRE_ALIGNMENT_COPY_YEAR);
			valueMap.put("MONTH", PRE_ALIGNMENT_MONTH);
		}
		if (StringUtils.contains(mqBean.getStringValue("PRODID").trim(),
				"Y"))
			valueMap.put("ST1",
					"of New York, 1 Sample Way, Exampleville, NY 00000.");
		else
			valueMap.put("ST1", "(U.S.A.) (''John Hancock USA'' or ''John Hancock'').");
	}

	/**
	 * presale is fetched once and passed to both the selected investment helper and the IPS
	 * helper.
	 */
	public static void setGeneralInvestmentOption(MessageBean mqBean, LinkedHashMap<String, Object> valueMap,
			String documentType, SalesPrintRequestData requestData) throws DataParsingException {
		String presale = "";


		presale = InvestmentPolicyStatementAssistService.getpresale(mqBean);


		// Aligned documents whose type contains DBPS get a single space for ASSET_ALLOCATION_TXT;
		// all others get DB_ASSET_ALLOCATION_TXT padded with one space on each side.
		if (("Y".equals(mqBean.getStringValue("ALIGNMENT_INDICATOR"))) && (documentType.contains("DBPS")))
			valueMap.put("ASSET_ALLOCATION_TXT", " ");
		else
			valueMap.put("ASSET_ALLOCATION_TXT", " " + DB_ASSET_ALLOCATION_TXT + " ");
		SelectedInvestmentOption.setSelectedInvestment(mqBean, valueMap, presale, documentType);
		InvestmentAndIndirectCompensationInfo.setInvestmentAndIndirectCompensation(mqBean, valueMap, documentType, requestData);


		// The IPS branch needs a non-DB type and a non-blank IPS-ASSIST-OPT; it forces
		// GIO_INFO_PARA1 to N and sets the three bullet keys. Otherwise IPS_VAL is N,
		// GIO_INFO_PARA1 is Y only when both QDIA checks pass, and the bullet keys are not
		// written.
		if ((!documentType.contains("DB"))
				&& (StringUtils.isNotBlank(mqBean
						.getStringValue("IPS-ASSIST-OPT")))) {
			InvestmentPolicyStatementAssistService.investmentPolicyStatementAssistService(mqBean, valueMap, presale, documentType);

			valueMap.put("GIO_INFO_PARA1", "N");
			valueMap.put("IPS_VAL", "Y");
			valueMap.put("FIRST", BULLET_ONE);
			valueMap.put("SECOND", BULLET_TWO);
			valueMap.put("THIRD", BULLET_THREE);

		} else {
			valueMap.put("IPS_VAL", "N");
			if ((DocumentParserRules.isQDIASelected(mqBean))
					&& (DocumentParserRules.isQDIACSSelected(mqBean))) {
				valueMap.put("GIO_INFO_PARA1", "Y");
			} else {
				valueMap.put("GIO_INFO_PARA1", "N");
			}
		}

		// PBAINFO2 uses the same PBA-IND (any case) and non-PR client state test as PBAINFO1.
		if("Y".equalsIgnoreCase(mqBean.getStringValue("PBA-IND"))&& !"PR".equalsIgnoreCase(mqBean.getStringValue("CLNTST"))){
			valueMap.put("PBAINFO2", "<G>Personal Brokerage Account (PBA) </G>- provided by U.S. Bank. Please see the<O> Recordkeeping Agreement </O>for details.");
		}
		else{
			valueMap.put("PBAINFO2", DELETE);
		}	
	}

	/**
	 * Builds the ordered party headings for the costs summary sentence. The first entry is always
	 * a JHRS heading and the last is always UFNC_HEAD_ALIGN or FCE_HEAD, so the list has at least
	 * two entries. Headings in between are added in a fixed order when their amounts or flags
	 * apply. The aligned test uses contains("PS"), which DBPS also satisfies.
	 */
	private static List<String> getPartiesNameList(MessageBean mqBean, LinkedHashMap<String, Object> valueMap, String documentType, SalesPrintRequestData requestData) {
		List<String> parties = new ArrayList<String>();

		if (("Y".equals(mqBean.getStringValue("ALIGNMENT_INDICATOR"))) && (documentType.contains("PS"))) {
			parties.add(JHRS_HEAD_ALIGNMENT);
		} else {
			parties.add(JHRS_HEAD);
		}

		// Each amount is rounded by the formatter and parsed back before summing, so values that
		// round to zero do not count. dbComp sums the four deposit fields and abComp the two asset
		// fields; either one positive adds FRS_HEAD.
		float dbComp = Float.valueOf(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbol(mqBean.getFloatValue("CMFYRG"))) + Float.valueOf(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbol(mqBean.getFloatValue("CMRNRG"))) + Float.valueOf(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbol(mqBean.getFloatValue("CMFYTR"))) + Float.valueOf(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbol(mqBean.getFloatValue("CMRNTR")));
		float abComp = Float.valueOf(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbol(mqBean.getFloatValue("ABCFY"))) + Float.valueOf(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbol(mqBean.getFloatValue("ABCRN")));
		// TPA_DOLLAR_BASED_FEE is read as a string and passed to Float.valueOf before formatting,
		// so it must hold a numeric string.
		float tpaDBFee = Float.parseFloat(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbol(Float.valueOf(mqBean.getStringValue("TPA_DOLLAR_BASED_FEE"))));

		boolean bundContract = DocumentParserRules.isTotalCareProposal(mqBean);
		float mveValue = Float.valueOf(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbol(mqBean.getFloatValue("MVE-CHRG")));
		// The TPA_FPP heading needs aligned PS and isTotalCareProposal false; the MVE heading
		// needs aligned PS and a rounded MVE-CHRG other than zero.
		if ((!bundContract) && (("Y".equals(mqBean.getStringValue("ALIGNMENT_INDICATOR"))) && (documentType.contains("PS")))) {
			parties.add(TPA_FPP_HEAD_ALIGN);
		}
		if ((mveValue != 0.0F) && (("Y".equals(mqBean.getStringValue("ALIGNMENT_INDICATOR"))) && (documentType.contains("PS")))) {
			parties.add(MVE_HEAD_ALIGN);
		}
		if ((dbComp > 0.0F) || (abComp > 0.0F)) {
			parties.add(FRS_HEAD);
		}
		// RIA amounts arrive as BigDecimal and are converted through their string form. A null
		// counts as zero, and either non-zero amount adds RIA_HEAD.
		float riaFeeAssetBased = 0.0f;
		if (mqBean.getBigDecimalValue("RIA_FEES_ASSET_BASED") != null)
			riaFeeAssetBased = Float.parseFloat(mqBean.getBigDecimalValue("RIA_FEES_ASSET_BASED").toString());
		float riaFeeDollarBased = 0.0f;
		if (mqBean.getBigDecimalValue("RIA_FEES_DOLLAR_BASED") != null)
			riaFeeDollarBased = Float.parseFloat(mqBean.getBigDecimalValue("RIA_FEES_DOLLAR_BASED").toString());

		if ((riaFeeAssetBased != 0) || (riaFeeDollarBased != 0)) {
			parties.add(RIA_HEAD);
		}

		// The two selection flags add their headings only for aligned types containing PS.
		if (("Y".equals(mqBean
				.getStringValue("WILSHIRE_321_SELECTION")))
				&& ("Y".equals(mqBean.getStringValue("ALIGNMENT_INDICATOR")))
				&& (documentType.contains("PS"))) {
			parties.add(SERVICE_INDICATOR_HEAD);
		}

		if (("Y".equals(mqBean
				.getStringValue("WILSHIRE_338_SELECTION")))
				&& ("Y".equals(mqBean
						.getStringValue("ALIGNMENT_INDICATOR")))
				&& (documentType.contains("PS"))) {
			parties.add(WILSHIRE_338_INDICATOR_HEAD);
		}

		// TPA_HEAD needs a positive rounded OUT-RF-TPA-REQPCT or a non-zero dollar-based fee; the
		// trustee and PERA headings each need their rounded pinpoint value to be positive.
		if ((Float.valueOf(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbol(mqBean.getFloatValue("OUT-RF-TPA-REQPCT"))) > 0.0F)
				|| (tpaDBFee != 0.0F)) {
			parties.add(TPA_HEAD);
		}

		if ((Float.valueOf(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbol(mqBean.getFloatValue("PINPOINT_TRUSTEE_FEE"))) > 0.0F)) {
			parties.add(TS_HEAD);
		}

		if ((Float.valueOf(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbol(mqBean.getFloatValue("PINPOINT_PERA_PCT"))) > 0.0F)) {
			parties.add(PERA_HEAD);
		}

		// The closing heading is always added: UFNC_HEAD_ALIGN for aligned PS types and FCE_HEAD
		// otherwise.
		if (("Y".equals(mqBean.getStringValue("ALIGNMENT_INDICATOR")))
				&& (documentType.contains("PS"))) {
			parties.add(UFNC_HEAD_ALIGN);
		} else
			parties.add(FCE_HEAD);


		return parties;

	}


	/**
	 * Fills each optional note or writes DELETE for it. Every branch that fills a note raises
	 * additionalNotesAvaliable, and ADDITIONAL_NOTES gets its header text only if at least one
	 * note was filled.
	 */
	private static void setAdditionalNotes(MessageBean mqBean, LinkedHashMap<String, Object> valueMap, String documentType)
	{
		boolean additionalNotesAvaliable = false;
		if ("Y".equals(mqBean.getStringValue("EDTF").trim()))
		{
			valueMap.put("ELECTRONICAL_CONTRIBUTION",ELECTRONICAL_CONTRIBUTION_TEXT);
			additionalNotesAvaliable = true;
		}
		else{
			valueMap.put("ELECTRONICAL_CONTRIBUTION", DELETE);
		}
		if(DocumentParserRules.isPlanAdviceSelected(mqBean)){
			valueMap.put("IPM_PS_ADDITIONAL", IPM_PS_ADDITIONAL_TEXT);
			additionalNotesAvaliable = true;
		}
		else{
			valueMap.put("IPM_PS_ADDITIONAL", DELETE);
		}
		// ONE_TIME_INSTALLATION_FEE must be present, because floatValue is called without a null
		// check. A positive fee is printed with two decimals and a symbol, followed by a period.
		BigDecimal installationFee = mqBean.getBigDecimalValue("ONE_TIME_INSTALLATION_FEE");
		if(installationFee.floatValue()>0){
			StringBuilder installationFeeAdditionalText = new StringBuilder();
			installationFeeAdditionalText.append(ONE_TIME_INSTALLATION_FEE_TEXT)
			.append(" ")
			.append(DocumentParserRules.getFormattedTwoBigDecimalFloatValueWithSymbol(installationFee)
					)
			.append(".");
			valueMap.put("PS_ONE_TIME_INSTALLATION_FEE", installationFeeAdditionalText.toString());
			additionalNotesAvaliable = true;
		}
		else{
			valueMap.put("PS_ONE_TIME_INSTALLATION_FEE", DELETE);
		}

		// MAX_YEAR_PINPOINT is read from the map right after this call, so the call must come
		// first.
		DiscontinuanceAndWithdrawalCharges.discontinueChargesSection(2,false, true, mqBean, valueMap, documentType);
		
		Object year = valueMap.get("MAX_YEAR_PINPOINT");

		// With DISCF Y, the year object is appended as is through StringBuffer.append(Object),
		// which prints its toString, or null if the key is absent.
		if ("Y".equals(mqBean.getStringValue("DISCF").trim()))
		{
			StringBuffer rkaDiscWithdraw = new StringBuffer();
			rkaDiscWithdraw
			.append(DISC_OR_WITHDR_CHARGES_TEXT)
			.append(" ")
			.append(year)
			.append(" ")
			.append("years of the contract.");

			valueMap.put("DISC_OR_WITHDR_CHARGES",rkaDiscWithdraw.toString());
			additionalNotesAvaliable = true;
		}
		else{
			valueMap.put("DISC_OR_WITHDR_CHARGES", DELETE);
		}

		// DMAPDISCSELECTEDIND must be Boolean.TRUE, not the string Y. Aligned PS types still drop
		// the single fund note and do not raise the notes flag.
		if(Boolean.TRUE.equals(mqBean.getValue("DMAPDISCSELECTEDIND"))){
			if (("Y".equals(mqBean.getStringValue("ALIGNMENT_INDICATOR"))) && (documentType.contains("PS"))) {
				valueMap.put("SINGLE_FUND",DELETE);
			}
			else {
				valueMap.put("SINGLE_FUND",SINGLE_FUND_TEXT);
				additionalNotesAvaliable = true;
			}
		}
		else{
			valueMap.put("SINGLE_FUND", DELETE);
		}
		if(DocumentParserRules.isTotalCareProposal(mqBean)){
			valueMap.put("TPA_SERVICE_BY_JH", TPA_SERVICE_BY_JH_TEXT);
			additionalNotesAvaliable = true;
		}
		else{
			valueMap.put("TPA_SERVICE_BY_JH", DELETE);
		}

		
		// Uses the case-sensitive isPbaFlagYes plus a non-PR client state. The participant count
		// is followed by up to three amounts, each only if positive and each prefixed by '; '.
		// Example: a count of 12 with only PBA-XPCTXFPB positive gives the count text, then '; ',
		// that amount and PBA_TBD_VALUE2_TEXT.
		if(isPbaFlagYes(mqBean,valueMap,documentType)&& !"PR".equalsIgnoreCase(mqBean.getStringValue("CLNTST"))){

			StringBuffer pbaValuesText = new StringBuffer();
			pbaValuesText.append(NUMBER_FORMAT_COMMA_SEPARATED.format(mqBean.getIntValue("PBA-XPCTPBPR")) + " " + "participant(s)");
			if( mqBean.getFloatValue("PBA-XPCTANPB") > 0){
				pbaValuesText.append("; " + NUMBER_FORMAT_2.format(mqBean.getFloatValue("PBA-XPCTANPB")) + " " + PBA_TBD_VALUE1_TEXT);	
			}
			if( mqBean.getFloatValue("PBA-XPCTXFPB") > 0){
				pbaValuesText.append("; " + NUMBER_FORMAT_2.format(mqBean.getFloatValue("PBA-XPCTXFPB")) + " " + PBA_TBD_VALUE2_TEXT);			
			}
			if( mqBean.getFloatValue("PBA-XPCTIFPB") > 0){
				pbaValuesText.append("; " + NUMBER_FORMAT_2.format(mqBean.getFloatValue("PBA-XPCTIFPB")) + " " + PBA_TBD_VALUE3_TEXT);
			}
			
			valueMap.put("PBA_TBD_PCPT",pbaValuesText.toString());
			additionalNotesAvaliable = true;
            // DISP_PBA_PP is set together with PBA_TBD_PCPT: an empty string here and DELETE in
            // the else branch.
            valueMap.put("DISP_PBA_PP","");
            
		}
		else{
			valueMap.put("PBA_TBD_PCPT", DELETE);
            valueMap.put("DISP_PBA_PP",DELETE);
		}
		if(DocumentParserRules.isJohnHancockPassiveTrusteeApplicable(mqBean)){
			valueMap.put("PS_ADDL_NOTES_JH_PASSIVE_TRU_SEL", PS_ADDL_NOTES_JH_PASSIVE_TRU_SEL_TEXT);
			additionalNotesAvaliable = true;
		}
		else{
			valueMap.put("PS_ADDL_NOTES_JH_PASSIVE_TRU_SEL", DELETE);
		}
		// The notes header depends only on the flag, so adding a new note without raising the flag
		// would leave ADDITIONAL_NOTES as DELETE even when that note is shown.
		if(additionalNotesAvaliable){
			valueMap.put("ADDITIONAL_NOTES", ADDITIONAL_NOTES_TEXT);
		}
		else{
			valueMap.put("ADDITIONAL_NOTES", DELETE);
		}

	}

	/**
	 * Runs the pinpoint assumptions helper and then setAdditionalNotes on the same map, in that
	 * order.
	 */
	private static void setAssumptionsSectionData(MessageBean mqBean, LinkedHashMap<String, Object> valueMap, String documentType, SalesPrintRequestData requestData){
		Assumption.setPinpointAssumptions(mqBean, valueMap, documentType,requestData);
		setAdditionalNotes(mqBean,valueMap,documentType);
	}
	
	/**
	 * The dollar-based current contract charge arrives as a string and is parsed, so a non-numeric
	 * value throws the declared NumberFormatException. A positive charge sets ASSET_PLUS_DOLLAR
	 * text; zero or less sets an empty string.
	 */
	private static void setEstimatedAnnualPlanCostsSectionData(MessageBean mqBean, LinkedHashMap<String, Object> valueMap, String documentType, SalesPrintRequestData requestData) throws NumberFormatException, DataParsingException{
		String _getDollarBasedCurrentContractLevelChange = SummaryofEstimatedAnnualPlanCosts.getDollarBasedContractLevelChangeCurrent(mqBean);
		float dbContractCharge = Float.parseFloat(_getDollarBasedCurrentContractLevelChange);
		if(dbContractCharge > 0){
			valueMap.put("ASSET_PLUS_DOLLAR", ASSET_PLUS_DOLLAR_TEXT);
		}else{
			valueMap.put("ASSET_PLUS_DOLLAR", "");
		}
		SummaryofEstimatedAnnualPlanCosts.setEstimatedAnnualPlanCostsSectionData(mqBean, valueMap, documentType, requestData);
		// When neither waiver applies, all seven important information keys are DELETE here.
		// Otherwise setImportantInformationSectionData decides each key and can still hide the
		// header if none of its paragraphs applies.
		if(!SummaryofEstimatedAnnualPlanCosts.isAssetBasedWaiverApplicable(mqBean) && !SummaryofEstimatedAnnualPlanCosts.isDollorBasedWaiverApplicable(mqBean)){
			valueMap.put("IMPORTANT_INFO_HEADER", DELETE);
			valueMap.put("IMPORTANT_INFO_1", DELETE);
			valueMap.put("AB_AMOUNT_REDUCES", DELETE);
			valueMap.put("AB_AVG_BAL_GREATER_CONT_ANNIV", DELETE);
			valueMap.put("AB_AMORTIZED_COST", DELETE);
			valueMap.put("DB_AVG_BAL_GREATER_CONT_ANNIV", DELETE);
			valueMap.put("IMPORTANT_INFO_2", DELETE);
		}
		else
			setImportantInformationSectionData(mqBean, valueMap, documentType, requestData);
		
		// With the annual flat fee applicable, ANNUAL_FLAT_DOLLAR_FEE is printed with two decimals
		// and a symbol; the flag key is Y or N in either case.
		if(SummaryofEstimatedAnnualPlanCosts.isAnnuallyFlatDollarFeeApplicable(mqBean))
		{
			valueMap.put("ANNUAL_FLAT_DOLLAR_FEE_FLAG","Y");
			BigDecimal annualFlatDollarFee = mqBean.getBigDecimalValue("ANNUAL_FLAT_DOLLAR_FEE");
			
			valueMap
			.put("ADMIN_FLAT_DOLLAR_VALUE",
					DocumentParserRules.getFormattedTwoBigDecimalFloatValueWithSymbol(annualFlatDollarFee)
							);
		}else{
			valueMap.put("ANNUAL_FLAT_DOLLAR_FEE_FLAG","N");
			valueMap.put("ADMIN_FLAT_DOLLAR_VALUE",DELETE);
		}
		
		// RKF_INDICATOR is read as a float and compared with 2. Only when it equals 2 is
		// RKF_REMOVAL_INDICATOR read, and it must then be non-null. RKF_FEE_PINPOINTT is not
		// written in the else path. The important information method repeats this check with the
		// same keys.
		if ((mqBean.getFloatValue("RKF_INDICATOR") == 2) && (mqBean.getStringValue("RKF_REMOVAL_INDICATOR").equals("Y"))){
			
			valueMap.put("REC_CONTIB_RECV_BY_JH","Y");
			valueMap.put("RKF_FEE_PINPOINTT",NUMBER_FORMAT.format(mqBean.getIntValue("ASSETCHRG-ANNUAL-MIN")));
			
		}else{
			valueMap.put("REC_CONTIB_RECV_BY_JH","N");
		}
		

	}
	//check "Y" in Personal Brokerage Account flag or not.
		private static boolean isPbaFlagYes(MessageBean mqBean,LinkedHashMap<String, Object> valueMap, String documentType){
				// Exact-case Y test, unlike the equalsIgnoreCase PBA tests elsewhere; a null
				// PBA-IND gives false because the literal is the receiver. valueMap and
				// documentType do not affect the result.
				return (("Y").equals(mqBean.getStringValue("PBA-IND")))?true:false;	
					
		}
	
	/**
	 * Builds up to five information paragraphs and shows the header and the two framing texts only
	 * if at least one applies. The waiver limit is read back from valueMap after a
	 * SupplementalInformationGuideChargeAndFeesRules table conversion, so that conversion must run
	 * first.
	 */
	private static void setImportantInformationSectionData(MessageBean mqBean, LinkedHashMap<String, Object> valueMap, String documentType, SalesPrintRequestData requestData){
		boolean impInfoSectionRequired = false;
		String bacWwaiverLimit = "";
		// BAC_WAIVER_LEVEL_CHANGE N (any case) uses table 1 and picks the above- or below-average
		// limit by whether BAC_PRFEECD is AC2. Any other value uses table 2 and always the
		// above-average limit.
		if(("N").equalsIgnoreCase(mqBean.getStringValue("BAC_WAIVER_LEVEL_CHANGE"))){
			SupplementalInformationGuideChargeAndFeesRules.convertBacTable1Data(mqBean, valueMap);
			String preferenceCde = mqBean.getStringValue("BAC_PRFEECD");
			if(("AC2").equals(preferenceCde)){
				bacWwaiverLimit = (String)valueMap.get("SIG_BAAC_ABOVE_AVG_WL");
			}
			else{
				bacWwaiverLimit = (String)valueMap.get("SIG_BAAC_BELOW_AVG_WL");
			}
		}
		else{
			SupplementalInformationGuideChargeAndFeesRules.convertBacTable2Data(mqBean, valueMap);
			bacWwaiverLimit = (String)valueMap.get("SIG_BAAC_ABOVE_AVG_WL");
		}
		
		float bacRate = DocumentParserRules.getPinPointBaseAssetCharge(mqBean); 
		// The base asset charge paragraph needs a non-zero rate and either a non-zero
		// REDUC-THRESHOLD or a SPEC-PRICED-CNT-FLAG other than Y. Example: rate 0.25, threshold 0
		// and flag N show it; the same rate and threshold with flag Y hide it.
		if((bacRate != 0)&&((mqBean.getIntValue("REDUC-THRESHOLD") != 0) || !(("Y").equalsIgnoreCase(mqBean.getStringValue("SPEC-PRICED-CNT-FLAG"))))){
			
			valueMap.put("AB_AMOUNT_REDUCES", DataFormatter.replaceTokensInString(EAPC_BAC_TEXT, 
					DataFormatterRules.getFormattedRoundFloatValueWithSymbol(bacRate),
					bacWwaiverLimit));
			impInfoSectionRequired = true;
		}
		else{
			valueMap.put("AB_AMOUNT_REDUCES", DELETE);
		}
		
		float pptFee=ChargesAndFees.getPFCharges(mqBean);
		
		// ACP is matched on the trimmed PFTYP; with a positive participant fee, the text is filled
		// with the fee and PFW-THRESH.
		if (StringUtils.equals(mqBean.getStringValue("PFTYP").trim(), "ACP")&& (pptFee > 0)){
			valueMap.put("AB_AVG_BAL_GREATER_CONT_ANNIV",
			DataFormatter.replaceTokensInString(EAPC_ACP_TEXT , DataFormatterRules.getFormattedRoundFloatValueWithSymbol(pptFee),NUMBER_FORMAT.format(mqBean.getIntValue("PFW-THRESH"))));
			impInfoSectionRequired=true;	
	    } else {
			valueMap.put("AB_AVG_BAL_GREATER_CONT_ANNIV",DELETE);	
		}
		
		// The MVE paragraph needs MVEIND Y and a positive MVE-CHRG; it is filled with the charge
		// and MVE-RECYR as a year count.
		if(StringUtils.equals(mqBean.getStringValue("MVEIND"),"Y") && mqBean.getFloatValue("MVE-CHRG")> 0 ){
			float mveRate = 0;
			mveRate = mqBean.getFloatValue("MVE-CHRG");
			int mveYears = 0;
			mveYears = mqBean.getIntValue("MVE-RECYR");
			valueMap.put("AB_AMORTIZED_COST",DataFormatter.replaceTokensInString(EAPC_MVE_TEXT, DataFormatterRules.getFormattedRoundFloatValueWithSymbol(mveRate),String.valueOf(mveYears)));
			impInfoSectionRequired = true;
		}
		else{
			valueMap.put("AB_AMORTIZED_COST",DELETE);
		}
		
		// MPF is matched ignoring case but without trimming. The annual fee is divided by 12 for
		// the monthly figure: a fee of 60.0 prints as 5.0 through DOLLAR_FORMAT_WITH_2_DECIMAL.
		if(StringUtils.equalsIgnoreCase(mqBean.getStringValue("PFTYP"), "MPF") && (pptFee > 0)){
			valueMap.put("DB_AVG_BAL_GREATER_CONT_ANNIV",DataFormatter.replaceTokensInString(EAPC_MPF_TEXT,DOLLAR_FORMAT_WITH_2_DECIMAL.format(pptFee / 12),NUMBER_FORMAT.format(mqBean.getIntValue("PFW-THRESH"))));
			impInfoSectionRequired = true;
		}
		else{
			valueMap.put("DB_AVG_BAL_GREATER_CONT_ANNIV",DELETE);
		}
		
		if ((mqBean.getFloatValue("RKF_INDICATOR") == 2) && (mqBean.getStringValue("RKF_REMOVAL_INDICATOR").equals("Y"))){

			valueMap.put("REC_CONTIB_RECV_BY_JH","Y");
			valueMap.put("RKF_FEE_PINPOINTT",NUMBER_FORMAT.format(mqBean.getIntValue("ASSETCHRG-ANNUAL-MIN")));
			impInfoSectionRequired = true;
			
		}else{
			valueMap.put("REC_CONTIB_RECV_BY_JH","N");
		}
		
		// The header and both framing texts go together, shown or DELETE as a group.
		if(impInfoSectionRequired){
			valueMap.put("IMPORTANT_INFO_HEADER", IMPORTANT_INFO_HEADER_TEXT);
			valueMap.put("IMPORTANT_INFO_1", IMPORTANT_INFO_1_TEXT) ;
			valueMap.put("IMPORTANT_INFO_2", IMPORTANT_INFO_2_TEXT) ;
		}
		else{
			valueMap.put("IMPORTANT_INFO_HEADER", DELETE);
			valueMap.put("IMPORTANT_INFO_1", DELETE) ;
			valueMap.put("IMPORTANT_INFO_2", DELETE) ;
		}
	
		
	}
	
	/**
	 * Joins the party headings into one sentence after JH_PARTIES_NAME_LIST1 and a space. Only
	 * non-detail requests show PARTIES_NAME_LIST; detail requests get DELETE. The assumptions and
	 * estimated cost sections are filled afterwards on the same map.
	 */
	private static void setSummaryOfEstimatedAnnualPlanCostsScreenData(MessageBean mqBean, LinkedHashMap<String, Object> valueMap, String documentType, SalesPrintRequestData requestData) throws DataParsingException{
		List<String> partiesList = getPartiesNameList(mqBean, valueMap, documentType, requestData);
		StringBuffer jhPartiesText = new StringBuffer();
		jhPartiesText.append(JH_PARTIES_NAME_LIST1 +" ");
		// Two headings are joined with ' and '. Longer lists put ', ' between items and ' and '
		// before the last. Example: headings A, B, C, D give 'A, B, C and D'.
		if(partiesList.size()==2){
			jhPartiesText.append(partiesList.get(0)).append(" and ").append(partiesList.get(1));
		}else{
			for(int i=0; i<partiesList.size(); i++){
				if(i>0){
					if(i==(partiesList.size()-1)){
						jhPartiesText.append(" and ");
					}else{
						jhPartiesText.append(", ");
					}
				}
				jhPartiesText.append(partiesList.get(i));
			}
		}
		if(!requestData.isProposalSummaryDetail()){
			valueMap.put("PARTIES_NAME_LIST", jhPartiesText.toString());
		}else{
			valueMap.put("PARTIES_NAME_LIST", DELETE);
		}
		
		setAssumptionsSectionData(mqBean,valueMap,documentType,requestData);
		setEstimatedAnnualPlanCostsSectionData(mqBean,valueMap,documentType,requestData);
			
			
	}
	
	/**
	 * Fills the investment option keys: average expense ratio, fund class, SSF rate sentence,
	 * pre-refresh text, expense ratio wording and DMAP discount text.
	 */
	private static void setSelectedInvestmentOptionsScreenData(MessageBean mqBean, LinkedHashMap<String, Object> valueMap, SalesPrintRequestData requestData) throws DataParsingException{
		
        String clsname= mqBean.getStringValue("FUND_CLASS_LONG_NAME");
        setInvestmentOptionsTableData(mqBean,valueMap,requestData);
        valueMap.put("FUND_CLASS",clsname);
        
        if(("N").equals(mqBean.getStringValue("ALIGNMENT_INDICATOR"))){
        	// For ALIGNMENT_INDICATOR N, a fund class name whose last character is not 1 gets the
        	// SSF_RATE sentence, with CHRGPCNT to three decimals and a leading space; a name
        	// ending in 1, or any other alignment value, gets an empty string.
        	// FUND_CLASS_LONG_NAME must be non-null and non-empty for substring.
        	if(!"1".equals(clsname.substring(clsname.length() -1))){
        		float ssfValue = mqBean.getFloatValue("CHRGPCNT");
        		valueMap.put("SSF_RATE", " "+ DataFormatter.replaceTokensInString(PINPOINT_SSF_RATE_TEXT, DocumentParserRules.getFormattedThreeDecimalFloatValue(ssfValue)));
        	}else{
        		valueMap.put("SSF_RATE", "");
        	}
        }else{
            valueMap.put("SSF_RATE", "");
        }
        
        // SIO_TEXT combines CLSNAME with the EFF_DATE already stored in valueMap; the cast
        // requires that entry to be a String or absent.
        if("Y".equals(mqBean.getStringValue("IS_AMC_DATE_VALUE"))){
        	valueMap.put("SIO_TEXT", DataFormatter.replaceTokensInString(SIO_PRE_REFRESH, mqBean.getStringValue("CLSNAME"),(String)valueMap.get("EFF_DATE")));
        }else{
            valueMap.put("SIO_TEXT", DELETE);
        }
                
        // ALIGNMENT_INDICATOR N gets the single average expense ratio text. Any other value
        // chooses a fixed text when the boolean indicator is Boolean.TRUE, and otherwise a
        // token-filled text with italic tags.
        if(("N").equals(mqBean.getStringValue("ALIGNMENT_INDICATOR"))){
        	valueMap.put("SIO_AER_TXT", SIO_AVERAGE_EXPENSE_RATIO_TXT);
        }else{
            if (Boolean.TRUE.equals(mqBean.getValue("MERRILL_LYNCH_INDICATOR")))
            	valueMap.put("SIO_AER_TXT", SIO_MULTIPLE_FUND_AER_TXT_MERRILL_LYNCH);
            else   
            	valueMap.put("SIO_AER_TXT", DataFormatter.replaceTokensInString(SIO_MULTIPLE_FUND_AER_TXT, ITALIC_FONT_ARIAL_START_TAG, ITALIC_FONT_ARIAL_END_TAG));
        }
        
        // The percentage is appended with StringBuffer.append(float), so it prints in
        // Float.toString form, for example 1.0 as 1.0, with no fixed decimals. The text is always
        // built but stored only when the discount is selected; otherwise the key is an empty
        // string.
        StringBuffer dmapDiscAndText = new StringBuffer();
        dmapDiscAndText.append(DMAP_DISC_AND_TEXT_PINPOINT_TEXT1);
        dmapDiscAndText.append(DocumentParserRules.getDMAPDiscountCreditPercentage(mqBean));
        dmapDiscAndText.append(" " + DMAP_DISC_AND_TEXT_PINPOINT_TEXT2 +" ");
        if(DocumentParserRules.isDMAPDiscountSelected(mqBean)){
        	valueMap.put("DMAP_DISC_AND_TEXT_PINPOINT", dmapDiscAndText.toString());
        }
        else{
        	valueMap.put("DMAP_DISC_AND_TEXT_PINPOINT", "");
        }

	}
	
	/**
	 * AER_TXT is always the pre-alignment text. Avg_Exp_Ratio_Val is read from the map as a
	 * String, so any other type fails the cast; a missing value stays 0. The value is parsed,
	 * passed to roundFloat with precision 3, and stored with its symbol under AVG_EXP_RATIO.
	 */
	private static void setInvestmentOptionsTableData(MessageBean mqBean, LinkedHashMap<String, Object> valueMap, SalesPrintRequestData requestData) throws DataParsingException{
		Float avgExpRatio = 0.0f;
		
		valueMap.put("AER_TXT", PRE_ALIGNMENT_AER_TEXT);

		if((String) valueMap.get("Avg_Exp_Ratio_Val") != null){
				avgExpRatio = Float.valueOf((String)valueMap.get("Avg_Exp_Ratio_Val"));
		}
		avgExpRatio = DocumentParserRules.roundFloat(avgExpRatio,3);
		valueMap.put(InvestmentAndIndirectCompensationInfo.AVG_EXP_RATIO,
				DataFormatterRules.getFormattedRoundFloatValueWithSymbol(
						avgExpRatio));
		logger.debug("Method setInvestmentAndIndirectCompensation - Exit");

	}

	
	/**
	 * Fills the supplemental information keys: fund cost and recordkeeping texts, discontinuance
	 * and compensation data, TPA and MVE flags, and RIA and FAS fee lines. It then sets the
	 * section flags and finishes with the footnotes.
	 */
	private static void setSupplementalInformationScreenData(MessageBean mqBean, LinkedHashMap<String, Object> valueMap, String documentType, SalesPrintRequestData requestData) throws NumberFormatException, DataParsingException{
		// The asset-based amount after waiver arrives as a string and becomes a BigDecimal.
		// compareTo ignores scale, so a value such as 0.00 still counts as zero below.
		BigDecimal jhrpsAssetBasedCurrent = new BigDecimal(DetailsOfEstimatedAnnualPlanCosts.getJHRPSAssetBasedAfterWaiver(mqBean, valueMap));
		boolean isDBWaiverApplicable = SummaryofEstimatedAnnualPlanCosts.isDollorBasedWaiverApplicable(mqBean);
		boolean showRiaFeeSectionAvaliable = false;
		boolean showFASFee = false;
		// Aligned proposals show the underlying fund cost text only when both JHI_TDF_FLAG and
		// SVP_FLAG are Boolean.FALSE; a missing flag is not FALSE and therefore hides the text.
		if ("Y".equals(mqBean.getStringValue("ALIGNMENT_INDICATOR"))) {
			if (Boolean.FALSE.equals(mqBean.getValue("JHI_TDF_FLAG")) && Boolean.FALSE.equals(mqBean.getValue("SVP_FLAG"))){
				valueMap.put("FCE_HD", BOLD_START_10_TAG_ARIAL+"Underlying Fund Net Cost" + BOLD_END_10_TAG_ARIAL);
                valueMap.put("FCE_TXT", DataFormatter.replaceTokensInString(ALIGNMENT_FUND_COMPANY_EXP_TXT_PS, ITALIC_FONT9_ARIAL_START_TAG,ITALIC_FONT9_ARIAL_END_TAG));			
            }
            else{
            	valueMap.put("FCE_HD", DELETE);
            	valueMap.put("FCE_TXT", DELETE);
            }
		}
		else{
			valueMap.put("FCE_HD", BOLD_START_10_TAG_ARIAL+"Fund Company Expenses" + BOLD_END_10_TAG_ARIAL);
            valueMap.put("FCE_TXT", DataFormatter.replaceTokensInString(FUND_COMPANY_EXP_TXT_PS,ITALIC_FONT9_ARIAL_START_TAG, ITALIC_FONT9_ARIAL_END_TAG));
		}
		
		// Aligned proposals use POST_RKA_TXT only when the asset-based amount is zero and no
		// dollar waiver applies, and the conditional text otherwise. Both branches write DELETE
		// for the NON_RKA keys.
		if ("Y".equals(mqBean.getStringValue("ALIGNMENT_INDICATOR"))) {
			valueMap.put("RKA_HD", POST_RKA_HD);
            if ((jhrpsAssetBasedCurrent.compareTo(BigDecimal.ZERO) == 0) && !(isDBWaiverApplicable))
            	valueMap.put("RKA_TXT", POST_RKA_TXT);
            else
            	valueMap.put("RKA_TXT", POST_RKA_TXT_CNDT);
            valueMap.put("NON_RKA_HD", DELETE);
            valueMap.put("NON_RKA_TXT", DELETE);
		}
		else{
			valueMap.put("RKA_HD", PRE_PS_HD);
        	valueMap.put("RKA_TXT", PRE_RKA_TXT);
            valueMap.put("NON_RKA_HD", DELETE);
            valueMap.put("NON_RKA_TXT", DELETE);
		}
		
		// Discontinuance data comes before compensation, and the TPA and MVE flags are set after
		// both.
		setDiscAndWithChargesSectionData(mqBean,valueMap,documentType,requestData);
		
		setCompensationSectionData(mqBean, valueMap,documentType,requestData);
		
		if (("Y".equals(mqBean.getStringValue("ALIGNMENT_INDICATOR"))) && (documentType.contains("PS"))) {
			setTpaAndMveSection(mqBean, valueMap);
		}
		else{
			valueMap.put("TPA_FPP_SECTION_ALIGN", "N");
			valueMap.put("MVE_SECTION_ALIGN", "N");
		}
		
		// The RIA and FAS lines are built only for aligned types containing PS. Each BigDecimal
		// input is null-checked and defaults to 0. Any non-zero value fills its line and raises
		// one of the two flags; a zero value writes DELETE.
		if (("Y".equals(mqBean.getStringValue("ALIGNMENT_INDICATOR"))) && (documentType.contains("PS"))) {
			float riaAssetBasedFee = Float.valueOf(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbol(mqBean.getFloatValue("OUT-RF-RIA-REQPCT")));
			float riaBpsMaxRate = 0.0f;
            if (mqBean.getBigDecimalValue("RIA_FEE_BPS_MAX_RATE") != null)
                    riaBpsMaxRate = Float.parseFloat(mqBean.getBigDecimalValue("RIA_FEE_BPS_MAX_RATE").toString());
            float riaBpsMaxAmount = 0.0f;
            if (mqBean.getBigDecimalValue("RIA_FEE_BPS_MAX_AMOUNT") != null)
                    riaBpsMaxAmount = Float.parseFloat(mqBean.getBigDecimalValue("RIA_FEE_BPS_MAX_AMOUNT").toString());
            float riaBpsMinRate = 0.0f;
            if (mqBean.getBigDecimalValue("RIA_FEE_BPS_MIN_RATE") != null)
                    riaBpsMinRate = Float.parseFloat(mqBean.getBigDecimalValue("RIA_FEE_BPS_MIN_RATE").toString());
            float riaBpsMonthlyMinAmount = 0.0f;
            if (mqBean.getBigDecimalValue("RIA_FEE_BPS_MIN_MONTHLY_AMOUNT") != null)
                    riaBpsMonthlyMinAmount = Float.parseFloat(mqBean.getBigDecimalValue("RIA_FEE_BPS_MIN_MONTHLY_AMOUNT").toString());
            float fasFeeAssetBased = 0.0f;
            if (mqBean.getBigDecimalValue("COFID_FEE_BPS_MIN_RATE") != null)
            	fasFeeAssetBased = Float.parseFloat(mqBean.getBigDecimalValue("COFID_FEE_BPS_MIN_RATE").toString());
            float fasMonthlyMinFee = 0.0f;
            if (mqBean.getBigDecimalValue("COFID_FEE_BPS_MIN_MONTHLY_AMOUNT") != null)
            	fasMonthlyMinFee = Float.parseFloat(mqBean.getBigDecimalValue("COFID_FEE_BPS_MIN_MONTHLY_AMOUNT").toString());
            float fasFeeDollarBased = 0.0f;
            if (mqBean.getBigDecimalValue("COFID_FLAT_FEE_PRORATA_CONVERTED") != null)
            	fasFeeDollarBased = Float.parseFloat(mqBean.getBigDecimalValue("COFID_FLAT_FEE_PRORATA_CONVERTED").toString());
            float fasProrataFlatFee = 0.0f;
            if (mqBean.getBigDecimalValue("COFID_FLAT_FEE_PRORATA") != null)
            	fasProrataFlatFee = Float.parseFloat(mqBean.getBigDecimalValue("COFID_FLAT_FEE_PRORATA").toString());
            float riaFeeAcBlended = 0.0f;
            if (mqBean.getBigDecimalValue("RIA_FEE_AC_BLEND") != null)
                    riaFeeAcBlended = Float.parseFloat(mqBean.getBigDecimalValue("RIA_FEE_AC_BLEND").toString());
            float riaFeeAcTiered = 0.0f;
            if (mqBean.getBigDecimalValue("RIA_FEE_AC_TIERED") != null)
                    riaFeeAcTiered = Float.parseFloat(mqBean.getBigDecimalValue("RIA_FEE_AC_TIERED").toString());
            float riaFlatFeeHead = 0.0f;
            if (mqBean.getBigDecimalValue("RIA_FLAT_FEE_PRE_HEAD") != null)
                    riaFlatFeeHead = Float.parseFloat(mqBean.getBigDecimalValue("RIA_FLAT_FEE_PRE_HEAD").toString());
            float riaFlatFeeProrataConv = 0.0f;
            if (mqBean.getBigDecimalValue("RIA_FLAT_FEE_PRORATA_CONVERTED") != null)
            	riaFlatFeeProrataConv = Float.parseFloat(mqBean.getBigDecimalValue("RIA_FLAT_FEE_PRORATA_CONVERTED").toString());
            float riaFlatFeeProrata = 0.0f;
            if (mqBean.getBigDecimalValue("RIA_FLAT_FEE_PRORATA") != null)
            	riaFlatFeeProrata = Float.parseFloat(mqBean.getBigDecimalValue("RIA_FLAT_FEE_PRORATA").toString());
            
            // The boolean indicator selects the alternative heading, body and the two extra texts;
            // the block after the lines may still clear those extra texts.
            if(Boolean.TRUE.equals(mqBean.getValue("MERRILL_LYNCH_INDICATOR"))){
            	valueMap.put("RIA_HD", BOLD_START_10_TAG_ARIAL+RIA_ML_HD_TXT+BOLD_END_10_TAG_ARIAL);
                valueMap.put("RIA_TXT", DataFormatter.replaceTokensInString(RIA_ML_TXT_PS, ITALIC_FONT9_ARIAL_START_TAG, ITALIC_FONT9_ARIAL_END_TAG));
                valueMap.put("ML_EPS_TXT", ML_EPS_TXT_CONTENT);
                valueMap.put("ML_FAS_TXT", ML_FAS_TXT_CONTENT);
            }
            else{
            	valueMap.put("RIA_HD", BOLD_START_10_TAG_ARIAL+RIA_HD_TXT+BOLD_END_10_TAG_ARIAL);
                valueMap.put("RIA_TXT", DataFormatter.replaceTokensInString(RIA_TXT_PS, ITALIC_FONT9_ARIAL_START_TAG, ITALIC_FONT9_ARIAL_END_TAG));
                valueMap.put("ML_EPS_TXT", DELETE);
                valueMap.put("ML_FAS_TXT", DELETE);
            }	
            
            if(riaAssetBasedFee == 0){
            	valueMap.put("ASSET_TXT", DELETE);
            }
            else{
            	valueMap.put("ASSET_TXT", RIA_ASSET_TXT +" "+ DataFormatterRules.getFormattedRoundFloatValueWithSymbol(riaAssetBasedFee)+".");
            	showRiaFeeSectionAvaliable = true;
            }
            
            // The annual line pairs the maximum rate with the maximum amount, but only the rate
            // decides visibility, so a zero rate hides the line even when an amount exists.
            if(riaBpsMaxRate == 0){
            	valueMap.put("ANNUAL_TXT", DELETE);
            }
            else{
            	valueMap.put("ANNUAL_TXT", RIA_ASSET_TXT +" "+ DataFormatterRules.getFormattedRoundFloatValueWithSymbol(riaBpsMaxRate)+" "+RIA_ANNUAL_TXT+" "+
            			DOLLAR_FORMAT_WITH_2_DECIMAL.format(riaBpsMaxAmount) + ".");
            	showRiaFeeSectionAvaliable = true;
            }
            if(riaBpsMinRate == 0){
            	valueMap.put("MONTHLY_MIN_TXT", DELETE);
            }
            else{
            	valueMap.put("MONTHLY_MIN_TXT", RIA_ASSET_TXT +" "+ DataFormatterRules.getFormattedRoundFloatValueWithSymbol(riaBpsMinRate)+"," +" "+
                        RIA_MONTHLY_MIN_TXT+" "+DOLLAR_FORMAT_WITH_2_DECIMAL.format(riaBpsMonthlyMinAmount)+".");
            	showRiaFeeSectionAvaliable = true;
            }
            // The FAS lines raise showFASFee instead of showRiaFeeSectionAvaliable, so the two
            // extra texts can be hidden separately later.
            if(fasFeeAssetBased == 0){
            	valueMap.put("FAS_MONTHLY_MIN_TXT", DELETE);
            }
            else{
            	valueMap.put("FAS_MONTHLY_MIN_TXT", RIA_ASSET_TXT +" "+ DataFormatterRules.getFormattedRoundFloatValueWithSymbol(fasFeeAssetBased)+"," +" "+
                        RIA_MONTHLY_MIN_TXT+" "+DOLLAR_FORMAT_WITH_2_DECIMAL.format(fasMonthlyMinFee)+".");
            	showFASFee = true;
            }
            if(fasFeeDollarBased == 0){
            	valueMap.put("FAS_PRORATA_FEE_TXT", DELETE);
            }
            else{
            	valueMap.put("FAS_PRORATA_FEE_TXT", RIA_PRE_PRORATA_TXT +" "+ DOLLAR_FORMAT_WITH_2_DECIMAL.format(fasFeeDollarBased)+" "+ PER_PARTICIPANT +
            			" "+ RIA_NEXT_PRORATA_TXT +" "+DOLLAR_FORMAT_WITH_2_DECIMAL.format(fasProrataFlatFee)+" "+ RIA_POST_PRORATA_TXT +"."); 		
            	showFASFee = true;
            }
            if(riaFeeAcBlended == 0){
            	valueMap.put("BLENDED_TXT", DELETE);
            }
            else{
            	valueMap.put("BLENDED_TXT", RIA_BLENDED_TXT +" "+DataFormatterRules.getFormattedRoundFloatValueWithSymbol(riaFeeAcBlended)+".");
            	showRiaFeeSectionAvaliable = true;
            }
            if(riaFeeAcTiered == 0){
            	valueMap.put("TIERED_TXT", DELETE);
            }
            else{
            	valueMap.put("TIERED_TXT", RIA_TIERED_TXT +" "+ DataFormatterRules.getFormattedRoundFloatValueWithSymbol(riaFeeAcTiered)+".");
            	showRiaFeeSectionAvaliable = true;
            }
            if(riaFlatFeeHead == 0){
            	valueMap.put("PARTICIPANT_FEE_TXT", DELETE);
            }
            else{
            	valueMap.put("PARTICIPANT_FEE_TXT",	RIA_PARTICIPANT_TXT +" "+DOLLAR_FORMAT_WITH_2_DECIMAL.format(riaFlatFeeHead)+".");
            	showRiaFeeSectionAvaliable = true;
            }
            // The prorata line prints the converted per-participant amount and the prorata amount
            // in one sentence; only the converted value decides visibility.
            if(riaFlatFeeProrataConv!=0){
            	valueMap.put("PRORATA_FEE_TXT", RIA_PRE_PRORATA_TXT +" "+ DOLLAR_FORMAT_WITH_2_DECIMAL.format(riaFlatFeeProrataConv)+" "+ PER_PARTICIPANT
    			+ " "+ RIA_NEXT_PRORATA_TXT +" "+DOLLAR_FORMAT_WITH_2_DECIMAL.format(riaFlatFeeProrata)+" "+ RIA_POST_PRORATA_TXT +".");
            	showRiaFeeSectionAvaliable = true;
            }
            else{
            	valueMap.put("PRORATA_FEE_TXT", DELETE);
            }
            
        }
		else{
            // Outside aligned PS types only RIA_HD and RIA_TXT are cleared and the other line keys
            // are not written. Both flags stay false, so SHOW_RIA_FEE_SECTION becomes N.
            valueMap.put("RIA_HD",DELETE);
            valueMap.put("RIA_TXT",DELETE);
        }
		
		if(!showRiaFeeSectionAvaliable && !showFASFee)
			valueMap.put("SHOW_RIA_FEE_SECTION", "N");
		else{
			valueMap.put("SHOW_RIA_FEE_SECTION", "Y");
		}
			
		// With the indicator TRUE, each extra text is cleared when its own flag stayed false,
		// overriding what the earlier branch wrote.
		if(Boolean.TRUE.equals(mqBean.getValue("MERRILL_LYNCH_INDICATOR"))){
			if( !showRiaFeeSectionAvaliable)
			valueMap.put("ML_EPS_TXT", DELETE);
			if( !showFASFee)
			valueMap.put("ML_FAS_TXT", DELETE);
		}
		
		if(DocumentParserRules.isPlanAdviceSelected(mqBean))
		{
			valueMap.put("IPM_SERVICE_FLAG", "Y");
		}else{
			valueMap.put("IPM_SERVICE_FLAG", "N");
		}
		
		if(DocumentParserRules.isJohnHancockPassiveTrusteeApplicable(mqBean))
		{
			valueMap.put("JH_PASSIVE_TRUSTEE_FLG", "Y");
		}else{
			valueMap.put("JH_PASSIVE_TRUSTEE_FLG", "N");
		}
		
		// PERA_SECTION tests the raw PINPOINT_PERA_PCT, not the rounded value used for the PERA
		// party heading.
		valueMap.put("PERA_SECTION",(mqBean.getFloatValue("PINPOINT_PERA_PCT") >0) ?"Y":"N");
		setFootnoteSectionData(mqBean,valueMap,documentType,requestData);
	}
	
	/**
	 * Sets two Y/N flags: Y when the TPA forum compensation assumption or MVE-CHRG is non-zero, N
	 * otherwise.
	 */
	private static void setTpaAndMveSection(MessageBean mqBean, LinkedHashMap<String, Object> valueMap)
	{
		float tpaFppPct = DocumentParserRules.getTPAForumCompAssumption(mqBean);
		float mveCharge = mqBean.getFloatValue("MVE-CHRG");

		valueMap.put("TPA_FPP_SECTION_ALIGN", (tpaFppPct !=0.0 )?"Y":"N");
		valueMap.put("MVE_SECTION_ALIGN", (mveCharge !=0.0)?"Y":"N");
	}

	private static void setFootnoteSectionData(MessageBean mqBean, LinkedHashMap<String, Object> valueMap, String documentType, SalesPrintRequestData requestData) throws DataParsingException{
		// The GIFL fee footnote is shown when GTW-PRFEACD is GTW (any case), or when GTWIND is V
		// and AVGT_RANSFER_AMOUNT is at least 10000; all other cases get DELETE. Example: GTWIND V
		// with 12000 shows it, while GTWIND V with 9000 hides it.
		if (!"GTW".equalsIgnoreCase(mqBean.getStringValue("GTW-PRFEACD"))
				&& (!("V").equals(mqBean.getStringValue("GTWIND"))
					|| !((mqBean.getFloatValue("AVGT_RANSFER_AMOUNT")) >= 10000))) {
			valueMap.put("FN_GIFL_FEE_RATE", DELETE);
		}

		else {
			StringBuffer giflInfo = new StringBuffer();
			giflInfo.append("Guaranteed Income for Life Select: If selected for the contract, an annualized fee of ");
			giflInfo.append(DocumentParserRules
					.getFormattedTwoDecimalFloatValue(mqBean
							.getFloatValue("GIFL-FEE-RATE")));
			giflInfo.append(" is applicable to those participants electing the feature.");
			valueMap.put("FN_GIFL_FEE_RATE", giflInfo.toString());
		}

		// A positive TPA-LSU-FEE fills the pinpoint footnote token with a two-decimal dollar
		// amount.
		float tpaLoan = mqBean.getFloatValue("TPA-LSU-FEE");
		if(tpaLoan > 0){
			valueMap.put("TPA_SLS", DataFormatter.replaceTokensInString(TPAL_FOOT_PINPOINT, DOLLAR_FORMAT_WITH_2_DECIMAL.format(tpaLoan)));
		}
		else{
			valueMap.put("TPA_SLS", DELETE);
		}
		// A positive price credit fills JHRPS_REFLECT with a three-decimal value and sets
		// ASSUMPTIONS_SHOWN to an empty string; otherwise both are DELETE.
		float priceCredit = DocumentParserRules.getPriceCreditsToParticipant(mqBean);
		if(priceCredit > 0){
			valueMap.put("ASSUMPTIONS_SHOWN", "");
			valueMap.put("JHRPS_REFLECT", DataFormatter.replaceTokensInString(JHRPS_REFLECT_TEXT, DocumentParserRules.getFormattedThreeDecimalFloatValue(priceCredit)));
		}
		else{
			valueMap.put("ASSUMPTIONS_SHOWN", DELETE);
			valueMap.put("JHRPS_REFLECT", DELETE);
		}
		
		float dmapDiscountCredit = DocumentParserRules.getDMAPDiscountCreditPercentage(mqBean);
		if(dmapDiscountCredit > 0){
			valueMap.put("DMAP_CREDITS", DataFormatter.replaceTokensInString(DMAP_CREDITS_TEXT, DocumentParserRules.getFormattedThreeDecimalFloatValue(dmapDiscountCredit)));
		}
		else{
			valueMap.put("DMAP_CREDITS", DELETE);
		}
		
		// The pinpoint credit is rounded through the formatter and parsed back, so a value that
		// rounds to zero skips the whole block and both credit keys become DELETE.
		float dmapPinPointCredit = Float.valueOf(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbol(mqBean.getFloatValue("PIN_POINT_CREDITS_TO_PARTICIPANT")));
		if(dmapPinPointCredit > 0){
			StringBuffer pinpointCP = new StringBuffer();
            // The footnote marker is ³ when PBA-IND is exactly Y and the client state is not PR,
            // and ² otherwise, keeping it after the PBA footnote when that one exists.
            if(StringUtils.equals(mqBean.getStringValue("PBA-IND"),"Y")&& !"PR".equalsIgnoreCase(mqBean.getStringValue("CLNTST"))){
                pinpointCP.append("³" + " " + NON_ITALIC_FONT8_START_TAG_ARIAL_NARROW + DMAP_PINPOINT_CREDITS_TEXT1 + NON_END_FONT8_ITALIC_TAG_ARIAL_NARROW);
            }else{
                pinpointCP.append("²" + " " + NON_ITALIC_FONT8_START_TAG_ARIAL_NARROW + DMAP_PINPOINT_CREDITS_TEXT1 + NON_END_FONT8_ITALIC_TAG_ARIAL_NARROW);
            }
            pinpointCP = pinpointCP.append(" " + NON_ITALIC_FONT8_START_TAG_ARIAL_NARROW + DataFormatterRules.getFormattedRoundFloatValueWithSymbol(dmapPinPointCredit) + NON_END_FONT8_ITALIC_TAG_ARIAL_NARROW);
            pinpointCP.append(" " + NON_ITALIC_FONT8_START_TAG_ARIAL_NARROW + DMAP_PINPOINT_CREDITS_TEXT2 + NON_END_FONT8_ITALIC_TAG_ARIAL_NARROW);
            
            if(dmapPinPointCredit == 0.0){
            	 if ((("Y").equals(mqBean.getStringValue("PIN_POINT_EMBED_PROPOSAL")))&&(("N").equals(mqBean.getStringValue("ALIGNMENT_INDICATOR"))))	{
            		 valueMap.put("DMAP_PINPOINT_CREDITS1", pinpointCP.toString());
            		 valueMap.put("DMAP_PINPOINT_CREDITS2", PRE_DMAP_PINPOINT_CREDITS_TEXT);
            		 valueMap.put("DMAP_PINPOINT_CREDITS", DELETE);
            		 valueMap.put("DMAP_PINPOINT_CREDITS3", "");
            	 }else{
            	        valueMap.put("DMAP_PINPOINT_CREDITS", pinpointCP.toString());
            	        valueMap.put("DMAP_PINPOINT_CREDITS1", DELETE);
            	 }
            }
            else{
            	// With a positive credit, DMAP_PINPOINT_CREDITS1 takes the built note,
            	// DMAP_PINPOINT_CREDITS2 the post-alignment text, DMAP_PINPOINT_CREDITS3 a
            	// token-filled text with italic and non-italic tags, and the plain key gets
            	// DELETE.
            	valueMap.put("DMAP_PINPOINT_CREDITS1", pinpointCP.toString());
            	valueMap.put("DMAP_PINPOINT_CREDITS2", POST_DMAP_PINPOINT_CREDITS_TEXT);
            	valueMap.put("DMAP_PINPOINT_CREDITS", DELETE);
            	 valueMap.put("DMAP_PINPOINT_CREDITS3", DataFormatter.replaceTokensInString(DMAP_PINPOINT_CREDITS_TEXT3_PS, ITALIC_FONT8_START_TAG_ARIAL_NARROW, END_FONT8_ITALIC_TAG_ARIAL_NARROW,
         		        NON_ITALIC_FONT8_START_TAG_ARIAL_NARROW, NON_END_FONT8_ITALIC_TAG_ARIAL_NARROW));
            }
            
		}
		else{
			valueMap.put("DMAP_PINPOINT_CREDITS", DELETE);
			valueMap.put("DMAP_PINPOINT_CREDITS1", DELETE);
		}
		
		// The PBA marker uses the string returned by isClientStatePR, so a client state that is
		// not PR must yield N for the marker to show.
		if(StringUtils.equals(mqBean.getStringValue("PBA-IND"),"Y")&& StringUtils.equals(DocumentParserRules.isClientStatePR(mqBean),"N")){
			valueMap.put("PBA_CREDITS", "²");	
		}
		else{
			valueMap.put("PBA_CREDITS", DELETE);
		}
		// footnote marker depends on the PBA flag, the client state and the pinpoint credits
		StringBuffer cstJhrksPinpoint = new StringBuffer();
		// The cost note needs ALIGNMENT_INDICATOR N, DMAPDISCSELECTEDIND equal to Boolean.TRUE,
		// and a detail request; each failing condition writes DELETE.
		if ((("N").equals(mqBean.getStringValue("ALIGNMENT_INDICATOR"))) 
			&& (Boolean.TRUE.equals(mqBean.getValue("DMAPDISCSELECTEDIND")))){
			if (requestData.isProposalSummaryDetail()){
	            // Marker choice: PBA Y, not PR and a non-zero credit gives a superscript 4; PBA Y,
	            // not PR and a zero credit gives ³; PBA N or PR with a non-zero credit gives ³;
	            // PBA N or PR with a zero credit gives ². A PBA value other than Y or N outside PR
	            // adds no marker. The credit string must parse as a float.
	            if("Y".equalsIgnoreCase(mqBean.getStringValue("PBA-IND"))&& !"PR".equalsIgnoreCase(mqBean.getStringValue("CLNTST"))&& (Float.parseFloat((mqBean.getStringValue("PIN_POINT_CREDITS_TO_PARTICIPANT")))!= 0.0f))
	               	cstJhrksPinpoint.append(SUPER_TAG_FONT_SIZE_EIGHT_ARIAL_NARROW + "4" +END_FONT8_TAG_ARIAL_NARROW+ " ");
	            else if("Y".equalsIgnoreCase(mqBean.getStringValue("PBA-IND"))&&!"PR".equalsIgnoreCase(mqBean.getStringValue("CLNTST"))&& (Float.parseFloat(mqBean.getStringValue("PIN_POINT_CREDITS_TO_PARTICIPANT")) == 0.0f))
	                cstJhrksPinpoint.append("³"+ " ");
	            else if((("N").equalsIgnoreCase(mqBean.getStringValue("PBA-IND"))|| "PR".equalsIgnoreCase(mqBean.getStringValue("CLNTST")))&& (Float.parseFloat(mqBean.getStringValue("PIN_POINT_CREDITS_TO_PARTICIPANT")) != 0.0f))
	                cstJhrksPinpoint.append("³"+ " ");
	            else if((("N").equalsIgnoreCase(mqBean.getStringValue("PBA-IND"))|| "PR".equalsIgnoreCase(mqBean.getStringValue("CLNTST")))&& (Float.parseFloat(mqBean.getStringValue("PIN_POINT_CREDITS_TO_PARTICIPANT")) == 0.0f))
	                cstJhrksPinpoint .append("²"+ " " );

	            cstJhrksPinpoint .append(COST_JHRKS_ANN_PINPOINT_TEXT1);
	            cstJhrksPinpoint .append(" ");
	            cstJhrksPinpoint .append(ITALIC_FONT8_START_TAG_ARIAL_NARROW+"John Hancock recordkeeping services"+END_FONT8_ITALIC_TAG_ARIAL_NARROW);
	            cstJhrksPinpoint .append(" " + NON_ITALIC_FONT8_START_TAG_ARIAL_NARROW+ "already includes an annualized credit of");
	            cstJhrksPinpoint .append(" ");
	            // The discount percentage is turned into a Float and printed with three decimals,
	            // inside non-italic tags.
	            cstJhrksPinpoint .append(DocumentParserRules.getFormattedThreeDecimalFloatValue(Float.valueOf(DocumentParserRules.getDMAPDiscountPercentage(mqBean))));
	            cstJhrksPinpoint .append(" ");
	            cstJhrksPinpoint .append(COST_JHRKS_ANN_PINPOINT_TEXT2 + NON_END_FONT8_ITALIC_TAG_ARIAL_NARROW);
	            cstJhrksPinpoint .append(" ");
	            valueMap.put("COST_JHRKS_ANN_PINPOINT", cstJhrksPinpoint.toString());
			} else{
				valueMap.put("COST_JHRKS_ANN_PINPOINT", DELETE);
			}
		} else{
			valueMap.put("COST_JHRKS_ANN_PINPOINT", DELETE);	
		}
		
		// GIFL_VERSION_THREE is Y for GTW-PRFEACD GTW, or for GIFL-VERSION G03 together with
		// GTWIND V and a transfer amount of at least 10000; otherwise it is N.
		if ("GTW".equalsIgnoreCase(mqBean.getStringValue("GTW-PRFEACD")) ||
	            ((("G03").equals(mqBean.getStringValue("GIFL-VERSION")))&& (("V").equals(mqBean.getStringValue("GTWIND")))&& (mqBean.getFloatValue("AVGT_RANSFER_AMOUNT")) >= 10000)){
			valueMap.put("GIFL_VERSION_THREE", "Y");	
		}
		else{
			valueMap.put("GIFL_VERSION_THREE", "N");
		}
		
		if("Y".equals(mqBean.getStringValue("ALIGNMENT_INDICATOR"))){
			valueMap.put("COPY_YEAR", POST_ALIGNMENT_COPY_YEAR);
			valueMap.put("MONTH", POST_ALIGNMENT_MONTH);
    	}
		else if (StringUtils.contains(mqBean.getStringValue("PRODID").trim(), "DB")){
			valueMap.put("COPY_YEAR", PRE_ALIGNMENT_COPY_YEAR_DB);
			valueMap.put("MONTH", PRE_ALIGNMENT_MONTH_DB);
    	}
    	else{
    		valueMap.put("COPY_YEAR", PRE_ALIGNMENT_COPY_YEAR);
			valueMap.put("MONTH", PRE_ALIGNMENT_MONTH);
    	}
		// USA_FOOTNOTE is the inverse of the New York test: N when the trimmed PRODID contains Y,
		// and Y otherwise.
		valueMap.put("USA_FOOTNOTE", StringUtils.contains(mqBean.getStringValue("PRODID").trim(), "Y") ? "N" : "Y");
		// PRODID RA457 (any case) gives 457, or 457-TC when isTotalCareProposal is true. Other
		// products give TC only when isTotalCareProposal is true, and DELETE otherwise.
		if ("RA457".equalsIgnoreCase(mqBean.getStringValue("PRODID")))
        {
            StringBuffer productDetail = new StringBuffer();
            productDetail.append("457");
            if (DocumentParserRules.isTotalCareProposal(mqBean))
            	productDetail.append("-TC");
            valueMap.put("PRODUCT_TYPE_DETAIL",productDetail.toString());
        } else
        {
        	StringBuffer productDetail = new StringBuffer();
        	if (DocumentParserRules.isTotalCareProposal(mqBean))
        	{
        		productDetail.append("TC");
        		valueMap.put("PRODUCT_TYPE_DETAIL",productDetail.toString());
        	}
        	else {
        		valueMap.put("PRODUCT_TYPE_DETAIL",DELETE);
        	}
        }
		
        // The IPM fee table is filled by DocumentParserRules only when plan advice is selected;
        // otherwise it is DELETE.
        if (DocumentParserRules.isPlanAdviceSelected(mqBean))
         	DocumentParserRules.setPlanAdviceFeeService(mqBean,"IPM",valueMap);
       else
         	valueMap.put("IPM_FEE_TABLE",DELETE);
 	}

	/**
	 * FRS_SECTION is Y when getCommisssionFlag finds any positive commission. The deposit and
	 * asset tables are then built regardless of that flag.
	 */
	private static void setCompensationSectionData(MessageBean mqBean, LinkedHashMap<String, Object> valueMap, String documentType, SalesPrintRequestData requestData) {		
			valueMap.put("FRS_SECTION", getCommisssionFlag(mqBean)?"Y":"N");
			setDepositBasedCompensation(mqBean,valueMap);
			setAssetBasedCompensation(mqBean, valueMap);
	}
	
	/**
	 * Sums the rounded CMFYRG, CMRNRG and CMFYTR as deposit compensation and the rounded ABCFY and
	 * ABCRN as asset compensation; true if either sum is positive.
	 */
	private static boolean getCommisssionFlag(MessageBean mqBean) {
		float dbComp = 0.0f;
		float abComp = 0.0f;
		dbComp = Float.valueOf(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbol(mqBean.getFloatValue("CMFYRG"))) + Float.valueOf(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbol(mqBean.getFloatValue("CMRNRG"))) + Float.valueOf(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbol(mqBean.getFloatValue("CMFYTR")));
		abComp = Float.valueOf(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbol(mqBean.getFloatValue("ABCFY"))) + Float.valueOf(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbol(mqBean.getFloatValue("ABCRN")));  
		return ((dbComp > 0.0F) || (abComp > 0.0F))?true:false;
	}

	/**
	 * For each of the four deposit fields in order, the field's flag is read under the field name
	 * plus F, such as CMFYRGF. If it is Y and the rounded value is non-zero, the label
	 * PROPOSAL_MESSAGE_PINPOINT key "105" plus the index, a tab and the value with a percent sign
	 * are appended.
	 */
	private static void setDepositBasedCompensation(MessageBean mqBean, LinkedHashMap<String, Object> valueMap){
			List<String> vDepositBasedCompIndex=new ArrayList<String>();
			StringBuffer depositBasedCompensation = new StringBuffer("");
			String messageKey = "105";
			
			vDepositBasedCompIndex.add (0,"CMFYRG");
			vDepositBasedCompIndex.add (1,"CMRNRG");
			vDepositBasedCompIndex.add (2,"CMFYTR");
			vDepositBasedCompIndex.add (3,"CMRNTR");
			
			// CMDEPF must be exactly Y; if no line is produced, both the heading and the info key
			// become DELETE.
			if(("Y").equals(mqBean.getStringValue("CMDEPF"))){
				valueMap.put("DBCHDG_PINPOINT","Compensation based on Deposits");
				for(int i=0; i<vDepositBasedCompIndex.size(); i++)
				{
					if("Y".equals(mqBean.getStringValue(vDepositBasedCompIndex.get(i).concat("F"))))
					{
						if(depositBasedCompensation.length() > 0)
						depositBasedCompensation.append(COMPENSATION_SECTION_NEW_PARAGRAPH);
						if(Float.valueOf(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbolWithoutBrackets((mqBean.getFloatValue(vDepositBasedCompIndex.get(i))),2,"##0.00")).floatValue() != 0.0F)
						{
							// Example: index 2 reads CMFYTR with label key 1052; a value of 1.5
							// prints as 1.50% through the ##0.00 pattern.
							depositBasedCompensation.append(PROPOSAL_MESSAGE_PINPOINT.get(messageKey+i)).append(TAB+DataFormatterRules.getFormattedRoundFloatValueWithoutSymbolWithoutBrackets((mqBean.getFloatValue(vDepositBasedCompIndex.get(i))),2,"##0.00")+"%");
						}
					}
				}
				if(depositBasedCompensation.length()== 0){
					valueMap.put("DBCHDG_PINPOINT", DELETE);
					valueMap.put("DBCINFO_PINPOINT", DELETE);	
				}
				else{
				valueMap.put("DBCINFO_PINPOINT",depositBasedCompensation.toString());
				}
			}else
			{
				valueMap.put("DBCHDG_PINPOINT", DELETE);
				valueMap.put("DBCINFO_PINPOINT", DELETE);
			}
	
	}
	
	/**
	 * The first-year figure is ABCFY plus CMFYFT and the renewal figure is ABCRN plus CMRNFT, each
	 * rounded before adding. Equal figures give one line, or DELETE when both are zero. Different
	 * figures give up to two lines, with a paragraph break only when both are non-zero.
	 */
	private static void setAssetBasedCompensation(MessageBean mqBean, LinkedHashMap<String, Object> valueMap){
		Float dValueFY = Float.valueOf(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbol(mqBean.getFloatValue("ABCFY"))) + Float.valueOf(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbol(mqBean.getFloatValue("CMFYFT")));
		Float dValueRN = Float.valueOf(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbol(mqBean.getFloatValue("ABCRN"))) + Float.valueOf(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbol(mqBean.getFloatValue("CMRNFT")));
		StringBuffer assetBasedCompensation = new StringBuffer("");
		// Example: first year 0.25 and renewal 0.25 give one MESSAGE_403_PINPOINT line of 0.25%.
		// First year 0.50 and renewal 0.25 give a MESSAGE_402_PINPOINT line of 0.50%, a break, and
		// the renewal line of 0.25%.
		if(dValueFY.compareTo(dValueRN)==0){
			if(dValueFY.compareTo(Float.valueOf(0.0f)) == 0){
				valueMap.put("ABCHDG_PINPOINT", DELETE);
				valueMap.put("ABC_PINPOINT", DELETE);
			}
			else{
				valueMap.put("ABCHDG_PINPOINT","Compensation based on Assets");
				assetBasedCompensation.append(MESSAGE_403_PINPOINT +TAB).append(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbolWithoutBrackets((dValueFY.floatValue()),2,"##0.00")+"%");
				valueMap.put("ABC_PINPOINT", assetBasedCompensation.toString());
			}
		}
		else{
			valueMap.put("ABCHDG_PINPOINT","Compensation based on Assets");
			if(dValueFY.floatValue()!=0){
				assetBasedCompensation.append(MESSAGE_402_PINPOINT +TAB).append(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbolWithoutBrackets((dValueFY.floatValue()),2,"##0.00")+"%");
			}
			if((dValueFY.floatValue() != 0) && (dValueRN.floatValue() != 0))
			{
				assetBasedCompensation.append(COMPENSATION_SECTION_NEW_PARAGRAPH);
			}	
			if(dValueRN.floatValue() != 0)
			{	
				assetBasedCompensation.append("As a % per annum of assets in the renewal years of the contract"+TAB).append(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbolWithoutBrackets((dValueRN.floatValue()),2,"##0.00")+"%");
			}	
			valueMap.put("ABC_PINPOINT", assetBasedCompensation.toString());
		}
	}
	
	/**
	 * Reads the first discontinuance band. When DISCF is N or that band's rounded amount compares
	 * equal to zero, the outline and both table keys are DELETE and the plain helper runs.
	 * Otherwise the outlined text is shown and the supplementary helper runs.
	 */
	private static void setDiscAndWithChargesSectionData(MessageBean mqBean, LinkedHashMap<String, Object> valueMap, String documentType, SalesPrintRequestData requestData){
		ArrayList<?> disContinueChargeList = mqBean.getGroups("DISCONCHRG-BAND");
		HashMap<?, ?> disContChargeMap = (HashMap)disContinueChargeList.get(0);
		if("N".equals(mqBean.getStringValue("DISCF").trim())|| (DocumentParserRules.compareFloatValue(Float.valueOf(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbol(Float.parseFloat((String) disContChargeMap.get("DISCONCHRG-BAND-AMT")))), 0.0f))){
			valueMap.put("DISCF_OUTLINED",DELETE);
			valueMap.put("DCTBL1",DELETE);
			valueMap.put("DCTBL2",DELETE);
			DiscontinuanceAndWithdrawalCharges.getDiscontinuanceWithdrawalCharges(mqBean, valueMap, documentType);
		}
		else{
			valueMap.put("DISCF_OUTLINED",DISCF_OUTLINED_TEXT);
			// DCRED_PINPOINT is Y only when the bean holds Boolean.TRUE for DISCONCHRG-REDF; a
			// string value gives N.
			valueMap.put("DCRED_PINPOINT",Boolean.TRUE.equals(mqBean.getValue("DISCONCHRG-REDF"))?"Y":"N");
			DiscontinuanceAndWithdrawalCharges.getSupplementaryDiscontinuanceOrWithdrawalCharges(mqBean, valueMap, documentType);	
		}
	}

	/**
	 * Sets DWC to 'do not apply', with DCRED set to N, or to a phrase naming how many contract
	 * years the charges apply.
	 */
	@Deprecated
	public static void setPinpointDisContinueChargeValues(MessageBean mqBean, LinkedHashMap<String, Object> valueMap)
	{
		logger.debug("setDisContinueChargeValues - Entry");
		StringBuffer dcYear = new StringBuffer("");
		Float disConChrgBandAmt = 0.0f;
		int intYear = 1;
		ArrayList<?> disContinueChargeList = mqBean.getGroups("DISCONCHRG-BAND");

		HashMap<?, ?> disContChargeMap = (HashMap) disContinueChargeList.get(0);
		
		// The 'do not apply' case matches the PS DC rule: DISCF N, a zero first band amount, or
		// REDF Y with a zero reduced amount. DISCF is not trimmed here, unlike in that rule.
		if ("N".equals(mqBean.getStringValue("DISCF")) || 
				(Float.parseFloat((String) disContChargeMap
						.get("DISCONCHRG-BAND-AMT")) == 0)
				|| (("Y".equals(mqBean.getStringValue(
						"DISCONCHRG-REDF").trim())) && (Float.parseFloat((String) disContChargeMap
								.get("DISCONCHRG-RED-AMT")) == 0))) {
			
			dcYear.append("do not apply");
			valueMap.put("DCRED", "N");
			
		} else {
			// the last band with a non-zero charge gives the number of years
			int disConChrgBandAmtCount = 0;
			// The loop walks bands from index 0, stopping after seven bands or after the first
			// band with a zero amount. Each non-zero band sets intYear to its MAX, or to its MIN
			// when MAX is not positive. Example: amounts 5, 4, 3, 0 with MAX values 1, 2, 3 give
			// intYear 3.
			do {
				disConChrgBandAmt = 0.0f;
				HashMap<?, ?> disContChargeMapItem = (HashMap) disContinueChargeList.get(disConChrgBandAmtCount);
				disConChrgBandAmt = Float.parseFloat((String) disContChargeMapItem.get("DISCONCHRG-BAND-AMT"));
				
				if (disConChrgBandAmt != 0) {
					
					if (Integer.parseInt((String) disContChargeMapItem.get("DISCONCHRG-BAND-MAX")) > 0)
						intYear = Integer.parseInt((String) disContChargeMapItem.get("DISCONCHRG-BAND-MAX"));
					else
						intYear = Integer.parseInt((String) disContChargeMapItem.get("DISCONCHRG-BAND-MIN"));
				}	
				
			} while (++disConChrgBandAmtCount != 7 && disConChrgBandAmt != 0);
			
			// With intYear 3 this gives 'apply in the 1st 3 contract years', with st in
			// superscript tags.
			dcYear.append("apply in the 1" + SUPER_TAG_FONT_SIZE_EIGHT + "st" + END_FONT8_TAG  + " " + intYear + " contract years");
			
		}
		valueMap.put("DWC", dcYear.toString());
		logger.debug("setDisContinueChargeValues - Exit");

	}
	
	/**
	 * Runs the summary screen, then the detailed cost screens only for detail requests (summary
	 * requests just set DBCOSTS_INFO_CZERO to an empty string), then the rounding adjustment over
	 * the filled map, the investment options and the supplemental information. Later steps read
	 * keys from the map that earlier steps leave there, so the order matters.
	 */
	public static void setPricingData(MessageBean mqBean,
			LinkedHashMap<String, Object> valueMap, String documentType, SalesPrintRequestData requestData) throws DataParsingException {
			setSummaryOfEstimatedAnnualPlanCostsScreenData(mqBean,valueMap,documentType,requestData);
			if(requestData.isProposalSummaryDetail()){
				DetailsOfEstimatedAnnualPlanCosts.setDetailsOfEstimatedAnnPlanCostScreenData(mqBean,valueMap,documentType, requestData);
				DetailsOfEstimatedAnnualPlanCosts.setDetailsOfEstimatedAnnPlanCostScreenDataNew(mqBean,valueMap,documentType,requestData);
			}else{
				valueMap.put("DBCOSTS_INFO_CZERO","");
			}
			 new EstimatedAnnualPlanCostsRoundingAdjustment(mqBean,valueMap,documentType,requestData).adjust();
			setSelectedInvestmentOptionsScreenData(mqBean,valueMap,requestData);
			setSupplementalInformationScreenData(mqBean,valueMap,documentType,requestData);

	}

	
}
