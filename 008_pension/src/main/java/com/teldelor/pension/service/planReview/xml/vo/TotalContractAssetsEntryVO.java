package com.teldelor.pension.service.planReview.xml.vo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Value object for e-service's Contract Review Document Total Contract Assets
 * 
 */
public class TotalContractAssetsEntryVO implements Serializable {

	/**
	 * Unlike TotalContractAssetsVO, every field here starts as null, so callers must handle a null
	 * date, amount or percentage before formatting or arithmetic. There is no toString override.
	 */
	private static final long serialVersionUID = 1L;
	private String asOfDate;
	private BigDecimal totalContractAssets;
	/**
	 * Stored as supplied; it is not computed from totalContractAssets.
	 */
	private BigDecimal percentageChangeOnTheYear;
	
	/**
	 * @return the asOfDate
	 */
	public String getAsOfDate() {
		return asOfDate;
	}
	/**
	 * @param asOfDate the asOfDate to set
	 */
	public void setAsOfDate(String asOfDate) {
		this.asOfDate = asOfDate;
	}
	/**
	 * @return the totalContractAssets
	 */
	public BigDecimal getTotalContractAssets() {
		return totalContractAssets;
	}
	/**
	 * @param totalContractAssets the totalContractAssets to set
	 */
	public void setTotalContractAssets(BigDecimal totalContractAssets) {
		this.totalContractAssets = totalContractAssets;
	}
	/**
	 * @return the percentageChangeOnTheYear
	 */
	public BigDecimal getPercentageChangeOnTheYear() {
		return percentageChangeOnTheYear;
	}
	/**
	 * @param percentageChangeOnTheYear the percentageChangeOnTheYear to set
	 */
	public void setPercentageChangeOnTheYear(BigDecimal percentageChangeOnTheYear) {
		this.percentageChangeOnTheYear = percentageChangeOnTheYear;
	}
}
