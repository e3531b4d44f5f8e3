/*
 * Mutable bean for one asset category with no checks: every setter stores its value as given, so
 * ids may be null and the order number may be negative or repeated.
 */
package com.teldelor.pension.service.fund.standardreports.valueobject;

/**
 * Report copy of an asset category. There is no equals or hashCode, so instances compare by
 * identity; an unset order reads as 0.
 */
public class AssetCategory {
	/**
	 * Because instances compare by identity, matching two categories means comparing these id
	 * strings with equals.
	 */
	private String assetCategoryId;
    private String assetCategoryName;
    /**
     * A primitive int, so sorting by it cannot tell an unset order from an explicit 0.
     */
    private int assetCategoryOrderNo;
    private String assetCategoryGroupId;
    private String marketIndexId;
    
    public String getAssetCategoryId () {
        return assetCategoryId;
    }
    
    public void setAssetCategoryId (String assetCategoryId) {
        this.assetCategoryId = assetCategoryId;     
    }

    public String getAssetCategoryName () {
        return assetCategoryName;
    }
    
    public void setAssetCategoryName (String assetCategoryName) {
        this.assetCategoryName = assetCategoryName;     
    }

    public int getAssetCategoryOrderNo () {
        return assetCategoryOrderNo;
    }
    
    public void setAssetCategoryOrderNo (int order) {
        this.assetCategoryOrderNo = order;     
    }

    public String getAssetCategoryGroupId () {
        return assetCategoryGroupId;
    }
    
    public void setAssetCategoryGroupId (String assetCategoryGroupId) {
        this.assetCategoryGroupId = assetCategoryGroupId;     
    }

    public String getMarketIndexId () {
        return marketIndexId;
    }
    
    public void setMarketIndexId (String marketIndexId) {
        this.marketIndexId = marketIndexId;     
    }
}
