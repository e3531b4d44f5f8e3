/*
 * Carries descriptive and ranking data for one underlying fund as plain properties, each read and
 * written through its own getter and setter with no validation, defaults or derived values. The
 * only logic is compareTo, which orders funds by assetClsOrder and then by marketingSorOrder, so
 * sorting a list of these groups funds by asset class order and orders each group by marketing
 * order. Category counts appear both as int and as String, set independently, and nothing here
 * keeps the two forms in step.
 */
package com.teldelor.pension.service.fund.valueobject;

import java.io.Serializable;
import java.util.Date;

/**
 * The raw Comparable type makes compareTo take Object and cast it, so a sorted collection that
 * mixes in other types fails at that cast.
 */
public class UnderlyingFundVO implements Serializable, Comparable
{
	/**
	 * compareTo never reads the fund code, so two different funds with equal order values compare
	 * as 0, and a sorted set would keep only one of them.
	 */
	private String fundCD;
	private String morningStarSecurityId;
	private String ticker;
	private String underlyingFundName;
	private String shareClassType;
	/**
	 * The count fields are primitive ints, so an unset count reads as 0 rather than null, unlike
	 * its String twin further down.
	 */
	private int oneYearNoOfFundsInCategory;
	/**
	 * Ratings are Strings passed through unchanged; no numeric range is checked.
	 */
	private String threeYearMorningStarRating;
	private int threeYearNoOfFundsInCategory;
	private int fiveYearNoOfFundsInCategory;
	private String fiveYearMorningStarRating;
	private int tenYearNoOfFundsInCategory;
	private String tenYearMorningStarRating;
	private String morningStarRating;
	private String marketIndexId;
	private String morningStarCategoryId;
	private String asstCategoryId;
	/**
	 * The Date fields are stored and returned by reference, so changing a Date obtained from a
	 * getter also changes this object.
	 */
	private Date underlyingFundInsceptionDate;
	private Date minRetirementDate;
	private Date maxRetirementDate;
	/**
	 * The indicator fields are Strings, not booleans, and accept any value, including null.
	 */
	private String lifeCycleFundInd;
	private String nmlFundInd;
	private String fiduciaryWarranteeGroupNo;
	private String fundFamilyCd;
	private String JHManagedFundInd;
	private String fundInvstInd;
	private String morningStarName;
	/**
	 * closedFund is false until setClosedFund is called.
	 */
	private boolean closedFund;
	/**
	 * The rank for each horizon is a String, kept apart from the int category counts and never
	 * compared with them.
	 */
	private String oneYearFundRank; 
	private String threeYearFundRank;
	private String fiveYearFundRank; 
	private String tenYearFundRank;
	/**
	 * compareTo uses assetClsOrder as the primary sort key.
	 */
	private int assetClsOrder;
	/**
	 * marketingSorOrder only breaks ties on assetClsOrder in compareTo and has no other effect on
	 * ordering.
	 */
	private int marketingSorOrder;
	private String fundSheetURL;
	private String fundName;
	/**
	 * The field is named isTopFund but is exposed through isTopFund() and setTopFund(boolean), so
	 * bean tools see the property as topFund; it defaults to false.
	 */
	private boolean isTopFund;
	/**
	 * String forms of the category counts start as null while the int fields start at 0, and
	 * setting one form never updates the other.
	 */
	private String  oneYearNoOfFundsInCategoryString;
	private String  threeYearNoOfFundsInCategoryString;
	private String  fiveYearNoOfFundsInCategoryString;
	private String tenYearNoOfFundsInCategoryString;
	
	public String getFundCD() 
	{
		return this.fundCD;
	}
	
	public void setFundCD(String fundCD)
	{
		this.fundCD = fundCD;
	}
	
	public String getMorningStarSecurityId() {
		return morningStarSecurityId;
	}

	public void setMorningStarSecurityId(String morningStarSecurityId) {
		this.morningStarSecurityId = morningStarSecurityId;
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

	public String getShareClassType() {
		return shareClassType;
	}

	public void setShareClassType(String shareClassType) {
		this.shareClassType = shareClassType;
	}

	public int getOneYearNoOfFundsInCategory() {
		return oneYearNoOfFundsInCategory;
	}

	public void setOneYearNoOfFundsInCategory(int oneYearNoOfFundsInCategory) {
		this.oneYearNoOfFundsInCategory = oneYearNoOfFundsInCategory;
	}

	public String getThreeYearMorningStarRating() {
		return threeYearMorningStarRating;
	}

	public void setThreeYearMorningStarRating(String threeYearMorningStarRating) {
		this.threeYearMorningStarRating = threeYearMorningStarRating;
	}

	public int getFiveYearNoOfFundsInCategory() {
		return fiveYearNoOfFundsInCategory;
	}

	public void setFiveYearNoOfFundsInCategory(int fiveYearNoOfFundsInCategory) {
		this.fiveYearNoOfFundsInCategory = fiveYearNoOfFundsInCategory;
	}

	public String getFiveYearMorningStarRating() {
		return fiveYearMorningStarRating;
	}

	public void setFiveYearMorningStarRating(String fiveYearMorningStarRating) {
		this.fiveYearMorningStarRating = fiveYearMorningStarRating;
	}

	public int getTenYearNoOfFundsInCategory() {
		return tenYearNoOfFundsInCategory;
	}

	public void setTenYearNoOfFundsInCategory(int tenYearNoOfFundsInCategory) {
		this.tenYearNoOfFundsInCategory = tenYearNoOfFundsInCategory;
	}

	public String getTenYearMorningStarRating() {
		return tenYearMorningStarRating;
	}

	public void setTenYearMorningStarRating(String tenYearMorningStarRating) {
		this.tenYearMorningStarRating = tenYearMorningStarRating;
	}

	public String getMorningStarRating() {
		return morningStarRating;
	}

	public void setMorningStarRating(String morningStarRating) {
		this.morningStarRating = morningStarRating;
	}

	public String getMarketIndexId() {
		return marketIndexId;
	}

	public void setMarketIndexId(String marketIndexId) {
		this.marketIndexId = marketIndexId;
	}

	public String getMorningStarCategoryId() {
		return morningStarCategoryId;
	}

	public void setMorningStarCategoryId(String morningStarCategoryId) {
		this.morningStarCategoryId = morningStarCategoryId;
	}

	public String getAsstCategoryId() {
		return asstCategoryId;
	}

	public void setAsstCategoryId(String asstCategoryId) {
		this.asstCategoryId = asstCategoryId;
	}

	/**
	 * Returns the same Date instance held in the field, so the caller shares it with this object.
	 */
	public Date getUnderlyingFundInsceptionDate() {
		return underlyingFundInsceptionDate;
	}

	/**
	 * Keeps the caller's Date object itself, so later changes to it show through this getter.
	 */
	public void setUnderlyingFundInsceptionDate(Date underlyingFundInsceptionDate) {
		this.underlyingFundInsceptionDate = underlyingFundInsceptionDate;
	}

	public Date getMinRetirementDate() {
		return minRetirementDate;
	}

	public void setMinRetirementDate(Date minRetirementDate) {
		this.minRetirementDate = minRetirementDate;
	}

	public Date getMaxRetirementDate() {
		return maxRetirementDate;
	}

	public void setMaxRetirementDate(Date maxRetirementDate) {
		this.maxRetirementDate = maxRetirementDate;
	}

	public String getLifeCycleFundInd() {
		return lifeCycleFundInd;
	}

	public void setLifeCycleFundInd(String lifeCycleFundInd) {
		this.lifeCycleFundInd = lifeCycleFundInd;
	}

	public String getNmlFundInd() {
		return nmlFundInd;
	}

	public void setNmlFundInd(String nmlFundInd) {
		this.nmlFundInd = nmlFundInd;
	}

	public String getFiduciaryWarranteeGroupNo() {
		return fiduciaryWarranteeGroupNo;
	}

	public void setFiduciaryWarranteeGroupNo(String fiduciaryWarranteeGroupNo) {
		this.fiduciaryWarranteeGroupNo = fiduciaryWarranteeGroupNo;
	}

	public String getFundFamilyCd() {
		return fundFamilyCd;
	}

	public void setFundFamilyCd(String fundFamilyCd) {
		this.fundFamilyCd = fundFamilyCd;
	}

	public String getJHManagedFundInd() {
		return JHManagedFundInd;
	}

	public void setJHManagedFundInd(String JHManagedFundInd) {
		this.JHManagedFundInd = JHManagedFundInd;
	}

	/**
	 * These three-year count accessors read and write only the int field; the String form is
	 * separate.
	 */
	public int getThreeYearNoOfFundsInCategory() {
		return threeYearNoOfFundsInCategory;
	}

	public void setThreeYearNoOfFundsInCategory(int threeYearNoOfFundsInCategory) {
		this.threeYearNoOfFundsInCategory = threeYearNoOfFundsInCategory;
	}

	public String getFundInvstInd() {
		return fundInvstInd;
	}

	public void setFundInvstInd(String fundInvstInd) {
		this.fundInvstInd = fundInvstInd;
	}

	public String getMorningStarName() {
		return morningStarName;
	}

	public void setMorningStarName(String morningStarName) {
		this.morningStarName = morningStarName;
	}

	/**
	 * The is prefix makes bean-style tools read this as the boolean property closedFund.
	 */
	public boolean isClosedFund()
	{
		return closedFund;
	}

	public void setClosedFund(boolean closedFund)
	{
		this.closedFund = closedFund;
	}

	public String getOneYearFundRank() {
		return oneYearFundRank;
	}

	public void setOneYearFundRank(String oneYearFundRank) {
		this.oneYearFundRank = oneYearFundRank;
	}

	public String getThreeYearFundRank() {
		return threeYearFundRank;
	}

	public void setThreeYearFundRank(String threeYearFundRank) {
		this.threeYearFundRank = threeYearFundRank;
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

	/**
	 * compareTo reads the primary key through this getter rather than the field, so a subclass
	 * overriding it would change the sort order.
	 */
	public int getAssetClsOrder()
	{
		return assetClsOrder;
	}

	public void setAssetClsOrder(int assetClsOrder)
	{
		this.assetClsOrder = assetClsOrder;
	}

	/**
	 * The secondary sort key is also read through this getter by compareTo, with the same effect
	 * if it is overridden.
	 */
	public int getMarketingSorOrder()
	{
		return marketingSorOrder;
	}

	public void setMarketingSorOrder(int marketingSorOrder)
	{
		this.marketingSorOrder = marketingSorOrder;
	}
	
	public String getFundSheetURL()
	{
		return fundSheetURL;
	}
	
	public void setFundSheetURL(String fundSheetURL)
	{
		this.fundSheetURL = fundSheetURL;
	}

	/**
	 * @return the fundName
	 */
	public String getFundName() {
		return fundName;
	}

	/**
	 * @param fundName the fundName to set
	 */
	public void setFundName(String fundName) {
		this.fundName = fundName;
	}

	public boolean isTopFund() {
		return isTopFund;
	}

	public void setTopFund(boolean isTopFund) {
		this.isTopFund = isTopFund;
	}

	/**
	 * Sorts ascending by plain int subtraction. With asset orders 2 and 5 the result is -3, so
	 * this fund sorts first; with equal asset orders and marketing orders 7 and 4 the result is 3,
	 * so this fund sorts after.
	 */
	@Override
	public int compareTo(Object obj)
	{
		// Any other type throws ClassCastException here; a null argument passes the cast and
		// throws NullPointerException on the next line.
		UnderlyingFundVO compared = (UnderlyingFundVO)obj;
		
		// Sorting callers rely only on the sign of this difference; its size is just the gap
		// between the two orders.
		int comparison = this.getAssetClsOrder() - compared.getAssetClsOrder();
		
		// Control reaches the secondary key only on an exact tie; a 0 after both keys means equal
		// order even when the fund codes differ.
		if(0 == comparison)
		{
			comparison = this.getMarketingSorOrder() - compared.getMarketingSorOrder();
		}
		
		return comparison;
	}

	/**
	 * Returns null until set; no conversion from the int count is done.
	 */
	public String getOneYearNoOfFundsInCategoryString() {
		return oneYearNoOfFundsInCategoryString;
	}

	public void setOneYearNoOfFundsInCategoryString(
			String oneYearNoOfFundsInCategoryString) {
		this.oneYearNoOfFundsInCategoryString = oneYearNoOfFundsInCategoryString;
	}

	public String getThreeYearNoOfFundsInCategoryString() {
		return threeYearNoOfFundsInCategoryString;
	}

	public void setThreeYearNoOfFundsInCategoryString(
			String threeYearNoOfFundsInCategoryString) {
		this.threeYearNoOfFundsInCategoryString = threeYearNoOfFundsInCategoryString;
	}

	public String getFiveYearNoOfFundsInCategoryString() {
		return fiveYearNoOfFundsInCategoryString;
	}

	public void setFiveYearNoOfFundsInCategoryString(
			String fiveYearNoOfFundsInCategoryString) {
		this.fiveYearNoOfFundsInCategoryString = fiveYearNoOfFundsInCategoryString;
	}

	public String getTenYearNoOfFundsInCategoryString() {
		return tenYearNoOfFundsInCategoryString;
	}

	/**
	 * Like the other String count setters, this leaves the matching int field untouched.
	 */
	public void setTenYearNoOfFundsInCategoryString(
			String tenYearNoOfFundsInCategoryString) {
		this.tenYearNoOfFundsInCategoryString = tenYearNoOfFundsInCategoryString;
	}

}
