package com.teldelor.pension.service.account.entity;

import java.io.Serializable;

/**
 * A group of fund offerings: an asset class or a risk category, with the order and colours in
 * which it is presented. The groups are read from the database first, and the offerings are then
 * added to the group whose key matches their asset class or risk category.
 */
public class FundGrouping implements Serializable {
    /**
     * The fields are protected so that a subclass (FundOfferingsDAO's cacheable grouping) can copy
     * another grouping's values.
     */
    protected String key = null;

    /**
     * MIN_VALUE marks "not set".
     */
    protected int order = Integer.MIN_VALUE;

    protected String description = null;

    protected String foregroundColor = null;

    protected String backgroundColor = null;

    private java.util.List fundOfferings = new java.util.Vector();

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getForegroundColor() {
        return foregroundColor;
    }

    public void setForegroundColor(String foregroundColor) {
        this.foregroundColor = foregroundColor;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    /**
     * Replaces the offering at index, or appends it when index is at or past the end (callers
     * pass Integer.MAX_VALUE to append).
     */
    public void setFundOffering(int index, FundOffering fundOffering) {
        if (index >= this.fundOfferings.size()) {
            this.fundOfferings.add(fundOffering);
        } else {
            this.fundOfferings.set(index, fundOffering);
        }
    }

    /**
     * Returns a new array each call, in the order the offerings were added; the offering objects
     * are shared.
     */
    public FundOffering[] getFundOffering() {
        return (FundOffering[]) fundOfferings.toArray(new FundOffering[fundOfferings.size()]);
    }
}
