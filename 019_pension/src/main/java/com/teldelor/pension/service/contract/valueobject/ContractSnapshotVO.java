package com.teldelor.pension.service.contract.valueobject;

import java.io.Serializable;

/**
 * The Contract Snapshot Value Object.
 */
public class ContractSnapshotVO implements Serializable {

    /**
     * Serializing a snapshot also serializes the three referenced value objects, so each one that
     * is set must itself be Serializable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The constructor leaves all three references null, unlike ContractProfileVO. Getters return
     * null until the matching setter is called.
     */
    private ContractAssetsByRiskAndParticipantStatusVO contractAssetsByRisk;
    
    private PlanAssetsVO planAssets;
    
    private ContractAssetGrowthAndContributionsWithdrawalsVO contractAssetGrowth;
    
    /**
     * Constructor.
     */
    public ContractSnapshotVO() {
        
    }
    
    /**
     * Gets the contractAssetsByRisk.
     *
     * @return the contractAssetsByRisk
     */
    public ContractAssetsByRiskAndParticipantStatusVO getContractAssetsByRisk() {
        return contractAssetsByRisk;
    }
    
    /**
     * Sets the contractAssetsByRisk.
     *
     * @param contractAssetsByRisk the contractAssetsByRisk to set
     */
    public void setContractAssetsByRisk(
            ContractAssetsByRiskAndParticipantStatusVO contractAssetsByRisk) {
        this.contractAssetsByRisk = contractAssetsByRisk;
    }
    
    /**
     * Gets the planAssets.
     *
     * @return the planAssets
     */
    public PlanAssetsVO getPlanAssets() {
        return planAssets;
    }
    
    /**
     * Sets the planAssets.
     *
     * @param planAssets the planAssets to set
     */
    public void setPlanAssets(PlanAssetsVO planAssets) {
        this.planAssets = planAssets;
    }
    
    /**
     * Gets the contractAssetGrowth.
     *
     * @return the contractAssetGrowth
     */
    public ContractAssetGrowthAndContributionsWithdrawalsVO getContractAssetGrowth() {
        return contractAssetGrowth;
    }
    
    /**
     * Sets the contractAssetGrowth.
     *
     * @param contractAssetGrowth the contractAssetGrowth to set
     */
    public void setContractAssetGrowth(
            ContractAssetGrowthAndContributionsWithdrawalsVO contractAssetGrowth) {
        this.contractAssetGrowth = contractAssetGrowth;
    }
    
}
