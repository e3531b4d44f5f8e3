/*
 * Holds one fund's data for a contract as a plain serializable bean: an identifier, an asset
 * class, a rate type, a family category code and three flags. Each accessor reads or writes one
 * field without checks, so a null string is stored and returned exactly as given.
 */
package com.teldelor.pension.service.ipsr.valueobject;

import java.io.Serializable;

public class ContractFunds implements Serializable {

	private static final long serialVersionUID = 1L;
    
    private String fundId;
    
    private String assetClass;
    
    /**
     * The three flags start false, so a newly built object reports a fund that is not analyzed,
     * not selected and not DIO until a setter changes that.
     */
    private boolean isAnalyzedFund = false;
    
    private boolean isSelectedFund = false;
    
    private boolean isDIOFund = false;
    
    private String rateType;
    
    private String fundFamilyCategoryCode;
    
    public String getFundId() {
        return fundId;
    }
    
    public void setFundId(String fundId) {
        this.fundId = fundId;
    }

    public String getAssetClass() {
        return assetClass;
    }

    public void setAssetClass(String assetClass) {
        this.assetClass = assetClass;
    }

    public boolean isAnalyzedFund() {
        return isAnalyzedFund;
    }

    /**
     * The setter drops the "is" prefix, so bean introspection sees one property named analyzedFund
     * shared by this setter and the getter isAnalyzedFund; the same holds for selectedFund and
     * DIOFund.
     */
    public void setAnalyzedFund(boolean isAnalyzedFund) {
        this.isAnalyzedFund = isAnalyzedFund;
    }
    
    public boolean isSelectedFund() {
        return isSelectedFund;
    }

    public void setSelectedFund(boolean isSelectedFund) {
        this.isSelectedFund = isSelectedFund;
    }
    
    public boolean isDIOFund() {
        return isDIOFund;
    }

    public void setDIOFund(boolean isDIOFund) {
        this.isDIOFund = isDIOFund;
    }
    
    public String getRateType() {
        return rateType;
    }
    
    public void setRateType(String rateType) {
        this.rateType = rateType;
    }

    public String getFundFamilyCategoryCode() {
        return fundFamilyCategoryCode;
    }

    public void setFundFamilyCategoryCode(String fundFamilyCategoryCode) {
        this.fundFamilyCategoryCode = fundFamilyCategoryCode;
    }
    
}
