/*
 * Sorts the selected funds in the message bean into groups and builds footnote text about
 * competing funds. Every fund filter goes through selectFunds, which applies a Predicate to the
 * first SEL-FUNDS-CNT entries of the SEL-FUND-FIELDS-AREAX group. Capital preservation funds are
 * picked by family category code, asset allocation funds by an indicator flag, and the remaining
 * funds feed setSelectedInvestment. That method hands them to an InvestmentOptionTable callback
 * once per asset class. Guaranteed account rows are built from bean flags, not from the fund
 * group. Competing fund text intersects a per-fund COMPETING_FUNDS list with the capital
 * preservation funds.
 */
package com.teldelor.pension.service.salesPrint.template.parser.common;

import com.teldelor.pension.service.salesPrint.template.message.MessageBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.Predicate;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class FundTableParserRules implements TemplateParserConstants {

    private static final Logger logger = Logger.getLogger(FundTableParserRules.class);

    /**
     * These are the family category codes that mark a capital preservation fund. The same list
     * includes funds here and excludes them in getInvestmentOptionList, so changing it moves funds
     * between the two results.
     */
    private static final List<String> CAPITAL_PRESERVATION_FUND_FAMILY_CATEGORY = Arrays.asList(new String[]{"SVF", "MMF"});

    public static List<HashMap<?, ?>> getCapitalPreservationFunds(MessageBean mqBean) {
        logger.debug("getCapitalPreservationFunds -Entry");

        return selectFunds(mqBean, new Predicate() {
            public boolean evaluate(Object selectedFund) {
                // FAMCATCD is trimmed before the lookup, so a padded code such as "SVF " still
                // matches. Every selected fund must carry FAMCATCD, because trim on a null value
                // throws NullPointerException.
                String fundFamilyCatCode = ((String)((HashMap<?, ?>)selectedFund).get("FAMCATCD")).trim();
                if (CAPITAL_PRESERVATION_FUND_FAMILY_CATEGORY.contains(fundFamilyCatCode)) {
                    return true;
                }
               return false;
            } 
        });
    }
    
    public static List<HashMap<?, ?>> getAssetAllocationFunds(MessageBean mqBean) {
        logger.debug("getAssetAllocationFunds - Entry");
        return selectFunds(mqBean, new Predicate() {
            public boolean evaluate(Object selectedFund) {
                // equalsIgnoreCase returns false for a null value, so a fund without
                // ASST-ALLOC-IND is not an asset allocation fund. The value is not trimmed, so "Y
                // " does not match.
                if ("Y".equalsIgnoreCase((String)((HashMap<?, ?>)selectedFund).get("ASST-ALLOC-IND"))) {
                    return true;
                }
               return false;
            } 
        });
    }
    
    /**
     * Returns up to three synthetic fund maps, and none unless GUARF is Y. Each term flag adds its
     * own entry in 3, 5, 10 order. Example: GUARF=Y, I03YF=N, I05YF=Y, I10YF=y gives two maps, 5YC
     * then 10YC.
     */
    public static List<HashMap<?, ?>> getGuaranteedAccountsFunds(MessageBean mqBean) {
       logger.debug("getGuaranteedAccountsFunds -entry"); 
       
       List<HashMap<?, ?>> guaranteedFunds = new ArrayList<>();
        if ("Y".equalsIgnoreCase(mqBean.getStringValue("GUARF"))) {
            if ("Y".equalsIgnoreCase(mqBean.getStringValue("I03YF"))) {
                HashMap<String, Object> fundInfo = new HashMap<>();
                updateFundInfo(fundInfo, mqBean.getStringValue("CLNTST"));
                fundInfo.put("ALPHA-CODE", "3YC");
                fundInfo.put("LEGAL-NAME", "3-Year Guaranteed Account");
                guaranteedFunds.add(fundInfo);
            }
            
            if ("Y".equalsIgnoreCase(mqBean.getStringValue("I05YF"))) {
                HashMap<String, Object> fundInfo = new HashMap<>();
                updateFundInfo(fundInfo, mqBean.getStringValue("CLNTST"));
                fundInfo.put("ALPHA-CODE", "5YC");
                fundInfo.put("LEGAL-NAME", "5-Year Guaranteed Account");
                guaranteedFunds.add(fundInfo);
            }
            
            if ("Y".equalsIgnoreCase(mqBean.getStringValue("I10YF"))) {
                HashMap<String, Object> fundInfo = new HashMap<>();
                updateFundInfo(fundInfo, mqBean.getStringValue("CLNTST"));
                fundInfo.put("ALPHA-CODE", "10YC");
                fundInfo.put("LEGAL-NAME", "10-Year Guaranteed Account");
                guaranteedFunds.add(fundInfo);
            }
        }
        

       
        logger.debug("getGuaranteedAccountsFunds -exit"); 
       return guaranteedFunds;
    }

    /**
     * Marks every guaranteed entry selected and sets CMPTFUND to Y unless the client state is PR,
     * compared case-insensitively. A null state also gets CMPTFUND=Y, since equalsIgnoreCase(null)
     * is false.
     */
    private static void updateFundInfo(HashMap<String, Object> fundInfo, String clientState) {
        fundInfo.put("SELECTED-IND", "Y");
        if (!"PR".equalsIgnoreCase(clientState)) {
            fundInfo.put("CMPTFUND", "Y");
        }
    }

    
    /**
     * This is the complement of the two public selectors: it keeps funds that are neither asset
     * allocation nor capital preservation. A fund that meets both tests is left out here but
     * appears in both other lists.
     */
    private static List<HashMap<?, ?>> getInvestmentOptionList(MessageBean mqBean){
        logger.debug("getInvestmentOptionList -Entry");
        
        return selectFunds(mqBean, new Predicate() {
            public boolean evaluate(Object selectedFund) {
                String fundFamilyCatCode = ((String)((HashMap<?, ?>)selectedFund).get("FAMCATCD")).trim();
                if (!"Y".equalsIgnoreCase((String)((HashMap<?, ?>)selectedFund).get("ASST-ALLOC-IND")) 
                        && !CAPITAL_PRESERVATION_FUND_FAMILY_CATEGORY.contains(fundFamilyCatCode)) {
                    return true;
                }
                return false;
            } 
        });
    }
    
    private static List<HashMap<?, ?>> selectFunds(MessageBean mqBean, Predicate condition) {
        logger.debug("Selected Investment  Section Field -Entry");
        List<HashMap<?, ?>> matchingFunds = new ArrayList<HashMap<?, ?>>();
        ArrayList<?> selectedFundList = mqBean.getGroups("SEL-FUND-FIELDS-AREAX");
        // The loop bound is SEL-FUNDS-CNT, not the size of the group list. Entries past the count
        // are ignored, and a count larger than the list makes get throw IndexOutOfBoundsException.
        // The count is read again on each pass.
        for(int selectedFundIndex = 0; selectedFundIndex < mqBean.getIntValue("SEL-FUNDS-CNT"); selectedFundIndex++) {
            HashMap<?, ?> selectedFund = (HashMap<?, ?>)selectedFundList.get(selectedFundIndex);
            if(condition.evaluate(selectedFund)){
                // The result holds the bean's own fund maps, not new ones, so a caller that edits
                // a returned map edits the bean's data.
                matchingFunds.add(selectedFund);
            }
        }
        logger.debug("Selected Investment  Section Field -Entry");
        return matchingFunds;
    }
    
    /**
     * Calls the table callback once per asset class in a fixed order: LC, MC, SC and IG, then SE,
     * SP and BA under one shared name, then FI. Because valueMap is a LinkedHashMap, any keys the
     * callback adds keep this call order. Each call receives the same filtered fund list.
     */
    public static void setSelectedInvestment(MessageBean mqBean, LinkedHashMap<String, Object> valueMap,
            InvestmentOptionTable ioTable) {
        logger.debug("setSelectedInvestment -Entry");

        List<HashMap<?, ?>> fundList = getInvestmentOptionList(mqBean);

        List<String> assetClassGroup = new ArrayList<>();
        assetClassGroup.add(0, "Value");
        assetClassGroup.add(1, "Blend");
        assetClassGroup.add(2, "Growth");
        // The same assetClassGroup instance goes to the LC, MC, SC and IG calls, so any change the
        // callback makes to it carries into the next call.
        ioTable.investmentOptionsByAssetClass("Large Cap US Stocks", assetClassGroup, "LC",
                mqBean, valueMap, fundList);
        logger.debug("Added Equities Large Cap US Stocks");

        ioTable.investmentOptionsByAssetClass("Medium Cap US Stocks", assetClassGroup, "MC",
                mqBean, valueMap, fundList);
        logger.debug("Added Equities Medium Cap US Stocks");

        ioTable.investmentOptionsByAssetClass("Small Cap US Stocks", assetClassGroup, "SC", mqBean,
                valueMap, fundList);
        logger.debug("Added Equities Small Cap US Stocks");

        logger.debug("Added Equities Multi Cap US Stocks");

        ioTable.investmentOptionsByAssetClass("International/Global", assetClassGroup, "IG",
                mqBean, valueMap, fundList);
        logger.debug("Succefully added Equities Fund-International/Global");

        // A new list is created rather than clearing the old one, so a list the callback kept from
        // an earlier call keeps its contents.
        assetClassGroup = new ArrayList<>();

        assetClassGroup.add(0, "Sector");
        ioTable.investmentOptionsByAssetClass("Spec/Sector/Balanced", assetClassGroup, "SE",
                mqBean, valueMap, fundList);

        assetClassGroup = new ArrayList<>();
        assetClassGroup.add(0, "Specialty");
        ioTable.investmentOptionsByAssetClass("Spec/Sector/Balanced", assetClassGroup, "SP",
                mqBean, valueMap, fundList);

        assetClassGroup = new ArrayList<>();
        assetClassGroup.add(0, "Balanced");
        ioTable.investmentOptionsByAssetClass("Spec/Sector/Balanced", assetClassGroup, "BA",
                mqBean, valueMap, fundList);
        logger.debug("Spec/Sector/Balanced");

        assetClassGroup = new ArrayList<>();
        assetClassGroup.add(0, "Short Term HQ");
        assetClassGroup.add(1, "Intermediate Term HQ");
        assetClassGroup.add(2, "Long Term HQ");
        assetClassGroup.add(3, "Short Term MQ");
        assetClassGroup.add(4, "Intermediate Term MQ");
        assetClassGroup.add(5, "Long Term MQ");
        assetClassGroup.add(6, "Short Term LQ");
        assetClassGroup.add(7, "Intermediate Term LQ");
        assetClassGroup.add(8, "Long Term LQ");
        assetClassGroup.add(9, "Short Term GL");
        assetClassGroup.add(10, "Intermediate Term GL");
        assetClassGroup.add(11, "Long Term GL");
        // The twelve labels list short, intermediate and long terms for HQ, MQ, LQ and GL in turn.
        ioTable.investmentOptionsByAssetClass("Fixed Income Funds", assetClassGroup, "FI", mqBean,
                valueMap, fundList);
        logger.debug("Added Fixed Income Funds-High and medium ");

        logger.debug("setSelectedInvestment -Entry");
    }
   
    /**
     * Wraps the competing fund list in superscript markup, bold when isSelected is true. The
     * result is tag + " **" + list + END_FONT8_TAG. A blank list returns "", so no empty footnote
     * marker is printed.
     */
    public static String getCompetingFundList(String fundCode, MessageBean mqBean,
            boolean isSelected) {
        String superBold = "";

        String competingFunds = getCompetingFundListAsString(fundCode, mqBean);
        if (isSelected) {
            superBold = SUPERSCRIPT_TEXT_BOLD_WILSHIRE;
        } else {
            superBold = SUPERSCRIPT_TEXT_WILSHIRE;
        }
        return StringUtils.isNotBlank(competingFunds) ? superBold + " " + "**" + competingFunds
                + END_FONT8_TAG : "";
    }
    
    /**
     * Same as the method above but with the RK font tags and no space before "**".
     */
    public static String getCompetingFundListAsString(String fundCode, MessageBean mqBean, boolean isSelected) {
        String superBold = "";

        String competingFunds = getCompetingFundListAsString(fundCode, mqBean);
        if (isSelected) {
            superBold = SUPER_TAG_FONT_SIZE_EIGHT_BOLD_RK;
        } else {
            superBold = SUPER_TAG_FONT_SIZE_EIGHT_RK;
        }
        return StringUtils.isNotBlank(competingFunds) ? superBold + "**" + competingFunds
                + END_FONT8_TAG : "";
    }

    /**
     * Example: COMPETING_FUNDS maps "ABC" to [X, Y, Z]; capital preservation funds are X, Y, Q; Y
     * is in SVGIF_FUNDS_LIST. The list becomes [X] with svgifFundCount 1. If SVGIF_IMPL_DATE_FLG
     * is Y, the SVGIF code text is appended, giving "X, " plus that text. Order follows the
     * selected funds, not the COMPETING_FUNDS list.
     */
    public static String getCompetingFundListAsString(String fundCode, MessageBean mqBean) {
        List<String> competingFunds = new ArrayList<String>();

        // COMPETING_FUNDS must be a Map keyed by trimmed fund code, and fundCode must not be null.
        // A code with no entry yields null and skips the loop.
        @SuppressWarnings("unchecked")
        List<String> allcompetingFunds = (List<String>) ((Map<String, Object>) mqBean.getValue("COMPETING_FUNDS"))
                .get(fundCode.trim());
        List<?> svgifFundList = mqBean.getGroups("SVGIF_FUNDS_LIST");
        int svgifFundCount = 0;

        if (allcompetingFunds != null) {
            List<HashMap<?, ?>> availableSVFandMMFFunds = getCapitalPreservationFunds(mqBean);

            for (HashMap<?, ?> selectedFund : availableSVFandMMFFunds) {
                String fundId = ((String) selectedFund.get("ALPHA-CODE")).trim();

                if (allcompetingFunds.contains(fundId)) {
                    if (!svgifFundList.contains(fundId)) {
                        competingFunds.add(fundId);
                    } else {
                        svgifFundCount++;
                    }
                }
            }
        }

        // Any number of SVGIF funds collapses into one code text entry. When the flag is not Y,
        // those funds are dropped entirely.
        if (svgifFundCount > 0
                && "Y".equalsIgnoreCase(mqBean.getStringValue("SVGIF_IMPL_DATE_FLG"))) {
            competingFunds.add(mqBean.getStringValue("SVGIF_FUND_CODE_TEXT"));
        }

        // competingFunds is created above and is never null here, so an empty list joins to "".
        return competingFunds == null ? "" : StringUtils.join(competingFunds, ", ");
    }

    /**
     * Returns the length of "**" plus the list, without markup tags, or 0 when there are no
     * competing funds. Example: "X, Y" becomes "**X, Y", which is 6.
     */
    public static Integer getCompetingFundListStringCount(String fundCode, MessageBean mqBean) {
        String competingFunds = getCompetingFundListAsString(fundCode, mqBean);

        competingFunds = StringUtils.isNotBlank(competingFunds) ? "**" + competingFunds : "";

        return Integer.valueOf(competingFunds.length());
    }
}
