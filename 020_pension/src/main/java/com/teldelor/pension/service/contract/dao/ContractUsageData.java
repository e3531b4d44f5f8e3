/*
 * Holds one contract usage code string, read and set through its getter and setter.
 */
package com.teldelor.pension.service.contract.dao;

public class ContractUsageData {

	private String contractUsageCode;
	

	public String getContractUsageCode() {
		return contractUsageCode;
	}

	public void setContractUsageCode(String contractUsageCode) {
		this.contractUsageCode = contractUsageCode;
	}
}
