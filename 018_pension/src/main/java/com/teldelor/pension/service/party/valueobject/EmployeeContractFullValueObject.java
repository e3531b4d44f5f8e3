/*
 * Extends EmployeeContractValueObject with an AdditionalContractData reference and a
 * useClientAddress flag; both are held and returned as given, and the flag stays false until set.
 */
package com.teldelor.pension.service.party.valueobject;

import com.teldelor.pension.service.account.entity.AdditionalContractData;

public class EmployeeContractFullValueObject extends
		EmployeeContractValueObject {
	
	private AdditionalContractData additionalContractData;

	// Default value is false.
	private boolean useClientAddress = false;

	public AdditionalContractData getAdditionalContractData() {
		return additionalContractData;
	}

	public void setAdditionalContractData(
			AdditionalContractData additionalContractData) {
		this.additionalContractData = additionalContractData;
	}
	
	/**
	 * Uses get rather than is for the boolean; JavaBeans introspection accepts either form for a
	 * boolean property.
	 */
	public boolean getUseClientAddress() {
		return this.useClientAddress;
	}
	
	public void setUseClientAddress(boolean useClientAddress) {
		this.useClientAddress = useClientAddress;
	}

}
