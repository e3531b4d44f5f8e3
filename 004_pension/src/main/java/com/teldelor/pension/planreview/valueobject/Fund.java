/*
 * Describes one fund through String codes and names plus an int order, as a mutable bean whose
 * setters store values unchecked and whose getters return them unchanged; FundList holds these
 * objects in a map.
 */
package com.teldelor.pension.planreview.valueobject;

public class Fund {

	private String investmentId;
	private String fundCode;
	private String fundName;
	private String fundFamilyCode;
	private String fundFamilyCategoryCode;
	private String assetClass;
	private String riskCategory;
	/**
	 * The only primitive field, so an unset order reads as 0 rather than null; nothing here keeps
	 * values unique or in any range.
	 */
	private int order;
	private String macpacCode;
	/**
	 * The accessor pair getNML_Indicator and setNML_Indicator breaks the camel-case pattern of the
	 * other fields; under JavaBeans rules the property is named NML_Indicator as written.
	 */
	private String NML_Indicator;
	private String assetHouseId;
	
	public String getInvestmentId() {
		return investmentId;
	}
	
	public void setInvestmentId(String investmentId) {
		this.investmentId = investmentId;
	}
	
	public String getFundCode() {
		return fundCode;
	}
	
	public void setFundCode(String fundCode) {
		this.fundCode = fundCode;
	}
	
	public String getAssetClass() {
		return assetClass;
	}
	
	public void setAssetClass(String assetClass) {
		this.assetClass = assetClass;
	}
	
	public String getRiskCategory() {
		return riskCategory;
	}
	
	public void setRiskCategory(String riskCategory) {
		this.riskCategory = riskCategory;
	}
	
	public int getOrder() {
		return order;
	}
	
	public void setOrder(int order) {
		this.order = order;
	}

	public String getFundName() {
		return fundName;
	}

	public void setFundName(String fundName) {
		this.fundName = fundName;
	}

	public String getFundFamilyCode() {
		return fundFamilyCode;
	}

	/**
	 * The parameter is named code, unlike the other setters, but it is stored into fundFamilyCode.
	 */
	public void setFundFamilyCode(String code) {
		this.fundFamilyCode = code;
	}

	public String getFundFamilyCategoryCode() {
		return fundFamilyCategoryCode;
	}

	public void setFundFamilyCategoryCode(String fundFamilyCategoryCode) {
		this.fundFamilyCategoryCode = fundFamilyCategoryCode;
	}

	public String getMacpacCode() {
		return macpacCode;
	}

	public void setMacpacCode(String macpacCode) {
		this.macpacCode = macpacCode;
	}

	public String getNML_Indicator() {
		return NML_Indicator;
	}

	public void setNML_Indicator(String nML_Indicator) {
		NML_Indicator = nML_Indicator;
	}

	public String getAssetHouseId() {
		return assetHouseId;
	}

	public void setAssetHouseId(String assetHouseId) {
		this.assetHouseId = assetHouseId;
	}

}
