/*
 * Static helpers for contract print templates: building a template's file path, fetching the
 * merge-field keyword lists, measuring years between dates, and building the charge reduction
 * schedule table. getTCRS calls getContractYearScaleAge to find where the contract stands in the
 * context's ChargeReductionScale list. It returns one map per table row, keyed "contractyear" and
 * "chargereduction". It also writes back to the context whether any rows were produced, so the
 * context's scale list, dates and feature fee percentage are read and one flag is changed. The
 * class holds no state other than its logger.
 */
package com.teldelor.pension.service.template.util;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.common.exception.ContractDataException;
import com.teldelor.pension.service.contractprint.generator.AmendmentUploadTemplateData;
import com.teldelor.pension.service.contractprint.generator.UploadTemplateData;
import com.teldelor.pension.service.contractprint.util.DataFormatter;
import com.teldelor.pension.service.template.valueobject.Template;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * This is a utility class having static methods.
 * 
 * 
 */

public class ContractPrintServiceUtility {

    private static final Logger logger = Logger
            .getLogger(ContractPrintServiceUtility.class);

    /**
     * This method build the Template Path, From the Template/FormVersion passed
     * 
     * @param template
     * @return
     */
    public static String buildFilePath(Template template) {
        // Joins form type code, form version name, product type enum name, state and template id
        // with backslashes and ends with ".doc", giving a relative path of the form
        // code\version\product\state\id.doc.
        StringBuffer templatePath = new StringBuffer();
        templatePath.append(template.getFormTypeCode());
        templatePath.append("\\");
        templatePath.append(template.getFormVersionName());
        templatePath.append("\\");
        templatePath.append(template.getProductType().name());
        templatePath.append("\\");
        templatePath.append(template.getState());
        templatePath.append("\\");
        templatePath.append(template.getTemplateId());
        templatePath.append(".doc");
        return templatePath.toString();
    }

    /**
     * This method is used to get the List of keywords supported by the Service
     * 
     * @return List
     * @throws SystemException
     */
    public static List<String> getKeywordDictonary() throws SystemException {

        // A fresh, empty ContractContext is enough here because only the keyword list is asked
        // for, not contract data.
        UploadTemplateData contractPrintData = new UploadTemplateData(
                new ContractContext());
        List<String> keywords = new ArrayList<String>();
        try {
            keywords = contractPrintData.getKeywordDictonary();

        } catch (ContractDataException e) {
            // A ContractDataException is logged and swallowed, so callers get the empty list
            // created above rather than an exception; SystemException still propagates.
            logger.error("Problem in getting Merge Field: " + e);
        }
        return keywords;

    }

    /**
     * This method is used to get the List of keywords supported by the Service
     * for amendment template.
     * 
     * @return List
     * @throws SystemException
     */
    public static List<String> getKeywordDictonaryForAmendmentTemplate()
            throws SystemException {

        // Same flow as getKeywordDictonary, but the list comes from the amendment upload template
        // data.
        AmendmentUploadTemplateData contractPrintData = new AmendmentUploadTemplateData(
                new ContractContext());
        List<String> keywords = new ArrayList<String>();
        try {
            keywords = contractPrintData.getKeywordDictonary();

        } catch (ContractDataException e) {
            logger.error("Problem in getting Merge Field: " + e);
        }
        return keywords;

    }

    /**
     * Returns the absolute difference in years (365-day years) between the
     * context's effective date and the given date.
     * 
     * @param contractContext
     * @param effectiveDate
     * @return
     */

    public static BigDecimal getContractYearScaleAge(
            ContractContext contractContext, Date effectiveDate) {
        BigDecimal diffInYeasrs = BigDecimal.ZERO;
        Date providedDate = contractContext.getEffectiveDate();

        if (providedDate != null && effectiveDate != null) {
            // The millisecond difference is turned into days by dividing by 86,400,000 with ten
            // decimal places; the sign depends on which date is later and is dropped by abs below.
            BigDecimal yearDifference = new BigDecimal(providedDate.getTime()
                    - effectiveDate.getTime()).divide(new BigDecimal(
                    24 * 60 * 60 * 1000), 10, RoundingMode.HALF_UP);

            // Days over 365, so 730 days gives 2.0000000000 and a 366-day span gives about 1.0027;
            // the result is zero when either date is null.
            diffInYeasrs = yearDifference.divide(new BigDecimal("365"), 10,
                    RoundingMode.HALF_UP).abs();
        }
        return diffInYeasrs;
    }

    /**
     * Same calculation as getContractYearScaleAge but on two explicit dates; argument order does
     * not matter because the result is absolute.
     */
    public static BigDecimal getContractAge(Date firstDate, Date secondDate) {
        BigDecimal diffInYeasrs = BigDecimal.ZERO;

        if (firstDate != null && secondDate != null) {
            BigDecimal yearDifference = new BigDecimal(firstDate.getTime()
                    - secondDate.getTime()).divide(new BigDecimal(24 * 60 * 60
                    * 1000), 10, RoundingMode.HALF_UP);

            diffInYeasrs = yearDifference.divide(new BigDecimal("365"), 10,
                    RoundingMode.HALF_UP).abs();
        }
        return diffInYeasrs;
    }

    public static List<HashMap<String, Object>> getTCRS(
            ContractContext contractContext, boolean isAmendment) {
        List<HashMap<String, Object>> tCRS = new ArrayList<HashMap<String, Object>>();

        HashMap<String, Object> dataMap = new HashMap<String, Object>();  
        boolean inRange = false;
        boolean cHasScaleCRS = false;

        BigDecimal deducibleYears = BigDecimal.ZERO;
        BigDecimal crsContractYearScale = BigDecimal.ZERO;

        // Contract year scale is only computed when not an amendment
        if (!isAmendment) {
            // For amendments the scale stays zero, so the else branch below starts from the first
            // entry whose minimum is at most 1.
            crsContractYearScale = getContractYearScaleAge(contractContext,
                    contractContext.getContractEffDate());
        }

        List<ChargeReductionScale> chargeReductionScaleList = contractContext.getChargeReductionScaleList();

        if (!chargeReductionScaleList.isEmpty()) {
            ChargeReductionScale lastChargeReductionScale = chargeReductionScaleList.get(chargeReductionScaleList.size() - 1);
            
            // When the contract is already past the last range's maximum, every range is listed
            // with reduction "Nil" and deducibleYears stays zero, so the trailing rows use the
            // last maximum plus one unshifted.
            if (lastChargeReductionScale != null &&
                crsContractYearScale.compareTo(lastChargeReductionScale.getFeatureFeeRangeMax()) > 0) {
               
                // Add all the records of charge reduction schedule
                for (ChargeReductionScale chargeReductionScale : chargeReductionScaleList) {
                    dataMap = new HashMap<String, Object>();

                    // A range whose minimum equals its maximum is a single year and is shown as
                    // one number instead of "min – max".
                    if (chargeReductionScale.getFeatureFeeRangeMin().compareTo(chargeReductionScale.getFeatureFeeRangeMax()) == 0) {
                        dataMap.put("contractyear",
                                DataFormatter.formatRoundUpWithoutSymbolNoDecimal(chargeReductionScale.getFeatureFeeRangeMin()));
                        dataMap.put("chargereduction", "Nil");
                    } else {
                        dataMap.put(
                                "contractyear",
                                DataFormatter.formatRoundUpWithoutSymbolNoDecimal(chargeReductionScale.getFeatureFeeRangeMin()) 
                                + " \u2013 "
                                + DataFormatter.formatRoundUpWithoutSymbolNoDecimal(chargeReductionScale.getFeatureFeeRangeMax()));
                        dataMap.put("chargereduction", "Nil");
                    }    
                    
                    tCRS.add(dataMap);
                }
                
                // add the record following the last range with its applicable reduction
                ChargeReductionScale chargeReductionScale = null;
                if (!chargeReductionScaleList.isEmpty()) {
            		chargeReductionScale = chargeReductionScaleList.get(chargeReductionScaleList.size() - 1);
                	dataMap = new HashMap<String, Object>();
                	// With a last maximum of 5 this row reads 6, and the next row reads "More than
                	// 6", both showing the context's feature fee percentage.
                	dataMap.put("contractyear",
                			DataFormatter.formatRoundUpWithoutSymbolNoDecimal(chargeReductionScale.getFeatureFeeRangeMax().subtract(deducibleYears).add(new BigDecimal("1")))); 
                	dataMap.put("chargereduction",
                			DataFormatter.formatDoubleRoundToFloorWithPatternPlusPercentage(contractContext.getFeatureFeePct(),
                			DataFormatter.PERCENTAGE_FORMAT_3_DECIMAL));
                	tCRS.add(dataMap);
            
                	// add the open-ended "More than" record
                   	dataMap = new HashMap<String, Object>();
                	dataMap.put("contractyear", "More than " + 
                			DataFormatter.formatRoundUpWithoutSymbolNoDecimal(chargeReductionScale.getFeatureFeeRangeMax().subtract(deducibleYears).add(new BigDecimal("1"))));
                	dataMap.put("chargereduction",
                    		DataFormatter.formatDoubleRoundToFloorWithPatternPlusPercentage(contractContext.getFeatureFeePct(),
                    		DataFormatter.PERCENTAGE_FORMAT_3_DECIMAL));
                	tCRS.add(dataMap);
                }
            } else {
                for (ChargeReductionScale chargeReductionScale : chargeReductionScaleList) { 

                    // An entry is skipped while the contract year lies outside it, i.e. below min
                    // - 1 or above max; once one entry matches, inRange stays true and every later
                    // entry is added without this test.
                    if (!inRange
                            && (chargeReductionScale.getFeatureFeeRangeMin().subtract(new BigDecimal ("1")).compareTo(crsContractYearScale) > 0 
                            || crsContractYearScale.compareTo(chargeReductionScale.getFeatureFeeRangeMax()) > 0)) {
                        // Each skipped entry's maximum becomes the offset subtracted from later
                        // years, so the table restarts counting from the contract's current
                        // position.
                        deducibleYears = chargeReductionScale.getFeatureFeeRangeMax();
                        continue;
                    }
                         
                    inRange = true;
                    dataMap = new HashMap<String, Object>();

                    // Example with ranges 1–3, 4–4, 5–5 and a scale of 4.2: the first two are
                    // skipped, leaving the offset at 4, so 5–5 is listed as year 1 with the fee
                    // percentage; then rows 2 and "More than 2" follow.
                    if (chargeReductionScale.getFeatureFeeRangeMin().compareTo(chargeReductionScale.getFeatureFeeRangeMax()) == 0) {
                        dataMap.put("contractyear",
                                DataFormatter.formatRoundUpWithoutSymbolNoDecimal(chargeReductionScale.getFeatureFeeRangeMin().subtract(deducibleYears)));
                        dataMap.put("chargereduction",
                        		DataFormatter.formatDoubleRoundToFloorWithPatternPlusPercentage(contractContext.getFeatureFeePct(),
                              DataFormatter.PERCENTAGE_FORMAT_3_DECIMAL));
                    } else {
                        // Multi-year ranges are shifted by the same offset on both ends and always
                        // show "Nil", unlike single-year entries, which carry the percentage.
                        dataMap.put("contractyear",
                                DataFormatter.formatRoundUpWithoutSymbolNoDecimal(chargeReductionScale.getFeatureFeeRangeMin().subtract(deducibleYears))
                                + " \u2013 "
                                + DataFormatter.formatRoundUpWithoutSymbolNoDecimal(chargeReductionScale.getFeatureFeeRangeMax().subtract(deducibleYears)));
                        dataMap.put("chargereduction", "Nil");
                    }
                    
                    tCRS.add(dataMap);
                }
                
                // add the record following the last range with its applicable reduction
                ChargeReductionScale chargeReductionScale = null;
                // If no entry matched (the scale fell between ranges), the table stays empty and
                // no trailing rows are added.
                if (inRange && !chargeReductionScaleList.isEmpty()) {
                	chargeReductionScale = chargeReductionScaleList.get(chargeReductionScaleList.size() - 1);
                	dataMap = new HashMap<String, Object>();
                	dataMap.put("contractyear",
                			DataFormatter.formatRoundUpWithoutSymbolNoDecimal(chargeReductionScale.getFeatureFeeRangeMax().subtract(deducibleYears).add(new BigDecimal("1")))); 
                	dataMap.put("chargereduction", 
                			DataFormatter.formatDoubleRoundToFloorWithPatternPlusPercentage(contractContext.getFeatureFeePct(),
                			DataFormatter.PERCENTAGE_FORMAT_3_DECIMAL));
                	tCRS.add(dataMap);
            
                	// add the open-ended "More than" record
                	dataMap = new HashMap<String, Object>();
                	dataMap.put("contractyear", "More than " + 
                			DataFormatter.formatRoundUpWithoutSymbolNoDecimal(chargeReductionScale.getFeatureFeeRangeMax().subtract(deducibleYears).add(new BigDecimal("1"))));
                	dataMap.put("chargereduction", 
                    		DataFormatter.formatDoubleRoundToFloorWithPatternPlusPercentage(contractContext.getFeatureFeePct(),
                    		DataFormatter.PERCENTAGE_FORMAT_3_DECIMAL));
                	tCRS.add(dataMap);
                }
            }
        }
        // If TCRS is not empty set the cHasScaleCRs to true for setting a flag
        // which can be used in velocity template for charge reduction schedule table
        if(tCRS.size() > 0){
        	cHasScaleCRS = true;
        }
        // The flag is always written, so a context reused across calls is reset to false when this
        // call yields no rows.
        contractContext.setcHasScaleCRS(cHasScaleCRS);
        
        return tCRS;
    }
  
}
