/*
 * A mutable asset class entry ordered by sortOrder and hashed by class code. Unlike
 * AssetClassCacheVO, its fields have setters and it declares no serialVersionUID, so Java computes
 * one from the class shape.
 */
package com.teldelor.pension.service.fund.valueobject;

import java.io.Serializable;

public class AssetClassVO implements Comparable, Serializable {

    private String assetClass;
    private int sortOrder;
    private String assetClassDesc;

    public AssetClassVO(String assetClass, int sortOrder,
            String assetClassDesc) {
        this.assetClass = assetClass;
        this.sortOrder = sortOrder;
        this.assetClassDesc = assetClassDesc;
    }

    /**
     * Sorting accepts only AssetClassVO objects; any other type raises ClassCastException.
     */
    public int compareTo(Object o) throws ClassCastException {
        if (!(o instanceof AssetClassVO)) {
            throw new ClassCastException("A AssetClassVO object expected.");
        }
        int assetClassSortOrder = ((AssetClassVO) o).getSortOrder();
        // Subtraction order: 5 against 2 gives 3, so this one sorts after; this holds while the
        // difference fits in an int.
        return (this.sortOrder - assetClassSortOrder);
    }
    
    public int hashCode() {
        // The hash depends on assetClass, so calling setAssetClass on an instance stored in a
        // hash-based collection changes where it should be found.
        return this.assetClass.hashCode();
    }

    public int getSortOrder() {
        return sortOrder;
    }

    /**
     * Changing the order of an element already placed in a sorted collection does not re-sort it.
     */
    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public String getAssetClass() {
        return assetClass;
    }

    public void setAssetClass(String assetClass) {
        this.assetClass = assetClass;
    }

    public String getAssetClassDesc() {
        return assetClassDesc;
    }

    public void setAssetClassDesc(String assetClassDesc) {
        this.assetClassDesc = assetClassDesc;
    }

    /**
     * Prints each field on its own line for logs.
     */
    public String toString() {
        StringBuffer strBuff = new StringBuffer();
        strBuff.append("\n assetClass = ").append(assetClass);
        strBuff.append("\n sortOrder = ").append(sortOrder);
        strBuff.append("\n assetClassDesc = ").append(assetClassDesc);

        return strBuff.toString();
    }
}
