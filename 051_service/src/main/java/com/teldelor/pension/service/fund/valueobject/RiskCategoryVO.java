package com.teldelor.pension.service.fund.valueobject;

import java.io.Serializable;

/**
 * Every field starts as an empty string rather than null. riskCategoryCode stays empty until its
 * setter is called.
 */
public class RiskCategoryVO implements Serializable{

	private String riskCategoryName = "";
	
	private String backgroundColor = "";
	
	private String fontColor = "";
	
	private String order = "";
	
	private String riskCategoryCode = "";
	
	/**
	 * The arguments come in the order name, order, font, back. Swapping the two colours at a call
	 * site swaps them silently, since all are Strings.
	 */
	public RiskCategoryVO(String name, String order, String font, String back){
		this.setRiskCategoryName(name);
		this.setBackgroundColor(back);
		this.setFontColor(font);
		this.setOrder(order);
	}
	
	/**
	 * @return Returns the backgroundColor.
	 */
	public String getBackgroundColor() {
		return backgroundColor;
	}
	/**
	 * @param backgroundColor The backgroundColor to set.
	 */
	public void setBackgroundColor(String backgroundColor) {
		this.backgroundColor = backgroundColor;
	}
	/**
	 * @return Returns the fontColor.
	 */
	public String getFontColor() {
		return fontColor;
	}
	/**
	 * @param fontColor The fontColor to set.
	 */
	public void setFontColor(String fontColor) {
		this.fontColor = fontColor;
	}
	/**
	 * @return Returns the order.
	 */
	public String getOrder() {
		return order;
	}
	/**
	 * @param order The order to set.
	 */
	public void setOrder(String order) {
		this.order = order;
	}
	/**
	 * @return Returns the riskCategoryName.
	 */
	public String getRiskCategoryName() {
		return riskCategoryName;
	}
	/**
	 * @param riskCategoryName The riskCategoryName to set.
	 */
	public void setRiskCategoryName(String riskCategoryName) {
		this.riskCategoryName = riskCategoryName;
	}

	public String getRiskCategoryCode() {
		return riskCategoryCode;
	}

	public void setRiskCategoryCode(String riskCategoryCode) {
		this.riskCategoryCode = riskCategoryCode;
	}
	
	
}
