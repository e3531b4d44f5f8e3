package com.teldelor.pension.service.fund.standardreports.valueobject;

import org.apache.commons.lang.ObjectUtils;

/**
 * Only assetcls identifies an asset class. Order, description and benchmark name are ignored by
 * equals and hashCode.
 */
public class AssetClass {

    private String assetcls;
    
    private int order;

    private String assetclsDesc;

    private String benchmarkName;
    
    public String getAssetcls () {
        return assetcls;
    }
    
    public void setAssetcls (String assetcls) {
        this.assetcls = assetcls;     
    }

    public String getAssetclsDesc () {
        return assetclsDesc;
    }

    public void setAssetclsDesc (String assetclsDesc) {
        this.assetclsDesc = assetclsDesc;
    }

    public String getBenchmarkName() {
        return benchmarkName;
    }

    public void setBenchmarkName(String benchmarkName) {
        this.benchmarkName = benchmarkName;
    }

    public int getOrder () {
        return order;
    }
    
    public void setOrder (int order) {
        this.order = order;
    }
    
    /**
     *  Return true if two are the same; false otherwise.  They are equal when the two
     *  have the same assetcls.
     */
    public boolean equals (Object obj) {
        if (obj instanceof AssetClass) {
            AssetClass otherObj = (AssetClass) obj;

            return ObjectUtils.equals(assetcls, otherObj.assetcls);
        }

        return false;
    }

    /**
     *  Return the hashcode for this object based on the attributes that are used in equals().
     */
    public int hashCode () {
        return assetcls.hashCode();
    }
}
