/*
 * Holds one fund's display and classification details for allocation views, together with two
 * fixed orderings of risk-category codes. The main constructor trims most of its string inputs.
 * The static lookups turn a risk-category code into its position in one of the two orderings, so
 * callers can sort funds by risk. The two orderings differ only in that the second puts RISK_GIFL
 * at index 1, which moves each later code up by one.
 */
package com.teldelor.pension.service.fund.valueobject;

import java.io.Serializable;

public class FundAllocationDetailsVO implements Serializable {

    private static final long serialVersionUID = 1L;

    public static final String RISK_LIFECYCLE = "LC";
    public static final String RISK_AGGRESIVE = "AG";
    public static final String RISK_GROWTH = "GR";
    public static final String RISK_GROWTH_INCOME = "GI";
    public static final String RISK_INCOME = "IN";
    public static final String RISK_CONSERVATIVE = "CN";
    public static final String RISK_PBA = "PB";
    public static final String RISK_GIFL = "GW";
    
    /**
     * The order of this array sets the index that getRiskCategoryOrder returns, so reordering it
     * changes the sort result for every caller.
     */
    private static String[] riskCategories = { RISK_LIFECYCLE, RISK_AGGRESIVE, RISK_GROWTH, RISK_GROWTH_INCOME,
            RISK_INCOME, RISK_CONSERVATIVE, RISK_PBA };
    
    private static String[] riskCategoriesWithGifl = { RISK_LIFECYCLE, RISK_GIFL, RISK_AGGRESIVE, RISK_GROWTH, RISK_GROWTH_INCOME,
        RISK_INCOME, RISK_CONSERVATIVE, RISK_PBA };

    private String id;
    private String name;
    private String riskCategoryCode;
    private String type;
    private String rateType;
    private String fontColor;
    private String bgColor;
    private String riskCategoryCodeWithLS;
    private int sortNumber;
    private String assetClass;
    private String riskCategoryCodeWithGifl;
    private String tickerSymbol;

    /**
     * Each string parameter except assetClass and tickerSymbol is trimmed, so those must be
     * non-null or a NullPointerException is thrown. riskCategoryCodeWithGifl starts as the same
     * trimmed value as riskCategoryCode, and rateType starts null.
     */
    public FundAllocationDetailsVO(String id, String name, String riskCategoryCode, String type, String fontColor,
            String bgColor, String riskCategoryCodeWithLS, int sortNumber, String assetClass, String tickerSymbol) {
        this.id = id.trim();
        this.name = name.trim();
        this.riskCategoryCode = riskCategoryCode.trim();
        this.riskCategoryCodeWithGifl = riskCategoryCode.trim();
        this.type = type.trim();
        this.fontColor = fontColor.trim();
        this.bgColor = bgColor.trim();
        this.riskCategoryCodeWithLS = riskCategoryCodeWithLS.trim();
        this.sortNumber = sortNumber;
        this.assetClass = assetClass;
        this.tickerSymbol = tickerSymbol;
    }

    /**
     * Copies the source's values through its getters, and riskCategoryCodeWithGifl is taken from
     * the source's riskCategoryCode. rateType is not copied, so it starts null and must be set
     * with setRateType if needed.
     */
    public FundAllocationDetailsVO(FundAllocationDetailsVO vo) {
        this.id = vo.getId();
        this.name = vo.getName();
        this.riskCategoryCode = vo.getRiskCategoryCode();
        this.type = vo.getType();
        this.fontColor = vo.getFontColor();
        this.bgColor = vo.getBgColor();
        this.riskCategoryCodeWithLS = vo.getRiskCategoryCodeWithLS();
        this.sortNumber = vo.getSortNumber();
        this.assetClass = vo.getAssetClass();
        this.riskCategoryCodeWithGifl = vo.getRiskCategoryCode();
        this.tickerSymbol = vo.getTickerSymbol();
    }

    public String getId() {
        return id;
    }

    public int getSortNumber() {
        return sortNumber;
    }

    public String getName() {
        return name;
    }

    public String getRiskCategoryCode() {
        return riskCategoryCode;
    }

    public String getRiskCategoryCodeWithLS() {
        return riskCategoryCodeWithLS;
    }
    
    public String getRiskCategoryCodeWithGifl() {
        return riskCategoryCodeWithGifl;
    }

    public String getType() {
        return type;
    }

    public String getFontColor() {
        return fontColor;
    }

    public String getBgColor() {
        return bgColor;
    }

    /**
     * Returns the shared static array itself, not a copy, so any change a caller makes to its
     * elements alters the order that every later lookup sees.
     */
    public static String[] getRiskCategoryCodes() {
        return riskCategories;
    }
    
    public static String[] getRiskCategoryCodesWithGifl() {
        return riskCategoriesWithGifl;
    }

    /**
     * Linear search that gives the code's index in the plain ordering; for example "GR" gives 2
     * and "PB" gives 6. A code not in the list, including "GW" and null, gives -1, so a caller
     * sorting by this value puts unknown codes first.
     */
    public static int getRiskCategoryOrder(String riskCategoryCode) {
        for (int i = 0; i < riskCategories.length; i++) {
            if (riskCategories[i].equals(riskCategoryCode)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Same search over the GIFL ordering, where "GW" gives 1 and "GR" gives 3 instead of 2.
     * Unknown or null codes give -1.
     */
    public static int getRiskCategoryWithGiflOrder(String riskCategoryCode) {
        for (int i = 0; i < riskCategoriesWithGifl.length; i++) {
            if (riskCategoriesWithGifl[i].equals(riskCategoryCode)) {
                return i;
            }
        }
        return -1;
    }

    
    public String getAssetClass() {
        return assetClass;
    }

    public void setAssetClass(String assetClass) {
        this.assetClass = assetClass;
    }
    
    public void setRateType(String rateType) {
        this.rateType = rateType;
    }
    
    public String getRateType() {
        return rateType;
    }

    public String getTickerSymbol() {
        return tickerSymbol;
    }
    
    public void setTickerSymbol(String tickerSymbol) {
        this.tickerSymbol = tickerSymbol;
    }
}
