package com.teldelor.pension.service.fund.valueobject;

import java.io.Serializable;

/**
 * Represents an asset class.
 * 
 */

public final class AssetClass implements Comparable, Serializable {
    
	/**
	 * Changing this id makes previously serialized AssetClass instances fail to deserialize.
	 */
	private static final long serialVersionUID = -6964482871689459430L;

	/**
     * Returns a negative value, zero, or a positive value as this object's
     * order is less than, equal to, or greater than the order of the
     * specified object.
     * 
     * @param assetClassObj
     */
    public int compareTo(Object assetClassObj) {
        // Order is parsed as an integer on each call, so "3" vs "10" gives -7 and sorting is
        // numeric, not textual. A null or non-numeric order throws NumberFormatException, and a
        // non-AssetClass argument throws ClassCastException. Orders must stay close enough that
        // their difference fits in an int.
        return Integer.parseInt(order)
                - Integer.parseInt(((AssetClass) assetClassObj).order);
    }

    /**
     * Returns the assetClass.
     * 
     * @return String
     */
    public String getAssetClass() {
        return assetClass;
    }

    /**
     * Returns the String assetClassDescription.
     * 
     * @return String
     */
    public String getAssetClassDescription() {
        return assetClassDescription;
    }

    /**
     * Returns the benchmarkDescription.
     * 
     * @return String
     */
    public String getBenchmarkDescription() {
        return benchmarkDescription;
    }

    /**
     * Returns the String order.
     * 
     * @return String
     */
    public String getOrder() {
        return order;
    }

    // ------------------------------------------------------------------------
    // PUBLIC METHODS
    // ------------------------------------------------------------------------

    /**
     * Sets the assetClass.
     * 
     * @param newAssetClass
     *            The assetClass to set.
     */
    public void setAssetClass(String newAssetClass) {
        assetClass = newAssetClass;
    }

    /**
     * Sets the assetClassDescription for this asset class.
     * 
     * @param newAssetClassDescription
     *            The assetClassDescription to set.
     */
    public void setAssetClassDescription(String newAssetClassDescription) {
        assetClassDescription = newAssetClassDescription;
    }

    /**
     * Sets the benchmarkDescription.
     * 
     * @param benchmarkDescription
     *            The benchmarkDescription to set
     */
    public void setBenchmarkDescription(String benchmarkDescription) {
        this.benchmarkDescription = benchmarkDescription;
    }

    /**
     * Sets the order this AssetClass should be displayed in.
     * 
     * @param newOrder
     *            The order to set.
     */
    public void setOrder(String newOrder) {
        // The value must be integer text, or compareTo will throw.
        order = newOrder;
    }

    // ------------------------------------------------------------------------
    // OBJECT OVERRIDES
    // ------------------------------------------------------------------------

    /**
     * Returns String representing this object, for debugging.
     * 
     * @return String
     */
    public String toString() {
        return "ASSETCLASSID=" + assetClass + "|DESCRIPTION="
                + assetClassDescription + "|ORDER=" + order;
    }

    // ********************************************************************
    // PRIVATE INSTANCE VARIABLES
    // ********************************************************************

    /**
     * The asset class code.
     */
    private String assetClass;

    /**
     * The description of the asset class.
     */
    private String assetClassDescription;

    /**
     * The display order of this asset class within the list of all asset
     * classes.
     */
    private String order;

    /**
     * This field is left out of both toString and compareTo.
     */
    private String benchmarkDescription;
}
