/*
 * Turns the values of a MessageBean into display strings for a summary of charges and fees,
 * writing each one under a template key in the ordered valueMap. setPBADepositsTableValue fills
 * the deposits table in either a single-column or a contract-plus-PBA layout and then calls
 * setBaseAnnualizedAssetCharge. That method calls setStandardFeeValues, so one call fills the
 * whole fee section. Along this chain it passes the contract-side total of assets, a running
 * footnote number and a running percentage total. Rows whose condition fails get the DELETE
 * constant or an empty string. The discontinuance charge, deposit-based commission and fund
 * expense methods stand alone, each writing only its own keys.
 */
package com.teldelor.pension.service.salesPrint.template.parser;

import com.teldelor.pension.service.salesPrint.exception.DataParsingException;
import com.teldelor.pension.service.salesPrint.template.message.MessageBean;
import com.teldelor.pension.service.salesPrint.template.parser.common.ChargesAndFees;
import com.teldelor.pension.service.salesPrint.template.parser.common.DocumentParserRules;
import com.teldelor.pension.service.salesPrint.template.parser.common.TemplateParserConstants;
import com.teldelor.pension.service.salesPrint.valuobject.SalesPrintRequestData;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.apache.commons.lang.WordUtils;
import org.apache.log4j.Logger;

/**
 * Holds only static methods and a logger. It extends DocumentParserRules for the inherited setters
 * and formatting helpers, and implements TemplateParserConstants so key names, format objects and
 * markup tags are used unqualified.
 */
public class SummaryOfChargesAndFeesParserRules extends DocumentParserRules implements TemplateParserConstants {
    private static final Logger logger = Logger.getLogger(SummaryOfChargesAndFeesParserRules.class);
    
  
    /**
     * Fills header and footer keys through inherited setters in a fixed order, passing an empty
     * string as the third argument for the date and proposal number. It writes none of the
     * deposit, fee, discontinuance or fund keys; those come from the other public methods of this
     * class.
     */
    public static void setDocumentParserValues(MessageBean mqBean, LinkedHashMap<String, Object> valueMap) throws DataParsingException {
        setClientName(mqBean, valueMap);
        setDocumentDate(mqBean, valueMap, "");
        setProposalNumber(mqBean, valueMap, "");
        setAssetBasedCompensation(mqBean, valueMap);
        footerSection(mqBean, valueMap);
    }
    
    /**
     * Sets value for the deposit based Commission.
     * 
     * @param mqBean
     * @param valueMap
     */
    public static void setDepositBasedCommission(MessageBean mqBean, LinkedHashMap<String, Object> valueMap) {
        logger.debug("setDepositBasedCommission - Entry");
        // Starts empty, so any CMDEPF value other than "Y" or "N" leaves DBCHDG blank.
        String cmdEPF="";
         Float dValueFY= mqBean.getFloatValue("ABCFY");
         Float dValueRN = mqBean.getFloatValue("ABCRN");
        // The heading shows when CMDEPF is "Y", or when it is "N" and both ABCFY and ABCRN compare
        // equal to zero; for example "N" with ABCFY 0.5 leaves the heading empty.
        if("Y".equals(mqBean.getStringValue("CMDEPF")) ||(("N".equals(mqBean.getStringValue("CMDEPF")))
                 && dValueFY.compareTo(Float.valueOf(0.0F))==0 && dValueRN.compareTo(Float.valueOf(0.0F))==0)
                 ){
                 cmdEPF ="Deposit Based Commission:";
        }
               
        valueMap.put("DBCHDG", cmdEPF);
        logger.debug("setDepositBasedCommission - Exit");
    }
    
    
    /**
     * Set value for the deposits for PBA table
     * 
     * @param mqBean
     * @param valueMap
     * @param requestData
     * @throws DataParsingException
     */
    public static void setPBADepositsTableValue(MessageBean mqBean, LinkedHashMap<String, Object> valueMap, SalesPrintRequestData requestData) 
            throws DataParsingException {
        logger.debug("setPBADepositsTableValue - Entry");
        // Suffix appended to the class name in BASECL or BASECL_JH when the inherited QDIA check
        // passes.
        String qdiaSuperScript = "";
        StringBuffer depositsTableText=new StringBuffer("");
        int totalParticipants=0;
        // dtotalAssets sums contract-side deposits and is handed to the fee methods as the divisor
        // for every dollar-to-percentage conversion; dtotalAssetsPba sums only the PBA column.
        double dtotalAssets = 0.00;
        double dtotalAssetsPba = 0.00;
        double averagePBA = 0.00;
        double averageInternalTransfer=0.00;
        
        if(DocumentParserRules.isQDIASelected(mqBean)) {
            qdiaSuperScript = "**";
        }
        
        totalParticipants= mqBean.getIntValue("XPCTNPRT");
        // Check whether it's PBA proposal
        if(!("Y".equals(mqBean.getStringValue("PBA-IND")) && !"PR".equals(mqBean.getStringValue("CLNTST")))){
            // Every second-column key and HEADER is blanked, so the contract column renders empty
            // in this layout.
            valueMap.put("HEADER", "");
            valueMap.put("HEADER_JH", "");
            valueMap.put("PRTC_JH", "");
            valueMap.put("ANNDEP_JH", "");
            valueMap.put("EXTDEP_JH", "");
            valueMap.put("INTTRF_JH", "");
            valueMap.put("TOT_ASSETS_JH", "");
            valueMap.put("AVGRDEP_JH", "");
            valueMap.put("AVGTRF_JH", "");
            valueMap.put("BASECL_JH", "");
            valueMap.put("HEADER", "");
            valueMap.put("PRTC", NUMBER_FORMAT_COMMA_SEPARATED.format(totalParticipants));
            valueMap.put("ANNDEP", NUMBER_FORMAT_2.format(mqBean.getIntValue("XPCTANDP")));
            // Annual deposits always count toward the total, and each transfer amount counts only
            // when positive. For example, 100000 annual, 50000 external and 0 internal give
            // TOT_ASSETS 150000, with INTTRF set to DELETE.
            dtotalAssets += mqBean.getIntValue("XPCTANDP");
            if(mqBean.getIntValue("XPCTXFDP")>0) {
                dtotalAssets += mqBean.getIntValue("XPCTXFDP");
                valueMap.put("EXTDEP", NUMBER_FORMAT_2.format(mqBean.getIntValue("XPCTXFDP")));
            } else {
                valueMap.put("EXTDEP", DELETE);
            }
            if(mqBean.getIntValue("XPCTIFDP")>0) {
                dtotalAssets += mqBean.getIntValue("XPCTIFDP");
                valueMap.put("INTTRF", NUMBER_FORMAT_2.format(mqBean.getIntValue("XPCTIFDP")));
            } else {
                valueMap.put("INTTRF", DELETE);
            }
            valueMap.put("TOT_ASSETS", NUMBER_FORMAT_2.format(dtotalAssets));
            valueMap.put("AVGRDEP", NUMBER_FORMAT_1.format(Math.round(mqBean.getFloatValue("AVRGRDEP"))));
            // Both transfer amounts zero hides the average transfer row. With only external
            // transfers, AVRGTDEP is truncated to an int. Otherwise the internal transfer per
            // participant is added to AVRGTDEP: 50000 over 100 participants is 500, plus 200 gives
            // 700.
            if(mqBean.getIntValue("XPCTXFDP")==0 && mqBean.getIntValue("XPCTIFDP")==0) {
                valueMap.put("AVGTRF", DELETE);
            } else if(mqBean.getIntValue("XPCTIFDP")==0) {                
                valueMap.put("AVGTRF", NUMBER_FORMAT_1.format((int)mqBean.getFloatValue("AVRGTDEP")));
            } else {
                // This is float division, so a participant count of zero gives Infinity or NaN
                // instead of an exception.
                averageInternalTransfer= mqBean.getFloatValue("XPCTIFDP")/totalParticipants;
                averageInternalTransfer += mqBean.getFloatValue("AVRGTDEP");
                valueMap.put("AVGTRF", NUMBER_FORMAT_1.format((int)averageInternalTransfer));
            }
            depositsTableText = new StringBuffer("");
            depositsTableText.append(mqBean.getStringValue("CLSNAME"));
            depositsTableText.append(qdiaSuperScript);
            valueMap.put("BASECL", depositsTableText.toString());
        }

        else {
            // Proposal is PBA
            depositsTableText.append(BOLD_START_8_TAG_UNDERLINE);
            depositsTableText.append("John Hancock Contract");
            depositsTableText.append(BOLD_END_8_TAG); 
            valueMap.put("HEADER_JH", depositsTableText.toString());
            
            depositsTableText = new StringBuffer("");
            depositsTableText.append(BOLD_START_8_TAG_UNDERLINE);
            depositsTableText.append("PBA");
            depositsTableText.append(SUPER_TAG_FONT_SIZE_EIGHT);
            depositsTableText.append("*");
            depositsTableText.append(END_FONT8_TAG);
            depositsTableText.append(BOLD_END_8_TAG);
            valueMap.put("HEADER", depositsTableText.toString());
            
            depositsTableText = new StringBuffer("");
            // Every contract-column cell starts with ENTER_SCF_ASSUMPTION, while the PBA column
            // (keys without the _JH suffix) gets plain formatted numbers.
            depositsTableText.append(ENTER_SCF_ASSUMPTION);
            depositsTableText.append(NUMBER_FORMAT_COMMA_SEPARATED.format(totalParticipants));
            valueMap.put("PRTC_JH", depositsTableText.toString());
            
            valueMap.put("PRTC", NUMBER_FORMAT_COMMA_SEPARATED.format(mqBean.getIntValue("PBA-XPCTPBPR")));
            
            // Both totals start here from the annual deposit amounts, and the transfer blocks
            // below add to them.
            dtotalAssets =+ mqBean.getIntValue("XPCTANDP");
            dtotalAssetsPba =+ mqBean.getIntValue("PBA-XPCTANPB");
            
            
            depositsTableText = new StringBuffer("");
            depositsTableText.append(ENTER_SCF_ASSUMPTION);
            depositsTableText.append(NUMBER_FORMAT_2.format(mqBean.getIntValue("XPCTANDP")));            
            valueMap.put("ANNDEP_JH", depositsTableText.toString());
            
            valueMap.put("ANNDEP", NUMBER_FORMAT_2.format(mqBean.getIntValue("PBA-XPCTANPB")));
            
            // A transfer row is hidden only when both the contract and PBA amounts are zero.
            // Otherwise both columns are written and both totals grow, even if one side is zero.
            if(mqBean.getIntValue("XPCTXFDP")==0 && mqBean.getIntValue("PBA-XPCTXFPB")==0) {
                valueMap.put("EXTDEP", DELETE);
            } else {                
                
                depositsTableText = new StringBuffer("");
                depositsTableText.append(ENTER_SCF_ASSUMPTION);
                depositsTableText.append(NUMBER_FORMAT_2.format(mqBean.getIntValue("XPCTXFDP")));                
                valueMap.put("EXTDEP_JH", depositsTableText.toString());
                
                valueMap.put("EXTDEP", NUMBER_FORMAT_2.format(mqBean.getIntValue("PBA-XPCTXFPB")));
                dtotalAssets += mqBean.getIntValue("XPCTXFDP");
                dtotalAssetsPba += mqBean.getIntValue("PBA-XPCTXFPB");
            }
            
            if(mqBean.getIntValue("XPCTIFDP")==0 && mqBean.getIntValue("PBA-XPCTIFPB")==0) {
                valueMap.put("INTTRF", DELETE);
            } else {                
                
                
                depositsTableText = new StringBuffer("");
                depositsTableText.append(ENTER_SCF_ASSUMPTION);
                depositsTableText.append(NUMBER_FORMAT_2.format(mqBean.getIntValue("XPCTIFDP")));                
                valueMap.put("INTTRF_JH", depositsTableText.toString());
                
                valueMap.put("INTTRF", NUMBER_FORMAT_2.format(mqBean.getIntValue("PBA-XPCTIFPB")));
                dtotalAssets += mqBean.getIntValue("XPCTIFDP");
                dtotalAssetsPba += mqBean.getIntValue("PBA-XPCTIFPB");
            }

            depositsTableText = new StringBuffer("");
            depositsTableText.append(ENTER_SCF_ASSUMPTION);
            depositsTableText.append(NUMBER_FORMAT_2.format(dtotalAssets));
            valueMap.put("TOT_ASSETS_JH", depositsTableText.toString());
            
            // TOT_ASSETS shows the PBA total, but only the contract total in dtotalAssets is
            // passed on for the fee percentages.
            valueMap.put("TOT_ASSETS", NUMBER_FORMAT_2.format(dtotalAssetsPba));
            
            // The average PBA deposit is annual PBA deposits divided by PBA participants, rounded
            // to a whole number; for example 30000 / 12 = 2500. A zero in either value gives 0,
            // which avoids the division.
            if(mqBean.getIntValue("PBA-XPCTANPB")==0 || mqBean.getIntValue("PBA-XPCTPBPR")==0) {
                averagePBA=0.00;
            }else{
                averagePBA=mqBean.getFloatValue("PBA-XPCTANPB")/mqBean.getFloatValue("PBA-XPCTPBPR");
                averagePBA=Math.round((float) averagePBA);            
            }
            
            depositsTableText = new StringBuffer("");
            depositsTableText.append(ENTER_SCF_ASSUMPTION);
            depositsTableText.append(NUMBER_FORMAT_1.format(Math.round(mqBean.getFloatValue("AVRGRDEP"))));            
            valueMap.put("AVGRDEP_JH", depositsTableText.toString());
            
            valueMap.put("AVGRDEP", NUMBER_FORMAT_1.format(averagePBA));
            
            // The PBA average transfer is PBA external plus internal transfers over the PBA
            // participant count, e.g. (20000 + 4000) / 12 = 2000. It stays unrounded until
            // Math.round when formatting.
            if(mqBean.getIntValue("PBA-XPCTXFPB")==0 && mqBean.getIntValue("PBA-XPCTIFPB")==0) {
                averagePBA=0.00;
            }else{
                averagePBA= ((mqBean.getFloatValue("PBA-XPCTXFPB")+mqBean.getFloatValue("PBA-XPCTIFPB"))/mqBean.getIntValue("PBA-XPCTPBPR"));
            }
            
            // The contract average transfer follows the single-column rule. It stays zero when
            // neither contract transfer amount is positive.
            if(mqBean.getIntValue("XPCTXFDP")> 0 || mqBean.getIntValue("XPCTIFDP")>0) {
                if(mqBean.getIntValue("XPCTIFDP")==0) {
                    averageInternalTransfer =mqBean.getFloatValue("AVRGTDEP");
                }else{
                    averageInternalTransfer=mqBean.getFloatValue("XPCTIFDP")/totalParticipants;
                    averageInternalTransfer += mqBean.getFloatValue("AVRGTDEP");
                }
            }
            
            // The row is hidden only when both averages are zero, and in that case AVGTRF_JH is
            // never written.
            if(averagePBA==0 && averageInternalTransfer==0){
                valueMap.put("AVGTRF", DELETE);
            } else {
                
                depositsTableText = new StringBuffer("");
                depositsTableText.append(ENTER_SCF_ASSUMPTION);
                depositsTableText.append(NUMBER_FORMAT_1.format((int)averageInternalTransfer));                
                valueMap.put("AVGTRF_JH", depositsTableText.toString());                
                valueMap.put("AVGTRF", NUMBER_FORMAT_1.format(Math.round(averagePBA)));
            }
            
            depositsTableText = new StringBuffer("");
            depositsTableText.append(ENTER_SCF_ASSUMPTION);
            depositsTableText.append(mqBean.getStringValue("CLSNAME"));
            depositsTableText.append(qdiaSuperScript);            
            valueMap.put("BASECL_JH", depositsTableText.toString());            
            // The PBA column shows " N/A" for the base class; the class name with its QDIA suffix
            // goes to the contract column only.
            valueMap.put("BASECL", " N/A");
        }

        // Setting the EDT value
        if("Y".equals(mqBean.getStringValue("EDTF"))){
            depositsTableText = new StringBuffer("");
            depositsTableText.append("Contribution allocation instructions will be submitted electronically using a submission method acceptable to John Hancock.");
        }else{
            depositsTableText = new StringBuffer("");
            depositsTableText.append(DELETE);
        }
        valueMap.put(EDT, depositsTableText.toString());
        // Passes the contract-side total, not the PBA total. A zero total would turn the fee
        // conversions downstream into Infinity or NaN.
        setBaseAnnualizedAssetCharge(mqBean, valueMap, dtotalAssets, requestData);
        
        
        logger.debug("setPBADepositsTableValue - Exit");
    }
    
    /**
     * Sets value for Basic Annualized Asset Charge.
     * 
     * @param mqBean
     * @param valueMap
     * @param dtotalAssets
     * @param requestData
     * @throws DataParsingException
     */
    public static void setBaseAnnualizedAssetCharge(MessageBean mqBean, LinkedHashMap<String, Object> valueMap, double dtotalAssets, SalesPrintRequestData requestData) throws DataParsingException {
        logger.debug("setBaseAnnualizedAssetCharge - Entry");
        int assetChrgSlotsUsed;
        String sPaper="";
        Float dblSERC = Float.valueOf(0.0F);
        Float dblBlendedAC = Float.valueOf(0.0F);
        Float dblTotalPF = Float.valueOf(0.0F);
        Float dblBAC_XAB = Float.valueOf(0.0F);
        Float dblMVE = Float.valueOf(0.0F);
        Float dtotal_pct = Float.valueOf(0.0F);
        Float dblBaseAC=Float.valueOf(0.0F);
        Float assetchrgAnnualMin=Float.valueOf(0.0F);
        Float dtmp = Float.valueOf(0.0F);
        Float dAPF = Float.valueOf(0.0F);
        Float dblTotalBAC =Float.valueOf(0.0F);
        // Footnotes are numbered in the order they appear: each note shown takes the current
        // number and then increments it. The counter is passed by value to setStandardFeeValues,
        // which continues the sequence.
        int footNoteCount=1;
        ArrayList<?> assetChrgBand; 
        
        // The AER note always takes number 1.
        valueMap.put("AER_NOTE", String.valueOf(footNoteCount));
        footNoteCount++;
        // dtotal_pct totals every percentage shown in this contract section and starts with
        // CL1-AVG-AIC.
        dtotal_pct += mqBean.getFloatValue("CL1-AVG-AIC");
        
        valueMap.put("AER_A", getFormattedThreeDecimalValue(mqBean.getFloatValue("CL1-AVG-AIC")));
        
        // sPaper becomes "-NOEDT" only when EDTF is "N", PFTYP is "ACP" and XPCTNPRT is under 100.
        // It selects the alternate keys for the blended rate lookups below.
        if(!("N".equals(mqBean.getStringValue("EDTF")))){
            sPaper="";
        }else if(!"ACP".equals(mqBean.getStringValue("PFTYP")) || mqBean.getIntValue("XPCTNPRT")>=100){
            sPaper="";
        }else{
            sPaper="-NOEDT";
        }
        
        // Get Base Annualized Asset Charge
        dblBaseAC = getBasicAssetCharge(mqBean);
        
        // Get Blended AC
        if (ChargesAndFees.isFirstYearDepositExceedThreshold(mqBean)) {
           assetChrgBand  = mqBean.getGroups("ASSETCHRG-BAND");
            assetChrgSlotsUsed = mqBean.getIntValue("ASSETCHRG-SLOTS-USED");
            // The index is slots used minus one, so 3 slots used reads index 2. A count of zero
            // asks for index -1, and ArrayList throws IndexOutOfBoundsException.
            HashMap<?, ?> map = (HashMap<?, ?>) assetChrgBand.get(assetChrgSlotsUsed-1);
            if ("Y".equals(mqBean.getStringValue("ASSETCHRG-REDF"))){
                // Band entries are strings. Float.parseFloat throws NullPointerException for a
                // missing key and NumberFormatException for non-numeric text.
                dblBlendedAC = Float.parseFloat((String) map.get("RED-ASSETCHRG-AMT"+sPaper)); 
            } else {
                dblBlendedAC = Float.parseFloat((String) map.get("ASSETCHRG-BAND-AMT"+sPaper)); 
            }
        }else {
            dblBlendedAC = mqBean.getFloatValue("1STYR-ASSETRATE"+sPaper);
        }
        
        // Get SERC and MVE fees
        dblSERC = mqBean.getFloatValue("SECCHRG");
        dblMVE = mqBean.getFloatValue("MVE-CHRG");
        
        // Get PF
        if ("ACP".equals(mqBean.getStringValue("PFTYP"))) {
            if (mqBean.getFloatValue("PF-DEC")==0 && mqBean.getFloatValue("PF-DEC-NOEDT")==0) {
                    dblTotalPF = ChargesAndFees.getPFCharges(mqBean);    
            } else if (mqBean.getFloatValue("PF-DEC")==0) {
                dblTotalPF = mqBean.getFloatValue("PF-DEC-NOEDT");
            } else {
                dblTotalPF = mqBean.getFloatValue("PF-DEC");
            }
            // calculate BAC_XAB as dblBlendedAC - (dblMVE + dblTotalPF + dblBaseAC + dblSERC)
            dblBAC_XAB = roundFloat((dblBlendedAC - (dblMVE + dblTotalPF + dblBaseAC + dblSERC )), 3);    
            // Only an exact zero after rounding to three decimals keeps the base charge alone; any
            // residual is folded into TotalBAC.
            if (dblBAC_XAB.compareTo(Float.valueOf(0.0F))==0) {
                dblTotalBAC = dblBaseAC;
            } else {
                
                dblTotalBAC = roundFloat(dblBlendedAC - (dblMVE + dblTotalPF + dblSERC), 3);
            }
        } else { // If the participant fee is based on flat dollar amount (ie not an asset-based charge)
            // calculate BAC_XAB as dblBlendedAC - (dblSERC + dblBaseAC + dblMVE)
            dblBAC_XAB = roundFloat(dblBlendedAC - (dblSERC + dblBaseAC + dblMVE ), 3);
            if (dblBAC_XAB.compareTo(Float.valueOf(0.0F))==0){
                dblTotalBAC = dblBaseAC;
            }else{
                // calculate TotalBAC as dblBlendedAC - (dblMVE + dblSERC)
                dblTotalBAC = roundFloat(dblBlendedAC - dblMVE - dblSERC, 3);
            }
        }
        
     // Set value for Basic Annualized Asset Charge and its note.
        if(!"N".equals(mqBean.getStringValue("EAC-IND"))
                && (!"Y".equals(mqBean.getStringValue("EAC-IND")) || !(mqBean.getFloatValue("BASIC-ASSET-CHARGE") > 0))){
            valueMap.put("BAACVAL", "");
            valueMap.put("BAACVAL_A", DELETE);
        } else {
            // A nonzero total under a letter of intent still shows "Waived". Only a displayed,
            // non-waived value is added to dtotal_pct.
            if (!(dblTotalBAC.compareTo(Float.valueOf(0.0F))==0)){
                if (!requestData.isLetterOfIntentIndicator()) {
                    valueMap.put("BAACVAL", getFormattedThreeDecimalValue(dblTotalBAC));
                    valueMap.put("BAACVAL_A", getFormattedThreeDecimalValue(dblTotalBAC));
                    dtotal_pct =  dtotal_pct + dblTotalBAC;    
                } else {
                    valueMap.put("BAACVAL", "Waived");
                    valueMap.put("BAACVAL_A", "0.000%");
                }
            } else {
                valueMap.put("BAACVAL", "Waived");
                valueMap.put("BAACVAL_A", "0.000%");
            }
        }
        
        // Set value for Contract Round Fee and its note
        if (dtotalAssets < 250000){
            assetchrgAnnualMin =  (mqBean.getFloatValue("ASSETCHRG-ANNUAL-MIN") * 100) / (Float.valueOf(new Float(dtotalAssets)));
            valueMap.put("CRF", PERCENTAGE_FORMAT_WITH_2DECIMAL.format(mqBean.getFloatValue("ASSETCHRG-ANNUAL-MIN")));
            valueMap.put("CRF_A", getFormattedThreeDecimalValue(assetchrgAnnualMin));
            dtotal_pct += assetchrgAnnualMin;
            valueMap.put("CRF_NOTE", String.valueOf(footNoteCount));
            valueMap.put("CRF_NUM", SUPER_TAG_FONT_SIZE_EIGHT+footNoteCount+END_FONT8_TAG);
            footNoteCount++;
        } else {
            valueMap.put("CRF", DELETE);
            valueMap.put("CRF_A", "");
            valueMap.put("CRF_NOTE", DELETE);
            valueMap.put("CRF_NUM", "");
        }
        
        
        // Set value for EAC Fee
        if("Y".equals(mqBean.getStringValue("EAC-IND"))){
            valueMap.put("FEE_SRF", getFormattedThreeDecimalValue(mqBean.getFloatValue("EAC-RATE")));
            dtotal_pct =  dtotal_pct + mqBean.getFloatValue("EAC-RATE");
        }else{
            valueMap.put("FEE_SRF", DELETE);
        }
        
        // Get Participant Fee
        if(ChargesAndFees.getParticipantFeeSpecialPricingFlag(mqBean)){ // Spl Pricing
            if ("ACP".equals(mqBean.getStringValue("PFTYP"))) {
                if (mqBean.getFloatValue("SPEC-PRICED-CHRGPCNT")==0){
                    valueMap.put("APF", "Waived");
                    valueMap.put("APF_A", "0.000%");
                } else{
                    
                    Float SPEC_PRICED_CHRGPCNT = mqBean.getFloatValue("SPEC-PRICED-CHRGPCNT");
                    valueMap.put("APF", getFormattedThreeDecimalValue(SPEC_PRICED_CHRGPCNT));
                    valueMap.put("APF_A", getFormattedThreeDecimalValue(SPEC_PRICED_CHRGPCNT));
                    dtmp = mqBean.getFloatValue("SPEC-PRICED-CHRGPCNT");
                }
            } else {
                if (mqBean.getFloatValue("SPEC-PRICED-FEEAMT")==0){
                    valueMap.put("APF", "Waived");
                    valueMap.put("APF_A", "0.000%");
                } else{
                    
                    dAPF = mqBean.getFloatValue("SPEC-PRICED-FEEAMT");
                    dtmp = (dAPF * mqBean.getIntValue("XPCTNPRT") * 100) / new Float(dtotalAssets);
                    
                    if (DocumentParserRules.compareFloatValue(dAPF, Float.valueOf(0.0f))){
                        valueMap.put("APF", "Waived");
                        valueMap.put("APF_A", "0.000%");
                    }else{
                        valueMap.put("APF", DOLLAR_FORMAT_WITH_2_DECIMAL.format(dAPF));
                        valueMap.put("APF_A", roundFloat(dtmp, 3)+"%");
                    }
                }
            }
        } else {    // Not Spl Pricing
            // Band lookup: the "-NOEDT" bands are used when EDTF equals "N" ignoring case and
            // there are under 100 participants, whatever PFTYP is. This differs from the sPaper
            // rule, which also requires "ACP".
            String PAPER_PartFee = "";
            ArrayList<?> pfBand = null;
            if ("N".equalsIgnoreCase(mqBean.getStringValue("EDTF"))&& mqBean.getIntValue("XPCTNPRT") < 100) {
                PAPER_PartFee = "-NOEDT";
                pfBand = mqBean.getGroups("PF-BAND-NOEDT");
            } else {
                pfBand = mqBean.getGroups("PF-BAND");
            }
            
            // The index comes from ChargesAndFees and must fall inside whichever band list was
            // chosen.
            int pfBandIndex = ChargesAndFees.getParticipantFeeBandIndex(mqBean); 
            //to satisfy compilers requirement to cast from Object to HashMap.
            HashMap<?, ?> pfBandMap = (HashMap<?, ?>) pfBand.get(pfBandIndex);
            
            // EXT-TRANSFER-TYPE "0" or "1" uses the regular band amounts. "3" with EDTF "Y" waives
            // the fee. Any other combination uses the RED- reduced amounts.
            if ("1".equals(mqBean.getStringValue("EXT-TRANSFER-TYPE")) ||
                "0".equals(mqBean.getStringValue("EXT-TRANSFER-TYPE"))) {
                if ("ACP".equals(mqBean.getStringValue("PFTYP"))) {
                    // An ACP band amount is already a percentage, so dtmp takes it unchanged. A
                    // zero amount shows "Waived" and adds nothing.
                    dAPF = Float.parseFloat((String) pfBandMap.get("PF-BAND-AMT-P" +PAPER_PartFee)); 
                    if (dAPF.compareTo(Float.valueOf(0.0F)) == 0) {
                        valueMap.put("APF", "Waived");
                        valueMap.put("APF_A", "0.000%");
                    } else {
                        String strPfBandAmtA = getFormattedThreeDecimalValue(dAPF);
                        valueMap.put("APF", strPfBandAmtA);
                        valueMap.put("APF_A", strPfBandAmtA);
                    }
                    dtmp = dAPF;                    
                } else {
                    dAPF = Float.parseFloat((String) pfBandMap.get("PF-BAND-AMT-A" +PAPER_PartFee)); 
                    // A flat-dollar band amount is converted per participant to a percentage of
                    // assets, the same way as the special-pricing flat fee.
                    dtmp = (dAPF * mqBean.getFloatValue("XPCTNPRT") * 100 ) / new Float(dtotalAssets);
                    
                    if (dAPF.compareTo(Float.valueOf(0.0F)) == 0) {
                        valueMap.put("APF", "Waived");
                        valueMap.put("APF_A", "0.000%");
                    } else {
                        valueMap.put("APF", DOLLAR_FORMAT_WITH_2_DECIMAL.format(dAPF));
                        valueMap.put("APF_A", roundFloat(dtmp, 3)+"%");
                    }
                    
                    
                }
                
            } else if ( "3".equals(mqBean.getStringValue("EXT-TRANSFER-TYPE")) && 
                    "Y".equals(mqBean.getStringValue("EDTF"))) {
                valueMap.put("APF", "Waived");
                valueMap.put("APF_A", "0.000%");
            } else if("ACP".equals(mqBean.getStringValue("PFTYP"))) {                
                dAPF = Float.parseFloat((String) pfBandMap.get("RED-PF-BAND-AMT-P" +PAPER_PartFee )); 
                if(dAPF.compareTo(Float.valueOf(0.0F)) == 0){
                    valueMap.put("APF", "Waived");
                    valueMap.put("APF_A", "0.000%");                    
                } else {
                    String strPfBandRedP=getFormattedThreeDecimalValue(dAPF);
                    valueMap.put("APF", strPfBandRedP);                 
                    valueMap.put("APF_A", strPfBandRedP);
                }
                dtmp = dAPF;
            } else {
                // For reduced flat-dollar amounts, dtmp is computed only when the amount is
                // nonzero; a waived fee leaves it at zero.
                dAPF = Float.parseFloat((String) pfBandMap.get("RED-PF-BAND-AMT-A" +PAPER_PartFee));
                if(dAPF.compareTo(Float.valueOf(0.0F)) == 0){
                    valueMap.put("APF", "Waived");
                    valueMap.put("APF_A", "0.000%");                    
                } else {
                    dtmp = (dAPF * mqBean.getFloatValue("XPCTNPRT") * 100 ) / new Float(dtotalAssets);
                    if(dAPF.compareTo(Float.valueOf(0.0F)) == 0){
                        valueMap.put("APF", "Waived");
                        valueMap.put("APF_A", "0.000%");                        
                    } else {
                        valueMap.put("APF", DOLLAR_FORMAT_WITH_2_DECIMAL.format(dAPF));
                        valueMap.put("APF_A", roundFloat(dtmp, 3)+"%");
                    }
                }
            }            
        }
            // Adds whichever participant fee percentage was chosen above. Waived cases add zero.
            dtotal_pct = dtotal_pct + dtmp;
            
            
            // Get and set value of Market Value Adjustment fee
            if(getMVEFlag(mqBean)){
                Float mvChargers=mqBean.getFloatValue("MVE-CHRG");
                valueMap.put("MVE_PCT", getFormattedThreeDecimalValue(mvChargers));
                valueMap.put("MVE_YEAR", String.valueOf(mqBean.getIntValue("MVE-RECYR")));
                dtotal_pct = dtotal_pct + mvChargers;
            }else{
                valueMap.put("MVE_PCT", DELETE);                
                valueMap.put("MVE_YEAR", "");
            }
            
        // Set pba fee.        
        if("Y".equals(mqBean.getStringValue("PBA-IND")) && !"PR".equals(mqBean.getStringValue("CLNTST"))){            
            // Calculating PBA fee
            double tempValue=roundingDecimalToThreeDigits((50000/dtotalAssets), 3);            
            dtotal_pct = dtotal_pct + new Float(tempValue);
            valueMap.put("PBA_A", PERCENTAGE_FORMAT_WITH_3DECIMAL.format(tempValue)+"%");            
        }else{
            valueMap.put("PBA_A", DELETE);
        }
        
        // JH_TOT_PCT shows the contract section total, which setStandardFeeValues then uses as the
        // starting net percentage.
        valueMap.put("JH_TOT_PCT", getFormattedThreeDecimalValue(dtotal_pct));
        // Hands over the footnote number reached so far, so the intermediary and offset notes
        // continue the sequence.
        setStandardFeeValues(mqBean, valueMap, dtotalAssets, requestData, footNoteCount, dtotal_pct);
        
        logger.debug("setBaseAnnualizedAssetCharge - Exit");
    }
    
    /**
     * Get the basic asset charge.
     * 
     * @param mqBean
     * @return
     */
    public static Float getBasicAssetCharge(MessageBean mqBean) {
        // Returns BASIC-ASSET-CHARGE when the first-year threshold is exceeded, even if the charge
        // is zero or negative, or when the charge is positive. Otherwise it returns 0: 0.3 gives
        // 0.3, and -0.1 without the threshold gives 0.
        Float basicAssetCharge = Float.valueOf(0.0F);
        if (ChargesAndFees.isFirstYearDepositExceedThreshold(mqBean)
                || mqBean.getFloatValue("BASIC-ASSET-CHARGE") > 0) {
            basicAssetCharge = mqBean.getFloatValue("BASIC-ASSET-CHARGE");
        } 
        return basicAssetCharge;
    }
    
    /**
     * Sets value for the standard fees
     * 
     * @param mqBean
     * @param valueMap
     * @param dtotalAssets
     * @param requestData
     * @param footNoteCount
     * @param dtotal_pct
     * @throws DataParsingException
     */

    public static void setStandardFeeValues(MessageBean mqBean, LinkedHashMap<String, Object> valueMap,
            double dtotalAssets, SalesPrintRequestData requestData, int footNoteCount, Float dtotal_pct) throws DataParsingException {
        logger.debug("setStandardFeeValues - Entry");
        
        // Flags from inherited checks. bQDIA picks the compensation formula, the CS flags add a
        // phrase to QDIAGEN, and bEAC chooses the EAC_SRF text.
        boolean bQDIA = DocumentParserRules.isQDIASelected(mqBean);
        boolean bQDIA_CS = DocumentParserRules.isQDIACSSelected(mqBean);
        boolean bPC_CS = DocumentParserRules.isPCCSSelected(mqBean);
        boolean bEAC = DocumentParserRules.isEACSelected(mqBean);
        boolean bRIAfee=false;
        boolean bTPAfee=false;
        boolean bMonthlyfee=false;
        
        
        Float  dSSC_Fee = roundFloat(mqBean.getFloatValue("OUT-SS-CREDT-FOR-FEES"),3);
        
        Float SRF=mqBean.getFloatValue("EAC-RATE");
        Float BIR=mqBean.getFloatValue("CHRGPCNT");
        Float tempValue=Float.valueOf(0.0F);
        // dNET_ANN_PCT builds the net percentage: the incoming contract total, plus the
        // intermediary subtotal, minus offsets. dtotal_pct is reused first for the intermediary
        // subtotal and then for the offsets.
        Float dNET_ANN_PCT = Float.valueOf(0.0f);
        dNET_ANN_PCT += dtotal_pct;
        dtotal_pct = Float.valueOf(0.0F);
        if (!bQDIA) {
            // With CHRGPCNT zero the EAC rate is not subtracted; otherwise it is taken off the
            // base rate.
            if (BIR.compareTo(Float.valueOf(0.0F))==0){
                tempValue  = BIR + mqBean.getFloatValue("QDIA-CLS-SHFT-PC") + 
                        mqBean.getFloatValue("QDIA-ADD-COMM-PC") -
                        dSSC_Fee + 
                        roundFloat(mqBean.getFloatValue("SALES-SERV"),3);
            }else{
                tempValue  = BIR - SRF + mqBean.getFloatValue("QDIA-CLS-SHFT-PC") +
                        mqBean.getFloatValue("QDIA-ADD-COMM-PC") -
                        dSSC_Fee + 
                        roundFloat(mqBean.getFloatValue("SALES-SERV"),3);
            }            
        } else {            
            // The QDIA branch also adds the DC shift and commission amounts. When CHRGPCNT is zero
            // it adds SALES-SERV and subtracts no credit. When CHRGPCNT is nonzero it subtracts
            // the unrounded OUT-SS-CREDT-FOR-FEES and omits SALES-SERV.
            if (BIR.compareTo(Float.valueOf(0.0F))==0){
                tempValue = BIR  + mqBean.getFloatValue("QDIA-CLS-SHFT-PC")+ 
                                    mqBean.getFloatValue("QDIA-ADD-COMM-PC") + 
                                    mqBean.getFloatValue("QDIA-CLS-SHFT-DC")+
                                    mqBean.getFloatValue("QDIA-ADD-COMM-DC") + 
                                    roundFloat(mqBean.getFloatValue("SALES-SERV"),3);
            }else{
                tempValue = BIR - SRF + mqBean.getFloatValue("QDIA-CLS-SHFT-PC") +
                                        mqBean.getFloatValue("QDIA-ADD-COMM-PC") +
                                        mqBean.getFloatValue("QDIA-CLS-SHFT-DC") +
                                        mqBean.getFloatValue("QDIA-ADD-COMM-DC") -
                                        mqBean.getFloatValue("OUT-SS-CREDT-FOR-FEES");
                }
            }
            
        
            // record keeping fee or compensation
            dtotal_pct += tempValue;            
            
            // The compensation row and its footnote are always written, so this note always takes
            // a number.
            valueMap.put("COMPVAL", getFormattedThreeDecimalValue(tempValue));
            valueMap.put("SRF_NOTE", String.valueOf(footNoteCount));
            valueMap.put("COMP_NUM", SUPER_TAG_FONT_SIZE_EIGHT+footNoteCount+END_FONT8_TAG);
            footNoteCount++;
            
            if ("Y".equals(mqBean.getStringValue("EAC-IND"))) {
                valueMap.put("SRF_TXT", ", and the Standard Recordkeeping fee retained by John Hancock for services provided by John Hancock");
            } else {                
                
                valueMap.put("SRF_TXT", "");
            }
            // Notes for CLS 29
            if (mqBean.getStringValue("CLSNAME").contains("1")){
                valueMap.put("CLS29_NOTE", DELETE);
            } else {
                valueMap.put("CLS29_NOTE", "");
            }
            
            // RIA fee
            if(!DocumentParserRules.isNewyorkProposal(mqBean) && (mqBean.getFloatValue("OUT-RF-RIA-REQPCT") > 0)) {
                bRIAfee=true;
                tempValue=0.0F;
                tempValue=mqBean.getFloatValue("OUT-RF-RIA-REQPCT");
                valueMap.put("RIAVAL", getFormattedThreeDecimalValue(tempValue));
                dtotal_pct += tempValue;
            }else{
                valueMap.put("RIAVAL", DELETE);                
            }
                        
            // Annual TPA fee
            if(mqBean.getFloatValue("OUT-RF-TPA-REQPCT")>0){
                bTPAfee=true;
                tempValue=0.0F;
                tempValue=mqBean.getFloatValue("OUT-RF-TPA-REQPCT");
                dtotal_pct += tempValue;
                valueMap.put("TPAVAL", getFormattedThreeDecimalValue(tempValue));
            }else{
                valueMap.put("TPAVAL", DELETE);                
            }
            
            // monthly TPA fee 
            if(mqBean.getFloatValue("TPACHRG-PRT-AMT")>0){                
                bMonthlyfee=true;
                // The monthly per-participant amount is annualised and turned into a percentage of
                // assets. For example, 5 * 100 participants * 12 * 100 / 1000000 = 0.6.
                double tempTPAValue = ((double) mqBean.getFloatValue("TPACHRG-PRT-AMT")*mqBean.getIntValue("XPCTNPRT")*12)*100/dtotalAssets;
                valueMap.put("M_TPA_FEE", PERCENTAGE_FORMAT_WITH_2DECIMAL.format(mqBean.getFloatValue("TPACHRG-PRT-AMT")));
                valueMap.put("M_TPA_FEE_A", PERCENTAGE_FORMAT_WITH_3DECIMAL.format(tempTPAValue)+"%");                
                dtotal_pct += new Float(tempTPAValue);  
            }else{
                valueMap.put("M_TPA_FEE", DELETE);
                valueMap.put("M_TPA_FEE_A", "");
                
            }
            
            // The RIA, annual TPA and monthly TPA rows share one footnote, numbered once if any of
            // them is shown.
            if(bRIAfee||bTPAfee||bMonthlyfee){
                valueMap.put("TPA_RIA_NOTE", String.valueOf(footNoteCount));
                valueMap.put("RIA_TPA_MONTH_NUM", SUPER_TAG_FONT_SIZE_EIGHT+footNoteCount+END_FONT8_TAG);
                footNoteCount++;
            }else{
                valueMap.put("TPA_RIA_NOTE", DELETE);
                valueMap.put("RIA_TPA_MONTH_NUM", "");
            }
            
            
            valueMap.put("INT_TOT_PCT", getFormattedThreeDecimalValue(dtotal_pct));
            
            // The intermediary subtotal joins the net, and dtotal_pct is reset so it can collect
            // only the expense offsets.
            dNET_ANN_PCT += dtotal_pct;
            dtotal_pct = Float.valueOf(0.0F);
            boolean bAMT_JH = false;
            
            // An offset applies only when the amount used exceeds the PERA and other portions. For
            // example, 0.3 - 0.1 - 0.05 = 0.15 is shown in parentheses and added to the offsets.
            Float dtmp = mqBean.getFloatValue("QDIA-PC-USED") - 
                                mqBean.getFloatValue("QDIA-PERA-PC") -
                                mqBean.getFloatValue("QDIA-OTHERS-PC");
            
            if (dtmp>0) {
                dtotal_pct += dtmp;                
                
                
                valueMap.put("JHVAL", "("+getFormattedThreeDecimalValue(dtmp)+")");
                valueMap.put("PERA_NOTE1", String.valueOf(footNoteCount));                
                valueMap.put("PERA1_NUM", SUPER_TAG_FONT_SIZE_EIGHT+footNoteCount+END_FONT8_TAG);                
                footNoteCount++;
                bAMT_JH = true;
            } else {
                valueMap.put("JHVAL", DELETE);
                valueMap.put("PERA_NOTE1", DELETE);
                valueMap.put("PERA1_NUM", "");
            }
            boolean bQDIA_Txt=false;
            dtmp = mqBean.getFloatValue("QDIA-DC-USED") -
                    mqBean.getFloatValue("QDIA-PERA-DC") -
                    mqBean.getFloatValue("QDIA-OTHERS-DC");
            StringBuffer qdiaText=new StringBuffer("");
            // The DC side follows the same rule. Its footnote number is also written into
            // QDIA_NOTE_TABLE as a superscript for the table cell.
            if (dtmp > 0) {
                valueMap.put("QDIA_NOTE_TABLE", SUPER_TAG_FONT_SIZE_EIGHT+footNoteCount+END_FONT8_TAG);
                valueMap.put("QDIAVAL", "("+getFormattedThreeDecimalValue(dtmp)+")");
                valueMap.put("QDIA_NOTE", String.valueOf(footNoteCount));
                valueMap.put("QDIA_TXT1", MESSAGE_1311);
                dtotal_pct += dtmp;
                bQDIA_Txt=true;
                footNoteCount++;
            } else {
                valueMap.put("QDIA_NOTE_TABLE", "");
                valueMap.put("QDIAVAL", DELETE);
                valueMap.put("QDIA_NOTE", "");
                valueMap.put("QDIA_TXT1", DELETE);
            }
            
            boolean bPERA_TXT=false;
            // PERA rows need a positive PERA amount, a contract total of at least 5000000 and
            // PERAIND "Y". Both PERA amounts are then added to the offsets, even if one is zero.
            if (((mqBean.getFloatValue("QDIA-PERA-DC") > 0) || 
                    (mqBean.getFloatValue("QDIA-PERA-PC") > 0)) && 
                    (dtotalAssets >= 5000000)) {
                if ("Y".equals(mqBean.getStringValue("PERAIND"))) {
                    valueMap.put("PERA", "Plan Expense Reduction Account");
                    if (mqBean.getFloatValue("QDIA-PERA-PC") > 0) {
                        valueMap.put("AMT_JH", "("+
                                getFormattedThreeDecimalValue(Float.valueOf(mqBean.getFloatValue("QDIA-PERA-PC"))) + ")");
                    } else {
                        
                        valueMap.put("AMT_JH", DELETE);
                    }
                    if (mqBean.getFloatValue("QDIA-PERA-DC") > 0) {
                        valueMap.put("AMT_QDIA", "("+
                                getFormattedThreeDecimalValue(Float.valueOf(mqBean.getFloatValue("QDIA-PERA-DC")))+")");
                    }else {
                        
                        valueMap.put("AMT_QDIA",  DELETE);
                    }
                    
                    dtotal_pct += mqBean.getFloatValue("QDIA-PERA-PC") + mqBean.getFloatValue("QDIA-PERA-DC");
                    
                    valueMap.put("PERA_NOTE2", String.valueOf(footNoteCount));                    
                    valueMap.put("PERA2_NUM", SUPER_TAG_FONT_SIZE_EIGHT+footNoteCount+END_FONT8_TAG);
                    footNoteCount++;
                    
                    bPERA_TXT = true;
                    
                } else {
                    valueMap.put("PERA_NOTE2", DELETE);
                    valueMap.put("PERA2_NUM", DELETE);
                    valueMap.put("PERA", DELETE);
                    valueMap.put("AMT_JH", DELETE);
                    valueMap.put("AMT_QDIA", DELETE);
                }
            } else {
                valueMap.put("PERA_NOTE2", DELETE);
                valueMap.put("PERA2_NUM", DELETE);
                valueMap.put("PERA", DELETE);
                valueMap.put("AMT_JH", DELETE);
                valueMap.put("AMT_QDIA", DELETE);
            }
            
            // QDIAGEN is assembled from message constants, with the class-of-funds phrase inserted
            // when either CS flag is set.
            if(bQDIA){
                qdiaText.append(MESSAGE_1309);
                if (bQDIA_CS || bPC_CS) {
                    qdiaText.append("Class of Funds and ");
                }
                qdiaText.append(MESSAGE_1310);
            }else{
                qdiaText.append(DELETE);
            }
            valueMap.put("QDIAGEN", qdiaText.toString());
            
            // The expense offsets row appears only when at least one of the three offset kinds was
            // shown, and then shows the summed offsets in parentheses.
            if (!bAMT_JH && !bQDIA_Txt && !bPERA_TXT) {
                valueMap.put("EXP_OFF", DELETE);
                valueMap.put("EXP_OFF_PCT", DELETE);                
                valueMap.put("EMPTY_LINE", DELETE);
            } else {
                
                valueMap.put("EXP_OFF", "Expense offsets");                
                valueMap.put("EXP_OFF_PCT", "("+getFormattedThreeDecimalValue(dtotal_pct)+")");                
                valueMap.put("EMPTY_LINE", "");
            }
            
            
            // Net is the contract total plus the intermediary subtotal minus the offsets, e.g. 1.2
            // + 0.5 - 0.15 = 1.55.
            dNET_ANN_PCT -= dtotal_pct;            
            if(bEAC){
                valueMap.put("EAC_SRF", "in addition to the standard recordkeeping fee and is ");
            }else{
                valueMap.put("EAC_SRF", "");
            }
            
            // The net note always takes the last footnote number. With the contract round fee
            // shown and no other optional notes, the numbers run AER 1, CRF 2, compensation 3, net
            // 4.
            valueMap.put("NET_ANN_NOTE", String.valueOf(footNoteCount));            
            valueMap.put("NET_ANN_PAY", SUPER_TAG_FONT_SIZE_EIGHT_BOLD+footNoteCount+END_FONT8_TAG);            
            footNoteCount++;
            
            
            valueMap.put("NET_ANN_PCT", getFormattedValue(dNET_ANN_PCT,PERCENTAGE_FORMAT_WITH_3DECIMAL)+"%");
            
            // add date
            Date feeEffDate = null;
            Calendar cal = Calendar.getInstance();            
            try {
                // A parse failure is rethrown as DataParsingException carrying the field name and
                // its raw value.
                feeEffDate = PROPOSAL_FORMAT.parse(mqBean.getStringValue("FEE-EFF-DATE"));
            } catch (ParseException e) {            
                throw new DataParsingException(e, "FEE-EFF-DATE", mqBean.getStringValue("FEE-EFF-DATE")); 
            }
            
            if (feeEffDate !=null) {
                cal.setTime(feeEffDate);
                // WordUtils.capitalize uppercases the first letter of each whitespace-separated
                // word in the formatted date.
                valueMap.put("FUND_DATE", WordUtils.capitalize(DATE_FORMAT.format(cal.getTime())));
            }
        logger.debug("setStandardFeeValues - Exit");
    }
    
    /**
     * Set discontinued charge value
     * @param mqBean
     * @param valueMap
     */
    public static void setDisContinueChargeValues(MessageBean mqBean,
            LinkedHashMap<String, Object> valueMap) {
        logger.debug("setDisContinueChargeValues - Entry");
        
        StringBuffer dcYear=new StringBuffer("");
        int intYear=1;
        // The band list must hold at least one entry, because get(0) throws on an empty list.
        ArrayList<?> disContinueChargeList = mqBean.getGroups("DISCONCHRG-BAND");
        
        HashMap<?, ?> disContChargeMap = (HashMap<?, ?>) disContinueChargeList.get(0);
        
        // Charges apply when DISCF is not "N" and the first band amount is nonzero, unless
        // DISCONCHRG-REDF trims to "Y" while the first band's reduced amount is zero.
        if (((!("N".equals(mqBean.getStringValue("DISCF"))))&&(Float.parseFloat((String)disContChargeMap.get("DISCONCHRG-BAND-AMT"))!=0)) && 
                (!("Y".equals(mqBean.getStringValue("DISCONCHRG-REDF").trim())) || Float.parseFloat((String)disContChargeMap.get("DISCONCHRG-RED-AMT"))!=0)) {
            
            Float disConChrgBandAmt=Float.valueOf(0.0F);
            int disConChrgBandAmtCount=0;
            // Walks the bands from the first one. Each nonzero band sets intYear to its MAX year,
            // or to its MIN year when MAX is not positive. The walk stops after the first zero
            // band or after seven bands. Amounts 3, 2, 1, 0 with MAX years 1, 2, 3 leave intYear
            // at 3.
            do{
                HashMap<?, ?> disContChargeMapItem = (HashMap<?, ?>) disContinueChargeList.get(disConChrgBandAmtCount);
                disConChrgBandAmt = Float.parseFloat((String)disContChargeMapItem.get("DISCONCHRG-BAND-AMT"));
                if (disConChrgBandAmt.floatValue() !=0){
                    if (Integer.parseInt((String)disContChargeMapItem.get("DISCONCHRG-BAND-MAX"))>0){
                        intYear=Integer.parseInt((String)disContChargeMapItem.get("DISCONCHRG-BAND-MAX"));
                    }else{
                        intYear=Integer.parseInt((String)disContChargeMapItem.get("DISCONCHRG-BAND-MIN"));
                    }
                }
            }while(((++disConChrgBandAmtCount)!=7)&&(disConChrgBandAmt.floatValue()!=0));
            
            // intYear comes from the last nonzero band in the leading run; the text uses a
            // superscript "st" after the 1.
            dcYear.append("apply in the 1"+SUPER_TAG_FONT_SIZE_EIGHT+"st"+END_FONT8_TAG+" "+intYear+" contract years");
            
        } else {
            dcYear.append("do not apply");
            // DCRED is written only when charges do not apply.
            valueMap.put("DCRED", "N");
        }
        valueMap.put("DWC", dcYear.toString());
        logger.debug("setDisContinueChargeValues - Exit");
    }
    
    /**
     * Sets value for administrative maintenance section
     * @param mqBean
     * @param valueMap
     */
    public static void setAdministrativeMaintenanceCharges(MessageBean mqBean,
            LinkedHashMap<String, Object> valueMap) {
        logger.debug("setAdministrativeMaintenanceCharges - Entry");
        
        // SEL-FUNDS-CNT bounds the inner loop, so it must not exceed the size of the fund list.
        int totalSelectedFunds = mqBean.getIntValue("SEL-FUNDS-CNT");
        StringBuffer legalName =  new StringBuffer("");
        StringBuffer cl1Fundrati = new StringBuffer("");
        StringBuffer cl112B = new StringBuffer("");
        StringBuffer cl1StaOid = new StringBuffer("");
        StringBuffer cl1Amc = new StringBuffer("");
        StringBuffer cl1Aic = new StringBuffer("");
        // Class lists per asset group; the group loop below switches between them by group name.
        List<String> assetClassGroup=new ArrayList<String>();
        assetClassGroup.add(0, "Value");
        assetClassGroup.add(1, "Blend");
        assetClassGroup.add(2, "Growth");
        List<String> hybridAssetClassGroup=new ArrayList<String>();
        hybridAssetClassGroup.add(0, "Hybrid");
        hybridAssetClassGroup.add(1, "Index");
        hybridAssetClassGroup.add(2, "Sector");
        List<String> fixedAssetClassGroup=new ArrayList<String>();
        fixedAssetClassGroup.add(0, "Short Term HQ");
        fixedAssetClassGroup.add(1, "Intermediate Term HQ");
        fixedAssetClassGroup.add(2, "Long Term HQ");
        fixedAssetClassGroup.add(3, "Short Term MQ");
        fixedAssetClassGroup.add(4, "Intermediate Term MQ");
        fixedAssetClassGroup.add(5, "Long Term MQ");
        fixedAssetClassGroup.add(6, "Short Term LQ");
        fixedAssetClassGroup.add(7, "Intermediate Term LQ");
        fixedAssetClassGroup.add(8, "Long Term LQ");
        fixedAssetClassGroup.add(9, "Short Term GL");
        fixedAssetClassGroup.add(10, "Intermediate Term GL");
        fixedAssetClassGroup.add(11, "Long Term GL");
        List<String> otherAssetClassGroup=new ArrayList<String>();
        otherAssetClassGroup.add(0, "");
        
        // Group order sets the output order. The final "" group pairs with the single "" class,
        // listing selected funds whose group and subgroup are both blank.
        String[] assetGroupName = {"Large Cap US Stocks", "Medium Cap US Stocks",
                "Small Cap US Stocks", "Multi Cap US Stocks", "International/Global",
                "Hybrid/Index/Sector", "Fixed Income Funds", ""};
        
        ArrayList<?> selectedFundFields = mqBean.getGroups("SEL-FUND-FIELDS-AREAX");
        for (int assetGroupIndex = 0; assetGroupIndex < assetGroupName.length; 
                assetGroupIndex++) {
            // The switch persists for later iterations, so the first five groups use Value, Blend
            // and Growth only because they come before "Hybrid/Index/Sector".
            if ("Hybrid/Index/Sector".equals(assetGroupName[assetGroupIndex])) {
                assetClassGroup=new ArrayList<String>();
                assetClassGroup=hybridAssetClassGroup;
            }else if ("Fixed Income Funds".equals(assetGroupName[assetGroupIndex])) {
                assetClassGroup=new ArrayList<String>();
                assetClassGroup=fixedAssetClassGroup;
            }else if ("".equals(assetGroupName[assetGroupIndex])) {
                assetClassGroup=new ArrayList<String>();
                assetClassGroup=otherAssetClassGroup;
            }
            // Nesting by group, then class, then fund orders the rows by group and class, with
            // ties kept in fund-list order.
            for (int assetClassIndex = 0; assetClassIndex < assetClassGroup.size(); assetClassIndex++) {
                for (int i = 0;i < totalSelectedFunds; i++) {
                    
                    HashMap<?, ?> fundFieldsMap = (HashMap<?, ?>) selectedFundFields.get(i);
                    
                    // A fund matches when its trimmed ASRGRP and ASRSBGP equal the current group
                    // and class and SELECTED-IND is "Y". Each fund fits at most one pair, so it is
                    // listed at most once.
                    if (assetGroupName[assetGroupIndex]. equals(((String)fundFieldsMap.get("ASRGRP")).trim())
                            && assetClassGroup.get(assetClassIndex).
                            equals(((String)fundFieldsMap.get("ASRSBGP")).trim())
                            && "Y".equals(String.valueOf(fundFieldsMap.get("SELECTED-IND")))) {
                        // A carriage return goes before every entry but the first, in all six
                        // buffers, so the columns stay aligned row by row.
                        if (legalName.length()>0){
                            legalName.append(CARRIAGE_RETURN);
                            cl1Fundrati.append(CARRIAGE_RETURN);
                            cl112B.append(CARRIAGE_RETURN);                        
                            cl1StaOid.append(CARRIAGE_RETURN);
                            cl1Amc.append(CARRIAGE_RETURN);
                            cl1Aic.append(CARRIAGE_RETURN);
                        }
                        
                        legalName.append(ENTER_SCF_INVESTMENT);
                        String fundName = (String)fundFieldsMap.get("LEGAL-NAME");
                        // Only the legal name has "&" escaped as "&amp;"; the numeric columns need
                        // no escaping.
                        fundName=fundName.replaceAll("&", "&amp;");
                        legalName.append(fundName);
                        cl1Fundrati.append(ENTER_SCF_ER);
                        cl1Fundrati.append(getFormattedTwoDecimalValue(String.valueOf(fundFieldsMap.get("CL1-FUNDRATI"))));
                        cl112B.append(ENTER_SCF_ER);
                        cl112B.append(getFormattedTwoDecimalValue(String.valueOf(fundFieldsMap.get("CL1-12B"))));
                        cl1StaOid.append(ENTER_SCF_ER);
                        cl1StaOid.append(getFormattedTwoDecimalValue(String.valueOf(fundFieldsMap.get("CL1-STA-OID"))));
                        cl1Amc.append(ENTER_SCF_ER);
                        cl1Amc.append(getFormattedTwoDecimalValue(String.valueOf(fundFieldsMap.get("CL1-AMC"))));
                        cl1Aic.append(ENTER_SCF_ER);
                        cl1Aic.append(getFormattedTwoDecimalValue(String.valueOf(fundFieldsMap.get("CL1-AIC"))));
                    }
                }
            }
        }
        // The fund name and ratio keys are written only when at least one fund matched; otherwise
        // they are left unset.
        if (legalName.length()>0) {
            valueMap.put("fundName", legalName.toString());
            valueMap.put("FER", cl1Fundrati.toString());
            valueMap.put("B_FEE", cl112B.toString());
            valueMap.put("STA", cl1StaOid.toString());            
            valueMap.put("AMC", cl1Amc.toString());
            valueMap.put("ER", cl1Aic.toString());
        }
        
        // The average rows are written whether or not any fund matched.
        valueMap.put("AVG_FER", getFormattedThreeDecimalValue(mqBean.getFloatValue("CL1-AVG-FUNDRATI")));
        valueMap.put("AVG_12B", getFormattedThreeDecimalValue(mqBean.getFloatValue("CL1-AVG-12B")));            
        valueMap.put("AVG_STA", getFormattedThreeDecimalValue(mqBean.getFloatValue("CL1-AVG-STA-OID")));
        valueMap.put("AVG_AMC", getFormattedThreeDecimalValue(mqBean.getFloatValue("CL1-AVG-AMC")));
        valueMap.put("AVG_ER", getFormattedThreeDecimalValue(mqBean.getFloatValue("CL1-AVG-AIC")));
        
        // PBA_NOTE checks only PBA-IND, without the CLNTST test used in the deposit and fee
        // methods.
        if ("Y".equals(mqBean.getStringValue("PBA-IND"))) {
            valueMap.put("PBA_NOTE", "");
        } else {
            valueMap.put("PBA_NOTE", DELETE);
        }
        
        // The GIFL message is shown when either inherited GIFL check passes.
        if (DocumentParserRules.isGifl(mqBean) || DocumentParserRules.isPrintGifl(mqBean)) {
            valueMap.put("GIFL_V_G03", MESSAGE_1292);
        } else {
            valueMap.put("GIFL_V_G03", DELETE);
        }        
        
        logger.debug("setAdministrativeMaintenanceCharges - Exit");
    }
}
