package com.teldelor.pension.service.fund.valueobject;

import com.teldelor.pension.common.BaseSerializableCloneableObject;

// @formatter:off
/**
 * This class is IKitContractFund value object.
 * 
 * 
 */
// @formatter:on
public class IKitContractFund extends BaseSerializableCloneableObject {

    /**
     * Generated serialVersionUID use for Serialization
     */
    private static final long serialVersionUID = -2450738458004299880L;

    /**
     * All fields start null; nothing is checked or trimmed when set.
     */
    private String fundId;

    private String fundClass;

    private String assetClass;

    /**
     * Stored as given; not trimmed the way FundVO trims its risk code.
     */
    private String riskCategoryCode;

    private String fundName;

    /**
     * Dates are kept as Strings, so no format or start-before-end rule is enforced here.
     */
    private String startDate;

    private String endDate;

    /**
     * Integer rather than int, so it stays null when no allocation was given; unboxing a null
     * value throws NullPointerException.
     */
    private Integer percentageAllocation;
    
    

    /**
     * @return the assetClass
     */
    public String getAssetClass() {
        return assetClass;
    }

    /**
     * @param assetClass
     *            the assetClass to set
     */
    public void setAssetClass(String assetClass) {
        this.assetClass = assetClass;
    }

    /**
     * @return the fundClass
     */
    public String getFundClass() {
        return fundClass;
    }

    /**
     * @param fundClass
     *            the fundClass to set
     */
    public void setFundClass(String fundClass) {
        this.fundClass = fundClass;
    }

    /**
     * @return the fundId
     */
    public String getFundId() {
        // getID of IKitDIOFundSuiteSelection returns this id for a fund selection, so a null here
        // passes through.
        return fundId;
    }

    /**
     * @param fundId
     *            the fundId to set
     */
    public void setFundId(String fundId) {
        this.fundId = fundId;
    }

    /**
     * @return the riskCategoryCode
     */
    public String getRiskCategoryCode() {
        return riskCategoryCode;
    }

    /**
     * @param riskCategoryCode
     *            the riskCategoryCode to set
     */
    public void setRiskCategoryCode(String riskCategoryCode) {
        this.riskCategoryCode = riskCategoryCode;
    }

    /**
     * @return the fundName
     */
    public String getFundName() {
        return fundName;
    }

    /**
     * @param fundName
     *            the fundName to set
     */
    public void setFundName(String fundName) {
        this.fundName = fundName;
    }

    /**
     * @return the startDate
     */
    public String getStartDate() {
        return startDate;
    }

    /**
     * @param startdate
     *            the startDate to set
     */
    public void setStartDate(String startdate) {
        this.startDate = startdate;
    }

    /**
     * @return the endDate
     */
    public String getEndDate() {
        return endDate;
    }

    /**
     * @param enddate
     *            the endDate to set
     */
    public void setEndDate(String enddate) {
        this.endDate = enddate;
    }

    /**
     * @return the percentageAllocation
     */
    public Integer getPercentageAllocation() {
        return percentageAllocation;
    }

    /**
     * @param percentageAllocation
     *            percentageAllocation to set
     */
    public void setPercentageAllocation(Integer percentageAllocation) {
        // IKitDIOFundSuiteSelection.getPercentageAllocation returns this value directly for a fund
        // selection.
        this.percentageAllocation = percentageAllocation;
    }

}
