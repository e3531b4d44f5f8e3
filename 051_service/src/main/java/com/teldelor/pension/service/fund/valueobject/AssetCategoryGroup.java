/*
 * A serializable bean holding an asset category group's id, name and display order number, filled
 * by its setters.
 */
package com.teldelor.pension.service.fund.valueobject;

import java.io.Serializable;

public class AssetCategoryGroup implements Serializable{

	private static final long serialVersionUID = 1L;
	private String assetCategoryGroupId;
	private String assetCategoryGroupName;
	/**
	 * The order number is an int, so it defaults to 0 when never set.
	 */
	private int assetCategoryGroupOrderNo;

	public String getAssetCategoryGroupId() {
		return assetCategoryGroupId;
	}
	public void setAssetCategoryGroupId(String assetCategoryGroupId) {
		this.assetCategoryGroupId = assetCategoryGroupId;
	}
	public String getAssetCategoryGroupName() {
		return assetCategoryGroupName;
	}
	public void setAssetCategoryGroupName(String assetCategoryGroupName) {
		this.assetCategoryGroupName = assetCategoryGroupName;
	}
	public int getAssetCategoryGroupOrderNo() {
		return assetCategoryGroupOrderNo;
	}
	public void setAssetCategoryGroupOrderNo(int assetCategoryGroupOrderNo) {
		this.assetCategoryGroupOrderNo = assetCategoryGroupOrderNo;
	}
}
