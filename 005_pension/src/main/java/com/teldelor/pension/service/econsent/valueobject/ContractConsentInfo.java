/*
 * Serializable holder for one contract's consent data: its id, a direct-mail flag, and a map of
 * per-participant consent records keyed by an Integer.
 */
package com.teldelor.pension.service.econsent.valueobject;

import java.io.Serializable;
import java.util.Map;

public class ContractConsentInfo implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private Integer contractId;
	
	private boolean isDirectMailContract;
	
	/**
	 * The number of entries in this map is what getParticipantCount reports.
	 */
	private Map <Integer, PptConsentInfo> pptConsentList;


	public Integer getContractId() {
		return contractId;
	}


	public void setContractId(Integer contractId) {
		this.contractId = contractId;
	}


	public boolean isDirectMailContract() {
		return isDirectMailContract;
	}


	public void setDirectMailContract(boolean isDirectMailContract) {
		this.isDirectMailContract = isDirectMailContract;
	}


	public Map <Integer, PptConsentInfo> getPptConsentList() {
		return pptConsentList;
	}


	public void setPptConsentList(Map <Integer, PptConsentInfo> pptConsentList) {
		this.pptConsentList = pptConsentList;
	}
	
	
	/**
	 * Throws NullPointerException if setPptConsentList was never called or was given null.
	 */
	public int getParticipantCount() {
		return this.pptConsentList.size();
	}

}
