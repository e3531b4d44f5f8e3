package com.teldelor.pension.service.planReview.xml.vo;

/**
 * A mutable holder for one fund's attributes. Unlike most VOs in this package, it does not
 * implement Serializable.
 */
public class Fund
{
	private String investmentId;
	private String fundCode;
	private String fundName;
	private String fundFamilyCode;
	private String assetClass;
	private String riskCategory;
	/**
	 * A primitive int, so a fund whose order was never set reads as 0 and cannot be told apart
	 * from one explicitly set to 0.
	 */
	private int order;
	private String macpacCode;
	private String NML_Indicator;
	
	/**
	 * @return the investmentId
	 */
	public String getInvestmentId() {
		return investmentId;
	}
	/**
	 * @param investmentId the investmentId to set
	 */
	public void setInvestmentId(String investmentId) {
		this.investmentId = investmentId;
	}
	/**
	 * @return the fundCode
	 */
	public String getFundCode() {
		return fundCode;
	}
	/**
	 * @param fundCode the fundCode to set
	 */
	public void setFundCode(String fundCode) {
		this.fundCode = fundCode;
	}
	/**
	 * @return the assetClass
	 */
	public String getAssetClass() {
		return assetClass;
	}
	/**
	 * @param assetClass the assetClass to set
	 */
	public void setAssetClass(String assetClass) {
		this.assetClass = assetClass;
	}
	/**
	 * @return the riskCategory
	 */
	public String getRiskCategory() {
		return riskCategory;
	}
	/**
	 * @param riskCategory the riskCategory to set
	 */
	public void setRiskCategory(String riskCategory) {
		this.riskCategory = riskCategory;
	}
	/**
	 * @return the order
	 */
	public int getOrder() {
		return order;
	}
	/**
	 * @param order the order to set
	 */
	public void setOrder(int order) {
		this.order = order;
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
	/**
	 * @return the fundFamilyCode
	 */
	public String getFundFamilyCode() {
		return fundFamilyCode;
	}
	/**
	 * @param fundFamilyCode the fundFamilyCode to set
	 */
	public void setFundFamilyCode(String fundFamilyCode) {
		this.fundFamilyCode = fundFamilyCode;
	}
	/**
	 * @return the macpacCode
	 */
	public String getMacpacCode() {
		return macpacCode;
	}
	/**
	 * @param macpacCode the macpacCode to set
	 */
	public void setMacpacCode(String macpacCode) {
		this.macpacCode = macpacCode;
	}
	public String getNML_Indicator() {
		return NML_Indicator;
	}
	/**
	 * The parameter differs from the field only in case, so this assignment targets the field
	 * without needing this.
	 */
	public void setNML_Indicator(String nML_Indicator) {
		NML_Indicator = nML_Indicator;
	}
	
}
