/*
 * Groups, under one TPA firm id and name, contract details keyed by an Integer; as a serializable
 * bean it only stores and returns these values.
 */
package com.teldelor.pension.service.contract.valueobject;

import java.io.Serializable;
import java.util.Map;
import java.util.TreeMap;

public class TPAMissedLoanRepaymentBobDetails implements Serializable {

	private static final long serialVersionUID = 1L;

	private int tpaFirmId;
	private String tpaFirmName;
	/**
	 * Starts as an empty TreeMap, so keys iterate in ascending numeric order and a null key
	 * throws; setContractDetails swaps in the caller's own map with whatever order it has.
	 */
	private Map<Integer, TPAMissedLoanRepaymentContractDetails> contractDetails = new TreeMap<Integer, TPAMissedLoanRepaymentContractDetails>();

	public int getTpaFirmId() {
		return tpaFirmId;
	}

	public void setTpaFirmId(int tpaFirmId) {
		this.tpaFirmId = tpaFirmId;
	}

	public String getTpaFirmName() {
		return tpaFirmName;
	}

	public void setTpaFirmName(String tpaFirmName) {
		this.tpaFirmName = tpaFirmName;
	}

	public Map<Integer, TPAMissedLoanRepaymentContractDetails> getContractDetails() {
		// Returns the live map, so callers add entries to it directly.
		return contractDetails;
	}

	public void setContractDetails(Map<Integer, TPAMissedLoanRepaymentContractDetails> contractDetails) {
		this.contractDetails = contractDetails;
	}

}
