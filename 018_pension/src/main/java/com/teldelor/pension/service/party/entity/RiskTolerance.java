package com.teldelor.pension.service.party.entity;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * This is the PDO class for the Risk Tolerance Parameters
 * 
 */
public class RiskTolerance implements Serializable {

    // Risk Tolerance Code
    private String riskToleranceCode = null;

    // Risk Tolerance Description
    private String riskToleranceDesc = null;
    
    // Asset Allocation for Agressive Fund Category
    private BigDecimal aggressiveAllocationPct = null;
    
    // Asset Allocation for Growth Fund Category
    private BigDecimal growthAllocationPct = null;

    // Asset Allocation for Growth & Income Fund Category
    private BigDecimal growthIncomeAllocationPct = null;
    
    // Asset Allocation for Income Fund Category
    private BigDecimal incomeAllocationPct = null;

    // Asset Allocation for Conservative Fund Category
    private BigDecimal conservativeAllocationPct = null;
    
    // Estimated Rate on Return
    private BigDecimal estimatedRateOfReturnPct = null;
    
    // Standard Deviation
    private BigDecimal standardDeviationPct = null;

    // PortFolio Equity Ratio
    private BigDecimal portfolioEquityRatioPct = null;
    
    /**
     * This is a primitive, so the default constructor leaves it 0, while every BigDecimal and
     * String field starts as null.
     */
    private int contentId;

    /**
     * Default constructor
     */
    public RiskTolerance() {
    }
    
    /**
     * This is the constructor with parameters.
     * 
     * @param riskToleranceCode
     * @param riskToleranceDesc
     * @param aggressiveAllocationPct
     * @param growthAllocationPct
     * @param growthIncomeAllocationPct
     * @param incomeAllocationPct
     * @param conservativeAllocationPct
     * @param estimatedRateOfReturnPct
     * @param standardDeviationPct
     * @param portfolioEquityRatioPct
     * @param contentId 
     */
    public RiskTolerance(String riskToleranceCode, String riskToleranceDesc,
                    BigDecimal aggressiveAllocationPct,
                    BigDecimal growthAllocationPct,
                    BigDecimal growthIncomeAllocationPct,
                    BigDecimal incomeAllocationPct,
                    BigDecimal conservativeAllocationPct,
                    BigDecimal estimatedRateOfReturnPct,
                    BigDecimal standardDeviationPct,
                    BigDecimal portfolioEquityRatioPct,
                    int contentId) {

        // Values pass through the setters unchecked. Nulls are accepted, and the five allocation
        // percentages are not required to add up to any total.
        setRiskToleranceCode(riskToleranceCode);
        setRiskToleranceDesc(riskToleranceDesc);
        setAggressiveAllocationPct(aggressiveAllocationPct);
        setGrowthAllocationPct(growthAllocationPct);
        setGrowthIncomeAllocationPct(growthIncomeAllocationPct);
        setIncomeAllocationPct(incomeAllocationPct);
        setConservativeAllocationPct(conservativeAllocationPct);
        setEstimatedRateOfReturnPct(estimatedRateOfReturnPct);
        setStandardDeviationPct(standardDeviationPct);
        setPortfolioEquityRatioPct(portfolioEquityRatioPct);
        setContentId(contentId);
    }

    /**
     * @return Returns the riskToleranceCode.
     */
    public String getRiskToleranceCode() {
        // This code is the whole primary key of RiskToleranceEntityBean. setRiskTolerance refuses
        // a value whose code differs from the loaded one.
        return riskToleranceCode;
    }

    /**
     * @param riskToleranceCode The riskToleranceCode to set.
     */
    public void setRiskToleranceCode(String riskToleranceCode) {
        this.riskToleranceCode = riskToleranceCode;
    }

    /**
     * @return Returns the riskToleranceDesc.
     */
    public String getRiskToleranceDesc() {
        return riskToleranceDesc;
    }

    /**
     * @param riskToleranceDesc The riskToleranceDesc to set.
     */
    public void setRiskToleranceDesc(String riskToleranceDesc) {
        this.riskToleranceDesc = riskToleranceDesc;
    }

    /**
     * @return Returns the aggressiveAllocationPct.
     */
    public BigDecimal getAggressiveAllocationPct() {
        return aggressiveAllocationPct;
    }
    /**
     * @param aggressiveAllocationPct The aggressiveAllocationPct to set.
     */
    public void setAggressiveAllocationPct(BigDecimal aggressiveAllocationPct) {
        // The BigDecimal reference is stored as given. BigDecimal is immutable, so sharing it with
        // the caller cannot change this object later.
        this.aggressiveAllocationPct = aggressiveAllocationPct;
    }
    /**
     * @return Returns the growthAllocationPct.
     */
    public BigDecimal getGrowthAllocationPct() {
        return growthAllocationPct;
    }
    /**
     * @param growthAllocationPct The growthAllocationPct to set.
     */
    public void setGrowthAllocationPct(BigDecimal growthAllocationPct) {
        this.growthAllocationPct = growthAllocationPct;
    }
    /**
     * @return Returns the growthIncomeAllocationPct.
     */
    public BigDecimal getGrowthIncomeAllocationPct() {
        return growthIncomeAllocationPct;
    }
    /**
     * @param growthIncomeAllocationPct The growthIncomeAllocationPct to set.
     */
    public void setGrowthIncomeAllocationPct(BigDecimal growthIncomeAllocationPct) {
        this.growthIncomeAllocationPct = growthIncomeAllocationPct;
    }
    /**
     * @return Returns the incomeAllocationPct.
     */
    public BigDecimal getIncomeAllocationPct() {
        return incomeAllocationPct;
    }
    /**
     * @param incomeAllocationPct The incomeAllocationPct to set.
     */
    public void setIncomeAllocationPct(BigDecimal incomeAllocationPct) {
        this.incomeAllocationPct = incomeAllocationPct;
    }
    /**
     * @return Returns the conservativeAllocationPct.
     */
    public BigDecimal getConservativeAllocationPct() {
        return conservativeAllocationPct;
    }
    /**
     * @param conservativeAllocationPct The conservativeAllocationPct to set.
     */
    public void setConservativeAllocationPct(BigDecimal conservativeAllocationPct) {
        this.conservativeAllocationPct = conservativeAllocationPct;
    }
    /**
     * @return Returns the estimatedRateOfReturnPct.
     */
    public BigDecimal getEstimatedRateOfReturnPct() {
        return estimatedRateOfReturnPct;
    }
    /**
     * @param estimatedRateOfReturnPct The estimatedRateOfReturnPct to set.
     */
    public void setEstimatedRateOfReturnPct(BigDecimal estimatedRateOfReturnPct) {
        this.estimatedRateOfReturnPct = estimatedRateOfReturnPct;
    }
    /**
     * @return Returns the standardDeviationPct.
     */
    public BigDecimal getStandardDeviationPct() {
        return standardDeviationPct;
    }
    /**
     * @param standardDeviationPct The standardDeviationPct to set.
     */
    public void setStandardDeviationPct(BigDecimal standardDeviationPct) {
        this.standardDeviationPct = standardDeviationPct;
    }
    /**
     * @return Returns the portfolioEquityRatioPct.
     */
    public BigDecimal getPortfolioEquityRatioPct() {
        return portfolioEquityRatioPct;
    }
    /**
     * @param portfolioEquityRatioPct The portfolioEquityRatioPct to set.
     */
    public void setPortfolioEquityRatioPct(BigDecimal portfolioEquityRatioPct) {
        this.portfolioEquityRatioPct = portfolioEquityRatioPct;
    }

    /**
     * @return Returns the contentId.
     */
    public int getContentId() {
        // Defaults to 0 when no value was set, because the field is a primitive.
        return contentId;
    }    

    /**
     * @param contentId The contentId to set
     */
    public void setContentId(int contentId) {
        this.contentId = contentId;
    }    
}
