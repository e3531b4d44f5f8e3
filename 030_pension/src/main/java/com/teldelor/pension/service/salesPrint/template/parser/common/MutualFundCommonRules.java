package com.teldelor.pension.service.salesPrint.template.parser.common;

import com.teldelor.pension.content.bizdelegates.BrowseServiceDelegateFromService;
import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.valueobject.ContentTypeManager;
import com.teldelor.pension.content.view.MutableDocumentContent;
import com.teldelor.pension.service.salesPrint.exception.DataParsingException;
import com.teldelor.pension.service.salesPrint.model.Indicator;
import com.teldelor.pension.service.salesPrint.template.message.MessageBean;
import com.teldelor.pension.service.salesPrint.util.DataFormatter;
import com.teldelor.pension.service.salesPrint.valuobject.JHTDMappingData;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Shared rules that turn proposal data into the PDM_, EN_ and flag entries of mutualFundMap. Rows
 * to leave out get DELETE, and rows to show blank get "". Subclasses supply the endnote numbering,
 * the endnote id list and the CMA keys. This class keeps no per-document state of its own.
 */
public abstract class MutualFundCommonRules implements TemplateParserConstants {
    
    /**
     * Compared with compareTo throughout, so 0, 0.00 and 0.000 all count as zero.
     */
    private BigDecimal ZERO_VALUE = new BigDecimal("0");
    private BigDecimal ONE_HUNDRED_VALUE = new BigDecimal(100);

    
    private final Logger logger = Logger.getLogger(MutualFundCommonRules.class);

    

    /**
     * Maps the trimmed JH_TD_MAPPING_STRATEGY code to the text stored in PDM_98. A blank code and
     * "NADF" both map to "Not Applicable", and any other unknown code gives null. The map is
     * static, so all instances and subclasses share it.
     */
    static Map<String, String> jhTDMappingStrategyMap = new HashMap<String, String>();

    static {
        jhTDMappingStrategyMap.put("TDTQ", "QDIA to JH Target Date Fund");
        jhTDMappingStrategyMap.put("QDMA", "QDIA to John Hancock Personalized Retirement Advice");
        jhTDMappingStrategyMap.put("LLFM", "Like to Like Mapping");
        jhTDMappingStrategyMap.put("NADF", "Not Applicable");
        jhTDMappingStrategyMap.put("", "Not Applicable");
    }

    /**
     * getProposalNumber() method obtains the Proposal Number associated with the
     * Plan. All validation occurs if the Proposal Number does not exist
     * 
     * @param proposalData - Contains data from ProposalBOToXmlMapper
     * @return proposalNumber - Plan's Proposal Number
     * @throws DataParsingException
     */
    public String getProposalNumber(MessageBean proposalData) throws DataParsingException {

        // Blank input, including whitespace only, is rejected. Most other getters call this only
        // to put the proposal number in their error message. A blank proposal number therefore
        // fails them with this message instead of their own.
        String proposalNumber = proposalData.getStringValue("PROP_NO");

        if (StringUtils.isBlank(proposalNumber)) {
            throw new DataParsingException("Proposal number cannot be blank");
        }

        return StringUtils.trim(proposalNumber);
    }

    /**
     * getVersionNumber() method obtains the Version Number associated with the
     * Plan. Validation occurs if the Version Number does not exist
     * 
     * @param proposalData - Contains data from ProposalBOToXmlMapper
     * @return versionNumber - Plan's Version Number
     * @throws DataParsingException
     */
    public String getVersionNumber(MessageBean proposalData) throws DataParsingException {

        String versionNumber = proposalData.getStringValue("VER_NO");
        // Whitespace-only versions are rejected too. The trimmed value must also parse as a number
        // in getProposalNumberWithVersion.
        checkStringData("versionNumber", versionNumber, getProposalNumber(proposalData));

        return StringUtils.trim(versionNumber);
    }

    /**
     * getProposalNumberWithVersion() method obtains the Combined Proposal Number with
     * Version Number associated the Plan
     * 
     * @param proposalData - Contains data from ProposalBOToXmlMapper
     * @return proposalNumberWithVersion - Plan's Proposal Number with Version Number
     * @throws DataParsingException
     */
    public String getProposalNumberWithVersion(MessageBean proposalData) throws DataParsingException {

        String proposalNumber = getProposalNumber(proposalData);
        String versionNumber = getVersionNumber(proposalData);

        // new BigDecimal throws NumberFormatException for a non-numeric version. The result is the
        // proposal number, a space, "v" and the version as FORMAT_VERSION_DECIMAL_PLACE formats
        // it.
        proposalNumber += " v" + FORMAT_VERSION_DECIMAL_PLACE.format(new BigDecimal(versionNumber));

        return proposalNumber;
    }

    /**
     * setComments() method obtains the Comments associated with the Plan and
     * stores the value in the mutualFundMap Hashmap file
     * 
     * @param proposalData - Contains data from ProposalBOToXmlMapper
     * @param mutualFundMap - Contains data that is necessary to finalize the
     *            dynamic or static PDF document
     * @return void
     * @throws DataParsingException
     */
    public void setComments(MessageBean proposalData, LinkedHashMap<String, Object> mutualFundMap)
                    throws DataParsingException {

        String comments = proposalData.getStringValue("COMMENTS");
        

        // Only null or empty comments are skipped; then neither COMMENTS nor COMMENT_STM is
        // written, not even as "N". Whitespace-only comments are kept.
        if (StringUtils.isNotEmpty(comments)) {
            mutualFundMap.put("COMMENTS", "Y");
            // Escaping comes first so that the line-break marker inserted below keeps its angle
            // brackets. Escaping after the replacement would turn the marker into literal text.
            comments = StringEscapeUtils.escapeXml(comments);
            // This allows newline characters to be rendered properly in the dynamic PDF
            comments = comments.replaceAll("(\r\n)", "<PF95B3A3>");
            // Runs after the CRLF replacement, so a CRLF pair yields one marker instead of a
            // marker plus a leftover carriage return. A lone "\r" is left as it is.
            comments = comments.replaceAll("(\n)", "<PF95B3A3>");

            
            mutualFundMap.put("COMMENT_STM", comments);
        }

    }

    /**
     * setProposalNumberWithVersion() method stores the Proposal Number
     * in the mutualFundMap Hashmap file
     * 
     * @param proposalData - Contains data from ProposalBOToXmlMapper
     * @param mutualFundMap - Contains data that is necessary to finalize the
     *            dynamic or static PDF document
     * @return void
     * @throws DataParsingException
     */
    public void setProposalNumberWithVersion(MessageBean proposalData, LinkedHashMap<String, Object> mutualFundMap)
                    throws DataParsingException {
        // Only the proposal number goes into PDM_68; no version is appended here.
        mutualFundMap.put("PDM_68", 
                                   getProposalNumber(proposalData));

    }

    /**
     * getCompanyName() method obtains the Company Name associated with the Plan
     * 
     * @param proposalData - Contains data from ProposalBOToXmlMapper
     * @return companyName - Plan's Company Name
     */
    public String getCompanyName(MessageBean proposalData) {
        // StringEscapeUtils.escapeXml returns null for null input, which setCompanyName then
        // rejects.
        return StringEscapeUtils.escapeXml(proposalData.getStringValue("COMP_NAME"));
    }
    
    /**
     * setCompanyName() method stores the Company Name in the mutualFundMap Hashmap file
     * 
     * @param proposalData - Contains data from ProposalBOToXmlMapper
     * @param mutualFundMap - Contains data that is necessary to finalize the
     *            dynamic or static PDF document
     * @return void
     * @throws DataParsingException
     */
    public void setCompanyName(MessageBean proposalData, LinkedHashMap<String, Object> mutualFundMap)
                    throws DataParsingException {
        String companyName = getCompanyName(proposalData);
        
        // The check runs after escaping. Escaping never turns blank text non-blank, so the outcome
        // matches checking the raw name.
        checkStringData("companyName", companyName, getProposalNumber(proposalData));
       
        mutualFundMap.put("PDM_1", companyName);

    }

    /**
     * getPreparedOnDate() method obtains the Prepared On Date associated with the Plan
     * 
     * @param proposalData - Contains data from ProposalBOToXmlMapper
     * @return preparedOnDate - Plan's Prepared On Date
     * @throws DataParsingException
     */
    public Date getPreparedOnDate(MessageBean proposalData) throws DataParsingException {
        Date preparedOnDate = proposalData.getDateValue("PROPOSAL_CREATED_ON");

        // A missing date fails with the field name and proposal number in the message, so the set
        // methods never format null.
        checkForNull("preparedOnDate", preparedOnDate, getProposalNumber(proposalData));
        return preparedOnDate;
    }

    /**
     * setPreparedOnDate() method stores the Prepared On Date in the mutualFundMap Hashmap file
     * 
     * @param proposalData - Contains data from ProposalBOToXmlMapper
     * @param mutualFundMap - Contains data that is necessary to finalize the
     *            dynamic or static PDF document
     * @return void
     * @throws DataParsingException
     */
    public void setPreparedOnDate(MessageBean proposalData, LinkedHashMap<String, Object> mutualFundMap)
                    throws DataParsingException {

        mutualFundMap.put("PDM_2", DATE_FORMAT.format(getPreparedOnDate(proposalData)));
    }

    /**
     * getExpiryDate() method obtains the Expiry Date associated with the Plan
     * 
     * @param proposalData - Contains data from ProposalBOToXmlMapper
     * @return expiryDate - Plan's Expiry Date
     * @throws DataParsingException
     */
    public Date getExpiryDate(MessageBean proposalData) throws DataParsingException {

        Date expiryDate = proposalData.getDateValue("EXPIRES_DATE");
        checkForNull("expiryDate", expiryDate, getProposalNumber(proposalData));

        return expiryDate;
    }

    /**
     * setExpiryDate() method stores the Expiry Date in the mutualFundMap Hashmap file
     * 
     * @param proposalData - Contains data from ProposalBOToXmlMapper
     * @param mutualFundMap - Contains data that is necessary to finalize the
     *            dynamic or static PDF document
     * @return void
     * @throws DataParsingException
     */
    public void setExpiryDate(MessageBean proposalData, LinkedHashMap<String, Object> mutualFundMap)
                    throws DataParsingException {

        mutualFundMap.put("PDM_3", DATE_FORMAT.format(getExpiryDate(proposalData)));
    }
    

    /**
     * Returns "" unless both values are present. Each addend is first rounded to whole dollars
     * with the display helper and then added. The total therefore equals the sum of the two
     * rounded figures rather than the rounded exact sum.
     */
    private String getFormattedSumValue(BigDecimal value1, BigDecimal value2) {
        String totalString="";
        if (value1 != null && value2 != null) {
          String value1String =DataFormatter.formatDecimalRoundUpAsString(value1, 0);
          String value2String =DataFormatter.formatDecimalRoundUpAsString(value2, 0);
            BigDecimal total = new BigDecimal(value1String).add(new BigDecimal(value2String));
           totalString=DataFormatter.formatRoundUpWithDollarSymbolNoDecimal(total);
          
        } 
    
        return totalString;
    }

    /**
     * Rounds a positive amount up to the next multiple of place. The quotient keeps the input's
     * scale and is rounded with CEILING. setScale(0, ROUND_UP) then lifts any remaining fraction
     * to the next whole unit before multiplying back. With place 100: 250000.25 / 100 = 2500.0025,
     * kept at scale 2 as 2500.01, then 2501, then 250100. An exact 12300 stays 12300. place must
     * not be zero, or the divide throws ArithmeticException.
     */
    private BigDecimal BigDecimalRoundUpNextPlace(BigDecimal input, int place) {
        
        return input.divide(new BigDecimal(place),RoundingMode.CEILING).setScale(0,BigDecimal.ROUND_UP).multiply(new BigDecimal(place));
    }

    private JHTDMappingData getJHTDMappingData(MessageBean proposalData) {
        JHTDMappingData jHTDMappingData = new JHTDMappingData();

        // Trimmed before the lookup, so " LLFM " and "LLFM" give the same text. A null code stays
        // null, and HashMap.get(null) then returns null.
        String jhTdMappingStrategy = StringUtils.trim(proposalData.getStringValue("JH_TD_MAPPING_STRATEGY"));
        BigDecimal mappingToJhTdFundsPercent = proposalData.getBigDecimalValue("MAPPING_TO_JH_TD_FUNDS_PERCENT");
        BigDecimal mappingToJhTdFundsDollar = proposalData.getBigDecimalValue("MAPPING_TO_JH_TD_FUNDS_DOLLAR");
        BigDecimal mappingToJhOtherFundsPercent = proposalData.getBigDecimalValue("MAPPING_TO_JH_OTHER_FUNDS_PERCENT");
        BigDecimal mappingToJhOtherFundsDollar = proposalData.getBigDecimalValue("MAPPING_TO_JH_OTHER_FUNDS_DOLLAR");
        BigDecimal mappingToJhSVGIFundPercent = proposalData.getBigDecimalValue("MAPPING_TO_JH_SV_GI_FUND_PERCENT");
        BigDecimal mappingToJhSVGIFundDollar = proposalData.getBigDecimalValue("MAPPING_TO_JH_SV_GI_FUND_DOLLAR");
        BigDecimal mappingToJhManagedAcctPrgmPercent = proposalData.getBigDecimalValue("MAPPING_TO_JH_MNGD_ACCT_PRGM_PERCENT");
        BigDecimal mappingToJhManagedAcctPrgmDollar = proposalData.getBigDecimalValue("MAPPING_TO_JH_MNGD_ACCT_PRGM_DOLLAR");
        String  jhStableValueFundSelection = StringUtils.trim(proposalData.getStringValue("MAPPING_TO_JH_STABLE_VALUE_FUND_SELECTION"));
        BigDecimal transferAssets = proposalData.getBigDecimalValue("TRANSFER_ASSETS");
        
        // The flag starts false and turns true as soon as any bucket has a positive percentage or
        // dollar amount. Each such bucket also sets the strategy text from the trimmed code. A
        // code missing from jhTDMappingStrategyMap yields null text.
        jHTDMappingData.setDisplayJhTDMappingStrategy(false);
        
        if (mappingToJhTdFundsPercent != null && (mappingToJhTdFundsPercent.compareTo(ZERO_VALUE) > 0)) {
            // A positive percentage wins over any dollar value given for the same bucket. The
            // dollar figure is recomputed as percent × TRANSFER_ASSETS / 100 and rounded up to the
            // next hundred. Dividing by 100 always terminates, so the divide without a rounding
            // mode cannot throw. Example: 25 % of 1,000,001 is 250,000.25, stored as 250,100. A
            // positive percentage with no TRANSFER_ASSETS throws NullPointerException, which
            // setDocumentPlanAssumptionValues reports as DataParsingException.
            mappingToJhTdFundsDollar = mappingToJhTdFundsPercent.multiply(transferAssets).divide(ONE_HUNDRED_VALUE);
            mappingToJhTdFundsDollar = BigDecimalRoundUpNextPlace(mappingToJhTdFundsDollar,100);
            jHTDMappingData.setMappingToJhTdFundsPercent(mappingToJhTdFundsPercent);
            jHTDMappingData.setMappingToJhTdFundsDollar(mappingToJhTdFundsDollar);
            jHTDMappingData.setDisplayJhTDMappingStrategy(true);
            jHTDMappingData.setJhTDMappingStrategy(jhTDMappingStrategyMap.get(jhTdMappingStrategy));
        } else if (mappingToJhTdFundsDollar != null && (mappingToJhTdFundsDollar.compareTo(ZERO_VALUE) > 0)) {
            // A dollar amount is used only when the percentage is null or not positive. It is
            // stored as given, without the round-up to hundreds.
            jHTDMappingData.setMappingToJhTdFundsDollar(mappingToJhTdFundsDollar);
            jHTDMappingData.setDisplayJhTDMappingStrategy(true);
            jHTDMappingData.setJhTDMappingStrategy(jhTDMappingStrategyMap.get(jhTdMappingStrategy));

        }

        // The other-funds, stable value and managed account buckets follow the same rule. The
        // percentage comes first and is recomputed and rounded up; otherwise the positive dollar
        // amount is used as given.
        if (mappingToJhOtherFundsPercent != null && (mappingToJhOtherFundsPercent.compareTo(ZERO_VALUE) > 0)) {
            mappingToJhOtherFundsDollar = mappingToJhOtherFundsPercent.multiply(transferAssets).divide(ONE_HUNDRED_VALUE);
            mappingToJhOtherFundsDollar = BigDecimalRoundUpNextPlace(mappingToJhOtherFundsDollar,100);
            
            jHTDMappingData.setMappingToJhOtherFundsPercent(mappingToJhOtherFundsPercent);
            jHTDMappingData.setMappingToJhOtherFundsDollar(mappingToJhOtherFundsDollar);
            
            jHTDMappingData.setDisplayJhTDMappingStrategy(true);
            jHTDMappingData.setJhTDMappingStrategy(jhTDMappingStrategyMap.get(jhTdMappingStrategy));

        } else if (mappingToJhOtherFundsDollar != null && (mappingToJhOtherFundsDollar.compareTo(ZERO_VALUE) > 0)) {
            jHTDMappingData.setMappingToJhOtherFundsDollar(mappingToJhOtherFundsDollar);
            
            jHTDMappingData.setDisplayJhTDMappingStrategy(true);
            jHTDMappingData.setJhTDMappingStrategy(jhTDMappingStrategyMap.get(jhTdMappingStrategy));

        }

        if (mappingToJhSVGIFundPercent != null && (mappingToJhSVGIFundPercent.compareTo(ZERO_VALUE) > 0)) {
            mappingToJhSVGIFundDollar = mappingToJhSVGIFundPercent.multiply(transferAssets).divide(ONE_HUNDRED_VALUE);
            mappingToJhSVGIFundDollar = BigDecimalRoundUpNextPlace(mappingToJhSVGIFundDollar,100);
            
            jHTDMappingData.setMappingToJhSVGIFundPercent(mappingToJhSVGIFundPercent);
            jHTDMappingData.setMappingToJhSVGIFundDollar(mappingToJhSVGIFundDollar);
            
            jHTDMappingData.setDisplayJhTDMappingStrategy(true);
            jHTDMappingData.setJhTDMappingStrategy(jhTDMappingStrategyMap.get(jhTdMappingStrategy));

        } else if (mappingToJhSVGIFundDollar != null && (mappingToJhSVGIFundDollar.compareTo(ZERO_VALUE) > 0)) {
            jHTDMappingData.setMappingToJhSVGIFundDollar(mappingToJhSVGIFundDollar);
            jHTDMappingData.setDisplayJhTDMappingStrategy(true);
            jHTDMappingData.setJhTDMappingStrategy(jhTDMappingStrategyMap.get(jhTdMappingStrategy));

        }

        if (mappingToJhManagedAcctPrgmPercent != null && (mappingToJhManagedAcctPrgmPercent.compareTo(ZERO_VALUE) > 0)) {
            mappingToJhManagedAcctPrgmDollar = mappingToJhManagedAcctPrgmPercent.multiply(transferAssets)
                            .divide(ONE_HUNDRED_VALUE);
            mappingToJhManagedAcctPrgmDollar = BigDecimalRoundUpNextPlace(mappingToJhManagedAcctPrgmDollar,100);
            
            jHTDMappingData.setMappingToJhManagedAcctPrgmPercent(mappingToJhManagedAcctPrgmPercent);
            jHTDMappingData.setMappingToJhManagedAcctPrgmDollar(mappingToJhManagedAcctPrgmDollar);
            
            jHTDMappingData.setDisplayJhTDMappingStrategy(true);
            jHTDMappingData.setJhTDMappingStrategy(jhTDMappingStrategyMap.get(jhTdMappingStrategy));

        } else if (mappingToJhManagedAcctPrgmDollar != null
                        && (mappingToJhManagedAcctPrgmDollar.compareTo(ZERO_VALUE) > 0)) {
            jHTDMappingData.setMappingToJhManagedAcctPrgmDollar(mappingToJhManagedAcctPrgmDollar);
            jHTDMappingData.setDisplayJhTDMappingStrategy(true);
            jHTDMappingData.setJhTDMappingStrategy(jhTDMappingStrategyMap.get(jhTdMappingStrategy));

        }

        // When no bucket is positive, the flag is still turned on with the "NADF" text. The
        // returned data therefore always has the display flag set.
        if(!jHTDMappingData.isDisplayJhTDMappingStrategy()){
            jHTDMappingData.setDisplayJhTDMappingStrategy(true);
            jHTDMappingData.setJhTDMappingStrategy(jhTDMappingStrategyMap.get("NADF"));
        }
        
        // Matched case-insensitively against the trimmed selection. Any other value, or none,
        // leaves the pooled-fund flag untouched here.
        if("JH SV Pooled Fund".equalsIgnoreCase(jhStableValueFundSelection)){
            jHTDMappingData.setJhStableValuePooledFundSelection(true);
        }
        return jHTDMappingData;
    }

    /**
     * setDocumentPlanAssumptionValues() method stores the general Plan Assumption
     * data in the mutualFundMap Hashmap file
     * 
     * @param proposalData - Contains data from ProposalBOToXmlMapper
     * @param mutualFundMap - Contains data that is necessary to finalize the
     *            dynamic or static PDF document
     * @return void
     * @throws DataParsingException
     */
    public void setDocumentPlanAssumptionValues(MessageBean proposalData, LinkedHashMap<String, Object> mutualFundMap)
                    throws DataParsingException {

        logger.info("Entering MutualFundProposalParserRules setDocumentPlanAssumptionValues() method");

        // Proposal Assumption Summary Values
        try {
            // Each section has its own try block so the DataParsingException names the section.
            // Any runtime exception inside, such as NullPointerException or NumberFormatException,
            // is wrapped together with its message.
            BigDecimal transferAssets = proposalData.getBigDecimalValue("TRANSFER_ASSETS");
            BigDecimal annualRecurringContributions = proposalData.getBigDecimalValue("ANN_REC_CONTR");
            // A missing amount is shown as a formatted zero rather than removing the row.
            if (transferAssets != null) {
                mutualFundMap.put("PDM_5", DataFormatter.formatRoundUpWithDollarSymbolNoDecimal(transferAssets));
            } else {
                mutualFundMap.put("PDM_5", DataFormatter.formatRoundUpWithDollarSymbolNoDecimal(ZERO_VALUE));
            }
            if (annualRecurringContributions != null) {
                mutualFundMap.put("PDM_6", DataFormatter.formatRoundUpWithDollarSymbolNoDecimal(annualRecurringContributions));
            } else {
                mutualFundMap.put("PDM_6", DataFormatter.formatRoundUpWithDollarSymbolNoDecimal(ZERO_VALUE));
            }
           
       
            // PDM_4 is blank when either input is null, even though PDM_5 and PDM_6 then show a
            // formatted zero.
            mutualFundMap.put("PDM_4", getFormattedSumValue(transferAssets, annualRecurringContributions));
        } catch (Exception e) {
            logger.error("Exception occurred at Total Plan Fee Section: ");
            throw new DataParsingException("Exception occurred at Total Plan Fee Section: " + e.getMessage(), e);
        }

        // Self Directed Brokerage Assets Values
        try {
            BigDecimal transfeSDBAAssets = proposalData.getBigDecimalValue("TRANSFER_SDBA_ASSETS");
            BigDecimal annualRecurringSSDBAContributions = proposalData.getBigDecimalValue("ANN_REC_SDBA_CONTR");
            
            // A zero, negative or missing SDBA amount deletes its row and is set to zero, so the
            // total check below never sees null.
            if (transfeSDBAAssets != null && transfeSDBAAssets.compareTo(ZERO_VALUE) > 0) {
                mutualFundMap.put("PDM_8", DataFormatter.formatRoundUpWithDollarSymbolNoDecimal(transfeSDBAAssets));
            } else {
                transfeSDBAAssets = ZERO_VALUE;
                mutualFundMap.put("PDM_8", DELETE);
            }
                
            if (annualRecurringSSDBAContributions != null && annualRecurringSSDBAContributions.compareTo(ZERO_VALUE) > 0) {
                mutualFundMap.put("PDM_9", DataFormatter.formatRoundUpWithDollarSymbolNoDecimal(annualRecurringSSDBAContributions));
            } else {
                annualRecurringSSDBAContributions=ZERO_VALUE;
                mutualFundMap.put("PDM_9", DELETE);
            }
            
            // The total row is removed only when both parts are zero; otherwise it holds the
            // rounded sum from getFormattedSumValue.
            if(transfeSDBAAssets.compareTo(ZERO_VALUE)==0 && annualRecurringSSDBAContributions.compareTo(ZERO_VALUE)==0){
                mutualFundMap.put("PDM_7", DELETE);
            }else{
                mutualFundMap.put("PDM_7", getFormattedSumValue(transfeSDBAAssets, annualRecurringSSDBAContributions));
            }
          
        } catch (Exception e) {
            logger.error("Exception occurred at Total Self Directed Brokerage Assets Section: ");
            throw new DataParsingException("Exception occurred at Total Self Directed Brokerage Assets Section: "
                            + e.getMessage(), e);
        }

        // Internal Transfer Assets Values
        try {
            BigDecimal internalTransferAssets = proposalData.getBigDecimalValue("ITA");
            BigDecimal annualInternalRecurringContrb = proposalData.getBigDecimalValue("ANN_INT_REC_CONTR");

            // Internal transfer amounts follow the same rules as the SDBA rows above.
            if (internalTransferAssets != null && internalTransferAssets.compareTo(ZERO_VALUE) > 0) {
                mutualFundMap.put("PDM_11", DataFormatter.formatRoundUpWithDollarSymbolNoDecimal(internalTransferAssets));
            } else {
                internalTransferAssets = ZERO_VALUE;
                mutualFundMap.put("PDM_11", DELETE);
            }

            if (annualInternalRecurringContrb != null && annualInternalRecurringContrb.compareTo(ZERO_VALUE) > 0) {
                mutualFundMap.put("PDM_12", DataFormatter.formatRoundUpWithDollarSymbolNoDecimal(annualInternalRecurringContrb));
            } else {
                annualInternalRecurringContrb=ZERO_VALUE;
                mutualFundMap.put("PDM_12", DELETE);
            }
            if(internalTransferAssets.compareTo(ZERO_VALUE)==0 && annualInternalRecurringContrb.compareTo(ZERO_VALUE)==0){
                mutualFundMap.put("PDM_10", DELETE);
            }else{
                mutualFundMap.put("PDM_10", getFormattedSumValue(internalTransferAssets, annualInternalRecurringContrb));
            }
           

        } catch (Exception e) {
            logger.error("Exception occurred at Total Internal Transfer Assets Section: ");
            throw new DataParsingException("Exception occurred at Total Internal Transfer Assets Section: "
                            + e.getMessage(), e);
        }

        // Other Plan Assumption Values
        try {

            BigInteger activeParticipantCount = proposalData.getBigIntegerValue("ACT_PARTCPNT");
            BigDecimal loanAmount = proposalData.getBigDecimalValue("LOANS");
            String planDocument = proposalData.getStringValue("PLAN_DOC");
            
            // A zero count is shown as "0". A negative or missing count leaves the field empty
            // instead of deleting it, unlike the SDBA and internal transfer rows.
            if (activeParticipantCount != null && activeParticipantCount.compareTo(ZERO_VALUE.toBigInteger()) >= 0) {
                mutualFundMap.put("PDM_13", NUMBER_FORMAT_COMMA_SEPARATED.format(activeParticipantCount));
            } else {
                mutualFundMap.put("PDM_13", "");
            }

            BigInteger eligibleParticipantCount = proposalData.getBigIntegerValue("ELGBL_PARTCPNT");
            if (eligibleParticipantCount != null && eligibleParticipantCount.compareTo(ZERO_VALUE.toBigInteger()) >= 0) {
                mutualFundMap.put("PDM_14", NUMBER_FORMAT_COMMA_SEPARATED.format(eligibleParticipantCount));
            } else {
                mutualFundMap.put("PDM_14", "");
            }

            // The loan amount follows the same rule: zero is shown, while a negative or missing
            // amount gives an empty string.
            if (loanAmount != null && loanAmount.compareTo(ZERO_VALUE) >= 0) {
                mutualFundMap.put("PDM_15", DataFormatter.formatRoundUpWithDollarSymbolNoDecimal(loanAmount));
            } else {
                mutualFundMap.put("PDM_15", "");
            }

            JHTDMappingData jHTDMappingData = getJHTDMappingData(proposalData);

            if (jHTDMappingData.isDisplayJhTDMappingStrategy()) {
                
                mutualFundMap.put("PDM_98", jHTDMappingData.getJhTDMappingStrategy());
                mutualFundMap.put("PDM_98A", "Y");
                // Net effect of this block and the next: PDM_100 and PDM_102 each appear only when
                // their own dollar amount is positive. The DELETE of PDM_102 here is always
                // overwritten by the next block. Keep that order in mind when changing either
                // block.
                if (jHTDMappingData.getMappingToJhTdFundsDollar().compareTo(ZERO_VALUE) > 0) {
                    
                    mutualFundMap.put("PDM_100",DataFormatter.formatRoundUpWithDollarSymbolNoDecimal(jHTDMappingData.getMappingToJhTdFundsDollar()));
                    mutualFundMap.put("PDM_102", DELETE);    
                }else {
                    mutualFundMap.put("PDM_100", DELETE);
                }
                
                if (jHTDMappingData.getMappingToJhOtherFundsDollar().compareTo(ZERO_VALUE) > 0) {
                    mutualFundMap.put("PDM_102", DataFormatter.formatRoundUpWithDollarSymbolNoDecimal(jHTDMappingData.getMappingToJhOtherFundsDollar()));
                    
                    if(jHTDMappingData.getMappingToJhTdFundsDollar().compareTo(ZERO_VALUE)<=0){
                        mutualFundMap.put("PDM_100", DELETE);    
                    }
                    
                }else {
                    mutualFundMap.put("PDM_102", DELETE);
                }
                // A positive stable value amount goes to PDM_115_NEW for the pooled fund selection
                // and to PDM_115 otherwise. The other key is always deleted, so at most one of
                // them shows.
                if (jHTDMappingData.isJhStableValuePooledFundSelection()
                                && jHTDMappingData.getMappingToJhSVGIFundDollar().compareTo(ZERO_VALUE) > 0) {
                    mutualFundMap.put("PDM_115_NEW", DataFormatter.formatRoundUpWithDollarSymbolNoDecimal(jHTDMappingData.getMappingToJhSVGIFundDollar()));
                    mutualFundMap.put("PDM_115", DELETE);
                } else if (jHTDMappingData.getMappingToJhSVGIFundDollar().compareTo(ZERO_VALUE) > 0) {
                    mutualFundMap.put("PDM_115", DataFormatter.formatRoundUpWithDollarSymbolNoDecimal(jHTDMappingData.getMappingToJhSVGIFundDollar()));
                    mutualFundMap.put("PDM_115_NEW", DELETE);
                }else{
                    mutualFundMap.put("PDM_115", DELETE);
                    mutualFundMap.put("PDM_115_NEW", DELETE);

                }
                
                if (jHTDMappingData.getMappingToJhManagedAcctPrgmDollar().compareTo(ZERO_VALUE) > 0) {
                    mutualFundMap.put("PDM_117", DataFormatter.formatRoundUpWithDollarSymbolNoDecimal(jHTDMappingData.getMappingToJhManagedAcctPrgmDollar()));    
                }else{
                    mutualFundMap.put("PDM_117", DELETE);
                }
            } else {
                
                mutualFundMap.put("PDM_98", DELETE);
                mutualFundMap.put("PDM_98A", "N");
                mutualFundMap.put("PDM_100", DELETE);
                mutualFundMap.put("PDM_102", DELETE);
                mutualFundMap.put("PDM_115", DELETE);
                mutualFundMap.put("PDM_115_NEW",DELETE);
                mutualFundMap.put("PDM_117", DELETE);
            }

            if (StringUtils.isNotBlank(planDocument)) {
                mutualFundMap.put("PDM_16",planDocument);
            } else {
                mutualFundMap.put("PDM_16", "");
            }
            
            if (StringUtils.isNotBlank(planDocument)) {
                mutualFundMap.put("PDM_16",planDocument);
            } else {
                mutualFundMap.put("PDM_16", "");
            }
            
            Indicator suppressJHRPAValue = proposalData.getIndicator("SUPPRESS_JHPRA");

            // StringUtils.equalsIgnoreCase treats a null value() as not "Y". The row then shows
            // "Yes" with the next endnote number, provided the mapping has EN_103.
            if (StringUtils.equalsIgnoreCase("Y",suppressJHRPAValue.value())) {

                mutualFundMap.put("PDM_103", DELETE);
            } else {

                // Display as Yes followed by the endnote number
                mutualFundMap.put("PDM_103", "Yes");
                setEndNote("PDM_103", mutualFundMap, false, false);
            }
            
        } catch (Exception e) {
            logger.error("Exception occurred at Other Plan Assumption Section: ");
            throw new DataParsingException("Exception occurred at Other Plan Assumption Section: " + e.getMessage(), e);
        }
    }

    /**
     * getPricingOptionCode() method obtains the Pricing Option Code associated with
     * the Plan
     * 
     * @param mutualFundMap
     * @return PricingOptionCode - Plan's Pricing Option Code
     */
    public String getPricingOptionCode(LinkedHashMap<String, Object> mutualFundMap) {
        // Returns null until PDM_58 has been stored, and a non-String value throws
        // ClassCastException.
        return (String) mutualFundMap.get("PDM_58");
    }

    /**
     * getServiceModelCode() method obtains the Service Model Code associated with the
     * Plan
     * 
     * @param mutualFundMap
     * @return serviceModelCode - Plan's Service Model Code
     */
    public String getServiceModelCode(LinkedHashMap<String, Object> mutualFundMap) {
        // Reads back PDM_82 as written by setDocumentFeeSummaryValues; before that call it returns
        // null.
        return (String) mutualFundMap.get("PDM_82");
    }

    /**
     * getTotalFeePercentage() method obtains the Total Fee Percentage (%) associated
     * with the Plan
     * 
     * @param proposalData - Contains data from ProposalBOToXmlMapper
     * @return totalFeePercentage - Plan's Total Fee Percentage (%)
     */
    public BigDecimal getTotalFeePercentage(MessageBean proposalData) {

        // The FINANCIAL_ADVISOR_FEES map must be present; only a missing total map or total value
        // falls back to zero.
        Map financialAdvisorfee = proposalData.getMapValue("FINANCIAL_ADVISOR_FEES");
        Map totalFee = (Map) financialAdvisorfee.get("FINANCIAL_ADVISOR_FEES_TOT");
        BigDecimal totalFeePercentage = null;
        if (totalFee != null) {
            totalFeePercentage = (BigDecimal) totalFee.get("TOT_FEE_ONE_PCT");
            if (totalFeePercentage == null) {
                totalFeePercentage = ZERO_VALUE;
            }
        } else {
            totalFeePercentage = ZERO_VALUE;
        }

        return totalFeePercentage;
    }

    /**
     * getJHRecordkeepingAndAdministrationFee() method obtains the JH Recordkeeping
     * and Administration Fee (%) associated with the Plan
     * 
     * @param proposalData - Contains data from ProposalBOToXmlMapper
     * @return recordkeepingAndAdminFee - Plan's JH Recordkeeping and Administration
     *         Fee (%)
     */
    public BigDecimal getJHRecordkeepingAndAdministrationFee(MessageBean proposalData) {
        BigDecimal recordkeepingAndAdminFee = proposalData.getBigDecimalValue("JHRKF_PA");

        if (recordkeepingAndAdminFee == null) {
            recordkeepingAndAdminFee = ZERO_VALUE;
        }

        return recordkeepingAndAdminFee;
    }
    
    /**
     * This is the net investment cost (weighted expense ratio less total fund revenue) plus the
     * recordkeeping fee, total advisor fee and plan consultant compensation. Each part is rounded
     * to two places first. Example: 0.80 - 0.30 + 0.25 + 0.50 + 0.10 = 1.35.
     */
    public BigDecimal getEstimatedTotalCostToPlanForUnBundledServiceModel(MessageBean proposalData){

        BigDecimal estimatedNetInvCost=DataFormatter.formatDecimalRoundUp(getWeightedExpenseRatio(proposalData),2).subtract(DataFormatter.formatDecimalRoundUp(proposalData.getBigDecimalValue("IS_TOT_FR"),2));
        
        BigDecimal estimatedTotalCostToPlan=estimatedNetInvCost.add(DataFormatter.formatDecimalRoundUp(getJHRecordkeepingAndAdministrationFee(proposalData),2)).add(DataFormatter.formatDecimalRoundUp(getTotalFeePercentage(proposalData),2)).add(DataFormatter.formatDecimalRoundUp(getPlanConsultantCompensation(proposalData),2));
    
        if (estimatedTotalCostToPlan==null) estimatedTotalCostToPlan=ZERO_VALUE;

        return estimatedTotalCostToPlan;   
        
    }

    /**
     * getTotalFundRevenue() method obtains the Total Fund Revenue associated with the
     * Plan
     * 
     * @param proposalData - Contains data from ProposalBOToXmlMapper
     * @return totalfundRevenue - Plan's Total Fund Revenue
     */
    public BigDecimal getTotalFundRevenue(MessageBean proposalData) {

        BigDecimal totalfundRevenue = proposalData.getBigDecimalValue("IS_TOT_FR");

        if (totalfundRevenue == null) {
            totalfundRevenue = ZERO_VALUE;
        }

        return totalfundRevenue;
    }

    /**
     * getPlanConsultantCompensation() This method obtains the Plan Consultant
     * Compensation Rate associated with the Plan
     * 
     * @param proposalData - Contains data from ProposalBOToXmlMapper
     * @return planConsultantCompensation - Plan's Plan Consultant Compensation Rate
     */
    public BigDecimal getPlanConsultantCompensation(MessageBean proposalData) {
        // The TPA_FEES map must be present; only a missing total map or amount falls back to zero.
        Map tpafee = proposalData.getMapValue("TPA_FEES");
        Map totalFee = (Map) tpafee.get("TPA_FEES_TOT");
        BigDecimal planConsultantCompensation = null;

        if (totalFee != null) {
            planConsultantCompensation = (BigDecimal) totalFee.get("TOT_FLAT_FEE_AMT");
            if (planConsultantCompensation == null) {
                planConsultantCompensation = ZERO_VALUE;
            }
        } else {
            planConsultantCompensation = ZERO_VALUE;
        }
        return planConsultantCompensation;
    }

    /**
     * getWeightedExpenseRatio() method obtains the Weighted Expense Ratio (%)
     * associated with the Plan
     * 
     * @param proposalData - Contains data from ProposalBOToXmlMapper
     * @return weightedExpenseRatio - Plan's Weighted Expense Ratio (%)
     */
    public BigDecimal getWeightedExpenseRatio(MessageBean proposalData) {

        BigDecimal weightedER = proposalData.getBigDecimalValue("FS_WER");

        if (weightedER == null) {
            weightedER = ZERO_VALUE;
        }

        return weightedER;
    }

    /**
     * getEstmExpenseBudgetAccountShortFall() method calculates the expense budget
     * account shortfall (%) associated with the Plan
     * 
     * @param proposalData - Contains data from ProposalBOToXmlMapper
     * @return estmExpenseBudgetAccountShortFall - Plan's expense budget account
     *         shortfall (%)
     */
    public BigDecimal getEstmExpenseBudgetAccountShortFall(MessageBean proposalData) {

        // Recordkeeping fee plus advisor fee, less fund revenue, with each part rounded to two
        // places and the sum rounded again. Example: 0.25 + 0.50 - 0.30 = 0.45. The result is
        // negative when fund revenue exceeds the fees.
        BigDecimal recordkeepingAndAdminFee = DataFormatter.formatDecimalRoundUp(getJHRecordkeepingAndAdministrationFee(proposalData),2);
        BigDecimal totalFeePercentage = DataFormatter.formatDecimalRoundUp(getTotalFeePercentage(proposalData),2);
        BigDecimal totalFundRevenue = DataFormatter.formatDecimalRoundUp(getTotalFundRevenue(proposalData),2);

        return DataFormatter.formatDecimalRoundUp(recordkeepingAndAdminFee.add(totalFeePercentage).subtract(totalFundRevenue),2);
    }

    /**
     * getEstmExpenseBudgetAccountShortFallForUnBundledServiceModel This method
     * calculates the expense budget account shortfall (%) associated with the Plan
     * for UnBundled Service Model
     * 
     * @param proposalData - Contains data from ProposalBOToXmlMapper
     * @return estmExpenseBudgetAccountShortFall - Plan's expense budget account
     *         shortfall (%)
     */
    public BigDecimal getEstmExpenseBudgetAccountShortFallForUnBundledServiceModel(MessageBean proposalData) {

        // Same as getEstmExpenseBudgetAccountShortFall with plan consultant compensation added:
        // 0.25 + 0.50 + 0.10 - 0.30 = 0.55.
        BigDecimal recordkeepingAndAdminFee = DataFormatter.formatDecimalRoundUp(getJHRecordkeepingAndAdministrationFee(proposalData),2);
        BigDecimal totalFeePercentage = DataFormatter.formatDecimalRoundUp(getTotalFeePercentage(proposalData),2);
        BigDecimal totalFundRevenue = DataFormatter.formatDecimalRoundUp(getTotalFundRevenue(proposalData),2);
        BigDecimal planConsultantCompensation = DataFormatter.formatDecimalRoundUp(getPlanConsultantCompensation(proposalData),2);

        return DataFormatter.formatDecimalRoundUp( recordkeepingAndAdminFee.add(totalFeePercentage).add(
                        planConsultantCompensation).subtract(totalFundRevenue),2);
    }

    /**
     * getTotalRecordkeepingAdminAndCompCost() This method calculates the total cost
     * to the Plan (%) associated with the Prospective Plan
     * 
     * @param proposalData - Contains data from ProposalBOToXmlMapper
     * @return totalRecordkeepingAdminAndCompCost - Plan's Total Cost to the Plan (%)
     */
    public BigDecimal getTotalRecordkeepingAdminAndCompCost(MessageBean proposalData) {

        BigDecimal recordkeepingAndAdminFee = DataFormatter.formatDecimalRoundUp(getJHRecordkeepingAndAdministrationFee(proposalData),2);
        BigDecimal totalFeePercentage = DataFormatter.formatDecimalRoundUp(getTotalFeePercentage(proposalData),2);

        return DataFormatter.formatDecimalRoundUp(recordkeepingAndAdminFee.add(totalFeePercentage),2);
    }

    /**
     * getTotalRecordkeepingAdminAndCompCostForUnBundledService() This method
     * calculates the total cost to the Plan (%) associated with the Prospective Plan
     * for UnBundled Service Model
     * 
     * @param proposalData - Contains data from ProposalBOToXmlMapper
     * @return totalRecordkeepingAdminAndCompCost - Plan's Total Cost to the Plan (%)
     *         for UnBundled Service Model
     */
    public BigDecimal getTotalRecordkeepingAdminAndCompCostForUnBundledService(MessageBean proposalData) {

        BigDecimal recordkeepingAndAdminFee = DataFormatter.formatDecimalRoundUp(getJHRecordkeepingAndAdministrationFee(proposalData),2);
        BigDecimal totalFeePercentage = DataFormatter.formatDecimalRoundUp(getTotalFeePercentage(proposalData),2);
        BigDecimal planConsultantCompensation=DataFormatter.formatDecimalRoundUp(getPlanConsultantCompensation(proposalData),2);
        return DataFormatter.formatDecimalRoundUp(recordkeepingAndAdminFee.add(totalFeePercentage),2).add(planConsultantCompensation);
    }

    /**
     * checkForNull() method checks that the data to be validated does not equal
     * null
     * 
     * @param field - field name
     * @param value - field value
     * @param proposalNumber
     * @return void
     */
    public void checkForNull(String field, Object value, String proposalNumber) throws DataParsingException {

        if (value == null) {
            throw new DataParsingException(getLogMessage(field, proposalNumber));
        }
    }

    /**
     * checkStringData() method checks that the string data to be validated is not
     * Blank
     * 
     * @param field - field name
     * @param value - field value
     * @param proposalNumber - Contains data from ProposalBOToXmlMapper
     * @return void
     */
    public void checkStringData(String field, String value, String proposalNumber) throws DataParsingException {

        if (StringUtils.isBlank(value)) {
            throw new DataParsingException(getLogMessage(field, proposalNumber));
        }
    }

    /**
     * getLogMessage() method determines the logMessage if a particular field is
     * missing data
     * 
     * @param field - field name
     * @param proposalNumber - Contains data from ProposalBOToXmlMapper
     * @return logMessage - string value for log message depending on missing fields
     */
    public String getLogMessage(String field, String proposalNumber) {
        return "Data missing for " + field + " for the proposal " + proposalNumber;
    }

    /**
     * setOtherPlanAndParticipantFeeRows() is used to setOtherPlanAndParticipantFeeRows
     * from other plan charges and Other participant charges sections
     * 
     * @param proposalData
     * @param mutualFundMap
     * @param fetchPreviewContent
     * @throws DataParsingException void
     */
    public void setOtherPlanAndParticipantFeeRows(MessageBean proposalData, LinkedHashMap<String, Object> mutualFundMap,
                    boolean fetchPreviewContent) throws DataParsingException {
        try {
            addOtherPlanChargesList("PLAN_FEATURE_FEE", mutualFundMap, proposalData, fetchPreviewContent);
        } catch (Exception e) {
            logger.error("Exception occurred at setOtherPlanAndParticipantFeeRows() method - Other Plan Charges section: ");
            throw new DataParsingException(
                            "Exception occurred at setOtherPlanAndParticipantFeeRows() method - Other Plan Charges section: "
                                            + e.getMessage(), e);
        }

        try {
            addOtherPlanChargesList("PARTICIPANT_FEATURE_FEE", mutualFundMap, proposalData, fetchPreviewContent);
        } catch (Exception e) {
            logger.error("Exception occurred at setOtherPlanAndParticipantFeeRows() method - Other Participant Charges section: ");
            throw new DataParsingException(
                            "Exception occurred at setOtherPlanAndParticipantFeeRows() method - Other Participant Charges section: "
                                            + e.getMessage(), e);
        }
    }

    /**
     * addOtherPlanChargesList method to format and return the "Other Charges Section"
     * 
     * @param feeListType - PLAN Fee Type
     * @param mutualFundMap
     * @param proposalData
     * @param fetchPreviewContent
     * @throws DataParsingException
     */
    public void addOtherPlanChargesList(String feeListType, LinkedHashMap<String, Object> mutualFundMap,
                    MessageBean proposalData, boolean fetchPreviewContent) throws DataParsingException {

        // Builds one string of fee rows for feeListType and stores it under that same key. Rows
        // follow the insertion order of the map from proposalData. That map must be a
        // LinkedHashMap, or the cast throws ClassCastException.
        StringBuffer chargesByRow = new StringBuffer("");
        StringBuffer allCharges = new StringBuffer("");
        HashMap<String, String> endNoteMapFromCMA = getFeeIdToEndNoteMapFromCMA(fetchPreviewContent);

        LinkedHashMap<String, Object> otherPlanFees = (LinkedHashMap<String, Object>) proposalData.getMapValue(feeListType);

        try {
            // A null fee list makes keySet() throw, which is reported as DataParsingException
            // below.
            for (String feeKey : otherPlanFees.keySet()) {
                // QDRO fees are skipped when the subclass asks to ignore them
                if ("PARTICIPANT_FEE_TYPE_CODE_QDRO".equals(feeKey) && ignoreQDROFees())
                    continue;
                Map<String, Object> fee = (Map<String, Object>) otherPlanFees.get(feeKey);
                String feeTypeCode = (String) fee.get("FEE_TYPE_CODE");
                String endNoteCMAKey = null; //for current fee
                // The CMA endnote id is appended before the row is built, and the row then draws
                // its superscript number. Together they keep the endnote list and the numbering in
                // the same order.
                if(endNoteMapFromCMA.containsKey(feeTypeCode)){
                    endNoteCMAKey = endNoteMapFromCMA.get(feeTypeCode);
                    getEndnotesList().add("EN_CMA_" + endNoteCMAKey); //adds CMA key to endnote list array
                }
                chargesByRow.append(getOtherPlanChargesRow(feeTypeCode, fee, endNoteCMAKey)); //adds each fee row
            }

            // When there are no fees, an empty string is stored rather than DELETE.
            if (chargesByRow.toString().length() <= 0) {
                mutualFundMap.put(feeListType, "");
            } else {
                // Only "&" is escaped, and only after the rows are assembled, so the row tags stay
                // intact. A description that already holds "&amp;" becomes "&amp;amp;".
                allCharges.append("<END_CURRENT_ROW/>").append(chargesByRow.toString().replaceAll("&", "&amp;"))
                                .append("<START_NEW_ROW/>");
                
                mutualFundMap.put(feeListType, allCharges.toString());
            }
        } catch (Exception e) {
            logger.error("Exception occurred at getOtherPlanChargesList() for " + feeListType + ": " + e.getMessage());
            throw new DataParsingException("Exception occurred at getOtherPlanChargesList() for " + feeListType + ": "
                            + e.getMessage(), e);
        }
    }
    
    /**
     * Used to ignore QDRO fees.
     * This method needs to be overridden in order to ignore QDRO fees.
     * @return
     */
    protected boolean ignoreQDROFees(){
        // By default both fee lists show every fee. The skip in addOtherPlanChargesList matches
        // the map key "PARTICIPANT_FEE_TYPE_CODE_QDRO", not the FEE_TYPE_CODE value, and applies
        // to whichever list holds that key.
        return false;
    }

    /**
     * Builds the html tag for the current other fee key
     * @param feeTypeCode code of the fee type
     * @param feeCodeMap
     * @param endNote - Endnote CMA unique key
     * @return StringBuffer
     */
    private StringBuffer getOtherPlanChargesRow(final String feeTypeCode, Map<String, Object> feeCodeMap, final String endNote) {

        // 1000 is only the initial capacity; the buffer grows if a row is longer.
        StringBuffer sb = new StringBuffer(1000); //size of fee row
        
        // Keys of the map
        String feeWaivedIndKey = feeTypeCode + "_FEE_WAIVED_IND";
        String feeAmtValueKey = feeTypeCode + "_FEE_AMOUNT";
        String feeDescValueKey = feeTypeCode + "_FEE_DESC";
        String feePrecisionValueKey= feeTypeCode + "_FEE_PRECISION";
        
        // Values
        BigDecimal feeAmount = (BigDecimal) feeCodeMap.get(feeAmtValueKey);
        // All values are looked up under keys prefixed with feeTypeCode, e.g. "REC_FEE_AMOUNT".
        // The precision read below is needed even for waived rows. A missing precision throws
        // NullPointerException, which the caller reports as DataParsingException.
        Indicator waivedIndicator=( Indicator) feeCodeMap.get(feeWaivedIndKey);
        
        // Number Format value
        Integer feePrecision=((BigDecimal)feeCodeMap.get(feePrecisionValueKey)).intValue();
        
        sb.append("<TSBUL>");
        sb.append(feeCodeMap.get(feeDescValueKey)); //TAG DESC
        sb.append("</TAB>");
        if(StringUtils.equalsIgnoreCase(feeTypeCode,"REC")){
            if (waivedIndicator!=null && StringUtils.equalsIgnoreCase("Y",waivedIndicator.value())) {
                sb.append("Waived");
            } else if((feeAmount != null && feeAmount.compareTo(ZERO_VALUE) <  1) ){
                sb.append("$TBD");
            }else{
                sb.append(DataFormatter.formatTruncateWithDollarSymbolSpecifiedPrecision(feeAmount,feePrecision));
            }
        }else {
            // For every other fee type the same zero-or-negative test is folded into the waived
            // case, so 0.00 prints "Waived" rather than "$TBD". A null amount with no waiver goes
            // on to the formatter.
            if ((waivedIndicator!=null && StringUtils.equalsIgnoreCase("Y",waivedIndicator.value())) || (feeAmount != null && feeAmount.compareTo(ZERO_VALUE) <  1) ) {
                sb.append("Waived");
            }else{
                sb.append(DataFormatter.formatTruncateWithDollarSymbolSpecifiedPrecision(feeAmount,feePrecision));
            }
        }
        // A superscript is added only for fees found in the CMA mapping, and it comes from the
        // same counter as setEndNote.
        if (StringUtils.isEmpty(endNote) == false){
            //this number uses the same sequence as all other endnotes
            sb.append("<MSUP>").append(getNextSuperScriptNumber()).append("</MSUP>");
        }
        sb.append("</TSBUL>");

        return sb;
    }
    
    /**
     * Retrieves from CMA the map which has fee id as key and the endnote id used in CMA as value.
     * If the CMA content can't be retrieved, this method will throw a data parsing exception
     * @param fetchPreviewContent - If the preview content is requested
     * @throws DataParsingException
     * @return HashMap<String, String> - map has fee id as key and the cma endnote id as value
     */
    private HashMap<String, String> getFeeIdToEndNoteMapFromCMA(boolean fetchPreviewContent) throws DataParsingException{
        // The map is fetched anew on every call, so setOtherPlanAndParticipantFeeRows reads the
        // CMA mapping twice, once per fee list.
        HashMap<String, String> endNoteMap = new HashMap<String, String>();
        //get from cma
        Content[] content;
        try {
            content = BrowseServiceDelegateFromService.INSTANCE.findChildrenByParentKey(getFeeIDEndnoteMappingCMAKey(), ContentTypeManager.instance().DOCUMENT_CONTENT, !fetchPreviewContent);
            // Only the first child content is read. No children gives an empty map, so no fee row
            // gets an endnote. A child with null text makes StringUtils.split return null and the
            // loop throw, which is reported as DataParsingException.
            if (content != null && content.length > 0) {
                MutableDocumentContent mutableDocumentContent = (MutableDocumentContent)content[0];
                String feeIdToEndNoteMappingCMAText=mutableDocumentContent.getText();
                // comma separated list of feeId=endNoteId pairs
                String[] mappingSplittedByFee = StringUtils.split(feeIdToEndNoteMappingCMAText, ",");
                for (String mappingForOneFee : mappingSplittedByFee) {
                    String[] feeIdAndEndNoteSplitted = StringUtils.split(mappingForOneFee, "=");
                    // Each pair reads "<feeTypeCode>_<suffix>=<endNoteId>". Only the text before
                    // the last underscore, trimmed, becomes the key; the id is kept untrimmed. For
                    // "ABC_X=7, DEF_Y=9" the map is ABC→"7" and DEF→"9". A key with no "_" is used
                    // whole, and a later pair for the same fee type replaces an earlier one. A
                    // pair with no "=" throws ArrayIndexOutOfBoundsException, which is reported as
                    // DataParsingException below.
                    endNoteMap.put(StringUtils.trim(StringUtils.substringBeforeLast(feeIdAndEndNoteSplitted[0], "_")), feeIdAndEndNoteSplitted[1]); //use substring to ignore the last underscore and set to trimmed key
                }
            }
            return endNoteMap;
        } catch (Exception e) {
            throw new DataParsingException("Could not obtain CMA Content for the Mapping of MF Fee IDs to End Note Ids: CMA KEY = " + getFeeIDEndnoteMappingCMAKey(),
                            e);
        }
    }
    
    /**
     * Stores the value in mutualFundMap under the key with "_IS" removed
     */
    protected void setData(String key, String value, LinkedHashMap<String, Object> mutualFundMap) {
        // StringUtils.remove drops every "_IS", so "PDM_19_IS" is stored as "PDM_19". Keys without
        // "_IS" are stored unchanged.
        mutualFundMap.put(StringUtils.remove(key, "_IS"), value);
    }

    /**
     * Given key and value of a field, sets them in mutualFundMap and set the end note
     * @param key - key to be setted in mutualFundMap
     * @param value - value to be setted associated to the key
     * @param mutualFundMap - map to set data into
     */
    protected void setDataAndEndNote(String key, String value, LinkedHashMap<String, Object> mutualFundMap) {
        // The endnote is derived from the original key, not the stripped one. A key containing
        // "_IS" therefore looks up an EN key that still contains "_IS".
        setData(key, value, mutualFundMap);
        setEndNote(key, mutualFundMap, false, false);
    }
    
    /**
     * Given key and value of a field, sets them in mutualFundMap and set the endnote from CMA
     * @param key - key to be setted in mutualFundMap
     * @param value - value to be setted associated to the key
     * @param mutualFundMap - map to set data into
     * @param isEndNoteInCma - If the endnote has a correspond unique CMA Key
     * @param isFontSize9 - if the endnote is font size 9
     */
    protected void setDataAndEndNote(final String key, final String value, final LinkedHashMap<String, Object> mutualFundMap, final boolean isEndNoteInCma,
                    final boolean isFontSize9) {
        setData(key, value, mutualFundMap);
        setEndNote(key, mutualFundMap, isEndNoteInCma, isFontSize9);
    }
    
    /**
     * Given the field key, it creates the endnote
     * @param key of the field (PDM key), EG: PDM_28, endnote key will be EN_28
     * @param mutualFundMap - map to set data into
     * @param isEndNoteInCma - If the endnote has a correspond unique CMA Key
     * @param isFontSize9 - if the endnote is font size 9
     */
    protected void setEndNote(final String key, final LinkedHashMap<String, Object> mutualFundMap, final boolean isEndNoteInCma, final boolean isFontSize9) {
        
        // Every "PDM" in the key becomes "EN", so "PDM_28" maps to "EN_28" and "PDM_19_1" to
        // "EN_19_1". The key is used as given, including any "_IS" that setData would strip.
        String endNoteKey = StringUtils.replace(key, "PDM", "EN");
        Map<String,String> endNoteCmaMapping = null;
        
            endNoteCmaMapping = getEndNoteCmaMapping();

        // An endnote is numbered only when the subclass mapping knows the EN key and mutualFundMap
        // has no entry for it yet. The second condition makes repeated calls for one key draw a
        // single superscript number. The six participant service rows and the two dollar-based
        // PDM_22 rows rely on this to share one endnote. A null or empty mapping turns endnotes
        // off entirely.
        if (endNoteCmaMapping != null && endNoteCmaMapping.isEmpty() == false && endNoteCmaMapping.containsKey(endNoteKey)
                        && mutualFundMap.containsKey(endNoteKey) == false ) {
            // CMA endnotes are wrapped in <MSUP95>, or in <MSUP> for font size 9; other endnotes
            // store the bare number. Both operands are plain booleans, so the non-short-circuit &
            // gives the same result as &&.
            if (isEndNoteInCma & (isFontSize9 == false)) {
                mutualFundMap.put(endNoteKey, "<MSUP95>" + getNextSuperScriptNumber() + "</MSUP95>");
            } else if (isEndNoteInCma & isFontSize9) {
                mutualFundMap.put(endNoteKey, "<MSUP>" + getNextSuperScriptNumber() + "</MSUP>");
            } else {
                mutualFundMap.put(endNoteKey, getNextSuperScriptNumber() + "");
            }
            // The CMA id is appended right after its number is drawn, so each id's position in
            // getEndnotesList() follows the superscript sequence. Fee rows built in
            // addOtherPlanChargesList draw from the same counter.
            getEndnotesList().add(endNoteCmaMapping.get(endNoteKey));
        }
    }

    

    /**
     * setDocumentFeeSummaryValues() Method to set plan level Fee Values
     * 
     * @param proposalData
     * @param mutualFundMap
     * @throws DataParsingException void
     */
    public void setDocumentFeeSummaryValues(MessageBean proposalData, LinkedHashMap<String, Object> mutualFundMap)
                    throws DataParsingException {

        logger.info("Entering MutualFundProposalParserRules setDocumentFeeSummaryValues() method");

        try {
            
            String serviceModelCode = proposalData.getStringValue("SERVICE_MODEL_CODE");
            // A null model becomes "", so the "MFU" comparisons below never see null. PDM_82
            // stores this value for getServiceModelCode.
            if (serviceModelCode == null) {
                serviceModelCode = "";
            }     
            
            // Other Plan Level Fees Values
            // For plan service model code
            setData("PDM_82", serviceModelCode, mutualFundMap);

            // For JH Recordkeeping And Administration Fee
            setData("PDM_18", DataFormatter.formatRoundUpWithPercentageSymbolTwoDecimal(
                            getJHRecordkeepingAndAdministrationFee(proposalData), true), mutualFundMap);

            // For Total Fee Percentage (%)
            setData("PDM_21",
                            DataFormatter.formatRoundUpWithPercentageSymbolTwoDecimal(getTotalFeePercentage(proposalData),
                                            true), mutualFundMap);

            // For Plan Consultant Compensation
            
            setData("PDM_75", DataFormatter.formatRoundUpWithPercentageSymbolTwoDecimal(
                            getPlanConsultantCompensation(proposalData), true), mutualFundMap);

          //For Total Fund Revenue
            BigDecimal totalfundRevenue=proposalData.getBigDecimalValue("IS_TOT_FR");
            if (totalfundRevenue == null){ totalfundRevenue = ZERO_VALUE;}
            
            
            // For Weighted Expense Ratio
            setData("PDM_28", DataFormatter.formatRoundUpWithPercentageSymbolTwoDecimal(getWeightedExpenseRatio(proposalData),
                            true), mutualFundMap);
            // The endnote is drawn after PDM_28 is stored, so EN_28 takes its number before the
            // shortfall and total endnotes below.
            setEndNote("PDM_28", mutualFundMap, false, false);
            
            

            // For Estimated Expense Budget Account ShortFall
            setDataAndEndNote(StringUtils.equals(serviceModelCode, "MFU") ? "PDM_60A" : "PDM_60", DataFormatter
                        .formatRoundUpWithPercentageSymbolTwoDecimal(

                                      StringUtils.equals(serviceModelCode, "MFU") ? getEstmExpenseBudgetAccountShortFallForUnBundledServiceModel(proposalData)
                                                    : getEstmExpenseBudgetAccountShortFall(proposalData), true), mutualFundMap);

            // For estimated Total Cost to the Plan
            BigDecimal estimatedTotalCost=DataFormatter.formatDecimalRoundUp(getWeightedExpenseRatio(proposalData), 2).add(
                              StringUtils.equals(serviceModelCode, "MFU") ? getEstmExpenseBudgetAccountShortFallForUnBundledServiceModel(proposalData)
                                            : getEstmExpenseBudgetAccountShortFall(proposalData));

            // MFU writes PDM_60A and PDM_72A using the unbundled shortfall, which includes plan
            // consultant compensation; every other model writes PDM_60 and PDM_72. The total is
            // the weighted expense ratio rounded to two places plus that shortfall, e.g. 0.80 +
            // 0.45 = 1.25.
            setDataAndEndNote(StringUtils.equals(serviceModelCode, "MFU") ? "PDM_72A" : "PDM_72", DataFormatter
                            .formatRoundUpWithPercentageSymbolTwoDecimal(estimatedTotalCost, true), mutualFundMap);
        } catch (Exception e) {
            logger.error("Exception occurred at setDocumentFeeSummaryValues() method: ");
            throw new DataParsingException("Exception occurred at setDocumentFeeSummaryValues() method: "
                            + e.getMessage(), e);
        }
    }

    /////////////////////
    //abstract methods //
    /////////////////////


    protected abstract Map<String,String> getEndNoteCmaMapping();

    /**
     * getEndNoteCmaMapping above is keyed by EN keys such as "EN_28", and a null or empty mapping
     * turns endnotes off. This method must return the next number of one sequence shared by every
     * endnote and fee-row superscript. It is called only when a number is actually placed.
     */
    protected abstract int getNextSuperScriptNumber();

    /**
     * Receives CMA endnote ids in the order their numbers are drawn, so it must be the same
     * mutable list on every call.
     */
    protected abstract List<String> getEndnotesList(); 

    /**
     * Id of the CMA parent whose first document child holds the fee-to-endnote mapping text.
     */
    protected abstract int getFeeIDEndnoteMappingCMAKey();

    /**
     * setDocumentRequiredRevenueAssetBased() method stores the Required Revenue
     * Asset Based data in the mutualFundMap Hashmap file
     * 
     * @param proposalData - Contains data from ProposalBOToXmlMapper
     * @param mutualFundMap - Contains data that is necessary to finalize the
     *            dynamic or static PDF document
     * @return void
     * @throws DataParsingException
     */
    public void setDocumentRequiredRevenueAssetBased(MessageBean proposalData,
                    LinkedHashMap<String, Object> mutualFundMap) throws DataParsingException {

        logger.info("Entering MutualFundProposalParserRules setDocumentRequiredRevenueAssetBased() method");
        
        String serviceModelCode = proposalData.getStringValue("SERVICE_MODEL_CODE");
        if (serviceModelCode == null) {
            serviceModelCode = "";
        }

        BigDecimal jHRequiredRevenueAssetBased = getJHRequiredRevenue(proposalData);
        BigDecimal jhFundMappingDiscountPct = getJhFundMappingDiscountPct(proposalData);
        BigDecimal jhSVGIFDiscPct = getJhSVGIDiscountPct(proposalData);
        BigDecimal jhManagedAcctPrgmDiscPct = getJhManagedAcctPrgmDiscPct(proposalData);
        // To display Fund Mapping row in the table
        boolean jhStableValuePooledFundSelection = getJhStableValuePooledFundSelection(proposalData);

        // JH Required Revenue PDM_19

        setEndNote("PDM_19", mutualFundMap, true, false);
        // The PDM_19 endnote is drawn just above in CMA style, before any other in this section,
        // so it takes the lowest number here.
        setData("PDM_19", DataFormatter.formatRoundUpWithPercentageSymbolThreeDecimal(jHRequiredRevenueAssetBased, true),
                        mutualFundMap);

        // Fund Mapping Rate (%)
        if (jhFundMappingDiscountPct.compareTo(BigDecimal.ZERO) == 0) {
            mutualFundMap.put("PDM_104", DELETE);
        } else {
            setData("PDM_104",DataFormatter.formatRoundUpWithPercentageSymbolThreeDecimal(jhFundMappingDiscountPct, true),
                            mutualFundMap);
        }

        // Stable Value Amount and it is shifted to Fund Mapping Section

        if (jhSVGIFDiscPct.compareTo(BigDecimal.ZERO) == 0) {

            // A zero stable value discount removes both rows. Otherwise PDM_137 is used for the
            // pooled fund selection and PDM_121 for any other, and the unused key is deleted.
            mutualFundMap.put("PDM_121", DELETE);
            mutualFundMap.put("PDM_137", DELETE);
        } else if (jhStableValuePooledFundSelection) {

            setData("PDM_137", DataFormatter.formatRoundUpWithPercentageSymbolThreeDecimal(jhSVGIFDiscPct, true),
                            mutualFundMap);
            mutualFundMap.put("PDM_121", DELETE);
        } else {

            setData("PDM_121", DataFormatter.formatRoundUpWithPercentageSymbolThreeDecimal(jhSVGIFDiscPct, true),
                            mutualFundMap);
            mutualFundMap.put("PDM_137", DELETE);
        }
        
        
        
        //JH Managed Account Program Amount

        Indicator suppressJHRPAValue = proposalData.getIndicator("SUPPRESS_JHPRA");
        
        // Uses the same suppression rule as PDM_126 in the dollar-based section.
        if (jhManagedAcctPrgmDiscPct.compareTo(BigDecimal.ZERO) != 0 && (!StringUtils.equalsIgnoreCase("Y",suppressJHRPAValue.value()))) {
            
            setData("PDM_124", DataFormatter.formatRoundUpWithPercentageSymbolThreeDecimal(jhManagedAcctPrgmDiscPct, true),
                            mutualFundMap);
           
        } else {
            mutualFundMap.put("PDM_124", DELETE);
        }

        // This is the sum of the three negated discount percentages. The managed account discount
        // is included even when SUPPRESS_JHPRA hides its PDM_124 row.
        BigDecimal jhDiscounts = jhFundMappingDiscountPct.add(jhSVGIFDiscPct).add(jhManagedAcctPrgmDiscPct);

        // Only the required revenue is rounded, to three places, before the discounts are added.
        // Example: 0.350 with stored discounts of 0.050 and 0.020 gives 0.350 - 0.050 - 0.020 =
        // 0.280.
        BigDecimal jhTotalReqRevenuePct = DataFormatter.formatDecimalRoundUp(jHRequiredRevenueAssetBased,3).add(jhDiscounts);

        //If no discount then show JH Required Revenue row
        if (jhDiscounts.compareTo(BigDecimal.ZERO) == 0) {
            // With no discount the plain label is used, and both PDM_19_1 and the total row
            // PDM_105 are removed.
            setData("PDM_19_TXT", "John Hancock Required Revenue", mutualFundMap);

            mutualFundMap.put("PDM_19_1", DELETE);

            mutualFundMap.put("PDM_105", DELETE);
        } else {

            // JH Required Revenue (before Credits)

            setData("PDM_19_TXT", "John Hancock Required Revenue (before credits)", mutualFundMap);
            // PDM_19_1 carries no value, only the EN_19_1 endnote. The dollar-based section uses
            // the same endnote key, so both sections show one number.
            setData("PDM_19_1", "", mutualFundMap);
            setEndNote("PDM_19_1", mutualFundMap, false, false);
            // The stable value endnote goes with the PDM_121 row, which is shown only for a
            // non-pooled selection.
            if (jhSVGIFDiscPct.compareTo(BigDecimal.ZERO) != 0
                            && !jhStableValuePooledFundSelection) {
                setEndNote("PDM_121", mutualFundMap, false, false);
            }
            
            
            
            if (jhManagedAcctPrgmDiscPct.compareTo(BigDecimal.ZERO) == 0) {

            } 

            // JH Total Required Revenue Percent (%)
            setData("PDM_105", DataFormatter.formatRoundUpWithPercentageSymbolThreeDecimal(jhTotalReqRevenuePct, true),
                            mutualFundMap);
        }
    }

    /**
     * setDocumentRequiredRevenueDollorBased() method stores the Required Revenue
     * Dollor Based data in the mutualFundMap Hashmap file
     * 
     * @param proposalData - Contains data from ProposalBOToXmlMapper
     * @param mutualFundMap - Contains data that is necessary to finalize the
     *            dynamic or static PDF document
     * @return void
     * @throws DataParsingException
     */
    public void setDocumentRequiredRevenueDollorBased(MessageBean proposalData,
                    LinkedHashMap<String, Object> mutualFundMap) throws DataParsingException {

        logger.info("Entering MutualFundProposalParserRules setDocumentRequiredRevenueDollorBased() method");
        // TODO:Need to check for dollar based sections value are there or not
        boolean dollarBasedRRSectionInd=false;
       
       
        BigDecimal jHRequiredRevenueDollorBasedPerHead = getJHRequiredRevenueDollorBasedPerHead(proposalData);
        BigDecimal jHRequiredRevenueDollorBased = getJHRequiredRevenueDollorBased(proposalData);

        BigDecimal perHeadDiscAmt = getPerHeadDiscAmt(proposalData);
        BigDecimal flatFeeDiscAmt = getFlatFeeDiscAmt(proposalData);

        BigDecimal flatFeeSVGIFDiscAmt = getSVGIFDiscAmt(proposalData);
        BigDecimal perHeadSVGIFDiscAmt = getSVGIFPptDiscAmt(proposalData);
        BigDecimal flatFeeManagedAcctPrgmDiscAmt = getManagedAcctPrgmDiscAmt(proposalData);
        BigDecimal perHeadManagedAcctPrgmDiscAmt = getManagedAcctPrgmPptDiscAmt(proposalData);

        // To display Fund Mapping row in the table
        boolean jhStableValueFundSelection = getJhStableValuePooledFundSelection(proposalData);

        BigDecimal jhInvestmentselectionDiscount = BigDecimal.ZERO;
        BigDecimal jhSVGIFDiscount = BigDecimal.ZERO;
        BigDecimal jhManagedAcctPrgmDiscount = BigDecimal.ZERO;

        // Discounts count only for a fee basis whose required revenue is positive. Per-head
        // discounts need a positive per-head amount, and flat discounts need a positive flat
        // amount. Example: flat revenue 5,000, per-head revenue 0, a stored flat discount of 500
        // and a stored per-head discount of 20 give an investment selection discount of -500.
        if (jHRequiredRevenueDollorBasedPerHead.compareTo(BigDecimal.ZERO) > 0) {
            jhInvestmentselectionDiscount = jhInvestmentselectionDiscount.add(perHeadDiscAmt);
            jhSVGIFDiscount = jhSVGIFDiscount.add(perHeadSVGIFDiscAmt);
            jhManagedAcctPrgmDiscount = jhManagedAcctPrgmDiscount.add(perHeadManagedAcctPrgmDiscAmt);

        }

        if (jHRequiredRevenueDollorBased.compareTo(BigDecimal.ZERO) > 0) {
            jhInvestmentselectionDiscount = jhInvestmentselectionDiscount.add(flatFeeDiscAmt);
            jhSVGIFDiscount = jhSVGIFDiscount.add(flatFeeSVGIFDiscAmt);
            jhManagedAcctPrgmDiscount = jhManagedAcctPrgmDiscount.add(flatFeeManagedAcctPrgmDiscAmt);

        }

        String serviceModelCode = proposalData.getStringValue("SERVICE_MODEL_CODE");
        if (serviceModelCode == null) {
            serviceModelCode = "";
        }
        
        // JH Required Revenue PDM_19

        setEndNote("PDM_19", mutualFundMap, true, false);

        // Only an amount of exactly zero removes the row; any other amount, negative included, is
        // printed.
        if (jHRequiredRevenueDollorBased.compareTo(BigDecimal.ZERO) == 0) {
            // Don't display JH Required Revenue ($) PDM_81 row
            mutualFundMap.put("PDM_81", DELETE);

        } else {

          

            //PDM_81 JH Required Revenue ($)
            setData("PDM_81", DataFormatter.formatTruncateWithDollarSymbolSpecifiedPrecision(jHRequiredRevenueDollorBased,2, true),
                            mutualFundMap);
            dollarBasedRRSectionInd=true;
        }

        if (jHRequiredRevenueDollorBasedPerHead.compareTo(BigDecimal.ZERO) == 0) {
            // Don't display PDM_20- JH RRDB Ppt
            mutualFundMap.put("PDM_20", DELETE);

        } else {
            //PDM_20 JH RRDB Ppt 
            setData("PDM_20", DataFormatter.formatTruncateWithDollarSymbolSpecifiedPrecision(jHRequiredRevenueDollorBasedPerHead,2, true),
                            mutualFundMap);
            dollarBasedRRSectionInd=true;
        }

        //if there are no discounts then remove row JH Required Revenue (before credits)
        if(jhInvestmentselectionDiscount.compareTo(BigDecimal.ZERO)==0 && jhSVGIFDiscount.compareTo(BigDecimal.ZERO)==0 && jhManagedAcctPrgmDiscount.compareTo(BigDecimal.ZERO)==0){
            // The labels drop "(before credits)" only when all three dollar discounts are zero;
            // PDM_19_2 is then removed.
            setData("PDM_81_TXT", "John Hancock Required Revenue", mutualFundMap);
            setData("PDM_20_TXT", "John Hancock Required Revenue (per head)", mutualFundMap);
            mutualFundMap.put("PDM_19_2", DELETE);
        }else{
            setData("PDM_81_TXT", "John Hancock Required Revenue (before credits)", mutualFundMap);
            setData("PDM_20_TXT", "John Hancock Required Revenue (per head) (before credits)", mutualFundMap);
            setData("PDM_19_2", "", mutualFundMap);
            // Reuses the EN_19_1 endnote of the asset-based section. If that section already drew
            // it, no new number is taken.
            setEndNote("PDM_19_1", mutualFundMap, false, false);
        }
        
 // Removing discount rows if it's zero and Updating POBO to PresentationDataObject
        // Sub row Values of Discount
        if (jhInvestmentselectionDiscount.compareTo(BigDecimal.ZERO) == 0) {
            mutualFundMap.put("PDM_110", DELETE);
        } else {
            // PDM_110 - total dollar based investment selection discount
            setData("PDM_110", DataFormatter.formatTruncateWithDollarSymbolSpecifiedPrecision(jhInvestmentselectionDiscount,2, true),
                            mutualFundMap);
            dollarBasedRRSectionInd=true;
        }

        if (jhSVGIFDiscount.compareTo(BigDecimal.ZERO) == 0) {

            mutualFundMap.put("PDM_123", DELETE);
            mutualFundMap.put("PDM_125", DELETE);
        } else if (jhStableValueFundSelection) {

           
            //PDM_125 JH Stable Value Pooled fund Discount ($)
            setData("PDM_125", DataFormatter.formatTruncateWithDollarSymbolSpecifiedPrecision(jhSVGIFDiscount,2, true),
                            mutualFundMap);
            dollarBasedRRSectionInd=true;
            mutualFundMap.put("PDM_123", DELETE);

        } else {

            // PDM_123 JH SVGI Discount ($)
            setData("PDM_123", DataFormatter.formatTruncateWithDollarSymbolSpecifiedPrecision(jhSVGIFDiscount, 2, true),
                            mutualFundMap);
            // The SVGI discount row shares the PDM_121 endnote with the asset-based stable value
            // row.
            setEndNote("PDM_121", mutualFundMap, false, false);
            dollarBasedRRSectionInd=true;
            mutualFundMap.put("PDM_125", DELETE);

        }
        
        // JH Managed Account Program Amount

        Indicator suppressJHRPAValue = proposalData.getIndicator("SUPPRESS_JHPRA");
        
        // The row is shown only when the discount is non-zero and SUPPRESS_JHPRA is not "Y" in any
        // case. A null value() counts as not suppressed.
        if (jhManagedAcctPrgmDiscount.compareTo(BigDecimal.ZERO) != 0 && (!StringUtils.equalsIgnoreCase("Y",suppressJHRPAValue.value()))) {

           setData("PDM_126", DataFormatter.formatTruncateWithDollarSymbolSpecifiedPrecision(jhManagedAcctPrgmDiscount,2, true),
                           mutualFundMap);
           dollarBasedRRSectionInd=true;
        } else {
            mutualFundMap.put("PDM_126", DELETE);
        }
        
        
        // DOLLAR_BASED_RR is "Y" when at least one of PDM_81, PDM_20, PDM_110, PDM_123/PDM_125 or
        // PDM_126 was written with a value. The PDM_19 endnote is drawn at the start of this
        // method either way.
        if(dollarBasedRRSectionInd){
            mutualFundMap.put("DOLLAR_BASED_RR", "Y");
        } else{
            mutualFundMap.put("DOLLAR_BASED_RR", "N");
        }
        
        

    }

    /**
     * setDocumentSummaryOfPlanCostAssetBased() method to add Summary Of Plan Cost,
     * and documents the Asset-based and Dollar-based Operation and Administrative
     * Fee and/or Compensation language in the mutualFundMap Hashmap file
     * 
     * @param proposalData
     * @param mutualFundMap void
     */
    public void setDocumentSummaryOfPlanCostAssetBased(MessageBean proposalData,
                    LinkedHashMap<String, Object> mutualFundMap) throws DataParsingException {

        logger.info("Entering MutualFundProposalParserRules setDocumentSummaryOfPlanCostAssetBased() method");
       
        String serviceModelCode = proposalData.getStringValue("SERVICE_MODEL_CODE");
        if (serviceModelCode == null) {
            serviceModelCode = "";
        }

        // This method has no try block. A missing FINANCIAL_ADVISOR_FEES_AB map, or for MFU a
        // missing TPA_FEES_AB map, surfaces as NullPointerException.
        BigDecimal financialIntermediaryFee = getFinancialIntermediaryFee(proposalData);
        BigDecimal planExpenseReimbursementAccountAssetBased = getPlanExpenseReimbursementAccount(proposalData);
        BigDecimal tpaCompensationProgramFee = getTpaCompensationProgramFee(proposalData);
        // This stays zero unless the model is MFU. The program fee is added into it only there,
        // even though the PDM_136 row below is shown for every model.
        BigDecimal assetBasedTotalMFU = BigDecimal.ZERO;
        
        //If there are no fee related to this section, Don’t include “Plan Consultant Compensation – Asset-based” and  “Asset Based Operational Cost of Establishing Plan Details”.
        if (tpaCompensationProgramFee.compareTo(BigDecimal.ZERO) == 0) {
            mutualFundMap.put("PDM_136", DELETE);
        }else{
            setData("PDM_136", DataFormatter.formatRoundUpWithPercentageSymbolThreeDecimal(tpaCompensationProgramFee, true),
                           mutualFundMap);
            setEndNote("PDM_136", mutualFundMap, false, false);
        }
        

        if (financialIntermediaryFee.compareTo(BigDecimal.ZERO) == 0) {
            mutualFundMap.put("PDM_22", DELETE);
        } else {
            setData("PDM_22", DataFormatter.formatRoundUpWithPercentageSymbolThreeDecimal(financialIntermediaryFee, true),
                            mutualFundMap);
            setEndNote("PDM_22", mutualFundMap, false, false);      
        }
        BigDecimal tpaFee=null;
        BigDecimal jhTpaSetupFeeAssetBased=null;

        if (StringUtils.equalsIgnoreCase("MFU", serviceModelCode)) {
            
            tpaFee = getTPAFeeForUnBundledServiceModel(proposalData);
            jhTpaSetupFeeAssetBased = getJHFeeAssetBased(proposalData);
            
            if (jhTpaSetupFeeAssetBased.compareTo(BigDecimal.ZERO) == 0) {
                mutualFundMap.put("PDM_95", DELETE);
            } else {
                setData("PDM_95", DataFormatter.formatRoundUpWithPercentageSymbolThreeDecimal(jhTpaSetupFeeAssetBased, true),
                        mutualFundMap);
                setEndNote("PDM_95", mutualFundMap, false, false);
            }
            
            if (tpaFee.compareTo(BigDecimal.ZERO) == 0) {
                mutualFundMap.put("PDM_76", DELETE);
            } else {
                setData("PDM_76", DataFormatter.formatRoundUpWithPercentageSymbolThreeDecimal(getTPAFeeForUnBundledServiceModel(proposalData), true),
                                mutualFundMap);
                setEndNote("PDM_76", mutualFundMap, false, false);    
            }
            
            assetBasedTotalMFU=jhTpaSetupFeeAssetBased.add(tpaFee).add(tpaCompensationProgramFee);
            
           

        } 
        
        if (planExpenseReimbursementAccountAssetBased.compareTo(BigDecimal.ZERO) == 0) {
            mutualFundMap.put("PDM_90", DELETE);
        } else {
            setData("PDM_90", DataFormatter.formatRoundUpWithPercentageSymbolThreeDecimal(
                            planExpenseReimbursementAccountAssetBased, true), mutualFundMap);
            setEndNote("PDM_90", mutualFundMap, false, false);
        }

        
    
        //Financial intermediary Fee + Plan Expense Reimbursement Account + [TPA Fee, JH TPA Setup fee, plan Consultant TPA Program Fee] for MFU
        BigDecimal estimatedTotalCost = DataFormatter.formatDecimalRoundUp(financialIntermediaryFee, 3).add(planExpenseReimbursementAccountAssetBased).add(
                        StringUtils.equals(serviceModelCode, "MFU") ? assetBasedTotalMFU : BigDecimal.ZERO);
        
        // The total is the financial intermediary fee rounded to three places plus PERA. For MFU
        // it also adds the setup fee, TPA fee and program fee, none of which is rounded first.
        // Example: 0.200 + 0.050 = 0.250, or 0.380 with MFU parts of 0.010, 0.100 and 0.020. MFU
        // writes PDM_72A_NEW; every other model writes PDM_72_NEW.
        setData(StringUtils.equals(serviceModelCode, "MFU") ? "PDM_72A_NEW" : "PDM_72_NEW",
                        
                        DataFormatter.formatRoundUpWithPercentageSymbolThreeDecimal(estimatedTotalCost, true), mutualFundMap);

        //Flag to prepare Asset Based Operation And Administration Fee
        boolean assetBasedOPCSectionInd=false;
        
        // ASSET_BASED_OPC is "Y" whenever the total is non-zero, negative totals included. The
        // total row itself is always written.
        if (estimatedTotalCost != null && estimatedTotalCost.compareTo(BigDecimal.ZERO) != 0) {
            assetBasedOPCSectionInd = true;
        }
        if (assetBasedOPCSectionInd) {
            mutualFundMap.put("ASSET_BASED_OPC", "Y");
        } else {
            mutualFundMap.put("ASSET_BASED_OPC", "N");
        }
    }

    /**
     * setDocumentSummaryOfPlanCostDollorBased() method stores the Summary Of Plan
     * Cost Dollor Based data in the mutualFundMap Hashmap file
     * 
     * @param proposalData - Contains data from ProposalBOToXmlMapper
     * @param mutualFundMap - Contains data that is necessary to finalize the
     *            dynamic or static PDF document
     * @return void
     * @throws DataParsingException
     */
    public void setDocumentSummaryOfPlanCostDollorBased(MessageBean proposalData,
                    LinkedHashMap<String, Object> mutualFundMap) throws DataParsingException {

        logger.info("Entering MutualFundProposalParserRules setDocumentSummaryOfPlanCostDollorBased() method");

        
        try {
           
            // Unlike the asset-based summary, failures here are wrapped as DataParsingException.
            boolean dollarBasedOPCSectionInd=false;
            BigDecimal financialIntermediaryFeePerYear = getFinancialIntermediaryFeePerYear(proposalData);
            BigDecimal financialIntermediaryFeePerHead = getFinancialIntermediaryFeePerHead(proposalData);
            BigDecimal planExpenseReimbursementAccountDollarBased = getPlanExpenseReimbursementAccountDollarBased(proposalData);
            BigDecimal dollarBasedTotalMFU = BigDecimal.ZERO;
            
            String serviceModelCode = proposalData.getStringValue("SERVICE_MODEL_CODE");
            if (serviceModelCode == null) {
                serviceModelCode = "";
            }
            
            if (financialIntermediaryFeePerYear.compareTo(BigDecimal.ZERO) == 0) {
                mutualFundMap.put("PDM_23", DELETE);
            } else {
                setData("PDM_23", DataFormatter.formatTruncateWithDollarSymbolSpecifiedPrecision(financialIntermediaryFeePerYear,2), mutualFundMap);
                // The per-year and per-head rows share the EN_22 endnote with the asset-based
                // PDM_22 row, so one number serves all three. PERA, setup fee and TPA rows below
                // likewise reuse EN_90, EN_95 and EN_76.
                setEndNote("PDM_22", mutualFundMap, false, false);
            }

            if (financialIntermediaryFeePerHead.compareTo(BigDecimal.ZERO) == 0) {
                mutualFundMap.put("PDM_24", DELETE);
            } else {
                setData("PDM_24", DataFormatter.formatTruncateWithDollarSymbolSpecifiedPrecision(financialIntermediaryFeePerHead,2), mutualFundMap);
                setEndNote("PDM_22", mutualFundMap, false, false);
            }

            

            if (planExpenseReimbursementAccountDollarBased.compareTo(BigDecimal.ZERO) == 0) {
                mutualFundMap.put("PDM_91", DELETE);
            } else {
                setData("PDM_91", DataFormatter.formatTruncateWithDollarSymbolSpecifiedPrecision(
                                planExpenseReimbursementAccountDollarBased,2), mutualFundMap);
                setEndNote("PDM_90", mutualFundMap, false, false);
            }
            
            if (StringUtils.equalsIgnoreCase("MFU", serviceModelCode)) {
        
                //dollar based section for the unbundled service model
                BigDecimal tpaFeePerYear = getTPACostPerYearForUnBundledServiceModel(proposalData);
                BigDecimal tpaFeePerHead = getTPACostPerHeadForUnBundledServiceModel(proposalData);

                BigDecimal jhTpaSetupFeeDollarBased = getJHFeeDollarBased(proposalData);
    
                if (jhTpaSetupFeeDollarBased.compareTo(BigDecimal.ZERO) == 0) {
                    mutualFundMap.put("PDM_96", DELETE);
                } else {
                    setData("PDM_96", DataFormatter.formatTruncateWithDollarSymbolSpecifiedPrecision(jhTpaSetupFeeDollarBased,2), mutualFundMap);
                    setEndNote("PDM_95", mutualFundMap, false, false);
                }
                
                if (tpaFeePerYear.compareTo(BigDecimal.ZERO) == 0) {
                    mutualFundMap.put("PDM_77", DELETE);
                } else {
                    setData("PDM_77", DataFormatter.formatTruncateWithDollarSymbolSpecifiedPrecision(tpaFeePerYear,2), mutualFundMap);
                    setEndNote("PDM_76", mutualFundMap, false, false);
                }

                if (tpaFeePerHead.compareTo(BigDecimal.ZERO) == 0) {
                    mutualFundMap.put("PDM_78", DELETE);
                } else {
                    setData("PDM_78", DataFormatter.formatTruncateWithDollarSymbolSpecifiedPrecision(tpaFeePerHead,2), mutualFundMap);
                    setEndNote("PDM_76", mutualFundMap, false, false);
                }
                 dollarBasedTotalMFU=jhTpaSetupFeeDollarBased.add(tpaFeePerYear).add(tpaFeePerHead);
            }
            
            
            // Only the per-year fee is rounded, to two places; per-head, PERA and the MFU parts
            // are added as they are. Example: 1,200 + 25 + 300 = 1,525. For MFU, a setup fee of
            // 100, TPA per year of 800 and TPA per head of 10 make it 2,435.
            BigDecimal estimatedTotalCost=((DataFormatter.formatDecimalRoundUp(financialIntermediaryFeePerYear,2).add(financialIntermediaryFeePerHead)).add(planExpenseReimbursementAccountDollarBased)).add( StringUtils.equals(serviceModelCode, "MFU") ? dollarBasedTotalMFU : BigDecimal.ZERO);
            setData("PDM_73", DataFormatter.formatTruncateWithDollarSymbolSpecifiedPrecision(estimatedTotalCost,2), mutualFundMap);
            
            // PDM_73 is written even when the total is zero; in that case only DOLLAR_BASED_OPC
            // changes.
            if(estimatedTotalCost!=null && estimatedTotalCost.compareTo(BigDecimal.ZERO)!=0){
                dollarBasedOPCSectionInd=true;
            }
            if(dollarBasedOPCSectionInd){
                mutualFundMap.put("DOLLAR_BASED_OPC", "Y");
            }else{
                mutualFundMap.put("DOLLAR_BASED_OPC", "N");
            }
            
        } catch (Exception e) {
            logger.error("Exception occurred at setDocumentSummaryOfPlanCostDollorBased() method: ");
            throw new DataParsingException("Exception occurred at setDocumentSummaryOfPlanCostDollorBased() method: "
                            + e.getMessage(), e);
        }
        
    }

    /**
     * getJHRequiredRevenueDollorBased() method obtains the flat dollar based
     * JH Required Revenue of the Plan
     * 
     * @param proposalData - Contains data from ProposalBOToXmlMapper
     * @return jhRequiredRevenueDollorBased - Plan's flat dollar based JH Required
     *         Revenue
     */
    private BigDecimal getJHRequiredRevenueDollorBased(MessageBean proposalData) {

        BigDecimal jHRequiredRevenueDollorBased = proposalData.getBigDecimalValue("JHRKF_AMT");

        if (jHRequiredRevenueDollorBased == null) {
            jHRequiredRevenueDollorBased = ZERO_VALUE;
        }

        return jHRequiredRevenueDollorBased;
    }

    /**
     * getJHRequiredRevenueDollorBasedPerHead() method obtains the per head dollar
     * based JH Required Revenue of the Plan
     * 
     * @param proposalData - Contains data from ProposalBOToXmlMapper
     * @return jHRequiredRevenueDollorBased - Plan's per head dollar based JH
     *         Required Revenue
     */
    private BigDecimal getJHRequiredRevenueDollorBasedPerHead(MessageBean proposalData) {

        BigDecimal jHRequiredRevenueDollorBased = proposalData.getBigDecimalValue("JHRKF_FS_PPT_DOLLAR_AMOUNT");

        if (jHRequiredRevenueDollorBased == null) {
            jHRequiredRevenueDollorBased = ZERO_VALUE;
        }

        return jHRequiredRevenueDollorBased;
    }

    /**
     * Like the other discount getters below, this returns the stored discount negated (0 - value).
     * A stored 500 comes back as -500, and a missing value gives 0. Totals that add these
     * discounts therefore go down.
     */
    private BigDecimal getPerHeadDiscAmt(MessageBean proposalData) {

        BigDecimal perHeadDiscAmt = proposalData.getBigDecimalValue("PER_HEAD_DISC_AMT");

        if (perHeadDiscAmt == null) {
            perHeadDiscAmt = ZERO_VALUE;
        }

        return ZERO_VALUE.subtract(perHeadDiscAmt);
    }

    private BigDecimal getFlatFeeDiscAmt(MessageBean proposalData) {

        BigDecimal flatFeeDiscAmt = proposalData.getBigDecimalValue("FLAT_FEE_DISC_AMT");

        if (flatFeeDiscAmt == null) {
            flatFeeDiscAmt = ZERO_VALUE;
        }
        return ZERO_VALUE.subtract(flatFeeDiscAmt);
    }

    private BigDecimal getSVGIFDiscAmt(MessageBean proposalData) {

        BigDecimal svgifDiscAmt = proposalData.getBigDecimalValue("JH_SV_GIF_DISCOUNT_DOLLAR");

        if (svgifDiscAmt == null) {
            svgifDiscAmt = ZERO_VALUE;
        }
        return ZERO_VALUE.subtract(svgifDiscAmt);
    }

    private BigDecimal getSVGIFPptDiscAmt(MessageBean proposalData) {

        BigDecimal svgifPptDiscAmt = proposalData.getBigDecimalValue("JH_SV_GIF_DISCOUNT_DOLLAR_PPT");

        if (svgifPptDiscAmt == null) {
            svgifPptDiscAmt = ZERO_VALUE;
        }

        return ZERO_VALUE.subtract(svgifPptDiscAmt);
    }

    private BigDecimal getManagedAcctPrgmDiscAmt(MessageBean proposalData) {

        BigDecimal managedAcctPrgmDiscAmt = proposalData.getBigDecimalValue("JH_MANAGED_ACCT_PROGRAM_DISCOUNT_DOLLAR");

        if (managedAcctPrgmDiscAmt == null) {
            managedAcctPrgmDiscAmt = ZERO_VALUE;
        }

        return ZERO_VALUE.subtract(managedAcctPrgmDiscAmt);
    }

    private BigDecimal getManagedAcctPrgmPptDiscAmt(MessageBean proposalData) {

        BigDecimal managedAcctPrgmPptDiscAmt = proposalData
                        .getBigDecimalValue("JH_MANAGED_ACCT_PROGRAM_DISCOUNT_DOLLAR_PPT");

        if (managedAcctPrgmPptDiscAmt == null) {
            managedAcctPrgmPptDiscAmt = ZERO_VALUE;
        }
        return ZERO_VALUE.subtract(managedAcctPrgmPptDiscAmt);
    }

    /**
     * getFinancialIntermediaryFeePerYear() method obtains the flat dollar financial
     * advisor fee of the Plan
     * 
     * @param proposalData - Contains data from ProposalBOToXmlMapper
     * @return financialIntermediaryFeePerYear - Plan's flat dollar Financial
     *         Intermediary Fee
     */
    private BigDecimal getFinancialIntermediaryFeePerYear(MessageBean proposalData) {

        // The FINANCIAL_ADVISOR_FEES map and its FINANCIAL_ADVISOR_FEES_FFD entry must exist; only
        // the amount inside defaults to zero.
        Map<String, Map<String, BigDecimal>> financialAdvisorfee = proposalData.getMapValue("FINANCIAL_ADVISOR_FEES");
        Map<String, BigDecimal> dollorBasePercentage = financialAdvisorfee.get("FINANCIAL_ADVISOR_FEES_FFD");
        BigDecimal financialIntermediaryFeePerYear = dollorBasePercentage.get("FFD_FLAT_FEE_AMT");

        if (financialIntermediaryFeePerYear == null) {
            financialIntermediaryFeePerYear = ZERO_VALUE;
        }

        return financialIntermediaryFeePerYear;
    }

    /**
     * getFinancialIntermediaryFeePerHead() method obtains the financial advisor fee
     * associated with the Financial Intermediary Fee - Per Head section of the Plan
     * 
     * @param proposalData - Contains data from ProposalBOToXmlMapper
     * @return financialIntermediaryFeePerHead - Plan's Per Head Financial
     *         Intermediary Fee
     */
    private BigDecimal getFinancialIntermediaryFeePerHead(MessageBean proposalData) {

        Map<String, Map<String, BigDecimal>> financialAdvisorfee = proposalData.getMapValue("FINANCIAL_ADVISOR_FEES");
        Map<String, BigDecimal> dollorBasePercentage = financialAdvisorfee.get("FINANCIAL_ADVISOR_FEES_PPT");
        BigDecimal financialIntermediaryFeePerHead = dollorBasePercentage.get("PPT_FLAT_FEE_AMT");

        if (financialIntermediaryFeePerHead == null) {
            financialIntermediaryFeePerHead = ZERO_VALUE;
        }

        return financialIntermediaryFeePerHead;
    }

    /**
     * getJHRequiredRevenue() method obtains the asset based JH Required Revenue
     * of the Plan
     * 
     * @param proposalData - Contains data from ProposalBOToXmlMapper
     * @return jhRequiredRevenue - Plan's asset based JH Required Revenue
     */
    public BigDecimal getJHRequiredRevenue(MessageBean proposalData) {

        BigDecimal jhRequiredRevenue = proposalData.getBigDecimalValue("JHRKF_FS");

        if (jhRequiredRevenue == null) {
            jhRequiredRevenue = ZERO_VALUE;
        }

        return jhRequiredRevenue;
    }

    /**
     * getJhFundMappingDiscountPct() method obtains the discount percentage associated
     * with the Plan's Fund Mapping option
     * 
     * @param proposalData - Contains data from ProposalBOToXmlMapper
     * @return jhFundMappingDiscountPct - Plan's Fund Mapping option discount
     *         percentage
     */
    public BigDecimal getJhFundMappingDiscountPct(MessageBean proposalData) {

        BigDecimal jhFundMappingDiscountPct = proposalData.getBigDecimalValue("JH_FM_DISC");

        if (jhFundMappingDiscountPct == null) {
            jhFundMappingDiscountPct = ZERO_VALUE;
        }

        // Negated like the dollar discounts: a stored 0.050 is returned as -0.050. Callers compare
        // these with zero and add them, so a non-zero discount lowers the total required revenue.
        return ZERO_VALUE.subtract(jhFundMappingDiscountPct);
    }

    /**
     * getJhSVGIDiscountPct() method obtains the discount percentage associated with
     * the Plan's Stable Value option
     * 
     * @param proposalData - Contains data from ProposalBOToXmlMapper
     * @return jhSVGIFDisc - Plan's Stable Value option discount percentage
     */
    public BigDecimal getJhSVGIDiscountPct(MessageBean proposalData) {

        BigDecimal jhSVGIFDisc = proposalData.getBigDecimalValue("JH_SV_GIF_DISCOUNT");

        if (jhSVGIFDisc == null) {
            jhSVGIFDisc = ZERO_VALUE;
        }

        return ZERO_VALUE.subtract(jhSVGIFDisc);
    }

    /**
     * getJhManagedAcctPrgmDiscPct() method obtains the discount percentage
     * associated with the Plan's Managed Account Program
     * 
     * @param proposalData - Contains data from ProposalBOToXmlMapper
     * @return jhManagedAcctPrgmDisc - Plan's Managed Account Program discount
     *         percentage
     */
    public BigDecimal getJhManagedAcctPrgmDiscPct(MessageBean proposalData) {

        BigDecimal jhManagedAcctPrgmDisc = proposalData.getBigDecimalValue("JH_MANAGED_ACCT_PROGRAM_DISCOUNT");

        if (jhManagedAcctPrgmDisc == null) {
            jhManagedAcctPrgmDisc = ZERO_VALUE;
        }

        return ZERO_VALUE.subtract(jhManagedAcctPrgmDisc);
    }

    private BigDecimal getJHFeeAssetBased(MessageBean proposalData) {
        BigDecimal jhFeeAssetBased = proposalData.getBigDecimalValue("JHFEE_ASSET_BASED");

        if (jhFeeAssetBased == null) {
            jhFeeAssetBased = ZERO_VALUE;
        }

        return jhFeeAssetBased;
    }
    
    private BigDecimal getJHFeeDollarBased(MessageBean proposalData) {
        BigDecimal jhFeeDollarBased = proposalData.getBigDecimalValue("JHFEE_DOLLAR_BASED");

        if (jhFeeDollarBased == null) {
            jhFeeDollarBased = ZERO_VALUE;
        }

        return jhFeeDollarBased;
    }
    

    private boolean getJhStableValuePooledFundSelection(MessageBean proposalData){
        
        String jhStableValuePooledFundSelection = proposalData.getStringValue("MAPPING_TO_JH_STABLE_VALUE_FUND_SELECTION");
        if("JH SV Pooled Fund".equalsIgnoreCase(jhStableValuePooledFundSelection)){
            return true;
        }
        return false;      
    }

    /**
     * getFinancialIntermediaryFee() method obtains the asset based Financial
     * Intermediary Fee (%) of the Plan. This is the field and value for the Plan
     * Fee Summary / Financial Intermediary Row
     * 
     * @param proposalData - Contains data from ProposalBOToXmlMapper
     * @return feeOnePercentage - Plan's asset based Financial Intermediary Fee (%)
     */
    public BigDecimal getFinancialIntermediaryFee(MessageBean proposalData) {
        
        Map<String, Object> financialAdvisorfee = proposalData.getMapValue("FINANCIAL_ADVISOR_FEES");
        Map assestBasePercentage = (Map) financialAdvisorfee.get("FINANCIAL_ADVISOR_FEES_AB");
        BigDecimal feeOnePercentage = (BigDecimal) assestBasePercentage.get("AB_FEE_ONE_PCT");
        if (feeOnePercentage == null) {
            feeOnePercentage = ZERO_VALUE;
        }
        return feeOnePercentage;
    }

    /**
     * getPlanExpenseReimbursementAccount() method obtains the Plan Expense
     * Reimbursement Account fee associated with the Plan
     * 
     * @param proposalData - Contains data from ProposalBOToXmlMapper
     * @return planExpenseReimbursementAccountFee - Plan's Plan Expense
     *         Reimbursement Account fee
     */
    public BigDecimal getPlanExpenseReimbursementAccount(MessageBean proposalData) {
     
        BigDecimal planExpenseReimbursementAccountPERAAssetBased = proposalData
                        .getBigDecimalValue("PLAN_EXPENSE_REIMBURSEMENT_ACCOUNT_PERA_ASSET_BASED");

        if (planExpenseReimbursementAccountPERAAssetBased == null) {
            planExpenseReimbursementAccountPERAAssetBased = ZERO_VALUE;
        }

        return planExpenseReimbursementAccountPERAAssetBased;
    }

    /**
     * getPlanExpenseReimbursementAccountDollarBased() method obtains the Plan
     * Expense Reimbursement Account fee associated with the Plan
     * 
     * @param proposalData - Contains data from ProposalBOToXmlMapper
     * @return planExpenseReimbursementAccountFee - Plan's Plan Expense
     *         Reimbursement Account fee
     */
    public BigDecimal getPlanExpenseReimbursementAccountDollarBased(MessageBean proposalData) {

        BigDecimal planExpenseReimbursementAccountPERADollarBased = proposalData
                        .getBigDecimalValue("PLAN_EXPENSE_REIMBURSEMENT_ACCOUNT_PERA_DOLLOR_BASED");

        if (planExpenseReimbursementAccountPERADollarBased == null) {
            planExpenseReimbursementAccountPERADollarBased = ZERO_VALUE;
        }

        return planExpenseReimbursementAccountPERADollarBased;
    }

    /**
     * getTpaCompensationProgramFee() method obtains the TPA Fees Program fee
     * associated with the Plan
     * 
     * @param proposalData - Contains data from ProposalBOToXmlMapper
     * @return tpaCompensationProgramFee - Plan's TPA Fees Program fee
     */
    private BigDecimal getTpaCompensationProgramFee(MessageBean proposalData) {
        
        
        BigDecimal tpaCompensationProgramFee = proposalData.getBigDecimalValue("PLAN_CONSULTANT_TPA_PROGRAM");

        if (tpaCompensationProgramFee == null||tpaCompensationProgramFee==ZERO_VALUE) {
            tpaCompensationProgramFee = ZERO_VALUE;
       
        }
        return tpaCompensationProgramFee;
    }
    
    
    
    
    /**
     * TPA_FEES and its TPA_FEES_AB entry must exist. The three TPA getters are called only for the
     * MFU service model.
     */
    private BigDecimal getTPAFeeForUnBundledServiceModel(MessageBean proposalData) {
        Map<String, Object> financialAdvisorfee = proposalData.getMapValue("TPA_FEES");
        Map assestBasePercentage = (Map) financialAdvisorfee.get("TPA_FEES_AB");
        BigDecimal feeOnePercentage = (BigDecimal) assestBasePercentage.get("AB_FEE_ONE_PCT");
        if (feeOnePercentage == null) {
            feeOnePercentage = ZERO_VALUE;
        }
        return feeOnePercentage;
    }
    
    private BigDecimal getTPACostPerYearForUnBundledServiceModel(MessageBean proposalData) {
        Map<String, Object> tpaFeeMap = proposalData.getMapValue("TPA_FEES");
        Map assestBasePercentage = (Map) tpaFeeMap.get("TPA_FEES_FFD");
        BigDecimal feeOnePercentage = (BigDecimal) assestBasePercentage.get("FFD_FLAT_FEE_AMT");
        if (feeOnePercentage == null) {
            feeOnePercentage = ZERO_VALUE;
        }
        return feeOnePercentage;
    }
    
    private BigDecimal getTPACostPerHeadForUnBundledServiceModel(MessageBean proposalData) {
        Map<String, Object> tpaFeeMap = proposalData.getMapValue("TPA_FEES");
        Map assestBasePercentage = (Map) tpaFeeMap.get("TPA_FEES_PPT");
        BigDecimal feeOnePercentage = (BigDecimal) assestBasePercentage.get("PPT_FLAT_FEE_AMT");
        if (feeOnePercentage == null) {
            feeOnePercentage = ZERO_VALUE;
        }
        return feeOnePercentage;
    }
    

    /**
     * setParticipantServicesValues() method stores the Participant Services data in
     * the mutualFundMap Hashmap file
     * 
     * @param proposalData - Contains data from ProposalBOToXmlMapper
     * @param mutualFundMap - Contains data that is necessary to finalize the
     *            dynamic or static PDF document
     * @return void
     */
    public void setParticipantServicesValues(MessageBean proposalData, LinkedHashMap<String, Object> mutualFundMap)
                    throws DataParsingException {

        // Nothing from PDM_83 to PDM_88 is written unless ENTERPRISE_SPA_INDICATOR is "Y" in any
        // case. When it is, all six values must be present. A null makes compareTo throw
        // NullPointerException, which this method does not wrap.
        if ("Y".equalsIgnoreCase(proposalData.getStringValue("ENTERPRISE_SPA_INDICATOR"))) {

            BigDecimal noOfFirstYearOnsiteMeetings = proposalData.getBigDecimalValue("NO_OF_FIRST_YEAR_ONSITE_MEETINGS");
            BigDecimal noOfRecurringAnnualOnsiteMeetings = proposalData
                            .getBigDecimalValue("NO_OF_RECURRING_ANNUAL_ONSITE_MEETINGS");
            BigDecimal noOfFirstYearWebMeetings = proposalData.getBigDecimalValue("NO_OF_FIRST_YEAR_WEB_MEETINGS");
            BigDecimal noOfRecurringAnnualWebMeetings = proposalData
                            .getBigDecimalValue("NO_OF_RECURRING_ANNUAL_WEB_MEETINGS");
            BigDecimal totaldollarBudgetforFirstYearMeetings = proposalData
                            .getBigDecimalValue("TOTAL_DOLLAR_BUDGET_FOR_FIRST_YEAR_MEETINGS");
            BigDecimal totaldollarBudgetforAnnualRecurringMeetings = proposalData
                            .getBigDecimalValue("TOTAL_DOLLAR_BUDGET_FOR_ANNUAL_RECURRINGMEETINGS");

            // Complete Participant Services

            if (noOfFirstYearOnsiteMeetings.compareTo(BigDecimal.ZERO) == 0) {
                // A zero count sets the _IND flag to "N" and the value to empty, while a non-zero
                // count sets "Y". put and setData give the same key here because these keys hold
                // no "_IS".
                mutualFundMap.put("PDM_83_IND", "N");
                setData("PDM_83", "", mutualFundMap);
            } else {
                setData("PDM_83_IND", "Y", mutualFundMap);
                setData("PDM_83", DECIMAL_FORMAT_OPTIONAL_FRACTION_DIGIT.format(noOfFirstYearOnsiteMeetings
                                .floatValue()), mutualFundMap);
                // All six meeting rows use the EN_83 endnote in CMA font-size-9 style. The first
                // non-zero row draws the number and the rest reuse it.
                setEndNote("PDM_83", mutualFundMap, true, true);
            }

            if (noOfRecurringAnnualOnsiteMeetings.compareTo(BigDecimal.ZERO) == 0) {
                mutualFundMap.put("PDM_84_IND", "N");
                setData("PDM_84", "", mutualFundMap);
            } else {
                setData("PDM_84_IND", "Y", mutualFundMap);
                setData("PDM_84", DECIMAL_FORMAT_OPTIONAL_FRACTION_DIGIT
                                .format(noOfRecurringAnnualOnsiteMeetings.floatValue()), mutualFundMap);
                setEndNote("PDM_83", mutualFundMap, true, true);
            }

            if (noOfFirstYearWebMeetings.compareTo(BigDecimal.ZERO) == 0) {
                mutualFundMap.put("PDM_85_IND", "N");
                setData("PDM_85", "", mutualFundMap);
            } else {
                setData("PDM_85_IND", "Y", mutualFundMap);
                setData("PDM_85", DECIMAL_FORMAT_OPTIONAL_FRACTION_DIGIT
                                .format(noOfFirstYearWebMeetings.floatValue()), mutualFundMap);
                setEndNote("PDM_83", mutualFundMap, true, true);
            }

            if (noOfRecurringAnnualWebMeetings.compareTo(BigDecimal.ZERO) == 0) {
                mutualFundMap.put("PDM_86_IND", "N");
                setData("PDM_86", "", mutualFundMap);
            } else {
                setData("PDM_86_IND", "Y", mutualFundMap);
                setData("PDM_86", DECIMAL_FORMAT_OPTIONAL_FRACTION_DIGIT
                                .format(noOfRecurringAnnualWebMeetings.floatValue()), mutualFundMap);
                setEndNote("PDM_83", mutualFundMap, true, true);
            }

            if (totaldollarBudgetforFirstYearMeetings.compareTo(BigDecimal.ZERO) == 0) {
                mutualFundMap.put("PDM_87_IND", "N");
                setData("PDM_87", "", mutualFundMap);
            } else {
                setData("PDM_87_IND", "Y", mutualFundMap);
                setData("PDM_87", NUMBER_FORMAT_2_SLASH.format(totaldollarBudgetforFirstYearMeetings.floatValue()),
                                mutualFundMap);
                setEndNote("PDM_83", mutualFundMap, true, true);
            }

            if (totaldollarBudgetforAnnualRecurringMeetings.compareTo(BigDecimal.ZERO) == 0) {
                mutualFundMap.put("PDM_88_IND", "N");
                setData("PDM_88", "", mutualFundMap);
            } else {
                setData("PDM_88_IND", "Y", mutualFundMap);
                setData("PDM_88", NUMBER_FORMAT_2_SLASH.format(totaldollarBudgetforAnnualRecurringMeetings.floatValue()),
                                mutualFundMap);
                setEndNote("PDM_83", mutualFundMap, true, true);
            }
        }
    }
    

}
