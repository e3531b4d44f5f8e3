/*
 * Holds display data for one investment option: its name, identifier, risk category, asset class
 * and an integer position, each with a getter and setter.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import java.io.Serializable;

/*
 * The Bean Class to store investment Option assets data 
 */
public class InvestmentOptionAssetsData implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The String fields start as empty strings, so getters return non-null values unless a setter
	 * is given null.
	 */
	private String investmentOptionName = "";

	private String investmentID = "";

	private String riskCategoryData = "";

	private String assetClass = "";
	
	/**
	 * Defaults to 0 when never set, so an unset option shares position 0 with one explicitly given
	 * 0.
	 */
	private int order;

	public String getInvestmentOptionName() {
		return investmentOptionName;
	}

	public void setInvestmentOptionName(String investmentOptionName) {
		this.investmentOptionName = investmentOptionName;
	}

	public String getInvestmentID() {
		return investmentID;
	}

	public void setInvestmentID(String investmentID) {
		this.investmentID = investmentID;
	}

	public String getRiskCategoryData() {
		return riskCategoryData;
	}

	public void setRiskCategoryData(String riskCategoryData) {
		this.riskCategoryData = riskCategoryData;
	}

	public String getAssetClass() {
		return assetClass;
	}

	public void setAssetClass(String assetClass) {
		this.assetClass = assetClass;
	}

	public int getOrder() {
		return order;
	}

	public void setOrder(int order) {
		this.order = order;
	}

}
