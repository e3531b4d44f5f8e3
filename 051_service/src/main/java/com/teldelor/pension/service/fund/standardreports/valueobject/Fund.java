/*
 * Carries one fund's reference data for the standard reports: identifiers, short and long names,
 * manager, type and status codes, dates, and several parallel classification schemes (asset class,
 * asset category, asset category group, market index and rating fields), the ordered ones each
 * with an order number. Callers fill it through setters and read it back. The boolean methods work
 * out their answers from fundtype, fundStatusCd, assetcls, fundFamilyCategoryCode and stopDate
 * rather than storing them. Equality, hashing and toString rest on investmentid alone, so it must
 * be set before a Fund goes into a set or map.
 */
package com.teldelor.pension.service.fund.standardreports.valueobject;

import java.util.Date;

public class Fund implements FundSortable {

    /**
     * Matched case-sensitively against fundtype by the type predicates; a fundtype differing only
     * in case or spacing matches none of them.
     */
    public static final String FUNDTYPE_INDEX = "INDEX";
    public static final String FUNDTYPE_GUARANTEED_ACCOUNT = "GUARANTEED";
    public static final String FUNDTYPE_POOLED = "POOLED";
    public static final String FUNDTYPE_PBA = "PBA";
    
	/**
	 * Same text that isStableValue compares with fundFamilyCategoryCode, though that method writes
	 * its own literal.
	 */
	public static final String STABLE_VALUE_FUND = "SVF"; 
    
	private String companyId;
	
	private String investmentid;
	
	private String fundCategory;
	
	/**
	 * Written either as a boolean by setNmlFund or from a flag string by setNmlFundInd, and read
	 * by isNML.
	 */
	private boolean nmlFundInd;
	
	private String fiduciaryWarrantyGroupNo;

	private String ratetype;

	/**
	 * Short name
	 */
	private String fundname;
	private String fundLongName;
	
    private Date inceptionDate;

	/**
	 * Investment manager
	 */
	private String invmanagername;

	/**
	 * Asset class id
	 */
	private String assetcls;

	/**
	 * Primitive ints default to 0 when never set, while the asset category, group and class order
	 * numbers below are Integers that stay null, so code sorting on those must allow for null.
	 */
	private int order;
	
	private int sortnumber;

	/**
	 * Investment type
	 */
	private String groupname;

	private String fundtype;

	/**
	 * Closed to new business date
	 * 
	 * @see #isClosedToNewBusiness()
	 */
	private Date stopDate;

	private String fundStatusCd;

	private String morningstarSecurityId;

	private String ticker;

	private String underlyingFundName;

	private String shareClassType;

	private String morningstarRating;

	private String marketIndexId;

	private String morningstarCategoryId;
	
	private String assetCategoryId;
	
	private String fundCd;
	
	private String morningstarCategoryName;

	private String marketIndexName;
	
	private String assetCategoryName;
	
	/**
	 * Unboxing a null from getAssetCategoryOrderNo into an int throws, which also holds for the
	 * group and asset class order numbers.
	 */
	private Integer assetCategoryOrderNo;
	
	private String assetCategoryGroupId;
    private String assetCategoryGroupName;
    private Integer assetCategoryGroupOrderNo;

	private String assetclsDesc;

	private Integer assetclsOrder;
	
	private String fundFamilyCd;
	
	private String fundFamilyCategoryCode;
    
    public String getFundFamilyCategoryCode() {
		return fundFamilyCategoryCode;
	}

	public void setFundFamilyCategoryCode(String fundFamilyCategoryCode) {
		this.fundFamilyCategoryCode = fundFamilyCategoryCode;
	}

	/**
	 * Compares stopDate with the clock on every call, so the same Fund can change from false to
	 * true over time. Since before is strict, a stopDate equal to the current instant gives false.
	 * stopDate is dereferenced with no null check, so it must be set first.
	 */
	public boolean isClosedToNewBusiness() {
	    Date today = new Date();
	    return stopDate.before(today);
	}
	
	/**
	 * True only for the exact status code CLOS; a null status gives false because equals is called
	 * on the literal.
	 */
	public boolean isRemovedFromPlatform() {
	    return "CLOS".equals(getFundStatusCd());	    
	}
	
	/**
	 * Each type predicate calls equals on the constant, so a null fundtype gives false for all
	 * three instead of an exception.
	 */
	public boolean isMarketIndex() {
		return FUNDTYPE_INDEX.equals(getFundtype());
	}
	
	public boolean isGuaranteedAccount() {
		return FUNDTYPE_GUARANTEED_ACCOUNT.equals(getFundtype());
	}

	public boolean isPooled() {
		return FUNDTYPE_POOLED.equals(getFundtype());
	}
	
	public String getAssetcls() {
		return assetcls;
	}

	public void setAssetcls(String assetcls) {
		this.assetcls = assetcls;
	}

	public String getFundname() {
		return fundname;
	}

	public void setFundname(String fundname) {
		this.fundname = fundname;
	}

	public String getFundLongName() {
        return fundLongName;
    }

    public void setFundLongName(String fundLongName) {
        this.fundLongName = fundLongName;
    }

    public String getFundtype() {
		return fundtype;
	}

	public void setFundtype(String fundtype) {
		this.fundtype = fundtype;
	}

	public String getGroupname() {
		return groupname;
	}

	public void setGroupname(String groupname) {
		this.groupname = groupname;
	}

	public Date getInceptionDate() {
        return inceptionDate;
    }

    public void setInceptionDate(Date inceptionDate) {
        this.inceptionDate = inceptionDate;
    }

    public String getInvestmentid() {
		return investmentid;
	}

	public void setInvestmentid(String investmentid) {
		this.investmentid = investmentid;
	}

	public String getInvmanagername() {
		return invmanagername;
	}

	public void setInvmanagername(String invmanagername) {
		this.invmanagername = invmanagername;
	}

	public int getOrder() {
		return order;
	}

	public void setOrder(int order) {
		this.order = order;
	}

	public int getSortnumber() {
        return sortnumber;
    }

    public void setSortnumber(int sortnumber) {
        this.sortnumber = sortnumber;
    }

    public Date getStopDate() {
		return stopDate;
	}

	public void setStopDate(Date stopDate) {
		this.stopDate = stopDate;
	}	

	public String getFundStatusCd() {
		return fundStatusCd;
	}

	public void setFundStatusCd(String fundStatusCd) {
		this.fundStatusCd = fundStatusCd;
	}

	public String getAssetCategoryId() {
		return assetCategoryId;
	}

	public void setAssetCategoryId(String assetcategoryId) {
		this.assetCategoryId = assetcategoryId;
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

	public String getMorningstarRating() {
		return morningstarRating;
	}

	public void setMorningstarRating(String morningstarRating) {
		this.morningstarRating = morningstarRating;
	}

	public String getMorningstarSecurityId() {
		return morningstarSecurityId;
	}

	public void setMorningstarSecurityId(String morningstarSecurityId) {
		this.morningstarSecurityId = morningstarSecurityId;
	}

	public String getShareClassType() {
		return shareClassType;
	}

	public void setShareClassType(String shareClassType) {
		this.shareClassType = shareClassType;
	}

	public String getTicker() {
		return ticker;
	}

	public void setTicker(String ticker) {
		this.ticker = ticker;
	}

	public String getUnderlyingFundName() {
		return underlyingFundName;
	}

	public void setUnderlyingFundName(String underlyingFundName) {
		this.underlyingFundName = underlyingFundName;
	}

    public String getFundCd() {
        return fundCd;
    }

    public void setFundCd(String fundCd) {
        this.fundCd = fundCd;
    }

    public String getAssetCategoryGroupId () {
        return assetCategoryGroupId;
    }

    public void setAssetCategoryGroupId (String assetCategoryGroupId) {
        this.assetCategoryGroupId = assetCategoryGroupId;
    }

    public String getAssetCategoryGroupName () {
        return assetCategoryGroupName;
    }

    public void setAssetCategoryGroupName (String assetCategoryGroupName) {
        this.assetCategoryGroupName = assetCategoryGroupName;
    }

    public Integer getAssetCategoryGroupOrderNo () {
        return assetCategoryGroupOrderNo;
    }

    public void setAssetCategoryGroupOrderNo (Integer assetCategoryGroupOrderNo) {
        this.assetCategoryGroupOrderNo = assetCategoryGroupOrderNo;
    }

    public String getAssetCategoryName() {
		return assetCategoryName;
	}

	public void setAssetCategoryName(String assetcategoryName) {
		this.assetCategoryName = assetcategoryName;
	}

	public Integer getAssetCategoryOrderNo() {
		return assetCategoryOrderNo;
	}

	public void setAssetCategoryOrderNo(Integer assetcategoryOrderNo) {
		this.assetCategoryOrderNo = assetcategoryOrderNo;
	}

	
	public String getMarketIndexName() {
		return marketIndexName;
	}

	public void setMarketIndexName(String marketIndexName) {
		this.marketIndexName = marketIndexName;
	}

	public String getMorningstarCategoryName() {
		return morningstarCategoryName;
	}

	public void setMorningstarCategoryName(String morningstarCategoryName) {
		this.morningstarCategoryName = morningstarCategoryName;
	}

	public String getAssetclsDesc()
	{
		return assetclsDesc;
	}

	public void setAssetclsDesc(String assetclsDesc)
	{
		this.assetclsDesc = assetclsDesc;
	}

	public Integer getAssetclsOrder()
	{
		return assetclsOrder;
	}

	public void setAssetclsOrder(Integer assetclsOrder)
	{
		this.assetclsOrder = assetclsOrder;
	}

    public String getFundCategory() {
        return fundCategory;
    }

    public void setFundCategory(String fundCategory) {
        this.fundCategory = fundCategory;
    }

    public boolean isNML() {
    	return nmlFundInd;
    }

    /**
     * Both this and setNmlFundInd write the same flag, so whichever runs last decides what isNML
     * returns.
     */
    public void setNmlFund(boolean isNml) {
    	nmlFundInd = isNml;
    }

    /**
     * Only the exact string Y sets true; y, N, an empty string and null all set false.
     */
    public void setNmlFundInd(String nmlFundInd) {
    	this.nmlFundInd = "Y".equals(nmlFundInd);
    }
    
    public String getCompanyId() {
		return companyId;
	}

	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}
	
	public String getRatetype() {
		return ratetype;
	}

	public void setRatetype(String ratetype) {
		this.ratetype = ratetype;
	}

    /**
     * Two Fund objects with different names, dates or codes but the same investmentid are equal
     * and collapse to one entry in a set. This object's investmentid is dereferenced and must be
     * non-null; if only the other object's id is null, the result is false.
     */
    public boolean equals(Object obj) {
        if (!(obj instanceof Fund)) {
            return false;
        }
        
        Fund otherObj = (Fund)obj;

        return this.investmentid.equals(otherObj.investmentid);
    }
    
    /**
     * Agrees with equals by hashing investmentid alone, and throws when it is null.
     */
    public int hashCode() {
        return this.investmentid.hashCode();
    }
    
    /**
     * Example: a fund whose investmentid is 123 prints as Fund:123.
     */
    public String toString() {
    	return "Fund:" + this.getInvestmentid();
    }
    
	/**
	 * Classifies by the assetcls code, not fundtype; a null assetcls gives false because equals is
	 * called on the literal.
	 */
	public boolean isLifecycle()
	{
		return "LCF".equals(assetcls);
	}
		
	public boolean isLifestyle()
	{
		return "LSF".equals(assetcls);
	}
	
	/**
	 * Reads fundFamilyCategoryCode, not fundtype or assetcls, so a fund counts as stable value
	 * whatever its asset class; a null code gives false.
	 */
	public boolean isStableValue()
	{
		if("SVF".equals(fundFamilyCategoryCode)) {
			return true;
		}
		return false;
	}
	
	/**
	 * Always throws a RuntimeException and never returns a value, so any caller reaching it fails
	 * at run time.
	 */
	public boolean isExclusiveOfSvf()
	{
		throw new RuntimeException("The method has been retired due to ISF report being disabled.  Please review most current SVF rules, and fix your code to follow those specifications.");
	}

	public String getFiduciaryWarrantyGroupNo() {
		return fiduciaryWarrantyGroupNo;
	}

	public void setFiduciaryWarrantyGroupNo(String fiduciaryWarrantyGroupNo) {
		this.fiduciaryWarrantyGroupNo = fiduciaryWarrantyGroupNo;
	}

	public String getFundFamilyCd() {
		return fundFamilyCd;
	}

	public void setFundFamilyCd(String fundFamilyCd) {
		this.fundFamilyCd = fundFamilyCd;
	}
}
