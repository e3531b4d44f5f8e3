/*
 * Carries one fund's display and classification attributes, and keeps the fixed risk-category
 * orders used to rank funds. The main constructor trims each string argument except assetClass, so
 * a null in any of those throws NullPointerException. The copy constructor takes values from
 * another instance without trimming them again. Static lookups give a code's position in one of
 * two shared orders, and the second order inserts the GIFL code.
 */
package com.teldelor.pension.service.fund.valueobject;

import java.io.Serializable;

/**
 * This class represents a fund value object; it holds attributes of a fund and
 * the ordered list of risk category codes.
 */
public class FundVO implements Serializable {
	public static final String RISK_LIFECYCLE = "LC";
	public static final String RISK_AGGRESIVE = "AG";
	public static final String RISK_GROWTH = "GR";
	public static final String RISK_GROWTH_INCOME = "GI";
	public static final String RISK_INCOME = "IN";
	public static final String RISK_CONSERVATIVE = "CN";
	public static final String RISK_PBA = "PB";
	public static final String RISK_GIFL = "GW";
	
	/**
	 * The order here defines the index getRiskCategoryOrder returns, from 0 for LC to 6 for PB.
	 */
	private static String[] riskCategories = {RISK_LIFECYCLE, RISK_AGGRESIVE, RISK_GROWTH, RISK_GROWTH_INCOME, RISK_INCOME, RISK_CONSERVATIVE, RISK_PBA};
	/**
	 * Same order with GW placed second, so every later code sits one index higher than in
	 * riskCategories: AG is 1 there and 2 here.
	 */
	private static String[] riskCategoriesWithGifl = {RISK_LIFECYCLE, RISK_GIFL, RISK_AGGRESIVE, RISK_GROWTH, RISK_GROWTH_INCOME, RISK_INCOME, RISK_CONSERVATIVE, RISK_PBA}; // Handle GIFL risk category
   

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

    public FundVO(String id, String name, String riskCategoryCode, String type,
                  String fontColor, String bgColor, String riskCategoryCodeWithLS, int sortNumber, String assetClass) {
        super();
        
        // trim leading and trailing whitespace
        this.id = id.trim(); 
        this.name = name.trim();
        this.riskCategoryCode = riskCategoryCode.trim();
        // Starts equal to the trimmed riskCategoryCode, and no method of this class changes it
        // afterwards.
        this.riskCategoryCodeWithGifl = riskCategoryCode.trim();
        this.type = type.trim();
        this.fontColor = fontColor.trim();
        this.bgColor = bgColor.trim();
        this.riskCategoryCodeWithLS = riskCategoryCodeWithLS.trim();
        this.sortNumber = sortNumber;
        this.assetClass = assetClass;
    }
    
    public FundVO(FundVO vo){
        this.id = vo.getId(); 
        this.name = vo.getName();
        this.riskCategoryCode = vo.getRiskCategoryCode();
        this.type = vo.getType();
        this.fontColor = vo.getFontColor();
        this.bgColor = vo.getBgColor();
        this.riskCategoryCodeWithLS = vo.getRiskCategoryCodeWithLS();
        this.sortNumber = vo.getSortNumber();
        this.assetClass = vo.getAssetClass();
        // Takes the source's plain risk category code rather than its WithGifl value, just as the
        // main constructor does.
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

    public String getRiskCategoryCodeWithGifl(){
        return this.riskCategoryCodeWithGifl;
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
	 * Returns the shared static array itself, whose order is the one the order lookups search.
	 */
	public static String[] getRiskCategoryCodes() {
		return riskCategories;
	}
	
	public static String[] getRiskCategoryCodesWithGifl() {
	    return riskCategoriesWithGifl;
	}
	
	/**
	 * Linear scan with an exact, case-sensitive equals: "GR" gives 2, while "GW", "gr", a padded
	 * code or null give -1 because none matches an entry.
	 */
	public static int getRiskCategoryOrder(String riskCategoryCode) {
		int index = -1;
		for (int i = 0; i < riskCategories.length; i++) {
			if (riskCategories[i].equals(riskCategoryCode)) {
				index = i;
				break;
			}
		}
		return index;
	}
	
	/**
	 * Same scan over riskCategoriesWithGifl, so "GW" gives 1 and "GR" gives 3, and an unknown code
	 * gives -1.
	 */
	public static int getRiskCategoryWithGiflOrder(String riskCategoryCode) {
        int index = -1;
        for (int i = 0; i < riskCategoriesWithGifl.length; i++) {
            if (riskCategoriesWithGifl[i].equals(riskCategoryCode)) {
                index = i;
                break;
            }
        }
        return index;
    }

    public String getAssetClass() {
        return assetClass;
    }

    public void setAssetClass(String assetClass) {
        this.assetClass = assetClass;
    }
    
    /**
     * rateType is set only through this setter; neither constructor assigns it.
     */
    public void setRateType(String rateType){
        this.rateType = rateType;
    }
    
    public String getRateType() {
        return this.rateType;
    }

    /**
     * @return the tickerSymbol
     */
    public String getTickerSymbol() {
        return tickerSymbol;
    }

    /**
     * @param tickerSymbol the tickerSymbol to set
     */
    public void setTickerSymbol(String tickerSymbol) {
        this.tickerSymbol = tickerSymbol;
    }
    

}
