/*
 * Abstract base holding the descriptive data shared by fund offerings, plus an ordered list of
 * footnotes. That list can be replaced wholesale from an array or filled one index at a time. It
 * is read back as a fresh array or by position.
 */
package com.teldelor.pension.service.account.entity;

import com.pelrofen.util.bean.BeanComparator;

import java.io.Serializable;

/**
 * All funds and accounts inherit from this class.
 * 
 */
public abstract class FundOffering implements Serializable {
    /**
     * These are fund type codes for the type field, but setType stores any string without checking
     * it against them.
     */
    public static final String FUND_TYPE_GUARANTEED = "GA";

    public static final String FUND_TYPE_POOLED = "UF";

    public static final String FUND_TYPE_PBA = "PB";

    public static final String FUND_TYPE_MARKET_INDEX = "IN";

    private String id = null;

    private String category = null;

    private String name = null;

    private String type = null;

    /**
     * Starts at Integer.MIN_VALUE, so an offering whose sort number was never set sorts before
     * every set value in ascending order.
     */
    private int sortNumber = Integer.MIN_VALUE;

    private String riskCategory = null;

    private String assetClass = null;

    /**
     * Never null: it starts empty, and the array setter always installs a new list.
     */
    private java.util.List footnotes = new java.util.Vector();

    private String riskCategoryCode = null;

    private String ratetype = null;
    
    private boolean gatewayFund = false;
    
    private String fundFamilyCategoryCode = null;

    public void setFundFootnote(int index, FundFootnote fundFootnote) {
        // An index at or past the end appends rather than padding, so with two footnotes held,
        // index 5 puts the new one at position 2. An index inside the list replaces that entry.
        if (index >= this.footnotes.size()) {
            this.footnotes.add(fundFootnote);
        } else {
            this.footnotes.set(index, fundFootnote);
        }
    }

    public void setFundFootnote(FundFootnote[] fundFootnotes) {
        // Builds a new list and swaps it in, so earlier footnotes are dropped rather than merged.
        // A null array yields an empty list.
        java.util.List footnotes = new java.util.Vector(
                (fundFootnotes == null ? 0 : fundFootnotes.length));

        for (int n = 0, N = (fundFootnotes == null ? 0 : fundFootnotes.length); n < N; n++) {
            footnotes.add(fundFootnotes[n]);
        }

        this.footnotes = footnotes;
    }

    public void setId(String id) {
        // Trims surrounding whitespace, so " AB " is stored as "AB". A null id throws
        // NullPointerException here.
        this.id = id.trim();
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setSortNumber(int sortNumber) {
        this.sortNumber = sortNumber;
    }

    private void setOrder(int order) {
        // Stores the order in riskCategory as its decimal text, overwriting whatever category was
        // there.
        setRiskCategory(String.valueOf(order));
    }

    public FundFootnote[] getFundFootnote() {
        // Copies the list into a new array of matching size, so changing that array's slots leaves
        // the stored list unchanged.
        return (FundFootnote[]) footnotes
                .toArray(new FundFootnote[footnotes.size()]);
    }

    public FundFootnote getFundFootnote(int n) {
        return (FundFootnote) this.footnotes.get(n);
    }

    public String getId() {
        return id;
    }

    public String getCategory() {
        return category;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public int getSortNumber() {
        return sortNumber;
    }

    private int getOrder() {
        int currentOrder = Integer.MIN_VALUE;

        try {
            // Parses riskCategory back as an int: "3" gives 3, while null or non-numeric text
            // falls back to Integer.MIN_VALUE.
            currentOrder = Integer.parseInt(getRiskCategory());
        } catch (NullPointerException npe) {
            currentOrder = Integer.MIN_VALUE;
        } catch (NumberFormatException nfe) {
            currentOrder = Integer.MIN_VALUE;
        }

        return currentOrder;
    }

    public String getAssetClass() {
        return assetClass;
    }

    public void setAssetClass(final String assetClass) {
        this.assetClass = assetClass;
    }

    public boolean equals(Object that) {
        return BeanComparator.compare(this, that);
    }

    public String toString() {
        // With id "AB" and name "Growth" this returns "Fund-AB (Growth)". A null field prints as
        // "null".
        return "Fund-" + this.id + " (" + this.name + ")";
    }

    /**
     * @return String
     */
    public String getRiskCategory() {
        return riskCategory;
    }

    /**
     * @param string
     */
    public void setRiskCategory(String string) {
        riskCategory = string;
    }

    public String getRiskCategoryCode() {
        return riskCategoryCode;
    }

    public void setRiskCategoryCode(String riskCategoryCode) {
        this.riskCategoryCode = riskCategoryCode;
    }
    
    public String getRatetype() {
        return ratetype;
    }

    public void setRatetype(final String ratetype) {
        this.ratetype = ratetype;
    }

    /**
     * Returns the gatewayFund flag.
     * 
     * @return boolean
     */
    public boolean isGatewayFund() {
        return gatewayFund;
    }

    /**
     * Sets the gatewayFund flag.
     * 
     * @param b The gatewayFund flag to set
     */
    public void setGatewayFund(boolean b) {
        gatewayFund = b;
    }

    /**
     * @return String
     */
    public String getFundFamilyCategoryCode() {
        return fundFamilyCategoryCode;
    }

    /**
     * @param fundFamilyCategoryCode The fundFamilyCategoryCode to set.
     */
    public void setFundFamilyCategoryCode(String fundFamilyCategoryCode) {
        this.fundFamilyCategoryCode = fundFamilyCategoryCode;
    }
}
