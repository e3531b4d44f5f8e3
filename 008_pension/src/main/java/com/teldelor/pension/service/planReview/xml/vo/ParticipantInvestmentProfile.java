/*
 * Describes one participant's investment holdings: an int ID, a date of birth kept as a string, a
 * map of FundProfile entries keyed by string, and BigDecimal fields for the counts of asset
 * allocation funds and other funds plus a total net balance. The counts and the balance all start
 * at zero.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class ParticipantInvestmentProfile implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private int participantId;
	
	private String participantDOB;
	
	/**
	 * Declared as HashMap but created as LinkedHashMap, so the default map iterates in insertion
	 * order; a map supplied through the setter keeps whatever ordering its own class gives.
	 */
	private HashMap<String,FundProfile> participantFunds = new LinkedHashMap<String, FundProfile>();
	
	private BigDecimal assetAllocationFundCount = BigDecimal.ZERO;
	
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

	public HashMap<String, FundProfile> getParticipantFunds() {
		return participantFunds;
	}

	/**
	 * Stores the caller's map by reference and returns it, so a call such as
	 * setParticipantFunds(map).put(key, fund) adds to the stored map.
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

	public void setNonAssetAllocationFundCount(BigDecimal nonAssetAllocationFundCount) {
		this.nonAssetAllocationFundCount = nonAssetAllocationFundCount;
	}

	public BigDecimal getTotalNetBalance() {
		return totalNetBalance;
	}

	public void setTotalNetBalance(BigDecimal netBalance) {
		this.totalNetBalance = netBalance;
	}

}
