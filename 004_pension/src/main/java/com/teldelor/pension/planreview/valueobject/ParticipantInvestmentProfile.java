/*
 * Collects one participant's funds in a map keyed by String, with counts of asset-allocation and
 * other funds and a total net balance. The three BigDecimal figures start at zero. The fund map
 * starts as a LinkedHashMap, so iteration follows insertion order, even though the field and its
 * accessors are typed as HashMap.
 */
package com.teldelor.pension.planreview.valueobject;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class ParticipantInvestmentProfile {
	private int participantId;
    private String participantDOB;
    /**
     * LinkedHashMap extends HashMap, which is why it can be assigned to this HashMap-typed field.
     */
    private HashMap<String, FundProfile> participantFunds=new LinkedHashMap<String, FundProfile>();
    private BigDecimal assetAllocationFundCount =  BigDecimal.ZERO;
    private BigDecimal nonAssetAllocationFundCount = BigDecimal.ZERO;
    private BigDecimal totalNetBalance = BigDecimal.ZERO;
    
	public int getParticipantId() {
		return participantId;
	}
	public void setParticipantId(int participantId) {
		this.participantId = participantId;
	}
	public String getParticipantDOB() {
		return participantDOB;
	}
	public void setParticipantDOB(String participantDOB) {
		this.participantDOB = participantDOB;
	}
	/**
	 * Returns the live map rather than a copy, so entries a caller adds or removes change this
	 * profile directly.
	 */
	public HashMap<String, FundProfile> getParticipantFunds() {
		return participantFunds;
	}
	/**
	 * Replaces the whole map and returns the argument. Insertion order is kept only if the caller
	 * passes a LinkedHashMap, and passing null leaves the getter returning null.
	 */
	public HashMap<String, FundProfile> setParticipantFunds(HashMap<String, FundProfile> participantFunds) {
		this.participantFunds = participantFunds;
		return participantFunds;
	}
	public BigDecimal getAssetAllocationFundCount() {
		return assetAllocationFundCount;
	}
	public void setAssetAllocationFundCount(BigDecimal assetAllocationFundCount) {
		this.assetAllocationFundCount = assetAllocationFundCount;
	}
	public BigDecimal getNonAssetAllocationFundCount() {
		return nonAssetAllocationFundCount;
	}
	public void setNonAssetAllocationFundCount(
			                             BigDecimal nonAssetAllocationFundCount) {
		this.nonAssetAllocationFundCount = nonAssetAllocationFundCount;
	}
	public BigDecimal getTotalNetBalance() {
		return totalNetBalance;
	}
	public void setTotalNetBalance(BigDecimal netBalance) {
		this.totalNetBalance = netBalance;
	}
}
