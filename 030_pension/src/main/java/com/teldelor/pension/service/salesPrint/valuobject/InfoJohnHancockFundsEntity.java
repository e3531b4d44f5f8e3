/*
 * Holds one fund's code, name and investment id, plus four numbered pairs of asset limit and
 * percentage, all as strings. The values are exposed both as public fields and through getters and
 * setters. Unlike the other holders in this package, it does not implement Serializable.
 */
package com.teldelor.pension.service.salesPrint.valuobject;

/**
 * This is the value object for John Hancock Fund Info object. All
 * the JH Fund Info object should be holding the data of this class.
 *
 */
public class InfoJohnHancockFundsEntity {

	/**
	 * Because every field is public, a direct assignment and the matching setter change the same
	 * value, and neither path checks the input.
	 */
	public String fundCode;
	public String fundName;
	/**
	 * Limits and percentages stay text, so 1000 and 1,000, or 5 and 5%, are stored as different
	 * strings, and any comparison or arithmetic needs parsing first.
	 */
	public String assetLimit1;
	public String percentage1;
	public String assetLimit2;
	public String percentage2;
	public String assetLimit3;
	public String percentage3;
	public String assetLimit4;
	public String percentage4;
	/**
	 * The capital ID gives a JavaBeans property named investmentID, not the investmentId used by
	 * FundAssetGroupVO.
	 */
	public String investmentID;
	
	public String getFundCode() {
		return fundCode;
	}
	public void setFundCode(String fundCode) {
		this.fundCode = fundCode;
	}
	public String getFundName() {
		return fundName;
	}
	public void setFundName(String fundName) {
		this.fundName = fundName;
	}
	public String getAssetLimit1() {
		return assetLimit1;
	}
	public void setAssetLimit1(String assetLimit1) {
		this.assetLimit1 = assetLimit1;
	}
	public String getPercentage1() {
		return percentage1;
	}
	public void setPercentage1(String percentage1) {
		this.percentage1 = percentage1;
	}
	public String getAssetLimit2() {
		return assetLimit2;
	}
	public void setAssetLimit2(String assetLimit2) {
		this.assetLimit2 = assetLimit2;
	}
	public String getPercentage2() {
		return percentage2;
	}
	public void setPercentage2(String percentage2) {
		this.percentage2 = percentage2;
	}

	public String getAssetLimit3() {
		return assetLimit3;
	}
	public void setAssetLimit3(String assetLimit3) {
		this.assetLimit3 = assetLimit3;
	}
	public String getPercentage3() {
		return percentage3;
	}
	public void setPercentage3(String percentage3) {
		this.percentage3 = percentage3;
	}
	public String getAssetLimit4() {
		return assetLimit4;
	}
	public void setAssetLimit4(String assetLimit4) {
		this.assetLimit4 = assetLimit4;
	}
	public String getPercentage4() {
		return percentage4;
	}
	public void setPercentage4(String percentage4) {
		this.percentage4 = percentage4;
	}
	public String getInvestmentID() {
		return investmentID;
	}
	public void setInvestmentID(String investmentID) {
		this.investmentID = investmentID;
	}

}
