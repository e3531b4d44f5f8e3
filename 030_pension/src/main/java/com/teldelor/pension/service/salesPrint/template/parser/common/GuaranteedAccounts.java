/*
 * Writes the guaranteed account fields into valueMap, with wording that depends on docType. If no
 * BGA fund is selected and docType contains DB or IS, the section's fields are hidden and the
 * method returns early. Otherwise it reformats TODAYSDT, builds GAINFO1 and, for CP, RA and IS
 * types, GAR1. It then builds one rate row per 3, 5 and 10 year term, the TBLHDR header and the
 * GAINFO2 footer. The external transfer column is shown only when a row included a transfer rate.
 */
package com.teldelor.pension.service.salesPrint.template.parser.common;

import com.teldelor.pension.service.salesPrint.exception.DataParsingException;
import com.teldelor.pension.service.salesPrint.template.message.MessageBean;

import java.text.ParseException;
import java.util.HashMap;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class GuaranteedAccounts implements TemplateParserConstants{
    
    private static final Logger logger = Logger.getLogger(CompensationSection.class);
    
    public static void setGuaranteedAccountsValues(MessageBean mqBean, HashMap<String, Object> valueMap, 
            String docType)
            throws DataParsingException {   
        logger.debug("Guaranteed Accounts Rules - Entry");

        String sText = "";
        String date = "";
        
        // If there is no G&A fund selected then no need to print this section
        if (!DocumentParserRules.isBGASelected(mqBean)
                && (docType.contains("DB") || docType
                        .contains("IS"))) {
            // DBRA and IS types keep the heading and set GAF to N. Other DB types, such as DBCP,
            // delete GAHDG.
            if (!docType.equals("DBRA")
                    && !docType.contains("IS"))
                valueMap.put("GAHDG", DELETE);
            else
                valueMap.put("GAF", "N");
            // GAINFO1 is deleted for DBCP and IS types and set blank for the other DB types.
            if (!"DBCP".equals(docType)
                    && !docType.contains("IS"))
                valueMap.put("GAINFO1", "");
            else
                valueMap.put("GAINFO1", DELETE);
            valueMap.put("TBLHDR", DELETE);
            valueMap.put("GA_3YR", DELETE);
            valueMap.put("GA_5YR", DELETE);
            valueMap.put("GA_10YR", DELETE);
            valueMap.put("GAINFO2", DELETE);
            return;
        } 

        date = mqBean.getStringValue("TODAYSDT");
        try {
            // Parsing and formatting with the same DATE_FORMAT re-renders the date in that pattern
            // in upper case. An unparseable date raises DataParsingException carrying the field
            // name and raw value.
            date = DATE_FORMAT.format(DATE_FORMAT.parse(date)).toUpperCase();
        } catch (ParseException e) {
            throw new DataParsingException(e, "TODAYSDT",
                    mqBean.getStringValue("TODAYSDT"));
        }
        
        if (!docType.contains("DB") && !docType.contains("IS")) {
            valueMap.put("GAINFO1", date);
        } else   // DB-RA, DB-CP, ISS-RA, ISS-CP
        { 
            // For DBRA and IS, sText is still empty, so GAINFO1 starts with the date. DBCP gets
            // the GAHDG heading and the MESSAGE_GAINFO1_1 prefix.
            if (docType.equals("DBRA") || docType.contains("IS"))
                valueMap.put("GAF", "Y");
          else // DB-CP
            {
                valueMap.put("GAHDG", MESSAGE_GAHDG);
                sText = MESSAGE_GAINFO1_1;
            }
            sText += date + "." + " " + MESSAGE_20;
            
            // The charge sentence is added only when CHRGPCNT is not equal to 0, as judged by
            // compareFloatValue.
            if (!DocumentParserRules.compareFloatValue(mqBean.getFloatValue("CHRGPCNT"), 0.0f)) {
                sText += " " + MESSAGE_149 + " " + MESSAGE_DOCUMENT + ".";
            }
            
            if (docType.equals("DBRA") || docType.contains("IS"))
                valueMap.put("GAINFO1", sText);
            else //DB-CP
            {
                sText += MESSAGE_GAINFO1_2;
                valueMap.put("GAINFO1",sText);
            }
                     
        }

        // GAR1 is set only for exactly CP or RA, or for IS types; DB types leave it untouched. A
        // zero charge gives a blank value. RA and IS use the agreement wording, CP the document
        // wording.
        if (docType.equals("CP") || docType.equals("RA") || docType.contains("IS")) {
            
            if (DocumentParserRules.compareFloatValue(mqBean.getFloatValue("CHRGPCNT"), 0.0f))
                valueMap.put("GAR1", "");
            else
            {
                String messageDocumentOrAgreement = MESSAGE_DOCUMENT;
                
                if (docType.equals("RA") || docType.contains("IS"))
                 messageDocumentOrAgreement = MESSAGE_AGREEMENT1;
                 
                valueMap.put("GAR1", MESSAGE_GAR1 + " " + messageDocumentOrAgreement + ".");
            }
       }         
        
        int []  vAccYear = new int [] {3,5,10};
        boolean bExTr   = false;
        sText = "";
        // NYmode is true when the trimmed PRODID contains the letter Y. In that mode no row gets
        // the transfer rate.
        boolean NYmode = StringUtils.contains(mqBean.getStringValue("PRODID").trim(), "Y") ;//product id
        for( int j=0; j< vAccYear.length; j++)
        {   int sAccYear    = vAccYear[j];
            // Builds the field prefix: 3 → I03, 5 → I05, 10 → I10. Fields such as I05YF, I05YMR,
            // I05YCR and I05YTR are then read. This flag check is case-sensitive.
            String sYearCode   = (sAccYear==10)?"I"+sAccYear:"I0"+sAccYear;
            
            if("Y".equals(mqBean.getStringValue(sYearCode+"YF")))//sYearCode as I03,I05,I10
            {
                  // Two leading spaces before 3 and 5 keep the single-digit terms aligned with 10.
                  if(sAccYear == 3 || sAccYear == 5)
                      sText = "  " + sAccYear;
                  else
                      sText = "" + sAccYear;
                  
                  sText += MESSAGE_GA_1 + TAB + 
                          (DocumentParserRules.getFormattedTwoDecimalFloatValue(Float.valueOf(mqBean.getFloatValue(sYearCode+"YMR")))) +  TAB + 
                          (DocumentParserRules.getFormattedTwoDecimalFloatValue(Float.valueOf(mqBean.getFloatValue(sYearCode+"YCR"))));
                  
                  // NYmode and TRANS-BONUSF do not change from row to row, so either every
                  // included row gets the transfer column or none does. bExTr records that, for
                  // the header and footer.
                  if (!NYmode && "Y".equals(mqBean.getStringValue("TRANS-BONUSF"))) {
                      bExTr = true;
                      sText += TAB + DocumentParserRules.getFormattedTwoDecimalFloatValue(Float.valueOf(mqBean.getFloatValue(sYearCode+"YTR")));  
                  } 
                  valueMap.put("GA_"+sAccYear+"YR", sText);
            }
            else
            {
                // Unselected terms get DELETE under keys such as GA_3YR. If no term is selected,
                // bExTr stays false.
                valueMap.put("GA_"+sAccYear+"YR", DELETE);
            } 
        }   
         
        sText   = MESSAGE_MONTHLY + TAB + MESSAGE_CURRENT;
        if(bExTr)
            sText  +=  TAB +  MESSAGE_EXTERNAL_TRANSFER;
        valueMap.put("TBLHDR", sText);
        
        // For non-DB/IS types, GAINFO2 holds MESSAGE_35 only when a transfer column exists, and is
        // deleted otherwise.
        if (!docType.contains("DB") && !docType.contains("IS")) { 
            if(bExTr){
                sText = MESSAGE_35;
            }
            else{
                sText = "";
            }
            if (StringUtils.isNotBlank(sText)) {
                valueMap.put("GAINFO2", sText);
            } else {
                valueMap.put("GAINFO2", DELETE);
            }
        } else { // DB-RA, DB-CP, ISS-RA, ISS-CP
            // DBRA and IS types get MESSAGE_340, preceded by MESSAGE_27 when a transfer column
            // exists. DBCP joins 338, 338_1, an optional 27 and then 340 with the line-break
            // constant.
            if (docType.equals("DBRA") || docType.contains("IS")) {
                if (bExTr) {
                    sText = MESSAGE_27
                            + ENTER_WITH_SPACE_BEFORE_SIX_FONT_SIZE_NINE_JUSTIFIED + MESSAGE_340;
                } else {
                    sText = MESSAGE_340;
                }
            } else { //DB-CP
                sText = MESSAGE_338 + ENTER_WITH_SPACE_BEFORE_SIX_FONT_SIZE_NINE_JUSTIFIED + MESSAGE_338_1;
                if (bExTr) {
                    sText +=  ENTER_WITH_SPACE_BEFORE_SIX_FONT_SIZE_NINE_JUSTIFIED + MESSAGE_27;
                }
                sText += ENTER_WITH_SPACE_BEFORE_SIX_FONT_SIZE_NINE_JUSTIFIED + MESSAGE_340;
            }
            
            valueMap.put("GAINFO2", sText);
        } 
        
       logger.debug("Guaranteed Accounts Rules - Exit");
        
    }
}
