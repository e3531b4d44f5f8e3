package com.teldelor.pension.service.salesPrint.template.parser;

import com.teldelor.pension.service.salesPrint.exception.DataParsingException;
import com.teldelor.pension.service.salesPrint.template.message.MessageBean;
import com.teldelor.pension.service.salesPrint.template.parser.common.DataFormatterRules;
import com.teldelor.pension.service.salesPrint.template.parser.common.DocumentParserRules;
import com.teldelor.pension.service.salesPrint.template.parser.common.InvestmentOptionTable;
import com.teldelor.pension.service.salesPrint.template.parser.common.TemplateParserConstants;
import java.util.LinkedHashMap;

/**
 * Template parser rules for the recordkeeping agreement.
 */
public class RecordkeepingAgreementParserRules implements TemplateParserConstants,
InvestmentOptionTable {

    /**
     * Fills the template values for the sales and service fee section, the QDIA section and the
     * credits-to-participants section of the recordkeeping agreement.
     */
    public static void setServiceChargersValues(MessageBean mqBean,
            LinkedHashMap<String, Object> valueMap, String documentType)
    throws DataParsingException {

        // Every key written below is set on each path, either to text or to DELETE or "", so a
        // previous entry for the same key in valueMap is always overwritten.
        boolean bQDIA = DocumentParserRules.isQDIASelected(mqBean);
        int footnoteCount = 0;
        StringBuffer salesAndServiceFeeMsg = new StringBuffer("");
        StringBuffer salesNotes = new StringBuffer("");
        String asterik = "";
        String boldStart = "";
        String boldEnd = "";
        Float dCM = (float)0;

        // The asset charge is rounded to three decimals before any comparison with zero, so a
        // value such as 0.0004 counts as 0 and takes the "no asset charge" branches.
        Float dABCharge = DocumentParserRules.roundFloat(
                mqBean.getFloatValue("OUT-AB-BPS-FOR-FEES"), 3);

        // Price credits used, net of the PERA, other and trustee parts. For example 0.500 - 0.100
        // - 0.050 - 0.050 gives 0.300.
        Float dPC_Used = mqBean.getFloatValue("QDIA-PC-USED")
        - mqBean.getFloatValue("QDIA-PERA-PC")
        - mqBean.getFloatValue("QDIA-OTHERS-PC")
        - DocumentParserRules.getTrusteeCreditPercent(mqBean);

        Float srf = mqBean.getFloatValue("EAC-RATE");
        Float BIR = mqBean.getFloatValue("CHRGPCNT");

        Float dRIA = mqBean.getFloatValue("OUT-RF-RIA-REQPCT");
        Float dTPA = mqBean.getFloatValue("OUT-RF-TPA-REQPCT");

        Float dCM_STD = (float)0;
        Float dREM_SSF = (float)0;

        Float dPC_Fee = DocumentParserRules.roundFloat(mqBean.getFloatValue("OUT-PR-CREDT-FOR-FEES"), 3);
        // Share of the used price credit not applied to fees. For example 0.300 used minus 0.100
        // for fees gives 0.200.
        Float dPC_CM = DocumentParserRules.roundFloat((dPC_Used - dPC_Fee), 3);
        Float dSSC_Used = DocumentParserRules.roundFloat(mqBean.getFloatValue("OUT-SS-CREDT-USED"), 3);
        Float dSSC_Fee = DocumentParserRules.roundFloat(mqBean.getFloatValue("OUT-SS-CREDT-FOR-FEES"), 3);
        // Not re-rounded, but both operands are already rounded to three decimals, so only float
        // error is added.
        Float dSSC_CM = (dSSC_Used - dSSC_Fee);

        valueMap.put(
                "ECRK",
                DataFormatterRules
                    .getFormattedRoundBigDecimalValueWithoutSymbol(DocumentParserRules.getEstCostOfRecordKeeping(
                            mqBean,documentType)));

        // SSFPARA and SSFPARA1 are complementary outside QDIA. This paragraph appears only for EAC
        // "Y" with no asset charge, and SSFPARA1 only for "N" or for "Y" with an asset charge.
        if("Y".equals(mqBean.getStringValue("EAC-IND"))
             && dABCharge.compareTo(0f) <= 0
             && !bQDIA){//not QDIA and EAC is Y and Asset Charge is 0%

            salesAndServiceFeeMsg.append(DocumentParserRules.isAtleastOneGAFundsSelected(mqBean) ? MESSAGE_1281 : MESSAGE_1281_V2);
            salesAndServiceFeeMsg.append(ENTER_WITH_SPACE_BEFORE_THREE_FONT_SIZE_EIGHT_JUSTIFIED
                    + "The total annualized Sales and Service fee is ");
            salesAndServiceFeeMsg.append(PERCENTAGE_FORMAT_WITH_3DECIMAL.format(BIR) + "%");
            salesAndServiceFeeMsg.append(" and is comprised of the following:");
            valueMap.put("SSFPARA", salesAndServiceFeeMsg.toString());
        }else
            valueMap.put("SSFPARA", DELETE);

        salesAndServiceFeeMsg = new StringBuffer("");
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
            valueMap.put("SSFPARA1", DELETE);
        }

        if (bQDIA){
            valueMap.put("SSFPARA2",
                    "<B>The Qualified Default Investment Alternative (QDIA) conversion option has been selected by you for your Plan.</B> "
                    + MESSAGE_1318);
        }else{
            valueMap.put("SSFPARA2", DELETE);
        }

        if(!bQDIA){
            // Non-QDIA compensation. For example BIR 0.500, srf 0.100, all QDIA add-ons 0, sales
            // and service credit for fees 0.050 and SALES-SERV 0.200 give 0.500 - 0.100 - 0.050 +
            // 0.200 = 0.550. The credit is used unrounded here, while SALES-SERV is rounded.
            dCM = BIR-srf+ mqBean.getFloatValue("QDIA-CLS-SHFT-PC")
            + mqBean.getFloatValue("QDIA-ADD-COMM-PC")
            + mqBean.getFloatValue("QDIA-CLS-SHFT-DC")
            + mqBean.getFloatValue("QDIA-ADD-COMM-DC")
            - mqBean.getFloatValue("OUT-SS-CREDT-FOR-FEES")
            + DocumentParserRules.roundFloat(mqBean.getFloatValue("SALES-SERV"), 3);

            valueMap.put("COMPVAL", PERCENTAGE_FORMAT_WITH_3DECIMAL.format(dCM) + "%");

            if("Y".equals(mqBean.getStringValue("EAC-IND"))){
                valueMap.put("SRFTEXT", "Standard recordkeeping fee");
                valueMap.put("SRFVAL", PERCENTAGE_FORMAT_WITH_3DECIMAL.format(srf)+"%");

            }else{
                valueMap.put("SRFTEXT", DELETE);
                valueMap.put("SRFVAL", DELETE);
            }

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
            // Footnote markers are handed out in order. footnoteCount records how many markers are
            // already used, so the next row takes SERVICE_NOTE_ID_2.
            asterik = SERVICE_NOTE_ID_1;
            if(dPC_Used > 0f){
                footnoteCount++;
                valueMap.put("JHTEXT", "Amount paid by John Hancock" + asterik + ":");
                valueMap.put("JHVAL", "("+PERCENTAGE_FORMAT_WITH_3DECIMAL.format(dPC_Used)+"%)");
                salesNotes.append(asterik + " " + MESSAGE_396);
            }

            // This sentence is appended whether or not the paid-by row above was shown.
            if(mqBean.getFloatValue("QDIA-PERA-PC") > 0f){
                salesNotes.append(" An amount equal to ");
                salesNotes.append(PERCENTAGE_FORMAT_WITH_2DECIMAL.format(mqBean.getFloatValue("QDIA-PERA-PC"))+"%");
                salesNotes.append(MESSAGE_1316);
            }

            if(footnoteCount == 0){
                valueMap.put("JHTEXT", DELETE);
                valueMap.put("JHVAL", DELETE);
            }

            // True for "Y" with any asset charge and for "N", so the text is deleted only when
            // EAC-IND is neither.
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

                // The pre-increment makes this row take the second marker, and a line break, only
                // when the paid-by row already used the first. Otherwise it reuses
                // SERVICE_NOTE_ID_1.
                if (++footnoteCount == 2) {
                    asterik = SERVICE_NOTE_ID_2;
                    salesNotes.append(ENTER_WITH_SPACE_BEFORE_SIX_WITH_HANGING_TEXT_EIGHT);
                }

                valueMap.put("SSFINVTEXT", "Sales and service fee included in your selected investment options" + asterik);
                valueMap.put("SSFINVVAL", "("+PERCENTAGE_FORMAT_WITH_3DECIMAL.format(BIR)+"%)");

                salesNotes.append(asterik + " ");

                if( DocumentParserRules.isAtleastOneGAFundsSelected(mqBean)){
                    salesNotes.append(MESSAGE_120_1);
                }else{
                    salesNotes.append(MESSAGE_120_1_V2);
                }
                salesNotes.append(" ");
                salesNotes.append(MESSAGE_120_2);
            }else{
                valueMap.put("SSFINVTEXT", DELETE);
                valueMap.put("SSFINVVAL", "");
            }
            // Only when BIR is zero. The plan's share is compensation plus asset charge, less the
            // credits kept for compensation. For example 0.550 + 0.100 - (0.200 + 0.000) = 0.450.
            if ((DocumentParserRules.compareFloatValue(BIR, 0f))
                    && ("N".equals(mqBean.getStringValue("EAC-IND")) || ("Y".equals(mqBean
                            .getStringValue("EAC-IND")) && dABCharge > 0f))) {

                Float dSSFByPlan = (dCM+DocumentParserRules.roundFloat(mqBean
                        .getFloatValue("OUT-AB-BPS-FOR-FEES"), 3)-(dPC_CM+ dSSC_CM));
                // Exact float compare. Any used price credit, however small, switches the label to
                // "Remaining".
                if (dPC_Used.compareTo(0.00f) == 0) {
                    valueMap.put("SSFPLANTEXT", "<B>Sales and service fee payable by the Plan:</B>");
                } else {
                    valueMap.put("SSFPLANTEXT", "<B>Remaining Sales and service fee payable by the Plan:</B>");
                }
                valueMap.put("SSFPLANVAL", "<B>"+PERCENTAGE_FORMAT_WITH_3DECIMAL.format(dSSFByPlan)+"%"+"</B>");
            }
            else if ((!DocumentParserRules.compareFloatValue(BIR, 0f)) && ("N".equals(mqBean.getStringValue("EAC-IND")) || ("Y".equals(mqBean
                    .getStringValue("EAC-IND")) && dABCharge > 0f))) {

                // The raw, unrounded asset charge is shown here, not dABCharge.
                Float dSSFByPlan = mqBean.getFloatValue("OUT-AB-BPS-FOR-FEES");
                valueMap.put("SSFPLANTEXT", "<B>Remaining asset charge payable by the Plan:</B>");
                valueMap.put("SSFPLANVAL", "<B>"+PERCENTAGE_FORMAT_WITH_3DECIMAL.format(dSSFByPlan)+"%"+"</B>");
            }
            else{
                valueMap.put("SSFPLANTEXT", DELETE);
                valueMap.put("SSFPLANVAL", "");
            }

            //replacing tags w/ DELETE for the default value in the top portion of the template
            valueMap.put("QDIA_TABLE", DELETE);

            // The QDIA table rows are removed outside QDIA. Text tags get DELETE and value tags
            // get "".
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

            // Under QDIA the non-QDIA rows are removed and only the QDIA table is kept.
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

            valueMap.put("QDIA_TABLE","");

            // Float.compareTo is exact and orders -0.0f below 0.0f, so only a BIR of exactly +0.0
            // skips the srf and credit deductions and adds SALES-SERV unrounded.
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

            // Standard-class compensation excludes the additional DC commission. For example 0.600
            // - 0.050 gives 0.550.
            dCM_STD = dCM - mqBean.getFloatValue("QDIA-ADD-COMM-DC");

            if(mqBean.getFloatValue("QDIA-ADD-COMM-DC") > 0f)
                valueMap.put("Q_COMP_TEXT", "<B>Compensation</B>");
            else
                valueMap.put("Q_COMP_TEXT", "Compensation");

            // Negative results are shown as 0.000%, but dCM itself stays negative for the sums
            // below.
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

            if(dTPA.compareTo(0.00f) == 0)
                valueMap.put("Q_TPA",DELETE);
            else
                valueMap.put("Q_TPA", PERCENTAGE_FORMAT_WITH_3DECIMAL.format(dTPA)+"%");

            if(dRIA.compareTo(0.00f) == 0 || DocumentParserRules.isNewyorkProposal(mqBean))
                valueMap.put("Q_RIA", DELETE);
            else
                valueMap.put("Q_RIA", PERCENTAGE_FORMAT_WITH_3DECIMAL.format(dRIA)+"%");

            //Footnote for PCT Credits
            salesAndServiceFeeMsg = new StringBuffer("");
            // QDIA footnotes start again from the first marker.
            salesNotes = new StringBuffer("");
            asterik = SERVICE_NOTE_ID_1;
            footnoteCount = 0;

            Float dQDIA = mqBean.getFloatValue("QDIA-EXPENSE-OFSET");
            // The expense offset row is always shown when positive, but it carries a marker and a
            // note only when QDIA-PERA-DC is also positive.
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

            // If the offset note used the first marker, the paid-by row takes the second.
            if(footnoteCount == 1)
                asterik = SERVICE_NOTE_ID_2;

            Float dJHAMT = mqBean.getFloatValue("QDIA-AMT-PAID-JH");
            if(dJHAMT > 0f){
                valueMap.put("Q_JHAMT_TEXT", "Amount paid by John Hancock" + asterik);

                salesAndServiceFeeMsg = new StringBuffer("");
                salesAndServiceFeeMsg.append("(");
                salesAndServiceFeeMsg.append(DocumentParserRules
                        .getFormattedThreeDecimalFloatValue(dJHAMT));
                salesAndServiceFeeMsg.append(")");
                valueMap.put("Q_JHAMT", salesAndServiceFeeMsg.toString());

                // A line break separates notes only when one is already written.
                if(asterik.equals(SERVICE_NOTE_ID_2)){
                    salesNotes.append(ENTER_WITH_SPACE_BEFORE_SIX_WITH_HANGING_TEXT_EIGHT);
                }

                salesNotes.append(asterik + " ");
                salesNotes.append(MESSAGE_396);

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

            // The next marker is the one after those already used, so the sales and service fee
            // row gets the second or third.
            if(footnoteCount == 1)
                asterik = SERVICE_NOTE_ID_2;
            else if(footnoteCount == 2)
                asterik = SERVICE_NOTE_ID_3;

            // Remaining fee uses the unclamped dCM. For example 0.550 + 0.100 + 0.050 + 0.000 -
            // 0.100 - 0.050 - 0.500 gives 0.050.
            dREM_SSF = dCM + srf
            + dTPA + dRIA - dQDIA
            - dJHAMT - BIR;

            Float dCOMP_CLS_SSF = (float)0;

            boolean bPC_CS = DocumentParserRules.isPCCSSelected(mqBean);
            boolean bQDIA_CS = DocumentParserRules.isQDIACSSelected(mqBean);

            // The standard-class fee is derived when both class shifts are selected. With one
            // shift it is BIR, and otherwise it is taken from QDIA-COMPCLS-SSF.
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
                // This also covers PC class shift selected without QDIA class shift.
                dCOMP_CLS_SSF = BIR;
            }else
                dCOMP_CLS_SSF = mqBean.getFloatValue("QDIA-COMPCLS-SSF");

            // && binds tighter than ||. Bold applies when neither class shift is selected, or when
            // one is selected with a positive QDIA TPA or RIA DC fee.
            if(!bPC_CS && !bQDIA_CS || ((bPC_CS || bQDIA_CS) && (mqBean.getFloatValue("QDIA-TPA-DC") > 0f ||
                    mqBean.getFloatValue("QDIA-RIA-DC") > 0f))){
                boldStart = BOLD_START_TAG;
                boldEnd = BOLD_END_TAG;
            }else{
                boldStart = "";
                boldEnd = "";
            }

            // With BIR zero the label depends on whether any price credit goes to fees.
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

                salesAndServiceFeeMsg = new StringBuffer();
                salesAndServiceFeeMsg.append(boldStart);
                // When both class shifts are selected, this equals dREM_SSF + QDIA-TPA-DC +
                // QDIA-RIA-DC. For example 0.050 + 0.020 + 0.010 gives 0.080.
                salesAndServiceFeeMsg
                        .append(DocumentParserRules
                                .getFormattedThreeDecimalFloatValue((float) (dCM_STD + srf + dTPA
                                        + dRIA - dJHAMT - dCOMP_CLS_SSF)));
                salesAndServiceFeeMsg.append(boldEnd);
                valueMap.put("Q_SSF_PLAN1", salesAndServiceFeeMsg.toString());
            }else{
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
                        .getFormattedThreeDecimalFloatValue((float) (dCM_STD + srf + dTPA + dRIA
                                - dJHAMT - dCOMP_CLS_SSF)));
                salesAndServiceFeeMsg.append(boldEnd);
                valueMap.put("Q_SSF_PLAN1", salesAndServiceFeeMsg.toString());
            }

            // Bold is now reset, so only the QDIA class-shift case bolds the fee row.
            if(bQDIA_CS){
                boldStart = BOLD_START_TAG;
                boldEnd = BOLD_END_TAG;
            }else{
                boldStart = "";
                boldEnd = "";
            }

            // These rows are removed only when BIR is zero and the base class is CL5.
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

                // This break is added even when this is the first note.
                salesNotes.append(ENTER_WITH_SPACE_BEFORE_SIX_WITH_HANGING_TEXT_EIGHT);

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
            // Set only on the QDIA path. The non-QDIA path deletes it.
            valueMap.put("DBCOM_RKA_CLS1_TXT", DC_SSF_TXT);
        }

        // SSF2 is deleted rather than left empty when no footnote was written.
        if(salesNotes.length() > 0)
            valueMap.put("SSF2", salesNotes.toString());
        else
            valueMap.put("SSF2", DELETE);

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
                // The third paragraph also needs DMAP eligibility or selection, otherwise only
                // that tag is deleted.
                valueMap.put("CREDITS_TO_PART3", DC_RKA_CREDITS_TO_PART_4);
            }
            else{
                valueMap.put("CREDITS_TO_PART3", DELETE);
            }

            valueMap.put("CREDITS_TO_PART_HEADER", DC_RKA_CREDITS_TO_PART_HEADER);
            valueMap.put("CREDITS_TO_PART1", creditsToPartText.toString());
            valueMap.put("CREDITS_TO_PART2", DC_RKA_CREDITS_TO_PART_3);
        }else{
            valueMap.put("CREDITS_TO_PART_HEADER", DELETE);
           valueMap.put("CREDITS_TO_PART1", DELETE);
           valueMap.put("CREDITS_TO_PART2", DELETE);
           valueMap.put("CREDITS_TO_PART3", DELETE);
        }
    }

}
