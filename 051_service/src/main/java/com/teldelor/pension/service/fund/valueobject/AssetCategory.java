/*
 * A serializable bean holding an asset category's id, name, display order, group id and market
 * index id. It has the same assetCategoryGroupId field as AssetCategoryGroup, and sets no fields
 * itself.
 */
package com.teldelor.pension.service.fund.valueobject;

import java.io.Serializable;

public class AssetCategory implements Serializable{

	private static final long serialVersionUID = 1L;
	private String assetCategoryId;
	private String assetCategoryName;
	/**
	 * As an int, the order number defaults to 0 until set.
	 */
	private int assetCategoryOrderNo;
	private String assetCategoryGroupId;
	/**
	 * Stays null until set; nothing here checks it.
	 */
	private String marketIndexId;
	
	public String getAssetCategoryGroupId() {
		return assetCategoryGroupId;
	}
	public void setAssetCategoryGroupId(String assetCategoryGroupId) {
		this.assetCategoryGroupId = assetCategoryGroupId;
	}
	
	public String getAssetCategoryId() {
		return assetCategoryId;
	}
	public void setAssetCategoryId(String assetCategoryId) {
		this.assetCategoryId = assetCategoryId;
	}
	public String getAssetCategoryName() {
		return assetCategoryName;
	}
	public void setAssetCategoryName(String assetCategoryName) {
		this.assetCategoryName = assetCategoryName;
	}
	public int getAssetCategoryOrderNo() {
		return assetCategoryOrderNo;
	}
	public void setAssetCategoryOrderNo(int assetCategoryOrderNo) {
		this.assetCategoryOrderNo = assetCategoryOrderNo;
	}
	public String getMarketIndexId() {
		return marketIndexId;
	}
	public void setMarketIndexId(String marketIndexId) {
		this.marketIndexId = marketIndexId;
	}
        
}
