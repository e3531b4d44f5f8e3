package com.teldelor.pension.service.order.valueobject;

import com.teldelor.pension.common.BaseSerializableCloneableObject;

import java.math.BigDecimal;

/**
 * Simple holder for one fund entry. Every value is stored exactly as given, with no validation and
 * no defaults.
 */
public class Fund extends BaseSerializableCloneableObject {
	private static final long serialVersionUID = -2450738458004299880L;


	/**
	 * A reference to the underlying fund
	 */
	private String fundId;
	
	/**
	 * A reference to the class of the underlying fund specific to the asset class.
	 */
	private String fundClass;
	
	/**
	 * The DIO percentage value for the default investment option
	 */
	private BigDecimal dioPercentage;
	
	private String assetClass;
	
	
	
	/**
	 * Leaves all four fields null until the setters are called.
	 */
	public Fund() {
	}
	
	public Fund(String fundId, String fundClass, BigDecimal dioPercentage, String assetClass) {
		this.fundId = fundId;
		this.fundClass = fundClass;
		this.dioPercentage = dioPercentage;
		this.assetClass = assetClass;
	}
	
	public String getAssetClass() {
		return assetClass;
	}
	public void setAssetClass(String assetClass) {
		this.assetClass = assetClass;
	}
	public BigDecimal getDioPercentage() {
		return dioPercentage;
	}
	public void setDioPercentage(BigDecimal dioPercentage) {
		this.dioPercentage = dioPercentage;
	}
	public String getFundClass() {
		return fundClass;
	}
	public void setFundClass(String fundClass) {
		this.fundClass = fundClass;
	}
	public String getFundId() {
		return fundId;
	}
	public void setFundId(String fundId) {
		this.fundId = fundId;
	}
	
}
