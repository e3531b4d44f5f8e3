/*
 * Holds a single top-ranked fund's name, id, additional text and marketing sort order, with plain
 * accessors. With no explicit serialVersionUID, the serialization id is derived from the class's
 * structure and changes whenever its fields change.
 */
package com.teldelor.pension.service.ipsr.document.valueobject;

import java.io.Serializable;

public class TopRankFundInfo implements Serializable {
	
	private String fundName;
	
	private String additionalInfo;
	
	/**
	 * Nothing here sorts on this value; it is an int that defaults to 0 until set.
	 */
	private int marketingSortOrder;
	
	private String fundId;
	
	public int getMarketingSortOrder() {
		return marketingSortOrder;
	}

	public void setMarketingSortOrder(int marketingSortOrder) {
		this.marketingSortOrder = marketingSortOrder;
	}

	public String getFundName() {
		return fundName;
	}

	public void setFundName(String fundName) {
		this.fundName = fundName;
	}

	public String getAdditionalInfo() {
		return additionalInfo;
	}

	public void setAdditionalInfo(String additionalInfo) {
		this.additionalInfo = additionalInfo;
	}

	public String getFundId() {
		return fundId;
	}

	public void setFundId(String fundId) {
		this.fundId = fundId;
	}

}
