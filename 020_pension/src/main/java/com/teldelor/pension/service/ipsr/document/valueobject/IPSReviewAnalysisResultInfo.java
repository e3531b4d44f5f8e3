/*
 * Holds one fund's review analysis row: fund code and names, four quarterly ranks kept as strings,
 * a threshold indicator, an as-of date and two ordering keys. Rows sort by asset-class order first
 * and then by marketing sort order, which lets a list of rows be passed straight to
 * Collections.sort. Apart from the comparison, every method only reads or writes its field.
 */
package com.teldelor.pension.service.ipsr.document.valueobject;

import java.io.Serializable;
import java.util.Date;

/**
 * The class has no explicit serialVersionUID, so serialization derives one from the class's
 * structure, and that id changes whenever fields change. Comparable is used in raw form, which is
 * why compareTo takes an Object.
 */
public class IPSReviewAnalysisResultInfo implements Serializable, Comparable  {

	private String fundCode;
	
	private String fundName;
	
	private String assestClassName;
	
	private String morningStarName;
	
	/**
	 * The four quarter ranks are strings, so no numeric range is enforced. Each one is set apart
	 * from the others.
	 */
	private String fourthQuarterRank;
	
	private String thirdQuarterRank;
	
	private String secondQuarterRank;
	
	private String firstQuarterRank;
	
	private String thresholdIdicator;
	
	/**
	 * Stored and returned as the same mutable Date object, so a change made by the caller shows up
	 * here.
	 */
	private Date asOfDate;
	
	private int assetClassOrder;
	
	private int marketingSortOrder;
	
	private String fundSheetURL;
	
	public String getFundCode() {
		return fundCode;
	}

	public void setFundCode(String fundCode) {
		this.fundCode = fundCode;
	}

	public String getAssestClassName() {
		return assestClassName;
	}

	public void setAssestClassName(String assestClassName) {
		this.assestClassName = assestClassName;
	}

	public String getMorningStarName() {
		return morningStarName;
	}

	public void setMorningStarName(String morningStarName) {
		this.morningStarName = morningStarName;
	}

	public String getFourthQuarterRank() {
		return fourthQuarterRank;
	}

	public void setFourthQuarterRank(String fourthQuarterRank) {
		this.fourthQuarterRank = fourthQuarterRank;
	}

	public String getThirdQuarterRank() {
		return thirdQuarterRank;
	}

	public void setThirdQuarterRank(String thirdQuarterRank) {
		this.thirdQuarterRank = thirdQuarterRank;
	}

	public String getSecondQuarterRank() {
		return secondQuarterRank;
	}

	public void setSecondQuarterRank(String secondQuarterRank) {
		this.secondQuarterRank = secondQuarterRank;
	}

	public String getFirstQuarterRank() {
		return firstQuarterRank;
	}

	public void setFirstQuarterRank(String firstQuarterRank) {
		this.firstQuarterRank = firstQuarterRank;
	}

	public String getThresholdIdicator() {
		return thresholdIdicator;
	}

	public void setThresholdIdicator(String thresholdIdicator) {
		this.thresholdIdicator = thresholdIdicator;
	}

	public String getFundName() {
		return fundName;
	}

	public void setFundName(String fundName) {
		this.fundName = fundName;
	}

	public Date getAsOfDate() {
		return asOfDate;
	}

	public void setAsOfDate(Date asOfDate) {
		this.asOfDate = asOfDate;
	}

	public int getAssetClassOrder() {
		return assetClassOrder;
	}

	public void setAssetClassOrder(int assetClassOrder) {
		this.assetClassOrder = assetClassOrder;
	}

	public int getMarketingSortOrder() {
		return marketingSortOrder;
	}

	public void setMarketingSortOrder(int marketingSortOrder) {
		this.marketingSortOrder = marketingSortOrder;
	}

	public String getFundSheetURL() {
		return fundSheetURL;
	}

	public void setFundSheetURL(String fundSheetURL) {
		this.fundSheetURL = fundSheetURL;
	}
	
	/**
	 * implement sort by assetClsOrder and marketingSortOrder
	 * @param obj
	 */
	@Override
	public int compareTo(Object obj) 
	{
		// The cast throws ClassCastException when the argument is not a row of this type. A null
		// argument fails with NullPointerException on the next line.
		IPSReviewAnalysisResultInfo reviewAnalysisResultVO = (IPSReviewAnalysisResultInfo)obj;
		
		// Subtraction gives the sign of the comparison. For example, asset-class orders 2 and 5
		// give -3, so this row sorts first.
		int compareByAssetClsOrder = this.getAssetClassOrder() - reviewAnalysisResultVO.getAssetClassOrder();
		
		// The marketing sort order breaks ties only when the asset-class orders are equal. Orders
		// 3 and 3 with marketing orders 7 and 4 give 3, which places this row after the other.
		if(compareByAssetClsOrder == 0 )
		{	
			return (this.getMarketingSortOrder() -  reviewAnalysisResultVO.getMarketingSortOrder());
		}
		else 
		{
			// Two rows with the same pair of ordering keys compare as 0 even when their other
			// fields differ.
			return compareByAssetClsOrder;
		}
				
	}
}
