/*
 * Groups four separately built views of a contract: assets by risk and participant status, plan
 * assets, asset growth with contributions and withdrawals, and the ContractPeraDetailsVO. Each
 * getter returns exactly what its setter stored, and any part left unset stays null, so readers
 * must check before use.
 */
package com.teldelor.pension.service.contract.valueobject;

import java.io.Serializable;

public class ContractSnapshotVO implements Serializable {
	/**
	 * Java serialization of this object succeeds only if every non-null part it holds is itself
	 * serializable.
	 */
	private static final long serialVersionUID = 1L;

	private ContractAssetsByRiskAndParticipantStatusVO contractAssetsByRisk;
	private PlanAssetsVO planAssets;
	private ContractAssetGrowthAndContributionsWithdrawalsVO contractAssetGrowth;
	private ContractPeraDetailsVO contractPeraDetailsVO;
	public ContractAssetsByRiskAndParticipantStatusVO getContractAssetsByRisk() {
		return contractAssetsByRisk;
	}
	public void setContractAssetsByRisk(
			ContractAssetsByRiskAndParticipantStatusVO contractAssetsByRisk) {
		this.contractAssetsByRisk = contractAssetsByRisk;
	}
	public PlanAssetsVO getPlanAssets() {
		return planAssets;
	}
	public void setPlanAssets(PlanAssetsVO planAssets) {
		this.planAssets = planAssets;
	}
	public ContractAssetGrowthAndContributionsWithdrawalsVO getContractAssetGrowth() {
		return contractAssetGrowth;
	}
	public void setContractAssetGrowth(
			ContractAssetGrowthAndContributionsWithdrawalsVO contractAssetGrowth) {
		this.contractAssetGrowth = contractAssetGrowth;
	}
	public ContractPeraDetailsVO getContractPeraDetailsVO() {
		return contractPeraDetailsVO;
	}
	public void setContractPeraDetailsVO(ContractPeraDetailsVO contractPeraDetailsVO) {
		this.contractPeraDetailsVO = contractPeraDetailsVO;
	}
}
