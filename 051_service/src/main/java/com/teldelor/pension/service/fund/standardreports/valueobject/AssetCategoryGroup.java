/*
 * Mutable holder for one asset category group: an id, a display name and an order number, each
 * read and written through direct accessors with no checks.
 */
package com.teldelor.pension.service.fund.standardreports.valueobject;

public class AssetCategoryGroup {
	private String assetCategoryGroupId;
    private String assetCategoryGroupName;
    /**
     * Primitive int, so an unset group reads as 0 rather than null; Fund keeps the same value as a
     * nullable Integer.
     */
    private int assetCategoryGroupOrderNo;
    
    public String getAssetCategoryGroupId () {
        return assetCategoryGroupId;
    }
    
    public void setAssetCategoryGroupId (String assetcls) {
        this.assetCategoryGroupId = assetcls;     
    }

    public String getAssetCategoryGroupName () {
        return assetCategoryGroupName;
    }
    
    public void setAssetCategoryGroupName (String assetclsDesc) {
        this.assetCategoryGroupName = assetclsDesc;     
    }

    public int getAssetCategoryGroupOrderNo () {
        return assetCategoryGroupOrderNo;
    }
    
    public void setAssetCategoryGroupOrderNo (int order) {
        this.assetCategoryGroupOrderNo = order;     
    }
}
