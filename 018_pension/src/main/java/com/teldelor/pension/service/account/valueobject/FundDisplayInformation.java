/*
 * A plain mutable holder, one per fund, that other code fills through its setters and reads
 * through its getters. It performs no checks, sorting or derivation itself, so every field holds
 * exactly what was last set.
 */
package com.teldelor.pension.service.account.valueobject;

/**
 * How one fund is shown in fund lists: its name, category and type, its place in the sort order
 * and in its risk category, its asset class and the colours of its group.
 */
public class FundDisplayInformation implements ValueObject {

    /**
     * Null until set. No method here uses it to compare instances or look them up, so any ordering
     * or matching by id is left to the callers.
     */
    private String id = null;

    private String fundName = null;

    private String fundCategory = null;

    private String fundType = null;

    /**
     * Zero until set, so a fund whose sort number was never filled in reads as 0 and cannot be
     * told apart from one explicitly given 0.
     */
    private int sortNumber = 0;

    /**
     * Also defaults to 0. The object keeps no link between this number and riskCategoryCode, so
     * callers must set the two consistently.
     */
    private int riskCategoryOrderNumber = 0;

    private String riskCategoryCode = null;

    private String assetClassCode = null;

    /**
     * Both colours are held as plain strings with no format check, so the getter returns whatever
     * form the setter received.
     */
    private String fontColor = null;

    private String backgroundColor = null;

    /**
     * The risk category code where lifecycle funds count as a category of their own.
     */
    private String riskCategoryCodeIncLifestyle = null;

    public FundDisplayInformation() {
        super();
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFundName() {
        return this.fundName;
    }

    public void setFundName(String fundName) {
        this.fundName = fundName;
    }

    public String getFundCategory() {
        return this.fundCategory;
    }

    public void setFundCategory(String fundCategory) {
        this.fundCategory = fundCategory;
    }

    public String getFundType() {
        return this.fundType;
    }

    public void setFundType(String fundType) {
        this.fundType = fundType;
    }

    public int getSortNumber() {
        return this.sortNumber;
    }

    public void setSortNumber(int sortNumber) {
        this.sortNumber = sortNumber;
    }

    public int getRiskCategoryOrderNumber() {
        return this.riskCategoryOrderNumber;
    }

    public void setRiskCategoryOrderNumber(int riskCategoryOrderNumber) {
        this.riskCategoryOrderNumber = riskCategoryOrderNumber;
    }

    public String getRiskCategoryCode() {
        return this.riskCategoryCode;
    }

    public void setRiskCategoryCode(String riskCategoryCode) {
        this.riskCategoryCode = riskCategoryCode;
    }

    public String getAssetClassCode() {
        return this.assetClassCode;
    }

    public void setAssetClassCode(String assetClassCode) {
        this.assetClassCode = assetClassCode;
    }

    public String getFontColor() {
        return this.fontColor;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }

    public String getBackgroundColor() {
        return this.backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getRiskCategoryCodeIncLifestyle() {
        return this.riskCategoryCodeIncLifestyle;
    }

    /**
     * Independent of riskCategoryCode: setting one leaves the other unchanged, so code that needs
     * both views must fill both.
     */
    public void setRiskCategoryCodeIncLifestyle(String riskCategoryCodeIncLifestyle) {
        this.riskCategoryCodeIncLifestyle = riskCategoryCodeIncLifestyle;
    }
}
