/*
 * Fills in the text of a proposal letter from a MessageBean of plan data. Each public static
 * method reads bean fields, decides whether a template section applies, and writes either
 * assembled message text or the DELETE constant into the caller's value map under fixed keys. The
 * methods share only that map and can be called in any order, though the SRF, BAAC and CP
 * table-of-contents rules all branch on EAC selection and the basic asset charge, so they agree on
 * which sections survive. Text comes from the TemplateParserConstants messages and the
 * DocumentParserRules and DataFormatterRules formatters. Compensation, base asset charge and
 * discontinuance details are handed off to their own helper classes. A few keys (DC1, CPB_ROW2)
 * are written only in some branches, so whatever the map already held under them is kept
 * otherwise.
 */
package com.teldelor.pension.service.salesPrint.template.parser;

import com.teldelor.pension.service.salesPrint.template.message.MessageBean;
import com.teldelor.pension.service.salesPrint.template.message.MessageParser;
import com.teldelor.pension.service.salesPrint.template.parser.common.BaseAnnualizedAssetCharge;
import com.teldelor.pension.service.salesPrint.template.parser.common.CompensationSection;
import com.teldelor.pension.service.salesPrint.template.parser.common.DataFormatterRules;
import com.teldelor.pension.service.salesPrint.template.parser.common.DiscontinuanceAndWithdrawalCharges;
import com.teldelor.pension.service.salesPrint.template.parser.common.DocumentParserRules;
import com.teldelor.pension.service.salesPrint.template.parser.common.InvestmentPolicyStatementAssistService;
import com.teldelor.pension.service.salesPrint.template.parser.common.TemplateParserConstants;
import com.teldelor.pension.service.salesPrint.valuobject.SalesPrintRequestData;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * This class holds logic for the checks and conditions for a Proposal letter.
 */
public class ProposalParserRules implements TemplateParserConstants {

    /**
     * Debug output from these rules is logged under the MessageParser category, not under this
     * class.
     */
    private static final Logger logger = Logger.getLogger(MessageParser.class);

    /**
     * Populates the 'Standard record keeping fee' section when EAC is selected, otherwise removes it.
     */
    public static void setSRF(MessageBean mqBean, LinkedHashMap<String, Object> valueMap, String documentType,
            SalesPrintRequestData requestData) {

        // Both outcomes write SRF_HEAD and SRF_EAC_TEXT, so the template always gets a value for
        // these keys.
        logger.debug("'Standard record keeping fee' and 'Base annualized asset charge' section -Entry");
        StringBuffer recordKeepingFees = new StringBuffer();

        if (DocumentParserRules.isEACSelected(mqBean)) {
            valueMap.put("SRF_HEAD", MESSAGE_SRF_HEAD);
            recordKeepingFees.append(MESSAGE_1332);
            // The EAC rate is read as a float and formatted to three decimals before it is placed
            // between the opening message and the bold end tag.
            recordKeepingFees.append(DocumentParserRules.getFormattedThreeDecimalFloatValue(Float.valueOf(mqBean.getFloatValue("EAC-RATE"))));
            recordKeepingFees.append(BOLD_END_TAG);
            recordKeepingFees.append(MESSAGE_1333_1 + ENTER_SPACE_BEFORE_6PT + MESSAGE_1333_2);
            valueMap.put("SRF_EAC_TEXT", recordKeepingFees.toString());
        } else {
            // Without EAC the header and the text are both marked DELETE, which removes the whole
            // fee section.
            valueMap.put("SRF_HEAD", DELETE);
            valueMap.put("SRF_EAC_TEXT", DELETE);
        }

        logger.debug("'Standard record keeping fee' and 'Base annualized asset charge' section -Exit");

    }

    /**
     * This method populates the section BAAC of the document.
     */
    public static void setBAAC(MessageBean mqBean, LinkedHashMap<String, Object> valueMap, String documentType,
            SalesPrintRequestData requestData) {
        // The last argument of setBaseAssetCharge picks one of three variants: 2 without EAC, 1
        // with EAC and a nonzero base charge, and 0 with EAC and a zero base charge.
        logger.debug("'Standard record keeping fee' and 'Base annualized asset charge' section -Entry");

        // BAAC_EAC is the inverse of EAC selection: "Y" when EAC is not selected, "N" when it is.
        valueMap.put("BAAC_EAC", !DocumentParserRules.isEACSelected(mqBean) ? "Y" : "N");
        if (!DocumentParserRules.isEACSelected(mqBean)) {
            valueMap.put("BAAC_HEAD", MESSAGE_BAAC_HEAD);
            BaseAnnualizedAssetCharge.setBaseAssetCharge(mqBean, valueMap, documentType, requestData,
                    2);
        } else if (DocumentParserRules.isEACSelected(mqBean)
                && !DocumentParserRules.compareFloatValue(mqBean.getFloatValue("BASIC-ASSET-CHARGE"), 0.0F)) {
            valueMap.put("BAAC_HEAD", MESSAGE_BAAC_HEAD);
            BaseAnnualizedAssetCharge.setBaseAssetCharge(mqBean, valueMap, documentType, requestData,
                    1);
        } else {
            // The heading is removed, but setBaseAssetCharge is still called with variant 0 so
            // that it can set its own keys for this case.
            valueMap.put("BAAC_HEAD", DELETE);
            BaseAnnualizedAssetCharge.setBaseAssetCharge(mqBean, valueMap, documentType, requestData,
                    0);
        }

        logger.debug("'Standard record keeping fee' and 'Base annualized asset charge' section -Exit");
    }

    /**
     * Populates the compensation section; DBCP documents pass false as the last flag.
     */
    public static void setIntermediaryFeesAndPayments(MessageBean mqBean, LinkedHashMap<String, Object> valueMap,
            String docType, SalesPrintRequestData requestData) {

        logger.debug("'Intermediary Fees And Payments' section -Entry");
        // Only the exact string "DBCP" passes false; any other value, including null, passes true.
        if ("DBCP".equals(docType)) {
            CompensationSection.setCompensationSection(mqBean, valueMap, requestData, docType, false);
        } else {
            CompensationSection.setCompensationSection(mqBean, valueMap, requestData, docType, true);
        }
        logger.debug("'Intermediary Fees And Payments' section -Exit");
    }

    /**
     * This function populates TPALSU section for the matching client conditions
     */
    public static void setTPALSU(MessageBean mqBean, LinkedHashMap<String, Object> valueMap, String docType) {
        logger.debug("'TPA standing loan fees section' section -Entry");
        // This is a direct float comparison, so any nonzero fee turns the section on, negative
        // values included.
        if (mqBean.getFloatValue("TPA-LSU-FEE") != 0) {
            valueMap.put("TPALSU", MESSAGE_85);
            StringBuffer tpaStm = new StringBuffer();
            tpaStm.append(MESSAGE_TPALSU1_1);
            // The fee is formatted with the two-decimal dollar pattern and placed between the two
            // fixed message parts.
            tpaStm.append(DocumentParserRules.getFormattedValue(Float.valueOf(mqBean.getFloatValue("TPA-LSU-FEE")), DOLLAR_FORMAT_WITH_2_DECIMAL));
            tpaStm.append(MESSAGE_TPALSU1_2);
            valueMap.put("TPALSU1", tpaStm.toString());
        } else {
            valueMap.put("TPALSU", DELETE);
            valueMap.put("TPALSU1", DELETE);
        }
        logger.debug("'TPA standing loan fees section' section -Exit");
    }

    /**
     * This function will populate IFP11 section for the matching client conditions
     */
    public static void setIFP11(MessageBean mqBean, LinkedHashMap<String, Object> valueMap, String docType) {
        logger.debug("'Intermediary fees and payments' section -Entry");

        // The section is removed only when all three amounts compare equal to zero; one nonzero
        // value is enough to keep MESSAGE_1276.
        if (DocumentParserRules.compareFloatValue(mqBean.getFloatValue("OUT-RF-TPA-REQPCT"), 0.0F)
                && DocumentParserRules.compareFloatValue(mqBean.getFloatValue("OUT-RF-RIA-REQPCT"), 0.0F)
                && DocumentParserRules.compareFloatValue(mqBean.getFloatValue("TPACHRG-PRT-AMT"), 0.0F)) {
            valueMap.put("IFP11", DELETE);
        } else {
            valueMap.put("IFP11", MESSAGE_1276);
        }
        logger.debug("'Intermediary fees and payments' section -Exit");
    }

    /**
     * This function will populate MINCONTR section for the matching client conditions
     */
    public static void setMinimumContributionsAssets(MessageBean mqBean, LinkedHashMap<String, Object> valueMap,
            String docType) {
        // MINCONTR is always written on every path, never DELETE; only its contents change with
        // document type, MVE status and the anniversary-minimum flag.
        logger.debug("'Minimum contributions and assets' section -Entry");
        StringBuffer sText = new StringBuffer();
        // The MVE flag is read once and used in both the CP and the non-CP branches.
        boolean bMVE = InvestmentPolicyStatementAssistService.getMVEFlag(mqBean);

        if ("CP".equals(docType)) {

            if (bMVE) {
                sText.append(MESSAGE_MINCONTR_1);
                // The expected amount is formatted with NUMBER_FORMAT, but the MVE recapture year
                // further down is added as a bare integer followed by a space.
                sText.append(NUMBER_FORMAT.format(mqBean.getIntValue("XPCTANDP")));
                sText.append(".");
                // The asset-anniversary bullet is added only when the flag is exactly "Y"; null or
                // any other value leaves just the first sentence.
                if ("Y".equals(mqBean.getStringValue("ASSET-ANNIV-MINF"))) {
                    sText.append(ENTER_BULLET_JUSTIFIED);
                    sText.append(MESSAGE_31);
                    sText.append(mqBean.getIntValue("MVE-RECYR") + " ");
                    sText.append(MESSAGE_32);
                    sText.append(NUMBER_FORMAT.format(mqBean.getIntValue("XPCTXFDP")));
                    sText.append(MESSAGE_33);
                    sText.append(NUMBER_FORMAT.format(mqBean.getIntValue("ASSET-ANNIV-MIN")) + ".");
                }

            } else {
                sText = new StringBuffer();
                sText.append(MESSAGE_45_1);
                // The deposit transfer percent is added as a raw integer with "%", so a value of
                // 10 is shown as "10%".
                sText.append(mqBean.getIntValue("DEPOSIT-TRANS-PERCENT") + "%");
                sText.append(MESSAGE_45_2);
                sText.append(MESSAGE_45_3 + NUMBER_FORMAT.format(mqBean.getIntValue("DEPOSIT-1STYR-MIN")) + ".");
                if ("Y".equals(mqBean.getStringValue("ASSET-ANNIV-MINF"))) {
                    sText.append(ENTER_BULLET_JUSTIFIED_AFTER);
                    sText.append(MESSAGE_MINCONTR_2);
                    sText.append(ENTER_BULLET_JUSTIFIED_AFTER);
                    sText.append(MESSAGE_MINCONTR_3);
                    sText.append(NUMBER_FORMAT.format(mqBean.getIntValue("ASSET-ANNIV-MIN")) + ".");
                }
            }
            valueMap.put("MINCONTR", sText.toString());

        } else {
            // Non-CP documents always start with the two fixed MINCONTR messages, then may add one
            // bullet.
            sText = new StringBuffer();
            sText.append(MESSAGE_MINCONTR_4);
            sText.append(MESSAGE_MINCONTR_5);

            if ("Y".equals(mqBean.getStringValue("ASSET-ANNIV-MINF"))) {
                // With MVE the bullet carries the recapture year, expected transfer amount and
                // anniversary minimum, the same text as the CP case; without MVE it carries only
                // the minimum after MESSAGE_201.
                if (bMVE) {
                    sText.append(ENTER_BULLET_JUSTIFIED_AFTER);
                    sText.append(MESSAGE_31);
                    sText.append(mqBean.getIntValue("MVE-RECYR") + " ");
                    sText.append(MESSAGE_32);
                    sText.append(NUMBER_FORMAT.format(mqBean.getIntValue("XPCTXFDP")));
                    sText.append(MESSAGE_33);
                    sText.append(NUMBER_FORMAT.format(mqBean.getIntValue("ASSET-ANNIV-MIN")) + ".");
                } else {
                    sText.append(ENTER_BULLET_JUSTIFIED_AFTER);
                    sText.append(MESSAGE_201);
                    sText.append(NUMBER_FORMAT.format(mqBean.getIntValue("ASSET-ANNIV-MIN")) + ".");
                }
            }

            valueMap.put("MINCONTR", sText.toString());
        }
        logger.debug("'Minimum contributions and assets' section -Exit");
    }

    /**
     * This function will populate ACINC, ACINC1, RKF1, RKF2, RKF3 sections for the matching client conditions
     */
    public static void setACINC_And_RKF(MessageBean mqBean, LinkedHashMap<String, Object> valueMap, String docType) {
        logger.debug("'Base Annualized Asset Charge' section -Entry");

        StringBuffer sText = new StringBuffer();
        // MAC-RKF-IND picks one of three layouts: "1" shows the ACINC sections, "2" shows ASINFO1
        // and the RKF sections, and any other value removes all of them.
        if ("1".equals(mqBean.getStringValue("MAC-RKF-IND"))) {
            valueMap.put("ASINFO1", DELETE);
            valueMap.put("ACINC1", MESSAGE_58);

            // MESSAGE_344 is put in front of MESSAGE_57 only when the external transfer type is
            // "0" and the product type is "ACP".
            if ("0".equals(mqBean.getStringValue("EXT-TRANSFER-TYPE")) && "ACP".equals(mqBean.getStringValue("PFTYP"))) {
                sText.append(MESSAGE_344);
            }

            sText.append(MESSAGE_57);
            valueMap.put("ACINC", sText.toString());
            valueMap.put("ACINC2", MESSAGE_59);
            valueMap.put("RKF1", DELETE);
            valueMap.put("RKF2", DELETE);
            valueMap.put("RKF3", DELETE);
        } else {
            if ("2".equals(mqBean.getStringValue("MAC-RKF-IND"))) {
                // ASINFO1 depends on the same "2" check as the RKF block below, so both are shown
                // or both are removed.
                sText = new StringBuffer();
                sText.append(MESSAGE_ASINFO1);
                valueMap.put("ASINFO1", sText.toString());
            } else {
                valueMap.put("ASINFO1", DELETE);
            }
            valueMap.put("ACINC1", DELETE);
            valueMap.put("ACINC", DELETE);
            valueMap.put("ACINC2", DELETE);

            if ("2".equals(mqBean.getStringValue("MAC-RKF-IND"))) {
                valueMap.put("RKF1", MESSAGE_62
                        + NUMBER_FORMAT_1.format(mqBean.getIntValue("ASSETCHRG-ANNUAL-MIN")) + " "
                        + (DocumentParserRules.isEACSelected(mqBean) ? MESSAGE_1329 : MESSAGE_63));
                valueMap.put("RKF2", MESSAGE_1262);
                valueMap.put("RKF3",
                        MESSAGE_64_1
                                + NUMBER_FORMAT_1.format(mqBean.getIntValue("ASSETCHRG-ANNUAL-MIN"))
                                + MESSAGE_64_2
                                + NUMBER_FORMAT.format(mqBean.getIntValue("ASSETCHRG-ANNUAL-MIN") / 12)
                                + MESSAGE_64_3
                                + ENTER_WITH_SPACE_BEFORE_SIX_FONT_SIZE_NINE + MESSAGE_64_4);
            } else {
                valueMap.put("RKF1", DELETE);
                valueMap.put("RKF2", DELETE);
                valueMap.put("RKF3", DELETE);
            }
        }
        logger.debug("'Base Annualized Asset Charge' section -Exit");
    }

    /**
     * Populates the DC section from the first discontinuance charge band, and DC1 for DBCP documents
     * without discontinuance charges.
     */
    public static void setDC(MessageBean mqBean, LinkedHashMap<String, Object> valueMap, String docType) {
        logger.debug("'Discontinuance/withdrawal charges' section -Entry");

        // The charge amounts come from the first DISCONCHRG-BAND group, so the bean must hold at
        // least one band.
        HashMap<?, ?> bandMap0 = (HashMap<?, ?>) mqBean.getGroups("DISCONCHRG-BAND").get(0);
        // Both band amounts are stored as strings and parsed with Float.valueOf, so a null or
        // non-numeric value throws instead of being treated as zero.
        float bandAmt = Float.valueOf((String) bandMap0.get("DISCONCHRG-BAND-AMT"));
        float redBbandAmt = Float.valueOf((String) bandMap0.get("DISCONCHRG-RED-AMT"));
        // DC gets MESSAGE_346 when discontinuance applies (DISCF not "N"), the first band is
        // nonzero, and either no reduction is flagged or the reduced amount is nonzero. For
        // example, DISCF "Y", band 5, reduction flag "Y" and reduced amount 0 give MESSAGE_345.
        if (!"N".equals(mqBean.getStringValue("DISCF")) && bandAmt != 0
                && (!"Y".equals(mqBean.getStringValue("DISCONCHRG-REDF")) || redBbandAmt != 0)) {
            valueMap.put("DC", MESSAGE_346);
        } else {
            valueMap.put("DC", MESSAGE_345);
        }

        if ("DBCP".equals(docType)) {
            // DC1 is written only for DBCP documents with no discontinuance or a zero first band;
            // otherwise it is left as the map already had it.
            if ("N".equals(mqBean.getStringValue("DISCF")) || bandAmt == 0) {
                valueMap.put("DC1", MESSAGE_345 + MESSAGE_347);
            }
        }
        logger.debug("'Discontinuance/withdrawal charges' section -Exit");
    }

    /**
     * This function will populate the section CP1 for the matching client conditions
     */
    public static void setCP1(MessageBean mqBean, LinkedHashMap<String, Object> valueMap, String docType) {
        logger.debug("'Document heading' section -Entry");

        // New York proposals get the CP1_1 heading; all others get CP1_2.
        if (DocumentParserRules.isNewyorkProposal(mqBean)) {
            valueMap.put("CP1", MESSAGE_CP1_1);
        } else {
            valueMap.put("CP1", MESSAGE_CP1_2);
        }

        logger.debug("'Document heading' section -Exit");
    }

    /**
     * This function populates Discontinuance And Withdrawal Charges of the document
     */
    public static void setDiscontinuanceAndWithdrawalCharges(MessageBean mqBean, HashMap<String, Object> valueMap,
            String documentType) {
        // This method accepts a plain HashMap, so it works with the LinkedHashMap the other
        // methods use.
        logger.debug("'Discontinuance And Withdrawal Charges' section -Entry");

        StringBuffer marketValueEqualizerInfo = null;
        // CP documents use the supplementary charge text; every other document type uses the
        // standard discontinuance and withdrawal text.
        if ("CP".equals(documentType)) {
            DiscontinuanceAndWithdrawalCharges.getSupplementaryDiscontinuanceOrWithdrawalCharges(mqBean, valueMap,
                    documentType);
        } else {
            DiscontinuanceAndWithdrawalCharges.getDiscontinuanceWithdrawalCharges(mqBean, valueMap,
                    documentType);
        }

        // Market Value Equalizer Section
        if (InvestmentPolicyStatementAssistService.getMVEFlag(mqBean)) {
            valueMap.put("MVE_HDNG", MESSAGE_HDNG_MVE);
            marketValueEqualizerInfo = new StringBuffer();
            marketValueEqualizerInfo.append(MESSAGE_164_1);
            marketValueEqualizerInfo.append(ENTER_WITH_SPACE_AFTER_SIX_FONT_SIZE_NINE_LEFT);
            marketValueEqualizerInfo.append(MESSAGE_164_2);
            // The MVE amount percentage is rounded and formatted with its symbol by
            // DataFormatterRules.
            marketValueEqualizerInfo.append(DataFormatterRules.getFormattedRoundFloatValueWithSymbol(Float
                    .valueOf(mqBean.getFloatValue("MVE-AMOUNT-PCT"))));
            marketValueEqualizerInfo.append(MESSAGE_164_3);
            marketValueEqualizerInfo.append(ENTER_WITH_SPACE_AFTER_SIX_FONT_SIZE_NINE_LEFT);
            marketValueEqualizerInfo.append(MESSAGE_165_1);
            marketValueEqualizerInfo.append(Integer.toString(mqBean.getIntValue("MVE-RECYR")));
            marketValueEqualizerInfo.append(MESSAGE_165_2);
            marketValueEqualizerInfo.append(ENTER_WITH_SPACE_AFTER_SIX_FONT_SIZE_NINE_LEFT);
            marketValueEqualizerInfo.append(MESSAGE_165_3);
            marketValueEqualizerInfo.append(NUMBER_FORMAT.format(mqBean.getIntValue("XPCTXFDP")));
            marketValueEqualizerInfo.append(MESSAGE_SPACE_IN_SPACE);
            marketValueEqualizerInfo.append(MESSAGE_167);
            valueMap.put("MVE_INFO", marketValueEqualizerInfo.toString());
            valueMap.put("CPB_TBL", MESSAGE_CPB_TBL);
            // The same buffer variable is reset to build the table row after the info text has
            // been stored.
            marketValueEqualizerInfo = new StringBuffer();
            marketValueEqualizerInfo.append(MESSAGE_YEAR);
            // Both row labels use the recapture year plus one, and the second adds "+". With
            // MVE-RECYR 5 and MVE-CHRG 2.5 the row is year "6", tab, "2.5%", a line break, then
            // year "6+", tab, "2.5%".
            marketValueEqualizerInfo.append(Integer.toString(mqBean.getIntValue("MVE-RECYR") + 1));
            marketValueEqualizerInfo.append(TAB);
            // Float.toString prints the charge as stored, so 2.0 is shown as "2.0%".
            marketValueEqualizerInfo.append(Float.toString(mqBean.getFloatValue("MVE-CHRG")) + "%");
            marketValueEqualizerInfo.append(ENTER);
            marketValueEqualizerInfo.append(MESSAGE_YEAR);
            marketValueEqualizerInfo.append(Integer.toString(mqBean.getIntValue("MVE-RECYR") + 1));
            marketValueEqualizerInfo.append("+");
            marketValueEqualizerInfo.append(TAB);
            marketValueEqualizerInfo.append(Float.toString(mqBean.getFloatValue("MVE-CHRG")) + "%");
            valueMap.put("CPB_ROW1", marketValueEqualizerInfo.toString());
        } else {
            valueMap.put("MVE_HDNG", DELETE);
            valueMap.put("MVE_INFO", DELETE);
            valueMap.put("CPB_TBL", DELETE);
            valueMap.put("CPB_ROW1", DELETE);
            // CPB_ROW2 is set only here to DELETE; when MVE applies it is not written and keeps
            // any earlier value.
            valueMap.put("CPB_ROW2", DELETE);
        }

        logger.debug("'Discontinuance And Withdrawal Charges' section -Exit");
    }

    /**
     * Function to handle Conditional Display Rules for Table of Content CP Letter
     */
    public static void setTOC_CP(MessageBean mqBean, LinkedHashMap<String, Object> valueMap, String docType) {

        logger.debug("'Table of Content' section -Entry");

        if (DocumentParserRules.isGifl(mqBean)
                || DocumentParserRules.isPrintGifl(mqBean)) {
            // Both GIFL checks lead to the same key; only GIFL version "G03" gets MESSAGE_1063.
            if ("G03".equals(mqBean.getStringValue("GIFL-VERSION"))) {
                valueMap.put("GIFL_TC", MESSAGE_1063);
            } else {
                valueMap.put("GIFL_TC", MESSAGE_49);
            }
        } else {
            valueMap.put("GIFL_TC", DELETE);
        }

        // IPSS and YSIO are mutually exclusive: a non-blank assist option shows IPSS, while null,
        // empty or whitespace shows YSIO.
        boolean bIPS_VAL = StringUtils.isNotBlank(mqBean.getStringValue("IPS-ASSIST-OPT"));

        valueMap.put("IPSS", bIPS_VAL ? MESSAGE_IPSS : DELETE);
        valueMap.put("YSIO", !bIPS_VAL ? MESSAGE_YSIO : DELETE);

        if (DocumentParserRules.isForceMajeur(mqBean)) {
            valueMap.put("FM_TOC", MESSAGE_FM_TOC);
        } else {
            valueMap.put("FM_TOC", DELETE);
        }

        if (DocumentParserRules.isPera(mqBean)) {
            valueMap.put("PERA_TOC", MESSAGE_PERA_TOC);
        } else {
            valueMap.put("PERA_TOC", DELETE);
        }

        if (DocumentParserRules.isEACSelected(mqBean)) {
            valueMap.put("SRF_TOC", MESSAGE_SRF_TOC);
            // EAC is set to "Y" here but may be overwritten with "" by the BAAC rule below.
            valueMap.put("EAC", "Y");
        } else {
            valueMap.put("SRF_TOC", DELETE);
        }

        // In effect, BAAC_TOC is removed only when EAC is selected and the basic asset charge
        // compares equal to zero, the same case in which setBAAC removes its heading. So EAC stays
        // "Y" only in that case; every other path leaves EAC as "".
        if (DocumentParserRules.isEACSelected(mqBean)
                && (!DocumentParserRules.isEACSelected(mqBean) || DocumentParserRules.compareFloatValue(mqBean.getFloatValue("BASIC-ASSET-CHARGE"), 0.0F))) {

            valueMap.put("BAAC_TOC", DELETE);
        } else {
            valueMap.put("BAAC_TOC", MESSAGE_BAAC_TOC);
            valueMap.put("EAC", "");
        }

        valueMap.put("MVE_TOC", InvestmentPolicyStatementAssistService.getMVEFlag(mqBean) ? MESSAGE_MVE_TOC : DELETE);

        // CLSNAME must be non-null and non-empty, because its last character is taken with
        // substring(length - 1).
        final String clsname = mqBean.getStringValue("CLSNAME");
        // A class name ending in "1" lists the intermediary fees entry; any other final character
        // lists the SSE entry instead.
        if ("1".equals(clsname.substring(clsname.length() - 1))) {
            valueMap.put("IFAP_TOC", MESSAGE_IFAP_TOC);
            valueMap.put("SSE_TOC", DELETE);
        } else {
            valueMap.put("SSE_TOC", MESSAGE_SSE_TOC);
            valueMap.put("IFAP_TOC", DELETE);
        }

        logger.debug("'Table of Content' section -Exit");
    }

    /**
     * Function to handle Conditional Display Rules for Table of Content DBCP Letter
     */
    public static void setTOC_DBCP(MessageBean mqBean, LinkedHashMap<String, Object> valueMap, String docType) {

        logger.debug("'Table of Content' section -Entry");

        // Only the exact value "Y" adds the guarantee entry; the remaining entries follow the same
        // rules as the CP contents.
        if ("Y".equals(mqBean.getStringValue("GUARF"))) {
            valueMap.put("GA_TOC", MESSAGE_GA_TOC);
        } else {
            valueMap.put("GA_TOC", DELETE);
        }

        if (DocumentParserRules.isForceMajeur(mqBean)) {
            valueMap.put("FM_TOC", MESSAGE_FM_TOC);
        } else {
            valueMap.put("FM_TOC", DELETE);
        }

        if (DocumentParserRules.isPera(mqBean)) {
            valueMap.put("PERA_TOC", MESSAGE_PERA_TOC);
        } else {
            valueMap.put("PERA_TOC", DELETE);
        }

        valueMap.put("MVE_TOC", InvestmentPolicyStatementAssistService.getMVEFlag(mqBean) ? MESSAGE_MVE_TOC : DELETE);

        logger.debug("'Table of Content' section -Exit");
    }

    /**
     * This function populates PBAINFO2 section for the matching client conditions
     */
    public static void setPBAINFO2(MessageBean mqBean, LinkedHashMap<String, Object> valueMap, String docType) {

        logger.debug("'Your selected investment options' section -Entry");

        // Both checks ignore case, so "y" counts as set and a client status of "pr" or "PR"
        // removes the section.
        if ("Y".equalsIgnoreCase(mqBean.getStringValue("PBA-IND"))
                && !"PR".equalsIgnoreCase(mqBean.getStringValue("CLNTST"))) {
            valueMap.put("PBAINFO2", MESSAGE_PBAINFO2);
        } else {
            valueMap.put("PBAINFO2", DELETE);
        }

        logger.debug("'Your selected investment options' section -Exit");
    }

    /**
     * Populates the EXTF section depending on whether XPCTXFDP is zero.
     */
    public static void setEXTF(MessageBean mqBean, LinkedHashMap<String, Object> valueMap, String docType) {
        logger.debug("'EXTF' section -Entry");
        // A zero expected transfer amount picks MESSAGE_EXTF_1; any other value, negative
        // included, picks MESSAGE_EXTF_2.
        if (0 == (mqBean.getIntValue("XPCTXFDP"))) {
            valueMap.put("EXTF", MESSAGE_EXTF_1);
        } else {
            valueMap.put("EXTF", MESSAGE_EXTF_2);
        }
        logger.debug("'EXTF' section -Exit");
    }
}
