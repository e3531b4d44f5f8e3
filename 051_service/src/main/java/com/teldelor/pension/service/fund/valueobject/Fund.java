/*
 * Describes one fund as a serializable bean: identifiers, names, asset-class and category data,
 * rating and rank text for several periods, dates and flags. Beyond plain accessors it has a few
 * pieces of logic. It orders funds by order, then sortNumber, then name; it checks the stop date
 * against a reference date that defaults to now; it tests the fund type against fixed strings; and
 * it builds a link by prefixing href with a site address read from system properties. Only fundId
 * and fundName are set by the constructor; every other field keeps its Java default until its
 * setter runs.
 */
package com.teldelor.pension.service.fund.valueobject;

import java.io.Serializable;
import java.util.Date;

/*
 * Bean representing a fund
 * Involves all the variable names and their respective getter/setter methods
 * 
 */
public class Fund implements java.lang.Comparable, Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * The constructor sets both the identifier and the display name. fundName also decides the
	 * last tie-break in compareTo, so it should be non-null for any fund that will be sorted.
	 */
	private String fundId;
	private String fundName;
	private String fundLongName;
	private String fundManagerName;
	private String assetClassId;
	private String assetClassDesc;
    private String investmentCategoryName;
    
	/**
	 * Relative link fragment. getHref(String) appends it to a site address, while getHref()
	 * returns it bare.
	 */
	private String href;
	/**
	 * isMarketIndex, isGuaranteedAccount and isPooled compare this by exact, case-sensitive
	 * equality, so a value such as lowercase index matches none of them.
	 */
	private String fundType;

	/**
	 * Stored and printed by toString but not used by compareTo, which orders only by order and
	 * sortNumber.
	 */
	private int assetClassOrder;
	/**
	 * Primary and secondary sort keys read by compareTo. Both default to zero, so funds that never
	 * had them set sort purely by name among themselves.
	 */
	private int order;
	private int sortNumber;
	/**
	 * isClosedToNewBusiness compares the stop date with its reference date. The inception date is
	 * only stored and printed.
	 */
	private Date inceptionDate;
	private Date stopDate;
	private String companyId;
	
	private String fundCategory;
	private boolean nml;
	private boolean merrillLynch;
	private String fswWarrantyGroupNo;
	
	private String fundCategoryName;
	private String fundCode;
	private String fundManagerId;
	private String underlyingFundName;
	private String shareClass;
	private String tickerSymbol;
	private String marketIndexName;
	private String morningstarRating;
	/**
	 * The rating, rank and fund-count fields for each period are kept as strings and passed
	 * through unchanged, with no parsing or range check.
	 */
	private String threeYearNumberofFundsInCategory;
	private String threeYearFundRating;
	private String oneYearFundRating;
	private String oneYearNumberofFundsInCategory;
	private String fiveYearFundRating;
	private String fiveYearNumberofFundsInCategory;
	private String tenYearFundRating;
	private String tenYearNumberofFundsInCategory;
	private String evaluationSymbol;
	private String commentaryText;
	private String reasonForChange;
	private String threeYearFundRank;
	private String oneYearFundRank;
	private String fiveYearFundRank;
	private String tenYearFundRank;
	private String fundStatusCd;
	private String assetclsDesc;
	
    /**
     * The category and group order numbers are only stored. compareTo does not use them, so
     * sorting by category needs a separate comparator.
     */
    private String assetCategoryId;
    private String assetCategoryName;
    /**
     * These boxed order numbers stay null until set, unlike the int order fields, so callers must
     * check them before unboxing.
     */
    private Integer assetCategoryOrderNo;    
    private String assetCategoryGroupId;
    private String assetCategoryGroupName;
    private Integer assetCategoryGroupOrderNo;
    private String rateType;
	
	private String marketIndexId;	
    private String morningstarSecurityId;
    private String morningstarCategoryId;
    private String fundFamilyCategoryCode;
    // Indicates whether the given fund is optional
    private boolean isOptionalFund;
    private String lifeCycleFundFamilyCode;
    private String lifeStyleFundFamilyCode;
    // Indicates a life style fund
	private boolean lifeStyle;
	// Current date used to check whether the fund is closed to new business
	private Date apolloCurrentDate;
	/**
	 * Stored and returned as a raw string; isClosedToNewBusiness does not read it.
	 */
	private  String closeToNewBusinessHiddenFund;


	/**
	 * Accepts null for either argument. With a null fund name, compareTo throws
	 * NullPointerException when this fund is the receiver, and also when it is the argument and
	 * the receiver's name is non-null.
	 */
	public Fund(String fundId, String fundName) {
		this.fundId = fundId;
		this.fundName = fundName;
	}
	
    /**
     * Compare the order, then the sort order, if and only if the order and sort
     * order are both identicial then compare by fund name
     */
    public int compareTo(Object fundObj) {

        // Because of the raw Comparable signature, any non-Fund argument fails this cast with
        // ClassCastException. A null argument passes the cast but throws NullPointerException on
        // the field read below.
        Fund fund = (Fund) fundObj;
        // Sorting is ascending. With orders 1 and 2, the first fund comes before the second
        // whatever their sort numbers. With equal orders of 3 and sort numbers 5 and 2, the fund
        // with 2 comes first.
        if (this.order > fund.order)
            return 1;
        else if (this.order < fund.order)
            return -1;
        else if (this.sortNumber > fund.sortNumber)
            return 1;
        else if (this.sortNumber < fund.sortNumber)
            return -1;

        // Reached only when both order and sortNumber tie. String.compareTo is case-sensitive and
        // compares char values, so a name starting with a capital letter sorts before one starting
        // with a lowercase letter.
        return this.getFundName().compareTo(fund.getFundName());
    }

	public String getFundFamilyCategoryCode() {
		return fundFamilyCategoryCode;
	}

	public void setFundFamilyCategoryCode(String fundFamilyCategoryCode) {
		this.fundFamilyCategoryCode = fundFamilyCategoryCode;
	}

	public String getFundId() {
		return fundId;
	}

	public void setFundId(String fundId) {
		this.fundId = fundId;
	}

	public String getFundName() {
		return fundName;
	}

	public void setFundName(String fundName) {
		this.fundName = fundName;
	}

	public String getFundLongName() {
		return fundLongName;
	}

	public void setFundLongName(String fundLongName) {
		this.fundLongName = fundLongName;
	}

	public String getFundManagerName() {
		return fundManagerName;
	}

	public void setFundManagerName(String fundManagerName) {
		this.fundManagerName = fundManagerName;
	}

	public String getAssetClassId() {
		return assetClassId;
	}

	public void setAssetClassId(String assetClassId) {
		this.assetClassId = assetClassId;
	}

	public String getAssetClassDesc() {
		return assetClassDesc;
	}

	public void setAssetClassDesc(String assetClassDesc) {
		this.assetClassDesc = assetClassDesc;
	}

    public String getInvestmentCategoryName() {
        return investmentCategoryName;
    }

    public void setInvestmentCategoryName(String investmentCategory) {
        this.investmentCategoryName = investmentCategory;
    }

	public String getHref() {
		return href;
	}

	public String getHref(String siteId) {

		// Picks the first property only on an exact, case-sensitive match of siteId with USA;
		// every other value, such as usa, falls to the second property. A null siteId throws
		// NullPointerException here.
		String siteURL = siteId.equals("USA") ? System
				.getProperty("MF.fundSiteUSA")
				: System
						.getProperty("MF.fundSiteNY");
		// Plain concatenation with no separator added, so the property value and href must supply
		// any slash themselves. For example, a site value ending in a slash followed by href
		// funds/x gives one joined path.
		return siteURL + href;
	}

	public void setHref(String href) {
		this.href = href;
	}

	public String getFundType() {
		return fundType;
	}

	public void setFundType(String fundType) {
		this.fundType = fundType;
	}

	public int getAssetClassOrder() {
		return assetClassOrder;
	}

	public void setAssetClassOrder(int assetClassOrder) {
		this.assetClassOrder = assetClassOrder;
	}

	public int getOrder() {
		return order;
	}

	public void setOrder(int order) {
		this.order = order;
	}

	public int getSortNumber() {
		return sortNumber;
	}

	public void setSortNumber(int sortNumber) {
		this.sortNumber = sortNumber;
	}

	public Date getInceptionDate() {
		return inceptionDate;
	}

	public void setInceptionDate(Date inceptionDate) {
		this.inceptionDate = inceptionDate;
	}

	public Date getStopDate() {
		return stopDate;
	}

	public void setStopDate(Date stopDate) {
		this.stopDate = stopDate;
	}

	public boolean isClosedToNewBusiness() {
		 // A stored reference date, when present, replaces the system clock, so the result can be
		 // reproduced for a fixed date. Otherwise the current time is read.
		 Date today = getApolloCurrentDate();
		 if(today == null) 
		 today = new Date();
		 // A null stop date means the fund is open. Otherwise it is closed only when the stop date
		 // lies strictly before the reference instant, so a stop date equal to it, to the
		 // millisecond, still reports open.
		 return (stopDate == null ? false : stopDate.before(today));
		
	}

	public String getCompanyId() {
		return companyId;
	}

	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}

	public String getFundCategory() {
		return fundCategory;
	}

	public void setFundCategory(String fundCategory) {
		this.fundCategory = fundCategory;
	}

	public boolean isNml() {
		return nml;
	}

	/**
	 * Stored as given; nothing in this class reads nml or merrillLynch beyond their getters.
	 */
	public void setNml(boolean nmlFlag) {
		this.nml = nmlFlag;
	}
	
	public boolean isMerrillLynch() {
		return merrillLynch;
	}

	public void setMerrillLynch(boolean merrillLynch) {
		this.merrillLynch = merrillLynch;
	}

	/**
	 * Each type test returns false for a null fund type, since equals is called on the constant
	 * string.
	 */
	public boolean isMarketIndex(){
		return "INDEX".equals(getFundType());
	}
	
	public boolean isGuaranteedAccount(){
		return "GUARANTEED".equals(getFundType());
	}
	
	public boolean isPooled(){
		return "POOLED".equals(getFundType());
	}
	
	public String getFswWarrantyGroupNo() {
		return fswWarrantyGroupNo;
	}

	public void setFswWarrantyGroupNo(String fswWarrantyGroupNo) {
		this.fswWarrantyGroupNo = fswWarrantyGroupNo;
	}

	public String getFundCategoryName() {
		return fundCategoryName;
	}

	public void setFundCategoryName(String fundCategoryName) {
		this.fundCategoryName = fundCategoryName;
	}

	public String getUnderlyingFundName() {
		return underlyingFundName;
	}

	public void setUnderlyingFundName(String underlyingFundName) {
		this.underlyingFundName = underlyingFundName;
	}
	
	public String getShareClass() {
		return shareClass;
	}

	public void setShareClass(String shareClass) {
		this.shareClass = shareClass;
	}

	public String getTickerSymbol() {
		return tickerSymbol;
	}

	public void setTickerSymbol(String tickerSymbol) {
		this.tickerSymbol = tickerSymbol;
	}

	public String getMarketIndexName() {
		return marketIndexName;
	}

	public void setMarketIndexName(String marketIndexName) {
		this.marketIndexName = marketIndexName;
	}

	public String getMorningstarRating() {
		return morningstarRating;
	}

	public void setMorningstarRating(String morningstarRating) {
		this.morningstarRating = morningstarRating;
	}

	public String getThreeYearNumberofFundsInCategory() {
		return threeYearNumberofFundsInCategory;
	}

	public void setThreeYearNumberofFundsInCategory(
			String threeYearNumberofFundsInCategory) {
		this.threeYearNumberofFundsInCategory = threeYearNumberofFundsInCategory;
	}

	public String getThreeYearFundRating() {
		return threeYearFundRating;
	}

	public void setThreeYearFundRating(String threeYearFundRating) {
		this.threeYearFundRating = threeYearFundRating;
	}

	public String getOneYearFundRating() {
		return oneYearFundRating;
	}

	public void setOneYearFundRating(String oneYearFundRating) {
		this.oneYearFundRating = oneYearFundRating;
	}

	public String getOneYearNumberofFundsInCategory() {
		return oneYearNumberofFundsInCategory;
	}

	public void setOneYearNumberofFundsInCategory(
			String oneYearNumberofFundsInCategory) {
		this.oneYearNumberofFundsInCategory = oneYearNumberofFundsInCategory;
	}

	public String getFiveYearFundRating() {
		return fiveYearFundRating;
	}

	public void setFiveYearFundRating(String fiveYearFundRating) {
		this.fiveYearFundRating = fiveYearFundRating;
	}

	public String getFiveYearNumberofFundsInCategory() {
		return fiveYearNumberofFundsInCategory;
	}

	public void setFiveYearNumberofFundsInCategory(
			String fiveYearNumberofFundsInCategory) {
		this.fiveYearNumberofFundsInCategory = fiveYearNumberofFundsInCategory;
	}

	public String getTenYearFundRating() {
		return tenYearFundRating;
	}

	public void setTenYearFundRating(String tenYearFundRating) {
		this.tenYearFundRating = tenYearFundRating;
	}

	public String getTenYearNumberofFundsInCategory() {
		return tenYearNumberofFundsInCategory;
	}

	public void setTenYearNumberofFundsInCategory(
			String tenYearNumberofFundsInCategory) {
		this.tenYearNumberofFundsInCategory = tenYearNumberofFundsInCategory;
	}

	public String getThreeYearFundRank() {
		return threeYearFundRank;
	}

	public void setThreeYearFundRank(String threeYearFundRank) {
		this.threeYearFundRank = threeYearFundRank;
	}

	public String getOneYearFundRank() {
		return oneYearFundRank;
	}

	public void setOneYearFundRank(String oneYearFundRank) {
		this.oneYearFundRank = oneYearFundRank;
	}

	public String getFiveYearFundRank() {
		return fiveYearFundRank;
	}

	public void setFiveYearFundRank(String fiveYearFundRank) {
		this.fiveYearFundRank = fiveYearFundRank;
	}

	public String getTenYearFundRank() {
		return tenYearFundRank;
	}

	public void setTenYearFundRank(String tenYearFundRank) {
		this.tenYearFundRank = tenYearFundRank;
	}

	public String getEvaluationSymbol() {
		return evaluationSymbol;
	}

	public void setEvaluationSymbol(String evaluationSymbol) {
		this.evaluationSymbol = evaluationSymbol;
	}

	public String getCommentaryText() {
		return commentaryText;
	}

	public void setCommentaryText(String commentaryText) {
		this.commentaryText = commentaryText;
	}

	public String getReasonForChange() {
		return reasonForChange;
	}

	public void setReasonForChange(String reasonForChange) {
		this.reasonForChange = reasonForChange;
	}

	public String getFundCode() {
		return fundCode;
	}

	public void setFundCode(String fundCode) {
		this.fundCode = fundCode;
	}

	public String getRateType() {
		return rateType;
	}

	public void setRateType(String rateType) {
		this.rateType = rateType;
	}
	
	public String getMorningstarSecurityId() {
		return morningstarSecurityId;
	}

	public void setMorningstarSecurityId(String morningstarSecurityId) {
		this.morningstarSecurityId = morningstarSecurityId;
	}
	
    public String getMarketIndexId() {
        return marketIndexId;
    }

    public void setMarketIndexId(String marketIndexId) {
        this.marketIndexId = marketIndexId;
    }
	
	public String getMorningstarCategoryId() {
		return morningstarCategoryId;
	}

	public void setMorningstarCategoryId(String morningstarCategoryId) {
		this.morningstarCategoryId = morningstarCategoryId;
	}
	
	public String getAssetCategoryId() {
		return assetCategoryId;
	}

	public void setAssetCategoryId(String assetCategoryId) {
		this.assetCategoryId = assetCategoryId;
	}

	public String getAssetCategoryName() {
		return assetCategoryName;
	}

	public void setAssetCategoryName(String assetCategoryName) {
		this.assetCategoryName = assetCategoryName;
	}

	public Integer getAssetCategoryOrderNo() {
		return assetCategoryOrderNo;
	}

	public void setAssetCategoryOrderNo(Integer assetCategoryOrderNo) {
		this.assetCategoryOrderNo = assetCategoryOrderNo;
	}
	

	public String getAssetCategoryGroupId() {
		return assetCategoryGroupId;
	}

	public void setAssetCategoryGroupId(String assetCategoryGroupId) {
		this.assetCategoryGroupId = assetCategoryGroupId;
	}

	public String getAssetCategoryGroupName() {
		return assetCategoryGroupName;
	}

	public void setAssetCategoryGroupName(String assetCategoryGroupName) {
		this.assetCategoryGroupName = assetCategoryGroupName;
	}

	public Integer getAssetCategoryGroupOrderNo() {
		return assetCategoryGroupOrderNo;
	}

	public void setAssetCategoryGroupOrderNo(Integer assetCategoryGroupOrderNo) {
		this.assetCategoryGroupOrderNo = assetCategoryGroupOrderNo;
	}
	
	
	public String getAssetclsDesc() {
		return assetclsDesc;
	}

	public void setAssetclsDesc(String assetclsDesc) {
		this.assetclsDesc = assetclsDesc;
	}

	
	/**
	 * Status code kept as a raw string; isClosedToNewBusiness relies on the stop date, not on this
	 * value.
	 */
	public String getFundStatusCd() {
		return fundStatusCd;
	}
	public void setFundStatusCd(String fundStatusCd) {
		this.fundStatusCd = fundStatusCd;
	}
	
	public String toString() {
		// Builds a pipe-separated key=value line covering a subset of the fields. Null fields
		// print as null, dates use Date.toString, and the last entry has no trailing pipe.
		StringBuffer sb = new StringBuffer();
		sb.append("FUNDID=").append(fundId).append("|");
		sb.append("FUND_NAME=").append(fundName).append("|");
		sb.append("FUND_LONG_NAME=").append(fundLongName).append("|");
		sb.append("ASSETCLASSID=").append(assetClassId).append("|");
		sb.append("MANAGER_NAME=").append(fundManagerName).append("|");
		sb.append("FUND_TYPE=").append(fundType).append("|");
		sb.append("INCEPTION_DATE=").append(inceptionDate).append("|");
		sb.append("STOP_DATE=").append(stopDate).append("|");
		sb.append("INVESTMENT_CATEGORY=").append(investmentCategoryName).append("|");
		
		sb.append("ASSET_CLASS_ORDER=").append(assetClassOrder).append("|");
		sb.append("ORDER=").append(order).append("|");
		sb.append("SORT_NUMBER=").append(sortNumber).append("|");
		sb.append("HREF=").append(href).append("|");
		sb.append("FSW_WARRANTY_GRP_NO=").append(fswWarrantyGroupNo).append("|");
		// Reads the flag through isOptionalFund and adds no separator after it, so any field
		// appended later needs a pipe first.
		sb.append("OptionalFund=").append(this.isOptionalFund());
		return sb.toString();
	}

	/**
	 * Indicates whether the given fund is optional...
	 * @return - true - if fund is optional.
	 * 			 false - otherwise
	 */
	public boolean isOptionalFund() {
		// The accessor is isOptionalFund and the setter is setOptionalFund, so bean tools that
		// derive property names from accessors see a property named optionalFund.
		return this.isOptionalFund;
	}

	/**
	 * Setter for isOptionalFund
	 * @param isOptionalFund - true - if fund is optional
	 * 						   false - otherwise  
	 */
	public void setOptionalFund(boolean isOptionalFund) {
	
		this.isOptionalFund = isOptionalFund;
	}
	
	public String getLifeCycleFundFamilyCode() {
		return lifeCycleFundFamilyCode;
	}

	public void setLifeCycleFundFamilyCode(String lifeCycleFundFamilyCode) {
		this.lifeCycleFundFamilyCode = lifeCycleFundFamilyCode;
	}

	public String getLifeStyleFundFamilyCode() {
		return lifeStyleFundFamilyCode;
	}

	public void setLifeStyleFundFamilyCode(String lifeStyleFundFamilyCode) {
		this.lifeStyleFundFamilyCode = lifeStyleFundFamilyCode;
	}
	public String getFundManagerId() {
		return fundManagerId;
	}

	public void setFundManagerId(String fundManagerId) {
		this.fundManagerId = fundManagerId;
	}	
	
	/**
	 * @return the lifeStyle
	 */
	public boolean isLifeStyle() {
		// Stored flag only; no code here derives it from lifeStyleFundFamilyCode or fundType.
		return lifeStyle;
	}

	/**
	 * @param lifeStyle the lifeStyle to set
	 */
	public void setLifeStyle(boolean lifeStyle) {
		this.lifeStyle = lifeStyle;
	}
	
	/**
	 * Null by default, in which case isClosedToNewBusiness reads the system clock. The Date is
	 * stored by reference, so later changes the caller makes to it alter that result.
	 */
	public Date getApolloCurrentDate() {
		return apolloCurrentDate;
	}

	public void setApolloCurrentDate(Date apolloCurrentDate) {
		this.apolloCurrentDate = apolloCurrentDate;
	}
	public String getCloseToNewBusinessHiddenFund() {
		return closeToNewBusinessHiddenFund;
	}

	public void setCloseToNewBusinessHiddenFund(String closeToNewBusinessHiddenFund) {
		this.closeToNewBusinessHiddenFund = closeToNewBusinessHiddenFund;
	}
}
