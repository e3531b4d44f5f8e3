package com.teldelor.pension.service.salesPrint.template.parser;

import com.teldelor.pension.service.salesPrint.exception.DataParsingException;
import com.teldelor.pension.service.salesPrint.model.Indicator;
import com.teldelor.pension.service.salesPrint.template.message.MessageBean;
import com.teldelor.pension.service.salesPrint.template.parser.common.MutualFundCommonRules;
import com.teldelor.pension.service.salesPrint.template.parser.common.TemplateParserConstants;
import com.teldelor.pension.service.salesPrint.util.DataFormatter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * MutualFundProposalParserRules class
 * 
 * Sets the mutual fund proposal values from the proposal data to the appropriate template variable tags.
 */
public class MutualFundProposalParserRules extends MutualFundCommonRules implements TemplateParserConstants {

    /**
     * Protected so subclasses can fall back to it when a numeric input is null.
     */
    protected final BigDecimal ZERO_VALUE = new BigDecimal("0");

    private final BigDecimal ONE_HUNDRED_VALUE = new BigDecimal("100");

    /**
     * Superscript numbering is per instance and starts at zero, so one instance should serve
     * exactly one document.
     */
    private int superScriptCount = 0;
    
    private List<String> endnotesList = null;
    
    private final Logger logger = Logger.getLogger(MutualFundProposalParserRules.class);

    /**
     * Creates the rules with an empty endnotes list
     */
    public MutualFundProposalParserRules() {
        // A new instance has issued no superscripts and collected no endnotes.
        superScriptCount = 0;
        endnotesList = new ArrayList<String>();
    }

    /** The endnote to CMA Id Mapping */
    private static Map<String, String> endNoteCmaMapping = null;

    /**
     * Maps a column code to a template tag. In the assembled table the code "ODD_2" is written as
     * "{ODD_2}". There is no "EVEN_0" because only the first row uses column 0, and the first row
     * is always odd.
     */
    private static Map<String, String> investmentSummaryTagMapping = new HashMap<String, String>();

    private static final String ODD = "ODD_";

    private static final String EVEN = "EVEN_";

    private static final String LAST = "LAST";

    static {
        // Odd rows columns
        investmentSummaryTagMapping.put(ODD + 0, "<2FTCLS>");
        // Code 1 is used only by odd rows after the first. The first row goes from 0 straight to
        // 2.
        investmentSummaryTagMapping.put(ODD + 1, "<2STCLS>");
        investmentSummaryTagMapping.put(ODD + 2, "<2SCLS>");
        investmentSummaryTagMapping.put(ODD + 3, "<2THCLS>");
        investmentSummaryTagMapping.put(ODD + 4, "<2FRCLS>");
        investmentSummaryTagMapping.put(ODD + 5, "<2FICLS>");
        investmentSummaryTagMapping.put(ODD + 6, "<2SICLS>");

        // Even rows columns
        investmentSummaryTagMapping.put(EVEN + 1, "<2FTCL>");
        investmentSummaryTagMapping.put(EVEN + 2, "<2SCL>");
        investmentSummaryTagMapping.put(EVEN + 3, "<2THCL>");
        investmentSummaryTagMapping.put(EVEN + 4, "<2FRCL>");
        investmentSummaryTagMapping.put(EVEN + 5, "<2FICL>");
        investmentSummaryTagMapping.put(EVEN + 6, "<2SICL>");

        // Last row columns
        investmentSummaryTagMapping.put(LAST, "<2ENDCL>");
    }

    /**
     * Sets the Mutual Fund Proposal Header Section values
     * 
     * @param proposalData - the proposal data
     * @param mutualFundMap - the map containing the values to be set <Key,Value> = <template
     *        variable, value>
     */
    public void setDocumentHeaderSectionValues(MessageBean proposalData, LinkedHashMap<String, Object> mutualFundMap)
        throws DataParsingException {
        // Set proposal ID and version in the map
        setProposalNumberWithVersion(proposalData, mutualFundMap);

        // Set proposal prepared on date in the map
        setPreparedOnDate(proposalData, mutualFundMap);
        
        // Set expiry date in the map
        setExpiryDate(proposalData, mutualFundMap);        
        
        // Set company name in the map
        setCompanyName(proposalData, mutualFundMap);
        
        // Set Service Model Code
        setServiceModelCode(proposalData, mutualFundMap);

    }

    /**
     * Sets the Service model code in the map, or an empty value if there is none
     * @param proposalData
     * @param mutualFundMap
     */
    private void setServiceModelCode(MessageBean proposalData, LinkedHashMap<String, Object> mutualFundMap) {
       String serviceModelCode = proposalData.getStringValue("SERVICE_MODEL_CODE");
       if (serviceModelCode == null) {
           serviceModelCode="";
       } 
       // A missing code is stored as an empty string, never null.
       setData("PDM_82", serviceModelCode, mutualFundMap);
        
    }

    /**
     * Set the endNotes in the map
     * 
     * @param proposalData - the proposal data
     * @param mutualFundMap - the map containing the values to be set <Key,Value> = <template
     *        variable, value>
     */
    public void setDocumentEndNotesValues(MessageBean proposalData, LinkedHashMap<String, Object> mutualFundMap)
        throws DataParsingException {
        // Stores the list itself, so endnotes this instance adds to it later still reach the
        // template.
        mutualFundMap.put("END_NOTES", endnotesList);
    }

    /**
     * Sets the Mutual Fund Proposal Investment Summary Section values
     * 
     * @param proposalData - the proposal data
     * @param mutualFundMap - the map containing the values to be set <Key,Value> = <template
     *        variable, value>
     */
    public void setDocumentInvestmentSummaryValues(MessageBean proposalData,
        LinkedHashMap<String, Object> mutualFundMap) throws DataParsingException {
        logger.info("Entering MutualFundProposalParserRules setDocumentInvestmentSummaryValues() method");
        try {
            // Sets Investment effective date as empty if
            // database returns the null value.
            Date fundEffectiveDate = proposalData.getDateValue("IS_FUND_DATE");
            // A null date is shown as an empty value and does not cause a failure.
            if (fundEffectiveDate != null) {
                setData("PDM_30", DATE_FORMAT.format(fundEffectiveDate), mutualFundMap);
            }
            else {
                setData("PDM_30", "", mutualFundMap);
            }

            // Retrieve pricing options
            getPricingOptionCode(mutualFundMap);
            
            // A null total is shown as zero here only. The table rows read the raw value again.
            BigDecimal totalPlanAssets = proposalData.getBigDecimalValue("IS_TOT_PA");
            // ZERO is set if value is null.
            if (totalPlanAssets == null) {
                totalPlanAssets = ZERO_VALUE;
            }
            setData("PDM_38", DataFormatter.formatRoundUpWithDollarSymbolNoDecimal(totalPlanAssets), mutualFundMap);

            setData("PDM_40",
                    DataFormatter.formatRoundUpWithPercentageSymbolTwoDecimal(getTotalFundRevenue(proposalData), true),
                    mutualFundMap);

            setData("PDM_28",
                    DataFormatter.formatRoundUpWithPercentageSymbolTwoDecimal(getWeightedExpenseRatio(proposalData), true),
                    mutualFundMap);

            Map investmentMap = proposalData.getMapValue("IS_VALUES");
            // Set the endNotes
            if (investmentMap != null && !investmentMap.isEmpty() && !(investmentMap.size() <= 0)) {
                setEndNote("EN_IS", mutualFundMap, true, false);
                setEndNote("PDM_28_IS", mutualFundMap, false, false);
                setEndNote("PDM_40_IS", mutualFundMap, false, false);
            }
            getInvestmentSummaryList(mutualFundMap, proposalData);
        }
        catch (Exception e) {
            logger.error("Exception occurred at setDocumentInvestmentSummaryValues() method: ");
            throw new DataParsingException("Exception occurred at setDocumentInvestmentSummaryValues() method: "
                + e.getMessage(), e);
        }
    }

    /**
     * Method to build the table representing the investment summary and put it in the map
     * 
     * @param mutualFundMap
     * @param proposalData
     * @throws DataParsingException
     */
    private void getInvestmentSummaryList(LinkedHashMap<String, Object> mutualFundMap, MessageBean proposalData)
        throws DataParsingException {

        // Nothing is appended unless the investment map has entries. The branches below depend on
        // that.
        StringBuffer investmentSummaryListContent = new StringBuffer("");
        try {
        	// Retrieve pricing options
            getPricingOptionCode(mutualFundMap);
            getServiceModelCode(mutualFundMap);

            Map investmentMap = proposalData.getMapValue("IS_VALUES");
            if (investmentMap != null && !investmentMap.isEmpty() && !(investmentMap.size() <= 0)) {
                mutualFundMap.put("INVESTMENT_OPTION", "Y");
                Iterator itr = investmentMap.keySet().iterator();
                Map investmentOptionMap;
                BigDecimal expenseRatioPercentage = null;
                BigDecimal revenueSharePercentage = null;
                BigDecimal totalPlanAssets = null;
                BigDecimal planAssetsDollar = null;
                String prefix = ODD;
                int rowIndex = 1;
                int columnIndex = 0;
                StringBuffer investmentSummaryListTemp = null;
                while (itr.hasNext()) {
                    // Rows follow the map's own key order. A null entry produces no row.
                    investmentOptionMap = (Map) investmentMap.get(itr.next());
                    if (investmentOptionMap != null) {
                        investmentSummaryListTemp = new StringBuffer("");
                        expenseRatioPercentage = DataFormatter.formatDecimalRoundUp(
                            (BigDecimal) investmentOptionMap.get("EXPENSE_RATION_PERCENTAGE"), 2);
                        revenueSharePercentage = DataFormatter.formatDecimalRoundUp(
                            (BigDecimal) investmentOptionMap.get("REVENUE_SHARE_PERCENTAGE"), 2);
                        totalPlanAssets = DataFormatter.formatDecimalRoundUp(proposalData.getBigDecimalValue("IS_TOT_PA"), 2);
                        planAssetsDollar = DataFormatter.formatDecimalRoundUp(
                            (BigDecimal) investmentOptionMap.get("PLAN_ASSETS_AMOUNT"), 2);
                        // Rows alternate between odd and even tags by their position in the map,
                        // counting from 1.
                        if (rowIndex % 2 == 0) {
                            prefix = EVEN;
                        }
                        else {
                            prefix = ODD;
                        }
                        investmentSummaryListTemp.append(getColumnCodes(prefix, columnIndex++));
                        investmentSummaryListTemp.append(investmentOptionMap.get("INVESTMENT_OPTION_NAME"));
                        // Only the first row reaches this point with columnIndex 1, because it
                        // began at 0. It skips code 1 and uses 0, 2, 3, 4, 5, 6. Later rows start
                        // at 1, are at 2 here, and use 1 to 6.
                        if (columnIndex == 1) {
                            columnIndex = columnIndex + 1;
                        }
                        investmentSummaryListTemp.append(getColumnCodes(prefix, columnIndex++));
                        investmentSummaryListTemp.append(investmentOptionMap.get("INVESTMENT_OPTION_TICKER_ID"));
                        investmentSummaryListTemp.append(getColumnCodes(prefix, columnIndex++));
                        investmentSummaryListTemp.append(DataFormatter.formatRoundUpWithoutSymbolNoDecimal(planAssetsDollar));
                        investmentSummaryListTemp.append(getColumnCodes(prefix, columnIndex++));
                        // Share of total is 100 × plan assets / total plan assets, at scale 2,
                        // rounded half-up. For example, 2,500 of 10,000 gives 25.00. A zero total
                        // makes the division throw, and the catch below rethrows that as
                        // DataParsingException.
                        investmentSummaryListTemp.append(DataFormatter.formatRoundUpWithPercentageSymbolTwoDecimal(ONE_HUNDRED_VALUE
                            .multiply(planAssetsDollar).divide(totalPlanAssets, 2, BigDecimal.ROUND_HALF_UP), true));
                        investmentSummaryListTemp.append(getColumnCodes(prefix, columnIndex++));
                        investmentSummaryListTemp.append(DataFormatter.formatRoundUpWithoutSymbolTwoDecimal(expenseRatioPercentage,
                            true));
                        investmentSummaryListTemp.append(getColumnCodes(prefix, columnIndex++));
                        investmentSummaryListTemp.append(DataFormatter.formatRoundUpWithoutSymbolTwoDecimal(revenueSharePercentage,
                            true));

                        // Every row ends with "{LAST}", which becomes the row-end tag.
                        investmentSummaryListContent.append(investmentSummaryListTemp.toString()).append(
                            getColumnCodes(LAST, -1));
                    }
                    // Advances even for a null entry, so odd/even striping follows map position,
                    // not rendered rows.
                    rowIndex++;
                    // Every row after the first starts at code 1.
                    columnIndex = 1;
                }

                mutualFundMap.put("IS_VALUES",
                    replaceCodesToTags(investmentSummaryListContent.toString(), investmentSummaryTagMapping));
            }
            else if ("Y".equalsIgnoreCase(proposalData.getStringValue("ENTERPRISE_SPA_INDICATOR"))) {
                mutualFundMap.put("INVESTMENT_OPTION", "N");
                if (StringUtils.isBlank(investmentSummaryListContent.toString())) {
                    mutualFundMap.put("IS_VALUES", DELETE);
                }
            }
            else {
                // With no investments the content is blank. replaceCodesToTags returns blank input
                // unchanged, so IS_VALUES ends up as an empty string.
                mutualFundMap.put("IS_VALUES",
                    replaceCodesToTags(investmentSummaryListContent.toString(), investmentSummaryTagMapping));
                if (StringUtils.isBlank(investmentSummaryListContent.toString())) {
                    mutualFundMap.put("IS_VALUES", "");
                }
            }
        }
        catch (Exception e) {
            logger.error("Exception occurred at getInvestmentSummaryList() method: ");
            throw new DataParsingException("Exception occurred at getInvestmentSummaryList() method: "
                + e.getMessage(), e);
        }

    }

    private String getColumnCodes(String prefix, int columnIndex) {
        StringBuffer columnCodes = new StringBuffer();
        // An index of -1 leaves the number out. ("EVEN_", 3) gives "{EVEN_3}", and (LAST, -1)
        // gives "{LAST}".
        columnCodes.append("{").append(prefix).append(columnIndex == -1 ? "" : columnIndex).append("}");
        return columnCodes.toString();
    }

    private String replaceCodesToTags(String investmentTableAsString, Map<String, String> tagMap) {
        // Blank input is returned as is, without escaping.
        if (StringUtils.isNotBlank(investmentTableAsString)) {
            Set<String> keys = tagMap.keySet();
            for (String key : keys) {
                investmentTableAsString = StringUtils.replace(investmentTableAsString, "{" + key + "}",
                    tagMap.get(key));
            }
            // Runs on the whole assembled table, so an "&" in a fund name or ticker becomes
            // "&amp;". The tag values contain no "&" and pass through unchanged.
            investmentTableAsString = StringUtils.replace(investmentTableAsString, "&", "&amp;"); // ampersand
                                                                                                  // should
                                                                                                  // always
                                                                                                  // be
                                                                                                  // last
        }
        return investmentTableAsString;
    }

    /**
     * Sets the Mutual Fund Proposal Summary of Services Section values
     * 
     * @param proposalData - the proposal data
     * @param mutualFundMap - the map containing the values to be set <Key,Value> = <template
     *        variable, value>
     */
    public void setDocumentSummaryOfServicesValues(MessageBean proposalData,
        LinkedHashMap<String, Object> mutualFundMap) throws DataParsingException {

        setEndNote("EN_81411", mutualFundMap, true, false);

        // A missing meeting-day count is shown as zero.
        BigDecimal eduMeetingdays = proposalData.getBigDecimalValue("EDU_MEETING_DAYS");
        if (eduMeetingdays == null) {
            eduMeetingdays = ZERO_VALUE;
        }
        setDataAndEndNote("PDM_43", DECIMAL_FORMAT_OPTIONAL_FRACTION_DIGIT.format(eduMeetingdays
            .floatValue()), mutualFundMap, true, true);

        // Case-insensitive comparison. A null firm name sets the indicator to "N".
        String merrillPlanTypeInd = proposalData.getStringValue("PRIMARY_ADVISORS_BDFIRM");
        // Check whether the adviser info (BD FIrm Name) is equal to "Merrill Lynch".
        if (null != merrillPlanTypeInd && merrillPlanTypeInd.equalsIgnoreCase("Merrill Lynch")) {
            setData("ML_PLAN_TYPE_IND", "Y", mutualFundMap);
        }
        else {
            setData("ML_PLAN_TYPE_IND", "N", mutualFundMap);
        }

    }

    /**
     * Sets the Mutual Fund Proposal Optional Plan Features and Non-Standard Services Section values
     * 
     * @param proposalData - the proposal data
     * @param mutualFundMap - the map containing the values to be set <Key,Value> = <template
     *        variable, value>
     */
    public void setOptionalPlanFeaturesAndNonStandardServices(MessageBean proposalData,
        LinkedHashMap<String, Object> mutualFundMap) {
        String merrillPlanTypeInd = proposalData.getStringValue("PRIMARY_ADVISORS_BDFIRM");
        Indicator suppressPortfolioComplete = proposalData.getIndicator("SUPPRESS_PORTFOLIO_COMPLETE");
        Indicator suppressWilshire = proposalData.getIndicator("SUPPRESS_WILSHIRE");
        // Check whether the adviser info (BD FIrm Name) is equal to "Merrill Lynch".
        if (null != merrillPlanTypeInd && merrillPlanTypeInd.equalsIgnoreCase("Merrill Lynch")) {
            setData("ML_PLAN_TYPE_IND", "Y", mutualFundMap);
        } else {
            setData("ML_PLAN_TYPE_IND", "N", mutualFundMap);
            // The suppress indicators are set only in this branch. When the firm matches, they are
            // left out of the map.
            if (StringUtils.equalsIgnoreCase("Y", suppressPortfolioComplete.value())) {
            	setData("SUPPRESS_PORTFOLIO_COMPLETE_IND", "Y", mutualFundMap);
            } else {
            	setData("SUPPRESS_PORTFOLIO_COMPLETE_IND", "N", mutualFundMap);
            }
            if (StringUtils.equalsIgnoreCase("Y", suppressWilshire.value())) {
            	setData("SUPPRESS_WILSHIRE_IND", "Y", mutualFundMap);
            } else {
            	setData("SUPPRESS_WILSHIRE_IND", "N", mutualFundMap);
            }
        }
        // Added whichever branch ran.
        setEndNote("EN_81428", mutualFundMap, true, true);
    }

	@Override
	protected Map<String, String> getEndNoteCmaMapping() {
		return endNoteCmaMapping;
	}

	@Override
	protected int getNextSuperScriptNumber() {
		// Pre-increment, so the first superscript number is 1.
		return ++superScriptCount;
	}

	@Override
	protected List<String> getEndnotesList() {
		// Returns the same list that setDocumentEndNotesValues puts in the map.
		return endnotesList;
	}

	@Override
	protected int getFeeIDEndnoteMappingCMAKey() {
		return MF_BUNDLED_PROPOSAL_FEE_ID_ENDNOTE_MAPPING_CMA_KEY;
	}
}
