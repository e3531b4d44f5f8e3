package com.teldelor.pension.service.salesPrint.template.parser;

import com.teldelor.pension.service.salesPrint.exception.DataParsingException;
import com.teldelor.pension.service.salesPrint.template.message.MessageBean;
import com.teldelor.pension.service.salesPrint.template.parser.common.DataFormatterRules;
import com.teldelor.pension.service.salesPrint.template.parser.common.DocumentParserRules;
import com.teldelor.pension.service.salesPrint.template.parser.common.FundTableParserRules;
import com.teldelor.pension.service.salesPrint.template.parser.common.InvestmentOptionTable;
import com.teldelor.pension.service.salesPrint.template.parser.common.InvestmentPolicyStatementAssistService;
import com.teldelor.pension.service.salesPrint.template.parser.common.TemplateParserConstants;
import com.teldelor.pension.service.salesPrint.util.DataFormatter;
import java.util.LinkedHashMap;
import org.apache.commons.lang.StringUtils;

// Fills a value map for the recordkeeping agreement template, covering
// RIA and fee sections, TPA standing loan fees, and default investment options.
public class RecordkeepingAgreementParserRules implements TemplateParserConstants,
        InvestmentOptionTable {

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
        if (mqBean.getBigDecimalValue("RIA_FEES_ASSET_BASED") != null) {
            // A null field and a zero field are treated alike as no fee. The decimal goes through
            // a float, so digits beyond float precision are lost.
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
            // A zero fee puts an empty string here so the placeholder prints nothing.
            valueMap.put("RIAS_CZERO_EM_SECTION", BOLD_START_TAG
                    + DataFormatterRules.getFormattedRoundFloatValueWithSymbol(riaFeeAssetBased)
                    + BOLD_END_TAG);
        } else {
            valueMap.put("RIAS_CZERO_EM_SECTION", "");
        }

        // Set Dollar Based Fee
        if (riaFeeDollarBased != 0) {
            valueMap.put("RIA_DB_SERV_CZERO_SECTION", BOLD_START_TAG
                    + DOLLAR_FORMAT_WITH_2_DECIMAL.format((double) riaFeeDollarBased) + BOLD_END_TAG + " "
                    + PER_MONTH_PER_PARTICIPANT);
        } else {
            valueMap.put("RIA_DB_SERV_CZERO_SECTION", "");
        }

        // Set the AND if both asset based and dollar based fees are present
        if (riaFeeAssetBased != 0 && riaFeeDollarBased != 0) {
            // The padded AND joins the asset and dollar sentences, and it appears only when both
            // are shown.
            valueMap.put("AND", " " + AND_TEXT + " ");
        } else {
            valueMap.put("AND", "");
        }

        // Show fee section only if either asset based or dollar based fees present
        if (riaFeeAssetBased == 0 && riaFeeDollarBased == 0) {
            // The section flag ignores the BPS, blended, tiered and flat fee values set further
            // down.
            valueMap.put("RIA_AVAILABLE", "N");
        } else {
            valueMap.put("RIA_AVAILABLE", "Y");
        }

        // Set Asset Based Fee
        float riaAssetBasedFee = Float.valueOf(DataFormatterRules
                .getFormattedRoundFloatValueWithoutSymbol(Float.valueOf(mqBean
                        .getFloatValue("OUT-RF-RIA-REQPCT"))));
        // The request percentage is rounded through its formatted string and parsed back. A value
        // that rounds to zero therefore counts as absent, and the rounded value is what gets
        // shown.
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
            valueMap.put("RIA_BPS_AMOUNT_AVAILABLE", "Y");
            valueMap.put("BPS_MAX_RATE",
                    BOLD_START_TAG
                            + DataFormatterRules
                                    .getFormattedRoundFloatValueWithSymbol(riaBpsMaxRate)
                            + BOLD_END_TAG);
            // The maximum amount is shown whenever the maximum rate is non-zero, even when the
            // amount is zero. Unlike the minimum amount, it is not bolded.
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
            valueMap.put("RIA_BPS_MIN_AMOUNT_AVAILABLE", "Y");
            valueMap.put("BPS_MIN_RATE",
                    BOLD_START_TAG
                            + DataFormatterRules
                                    .getFormattedRoundFloatValueWithSymbol(riaBpsMinRate)
                            + BOLD_END_TAG);
            // This is written only when the minimum rate is non-zero, so a minimum amount with a
            // zero rate is not shown.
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
            valueMap.put("RIA_FLAT_FEE_PRORATA_CONVERTED_AVAILABLE", "Y");
            valueMap.put("RIAS_PRORATA_FEE", BOLD_START_TAG
                    + DOLLAR_FORMAT_WITH_2_DECIMAL.format((double) riaFlatFeeProrataConv)
                    + BOLD_END_TAG);
            // This is gated on the converted amount, but it prints the plain prorata fee times
            // twelve. For example, a monthly 150 gives 1800, so a zero prorata with a non-zero
            // converted amount prints 0.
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
        // The FAS asset based fee is taken from the COFID_FEE_BPS_MIN_RATE field.
        if (mqBean.getBigDecimalValue("COFID_FEE_BPS_MIN_RATE") != null) {
            cofidaAssetBasedFee = Float.parseFloat(mqBean
                    .getBigDecimalValue("COFID_FEE_BPS_MIN_RATE").toString());
        }

        // Check if the document is for Merrill Lynch
        boolean isMerrillLynchDocument = Boolean.TRUE.equals(mqBean
                .getValue("MERRILL_LYNCH_INDICATOR"));

        // The ML keys are written only when the indicator is the Boolean TRUE object, so a "Y"
        // string or a missing value leaves them out of the map entirely, not blank. The RIA and
        // FAS values are summed, e.g. asset based 0.25 + 0.10 = 0.35.
        if (isMerrillLynchDocument) {

            // calculate the sum of asset based fees of RIA and FAS
            float totalAssetBasedFee = riaFeeAssetBased + cofidaAssetBasedFee;

            // calculate the sum of flat prorate fees of RIA and FAS
            float totalProrataFee = riaFlatFeeProrata + cofidaFlatProrataFee;

            // calculate the sum of dollar based fees of RIA and FAS
            float totalDollarBasedFee = riaFeeDollarBased + cofidaFeeDollarBased;

            // Set Asset Based Fee
            if (totalAssetBasedFee != 0) {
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
                // The yearly figure is the sum of both monthly prorata fees times twelve, e.g.
                // (100 + 50) * 12 = 1800.
                valueMap.put("ML_RIA_PRORATA_SECTION", BOLD_START_TAG
                        + NUMBER_FORMAT.format((double) flatFeeProrataYearly) + BOLD_END_TAG);
            } else {
                valueMap.put("ML_RIA_PRORATA_SECTION", "");
            }

            // Set the AND if the asset based fee and flat fee are present
            if (totalAssetBasedFee != 0 && totalProrataFee != 0) {
                // This joins the asset based and prorata sections, so it tests the prorata total,
                // not the dollar based total.
                valueMap.put("ML_AND", " " + AND_TEXT + " ");
            } else {
                valueMap.put("ML_AND", "");
            }

            // Set the Prorata dollar fees if present
            if (totalDollarBasedFee != 0 && flatFeeProrataYearly != 0) {
                // The dollar fee fills the first token of the section text and the yearly prorata
                // fills the second. The section appears only when both are non-zero.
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
                // Availability looks only at the asset and dollar totals, so a prorata-only fee
                // leaves the ML section hidden.
                valueMap.put("ML_RIA_AVAILABLE", "N");
            } else {
                valueMap.put("ML_RIA_AVAILABLE", "Y");
            }
        }

        // Get Wilshire Fee
        float wilshireFee = 0;
        if (mqBean.getBigDecimalValue("WILSHIRE_FEE") != null) {
            wilshireFee = Float.parseFloat(mqBean.getBigDecimalValue("WILSHIRE_FEE").toString());
        }

        // set the service alternative addendum selection (321)
        valueMap.put("WILSHIRE_321_SELECTION", mqBean.getStringValue("WILSHIRE_321_SELECTION"));

        // set the flat dollar fee - standard rates (338)
        valueMap.put("WILSHIRE_338_SELECTION", mqBean.getStringValue("WILSHIRE_338_SELECTION"));

        // Set Wilshire fee availability
        if (wilshireFee != 0) {
            // The Wilshire fee amount is used only for this flag and is never printed. Both
            // selections above are copied as received, including null.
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

        // The pieces below are appended in sentence order: MESSAGE_86, the optional ERISA clause,
        // the code reference, MESSAGE_87, the fee, then MESSAGE_88. Reordering them breaks the
        // sentence.
        StringBuffer tpaStandingLoanFees = new StringBuffer(""); // $NON-NLS-1$

        // Standing loan fee applies only when TPA-LSU-FEE is non-zero and not a Total Care proposal
        if (mqBean.getFloatValue("TPA-LSU-FEE") != 0
                && !DocumentParserRules.isTotalCareProposal(mqBean)) {
            // The loan fee block appears only for a non-zero TPA-LSU-FEE outside Total Care
            // proposals.
            valueMap.put("TPALSU1", MESSAGE_85);

            // Standing Loan Fee Field
            tpaStandingLoanFees.append(MESSAGE_86);

            // RA457 products leave out the ERISA reference and cite only the Internal Revenue
            // Code.
            if (!"RA457".equals(mqBean.getStringValue("PRODID"))) {
                tpaStandingLoanFees.append(" Employee Retirement Income Security Act or the"); // $NON-NLS-1$
            }
            tpaStandingLoanFees.append(" Internal Revenue Code. "); // $NON-NLS-1$

            tpaStandingLoanFees.append(MESSAGE_87);
            tpaStandingLoanFees.append(" of "); // $NON-NLS-1$
            tpaStandingLoanFees.append(DocumentParserRules.getFormattedValue(
                    mqBean.getFloatValue("TPA-LSU-FEE"), DOLLAR_FORMAT_WITH_2_DECIMAL)); // $NON-NLS-1$

            tpaStandingLoanFees.append(" ("); // $NON-NLS-1$
            tpaStandingLoanFees.append(MESSAGE_88);

            valueMap.put("TPALSU2", tpaStandingLoanFees.toString()); // $NON-NLS-1$
            valueMap.put("TP_CHK", CHECKBOX_SIZE_12);
            valueMap.put("TPALSU3",
                    " $" + TEXT_INPUT_WITH_UNDERLINE + "(to a maximum of $250.00) for each loan taken from the contract."); // $NON-NLS-1$
        } else {
            // Every TPALSU placeholder and the checkbox are marked DELETE, so the template drops
            // the whole block.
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
        // The presale value drives every DIO_T1, YIO_TAB and NTMP branch below.
        String presale = InvestmentPolicyStatementAssistService.getpresale(mqBean);

        // Any CLNTST other than "PR" in any case, including null, shows the OR and star texts.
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

        // The aligned check must come before the plain NTMP/NEW branch, or aligned proposals would
        // get MESSAGE_1242. Any other presale value, including null, deletes both keys.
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
        if (DocumentParserRules.isDMAPImplemented(mqBean)) {
            dmapDIOText.append(DC_RKA_DMAP_DIO_TEXT_1);
            // The discount sentence needs ALIGNMENT_INDICATOR to be exactly "N". A null indicator
            // gets neither this sentence nor the aligned DIO_T1 text.
            if ((DocumentParserRules.isDMAPDiscountEligibile(mqBean) || DocumentParserRules
                    .isDMAPDiscountSelected(mqBean)) && "N".equals(mqBean.getStringValue("ALIGNMENT_INDICATOR"))) {
                dmapDIOText.append(" ");
                dmapDIOText.append(DC_RKA_DMAP_DIO_TEXT_2);
            }
        }

        // For NTMP, MESSAGE_1244 is added to the same buffer after a line break. It follows any
        // DMAP text, and it makes DIO_3D non-empty even without DMAP.
        if ("NTMP".equals(presale)) {
            dmapDIOText.append(ENTER);
            dmapDIOText.append(MESSAGE_1244 + ENTER); // $NON-NLS-1$

            valueMap.put("HYB_T", ENTER_PARAGRAPH_START_SPACE_BEFORE_ZERO + MESSAGE_1246);
            // A zero XPCTXFDP turns the option off and deletes its text.
            if (mqBean.getIntValue("XPCTXFDP") == 0) {
                valueMap.put("CON_OPT", "N");
                valueMap.put("DIO_3D1", DELETE);
            } else {
                valueMap.put("CON_OPT", "Y");
                valueMap.put("DIO_3D1", MESSAGE_1245);
            }
        } else {
            valueMap.put("CON_OPT", "N");
            valueMap.put("DIO_3D1", DELETE);
            valueMap.put("HYB_T", "");

        }

        if (dmapDIOText.length() > 0) {
            valueMap.put("DIO_3D", dmapDIOText.toString());
        } else {
            valueMap.put("DIO_3D", "");
        }
        // Only an exact "N" counts as not selected, and null falls to the selected branch. The two
        // flags are always set opposite to each other.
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
            String starText = "";
            // New York proposals look up competing funds under "NPB", all others under "PBA".
            String cmpStr = DocumentParserRules.isNewyorkProposal(mqBean) ? "NPB" : "PBA";// $NON-NLS-1$
            // $NON-NLS-2$
            String cmpFunds = FundTableParserRules.getCompetingFundListAsString(cmpStr, mqBean);
            // The starred footnote is appended only when the fund list is neither null nor empty.
            if (StringUtils.isNotEmpty(cmpFunds)) {
                starText = SUPER_TAG_FONT_SIZE_EIGHT_BOLD_GRAY + "**" + cmpFunds + END_FONT8_TAG;
            }
            valueMap.put("PBA1", "<G>Personal Brokerage Account (PBA)</G>" + starText
                    + " - provided by U.S. Bank.");
        } else {
            valueMap.put("PBA1", DELETE);
        }

        // Only the Boolean TRUE object shows the additional text. Any other value, null included,
        // shows the suppress text instead.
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
            // This check reads DIO_SEND_FLAG_AVAILABLE from the map, so this block must stay after
            // the SEND_SERVICE_SELECTED step above. RJ338_SHORTLIST_DOC_FLAG is also read from the
            // map, so it must already be set before this method runs. JHI_TDF_FLAG must be exactly
            // Boolean.FALSE here, so a missing flag shows no banner. When the outer condition
            // fails, neither DIO_BLOCK key is written.
            if ("Y".equals(valueMap.get("DIO_SEND_FLAG_AVAILABLE"))) {
                valueMap.put("DIO_BLOCK_1", "Y");
                valueMap.put("DIO_BLOCK_2", "N");
            } else {
                valueMap.put("DIO_BLOCK_2", "Y");
                valueMap.put("DIO_BLOCK_1", "N");
            }
        }
    }

}
