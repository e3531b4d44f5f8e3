/*
 * An immutable, serializable asset class entry whose order comes from sortOrder and whose hash
 * comes from the class code. Fields are final and set only by the constructor. equals is not
 * overridden, so two equal-looking instances still compare unequal.
 */
package com.teldelor.pension.service.fund.valueobject;

import java.io.Serializable;

public class AssetClassCacheVO implements Comparable, Serializable{

	private static final long serialVersionUID = 1L;
	
	private final String assetClass;
	private final int sortOrder;
	private final String assetClassDesc;
	private final boolean isRequiredForWarranty;
	public AssetClassCacheVO(String assetClass, int sortOrder, String assetClassDesc, boolean isRequiredForWarranty) {
		this.assetClass = assetClass;
		this.sortOrder = sortOrder;
		this.assetClassDesc = assetClassDesc;
		this.isRequiredForWarranty = isRequiredForWarranty;
	}
	public String getAssetClass() {
		return assetClass;
	}
	public int getSortOrder() {
		return sortOrder;
	}
	public String getAssetClassDesc() {
		return assetClassDesc;
	}
	public boolean isRequiredForWarranty() {
		return isRequiredForWarranty;
	}

	  /**
	   * Sorting works only among AssetClassCacheVO objects; any other type throws
	   * ClassCastException.
	   */
	  public int compareTo(Object o) throws ClassCastException {
	        if (!(o instanceof AssetClassCacheVO)) {
	            throw new ClassCastException("A AssetClassCacheVO object expected.");
	        }
	        int assetClassSortOrder = ((AssetClassCacheVO) o).getSortOrder();
	        // Compares by subtraction, so 3 against 7 gives -4; the sign is right while the
	        // difference fits in an int.
	        return (this.sortOrder - assetClassSortOrder);
	}
        
        public int hashCode() {
	        // A null assetClass makes this throw NullPointerException.
	        return this.assetClass.hashCode();
	}
}
