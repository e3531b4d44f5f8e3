package com.teldelor.pension.service.planReview.xml.vo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * This class contains the VO object for InvestmentAllocationBenchmarksVo
 */

public class InvestmentAllocationBenchmarksVO implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Both indicators default to an empty string rather than null; the setters store whatever is
	 * passed, null included.
	 */
	private String GIFLind = "";
	private String PBAind = "";
	
	/**
	 * Holds nested objects of this same type, one per age summary. Unlike the amounts below, it
	 * stays null until set.
	 */
	private InvestmentAllocationBenchmarksVO[] participantByAgeSummaries;
	
	/**
	 * Amounts default to zero, so adding up an unset object contributes nothing. selectedAssets
	 * and totalAssets are stored as given, not derived from the asset buckets below.
	 */
	private BigDecimal selectedAssets = BigDecimal.ZERO;
	private BigDecimal totalAssets = BigDecimal.ZERO;
	private BigDecimal assetTargetDateOrLifestyleAssetAllocationOptions=BigDecimal.ZERO;
	private BigDecimal assetEquity=BigDecimal.ZERO;
	private BigDecimal assetBond=BigDecimal.ZERO;
	private BigDecimal assetCapitalPreservationOrGuaranteedAccounts=BigDecimal.ZERO;
	private BigDecimal assetOther=BigDecimal.ZERO;
	
	/**
	 * Package-private, so classes in this package can replace these directly without the setters.
	 * Each instance starts with its own pair, so the getters are non-null unless a setter passes
	 * null.
	 */
	AllocationsVO allocationsVOLessThanFiftys=new AllocationsVO();
	AllocationsVO allocationsVOgreaterThanOREqualFiftys=new AllocationsVO();
	
	public String getGIFLind() {
		return GIFLind;
	}
	public void setGIFLind(String gIFLind) {
		// The parameter differs from the field only in the case of its first letter, so the
		// unqualified name here is the field.
		GIFLind = gIFLind;
	}
	public String getPBAind() {
		return PBAind;
	}
	public void setPBAind(String pBAind) {
		PBAind = pBAind;
	}
	/**
	 * @return the assetTargetDateOrLifestyleAssetAllocationOptions
	 */
	public BigDecimal getAssetTargetDateOrLifestyleAssetAllocationOptions() {
		return assetTargetDateOrLifestyleAssetAllocationOptions;
	}
	/**
	 * @param assetTargetDateOrLifestyleAssetAllocationOptions the assetTargetDateOrLifestyleAssetAllocationOptions to set
	 */
	public void setAssetTargetDateOrLifestyleAssetAllocationOptions(
			BigDecimal assetTargetDateOrLifestyleAssetAllocationOptions) {
		this.assetTargetDateOrLifestyleAssetAllocationOptions = assetTargetDateOrLifestyleAssetAllocationOptions;
	}
	/**
	 * @return the assetEquity
	 */
	public BigDecimal getAssetEquity() {
		return assetEquity;
	}
	/**
	 * @param assetEquity the assetEquity to set
	 */
	public void setAssetEquity(BigDecimal assetEquity) {
		this.assetEquity = assetEquity;
	}
	/**
	 * @return the assetBond
	 */
	public BigDecimal getAssetBond() {
		return assetBond;
	}
	/**
	 * @param assetBond the assetBond to set
	 */
	public void setAssetBond(BigDecimal assetBond) {
		this.assetBond = assetBond;
	}
	/**
	 * @return the assetCapitalPreservationOrGuaranteedAccounts
	 */
	public BigDecimal getAssetCapitalPreservationOrGuaranteedAccounts() {
		return assetCapitalPreservationOrGuaranteedAccounts;
	}
	/**
	 * @param assetCapitalPreservationOrGuaranteedAccounts the assetCapitalPreservationOrGuaranteedAccounts to set
	 */
	public void setAssetCapitalPreservationOrGuaranteedAccounts(
			BigDecimal assetCapitalPreservationOrGuaranteedAccounts) {
		this.assetCapitalPreservationOrGuaranteedAccounts = assetCapitalPreservationOrGuaranteedAccounts;
	}
	/**
	 * @return the assetOther
	 */
	public BigDecimal getAssetOther() {
		return assetOther;
	}
	/**
	 * @param assetOther the assetOther to set
	 */
	public void setAssetOther(BigDecimal assetOther) {
		this.assetOther = assetOther;
	}
	/**
	 * @return the selectedAssets
	 */
	public BigDecimal getSelectedAssets() {
		return selectedAssets;
	}
	/**
	 * @param selectedAssets the selectedAssets to set
	 */
	public void setSelectedAssets(BigDecimal selectedAssets) {
		this.selectedAssets = selectedAssets;
	}
	/**
	 * @return the totalAssets
	 */
	public BigDecimal getTotalAssets() {
		return totalAssets;
	}
	/**
	 * @param totalAssets the totalAssets to set
	 */
	public void setTotalAssets(BigDecimal totalAssets) {
		this.totalAssets = totalAssets;
	}
	/**
	 * @return the participantByAgeSummaries
	 */
	public InvestmentAllocationBenchmarksVO[] getParticipantByAgeSummaries() {
		// The array itself is returned, so changes to its elements show in this object.
		return participantByAgeSummaries;
	}
	/**
	 * @param participantByAgeSummaries the participantByAgeSummaries to set
	 */
	public void setParticipantByAgeSummaries(
			InvestmentAllocationBenchmarksVO[] participantByAgeSummaries) {
		this.participantByAgeSummaries = participantByAgeSummaries;
	}
	/**
	 * @return the allocationsVOLessThanFiftys
	 */
	public AllocationsVO getAllocationsVOLessThanFiftys() {
		return allocationsVOLessThanFiftys;
	}
	/**
	 * @param allocationsVOLessThanFiftys the allocationsVOLessThanFiftys to set
	 */
	public void setAllocationsVOLessThanFiftys(
			AllocationsVO allocationsVOLessThanFiftys) {
		this.allocationsVOLessThanFiftys = allocationsVOLessThanFiftys;
	}
	/**
	 * @return the allocationsVOgreaterThanOREqualFiftys
	 */
	public AllocationsVO getAllocationsVOgreaterThanOREqualFiftys() {
		return allocationsVOgreaterThanOREqualFiftys;
	}
	/**
	 * @param allocationsVOgreaterThanOREqualFiftys the allocationsVOgreaterThanOREqualFiftys to set
	 */
	public void setAllocationsVOgreaterThanOREqualFiftys(
			AllocationsVO allocationsVOgreaterThanOREqualFiftys) {
		this.allocationsVOgreaterThanOREqualFiftys = allocationsVOgreaterThanOREqualFiftys;
	}
}
